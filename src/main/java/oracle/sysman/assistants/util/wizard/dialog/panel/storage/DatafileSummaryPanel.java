/*
 * Shows a storage tree dialog's datafiles in an editable table and writes cell edits back to the
 * DAO. The table has one of three layouts, fixed when the panel is built: clone OMF (one column of
 * placeholder names), clone non-OMF (name and directory) or non-clone (name, tablespace, size MB).
 * populateData rebuilds the rows from the DAO. For a non-OMF clone it first snapshots copies of
 * the datafile and tempfile lists so onCancel can put them back. The inner adapter maps each
 * edited row back to a datafile or tempfile by position, so it depends on populateData having run
 * first and on its row order.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTextField;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonControlledEditableTable;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonedTableAdapter;
import oracle.sysman.assistants.util.wizard.dialog.table.EditableTableRow;

public class DatafileSummaryPanel extends TreePanel
{

  private ButtonControlledEditableTable m_table;

  private EWTScrollPane m_datfilePane;

  /**
   * Set in populateData for a non-OMF clone to the list the DAO returns; the adapter edits its
   * elements in place and onCancel refills it.
   */
  private List<CloneDataFileAttributes> cloneDatafiles = null;

  private List<CloneTempfileAttributes> cloneTempfiles = null;

  
  /**
   * Copies made with clone() when the table is populated, so later edits to the live objects do
   * not reach them; onCancel puts them back into the live lists.
   */
  private List<CloneDataFileAttributes> backupCloneDatafiles = null;

  private List<CloneTempfileAttributes> backupCloneTempfiles = null;

  /**
   * Column counts for the three layouts: clone with OMF, clone without OMF, and non-clone.
   */
  private static final int _OMF_CLONE_NUM_COLUMNS = 1;

  private static final int _CLONE_NUM_COLUMNS = 2;

  private static final int _NON_CLONE_NUM_COLUMNS = 3;

  private static final int _CLONE_FIRST_COLUMN_WIDTH = 100;

  private static final int _CLONE_SECOND_COLUMN_WIDTH = 300;

  private static final int _NON_CLONE_FIRST_COLUMN_WIDTH = 400;

  private static final int _NON_CLONE_SECOND_COLUMN_WIDTH = 80;

  private static final int _NON_CLONE_THIRD_COLUMN_WIDTH = 60;

  public DatafileSummaryPanel(StepContext context, TreeDialogDAO dao)
  {
    this.setContext(context);
    this.setDao(dao);
    super.setAddable(false);

    // Create the layout manager and constraints for this panel
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);

    // create the table component
    createTable();
    
    //create the table scroll pane
    m_datfilePane = new EWTScrollPane(m_table);
    
    Layout.AddComponent(m_datfilePane, this, gbl, gbc, 1,
        18, -1, -1,
        0, 1, 1.0, 1.0, new Insets(10, 10, 10, 10));

  }

  /**
   * creates the table listing the datafiles
   * @post table is created.
   */
  private void createTable()
  {
    int columnCount = 0;
    String[] columnNames = null;
    int[] columnWidths = null;
    Object[] columnTypes = null;
    // Inner-class adapter, so its updateData can reach this panel's clone lists and the DAO.
    ButtonedTableAdapter adapter = new DatafileBackendUpdater();

    // if you are cloning a db then you need to show clone columns else
    // display database entry
    if (((DBStorageDAO) getDao()).isCloneTemplate())
    {
      // OMF clones show only a generated name, so they get a single column and reuse the non-clone
      // 400-pixel first width.
      if (((DBStorageDAO) getDao()).isOMFDB())
      {
        columnCount = DatafileSummaryPanel._OMF_CLONE_NUM_COLUMNS;
        columnNames = new String[]
            {StorageResource.getString("FILE_NAME_HEADER")};
        columnWidths = new int[]
            {DatafileSummaryPanel._NON_CLONE_FIRST_COLUMN_WIDTH};
        columnTypes = new Object[]
            {new JTextField()};
      }
      else
      {
        columnCount = DatafileSummaryPanel._CLONE_NUM_COLUMNS;
        columnNames = new String[]
            {StorageResource.getString("FILE_NAME_HEADER"),
                StorageResource.getString("FILE_DIRECTORY_HEADER")};
        columnWidths = new int[]
            {DatafileSummaryPanel._CLONE_FIRST_COLUMN_WIDTH,
                DatafileSummaryPanel._CLONE_SECOND_COLUMN_WIDTH};
        columnTypes = new Object[]
            {new JTextField(), new JTextField()};
      }
    }
    else
    {
      columnCount = DatafileSummaryPanel._NON_CLONE_NUM_COLUMNS;
      columnNames = new String[]
          {StorageResource.getString("NAME_HEADER"),
              StorageResource.getString("TABLESPACE"),
              StorageResource.getString("SIZEMB_HEADER")};
      columnWidths = new int[]
          {DatafileSummaryPanel._NON_CLONE_FIRST_COLUMN_WIDTH,
              DatafileSummaryPanel._NON_CLONE_SECOND_COLUMN_WIDTH,
              DatafileSummaryPanel._NON_CLONE_THIRD_COLUMN_WIDTH};
      columnTypes = new Object[]
          {new JTextField(), new JTextField(), new JTextField()};
    }

    // Create button controlled table with no table data.
    // It is populated later in populateData()
    m_table = new ButtonControlledEditableTable("Datafile", "", columnNames, columnWidths, 
          columnTypes, 0,
          new ArrayList<EditableTableRow>(), adapter);
  }

  /**
   * Populates the data to tree and tables.
   */
  public void populateData(String itemBeanName, String parentBeanName)
  {
    DBStorageDAO dao = (DBStorageDAO) getDao();

    // Rows mirror DAO contents and the adapter's addData and deleteData do nothing, so the add and
    // remove buttons are hidden.
    m_table.show("ADD_ACTION", false);
    m_table.show("REMOVE_ACTION", false);

    // Clears old rows so a repeated populate does not append duplicates.
    if (m_table.getRowCount() > 0)
    {
      m_table.removeAllRows();
    }
    boolean isOMF = dao.isOMFDB();
    
    if (dao.isCloneTemplate())
    {
      // Counts files per tablespace across both loops, so tempfile numbering continues after
      // datafiles. Example: tablespace "users" with two datafiles and one tempfile gives
      // <OMF_USERS_DATAFILE_1>, <OMF_USERS_DATAFILE_2> and then <OMF_USERS_DATAFILE_3>.
      HashMap<String, Integer> tablespaceMapper= new HashMap<String, Integer>();
      if(!isOMF)
      {
        {
          // Snapshot only for non-OMF clones, the only case where rows are editable (see
          // isModifiable and getRowEditability).
          cloneDatafiles = dao.getCloneDatafiles();
          this.backupCloneDatafiles = new ArrayList<CloneDataFileAttributes>();
          for(CloneDataFileAttributes cloneDataFile: cloneDatafiles)
          {
            this.backupCloneDatafiles.add((CloneDataFileAttributes)cloneDataFile.clone());
          }
          cloneTempfiles = dao.getCloneTempfiles();
          this.backupCloneTempfiles = new ArrayList<CloneTempfileAttributes>();
          for(CloneTempfileAttributes cloneTempFile: cloneTempfiles)
          {
            this.backupCloneTempfiles.add((CloneTempfileAttributes)cloneTempFile.clone());
          }
        }
      }
      for (CloneDataFileAttributes bean : dao.getCloneDatafiles())
      {
        if(isOMF)
        {
          if(tablespaceMapper.containsKey(bean.m_tblSpace))
          {
            tablespaceMapper.put(bean.m_tblSpace, tablespaceMapper.get(bean.m_tblSpace)+1);
          }
          else
          {
            tablespaceMapper.put(bean.m_tblSpace,1);
          }
          String omfName = "<OMF_"+
            bean.m_tblSpace.toUpperCase()+
            "_DATAFILE_"+
            tablespaceMapper.get(bean.m_tblSpace)+">";
          m_table.addRow(new Object[]
              {omfName});
        }
        else
        {
          // Datafile rows are added before tempfile rows; updateData relies on this order to turn
          // a row index back into a list entry.
          m_table.addRow(new Object[]
              {bean.m_name, bean.m_filepath});
        }
        
      }
      for (CloneTempfileAttributes bean : dao.getCloneTempfiles())
      {
        if(isOMF)
        {
          if(tablespaceMapper.containsKey(bean.m_tblSpace))
          {
            tablespaceMapper.put(bean.m_tblSpace, tablespaceMapper.get(bean.m_tblSpace)+1);
          }
          else
          {
            tablespaceMapper.put(bean.m_tblSpace,1);
          }
          String omfName = "<OMF_"+
            bean.m_tblSpace.toUpperCase()+
            "_DATAFILE_"+
            tablespaceMapper.get(bean.m_tblSpace)+">";
          m_table.addRow(new Object[]
              {omfName});
        }
        else
        {
          m_table.addRow(new Object[]
              {bean.m_name, bean.m_filepath});
        }
        
      }
    }
    else
    {
      // -1 means no container filter. "Datafiles" lists every tablespace. Any other item name is
      // parsed as a container ID, and a name that is not an integer throws NumberFormatException.
      int containerID = -1;
      if (!"Datafiles".equals(itemBeanName))
      {
        containerID = Integer.parseInt(itemBeanName);
      }
      for (Iterator tablespaceIterator = dao.getTablespaces().iterator(); tablespaceIterator
          .hasNext();)
      {
        StorageTablespaceBean tablespace = (StorageTablespaceBean) tablespaceIterator
            .next();
        if ( (containerID == -1 || tablespace.getContainerID() == containerID)
            && tablespace != null)
        {
          // Numbering restarts at 1 for each tablespace. OMF is checked before ASM, so a file
          // flagged both gets an OMF name. Example: the second OMF file of tablespace system shows
          // as <OMF_SYSTEM_DATAFILE_2>. Files in neither mode keep their real name.
          int datafileIndex = 1;
          for (StorageDatafileBean dataFile : tablespace.getDatafilesList())
          {
            String datafileName = dataFile.getName();
            if(dataFile.OMFMode || dataFile.ASMMode)
            {
              datafileName = dataFile.OMFMode ? 
                          "<OMF_"+
                          tablespace.getTablespaceName().toUpperCase()+
                          "_DATAFILE_"+
                          datafileIndex+">"
                          : 
                          "<ASM_"+
                          tablespace.getTablespaceName().toUpperCase()+
                          "_DATAFILE_"+
                          datafileIndex+">";
            }
            
            m_table.addRow(new Object[]
                { 
                  datafileName, 
                  tablespace.getTablespaceName(),
                  dataFile.getSizeMB()});
            datafileIndex++;
          }
        }
      }
    }

  }

  
  /**
   * The page is always valid.
   * 
   * @return true
   */
  public boolean validatePage()
  {
    boolean valid = true;
  
    return valid;
  }

  public String getPanelName()
  {
    String panelName = "Datafiles";  
    // PLUG_DATABASE gives the "Custom Datafiles" name. A non-clone container database overrides both
    // names.
    if (this.getContext().getContextOperation() == StepContext.PLUG_DATABASE)
    {
      panelName = "Custom Datafiles";
    }
    DBStorageDAO dao = (DBStorageDAO) getDao();
    
    if ( !dao.isCloneTemplate() && dao.isContainerDB() )
      panelName = "Container Datafile";
    return panelName;    
  }
 
  /**
   * onSubmit method declaration
   * 
   * @return returns true if page submission is successful, else false
   */
  public boolean onSubmit()
  {
    return false;
  }
  
  public void onCancel(String itemName)
  {
    // Both lists are non-null only after a non-OMF clone populate. Clearing and refilling the live
    // lists with the snapshot objects drops every edit made since then.
    if((cloneDatafiles != null) && (cloneTempfiles != null))
    {
      cloneDatafiles.clear();
      cloneDatafiles.addAll(backupCloneDatafiles);
      cloneTempfiles.clear();
      cloneTempfiles.addAll(backupCloneTempfiles);
    }
  }

  public boolean isModifiable()
  {
    DBStorageDAO dao = (DBStorageDAO) getDao();

    // Same condition as getRowEditability: only non-OMF clones can be edited, and only once the
    // table exists.
    if((this.m_table != null) &&  dao.isCloneTemplate() && !dao.isOMFDB())
      return true;
    else
      return false;
  }
  
  public String getPanelTitle(int operation, String nodeName)
  {
    String panelTitle = "";
    // Only the modify operation gets a title; every other operation yields an empty string.
    switch(operation)
    {
      case TreeDialog.MODIFY_OPERATION:
        panelTitle = StorageResource.getString("DATAFILE_SUMMARY_HEADER");
        break;
    }
    return panelTitle;
    
  }
  
  
  /**
   * contains the implementation to update the backend with the entered data..
   */
  private class DatafileBackendUpdater extends ButtonedTableAdapter
  {
    /**
     *  Updates the clone datafile or tempfile attributes with the edited value
     */
    public void updateData(int rowIndex, int columnIndex, Object newValue)
    {
        // Non-clone edits are ignored. Row indices below the datafile count select a datafile; the
        // next block selects a tempfile at rowIndex minus that count. Example: with 3 datafiles
        // and 2 tempfiles, row 4 edits tempfile index 1, and row 5 or above is ignored.
        if(((DBStorageDAO) getDao()).isCloneTemplate())
        {
          int totalCloneDatafiles = cloneDatafiles.size();
          int totalCloneTempFiles = cloneTempfiles.size();
          if(rowIndex < totalCloneDatafiles)
          {
            CloneDataFileAttributes dataFile = cloneDatafiles.get(rowIndex);
            // Column 0 holds the file name; any other column is taken as the directory (file path)
            // column.
            if(columnIndex == 0)
            {
              dataFile.m_name = (String) newValue;
            }
            else
            {
              dataFile.m_filepath = (String) newValue;
            }
          }
          else if(rowIndex < totalCloneDatafiles + totalCloneTempFiles)
          {
            CloneTempfileAttributes tempFile = cloneTempfiles.get(rowIndex - totalCloneDatafiles);
            if(columnIndex == 0)
            {
              tempFile.m_name = (String) newValue;
            }
            else
            {
              tempFile.m_filepath = (String) newValue;
            }
          }
        }
        
    }

    /**
     * No-op, since the add and remove buttons are hidden in populateData.
     */
    public void deleteData(int rowIndex)
    {}

    public void addData(int newRowIndex, Object newValue)
    {}

    /**
     * No row dialog is used; edits happen directly in the cells.
     */
    public Object[] showDialog(int rowSelected, String mode)
    {
      return null;
    }

    public MessageHandler getMessageHandler()
    {
      return getContext().getMessageHandler();
    }

    public boolean[] getRowEditability(int rowIndex)
    {
      // Sized from the table's current column count, so it follows whichever layout createTable
      // built; every column gets the same flag.
      boolean[] editability = new boolean[m_table.getColumnCount()];
      
      DBStorageDAO dao = (DBStorageDAO) getDao();
      boolean isEditable = dao.isCloneTemplate() && !dao.isOMFDB();
      
      for (int i = 0; i < m_table.getColumnCount(); i++)
      {
        editability[i] = isEditable;
      }
      return editability;
    }
  }
}
