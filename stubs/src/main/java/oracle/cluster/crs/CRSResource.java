// Stand-in for the clusterware API: the cluster resource behind an entity, read from the registry as <type>.<name>.<attr>.
package oracle.cluster.crs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class CRSResource
{
  private final String m_type;
  private final String m_name;

  /** The resource of registry type and name, e.g. ("database", "orcl") or ("diskgroup", "DATA"). */
  public CRSResource(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  /**
   * The nodes it runs on: those of its running instances (attributes instances=node:sid and
   * running=sid,...), else, while its state is ONLINE, its nodes attribute or every node.
   */
  public List<Node> fetchRunningNodes() throws CRSException
  {
    if (!ClusterRegistry.exists(m_type, m_name))
    {
      throw new CRSException("Resource " + m_type + " " + m_name + " is not registered");
    }
    String prefix = m_type + "." + m_name + ".";
    List<Node> nodes = new ArrayList<Node>();
    String[] insts = ClusterRegistry.list(prefix + "instances");
    if (insts.length > 0)
    {
      for (String pair : insts)
      {
        int colon = pair.indexOf(':');
        for (String sid : ClusterRegistry.list(prefix + "running"))
        {
          if (colon > 0 && sid.equalsIgnoreCase(pair.substring(colon + 1)))
          {
            nodes.add(new Node(pair.substring(0, colon)));
          }
        }
      }
    }
    else if (ClusterRegistry.ONLINE.equals(ClusterRegistry.get(prefix + "state")))
    {
      String[] names = ClusterRegistry.list(prefix + "nodes");
      for (String n : names.length > 0 ? names : ClusterRegistry.nodes())
      {
        nodes.add(new Node(n));
      }
    }
    return nodes;
  }
}
