// Stand-in for the clusterware API: a failure of an operation on ASM or its disk groups.
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

public class ASMException extends SoftwareModuleException
{
  public ASMException(String msg)
  {
    super(msg);
  }

  public ASMException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
