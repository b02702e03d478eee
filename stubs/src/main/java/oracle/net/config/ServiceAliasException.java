// Stand-in for the network configuration API: a net service name (tnsnames.ora entry) that cannot be read or written.
package oracle.net.config;

public class ServiceAliasException extends Exception
{
  public ServiceAliasException(String msg)
  {
    super(msg);
  }

  public ServiceAliasException(Exception cause)
  {
    super(cause.getMessage(), cause);
  }
}
