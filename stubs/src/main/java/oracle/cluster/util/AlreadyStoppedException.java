// Stand-in for the clusterware API: the resource to stop is already stopped.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyStoppedException extends ManageableEntityException
{
  public AlreadyStoppedException(String msg)
  {
    super(msg);
  }

  public AlreadyStoppedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
