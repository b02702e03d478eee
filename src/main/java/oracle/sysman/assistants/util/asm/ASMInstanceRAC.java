/*
 * Manages the set of ASM instances across a cluster. It works out which nodes already run an
 * instance, validates ASM and extends it to nodes that lack one, and creates and registers new
 * instances with their parameter files, password files, listener aliases and clusterware
 * resources. It deletes the instances this session added, and it loads and mounts disk groups on
 * every node. initialize must run first: it fills the per-node arrays, decides whether the ASM
 * home is shared and picks the entry manipulator that later steps rely on. The host's context
 * operation selects the path: ADD works on every configured node, while ADD_INSTANCE works on one
 * added node whose flags sit in an extra last slot.
 */
package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceExistException;
import oracle.ops.mgmt.asm.ASMInstanceMode;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.asm.ASMInstanceNotRunningException;
import oracle.ops.mgmt.asm.ASMInstanceRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.Credentials;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.SilentMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Builds on ASMInstance, whose members used here without a declaration (m_host, m_oracleHome,
 * m_osmSID, m_ASMParamAttributes, m_sqlEngine, m_version) carry the single-instance state.
 * Overrides widen each step from the local instance to every node.
 */
public class ASMInstanceRAC extends ASMInstance
{
    /**
     * ASM instance name per configured node, index-aligned with the OPS node names. In
     * ADD_INSTANCE it holds only the existing nodes; the added node's name is kept in
     * m_modifiedInstanceName.
     */
    private String                    m_instanceNames[];
    /**
     * Nodes used for sharedness checks, listener handling and the extension prompt. It is the
     * configured node array itself in ADD, or a copy with the added node appended as the last
     * element in ADD_INSTANCE.
     */
    private String                    m_nodeList[];
    /**
     * Instance name for the node being added in ADD_INSTANCE: the first instance ASM reports
     * there, or else "+ASM" followed by the instance number the host gives that node.
     */
    private String                    m_modifiedInstanceName;
    /**
     * True where a node had an ASM instance before this session. createInstance sets an entry true
     * once it has started that node's instance. deleteASM removes only instances whose entry is
     * false, unless forced. In ADD_INSTANCE the last index belongs to the added node.
     */
    private boolean                   m_bInstancePreExist[];
    /**
     * Same length and indexing as m_bInstancePreExist; set true by createInstance when an instance
     * is started or found already running.
     */
    private boolean                   m_bInstanceRunning[];
    /**
     * Whether the ASM home is visible from all nodes. It decides between a plain local copy and a
     * copy sent to each node for password files, ifiles and pfiles. It is recomputed whenever the
     * current home changes.
     */
    protected boolean m_bShared;
    /**
     * Adds and removes instance entries, ifiles, password files and registry records. It is picked
     * in initialize from the ASM home and its sharedness.
     */
    private InstanceEntryManipulatorOPS m_instanceEntryObjOPS;
    /**
     * Node most recently passed to mountDiskGroup; its error messages name this node.
     */
    private String                    m_currentNode;
    /**
     * Last error text from home validation, home migration, HA start, mounting or remote SQL, read
     * back through getErrMsg.
     */
    private String                    m_errMsg;
    /**
     * Comma-separated nodes that validateLocalRacASM found with ASM when the local node has none;
     * read through getNodesWithASM.
     */
    private String                    m_nodesWithASM;
    /**
     * Set by discoverASMInstance when the base-class discovery succeeds. validateLocalRacASM then
     * reports the local ASM as single-instance.
     */
    private boolean                   m_localASMHasOratabEntry     = false;
    /**
     * Cluster database helper shared through the OPS attributes. It is used for local connections,
     * listener handling, listener properties and home-owner lookups, so initialize must have set
     * it first.
     */
    private ClusterDatabaseUtils      m_clustDbUtils               = null;
    /**
     * Node list read from the cluster in initialize; it is only traced.
     */
    private String[]                  m_clusterNodeList            = null;

    public ASMInstanceRAC(StepContext context)
    {
        super(context);
    }

    @Override
    public void initialize()
    {
        if (m_host.getContextOperation() == StepContext.ADD)
        {
            // Refreshed before the node names are read below, so that the arrays are sized from
            // the current list.
            m_host.updateNodeList();
        }
        CommonOPSAttributes opsAttr     = (m_host.getCommonAttributes()).getOPSAttributes();
        m_sysPassword                   = (m_host.getCommonAttributes()).getPassword(CommonAttributes.SYSDBA_USER_NAME);
        String[]  nodeNames             = opsAttr.getNodeNames();
        // In ADD this is the same array as the configured names, not a copy; ADD_INSTANCE replaces
        // it with a longer copy below.
        m_nodeList = nodeNames;
        try {
            // Failure to read the cluster nodes is only logged, because the list is used for
            // tracing alone.
            m_clusterNodeList = Cluster.getNodes();
            if (m_clusterNodeList != null)
            {
                Trace.out("Cluster node list");
                for (int i=0; i< m_clusterNodeList.length; i++)
                {
                    Trace.out(m_clusterNodeList[i]);
                }
            }
        } catch (ClusterException e){
            Trace.out("Unable to retrieve cluster nodes");
        }
        m_instanceNames                 = new String[nodeNames.length];
        // ADD sizes the flag arrays one per node. ADD_INSTANCE adds one slot so that index
        // nodeNames.length holds the added node's flags.
        if (m_host.getContextOperation() == StepContext.ADD) {
            m_bInstancePreExist     = new boolean[nodeNames.length];
            m_bInstanceRunning              = new boolean[nodeNames.length];
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            // the node being added takes the last slot
            m_nodeList                            = new String[nodeNames.length + 1];
            for (int i=0; i< nodeNames.length; i++)
            {
                m_nodeList[i] = nodeNames[i];
            }
            m_nodeList[nodeNames.length] = opsAttr.getModifiedNodeName();
            m_bInstancePreExist     = new boolean[nodeNames.length+1];
            m_bInstanceRunning              = new boolean[nodeNames.length+1];
        }

        // Instance numbers are index-aligned with nodeNames. A node with no ASM instance, or one
        // whose lookup fails, is named from its number: number "2" gives "+ASM2".
        String instanceNumbers[]= m_host.getInstanceNumbers(nodeNames);
        Version version = new Version();
        for(int i=0 ; i < nodeNames.length ; i++)
        {
            Trace.out("nodeNames[ "+i+"] = " + nodeNames[i]);
            try {
                // Only the first instance reported for a node is used as that node's instance; a
                // configuration error is treated the same as finding none.
                String[] asmInsts   = ASM.getInstances(nodeNames[i], version);
                if (asmInsts.length == 0) {
                    m_instanceNames[i]  = "+ASM" + instanceNumbers[i];
                    m_bInstancePreExist[i]      = false;
                    Trace.out("Setting instancePreExists to false for instance " + m_instanceNames[i]);
                } else {
                    m_instanceNames[i]    = asmInsts[0];
                    m_bInstancePreExist[i]    = true;
                    Trace.out("Setting instancePreExists to true for instance " + m_instanceNames[i]);
                }
            } catch (ASMConfigurationException e) {
                Trace.out(e);
                m_instanceNames[i]  = "+ASM" + instanceNumbers[i];
                m_bInstancePreExist[i]      = false;
            }
            Trace.out("node:" + nodeNames[i] + 
                      " instance:" + m_instanceNames[i] +
                      " preExistStatus=" + m_bInstancePreExist[i]);
        }
        
        // The added node is probed on its own because it is not in nodeNames. Its result goes to
        // m_modifiedInstanceName and to the last flag slot.
        if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            try {
                String[] asmInsts   = ASM.getInstances(opsAttr.getModifiedNodeName(), version);
                Trace.out("Add ASM Instance");
                if(asmInsts.length > 0)
                {
                    Trace.out("modified Instance Name " + asmInsts[0]);
                    Trace.out("Index " + nodeNames.length);
                    m_modifiedInstanceName   = asmInsts[0];
                    m_bInstancePreExist[nodeNames.length] = true;
                }
            } catch (ASMConfigurationException e) {
                Trace.out(e);
            } finally {
                // Runs whether the lookup found nothing or failed. It derives the name from the
                // added node's own instance number and marks the slot as new. instanceNumbers is
                // replaced by that one-element array, which setOPSParams receives below.
                if(m_modifiedInstanceName == null) 
                {
                    String newNode[] = new String[1];
                    newNode[0] = opsAttr.getModifiedNodeName();
                    instanceNumbers = m_host.getInstanceNumbers(newNode);
                    m_modifiedInstanceName  = "+ASM" + instanceNumbers[0];
                    m_bInstancePreExist[nodeNames.length]      = false;
                }
            Trace.out("node:" + opsAttr.getModifiedNodeName() + 
                      " instance:" + m_modifiedInstanceName +
                      " instance_number:" + instanceNumbers[0] +
                      " preExistStatus=" + m_bInstancePreExist[nodeNames.length]);
            }
        }
        
        // The first configured node's instance becomes the SID for the base-class initialization;
        // m_oracleHome is read right after it.
        m_osmSID            = m_instanceNames[0];
        super.initialize(m_osmSID);

        Trace.out("1.ASM OH:"+m_oracleHome + " 2.Local OH="+ m_host.getCommonAttributes().getOracleHome());
        // When the ASM home matches the database home (ignoring case), the host's own sharedness
        // check is used; otherwise the home is checked against m_nodeList.
        if (m_oracleHome.equalsIgnoreCase(m_host.getCommonAttributes().getOracleHome())) {
            m_bShared = m_host.validateShared();
        } else {
            m_bShared = ClusterUtils.isShared( m_oracleHome,m_nodeList);
        }

        Trace.out("ASMInstanceRAC: m_bShared = " + m_bShared);
        m_instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(m_oracleHome, m_bShared);

        if (m_host.getContextOperation() == StepContext.ADD) {
        // ADD sets cluster parameters for every instance. Whether each gets a local_listener entry
        // depends on whether the host's listeners to update need one.
        m_ASMParamAttributes.setOPSParams(m_instanceNames, instanceNumbers);
        m_ASMParamAttributes.setLocalListenerEntry(((m_host.getNetworkUtil()).needLocalListener(m_host.getListenersToUpdate())), m_instanceNames);
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            // ADD_INSTANCE sets parameters for the added instance alone, paired with its single
            // instance number.
            String newInst[] = new String[1];
            newInst[0] =   m_modifiedInstanceName ;
            m_ASMParamAttributes.setOPSParams(newInst, instanceNumbers);
            // the listener entry is only decided for an instance that does not exist yet
            if (!m_bInstancePreExist[nodeNames.length]) {
                boolean bLocalListener = false;
                // With a different ASM home, that home's network utilities decide, and a
                // NetAPIException means no local listener. With the same home, the host's
                // local_listener parameter for the modified instance decides, and a missing
                // parameter counts as false.
                if (! m_oracleHome.equalsIgnoreCase(m_host.getCommonAttributes().getOracleHome())) 
                {
                    try {
                        NetworkUtils netUtils = new NetworkUtils(m_oracleHome);
                        bLocalListener = netUtils.needLocalListener(netUtils.getListeners());
                    } catch (NetAPIException e) {
                        Trace.out(e);
                        bLocalListener = false;
                    }
                } else {
                    DBParameter dbParam = 
                        m_host.getInitParamAttributes().getDBParameter
                        (opsAttr.getModifiedInstanceName(),
                         "local_listener");
                    Trace.out("dbParam=" + dbParam);
                    bLocalListener = (dbParam != null) ? dbParam.isInclude(): false;
                }
                Trace.out("bLocalListener=" + bLocalListener);
                m_ASMParamAttributes.setLocalListenerEntry(bLocalListener , newInst);
            }
        }
        // Reuses the helper stored in the OPS attributes. Otherwise it creates one named "+ASM"
        // and stores it back, so later steps and other callers share the same object.
        m_clustDbUtils =  opsAttr.getClustdbUtils();
        if (m_clustDbUtils == null)
        {
          Trace.out("Reinitializing clustdbUtils...");
          m_clustDbUtils = new ClusterDatabaseUtils("+ASM",m_host.getClusterUtils());
          opsAttr.setClustdbUtils(m_clustDbUtils);
        }
        for (int i=0; i< nodeNames.length; i++)
        {
            Trace.out("Node Names[ "+i+"] = " + nodeNames[i]);
            Trace.out("InstancePreExist " + m_bInstancePreExist[i]);
        }
    }

    /**
     * ADD returns the OPS remote node names and ADD_INSTANCE returns only the added node; any
     * other operation returns null. The result feeds parameter updates, remote directory creation
     * and remote mounts.
     */
    public String[] getRemoteNodes() {
        String[] remoteNodes = null;
        if (m_host.getContextOperation() == StepContext.ADD)
            remoteNodes = (m_host.getCommonAttributes()).getOPSAttributes().getRemoteNodeNames();
        else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE)
        {
            remoteNodes = new String[1];
            remoteNodes[0] = (m_host.getCommonAttributes()).getOPSAttributes().getModifiedNodeName();
        }
        return remoteNodes;
    }
    
    /**
     * Nodes that home validation and the local-RAC check examine: only the added node in
     * ADD_INSTANCE, otherwise every configured node.
     */
    public String[] getSelectedNodes() {
        String[] nodes = null;

        if (m_host.getContextOperation() == StepContext.ADD_INSTANCE)
        {
            nodes = new String[1];
            nodes[0] = (m_host.getCommonAttributes()).getOPSAttributes().getModifiedNodeName();
        } else 
            nodes = (m_host.getCommonAttributes()).getOPSAttributes().getNodeNames();

        return nodes;
    }

    @Override
    public String[] getInstanceNames() {
        return m_instanceNames;
    }

    /**
     * Nodes that ASM itself reports. On a configuration error it falls back to m_nodeList, so the
     * result can include nodes without an instance.
     */
    public String[] getNodes() {
        String[] nodes = null;
        try {
            nodes =  ASM.getNodes(new Version());
        } catch (ASMConfigurationException e) {
            Trace.out("Error getting ASM nodelist: "+e.getMessage());
            nodes = m_nodeList;
        }
        return nodes;
    }
    /**
     * Returns the field's own array, so callers see the updates createInstance makes later.
     */
    public boolean[] getInstancePreExistStatus() {
        return  m_bInstancePreExist;
    }

    public String getModifiedInstanceName() {
        return m_modifiedInstanceName;
    }


    @Override
    public int validateASM()
    {
        // Validates for a normal, non-upgrade run.
        return validateASM(false);
    }

    @Override
    public int validateASM(boolean bUpgrade) {
        // Credentials are checked by default.
        return validateASM( bUpgrade, true );
    }

    /**
     * Runs the checks in order, and any of them can end the call early. They are: ASM present, OS
     * authentication, the home on each node, whether the local ASM is cluster-enabled, detection,
     * extension to nodes without ASM and finally a JDBC login to the local instance. An
     * ASMInstanceException from any step becomes REMOTE_ASM_NOT_STARTABLE, and any other exception
     * becomes ASM_NOT_STARTABLE.
     */
    public int validateASM(boolean bUpgrade, boolean bValidateCreds)
    {
      Trace.out("Validating RAC-ASM...");
        int         bRetVal                 = NO_ASM_PRESENT;

        try
        {
                if (!isASMPresent())
                    return bRetVal;

                // The OS-authentication result is returned only when it asks for a password; any
                // other value is replaced by ASM_PRESENT.
                bRetVal                = checkOSAuth();
                if(bRetVal == NEED_ASM_PASSWORD)
                {
                    return bRetVal;
                }
                            
                bRetVal                 = ASM_PRESENT;
                
                int homeVal = validateASMHome();
                if (homeVal == HOME_VALIDATION_ERROR)
                {
                    Trace.out("ASM Home validation error: " + m_errMsg);
                    return HOME_VALIDATION_ERROR;
                }
                
                // Only LOCAL_ASM_RAC continues; the single-instance, remote-only and no-ASM codes
                // go straight back to the caller.
                int valCode = validateLocalRacASM();
                if (valCode != LOCAL_ASM_RAC)
                    return valCode;
                
                detectASMInstance();

                if(!bUpgrade)
                {
                    // extendASM returns false when the user declines, when the homes have
                    // different owners, or when the user cancels a blocked extension; all three
                    // become USER_ABORT.
                    boolean extStatus = extendASM();
                    if(!extStatus)
                    {
                        return USER_ABORT;
                    }
                }
                
                // Upgrades skip both extension and the login check; the login check can also be
                // switched off through bValidateCreds.
                if( !bUpgrade && bValidateCreds )
                {
                    if (!validateLocalASMConnection())
                    {
                        return NEED_ASM_CREDENTIALS;
                    }
                }
        }
        catch (ASMInstanceException e)
        {
            Trace.out(e);
            Trace.out("Could not start one or more remote ASM instances.");
            bRetVal = REMOTE_ASM_NOT_STARTABLE;
        }
        catch (Exception e)
        {
            Trace.out(e);
            bRetVal = ASM_NOT_STARTABLE;
        }

        return bRetVal;

    }

    /**
     * Checks only a non-shared home: each selected node must have the ASM home directory. The
     * first missing node sets m_errMsg from FILE_NOT_EXIST_ON_NODE and returns
     * HOME_VALIDATION_ERROR. A shared home, or one found everywhere, returns 0.
     */
    public int validateASMHome()
    {
        m_host.getCommonAttributes().getOPSAttributes();
        String nodes[] = getSelectedNodes();
        if (!m_bShared)
        {
            ClusterCmd clusterCmd = new ClusterCmd();
            ResourceBundle    uBundle = UtilResource.getUtilResource().getMessageResource();
            // args[1] is overwritten on each pass, so the message for a remote error names the
            // last node that was checked, with the exception text added on a new line.
            Object[] args = new String[2];
            args[0] = (new OracleHome(m_oracleHome)).getOracle();
            try {
                for (int i=0; i<nodes.length; i++) 
                {
                    args[1] = nodes[i];
                    if (clusterCmd.dirExists(nodes[i], m_oracleHome) == false)
                    {
                        m_errMsg = 
                            MessageFormat.format(uBundle.getString("FILE_NOT_EXIST_ON_NODE"),
                                args);
                        return HOME_VALIDATION_ERROR;                
                    }
                }
            } catch (RemoteDirException e) {
                Trace.out(e);
                m_errMsg = 
                    MessageFormat.format(uBundle.getString("FILE_NOT_EXIST_ON_NODE"),
                        args) + CommonAttributes.LINE_SEPARATOR +
                        e.getMessage();
                return HOME_VALIDATION_ERROR;                
            }
        } 
       return 0;
    }

    /**
     * Decides in order: a cluster-enabled local instance returns LOCAL_ASM_RAC. A local oratab
     * entry found by discovery returns LOCAL_ASM_SI. Otherwise it scans the cluster for nodes that
     * have ASM, falling back to the selected nodes if the cluster list cannot be read.
     */
    public int validateLocalRacASM()
    {
        if (isLocalASMInstanceRAC()) {
            Trace.out("Local ASM instance is RAC.");
            return LOCAL_ASM_RAC;
        }
        
        if (m_localASMHasOratabEntry) {
            Trace.out("Local Oratab entry exists, ASM instance is SI.");
            return LOCAL_ASM_SI;
        }
        
        StringBuffer nodes_str = null;
        String[] selectedNodes = getSelectedNodes();
        String[] clusterNodes;
        try {
            clusterNodes = m_host.getClusterUtils().getNodes();
        } catch (ClusterException e) {
            Trace.out("Fallback: set clusterNodes equal to selectedNodes.");
            clusterNodes = selectedNodes;
        }
        
        // A cluster node counts when the selected node at the same index is the same node and
        // already had an instance, or when ASM reports an instance on it. For example, cluster
        // nodes n1, n2, n3 with ASM only on n2 set m_nodesWithASM to "n2" and return
        // NO_LOCAL_ASM_PRESENT.
        for (int i=0; i < clusterNodes.length; i++) 
        {
            if ((i < selectedNodes.length && selectedNodes[i].equals(clusterNodes[i]) && m_bInstancePreExist[i]) ||
                isASMPresent(clusterNodes[i])) {
                if (nodes_str == null)
                    nodes_str = new StringBuffer(clusterNodes[i]);
                else
                    nodes_str.append(", " + clusterNodes[i]);
            }
        }
        if (nodes_str != null) 
        {
            m_nodesWithASM = nodes_str.toString();
            Trace.out("No local ASM, but remote ASM exists on nodes: " + m_nodesWithASM);
            return NO_LOCAL_ASM_PRESENT;
        }
        
        return NO_ASM_PRESENT;
    }

    /**
     * Looks at the first configured node's instance, the one initialize made the base SID. It is
     * cluster-enabled only if that instance already existed and the loaded cluster_database
     * parameter is true; a missing parameter gives false.
     */
    public boolean isLocalASMInstanceRAC (){
        if (m_bInstancePreExist[0]) {
            DBParameter param = m_ASMParamAttributes.getDBParameter("cluster_database");
            if (param != null) {
                Trace.out("param = " + param.getName() + ", value = " + param.getBooleanValue());
              return param.getBooleanValue();
            }
        }
        return false;
    }
  
    /**
     * Tries a JDBC connection to the base SID on the local node through ASMAttributes and the
     * shared cluster helper. It returns true on success. Failures show OSM_LOCAL_CONNECT_ERROR
     * with the driver text and return false.
     */
    public boolean validateLocalASMConnection()
    {
       Trace.out("Validating connection to local ASM instance through JDBC...");
       String node = m_host.getCommonAttributes().getOPSAttributes().getLocalNodeName();
       String instance = getSID();
       Trace.out("node=" + node + " instance=" + instance);

       ASMAttributes asmAttr = new ASMAttributes(m_host);
 
       try { 
         asmAttr.getConnection(instance, node, m_clustDbUtils);
       } catch (SQLFatalErrorException e) {
         Trace.out("Could not make connection to local ASM instance=" + instance + " through listener.  Result from JDBC: " + e.getMessage());

         // a wrong password (ORA-01017) is reported elsewhere
         if (e.getMessage().indexOf("ORA-01017") < 0)
         {
           String errMsg  = e.getMessage();
           Object[] args  = {errMsg};
           m_host.getMessageHandler().showMessage (MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("OSM_LOCAL_CONNECT_ERROR"),args));
         }

         return false;
       } catch (InterruptedException e) {
         // An interrupted attempt always shows the message, unlike the SQL failure above, which
         // filters out a wrong password.
         Trace.out("Could not make connection to local ASM instance=" + instance + " through listener.  Result from JDBC: " + e.getMessage());

         String errMsg  = e.getMessage();
         Object[] args  = {errMsg};
         m_host.getMessageHandler().showMessage (MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("OSM_LOCAL_CONNECT_ERROR"),args));

         return false;
       }

       return true;
    }
    
    @Override
    public boolean discoverASMInstance()
    {
        Version version = new Version();
        boolean bExists = false;
        String localNode = m_host.getCommonAttributes().getOPSAttributes().getLocalNodeName();
        try
        {
            String[] instances = ASM.getInstances(localNode, version);
            if (instances.length > 0)
            {
                m_osmSID      = instances[0];
                m_oracleHome  = ASM.getOracleHome(instances[0], localNode, version);
                m_srcOracleHome = m_oracleHome;
                bExists = true;
                Trace.out("Found existing ASM -- Sid: " + m_osmSID + 
                          " OracleHome: " + m_oracleHome + " on node="+localNode);
            }
        } catch (ASMConfigurationException e)
        {
            Trace.out(e);
        } catch (ASMInstanceNotExistException e)
        {
            Trace.out(e);
        }

        if (!bExists)
        {
            String[] clusterNodes;
            try {
                clusterNodes = m_host.getClusterUtils().getNodes();
            } catch (ClusterException e) {
                // If the cluster list is unavailable, the configured node names are searched
                // instead.
                clusterNodes =(m_host.getCommonAttributes().getOPSAttributes()).getNodeNames();
            }
            for (int i=0; i < clusterNodes.length; i++)
            {
                // The local node is skipped (ignoring case) because it was already checked above.
                if (!clusterNodes[i].equalsIgnoreCase(localNode))
                {
                    try
                    {
                        String[] instances = ASM.getInstances(clusterNodes[i], version);
                        if (instances.length > 0)
                        {
                            m_osmSID      = instances[0];
                            m_oracleHome  = ASM.getOracleHome(instances[0], clusterNodes[i], version);
                            m_srcOracleHome = m_oracleHome;
                            bExists = true;
                            Trace.out("Found existing ASM -- Sid: " + m_osmSID + 
                                " OracleHome: " + m_oracleHome + " on node="+clusterNodes[i]);
                            break;
                        }
                    } catch (ASMConfigurationException e)
                    {
                        Trace.out(e);
                    } catch (ASMInstanceNotExistException e)
                    {
                        Trace.out(e);
                    }
                }
            }
        }
        Trace.out("discoverASMInstance:bExists=" + bExists);
        // Runs even after a clusterware instance was found, so the oratab flag reflects only what
        // the base class discovers.
        if (super.discoverASMInstance())
        {
          m_localASMHasOratabEntry = true;
          bExists = true;
        }
        return bExists;
    }

    /**
     * True when ASM reports at least one instance on the node; a configuration error counts as
     * absent.
     */
    public boolean isASMPresent(String node)
    {
        try
        {
            String[] instances = ASM.getInstances(node, new Version());
            if (instances.length > 0){
                return  true;
            }
            return false;
        } catch (ASMConfigurationException e)
        {
            Trace.out(e.getMessage());
        }
        return false;
    }    

    /**
     * Builds a handle for the node's first instance with that instance's own home and asks whether
     * it runs. It returns false when there is no instance or when a lookup fails.
     */
    public boolean isASMRunning(String node)
    {
        Version version = new Version();
        boolean bRunning = false;
        try
        {
            String[] instances = ASM.getInstances(node, version);
            if (instances.length > 0)
            {
                String oracleHome = ASM.getOracleHome(instances[0], node, version);
                oracle.ops.mgmt.asm.ASMInstance inst = new oracle.ops.mgmt.asm.ASMInstance(instances[0], 
                                                                                           node,
                                                                                           oracleHome,
                                                                                           version);
                bRunning = inst.isRunning();
            }
        } catch (ASMConfigurationException e)
        {
            Trace.out(e);
        } catch (ASMInstanceException e)
        {
            Trace.out(e);
        }
        return bRunning;
    }

    /**
     * Returns true whenever it returns at all; an instance that is already running is accepted
     * silently. Any other ASMInstanceException goes to the caller.
     */
    public boolean startASM(String node) throws ASMInstanceException
    {
        boolean bRunning = true;
        try
        {
            ASM.start(node);
        } catch (ASMInstanceRunningException e)
        {
        }
        return bRunning;
    }

    public boolean startASM() throws ASMInstanceException
    {
        boolean status = true;
        CommonOPSAttributes opsAttr =
            (m_host.getCommonAttributes()).getOPSAttributes();
        String[] nodeNames = opsAttr.getNodeNames();
        for(int i=0 ; i < nodeNames.length ;i++)
        {
            // startASM(node) never returns false, so every node is attempted until one throws;
            // that exception stops the loop and leaves later nodes unstarted.
            status = status && startASM(nodeNames[i]);
        }
        return status;
    }

    /**
     * A node with no instance is only traced; other stop failures propagate and end stopASM()
     * before later nodes.
     */
    public void stopASM(String node) throws ASMInstanceException
    {
        try
        {
            ASM.stop(node);
        } catch (ASMInstanceNotExistException e)
        {
            Trace.out("No ASM instance on node: " + node + ", stop failed.");
        }
    }

    public void stopASM() throws ASMInstanceException
    {
        CommonOPSAttributes opsAttr = (m_host.getCommonAttributes()).getOPSAttributes();
        String[] nodeNames = opsAttr.getNodeNames();
        for(int i=0 ; i < nodeNames.length ;i++)
        {
            stopASM(nodeNames[i]);
        }
    }

    /**
     * Points the first instance on each ASM node at the new home. The first node without an
     * instance, or the first error, sets m_errMsg and returns false; nodes handled before it keep
     * the new home.
     */
    public boolean migrateASMHome(String newOracleHome) {
        Version version = new Version();
        String[] asmNodes = getNodes();
        for (int i=0; i < asmNodes.length; i++) {
            Trace.out("Migrating ASM $OH for asmNode = "+asmNodes[i]);
            try {
                String[] asmInst_a   = ASM.getInstances(asmNodes[i], version);
                if (asmInst_a.length > 0) {
                    String asmInst  = asmInst_a[0];
                    ASM.setOracleHome(asmInst,newOracleHome,version);
                } else {
                    Object[] args  = {asmNodes[i]};
                    m_errMsg = 
                     MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("NO_ASM_INSTANCE_FOR_NODE"),args);
                    return false;
                }
            } catch (ASMConfigurationException e) {
                Trace.out("Error setting ASM oracle home property:"+e.getMessage());
                m_errMsg = e.getMessage();
                return false;
            } catch (ASMInstanceNotExistException e) {
                Trace.out("Error setting ASM oracle home property:"+e.getMessage());
                m_errMsg = e.getMessage();
                return false;
            } catch (ASMInstanceRunningException e) {
                Trace.out("Error setting ASM oracle home property:"+e.getMessage());
                m_errMsg = e.getMessage();
                return false;
            } catch (ASMInstanceException e) {
                Trace.out("Error setting ASM oracle home property:"+e.getMessage());
                m_errMsg = e.getMessage();
                return false;
            } 
        }
        return true; 
    }
    
    @Override
    public void updateDiskGroupsParameter()
    {
        super.updateDiskGroupsParameter();
        ASMAttributes asmAttr = new ASMAttributes(m_host);
        if (!m_ASMParamAttributes.useSPFile()) {
            Trace.out("ASM using pfile, updating diskgroups parameter.");
            DBParameter[] dbParams = new DBParameter[2];
            dbParams[0] = m_ASMParamAttributes.getDBParameter("asm_diskstring");
            dbParams[1] = m_ASMParamAttributes.getDBParameter("asm_diskgroups");
            asmAttr.updateASMParameter(getRemoteNodes(), dbParams);
        }
    }

    @Override
    public void detectASMInstance()
                throws  SQLFatalErrorException, 
                        InterruptedException, 
                        IOException, 
                        ASMInstanceException
    {

        CommonAttributes commAttr = m_host.getCommonAttributes();
        String[] nodes;

        if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            nodes = new String[1];
            nodes[0] = commAttr.getOPSAttributes().getModifiedNodeName();
        } else {
            nodes = commAttr.getOPSAttributes().getNodeNames();
        }

        validateASMHome();

        super.detectASMInstance();

        try
        {
            new HAASMUtils(null).start();
        }
        catch (SoftwareModuleException e)
        {
            m_errMsg = e.getMessage();
        }
        catch (NotExistsException e)
        {
            m_errMsg = e.getMessage();
        }
        catch (AlreadyRunningException e)
        {
            m_errMsg = e.getMessage();
        }
        
    }

    @Override
    public void createInstance() throws SQLFatalErrorException, 
                                        IOException, 
                                        InterruptedException, 
                                        InstanceAccessException, 
                                        VariableNotFoundException, 
                                        VariableFormatException
    {
        Trace.out("*** Creating the ASM Instances ****");
        CommonAttributes comnAtr = m_host.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        String[] nodeNames = opsAttr.getNodeNames();
        InitParameterFile paramFile = 
                         m_ASMParamAttributes.getInitParameterFile();
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        String pfile = null;
        String spFile =null;
        String localAsmInstance = null;
        Version version = new Version();

        // Creates the dump and pfile directories first, so the copies below find their target
        // directories.
        setUpForCreation();        

        Trace.out("Inside createInstance ASM, context operation " + m_host.getContextOperation());
        if (m_host.getContextOperation() == StepContext.ADD) {

            // true limits aliases to instances that did not exist before.
            createTNSEntries(m_instanceNames, nodeNames, true);

            // Index 0 is created through the base class when it is new or ASM is not running; the
            // later nodes are handled in the loop below.
            if(m_bInstancePreExist[0]==false || isASMRunning() == false) 
                super.createInstance(m_instanceNames[0]);

            // The first configured instance is the local source whose password file is copied to
            // each new node.
            localAsmInstance = m_instanceNames[0];
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            String iName[] = new String[1];
            iName[0] = m_modifiedInstanceName;

            String nName[] = new String[1];
            nName[0] = opsAttr.getModifiedNodeName();

            createTNSEntries(iName, nName, false);

            try {
                // ADD_INSTANCE takes the first instance ASM reports on the local node; it stays
                // null when none is found.
                String[] insts = ASM.getInstances(opsAttr.getLocalNodeName(), version);
                if (insts.length > 0)
                    localAsmInstance = insts[0];
            } catch (ASMConfigurationException e) {
                Trace.out(e);
            }
        }
        Trace.out("localAsmInstance="+localAsmInstance);
        if (m_host.getContextOperation() == StepContext.ADD) {
            paramFile = m_ASMParamAttributes.getInitParameterFile();
            if (!m_ASMParamAttributes.useSPFile()) {
                // Without a loaded pfile, the path comes from the init-file attribute, or <pfile
                // dest>/initTemp.ora if variables cannot be resolved. An existing file is loaded.
                // Else, when the ASM home differs from the database home, <ASM
                // home>/admin/+ASM/pfile/init.ora is loaded, and an IOException is thrown if it is
                // absent. Otherwise a new pfile is created at the first path.
                if (paramFile == null) {
                    CommonAttributes comnAttr = (m_host.getCommonAttributes());
                    String file = null;
                    try {
                        file = comnAttr.replaceVariables(m_ASMParamAttributes.getInitFile());
                    } catch (Exception e) {
                        file = comnAtr.replaceVariables(getpFileDest()) + 
                            CommonAttributes.FILE_SEPARATOR + "initTemp.ora";
                    }
                    Trace.out("ASM pfile from current home=" + file);
                    if (new File(file).exists()) {
                        m_ASMParamAttributes.loadInitFile(file);
                    } else if (!m_oracleHome.equals(comnAttr.getOracleHome())) {
                        file =  m_oracleHome +
                                        CommonAttributes.FILE_SEPARATOR + "admin" + 
                                        CommonAttributes.FILE_SEPARATOR + 
                                        "+ASM" +CommonAttributes.FILE_SEPARATOR+
                                        "pfile" + 
                                        CommonAttributes.FILE_SEPARATOR + 
                                        "init.ora";
                        Trace.out("Trying pfile from ASM home="+file);
                        if (!new File(file).exists()) {
                                Trace.out("Could not discover pfile for ASM instance during ASM extension");
                                throw new IOException("Could not discover pfile ASM instance during ASM extension. Ensure that ORACLE_BASE is set appropriately.");
                        }
                        m_ASMParamAttributes.loadInitFile(file);
                     } else {
                        Trace.out("Creating new pfile="+file);
                        m_ASMParamAttributes.createInitFile(file,comnAttr);
                    }
                    paramFile = m_ASMParamAttributes.getInitParameterFile();
                } 
                pfile = paramFile.getName();
            }


            // Only when the first node's instance already existed: each new instance's
            // instance-specific parameters go into the spfile through SQL, or into the pfile keyed
            // by instance (included ones only). The pfile is saved once after the loop.
            if (m_bInstancePreExist[0]) { 
                for(int i=1 ; i < m_instanceNames.length ; i++){
                    if (!m_bInstancePreExist[i]) {
                        DBParameter[] instParamList = m_ASMParamAttributes.getInstanceSpecificParams(m_instanceNames[i]);
                        if (m_ASMParamAttributes.useSPFile()) {
                            m_ASMParamAttributes.updateSpFile(super.getSQLEngine(),
                               m_instanceNames[i],instParamList);
                        } else {
                            for( int p= 0 ; p< instParamList.length ; p++) {
                                Trace.out("sid="+instParamList[p].getInstance()+" name="+
                                    instParamList[p].getName()+" val="+
                                    instParamList[p].getStringValue()+" isInclude="+
                                    instParamList[p].isInclude());
                                if (instParamList[p].isInclude()) {
                                    paramFile.setParameter(instParamList[p].getInstance(),
                                        instParamList[p].getName() , instParamList[p].getStringValue());
                                }
                            }
                        }
                    }
                }
                if (!m_ASMParamAttributes.useSPFile()) {
                    paramFile.save(true);
                }
            }
            updateDiskGroupsParameter();

            if (m_ASMParamAttributes.useSPFile()) {
                // In spfile mode, a temporary file with a unique name holds one line,
                // SPFILE='<resolved path>'. It is copied as each new instance's ifile and deleted
                // after the loop.
                spFile= osUtils.getUniqueFileName(m_instanceEntryObjOPS.getIFileName("+"));
                String spFileEntry = "SPFILE='"+comnAtr.replaceVariables((m_ASMParamAttributes.getSPFile()))+"'";
                Trace.out("SPFILE entry ="+spFileEntry);
                osUtils.writeCommandIntoFile(spFile, spFileEntry);
            }

            // Starts at 1 because index 0 was handled by the base class. Each later new node gets
            // its entry, a registry record, a password file copied from the local instance, and
            // then an ifile.
            for(int i=1 ; i < nodeNames.length ;i++)
            {
                if ( m_bInstancePreExist[i] == false ) {
                    addEntry(nodeNames[i], m_instanceNames[i]);
                    Trace.out("Added oratab/windows service for " + 
                       m_instanceNames[i] + " on node " + nodeNames[i]);
                    m_instanceEntryObjOPS.addSidToRegistry(nodeNames[i], m_instanceNames[i]);
                    Trace.out("Added sid to registry (windows only) for " + 
                       m_instanceNames[i] + " on node " + nodeNames[i]);

                    // With a shared home a local copy reaches every node; otherwise the file is
                    // sent to that node under the target instance's password-file name.
                    if (m_bShared) {
                        osUtils.copyFile(
                            m_instanceEntryObjOPS.getPasswordFile(localAsmInstance),
                            m_instanceEntryObjOPS.getPasswordFile(m_instanceNames[i]));
                    } else {
                        osUtilsOPS.copyFileToNode(nodeNames[i],m_instanceEntryObjOPS.getPasswordFile(localAsmInstance),
                            m_instanceEntryObjOPS.getPasswordFile(m_instanceNames[i]));
                    }
                    Trace.out("Copied password file="+m_instanceEntryObjOPS.getPasswordFile(m_instanceNames[i]));
                    if (m_ASMParamAttributes.useSPFile()) {
                        if (m_bShared) {
                            osUtils.copyFile(spFile,
                                m_instanceEntryObjOPS.getIFileName(m_instanceNames[i]));
                        } else {
                            osUtilsOPS.copyFileToNode(nodeNames[i], spFile,
                                m_instanceEntryObjOPS.getIFileName(m_instanceNames[i]));
                        }
                        Trace.out("Copied ifile for spfile="+m_instanceEntryObjOPS.getIFileName(m_instanceNames[i]));
                    } else {
                        // In pfile mode a shared home only needs an ifile that points to the
                        // pfile. Otherwise the pfile is first copied to the same path on the node
                        // and the ifile is created there.
                        if (m_bShared) {
                            m_instanceEntryObjOPS.createIFile(pfile, m_instanceNames[i]);
                        } else {
                            osUtilsOPS.copyFileToNode(nodeNames[i],pfile,pfile);
                            m_instanceEntryObjOPS.createIFile(pfile, m_instanceNames[i],nodeNames[i]);
                        }
                    }
                }
            }
            if (m_ASMParamAttributes.useSPFile()) {
                osUtils.deleteFile(spFile);
            }


        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {

            // ADD_INSTANCE drives SQL through the local instance. It connects, starts ASM on the
            // local node and grants SYSASM to SYS. A start failure is traced only, and the grant
            // is then skipped.
            m_osmSID = localAsmInstance;
            super.createSQLEngine();
              
            Trace.out("Connecting to ASM instance...");
            connectToASM();
            m_sqlEngine.setEchoOn();
 
            try {
                Trace.out("Starting on ASM on node="+opsAttr.getLocalNodeName());
                m_bASMRunning = startASM(opsAttr.getLocalNodeName());
                m_sqlEngine.executeSql("grant sysasm to sys");
            } catch (ASMInstanceException e) {
                Trace.out(e);
                Trace.out("Exception when starting local instance.");
            }
            Trace.out("osmSID = " + m_osmSID + ", oraclehome=" + m_oracleHome);
            if (m_bASMRunning) {
                // Parameters are loaded from the running instance so that the pfile built below
                // starts from live values.
                m_ASMParamAttributes.loadASMParameters(m_sqlEngine, true);
            }

            DBParameter[] instParamList = m_ASMParamAttributes.getInstanceSpecificParams(m_modifiedInstanceName);
            String tempInitFile = null;
            String linkFile = null;
            String remoteFile = null;
            String initOraDir = null;
            if (m_ASMParamAttributes.useSPFile()) {
                Trace.out("Updating spfile with instance specific params for instance=" + m_modifiedInstanceName);
                m_ASMParamAttributes.updateSpFile(super.getSQLEngine(), m_modifiedInstanceName, instParamList);
            } else {
                // Chooses the pfile paths. When an oracle base is set and differs from the
                // database home, the temporary file is <pfile dest>/init<inst>.ora and the node
                // copy is <pfile dest>/init.ora. Otherwise both sit under the ASM home's admin
                // tree. For instance "+ASM3" the temporary name is init+ASM3.ora. linkFile is only
                // traced.
                String oBase = comnAtr.getOracleBase();
                if ((oBase != null) && !oBase.equalsIgnoreCase(comnAtr.getOracleHome()))
                {
                    tempInitFile = comnAtr.replaceVariables(getpFileDest()) + 
                            CommonAttributes.FILE_SEPARATOR + "init"+ m_modifiedInstanceName + ".ora";
                    initOraDir = comnAtr.replaceVariables(getpFileDest());
                    remoteFile = initOraDir +
                                 CommonAttributes.FILE_SEPARATOR +
                                 "init.ora";
                    linkFile = m_oracleHome + CommonAttributes.FILE_SEPARATOR + "dbs" +
                               CommonAttributes.FILE_SEPARATOR + "init"+m_modifiedInstanceName + ".ora";
                }
                else
                {
                    tempInitFile = m_oracleHome + CommonAttributes.FILE_SEPARATOR + "admin" + 
                            CommonAttributes.FILE_SEPARATOR + "init"+ m_modifiedInstanceName + ".ora";
                    initOraDir = m_oracleHome + CommonAttributes.FILE_SEPARATOR + "admin" + 
                                  CommonAttributes.FILE_SEPARATOR + "+ASM" +
                                  CommonAttributes.FILE_SEPARATOR + "pfile";
                    remoteFile = initOraDir +
                                 CommonAttributes.FILE_SEPARATOR +
                                 "init.ora";
                    linkFile = m_oracleHome + CommonAttributes.FILE_SEPARATOR + "dbs" +
                               CommonAttributes.FILE_SEPARATOR + "init"+m_modifiedInstanceName + ".ora";
                }
                Trace.out("Oracle Base = " + comnAtr.getOracleBase());
                Trace.out("Oracle Home = " + comnAtr.getOracleHome());
                Trace.out("Temp init file = " + tempInitFile);
                Trace.out("Link file = " + linkFile);
                Trace.out("Remote file = " + remoteFile);
                Trace.out("Remote Ora directory = " + initOraDir);

                // A new pfile is created at the temporary path, the added instance's included
                // parameters are set in it, and it is saved before being copied.
                m_ASMParamAttributes.createInitFile(tempInitFile, comnAtr);
                paramFile = m_ASMParamAttributes.getInitParameterFile();

                for (int i=0 ; i < instParamList.length ; i++)
                {
                    Trace.out("sid="+instParamList[i].getInstance()+" name="+instParamList[i].getName()+
                        " val="+instParamList[i].getStringValue()+" isInclude="+
                        instParamList[i].isInclude());

                        if (instParamList[i].isInclude()) {
                            paramFile.setParameter(instParamList[i].getInstance(), 
                                                   instParamList[i].getName() ,
                                                   instParamList[i].getStringValue());
                        } 
                }
                paramFile.save(true);
                pfile = paramFile.getName();
                Trace.out("Pfile="+pfile);
            }
            updateDiskGroupsParameter();
  
            // Index nodeNames.length is the added node's flag; all file, registry and entry work
            // is skipped when that node already had an instance.
            if (!m_bInstancePreExist[nodeNames.length]) {
                if (m_bShared) {
                    osUtils.copyFile(
                        m_instanceEntryObjOPS.getPasswordFile(localAsmInstance),
                        m_instanceEntryObjOPS.getPasswordFile(m_modifiedInstanceName));
                } else {
                    osUtilsOPS.copyFileToNode(opsAttr.getModifiedNodeName(),
                        m_instanceEntryObjOPS.getPasswordFile(localAsmInstance),
                        m_instanceEntryObjOPS.getPasswordFile(m_modifiedInstanceName));
                }
                Trace.out("Copied password file="+m_instanceEntryObjOPS.getPasswordFile(m_modifiedInstanceName));
                if (m_ASMParamAttributes.useSPFile()) {
                    String spFileName = m_instanceEntryObjOPS.getIFileName(m_modifiedInstanceName);
                    String spFileEntry = "SPFILE='"+comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile())+"'";
                    Trace.out("SPFILE entry ="+spFileEntry);
                    osUtils.writeCommandIntoFile(spFileName, spFileEntry);

                    // With an unshared home, the spfile ifile is written locally, copied to the
                    // same path on the added node, and the local copy is removed.
                    if (!m_bShared) {
                      osUtilsOPS.copyFileToNode(opsAttr.getModifiedNodeName(), spFileName, spFileName);
                      osUtils.deleteFile(spFileName);
                    }
                } else {
                    if (m_bShared) {
                        m_instanceEntryObjOPS.createIFile(pfile, m_modifiedInstanceName);
                    } else {
                        String newPfile = comnAtr.replaceVariables(m_ASMParamAttributes.getInitFile());
                        Trace.out("newPfile="+newPfile);
                        try
                        {
                          // A failure to create the remote directory is shown, but the copy is
                          // still attempted.
                          osUtilsOPS.createDirectory(opsAttr.getModifiedNodeName(), initOraDir);
                        }
                        catch (ClusterException e)
                        {
                          Trace.out(e);
                          m_host.getMessageHandler().showMessage (e.getMessage());
                        }
  
                        osUtilsOPS.copyFileToNode(opsAttr.getModifiedNodeName(),
                                                  tempInitFile , remoteFile);
                        m_instanceEntryObjOPS.createIFile( remoteFile, m_modifiedInstanceName,opsAttr.getModifiedNodeName());
                        // The local temporary pfile is removed once the node has its copy.
                        osUtils.deleteFile(pfile);
                    }
                }
                m_instanceEntryObjOPS.addSidToRegistry(opsAttr.getModifiedNodeName(), m_modifiedInstanceName);
                Trace.out("Added sid to registry (windows only) for " + 
                       m_modifiedInstanceName + " on node " + opsAttr.getModifiedNodeName());
                addEntry(opsAttr.getModifiedNodeName(), m_modifiedInstanceName);
                Trace.out("Added oratab/windows service for " + 
                       m_modifiedInstanceName + " on node " + opsAttr.getModifiedNodeName());
            }
        }
        
        // true is the mode used for create and start; deleteASM uses false. asmSpFile stays null
        // when a pfile is used.
        ASMInstanceMode  asmInstanceMode = new ASMInstanceMode(true);
        Credentials credentials   = new Credentials();
        String asmSpFile = m_ASMParamAttributes.useSPFile()? comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile()):null;
        if (m_host.getContextOperation() == StepContext.ADD) {
            // Every configured node is processed, including nodes whose instance existed before.
            // An existing resource is ignored and an already running instance counts as success.
            // Either way the node's flags become true, so a later non-forced deleteASM leaves it
            // alone. Other ASM errors are shown and the loop goes on.
            for (int i = 0 ; i < nodeNames.length ; i++) {

                oracle.ops.mgmt.asm.ASMInstance asmInstance  =
                    new oracle.ops.mgmt.asm.ASMInstance(m_instanceNames[i],
                        nodeNames[i], m_oracleHome,version);

                try {
                    try {
                        Trace.out("creating CRS resource for "+m_instanceNames[i]+
                            " on node "+nodeNames[i]);
                        asmInstance.create(asmSpFile,asmInstanceMode,true, null);
                    } catch (ASMInstanceExistException e) {
                        Trace.out("NO-OP:" + e);
                    }
                    Trace.out("starting CRS resource ...");
                    asmInstance.start(asmInstanceMode, credentials, null);
                    Trace.out("ASM Instance started:" + m_instanceNames[i]);
                    m_bASMPresent = true;
                    m_bASMRunning = true;
                    m_bInstancePreExist[i] = true;
                    m_bInstanceRunning[i] = true;
                }
                catch (ASMInstanceRunningException e) {
                    m_bASMPresent = true;
                    m_bASMRunning = true;
                    m_bInstancePreExist[i] = true;
                    m_bInstanceRunning[i] = true;
                    Trace.out("NO-OP:" + e);
                }
                catch ( ASMInstanceException e ) {
                    Trace.out(e);
                    m_host.getMessageHandler().showMessage (e.getMessage());
                }
            }
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {

            oracle.ops.mgmt.asm.ASMInstance asmInstance  =
                    new oracle.ops.mgmt.asm.ASMInstance(m_modifiedInstanceName,
                        opsAttr.getModifiedNodeName(), m_oracleHome,version);
            try{
                try {
                    Trace.out("creating CRS resource for "+m_modifiedInstanceName+
                        " on node "+opsAttr.getModifiedNodeName());
                    asmInstance.create(asmSpFile,asmInstanceMode,true, null);
                    // Set only when the resource was actually created here, not when it already
                    // existed.
                    m_isCreatedInThisSession = true;
                } catch (ASMInstanceExistException e) {
                    Trace.out("NO-OP:" + e);
                }
                Trace.out("starting CRS resource...");
                asmInstance.start(asmInstanceMode, credentials, null);
                Trace.out("ASM Instance started ...");
                m_bASMPresent = true;
                m_bASMRunning = true;
                m_bInstancePreExist[nodeNames.length] = true;
                m_bInstanceRunning[nodeNames.length]  = true;
            }
            catch (ASMInstanceRunningException e) {
                m_bASMPresent = true;
                m_bASMRunning = true;
                m_bInstancePreExist[nodeNames.length] = true;
                m_bInstanceRunning[nodeNames.length]  = true;
                Trace.out("NO-OP:" + e);
            }
            catch ( ASMInstanceException e ) {
                Trace.out(e);
                m_host.getMessageHandler().showMessage (e.getMessage());
            }
        }
    }

    @Override
    protected void setUpForCreation() throws VariableNotFoundException, VariableFormatException
    {
        if (m_host.getContextOperation() == StepContext.ADD) {
            super.setUpForCreation();
        }

        if (!m_bShared) {
            try {
                Trace.out("**** Setting up asm for creation on Remote Nodes ****");
                OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(), getpFileDest());
                String dest = getbDumpDest();
                if (dest != null) 
                    OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(), dest);
                dest = getcDumpDest();
                if (dest != null) 
                    OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(), dest);
                dest = getDiagDest();
                if (dest != null) 
                    OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(), dest);
                dest = getuDumpDest();
                if (dest != null) 
                    OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(), dest);

                OsUtilsBaseOPS.getOsUtilsOPS().createDirectory(getRemoteNodes(),getHADumpFolder());

                String spFile =(m_host.getCommonAttributes()).replaceVariables((m_ASMParamAttributes.getSPFile()));
                if (spFile != null){
                     File dir = (new File(spFile)).getParentFile();
                     if (dir != null && !dir.isDirectory()){
                         Trace.out("creating parent directory for spfile: " + dir);
                         // Uses the local file system and only when the parent directory is
                         // missing.
                         dir.mkdirs();
                     }
                 }

            } catch (ClusterException e) {
                m_host.getMessageHandler().showMessage (e.getMessage());
                Trace.out(e);
            }
        }
    }

    /**
     * Covers every configured instance, whether or not it existed before.
     */
    public void createTNSEntries() {
        createTNSEntries(m_instanceNames,
                (m_host.getCommonAttributes()).getOPSAttributes().getNodeNames(),
                false);
    }

    /**
     * For each instance it adds its local_listener alias to the listeners on the node at the same
     * index. This happens when the instance is new, or for every instance when bFirstTimeOnly is
     * false, and only if the parameter is included and its value is not empty. The listener list
     * used for the entries was read before the refresh below.
     */
    public void createTNSEntries(String[] instanceNames, String[] nodeNames,
        boolean bFirstTimeOnly) {
        NetworkUtilsOPS netUtilsOPS = null;
        String[] listeners = m_host.getListenersToUpdate();
        boolean bStatus = false;
        CommonAttributes comnAtr = m_host.getCommonAttributes();
        comnAtr.getOPSAttributes();

        Trace.out("Inside createTNSEntries...");

        try {
            netUtilsOPS = new NetworkUtilsOPS(nodeNames, m_oracleHome, m_bShared);
            netUtilsOPS.setClustDbUtils(m_clustDbUtils);
            // The host recomputes its listeners; if any remain, the local_listener setting for all
            // of m_instanceNames is redecided from them.
            m_host.setListenersToUpdate ();
            if (m_host.getListenersToUpdate() != null)
                m_ASMParamAttributes.setLocalListenerEntry(netUtilsOPS.needLocalListener(m_host.getListenersToUpdate()), m_instanceNames);

            DBParameter param;
            Trace.out("bFirstTimeOnly " + bFirstTimeOnly);
            for(int i=0 ; i < instanceNames.length ;i++)
            {
                if ( m_bInstancePreExist[i] == false || bFirstTimeOnly == false)
                {
                    Trace.out("try to get LOCAL_LISTENER for sid="+instanceNames[i]);
                    param = m_ASMParamAttributes.getDBParameter (instanceNames[i], "local_listener");
                    Trace.out("param="+param);
                    if((param != null) && (param.isInclude() == true))
                    {
                        String aliasName = param.getStringValue();
                        Trace.out("Local listener aliasName="+aliasName);
                        if(aliasName.equals("") == false){
                            // The status is only traced; a failed entry does not stop the loop.
                            bStatus = netUtilsOPS.addLocalListenerEntry(listeners, aliasName ,nodeNames[i]);
                            Trace.out ("instance=" + instanceNames[i] + " node =" + 
                                        nodeNames[i] + " addLocalListenerEntry status =" + bStatus);
                        }
                    }
                }
            }
        } catch(NetAPIException e){
            Trace.out(e);
            m_host.getMessageHandler().showMessage (e.getMessage());
        }
    }

    @Override
    public boolean handleListeners() {
        CommonAttributes comnAtr = (m_host.getCommonAttributes());
        comnAtr.getOPSAttributes();
        boolean bStatus = false;

        try {
            bStatus = CommonUtils.handleListeners(m_host, m_clustDbUtils, m_oracleHome, m_nodeList, m_bShared);
        } catch (NetAPIException e) {
            Trace.out(e);
            bStatus = false;
            m_host.getMessageHandler().showMessage (e.getMessage());
        }
        return bStatus;
    }

    public boolean extendASM() throws SQLFatalErrorException,
                                        IOException,
                                        InterruptedException,
                                        InstanceAccessException,
                                        VariableNotFoundException,
                                        VariableFormatException
    {
        String dbOHVersion = new OracleHome(m_host.getCommonAttributes().getOracleHome()).getVersion();
        Trace.out("Database $OH version = "+dbOHVersion);

        // Collects every slot whose flag is false, including the added node in ADD_INSTANCE. For
        // nodes n1, n2, n3 with flags true, false, false, the list prints as "[n2, n3]".
        ArrayList nodeswithnoasm = new ArrayList();
        for(int i=0; i<m_bInstancePreExist.length; i++)
        {
            if(m_bInstancePreExist[i] == false)
            {
                nodeswithnoasm.add(m_nodeList[i]);
            }
        }

        Object[] args = {nodeswithnoasm.toString()};
        if(nodeswithnoasm.size() != 0)
        {
            int result = 0;
                        
            if(!areHomesSameUser(m_host.getOracleHome(), m_oracleHome))
            {
                Object[] arg = {nodeswithnoasm.toString(), getASMHomeUser(), m_oracleHome};
                String mesg = MessageFormat.format("ASM is present in the cluster but needs to be extended to the following nodes: {0}. Please login as operating system user \"{1}\" and run DBCA from ASM Oracle Home {2} to perform ASM extension.", arg);

                m_host.getMessageHandler().showMessage(mesg, MessageHandler.ERROR);
                return false;
            }

            // Applies when the database home's version is unknown or at least 11.1.0.0.0. If the
            // ASM home is a different home below 11.1.0.0.0, extension is refused. Versions are
            // cut after one character past the first dot: "10.2.0.4.0" becomes "10.2" and
            // "11.1.0.0.0" becomes "11.1". Otherwise the normal prompt follows.
            if(dbOHVersion == null || 
                InstallUtils.compareVersion(dbOHVersion, "11.1.0.0.0") >= 0) {
                Trace.out("DB OH version is 10.2 or greater.");
                if(!(m_oracleHome.equals(m_host.getCommonAttributes().getOracleHome())) && InstallUtils.compareVersion(m_version, "11.1.0.0.0") < 0)
                {
                    Trace.out("m_version " + m_version);
                    Trace.out("CURRENT_VERSION 11.1.0.0.0");
                    Trace.out("dbOHVersion " + dbOHVersion);
                    Object[] args1 = new String[3];
                    args1[0]       = nodeswithnoasm.toString();
                    args1[1]       = m_version.substring(0,m_version.indexOf(".")+2);
                    args1[2]       = "11.1.0.0.0".substring(0,"11.1.0.0.0".indexOf(".")+2);

                    String str = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("ASM_EXTENSION_NOT_ALLOWED"),args1);
                    Trace.out("ASM $OH is different from DB $OH and ASM software version is < 10.2.  ASM extension not allowed.");
                    result = m_host.getMessageHandler().showMessage(str, MessageHandler.ERROR, MessageHandler.YES_NO, MessageHandler.NO_PRESSED);
                    if(result == MessageHandler.NO_PRESSED)
                    {
                        Trace.out("User chose to cancel ASM extension.");
                        return false;
                    }
                    Trace.out("User chose to continue without extending.");
                    return true;            
                }
            }

            // Shows the ASM_EXTEND_PROMPT warning with the missing-node list, defaulting to No.
            result = m_host.getMessageHandler().showMessage (MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("ASM_EXTEND_PROMPT"),args),
                                                                 MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.NO_PRESSED);

            if(result == MessageHandler.NO_PRESSED)
            {
                Trace.out("User chose to cancel ASM extension.");
                return false;
            }


            // One createInstance call prepares every missing node, so the loop stops at the first
            // missing slot.
            for(int i=0; i<m_bInstancePreExist.length; i++)
            {
                Trace.out("Instance PreExists " + m_bInstancePreExist[i]);
                if(m_bInstancePreExist[i] == false)
                {
                    Trace.out("Node #" + i + " did not have ASM instance, creating...");
                    createInstance();
                    break;
                }
            }


        }

        return true;
    }

    @Override
    public void setCurrentOracleHome(String oracleHome) {
        super.setCurrentOracleHome(oracleHome);
        m_bShared = ClusterUtils.isShared( m_oracleHome,m_nodeList);
        Trace.out("sharedness of new home = " + m_bShared);
    }

    @Override
    public void cancel() {
        deleteASM(false);
    }

    @Override
    public String getLocalInstance() {
        String localNode =
           (m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName();
        Trace.out("Local Node " + localNode);
        String localInstance      = null;
        String str[]              = null;
        try {
            str = ASM.getInstances(localNode, new Version());
            if ( str != null && str.length > 0 && str[0] != null){
                localInstance = str[0];
            } 
        } catch (ASMConfigurationException e) {
            Trace.out("Unable to get local instance");
            Trace.out(e);
        }
        Trace.out("Local ASM instance "+localInstance);
        return localInstance;
    }

    @Override
    public boolean canDeleteASM(){
        CommonAttributes comnAtr = m_host.getCommonAttributes();
        String[] nodeNames = null;
        Trace.out("Context Operation " + m_host.getContextOperation());
        nodeNames = (comnAtr.getOPSAttributes()).getNodeNames();
        String localNode =
           (m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName();
        Trace.out("Local Node " + localNode);
        boolean localNodeSpecified = false;
        if ( localNode != null && localNode.length() > 0){
            for ( int k=0; k< nodeNames.length; k++){
                if ( OsUtilsBase.isWindows()) {
                    if ( nodeNames[k].equalsIgnoreCase(localNode) ){
                        localNodeSpecified = true;
                    }
                }else {
                    if ( nodeNames[k].equals(localNode) ){
                        localNodeSpecified = true;
                    }
                }
            }
        }
        ArrayList remainingAsmNodes = new ArrayList();
        String[] asmNode = null;
        try{
            asmNode =  ASM.getNodes(new Version());
            // Passes only for a non-null, non-empty node list.
            if ( asmNode != null && !(asmNode != null && asmNode.length == 0) ){
                Trace.out("ASM Nodes available " + asmNode.length)    ;
                for ( int i=0; i< asmNode.length ; i++){
                    Trace.out("ASM Node " + asmNode[i]);
                    if ( !OsUtilsBase.isWindows() ) {
                        remainingAsmNodes.add(asmNode[i]);
                    }else{
                        remainingAsmNodes.add(asmNode[i].toLowerCase());
                    }
                }
            }else{
                Trace.out("No ASM instances found");
            }
        } catch (ASMConfigurationException e)
        {
        }
        
        Trace.out("Nodes supplied " + nodeNames.length);
        for ( int j=0; j< nodeNames.length; j++){
            Trace.out("Delete ASM Node " + nodeNames[j]);
            if ( !OsUtilsBase.isWindows()){
                if ( remainingAsmNodes.contains(nodeNames[j]) ){
                    remainingAsmNodes.remove(nodeNames[j]);
                }
            }else {
                if ( remainingAsmNodes.contains(nodeNames[j].toLowerCase()) ) {
                    remainingAsmNodes.remove(nodeNames[j].toLowerCase());
                }
            }
        }
        boolean okToDelete = true;
        if ( localNodeSpecified && remainingAsmNodes.size()>0){
            Trace.out("Cannot delete local node");
            okToDelete = false;
        }
        Trace.out("ASM nodes list size after delete " + remainingAsmNodes.size());
        for ( int j=0; j < remainingAsmNodes.size(); j++){
          Trace.out("ASM node after delete node " + remainingAsmNodes.get(j));
        }
        return okToDelete;
    }

    public boolean checkLocalASM(){
        // True when ASM reports an instance on the local node; errors count as none.
        String localNode = (m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName();
        Trace.out("Local Node " + localNode);
        boolean localASM = false;
        try{
            String[] insts = ASM.getInstances(localNode, new Version());
            if(insts != null && insts.length > 0){
                Trace.out("Local ASM instance present "+insts[0]);
                localASM = true;
            } else{
                Trace.out("Local ASM instance is not present ");
            }
        } catch(ASMConfigurationException e){
        }
        return localASM;

    }



    public String getRemoteASMNodes(){
        // ASM nodes other than the local one, joined by commas without spaces (case-insensitive on
        // Windows). With ASM on n1, n2, n3 and n2 local, the result is "n1,n3". An empty string
        // means none, or a lookup error.
        String localNode = (m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName();
        StringBuffer str  = new StringBuffer();
        String[] asmNode = null;
        try{
            asmNode =  ASM.getNodes(new Version());
            if ( asmNode != null && !(asmNode != null && asmNode.length == 0) ){
                Trace.out("ASM Nodes available " + asmNode.length)    ;
                for ( int i=0; i< asmNode.length ; i++){
                    Trace.out("ASM Node " + asmNode[i]);
                    if ( !OsUtilsBase.isWindows() ) {
                        if (!asmNode[i].equals(localNode) ) {
                            str.append(asmNode[i]).append(",");
                        }
                    }else{
                        if ( !asmNode[i].equalsIgnoreCase(localNode)){
                            str.append(asmNode[i]).append(",");
                        }
                    }
                }
                if (str.length() > 0 && str.charAt(str.length() - 1) == ',' )
                    str.deleteCharAt( str.length() - 1);
            }else{
                Trace.out("No ASM instances found");
            }
        } catch (ASMConfigurationException e)
        {
        }
        return str.toString();
    }

    @Override
    public void deleteASM(boolean bForce)
    {
        Trace.out("*** Remove the RAC ASM Instance ****");
        CommonAttributes comnAtr = m_host.getCommonAttributes();

        OsUtils osUtls                              = 
                                        OsUtilsBase.getOsUtils();
        OsUtilsOPS osUtlsOPS                        = OsUtilsBaseOPS.getOsUtilsOPS();
        String[] nodeNames = null;

        Version version = new Version();
        
        Trace.out("Context Operation " + m_host.getContextOperation());
        if (m_host.getContextOperation() == StepContext.ADD) {
            nodeNames = (comnAtr.getOPSAttributes()).getNodeNames();
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {
            nodeNames  = new String[1];
            nodeNames[0] =  (comnAtr.getOPSAttributes()).getModifiedNodeName();
        }

    InitParameterFile initFile = m_ASMParamAttributes.getInitParameterFile();

    String sid = null;

    String node = null;

    Credentials credentials       = new Credentials();
    ASMInstanceMode  asmInstanceMode =  new ASMInstanceMode(false);
    boolean bDelete = false;
    Trace.out("Checking for ASM clients");
    try {
        // A failure to list clients is traced and deletion goes on; in interactive mode deletion
        // also goes on when clients are found.
        String str[] = getASMClientsB4Delete();
        if ( str == null || !( str.length > 0) ) {
            Trace.out("No databases are connected to ASM. OK to delete ASM");
        } else {
            Trace.out("Databases are using this ASM. Cannot proceed with delete");
            String dbs = "";
            for ( int j=0; j < str.length; j++ ) {
                Trace.out("Database " + str[j]) ;
                dbs  += str[j];
                if ( j < str.length-1){
                    dbs += ",";
                }
            }
            // only silent mode stops here
            if(m_host.getMessageHandler() instanceof SilentMessageHandler)
            {
                System.out.println( MessageFormat.format(
                                 UtilResource.getUtilResource().getMessageResource().getString("DATABASES_USING_ASM"),
                                        (Object[]) new String[] {dbs}));
                return;
            }
        }
    } catch (SQLFatalErrorException e) {
            Trace.out(e);
    } catch (InterruptedException e) {
            Trace.out(e);
    } catch (IOException e) {
            Trace.out(e);
    } 

    for(int i=0 ; i < nodeNames.length ;i++){

        // ADD deletes node i when its instance is new. ADD_INSTANCE has a single target, the added
        // node, judged by the last flag slot.
        if (m_host.getContextOperation() == StepContext.ADD) {
                bDelete = !m_bInstancePreExist[i];
                sid = m_instanceNames[i];
                node = nodeNames[i];
        } else if (m_host.getContextOperation() == StepContext.ADD_INSTANCE) {

                bDelete = !m_bInstancePreExist[m_bInstancePreExist.length - 1];
                sid = m_modifiedInstanceName;
                node = nodeNames[i];

        }
        if(bForce == true ){
          bDelete = true;
        }

        if (bDelete == true) {

            boolean  asmInstanceExists = false;
            // The handle uses m_oracleHome for every node. If the existence check fails, the
            // instance is treated as missing: the resource steps are skipped but the entry and
            // file cleanup below still runs.
            oracle.ops.mgmt.asm.ASMInstance asmInstance =
                        new oracle.ops.mgmt.asm.ASMInstance(sid ,node, m_oracleHome,version);
            try{
              if ( asmInstance.exists() ) {
                  asmInstanceExists = true;
                  Trace.out("ASM instance exists in clusterware. instance " + sid + ", node " + node );
              } else {
                  Trace.out("ASM instance does not exist in clusterware. instance " + sid + ", node " + node);
              }
            } catch ( ASMInstanceException e ) {
                Trace.out("ASM instance does not exist in clusterware. instance " + sid + ", node " + node);
                Trace.out(e);
                asmInstanceExists = false;
            }
            
            if ( asmInstanceExists) {
                try {
                    try {
                        Trace.out("Stopping instance "+sid+" in node "+node);
                        // Stops once; a not-running instance is fine. If the instance still runs,
                        // a second stop is tried. When that also fails with bForce set,
                        // UNABLE_TO_STOP_ASM is printed and the method returns, leaving later
                        // nodes and the spfile untouched. Without force it goes on to remove.
                        asmInstance.stop(asmInstanceMode, credentials) ;
                        Trace.out("Stopped instance "+sid+" in node "+node);
                    } catch ( ASMInstanceNotRunningException e ) {
                        Trace.out("ASM instance not running, OK to remove, Instance " + sid);
                   } catch ( ASMInstanceException e ) {
                       Trace.out("Failue to stop ASM instance " + sid );
                       Trace.out("ASM stop attempt failed first time with following issue:");
                       Trace.out(e);
                    }
                  if ( asmInstance.isRunning() ) {
                      Trace.out("ASM stop attempt failed first time. Stopping again.");
                      try {
                          asmInstance.stop(asmInstanceMode,credentials);
                          Trace.out("Successfully stopped ASM in second attempt") ;
                       } catch ( ASMInstanceNotRunningException e ) {
                       } catch ( ASMInstanceException e1 ) { 
                           Trace.out("ASM stop attempt failed first time with following issue: ");
                           Trace.out(e1);
                          if(m_host.getMessageHandler() instanceof SilentMessageHandler)
                          {
                            m_host.getMessageHandler().showMessage (e1.getMessage());
                          }
                          if ( bForce) {
                              System.out.println(UtilResource.getUtilResource().getMessageResource().getString("UNABLE_TO_STOP_ASM") );
                              return;
                          }
                      }
                  } else {
                      Trace.out("Successfully stopped ASM instance " + sid + " on node:" + node);
                  }
                  // A removal failure is shown only in silent mode. With bForce,
                  // DATABASES_USING_ASM_LIKELY is printed and the method returns.
                  asmInstance.remove(true);
                  Trace.out("Successfully removed ASM instance "+ sid + " on node:" + node);
                } catch ( ASMInstanceRunningException e ) {
                    Trace.out("NO-OP:" + e);
                } catch ( ASMInstanceException e ) {
                    Trace.out(e);
                    if(m_host.getMessageHandler() instanceof SilentMessageHandler)
                    {
                      m_host.getMessageHandler().showMessage (e.getMessage());
                    }
                    if ( bForce) {
                        System.out.println(UtilResource.getUtilResource().getMessageResource().getString("DATABASES_USING_ASM_LIKELY") );
                        return;
                    }
                }
          }
              // Runs whether or not a resource existed. Both branches delete the password file,
              // ifile and init file on the node. The shared branch first falls back to the local
              // node when node is null. If no parameter file object is held, the default <oracle
              // base>/admin/+ASM/pfile/init.ora is deleted instead.
              try{
                  Trace.out("Removing ASM service/oratab entry ... ");
                 m_instanceEntryObjOPS.removeOSMEntry(node, sid);
                 Trace.out("Removing ASM entry from registry (windows only)...");
                 m_instanceEntryObjOPS.deleteSidFromRegistry(node, sid);
                Trace.out("m_bShared " + m_bShared);
                if (m_bShared) {
                    if (node == null)
                        node = (m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName();
                    Trace.out("Delete ifile with sid:" + sid);
                    osUtlsOPS.deleteFile(node, m_instanceEntryObjOPS.getPasswordFile(sid));
                    m_instanceEntryObjOPS.deleteIFile(sid,node);
                    if (initFile != null) {
                        Trace.out("Deleting file " + initFile.getName());
                        osUtlsOPS.deleteFile(node, initFile.getName());
                    }
                    InitParamAttributes initAtributes = m_ASMParamAttributes;
                    InitParameterFile paramFile = initAtributes.getInitParameterFile();
                    CommonAttributes comnAttr = m_host.getCommonAttributes();
                    String pfile = null;
                    if (paramFile == null)
                    {
                        try {
                            pfile = comnAttr.replaceVariables(m_ASMParamAttributes.getInitFile());
                        } catch (Exception e) {
                            pfile = comnAttr.getOracleBase() +
                                     CommonAttributes.FILE_SEPARATOR + "admin" +
                                     CommonAttributes.FILE_SEPARATOR + "+ASM" +
                                     CommonAttributes.FILE_SEPARATOR + "pfile" +
                                     CommonAttributes.FILE_SEPARATOR + "init.ora";
                        }
                        paramFile = m_ASMParamAttributes.getInitParameterFile();
                    }
            
                    if (paramFile != null ) {
                        pfile = paramFile.getName();
                        Trace.out("Init file " + pfile);
                        osUtlsOPS.deleteFile(node, pfile) ;
                    }
                    else {
                        pfile =  comnAttr.getOracleBase()+
                         CommonAttributes.FILE_SEPARATOR + "admin" +
                         CommonAttributes.FILE_SEPARATOR + "+ASM" +
                         CommonAttributes.FILE_SEPARATOR + "pfile" +
                         CommonAttributes.FILE_SEPARATOR + "init.ora";
                         osUtlsOPS.deleteFile(node, pfile);
                    }
                } else {
                    Trace.out("Delete ifile on node:" + node + " with sid:" + sid);
                    osUtlsOPS.deleteFile(node, m_instanceEntryObjOPS.getPasswordFile(sid));
                    m_instanceEntryObjOPS.deleteIFile(sid, node);
                    if( initFile != null) {
                        Trace.out("Delete file on node: " + node + " " + initFile.getName());
                        osUtlsOPS.deleteFile(node, initFile.getName());
                    }

                    InitParamAttributes initAtributes = m_ASMParamAttributes;
                    InitParameterFile paramFile = initAtributes.getInitParameterFile();
                    CommonAttributes comnAttr = m_host.getCommonAttributes();
                    String pfile = null;
                    
                                            
                    if (paramFile == null)
                    {
                        try {
                            pfile = comnAttr.replaceVariables(m_ASMParamAttributes.getInitFile());
                        } catch (Exception e) {
                            pfile = comnAttr.getOracleBase() + 
                                CommonAttributes.FILE_SEPARATOR + "admin" + 
                                CommonAttributes.FILE_SEPARATOR + "+ASM" +
                                CommonAttributes.FILE_SEPARATOR + "pfile" +
                                CommonAttributes.FILE_SEPARATOR + "init.ora";
                        }
                        paramFile = m_ASMParamAttributes.getInitParameterFile();
                    }
            
                    if (paramFile != null ) {
                        pfile = paramFile.getName();
                        Trace.out("Init file " + pfile);
                        osUtlsOPS.deleteFile(node, pfile) ;
                    }
                    else {
                        pfile =  comnAttr.getOracleBase() +
                         CommonAttributes.FILE_SEPARATOR + "admin" +
                         CommonAttributes.FILE_SEPARATOR + "+ASM" +
                         CommonAttributes.FILE_SEPARATOR + "pfile" +
                         CommonAttributes.FILE_SEPARATOR + "init.ora";
                     osUtlsOPS.deleteFile(node, pfile);
                    }   
                }

            } catch(InstanceAccessException e){
                Trace.out(e);
            }
        } 
    }
    bDelete = true;

    // the spfile is only removed when no instance existed before this session
    for ( int i=0; i< m_bInstancePreExist.length; i++){
        bDelete = bDelete && !m_bInstancePreExist[i];
    }

    if(bForce == true ){
        bDelete = true;
    }

    if (bDelete == true) {

        String spFile;
        try
        {
            // Unresolvable variables leave the spfile attribute as written.
            spFile                                          =
                (comnAtr).replaceVariables(m_ASMParamAttributes.getSPFile());
        }
        catch (VariableFormatException formatEx)
        {
            Trace.out(formatEx);
            spFile                                          = 
                m_ASMParamAttributes.getSPFile();
        }
        catch (VariableNotFoundException  notDefEx)
        {
            Trace.out(notDefEx);
            spFile                                          = 
                m_ASMParamAttributes.getSPFile();
        }

        boolean deleteSPFile = false;

        String[] nodesAfterDelete = null;
        try {
            // The spfile is deleted only when ASM reports no nodes left, or when the lookup fails;
            // otherwise the remaining nodes are traced.
            nodesAfterDelete = ASM.getNodes(new Version());
            if( nodesAfterDelete == null || (nodesAfterDelete != null && nodesAfterDelete.length == 0))
            {
                Trace.out("No ASM instances found after delete from user specified nodes");
                deleteSPFile =  true;
            }
        } catch (ASMConfigurationException e)
        {
            deleteSPFile = true;
        }

        if (m_ASMParamAttributes.useSPFile()) {
          if (deleteSPFile) {
            // A raw-device spfile is never deleted as a file.
            if ((spFile != null) && !m_host.getClusterUtils().isRaw(spFile)) {
              Trace.out("Deleting spfile="+spFile);
              osUtls.deleteFile(spFile);
            }
          } else {
            Trace.out("spfile " +spFile);
            Trace.out("Cannot delete spfile, Following nodes has ASM instances: ");
            for (int i =0; i < nodesAfterDelete.length; i++)
                 Trace.out(nodesAfterDelete[i]);
          }
        }
    } 
}
  
    
    @Override
    public void loadDiskGroups()
    {
        String sql;
        m_diskGroupList.removeAllElements();
        m_diskGroupMap.clear();
        m_host.getCommonAttributes();
        try {
            if(m_sqlEngine == null) {
                createSQLEngine();
            }
            connectToASM();
            m_sqlEngine.setEchoOn();

            sql = null;
            // Before 10.2 the row has 7 fields: instance, name, total, free and usable size (derived
            // from FREE_MB), type and state. From 10.2 the group number leads and the compatibilities
            // and allocation unit size follow, 11 fields; the parse below reads each by its position.
            boolean withGroupNumber = InstallUtils.compareVersion(m_version, "10.2.0.0.0") >= 0;
            // The join on INST_ID pairs each disk-group row with its instance name, so a group can
            // return one row per instance. Before 10.2 the usable size is derived from the
            // redundancy type: FREE_MB 900 gives 300 for HIGH, 450 for NORMAL and 900 for any
            // other type.
            if (InstallUtils.compareVersion(m_version, "10.2.0.0.0") < 0) {
                sql = "select gv$instance.INSTANCE_NAME||'|'||gv$asm_diskgroup.NAME||'|'||round(gv$asm_diskgroup.TOTAL_MB)||'|'||round(gv$asm_diskgroup.FREE_MB)||'|'||round(DECODE(gv$asm_diskgroup.TYPE, 'HIGH', gv$asm_diskgroup.FREE_MB/3, 'NORMAL', gv$asm_diskgroup.FREE_MB/2, gv$asm_diskgroup.FREE_MB))||'|'||nvl(gv$asm_diskgroup.TYPE, 'DBCA_NULL')||'|'||gv$asm_diskgroup.STATE from gv$instance, gv$asm_diskgroup where gv$instance.INST_ID=gv$asm_diskgroup.INST_ID order by NAME";
            } else {
                // nvl keeps TYPE and the compatibilities from being empty. StringTokenizer skips
                // empty fields, which would shift the positional parse; a DBCA_NULL type is turned
                // back into an empty string below.
                sql = "select gv$asm_diskgroup.GROUP_NUMBER||'|'||gv$instance.INSTANCE_NAME||'|'||gv$asm_diskgroup.NAME||'|'||round(gv$asm_diskgroup.TOTAL_MB)||'|'||round(gv$asm_diskgroup.FREE_MB)||'|'||round(gv$asm_diskgroup.USABLE_FILE_MB)||'|'||nvl(gv$asm_diskgroup.TYPE, 'DBCA_NULL')||'|'||gv$asm_diskgroup.STATE||'|'||nvl(gv$asm_diskgroup.COMPATIBILITY, 'DBCA_NULL')||'|'||nvl(gv$asm_diskgroup.DATABASE_COMPATIBILITY, 'DBCA_NULL')||'|'||ALLOCATION_UNIT_SIZE from gv$instance,gv$asm_diskgroup where gv$instance.INST_ID=gv$asm_diskgroup.INST_ID order by NAME";
            }
            

            Trace.out("sql to be executed:=" + sql);

            String diskGroups[] = m_sqlEngine.executeQuery(sql);

            Trace.out("Loading  the diskgroup from schema....");
            DiskGroup diskGroup = null;
            String instName ;
            String diskGroupName ;
            String type ;
            String state ;
            String size ;
            String freeSize ;
            String groupNumber = null;
            String totalFree ;
            String asmCompat = null;
            String dbCompat = null;
            String auSize = null;
            int numNodes = 0;
            // numNodes is the ASM node count, or else the cluster node count, or 0 if both fail;
            // each new DiskGroup receives it.
            String[] asmNodes = getNodes();
            if ( asmNodes != null )
                numNodes = getNodes().length;
            else {
                try {
                    numNodes = m_host.getClusterUtils().getNodes().length;
                } catch (ClusterException e) {
                    Trace.out(e);
                }
            }

            if(diskGroups.length>0){
                for(int i=0 ; i< diskGroups.length ; i++){
                    StringTokenizer strTok = new StringTokenizer(diskGroups[i],"|");
                    // Each row holds one record; the group's free size is its usable size, as in
                    // ASMInstance.
                    while(strTok.hasMoreTokens()){
                        if (withGroupNumber)
                        {
                            groupNumber = strTok.nextToken().trim();
                        }
                        instName = strTok.nextToken().trim();
                        diskGroupName = strTok.nextToken().trim();
                        size = strTok.nextToken().trim();
                        totalFree = strTok.nextToken().trim();
                        freeSize = strTok.nextToken().trim();
                        type = strTok.nextToken().trim();
                        state = strTok.nextToken().trim();
                        if (withGroupNumber)
                        {
                            asmCompat = strTok.nextToken().trim();
                            dbCompat = strTok.nextToken().trim();
                            auSize = strTok.nextToken().trim();
                        }
                        if (type.equals("DBCA_NULL"))
                            type = "";

                        Trace.out("diskgroup: instName=" + instName + ", diskGroupName=" + diskGroupName + ", size=" + size +
                                  ", freeSize=" + freeSize + ", type=" + type + ", state=" + state);
                        Trace.out("diskgroup: groupNumber=" + groupNumber + ", free=" + totalFree + ", compatibility=" + asmCompat +
                                  ", databaseCompatibility=" + dbCompat + ", auSize=" + auSize);

                        // The first row for a name creates the group and records its instance only
                        // if the row is MOUNTED. Later rows add the instance and refresh the
                        // properties when needsUpdate says so. For example, DATA from +ASM1
                        // DISMOUNTED and then +ASM2 MOUNTED ends mounted on +ASM2 only.
                        DiskGroup currentDG = (DiskGroup) m_diskGroupMap.get(diskGroupName);
                        if(currentDG == null) 
                        {
                            diskGroup = new DiskGroup(diskGroupName,size, freeSize,type,state,numNodes);
                            diskGroup.setASMCompatibility(asmCompat);
                            diskGroup.setDBCompatibility(dbCompat);
                            if(state.equalsIgnoreCase("MOUNTED") == true)
                            {
                                diskGroup.addInst(instName);
                            }
                            m_diskGroupList.addElement(diskGroup);
                            m_diskGroupMap.put(diskGroup.getDiskGroupName(), diskGroup);
                        }
                        else 
                        {
                            if(state.equalsIgnoreCase("MOUNTED") == true)
                            {
                                currentDG.addInst(instName);
                                if(currentDG.needsUpdate()==true) 
                                {
                                    currentDG.updateDGProperties(size, freeSize, type, state);
                                }
                                m_diskGroupMap.put(currentDG.getDiskGroupName(), currentDG);
                            }
                        }
                    }
                }
                // The best disk group is chosen only when at least one row came back.
                setBestDiskGroup();
            }
            else {
                Trace.out("COULD NOT FIND ANY DISKGROUPS");
            }
        } 
        catch (IOException e) 
        {
            m_host.getMessageHandler ().showMessage (e.getMessage());
        }
        catch (SQLFatalErrorException e)
        {
            m_host.getMessageHandler ().showMessage (e.getMessage());
        }
        catch (InterruptedException e)
        {
            m_host.getMessageHandler ().showMessage (e.getMessage());
        }
    }

    /**
     * False for a null or empty list. Otherwise each node is tried, because the node result is
     * computed before the AND, and the result is true only if every node succeeds.
     */
    public boolean mountDiskGroups(String[] nodes, String diskGroupName, boolean mountAll)
    {
       boolean status = false;
       if(nodes == null || nodes.length == 0)
       {
           return status;
       }

       status = true;
       for(int i=0; i<nodes.length; i++)
       {
           boolean mntStatus = mountDiskGroup(diskGroupName, nodes[i], mountAll);
           status = status && mntStatus;
       }
       return status;
    }


    /**
     * Mounts one group, or all groups, through the first ASM instance on the node; the instance
     * must be running. A single group that the cached map already shows as mounted there is
     * skipped, and false is returned without a message. It returns true once the mount statement
     * ran, or a live check found the group already mounted. The session is always released.
     */
    public boolean mountDiskGroup(String diskGroupName, String node, boolean mountAll)
    {
        String sqlStmt;
        String[][]     result                   = null;

        String[]  instances            = null;
        Version        version                = new Version();
        boolean        status                 = false;
        ASMAttributes  asmAttr                = new ASMAttributes(m_host);
        m_currentNode                         = node;
        try {
            instances = ASM.getInstances(node, version);
        } catch (ASMConfigurationException e) {
           Trace.out(e);
           m_host.getMessageHandler ().showMessage (e.getMessage());
           instances = new String[0];
        }

        try {
            if ( instances.length > 0 )
            {
                String oracleHome = ASM.getOracleHome(instances[0], node,
                             version);
                oracle.ops.mgmt.asm.ASMInstance inst = 
                       new oracle.ops.mgmt.asm.ASMInstance( instances[0],  node,
                       oracleHome, version );
            
                if ( inst.isRunning() && (mountAll || !isDiskGroupMounted(diskGroupName, instances[0])))
                {
                    asmAttr.getConnection(instances[0], node);
                    Trace.out("Connected to instance = " + instances[0]);
                    boolean bDoMount = true;

                    if(!mountAll)
                    {
                        String bindings[] = {diskGroupName };
                        // A live count re-checks the mount state, with the name compared in upper
                        // case, because the cached map may be stale; a count other than "0" skips
                        // the mount.
                        sqlStmt = SQLEngine.doSQLSubstitution("select count(*) from v$ASM_DISKGROUP where name=upper('%s') and state='MOUNTED'", bindings);
                        result = asmAttr.executeQuery(sqlStmt);
                        if(result != null && result.length>0 && result[0].length>0 && result[0][0].equals("0") == false)
                        {
                            Trace.out("Diskgroup= "+ diskGroupName +" already mounted");
                            bDoMount = false;
                        }
                    }

                    if(!mountAll)
                    {   
                        if(bDoMount == true)
                        {
                            String bindings[] = {diskGroupName };
                            sqlStmt = SQLEngine.doSQLSubstitution("alter diskgroup %s MOUNT ", bindings);
                            Trace.out("Executing sqlStmt = "+ sqlStmt);
                            asmAttr.executeDDL(sqlStmt);
                        }
                    }
                    else
                    {
                        // Mounting everything needs no per-group check.
                        sqlStmt = "alter diskgroup ALL MOUNT";
                        Trace.out("Executing sqlStmt = "+ sqlStmt);
                        asmAttr.executeDDL(sqlStmt);
                    }
                    status = true;
                    
                } else {
                    if ( !inst.isRunning()){
                      Object[] args  = new Object[1];
                      args[0]        = node;
                      m_host.getMessageHandler().
                      showMessage(  MessageFormat.format(
                      UtilResource.getUtilResource().getMessageResource().
                          getString("ASM_NOT_STARTED_NO_MOUNT"),args));
                    }
                }
            }
        } catch (ASMConfigurationException e) {
           Trace.out(e);
        } catch (ASMInstanceException e ) {
           Trace.out(e);
        } catch (SQLFatalErrorException e) {
            // Connection failures show OSM_REMOTE_NO_MOUNT with the node, the connect URL and the
            // driver text, and set m_errMsg.
            Trace.out("Could not make connection to ASM instance=" + instances[0] + " on node "+ node +
                      " through listener.  Result from JDBC: " + e.getMessage());
            m_errMsg = e.getMessage();
            Object[] args = {m_currentNode ,asmAttr.getConnectURL(), m_errMsg};
            m_host.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("OSM_REMOTE_NO_MOUNT"), args));
        } catch (InterruptedException e) {
            Trace.out("Could not make connection to ASM instance=" + instances[0] + " on node "+ node + 
                      " through listener.  Result from JDBC: " + e.getMessage());
            m_errMsg = e.getMessage();
            Object[] args = {m_currentNode ,asmAttr.getConnectURL(), m_errMsg};
            m_host.getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("OSM_REMOTE_NO_MOUNT"), args));
        } finally {
            asmAttr.releaseSession();
        }
        return status;
    }

    @Override
    public boolean isDiskGroupMounted(String dgName) {
        DiskGroup currentDG = (DiskGroup) m_diskGroupMap.get(dgName);
        if(currentDG != null && currentDG.isMountedOnInst(m_osmSID) == true)
        {
            Trace.out("diskgroup = " + dgName + " is mounted on localASM = "+ m_osmSID);
            return true;
        }
        Trace.out("diskgroup = " + dgName + " is not mounted on localASM = "+ m_osmSID);
        return false; 
    }  

    /**
     * Same cached check for a named instance; mountDiskGroup uses it to skip groups already
     * mounted.
     */
    public boolean isDiskGroupMounted(String dgName, String asmInstance) {
        DiskGroup currentDG = (DiskGroup) m_diskGroupMap.get(dgName);
        if(currentDG != null && currentDG.isMountedOnInst(asmInstance))
        {
            Trace.out("diskgroup = "+dgName+" is mounted on asmInstance = " +asmInstance);
            return true;
        }
        Trace.out("diskgroup = "+dgName+" is not mounted on asmInstance = " +asmInstance);
        return false;
    }

    @Override
    public void mountDiskGroup(String dgName) throws SQLFatalErrorException, InterruptedException
    {
      Trace.out("Mounting diskGroup = "+dgName+" on local node...");
      super.mountDiskGroup(dgName);
      Trace.out("Mounting diskGroup = "+dgName+" on remote nodes...");
      mountDiskGroups(getRemoteNodes(), dgName, false);
    }

    public void mountDiskGroupRemoteNodes(String dgName)
    {
      Trace.out("Mounting diskGroup = "+dgName+" on remote nodes...");
      mountDiskGroups(getRemoteNodes(), dgName, false);
    }

    @Override
    public void mountAllDiskGroups() throws SQLFatalErrorException, InterruptedException
    {
      Trace.out("Mounting ALL diskGroups on local node...");
      super.mountAllDiskGroups();
      Trace.out("Mounting ALL diskGroups on remote nodes...");
      mountDiskGroups(getRemoteNodes(), null, true);
    }

    @Override
    public String getASMPort()
    {
        NetworkUtilsOPS netUtilsOPS = null;
        CommonAttributes comnAtr = m_host.getCommonAttributes();
        comnAtr.getOPSAttributes();

        String port = "1521";
        String[] listenerProps = CommonUtils.getListenerProperties(m_oracleHome, m_nodeList, m_clustDbUtils);
        port = listenerProps[0];
        Trace.out("ASM port = " + port);

        return port;
    }

    /**
     * Adds the oratab or service entry for a SID. A remote node gets the node-specific call, and
     * the local node gets the call that also passes the OPS flag. On failure Windows always
     * rethrows. Elsewhere the user sees IGNORE/ABORT: Abort, the default, rethrows and Ignore
     * continues without the entry.
     */
    private void addEntry(String node, String sid) throws InstanceAccessException{

        try {
            if (!node.equalsIgnoreCase((m_host.getCommonAttributes()).getOPSAttributes().getLocalNodeName()))
            {
                m_instanceEntryObjOPS.addOSMEntry(node, sid, m_host.getInitParamAttributes().useSPFile(),
                    m_host.getCommonAttributes().getOsServiceUserName(), m_host.getCommonAttributes().getOsServicePassword());
            } else {
                m_instanceEntryObjOPS.addOSMEntry(sid, m_host.getInitParamAttributes().useSPFile(),
                    m_host.getCommonAttributes().getOsServiceUserName(), m_host.getCommonAttributes().getOsServicePassword(), m_host.getCommonAttributes().isOPS());
            }
        } catch(InstanceAccessException e) {
            Trace.out(e);

            if (OsUtilsBase.isWindows()) {
                throw e;
            }

            // let the user decide whether to go on without the entry
            String msg = e.getMessage();
            int choice = MessageHandler.IGNORE_ABORT;
            int defChoice = MessageHandler.ABORT_PRESSED;
            int result = m_host.getMessageHandler().showMessage(msg, MessageHandler.WARNING, choice, defChoice);
            Trace.out("result = " + result);

            if (result == defChoice) {
                throw e;
            }
        }
    }


    public String getCurrentNode() {
        return m_currentNode;
    }

    public String getErrMsg() {
        return (m_errMsg);
    }

    public String getNodesWithASM() {
        return (m_nodesWithASM);
    }

    @Override
    protected void createASMInitFile() throws SQLFatalErrorException, IOException, InterruptedException, 
                                              VariableNotFoundException, VariableFormatException
    {
        Trace.out("*** Create the SPfile/Init.ora for OSM Instance ****");
        CommonAttributes comnAtr = m_host.getCommonAttributes();
        String[] nodeNames = comnAtr.getOPSAttributes().getNodeNames();
        OsUtilsOPS osUtilsOPS= OsUtilsBaseOPS.getOsUtilsOPS();

        String home = comnAtr.getOracleHome();

        boolean bShared = ClusterUtils.isShared( home, nodeNames);
        Trace.out("OracleHome shared? "+bShared);
        
        InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(home, bShared);

        String fileName = comnAtr.replaceVariables(m_ASMParamAttributes.getInitFile());
        String spfile = comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile());
        Trace.out("initFile given :=" + fileName);
        Trace.out("spFile given :="+spfile);

        m_ASMParamAttributes.createInitFile(fileName, m_host.getCommonAttributes());
        InitParameterFile initFile = m_ASMParamAttributes.getInitParameterFile();
        Trace.out("initFile from InitParameterFile :=" +initFile.getName());
        if (m_ASMParamAttributes.useSPFile()) {
            connectToASM();
            m_sqlEngine.setEchoOn();
            m_sqlEngine.setSpool(getLogFileName(), true);
            m_sqlEngine.executeSql("create spfile='"+spfile+"' FROM pfile='"+
                                    initFile.getName()+"'");
            // The source ifile name comes from the base-class manipulator, and each node's target
            // from the OPS manipulator. m_instanceNames[node] must line up with nodeNames, as
            // initialize arranges.
            String ifileName = m_instanceEntryObj.getIFileName("+");
            String spFileEntry = "SPFILE='" + spfile + "'";
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            osUtils.writeCommandIntoFile(ifileName, spFileEntry);
            for (int node =0; node < nodeNames.length; node++) {
                Trace.out("copy ifile to remote node "+nodeNames[node]);
                if (!bShared) {
                    osUtilsOPS.copyFileToNode(nodeNames[node], ifileName,
                               instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
                } else {
                    osUtils.copyFile(ifileName, instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
                }
            }
            osUtils.deleteFile(fileName);
        } else {
            String ob = comnAtr.getOracleBase();
            Trace.out("oracle base  = "+ob);
            boolean obShared = ClusterUtils.isShared( ob, nodeNames);
            Trace.out("oracle base is shared = "+obShared);
            for (int node =0; node < nodeNames.length; node++) {
                Trace.out("create ifile on remote node "+nodeNames[node]);
                // The pfile is copied unless both the home and the oracle base are shared; a
                // shared home with an unshared base still copies.
                if (!bShared || !obShared) {
                    Trace.out("copy pfile " + initFile.getName()+" to remote node "+ nodeNames[node]);
                    osUtilsOPS.copyFileToNode(nodeNames[node], initFile.getName(), initFile.getName());
                }
                instanceEntryObjOPS.createIFile(initFile.getName(), m_instanceNames[node],nodeNames[node]);
            }
        }
    }

    /**
     * Reads the live asm_diskgroups value through m_sqlEngine, which must already be connected. A
     * blank value leaves the parameter as loaded. Any failure, including an empty result, is shown
     * to the user.
     */
    public void loadASM_DISKGROUPSInitParameter()
    {
        String sql = "SELECT VALUE FROM V$PARAMETER WHERE NAME='asm_diskgroups'";
        try {
            String[] row = m_sqlEngine.executeQuery(sql);
            String diskGroups = row[0];
            Trace.out("disk groups ="+diskGroups);
            if ((diskGroups != null) && !diskGroups.trim().equals("")) {
                DBParameter dbParam = 
                    m_ASMParamAttributes.getDBParameter("asm_diskgroups");
                dbParam.setValue(ASMParameters.parseParameter(diskGroups));
            }
        } catch (Exception e) {
            Trace.out(e);
            m_host.getMessageHandler ().showMessage (e.getMessage());
        }
    }

    /**
     * With no ASM nodes reported any home may proceed; otherwise the database home and the ASM
     * home must pass the same-owner check.
     */
    public boolean canPerformASMOperation(String dbHome)
    {
        String[] nodes = getNodes();
        boolean canDelete = false;

        if (nodes != null && nodes.length > 0)
        {
            String asmHome = getASMOracleHome();

            canDelete = areHomesSameUser(dbHome, asmHome);
        }
        else
            canDelete = true;

        return (canDelete);
    }

    /**
     * Null when the shared cluster helper has not been set up.
     */
    public String getASMHomeUser ()
    {
        String asmUser = null;
 
        if (m_clustDbUtils != null)
        {
            asmUser = m_clustDbUtils.getClusterUtils().getOracleHomeUser(getASMOracleHome());
        }

        return (asmUser);
    }

    /**
     * Homes at the same path always pass. Different homes fail only when both owners are known and
     * differ, for example userA against userB; an unknown owner passes. Needs m_clustDbUtils set
     * by initialize.
     */
    public boolean areHomesSameUser(String dbHome, String asmHome)
    {
        String dbUser = m_clustDbUtils.getClusterUtils().getOracleHomeUser(dbHome);
        String asmUser = m_clustDbUtils.getClusterUtils().getOracleHomeUser(asmHome);

        Trace.out("Database OracleHome " + dbHome);
        Trace.out("ASM OracleHome " + asmHome);
        Trace.out("Database OracleHome User " + dbUser);
        Trace.out("ASM OracleHome User " + asmUser);

        OsUtils osUtils = OsUtilsBase.getOsUtils();

        if (osUtils.isSamePath(dbHome, asmHome))
        {
            Trace.out("Database and ASM in same Oracle Home");
            return (true);
        }

        if (asmUser != null && dbUser != null && !asmUser.equals(dbUser))
        {
            Trace.out("ASM Home user different than DB Home user");
            return (false);
        }

        Trace.out("ASM Home user same as DB Home user");
        return (true);
    }

    /**
     * Fails only when the homes have different owners and not every given node already has ASM.
     * For nodes n1 and n2 with ASM only on n1, the count is 1, so the owner check decides. Node
     * names are matched case-sensitively.
     */
    public boolean canPerformAddASMOperation(String dbHome, String [] nodes)
    {
        String asmHome = getASMOracleHome();
        boolean sameUser = areHomesSameUser(dbHome, asmHome);
        boolean asmPresent = false;
        
        if(nodes != null && nodes.length > 0)
        {
            String [] asmNodes = null;
            
            try
            {
                asmNodes = ASM.getNodes(new Version()); 
            }
            catch(ASMConfigurationException e)
            {
                Trace.out(e);
            }

            ArrayList asmNodeList = new ArrayList();
            if(asmNodes != null && asmNodes.length > 0)
            {
                for(int i=0; i<asmNodes.length; i++)
                {
                    Trace.out("ASM node "+asmNodes[i]);
                    asmNodeList.add( asmNodes[i]);
                }
            }
            
            int asmCount = 0;
            for(int j=0; j<nodes.length; j++)
            {
                if(asmNodeList.contains(nodes[j]) == true)
                {
                    Trace.out("ASM present in Node " + nodes[j]);
                    asmCount++;
                }
            }
            
            Trace.out("Nodes for DB Add Instance count " +nodes.length);
            Trace.out("ASM present Node count " + asmCount);
            
            if(nodes.length == asmCount)
            {
                asmPresent = true;
            }
            
        }
        
        if( !sameUser && !asmPresent)
        {
            return false;
        }
        
        return true;
    }


    /**
     * Runs one DDL statement through the first ASM instance on the node and returns true once it
     * has run. It returns false when there is no instance, or when a lookup or the connection
     * fails; connection errors are shown with the instance, node, connect URL and driver text. The
     * session is always released.
     */
    public boolean executeRemoteSQL(String sqlStmt, String node)
    {
        String[]  instances            = null;
        Version        version                = new Version();
        boolean        status                 = false;
        ASMAttributes  asmAttr                = new ASMAttributes(m_host);

        try {
            instances = ASM.getInstances(node, version);
        } catch (ASMConfigurationException e) {
           Trace.out(e);
           m_host.getMessageHandler ().showMessage (e.getMessage());
           instances = new String[0];
        }

        try {
            if ( instances.length > 0 )
            {
                 // The home lookup's result is not kept, but an ASM exception from it ends the
                 // call with false.
                 ASM.getOracleHome(instances[0], node,
                             version);

                 asmAttr.getConnection(instances[0], node);
                 Trace.out("Connected to instance = " + instances[0]);

                 Trace.out("Executing sqlStmt = "+ sqlStmt);
                 asmAttr.executeDDL(sqlStmt);

                 status = true;
            }
        } catch (ASMConfigurationException e) {
           Trace.out(e);
        } catch (ASMInstanceException e ) {
           Trace.out(e);
        } catch (SQLFatalErrorException e) {
            Trace.out("Could not make connection to ASM instance=" + instances[0] + " on node "+ node + " through listener.  Result from JDBC: " + e.getMessage());
            m_errMsg = e.getMessage();
            Object[] args = {instances[0], node ,asmAttr.getConnectURL(), m_errMsg};
            m_host.getMessageHandler().showMessage(MessageFormat.format("Could not make connection to ASM instance {0} on node {1} using connection service {2}.  Ensure that the listener is running on this node and the ASM instance is registered to the listener.  Received the following error:\n\n {3}", args));
        } catch (InterruptedException e) {
            Trace.out("Could not make connection to ASM instance=" + instances[0] + " on node "+ node + " through listener.  Result from JDBC: " + e.getMessage());
            m_errMsg = e.getMessage();
            Object[] args = {instances[0], node ,asmAttr.getConnectURL(), m_errMsg};
            m_host.getMessageHandler().showMessage(MessageFormat.format("Could not make connection to ASM instance {0} on node {1} using connection service {2}.  Ensure that the listener is running on this node and the ASM instance is registered to the listener.  Received the following error:\n\n {3}", args));
        } finally {
            asmAttr.releaseSession();
        }
        return status;
    }
}
