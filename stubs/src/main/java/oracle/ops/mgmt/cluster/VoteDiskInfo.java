// Stand-in for the clusterware API: a voting disk of the cluster.
package oracle.ops.mgmt.cluster;

public class VoteDiskInfo
{
  private final String m_path;

  VoteDiskInfo(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }
}
