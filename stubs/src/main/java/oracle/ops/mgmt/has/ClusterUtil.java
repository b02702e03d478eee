// Stand-in for the clusterware API: the cluster's nodes and their roles ("node.<node>.role", HUB by default).
package oracle.ops.mgmt.has;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.CSSMode;
import oracle.cluster.common.NodeRole;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ClusterUtil
{
  public ClusterUtil() throws ClusterUtilException
  {
    if (!Cluster.isCluster())
    {
      throw new ClusterUtilException("No clusterware is configured on this machine");
    }
  }

  public String[] getNodeNames() throws ClusterUtilException
  {
    return ClusterRegistry.nodes();
  }

  public String getLocalNodeName() throws ClusterUtilException
  {
    try
    {
      return Cluster.getLocalNode();
    }
    catch (ClusterException e)
    {
      throw new ClusterUtilException(e.getMessage());
    }
  }

  /** The mode named by crs.cssmode; null when the registry names none. */
  public CSSMode getCSSMode() throws ClusterUtilException
  {
    String mode = ClusterRegistry.get("crs.cssmode");
    try
    {
      return mode == null ? null : CSSMode.valueOf(mode);
    }
    catch (IllegalArgumentException e)
    {
      throw new ClusterUtilException("Unknown cluster synchronization mode " + mode);
    }
  }

  public NodeRole getNodeConfiguredRole(String node) throws ClusterUtilException
  {
    String role = ClusterRegistry.get("node." + node + ".role", NodeRole.HUB.name());
    try
    {
      return NodeRole.valueOf(role.toUpperCase());
    }
    catch (IllegalArgumentException e)
    {
      throw new ClusterUtilException("Unknown role " + role + " of node " + node);
    }
  }

  /** Every node runs in the role it is configured with. */
  public NodeRole getNodeActiveRole() throws ClusterUtilException
  {
    return getNodeConfiguredRole(getLocalNodeName());
  }

  public String[] getHUBNodes() throws ClusterUtilException
  {
    return nodes(NodeRole.HUB);
  }

  public String[] getRIMNodes() throws ClusterUtilException
  {
    return nodes(NodeRole.RIM);
  }

  private String[] nodes(NodeRole role) throws ClusterUtilException
  {
    List<String> nodes = new ArrayList<String>();
    for (String n : getNodeNames())
    {
      if (getNodeConfiguredRole(n) == role)
      {
        nodes.add(n);
      }
    }
    return nodes.toArray(new String[0]);
  }
}
