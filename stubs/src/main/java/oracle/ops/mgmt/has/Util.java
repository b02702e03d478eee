// Stand-in for the clusterware API: the users behind homes and the clusterware; this process cannot switch users.
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class Util
{
  public Util() throws UtilException
  {
  }

  public String getCurrentUser() throws UtilException
  {
    return System.getProperty("user.name");
  }

  public String getCRSHome() throws UtilException
  {
    String home = ClusterRegistry.get("crs.home");
    if (home == null)
    {
      throw new UtilException("No clusterware home is configured on this machine");
    }
    return home;
  }

  /** root or the owner of the clusterware home may manage the clusterware. */
  public boolean hasHAPrivilege() throws UtilException
  {
    String user = getCurrentUser();
    String crsHome = ClusterRegistry.get("crs.home");
    return "root".equals(user) || (crsHome != null && Files.exists(Paths.get(crsHome))
                                   && user.equals(getOracleUser(crsHome, null)));
  }

  /** The owner of the home. */
  public String getOracleUser(String home, String sid) throws UtilException
  {
    if (home == null || home.length() == 0)
    {
      throw new UtilException("No Oracle home given");
    }
    Path p = Paths.get(home);
    if (!Files.exists(p))
    {
      throw new UtilException("Oracle home " + home + " does not exist");
    }
    try
    {
      return Files.getOwner(p).getName();
    }
    catch (IOException | UnsupportedOperationException e)
    {
      throw new UserNotFoundException("Cannot find the owner of " + home + ": " + e.getMessage());
    }
  }

  /** The calling user must own the home, when it exists. */
  public void checkOracleUser(String home) throws UtilException
  {
    if (home != null && Files.exists(Paths.get(home)) && !getCurrentUser().equals(getOracleUser(home, null)))
    {
      throw new UtilException("User " + getCurrentUser() + " is not the owner " + getOracleUser(home, null)
                              + " of " + home);
    }
  }

  /** Only a process already running as the owner of the home is that user. */
  public void becomeOracleUser(String home, String sid) throws InsufficientPrivilegeException, UserNotFoundException
  {
    if (home == null || home.length() == 0)
    {
      throw new IllegalArgumentException("No Oracle home given");
    }
    String owner;
    try
    {
      owner = getOracleUser(home, sid);
    }
    catch (UtilException e)
    {
      throw new UserNotFoundException(e.getMessage());
    }
    if (!owner.equals(System.getProperty("user.name")))
    {
      throw new InsufficientPrivilegeException("This process cannot become user " + owner);
    }
  }

  public void revertToHAPrivilegedUser() throws InsufficientPrivilegeException
  {
    boolean privileged;
    try
    {
      privileged = hasHAPrivilege();
    }
    catch (UtilException e)
    {
      throw new InsufficientPrivilegeException(e.getMessage());
    }
    if (!privileged)
    {
      throw new InsufficientPrivilegeException("User " + System.getProperty("user.name")
                                               + " has no clusterware privilege");
    }
  }

  /** Nothing is held open. */
  public void destroy() throws UtilException
  {
  }
}
