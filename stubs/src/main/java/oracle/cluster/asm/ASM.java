// Stand-in for the clusterware API: the ASM resource of the cluster, kept as "asm.<name>.*" in the registry.
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ASM extends AsmEntity
{
  ASM(String type, String name)
  {
    super(type, name);
  }

  public String getName()
  {
    return m_name;
  }

  /** The instances, "node:sid" each in the registry; none while ASM is down. */
  public List<ASMInstance> instances() throws AlreadyStoppedException, ASMException
  {
    if (!running())
    {
      throw new AlreadyStoppedException(m_name + " is not running");
    }
    return allInstances();
  }

  public List<ASMInstance> allInstances() throws ASMException
  {
    List<ASMInstance> list = new ArrayList<ASMInstance>();
    for (String inst : ClusterRegistry.split(attr("instances")))
    {
      list.add(new ASMInstance(this, inst));
    }
    return list;
  }

  public boolean isRunning() throws SoftwareModuleException
  {
    return running();
  }

  public boolean isRunning(Node node) throws SoftwareModuleException
  {
    if (!running())
    {
      return false;
    }
    List<ASMInstance> insts = allInstances();
    for (ASMInstance inst : insts)
    {
      if (node.equals(inst.node()) && inst.isRunning())
      {
        return true;
      }
    }
    return insts.isEmpty();
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    startEntity();
  }

  /** Every node is this machine: starting on some nodes starts the resource. */
  public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException,
    SoftwareModuleException
  {
    startEntity();
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    stopEntity();
  }

  /**
   * The nodes and the force flag are ignored here, so the whole resource goes offline; the
   * clusterware API instead stops ASM only on the listed nodes.
   */
  public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException,
    SoftwareModuleException
  {
    stopEntity();
  }

  public void stop(ArrayList<StopOptions> options, boolean force) throws AlreadyStoppedException,
    CompositeOperationException, SoftwareModuleException
  {
    stopEntity();
  }

  public void remove(boolean force) throws AlreadyRunningException, ASMException
  {
    removeEntity(force);
  }

  public String getPWFile() throws ASMException
  {
    return attr("pwfile");
  }

  public void setPWFile(String pwfile) throws ASMException
  {
    attr("pwfile", pwfile);
  }

  public String getSPFile() throws ASMException
  {
    return attr("spfile");
  }

  public void setListener(Listener listener) throws ASMException
  {
    attr("listener", listener.getUserAssignedName());
  }
}
