// Stand-in for the clusterware API: a cluster verification check could not be made.
package oracle.cluster.verification;

public class VerificationException extends Exception
{
  public VerificationException(String msg)
  {
    super(msg);
  }

  public VerificationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
