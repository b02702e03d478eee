package oracle.sysman.assistants.util.attributes;

/** Thrown when a value names a variable that has no value. */
public class VariableNotFoundException extends Exception
{
  /**
   * The message goes to Exception unchanged and is what getMessage returns.
   */
  public VariableNotFoundException(String message)
  {
    super(message);
  }
}
