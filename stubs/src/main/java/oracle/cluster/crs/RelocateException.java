// Stand-in for the clusterware API: a resource could not be relocated.
package oracle.cluster.crs;

import oracle.cluster.common.ManageableEntityException;

public class RelocateException extends ManageableEntityException
{
  public RelocateException(String msg)
  {
    super(msg);
  }

  public RelocateException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
