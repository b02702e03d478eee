// Stand-in for the clusterware API: a clusterware tool missing from its home.
package oracle.ops.mgmt.cluster;

public class NoSuchExecutableException extends ClusterInfoException
{
  public NoSuchExecutableException(String msg)
  {
    super(msg);
  }
}
