// Stand-in for the clusterware API: looks up, adds and modifies database and service resources in the registry.
package oracle.cluster.database;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseFactory
{
  /** Name under which createMgmtDatabase registers the management database. */
  static final String MGMT_DB = "-MGMTDB";

  private static DatabaseFactory s_instance;

  private DatabaseFactory()
  {
  }

  public static synchronized DatabaseFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new DatabaseFactory();
    }
    return s_instance;
  }

  /** The object for a registered database, of the class its type calls for. */
  static Database open(String name)
  {
    String prefix = "database." + name + ".";
    if ("true".equals(ClusterRegistry.get(prefix + "mgmt")))
    {
      return new MgmtDatabase(name);
    }
    String type = ClusterRegistry.get(prefix + "type", "");
    if (type.equals(DatabaseType.RACOneNode.name()))
    {
      return new RACOneNodeDatabase(name);
    }
    return type.equals(DatabaseType.RAC.name()) ? new CardinalDatabase(name) : new SingleInstanceDatabase(name);
  }

  private static Database lookup(String name) throws NotExistsException
  {
    if (!ClusterRegistry.exists("database", name))
    {
      throw new NotExistsException("Database resource " + name + " does not exist");
    }
    return open(name);
  }

  public Database getDatabase(String name) throws NotExistsException, DatabaseException
  {
    return lookup(name);
  }

  public Database getDatabase(String name, Version version) throws NotExistsException, DatabaseException
  {
    return lookup(name);
  }

  public CardinalDatabase getCardinalDatabase(String name, Version version) throws NotExistsException,
                                                                                 DatabaseException
  {
    Database db = lookup(name);
    if (!(db instanceof CardinalDatabase))
    {
      throw new DatabaseException("Database " + name + " is a single-instance database");
    }
    return (CardinalDatabase) db;
  }

  public RACOneNodeDatabase getRACOneNodeDatabase(String name) throws NotExistsException, DatabaseException
  {
    Database db = lookup(name);
    if (!(db instanceof RACOneNodeDatabase))
    {
      throw new DatabaseException("Database " + name + " is not a RAC One Node database");
    }
    return (RACOneNodeDatabase) db;
  }

  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    for (String name : ClusterRegistry.names("database"))
    {
      if ("true".equals(ClusterRegistry.get("database." + name + ".mgmt")))
      {
        return new MgmtDatabase(name);
      }
    }
    throw new NotExistsException("The management database is not registered");
  }

  /** Every registered database but the management database. */
  public List<Database> getDatabases() throws NotExistsException, DatabaseException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new NotExistsException("No clusterware is configured on this machine");
    }
    List<Database> dbs = new ArrayList<Database>();
    for (String name : ClusterRegistry.names("database"))
    {
      Database db = open(name);
      if (!(db instanceof MgmtDatabase))
      {
        dbs.add(db);
      }
    }
    return dbs;
  }

  /** Database name to {home, Version}. */
  public Map<String, LinkedList> getDatabaseInfos() throws SoftwareModuleException
  {
    Map<String, LinkedList> infos = new HashMap<String, LinkedList>();
    for (String name : ClusterRegistry.names("database"))
    {
      infos.put(name, new LinkedList<Object>(Arrays.asList(
        ClusterRegistry.get("database." + name + ".home"), version(name))));
    }
    return infos;
  }

  public Version getDatabaseVersion(String name) throws NotExistsException, DatabaseException
  {
    lookup(name);
    return version(name);
  }

  /** The version kept when the database was registered, else the one its home's sqlplus -V banner gives. */
  private static Version version(String name) throws DatabaseException
  {
    String home = ClusterRegistry.get("database." + name + ".home");
    String version = ClusterRegistry.get("database." + name + ".version");
    StringBuilder banner = new StringBuilder();
    if (version == null && home != null && ClusterRegistry.run(new String[] { home + File.separator + "bin"
      + File.separator + "sqlplus", "-V" }, new String[] { "ORACLE_HOME=" + home }, banner) == 0)
    {
      Matcher m = Pattern.compile("\\d+(\\.\\d+)+").matcher(banner);
      version = m.find() ? m.group() : null;
    }
    if (version == null)
    {
      throw new DatabaseException("The version of database " + name + " is not known");
    }
    return new Version(version);
  }

  public Service getService(String db, String name) throws NotExistsException, ServiceException
  {
    return getHAService(db, name);
  }

  public HAService getHAService(String db, String name) throws NotExistsException, ServiceException
  {
    if (!ClusterRegistry.exists("service", db + "/" + name))
    {
      throw new NotExistsException("Service " + name + " of database " + db + " does not exist");
    }
    return new HAService(db, name);
  }

  public ServiceArgs getArgs(Service service) throws ServiceException
  {
    service.check();
    ServiceArgs args = new ServiceArgs();
    String group = service.attr("servergroup");
    if (group != null)
    {
      args.setServerGroup(new ServerGroup(group));
    }
    return args;
  }

  public Service createService(String name, Database db, ServiceTAF taf, Version version) throws ServiceException,
                                                                                                 AlreadyExistsException
  {
    return createService(name, db, taf, null, version);
  }

  public Service createService(String name, Database db, ServiceTAF taf, ServiceArgs args, Version version)
    throws ServiceException, AlreadyExistsException
  {
    if (db == null)
    {
      throw new ServiceException("No database given for service " + name);
    }
    try
    {
      db.check();
    }
    catch (DatabaseException e)
    {
      throw new ServiceException(e.getMessage(), e);
    }
    Service svc = new Service(db.m_name, name);
    if (ClusterRegistry.exists("service", db.m_name + "/" + name))
    {
      throw new AlreadyExistsException("Service " + name + " of database " + db.m_name + " already exists");
    }
    List<String> names = new ArrayList<String>(Arrays.asList(ClusterRegistry.list(db.key("services"))));
    names.add(name);
    db.setAttr("services", ClusterRegistry.join(names.toArray(new String[0])));
    svc.setAttr("taf", taf.name());
    svc.setAttr("state", ClusterRegistry.OFFLINE);
    if (args != null)
    {
      for (Map.Entry<String, String> e : args.m_attrs.entrySet())
      {
        svc.setAttr(e.getKey(), e.getValue());
      }
    }
    return svc;
  }

  public Database createDatabase(String name, boolean racDB, List serverGroups, String home,
                                 DatabaseOptionalArgs args, Version version) throws AlreadyExistsException,
                                                                                    DatabaseException
  {
    List<String> pools = new ArrayList<String>();
    for (Object sg : serverGroups == null ? new ArrayList() : serverGroups)
    {
      if (sg != null)
      {
        pools.add(((ServerGroup) sg).getUserAssignedName());
      }
    }
    return register(name, racDB ? DatabaseType.RAC : DatabaseType.SIDB, home, args, pools, null, false, version);
  }

  public Database createDatabase(String name, ServerGroup serverGroup, boolean racDB, String home,
                                 DatabaseOptionalArgs args, Version version) throws AlreadyExistsException,
                                                                                    DatabaseException
  {
    return createDatabase(name, racDB, serverGroup == null ? null : Arrays.asList(serverGroup), home, args, version);
  }

  public Database createDatabase(String name, DatabaseType type, ServerPool pool, String home,
                                 DatabaseOptionalArgs args, Version version) throws AlreadyExistsException,
                                                                                    DatabaseException
  {
    return register(name, type, home, args, Arrays.asList(pool.getUserAssignedName()), null, false, version);
  }

  /** A database on the given servers (a List of Server). */
  public Database createDatabase(String name, DatabaseType type, List servers, String home,
                                 DatabaseOptionalArgs args, Version version) throws AlreadyExistsException,
                                                                                    DatabaseException
  {
    List<String> nodes = new ArrayList<String>();
    for (Object s : servers)
    {
      nodes.add(((Server) s).getName());
    }
    return register(name, type, home, args, null, nodes, false, version);
  }

  public MgmtDatabase createMgmtDatabase(DatabaseOptionalArgs args, Version version) throws AlreadyExistsException,
                                                                                            DatabaseException
  {
    return (MgmtDatabase) register(MGMT_DB, DatabaseType.SIDB, ClusterRegistry.get("crs.home"), args, null, null,
      true, version);
  }

  public DatabaseInstance createDatabaseInstance(Database db, String sid, String node) throws NodeException,
                                                                                            DatabaseException
  {
    db.check();
    for (String n : ClusterRegistry.nodes())
    {
      if (n.equalsIgnoreCase(node))
      {
        return new DatabaseInstance(db, sid, n);
      }
    }
    throw new NodeException("Node " + node + " is not a node of the cluster");
  }

  /** Writes the arguments that are set. */
  public void modifyDatabase(Database db, DatabaseOptionalArgs args) throws DatabaseException
  {
    db.check();
    if (args == null)
    {
      return;
    }
    String[][] plain = { { "dbname", args.getDBName() }, { "domain", args.getDBDomain() },
      { "pwfile", args.getPWFile() }, { "spfile", args.getSPFile() } };
    for (String[] a : plain)
    {
      if (a[1] != null)
      {
        db.setAttr(a[0], a[1]);
      }
    }
    try
    {
      if (args.getDiskGroupList() != null)
      {
        List<String> dgs = new ArrayList<String>();
        for (DiskGroup dg : args.getDiskGroupList())
        {
          dgs.add(dg.getUserAssignedName());
        }
        db.setAttr("diskgroups", ClusterRegistry.join(dgs.toArray(new String[0])));
      }
      if (args.getACFS() != null)
      {
        List<String> devs = new ArrayList<String>();
        for (AsmClusterFileSystem fs : args.getACFS())
        {
          devs.add(fs.getCanonicalVolumeDevice());
        }
        db.setAttr("acfs", ClusterRegistry.join(devs.toArray(new String[0])));
      }
    }
    catch (Exception e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
    if (args.getACFSPaths() != null)
    {
      db.setAttr("acfspaths", ClusterRegistry.join(args.getACFSPaths().toArray(new String[0])));
    }
  }

  /** This host when it is a node of the cluster, else the first node. */
  private static String localNode()
  {
    for (String n : ClusterRegistry.nodes())
    {
      if (n.equalsIgnoreCase(ClusterRegistry.localNode()))
      {
        return n;
      }
    }
    return ClusterRegistry.nodes()[0];
  }

  private Database register(String name, DatabaseType type, String home, DatabaseOptionalArgs args,
                            List<String> pools, List<String> nodes, boolean mgmt, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new DatabaseException("No clusterware is configured to register database " + name);
    }
    if (ClusterRegistry.exists("database", name))
    {
      throw new AlreadyExistsException("Database resource " + name + " already exists");
    }
    String prefix = "database." + name + ".";
    ClusterRegistry.set(prefix + "type", type.name());
    ClusterRegistry.set(prefix + "home", home);
    ClusterRegistry.set(prefix + "state", ClusterRegistry.OFFLINE);
    ClusterRegistry.set(prefix + "mgmt", mgmt ? "true" : null);
    ClusterRegistry.set(prefix + "version", version == null ? null : version.toString());
    if (pools != null && !pools.isEmpty())
    {
      ClusterRegistry.set(prefix + "serverpools", ClusterRegistry.join(pools.toArray(new String[0])));
    }
    if (nodes != null && !nodes.isEmpty())
    {
      ClusterRegistry.set(prefix + "nodes", ClusterRegistry.join(nodes.toArray(new String[0])));
    }
    // A RAC database gets its instances through addInstance; the others have one from the start.
    if (type != DatabaseType.RAC)
    {
      String sid = (args != null && args.getInstanceName() != null) ? args.getInstanceName() : name;
      String node = (nodes != null && !nodes.isEmpty()) ? nodes.get(0) : localNode();
      ClusterRegistry.set(prefix + "instances", node + ":" + sid);
    }
    Database db = open(name);
    modifyDatabase(db, args);
    Trace.out("Database resource " + name + " registered, type " + type + ", home " + home);
    return db;
  }
}
