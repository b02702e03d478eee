// Stand-in for the clusterware API: the root of the failures of the clusterware entity API.
package oracle.cluster.common;

public class ManageableEntityException extends Exception
{
  public ManageableEntityException(String msg)
  {
    super(msg);
  }

  public ManageableEntityException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
