// Stand-in for the clusterware API: nodes, servers, server pools and sites of the cluster, from the registry.
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.nodeapps.NodeException;

public class ServerFactory
{
  public enum BuiltinServerCategory
  {
    RIM
  }

  static final String FREE = "Free";

  private static ServerFactory s_instance;

  private ServerFactory()
  {
  }

  public static synchronized ServerFactory getInstance() throws ServerException
  {
    if (s_instance == null)
    {
      s_instance = new ServerFactory();
    }
    return s_instance;
  }

  /** The nodes that no server pool holds. */
  static String[] freeNodes()
  {
    List<String> free = new ArrayList<String>(Arrays.asList(ClusterRegistry.nodes()));
    for (String sp : ClusterRegistry.names("serverpool"))
    {
      for (String n : ClusterRegistry.list("serverpool." + sp + ".nodes"))
      {
        free.removeIf(f -> f.equalsIgnoreCase(n));
      }
    }
    return free.toArray(new String[0]);
  }

  public Node getNode(String name) throws NodeException
  {
    for (String n : ClusterRegistry.nodes())
    {
      if (n.equalsIgnoreCase(name))
      {
        return new Node(n);
      }
    }
    throw new NodeException("Node " + name + " is not a node of the cluster");
  }

  public Server getServer(Node node) throws ServerException
  {
    return new Server(node.m_name);
  }

  public ServerGroup getServerGroup(String name) throws NotExistsException, ServerException
  {
    if (ClusterRegistry.exists("serverpool", name))
    {
      return "true".equals(ClusterRegistry.get("serverpool." + name + ".group")) ? new ServerGroup(name)
        : new ServerPool(name);
    }
    if (FREE.equalsIgnoreCase(name) && ClusterRegistry.isConfigured())
    {
      return new ServerPool(FREE);
    }
    throw new NotExistsException("Server pool " + name + " does not exist");
  }

  public ServerPool getServerPool(String name) throws NotExistsException, ServerGroupException
  {
    ServerGroup sg;
    try
    {
      sg = getServerGroup(name);
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(e.getMessage(), e);
    }
    if (sg instanceof ServerPool)
    {
      return (ServerPool) sg;
    }
    throw new ServerGroupException(name + " is a server group, not a server pool");
  }

  /** Every group and pool, Free included. */
  public List<ServerGroup> getServerGroups() throws ServerGroupException
  {
    List<ServerGroup> groups = new ArrayList<ServerGroup>();
    if (ClusterRegistry.isConfigured())
    {
      groups.add(new ServerPool(FREE));
    }
    for (String sp : ClusterRegistry.names("serverpool"))
    {
      groups.add("true".equals(ClusterRegistry.get("serverpool." + sp + ".group")) ? new ServerGroup(sp)
        : new ServerPool(sp));
    }
    return groups;
  }

  public List<ServerPool> getServerPools() throws ServerGroupException
  {
    List<ServerPool> pools = new ArrayList<ServerPool>();
    for (ServerGroup sg : getServerGroups())
    {
      if (sg instanceof ServerPool)
      {
        pools.add((ServerPool) sg);
      }
    }
    return pools;
  }

  public ServerPool createServerPool(boolean force, String name, int min, int max, Server[] servers)
    throws ServerException, AlreadyExistsException
  {
    return (ServerPool) create(force, name, min, max, 0, null, null, servers, false);
  }

  public ServerPool createServerPool(boolean force, String name, int min, int max, int importance, String category)
    throws ServerException, AlreadyExistsException
  {
    return (ServerPool) create(force, name, min, max, importance, category, null, null, false);
  }

  public ServerGroup createServerGroup(String name, int min, int max, int importance, String exclusiveGroups,
                                       List parents, Server[] servers) throws ServerException, AlreadyExistsException
  {
    return create(false, name, min, max, importance, null, parents, servers, true);
  }

  public ServerGroup createServerGroup(boolean force, String name, int min, int max, int importance,
                                       String exclusiveGroups, List parents, Server[] servers)
    throws ServerException, AlreadyExistsException
  {
    return create(force, name, min, max, importance, null, parents, servers, true);
  }

  /** Fails with CRS-2736 lines naming the servers the new pool would take from other pools. */
  public void evaluateServerPoolCreation(String name, int min, int max, int importance, Server[] servers)
    throws ServerGroupException
  {
    report(name, servers != null && servers.length > 0 ? taken(servers)
      : takenForSize(min - freeNodes().length));
  }

  public void evaluateServerGroupCreation(String name, Server[] servers) throws ServerGroupException
  {
    report(name, taken(servers));
  }

  public List<Site> getConfiguredSites() throws SiteException
  {
    List<Site> sites = new ArrayList<Site>();
    for (String s : ClusterRegistry.list("sites"))
    {
      sites.add(new Site(s));
    }
    return sites;
  }

  /** The pool that holds a node, or null; server groups share their servers, so they hold none. */
  private static String poolOf(String node)
  {
    for (String sp : ClusterRegistry.names("serverpool"))
    {
      for (String n : "true".equals(ClusterRegistry.get("serverpool." + sp + ".group")) ? new String[0]
        : ClusterRegistry.list("serverpool." + sp + ".nodes"))
      {
        if (n.equalsIgnoreCase(node))
        {
          return sp;
        }
      }
    }
    return null;
  }

  /** Server to the pool it would be taken from. */
  private static Map<String, String> taken(Server[] servers)
  {
    Map<String, String> taken = new LinkedHashMap<String, String>();
    for (Server s : servers)
    {
      if (poolOf(s.m_name) != null)
      {
        taken.put(s.m_name, poolOf(s.m_name));
      }
    }
    return taken;
  }

  /** The servers of the least important pools that a pool needing that many more would take. */
  private static Map<String, String> takenForSize(int needed)
  {
    Map<String, String> taken = new LinkedHashMap<String, String>();
    List<String> pools = new ArrayList<String>(Arrays.asList(ClusterRegistry.names("serverpool")));
    pools.sort((a, b) -> Integer.compare(importance(a), importance(b)));
    for (String sp : pools)
    {
      for (String n : ClusterRegistry.list("serverpool." + sp + ".nodes"))
      {
        if (taken.size() < needed)
        {
          taken.put(n, sp);
        }
      }
    }
    return taken;
  }

  private static int importance(String pool)
  {
    return Integer.parseInt(ClusterRegistry.get("serverpool." + pool + ".importance", "0"));
  }

  private static void report(String name, Map<String, String> taken) throws ServerGroupException
  {
    if (!taken.isEmpty())
    {
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, String> e : taken.entrySet())
      {
        sb.append("CRS-2736: Server '" + e.getKey() + "' would move from server pool '" + e.getValue()
          + "' to server pool '" + name + "'.\n");
      }
      throw new ServerGroupException(sb.toString());
    }
  }

  /**
   * Registers a pool or group. Given servers are moved to it (out of other pools only with force);
   * otherwise it takes free nodes up to its maximum.
   */
  private ServerGroup create(boolean force, String name, int min, int max, int importance, String category,
                             List parents, Server[] servers, boolean group) throws ServerException,
                                                                                   AlreadyExistsException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ServerException("No clusterware is configured to add server pool " + name);
    }
    if (ClusterRegistry.exists("serverpool", name) || FREE.equalsIgnoreCase(name))
    {
      throw new AlreadyExistsException("Server pool " + name + " already exists");
    }
    List<String> nodes = new ArrayList<String>();
    if (servers != null && servers.length > 0)
    {
      Map<String, String> taken = taken(servers);
      // A group's servers stay in its parents.
      taken.values().removeIf(sp -> group && parents != null && parents.stream().anyMatch(p -> p != null
        && ((ServerGroup) p).m_name.equals(sp)));
      if (!taken.isEmpty() && !force)
      {
        throw new ServerException("Servers " + taken.keySet() + " belong to other server pools " + taken.values());
      }
      for (Map.Entry<String, String> e : taken.entrySet())
      {
        List<String> rest = new ArrayList<String>(Arrays.asList(ClusterRegistry.list("serverpool." + e.getValue()
          + ".nodes")));
        rest.removeIf(n -> n.equalsIgnoreCase(e.getKey()));
        ClusterRegistry.set("serverpool." + e.getValue() + ".nodes", ClusterRegistry.join(rest.toArray(new String[0])));
      }
      for (Server s : servers)
      {
        nodes.add(s.m_name);
      }
    }
    else
    {
      for (String n : freeNodes())
      {
        if (max < 0 || nodes.size() < max)
        {
          nodes.add(n);
        }
      }
    }
    List<String> parentNames = new ArrayList<String>();
    for (Object p : parents == null ? new ArrayList() : parents)
    {
      if (p != null)
      {
        parentNames.add(((ServerGroup) p).m_name);
      }
    }
    String prefix = "serverpool." + name + ".";
    ClusterRegistry.set(prefix + "nodes", ClusterRegistry.join(nodes.toArray(new String[0])));
    ClusterRegistry.set(prefix + "min", String.valueOf(min));
    ClusterRegistry.set(prefix + "max", String.valueOf(max));
    ClusterRegistry.set(prefix + "importance", String.valueOf(importance));
    ClusterRegistry.set(prefix + "category", category);
    ClusterRegistry.set(prefix + "group", group ? "true" : null);
    ClusterRegistry.set(prefix + "parents", parentNames.isEmpty() ? null
      : ClusterRegistry.join(parentNames.toArray(new String[0])));
    return group ? new ServerGroup(name) : new ServerPool(name);
  }
}
