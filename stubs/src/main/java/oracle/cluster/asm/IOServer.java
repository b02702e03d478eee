// Stand-in for the clusterware API: the ASM IO server resource, kept as "ioserver.<name>.*" in the registry.
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class IOServer extends AsmEntity
{
  IOServer(String name)
  {
    super("ioserver", name);
  }

  public String getSPFile() throws ASMException
  {
    return attr("spfile");
  }

  public List<IOServerInstance> instances() throws AlreadyStoppedException, ASMException
  {
    if (!running())
    {
      throw new AlreadyStoppedException(m_name + " is not running");
    }
    List<IOServerInstance> list = new ArrayList<IOServerInstance>();
    for (String inst : ClusterRegistry.split(attr("instances")))
    {
      list.add(new IOServerInstance(this, inst));
    }
    return list;
  }
}
