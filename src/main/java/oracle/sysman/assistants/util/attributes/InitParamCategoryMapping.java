/*
 * Holds one constant lookup table and nothing else: no state and no methods. Implementing
 * InitParamID lets the table name the inherited CATEGORY_ constants without qualifying them. A
 * caller turns a category number into its id by reading the table at that number minus one.
 */
package oracle.sysman.assistants.util.attributes;

/**
 * Maps the category numbers of InitParamCategory to the category ids of InitParamID: the entry at
 * index n is the category numbered n + 1.
 */
public class InitParamCategoryMapping implements InitParamID
{
  /**
   * The table has 38 entries, so only category numbers 1 through 38 map; any other number indexes
   * outside the array and throws ArrayIndexOutOfBoundsException. For example, category 9 reads
   * index 8 and gives CATEGORY_ARCHIVE. Position is the whole mapping, so inserting or removing an
   * entry shifts the number of every entry after it.
   */
  public static final String category_name_mapping[] =
  {
    CATEGORY_POOL,                          // 1
    CATEGORY_CURSORS_N_LIBCACHE,            // 2
    CATEGORY_PROCESSES_N_SESSIONS,          // 3
    CATEGORY_PARALLEL_QUERIES,              // 4
    CATEGORY_TXN_ROLLBACK,                  // 5
    CATEGORY_LOCKS,                         // 6
    CATEGORY_CACHE_N_IO,                    // 7
    CATEGORY_REDO_RECOVERY_CTRLFILE,        // 8
    CATEGORY_ARCHIVE,                       // 9
    CATEGORY_BKUP_RESTORE,                  // 10
    CATEGORY_STANDBY_DB,                    // 11
    CATEGORY_OPTIMIZER,                     // 12
    CATEGORY_SORT_N_HASH,                   // 13
    CATEGORY_SEQUENCES,                     // 14
    CATEGORY_OBJECTS,                       // 15
    CATEGORY_MTS,                           // 16
    CATEGORY_PLSQL,                         // 17
    CATEGORY_LICENSE_LIMITS,                // 18
    CATEGORY_SEC_N_AUDIT,                   // 19
    CATEGORY_NLS,                           // 20
    CATEGORY_OPS,                           // 21
    CATEGORY_DISTRIBUTED,                   // 22
    CATEGORY_JOB_QUEUES,                    // 23
    CATEGORY_ANSI,                          // 24
    CATEGORY_MIGRATION,                     // 25
    CATEGORY_DUMP_STATISTICS,               // 26
    CATEGORY_NWK_REG,                       // 27
    CATEGORY_MEMORY,                        // 28
    CATEGORY_SMU,                           // 29
    CATEGORY_FILE_CONFIGURATION,            // 30
    CATEGORY_SGA_MEMORY,                    // 31
    CATEGORY_RESOURCE_MANAGER,              // 32
    CATEGORY_REDO_LOG_N_RECOVERY,           // 33
    CATEGORY_SORT_HASH_N_BITMAP_INDEXES,    // 34
    CATEGORY_TRANSACTIONS,                  // 35
    CATEGORY_DATABASE_ID,                   // 36
    CATEGORY_INSTANCE_ID,                   // 37
    CATEGORY_OSM_ID,                        // 38
  };
}
