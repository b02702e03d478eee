/*
 * Holds the lookup keys for the storage panel text. Each public static final String is passed to
 * the StorageString bundle, whose contents rows are keyed by these same constants. Every
 * constant's value equals its field name except REDO_GROUP_HEADER, whose value is GROUP. Lookups
 * match on the value, not the field name. These are compile-time constants that Java inlines into
 * the classes using them, so changing a value requires recompiling every caller. The class holds
 * no state and no methods.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

/**
 String ids for look up of Storage related constant strings
 */
public class StorageStringID {
	/**
	 * Its row in StorageString gives " Manage Tablespaces" with a leading space, and that space is
	 * part of the displayed text.
	 */
	public final static String MANAGE_TABLESPACE = "MANAGE_TABLESPACE";
	/**
	 * No row in StorageString uses this key, so getString on that bundle with it throws
	 * MissingResourceException unless a parent bundle supplies the text.
	 */
	public final static String MANAGE_TABLESPACE_TITLE = "MANAGE_TABLESPACE_TITLE";
	public final static String STORAGE_TITLE = "STORAGE_TITLE";
	public final static String ADD_BUTTON = "ADD_BUTTON";
	public final static String REMOVE_BUTTON = "REMOVE_BUTTON";
	/**
	 * This key and REMOVE_TABLESPACE_BUTTON have no row in StorageString either. The shown Add and
	 * Remove texts are keyed by ADD_BUTTON and REMOVE_BUTTON instead.
	 */
	public final static String ADD_TABLESPACE_BUTTON = "ADD_TABLESPACE_BUTTON";
	public final static String REMOVE_TABLESPACE_BUTTON = 
		"REMOVE_TABLESPACE_BUTTON";
	public final static String TABLESPACES = "TABLESPACES";
	public final static String ACCEPT_BUTTON_TEXT = "ACCEPT_BUTTON_TEXT";
	public final static String REJECT_BUTTON_TEXT = "REJECT_BUTTON_TEXT";
	/**
	 * The three warning and message keys starting here have no row in StorageString, so their text
	 * must come from another bundle, or a lookup with them fails.
	 */
	public final static String ATTRIBUTE_REMOVAL_WARNING = 
		"ATTRIBUTE_REMOVAL_WARNING";
	public final static String ATTRIBUTE_REJECTION_WARNING = 
		"ATTRIBUTE_REJECTION_WARNING";
	public final static String TABLESPACE_DELETION_MESSAGE = 
		"TABLESPACE_DELETION_MESSAGE";
	public final static String MAX_DATAFILES = "MAX_DATAFILES";
	public final static String MAX_INSTANCES = "MAX_INSTANCES";
	public final static String MAX_LOG_HISTORY = "MAX_LOG_HISTORY";
	public final static String MAX_REDO_FILES = "MAX_REDO_FILES";
	public final static String MAX_LOG_MEMBERS = "MAX_LOG_MEMBERS";
	public final static String EDIT_CONTROL_FILE_HEADER_MSG = "EDIT_CONTROL_FILE_HEADER_MSG";
	public final static String OPTIONS_TAB_HEADER = "OPTIONS_TAB_HEADER";
	public final static String NAME_HEADER = "NAME_HEADER";
	public final static String TYPE_HEADER = "TYPE_HEADER";
	public final static String SIZEMB_HEADER = "SIZEMB_HEADER";
	public final static String FREEMB_HEADER = "FREEMB_HEADER";
	public final static String EXTENT_MANAGEMENT_HEADER = "EXTENT_MANAGEMENT_HEADER";
	/**
	 * TEMPORARY, PERMANENT and UNDO map to the same texts as TABLESPACE_TYPE_TEMP,
	 * TABLESPACE_TYPE_PERM and TABLESPACE_TYPE_UNDO, but they are separate keys, so editing one
	 * row leaves the other unchanged.
	 */
	public final static String TEMPORARY = "TEMPORARY";
	public final static String PERMANENT = "PERMANENT";
	public final static String UNDO = "UNDO";
	/**
	 * Maps to upper-case LOCAL, as DICTIONARY_MANAGED maps to DICTIONARY, unlike the mixed-case
	 * labels around them.
	 */
	public final static String LOCALLY_MANAGED = "LOCALLY_MANAGED";
	public final static String DICTIONARY_MANAGED = "DICTIONARY_MANAGED";
	public final static String NUM_OF_TABLESPACES = "NUM_OF_TABLESPACES";
	public final static String NUM_OF_DATAFILES = "NUM_OF_DATAFILES";
	public final static String CONTROL_FILE_BROWSER_TITLE = "CONTROL_FILE_BROWSER_TITLE"; 
	public final static String NAME_LABEL = "NAME_LABEL";
	public final static String TYPE_LABEL = "TYPE_LABEL";
	/**
	 * Its text is padded with trailing spaces after the sentence, and those spaces are part of the
	 * returned value.
	 */
	public final static String TABLESPACE_NAME_HELP = "TABLESPACE_NAME_HELP";
	public final static String TABLESPACE_TYPE_TEMP = "TABLESPACE_TYPE_TEMP";
	public final static String TABLESPACE_TYPE_PERM = "TABLESPACE_TYPE_PERM";
	public final static String TABLESPACE_TYPE_UNDO = "TABLESPACE_TYPE_UNDO";
	public final static String TABLESPACE_BIGFILE_LABEL = "TABLESPACE_BIGFILE_LABEL";
	public final static String TABLESPACE_DEFAULT_USER_TBS_LABEL = "TABLESPACE_DEFAULT_USER_TBS_LABEL";
	public final static String TABLESPACE_SEGMENTSPACE_LABEL = "TABLESPACE_SEGMENTSPACE_LABEL";
	public final static String TABLESPACE_MANAGEMENT_LABEL = "TABLESPACE_MANAGEMENT_LABEL";
	public final static String TABLESPACE_ALLOCATION_LABEL = "TABLESPACE_ALLOCATION_LABEL";
	public final static String TABLESPACE_AUTOMATIC_LABEL = "TABLESPACE_AUTOMATIC_LABEL";
	public final static String TABLESPACE_UNIFORM_LABEL = "TABLESPACE_UNIFORM_LABEL";
	/**
	 * Its text, Block Size (KB): , ends with a colon and a space, as does the text for
	 * DB2_TABLESPACE_PAGE_SIZE.
	 */
	public final static String TABLESPACE_BLOCK_SIZE = "TABLESPACE_BLOCK_SIZE";
	public final static String DB2_TABLESPACE_PAGE_SIZE = "DB2_TABLESPACE_PAGE_SIZE";
	public final static String DB2_TABLESPACE_CONTAINERS = "DB2_TABLESPACE_CONTAINERS";
	public final static String DEFAULT_VALUE = "DEFAULT_VALUE";
	public final static String TABLESPACE_DATAFILES = "TABLESPACE_DATAFILES";
	public final static String TABLESPACE_DATAFILES_SIZE = "TABLESPACE_DATAFILES_SIZE";
	public final static String TABLESPACE_DATAFILES_NAME = "TABLESPACE_DATAFILES_NAME";
	public final static String TABLESPACE_DATAFILES_LOCATION = "TABLESPACE_DATAFILES_LOCATION";
	public final static String TABLESPACE_DATAFILES_UNIT = "TABLESPACE_DATAFILES_UNIT";
	public final static String TABLESPACE_BLOCK_SIZE_UNIT = "TABLESPACE_BLOCK_SIZE_UNIT";
	/**
	 * KB_SIZE_UNIT and TABLESPACE_BLOCK_SIZE_UNIT both map to KB in separate rows.
	 */
	public final static String KB_SIZE_UNIT = "KB_SIZE_UNIT";
	public final static String MB_SIZE_UNIT = "MB_SIZE_UNIT";
	public final static String REMOVE_DATAFILE = "REMOVE_DATAFILE";
	/**
	 * Its text, Add {0}, holds a MessageFormat-style slot. Formatted with MessageFormat and the
	 * argument Datafile, it yields Add Datafile. REMOVE_MENUITEM, EDIT_MENUITEM and
	 * GROUP_UPDATE_LABEL carry the same {0} slot.
	 */
	public final static String ADD_MENUITEM = "ADD_MENUITEM";
	public final static String BROWSE_MENUITEM = "BROWSE_MENUITEM";
	public final static String GROUP_UPDATE_MENUITEM = "GROUP_UPDATE_MENUITEM";
	public final static String GROUP_UPDATE_LABEL = "GROUP_UPDATE_LABEL";
	public final static String REMOVE_MENUITEM = "REMOVE_MENUITEM";
	public final static String EDIT_MENUITEM = "EDIT_MENUITEM";
	/**
	 * STORAGE_TYPE and STORAGE_TYPE_LABEL both map to Storage Type: in separate rows.
	 */
	public final static String STORAGE_TYPE = "STORAGE_TYPE";
	public final static String MESSAGE_LABEL = "MESSAGE_LABEL";
	public final static String TABLESPACE = "TABLESPACE";
	public final static String ADD_TABLESPACE_HEADER_MSG = 
		"ADD_TABLESPACE_HEADER_MSG";
	/**
	 * Its text ends with " - ", so a name appended directly after it reads, for example, Edit
	 * Tablespace - USERS. EDIT_DATAFILE_HEADER_MSG and EDIT_REDO_LOG_HEADER_MSG end the same way.
	 */
	public final static String EDIT_TABLESPACE_HEADER_MSG = 
		"EDIT_TABLESPACE_HEADER_MSG";
	public final static String TABLESPACE_SUMMARY_HEADER = 
		"TABLESPACE_SUMMARY_HEADER";
	public final static String CONTAINER_SUMMARY_HEADER = 
		"CONTAINER_SUMMARY_HEADER";	
	public final static String GENERAL_TAB_HEADER = "GENERAL_TAB_HEADER";
	public final static String EDIT_DATAFILE_HEADER_MSG = "EDIT_DATAFILE_HEADER_MSG";	
	public final static String ADD_DATAFILE_HEADER_MSG = "ADD_DATAFILE_HEADER_MSG";	
	public final static String STORAGE_TYPE_LABEL = "STORAGE_TYPE_LABEL";
	public final static String TABLESPACE_NAME_LABEL = "TABLESPACE_NAME_LABEL";
	public final static String DISKGROUP_LABEL = "DISKGROUP_LABEL";
	public final static String FILE_NAME_LABEL = "FILE_NAME_LABEL";
	public final static String ALIAS_LABEL = "ALIAS_LABEL";
	public final static String RAW_DEVICE_LABEL = "RAW_DEVICE_LABEL";
	public final static String FILE_DIRECTORY_LABEL = "FILE_DIRECTORY_LABEL";
	public final static String SIZE_LABEL = "SIZE_LABEL";
	public final static String AUTOEXTEND_ON = "AUTOEXTEND_ON";
	public final static String INCREMENT = "INCREMENT";
	public final static String MAXIMUM_SIZE = "MAXIMUM_SIZE";
	public final static String FILE_SIZE = "FILE_SIZE";
	public final static String KBYTES = "KBYTES";
	public final static String MBYTES = "MBYTES";
	public final static String GBYTES = "GBYTES";
	public final static String TBYTES = "TBYTES";
	public final static String VALUE = "VALUE";
	public final static String UNLIMITED = "UNLIMITED";
	public final static String OK_BUTTON = "OK_BUTTON";
	public final static String CANCEL_BUTTON = "CANCEL_BUTTON";
	public final static String EDIT_DATAFILE_DIALOG_TITLE = "EDIT_DATAFILE_DIALOG_TITLE";
	public final static String ADD_DATAFILE_DIALOG_TITLE = "ADD_DATAFILE_DIALOG_TITLE";
	public final static String VIEW_DATAFILE_DIALOG_TITLE = "VIEW_DATAFILE_DIALOG_TITLE";
	public final static String EDIT_CONTAINER_DIALOG_TITLE = "EDIT_CONTAINER_DIALOG_TITLE";
	public final static String ADD_CONTAINER_DIALOG_TITLE = "ADD_CONTAINER_DIALOG_TITLE";
	public final static String VIEW_CONTAINER_DIALOG_TITLE = "VIEW_CONTAINER_DIALOG_TITLE";
	public final static String FILE_SYSTEM = "FILE_SYSTEM";
	public final static String ASM = "ASM";
	public final static String RAW = "RAW";
	/**
	 * Its value is GROUP, not the field name, and StorageString has no row keyed GROUP.
	 * GROUP_LABEL is the key whose row gives Group #:.
	 */
	public final static String REDO_GROUP_HEADER = "GROUP";
	public final static String FILE_NAME_HEADER = "FILE_NAME_HEADER";
	public final static String PATH_HEADER = "PATH_HEADER";
	public final static String FILE_DIRECTORY_HEADER = "FILE_DIRECTORY_HEADER";
	/**
	 * This key and the three after it, through DATAFILE_NODE, have no row in StorageString.
	 */
	public final static String ASM_NODE_PREFIX = "ASM_NODE_PREFIX";
	public final static String OMF_NODE_PREFIX = "OMF_NODE_PREFIX";
	public final static String TREE_NODE_SUFFIX = "TREE_NODE_SUFFIX";
	public final static String DATAFILE_NODE = "DATAFILE_NODE";
	public static final String DATAFILE_SUMMARY_HEADER = "DATAFILE_SUMMARY_HEADER";
	public static final String PLUG_DATAFILE_SUMMARY_HEADER = "PLUG_DATAFILE_SUMMARY_HEADER";
	public final static String CUSTOMIZE_LOCATION_HEADER = "CUSTOMIZE_LOCATION_HEADER";
	public final static String DATAFILE_FILE_BROWSER_TITLE = 
		"DATAFILE_FILE_BROWSER_TITLE"; 
	public final static String ADD_REDO_LOG_HEADER_MSG = "ADD_REDO_LOG_HEADER_MSG";
	public final static String EDIT_REDO_LOG_HEADER_MSG = "EDIT_REDO_LOG_HEADER_MSG";	
	public final static String GROUP_LABEL = "GROUP_LABEL";
	public final static String THREAD_LABEL = "THREAD_LABEL";
	public final static String REDO_LOG_TABLE_HEADER = "REDO_LOG_TABLE_HEADER";
	public final static String REDO_LOG_SUMMARY_HEADER = "REDO_LOG_SUMMARY_HEADER";
	/**
	 * Its row is also the last in StorageString's contents and gives Select Redo Log Member
	 * location.
	 */
	public final static String REDO_LOG_BROWSER_TITLE = "REDO_LOG_BROWSER_TITLE"; 
}
