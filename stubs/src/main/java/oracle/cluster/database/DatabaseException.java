// Stand-in for the clusterware API: a failure on a database resource.
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class DatabaseException extends SoftwareModuleException
{
  public DatabaseException(String msg)
  {
    super(msg);
  }

  public DatabaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
