/*
 * Names each message key as a compile-time constant whose value is the key text itself. Callers
 * pass StorageMsgID.X to Resource.getMessage instead of a literal, so a misspelt name fails at
 * compile time rather than returning null at run time. A constant only helps when its string
 * matches a row key in StorageMsg and its localized variants exactly, including case. None of the
 * values contain '-', so Resource never prefixes the key to these texts.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource;

/**
 * IDs for the various strings used in StorageMsg
 */
public class StorageMsgID
{
  /**
   * Values are inlined into each calling class at compile time, so changing a value means
   * recompiling its callers as well as updating the bundle rows.
   */
  public static final String TABLESPACE_NAME_ERROR                                                       = "TABLESPACE_NAME_ERROR";
  public static final String TABLESPACE_DUPLICATE_ERROR                                                  = "TABLESPACE_DUPLICATE_ERROR";
  public static final String TABLESPACE_SYS_TBS_ERROR                                                    = "TABLESPACE_SYS_TBS_ERROR";
  public static final String TABLESPACE_LENGTH_ERROR                                                     = "TABLESPACE_LENGTH_ERROR";
  public static final String FILE_NAME_ERROR                                                             = "FILE_NAME_ERROR";
  public static final String RAW_DEVICE_ERROR                                                            = "RAW_DEVICE_ERROR";
  public static final String DIRECTORY_ERROR                                                             = "DIRECTORY_ERROR";
  public static final String NO_DATAFILE_ERROR                                                           = "NO_DATAFILE_ERROR";
  public static final String INVALID_FILENAME_ERROR                                                      = "INVALID_FILENAME_ERROR";
  /**
   * Its text takes two arguments, with {0} the data file and {1} the tablespace, so callers need
   * the Object[] overload of Resource.getMessage.
   */
  public static final String LAST_DATAFILE_DELETION_ERROR                                                = "LAST_DATAFILE_DELETION_ERROR";
  public static final String NO_DISKGROUP_ERROR                                                          = "NO_DISKGROUP_ERROR";
  public static final String SIZE_ERROR                                                                  = "SIZE_ERROR";
  public static final String MAX_SIZE_ERROR                                                              = "MAX_SIZE_ERROR";
  public static final String INCREMENT_ERROR                                                             = "INCREMENT_ERROR";
  public static final String INVALID_INC_ERROR                                                           = "INVALID_INC_ERROR";
  public static final String INVALID_MAX_ERROR                                                           = "INVALID_MAX_ERROR";
  /**
   * Takes two arguments that are placed one after the other in the question. With {"datafile",
   * "users01.dbf"} the English text reads "Do you really want to remove datafile users01.dbf?"
   */
  public static final String ATTRIBUTE_REMOVAL_WARNING                                                   = "ATTRIBUTE_REMOVAL_WARNING";
  public static final String ATTRIBUTE_REJECTION_WARNING                                                 = "ATTRIBUTE_REJECTION_WARNING";
  /**
   * Takes one argument, the tablespace name, which goes into {0}.
   */
  public static final String TABLESPACE_DELETION_MESSAGE                                                 = "TABLESPACE_DELETION_MESSAGE";
  public static final String INVALID_TABLESPACE_ALLOCATION_SIZE                                          = "INVALID_TABLESPACE_ALLOCATION_SIZE";
  public static final String INVALID_TABLESPACE_EXTENT_MANAGEMENT                                        = "INVALID_TABLESPACE_EXTENT_MANAGEMENT";
  public static final String INVALID_TEMP_TABLESPACE_ALLOCATION                                          = "INVALID_TEMP_TABLESPACE_ALLOCATION";
  public static final String INVALID_SYSAUX_TABLESPACE_ALLOCATION                                        = "INVALID_SYSAUX_TABLESPACE_ALLOCATION";
  public static final String INVALID_ASSM_SELECTION_FOR_SYSTEM                                          = "INVALID_ASSM_SELECTION_FOR_SYSTEM";
  public static final String INVALID_ASSM_SELECTION_FOR_SYSAUX                                          = "INVALID_ASSM_SELECTION_FOR_SYSAUX";
  /**
   * This key and the next take one argument each. The single-String overload of
   * Resource.getMessage wraps that argument into a one-element array before formatting.
   */
  public static final String TABLE_SELECTION_ERROR                                                      = "TABLE_SELECTION_ERROR";
  public static final String ROW_DELETION_WARNING                                                       = "ROW_DELETION_WARNING";
  /**
   * The keys from here through GROUPID_REQUIRED_IN_OMF carry no placeholders, so the plain
   * getMessage overloads return their texts as stored.
   */
  public static final String CNTRL_NAME_ERROR                                                = "CNTRL_NAME_ERROR";
  public static final String CNTRL_PATH_ERROR                                                   = "CNTRL_PATH_ERROR";
  public static final String INVALID_REDO_GRP_NAME                                         = "INVALID_REDO_GRP_NAME";
  public static final String INVALID_DATAFILE_INCREMENT_SIZE                                       = "INVALID_DATAFILE_INCREMENT_SIZE";
  public static final String INVALID_DATAFILE_MAX_SIZE                                              = "INVALID_DATAFILE_MAX_SIZE";
  public static final String INVALID_DATAFILE_SIZE                                                = "INVALID_DATAFILE_SIZE";
  public static final String INVALID_DATAFILE_NAME                                                = "INVALID_DATAFILE_NAME";
  public static final String GROUPID_REQUIRED_IN_OMF          = "GROUPID_REQUIRED_IN_OMF";

    /**
     * Takes one argument, the item whose deletion is refused, which goes into {0}.
     */
    public static final String TABLE_ROW_REMOVAL_ERROR                                                    = "TABLE_ROW_REMOVAL_ERROR";
    
    /**
     * Its row is the last one in StorageMsg and in each localized class; a new constant needs a
     * row in all of them.
     */
    public static final String INVALID_REDOLOG_SIZE                                                     = "INVALID_REDOLOG_SIZE";
    
}
