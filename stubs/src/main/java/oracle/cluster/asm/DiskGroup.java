// Stand-in for the clusterware API: a disk group resource, kept as "diskgroup.<name>.*" in the registry.
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class DiskGroup extends AsmEntity
{
  DiskGroup(String name)
  {
    super("diskgroup", name);
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public boolean isConfigured()
  {
    return ClusterRegistry.exists(m_type, m_name);
  }

  /** A mounted disk group is a running resource. */
  public boolean isRunning() throws SoftwareModuleException
  {
    return running();
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    stopEntity();
  }

  public void remove(boolean force) throws AlreadyRunningException, ASMException
  {
    removeEntity(force);
  }
}
