// Stand-in for the clusterware API: a failed operation on a database service.
package oracle.ops.mgmt.database;

public class ServiceException extends Exception
{
  public ServiceException(String msg)
  {
    super(msg);
  }
}
