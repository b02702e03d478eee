package oracle.sysman.assistants.util.step;

/** Thrown when a step fails while it runs. */
public class StepExecutionException extends Exception
{
  /**
   * The steps wrap SQL and I/O failures in this, keeping only their message.
   */
  public StepExecutionException(String message)
  {
    super(message);
  }
}
