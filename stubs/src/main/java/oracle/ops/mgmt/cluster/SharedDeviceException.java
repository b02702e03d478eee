// Stand-in for the clusterware API: a path that is not shared by the nodes.
package oracle.ops.mgmt.cluster;

public class SharedDeviceException extends Exception
{
  public SharedDeviceException(String msg)
  {
    super(msg);
  }
}
