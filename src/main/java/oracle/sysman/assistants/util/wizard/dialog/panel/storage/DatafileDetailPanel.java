package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTabbedPane;

import oracle.install.commons.swing.LayoutUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * Tree panel for one datafile, with a general tab and a storage options tab.
 */
public class DatafileDetailPanel  extends TreePanel
{
    
    /**
     * Panel for managing tab generalTab contents
     */
    DatafileGeneralTab generalTab;
    
    /**
     * Panel for managing tab optionsTab contents
     */
    DatafileStorageTab optionsTab;
    
    /**
     * Tabbed pane control for general and storage options tab panel
     */
    JTabbedPane tabbedPane;
    
    /**
     * The parent tablespace of this datafile.
     */
    private StorageTablespaceBean m_tablespaceBean;
    
    public DatafileDetailPanel(StepContext context, TreeDialogDAO dao)
    {
    	setContext(context);
    	setDao(dao);
        
        tabbedPane = new JTabbedPane();
        generalTab = new DatafileGeneralTab(context, dao);
        tabbedPane.addTab(StorageResource.getString("GENERAL_TAB_HEADER"), generalTab);
        optionsTab = new DatafileStorageTab(context, dao);
        tabbedPane.addTab(StorageResource.getString("OPTIONS_TAB_HEADER"), optionsTab);

        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(tabbedPane, this, -1, -1, 0, 1, 1,
                GridBagConstraints.NORTHWEST, 1.0, 1.0);
    }
    
    /** 
     * Sets the values that will be visible in the tabs.
     */
    public void populateData(String itemBeanName, String parentBeanName)
    {
    	generalTab.populateData(itemBeanName, parentBeanName);
        // The options tab is filled from the general tab's datafile bean. The general tab
        // therefore has to be populated first, on the line above.
        optionsTab.populateData(generalTab.getDatafileBean());
        tabbedPane.setSelectedComponent(generalTab);
    }
    
    /** 
     * Populates the tabs from the given datafile bean.
     */
    public void populateData(StorageDatafileBean datafile)
    {
    	// Same order as the other populateData: the general tab first, then the options tab from
    	// the general tab's bean.
    	generalTab.populateData(datafile);
        optionsTab.populateData(generalTab.getDatafileBean());
        tabbedPane.setSelectedComponent(generalTab);
    }
    
    /**
     * Validates the user input of both tabs.
     * 
     * @return  validation result
     */
    public boolean validatePage()
    {
    	return generalTab.validatePage() && optionsTab.validatePage();
    }
    
    /**
     * Returns the name of this panel.
     */
    public String getPanelName()
    {
        return "Datafile";
    }

    /**
     * Transfers the values of both tabs to the datafile bean.
     */
    public boolean onSubmit()
    {
        /* We do not care about the return from the options tab... */
        optionsTab.onSubmit();
        /* ... only the result of the general tab is returned */
        return generalTab.onSubmit();
    }
    
    public void onCancel(String itemName)
    {
        // nothing
        }
    
    public boolean isModifiable()
    {
        return true;
    }
    
    public String getPanelTitle(int mode, String dataFileName)
    {
        String panelTitle = "";
        switch (mode)
        {
            // Any mode other than these two gets an empty title.
            case TreeDialog.CREATE_OPERATION:
                panelTitle = StorageResource.getString("ADD_DATAFILE_HEADER_MSG");
                break;
            case TreeDialog.MODIFY_OPERATION:

                //Truncate leading paths, leaving only the dataFileName.
                if (dataFileName != null)
                {
                    // Only "/" is treated as a separator, so a path using other separators is
                    // shown whole. For example, "/u01/data/users01.dbf" becomes "users01.dbf".
                    int index = dataFileName.lastIndexOf("/");
                    if (index != -1)
                    {
                        String truncatedDatafile = dataFileName.substring(index + 1, 
                                dataFileName.length());
                        // A name ending in "/" gives an empty remainder. The full path is kept in
                        // that case.
                        if (truncatedDatafile != null && truncatedDatafile.length() > 0 )
                        {
                            dataFileName = truncatedDatafile;
                        }
                    }
                }
                panelTitle = StorageResource.getString("EDIT_DATAFILE_HEADER_MSG") + dataFileName;
                break;
        }
        return panelTitle;
    }
    
    /**
     * For a cloned database there can be no new datafiles added.
     */
    public boolean isAddable()
    {
        // Clone templates never allow adding a datafile; every other DAO does.
        if (((DBStorageDAO) getDao()).isCloneTemplate())
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Retrieve the stored tablespace object of this panel.
     * 
     * @return the tablespace bean
     */
    public StorageTablespaceBean getTablespaceBean()
    {
        return m_tablespaceBean;
    }

    /**
     * Pass the tablespace object that owns this datafile on to the general tab.
     * 
     * @param tablespaceBean
     */
    public void setTablespaceBean(StorageTablespaceBean tablespaceBean)
    {
        // The tablespace is forwarded only to the general tab.
        if (generalTab != null)
        {
            generalTab.setTablespaceBean(tablespaceBean);
        }
    }

}
