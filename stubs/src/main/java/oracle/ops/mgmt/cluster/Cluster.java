// Stand-in for the clusterware API: the cluster's nodes, devices and databases, read from ClusterRegistry.
package oracle.ops.mgmt.cluster;

import java.io.File;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerHA;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class Cluster
{
  public static boolean isCluster()
  {
    return ClusterRegistry.isConfigured();
  }

  public static String[] getNodes() throws ClusterException
  {
    assertCluster();
    return ClusterRegistry.nodes();
  }

  /** The node that is this host; the first node when the registry names this host nowhere. */
  public static String getLocalNode() throws ClusterException
  {
    String[] nodes = getNodes();
    for (String n : nodes)
    {
      if (n.equalsIgnoreCase(ClusterRegistry.localNode()))
      {
        return n;
      }
    }
    return nodes[0];
  }

  /** Every node runs on this machine, so its host name is this host's. */
  public static String getHostName(String node) throws ClusterException
  {
    for (String n : getNodes())
    {
      if (n.equalsIgnoreCase(node))
      {
        return ClusterRegistry.localNode();
      }
    }
    throw new ClusterException("Node " + node + " is not a node of the cluster");
  }

  /** All nodes are this machine, so an existing path is the same for each of them. */
  public static boolean isSharedPath(String path, String[] nodes) throws SharedDeviceException
  {
    if (!new File(path).exists())
    {
      throw new SharedDeviceException("Path " + path + " does not exist");
    }
    return true;
  }

  /** True for a device: an existing path that is neither a plain file nor a directory. */
  public static boolean validateDevice(String device) throws DeviceException
  {
    File f = new File(device);
    if (!f.exists())
    {
      throw new DeviceException("Device " + device + " does not exist");
    }
    return !f.isFile() && !f.isDirectory();
  }

  /** True for a device: an existing path that is neither a plain file nor a directory. */
  public static boolean validateRawDevice(String device) throws DeviceException
  {
    File f = new File(device);
    if (!f.exists())
    {
      throw new DeviceException("Device " + device + " does not exist");
    }
    return !f.isFile() && !f.isDirectory();
  }

  public static String[] listParallelServers() throws ConfigurationException
  {
    assertConfigured();
    return ClusterRegistry.names("database");
  }

  public static boolean isParallelServerConfigured(String name)
  {
    return ClusterRegistry.exists("database", name);
  }

  public static boolean isParallelServerConfigured(String name, String domain)
  {
    return isParallelServerConfigured(name) && sameDomain(name, domain);
  }

  public static Version getParallelServerVersion(String name) throws ConfigurationException
  {
    getParallelServer(name);
    String version = ClusterRegistry.get("database." + name + ".version");
    return version != null ? new Version(version) : new Version();
  }

  public static ParallelServer getParallelServer(String name) throws ConfigurationException
  {
    return getParallelServer(name, null, new Version());
  }

  /** A database of version 10.1 or later is managed by the high availability services. */
  public static ParallelServer getParallelServer(String name, String domain, Version version)
    throws ConfigurationException
  {
    assertConfigured();
    if (!isParallelServerConfigured(name) || (domain != null && !sameDomain(name, domain)))
    {
      throw new ConfigurationException("Database " + name + (domain != null ? "." + domain : "")
                                       + " is not configured");
    }
    return Version.isPre10i(version) ? new ParallelServer(name) : new ParallelServerHA(name);
  }

  public static ParallelServer createParallelServer(String name, String home, Version version)
    throws ConfigurationException
  {
    return createParallelServer(name, null, home, null, null, null, null, null, version);
  }

  public static ParallelServer createParallelServer(String name, String home, String spfile, Version version)
    throws ConfigurationException
  {
    return createParallelServer(name, null, home, spfile, null, null, null, null, version);
  }

  public static ParallelServer createParallelServer(String name, String domain, String home, String spfile,
                                                    VIPAddress alias, Version version)
    throws ConfigurationException
  {
    return createParallelServer(name, domain, home, spfile, alias, null, null, null, version);
  }

  /** Registers the database, stopped; alias is the address of its cluster alias, if any. */
  public static ParallelServer createParallelServer(String name, String domain, String home, String spfile,
                                                    VIPAddress alias, String dbName, String role,
                                                    String startOpt, Version version)
    throws ConfigurationException
  {
    assertConfigured();
    if (isParallelServerConfigured(name))
    {
      throw new ConfigurationException("Database " + name + " is already configured");
    }
    String key = "database." + name + ".";
    ClusterRegistry.set(key + "home", home);
    ClusterRegistry.set(key + "type", "RAC");
    ClusterRegistry.set(key + "version", version.toString());
    ClusterRegistry.set(key + "dbname", dbName != null ? dbName : name);
    ClusterRegistry.set(key + "domain", domain);
    ClusterRegistry.set(key + "spfile", spfile);
    ClusterRegistry.set(key + "role", role);
    ClusterRegistry.set(key + "startoption", startOpt);
    ClusterRegistry.set(key + "alias", alias != null ? alias.getAddressAsString() : null);
    ClusterRegistry.set(key + "state", ClusterRegistry.OFFLINE);
    return getParallelServer(name, domain, version);
  }

  private static boolean sameDomain(String name, String domain)
  {
    String d = ClusterRegistry.get("database." + name + ".domain");
    return d == null || domain == null || d.equalsIgnoreCase(domain);
  }

  private static void assertCluster() throws ClusterException
  {
    if (!isCluster())
    {
      throw new ClusterException("This machine is not part of a cluster");
    }
  }

  private static void assertConfigured() throws ConfigurationException
  {
    if (!isCluster())
    {
      throw new ConfigurationException("No clusterware is configured on this machine");
    }
  }
}
