/*
 * Checks SQLScript, the step SQL interface used when a step context works in script mode.
 * Statements are written to per-step SQL files and to a master shell script, and nothing reaches
 * the instance until that shell script runs. Each test builds its context with scriptContext and
 * reads back the files written under the temp directory.
 */
package oracle.sysman.assistants.util.step;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class SQLScriptTest
{
  @TempDir
  Path dir;

  /** A context in script mode: its SQL interface is the script, made as the caller's getStepSQLInterface makes it. */
  private StepContext scriptContext(File home, String sidOrConnect, boolean remote)
  {
    // getScriptName places the master script in the temp directory, and every getStepSQLInterface
    // call goes through createStepSQLInterface with script mode on.
    return new TestStepContext(home, "orcl", dir.toString())
    {
      public String getScriptName() { return dir.resolve("orcl.sh").toString(); }
      public StepSQLInterface getStepSQLInterface() throws IOException { return createStepSQLInterface(sidOrConnect, true, remote); }
    };
  }

  /** The statements go into scripts, nothing runs until the main program runs the master script. */
  @Test
  void writesScriptsTheMainProgramRuns() throws Exception
  {
    File home = TestHome.create(dir);
    StepContext context = scriptContext(home, "orcl", false);
    SQLScript sql = (SQLScript) context.getStepSQLInterface();
    // Suspending and then resuming before the first logging name leaves script writing on, as the
    // later results show.
    context.suspendExecution();
    context.resumeExecution();
    // Each logging name starts its own SQL file (remote.log gives remote.sql below), so the second
    // file connects again before its statements.
    sql.setSqlStepLogging("createTable.log");
    sql.connect("SYS", "secret", "SYSDBA");
    sql.startup();
    sql.executeSql("create table t(id number)");
    sql.setSqlStepLogging("fill.log");
    sql.connect("SYS", "secret", "SYSDBA");
    sql.executeSql(new String[] {"insert into t values(7)", "commit"});
    // A query in script mode runs nothing and returns an empty array.
    assertEquals(0, sql.executeQuery("select id from t").length);
    sql.done();
    // No database directory exists in the home yet, which shows that nothing has run against it.
    assertFalse(new File(home, "dbs/stubdb").exists());

    // The master script runs with ORACLE_HOME set and with stderr merged into stdout, so any
    // failure output appears in the assert message.
    ProcessBuilder pb = new ProcessBuilder("sh", dir.resolve("orcl.sh").toString()).redirectErrorStream(true);
    pb.environment().put("ORACLE_HOME", home.getPath());
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), out);
    SQLPlusEngine engine = new SQLPlusEngine("orcl", new OracleHome(home.getPath()));
    try
    {
      // SYSDBA with an empty password is enough here to read back the committed row.
      engine.connect("SYS", "", "SYSDBA");
      assertArrayEquals(new String[] {"7"}, engine.executeQuery("select id from t"));
    }
    finally
    {
      engine.done();
    }
  }

  /** A remote session in script mode connects through the connect string, not through ORACLE_SID. */
  @Test
  void remoteScriptConnectsThroughTheConnectString() throws Exception
  {
    File home = TestHome.create(dir);
    StepSQLInterface sql = scriptContext(home, "dbhost:1521/orcl", true).getStepSQLInterface();
    sql.setSqlStepLogging("remote.log");
    sql.connect("SYSTEM", "secret");
    sql.done();
    // The connect line carries the connect string after @, and the master script sets no
    // ORACLE_SID from it.
    assertTrue(Files.readString(dir.resolve("remote.sql")).contains("connect \"SYSTEM\"/\"secret\"@dbhost:1521/orcl"));
    assertFalse(Files.readString(dir.resolve("orcl.sh")).contains("ORACLE_SID=dbhost"));
  }

  /** The catcon command written for the main program names the SYSDBA user alone; its password and the secret arguments are left to catcon's input. */
  @Test
  void perlScriptCommandLeavesTheSysdbaAndSecretPasswordsToCatcon() throws Exception
  {
    File home = TestHome.create(dir);
    StepSQLInterface sql = scriptContext(home, "orcl", false).getStepSQLInterface();
    // This second context hands back the script-mode interface, so the perl call below writes its
    // catcon command into catctx.sql and does not run it.
    StepContext context = new TestStepContext(home, "orcl", dir.toString())
    {
      public StepSQLInterface getStepSQLInterface() { return sql; }
    };
    context.setContextOperation(StepContext.SCRIPT);
    sql.setSqlStepLogging("catctx.log");
    CommonUtils.executeScriptOrCommandUsingPerlEngine(context, null, null, false, dir.toString(), "catctx", 1,
                                                      "catctx.sql", 0, 1, "CTXSYS", "ctxPass1", "argPass2", "SYSAUX");
    sql.done();
    String command = Files.readString(dir.resolve("catctx.sql"));
    // The SYSDBA user is named with -U and SYSAUX reaches the command, while argPass2 does not.
    assertTrue(command.contains(" -U \"SYS\" ") && command.contains(" 1SYSAUX"), command);
    assertFalse(command.contains("Secret12") || command.contains("argPass2"), command);
  }
}
