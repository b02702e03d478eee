package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepID;

/**
 * This is a <code>DatabaseStorageAttributes</code> class which
 * contains the storage related attributes of the database
 */
public class DatabaseStorageAttributes
{
  public static final String TABLESPACE_CLASS = "oracle.sysman.assistants.util.storage.StorageTablespaceBean";
  public static final String DATAFILE_CLASS = "oracle.sysman.assistants.util.storage.StorageDatafileBean";
  public static final String CONTROLFILE_CLASS = "oracle.sysman.assistants.util.storage.ControlFileBean";
  ControlFileBean m_ctrlFileBean = new ControlFileBean();
  HashMap<String, StorageTablespaceBean> m_tablespaces = new HashMap<String, StorageTablespaceBean>();
  HashMap<String, RedoLogGroupBean> m_redoLogGroups = new HashMap<String, RedoLogGroupBean>();
  ArrayList<StorageDatafileBean> m_datafileArray = new ArrayList<StorageDatafileBean>();
  /*key=threadID, value=redolog group ID array*/
  HashMap<String, String[]> m_threadToGroupMap = new HashMap<String, String[]>();
  private Hashtable          m_clonedObjectMap  = new Hashtable();
  private Hashtable<StepID, String> m_optionTablespaceMap = new Hashtable<StepID, String>();

  private CloneDatabaseBean m_cloneDatabaseBean = new CloneDatabaseBean();
  private PluggableDatabaseBean m_pdbBean = new PluggableDatabaseBean();
  private boolean           m_isClone = false;
  private InitParamAttributes m_initParamAtributes;
  private String[]          m_allExistingRedoLogs  = null;

  /**
   * Rollback segments
   */
  HashMap<String, RollbackSegmentBean> m_rollBackSegment         = new HashMap<String, RollbackSegmentBean>();

  /**
   *  Pluggable DB List
   **/
  public ArrayList<PluggableDatabaseBean> m_pdbBeanList       =  new ArrayList<PluggableDatabaseBean>() ;

  private int pdbCount = 0;

  private String pdbseedMDfile;
  
  private String pdbseedBackupFile ;
  
  private String  defaultUserTablespaceName = null ;  

  /**
   * Set the attributes
   */
  public DatabaseStorageAttributes(InitParamAttributes initParamAtributes) 
  {
    m_initParamAtributes = initParamAtributes;
  }

  /**
   * Add a datafile to the Database
   * @param datafile The datafile to be added
   */
  public void addDatafile(StorageDatafileBean datafile)
  {
    m_datafileArray.add(datafile);
  }

  /**
   * Reinitialize the database storage attributes
   */
  public void initialize()
  {
    m_redoLogGroups.clear();
    m_datafileArray.clear();
    m_tablespaces.clear();
    if(null != m_ctrlFileBean)
    {
      m_ctrlFileBean.removeAllControlfile();
    }else
      {
        m_ctrlFileBean = new ControlFileBean();
        m_ctrlFileBean.maxDatafiles  = 100;
        m_ctrlFileBean.maxInstances = 8;
        m_ctrlFileBean.maxLogHistory = 1;
        m_ctrlFileBean.maxLogfiles = 16;
        m_ctrlFileBean.maxLogMembers = 3;
      }
    m_optionTablespaceMap.clear();
    m_clonedObjectMap.clear();
    /*need to clear this hashmap too*/
    m_threadToGroupMap.clear();
  }

  /**
   * Add a tablespace to the Database
   * @param tablespace The tablespace to be added
   */
  public void addTablespace(StorageTablespaceBean tablespace)
  {
    /*append containerid to the tablespace
     * so each container can have the same tablespace name with 
     * a unique key*/
    String tblSpaceKey = tablespace.getTablespaceName() + "#" + tablespace.getContainerID();
    // The key is the tablespace name plus "#" plus the container id, so the same name can exist in
    // several containers. For example, USERS in container 3 is stored as "USERS#3". A bean with
    // the same key replaces the earlier entry.
    if(m_tablespaces.containsKey(tblSpaceKey))
      m_tablespaces.remove(tblSpaceKey);
    
    m_tablespaces.put(tblSpaceKey, tablespace);

    /**
     * Add the the undo tablespace, if there is any
     */
    String undoTablespace = m_initParamAtributes.getUndoTablespace();

    // A non-empty undo_tablespace parameter means automatic undo mode. In that mode the parameter
    // is only ever cleared here, never set. It is cleared when the tablespace it names is re-added
    // as a non-undo tablespace.
    if( ! undoTablespace.equals("") ) // AutoUndo Mode
    {
      if(undoTablespace.equals(tablespace.getTablespaceName()))
      {
        if(!tablespace.isUndo()) // edit scenario, where undo was existing and changed to a permanent tablespace in ddb.
        {
          m_initParamAtributes.setUndoTablespaceParams(null);
        }        
      } 
      return;
    }
    else
      if(!tablespace.isUndo()) // manual undo mode only!!!!
      {  
        // In manual undo mode, only an undo tablespace updates the parameter. The last undo
        // tablespace added wins.
        return;
      }
  
    m_initParamAtributes.setUndoTablespaceParams(tablespace.getTablespaceName());

  }

  /**
  * Adds a redo log group and updates the thread to redo log group map.
  * @param redoLogGroup The redo log group to be added
  */
  public void addRedoLogGroup(RedoLogGroupBean redoLogGroup)
  {
    if(m_redoLogGroups.containsKey(redoLogGroup.getGroupId()))
    {
      m_redoLogGroups.remove(redoLogGroup.getGroupId());
    }
    m_redoLogGroups.put(redoLogGroup.getGroupId(), redoLogGroup);
    
    HashMap<String, String []> changedThreadToGroupMap = new HashMap<String, String []>();
    // The map keeps each group id under exactly one thread. A re-added group is removed from every
    // other thread and merged into its own thread's list. Each list is kept in ascending numeric
    // order.
    Iterator<String> threadIt = m_threadToGroupMap.keySet().iterator();
    String newThread = String.valueOf(redoLogGroup.getThread());
    boolean bPresent = false;
    while (threadIt.hasNext())
    {
      String threadID = threadIt.next();
      Trace.out("Current threadID="+threadID);
      Trace.out("newThread threadID="+newThread);
      String[] redoGroups = m_threadToGroupMap.get(threadID.trim());
      ArrayList<String> arRedoGroups = new ArrayList<String>(redoGroups.length);
      /*for the original thread, remove the redoGroup from its redogrouplist*/
      if (!threadID.equals(newThread))
      {
        Trace.out("RedoGroups for thread "+threadID+" "+redoGroups+" "+redoGroups.length);
        arRedoGroups = new ArrayList<String>(redoGroups.length);
        for (int i = 0; i < redoGroups.length; i++)
          if (!redoGroups[i].equals(redoLogGroup.getGroupId()))
            arRedoGroups.add(redoGroups[i]);
          else
            Trace.out("remove redoGroups "+redoGroups[i]+" from thread "+threadID); 

        /*for the original thread, copy the whole redogroup array out except for the 
         * deleted redologgroup*/
        Trace.out("arRedoGroups:"+arRedoGroups.toString()+" adding to thread id "+threadID);
        redoGroups = new String[arRedoGroups.size()];
        arRedoGroups.toArray(redoGroups);
        /*redo group numbers sorted in ascending order*/
        redoGroups = sortRedoGroups(redoGroups); 
        // Replacing the value of a key that already exists is not a structural change to the
        // HashMap. So this put does not break the keySet iterator that is still running.
        m_threadToGroupMap.put(threadID.trim(), redoGroups);
      }
      
      if(threadID.equals(newThread))
      {
        Trace.out("redoGroups.length "+redoGroups.length);
        Trace.out("new redoGroup id "+redoLogGroup.getGroupId());
        /*if thread exists, find the existing redo group array and update
         * the array with added group*/ 
        arRedoGroups = new ArrayList<String>(redoGroups.length);
        for (int i = 0; i < redoGroups.length; i++)
        {
          Trace.out("redoGroups "+redoGroups[i]);
          arRedoGroups.add(redoGroups[i]);
          //if current array already contains the newly added redoLoggroup, we would avoid
          if( redoGroups[i].equals(redoLogGroup.getGroupId()) )
            bPresent = true;
        }
        /*Add the new redo group to arrayList only if this thread doesn't
         * contain it yet.*/
        if (!bPresent)
          arRedoGroups.add(redoLogGroup.getGroupId());
        
        
        /*copy the current array list over to the string array*/
        Trace.out("arRedoGroups:"+arRedoGroups.toString()+" adding to thread id "+threadID);
        redoGroups = new String[arRedoGroups.size()];
        arRedoGroups.toArray(redoGroups);
        /*redo group numbers sorted in ascending order*/
        redoGroups = sortRedoGroups(redoGroups); 
        m_threadToGroupMap.put(threadID.trim(), redoGroups);
      }
    }
    /*if there is no such thread, meaning we need to insert a new thread to 
     * our current thread->group map*/ 
    if(m_threadToGroupMap.isEmpty() || !m_threadToGroupMap.containsKey(newThread))
    {
      Trace.out("This thread doesnot exist in existing thread to group map");
      String [] newRedo = new String[1];
      newRedo[0] = redoLogGroup.getGroupId();
      m_threadToGroupMap.put(newThread.trim(), newRedo);
    }
    
  }

  /**
   * Sort a string array of redogroups
   * @param curRedoGroups a string array which contains all current redo group
   * of a thread
   * @return a sorted redogroup string array
   * */  
  public String[] sortRedoGroups(String[] curRedoGroups)
  {
    String [] toReturn = new String[curRedoGroups.length];
    int[] redoGroupNumbers = new int[curRedoGroups.length];
    for (int i = 0; i<curRedoGroups.length; i++)
    {
      // Every id must parse as an int, or a NumberFormatException is thrown. The sort is numeric,
      // not lexical. For example, ["10","2","7"] becomes ["2","7","10"], whereas string order
      // would put "10" first.
      redoGroupNumbers[i] = Integer.parseInt(curRedoGroups[i]); 
    }
    Sort.qSort(redoGroupNumbers, redoGroupNumbers.length, true);
    
    for (int i = 0; i<redoGroupNumbers.length; i++)
    {
      toReturn[i] = String.valueOf(redoGroupNumbers[i]);
    }  
    return toReturn;
  }
  
  /**
   * Set the controlfile attributes
   * @param ctrlFileBean The control file attributes
   */
  public void setControlFileAttribute(ControlFileBean ctrlFileBean)
  {
    m_ctrlFileBean = ctrlFileBean;
  }

  /**
   * Return the list of tablespace names in the database
   */
  public String[] getTablespaceNames()
  {
    String[] names = new String[m_tablespaces.keySet().size()];
    m_tablespaces.keySet().toArray(names);
    // caters for seeded tablespaced
    ArrayList<String> rootConTBNameList = new ArrayList<String>();
    
    for (int i=0; i<names.length; i++)
    {
      String tbName = names[i];
      int conId=1; 
      // A key with no "#" counts as a root tablespace. A suffix of 0 or 1 also counts as root. A
      // non-numeric suffix makes Integer.valueOf throw. For example, "SYSTEM#1" gives "SYSTEM" and
      // "USERS#3" is left out.
      if(tbName.indexOf("#") > 0)
      {
        String strConId = tbName.substring(tbName.indexOf("#")+1);
        conId = Integer.valueOf(strConId);
        if(conId <= 1)
        {
          rootConTBNameList.add(tbName.substring(0,tbName.indexOf("#")));  
        }
      }
      else
      {
        rootConTBNameList.add(tbName);
      }
    }
    names = new String[rootConTBNameList.size()];
    rootConTBNameList.toArray(names);
    
    // Names are sorted with the default-locale Collator, so their order follows the locale rather
    // than raw character codes.
    Sort.qSort((Object[]) names, names.length, new StringComparator(
                                                                    Collator.getInstance()));
    

    return names;
  }
  
  /**
   * Returns the container id of root pluggable database.
   * 
   * @return the root container id, or 0 if none is found
   */
  private int getRootConId()
  {
    // This returns 0 when no key has a suffix of 0 or 1. HashMap order decides which key is found
    // first. The root-only lookups below then build keys like "SYSTEM#0".
    int rootConId = 0;
    
    // caters for seeded tablespaced
    String[] names =  new String[m_tablespaces.keySet().size()];;
    m_tablespaces.keySet().toArray(names);

    for (int i=0; i<names.length; i++)
    {
      String tbName = names[i];
      int conId=1; 
      if(tbName.indexOf("#") > 0)
      {
        String strConId = tbName.substring(tbName.indexOf("#")+1);
        conId = Integer.valueOf(strConId);
        if(conId <= 1)
        {
          rootConId = conId;
          break;
        }
      }
    }
    return rootConId;
  }  
  /**
   * Return the list of tablespace names in a container
   * @param conId container id
   */
  public String[] getTablespaceNames(int conId)
  {
    String[] names = new String[m_tablespaces.keySet().size()];
    m_tablespaces.keySet().toArray(names);
    
    ArrayList<String> conTBNameList = new ArrayList<String>();
        
    for (int i=0; i<names.length; i++)
    {
      String tbName = names[i];
      if(tbName.indexOf("#") > 0)
      {
        String strConId = tbName.substring(tbName.indexOf("#")+1);
        int tbConId = Integer.valueOf(strConId);
        if(tbConId == conId)
        {
          conTBNameList.add(tbName.substring(0,tbName.indexOf("#")));  
        }
      }
      else
      {
        conTBNameList.add(tbName);
      }
    }
    names = new String[conTBNameList.size()];
    conTBNameList.toArray(names);
    
    Sort.qSort((Object[]) names, names.length, new StringComparator(
                                                                    Collator.getInstance()));
    return names;
  }
  
  public HashMap<Integer,ArrayList<String>> getConIdTableSpaceNameMap()
  {
    String[] names = new String[m_tablespaces.keySet().size()];
    m_tablespaces.keySet().toArray(names);
    // The full "name#id" keys are sorted before they are split. So each container's list comes out
    // in collation order. Keys with no "#" are filed under container 1.
    Sort.qSort((Object[]) names, names.length, new StringComparator(
                                                                    Collator.getInstance()));

    
    HashMap<Integer,ArrayList<String>> conNameMap = new HashMap<Integer,ArrayList<String>>();
        
    for (int i=0; i<names.length; i++)
    {
      String tbName = names[i];
      Integer conId=new Integer(1); 
      String temp = tbName;
      if(tbName.indexOf("#") > 0)
      {
        tbName = temp.substring(0,temp.indexOf("#"));
        String strConId = temp.substring(temp.indexOf("#")+1);
        conId = Integer.valueOf(strConId);
      }
      
      if(conNameMap.containsKey(conId))
      {
        conNameMap.get(conId).add(tbName);
      }
      else
      {
        ArrayList<String> tbNamesList = new ArrayList<String>();
        tbNamesList.add(tbName);
        conNameMap.put(conId, tbNamesList);
      }
    }

    return conNameMap;
  }  
  
  /**
   * Returns the tablespace attribute
   * @param tablespaceName tablespace name
   */
  public StorageTablespaceBean getTablespace(String tablespaceName)
  {
    // This lookup is for the root container only. A tablespace of the same name in a PDB is never
    // returned here. If the name is not present, the result is null.
    String tbNameKey = tablespaceName + "#" + getRootConId();
    return m_tablespaces.get(tbNameKey);
  }
  
  /**
   * Returns the tablespace attribute
   * @param tablespaceName tablespace name
   * @param conId container id
   */
  public StorageTablespaceBean getTablespace(String tablespaceName, int conId)
  {
    String tbNameKey = tablespaceName + "#" + conId;
    return m_tablespaces.get(tbNameKey);
  }
  


  /**
   * Returns the tablespace attributes
   */
  public Collection<StorageTablespaceBean> getTablespaces()
  {
    return m_tablespaces.values();
  }

  /**
   * set the tablespace attribute of the tablespace being cloned
   * @param tablespace container bean
   */
  public void addTablespace(StorageTablespaceBean tablespace, boolean bClone)
  {
    // Registering the bean first applies the same keying and undo-parameter rules as the
    // one-argument form. The clone entry uses the same "name#id" key form.
    addTablespace(tablespace);
    //cloned object map key includes the container id
    String toAppendConId = "#" + tablespace.getContainerID();
    if(bClone)
    {
      m_clonedObjectMap.put(tablespace.getTablespaceName()+toAppendConId,
                          TABLESPACE_CLASS);
    }
  }
  
  /**
   * Returns the Thread -> RedoLogGroup attributes
   */
  public HashMap<String, String[]> getThreadToGroupMap()
  {
    return m_threadToGroupMap;
  }

  /**
   * Returns the datafile attribute
   * @param name datafile name
   */
  public StorageDatafileBean getDatafile(String name)
  {
    Iterator<StorageDatafileBean> dfIt = m_datafileArray.iterator();
    // This returns the first datafile whose name matches exactly, with case significant. It
    // returns null if none matches.
    while (dfIt.hasNext())
    {
      StorageDatafileBean sdb = dfIt.next();
      String dataFileName = sdb.getName();
      if (dataFileName.equals(name))
        return sdb;
    }
    return null;
  }

    /**
   * Returns the datafile attribute
   * @param containerId - container id
   */
  public ArrayList<StorageDatafileBean> getDatafiles(int containerId)
  {
    ArrayList<StorageDatafileBean> dfListToRet = new ArrayList<StorageDatafileBean>();
    
    for (StorageDatafileBean sdb   :  m_datafileArray)
    { 
      if (sdb.getContainerID() == containerId ) 
      {
        dfListToRet.add(sdb);
      }
      
    }
    return dfListToRet;
  }
  
    /**
   * Returns the tablespace attributes of a perticular container
   * 
   * @param  containerId - container id
   * 
   */
  public ArrayList<StorageTablespaceBean> getTableSpaceList(int containerId)
  {
    ArrayList<StorageTablespaceBean> tblSpaceBeanList = new ArrayList<StorageTablespaceBean>();
    Collection<StorageTablespaceBean>  tableSpaces = m_tablespaces.values();
    
    for( StorageTablespaceBean tblsSpaceBean : tableSpaces)
    { 
      if (tblsSpaceBean.getContainerID() == containerId ) 
      {
        tblSpaceBeanList.add(tblsSpaceBean);
      }
    }
    return tblSpaceBeanList;
  }

  
  
  /**
   * Returns the datafile attributes of all the datafiles
   */
  public ArrayList<StorageDatafileBean> getDatafiles()
  {
    return m_datafileArray;
  }

  /**
   * Remove the datafile attributes from list
   * @param name datafile name
   */
  public void removeDatafile(String name)
  {
    StorageDatafileBean sdb = getDatafile(name);
    if (sdb != null)
      m_datafileArray.remove(sdb);
  }

  /**
   * Returns the list of datafiles
   */
  public String[] getDatafileNames()
  {
    String[] datafiles = new String[m_datafileArray.size()];
    Iterator<StorageDatafileBean> dfIt = m_datafileArray.iterator();
    int icount = 0;
    while (dfIt.hasNext())
    {
      StorageDatafileBean sdb = dfIt.next();
      datafiles[icount] = sdb.getName();
      icount++;
    }
    
    return datafiles;
  }

  /**
   * Returns the datafiles of the tablespace
   * @param tablespaceName tablespace name
   * @param conId containerID of pluggable database/Cdb
   */
  public List getDatafilesOfTablespace(String tablespaceName, int conId)
  {
    StorageTablespaceBean stb = getTablespace(tablespaceName, conId);
    // A null bean here, when no such tablespace exists, makes this throw. Only files that are also
    // in the database-wide datafile list are returned, and they are looked up there by name.
    List<StorageDatafileBean> dataFiles = stb.getDatafilesList();

    List<StorageDatafileBean> newDatafilesList = new ArrayList<StorageDatafileBean>();
    Iterator<StorageDatafileBean> dfIt = dataFiles.iterator();
    while (dfIt.hasNext())
    {
      String dataFileName = dfIt.next().getName();
      StorageDatafileBean dfb = getDatafile(dataFileName);
      if (dfb != null)
        newDatafilesList.add(dfb);
    }
    return newDatafilesList;
  }

  /**
   * Removes the tablespaces from the list
   * @param tablespaceName tablespace name
   */
  public void removeTablespace(String tablespaceName)
  {
    // This removes only the root-container entry; see getRootConId for the case where no root key
    // exists.
    String tblSpaceKey = tablespaceName + "#" + getRootConId();
    
    m_tablespaces.remove(tblSpaceKey);
  }
  
  /**
   * Removes the tablespaces from the list
   * @param tablespaceName tablespace name
   */
  public void removeTablespace(String tablespaceName, int conID)
  {
    String tblSpaceKey = tablespaceName + "#" + conID;
    m_tablespaces.remove(tblSpaceKey);
  }  

  /**
   * Removes the tablespaces from the list
   * @param tablespace tablespace attributes to be removed
   */
  public void removeTablespace(StorageTablespaceBean tablespace)
  {
    removeTablespace(tablespace.getTablespaceName() , tablespace.getContainerID());
  }

  /**
   * Sets optional tablespace of assistant into map.
   * @param id StepID of assistant
   * @param name optional tablespace name generated by assistants
   */
  public void setOptionTablespace(StepID id, String name)
  {
    m_optionTablespaceMap.put(id, name);
  }

  /**
   * This method removes optional tablespace corresponding to the
   * id being passed.
   * @param id StepID of assistant
   */
  public void removeOptionTablespace(StepID id)
  {
    String name = m_optionTablespaceMap.get(id);
    if (name != null)
    {
      // The option tablespace is removed from the root container. The map entry is dropped only
      // when a name was recorded for the id.
      removeTablespace(name);
      m_optionTablespaceMap.remove(id);
    }
  }

  /**
   * Returns the optional tablespace name corresponding to the
   * id being passed.
   * @param id StepID of assistant
   */
  public String getOptionTablespaceName(StepID id)
  {
    return m_optionTablespaceMap.get(id);
  }

  /**
   * Returns the controlfile attributes
   */
  public ControlFileBean getControlFileAttribute()
  {
    return m_ctrlFileBean;
  }

  /**
  * Returns the redo log group attributes
  * @param redoLogGroupId The redo log group id
  */
  public RedoLogGroupBean getRedoLogBean(String redoLogGroupId)
  {
    return m_redoLogGroups.get(redoLogGroupId);
  }

  /**
  * Returns the redo log group attributes of the all the redo log groups
  */
  public Collection<RedoLogGroupBean> getRedoLogGroups()
  {
    return m_redoLogGroups.values();
  }

  /**
  * Returns the list of redo log group ids
  */
  public String[] getRedoLogGroupIDs()
  {
    String[] names = new String[m_redoLogGroups.keySet().size()];
    m_redoLogGroups.keySet().toArray(names);
    return sortRedoGroups(names);
  }

  /**
  * Remove the redo log group attributes from the list of redo log groups
  * @param groupId The redo log group id of the redo log group
  * to be removed
  */
  public void removeRedoLogGroups(String groupId)
  {
    RedoLogGroupBean redoLogGroup = m_redoLogGroups.get(groupId);
    if(redoLogGroup != null)
    {
      /*get the thread id of this redo log group*/
      String redoThread = String.valueOf(redoLogGroup.getThread());
      Iterator<String> threadIt = m_threadToGroupMap.keySet().iterator();
      // Only the group's own thread is rewritten, so the iterator sees a value replaced, not a
      // structural change. Unlike addRedoLogGroup, the remaining list is not re-sorted.
      ArrayList arRedoGroups = new ArrayList();
      while (threadIt.hasNext())
      {
        String threadID = threadIt.next();
        if (threadID.equals(redoThread))
        {
          String[] redoGroupsId = m_threadToGroupMap.get(threadID);
          for (int i = 0; i < redoGroupsId.length; i++)
            if (!redoGroupsId[i].equals(redoLogGroup.getGroupId()))
              arRedoGroups.add(redoGroupsId[i]);
          /*the thread keeps all its other redo groups*/
          String [] newRedoGroups = new String[arRedoGroups.size()];
          arRedoGroups.toArray(newRedoGroups);
          m_threadToGroupMap.put(threadID, newRedoGroups);
        }
      }
      
      m_redoLogGroups.remove(groupId);
    }
  }

  /**
   * Returns the temporary tablespace which can be associated with the user
   */
  public String getATempTablespace()
  {
    // A default temporary tablespace is preferred. Any other temporary tablespace is used only
    // when no default one exists. If neither exists, the result is null.
    String tempTblSpace = getATempTablespace(true);
    if (tempTblSpace == null)
      tempTblSpace = getATempTablespace(false);

    return tempTblSpace;
  }

  /**
   * Returns the temporary tablespace which can be associated with the user
   * @param bDefault flag indicating whether this is a default temporary
   *        tablespace.
   */
  public String getATempTablespace(boolean bDefault)
  {
    Collection<StorageTablespaceBean> tableSpaces = getTablespaces();
    Iterator<StorageTablespaceBean> it = tableSpaces.iterator();
    while (it.hasNext())
    {
      StorageTablespaceBean tablespaceAttr = it.next();
      if (tablespaceAttr.isTemporary())
        if (!bDefault || tablespaceAttr.isDefaultTemp())
          return tablespaceAttr.getTablespaceName();
    }

    return null;
  }

  /**
   * Returns the undo tablespace used by dbca
   * @param sid sid
   */
  public String getUndoTablespace(String sid)
  {
    Collection<StorageTablespaceBean> tableSpaces = getTablespaces();
    Iterator<StorageTablespaceBean> it = tableSpaces.iterator();
    while (it.hasNext())
    {
      StorageTablespaceBean tablespaceAttr = it.next();
      if (tablespaceAttr.isUndo())
      {
        // A null sid matches the first undo tablespace found. Otherwise the instance name is
        // compared ignoring case.
        if (sid == null || sid.equalsIgnoreCase(tablespaceAttr.getInstanceName()))
          return tablespaceAttr.getTablespaceName();
      }
    }
    return null;
  }

  /**
   * Returns the controlfiles of the database
   */
  public String getControlFilesForInitParam()
  {
    StringBuffer ctrlFiles = new StringBuffer();
    // An empty string, rather than "()", signals that no control file bean exists.
    if (null == m_ctrlFileBean)
      return "";

    ctrlFiles.append("(");
    ArrayList<ControlFile> imageList = m_ctrlFileBean.ctrlFileList;

    // The result has the form ("/u01/db/control01.ctl", "/u02/db/control02.ctl"). Entries with a
    // null or empty name are skipped. Note that this call also changes each image's stored path so
    // that it ends with the OS separator.
    for( int i =0; i<imageList.size(); i++)
    {
      ControlFile image = imageList.get(i);

      if ( null == image.getName() || image.getName().equals(""))
        continue;

      if ( null != image.getPath())
      {
        String separator = File.separator;
        /*make sure the path separater is correct for each platform*/
        String imagePath = CommonUtils.updatePathWithOSSeparator(image.getPath());
        if ( !imagePath.endsWith(separator))
          image.setPath(imagePath + separator);
      }

      String ctrlFile = image.getPath() + image.getName();
      if(m_ctrlFileBean.OSMMode)
      {
        // In ASM mode the entry is rebuilt as disk group, then an optional template, then an
        // optional alias. The path and name stored on the image are then split at the last ASM
        // separator, but only when text follows it.
        ctrlFile = image.getDiskGroup();
        if(image.getASMTemplate() != null && 
           !image.getASMTemplate().equals(StorageEntity.OSM_DEFAULT_TEMPLATE) )
        {
          ctrlFile = ctrlFile + StorageEntity.OSM_TEMPLATE_START + 
                     image.getASMTemplate() + StorageEntity.OSM_TEMPLATE_END;
        }
        if(image.getAlias() != null && !image.getAlias().equals(""))
        {
          ctrlFile = ctrlFile + StorageEntity.OSM_SEPARATOR + image.getAlias(); 
        }
        
        int sepIndex = ctrlFile.lastIndexOf(StorageEntity.OSM_SEPARATOR);
        if(sepIndex > 0 && (sepIndex+1 < ctrlFile.length()))
        {
          image.setPath(ctrlFile.substring(0,sepIndex+1));
          image.setName(ctrlFile.substring(sepIndex+1));
        }               
      }
      
      // Only the first entry gets no leading comma.
      if(ctrlFiles.toString().equals("("))
          ctrlFiles.append("\"" + ctrlFile + "\""); 
        else
          ctrlFiles.append(", \"" + ctrlFile + "\"");
    }
    ctrlFiles.append(")");
    return ctrlFiles.toString();
  }

  /**
   * Returns all the tablespace block sizes
   */
  public String[] getTablespaceBlockSizes()
  {
    return new String[0];
  }

  /**
   * Returns the diskgroups for which diskgroup password is provided
   */
  public String[] getASMDiskgroups()
  {
    return new String[0];
  }

  /**
   * Returns a flag indicating whether the datbase will use ASM or not
   */
  public boolean isDBUsingASM()
  {
    return false;
  }

  /**
   * Returns the Clone DB bean
   */
  public CloneDatabaseBean getCloneDatabaseBean()
  {
    return m_cloneDatabaseBean;
  }

  /**
   * Set the Clone DB bean
   * @param cloneBean the clone database bean to be set
   */
  public void setCloneDatabaseBean(CloneDatabaseBean cloneBean)
  {
    m_cloneDatabaseBean = cloneBean;
  }
  
  /**
   * Returns the isClone value 
   */
  public boolean isClone()
  {
    return m_isClone;
  }

  /**
   * Set the isClone value
   * @param isClone value to be set 
   */
  public void setIsClone(boolean isClone)
  {
    m_isClone = isClone;
  }
  
  /**
   * Updates the control file, datafile, pdb and redo log storage attributes
   * @param storageType 0 for file system, 1 for ASM
   * @param isOMF whether oracle managed files are used
   * @param filepath file locations or disk groups
   */
  public void updateStorageAttributes(int storageType, boolean isOMF, 
                          String[] filepath)
  {
    // storageType 0 means file system and 1 means ASM. Any other value leaves both modes false, so
    // names and paths are not rewritten. The OMF and ASM flags are still reset.
    String dbNameParameter = null;
    boolean osmMode = false;
    boolean fsMode  = false;
    if(storageType == StepContext.FS)
    {
      fsMode = true;
    }      
    else
    if(storageType == StepContext.OSM)
    {
      osmMode = true;
    }
    Trace.out("updating StorageAttributes...");
    ControlFileBean ctrlFileAttribute = getControlFileAttribute();
    ArrayList<ControlFile>  ctrlFiles = ctrlFileAttribute.getcontrolFiles(); 
    
    ctrlFileAttribute.OMFMode = isOMF; 
    ctrlFileAttribute.OSMMode = osmMode; 
    
    Trace.out("ControlFile size : "+ctrlFiles.size());
    
    for(int j = 0; j < ctrlFiles.size(); j++)
    {
      ControlFile image = ctrlFiles.get(j);
      if(osmMode)
      {
        if(filepath != null && filepath.length > 0)
        {
          String diskGroup = "";
          // Control file j uses filepath[j] when that exists and filepath[0] otherwise. For
          // example, with two paths and three control files, the third file reuses the first path.
          if(filepath.length > j)
            diskGroup = filepath[j];
          else
            diskGroup = filepath[0];
          
          /*clean up the diskgroup string*/
          if(diskGroup != null)
          {
            diskGroup = CommonUtils.updatePathWithOSSeparator(diskGroup);
            // Only the part before the first separator is kept as the disk group. For example,
            // "+DATA/orcl" becomes "+DATA".
            int separatorIndex = diskGroup.indexOf(File.separator);
            if( separatorIndex != -1)
            {
              //separator encountered
              diskGroup = diskGroup.substring(0,separatorIndex);
            }
          }
          
          image.m_diskGroup = diskGroup;
        }
        // The name is "control0" followed by j+1, so the tenth file becomes control010.ctl, not
        // control10.ctl.
        image.m_name = "control0" + (j+1)  + ".ctl";
        image.m_alias = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME")
                    + File.separator + image.m_name;
        image.m_path = image.m_diskGroup  + File.separator + 
                    CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME")+
                    File.separator;
      }
      else if(!isOMF)
      {
        if(fsMode)
        {
          if(filepath != null && filepath.length > 0)
          {
            image.m_name = "control0" + (j+1)  + ".ctl";
            if(filepath.length > j)
              image.m_path = filepath[j];
            else
              image.m_path = filepath[0];
          }
        }
      }
    }
    setControlFileAttribute(ctrlFileAttribute);
    
    // Update StorageTablespaces
    Collection<StorageTablespaceBean> colTableSpaces = getTablespaces();
    
    // Remove all datafiles from DB
    String[] datafiles = getDatafileNames();
    // All datafiles are cleared first. They are rebuilt below from each tablespace's own list, so
    // the database-wide list ends up matching the tablespaces.
    for(int k=0; k< datafiles.length ; k++)
    {
      removeDatafile(datafiles[k]);
    }
    
    // The collection is copied to an array first, because removeTablespace and addTablespace below
    // change the map behind the values view. Iterating that view directly would throw
    // ConcurrentModificationException.
    StorageTablespaceBean[] tablespaceObjs = new StorageTablespaceBean[colTableSpaces.size()];
    colTableSpaces.toArray(tablespaceObjs);
    Trace.out("tablespaceObjs.length > " + tablespaceObjs.length);
    for(int i = 0; i <tablespaceObjs.length ; i++)
    {
      StorageTablespaceBean tablespaceAttr = tablespaceObjs[i];
      StorageDatafileBean[] tbspdfObj = new StorageDatafileBean[tablespaceAttr.getDatafilesList().size()];
      
      // The array snapshot is taken before the list is emptied. Files are then re-added one by one
      // through setDatafile.
      tablespaceAttr.getDatafilesList().toArray(tbspdfObj);
      tablespaceAttr.getDatafilesList().removeAll(tablespaceAttr.getDatafilesList());
      
      //add datafiles
      Trace.out("tbsdatafile Obj length > " + tbspdfObj.length);
      for(int j = 0; j <tbspdfObj.length ; j++)
      {
        StorageDatafileBean tbspdfAttr = tbspdfObj[j]; 
        Trace.out("update datafile " + tbspdfAttr.getFileName() + " container id " +tbspdfAttr.getContainerID());

        tbspdfAttr.OMFMode = isOMF;
        tbspdfAttr.ASMMode = osmMode;
        if(osmMode)
        {
          if(filepath != null && filepath.length > 0)
          {
            String diskGroup = filepath[0];
            
            /*clean up the diskgroup string*/
            if(diskGroup != null)
            {
              diskGroup = CommonUtils.updatePathWithOSSeparator(diskGroup);
              int separatorIndex = diskGroup.indexOf(File.separator);
              if( separatorIndex != -1)
              {
                //separator encountered
                diskGroup = diskGroup.substring(0,separatorIndex);
              }
            }
            tbspdfAttr.setDiskgroup(diskGroup);
            // Datafile names count from 1 within each tablespace. For example, the second file of
            // USERS gets an alias ending in users02.dbf. All datafiles use filepath[0] only.
            tbspdfAttr.m_alias = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") 
              + File.separator + tbspdfAttr.getTablespace().toLowerCase() + "0" + (j+1) + ".dbf";
          }
        }
        else if (!isOMF)
        {
          if(fsMode)
          {
            // filepath[0] is concatenated with no separator added, so it must already end in one.
            if(filepath != null && filepath.length > 0)
            tbspdfAttr.m_name = filepath[0] 
                                     + tbspdfAttr.getTablespace().toLowerCase() + "0" + (j+1) + ".dbf";
          }
          
        }
        addDatafile(tbspdfAttr);
        tablespaceAttr.setDatafile(tbspdfAttr);
      }

      // add tablespace to database storage
      removeTablespace(tablespaceAttr.getTablespaceName(), tablespaceAttr.getContainerID());
      tablespaceAttr.OMFMode = isOMF;
      tablespaceAttr.ASMMode = osmMode;
      addTablespace(tablespaceAttr);

    }
    
    // update default user tablespace for pdb
    if(filepath != null && filepath.length > 0)
    {
      String defaultRootPath = filepath[0];
      defaultRootPath = CommonUtils.updatePathWithOSSeparator(defaultRootPath);
      List<PluggableDatabaseBean> pdbs = getPdbBeanList();
      boolean isAsm = storageType == StepContext.OSM ? true : false;
  
      if (pdbs.size() > 0)
      {
        /**
         * Append the db name and pdbname to default root path.
         */ 
        String separator = File.separator;
        dbNameParameter = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME");
        // The DB_UNIQUE_NAME marker is appended only if the path does not already contain it. The
        // PDB_NAME level is added only for file systems. For example, "/u01/data" becomes
        // "/u01/data/<DB_UNIQUE_NAME marker>/<PDB_NAME marker>".
        if(!defaultRootPath.contains(dbNameParameter))
          defaultRootPath = defaultRootPath + separator + dbNameParameter;
        if(!isAsm)
          defaultRootPath = defaultRootPath + separator + CommonAttributes.getVariableWithMarkers("PDB_NAME");
        
        PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(null);
        
        for (PluggableDatabaseBean pdb : pdbs)
        {
          // PDBs with no user tablespaces are left unchanged.
          if (!(pdb.getUserTableSpaces().size() > 0))
            continue;
          pdb.setIsASM(isAsm);
          pdbUtils.populateDefaultUserTablespaceAttr(pdb, defaultRootPath, true);
          //for OMF
          if (isOMF)
          {
            pdb.setCreateFromOMF(); 
          }
          else
          pdb.setCreateCommonDataFileLocation(); 
               
        }        
          
      }      
    }

    // Groups are processed in ascending numeric id order, so redo file numbering follows the group
    // order.
    String[] redoGroupIds = getRedoLogGroupIDs();
    // count runs across all groups and members. For example, two groups with two members each give
    // redo01.log through redo04.log, and the tenth file is redo010.log.
    int count = 0; // to generate seq no for redo names
    Trace.out("Redo Bean length " + redoGroupIds.length);
    for(int i = 0; i < redoGroupIds.length; i++)
    {
      RedoLogGroupBean redoAttr = getRedoLogBean(redoGroupIds[i]);
      Trace.out("Udating Redo Group " + redoAttr.toString());
      redoAttr.OMFMode = isOMF;
      redoAttr.ASMMode = osmMode;
      ArrayList<RedoFile> members = redoAttr.getRedoMembers();
      for(int j = 0; j < members.size(); j++)
      {
        RedoFile member = members.get(j);
        
        if(osmMode)
        {
          String diskGroup = "";
          if(filepath != null && filepath.length > 0)
          {
            // The redo file location is indexed by group position i, not by member. Group i uses
            // filepath[i] when it exists and filepath[0] otherwise.
            if(filepath.length > i)
              diskGroup = filepath[i];
            else
              diskGroup = filepath[0];
           /*clean up the diskgroup string*/
          if(diskGroup != null)
          {
            diskGroup = CommonUtils.updatePathWithOSSeparator(diskGroup);
            int separatorIndex = diskGroup.indexOf(File.separator);
            if( separatorIndex != -1)
            {
              //separator encountered
              diskGroup = diskGroup.substring(0,separatorIndex);
            }
          }
            member.m_diskGroup = diskGroup;
          }
          member.m_name = "redo0" + ++count +  ".log";
          member.m_alias = CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME")
                       + File.separator + member.m_name;
          member.m_path = member.m_diskGroup + File.separator + 
                    CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME")+
                    File.separator;
        }
        else if(!isOMF)
        {
          if(fsMode)
          {
            if(filepath != null && filepath.length > 0)
            {
              member.m_name = "redo0" + ++count +  ".log";
              if(filepath.length > i)
                member.m_path = filepath[i];
              else
                member.m_path = filepath[0];
            }
          }
        }
      }
      // The group is re-added so that the thread-to-group map is rebuilt for its thread.
      addRedoLogGroup(redoAttr);
    }
  } 
  
  public void setAllExistingRedoLogs(String[] allExistingRedoLogs)
  {
    // A null argument is ignored, so an earlier list is kept.
    if (allExistingRedoLogs != null)
    {
      Trace.out("All Existing Redo Logs length: " + allExistingRedoLogs.length);
      m_allExistingRedoLogs = allExistingRedoLogs; 
    }
  }  
  
  public String[] getAllExistingRedoLogs()
  {
    return m_allExistingRedoLogs;
  }
  
  public PluggableDatabaseBean getPluggableDatabaseBean(){
    return m_pdbBean;    
  }
  
  public void setPluggableDatabaseBean(PluggableDatabaseBean pdbBean){
    this.m_pdbBean = pdbBean;
  }
  
  /**
   * Add a <code>RollbackSegmentBean</code> object to the Hashmap of
   * rollback segements
   * @param rollBackSegment RollbackSegment bean
   */
  public void addRollbackSegment(RollbackSegmentBean rollBackSegment)
  {
    m_rollBackSegment.put(rollBackSegment.name,
                          rollBackSegment);
  } 
  
  /**
   * Get a <code>RollbackSegmentBean</code> object from the hashmap based on
   * rollback segement name
   * @param rollbackSegmentName Rollback segment which needs to be returned
   */
  public RollbackSegmentBean getRollbackSegment(String rollbackSegmentName)
  {
    return m_rollBackSegment.get(rollbackSegmentName);
  }

  /**
   * Returns a list of all the rollback segments
   * @return list of rollback segements contained in hashmap
   */
  public String[] getRollbackSegmentNames()
  {
    String[] names = new String[m_rollBackSegment.keySet().size()];
    m_rollBackSegment.keySet().toArray(names);
    return names;
  }
  
  /**
   * Returns a plugable Database from container id
   * @return PluggableDatabaseBean object
   */
  public PluggableDatabaseBean getPluggableDB(int conId)
  {
    
    // This returns the first PDB in the list with this container id, or null if there is none.
    for(PluggableDatabaseBean pdb : m_pdbBeanList)
       if( pdb.getContainerId() == conId )
         return pdb;
    
    return null;
  }  
  
  /**
     * Returns probable location of datafiles: db_create_file_dest if it is
     * set, otherwise the location of an existing datafile.
     * 
     * @return the datafile location, or null if none is found
     * @throws VariableFormatException
     * @throws VariableNotFoundException
     */
    public String getDefaultDatafilePath(StepContext context, boolean cloneDB) throws VariableNotFoundException,
    VariableFormatException
    {
      // check db_create_file_dest
      DBParameter dbParam = context.getInitParamAttributes().getDBParameter("db_create_file_dest");
      // An included db_create_file_dest takes priority over any datafile location. Its variables
      // are substituted before it is returned.
      if (dbParam != null && dbParam.isInclude())
        return (context.getCommonAttributes().replaceVariables(dbParam.getStringValue()));
      // check for datafile path
      if (cloneDB)
      {
        CloneDatabaseBean clonDBBean = getCloneDatabaseBean();
        int size = clonDBBean.getDatafiles().size();
        for (int i = 0; i < size; i++)
        {
          CloneDataFileAttributes dfAttr = clonDBBean.getDatafiles().get(i);
          // When consolidation is disabled, datafiles of containers above 1 are skipped. The
          // directory of the first remaining non-undo file is returned.
          if(!context.getCommonAttributes().isEnableDBConsolidation()
              && dfAttr.m_conId > 1) {
            Trace.out("Skipping pdb datafiles");
          } else if (!dfAttr.isUndo()) {
            String dfNamePath = context.getCommonAttributes().replaceVariables(dfAttr.getName());
            File dfFile = new File(dfNamePath);
            return dfFile.getParent();
          }
        }
      }
      else
      {
        // The result is the path of the first SYSTEM datafile in the root container. Getting no
        // SYSTEM tablespace here makes this throw.
        StorageTablespaceBean systemTablespace = getTablespace("SYSTEM");
        for (Iterator iterator = systemTablespace.getDatafilesList().iterator(); iterator.hasNext();)
        {
          StorageDatafileBean sdb = (StorageDatafileBean) iterator.next();
          return context.getCommonAttributes().replaceVariables(sdb.getPath());
        }
      }
      return null;
    }

    /**
     * Returns the ASM disk group of the datafiles.
     * 
     * @return the disk group, or an empty string if none is found
     * @throws VariableFormatException
     * @throws VariableNotFoundException
     */
    public String getDefaultDiskGroup(StepContext context, boolean cloneDB) throws VariableNotFoundException,
    VariableFormatException
    {
      String defaultDiskGroup = "";
        // check for datafile path
      if (cloneDB)
      {
        CloneDatabaseBean clonDBBean = getCloneDatabaseBean();
        int size = clonDBBean.getDatafiles().size();
        for (int i = 0; i < size; i++)
        {
          CloneDataFileAttributes dfAttr = clonDBBean.getDatafiles().get(i);
          if(!context.getCommonAttributes().isEnableDBConsolidation()
              && dfAttr.m_conId > 1) {
            Trace.out("Skipping pdb datafiles");
          } else if (!dfAttr.isUndo()) {
            String dfNamePath = context.getCommonAttributes().replaceVariables(dfAttr.getName());
            /*clean up the diskgroup string*/
            dfNamePath = CommonUtils.updatePathWithOSSeparator(dfNamePath);
            Trace.out("dfNamePath "+dfNamePath);
            //get the diskgroup
            if(dfNamePath.startsWith("+"))
            {
              if( dfNamePath.indexOf(File.separator) > 0)
                dfNamePath = dfNamePath.substring(0,dfNamePath.indexOf(File.separator));
              
              defaultDiskGroup = dfNamePath;
              break;
            }
          }
        }
      }
      else
      {
        Collection<StorageTablespaceBean> colTableSpaces = getTablespaces();
        for (StorageTablespaceBean tablespaceAttr : colTableSpaces)
        {
          StorageDatafileBean[] tbspdfObj = new StorageDatafileBean[tablespaceAttr.getDatafilesList().size()];
          
          tablespaceAttr.getDatafilesList().toArray(tbspdfObj);
          for (StorageDatafileBean tbspdfAttr : tbspdfObj)
          {
            // This returns the disk group of the first ASM datafile found in map order. It returns
            // "" if there is none.
            if(tbspdfAttr.ASMMode)
            {
              defaultDiskGroup = tbspdfAttr.getDiskGroup();
              return defaultDiskGroup;
            }
          }
        }        
      }
      return defaultDiskGroup;
    }  
  
  /**
   * Returns a clone of the tablespace attribute
   * @param tablespaceName tablespace name
   * @param conId container id
   */
  public StorageTablespaceBean getClonedTablespace(String tablespaceName, int conId) 
  throws CloneNotSupportedException
  {
    String tbNameKey = tablespaceName + "#" + conId;
    StorageTablespaceBean tablespace = m_tablespaces.get(tbNameKey);
        
    // A missing key returns null rather than throwing.
    return tablespace != null ? (StorageTablespaceBean) tablespace.clone() : tablespace;
  }
  
  /**
   * Returns a clone of the controlfile attributes
   */
  public ControlFileBean getClonedControlFileAttribute() throws CloneNotSupportedException
  {
    return m_ctrlFileBean != null ? (ControlFileBean) m_ctrlFileBean.clone() : m_ctrlFileBean;
  }
  
  public ArrayList<StorageDatafileBean> getClonedDatafiles() throws CloneNotSupportedException 
  {
    ArrayList<StorageDatafileBean> clonedDatafiles =  new ArrayList<StorageDatafileBean>();
               
    if(m_datafileArray != null)
    {
      // loop through all the datafiles 
      for(StorageDatafileBean datafile : m_datafileArray)
      {
        //add a cloned datafile to clonedDatafiles
        if (datafile != null)
        {
          clonedDatafiles.add((StorageDatafileBean) datafile.clone());
        }
      }
    }
    return clonedDatafiles;
  }  
  
  
  public ArrayList<CloneDataFileAttributes> getClonedDatafilesForCloneTemplate() throws CloneNotSupportedException 
  {
    ArrayList<CloneDataFileAttributes> clonedCloneDatafiles =  new ArrayList<CloneDataFileAttributes>();
       
    // The outer check is on m_datafileArray, but the files cloned here come from the clone
    // database bean.
    if(m_datafileArray != null)
    {
      // loop through all the clone datafiles 
      for(CloneDataFileAttributes cloneDatafile : getCloneDatabaseBean().getDatafiles())
      {
        //add a cloned datafile to clonedCloneDatafiles
        if (cloneDatafile != null)
        {
          clonedCloneDatafiles.add((CloneDataFileAttributes) cloneDatafile.clone());
        }
      }
    }
    return clonedCloneDatafiles;
  }  
  
  /**
   * Returns the cloned created tempfile attributes for clone Template
   */
  public ArrayList<CloneTempfileAttributes> getClonedTempfilesForCloneTemplate() throws CloneNotSupportedException {
   
    ArrayList<CloneTempfileAttributes> clonedCloneTempfiles = new ArrayList<CloneTempfileAttributes>();
    
    if(getCloneDatabaseBean().m_tempfiles != null)
    {
      // loop through all the tempfiles for cloning
      for (CloneTempfileAttributes cloneTempfile : getCloneDatabaseBean().m_tempfiles)
      {
        // create clone and add to the list
        if (cloneTempfile != null)
        {
          clonedCloneTempfiles.add((CloneTempfileAttributes) cloneTempfile.clone());
        }
      }
    }
    return clonedCloneTempfiles;
  }
  
  public Collection<RedoLogGroupBean> getClonedRedoLogGroups() 
  {
    
    Collection<RedoLogGroupBean> redoLogGroupList = m_redoLogGroups.values();
    Collection<RedoLogGroupBean> clonedRedoLogGroupList = new ArrayList<RedoLogGroupBean>();
    
    if(redoLogGroupList != null)
    {
      // loop through all the redo log groups 
      for(RedoLogGroupBean redoLogGroup : redoLogGroupList)
      {
        //add a cloned redo log group to clonedRedoLogGroupList
        if (redoLogGroup != null)
        {
          clonedRedoLogGroupList.add((RedoLogGroupBean)redoLogGroup.clone());
        }
        else
        {
          clonedRedoLogGroupList.add(redoLogGroup);
        }
      }
    }
    return clonedRedoLogGroupList;
  }
  public ArrayList<StorageTablespaceBean> getClonedPluggableTablespaces() throws CloneNotSupportedException{
    ArrayList<StorageTablespaceBean> clonedPluggableTablespaces = new ArrayList<StorageTablespaceBean>();
    if(getPluggableDatabaseBean()!= null){
      for(StorageTablespaceBean pluggableTablespace: getPluggableDatabaseBean().getDataFileListFromMDFile()){
        clonedPluggableTablespaces.add((StorageTablespaceBean) pluggableTablespace.clone());
      }
    }
    return clonedPluggableTablespaces;
  }
  
  public void removeTablespacesWithConId(int conId)
  {
    // Entries are removed through the iterator so that the entry-set iteration stays valid.
    Iterator<Map.Entry<String, StorageTablespaceBean>> entryIterator = m_tablespaces.entrySet().iterator();
    while (entryIterator.hasNext())
    {
      Map.Entry<String, StorageTablespaceBean> tablespaceEntry = entryIterator.next();
      if (tablespaceEntry.getValue().getContainerID() == conId)
      {
        entryIterator.remove();
      }

    }
  }  

  /** 
   * @param pdbBeanList
   */
  public void setPdbBeanList(ArrayList<PluggableDatabaseBean> pdbBeanList)
  {
    this.m_pdbBeanList = pdbBeanList;
  }

  /**
   * @return the pdbBeanList
   */
  public ArrayList<PluggableDatabaseBean> getPdbBeanList()
  {
    return m_pdbBeanList;
  }
  
  /**
   * @param pdbCount
   */
  public void setPdbCount(int pdbCount)
  {
    this.pdbCount = pdbCount;
  }

  /**
   * @return the pdbCount
   */
  public int getPdbCount()
  {
    return pdbCount;
  }    
  
  
  public String getPDBSeedMDFile()
  {
    return pdbseedMDfile;
  }

  public void setPDBSeedMDFile(String pdbseedMDFile)
  {
    this.pdbseedMDfile = pdbseedMDFile;
  }  
  
  public String getPDBSeedBackupFile()
  {
    return pdbseedBackupFile;
  }

  public void setPDBSeedBackkupFile(String pdbseedBackupFile)
  {
    this.pdbseedBackupFile = pdbseedBackupFile;
  }  

  /**
   * @return the option Tablespace Map
   */
  public Hashtable<StepID, String> getOptionTablespaceMap()
  {
    return m_optionTablespaceMap;
  }
  /**
   * @return the defaultUserTablespaceName
   */
  public String getDefaultUserTablespaceName()
  {
    return defaultUserTablespaceName;
  }

  /**
   * @param defaultUserTablespaceName the defaultUserTablespaceName to set
   */
  public void setDefaultUserTablespaceName(String defaultUserTablespaceName)
  {
    this.defaultUserTablespaceName = defaultUserTablespaceName;
  }  
}
