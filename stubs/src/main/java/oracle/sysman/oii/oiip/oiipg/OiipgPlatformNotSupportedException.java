// Stand-in for the installer's unsupported-platform error: an operation this platform does not have.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgPlatformNotSupportedException extends Exception
{
  public OiipgPlatformNotSupportedException(String message)
  {
    super(message);
  }
}
