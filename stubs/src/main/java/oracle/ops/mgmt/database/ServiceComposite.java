// Stand-in for the clusterware API: the configuration of a database service as read.
package oracle.ops.mgmt.database;

public class ServiceComposite
{
  private final String m_name;
  private final String[] m_preferred;
  private final String[] m_available;
  private final String m_taf;

  ServiceComposite(String name, String[] preferred, String[] available, String taf)
  {
    m_name = name;
    m_preferred = preferred;
    m_available = available;
    m_taf = taf;
  }

  public String getName()
  {
    return m_name;
  }

  public String[] getPreferredInstances()
  {
    return m_preferred;
  }

  public String[] getAvailableInstances()
  {
    return m_available;
  }

  /** none, basic or preconnect. */
  public String getTAFPolicy()
  {
    return m_taf;
  }
}
