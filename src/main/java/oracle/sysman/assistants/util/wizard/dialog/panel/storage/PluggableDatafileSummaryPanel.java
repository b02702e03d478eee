package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.PluggableDBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonControlledEditableTable;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonedTableAdapter;
import oracle.sysman.assistants.util.wizard.dialog.table.EditableTableRow;

/**
 * Datafile Summary Panel
 */
public class PluggableDatafileSummaryPanel extends TreePanel
{
  /**
   * Edittable table with two columns: File Name & Customize File Path
   */
  private ButtonControlledEditableTable m_table;

  /**
   * Tree panel listing the PDB files with a customizable location per file. The DAO map holds
   * {fileName, location} pairs keyed by the file's key.
   */
  private EWTScrollPane m_datfilePane;
  
  private static final int _FIRST_COLUMN_WIDTH = 150;

  private static final int _SECOND_COLUMN_WIDTH = 400;
  
  private static final int _SECOND_ASM_COLUMN_WIDTH = 200;

  public PluggableDatafileSummaryPanel(StepContext context, TreeDialogDAO dao)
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
   * Creates a table with 2 columns: File Name and Customize File Path
   * 
   * @post table is created.
   */
  private void createTable()
  {
    // Whether the PDB is ASM is read once here. It decides both the location column width and
    // whether that column uses a combo box.
    boolean isASMPDB = this.getContext().getDBStorageAtributes().getPluggableDatabaseBean().isASM();
    
    String columnNames[] = {StorageResource.getString("FILE_NAME_HEADER"), StorageResource.getString("CUSTOMIZE_LOCATION_HEADER")};    
    int[] columnWidths = {_FIRST_COLUMN_WIDTH, isASMPDB ? this._SECOND_ASM_COLUMN_WIDTH : _SECOND_COLUMN_WIDTH};
    // ASM PDBs pick the location from the available disk groups
    Object customEditor = new JTextField();
    if(isASMPDB)
    {
      JComboBox asmCombo = new JComboBox();
      for(Object dg : ASMUtils.getASMUtils().getDiskgroups())
      {
        // Each disk group is offered as "+name", the form used for an ASM location.
        asmCombo.addItem("+" + ((DiskGroup)dg).getDiskGroupName());
      }
      customEditor = asmCombo;
    }
    Object columnTypes[] = { new JTextField(), customEditor };

    ButtonedTableAdapter adapter = new PluggableDatafileBackendUpdater();

    /* Create button controlled table with no table data.
     * It is populated later in populateData()
     */
    m_table = new ButtonControlledEditableTable("Datafile", "", columnNames, columnWidths, 
          columnTypes, 0,
          new ArrayList<EditableTableRow>(), adapter);
  }

  /**
   * Populates the data from DAO and displays in the table.
   */
  public void populateData(String itemBeanName, String parentBeanName)
  {
    try
    {
        PluggableDBStorageDAO dao = (PluggableDBStorageDAO) this.getDao();
  
        m_table.show("ADD_ACTION", false);
        m_table.show("REMOVE_ACTION", false);
    
        if (m_table.getRowCount() > 0)
        {
          m_table.removeAllRows();
        }
        
        // Rows follow the map's iteration order. updateData finds entries by file name, not by row
        // index, so the order does not need to be stable.
        Iterator mapIterator = dao.getCustomPDBLocationMap().entrySet().iterator() ;
        while(mapIterator.hasNext())
        {
          Map.Entry entry = (Map.Entry) mapIterator.next();
          String fileName = ((String[])entry.getValue())[0];
          String customLocation = ((String[])entry.getValue())[1];
          m_table.addRow(new Object[]{fileName,customLocation});
        }
    }
    catch(Exception e)
    {
      // Any failure is only traced, which can leave the table partly filled.
      Trace.out(e);
    }
  }

  
  /*
   * the validate method is to be implemented by classes and is used to validate
   * if the value specified are correct for moving to next panel. returns true
   * by default
   */
  public boolean validatePage()
  {
    boolean valid = true;
  
    return valid;
  }

 /**
  * returns the name of the panel to be shown in the tree panel.
  * @return "Datafiles", used to tag the panelNode in the tree
  * structure.
  */
  public String getPanelName()
  {
    return "Datafiles";
  }

 /**
  * returns the panel title for the content panel.
  * @param operation 
  * @param nodeName
  * @return the panel title.
  */
  public String getPanelTitle(int operation, String nodeName)
  {
    return StorageResource.getString("PLUG_DATAFILE_SUMMARY_HEADER");
  }
 
  /*
   * is invoked by the engine to submit a page to be submitted. returns false by
   * default
   */
  public boolean onSubmit()
  {
    return false;
  }
  
  /**
   * @param itemName, tree panel name
   * @result
   * Revert back the original mapping to what was populated from the PDB xml.
   */
  public void onCancel(String itemName)
  {
    // Restores each location from the PluggableDatabaseBean map while keeping the DAO's file name.
    // Every key in the bean map must also be in the DAO map, or customEntry is null and the code
    // throws NullPointerException.
    Iterator dbMapIterator = getContext().getDBStorageAtributes().getPluggableDatabaseBean().getCustomPDBLocationMap().entrySet().iterator();
    Map daoCustomMap = ((PluggableDBStorageDAO)getDao()).getCustomPDBLocationMap();
    while(dbMapIterator.hasNext())
    {
        Map.Entry dbEntry = (Map.Entry) dbMapIterator.next() ;
        String xmlKey = (String)dbEntry.getKey();
        String dbCustomLoc = (String)dbEntry.getValue();
        String[] customEntry = (String [])daoCustomMap.get(xmlKey);
        String daoFileName = customEntry[0];
        daoCustomMap.put(xmlKey,new String[]{daoFileName,dbCustomLoc});
    }
    return;
  }

  /** 
   *  @return always true
   */
  public boolean isModifiable()
  {
    return true;
  }
  
  /**
   * contains the implementation to update the backend with the entered data.
   */
  private class PluggableDatafileBackendUpdater 
         extends ButtonedTableAdapter
  {
    /*
     *  Stores an edited custom location in the DAO map entry whose file name
     *  matches the row's file name. Only column 1 (the custom location) is
     *  handled; column 0 is the file name.
     */
    public void updateData(int rowIndex, int columnIndex, Object newValue)
    {
        try
        {
          if(columnIndex == 1) // Only for editable Customized Location
          {
            PluggableDBStorageDAO dao = (PluggableDBStorageDAO) getDao();
            String customizedLoc = (String) newValue;
            // Matches on the file name shown in column 0. If several entries share a name, only
            // the first one found is updated.
            String fileName = (String) m_table.getValueAt(rowIndex, 0);
            Iterator mapIterator = dao.getCustomPDBLocationMap().entrySet().iterator() ;
            while(mapIterator.hasNext())
            {
              Map.Entry entry = (Map.Entry) mapIterator.next();
              String entryFileName = ((String[])entry.getValue())[0];
              if(fileName.equals(entryFileName))
              {
                // Replaces the value array rather than changing the old one, so another holder of
                // the old array does not see the edit.
                entry.setValue(new String[]{entryFileName,customizedLoc});
                break;
              }
            }
          }
        }
        catch(Exception e)
        {
          Trace.out(e);
        }

    }

    public void deleteData(int rowIndex)
    {}

    public void addData(int newRowIndex, Object newValue)
    {}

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
      boolean[] editability = null;
      
      PluggableDatabaseBean pdbAttr = getContext().getDBStorageAtributes().getPluggableDatabaseBean();
      // Only the location column is editable, and only for non-OMF, non multi-RMAN-backup PDBs
      boolean isCustomizable = !pdbAttr.useOMFLocation() && !pdbAttr.isMultiRmanBackup();
      // The file name column is never editable.
      editability = new boolean[]{false,isCustomizable};
     
      return editability;
    }
  }
}
