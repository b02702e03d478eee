// Stand-in for the remote management server's SDK.
package oracle.sysman.assistants.emca.sdk;

import java.util.HashMap;
import java.util.List;

/**
 * The parameters of one target operation (ADD, DELETE or UPGRADE), keyed by name, that
 * DbTargetManager.perform sends to the management service.
 */
public class ParamManager
{
  static final String OMS_HOST      = "OMS_HOST";
  static final String OMS_PORT      = "OMS_PORT";
  static final String OMS_USER_NAME = "OMS_USER_NAME";
  static final String OMS_PASSWORD  = "OMS_PASSWORD";
  static final String LOCAL_HOST    = "LOCAL_HOST";
  static final String CONFIG_TYPE   = "CONFIG_TYPE";

  private HashMap<String, Object> m_params = new HashMap<String, Object>();

  ParamManager()
  {
  }

  Object get(String name)
  {
    return m_params.get(name);
  }

  public void setConfigType(String v) { m_params.put(CONFIG_TYPE, v); }
  public void setCluster(boolean v) { m_params.put("IS_CLUSTER", v); }
  public void setSIHA(boolean v) { m_params.put("IS_SIHA", v); }
  public void setIsPolicyManaged(boolean v) { m_params.put("IS_POLICY_MANAGED", v); }
  public void setLogFile(String v) { m_params.put("LOG_FILE", v); }
  public void setLocalHost(String v) { m_params.put(LOCAL_HOST, v); }

  public void setDatabaseGlobalDbName(String v) { m_params.put("DATABASE_GLOBAL_DB_NAME", v); }
  public void setDatabaseName(String v) { m_params.put("DATABASE_NAME", v); }
  public void setDatabaseOracleHome(String v) { m_params.put("DATABASE_ORACLE_HOME", v); }
  public void setOldDatabaseOracleHome(String v) { m_params.put("OLD_DATABASE_ORACLE_HOME", v); }
  public void setDatabaseOracleBase(String v) { m_params.put("DATABASE_ORACLE_BASE", v); }
  public void setDatabaseUserName(String v) { m_params.put("DATABASE_USER_NAME", v); }
  public void setDatabasePassword(String v) { m_params.put("DATABASE_PASSWORD", v); }
  public void setDatabaseKeyParamList(List<DatabaseKeyParam> v) { m_params.put("DATABASE_KEY_PARAM_LIST", v); }

  public void setOMSHost(String v) { m_params.put(OMS_HOST, v); }
  public void setOMSPort(String v) { m_params.put(OMS_PORT, v); }
  public void setOMSUserName(String v) { m_params.put(OMS_USER_NAME, v); }
  public void setOMSPassword(String v) { m_params.put(OMS_PASSWORD, v); }

  public void setListenerName(String v) { m_params.put("LISTENER_NAME", v); }
  public void setListenerPort(String v) { m_params.put("LISTENER_PORT", v); }
  public void setListenerOracleHome(String v) { m_params.put("LISTENER_ORACLE_HOME", v); }
  public void setListenerMigrated(boolean v) { m_params.put("LISTENER_MIGRATED", v); }
  public void setListenerNew(boolean v) { m_params.put("LISTENER_NEW", v); }

  public void setAsmUserName(String v) { m_params.put("ASM_USER_NAME", v); }
  public void setAsmPassword(String v) { m_params.put("ASM_PASSWORD", v); }
  public void setAsmOracleHome(String v) { m_params.put("ASM_ORACLE_HOME", v); }

  public void setClusterName(String v) { m_params.put("CLUSTER_NAME", v); }
  public void setClusterHome(String v) { m_params.put("CLUSTER_HOME", v); }
  public void setClusterScanPort(String v) { m_params.put("CLUSTER_SCAN_PORT", v); }
}
