// Stand-in for the clusterware API: a node that is not part of the cluster.
package oracle.ops.mgmt.has;

public class NodeNotFoundException extends UtilException
{
  public NodeNotFoundException(String msg)
  {
    super(msg);
  }
}
