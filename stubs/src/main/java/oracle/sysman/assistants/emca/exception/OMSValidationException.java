// Stand-in for the remote management server's SDK.
package oracle.sysman.assistants.emca.exception;

/**
 * Raised when the management service (OMS) inputs cannot be validated; the message says why.
 */
public class OMSValidationException extends Exception
{
  public OMSValidationException(String message)
  {
    super(message);
  }
}
