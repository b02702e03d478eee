// Stand-in for the clusterware API: the resource to downgrade is already downgraded.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyDowngradedException extends ManageableEntityException
{
  public AlreadyDowngradedException(String msg)
  {
    super(msg);
  }

  public AlreadyDowngradedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
