/*
 * Holds the settings of one database as a mutable bean: callers fill it through setters, read it
 * back through getters, and toString flattens some of the fields into one key=value line. There is
 * no constructor logic and no validation, so each field stays null, false or at its declared
 * default until a setter runs. Two accessors derive from fields: isUpgradeMode from mode, and both
 * isASM and getIsASM read the same isASM field. List fields are held by reference, so a list
 * passed to a setter or returned by a getter is the very object the bean keeps.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ArrayList;

public class CommonDBInfo
{

  private String         dbName;

  private String         dbUniqueName;

  private String         oracleHome;

  private String         localSid;

  private String         localHost;

  private String         remoteHostWithRunningInstance;

  private String         remoteRunningInstance;

  private String         oracleBase;

  private String         diagDest;

  private ArrayList      hostNames; // all cluster node names

  private ArrayList      instNames; // all instances names

  /**
   * Only isUpgradeMode reads this; a null mode or any text other than MODE_UPGRADE counts as not
   * upgrade.
   */
  private String         mode                           = null;

  private String         dbType                         = null;

  private String         homeType                       = null;

  private boolean        discovered                     = false;

  private boolean        isASM                          = false;

  /**
   * Written after every pair in toString, the last one included, so the output always ends with
   * '|'.
   */
  private char           SEP                            = '|';
 
  private String         configlog;
  private String         emcaconfiglog;

  private String         dumpDest;

  /**
   * Starts true, so an object never passed to setAdminManaged reports admin-managed.
   */
  private boolean        adminManaged                   = true;

  /**
   * Defaults to the delete-database operation until setOperationType is called.
   */
  private String         operationType                  = DBConstantsInterface.OPERATION_TYPE_DELETEDB;

  private String         deleteInstance;

  private String         deleteInstanceHost;

  private String         oracleBaseConfig               = null;

  /**
   * The two allowed mode values; MODE_UPGRADE is the one isUpgradeMode tests for.
   */
  public static final String MODE_CREATION                  = "y";

  public static final String MODE_UPGRADE                   = "n";

  /**
   * Writes twelve pairs in a fixed order, from DBName through orabaseConfig, each as name=value
   * followed by SEP. dbUniqueName, diagDest, the two log paths, dumpDest, adminManaged,
   * operationType and the delete-instance fields are left out. For example, with dbName "orcl",
   * isASM false and the other strings empty, the text begins
   * "DBName=orcl|OracleHome=|OracleBase=|" and contains "isASM=false|".
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    // Any string that StringUtil.isEmpty reports as empty is written as nothing after '=', and the
    // two lists go through StringUtil.listToString.
    buf.append("DBName")
       .append("=")
       .append(StringUtil.isEmpty(dbName) ? "" : dbName)
       .append(SEP)
       .append("OracleHome")
       .append("=")
       .append(StringUtil.isEmpty(oracleHome) ? "" : oracleHome)
       .append(SEP)
       .append("OracleBase")
       .append("=")
       .append(StringUtil.isEmpty(oracleBase) ? "" : oracleBase)
       .append(SEP)
       .append("LocalSid")
       .append("=")
       .append(StringUtil.isEmpty(localSid) ? "" : localSid)
       .append(SEP)
       .append("LocalHost")
       .append("=")
       .append(StringUtil.isEmpty(localHost) ? "" : localHost)
       .append(SEP)
       .append("CreationMode")
       .append("=")
       .append(StringUtil.isEmpty(mode) ? "" : mode)
       .append(SEP)
       .append("isASM")
       .append("=")
       .append(isASM)
       .append(SEP)
       .append("HostNames")
       .append("=")
       .append(StringUtil.listToString(hostNames))
       .append(SEP)
       .append("InstanceNames")
       .append("=")
       .append(StringUtil.listToString(instNames))
       .append(SEP)
       .append("dbType")
       .append("=")
       .append(StringUtil.isEmpty(dbType) ? "" : dbType)
       .append(SEP)
       .append("homeType")
       .append("=")
       .append(StringUtil.isEmpty(homeType) ? "" : homeType)
       .append(SEP)
       .append("orabaseConfig")
       .append("=")
       .append(StringUtil.isEmpty(oracleBaseConfig) ? "" : oracleBaseConfig)
       .append(SEP);
    return buf.toString();
  }

  /**
   * equals is called on the constant, so a null mode returns false instead of throwing.
   */
  public boolean isUpgradeMode()
  {
    return MODE_UPGRADE.equals(mode);
  }

  /**
   * Same result as getIsASM; both read one field.
   */
  public boolean isASM()
  {
    return isASM;
  }

  public String getDbName()
  {
    return dbName;
  }

  public void setDbName(String dbName)
  {
    this.dbName = dbName;
  }

  public String getDbUniqueName()
  {
    return dbUniqueName;
  }

  public void setDbUniqueName(String dbUniqueName)
  {
    this.dbUniqueName = dbUniqueName;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  public String getOracleBase()
  {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }

  public String getLocalSid()
  {
    return localSid;
  }

  public void setLocalSid(String localSid)
  {
    this.localSid = localSid;
  }

  public String getLocalHost()
  {
    return localHost;
  }

  public void setLocalHost(String localHost)
  {
    this.localHost = localHost;
  }

  public String getRemoteHostWithRunningInstance()
  {
    return remoteHostWithRunningInstance;
  }

  public void setRemoteHostWithRunningInstance(String host)
  {
    remoteHostWithRunningInstance = host;
  }

  /**
   * This pair reads and writes remoteRunningInstance despite the spelling of the method names.
   */
  public String getRemotehRunningInstance()
  {
    return remoteRunningInstance;
  }

  public void setRemotehRunningInstance(String runningInstance)
  {
    remoteRunningInstance = runningInstance;
  }

  /**
   * Returns the stored list itself, so a caller's edits change this object's state.
   */
  public ArrayList getHostNames()
  {
    return hostNames;
  }

  /**
   * Keeps the caller's list without copying it; later changes to that list show up here and in
   * toString.
   */
  public void setHostNames(ArrayList hostNames)
  {
    this.hostNames = hostNames;
  }

  public ArrayList getInstNames()
  {
    return instNames;
  }

  public void setInstNames(ArrayList instNames)
  {
    this.instNames = instNames;
  }

  public String getMode()
  {
    return mode;
  }

  public void setMode(String mode)
  {
    this.mode = mode;
  }

  public boolean getIsASM()
  {
    return isASM;
  }

  public void setIsASM(boolean isASM)
  {
    this.isASM = isASM;
  }

  public String getDbType()
  {
    return dbType;
  }

  public void setDbType(String dbType)
  {
    this.dbType = dbType;
  }

  public String getHomeType()
  {
    return homeType;
  }

  public void setHomeType(String homeType)
  {
    this.homeType = homeType;
  }

  /**
   * Stays false until setDiscovered(true) is called.
   */
  public boolean getDiscovered()
  {
    return discovered;
  }

  public void setDiscovered(boolean discovered)
  {
    this.discovered = discovered;
  }

  public String getDiagDest()
  {
    return diagDest;
  }

  public void setDiagDest(String diagDest)
  {
    this.diagDest = diagDest;
  }

  public String getDBConfigLog()
  {
    return configlog;
  }

  public void setDBConfigLog(String configlog)
  {
    this.configlog = configlog;
  }

  public String getEMCAConfigLog()
  {
    return emcaconfiglog;
  }

  public void setEMCAConfigLog(String emcaconfiglog)
  {
    this.emcaconfiglog = emcaconfiglog;
  }

  public String getDumpDest()
  {
    return dumpDest;
  }

  public void setDumpDest(String dumpDest)
  {
    this.dumpDest = dumpDest;
  }

  public boolean isAdminManaged()
  {
    return adminManaged;
  }

  public void setAdminManaged(boolean adminManaged)
  {
    this.adminManaged = adminManaged;
  }

  /**
   * Unless it is overwritten, this returns DBConstantsInterface.OPERATION_TYPE_DELETEDB.
   */
  public String getOperationType()
  {
    return operationType;
  }

  public void setOperationType(String operationType)
  {
    this.operationType = operationType;
  }

  public String getDeleteInstance()
  {
    return deleteInstance;
  }

  public void setDeleteInstance(String deleteInstance)
  {
    this.deleteInstance = deleteInstance;
  }

  /**
   * @return the deleteInstanceHost
   */
  public String getDeleteInstanceHost()
  {
    return deleteInstanceHost;
  }

  /**
   * @param deleteInstanceHost
   *          the deleteInstanceHost to set
   */
  public void setDeleteInstanceHost(String deleteInstanceHost)
  {
    this.deleteInstanceHost = deleteInstanceHost;
  }

  public String getOracleBaseConfig()
  {
    return this.oracleBaseConfig;
  }

  public void setOracleBaseConfig(String oracleBaseConfig)
  {
    this.oracleBaseConfig = oracleBaseConfig;
  }

}
