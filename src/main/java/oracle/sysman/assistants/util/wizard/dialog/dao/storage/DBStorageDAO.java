/*
 * Holds an editable working set of database storage settings and turns it into Node trees for a
 * storage tree dialog. The settings are tablespaces grouped by container id, a flat datafile list,
 * a control file bean, redo log groups, and the datafile and tempfile lists used for clone
 * templates. The two-argument constructor fills these from the context's storage attributes, and
 * getTreeNodes builds roots for "Control Files", "Tablespaces", "Datafiles" and "Redo Log Groups"
 * from them. The edit methods keep each tablespace's own datafile list and the flat datafile list
 * in step. Nodes are keyed as name#containerId, and removeAttribute splits that key back apart;
 * container 1 is shown under the database unique name, and other ids under their pluggable
 * database's name.
 */
package oracle.sysman.assistants.util.wizard.dialog.dao.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.tree.Node;

public class DBStorageDAO implements TreeDialogDAO, Cloneable
{
  private StepContext  context                   = null;
  /**
   * A TreeMap, so container ids are always visited in ascending order by the tree builder,
   * getTablespaces and getContainerIds. With more than one key, isContainerDB treats the database
   * as a container database.
   */
  protected Map<Integer, ArrayList<StorageTablespaceBean>> m_tablespaces          = new TreeMap<Integer, ArrayList<StorageTablespaceBean>>();
  private ControlFileBean              m_ctrlFileBean;
  /**
   * The same datafile beans also appear in their tablespaces' datafile lists. removeAttribute and
   * updateDatafilesForTablespace edit both places so the two views agree.
   */
  protected List<StorageDatafileBean>                m_datafileList;
  private List<CloneDataFileAttributes>            m_cloneDatafileList;
  private List<CloneTempfileAttributes>           m_cloneTempfileList;
  private Collection<RedoLogGroupBean> m_redoLogGroupBeans;
  /**
   * When true, the Tablespaces root is null, the Datafiles root has no children, and
   * getDataFileSummary reads the clone-template datafile list.
   */
  private boolean                      cloneTemplate = false;

  /**
   * Sets only the context. The datafile and redo group lists stay null, so methods that iterate
   * them without a null check, such as getRedoLogGroupIDs or addDatafile, need them assigned
   * first.
   */
  public DBStorageDAO(StepContext context)
  {
    this.context = context;

  }

  public DBStorageDAO(StepContext context, boolean cloneTemplate) throws CloneNotSupportedException
  {
    this.cloneTemplate = cloneTemplate;
    this.context = context;
    // Keys are container ids and values are tablespace names. Each name is resolved through
    // getClonedTablespace and stored in list order, and the sorted TreeMap fixes the container
    // order whatever order this HashMap yields.
    HashMap<Integer, ArrayList<String>> conIdtbNameMap = context.getDBStorageAtributes().getConIdTableSpaceNameMap();

    Iterator<Integer> conIds = conIdtbNameMap.keySet().iterator();
    while (conIds.hasNext())
    {
      Integer iConId = conIds.next();
      ArrayList<String> tbNamesList = conIdtbNameMap.get(iConId);

      Iterator<String> it = tbNamesList.iterator();
      ArrayList<StorageTablespaceBean> containerTablespaces = new ArrayList<StorageTablespaceBean>();
      while (it.hasNext())
      {
        String tablespaceName = it.next();

        containerTablespaces.add(context.getDBStorageAtributes().getClonedTablespace(tablespaceName, iConId));
      }
      m_tablespaces.put(iConId, containerTablespaces);
    }
    this.m_ctrlFileBean = context.getDBStorageAtributes().getClonedControlFileAttribute();
    this.m_datafileList = context.getDBStorageAtributes().getClonedDatafiles();
    this.m_cloneDatafileList = context.getDBStorageAtributes().getClonedDatafilesForCloneTemplate();
    this.m_cloneTempfileList = context.getDBStorageAtributes().getClonedTempfilesForCloneTemplate();
    this.m_redoLogGroupBeans = context.getDBStorageAtributes().getClonedRedoLogGroups();
  }

  /**
   * Returns a fresh root Node for one of four fixed type strings, or null for any other string.
   * Children are rebuilt from the current fields on every call, so edits made through the other
   * methods show up the next time a tree is requested.
   */
  public Node getTreeNodes(String nodeType)
  {
    Node node = null;
    if ("Control Files".equals(nodeType))
    {
      node = new Node("Control Files", "Control Files", "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Controlfile.gif",
          "Control Files");
    }
    else if ("Tablespaces".equals(nodeType))
    {
      // In clone-template mode no node is created here, so a Tablespaces request returns null.
      if (!cloneTemplate)
      {
        node = new Node("Tablespaces", "Tablespaces", "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif",
            "Tablespaces", "Tablespace");
        if (m_tablespaces != null)
        {
          Iterator<Integer> conIds = m_tablespaces.keySet().iterator();
          // One node per container id, filled in the ascending order that the TreeMap provides.
          Node[] containerChildren = new Node[m_tablespaces.keySet().size()];
          int containerIndex = 0;
          Node[] tablespaceChildren = null;
          while (conIds.hasNext())
          {
            Integer iConId = conIds.next();
            // Container 1 is labelled with the database unique name. Any other id takes its
            // pluggable database's name and keeps the unique name if no such bean is found.
            String containerName = context.getCommonAttributes().getDBUniqueName();
            if (iConId.intValue() != 1)
            {
              PluggableDatabaseBean pdbBean = context.getDBStorageAtributes().getPluggableDB(iConId);
              if (pdbBean != null)
              {
                containerName = pdbBean.getName();
              }
            }
            // A container node is keyed by its id alone, for example "3", with no '#' suffix.
            containerChildren[containerIndex] = new Node(containerName, String.valueOf(iConId),
                "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif", "Container Tablespace", "Tablespace");

            ArrayList<StorageTablespaceBean> tbNamesList = m_tablespaces.get(iConId);
            Iterator<StorageTablespaceBean> it = tbNamesList.iterator();

            int tablespaceIndex = 0;
            tablespaceChildren = new Node[tbNamesList.size()];
            while (it.hasNext())
            {
              StorageTablespaceBean tablespace = it.next();
              // The key joins the tablespace name and container id, for example "SYSTEM#1".
              // removeAttribute splits it at the last '#' to recover both parts.
              tablespaceChildren[tablespaceIndex] = new Node(tablespace.getTablespaceName(), tablespace.getTablespaceName() + "#" + iConId,
                  "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif", "Tablespace");
              tablespaceIndex++;
            }
            containerChildren[containerIndex].setChildren(tablespaceChildren);
            containerIndex++;
          }

          boolean isCDB = isContainerDB();
          // A container database (two or more containers) gets one child per container, each
          // holding its tablespaces. Otherwise the root takes the tablespace nodes of its single
          // container directly. With an empty map, tablespaceChildren stays null and so do the
          // children.
          node.setChildren(isCDB ? containerChildren : tablespaceChildren);
          // containerChildren[0] is read only when isCDB is true, and in that case the array has
          // at least two entries.
          node.setChildType(isCDB ? containerChildren[0].getType() : node.getChildType());
        }
      }
    }
    else if ("Datafiles".equals(nodeType))
    {
      node = new Node("Datafiles", "Datafiles", "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Datafile.gif", "Datafiles",
          "Datafile");
      if (!cloneTemplate)
      {
        if (m_datafileList != null)
        {
          // Regroups the flat datafile list by container. This map is a HashMap, so containers are
          // visited in its iteration order rather than the TreeMap order the tablespace tree uses.
          Map<Integer, ArrayList<StorageDatafileBean>> conIdDataFileNameMap = getConIdDatafileMap();
          Iterator<Integer> conIds = conIdDataFileNameMap.keySet().iterator();
          Node[] containerChildren = new Node[conIdDataFileNameMap.keySet().size()];
          int containerIndex = 0;
          Node[] datafileChildren = null;
          while (conIds.hasNext())
          {
            Integer iConId = conIds.next();
            String containerName = context.getCommonAttributes().getDBUniqueName();
            if (iConId.intValue() != 1)
            {
              PluggableDatabaseBean pdbBean = context.getDBStorageAtributes().getPluggableDB(iConId);
              if (pdbBean != null)
              {
                containerName = pdbBean.getName();
              }
            }
            containerChildren[containerIndex] = new Node(containerName, String.valueOf(iConId),
                "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Tablespace.gif", "Container Datafile", "Datafile");

            ArrayList<StorageDatafileBean> datafileNamesList = conIdDataFileNameMap.get(iConId);
            Iterator<StorageDatafileBean> it = datafileNamesList.iterator();

            int datafileIndex = 0;
            datafileChildren = new Node[datafileNamesList.size()];
            // Counts OMF or ASM files per tablespace within this container, so each file gets a
            // 1-based ordinal in list order.
            HashMap<String, Integer> tablespaceMapper = new HashMap<String, Integer>();
            while (it.hasNext())
            {
              StorageDatafileBean dataFile = it.next();
              String displayName = dataFile.getName();
              if (dataFile.OMFMode || dataFile.ASMMode)
              {
                String tablespace = dataFile.getTablespace();
                if (tablespaceMapper.containsKey(tablespace))
                {
                  tablespaceMapper.put(tablespace, tablespaceMapper.get(tablespace) + 1);
                }
                else
                {
                  tablespaceMapper.put(tablespace, 1);
                }
                // For example, the third OMF file of tablespace users becomes
                // "<OMF_USERS_DATAFILE_3>", and an ASM file becomes "<ASM_USERS_DATAFILE_3>". When
                // both flags are set, OMF wins.
                displayName = dataFile.OMFMode ? "<OMF_" + dataFile.getTablespace().toUpperCase() + "_DATAFILE_" + tablespaceMapper.get(tablespace) + ">"
                    : "<ASM_" + dataFile.getTablespace().toUpperCase() + "_DATAFILE_" + tablespaceMapper.get(tablespace) + ">";
              }
              // OMF nodes are keyed by their display name, for example "<OMF_USERS_DATAFILE_3>#1",
              // which removeAttribute resolves through getOMFDatafile. ASM and plain files are
              // keyed by their real name.
              datafileChildren[datafileIndex] = new Node(displayName, (dataFile.OMFMode ? displayName : dataFile.getName()) + "#" + iConId,
                  "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Datafile.gif", "Datafile");
              datafileIndex++;
            }
            containerChildren[containerIndex].setChildren(datafileChildren);
            containerIndex++;
          }
          boolean isCDB = isContainerDB();
          node.setChildren(isCDB ? containerChildren : datafileChildren);
          node.setChildType(isCDB ? containerChildren[0].getType() : node.getChildType());
        }
      }
    }
    else if ("Redo Log Groups".equals(nodeType))
    {
      node = new Node("Redo Log Groups", "Redo Log Groups", "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Redolog.gif",
          "Redo Log Groups", "Redo Log Group");
      // Redo groups carry no container. Children are created only for a non-empty collection and
      // follow the order returned by getRedoLogGroupIDs.
      if ((m_redoLogGroupBeans != null) && (m_redoLogGroupBeans.size() > 0))
      {
        Node[] children = new Node[m_redoLogGroupBeans.size()];
        int i = 0;
        for (String groupId : getRedoLogGroupIDs())
        {
          children[i] = new Node(groupId, groupId, "/oracle/sysman/assistants/util/wizard/dialog/storage/images/Redolog.gif", "Redo Log Group");
          i++;
        }
        node.setChildren(children);
      }
    }
    return node;
  }

  /**
   * Returns an empty array when the container id has no entry. Otherwise it returns the names in
   * list order.
   */
  public Object[] getTablespaceNames(int containerId)
  {
    Object[] tablespaceNames = new Object[0];
    if (m_tablespaces != null && m_tablespaces.get(containerId) != null)
    {
      tablespaceNames = new Object[m_tablespaces.get(containerId).size()];
      int i = 0;
      for (StorageTablespaceBean tablespace : m_tablespaces.get(containerId))
      {
        tablespaceNames[i++] = tablespace.getTablespaceName();
      }
    }
    return tablespaceNames;
  }

  public StorageTablespaceBean getTablespace(String tablespaceName, int containerId)
  {
    // When no tablespace matches, returns a new, unstored bean marked non-existing for this
    // container, with its OMF and ASM flags taken from the database settings. Names match
    // case-insensitively, and because the loop does not stop, the last match wins.
    StorageTablespaceBean bean = new StorageTablespaceBean();
    bean.initialize();
    bean.OMFMode = isOMFDB();
    bean.ASMMode = isASMDB();
    bean.setExisting(false);
    bean.setContainerID(containerId);
    if (m_tablespaces != null && tablespaceName != null)
    {
      if (m_tablespaces.containsKey(containerId))
      {
        for (StorageTablespaceBean tablespace : m_tablespaces.get(containerId))
        {
          if (tablespaceName.equalsIgnoreCase(tablespace.getTablespaceName()))
          {
            bean = tablespace;
          }
        }
      }
    }

    return bean;
  }

  /**
   * Removes only the first tablespace whose name matches exactly, case included. The datafiles in
   * m_datafileList are left in place here, and removeAttribute removes them separately.
   */
  public void removeTablespace(String tablespaceName, int containerId)
  {
    if (m_tablespaces != null)
    {
      ArrayList<StorageTablespaceBean> tablespaces = m_tablespaces.get(containerId);
      if (tablespaces != null)
      {
        Iterator<StorageTablespaceBean> tablespaceIter = tablespaces.iterator();
        while (tablespaceIter.hasNext())
        {
          StorageTablespaceBean tablespace = tablespaceIter.next();
          if (tablespace.getTablespaceName().equals(tablespaceName))
          {
            tablespaceIter.remove();
            break;
          }
        }
      }
    }
  }

  /**
   * Appends the bean, creating the list for a container not seen before. Adding a second container
   * key makes isContainerDB return true. The cast holds because the list either came from the map
   * or was just created as an ArrayList.
   */
  public void addTablespace(StorageTablespaceBean tablespaceBean, int containerId)
  {
    if (m_tablespaces != null)
    {
      List<StorageTablespaceBean> tablespaceList = m_tablespaces.get(containerId);
      if (tablespaceList == null)
      {
        tablespaceList = new ArrayList<StorageTablespaceBean>();
      }
      tablespaceList.add(tablespaceBean);
      m_tablespaces.put(containerId, (ArrayList<StorageTablespaceBean>) tablespaceList);
    }
  }

  /**
   * Requires m_datafileList to be set and the container to already have a tablespace list. The
   * file is added to the flat list and to every tablespace in that container whose name matches
   * exactly.
   */
  public void addDatafile(StorageDatafileBean datafile, int containerId)
  {
    // First add it to our global datafile list...
    m_datafileList.add(datafile);
    // Now add it to the correct tablespace...
    ArrayList<StorageTablespaceBean> tablespaces = m_tablespaces.get(containerId);
    for (StorageTablespaceBean tablespace : tablespaces)
    {
      if (tablespace.getTablespaceName().equals(datafile.getTablespace()))
      {
        tablespace.getDatafilesList().add(datafile);
        // NOTE: We don't break here because there can be
        // multiple tablespace objects matching the name that we are
        // looking for. This is due to the fact that the model
        // has Data Files separate from Tablespaces whereas the Dialog
        // treats Datafiles as a sub-object of a Tablespace.
      }
    }
  }

  /**
   * Block sizes in bytes, from 2048 to 32768. A new list is built on each call, so callers may
   * modify it.
   */
  public List<Integer> getTablespaceBlockSizes()
  {
    List<Integer> blockSizes = new ArrayList<Integer>();
    blockSizes.add(Integer.valueOf(2048));
    blockSizes.add(Integer.valueOf(4096));
    blockSizes.add(Integer.valueOf(8192));
    blockSizes.add(Integer.valueOf(16384));
    blockSizes.add(Integer.valueOf(32768));
    return blockSizes;
  }

  public StepContext getContext()
  {
    return context;
  }

  public ControlFileBean getControlFileBean()
  {
    return m_ctrlFileBean;
  }

  public void setControlFileBean(ControlFileBean controlFileBean)
  {
    m_ctrlFileBean = controlFileBean;
  }

  /**
   * Collects group ids in collection order and returns the array as reordered by the context's
   * sortRedoGroups.
   */
  public String[] getRedoLogGroupBeanNames()
  {
    String[] names = new String[m_redoLogGroupBeans.size()];
    int i = 0;
    for (RedoLogGroupBean redologGroup : m_redoLogGroupBeans)
    {
      names[i] = redologGroup.getGroupId();
      i++;
    }
    return getContext().getDBStorageAtributes().sortRedoGroups(names);
  }

  /**
   * Returns the first group whose id equals the name exactly, or null if none matches.
   */
  public RedoLogGroupBean getRedoLogGroupBean(String beanName)
  {
    RedoLogGroupBean redologGroupBean = null;

    for (RedoLogGroupBean redologGroup : m_redoLogGroupBeans)
    {
      if (redologGroup.getGroupId().equals(beanName))
      {
        redologGroupBean = redologGroup;
        break;
      }
    }

    return redologGroupBean;
  }

  public List<StorageDatafileBean> getDatafiles()
  {
    return m_datafileList;
  }

  public List<CloneDataFileAttributes> getCloneDatafiles()
  {
    return m_cloneDatafileList;
  }

  public List<CloneTempfileAttributes> getCloneTempfiles()
  {
    return m_cloneTempfileList;
  }

  /**
   * Each row holds name and path in clone-template mode, or name, file name and size in MB
   * otherwise. An empty list gives null rather than an empty array, because the array is allocated
   * only on the first element.
   */
  Object[][] getDataFileSummary()
  {
    List dataFileList = cloneTemplate ? getCloneDatafiles() : getDatafiles();
    Object[][] dataFileInfo;
    dataFileInfo = (Object[][]) null;
    int i = 0;

    if (cloneTemplate)
    {
      for (CloneDataFileAttributes bean : (List<CloneDataFileAttributes>) dataFileList)
      {
        if (dataFileInfo == null)
        {
          dataFileInfo = new Object[dataFileList.size()][2];
        }
        dataFileInfo[i][0] = bean.m_name;
        dataFileInfo[i][1] = bean.m_filepath;
        i++;
      }
    }
    else
    {
      for (StorageDatafileBean bean : (List<StorageDatafileBean>) dataFileList)
      {
        if (dataFileInfo == null)
        {
          dataFileInfo = new Object[dataFileList.size()][3];
        }
        dataFileInfo[i][0] = bean.getName();
        dataFileInfo[i][1] = bean.getFileName();
        dataFileInfo[i][2] = bean.getSizeMB();
        i++;
      }
    }
    return dataFileInfo;
  }

  public Collection<RedoLogGroupBean> getRedoLogGroupBeans()
  {
    return m_redoLogGroupBeans;
  }

  /**
   * Get a list of TablespaceBeans.
   */
  public ArrayList<StorageTablespaceBean> getTablespaces()
  {
    // Flattens all containers in ascending id order into a new list. The beans themselves are the
    // stored ones, so changes to them affect this DAO.
    ArrayList<StorageTablespaceBean> tablespaces = new ArrayList<StorageTablespaceBean>();

    Iterator<Integer> containerIter = m_tablespaces.keySet().iterator();

    while (containerIter.hasNext())
    {
      tablespaces.addAll(m_tablespaces.get(containerIter.next()));
    }
    return tablespaces;
  }

  /**
   * This method will update the Datafiles associated with the tablespace
   * based on the new Datafiles list.
   * 
   * @param tablespace
   */
  public void updateDatafilesForTablespace(StorageTablespaceBean tablespace)
  {
    // Replaces, in the flat list, every file whose container and tablespace name match this
    // tablespace with the tablespace's own datafile list. The replacements are appended at the
    // end, so their position in the flat list can change.
    List<StorageDatafileBean> datafiles = getDatafiles(); // retrieve our list
    String tablespaceName = tablespace.getTablespaceName(); // capture the tablespace we're checking

    // First, remove matching Datafiles for this tablespace...
    Iterator<StorageDatafileBean> daoDatafileIterator = datafiles.iterator();
    while (daoDatafileIterator.hasNext())
    {
      StorageDatafileBean daoDatafile = daoDatafileIterator.next();
      if (tablespace.getContainerID() == daoDatafile.getContainerID() && tablespaceName.equals(daoDatafile.getTablespace()))
      {
        daoDatafileIterator.remove();
      }
    }

    // OK, we should be left with a list that only contains Datafiles that
    // are NOT part of the tablespace list that we are adding...
    datafiles.addAll(tablespace.getDatafilesList());
  }

  /**
   * The datafile an OMF node stands for. Its name is decoded by position: the tablespace lies
   * between the first '_' and "_DATAFILE_", and the 1-based file number between the last '_' and
   * '>'. A name lacking these markers makes substring throw.
   */
  public StorageDatafileBean getOMFDatafile(String nodeName, int containerId)
  {
    // For "<OMF_UNDO_TBS_DATAFILE_2>", the text after the first '_' runs up to "_DATAFILE_",
    // giving "UNDO_TBS". The last '_' precedes "2", which gives index 1.
    int tablespaceBeginIndex = nodeName.indexOf("_") + 1;
    int tablespaceEndIndex = nodeName.indexOf("_DATAFILE_");
    String tablespace = nodeName.substring(tablespaceBeginIndex, tablespaceEndIndex);
    int dataFileIndex = 0;
    try
    {
      // The number is made 0-based for list access; if it fails to parse, index 0 is used and
      // the first datafile is returned.
      dataFileIndex = Integer.parseInt(nodeName.substring(nodeName.lastIndexOf("_") + 1, nodeName.indexOf(">"))) - 1;

    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }

    // getTablespace matches names case-insensitively, so the uppercased name from the display
    // still finds a tablespace stored in lowercase. An index past the list's end throws.
    return getTablespace(tablespace, containerId).getDatafilesList().get(dataFileIndex);
  }

  public void removeAttribute(String attributeName, String attributeType)
  {

    // a name may carry its container id after the last '#'; otherwise container 1 is used
    int hashIndex = attributeName.lastIndexOf("#");
    int containerId = 1;
    if (hashIndex != -1)
    {
      // For example, "SYSTEM#3" gives container 3 and name "SYSTEM". A suffix that is not numeric
      // makes parseInt throw.
      containerId = Integer.parseInt(attributeName.substring(hashIndex + 1));
      attributeName = attributeName.substring(0, hashIndex);
    }

    if (attributeName != null && attributeType != null)
    {
      if (attributeType.equals("Tablespace"))
      {
        // Removes the tablespace, then removes from the flat list every datafile that has the same
        // tablespace name and container.
        removeTablespace(attributeName, containerId);

        // The tablespace's datafiles go too, those of its own container only.
        Iterator<StorageDatafileBean> iter = m_datafileList.iterator();
        while (iter.hasNext())
        {
          StorageDatafileBean datafile = iter.next();
          boolean deleteDatafile = attributeName.equals(datafile.getTablespace()) && datafile.getContainerID() == containerId;
          if (deleteDatafile)
            iter.remove();
        }
      }
      else if (attributeType.equals("Datafile"))
      {
        String tablespaceName = null;
        // An OMF node is keyed by its display name, <OMF_tablespace_DATAFILE_n>: it stands for the
        // n-th file of that tablespace, the one DatafileGeneralTab shows for it.
        if (attributeName.startsWith("<OMF_") && attributeName.indexOf("_DATAFILE_") != -1)
        {
          // From here on, attributeName holds the real file name, so the two removals below match
          // on it.
          attributeName = getOMFDatafile(attributeName, containerId).getName();
        }
        // First, remove top-level attribute...
        Iterator<StorageDatafileBean> iter = m_datafileList.iterator();
        while (iter.hasNext())
        {
          StorageDatafileBean datafile = iter.next();
          // Only the first file in the flat list with this exact name is removed, whatever its
          // container. Its tablespace name, combined with containerId, selects the tablespace list
          // cleaned next.
          boolean deleteDatafile = attributeName.equals(datafile.getName());
          if (deleteDatafile)
          {
            tablespaceName = datafile.getTablespace();
            iter.remove();
            break;
          }
        }

        // Next, remove the corresponding Datafile from the list on the
        // Tablespace...
        if (tablespaceName != null)
        {
          Iterator<StorageDatafileBean> iterator = this.getTablespace(tablespaceName, containerId).getDatafilesList().iterator();
          while (iterator.hasNext())
          {
            StorageDatafileBean datafile = iterator.next();
            boolean deleteDatafile = attributeName.equals(datafile.getName());
            if (deleteDatafile)
            {
              iterator.remove();
              break;
            }
          }
        }
      }
      else if (attributeType.equals("Redo Log Group"))
      {
        // Redo groups are matched by id alone, and only the first match is removed. Any container
        // suffix parsed above is ignored here.
        Iterator<RedoLogGroupBean> iter = m_redoLogGroupBeans.iterator();
        while (iter.hasNext())
        {
          RedoLogGroupBean redoLogGroupBean = iter.next();
          boolean deleteRedo = attributeName.equals(redoLogGroupBean.getGroupId());
          if (deleteRedo)
          {
            iter.remove();
            break;
          }
        }
      }
    }
  }

  /**
   * Returns the container ids as Integer objects in ascending order.
   */
  public Object[] getContainerIds()
  {
    return m_tablespaces.keySet().toArray();
  }

  /**
   * Builds a new map on each call. The lists hold the same beans as m_datafileList, and within
   * each container they keep the flat list's order.
   */
  public Map<Integer, ArrayList<StorageDatafileBean>> getConIdDatafileMap()
  {
    Map<Integer, ArrayList<StorageDatafileBean>> conNameMap = new HashMap<Integer, ArrayList<StorageDatafileBean>>();
    Iterator<StorageDatafileBean> datafileIter = m_datafileList.iterator();

    while (datafileIter.hasNext())
    {
      StorageDatafileBean dataFile = datafileIter.next();
      if (conNameMap.containsKey(dataFile.getContainerID()))
      {
        conNameMap.get(dataFile.getContainerID()).add(dataFile);
      }
      else
      {
        ArrayList<StorageDatafileBean> tbNamesList = new ArrayList<StorageDatafileBean>();
        tbNamesList.add(dataFile);
        conNameMap.put(dataFile.getContainerID(), tbNamesList);
      }
    }
    return conNameMap;
  }

  public void setCloneTemplate(boolean cloneTemplate)
  {
    this.cloneTemplate = cloneTemplate;
  }

  public boolean isCloneTemplate()
  {
    return this.cloneTemplate;
  }

  public String[] getRedoLogGroupIDs()
  {
    String[] names = new String[m_redoLogGroupBeans.size()];
    int i = 0;
    for (RedoLogGroupBean redologGroup : m_redoLogGroupBeans)
      names[i++] = redologGroup.getGroupId();
    return context.getDBStorageAtributes().sortRedoGroups(names);
  }

  /**
   * Starts from Object.clone, so the context is shared, then gives the copy new collections.
   * ArrayList.clone copies only the list, so tablespace beans stay shared with the original. The
   * control file, datafile, clone-file and redo group beans are cloned one by one.
   */
  @SuppressWarnings("unchecked")
  public Object clone() throws CloneNotSupportedException
  {
    DBStorageDAO clonedDao = (DBStorageDAO) super.clone();

    clonedDao.m_tablespaces = new TreeMap<Integer, ArrayList<StorageTablespaceBean>>();

    Iterator<Integer> tablespaceIterator = m_tablespaces.keySet().iterator();

    if (m_tablespaces != null)
    {
      while (tablespaceIterator.hasNext())
      {
        Integer containerID = tablespaceIterator.next();
        clonedDao.m_tablespaces.put(containerID, (ArrayList<StorageTablespaceBean>) m_tablespaces.get(containerID).clone());
      }
    }

    if (m_ctrlFileBean != null)
    {
      clonedDao.m_ctrlFileBean = (ControlFileBean) m_ctrlFileBean.clone();
    }

    clonedDao.m_datafileList = new ArrayList<StorageDatafileBean>();

    if (m_datafileList != null)
    {
      Iterator<StorageDatafileBean> datafileIterator = m_datafileList.iterator();
      while (datafileIterator.hasNext())
      {
        clonedDao.m_datafileList.add((StorageDatafileBean) datafileIterator.next().clone());
      }
    }

    clonedDao.m_cloneDatafileList = new ArrayList<CloneDataFileAttributes>();

    if (m_cloneDatafileList != null)
    {
      Iterator<CloneDataFileAttributes> clonedDatafileIterator = m_cloneDatafileList.iterator();
      while (clonedDatafileIterator.hasNext())
      {
        clonedDao.m_cloneDatafileList.add((CloneDataFileAttributes) clonedDatafileIterator.next().clone());
      }
    }

    clonedDao.m_cloneTempfileList = new ArrayList<CloneTempfileAttributes>();

    if (m_cloneTempfileList != null)
    {
      Iterator<CloneTempfileAttributes> clonedTempfileIterator = m_cloneTempfileList.iterator();
      while (clonedTempfileIterator.hasNext())
      {
        clonedDao.m_cloneTempfileList.add((CloneTempfileAttributes) clonedTempfileIterator.next().clone());
      }
    }

    // The copy always holds its redo groups in an ArrayList, whatever collection type the original
    // used.
    clonedDao.m_redoLogGroupBeans = new ArrayList<RedoLogGroupBean>();

    if (m_redoLogGroupBeans != null)
    {
      Iterator<RedoLogGroupBean> redologIterator = m_redoLogGroupBeans.iterator();
      while (redologIterator.hasNext())
      {
        clonedDao.m_redoLogGroupBeans.add((RedoLogGroupBean) redologIterator.next().clone());
      }
    }

    clonedDao.cloneTemplate = cloneTemplate;

    return clonedDao;
  }

  /**
   * API to get the Tablespaces
   */
  public ArrayList<StorageTablespaceBean> getTableSpaceList(int containerId)
  {
    // Returns the stored list itself, so changes to it change this DAO. Returns null for an
    // unknown container.
    return (m_tablespaces.get(Integer.valueOf(containerId)));
  }

  /**
   * A single key, which is the root alone, means a non-container database. An empty map also gives
   * false.
   */
  public boolean isContainerDB()
  {
    return (m_tablespaces.size() > 1);
  }

  /**
   * Returns 1 for null, for the database unique name, or when no pluggable database name matches.
   * If several match, the last one's id wins.
   */
  public int getContainerId(String containerName)
  {
    int containerId = 1;
    if (containerName != null && !containerName.equals(getContext().getCommonAttributes().getDBUniqueName()))
    {
      for (PluggableDatabaseBean pdb : (List<PluggableDatabaseBean>) getContext().getDBStorageAtributes().m_pdbBeanList)
      {
        if (containerName.equals(pdb.getName()))
        {
          containerId = pdb.getContainerId();
        }
      }
    }
    return containerId;
  }

  public boolean isOMFDB()
  {
    // OMF is detected when the db_create_file_dest parameter is marked for inclusion in the
    // context's init parameters.
    return getContext().getInitParamAttributes().getDBParameter("db_create_file_dest").isInclude();
  }

  public boolean isASMDB()
  {
    return (getContext().getStorageType() == 1);
  }
}
