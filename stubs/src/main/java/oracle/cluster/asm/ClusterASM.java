// Stand-in for the clusterware API: the ASM resource of a Flex ASM cluster (registry mode "flex").
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;

public class ClusterASM extends ASM
{
  ClusterASM(String name)
  {
    super("asm", name);
  }

  /** Flex ASM serves its clients from instances that need not run on their node. */
  public ASMPresence getPresence() throws ASMException
  {
    return ASMPresence.REMOTE;
  }

  public void enable() throws AlreadyEnabledException, SoftwareModuleException
  {
    if (!"false".equals(attr("enabled")))
    {
      throw new AlreadyEnabledException(m_name + " is already enabled");
    }
    attr("enabled", null);
  }

  public void disable() throws AlreadyDisabledException, SoftwareModuleException
  {
    if ("false".equals(attr("enabled")))
    {
      throw new AlreadyDisabledException(m_name + " is already disabled");
    }
    attr("enabled", "false");
  }
}
