// Stand-in for the network configuration API: a listener.ora entry that cannot be read or written.
package oracle.net.config;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }
}
