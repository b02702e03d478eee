// Stand-in for the net configuration assistant API: a listener that cannot be created, moved, started or stopped.
package oracle.net.ca.cx.exception;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }
}
