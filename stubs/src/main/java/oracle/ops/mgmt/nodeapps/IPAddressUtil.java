// Stand-in for the clusterware API: the address families a network can have.
package oracle.ops.mgmt.nodeapps;

public class IPAddressUtil
{
  public enum IPAddrType
  {
    IPv4, IPv6, BOTH
  }
}
