// Stand-in for the clusterware API: a cluster database of version 10.1 or later, with its services.
package oracle.ops.mgmt.database;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ParallelServerHA extends ParallelServer
{
  public ParallelServerHA(String name)
  {
    super(name);
  }

  /** Takes the preferred and available instances off every service of the database. */
  public void removeServiceAttractors() throws ServiceException
  {
    for (String s : ClusterRegistry.list(key("services")))
    {
      new Service(s, this).setMembers(null, null);
    }
  }
}
