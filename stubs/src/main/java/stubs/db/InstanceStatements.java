// Stand-in for the database instance: the server-parameter and ASM disk group statements H2 does not speak.
package stubs.db;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * CREATE SPFILE, ALTER SYSTEM SET (into PUBLIC.V$PARAMETER), GRANT of the administrative privileges SYS holds
 * through the password file, and in an ASM instance (SID "+...") CREATE, ALTER and
 * DROP DISKGROUP. A disk group is a row of PUBLIC.V$ASM_DISKGROUP, its disks rows of PUBLIC.V$ASM_DISK and lines of
 * the disk headers kfod reads (ORACLE_HOME/asm/state), its files and directories those of the folder
 * ORACLE_HOME/asm/NAME ("+NAME/a/b" is ORACLE_HOME/asm/NAME/a/b).
 */
final class InstanceStatements
{
  private static final Pattern SPFILE = Pattern.compile(
      "(?is)create\\s+spfile\\s*(?:=\\s*'([^']*)')?\\s+from\\s+(?:(memory)|pfile\\s*(?:=\\s*'([^']*)')?)");
  private static final Pattern SET = Pattern.compile(
      "(?is)alter\\s+system\\s+set\\s+(\\w+)\\s*=\\s*(.*?)((?:\\s+(?:scope|sid|comment)\\s*=\\s*\\S+)*)");
  private static final Pattern GROUP = Pattern.compile("(?is)(create|alter|drop)\\s+diskgroup\\s+(\\w+)\\s*(.*)");
  private static final Pattern QUOTED = Pattern.compile("'([^']*)'");
  private static final String NOT_ALL = "ORA-15032: not all alterations performed";

  private InstanceStatements() {}

  static boolean handles(String lower)
  {
    return lower.matches("(create spfile|alter system set|alter session set events|grant sys(asm|dba|oper) to|"
                         + "(create|alter|drop) diskgroup)\\b.*");
  }

  /** Runs the statement; the lines the client prints. */
  static String[] run(String s, Connection conn, String home, String sid) throws SQLException, IOException
  {
    String sql = s.trim();
    Matcher m;
    if ((m = SPFILE.matcher(sql)).matches())
      return spfile(conn, m, home, sid);
    if ((m = SET.matcher(sql)).matches())
    {
      String v = m.group(2).trim().replaceAll("'\\s*,\\s*'", ", ").replaceAll("^'|'$", "");
      try
      {
        // The value never reaches a server parameter file in this stub, and with SCOPE=SPFILE it
        // is not stored at all, unlike a real instance, where SCOPE=SPFILE records it in the
        // spfile and SCOPE=BOTH in both memory and the spfile.
        if (!m.group(3).toLowerCase().replaceAll("\\s", "").contains("scope=spfile")
            && update(conn, "UPDATE PUBLIC.V$PARAMETER SET VALUE=? WHERE NAME=?", v, m.group(1).toLowerCase()) == 0)
          update(conn, "INSERT INTO PUBLIC.V$PARAMETER(NAME, VALUE) VALUES(?, ?)", m.group(1).toLowerCase(), v);
        conn.commit();
      }
      catch (SQLException e)
      {
        if (e.getErrorCode() != 42104 && e.getErrorCode() != 42102) // without V$PARAMETER the value is kept nowhere
          throw e;
      }
      return new String[] {"System altered."};
    }
    // A grant succeeds here without recording the grantee anywhere, unlike a real instance, which
    // adds the user to the password file.
    if (sql.toLowerCase().startsWith("grant"))
      return new String[] {"Grant succeeded."};
    // The events are ignored in this stub, whereas a real instance sets them for the session.
    if (sql.toLowerCase().startsWith("alter session"))
      return new String[] {"Session altered."};
    if (!(m = GROUP.matcher(sql)).matches())
      return new String[] {"ORA-02065: illegal option for ALTER SYSTEM"};
    if (!sid.startsWith("+"))
      return new String[] {"ORA-15000: command disallowed by current instance type"};
    String verb = m.group(1).toLowerCase();
    String name = m.group(2).toUpperCase();
    String rest = m.group(3).trim();
    String[] out = verb.equals("create") ? create(conn, home, name, rest)
        : verb.equals("drop") ? drop(conn, home, name, rest.toLowerCase()) : alter(conn, home, name, rest);
    conn.commit();
    return out;
  }

  private static String[] spfile(Connection conn, Matcher m, String home, String sid) throws SQLException, IOException
  {
    File spfile = new File(m.group(1) != null ? m.group(1) : home + "/dbs/spfile" + sid + ".ora");
    List<String> lines = new ArrayList<String>();
    if (m.group(2) != null && conn == null)
      return new String[] {"ORA-01034: ORACLE not available"};
    if (m.group(2) != null)
    {
      try (ResultSet r = conn.createStatement().executeQuery(
          "SELECT NAME || '=' || VALUE FROM PUBLIC.V$PARAMETER WHERE VALUE IS NOT NULL ORDER BY NAME"))
      {
        while (r.next())
          lines.add(r.getString(1));
      }
    }
    else
    {
      File pfile = new File(m.group(3) != null ? m.group(3) : home + "/dbs/init" + sid + ".ora");
      if (!pfile.canRead())
        return new String[] {"ORA-01078: failure in processing system parameters",
                             "LRM-00109: could not open parameter file '" + pfile + "'"};
      lines = Files.readAllLines(pfile.toPath());
    }
    // Both forms write plain text lines here, either the pfile's lines copied unchecked or the
    // NAME=VALUE rows of V$PARAMETER, unlike a real instance, which validates the parameters and
    // writes a binary server parameter file.
    Files.write(spfile.toPath(), lines);
    return new String[] {"File created."};
  }

  private static String[] create(Connection conn, String home, String name, String rest)
      throws SQLException, IOException
  {
    if (groupNumber(conn, name, false) > 0)
      return new String[] {"ORA-15018: diskgroup cannot be created",
                           "ORA-15030: diskgroup name \"" + name + "\" is in use by another diskgroup"};
    Matcher r = Pattern.compile("(?i)^(\\w+)\\s+redundancy\\b").matcher(rest);
    String type = r.find() ? r.group(1).toUpperCase().replace("EXTERNAL", "EXTERN") : "NORMAL";
    int g = number(conn, "SELECT COALESCE(MAX(GROUP_NUMBER), 0) + 1 FROM PUBLIC.V$ASM_DISKGROUP");
    List<String> headers = new ArrayList<String>(List.of("group " + name + " " + type + " 0 19.0.0.0.0 10.1.0.0.0"));
    String miss = addDisks(conn, g, rest, name, headers);
    if (miss != null)
    {
      conn.rollback();
      return new String[] {"ORA-15018: diskgroup cannot be created", miss};
    }
    // This stub does not check how many disks or failure groups NORMAL or HIGH redundancy is
    // given, unlike ASM, which needs at least two or three failure groups.
    int copies = type.equals("HIGH") ? 3 : type.equals("NORMAL") ? 2 : 1;
    update(conn, "INSERT INTO PUBLIC.V$ASM_DISKGROUP(GROUP_NUMBER, NAME, STATE, TYPE, TOTAL_MB, FREE_MB, "
        + "USABLE_FILE_MB) SELECT " + g + ", ?, 'MOUNTED', ?, S, S, S / " + copies
        + " FROM (SELECT COALESCE(SUM(OS_MB), 0) S FROM PUBLIC.V$ASM_DISK WHERE GROUP_NUMBER=" + g + ")", name, type);
    headers(home, name, false, headers);
    return new String[] {"Diskgroup created."};
  }

  /**
   * Makes the disks of "DISK 'p1', 'p2' ..." members of group g, their header lines added to headers; the error line
   * when one is not a free disk.
   */
  private static String addDisks(Connection conn, int g, String rest, String name, List<String> headers)
      throws SQLException
  {
    Matcher q = QUOTED.matcher(rest.substring(rest.toLowerCase().indexOf("disk") + 4));
    while (q.find())
    {
      if (update(conn, "UPDATE PUBLIC.V$ASM_DISK SET GROUP_NUMBER=?, HEADER_STATUS='MEMBER' "
          + "WHERE PATH=? AND COALESCE(HEADER_STATUS, 'CANDIDATE') <> 'MEMBER'", String.valueOf(g), q.group(1)) == 0)
        return "ORA-15031: disk specification '" + q.group(1) + "' matches no disks";
      headers.add("disk " + q.group(1) + " MEMBER " + name);
    }
    return null;
  }

  private static String[] alter(Connection conn, String home, String name, String rest) throws SQLException, IOException
  {
    String lower = rest.toLowerCase().replaceAll("\\s+", " ");
    if (lower.matches("(mount|dismount)\\b.*"))
    {
      String state = lower.startsWith("mount") ? "MOUNTED" : "DISMOUNTED";
      // ALL changes the state of every group row in this stub, whereas ASM's ALL MOUNT mounts only
      // the groups named in ASM_DISKGROUPS.
      if (name.equals("ALL"))
        update(conn, "UPDATE PUBLIC.V$ASM_DISKGROUP SET STATE=?", state);
      else if (groupNumber(conn, name, false) == 0)
        return new String[] {NOT_ALL, "ORA-15001: diskgroup \"" + name + "\" does not exist or is not mounted"};
      else if (update(conn, "UPDATE PUBLIC.V$ASM_DISKGROUP SET STATE=? WHERE NAME=? AND STATE<>?",
                      state, name, state) == 0)
        return new String[] {NOT_ALL, "ORA-15017: diskgroup \"" + name + "\" cannot be " + state.toLowerCase(),
                             "ORA-15013: diskgroup \"" + name + "\" is already " + state.toLowerCase()};
      return new String[] {"Diskgroup altered."};
    }
    int g = groupNumber(conn, name, true);
    if (g == 0)
      return new String[] {NOT_ALL, "ORA-15001: diskgroup \"" + name + "\" does not exist or is not mounted"};
    if (lower.startsWith("add disk"))
    {
      List<String> headers = new ArrayList<String>();
      String miss = addDisks(conn, g, rest, name, headers);
      if (miss != null)
        return new String[] {NOT_ALL, miss};
      // the group grows by its new disks' size, free as much (kfod: the disks' sizes less what is used)
      String size = "(SELECT SUM(OS_MB) FROM PUBLIC.V$ASM_DISK WHERE GROUP_NUMBER=" + g + ")";
      // Only the sizes change here, whereas a real ASM instance also starts a rebalance that
      // spreads the group's data onto the new disks.
      update(conn, "UPDATE PUBLIC.V$ASM_DISKGROUP SET TOTAL_MB=" + size + ", FREE_MB=FREE_MB+" + size + "-TOTAL_MB, "
          + "USABLE_FILE_MB=USABLE_FILE_MB+(" + size + "-TOTAL_MB)/DECODE(TYPE, 'HIGH', 3, 'NORMAL', 2, 1) "
          + "WHERE GROUP_NUMBER=" + g);
      headers(home, name, false, headers);
      return new String[] {"Diskgroup altered."};
    }
    Matcher q = QUOTED.matcher(rest);
    File f = q.find() ? file(home, q.group(1)) : null;
    if (f == null || !lower.matches("(add directory|drop file|drop directory) .*"))
      return new String[] {"ORA-00900: invalid SQL statement"};
    if (lower.startsWith("add") ? f.exists() || !f.getParentFile().isDirectory() || !f.mkdir()
        : lower.startsWith("drop file") ? !f.isFile() || !f.delete() : !f.isDirectory() || !f.delete())
      return new String[] {NOT_ALL, "ORA-15173: entry '" + q.group(1) + "' cannot be "
                           + (lower.startsWith("add") ? "created" : "dropped")};
    return new String[] {"Diskgroup altered."};
  }

  private static String[] drop(Connection conn, String home, String name, String lower) throws SQLException, IOException
  {
    int g = groupNumber(conn, name, !lower.contains("force"));
    File dir = new File(home, "asm/" + name);
    String[] files = dir.list();
    if (g == 0)
      return new String[] {"ORA-15039: diskgroup not dropped",
                           "ORA-15001: diskgroup \"" + name + "\" does not exist or is not mounted"};
    if (files != null && files.length > 0 && !lower.contains("including contents"))
      return new String[] {"ORA-15039: diskgroup not dropped",
                           "ORA-15053: diskgroup \"" + name + "\" contains existing files"};
    update(conn, "UPDATE PUBLIC.V$ASM_DISK SET HEADER_STATUS='FORMER', GROUP_NUMBER=0 WHERE GROUP_NUMBER=" + g);
    update(conn, "DELETE FROM PUBLIC.V$ASM_DISKGROUP WHERE GROUP_NUMBER=" + g);
    headers(home, name, true, new ArrayList<String>());
    if (dir.exists())
    {
      try (Stream<File> all = Files.walk(dir.toPath()).map(p -> p.toFile()))
      {
        all.sorted(Comparator.reverseOrder()).forEach(File::delete);
      }
    }
    return new String[] {"Diskgroup dropped."};
  }

  /**
   * The disk headers kfod reads, the file ORACLE_HOME/asm/state: a dropped group loses its line and its disks become
   * FORMER; the lines added replace those of the same disks.
   */
  private static void headers(String home, String group, boolean drop, List<String> add) throws IOException
  {
    Path state = Paths.get(home, "asm", "state");
    List<String> out = new ArrayList<String>();
    for (String l : Files.exists(state) ? Files.readAllLines(state) : new ArrayList<String>())
    {
      String[] w = l.trim().split("\\s+");
      if (w.length > 1 && (drop && w[0].equals("group") && w[1].equalsIgnoreCase(group)
          || w[0].equals("disk") && add.stream().anyMatch(a -> a.startsWith("disk " + w[1] + " "))))
        continue;
      boolean member = w.length > 3 && w[0].equals("disk") && w[3].equalsIgnoreCase(group);
      out.add(drop && member ? "disk " + w[1] + " FORMER" : l);
    }
    out.addAll(add);
    Files.createDirectories(state.getParent());
    Files.write(state, out);
  }

  /** The folder of an ASM path "+NAME/a/b", its group folder made when missing. */
  private static File file(String home, String path)
  {
    String p = path.replaceFirst("^\\+", "");
    String group = p.replaceFirst("/.*", "").toUpperCase();
    new File(home, "asm/" + group).mkdirs();
    return new File(home, "asm/" + group + p.substring(p.indexOf('/') < 0 ? p.length() : p.indexOf('/')));
  }

  /** The number of the group, 0 when there is none (or, when mounted is asked, none mounted). */
  private static int groupNumber(Connection conn, String name, boolean mounted) throws SQLException
  {
    try (PreparedStatement p = conn.prepareStatement("SELECT GROUP_NUMBER FROM PUBLIC.V$ASM_DISKGROUP WHERE NAME=?"
        + (mounted ? " AND STATE='MOUNTED'" : "")))
    {
      p.setString(1, name);
      ResultSet r = p.executeQuery();
      return r.next() ? r.getInt(1) : 0;
    }
  }

  private static int number(Connection conn, String sql) throws SQLException
  {
    try (ResultSet r = conn.createStatement().executeQuery(sql))
    {
      r.next();
      return r.getInt(1);
    }
  }

  private static int update(Connection conn, String sql, String... params) throws SQLException
  {
    try (PreparedStatement p = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        p.setString(i + 1, params[i]);
      return p.executeUpdate();
    }
  }
}
