package oracle.sysman.assistants.util.sqlEngine;

/** Thrown when a SQL session meets an error it cannot go on from; the message tells the error. */
public class SQLFatalErrorException extends Exception
{
  /**
   * Only the message is kept; no cause is attached.
   */
  public SQLFatalErrorException(String message)
  {
    super(message);
  }
}
