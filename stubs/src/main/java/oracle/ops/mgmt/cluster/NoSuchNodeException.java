// Stand-in for the clusterware API: a node an operation did not run on.
package oracle.ops.mgmt.cluster;

public class NoSuchNodeException extends Exception
{
  public NoSuchNodeException(String msg)
  {
    super(msg);
  }
}
