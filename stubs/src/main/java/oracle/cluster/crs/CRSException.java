// Stand-in for the clusterware API: a failure of the cluster resource layer.
package oracle.cluster.crs;

import oracle.cluster.common.ManageableEntityException;

public class CRSException extends ManageableEntityException
{
  public CRSException(String msg)
  {
    super(msg);
  }

  public CRSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
