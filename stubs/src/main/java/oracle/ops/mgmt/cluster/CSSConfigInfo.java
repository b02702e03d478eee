// Stand-in for the clusterware API: whether the cluster synchronization service is configured, and for this machine only.
package oracle.ops.mgmt.cluster;

public class CSSConfigInfo
{
  private final boolean m_configured;
  private final boolean m_local;

  CSSConfigInfo(boolean configured, boolean local)
  {
    m_configured = configured;
    m_local = local;
  }

  public boolean isConfigured()
  {
    return m_configured;
  }

  public boolean isLocalConfig()
  {
    return m_local;
  }
}
