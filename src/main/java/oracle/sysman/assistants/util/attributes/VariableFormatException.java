package oracle.sysman.assistants.util.attributes;

/** Thrown when a value holds a variable marker without its closing marker. */
public class VariableFormatException extends Exception
{
  /**
   * The message goes to Exception unchanged and is what getMessage returns.
   */
  public VariableFormatException(String message)
  {
    super(message);
  }
}
