// Stand-in for the net configuration assistant API: a network configuration that cannot be read or written.
package oracle.net.ca.cx.exception;

public class NetCAFatalException extends Exception
{
  public NetCAFatalException(String msg)
  {
    super(msg);
  }
}
