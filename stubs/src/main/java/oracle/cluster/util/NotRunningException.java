// Stand-in for the clusterware API: the resource is not running.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class NotRunningException extends ManageableEntityException
{
  public NotRunningException(String msg)
  {
    super(msg);
  }

  public NotRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
