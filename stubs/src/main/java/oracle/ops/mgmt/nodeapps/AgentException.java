// Stand-in for the clusterware API: a failed management agent configuration.
package oracle.ops.mgmt.nodeapps;

public class AgentException extends Exception
{
  public AgentException(String msg)
  {
    super(msg);
  }
}
