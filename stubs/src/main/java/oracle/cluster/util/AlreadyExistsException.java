// Stand-in for the clusterware API: the resource to add is already configured.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class AlreadyExistsException extends ManageableEntityException
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }

  public AlreadyExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
