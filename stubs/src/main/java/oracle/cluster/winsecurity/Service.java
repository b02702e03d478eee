// Stand-in for the clusterware API: a Windows service, whose virtual account is "NT SERVICE\<service>".
package oracle.cluster.winsecurity;

public class Service
{
  private final String m_name;

  Service(String name)
  {
    m_name = name;
  }

  public String getSidName()
  {
    return "NT SERVICE\\" + m_name;
  }
}
