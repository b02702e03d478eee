// Stand-in for the installer's missing-inventory error: no inventory where its location points.
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends Exception
{
  public OiiiInventoryDoesNotExistException(String message)
  {
    super(message);
  }
}
