// Stand-in for the clusterware API: file operations and commands on cluster nodes, each of which is this machine.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class ClusterCmd
{
  private interface NodeOp
  {
    boolean run(String node) throws IOException;
  }

  /** Runs op for every node; a failure on some nodes only tells each node's status (0: success). */
  private static boolean onNodes(String[] nodes, NodeOp op) throws ClusterException, ClusterOperationException
  {
    Map<String, Integer> status = new LinkedHashMap<String, Integer>();
    boolean result = true;
    IOException failure = null;
    for (String node : nodes)
    {
      try
      {
        result &= op.run(node);
        status.put(node, 0);
      }
      catch (IOException e)
      {
        failure = e;
        status.put(node, 1);
      }
    }
    if (failure != null && status.containsValue(0))
    {
      throw new ClusterOperationException("Failed on some nodes: " + failure, status);
    }
    if (failure != null)
    {
      throw new ClusterException(failure.toString(), failure);
    }
    return result;
  }

  private static boolean onAll(String[] nodes, NodeOp op) throws ClusterException
  {
    try
    {
      return onNodes(nodes, op);
    }
    catch (ClusterOperationException e)
    {
      throw new ClusterException(e.getMessage(), e);
    }
  }

  private static boolean isNode(String node)
  {
    for (String n : ClusterRegistry.isConfigured() ? ClusterRegistry.nodes() : new String[0])
    {
      if (n.equalsIgnoreCase(node))
      {
        return true;
      }
    }
    return false;
  }

  public boolean isNodeAccessible(String node) throws ClusterException
  {
    if (!isNode(node))
    {
      throw new ClusterException("Node " + node + " is not accessible");
    }
    return true;
  }

  /** deadNodes, when given, receives the nodes that are not alive. */
  public boolean areNodesAlive(String[] nodes, int timeout, List<String> deadNodes)
    throws ClusterException, RemoteFileOperationException
  {
    boolean alive = true;
    for (String n : nodes)
    {
      // The timeout is ignored: a node counts as alive only when the registry lists it, whatever
      // its real state, and nodes are never contacted.
      if (!isNode(n))
      {
        alive = false;
        if (deadNodes != null)
        {
          deadNodes.add(n);
        }
      }
    }
    return alive;
  }

  /** perm: octal, as for chmod; applied to the directory and, with parents, to the parents it makes. */
  private static boolean mkdirs(String dir, String perm, boolean parents) throws IOException
  {
    Path p = Paths.get(dir).toAbsolutePath();
    Path top = p;
    while (top.getParent() != null && !Files.exists(top.getParent()))
    {
      top = top.getParent();
    }
    boolean existed = Files.isDirectory(p);
    Files.createDirectories(p);
    if (perm != null)
    {
      StringBuilder rwx = new StringBuilder();
      int mode = Integer.parseInt(perm, 8);
      for (int bit = 8; bit >= 0; bit--)
      {
        rwx.append((mode & (1 << bit)) != 0 ? "rwx".charAt((8 - bit) % 3) : '-');
      }
      for (Path q = p; q != null && (q.equals(p) || (parents && !existed && q.startsWith(top))); q = q.getParent())
      {
        try
        {
          Files.setPosixFilePermissions(q, PosixFilePermissions.fromString(rwx.toString()));
        }
        catch (UnsupportedOperationException e)
        {
          return true;
        }
      }
    }
    return true;
  }

  public boolean createDirInNode(String node, String dir) throws ClusterException
  {
    // Every node here is this machine, so the node argument is ignored and the directory is made
    // locally.
    return onAll(new String[] { node }, n -> mkdirs(dir, null, false));
  }

  /** The path comes escaped for a remote shell (\# and \$). */
  public boolean createDirInNodes(String[] nodes, String dir) throws ClusterException
  {
    String path = dir.replace("\\#", "#").replace("\\$", "$");
    return onAll(nodes, n -> mkdirs(path, null, false));
  }

  public boolean createDirOnDNFS(String dir, String home) throws ClusterException
  {
    // The home argument is ignored: the directory is made on this machine like any other.
    return onAll(new String[] { ClusterRegistry.localNode() }, n -> mkdirs(dir, null, false));
  }

  public boolean createDirWithPermissionsOnNodes(String[] nodes, String dir, String perm) throws ClusterException
  {
    return onAll(nodes, n -> mkdirs(dir, perm, false));
  }

  public boolean createDirWithParentPermsOnNodes(String[] nodes, String dir, String perm) throws ClusterException
  {
    return onAll(nodes, n -> mkdirs(dir, perm, true));
  }

  public boolean dirExists(String node, String dir) throws RemoteDirException
  {
    return new File(dir).isDirectory();
  }

  public boolean dirExists(String[] nodes, String dir) throws ClusterException, ClusterOperationException
  {
    return onNodes(nodes, n -> new File(dir).isDirectory());
  }

  public boolean isDirWritable(String node, String dir) throws ClusterException
  {
    return onAll(new String[] { node }, n -> Files.isDirectory(Paths.get(dir)) && Files.isWritable(Paths.get(dir)));
  }

  public boolean isDirWritable(String[] nodes, String dir) throws ClusterException, ClusterOperationException
  {
    return onNodes(nodes, n -> Files.isDirectory(Paths.get(dir)) && Files.isWritable(Paths.get(dir)));
  }

  public boolean fileExists(String file) throws ClusterException
  {
    return new File(file).exists();
  }

  public boolean fileExists(String node, String file) throws ClusterException
  {
    return new File(file).exists();
  }

  public String[] listDirectory(String node, String dir) throws RemoteDirException
  {
    String[] names = new File(dir).list();
    if (names == null)
    {
      throw new RemoteDirException("Cannot list directory " + dir + " on node " + node);
    }
    return names;
  }

  private static boolean copy(String from, String to, boolean preserve) throws IOException
  {
    Path src = Paths.get(from);
    Path dst = Paths.get(to);
    if (!Files.exists(dst) || !Files.isSameFile(src, dst))
    {
      if (preserve)
      {
        Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
      else
      {
        Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return true;
  }

  public boolean copyFileFromNode(String node, String from, String to) throws ClusterException
  {
    return onAll(new String[] { node }, n -> copy(from, to, true));
  }

  public boolean copyFileToNode(String from, String node, String to) throws ClusterException
  {
    return onAll(new String[] { node }, n -> copy(from, to, true));
  }

  public boolean copyFileToNode(String from, String node, String to, boolean noPreserve) throws ClusterException
  {
    return onAll(new String[] { node }, n -> copy(from, to, !noPreserve));
  }

  public boolean copyFileBetweenNodes(String fromNode, String from, String toNode, String to) throws ClusterException
  {
    // fromNode is ignored: the copy is local, so from and to must both be paths on this machine
    // rather than on two separate hosts.
    return onAll(new String[] { toNode }, n -> copy(from, to, true));
  }

  /** The file keeps its path on every node, which is this machine: it is there already. */
  public boolean copyFileToNodes(String file, String[] nodes) throws ClusterException
  {
    return onAll(nodes, n -> copy(file, file, true));
  }

  public boolean copyDirContentsToNodes(String[] nodes, String dir) throws ClusterException
  {
    // Copies nothing: the nodes are all this machine, so it only checks that the directory exists
    // here and fails when it does not.
    return onAll(nodes, n -> {
      if (!Files.isDirectory(Paths.get(dir)))
      {
        throw new IOException("No directory " + dir);
      }
      return true;
    });
  }

  public boolean moveFilesOnNode(String node, String from, String to) throws ClusterException
  {
    return onAll(new String[] { node }, n -> {
      Files.move(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
      return true;
    });
  }

  /** dest becomes a link to source. */
  public boolean createSymLinkOnNode(String node, String source, String dest) throws ClusterException
  {
    return onAll(new String[] { node }, n -> {
      Files.deleteIfExists(Paths.get(dest));
      Files.createSymbolicLink(Paths.get(dest), Paths.get(source));
      return true;
    });
  }

  public boolean removeFileFromNode(String node, String file) throws ClusterException
  {
    return removeFileFromNodes(new String[] { node }, file);
  }

  public boolean removeFileFromNodes(String[] nodes, String file) throws ClusterException
  {
    return onAll(nodes, n -> {
      Files.deleteIfExists(Paths.get(file));
      return true;
    });
  }

  public boolean removeDirectory(String[] nodes, String dir, boolean recursive) throws ClusterException
  {
    return removeDirFromNodes(nodes, dir, recursive);
  }

  public boolean removeDirFromNodes(String[] nodes, String dir, boolean recursive) throws ClusterException
  {
    return onAll(nodes, n -> {
      Path p = Paths.get(dir);
      if (recursive && Files.isDirectory(p))
      {
        try (Stream<Path> tree = Files.walk(p))
        {
          for (Path q : tree.sorted(Comparator.reverseOrder()).toArray(Path[]::new))
          {
            Files.delete(q);
          }
        }
      }
      Files.deleteIfExists(p);
      return true;
    });
  }

  public String getEnvironment(String name) throws ClusterException
  {
    // Reads the environment of this Java process, not that of any cluster node.
    return System.getenv(name);
  }

  /** Runs the command once on each node, that is here; fails when a run exits with an error. */
  public boolean runCmd(String cmd, String[] args, String[] env, String[] nodes) throws ClusterException
  {
    List<String> line = new ArrayList<String>();
    line.add(cmd);
    line.addAll(Arrays.asList(args != null ? args : new String[0]));
    // The command runs locally once for each distinct node name (duplicates are dropped), so the
    // same machine runs it several times when several nodes are named.
    for (String node : new LinkedHashSet<String>(Arrays.asList(nodes)))
    {
      StringBuilder out = new StringBuilder();
      int rc = ClusterRegistry.run(line.toArray(new String[0]), env, out);
      if (rc != 0)
      {
        throw new ClusterException(cmd + " failed on node " + node + " (exit " + rc + "): " + out);
      }
    }
    return true;
  }
}
