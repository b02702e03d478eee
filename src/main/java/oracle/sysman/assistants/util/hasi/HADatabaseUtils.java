/*
 * Manages one clustered database resource through the cluster management API, along with its
 * instances and its services. It registers, looks up, starts, stops, enables, disables, upgrades
 * and removes these, and it also builds srvctl command strings for similar work from a shell. Each
 * object is bound to one database name, and most instance methods fill the cached m_database on
 * first use through the private getDatabase. When the name matched the management database name at
 * construction, getDatabase fetches the management database instead of looking the name up. The
 * create overloads, upgrade and downgrade replace the cached handle, so later calls on the same
 * object act on the new one. Static helpers query, relocate or remove the management database and
 * list database versions without needing an object.
 */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.ha.HAService;

/**
 * Nothing here is synchronized. The cached m_database and m_servFactory are filled on first use
 * and then reused, so one lookup serves every later call on the object until a create, upgrade or
 * downgrade call assigns a different handle.
 */
public class HADatabaseUtils
{
    /**
     * Obtained in every constructor and used for all database, service and instance creation and
     * lookups, including the CardinalDatabase and RACOneNodeDatabase handles that some methods
     * fetch by name instead of using m_database.
     */
    private DatabaseFactory m_dbFactory;
    /**
     * Left null by the constructors and filled on first need by getServerGroup and the server-pool
     * create overload; several other methods call ServerFactory.getInstance directly instead of
     * using this field.
     */
    private ServerFactory   m_servFactory;
    /**
     * Name used for every lookup by name, as the -d argument of the srvctl strings, and as the
     * prefix of the per-service server group names built in createServices; the Database
     * constructor takes it from the handle's user-assigned name.
     */
    private String          m_dbUniqName;
    /**
     * Cached handle. It is null until the Database constructor, a create overload or the first
     * lazy lookup sets it, and upgrade and downgrade overwrite it with the object they return;
     * deleteInstanceAfterStop and createService use it without the lazy lookup.
     */
    private Database        m_database;
    /**
     * Passed to createDatabase, getDatabase, getCardinalDatabase and createService; both the
     * one-argument name constructor and the Database constructor set a freshly constructed
     * Version.
     */
    private Version         m_version;
    /**
     * Read only when deleteService and stopService format their failure messages from bundle keys.
     */
    private ResourceBundle  m_msgBundle;
    
    /**
     * Decided once at construction by an exact comparison of the name with the clusterware
     * management database name. It makes getDatabase call getMgmtDatabase, makes start() target
     * the local node, makes getDiskgroupNames read MgmtDatabase disk groups and makes
     * start(boolean) return false without acting.
     */
    private boolean         m_isMgmtDB = false;

    // AQ High Avaialability
    private final static String AQ_HA_NOTIFICATION_YES = "YES";
    /**
     * These string pairs and the ones below are compared with equals, so case-sensitively, against
     * the matching HAService getters in createServices; a value that matches none of them leaves
     * that ServiceArgs setting untouched.
     */
    private final static String AQ_HA_NOTIFICATION_NO  = "NO";
    // CLB Goal
    private final static String CLB_GOAL_LONG  = "LONG";
    private final static String CLB_GOAL_SHORT = "SHORT";
    // RLB Goal                                     
    private final static String RLB_GOAL_SERVICE_TIME = "SERVICE_TIME";
    private final static String RLB_GOAL_THROUGHPUT   = "THROUGHPUT";
    private final static String RLB_GOAL_NONE         = "NONE";
    // DTP
    private final static String DTP_Y = "Y";
    private final static String DTP_N = "N";
    // Failover Method                                                     
    private final static String FAILOVER_METHOD_BASIC = "BASIC";
    private final static String FAILOVER_METHOD_NONE  = "NONE";
    // Failover Type                             
    private final static String FAILOVER_TYPE_NONE    = "NONE";
    private final static String FAILOVER_TYPE_SELECT  = "SELECT";
    private final static String FAILOVER_TYPE_SESSION = "SESSION";

    /**
     * Uses a default Version, so every later lookup and creation passes that default to the
     * factory.
     */
    public HADatabaseUtils(String gdbName) throws SoftwareModuleException
    {
        this(gdbName, new Version());
    }

    /**
     * Stores the name and version but does not look the database up, so a name that is not yet
     * registered is accepted and a create overload can register it afterwards; a missing database
     * only surfaces on the first lazy lookup.
     */
    public HADatabaseUtils(String gdbName, Version version)
                                                           throws SoftwareModuleException
    {
        m_version = version;
        m_dbUniqName = gdbName;
        m_dbFactory = DatabaseFactory.getInstance();
        // Reads the clusterware management database name now, so the choice between getDatabase
        // and getMgmtDatabase is fixed for the life of this object.
        m_isMgmtDB = isGridMgmtDB(gdbName);
        m_msgBundle = UtilResource.getUtilResource().getMessageResource();
    }

    /**
     * Adopts an existing handle, so no lookup is needed; m_version is a fresh Version rather than
     * anything read from the handle.
     */
    public HADatabaseUtils(Database db) throws SoftwareModuleException
    {
        m_version = new Version();
        m_database = db;
        m_dbUniqName = db.getUserAssignedName();
        m_dbFactory = DatabaseFactory.getInstance();
        m_isMgmtDB = isGridMgmtDB(m_dbUniqName);
        m_msgBundle = UtilResource.getUtilResource().getMessageResource();
    }

    /**
     * Returns the named server group, or null when the factory throws NotExistsException; callers
     * treat null differently, since the racDB create overload adds each result to its list as
     * returned while the DatabaseOptionalArgs overload drops nulls.
     */
    private ServerGroup getServerGroup(String serverGroupName)
                                                              throws ServerException
    {
        // Creates the factory on first use; the same instance is then shared with the server-pool
        // create overload.
        if (m_servFactory == null)
            m_servFactory = ServerFactory.getInstance();

        ServerGroup srvGroup = null;
        try
        {
            srvGroup = m_servFactory.getServerGroup(serverGroupName);
        }
        catch (NotExistsException ex)
        {
            Trace.out("Error : ServerGroup: '" + srvGroup
                    + "' does not Exist, will create ServerGroup now");
        }
        return srvGroup;
    }

    /**
     * Runs the four-argument create and then applies envMap to the newly registered resource; if
     * that create throws, the environment is never set.
     */
    public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
      String[] serverGroupNames, boolean racDB,
                        HashMap envMap)
                                               throws AlreadyExistsException,
                                                      DatabaseException,
                                                      ServerException,
                                                      SoftwareModuleException
    {
        create(oracleHome, dbOptionalArgs, serverGroupNames, racDB);
        // The environment is applied only when a handle was produced, so a create that returns
        // null silently skips setEnv.
        if (m_database != null)
            m_database.setEnv(envMap);
    }

    /**
     * Registers a database whose optional arguments carry only the spfile. For racDB every named
     * group is looked up and added to the list as returned; otherwise a single group is chosen.
     * The cardinality argument is not passed to the factory.
     */
    public void create(String oracleHome, String spfile,
                       String[] serverGroupNames, int cardinality,
                       boolean racDB)
                                     throws AlreadyExistsException,
                                            DatabaseException,
                                            ServerException
    {
        ServerGroup srvGroup = null;
        List srvGroups = new ArrayList();
        DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
        // The spfile is the only optional argument set here; every other DatabaseOptionalArgs
        // value stays at its default.
        dbOptionalArgs.setSPFile(spfile);

        if (racDB)
        {
            for (String sgName : serverGroupNames)
            {
                srvGroup = getServerGroup(sgName);
                srvGroups.add(srvGroup);
            }
            m_database = m_dbFactory.createDatabase(m_dbUniqName, racDB,
                srvGroups, oracleHome, dbOptionalArgs, m_version);
        }
        else
            /* SIHA Case */
        {
            // A null array selects the overload with a null server group; otherwise only the first
            // name is looked up and any further names are ignored, so {"sgA","sgB"} registers
            // against sgA alone.
            if (serverGroupNames == null)
                m_database = m_dbFactory.createDatabase(m_dbUniqName,
                    (ServerGroup) null, racDB, oracleHome, dbOptionalArgs,
                    m_version);
            else
                m_database = m_dbFactory.createDatabase(m_dbUniqName,
                    getServerGroup(serverGroupNames[0]), racDB, oracleHome,
                    dbOptionalArgs, m_version);
        }
    }

    /**
     * Registers a non-RAC database with both spfile and instance name set; racDB is passed as
     * false, and the server group rule matches the non-RAC branch of the previous overload.
     */
    public void create(String oracleHome, String instName, String spfile,
      String[] serverGroupNames)
                                             throws AlreadyExistsException,
                                                    DatabaseException,
                                                    ServerException
    {
        ServerGroup srvGroup = null;
        List srvGroups = new ArrayList();
        DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
        dbOptionalArgs.setSPFile(spfile);
        // Setting the instance name lets the caller choose it for the single-instance registration
        // instead of leaving it to the factory defaults.
        dbOptionalArgs.setInstanceName(instName);

        {
            // SIHA Case
            if (serverGroupNames == null)
                m_database = m_dbFactory.createDatabase(m_dbUniqName,
                    (ServerGroup) null, false, oracleHome, dbOptionalArgs,
                    m_version);
            else
                m_database = m_dbFactory.createDatabase(m_dbUniqName,
                    getServerGroup(serverGroupNames[0]), false, oracleHome,
                    dbOptionalArgs, m_version);
        }
    }

    /**
     * Looks up every named group and keeps only those found. For example, {"sg1","missing"} yields
     * a one-element list containing only sg1. serverGroupNames must not be null, since it is
     * iterated directly.
     */
    public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
      String[] serverGroupNames, boolean racDB)
                                         throws AlreadyExistsException,
                                                DatabaseException,
                                                ServerException
    {
        ServerGroup srvGroup = null;
        List srvGroups = new ArrayList();

        for (String sgName : serverGroupNames)
        {
            srvGroup = getServerGroup(sgName);
            if (srvGroup != null)
            {
                srvGroups.add(srvGroup);
            }
        }

        // If no group survives, because the array was empty or every name was unknown, a null list
        // is passed instead of an empty one, which the trace calls the SIHA case.
        if (srvGroups.size() > 0)
        {
            m_database = m_dbFactory.createDatabase(m_dbUniqName, racDB,
                srvGroups, oracleHome, dbOptionalArgs, m_version);
        }
        else
        {
            Trace.out("SIHA case pasing null for srvGroups");
            m_database = m_dbFactory.createDatabase(m_dbUniqName, racDB,
                (List) null, oracleHome, dbOptionalArgs, m_version);
        }
    }

    /**
     * Resolves each node name to its Node and then to its Server, keeping the input order, and
     * registers the database of the given dbType on that server list; an unknown node name
     * propagates the factory's exception before anything is registered.
     */
    public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
      String[] nodeNames, DatabaseType dbType)
                                              throws AlreadyExistsException,
                                                     DatabaseException,
                                                     ServerException,
                                                     ServiceException,
                                                     NetworkException,
                                                     NodeException
    {
        List servers = new ArrayList();
        ServerFactory serFactory = ServerFactory.getInstance();
        for (String nodeName : nodeNames)
        {
            Trace.out("nodName " + nodeName);
            Node node = serFactory.getNode(nodeName);
            Server serv = serFactory.getServer(node);
            servers.add(serv);
        }
        Trace.out("dbType " + dbType);
        Trace.out("servers  size" + servers.size());

        m_database = m_dbFactory.createDatabase(m_dbUniqName, dbType, servers,
            oracleHome, dbOptionalArgs, m_version);
    }

    /**
     * Registers a service with TAF NONE against the cached handle. This method does not perform
     * the lazy lookup, so m_database must already have been set by a constructor, a create
     * overload or an earlier lookup.
     */
    public void createService(String serviceName) throws ServiceException,
                                                         NetworkException,
                                                         AlreadyExistsException
    {
        Trace.out("Create service with TAF as NONE");
        m_dbFactory.createService(serviceName, m_database, ServiceTAF.NONE,
            m_version);
    }

    /**
     * Unlike getServerGroup, a missing server pool is not turned into null: NotExistsException
     * from getServerPool propagates, and nothing is registered.
     */
    public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
                       String serverPoolName, DatabaseType dbType)
                                                                  throws AlreadyExistsException,
                                                                         DatabaseException,
                                                                         ServerException,
                                                                         NetworkException,
                                                                         NotExistsException,
                                                                         ServiceException
    {
        if (m_servFactory == null)
            m_servFactory = ServerFactory.getInstance();

        ServerPool srvpool = null;

        srvpool = m_servFactory.getServerPool(serverPoolName);

        m_database = m_dbFactory.createDatabase(m_dbUniqName, dbType, srvpool,
            oracleHome, dbOptionalArgs, m_version);

    }

    /**
     * Registers the management database from the given optional arguments; m_dbUniqName is not
     * passed and m_isMgmtDB keeps its constructor value, so later lazy lookups still follow that
     * flag.
     */
    public void createMgmtDB(DatabaseOptionalArgs dbOptionalArgs)
                                                                 throws AlreadyExistsException,
                                                                        DatabaseException
    {
        m_database = m_dbFactory.createMgmtDatabase(dbOptionalArgs, m_version);
    }

    /**
     * Returns true only when the factory hands back a non-null management database; each lookup
     * failure is traced and treated as false, so callers cannot tell "absent" from "lookup
     * failed".
     */
    public static boolean isMgmtDBConfigured()
    {
        boolean isMgmtDB = false;
        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            Database database = dbFactory.getMgmtDatabase();
            if (database != null)
            {
                isMgmtDB = true;
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("Mgmt db resource not found, " + e.getMessage());
        }
        catch (DatabaseException e)
        {
            Trace.out("Mgmt db resource lookup failed, " + e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Mgmt db factory failed, " + e.getMessage());
        }
        return isMgmtDB;
    }

    // Checks whether MGMTDB is configured in the given installation or not
    public static boolean isMgmtDBConfigured(String oracleHome)
    {
        // Answers false straight away unless clusterware is configured, and then answers true only
        // when the management database exists and its home equals oracleHome. The homes are
        // compared as java.io.File paths, so "/u01/grid/" and "/u01/grid" match because File drops
        // a trailing separator, while a link to the same directory does not.
        boolean isMgmtDB = false;

        boolean isCRSConfigured = false;
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            // A null HAUtils instance counts as "not configured", which avoids calling
            // isCRSConfigured on null.
            isCRSConfigured = haUtils != null
              && haUtils.isCRSConfigured();

            Trace.out("CRSConfigured " + isCRSConfigured);
        }
        catch (InstallException e1)
        {
            Trace.out("CRS is not configured " + e1.getMessage());
        }

        // Returning here skips the factory lookups entirely on hosts without configured
        // clusterware.
        if (isCRSConfigured == false)
        {
            return false;
        }

        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            Database database = dbFactory.getMgmtDatabase();
            if (database != null)
            {
                String mgmtDBHome = database.getOracleHome();
                // If either home is null the answer stays false, even when the management database
                // exists.
                if ((oracleHome != null) && (mgmtDBHome != null))
                {
                    if (new File(mgmtDBHome).equals(new File(oracleHome)))
                    {
                        Trace.out("MGMT db Oracle Home matches " + oracleHome);
                        isMgmtDB = true;
                    }
                    else
                    {
                        Trace.out("MGMT db is configured in Oracle Home " + mgmtDBHome);
                        Trace.out("MGMT db Oracle Home does not match " + oracleHome);
                    }
                }
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("Mgmt db resource not found, " + e.getMessage());
        }
        catch (DatabaseException e)
        {
            Trace.out("Mgmt db resource lookup failed, " + e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Mgmt db factory failed, " + e.getMessage());
        }
        return isMgmtDB;
    }

    /**
     * Returns a four-element array in fixed order: unique name, spfile, password file and node.
     * Any value that cannot be obtained stays an empty string, and the password file entry is
     * always empty here.
     */
    public static String[] getMgmtDBProperties()
    {
        String node = "";
        String spfile = "";
        String dbUnqName = "";
        String pwFile = "";

        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            MgmtDatabase database = dbFactory.getMgmtDatabase();
            if (database != null)
            {
                database.getDBInstance();
                spfile = database.getSPFile();
                pwFile = "";
                dbUnqName = database.getUserAssignedName();
                try
                {
                    // Only the first node with a non-empty name is kept. For running nodes [null,
                    // nodeA, nodeB] the null entry is skipped and the result is nodeA; failures
                    // while fetching nodes leave the node empty but keep the name and spfile
                    // already read.
                    List<Node> runNodes = database.crsResource().fetchRunningNodes();

                    if (runNodes != null)
                    {
                        for (Node nod : runNodes)
                        {
                            if (nod != null)
                                node = nod.getName();
                            if ((node != null) && (node.length() > 0))
                                break;
                        }
                    }
                }
                catch (NodeException e)
                {
                    Trace.out("Mgmt db instance lookup exception, "
                      + e.getMessage());
                }
                catch (CRSException e)
                {
                    Trace.out("Mgmt db instance lookup exception, "
                      + e.getMessage());
                }
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("Mgmt db resource not found, " + e.getMessage());
        }
        catch (DatabaseException e)
        {
            Trace.out("Mgmt db resource lookup failed, " + e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Mgmt db factory failed, " + e.getMessage());
        }

        // getName may return null for the last node examined, so null is normalised to an empty
        // string to keep every array entry non-null.
        if (node == null)
        {
            node = "";
        }
        Trace.out("DBUniqueName " + dbUnqName);
        Trace.out("SPFile " + spfile);
        Trace.out("PWFile " + pwFile);
        Trace.out("Node " + node);
        String[] ret =
        { dbUnqName, spfile, pwFile, node };
        return ret;
    }

    /**
     * Force-stops and then force-removes the management database. A failed or unnecessary stop is
     * traced and removal is still attempted, and removal failures are traced rather than thrown,
     * so the caller gets no signal of success.
     */
    public static void deleteMgmtDB()
    {
        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            Database database = dbFactory.getMgmtDatabase();
            try
            {
                database.stop(true);
            }
            catch (AlreadyStoppedException e)
            {
                Trace.out("Mgmt db resource stopped, " + e.getMessage());
            }
            catch (SoftwareModuleException e)
            {
                Trace.out("Mgmt db resource stop failed, " + e.getMessage());
            }

            database.remove(true);
        }
        catch (NotExistsException e)
        {
            Trace.out("Mgmt db resource not found, " + e.getMessage());
        }
        catch (DatabaseException e)
        {
            Trace.out("Mgmt db resource lookup failed, " + e.getMessage());
        }
        catch (AlreadyRunningException e)
        {
            Trace.out("Mgmt db resource running already, " + e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Mgmt db factory failed, " + e.getMessage());
        }
    }

    /**
     * Returns true when the management database is already on the local node or ends up there. The
     * relocation call's own exceptions are only traced, and the outcome is decided by a fresh
     * running check afterwards; lookup failures make the result false.
     */
    public static boolean relocateMgmtDBToLocalNode()
    {
        boolean isRelocated = false;
        Node localNode = null;
        boolean isRunningOnLocalNode = false;

        // Starts as success so that the already-local branch returns true without further work.
        isRelocated = true; // default to success
        try
        {
            localNode = HAUtils.getLocalNodeObject();
        }
        catch (ServerException e)
        {
            Trace.out("ServerException during relocate " + e.getMessage());
        }
        catch (NodeException e)
        {
            Trace.out("NodeException during relocate " + e.getMessage());
        }
        catch (ClusterUtilException e)
        {
            Trace.out("ClusterUtilException during relocate " + e.getMessage());
        }

        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            MgmtDatabase database = dbFactory.getMgmtDatabase();
            // The overall isRunning check comes first; when the database is not running anywhere,
            // relocation is still attempted, the relocation exception is traced, and the
            // post-check then yields false.
            isRunningOnLocalNode = database.isRunning() && database.isRunning(localNode);
            if (isRunningOnLocalNode == false)
            {
                try
                {
                    Trace.out("Relocating grid management database to local node.");
                    database.relocateTo(localNode);
                    Trace.out("Relocation to node local node succeeded.");
                }
                catch (NotRunningException e)
                {
                    Trace.out("NotRunningException during relocate " + e.getMessage());
                }
                catch (RelocateException e)
                {
                    Trace.out("RelocateException during relocate " + e.getMessage());
                }

                Trace.out("Check after relocation.");
                // A fresh handle is fetched before the check so the running state reflects the
                // relocation rather than the object obtained before it.
                database = dbFactory.getMgmtDatabase();
                isRunningOnLocalNode = database.isRunning(localNode);
                Trace.out("isRunning check after relocation "
                  + isRunningOnLocalNode);
                if (isRunningOnLocalNode == false)
                {
                    isRelocated = false;
                }
            }
            else
            {
                Trace.out("MGMT db is running on local node, no need to relocate.");
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("NotExistsException during relocate " + e.getMessage());
            isRelocated = false;
        }
        catch (DatabaseException e)
        {
            Trace.out("DatabaseException during relocate " + e.getMessage());
            isRelocated = false;
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("SoftwareModuleException during relocate " + e.getMessage());
            isRelocated = false;
        }
        return isRelocated;
    }

    /**
     * Moves the management database off the local node. It tries each hub node other than the
     * local one in list order and stops after the first relocateTo that does not throw; the result
     * is true only if the database is no longer running locally afterwards.
     */
    public static boolean relocateMgmtDBFromLocalNode()
    {
        boolean isRelocated = false;
        Node localNode = null;
        boolean isRunningOnLocalNode = false;

        isRelocated = true;

        try
        {
            localNode = HAUtils.getLocalNodeObject();
        }
        catch (ServerException e)
        {
            Trace.out("ServerException during relocate " + e.getMessage());
        }
        catch (NodeException e)
        {
            Trace.out("NodeException during relocate " + e.getMessage());
        }
        catch (ClusterUtilException e)
        {
            Trace.out("ClusterUtilException during relocate " + e.getMessage());
        }

        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            MgmtDatabase database = dbFactory.getMgmtDatabase();
            isRunningOnLocalNode = database.isRunning() && database.isRunning(localNode);
            if (isRunningOnLocalNode == true)
            {
                // Starts empty so that a failed hub-node lookup leaves nothing to try; the loop
                // then does nothing, the post-check still finds the database local, and the method
                // returns false.
                List<Node> nodeList = new ArrayList<Node>();
                try
                {
                    HAUtils haUtils = HAUtils.getInstance();
                    String[] hubNodes = haUtils.getHubNodes();
                    if (hubNodes != null)
                        nodeList = HAUtils.getNodeObjects(hubNodes);
                }
                catch (ServerException e)
                {
                    Trace.out("ServerException during relocate, getHubNodes "
                      + e.getMessage());
                }
                catch (NodeException e)
                {
                    Trace.out("NodeException during relocate, getHubNodes "
                      + e.getMessage());
                }
                catch (ClusterUtilException e)
                {
                    Trace.out("ClusterUtilException during relocate, getHubNodes "
                      + e.getMessage());
                }
                for (Node node : nodeList)
                {
                    // Uses Node.equals to skip the local node; a node list holding only the local
                    // node therefore also leads to a false result.
                    if (node.equals(localNode) == true)
                    {
                        continue;
                    }

                    try
                    {
                        Trace.out("Relocating grid management database to " + node.getHostName());
                        database.relocateTo(node);
                        Trace.out("Relocation to node " + node.getName()
                          + " succeeded.");
                        // Stops at the first node that accepted the relocation; later nodes are
                        // only tried when earlier attempts threw.
                        break;
                    }
                    catch (NotRunningException e)
                    {
                        Trace.out("NotRunningException during relocate "
                          + e.getMessage());
                    }
                    catch (RelocateException e)
                    {
                        Trace.out("RelocateException during relocate "
                          + e.getMessage());
                    }
                    catch (NodeException e)
                    {
                        Trace.out("NodeException during relocate "
                          + e.getMessage());
                    }
                }

                Trace.out("Check after relocation.");
                database = dbFactory.getMgmtDatabase();
                // Decides success from the re-fetched handle; an exception from relocateTo on
                // every node leaves the database local, so isRelocated becomes false.
                isRunningOnLocalNode = database.isRunning(localNode);
                Trace.out("isRunning check after relocation "
                  + isRunningOnLocalNode);
                if (isRunningOnLocalNode == true)
                {
                    isRelocated = false;
                }
            }
            else
            {
                Trace.out("MGMT db is not running in local node.");
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("NotExistsException during relocate " + e.getMessage());
            isRelocated = false;
        }
        catch (DatabaseException e)
        {
            Trace.out("DatabaseException during relocate " + e.getMessage());
            isRelocated = false;
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("SoftwareModuleException during relocate " + e.getMessage());
            isRelocated = false;
        }

        return isRelocated;
    }

    /**
     * Builds the shell form of adding a service. For service "svc1" on database "db1" it yields
     * "<srvctl> add service -s svc1 -d db1", with srvctl resolved from oracleHome.
     */
    public String createRACOneServiceCommand(String serviceName,
      String oracleHome)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();

        StringBuilder createDB = new StringBuilder();
        createDB.append(srvctl + " add service");
        createDB.append(" -s " + serviceName);
        createDB.append(" -d " + m_dbUniqName);

        return createDB.toString();

    }

    /**
     * Builds an "add database" srvctl string from the optional arguments, appending flags in a
     * fixed order: -d, -pwfile, -o, -p, -n, -m, -pqpool, then -x or -c/-e/-i by type, then -g, -a
     * and -j. For example, db1 with home /u01/db, spfile sp.ora, name db1 and no other options
     * gives "<srvctl> add database -d db1 -o /u01/db -p sp.ora -n db1".
     */
    public String createCmd(String oracleHome,
                            DatabaseOptionalArgs dbOptionalArgs,
                            String[] serverGroupNames, String[] serverNames,
                            DatabaseType dbType, String[] pqs)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();
        String dbDomain = dbOptionalArgs.getDBDomain();
        List<DiskGroup> dgList = dbOptionalArgs.getDiskGroupList();
        String pwfile = dbOptionalArgs.getPWFile();
        List<String> acfsList = dbOptionalArgs.getACFSPaths();

        StringBuilder createDB = new StringBuilder();
        createDB.append(srvctl + " add database");
        createDB.append(" -d " + (m_dbUniqName));
        // The password file is added only when it is non-blank after trimming, so "  " is left
        // out.
        if ((pwfile != null) && (!pwfile.trim().equals("")))
        {
            createDB.append(" -pwfile " + pwfile);
        }

        createDB.append(" -o " + oracleHome);

        String spfile = dbOptionalArgs.getSPFile();
        // Only null suppresses -p; an empty spfile string still produces the flag.
        if (spfile != null)
        {
            createDB.append(" -p " + dbOptionalArgs.getSPFile());
        }

        // The database name is appended unconditionally, so whatever getDBName returns becomes the
        // -n value.
        createDB.append(" -n " + dbOptionalArgs.getDBName());

        if (dbDomain != null && dbDomain.length() > 0)
        {
            createDB.append(" -m " + dbDomain);
        }

        // Joins pqs with commas placed only between elements; {"pq1","pq2"} becomes "-pqpool
        // pq1,pq2". The trailing-comma trim only takes effect when the last element itself ends
        // with a comma.
        if (pqs != null && pqs.length > 0)
        {
            StringBuffer pqBuff = new StringBuffer();
            String pqList = "";
            for (int i = 0; i < pqs.length; i++)
            {
                String grp = pqs[i];
                if (pqBuff.length() == 0)
                {
                    pqBuff.append(grp);
                }
                else
                {
                    pqBuff.append(",");
                    pqBuff.append(grp);
                }
            }

            if (pqBuff.length() > 0)
            {
                pqList = pqBuff.toString();
                if (pqList.endsWith(","))
                    pqList = pqList.substring(0, pqList.length() - 1);
            }
            Trace.out(" pqList " + pqList);
            createDB.append(" -pqpool " + pqList);
        }

        // SIDB on a cluster adds -x with the local node, and SIDB outside a cluster adds no flag.
        // RACOneNode adds -c RACONENODE plus an optional -e node list and -i instance name, and
        // any other type adds none of these.
        if (dbType == DatabaseType.SIDB && HAUtils.getInstance().isCluster())
        {
            try
            {
                // If the local node cannot be read, the -x flag is omitted and the rest of the
                // command is still built and returned.
                createDB.append(" -x " + HAUtils.getInstance().getLocalNode());
            }
            catch (ClusterUtilException e)
            {
                Trace.out(e.getMessage());
            }
        }
        else if (dbType == DatabaseType.RACOneNode)
        {
            createDB.append(" -c RACONENODE");
            if (serverNames != null && serverNames.length > 0)
            {
                String nodeList = null;
                for (String nodeName : serverNames)
                {
                    // Builds "n1,n2,n3" by seeding with the first name and prefixing a comma to
                    // each later one, so no trailing separator appears.
                    nodeList = (nodeList == null) ? nodeName : nodeList + ","
                      + nodeName;
                }
                createDB.append(" -e " + nodeList);
            }
            if (dbOptionalArgs.getInstanceName() != null)
            {
                createDB.append(" -i " + dbOptionalArgs.getInstanceName());
            }
        }
        // Server groups are appended as -g for every database type, joined in the same comma
        // style.
        if (serverGroupNames != null && serverGroupNames.length > 0)
        {
            String sgNames = null;
            for (String sgName : serverGroupNames)
            {
                sgNames = (sgNames == null) ? sgName : sgNames + ","
                  + sgName;
            }
            createDB.append(" -g " + sgNames);
        }
        // Appending ASM on client cluster is not allowed in FlexASM environment
        try
        {
            // Disk groups go out as a quoted comma list under -a only when this is not a client
            // cluster; if that check throws, the -a flag is left out and the command is still
            // returned.
            if (!HAUtils.getInstance().isClientCluster() && dgList != null
                    && dgList.size() > 0)
            {
                String diskGroups = null;
                for (DiskGroup diskGroup : dgList)
                {
                    String dgName = diskGroup.getUserAssignedName();
                    diskGroups = (diskGroups == null) ? dgName : diskGroups + ","
                            + dgName;
                }
                createDB.append(" -a " + "\"" + diskGroups + "\"");
            }
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Exception seen while checking if its a Client ASM cluster",
                    new Object[] { e });
        }

        // ACFS paths are quoted and comma-joined under -j, for example -j "/acfs1,/acfs2".
        if (acfsList != null && acfsList.size() > 0)
        {
            String acfss = null;
            for (String acfs : acfsList)
            {
                acfss = (acfss == null) ? acfs : acfss + "," + acfs;
            }
            createDB.append(" -j " + "\"" + acfss + "\"");
        }
        return createDB.toString();
    }

    /**
     * Passes null for pqs, so the -pqpool flag is never emitted by this overload.
     */
    public String createCmd(String oracleHome,
                            DatabaseOptionalArgs dbOptionalArgs,
                            String[] serverGroupNames, String[] serverNames,
                            DatabaseType dbType)

    {
        return createCmd(oracleHome, dbOptionalArgs, serverGroupNames,
            serverNames, dbType, null);
    }

    /**
     * Returns one "add instance" command per node, pairing nodeNames[i] with instNames[i]. For
     * nodes {n1,n2} and instances {db11,db12} the second string ends "-i db12 -n n2". instNames
     * must be at least as long as nodeNames, or the array access throws.
     */
    public String[] addInstanceCmd(String oracleHome, String[] instNames,
                                   String[] nodeNames)
    {
        ArrayList<String> addInstList = new ArrayList<String>();
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();

        int instCount = 0;
        for (String nodeName : nodeNames)
        {
            StringBuilder createInst = new StringBuilder();
            createInst.append(srvctl + " add instance");
            createInst.append(" -d " + m_dbUniqName);
            createInst.append(" -i " + instNames[instCount++]);
            createInst.append(" -n " + nodeName);
            addInstList.add(createInst.toString());
        }
        return addInstList.toArray(new String[addInstList.size()]);
    }

    /**
     * Passes a null category, so no -category flag is added.
     */
    public String createServerPoolCmd(String oracleHome, String serverPoolName,
      int minCardinality, int maxCardinality)
    {
        return createServerPoolCmd(oracleHome, serverPoolName, minCardinality,
            maxCardinality, null);
    }

    /**
     * Builds "add srvpool" with -g, -l and -u. For example, pool "pq", min 0 and max 2 give
     * "<srvctl> add srvpool -g pq -l 0 -u 2". A category equal to HAUtils.RIM_CATEGORY, ignoring
     * case, adds "-category leaf", "HUB" adds "-category hub", and any other value adds nothing.
     */
    public String createServerPoolCmd(String oracleHome, String serverPoolName,
                                      int minCardinality, int maxCardinality,
                                      String category)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();
        StringBuilder createSP = new StringBuilder();
        createSP.append(srvctl + " add srvpool");
        createSP.append(" -g " + serverPoolName);
        createSP.append(" -l " + minCardinality);
        createSP.append(" -u " + maxCardinality);
        if (category != null && category.equalsIgnoreCase(HAUtils.RIM_CATEGORY))
        {
            Trace.out("creating pq pool with LEAF category ");
            createSP.append(" -category leaf");
        }
        else if (category != null && category.equalsIgnoreCase("HUB"))
        {
            Trace.out("creating pq pool with HUB category ");
            createSP.append(" -category hub");
        }
        return createSP.toString();
    }

    /**
     * Produces "<srvctl> disable database -d <name>" for this object's name; nothing is executed
     * here.
     */
    public String disbaleDatabaseCmd(String oracleHome)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();

        StringBuilder disabledb = new StringBuilder();
        disabledb.append(srvctl + " disable database");
        disabledb.append(" -d " + m_dbUniqName);

        return disabledb.toString();
    }

    /**
     * Produces "<srvctl> enable database -d <name>"; the string is only built, not run.
     */
    public String enableDatabaseCmd(String oracleHome)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();

        StringBuilder enabledb = new StringBuilder();
        enabledb.append(srvctl + " enable database");
        enabledb.append(" -d " + m_dbUniqName);

        return enabledb.toString();
    }

    /**
     * Produces "<srvctl> start database -d <name>" with no start options.
     */
    public String startDatabaseCmd(String oracleHome)
    {
        OracleHome oHome = new OracleHome(oracleHome);
        String srvctl = oHome.getSRVCTLCmd();

        StringBuilder startdb = new StringBuilder();
        startdb.append(srvctl + " start database");
        startdb.append(" -d " + m_dbUniqName);

        return startdb.toString();
    }

    /**
     * Sets the spfile on the resource, after filling m_database on first use; a missing database
     * surfaces as NotExistsException from the lookup.
     */
    public void modify(String spfile)
                                     throws NotExistsException,
                                            DatabaseException,
                                            ServerException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        m_database.setSPFile(spfile);
    }

    /**
     * Points the registered resource at a new home directory through the lazily fetched handle.
     */
    public void modifyOracleHome(String oracleHome)
                                                   throws DatabaseException,
                                                          NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        m_database.setOracleHome(oracleHome);
    }

    /**
     * The upgrade returns a new Database object, which replaces the cached handle so every later
     * call on this object works on the upgraded resource.
     */
    public void upgrade(String oh)
                                  throws NotExistsException, DatabaseException,
                                         ServerException,
                                         AlreadyUpgradedException,
                                         CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        Trace.out("upgrade db res and get db obj");
        m_database = m_database.upgrade(oh);
    }

    /**
     * Like upgrade, the returned object replaces m_database, so subsequent calls see the
     * downgraded resource at the given version.
     */
    public void downgrade(String oh, Version version)
                                                     throws NotExistsException,
                                                            DatabaseException,
                                                            ServerException,
                                                            AlreadyDowngradedException,
                                                            CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        Trace.out("downgrade db res and get db obj");
        m_database = m_database.downgrade(oh, version);
    }

    /**
     * Reports isClusterDatabase from the lazily fetched handle.
     */
    public boolean isClusteDB() throws SoftwareModuleException,
                               NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.isClusterDatabase();
    }

    /**
     * True only when the database has exactly one server group and that group is not a server
     * pool; zero groups, several groups or one server pool all give false.
     */
    public boolean isDBCentricDatabase() throws SoftwareModuleException,
                                        NotExistsException, ServerGroupException
    {
        boolean retValue = false;
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        @SuppressWarnings("unchecked")
        List<ServerGroup> svrGrps = m_database.serverGroups();
        if (svrGrps.size() == 1)
        {
            ServerGroup srvGrp = svrGrps.get(0);
            if (!srvGrp.isServerPool())
            {
                retValue = true;
            }
        }

        return retValue;
    }

    /**
     * Compares the reported type with DatabaseType.RACOneNode; both branches are explicit, so any
     * other type gives false.
     */
    public boolean isRACOneDatabase() throws SoftwareModuleException,
                                     NotExistsException, ServerGroupException
    {
        boolean retValue = false;
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        if (m_database.databaseType() == DatabaseType.RACOneNode)
        {
            retValue = true;
        }
        else
        {
            retValue = false;
        }
        return retValue;
    }

    /**
     * Returns the type reported by the cached or lazily fetched handle.
     */
    public DatabaseType getDatabaseType() throws DatabaseException,
                                         NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        return m_database.databaseType();
    }

    /**
     * NotExistsException from the lookup becomes false, but DatabaseException still propagates.
     * Once a handle is cached, later calls return true without asking the factory again.
     */
    public boolean isDataBaseExist() throws DatabaseException
    {
        boolean retValue = false;
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            if (m_database != null)
            {
                retValue = true;
            }

        }
        catch (NotExistsException e)
        {
            retValue = false;
        }
        return retValue;
    }

    /**
     * Removes the resource without force. The three delete variants differ only in the flag passed
     * to remove, and m_database keeps referring to the removed resource afterwards.
     */
    public void delete() throws NotExistsException, SoftwareModuleException,
                        AlreadyRunningException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        m_database.remove(false);
    }

    /**
     * Passes the caller's force flag straight to remove.
     */
    public void delete(boolean force) throws NotExistsException,
                                     SoftwareModuleException,
                                     AlreadyRunningException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.remove(force);
    }

    /**
     * Forced removal; exceptions are declared as for the other delete variants and propagate
     * unchanged.
     */
    public void deleteForce() throws NotExistsException,
                             SoftwareModuleException, AlreadyRunningException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.remove(true);
    }

    /**
     * Returns the home directory recorded on the registered resource.
     */
    public String getOracleHome() throws NotExistsException, DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.getOracleHome();
    }

    /**
     * Returns the domain recorded on the resource, after the lazy lookup.
     */
    public String getDomainName() throws NotExistsException,
                                 DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        return m_database.getDomain();
    }

    /**
     * Returns null instead of throwing when the database cannot be found or read, so callers must
     * treat null as "no service name available".
     */
    public String getDefaultServiceName()
    {
        String defaultServiceName = null;
        try
        {

            if (m_database == null)
            {
                m_database = getDatabase();
            }

            defaultServiceName = m_database.getDefaultServiceName();
        }
        catch (DatabaseException e)
        {
            Trace.out(e.getMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out("Database resource not present, SI db");
        }

        return defaultServiceName;
    }

    /**
     * Returns the password file recorded on the resource; it may be null when none is set.
     */
    public String getPwdFileName() throws NotExistsException,
                                  DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.getPWFile();
    }

    /**
     * True only when a password file name exists and is non-blank after trimming. Any exception,
     * including runtime ones, is traced and gives false; getPwdFileName is called twice, each time
     * through the cached handle.
     */
    public boolean isPwdFileSetForDB()
    {
        boolean passwordSet = false;
        try
        {
            if (getPwdFileName() != null && !getPwdFileName().trim().equals(""))
            {
                passwordSet = true;
            }
        }
        catch (DatabaseException e)
        {
            Trace.out(e);
            passwordSet = false;
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            passwordSet = false;
        }
        catch (Exception e)
        {
            Trace.out(e);
            passwordSet = false;
        }
        return passwordSet;
    }

    /**
     * Returns the spfile recorded on the resource.
     */
    public String getSPFileName() throws NotExistsException,
                                  DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.getSPFile();
    }

    /**
     * Stops without force and returns true whenever it returns normally; every failure arrives as
     * an exception, including AlreadyStoppedException.
     */
    public boolean stop() throws SoftwareModuleException,
                         NotExistsException, AlreadyStoppedException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.stop(false);
        return true;
    }

    /**
     * Passes the stop options and force flag through unchanged; the return value is true whenever
     * no exception is thrown.
     */
    public boolean stop(StopOptions[] stoption, boolean force)
                                                              throws NotExistsException,
                                                                     DatabaseException,
                                                                     SoftwareModuleException,
                                                                     AlreadyStoppedException,
                                                                     CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.stop(stoption, force);

        return true;
    }

    /**
     * Forced stop; like stop(), it reports failure only through exceptions.
     */
    public boolean stopForce() throws SoftwareModuleException,
                              NotExistsException, AlreadyStoppedException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.stop(true);
        return true;
    }

    /**
     * An ordinary database is simply started. The management database is started only on the local
     * node, and if the local node name cannot be read, a plain start is used instead. The result
     * is false only when the local-node start path hits a node, server or composite failure.
     */
    public boolean start() throws NotExistsException,
                          SoftwareModuleException, AlreadyRunningException
    {
        boolean successfulStart = true;

        if (m_database == null)
        {
            m_database = getDatabase();
        }
        if (m_isMgmtDB == false)
        {
            m_database.start();
        }
        else
        {
            Trace.out("Grid management database, Starting on Local node...");
            ClusterUtils cluUtils = ClusterUtils.getInstance();
            String localNode = null;
            try
            {
                localNode = cluUtils.getLocalNode();
                Trace.out("Local node " + localNode);
            }
            catch (ClusterException e)
            {
                Trace.out("Error getting local Node, " + e.getMessage());
            }

            if (localNode != null)
            {
                try
                {
                    ArrayList<Node> nodes = new ArrayList<Node>();
                    Node node = null;
                    ServerFactory serFactory = ServerFactory.getInstance();

                    node = serFactory.getNode(localNode);
                    nodes.add(node);
                    ((MgmtDatabase) m_database).start(nodes);
                    Trace.out("Grid management database, Started on Local node.");
                }
                catch (NodeException e)
                {
                    Trace.out("Error getting local Node, " + e.getMessage());
                    successfulStart = false;
                }
                catch (ServerException e)
                {
                    Trace.out("Error getting local Node, " + e.getMessage());
                    successfulStart = false;
                }
                catch (CompositeOperationException e)
                {
                    Trace.out("Error starting mgmt database in local node, "
                      + e.getMessage());
                    successfulStart = false;
                }
            }
            else
            {
                m_database.start();
            }
        }
        return successfulStart;
    }

    /**
     * m_database is filled, but the start itself goes through a CardinalDatabase handle fetched by
     * name and restricted to the resolved nodes; an unknown node name throws before anything
     * starts.
     */
    public boolean start(String[] nodeNames) throws NotExistsException,
                                            SoftwareModuleException,
                                            AlreadyRunningException,
                                            ServerException, NodeException,
                                            CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List nodes = new ArrayList();
        ServerFactory serFactory = ServerFactory.getInstance();
        for (String nodeName : nodeNames)
        {
            Trace.out("nodName " + nodeName);
            Node node = serFactory.getNode(nodeName);
            nodes.add(node);
        }
        Trace.out("nodes  size" + nodes.size());

        CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName,
            m_version);
        cdb.start(nodes);

        return true;
    }

    /**
     * Same node resolution as the previous overload, with the options array wrapped by
     * Arrays.asList, so it must not be null.
     */
    public boolean start(String[] nodeNames, StartOptions[] options)
                                                                    throws NotExistsException,
                                                                           SoftwareModuleException,
                                                                           AlreadyRunningException,
                                                                           ServerException,
                                                                           NodeException,
                                                                           CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List nodes = new ArrayList();
        ServerFactory serFactory = ServerFactory.getInstance();
        for (String nodeName : nodeNames)
        {
            Trace.out("nodName " + nodeName);
            Node node = serFactory.getNode(nodeName);
            nodes.add(node);
        }
        Trace.out("nodes  size" + nodes.size());

        CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName,
            m_version);
        List<StartOptions> optionsList = Arrays.asList(options);
        cdb.start(nodes, optionsList);

        return true;
    }

    /**
     * Enables the resource; AlreadyEnabledException propagates rather than being ignored.
     */
    public void enable() throws NotExistsException, DatabaseException,
                        SoftwareModuleException, AlreadyEnabledException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.enable();
    }

    /**
     * Reports the enabled state of the lazily fetched resource.
     */
    public boolean isEnabled() throws NotExistsException,
                             DatabaseException, SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.isEnabled();
    }

    /**
     * Disables the resource; AlreadyDisabledException is passed to the caller.
     */
    public void disable() throws NotExistsException, DatabaseException,
                         SoftwareModuleException, AlreadyDisabledException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.disable();
    }

    /**
     * Starts with the given options on the cached handle and returns true whenever no exception is
     * thrown.
     */
    public boolean start(StartOptions[] option) throws NotExistsException,
                                               DatabaseException,
                                               SoftwareModuleException,
                                               AlreadyRunningException,
                                               CompositeOperationException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        m_database.start(option);

        return true;
    }

    /**
     * Reports whether the resource runs anywhere, after the lazy lookup.
     */
    public boolean isRunning() throws NotExistsException, DatabaseException,
                            SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.isRunning();
    }

    /**
     * Resolves the node by name through a fresh ServerFactory and asks whether the database runs
     * there; an unknown node name throws NodeException.
     */
    public boolean isRunningOnNode(String nodeName)
                                                   throws NotExistsException,
                                                          DatabaseException,
                                                          SoftwareModuleException,
                                                          ServerException,
                                                          NodeException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.isRunning((ServerFactory.getInstance()).getNode(nodeName));
    }

    /**
     * Finds the first instance whose name matches ignoring case and returns its running state; an
     * unknown name gives false, the same as a stopped instance.
     */
    public boolean isInstanceRunning(String instName)
                                                     throws NotExistsException,
                                                            SoftwareModuleException
    {
        boolean retValue = false;
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();

        for (DatabaseInstance instance : insList)
        {
            if (instName.equalsIgnoreCase(instance.getUserAssignedName()))
            {
                retValue = instance.isRunning();
                break;
            }
        }
        return retValue;
    }

    /**
     * True when any instance name matches ignoring case, so "DB1" finds "db1".
     */
    public boolean isInstanceExisting(String instName)
                                                      throws NotExistsException,
                                                             SoftwareModuleException
    {
        boolean retValue = false;
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();

        for (DatabaseInstance instance : insList)
        {
            if (instName.equalsIgnoreCase(instance.getUserAssignedName()))
            {
                retValue = true;
                break;
            }
        }
        return retValue;
    }

    /**
     * Returns the service names in the order services() lists them; the array is sized from that
     * list, so a database without services yields an empty array.
     */
    public String[] getServicesNames() throws NotExistsException,
                                      DatabaseException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        String[] srvNames = new String[services.size()];

        int srvIndex = 0;

        for (Service service : services)
        {
            srvNames[srvIndex++] = service.getUserAssignedName();
        }

        return srvNames;

    }

    /**
     * Builds one HAService per registered service, carrying the names of its provider instances,
     * its TAF value and a status. The status checks run in order disabled, then stopped, then
     * running, so a disabled service reports DISABLED even if it is also stopped.
     */
    public HAService[] getServices() throws NotExistsException,
                                    DatabaseException, ServiceException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        HAService[] srvs = new HAService[services.size()];

        int srvIndex = 0;

        for (Service service : services)
        {
            // The provider list is raw, so each element is cast to DatabaseInstance while the name
            // array is filled.
            List dis = service.getProviderInstances();

            String[] disns = new String[dis.size()];
            Iterator itr = dis.iterator();
            int i = 0;
            while (itr.hasNext())
            {
                disns[i++] = ((DatabaseInstance) itr.next()).getUserAssignedName();
            }
            srvs[srvIndex] =
              new HAService(service.getUserAssignedName(), m_dbUniqName, disns);
            srvs[srvIndex].setTAF(service.getTAF().toString());
            // Status codes: 1000 disabled, 2000 not running, 3000 running
            int currentStatus = HAService.UNKNOWN;
            // A failure while reading the enabled or running state leaves the status UNKNOWN
            // instead of aborting the whole listing.
            try
            {
                if (!service.isEnabled())
                {
                    currentStatus = HAService.DISABLED;
                }
                else if (!service.isRunning())
                {
                    currentStatus = HAService.STOPPED;
                }
                else
                {
                    currentStatus = HAService.RUNNING;
                }
            }
            catch (SoftwareModuleException e)
            {
                Trace.out("There was an issue when obtaining the status of the "
                  + srvs[srvIndex].getName() + " service: " + e.getMessage());
            }

            srvs[srvIndex].setServiceStatus(currentStatus);
            srvIndex++;
        }

        return srvs;
    }

    /**
     * Force-removes every service of the database in one call.
     */
    public void deleteServices() throws NotExistsException,
                               DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.removeServices(true);
    }

    /**
     * Force-removes each named service and returns null when all succeed, or when the array is
     * null or empty. Otherwise it returns a message built from the bundle key with the failed
     * names, the database name and the text of the last failure; lookup errors from getService
     * propagate and end the loop with earlier removals already done.
     */
    public String deleteService(String[] serviceNames)
                                                      throws NotExistsException,
                                                             ServiceException
    {
        if ((serviceNames == null) || (serviceNames.length == 0))
        {
            return null;
        }

        Vector failList = new Vector(serviceNames.length);
        Exception sme = null;
        String returnErrString = null;
        for (String serviceName : serviceNames)
        {

            Trace.out("removing service " + serviceName);
            Service service = m_dbFactory.getService(m_dbUniqName, serviceName);
            try
            {
                service.remove(true);
            }
            catch (AlreadyRunningException e)
            {
                Trace.out(e.getMessage());
                sme = e;
                failList.addElement(serviceName);
            }
            catch (SoftwareModuleException e)
            {
                Trace.out(e.getMessage());
                sme = e;
                failList.addElement(serviceName);
            }

        }

        if (!failList.isEmpty())
        {
            String[] args = new String[3];
            // Vector.toString renders the failures as "[s1, s2]", which becomes the first message
            // argument.
            args[0] = failList.toString();
            args[1] = m_dbUniqName;
            args[2] = sme.getMessage();
            returnErrString = MessageFormat.format(m_msgBundle.getString("REMOVE_SERVICE_MEMBER_FAILED"),
              (Object[]) args);
        }
        return returnErrString;
    }

    /**
     * Collects the server group name attached to each service through its ServiceArgs. Services
     * without a group are skipped and duplicates are kept; a lookup failure is traced and the
     * names gathered so far are returned.
     */
    public ArrayList getServicesServergroup()
    {
        ArrayList<String> servSG = new ArrayList<String>();
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            List<Service> services = m_database.services();

            for (Service service : services)
            {
                ServiceArgs srvArgs = m_dbFactory.getArgs(service);
                ServerGroup sg = srvArgs.getServerGroup();
                if (sg != null)
                    servSG.add(sg.getUserAssignedName());

            }
        }
        catch (DatabaseException e)
        {
            Trace.out(e.getMessage());
        }
        catch (ServiceException e)
        {
            Trace.out(e.getMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        Trace.out("ServerGroups used by services : " + servSG.toString());
        return servSG;
    }

    /**
     * Force-stops each named service. A service that is already stopped is not counted as a
     * failure; the other failures are collected and reported exactly as in deleteService, using
     * the STOP_SERVICE_FAILED key.
     */
    public String stopService(String[] serviceNames)
                                                    throws NotExistsException,
                                                           ServiceException
    {
        if ((serviceNames == null) || (serviceNames.length == 0))
        {
            return null;
        }
        Vector failList = new Vector(serviceNames.length);

        SoftwareModuleException sme = null;
        String returnErrString = null;
        for (String serviceName : serviceNames)
        {
            Trace.out("Stopping Service : " + serviceName);

            Service service = m_dbFactory.getService(m_dbUniqName, serviceName);
            try
            {
                service.stop(true);
            }
            catch (AlreadyStoppedException e)
            {
                Trace.out(e.getMessage());
                Trace.out(e);
            }
            catch (SoftwareModuleException e)
            {
                Trace.out(e.getMessage());
                sme = e;
                failList.addElement(serviceName);
            }
        }

        if (!failList.isEmpty())
        {
            String[] args = new String[3];
            args[0] = failList.toString();
            args[1] = m_dbUniqName;
            args[2] = sme.getMessage();
            returnErrString = MessageFormat.format(m_msgBundle.getString("STOP_SERVICE_FAILED"),
              (Object[]) args);
        }
        return returnErrString;
    }

    /**
     * Returns the names of the database's nodes in nodes() order.
     */
    public String[] getNodeNames() throws NotExistsException,
                                  DatabaseException, NodeException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List<Node> nodes = m_database.nodes();
        String[] nodeNames = new String[nodes.size()];

        int nodeIndex = 0;

        for (Node node : nodes)
        {
            Trace.out("node " + nodeIndex + " " + node.getName());
            nodeNames[nodeIndex++] = node.getName();
        }

        return nodeNames;
    }

    /**
     * Returns a map with at most one entry, from the first running instance's name to its node
     * name. Errors on a single instance skip that instance; the map is empty when none runs or the
     * database lookup fails.
     */
    public HashMap getAnyRunningInstanceHostName()
    {
        HashMap hm = new HashMap();
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            List<DatabaseInstance> insList = m_database.instances();

            // check if any running instance exists
            for (DatabaseInstance instance : insList)
            {
                try
                {
                    if (instance.isRunning())
                    {
                        String instanceName = instance.getUserAssignedName();
                        Node node = instance.node();
                        String hostName = node.getName();
                        hm.put(instanceName, hostName);
                        // Returning inside the loop keeps the map to a single entry even when
                        // several instances run.
                        return hm;
                    }
                }
                catch (InstanceException e)
                {
                    Trace.out(e.getMessage());
                    continue;
                }
                catch (SoftwareModuleException e)
                {
                    Trace.out(e.getMessage());
                    continue;
                }
                catch (NodeException e)
                {
                    Trace.out(e.getMessage());
                    continue;
                }
            }

        }
        catch (DatabaseException e)
        {
            Trace.out(e.getMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        return hm;
    }

    /**
     * Returns the first instance whose name matches ignoring case, or null when none does;
     * createServices relies on this and may pass that null on.
     */
    public DatabaseInstance getInstance(String instanceName)
                                                            throws NotExistsException,
                                                                   DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();

        for (DatabaseInstance instance : insList)
        {
            if (instanceName.equalsIgnoreCase(instance.getUserAssignedName()))
            {
                return instance;
            }
        }
        return null;
    }

    /**
     * Lists every instance name in instances() order.
     */
    public String[] getInstances() throws NotExistsException,
                                  DatabaseException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();
        String[] instNames = new String[insList.size()];

        int instIndex = 0;

        for (DatabaseInstance instance : insList)
        {
            Trace.out("inst " + instIndex + " " + instance.getUserAssignedName());
            instNames[instIndex++] = instance.getUserAssignedName();
        }
        return instNames;
    }

    /**
     * Keeps the instances whose node name equals nodeName ignoring case; a failure reading any
     * instance's node aborts the whole call with that exception.
     */
    public String[] getInstances(String nodeName) throws NotExistsException,
                                            DatabaseException, NodeException,
                                            InstanceException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();
        Vector vInstNames = new Vector();

        for (DatabaseInstance instance : insList)
        {
            String insNodeName = instance.node().getName();

            Trace.out(instance.getUserAssignedName() + " running from node : "
              + insNodeName);

            if (insNodeName.equalsIgnoreCase(nodeName))
            {
                vInstNames.addElement(instance.getUserAssignedName());
            }
        }

        String[] instnames = new String[vInstNames.size()];
        vInstNames.copyInto(instnames);

        return instnames;
    }

    /**
     * Returns the node of the first case-insensitive name match, or null when the instance is
     * unknown.
     */
    public String getNode(String instanceName) throws NotExistsException,
                                              SoftwareModuleException,
                                              NodeException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<DatabaseInstance> insList = m_database.instances();

        String nodeName = null;

        for (DatabaseInstance instance : insList)
        {
            if (instanceName.equalsIgnoreCase(instance.getUserAssignedName()))
            {
                nodeName = instance.node().getName();
                break;
            }
        }

        return nodeName;
    }

    /**
     * Creates the instance object for the given node and adds it to the database with the force
     * flag; duplicates surface as AlreadyExistsException and needing force as
     * CRSNeedForceException.
     */
    public void addInstance(String instanceName, String nodeName, boolean force)
                                                                                throws SoftwareModuleException,
                                                                                       NodeException,
                                                                                       ServerException,
                                                                                       NotExistsException,
                                                                                       AlreadyExistsException,
                                                                                       CRSNeedForceException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        Trace.out("addidng instance :" + instanceName + "on node" + nodeName
          + "  force " + force);
        DatabaseInstance dbInst =
          m_dbFactory.createDatabaseInstance(m_database, instanceName, nodeName);
        m_database.addInstance(dbInst, force);
    }

    /**
     * Enables or disables every instance whose name matches ignoring case. Because the try
     * encloses the whole loop, an already-enabled or already-disabled exception is traced and ends
     * the scan.
     */
    public void enableDisableInstance(String instanceName, boolean benable)
                                                                           throws SoftwareModuleException,
                                                                                  NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List<DatabaseInstance> ldbInst = m_database.instances();
        try
        {
            for (DatabaseInstance dbInst : ldbInst)
            {
                if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
                {
                    if (benable)
                    {
                        dbInst.enable();
                    }
                    else
                    {
                        dbInst.disable();
                    }
                }
            }
        }
        catch (AlreadyDisabledException e)
        {
            Trace.out(e.getMessage());
        }
        catch (AlreadyEnabledException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * Makes enabling idempotent: an instance that is already enabled is traced and left as is.
     */
    public void enableInstance(DatabaseInstance dbInstance)
                                                           throws SoftwareModuleException
    {
        try
        {
            dbInstance.enable();
        }
        catch (AlreadyEnabledException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * An instance that is already running is traced instead of reported as an error.
     */
    public void startInstance(DatabaseInstance dbInstance)
                                                          throws SoftwareModuleException
    {
        try
        {
            dbInstance.start();
        }
        catch (AlreadyRunningException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * Starts the first instance matching ignoring case; an unknown name does nothing and raises no
     * error.
     */
    public void startInstance(String instanceName)
                                                  throws SoftwareModuleException,
                                                         NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        try
        {
            List<DatabaseInstance> ldbInst = m_database.instances();
            for (DatabaseInstance dbInst : ldbInst)
            {
                if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
                {
                    dbInst.start();
                    break;
                }
            }

        }
        catch (AlreadyRunningException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * Starts the matched instance through a CardinalDatabase handle fetched by name, passing the
     * raw option list unchanged.
     */
    public void startInstance(String instanceName, List option)
                                                               throws SoftwareModuleException,
                                                                      NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        try
        {
            List<DatabaseInstance> ldbInst = m_database.instances();
            for (DatabaseInstance dbInst : ldbInst)
            {
                if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
                {
                    CardinalDatabase cdb =
                      m_dbFactory.getCardinalDatabase(m_dbUniqName,
                        m_version);
                    cdb.start(dbInst, option);
                    break;
                }
            }

        }
        catch (AlreadyRunningException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * Stops the first matching instance with the given force flag; an already-stopped instance is
     * traced only.
     */
    public void stopInstance(String instanceName, boolean bforce)
                                                                 throws SoftwareModuleException,
                                                                        NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        try
        {
            List<DatabaseInstance> ldbInst = m_database.instances();
            for (DatabaseInstance dbInst : ldbInst)
            {
                if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
                {
                    dbInst.stop(bforce);
                    break;
                }
            }

        }
        catch (AlreadyStoppedException e)
        {
            Trace.out(e.getMessage());
        }
    }

    /**
     * Prepares an instance for deletion without removing it. For each service that has this
     * instance as its last preferred one, the service is stopped and removed if it has no
     * available instances; otherwise it is relocated and the first available instance is promoted
     * to preferred. The instance is then force-stopped, and deleteInstanceAfterStop is expected to
     * follow.
     */
    public void stopInstanceToDelete(DatabaseInstance dbInst)
                                                             throws SoftwareModuleException,
                                                                    NotExistsException,
                                                                    AlreadyRunningException
    {
        String instanceName = dbInst.getUserAssignedName();
        Trace.out("Instance to be deleted " + instanceName);
        List<Service> lService = dbInst.isLastPreferredInstance();

        Trace.out("removing service ");
        for (Service service : lService)
        {
            List<DatabaseInstance> avlInst = new ArrayList<DatabaseInstance>();
            oracle.cluster.database.HAService hasvc =
              m_dbFactory.getHAService(m_dbUniqName,
                service.getUserAssignedName());
            avlInst = hasvc.getAvailableInstances();
            if (avlInst.isEmpty())
            {
                try
                {
                    // Only AlreadyStoppedException is absorbed; any other stop or remove failure
                    // propagates and leaves the remaining services and the instance untouched.
                    service.stop(true);
                }
                catch (AlreadyStoppedException e)
                {
                    Trace.out(e.getMessage());
                }
                service.remove(true);
            }
            else
            {
                try
                {
                    // Relocation and modification failures are traced and ignored, so processing
                    // continues with the next service and the instance is still stopped.
                    oracle.cluster.database.HAService haservice =
                      DatabaseFactory.getInstance().getHAService(m_dbUniqName,
                        service.getUserAssignedName());

                    Trace.out("relocating service to new node");

                    // relocate service
                    haservice.relocate(dbInst.node());

                    // remove(0) takes the first available instance out of the list, so available
                    // [i2,i3] becomes preferred [i2] with available [i3] in the modify call.
                    List<DatabaseInstance> newPrefList = new ArrayList<DatabaseInstance>();
                    newPrefList.add(avlInst.remove(0));

                    Trace.out("modifying service");
                    haservice.modify(newPrefList, avlInst, haservice.getTAF(),
                      false);
                }
                catch (Exception e)
                {
                    Trace.out(e);
                }
            }
        }
        Trace.out("Stoping Instance " + instanceName);
        try
        {
            dbInst.stop(true, false);
        }
        catch (AlreadyStoppedException e)
        {
            Trace.out(e.getMessage());
        }

        Trace.out("delete instance resource done");
    }

    /**
     * Removes the instance using m_database directly without the lazy lookup, so the handle must
     * already be set, typically by earlier calls on this object.
     */
    public void deleteInstanceAfterStop(DatabaseInstance dbInst)
                                                                throws InstanceException
    {
        Trace.out("Deleting Instance " + dbInst.getUserAssignedName());
        m_database.removeInstance(dbInst);
    }

    /**
     * Does for the first case-insensitive name match what stopInstanceToDelete followed by
     * deleteInstanceAfterStop do: it reassigns or removes dependent services, force-stops the
     * instance and then removes it. An unknown name changes nothing.
     */
    public void deleteInstance(String instanceName)
                                                   throws SoftwareModuleException,
                                                          NotExistsException,
                                                          AlreadyRunningException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        Trace.out("Instance to be deleted " + instanceName);
        List<DatabaseInstance> ldbInst = m_database.instances();
        for (DatabaseInstance dbInst : ldbInst)
        {
            Trace.out("Instance name found " + dbInst.getUserAssignedName());
            if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
            {
                List<Service> lService = dbInst.isLastPreferredInstance();

                Trace.out("removing service ");
                for (Service service : lService)
                {
                    List<DatabaseInstance> avlInst = new ArrayList<DatabaseInstance>();
                    oracle.cluster.database.HAService hasvc =
                      m_dbFactory.getHAService(m_dbUniqName,
                        service.getUserAssignedName());
                    avlInst = hasvc.getAvailableInstances();
                    if (avlInst.isEmpty())
                    {
                        try
                        {
                            service.stop(true);
                        }
                        catch (AlreadyStoppedException e)
                        {
                            Trace.out(e.getMessage());
                        }
                        // Removal runs after the stop attempt; a stop failure other than
                        // AlreadyStoppedException propagates and the service is left in place.
                        service.remove(true);
                    }
                    else
                    {
                        try
                        {
                            oracle.cluster.database.HAService haservice =
                              DatabaseFactory.getInstance().getHAService(m_dbUniqName,
                                service.getUserAssignedName());

                            Trace.out("relocating service to new node");

                            // relocate service
                            haservice.relocate(dbInst.node());

                            List<DatabaseInstance> newPrefList = new ArrayList<DatabaseInstance>();
                            // The same promotion rule applies as in stopInstanceToDelete: the
                            // first available instance becomes the only preferred one.
                            newPrefList.add(avlInst.remove(0));

                            Trace.out("modifying service");
                            haservice.modify(newPrefList, avlInst,
                              haservice.getTAF(), false);
                        }
                        catch (Exception e)
                        {
                            Trace.out(e);
                        }
                    }
                }
                Trace.out("Stoping Instance " + instanceName);
                try
                {
                    dbInst.stop(true, false);
                }
                catch (AlreadyStoppedException e)
                {
                    Trace.out(e.getMessage());
                }

                Trace.out("Deleting Instance " + instanceName);
                // Removal happens only after the stop attempt; a stop failure other than
                // AlreadyStoppedException propagates and the instance resource stays.
                m_database.removeInstance(dbInst);
                break;
            }
        }
        Trace.out("delete instance resource done");
    }

    /**
     * Returns the names of services for which the given instance is the last preferred one, the
     * same set that deleteInstance would remove or relocate. An InstanceException is traced and
     * contributes nothing, and every case-insensitive match is examined because the loop does not
     * break.
     */
    public ArrayList getServicesOnlyPreferredInstance(String instanceName)
                                                                          throws NotExistsException,
                                                                                 DatabaseException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List lService;
        ArrayList serviceNames = new ArrayList();
        Trace.out("Instance to be validated " + instanceName);
        List<DatabaseInstance> ldbInst = m_database.instances();
        for (DatabaseInstance dbInst : ldbInst)
        {
            Trace.out("Instance name found " + dbInst.getUserAssignedName());
            if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
            {
                lService = null;
                try
                {
                    lService = dbInst.isLastPreferredInstance();
                    if ((lService != null) && (lService.size() > 0))
                    {
                        Trace.out("Following services contains only preferred instance");
                        for (Iterator iterator = lService.iterator(); iterator.hasNext();)
                        {
                            Service service = (Service) iterator.next();
                            Trace.out("Service Name: "
                              + service.getUserAssignedName());
                            serviceNames.add(service.getUserAssignedName());
                        }
                    }
                    else
                    {
                        Trace.out("No services contains only preferred instance as the instance "
                          + instanceName);
                    }

                }
                catch (InstanceException e)
                {
                    Trace.out(e.getMessage());
                }
            }
        }
        return serviceNames;
    }

    /**
     * Predicts, without changing anything, what deleting the instance would do to services. It
     * returns three space-separated strings in fixed order: services that would be removed,
     * services that would be relocated, and other services that list the instance as preferred or
     * available. An unknown instance gives three empty strings.
     */
    public Vector deleteInstanceWarning(String instanceName)
                                                            throws SoftwareModuleException,
                                                                   NotExistsException
    {
        Vector ret = new Vector();
        StringBuffer removedSvc = new StringBuffer();
        StringBuffer relocatedSvc = new StringBuffer();
        StringBuffer modifiedSvc = new StringBuffer();

        if (m_database == null)
        {
            m_database = getDatabase();
        }
        List<Service> lstService = m_database.services();
        Vector lstSvc = new Vector();
        for (Service service : lstService)
        {
            lstSvc.add(service.getUserAssignedName());
        }

        Trace.out("Instance to be deleted " + instanceName);
        List<DatabaseInstance> ldbInst = m_database.instances();
        for (DatabaseInstance dbInst : ldbInst)
        {
            Trace.out("Instance name found " + dbInst.getUserAssignedName());
            if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
            {
                List<Service> lService = dbInst.isLastPreferredInstance();
                Vector lSvc = new Vector();
                for (Service service : lService)
                {
                    lSvc.add(service.getUserAssignedName());
                }

                Trace.out("modifing service msg");
                for (int i = 0; i < lstSvc.size(); i++)
                {
                    String svc = (String) lstSvc.get(i);
                    oracle.cluster.database.HAService hasvc = m_dbFactory.getHAService(m_dbUniqName,
                      svc);
                    // Last-preferred services are split by whether any available instance exists,
                    // matching the branch deleteInstance takes.
                    if (lSvc.contains(svc))
                    {
                        List<DatabaseInstance> avlInst = new ArrayList<DatabaseInstance>();
                        avlInst = hasvc.getAvailableInstances();
                        if (avlInst.isEmpty())
                        {
                            if (removedSvc.length() == 0)
                            {
                                removedSvc.append(svc);
                            }
                            else
                            {
                                removedSvc.append(" " + svc);
                            }
                        }
                        else
                        {
                            if (relocatedSvc.length() == 0)
                            {
                                relocatedSvc.append(svc);
                            }
                            else
                            {
                                relocatedSvc.append(" " + svc);
                            }
                        }
                    }
                    else
                    {
                        // Membership relies on DatabaseInstance equality in the preferred and
                        // available lists.
                        if (hasvc.getPreferredInstances().contains(dbInst)
                          || hasvc.getAvailableInstances().contains(dbInst))
                        {
                            if (modifiedSvc.length() == 0)
                            {
                                modifiedSvc.append(svc);
                            }
                            else
                            {
                                modifiedSvc.append(" " + svc);
                            }
                        }
                    }
                }
                // Only the first matching instance is analysed.
                break;
            }
        }
        ret.add(0, removedSvc.toString());
        ret.add(1, relocatedSvc.toString());
        ret.add(2, modifiedSvc.toString());

        Trace.out("delete instance msg done");
        return ret;
    }

    /**
     * method for getting all the candidate servers of the database
     * @return the names of the servers in the database's server groups
     */
    public String[] getCandidateServer()
    {
        // Collects server names from all of the database's server groups; a failure is traced and
        // the names gathered so far are returned.
        ArrayList<String> candidateServer = new ArrayList<String>();
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            List<ServerGroup> srvGroups = m_database.serverGroups();

            String serverName;
            for (ServerGroup srvGrp : srvGroups)
            {
                List<Server> servers = srvGrp.servers();
                for (Server server : servers)
                {
                    serverName = server.getUserAssignedName();
                    // The contains check keeps first-seen order and lists a server that belongs to
                    // several groups only once.
                    if (!candidateServer.contains(serverName))
                    {
                        Trace.out("Adding " + serverName + " as candidate server");
                        candidateServer.add(serverName);
                    }
                }
            }
        }
        catch (ServerGroupException e)
        {
            Trace.out(e);
            Trace.out(e.getMessage());

        }
        catch (DatabaseException e)
        {
            Trace.out(e);
            Trace.out(e.getMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            Trace.out(e.getMessage());
        }
        return candidateServer.toArray(new String[candidateServer.size()]);
    }

    /**
     * Returns the user-assigned names of the database's server groups in serverGroups() order.
     */
    public String[] getServerGroups()
                                     throws DatabaseException, NotExistsException,
                                     ServerGroupException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<ServerGroup> srvGrps = m_database.serverGroups();
        List srvGroupNames = new ArrayList();
        for (ServerGroup srvGrp : srvGrps)
        {
            srvGroupNames.add(srvGrp.getUserAssignedName());
        }

        String[] serverGrouparr = new String[srvGroupNames.size()];
        srvGroupNames.toArray(serverGrouparr);

        return serverGrouparr;
    }

    /**
     * Registers each HAService in turn. Preferred and available instance names are resolved, the
     * nodes hosting them are gathered into a new server group named "<db>_<service>" under the
     * database's groups, and the service is created with counted cardinality and the mapped
     * settings; its preferred and available lists are set afterwards. instanceNames and nodeNames
     * are parallel arrays, and each service must have a non-null preferred list because its length
     * is read for the cardinality.
     */
    public void createServices(HAService[] haServices,
                               String[] instanceNames, String[] nodeNames)
                                                                          throws AlreadyExistsException,
                                                                                 NetworkException,
                                                                                 ServerException,
                                                                                 NodeException,
                                                                                 ServiceException,
                                                                                 NotExistsException,
                                                                                 DatabaseException,
                                                                                 CompositeOperationException
    {
        Trace.out("enter createService");
        if ((haServices == null) || (haServices.length == 0))
        {
            return;
        }

        Trace.out("before getDatabase");
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        Trace.out("before get server group");
        ServerFactory serFactory = ServerFactory.getInstance();
        List serverGrp = null;
        serverGrp = m_database.serverGroups();

        Trace.out("before create services");

        for (int i = 0; i < haServices.length; i++)
        {
            // Sized to the node count; the vector can grow past it, since a node is appended once
            // per matching name.
            Vector serviceNodeNamesV = new Vector(nodeNames.length);
            HAUtils haUtils = HAUtils.getInstance();
            String serviceName = haServices[i].getName();
            Trace.out("serviceName " + serviceName);

            String[] preferredInstances = haServices[i].getInstances(HAService.PREFERRED);
            Vector<DatabaseInstance> prefInsts = new Vector<DatabaseInstance>();
            if ((preferredInstances != null) && (preferredInstances.length > 0))
            {
                for (int j = 0; j < preferredInstances.length; j++)
                {
                    Trace.out("preferredInstance " + j + " "
                      + preferredInstances[j]);
                    // Unknown names resolve to null through getInstance, and that null is kept in
                    // the vector passed to modify.
                    prefInsts.add(getInstance(preferredInstances[j]));
                }
            }
            String[] availableInstances = haServices[i].getInstances(HAService.AVAILABLE);
            Vector<DatabaseInstance> availInsts = new Vector<DatabaseInstance>();
            if ((availableInstances != null) && (availableInstances.length > 0))
            {
                for (int j = 0; j < availableInstances.length; j++)
                {
                    Trace.out("availableInstance " + j + " "
                      + availableInstances[j]);
                    availInsts.add(getInstance(availableInstances[j]));
                }
            }

            // Prep the servergroup
            for (int j = 0; j < nodeNames.length; j++)
            {
                // Node j is included once for every preferred or available name equal to
                // instanceNames[j], compared case-sensitively. With instanceNames {i1,i2},
                // nodeNames {n1,n2} and preferred {i2}, the group gets [n2]; an instance listed
                // both ways adds its node twice.
                if ((preferredInstances != null) && (preferredInstances.length > 0))
                {
                    for (int k = 0; k < preferredInstances.length; k++)
                    {
                        if (preferredInstances[k].equals(instanceNames[j]))
                        {
                            Trace.out("add service node name " + nodeNames[j]);
                            serviceNodeNamesV.addElement(nodeNames[j]);
                        }
                    }
                }
                if ((availableInstances != null) && (availableInstances.length > 0))
                {
                    for (int k = 0; k < availableInstances.length; k++)
                    {
                        if (availableInstances[k].equals(instanceNames[j]))
                        {
                            Trace.out("add service node name " + nodeNames[j]);
                            serviceNodeNamesV.addElement(nodeNames[j]);
                        }
                    }
                }
            }
            String[] serviceNodeNames = new String[serviceNodeNamesV.size()];
            serviceNodeNamesV.copyInto(serviceNodeNames);

            // Make the node names into a Server[]
            Server[] serverList = haUtils.getServerArray(serviceNodeNames);

            // The TAF text is upper-cased both for the comparison below and for
            // ServiceTAF.getEnumMember; "preconnect" in any case passes -1 instead of 1 as the
            // server group size argument.
            String taf = haServices[i].getTAFString().toUpperCase();
            int max_size = 1;
            if ("preconnect".equalsIgnoreCase(taf))
            {
                max_size = -1;
            }

            Trace.out("before create server group");

            // For database db1 and service svc1 the group is named "db1_svc1"; a group of that
            // name that already exists makes the call fail before the service is created.
            ServerGroup sg =
              serFactory.createServerGroup(m_dbUniqName + "_" + serviceName,
                0, max_size, 0, null, serverGrp, serverList);

            Trace.out("before create service args");
            ServiceArgs sas = new ServiceArgs();
            sas.setServerGroup(sg);
            ServiceCardinality card = ServiceCardinality.COUNTED;
            Trace.out("set service cardinality "
              + preferredInstances.length);
            // The count equals the number of preferred instances, so two preferred instances give
            // COUNTED with count 2.
            card.setCount(preferredInstances.length);
            sas.setServiceCardinality(card);
            if (AQ_HA_NOTIFICATION_YES.equals(haServices[i].getAQHANotification()))
            {
                sas.setAQHANotification(true);
            }
            else if (AQ_HA_NOTIFICATION_NO.equals(haServices[i].getAQHANotification()))
            {
                sas.setAQHANotification(false);
            }
            if (CLB_GOAL_SHORT.equals(haServices[i].getCLBGoal()))
            {
                sas.setCLBGoal(CLBGoal.SHORT);
            }
            else if (CLB_GOAL_LONG.equals(haServices[i].getCLBGoal()))
            {
                sas.setCLBGoal(CLBGoal.LONG);
            }
            if (RLB_GOAL_SERVICE_TIME.equals(haServices[i].getGoal()))
            {
                sas.setRLBGoal(RLBGoal.SERVICE_TIME);
            }
            else if (RLB_GOAL_THROUGHPUT.equals(haServices[i].getGoal()))
            {
                sas.setRLBGoal(RLBGoal.THROUGHPUT);
            }
            else if (RLB_GOAL_NONE.equals(haServices[i].getGoal()))
            {
                sas.setRLBGoal(RLBGoal.NONE);
            }
            if (DTP_Y.equals(haServices[i].getdtp()))
            {
                sas.setDTP(true);
            }
            else if (DTP_N.equals(haServices[i].getdtp()))
            {
                sas.setDTP(false);
            }
            if (haServices[i].getFailoverDelay() != null)
            {
                // The delay text is parsed with new Integer(String), so a non-numeric value throws
                // NumberFormatException and aborts the remaining services.
                sas.setFailoverDelay(new Integer(haServices[i].getFailoverDelay()));
            }
            if (FAILOVER_METHOD_BASIC.equals(haServices[i].getFailoverMethod()))
            {
                sas.setFailoverMethod(FailoverMethod.BASIC);
            }
            else if (FAILOVER_METHOD_NONE.equals(haServices[i].getFailoverMethod()))
            {
                sas.setFailoverMethod(FailoverMethod.NONE);
            }
            if (haServices[i].getFailoverRetry() != null)
            {
                sas.setFailoverRetry(new Integer(haServices[i].getFailoverRetry()));
            }
            if (FAILOVER_TYPE_NONE.equals(haServices[i].getFailoverType()))
            {
                sas.setFailoverType(FailoverType.NONE);
            }
            else if (FAILOVER_TYPE_SELECT.equals(haServices[i].getFailoverType()))
            {
                sas.setFailoverType(FailoverType.SELECT);
            }
            else if (FAILOVER_TYPE_SESSION.equals(haServices[i].getFailoverType()))
            {
                sas.setFailoverType(FailoverType.SESSION);
            }
            Trace.out("before create service " + serviceName + " " + taf);
            // The service is created first and only then given its preferred and available
            // instances through modify, with the TAF value mapped from the same upper-cased text.
            m_dbFactory.createService(serviceName, m_database,
              ServiceTAF.getEnumMember(taf), sas, m_version);
            Trace.out("after create service " + serviceName);

            oracle.cluster.database.HAService hasvc =
              m_dbFactory.getHAService(m_dbUniqName, serviceName);
            hasvc.modify(prefInsts, availInsts, ServiceTAF.getEnumMember(taf),
              false);
        }
    }

    /*
     * Starts all services registered with the database and returns the names
     * of the services that failed to start
     */
    public Vector startServices() throws NotExistsException,
                                 DatabaseException, ServiceException
    {
        // Each service is started with a single OPEN option. An already running service is skipped
        // without being recorded, while service or composite failures record service.getName(), so
        // the returned vector lists only the services that failed.
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        Service service = null;
        Vector failList = new Vector();

        List services = m_database.services();

        for (int i = 0; i < services.size(); i++)
        {
            try
            {
                service = (Service) services.get(i);
                StartOptions[] sos = new StartOptions[1];
                sos[0] = StartOptions.valueOf("OPEN");
                service.start(sos);
            }
            catch (AlreadyRunningException e)
            {
                Trace.out("Skipping already running service" + service.getName());
            }
            catch (ServiceException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
            catch (CompositeOperationException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
        }
        return failList;
    }

    /**
     * This method will attempt the start only the selected services of the database
     * @param selectedServices
     * @return
     * @throws NotExistsException 
     * @throws DatabaseException 
     * @throws ServiceException 
     */
    public Vector startSelectedServices(List<String> selectedServices) throws NotExistsException,
                                 DatabaseException, ServiceException
    {
        // A null selection starts everything; otherwise the service's name is upper-cased before
        // the contains check, so the list must hold upper-case names. For example, ["SALES"]
        // selects a service named "sales", while ["sales"] selects nothing.
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        Service service = null;
        Vector failList = new Vector();

        List services = m_database.services();

        for (int i = 0; i < services.size(); i++)
        {
            try
            {
                service = (Service) services.get(i);
                String serviceName = service.getUserAssignedName();
                if (selectedServices != null && !selectedServices.contains(serviceName.toUpperCase()))
                {
                    Trace.out("Skipping service " + serviceName + " from starting it.");
                    continue;
                }
                StartOptions[] sos = new StartOptions[1];
                sos[0] = StartOptions.valueOf("OPEN");
                service.start(sos);
            }
            catch (AlreadyRunningException e)
            {
                Trace.out("Skipping already running service" + service.getName());
            }
            catch (ServiceException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
            catch (CompositeOperationException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
        }
        return failList;
    }
    
    /**
     * This method will attempt to start all services having selected PDBs
     * @param selectedPDBs
     * @param selectedServices
     * @return
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     */
    public Vector startServices(List<String> selectedPDBs, List<String> selectedServices)
                                                                  throws NotExistsException,
                                                                         DatabaseException,
                                                                         ServiceException
    {
        // Services that report a container are skipped unless that container is in selectedPDBs
        // ignoring case; services reporting null are not filtered by container. The optional
        // service list is then applied with the same upper-case rule, and failures are collected
        // as in startServices().
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        Service service = null;
        Vector failList = new Vector();

        List services = m_database.services();

        for (int i = 0; i < services.size(); i++)
        {
            try
            {
                service = (Service) services.get(i);
                String serviceName = service.getUserAssignedName();
                String servicePDB = service.getPDB();
                // A null or empty selectedPDBs rejects every service that has a container, because
                // isPDBSelected then returns false.
                if (servicePDB != null && !isPDBSelected(selectedPDBs, servicePDB))
                {
                    Trace
                      .out("Current PDB "
                        + servicePDB
                        + " is not part of the starting service selection, therefore skipping it");
                    continue;
                }
                if (selectedServices != null && !selectedServices.contains(serviceName.toUpperCase()))
                {
                    Trace
                      .out("Current service "
                        + serviceName
                        + " is not part of the selected services for the container "
                        + servicePDB + ", hence skipping the enabling.");
                    continue;
                }
                
                StartOptions[] sos = new StartOptions[1];
                sos[0] = StartOptions.valueOf("OPEN");
                service.start(sos);
            }
            catch (AlreadyRunningException e)
            {
                Trace.out("Skipping already running service" + service.getName());
            }
            catch (ServiceException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
            catch (CompositeOperationException e)
            {
                Trace.out(e);
                failList.addElement(service.getName());
            }
        }
        return failList;
    }
    
    /**
     * This method will attempt to start all services having selected PDBs
     * @param selectedPDBs
     * @return
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     */
    public Vector startServices(List<String> selectedPDBs)
                                                                  throws NotExistsException,
                                                                         DatabaseException,
                                                                         ServiceException
    {
        // Passes no service filter, so every service whose container is selected, plus every
        // service with no container, is started.
        return startServices(selectedPDBs, null);
    }
    
    /**
     * This method will attempt to start all services with no container set, which are CDB specific.
     * @return
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     */
    public Vector startCDBServices() throws NotExistsException,
                                    DatabaseException, ServiceException
    {
        // Uses a two-entry container selection of an empty string and "CDB$ROOT", matched ignoring
        // case; services reporting a null container also pass, since the container filter only
        // applies to non-null values.
        Trace.out("Starting the HA services for the CDB");
        List<String> selectedComponents = new ArrayList<String>();
        selectedComponents.add("");
        selectedComponents.add("CDB$ROOT");

        return startServices(selectedComponents);
    }
    
    /**
     * This method will attempt to start all services with no container set, which are CDB specific.
     * @param selectedServices 
     * @return
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     */
    public Vector startCDBServices(List<String> selectedServices) throws NotExistsException,
                                                         DatabaseException,
                                                         ServiceException
    {
        // Same container selection as the no-argument variant, narrowed further by the upper-case
        // service name list.
        Trace.out("Starting the HA services for the CDB");
        List<String> selectedComponents = new ArrayList<String>();
        selectedComponents.add("");
        selectedComponents.add("CDB$ROOT");

        return startServices(selectedComponents, selectedServices);
    }
    
    /**
     * This method will enable all the HA services with no container set.
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     * @throws SoftwareModuleException 
     */
    public void enableCDBAssociatedServices() throws NotExistsException,
                                           DatabaseException, ServiceException,
                                           SoftwareModuleException
    {
        // Goes through enablePdbAssociatedServices, which, unlike startServices, ignores services
        // whose container is null, so only services reporting one of the two selected values are
        // enabled.
        Trace.out("Enabling the HA services for the CDB");
        List<String> selectedComponents = new ArrayList<String>();
        selectedComponents.add("");
        selectedComponents.add("CDB$ROOT");

        enablePdbAssociatedServices(selectedComponents, null);
    }
    
    /**
     * This method will enable all the HA services with no container set.
     * @param selectedServices - This parameter will contain the services selected on the UI
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     * @throws SoftwareModuleException 
     */
    public void enableCDBAssociatedServices(List<String> selectedServices) throws NotExistsException,
                                               DatabaseException, ServiceException,
                                               SoftwareModuleException
    {
        // Adds the selected service list on top of the two-entry container selection; null means
        // every service with a matching container.
        Trace.out("Enabling the selected HA services for the CDB");
        List<String> selectedComponents = new ArrayList<String>();
        selectedComponents.add("");
        selectedComponents.add("CDB$ROOT");

        enablePdbAssociatedServices(selectedComponents, selectedServices);
    }
    

    /**
     * Builds a connect string through the cluster's SCAN name and port. The JDBC form is
     * "scan:port:instance", taking the local instance, else the first running one, else the first
     * registered one. The other form is "scan/service" with the default service name, or
     * "scan:port/service" when the port is not 1521. Lookup failures leave the result null.
     */
    public String getScanListenerConnectString(boolean isjdbc)
    {
        String connectString = null;
        String serviceName = null;
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            // Making sure get the ScanName and port from the cluster configuration
            String scanName = haUtils.getScanNameOnConfiguredNetwork();
            int iscanPort = haUtils.getScanListenerPortOnConfiguredNetwork();
            String scanPort = String.valueOf(iscanPort);

            if (isjdbc)
            {
                // The JDBC form carries an instance name rather than a service name, although it
                // is stored in serviceName.
                serviceName = getLocalInstanceName();
                if (serviceName == null)
                {
                    List<DatabaseInstance> dbInstances = m_database.instances();
                    for (DatabaseInstance dbInst : dbInstances)
                    {
                        if (dbInst.isRunning())
                        {
                            serviceName = dbInst.getUserAssignedName();
                            break;
                        }
                    }
                    // If the database has no instances, serviceName stays null and the string ends
                    // with ":null".
                    if (serviceName == null)
                    {
                        if (dbInstances.isEmpty())
                        {
                            // the database has no instances
                        }
                        else
                        {
                            serviceName = dbInstances.get(0)
                                    .getUserAssignedName();
                        }
                    }
                }

                connectString = scanName + ":" + scanPort + ":" + serviceName;
            }
            else
            {
                serviceName = m_database.getDefaultServiceName();
                // Only the port value 1521 is dropped, so port 1521 gives "scan/db1.dom" and port
                // 1600 gives "scan:1600/db1.dom".
                String scanNamePort =
                  (iscanPort == 1521) ? scanName
                    : (scanName + ":" + scanPort);
                connectString = scanNamePort + "/" + serviceName;
            }

        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        Trace.out("inside getDatabaseConnectString : ConnectString : "
          + connectString);
        return connectString;
    }

    /**
     * Builds "scan/service" or "scan:port/service" for the given service name without touching
     * m_database. It returns null when the service name is null or empty, when the SCAN name is
     * missing or empty, when the port is not positive, or when a lookup throws.
     */
    public String getScanListenerConnectString(String serviceName)
    {
        HAUtils.getInstance();
        String connectionString = null;
        try
        {
            if ((serviceName == null) || (serviceName.isEmpty()))
            {
                return null;
            }

            // Making sure get the ScanName and port from the cluster configuration
            String scanName =
              HAUtils.getInstance().getScanNameOnConfiguredNetwork();
            int scanPort = HAUtils.getInstance().getScanListenerPortOnConfiguredNetwork();
            if (scanName != null && !scanName.isEmpty() && scanPort > 0)
            {
                String scanNamePort =
                  (scanPort == 1521) ? scanName
                    : (scanName + ":" + scanPort);
                connectionString = scanNamePort + "/" + serviceName;
            }
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        return connectionString;
    }

    /**
     * The one place where the cached handle is looked up. It sets m_database itself as well as
     * returning it, choosing getMgmtDatabase when m_isMgmtDB is set and otherwise looking the name
     * up at m_version.
     */
    private Database getDatabase() throws NotExistsException,
                                 DatabaseException
    {
        if (m_isMgmtDB == false)
        {
            m_database = m_dbFactory.getDatabase(m_dbUniqName, m_version);
        }
        else
        {
            m_database = m_dbFactory.getMgmtDatabase();
        }
        return m_database;
    }

    /**
     * Returns the version given at construction or the default one; upgrade and downgrade do not
     * change it.
     */
    public Version getVersion()
    {
        return m_version;
    }

    /**
     * Returns the first instance whose node name equals the local node name ignoring case, or null
     * when none does or when any lookup fails.
     */
    public String getLocalInstanceName()
    {
        String localInstName = null;
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            String localNodeName = haUtils.getLocalNode();
            DatabaseInstance dbInst;
            String nodeName;

            if (m_database == null)
            {
                m_database = getDatabase();
            }

            List<DatabaseInstance> insList = m_database.instances();
            Trace.out("insList size " + insList.size());

            for (Iterator iterator = insList.iterator(); iterator.hasNext();)
            {
                dbInst = (DatabaseInstance) iterator.next();
                nodeName = dbInst.node().getName();
                Trace.out("instance nodeName : " + nodeName);
                Trace.out("local nodeName : " + localNodeName);
                if (nodeName.equalsIgnoreCase(localNodeName))
                {
                    localInstName = dbInst.getUserAssignedName();
                    break;
                }
            }
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        catch (ClusterUtilException e)
        {
            Trace.out(e.getMessage());
        }
        catch (NodeException e)
        {
            Trace.out(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }

        return localInstName;
    }

    /**
     * Defaults to the service-name form rather than the JDBC form.
     */
    public String getDefaultListenerConnectString()
    {
        return getDefaultListenerConnectString(false);
    }

    /**
     * Picks a host in this order: the local node if the local instance is running, else the node
     * of the first running instance, else the local node. A VIP name replaces the host when one
     * exists, and the port comes from the first port of the listener named "LISTENER". The JDBC
     * form is "host:port:instance"; the other form drops the port only when it is 1521. Failures
     * leave the result null.
     */
    public String getDefaultListenerConnectString(boolean isJDBC)
    {
        String connectString = null;

        String hostName = null;
        Listener defLsnr = null;
        String serviceName = null;
        HAUtils haUtils = HAUtils.getInstance();

        String instanceToConnect = null;
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            serviceName = m_database.getDefaultServiceName();

            /*
             * Try to connect through the local instance and node, if its available. Otherwise get
             * the host name from any running instance. This is to make sure JDBC connect working in
             * case of local instance and node running eventhough other instances are down.
             */

            String localInst = getLocalInstanceName();
            Trace.out("Local Instance is " + localInst);

            String localNode = null;

            try
            {
                localNode = haUtils.getLocalNode();
            }
            catch (ClusterUtilException e)
            {
                Trace.out(e.getMessage());
                Trace.out(e);
            }

            // The local instance is used only when it is actually running; hostName stays null
            // otherwise, which triggers the search below.
            if (localInst != null && isInstanceRunning(localInst))
            {
                if (isJDBC)
                {
                    instanceToConnect = localInst;
                }
                hostName = localNode;
            }
            Trace.out("Local Instance is not running");
            if (hostName == null)
            {
                List<DatabaseInstance> insList = m_database.instances();
                for (DatabaseInstance instance : insList)
                {
                    if (instance.isRunning())
                    {
                        // instance found, use to connect
                        hostName = instance.node().getName();
                        if (isJDBC)
                        {
                            instanceToConnect = instance.getUserAssignedName();
                        }
                        break;
                    }
                }

                // With no running instance, the JDBC target falls back to the first registered
                // instance while the host falls back to the local node, so the two may belong to
                // different nodes.
                if (isJDBC && instanceToConnect == null && insList.size() > 0)
                {
                    // no instance from this db is running, use one instance that exists
                    instanceToConnect = insList.get(0).getUserAssignedName();
                }
            }

            if (hostName == null)
            {
                // all instances are down
                hostName = localNode;
            }

            // A null VIP keeps the node name; a non-null VIP always replaces it.
            String hostVip = haUtils.getVipName(hostName);
            if (hostVip != null)
            {
                hostName = hostVip;
            }
            defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");

            int[] ports = defLsnr.getPorts();

            // Only the first configured port is used, and the listener must report at least one.
            String port = String.valueOf(ports[0]);

            // Any host value containing a colon is wrapped in square brackets before the port is
            // attached, so both forms stay parseable.
            boolean isIPv6Address = hostName.contains(":");
            if (isIPv6Address)
            {
                hostName = "[" + hostName + "]";
            }

            String hostPort =
              (ports[0] == 1521) ? hostName
                : (hostName + ":" + port);

            // The JDBC form always includes the port, even 1521, while the service form uses
            // hostPort.
            if (isJDBC)
            {
                connectString = hostName + ":" + port + ":" + instanceToConnect;
            }
            else
            {
                connectString = hostPort + "/" + serviceName;
            }
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NodeException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        Trace.out("inside getDefaultListenerConnectString : ConnectString : "
          + connectString);
        return connectString;
    }

    /**
     * Returns the database name stored on the resource, which may differ from m_dbUniqName.
     */
    public String getDBName() throws DatabaseException, NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        return m_database.getDBName();
    }

    /**
     * Returns one node name per running instance, so a node hosting two running instances appears
     * twice. Any failure is traced and the names gathered so far are returned.
     */
    public String[] getRunningNodes()
    {
        ArrayList<String> hostArr = new ArrayList<String>();
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            List<DatabaseInstance> insList = m_database.instances();

            for (DatabaseInstance instance : insList)
            {
                if (instance.isRunning())
                {
                    hostArr.add(instance.node().getName());
                }
            }
        }
        catch (DatabaseException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (InstanceException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NodeException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        Trace.out("Instance for db " + m_dbUniqName + " Running on "
          + hostArr.size() + " nodes");
        return hostArr.toArray(new String[hostArr.size()]);
    }

    /**
     * Compares the given name with the clusterware management database name exactly and
     * case-sensitively; a null name from the clusterware info gives false.
     */
    public static boolean isGridMgmtDB(String gdbName)
    {
        String mgmtDBName = null;

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        mgmtDBName = clusterwareInfo.getMgmtDBName();
        Trace.out("Mgmt DBName from srvm " + mgmtDBName);
        if ((mgmtDBName != null) && mgmtDBName.equals(gdbName))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the management database name from the clusterware info, or whatever null it reports.
     */
    public static String getGridMgmtDBName()
    {
        String mgmtDBName = null;

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        mgmtDBName = clusterwareInfo.getMgmtDBName();

        return mgmtDBName;
    }

    /**
     * Returns the management instance name from the clusterware info, which isGridMgmtDBSid
     * compares against.
     */
    public static String getGridMgmtDBSid()
    {
        String mgmtDBSid = null;

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        mgmtDBSid = clusterwareInfo.getMgmtDBInstName();

        return mgmtDBSid;
    }

    /**
     * A null or blank sid gives false. On Windows the comparison ignores case, elsewhere it is
     * exact, and a null management sid never matches because the call is made on sid.
     */
    public static boolean isGridMgmtDBSid(String sid)
    {
        if ((sid == null) || (sid.trim().length() == 0))
        {
            return false;
        }

        String mgmtDBSid = getGridMgmtDBSid();

        if (OsUtilsBase.isWindows())
        {
            return sid.equalsIgnoreCase(mgmtDBSid);
        }
        return sid.equals(mgmtDBSid);
    }

    /**
     * Returns the management database's password file, or null when the database is absent or any
     * lookup fails.
     */
    public static String getGridMgmtPasswordfile()
    {
        String passwordfile = null;

        try
        {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            MgmtDatabase database = dbFactory.getMgmtDatabase();
            if (database != null)
            {
                passwordfile = database.getPWFile();
            }
        }
        catch (NotExistsException e)
        {
            Trace.out("Mgmt db resource not found, " + e.getMessage());
        }
        catch (DatabaseException e)
        {
            Trace.out("Mgmt db resource lookup failed, " + e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out("Mgmt db factory failed, " + e.getMessage());
        }

        return passwordfile;
    }

    /**
     * Maps each database name to a Version read from position 1 of its info list; the cast relies
     * on that layout. A factory failure is traced and the entries already added are returned.
     */
    public static HashMap<String, Version> getDatabasesVersions()
    {
        HashMap dbs = new HashMap();

        try
        {
            DatabaseFactory databaseFactory = DatabaseFactory.getInstance();

            Map<String, LinkedList> dbMap = null;

            dbMap = databaseFactory.getDatabaseInfos();

            for (String dbName : dbMap.keySet())
            {
                Trace.out("DBName " + dbName);
                LinkedList db = dbMap.get(dbName);
                Version version;
                version = (Version) (db.get(1));
                Trace.out("Version " + version.toString());
                dbs.put(dbName, version);
            }

        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        }

        return dbs;

    }

    /**
     * Returns the environment map stored on the resource.
     */
    public Map getEnv() throws SoftwareModuleException,
                       NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        return m_database.getEnv();
    }

    /**
     * Replaces the resource environment with the given map; the create overload with envMap uses
     * the same setter.
     */
    public void setEnv(Map map) throws SoftwareModuleException,
                       NotExistsException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        m_database.setEnv(map);
    }

    /**
     * Force-disables every service that reports a container, ignoring ones that are already
     * disabled; any other failure propagates and stops the loop partway.
     */
    public void disablePdbAssociatedServices() throws NotExistsException,
                                              DatabaseException,
                                              ServiceException,
                                              SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        String pdbPropUsingXml = null;

        for (Service service : services)
        {
            pdbPropUsingXml = service.getPDB();

            if (pdbPropUsingXml != null)
            {
                Trace.out("Disabling Associaled pdb property = "
                  + service.getPDB() + "Service name: = "
                  + service.getUserAssignedName());
                try
                {
                    service.disable(true);
                }
                catch (AlreadyDisabledException ade)
                {
                    Trace.out("Service is already disabled : "
                      + service.getUserAssignedName());
                    Trace.out(ade.getMessage());
                }
            }
        }

    }

    /**
     * This method will disable the selected services of the CDB
     * @param selectedServices
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     * @throws SoftwareModuleException 
     */
    public void disableCdbSelectedServices(List<String> selectedServices) throws NotExistsException,
                                            DatabaseException, ServiceException,
                                            SoftwareModuleException
    {
        // Note the argument order: disableSelectedServices takes the services first and the
        // containers second, unlike enablePdbAssociatedServices.
        Trace.out("Disabling the selected HA services for the CDB");
        List<String> selectedComponents = new ArrayList<String>();
        selectedComponents.add("");
        selectedComponents.add("CDB$ROOT");

        disableSelectedServices(selectedServices, selectedComponents);
        
    }
    
    /**
     * This method will disable the services of the selected PDBs present in the CDB
     * @param selectedServices
     * @param selectedPDBs
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     * @throws SoftwareModuleException 
     */
    public void disableSelectedServices(List<String> selectedServices, List<String> selectedPDBs) throws NotExistsException,
                                            DatabaseException, ServiceException,
                                            SoftwareModuleException
    {
        // Disables a service only when its container is non-null and selected ignoring case, and,
        // if selectedServices is non-null, its upper-cased name is listed. An empty or null
        // container list therefore disables nothing.
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        String currentPDB = null;

        for (Service service : services)
        {
            currentPDB = service.getPDB();

            if ((currentPDB != null) && (isPDBSelected(selectedPDBs, currentPDB)))
            {
                if ((selectedServices !=null) && !selectedServices.contains(service.getUserAssignedName().toUpperCase()))
                {
                    Trace.out("The service "+ service.getUserAssignedName() + " is not selected for disabling, hence skipping it");
                    continue;
                }
                Trace.out("Disabling Associaled pdb property = "
                  + currentPDB + "Service name: = "
                  + service.getUserAssignedName());
                try
                {
                    service.disable(true);
                }
                catch (AlreadyDisabledException ade)
                {
                    Trace.out("Service is already disabled : "
                      + service.getUserAssignedName());
                    Trace.out(ade.getMessage());
                }
            }
        }
    }

    /**
     * Force-enables every service that reports a container, whatever it is; already-enabled
     * services are traced and skipped, other failures propagate.
     */
    public void enablePdbAssociatedServices() throws NotExistsException,
                                             DatabaseException,
                                             ServiceException,
                                             SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        String pdbPropUsingXml = null;

        for (Service service : services)
        {
            pdbPropUsingXml = service.getPDB();

            if (pdbPropUsingXml != null)
            {
                Trace.out("Enabling Associaled pdb property = "
                  + service.getPDB() + "Service name: = "
                  + service.getUserAssignedName());
                try
                {
                    service.enable(true);
                }
                catch (AlreadyEnabledException ade)
                {
                    Trace.out("Service is already enabled : "
                      + service.getUserAssignedName());
                    Trace.out(ade.getMessage());
                }
            }
        }

    }
    
    /**
     * This method will enable the services based on the selection of services on the UI
     * @param selectedServices - Services selected on the UI
     * @throws NotExistsException
     * @throws DatabaseException
     * @throws ServiceException
     * @throws SoftwareModuleException 
     */
    public void enableSelectedPdbAssociatedServices(List<String> selectedServices) throws NotExistsException,
                                         DatabaseException,
                                         ServiceException,
                                         SoftwareModuleException
    {
        // Enables services that report a container, optionally narrowed by the upper-case name
        // list, with no container selection; a null list enables all of them.
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();

        for (Service service : services)
        {
            if(service.getPDB() != null)
            { 
                String serviceName = service.getUserAssignedName();
                if (selectedServices != null && !selectedServices.contains(serviceName.toUpperCase()))
                {
                    Trace.out("Skipping service " + serviceName + " from enabling;");
                    continue;
                }
                
                Trace.out("Enabling Associaled pdb property = "
                  + service.getPDB() + "Service name: = "
                  + serviceName);
                try
                {
                    service.enable(true);
                }
                catch (AlreadyEnabledException ade)
                {
                    Trace.out("Service is already enabled : "
                      + service.getUserAssignedName());
                    Trace.out(ade.getMessage());
                }
            }
        }

    }

    /**
     * Enables services whose container is non-null and selected ignoring case, then applies the
     * optional upper-case service filter. Skipped containers are traced, and an empty container
     * list enables nothing.
     */
    public void enablePdbAssociatedServices(List<String> selectedPDBs, List<String> selectedServices) throws NotExistsException,
                                             DatabaseException,
                                             ServiceException,
                                             SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        String currentPDB = null;

        for (Service service : services)
        {
            currentPDB = service.getPDB();
            if (currentPDB != null)
            {
                if (isPDBSelected(selectedPDBs, currentPDB))
                {
                    String currentServiceName = service.getUserAssignedName();
                    if (selectedServices != null && !selectedServices.contains(currentServiceName.toUpperCase()))
                    {
                        Trace
                          .out("Current service "
                            + currentServiceName
                            + " is not part of the selected services for the container "
                            + currentPDB + ", hence skipping the enabling.");
                        continue;
                    }
                    
                    Trace.out("Enabling associated pdb property = " + service.getPDB() + 
                                "Service name: = " + currentServiceName);
                    try
                    {
                        service.enable(true);
                    }
                    catch (AlreadyEnabledException ade)
                    {
                        Trace.out("Service is already enabled : " + currentServiceName);
                        Trace.out(ade.getMessage());
                    }
                }
                else
                {
                    Trace
                      .out("PDB "
                        + currentPDB
                        + " is not part of the enabling selection, therefore skipping it");
                }

            }
        }
    }
    
    /**
     * Passes no service filter, so every service in the selected containers is enabled.
     */
    public void enablePdbAssociatedServices(List<String> selectedPDBs)
                                                                      throws NotExistsException,
                                                                             DatabaseException,
                                                                             ServiceException,
                                                                             SoftwareModuleException
    {
        enablePdbAssociatedServices(selectedPDBs, null);
    }

    // Case-insensitive check whether the found PDB is among the selected ones
    private boolean isPDBSelected(List<String> selectedPDBs, String foundPDB)
    {
        // A null or empty selection gives false, which callers treat as "skip"; entries must be
        // non-null, since each one is the receiver of equalsIgnoreCase.
        boolean result = false;
        if ((selectedPDBs != null) && (selectedPDBs.size() > 0))
        {
            for (String selectedPDB : selectedPDBs)
            {
                if (selectedPDB.equalsIgnoreCase(foundPDB))
                {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the services that report a non-null container, in services() order.
     */
    public List<Service> getPdbAssociatedServices() throws NotExistsException,
                                                   DatabaseException,
                                                   ServiceException,
                                                   SoftwareModuleException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        List<Service> services = m_database.services();
        List<Service> pdbAssocServ = new ArrayList<Service>();

        for (Service service : services)
        {
            if (service.getPDB() != null)
            {
                pdbAssocServ.add(service);
            }
        }

        return pdbAssocServ;
    }

    /**
     * Stops without force and then disables only on request. AlreadyStoppedException from the stop
     * propagates, so an already stopped database is not disabled by this call.
     */
    public boolean stop(boolean disableResource) throws SoftwareModuleException,
                                                NotExistsException,
                                                AlreadyStoppedException
    {

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        m_database.stop(false);

        // Disable the database resource only if its requres
        if (disableResource)
        {
            try
            {
                m_database.disable();
            }
            catch (AlreadyDisabledException ade)
            {
                Trace.out("Ignoring Already disabled exception "
                  + ade.getMessage());
            }
        }

        return true;
    }

    /**
     * The management database is never started here: the method returns false at once for it. For
     * other databases it optionally enables first, ignoring an already-enabled resource, then
     * starts and returns true; AlreadyRunningException propagates.
     */
    public boolean start(boolean enableResource) throws NotExistsException,
                                     SoftwareModuleException,
                                     AlreadyRunningException
    {
        if (m_database == null)
        {
            m_database = getDatabase();
        }

        if (m_isMgmtDB == false)
        {
            if (enableResource)
            {
                try
                {
                    m_database.enable();
                }
                catch (AlreadyEnabledException aee)
                {
                    Trace.out("Ignoring already enabled exception "
                      + aee.getMessage());
                }
            }

            m_database.start();
            return true;
        }

        return false;
    }

    // Relocating a racone db to a new node. The new node can be specified by user
    public void relocateTo(String localNodeName) throws NotExistsException,
                                                DatabaseException,
                                                NotRunningException,
                                                RelocateException,
                                                ServerException,
                                                NodeException
    {

        // Uses a RACOneNodeDatabase handle fetched by name rather than m_database, and resolves
        // the target node by name, so an unknown node throws before any relocation.
        RACOneNodeDatabase racOne =
          m_dbFactory.getRACOneNodeDatabase(m_dbUniqName);
        racOne.relocateTo((ServerFactory.getInstance()).getNode(localNodeName));
    }

    // ACFS methods
    public List<AsmClusterFileSystem> asmClusterFileSystem()
                                                            throws DatabaseException,
                                                                   NotExistsException
    {
        // Returns the ACFS file systems the resource records, after the lazy lookup.
        if (m_database == null)
        {
            m_database = getDatabase();
        }
        return m_database.asmClusterFileSystems();
    }

    public void setAcfsDependency(List<AsmClusterFileSystem> acfsList)
                                                                      throws DatabaseException,
                                                                             NotExistsException,
                                                                             SoftwareModuleException
    {
        // The options object carries only the ACFS list, so modifyDatabase receives no other
        // changes from this call.
        DatabaseOptionalArgs dbOptions = new DatabaseOptionalArgs();
        dbOptions.setACFS(acfsList);

        if (m_database == null)
        {
            m_database = getDatabase();
        }

        DatabaseFactory dbfactory = DatabaseFactory.getInstance();
        dbfactory.modifyDatabase(m_database, dbOptions);
    }

    // Returns the configured servers of the RACOne database's first server group
    public ArrayList<String> getConfiguredNodesRACOne()
                                                       throws NotExistsException,
                                                              SoftwareModuleException,
                                                              DatabaseException,
                                                              ServerGroupException
    {
        // Reads only the first server group of the database and returns the names of its
        // configured servers; the database must have at least one server group.
        ArrayList<String> configuredNodes = new ArrayList<String>();
        RACOneNodeDatabase database =
          DatabaseFactory.getInstance().getRACOneNodeDatabase(m_dbUniqName);
        if (database != null)
        {
            ServerGroup sg = (ServerGroup) (database.serverGroups().get(0));
            List<Server> candidatesServers = sg.configuredServers();
            for (Server server : candidatesServers)
            {
                Trace.out("Candidate Server: " + server.getName());
                configuredNodes.add(server.getName());
            }
        }

        return configuredNodes;
    }
    
    /**
     * 
     * This method is used to get the current diskgroups associated with the database
     * @return
     */
    public List<String> getDiskgroupNames()
    {
        // Chooses the disk-group source by kind: MgmtDatabase for the management database,
        // SingleInstanceDatabase for SIDB, and a CardinalDatabase fetched by name for other types.
        // A handle that fails the instanceof check yields an empty list, and lookup failures are
        // traced with the names gathered so far returned.
        ArrayList<String> serverDisksNames = new ArrayList<String>();
        List<DiskGroup> serverDisks = null;
        try
        {
            if (m_database == null)
            {
                m_database = getDatabase();
            }

            if (m_isMgmtDB)
            {
                if (m_database instanceof MgmtDatabase)
                {
                    serverDisks = ((MgmtDatabase) m_database).diskGroups();
                }
            }
            else
            {
                // getDatabaseType re-checks the cached handle, which is already set at this point.
                if (getDatabaseType() == DatabaseType.SIDB)
                {
                    if (m_database instanceof SingleInstanceDatabase)
                    {
                        serverDisks = ((SingleInstanceDatabase) m_database).diskGroups();
                    }
                }   
                else
                {
                    CardinalDatabase cardinalDB = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);
                    serverDisks = cardinalDB.diskGroups();
                }
            }
            
            if (serverDisks != null && serverDisks.size() > 0)
            {
                for (DiskGroup serverDisk : serverDisks)
                {
                    serverDisksNames.add(serverDisk.getUserAssignedName());
                }
            }
        }
        catch (DatabaseException dbE)
        {
            Trace.out("An error occured while obtaining the diskgroup information from the database: " + dbE.getMessage());
        }
        catch (NotExistsException nE)
        {
            Trace.out("An error occured while obtaining the instance of the database: " + nE.getMessage());
        }
        
        return serverDisksNames;
    }
    
    /**
     * Reports the flag fixed at construction, not a fresh comparison with the clusterware name.
     */
    public boolean isMgmtDB()
    {
        return this.m_isMgmtDB;
    }
}
