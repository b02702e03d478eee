// Stand-in for the clusterware API: stopping a service that is stopped.
package oracle.ops.mgmt.database;

public class ServiceAlreadyStoppedException extends ServiceException
{
  public ServiceAlreadyStoppedException(String msg)
  {
    super(msg);
  }
}
