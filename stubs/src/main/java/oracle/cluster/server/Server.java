// Stand-in for the clusterware API: a node seen as a server that server pools hold.
package oracle.cluster.server;

public class Server
{
  final String m_name;

  public Server(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }
}
