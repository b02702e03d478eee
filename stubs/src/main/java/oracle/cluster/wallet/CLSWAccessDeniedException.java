// Stand-in for the clusterware API: the wallet may not be used by this user.
package oracle.cluster.wallet;

public class CLSWAccessDeniedException extends CLSWException
{
  public CLSWAccessDeniedException(String msg)
  {
    super(msg);
  }
}
