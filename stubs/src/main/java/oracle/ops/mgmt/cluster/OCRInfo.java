// Stand-in for the clusterware API: where the cluster registry (OCR) is stored.
package oracle.ops.mgmt.cluster;

public class OCRInfo
{
  private final String[] m_diskGroups;

  OCRInfo(String[] diskGroups)
  {
    m_diskGroups = diskGroups;
  }

  public String[] getOCRDiskGroups()
  {
    return m_diskGroups;
  }
}
