/*
 * Edits one datafile in a database storage tree as a Swing form. The constructor lays out rows for
 * name, disk group, alias, tablespace and size, and fills the disk group list once from ASM.
 * populateData(String, String) works out a container ID, then finds or builds a
 * StorageDatafileBean. populateData(StorageDatafileBean) copies that bean into the widgets, shows
 * the rows that fit OMF, ASM or plain file storage, and keeps the bean in m_datafileBean.
 * validatePage and onSubmit read the widgets back, and onSubmit writes them into that same bean
 * and into the DAO lists, so populateData must run before either of them.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.install.commons.swing.LayoutUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * This class represents a tab for showing general information about a datafile.
 * 
 */
public class DatafileGeneralTab extends TreePanel
{
  /**
   * Row labels whose visibility populateData switches to match the datafile's storage mode.
   */
  private JLabel          datafileNameLabel, aliasLabel, diskGroupLabel;

  /**
   * The name field is shown only for plain file storage and the alias field only in ASM mode.
   */
  private JTextField      txtDatafileName, txtAlias;

  /**
   * The tablespace list is cleared and refilled for the bean's container on every populateData,
   * while the disk group list is filled once in the constructor.
   */
  private JComboBox       cbxTablespace, cbxDiskGroup;

  /**
   * Holds only digits because of the document filter set in the constructor, but it can still be
   * empty, which validatePage reports as an invalid size.
   */
  private JTextField      txtFileSizeEdit;

  /**
   * Localized unit labels KB, MB, GB and TB; onSubmit maps the selection back to a StorageEntity
   * unit by comparing against these same resource strings.
   */
  private JComboBox       cbxSize;

  /**
   * The bean being edited; it is set at the end of populateData(StorageDatafileBean), and
   * validatePage and onSubmit read and update it in place.
   */
  private StorageDatafileBean  m_datafileBean;

  /**
   * When set through setTablespaceBean, onSubmit numbers default names from this tablespace's
   * datafile list instead of looking the tablespace up through the DAO.
   */
  private StorageTablespaceBean m_tablespaceBean;

  /**
   * Constructor.
   * 
   * @param context current context
   * @param dao {@link TreeDialogDAO} object that will be used to access data
   *          model.
   */
  public DatafileGeneralTab(StepContext context, TreeDialogDAO dao)
  {
    // Each row adds a label and then its field, and every field call passes a width argument of 0
    // where the label passes 1, so each label and field share one grid row.
    super();
    this.setContext(context);
    this.setDao(dao);
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    this.setLayout(gbl);

    datafileNameLabel = new JLabel(StorageResource.getString("NAME_LABEL"));
    Layout.AddComponent(datafileNameLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10,
        0, 0));

    txtDatafileName = new JTextField();
    datafileNameLabel.setLabelFor(txtDatafileName);
    Layout.AddComponent(txtDatafileName, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0,
        10));

    // Disk group
    diskGroupLabel = new JLabel(StorageResource.getString("DISKGROUP_LABEL"));
    Layout.AddComponent(diskGroupLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0,
        0));
    cbxDiskGroup = new JComboBox();
    diskGroupLabel.setLabelFor(cbxDiskGroup);
    // Each ASM disk group is listed with a "+" prefix, e.g. group DATA becomes "+DATA"; the disk
    // group that populateData derives from db_create_file_dest must match one of these strings for
    // setSelectedItem to select it.
    Iterator<?> iter = ASMUtils.getASMUtils().getDiskgroups().iterator();
    while (iter.hasNext())
    {
      DiskGroup diskGroup = (DiskGroup) iter.next();
      cbxDiskGroup.addItem("+" + diskGroup.getDiskGroupName());
    }
    Layout.AddComponent(cbxDiskGroup, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0, 10));

    // Alias
    aliasLabel = new JLabel(StorageResource.getString("ALIAS_LABEL"));
    Layout.AddComponent(aliasLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));
    txtAlias = new JTextField();
    aliasLabel.setLabelFor(txtAlias);
    Layout.AddComponent(txtAlias, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0, 10));

    // Tablespace
    JLabel tablespaceLabel = new JLabel(StorageResource.getString("TABLESPACE_NAME_LABEL"));
    Layout.AddComponent(tablespaceLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0,
        0));
    cbxTablespace = new JComboBox();
    tablespaceLabel.setLabelFor(cbxTablespace);
    Layout.AddComponent(cbxTablespace, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0, 10));

    // File size
    JLabel fileSizeLabel = new JLabel(StorageResource.getString("FILE_SIZE"));
    txtFileSizeEdit = new JTextField();
    fileSizeLabel.setLabelFor(txtFileSizeEdit);
    // accept digits only
    ((AbstractDocument) txtFileSizeEdit.getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
      {
        fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
      }

      public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
      {
        fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attrs);
      }
    });

    Layout.AddComponent(fileSizeLabel, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0,
        30));
    Layout.AddComponent(txtFileSizeEdit, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 1.0, 0.0, new Insets(10, 0, 0,
        15));
    cbxSize = new JComboBox();
    cbxSize.addItem(StorageResource.getString("KBYTES"));
    cbxSize.addItem(StorageResource.getString("MBYTES"));
    cbxSize.addItem(StorageResource.getString("GBYTES"));
    cbxSize.addItem(StorageResource.getString("TBYTES"));

    // The large right inset keeps the unit list narrow and closes the size row.
    Layout.AddComponent(cbxSize, this, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0, 200));
    // The glue takes all leftover space with weights of 1.0, which pushes the rows to the top of
    // the panel.
    LayoutUtils.addComponent(Box.createGlue(), this, -1, -1, 0, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0);
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#populateData(java.lang.String,
   *      java.lang.String)
   */
  public void populateData(String itemBeanName, String parentBeanName)
  {
    DBStorageDAO dao = (DBStorageDAO) getDao();
    StorageDatafileBean datafileToBeLoaded = null;

    // Container 1 is used unless the item name or the parent name supplies another ID.
    int containerId = 1;

    // extract Container ID from item bean name
    if (itemBeanName != null)
    {
      // Item names may carry a "#id" suffix, e.g. "users01.dbf#3" gives container 3 and the name
      // "users01.dbf"; a suffix that is not numeric throws NumberFormatException, which is not
      // caught here.
      int hashIndex = itemBeanName.lastIndexOf("#");
      if (hashIndex != -1)
      {
        containerId = Integer.parseInt(itemBeanName.substring(hashIndex + 1));
        itemBeanName = itemBeanName.substring(0, hashIndex);
      }
    }

    // For a container database a numeric parent name overrides any ID from the suffix; a parent
    // name that is not numeric keeps the ID found so far, except in a plug database operation,
    // where it becomes 0.
    if (dao.isContainerDB())
    {
      if (parentBeanName != null)
      {
        try
        {
          containerId = Integer.parseInt(parentBeanName);
        }
        catch (NumberFormatException e)
        {
          Trace.out("Con ID not present in datafile parent");
          if (getContext().getContextOperation() == StepContext.PLUG_DATABASE)
          {
            containerId = 0;
          }
        }
      }
    }

    if (itemBeanName != null)
    {
      // Without OMF, every datafile of every tablespace in the container is collected and the
      // first one whose name matches exactly is loaded; if none matches, datafileToBeLoaded stays
      // null.
      if (!dao.isOMFDB())
      {
        List<StorageDatafileBean> datafiles = new ArrayList<StorageDatafileBean>();
        List<StorageTablespaceBean> tablespacebeans = dao.getTableSpaceList(containerId);
        Iterator<StorageTablespaceBean> innerIter = tablespacebeans.iterator();

        while (innerIter.hasNext())
        {
          StorageTablespaceBean tablespace = innerIter.next();
          datafiles.addAll(tablespace.getDatafilesList());
        }
        Iterator<StorageDatafileBean> iter = datafiles.iterator();

        while (iter.hasNext())
        {
          StorageDatafileBean datafile = iter.next();
          if (itemBeanName.equals(datafile.getName()))
          {
            datafileToBeLoaded = datafile;
            break;
          }
        }
      }
      else
      {
        // With OMF the DAO looks the datafile up directly by name and container.
        datafileToBeLoaded = dao.getOMFDatafile(itemBeanName, containerId);
      }
    }
    else
    {
      // A null item name means a new datafile, so a fresh bean gets defaults: size 100, autoextend
      // on, and an increment of 10 * 1024 = 10240.
      datafileToBeLoaded = new StorageDatafileBean();
      // defaults for a new datafile
      datafileToBeLoaded.setExisting(false);
      datafileToBeLoaded.setSize(100);
      datafileToBeLoaded.setAutoExtend(true);
      datafileToBeLoaded.setIncrement(10 * 1024);
      datafileToBeLoaded.setContainerID(containerId);

    }

    populateData(datafileToBeLoaded);
  }

  /***
   * @param datafile the datafile whose values are shown in this tab
   */
  public void populateData(StorageDatafileBean datafile)
  {
    DBStorageDAO dao = (DBStorageDAO) getDao();

    // Clean-up drop-down lists
    cbxTablespace.removeAllItems();
    // populate table space drop down list
    Iterator<?> iter = java.util.Arrays.asList(dao.getTablespaceNames(datafile.getContainerID())).iterator();
    while (iter.hasNext())
    {
      cbxTablespace.addItem(iter.next());
    }

    // db_create_file_dest is read here but used only when a new datafile is set up in an ASM
    // database.
    DBParameter fileDestParam = getContext().getInitParamAttributes().getDBParameter("db_create_file_dest");
    // Set values from MODEL
    if (datafile.getTablespace() != null)
    {
      cbxTablespace.setSelectedItem(datafile.getTablespace());
    }

    // Only a new datafile may choose its tablespace; for an existing one the list is locked.
    if (datafile.isExisting() == false)
    {
      cbxTablespace.setEnabled(true);

      if (dao.isASMDB())
      {
        // ASMMode and OMFMode are set here only for new datafiles; an existing bean keeps the
        // flags it already carries.
        datafile.ASMMode = true;
        String fileDest = fileDestParam.getStringValue();
        String diskGroup = fileDest;
        String alias = "";
        // db_create_file_dest is split at the first "/": "+DATA/orcl" gives disk group "+DATA" and
        // alias "orcl", "+DATA/" gives "+DATA" and an empty alias, and a value without "/" becomes
        // the whole disk group.
        int asmSeparatorIndex = fileDest != null ? fileDest.indexOf("/") : -1;
        if (asmSeparatorIndex != -1)
        {
          diskGroup = fileDest.substring(0, asmSeparatorIndex);
          if (asmSeparatorIndex < fileDest.length() - 1)
          {
            alias = fileDest.substring(asmSeparatorIndex + 1);
          }
        }
        datafile.setDiskgroup(diskGroup);
        datafile.setAlias(alias);
      }
      if (dao.isOMFDB())
      {
        datafile.OMFMode = true;
      }
    }
    else
    {
      cbxTablespace.setEnabled(false);
    }

    if (datafile.ASMMode)
    {
      cbxDiskGroup.setSelectedItem(datafile.getDiskGroup());
      txtAlias.setText(datafile.getAlias());
    }
    else
    {
      txtDatafileName.setText(datafile.getName());
    }
    // The size is shown as a bare number, and the unit code KB, MB, GB or TB is mapped to its
    // localized label; any other unit leaves selectedItem null, which clears the unit selection.
    txtFileSizeEdit.setText(String.valueOf(datafile.getSize()));
    String selectedItem = null;
    if ("KB".equals(datafile.getSizeUnit()))
    {
      selectedItem = StorageResource.getString("KBYTES");
    }
    else if ("MB".equals(datafile.getSizeUnit()))
    {
      selectedItem = StorageResource.getString("MBYTES");
    }
    else if ("GB".equals(datafile.getSizeUnit()))
    {
      selectedItem = StorageResource.getString("GBYTES");
    }
    else if ("TB".equals(datafile.getSizeUnit()))
    {
      selectedItem = StorageResource.getString("TBYTES");
    }
    cbxSize.setSelectedItem(selectedItem);

    // The alias row is hidden first and each branch below then decides the final layout; OMF is
    // checked first, so it wins when both mode flags are set.
    txtAlias.setVisible(false);
    aliasLabel.setVisible(false);

    if (datafile.OMFMode)
    {
      txtDatafileName.setVisible(false);
      datafileNameLabel.setVisible(false);
      diskGroupLabel.setVisible(false);
      cbxDiskGroup.setVisible(false);
      txtAlias.setVisible(false);
      aliasLabel.setVisible(false);
    }
    else if (datafile.ASMMode)
    {
      diskGroupLabel.setVisible(true);
      cbxDiskGroup.setVisible(true);
      // The disk group can be changed only while the datafile is new.
      diskGroupLabel.setEnabled(!datafile.isExisting());
      cbxDiskGroup.setEnabled(!datafile.isExisting());
      datafileNameLabel.setVisible(false);
      txtDatafileName.setVisible(false);
      txtAlias.setVisible(true);
      aliasLabel.setVisible(true);
    }
    else
    {
      datafileNameLabel.setVisible(true);
      txtDatafileName.setVisible(true);
      txtDatafileName.setEnabled(true);
      datafileNameLabel.setEnabled(true);
      diskGroupLabel.setVisible(false);
      cbxDiskGroup.setVisible(false);
      txtAlias.setVisible(false);
      aliasLabel.setVisible(false);
    }

    // Stored last, so validatePage and onSubmit act on the bean that was just displayed.
    m_datafileBean = datafile;
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#getPanelName()
   */
  public String getPanelName()
  {
    return null;
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#getPanelTitle(int,
   *      java.lang.String)
   */
  public String getPanelTitle(int operation, String nodeName)
  {
    return null;
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#isModifiable()
   */
  public boolean isModifiable()
  {
    return true;
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#onCancel(java.lang.String)
   */
  public void onCancel(String itemName)
  {
  // no-op
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#onSubmit()
   */
  public boolean onSubmit()
  {
    // The old name and tablespace are saved before the bean is overwritten, because they are the
    // keys used later to find the old entry in the DAO lists.
    String previousDatafileName = m_datafileBean.getName();
    String previousTableSpaceName = m_datafileBean.getTablespace();
    DBStorageDAO dao = (DBStorageDAO) getDao();
    // Get updated values from GUI and persist them in MODEL
    m_datafileBean.setTablespace((String) cbxTablespace.getSelectedItem());
    String selectedSizeUnit = null;

    // The unit is matched against the localized combo labels, so these keys must match those added
    // in the constructor.
    if (cbxSize.getSelectedItem().equals(StorageResource.getString("KBYTES")))
    {
      selectedSizeUnit = StorageEntity.KBYTES.stringValue();
    }
    else if (cbxSize.getSelectedItem().equals(StorageResource.getString("MBYTES")))
    {
      selectedSizeUnit = StorageEntity.MBYTES.stringValue();
    }
    else if (cbxSize.getSelectedItem().equals(StorageResource.getString("GBYTES")))
    {
      selectedSizeUnit = StorageEntity.GBYTES.stringValue();
    }
    else if (cbxSize.getSelectedItem().equals(StorageResource.getString("TBYTES")))
    {
      selectedSizeUnit = StorageEntity.TBYTES.stringValue();
    }
    m_datafileBean.setSizeUnit(selectedSizeUnit);
    // validatePage is expected to run first; it rejects text that does not parse, including empty
    // text and values above Integer.MAX_VALUE.
    m_datafileBean.setSize(Integer.parseInt(txtFileSizeEdit.getText()));
    if (m_datafileBean.ASMMode)
    {
      m_datafileBean.setDiskgroup((String) cbxDiskGroup.getSelectedItem());
      String alias = txtAlias.getText();
      if (alias == null || alias.trim().length() == 0)
      {
        // Alias is empty, so default it
        int i = 1;
        List<StorageDatafileBean> datafiles = null;
        if (m_tablespaceBean != null)
        {
          datafiles = m_tablespaceBean.getDatafilesList();
        }
        else
        {
          datafiles = dao.getTablespace(m_datafileBean.getTablespace(), m_datafileBean.getContainerID()).getDatafilesList();
        }
        Iterator<?> iter = datafiles.iterator();
        while (iter.hasNext())
        {
          StorageDatafileBean datafile = (StorageDatafileBean) iter.next();
          if (m_datafileBean == datafile)
          {
            break;
          }
          i++;
        }

        alias = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + "/" + m_datafileBean.getTablespace().toLowerCase() + "0" + i + ".dbf";
      }

      m_datafileBean.setAlias(alias);
    }
    else
    {
      String name = txtDatafileName.getText();
      // An empty name gets a default only under OMF; plain storage keeps the empty text, which
      // validatePage has already rejected.
      if ((name == null || name.trim().length() == 0) && m_datafileBean.OMFMode)
      {
        // Name is empty and the database uses OMF, so default it
        int i = 1;
        List<StorageDatafileBean> datafiles = null;
        if (m_tablespaceBean != null)
        {
          datafiles = m_tablespaceBean.getDatafilesList();
        }
        else
        {
          datafiles = dao.getTablespace(m_datafileBean.getTablespace(), m_datafileBean.getContainerID()).getDatafilesList();
        }
        Iterator<?> iter = datafiles.iterator();
        while (iter.hasNext())
        {
          StorageDatafileBean datafile = (StorageDatafileBean) iter.next();
          if (m_datafileBean == datafile)
          {
            break;
          }
          i++;
        }

        // Numbered the same way as the ASM alias, but joined with FILE_SEPARATOR instead of "/".
        name = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + CommonAttributes.FILE_SEPARATOR + m_datafileBean.getTablespace().toLowerCase()
            + "0" + i + ".dbf";
      }

      m_datafileBean.setName(name);
    }
    // An existing file replaces the first entry in the DAO's datafile list whose tablespace
    // matches, ignoring case, and whose name equals the old name; because the tablespace list is
    // disabled for existing files, the new and old tablespace names normally agree.
    if (m_datafileBean.isExisting())
    {
      // get a ListIterator over the datafiles
      ListIterator<StorageDatafileBean> replaceIterator = dao.getDatafiles().listIterator();

      // traverse through the list of datafiles
      while (replaceIterator.hasNext())
      {
        // get a datafile
        StorageDatafileBean datafile = replaceIterator.next();
        // compare the tablespace name first

        if (m_datafileBean.getTablespace().equalsIgnoreCase(datafile.getTablespace()))
        {
          if (previousDatafileName.equals(datafile.getName()))
          {
            // replace
            replaceIterator.set(m_datafileBean);
            break;
          }
        }
      }
      
      // Renaming a non-OMF file changes the label shown in the tree, so the tree is flagged for
      // refresh.
      if(!m_datafileBean.OMFMode && !m_datafileBean.getName().equals(previousDatafileName)){
        // refresh tree
        this.setRefreshTree(true);
      }

      // now replace the datafile from the tablespace list
      // here only the datafile name is compared
      List<StorageDatafileBean> tablespaceDataFiles = dao.getTablespace(previousTableSpaceName, m_datafileBean.getContainerID()).getDatafilesList();
      replaceIterator = tablespaceDataFiles.listIterator();
      while (replaceIterator.hasNext())
      {
        if (previousDatafileName.equals(replaceIterator.next().getName()))
        {
          replaceIterator.set(m_datafileBean);
          break;
        }
      }
    }
    else
    {
      // The bean is marked existing so that a later submit takes the replace path above; the tree
      // refreshes even when the tablespace does not exist yet and the file is not added to the
      // DAO.
      m_datafileBean.setExisting(true);
      // add the datafile only if its tablespace already exists
      if (dao.getTablespace(m_datafileBean.getTablespace(), m_datafileBean.getContainerID()).isExisting())
      {
        dao.addDatafile(m_datafileBean, m_datafileBean.getContainerID());
      }
      // set the tree refresh property
      this.setRefreshTree(true);
    }
    // Returns the refresh flag kept by TreePanel, which this method sets for new files and for
    // renamed non-OMF files.
    return isRefreshTree();
  }

  /**
   * @see oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel#validatePage()
   */
  public boolean validatePage()
  {
    // Every failed check shows its own message, and checking continues, so a missing name and a
    // bad size are both reported.
    boolean isValid = true;
    String datafileName = txtDatafileName.getText();
    if (m_datafileBean.OMFMode == false && m_datafileBean.ASMMode == false)
    {
      if (datafileName != null && datafileName.length() != 0)
      {
        // For plain file storage the name must contain the platform separator, so a bare
        // "users01.dbf" fails while "/u01/users01.dbf" passes on Unix; building a File first lets
        // java.io.File normalize separators, so forward slashes also pass on Windows.
        File pathObj = new File(datafileName);
        String path = pathObj.getPath();
        if (!path.contains(File.separator))
        {
          isValid = false;
          displayMessage("INVALID_FILENAME_ERROR", MessageHandler.ERROR);
        }
      }
      else
      {
        isValid = false;
        displayMessage("INVALID_DATAFILE_NAME", MessageHandler.ERROR);
      }
    }
    try
    {
      // This is the same parse that onSubmit performs, so a page that passes here will not throw
      // there for the size.
      Integer.parseInt(txtFileSizeEdit.getText());
    }
    catch (NumberFormatException e)
    {
      isValid = false;
      displayMessage("INVALID_DATAFILE_SIZE", MessageHandler.ERROR);
    }
    return isValid;
  }

  public StorageDatafileBean getDatafileBean()
  {
    return m_datafileBean;
  }

  public JComboBox getTablespaceCombo()
  {
    return cbxTablespace;
  }

  public void setTablespaceBean(StorageTablespaceBean tablespaceBean)
  {
    m_tablespaceBean = tablespaceBean;
  }
}
