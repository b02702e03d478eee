// Stand-in for the clusterware API: the resource to enable is already enabled.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyEnabledException extends ManageableEntityException
{
  public AlreadyEnabledException(String msg)
  {
    super(msg);
  }

  public AlreadyEnabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
