// Stand-in for the installer's native-call failure: an operating-system call this machine cannot make.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
  public OiilNativeException(String message)
  {
    super(message);
  }
}
