// Stand-in for the clusterware API: the resource to upgrade is already upgraded.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyUpgradedException extends ManageableEntityException
{
  public AlreadyUpgradedException(String msg)
  {
    super(msg);
  }

  public AlreadyUpgradedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
