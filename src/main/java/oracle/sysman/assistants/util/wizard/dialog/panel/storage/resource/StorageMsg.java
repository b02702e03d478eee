/*
 * Supplies the base English texts of the storage panel messages as a ListResourceBundle, with each
 * text stored under an upper-case ID string. Resource loads it through ResourceBundle.getBundle
 * with this class's name and the JVM default locale, once, when Resource is initialized. The
 * language-suffixed classes in this package win when they match that locale, and this class is
 * their parent for any key they lack. Texts with {0} or {1} are meant for the Resource overloads
 * that take arguments, which run them through MessageFormat. The plain overloads return those
 * texts with the braces left in.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 * Holds the list of storage specific messages and their IDs.
 */

public class StorageMsg extends ListResourceBundle
{
  /**
   * @return the array of string contents for the resource bundle.
   * @see java.util.ListResourceBundle#getContents
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this when the first key is looked up and copies the rows into its
    // own map, so later edits to the array are not seen by lookups. A row with a null key or a
    // null text makes that load throw NullPointerException.
    return contents;
  }

  /**
   * Each row is a key/text pair, and its key must equal the matching StorageMsgID constant and the
   * key used in the localized classes; otherwise the lookup fails and Resource returns null. If a
   * key appears twice, the later row replaces the earlier one. Texts that pass through
   * MessageFormat need any single quote doubled. For example, LAST_DATAFILE_DELETION_ERROR with
   * {"users01.dbf", "USERS"} yields "users01.dbf is the only data file in the tablespace USERS. It
   * cannot be deleted."
   */
  public final Object[][] contents =
    {
        {"TABLESPACE_NAME_ERROR",             "Enter a valid and unique name for tablespace."},
        {"TABLESPACE_DUPLICATE_ERROR",        "Tablespace specified already exists. Specify a different tablespace name."},
        {"TABLESPACE_SYS_TBS_ERROR",          "Only user specific tablespaces can be created."},
        {"TABLESPACE_LENGTH_ERROR",           "Length of tablespace name should be less than 30 characters."},
        {"NO_DATAFILE_ERROR",                 "Creating a tablespace require you adding at least one datafile."},
        {"INVALID_FILENAME_ERROR",            "Invalid data file name. Provide file name with absolute path."},
        {"LAST_DATAFILE_DELETION_ERROR",      "{0} is the only data file in the tablespace {1}. It cannot be deleted."},
        {"DIRECTORY_ERROR",                   "Enter a valid directory."},
        {"FILE_NAME_ERROR",                   "Enter a valid file name."},
        {"RAW_DEVICE_ERROR",                  "Enter a valid raw device path."},
        {"NO_DISKGROUP_ERROR",                "To create a datafile using Automatic Storage Management(ASM) you need select a diskgroup. Check if the required diskgroups are existing and mounted."},
        {"SIZE_ERROR",                        "Enter datafile size."},
        {"MAX_SIZE_ERROR",                    "Enter maximum datafile size."},
        {"INCREMENT_ERROR",                   "Enter auto increment value for datafile."},
        {"INVALID_INC_ERROR",                 "Increment size has to be less than maximum datafile size."},
        {"INVALID_MAX_ERROR",                 "Datafile size has to be less than maximum data file size."},
        {"ATTRIBUTE_REMOVAL_WARNING",         "Do you really want to remove {0} {1}?"},
        {"ATTRIBUTE_REJECTION_WARNING",       "All changes made on this page will be lost. Do you want to continue?"},
        {"TABLESPACE_DELETION_MESSAGE",       "Cannot remove tablespace {0}. This is a mandatory tablespace to create database."},
        {"INVALID_TABLESPACE_ALLOCATION_SIZE", "Invalid tablespace allocation size"},
        {"INVALID_TABLESPACE_EXTENT_MANAGEMENT", "SYSAUX tablespace should be locally managed"},
        {"INVALID_TEMP_TABLESPACE_ALLOCATION", "Temporary tablespace cannot be automatically allocated."},
        {"INVALID_SYSAUX_TABLESPACE_ALLOCATION", "SYSAUX tablespace should be automatically allocated."},
        {"INVALID_ASSM_SELECTION_FOR_SYSTEM",   "SYSTEM tablespace cannot use Automatic Segment Space Management."},
        {"INVALID_ASSM_SELECTION_FOR_SYSAUX",   "Using Automatic Segment Space Management is mandatory for SYSAUX tablespace."},
        {"TABLE_SELECTION_ERROR",               "Select a valid {0}."},
        {"ROW_DELETION_WARNING",                "Do you really want to delete this {0}?"},
        {"CNTRL_NAME_ERROR",                    "Invalid Control File Name provided"},
        {"CNTRL_PATH_ERROR",                    "Invalid Control File Path provided"},
        {"INVALID_REDO_GRP_NAME",               "Invalid Redo Log Group name"},
        {"INVALID_DATAFILE_INCREMENT_SIZE",     "Invalid increment size provided for Datafile"},
        {"INVALID_DATAFILE_MAX_SIZE",           "Invalid maximum size provided for Datafile"},
        {"INVALID_DATAFILE_SIZE",               "Invalid file size provided for Datafile"},
        {"INVALID_DATAFILE_NAME",               "Invalid Datafile name"},
        {"GROUPID_REQUIRED_IN_OMF",             "Provide a Group name in order to create a Redo Log Member on OMF"},
        {"TABLE_ROW_REMOVAL_ERROR",             "Deletion of {0} is not allowed"},
        {"INVALID_REDOLOG_SIZE",                "Invalid Redolog Group File Size"}
    };
}
