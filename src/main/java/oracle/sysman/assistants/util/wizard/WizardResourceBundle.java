/*
 * Supplies the wizard's English display text as a table of key and value pairs for the standard
 * Java resource bundle lookup. ListResourceBundle reads the rows from getContents, and callers
 * then fetch a value by its string key. A few values carry a {0} placeholder for a caller to fill
 * in, as in CANCEL_OPERATION_PROGRESS.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * A key found neither in this table nor in a parent bundle makes getString throw
 * MissingResourceException.
 */
public class WizardResourceBundle extends ListResourceBundle {
  /**
   * ListResourceBundle calls this lazily, on the first lookup, to build its key map. Each row must
   * be a two-element array of a String key and a non-null value, or that build throws. The shared
   * static array is returned as is, so all instances read the same rows.
   */
  public Object[][] getContents() {
    return contents;
  }
  //  Localize the following
  static Object[][] contents = {
    {"PROGRESS_SUFFIX", " in progress..."},
    {"PROGRESS", "Progress"},
    {"OK_BUTTON", "OK"},
	{"CANCEL_BUTTON", "Cancel"},
	{"STOP_BUTTON", "Stop"},
	{"DONE_BUTTON", "Done"},
	{"ALERT_LOG_LOCATION", "Alert Log Location:"},
	{"DBCA_LOG_LOCATION", "DBCA Log Location:"},
	{"ALERT_LOG_BUTTON", "Alert Log"},
	{"ACTIVITY_LOG_BUTTON", "Activity Log"},
	{"LOGS_LOCATION","Log files for the current operation are located at:"},	
	{"CANCEL_OPERATION_PROGRESS", "Do you really want to stop the progress of operation \"{0}\"?"},
	{"HEADER_IMAGE",""},
	{"HEADER_STEPS", "Steps"}, 
	{"HEADER_TIME", "Time"},
	{"HEADER_STATUS", "Status"},
	{"STATUS_INGROGRESS", "In Progress"},
	{"STATUS_SUCCEEDED", "Finished"},
	{"STATUS_SKIPPED", "Skipped"},
	{"ALERT_WINDOW_TITLE", "Alert Log"},
	{"ACTIVITY_WINDOW_TITLE", "Activity Log"},
	{"LOG_WINDOW_CLOSE", "Close"},
	{"SID_NOT_VALID", "SID  is not valid"},
	{"SELECT", "Select"},
	{"NAME", "Name"},
	{"PORT", "Port"},
	{"ORACLE_HOME", "Oracle Home"},
	{"NEED_MIGRATION", "Migrate"},
	{"STATUS","Status"},
	{"IS_EXISTING", "Existing"},
	{"IS_REGISTERED", "Registered"},
	{"PROTOCOL", "Protocol"},
	{"DBUA_LSNR_DESC", "Select the listeners to which this database needs to be registered. If any of the selected listeners are from source Oracle home, they will be migrated and restarted in target Oracle home."},
	{"DBUA_LSNR_NO_GRID_DESC", "Listeners found in target Oracle home. Listeners found in source Oracle home are registered by the source database. DBUA will migrate the selected listeners to the target Oracle home. During the upgrade process  selected listener will be stopped and restarted. To create a new listener in target Oracle home, specify the listener name and port."},
	{"DBUA_LSNR_NEW_LSNR_OPTION", "Create a New Listener"},
	{"DBUA_LSNR_NEW_LSNR_NAME", "Listener Name:"},
	{"DBUA_LSNR_NEW_LSNR_PORT", "Listener Port:"},
	{"DBUA_LSNR_NEW_LSNR_HOME", "Target Oracle Home:"},
	{"DBCA_LSNR_DESC", "Listeners from Grid Infrastructure home and Database Oracle home are listed below. To create a new listener in Database Oracle home, specify the listener name and port."},
	{"DBCA_LSNR_NO_GRID_DESC", "Listeners from current Oracle home are listed below. To create a new listener in current Oracle home, specify the listener name and port."},
	{"LISTENER_SELECTION", "Listener Selection"},
	{"SELECT_FROM_LISTENER_TABLE", "Select Listeners."},
	{"DIRECTORY_SERVICE", "Directory Service"},
	{"YES", "yes"},
	{"NO", "no"},
	{"DOWN","Down"},
	{"UP","Up"},
	{"PORT_NOT_VALID", "Port is not valid"},
	{"LISTENER_NAME_EXISTS", "Listener name already exists"},
	{"PORT_EMPTY", "Port empty"},
	{"LSNRNAME_EMPTY", "Listener name empty"},
	{"DUPLICATE_LISTENER", "Duplicate Listener"},
	{"LISTENER_MIGRATION_VALDN", "Listener cannot be migrated."},
	{"DS_TAB_TITLE", "Directory Service"},
	{"DS_REG_QUESTION", "Would you like to register this database with the directory service?"},
	{"DS_UN_REG_QUESTION", "The database is registered with the directory service. Would you like to un-register the database?"},
	{"DS_REG_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to register the database with the directory service."},
	{"DS_UN_REG_CREDENTIALS_QUESTION", "Provide a user DN (distinguished name) and password to un-register the database with the directory service."},
	{"DS_NO_REG_RADIO", "No, don't register the database"},
	{"DS_YES_REG_RADIO", "Yes, register the database"},
	{"DS_KEEP_REG_RADIO", "No, keep the database registered"},
	{"DS_UN_REG_RADIO", "Yes, un-register the database"},
	{"DS_USER_NAME", "User DN "},
	{"DS_PASSWORD_NAME", "Password:"},
	{"DS_REG_DB_DESC", "This will allow client machines to connect to this database without needing a local naming file (tnsnames.ora) and will also allow them to use the Enterprise User Security feature."},
	{"DS_UN_REG_DB_DESC", "Clients will then be required to have a local naming file (tnsnames.ora) in order to connect to this database."},
	{"CONFIRM_PASSWORD", "Confirm Password :"},
	{"WALLET_PASSWORD", "Wallet Password :"},
	{"WALLET_DESC", "As part of database registration, an Oracle wallet will be created with credentials suitable for password authentication between this database and directory service. Provide a password for the new database wallet."},
	{"CUSTOM_DB_NAME", "Database CN"},
	{"UN_REG_WALLET_DESC", "Provide the database wallet password to un-register the database."}

  };
}
