// Stand-in for the clusterware API: a bad or failed virtual IP.
package oracle.ops.mgmt.nodeapps;

public class VirtualIPException extends Exception
{
  public VirtualIPException(String msg)
  {
    super(msg);
  }
}
