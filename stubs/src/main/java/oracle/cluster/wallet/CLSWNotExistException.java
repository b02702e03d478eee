// Stand-in for the clusterware API: the wallet asked for does not exist.
package oracle.cluster.wallet;

public class CLSWNotExistException extends CLSWException
{
  public CLSWNotExistException(String msg)
  {
    super(msg);
  }
}
