// Stand-in for the clusterware API: the resource looked up is not configured.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class NotExistsException extends ManageableEntityException
{
  public NotExistsException(String msg)
  {
    super(msg);
  }

  public NotExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
