package oracle.sysman.assistants.util.attributes;

/**
 * Every row in these tables is a two-element String array. Index 0 holds the parameter name and
 * index 1 holds a number stored as text. Code that reads a row must parse index 1 itself, for
 * example with Integer.parseInt.
 */
public class InitParamCategory
{
  // Initialization parameters mapped to the number of the category
  // they belong to.
  public static final String category[][] =
   {
	{"java_pool_size", "1"}, // JAVA_POOL_SIZE 
	{"large_pool_min_alloc", "1"}, // LARGE_POOL_MIN_ALLOC 
    {"large_pool_size", "1"}, // LARGE_POOL_SIZE 
    {"shared_pool_reserved_min_alloc", "1"}, // SHARED_POOL_RESERVED_MIN_ALLOC 
    {"shared_pool_reserved_size", "1"},	// SHARED_POOL_RESERVED_SIZE 
    {"shared_pool_size", "1"},			// SHARED_POOL_SIZE  
	{"cursor_sharing", "2"},			// CURSOR_SHARING 
	{"cursor_space_for_time", "2"},		// CURSOR_SPACE_FOR_TIME 
	{"open_cursors", "2"},				// OPEN_CURSORS 
	{"row_cache_cursors", "2"},			// ROW_CACHE_CURSORS 
	{"serial_reuse", "2"},				// SERIAL_REUSE 
	{"session_cached_cursors", "2"},	// SESSION_CACHED_CURSORS 
    {"cpu_count", "3"}, 	  	 		// CPU_COUNT, derived parameter
	{"java_max_sessionspace_size", "3"},// JAVA_MAX_SESSIONSPACE_SIZE
	{"java_soft_sessionspace_limit", "3"},// JAVA_SOFT_SESSIONSPACE_LIMIT
    {"processes", "3"}, 				// PROCESSES 
	{"scheduler_plan", "3"},			// SCHEDULER_PLAN 
    {"sessions", "3"},					// SESSIONS, derived parameter
    {"parallel_adaptive_multi_user", "4"},// PARALLEL_ADAPTIVE_MULTI_USER 
	{"parallel_automatic_tuning", "4"},	// PARALLEL_AUTOMATIC_TUNING 
	{"parallel_broadcast_enabled", "4"},// PARALLEL_BROADCAST_ENABLED 
	{"parallel_execution_message_size", "4"},// PARALLEL_EXECUTION_MESSAGE_SIZE 
    {"parallel_max_servers", "4"}, 	  	 // PARALLEL_MAX_SERVERS 
	{"parallel_min_message_pool", "4"},	 // PARALLEL_MIN_MESSAGE_POOL 
	{"parallel_min_percent", "4"},		 // PARALLEL_MIN_PERCENT 
	{"parallel_min_servers", "4"},		 // PARALLEL_MIN_SERVERS 
	{"parallel_server_idle_time", "4"},	 // PARALLEL_SERVER_IDLE_TIME 
	{"parallel_threads_per_cpu", "4"},	 // PARALLEL_THREADS_PER_CPU
	{"cleanup_rollback_entries","5"},    // CLEANUP_ROLLBACK_ENTRIES 
	{"delayed_logging_block_cleanouts", "5"},// DELAYED_LOGGING_BLOCK_CLEANOUTS 
	{"discrete_transactions_enabled", "5"},	// DISCRETE_TRANSACTIONS_ENABLED 
	{"parallel_transaction_recovery", "5"}, // PARALLEL_TRANSACTION_RECOVERY 
    {"temporary_table_locks", "6"},		// TEMPORARY_TABLE_LOCKS ,derived param
	{"buffer_pool_keep", "7"},			// BUFFER_POOL_KEEP 
    {"buffer_pool_recycle", "7"},	  	 // BUFFER_POOL_RECYCLE
    {"db_16k_cache_size", "7"},			//DB_16K_CACHE_SIZE
	{"db_2k_cache_size", "7"},			//DB_2K_CACHE_SIZE
    {"db_32k_cache_size", "7"},			//DB_32K_CACHE_SIZE
    {"db_4k_cache_size", "7"},			//DB_4K_CACHE_SIZE
	{"db_8k_cache_size", "7"},	   	     // DB_8K_CACHE_SIZE
    {"db_block_buffers", "7"},  	 // DB_BLOCK_BUFFERS
    {"db_block_checkpoint_batch", "7"},  // DB_BLOCK_CHECKPOINT_BATCH
    {"db_block_lru_exteneded_statistics", "7"},//DB_BLOCK_LRU_EXTENDED_STATISTICS
    {"db_block_lru_latches", "7"}, 	 // DB_BLOCK_LRU_LATCHES, derived param
	{"db_block_lru_statistics", "7"},	 // DB_BLOCK_LRU_STATISTICS 
    {"db_block_max_dirty_target", "7"},	 // DB_BLOCK_MAX_DIRTY_TARGET 
    {"db_block_size", "7"},		   	 	 // DB_BLOCK_SIZE 
	{"db_cache_advice", "7"},			// DB_CACHE_ADVICE 
    {"db_cache_size", "7"},				// DB_CACHE_SIZE 
    {"db_file_direct_io_count", "7"},   // DB_FILE_DIRECT_IO_COUNT
    {"db_file_multiblock_read_count", "7"}, // DB_FILE_MULTIBLOCK_READ_COUNT
    {"db_file_simultaneous_writes", "7"}, // DB_FILE_SIMULTANEOUS_WRITES
	{"db_keep_cache_size", "7"},		// DB_KEEP_CACHE_SIZE 
    {"db_recycle_cache_size", "7"},		// DB_RECYCLE_CACHE_SIZE 
    {"db_writer_processes", "7"},   // DB_WRITER_PROCESSES
    {"dbwr_io_slaves", "7"},			// DBWR_IO_SLAVES 
    {"disk_asynch_io", "7"},			// DISK_ASYNCH_IO 
	{"read_only_open_delayed","7"},		// READ_ONLY_OPEN_DELAYED 
	{"spin_count", "7"},				// SPIN_COUNT 
	{"use_indirect_data_buffers", "7"}, // USE_INDIRECT_DATA_BUFFERS
    {"lgwr_io_slaves", "8"},   	 // LGWR_IO_SLAVES
	{"log_block_checksum", "8"},		// LOG_BLOCK_CHECKSUM 
    {"log_files", "8"},			 // LOG_FILES
    {"log_simultaneous_copies", "8"}, 	 // LOG_SIMULTANEOUS_COPIES, derived param
	{"log_small_entry_max_size", "8"},	// LOG_SMALL_ENTRY_MAX_SIZE
    {"arch_io_slaves", "9"},		// ARCH_IO_SLAVES
    {"log_archive_buffer_size", "9"}, 	 // LOG_ARCHIVE_BUFFER_SIZE
    {"log_archive_buffers", "9"},  	 // LOG_ARCHIVE_BUFFERS
    {"log_archive_dest", "9"},   	 // LOG_ARCHIVE_DEST
    {"log_archive_dest_1", "9"},		// LOG_ARCHIVE_DEST_1
    {"log_archive_dest_10", "9"},		// LOG_ARCHIVE_DEST_10
    {"log_archive_dest_2", "9"},		// LOG_ARCHIVE_DEST_2
    {"log_archive_dest_3", "9"},		// LOG_ARCHIVE_DEST_3
    {"log_archive_dest_4", "9"},		// LOG_ARCHIVE_DEST_4
    {"log_archive_dest_5", "9"},		// LOG_ARCHIVE_DEST_5
    {"log_archive_dest_6", "9"},		// LOG_ARCHIVE_DEST_6
    {"log_archive_dest_7", "9"},		// LOG_ARCHIVE_DEST_7
    {"log_archive_dest_8", "9"},		// LOG_ARCHIVE_DEST_8
    {"log_archive_dest_9", "9"},		// LOG_ARCHIVE_DEST_9
    {"log_archive_dest_state_1", "9"},	// LOG_ARCHIVE_DEST_STATE_1
    {"log_archive_dest_state_10", "9"},	// LOG_ARCHIVE_DEST_STATE_10
    {"log_archive_dest_state_2", "9"},	// LOG_ARCHIVE_DEST_STATE_2
    {"log_archive_dest_state_3", "9"},	// LOG_ARCHIVE_DEST_STATE_3
    {"log_archive_dest_state_4", "9"},	// LOG_ARCHIVE_DEST_STATE_4
    {"log_archive_dest_state_5", "9"},	// LOG_ARCHIVE_DEST_STATE_5
    {"log_archive_dest_state_6", "9"},	// LOG_ARCHIVE_DEST_STATE_6
    {"log_archive_dest_state_7", "9"},	// LOG_ARCHIVE_DEST_STATE_7
    {"log_archive_dest_state_8", "9"},	// LOG_ARCHIVE_DEST_STATE_8
    {"log_archive_dest_state_9", "9"},	// LOG_ARCHIVE_DEST_STATE_9
	{"log_archive_duplex_dest", "9"},	// LOG_ARCHIVE_DUPLEX_DEST 
    {"log_archive_format", "9"},		// LOG_ARCHIVE_FORMAT
	{"log_archive_max_processes", "9"},	// LOG_ARCHIVE_MAX_PROCESSES 
	{"log_archive_min_succeed_dest", "9"},// LOG_ARCHIVE_MIN_SUCCEED_DEST 
    {"log_archive_start", "9"},		// LOG_ARCHIVE_START 
    {"log_archive_trace", "9"},			// LOG_ARCHIVE_TRACE 
	{"backup_disk_io_slaves", "10"},	// BACKUP_DISK_IO_SLAVES 
    {"backup_tape_io_slaves", "10"}, // BACKUP_TAPE_IO_SLAVES
	{"tape_asynch_io", "10"},			// TAPE_ASYNCH_IO 
	{"archive_lag_target", "11"},		// ARCHIVE_LAG_TARGET 
	{"db_file_name_convert", "11"},		// DB_FILE_NAME_CONVERT 
	{"drs_start", "11"},				// DRS_START 
	{"fal_client", "11"},				// FAL_CLIENT 
	{"fal_server", "11"},				// FAL_SERVER 
	{"log_file_name_convert", "11"},	// LOG_FILE_NAME_CONVERT 
	{"remote_archive_enable", "11"},	// REMOTE_ARCHIVE_ENABLE 
	{"standby_archive_dest", "11"},		// STANDBY_ARCHIVE_DEST 
	{"standby_file_management", "11"},	// STANDBY_FILE_MANAGEMENT 
	{"standby_loss_target", "11"},		// STANDBY_LOSS_TARGET 
	{"standby_preserves_names", "11"},	// STANDBY_PRESERVES_NAMES 
	{"always_anti_join", "12"},			// ALWAYS_ANTI_JOIN 
    {"always_semi_join", "12"},			// ALWAYS_SEMI_JOIN 
	{"b_tree_bitmap_plans", "12"},		// B_TREE_BITMAP_PLANS 
	{"complex_view_merging", "12"},		// COMPLEX_VIEW_MERGING 
	{"fast_full_scan_enabled", "12"},	// FAST_FULL_SCAN_ENABLED 
    {"hash_join_enabled", "12"},	// HASH_JOIN_ENABLED
    {"optimizer_features_enable", "12"},// OPTIMIZER_FEATURES_ENABLE
    {"optimizer_index_caching", "12"},	// OPTIMIZER_INDEX_CACHING
    {"optimizer_index_cost_adj", "12"}, // OPTIMIZER_INDEX_COST_ADJ
    {"optimizer_max_permutations", "12"}, // OPTIMIZER_MAX_PERMUTATIONS
    {"optimizer_mode", "12"},			// OPTIMIZER_MODE
	{"optimizer_percent_parallel", "12"},// OPTIMIZER_PERCENT_PARALLEL
    {"optimizer_search_limit", "12"},	// OPTIMIZER_SEARCH_LIMIT
	{"partition_view_enabled", "12"},	// PARTITION_VIEW_ENABLED 
	{"push_join_predicate", "12"},		// PUSH_JOIN_PREDICATE 
	{"query_rewrite_enabled", "12"},	// QUERY_REWRITE_ENABLED 
	{"query_rewrite_integrity", "12"},	// QUERY_REWRITE_INTEGRITY 
	{"star_transformation_enabled", "12"},// STAR_TRANSFORMATION_ENABLED 
	{"hash_multiblock_io_count", "13"}, // HASH_MULTIBLOCK_IO_COUNT
	{"sort_direct_writes", "13"},		// SORT_DIRECT_WRITES 
	{"sort_multiblock_read_count", "13"},// SORT_MULTIBLOCK_READ_COUNT 
	{"sort_read_fac", "13"},			// SORT_READ_FAC 
	{"sort_spacemap_size", "13"},		// SORT_SPACEMAP_SIZE 
	{"sort_write_buffers", "13"},		// SORT_WRITE_BUFFERS 
	{"sort_write_buffers_size", "13"},	// SORT_WRITE_BUFFERS_SIZE 
    {"sequence_cache_entries", "14"},	// SEQUENCE_CACHE_ENTRIES
	{"sequence_cache_hash_buckets", "14"},// SEQUENCE_CACHE_HASH_BUCKETS
	{"object_cache_optimal_size", "15"}, // OBJECT_CACHE_OPTIMAL_SIZE
	{"object_cache_max_size_percent", "15"}, // OBJECT_CACHE_MAX_SIZE_PERCENT
	{"session_max_open_files", "15"},	// SESSION_MAX_OPEN_FILES 
    {"mts_circuits", "16"},				// MTS_CIRCUITS 
    {"mts_dispatchers", "16"},	 	// MTS_DISPATCHERS
    {"mts_listener_address", "16"},	 	// MTS_LISTENER_ADDRESS
    {"mts_max_dispatchers", "16"},	 	// MTS_MAX_DISPATCHERS
    {"mts_max_servers", "16"},   	 	// MTS_MAX_SERVERS
	{"mts_multiple_listeners", "16"},	// MTS_MULTIPLE_LISTENERS 
    {"mts_rate_log_size", "16"},		// MTS_RATE_LOG_SIZE 
    {"mts_rate_scale", "16"},			// MTS_RATE_SCALE 
    {"mts_servers", "16"},   	 	// MTS_SERVERS
    {"mts_service", "16"},			// MTS_SERVICE
    {"mts_sessions", "16"},				// MTS_SESSIONS
    {"circuits", "16"},				// CIRCUITS
    {"dispatchers", "16"},				// DISPATCHERS
	{"max_dispatchers", "16"},			// MAX_DISPATCHERS 
	{"max_shared_servers", "16"},		// MAX_SHARED_SERVERS 
	{"shared_servers", "16"},			// SHARED_SERVERS 
    {"shared_server_sessions", "16"},	// SHARED_SERVER_SESSIONS
    {"close_cached_open_cursors", "17"}, // CLOSE_CACHED_OPEN_CURSORS
    {"plsql_V2_compatibility", "17"},	// PLSQL_V2_COMPATIBILITY 
    {"plsql_compiler_flags", "17"},	// PLSQL_COMPILER_FLAGS
    {"plsql_load_without_compile", "17"},// PLSQL_LOAD_WITHOUT_COMPILE
    {"plsql_native_c_compiler", "17"},	// PLSQL_NATIVE_C_COMPILER 
    {"plsql_native_library_dir", "17"},	// PLSQL_NATIVE_LIBRARY_DIR 
	{"plsql_native_library_subdir_count", "17"},// PLSQL_NATIVE_LIBRARY_SUBDIR_COUNT 
    {"plsql_native_linker", "17"},		// PLSQL_NATIVE_LINKER 
    {"plsql_native_make_file_name", "17"},// PLSQL_NATIVE_MAKE_FILE_NAME 
	{"plsql_native_make_utility", "17"},// PLSQL_NATIVE_MAKE_UTILITY 
	{"plsql_v2_compatibility", "17"},	// PLSQL_V2_COMPATIBILITY 
	{"remote_dependencies_mode", "17"},	// REMOTE_DEPENDENCIES_MODE 
    {"utl_file_dir", "17"},				// UTL_FILE_DIR
    {"license_max_sessions", "18"},		// LICENSE_MAX_SESSIONS
    {"license_max_users", "18"},		// LICENSE_MAX_USERS
    {"license_sessions_warning", "18"}, // LICENSE_SESSIONS_WARNING
    {"O7_DICTIONARY_ACCESSIBILITY", "19"},	// O7_DICTIONARY_ACCESSIBILITY 
    {"audit_file_dest", "19"},		// AUDIT_FILE_DEST
    {"audit_trail", "19"},		// AUDIT_TRAIL
    {"audit_trail_dest", "19"},		// AUDIT_TRAIL_DEST
    {"ent_domain_name", "19"},		// ENT_DOMAIN_NAME
    {"max_enabled_roles", "19"},	// MAX_ENABLED_ROLES
    {"os_authent_prefix", "19"},	// OS_AUTHENT_PREFIX
    {"os_roles", "19"},			// OS_ROLES 
	{"rdbms_server_dn", "19"},			// RDBMS_SERVER_DN
	{"remote_login_passwordfile", "19"},// REMOTE_LOGIN_PASSWORDFILE
	{"remote_os_authent", "19"},		// REMOTE_OS_AUTHENT 
	{"remote_os_roles", "19"},			// REMOTE_OS_ROLES 
    {"sql92_security", "19"},		// SQL92_SECURITY
	{"nls_calendar", "20"},			//  NLS_CALENDAR 
	{"nls_comp", "20"},			//  NLS_COMP 
	{"nls_currency", "20"},			//  NLS_CURRENCY 
	{"nls_date_format", "20"},			//  NLS_DATE_FORMAT 
	{"nls_date_language", "20"},		//  NLS_DATE_LANGUAGE 
	{"nls_dual_currency", "20"},		//  NLS_DUAL_CURRENCY 
	{"nls_iso_currency", "20"},			//  NLS_ISO_CURRENCY 
	{"nls_language", "20"},			//  NLS_LANGUAGE 
	{"nls_length_semantics", "20"},		//  NLS_LENGTH_SEMANTICS 
	{"nls_nchar_conv_excp", "20"},		//  NLS_NCHAR_CONV_EXCP 
    {"nls_numeric_characters", "20"},
	{"nls_sort", "20"},                    //  NLS_SORT 
	{"nls_territory", "20"},			//  NLS_TERRITORY 
	{"nls_time_format", "20"},			//  NLS_TIME_FORMAT 
	{"nls_time_tz_format", "20"},		//  NLS_TIME_TZ_FORMAT
	{"nls_time_with_timezone_format", "20"}, // NLS_TIME_WITH_TIMEZONE_FORMAT 
	{"nls_timestamp_format", "20"},		//  NLS_TIMESTAMP_FORMAT 
	{"nls_timestamp_tz_format", "20"},	//  NLS_TIMESTAMP_TZ_FORMAT 
	{"nls_timestamp_with_timezone_format", "20"},// NLS_TIMESTAMP_WITH_TIMEZONE_FORMAT
    {"active_instance_count", "21"},    // ACTIVE_INSTANCE_COUNT
    {"allow_partial_sn_results", "21"}, // ALLOW_PARTIAL_SN_RESULTS
    {"cache_size_threshold", "21"},     // CACHE_SIZE_THRESHOLD
    {"cluster_database", "21"},         // CLUSTER_DATABASE
    {"cluster_database_instances", "21"}, // CLUSTER_DATABASE_INSTANCES
    {"cluster_interconnects", "21"},    // CLUSTER_INTERCONNECTS
    {"dlm_domain", "21"},               // DLM_DOMAIN
    {"freeze_db_for_instance_recovery", "21"}, // FREEZE_DB_FOR_INSTANCE_RECOVERY
	{"gc_defer_time", "21"},			// GC_DEFER_TIME 
	{"gc_files_to_locks", "21"},        //  GC_FILES_TO_LOCKS
    {"gc_latches", "21"},               // GC_LATCHES
    {"gc_lck_procs", "21"},			//  GC_LCK_PROCS 
    {"gc_releasable_locks", "21"},      // GC_RELEASABLE_LOCKS
    {"gc_rollback_locks", "21"},	 //  GC_ROLLBACK_LOCKS 
	{"instance_groups", "21"},			//  INSTANCE_GROUPS 
	{"instance_number", "21"},			//  INSTANCE_NUMBER 
	{"latch_wait_mult", "21"},			//  LATCH_WAIT_MULT 
	{"latch_wait_time", "21"},			//  LATCH_WAIT_TIME 
	{"lm_locks", "21"},					//  LM_LOCKS 
    {"lm_master_weight", "21"},			// LM_MASTER_WEIGHT 
    {"lm_procs", "21"},					// LM_PROCS 
    {"lm_ress", "21"},					//  LM_RESS 
    {"lock_name_space", "21"},			// LOCK_NAME_SPACE 
    {"max_backoff", "21"},				// MAX_BACKOFF 
    {"max_commit_propagation_delay", "21"}, //MAX_COMMIT_PROPAGATION_DELAY
    {"num_pids", "21"},		// NUM_PIDS	 
	{"ogms_home", "21"},				// OGMS_HOME 
	{"ops_admin_group", "21"},			//  OPS_ADMIN_GROUP 
	{"parallel_default_max_instances", "21"},// PARALLEL_DEFAULT_MAX_INSTANCES 
    {"parallel_instance_group", "21"},	// PARALLEL_INSTANCE_GROUP 
    {"parallel_server", "21"},				// PARALLEL_SERVER 
    {"parallel_server_instances", "21"},//PARALLEL_SERVER_INSTANCES
    {"parallel_transaction_resource_timeout", "21"},//PARALLEL_TRANSACTION_RESOURCE_TIMEOUT
	{"thread", "21"},			//  THREAD 
	{"commit_point_strength", "22"},	// COMMIT_POINT_STRENGTH 
    {"db_domain", "22"},                //DB_DOMAIN
    {"dblink_encrypt_login", "22"}, 	//DBLINK_ENCRYPT_LOGIN
    {"distributed_lock_timeout", "22"},//DISTRIBUTED_LOCK_TIMEOUT
	{"distributed_recovery_connection_hold_time", "22"},//DISTRIBUTED_RECOVERY_CONNECTION_HOLD_TIME 
    {"distributed_transactions", "22"}, //DISTRIBUTED_TRANSACTIONS
	{"flobal_names", "22"},				// GLOBAL_NAMES	
    {"global_names", "22"},  	 	// GLOBAL_NAMES
    {"hs_autoregister", "22"},			//HS_AUTOREGISTER
	{"max_transaction_branches", "22"}, // MAX_TRANSACTION_BRANCHES 
	{"open_links", "22"},				// OPEN_LINKS 
	{"open_links_per_instance", "22"},	// OPEN_LINKS_PER_INSTANCE 
    {"replication_dependency_tracking", "22"}, // REPLICATION_DEPENDENCY_TRACKING
	{"snapshot_refresh_interval", "22"}, // SNAPSHOT_REFRESH_INTERVAL
	{"snapshot_refresh_keep_connections", "22"}, // SNAPSHOT_REFRESH_KEEP_CONNECTIONS
	{"snapshot_refresh_processes", "22"}, //SNAPSHOT_REFRESH_PROCESSES
    {"job_queue_processes", "23"},	  	 // JOB_QUEUE_PROCESSES
	{"job_queue_interval", "23"},		// JOB_QUEUE_INTERVAL 
	{"job_queue_keep_connections", "23"},// JOB_QUEUE_KEEP_CONNECTIONS
    {"blank_trimming", "24"},		// BLANK_TRIMMING 
    {"serializable", "24"},			// SERIALIZABLE 
	{"row_locking", "24"},				// ROW_LOCKING 
    {"background_core_dump", "26"}, 	 // BACKGROUND_CORE_DUMP
	{"background_dump_dest", "26"},		// BACKGROUND_DUMP_DEST 
    {"core_dump_dest", "26"},    	 // CORE_DUMP_DEST
	{"db_block_checking", "26"},		// DB_BLOCK_CHECKING 
	{"db_block_checksum", "26"},   		// DB_BLOCK_CHECKSUM
    {"event", "26"},				// EVENT
    {"max_dump_file_size", "26"},  		// MAX_DUMP_FILE_SIZE
	{"oracle_trace_collection_name", "26"},// ORACLE_TRACE_COLLECTION_NAME
	{"oracle_trace_collection_path", "26"},// ORACLE_TRACE_COLLECTION_PATH 
	{"oracle_trace_collection_size", "26"},// ORACLE_TRACE_COLLECTION_SIZE 
	{"oracle_trace_enable", "26"},		// ORACLE_TRACE_ENABLE 
	{"oracle_trace_facility_name", "26"},// ORACLE_TRACE_FACILITY_NAME 
	{"oracle_trace_facility_path", "26"},// ORACLE_TRACE_FACILITY_PATH 
	{"shadow_core_dump", "26"},         // SHADOW_CORE_DUMP
    {"sql_trace", "26"},				// SQL_TRACE
	{"timed_os_statistics", "26"},      // TIMED_OS_STATISTICS
    {"timed_statistics", "26"},	 		// TIMED_STATISTICS
	{"trace_enabled", "26"},			// TRACE_ENABLED
	{"tracefile_identifier", "26"},     // TRACEFILE_IDENTIFIER
    {"user_dump_dest", "26"},	 	// USER_DUMP_DEST
    {"instance_name", "27"},		// INSTANCE_NAME
	{"local_listener", "27"},			// LOCAL_LISTENER	 
    {"service_names", "27"},			// SERVICE_NAMES	 
	{"remote_listener", "27"},			// REMOTE_LISTENER	 
	{"max_rollback_segments", "29"},	// MAX_ROLLBACK_SEGMENTS
    {"transactions_per_rollback_segment", "29"},// TRANSACTIONS_PER_ROLLBACK_SEGMENT
    {"rollback_segments", "29"},	 	// ROLLBACK_SEGMENTS 
	{"smu_suppress_rbu_error", "29"},	// SMU_SUPPRESS_RBU_ERROR
	{"smundo_mode", "29"},				// SMUNDO_MODE
    {"undo_management", "29"},			// UNDO_MANAGEMENT
    {"undo_retention", "29"},			// UNDO_RETENTION
	{"undo_suppress_errors", "29"},		// UNDO_SUPPRESS_ERRORS
	{"undo_tablespace", "29"},			// UNDO_TABLESPACE
    {"db_files", "30"},			//  DB_FILES 
    {"control_files", "30"},		 // CONTROL_FILES 
	{"db_create_file_dest", "30"},		// DB_CREATE_FILE_DEST
    {"db_create_online_log_dest_1", "30"},// DB_CREATE_ONLINE_LOG_DEST_1
    {"db_create_online_log_dest_2", "30"},// DB_CREATE_ONLINE_LOG_DEST_2
    {"db_create_online_log_dest_3", "30"},// DB_CREATE_ONLINE_LOG_DEST_3
    {"db_create_online_log_dest_4", "30"},// DB_CREATE_ONLINE_LOG_DEST_4
    {"db_create_online_log_dest_5", "30"},// DB_CREATE_ONLINE_LOG_DEST_5
    {"db_recovery_file_dest", "30"},	// DB_RECOVERY_FILE_DEST
    {"db_recovery_file_dest_size", "30"},// DB_RECOVERY_FILE_DEST_SIZE 
	{"global_context_pool_size", "31"},	// GLOBAL_CONTEXT_POOL_SIZE 
	{"hi_shared_memory_address", "31"},	// HI_SHARED_MEMORY_ADDRESS 
    {"lock_sga", "31"},			// LOCK_SGA 
	{"pre_page_sga", "31"},				// PRE_PAGE_SGA 
	{"sga_max_size", "31"},				// SGA_MAX_SIZE 
    {"shared_memory_address", "31"},	// SHARED_MEMORY_ADDRESS 
	{"sga_target", "31"},				// SGA_TARGET 
	{"max_cpu_count", "32"},			//  MAX_CPU_COUNT 
    {"resource_limit", "32"},			// RESOURCE_LIMIT
    {"resource_manager_plan", "32"},   // RESOURCE_MANAGER_PLAN 
	{"control_file_record_keep_time", "33"}, // CONTROL_FILE_RECORD_KEEP_TIME 
	{"fast_start_io_target", "33"},		// FAST_START_IO_TARGET 
	{"fast_start_mttr_target", "33"},	   // FAST_START_MTTR_TARGET 
    {"log_buffer", "33"},	 		// LOG_BUFFER
    {"log_checkpoint_interval", "33"}, 	 // LOG_CHECKPOINT_INTERVAL
    {"log_checkpoint_timeout", "33"}, 	 // LOG_CHECKPOINT_TIMEOUT
	{"log_checkpoints_to_alert", "33"}, // LOG_CHECKPOINTS_TO_ALERT 
	{"recovery_parallelism", "33"},		// RECOVERY_PARALLELISM 
    {"transaction_auditing", "33"},	 // TRANSACTION_AUDITING
    {"bitmap_merge_area_size", "34"},   // BITMAP_MERGE_AREA_SIZE
	{"create_bitmap_area_size", "34"},	// CREATE_BITMAP_AREA_SIZE 
    {"hash_area_size", "34"}, 	 // HASH_AREA_SIZE, derived param
	{"pga_aggregate_target", "34"},		// PGA_AGGREGATE_TARGET 
	{"sort_area_retained_size", "34"},	// SORT_AREA_RETAINED_SIZE 
    {"sort_area_size", "34"}, 	 	// SORT_AREA_SIZE
	{"workarea_size_policy", "34"},		// WORKAREA_SIZE_POLICY 
    {"transactions", "35"},	    // TRANSACTIONS, derived param
    {"enqueue_resources", "35"}, // ENQUEUE_RESOURCES, derived param
    {"dml_locks", "35"},	 	// DML_LOCKS
    {"fast_start_parallel_rollback", "35"},	// FAST_START_PARALLEL_ROLLBACK 
    {"db_name", "36"},	 			// DB_NAME
    {"db_domain", "36"}, 	 	// DB_DOMAIN
    {"instance_name", "37"}, 		// SID

    // ASM params
	{"asm_disk_repair_time","38"},
	{"asm_diskgroups","38"},
	{"asm_diskstring","38"},
	{"asm_power_limit","38"},
   };

  // Basic tuning initialization parameters.  The parameter names
  // are in lowercase.
  public static final String basic_tuning_params[][] =
    {
      {"audit_trail", "732"},              // AUDIT_TRAIL
      {"checkpoint_process", "732"},// CHECKPOINT_PROCESS
      {"db_files", "732"},                 // DB_FILES
      {"db_file_multiblock_read_count", "732"}, // DB_FILE_MULTIBLOCK_READ_COUNT
      {"db_block_buffers", "732"}, // DB_BLOCK_BUFFERS
      {"distributed_transactions", "732"}, // DISTRIBUTED_TRANSACTIONS
      {"dml_locks", "732"},                // DML_LOCKS
      {"log_checkpoint_interval", "732"},  // LOG_CHECKPOINT_INTERVAL
      {"log_archive_start", "732"},        // LOG_ARCHIVE_START  
      {"log_archive_buffer_size", "732"},
      {"log_archive_buffers", "732"},
      {"log_buffer", "732"},               // LOG_BUFFER
      {"log_checkpoint_timeout", "732"},   // LOG_CHECKPOINT_TIMEOUT 
      {"lm_locks", "732"},                 //  LM_LOCKS 
      {"max_rollback_segments", "732"},    // MAX_ROLLBACK_SEGMENTS
      {"open_cursors", "732"},             // OPEN_CURSORS
      {"optimizer_mode", "732"},           // OPTIMIZER_MODE
      {"processes", "732"},                // PROCESSES
      {"sequence_cache_entries", "732"},   // SEQUENCE_CACHE_ENTRIES
      {"sequence_cache_hash_buckets", "732"},// SEQUENCE_CACHE_HASH_BUCKETS
      {"shared_pool_size", "732"},         // SHARED_POOL_SIZE
      {"sort_area_size", "732"},           // SORT_AREA_SIZE
      {"sql_trace", "732"},                // SQL_TRACE
      {"timed_statistics", "732"},         // TIMED_STATISTICS
    };

  // Derived initialization parameters.  The parameter names
  // are in lowercase.
  public static final String derived_params[][] =
    {
      {"cache_size_threshold", "732"},             // CACHE_SIZE_THRESHOLD
      {"cpu_count", "732"},                        // CPU_COUNT
      {"db_block_lru_latches", "732"},             // DB_BLOCK_LRU_LATCHES
      {"enqueue_resources", "732"},                // ENQUEUE_RESOURCES, 
      {"gc_freelist_groups", "732"},               // GC_FREELIST_GROUPS
      {"gc_releasable_locks", "732"},              // GC_RELEASABLE_LOCKS
      {"hash_area_size", "732"},                // HASH_AREA_SIZE, 
      {"log_simultaneous_copies", "732"},          // LOG_SIMULTANEOUS_COPIES, 
      {"sessions", "732"},                         // SESSIONS, 
      {"sort_area_retained_size", "732"},             // SORT_AREA_RETAINED_SIZE, 
      {"sort_direct_writes", "732"},             // SORT_DIRECT_WRITES, 
      {"temporary_table_locks", "732"},            // TEMPORARY_TABLE_LOCKS, 
      {"transactions", "732"},                     // TRANSACTIONS, 
    };

  // Instance specific initialization parameters.  The parameter names
  // are in lowercase.
  public static final String instance_specific_params[][] =
    {
      {"background_dump_dest", "732"},      // BACKGROUND_DUMP_DEST
      {"compatible", "732"},                                      // COMPATIBLE
      {"control_files", "732"},                                   // CONTROL_FILES
      {"core_dump_dest", "732"},    // CORE_DUMP_DEST
      {"db_block_size", "732"},                                   // DB_BLOCK_SIZE
      {"db_domain", "732"},           // DB_DOMAIN
      {"global_names", "732"},                                    // GLOBAL_NAMES
      {"init_sql_files", "732"},       // INIT_SQL_FILES
      {"instance_number", "732"},                                 // INSTANCE_NUMBER
      {"license_max_sessions", "732"},                            // LICENSE_MAX_SESSIONS
      {"license_max_users", "732"},                               // LICENSE_MAX_USERS
      {"license_sessions_warning", "732"},                        // LICENSE_SESSIONS_WARNING
      {"log_archive_dest", "732"},                                // LOG_ARCHIVE_DEST
      {"log_archive_format", "732"},                              // LOG_ARCHIVE_FORMAT
      {"max_dump_file_size", "732"},                              // MAX_DUMP_FILE_SIZE
      {"mts_dispatchers", "732"},     // MTS_DISPATCHERS
      {"mts_listener_address", "732"},                            // MTS_LISTENER_ADDRESS
      {"mts_max_dispatchers", "732"}, // MTS_MAX_DISPATCHERS
      {"mts_max_servers", "732"},                                 // MTS_MAX_SERVERS
      {"mts_servers", "732"},                                     // MTS_SERVERS
      {"mts_service", "732"},                                     // MTS_SERVICE
      {"os_authent_prefix", "732"},    // Operating System Authenticated Prefix
      {"os_roles", "732"},                                        // OS_ROLES
      {"remote_login_passwordfile", "732"},                       // REMOTE_LOGIN_PASSWORDFILE
      {"remote_os_authent", "732"},                               // REMOTE_OS_AUTHENT
      {"remote_os_roles", "732"},    // REMOTE_OS_ROLES
      {"rollback_segments", "732"},           // ROLLBACK_SEGMENTS
      {"user_dump_dest", "732"},                      // USER_DUMP_DEST
    };

  // Parameters whose string values are quoted in init.ora.
  public static final String quoted_params[][] =
  {
      {"mts_listener_address", "700"},          // MTS_LISTENER_ADDRESS
      {"log_archive_format", "700"},            // LOG_ARCHIVE_FORMAT
      {"os_authent_prefix", "700"},             // OS_AUTHENT_PREFIX
      {"oracle_trace_collection_name", "700"},  // ORACLE_TRACE_COLLECTION_NAME
      {"log_archive_dest_1", "800"},            // LOG_ARCHIVE_DEST_1
      {"log_archive_dest_2", "800"},            // LOG_ARCHIVE_DEST_2
      {"log_archive_dest_3", "800"},            // LOG_ARCHIVE_DEST_3
      {"log_archive_dest_4", "800"},            // LOG_ARCHIVE_DEST_4
      {"log_archive_dest_5", "800"},            // LOG_ARCHIVE_DEST_5
      {"log_archive_dest_6", "900"},            // LOG_ARCHIVE_DEST_6
      {"log_archive_dest_7", "900"},            // LOG_ARCHIVE_DEST_7
      {"log_archive_dest_8", "900"},            // LOG_ARCHIVE_DEST_8
      {"log_archive_dest_9", "900"},            // LOG_ARCHIVE_DEST_9
      {"log_archive_dest_10", "900"},           // LOG_ARCHIVE_DEST_10
      {"nls_numeric_characters", "800"},        // NLS_NUMERIC_CHARACTERS
      {"local_listener", "800"},                // LOCAL_LISTENER 
      {"log_archive_duplex_dest", "800"},       //LOG_ARCHIVE_DUPLEX_DEST
      {"rdbms_server_dn", "800"},                 //RDBMS_SERVER_DN 
      {"db_domain", "800"},                       //DB_DOMAIN
      {"resource_manager_plan", "815"},        // RESOURCE_MANAGER_PLAN
 };

}
