// Stand-in for the clusterware API: a server pool (a ServerGroup that is a pool), with its category.
package oracle.cluster.server;

public class ServerPool extends ServerGroup
{
  ServerPool(String name)
  {
    super(name);
  }

  public String getName()
  {
    return m_name;
  }

  /** Null when the pool names no category. */
  public ServerCategory serverCategory() throws ServerGroupException
  {
    String category = serverCategoryStr();
    return category == null ? null : new ServerCategory(category);
  }

  public String serverCategoryStr() throws ServerGroupException
  {
    return attr("category");
  }
}
