package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

import oracle.install.commons.swing.LayoutUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * Tree panel for the control file node. It shows an optional general tab and always an options
 * tab, both working on the DAO's single ControlFileBean.
 */
public class ControlFileSummaryPanel extends TreePanel {

    /**
     * Panel for managing the general tab contents
     */
    ControlFileGeneralPanel ctrlPanel;

    /**
     * Panel for managing the options tab contents
     */
    ControlFileOptionsTab ctrlOptions;

    /**
     * Tabbed pane control for general and storage options tab panel
     */
    JTabbedPane tabbedPane;

    /**
     * Handle to the control file bean this panel operates on.
     */
    private ControlFileBean m_controlFileBean;

    /**
     * Main constructor to render the resources associated with the controlfile panel display
     * on a GUI.
     * @param context
     * @param dao
     */
    public ControlFileSummaryPanel(StepContext context, TreeDialogDAO dao)
    {
        setContext(context);
        setDao(dao);
        setAddable(false);  // Cannot add new control files from this tree panel.

        // The DAO must be a DBStorageDAO, or this cast throws.
        m_controlFileBean = ((DBStorageDAO) dao).getControlFileBean();

        tabbedPane = new JTabbedPane();

        // There are no General Tab elements to manage if in OMFMode.
        if (!m_controlFileBean.OMFMode)
        {
            ctrlPanel = new ControlFileGeneralPanel(context, dao, m_controlFileBean);
            tabbedPane.addTab(StorageResource.getString("GENERAL_TAB_HEADER"), ctrlPanel);
        }

        ctrlOptions = new ControlFileOptionsTab(context, dao, m_controlFileBean);
        tabbedPane.addTab(StorageResource.getString("OPTIONS_TAB_HEADER"), ctrlOptions);

        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(tabbedPane, this, 0, 0, 0, 1, 1, GridBagConstraints.CENTER, 1.0, 1.0,
                new Insets(0, 15, 0, 10));
    }

    /**
     * Sets the values that will be visible in the tabs.
     *
     * @see oracle.sysman.assistants.util.storage.ControlFileBean
     */
    public void populateData(String itemBeanName, String parentBeanName)
    {
        // If OMFMode were set after construction, ctrlPanel would be null at this point.
        if (!m_controlFileBean.OMFMode)
        {
            // There are no General Tab elements to manage if in OMFMode.
            ctrlPanel.populateData(itemBeanName, parentBeanName);
            // Brings the general tab to the front on every populate. In OMF mode the options tab
            // is the only tab and is shown anyway.
            tabbedPane.setSelectedComponent(ctrlPanel);
        }
        ctrlOptions.populateData(itemBeanName, parentBeanName);
    }

    /**
     * Validates the general tab, if present, and the options tab.
     */
    public boolean validatePage()
    {
        return ((ctrlPanel == null) || (ctrlPanel.validatePage())) && ctrlOptions.validatePage();
    }

    public String getPanelName()
    {
        return "Control Files";
    }

    /**
     * Stores the option values into the bean.
     */
    public boolean onSubmit()
    {
        // Only the options tab is submitted; the general tab's onSubmit is not called. The options
        // tab always returns false, so this does too.
        return ctrlOptions.onSubmit();
    }

    public void onCancel(String itemName)
    {
        if (!m_controlFileBean.OMFMode)
        {
            ctrlPanel.onCancel(itemName);
        }
    }

    public boolean isModifiable()
    {
        return true;
    }

    public String getPanelTitle(int operation, String datafileName)
    {
        String panelTitle = "";
        switch (operation)
        {
            // Only MODIFY_OPERATION has a title. Any other value gives an empty string.
            case TreeDialog.MODIFY_OPERATION:
                panelTitle = StorageResource.getString("EDIT_CONTROL_FILE_HEADER_MSG");
                break;
        }
        return panelTitle;
    }

}
