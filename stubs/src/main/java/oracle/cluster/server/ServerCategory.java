// Stand-in for the clusterware API: the category of a server pool (serverpool.<name>.category).
package oracle.cluster.server;

import oracle.cluster.common.NodeRole;

public class ServerCategory
{
  private final String m_name;

  ServerCategory(String name)
  {
    m_name = name;
  }

  /** The node role the category asks for: HUB, RIM (also named LEAF), AUTO, else NONE. */
  public NodeRole activeCSSRole() throws ServerCategoryException
  {
    if (m_name.equalsIgnoreCase("LEAF"))
    {
      return NodeRole.RIM;
    }
    for (NodeRole role : NodeRole.values())
    {
      if (role.name().equalsIgnoreCase(m_name))
      {
        return role;
      }
    }
    return NodeRole.NONE;
  }
}
