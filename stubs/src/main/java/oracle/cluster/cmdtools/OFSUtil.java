// Stand-in for the clusterware API: runs acfsutil of the ACFS tools folder.
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class OFSUtil
{
  private final String m_toolDir;

  public OFSUtil(String acfsUtilPath)
  {
    m_toolDir = acfsUtilPath;
  }

  /** The mount point of the ACFS that holds the path. */
  public String getMountpoint(String path) throws CmdToolUtilException
  {
    StringBuilder out = new StringBuilder();
    String[] cmd = { m_toolDir + File.separator + "acfsutil", "info", "fs", "-o", "mountpoint", path };
    if (ClusterRegistry.run(cmd, null, out) != 0)
    {
      throw new CmdToolUtilException("acfsutil info fs " + path + " failed: " + out);
    }
    return out.toString().trim();
  }
}
