/*
 * Supplies the English display text for the storage panels as a ListResourceBundle. Each row of
 * contents pairs a key from StorageStringID with its text, and the bundle machinery reads those
 * rows through getContents to answer getString and getObject lookups. Lookups match on the key's
 * string value, so a row is found only when the caller passes the same constant value used here. A
 * key with no row here makes a lookup on this bundle throw MissingResourceException unless a
 * parent bundle supplies it. Some texts carry a {0} slot or end with " - " so that a name can be
 * inserted or appended.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

import java.util.ListResourceBundle;

/**
 Constant strings for use by Storage
 */
public class StorageString extends ListResourceBundle
{
	/** The data array */
	public final Object[][] contents = {
			{ StorageStringID.MAX_DATAFILES, "Maximum Datafiles:" },
			{ StorageStringID.MAX_INSTANCES, "Maximum Instances:" },
			{ StorageStringID.MAX_LOG_HISTORY, "Maximum Log History:" },
			{ StorageStringID.MAX_REDO_FILES, "Maximum Redo Log Files:" },
			{ StorageStringID.MAX_LOG_MEMBERS, "Maximum Log Members:" },
			{ StorageStringID.EDIT_CONTROL_FILE_HEADER_MSG, "Edit Control Files" },
			{ StorageStringID.OPTIONS_TAB_HEADER, "Options" },
			{ StorageStringID.MANAGE_TABLESPACE, " Manage Tablespaces" },
			{ StorageStringID.STORAGE_TITLE, "Customize Storage" },
			{ StorageStringID.ADD_BUTTON, "Add" },
			{ StorageStringID.REMOVE_BUTTON, "Remove" },
			{ StorageStringID.TABLESPACES, "Tablespaces" },
			{ StorageStringID.ACCEPT_BUTTON_TEXT, "Apply" },
			{ StorageStringID.REJECT_BUTTON_TEXT, "Revert" },
			{ StorageStringID.NAME_HEADER, "Name" },
			{ StorageStringID.TYPE_HEADER, "Type"  },
			{ StorageStringID.SIZEMB_HEADER, "Size(MB)" },
			{ StorageStringID.FREEMB_HEADER, "Free(MB)" },
			{ StorageStringID.EXTENT_MANAGEMENT_HEADER, "Extent Management" },
			{ StorageStringID.TEMPORARY , "Temporary" },
			{ StorageStringID.PERMANENT, "Permanent" },
			{ StorageStringID.UNDO, "Undo" },
			{ StorageStringID.LOCALLY_MANAGED, "LOCAL" },
			{ StorageStringID.DICTIONARY_MANAGED, "DICTIONARY" },
			{ StorageStringID.NUM_OF_TABLESPACES, "Number of Tablespaces" },
			{ StorageStringID.NUM_OF_DATAFILES, "Number of Datafiles" },
			{ StorageStringID.CONTROL_FILE_BROWSER_TITLE, "Select Control File location" },
			{ StorageStringID.NAME_LABEL, "Name:" },
			{ StorageStringID.TYPE_LABEL, "Type:" },
			{ StorageStringID.TABLESPACE_NAME_LABEL, "Tablespace:" },
			{ StorageStringID.TABLESPACE_NAME_HELP, "Tablespace name should be less than 30 characters.                                          " },			
			{ StorageStringID.TABLESPACE_TYPE_TEMP, "Temporary" },
			{ StorageStringID.TABLESPACE_TYPE_PERM, "Permanent" },
			{ StorageStringID.TABLESPACE_TYPE_UNDO, "Undo" },
			{ StorageStringID.TABLESPACE_BIGFILE_LABEL, "Use Bigfile Tablespace" },
			{ StorageStringID.TABLESPACE_DEFAULT_USER_TBS_LABEL, "Use as default Tablespace" },
			{ StorageStringID.TABLESPACE_SEGMENTSPACE_LABEL, "Use Automatic Segment Space Management" },
			{ StorageStringID.TABLESPACE_MANAGEMENT_LABEL, "Use Locally Managed Tablespace" },
			{ StorageStringID.TABLESPACE_ALLOCATION_LABEL, "Allocation:" },
			{ StorageStringID.TABLESPACE_AUTOMATIC_LABEL, "Automatic" },
			{ StorageStringID.TABLESPACE_UNIFORM_LABEL, "Uniform" },
			{ StorageStringID.TABLESPACE_BLOCK_SIZE, "Block Size (KB): " },
			{ StorageStringID.DB2_TABLESPACE_PAGE_SIZE, "Page Size (KB): " },
			{ StorageStringID.DB2_TABLESPACE_CONTAINERS, "Containers" },
			{ StorageStringID.DEFAULT_VALUE, "<Default>" },
			{ StorageStringID.TABLESPACE_DATAFILES, "Datafiles" },
			{ StorageStringID.TABLESPACE_DATAFILES_SIZE, "Size" },
			{ StorageStringID.TABLESPACE_DATAFILES_NAME, "File Name" },
			{ StorageStringID.TABLESPACE_DATAFILES_LOCATION, "File Location" },
			{ StorageStringID.TABLESPACE_DATAFILES_UNIT, "Unit" },
			{ StorageStringID.TABLESPACE_BLOCK_SIZE_UNIT, "KB" },
			{ StorageStringID.KB_SIZE_UNIT, "KB" },
			{ StorageStringID.MB_SIZE_UNIT, "MB" },
			{ StorageStringID.REMOVE_DATAFILE, "Remove Datafile" },
			{ StorageStringID.ADD_MENUITEM, "Add {0}" },
			{ StorageStringID.BROWSE_MENUITEM, "Browse" },
			{ StorageStringID.GROUP_UPDATE_MENUITEM, "Update All" },
			{ StorageStringID.GROUP_UPDATE_LABEL, "Change All {0}:" },
			{ StorageStringID.REMOVE_MENUITEM, "Remove {0}" },
			{ StorageStringID.EDIT_MENUITEM, "Edit {0}" },
			{ StorageStringID.STORAGE_TYPE, "Storage Type:" },
			{ StorageStringID.MESSAGE_LABEL, "Messages" },
			{ StorageStringID.TABLESPACE, "Tablespace" },
			{ StorageStringID.ADD_TABLESPACE_HEADER_MSG, "Add Tablespace" },
			{ StorageStringID.EDIT_TABLESPACE_HEADER_MSG, "Edit Tablespace - " },
			{ StorageStringID.TABLESPACE_SUMMARY_HEADER,  "Summary of Tablespaces" },
			{ StorageStringID.CONTAINER_SUMMARY_HEADER,  "Summary of Containers" },
			{StorageStringID.DATAFILE_SUMMARY_HEADER,  "Summary of Datafiles"},
			{StorageStringID.PLUG_DATAFILE_SUMMARY_HEADER,  "Summary of Pluggable Datafiles"},
			{ StorageStringID.GENERAL_TAB_HEADER, "General" },
			{ StorageStringID.ADD_DATAFILE_HEADER_MSG, "Add Datafile" },
			{ StorageStringID.EDIT_DATAFILE_HEADER_MSG, "Edit Datafile - " },
			{ StorageStringID.STORAGE_TYPE_LABEL, "Storage Type:" },
			{ StorageStringID.DISKGROUP_LABEL, "Diskgroup:" },
			{ StorageStringID.FILE_NAME_LABEL, "File Name:" },
			{ StorageStringID.ALIAS_LABEL, "Alias:" },
			{ StorageStringID.RAW_DEVICE_LABEL, "Raw Device:" },
			{ StorageStringID.FILE_DIRECTORY_LABEL, "File Directory:" },
			{ StorageStringID.SIZE_LABEL, "Size:" },
			{ StorageStringID.AUTOEXTEND_ON, "Automatically extend datafile when full (AUTOEXTEND)" },
			{ StorageStringID.INCREMENT, "Increment:" },
			{ StorageStringID.MAXIMUM_SIZE, "Maximum Size" },
			{ StorageStringID.FILE_SIZE, "File Size:" },
			{ StorageStringID.KBYTES, "K Bytes" },
			{ StorageStringID.MBYTES, "M Bytes" },
			{ StorageStringID.GBYTES, "G Bytes" },
			{ StorageStringID.TBYTES, "T Bytes" },
			{ StorageStringID.UNLIMITED, "Unlimited" },
			{ StorageStringID.VALUE, "Value" },
			{ StorageStringID.OK_BUTTON, "OK" },
			{ StorageStringID.CANCEL_BUTTON, "Cancel" },
			{ StorageStringID.EDIT_DATAFILE_DIALOG_TITLE, "Edit Datafile" },
			{ StorageStringID.ADD_DATAFILE_DIALOG_TITLE, "Add Datafile" },
			{ StorageStringID.VIEW_DATAFILE_DIALOG_TITLE, "View Datafile" },
			{ StorageStringID.EDIT_CONTAINER_DIALOG_TITLE, "Edit Container" },
			{ StorageStringID.ADD_CONTAINER_DIALOG_TITLE, "Add Container" },
			{ StorageStringID.VIEW_CONTAINER_DIALOG_TITLE, "View Container" },
			{ StorageStringID.FILE_SYSTEM, "File System" },
			{ StorageStringID.ASM, "Automatic Storage Management" },
			{ StorageStringID.RAW, "Raw Devices" },
			{ StorageStringID.FILE_NAME_HEADER, "File Name" },
			{ StorageStringID.PATH_HEADER, "Path" },
			{ StorageStringID.FILE_DIRECTORY_HEADER, "File Directory" },
			{ StorageStringID.CUSTOMIZE_LOCATION_HEADER, "Customize Location" },
			{ StorageStringID.DATAFILE_FILE_BROWSER_TITLE,
					"Select Data File location" },
			{ StorageStringID.ADD_REDO_LOG_HEADER_MSG, "Add Redo Log Group" },
			{ StorageStringID.EDIT_REDO_LOG_HEADER_MSG, "Edit Redo Log Group - " },
			{ StorageStringID.GROUP_LABEL, "Group #:" },
			{ StorageStringID.THREAD_LABEL, "Thread:" },
			{ StorageStringID.REDO_LOG_TABLE_HEADER, "Redo Log Members" },
			{ StorageStringID.REDO_LOG_SUMMARY_HEADER,
					"Summary of Redo Log Groups" },
			{ StorageStringID.REDO_LOG_BROWSER_TITLE,
					"Select Redo Log Member location" }
	};

	/**
	 Get the data array
	 @return the data array
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the contents field itself, not a copy. ListResourceBundle reads these pairs to
		// build its key lookup, so each inner array must hold exactly a String key followed by its
		// value. Rows with the same text but different keys, such as TEMPORARY and
		// TABLESPACE_TYPE_TEMP (both Temporary), are independent, so editing one leaves the other
		// unchanged. Because contents is public, final fixes only the array reference, and its
		// rows can still be changed through the field.
		return contents;
	}
}
