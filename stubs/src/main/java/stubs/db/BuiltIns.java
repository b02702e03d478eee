// Stand-in for the database instance: the built-in views V$OPTION and V$TIMEZONE_FILE and the packages DBMS_BACKUP_RESTORE, DBMS_XDB_CONFIG and DBMS_MACADM, and DVSYS.CONFIGURE_DV.
package stubs.db;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Made by STARTUP in every instance. V$OPTION holds the options the home turns on (ORACLE_HOME/rdbms/options, one
 * name a line, '#' starts a comment), V$TIMEZONE_FILE the version of ORACLE_HOME/oracore/zoneinfo/readme.txt. A
 * package member is an H2 function alias in the schema of the package's name; the data file copies
 * DBMS_BACKUP_RESTORE makes are the rows of PUBLIC.V$DATAFILE_COPY, the data files those of PUBLIC.V$DATAFILE the
 * setup made; a member with OUT arguments (its last ones) returns their values, an array. Managed files are named
 * under DB_CREATE_FILE_DEST of PUBLIC.V$PARAMETER, the control file's limits are the RECORDS_TOTAL of its record
 * types in PUBLIC.V$CONTROLFILE_RECORD_SECTION, as the setup made them. DBMS_XDB_CONFIG keeps what it is set to in
 * DBMS_XDB_CONFIG.SETTINGS (NAME is the member's name without "set", in capitals); DBMS_MACADM.ENABLE_DV sets
 * DV_ENABLE_STATUS, DVSYS.CONFIGURE_DV DV_CONFIGURE_STATUS in the DBA_DV_STATUS of the installed option. Every member
 * commits what it changes.
 */
public final class BuiltIns
{
  private static final int RTYP_DFILE_COPY = 1;
  private static final String[] MEMBERS = {"DBMS_BACKUP_RESTORE.COPYCONTROLFILE:copyControlFile",
      "DBMS_BACKUP_RESTORE.COPYDATAFILE:copyDatafile", "DBMS_BACKUP_RESTORE.SWITCHTOCOPY:switchToCopy",
      "DBMS_BACKUP_RESTORE.RESETCFILESECTION:resetCfileSection", "DBMS_BACKUP_RESTORE.DELETEFILE:deleteFile",
      "DBMS_BACKUP_RESTORE.GETOMFFILENAME:getOMFFileName", "DBMS_BACKUP_RESTORE.GETMAXINFO:getMaxInfo",
      "DBMS_XDB_CONFIG.SETHTTPSPORT:setHttpsPort", "DBMS_XDB_CONFIG.SETHTTPPORT:setHttpPort",
      "DBMS_XDB_CONFIG.SETFTPPORT:setFtpPort", "DBMS_XDB_CONFIG.SETGLOBALPORTENABLED:setGlobalPortEnabled",
      "DBMS_MACADM.ENABLE_DV:enableDv", "DVSYS.CONFIGURE_DV:configureDv"};

  private BuiltIns() {}

  static void create(Connection conn, String home) throws Exception
  {
    try (Statement s = conn.createStatement())
    {
      // Only the options listed in the file get a row, all TRUE; Oracle's V$OPTION also lists the
      // options that are off, with FALSE.
      s.execute("CREATE TABLE IF NOT EXISTS PUBLIC.V$OPTION(PARAMETER VARCHAR2(64), VALUE VARCHAR2(64))");
      s.execute("DELETE FROM PUBLIC.V$OPTION");
      Path options = Paths.get(home, "rdbms", "options");
      for (String l : Files.exists(options) ? Files.readAllLines(options) : new ArrayList<String>())
      {
        if (!l.trim().isEmpty() && !l.trim().startsWith("#"))
          update(conn, "INSERT INTO PUBLIC.V$OPTION VALUES(?, 'TRUE')", l.trim());
      }
      // Only the VERSION column is made; Oracle's V$TIMEZONE_FILE also names the file in FILENAME.
      s.execute("CREATE TABLE IF NOT EXISTS PUBLIC.V$TIMEZONE_FILE(VERSION NUMBER)");
      s.execute("DELETE FROM PUBLIC.V$TIMEZONE_FILE");
      Path readme = Paths.get(home, "oracore", "zoneinfo", "readme.txt");
      Matcher m = Pattern.compile("(?im)^\\s*current content version\\s*:\\s*(\\d+)").matcher(
          Files.exists(readme) ? Files.readString(readme) : "");
      if (m.find())
        update(conn, "INSERT INTO PUBLIC.V$TIMEZONE_FILE VALUES(?)", m.group(1));
      // Six of the columns of Oracle's V$DATAFILE_COPY; a query on any other column fails here.
      s.execute("CREATE TABLE IF NOT EXISTS PUBLIC.V$DATAFILE_COPY(RECID NUMBER, STAMP NUMBER, FILE# NUMBER, "
          + "NAME VARCHAR2(513), STATUS VARCHAR2(1), CHECKPOINT_CHANGE# NUMBER)");
      for (String schema : new String[] {"DBMS_BACKUP_RESTORE", "DBMS_XDB_CONFIG", "DBMS_MACADM", "DVSYS"})
        s.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
      s.execute("CREATE TABLE IF NOT EXISTS DBMS_XDB_CONFIG.SETTINGS(NAME VARCHAR2(30) PRIMARY KEY, VALUE VARCHAR2(30))");
      s.execute("CREATE CONSTANT IF NOT EXISTS DBMS_BACKUP_RESTORE.RTYP_DFILE_COPY VALUE " + RTYP_DFILE_COPY);
      for (String member : MEMBERS)
      {
        String[] p = member.split(":");
        s.execute("CREATE ALIAS IF NOT EXISTS " + p[0] + " FOR 'stubs.db.BuiltIns." + p[1] + "'");
      }
    }
  }

  /** Copies a control file; the record numbers are not kept. */
  public static void copyControlFile(Connection c, String from, String to, String recid, String stamp, String fullname)
      throws SQLException
  {
    copy(from, to);
  }

  /**
   * Copies the data file of that number; the copy is recorded, checkpointed at the time it is made. OUT: the copy's
   * name, recid and stamp.
   */
  public static String[] copyDatafile(Connection c, Long file, String to, String fullname, String recid, String stamp)
      throws SQLException
  {
    String from = value(c, "SELECT NAME FROM PUBLIC.V$DATAFILE WHERE FILE#=?", String.valueOf(file));
    if (from == null)
      throw new SQLException("ORA-19570: file number " + file + " is outside valid range");
    copy(from, to);
    String next = value(c, "SELECT TO_CHAR(COALESCE(MAX(RECID), 0) + 1) FROM PUBLIC.V$DATAFILE_COPY");
    String now = String.valueOf(System.currentTimeMillis() / 1000);
    update(c, "INSERT INTO PUBLIC.V$DATAFILE_COPY VALUES(?, ?, ?, ?, 'A', ?)", next, now, String.valueOf(file), to, now);
    return new String[] {to, next, now};
  }

  /**
   * OUT: a new name for a managed data file of the tablespace, DEST/DATABASE/datafile/o1_mf_TABLESPACE_UNIQUE_.dbf (the
   * tablespace's first 8 letters, 8 unique ones) in the folder it makes; none without DB_CREATE_FILE_DEST.
   */
  public static String[] getOMFFileName(Connection c, String tablespace, String name) throws SQLException
  {
    String dest = value(c, "SELECT MAX(VALUE) FROM PUBLIC.V$PARAMETER WHERE NAME='db_create_file_dest'");
    if (dest == null || dest.trim().isEmpty())
      return new String[] {null};
    String db = value(c, "SELECT COALESCE(MAX(CASE NAME WHEN 'db_unique_name' THEN VALUE END), MAX(CASE NAME WHEN "
        + "'db_name' THEN VALUE END), (SELECT MAX(INSTANCE_NAME) FROM PUBLIC.V$INSTANCE)) FROM PUBLIC.V$PARAMETER");
    Path dir = Paths.get(dest.trim(), db.toUpperCase(), "datafile");
    Path file;
    do
      file = dir.resolve("o1_mf_" + tablespace.toLowerCase().substring(0, Math.min(8, tablespace.length())) + "_"
          + UUID.randomUUID().toString().substring(0, 8) + "_.dbf");
    while (Files.exists(file));
    try
    {
      Files.createDirectories(dir);
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-19504: failed to create file \"" + file + "\": " + e);
    }
    return new String[] {file.toString()};
  }

  /**
   * OUT: the control file's limits, the RECORDS_TOTAL of the record types REDO LOG (log files), REDO LOG MEMBER
   * (members of a log), DATAFILE, REDO THREAD (one an instance) and LOG HISTORY, and the database's NLS_CHARACTERSET.
   */
  public static String[] getMaxInfo(Connection c, String logFiles, String logMembers, String dataFiles,
      String instances, String logHistory, String charset) throws SQLException
  {
    String[] types = {"REDO LOG", "REDO LOG MEMBER", "DATAFILE", "REDO THREAD", "LOG HISTORY"};
    String[] out = new String[types.length + 1];
    for (int i = 0; i < types.length; i++)
      out[i] = value(c, "SELECT TO_CHAR(RECORDS_TOTAL) FROM PUBLIC.V$CONTROLFILE_RECORD_SECTION WHERE TYPE=?", types[i]);
    out[types.length] = value(c, "SELECT VALUE FROM PUBLIC.NLS_DATABASE_PARAMETERS WHERE PARAMETER='NLS_CHARACTERSET'");
    return out;
  }

  /** The data file of the copy becomes the copy: its name is the copy's, and the copy's record goes. */
  public static void switchToCopy(Connection c, Long recid, Long stamp) throws SQLException
  {
    String[] key = {String.valueOf(recid), String.valueOf(stamp)};
    if (update(c, "UPDATE PUBLIC.V$DATAFILE SET NAME=(SELECT NAME FROM PUBLIC.V$DATAFILE_COPY WHERE RECID=? "
        + "AND STAMP=?) WHERE FILE#=(SELECT FILE# FROM PUBLIC.V$DATAFILE_COPY WHERE RECID=? AND STAMP=?)",
        key[0], key[1], key[0], key[1]) == 0)
      throw new SQLException("ORA-19571: RECID " + recid + " STAMP " + stamp + " not found in control file");
    update(c, "DELETE FROM PUBLIC.V$DATAFILE_COPY WHERE RECID=? AND STAMP=?", key);
  }

  /** Empties the records of the type: the data file copies are the only ones kept. */
  public static void resetCfileSection(Connection c, Integer type) throws SQLException
  {
    if (type != null && type == RTYP_DFILE_COPY)
      update(c, "DELETE FROM PUBLIC.V$DATAFILE_COPY");
  }

  public static void deleteFile(Connection c, String name) throws SQLException
  {
    try
    {
      Files.deleteIfExists(Paths.get(name));
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-27037: unable to delete file " + name + ": " + e);
    }
  }

  public static void setHttpsPort(Connection c, Integer port) throws SQLException
  {
    set(c, "HTTPSPORT", port);
  }

  public static void setHttpPort(Connection c, Integer port) throws SQLException
  {
    set(c, "HTTPPORT", port);
  }

  public static void setFtpPort(Connection c, Integer port) throws SQLException
  {
    set(c, "FTPPORT", port);
  }

  public static void setGlobalPortEnabled(Connection c, Boolean enabled) throws SQLException
  {
    set(c, "GLOBALPORTENABLED", enabled);
  }

  public static void enableDv(Connection c) throws SQLException
  {
    update(c, "UPDATE DBA_DV_STATUS SET STATUS='TRUE' WHERE NAME='DV_ENABLE_STATUS'");
  }

  /** The owner and account manager are the accounts the caller made; only the status is kept. */
  public static void configureDv(Connection c, String owner, String manager) throws SQLException
  {
    // Oracle's CONFIGURE_DV also grants the owner DV_OWNER and the manager DV_ACCTMGR; neither is
    // granted here.
    update(c, "UPDATE DBA_DV_STATUS SET STATUS='TRUE' WHERE NAME='DV_CONFIGURE_STATUS'");
  }

  private static void set(Connection c, String name, Object value) throws SQLException
  {
    update(c, "MERGE INTO DBMS_XDB_CONFIG.SETTINGS KEY(NAME) VALUES(?, ?)", name, String.valueOf(value));
  }

  private static void copy(String from, String to) throws SQLException
  {
    try
    {
      Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-19505: failed to identify file \"" + from + "\": " + e);
    }
  }

  private static String value(Connection c, String sql, String... params) throws SQLException
  {
    try (PreparedStatement p = prepare(c, sql, params); ResultSet r = p.executeQuery())
    {
      return r.next() ? r.getString(1) : null;
    }
  }

  /** Makes the change and commits it, so that another session sees it at once. */
  private static int update(Connection c, String sql, String... params) throws SQLException
  {
    try (PreparedStatement p = prepare(c, sql, params))
    {
      int rows = p.executeUpdate();
      c.commit();
      return rows;
    }
  }

  private static PreparedStatement prepare(Connection c, String sql, String... params) throws SQLException
  {
    PreparedStatement p = c.prepareStatement(sql);
    for (int i = 0; i < params.length; i++)
      p.setString(i + 1, params[i]);
    return p;
  }
}
