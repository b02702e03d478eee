// Stand-in for the clusterware API: a failure of the Windows security operations.
package oracle.cluster.winsecurity;

public class WindowsSecurityException extends Exception
{
  public WindowsSecurityException(String msg)
  {
    super(msg);
  }
}
