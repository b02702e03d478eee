package oracle.sysman.assistants.util.deconfig;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

/**
 * The cluster configuration of one database as DeconfigUtil found it: either the
 * ClusterDatabaseUtils loaded for a pre-11.2 configuration (null when none could be loaded), or,
 * for a database registered as an HA resource, the HADatabaseUtils for it; plus the configuration
 * version read ("11.2", "11.1", "10.2", "10.1", "9.2" or "" when none).
 */
public class DeconfigClusterDatabaseUtils
{
  private ClusterDatabaseUtils m_cdbUtils;

  private HADatabaseUtils      m_hadbUtils;

  private String               m_ver;

  public DeconfigClusterDatabaseUtils(ClusterDatabaseUtils cdbUtils, String ver)
  {
    m_cdbUtils = cdbUtils;
    m_ver = ver;
  }

  /** For a database held in the HA configuration; getHADatabaseUtils is null if it can't be had. */
  public DeconfigClusterDatabaseUtils(String dbName, String ver)
  {
    m_ver = ver;
    try
    {
      m_hadbUtils = new HADatabaseUtils(dbName);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("Error instantiating HADatabaseUtils for " + dbName);
      Trace.out(e);
    }
  }

  public ClusterDatabaseUtils getClusterDatabaseUtils()
  {
    return m_cdbUtils;
  }

  public HADatabaseUtils getHADatabaseUtils()
  {
    return m_hadbUtils;
  }

  public String getVer()
  {
    return m_ver;
  }
}
