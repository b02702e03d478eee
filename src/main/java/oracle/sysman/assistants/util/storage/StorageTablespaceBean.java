/*
 * Holds the editable settings of one tablespace: type flags, extent allocation, default storage
 * values and an ordered list of datafile beans. getSQLGenerator hands these settings to
 * TablespaceSQLGenerator, which builds the CREATE statement from them. Size totals are sums over
 * the named datafiles only, so blank rows such as those added by addADatafile are left out. clone
 * gives the copy its own list of cloned datafiles. Several int fields use -1 or -2 as "not set"
 * markers that the generator compares against the public default constants.
 */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StorageTablespaceBean implements Cloneable, StorageBean 
{
  // Tablespace Type String
  public final static String TABLESPACE_PERM = "PERMANENT";
  public final static String TABLESPACE_TEMP = "TEMPORARY";
  public final static String TABLESPACE_UNDO = "UNDO";

  public final static String MB = "MB";
  public final static String GB = "GB";
  public final static String KB = "KB";
  public static final String YES = "YES";

  // Allocation Type
  public final static int AUTO_ALLOCATION    = 1;
  public final static int UNIFORM_ALLOCATION = 2;
  public final static int USER_ALLOCATION    = 3;

  /**
   * The generator compares fields against these markers and leaves out the matching DEFAULT
   * STORAGE keyword when they are equal. maxExtendsDefault is -2 because -1 (UNLIMITEDSIZE)
   * already means MAXEXTENTS UNLIMITED.
   */
  public static final int initSizeDefault = -1;
  public static final int increaseSizeDefault = -1;
  public static final int minExtendsDefault = -1;
  public static final int maxExtendsDefault = -2;
  public static final int increasePercentDefault =- 1;
  public static final int UNLIMITEDSIZE = -1;
  public static final int minExtentSizeDefault = -1;
  /**
   * The generator compares the minimum extent unit against this value, ignoring case, to decide
   * whether a MINIMUM EXTENT clause is needed.
   */
  public static final String minExtentSizeUnit_default = StorageEntity.KBYTES.stringValue();

  private String  m_TablespaceName;
  /**
   * Stored and printed by toString, but the generator picks the UNDO, TEMPORARY or PERMANENT
   * clause from m_bUndo and m_temp instead. Setting this field alone does not change the generated
   * statement.
   */
  private String  m_type            = TABLESPACE_PERM;
  private boolean m_bDefaultTemp    = false;
  private boolean m_bUndo           = false; 
  private boolean m_temp            = false;

  // local anagement or dictionary management
  private boolean m_bLocal          = false; 

  // tablespace block size
  private int     m_blockSize       = -1; 

  // Allocation clause
  private int     m_allocation      = AUTO_ALLOCATION;
  /**
   * Read only when m_allocation is UNIFORM_ALLOCATION and extent management is local. The
   * generator then emits UNIFORM SIZE from these two fields.
   */
  private String  m_uniAllocationSizeUnit = KB;
  private int     m_uniAllocationSize = -1;

  // default storage clause
  private int    m_initSize         = 128;
  private String m_initSizeUnit     = KB;
  private int    m_increaseSize     = -1;
  private String m_increaseSizeUnit = MB;
  private int    m_increasePercent  = 0;
  private int    m_minExtends       = 1;
  /**
   * Used for MINIMUM EXTENT, which is emitted only for dictionary-managed permanent tablespaces.
   */
  private int    m_minExtendsSize   = 128;
  private String m_minExtendsSizeUnit = KB;
  /**
   * Exposed through getMaxSize and setMaxSize. A value of -1 produces MAXEXTENTS UNLIMITED and -2
   * leaves the keyword out.
   */
  private int    m_maxExtends       = 4096;

  // logging
  private boolean  m_logging          = false; 

  //recoverable
  private boolean  m_recovverable    = false;

  // maximum segment size
  private int    m_maxFreeSpace     = 0;

  // create big file tablespace
  private boolean m_bigfile;

  // default user tablespace
  private boolean m_defaultUserTablespace = false;

  // container id
  private int m_conId = 1;

  /**
   * The generator emits datafiles in list order; for a bigfile tablespace it emits only the first
   * entry.
   */
  private List<StorageDatafileBean> m_datafilesList  = new ArrayList<StorageDatafileBean>();

  private int           m_pageSize = -1;
  /**
   * Holds "YES" or "NO" as set by setAutoReSize.
   */
  private String        m_autoReSize = YES;
  private String        m_pageSizeUnit = KB;

  /**
   * Defaults to true; setBigfile(true) also forces it to true.
   */
  private boolean       m_segmentspaceManagement    = true;

  private boolean       m_existing = true;
  private boolean       m_isModified = false;

  //for ASM
  public boolean OMFMode = false;
  /**
   * Public mode flags copied by clone; toString prints ASMMode.
   */
  public boolean ASMMode = false;
  private String m_instanceName;

  private boolean m_useDefExtentSize;
  

  public String getTablespaceName() {
    return m_TablespaceName;
  }

  public void setTablespaceName(String name) {
    m_TablespaceName = name;
  }

  public String getType() {
    return m_type;
  }

  public String getInstanceName() {
    return m_instanceName;
  }
  
  public void setInstanceName(String instName) {
    m_instanceName = instName;
  }

  public boolean isDefaultExtentSize(){
    return m_useDefExtentSize;
  }
  
  public void useDefaultExtentSize(boolean buseDefESize){
	    m_useDefExtentSize = buseDefESize;
  }

  public void setType(String type) {
    m_type = type;
  }

  public boolean isDefaultTemp() {
    return m_bDefaultTemp;
  }

  public void setDefaultTemp(boolean bDefaultTemp) {
    m_bDefaultTemp = bDefaultTemp;
  }

  public boolean isModified() {
    return m_isModified;
  }

  public void setModified(boolean bModified) {
    m_isModified = bModified;
  }

  public boolean isExisting() {
    return m_existing;
  }

  public void setExisting(boolean bExists) {
    m_existing = bExists;
  }

  /**
   * Adds getSizeMB of every datafile whose name is non-null and non-blank, so placeholder rows
   * count for nothing. For example, files of 100 and 50 MB plus one unnamed row give 150. An empty
   * list gives 0.
   */
  public int getSizeMB() {
    List dfList = getDatafilesList();
    int size = 0;
    Iterator datafileIter = dfList.listIterator();
    while(datafileIter.hasNext()) {
        StorageDatafileBean dataFileAttrs =
            (StorageDatafileBean)datafileIter.next();
        if (dataFileAttrs.getName() != null &&
            !dataFileAttrs.getName().trim().equals("")){
            size += dataFileAttrs.getSizeMB();
        }
    }
    return size;
  }

  /**
   * Same filtering as getSizeMB, summing free space instead.
   */
  public int getFreeSpaceMB() {
      List dfList = getDatafilesList();
      Iterator datafileIter = dfList.listIterator();
      int freeMB = 0;
      while(datafileIter.hasNext()) {
          StorageDatafileBean dataFileAttrs =
              (StorageDatafileBean)datafileIter.next();
          if (dataFileAttrs.getName() != null &&
              !dataFileAttrs.getName().trim().equals("")){
              freeMB += dataFileAttrs.getFreeSpaceMB();
          }
      }
      return freeMB;
  }

  public int getBlockSize() {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize) {
    m_blockSize = blockSize;
  }

  public int getPageSize() {
    return m_pageSize;
  }

  public void setPageSize(int pageSize) {
    m_pageSize = pageSize;
  }

  public String getAutoReSize() {
    return m_autoReSize;
  }

  public void setAutoReSize(String autoReSize) {
    // Only the exact string "0" maps to "NO"; any other value, including "NO", is stored as "YES".
    // A null argument throws NullPointerException.
    String resize = "YES";
    if(autoReSize.equals("0")) {
       resize = "NO";
      }
    m_autoReSize = resize;
  }

  public int getIncreaseSize() {
    return m_increaseSize;
  }

  public void setIncreaseSize(int increaseSize) {
    m_increaseSize = increaseSize;
  }

  public String getIncreaseSizeUnit() {
    return m_increaseSizeUnit;
  }

  public void setIncreaseSizeUnit(String increaseSizeUnit) {
    m_increaseSizeUnit = increaseSizeUnit;
  }

  public int getMaxSize() {
    return m_maxExtends;
  }

  public void setMaxSize(int maxSize) {
    m_maxExtends = maxSize;
  }

  public String getPageSizeUnit() {
    return m_pageSizeUnit;
  }

  public void setPageSizeUnit(String pageSizeUnit) {
    m_pageSizeUnit = pageSizeUnit;
  }


  public boolean isBigfile() {
    return m_bigfile;
  }

  public void setBigfile(boolean bigfile) {
    m_bigfile = bigfile;
    // Turning bigfile on also turns on automatic segment space management. This makes a locally
    // managed bigfile tablespace meet the generator's BIGFILE condition unless that flag is later
    // cleared. Turning bigfile off leaves the flag unchanged.
    if( bigfile ) {
      setAutomaticSegmentSpaceManagement( bigfile );
    }
  }

  public boolean isAutomaticSegmentSpaceManagement() {
    return m_segmentspaceManagement;
  }

  public void setAutomaticSegmentSpaceManagement(boolean bAutosegmentspaceManagement) {
    m_segmentspaceManagement = bAutosegmentspaceManagement;
  }

  /**
   * Get the list of data files
   * @return m_datafilesList
   */
  public List<StorageDatafileBean> getDatafilesList() {
    // Returns the live list, so changes a caller makes to it change this bean.
    return m_datafilesList;
  }

  /**
   * Adds a data file to the list of data files bean
   * @param datafile
   */
  public void setDatafile(StorageDatafileBean datafile) {
    // Appends rather than replaces, so the same file can be added more than once.
    m_datafilesList.add(datafile);
  }

  /**
   * Removes data file from the list of data files bean
   */
  public void removeDatafilesList() {
    m_datafilesList.clear();
  }

  /**
   * Sets the list of data files bean
   * @param list
   */
  public void setDatafilesList(List<StorageDatafileBean> list) {
    // Keeps the caller's list object itself; later changes to that list show up here.
    this.m_datafilesList = list;
  }

  /**
   * Returns the data file beand on the name
   * @param name
   * @return bean
   */
  public StorageDatafileBean getDatafile(String name){
    // Linear scan returning the first entry whose name equals the argument exactly, case included.
    // Returns null if nothing matches; entries with null names are skipped.
    String key = null;
    StorageDatafileBean bean = null;
    for( int i=0; i<m_datafilesList.size() ; i++ ){
      key = m_datafilesList.get(i).getName();
      if( key != null && key.equals(name) ){
        bean = m_datafilesList.get(i);
        break;
      }
    }
    return bean;
  }

  /**
   * Returns true if there is an extra data file record.  There should always be
   *  one available for an add operation
   * @return true if there is an extra data file record
   */
  public boolean hasExtraDatafile(){
    // Checks only the last entry: true when its name is null or blank. An empty list gives false.
    boolean lastRowEmpty = false;
    if( m_datafilesList.size() > 0 ){
      StorageDatafileBean lastDatafile =
             m_datafilesList.get(m_datafilesList.size()-1);
      lastRowEmpty = (lastDatafile.getName() == null ||
                      lastDatafile.getName().trim().equals(""));
    }
    return lastRowEmpty;
  }

  /**
   * Adds a new data file to be added in future
   */
  public void addADatafile(){
    // Appends a new entry marked as not existing, so it stands for a file still to be created.
    StorageDatafileBean newDatafile = new StorageDatafileBean();
    newDatafile.setExisting(false);
    m_datafilesList.add(newDatafile);
  }

  /**
   * cloning the tablespace storage bean
   */
  public Object clone() throws CloneNotSupportedException
  {
    // super.clone already copies every field shallowly, so the assignments below repeat it. Fields
    // not listed, such as m_bLocal, m_defaultUserTablespace and newBeanObj, still carry over. Only
    // the datafile list is replaced.
    StorageTablespaceBean clonedBean = (StorageTablespaceBean) super.clone();

    clonedBean.m_type            = m_type;
    clonedBean.m_TablespaceName  = m_TablespaceName;
    clonedBean.m_bDefaultTemp    = m_bDefaultTemp;
    clonedBean.m_bUndo           = m_bUndo;
    clonedBean.m_blockSize       = m_blockSize;

    clonedBean.m_temp                 = m_temp;
    clonedBean.m_allocation           = m_allocation;
    clonedBean.m_uniAllocationSizeUnit = m_uniAllocationSizeUnit;
    clonedBean.m_uniAllocationSize    = m_uniAllocationSize;
    clonedBean.m_initSize             = m_initSize;
    clonedBean.m_initSizeUnit         = m_initSizeUnit ;
    clonedBean.m_increaseSize         = m_increaseSize;
    clonedBean.m_increaseSizeUnit     = m_increaseSizeUnit ;
    clonedBean.m_increasePercent      = m_increasePercent;
    clonedBean.m_minExtends           = m_minExtends;
    clonedBean.m_minExtendsSize       = m_minExtendsSize;
    clonedBean.m_minExtendsSizeUnit   = m_minExtendsSizeUnit;
    clonedBean.m_maxExtends           = m_maxExtends;
    clonedBean.m_logging              = m_logging ;
    clonedBean.m_recovverable         = m_recovverable;
    clonedBean.m_maxFreeSpace         = m_maxFreeSpace;
    clonedBean.m_conId                = m_conId;

    clonedBean.m_pageSize        = m_pageSize;
    clonedBean.m_autoReSize      = m_autoReSize;
    clonedBean.m_pageSizeUnit    = m_pageSizeUnit;
    clonedBean.m_segmentspaceManagement         = m_segmentspaceManagement;
    clonedBean.m_existing        = m_existing;
    clonedBean.m_isModified      = m_isModified;

    clonedBean.OMFMode             = OMFMode;
    clonedBean.ASMMode             = ASMMode;
    clonedBean.m_instanceName      = m_instanceName;
    clonedBean.m_recovverable      = m_recovverable;
    clonedBean.m_useDefExtentSize  = m_useDefExtentSize;
    //big file
    clonedBean.m_bigfile           = m_bigfile;

    // create a new data file list
    clonedBean.m_datafilesList  = new ArrayList<StorageDatafileBean>();
    // A fresh list of cloned entries means adding or removing datafiles on the copy leaves the
    // original's list untouched.
    for( int i=0; i<m_datafilesList.size() ; i++ ){
      StorageDatafileBean clonedDatafileBean = (StorageDatafileBean) m_datafilesList.get(i).clone();
      clonedBean.m_datafilesList.add(clonedDatafileBean);
    }

    return clonedBean;
  }

  /**
   * toString
   */
  public String toString() 
  {
    // Prints name, type, undo flag and ASM mode, then each datafile's name, disk group and ASM
    // flag by index. It reads the datafile fields directly, which works because both classes share
    // a package.
    StringBuffer sb = new StringBuffer();

    sb.append("Name :" + this.m_TablespaceName );
    sb.append("\nType :" + this.m_type );
    sb.append("\nm_bUndo :" + this.m_bUndo);
    sb.append("\nASM :" + this.ASMMode);
    sb.append("\nType :" + this.m_type );

    for ( int i=0; i<this.m_datafilesList.size(); i++ )
    {
      sb.append("\ndatafile ["+i+"].name :" + m_datafilesList.get(i).m_name );
      sb.append("\ndatafile ["+i+"].m_diskGroup :" + m_datafilesList.get(i).m_diskGroup );
      sb.append("\ndatafile ["+i+"].ASMMode :" + m_datafilesList.get(i).ASMMode );
    }
    return sb.toString();
  }


  public int getAllocation() {
    return m_allocation;
  }


  public void setAllocation(int m_allocation) {
    this.m_allocation = m_allocation;
  }


  public String getUniAllocationSizeUnit() {
    return m_uniAllocationSizeUnit;
  }


  public void setUniAllocationSizeUnit(String m_uniAllocationSizeUnit) {
    this.m_uniAllocationSizeUnit = m_uniAllocationSizeUnit;
  }


  public int getUniAllocationSize() {
    return m_uniAllocationSize;
  }


  public void setUniAllocationSize(int m_uniAllocationSize) {
    this.m_uniAllocationSize = m_uniAllocationSize;
  }


  public int getInitSize() {
    return m_initSize;
  }


  public void setInitSize(int m_initSize) {
    this.m_initSize = m_initSize;
  }


  public String getInitSizeUnit() {
    return m_initSizeUnit;
  }


  public void setInitSizeUnit(String m_initSizeUnit) {
    this.m_initSizeUnit = m_initSizeUnit;
  }


  public int getIncreasePercent() {
    return m_increasePercent;
  }


  public void setIncreasePercent(int m_increasePercent) {
    this.m_increasePercent = m_increasePercent;
  }


  public int getMinExtends() {
    return m_minExtends;
  }


  public void setMinExtends(int m_minExtends) {
    this.m_minExtends = m_minExtends;
  }


  public int getMinExtendsSize() {
    return m_minExtendsSize;
  }


  public void setMinExtendsSize(int m_minExtendsSize) {
    this.m_minExtendsSize = m_minExtendsSize;
  }


  public String getMinExtendsSizeUnit() {
    return m_minExtendsSizeUnit;
  }


  public void setMinExtendsSizeUnit(String m_minExtendsSizeUnit) {
    this.m_minExtendsSizeUnit = m_minExtendsSizeUnit;
  }


  public boolean isLogging() {
    return m_logging;
  }


  public void setLogging(boolean m_logging) {
    this.m_logging = m_logging;
  }


  public boolean isRecovverable() {
    return m_recovverable;
  }


  public void setRecovverable(boolean m_recovverable) {
    this.m_recovverable = m_recovverable;
  }


  public int getMaxFreeSpace() {
    return m_maxFreeSpace;
  }


  public void setMaxFreeSpace(int m_maxFreeSpace) {
    this.m_maxFreeSpace = m_maxFreeSpace;
  }


  /**
   * The undo flag takes precedence: an undo tablespace is never reported as temporary, whatever
   * m_temp holds.
   */
  public boolean isTemporary() {
    if(isUndo())
      return false;
    return m_temp;
  }


  public void setTemporary(boolean temp) {
    m_temp = temp;
  }


  public boolean isUndo() {
    return m_bUndo;
  }


  public void setUndo(boolean m_bUndo) {
    this.m_bUndo = m_bUndo;
  }


  public boolean isLocal() {
    return m_bLocal;
  }


  public void setLocal(boolean m_bLocal) {
    this.m_bLocal = m_bLocal;
  }


  public int getContainerID() {
      return m_conId;
  }


  public void setContainerID(int conID) {
      this.m_conId = conID;
  }


  /**
   * Each call returns a new generator that keeps a reference to this bean. It reads the fields
   * when SQL is generated, not when it is created.
   */
  public SQLGenerator getSQLGenerator() 
  {
    return new TablespaceSQLGenerator(this);
  }

  /**
   * Sets a blank name, local management and a new empty datafile list; other fields keep their
   * values. A blank name matters because generator methods call equals on the name, which would
   * throw on the initial null.
   */
  public void initialize()
  {
    this.setTablespaceName("");
    this.setLocal(true);

    this.setDatafilesList(new ArrayList<StorageDatafileBean>());
  }

  public void setDefaultUserTablespace(boolean defaultUserTablespace) {
      m_defaultUserTablespace = defaultUserTablespace;
  }
    
  public boolean isDefaultUserTablespace() {
      return m_defaultUserTablespace;
  }

  /**
   * Not read anywhere in this class; clone copies the reference.
   */
  private Object newBeanObj;
  public Object getNewBeanObj(){
  return newBeanObj;
  }

  public void setNewBeanObj(Object newBeanObj){
  this.newBeanObj = newBeanObj;
  }
}
