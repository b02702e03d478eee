// Stand-in for the clusterware API: Windows services and registry of a node (this machine), through reg and sc.
package oracle.ops.mgmt.cluster;

public class ClusterWindows
{
  public ClusterWindows() throws ClusterException
  {
    if (!System.getProperty("os.name", "").startsWith("Windows"))
    {
      throw new ClusterException("Windows services and registry exist on Windows only");
    }
  }

  /** threads: how many nodes are worked on at once; the nodes are all this machine. */
  public ClusterWindows(int threads) throws ClusterException
  {
    this();
  }

  /** The service the clusterware runs as. */
  public static String getClusterServiceName(Version version)
  {
    return Version.isPre10i(version) ? "OracleCMService9i" : "OracleOHService";
  }

  private static String run(String... cmd) throws ClusterException
  {
    StringBuilder out = new StringBuilder();
    if (ClusterRegistry.run(cmd, null, out) != 0)
    {
      throw new ClusterException(String.join(" ", cmd) + " failed: " + out);
    }
    return out.toString();
  }

  /** The data of a value: "reg query" prints "name type data"; a multi-string's parts are split at \0. */
  public String[] getRegDataOnNode(String key, String name) throws ClusterException
  {
    for (String line : run("reg", "query", key, "/v", name).split("\\R"))
    {
      String[] f = line.trim().split("\\s+", 3);
      if (f.length == 3 && f[0].equalsIgnoreCase(name) && f[1].startsWith("REG_"))
      {
        return f[2].split("\\\\0");
      }
    }
    throw new ClusterException("No value " + name + " in " + key);
  }

  public String[] getRegDataOnNode(String key, String name, String node) throws ClusterException
  {
    return getRegDataOnNode(key, name);
  }

  public String getRegStringDataOnNode(String key, String name) throws ClusterException
  {
    return getRegDataOnNode(key, name)[0];
  }

  public void setRegValueOnNode(String key, String name, String value, String node) throws ClusterException
  {
    run("reg", "add", key, "/v", name, "/d", value, "/f");
  }

  public void deleteRegValueOnNode(String key, String name, String node) throws ClusterException
  {
    run("reg", "delete", key, "/v", name, "/f");
  }

  public void createRegKeyOnNode(String key, String subKey, String node) throws ClusterException
  {
    run("reg", "add", key + "\\" + subKey, "/f");
  }

  public void deleteRegKeyOnNode(String key, String subKey, String node) throws ClusterException
  {
    run("reg", "delete", key + "\\" + subKey, "/f");
  }

  public boolean checkServiceExistOnNode(String service, String node) throws ClusterException
  {
    return ClusterRegistry.run(new String[] { "sc", "query", service }, null, null) == 0;
  }

  public boolean startServiceOnNode(String service, String node) throws ClusterException
  {
    run("sc", "start", service);
    return true;
  }

  public boolean stopServiceOnNode(String service, String node) throws ClusterException
  {
    run("sc", "stop", service);
    return true;
  }

  /** The service starts only after the services it depends on. */
  public void createServiceDepOnNode(String service, String[] dependencies) throws ClusterException
  {
    run("sc", "config", service, "depend=", String.join("/", dependencies));
  }

  public void createServiceDepOnNode(String service, String[] dependencies, String node) throws ClusterException
  {
    createServiceDepOnNode(service, dependencies);
  }
}
