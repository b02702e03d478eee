// Stand-in for the clusterware API: facts of the installed clusterware, read from ClusterRegistry (crs.*, nodes).
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.Hashtable;

/** Besides crs.home, crs.version and crs.state it reads crs.localonly (true: the synchronization
 *  service serves this machine only), crs.ocr (the OCR disk groups) and crs.votedisks (paths). */
public class ClusterInfo
{
  public ClusterInfo(String crsHome) throws ClusterInfoException
  {
    this(crsHome, new Version());
  }

  public ClusterInfo(String crsHome, Version version) throws ClusterInfoException
  {
    assertConfigured();
    if (crsHome == null || !new File(crsHome).isDirectory())
    {
      throw new NoSuchCRSHomeException("Clusterware home " + crsHome + " does not exist");
    }
  }

  public String[] getNodeNames() throws ClusterInfoException
  {
    return ClusterRegistry.nodes();
  }

  public String getLocalNodeName() throws ClusterInfoException
  {
    try
    {
      return Cluster.getLocalNode();
    }
    catch (ClusterException e)
    {
      throw new ClusterInfoException(e.getMessage());
    }
  }

  /** Node name to node number (as text), numbered from 1 in the order of the nodes. */
  public Hashtable getClusterNodeMap() throws ClusterInfoException
  {
    Hashtable map = new Hashtable();
    String[] nodes = getNodeNames();
    for (int i = 0; i < nodes.length; i++)
    {
      map.put(nodes[i], String.valueOf(i + 1));
    }
    return map;
  }

  public String getHostName(String node) throws ClusterInfoException
  {
    try
    {
      return Cluster.getHostName(node);
    }
    catch (ClusterException e)
    {
      throw new ClusterInfoException(e.getMessage());
    }
  }

  public String getCRSActiveVersionString() throws ClusterInfoException
  {
    return getCRSSoftwareVersionString();
  }

  public String getCRSSoftwareVersionString() throws ClusterInfoException
  {
    String version = ClusterRegistry.get("crs.version");
    if (version == null)
    {
      throw new ClusterInfoException("The clusterware version is not known");
    }
    return version;
  }

  public boolean isLocalOnly(String node) throws ClusterInfoException
  {
    return Boolean.parseBoolean(ClusterRegistry.get("crs.localonly"));
  }

  public VoteDiskInfo[] getVoteDiskLocations() throws ClusterInfoException
  {
    String[] paths = ClusterRegistry.list("crs.votedisks");
    VoteDiskInfo[] disks = new VoteDiskInfo[paths.length];
    for (int i = 0; i < paths.length; i++)
    {
      disks[i] = new VoteDiskInfo(paths[i]);
    }
    return disks;
  }

  public static OCRInfo getOCRLocations(Version version) throws ClusterInfoException
  {
    assertConfigured();
    return new OCRInfo(ClusterRegistry.list("crs.ocr"));
  }

  /** Not configured when the machine has no clusterware. */
  public static CSSConfigInfo getCSSConfig(Version version) throws ClusterInfoException
  {
    return new CSSConfigInfo(ClusterRegistry.isConfigured(), Boolean.parseBoolean(ClusterRegistry.get("crs.localonly")));
  }

  public static String getLocalCSSHome(Version version) throws ClusterInfoException
  {
    assertConfigured();
    String home = ClusterRegistry.get("crs.home");
    if (home == null)
    {
      throw new NoSuchCRSHomeException("No clusterware home is configured");
    }
    return home;
  }

  /** True while the clusterware runs (crs.state is not OFFLINE). */
  public static boolean checkCSSStatus(String home, Version version) throws ClusterInfoException
  {
    assertConfigured();
    return !ClusterRegistry.OFFLINE.equals(ClusterRegistry.get("crs.state"));
  }

  private static void assertConfigured() throws ClusterInfoException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ClusterInfoException("No clusterware is configured on this machine");
    }
  }
}
