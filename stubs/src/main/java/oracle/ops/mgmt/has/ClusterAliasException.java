// Stand-in for the clusterware API: a failed cluster alias operation.
package oracle.ops.mgmt.has;

public class ClusterAliasException extends Exception
{
  public ClusterAliasException(String msg)
  {
    super(msg);
  }

  public ClusterAliasException(Throwable cause)
  {
    super(cause);
  }
}
