// Stand-in for the clusterware API: grants a user rights on files and folders with icacls.
package oracle.cluster.winsecurity;

import java.io.File;

import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * In this stub grants run icacls on this machine only, and the storage type, localNode and nodes
 * arguments are ignored.
 */
public class UserPrivilege
{
  private final Credentials m_user;

  UserPrivilege(Credentials user)
  {
    m_user = user;
  }

  /** Grants the permission; replace drops the user's earlier grants; folders in excluded are skipped. */
  private void grant(String path, PermissionType perm, boolean replace, boolean recurse, String[] excluded)
    throws WindowsSecurityException
  {
    for (int i = 0; excluded != null && i < excluded.length; i++)
    {
      if (new File(path).getAbsoluteFile().equals(new File(excluded[i]).getAbsoluteFile()))
      {
        return;
      }
    }
    StringBuilder out = new StringBuilder();
    // With exclusions, each folder is granted without /T and the method then recurses into its
    // subfolders, so an excluded folder and everything under it is skipped.
    boolean walk = recurse && excluded != null && excluded.length > 0;
    String[] cmd = { "icacls", path, replace ? "/grant:r" : "/grant", m_user.getUsername() + ":" + perm.m_grant,
      recurse && !walk ? "/T" : "/C" };
    if (ClusterRegistry.run(cmd, null, out) != 0)
    {
      throw new WindowsSecurityException("icacls " + path + " failed: " + out);
    }
    File[] children = walk ? new File(path).listFiles(File::isDirectory) : null;
    for (int i = 0; children != null && i < children.length; i++)
    {
      grant(children[i].getPath(), perm, replace, true, excluded);
    }
  }

  public void setAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse)
    throws WindowsSecurityException
  {
    grant(path, perm, true, recurse, null);
  }

  public void setAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String[] excluded) throws WindowsSecurityException
  {
    grant(path, perm, true, recurse, excluded);
  }

  public void addAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse)
    throws WindowsSecurityException
  {
    grant(path, perm, false, recurse, null);
  }

  public void addAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String[] excluded) throws WindowsSecurityException
  {
    grant(path, perm, false, recurse, excluded);
  }

  /** On the nodes of the list: every node is this machine. */
  public void setAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String localNode, String[] nodes) throws WindowsSecurityException, CompositeOperationException
  {
    grant(path, perm, true, recurse, null);
  }

  public void setAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String localNode, String[] nodes, String[] excluded) throws WindowsSecurityException, CompositeOperationException
  {
    grant(path, perm, true, recurse, excluded);
  }

  public void addAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String localNode, String[] nodes) throws WindowsSecurityException, CompositeOperationException
  {
    grant(path, perm, false, recurse, null);
  }

  public void addAclsForUser(WindowsStorageType type, String path, PermissionType perm, boolean recurse,
    String localNode, String[] nodes, String[] excluded) throws WindowsSecurityException, CompositeOperationException
  {
    grant(path, perm, false, recurse, excluded);
  }
}
