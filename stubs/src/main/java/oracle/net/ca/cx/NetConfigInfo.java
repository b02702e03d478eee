// Stand-in for the net configuration assistant API: what a listener creation or migration is asked to do.
package oracle.net.ca.cx;

import java.util.Vector;

/** "typical" means the default listener LISTENER on port 1521; "custom" takes the name and port set. */
public class NetConfigInfo
{
  private String m_installType = "typical";
  private String m_lsnrName = "LISTENER";
  private int m_tcpPort = 1521;
  private String m_srcOracleHome;
  private Vector m_nodeNames = new Vector();
  private Object m_windowsServiceCredentials;

  public void setInstallType(String installType)
  {
    m_installType = installType;
  }

  private boolean isTypical()
  {
    return "typical".equalsIgnoreCase(m_installType);
  }

  public void setLsnrName(String name)
  {
    m_lsnrName = name;
  }

  public String getLsnrName()
  {
    return isTypical() ? "LISTENER" : m_lsnrName;
  }

  public void setTcpPort(int port)
  {
    m_tcpPort = port;
  }

  public int getTcpPort()
  {
    return isTypical() ? 1521 : m_tcpPort;
  }

  public void addNodeName(String node)
  {
    m_nodeNames.addElement(node);
  }

  public void setSrcOracleHome(String home)
  {
    m_srcOracleHome = home;
  }

  public String getSrcOracleHome()
  {
    return m_srcOracleHome;
  }

  /** The Windows service account; kept for a Windows service, which this replacement does not create. */
  public void setWindowsServiceCredentials(Object credentials)
  {
    m_windowsServiceCredentials = credentials;
  }
}
