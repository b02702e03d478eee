// Stand-in for the clusterware API: a failed operation on a database instance.
package oracle.ops.mgmt.database;

public class InstanceException extends Exception
{
  public InstanceException(String msg)
  {
    super(msg);
  }
}
