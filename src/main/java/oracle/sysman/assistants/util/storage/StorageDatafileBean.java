/*
 * Value object for one tablespace datafile: its name and location, size with a unit, reuse and
 * autoextend settings with an increment and a maximum size, status, container id and file number.
 * The name, path, alias and disk group live in inherited StorageEntity fields. Sizes are converted
 * through the inherited getSizeInMB and getSizeInKB. ASMMode switches getName from the stored file
 * name to a disk group name. getSQLGenerator hands the bean to DatafileSQLGenerator, and equals
 * compares only the file's identity and sizing fields.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 
 * DESCRIPTION
 * 
 * This class is a value object for Tablespace datafiles.
 * 
 */
public class StorageDatafileBean extends StorageEntity implements Cloneable, StorageBean
{

  // CLASS VARIABLES
  public static final String MB                     = "MB";
  public static final String GB                     = "GB";
  public static final String KB                     = "KB";
  public static final String TB                     = "TB";

  /**
   * These are the values for m_status; getStatus and setStatus pass the int through without
   * checking it.
   */
  public final static int    ONLINE                 = 0;
  public final static int    OFFLINE                = 1;
  public final static int    RECOVER                = 2;
  
  private String             m_tablespace           = "";
  private boolean            m_temporary;
  private boolean            m_online               = true;
  private int                m_status               = ONLINE;
  private int                m_size;
  private String             m_sizeUnit             = MB;

  private boolean            m_bReuse               = false;
  private boolean            m_bAutoExtend          = false;

  private int                m_increment;
  private String             m_incrementUnit        = KB;

  /**
   * -1 means there is no maximum size, and isUnlimited derives its answer from this value.
   */
  private int                m_maxSize              = -1;
  private String             m_maxSizeUnit          = MB;
  private int                m_freeSpaceMB          = 0;
  private boolean            m_existing             = true;
  /**
   * isUnlimited recomputes this from m_maxSize, so the stored value can lag until that call.
   */
  private boolean            m_unlimited            = true;
  private String             m_file_afn;
  private int                m_conId                = 1;


  public boolean             OMFMode;

  /**
   * This flag makes getName() return the DISKGROUP based name instead of the File name.
   */
  public boolean             ASMMode;

  
  private Object  newBeanObj;


  public StorageDatafileBean()
  {
  }

  public boolean isTemporary()
  {
    return m_temporary;
  }

  public void setTemporary(boolean temp)
  {
    m_temporary = temp;
  }

  public boolean isUnlimited()
  {
    // Reading also writes here, so a setMaxSize(-1) made elsewhere shows up as unlimited.
    m_unlimited = (m_maxSize == -1);
    return m_unlimited;
  }

  public void setUnlimited(boolean unlimited)
  {
    // Turning unlimited off sets the maximum to 0, so a real size must then be set through
    // setMaxSize.
    m_maxSize = (unlimited ? -1 : 0);
    m_unlimited = unlimited;
  }

  public boolean isOnline()
  {
    return m_online;
  }
  
  public void setOnline(boolean online) {
	  m_online = online;
  }

  public int getStatus() {
	  return m_status;
  }
  
  public void setStatus(int status) {
	  m_status = status;
  }
  
  public String getTablespace()
  {
    return m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace;
  }

  public void setDiskgroup(String diskgroup)
  {
    m_diskGroup = diskgroup;
  }

  public String getDiskgroup()
  {
    return m_diskGroup;
  }

  public void setFreeSpaceMB(int freeSpaceMB)
  {
    m_freeSpaceMB = freeSpaceMB;
  }

  public int getFreeSpaceMB()
  {
    int sizeMB = 0;
    // A file that is not existing counts as wholly free, so a new 100 MB file reports 100, while
    // an existing file reports the stored free space.
    if ( isExisting() )
    {
      sizeMB = m_freeSpaceMB;
    }
    else
    {
      sizeMB = getSizeMB();
    }
    return sizeMB;
  }

  public int getSizeMB()
  {
    // The cast cuts whatever getSizeInMB returns down to an int.
    return((int)getSizeInMB(String.valueOf(m_size), m_sizeUnit));
  }

  /**
   * Converts m_size from m_sizeUnit to kilobytes, then to megabytes rounded to three decimals. For
   * example 1536 KB gives 1.5 and 2048 MB gives 2048.0.
   */
  public float getSizeMBfloat()
  {
    DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
    float         sizeKB = getSizeInKB(String.valueOf(m_size), m_sizeUnit);
    
    // Formatting with Locale.US keeps a dot as the decimal mark, which Float.parseFloat needs. The
    // round trip rounds the value to three places.
    sizeKB=Float.parseFloat(df.format(sizeKB/1024));
    return sizeKB;
  }
  
  private String getFileSeparator(String path) {
    // A slash wins if the path contains one anywhere, then a backslash. A path with neither, such
    // as a bare name, gets a slash, and C:\oradata yields a backslash.
    if (path.lastIndexOf("/") > -1)
      return "/";
    if (path.lastIndexOf("\\") > -1)
      return "\\";
    return "/";
  }

  public String getName()
  {
    // An ASM name needs both the flag and a disk group; otherwise the plain stored name is
    // returned.
    if( ASMMode && m_diskGroup != null) {
        String dfName = null;
        
        if (m_alias != null && m_alias.trim().length() > 0) {
          // File.separator is the platform's own separator, so disk group DATA with alias
          // sys01.dbf gives +DATA/sys01.dbf where that separator is a slash. A blank alias gives
          // just +DATA.
          dfName = m_diskGroup + File.separator + m_alias;
        } else {
          dfName = m_diskGroup;
        }

        // A disk group that already starts with + is left as is, so the prefix never doubles.
        if (dfName.startsWith("+")) {
          return dfName;
        } else {
          return "+" + dfName;
        }      
    }
    else {
      return m_name;
    }
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setName(String filename, String directory) {
    String separator = getFileSeparator(directory);
    
    // The end test trims the directory, but the separator is added to the untrimmed text, so
    // /u01/oradata becomes /u01/oradata/. A null directory throws.
    if (!directory.trim().endsWith(separator)) {
      directory += separator;
    }
    m_name = filename;
    // The directory goes to m_path, while getPath below derives its answer from m_name alone.
    m_path = directory;
  }

  public String getPath()
  {
    File file = new File(m_name);
    // This returns null when m_name has no parent directory, for example a bare file name.
    return file.getParent();
  }
  
  public String getFileName()
  {
    File file = new File(m_name);
    String name = file.getName();
    // The name is cut at the first dot, so system01.dbf gives system01 and a.b.dbf gives a. A name
    // starting with a dot has index 0 and is kept whole.
    int extIndex = name.indexOf(".");
    if (extIndex > 0) {
      name = name.substring(0, extIndex);
    }
    return name;
  }

  public boolean isExisting()
  {
    return m_existing;
  }

  public void setExisting(boolean bExists)
  {
    m_existing = bExists;
  }

  public int getSize()
  {
    return m_size;
  }

  public void setSize(int size)
  {
    m_size = size;
  }

  public String getSizeUnit()
  {
    return m_sizeUnit;
  }

  public void setSizeUnit(String sizeUnit)
  {
    m_sizeUnit = sizeUnit;
  }

  public String getIncrementUnit()
  {
    return m_incrementUnit;
  }

  public void setIncrementUnit(String incrementUnit)
  {
    m_incrementUnit = incrementUnit;
  }

  public String getMaxSizeUnit()
  {
    return m_maxSizeUnit;
  }

  public void setMaxSizeUnit(String maxSizeUnit)
  {
    m_maxSizeUnit = maxSizeUnit;
  }

  public boolean isReuse()
  {
    return m_bReuse;
  }

  public void setReuse(boolean bReuse)
  {
    m_bReuse = bReuse;
  }

  public boolean isAutoExtend()
  {
    return m_bAutoExtend;
  }

  public void setAutoExtend(boolean bAutoExtend)
  {
    m_bAutoExtend = bAutoExtend;
  }

  public int getIncrement()
  {
    return m_increment;
  }

  public void setIncrement(int increment)
  {
    m_increment = increment;
  }

  public int getMaxSize()
  {
    return m_maxSize;
  }

  public void setMaxSize(int maxSize)
  {
    m_maxSize = maxSize;
  }

  /**
   * @return the m_conId
   */
  public int getContainerID()
  {
    return m_conId;
  }

  /**
   * @param conID the m_conId to set
   */
  public void setContainerID(int conID)
  {
    m_conId = conID;
  }

  public String getFileAFN()
  {
    return m_file_afn;
  }

  public void setFileAFN(String file_afn)
  {
    m_file_afn = file_afn;
  }

  /**
   * @inheritDoc
   */
  public boolean equals(Object obj)
  {
    if (this == obj) return true;

    // The exact class must match, so a subclass instance never equals a StorageDatafileBean.
    // Status, online, temporary, existing, container id, file number, free space and the mode
    // flags are not compared.
    if (obj == null || obj.getClass() != this.getClass()) return false;

    StorageDatafileBean bean = (StorageDatafileBean)obj;
    return ((m_tablespace == bean.m_tablespace) || (m_tablespace != null && m_tablespace.equals(bean.m_tablespace)))
        && ((m_name == bean.m_name) || (m_name != null && m_name.equals(bean.m_name)))
        && ((m_diskGroup == bean.m_diskGroup) || (m_diskGroup != null && m_diskGroup.equals(bean.m_diskGroup)))
        && m_size == bean.m_size
        && ((m_sizeUnit == bean.m_sizeUnit) || (m_sizeUnit != null && m_sizeUnit.equals(bean.m_sizeUnit)))
        && m_increment == bean.m_increment
        && ((m_incrementUnit == bean.m_incrementUnit) || (m_incrementUnit != null && m_incrementUnit
            .equals(bean.m_incrementUnit))) && m_maxSize == bean.m_maxSize
        && ((m_maxSizeUnit == bean.m_maxSizeUnit) || (m_maxSizeUnit != null && m_maxSizeUnit.equals(bean.m_maxSizeUnit)))
        && m_bReuse == bean.m_bReuse && m_bAutoExtend == bean.m_bAutoExtend;
  }


  public Object getNewBeanObj()
  {
    return newBeanObj;
  }

  public void setNewBeanObj(Object newBeanObj)
  {
    this.newBeanObj = newBeanObj;
  }

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone copies every field value, so fields not listed below, such as newBeanObj and the
    // inherited path and alias, reach the clone as shared references. Unlike
    // RedoLogGroupBean.clone, a failure is thrown rather than turned into null.
    StorageDatafileBean clonedBean = (StorageDatafileBean)super.clone();
    clonedBean.m_tablespace = m_tablespace;
    clonedBean.m_name = m_name;
    clonedBean.m_diskGroup = m_diskGroup;
    clonedBean.m_size = m_size;
    clonedBean.m_sizeUnit = m_sizeUnit;
    clonedBean.m_bReuse = m_bReuse;
    clonedBean.m_bAutoExtend = m_bAutoExtend;
    clonedBean.m_increment = m_increment;
    clonedBean.m_incrementUnit = m_incrementUnit;
    clonedBean.m_maxSize = m_maxSize;
    clonedBean.m_maxSizeUnit = m_maxSizeUnit;
    clonedBean.m_freeSpaceMB = m_freeSpaceMB;
    clonedBean.m_existing = m_existing;
    clonedBean.m_unlimited = m_unlimited;
    clonedBean.m_temporary = m_temporary;
    clonedBean.m_online = m_online;
    clonedBean.m_status = m_status;
    clonedBean.m_file_afn = m_file_afn;
    clonedBean.m_conId = m_conId;
    clonedBean.OMFMode = OMFMode;
    clonedBean.ASMMode = ASMMode;

    return clonedBean;
  }

  public SQLGenerator getSQLGenerator()
  {
    // Each call makes a new DatafileSQLGenerator bound to this bean.
    return new DatafileSQLGenerator(this);
  }
  
}
