/*
 * Checks RmanCopy's copying of control and data files for a clone. Each test sets up v$ tables and
 * shuts the instance down, then adds the files to copy to the clone attributes. The first test
 * copies a control file and then a data file to given names. Its order matters: copyControlfile is
 * expected to leave the instance STARTED, and copyDatafiles goes on from that state. The other two
 * tests give no new name and set db_create_file_dest, so the instance picks the name. The last
 * also deletes originals and has no db_create_file_dest row, so no file is copied.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class RmanCopyTest
{
  @TempDir
  Path dir;

  /**
   * The control file is copied by the instance's backup package, with the instance brought to NOMOUNT; the
   * data files are copied in MOUNT and the database switched to the copies.
   */
  @Test
  void copiesControlFileInNomountAndDatafilesInMount() throws Exception
  {
    File home = TestHome.create(dir);
    TestStepContext context = new TestStepContext(home, "orcl", dir.toString());
    // Each of the three tests sets the spfile flag in the init parameters before setting up the
    // instance.
    context.getInitParamAttributes().setUseSPFile(true);
    String system = Files.writeString(dir.resolve("system01.dbf"), "df").toString();
    // The setup ends with a shutdown, so RmanCopy has to bring the instance up itself.
    context.setUp("create table v$datafile(file# number, name varchar2(513))",
        "insert into v$datafile values(1, '" + system + "')", "commit", "shutdown immediate");
    // Each source file holds a short marker ("cf", "df") so that the copy can be checked by its
    // content.
    CloneControlfileAttributes cf = new CloneControlfileAttributes(Files.writeString(dir.resolve("control01.ctl"), "cf").toString());
    cf.setNewName(dir.resolve("control02.ctl").toString());
    // The clone attributes hold plain lists, and the test appends to them directly.
    context.getCloneDatabaseFileAttributes().m_controlfiles.add(cf);
    // The second argument is the file number, matching file# 1 in v$datafile.
    CloneDatafileAttributes df = new CloneDatafileAttributes(system, "1");
    df.setNewName(dir.resolve("copy01.dbf").toString());
    context.getCloneDatabaseFileAttributes().m_datafiles.add(df);
    try
    {
      RmanCopy.copyControlfile(context);
      assertEquals("cf", Files.readString(dir.resolve("control02.ctl")));
      // STARTED in v$instance is the NOMOUNT state, reached after the control file copy.
      assertEquals("STARTED", context.getStepSQLInterface().executeQuery("select status from v$instance")[0]);
      RmanCopy.copyDatafiles(context);
      assertEquals("df", Files.readString(dir.resolve("copy01.dbf")));
      // v$datafile now names the copy, so the database has been switched to it.
      assertEquals(dir.resolve("copy01.dbf").toString(), context.getStepSQLInterface().executeQuery("select name from v$datafile")[0]);
    }
    finally
    {
      context.resetStepSQLInterface();
    }
  }

  /** Managed files: a data file is copied to a name the instance gives under DB_CREATE_FILE_DEST, then switched to. */
  @Test
  void copiesDatafilesToManagedFileNames() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    context.getInitParamAttributes().setUseSPFile(true);
    String dest = dir.resolve("oradata").toString();
    // db_create_file_dest is set in the init parameters and also inserted into v$parameter in the
    // setup below.
    context.getInitParamAttributes().getDBParameter("db_create_file_dest").setValue(dest);
    String system = Files.writeString(dir.resolve("system01.dbf"), "df").toString();
    context.setUp("create table v$parameter(name varchar2(80), value varchar2(512))",
        "insert into v$parameter values('db_create_file_dest', '" + dest + "')",
        "create table v$tablespace(ts# number, name varchar2(30), con_id number)",
        "insert into v$tablespace values(0, 'SYSTEM', 0)",
        "create table v$datafile(file# number, name varchar2(513), ts# number, con_id number)",
        "insert into v$datafile values(1, '" + system + "', 0, 0)", "commit", "shutdown immediate");
    CloneDatafileAttributes df = new CloneDatafileAttributes(system, "1");
    // No new name is set; copyDatafiles is expected to fill one in.
    context.getCloneDatabaseFileAttributes().m_datafiles.add(df);
    try
    {
      RmanCopy.copyDatafiles(context);
      String name = df.getNewName();
      // Expected form: <dest>/ORCL/datafile/o1_mf_system_<word characters>_.dbf, with the SID in
      // capitals and the tablespace name, SYSTEM in v$tablespace, in lower case.
      assertTrue(name.matches(Pattern.quote(dest) + "/ORCL/datafile/o1_mf_system_\\w+_\\.dbf"), name);
      assertEquals("df", Files.readString(Path.of(name)));
    }
    finally
    {
      context.resetStepSQLInterface();
    }
  }

  /** Managed files with the originals deleted: a data file the instance gives no managed name is not copied, so it stays. */
  @Test
  void keepsTheOriginalOfADatafileWithoutManagedName() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString())
    {
      {
        // The instance initializer of the anonymous context replaces the clone attributes, so that
        // deleteOriginalCopyAfterRMANCopy returns true.
        m_cloneDbAttr = new CloneDatabaseAttributes(getCommonAttributes(), getInitParamAttributes())
        {
          public boolean deleteOriginalCopyAfterRMANCopy()
          {
            return true;
          }
        };
      }
    };
    context.getInitParamAttributes().setUseSPFile(true);
    // The destination is set only in the init parameters; v$parameter stays empty, so the instance
    // supplies no managed name.
    context.getInitParamAttributes().getDBParameter("db_create_file_dest").setValue(dir.resolve("oradata").toString());
    String system = Files.writeString(dir.resolve("system01.dbf"), "df").toString();
    context.setUp("create table v$parameter(name varchar2(80), value varchar2(512))",
        "create table v$tablespace(ts# number, name varchar2(30), con_id number)",
        "insert into v$tablespace values(0, 'SYSTEM', 0)",
        "create table v$datafile(file# number, name varchar2(513), ts# number, con_id number)",
        "insert into v$datafile values(1, '" + system + "', 0, 0)", "commit", "shutdown immediate");
    context.getCloneDatabaseFileAttributes().m_datafiles.add(new CloneDatafileAttributes(system, "1"));
    try
    {
      RmanCopy.copyDatafiles(context);
      // The original keeps its content and v$datafile still names it, even though originals are to
      // be deleted after copying.
      assertEquals("df", Files.readString(Path.of(system)));
      assertEquals(system, context.getStepSQLInterface().executeQuery("select name from v$datafile")[0]);
    }
    finally
    {
      context.resetStepSQLInterface();
    }
  }
}
