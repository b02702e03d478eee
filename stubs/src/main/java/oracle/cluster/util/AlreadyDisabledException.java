// Stand-in for the clusterware API: the resource to disable is already disabled.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyDisabledException extends ManageableEntityException
{
  public AlreadyDisabledException(String msg)
  {
    super(msg);
  }

  public AlreadyDisabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
