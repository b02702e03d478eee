// Stand-in for the clusterware API: a node list naming no or unknown nodes.
package oracle.ops.mgmt.cluster;

public class InvalidNodeListException extends Exception
{
  public InvalidNodeListException(String msg)
  {
    super(msg);
  }
}
