/*
 * Exercises SQLPlusEngine sessions on the test home: connecting as SYSDBA, starting the instance,
 * running statements, and reading results back either as one column or as rows of a given width.
 * The error test shows how an installed SQLErrorHandler decides whether an ORA error is passed
 * over or raised as SQLFatalErrorException. It also shows that the session still answers after a
 * fatal error. The ORA-15056 test runs in a separate thread with its own 30-second limit, so a
 * statement that never ends fails the test instead of hanging it.
 */
package oracle.sysman.assistants.util.sqlEngine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.TestHome;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class SQLPlusEngineTest
{
  @TempDir
  Path dir;

  /** A session connects as SYSDBA, starts the instance, runs statements and reads rows back. */
  @Test
  void sessionStartsRunsAndQueries() throws Exception
  {
    File home = TestHome.create(dir);
    SQLEngine engine = SQLEngine.getSQLEngine("orcl", new OracleHome(home.getPath()));
    try
    {
      // The factory is expected to hand back a SQLPlusEngine for this home.
      assertTrue(engine instanceof SQLPlusEngine);
      engine.connect("sys", "", "sysdba");
      engine.startup();
      engine.executeSql("create table t(id number, name varchar2(20), note varchar2(20))");
      // The statements in an array run in order, and the commit makes both rows visible to the
      // queries that follow.
      engine.executeSql(new String[] {"insert into t values(1, 'one two', null)", "insert into t values(2, null, 'x')", "commit"});
      assertArrayEquals(new String[] {"1", "2"}, engine.executeQuery("select id from t order by id"));
      // A width of 3 gives each row three columns; a NULL comes back as an empty string, and 'one
      // two' stays one value despite its space.
      String[][] rows = engine.getResultFromQuery("select id, name, note from t order by id", 3);
      assertEquals(List.of("1", "one two", ""), Arrays.asList(rows[0]));
      assertEquals(List.of("2", "", "x"), Arrays.asList(rows[1]));
      assertEquals("OPEN", engine.executeQuery("select status from v$instance")[0]);
    }
    finally
    {
      engine.done();
    }
  }

  /** An error the handler accepts is passed over; one it refuses (or with no handler) ends the statement, and the next one reconnects. */
  @Test
  void errorsGoToTheHandlerOrFail() throws Exception
  {
    File home = TestHome.create(dir);
    SQLEngine engine = new SQLPlusEngine("orcl", new OracleHome(home.getPath()));
    List<String> seen = new ArrayList<String>();
    // A one-element array lets the anonymous handler read a flag the test changes later.
    boolean[] accept = {true};
    try
    {
      engine.connect("SYS", null, "SYSDBA");
      engine.startup("mount");
      engine.setSQLErrorHandler(new SQLErrorHandler()
      {
        // The single-string form goes through the array form, so every error is recorded in one
        // place.
        public boolean handleError(String errorStr) { return handleError(new String[] {errorStr}); }
        public boolean handleError(String[] errorStrs) { seen.addAll(Arrays.asList(errorStrs)); return accept[0]; }
        public void handleSubStep(String progressItem, String status) {}
        public void handleSubStep(boolean skippedStatus) {}
      });
      // In MOUNT state the query fails with ORA-01219; the handler accepts it, so the query
      // returns no rows instead of throwing.
      assertEquals(0, engine.executeQuery("select * from missing").length);
      assertTrue(seen.get(0).startsWith("ORA-01219"), seen.toString());
      accept[0] = false;
      // With the handler now refusing, the ORA-01081 from starting a started instance becomes a
      // fatal error.
      SQLFatalErrorException e = assertThrows(SQLFatalErrorException.class, () -> engine.startup());
      assertTrue(e.getMessage().contains("ORA-01081"), e.getMessage());
      engine.setSQLErrorHandler(null);
      // With no handler set, the next statement still runs after the fatal error, and the instance
      // is still mounted.
      assertEquals("MOUNTED", engine.executeQuery("select status from v$instance")[0]);
      // Mounting a mounted database fails with ORA-01100, and without a handler that error is
      // fatal.
      e = assertThrows(SQLFatalErrorException.class, () -> engine.executeSql("alter database mount"));
      assertTrue(e.getMessage().contains("ORA-01100"), e.getMessage());
    }
    finally
    {
      engine.done();
    }
  }

  /** An ORA-15056 line in a statement's output ends the statement with that error instead of waiting forever. */
  @Test
  @Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
  void endsStatementAfterOra15056() throws Exception
  {
    File home = TestHome.create(dir);
    SQLEngine engine = new SQLPlusEngine("orcl", new OracleHome(home.getPath()));
    try
    {
      engine.connect("SYS", null, "SYSDBA");
      engine.startup();
      SQLFatalErrorException e = assertThrows(SQLFatalErrorException.class,
          () -> engine.executeQuery("select 'ORA-15056: additional error message' from dual"));
      assertTrue(e.getMessage().contains("ORA-15056"), e.getMessage());
      // The same session still answers after the ORA-15056 failure.
      assertEquals("OPEN", engine.executeQuery("select status from v$instance")[0]);
    }
    finally
    {
      engine.done();
    }
  }
}
