package oracle.sysman.assistants.util.step;

/**
 * Thrown when StepFactory cannot create a step. A step that cannot be created cannot run either,
 * so this is a StepExecutionException (a step's executeImpl may create the steps it calls).
 */
public class StepCreationException extends StepExecutionException
{
  /**
   * Only a message is kept, as in StepExecutionException.
   */
  public StepCreationException(String message)
  {
    super(message);
  }
}
