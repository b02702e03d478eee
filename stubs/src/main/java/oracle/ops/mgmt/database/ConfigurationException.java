// Stand-in for the clusterware API: a database configuration that cannot be read or written.
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String msg)
  {
    super(msg);
  }
}
