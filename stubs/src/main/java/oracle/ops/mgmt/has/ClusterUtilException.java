// Stand-in for the clusterware API: cluster node facts that cannot be read.
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
  public ClusterUtilException(String msg)
  {
    super(msg);
  }
}
