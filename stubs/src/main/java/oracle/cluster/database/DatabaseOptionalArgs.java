// Stand-in for the clusterware API: the optional attributes given when a database resource is added or modified.
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;

public class DatabaseOptionalArgs
{
  private String m_dbName;
  private String m_instName;
  private String m_domain;
  private String m_pwFile;
  private String m_spFile;
  private List<DiskGroup> m_diskGroups;
  private List<String> m_acfsPaths;
  private List<AsmClusterFileSystem> m_acfs;

  public String getDBName()
  {
    return m_dbName;
  }

  public void setDBName(String dbName)
  {
    m_dbName = dbName;
  }

  public String getInstanceName()
  {
    return m_instName;
  }

  public void setInstanceName(String instName)
  {
    m_instName = instName;
  }

  public String getDBDomain()
  {
    return m_domain;
  }

  public void setDBDomain(String domain)
  {
    m_domain = domain;
  }

  public String getPWFile()
  {
    return m_pwFile;
  }

  public void setPWFile(String pwFile)
  {
    m_pwFile = pwFile;
  }

  public String getSPFile()
  {
    return m_spFile;
  }

  public void setSPFile(String spFile)
  {
    m_spFile = spFile;
  }

  public List<DiskGroup> getDiskGroupList()
  {
    return m_diskGroups;
  }

  public void setDiskGroupList(List<DiskGroup> diskGroups)
  {
    m_diskGroups = diskGroups;
  }

  public List<String> getACFSPaths()
  {
    return m_acfsPaths;
  }

  public void setACFSPaths(List<String> paths)
  {
    m_acfsPaths = paths;
  }

  public void setACFS(List<AsmClusterFileSystem> acfs)
  {
    m_acfs = acfs;
  }

  List<AsmClusterFileSystem> getACFS()
  {
    return m_acfs;
  }
}
