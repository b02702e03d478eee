// Stand-in for the clusterware API: the virtual IP of a node, registered as "vip.<node>.*".
package oracle.ops.mgmt.nodeapps;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class VIP
{
  private final String m_node;

  public VIP(String node, String home)
  {
    m_node = node;
  }

  /** Registers the address, stopped; fails when the node has a VIP already. */
  public void create(VIPAddress address) throws VirtualIPException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new VirtualIPException("No clusterware is configured on this machine");
    }
    if (ClusterRegistry.exists("vip", m_node))
    {
      throw new VirtualIPException("Node " + m_node + " has a virtual IP already");
    }
    String key = "vip." + m_node + ".";
    ClusterRegistry.set(key + "address", address.getAddressAsString());
    ClusterRegistry.set(key + "netmask", address.getNetmask());
    ClusterRegistry.set(key + "state", ClusterRegistry.OFFLINE);
  }
}
