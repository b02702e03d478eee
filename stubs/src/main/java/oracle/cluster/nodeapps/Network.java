// Stand-in for the clusterware API: a network resource, kept as "network.<number>.*" ("subnet", "subnet6").
package oracle.cluster.nodeapps;

import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class Network
{
  private final int m_number;

  Network(int number)
  {
    m_number = number;
  }

  public int getNumber()
  {
    return m_number;
  }

  public String getName()
  {
    return ClusterRegistry.get("network." + m_number + ".name", "net" + m_number);
  }

  /** The IPv4 subnet, "address/mask" in the registry. */
  public Subnet subnet() throws NetworkException
  {
    return subnet("subnet");
  }

  public Subnet subnet_ipv6() throws NetworkException
  {
    return subnet("subnet6");
  }

  private Subnet subnet(String attr) throws NetworkException
  {
    String value = ClusterRegistry.get("network." + m_number + "." + attr);
    if (value == null)
    {
      throw new NetworkException("network " + m_number + " has no " + attr);
    }
    return new Subnet(value);
  }

  public IPAddressUtil.IPAddrType addressType()
  {
    if (ClusterRegistry.get("network." + m_number + ".subnet6") == null)
    {
      return IPAddressUtil.IPAddrType.IPv4;
    }
    return ClusterRegistry.get("network." + m_number + ".subnet") == null ? IPAddressUtil.IPAddrType.IPv6
      : IPAddressUtil.IPAddrType.BOTH;
  }
}
