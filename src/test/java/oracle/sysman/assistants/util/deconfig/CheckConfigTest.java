package oracle.sysman.assistants.util.deconfig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMFiles;
import oracle.sysman.assistants.util.deconfig.clean.DeleteDB;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigDirs;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the deconfiguration tool and its clean actions against a test home and open instances.
 */
@Timeout(300)
class CheckConfigTest
{
  @TempDir
  Path dir;

  private final PrintStream m_out = System.out;
  private final InputStream m_in = System.in;
  /**
   * run() points java.io.tmpdir at the test folder; restore() puts back this value.
   */
  private final String m_tmp = System.getProperty("java.io.tmpdir");

  private File m_home;
  private File m_oratab;
  private final List<Path> m_files = new ArrayList<>();
  private final List<String> m_found = new ArrayList<>();

  @AfterEach
  void restore()
  {
    System.setOut(m_out);
    System.setIn(m_in);
    System.setProperty("java.io.tmpdir", m_tmp);
  }

  /** A home with databases ORCL and SALES in oratab; their stand-in instances are open and tell where their files are. */
  private void databases() throws Exception
  {
    m_home = TestHome.create(dir);
    m_oratab = TestHome.oratab();
    // Both SIDs use this home.
    Files.writeString(m_oratab.toPath(), "ORCL:" + m_home + ":N\nSALES:" + m_home + ":N\n");
    for (String sid : List.of("ORCL", "SALES"))
    {
      Path data = dir.resolve("oradata/" + sid + "/system01.dbf");
      Path broker = dir.resolve("broker/dr1" + sid + ".dat");
      Path spfile = m_home.toPath().resolve("dbs/spfile" + sid + ".ora");
      for (Path f : List.of(data, broker, spfile))
        Files.createFile(Files.createDirectories(f.getParent()).resolve(f.getFileName()));
      Path diag = Files.createDirectories(dir.resolve("base/diag/rdbms/" + sid.toLowerCase()));
      // The diag folder and the instance's own file under dbs/stubdb must survive "n" and go on
      // "y".
      m_files.addAll(List.of(data, broker, spfile, diag, m_home.toPath().resolve("dbs/stubdb/" + sid + ".mv.db")));
      // The data location is printed as the folder, while the broker location is the file itself.
      m_found.addAll(List.of("DATAFILE_LOC." + sid + "=" + data.getParent(), "CONFIGFILE_LOC." + sid + "=" + broker));
      SQLEngine db = new SQLPlusEngine(sid, new OracleHome(m_home.getPath()));
      try
      {
        db.connect("", "", "SYSDBA");
        // startup runs before the views are created, on the same connection.
        db.startup();
        db.executeSql(new String[] {"create table v$parameter(name varchar2(80), value varchar2(512))",
            "insert into v$parameter values('spfile', '" + spfile + "')",
            "insert into v$parameter values('diagnostic_dest', '" + dir.resolve("base") + "')",
            "insert into v$parameter values('dg_broker_config_file1', '" + broker + "')",
            "create table dba_data_files(file_name varchar2(512))",
            "insert into dba_data_files values('" + data + "')", "commit"});
      }
      finally
      {
        db.done();
      }
    }
  }

  /** Runs the tool on the home with the given answers; returns what it printed. */
  private String run(String answers) throws Exception
  {
    System.setProperty("java.io.tmpdir", dir.toString());
    // One answer per line, read in order from stdin.
    System.setIn(new ByteArrayInputStream(answers.getBytes()));
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    // Autoflush, so everything printed is in the buffer when main returns.
    System.setOut(new PrintStream(shown, true));
    CheckConfig.main(new String[] {m_home.getPath()});
    // Restored before returning, so assertion output goes to the real console.
    System.setOut(m_out);
    return shown.toString();
  }

  /**
   * A list naming a database not in the home instead of one of it is warned about and asked again, the discovered details of both databases
   * are printed, edited details are kept, "n" leaves everything and "y" removes both databases, their files and
   * their oratab entries.
   */
  @Test
  void cleansUpTheDatabasesOfAHomeOnlyOnYes() throws Exception
  {
    databases();
    // The first answer names HR in place of SALES; the final "n" keeps everything.
    String shown = run("ORCL,HR\nn\n\ny\n\n\n\n\n\n\ny\n\n\n\n\n\n\n\nn\n");
    for (String found : m_found)
      assertTrue(shown.contains(found), shown);
    assertTrue(shown.contains("ARCHIVE_LOG_MODE_ENABLED.ORCL=true"), shown);
    assertTrue(shown.contains("ARCHIVE_LOG_MODE_ENABLED.SALES=false"), shown);
    assertTrue(shown.contains("list 'ORCL,SALES' is missing in the specified database list 'ORCL,HR'"), shown);
    // After "n", oratab is unchanged.
    assertEquals("ORCL:" + m_home + ":N\nSALES:" + m_home + ":N\n", Files.readString(m_oratab.toPath()));
    for (Path kept : m_files)
      assertTrue(Files.exists(kept), kept + " is gone");

    // This run ends with "y", so both databases, their files and their oratab lines are removed.
    run("\nn\ny\n");
    assertEquals("", Files.readString(m_oratab.toPath()).trim());
    for (Path gone : m_files)
      assertFalse(Files.exists(gone), gone + " is left");
    // The default LOGDIR resolves under java.io.tmpdir, which run() set to dir.
    assertTrue(Files.isRegularFile(dir.resolve("logs/SALES_delete/SALES.log")), "dbca log under the default LOGDIR");
  }

  /** The ASM clean action removes a database's files from ASM with asmcmd and passes over a file that is not there. */
  @Test
  void removesTheASMFilesOfADatabase() throws Exception
  {
    m_home = TestHome.create(dir);
    // +DATA/ORCL/x maps to home/asm/DATA/ORCL/x.
    Path asm = Files.createDirectories(m_home.toPath().resolve("asm/DATA/ORCL"));
    Path data = Files.createFile(asm.resolve("system01.dbf"));
    Path control = Files.createFile(asm.resolve("control01.ctl"));
    Properties p = new Properties();
    p.setProperty("STORAGE_TYPE.ORCL", "ASM");
    p.setProperty("ORACLE_HOME", m_home.getPath());
    p.setProperty("ASM_LOCAL_SID", "+ASM");
    // redo01.log does not exist; clean still returns true.
    p.setProperty("ASM_FILES.ORCL", "+DATA/ORCL/system01.dbf,+DATA/ORCL/redo01.log,+DATA/ORCL/control01.ctl");
    assertTrue(new DeleteASMFiles().clean(p, "ORCL"));
    assertFalse(Files.exists(data), data + " is left");
    assertFalse(Files.exists(control), control + " is left");
  }

  /** The delete action reports failure, without running dbca, for a database with no instance here or running elsewhere. */
  @Test
  void deletingADatabaseWithNoInstanceFails() throws Exception
  {
    m_home = TestHome.create(dir);
    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", m_home.getPath());
    p.setProperty("LOGDIR", dir.toString());
    p.setProperty("OPERATION_TYPE.ORCL", "DELETEDATABASE");
    // ORCL is neither in oratab nor running under clusterware, so this returns false.
    assertFalse(new DeleteDB().clean(p, "ORCL"));
  }

  /** The directory action removes a single-instance database's folder of the recovery area and keeps the area and the other databases' folders. */
  @Test
  void removesOnlyTheDatabaseFolderOfTheRecoveryArea() throws Exception
  {
    Path area = Files.createDirectories(dir.resolve("fra"));
    Path own = Files.createDirectories(area.resolve("ORCL/archivelog"));
    Path other = Files.createFile(Files.createDirectories(area.resolve("SALES")).resolve("arch1.arc"));
    Properties p = new Properties();
    // Only a single-instance database has its folder removed here.
    p.setProperty("DB_TYPE.ORCL", "SI_DB");
    p.setProperty("FLASH_RECOVERY_LOC.ORCL", area.toString());
    assertTrue(new RemoveConfigDirs().clean(p, "ORCL"));
    // The ORCL folder goes, with its archivelog subfolder.
    assertFalse(Files.exists(own.getParent()), own.getParent() + " is left");
    assertTrue(Files.exists(other), other + " is gone");
  }
}
