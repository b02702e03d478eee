// Stand-in for the clusterware API: a failure of an operation on an ASM volume.
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

public class VolumeException extends SoftwareModuleException
{
  public VolumeException(String msg)
  {
    super(msg);
  }
}
