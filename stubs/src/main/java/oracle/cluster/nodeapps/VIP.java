// Stand-in for the clusterware API: the VIP of a node, kept as "vip.<node>.*" ("address", "name", "network").
package oracle.cluster.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class VIP
{
  private final String m_node;

  VIP(String node)
  {
    m_node = node;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get("vip." + m_node + "." + attr);
  }

  public String getUserAssignedName()
  {
    return attr("name") != null ? attr("name") : m_node + "-vip";
  }

  public String getName()
  {
    return getUserAssignedName();
  }

  public InetAddress address() throws VIPException
  {
    if (attr("address") == null)
    {
      throw new VIPException("VIP " + getUserAssignedName() + " has no address");
    }
    try
    {
      return InetAddress.getByName(attr("address"));
    }
    catch (UnknownHostException e)
    {
      throw new VIPException("bad address of VIP " + getUserAssignedName() + ": " + attr("address"), e);
    }
  }

  public Network network()
  {
    return new Network(Integer.parseInt(ClusterRegistry.get("vip." + m_node + ".network", "1")));
  }
}
