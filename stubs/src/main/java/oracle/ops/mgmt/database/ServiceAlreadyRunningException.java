// Stand-in for the clusterware API: starting a service that runs.
package oracle.ops.mgmt.database;

public class ServiceAlreadyRunningException extends ServiceException
{
  public ServiceAlreadyRunningException(String msg)
  {
    super(msg);
  }
}
