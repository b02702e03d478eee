// Stand-in for the clusterware API: the clusterware home named is not one.
package oracle.ops.mgmt.cluster;

public class NoSuchCRSHomeException extends ClusterInfoException
{
  public NoSuchCRSHomeException(String msg)
  {
    super(msg);
  }
}
