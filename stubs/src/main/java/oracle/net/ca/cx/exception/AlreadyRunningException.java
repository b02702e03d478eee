// Stand-in for the net configuration assistant API: a listener that is already running.
package oracle.net.ca.cx.exception;

public class AlreadyRunningException extends Exception
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }
}
