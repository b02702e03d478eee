// Stand-in for the network configuration API: text that is not the connect-descriptor part expected.
package oracle.net.config;

public class SOExceptionConfig extends Exception
{
  public SOExceptionConfig(String msg)
  {
    super(msg);
  }
}
