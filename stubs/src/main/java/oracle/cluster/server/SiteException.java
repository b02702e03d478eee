// Stand-in for the clusterware API: a failure on a site of the cluster.
package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;

public class SiteException extends ManageableEntityException
{
  public SiteException(String msg)
  {
    super(msg);
  }

  public SiteException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
