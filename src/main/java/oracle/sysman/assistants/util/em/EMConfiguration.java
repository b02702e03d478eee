/*
 * Gathers settings from the step context into one ParamManager and hands it to a DbTargetManager,
 * which registers the database with Enterprise Manager in central mode. EMConfigStep builds one
 * instance, calls configureEM, then reads getEMConfigError and shows any text as a warning.
 * configureEM calls the initialize methods in a fixed order on a single ParamManager, then calls
 * perform once. initializeTargetConfig must come before initializeListenerProperties, because it
 * is what fills the shared listener fields. Any exception on that path is caught and kept as an
 * error message, not thrown. doASMCentralOnly is a separate path that fills ParamsManager and runs
 * EMConfig for the ASM instance.
 */
package oracle.sysman.assistants.util.em;

import java.io.File;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.ops.mgmt.has.ClusterAliasException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.sdk.DatabaseKeyParam;
import oracle.sysman.assistants.emca.sdk.DbTargetManager;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.emca.sdk.ParamManager;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;

public class EMConfiguration
{
  /**
   * Context supplied by the owning step. Every initialize method reads its attributes, network,
   * cluster and upgrade data from here.
   */
  private StepContext m_context      = null;
  /**
   * Stays null on success. configureEM sets it only in its catch block, so a non-null value means
   * the EM registration failed.
   */
  private String      m_configError      = null;
  // EMCA executable
  private static final String   EMCA_SCRIPT             = "emca";

  /**
   * Built once in the constructor. It supplies the ParamManager and DatabaseKeyParam instances
   * that are filled and later passed back to perform.
   */
  private DbTargetManager targetManager = null;

  /**
   * The three listener fields are assigned only in initializeListener and read in
   * initializeListenerProperties. They remain null for any operation other than 0, since only that
   * case calls initializeListener. asmSid is written only by initializeASMProperties.
   */
  private String listenerPort,listenerHome,listenerName,asmSid;


  public EMConfiguration(StepContext context)
  {
    m_configError = null;
    m_context = context;
    targetManager = DbTargetManagerObjectFactory.createDbTargetManager();
  }

  public void configureEM()
  {
    try
    {
      // All initializers below write into this one ParamManager. Later calls can overwrite earlier
      // values; for example, the SIHA step may replace the cluster home.
      ParamManager targetParams = targetManager.getParamManagerInstance();
      initializeTargetConfig(targetParams);
      initializeOMSProperties(targetParams);
      initializeDatabaseProperties(targetParams);
      initializeListenerProperties(targetParams);
      initializeASMProperties(targetParams);
      initializeClusterProperties(targetParams);
      initializeSIHAProperties(targetParams);
      // Runs only if every initializer returned normally. An exception from any of them skips
      // perform and goes to the catch block below.
      targetManager.perform(targetParams);
    }
    catch (Exception e)
    {
      Trace.stackTrace(e);
      Trace.out(e);
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      Object[] values = new String[1];
      values[0] = m_context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "bin" + CommonAttributes.FILE_SEPARATOR
          + EMCA_SCRIPT;
      // The stored message is the localized failure text, a newline, then the exception's own
      // message. The caller displays this string as a warning.
      m_configError = rbundle.getString("EM_CONFIG_FAILURE") + "\n" + e.getMessage();
      return;

    }

  }

  /**
   * Chooses the listener to report, in increasing priority. It starts from the defaults LISTENER,
   * 1521 and the current Oracle home. Next comes the first registered listener, then the first
   * migrated listener during an upgrade. Creation parameters from an upgrade win only when no
   * migration is happening.
   */
  private void initializeListener() throws NetAPIException, InvalidDataException
  {
    CommonAttributes commonAttributes = m_context.getCommonAttributes();
    ArrayList<Listener> listeners = m_context.getListenersToRegister();
    listenerName = "LISTENER";
    listenerPort = "1521";
    listenerHome = commonAttributes.getOracleHome();

    Listener listener = null;
    // Both flags are false outside an upgrade, so in that case only the registered listener or the
    // defaults are used.
    boolean isLsnrMigration = (m_context.isUpgrade()  && m_context.getListenersToMigrate() != null
                              && m_context.getListenersToMigrate().size() > 0 );
    // Creation data counts only when exactly two values are present, a name at index 0 and a port
    // at index 1.
    boolean isLsnrCreation = (m_context.isUpgrade()  && m_context.getLsnrParamsToCreate() != null
                          && m_context.getLsnrParamsToCreate().length == 2);

    if (!listeners.isEmpty())
    {
      listener = listeners.get(0);
    }

    // In case of migration happening set the migrated listener
    if (isLsnrMigration)
    {
      Trace.out("ListenerMigration happenning. setting migrated listener properties");
      listener = m_context.getListenersToMigrate().get(0);
    }

    if (listener != null)
    {
      listenerName = listener.getName();
      int[] tcpPorts = listener.getEndpoints().getTCPPortArr();
      if (tcpPorts != null && tcpPorts.length > 0)
      {
        // Only the first TCP port is used. With no TCP endpoints the port from the earlier step
        // stays, for example 1521.
        listenerPort = String.valueOf(tcpPorts[0]);
      }
      listenerHome = listener.getHome();
    }

    // In case of adddb , listener select operation does not happen. Hence to take care of it
    // if isupgrade and listener parameter has values , need to set it.
    if (!isLsnrMigration && isLsnrCreation)
    {
      Trace.out("Listener Creation happening. setting creating listener to properties");
      String [] lsnrParams = m_context.getLsnrParamsToCreate();
      listenerName = lsnrParams[0];
      listenerPort = lsnrParams[1];
      listenerHome = commonAttributes.getOracleHome();
    }
  }
  
  /**
   * Maps the context operation code to an EMCA config type. Codes 0 and 4 map to ADD, and 1 and 5
   * map to DELETE. Code 2 maps to UPGRADE. Any other code sets no type.
   */
  private void initializeTargetConfig(ParamManager targetParams)
      throws InstallException, NetAPIException, InvalidDataException
  {
    //Initialize the target configuration

    Trace.out("Setting configType in ParamManager=" + m_context.getContextOperation());
    switch (m_context.getContextOperation())
    {
      case 0:
        targetParams.setConfigType("ADD");
        // Listener details are resolved only for operation 0. For other operations the listener
        // setters later receive null values.
        initializeListener();
        break;
      case 1:
        targetParams.setConfigType("DELETE");
        break;
      case 2:
        targetParams.setConfigType("UPGRADE");
        break;
      case 4:
        targetParams.setConfigType("ADD");
        break;
      case 5:
        targetParams.setConfigType("DELETE");
        break;
      default:
        break;
    }

    // An upgrade context overrides the switch. For example, operation 0 during an upgrade still
    // resolves the listener, but the final config type is UPGRADE.
    if (m_context.isUpgrade())
    {
      targetParams.setConfigType("UPGRADE");
    }
  }

  private void initializeDatabaseProperties(ParamManager targetParams)
  {
    CommonAttributes commonAttributes = m_context.getCommonAttributes();
    //Initilize the database properties
    
    // if both target database specific values are given as a separate input to em config
    // and the parameters already available with the wizard is filled, then interms of emca
    // code , the value whoch is given for DATABASE_KEY_PARAM_LIST should be taken into account.
    // In that case the commonAttributes.getSID() and rac flag etc has to be taken into account.
    // If the information is available , emca takes the manually feeded information and uses 
    // it for em config , otherwise all the jdbc and all handling has to be done before em config 
    // and that takes a lot of time, so its preferable to perform these checks
    
    // so set these information into paramManager(ensuring the source of these information)
    
    Trace.out("Setting isCluster in ParamManager=" + commonAttributes.isOPS());
    // Passes the cluster flag so EMCA can rely on these values instead of discovering them again.
    targetParams.setCluster(commonAttributes.isOPS());

    Trace.out("Setting databaseGlobalDBName in ParamManager=" + commonAttributes.getGlobalDBUniqueName());
    targetParams.setDatabaseGlobalDbName(commonAttributes.getGlobalDBUniqueName());

    Trace.out("Setting databaseName in ParamManager=" + commonAttributes.getDBUniqueName());
    targetParams.setDatabaseName(commonAttributes.getDBUniqueName());

    Trace.out("Setting databaseOracleHome in ParamManager=" + commonAttributes.getOracleHome());
    targetParams.setDatabaseOracleHome(commonAttributes.getOracleHome());

    Trace.out("Setting databaseOracleBase in ParamManager=" + commonAttributes.getOracleBase());
    targetParams.setDatabaseOracleBase(commonAttributes.getOracleBase());

    Trace.out("Setting databaseUserName in ParamManager=" + CommonAttributes.DBSNMP_USER_NAME);
    targetParams.setDatabaseUserName(CommonAttributes.DBSNMP_USER_NAME);
    targetParams.setDatabasePassword(commonAttributes.getPassword(CommonAttributes.DBSNMP_USER_NAME));
    // A database that is not DB-centric is reported as policy-managed.
    targetParams.setIsPolicyManaged(!m_context.getIsDBCentric());
    //Set the logging related parameter
    Trace.out("Setting LogFileName " + m_context.getLoggingFolder() + File.separator + "trace.log");
    //using logging folder to getting emca trace.log
    targetParams.setLogFile(m_context.getLoggingFolder() + File.separator + "trace.log");

    //Start setting "DATABASE_KEY_PARAM_LIST" params
    ArrayList<DatabaseKeyParam> dbkeyparamlist = new ArrayList<DatabaseKeyParam>();
    Trace.out("Setting DatabaseKeyParams ");
    // A key-param entry is built only for a single-instance database. It uses the local host name
    // as node, host and machine name, plus the SID. For a cluster database an empty list is
    // passed.
    if (!commonAttributes.isOPS())
    {
      DatabaseKeyParam dbkeyparam = targetManager.getDatabaseKeyParamInstance();
      Trace.out("Setting Host name = " + m_context.getNetworkUtil().getHostName());
      dbkeyparam.setNodeName(m_context.getNetworkUtil().getHostName());

      Trace.out("Setting Host name = " + m_context.getNetworkUtil().getHostName());
      dbkeyparam.setHostName(m_context.getNetworkUtil().getHostName());

      dbkeyparam.setMachineName(m_context.getNetworkUtil().getHostName());

      Trace.out("Setting SID " + commonAttributes.getSID());
      dbkeyparam.setDatabaseSid(commonAttributes.getSID());
      dbkeyparamlist.add(dbkeyparam);
      Trace.out("Completed Setting parameters");
    }
    Trace.out("DatabaseKeyParams set successfully");
    targetParams.setDatabaseKeyParamList(dbkeyparamlist);
    //End setting "DATABASE_KEY_PARAM_LIST" param
    targetParams.setLocalHost(m_context.getNetworkUtil().getHostName());
    // The old Oracle home is sent only for upgrades. It is read from the source home in the common
    // attributes.
    if (m_context.isUpgrade())
    {
      Trace.out("Setting database Old Oracle Home" + commonAttributes.getSourceOracleHome());
      targetParams.setOldDatabaseOracleHome(commonAttributes.getSourceOracleHome());
    }
  }

  /**
   * Copies the OMS host, port, user name and password from the management option bean unchanged.
   * The password is kept out of the trace output.
   */
  private void initializeOMSProperties(ParamManager targetParams)
  {

    ManagementOptionBean cloudBean = m_context.getManagementOptionBean();
    //Initialize OMS parameters in
    Trace.out("Setting omsHost in ParamManager=" + cloudBean.getOmsHost());
    targetParams.setOMSHost(cloudBean.getOmsHost());

    Trace.out("Setting OMSPort in ParamManager=" + cloudBean.getOmsPort());
    targetParams.setOMSPort(cloudBean.getOmsPort());

    Trace.out("Setting OMSUserName in ParamManager=" + cloudBean.getOmsUserName());
    targetParams.setOMSUserName(cloudBean.getOmsUserName());

    targetParams.setOMSPassword(cloudBean.getOmsPassword());

  }

  private void initializeListenerProperties(ParamManager targetParams)
  {
    //Initialize listener properties
    Trace.out("Setting listenerName in ParamManager=" + listenerName);
    targetParams.setListenerName(listenerName);

    Trace.out("Setting ListenerPort in ParamManager=" + listenerPort);
    targetParams.setListenerPort(listenerPort);

    Trace.out("Setting listenerOracleHome in ParamManager=" + listenerHome);
    targetParams.setListenerOracleHome(listenerHome);

    // During an upgrade, at most one of the two listener flags is set. Migration takes precedence,
    // matching the priority used in initializeListener. Creation again requires exactly two
    // parameters.
    if (m_context.isUpgrade())
    {
      Trace.out("Setting Listener configuration for Upgrade operation");
      String[] lsnrParams = m_context.getLsnrParamsToCreate();
      ArrayList<Listener> lsnrsToMigrate = m_context.getListenersToMigrate();
      if (lsnrsToMigrate !=  null && lsnrsToMigrate.size() > 0)
      {
        Trace.out("There are listeners to migrate. Setting migrate listener true ");
        targetParams.setListenerMigrated(true);
      }
      else if (lsnrParams != null && lsnrParams.length == 2)
      {
        Trace.out("There is listener creation. setting setListenerNew true ");
        targetParams.setListenerNew(true);
      }
    }
  }


  //Initialize ASM properties
  private void initializeASMProperties(ParamManager targetParams)
  {
    CommonAttributes commonAttributes = m_context.getCommonAttributes();

    Trace.out("*** StorageType: " + m_context.getStorageType());
    // Set the ASM properties
    if (m_context.getStorageType() == 1)
    {

      Trace.out("*****Setting up ASM for EMCP*******");
      ASMUtils asmInstance = ASMUtils.getASMUtils();
      Trace.out("Setting ASM_SID=" + asmInstance.getSID());
      Trace.out("Setting ASM_OH=" + asmInstance.getASMOracleHome());
      asmSid = asmInstance.getSID();

      // User, password and Oracle home are set only when the ASM utility reports both a SID and an
      // ASM home.
      if (asmInstance.getSID() != null && asmInstance.getASMOracleHome() != null)
      {

        Trace.out("Setting asmUserName in ParamManager="+ CommonAttributes.ASMSNMP_USER_NAME);
        targetParams.setAsmUserName(CommonAttributes.ASMSNMP_USER_NAME);

        String asmPassword = commonAttributes.getPassword(CommonAttributes.ASMSNMP_USER_NAME);
        Trace.out("got asm password");
        if (asmPassword == null)
        {
          asmPassword = CommonAttributes.ASMSNMP_USER_NAME;
        }
        Trace.out("Setting asmPassword in ParamManager=" + "****");
        targetParams.setAsmPassword(asmPassword);
        
        Trace.out("Setting asmOracleHome in ParamManager=" + asmInstance.getASMOracleHome());
        targetParams.setAsmOracleHome(asmInstance.getASMOracleHome());
        
        try
        {
          // A port from the common attributes takes precedence over the port reported by the ASM
          // utility. A non-numeric value is logged and nothing more happens.
          if (commonAttributes.getASMPort() != null)
          {
            Trace.out("Setting ASM_PORT=" + commonAttributes.getASMPort());
            Integer.parseInt(commonAttributes.getASMPort());
          }
          else
          {
            Trace.out("Setting ASM_PORT=" + asmInstance.getASMPort());
            Integer.parseInt(asmInstance.getASMPort());
          }
        }
        catch (NumberFormatException e)
        {
          Trace.out("Invalid Asm port");
        }
      }
    }
  }
  
  /**
   * Runs only for cluster databases. It sets the cluster name, the CRS home as cluster home, and
   * the SCAN listener port converted to a string. Cluster lookup errors propagate, and configureEM
   * turns them into its error message.
   */
  private void initializeClusterProperties(ParamManager targetParams) throws ClusterAliasException, UtilException,
                                                                             SoftwareModuleException, NotExistsException
  {
    CommonAttributes commonAttributes = m_context.getCommonAttributes();
    
    //Initialize Cluster properties
    if (commonAttributes.isOPS())
    {
      Trace.out("DB Type=" + (commonAttributes.isOPS() ? "RAC" : "SI"));
      Trace.out("Setting clusterName in ParamManager=" + m_context.getClusterUtils().getClusterName());
      targetParams.setClusterName(m_context.getClusterUtils().getClusterName());

      Trace.out("Setting clusterHome in ParamManager=" + m_context.getClusterUtils().getCRSHome());
      targetParams.setClusterHome(m_context.getClusterUtils().getCRSHome());
      
      Trace.out("Setting clusterScanPort in ParamManager=" + String.valueOf(HAUtils.getInstance()
                .getScanListenerPortOnConfiguredNetwork()));
      targetParams.setClusterScanPort(String.valueOf(HAUtils.getInstance()
          .getScanListenerPortOnConfiguredNetwork()));
    }
  }
  
  /**
   * For a non-cluster database that needs HA registration, the grid home becomes the cluster home
   * and SIHA is set true. In every other case SIHA is set false and the cluster home is left as
   * before. This runs after initializeClusterProperties, so its value is final for single-instance
   * databases.
   */
  private void initializeSIHAProperties(ParamManager targetParams) throws InstallException, UtilException, SoftwareModuleException
  {
    CommonAttributes commonAttributes = m_context.getCommonAttributes();
    //Initialize SIHA properties
    /*
     * A non-RAC database that requires HA registration is SIHA; the grid home is used as cluster home
     */
    boolean isSIHA = false;
    if (!commonAttributes.isOPS())
    {
      HAUtils haUtils = HAUtils.getInstance();
      if (m_context.isHARegistrationRequired())
      {
        isSIHA = true;
        targetParams.setClusterHome(haUtils.getGridHome());
        Trace.out("Setting clusterHome in ParamManager=" + haUtils.getGridHome());
      }
    }
    Trace.out("Setting isSIHA in ParamManager=" + isSIHA);
    targetParams.setSIHA(isSIHA);
  }

  /**
   * Configures EM for the ASM instance in central agent mode, using the given central agent home.
   * This path goes through ParamsManager and EMConfig rather than the target manager. It throws
   * EMConfigException, unlike configureEM.
   */
  public void doASMCentralOnly(String centralHome) throws EMConfigException
  {
    // Stays 1521 if no listener is found or if the lookup below throws, because that exception is
    // only logged.
    String port = "1521";
    CommonAttributes comnAttr = m_context.getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
    Trace.out("ASM central only EM config...");
    try
    {
      String[] listenerProps;
      if (!m_context.getCommonAttributes().isOPS())
      {
        // Single-instance databases use the port of the listeners to update, when there are any.
        // Cluster databases take element 0 of the listener properties for the Oracle home and the
        // nodes.
        if (m_context.getListenersToUpdate().length > 0)
          port = m_context.getNetworkUtil().getPortNum(m_context.getListenersToUpdate());
      }
      else
      {
        listenerProps = CommonUtils.getListenerProperties(comnAttr.getOracleHome(),
            opsAttr.getNodeNames(), opsAttr.getClustdbUtils());
        port = listenerProps[0];
      }
    }
    catch (Exception e)
    {
      Trace.out(e);
    }
    // Clears the parameter set before filling it, so that only the flags and parameters set below
    // are passed to this run.
    ParamsManager.clearParams();
    ParamsManager.setParam("LOG_FILE", m_context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "asmEmConfig.log");
    ParamsManager.setFlag("CONFIG_MODE", true);
    ParamsManager.setFlag("ASM", true);
    ParamsManager.setFlag("CENTRAL_AGENT_MODE", true);
    Trace.out("Setting CENTRAL_AGENT_HOME=" + centralHome);
    ParamsManager.setParam("CENTRAL_AGT_HOME", centralHome);
    ParamsManager.setFlag("CLUSTER_CONFIG", m_context.getCommonAttributes().isOPS());
    ASMInstance asmInstance = ASMInstance.getInstance(m_context);
    Trace.out("Setting ASM_SID=" + asmInstance.getSID());
    Trace.out("Setting ASM_OH=" + asmInstance.getASMOracleHome());
    Trace.out("Setting ASM_PORT=" + port);
    ParamsManager.setParam("ASM_USER_NAME", "SYS");
    ParamsManager.setParam("ASM_USER_PWD", asmInstance.getPassword());
    ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA");
    ParamsManager.setParam("ASM_SID", asmInstance.getSID());
    ParamsManager.setParam("ASM_OH", asmInstance.getASMOracleHome());
    // Registers the ASM target under the unique name +ASM, connecting as SYS with the SYSDBA role
    // and the ASM instance password.
    ParamsManager.setParam("DB_UNIQUE_NAME", "+ASM");
    ParamsManager.setParam("ASM_PORT", port);
    EMConfig emConfig = new EMConfig();
    emConfig.perform();
  }

  /**
   * Returns null when configureEM succeeded or has not run yet. Otherwise returns the message
   * built in its catch block.
   */
  public String getEMConfigError()
  {
    return m_configError;
  }


}
