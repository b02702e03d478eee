/*
 * Wraps the cluster-management factories (server pools, databases, listeners, SCAN, VIPs, ASM,
 * ACFS, verification and wallets) behind one helper so the assistants can ask simple questions
 * about the local clusterware setup. The constructor decides once whether the host is a cluster
 * and, if so, builds the ClusterUtil that the node-name and node-role queries depend on. Home
 * lookups form a chain: getConfiguredGridHome asks clusterware for the configured home, and
 * getGridHome and getCRSHome fall back to the inventory when that answer is blank. The HAS,
 * running and ACFS checks, listener filtering and command paths are all built on top of that
 * chain. Many queries trace and swallow failures and return null, false, an empty string or an
 * empty collection, so callers must treat those values as "unknown or absent".
 */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.NodeRole;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.SharedStorageInfo;
import oracle.cluster.verification.SharedStorageResultSet;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAlreadyExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.cluster.wallet.CVUDatabaseWallet;
import oracle.cluster.wallet.OSUserWallet;
import oracle.cluster.winsecurity.Credentials;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InventoryUtil;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;

/**
 * A process shares one instance through s_instance, and each instance fixes its cluster flag and
 * ClusterUtil at construction. A later change in cluster state is seen only after a getInstance
 * overload that takes a home builds a fresh instance. Many methods rebuild nothing: they call a
 * factory's getInstance() on every call and ask it again.
 */
public class HAUtils
{
    /**
     * The shared instance. getInstance() creates it only when it is null, while both overloads
     * that take a home always replace it, so callers that kept the old reference go on using the
     * old cluster flag and home.
     */
    private static HAUtils  s_instance;

    /**
     * Set only by the constructor, and only when m_bCluster is true; it stays null on a
     * non-cluster host or when ClusterUtil construction fails. getLocalNode, the role and CSS mode
     * queries and the node-list getters return "", null or a null array while it is null.
     */
    private ClusterUtil     m_clusterutil;
    /**
     * Built lazily from getHASHome() by the first call to isLocalOnly(String) or
     * checkCRSActiveVersion, then reused for the life of this instance even if the grid home
     * changes later.
     */
    private ClusterInfo     m_clusterInfo;
    /**
     * A new ClusterwareInfo for every instance. It backs the configured, running, home, ACFS and
     * version checks, so replacing the shared instance also resets whatever state it holds.
     */
    private ClusterwareInfo m_clusterWareInfo;
    /**
     * Decided once in the constructor: true only when the home is not a partial client home and
     * Cluster.isCluster() reports a cluster. Many methods branch on it to choose the CRS or the
     * HAS path.
     */
    private boolean         m_bCluster    = false;
    /**
     * The home passed to the constructor, or the ORACLE_HOME system property when none was given.
     * getCurrentOracleHome uses it when the property is blank at call time.
     */
    private String          m_oracleHome  = null;
    /**
     * Inventory location worked out from the ORACLE_HOME system property, not from the constructor
     * argument. In the shown code it is only traced.
     */
    private String          m_ouiLoc;

    /**
     * Pool name that evaluateNodeForAddInstance skips, compared ignoring case. Other methods here
     * use the same "Generic" literal directly rather than this constant.
     */
    public static final String LEGACY_SERVERGROUP = "Generic";
    /**
     * Name of the pool that holds unassigned servers. evaluateNodeForAddInstance skips it, and
     * getFreeRimServers and getFreeHubServers read their candidates from it.
     */
    public static final String FREE_SERVERPOOL = "Free";
    /**
     * Version that checkCRSVersion compares the grid version against when the current home reports
     * no version of its own.
     */
    public static final String CURRENT_VERSION = "12.2";
    /**
     * String form of the built-in RIM server category.
     */
    public static final String RIM_CATEGORY = ServerFactory.BuiltinServerCategory.RIM.toString();
    /**
     * getPoolCategory returns this string for a pool whose category has the RIM role, so callers
     * see "LEAF" rather than the enum name.
     */
    public static final String RIM_CATEGORY_STR = "LEAF";
    public static final String HUB_CATEGORY_STR = "HUB";
    public static final String AUTO_CATEGORY_STR = "AUTO";
    public static final String NONE_CATEGORY_STR = "NONE";
    /**
     * Default START_TIMEOUT value written by setStartTimeoutDatabaseAttribute when the
     * START_TIMEOUT environment variable is not set.
     */
    public static final Integer START_TIMEOUT = 3600;

    /**
     * Source of the localized text for GI_ACTIVE_VERSION_MISMATCH in checkCRSActiveVersion.
     */
    private ResourceBundle      m_msgBundle = UtilResource.getUtilResource().getMessageResource();

    /**
     * Passing null makes the two-argument constructor take its home from the ORACLE_HOME system
     * property.
     */
    private HAUtils()
    {
        this(null);
    }

    private HAUtils(String oracleHome)
    {

        // Reset m_clusterWareInfo everytime when new instance is created for
        // getInstance() API.
        m_clusterWareInfo = new ClusterwareInfo();

        // getOUILoc reads the system property and not the oracleHome argument, so m_ouiLoc can
        // refer to a different home than m_oracleHome.
        m_ouiLoc = getOUILoc();
        Trace.out("oui location " + m_ouiLoc);
        if(m_ouiLoc == null)
            Trace.out("Inventory not found");

        // An empty string counts the same as null, so either one makes the home come from the
        // system property, which may itself be null.
        if(oracleHome == null || oracleHome.isEmpty())
        {
            oracleHome = System.getProperty("ORACLE_HOME");
        }
        m_oracleHome = oracleHome;

        // Builds the listener-control path under the home's bin directory, with the ".exe" suffix
        // only on Windows. The path is used only to check whether the file exists.
        String lsnrCtlCmd = "";
        if(OsUtilsBase.isWindows())
            lsnrCtlCmd = oracleHome + File.separator + "bin" + File.separator + "lsnrctl.exe";
        else
            lsnrCtlCmd = oracleHome + File.separator + "bin" + File.separator + "lsnrctl";

        // We have noticed that there is no lsnrctl for client oracle home
        File lsnrCtlFile         = new File(lsnrCtlCmd);
        // A partial client home is a client home that has no listener-control executable. Only
        // such a home skips the cluster probe; a client home that has the executable is still
        // probed.
        boolean isClientHome       = false;
        boolean isPartialClientHome  = false;

        isClientHome = new OracleHome(oracleHome).isClientHome();

        if(isClientHome && !lsnrCtlFile.exists())
        {
            isPartialClientHome = true;
        }
        Trace.out("isClientHome: " + isClientHome);

        // check if not client home then make call to search for cluster and
        // crs configured
        if(!isPartialClientHome)
            m_bCluster = Cluster.isCluster();
        else
            m_bCluster = false;                     // it is client home

        // When ClusterUtil cannot be built, m_bCluster stays true but m_clusterutil is null, so
        // getLocalNode returns "" and the role and node-list queries return null even though the
        // host is a cluster.
        if(m_bCluster)
        {
            try
            {
                m_clusterutil = new ClusterUtil();
            } catch(ClusterUtilException cue)
            {
                m_clusterutil = null;
                Trace.out(cue);
                Trace.out(cue.getMessage());
            }
        }
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances. It
     * reuses whatever instance was built last, including one made for a specific home by another
     * overload.
     */
    public synchronized static HAUtils getInstance()
    {
        if(s_instance == null)
        {
            s_instance = new HAUtils();
        }
        return s_instance;
    }

    /**
     * Resolves the grid home through the shared instance, which may not be this object. It then
     * takes the canonical path of the deepest existing ancestor of fileLocation, because the file
     * may not exist yet, finds its ACFS mount point, and asks this instance's ClusterwareInfo
     * whether that mount point is registered. A null grid home, an InstallException or an
     * IOException all give false. A path not on ACFS gets mount point "", which is passed on to
     * the registration check.
     */
    public boolean isACFSPathRegistered(String oracleHome, String fileLocation)
    {
        String crshome = null;
        try
        {
            crshome = HAUtils.getInstance().getConfiguredGridHome(oracleHome);
            if(crshome != null)
            {
                Trace.out("CRS HOME is not null");
                String ancestorDir = OsUtilsBase.getExistingAncestorDir(fileLocation).getCanonicalPath();
                Trace.out("Ancestor Dir is : " + ancestorDir);
                String mountPoint = getACFSMountPoint(ancestorDir);
                Trace.out("Mount point is : " + mountPoint);
                if(m_clusterWareInfo != null && m_clusterWareInfo.isACFSPathRegistered(crshome, mountPoint))
                {
                    Trace.out("ACFS Path " + fileLocation + " is registered");
                    return true;
                }
                else
                {
                    Trace.out("ACFS Path " + fileLocation + " is not registered");
                }
            }
            else
            {
                Trace.out("CRS HOME is null.ACFS path registration cannot be verified");
            }
        } catch(InstallException e)
        {
            Trace.out(e.getMessage());
        } catch(IOException e)
        {
            Trace.out(e.getMessage());
        }
        return false;
    }

    /**
     * For the given node, find out the server pool name that is to to be use
     * for add instance operation.
     * 
     * @param serverName
     * @throws ServerGroupException
     * @throws NotExistsException
     * @throws ServerException
     * 
     */
    public String evaluateNodeForAddInstance(String serverName) throws ServerGroupException, NotExistsException,
            ServerException, NodeException
    {
        // Looks the node up and resolves it to its Server, then walks the pools in list order and
        // returns the first pool, other than Free or Generic (ignoring case), that holds a server
        // with the same name. For example, pools [Free{n1}, Generic{n1}, sp1{n1,n2}] and node n1
        // give "sp1". With no pools or no match the result is null; lookup failures propagate.
        String addInstPool = null;
        int i = 0;
        ServerFactory serFactory = ServerFactory.getInstance();
        Node node = serFactory.getNode(serverName);
        Server server = serFactory.getServer(node);
        List<ServerPool> spools = serFactory.getServerPools();
        if(spools != null)
        {
            for(i = 0; i < spools.size(); i++)
            {
                List <Server> activeServers = null;
                Server serverPoolServer = null;
                int j = 0;
                activeServers = spools.get(i).servers();

                for(j = 0; j < activeServers.size(); j++)
                {
                    serverPoolServer = activeServers.get(j);
                    // If not free server group and not generic server group
                    if(!FREE_SERVERPOOL.equalsIgnoreCase(spools.get(i).getName()) &&
                        !LEGACY_SERVERGROUP.equalsIgnoreCase(spools.get(i).getName()))
                    {
                        if(serverPoolServer.getName() != null && serverPoolServer.getName().equals(server.getName())) {
                            Trace.out("print servepoolname, server pool servr name and given server name" + 
                                    spools.get(i).getName() + " " + serverPoolServer.getName() + " " + 
                                    server.getName());
                            addInstPool = spools.get(i).getName();
                            return addInstPool;
                        }
                    }
                }
            }
        }
        return addInstPool;
    }

    /**
     * Create a new server group with the given attributes.
     * 
     * @param force
     * @param serverGroupName
     * @param minCardinality
     * @param maxCardinality
     * @param importance
     * @throws ServerException
     * @throws AlreadyExistsException
     * 
     */
    public void createServerGroupWithCategory(boolean force, String serverGroupName, int minCardinality,
            int maxCardinality, int importance, String category) throws ServerException, AlreadyExistsException
    {
        // Forwards the category string and the force flag unchanged, so duplicate names and
        // invalid sizes are reported by the factory's own exceptions.
        ServerFactory serFactory = ServerFactory.getInstance();
        serFactory.createServerPool(force, serverGroupName, minCardinality, maxCardinality, importance, category);
    }

    /**
     * Always discards the current shared instance and builds a new one for the given home. Every
     * later getInstance() call, including the no-argument one, returns this new instance.
     */
    public static synchronized HAUtils getInstance(String oracleHome)
    {
        s_instance = null;
        s_instance = new HAUtils(oracleHome);
        return s_instance;
    }

    /*
     * Recreates the shared instance for the given Oracle home, whether or not
     * this is a deconfigure call.
     */
    public synchronized static HAUtils getInstance(String oracleHome, boolean isDeconfig)
    {
        if(isDeconfig == true)
        {
            s_instance = null;
            s_instance = new HAUtils(oracleHome);
            return s_instance;
        }
        s_instance = null;
        s_instance = new HAUtils(oracleHome);
        return s_instance;
    }

    /**
     * Returns ORACLE_HOME from the system property, falling back to the
     * stored Oracle home when it is not set.
     */
    private String getCurrentOracleHome()
    {
        String oracleHome = System.getProperty("ORACLE_HOME", null);
        Trace.out("Oracle home from system property: " + oracleHome);

        // A blank or missing property falls back to the home this instance was made for.
        if(oracleHome == null || oracleHome.trim().length() == 0)
        {
            oracleHome = m_oracleHome;
        }
        return oracleHome;
    }

    /**
     * Looks the pool up by name and maps its category's active CSS role to one of the four
     * strings. For example, a pool whose category role is RIM yields "LEAF". It returns "" when
     * the pool does not exist, has no category, or a ServerException occurs.
     */
    public String getPoolCategory(String poolName)
    {
        String catg = "";

        try
        {
            ServerPool pool = getServerPoolByName(poolName);
            NodeRole role = getServerPoolCategoryObj(pool);
            if(role != null)
            {
                // Only the four listed roles are mapped; any other role leaves the result as "".
                switch(role)
                {
                case HUB:
                    catg = HUB_CATEGORY_STR;
                    break;
                case RIM:
                    catg = RIM_CATEGORY_STR;
                    break;
                case AUTO:
                    catg = AUTO_CATEGORY_STR;
                    break;
                case NONE:
                    catg = NONE_CATEGORY_STR;
                    break;
                }
            }
        } catch(NotExistsException e)
        {   
            Trace.out(e.getMessage());
        } catch(ServerException se) 
        {
            Trace.out(se.getMessage());
        }

        return catg;
    }

    /**
     * Returns "" rather than null when no cluster utility exists, so callers that compare names
     * never meet a null, but "" matches no real node.
     */
    public String getLocalNode() throws ClusterUtilException
    {
        if(m_clusterutil != null)
            return m_clusterutil.getLocalNodeName();
        else
            return "";
    }

    /**
     * Works only when CRS or HAS is configured; otherwise, or when the configured check throws
     * InstallException, the result is null. Without a cluster utility it takes the first ASM
     * instance. With one, it matches each instance's node name to the local node name, ignoring
     * case, and stops at the first match. It returns null when no instance is on the local node.
     */
    public String getLocalASMInstanceName() throws SoftwareModuleException, NotExistsException, ClusterUtilException,
            NodeException, AlreadyStoppedException
    {
        String localInstName = null;
        ASMInstance instance = null;
 
        try
        {
            if(isCRSConfigured() || isHASConfigured())
            {
                ASM asm = ASMFactory.getInstance().getASM();
                List<ASMInstance> asmInsts = asm.instances();
 
                // With no cluster utility the local node name would be "", so the first instance
                // of the list is used instead of a name match.
                if ((m_clusterutil == null) && (asmInsts != null))
                {
                    instance = asmInsts.get(0);
                    localInstName = instance.getUserAssignedName();
                }
                else
                {
                    String localNodeName = getLocalNode();
                    Trace.out("localNodeName " + localNodeName);
 
                    Iterator iterator = asmInsts.iterator();
                    while (iterator.hasNext())
                    {
                        instance = (ASMInstance)iterator.next();
                        String nodeName = instance.node().getName();
                        Trace.out("nodeName " + nodeName);
 
                        if (nodeName.equalsIgnoreCase(localNodeName))
                        {
                            localInstName = instance.getUserAssignedName();
                            Trace.out("localInstName " + localInstName);
                            break;
                        }
                    }
                }
            }
        } catch(InstallException e)
        {
            Trace.out("Install exception occurred while checking if CRS and HAS are configured"
                    + e.getLocalizedMessage());
        }
        return (localInstName);
    }

    /**
     * @return true when this is not a cluster
     */
    public boolean isLocalOnly()
    {
        // Reflects the cluster flag fixed at construction, not the current state of the host.
        if(m_bCluster)
            return false;
        else
            return true;
    }

    /**
     * @return the bCluster
     */
    public boolean isCluster()
    {
        return m_bCluster;
    }

    /**
     * Returns null when no cluster utility exists, so callers that switch on the role must handle
     * null first.
     */
    public NodeRole getNodeActiveRole() throws ClusterUtilException
    {
        if(m_clusterutil != null)
        {
            NodeRole role = m_clusterutil.getNodeActiveRole();

            return role;
        }
        else
            return null;
    }

    /**
     * Null without a cluster utility; isBigCluster treats null as "not a big cluster".
     */
    public CSSMode getCSSMode() throws ClusterUtilException
    {
        if(m_clusterutil != null)
        {
            CSSMode mode = m_clusterutil.getCSSMode();

            return mode;
        }
        else
            return null;
    }

    /**
     * True only when the ASM mode is CLIENT; every other mode gives false. Factory failures
     * propagate.
     */
    public boolean isClientCluster()
    throws SoftwareModuleException, ASMException 
    {
        boolean clientCluster = false;

        ASMMode mode = getASMMode();
        switch (mode)
        {
            case CLIENT:
                clientCluster = true;
                break;
        }
        return (clientCluster);
    }

    /**
     * True only when the ASM mode is LEGACY.
     */
    public boolean isLegacyASM()
    throws SoftwareModuleException, ASMException 
    {
        boolean isLegacy = false;

        ASMMode mode = getASMMode();
        switch (mode)
        {
            case LEGACY:
                isLegacy = true;
                break;
        }
        return (isLegacy);
    }

    /**
     * Asks the ASM factory each time, with no caching, so the answer follows the current
     * configuration.
     */
    public ASMMode getASMMode()
        throws SoftwareModuleException, ASMException 
    {
        return ASMFactory.getInstance().getASMMode();
    }

    /**
     * True only for the cssBCCLUSTERED mode. A null mode, as returned when no cluster utility
     * exists, gives false.
     */
    public boolean isBigCluster() throws ClusterUtilException
    {
        boolean bigCluster = false;

        CSSMode mode = getCSSMode();
        if(mode != null)
        {
            switch(mode)
            {
            case cssBCCLUSTERED:
                bigCluster = true;
                break;
            }
        }
        return bigCluster;
    }

    public boolean isDBSupportedInBigCluster() throws ClusterUtilException
    {
        boolean bigClusterAndExaData = false;

        boolean isBC = isBigCluster();
        boolean isExaData = false;
        if(isExaData && isBC)
            bigClusterAndExaData = true;

        return bigClusterAndExaData;
    }

    /**
     * Checks the local node's active role. It is false when the role is null, so a host without a
     * cluster utility is never reported as a hub.
     */
    public boolean isHubNode() throws ClusterUtilException
    {
        boolean hubNode = false;

        NodeRole role = getNodeActiveRole();
        if(role != null)
        {
            switch(role)
            {
            case HUB:
                hubNode = true;
                break;
            }
        }
        return hubNode;
    }

    /**
     * Returns null, not an empty array, when no cluster utility exists; callers must check for
     * null before taking the length.
     */
    public String[] getRimNodes() throws ClusterUtilException
    {
        String[] rimNodes = null;

        if(m_clusterutil != null)
            rimNodes = m_clusterutil.getRIMNodes();

        return rimNodes;
    }

    /**
     * Null without a cluster utility, like getRimNodes.
     */
    public String[] getHubNodes() throws ClusterUtilException
    {
        String[] hubNodes = null;

        if(m_clusterutil != null)
            hubNodes = m_clusterutil.getHUBNodes();

        return hubNodes;
    }

    /**
     * Null without a cluster utility; otherwise it returns the node names reported by ClusterUtil.
     */
    public String[] getAllNodes() throws ClusterUtilException
    {
        String[] nodes = null;

        if(m_clusterutil != null)
            nodes = m_clusterutil.getNodeNames();

        return nodes;
    }

    /**
     * Asks for each node's active role through getActiveNodeRole, which resolves the CRS home
     * again on every call, and keeps the HUB nodes in input order. For example, ["n1" (HUB), "n2"
     * (RIM)] gives ["n1"]. A node whose role is null is skipped. The method returns null rather
     * than an empty array when none match, and an InstallException stops the loop.
     */
    public String[] getHubNodes(String mixedNodes[]) throws InstallException
    {
        ArrayList<String> hubs = new ArrayList<String>();
        if(mixedNodes != null)
        {
            NodeRole role = null;
            for(int i = 0; i < mixedNodes.length; i++)
            {
                boolean isHub = false;
                role = getActiveNodeRole(mixedNodes[i]);
                if(role != null)
                {
                    switch(role)
                    {
                    case HUB:
                        isHub = true;
                        break;
                    default:
                        break;
                    }
                    if(isHub)
                    {
                        hubs.add(mixedNodes[i]);
                        Trace.out("adding node to hub");
                    }
                }
            }
        }
        String[] strArray = null;
        if(hubs.size() > 0)
        {
            strArray = new String[hubs.size()];
            hubs.toArray(strArray);
        }
        Trace.out("returning from getHubNodes method with array" + strArray);
        return strArray;
    }

    /**
     * The match is exact and case-sensitive, unlike the free-server methods. For example, RIM list
     * ["node2"] and "Node2" give false. Without a cluster utility the list is null and the result
     * is false.
     */
    public boolean isRimNode(String node) throws ClusterUtilException
    {
        boolean rimNode = false;

        String[] rims = getRimNodes();
        if(rims != null && rims.length > 0)
        {
            List list = Arrays.asList(rims);
            if(list.contains(node))
                rimNode = true;
        }
        return rimNode;
    }

    /**
     * Uses the local node's active role from the cluster utility.
     */
    public boolean isRimNode() throws ClusterUtilException
    {
        boolean rimNode = false;
        NodeRole role = getNodeActiveRole();
        switch(role)
        {
        case RIM:
            rimNode = true;
            break;
        }
        return rimNode;
    }

    /**
     * Without a cluster utility the local name is "" and the RIM list is null, so the result is
     * false.
     */
    public boolean isLocalNodeRimNode() throws ClusterUtilException
    {
        String localNode = getLocalNode();
        return isRimNode(localNode);
    }

    /**
     * The first call fixes m_clusterInfo to the HAS home found then; later calls reuse it.
     */
    public boolean isLocalOnly(String nodeName) throws ClusterInfoException, InstallException
    {
        if(m_clusterInfo == null)
            m_clusterInfo = new ClusterInfo(this.getHASHome());

        return m_clusterInfo.isLocalOnly(nodeName);
    }

    public String checkCRSActiveVersion() throws ClusterInfoException, InstallException
    {
        if(m_clusterInfo == null)
            m_clusterInfo = new ClusterInfo(this.getHASHome());

        String softwareVersion = m_clusterInfo.getCRSSoftwareVersionString();
        Trace.out("crs software version: " + softwareVersion);

        String activeVersion = m_clusterInfo.getCRSActiveVersionString();
        Trace.out("crs active version: " + activeVersion);

        String ret = null;
        if(softwareVersion != null)
        {
            if(InstallUtils.compareVersion(softwareVersion, activeVersion, 4) > 0)
            {
            	String[] args = new String[2];
            	args[0] = activeVersion;
            	args[1] = softwareVersion;
                ret = MessageFormat.format( m_msgBundle.getString("GI_ACTIVE_VERSION_MISMATCH"), (Object [])args);
            }
        }

        return ret;
    }

    public boolean isHASConfigured(String hasHome) throws InstallException
    {
        boolean isHASConfigured = false;
        // Any exception from isHAConfigured() is ignored and treated as not
        // configured
        try
        {
            isHASConfigured = m_clusterWareInfo.isHAConfigured(hasHome);
        } catch(Exception e)
        {
            Trace.out("Ignoring exception in isHASConfigured: " + e.getMessage());
            Trace.out(e);
        }
        return isHASConfigured;
    }

    public boolean isHASConfigured() throws InstallException
    {
        boolean isHASConfigured = false;
        // Any exception from isHAConfigured() is ignored and treated as not
        // configured
        try
        {
            isHASConfigured = m_clusterWareInfo.isHAConfigured();
        } catch(Exception e)
        {
            Trace.out("Ignoring exception isHASConfigured " + e.getMessage());
            Trace.out(e);
        }
        return isHASConfigured;
    }

    /**
     * Short-circuits, so ClusterwareInfo is never asked on a non-cluster host and the result is
     * then false.
     */
    public boolean isCRSConfigured(String crsHome) throws InstallException
    {
        return (isCluster() && m_clusterWareInfo.isCRSConfigured(crsHome));
    }

    /**
     * Same short-circuit as the overload that takes a home; the configured check runs only on a
     * cluster.
     */
    public boolean isCRSConfigured() throws InstallException
    {
        return (isCluster() && m_clusterWareInfo.isCRSConfigured());
    }

    /**
     * Answers true without checking anything.
     */
    public boolean isHASInstalled() throws InstallException
    {
        return true;
    }

    /**
     * Reports false on any cluster host without asking; only a non-cluster host is checked through
     * ClusterwareInfo.
     */
    public boolean isHASRunning(String hasHome) throws InstallException
    {
        return (isCluster() == true) ? false : m_clusterWareInfo.isHARunning(hasHome);
    }

    /**
     * A null HAS home, as when neither CRS nor HAS is configured, gives false without any further
     * check.
     */
    public boolean isHASRunning() throws InstallException
    {
        String haHome = getHASHome();

        if(haHome != null)
            return isHASRunning(haHome);

        return false;
    }

    /**
     * Mirror of isHASRunning: false on any non-cluster host, otherwise ClusterwareInfo decides for
     * the given home.
     */
    public boolean isCRSRunning(String crsHome) throws InstallException
    {
        return (isCluster() == true) ? m_clusterWareInfo.isCRSRunning(crsHome) : false;
    }

    /**
     * Resolves the CRS home, with inventory fallback, only on a cluster.
     */
    public boolean isCRSRunning() throws InstallException
    {
        return (isCluster() == true) ? isCRSRunning(getCRSHome()) : false;
    }

    /**
     * Answers true for any node, including null, without a check.
     */
    public boolean isHASInstalled(String node) throws InstallException
    {
        return true;
    }

    public boolean checkCRSVersion()
    {
        boolean isCrsVersOK = false;

        // Skip the version check if the environment variable is set
        if(System.getenv("IGNORE_CRS_VERSION_CHECK") != null)
            return true;

        try
        {
            // Grid Infrastructure version is compared against the software
            // version of the current Oracle home
            String crsVersion = getGridInfrastructureVersion();

            Trace.out("CRS active version = " + crsVersion);

            String softwareVersion = null;

            // Reads the system property at call time rather than m_oracleHome, so a home given to
            // getInstance(String) does not affect this check.
            String oracleHome = System.getProperty("ORACLE_HOME");
            if(oracleHome != null && oracleHome.trim().length() > 0)
            {
                softwareVersion = new OracleHome(oracleHome).getVersion();
            }

            Trace.out("Software version " + softwareVersion);

            String versionToCompare;
            if(softwareVersion != null)
            {
                versionToCompare = softwareVersion;
            } else
            {
                versionToCompare = CURRENT_VERSION;
            }

            if(crsVersion != null)
            {
                if(InstallUtils.compareVersion(crsVersion, versionToCompare, 4) >= 0)
                {
                    isCrsVersOK = true;
                }
            }

        } catch(InstallException e)
        {
            Trace.out(e.getMessage());
        }

        Trace.out("Is CRS version OK: " + isCrsVersOK);
        return isCrsVersOK;
    }

    /**
     * Gets High Availability Software Home from Inventory
     * 
     * @return HA Home
     * @throws InstallException
     */
    public String getHASHomeFromInventory(String ouiLoc) throws InstallException
    {
        String hasHome = null;

        // An InstallException is traced and yields null, so callers cannot tell a failed inventory
        // read from an absent HA home.
        try
        {
            hasHome = m_clusterWareInfo.getHAHome(ouiLoc);
        } catch(InstallException e)
        {
            Trace.out("Install exception occurred while checking for HA home from inventory"
                    + e.getLocalizedMessage());
        }

        Trace.out("HAS home from inventory: " + hasHome);

        return hasHome;
    }

    /**
     * Gets Cluster Ready Service Home from inventory
     * 
     * @return Cluster Service Home
     * @throws InstallException
     */
    public String getCRSHomeFromInventory(String ouiLoc) throws InstallException
    {
        String crsHome = null;

        // Swallows InstallException like the HA variant; null means either no CRS home in the
        // inventory or a failed read.
        try
        {
            crsHome = m_clusterWareInfo.getCRSHome(ouiLoc);
        } catch(InstallException e)
        {
            Trace.out("Install exception occurred while checking for CRS home from inventory"
                    + e.getLocalizedMessage());
        }

        Trace.out("CRS home from inventory: " + crsHome);

        return crsHome;
    }

    /**
     * Works out the inventory location from the given home, then reads the CRS home on a cluster
     * and the HA home elsewhere.
     */
    public String getGridHomeFromInventory(String oracleHome) throws InstallException
    {
        String ouiLoc = InventoryUtil.getOUILoc(oracleHome);

        Trace.out("OUI location: " + ouiLoc);

        return (isCluster() == true) ? getCRSHomeFromInventory(ouiLoc) : getHASHomeFromInventory(ouiLoc);
    }

    /**
     * The oracleHome argument is not used. The home comes from ClusterwareInfo asked with a
     * default Version, and only when CRS or HAS is configured; otherwise the result is null.
     */
    public String getConfiguredGridHome(String oracleHome) throws InstallException
    {
        String gridHome = null;

        Trace.out("----- Getting CRS HOME ----");
        if(isCRSConfigured() || isHASConfigured())
        {
            gridHome = m_clusterWareInfo.getCRSHome(new Version());
        }

        Trace.out("Configured Grid Infrastructure home: " + gridHome);

        return gridHome;
    }

    /**
     * Asks ClusterwareInfo for the home configured on the given node, but only when CRS or HAS is
     * configured locally; otherwise null.
     */
    public String getConfiguredGridHome(String oracleHome, String nodeName) throws InstallException
    {
        String gridHome = null;

        if(isCRSConfigured() || isHASConfigured())
        {
            gridHome = m_clusterWareInfo.getConfiguredCRSHome(oracleHome, nodeName);
        }

        Trace.out("Configured Grid Infrastructure home: " + gridHome);

        return gridHome;
    }

    /**
     * Tries the configured home first. When that lookup fails or gives null or blank text, it
     * reads the inventory, choosing the CRS or HA entry by the cluster flag.
     */
    public String getGridHome(String oracleHome) throws InstallException
    {
        String gridHome = null;

        try
        {
            gridHome = getConfiguredGridHome(oracleHome);
        } catch(InstallException e)
        {
            Trace.out("Failed to get Grid Infrastructure home.\n" + e.getMessage());
            Trace.out(e);
        }

        if(gridHome == null || gridHome.trim().length() == 0)
        {
            gridHome = getGridHomeFromInventory(oracleHome);
        }

        return gridHome;
    }

    /**
     * Uses ORACLE_HOME from the system property when it is set and not blank, and otherwise the
     * home this instance was built for.
     */
    public String getGridHome() throws InstallException
    {
        return (getGridHome(getCurrentOracleHome()));
    }

    /**
     * Like getGridHome, but the inventory fallback always reads the CRS entry, even on a
     * non-cluster host.
     */
    public String getCRSHome(String oracleHome) throws InstallException
    {
        String crsHome = null;

        try
        {
            crsHome = getConfiguredGridHome(oracleHome);
        } catch(InstallException e)
        {
            Trace.out("Failed to get CRS home.\n" + e.getMessage());
            Trace.out(e);
        }

        if(crsHome == null || crsHome.trim().length() == 0)
        {
            crsHome = getCRSHomeFromInventory(InventoryUtil.getOUILoc(oracleHome));
        }

        return crsHome;
    }

    /**
     * Resolves the current home through getCurrentOracleHome and then follows the same
     * configured-then-inventory chain.
     */
    public String getCRSHome() throws InstallException
    {
        return (getCRSHome(getCurrentOracleHome()));
    }

    /**
     * No inventory fallback: a node with no configured home, or a host where neither CRS nor HAS
     * is configured, gives null.
     */
    public String getCRSHome(String oracleHome, String nodeName) throws InstallException
    {
        return getConfiguredGridHome(oracleHome, nodeName);
    }

    /**
     * Only the configured lookup is tried, with no inventory fallback. A failure is traced and
     * yields null, so isHASRunning, isPathOnACFS and the version checks treat it as "no home".
     */
    public String getHASHome(String oracleHome) throws InstallException
    {
        String hasHome = null;

        try
        {
            hasHome = getConfiguredGridHome(oracleHome);
        } catch(InstallException e)
        {
            Trace.out("Failed to get HAS home.\n" + e.getMessage());
        }

        return hasHome;
    }

    /**
     * Works from the current home, but getConfiguredGridHome ignores that home, so the result
     * depends only on what clusterware reports.
     */
    public String getHASHome() throws InstallException
    {
        return (getHASHome(getCurrentOracleHome()));
    }

    /**
     * On a cluster this is the CRS home, with inventory fallback. Elsewhere it is the HAS home,
     * which has no fallback and may be null. The listener checks compare against this value.
     */
    public String getOracleRestartEnabledHome() throws InstallException
    {
        String crsHome = null;

        if(m_bCluster)
            crsHome = getCRSHome();
        else
            crsHome = getHASHome();

        return crsHome;
    }

    /**
     * The array is sized from the factory's list and filled in the same order, so each position
     * matches the list. An empty registry gives an empty array.
     */
    public String[] getDatabases() throws NotExistsException, SoftwareModuleException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        String[] dbNames = new String[(liDatabase.size())];

        Iterator it = liDatabase.iterator();
        int count = 0;
        while(it.hasNext())
        {
            dbNames[count++] = ((Database) it.next()).getUserAssignedName();
        }
        return dbNames;
    }

    /**
     * Keeps the user-assigned names of cluster databases only, in factory order; an empty result
     * is a zero-length array, not null.
     */
    public String[] getClusterDatabases() throws NotExistsException, SoftwareModuleException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        String[] dbNames;
        List<String> alDBNames = new ArrayList<String>();

        for(Database db : liDatabase)
        {
            if(db.isClusterDatabase())
                alDBNames.add(db.getUserAssignedName());
        }

        dbNames = new String[alDBNames.size()];
        alDBNames.toArray(dbNames);

        return dbNames;
    }

    /**
     * Applies the same cluster-database test as getClusterDatabases, so RAC One Node databases are
     * included here.
     */
    public String[] getRACDatabases() throws NotExistsException, SoftwareModuleException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        String[] dbNames;
        List<String> alDBNames = new ArrayList<String>();

        for(Database db : liDatabase)
        {
            if(db.isClusterDatabase())
                alDBNames.add(db.getUserAssignedName());
        }
        dbNames = new String[alDBNames.size()];
        alDBNames.toArray(dbNames);

        return dbNames;
    }
    
    /*
     * Returns the name of a database whose first 8 characters match the given
     * sid (ignoring case), or null if there is none.
     */
    public String getDBWithSameSID(String sid)
    {
        List<Database> liDatabase = null;

        // Any lookup failure is traced and leaves the list null, which gives a null result just as
        // an empty registry does.
        try
        {
            DatabaseFactory dbf = DatabaseFactory.getInstance();
            liDatabase = dbf.getDatabases();
        } catch(DatabaseException e)
        {
            Trace.out(e.getMessage());
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
        }

        if(liDatabase == null || liDatabase.size() == 0)
        {
            return null;
        }

        String dbName = null;
        for(Database db : liDatabase)
        {
            // The first database in factory order that matches wins. For example, sid "ORCLPROD1"
            // and database "orclprod" both reduce to the same eight letters ignoring case, so
            // "orclprod" is returned.
            dbName = db.getUserAssignedName();
            // Compares only the first 8 characters, ignoring case; a name shorter than 8 is
            // compared whole.
            if((sid.length() > 8 ? sid.substring(0, 8) : sid).equalsIgnoreCase(
                    dbName.length() > 8 ? dbName.substring(0, 8) : dbName))
            {
                return dbName;
            }
        }

        return null;
    }

    /**
     * A database without an Oracle home never matches; home paths are compared ignoring case on
     * Windows and exactly elsewhere.
     */
    private static boolean isInHome(Database db, String oracleHome) throws DatabaseException
    {
        String dbHome = db.getOracleHome();
        return dbHome != null && (OsUtilsBase.isWindows() ? dbHome.equalsIgnoreCase(oracleHome) : dbHome.equals(oracleHome));
    }
    
    /**
     * Keeps cluster databases whose home matches by isInHome, but leaves out RAC One Node
     * databases. A failure while reading a database's type is not caught here.
     */
    public List<Database> getRACDatabases(String oracleHome) throws NotExistsException, SoftwareModuleException
    {
        List<Database> retDatabase = new ArrayList<Database>();

        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();

        for(Database db : liDatabase)
        {
            // add only cluster databases configured in the given home
            boolean homeMatches = isInHome(db, oracleHome);
            if(homeMatches && db.isClusterDatabase() && db.databaseType() != DatabaseType.RACOneNode)
            {
                retDatabase.add(db);
            }
        }
        return retDatabase;
    }


    /**
     * Matches homes with java.io.File.equals, which compares abstract pathnames without resolving
     * links. Databases with no home attribute are traced and skipped.
     */
    public List<Database> getAllDatabases(String oracleHome) throws NotExistsException, SoftwareModuleException
    {
	List<Database> retDatabase = new ArrayList<Database>();
	DatabaseFactory dbf = DatabaseFactory.getInstance();
	List<Database> liDatabase = dbf.getDatabases();

	File oHome = new File(oracleHome);
	Trace.out("Query database resources for oracleHome " + oracleHome);
	for (Database db:liDatabase)
	{
		if(db.getOracleHome() != null)
		{
			Trace.out("Oracle Home for db " + db.getDBName() + " is " + db.getOracleHome());
			File dbHome = new File(db.getOracleHome());
	        boolean homeMatches = oHome.equals(dbHome);
	        if(homeMatches)
	            retDatabase.add(db);
		}
		else
			Trace.out("Null Oracle home attribute for db " + db.getDBName());
    }
    return retDatabase;
}



    /**
     * Copies the factory's list into a new ArrayList, so the caller can change the result without
     * touching the list the factory returned.
     */
    public List<Database> getAllDatabases() throws NotExistsException, SoftwareModuleException
    {
        List<Database> retDatabase = new ArrayList<Database>();
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();

        for(Database db:liDatabase)
        {
            retDatabase.add(db);
        }
        return retDatabase;
    }

    /**
     * A type of 2 selects RAC One Node and any other value selects RAC. A database whose type
     * cannot be read, or is null, is treated as RAC. For example, with databaseType 1 a cluster
     * database in the home whose type lookup fails is included.
     */
    public List<Database> getRACDatabases(String oracleHome, int databaseType) throws NotExistsException,
            SoftwareModuleException
    {
        List<Database> retDatabase = new ArrayList<Database>();
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();

        DatabaseType tempdbType = null;
        tempdbType = (databaseType == 2) ? DatabaseType.RACOneNode : DatabaseType.RAC;

        for(Database db : liDatabase)
        {
            // add only cluster databases configured in the given home
            boolean homeMatches = isInHome(db, oracleHome);
            if(homeMatches && db.isClusterDatabase())
            {
                DatabaseType dbType = null;
                try
                {
                    dbType = db.databaseType();
                } catch(DatabaseException e)
                {
                    Trace.out(e.getMessage());
                }
                if(dbType == null)
                {
                    Trace.out("WARNING : dbType for database " + db.getUserAssignedName()
                            + " is null. Defaulting it to RAC db Type.");
                    dbType = DatabaseType.RAC;
                }
                if(dbType == tempdbType)
                {
                    retDatabase.add(db);
                }
            }
        }

        return retDatabase;
    }

    /**
     * Keeps databases that have exactly one server group which is not a server pool, are cluster
     * databases in the given home, and match the requested type. Type 2 means RAC One Node and any
     * other value means RAC, with an unreadable type counted as RAC.
     */
    public List<Database> getDBCentricDatabase(String oracleHome, int databaseType) throws NotExistsException,
            SoftwareModuleException, ServerGroupException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        List<Database> retDatabase = new ArrayList<Database>();

        DatabaseType tempdbType = null;
        tempdbType = (databaseType == 2) ? DatabaseType.RACOneNode : DatabaseType.RAC;
        Trace.out("No. of Database is  : " + liDatabase.size());

        for(Database db : liDatabase)
        {
            // adding check if db has only one server group.
            List<ServerGroup> svrGrps = db.serverGroups();

            // The single-group test runs first, so a database with no groups or with several
            // groups is never checked for home or type.
            if(svrGrps.size() == 1)
            {
                // add only cluster databases configured in the given home
                boolean homeMatches = isInHome(db, oracleHome);
                if(db.isClusterDatabase() && homeMatches)
                {
                    DatabaseType dbType = null;
                    try
                    {
                        dbType = db.databaseType();
                    } catch(DatabaseException e)
                    {
                        Trace.out(e.getMessage());
                    }
                    if(dbType == null)
                    {
                        Trace.out("WARNING : dbType for database " + db.getUserAssignedName()
                                + " is null. Defaulting it to RAC db Type.");
                        dbType = DatabaseType.RAC;
                    }
                    if(dbType == tempdbType)
                    {
                        ServerGroup srvGrp = svrGrps.get(0);

                        if(!srvGrp.isServerPool())
                        {
                            Trace.out("Adding database '" + db.getUserAssignedName() + "' to dbCentricdb List");
                            retDatabase.add(db);
                        }
                    }
                }
            }
        }

        return retDatabase;
    }

    /**
     * Same single non-pool group test as the typed overload, but it excludes RAC One Node
     * directly. A failure reading the type propagates rather than defaulting to RAC.
     */
    public List<Database> getDBCentricDatabase(String oracleHome) throws NotExistsException, SoftwareModuleException,
            ServerGroupException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        List<Database> retDatabase = new ArrayList<Database>();

        Trace.out("No. of Database is  : " + liDatabase.size());

        for(Database db : liDatabase)
        {
            // adding check if db has only one server group.
            List<ServerGroup> svrGrps = db.serverGroups();

            if(svrGrps.size() == 1)
            {
                // add only cluster databases configured in the given home
                boolean homeMatches = isInHome(db, oracleHome);
                if(db.isClusterDatabase() && db.databaseType() != DatabaseType.RACOneNode && homeMatches)
                {
                    ServerGroup srvGrp = svrGrps.get(0);

                    if(!srvGrp.isServerPool())
                    {
                        Trace.out("Adding database '" + db.getUserAssignedName() + "' to dbCentricdb List");
                        retDatabase.add(db);
                    }
                }
            }
        }

        return retDatabase;
    }

    /**
     * Uses the same registry as getDatabases and keeps only non-cluster databases, whatever their
     * home.
     */
    public String[] getSIDatabases() throws NotExistsException, SoftwareModuleException
    {
        // Get db list from db instances retrieved through SRVM
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        String[] dbNames;
        List<String> alDBNames = new ArrayList<String>();

        for(Database db : liDatabase)
        {
            if(db.isClusterDatabase() == false)
                alDBNames.add(db.getUserAssignedName());
        }
        dbNames = new String[alDBNames.size()];
        alDBNames.toArray(dbNames);

        return dbNames;
    }

    /**
     * For each non-cluster database in the given home, the key is the first configured instance's
     * name, or the database name when none is configured, and the value is the database name.
     * Homes are compared with java.io.File.equals. A later database with the same instance name
     * replaces the earlier entry. On a lookup failure, the entries gathered so far are returned.
     */
    public HashMap getSIDBInstDBNameMap(String oracleHome)
    {
        HashMap siDBNameInstMap = new HashMap();

        try
        {
            DatabaseFactory dbf = DatabaseFactory.getInstance();
            List<Database> liDatabase = dbf.getDatabases();

            Trace.out("Retrieving databases for home " + oracleHome);

            for(Database db : liDatabase)
            {
                String dbOracleHome = db.getOracleHome();
                boolean homeMatches = dbOracleHome != null && 
                                      new File(dbOracleHome).equals(new File(oracleHome));

                Trace.out("DB OH " + dbOracleHome + "DB Name " + db.getUserAssignedName());
                Trace.out("isClusterDB " + db.isClusterDatabase());

                if(db.isClusterDatabase() == false && homeMatches)
                {
                    String dbName = db.getUserAssignedName();

                    List insts = db.configuredInstances();
                    String instName = dbName;
                    if(insts != null && insts.size()>0)
                    {
                        DatabaseInstance dbInst = (DatabaseInstance)insts.get(0);
                        instName = dbInst.getUserAssignedName();
                    }

                    siDBNameInstMap.put(instName, dbName);
                }
            }
        } catch(DatabaseException e)
        {
            Trace.out(e.getMessage());
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        return siDBNameInstMap;

    }

    /**
     * Keys are instance names worked out as in getSIDBInstDBNameMap, and values are the database
     * homes. Non-cluster databases with a null home are skipped. On failure, the partial map is
     * returned.
     */
    public HashMap getSIDBHomeDBNameMap()
    {
        HashMap siDBNameHomeMap = new HashMap();

        try
        {
            DatabaseFactory dbf = DatabaseFactory.getInstance();
            List<Database> liDatabase = dbf.getDatabases();

            for(Database db : liDatabase)
            {
                String dbOracleHome = db.getOracleHome();
                Trace.out("DB OH " + dbOracleHome + "DB Name " + db.getName());
                Trace.out("isClusterDB " + db.isClusterDatabase());

                if(db.isClusterDatabase() == false && dbOracleHome != null)
                {
                    String dbName = db.getUserAssignedName();

                    List insts = db.configuredInstances();
                    String instName = dbName;
                    if(insts != null && insts.size()>0)
                    {
                        DatabaseInstance dbInst = (DatabaseInstance)insts.get(0);
                        instName = dbInst.getUserAssignedName();
                    }
                    siDBNameHomeMap.put(instName, dbOracleHome);
                }
            }
        } catch(DatabaseException e)
        {
            Trace.out(e.getMessage());
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        return siDBNameHomeMap;

    }

    /**
     * Collects the names of databases in the given home from the registry: the first running
     * instance of each single-instance database, and for cluster databases either the database
     * name (Unix) or every instance name. It then adds the SIDs the OS knows for that home that
     * match none of those, ignoring case. For example, single-instance [orcl], cluster [racdb] and
     * SIDs [ORCL, racdb, test] give [orcl, test]. Registry failures still let the SID merge run.
     */
    public String[] getSIDatabases(String oracleHome)
    {
        // Get db list from db instances retrieved through SRVM
        List<String> racDBNames = new ArrayList<String>();
        List<String> siDBNames = new ArrayList<String>();

        try
        {
            DatabaseFactory dbf = DatabaseFactory.getInstance();
            List<Database> liDatabase = dbf.getDatabases();

            for(Database db : liDatabase)
            {
                boolean homeMatches = isInHome(db, oracleHome);

                if(homeMatches)
                {
                    if(db.isClusterDatabase() == false)
                    {
                        // Only running instances are looked at, so a single-instance database with
                        // none is absent from the registry part and can come back only through the
                        // SID list.
                        List<DatabaseInstance> dbInsts = db.instances();
                        if(dbInsts.size() > 0)
                        {
                            // Use the first instance name of the single
                            // instance database
                            siDBNames.add(dbInsts.get(0).getUserAssignedName());
                        }
                    } else
                    {
                        // On Unix collect the db names, otherwise the
                        // instance names
                        if(OsUtilsBase.isUnix())
                            racDBNames.add(db.getUserAssignedName());
                        else
                        {
                            List<DatabaseInstance> dbInsts = db.instances();
                            for(int i = 0; i < dbInsts.size(); i++)
                                racDBNames.add(dbInsts.get(i).getUserAssignedName());
                        }
                    }
                }
            }
        } catch(DatabaseException e)
        {
            Trace.out(e.getMessage());
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
        }

        // Now get the sids known to the OS for this home, and add those not
        // already collected as single instance or RAC db names
        OsUtils util = OsUtilsBase.getOsUtils();
        String[] sids = util.enumerateSIDs(oracleHome);

        // Names are compared case insensitively
        ArrayList<String> lwrSIDBNames = new ArrayList<String>();
        ArrayList<String> lwrRACDBNames = new ArrayList<String>();
        Iterator<String> it = siDBNames.iterator(); 
        while (it.hasNext())
           lwrSIDBNames.add(it.next().toLowerCase());
        it = racDBNames.iterator(); 
        while (it.hasNext())
            lwrRACDBNames.add(it.next().toLowerCase());
        for(String dbName : sids)
        {
            if(lwrSIDBNames.contains(dbName.toLowerCase()) == false && 
               lwrRACDBNames.contains(dbName.toLowerCase()) == false)
            {
                siDBNames.add(dbName);
                // The lower-case copy is updated too, so a SID listed twice with different case is
                // added only once.
                lwrSIDBNames.add(dbName.toLowerCase());
            }
        }

        String[] dbNames = new String[siDBNames.size()];
        siDBNames.toArray(dbNames);

        return dbNames;
    }

    /**
     * Unlike the overloads that take a home, this one checks neither the home nor whether the
     * database is a cluster database. It keeps names of databases of the requested type (2 for RAC
     * One Node, anything else for RAC, unreadable counted as RAC) that have a single group which
     * is not a server pool.
     */
    public String[] getDBCentricDatabase(int databaseType) throws NotExistsException, SoftwareModuleException,
            ServerGroupException
    {
        DatabaseFactory dbf = DatabaseFactory.getInstance();
        List<Database> liDatabase = dbf.getDatabases();
        String[] dbNames;
        Vector vDBname = new Vector();

        DatabaseType tempdbType = null;
        tempdbType = (databaseType == 2) ? DatabaseType.RACOneNode : DatabaseType.RAC;

        Trace.out("No. of Database is  : " + liDatabase.size());
        for(Database db : liDatabase)
        {
            DatabaseType dbType = null;
            try
            {
                dbType = db.databaseType();
            } catch(DatabaseException e)
            {
                Trace.out(e.getMessage());
            }
            if(dbType == null)
            {
                Trace.out("WARNING : dbType for database " + db.getUserAssignedName()
                        + " is null. Defaulting it to RAC db Type.");
                dbType = DatabaseType.RAC;
            }
            if(dbType == tempdbType)
            {
                List<ServerGroup> svrGrps = db.serverGroups();
                if(svrGrps.size() == 1)
                {
                    ServerGroup srvGrp = svrGrps.get(0);

                    if(!srvGrp.isServerPool())
                    {
                        Trace.out("Adding database '" + db.getUserAssignedName() + "' to dbCentricdb List");
                        vDBname.addElement(db.getUserAssignedName());
                    }
                }
            }
        }
        dbNames = new String[vDBname.size()];
        vDBname.copyInto(dbNames);

        return dbNames;
    }

    /**
     * Copies the factory's listener list first, then takes each listener's user-assigned name. It
     * covers the listeners the factory returns without a network argument.
     */
    public List<String> getScanListenerNames() throws SoftwareModuleException, NotExistsException
    {
        List<String> scanLsnrNames = new ArrayList<String>();
        ScanFactory sf = ScanFactory.getInstance();
        List<ScanListener> scanLsnrs = new ArrayList<ScanListener>(sf.getScanListeners());
        for(ScanListener scanLsnr : scanLsnrs)
        {
            scanLsnrNames.add(scanLsnr.getUserAssignedName());
        }
        return scanLsnrNames;
    }

    /**
     * Same as getScanListenerNames, but over the listeners of every network.
     */
    public List<String> getScanListenerNamesOnAllNetworks() throws SoftwareModuleException, NotExistsException
    {
        List<String> scanLsnrNames = new ArrayList<String>();
        ScanFactory sf = ScanFactory.getInstance();
        List<ScanListener> scanLsnrs = new ArrayList<ScanListener>(sf.getAllScanListeners());
        for(ScanListener scanLsnr : scanLsnrs)
        {
            scanLsnrNames.add(scanLsnr.getUserAssignedName());
        }
        return scanLsnrNames;
    }

    /**
     * Port of the SCAN returned by the factory's no-argument getScan;
     * getScanListenerPortOnConfiguredNetwork asks for the SCAN on the network chosen for SCAN
     * instead.
     */
    public int getScanListenerPort() throws SoftwareModuleException, NotExistsException
    {
        ScanFactory sf = ScanFactory.getInstance();
        return sf.getScan().getPort();
    }

    /**
     * Asks the factory which network carries the SCAN, then reads the port of the SCAN on that
     * network number.
     */
    public int getScanListenerPortOnConfiguredNetwork() throws SoftwareModuleException, NotExistsException
    {
        ScanFactory sf = ScanFactory.getInstance();
        return sf.getScan(sf.getNetworkForScan().getNumber()).getPort();
    }

    /**
     * Returns the factory's raw list unchanged and untyped, so callers must cast its elements.
     */
    public List getServerGroups() throws ServerException, NotExistsException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        return serFactory.getServerGroups();
    }

    /**
     * Adds the maximum sizes of the named groups that exist; a maximum of -1 takes the reachable
     * node count and stops the sum. The total is then capped at the reachable count unless that
     * count is 0. For example, 4 reachable nodes and maxima 2 and 3 give 5, capped to 4. If
     * reachability fails the count is 0 and no cap applies. Missing groups are skipped.
     */
    public int getCollectiveCardinality(String[] serverPoolNames) throws ServerException
    {
        int MAX_CARDINALITY = 0;
        try
        {
            MAX_CARDINALITY = getAccessibleNodes().length;
        } catch(ClusterException e)
        {
            Trace.out("Failed to get AccessibleNode, defaulting number of nodes to 0");
            Trace.out(e.getMessage() + "\n" + e);
        }

        int collCardinality = 0;

        for(String spName:serverPoolNames)
        {
            if(isServerGroupExist(spName))
            {
                try
                {
                    ServerGroup sg = getServerGroup(spName);
                    int maxPoolSize = sg.getMaxSize();
                    // Only -1 is treated this way; other negative maxima are added as they are.
                    if(maxPoolSize == -1)
                    {
                        collCardinality = MAX_CARDINALITY;
                        break;
                    } else
                        collCardinality = collCardinality + maxPoolSize;
                } catch(NotExistsException e)
                {
                    Trace.out(e.getMessage());
                }
            }
        }

        if(MAX_CARDINALITY != 0)
        {
            if(collCardinality > MAX_CARDINALITY)
            {
                collCardinality = MAX_CARDINALITY;
            }
        }

        return collCardinality;
    }

    /**
     * Each call asks the factory again, so a group just created or removed is seen at once.
     */
    public ServerGroup getServerGroup(String serverGroupName) throws ServerException, NotExistsException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        return serFactory.getServerGroup(serverGroupName);
    }

    /**
     * return true if local node name is assigned to this server group
     * 
     * @param serverGroupName
     * @return
     */
    public boolean isLocalNodeAssigned(String serverGroupName)
    {
        // Compares the local node name with each server's user-assigned name, ignoring case, and
        // stops at the first match. Any failure, including a missing group, is traced and gives
        // false.
        boolean nodeNameMatched = false;
        try
        {
            String localNodeName = getLocalNode();
            ServerGroup sg = this.getServerGroup(serverGroupName);

            List <Server>frservers = sg.servers();
            for(Server server:frservers)
            {
                if(localNodeName.equalsIgnoreCase(server.getUserAssignedName()))
                {
                    nodeNameMatched = true;
                    break;
                }
            }

        } catch(ServerGroupException e)
        {
            Trace.out(e);
        } catch(ClusterUtilException e)
        {
            Trace.out(e);
        } catch(ServerException e)
        {
            Trace.out(e);
        } catch(NotExistsException e)
        {
            Trace.out(e);
        }

        return nodeNameMatched;
    }

    /**
     * Asks the factory for the pool by name; a missing pool propagates as NotExistsException.
     */
    public ServerPool getServerPoolByName(String name) throws ServerException, ServerGroupException,
            NotExistsException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        return serFactory.getServerPool(name);
    }

    /**
     * Returns the category as the pool reports it as text, with no mapping to the HUB, LEAF, AUTO
     * or NONE strings.
     */
    public String getServerPoolCategory(ServerPool pool) throws ServerGroupException
    {
        return pool.serverCategoryStr();
    }

    /**
     * Null when the pool has no server category; otherwise the role is the category's active CSS
     * role.
     */
    public NodeRole getServerPoolCategoryObj(ServerPool pool) throws ServerGroupException, ServerCategoryException
    {
        ServerCategory sc = pool.serverCategory();
        NodeRole role = null;
        if(sc != null)
            role = sc.activeCSSRole();
        return role;
    }

    /**
     * Only NotExistsException is turned into false; any other ServerException from the factory
     * propagates.
     */
    public boolean isServerGroupExist(String serverGroupName) throws ServerException
    {
        boolean retVal = false;
        ServerFactory serFactory = ServerFactory.getInstance();
        try
        {
            ServerGroup srvGroup = serFactory.getServerGroup(serverGroupName);
            if(srvGroup != null)
                retVal = true;
        } catch(NotExistsException e)
        {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Fills LISTENER, PORT (the first of the listener's ports) and LISTENER_HOME for the listener
     * named "LISTENER". The home is the one seen on the local node when a local node name exists,
     * otherwise the listener's general home. For example, ports [1521, 1522] give PORT "1521". On
     * failure the map keeps whatever keys were set before the error, unlike getListenerProperties,
     * which returns null.
     */
    public HashMap getDefaultListenerProperties()
    {
        Trace.out("Entering HAUtils.getDefaultListenerProperties");
        HashMap propmap = new HashMap();
        Listener defLsnr = null;

        try
        {
            defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");
            propmap.put("LISTENER", "LISTENER");

            int[] ports = defLsnr.getPorts();
            String port = String.valueOf(ports[0]);
            propmap.put("PORT", port);

            String oracleHome = null;
            String localNodeName = getLocalNode();
            if(localNodeName != null && !localNodeName.trim().equals(""))
            {
                Node localNode = getNode(localNodeName);
                oracleHome = defLsnr.getOracleHome(localNode);
            } else
                oracleHome = defLsnr.getOracleHome();

            propmap.put("LISTENER_HOME", oracleHome);

        } catch(ListenerException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        } catch(ServerException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        } catch(NodeException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        } catch(ClusterUtilException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
        }

        return propmap;
    }

    /**
     * Gives the fixed name "LISTENER" only when that listener is configured in the grid home;
     * otherwise null.
     */
    public String getDefaultListenerConfiguredInCRSHome() throws SoftwareModuleException
    {
        if(isDefaultListenerConfiguredInCRSHome())
            return "LISTENER";
        else
            return null;
    }
    /**
     * List all the listeners whose ORACLE_HOME in the SRVM layer is either
     * "%CRS_HOME%" or the Grid Infrastructure home
     * 
     * @return
     */
    public List<String> getLsnrConfiguredInGIHome()
    {  
        List<String> giLsnr = new ArrayList<String>();
        String crsHome = "";
        String lsnrHome;
        try
        {
            // If the home lookup fails, crsHome stays "" and only listeners whose home is the
            // "%CRS_HOME%" placeholder are kept.
            crsHome = this.getOracleRestartEnabledHome();
        }
        catch(InstallException e1)
        {
            Trace.out(e1.getMessage());
            Trace.out(e1);
        }
        Listener lsnr = null;
        try
        {   
            List<Listener> allLsnrList = NodeAppsFactory.getInstance().getListeners();
            Iterator iter = allLsnrList.iterator();
            while(iter.hasNext())
            {
                lsnr = (Listener)iter.next();
                lsnrHome = lsnr.getOracleHome();
                // The placeholder match is trimmed and ignores case; any other home is compared
                // with the restart-enabled home through OracleHome.compareOraHome.
                if(lsnrHome.trim().equalsIgnoreCase("%CRS_HOME%"))
                    giLsnr.add(lsnr.getUserAssignedName());
                else
                {
                    // Publishing OracleHome directly would be valuable information for User 
                    Trace.out("Comparing defaulListener Home "+ lsnrHome +" with HA/CRS Home "+crsHome);
                    if(new OracleHome(lsnrHome).compareOraHome(crsHome))
                    {
                        giLsnr.add(lsnr.getUserAssignedName());
                    }
                }
            }
       }
       catch(ListenerException e)
       {
           Trace.out(e.getMessage());
           Trace.out(e);
       }
       catch(SoftwareModuleException e)
       {
           Trace.out(e.getMessage());
           Trace.out(e);
       }
       catch(NotExistsException e)
       {
           Trace.out(e.getMessage());
           Trace.out(e);
       }
       return giLsnr;
    }
    /**
     * False when no "LISTENER" is registered, true when its home is the "%CRS_HOME%" placeholder,
     * and otherwise the result of comparing its home with the restart-enabled home. A failure to
     * find that home gives false; SoftwareModuleException propagates.
     */
    public boolean isDefaultListenerConfiguredInCRSHome() throws SoftwareModuleException
    {
        boolean retVal = true;
        Listener defLsnr = null;
        String dLsnrHome;
        try
        {
            defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");
            if(defLsnr == null)
                return false;

            dLsnrHome = defLsnr.getOracleHome();
            if(dLsnrHome.trim().equalsIgnoreCase("%CRS_HOME%"))
                return true;

            String crsHome = null;
            try
            {
                crsHome = this.getOracleRestartEnabledHome();
                // Publishing OracleHome directly would be valuable information for User 
                Trace.out("Comparing defaulListener Home "+dLsnrHome+" with HA/CRS Home "+ crsHome);
                retVal = (new OracleHome(dLsnrHome)).compareOraHome(crsHome);
            }
            catch(InstallException e)
            {
                Trace.out(e.getMessage());
                Trace.out(e);
                return false;
            }
        } catch(NotExistsException e)
        {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Returns the nodes on which "LISTENER" is not running, in input order. If the listener cannot
     * be looked up at all, every given node is returned. A node whose lookup or status check fails
     * counts as not running. For example, ["n1", "n2"] with only n1 running gives ["n2"].
     */
    public List<String> isDefaultListenerRunning(String nodenames[])
    {
        Listener defLsnr = null;
        List<String> failedList = new ArrayList<String>();
        List<String> allNodeList = new ArrayList<String>();

        for(String nName:nodenames)
            allNodeList.add(nName);

        try
        {
            defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");
        } catch(NotExistsException e1)
        {
            Trace.out(e1.getMessage());
            return allNodeList;
        } catch(SoftwareModuleException e1)
        {
            Trace.out(e1.getMessage());
            return allNodeList;
        }

        for(String nodename:nodenames)
        {
            try
            {

                if(!defLsnr.isRunning(this.getNode(nodename)))
                {
                    failedList.add(nodename);
                }
            } catch(SoftwareModuleException e)
            {
                Trace.out(e.getMessage());
                failedList.add(nodename);
                continue;
            } catch(NodeException e)
            {
                Trace.out(e.getMessage());
                failedList.add(nodename);
                continue;
            } catch(ServerException e)
            {
                Trace.out(e.getMessage());
                failedList.add(nodename);
                continue;
            }
        }
        return failedList;
    }

    /**
     * Checks the grid-home configuration first, so a listener running from another home gives
     * false. The running check uses the listener's no-node status.
     */
    public boolean isDefaultListenerRunningFromCRSHome()
    {
        boolean retVal = false;
        Listener defLsnr = null;
        try
        {
            //if listener is not configured in crshome, return false
            boolean lsnrConfigure = isDefaultListenerConfiguredInCRSHome();
            if(lsnrConfigure == false)
                return false;

            defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");
            retVal = defLsnr.isRunning();
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
            retVal = false;
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            retVal = false;
        }

        if(defLsnr == null)
            retVal = false;
        return retVal;
    }

    /**
     * Delegates with force set to false, so an existing group with the same name makes the factory
     * throw AlreadyExistsException.
     */
    public void createServerGroup(String serverGroupName, int minCardinality, int maxCardinality)
            throws ServerException, AlreadyExistsException
    {
        createServerGroup(serverGroupName, minCardinality, maxCardinality, false);
    }

    /**
     * Creates a pool with the given sizes and an empty server array; the factory decides
     * placement.
     */
    public void createServerGroup(String serverGroupName, int minCardinality, int maxCardinality, boolean force)
            throws ServerException, AlreadyExistsException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        serFactory.createServerPool(force, serverGroupName, minCardinality, maxCardinality, new Server[0]);
    }

    /**
     * Delegates with force set to false.
     */
    public void createLegacyTypeServerGroup(String serverGroupname, int minSize, int maxSize, int importance,
            String exclusiveGroups, Server[] serverList) throws ServerException, AlreadyExistsException
    {
        createLegacyTypeServerGroup(serverGroupname, minSize, maxSize, importance, exclusiveGroups, serverList, false);
    }

    /**
     * The new group is created with the Generic group as its only parent; a missing Generic group
     * is only traced.
     */
    public void createLegacyTypeServerGroup(String serverGroupname, int minSize, int maxSize, int importance,
            String exclusiveGroups, Server[] serverList, boolean force) throws ServerException, AlreadyExistsException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        ServerGroup serverGrp = null;
        List servGrpList = new ArrayList();
        try
        {
            serverGrp = serFactory.getServerGroup("Generic"); // get the
                                                              // descriptor for
                                                              // generic server
                                                              // group
        } catch(NotExistsException ne)
        {
            Trace.out(ne.getMessage());
        }
        servGrpList.add(serverGrp);
        serFactory.createServerGroup(force, serverGroupname, minSize, maxSize, importance, exclusiveGroups, servGrpList,
                serverList);
    }

    /**
     * Resolves each node name to its Server in input order. The first name that fails aborts the
     * whole call through the thrown exception.
     */
    public Server[] getServerArray(String[] nodeList) throws ServerException, NodeException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        Vector vServers = new Vector();
        for(String nodeName:nodeList)
        {
            Node node = serFactory.getNode(nodeName);
            Server serv = serFactory.getServer(node);
            vServers.add(serv);
        }
        Server[] servserArr = new Server[vServers.size()];
        vServers.toArray(servserArr);
        return servserArr;
    }

    /**
     * Pairs instanceNames[i] with the Node for nodeList[i]. instanceNames must be at least as long
     * as nodeList, or the loop runs past its end. A repeated instance name keeps the last node.
     */
    public Map getNodeMap(String[] instanceNames, String[] nodeList) throws NodeException, ServerException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        Map nodeMap = new HashMap();
        int instCount = 0;
        for(String nodeName:nodeList)
        {
            Node node = serFactory.getNode(nodeName);
            nodeMap.put(instanceNames[instCount++], node);
        }
        return nodeMap;
    }

    /**
     * True for the Generic group itself, compared ignoring case, and for any group that has a
     * parent or a child; a standalone pool gives false.
     */
    public boolean isLegacyTypeServerGroup(String serverGroupName) throws ServerException, NotExistsException
    {

        ServerFactory servFactory = ServerFactory.getInstance();
        ServerGroup serverGrp = servFactory.getServerGroup(serverGroupName);
        if(serverGrp.getUserAssignedName().equalsIgnoreCase("Generic"))
        {
            return true;
        }
        List children = serverGrp.children();
        List parent = serverGrp.parents();
        if((children != null && children.size() > 0) || (parent != null && parent.size() > 0))
        {
            return true;
        }
        return false;
    }

    /**
     * Looks the group up first, so a missing name raises NotExistsException before any removal is
     * tried.
     */
    public void deleteServerGroup(String serverGrpName) throws ServerException, NotExistsException, 
                                                               CompositeOperationException
    {
        ServerFactory serFactory = ServerFactory.getInstance();
        ServerGroup serverGrp = serFactory.getServerGroup(serverGrpName);
        serverGrp.remove();
    }

    /**
     * One name per registered listener in factory order; the array length always equals the list
     * size.
     */
    public String[] getALLListenerName() throws SoftwareModuleException, NotExistsException
    {

        List<Listener> lsnrList = NodeAppsFactory.getInstance().getListeners();

        String listeners[] = new String[lsnrList.size()];

        for(int i = 0; i < lsnrList.size(); i++)
        {
            Listener lsnr = lsnrList.get(i);
            listeners[i] = lsnr.getUserAssignedName();
        }
        return listeners;
    }

    /**
     * On a cluster each listener's home is read as seen from the local node, elsewhere from its
     * general setting, and only listeners whose home matches oraHome by compareOraHome are kept.
     * Node lookup failures are traced and whatever was gathered is returned.
     */
    public String[] getALLListenerName(String oraHome) throws SoftwareModuleException, NotExistsException
    {
        List <String>lsnrNameList = new LinkedList<String>();
        try
        {
            Node localNode = null;
            if(isCluster())
                localNode = getNode(getLocalNode());

            List<Listener> lsnrList = NodeAppsFactory.getInstance().getListeners();
            for(int i = 0; i < lsnrList.size(); i++)
            {
                Listener lsnr = lsnrList.get(i);
                String lsnrOraHome = null;
                if(isCluster())
                    lsnrOraHome = lsnr.getOracleHome(localNode);
                else
                    lsnrOraHome = lsnr.getOracleHome();

                // Keep only listeners whose home matches the given home
                if(new OracleHome(oraHome).compareOraHome(lsnrOraHome))
                    lsnrNameList.add(lsnr.getUserAssignedName());
            }
        } catch(ServerException e)
        {
            Trace.out("Failed to get instance of ServerFactory: " + e.getMessage());
            Trace.out(e);
        } catch(ClusterUtilException e)
        {
            Trace.out("Failed to get local node name: " + e.getMessage());
            Trace.out(e);
        } catch(NodeException e)
        {
            Trace.out("Failed to get Node object for local node name: " + e.getMessage());
            Trace.out(e);
        }

       return lsnrNameList.toArray(new String[0]);
    }

    public Map getAllNetworkMap() throws SoftwareModuleException, NotExistsException
    {
        List<Network> networkList = NodeAppsFactory.getInstance().getNetworks();

        Map netNumNameMap = new HashMap();

        for(int i = 0; i < networkList.size(); i++)
        {
            Network netwk = networkList.get(i);
            IPAddressUtil.IPAddrType netAddrType = netwk.addressType();
            String netwkVal_ipv4 = null;
            String netwkVal_ipv6 = null;
            if(netAddrType == IPAddressUtil.IPAddrType.IPv4)
            {
                Trace.out("netAddrType: IPV4");
                Subnet subnet = netwk.subnet();
                netwkVal_ipv4 = subnet.getName() + " / " + subnet.subnetMaskAsStr();
            } else if(netAddrType == IPAddressUtil.IPAddrType.IPv6) 
            {
                Trace.out("netAddrType: IPV6");
                Subnet subnet = netwk.subnet_ipv6();
                netwkVal_ipv6 = subnet.getName() + " / " + subnet.subnetMaskAsStr();
            } else {
                Trace.out("netAddrType: both");
                Subnet subnet_ipv4 = netwk.subnet();
                netwkVal_ipv4 = subnet_ipv4.getName() + " / " + subnet_ipv4.subnetMaskAsStr();
                Subnet subnet_ipv6 = netwk.subnet_ipv6();
                netwkVal_ipv6 = subnet_ipv6.getName() + " / " + subnet_ipv6.subnetMaskAsStr();
            }
            int netwkNum = netwk.getNumber();

            if(netwkVal_ipv6 != null)
                netNumNameMap.put(new Integer(netwkNum), netwkVal_ipv6);
            else if(netwkVal_ipv4 != null)
                netNumNameMap.put(new Integer(netwkNum), netwkVal_ipv4);
        }
        return netNumNameMap;
    }

    /**
     * Get VIP names and addresses for the node.
     * 
     * @param nodeName
     * @return
     * @throws SoftwareModuleException
     * @throws NotExistsException
     */
    public Map getVIPNameAddressMap(String nodeName) throws SoftwareModuleException, NotExistsException
    {
        // Keys are VIP names and values are their textual IP addresses; the null second argument
        // asks for every VIP of the node.
        HashMap vipMap = new HashMap();
        List vips = NodeAppsFactory.getInstance().getVIPs(nodeName, null /*everything*/);
        Iterator vipItereator = vips.iterator();
        while(vipItereator.hasNext())
        {
            VIP vip = (VIP) vipItereator.next();
            InetAddress itAddress = vip.address();
            String hostAddress = itAddress.getHostAddress();
            vipMap.put(vip.getName(), hostAddress);
        }
        return vipMap;
    }

    /**
     * Vip Name for a given host name
     * 
     * @param hostName
     * @return
     */
    public String getVipName(String hostName)
    {
        try
        {
            // Returns the VIP's user-assigned name. Any lookup failure gives null, so callers
            // cannot tell a missing VIP from an error.
            VIP vip = NodeAppsFactory.getInstance().getVIP(hostName);
            return vip.getUserAssignedName();

        } catch(VIPException e)
        {
            Trace.out(e.getMessage());
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
        }
        return null;
    }

    /*
     * This method returns the VIP for the given VIP name or node name.
     */
    public VIP getVIP(String vipNameOrNodeName) throws SoftwareModuleException, NotExistsException
    {
        return NodeAppsFactory.getInstance().getVIP(vipNameOrNodeName);
    }

    /**
     * Reads the IPv4 subnet of the VIP's network; the lookup propagates NotExistsException for an
     * unknown name.
     */
    public String getVIPSubnetMask(String vipNameOrNodeName) throws SoftwareModuleException, NotExistsException
    {
        return (getVIP(vipNameOrNodeName)).network().subnet().subnetMaskAsStr();
    }

    /**
     * Returns the VIP's address as dotted or colon text, with no name resolution.
     */
    public String getVIPAddress(String vipNameOrNodeName) throws SoftwareModuleException, NotExistsException
    {
        String vipAddress = null;
        VIP vip = NodeAppsFactory.getInstance().getVIP(vipNameOrNodeName);
        if(vip != null)
            vipAddress = vip.address().getHostAddress();

        return vipAddress;
    }

    /**
     * Returns the host name of the VIP address through InetAddress.getHostName, which may do a
     * reverse lookup, and not the VIP resource name.
     */
    public String getVIPName(String vipNameOrNodeName) throws SoftwareModuleException, NotExistsException
    {
        String vipAddress = null;
        VIP vip = NodeAppsFactory.getInstance().getVIP(vipNameOrNodeName);
        if(vip != null)
            vipAddress = vip.address().getHostName();

        return vipAddress;
    }

    /**
     * Asks Cluster directly for the cluster's node names; getAccessibleNodes() starts from this
     * list.
     */
    public String[] getNodes() throws ClusterException
    {
        return Cluster.getNodes();
    }

    /**
     * Each call asks the server factory again; an unknown name raises NodeException.
     */
    public Node getNode(String nodeName) throws ServerException, NodeException
    {
        ServerFactory servFactory = ServerFactory.getInstance();
        return servFactory.getNode(nodeName);
    }

    /**
     * Reads the configured role, which can differ from the active role given by getActiveNodeRole;
     * null without a cluster utility.
     */
    public NodeRole getNodeConfiguredRole(String nodeName) throws ClusterUtilException
    {
        NodeRole role = null;
        if(m_clusterutil != null)
        {
            role = m_clusterutil.getNodeConfiguredRole(nodeName);
        }
        return role;
    }

    public NodeRole getActiveNodeRole(String nodeName) throws InstallException
    {

        Trace.out("getActiveNodeRole method begin");
        NodeRole role = null;
        // Uses the CRS home with inventory fallback. A null home gives a null role, which
        // getHubNodes(String[]) treats as "not a hub".
        String crsHome = this.getCRSHome();
        if(m_clusterWareInfo != null && crsHome != null)
        {
            role = m_clusterWareInfo.getActiveNodeRole(crsHome, nodeName);
        }
        Trace.out("getActiveNodeRole method end");
        return role;
    }

    public List<Server> getFreeRimServers()
    {
        // Returns the servers in the Free pool whose names appear in the RIM node list, ignoring
        // case, ordered by that list. Without a cluster utility the list is empty, so the result
        // is too. Failures are traced and give the servers gathered so far.
        List<Server> rimList = new ArrayList<Server>();
        try
        {
            ServerGroup freeSP = this.getServerGroup(HAUtils.FREE_SERVERPOOL);
            List <Server>frservers = freeSP.servers();

            String[] rims = this.getRimNodes();
            List list = (rims != null) ? Arrays.asList(rims) : new ArrayList();
            // getRimNodes() returns null when no cluster utility exists, which gives an empty
            // list here.
            if(frservers != null && frservers.size() > 0 && list != null && list.size() > 0)
            {
                for(int i = 0; i < list.size(); i++)
                {
                    String name = (String) list.get(i);
                    Trace.out(" server name " + name);
                    for(int g = 0; g < frservers.size(); g++)
                    {
                        String sName = frservers.get(g).getName();
                        if(sName.equalsIgnoreCase(name))
                        {
                            Trace.out(" server name added to rim list of free servers" + name);
                            rimList.add(frservers.get(g));
                        }
                    }
                }
            }
        } catch(ServerException se)
        {
            Trace.out("exception getting free hub nodes " + se.getMessage());
        } catch(NotExistsException ne)
        {
            Trace.out("exception getting free hub nodes " + ne.getMessage());

        } catch(ClusterUtilException ce)
        {
            Trace.out("exception getting free hub nodes " + ce.getMessage());

        }

        return rimList;
    }

    public List<Server> getFreeHubServers()
    {
        // Same scan as getFreeRimServers, but against the hub node list, so it returns free
        // servers whose names are hub nodes.
        List<Server> hubList = new ArrayList<Server>();
        try
        {
            ServerGroup freeSP = this.getServerGroup(HAUtils.FREE_SERVERPOOL);
            List <Server> frservers = freeSP.servers();

            // getHubNodes() returns null when no cluster utility exists, which gives an empty
            // list here.
            String[] hubs = this.getHubNodes();
            List list = (hubs != null) ? Arrays.asList(hubs) : new ArrayList();
            if(frservers != null && frservers.size() > 0 && list != null && list.size() > 0)
            {
                for(int i = 0; i < list.size(); i++)
                {
                    String name = (String) list.get(i);
                    Trace.out(" server name " + name);
                    for(int g = 0; g < frservers.size(); g++)
                    {
                        String sName = frservers.get(g).getName();
                        if(sName.equalsIgnoreCase(name))
                        {
                            Trace.out(" server name added to hub list of free servers" + name);

                            hubList.add(frservers.get(g));
                        }
                    }
                }
            }
        } catch(ServerException se)
        {
            Trace.out("exception getting free hub nodes " + se.getMessage());
        } catch(NotExistsException ne)
        {
            Trace.out("exception getting free hub nodes " + ne.getMessage());

        } catch(ClusterUtilException ce)
        {
            Trace.out("exception getting free hub nodes " + ce.getMessage());

        }

        return hubList;
    }

    /**
     * Return reachable nodes
     * 
     * @return
     */
    public String[] getAccessibleNodes() throws ClusterException
    {
        ClusterCmd clusterCmd = new ClusterCmd();
        String[] nodeList = getNodes();
        return getAccessibleNodes(nodeList);
    }

    /**
     * A null list gives an empty array. A list of exactly one non-empty name is never probed: it
     * counts as reachable only if it equals the local node name, ignoring case, and the local
     * spelling is returned. For example, ["N1"] on local node "n1" gives ["n1"], and ["n2"] gives
     * []. Any other list, including one null or empty element, is probed node by node, and probe
     * failures count as unreachable.
     */
    public String[] getAccessibleNodes(String[] nodeList)
    {
        ClusterCmd clusterCmd = new ClusterCmd();
        List<String> reachableNode = new ArrayList<String>();
        String localNode = null;

        if(nodeList == null)
            return new String[]{};
        else if(nodeList.length == 1 && nodeList[0] != null && !nodeList[0].isEmpty())
        {
            try
            {
                localNode = getLocalNode();
            } catch(ClusterUtilException e)
            {
                Trace.out("Unable to retrieve local node name " + e.getMessage());
            }

            if(localNode != null && !localNode.isEmpty() && localNode.equalsIgnoreCase(nodeList[0]))
            {
                reachableNode.add(localNode);
                Trace.out(localNode + " is the local node, hence accesible.");
            }
        }
        else
        {
            for(String nodeName:nodeList)
            {
                try
                {
                    if(clusterCmd.isNodeAccessible(nodeName))
                    {
                        reachableNode.add(nodeName);
                        Trace.out(nodeName + " is reachable");
                    }
                } catch(ClusterException e)
                {
                    Trace.out(nodeName + " is not reachable " + e.getMessage());
                }
            }
        }
        String names[] = new String[reachableNode.size()];
        return reachableNode.toArray(names);
    }

    public String getOUILoc()
    {
        // Reads the system property rather than m_oracleHome, so the inventory location always
        // follows ORACLE_HOME.
        String env_OH;
        env_OH = System.getProperty("ORACLE_HOME", null);
        return InventoryUtil.getOUILoc(env_OH);
    }

    // for testing purpose
    public static void main(String[] args)
    {
        // With one argument it prints the CRS home for that home, using inventory fallback; with
        // two or more it prints the home configured on the node named by the second, with no
        // fallback.
        HAUtils hautils = HAUtils.getInstance();

        try
        {
            if(args == null || args.length == 0)
                System.out.println("No arguments passed!");
            else if(args.length == 1)
            {
                System.out.println("For Oracle home: " + args[0]);
                System.out.println("CRS Home: " + hautils.getCRSHome(args[0]));
            } else
            {
                System.out.println("For Oracle home: " + args[0] + " on node: " + args[1]);
                System.out.println("CRS Home: " + hautils.getCRSHome(args[0], args[1]));
            }
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Name of the SCAN returned by the factory's no-argument getScan.
     */
    public String getScanName() throws SoftwareModuleException, NotExistsException
    {
        ScanFactory sf = ScanFactory.getInstance();
        return sf.getScan().getScanName();
    }

    /**
     * Looks the SCAN up on the network number chosen for SCAN, like
     * getScanListenerPortOnConfiguredNetwork.
     */
    public String getScanNameOnConfiguredNetwork() throws SoftwareModuleException, NotExistsException
    {
        ScanFactory sf = ScanFactory.getInstance();
        return sf.getScan(sf.getNetworkForScan().getNumber()).getScanName();
    }

    /**
     * Builds a one-element Vector holding a TCP address descriptor. For example, SCAN "scan1" on
     * port 1521 gives "(ADDRESS=(PROTOCOL=TCP)(HOST=scan1)(PORT=1521))". The SCAN is fetched
     * twice, once for the port and once for the name.
     */
    public Vector getScanListenerAddressList() throws SoftwareModuleException, NotExistsException
    {
        Trace.out("enter getScanListenerAddressList");
        Vector ret = new Vector();
        ScanFactory sf = ScanFactory.getInstance();
        int port = sf.getScan().getPort();
        Trace.out("scan port=" + port);
        String scanName = sf.getScan().getScanName();
        Trace.out("scanName=" + scanName);
        ret.addElement("(ADDRESS=(PROTOCOL=TCP)(HOST=" + scanName + ")(PORT=" + port + "))");
        return ret;
    }
    
    /**
     * Same descriptor as getScanListenerAddressList, but for the SCAN on the network chosen for
     * SCAN; the trace text names the other method.
     */
    public Vector getScanListenerAddressListOnConfiguredNetwork() throws SoftwareModuleException, NotExistsException
    {
        Trace.out("enter getScanListenerAddressList");
        Vector ret = new Vector();
        ScanFactory sf = ScanFactory.getInstance();
        int port = sf.getScan(sf.getNetworkForScan().getNumber()).getPort();
        Trace.out("scan port=" + port);
        String scanName = sf.getScan(sf.getNetworkForScan().getNumber()).getScanName();
        Trace.out("scanName=" + scanName);
        ret.addElement("(ADDRESS=(PROTOCOL=TCP)(HOST=" + scanName + ")(PORT=" + port + "))");
        return ret;
    }    

    /**
     * An empty list and a NotExistsException both give false; SoftwareModuleException propagates.
     */
    public boolean isScanListenerExist() throws SoftwareModuleException
    {
        ScanFactory sf = ScanFactory.getInstance();
        boolean retVal = true;
        try
        {
            List<ScanListener> scanLsnr = sf.getScanListeners();
            if(scanLsnr.isEmpty())
                retVal = false;
        } catch(NotExistsException e)
        {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Same test as isScanListenerExist, but over the listeners of every network.
     */
    public boolean isScanListenerExistOnAnyNetwork() throws SoftwareModuleException
    {
        ScanFactory sf = ScanFactory.getInstance();
        boolean retVal = true;
        try
        {
            List<ScanListener> scanLsnr = sf.getAllScanListeners();
            if(scanLsnr.isEmpty())
                retVal = false;
        } catch(NotExistsException e)
        {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Checks the database under the CRS home first and only then under the HAS home; failures in
     * either lookup propagate.
     */
    public boolean isDatabaseExists(String dbuniquename) throws SoftwareModuleException, InstallException
    {
        return (m_clusterWareInfo.isDatabaseExists(getCRSHome(), dbuniquename) || m_clusterWareInfo.isDatabaseExists(
                getHASHome(), dbuniquename));
    }

    /**
     * Passes the unique name straight to the database factory; an unknown database raises
     * NotExistsException.
     */
    public Version getDatabaseVersion(String dbuniquename) throws SoftwareModuleException, InstallException,
            NotExistsException
    {
        DatabaseFactory df = DatabaseFactory.getInstance();
        return df.getDatabaseVersion(dbuniquename);
    }

    /**
     * True as soon as one listener reports running. An empty list, or NotExistsException, gives
     * false.
     */
    public boolean isScanListenerRunning() throws SoftwareModuleException
    {
        ScanFactory sf = ScanFactory.getInstance();
        boolean retVal = false;
        try
        {
            List<ScanListener> scanLsnrList = sf.getScanListeners();
            if(scanLsnrList.isEmpty() == false)
            {
                for(ScanListener scanLsnr : scanLsnrList)
                {
                    if(scanLsnr.isRunning())
                    {
                        retVal = true;
                        break;
                    }
                }
            }
        } catch(NotExistsException e)
        {

        }

        return retVal;
    }

    /**
     * Same as isScanListenerRunning, but over the listeners of every network.
     */
    public boolean isScanListenerRunningOnAnyNetwork() throws SoftwareModuleException
    {
        ScanFactory sf = ScanFactory.getInstance();
        boolean retVal = false;
        try
        {
            List<ScanListener> scanLsnrList = sf.getAllScanListeners();
            if(scanLsnrList.isEmpty() == false)
            {
                for(ScanListener scanLsnr : scanLsnrList)
                {
                    if(scanLsnr.isRunning())
                    {
                        retVal = true;
                        break;
                    }
                }
            }
        } catch(NotExistsException e)
        {

        }

        return retVal;
    }    

    /**
     * Starts the listeners one by one in list order. An AlreadyRunningException from one leaves
     * the listeners after it unstarted, because the exception ends the loop.
     */
    public void startScanListeners() throws SoftwareModuleException, NotExistsException, AlreadyRunningException
    {
        ScanFactory scanFactory = ScanFactory.getInstance();
        List<ScanListener> scanLsnrs = scanFactory.getScanListeners();
        if(scanLsnrs.isEmpty() == false)
        {
            for(ScanListener scanLsnr:scanLsnrs)
            {
                scanLsnr.start();
            }
        }
    }

    /**
     * Same as startScanListeners, but over the listeners of every network, with the same
     * stop-on-first-failure behaviour.
     */
    public void startScanListenersOnAnyNetwork() throws SoftwareModuleException, NotExistsException, AlreadyRunningException
    {
        ScanFactory scanFactory = ScanFactory.getInstance();
        List<ScanListener> scanLsnrs = scanFactory.getAllScanListeners();
        if(scanLsnrs.isEmpty() == false)
        {
            for(ScanListener scanLsnr:scanLsnrs)
            {
                scanLsnr.start();
            }
        }
    }

    /**
     * @deprecated Please use {@link #getListOfSharedStorage(String[])
     *             getListOfSharedStorage} method to get the list of shared
     *             storage acccessible from the nodes specified.
     * @param nodeList
     * @return
     */
    @Deprecated
    public String getSharedStorage(String[] nodeList)
    {
        Trace.out("getting shared storage");
        // Returns the first path in the shared-storage list, or null when the list is empty,
        // including the Windows case.
        String sharedStorage = null;

        List<String> sharedStorageList = getListOfSharedStorage(nodeList);

        if(sharedStorageList.size() > 0)
        {
            sharedStorage = sharedStorageList.get(0);
        }
        
        return sharedStorage;
    }

    /**
     * Returns an empty list on Windows at once. Elsewhere it asks cluster verification which
     * storage the given nodes share and keeps the paths whose type is OCFS2, OCFS, ACFS or NFS, in
     * result order. A VerificationException gives whatever was gathered before the failure.
     */
    public List<String> getListOfSharedStorage(String nodeList[])
    {
        Trace.out("getting list of shared storage");
        List<String> sharedStorage = new ArrayList<String>();

        if(OsUtilsBase.isWindows())
            return sharedStorage;

        try
        {
            SharedStorageResultSet ssrs = ClusterVerification.getInstance().checkSharedStorageAccessibility(nodeList);
            List<SharedStorageInfo> ssInfo = ssrs.getSharedStorage();

            if(ssInfo != null && ssInfo.size() > 0)
            {
                for(SharedStorageInfo sharedStorageInfo : ssInfo)
                {
                    Trace.out("Storage path : " + sharedStorageInfo.getStoragePath());
                    StorageType stType = sharedStorageInfo.getStorageType();
                    Trace.out("Storage Type : " + stType);
                    if(OsUtilsBase.isWindows())
                    {
                        if(stType == StorageType.ACFS)
                        {
                            sharedStorage.add(sharedStorageInfo.getStoragePath());
                        }
                    } else
                    {
                        if(stType == StorageType.OCFS2 || stType == StorageType.OCFS ||
                           stType == StorageType.ACFS || stType == StorageType.NFS)
                        {
                            sharedStorage.add(sharedStorageInfo.getStoragePath());
                        }
                    }
                }
            }        
        } catch(VerificationException e)
        {
            Trace.out(e.getMessage());
        }

        return sharedStorage;
    }

    /*
     * This method calls the SRVM API to check if the current user has the CRS
     * admin role.
     */
    public boolean hasCRSAdminRole() throws ManageableEntityException
    {
        boolean bCRSAdminRole = CommonFactory.getInstance().getCluster().hasCRSAdminRole();
        Trace.out("user hasCRSAdmin Role : " + bCRSAdminRole);
        return bCRSAdminRole;
    }

    /**
     * Delegates to isPathOnACFS, so failures are traced and give false even though
     * InstallException is declared.
     */
    public boolean isACFSFileSystem(String path) throws InstallException
    {
        return isPathOnACFS(path);
    }

    /**
     * Appends bin/srvctl to the CRS home, with ".bat" on Windows. If the home lookup fails the
     * home stays "" and the result starts with the file separator.
     */
    public String getSRVCTLCmd()
    {
        String crsHome = "";
        try
        {
            crsHome = this.getCRSHome();
        } catch(InstallException e)
        {
            Trace.out("Error getting crs Home " + e.getMessage());
        }
        String srvctl = crsHome + File.separator + "bin" + File.separator + "srvctl";
        if(OsUtilsBase.isWindows())
            srvctl = srvctl + ".bat";

        return srvctl;
    }

    /**
     * Server pool cardinality evaluation
     * 
     * @param serverList
     * @return If serverList is not provided, cardinality is evaluated
     */
    public String[] evaluateServerPoolCreation(String serverPoolName, int iCardinality, Server... serverList)
    {
        // With no servers it evaluates a pool whose minimum and maximum both equal iCardinality,
        // with 1 as the following argument; with servers it evaluates a group made of them. From a
        // ServerGroupException only message lines that start with "CRS-2736:" are kept, with those
        // 9 characters cut off and the rest trimmed. An empty array means nothing was reported.
        ArrayList<String> errMesgs = new ArrayList<String>();

        ServerFactory sf = null;
        try
        {
            sf = ServerFactory.getInstance();
        } catch(ServerException e)
        {
            errMesgs.add(e.getMessage());
            return errMesgs.toArray(new String[errMesgs.size()]);
        }
        try
        {
            // A null varargs array and a call with no servers both take the cardinality path.
            if(serverList == null || serverList.length == 0)
                sf.evaluateServerPoolCreation(serverPoolName, iCardinality, iCardinality, 1, new Server[0]);
            else
                sf.evaluateServerGroupCreation(serverPoolName, serverList);
        } catch(ServerGroupException e)
        {
            String errMesg = e.getMessage();
            String[] result = errMesg.split("\n");
            for(int i = 0; i < result.length; i++)
            {
                if(result[i].startsWith("CRS-2736:"))
                {
                    errMesgs.add(result[i].substring(9).trim());
                }

            }

        }

        return errMesgs.toArray(new String[errMesgs.size()]);
    }

    /**
     * User-assigned names of the servers in the Generic group; a missing group raises
     * NotExistsException.
     */
    public List<String> getGenericNodes() throws ServerGroupException, ServerException, NotExistsException
    {
        List<String> genricNodes = new ArrayList<String>();
        ServerGroup genricSP = this.getServerGroup("Generic");
        List<Server> gnservers = genricSP.servers();
        for(Server server:gnservers)
        {
            genricNodes.add(server.getUserAssignedName());
        }
        return genricNodes;
    }



    /**
     * User-assigned names of the servers in the Free pool, in pool order.
     */
    public List<String> getFreeNodes() throws ServerGroupException, ServerException, NotExistsException
    {
        List<String> freeNodes = new ArrayList<String>();
        ServerGroup freeSP = this.getServerGroup("Free");
        List<Server> frservers = freeSP.servers();
        for(Server server:frservers)
        {
            freeNodes.add(server.getUserAssignedName());
        }
        return freeNodes;
    }

    /**
     * Path of the setasmgidwrap script under the CRS home's bin directory, built with no existence
     * check and no Windows suffix.
     */
    public String getASMGIDScript() throws InstallException
    {
        return (getCRSHome() + File.separator +
                "bin" + File.separator +
                "setasmgidwrap");
    }

    /**
     * Same keys and home rules as getDefaultListenerProperties, but for the named listener, and
     * any failure returns null instead of a partly filled map.
     */
    public HashMap getListenerProperties(String lsnrName)
    {
        Trace.out("Entering HAUtils.getListenerProperties");
        HashMap propmap = new HashMap();
        Listener lsnr = null;

        try
        {
            lsnr = NodeAppsFactory.getInstance().getListener(lsnrName);
            propmap.put("LISTENER", lsnrName);
            int[] ports = lsnr.getPorts();
            String port = String.valueOf(ports[0]);
            propmap.put("PORT", port);

            String oracleHome = null;
            String localNodeName = getLocalNode();
            if(localNodeName != null && !localNodeName.trim().equals(""))
            {
                Node localNode = getNode(localNodeName);
                oracleHome = lsnr.getOracleHome(localNode);
            } else
                oracleHome = lsnr.getOracleHome();

            propmap.put("LISTENER_HOME", oracleHome);
        } catch(ListenerException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        } catch(SoftwareModuleException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        } catch(NotExistsException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        } catch(ServerException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        } catch(NodeException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        } catch(ClusterUtilException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            return null;
        }

        return propmap;
    }

    /**
     * Returns one instance number per given node name, in the same order, taken from the cluster
     * node map and ignoring case in names; a name missing from the map gets null.
     */
    public static String[] getInstanceNumbers(String[] nodeNames)
    {
        // The result has one slot per node name, in the same order.
        String[] instanceNum = new String[nodeNames.length];
        ClusterUtils clusterUtils = ClusterUtils.getInstance();

        Hashtable nodeMap;
        try
        {
            nodeMap = clusterUtils.getClusterNodeMap();
        } catch(UtilException e)
        {
            Trace.out(e);
            nodeMap = null;
        } catch(ClusterInfoException e)
        {
            Trace.out(e);
            nodeMap = null;
        }

        // Holds the first value of the sorted node numbers and stays 0 when the map is missing.
        int firstNodeNum = 0;
        // logic to calculate first node number based on nodemap
        if(nodeMap != null)
        {

            int[] nodeNum = new int[nodeMap.size()];
            int i = 0;
            for(Enumeration enumeration = nodeMap.elements(); enumeration.hasMoreElements(); i++)
            {
                nodeNum[i] = Integer.parseInt((String) enumeration.nextElement());
            }

            Sort.qSort(nodeNum, nodeNum.length, true);
            firstNodeNum = nodeNum[0];
        }

        Trace.out("firstNodeNum=" + firstNodeNum);

        // Without a map each node simply gets its position plus one; for example, three names give
        // "1", "2" and "3".
        for(int i = 0; i < nodeNames.length; i++)
        {
            if(nodeMap != null)
            {
                String nodeNum = null;
                for(Enumeration enumeration = nodeMap.keys(); enumeration.hasMoreElements();)
                {
                    String nodeName = (String) enumeration.nextElement();
                    if(nodeNames[i].equalsIgnoreCase(nodeName))
                    {
                        nodeNum = (String) nodeMap.get(nodeName);
                        break;
                    }
                }
                Trace.out("node=" + nodeNames[i] + " nodeNum=" + nodeNum);
                instanceNum[i] = nodeNum;
                // When the first sorted node number is 0, each found number is raised by one. For
                // example, map values "0" for a and "1" for b, with nodes ["B", "a"], give ["2",
                // "1"]; a name not found keeps null.
                if(firstNodeNum == 0 && nodeNum != null)
                {
                    instanceNum[i] = String.valueOf(Integer.parseInt(instanceNum[i]) + 1);
                }
            } else
            {
                instanceNum[i] = String.valueOf(i + 1);
            }
            Trace.out("nodeNames[" + i + "]=" + nodeNames[i] + " instance number=" + instanceNum[i]);

        }
        return instanceNum;
    }

    /**
     * Joins the SCAN name and port on the network chosen for SCAN, for example "scan1:1521".
     */
    public String getScanEZConnectString() throws SoftwareModuleException, NotExistsException
    {
        String scanName =
            getScanNameOnConfiguredNetwork() + ":" + getScanListenerPortOnConfiguredNetwork();
        return scanName;
    }

    /**
     * Gets Grid Infrastructure Version. Use this method to retrieve Grid
     * Infrastructure version instead of getting software version from Home
     * Version.
     * 
     * @return Grid Infrastructure Version
     * 
     * @throws InstallException
     */
    public String getGridInfrastructureVersion() throws InstallException
    {
        // Both branches use the HAS home, which has no inventory fallback and may be null. A
        // non-cluster host asks for the SIHA release version and a cluster asks for the CRS active
        // version. Any listed failure is traced and gives null.
        String gridInfraHome = getHASHome();

        Trace.out("Grid Infrastructure home " + gridInfraHome);

        String version = null;

        if(!m_bCluster)
        {
            try
            {
                version = m_clusterWareInfo.getSIHAReleaseVersionString(gridInfraHome);
            } catch(InstallException e)
            {
                Trace.out(e.getMessage());
            } catch(NoSuchCRSHomeException e)
            {
                Trace.out(e.getMessage());
            } catch(NoSuchExecutableException e)
            {
                Trace.out(e.getMessage());
            } catch(ClusterInfoException e)
            {
                Trace.out(e.getMessage());
            }
        } else
        {
            try
            {
                version = m_clusterWareInfo.getCRSActiveVersionString(gridInfraHome);
            } catch(InstallException e)
            {
                Trace.out(e.getMessage());
            } catch(NoSuchCRSHomeException e)
            {
                Trace.out(e.getMessage());
            } catch(NoSuchExecutableException e)
            {
                Trace.out(e.getMessage());
            } catch(ClusterInfoException e)
            {
                Trace.out(e.getMessage());
            }
        }
        Trace.out("GridInfrastructureVersion " + version);
        return version;
    }

    /**
     * Opens the wallet context, checks for the user's wallet and always ends the context in the
     * finally block, even after a failure. Errors give false.
     */
    public boolean isWalletExists(Credentials credentials)
    {
        boolean exists = false;
        OSUserWallet osUserWallet = null;
        try
        {
            osUserWallet = OSUserWallet.getInstance();
            osUserWallet.initializeWalletContext();
            exists = osUserWallet.isUserWalletExist(credentials);
        } catch(CLSWException e)
        {
            Trace.out("Error checking wallet " + e.getMessage());
        } finally
        {
            try
            {
                if(osUserWallet != null)
                    osUserWallet.terminateWalletContext();
            } catch(CLSWException e)
            {
                Trace.out("Error closing wallet context " + e.getMessage());
            }
        }

        return exists;
    }

    /**
     * Updates an existing wallet and returns false, or creates a new one and returns true. A
     * CLSWAlreadyExistException during creation is only traced, so the result stays false. Other
     * wallet errors are traced and rethrown. The context is ended in the finally block on every
     * path.
     */
    public boolean createWallet(Credentials credentials) throws CLSWNotExistException, CLSWAccessDeniedException,
            CLSWException
    {
        boolean created = false;
        OSUserWallet osUserWallet = null;
        try
        {
            osUserWallet = OSUserWallet.getInstance();
            osUserWallet.initializeWalletContext();
            boolean exists = osUserWallet.isUserWalletExist(credentials);
            if(exists)
            {
                Trace.out("Wallet exists already, Updating.");
                osUserWallet.updateWallet(credentials);
            } else
            {
                Trace.out("Creating wallet ");
                try
                {
                    osUserWallet.createWallet(credentials);
                    created = true;
                } catch(CLSWAlreadyExistException e1)
                {
                    Trace.out("Error creating wallet " + e1.getMessage());
                }
            }
        } catch(CLSWException e)
        {
            Trace.out("Error checking wallet " + e.getMessage());
            throw e;
        } finally
        {
            try
            {
                if(osUserWallet != null)
                    osUserWallet.terminateWalletContext();
            } catch(CLSWException e)
            {
                Trace.out("Error closing wallet context " + e.getMessage());
            }
        }

        return created;
    }

    /**
     * Returns whether the user's wallet exists, and calls getWalletContents only in that case.
     * Wallet errors are traced and give false. The context is always ended in the finally block.
     */
    public boolean loadWalletContents(Credentials credentials)
    {
        boolean loaded = false;
        OSUserWallet osUserWallet = null;
        try
        {
            osUserWallet = OSUserWallet.getInstance();
            osUserWallet.initializeWalletContext();
            loaded = osUserWallet.isUserWalletExist(credentials);
            if(loaded)
                osUserWallet.getWalletContents(credentials);
        } catch(CLSWException e)
        {
            Trace.out("Error checking wallet " + e.getMessage());
        } finally
        {
            try
            {
                if(osUserWallet != null)
                    osUserWallet.terminateWalletContext();
            } catch(CLSWException e)
            {
                Trace.out("Error closing wallet context " + e.getMessage());
            }
        }

        return loaded;

    }

    /*
     * This method retrieves a list of Node Objects from array of nodes passed.
     */
    public static List<Node> getNodeObjects(String[] nodes) throws ServerException, NodeException
    {
        // Null or empty input gives a new empty list; otherwise there is one Node per name in
        // order, and the first unknown name aborts the call.
        if(nodes == null || nodes.length == 0)
            return new ArrayList<Node>();

        List list = new ArrayList<Node>();
        ServerFactory serFactory = ServerFactory.getInstance();

        for(int i = 0; i < nodes.length; i++)
        {
            Node node = serFactory.getNode(nodes[i]);
            list.add(node);
        }

        return list;
    }

    public static Node getNodeObject(String node) throws ServerException, NodeException
    {

        // Null or empty text gives null without touching the factory.
        if(node == null || node.length() == 0)
            return null;

        ServerFactory serFactory = ServerFactory.getInstance();
        Node nodeObj = serFactory.getNode(node);

        return nodeObj;
    }

    public static Node getLocalNodeObject() throws ServerException, NodeException, ClusterUtilException
    {
        // Builds its own ClusterUtil instead of using the shared instance, so it works from static
        // code but fails with ClusterUtilException where that construction fails.
        String localNode = (new ClusterUtil()).getLocalNodeName();
        ServerFactory serFactory = ServerFactory.getInstance();
        return serFactory.getNode(localNode);
    }

    /*
     * This method checks whether the given path is on ACFS.
     */
    public boolean isPathOnACFS(String path)
    {
        // Uses the HAS home and the canonical path of the nearest existing ancestor, since the
        // path itself may not exist yet, and asks ClusterwareInfo with the fixed target
        // "localnode". A null home, an InstallException or an IOException all give false.
        boolean isPathOnACFS = false;

        try
        {
            String haHome = getHASHome();

            String ancestorDir = OsUtilsBase.getExistingAncestorDir(path).getCanonicalPath();

            if(haHome != null)
                isPathOnACFS = m_clusterWareInfo.isPathOnACFS(getHASHome(), ancestorDir, "localnode");

        } catch(InstallException ie)
        {
            Trace.out("Path " + path + "is not on ACFS" + ie.getMessage());
        } catch(IOException ie)
        {
            Trace.out("Invalid Path \"" + path + "\" " + ie.getMessage());
        }

        Trace.out("isPathOnACFS:    " + isPathOnACFS);

        return isPathOnACFS;
    }

    /*
     * This method retrieves the ACFS mount point for the specified path.
     */
    public String getACFSMountPoint(String path)
    {
        // Returns "" when the path is not on ACFS or any step fails. Otherwise the ACFS utility
        // reports the mount point of the nearest existing ancestor.
        String mountPoint = "";

        try
        {
            if(isPathOnACFS(path))
            {
                try
                {
                    String ancestorDir = OsUtilsBase.getExistingAncestorDir(path).getCanonicalPath();
                    Trace.out("Ancestor Dir is : " + ancestorDir);
                    
                    String acfsUtilPath = getACFSUtilPath(getHASHome());

                    OFSUtil ofsUtil = new OFSUtil(acfsUtilPath);

                    mountPoint = ofsUtil.getMountpoint(ancestorDir);
                } catch(IOException io)
                {
                    Trace.out("Failed to get existing ancestorDir" + io.getMessage());
                    Trace.out(io);
                } catch(CmdToolUtilException cte)
                {
                    Trace.out("Failed ....." + cte.getMessage());
                }
            }
        } catch(InstallException ie)
        {
            Trace.out("Failed ....." + ie.getMessage());
        }

        Trace.out("Mount point for the path:   " + "\"" + path + "\"" + " is " + mountPoint);

        return mountPoint;
    }

    /*
     * This method returns the free space available in the ACFS mount point
     * passed.
     */
    public long getACFSMountPointFreeSpace(String acfsMP)
    {
        // Returns 0 when the path is not on ACFS or the lookup fails, so 0 does not prove the
        // mount point is full.
        long freeSpace = 0l;

        try
        {
            if(isPathOnACFS(acfsMP))
            {
                String acfsUtilPath = getACFSUtilPath(getHASHome());
                freeSpace = m_clusterWareInfo.getOFSFreeSpace(acfsUtilPath, acfsMP);
            }
        } catch(InstallException ie)
        {
            Trace.out("Failed...." + ie.getMessage());
        }

        Trace.out("Free space on ACFS mount point   " + acfsMP + ":  " + freeSpace);

        return freeSpace;
    }

    /*
     * This method gets the ACFS utility path
     */
    public static String getACFSUtilPath(String oracleHome)
    {
        // Elsewhere than Windows the path is the root sbin directory whatever home is given. On
        // Windows with a home it is that home's bin; for example, C:\grid gives C:\grid\bin.
        // Windows with a null home keeps the root sbin form.
        String acfsUtilPath = OsUtils.FILE_SEPARATOR + "sbin";

        if(OsUtilsBase.isWindows() && oracleHome != null)
            acfsUtilPath = oracleHome + OsUtils.FILE_SEPARATOR + "bin";

        Trace.out("ACFS util path:  " + acfsUtilPath);

        return acfsUtilPath;

    }

    /*
     * This method adds the DBSNMP password to the CVU database wallet
     */
    public void addDbsnmpPasswordToWallet(String dbName, String dbsnmpPwd)
    {
        // A null or empty password is only traced. Otherwise the CVU database wallet is opened,
        // the entry for dbName is updated if it exists or created if not, and the wallet is
        // closed. Any exception is traced and not passed on.
        if((dbsnmpPwd != null) && (dbsnmpPwd.length() > 0))
        {
            try
            {
                CVUDatabaseWallet cvuWlt = CVUDatabaseWallet.getInstance();

                cvuWlt.open();

                if(cvuWlt.isWalletExists(dbName))
                {
                    Trace.out("Wallet exists, Updating");
                    cvuWlt.updateWallet(dbName, dbsnmpPwd);
                } else
                {
                    Trace.out("No Wallet, creating");
                    cvuWlt.createWallet(dbName, dbsnmpPwd);
                }

                cvuWlt.close();
                Trace.out("Success ");
            } catch(Exception e)
            {
                Trace.out(e.getMessage());
                Trace.out("Error adding DBSNMP pwd to wallet");
            }
        } else
        {
            Trace.out("DBSNMP pwd not provided. Could not add it to wallet");
        }
    }

    /*
     * This method gets CRS status on all the nodes
     */
    public HashMap getCRSStatus(String crsHome, String[] nodeList)
    {
        // Maps each node name to a Boolean running flag. A failed check records false, so an error
        // and a stopped stack look the same. For example, ["n1", "n2"] with only n1 up gives
        // {n1=true, n2=false}.
        HashMap crsStatus = new HashMap();
        for(int i = 0; i < nodeList.length; i++)
        {
            boolean isRunning = false;
            try
            {
            isRunning = m_clusterWareInfo.isCRSRunning(crsHome, nodeList[i]);
            
            Trace.out("CRS running status in node " + nodeList[i] + ", " + isRunning);
            }
            catch(InstallException e)
            {
                Trace.out("Error checking CRS status in node " + nodeList[i] + ", " + e.getMessage());
            }
            crsStatus.put(nodeList[i], isRunning);
        }

        return crsStatus;
    }

    /*
     * This method confirms whether OCFS is configured for the storage
     * corresponding to the path given as input
     */
    public boolean isOCFS(String path)
    {
        // True only for the OCFS2 and OCFS storage types; an invalid path or verification failure
        // gives false.
        Trace.out("checking storage Type");

        boolean isOCFS = false;
        try
        {
            StorageType stType = ClusterVerification.getInstance().getStorageType(path);

            if(stType == StorageType.OCFS2 || stType == StorageType.OCFS)
            {
                Trace.out("specified path " + path + " is OCFS ");
                isOCFS = true;
            }
        } catch(InvalidPathException e)
        {
            Trace.out(e.getMessage());
        } catch(VerificationException e)
        {
            Trace.out(e.getMessage());
        }

        return isOCFS;
    }

    public String getCRSCTLCmd()
    {
        // Same home rules as getSRVCTLCmd: bin/crsctl under the CRS home, with ".bat" on Windows,
        // and a leading separator when the home lookup fails.
        String crsHome = "";
        try
        {
            crsHome = this.getCRSHome();
        } catch(InstallException e)
        {
            Trace.out("Error getting crs Home " + e.getMessage());
        }
        String crsctl = crsHome + File.separator + "bin" + File.separator + "crsctl";
        if(OsUtilsBase.isWindows())
            crsctl = crsctl + ".bat";

        return crsctl;
    }

    public boolean isRdsTcpInitParamsNeeded()
    {
        // Asks the common Cluster object whether the RDS TCP init parameters are needed; either
        // listed exception is traced and gives false.
        Trace.out("HAUtils::isRdsTcpInitParamsNeeded() method begin... ");        
    	boolean isRdsTcpNeeded = false ; 
    	try
    	{
    		Trace.out("Invoking oracle.cluster.common.Cluster object creation... ");        
    		oracle.cluster.common.Cluster cluster =  CommonFactory.getInstance().getCluster() ; 
    		
    		Trace.out("Invoking cluster.isRdsTcpInitParamsNeeded() SRVM API... ");        
    		isRdsTcpNeeded = cluster.isRdsTcpInitParamsNeeded() ;

    		Trace.out("isRdsTcpInitParamsNeeded() API returns the boolean value: "+ isRdsTcpNeeded);        
    	    
    	}
    	catch (oracle.cluster.common.ClusterException cfe)
    	{
    		Trace.out("oracle.cluster.common.ClusterException occured from API cluster.isRdsTcpInitParamsNeeded() : Exception message ");
    		Trace.out(cfe.getMessage());
    	}
    	catch (ManageableEntityException mee)
    	{
    		Trace.out("oracle.cluster.common.ManageableEntityException occured from API cluster.isRdsTcpInitParamsNeeded() : Exception message ");
    		Trace.out(mee.getMessage());
    	}
    	
    	Trace.out("isRdsTcpInitParamsNeeded() configured: "+isRdsTcpNeeded);
    	return isRdsTcpNeeded ; 
    }

  public void setStartTimeoutDatabaseAttribute(String dbUniqueName)
  {
    // Runs crsctl to set START_TIMEOUT on the resource "ora.<name>.db". For example, "orcl" gives
    // "ora.orcl.db" and "START_TIMEOUT=3600" unless the START_TIMEOUT environment variable
    // supplies another value. The whole command is traced first; a failure to run it is only
    // traced.
    String [] commandArray = new String[6];
    String crsctlCommand = getCRSCTLCmd();

    if(crsctlCommand != null)
    {
      commandArray[0] = crsctlCommand;
      commandArray[1] = "modify";
      commandArray[2] = "resource";
      commandArray[3] = "ora." + dbUniqueName + ".db";
      commandArray[4] = "-attr";
      String startTimeout = "" + HAUtils.START_TIMEOUT;

      if (System.getenv("START_TIMEOUT") != null)
      {
        startTimeout = System.getenv("START_TIMEOUT");
      }

      commandArray[5] = "START_TIMEOUT=" + startTimeout;

      for(String i : commandArray)
      {
        Trace.out(i);
      }
      try
      {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        osUtils.execProg(commandArray);
      }
      catch (Exception e)
      {
        Trace.out("Failed to change attribute " + e.getMessage());
      }
    }
  }

  /**
   * This method returns the names of databases that use at least one disk
   * group. If no databases exist an empty list is returned
   *
   * @return List<String> - List of database names.
   */
  public static List<String> getASMDatabases()
  {
    DatabaseFactory dbFactory = null;
    ArrayList databases = new ArrayList();

    String dbName = null;
    try
    {
      dbFactory = DatabaseFactory.getInstance();

      // The keys of the database info map are the names checked; a null or empty map returns the
      // empty list at once.
      Map<String, LinkedList> liDbs = dbFactory.getDatabaseInfos();
      if (liDbs == null || liDbs.isEmpty())
      {
        return databases;
      }

      Database db = null;

      for (String name : liDbs.keySet())
      {
        dbName = name;

        Trace.out("DB Name " + dbName);

        try
        {
          db = dbFactory.getDatabase(dbName);
        }
        catch(NotExistsException e)
        {
          Trace.out("NotExistsException for " + dbName + e.getMessage());
        }
        // logic valid only for CardinalDatabase and SingleInstanceDatabase
        if(db != null && 
          (db instanceof CardinalDatabase || 
           db instanceof SingleInstanceDatabase))
        {
          List<DiskGroup> dgs = null;
          if (db instanceof CardinalDatabase)
            dgs = ((CardinalDatabase)db).diskGroups();
          if (db instanceof SingleInstanceDatabase)
            dgs = ((SingleInstanceDatabase)db).diskGroups();

          if (dgs != null && dgs.size() > 0) 
          {
            Trace.out("Atleast one disk group is in use by the database " + dbName);
            // The contains check keeps each name once in the result.
            if (!databases.contains(dbName))
            {
              databases.add(dbName);
            }
          }
        }
      }
    }
    catch(SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException for " + e.getMessage());
    }

    return databases;
  }
}
