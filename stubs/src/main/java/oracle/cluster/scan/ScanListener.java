// Stand-in for the clusterware API: a SCAN listener; running ones are listed in scan.<scan>.running.
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ScanListener
{
  private final String m_scan;
  private final String m_name;

  ScanListener(String scan, String name)
  {
    m_scan = scan;
    m_name = name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public boolean isRunning()
  {
    return Arrays.asList(ClusterRegistry.list("scan." + m_scan + ".running")).contains(m_name);
  }

  public void start() throws SoftwareModuleException, AlreadyRunningException
  {
    if (!ClusterRegistry.exists("scan", m_scan))
    {
      throw new SoftwareModuleException("SCAN " + m_scan + " is not registered");
    }
    if (isRunning())
    {
      throw new AlreadyRunningException("SCAN listener " + m_name + " is already running");
    }
    List<String> running = new ArrayList<String>(Arrays.asList(ClusterRegistry.list("scan." + m_scan + ".running")));
    running.add(m_name);
    ClusterRegistry.set("scan." + m_scan + ".running", ClusterRegistry.join(running.toArray(new String[0])));
  }
}
