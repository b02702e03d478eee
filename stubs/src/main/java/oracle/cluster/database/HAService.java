// Stand-in for the clusterware API: the placement view of a service (preferred and available instances).
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.trace.Trace;

public class HAService extends Service
{
  HAService(String db, String name)
  {
    super(db, name);
  }

  public List<DatabaseInstance> getPreferredInstances() throws ServiceException
  {
    check();
    return instances("preferred");
  }

  public List<DatabaseInstance> getAvailableInstances() throws ServiceException
  {
    check();
    return instances("available");
  }

  /** Moves the service off the given node: it then runs on another preferred or available instance. */
  public void relocate(Node from) throws ServiceException
  {
    check();
    List<DatabaseInstance> others = new ArrayList<DatabaseInstance>();
    for (DatabaseInstance inst : getProviderInstances())
    {
      if (!new Node(inst.m_node).equals(from))
      {
        others.add(inst);
      }
    }
    if (others.isEmpty())
    {
      throw new ServiceException("Service " + m_name + " has no instance to relocate to from " + from);
    }
    // This stub only logs the target and changes no registry attribute, unlike the clusterware,
    // which actually moves the service.
    Trace.out("Service " + m_name + " relocated to instance " + others.get(0));
  }

  /** Replaces the preferred and available instances (null entries are skipped) and the TAF policy. */
  public void modify(List<DatabaseInstance> preferred, List<DatabaseInstance> available, ServiceTAF taf,
                     boolean force) throws ServiceException
  {
    check();
    setAttr("preferred", sids(preferred));
    setAttr("available", sids(available));
    setAttr("taf", taf.name());
  }

  private static String sids(List<DatabaseInstance> insts)
  {
    List<String> sids = new ArrayList<String>();
    for (DatabaseInstance inst : insts)
    {
      if (inst != null)
      {
        sids.add(inst.m_sid);
      }
    }
    return sids.isEmpty() ? null : ClusterRegistry.join(sids.toArray(new String[0]));
  }
}
