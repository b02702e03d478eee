// Stand-in for the clusterware API: the registry entry ("type.name.attr") behind each ASM-side resource.
package oracle.cluster.asm;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/** Attributes: state, and for resources with instances instances=node:sid,... and running=sid,... */
abstract class AsmEntity
{
  final String m_type;
  final String m_name;

  AsmEntity(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get(m_type + "." + m_name + "." + attr);
  }

  void attr(String attr, String value)
  {
    ClusterRegistry.set(m_type + "." + m_name + "." + attr, value);
  }

  boolean running()
  {
    return ClusterRegistry.ONLINE.equals(attr("state"));
  }

  void startEntity() throws AlreadyRunningException
  {
    if (running())
    {
      throw new AlreadyRunningException(m_name + " is already running");
    }
    StringBuilder sids = new StringBuilder();
    for (String inst : ClusterRegistry.split(attr("instances")))
    {
      sids.append(sids.length() > 0 ? "," : "").append(inst.substring(inst.indexOf(':') + 1));
    }
    attr("running", sids.length() > 0 ? sids.toString() : null);
    attr("state", ClusterRegistry.ONLINE);
  }

  void stopEntity() throws AlreadyStoppedException
  {
    if (!running())
    {
      throw new AlreadyStoppedException(m_name + " is already stopped");
    }
    attr("running", null);
    attr("state", ClusterRegistry.OFFLINE);
  }

  /** Unregisters the resource; a running one only when forced. */
  void removeEntity(boolean force) throws AlreadyRunningException
  {
    if (running() && !force)
    {
      throw new AlreadyRunningException(m_name + " is running");
    }
    ClusterRegistry.remove(m_type + "." + m_name);
  }

  public CRSResource crsResource()
  {
    return new CRSResource(m_type, m_name);
  }
}
