// Stand-in for the clusterware API: a user that does not exist.
package oracle.ops.mgmt.has;

public class UserNotFoundException extends UtilException
{
  public UserNotFoundException(String msg)
  {
    super(msg);
  }
}
