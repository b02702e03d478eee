package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JTextField;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.ControlFile;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonControlledEditableTable;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonedTableAdapter;
import oracle.sysman.assistants.util.wizard.dialog.table.EditableTableRow;

/**
 * Class which is creating a panel for controlFile in the content page
 */
public class ControlFileGeneralPanel extends TreePanel
{
  /**
   * Represents the  table object which appears in this page.
   */
  private ButtonControlledEditableTable m_table;
  
  /**
   * Scroll pane for the table
   */
  private EWTScrollPane m_ctrlfilePane;

  private ControlFileBean m_controlFileBean;

  /**
   * backupControlFileBean is used for restoring data when Cancel is hit.
   *
   */
  private ControlFileBean backupControlFileBean;
  private String m_originalName;
  
  /**
   * Represents the width for the first column.
   */
  private final static int _FIRST_COLUMN_WIDTH  = 100;

  /**
   * Represents the width for the second column.
   */
  private final static int  _SECOND_COLUMN_WIDTH = 320;

  /**
   * Constructor.
   * 
   * @param context
   *            StepContext
   * @param dao
   *            TreeDialogDAO
   * @param controlFileBean
   *            Instance of ControlFileBean, the data model holding the
   *            information about the Control File. This instance is the same as
   *            the one used to start the TreeDialog and shall be used exactly
   *            as the same instance that was used to start the TreeDialog.
   */
  public ControlFileGeneralPanel(StepContext context,
                                 TreeDialogDAO dao, ControlFileBean controlFileBean)
  {
    super();
    this.setContext(context);
    this.setDao(dao);
    this.m_controlFileBean = controlFileBean;
    
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    /* set layout for this panel */
    this.setLayout(gbl);
    
    createTable();
    
    // Add the controlFile Scroll Pane
    Layout.AddComponent(m_table.getContent(), this, gbl, gbc,
        2, 18, -1, -1,
        0, 1, 1.0, 1.0,
        new Insets(10, 10, 10, 10));

    Layout.AddComponent(Box.createGlue(), this, gbl, gbc,
        1, 18, -1, -1,
        0, 1, 1.0, 1.0,
        new Insets(10, 10, 10, 10));
    
    
  }
  
  /**
   * creates the editable table
   */
  private void createTable()
  {
    int[] columnWidths = {_FIRST_COLUMN_WIDTH, _SECOND_COLUMN_WIDTH};
    String[] columnNames = {StorageResource.getString("FILE_NAME_HEADER"), StorageResource.getString("PATH_HEADER")};
    m_table = new ButtonControlledEditableTable("Control File", "",
                                                columnNames, columnWidths,
                                                new Object[] {new JTextField(), new JTextField()},
                                                0, 
                                                new ArrayList<EditableTableRow>(), 
                                                new ControlfileBackendUpdater());
    
    m_table.setPreferredScrollableViewportSize(new Dimension(400, 80));
    // The edit button is hidden; cells are edited inline instead.
    m_table.show("EDIT_ACTION", false);
  }  
  
  @Override
  public boolean isModifiable()
  {
    return true;
  }

  @Override
  public boolean validatePage()
  {
    String ctrlFileName = null;
    String ctrlFilePath = null;
    
    boolean isValid = true;
    
    for(ControlFile ctrlFile : m_controlFileBean.ctrlFileList)
    {
      ctrlFileName = ctrlFile.getName();
      ctrlFilePath = ctrlFile.getPath();
      // A name that starts with ".ctl" counts as having no base name, like the ".ctl" default
      // offered for new rows. A ".ctl" later in the name is accepted.
      if( ctrlFileName == null || ctrlFileName.length() == 0 || 
          ctrlFileName.indexOf(".ctl") == 0)

      {
        // Stops at the first bad entry, so only one error message is shown per validation.
        displayMessage("CNTRL_NAME_ERROR", MessageHandler.ERROR);
        
        isValid = false;
        break;
      }

      if(ctrlFilePath == null || ctrlFilePath.length() == 0)
      {
        displayMessage("CNTRL_PATH_ERROR", MessageHandler.ERROR);
        
        isValid = false;
        break;
      }

    }
    
    
    return isValid;
  }

  @Override
  public String getPanelTitle(int operation, String datafileName)
  {   
    return null;
  }
  
  @Override
  public void populateData(String itemBeanName, String parentBeanName)
  {
    m_originalName = itemBeanName;
    
    try
    {
      // The backup is taken before the table is refilled, so cancel can go back to the state this
      // panel opened with.
      backupControlFileBean = (ControlFileBean)m_controlFileBean.clone();  
    } catch (CloneNotSupportedException e1)
    {
      //Nothing
    }
    // Rows are cleared before the refill to avoid duplicates when the panel is populated again.
    if(m_table.getRowCount() > 0)
    {
      m_table.removeAllRows();
    }
    
    List<ControlFile> ctrlfileList = m_controlFileBean.ctrlFileList;
    
    if(ctrlfileList.size() > 0)
    {
      for (int i = 0; i < ctrlfileList.size(); i++)
      {
        Object[] rowData = new String[2]; 
        rowData[0] = ctrlfileList.get(i).getName();
        rowData[1] = ctrlfileList.get(i).getPath();
        
        m_table.addRow(rowData);
      }
    }

  }

  @Override
  public String getPanelName()
  {
    return null;
  }

  @Override
  public boolean onSubmit()
  {
    return false;
  }

  @Override
  public void onCancel(String itemName)
  {
    m_table.finishCellEditing();
    // Only the list reference from the backup is restored. How much this undoes depends on how
    // deep the bean's clone copies that list.
    m_controlFileBean.ctrlFileList = backupControlFileBean.ctrlFileList;
  }
  
  /**
   * Keeps the bean's control file list in step with the table rows, matched by row index.
   */
  private class ControlfileBackendUpdater extends ButtonedTableAdapter
  {
    /**
     * Relate the data to the Control File bean.
     */
    @Override
    public void updateData(int rowIndex, int columnIndex, Object newValue)
    {
      // Expects the row index to be valid in ctrlFileList, so the table and the list must stay the
      // same length and in the same order.
      ControlFile controlFile = m_controlFileBean.ctrlFileList.get(rowIndex);
      if(controlFile != null)
      {
        if (columnIndex == 0)
        {
          // Column 0 is the name; every other column index is treated as the path.
          controlFile.setName((String)newValue);
        }
        else
        {
          controlFile.setPath((String)newValue);
        }
      }
    }

    /**
     * Delete the data from the Control File bean.
     */
    @Override
    public void deleteData(int rowIndex)
    {
      try
      {
        // An index with no matching bean entry is traced rather than thrown, so the table row
        // still goes away.
        m_controlFileBean.ctrlFileList.remove(rowIndex);
      }
      catch(Exception e)
      {
        Trace.out("No corresponding Control File in storage bean for Control " +
        		"file deleted from table");
      }
    }

    /**
     * Add the data to the Control File bean.
     */
    @Override
    public void addData(int newRowIndex, Object newValue)
    {
      // create new ControlFile object and add the same to controlFileList.
      ControlFile ctrlFile = new ControlFile((String)newValue, "");
      // Adds a new entry with an empty path, separate from the entry that showDialog adds.
      m_controlFileBean.ctrlFileList.add(ctrlFile);
      
    }

    /**
     * @param rowSelected
     *            - the index of selected row
     * @param actionCommand
     *            - the command indicating if this is an "add" or an "edit"
     *            request
     */
    @Override
    public Object[] showDialog(int rowSelected, String actionCommand)
    {
      // New rows start with the ".ctl" name, which validatePage rejects until a base name is typed
      // in front of it.
      Object[] rowData = new String[] {".ctl", ""}; 
      ControlFile controlFile = new ControlFile((String)rowData[0],(String)rowData[1]);
      int numControlFile = m_controlFileBean.ctrlFileList.size();
      // Takes the path of the last control file so a new entry sits next to the existing ones;
      // with an empty list the path stays empty.
      if(numControlFile > 0)
      {
        ControlFile previousControlFile = m_controlFileBean.ctrlFileList.get(numControlFile - 1);
        controlFile.setPath(previousControlFile.getPath());
        rowData[1] = previousControlFile.getPath();
      }
      // The new file is added to the bean here, before the table adds its row.
      m_controlFileBean.addControlfile(controlFile);
      
      return rowData;
    }

    /**
     * Returns the message handler used to report the error messages to the
     * user. The same message handler used by the step's driver is returned.
     * 
     * @return message handler used to put up the error message dialogs.
     */
    @Override
    public MessageHandler getMessageHandler()
    {
      return getContext().getMessageHandler();
    }

    /**
     * Return the row editability. All columns are always editable.
     */
    @Override
    public boolean[] getRowEditability(int rowIndex)
    {
      // Every column is editable, sized to the table's current column count.
      boolean[] editability = new boolean[m_table.getColumnCount()];
      for (int i = 0; i < m_table.getColumnCount(); i++)
      {
        editability[i] = true;
      }
      return editability;
    }
  }
}
