package oracle.sysman.assistants.util.asm;

import java.util.List;
import java.util.Vector;

import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Holds one diskgroup row: sizes, redundancy, state, templates and, in a cluster, the instances it
 * is mounted on. A node total of 0 marks an object built with the non-RAC constructor.
 */
public class DiskGroup {
  protected String m_redundancy;
  protected String m_diskGroupName;
  protected Long m_freeSize;
  protected Long m_size;
  protected String m_state;
  protected boolean m_bSelected;

  // templates in the diskgroup
  protected List m_templates = null;

  // template names + whether they are DB specific
  protected Vector m_templateInfo = null;

  /**
   * This count is kept apart from m_mountInsts. incrInstCount raises it without adding a name, so
   * it can exceed the list size.
   */
  protected int m_mountInstCnt;           // mounted instance count
  protected Vector m_mountInsts;          // mounted instances
  protected int m_totalNumNodes;          // total number of nodes in cluster
  private String m_asmCompat;
  private String m_dbCompat;

  public static final String HIGH = "High";
  public static final String NORMAL = "Normal";
  public static final String EXTERNAL = "External";
  public static final String COMPATIBLE_121000 ="12.1.0.0.0";
  
  /**
   * Constructor for the DGs for non RAC env.
   *
   * @param diskGroupName
   * @param size
   * @param freeSize
   * @param redundancy
   * @param state
   */
  public DiskGroup(String diskGroupName, String size, String freeSize,
      String redundancy, String state) {
    m_diskGroupName = diskGroupName;
    // Both sizes must be decimal integer strings. A null or non-numeric value throws
    // NumberFormatException.
    m_size = new Long(size);
    m_freeSize = new Long(freeSize);
    m_redundancy = redundancy;
    m_state = state;
  }

  /**
   * Constructor for DGs for a RAC node
   * @param diskGroupName
   * @param size
   * @param freeSize
   * @param redundancy
   * @param state
   * @param totalNumNodes - total nodes in cluster
   */
  public DiskGroup(String diskGroupName, String size, String freeSize,
      String redundancy, String state, int totalNumNodes) {
    // Only this constructor creates m_mountInsts, so addInst and isMountedOnInst need an object
    // built here.
    this(diskGroupName, size, freeSize, redundancy, state);
    m_mountInstCnt = 0;
    m_mountInsts= new Vector();
    m_totalNumNodes = totalNumNodes;
  }

  public String getASMCompatibility()
  {
     return m_asmCompat; 
  }
  
  public void setASMCompatibility(String compat)
  {
     m_asmCompat=compat; 
  }
  public String getDBCompatibility()
  {
     return m_dbCompat; 
  }
  
  public void setDBCompatibility(String compat)
  {
     m_dbCompat=compat; 
  }
  
  /**
   * Name of the diskgroup
   *
   * @return the diskgroup name
   */
  public String getDiskGroupName() {
    return m_diskGroupName;
  }

  public void setDiskGroupName(String diskGroupName)
  {
    m_diskGroupName = diskGroupName;
  }

  public boolean isSelected() {
    return m_bSelected;
  }

  public void setSelected(boolean bVal)
  {
    m_bSelected = bVal;
  }

  /**
   * The disk space used by the diskgroup
   *
   * @return
   */
  public Long getDiskSize() {
    return m_size;
  }

  public void setDiskSize(Long size)
  {
    m_size = size;
  }

  /**
   * Free space available in the diskgroup
   *
   * @return
   */
  public Long getFreeSize() {
    return m_freeSize;
  }

  public void setFreeSize(Long freeSize)
  {
    m_freeSize = freeSize;
  }

  public String getRedundancy() {
    return m_redundancy;
  }

  public void setRedundancy(String redundancy)
  {
    m_redundancy = redundancy;
  }

  /**
   *  @return a string representing the state of the diskgroup. For a RAC
   * this will have the disgroup state followed by mounted on num nodes..for ex.
   * Mounted(3/4)
   */
  public String getStateString() {
    // A zero node total means no cluster counts are shown. For example, state MOUNTED on 3 of 4
    // nodes gives "MOUNTED (3/4)". The state must not be null here.
    if (m_totalNumNodes != 0 &&
      !m_state.equalsIgnoreCase("DISMOUNTED")) {
      StringBuffer stateStr = new StringBuffer(m_state);
      stateStr.append(" ("+m_mountInstCnt+"/"+m_totalNumNodes+")");
      return stateStr.toString();
    }
    else
      return m_state;
  }

  public String getState() {
    return m_state;
  }

  public void setState(String state) {
    m_state = state;
  }

  /**
   * Returns the list of templates defined for this DG.
   *
   * @return
   */
  public List getTemplates() {
    return m_templates;
  }

  public void setTemplates(List templates)
  {
    m_templates = templates;
  }

  /**
   * Get the list of system defined templates for this diskgroup.
   *
   * @return if these can not be discovered it returns null
   *
   */
  public Vector getTemplatesInfo() {
    return m_templateInfo;
  }

  public void setTemplatesInfo(Vector templatesInfo) {
    m_templateInfo = templatesInfo;
  }

  public int getInstanceCount()
  {
    return m_mountInstCnt;
  }

  public void incrInstCount()
  {
    m_mountInstCnt++;
  }

  public void addInst(String instName)
  {
    m_mountInsts.add(instName);
    incrInstCount();
  }

  public boolean isMountedOnInst(String instName) {
    boolean isMounted = m_mountInsts.indexOf(instName) >= 0;

    // on non-Unix platforms instance names are compared ignoring case
    if (!OsUtilsBase.isUnix()) {
      for (int i=0;i<m_mountInsts.size();i++) {
        if (((String)m_mountInsts.get(i)).equalsIgnoreCase(instName))
          return true;
      }
      // An exact match is also a case-insensitive match, so reaching this line means no instance
      // matched.
      isMounted = false;
    }

    return isMounted;
  }

  public String getPrettyMountedList()
  {
    StringBuffer list = new StringBuffer();
    int i;

    if (m_mountInsts != null && m_mountInsts.size() > 0)
    {
      // The loop stops before the last name so no trailing separator is added: [a, b, c] gives "a,
      // b, c". A null or empty list gives an empty string.
      for (i=0; i<m_mountInsts.size()-1; i++)
        list.append((String)m_mountInsts.elementAt(i) + ", ");
      // the last one
      list.append((String)m_mountInsts.elementAt(i));
    }

    return list.toString();
  }

  public int getTotalNumNodes() {
    return m_totalNumNodes;
  }

  /**
   * does the diskgroup need updating.
   *
   * @return
   */
  public boolean needsUpdate() {
    // The comparison ignores case. A null state throws here, unlike in isMounted.
    if (m_state.equalsIgnoreCase("DISMOUNTED"))
        return true;
    return false;
  }

  /**
   * Values that need updating in the table ..dgname can not be changed.
   * @param size
   * @param freeSize
   * @param type
   * @param state
   */
   
  public void updateDGProperties(String size, String freeSize,String type, String state)
  {
     // If freeSize fails to parse, m_size has already been replaced while the other fields keep
     // their old values.
     m_size = new Long(size);
     m_freeSize = new Long(freeSize);
     m_redundancy=type;
     m_state=state;
  }
  /**
   * Whether the diskgroup is mounted.
   * @return
   */
  public boolean isMounted() {
    // With the constant first, a null state returns false instead of throwing.
    if ("MOUNTED".equalsIgnoreCase(m_state))
      return true;
    return false;
  }
}
