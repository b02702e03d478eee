// Stand-in for the clusterware API: a failure on a database service resource.
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class ServiceException extends SoftwareModuleException
{
  public ServiceException(String msg)
  {
    super(msg);
  }

  public ServiceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
