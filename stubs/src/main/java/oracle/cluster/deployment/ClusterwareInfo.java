// Stand-in for the clusterware API: facts about the clusterware of this machine, from the registry and inventory.
package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;

public class ClusterwareInfo
{
  private static final Pattern HOME = Pattern.compile("<HOME\\s[^>]*>");

  public ClusterwareInfo()
  {
  }

  private static String crsHome()
  {
    return ClusterRegistry.get("crs.home");
  }

  private static boolean isHome(String home)
  {
    try
    {
      return home != null && crsHome() != null
        && new File(home).getCanonicalPath().equals(new File(crsHome()).getCanonicalPath());
    }
    catch (IOException e)
    {
      return false;
    }
  }

  private static boolean up()
  {
    return !ClusterRegistry.OFFLINE.equals(ClusterRegistry.get("crs.state"));
  }

  public boolean isHAConfigured()
  {
    return crsHome() != null;
  }

  public boolean isHAConfigured(String home)
  {
    return isHome(home);
  }

  public boolean isCRSConfigured()
  {
    return crsHome() != null;
  }

  public boolean isCRSConfigured(String home)
  {
    return isHome(home);
  }

  /** Whether the stack of the home is up ("crs.state", ONLINE unless set OFFLINE). */
  public boolean isHARunning(String home) throws InstallException
  {
    return isHome(home) && up();
  }

  public boolean isCRSRunning(String home) throws InstallException
  {
    return isHome(home) && up();
  }

  public boolean isCRSRunning(String home, String node) throws InstallException
  {
    // The node only has to be listed in the registry; its own stack is not checked, as every node
    // shares the one crs.state, while the clusterware API asks about that node's stack.
    for (String n : ClusterRegistry.nodes())
    {
      if (n.equalsIgnoreCase(node))
      {
        return isCRSRunning(home);
      }
    }
    return false;
  }

  /** The clusterware home the inventory at ouiLoc lists (ContentsXML/inventory.xml, CRS="true"). */
  public String getCRSHome(String ouiLoc) throws InstallException
  {
    File inv = new File(new File(ouiLoc, "ContentsXML"), "inventory.xml");
    try
    {
      Matcher m = HOME.matcher(new String(Files.readAllBytes(inv.toPath()), StandardCharsets.UTF_8));
      while (m.find())
      {
        if (m.group().matches("(?s).*\\sCRS=\"(?i:true)\".*"))
        {
          Matcher loc = Pattern.compile("\\sLOC=\"([^\"]*)\"").matcher(m.group());
          return loc.find() ? loc.group(1) : null;
        }
      }
      return null;
    }
    catch (IOException e)
    {
      throw new InstallException("cannot read the inventory " + inv, e);
    }
  }

  public String getHAHome(String ouiLoc) throws InstallException
  {
    return getCRSHome(ouiLoc);
  }

  public String getCRSHome(Version version) throws InstallException
  {
    return crsHome();
  }

  public String getConfiguredCRSHome(String oracleHome) throws InstallException
  {
    return crsHome();
  }

  public String getConfiguredCRSHome(String oracleHome, String node) throws InstallException
  {
    return crsHome();
  }

  /** "node.<name>.role" of the registry, HUB when unset. */
  public NodeRole getActiveNodeRole(String crsHome, String node) throws InstallException
  {
    try
    {
      return NodeRole.valueOf(ClusterRegistry.get("node." + node + ".role", "HUB").toUpperCase());
    }
    catch (IllegalArgumentException e)
    {
      throw new InstallException("bad role of node " + node, e);
    }
  }

  private static String version(String home) throws InstallException
  {
    if (!isHome(home) || ClusterRegistry.get("crs.version") == null)
    {
      throw new InstallException("no clusterware version is known for home " + home);
    }
    return ClusterRegistry.get("crs.version");
  }

  public String getCRSActiveVersionString(String home)
    throws InstallException, NoSuchCRSHomeException, NoSuchExecutableException, ClusterInfoException
  {
    return version(home);
  }

  public String getSIHAReleaseVersionString(String home)
    throws InstallException, NoSuchCRSHomeException, NoSuchExecutableException, ClusterInfoException
  {
    return version(home);
  }

  /** The registered ACFS mount point that holds the path, or null. */
  private static String acfsMountPoint(String path)
  {
    String best = null;
    for (String fs : ClusterRegistry.names("acfs"))
    {
      String mp = ClusterRegistry.get("acfs." + fs + ".mountpoint");
      if (mp != null && path != null && (path.equals(mp) || path.startsWith(mp + File.separator))
        && (best == null || mp.length() > best.length()))
      {
        best = mp;
      }
    }
    return best;
  }

  public boolean isACFSPathRegistered(String crsHome, String mountPoint) throws InstallException
  {
    return mountPoint != null && mountPoint.equals(acfsMountPoint(mountPoint));
  }

  public boolean isPathOnACFS(String home, String path, String node) throws InstallException
  {
    return acfsMountPoint(path) != null;
  }

  public long getOFSFreeSpace(String acfsUtilPath, String mountPoint) throws InstallException
  {
    File mp = new File(mountPoint);
    if (!mp.exists())
    {
      throw new InstallException("mount point " + mountPoint + " does not exist");
    }
    return mp.getUsableSpace();
  }

  public boolean isDatabaseExists(String home, String dbUniqueName) throws InstallException
  {
    return isHome(home) && ClusterRegistry.exists("database", dbUniqueName);
  }

  /** The database registered as the management database ("database.<name>.mgmt=true"), or null. */
  public String getMgmtDBName()
  {
    for (String db : ClusterRegistry.names("database"))
    {
      if ("true".equals(ClusterRegistry.get("database." + db + ".mgmt")))
      {
        return db;
      }
    }
    return null;
  }

  /** The management database's instance on this node, else the one on another node, or null. */
  public String getMgmtDBInstName()
  {
    String db = getMgmtDBName();
    String found = null;
    for (String inst : db == null ? new String[0] : ClusterRegistry.list("database." + db + ".instances"))
    {
      if (found == null || inst.toLowerCase().startsWith(ClusterRegistry.localNode().toLowerCase() + ":"))
      {
        found = inst.substring(inst.indexOf(':') + 1);
      }
    }
    return found;
  }

  /** Gives the interface's subnet the ASM role with the home's oifcfg. */
  public void setASMNetwork(String oifcfgDir, String ifName, String subnet, boolean append) throws InstallException
  {
    StringBuilder out = new StringBuilder();
    String[] cmd = { oifcfgDir + File.separator + "oifcfg", "setif", "-global", ifName + "/" + subnet + ":asm" };
    if (ClusterRegistry.run(cmd, null, out) != 0)
    {
      throw new InstallException("oifcfg setif failed: " + out);
    }
  }

  /** NONE without ASM, REMOTE for Flex ASM, LOCAL otherwise. */
  public ASMStatusInfo getASMStatusInfo() throws InstallException
  {
    String[] asm = ClusterRegistry.names("asm");
    if (asm.length == 0)
    {
      return new ASMStatusInfo("NONE");
    }
    boolean flex = "flex".equalsIgnoreCase(ClusterRegistry.get("asm." + asm[0] + ".mode"));
    return new ASMStatusInfo(flex ? "REMOTE" : "LOCAL");
  }
}
