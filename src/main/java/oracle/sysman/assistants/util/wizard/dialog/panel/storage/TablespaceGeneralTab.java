/*
 * Swing tab for editing one tablespace: a name field, a group of permanent/temporary/undo buttons,
 * a block size combo and a table of datafiles. populateData must run first, because it fetches the
 * tablespace bean from the DBStorageDAO, clones it as a backup and fills every control;
 * validatePage, onSubmit, onCancel and the table adapter all read or change that bean in place.
 * validatePage checks the name and datafiles, and onSubmit writes the controls back into the bean
 * and the DAO, renaming datafiles when the name changed. onCancel puts the backup's datafile list
 * back. The inner TablespaceAdapter keeps the bean's datafile list in step with table rows by
 * index, and any change that alters the tree sets the refresh flag that onSubmit returns.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonControlledEditableTable;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonedTableAdapter;
import oracle.sysman.assistants.util.wizard.dialog.table.EditableTableRow;

/**
 * The Class TablespaceGeneralTab renders the tablespace page where
 * user has options to change the properties of an existing tablespace of a database.
 * Also, he can add new tablespace(s)
 */
public class TablespaceGeneralTab extends TreePanel
{

  /**
   * The three type buttons share one ButtonGroup, so at most one is selected; populateData selects
   * exactly one, and onSubmit maps the selection back to the bean's temporary and undo flags and
   * type string.
   */
  private JRadioButton m_temporary;

  private JRadioButton m_permanent;

  private JRadioButton m_undo;

  private JTextField m_tablespaceName;

  private JComboBox m_blockSizeList;

  private ButtonControlledEditableTable m_table;

  /**
   * Bean for the tablespace on show, set by populateData; it is null until that call, and
   * onSubmit, validatePage and the adapter all change or read it in place.
   */
  private StorageTablespaceBean m_tablespaceBean;

  /**
   * Clone taken in populateData; onCancel reads only its datafile list.
   */
  private StorageTablespaceBean backupTablespaceBean;

  /**
   * Name as loaded, with any '#container' suffix removed; validatePage skips the existence check
   * when the typed name equals it ignoring case, so an existing tablespace is not rejected for
   * clashing with itself.
   */
  private String m_originalName;

  /**
   * Compared with the action string passed to TablespaceAdapter.showDialog; any other action is
   * handled as adding a datafile.
   */
  private static final String EDIT_ACTION = "EDIT_ACTION";
  private static final String REMOVE_ACTION = "REMOVE_ACTION";

  private static final String TABLESPACE_PANEL_IMAGE = "/oracle/sysman/assistants/util/wizard/dialog/panel/storage/images/Tablespace.gif";

  /**
   * Preferred widths of the datafile table's three columns; the first also sets the viewport width
   * in createTable.
   */
  private static final int _FIRST_COLUMN_WIDTH = 350;
  private static final int _SECOND_COLUMN_WIDTH = 10;
  private static final int _THIRD_COLUMN_WIDTH = 10;

  public static final int _NUM_COLUMNS = 3;

  /**
   * Column positions as createTable and populateData fill them: DATAFILE_IMAGE_INDEX holds the
   * file name, DATAFILE_NAME_INDEX the size number and DATAFILE_SIZE_INDEX the unit label.
   */
  public static final int DATAFILE_IMAGE_INDEX = 0;
  public static final int DATAFILE_NAME_INDEX = 1;
  public static final int DATAFILE_SIZE_INDEX = 2;

  /**
   * Context and DAO are set first because the block size list below reads them through getContext
   * and getDao; the DAO must be a DBStorageDAO or the casts throw ClassCastException.
   */
  public TablespaceGeneralTab(StepContext context, TreeDialogDAO dao)
  {
    this.setContext(context);
    this.setDao(dao);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    this.setLayout(gbl);

    JLabel tablespaceNameLabel = new JLabel(StorageResource.getString("NAME_LABEL"));
    Layout.AddComponent(tablespaceNameLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(10, 10, 0, 0));

    m_tablespaceName = new JTextField(20);
    tablespaceNameLabel.setLabelFor(m_tablespaceName);
    // REMAINDER closes the grid row, and weightx 1 lets the name field take the spare width.
    Layout.AddComponent(m_tablespaceName, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(10, 0, 0, 10));

    m_temporary = new JRadioButton(StorageResource.getString("TABLESPACE_TYPE_TEMP"));
    m_temporary.setSelected(false);
    m_permanent = new JRadioButton(StorageResource.getString("TABLESPACE_TYPE_PERM"));
    m_permanent.setSelected(false);
    m_undo = new JRadioButton(StorageResource.getString("TABLESPACE_TYPE_UNDO"));
    m_undo.setSelected(false);

    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(m_temporary);
    buttonGroup.add(m_permanent);
    buttonGroup.add(m_undo);

    // Type row: the label, then the three buttons, the last one closing the row with REMAINDER.
    Layout.AddComponent(new JLabel(StorageResource.getString("TYPE_LABEL")), this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    Layout.AddComponent(m_permanent, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(5, 0, 0, 0));
    Layout.AddComponent(m_temporary, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(5, 0, 0, 5));
    Layout.AddComponent(m_undo, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(5, 0, 0, 10));

    // The default block size from the init parameters goes first and equal entries from the DAO
    // list are skipped, so default 8192 with list [2048, 8192, 16384] gives [8192, 2048, 16384];
    // populateData relies on index 0 being the default.
    List<Integer> blockSizes = ((DBStorageDAO)getDao()).getTablespaceBlockSizes();

    m_blockSizeList = new JComboBox<>();
    InitParamAttributes initParamAttrib = getContext().getInitParamAttributes();
    int defaultSize = initParamAttrib.getDefaultBlockSize();
    m_blockSizeList.addItem(defaultSize);
    for (@SuppressWarnings("rawtypes")
    Iterator iter = blockSizes.iterator(); iter.hasNext();)
    {
      Integer blockSize = (Integer) iter.next();
      if (!blockSize.equals(defaultSize))
      {
        m_blockSizeList.addItem(blockSize);
      }
    }

    JLabel blockSizelabel = new JLabel(StorageResource.getString("TABLESPACE_BLOCK_SIZE"));
    Layout.AddComponent(blockSizelabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(5, 10, 0, 0));
    blockSizelabel.setLabelFor(m_blockSizeList);
    Layout.AddComponent(m_blockSizeList, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0, 0, new Insets(5, 0, 0, 10));
    // Two empty REMAINDER labels close the block size row and leave an empty row before the table.
    Layout.AddComponent(new JLabel(""), this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0, 0, 0, 0));
    Layout.AddComponent(new JLabel(""), this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0, 0, 0, 0));

    // createTable must run here, since m_table is used on the next line.
    createTable();
    Layout.AddComponent(m_table.getContent(), this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(10, 10, 10, 10));
    // Glue takes weight in both directions, keeping the form pushed to the top.
    Layout.AddComponent(Box.createGlue(), this, gbl, gbc, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(10, 10, 10, 10));

  }

  /**
   * Builds the datafile table with a plain text editor for the name column, a digits-only field
   * for size and a combo of the four unit labels, with a TablespaceAdapter taking every edit; it
   * starts with no rows, which populateData adds.
   */
  private void createTable()
  {
    int[] columnWidths = new int[_NUM_COLUMNS];
    columnWidths[DATAFILE_IMAGE_INDEX] = _FIRST_COLUMN_WIDTH;
    columnWidths[DATAFILE_NAME_INDEX] = _SECOND_COLUMN_WIDTH;
    columnWidths[DATAFILE_SIZE_INDEX] = _THIRD_COLUMN_WIDTH;

    String[] columnNames = new String[_NUM_COLUMNS];
    columnNames[DATAFILE_IMAGE_INDEX] = StorageResource.getString("TABLESPACE_DATAFILES_NAME");
    columnNames[DATAFILE_NAME_INDEX] = StorageResource.getString("TABLESPACE_DATAFILES_SIZE");
    columnNames[DATAFILE_SIZE_INDEX] = StorageResource.getString("TABLESPACE_DATAFILES_UNIT");

    JTextField fileSizeTableField = new JTextField();
    // only digits may be typed into the size column
    ((AbstractDocument) fileSizeTableField.getDocument()).setDocumentFilter(new DocumentFilter()
    {

      @Override
      public void insertString(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
      {
        // Non-digits are stripped instead of the whole insert being refused, so pasting '1,024'
        // inserts '1024'.
        fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
      }

      @Override
      public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attr) throws BadLocationException
      {
        // replace covers typing or pasting over a selection and is filtered the same way.
        fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attr);
      }
    });

    m_table = new ButtonControlledEditableTable("Datafile", StorageResource.getString("TABLESPACE_DATAFILES"), columnNames, columnWidths, new Object[] { new JTextField(), fileSizeTableField,
        new JComboBox(new String[] { StorageResource.getString("KBYTES"), StorageResource.getString("MBYTES"), StorageResource.getString("GBYTES"), StorageResource.getString("TBYTES") }) }, 0, new ArrayList<EditableTableRow>(),
        new TablespaceAdapter());
    // Viewport is as wide as the first column and 80 pixels tall.
    m_table.setPreferredScrollableViewportSize(new Dimension(_FIRST_COLUMN_WIDTH, 80));

  }

  /**
   * @param itemName - tablespace name
   * @param parentBeanName - parent object name which is container id for container dbs
   */
  @Override
  public void populateData(String itemName, String parentBeanName)
  {
    // Re-enable first, because a previous call for SYSTEM or SYSAUX leaves the name and type
    // controls disabled.
    enableAllComponents();

    String tablespaceName = itemName;
    // Container id is 1 unless the name suffix or parent name sets it.
    int containerId = 1;
    // itemName is sometime set as tablespacename#containerid like SYSTEM#2. so extract the container id
    if (tablespaceName != null)
    {
      // Splits at the last '#': 'SYSTEM#2' gives name SYSTEM and container 2.
      int hashIndex = tablespaceName.lastIndexOf("#");
      if (hashIndex != -1)
      {
        containerId = Integer.parseInt(tablespaceName.substring(hashIndex + 1));
        tablespaceName = tablespaceName.substring(0, hashIndex);
      }
    }
    // For a container database a numeric parent name overrides the suffix value; a non-numeric one
    // is only traced and the earlier value is kept.
    if (((DBStorageDAO)getDao()).isContainerDB())
    {
      if (parentBeanName != null)
      {
        try
        {
          containerId = Integer.parseInt(parentBeanName);
        }
        catch (NumberFormatException e)
        {
          Trace.out("container id not part of tablespace parent");
        }
      }

    }
    m_originalName = tablespaceName;
    // Bean fetched for this name and container; the code below uses it without a null check.
    m_tablespaceBean = ((DBStorageDAO)getDao()).getTablespace(tablespaceName, containerId);

    // save a copy for state maintenance

    try
    {
      // Backup for onCancel; a CloneNotSupportedException is ignored, leaving backupTablespaceBean
      // as it was.
      backupTablespaceBean = (StorageTablespaceBean) m_tablespaceBean.clone();
    }

    catch (CloneNotSupportedException e)
    {

    }

    // Rows from the previously shown tablespace are cleared before this one's are added.
    if (m_table.getRowCount() > 0)
    {
      m_table.removeAllRows();
    }

    List<StorageDatafileBean> datafileList = m_tablespaceBean.getDatafilesList();
    if (datafileList.size() > 0)
    {

      // Counts OMF datafiles per tablespace name so each gets a 1-based ordinal in its
      // placeholder.
      HashMap<String, Integer> tablespaceMapper = new HashMap<String, Integer>();
      for (int i = 0; i < datafileList.size(); i++)
      {
        Object[] rowData = new Object[_NUM_COLUMNS];
        StorageDatafileBean dataFile = datafileList.get(i);
        String datafileName = dataFile.getName();

        // OMF files show a placeholder instead of a path: the second OMF file of tablespace users
        // is displayed as <OMF_USERS_DATAFILE_2>.
        if (dataFile.OMFMode)
        {
          String tablespace = dataFile.getTablespace();
          Integer index;
          if (tablespaceMapper.containsKey(tablespace))
          {
            tablespaceMapper.put(tablespace, tablespaceMapper.get(tablespace) + 1);
          }
          else
          {
            tablespaceMapper.put(tablespace, 1);
          }
          index = tablespaceMapper.get(tablespace);
          datafileName = "<OMF_" + tablespace.toUpperCase() + "_DATAFILE_" + (index) + ">";
        }
        else if (dataFile.ASMMode)
        {
          // ASM files show the disk group plus the alias with one slash between: group +DATA with
          // alias 'f1' or '/f1' both give '+DATA/f1', and a null alias leaves just the group;
          // other files show getName.
          String alias = dataFile.getAlias();
          datafileName = dataFile.getDiskgroup();
          if (alias != null)
          {
            if (alias.startsWith("/"))
            {
              datafileName += dataFile.getAlias();
            }
            else
            {
              datafileName += "/" + dataFile.getAlias();
            }
          }
        }

        rowData[DATAFILE_IMAGE_INDEX] = datafileName;
        rowData[DATAFILE_NAME_INDEX] = String.valueOf(dataFile.getSize());

        // Maps stored unit codes to localized labels; any other code leaves the unit cell null.
        String sizeUnit = null;
        if ("KB".equals(dataFile.getSizeUnit()))
        {
          sizeUnit = StorageResource.getString("KBYTES");
        }
        if ("MB".equals(dataFile.getSizeUnit()))
        {
          sizeUnit = StorageResource.getString("MBYTES");
        }
        if ("GB".equals(dataFile.getSizeUnit()))
        {
          sizeUnit = StorageResource.getString("GBYTES");
        }
        if ("TB".equals(dataFile.getSizeUnit()))
        {
          sizeUnit = StorageResource.getString("TBYTES");
        }
        rowData[DATAFILE_SIZE_INDEX] = sizeUnit;
        m_table.addRow(rowData);
      }
    }
    // Temporary is checked before undo, so a bean flagged as both shows as temporary; permanent is
    // the fallback.
    m_tablespaceName.setText(m_tablespaceBean.getTablespaceName());

    if (m_tablespaceBean.isTemporary())
    {
      m_temporary.setSelected(true);
    }
    else if (m_tablespaceBean.isUndo())
    {
      m_undo.setSelected(true);
    }
    else
    {
      m_permanent.setSelected(true);
    }

    // A block size of -1 stands for the default, which the constructor placed at index 0.
    if (m_tablespaceBean.getBlockSize() != -1)
    {
      m_blockSizeList.setSelectedItem(m_tablespaceBean.getBlockSize());
    }
    else
    {
      m_blockSizeList.setSelectedIndex(0);
    }

    // An empty name, as for a new tablespace, puts focus in the name field.
    if (m_tablespaceName.getText().trim().equals(""))
    {
      m_tablespaceName.requestFocus();
    }

    // SYSTEM and SYSAUX keep their name and type: these controls stay disabled until the next
    // populateData call re-enables them.
    if ("SYSAUX".equalsIgnoreCase(m_tablespaceBean.getTablespaceName()) || "SYSTEM".equalsIgnoreCase(m_tablespaceBean.getTablespaceName()))
    {
      m_tablespaceName.setEnabled(false);
      m_permanent.setEnabled(false);
      m_temporary.setEnabled(false);
      m_undo.setEnabled(false);
    }

  }

  /**
   * method to enable different tablespace components
   */
  public void enableAllComponents()
  {
    // Only the controls that populateData may disable are re-enabled here.
    m_tablespaceName.setEnabled(true);
    m_permanent.setEnabled(true);
    m_temporary.setEnabled(true);
    m_undo.setEnabled(true);
  }

  @Override
  public boolean validatePage()
  {
    // Failures are collected in isSuccess rather than returned early, so name errors and datafile
    // errors can each show a message in one call.
    boolean isSuccess = true;
    String newName = m_tablespaceName.getText().trim();

    // The trimmed name is checked for length first: 30 characters gives TABLESPACE_LENGTH_ERROR
    // and skips the naming checks.
    if (newName.length() > 29)
    {
      displayMessage("TABLESPACE_LENGTH_ERROR", MessageHandler.ERROR);
      isSuccess = false;
    }
    else if (newName.equals("") || !newName.matches("[_a-zA-Z][_a-zA-Z0-9]{0,29}") || ((m_originalName == null || !newName.equalsIgnoreCase(m_originalName))
        && ((DBStorageDAO)getDao()).getTablespace(newName, m_tablespaceBean.getContainerID()).isExisting()))
    {
      // Reached when the name is empty, does not match a letter or underscore followed by letters,
      // digits or underscores, or, when it differs ignoring case from m_originalName or none was
      // loaded, already exists in the same container per the DAO.
      displayMessage("TABLESPACE_NAME_ERROR", MessageHandler.ERROR);
      isSuccess = false;
    }
    else
    { // Validation for pluggable databse
      // PLUG_DATABASE additionally rejects names found in the source tablespace list and temporary,
      // undo, SYSTEM, SYSAUX or SYSEXT tablespaces.
      if (getContext().getContextOperation() == StepContext.PLUG_DATABASE)
      {
        // The source list comes from getDataFileListFromMDFile; the first name match ignoring case
        // reports a duplicate and stops the scan.
        List<StorageTablespaceBean> sourseTablespacelist = getContext().getDBStorageAtributes().getPluggableDatabaseBean().getDataFileListFromMDFile();
        Iterator<StorageTablespaceBean> iter = sourseTablespacelist.iterator();
        while (iter.hasNext())
        {
          StorageTablespaceBean sourceTablespace = iter.next();

          if (newName.equalsIgnoreCase(sourceTablespace.getTablespaceName()))
          {
            displayMessage("TABLESPACE_DUPLICATE_ERROR", MessageHandler.ERROR);
            isSuccess = false;
            break;
          }
        }
        // Type comes from the selected button, not from the bean, so an unsaved type change is
        // checked too.
        if (this.isTemporaryTablespace() || this.isUndoTablespace() || newName.equalsIgnoreCase("SYSTEM") || newName.equalsIgnoreCase("SYSAUX") || newName.equalsIgnoreCase("SYSEXT"))
        {
          displayMessage("TABLESPACE_SYS_TBS_ERROR", MessageHandler.ERROR);
          isSuccess = false;
        }
      }
    }

    // Datafile checks use the bean's list, not the table rows, and run whatever the name checks
    // found; a null list skips them.
    if (m_tablespaceBean.getDatafilesList() != null)
    {
      if (m_tablespaceBean.getDatafilesList().size() == 0)
      {
        // display no datafile error
        displayMessage("NO_DATAFILE_ERROR", MessageHandler.ERROR);
        isSuccess = false;
      }

      // Outside OMF mode each named datafile must contain the platform separator: on Unix
      // 'users01.dbf' fails while '/u01/users01.dbf' passes, and only the first failing file is
      // reported.
      if (!m_tablespaceBean.OMFMode)
      {

        for (StorageDatafileBean datafile : m_tablespaceBean.getDatafilesList())
        {
          if (datafile != null && datafile.getName() != null)
          {

            File pathObj = new File(datafile.getName());
            String path = pathObj.getPath();

            if (!path.contains(File.separator))
            {
              displayMessage("INVALID_FILENAME_ERROR", MessageHandler.ERROR);
              isSuccess = false;
              break;
            }
          }
        }

      }
    }
    return isSuccess;
  }

  /**
   * Returns null; this tab supplies neither a panel name nor a title.
   */
  public String getPanelName()
  {
    return null;
  }

  public String getPanelTitle(int _operation, String _itemName)
  {
    return null;
  }

  /**
   * Writes the controls into m_tablespaceBean and pushes it to the DAO, returning whether the tree
   * must be refreshed.
   */
  public boolean onSubmit()
  {
    DBStorageDAO dao = (DBStorageDAO)getDao();
    // Check if the tablespace name is changed as there are datafiles associated with the current
    // object

    if (!m_tablespaceBean.getTablespaceName().equals(m_tablespaceName.getText()))
    {
      // Since tree has to be refreshed
      setRefreshTree(true);

      // Remove the current tablespace from datamodel
      dao.removeTablespace(m_tablespaceBean.getTablespaceName(), m_tablespaceBean.getContainerID());
      // Marked as not existing so the isExisting branch below adds it back to the DAO under its
      // new name.
      m_tablespaceBean.setExisting(false);

      // drop the datafiles still registered under the old name, then
      // associate the tablespace's own datafiles with the new name
      List<StorageDatafileBean> datafiles = dao.getDatafiles();
      // The iterator's own remove is used so the list can shrink while being walked.
      for (Iterator<StorageDatafileBean> iter = datafiles.iterator(); iter.hasNext();)
      {
        StorageDatafileBean datafile = iter.next();
        // getTablespaceName still returns the old name here because the bean is renamed only after
        // this block; a match needs both the old name and the same container.
        boolean isOldDatafile = m_tablespaceBean.getTablespaceName().equals(datafile.getTablespace()) && m_tablespaceBean.getContainerID() == datafile.getContainerID();
        if (isOldDatafile)
        {
          iter.remove();
        }
      }
      // The bean's own datafiles move to the new name and the bean's container.
      for (StorageDatafileBean tablespaceDatafile : m_tablespaceBean.getDatafilesList())
      {
        tablespaceDatafile.setTablespace(m_tablespaceName.getText());
        tablespaceDatafile.setContainerID(m_tablespaceBean.getContainerID());
      }
    }

    // The name is stored as typed, untrimmed, although validatePage checked the trimmed text;
    // trailing spaces also count as a rename in the comparison above.
    m_tablespaceBean.setTablespaceName(m_tablespaceName.getText());

    // If no button is selected no branch runs and the bean's type stays as it was.
    if (m_permanent.isSelected())
    {
      m_tablespaceBean.setTemporary(false);
      m_tablespaceBean.setUndo(false);
      m_tablespaceBean.setType("PERMANENT");
    }
    else if (m_temporary.isSelected())
    {
      m_tablespaceBean.setTemporary(true);
      m_tablespaceBean.setUndo(false);
      m_tablespaceBean.setType("TEMPORARY");
    }

    else if (m_undo.isSelected())
    {
      m_tablespaceBean.setTemporary(false);
      m_tablespaceBean.setUndo(true);
      m_tablespaceBean.setType("UNDO");
    }

    InitParamAttributes initParamAttrib = getContext().getInitParamAttributes();
    int defaultSize = initParamAttrib.getDefaultBlockSize();
    // The default size is stored as -1, the value populateData maps back to index 0: with default
    // 8192, choosing 8192 stores -1 and choosing 16384 stores 16384.
    int selectedBlockSize = ((Integer) m_blockSizeList.getSelectedItem()).intValue();
    m_tablespaceBean.setBlockSize((selectedBlockSize != defaultSize) ? selectedBlockSize : -1);

    // The bean is added to the DAO only when it is new or was just removed for a rename.
    if (!m_tablespaceBean.isExisting())
    {
      dao.addTablespace(m_tablespaceBean, m_tablespaceBean.getContainerID());
      m_tablespaceBean.setExisting(true);
    }

    // Datafile changes are pushed on every submit, renamed or not.
    dao.updateDatafilesForTablespace(m_tablespaceBean);

    // True if a rename here or an earlier table edit set the refresh flag.
    return isRefreshTree();
  }

  public void onCancel(String itemName)
  {
    // need to stop editing or the last entry will be missed
    m_table.finishCellEditing();

    // Only the datafile list is restored from the backup; name, type and block size reach the bean
    // only in onSubmit.
    if (m_tablespaceBean != null && m_tablespaceBean.getDatafilesList() != null)
    {
      m_tablespaceBean.getDatafilesList().clear();
      m_tablespaceBean.getDatafilesList().addAll(backupTablespaceBean.getDatafilesList());
    }
  }

  /*
   * 
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#isModifiable()
   */
  @Override
  public boolean isModifiable()
  {
    return false;
  }

  /**
   * @return tablespace bean
   */
  public StorageTablespaceBean getTablespaceBean()
  {
    return m_tablespaceBean;
  }

  public boolean isTemporaryTablespace()
  {
    return m_temporary.isSelected();
  }

  public boolean isUndoTablespace()
  {
    return m_undo.isSelected();
  }

  public String getTablespaceName()
  {
    return m_tablespaceName.getText();
  }

  /**
   * Maps table edits onto m_tablespaceBean's datafile list by row index, so table row i must stay
   * at list index i; addData and deleteData insert and remove at the same index as the table.
   */
  private class TablespaceAdapter extends ButtonedTableAdapter
  {
    public void updateData(int rowIndex, int columnIndex, Object newValue)
    {

      List<StorageDatafileBean> datafileList = m_tablespaceBean.getDatafilesList();
      StorageDatafileBean dataFile = datafileList.get(rowIndex);

      // if there is no corresponding datafile bean on the particular index,
      // logic for adding/editing a row should be implemented. For now,
      // we are only assuming this adapter the case of editing.

      if (dataFile != null)
      {
        // Name column: a leading '+' is taken as ASM, split at the first slash, so '+DATA/dir/f1'
        // gives group '+DATA' and alias 'dir/f1', while '+DATA' or '+DATA/' gives an empty alias;
        // other names turn ASM off and are stored as the name.
        if (columnIndex == DATAFILE_IMAGE_INDEX)
        {
          String datafileName = (String) newValue;
          if (datafileName != null && datafileName.startsWith("+"))
          {
            dataFile.ASMMode = true;
            String diskGroup = datafileName;
            String alias = "";

            int separatorIndex = datafileName.indexOf("/");
            if (separatorIndex != -1)
            {
              diskGroup = datafileName.substring(0, separatorIndex); // added "+" already
              if (separatorIndex < datafileName.length() - 1)
              {
                alias = datafileName.substring(separatorIndex + 1);
              }
            }
            dataFile.setDiskGroup(diskGroup);
            dataFile.setAlias(alias);
          }
          else
          {
            dataFile.ASMMode = false;
            dataFile.setName(datafileName);
          }
          // Name edits change what the tree shows, so a refresh is requested.
          setRefreshTree(true);
        }
        else if (columnIndex == DATAFILE_NAME_INDEX)
        {
          // Size column: the editor admits only digits, but an empty cell or a number too large
          // for int still fails parsing, keeps the old size and shows INVALID_DATAFILE_SIZE.
          int size = 0;
          try
          {
            size = Integer.parseInt((String) newValue);

            dataFile.setSize(size);

          }
          catch (NumberFormatException e)
          {
            // value entered is either not a number or a combo of number and alphabetics

            Trace.out("Value entered for size is not an integer or a decimal");
            displayMessage("INVALID_DATAFILE_SIZE", MessageHandler.ERROR);
          }
        }
        else
        {
          // Unit column: the localized label is mapped back to its StorageEntity code; an unknown
          // label sets the unit to null.
          String selectedSizeUnit = null;

          if (newValue.equals((StorageResource.getString("KBYTES"))))
          {
            selectedSizeUnit = StorageEntity.KBYTES.stringValue();
          }
          else if (newValue.equals((StorageResource.getString("MBYTES"))))
          {
            selectedSizeUnit = StorageEntity.MBYTES.stringValue();
          }
          else if (newValue.equals((StorageResource.getString("GBYTES"))))
          {
            selectedSizeUnit = StorageEntity.GBYTES.stringValue();
          }

          else if (newValue.equals((StorageResource.getString("TBYTES"))))
          {
            selectedSizeUnit = StorageEntity.TBYTES.stringValue();
          }
          dataFile.setSizeUnit(selectedSizeUnit);
        }
      }
    }

    @SuppressWarnings("unchecked")
    public void deleteData(int rowIndex)
    {
      // If the remove throws, for example with no bean at that row, it is only traced and no
      // refresh is requested.
      List<StorageDatafileBean> datafileList = m_tablespaceBean.getDatafilesList();

      try
      {
        datafileList.remove(rowIndex);
        setRefreshTree(true);
      }
      catch (Exception e)
      {
        Trace.out("No corresponding datafile in storage bean for Datafile deleted from table");
      }
    }

    /**
     * Inserts a new bean at the new row's index, parsing ASM names as updateData does; OMF mode
     * comes from the DAO's database setting, not from the tablespace bean as in showDialog.
     */
    @SuppressWarnings("unchecked")
    public void addData(int newRowIndex, Object newValue)
    {
      StorageDatafileBean dataFile = new StorageDatafileBean();
      String datafileName = (String) newValue;
      if (datafileName != null && datafileName.startsWith("+"))
      {
        // backend would take of prefixing with disk group name
        dataFile.ASMMode = true;
        String diskGroup = datafileName;
        String alias = "";

        int separatorIndex = datafileName.indexOf("/");
        if (separatorIndex != -1)
        {
          diskGroup = datafileName.substring(0, separatorIndex); // added "+" already
          if (separatorIndex < datafileName.length() - 1)
          {
            alias = datafileName.substring(separatorIndex + 1);
          }
        }
        dataFile.setDiskGroup(diskGroup);
        dataFile.setAlias(alias);
      }
      else
      {
        dataFile.ASMMode = false;
        dataFile.setName(datafileName);
      }
      // Tablespace is taken from the name field as typed, not from the bean.
      dataFile.setTablespace(m_tablespaceName.getText());

      boolean isOMFEnabled = ((DBStorageDAO)getDao()).isOMFDB();
      dataFile.OMFMode = isOMFEnabled;
      m_tablespaceBean.getDatafilesList().add(newRowIndex, dataFile);
      setRefreshTree(true);
    }

    /**
     * Opens DatafileDialog on the selected bean for EDIT_ACTION or on a new prefilled bean
     * otherwise, and returns the three cell values when the dialog is confirmed, or null when it
     * is not or when no tablespace name is entered.
     */
    public Object[] showDialog(int rowSelected, String action)
    {
      Object[] rowData = null;
      StorageDatafileBean datafile = new StorageDatafileBean();

      if (EDIT_ACTION.equals(action))
      {
        List<StorageDatafileBean> datafileList = m_tablespaceBean.getDatafilesList();
        datafile = datafileList.get(rowSelected);
      }
      else
      {
        // a new datafile can only be added once a tablespace name is entered
        if (m_tablespaceName.getText().length() == 0)
        {
          displayMessage("TABLESPACE_NAME_ERROR", MessageHandler.ERROR);
          return null;
        }
        else
        {
          // New datafiles go to container 0 only for PLUG_DATABASE; otherwise the bean's default
          // container is kept.
          if (getContext().getContextOperation() == StepContext.PLUG_DATABASE)
          {
            // PLUG_DATABASE places new datafiles in container 0.
            datafile.setContainerID(0);
          }
          // New datafiles take OMF and ASM mode from the tablespace and start with size 100,
          // autoextend on and increment 10240.
          datafile.OMFMode = m_tablespaceBean.OMFMode;
          datafile.ASMMode = m_tablespaceBean.ASMMode;
          datafile.setSize(100);
          datafile.setTablespace(m_tablespaceName.getText());
          datafile.setExisting(false);
          datafile.setAutoExtend(true);
          datafile.setIncrement(10240);
        }
      }

      // The last argument is 1 for edit and 0 for add.
      DatafileDialog datafileDialog = new DatafileDialog(getContext(), datafile, m_tablespaceBean, getDao(), EDIT_ACTION.equals(action) ? 1 : 0);
      WindowUtils.centerWindow(datafileDialog);
      datafileDialog.pack();
      if (datafileDialog.runDialog())
      {
        String datafileName = datafileDialog.getDatafileBean().getName();
        if ((m_tablespaceBean.OMFMode) || (m_tablespaceBean.ASMMode))
        {
          // Placeholder ordinal: when adding, the list size, or 1 for an empty list; when editing,
          // the 1-based position of the first file whose name equals the dialog's name, or size
          // plus 1 if none matches.
          int dataFileIndex = (m_tablespaceBean.getDatafilesList().size()) == 0 ? (m_tablespaceBean.getDatafilesList().size() + 1) : m_tablespaceBean.getDatafilesList().size();
          if (EDIT_ACTION.equals(action))
          {
            dataFileIndex = 1;
            for (StorageDatafileBean dataFile : m_tablespaceBean.getDatafilesList())
            {
              if (!dataFile.getName().equals(datafileName))
              {
                dataFileIndex++;
              }
              else
              {
                break;
              }
            }
          }

          // ASM names keep the dialog's name; only OMF gets a placeholder.
          if (m_tablespaceBean.OMFMode)
          {
            datafileName = "<OMF_" + m_tablespaceName.getText().toUpperCase() + "_DATAFILE_" + (dataFileIndex) + ">";
          }
        }
        // The unit code is turned back into its localized label so the cell matches the combo
        // entries; an unknown code is shown unchanged.
        String selectedSizeUnit = datafileDialog.getDatafileBean().getSizeUnit();
        if (StorageEntity.KBYTES.stringValue().equals(selectedSizeUnit))
        {
          selectedSizeUnit = StorageResource.getString("KBYTES");
        }
        else if (StorageEntity.MBYTES.stringValue().equals(selectedSizeUnit))
        {
          selectedSizeUnit = StorageResource.getString("MBYTES");
        }
        else if (StorageEntity.GBYTES.stringValue().equals(selectedSizeUnit))
        {
          selectedSizeUnit = StorageResource.getString("GBYTES");
        }
        else if (StorageEntity.TBYTES.stringValue().equals(selectedSizeUnit))
        {
          selectedSizeUnit = StorageResource.getString("TBYTES");
        }
        rowData = new String[] { datafileName, String.valueOf(datafileDialog.getDatafileBean().getSize()), selectedSizeUnit };
        // Adding a row requests a tree refresh; edits made through the dialog do not here.
        if (!(EDIT_ACTION.equals(action)))
        {
          setRefreshTree(true);
        }
      }
      return rowData;
    }

    public MessageHandler getMessageHandler()
    {
      return getContext().getMessageHandler();
    }

    /**
     * Every cell is read-only for an OMF tablespace and editable otherwise.
     */
    public boolean[] getRowEditability(int rowIndex)
    {
      boolean[] editability = new boolean[m_table.getColumnCount()];

      for (int i = 0; i < m_table.getColumnCount(); i++)
      {
        editability[i] = !(m_tablespaceBean.OMFMode);
      }

      return editability;
    }
  }

}
