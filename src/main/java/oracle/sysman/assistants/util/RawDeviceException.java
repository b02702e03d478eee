package oracle.sysman.assistants.util;

/** Thrown when a file is not a usable raw device or cannot be written. */
public class RawDeviceException extends Exception
{
  public RawDeviceException(String message)
  {
    // It carries only a message; no cause is chained.
    super(message);
  }
}
