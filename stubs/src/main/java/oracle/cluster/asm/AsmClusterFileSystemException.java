// Stand-in for the clusterware API: a failure of an operation on an ASM cluster file system.
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

public class AsmClusterFileSystemException extends SoftwareModuleException
{
  public AsmClusterFileSystemException(String msg)
  {
    super(msg);
  }
}
