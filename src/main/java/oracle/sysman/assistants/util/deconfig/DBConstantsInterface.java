/*
 * Collects shared string constants: key names for setup, ASM, upgrade and management-database
 * entries, version labels, database and home type values, and operation types. Fields of an
 * interface are implicitly public, static and final, so any class can use them by qualified name
 * or by implementing the interface. FILE_SEPARATOR is the only value computed at run time; all the
 * others are literals. CommonDBInfo takes OPERATION_TYPE_DELETEDB from here as its default
 * operation type.
 */
package oracle.sysman.assistants.util.deconfig;

public interface DBConstantsInterface
{

  /**
   * Read once from the file.separator system property when the interface is initialized, so it
   * matches the running platform. Because it is not a compile-time constant, reading it from
   * another class triggers that initialization.
   */
  String FILE_SEPARATOR                        = System.getProperty("file.separator");

  /**
   * These labels are plain text, so they suit equality checks; ordering them with String.compareTo
   * would put "10.1" before "9.1".
   */
  String VER_91                                = "9.1";
  String VER_92                                = "9.2";
  String VER_101                               = "10.1";
  String VER_102                               = "10.2";
  String VER_111                               = "11.1";
  String VER_112                               = "11.2";
  String VER_UNKNOWN                           = "";

  // setup
  String CLUSTER_NODES                         = "CLUSTER_NODES";

  String DB_UNIQUE_NAME_LIST                   = "DB_UNIQUE_NAME_LIST";

  String ORACLE_BINARY_OK                      = "ORACLE_BINARY_OK";

  String ORACLE_HOME                           = "ORACLE_HOME";

  /**
   * The constant's name and its text differ: ORACLE_HOME_TYPE holds "HOME_TYPE".
   */
  String ORACLE_HOME_TYPE                      = "HOME_TYPE";

  String CREATION_MODE                         = "CREATION_MODE.";

  String ORACLE_BASE                           = "ORACLE_BASE.";
  
  String ORACLE_BASE_CONFIG = "ORACLE_BASE_CONFIG.";

  String DIAG_DEST                             = "DIAG_DEST.";

  String DBCA_LOG                              = "DBCA_LOG.";

  String EMCA_LOG                              = "EMCA_LOG.";

  String LOCAL_SID                             = "LOCAL_SID.";

  String LOCAL_NODE                            = "LOCAL_NODE";

  String NODE_LIST                             = "NODE_LIST.";

  String SID_LIST                              = "SID_LIST.";

  String RUNNING_INSTANCE                      = "RUNNING_INSTANCE.";

  String HOST_WITH_RUNNING_INSTANCE            = "HOST_WITH_RUNNING_INSTANCE.";

  String DELETE_INSTANCE                       = "DELETE_INSTANCE.";

  String DELETE_INSTANCE_HOST                  = "DELETE_INSTANCE_HOST.";

  String DISK_GROUPS                           = "DISK_GROUPS.";

  String RAW_MAPPING_FILE                      = "RAW_MAPPING_FILE.";

  String STORAGE_TYPE                          = "STORAGE_TYPE.";

  String SPFILE_LOC                            = "SPFILE_LOC.";

  String DATAFILE_LOC                          = "DATAFILE_LOC.";

  String CONFIGFILE_LOC						   = "CONFIGFILE_LOC.";

  String DUMP_DESTINATION_LOC                  = "DUMP_DESTINATION_LOC.";

  String ARCHIVE_LOG_MODE_ENABLED              = "ARCHIVE_LOG_MODE_ENABLED.";

  String FLASH_RECOVERY_LOC                    = "FLASH_RECOVERY_LOC.";

  String UNIFIED_AUDIT_LOC                     = "UNIFIED_AUDIT_LOC.";

  /**
   * The text here differs from OPERATION_TYPE_DELETEDB and OPERATION_TYPE_DELETEINSTANCE further
   * down, so these constants cannot be swapped for one another.
   */
  String OPERATION_TYPE                        = "OPERATION_TYPE.";

  // ASM
  String ASM_HOME                              = "ASM_HOME";
  
  String ASM_FILES                             = "ASM_FILES.";

  String ASM_NODE_LIST                         = "ASM_NODE_LIST";

  String ASM_SID_LIST                          = "ASM_SID_LIST";

  String ASM_DISK_GROUPS                       = "ASM_DISK_GROUPS";

  /**
   * The DBUA keys share the "DBUA." prefix. Four of them end with a period, while DBUA_ASM_OLD_OH
   * and the two listener keys do not.
   */
  String DBUA_OLD_OH                           = "DBUA.OLD_OH.";

  String DBUA_OLD_DB_VERSION                   = "DBUA.OLD_DB_VERSION.";

  String DBUA_BACKUP_LOC                       = "DBUA.BACKUP_LOC.";

  String DBUA_SYSAUX_DATAFILE_LOC              = "DBUA.SYSAUX_DATAFILE_LOC.";

  String ASM_CREATION_MODE                     = "ASM_CREATION_MODE";

  String ASM_LOCAL_SID                         = "ASM_LOCAL_SID";

  String DBUA_ASM_OLD_OH                       = "DBUA.ASM_OLD_OH";

  String ASM_SPFILE_LOC                        = "ASM_SPFILE_LOC";

  String DBUA_OLD_LOCAL_LISTENER_LIST          = "DBUA.OLD_LOCAL_LISTENER_LIST";

  String DBUA_OLD_REMOTE_LISTENER              = "DBUA.OLD_REMOTE_LISTENER";

  String ASM_ORACLE_BASE                       = "ASM_ORACLE_BASE";
  
  String ASM_CONFIG_DIRS                       = "ASM_CONFIG_DIRS";
	  
  
  String ASM_CONFIGFILE_LOC					   = "ASM_CONFIGFILE_LOC";
  String LOGDIR								   = "LOGDIR";
  
  
  // other
  
  String ASM_IN_HOME							   = "ASM_IN_HOME";

  /**
   * The DB_TYPE key ends with a period. The four values after it are written with underscores:
   * RAC_DB, SIHA_DB, SI_DB and RACONE_DB.
   */
  String DB_TYPE                               = "DB_TYPE.";

  String RAC_DB                                = "RAC_DB";

  String SIHA_DB                               = "SIHA_DB";

  String SI_DB                                 = "SI_DB";
  
  String RACONE_DB                      = "RACONE_DB";

  /**
   * Home type values are different text from the database type values. For example, RAC_HOME is
   * "RACDB" while RAC_DB is "RAC_DB", so an equality test never matches one group against the
   * other.
   */
  String RAC_HOME                              = "RACDB";

  String HA_HOME                               = "SIHA";

  String SI_HOME                               = "SIDB";

  String CRS_HOME                              = "CRS";
  
  String ASM_DIAGNOSTIC_DEST                   = "ASM_DIAGNOSTIC_DEST";
  
  /**
   * This text differs from DBUA_ASM_OLD_OH ("DBUA.ASM_OLD_OH"), and the listener keys below
   * likewise differ from their DBUA counterparts.
   */
  String ASM_OLD_OH                            = "ASM_OLD_OH";
  
  String ASM_OLD_LOCAL_LISTENER_LIST           = "ASM_OLD_LOCAL_LISTENER_LIST";
  
  String ASM_OLD_REMOTE_LISTENER               = "ASM_OLD_REMOTE_LISTENER";

  String ASM_DROP_DISKGROUPS                   = "ASM_DROP_DISKGROUPS";

  String ASM_DISKSTRING                        = "ASM_DISKSTRING";

  String OCR_VD_DISKGROUPS                     = "OCR_VD_DISKGROUPS";

  String OCR_VOTINGDISK_IN_ASM                 = "OCR_VOTINGDISK_IN_ASM";

  String ASM_DELETE_MODE                       = "ASM_DELETE_MODE";
  
  /**
   * Key for the param file name
   */
  String PARAM_FILE_NAME                       = "PARAM_FILE_NAME";
  
  /**
   * global resource db Specific key names
   */
  String MGMTDB_IN_HOME                        = "MGMTDB_IN_HOME";
  String MGMTDB_NODE_LIST                      = "MGMTDB_NODE_LIST";
  String MGMTDB_DIAG                           = "MGMTDB_DIAG";
  String MGMTDB_DATAFILE                       = "MGMTDB_DATAFILE";
  String MGMTDB_PWDFILE                        = "MGMTDB_PWDFILE";
  String MGMTDB_SPFILE                         = "MGMTDB_SPFILE";
  String MGMTDB_NODE                           = "MGMTDB_NODE";
  String MGMTDB_DB_UNIQUE_NAME                 = "MGMTDB_DB_UNIQUE_NAME";
  String MGMTDB_SID                            = "MGMTDB_SID";
  String MGMTDB_ORACLE_BASE                    = "MGMTDB_ORACLE_BASE";
  
  String DROP_MGMTDB							   = "DROP_MGMTDB";

  /**
   * These are the two operation values. CommonDBInfo.operationType starts as
   * OPERATION_TYPE_DELETEDB.
   */
  String OPERATION_TYPE_DELETEDB                   = "DELETEDB";
  String OPERATION_TYPE_DELETEINSTANCE             = "DELETEINSTANCE";
  
  String ASMPROXY_SID_LIST                     = "ASMPROXY_SID_LIST";
  
  /**
   * None of these last keys ends with a period.
   */
  String POLICY_DB_LIST                        = "POLICY_DB_LIST";
  String AFD_CONFIGURED                       = "AFD_CONFIGURED";
  String AFD_LABELS_NO_DG                       = "AFD_LABELS_NO_DG";

}
