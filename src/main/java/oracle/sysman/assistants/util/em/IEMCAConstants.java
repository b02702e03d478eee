/*
 * Shared constants for the em assistant utilities: string keys that name configuration parameters
 * and flags, integer codes and retry limits for starting and stopping a service, environment
 * variable names, and relative paths. Path constants are joined with File.separator, so they use
 * forward slashes on Unix and backslashes on Windows, and some are built from others declared
 * above them.
 */
package oracle.sysman.assistants.util.em;

import java.io.File;

public interface IEMCAConstants
{
  /**
   * Each parameter key holds its own constant name as its value, for example DB is "DB", so
   * editing a value changes the key string while the Java name stays the same.
   */
  public static final String CLUSTER_CONFIG = "CLUSTER_CONFIG";
  public static final String DB             = "DB";
  public static final String DEL_DB_MODE    = "DEL_DB_MODE";
  public static final String UPGRADE_MODE   = "UPGRADE_MODE";
  public static final String SRC_OH         = "SRC_OH";
  public static final String REP_DB_OH      = "REP_DB_OH";
  public static final String RESTORE_MODE   = "RESTORE_MODE";
  public static final String CONFIG_MODE    = "CONFIG_MODE";
  public static final String LOG_FILE       = "LOG_FILE";
  public static final String REP_DB_PORT    = "REP_DB_PORT";
  public static final String DB_UNIQUE_NAME = "DB_UNIQUE_NAME";
  public static final String REP_DB_SID     = "REP_DB_SID";
  public static final String ASM            = "ASM";
  public static final String ASM_SID        = "ASM_SID";
  public static final String ASM_OH         = "ASM_OH";
  public static final String EM_HOME        = "EM_HOME";
  public static final String REP_DB_HOST    = "REP_DB_HOST";
  public static final String REP_DB_SERVICE = "REP_DB_SERVICE";
  public static final String LISTENER_NAME  = "LISTENER_NAME";
  /**
   * The password entries only name parameters; they hold no password values.
   */
  public static final String REP_DB_SYS_PWD = "REP_DB_SYS_PWD";
  public static final String SYSMAN_PWD     = "SYSMAN_PWD";
  public static final String REP_DB_DBSNMP_PWD   = "REP_DB_DBSNMP_PWD";
  public static final String REP_DB_CLUSTER     = "REP_DB_CLUSTER";

  public static final String CENTRAL_AGT_HOME = "CENTRAL_AGT_HOME";
  public static final String CENTRAL_AGENT_MODE = "CENTRAL_AGENT_MODE";
  public static final String CREATE_REPOS = "CREATE_REPOS";
  public static final String ASM_PORT = "ASM_PORT";
  public static final String DECONFIG_MODE = "DECONFIG_MODE";
  public static final String ASM_USER_NAME = "ASM_USER_NAME";
  public static final String ASM_USER_PWD = "ASM_USER_PWD";
  public static final String ASM_USER_ROLE = "ASM_USER_ROLE";
  public static final String LISTENER_OH = "LISTENER_OH";
  public static final String PORTS_FILE= "PORTS_FILE";
  public static final String DBCONTROL_MODE = "DBCONTROL_MODE";
  public static final String UPDATE_EMAIL  = "UPDATE_EMAIL";
  public static final String AUTOMATIC_BACKUP = "AUTOMATIC_BACKUP";
  public static final String EMD_EMAIL = "EMD_EMAIL";
  public static final String EMD_EMAIL_GATEWAY="EMD_EMAIL_GATEWAY";
  public static final String HOST_USER = "HOST_USER";
  public static final String HOST_USER_PWD = "HOST_USER_PWD";
  public static final String BACKUP_HOUR      = "BACKUP_HOUR";
  public static final String BACKUP_MINUTE      = "BACKUP_MINUTE";
  public static final String DROP_REPOS = "DROP_REPOS";

  /**
   * The two service actions are told apart only by these codes, 0 for start and 1 for stop.
   */
  public static final int START_SERVICE = 0;
  public static final int STOP_SERVICE = 1;
  /**
   * Together with SERVICE_MAX_RETRIES this bounds waiting: 30 tries at 10000 each add up to 300000
   * in the interval's unit.
   */
  public static final int SERVICE_WAIT_INTERVAL = 10000;
  public static final int SERVICE_MAX_RETRIES = 30;

  /**
   * Many values from here on are environment variable names; TIMEZONE is one whose value, TZ,
   * differs from its constant name.
   */
  public static final String ORACLE_SID     = "ORACLE_SID";
  public static final String ORACLE_UNQNAME   = "ORACLE_UNQNAME";
  public static final String EMSTATE          = "EMSTATE";
  public static final String EMCTL_UNIX = "bin" + File.separator + "emctl";
  public static final String PATH = "PATH";
  /**
   * Unlike the bare keys, this holds a complete name=value pair with the value already set to 1.
   */
  public static final String NEED_EXIT_CODE = "NEED_EXIT_CODE=1";
  public static final String DISPLAY = "DISPLAY";
  public static final String TIMEZONE = "TZ";
  public static final String NLS_LANG = "NLS_LANG";
  public static final String JRE_SERVER_PATH = "jdk" + File.separator + "jre" + File.separator + "bin" + File.separator + "server";
  public static final String ORACLE_HOSTNAME = "ORACLE_HOSTNAME";
  public static final String STOP = "STOP";
  public static final String SYSMAN_DIR = "sysman";
  public static final String DBCONSOLE = "dbconsole";
  public static final String OC4J_RELATIVE_PATH = "oc4j" + File.separator + "j2ee";
  /**
   * File.separator is read at runtime, so CONFIG_DIR is not a compile-time constant and must stay
   * declared above EMCA_PROPS; if moved below it, the qualified reference would still compile but
   * read null during initialization.
   */
  public static final String CONFIG_DIR = IEMCAConstants.SYSMAN_DIR + File.separator + "config";
  public static final String OC4J_DBCONSOLE_PREFIX = "OC4J_DBConsole_" ;
  public static final String EMCA_PROPS = IEMCAConstants.CONFIG_DIR + File.separator + "emca.properties";

  public static final String CRS_HOME = "CRS_HOME";
  public static final String CRS_HOME_MARKER = "%CRS_HOME%";
  public static final String DB_CONSOLE_SERVICE_PREFIX = "OracleDBConsole";
}
