// Stand-in for the clusterware API: a failure reading the clusterware's installation or configuration.
package oracle.cluster.install;

public class InstallException extends Exception
{
  public InstallException(String msg)
  {
    super(msg);
  }

  public InstallException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
