package oracle.sysman.assistants.util;

/** Thrown when the disk discovery tool kfod fails or reports an error. */
public class KfodException extends Exception
{
  /**
   * The message is the only detail kept, and no cause is attached.
   */
  public KfodException(String message)
  {
    super(message);
  }
}
