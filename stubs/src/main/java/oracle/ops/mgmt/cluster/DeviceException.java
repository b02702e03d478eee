// Stand-in for the clusterware API: a device that cannot be checked.
package oracle.ops.mgmt.cluster;

public class DeviceException extends Exception
{
  public DeviceException(String msg)
  {
    super(msg);
  }
}
