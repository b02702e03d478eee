package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

/** The SQL session of a step: a SQL interface that can also start a log (or script) of its own for each step. */
public interface StepSQLInterface extends SQLInterface
{
  /**
   * The option steps call this before connecting, passing their own log file name.
   */
  public void setSqlStepLogging(String scriptName) throws IOException;
}
