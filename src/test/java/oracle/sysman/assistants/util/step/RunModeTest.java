/*
 * Tests StepContext.runMode and Step.execute on a TestStepContext whose set-up starts the
 * instance. SqlStep runs its SQL as SYSDBA through the context's shared StepSQLInterface, with the
 * context's StepErrorHandler installed, so each error it meets is judged against the ignorable and
 * fatal errors the step sets. Progress records, in order, the calls a display receives, and the
 * tests compare that list with the expected sequence. The runs cover success with a display, a
 * fatal error that rolls back, event-driven progress, a program with no log folder, a step list
 * that cannot be had and a log folder that cannot be made. BasicStep's static progressor and
 * job-progress flag are restored after each test.
 */
package oracle.sysman.assistants.util.step;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.assistants.util.TestHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class RunModeTest
{
  @TempDir
  Path dir;

  /** A step as the assistants write one: its SQL through the context's session, errors to the step. */
  public static class SqlStep extends Step
  {
    private final String m_sql;

    /**
     * StepFactory is given only the class name, and this public no-argument constructor is the one
     * it can use.
     */
    public SqlStep() { this("create table t(id number)", null); }
    SqlStep(String sql, String fatal)
    {
      // Each SqlStep weighs 30 units, so two of them give a run total of 60.
      super(null, "SQL_STEP", 30);
      m_sql = sql;
      // ORA-00955 is passed over, so a second step's create table on the existing t does not stop
      // it from inserting again.
      setIgnorableErrors(new Vector(List.of("ORA-00955")));
      // A null fatal code leaves the step with an empty fatal list.
      setFatalErrors(fatal == null ? new Vector() : new Vector(List.of(fatal)));
    }
    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      try
      {
        StepSQLInterface sql = context.getStepSQLInterface();
        // The step becomes the handler's listener before the handler goes to the session, so
        // errors the tables do not settle reach this step.
        context.getStepErrorHandler().setErrorListener(this);
        sql.setSQLErrorHandler(context.getStepErrorHandler());
        sql.connect("SYS", context.getCommonAttributes().getPassword("SYS"), "SYSDBA");
        sql.executeSql(m_sql);
        // Reports 10 of the 30 units after the first statement; the events test shows the rest
        // arriving as 100% when the step ends.
        progress(10);
        sql.executeSql("insert into t values(7)");
      }
      catch (SQLFatalErrorException | java.io.IOException e)
      {
        // Engine failures become StepExecutionException, the checked type executeImpl may throw.
        throw new StepExecutionException(e.getMessage());
      }
    }
    public String getStepLogFileName() { return "sqlStep.log"; }
  }

  /** Records what a progress display is told. */
  static class Progress implements StepProgressor
  {
    final List<String> calls = new ArrayList<String>();
    int units;
    /**
     * Adds up every unit reported, so the test can compare the sum with the run total.
     */
    public void progress(int n) { units += n; calls.add("progress"); }
    public void setOperationName(String s) {}
    public void setOperationMessage(String s) {}
    public void setSteps(String[] names) { calls.add("steps " + String.join(",", names)); }
    public void setProgressItems(Vector items) {}
    public void setTotal(int n) { calls.add("total " + n); }
    public void progressToNextStep(boolean error) { calls.add("next"); }
    public void progressToNextStep(String a, String b) {}
    public void startProgressor() { calls.add("start"); }
    public void endProgressor() { calls.add("end"); }
    public void setProgressDone(boolean done) { calls.add("done"); }
    public void setActivityLogFile(String log) { calls.add("log " + new File(log).getName()); }
    public void setAlertLogFile(String log) {}
    public void startRollback() { calls.add("rollback"); }
  }

  @AfterEach
  void eventMode()
  {
    BasicStep.setProgressor(null);
    BasicStep.handleJobProgress = true;
  }

  private TestStepContext context() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.resolve("logs").toString());
    // The instance is started as SYSDBA before any step runs.
    context.setUp();
    return context;
  }

  /**
   * Two steps made by the factory run in order; with the progress handed to the display, it gets the total,
   * each step and all the units.
   */
  @Test
  void runModeRunsTheStepsWithProgress() throws Exception
  {
    TestStepContext context = context();
    context.setSteps(StepFactory.getSteps(new StepID[] {new StepID("CREATE", SqlStep.class.getName()),
        new StepID("AGAIN", SqlStep.class.getName())}));
    context.getSteps()[0].setHandleJobProgress(false);
    Progress progress = new Progress();

    assertTrue(context.runMode(progress, true), context.messages.toString());
    // The order is fixed: the total and step names come before start, then for each step next and
    // its log file come before its progress calls, and done comes before end.
    assertEquals(List.of("total 60", "steps SQL_STEP,SQL_STEP", "start", "next", "log sqlStep.log", "progress",
        "progress", "next", "log sqlStep.log", "progress", "progress", "progress", "next", "done", "end"), progress.calls);
    // The units add up to the total of 60, though each step reports only 10 itself.
    assertEquals(60, progress.units);
    assertTrue(context.getSteps()[1].isDone());
    assertTrue(context.getStepErrorHandler().m_ignorableErrorTable.isEmpty());
    // Both steps inserted 7, the second after its create table was passed over as ORA-00955.
    assertArrayEquals(new String[] {"7", "7"}, context.getStepSQLInterface().executeQuery("select id from t"));
  }

  /** A fatal error stops the run: the user is told, the steps are rolled back, the status is FAILED. */
  @Test
  void fatalErrorFailsTheRun() throws Exception
  {
    TestStepContext context = context();
    // The missing table gives ORA-00942, which is fatal for this step only; the first SqlStep has
    // no fatal errors.
    Step bad = new SqlStep("select * from missing", "ORA-00942");
    context.setSteps(new SqlStep(), bad);
    Progress progress = new Progress();

    assertFalse(context.runMode(progress, true));
    assertEquals(StepContext.FAILED, context.getExitStatus());
    assertEquals(List.of("ORA-00942: table or view does not exist\n", "ORA-00942: table or view does not exist\n"), context.messages);
    // A failed run calls startRollback and never setProgressDone.
    assertTrue(progress.calls.contains("rollback") && !progress.calls.contains("done"), progress.calls.toString());
    // The first step finished before the failure, and the failing step never did.
    assertTrue(context.getSteps()[0].isDone() && !bad.isDone());
  }

  /** Unless handed to a display, progress comes as events, ending at 100%. */
  @Test
  void progressEventsReachAListener() throws Exception
  {
    TestStepContext context = context();
    Step step = new SqlStep();
    List<Float> percents = new ArrayList<Float>();
    // With no progressor set, execute reports progress as events to this listener.
    step.addProgressUpdateEventListener(e -> percents.add(e.getPercentageProgress()));
    step.execute(context);
    // 10 of 30 units is 33.33 percent, computed in float as 10f / 30f * 100; the last event is
    // 100.
    assertEquals(List.of(10f / 30f * 100, 100f), percents);
  }

  /** Without a log folder a step still runs a program and gets its exit code. */
  @Test
  void programRunsWithoutALogFolder() throws Exception
  {
    // A null log folder.
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", null);
    int[] code = new int[1];
    new Step(null, "PROGRAM", 10)
    {
      protected void executeImpl(StepContext c) throws StepExecutionException, InterruptedException
      {
        try
        {
          // The shell prints a line and exits with 3, and executeProgram returns that exit code.
          code[0] = executeProgram(c, new String[] {"sh", "-c", "echo done; exit 3"}, Map.of());
        }
        catch (SQLFatalErrorException | IOException e)
        {
          throw new StepExecutionException(e.getMessage());
        }
      }
      public String getStepLogFileName() { return "program.log"; }
    }.execute(context);
    assertEquals(3, code[0]);
  }

  /** Steps that cannot be had fail the run, and the display is still ended. */
  @Test
  void failingStepListEndsTheProgress() throws Exception
  {
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", dir.resolve("logs").toString())
    {
      // Throws where runMode asks for its steps, so the failure comes before any step exists.
      public Step[] getSteps() { throw new IllegalStateException("no steps"); }
    };
    Progress progress = new Progress();

    assertFalse(context.runMode(progress, true));
    assertEquals(StepContext.FAILED, context.getExitStatus());
    assertEquals(List.of("no steps"), context.messages);
    // Even with no steps, the display gets only startRollback and endProgressor: no total, no
    // start and no done.
    assertEquals(List.of("rollback", "end"), progress.calls);
  }

  /** A log folder that cannot be made is reported with the formatted message, and nothing runs. */
  @Test
  void logFolderThatCannotBeMadeIsReported() throws Exception
  {
    // A regular file sits where a parent directory would have to be, so the log folder below it
    // cannot be created.
    File file = Files.createFile(dir.resolve("file")).toFile();
    TestStepContext context = new TestStepContext(TestHome.create(dir), "orcl", new File(file, "logs").getPath());
    assertFalse(context.runMode(new Progress(), true));
    String message = context.messages.get(0);
    assertTrue(message.startsWith("Failed to create directory \"" + new File(file, "logs") + "\""), message);
    // No brace is left, so the message's placeholders were filled in.
    assertFalse(message.contains("{"), message);
  }
}
