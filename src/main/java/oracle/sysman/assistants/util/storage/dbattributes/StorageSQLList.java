/*
 * Holds SQL text templates for reading tablespace, datafile, tempfile, control file and redo log
 * details, keyed by short names in a map that one lazily created instance builds once. Most
 * templates take '%s' placeholders, usually a quoted name and then a container ID. Many join
 * several columns with '|' so each row comes back as one string for callers to split. Callers
 * fetch a template with getSQLQuery and fill its placeholders in order, for example through
 * SQLEngine.doSQLSubstitution.
 */
package oracle.sysman.assistants.util.storage.dbattributes;

import java.util.HashMap;

// This class contains repetitive SQL queries that we use in the Storage Code
// and places them all in a Hashmap to be reused
public class StorageSQLList
{
  /**
   * Filled only by the constructor through addSQLQuery, so a repeated key would replace the text
   * stored before it.
   */
  public HashMap<String, String> sqlListMap = new HashMap<String, String>();

  /**
   * Stays null until the first getInstance call creates the shared instance.
   */
  private static StorageSQLList s_instance = null;
  /**
   * Kept as a constant outside the map and takes no placeholders; it lists file names across both
   * data files and temp files.
   */
  public static final String DATAFILE_TEMPFILES_SQL = 
    "SELECT file_name FROM cdb_data_files UNION SELECT file_name FROM cdb_temp_files";


  /**
   * Private, so instances come only from getInstance. The NVL(CON_ID,1) filters used throughout
   * make rows with no container ID match container ID 1.
   */
  private StorageSQLList()
  {
    // Construct all repetitions of SQLqueries here
    addSQLQuery("tablSpcInfo", 
    "SELECT " +
    "contents||'|'||" +
    "logging||'|'||" +
    "extent_management||'|'||" +
    "block_size||'|'||" +
    "segment_space_management||'|'||" +
    "bigfile  " +
    "FROM sys.cdb_tablespaces " +
    "WHERE tablespace_name ='%s' AND NVL(CON_ID,1) = %s");

    // Extent sizes are divided by 1024 so callers get kilobytes; a missing next extent, min
    // extents or pct increase comes back as 0, and a missing max extents as -1.
    addSQLQuery("tableSpaceExtendInfo",
    "SELECT " +
    "(initial_extent /1024)||'|'||" +
    "nvl((next_extent / 1024), '0')||'|'||" + 
    "nvl(min_extents, '0')||'|'||" +
    "nvl(max_extents, '-1')||'|'||" +
    "nvl(pct_increase, '0')||'|'||" +
    "(min_extlen / 1024)||'|'||" +
    "allocation_type " +
    "FROM sys.cdb_tablespaces " +
    "WHERE tablespace_name='%s' AND NVL(CON_ID,1) = %s");

    addSQLQuery("getDefaultTempTablespace", "SELECT props.value$ FROM sys.props$ props WHERE props.name = 'DEFAULT_TEMP_TABLESPACE'");
    // Sizes are returned in megabytes with three decimals through TO_CHAR.
    addSQLQuery("tempDatafileInfo", "SELECT d.file_name||'|'||"+
      "d.status||'|'||"+
      " TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')||'|'|| "+
      "d.autoextensible||'|'||"+
      "d.increment_by||'|'||"+
      "d.maxblocks " +
      "FROM sys.cdb_temp_files d "+
      "WHERE (d.tablespace_name = '%s') AND (NVL(d.con_id,1)  = %s)");

    // Takes four placeholders in order: tablespace name and container ID for the free-space
    // subquery, then both again for the outer filter. The (+) outer join keeps datafiles that have
    // no free-space rows.
    addSQLQuery("datafileInfo", "SELECT d.file_name||'|'||"+
      "v.status||'|'||"+
      "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')||'|'||"+
      "d.autoextensible||'|'||"+
      " d.increment_by||'|'||"+
      "d.maxblocks " +
      "FROM sys.cdb_data_files d, v$datafile v, "+
      "(SELECT file_id, SUM(bytes) bytes "+
      " FROM sys.cdb_free_space "+
      " WHERE tablespace_name = '%s' AND NVL(CON_ID,1)  = %s "+
      " GROUP BY file_id) s "+
      "WHERE (s.file_id (+)= d.file_id) AND " +
      "(d.tablespace_name = '%s') AND "+
      "(d.file_name = v.name) AND "+
      "(NVL(d.con_id,1)  = NVL(v.con_id,1)) AND "+
      "(NVL(d.con_id,1)  = %s)");

    addSQLQuery("tableSpaceName",
    "SELECT tablespace_name FROM sys.cdb_data_files WHERE file_name ='%s' AND NVL(CON_ID,1) = %s");

    addSQLQuery("blkSizeQuery", 
    "SELECT block_size "+
    " FROM sys.cdb_tablespaces "+
    "WHERE tablespace_name ='%s' AND NVL(CON_ID,1) = %s");

    addSQLQuery("datafileInfoQuery", 
    "SELECT d.tablespace_name||'|'||"+
     "v.status||'|'||"+
     "(d.bytes / 1024) "+
    "FROM sys.cdb_data_files d, sys.v_$datafile v "+
    "WHERE "+
    " d.file_name = '%s' AND d.file_name = v.name AND NVL(d.CON_ID,1) = "+
    "NVL(v.CON_ID,1) AND NVL(d.CON_ID,1) = %s");

    addSQLQuery("tempDatafileInfoQuery", 
      "SELECT d.tablespace_name||'|'||"+
      "v.status||'|'||"+
      "(d.bytes / 1024) "+
    "FROM sys.cdb_temp_files d, sys.v_$tempfile v "+
    "WHERE "+
    " d.file_name = '%s' AND d.file_name = v.name AND NVL(d.CON_ID,1) = "+
    "NVL(v.CON_ID,1) AND NVL(d.CON_ID,1) = %s");

    addSQLQuery("autoExtendSQL", 
      "SELECT increment_by||'|'||maxblocks "+
      "FROM sys.cdb_data_files " +
      "WHERE file_name='%s' AND NVL(CON_ID,1)=%s AND autoextensible='YES'");

    addSQLQuery("autoExtendSQLTempDBF", 
      "SELECT increment_by||'|'||maxblocks "+
      "FROM sys.cdb_temp_files " +
      "WHERE file_name='%s' AND NVL(CON_ID,1)=%s AND autoextensible='YES'");

    addSQLQuery("tsNamesFromSysFiles", 
      "SELECT " +
      "TABLESPACE_NAME " +
      "FROM CDB_DATA_FILES WHERE FILE_NAME = '%s' " + 
      "AND NVL(cdb_data_files.con_id,1) = %s;");

    addSQLQuery("tablespaceType", 
      "SELECT " +
      "contents||'|'||extent_management " +
      "FROM sys.cdb_tablespaces " +
      "WHERE tablespace_name = '%s' AND NVL(CON_ID,1) = %s");

   // Both placeholders take the same file name, so the container ID is found whether the file is a
   // datafile or a tempfile; UNION removes a duplicate value.
   addSQLQuery("getContainerId",
     "select nvl(con_id, 1) from sys.cdb_data_files " + 
     " WHERE FILE_NAME = '%s'" +
     "  UNION " +
     " select nvl(con_id, 1) from sys.cdb_temp_files " +
     " WHERE FILE_NAME = '%s'");

    //Control Files
    addSQLQuery("ctrlFileNameQuery", 
    "select name from v$controlfile");
    
    //RedoLog Files
    addSQLQuery("redoLogThreadInfo", 
    "SELECT thread# FROM v$log WHERE group# = '%s'");

    addSQLQuery("redoLogMemberInfo", 
    "SELECT member FROM v$logfile WHERE group# = '%s'");

    addSQLQuery("redoLogMemberSize", 
    "SELECT (bytes/1024) FROM v$log WHERE group# = '%s'");
  }

  /**
   * Package-private; only the constructor calls it here.
   */
  void addSQLQuery(String queryKey, String sqlQuery)
  {
    sqlListMap.put(queryKey, sqlQuery);
  }

  /**
   * Returns null for a key that was never added.
   */
  public String getSQLQuery(String id)
  {
    return (sqlListMap.get(id));
  }


  /**
   * Synchronized so that concurrent first calls cannot build two instances and leave one of them
   * unused.
   */
  public synchronized static StorageSQLList getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new StorageSQLList();
    }
    return s_instance;

  }


}
