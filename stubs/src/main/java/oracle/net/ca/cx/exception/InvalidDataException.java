// Stand-in for the net configuration assistant API: listener data that is not valid, e.g. a port that is not a number.
package oracle.net.ca.cx.exception;

public class InvalidDataException extends Exception
{
  public InvalidDataException(String msg)
  {
    super(msg);
  }
}
