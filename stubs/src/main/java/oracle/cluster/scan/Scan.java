// Stand-in for the clusterware API: the single client access name of a network, with its listener port.
package oracle.cluster.scan;

public class Scan
{
  private final String m_name;
  private final int m_port;

  Scan(String name, int port)
  {
    m_name = name;
    m_port = port;
  }

  public String getScanName()
  {
    return m_name;
  }

  public int getPort()
  {
    return m_port;
  }
}
