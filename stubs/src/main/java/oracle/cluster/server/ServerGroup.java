// Stand-in for the clusterware API: a server pool or server group, kept as serverpool.<name>.<attr> in the registry.
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * Attributes: nodes (the servers it holds), min, max (-1 unbounded), importance, category,
 * group=true for a server group (one that is not a pool), parents. The pool "Free" holds the
 * nodes no other pool holds.
 */
public class ServerGroup
{
  final String m_name;

  public ServerGroup(String name)
  {
    m_name = name;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get("serverpool." + m_name + "." + attr);
  }

  boolean isFree()
  {
    return ServerFactory.FREE.equalsIgnoreCase(m_name);
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public boolean isServerPool()
  {
    return !"true".equals(attr("group"));
  }

  public int getMaxSize()
  {
    return isFree() ? -1 : Integer.parseInt(ClusterRegistry.get("serverpool." + m_name + ".max", "-1"));
  }

  public List<Server> servers() throws ServerGroupException
  {
    if (!isFree() && !ClusterRegistry.exists("serverpool", m_name))
    {
      throw new ServerGroupException("Server pool " + m_name + " does not exist");
    }
    List<Server> servers = new ArrayList<Server>();
    for (String n : isFree() ? ServerFactory.freeNodes() : ClusterRegistry.list("serverpool." + m_name + ".nodes"))
    {
      servers.add(new Server(n));
    }
    return servers;
  }

  public List<Server> configuredServers() throws ServerGroupException
  {
    return servers();
  }

  public List<ServerGroup> parents()
  {
    List<ServerGroup> parents = new ArrayList<ServerGroup>();
    for (String p : ClusterRegistry.list("serverpool." + m_name + ".parents"))
    {
      parents.add(new ServerGroup(p));
    }
    return parents;
  }

  public List<ServerGroup> children()
  {
    List<ServerGroup> children = new ArrayList<ServerGroup>();
    for (String c : ClusterRegistry.names("serverpool"))
    {
      if (new ServerGroup(c).parents().contains(this))
      {
        children.add(new ServerGroup(c));
      }
    }
    return children;
  }

  /** Removes the group, unless a database uses it; its servers go back to Free. */
  public void remove() throws ServerException, NotExistsException, CompositeOperationException
  {
    if (!ClusterRegistry.exists("serverpool", m_name))
    {
      throw new NotExistsException("Server pool " + m_name + " does not exist");
    }
    for (String db : ClusterRegistry.names("database"))
    {
      for (String sg : ClusterRegistry.list("database." + db + ".serverpools"))
      {
        if (sg.equalsIgnoreCase(m_name))
        {
          throw new ServerException("Server pool " + m_name + " is used by database " + db);
        }
      }
    }
    ClusterRegistry.remove("serverpool." + m_name);
  }

  public boolean equals(Object o)
  {
    return o instanceof ServerGroup && ((ServerGroup) o).m_name.equalsIgnoreCase(m_name);
  }

  public int hashCode()
  {
    return m_name.toLowerCase().hashCode();
  }
}
