// Stand-in for the clusterware API: the Windows security facts of an Oracle home.
package oracle.cluster.winsecurity;

public class Home
{
  Home()
  {
  }

  /** The home's service user: the user that runs this program, who owns the home here. */
  public Credentials getServiceUserFromHomePath() throws WindowsSecurityException
  {
    return new Credentials(System.getProperty("user.name"));
  }

  public boolean isServiceUserPasswordRequired() throws WindowsSecurityException
  {
    return !getServiceUserFromHomePath().isUserVirtualAccount();
  }
}
