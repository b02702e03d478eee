/*
 * Shows one check box that reads and writes the automatic maintenance flag in the step context's
 * common attributes. onCreatePage builds the layout and the check box. initializePage copies the
 * stored flag into the box, so it depends on onCreatePage having run first. After that,
 * itemStateChanged writes every toggle straight back, so the attribute tracks the box without a
 * separate save step.
 */
package oracle.sysman.assistants.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

public class AutomatedMaintenanceTabPage extends TabPanelPageExt implements ItemListener {
    private final Image IMAGE = ImageUtils.getImageResource(this.getClass(), "images/mgmt_options.gif");

    private LWCheckbox m_defaultChkBox;

    /**
     * When true, onCreatePage adds an extra note under the check box; it has to be set before the
     * page is created, because the layout is built only once.
     */
    private boolean m_bUpgrade = false;

    /**
     * Source of the shared common attributes; only the StepContext constructor assigns it.
     */
    private StepContext m_context;

    public AutomatedMaintenanceTabPage(StepContext host) {
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
        setLabel(rbundle.getString("AUTOMATED_PAGE_TITLE"));
        m_context = host;

    }

    /**
     * Leaves m_context null, so initializePage and itemStateChanged can only be used on pages
     * built with the other constructor.
     */
    public AutomatedMaintenanceTabPage() {
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
        setLabel(rbundle.getString("AUTOMATED_PAGE_TITLE"));
    }

    protected void onCreatePage() {
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
        EwtComponent contentPanel = (EwtComponent) getContent();
        setHelpTopic("automated_maintenance");

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        contentPanel.setLayout(gbl);

        // Add the descriptive message.
        ConstrainedMultiLineLabel pageDesc = null;
        ConstrainedMultiLineLabel dbuaNote = null;

        pageDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle
                .getString("AUTOMATED_PAGE_DESC"));

        Layout.AddComponent(pageDesc, contentPanel, gbl, gbc, 2,
                18, -1, -1, 0, 1, 1, 0, new Insets(10, 10, 0, 10));

        // Add the Enable AOM check box
        m_defaultChkBox = new LWCheckbox(rbundle.getString("AUTOMATED_TASK_LABEL"));
        // Registering the page itself as listener is what keeps the common attributes in step with
        // the box.
        m_defaultChkBox.addItemListener(this);
        Layout.AddComponent(m_defaultChkBox, contentPanel, gbl, gbc, 2,
                18, -1, -1, 0, 1, 0, 0, new Insets(10, 10, 0, 0));
        // Add the note that mention dbua requires automated maintenance task to
        // be enabled

        if (m_bUpgrade) {
            // Wording comes from the resource bundle, like the other labels on this page.
            dbuaNote = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle
                    .getString("AUTOMATED_DBUA_PAGE_NOTE"));
            Layout.AddComponent(dbuaNote, contentPanel, gbl, gbc, 2,
                    18, -1, -1, 0, 1, 0, 0,
                    new Insets(10, 10, 0, 0));

        }

        // Add a label to absorb the remaining space
        Layout.AddComponent(new LWLabel(""), contentPanel, gbl, gbc, 1,
                18, -1, -1, 0, 1, 1, 1, new Insets(0, 0, 0, 0));

    }

    /**
     * Runs against the check box made in onCreatePage; without that call first, m_defaultChkBox is
     * still null here.
     */
    protected void initializePage() {
        m_defaultChkBox.setState(m_context.getCommonAttributes().isAutoMaintenance());
    }

    /**
     * A check box is always either on or off, so the page has no state that could fail validation.
     */
    public boolean validate() {
        return true;
    }

    public void itemStateChanged(ItemEvent event) {
        // Reacts only to this page's own check box and ignores item events from any other source.
        if (event.getSource() == m_defaultChkBox) {
            m_context.getCommonAttributes().setAutoMaintenance(m_defaultChkBox.getState());
        }
    }
}
