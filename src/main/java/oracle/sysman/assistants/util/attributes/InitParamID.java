/*
 * Assigns each init parameter name and each parameter category a fixed numeric string ID, so other
 * code can refer to a parameter or category by a short key instead of by its name. Only constants
 * are declared; there are no methods, no mutable state and no required call order. Parameter IDs
 * run from "1" to "351", with "280" left unassigned. Category IDs sit in separate higher ranges:
 * 4000 to 4027, 4042, 4180 and 5500 to 5509. Because the two families never overlap, one map keyed
 * by these strings could hold parameters and categories together without collisions.
 */
package oracle.sysman.assistants.util.attributes;

/**
 * Every field in an interface is implicitly public static final, so the modifiers written below
 * add nothing. A class that implements this interface can use the names unqualified. Each value is
 * a compile-time constant and is copied into any class that references it when that class is
 * compiled. If a value here changes, every user must be recompiled, or it keeps the old number.
 */
public interface InitParamID
{
  /**
   * IDs are decimal strings, not ints, so they sort as text: "10" comes before "2". Numeric
   * ordering or range tests need Integer.parseInt first. Literal constants are interned, but an ID
   * read from a file or built at run time is not, so compare with equals rather than ==.
   */
  public static final String allow_partial_sn_results = "1";
  public static final String always_anti_join = "2";  
  public static final String always_semi_join = "3";  
  public static final String aq_tm_processes = "4";  
  public static final String asynch_read = "5";  
  public static final String asynch_write = "6";  
  public static final String arch_io_slaves = "7";  
  public static final String audit_file_dest = "8";  
  public static final String audit_trail = "9";  
  public static final String b_tree_bitmap_plans = "10";  
  public static final String background_core_dump = "11";  
  public static final String background_dump_dest = "12";  
  public static final String backup_disk_io_slaves = "13";  
  public static final String backup_tape_io_slaves = "14";  
  public static final String bitmap_merge_area_size = "15";  
  public static final String blank_trimming = "16";  
  public static final String buffer_pool_keep = "17";  
  public static final String buffer_pool_recycle = "18";  
  public static final String cache_size_threshold = "19";  
  public static final String ccf_io_size = "20";
  
  /**
   * Numbering continues straight on from "20" above; the blank line does not mark a new range.
   */
  public static final String checkpoint_process = "21";  
  public static final String cleanup_rollback_entries = "22";  
  public static final String close_cached_open_cursors = "23";  
  public static final String commit_point_strength = "24";  
  public static final String compatible = "25";
  public static final String compatible_no_recovery = "26";
  public static final String complex_view_merging = "27";
  public static final String control_file_record_keep_time = "28";  
  public static final String control_files = "29";
  public static final String core_dump_dest = "30";
  public static final String cpu_count = "31";
  public static final String create_bitmap_area_size = "32";
  public static final String cursor_space_for_time = "33";
  public static final String db_block_buffers = "34";
  public static final String db_block_checkpoint_batch = "35";
  public static final String db_block_checking = "36";
  public static final String db_block_checksum = "37";
  public static final String db_block_lru_extended_statistics = "38";
  public static final String db_block_lru_latches = "39";
  public static final String db_block_lru_statistics = "40";
  public static final String db_block_max_dirty_target = "41";
  public static final String db_block_size = "42";
  public static final String db_domain = "43";
  public static final String db_file_direct_io_count = "44";
  public static final String db_file_multiblock_read_count = "45";
  public static final String db_file_name_convert = "46";
  public static final String db_file_simultaneous_writes = "47";
  public static final String db_file_standby_name_convert = "48";
  public static final String db_files = "49";
  public static final String db_name = "50";
  public static final String db_writers = "51";
  public static final String db_writer_processes = "52";
  public static final String dblink_encrypt_login = "53";
  public static final String dbwr_io_slaves = "54";
  public static final String delayed_logging_block_cleanouts = "55";
  public static final String discrete_transactions_enabled = "56";
  public static final String disk_asynch_io = "57";
  public static final String distributed_lock_timeout = "58";
  public static final String distributed_recovery_connection_hold_time = "59";
  public static final String distributed_transactions = "60";
  public static final String dml_locks = "61";
  public static final String enqueue_resources = "62";
  public static final String ent_domain_name = "63";
  public static final String event = "64";
  public static final String fast_cache_flush = "65";
  public static final String fast_start_io_target = "66";
  public static final String fast_full_scan_enabled = "67";
  public static final String fast_start_parallel_rollback = "68";
  public static final String fixed_date = "69";
  public static final String freeze_DB_for_fast_instance_recovery = "70";
  public static final String gc_db_locks = "71";
  public static final String gc_defer_time = "72";
  public static final String gc_files_to_locks = "73";
  public static final String gc_freelist_groups = "74";
  public static final String gc_latches = "75";
  public static final String gc_lck_procs = "76";
  public static final String gc_releasable_locks = "77";
  public static final String gc_rollback_locks = "78";
  public static final String gc_rollback_segments = "79";
  public static final String gc_save_rollback_locks = "80";
  public static final String gc_segments = "81";
  public static final String gc_tablespaces = "82";
  public static final String global_names = "83";
  public static final String hash_area_size = "84";
  public static final String hash_join_enabled = "85";
  public static final String hash_multiblock_io_count = "86";
  public static final String hi_shared_memory_address = "87";
  public static final String hs_autoregister = "88";
  public static final String ifile = "89";
  public static final String instance_groups = "90";
  public static final String instance_nodeset = "91";
  public static final String instance_name = "92";
  public static final String instance_number = "93";
  public static final String java_max_sessionspace_size = "94";
  public static final String java_pool_size = "95";
  public static final String java_soft_sessionspace_limit = "96";
  public static final String job_queue_interval = "97";
  public static final String job_queue_keep_connections = "98";
  public static final String job_queue_processes = "99";
  public static final String large_pool_min_alloc = "100";
  public static final String large_pool_size = "101";
  public static final String lgwr_io_slaves = "102";
  public static final String license_max_sessions = "103";
  public static final String license_max_users = "104";
  public static final String license_sessions_warning = "105";
  public static final String lm_locks = "106";
  public static final String lm_procs = "107";
  public static final String lm_ress = "108";
  public static final String local_listener = "109";
  public static final String lock_name_space = "110";
  public static final String lock_sga = "111";
  public static final String lock_sga_areas = "112";
  public static final String log_archive_buffer_size = "113";
  public static final String log_archive_buffers  = "114";
  /**
   * The numbered archive destinations follow a fixed offset: log_archive_dest_n is 115 + n. For
   * example, log_archive_dest_3 is 115 + 3 = 118, and log_archive_dest_5 is 120.
   */
  public static final String log_archive_dest = "115";
  public static final String log_archive_dest_1   = "116";
  public static final String log_archive_dest_2   = "117";
  public static final String log_archive_dest_3   = "118";
  public static final String log_archive_dest_4   = "119";
  public static final String log_archive_dest_5   = "120";
  /**
   * The first five destination states use the offset 120 + n. For example,
   * log_archive_dest_state_2 is 120 + 2 = 122. This offset does not hold for states 6 to 10, which
   * are declared further down.
   */
  public static final String log_archive_dest_state_1 = "121";
  public static final String log_archive_dest_state_2 = "122";
  public static final String log_archive_dest_state_3 = "123";
  public static final String log_archive_dest_state_4 = "124";
  public static final String log_archive_dest_state_5 = "125";
  public static final String log_archive_duplex_dest = "126";
  public static final String log_archive_format = "127";
  public static final String log_archive_max_processes = "128";
  public static final String log_archive_min_succeed_dest = "129";
  public static final String log_archive_start = "130";
  public static final String log_block_checksum = "131";
  public static final String log_buffer = "132";
  public static final String log_checkpoint_interval = "133";
  public static final String log_checkpoint_timeout = "134";
  public static final String log_checkpoints_to_alert = "135";
  public static final String log_file_standby_name_convert = "136";
  public static final String log_file_name_convert = "137";
  public static final String log_files = "138";
  public static final String log_simultaneous_copies = "139";
  public static final String log_small_entry_max_size = "140";
  public static final String max_commit_propagation_delay = "141";
  public static final String max_dump_file_size = "142";
  public static final String max_enabled_roles = "143";
  public static final String max_rollback_segments = "144";
  public static final String max_transaction_branches = "145";
  public static final String mts_dispatchers = "146";
  public static final String mts_listener_address = "147";
  public static final String mts_max_dispatchers = "148";
  public static final String mts_max_servers = "149";
  public static final String mts_multiple_listeners = "150";
  public static final String mts_rate_log_size = "151";
  public static final String mts_rate_scale = "152";
  public static final String mts_servers = "153";
  public static final String mts_service = "154";
  public static final String nls_calendar = "155";
  public static final String nls_comp = "156";
  public static final String nls_currency = "157";
  public static final String nls_date_format = "158";
  public static final String nls_date_language = "159";
  public static final String nls_dual_currency = "160";
  public static final String nls_iso_currency = "161";
  public static final String nls_language = "162";
  public static final String nls_numeric_characters = "163";
  public static final String nls_sort = "164";
  public static final String nls_territory = "165";
  public static final String nls_time_format = "166";
  public static final String nls_time_tz_format = "167";
  public static final String nls_timestamp_format = "168";
  public static final String nls_timestamp_tz_format = "169";
  /**
   * The name is kept in upper case exactly as written, so any code that derives a key from it must
   * match that case.
   */
  public static final String O7_DICTIONARY_ACCESSIBILITY = "170";
  public static final String object_cache_max_size_percent = "171";
  public static final String object_cache_optimal_size = "172";
  public static final String ogms_home = "173";
  public static final String open_cursors = "174";
  public static final String open_links = "175";
  public static final String open_links_per_instance = "176";
  public static final String ops_admin_group = "177";
  public static final String optimizer_features_enable = "178";
  public static final String optimizer_index_caching = "179";
  public static final String optimizer_index_cost_adj = "180";
  public static final String optimizer_max_permutations = "181";
  public static final String optimizer_mode = "182";
  public static final String optimizer_parallel_pass = "183";
  public static final String optimizer_percent_parallel = "184"; 
  public static final String optimizer_search_limit = "185";
  public static final String oracle_trace_collection_name = "186";
  public static final String oracle_trace_collection_path = "187";
  public static final String oracle_trace_collection_size = "188";
  public static final String oracle_trace_enable = "189";
  public static final String oracle_trace_facility_name = "190";
  public static final String oracle_trace_facility_path = "191";
  public static final String os_authent_prefix = "192";
  public static final String os_roles = "193";
  public static final String parallel_adaptive_multi_user = "194";
  public static final String parallel_automatic_tuning = "195";
  public static final String parallel_broadcast_enabled = "196";
  public static final String parallel_default_max_instances = "197";
  public static final String parallel_execution_message_size = "198";
  public static final String parallel_instance_group = "199";
  public static final String parallel_max_servers = "200";
  public static final String parallel_min_message_pool = "201";
  public static final String parallel_min_percent = "202";
  public static final String parallel_min_servers = "203";
  public static final String parallel_server = "204";
  public static final String parallel_server_idle_time = "205";
  public static final String parallel_server_instances = "206";
  public static final String parallel_threads_per_cpu = "207";
  public static final String parallel_transaction_resource_timeout = "208";
  public static final String partition_view_enabled = "209";
  public static final String post_wait_device = "210";
  public static final String plsql_load_without_compile = "211";
  public static final String plsql_v2_compatibility = "212";
  public static final String pre_page_sga = "213";
  public static final String processes = "214";
  public static final String push_join_predicate = "215";
  public static final String query_rewrite_enabled = "216";
  public static final String query_rewrite_integrity = "217";
  public static final String rdbms_server_dn = "218";
  public static final String read_only_open_delayed = "219";
  public static final String recovery_parallelism = "220";
  public static final String reduce_alarm = "221";
  public static final String remote_dependencies_mode = "222";
  public static final String remote_login_passwordfile = "223";
  public static final String remote_os_authent = "224";
  public static final String remote_os_roles = "225";
  public static final String replication_dependency_tracking = "226";
  public static final String resource_limit = "227";
  public static final String resource_manager_plan = "228";
  public static final String rollback_segments = "229";
  public static final String row_cache_cursors = "230";
  public static final String row_locking = "231";
  public static final String sequence_cache_entries = "232";
  public static final String sequence_cache_hash_buckets = "233";
  public static final String serial_reuse = "234";
  public static final String serializable = "235";
  public static final String service_names = "236";
  public static final String session_cached_cursors = "237";
  public static final String session_max_open_files = "238";
  public static final String sessions = "239";
  public static final String shadow_core_dump = "240";
  public static final String shared_memory_address = "241";
  public static final String shared_pool_reserved_min_alloc = "242";
  public static final String shared_pool_reserved_size = "243";
  public static final String shared_pool_size = "244";
  public static final String snapshot_refresh_interval = "245";
  public static final String snapshot_refresh_keep_connections = "246";
  public static final String snapshot_refresh_processes = "247";
  public static final String sort_area_retained_size = "248";
  public static final String sort_area_size = "249";
  public static final String sort_direct_writes = "250";
  public static final String sort_multiblock_read_count = "251";
  public static final String sort_read_fac = "252";
  public static final String sort_spacemap_size = "253";
  public static final String sort_write_buffer_size = "254";
  public static final String sort_write_buffers = "255";
  public static final String spin_count = "256";
  public static final String sql92_security = "257";
  public static final String sql_trace = "258";
  public static final String standby_archive_dest = "259";
  public static final String star_transformation_enabled = "260";
  public static final String tape_asynch_io = "261";
  public static final String temporary_table_locks = "262";
  public static final String text_enable = "263";
  public static final String thread = "264";
  public static final String timed_os_statistics = "265";
  public static final String timed_statistics = "266";
  public static final String transaction_auditing = "267";
  public static final String transactions = "268";
  public static final String transactions_per_rollback_segment = "269";
  public static final String unlimited_rollback_segments = "270";
  public static final String use_indirect_data_buffers = "271";
  public static final String use_ism = "272";
  public static final String use_post_wait_driver = "273";
  public static final String use_readv = "274";
  public static final String user_dump_dest = "275";
  public static final String utl_file_dir = "276";
  public static final String v733_plans_enabled = "277";
  /**
   * This is the last ID of the first unbroken run, which covers "1" through "278" with each step
   * adding one.
   */
  public static final String active_instance_count = "278";
  
  /**
   * cursor_sharing takes "279". No constant uses "280"; the next one is "281". A lookup by "280"
   * therefore matches no parameter here. A new parameter must not reuse any value already taken.
   */
  public static final String cursor_sharing = "279";
  
  /**
   * A second unbroken run starts here and goes from "281" through "284".
   */
  public static final String log_archive_trace = "281";
  public static final String mts_circuits = "282";
  public static final String mts_sessions = "283";
  public static final String sql_version = "284";
  
  /**
   * From "285" to "327", constants are listed in alphabetical order of name, and the IDs follow
   * that order. Text ordering places db_16k_cache_size (286) before db_2k_cache_size (287),
   * because '1' sorts before '2'.
   */
  public static final String archive_lag_target = "285";
  public static final String db_16k_cache_size = "286";
  public static final String db_2k_cache_size = "287";
  public static final String db_32k_cache_size = "288";
  public static final String db_4k_cache_size = "289";
  public static final String db_8k_cache_size = "290";
  public static final String db_cache_advice = "291";
  public static final String db_cache_size = "292";
  public static final String db_create_file_dest = "293";
  public static final String db_create_online_log_dest_1 = "294";
  public static final String db_create_online_log_dest_2 = "295";
  public static final String db_create_online_log_dest_3 = "296";
  public static final String db_create_online_log_dest_4 = "297";
  public static final String db_create_online_log_dest_5 = "298";
  public static final String db_keep_cache_size = "299";
  public static final String db_recycle_cache_size = "300";
  public static final String drs_start = "301";
  public static final String fal_client = "302";
  public static final String fal_server = "303";
  public static final String fast_start_mttr_target = "304";
  public static final String global_context_pool_size = "305";
  /**
   * Because the list is alphabetical, log_archive_dest_state_10 (306) comes before state_6 (307).
   * State n maps to 301 + n only for n from 6 to 9; state_10 is 306, not 311. Code that computes a
   * state ID from n must treat 10 separately from both this run and the 120 + n run above.
   */
  public static final String log_archive_dest_state_10 = "306";
  public static final String log_archive_dest_state_6 = "307";
  public static final String log_archive_dest_state_7 = "308";
  public static final String log_archive_dest_state_8 = "309";
  public static final String log_archive_dest_state_9 = "310";
  public static final String nls_length_semantics = "311";
  public static final String pga_aggregate_target = "312";
  public static final String plsql_compiler_flags = "313";
  public static final String plsql_native_c_compiler = "314";
  public static final String plsql_native_library_dir = "315";
  public static final String plsql_native_linker = "316";
  public static final String plsql_native_make_file_name = "317";
  public static final String plsql_native_make_utility = "318";
  public static final String remote_archive_enable = "319";
  public static final String sga_max_size = "320";
  public static final String spfile = "321";
  public static final String standby_preserves_names = "322";
  public static final String undo_management = "323";
  public static final String undo_retention = "324";
  public static final String undo_suppress_errors = "325";
  public static final String undo_tablespace = "326";
  public static final String workarea_size_policy = "327";
  
  /**
   * IDs keep rising by one from "328" to the end of the parameter list. This block is not
   * alphabetical.
   */
  public static final String nls_nchar_conv_excp = "328";
  public static final String cluster_database = "329";
  public static final String cluster_database_instances = "330";
  public static final String cluster_interconnects = "331";
  public static final String case_sensitive = "332";
  public static final String ftp_root = "333";
  public static final String ftp_port = "334";
  public static final String http_root = "335";
  public static final String http_port = "336";
  public static final String server_name = "337";
  public static final String default_acl = "338";
  public static final String session_timeout = "339";
  public static final String http_log_level = "340";
  public static final String http_log_file_path = "341";
  public static final String ftp_log_level = "342";
  public static final String ftp_log_file_path = "343";
  public static final String welcome_file_list = "344";
  public static final String osm_diskstring = "345";
  public static final String osm_disk_repair_time = "346";
  public static final String osm_diskgroups = "347";
  public static final String osm_power_limit = "348";
  public static final String db_recovery_file_dest = "349";
  public static final String db_recovery_file_dest_size = "350";
  /**
   * "351" is the highest parameter ID. New parameter IDs must stay below "4000" so they cannot
   * clash with the category IDs that follow.
   */
  public static final String sga_target = "351";
  /*-------------------------------------------------------------------------
   | ID for various categories of Init.ora params available
   *-----------------------------------------------------------------------*/
  public static final String CATEGORY_POOL                   = "4000";
  /**
   * Together with CATEGORY_POOL just above, these form one unbroken run from "4000" to "4027", 28
   * values in all. A range test of 4000 to 4027 picks out exactly this run.
   */
  public static final String CATEGORY_CURSORS_N_LIBCACHE     = "4001";
  public static final String CATEGORY_PROCESSES_N_SESSIONS   = "4002";
  public static final String CATEGORY_PARALLEL_QUERIES       = "4003";
  public static final String CATEGORY_TXN_ROLLBACK           = "4004";
  public static final String CATEGORY_LOCKS                  = "4005";
  public static final String CATEGORY_CACHE_N_IO             = "4006";
  public static final String CATEGORY_REDO_RECOVERY_CTRLFILE = "4007";
  public static final String CATEGORY_ARCHIVE                = "4008";
  public static final String CATEGORY_BKUP_RESTORE           = "4009";
  public static final String CATEGORY_STANDBY_DB             = "4010";
  public static final String CATEGORY_OPTIMIZER              = "4011";
  public static final String CATEGORY_SORT_N_HASH            = "4012";
  public static final String CATEGORY_SEQUENCES              = "4013";
  public static final String CATEGORY_OBJECTS                = "4014";
  public static final String CATEGORY_MTS                    = "4015";
  public static final String CATEGORY_PLSQL                  = "4016";
  public static final String CATEGORY_LICENSE_LIMITS         = "4017";
  public static final String CATEGORY_SEC_N_AUDIT            = "4018";
  public static final String CATEGORY_NLS                    = "4019";
  public static final String CATEGORY_OPS                    = "4020";
  public static final String CATEGORY_DISTRIBUTED            = "4021";
  public static final String CATEGORY_JOB_QUEUES             = "4022";
  public static final String CATEGORY_ANSI                   = "4023";
  public static final String CATEGORY_MIGRATION              = "4024";
  public static final String CATEGORY_DUMP_STATISTICS        = "4025";
  public static final String CATEGORY_NWK_REG                = "4026";
  public static final String CATEGORY_MEMORY                 = "4027";
  
  /**
   * A second category run, from "5500" to "5509", is kept separate from the 4000 series. A range
   * test for the first run will not match these IDs.
   */
  public static final String CATEGORY_FILE_CONFIGURATION     = "5500";
  public static final String CATEGORY_SGA_MEMORY             = "5501";
  public static final String CATEGORY_RESOURCE_MANAGER       = "5502";
  public static final String CATEGORY_REDO_LOG_N_RECOVERY    = "5503";
  public static final String CATEGORY_SORT_HASH_N_BITMAP_INDEXES = "5504";
  public static final String CATEGORY_TRANSACTIONS           = "5505";
  public static final String CATEGORY_SMU                    = "5506";
  public static final String CATEGORY_DATABASE_ID            = "5507";
  public static final String CATEGORY_INSTANCE_ID            = "5508";
  public static final String CATEGORY_OSM_ID                 = "5509";



  /**
   * CATEGORY_MISC is "4042", which lies outside both runs: after 4027 and before 5500. A test for
   * 4000 to 4027 misses it, so code that walks categories by range must add it on its own. No
   * constant here uses "4028" to "4041".
   */
  public static final String CATEGORY_MISC                   = "4042";
  
  /**
   * "4180" is above the parameter IDs and every other category ID, so it cannot be mistaken for
   * either.
   */
  public static final String CATEGORY_HEADER_LABEL           = "4180";
  
}
