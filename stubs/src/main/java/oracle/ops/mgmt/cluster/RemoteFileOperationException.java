// Stand-in for the clusterware API: a file operation on a node that failed.
package oracle.ops.mgmt.cluster;

public class RemoteFileOperationException extends Exception
{
  public RemoteFileOperationException(String msg)
  {
    super(msg);
  }
}
