// Stand-in for the clusterware API: an operation on several nodes failed on some of them.
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class CompositeOperationException extends ManageableEntityException
{
  public CompositeOperationException(String msg)
  {
    super(msg);
  }

  public CompositeOperationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
