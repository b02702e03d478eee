/*
 * Holds the help topic ids that assistant pages pass when opening context help, and
 * getHelpBookName gives the help book file to search.
 */
package oracle.sysman.assistants.util;

public class HelpID {

  public static final String HA_VIPADDRS_PAGE = "racgutil_vipadd";

  public static final String HA_SERVICES_PAGE = "rac_services_page";

  public static final String HA_ADDSERVICES_PAGE = "rac_add_service_page";

  public static final String CREDENTIALS_PAGE = "em_credentials";

  public static final String EDIT_ARCHIVE = "edit_archive_mode_params";

  public static final String MULTIPLEX_REDO = "multiplex_redo_controlfiles";

  public static final String AUTOMATIC_MAINTENANCE = "automated_maintenance";

  public static final String NETWORK_CONFIG_VIEW_ID = "networkConfigPage";

  public static final String NETWORK_FILES = "network_files";

  public static final String DIR_SERVICE = "dir_service";

  public static final String DBUA_NETWORK_FILES = "dbua_network_files";

  
  /**
   * Returns the same fixed file name on every call.
   */
  public static String getHelpBookName()
  {
    String book = "racgutil_cs.hs";

    return book;
  }

  
}
