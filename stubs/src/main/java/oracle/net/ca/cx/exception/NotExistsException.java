// Stand-in for the net configuration assistant API: a listener that does not exist.
package oracle.net.ca.cx.exception;

public class NotExistsException extends Exception
{
  public NotExistsException(String msg)
  {
    super(msg);
  }
}
