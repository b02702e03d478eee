// Stand-in for the clusterware API: how to reach an ASM service from this node.
package oracle.cluster.asm;

import java.util.HashMap;

public class ConnectionInfo
{
  private final String m_connectString;

  ConnectionInfo(String connectString)
  {
    m_connectString = connectString;
  }

  public String getConnectString()
  {
    return m_connectString;
  }

  /** User name to password from the cluster's credential store; the stand-in keeps none. */
  public HashMap<String, String> getCredentials()
  {
    return new HashMap<String, String>();
  }
}
