// Stand-in for the clusterware API: a failed clusterware user or home query.
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }

  public UtilException(Throwable cause)
  {
    super(cause);
  }
}
