// Stand-in for the clusterware API: an ASM volume resource, kept as "volume.<device>.*" in the registry.
package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

public class Volume extends AsmEntity
{
  Volume(String device)
  {
    super("volume", device);
  }

  public String getVolumeDevice()
  {
    return m_name;
  }

  /** Every node is this machine: starting on some nodes starts the resource. */
  public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, VolumeException
  {
    startEntity();
  }

  public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException,
    VolumeException
  {
    stopEntity();
  }
}
