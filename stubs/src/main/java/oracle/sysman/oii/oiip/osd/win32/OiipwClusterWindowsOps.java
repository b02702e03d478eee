// Stand-in for the installer's Windows cluster service calls: no Windows node can be reached from here.
package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

public class OiipwClusterWindowsOps
{
  public static boolean checkServiceRunningOnNode(String serviceName, String nodeName) throws OiipgRemoteOpsException
  {
    throw unavailable(serviceName, nodeName);
  }

  public static void stopServiceOnNode(String serviceName, String nodeName) throws OiipgRemoteOpsException
  {
    throw unavailable(serviceName, nodeName);
  }

  public static void deleteServiceOnNode(String serviceName, String nodeName) throws OiipgRemoteOpsException
  {
    throw unavailable(serviceName, nodeName);
  }

  private static OiipgRemoteOpsException unavailable(String serviceName, String nodeName)
  {
    return new OiipgRemoteOpsException("Windows service " + serviceName + " on node " + nodeName
      + " cannot be reached from this machine");
  }
}
