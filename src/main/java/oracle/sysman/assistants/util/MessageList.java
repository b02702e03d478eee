/*
 * Supplies the English text for the assistant's user-facing messages: errors, warnings, prompts
 * and usage help, each looked up by a fixed string key. The class is a
 * java.util.ListResourceBundle, so code reaches it through ResourceBundle.getBundle with this
 * class's fully qualified name rather than by calling it directly. On the first key lookup the
 * inherited code calls getContents once and copies every key/value pair into its own map. Later
 * lookups read that map only. The table holds raw text: values with {0}, {1} and similar
 * placeholders are returned unfilled, and argument substitution has to happen after retrieval.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle for its name. ResourceBundle.getBundle looks for locale-specific classes
 * named MessageList_xx first and falls back to this class for any key they lack. getBundle caches
 * the instance it returns, so the table is normally read once per class loader. Lookups go through
 * the inherited getString or getObject. A key that is absent here and in every more specific
 * bundle raises MissingResourceException rather than returning null. Keys are matched exactly and
 * case-sensitively, so "SID_EMPTY" and "sid_empty" are different keys.
 */
public class MessageList extends ListResourceBundle
{
  /**
   * The inherited ListResourceBundle code calls this method, not application code. It runs on the
   * first lookup and builds a hash map from the returned pairs. Each inner array must have a
   * String at index 0 and a non-null value at index 1. A null key or value makes that first load
   * fail with NullPointerException. A non-String key fails with ClassCastException. If two rows
   * share a key, the row read later replaces the earlier one in the map. Since the map is built
   * only once, any change to the table after the first lookup is not seen by this bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy, so every bundle instance built from this class
    // reads the same array object. The table is static and final, so nothing in this class
    // replaces it between calls. A second call would get the same rows in the same order, though
    // the inherited loader only asks once per instance.
    return contents;
  }
  /**
   * Each row is {key, message}. Values split across several literals joined with + are
   * compile-time constants. The pieces join with no separator, so spacing comes only from the
   * literals: "...version {0} or later." + " The current..." keeps its space only because the
   * second piece starts with one. Placeholder numbers are positions in the caller's argument
   * array. For example, STEP_N_OF_M with arguments 2 and 5 formats through java.text.MessageFormat
   * to "Step 2 of 5". OUT_OF_RANGE with "Port", 1024, 65535 gives a range of 1,024 to 65,535 in an
   * English locale, because number arguments are grouped. In MessageFormat, a single quote starts
   * quoted text, so a literal quote in formatted output must be written twice. The trailing comma
   * after the last row is legal in a Java array initializer.
   */
  static final Object[][] contents = 
  {
    {"ADD_ENTRY_ORATAB_SCRIPT","You should Add this entry in the {0}: {1}:{2}:{3}"}, 
    {"DELETE_ENTRY_ORATAB_SCRIPT","You should Remove this entry from the {0}: {1}:{2}:{3}"},    
    {"STEP_N_OF_M", "Step {0} of {1}"},
    {"CONTENT_LOAD_MSG", "Loading content. Please wait."},
    {"DS_CREATE_ERROR", "Unable to create database entry in the directory service."},                                                
    {"DS_DELETE_ERROR", "Unable to delete database entry from the directory service."},                                                
    {"DS_AUTHENTICATION_ERROR", "Invalid directory service credentials."},                                                
    {"DS_ACCESS_CTL_ERROR", "Directory service access violation."},                                                
    {"DS_UNKNOWN_ERROR", "Unknown error while trying to access the directory service."},                                                
    {"DSI_CREATE_ERROR", "Unable to configure directory service integration."},                                                  
    {"DSI_IMPORT_CERTIFICATE_ERROR", "Unable to import certificate into Oracle Wallet."},
    {"NO_SCHEMA_ERROR", "Oracle Schema does not exist in the directory service."},
    {"INCOMPATIBLE_SCHEMA_ERROR", "Incompatible Oracle Schema version."},
    {"REQUIRED_SCHEMA_NOTE", "Registering Oracle10g database requires Oracle schema to be of version {0} or later." +
      " The current Oracle schema version in your Directory Service is {1}."},
    {"ASM_INSTANCE_NOT_VALIDATED", "Could not validate ASM. Not a single diskgroup is mounted by ASM."},
    {"ASM_HOME_NOT_FOUND", "Grid Infrastructure or Clusterware home not found. ASM should be running under this home. "},
    {"NOT_CONNECT_AS_SYSDBA", "You do not have OS authentication to connect to ASM using SYSDBA role. "+
			      "Database needs this privilege to use ASM as storage"},
    {"LOCAL_ASM_NOT_FOUND", "Could not find ASM configured under {0}. Use ASMCA to configure ASM."},
    {"ASM_CONNECTION_PROBLEM", "Could not connect to ASM due to following error:\n "},
    {"NO_CONTEXT_ERROR", "Oracle Schema does not exist in the directory service."},
    {"INCOMPATIBLE_CONTEXT_ERROR", "Incompatible Oracle Context version."},
    {"REQUIRED_CONTEXT_NOTE", "Registering Oracle10g database requires Oracle context to be of version {0} or later." + 
      " The current Oracle context version in your Directory Service is {1}."},
    {"INCOMPATIBLE_RDBMS_SCHEMA_ERROR", "Incompatible RDBMS Schema version."},
    {"REQUIRED_RDBMS_SCHEMA_NOTE", "Registering Oracle10g database requires RDBMS schema to be of version {0} or later." +
      " The current RDBMS schema version in your Directory Service is {1}."},
    {"INCOMPATIBLE_RDBMS_CONTEXT_ERROR", "Incompatible RDBMS Context version."},
    {"REQUIRED_RDBMS_CONTEXT_NOTE", "Registering Oracle10g database requires RDBMS context to be of version {0} or later." +
      " The current RDBMS context version in your Directory Service is {1}."},
    {"DS_UPGRADE_NODE", "Upgrade your directory service and try registering database again."},
    {"WALLET_CREATE_ERROR", "Unable to create database entry in the database wallet."},                                                
    {"WALLET_DELETE_ERROR", "Unable to delete database entry from the database wallet."},                                                
    {"WALLET_MODIFY_ERROR", "Unable to open the existing database wallet. Do you want to create a new database wallet?"},                                                
    {"WALLET_PASSWORD_ERROR", "Invalid wallet password."},
    {"WALLET_PASSWORDS_DO_NOT_MATCH", "Wallet passwords do not match."},
    {"WALLET_PASSWORD_POLICY_ERROR", "Wallet password must have a minimum length of eight characters and "
     + "contain alphabetic characters combined with numbers or special characters."},
    {"INVALID_CREDENTIALS", "Invalid user name or password"},
    {"OPTION_TABLESPACE_NOT_FOUND", "A tablespace for the database option {0} is not found. " +
      "Cannot install this option in the database."},
    {"CONF_PSWD_NOT_SAME_TO_PSEW", "The two passwords for the following users did not match. " +
      "Please type two identical passwords for each user:"},                  
    {"OUT_OF_RANGE", "The field \"{0}\" is out of range. Please enter a value between {1} and {2}."},
    {"INVALID_PATH", "The file path {0} is invalid. Please check the permissions."},
    {"INVALID_DISKGROUP","The diskgroup {0} is invalid."},
    {"SID_NULL", "Could not find any SID"}, 
    {"PROCESS_ERROR", "Error in Process: {0}"},
    {"MANUAL_NETWORK_UPDATE", "Network files \"{0}\" and \"{1}\" could not be updated for the database " + 
      "\"{2}\". The following listeners need to be updated:\n" + 
      "{3}.\n" + 
      "This needs to be done manually.\n" + 
      "Refer to the \"Oracle Net Services Administrator's Guide\" for details."}, 
   {"MANUAL_LISTENER_RELOAD", "The following listener(s) could not be reloaded after changing the \"{0}\" " + 
      "network file for the database \"{1}\":\n" + 
      "{2}\n" + 
      "This needs to be done manually.\n"+ 
      "Refer to the \"Oracle Net Services Administrator's Guide\" for details."}, 
    {"EXEC_ERROR", "There is an error in creating the following process:\n{0}\nThe error is:\n{1}"},
    {"COMP_UPGRADE_ERROR", " component upgrade error:"},
    {"FILE_COPY_ERR", "Unable to copy the file \"{0}\" to \"{1}\"."},
    {"FILE_ACCESS_ERR", "File \"{0}\" is not accessible. "}, 
    {"NOT_CLUSTER", "Not running on a cluster"}, 
    {"INVALID_CLUSTDB_HANDLE", "Handle to the cluster database is invalid, \"{0}\"."},
    {"INVALID_ROLE", "Invalid role \"{0}\" specified for user \"{1}\"."},
    {"INSTANCE_NOT_EXISTS", "Instance \"{0}\" does not belong to the cluster database \"{1}\"."},
    {"INSTANCE_EXISTS", "Instance \"{0}\" already belongs to the cluster database \"{1}\"."},
    {"ISEARCH_URL", "Failed to retrieve the value of net service alias \"{0}\". " + 
     "Please configure the net service entries and run the \"{1}\" script manually to configure the " + 
     "Oracle Ultra Search."},
   {"INCORRECT_VARIABLE_FORMAT", "Incorrect variables format. Use <variable_name> format to define variables."},
   {"VARIABLE_NOT_DEFINED", "\"{0}\" variable not defined."}, 
   {"CREATE_LISTENER_PROFILE_FAILED", "Failed to create a profile for listener \"{0}\" on node \"{1}\", \"{2}\"."},
   {"CREATE_GSD_PROFILE_FAILED", "Failed to create a profile for GSD on node \"{0}\", \"{1}\"."},
   {"CREATE_GSDS_PROFILE_FAILED", "Failed to create a profile for GSDs on nodes \"{0}\", \"{1}\"."},
   {"LISTENER_CONFIG_ERROR", "Failed to update address list of the listener \"{0}\" with virtual IP " +
     "addresses \"{1}\", {2}."},
   {"LISTENER_START_FAIL", "Failed to start listeners on nodes \"{0}\" of cluster database \"{1}\", \"{2}\"."},
   {"CLU_ALIAS_NOT_SUPPORTED", "Cluster database alias is not supported."},
   {"CLUSTDB_VIP", "Failed to retrieve cluster alias address for the cluster database \"{0}\"."},
   {"NODE_VIP", "Failed to retrieve virtual IP address for the cluster node \"{0}\"."},
   {"CREATE_SERVICE_FAILED", "Failed to create configuration for services \"{0}\" of cluster database " +
     "\"{1}\", \"{2}\"."},
   {"MODIFY_SERVICE_FAILED", "Failed to modify configuration for services \"{0}\" of cluster database " +
     "\"{1}\", \"{2}\"."},      
   {"SERVICE_ALREADY_EXISTS", "Service \"{0}\" for cluster database \"{1}\" already exists. Enter a different service name."}, 
   {"ENTER_DBCLUA_IPADDR", "Enter a virtual IP address for defining database cluster alias."}, 
   {"ENTER_IP_FOR_NODE", "Enter a virtual IP address for the node \"{0}\"."}, 
   {"ENTER_NETMASK_FOR_IP", "Enter netmask for IP address \"{0}\"."},  
   {"INVALID_IP_ADDRESS", "IP address \"{0}\" is invalid. Enter a valid unused IP address."}, 
   {"UNKNOWN_IP_ADDRESS", "IP address \"{0}\" is not found. Enter a valid IP address."},         
   {"IPADDRS_ALREADY_EXISTS", "IP Address \"{0}\" is already used. Enter an unused IP address."}, 
   {"INVALID_NETMASK_FORMAT", "Invalid netmask for \"{0}\"."},
   {"HAS_UTIL_NULL", "Handle to the Util class is null."},
   {"NOT_PRIV_USER", "Current user \"{0}\" is not a privileged user \"{1}\"; therefore, exiting."},  
   {"SWITCH_USER_FAILED", "Failed to switch the current user \"{0}\" to oracle user \"{1}\"."},
   {"FILE_NOT_RAW", "File \"{0}\" is not a raw device, \"{1}\"."},
   {"DIR_CREATE_ERROR", "Failed to create directory \"{0}\" on \"{1}\", \"{2}\"."},
   {"SVC_MGMT_SUMMARY", "Configure services for the cluster database \"{0}\"."},
   {"RETRIEVE_USER_FAILED", "Failed to retrieve the current user name, make sure that Oracle Cluster Ready Services (CRS) "
     + "stack is running before invoking the tool."},
   {"ADD_INSTANCE_FAIL", "Failed to add instances {0} on nodes {1} of cluster database \"{2}\", {3}."},
   {"INVALID_SERVICE_NAME", "The service name must contain only alphanumeric and underscore characters, " +
     "it must begin with an alphabetic character."},
   {"NO_PREF_INSTANCE", "The following services have no preferred instances:\"{0}\". " + 
    "Select at least one instance as preferred for each of these services before proceeding."},
   {"NO_AVAIL_INSTANCE", "The following services have no available instances:\"{0}\". " + 
    "Select at least one instance as available for each of these services before proceeding."},
   {"NO_PREF_INSTANCE_AFTER_DELINST", "Deleting instance \"{0}\" will leave services \"{1}\" with no " + 
    "other preferred instances. Select an instance as preferred for each of these services before " + 
    "proceeding."},
   {"NO_AVAIL_INSTANCE_AFTER_DELINST", "Deleting instance \"{0}\" will leave services \"{1}\" with no " + 
    "other available instances. You can select an instance as available for each of these services now " +
    "or continue to run these services without any available instances for failover. " +
    "In either case, these services will be modified if you continue with instance deletion."},
   {"START_SERVICE_FAILED", "Failed to start services \"{0}\" of cluster database \"{1}\", \"{2}\"."},
   {"STOP_SERVICE_FAILED", "Failed to stop services \"{0}\" of cluster database \"{1}\", \"{2}\"."},
   {"STOP_SERVICE_MEMBER_FAILED", "Failed to stop member services \"{0}\" on instance \"{1}\", \"{2}\"."},
   {"REMOVE_SERVICE_MEMBER_FAILED", "Failed to remove member services \"{0}\" from database \"{1}\", \"{2}\"."},
   {"NO_WRITE_PERMISSIONS", "The user \"{0}\" does not have write permissions for file \"{1}\"."},
   {"NO_USER_EQUIV", "The user \"{0}\" does not have user equivalence setup on nodes \"{1}\". " + 
    "Please set up the user equivalence before proceeding."},
   {"RAW_FILE_NOT_EXIST_ON_NODE", "The raw device \"{0}\" does not exist on nodes \"{1}\"." + 
    " Make make sure that the raw device exists and is visible on these nodes before proceeding."},
   {"FILE_NOT_EXIST_ON_NODE", "The file \"{0}\" does not exist on nodes \"{1}\"." + 
    " Make sure that file exists on these nodes before proceeding."},
   {"NON_MEMBER_NODES", "The nodes \"{0}\" are not part of the cluster. Make sure clusterware " +
    "is active on these nodes before proceeding."},
   {"NON_CFS_FOLDER", "The directory \"{0}\" is not on cluster file system partition shared across nodes \"{1}\"."},
   {"NON_CFS_FOLDERS", "The directories \"{0}\" are not on cluster file system partitions shared across nodes \"{1}\"."},
   {"INVALID_DATAFILE_DESTINATION", "Missing or invalid datafiles destination."},     
   {"INVALID_RAW_MAPFILE", "Missing or invalid raw devices mapping file."},
   {"RETRIEVE_RAWSIZE_FAILED", "Failed to retrieve size of raw device \"{0}\", \"{1}\"."},
   {"INVALID_RAWSIZE", "Raw device \"{0}\" physical size \"{1}\" usable by Oracle is smaller " + 
    "than requested size \"{2}\". Either specify a raw device with bigger size or increase the size " +
    "of raw device."},
   {"VIPS_NOT_CONFIGURED", "Virtual IP addresses are not configured for cluster nodes \"{0}\"." +
     " Run \"{1}\" as \"{2}\" user to configure these before performing the \"{3}\" operation."},
   {"VIP_NOT_CONFIGURED", "Virtual IP address is not configured for cluster node \"{0}\"." +
     " Run \"{1}\" as \"{2}\" user to configure it before performing the \"{3}\" operation."},
   {"VIP_NOT_CONFIGURED_FOR_DB", "Virtual IP address is not configured for cluster database \"{0}\"." +
     " Run \"{1}\" as \"{2}\" user to configure it before performing the \"{3}\" operation."},

   {"INVALID_OS_CREDENTIALS", "Invalid user credentials.\n O/S-Error: {0}"},
   {"INVALID_USER","Invalid or missing user name. Please enter a valid user name"},
   {"INVALID_PASSWORD","Invalid or missing password. Please enter a valid password."},
   {"SERVICE_USERPASSWORD_USAGE", "O/S logon user password for the database service"},
   {"SERVICE_USERNAME_USAGE", "O/S logon user account for the database service"},
   {"EM_CONFIG_FAILURE", "Enterprise manager configuration failed due to the following error -"},
   {"EM_CONFIG_WARNING", "Enterprise manager configuration succeeded with the following warning -"},
   {"EMCA_SCRIPT_SUGGESTION", "You can retry configuring this database with Enterprise Manager later by manually running {0} script."},
   {"INVALID_SMTP","Invalid of missing SMTP server. Please enter a valid SMTP server."},
   {"INVALID_EMAIL","Invalid of missing email address. Please enter a valid email address."},
   {"DISABLE_BACKUP_QUESTION", "You have enabled automatic daily backups of your database, but you have not specified a Fast Recovery Area."},
   {"DISABLE_BACKUP_QUESTION2", "Do you want to continue and disable automatic daily backup?"},
   {"DISABLE_EM_QUESTION", "You have chosen to locally manage your database with Enterprise Manager, but you have not chosen to add the Enterprise Manager Repository schema."},
   {"DISABLE_EM_QUESTION2", "Do you want to continue and disable local management?"},
   {"INVALID_VALUE", "Enter a valid value for {0}."},
   {"PWD_INVALID_ERROR", "Missing or invalid passwords."},
   {"SAME_PWD_MATCH_ERROR", "The passwords you entered do not match."},
   {"PWD_MATCH_ERROR", "The passwords you entered for {0} do not match."},
   {"SYSMAN_ALREADY_EXIST","The database requiring upgrade already has a SYSMAN schema. Drop this schema or Rename to proceed for EM Configuration."},
   {"EM_REPOSITORY_FAILURE","Could not create the Enterprise Manager Repository."},
   {"EMCA_REPOSITORY_SUGGESTION", "You can retry creating Enterprise Manager Repository in this database later by manually running {0} script."},
   {"EM_CONFIG_INCOMPLETE","Could not complete the Enterprise Manager configuration."},
   {"SYS_PASSWORD_USAGE","SYS user password"},
   {"SYSMAN_PASSWORD_USAGE","SYSMAN user password"},
   {"DBSNMP_PASSWORD_USAGE","DBSNMP User Password:"},
   {"HOST_USERNAME_USAGE","Host user name for EM backup job"},
   {"HOST_PASSWORD_USAGE","Host user password for EM backup job"},
   {"BACKUP_SCHEDULE_USAGE","Daily backup schedule in the form of hh:mm"},
   {"AGENT_HOME_USAGE","Enterprise Manager central agent location"},
   {"ASM_PASSWORD_USAGE","SYS password for ASM instance"},
   {"SMTP_SERVER_USAGE","Outgoing mail (SMTP) server for email notifications"},
   {"EMAIL_ADDRESS_USAGE","Email address for email notifications"},
   {"NOT_A_VALID_BROWSER","{0} is not a valid browser executable. Please " +
    "use your default browser to view the file {1}"}, 
   {"OVERWRITE_DB_REG", "A database with name \"{0}\" is already registered with the " +
    "directory service. Do you want overwrite the existing configuration?"},
   {"FILE_DOES_NOT_EXIST", "The specified file \"{0}\" does not exist. Please specify an existing file."},
   {"LISTENER_VALIDATE_ERROR", "Failed to retrieve network listener resources required for the "
      +"Real Application Clusters high availability configurations."
      + " Run NetCA from Grid Infrastructure home to create default listener \"LISTENER\"."},
   {"LISTENER_START_ERROR", "Failed to start network listener resources required for the "
      +"Real Application Clusters high availability configurations."},
   {"DEFAULT_LSNR_NOT_COFG", "Default Listener \"LISTENER\" is not configured in Grid Infrastructure "
      +"home. Run NetCA from Grid Infrastructure home to configure Default Listener."},
      {"LISTENER_MIGRATION_PROMPT", "Pre-12c listeners were detected on the cluster in the following home"
         + ": {0}. 12c databases can only register with 12c listeners. Do you want to migrate the existing listeners to the current Oracle Home?"},
      {"DEFAULT_LISTENER_MIGRATION_PROMPT", "Pre-12c default listeners were detected on the cluster "
         + "in the following home: {0}. 12c databases can only register with 12c listeners.  Run 'netca /crsupgrade' from the grid infrastructure home to migrate the default listener to the grid infrastructure home."}, 
      {"LISTENER_MIGRATION_FAILED", "Listener migration failed with the following error: {0}."}, 
      {"LISTENER_MIGRATION_START_FAILED", "Listeners migration was completed but one or more listeners failed to start."}, 
      {"LISTENER_EXTENSION_PROMPT", "\n\nA local listener was detected and is configured with port: {0} and listener name: {1}."
         + " Do you want listeners to be created on nodes {2} automatically?  "
         + "If you would like to configure the listener with different properties, run NetCA before continuing."}, 
      {"LISTENER_DEFAULT_CREATE_PROMPT", "\n\nDo you want listeners on port 1521 with prefix LISTENER to be created on nodes {0} automatically?  "
         + "If you would like to configure the listener with different properties, run NetCA before continuing."}, 
      {"LISTENER_CREATE_FAILED", "Listener creation failed with error: {0}. \n\nIt is strongly recommended to run NetCA to configure "
         + "listeners before continuing.  Do you want to continue with the operation?"}, 
      {"LISTENER_EXTENSION_FAILED", "Listener extension failed with error: {0}. \n\nIt is strongly recommended to run NetCA to configure "
         + "listeners before continuing.  Do you want to continue with the operation?"}, 
   {"RESTORE_FAILED", "Recovery Manager failed to restore datafiles. Refer logs for details."},
   {"OSM_NOT_RUNNING", "ASM resource is not running on nodes: {0}. Make sure that ASM resource is " + 
    "running on all nodes before proceeding."},
   {"OSM_DG_NOT_MOUNTED", "DiskGroup \"{0}\" resources are not running on nodes \"{1}\". Database " +
    "instances may not come up on these nodes."},
   {"OSM_DG_NOT_MOUNTED_SI", "DiskGroup  \"{0}\" does not exist or not mounted."},
   {"OSM_DG_COMPATIBILTY_ERROR", "Diskgroup \"{0}\" is not compatible for database usage. " + 
    "Database compatible attribute of diskgroup should be same or lower than the " + 
    "database compatible initialization parameter value. \n" +
    "Database compatible parameter is set to \"{1}\" and the diskgroup database " + 
    "compatibility attribute is set to \"{2}\"."},
   {"OSM_REMOTE_START_ERROR", "Error when starting ASM instance on node {0}: "
    + " {1}"},
   {"NO_ASM_INSTANCE_FOR_NODE", "No ASM instance configured on node: {0}."},
   {"OSM_BASE_MISMATCH", "Set the ORACLE_BASE environment variable to the same value for the " + 
    "ASM and database homes and restart the assistant."},
   {"OSM_REMOTE_NO_MOUNT", "Could not mount the diskgroup " + 
    "on remote node {0} using connection service {1}.  Ensure that the listener is running "
    + "on this node and the ASM instance is registered to the listener.  "
    + "Received the following error:\n\n {2}"},
   {"OSM_LOCAL_CONNECT_ERROR", "Error when connecting to ASM instance on local node: {0}"},
   {"ASM_EXTEND_PROMPT", "ASM is present on the cluster but needs to be extended to the following nodes: {0}." + 
    "  Do you want ASM to be extended?"},
   {"ASM_EXTENSION_NOT_ALLOWED", "ASM is present on the cluster but needs to be extended to the following nodes: {0}." + 
    "  ASM cannot be extended automatically because it is configured from a {1} home. " + 
    "Oracle recommends that ASM be upgraded to version {2} before continuing.  "+
    "Do you want to continue without extending ASM?"},
   {"ASM_NOT_STARTED_NO_MOUNT", "Could not mount the diskgroup on node: {0}."
+ " The ASM instance on node {0} is not started."},
   {"CSS_UPGRADE_ERROR", "ASM instance on your system is not upgraded to 11g. " +
        "In order for 11g database to use 10g ASM instance, the Oracle Cluster " +
         "Synchronization Service (CSS) must be upgraded to 11g. \n\n" +
         "Run \"{0}\" script from command prompt to upgrade CSS."},
   {"CSS_DOWN_ERROR", "In order to use Automatic Storage Management (ASM), "  +
        "the Oracle Cluster Synchronization Service (CSS) must be up " +
        "and running. \n\n" +        
        "Run \"{0}\" script from command prompt to start CSS."},
   {"CSS_NOT_PRESENT_ERROR", "In order to use Automatic Storage Management (ASM), "  +
        "the Oracle Cluster Synchronization Service (CSS) must be configured " +
        "and started. \n\n" +
        "Run \"{0}\" script from command prompt to configure and start CSS."},
   {"CSS_COMPATIBLE_ERROR", "Oracle Cluster Synchronization Service (CSS) is running from a 10g Oracle Home. " +
                          "11g Automatic Storage Management (ASM) or 11g Database " + 
                          "require CSS to be upgraded to 11g. \n\n" + 
	                  "Run \"{0}\" script from command prompt to upgrade CSS."},
   {"ASM_HOME_NOTE1", "Oracle recommends that your ASM instance and any databases using that " + 
                      "ASM instance for storage run out of separate Oracle Homes. Your selection will cause " +
                      "the ASM instance and the database instance to run out of the same Oracle Home." },
   {"ASM_HOME_NOTE2", "To comply with recommended configuration, you can choose first to configure ASM by " +
                      "itself, then install a separate Oracle Home to create database."},
   {"CONTINUE_WITH_SELECTION", "Do you wish to continue with your selection?"},
   {"INVALID_CRS_ACTIVE_VERSION", "The current version of CRS is: {0}. Please upgrade CRS to version 11.2 "
        +"before continuing.  If a rolling upgrade of CRS was in progress, complete that first."},
   {"ROOT_NOTE", "You need to login as root to run this script."},
   {"LOCALCONIFG_NOTE_1", "\n\nNOTE: You need to\n" +
                    "  - shutdown the databases using ASM and the ASM instance before CSS upgrade."},
   {"LOCALCONIFG_NOTE_2", "\n  - stop dependent OracleASMService+ASM."},
   {"LOCALCONIFG_NOTE_3", "\n  - start the ASM instance and this database after CSS upgrade."},
   {"LOCALCONIFG_NOTE_4", "\n  - login as root then run \"{0}\" script from command prompt to upgrade CSS."},
   {"LOCALCONIFG_NOTE_5", "\n  - run \"{0}\" script from command prompt to upgrade CSS."},
   {"INVALID_PORT", "Invalid port number. Please enter a valid port number"},
   {"DATABASES_USING_ASM", "Databases {0} are using the ASM instances. Please delete these databases " +
    "before deleting ASM instances."},
   {"DATABASES_USING_ASM_LIKELY", "Unable to remove ASM instances from clusterware. Check if any databases " +
    "are using the ASM instances. Please delete these databases " +
    "before deleting ASM instances."},
   {"UNABLE_TO_STOP_ASM", "Unable to stop ASM instances. " +
    "Check if any databases are using the ASM instances. Please delete these databases " +
    "before deleting ASM instances. If there are no databases using the ASM instance, "+
    "stop the ASM instances using srvctl and try again."},
   {"ORA_ADR_PATH_NOT_SHARED", "The Diagnostic destination directory \"{0}\" is not on cluster file system partition shared across all nodes." +
      " It is recommended that the diagnostic destination directory be on a shared file system" + 
      " for a Real Application Cluster database." + 
      " This ensures the diagnostic data for all the instances reside on the same disk." +
      " To change the value specified for the diagnostic_dest init parameter, you can click 'All Initialization Parameters'" +
      " button. Do you want to continue?"},
   {"ORA_ADR_PATH_IS_NOT_WRITABLE", "Diagnostic Destination directory \"{0}\" does not exist or is not writable across all nodes."
    + " Please create the directory and make it writable on all nodes to continue."},
   {"DIR_CREATE_ERROR_OPS", "Failed to create Directory \"{0}\" on all nodes."},
   {"DIR_NOT_WRITABLE_OPS", "The Directory path \"{0}\" on shared location is not writable."},
   {"ERROR_CREATING_DIR_ON_SHARED_LOC", "Failed to create directory \"{0}\" on shared device."},
   {"DB_NAME_LENGTH","The database name must be between 1 and 8 characters."},
   {"DB_NAME_VALID_CHARS","Invalid database name.  The database name must include only " +
                             "alphabetical characters, numbers or the '_', '#', or '$' characters."},
   {"DB_DOMAIN_LENGTH","The database domain name must be between 0 and 128 characters."},
   {"DB_DOMAIN_VALID_CHARS","Invalid database domain name.  The database domain name must include only " +
                              "alphabetical characters, numbers or the '.', '-', '_', '#', or '$' characters."},
   {"SID_LENGTH_NT","The SID name must be between 1 and 64 alphanumeric characters in length."},
   {"SID_LENGTH_UNIX","The SID name must be between 1 and 12 alphanumeric characters in length."},
   {"SID_LENGTH_VALID_CHARS","The SID name can only contain alphanumeric characters."},
   {"SID_EXISTS","The Oracle system identifier(SID) \"{0}\" already exists. Specify another SID."},      
   {"SID_EMPTY","The Oracle system identifier(SID) is not entered. Specify a valid SID."},      
   {"SID_DOES_NOT_EXIST","The Oracle system identifier(SID) does not exist."},   
   {"USER_NAME_EMPTY","User name is not entered. Please enter a valid user name."},      
   {"PASSWORD_EMPTY","Password is not entered. Please enter a valid password."}, 
   {"OVERWRITE_WARNING", "Following files will be overwritten during the database creation.  \n"
		    +"If you choose not to overwrite these files, Press 'No' and change the file names/locations. \n "},
   {"INSUFFICIENT_DISK_SPACE", "You do not have enough free disk space to create the database."},
   {"INSUFFICIENT_SPACE_BY_VOLUME", "You need at least {1} KB on {0}, but you have only {2} KB available."},
   {"INSUFFICIENT_SPACE_BY_DISKGROUP", "You need at least {1} MB on DiskGroup {0}, but you have only {2} MB available."},
   {"CONTINUE_CONFIRM", "Do you want to continue?"},
   {"ASK_MORE_SPACE", "Please allocate more free disk space."},
   {"ASK_MORE_DISKGROUP_SPACE", "Please add more storage to the selected disk groups " + 
    "or select disk groups with enough free space to create database."},
   {"INSUFFICIENT_SPACE_TO_COPY_ONE_FILE", "You need at least {0} KB on {1} to copy file to {2}, but you have only {3} KB available."},
   {"CANNOT_VERIFY", "Passwords cannot be verified because:\n {0}."},
   {"INVALID_PATH_NAME", "The specified value {0} is invalid."},
   {"NO_WRITE_PERMISSION_IN_DIR", "The user has no permission to write in the specified directory or file {0}."},
   {"DISKGROUP_NOT_EXIST", "The specified disk group {0} does not exist."},
   {"NO_ASM_PRESENT", "No ASM instance presents on the host."},
   {"NEED_ASM_CREDENTIALS", "Need ASM credentials to login ASM instance."},
   {"ASM_NOT_RUNNING", "Could not startup the ASM instance configured on this node. To proceed you need the ASM instance to be up and running."},
   {"DATABASE_OPTION_NOT_CHECKED","Fatal error while detecting the presence of database option \"{0}\"."},
   {"MOVE_DATAFILE_RESON","Move datafile location"},
   {"PASSWORD_NOT_COMPLEX", " The password entered does not conform to the Oracle recommended standards. " + 
           "A password should have minimum of 8 characters in length. " +
           "In addition, the password must contain at least one upper case character, one lower case character and one digit."},
   {"PASSWORD_NOT_COMPLEX_FOR_USERS", "Password for the following users does not satisfy Oracle recommended password complexity policy. " +
           "A password should have minimum of 8 characters in length. " + 
           "In addition, the password must contain at least one upper case character, one lower case character and one digit:"},
   {"PASSWORD_CONTAIN_QUOTE", "A password should not contain single quote or double quote."},
   {"PASSWORD_CONTAIN_QUOTE_FOR_USERS", "Password for the following users is invalid. A password should not contain single quote or double quote:"},
   {"PASSWORD_NOT_VALID_FOR_USER", "The password for the user \"{0}\" is not valid. Please specify a valid password."},
   {"SERV_NAME_NOT_VALID","Service name specified is not valid."},
   {"SERV_NAME_SAME_AS_DB_SERV_NAME","The service name \"{0}\" cannot be same as the database default service name \"{1}\"."},
   {"SERV_NAME_VALID_CHARS","Invalid service name.  The service name must include only " +
                             "alphabetical characters, numbers or the '_' characters."},
                             
   {"SERV_NAME_START_ALPHA","Invalid service name.  The service name must start with an alphabetical character."},
   {"SERV_DOMAIN_NAME_VALID_CHARS","Invalid service domain name.  The service domain name must include only " +
                              "alphabetical characters, numbers or the '.', '_', '#', or '$' characters."},
   {"SRV_DOMAIN_LENGTH","The service domain name must be between 0 and 128 characters."},

   {"INVALID_GI_ACTIVE_VERSION", "The current version of Oracle Grid Infrastructure is: {0}. Upgrade Oracle Grid Infrastructure"
        +" to version {1} or later before continuing."},
   {"GI_ACTIVE_VERSION_MISMATCH", "The Oracle Grid Infrastructure active version \"{0}\" is not same as Oracle Grid " +
   		"Infrastructure software version \"{1}\". If rolling upgrade of Oracle Grid Infrastructure was in progress, complete that first."},
   {"CHECK_ORACLE_USER_FAILED","Oracle Home owner check failed: {0}"}, 
   {"RAC_ADMIN_GUIDE_REFERENCE", "Refer to Oracle Real Application Clusters Administration " +
   		"and Deployment Guide for more information."},
   {"NOT_ENOUGH_SPACE_ON_DG", "You do not have enough free disk space in specified disk group " +
            "location. You have only {0} MB available on \"{1}\""},
   {"XML_XSD_VALIDATION_ERROR", "{0} validation error at line {1} column {2} : {3}"},
   {"XML_XSD_PARSER_ERROR", "{0} validation error : {1}"},
   {"WINDOWS_SERVICE_OH_USER_MISMATCH", "Only Oracle Home User {0} can perform upgrade operations to the selected database."},
   {"WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED", "A local system user cannot perform an upgrade operation to the database "
        +"corresponding to the Oracle Home User {0}"},
   {"WINDOWS_SERVICE_OH_USER_MISMATCH_MIGRATE", "Only Oracle Home User {0} can perform migration operations to the selected database."},
   {"WINDOWS_SERVICE_LOCAL_SYSTEM_BLOCKED_MIGRATE", "A local system user cannot perform a migration operation to the database corresponding to the Oracle Home User {0}"},
   {"WINDOWS_SERVICE_PASSWORD_EMPTY", "Oracle Home User password is empty"},
   {"WINDOWS_SERVICE_PASSWORD_INCORRECT", "Incorrect Oracle Home User password."},
   {"WINDOWS_SERVICE_PASSWORD_CHECK_FAILED", "Failure checking Oracle Home User password."},
   {"WINDOWS_SERVICE_PASSWORD_CHECK_FAILED_DETAILS", "Failure checking Oracle Home User password. Underlying failure: {0}"},
   {"SYSDBA_EMPTY_LOGIN_DATA", "There are empty fields on the Sys DBA login information"},
   {"ERROR_RUNNING_KFOD", "Error retrieving diskgroup using kfod utility, {0}"},
   {"PORT_NOT_VALID", "The EM Express port \"{0}\" is not valid. Specify a valid unused port"},
   {"SQL_SCRIPT_EXECUTION_FAILED", "Error while executing \"{0}\". Refer to \"{1}\" for more details."},
   {"RMAN_RECOVER_DATABASE_ERROR", "Error while recovering database using RMAN"},
   {"RMAN_START_DATABASE_ERROR", "Error while starting database using RMAN"},
   {"RMAN_RESTORE_CONTROL_FILE_ERROR", "Error while restoring the control file"},
   {"RMAN_UNABLE_TO_GET_UTIL_ERROR", "Cannot get RMANUtil"},
   {"RMAN_CONFIG_CLEAR_ERROR", "Error while clearing RMAN Configuration"},
   {"RMAN_CONFIG_PARALLELISM_ERROR", "Error while configuring RMAN parallelism"},
   {"RMAN_CATALOG_BACKUPS_ERROR","Error while cataloging RMAN Backups"},
   {"RMAN_UNCATALOG_BACKUPS_ERROR","Error while uncataloging RMAN Backups"},
   {"RMAN_CREATE_BACKUP_PIECE_ERROR", "Error while creating backup piece"},
   {"RMAN_BACKUP_CONTROL_FILE_ERROR", "Error backing up control file"},
   {"RMAN_MOUNT_DATABASE_ERROR", "Error while mounting the database"},
   {"RMAN_SHUTDOWN_DATABASE_ERROR", "Error while shutting down the database"},
   {"RMAN_SWITCH_DATABASE_ERROR", "Error while switching to database copy"},
   {"RMAN_RECOVER_HOT_BACKUP_ERROR", "Error recovering from hot backup"},
   {"RMAN_CREATE_HOT_BACKUP_ERROR", "Error while doing hot backup"},
   {"RMAN_CREATE_OFFLINE_BACKUP_ERROR", "Error while doing offline backup"},
   {"RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR", "Error while restoring PDB backup piece"},
   {"RMAN_CLEAN_DATAFILE_ERROR", "Error while cleaning up datafile copy"},
   {"INVALID_ARGUMENT_FOR_ORADIM_COMMAND", "Invalid argument \"{0}\" is passed for oradim command."},
    


   };	   
   }
