// Stand-in for the network configuration API: a home whose network configuration cannot be opened.
package oracle.net.config;

public class ConfigException extends Exception
{
  public ConfigException(String msg)
  {
    super(msg);
  }
}
