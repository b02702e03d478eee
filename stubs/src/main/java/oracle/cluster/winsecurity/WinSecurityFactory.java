// Stand-in for the clusterware API: Windows security operations; on any other system they report failure.
package oracle.cluster.winsecurity;

import java.io.File;

import oracle.ops.mgmt.cluster.Version;

/**
 * In this stub every version argument and getInstance's home and node are ignored, and getHome
 * only checks that the home is a directory.
 */
public class WinSecurityFactory
{
  private WinSecurityFactory()
  {
  }

  public static WinSecurityFactory getInstance() throws WindowsSecurityException
  {
    if (File.separatorChar != '\\')
    {
      throw new WindowsSecurityException("Windows security is not available on this system");
    }
    return new WinSecurityFactory();
  }

  public static WinSecurityFactory getInstance(String oracleHome, String node) throws WindowsSecurityException
  {
    return getInstance();
  }

  public Home getHome(String oracleHome, Version version) throws WindowsSecurityException
  {
    if (oracleHome == null || !new File(oracleHome).isDirectory())
    {
      throw new WindowsSecurityException("no Oracle home " + oracleHome);
    }
    return new Home();
  }

  public Service getService(String name, Version version) throws WindowsSecurityException
  {
    return new Service(name);
  }

  public UserPrivilege getUserPrivilege(Credentials user, Version version) throws WindowsSecurityException
  {
    return new UserPrivilege(user);
  }

  public User getUser(Credentials user, Version version) throws WindowsSecurityException
  {
    return new User(user);
  }
}
