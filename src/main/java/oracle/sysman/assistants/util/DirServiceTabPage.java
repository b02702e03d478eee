/*
 * Builds and runs a wizard tab that decides whether the database gets registered with a directory
 * service, or, if it is already registered, whether it stays registered or is removed. It also
 * collects the directory credentials and a wallet password. onCreatePage must run before
 * initializePage: it builds two panels, a register card and an unregister card, in a CardLayout
 * and creates every field the later methods touch. initializePage shows one card from the
 * context's operation and registration state, selects a radio from the context, and passes that
 * choice to setRegisterDBSelected, which enables fields and updates the ldap_directory_access init
 * parameter. Field values reach the shared StepContext on focus loss. validate() checks the bind,
 * the wallet password, any overwrite of an existing registration, and the directory version before
 * it lets the wizard move forward.
 */
package oracle.sysman.assistants.util;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

/**
 Class  DirServiceTabPage
 This is the class which implements the Directory Service registration tab page
 */


public class DirServiceTabPage extends TabPanelPageExt implements ItemListener, FocusListener, ActionListener {

    /**
     * Shared wizard state that every method here reads or writes: the operation, whether the
     * database is already registered, the user's choice, the directory user name and password, and
     * the wallet password.
     */
    private StepContext m_context;

    /**
     * Card name used both when the register panel is added and when initializePage shows it, so
     * the two strings must stay identical.
     */
    private final String REGDB_PANEL_ID = "regDB";
    /**
     * Groups the yes and no radios of the register card so that only one can be selected;
     * initializePage sets the selection from the context.
     */
    private LWCheckboxGroup m_regDBQuestGroup;
    private LWCheckbox m_RegDBChkBox;
    private LWCheckbox m_noRegDBChkBox;
    /**
     * Created only when the context requires credentials and null otherwise; setRegisterDBSelected
     * checks the same condition before it touches this field.
     */
    private LWTextField m_regUserDNField;
    private LWPasswordField m_regPasswordField;
    /**
     * Shown only when no wallet file exists, because only a new wallet needs its password entered
     * twice; validate compares the two fields in that case alone.
     */
    private LWPasswordField m_confirmPasswordField;
    private LWPasswordField m_walletPasswordField;

    /**
     * Card name for the unregister panel, used by contentPanel.add and by layout.show in
     * initializePage.
     */
    private final String UNREGDB_PANEL_ID = "unRegDB";
    /**
     * A group separate from m_regDBQuestGroup, so the keep and unregister radios select
     * independently of the register card.
     */
    private LWCheckboxGroup m_unRegDBQuestGroup;
    private LWCheckbox m_keepRegDBChkBox;
    private LWCheckbox m_unRegDBChkBox;
    /**
     * Like the register credential fields, these two exist only when credentials are required;
     * they start disabled and setRegisterDBSelected enables them.
     */
    private LWTextField m_unRegUserDNField;
    private LWPasswordField m_unRegPasswordField;
    /**
     * On a registered database, validate checks this password against the existing wallet before
     * deregistration can proceed.
     */
    private LWPasswordField m_unRegWalletPasswordField;

    /**
     * Shown under the keep-registered option; actionPerformed opens RegeneratePasswordDialog when
     * it is pressed.
     */
    private LWButton m_regenPasswordButton;

    /**
     * Kept as a field because initializePage swaps its text between WALLET_NOTE and
     * WALLET_RE_GEN_NOTE depending on whether a wallet file exists.
     */
    private ConstrainedMultiLineLabel m_walletCredentialsLabel;
    private ConstrainedMultiLineLabel m_regDBDescLabel;
    private ConstrainedMultiLineLabel m_unRegDBDescLabel;

    /**
     * These labels are fields, rather than locals like the other labels, so that initializePage
     * can hide or show them together with their password fields.
     */
    private LWLabel m_confirmPasswordLabel;
    private LWLabel m_walletPasswordLabel;

    /**
     Class constructor

     @param     context Context object holding the directory service information associated with this tab
     @param     helpID  help topic of this tab
     */
    public DirServiceTabPage(StepContext context, String helpID) {

        // The constructor creates no components; it only sets the tab label and help topic and
        // keeps the context, and onCreatePage builds the contents.
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

        // Set label for this tab page
        this.setLabel(rbundle.getString("DS_TAB_TITLE"));

        m_context = context;

        setHelpTopic(helpID);
    }


    /**
     * Called once when the page is created. Lay out the components in the
     * content panel.
     */
    @Override
    protected void onCreatePage() {
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

        // The content panel gets a CardLayout so both panels occupy the same space; initializePage
        // casts the layout back to CardLayout, so replacing it here would break that cast.
        EwtComponent contentPanel = (EwtComponent) this.getContent();
        contentPanel.setLayout(new CardLayout());

        // init the REGISTER CARD Panel
        LWContainer regDBPanel = new LWContainer();
        GridBagLayout regGBL = new GridBagLayout();
        regDBPanel.setLayout(regGBL);
        // A single GridBagConstraints object is reused for every component added to this panel.
        GridBagConstraints regGBC = new GridBagConstraints();

        m_regDBQuestGroup = new LWCheckboxGroup();
        // Default question text, replaced below for the two instance operations with a formatted
        // message whose {0} placeholder receives the modified node name.
        String regQuestText = rbundle.getString("DS_REG_QUESTION");
        // Get appropriate message if in DSConfig tool
        if (m_context.getContextOperation() == StepContext.ADD_INSTANCE) {
            // The node name comes from the OPS attributes; for example, a node "node2" would be
            // substituted into the DS_REREG_ADDINST_QUESTION pattern.
            String[] args = {m_context.getCommonAttributes().getOPSAttributes().getModifiedNodeName()};
            regQuestText = MessageFormat.format(rbundle.getString("DS_REREG_ADDINST_QUESTION"), (Object[])args);
        } else if (m_context.getContextOperation() == StepContext.DELETE_INSTANCE) {
            String[] args = {m_context.getCommonAttributes().getOPSAttributes().getModifiedNodeName()};
            regQuestText = MessageFormat.format(rbundle.getString("DS_REREG_DELETEINST_QUESTION"), (Object[])args);
        }
        ConstrainedMultiLineLabel regQuestLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), regQuestText);
        Layout.AddComponent(regQuestLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 10, 0, 0));

        // For ADD_INSTANCE and DELETE_INSTANCE the radio wording says re-register, because those
        // operations use this card even for a registered database.
        String yesRegText = rbundle.getString("DS_YES_REG_RADIO");
        if (m_context.getContextOperation() == StepContext.ADD_INSTANCE ||
            m_context.getContextOperation() == StepContext.DELETE_INSTANCE) {
            yesRegText = rbundle.getString("DS_YES_REREG_RADIO");
        }
        // Both radios in this group are constructed with the selected flag set to true;
        // initializePage later calls setSelectedCheckbox from the context, so that call, not the
        // constructor, decides which one is shown as chosen.
        m_RegDBChkBox = new LWCheckbox(yesRegText, m_regDBQuestGroup, true);
        Layout.AddComponent(m_RegDBChkBox, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 20, 0, 0));
        // Every radio on both cards reports to itemStateChanged, which turns the choice into a
        // boolean and calls setRegisterDBSelected.
        m_RegDBChkBox.addItemListener(this);

        m_regDBDescLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("DS_REG_DB_DESC"));

        Layout.AddComponent(m_regDBDescLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0,
                            0.0, new Insets(0, 30, 0, 10));


        // Credential prompts are built only when the context asks for them; if they are not built,
        // the fields stay null, and focusLost only compares references against them.
        if (m_context.areCredentialsReqd()) {
            String regCredText = rbundle.getString("DS_REG_CREDENTIALS_QUESTION");
            // The instance operations use the update-credentials wording instead of the first-time
            // registration question.
            if (m_context.getContextOperation() == StepContext.ADD_INSTANCE ||
                m_context.getContextOperation() == StepContext.DELETE_INSTANCE) {
                regCredText = rbundle.getString("DS_UPDATE_CREDENTIALS_QUESTION");
            }
            ConstrainedMultiLineLabel regCredentialsLabel =
                    new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), regCredText);
            Layout.AddComponent(regCredentialsLabel, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0,
                                1, 1.0, 0.0, new Insets(10, 30, 0, 0));

            LWLabel regUserDNLabel = new LWLabel(rbundle.getString("DS_USER_NAME"));
            Layout.AddComponent(regUserDNLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1, 0.0, 0.0,
                                new Insets(10, 40, 0, 0));
            m_regUserDNField = new LWTextField();
            regUserDNLabel.setLabelFor(m_regUserDNField);
            // Values move into the context only when the field loses focus, through focusLost and
            // onRegUserChanged or onRegPasswordChanged.
            m_regUserDNField.addFocusListener(this);
            Layout.AddComponent(m_regUserDNField, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.WEST, -1, -1, 0, 1, 1.0,
                                0.0, new Insets(10, 10, 0, 10));

            LWLabel regPasswordLabel = new LWLabel(rbundle.getString("DS_PASSWORD_NAME"));
            Layout.AddComponent(regPasswordLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1, 0.0,
                                0.0, new Insets(10, 40, 0, 0));
            m_regPasswordField = new LWPasswordField();
            regPasswordLabel.setLabelFor(m_regPasswordField);
            m_regPasswordField.addFocusListener(this);
            Layout.AddComponent(m_regPasswordField, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0,
                                0.0, new Insets(10, 10, 0, 10));
        }

        // The wallet note and both wallet password rows are built whatever the operation;
        // initializePage hides them for ADD_INSTANCE and DELETE_INSTANCE.
        m_walletCredentialsLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("WALLET_NOTE"));
        Layout.AddComponent(m_walletCredentialsLabel, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                            1.0, 0.0, new Insets(10, 30, 0, 0));


        m_walletPasswordLabel = new LWLabel(rbundle.getString("WALLET_PASSWORD"));
        Layout.AddComponent(m_walletPasswordLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1, 0.0,
                            0.0, new Insets(10, 40, 0, 0));
        m_walletPasswordField = new LWPasswordField();
        m_walletPasswordLabel.setLabelFor(m_walletPasswordField);
        m_walletPasswordField.addFocusListener(this);
        Layout.AddComponent(m_walletPasswordField, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.WEST, -1, -1, 0, 1, 1.0,
                            0.0, new Insets(10, 10, 0, 10));

        m_confirmPasswordLabel = new LWLabel(rbundle.getString("CONFIRM_PASSWORD"));
        Layout.AddComponent(m_confirmPasswordLabel, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1, 0.0,
                            0.0, new Insets(10, 40, 0, 0));
        // Visibility and enabled state of this field are changed later by initializePage and
        // setRegisterDBSelected, not here.
        m_confirmPasswordField = new LWPasswordField();
        m_confirmPasswordLabel.setLabelFor(m_confirmPasswordField);
        m_confirmPasswordField.addFocusListener(this);
        Layout.AddComponent(m_confirmPasswordField, regDBPanel, regGBL, regGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0,
                            0.0, new Insets(10, 10, 0, 10));


        String noRegText = rbundle.getString("DS_NO_REG_RADIO");
        if (m_context.getContextOperation() == StepContext.ADD_INSTANCE ||
            m_context.getContextOperation() == StepContext.DELETE_INSTANCE) {
            noRegText = rbundle.getString("DS_NO_REREG_RADIO");
        }
        // The no-register radio; itemStateChanged maps it to false, the same as the
        // keep-registered radio on the other card.
        m_noRegDBChkBox = new LWCheckbox(noRegText, m_regDBQuestGroup, true);
        Layout.AddComponent(m_noRegDBChkBox, regDBPanel, regGBL, regGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 0.0,
                            new Insets(10, 20, 0, 0));
        m_noRegDBChkBox.addItemListener(this);

        // An empty label placed after all visible rows of the register card; it shows no text and
        // only takes layout space.
        LWLabel regDummy = new LWLabel("");
        Layout
                .AddComponent(regDummy, regDBPanel, regGBL, regGBC, 3, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 1.0,
                              new Insets(0, 0, 0, 0));


        // The panel is registered with the CardLayout under REGDB_PANEL_ID; layout.show uses that
        // name to bring this panel to the front.
        contentPanel.add(REGDB_PANEL_ID, regDBPanel);

        // init the UNREGISTER CARD Panel
        LWContainer unRegDBPanel = new LWContainer();
        GridBagLayout unRegGBL = new GridBagLayout();
        unRegDBPanel.setLayout(unRegGBL);
        GridBagConstraints unRegGBC = new GridBagConstraints();

        // The unregister card follows the same pattern as the register card: question, radios,
        // optional credentials, wallet password, and filler.
        m_unRegDBQuestGroup = new LWCheckboxGroup();
        ConstrainedMultiLineLabel unRegQuestLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("DS_UN_REG_QUESTION"));
        Layout.AddComponent(unRegQuestLabel, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0,
                            0.0, new Insets(10, 10, 0, 0));

        // Keep-registered maps to false in itemStateChanged, meaning no directory operation is
        // performed for an already registered database.
        m_keepRegDBChkBox = new LWCheckbox(rbundle.getString("DS_KEEP_REG_RADIO"), m_unRegDBQuestGroup, true);
        Layout.AddComponent(m_keepRegDBChkBox, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                            0.0, 0.0, new Insets(10, 20, 0, 0));
        m_keepRegDBChkBox.addItemListener(this);

        // The regenerate button is set as both leftmost and rightmost because it stands alone
        // rather than in a button row.
        m_regenPasswordButton = new LWButton(rbundle.getString("REGENERATE_DB_PASSWORD"));
        m_regenPasswordButton.setLeftmost(true);
        m_regenPasswordButton.setRightmost(true);
        m_regenPasswordButton.addActionListener(this);
        Layout.AddComponent(m_regenPasswordButton, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                            0.0, 0.0, new Insets(0, 30, 0, 0));


        // Unregister maps to true: on a registered database the context's selection flag means
        // "deregister", and validate then requires the existing wallet password and sets the
        // parameter to NONE.
        m_unRegDBChkBox = new LWCheckbox(rbundle.getString("DS_UN_REG_RADIO"), m_unRegDBQuestGroup, true);
        Layout.AddComponent(m_unRegDBChkBox, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0,
                            0.0, new Insets(10, 20, 0, 0));
        m_unRegDBChkBox.addItemListener(this);

        // DELETE hides this description in initializePage, leaving only the question and radios.
        m_unRegDBDescLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("DS_UN_REG_DB_DESC"));

        Layout.AddComponent(m_unRegDBDescLabel, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                            0.0, 0.0, new Insets(0, 30, 0, 0));


        if (m_context.areCredentialsReqd()) {
            ConstrainedMultiLineLabel unRegCredentialsLabel =
                    new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                  rbundle.getString("DS_UN_REG_CREDENTIALS_QUESTION"));
            Layout.AddComponent(unRegCredentialsLabel, unRegDBPanel, unRegGBL, unRegGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0,
                                1, 1.0, 0.0, new Insets(10, 30, 0, 0));

            LWLabel unRegUserDNLabel = new LWLabel(rbundle.getString("DS_USER_NAME"));
            Layout.AddComponent(unRegUserDNLabel, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1,
                                0.0, 0.0, new Insets(10, 40, 0, 0));
            m_unRegUserDNField = new LWTextField();
            unRegUserDNLabel.setLabelFor(m_unRegUserDNField);
            m_unRegUserDNField.addFocusListener(this);
            Layout.AddComponent(m_unRegUserDNField, unRegDBPanel, unRegGBL, unRegGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                                1.0, 0.0, new Insets(10, 10, 0, 10));
            // The field starts disabled; setRegisterDBSelected(true) enables it when unregister is
            // chosen.
            m_unRegUserDNField.setEnabled(false);

            LWLabel unRegPasswordLabel = new LWLabel(rbundle.getString("DS_PASSWORD_NAME"));
            Layout.AddComponent(unRegPasswordLabel, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1,
                                0.0, 0.0, new Insets(10, 40, 10, 0));
            m_unRegPasswordField = new LWPasswordField();
            unRegPasswordLabel.setLabelFor(m_unRegPasswordField);
            m_unRegPasswordField.addFocusListener(this);
            Layout.AddComponent(m_unRegPasswordField, unRegDBPanel, unRegGBL, unRegGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0,
                                1, 1.0, 0.0, new Insets(10, 10, 0, 10));
            // Starts disabled like the user field; both follow the radio selection through
            // setRegisterDBSelected.
            m_unRegPasswordField.setEnabled(false);
        }

        ConstrainedMultiLineLabel unRegWalletCredentialsLabel =
                new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("WALLET_UN_REG_NOTE"));
        Layout
                .AddComponent(unRegWalletCredentialsLabel, unRegDBPanel, unRegGBL, unRegGBC, 2, GridBagConstraints.NORTHWEST, -1, -1,
                              0, 1, 1.0, 0.0, new Insets(10, 30, 0, 0));


        LWLabel unRegWalletPasswordLabel = new LWLabel(rbundle.getString("WALLET_PASSWORD"));
        Layout
                .AddComponent(unRegWalletPasswordLabel, unRegDBPanel, unRegGBL, unRegGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1,
                              0.0, 0.0, new Insets(10, 40, 0, 0));
        m_unRegWalletPasswordField = new LWPasswordField();
        unRegWalletPasswordLabel.setLabelFor(m_unRegWalletPasswordField);
        m_unRegWalletPasswordField.addFocusListener(this);
        Layout
                .AddComponent(m_unRegWalletPasswordField, unRegDBPanel, unRegGBL, unRegGBC, 2, GridBagConstraints.WEST, -1, -1,
                              0, 1, 1.0, 0.0, new Insets(10, 10, 0, 10));
        // The wallet password on this card is needed only to deregister, so it starts disabled
        // until the unregister radio is chosen.
        m_unRegWalletPasswordField.setEnabled(false);

        // An empty filler label, the last row of the unregister card, matching regDummy on the
        // register card.
        LWLabel unRegDummy = new LWLabel("");
        Layout
                .AddComponent(unRegDummy, unRegDBPanel, unRegGBL, unRegGBC, 3, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 0.0, 1.0,
                              new Insets(0, 20, 0, 0));

        // After this line both cards exist. Every field used unconditionally by initializePage,
        // setRegisterDBSelected and validate has been created by this point.
        contentPanel.add(UNREGDB_PANEL_ID, unRegDBPanel);
    }

    /**
     * Called each time the page is made active.
     */
    @Override
    protected void initializePage() {
        // This method depends on onCreatePage having run, for the CardLayout cast and for the
        // fields it shows, hides and selects.
        EwtComponent contentPanel = (EwtComponent) this.getContent();
        CardLayout layout = (CardLayout) contentPanel.getLayout();


        // adjust for operation
        if (m_context.getContextOperation() == StepContext.ADD_INSTANCE ||
            m_context.getContextOperation() == StepContext.DELETE_INSTANCE) {
            // For the instance operations the wallet note, wallet password, confirmation and
            // register description are hidden, so the card shows only the question, radios and any
            // credential prompts.
            m_walletCredentialsLabel.setVisible(false);
            m_walletPasswordLabel.setVisible(false);
            m_walletPasswordField.setVisible(false);
            m_confirmPasswordLabel.setVisible(false);
            m_confirmPasswordField.setVisible(false);
            m_regDBDescLabel.setVisible(false);

        } else if (m_context.getContextOperation() == StepContext.DELETE) {
            // For DELETE only the unregister description is hidden; all other operations keep both
            // descriptions.
            m_unRegDBDescLabel.setVisible(false);

        }


        // The unregister card is shown only for a registered database outside ADD_INSTANCE and DELETE_INSTANCE.
        // Those two operations always use the register card, with re-registration wording, even
        // when the database is registered.
        if (m_context.isDSRegistered() && m_context.getContextOperation() != StepContext.ADD_INSTANCE &&
            m_context.getContextOperation() != StepContext.DELETE_INSTANCE) {

            // Show Un-Register Panel
            layout.show(contentPanel, UNREGDB_PANEL_ID);

            // Select either keep registered or deregister database from directory
            if (m_context.isDSRegistrationSelected()) {
                // On the unregister card a true selection flag means deregister, so it selects
                // m_unRegDBChkBox, not the keep option.
                m_unRegDBQuestGroup.setSelectedCheckbox(m_unRegDBChkBox);
            } else {
                m_unRegDBQuestGroup.setSelectedCheckbox(m_keepRegDBChkBox);
            }
        } else {

            // determine if the wallet has been previously created
            boolean bExists = walletExists();
            // These calls run after the operation-based hiding above, so for this card the
            // confirmation row's final visibility comes from whether the wallet file exists.
            m_confirmPasswordLabel.setVisible(!bExists);
            m_confirmPasswordField.setVisible(!bExists);
            ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
            if (bExists) {
                // An existing wallet gets the regenerate note; without one, the note for creating
                // a wallet is restored, because this page can be activated more than once.
                m_walletCredentialsLabel.setText(rbundle.getString("WALLET_RE_GEN_NOTE"));
            } else {
                m_walletCredentialsLabel.setText(rbundle.getString("WALLET_NOTE"));
            }

            // Show Register Panel
            layout.show(contentPanel, REGDB_PANEL_ID);

            // Select either register or do not register database to directory
            if (m_context.isDSRegistrationSelected()) {
                // On the register card true selects "register" and false selects "do not
                // register"; this is the reverse of how the unregister card reads the same flag.
                m_regDBQuestGroup.setSelectedCheckbox(m_RegDBChkBox);
            } else {
                m_regDBQuestGroup.setSelectedCheckbox(m_noRegDBChkBox);
            }
        }

        // Reapplies the context's choice on every activation so that enabled fields and the
        // ldap_directory_access parameter match the radio shown, whether or not the
        // setSelectedCheckbox calls above fire item events.
        setRegisterDBSelected(m_context.isDSRegistrationSelected());

        // clear the wallet password field
        m_walletPasswordField.setText("");
        m_unRegWalletPasswordField.setText("");

    } // end of initializePage() method


    /**
     * Called when the current page is made active (selected) by the user.
     */
    @Override
    protected void onSetActive() {
        // Adds nothing of its own; the per-activation work is done in initializePage.
        super.onSetActive();
    }

    /**
     * Called when user selects Register or Deregister Database check box.
     */
    private void setRegisterDBSelected(boolean bRegDB) {


        // If credentials are required, set the text fields
        if (m_context.areCredentialsReqd() == true) {
            // One flag drives fields on both cards at once, whichever card is visible; the
            // credential fields are touched only inside this check because they are null when
            // credentials are not required.
            m_regUserDNField.setEnabled(bRegDB);
            m_regPasswordField.setEnabled(bRegDB);
            m_confirmPasswordField.setEnabled(bRegDB);
            m_unRegUserDNField.setEnabled(bRegDB);
            m_unRegPasswordField.setEnabled(bRegDB);

        }
        // The wallet fields exist on both cards regardless of credentials, so they are toggled
        // outside the check above.
        m_walletPasswordField.setEnabled(bRegDB);
        m_confirmPasswordField.setEnabled(bRegDB);

        m_unRegWalletPasswordField.setEnabled(bRegDB);


        // store the flag in common attributes
        m_context.setDSRegistration(bRegDB);

        // modify the param attributes based on whether a registration takes place
        InitParamAttributes initParams = m_context.getInitParamAttributes();
        m_context.getCommonAttributes();
        m_context.getNetworkUtil();
        // The same parameter object is changed again in validate: it is set to NONE on the
        // registered branch, or to the default directory authentication after a new registration
        // passes its checks.
        DBParameter param = initParams.getDBParameter("ldap_directory_access");
        // The parameter is cleared and dropped from the init parameters only for an unregistered
        // database that will stay unregistered. Choosing "register" afterwards includes it again,
        // and validate() sets its value.
        if (!m_context.isDSRegistered() && !bRegDB) {
            param.setValue("NONE");
            param.setInclude(false);
        } else if (!m_context.isDSRegistered()) {
            // Worked cases: not registered and no chosen gives value NONE and the parameter
            // excluded; not registered and yes chosen includes it again; for an already registered
            // database neither branch runs, and the parameter is left unchanged here.
            param.setInclude(true);
        }

    } // end of setRegisterDBSelected


    /**
     * Called when a field gains focus; nothing to do.
     */
    @Override
    public void focusGained(FocusEvent event) {
    }

    /**
     * Called when user leaves the Username or Password field, stores value in context.
     */
    @Override
    public void focusLost(FocusEvent event) {
        // Store updated username or password in context
        if (event.getComponent() == m_regUserDNField) {
            // The register and unregister fields feed the same two context setters, so whichever
            // field lost focus last supplies the user name or password that doDirServiceBind and
            // isDBRegistered use.
            onRegUserChanged(m_regUserDNField.getText());
        } else if (event.getComponent() == m_regPasswordField) {
            onRegPasswordChanged(m_regPasswordField.getText());
        } else if (event.getComponent() == m_unRegUserDNField) {
            onRegUserChanged(m_unRegUserDNField.getText());
        } else if (event.getComponent() == m_unRegPasswordField) {
            onRegPasswordChanged(m_unRegPasswordField.getText());
        }

    } // end of focusLost

    /**
     * Called when user changes Username field, stores value in context.
     */
    private void onRegUserChanged(String user) {
        // Plain pass-through to the context; the page keeps no copy of its own.
        m_context.setDirServiceUserName(user);
    }

    /**
     * Called when user changes Password field, stores value in context.
     */
    private void onRegPasswordChanged(String password) {
        // The password is stored as the field's text; nothing here checks it for blank input.
        m_context.setDirServicePassword(password);

    } // end of onRegPasswordChanged(String password)


    /**
     * Called to process user responses to the radio buttons and the check box.
     */
    @Override
    public void itemStateChanged(ItemEvent event) {
        // DB will be registered
        if (event.getSource() == m_RegDBChkBox) {
            //   Change context with true
            setRegisterDBSelected(true);

            // DB will not be registered
        } else if (event.getSource() == m_noRegDBChkBox) {
            //   Change context with false
            setRegisterDBSelected(false);

            // DB will stay registered
        } else if (event.getSource() == m_keepRegDBChkBox) {
            //   Change context with false
            setRegisterDBSelected(false);

            // DB will be unregistered
        } else if (event.getSource() == m_unRegDBChkBox) {
            //   Change context with true
            setRegisterDBSelected(true);
        }
    }

    /**
     * Only the regenerate button is registered with this listener on the page, so every event it
     * handles opens the regenerate dialog.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // The regenerate password button in the "Unregister Database from Directory Service" panel
        // was pressed
        if (event.getSource() == m_regenPasswordButton) {

            // The parent frame comes from casting the context's message handler to
            // UIMessageHandler, so that handler must be of that type for the dialog to open.
            RegeneratePasswordDialog pwdDialog =
                    new RegeneratePasswordDialog(((UIMessageHandler) m_context.getMessageHandler()).getTopLevelFrame());

            // The dialog reports its outcome only through the context: setWalletPassword and
            // setRegenerateSecretPassword. Nothing is read back here.
            pwdDialog.show();
        }
    }

    /**
     * Looks only for a file named ewallet.p12 in the wallet folder; for example, folder
     * "/u01/wallet" gives "/u01/wallet/ewallet.p12". Existence alone decides, and the file's
     * contents are not opened here.
     */
    public boolean walletExists() {
        // determine if the wallet has been previously created
        File walletFile = new File(m_context.getCommonAttributes().getWalletFolder() + File.separator + "ewallet.p12");
        return walletFile.exists();
    }

    /**
     * Delegates to NetworkUtil with the context's wallet folder and the given password; used by
     * validate and by the regenerate dialog before either accepts a wallet password.
     */
    public boolean validateWalletPassword(String password) {
        //determine if the password opens the wallet
        boolean bvalid =
                m_context.getNetworkUtil().validateWalletPassword(m_context.getCommonAttributes().getWalletFolder(),
                                                                  password);
        return bvalid;
    }

    /**
     * Called when user navigates forward through the wizard.
     */
    @Override
    public boolean validate() {

        // If selected to register with directory, ensure that account can be opened
        if (m_context.isDSRegistrationSelected()) {

            // Every forward move with a directory operation selected first binds with the user
            // name and password held in the context; a failed bind blocks navigation, and this
            // method itself only writes a trace line.
            if (!m_context.doDirServiceBind()) {
                Trace.out("Bind to directory service failed.");
                return false;
            }
            // Error texts come from the message resource, while labels on the page come from the
            // string resource.
            ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
            DBParameter param = m_context.getInitParamAttributes().getDBParameter("ldap_directory_access");
            // The registered branch handles deregistration, and also ADD_INSTANCE and
            // DELETE_INSTANCE on a registered database. The unregistered branch handles a first
            // registration.
            if (m_context.isDSRegistered()) {
                // ADD_INSTANCE and DELETE_INSTANCE show the register card even when the database is registered
                // (see initializePage), so the unregister wallet field is empty there and must not
                // be checked. Its text is still copied into the context just below.
                if (m_context.getContextOperation() != StepContext.ADD_INSTANCE &&
                    m_context.getContextOperation() != StepContext.DELETE_INSTANCE) {
                    // Null, blank and wrong passwords all produce the same WALLET_PASSWORD_ERROR.
                    // The blank test comes first, so "   " trims to "" and is rejected before the
                    // wallet is opened.
                    if (m_unRegWalletPasswordField.getText() == null ||
                        m_unRegWalletPasswordField.getText().trim().equals("") ||
                        !validateWalletPassword(m_unRegWalletPasswordField.getText())) {
                        m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
                        return false;
                    }
                }
                // The text is copied even for the instance operations, where initializePage has
                // cleared the field, so the context receives an empty string there.
                m_context.setWalletPassword(m_unRegWalletPasswordField.getText());
                // NONE is set here, during validation, and not when the radio is clicked, so
                // nothing is changed on the registered path unless the wallet check above has
                // passed.
                param.setValue("NONE");
            } else {
                // A new registration always needs a non-blank wallet password, whether the wallet
                // already exists or will be created.
                if (m_walletPasswordField.getText() == null || m_walletPasswordField.getText().trim().equals("")) {
                    m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
                    return false;
                }
                // With an existing wallet the password must open it, unless the user agrees to
                // continue; with no wallet, the password must be confirmed and must meet the
                // policy, because it will create a new wallet.
                if (walletExists()) {
                    if (!validateWalletPassword(m_walletPasswordField.getText())) {

                        // The three values after the message pick the dialog's buttons and
                        // behavior. Only YES_PRESSED lets an existing wallet be used with a
                        // password that did not open it; any other answer keeps the user on the
                        // page.
                        int result =
                                m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_MODIFY_ERROR"),
                                                                          MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.YES_PRESSED);

                        // Any result other than YES_PRESSED blocks navigation, including a dialog that is
                        // closed without a choice.
                        if (result != MessageHandler.YES_PRESSED)
                        {
                            return false;
                        }
                    }
                } else {
                    // check that the password and confirm password match
                    if (!m_walletPasswordField.getText().equals(m_confirmPasswordField.getText())) {
                        // The comparison is exact, with no trimming, so "abc" and "abc " count as
                        // different passwords.
                        m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORDS_DO_NOT_MATCH"));
                        return false;
                    }

                    // check that the password meets the wallet password policy
                    m_context.getNetworkUtil();
                    // The policy check is a static NetworkUtils call and does not use the
                    // NetworkUtil instance returned just above.
                    if (!NetworkUtils.validateWalletPasswordPolicy(m_walletPasswordField.getText())) {
                        m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_POLICY_ERROR"));
                        return false;
                    }
                }
                // Reached only after the wallet checks pass, or after the user accepts the warning
                // about a password that did not open the existing wallet.
                m_context.setWalletPassword(m_walletPasswordField.getText());

                // verify that this db not already registered
                if (m_context.getNetworkUtil().isDBRegistered(m_context.getCommonAttributes().getDBUniqueName(),
                                                              m_context.getDirServiceUserName(),
                                                              m_context.getDirServicePassword())) {
                    // The database unique name is both the registration key looked up in the
                    // directory and the {0} argument of the overwrite message.
                    String[] values = {m_context.getCommonAttributes().getDBUniqueName()};
                    // The same dialog buttons as the wallet prompt. Only YES_PRESSED allows an existing
                    // registration of this unique name to be overwritten.
                    int result =
                            m_context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("OVERWRITE_DB_REG"),
                                                                                           (Object[])values),
                                                                      MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.YES_PRESSED);

                    // Declining keeps the user on the page; the wallet password has already been
                    // stored in the context at this point.
                    if (result != MessageHandler.YES_PRESSED) {
                        return false;
                    }
                }

                // if directory is Oracle Internet Directory, check version compatibility.
                try {
                    // The version check runs only for a new registration, after the overwrite
                    // question, with the same context credentials used for the bind.
                    m_context.getNetworkUtil()
                            .checkCompatibleOIDVersion(m_context.getOracleHome(), m_context.getDirServiceUserName(),
                                                       m_context.getDirServicePassword());
                } catch (NetAPIException nae) {
                    // The exception's own message is shown as a warning, and navigation is
                    // blocked; because the exception ends the branch early, the parameter value
                    // assignment that follows is skipped.
                    m_context.getMessageHandler().showMessage(nae.getMessage(), MessageHandler.WARNING);

                    return false;
                }

                // set default directory_authentication
                param.setValue(m_context.getNetworkUtil().getDefaultDirectoryAuthentication());
            }


            // Valid username and password - We have opened the directory service connection
        }
        // Also reached immediately when no directory operation is selected, so choosing not to
        // register, or to keep the registration, passes with no checks at all.
        return true;

    }

    /**
     * This class implements a dialog to allow the user to regenerate the password.
     */
    class RegeneratePasswordDialog extends BufferedDialogExt implements ActionListener, FocusListener {
        /**
         * Only OK and Cancel are created and given listeners in the constructor; actionPerformed
         * treats every non-OK event as Cancel.
         */
        private LWButton m_okButton;
        private LWButton m_cancelButton;
        private LWButton m_helpButton;

        /**
         * Built only when the context requires credentials, the same condition the page uses for
         * its own credential fields.
         */
        private LWTextField m_reGenUserDNField;
        private LWPasswordField m_reGenPasswordField;


        /**
         * Always built, because regenerating needs the existing wallet password whether or not
         * credentials are required.
         */
        private LWPasswordField m_reGenWalletPasswordField;

        Frame m_frame = null;

        /**
         * Class Constructor
         */
        public RegeneratePasswordDialog(Frame frame) {
            super(frame, true);
            m_frame = frame;

            // Labels come from the string resource, as on the page; the OK handler reads its error
            // text from the message resource.
            ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

            // Set the dialog title
            setTitle(rbundle.getString("REGENERATE_DB_PASSWORD_TITLE"));
            GridBagLayout regenGBL = new GridBagLayout();
            GridBagConstraints regenGBC = new GridBagConstraints();
            this.setLayout(regenGBL);
            // The credential prompts repeat the page's condition, so this dialog and the page
            // agree on whether a user name and password exist.
            if (m_context.areCredentialsReqd() == true) {
                ConstrainedMultiLineLabel reGenCredentialsLabel =
                        new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                      rbundle.getString("DS_RE_GEN_CREDENTIALS_QUESTION"));
                Layout
                        .AddComponent(reGenCredentialsLabel, this, regenGBL, regenGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                                      1.0, 0.0, new Insets(10, 10, 0, 10));
                LWLabel reGenUserDNLabel = new LWLabel(rbundle.getString("DS_USER_NAME"));
                Layout.AddComponent(reGenUserDNLabel, this, regenGBL, regenGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0,
                                    0.0, new Insets(10, 20, 0, 0));
                m_reGenUserDNField = new LWTextField();
                reGenUserDNLabel.setLabelFor(m_reGenUserDNField);
                m_reGenUserDNField.addFocusListener(this);
                // Prefilled from the context when a value is present, so the user sees the
                // credentials already entered on the page; a null value leaves the field empty.
                if (m_context.getDirServiceUserName() != null) {
                    m_reGenUserDNField.setText(m_context.getDirServiceUserName());
                }
                Layout.AddComponent(m_reGenUserDNField, this, regenGBL, regenGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0,
                                    0.0, new Insets(10, 10, 0, 10));

                LWLabel reGenPasswordLabel = new LWLabel(rbundle.getString("DS_PASSWORD_NAME"));
                Layout
                        .AddComponent(reGenPasswordLabel, this, regenGBL, regenGBC, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0,
                                      0.0, new Insets(10, 20, 10, 0));
                m_reGenPasswordField = new LWPasswordField();
                reGenPasswordLabel.setLabelFor(m_reGenPasswordField);
                m_reGenPasswordField.addFocusListener(this);
                // The stored password is prefilled in the same way; editing it here updates the
                // context through focusLost.
                if (m_context.getDirServicePassword() != null) {
                    m_reGenPasswordField.setText(m_context.getDirServicePassword());
                }
                Layout.AddComponent(m_reGenPasswordField, this, regenGBL, regenGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1,
                                    1.0, 0.0, new Insets(10, 10, 0, 10));
            }

            ConstrainedMultiLineLabel reGenWalletCredentialsLabel =
                    new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("WALLET_RE_GEN_NOTE"));
            Layout
                    .AddComponent(reGenWalletCredentialsLabel, this, regenGBL, regenGBC, 2, GridBagConstraints.NORTHWEST, -1, -1, 0,
                                  1, 1.0, 0.0, new Insets(20, 10, 0, 10));


            LWLabel reGenWalletPasswordLabel = new LWLabel(rbundle.getString("WALLET_PASSWORD"));
            Layout.AddComponent(reGenWalletPasswordLabel, this, regenGBL, regenGBC, 0, GridBagConstraints.WEST, -1, -1, 1, 1,
                                0.0, 0.0, new Insets(10, 20, 0, 0));
            m_reGenWalletPasswordField = new LWPasswordField();
            reGenWalletPasswordLabel.setLabelFor(m_reGenWalletPasswordField);
            m_reGenWalletPasswordField.addFocusListener(this);
            // Prefilled with the wallet password stored in the context, if there is one; the OK
            // handler still checks it against the wallet.
            if (m_context.getWalletPassword() != null) {
                m_reGenWalletPasswordField.setText(m_context.getWalletPassword());
            }
            Layout.AddComponent(m_reGenWalletPasswordField, this, regenGBL, regenGBC, 2, GridBagConstraints.WEST, -1, -1, 0, 1,
                                1.0, 0.0, new Insets(10, 10, 0, 10));

            ConstrainedMultiLineLabel reGenWalletPasswordNote =
                    new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                  rbundle.getString("REGENERATE_DB_PASSWORD_NOTE"));
            Layout.AddComponent(reGenWalletPasswordNote, this, regenGBL, regenGBC, 0, GridBagConstraints.WEST, -1, -1, 0, 1,
                                0.0, 0.0, new Insets(20, 20, 0, 0));

            // Ok button
            LWComponent buttonsPanel = new LWComponent();
            // OK and Cancel sit centered in a flow panel, which is added as one component in the
            // last grid row.
            buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

            m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
            m_okButton.setLeftmost(true);
            m_okButton.addActionListener(this);
            buttonsPanel.add(m_okButton);

            // Cancel button
            m_cancelButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
            m_cancelButton.setRightmost(true);
            m_cancelButton.addActionListener(this);
            buttonsPanel.add(m_cancelButton);

            // The buttons panel is the last row of the dialog.
            Layout.AddComponent(buttonsPanel, this, regenGBL, regenGBC, 2, GridBagConstraints.SOUTH, -1, -1, 0, 1, 0.0, 1.0,
                                new Insets(10, 20, 0, 0));

            // Set size of dialog
            this.setSize(470, 300);

            // center the dialog in relation to its parent
            WindowUtils.centerWindow(this, this.getParent());

            // Register escape key listener
            addEscapeListener((BufferedDialog)this, (PushButton)m_cancelButton);

        }

        /**
         * Listen for clicking of ok button or cancel button.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // OK succeeds only after a directory bind and a wallet password that opens the wallet;
            // a failure at either step returns with the dialog still visible so the user can
            // correct the input.
            if (e.getSource() == m_okButton) {
                // Ensure can bind to the directory service
                if (m_context.doDirServiceBind() == false) {

                    // The bind failure shows no message in this method; the dialog simply stays
                    // open.
                    return;
                }
                ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
                // The same null, blank and wrong-password test as the page's unregister check,
                // with the same error text.
                if (m_reGenWalletPasswordField.getText() == null ||
                    m_reGenWalletPasswordField.getText().trim().equals("") ||
                    !validateWalletPassword(m_reGenWalletPasswordField.getText())) {
                    m_context.getMessageHandler().showMessage(rbundle.getString("WALLET_PASSWORD_ERROR"));
                    return;
                }
                // The accepted password replaces the context's wallet password before the
                // regenerate flag is raised, so both values come from the same successful check.
                m_context.setWalletPassword(m_reGenWalletPasswordField.getText());
                // Setting true only after all checks pass means the context reports a regeneration
                // request only when the bind and the wallet password have been checked.
                m_context.setRegenerateSecretPassword(true);
                // Hiding the dialog ends it; the page reads nothing back, and the result stays in
                // the context.
                this.setVisible(false);
            } else {
                // Set boolean to false
                m_context.setRegenerateSecretPassword(false);

                // Hide dialog
                this.setVisible(false);
            }
        }

        /**
         * Add escape key listener
         */
        protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton) {
            // This method should be over-ridden by the derived dialog
        }

        /**
         * Called when a field gains focus; nothing to do.
         */
        @Override
        public void focusGained(FocusEvent event) {
        }

        /**
         * Called when user leaves Username or Password field, stores value in context.
         */
        @Override
        public void focusLost(FocusEvent event) {
            // Store username or password in context
            if (event.getComponent() == m_reGenUserDNField) {
                // Edits here go through the outer page's setters, so they replace the directory
                // user name and password the page's own fields had stored, and doDirServiceBind on
                // OK uses them.
                DirServiceTabPage.this.onRegUserChanged(m_reGenUserDNField.getText());
            } else if (event.getComponent() == m_reGenPasswordField) {
                // The password follows the same path as the user name, so the last field left, in
                // the dialog or on the page, sets the context value.
                DirServiceTabPage.this.onRegPasswordChanged(m_reGenPasswordField.getText());
            }

        } // end of focusLost

    } // end of RegeneratePasswordDialog class

} // end of DirServiceTabPage class
