/*
 * Builds a dialog body where the user turns the embedded gateway on or off and picks at most one
 * extra language, saving both choices into the step context's common attributes. The constructor
 * stores the context, then createUI stacks the components in one column and ends by calling
 * initializePage, which fills the language list and preselects values from the attributes. A
 * language change is written as soon as the choice fires an item event. The on/off choice is
 * written only when OK is pressed, so Cancel keeps the old flag but not an earlier language
 * change.
 */
package oracle.sysman.assistants.util;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.i18n.util.LocaleMapper;
import oracle.i18n.util.OraDisplayLocaleInfo;
import oracle.sysman.assistants.util.step.StepContext;

public class HTMLDBConfigPanel extends LWComponent implements ActionListener,
                                                              ItemListener
{
    /**
     * Groups the two checkboxes so exactly one is selected; initializePage and the OK handler rely
     * on this when they treat m_chkEnable's state as the whole answer.
     */
    private LWCheckboxGroup m_chkGroup;
    private LWCheckbox m_chkDisable;
    private LWCheckbox m_chkEnable;
    
    protected LWButton m_okButton;
    protected LWButton m_cancelButton;
    protected LWButton m_helpButton;
    
    private StepContext m_context;
    private LWChoice m_nlsLangChoice;
    /**
     * Oracle language names that serve as the ids stored in the attributes; the localized text
     * shown to the user is looked up separately for each one.
     */
    static final String[] SUPPORTED_LANGUAGES = new String[]
                                                           {"BRAZILIAN PORTUGUESE",
                                                            "FRENCH",
                                                            "GERMAN",
                                                            "ITALIAN",
                                                            "JAPANESE",
                                                            "KOREAN",
                                                            "SIMPLIFIED CHINESE",
                                                            "SPANISH",
                                                            "TRADITIONAL CHINESE"};
    /**
     * Pairs each id with its display text so the choice can show the text while itemStateChanged
     * reads back the id.
     */
    private IdDescriptionDataSource m_languageDS;
    
    public HTMLDBConfigPanel(StepContext context)
    {
        // Must be set before createUI runs, because initializePage reads the common attributes
        // through it.
        m_context = context;
        createUI();
    }
    
    protected void createUI()
    {
        ResourceBundle rbundle = UtilResource.getUtilResource().
            getStringResource();
        GridBagLayout htmldbGBL =  new GridBagLayout();
        GridBagConstraints htmldbGBC = new GridBagConstraints();

        this.setLayout(htmldbGBL);

        ConstrainedMultiLineLabel htmldbDescLabel = 
                                           new ConstrainedMultiLineLabel
                                   (WordWrapper.getTextWrapper(),
                                    rbundle.getString("HTMLDB_CUSTOMIZE_DESCRIPTION"));
        htmldbDescLabel.setPreferredAspectRatio(9.0f);
        Layout.AddComponent(htmldbDescLabel, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 1.0, 0.0,
                            new Insets(5, 10, 0, 10));

        m_chkGroup = new LWCheckboxGroup();
        m_chkEnable = new LWCheckbox(rbundle.getString("EMBEDDED_GATEWAY_ENABLE"), 
                                                      m_chkGroup, true);
        m_chkEnable.addItemListener(this);
        Layout.AddComponent(m_chkEnable, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 10, 0, 0));
        ConstrainedMultiLineLabel disableDesc = new 
            ConstrainedMultiLineLabel
                                   (WordWrapper.getTextWrapper(),
                                    rbundle.getString("EMBEDDED_GATEWAY_ENABLE_NOTE"));
        Layout.AddComponent(disableDesc, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(0, 20, 0, 0));
        
        m_chkDisable = new LWCheckbox
            (rbundle.getString("EMBEDDED_GATEWAY_DISABLE"), m_chkGroup, false);
        m_chkDisable.addItemListener(this);
        Layout.AddComponent(m_chkDisable, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 10, 0, 0));
        ConstrainedMultiLineLabel enableDesc = new ConstrainedMultiLineLabel
            (WordWrapper.getTextWrapper(),
             rbundle.getString("EMBEDDED_GATEWAY_DISABLE_NOTE"));
        Layout.AddComponent(enableDesc, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(0, 20, 0, 0));

        ConstrainedMultiLineLabel htmldbLanguageDescLabel = 
            new ConstrainedMultiLineLabel
                                   (WordWrapper.getTextWrapper(),
                                    rbundle.getString("HTMLDB_LANGUAGES_DESC"));

        Layout.AddComponent(htmldbLanguageDescLabel, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(20, 10, 0, 0));
        
        LWLabel nlsLangLabel =
            new LWLabel(rbundle.getString("LANGUAGE_LABEL"));
        Layout.AddComponent(nlsLangLabel, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.NONE, GridBagConstraints.WEST,
                            -1, -1, 1, 1, 0.0, 0.0,
                            new Insets(10, 10, 0, 0));
        
        m_nlsLangChoice = new LWChoice();
        nlsLangLabel.setLabelFor(m_nlsLangChoice);
        m_nlsLangChoice.addItemListener(this);
        Layout.AddComponent(m_nlsLangChoice, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 20, 0, 0));

        LWComponent buttonsPanel = new LWComponent();
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
        m_okButton.setLeftmost(true);
        m_okButton.addActionListener(this);
        buttonsPanel.add(m_okButton);
        
        m_cancelButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);
        buttonsPanel.add(m_cancelButton);
        
        m_helpButton = new LWButton(rbundle.getString("HELP_BUTTON"));
        m_helpButton.addActionListener(this);
        m_helpButton.setLeftmost(true);
        m_helpButton.setRightmost(true);
        buttonsPanel.add(m_helpButton);
        
        
        Layout.AddComponent(buttonsPanel, this, htmldbGBL, htmldbGBC,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.SOUTH,
                            -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 10, 0, 10));


        // initializePage runs last because it fills m_nlsLangChoice and selects a checkbox, both
        // of which must already exist.
        setSize(600, 400);
        initializePage();
    }

    protected void initializePage()
    {
        // Row 0 holds ids and row 1 display text, with one extra column at the front, so the nine
        // languages give a 2 x 10 array.
        String[][] displayLanguages = 
            new String[2][SUPPORTED_LANGUAGES.length + 1];
        
        OraDisplayLocaleInfo od = OraDisplayLocaleInfo.getInstance(Locale.getDefault());
        // Column 0 is the "no additional language" entry; itemStateChanged treats index 0 as this
        // entry.
        displayLanguages[0][0] = "NO_ADDITIONAL_LANGUAGE";
        displayLanguages[1][0] = UtilResource.getUtilResource().
            getStringResource().getString("NO_ADDITIONAL_LANGUAGE");
        for (int i=0; i<SUPPORTED_LANGUAGES.length; i++)
        {
            // Language i sits at column i + 1, so "BRAZILIAN PORTUGUESE" lands at column 1 and
            // "JAPANESE" at column 5.
            displayLanguages[0][i+1] = SUPPORTED_LANGUAGES[i];
            displayLanguages[1][i+1] = od.getDisplayLanguage(SUPPORTED_LANGUAGES[i]);
        }
            
        m_languageDS = new IdDescriptionDataSource(displayLanguages);
        m_nlsLangChoice.setDataSource(m_languageDS);
        String selectLang = m_context.getCommonAttributes().getHTMLDBLanguage();
        if (selectLang != null)
        {
            // Selection is by localized display text, not by id, so the saved id is first turned
            // into the same text that was put in row 1.
            m_nlsLangChoice.select(od.getDisplayLanguage(selectLang));
        }
        else
        {
            // With nothing saved, the default locale's Oracle language is tried instead; a
            // language outside the list matches no entry and is handled below.
            m_nlsLangChoice.select(od.getDisplayLanguage(LocaleMapper.getOraLanguage(Locale.getDefault())));
        }
        if (m_nlsLangChoice.getSelectedIndex() < 0)
        {
            // no match found..select default
            m_nlsLangChoice.select(0);
        }
        // Restores the saved flag: enable is selected when the flag is true, otherwise disable.
        m_chkGroup.setSelectedCheckbox(m_context.getCommonAttributes().isHTMLDBConfigSelected() ?
                                       m_chkEnable : m_chkDisable);
    }
    
    public void itemStateChanged(ItemEvent event)
    {
        // Only the language choice is handled here; checkbox changes are not saved until OK is
        // pressed.
        if (event.getSource() == m_nlsLangChoice)
        {
            // Index 0 clears the saved language, so going back to "no additional language"
            // leaves no language in place.
            if (m_nlsLangChoice.getSelectedIndex() > 0)
            {
                // The stored value is the id from row 0. For example, index 5 stores "JAPANESE",
                // not its translated name.
                m_context.getCommonAttributes().setHTMLDBLanguage(m_languageDS.
                                                                  getId(m_nlsLangChoice.getSelectedIndex()));
            }
            else
            {
                m_context.getCommonAttributes().setHTMLDBLanguage(null);
            }
        }      
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == m_cancelButton)
        {
            // Hides the parent container without touching the enable flag; the panel expects to
            // sit directly inside the window it closes.
            this.getParent().setVisible(false);
        }
        else if(event.getSource() == m_okButton)
        {
            // Because the group keeps exactly one box selected, m_chkEnable's state alone tells
            // which option was chosen.
            m_context.getCommonAttributes().setHTMLDBConfigSelected(m_chkEnable.getState());
            this.getParent().setVisible(false);
        }
        else if (event.getSource() == m_helpButton)
        {
            this.showHelp();
        }
    }
}
