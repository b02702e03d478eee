// Stand-in for the remote management server's SDK.
package oracle.sysman.assistants.emca.sdk;

/**
 * Identifies one instance of a database target: the node, host and machine it runs on and its SID.
 */
public class DatabaseKeyParam
{
  private String m_nodeName;
  private String m_hostName;
  private String m_machineName;
  private String m_databaseSid;

  DatabaseKeyParam()
  {
  }

  public void setNodeName(String nodeName)
  {
    m_nodeName = nodeName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public void setMachineName(String machineName)
  {
    m_machineName = machineName;
  }

  public void setDatabaseSid(String databaseSid)
  {
    m_databaseSid = databaseSid;
  }
}
