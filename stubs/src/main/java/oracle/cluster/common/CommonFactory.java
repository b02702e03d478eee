// Stand-in for the clusterware API: hands out the Cluster object when clusterware is configured.
package oracle.cluster.common;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class CommonFactory
{
  private static CommonFactory s_instance;

  private CommonFactory()
  {
  }

  public static synchronized CommonFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CommonFactory();
    }
    return s_instance;
  }

  public Cluster getCluster() throws ClusterException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ClusterException("No clusterware is configured on this machine");
    }
    return new Cluster();
  }
}
