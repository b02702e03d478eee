// Stand-in for the clusterware API: cluster aliases, names of the cluster that several nodes answer to.
package oracle.ops.mgmt.has;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;

/** Supported when the registry names the cluster's alias domain (crs.clusteralias); the nodes
 *  of an alias are kept as "clusteralias.<alias>.nodes". */
public class ClusterAlias
{
  public ClusterAlias() throws ClusterAliasException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ClusterAliasException("No clusterware is configured on this machine");
    }
  }

  public boolean isSupported() throws ClusterAliasException
  {
    return ClusterRegistry.get("crs.clusteralias") != null;
  }

  public String getClusterName() throws UtilException
  {
    String name = ClusterRegistry.get("crs.clusteralias");
    if (name == null)
    {
      throw new UtilException("Cluster alias is not supported on this cluster");
    }
    return name;
  }

  public void addNode(String alias, String[] nodes) throws NodeNotFoundException, ClusterAliasNotFoundException
  {
    List<String> members = members(alias, nodes);
    for (String n : nodes)
    {
      if (!members.contains(n))
      {
        members.add(n);
      }
    }
    ClusterRegistry.set("clusteralias." + alias + ".nodes", ClusterRegistry.join(members.toArray(new String[0])));
  }

  public void removeNode(String alias, String[] nodes) throws NodeNotFoundException, ClusterAliasNotFoundException
  {
    if (!ClusterRegistry.exists("clusteralias", alias))
    {
      throw new ClusterAliasNotFoundException("Cluster alias " + alias + " is not defined");
    }
    List<String> members = members(alias, nodes);
    members.removeAll(Arrays.asList(nodes));
    ClusterRegistry.set("clusteralias." + alias + ".nodes",
                        members.isEmpty() ? null : ClusterRegistry.join(members.toArray(new String[0])));
  }

  private static List<String> members(String alias, String[] nodes)
    throws NodeNotFoundException, ClusterAliasNotFoundException
  {
    if (ClusterRegistry.get("crs.clusteralias") == null)
    {
      throw new ClusterAliasNotFoundException("Cluster alias " + alias + " is not supported");
    }
    List<String> cluster = Arrays.asList(ClusterRegistry.nodes());
    for (String n : nodes)
    {
      if (!cluster.contains(n))
      {
        throw new NodeNotFoundException("Node " + n + " is not a node of the cluster");
      }
    }
    return new ArrayList<String>(Arrays.asList(ClusterRegistry.list("clusteralias." + alias + ".nodes")));
  }

  /** Nothing is held open. */
  public void destroy() throws ClusterAliasException
  {
  }
}
