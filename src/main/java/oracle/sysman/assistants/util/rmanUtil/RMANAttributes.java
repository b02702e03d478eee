package oracle.sysman.assistants.util.rmanUtil;

public class RMANAttributes
{

  /**
   * Defaults to "disk" until setDeviceType replaces it.
   */
  private String deviceType = "disk";   

  private String format = "%U%M%D%Y";   
  private boolean blockChangeTrackingOn = true;   
  private String backupDestination;   
  private String tag;   
  /**
   * Kept as text, not a number, so callers may pass either a bare number or one already ending in
   * "M".
   */
  private String backupSetSize; 
  private String parallelism;  
  private String dbId;       
  /**
   * Defaults to "BZIP2" until setCompressionAlgorithm replaces it.
   */
  private String compressionAlgorithm = "BZIP2";
  private String dataFileIds;   
  private String m_pdbName;
  
  /**
   * Appends "M" when the stored size is non-blank and has no trailing "M", and writes the result
   * back into the field, so e.g. "100" becomes "100M" on the first call. Later calls return "100M"
   * unchanged. Null, empty or blank values are returned as they are.
   */
  public String getBackupSetSizeMB()
  {
    // if the backupSetSize is just a number, we need to add 'M'
    if (backupSetSize != null && 
        !backupSetSize.trim().equals("") && 
          !backupSetSize.endsWith("M"))
        backupSetSize = backupSetSize + "M";
    
    return backupSetSize;
  }

  public void setBackupSetSizeMB(String size)
  {
    backupSetSize = size;
  }

  public String getCompressionAlgorithm()
  {
    return compressionAlgorithm;
  }

  public void setCompressionAlgorithm(String alg)
  {
    compressionAlgorithm = alg;
  }

  public String getDbId()
  {
    return dbId;
  }

  public void setDbId(String id)
  {
    dbId = id;
  }

  /**
   * Gives the deviceType to be entered while pre-configuring device
   * @return - device type
   */
  public String getDeviceType()
  {
    return deviceType;
  }

  /**
   * @return - format to be used for backup
   */
  public String getFormat()
  {
    return format;
  }

  /**
   * @return destination for backup
   */
  public String getBackupDestination()
  {
    return backupDestination;
  }

  /**
   * @return tag for back pieces
   */
  public String getTag()
  {
    return tag;
  }

  /**
   * @return true if block change tracking is on else false
   */
  public boolean isBlockChangeTrackingOn()
  {
    return blockChangeTrackingOn;
  }

  /**
   * @param type sets the deviceType
   */
  public void setDeviceType(String type)
  {
    deviceType = type;
  }

  /**
   * @param format sets the format for backup
   */
  public void setFormat(String format)
  {
    this.format = format;
  }

  /**
   * @param dest sets backup location
   */
  public void setBackupDestination(String dest)
  {
    backupDestination = dest;
  }

  /**
   * @param tag sets tag to be used
   */
  public void setTag(String tag)
  {
    this.tag = tag;
  }

  /**
   * @param bct enables/disables block change tracking
   */
  public void setBlockChangeTrackingOn(boolean bct)
  {
    blockChangeTrackingOn = bct;
  }
  
 /**
  * @return comma seperated df ids of each datafile 
  */
 public String getDataFileIds()
 {
   return dataFileIds;
 }
  
 /**
  * @param dfIds sets the modified datafile ids
  */
 public void setDatafileIds(String dfIds)
 {
    dataFileIds= dfIds;
  }

 /**
  *sets the no. of disk channels
  */
 public void setParallelism(String parallelism) {
        this.parallelism = parallelism;
 }

 /**
  *@return the no. of disk channels
  */
public String getParallelism() {
    return parallelism;
 }

public void setPDBName(String pdbName) {
        this.m_pdbName = pdbName;
}

public String getPDBName() {
        return m_pdbName;
}

 
}
