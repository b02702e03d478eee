package oracle.sysman.assistants.util.rmanEngine;

/**
 * Thrown when an RMAN session meets an error it cannot go on from; the backup engine's counterpart
 * of SQLFatalErrorException.
 */
public class RMANFatalErrorException extends Exception
{
  public RMANFatalErrorException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause, so getCause and stack traces show it.
   */
  public RMANFatalErrorException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
