// Stand-in for the clusterware API: a failure of the clusterware wallet.
package oracle.cluster.wallet;

public class CLSWException extends Exception
{
  public CLSWException(String msg)
  {
    super(msg);
  }
}
