// Stand-in for the clusterware API: verification checks, made on this machine (every node is this machine).
package oracle.cluster.verification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * In this stub the node list and the getInstance arguments are ignored, and checks read only this
 * machine's /proc/mounts and the output of id or net localgroup.
 */
public class ClusterVerification
{
  private ClusterVerification()
  {
  }

  public static ClusterVerification getInstance() throws VerificationException
  {
    return new ClusterVerification();
  }

  public static ClusterVerification getInstance(String scratchPath, String oracleHome) throws VerificationException
  {
    return new ClusterVerification();
  }

  /** The shared file system type of an fstype of /proc/mounts, null for others. */
  private static StorageType type(String fsType)
  {
    switch (fsType)
    {
      case "nfs":
      case "nfs4":
        return StorageType.NFS;
      case "ocfs":
        return StorageType.OCFS;
      case "ocfs2":
        return StorageType.OCFS2;
      case "acfs":
        return StorageType.ACFS;
      default:
        return null;
    }
  }

  /** The mounts of this machine: mount point and fstype each. */
  private static List<String[]> mounts() throws VerificationException
  {
    List<String[]> list = new ArrayList<String[]>();
    try
    {
      for (String line : Files.readAllLines(Paths.get("/proc/mounts")))
      {
        String[] f = line.split("\\s+");
        if (f.length > 2)
        {
          list.add(new String[] { f[1].replace("\\040", " "), f[2] });
        }
      }
    }
    catch (IOException e)
    {
      throw new VerificationException("cannot read the mounts of this machine", e);
    }
    return list;
  }

  public SharedStorageResultSet checkSharedStorageAccessibility(String[] nodes) throws VerificationException
  {
    List<SharedStorageInfo> list = new ArrayList<SharedStorageInfo>();
    for (String[] m : mounts())
    {
      if (type(m[1]) != null)
      {
        list.add(new SharedStorageInfo(m[0], type(m[1])));
      }
    }
    return new SharedStorageResultSet(list);
  }

  /** The type of the file system that holds the path; null when not a shared one. */
  public StorageType getStorageType(String path) throws InvalidPathException, VerificationException
  {
    String canon;
    try
    {
      canon = new File(path).getCanonicalPath();
    }
    catch (IOException e)
    {
      throw new InvalidPathException("invalid path " + path, e);
    }
    if (!new File(canon).exists())
    {
      throw new InvalidPathException("path " + path + " does not exist");
    }
    String[] best = null;
    for (String[] m : mounts())
    {
      // A mount point holds the path when it equals the path or is a prefix ending at a slash, so
      // /u01 holds /u01/app but not /u012, and the longest such mount point wins.
      boolean holds = canon.equals(m[0]) || canon.startsWith(m[0].endsWith("/") ? m[0] : m[0] + "/");
      if (holds && (best == null || m[0].length() >= best[0].length()))
      {
        best = m;
      }
    }
    return best == null ? null : type(best[1]);
  }

  /** Whether the user ("domain\\user" or "user") belongs to the local group. */
  public VerificationResult checkGroupMembership(String user, String group, boolean checkDomain)
    throws VerificationException
  {
    String name = user.substring(user.lastIndexOf('\\') + 1);
    boolean windows = File.separatorChar == '\\';
    StringBuilder out = new StringBuilder();
    String[] cmd = windows ? new String[] { "net", "localgroup", group } : new String[] { "id", "-Gn", name };
    if (ClusterRegistry.run(cmd, null, out) != 0)
    {
      return new VerificationResult(NodeResultStatus.FAILED);
    }
    for (String word : out.toString().split(windows ? "\\r?\\n" : "\\s+"))
    {
      word = word.trim();
      if (windows ? word.equalsIgnoreCase(name) || word.equalsIgnoreCase(user) : word.equals(group))
      {
        return new VerificationResult(NodeResultStatus.SUCCESSFUL);
      }
    }
    return new VerificationResult(NodeResultStatus.FAILED);
  }
}
