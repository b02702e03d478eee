// Stand-in for the clusterware API: a database resource, kept as database.<db>.<attr> in the registry.
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Attributes: home, type (a DatabaseType name), instances=node:sid,..., running=sid,...,
 * disabled=sid,..., services, state, enabled, spfile, pwfile, domain, dbname, diskgroups,
 * serverpools, nodes, env=NAME=value,..., acfspaths, acfs, mgmt.
 */
public class Database
{
  final String m_name;

  Database(String name)
  {
    m_name = name;
  }

  String key(String attr)
  {
    return "database." + m_name + "." + attr;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get(key(attr));
  }

  void setAttr(String attr, String value)
  {
    ClusterRegistry.set(key(attr), value);
  }

  /** Fails once the resource is no longer registered. */
  void check() throws DatabaseException
  {
    if (!ClusterRegistry.exists("database", m_name))
    {
      throw new DatabaseException("Database resource " + m_name + " is not registered");
    }
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDBName() throws DatabaseException
  {
    check();
    String dbName = attr("dbname");
    return dbName != null ? dbName : m_name;
  }

  public String getOracleHome() throws DatabaseException
  {
    check();
    return attr("home");
  }

  public void setOracleHome(String home) throws DatabaseException
  {
    check();
    setAttr("home", home);
  }

  public String getDomain() throws DatabaseException
  {
    check();
    return attr("domain");
  }

  public String getDefaultServiceName() throws DatabaseException
  {
    String domain = getDomain();
    return (domain == null || domain.length() == 0) ? m_name : m_name + "." + domain;
  }

  public String getPWFile() throws DatabaseException
  {
    check();
    return attr("pwfile");
  }

  public String getSPFile() throws DatabaseException
  {
    check();
    return attr("spfile");
  }

  public void setSPFile(String spfile) throws DatabaseException
  {
    check();
    setAttr("spfile", spfile);
  }

  public Map<String, String> getEnv() throws DatabaseException
  {
    check();
    Map<String, String> env = new LinkedHashMap<String, String>();
    for (String pair : ClusterRegistry.list(key("env")))
    {
      int eq = pair.indexOf('=');
      if (eq > 0)
      {
        env.put(pair.substring(0, eq), pair.substring(eq + 1));
      }
    }
    return env;
  }

  public void setEnv(Map env) throws DatabaseException
  {
    check();
    List<String> pairs = new ArrayList<String>();
    for (Object name : env.keySet())
    {
      pairs.add(name + "=" + env.get(name));
    }
    setAttr("env", ClusterRegistry.join(pairs.toArray(new String[0])));
  }

  public DatabaseType databaseType() throws DatabaseException
  {
    check();
    try
    {
      return DatabaseType.valueOf(attr("type"));
    }
    catch (RuntimeException e)
    {
      throw new DatabaseException("Database " + m_name + " has no valid type: " + attr("type"), e);
    }
  }

  public boolean isClusterDatabase() throws DatabaseException
  {
    return databaseType() != DatabaseType.SIDB;
  }

  public List<DatabaseInstance> instances() throws DatabaseException
  {
    check();
    List<DatabaseInstance> insts = new ArrayList<DatabaseInstance>();
    for (String pair : ClusterRegistry.list(key("instances")))
    {
      int colon = pair.indexOf(':');
      insts.add(new DatabaseInstance(this, pair.substring(colon + 1), pair.substring(0, Math.max(colon, 0))));
    }
    return insts;
  }

  public List<DatabaseInstance> configuredInstances() throws DatabaseException
  {
    return instances();
  }

  public List<Service> services() throws DatabaseException
  {
    check();
    List<Service> services = new ArrayList<Service>();
    for (String svc : ClusterRegistry.list(key("services")))
    {
      services.add(new Service(m_name, svc));
    }
    return services;
  }

  public List<ServerGroup> serverGroups() throws DatabaseException, ServerGroupException
  {
    check();
    List<ServerGroup> groups = new ArrayList<ServerGroup>();
    for (String sg : ClusterRegistry.list(key("serverpools")))
    {
      if (!ClusterRegistry.exists("serverpool", sg))
      {
        throw new ServerGroupException("Server pool " + sg + " of database " + m_name + " is not registered");
      }
      groups.add(new ServerGroup(sg));
    }
    return groups;
  }

  /** The nodes of the instances, else those named at creation. */
  public List<Node> nodes() throws DatabaseException
  {
    List<Node> nodes = new ArrayList<Node>();
    for (DatabaseInstance inst : instances())
    {
      if (!nodes.contains(new Node(inst.m_node)))
      {
        nodes.add(new Node(inst.m_node));
      }
    }
    if (nodes.isEmpty())
    {
      for (String n : ClusterRegistry.list(key("nodes")))
      {
        nodes.add(new Node(n));
      }
    }
    return nodes;
  }

  public List<DiskGroup> diskGroups() throws DatabaseException
  {
    check();
    List<DiskGroup> dgs = new ArrayList<DiskGroup>();
    try
    {
      for (String dg : ClusterRegistry.list(key("diskgroups")))
      {
        dgs.add(ASMFactory.getInstance().getDiskGroup(dg));
      }
    }
    catch (Exception e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
    return dgs;
  }

  public List<AsmClusterFileSystem> asmClusterFileSystems() throws DatabaseException
  {
    check();
    List<AsmClusterFileSystem> fss = new ArrayList<AsmClusterFileSystem>();
    try
    {
      for (String device : ClusterRegistry.list(key("acfs")))
      {
        fss.add(ASMFactory.getInstance().getAsmClusterFileSystem(device));
      }
    }
    catch (Exception e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
    return fss;
  }

  public boolean isRunning() throws DatabaseException
  {
    check();
    return ClusterRegistry.ONLINE.equals(attr("state"));
  }

  public boolean isRunning(Node node) throws DatabaseException
  {
    for (DatabaseInstance inst : instances())
    {
      if (new Node(inst.m_node).equals(node) && inst.running())
      {
        return true;
      }
    }
    return false;
  }

  public boolean isEnabled() throws DatabaseException
  {
    check();
    return !"false".equals(attr("enabled"));
  }

  public void enable() throws DatabaseException, AlreadyEnabledException
  {
    if (isEnabled())
    {
      throw new AlreadyEnabledException("Database " + m_name + " is already enabled");
    }
    setAttr("enabled", "true");
  }

  public void disable() throws DatabaseException, AlreadyDisabledException
  {
    if (!isEnabled())
    {
      throw new AlreadyDisabledException("Database " + m_name + " is already disabled");
    }
    setAttr("enabled", "false");
  }

  public void start() throws DatabaseException, AlreadyRunningException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("Database " + m_name + " is already running");
    }
    List<String> sids = new ArrayList<String>();
    for (DatabaseInstance inst : instances())
    {
      sids.add(inst.m_sid);
    }
    setAttr("running", ClusterRegistry.join(sids.toArray(new String[0])));
    setAttr("state", ClusterRegistry.ONLINE);
    Trace.out("Database resource " + m_name + " started");
  }

  public void start(StartOptions[] options) throws DatabaseException, AlreadyRunningException,
                                                   CompositeOperationException
  {
    start();
  }

  public void stop(boolean force) throws DatabaseException, AlreadyStoppedException
  {
    if (!isRunning())
    {
      throw new AlreadyStoppedException("Database " + m_name + " is already stopped");
    }
    setAttr("running", null);
    setAttr("state", ClusterRegistry.OFFLINE);
    Trace.out("Database resource " + m_name + " stopped");
  }

  public void stop(StopOptions[] options, boolean force) throws DatabaseException, AlreadyStoppedException,
                                                               CompositeOperationException
  {
    stop(force);
  }

  /** Removes the resource and its services; a running database needs force. */
  public void remove(boolean force) throws DatabaseException, AlreadyRunningException
  {
    if (isRunning() && !force)
    {
      throw new AlreadyRunningException("Database " + m_name + " is running");
    }
    removeServices(true);
    ClusterRegistry.remove("database." + m_name);
  }

  public void removeServices(boolean force) throws DatabaseException
  {
    for (Service svc : services())
    {
      ClusterRegistry.remove(svc.prefix());
    }
    setAttr("services", null);
  }

  public void addInstance(DatabaseInstance inst, boolean force) throws DatabaseException, AlreadyExistsException
  {
    for (DatabaseInstance i : instances())
    {
      if (i.m_sid.equalsIgnoreCase(inst.m_sid))
      {
        throw new AlreadyExistsException("Instance " + inst.m_sid + " of database " + m_name + " already exists");
      }
    }
    String list = attr("instances");
    String pair = inst.m_node + ":" + inst.m_sid;
    setAttr("instances", list == null || list.length() == 0 ? pair : list + "," + pair);
  }

  public void removeInstance(DatabaseInstance inst) throws InstanceException
  {
    try
    {
      List<String> pairs = new ArrayList<String>();
      for (DatabaseInstance i : instances())
      {
        if (!i.equals(inst))
        {
          pairs.add(i.m_node + ":" + i.m_sid);
        }
      }
      setAttr("instances", ClusterRegistry.join(pairs.toArray(new String[0])));
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e.getMessage(), e);
    }
  }

  /** Moves the resource to another home; the same home again is an error. */
  public Database upgrade(String home) throws DatabaseException, AlreadyUpgradedException
  {
    if (home.equals(getOracleHome()))
    {
      throw new AlreadyUpgradedException("Database " + m_name + " already runs from " + home);
    }
    setAttr("home", home);
    return DatabaseFactory.open(m_name);
  }

  public Database downgrade(String home, Version version) throws DatabaseException, AlreadyDowngradedException
  {
    if (home.equals(getOracleHome()))
    {
      throw new AlreadyDowngradedException("Database " + m_name + " already runs from " + home);
    }
    setAttr("home", home);
    return DatabaseFactory.open(m_name);
  }

  public boolean equals(Object o)
  {
    return o instanceof Database && ((Database) o).m_name.equals(m_name);
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }
}
