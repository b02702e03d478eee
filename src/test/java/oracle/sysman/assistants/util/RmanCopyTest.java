package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class RmanCopyTest
{
  @TempDir
  Path dir;

  /** J13: the control file is copied by the instance's backup package, with the instance brought to NOMOUNT. */
  @Test
  void copiesControlFileInNomount() throws Exception
  {
    File home = TestHome.create(dir);
    TestStepContext context = new TestStepContext(home, "orcl", dir.toString());
    context.getInitParamAttributes().setUseSPFile(true);
    // the database's backup package, as the instance provides it
    context.setUp("create schema dbms_backup_restore",
        "create alias dbms_backup_restore.copycontrolfile as $$ void copy(String from, String to, Long recid, Long stamp, String name)"
        + " throws Exception { java.nio.file.Files.copy(java.nio.file.Path.of(from), java.nio.file.Path.of(to)); } $$",
        "shutdown immediate");
    CloneControlfileAttributes cf = new CloneControlfileAttributes(Files.writeString(dir.resolve("control01.ctl"), "cf").toString());
    cf.setNewName(dir.resolve("control02.ctl").toString());
    context.getCloneDatabaseFileAttributes().m_controlfiles.add(cf);
    try
    {
      RmanCopy.copyControlfile(context);
      assertEquals("cf", Files.readString(dir.resolve("control02.ctl")));
      assertEquals("STARTED", context.getStepSQLInterface().executeQuery("select status from v$instance")[0]);
    }
    finally
    {
      context.resetStepSQLInterface();
    }
  }
}
