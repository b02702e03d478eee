/*
 * Runs SQL and perl scripts through the perl engine of a TestStepContext and checks both their
 * effect and their failure on errors. The first test seeds a v$containers table and a pdb1 schema,
 * so the script has two containers to run in. The second test builds an engine itself and gives it
 * the step's error handler.
 */
package oracle.sysman.assistants.util.sqlEngine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.step.TestStepContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Bounds each test at 120 seconds, so a script that hangs fails the test instead of stopping the
 * build.
 */
@Timeout(120)
class PerlEngineTest
{
  @TempDir
  Path dir;

  /** A step runs a script with an argument in every container through the context's perl engine; reused, the engine still fails on errors in the log. */
  @Test
  void runsScriptInEachContainer() throws Exception
  {
    File home = TestHome.create(dir);
    // setUp runs on the context's own SQL interface. v$containers lists CDB$ROOT and PDB1, and the
    // pdb1 schema is where PDB1's copy of marks ends up.
    TestStepContext context = new TestStepContext(home, "cdb1", dir.toString());
    context.setUp("create table v$containers(name varchar2(128))", "insert into v$containers values('CDB$ROOT')",
        "insert into v$containers values('PDB1')", "create schema pdb1", "commit");
    Files.writeString(dir.resolve("mark.sql"), "create table marks(val varchar2(20));\ninsert into marks values('&1');\ncommit;\n");
    Files.writeString(dir.resolve("bad.sql"), "select * from nosuch;\n");
    try
    {
      // The trailing argument hello reaches the script as &1, so the marks table of each container
      // holds hello.
      CommonUtils.executeScriptOrCommandUsingPerlEngine(context, null, null, false, dir.toString(), "mark", 1,
          dir.resolve("mark.sql").toString(), 0, 0, null, null, "hello");
      assertArrayEquals(new String[] {"hello"}, context.getStepSQLInterface().executeQuery("select val from marks"));
      assertArrayEquals(new String[] {"hello"}, context.getStepSQLInterface().executeQuery("select val from pdb1.marks"));
      // The same context and its engine run again; the ORA error from the missing table surfaces
      // as an IOException.
      assertThrows(IOException.class, () -> CommonUtils.executeScriptOrCommandUsingPerlEngine(context, null, null, false,
          dir.toString(), "bad", 1, dir.resolve("bad.sql").toString(), 0, 0, null, null));
    }
    finally
    {
      // Releases the step's SQL session even when an assert fails.
      context.resetStepSQLInterface();
    }
  }

  /** An error on the last line of a perl script's output still fails the run. */
  @Test
  void errorOnTheLastOutputLineFails() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.toString());
    Files.writeString(dir.resolve("last.pl"), "print \"ORA-00942: table or view does not exist\\n\";\n");
    PerlEngine engine = context.createPerlEngine();
    // The step's error handler judges the ORA line in the output; the script only prints that
    // line.
    engine.setSQLErrorHandler(context.getStepErrorHandler());
    assertThrows(IOException.class, () -> engine.execute(new String[] {dir.resolve("last.pl").toString()}, null, null));
  }
}
