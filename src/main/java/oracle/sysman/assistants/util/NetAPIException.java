package oracle.sysman.assistants.util;

/** Thrown when a network configuration operation (listeners, net names, directory) fails. */
public class NetAPIException extends Exception
{
  /**
   * Without a message, getMessage returns null.
   */
  public NetAPIException()
  {
    super();
  }

  public NetAPIException(String message)
  {
    super(message);
  }
}
