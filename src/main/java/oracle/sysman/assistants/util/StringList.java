package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * Base bundle of English UI strings. ResourceBundle.getBundle loads it by its fully qualified
 * class name and creates it through the implicit public no-argument constructor, so any
 * constructor added here must keep a public no-argument one. Locale bundles follow the
 * StringList_<language>[_<country>] naming, such as StringList_fr or StringList_pt_BR, and take
 * this class as their parent. A key missing from a translated bundle falls back to the English
 * value here. A key missing here as well makes getString or getObject throw
 * MissingResourceException, because this bundle has no parent of its own. A key therefore has to
 * exist here before any translation can rely on it. Renaming a key breaks every lookup and every
 * translated bundle that still uses the old name.
 */
public class StringList extends ListResourceBundle

{

  /**
   * Overrides the protected ListResourceBundle method with public access, which Java allows
   * because overriding may widen visibility. ListResourceBundle calls this once per bundle
   * instance, on the first lookup, and copies the pairs into its own hash table. Later lookups are
   * answered from that table, and ResourceBundle.getBundle also caches bundle instances. As a
   * result, changes made to the array after the first lookup are not seen through getString or
   * getObject on that instance.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, so all callers and all instances of this
    // class share one set of rows.
    return contents;

  }

  static final Object[][] contents = {
      { "OK_BUTTON", "OK" }, // $NON-NLS-OK-BUTTON$
      { "CANCEL_BUTTON", "Cancel" }, //$NON-NLS-CANCEL-BUTTON$
      { "STOP_BUTTON", "Stop" }, //$NON-NLS-STOP-BUTTON$
      { "DONE_BUTTON", "Done" }, //$NON-NLS-DONE-BUTTON$
      { "DISMISS_BUTTON", "Close" }, // $NON-NLS-DISMISS-BUTTON$
      { "HELP_BUTTON", "Help" }, // $NON-NLS-HELP-BUTTON$
      { "BROWSE_BTN", "Browse..." }, // $NON-NLS-BROWSE-BUTTON 'Browse...'$
      { "ADD_LABEL", "Add" }, // $NON-NLS-ADD-BUTTON$
      { "REMOVE_LABEL", "Remove" }, // $NON-NLS-REMOVE-BUTTON$
      { "YES_LABEL", "Yes" }, // $NON-NLS-YES-BUTTON$
      { "NO_LABEL", "No" }, // $NON-NLS-NO-BUTTON$
      { "ERROR_SUBTITLE", "Error" }, // $NON-NLS-ERROR-MSG$
      { "INFO_SUBTITLE", "Info" }, // $NON-NLS-INFORMATION-MSG$
      { "WARNING_SUBTITLE", "Warning" }, // $NON-NLS-WARNING-MSG$
      { "FATAL_SUBTITLE", "Fatal" }, // $NON-NLS-FATAL-MSG$
      { "PROGRESS_SUFFIX", " in progress" }, // $NON-NLS-prefix 'in progress'$
      // [the translated string will be prefixed by the name of the operation e.g. 'HTML_DB']
      { "CANCEL_OPERATION_PROGRESS", "Do you really want to stop the progress of operation \"{0}\"?" }, // $NON-NLS-CANCEL.Q$
      { "LOGS_LOCATION", "Log files for the current operation are located at:" }, // $NON-NLS-LOGSARELOCATEDAT.MSG$
      { "CURRENT_SQL_SCRIPT", "Executing sql script: {0}" }, //$NON-NLS-Executing sql script: $
          { "JSERVER_NAME", "Oracle JVM"}, {"JSERVER_OPR_NAME","Adding Oracle JVM"},

         {"ORACLE_TEXT_NAME","Oracle Text"}, {"ORACLE_TEXT_OPR_NAME","Adding Oracle Text"},

        {"IMEDIA_NAME","Oracle Multimedia"}, {"IMEDIA_OPR_NAME","Adding Oracle Multimedia"},
 
        {"SPATIAL_NAME","Oracle Spatial"},   {"SPATIAL_OPR_NAME","Adding Oracle Spatial"},

       {"CWMLITE_NAME","Oracle OLAP"},    {"CWMLITE_OPR_NAME","Adding Oracle OLAP"},
           
         {"ISEARCH_NAME","Oracle Ultra Search"},{"ISEARCH_OPR_NAME","Adding Oracle Ultra Search"}, 
             
         {"OMS_NAME","Oracle Label Security"}, {"OMS_OPR_NAME","Adding Oracle Label Security"}, 

         {"OPS_NAME","Cluster Database Views"},
				{"XDB_NAME","Oracle XML DB"},{"XDB_OPR_NAME","Adding Oracle XML DB"},
				{"APEX_NAME","Oracle Application Express"}, {"CLEANUP_NAME","Cleaning up failed steps"},{"APEX_OPR_NAME","Adding Oracle Application Express"},
				{"OWB_NAME","Oracle Warehouse Builder"},{"OWB_OPR_NAME","Adding Oracle Warehouse Builder"},				
				{"DV_NAME","Oracle Database Vault"},{"DV_OPR_NAME","Adding Oracle Database Vault"},

        {"AUTOMATED_PAGE_TITLE", "Automatic Maintenance Tasks" }, // $NON-NLS-AUTOMATED PAGE TITLE$
        {"AUTOMATED_TASK_LABEL", "Enable automatic maintenance tasks" }, // $NON-NLS-AUTOMATED TASK LABEL$
        {"AUTOMATED_PAGE_DESC", "Oracle Database 11g provides the ability to automatically manage maintenance tasks such as optimizer statistics collection and proactive advisor reports. These tasks are run in a predefined maintenance window and their CPU consumption is throttled to prevent them from interfering with normal user work. The default maintenance windows are 10:00 PM - 2:00 AM on weekdays, and all weekend long. These defaults can be changed using Enterprise Manager at any time. " },
        {"AUTOMATED_PAGE_DESCRIPTION", "Oracle Database 11g provides the ability to automatically manage maintenance tasks such as optimizer statistics collection and proactive advisor reports." }, // $NON-NLS-AUTOMATED PAGE DESC$
        { "AUTOMATED_DBUA_PAGE_NOTE", "Note: Configuration changes made to Oracle Database 10g Automatic Maintenance Tasks will be preserved during upgrade " }, // $NON-NLS-AUTOMATED DBUA PAGE NOTE$
        
        { "ODM_NAME","Oracle Data Mining"}, {"ODM_OPR_NAME","Adding Oracle Data Mining"},
        { "SAMPLE_SCHEMA_NAME", "Sample Schemas" }, // $NON-NLS-Sample Schema Name$
        { "SAMPLE_SCHEMA_OPR_NAME", "Adding Sample Schemas" }, // $NON-NLS-Sample Schema Opr Name$
        { "EM_REPOSITORY_NAME", "Enterprise Manager Repository" }, // $NON-NLS- EM_REPOSITORY_NAME$
        { "EM_REPOSITORY_OPR_NAME", "Adding Enterprise Manager Repository" }, // $NON-NLS- EM_REPOSITORY_OPR_NAME$
        { "NET_EXTENSIONS_NAME", "Oracle Database Extensions for .NET"},
        { "NET_EXTENSIONS_OPR_NAME", "Adding Oracle Database Extensions for .NET"},
        
        { "PSWD_CHANGE_DLG_TITLE", "Password Management" }, // $NON-NLS-PSWD_CHANGE DLG TITLE$
        { "PSWD_CHANGE_DLG_DESC", "Lock / unlock database user accounts and / or change the default passwords:" }, // $NON-NLS-PSWD_CHANGE DLG DESC$
        { "DB_USER", "User Name" }, // $NON-NLS-USER$
        { "ACT_LOCKED", "Lock Account?" }, // $NON-NLS-ACT LOCKED$
        { "USER_PSWD", "New Password" }, // $NON-NLS-USER PSWD$
        { "PASSWORD_HEADER", "Password" }, // $NON-NLS-PASSWORD Table Header$
        { "USER_PSWD_CONF", "Confirm Password" }, // $NON-NLS-PSWD_CHANGE USER PSWD CONF$
        { "DS_TAB_TITLE", "Directory Service" }, // $NON-NLS-DIRECTORY Service TITLE$
        { "DS_REG_QUESTION", "Would you like to register this database with the directory service?" }, // $NON-NLS-Do you want to register.....?$
        { "DS_REREG_ADDINST_QUESTION", "The database is registered with the directory service. Would you like to update the Net descriptor string in the directory service with connection information for the new instance on node: {0}?" }, //$NON-NLS-DS REREG ADDINST QUESTION$
        { "DS_REREG_DELETEINST_QUESTION","The database is registered with the directory service. Would you like to update the Net descriptor string in the directory service to remove connection information for the instance to be deleted on node: {0}?" }, //$NON-NLS-DS REREG DELETEINST QUESTION$
        
        { "DS_UN_REG_QUESTION", "The database is registered with the directory service. Would you like to un-register the database?" }, //$NON-NLS-DS UN REG QUESTION$
        
        { "DS_REG_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to register the database with the directory service." }, //  $NON-NLS-DS REG CREDENTIALS QUESTION$
        { "DS_UN_REG_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to un-register the database with the directory service." }, //  $NON-NLS-DS UN REG CREDENTIALS QUESTION$
        { "DS_NO_REG_RADIO", "No, don't register the database" }, // $NON-NLS-DO NOT REGISTER RADIO$
        { "DS_NO_REREG_RADIO", "No, don't update the database entry" }, // $NON-NLS-DO NOT REG RADIO$
        { "DS_YES_REG_RADIO", "Yes, register the database"}, // $NON-NLS-REGISTER RADIO$
        { "DS_YES_REREG_RADIO", "Yes, update the database entry"}, // $NON-NLS-REG RADIO$
        { "DS_KEEP_REG_RADIO", "No, keep the database registered" }, //$NON-NLS-OLS REG RADIO$
        { "DS_UN_REG_RADIO", "Yes, un-register the database" }, // $NON-NLS-OLS REG RADIO$
        { "DS_USER_NAME", "User DN :"}, //$NON-NLS-DS.USER.NAME.UI.MSG$
        { "DS_PASSWORD_NAME", "Password :"}, //$NON-NLS-DS.PASSWORD.NAME.UI.MSG$
        { "DS_REG_DB_DESC","This will enable client machines to connect to this database without needing a local naming file (tnsnames.ora) and will also enable them to use the Oracle Enterprise User Security feature." }, //$NON-NLS-DS_REG_DB_DESC$
        { "DS_UN_REG_DB_DESC","Clients will then be required to have a local naming file (tnsnames.ora) in order to connect to this database." }, //$NON-NLS-DS_UN_REG_DB_DESC$
        { "WALLET_NOTE","As part of database registration, an Oracle wallet for the database will be created with credentials suitable for password authentication between this database and directory service. Provide a password for the new database wallet." }, //$NON-NLS-WALLET_NOTE$
        { "WALLET_PASSWORD", "Wallet Password:" }, //$NON-NLS-WALLET_PASSWORD$
        { "CONFIRM_PASSWORD", "Confirm Password:" }, //$NON-NLS-CONFIRM_PASSWORD$
        { "WALLET_UN_REG_NOTE", "Provide the database wallet password to un-register the database." }, //$NON-NLS-WALLET_UN_REG_NOTE$
        { "REGENERATE_DB_PASSWORD", "Regenerate Database Password..." }, //$NON-NLS-REGENERATE_DB_PASSWORD$
        { "REGENERATE_DB_PASSWORD_TITLE", "Regenerate Database Password" }, //$NON-NLS-REGENERATE_DB_PASSWORD_TITLE$
        { "REGENERATE_DB_PASSWORD_NOTE", "Note: Database password will not be updated in the wallet until you click Finish." }, //$NON-NLS-REGENERATE_DB_PASSWORD_NOTE$

        { "WALLET_RE_GEN_NOTE", "Provide the database wallet password to update the database password in the wallet." }, //$NON-NLS-WALLET_RE_GEN_NOTE$
        { "DS_RE_GEN_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to update the database password in the directory service." }, // $NON-NLS-DS_RE_GEN_CREDENTIALS_QUESTION$
        { "DS_UPDATE_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to update the database entry in the directory service." }, // $NON-NLS-DS_UPDATE_CREDENTIALS_QUESTION$

        
     { "LISTENER_TAB_TITLE", "Listeners"}, //$NON-NLS-LISTENERS TAB TITLE$
      { "LISTENER_CONF_DESC", "There are multiple listeners in this Oracle Home. Select the listeners for which you want to register this database:"}, //$NON-NLS-LISTENERS CONF DESC$
      { "REG_ALL_LISTENERS", "Register this database with all the listeners" }, //$NON-NLS-REG ALL LISTENERS$
      { "CONF_SELECTED_LISTENERS", "Register this database with selected listeners only"},//$NON-NLS-CONF SELECTED LISTENERS$
      { "AVAIL_LISTENERS", "Available Listeners" }, //$NON-NLS-AVAIL LISTENERS$
      { "SELECTED_LISTENERS", "Selected Listeners" }, //$NON-NLS-SELECTED LISTENERS$
      { "UPDATE_NET_FILES", "Updating network configuration files" }, //$NON-NLS-UPDATE NET FILES$
      { "XDB_TAB_TITLE", "XML DB Configuration" }, //$NON-NLS-XDB TAB TITLE$
      { "XDB_CONFIG_PORT", "Configure port numbers" }, //$NON-NLS-XDB CONFIG PORT$
      { "XDB_FTP_PORT", "FTP Port:" }, //$NON-NLS-XDB FTP PORT$
      { "XDB_HTTP_PORT", "HTTP and WebDAV Port:" }, //$NON-NLS-XDB HTTP PORT$
      { "XDB_DEFAULT", "Use default values" }, // $NON-NLS-USE DEFAULT VALUES$
      { "XDB_CUSTOM", "Specify custom values" }, // $NON-NLS-SPECIFY CUSTOM VALUES$
      { "XDB_ENABLE", "Enable XML DB Protocols" }, // $NON-NLS-ENABLE XDB PROTOCOLS$
      { "XDB_DISABLE", "Disable XML DB Protocols" }, // $NON-NLS-DISABLE XDB PROTOCOLS$
      { "XDB_DESCRIPTION", "XML DB Provides HTTP, FTP and WebDAV protocol servers as part of the database. "
          + "These servers will be available for client access as soon as the database starts. "+ 
          "XML DB protocol servers are implemented using the Oracle shared server infrastructure." }, // $NON-NLS-XDB DESCRIPTION$
      { "XDB_ENABLE_NOTE", "This will configure XML DB in the database and enable "+"client connections to the XML DB protocols." }, // $NON-NLS-ENABLE XDB NOTE$
      { "XDB_DISABLE_NOTE", "This will configure XML DB in the database, but will disable "+"any client connections to the XML DB protocols." }, // $NON-NLS-DISABLE XDB NOTE$
      { "XDB_DEFAULT_NOTE", "(The default port for FTP is 2100 and the default port for HTTP and WebDAV is 8080.)" }, // $NON-NLS-XDB DEFAULT NOTE$
      { "XDB_PORT_NOTE", "For security reasons the default HTTP, FTP and WebDAV ports are set to \"0\". You can configure them as required." }, // $NON-+NLS-XDB PORT NOTE$
      { "XDB_SECURE_FILES_NOTE", "You can choose to install XML DB with secure files storage (in lieu of LOB storage). Once this option is picked, the storage cannot be changed to LOB." },  // $NON+-NLS-XDB SECURE FILES NOTE$
      { "XDB_SECURE_FILES_OPTION", "Use Secure Files for XML DB Repository" }, // $NON+-NLS-XDB SECURE FILES OPTION$
         
      
      { "CONFIGURE_SERVICES", "Configuring Services"}, //$NON-NLS-CONFIGURE SERVICES$
      { "NONE", "None"},//$NON-NLS-NONE$
      { "BASIC", "Basic"}, //$NON-NLS-BASIC$
      { "PRECONNECT", "Pre-connect"}, //$NON-NLS-PRECONNECT$
      { "OLS_REG_QUESTION", "Would you like to configure Oracle Label Security with the directory service?" }, //$NON-OLS-REG.MSG$
      { "OLS_YES_REG_RADIO", "Yes, configure with OID" }, // $NON-NLS-OLS REG RADIO$
      { "OLS_NO_REG_RADIO", "No, don't configure with OID" }, // $NON-NLS-OLS REG RADIO$
      { "OLS_REG_DESC", "This will enable OLS configuration with OID." }, //$NON-NLS-OLS_REG_DB_DESC$
      { "OLS_DIP_CREDENTIALS_QUESTION", "Provide a DIP user name and password. This database user account will be used by DIP." }, //$NON-NLS-OLS.DIP.CREDENTIALS.QUESTION$
      { "OLS_DIP_USER_NAME", "DIP User Name" }, //$NON-NLS-OLS.DIP.USER.NAME.UI.MSG$
      { "OLS_DIP_PASSWORD_NAME", "DIP User Password"},//$NON-NLS-OLS.DIP.PASSWORD.NAME.UI.MSG$
      
    
      { "VIRTUAL_IP_INFO", "Virtual IP addresses are required for configuring database and cluster nodes for Real Application Clusters high availability."}, //$NON-NLS-VIRTUAL IP INFO$
      
      { "VIP_TAB_TITLE", "Virtual IP Addresses"}, //$NON-NLS-VIP TAB TITLE$
      { "DB_VIP_SELECT_DESC", "Select the virtual IP address that you want to configure for the database cluster alias:" }, //$NON-NLS-DB VIP SELECT DESC$
      { "DB_CLUA_MSG", "Enter virtual IP address for database cluster alias" }, //$NON-NLS-DB CLUA MSG$
      { "NODE_NAME", "Node name"}, //$NON-NLS-node name$
      { "IP_ADDRESS", "IP address" }, //$NON-NLS-IP Address$
      { "IP_ALIAS", "IP alias"}, //$NON-NLS-IP Alias$
      { "IP_NETMASK", "IP Netmask"}, //$NON-NLS-IP Netmask$
      { "NODE_VIP_MSG", "Enter virtual IP address for nodes" }, //$NON-NLS-NODE VIP MSG$
      
      { "DATABASE_SERVICES", "Database Services" }, //$NON-NLS-DATABASE SERVICES$
      { "SERVICE_DETAILS", "Service details" }, //$NON-NLS-SERVICE DETAILS$
      { "DATABASE_SERVICE_DETAILS", "Details for {0}" }, //$NON-NLS-SERVICE CONFIGURATION DETAILS$
      { "SERVICE_CONFIGURATION_INFO", "Expand the tree and click the Oracle database services from the left panel to see the service details in the right panel.\n"
        +"Review the configuration details for each service." }, //$NON-NLS-SERVICE CONFIGURATION INFO$
      { "EDIT_LABEL", "Edit" }, //$NON-NLS-EDIT LABEL$
      { "TAF_LABEL", "TAF Policy" }, //$NON-NLS-TAF LABEL$
      { "INSTANCE", "Instance" }, //$NON-NLS-INSTANCE$
      { "NOT_USED", "Not Used" }, //$NON-NLS-NOT USED$
      { "PREFERRED", "Preferred" }, //$NON-NLS-PREFERRED$
      { "AVAILABLE", "Available" }, //$NON-NLS-AVAILABLE$
      { "DB_SERVICES_PAGE_TITLE", "Database Services" }, //$NON-NLS-DB SERVICES PAGE TITLE$
      { "ADD_SERVICE", "Add a Service" }, //$NON-NLS-ADD SERVICE$
      { "ENTER_SERVICE", "Enter Service Name" }, //$NON-NLS-ENTER SERVICE$
      { "SERVICE_NAME", "Service Name" }, //$NON-NLS-SERVICE NAME$
      { "PREFERRED_INSTANCE", "Preferred Instances" }, //$NON-NLS-PREFERRED INSTANCE$
      { "AVAILABLE_INSTANCE", "Available Instances" }, //$NON-NLS-AVAILABLE INSTANCE$
      { "INSTANCE_NOT_USED", "Instances Not Used" }, //$NON-NLS-INSTANCE NOT USED$

      
      { "CLUSTER_FILE_SYSTEM", "Cluster File System" }, // $NON-NLS-CLUSTER FILE SYSTEM$
      { "CLUSTER_FILE_SYSTEM_DESC", "Use cluster file system for database storage." }, // $NON-NLS-CLUSTER FILE SYSTEM DESC$
      { "DATAFILE_DESTINATION", "Specify Datafiles Destination" }, // $NON-NLS-DATAFILE DESTINATION$
      { "RAW_CONFIG_FILE", "Specify Raw Devices Mapping File" }, // $NON-NLS-RAW CONFIG FILE$
      { "RAW_CONFIG_FILE_TITLE", "Raw Devices Mapping File" }, // $NON-NLS-RAW CONFIG FILE TITLE$
      { "SERVICE_CREDENTIALS_DESC", "Specify the user name and password that the database service will use to log on to your system. The user account you specify should have 'Log on as a service' privilege." }, // $NON-NLS-SERVICE CREDENTIALS DESC$
      { "OS_USER_NAME", "OS Username:" }, // $NON-NLS-OS USER NAME$
      { "OS_PASSWORD_LABEL", "Password:" }, // $NON-NLS-OS PASSWORD LABEL$
      { "SERVICE_CREDENTIALS_PAGE", "Service Credentials" }, // $NON-NLS-SERVICE CREDENTIALS PAGE$
      { "MANAGEMENT_OPTIONS_TITLE", "Management Options" }, // $NON-NLS-MANAGEMENT OPTIONS TITLE$
      { "MANAGEMENT_AGENT_HOME", "Management Agent Home" }, // $NON-NLS-MANAGEMENT_AGENT_HOME$
      { "EM_INFORMATION", "Configure Enterprise Manager" }, // $NON-NLS-EM INFORMATION$
      { "EM_OS_PASSWORD", "OS Password:" }, // $NON-NLS-EM OS PASSWORD$
      { "EM_INFO", "Each Oracle database may be managed centrally using the Oracle Enterprise Manager Grid Control or "+
      "locally using the Oracle Enterprise Manager Database Control. Choose the management option that you would "+
      "like to use to manage this database."}, // $NON-NLS-EM.INFO MSG$
      { "EM_CONFIGURE_OPTION", "Configure the Database with Enterprise Manager" }, // $NON-NLS-EM CONFIGURE OPTION$
      { "CENTRAL_MODE", "Register with Grid Control for centralized management" }, // $NON-NLS-CENTRAL MODE$
      { "SELECT_OMS", "Management Service" }, // $NON-NLS-SELECT OMS$
      { "NO_AGENTS_FOUND", "No Agents Found          " }, // $NON-NLS- NO AGENTS FOUND$
      { "LOCAL_MODE", "Configure Database Control for local management" }, // $NON-NLS-LOCAL MODE$
      { "ENABLE_EMAIL", "Enable Alert Notifications" }, // $NON-NLS-ENABLE EMAIL$
      { "SMTP_SERVER", "Outgoing Mail (SMTP) Server:" }, // $NON-NLS-SMTP SERVER$
      { "EMAIL_ADDRESS", "Recipient Email Address:" }, // $NON-NLS-EMAIL ADDRESS$
      { "EM_WARNING", "Management through Enterprise Manager is not available because there are no central agents "+
      "on this machine and the selected installation does not include Enterprise Manager Repository Creation Scripts."}, // $NON-NLS-EM INFORMATION$
      { "SAME_PASSWORDS", "Use the Same Password for All Accounts" }, // $NON-NLS-SAME PASSWORDS$
      { "DIFFERENT_PASSWORDS", "Use Different Passwords" }, // $NON-NLS-DIFFERENT PASSWORDS$
      { "ENABLE_BACKUP", "Enable Daily Disk Backup to Recovery Area" }, // $NON-NLS-ENABLE BACKUP$
      { "START_TIME", "Backup Start Time:" }, // $NON-NLS-START TIME$
      { "AM_LABEL", "AM" }, // $NON-NLS-AM$
      { "PM_LABEL", "PM" }, // $NON-NLS-PM$
      { "DATABASE_CREDENTIAL_GROUP", "Database Credentials" }, // $NON-NLS-DATABASE CREDENTIAL GROUP$
      { "DATABASE_RECOVERY_AREA_TITLE", "Recovery Configuration" }, // $NON-NLS-DATABASE RECOVERY AREA TITLE$
      { "RECOVERY_PAGE_DESC", "Choose the recovery options for the database:" }, // $NON-NLS-RECOVERY PAGE DESC$
      { "RECOVERY_AREA_OPTION", "Specify Fast Recovery Area" }, // $NON-NLS-RECOVERY AREA OPTION$
      { "RECOVERY_AREA_DESC", "Oracle recommends that the database files and recovery files "+
       "be located on physically different disks for data protection and performance."}, // $NON-NLS-RECOVERY AREA DESC$
      { "RECOVERY_AREA", "Fast Recovery Area:" }, // $NON-NLS-RECOVERY AREA$
      { "RECOVERY_AREA_SIZE", "Fast Recovery Area Size:" }, // $NON-NLS-RECOVERY AREA SIZE$
      { "DB_RECOVERY_FILE_DEST_LABEL", "Fast Recovery Area is an Oracle managed disk location used for storing backup "+
        "and recovery related files. Oracle strongly recommends configuring a fast recovery area as it "+
        "significantly enhances speed, reliability and manageability of the database recovery process."}, // $NON-NLS-DB RECOVERY FILE DEST LABEL$
      { "ARCHIVE_LOG_DESC", "If you have specified Fast Recovery Area, archive logs will go there. "+
       "If you specify any other archive log destinations, they will be used instead of Fast Recovery Area. "+
       "It is recommended that archive log files be written to " +
       " multiple locations spread across different disks."},  // $NON-NLS-ARCHIVE LOG DESC$
      { "SECURITY_INFO", "For security reasons, you must specify passwords for the following user accounts."}, // $NON-NLS-SECURITY INFO$
      { "DBSNMP_NOTE", "Note: DBSNMP user password will be modified if the account already exists in the database."}, // $NON-NLS-DBSNMP NOTE$
      { "BROWSER_LOCATION", "Choose the browser to use:"}, // $NON-NLS-BROWSER LOCATION$
      { "FILE_NOT_EXIST_ERROR", "The specified file does not exist. Locate a valid file."}, // $NON-NLS-FILE NOT EXIST ERROR$
      { "HTMLDB_CUSTOMIZE_DESCRIPTION", "Do you want to configure the Embedded PL/SQL Gateway?" }, // $NON-NLS-HTMLDB CUSTOMIZE DESC$
      { "EMBEDDED_GATEWAY_ENABLE", "Yes, configure the Embedded PL/SQL Gateway" }, // $NON-NLS-EMBEDDED GATEWAY ENABLE$
      { "EMBEDDED_GATEWAY_DISABLE", "No, do not configure the Embedded PL/SQL Gateway" }, // $NON-NLS-EMBEDDED GATEWAY DISABLE$
      { "EMBEDDED_GATEWAY_ENABLE_NOTE", "Choose this option if you would like to automatically configure Oracle HTML DB to run on the " +
       "embedded PL/SQL gateway. Using the embedded gateway simplifies deployment by utilizing the "+
       "existing XML DB HTTP Listener in the database." }, // $NON-NLS-EMBEDDED GATEWAY ENABLE NOTE$
      { "EMBEDDED_GATEWAY_DISABLE_NOTE",  "Choose this option if you wish to manually configure Oracle HTML DB to run on Oracle HTTP Server and mod_plsql, or if you would like to " +
       "manually configure the embedded gateway later." }, // $NON-NLS-EMBEDDED GATEWAY DISABLE NOTE$
      { "HTMLDB_LANGUAGES_DESC", "If you wish to run HTML DB in a language other than English, select that language from the list. " +
       "Note: If you select another language, English will also be installed." }, // $NON-NLS-HTMLDB LANGUAGES DESC$
      { "LANGUAGE_LABEL", "Language:" }, // $NON-NLS-LANGUAGE LABEL$
      { "NO_ADDITIONAL_LANGUAGE", "<No Additional Language>" }, // $NON-NLS-NO ADDITIONAL LANGUAGE LABEL$
      { "ASM_PASSWORD_USAGE", "Please specify the password to connect to the ASM instance. " +
       "This will be needed by the EM Agent to communicate with ASM." }, // $NON-NLS-ASM PASSWORD USAGE$
      { "ASM_PASSWORD_LABEL", "Specify ASMSNMP Password:" }, // $NON-NLS-ASM PASSWORD LABEL$
      { "ASM_CONFIRM_PASSWORD_LABEL","Confirm ASMSNMP Password:" }, //$NON-NLS-ASM_CONFIRM_PASSWORD_LABEL$
      { "ASM_PORT", "ASM Listener Port:" }, // $NON-NLS-ASM PORT$
      { "MULTIPLEX_REDO", "Multiplex Redo Logs and Control Files..." },
      { "MULTIPLEX_REDO_TITLE", "Multiplex Redo Logs and Control Files" },
      { "AUTOMATIC_ARCHIVAL", "Automatic Archiving" },
      { "ARCHIVE_LOG_FORMAT", "Archive Log File Format" },
      { "ARCHIVE_LOG_DEST_LABEL", "Archive Log Destinations" },
      { "DB_CREATE_ONLINE_LOG_DEST_NOTE", "It is recommended that online redo logs and control files be written to " +
        "multiple locations spread across different disks to provide greater fault tolerance."}, // $NON-NLS-DB CREATE ONLINE LOG DEST NOTE$
        { "DB_CREATE_ONLINE_LOG_DEST_LABEL", "Redo Log and Control File Destinations" }, // $NON-NLS-DB CREATE ONLINE LOG DEST LABEL$

      { "DATABASE_SELECTION", "Select"}, //$NON-NLS-DATABASE SELECTION$
      { "DG_NAME", "Disk Group Name"}, //$NON-NLS-DG NAME$
      { "DG_SIZE", "Size (MB)"}, //$NON-NLS-DG SIZE$
      { "DG_FREE", "Free (MB)"}, //$NON-NLS-DG FREE$
      { "DG_SIZE_UNIT", "Unit"}, //$NON-NLS-DG SIZE UNIT$
      { "DG_REDUNDANCY", "Redundancy"}, //$NON-NLS-DG REDUNDANCY$
      { "DG_STATE", "State"}, //$NON-NLS-DG STATE$
      { "SIZE_GB", "Size (GB)"}, //$NON-NLS-SIZE GB$
      { "FREEMB_NOTE", "Note: Free (MB) reflects the free space available by taking mirroring into account."}, //$NON-NLS-FREE MB NOTE$
      { "SELECT_FROM_DISKGROUPS", "Select Disk Group"}, //$NON-NLS-SELECT FROM DISKGROUPS$
      { "AVAILABLE_DG", "Available Disk Groups"}, //$NON-NLS-AVAILABLE DG$
      { "DG_ADD_DISK", "Add Disks"}, //$NON-NLS-DG ADD DISK$
      { "DG_NEW", "Create New"}, //$NON-NLS-DG NEW$
      { "MOUNT", "Mount"}, // $NON-NLS-MOUNT$
      { "MOUNTALL", "Mount All"}, // $NON-NLS-MOUNT ALL$
      { "MANAGE_TEMPLATES", "Manage Templates"}, //$NON-NLS-MANAGE TEMPLATES$
      { "OSM_MOUNTED_ON", "Mounted on: {0}"}, //$NON-NLS-OSM MOUNTED ON$
      { "OSM_CREDENTIALS", "ASM Credentials"}, //$NON-NLS-OSM CREDENTIALS$
     { "OSM_SPECIFIC_CREDENTIALS", "SYS password specific to ASM"},//$NON+-NLS-PRIVATE ASM SYS PWD$
    { "ASMSNMP_SPECIFIC_CREDENTIALS", "Specify ASMSNMP password specific to ASM"},//$NON+-NLS-PRIVATE ASM SYS PWD$
        
    { "HASI_DB_REGISTRATION", "Registering database with Oracle Restart"}, //$NON-NLS-HASI DB REGISTRATION$
    { "MGMT_DB_REGISTRATION", "Registering database with Oracle Grid Infrastructure"},//$NON-NLS-MGMT DB REGISTRATION$
    { "EDIT_ARCHIVE_PARAMS_TITLE","Archive log parameters"}, //$NON-NLS-EDIT ARCHIVE PARAMS TITLE$
    { "LISTENER_CONFIGURATION", "Listener configuration"}, //$NON-NLS-LISTENER CONFIGURATION$
    { "LOCATION","Location"},//$NON-NLS-LOCATION$
    { "MANAGEMENT_OPTIONS_DESC", "Specify the management options for the database." },//$NON-NLS-MANAGEMENT OPTIONS DESC$
    { "CONFIGURE_EM_EXPRESS", "Configure Enterprise Manager (EM) Database Express" }, //$NON-NLS-CONFIGURE EM EXPRESS $
    { "EM_EXPRESS_PORT", "EM Database Express Port:" }, //$NON-NLS-EM EXPRESS PORT $
    { "REGISTER_GRID_CONTROL", "Register with Enterprise Manager (EM) Cloud Control" }, //$NON-NLS-REGISTER GRID CONTROL $
    { "DEREGISTER_GRID_CONTROL", "De-register from Enterprise Manager (EM) Cloud Control" },//$NON-NLS-DEREGISTER GRID CONTROL $
    { "OMS_HOST", "OMS Host:" },//$NON-NLS-OMS HOST $
    { "OMS_PORT", "OMS Port:" },//$NON-NLS-OMS PORT $
    { "EM_ADMIN_PASSWORD", "EM Admin Password:" },//$NON-NLS-EM ADMIN PASSWORD $
    { "EM_ADMIN_USERNAME", "EM Admin Username:" }, //$NON-NLS-EM ADMIN USERNAME $
    { "REGISTER_CVU", "Configure Database for Cluster Verification Utility (CVU) Checks" },//$NON-NLS-REGISTER CVU $
    { "RUN_CVU_CHECKS", "Run Cluster Verification Utility (CVU) Checks Periodically" },//$NON-NLS-RUN CVU CHECKS $
    { "INVALID_DBSNMP_PASSWORD", "Invalid DBSNMP user password " },//$NON-NLS-INVALID DBSNMP PASSWORD $
      };

}
