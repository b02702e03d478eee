// Stand-in for the clusterware API: a cluster alias that is not defined.
package oracle.ops.mgmt.has;

public class ClusterAliasNotFoundException extends ClusterAliasException
{
  public ClusterAliasNotFoundException(String msg)
  {
    super(msg);
  }
}
