// Stand-in for the clusterware API: a user switch the process may not make.
package oracle.ops.mgmt.has;

public class InsufficientPrivilegeException extends UtilException
{
  public InsufficientPrivilegeException(String msg)
  {
    super(msg);
  }
}
