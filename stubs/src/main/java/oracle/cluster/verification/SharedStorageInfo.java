// Stand-in for the clusterware API: one shared storage location found by a verification.
package oracle.cluster.verification;

public class SharedStorageInfo
{
  private final String m_path;
  private final StorageType m_type;

  SharedStorageInfo(String path, StorageType type)
  {
    m_path = path;
    m_type = type;
  }

  public String getStoragePath()
  {
    return m_path;
  }

  public StorageType getStorageType()
  {
    return m_type;
  }
}
