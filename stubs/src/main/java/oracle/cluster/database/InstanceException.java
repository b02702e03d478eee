// Stand-in for the clusterware API: a failure on a database instance resource.
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class InstanceException extends SoftwareModuleException
{
  public InstanceException(String msg)
  {
    super(msg);
  }

  public InstanceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
