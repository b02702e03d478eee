package oracle.sysman.assistants.util.deconfig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(300)
class CheckConfigTest
{
  @TempDir
  Path dir;

  private final PrintStream m_out = System.out;
  private final InputStream m_in = System.in;
  private final String m_tmp = System.getProperty("java.io.tmpdir");

  private File m_home;
  private File m_oratab;
  private Path m_data;
  private Path m_broker;
  private Path m_spfile;
  private Path m_diag;

  @AfterEach
  void restore()
  {
    System.setOut(m_out);
    System.setIn(m_in);
    System.setProperty("java.io.tmpdir", m_tmp);
  }

  /** A home with database ORCL in oratab; its stand-in instance is open and tells where its files are. */
  private void database() throws Exception
  {
    m_home = TestHome.create(dir);
    m_oratab = TestHome.oratab();
    Files.writeString(m_oratab.toPath(), "ORCL:" + m_home + ":N\n");
    m_data = dir.resolve("oradata/ORCL/system01.dbf");
    m_broker = dir.resolve("broker/dr1ORCL.dat");
    m_spfile = m_home.toPath().resolve("dbs/spfileORCL.ora");
    m_diag = Files.createDirectories(dir.resolve("base/diag/rdbms/orcl"));
    for (Path f : List.of(m_data, m_broker, m_spfile))
      Files.createFile(Files.createDirectories(f.getParent()).resolve(f.getFileName()));
    SQLEngine db = new SQLPlusEngine("ORCL", new OracleHome(m_home.getPath()));
    try
    {
      db.connect("", "", "SYSDBA");
      db.startup();
      db.executeSql(new String[] {"create table v$parameter(name varchar2(80), value varchar2(512))",
          "insert into v$parameter values('spfile', '" + m_spfile + "')",
          "insert into v$parameter values('diagnostic_dest', '" + dir.resolve("base") + "')",
          "insert into v$parameter values('dg_broker_config_file1', '" + m_broker + "')",
          "create table dba_data_files(file_name varchar2(512))",
          "insert into dba_data_files values('" + m_data + "')", "commit"});
    }
    finally
    {
      db.done();
    }
  }

  /** Runs the tool on the home with the given answers; returns what it printed. */
  private String run(String answers) throws Exception
  {
    System.setProperty("java.io.tmpdir", dir.toString());
    System.setIn(new ByteArrayInputStream(answers.getBytes()));
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setOut(new PrintStream(shown, true));
    CheckConfig.main(new String[] {m_home.getPath()});
    System.setOut(m_out);
    return shown.toString();
  }

  /** J33: the discovered details are confirmed, printed, and "y" removes the database, its files and its oratab entry. */
  @Test
  void cleansUpTheDatabaseOfAHome() throws Exception
  {
    database();
    String shown = run("\nn\ny\n");
    assertTrue(shown.contains("DATAFILE_LOC.ORCL=" + m_data.getParent()), shown);
    assertTrue(shown.contains("CONFIGFILE_LOC.ORCL=" + m_broker), shown);
    assertTrue(shown.contains("Clean up databases? (y/n) [n]: "), shown);
    assertFalse(Files.readString(m_oratab.toPath()).contains("ORCL:"));
    for (Path gone : List.of(m_data.getParent(), m_broker, m_spfile, m_diag, m_home.toPath().resolve("dbs/stubdb/ORCL.mv.db")))
      assertFalse(Files.exists(gone), gone + " is left");
    assertTrue(Files.isRegularFile(dir.resolve("logs/ORCL_delete/ORCL.log")), "dbca log under the default LOGDIR");
  }

  /** Details the user edits are taken as answered (y/n too); "n" to the clean-up leaves everything. */
  @Test
  void editedDetailsAreKeptAndNoLeavesTheDatabase() throws Exception
  {
    database();
    String shown = run("\ny\n\n\n\n\n\n\ny\nn\n");
    assertTrue(shown.contains("ARCHIVE_LOG_MODE_ENABLED.ORCL=true"), shown);
    assertTrue(Files.readString(m_oratab.toPath()).contains("ORCL:"));
    assertTrue(Files.exists(m_data) && Files.exists(m_spfile));
  }
}
