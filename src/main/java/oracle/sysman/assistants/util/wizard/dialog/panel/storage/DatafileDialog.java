/*
 * Shows a DatafileDetailPanel for adding or editing one datafile, working on clones of the DAO and
 * the datafile bean. The constructor clones both, builds the panel on the cloned DAO, wraps it in
 * a container watched by the MnemonicGenerator, and fills it from the cloned bean. When OK is
 * pressed, actionPerformed validates and submits the panel, then keeps the panel's bean as the
 * result; the caller reads it through getDatafileBean.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.install.commons.swing.LayoutUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.MnemonicGenerator;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * DatafileDialog is the dialog that hosts the Datafile details. 
 */


public class DatafileDialog extends JEWTDialog implements ActionListener
{
    /**
     * Only EDIT_MODE selects the edit title; every other value, VIEW_MODE included, gets the add
     * title. Only ADD_MODE locks the tablespace combo and may append to the tablespace.
     */
    public static final int ADD_MODE = 0;
    public static final int EDIT_MODE = 1;
    public static final int VIEW_MODE = 2;
    
    private static final String OK_ACTION = "OK";
    
    /**
     * Starts as the caller's bean. After a valid OK it is replaced by the bean held by the panel's
     * general tab.
     */
    private StorageDatafileBean datafileBean = null;
    /**
     * Given to the panel. On OK in ADD_MODE, the new datafile is appended here when the tablespace
     * is not yet existing.
     */
    private StorageTablespaceBean tablespaceBean = null;
    private TreeDialogDAO dao = null;
    
    // Copy of the original 
    private TreeDialogDAO clonedDao = null;
    private StorageDatafileBean clonedDatafileBean = null;
    
    private int dialogMode = EDIT_MODE;

    private PushButton okButton;
    
    private DatafileDetailPanel datafileDetailPanel = null;
    
    
    private MnemonicGenerator mnemonicGenerator = new MnemonicGenerator();
    
    
    public DatafileDialog(StepContext context, StorageDatafileBean datafileBean, 
            StorageTablespaceBean tablespaceBean, TreeDialogDAO dao, int mode)
    {
        this.datafileBean = datafileBean;
        this.tablespaceBean = tablespaceBean;
        this.dao = dao;
        // Clone the dao and the datafile: the DatafileDialog works on the clones.
        // The cloned dao is used also for the DatafileDetailPanel
        try {
            // On CloneNotSupportedException only a trace is written; both clone fields then stay
            // null and are used as null below.
            clonedDao = (TreeDialogDAO) ((DBStorageDAO) dao).clone();
            clonedDatafileBean = (StorageDatafileBean) datafileBean.clone();
        }
        catch (CloneNotSupportedException e) {
            Trace.out(e);
        }
        this.dialogMode = mode;
        
        // The panel gets the cloned DAO, not the caller's.
        datafileDetailPanel = new DatafileDetailPanel(context, clonedDao);
        datafileDetailPanel.setTablespaceBean(tablespaceBean);
        
        setPreferredSize(550, 300);
        setMinimumSize(550, 300);

        setTitle(mode == EDIT_MODE ? 
                StorageResource.getString("EDIT_DATAFILE_DIALOG_TITLE") : 
                    StorageResource.getString("ADD_DATAFILE_DIALOG_TITLE"));
        
        okButton = new PushButton(StorageResource.getString("OK_BUTTON"));
        okButton.setActionCommand(OK_ACTION);
        okButton.addActionListener(this);
        addCustomButton(okButton);
        setButtonMask(2);
        setCancelButtonText(StorageResource.getString("CANCEL_BUTTON"));
        
        // The reserved mnemonic is registered before replaceMnemonic gives okButton its mnemonic.
        getMnemonicGenerator().addReservedMnemonic(getButtonMnemonic(
                16));
        getMnemonicGenerator().replaceMnemonic(okButton);
        
        JPanel mnemonicWrapper = new JPanel();
        
        // The listener is added before the panel is placed, so the componentAdded event for the
        // panel reaches the generator.
        mnemonicWrapper.addContainerListener(getMnemonicGenerator());
        mnemonicWrapper.setLayout(new GridBagLayout());
        
        LayoutUtils.addComponent(datafileDetailPanel, mnemonicWrapper, -1, -1, 0, 1, 1,
                GridBagConstraints.NORTHWEST, 1.0, 1.0);
        
        setContent(mnemonicWrapper);
        
        // Filled from the cloned bean after the content is set.
        datafileDetailPanel.populateData(clonedDatafileBean);        
        
        if (mode == ADD_MODE)
        {
            // In ADD_MODE the caller's tablespace name is added and selected after populateData,
            // overriding its choice. The combo is then disabled so it cannot change.
            datafileDetailPanel.generalTab.getTablespaceCombo().addItem(
                    datafileBean.getTablespace());
            datafileDetailPanel.generalTab.getTablespaceCombo().setSelectedItem(
                    datafileBean.getTablespace());
            datafileDetailPanel.generalTab.getTablespaceCombo().setEnabled(false);
        }
    }

    /**
     * This method defines how to handle the pressed buttons.
     *  
     */
    public void actionPerformed(ActionEvent e)
    {
        // Compares the event source rather than the OK_ACTION command.
        if (e.getSource() == okButton)
        {
            // If validation fails, nothing is submitted and the dialog stays open.
            if (datafileDetailPanel.validatePage())
            {
                // The panel's return value is ignored; the panel returns only the general tab's
                // result.
                datafileDetailPanel.onSubmit();
                datafileBean = datafileDetailPanel.generalTab.getDatafileBean();
                // Add a new datafile to the list of a tablespace that
                // does not exist yet
                if (!tablespaceBean.isExisting() && 
                        dialogMode == ADD_MODE)
                {
                    tablespaceBean.getDatafilesList().add(datafileBean);
                }
                closeDialog(false);
            }
        }
    }

    /**
     * @return returns the datafileBean modified by the user
     */
    public StorageDatafileBean getDatafileBean()
    {
        // Returns the caller's original bean until a valid OK has replaced it.
        return datafileBean;
    }

    /**
     * @return Returns mnemonic generator associated to this dialog.
     */
    public MnemonicGenerator getMnemonicGenerator()
    {
        return mnemonicGenerator;
    }
}
