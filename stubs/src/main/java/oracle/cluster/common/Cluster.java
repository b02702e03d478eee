// Stand-in for the clusterware API: facts about the cluster as a whole.
package oracle.cluster.common;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class Cluster
{
  Cluster()
  {
  }

  /** Whether the interconnect asks the databases for RDS over TCP init parameters (cluster.rdstcp=true). */
  public boolean isRdsTcpInitParamsNeeded() throws ClusterException
  {
    return Boolean.parseBoolean(ClusterRegistry.get("cluster.rdstcp"));
  }

  /** Whether the current user holds the clusterware admin role: the users listed in crs.admins, or all when unset. */
  public boolean hasCRSAdminRole() throws ClusterException
  {
    String[] admins = ClusterRegistry.list("crs.admins");
    return admins.length == 0 || java.util.Arrays.asList(admins).contains(System.getProperty("user.name"));
  }
}
