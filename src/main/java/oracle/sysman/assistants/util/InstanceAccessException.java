package oracle.sysman.assistants.util;

/** Thrown when an instance entry (oratab, Windows service) cannot be read or changed. */
public class InstanceAccessException extends Exception
{
  /**
   * The message is the only detail kept, and no cause is attached.
   */
  public InstanceAccessException(String message)
  {
    super(message);
  }
}
