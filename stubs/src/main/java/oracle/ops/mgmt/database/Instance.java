// Stand-in for the clusterware API: an instance of a cluster database and its node.
package oracle.ops.mgmt.database;

public class Instance
{
  private final String m_name;
  private final String m_node;

  Instance(String name, String node)
  {
    m_name = name;
    m_node = node;
  }

  public String getName()
  {
    return m_name;
  }

  public String getNode()
  {
    return m_node;
  }
}
