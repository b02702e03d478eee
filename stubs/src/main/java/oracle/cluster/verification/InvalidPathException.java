// Stand-in for the clusterware API: the path to verify does not exist.
package oracle.cluster.verification;

public class InvalidPathException extends VerificationException
{
  public InvalidPathException(String msg)
  {
    super(msg);
  }

  public InvalidPathException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
