// Stand-in for the clusterware API: a failure reading the cluster's own configuration.
package oracle.cluster.common;

public class ClusterException extends ManageableEntityException
{
  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
