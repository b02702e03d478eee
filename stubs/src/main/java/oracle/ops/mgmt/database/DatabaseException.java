// Stand-in for the clusterware API: a failed operation on a cluster database.
package oracle.ops.mgmt.database;

public class DatabaseException extends Exception
{
  public DatabaseException(String msg)
  {
    super(msg);
  }
}
