// Stand-in for the clusterware API: a directory on a node that cannot be read.
package oracle.ops.mgmt.cluster;

public class RemoteDirException extends ClusterException
{
  public RemoteDirException(String msg)
  {
    super(msg);
  }
}
