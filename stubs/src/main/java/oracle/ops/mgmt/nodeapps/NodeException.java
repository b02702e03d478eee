// Stand-in for the clusterware API: a failed node query or node operation.
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }
}
