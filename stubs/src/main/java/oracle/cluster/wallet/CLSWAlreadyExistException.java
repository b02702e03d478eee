// Stand-in for the clusterware API: the wallet to create exists already.
package oracle.cluster.wallet;

public class CLSWAlreadyExistException extends CLSWException
{
  public CLSWAlreadyExistException(String msg)
  {
    super(msg);
  }
}
