// Stand-in for the clusterware API: the resource to start is already running.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyRunningException extends ManageableEntityException
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }

  public AlreadyRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
