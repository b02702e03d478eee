// Stand-in for the clusterware API: a cluster database registered in ClusterRegistry ("database.<name>.*").
package oracle.ops.mgmt.database;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;

/** Instances are "node:sid" pairs in "instances"; "running" lists the started ones. */
public class ParallelServer
{
  final String m_name;

  public ParallelServer(String name)
  {
    m_name = name;
  }

  String key(String attr)
  {
    return "database." + m_name + "." + attr;
  }

  private List<String> list(String attr)
  {
    return new ArrayList<String>(Arrays.asList(ClusterRegistry.list(key(attr))));
  }

  private void setList(String attr, List<String> values)
  {
    ClusterRegistry.set(key(attr), values.isEmpty() ? null : ClusterRegistry.join(values.toArray(new String[0])));
  }

  public ParallelServerConfig getConfiguration() throws ConfigurationException
  {
    if (!ClusterRegistry.exists("database", m_name))
    {
      throw new ConfigurationException("Database " + m_name + " is not configured");
    }
    return new ParallelServerConfig(m_name, ClusterRegistry.load());
  }

  /** The pair of an instance in "instances", or null. */
  private String pair(String sid)
  {
    for (String p : list("instances"))
    {
      if (p.substring(p.indexOf(':') + 1).equals(sid))
      {
        return p;
      }
    }
    return null;
  }

  public void addInstance(String sid, String node) throws ConfigurationException
  {
    if (pair(sid) != null)
    {
      throw new ConfigurationException("Instance " + sid + " of database " + m_name + " already exists");
    }
    List<String> insts = list("instances");
    insts.add(node + ":" + sid);
    setList("instances", insts);
  }

  public void createInstance(String sid, String node) throws InstanceException
  {
    try
    {
      addInstance(sid, node);
    }
    catch (ConfigurationException e)
    {
      throw new InstanceException(e.getMessage());
    }
  }

  public void removeInstance(String sid) throws InstanceException
  {
    removeInstance(sid, false);
  }

  /** A running instance is removed only with force. */
  public void removeInstance(String sid, boolean force) throws InstanceException
  {
    String p = pair(sid);
    if (p == null)
    {
      throw new InstanceException("Instance " + sid + " of database " + m_name + " does not exist");
    }
    if (list("running").contains(sid) && !force)
    {
      throw new InstanceException("Instance " + sid + " of database " + m_name + " is running");
    }
    // Stopping here only takes the SID out of "running" and may mark the database OFFLINE in the
    // registry; no process is touched.
    stopInstance(sid, null);
    List<String> insts = list("instances");
    insts.remove(p);
    setList("instances", insts);
  }

  /** Removes the configuration of a database of before 10.1. */
  public void delete() throws ConfigurationException
  {
    getConfiguration();
    ClusterRegistry.remove("database." + m_name);
  }

  public void remove() throws DatabaseException
  {
    remove(false);
  }

  /** A running database is removed only with force. */
  public void remove(boolean force) throws DatabaseException
  {
    assertExists();
    if (isRunning() && !force)
    {
      throw new DatabaseException("Database " + m_name + " is running");
    }
    ClusterRegistry.remove("database." + m_name);
  }

  public boolean isEnabled() throws DatabaseException
  {
    assertExists();
    return !"false".equals(ClusterRegistry.get(key("enabled")));
  }

  public void enable() throws DatabaseException
  {
    assertExists();
    ClusterRegistry.set(key("enabled"), null);
  }

  public void disable() throws DatabaseException
  {
    assertExists();
    ClusterRegistry.set(key("enabled"), "false");
  }

  /**
   * Each argument is stored as given, and a null removes that attribute from the registry instead
   * of leaving it unchanged.
   */
  public void modifyDatabase(String dbName, String home, String domain, String spfile, String role,
                             String startOpt) throws DatabaseException
  {
    assertExists();
    ClusterRegistry.set(key("dbname"), dbName);
    ClusterRegistry.set(key("home"), home);
    ClusterRegistry.set(key("domain"), domain);
    ClusterRegistry.set(key("spfile"), spfile);
    ClusterRegistry.set(key("role"), role);
    ClusterRegistry.set(key("startoption"), startOpt);
  }

  /** The values of an environment variable kept in "env" (NAME=value,...); null when unset. */
  public String[] getEnv(String name) throws ConfigurationException
  {
    getConfiguration();
    for (String e : list("env"))
    {
      if (e.startsWith(name + "="))
      {
        // At most one value is ever returned, taken from the first matching NAME=value entry.
        return new String[] { e.substring(name.length() + 1) };
      }
    }
    return null;
  }

  public void setEnv(String name, String value) throws ConfigurationException
  {
    getConfiguration();
    List<String> env = list("env");
    for (String e : list("env"))
    {
      if (e.startsWith(name + "="))
      {
        env.remove(e);
      }
    }
    env.add(name + "=" + value);
    setList("env", env);
  }

  /** Credentials for starting a database of before 10.1; role 1 is SYSDBA. Start and stop here
   *  only change the registered state, so they need none. */
  public void setCredentials(String user, String password, int role)
  {
  }

  public boolean isRunning() throws DatabaseException
  {
    assertExists();
    return ClusterRegistry.ONLINE.equals(ClusterRegistry.get(key("state")));
  }

  public boolean isRunning(String sid) throws DatabaseException
  {
    assertExists();
    return list("running").contains(sid);
  }

  /** Starts every instance. */
  public void start(String mode) throws DatabaseException
  {
    // The mode is ignored: every configured SID is marked running and the state becomes ONLINE,
    // with no instance actually started.
    assertExists();
    List<String> running = new ArrayList<String>();
    for (String p : list("instances"))
    {
      running.add(p.substring(p.indexOf(':') + 1));
    }
    setList("running", running);
    ClusterRegistry.set(key("state"), ClusterRegistry.ONLINE);
  }

  /**
   * The mode is ignored and true is always returned once the database exists.
   */
  public boolean stop(String mode) throws DatabaseException
  {
    assertExists();
    ClusterRegistry.set(key("running"), null);
    ClusterRegistry.set(key("state"), ClusterRegistry.OFFLINE);
    return true;
  }

  public boolean startInstance(String sid, String mode) throws InstanceException
  {
    if (pair(sid) == null)
    {
      throw new InstanceException("Instance " + sid + " of database " + m_name + " does not exist");
    }
    List<String> running = list("running");
    if (!running.contains(sid))
    {
      running.add(sid);
    }
    setList("running", running);
    ClusterRegistry.set(key("state"), ClusterRegistry.ONLINE);
    return true;
  }

  /** The database is stopped once its last instance is. */
  public boolean stopInstance(String sid, String mode) throws InstanceException
  {
    if (pair(sid) == null)
    {
      throw new InstanceException("Instance " + sid + " of database " + m_name + " does not exist");
    }
    List<String> running = list("running");
    running.remove(sid);
    setList("running", running);
    if (running.isEmpty())
    {
      ClusterRegistry.set(key("state"), ClusterRegistry.OFFLINE);
    }
    return true;
  }

  public void stopInstance(String[] sids, String mode) throws InstanceException
  {
    for (String sid : sids)
    {
      stopInstance(sid, mode);
    }
  }

  /** Starts the listeners of the database's home. */
  public boolean startListener() throws ConfigurationException
  {
    return setListenerState(null, ClusterRegistry.ONLINE);
  }

  /** Starts the listeners of the database's home on the instance's node. */
  public boolean startListener(String sid) throws ConfigurationException
  {
    return setListenerState(getConfiguration().getNode(sid), ClusterRegistry.ONLINE);
  }

  /** Has the listeners of the home re-read their configuration: lsnrctl reload, for each one. */
  public boolean reloadListener() throws ConfigurationException
  {
    return reload(null);
  }

  public boolean reloadListener(String sid) throws ConfigurationException
  {
    return reload(getConfiguration().getNode(sid));
  }

  private boolean reload(String node) throws ConfigurationException
  {
    String home = getConfiguration().getOracleHome();
    boolean ok = true;
    for (String l : listeners(node, home))
    {
      String[] cmd = { home + File.separator + "bin" + File.separator + "lsnrctl", "reload", l };
      // This is the one call that runs a real program, the home's lsnrctl, and only its exit code
      // decides the result.
      ok &= ClusterRegistry.run(cmd, new String[] { "ORACLE_HOME=" + home }, null) == 0;
    }
    return ok;
  }

  private boolean setListenerState(String node, String state) throws ConfigurationException
  {
    for (String l : listeners(node, getConfiguration().getOracleHome()))
    {
      ClusterRegistry.set("listener." + l + ".state", state);
    }
    return true;
  }

  /** The listeners of a home, on a node when one is given (a listener without node is on all). */
  private static List<String> listeners(String node, String home)
  {
    List<String> names = new ArrayList<String>();
    for (String l : ClusterRegistry.names("listener"))
    {
      String n = ClusterRegistry.get("listener." + l + ".node");
      if (home != null && home.equals(ClusterRegistry.get("listener." + l + ".home"))
          && (node == null || n == null || n.equalsIgnoreCase(node)))
      {
        names.add(l);
      }
    }
    return names;
  }

  private void assertExists() throws DatabaseException
  {
    if (!ClusterRegistry.exists("database", m_name))
    {
      throw new DatabaseException("Database " + m_name + " is not configured");
    }
  }
}
