/*
 * Gives StepContext what tests need: steps the test sets, a log folder that may be null, SID and
 * DB_NAME from the constructor, and a SYS password. One StepSQLInterface is created on first use
 * and kept until it is reset. Messages shown through its MessageHandler are recorded rather than
 * displayed, then answered with answer or with the caller's default choice.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;

/** A caller's context for tests: its steps, a log folder, one SQL*Plus session on its SID; messages are recorded. */
public class TestStepContext extends StepContext
{
  public final List<String> messages = new ArrayList<String>();
  /** The button a message is answered with; -1 takes the default one. */
  public int answer = -1;
  private final String m_logs;
  private Step[] m_steps = new Step[0];
  private StepSQLInterface m_sql;
  private final MessageHandler m_handler = new MessageHandler("test")
  {
    public int showMessage(String error, String subTitle, int type, int choice, int defaultChoice)
    {
      messages.add(error);
      // A negative answer takes the caller's default choice; otherwise every message gets the same
      // button.
      return answer < 0 ? defaultChoice : answer;
    }
  };

  public TestStepContext(File home, String sid, String logs)
  {
    super(home.getPath());
    m_logs = logs;
    // SID and DB_NAME both take the given sid.
    getCommonAttributes().setVariable("SID", sid);
    getCommonAttributes().setVariable("DB_NAME", sid);
    // The SYS password steps read through getCommonAttributes, as SqlStep does to connect.
    getCommonAttributes().setPassword("SYS", "Secret12");
  }

  public void setSteps(Step... steps) { m_steps = steps; }
  public Step[] getSteps() { return m_steps; }
  public String getScriptName() { return null; }
  public String getLoggingFolder() { return m_logs; }
  public MessageHandler getMessageHandler() { return m_handler; }
  public DatabaseValidator getDatabaseValidator() { return null; }
  public PerlEngine createPerlEngine() throws IOException { return getPerLEngine(getCommonAttributes().getSID(), getCommonAttributes().getOracleHome()); }

  public StepSQLInterface getStepSQLInterface() throws IOException
  {
    // Created on first use and shared by every later caller, so the steps and the test work in one
    // session.
    if (m_sql == null)
      m_sql = createStepSQLInterface(getCommonAttributes().getSID(), false);
    return m_sql;
  }

  public void resetStepSQLInterface() throws IOException
  {
    // The session is ended before the field is cleared, so the next getStepSQLInterface makes a
    // new one.
    if (m_sql != null)
      m_sql.done();
    m_sql = null;
  }

  /** Starts the new instance and runs the statements as SYSDBA (the test's set-up). */
  public void setUp(String... statements) throws Exception
  {
    StepSQLInterface sql = getStepSQLInterface();
    sql.connect("SYS", "", "SYSDBA");
    sql.executeSql("startup");
    for (String s : statements)
      sql.executeSql(s);
  }
}
