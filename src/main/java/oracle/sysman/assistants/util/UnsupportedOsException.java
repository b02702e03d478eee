package oracle.sysman.assistants.util;

/** Thrown when the operating system is neither Windows nor a Unix the utilities support. */
public class UnsupportedOsException extends Exception
{
  public UnsupportedOsException()
  {
    // The message is the os.name system property.
    super(System.getProperty("os.name"));
  }
}
