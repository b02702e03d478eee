// Stand-in for the installer's inventory lock error: the inventory is locked by another session.
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String message)
  {
    super(message);
  }
}
