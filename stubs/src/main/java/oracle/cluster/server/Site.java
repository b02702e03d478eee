// Stand-in for the clusterware API: a site of an extended cluster (the registry's sites list).
package oracle.cluster.server;

public class Site
{
  private final String m_name;

  Site(String name)
  {
    m_name = name;
  }

  public String getSiteName()
  {
    return m_name;
  }
}
