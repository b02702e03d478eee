package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.bali.share.sort.Sort;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.util.EventSupport;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.util.CheckpointContext;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.StepContextEvent;
import oracle.sysman.assistants.util.StepContextEventListener;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.ha.HAComponents;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.ha.HAVirtualIP;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.wizard.ProgressControl;

/**
 * Base context used by the steps to get information that depends upon the
 * operation of the assistant. The business logic of the assistants is specified in
 * a sequence of steps. These steps execute based on the context and thus do
 * different things.
 */
public abstract class StepContext implements HAComponents
{
  public static final String[] COPYRIGHT_VALUES = { "1998","2013"
  };

  // Common constants.
  /** The assistant was cancelled. */
  public static final int CANCELED = -1;

  /** The step succeeded. */
  public static final int SUCCEEDED = 0;

  /** The step failed. */
  public static final int FAILED = 1;

  // Context operations
  /** Add a database */
  public static final int ADD = 0;

  /** Delete a database */
  public static final int DELETE = 1;

  /** Modify a database */
  public static final int MODIFY = 2;

  /** Script operation */
  public static final int SCRIPT = 3;

  /** Add Instance */
  public static final int ADD_INSTANCE = 4;

  /** Delete Instance */
  public static final int DELETE_INSTANCE = 5;
  
  /** Plug Pluggable Database*/
  public static final int PLUG_DATABASE = 6;
  
  /** Delete Pluggable Database*/
  public static final int DELETE_PLUGGABLE_DATABASE = 7;
  
  /** Configure Pluggable Database*/
  public static final int CONFIGURE_PDB = 8;

  /**  Unplug Pluggable Database*/
  public static final int UNPLUG_DATABASE = 9;
  
  // Directory Names.
  /** Oracle Home */
  public static final int ORACLE_HOME = 0;

  /** Oradata Destination */
  public static final int ORADATA_DEST = 1;

  /** RECOVERY_AREA_DEST */
  public static final int RECOVERY_AREA = 2;

  // Storage Type.
  /** File System Storage */
  public static final int FS = 0;

  /** OSM Storage */
  public static final int OSM = 1;

  /** FOR RAW Devices */
  public static final int RAW = 2;

  // Criteria for creating server groups
  /** Create Server Group */
  public static final int CREATE_SERVERGROUP = 0;
  
  /** Create Legacy Server Group */
  public static final int CREATE_LEGACY_SERVERGROUP = 1;
  
  /** User Specified - Use Existing Server Pool  */
  public static final int USE_EXISTING_SERVERGROUP = 2;

  // Management policy indicator
  /** Admin managed */
  public static final int ADMIN_MANAGED = 0;
  
  /** Policy managed */
  public static final int POLICY_MANAGED = 1;
  
  // Database Configuration Types

  /**Single Instance Configuration. */
  public static final int SI = 0;
  
  /**RAC Database Configuration. */
  public static final int RAC = 1;
  
  /**RAC One Node Database Configuration. */
  public static final int RACONENODE = 2;

  protected CheckpointContext m_ckContext;

  // Server group creation policy (see constants above)
  private int m_serverGrpOperation = CREATE_SERVERGROUP;

  private int m_mgmtPolicy = ADMIN_MANAGED;

  // Instance variables.
  private int m_contextOperation = ADD;
  private Thread m_curThread;
  private volatile boolean m_bCurrentThreadSuspended = false;
  private StepErrorHandler m_stepErrorHandler;

  private String m_oracleHome;

  private String m_dsUsername;
  private String m_dsPassword;
  private String m_walletPassword;
  private String m_databaseCN;
  private String m_dsType;
  private String m_dsServiceUser;
  private String m_ldapAccessType;
  private boolean m_bldapSysauthAllowed;
  private String m_dsCertificatePath;
  // Common attributes.
  protected CommonAttributes m_commonAttr;
  // Init parameter attributes
  protected InitParamAttributes m_initParamAttributes;
  
  // Network Utilities.
  protected NetworkUtils m_networkUtils;
  protected String[] m_updateListeners;
  // Database storage attributes.
  protected DatabaseStorageAttributes m_dbStorageAtributes;

  private int m_exitStatus=0;
  private boolean m_isSqlIntReq=true ;
  private boolean m_configureOLSOID=false;
  private boolean m_bNeedHAReg = false;
  private boolean m_bregWithHALsnr = false;
  private boolean m_skipEMConfig = false;
  private boolean m_bisHAReg = false;
  private boolean m_bUpgrade = false;
  protected int m_storageType = StepContext.FS;
  private boolean  m_isDBCentric=true;
  /**
   * Captured once when the class loads, so later changes to the property do not affect it.
   */
  private static String m_origNLSLangProperty = System.getProperty("NLS_LANG");

  private int m_dbConfType = -1;
  
  private String m_localInstance;
  
  private ConfigContext m_configContext;
  private PerlEngine m_perlEngine = null;
  private ArrayList<Listener> m_migrateLsnrs = new ArrayList<Listener>();
  // Params of listeners to create
  private String[] m_lsnrParamsToCreate;
  protected ArrayList<Listener> m_registerListeners =  new ArrayList<Listener>();
  private ManagementOptionBean mgmtOptionBean = null;
  private int m_currentOperation;
  private Step m_currentStep;
  private boolean m_retryCurrentStep;
  private List<String> specifiedACFSLocations;
  // OLS/OID integration
  private boolean m_bDirServiceInstalled;
  private boolean m_bUseCredentails;
  private boolean m_bDoDSRegistration;
  private boolean m_bDSRegistered;
  private boolean m_bRegenPassword;

  // RAC specific attributes
  private Vector m_services;
  protected HAVirtualIP m_haVirtualIP;
  protected ClusterUtils m_clusterUtils;
  // Clone Database Specific values
  protected CloneDatabaseAttributes     m_cloneDbAttr;
  protected CloneDatabaseFileAttributes m_cloneDbFileAttr;
  private String m_alertLogLocation = null;
  private EventSupport<StepContextEvent> eventSupport;

  /**
   * Constructor.
   * @param oracleHome The Oracle home.
   */
  public StepContext(String oracleHome)
  {
	// eventSupport is created first so that listeners can be added even when the network setup
	// below fails.
	eventSupport = new EventSupport<StepContextEvent>();
	
    Trace.out("Inside StepContext");
    m_oracleHome = oracleHome;
    m_initParamAttributes      = new InitParamAttributes();
    m_dbStorageAtributes  = new DatabaseStorageAttributes(m_initParamAttributes);
    m_commonAttr          = new CommonAttributes(oracleHome, m_initParamAttributes);
    m_stepErrorHandler    = new StepErrorHandler();
    try
    {
        m_networkUtils        = new NetworkUtils(oracleHome);
        m_updateListeners     = m_networkUtils.getAllListeners();
        HashMap map = new HashMap();
        // The grid-home flag is placed in the config context before the listener query, so that
        // GetListenerInfo reads it. Listeners from the grid home are then included.
        map.put("INCLUDE_GRID_HOME_LSNRS", "true");
        getConfigContext().setParameters(map);
        m_registerListeners = (ArrayList<Listener>)GetListenerInfo.getAllListeners(getConfigContext());
        // Credentials are required only when a directory service is configured and automatic
        // authentication is not possible.
        m_bDirServiceInstalled = m_networkUtils.isDirSrvcConfigured();
        if(m_bDirServiceInstalled)
            m_bUseCredentails = !m_networkUtils.isAutoAuthPossible();
        else
            m_bUseCredentails = false;
    }
    catch (NetAPIException e)
    {
        Trace.out("Error initializing Network Configuration: " +  e.getMessage());
        Trace.out(e);
    }
    catch (NetCAFatalException ncfa)
    {
        Trace.out("Error initializing Network Configuration: " +  ncfa.getMessage());
        Trace.out(ncfa);
    }

    // Inititalize RAC context information
    m_services = new Vector();

    /* Inititalize Clone Database Specific values */
    m_cloneDbAttr = new CloneDatabaseAttributes(m_commonAttr, m_initParamAttributes);
    m_cloneDbFileAttr = new CloneDatabaseFileAttributes();

    // The source home is recorded on the config context, created on demand by getConfigContext.
    getConfigContext().setSourceHome(oracleHome);
  }

  /**
   * Retrieves the exit status of the current operation.
   * @return The exit status.
   */
  public int getExitStatus()
  {
    return m_exitStatus;
  }

  /**
   * Sets the exit status of the current operation.
   * @param exitStatus The exit status.
   */
  public void setExitStatus(int exitStatus)
  {
    m_exitStatus=exitStatus;
  }

  public boolean isHARegistrationRequired()
  {
    return m_bNeedHAReg;
  }

  public void setHARegistrationRequired(boolean value)
  {
		m_bNeedHAReg = value;
  }

  public boolean registerWithHAListener()
  {
	return m_bregWithHALsnr;
  }

  public void setRegisterWithHAListener(boolean regHALsnr)
  {
	m_bregWithHALsnr = regHALsnr;
  }

  /**
   * Returns true if 'emca' configuration should be skipped.
   * @return True or false.
   */
  public boolean skipEMConfiguration()
  {
    return m_skipEMConfig;
  }

  /**
   * Set if 'emca' configuration should be skipped.
   * @param value True or false.
   */
  public void setSkipEMConfiguration(boolean value)
  {
    m_skipEMConfig = value;
  }

  public boolean isUpgrade()
  {
    return m_bUpgrade; 
  }
  
  public void setUpgrade(boolean value)
  {
    m_bUpgrade = value; 
  }

  /**
   * Returns whether HA service is ONLINE or not.
   * @return
   */
  public boolean isHARunning()
  { 
    return m_bisHAReg; 
  }
  
  /**
   * Set whether HA steps to be executed i.e HA online
   * @param value
   */
  public void setIsHARunning(boolean value)
  {
    m_bisHAReg = value;
  }
  /**
   * Returns the script name.
   * @return The script name.
   */
  public abstract String getScriptName();

  /**
   * Returns the location where all the logs will go.
   * @return The log location.
   */
  public abstract String getLoggingFolder();

  /**
   * Returns the message handler for this context.
   * @return The message handler.
   */
  public abstract MessageHandler getMessageHandler();

  /**
   * Returns the database validator bean for this context.
   * @return The database validator bean.
   */
  public abstract DatabaseValidator getDatabaseValidator();

  /**
   * Returns a sequenced list of steps.
   * @return The list of steps.
   * @exception StepCreationException Thrown when steps could not be created.
   */
  public abstract Step[] getSteps() throws StepCreationException;

  /**
   * Returns the current step being executed.
   * @returns the current step
   */
  public Step getCurrentStep()
  {
	  return m_currentStep;
  }
  
	/**
	 * Returns whether the current step should be retried.
	 */
  public boolean getRetryCurrentStep()
  {
	  return m_retryCurrentStep;
  }
  
  /**
   * Sets whether the current step should be retried.
   */
  public void setRetryCurrentStep(boolean retry)
  {
	  m_retryCurrentStep = retry;
  }
  
  /**
   * Returns a list of progress controls representing the master list of progress items.
   * @return The list of progress controls (can be null).
   * @exception StepCreationException Thrown when steps could not be created.
   */
  public Vector getProgressItems() throws StepCreationException
  {
    // The default gives no progress items, which makes the runner fall back to getSteps().
    return null;
  }

  /**
   * Set whether Context is using Step SQLInterface
   * @param - isRequired  true = needed
   */
  public void setIsSqlIntReq(boolean isRequired)
  {
    m_isSqlIntReq = isRequired ;
  }

  /**
   * return whether Context is using Step SQLInterface
   * @return True if needed.
   */
  public boolean getIsSqlIntReq()
  {
    return m_isSqlIntReq ;
  }

  /**
   * Returns the SQL interface used to execute SQL statements.
   * @return The SQL interface.
   * @exception IOException Thrown when any I/O error occurs with the interface.
   */
  public abstract StepSQLInterface getStepSQLInterface() throws IOException;

  public abstract void resetStepSQLInterface() throws IOException;

  /**
   * Returns the network Util instance used.
   * @return The Network Util .
   */
  public NetworkUtils getNetworkUtil()
  {
	return m_networkUtils;
  }

  /**
   * Sets the network Util instance to use.
   * @param The Network Util .
   */
  public void setNetworkUtil(NetworkUtils networkUtils)
  {
	m_networkUtils = networkUtils;
  }

  /**
   * Returns the database storage attributes.
   * @return The database storage attributes.
   */
  public DatabaseStorageAttributes getDBStorageAtributes()
  {
    return m_dbStorageAtributes;
  }

  public CheckpointContext getCheckPointContext()
  {
	  return m_ckContext;
  }
  
  public void setCheckPointContext( CheckpointContext context)
  {
	  m_ckContext = context;
  }
  
  /**
   * Sets the database storage attributes for use by the steps.
   * @param storageAttr The database storage attributes to be used
   * @return void 
   */
  public void setDBStorageAtributes(DatabaseStorageAttributes storageAttr)
  {
    m_dbStorageAtributes = storageAttr;
  }

  /**
   * Returns the name of the temp table space.
   * For modify and configure PDB operations the value is obtained through a query
   * that searches the database for temp table spaces; the first one found is returned.
   * @return The name of the temp table space.
   */
  public String getATempTablespace()
  {
	  // For MODIFY and CONFIGURE_PDB, the live database is queried as SYSDBA and the first
	  // temporary tablespace returned is used. No rows, or any failure during connect or query,
	  // gives null. Other operations read the value from the storage attributes.
	  if(m_contextOperation == StepContext.MODIFY ||
	     m_contextOperation == StepContext.CONFIGURE_PDB)
	  {
	    try
		{
		  // Execute a query to obtain the temp table space.
		  SQLEngine engine =(SQLEngine) getStepSQLInterface();
		  engine.connect(CommonAttributes.SYSDBA_USER_NAME, m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),"SYSDBA");
		  Trace.out("Connected to the database ");	   
		  engine.setEchoOn();
		  String temtblspce_query = "select tablespace_name from dba_tablespaces where contents='TEMPORARY'"; 
		  String result[] = engine.executeQuery(temtblspce_query);   		   
		  if (result.length <= 0)
		    return null;
		  else return result[0];

		}
		catch (Exception e)
		{
		  // Ignore the exception.
		}
	  }
	  else
	  {
       return getDBStorageAtributes().getATempTablespace();
	  }
	  return null;
  }

  /**
   * Returns the common attributes.
   * @return The common attributes.
   */
  public CommonAttributes getCommonAttributes()
  {
    return m_commonAttr;
  }

  /**
   * Returns the clone database attributes.
   * @return clone database attributes
   */

  public CloneDatabaseAttributes getCloneDatabaseAttributes()
  {
    return m_cloneDbAttr;
  }

  /**
   * Returns the clone database file locations.
   * @return file locations
   */
  public CloneDatabaseFileAttributes getCloneDatabaseFileAttributes()
  {
    return m_cloneDbFileAttr;
  }
  
  /**
   * Updates the required space for a given path. Does nothing by default.
   */
   public void updateRequiredSpace(String path,long size, short fileSizeUnit, String reason)
  {
  }
  
   /**
    * Returns the initial parameter attributes object
    * @return
    */
   public InitParamAttributes getInitParamAttributes()
    {
      return m_initParamAttributes;
    }

  /**
  * Returns the ClusterUtils instance 
  * 
  * return ClusterUtils
  */  
  public ClusterUtils getClusterUtils()
  {
	// The cluster utilities are obtained on first use and then cached.
	if(m_clusterUtils == null)
	{
	  m_clusterUtils = ClusterUtils.getInstance();
	}
	return m_clusterUtils;
  }

  /**
   * Returns the SQL interface used to execute SQL statements.
   * @param sid The SID to be set for the interface.
   * @param bScript Indicates whether a SQL script should be create from the commands or not.
   * @return The SQL interface.
   * @exception IOException Thrown when any I/O error occurs with the interface.
   */
  public StepSQLInterface createStepSQLInterface(String sid,
	                                         boolean bScript)
                                                 throws IOException
  {
	  return createStepSQLInterface(sid,bScript,false);
  }
    

  
  /**
   * Returns a SQL interface used to execute SQL statements.
   * @param sidOrConnectString The SID or connect string to be set for the interface.
   * @param bScript Indicates whether a SQL script should be create from the commands or not.
   * @param remotConnect true if SQL commands need to be executed remotely
   * @return The SQL interface.
   * @exception IOException Thrown when any I/O error occurs with the interface.
   */
  public StepSQLInterface createStepSQLInterface(String sidOrConnectString,
                                                boolean bScript,boolean remotConnect)
                                                throws IOException
  {

    StepSQLInterface stepSQLInterface;  // The created SQL interface

    String oraHome = m_commonAttr.getOracleHome();
    OracleHome home = new OracleHome(oraHome);

    if (bScript)  // Should commands be collected into a script?
    {
      stepSQLInterface = new SQLScript(getScriptName(), oraHome, remotConnect ? "" : sidOrConnectString);
      if (remotConnect)
        ((SQLScript)stepSQLInterface).setRemoteConnectString(sidOrConnectString);
    }
    else         // Create normal interface.
    {
      stepSQLInterface = new StepSQLPlusEngine(home, sidOrConnectString,remotConnect);
    }

    return stepSQLInterface;
  }

  /**
   * Returns the step error handler that can be used to register an error
   * handler for a step.
   * @return The step error handler.
   */
  public StepErrorHandler getStepErrorHandler()
  {
    return m_stepErrorHandler;
  }

  /**
   * Retrieves the list of listeners to update.
   * The returned value should be treated readonly except that the set methods
   * should be used to set the entire listener list or add one listener.
   * @return The list of listeners to update.
   */
  public String[] getListenersToUpdate()
  {
    // A null list is replaced by an empty array, so callers can iterate without a null check. The
    // returned array is the internal one.
    if (m_updateListeners == null)
    {
      m_updateListeners = new String[0];
    }

    return m_updateListeners;
  }

  public  void addListenerToUpdate(String listenerName){

		     Trace.out("listenerName = " + listenerName);
			 // A null name is ignored. Names already present, ignoring case, are not added again.
			 // Otherwise a new array one longer is built with the name appended. For example, {L1}
			 // plus "l1" stays {L1}, and {L1} plus L2 gives {L1, L2}.
			 if (listenerName== null) return;

			 if (m_updateListeners == null )
				{
					m_updateListeners = new String[1];
					m_updateListeners[0] = listenerName;
					 return;
				}
			boolean bDuplicate = false;
			for( int i=0; i < m_updateListeners.length; ++i) {
			  Trace.out("m_updateListeners = " + m_updateListeners[i]);
			  if ( m_updateListeners[i].equalsIgnoreCase(listenerName)) {
				   bDuplicate = true;
			   }
			}
			if (bDuplicate) return;

			String[] newList = new String[m_updateListeners.length +1];

		   int i=0;
		   for( i=0; i < m_updateListeners.length; ++i) {
		   newList[i] = m_updateListeners[i];
		   }
		   newList[i]= listenerName;

		   m_updateListeners = newList;

  }

 /**
   * Sets the list of listeners to update.
   * This will be used so that UI gets appropriate information without
   * doing the update.
   * @param listeners The list of listeners to update.
   * Also, this method updates the local listener entries based on the listener list.
   */
  public void setListenersToUpdate(String[] listeners, boolean updateLocalListener)
  {
    if (listeners == null)
    {
      m_updateListeners = new String[0];
    }
    else
    {
      m_updateListeners = listeners;
    }

    // Set the local listener entries based on what is selected.
    if (!m_commonAttr.isOPS() && updateLocalListener)
    {
      boolean localListener = m_networkUtils.needLocalListener(m_updateListeners);
      Trace.out("needLocalListener = " + localListener);
      m_initParamAttributes.setLocalListenerEntry(localListener);
    }
  }

  /**
   * Sets the list of listeners to update.
   * This will be used so that UI gets appropriate information without
   * doing the update.
   * @param listeners The list of listeners.
   * Also, this method updates the local listener entries based on the listener list.
   */
  public void setListenersToUpdate(String[] listeners)
  {
    setListenersToUpdate(listeners, true);
  }
  
  public void setListenersToUpdate()
  {
	boolean localListener = false;
	CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();

    // For cluster ADD, MODIFY or DELETE, a non-empty existing list is kept. Otherwise the
    // listeners of the local node are fetched. The local listener entry is applied to all
    // instances.
    if (m_commonAttr.isOPS() &&
            (m_contextOperation == ADD ||
             m_contextOperation == MODIFY||
             m_contextOperation == DELETE)
       )
    {
        try
        {
          NetworkUtilsOPS netUtilsOPS = new NetworkUtilsOPS(opsAttr.getNodeNames(), m_commonAttr.getOracleHome(), true);
          netUtilsOPS.setClustDbUtils(opsAttr.getClustdbUtils());
          if ((m_updateListeners != null) && (m_updateListeners.length != 0))
          {
            localListener = netUtilsOPS.needLocalListener(m_updateListeners);
          }
          else
          {
            m_updateListeners = netUtilsOPS.getListeners(opsAttr.getLocalNodeName(), true);
            localListener = netUtilsOPS.needLocalListener(m_updateListeners);
          }
       }
       catch (NetAPIException e)
       {
         Trace.out(e);
       }

        for (int i = 0; i < m_updateListeners.length; i++)
        {
          Trace.out("m_updateListeners[" + i + "] =" + m_updateListeners[i]);
        }

        Trace.out("localListener=" + localListener);
        // The local listener entry is never set for RACONENODE or for non-DB-centric setups,
        // whatever the listeners need.
        boolean isIncludeLocalListener = (getDataBaseConfType() != RACONENODE && getIsDBCentric()) ? localListener : false;
        m_initParamAttributes.setLocalListenerEntry(isIncludeLocalListener, m_commonAttr.getOPSAttributes().getInstanceNames());
    }
    else if (m_commonAttr.isOPS() &&
            (m_contextOperation == ADD_INSTANCE ||
                m_contextOperation == DELETE_INSTANCE))
    {
      // For cluster ADD_INSTANCE or DELETE_INSTANCE, the list is always replaced by the listeners
      // of the node being modified. Whether the home is shared decides how that node's listeners
      // are looked up. Only the modified instance gets the entry.
      boolean bShared = validateShared();
      Trace.out("bShared=" + bShared);
      try
      {
        NetworkUtilsOPS netUtilsOPS = new NetworkUtilsOPS(opsAttr.getNodeNames(), m_commonAttr.getOracleHome(), bShared);
        netUtilsOPS.setClustDbUtils(opsAttr.getClustdbUtils());
        m_updateListeners = netUtilsOPS.getListeners( opsAttr.getModifiedNodeName(), bShared);

        // Set the local listener entries based on what is selected.
        localListener = netUtilsOPS.needLocalListener(m_updateListeners,
                opsAttr.getModifiedNodeName(), bShared);
      }
      catch (NetAPIException e)
      {
          Trace.out(e);
      }

      for (int i = 0; i < m_updateListeners.length; i++)
      {
          Trace.out("m_updateListeners[" + i + "] =" + m_updateListeners[i]);
      }

      Trace.out("localListener=" + localListener);
      String[] instanceList = {m_commonAttr.getOPSAttributes().getModifiedInstanceName()};

      boolean isIncludeLocalListener = (getDataBaseConfType() != RACONENODE && getIsDBCentric()) ? localListener : false;

      m_initParamAttributes.setLocalListenerEntry(isIncludeLocalListener, instanceList);
    }
    else setListenersToUpdate(m_updateListeners);
  }
  
  /**
   * function to get the DS username
   * @return
   */
  public String getDirServiceUserName()
  {
      return m_dsUsername;
  }

  public String getDirServicePassword()
  {
      return m_dsPassword;
  }

  /**
   * Used for OID with wallet
   * @return
   */
  public String getWalletPassword()
  {
    return m_walletPassword;
  }
  
  /**
   * function to set the DS username
   */
  public void setDirServiceUserName(String username)
  {
       m_dsUsername = username;
  }


  public void setDirServicePassword(String password)
  {
       m_dsPassword = password;
  }

  /**
   * Used for OID with wallet
   */
  public void setWalletPassword(String password)
  {
    m_walletPassword = password;
  }
  public boolean isDirServiceInstalled()
  {
      return m_bDirServiceInstalled;
  }

  public boolean isDSRegistered()
  {
      return m_bDSRegistered;
  }
  
   
  /**
   *   @return : true if one of db/pdbs is registered with oid
   */ 
   public boolean isDBOrPDBRegisteredWithDS()
    {
        // The database's own registration is checked first. Otherwise any PDB bean registered with
        // the directory makes this true.
        if (isDSRegistered())
        {
            Trace.out("DB registered with OID");
            return true; 
        }
        
          if (getDBStorageAtributes().m_pdbBeanList != null && !getDBStorageAtributes().m_pdbBeanList.isEmpty())
          {
          for (PluggableDatabaseBean pdbAttr :getDBStorageAtributes().m_pdbBeanList)
          {
          if (pdbAttr.isPDBRegisteredWithOID())
              {
              Trace.out("PDB registered with OID" + " " + pdbAttr.m_pdbDBName );
              return true; 
          }
        }
      }
        return false; 
   }
   
  public void setDSRegistered(boolean status)
  {
      m_bDSRegistered = status;
  }

  public boolean isDSRegistrationSelected()
  {
      return m_bDoDSRegistration;
  }
  
  public void setDSRegistration(boolean sel)
  {
      // A request to enable registration is dropped when no directory service is installed, and
      // the previous value is kept. Disabling always takes effect.
      if(sel)
      {
          if(isDirServiceInstalled())
              m_bDoDSRegistration = sel;
      }
      else
          m_bDoDSRegistration = sel;
  }

  public void setRegenerateSecretPassword(boolean bVal)
  {
      m_bRegenPassword = bVal;
  }
  
  public boolean isRegenerateSecretPassword()
  {
      return m_bRegenPassword;
  }  
  
  public String getDatabaseCN()
  {
      return m_databaseCN;
  }

  public void setDatabaseCN(String databaseCN)
  {
      m_databaseCN = databaseCN;
  }

  public String getDSType()
  {
      return m_dsType;
  }

  public void setDSType(String dsType)
  {
      m_dsType = dsType;
  }

  public String getDSServiceUser()
  {
      return m_dsServiceUser;
  }

  public void setDSServiceUser(String dsServiceUser)
  {
      m_dsServiceUser = dsServiceUser;
  }
  
  public String getDSCertificatePath() {
      return m_dsCertificatePath;
  }
  
  public void setDSCertificatePath(String dsCertificatePath) {
      m_dsCertificatePath = dsCertificatePath;
  }
  public boolean isConfigureOLSOID()
  {
      return m_configureOLSOID;
  }

  public void setConfigureOLSOID(boolean config)
  {
      m_configureOLSOID = config;
  }

  public boolean areCredentialsReqd()
  {
      return m_bUseCredentails;
  }
  
  public boolean doDirServiceBind()
  {
	  return doDirServiceBind(m_networkUtils);
  }
  public boolean doDirServiceBind(NetworkUtils netUtils) 
  {
      // Binding is attempted only when credentials are required. Otherwise this returns true
      // without contacting the directory.
      if(m_bUseCredentails)
      {
          int dsError = netUtils.bindToDirSrvc(m_dsUsername, m_dsPassword);
          if(dsError !=  0)
          {
              ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

              String errMsg = null;
              // Bind code 6 selects the authentication message and 7 the access-control message.
              // Any other non-zero code selects the generic one.
              if(dsError ==  6)
              {
                    errMsg = rbundle.getString("DS_AUTHENTICATION_ERROR");

              }
              else if(dsError == 7)
                    errMsg = rbundle.getString("DS_ACCESS_CTL_ERROR");
              else
                    errMsg = rbundle.getString("DS_UNKNOWN_ERROR");

              getMessageHandler().showMessage(errMsg);
              return false;
          }
      }
      return true;
  }

  public int getContextOperation()
  {
		return m_contextOperation;
  }

  /**
   * This API will give info about server group operation on 
   * RAC policy managed database
   * 
   *@return CREATE_SERVERGROUP, CREATE_LEGACY_SERVERGROUP or USE_EXISTING_SERVERGROUP
   */
  public int getServerGroupOperation()
  {
    return m_serverGrpOperation;
  }

  /**
   * This API sets the server group operation on 
   * RAC policy managed or legacy database
   * @param srvGrpOperation; Server group operation
   */
  public void setServerGroupOperation(int srvGrpOperation)
  {
    m_serverGrpOperation = srvGrpOperation;
  }
  
  /**
   * This API returns the Policy for Database
   * @return the policy; Mangement policy
   */
  public int getPolicyType()
  {
    return m_mgmtPolicy;
  }

  public void setPolicyType(int policytype)
  {
    m_mgmtPolicy = policytype;
  }

  /**
   * This API will set the operation
   * @param oper; Operation (Seee Field Summary)
   */
  public void setContextOperation(int oper)
  {
      m_contextOperation = oper;
  }

  /**
   * This method is to identify wheather oracle_home is shared or not
   *
   */
  public boolean validateShared()
  {
	  return validateShared(ORACLE_HOME);
  }
  
  /**
   * This method is to identify wheather oracle_home / oradata is shared or not
   * @param bOradata Boolean value to identify if this is for oradata dest check
   */
  public boolean validateShared(boolean bOradata)
  {
	  // True checks the oradata destination; false checks the Oracle home.
	  if(bOradata)
		return validateShared(ORADATA_DEST);
	  else
		return validateShared(ORACLE_HOME);
  }

  /**
   * Use for checking whether a directory is shared,
   * typically ORACLE_HOME, ORADATA_DEST or RECOVERY_AREA.
   *
   * @param dest Input Value: StepContext.ORACLE_HOME or StepContext.ORADATA_DEST or StepContext.RECOVERY_AREA
   * @return Boolean value that determines if the given directory is shared.
   */
  public boolean validateShared(int dest)
  {
    // Non-cluster configurations never have shared destinations. An unknown dest value gives
    // false.
    if (! m_commonAttr.isOPS())
    {
      return false;
    }

    boolean bShared = false;

    CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
	
    // When an instance is being added, the new node is appended to the cluster node list for the
    // duration of the shared check. The answer then covers that node too. The original list is put
    // back afterwards. For example, nodes {n1, n2} plus new n3 are checked as {n1, n2, n3}, then
    // restored to {n1, n2}.
    if( m_contextOperation == ADD_INSTANCE )
    {
    String[] nodeList = opsAttr.getNodeNames();

    String[] updatedNodeList = new String[nodeList.length +1];
    String newNode = opsAttr.getModifiedNodeName();

   // Check to see if the node already exists in the node list or not.
    boolean bExists = false;
    for(int i=0; i <nodeList.length;i++)
    {
        if(nodeList[i].equalsIgnoreCase(newNode))
        {
           bExists = true;
           break;
        }
        else
        {
          // The copy stops at the first match. When the node already exists, updatedNodeList is
          // discarded and the list is never changed.
          updatedNodeList[i] = nodeList[i];
        }
    }

    if(!bExists)
    {
        Trace.out("new node name = " + newNode);
        updatedNodeList[nodeList.length] = newNode;
        opsAttr.setNodeNames(updatedNodeList);
    }

    if (dest == ORACLE_HOME)
    {
      bShared =opsAttr.isSharedOracleHome();
	  Trace.out("validateShared: OracleHome:"+bShared); 

    }
    else if (dest == ORADATA_DEST)
    {

	  bShared =opsAttr.isSharedOradataDest();
	  Trace.out("validateShared: OradataDest:"+bShared); 
    } 
	else if (dest == RECOVERY_AREA)
	{

	  bShared =opsAttr.isSharedRADest();
	  Trace.out("validateShared: RecoveryAreaDest:"+bShared); 
    } 

    // Reset the node names to what it was before
    if(!bExists)
        opsAttr.setNodeNames(nodeList);
    }
    else {
	  
    if (dest == ORACLE_HOME)
    {
      bShared =opsAttr.isSharedOracleHome();
	  Trace.out("validateShared: OracleHome:"+bShared); 

    }
    else if (dest == ORADATA_DEST)
    {
	  bShared =opsAttr.isSharedOradataDest();
	  Trace.out("validateShared: OradataDest:"+bShared); 
    }
	else if (dest == RECOVERY_AREA)
	{
	  bShared =opsAttr.isSharedRADest();
	  Trace.out("validateShared: RecoveryAreaDest:"+bShared); 
    }
    } 
    return bShared;
  }

  /**
   * Validates the privileged user.
   * @return True or false depending upon whether the privileged user is valid or not.
   */
  public boolean isPrivilegedUser()
  {
    // Non-cluster configurations always pass. On failure the message is shown with level 3 and the
    // exit status is set to FAILED before returning false.
    if (!m_commonAttr.isOPS())
    {
      return true;
    }

    String msg = "";
    if( m_clusterUtils == null )
    {
      m_clusterUtils = ClusterUtils.getInstance();
    }
    boolean bStatus;
    try
    {
      bStatus = m_clusterUtils.isPrivilegedUser();
    }
    catch (UtilException e)
    {
      Trace.out(e);
      msg = e.getMessage();
      bStatus = false;
    }

    if (!bStatus)
    {
        ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        
        Object[] args = new String[2];

        // The current user name may be unavailable. In that case the generic message is shown
        // instead of the one naming the required privileged user.
        try
        {
          args[0] = m_clusterUtils.getCurrentUser();
        }
        catch (UtilException e)
        {
            Trace.out("Failed to retrieve current user: " + e);
            args[0] = null;
        }
        finally 
        {
          if(args[0] == null)
            {
              msg = rbundle.getString("RETRIEVE_USER_FAILED") + "\n" + msg;
            }
            else
            {
              args[1] = OsUtilsBaseOPS.getPrivilegedUserName();
              msg = MessageFormat.format(rbundle.getString("NOT_PRIV_USER"), args) + "\n" + msg;
            }
            MessageHandler messageHandler = getMessageHandler();
            messageHandler.showMessage(msg, MessageHandler.ERROR);
            m_exitStatus = StepContext.FAILED;
        }
    }

    return bStatus;
  }

  /**
   * Returns the Oracle home of this context.
   * @return The Oracle home.
   */
  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * Returns the database names for this node.
   * @return The database names.
   */
  public String[] getDatabases()
  {
    String[] db = new String[1];
    db[0] = this.m_commonAttr.getGDBName();
    return db;
  }

  /**
   * Returns the instance names for given database on this node.
   * @param dbName The database name for which the instate names have to be returned.
   * @return The instance name.
   */
  public String[] getInstances(String dbName)
  {
    if (m_commonAttr.isOPS())
    {
      // For ADD_INSTANCE, the instance being added is appended after the configured instances. For
      // example, {i1, i2} plus i3 gives {i1, i2, i3}.
      if(m_contextOperation == ADD_INSTANCE)
      {
        String[] instances=
               m_commonAttr.getOPSAttributes().getInstanceNames();
        String[] updatedInstanceList = new String[instances.length+1];
        for(int i=0;i<instances.length;i++)
        {
          updatedInstanceList[i] = instances[i];
        }

        // Add the instance which we need to add
        updatedInstanceList[instances.length] = m_commonAttr.getOPSAttributes().getModifiedInstanceName();
        return updatedInstanceList;
      }
      return m_commonAttr.getOPSAttributes().getInstanceNames();
    }
    else
    {
      return new String[] {m_commonAttr.getSID()};
    }
  }

  /**
   * Load the services information from the cluster database.
   */
  public void  loadServices()
  {
    // Loaded services are merged through addService, so reloading replaces same-named entries
    // instead of duplicating them. A service load failure is shown to the user, not thrown.
    if( m_commonAttr.isOPS() )
    {
      // Initialize all the attributes for the services.
      ClusterDatabaseUtils clustdbUtils =  m_commonAttr.getOPSAttributes().getClustdbUtils();
      if(null != clustdbUtils)
      {
        try
        {
          HAService[] haServices = clustdbUtils.getHAServices();
          Trace.out("HA services length=" + haServices.length);
          for(int i=0;i<haServices.length;i++)
          {
            Trace.out("haServices[" + i + "]:" + haServices[i].getString());
            addService(haServices[i]);
          }
        }
        catch (ServiceException e)
        {
          Trace.out("Exception loading existing services: "+ e.getMessage());
	  Trace.out(e);
          getMessageHandler().showMessage(e.getMessage());
        }
      }
    }
  }

  /**
   * Returns the services associated with the database.
   * @return The services, can be empty if there are none.
   */
  public HAService[] getServices(String dbName)
  {
    if (m_commonAttr.isOPS())
    {
      // A copy of the services is returned, in insertion order. Non-cluster configurations always
      // get an empty array.
      HAService[] services = new HAService[m_services.size()];
      for (int i=0; i<m_services.size(); i++)
      {
        services[i] = (HAService)m_services.elementAt(i);
      }

      return services;
    }

    return new HAService[0];
  }

  /**
   * Returns the service names associated with the database.
   * @return The serviceNames, can be empty if there are none.
   */
  public String[] getServiceNames(String dbName)
  {
    if (m_commonAttr.isOPS())
    {
      HAService haService = null;
      String[] serviceNames = new String[m_services.size()];
      for (int i=0; i<m_services.size(); i++)
      {
        haService = (HAService)m_services.elementAt(i);
        serviceNames[i] = haService.getName();
      }

      return serviceNames;
    }

    return new String[0];
  }


  /**
   * Add a new service. The modified service may overwrite an existing service.
   * @param haService The service.
   */
  public void addService(HAService haService)
  {
    if( m_commonAttr.isOPS() )
    {
      boolean bExists = false;
      for (int i=0; i<m_services.size(); i++)
      {
        HAService svc = (HAService)m_services.elementAt(i);
        // Services are keyed by name ignoring case. A service with an existing name replaces the
        // old entry at the same position, keeping the list order.
        if (svc.getName().equalsIgnoreCase(haService.getName()))
        {
          Trace.out("OLD svc details:"+svc.getString());
          m_services.setElementAt(haService,i);
          Trace.out("NEW svc details:"+haService.getString());
          bExists = true;
          break;
        }
      }

      if(!bExists)
        m_services.addElement(haService);

    }
  }


  public void removeServices()
  {
    if (m_commonAttr.isOPS())
    {
      m_services.removeAllElements();
    }
  }

  /**
   * Remove a service.
   * @param haService The service.
   */
  public void removeService(HAService haService)
  {
    if (m_commonAttr.isOPS())
    {
      m_services.removeElement(haService);
    }
  }

  /**
   * Remove services by status.
   * @param The status.
   */
  public void removeService(int status)
  {
    if (m_commonAttr.isOPS())
    {
      for (int i=0; i < m_services.size(); i++)
      {
        HAService haService = (HAService)m_services.elementAt(i);
        if (haService.getState() == status)
        {
          m_services.removeElementAt(i);
          // Steps back after a removal, because the next element has shifted into position i and
          // would otherwise be skipped.
          i--;
        }
      }
    }
  }

  /**
   * Get the Virtual IPs for the Nodes/Cluster database if required.
   * Based on whether Virtual IPs are associated
   * with the cluster database/nodes or not, figure out if there is a
   * need for taking Virtual IP input from user.
   *
   */
  public void getVirtualIPs()
  {
    if (!m_commonAttr.isOPS())
    {
      return;
    }

    Trace.out("Getting Virtual IP addreses required");
    CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
    ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
    ClusterUtils clusterUtils = getClusterUtils();
    
    String nodeVip = null;
    int nIPsNeeded = 0;
    Vector nodesForVips   = null;
    boolean bFlagChanged  = false;

    if(null == cdbUtils)
    {
      // Get the cluster database attributes and refresh the clustdb utils.
      opsAttr.setConfiguredAttributes(m_commonAttr.getGDBName());
      cdbUtils = opsAttr.getClustdbUtils();
    }

    boolean bRACHA = cdbUtils.isRACHA();

    // Lets fool the ClustDbUtils object to provide us the actual VIPs
    if(!bRACHA)
    {
      cdbUtils.setRACHA(true);
      bFlagChanged = true;
    }

    // For ADD, the number of IPs needed is one per node without a VIP, plus one for the database
    // when cluster alias is supported and no database VIP can be found or derived. For example, 3
    // nodes with 1 missing VIP and no database VIP need 2 IPs.
    if(m_contextOperation == ADD)
    {
      // If the database does not have a VIP, then you need to
      // get a VIP. Only when cluster alias is supported.
      if (clusterUtils.isClusterAliasSupported())
      {
        String dbVip = null;
        try
        {
          dbVip = cdbUtils.getVipName(m_commonAttr.getGDBName());
        }
        catch (VirtualIPException e)
        {
          Trace.out("VIP not defined in OCR for cluster deatabase:"
                    + m_commonAttr.getGDBName() + "Message : "+ e.getMessage());
          dbVip = null;
        }
        if ( null == dbVip)
        {
          // Lets derive the VIP for the database from the cluster Alias ifaddress
          try
          {
            // Get the VIP from cluster alias
            dbVip = clusterUtils.getDBClusterAlias(m_commonAttr.getGDBName());
            // A database VIP derived from the cluster alias is recorded right away, so it no
            // longer counts toward the IPs to ask for.
            cdbUtils.setVipName(m_commonAttr.getGDBName(), dbVip);
          }
          catch (VirtualIPException e)
          {
            Trace.out("VIP not defined for cluster database:" + m_commonAttr.getGDBName() + " Message : " + e.getMessage());
            dbVip = null;
          }
          finally
          {
            if (null == dbVip)
            {
              // Add 1 to the total Ips required
              nIPsNeeded++;
            }
          }
        }
      }

      // For all the nodes in the node list we need to check if the VIPs are
      // generated or not. If all the VIPs are defined for a node name, then
      // we dont need extra VIP input from the user. However, if the VIP is not
      // defined for any of the node, we need to take the number of Ips needed
      // from the user.
      String[] nodes = opsAttr.getNodeNames();
      if(nodes != null)
      {
        nodesForVips = new Vector(nodes.length);
        for (int i = 0; i < nodes.length; i++)
        {
          try
          {
            nodeVip = cdbUtils.getVipName(nodes[i]);
            Trace.out("VIP for node: " + nodes[i] + " = " + nodeVip);
          }
          catch (VirtualIPException e)
          {
            Trace.out("VIP not defined for node: " + nodes[i]);
            nodeVip = null;
          }
          finally
          {
            // The finally block runs after both the normal lookup and the exception. A node counts
            // as missing exactly when nodeVip ended up null.
            if (null == nodeVip)
            {
              // Add 1 to the total Ips required
              nIPsNeeded++;
              // Add this node name to the       Vips required node names
                            nodesForVips.addElement(nodes[i]);
            }
          }
        }
      }

      // m_haVirtualIP must already exist here. isIPsReqdFromUser creates it before calling this
      // method.
      m_haVirtualIP.setMaxIPsReqd(nIPsNeeded);
      if (nodesForVips != null && nodesForVips.size() > 0)
      {
        String[] vipNodes = new String[nodesForVips.size()];
        nodesForVips.copyInto(vipNodes);
        opsAttr.setNodesForVipInput(vipNodes);
      }
    }
    else if(m_contextOperation == ADD_INSTANCE)
    {
      String newNode = opsAttr.getModifiedNodeName();

      // Get the VIP for the Node If one is not defined, then
      // increment the total Ips required by 1
      try
      {
        nodeVip = cdbUtils.getVipName(newNode);
        Trace.out("VIP for node: " + newNode + " = " + nodeVip);
      }
      catch (VirtualIPException e)
      {
        Trace.out("VIP not defined for node: " + newNode);
        nodeVip = null;
      }
      finally
      {
        if (null == nodeVip)
        {
          // Add 1 to the total Ips required
          nIPsNeeded++;
        }
      }

      m_haVirtualIP.setMaxIPsReqd(nIPsNeeded);
      // For ADD_INSTANCE, the new node is always listed for VIP input, even when it already has a
      // VIP and the count stays 0.
      String[] vipNodes = new String[1];
      vipNodes[0] = newNode;
      opsAttr.setNodesForVipInput(vipNodes);
    }

    if(bFlagChanged)
    {
      cdbUtils.setRACHA(bRACHA);
    }
  }

  /**
   * Get the Virtual IP for the nodes/cluster database, we need
   * to get the Ip addresses from the user as required
   *
   * @returns boolean value which indiactes status
   */
  public boolean isIPsReqdFromUser()
  {
    if(! m_commonAttr.isOPS())
    {
      return false;
    }

    // The VIP holder is created on first use. getVirtualIPs then dereferences it without a check.
    if (m_haVirtualIP == null)
    {
      m_haVirtualIP = new HAVirtualIP();
    }

    Trace.out("getting the required Virtual IPs from OCR");
    getVirtualIPs();

    Trace.out("No. of IPs reqd =" + m_haVirtualIP.getMaxIPsReqd());

    if(m_haVirtualIP.getMaxIPsReqd() > 0)
    {
      Trace.out("IPs addresses are required from USER");
      return true;
    }
    Trace.out("IPs addresses are not required from USER");
    return false;
  }

  /**
   * Validates that the VIPs are configured and reports an
   * error message if they are not.
   * @param operationName Name of the operation. 
   */
  public boolean validateVIPs(String operationName)
  {
    boolean bStatus = false;
    try
    {
      bStatus = validateVIPs(operationName, false);
    }
    catch (VirtualIPException e)
    {
    }

    return bStatus;
  }

  /**
   * Validates that the VIPs are configured. It reports the error
   * messages and optionally throws if they are not configured.
   *
   * @param operationName Name of the operation.
   * @param bThrow Indicates if an exception
   * should be thrown if VIP is not configured.
   */
  public boolean validateVIPs(String operationName,boolean bThrow) throws VirtualIPException
  {
    // This recomputes the VIP requirement from the cluster on every call. Node VIPs are reported
    // first, and the database VIP is checked only when no node is missing one.
    if (!isIPsReqdFromUser())
    {
      return true;
    }
    // Check for node VIPs and throw if not configured.
    String[] nodes = m_commonAttr.getOPSAttributes().getNodesForVipInput();
    if ((nodes != null) && (nodes.length > 0))
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < nodes.length; i++)
      {
        if (i > 0)
        {
          sb.append(", ");
        }
        sb.append(nodes[i]);
      } 

      Object[] args = new String[4];
      args[0] = sb.toString();
      args[1] = HAUtils.getInstance().getSRVCTLCmd();
      args[2] = OsUtilsBaseOPS.getPrivilegedUserName();
      args[3] = operationName;

      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      // The message key is plural or singular depending on how many nodes lack a VIP. For example,
      // two nodes give "n1, n2" as the first argument.
      String msg = MessageFormat.format(rbundle.getString((nodes.length > 1) ? "VIPS_NOT_CONFIGURED" :"VIP_NOT_CONFIGURED"), args);
      if (bThrow)
      {
        throw new VirtualIPException(msg);
      }
      getMessageHandler().showMessage(msg);
      return false;
    }

    // The database VIP is only checked when cluster alias is supported.
    if (getClusterUtils().isClusterAliasSupported())
    {
      int noIPsReqd = m_haVirtualIP.getMaxIPsReqd();
      if (noIPsReqd > 0)
      {
        Object[] args = new String[4];
        args[0] = m_commonAttr.getGDBName();
        args[1] = HAUtils.getInstance().getSRVCTLCmd();
        args[2] = OsUtilsBaseOPS.getPrivilegedUserName();
        args[3] = operationName;

        ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        String msg = MessageFormat.format(rbundle.getString("VIP_NOT_CONFIGURED_FOR_DB"), args);
        if (bThrow)
        {
          throw new VirtualIPException(msg);
        }
        getMessageHandler().showMessage(msg);
        return false;
      }
    }
    return true;
  }

  /**
   * Get the Virtual IP for the nodes/cluster database, we need
   * to get the Ip addresses from the user
   */
  public HAVirtualIP getHAVirtualIP()
  {
    return m_haVirtualIP;
  }


  /**
   * Set the VIP for current database, making
   * a list of all the VIP addresses for which we need to register with the
   * cluster and register for each of them
   */
  public void setVirtualIPs()
  {
      Trace.out("Setting Virtual IPs for database & its nodes");
      CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
      ClusterDatabaseUtils clusterDbUtils = opsAttr.getClustdbUtils();
      ClusterUtils clusterUtils = clusterDbUtils.getClusterUtils();

      if(m_contextOperation == ADD)
      {
          String[] nodes = opsAttr.getNodeNames();
          String ipAddress    = null;
          String ipNetmask    = null;

          // Register the node the VIPs
          for(int i=0;i<nodes.length; i++)
          {
              // Register a VIP for nodes that do not have one yet
              try
              {
                  // getVipName is used only as an existence test. A VIP is registered only for
                  // nodes where the lookup throws, so existing node VIPs are never overwritten.
                  clusterDbUtils.getVipName(nodes[i]);
              }
              catch(VirtualIPException e)
              {
                  Trace.out("node : " + nodes[i] + " does not already have a VIP address");
                  ipAddress = m_haVirtualIP.getIPAddress(nodes[i]);
                  ipNetmask = m_haVirtualIP.getIPNetmask(ipAddress);

                  clusterDbUtils.setVipName(nodes[i], ipAddress, ipNetmask);
              }
          }


          // Set the database VIP when cluster alias is supported
          if(clusterUtils.isClusterAliasSupported())
          {
              ipAddress = m_haVirtualIP.getIPAddress(m_commonAttr.getGDBName());
              // The database VIP is set only when the user supplied a non-empty address for the
              // database name.
              if(ipAddress != null && ipAddress.length() > 0)
              {
                  ipNetmask = m_haVirtualIP.getIPNetmask(ipAddress);
                  clusterDbUtils.setVipName(m_commonAttr.getGDBName(), ipAddress, ipNetmask);
              }
          }
      }
      else if (m_contextOperation == ADD_INSTANCE)
      {
          String newNode = opsAttr.getModifiedNodeName();

          String ipAddress = m_haVirtualIP.getIPAddress(newNode);
          String ipNetmask = m_haVirtualIP.getIPNetmask(ipAddress);
          // Register the node the VIPs
          clusterDbUtils.setVipName(newNode, ipAddress, ipNetmask);
      }
  }

  /**
   * Reorder the node list so that the local node is the
   * first node in the list.
   */
  public void updateNodeList()
  {
    if( !m_commonAttr.isOPS() )
    {
      return;
    }

    CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
    String[] nodeNames = opsAttr.getNodeNames();

    if(null == nodeNames || nodeNames.length == 0)
    {
      Trace.out("Invalid node names to process");
      return;
    }
    String localNode = opsAttr.getLocalNodeName();
    Trace.out("Local node name = " + localNode);

    // The local node is swapped with the first entry; the other nodes are not rotated. For
    // example, {a, b, c} with local node c becomes {c, b, a}. Node names are compared ignoring
    // case.
    if(localNode != null && !nodeNames[0].equalsIgnoreCase(localNode))
    {
      // Local node name need not match with the first node on the list.
      // So change the order of the node list
      int index = 0;
      for(int i=1; i< nodeNames.length; i++)
      {
        if(nodeNames[i].equalsIgnoreCase(localNode))
        {
          index = i;
          break;
        }
      }

      // Swap the node
      String[] nodeList = new String[nodeNames.length];
      {
        Trace.out("index=" + index);
        nodeList[0] = localNode;
        nodeList[index] = nodeNames[0];
        for(int i=1; i<nodeNames.length; i++)
         if(i!=index)
          nodeList[i] = nodeNames[i];


        // Display the node list
        for(int i=0; i<nodeNames.length;i++)
          Trace.out("1.nodeNames["+i+"]="+nodeNames[i]);

        opsAttr.setNodeNames(nodeList);

        nodeNames = opsAttr.getNodeNames();
        for(int i=0; i<nodeNames.length;i++)
          Trace.out("2.nodeNames["+i+"]="+nodeNames[i]);
      }
    }
  }

  /**
   * Reorder the instance list so that the local instance is
   * the first in the list.
   */
  public void updateInstanceList()
  {
      if( !m_commonAttr.isOPS() )
      {
          return;
      }

      CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
      String[] instanceNames = opsAttr.getInstanceNames();
      String localInstance = opsAttr.getLocalInstanceName();
      Trace.out("Local instance name = " + localInstance);

      // This uses the same swap as updateNodeList, but instance names are compared
      // case-sensitively. instanceNames must be non-empty.
      if(localInstance != null && !instanceNames[0].equals(localInstance))
      {
          int index = 0;
          for(int i=1; i< instanceNames.length; i++)
          {
              if(instanceNames[i].equals(localInstance))
              {
                  index = i;
                  break;
              }
          }

          // Swap the instance
          String[] instanceList = new String[instanceNames.length];
          {
              Trace.out("index=" + index);
              instanceList[0] = localInstance;
              instanceList[index] = instanceNames[0];
              for(int i=1; i<instanceNames.length; i++)
                  if(i!=index)
                      instanceList[i] = instanceNames[i];


              // Display the instance list
              for(int i=0; i<instanceNames.length;i++)
                  Trace.out("1.instanceNames["+i+"]="+instanceNames[i]);

              opsAttr.setInstanceNames(instanceList);

              instanceNames = opsAttr.getInstanceNames();
              for(int i=0; i<instanceNames.length;i++)
                  Trace.out("2.instanceNames["+i+"]="+instanceNames[i]);
          }
      }
  }


  /**
   * Reinitializes the context.
   */
  public void reinitialize()
  {
    if (m_commonAttr.isOPS())
    {
      m_services.removeAllElements();
    }
    m_contextOperation = ADD;
    // The listeners to update include those configured in the GI home
    // as well as those of the database home.
    try{
        // Listeners of the cluster software home come first, followed by database home listeners
        // not already present, matched exactly. This only happens when a cluster exists or the HA
        // stack is configured and running. A failing HA query leaves only the database home
        // listeners.
        List<String> giLsnr = new ArrayList<String>();
        try
        {
            HAUtils haUtils = HAUtils.getInstance();
            if (haUtils.isCluster() || (haUtils.isHASConfigured() && haUtils.isHASRunning()))
            {
                giLsnr = haUtils.getLsnrConfiguredInGIHome();
            }
        }
        catch(InstallException e)
        {
            Trace.out(e.getMessage());
        }
        String[] dbHomeLsnr = m_networkUtils.getListeners();
        if(dbHomeLsnr != null)
        {
            for(String lsnr : dbHomeLsnr)
            {
                if(!giLsnr.contains(lsnr))
                    giLsnr.add(lsnr);
            }
        }
        // Setting the listener list also recomputes the local listener entry for non-cluster
        // configurations.
        setListenersToUpdate(giLsnr.toArray(new String[giLsnr.size()]));
        }
    catch (NetAPIException e)
    {
      Trace.out(e);
    }
    // Common attributes are reset after the listener list. Directory registration flags are
    // cleared last.
    m_commonAttr.initialize();
    setDSRegistered(false);
    setDSRegistration(false);
    setRegenerateSecretPassword(false);
  }

  /**
   * Run the assistant through the loaded series of steps.
   * If the current thread is interrupted, this has to either return true or false based on user
   * cancellation and cannot throw.
   * @param progressor The progressing interface to use to display progress.
   * @param bSetSteps If false, then no steps are set. Can be false on a lazy update back
   * @return bThreadStatus True or false.
   */
  public boolean runMode(StepProgressor progressor, boolean bSetSteps)
  {
	 // The steps run on their own thread while this caller waits in join(). That gives
	 // cancelExecution a distinct thread to interrupt. The result comes from the runner's
	 // m_bThreadStatus once join() returns.
	 ModeRunner runner = new ModeRunner(this, progressor, bSetSteps);
	 m_curThread = new Thread(runner);
	 // mkdir the log folder.
	 File dir=new File(getLoggingFolder());
	 // The log folder must exist before the steps start. Failure is reported and returns false
	 // without starting the thread.
	 if (!dir.isDirectory() && !dir.mkdirs())
	 {
	   String[] values = new String[1];
       values[0] = dir.getPath();
       getMessageHandler().showMessage(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("DIR_CREATE_ERROR"), values[0], m_networkUtils == null ? "" : m_networkUtils.getHostName(), ""));
	   return false;
	 }
    
    try
	{
	  m_curThread.start();
	  m_curThread.join();    
	}
  catch(InterruptedException e)
	{
		Trace.out(e);
		return false;
	}
	
	return runner.m_bThreadStatus;
  }

  /**
   * Suspends any execution in progress.
   */
  public void suspendExecution()
  {
	  if (getIsSqlIntReq())
	  {
			StepSQLInterface sqlInterface = null;
			try
	  		{
				sqlInterface = getStepSQLInterface();
			}
	   		catch(IOException e)
	   		{
				sqlInterface = null;
	   		}

			if (sqlInterface instanceof SQLEngine)
            ((SQLEngine)sqlInterface).suspendEngine();
	  }

	  if (m_curThread != null)
      m_bCurrentThreadSuspended = true;
  }

  /**
   * Cancels any step execution in progress.
   */
  public void cancelExecution()
  {
	  // The suspend flag is cleared before interrupting. A step thread waiting in
	  // checkCurrentThreadSuspended then leaves its wait loop and reaches the interruption check,
	  // instead of staying parked.
	  m_bCurrentThreadSuspended = false;

      if (m_curThread != null)
      m_curThread.interrupt();

	  if (getIsSqlIntReq())
	  {
			StepSQLInterface sqlInterface = null;
			try
	  		{
					sqlInterface = getStepSQLInterface();
			}
	  		catch(IOException e)
	  		{
					sqlInterface = null;
	  		}

			if (sqlInterface instanceof SQLEngine)
		     	((SQLEngine)sqlInterface).interruptEngine();
	  }
  }

  /**
   * Resumes step execution that was in progress.
   */
  public synchronized void resumeExecution()
  {
	  if (getIsSqlIntReq())
	  {
			StepSQLInterface sqlInterface = null;
			try
	  		{
				sqlInterface = getStepSQLInterface();
			}
	   		catch(IOException e)
	   		{
				sqlInterface = null;
	   		}

			if (sqlInterface instanceof SQLEngine)
            ((SQLEngine)sqlInterface).resumeEngine();
	  }

	  if (m_curThread != null && m_bCurrentThreadSuspended)
      {
		    m_bCurrentThreadSuspended = false;
			// notify() needs this object's monitor, which is why this method is synchronized. It
			// wakes the step thread blocked in checkCurrentThreadSuspended.
			notify();	// Notify the main thread to resume if it has been suspended.
	  }
  }

  /**
   * This API will be called to check if the current thread has been suspended. If yes,
   * the execution will be suspended.
   *
   */
  public void checkCurrentThreadSuspended() throws InterruptedException
  {
	  // The volatile flag is read without the lock as a fast path. The loop under the lock waits
	  // in 10-second slices and rechecks the flag. A notify sent just before wait() is entered
	  // therefore delays resumption by at most about 10 seconds instead of forever.
	  if(m_bCurrentThreadSuspended)
	  {
		  synchronized(this)
		  {
			  while(m_bCurrentThreadSuspended)
			  {
				  wait(10000);
			  }
		  }
	  }
  }
    
  /**
   * This API will be called to check if the current thread has been interrupted or
   * suspended.
   *
   */
  public void checkCurrentThreadStatus() throws InterruptedException
  {
	  checkInterruption();
	  checkCurrentThreadSuspended();
  }
  
 /**
  * This API will be called to check if the current thread has been interrupted.
  *
  */
  public synchronized void checkInterruption() throws InterruptedException
  {
	  // isInterrupted() does not clear the flag. After this throws, the flag stays set until
	  // cancel() clears it.
	  if(false == Thread.currentThread().isInterrupted())
		return;
	  else
		throw new InterruptedException();
  }
  
  /**
   * Suspends the execution of the current step. This will make the thread wait for a resume
   * request.
   * @param suspend This boolean value suspends the thread if 'true'
   * and notifies the wait thread if 'false'.
   */
  public synchronized void suspendStepExecutionThread(boolean suspend)
  {
	  // Only a resume of a thread that is currently suspended needs a wake-up. Setting the flag
	  // alone would leave the waiter sleeping until its next 10-second recheck.
	  if ((suspend == false) &&
	      m_bCurrentThreadSuspended)
		  {
			  notify();
		  }
	  m_bCurrentThreadSuspended = suspend;
  }

  
  public boolean isExecutionThreadSuspended()
  {
	 return  m_bCurrentThreadSuspended;
  }

  public void setManagementOptionBean(ManagementOptionBean mgmtOptionBean)
  {
    this.mgmtOptionBean = mgmtOptionBean;
  }

  public ManagementOptionBean getManagementOptionBean()
  {
    // Created on first access, so this never returns null.
    if (mgmtOptionBean == null)
    {
      mgmtOptionBean = new ManagementOptionBean();
    }
    return mgmtOptionBean;
  }
  
  /**
   * Internal class to run the steps.
   */
  private class ModeRunner implements Runnable
  {
	private StepProgressor m_progressor;
	private boolean m_bSetSteps;
    boolean m_bThreadStatus;
    private StepContext m_context;
    private int m_mode;

	/**
     * Constructor.
     * @param progressor The progressor.
     */
    ModeRunner(StepContext context, StepProgressor progressor, boolean bSetSteps)
    {
		m_context = context;
		m_progressor = progressor;
		m_bSetSteps = bSetSteps;
	}

    /**
     * Runs the steps.
     */
    public void run()
    {
      boolean bRetval = true;
		Step[] steps = null;
		StepErrorHandler errHandler = getStepErrorHandler();

      try
      {
        Vector progressItems = getProgressItems();
        // Without progress items, the steps come from getSteps(). With progress items, the steps
        // are taken from the items in their order, and items without a step are skipped. Either
        // way, the progressor total is the sum of the steps' progress units.
        if (progressItems == null)  // Use old method if progress items are not present.
        {
          steps = m_context.getSteps();

	      // Count the number of progress units.
			String[] stepNames = new String[steps.length];
		    int totalProg = 0;
		    Step.setProgressor(m_progressor);
		    for (int i=0; i<steps.length; i++)
		    {
				 totalProg += steps[i].getProgressUnits();
				 stepNames[i] = steps[i].getOperationName();
			}

			m_progressor.setTotal(totalProg);

		    // Add all the step names to the progressor and start it up.
		    if (m_bSetSteps)
		    	m_progressor.setSteps(stepNames);
        }
        else if (progressItems != null)  // Use new method if present.
        {
          Vector stepList = new Vector();
          Iterator it = progressItems.iterator();
          while (it.hasNext())
          {
            ProgressControl pc = (ProgressControl) it.next();
            if (pc.getStep() != null)
            {
              stepList.addElement(pc.getStep());
            }
          }
          steps = new Step[stepList.size()];
          stepList.copyInto(steps);

	      // Count the number of progress units.
		    int totalProg = 0;
		    Step.setProgressor(m_progressor);
		    for (int i=0; i<steps.length; i++)
		    {
				 totalProg += steps[i].getProgressUnits();
		    }

			m_progressor.setTotal(totalProg);

		    // Add all the step names to the progressor and start it up.
		    if (m_bSetSteps)
		    	 m_progressor.setProgressItems(progressItems);
        }

	    	m_progressor.startProgressor();

	       // Take the user through all the steps.
	    for(int i=0;i<steps.length;i++)
	    {
			// A suspend request that arrives while a progress-bearing step is next moves the
			// progressor on first. The display then does not hang while this thread waits in
			// checkCurrentThreadStatus.
			if((m_bCurrentThreadSuspended) && (steps[i].doesStepNeedProgress()))
			  m_progressor.progressToNextStep(false); // Dont let the progressor hang.

		   // If assistatnt was canceled, then throw a exception and return without running any steps.
		   m_context.checkCurrentThreadStatus();

		// When a step requests for a retry, execute that same step again.
		if ((null != m_currentStep) && (m_retryCurrentStep == true))
			i--;  //execute the currently failed step again. return back to the for loop

		Trace.out("---- Progress Needed:=" + steps[i].doesStepNeedProgress());
			// An intermediate upudate to the progressor.
			if (steps[i].doesStepNeedProgress()) {
				// The flag passed here is whether the previously executed step was skipped. It is
				// not about the step about to run.
				m_progressor.progressToNextStep(((m_currentStep != null) &&
						                            m_currentStep.isStepSkipped()) ? true : false);
			}

			// Flush the error handler. This will remove all messages that are already handled.
			if (errHandler.isErrorCollectionAutoFlushEnabled())
			{
				errHandler.clearCollectedErrors();
			}
			// Execute the step, which returns with appropriate exit status.
			m_currentStep = steps[i];
			// m_currentStep is set before execute(), so a retry request made during execute()
			// refers to this step.
			steps[i].execute(m_context);
			m_retryCurrentStep = false;
			// Handle errors that might be logged to the error handler.
			if (errHandler.isErrorCollectionEnabled())
			{
				errHandler.handleCollectedErrors();
			}
	    }

	    // Move the progressor to the end of the progress bar.
			m_progressor.progressToNextStep(((m_currentStep != null) &&
					                            m_currentStep.isStepSkipped()) ? true : false);
	}
      catch(InterruptedException e)
	{
		// Interruption means cancellation, so the exit status becomes CANCELED rather than FAILED.
		bRetval = false;
		Trace.out(e);
	  m_context.setExitStatus(StepContext.CANCELED);
	}
	catch(StepExecutionException e)
        {
		Trace.out(e);
		MessageHandler messageHandler = m_context.getMessageHandler();
           messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
		bRetval = false;
        m_context.setExitStatus(StepContext.FAILED);
        }
	catch(Exception e)
	{
	  Trace.out(e);
	  MessageHandler messageHandler = m_context.getMessageHandler();
           messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
	  bRetval = false;
      m_context.setExitStatus(StepContext.FAILED);
	}

	// If steps execution was successful, then clean-up and progress to the end.
	if (bRetval)
	{
	  m_progressor.setProgressDone(true);
	  m_progressor.endProgressor();
	}
	// The steps execution was not successful, so roll back.
	// Script operations are not rolled back.
	else if (getContextOperation() != StepContext.SCRIPT)
	{
     // Rollback calls cancel() on every step in the list, not only on those that ran, so each
     // step's cancel() must cope with never having been executed. SCRIPT operations are never
     // rolled back. If getSteps() itself threw, steps is still null here and no step is cancelled.
     cancel(steps);
    }

	// Return with the appropriate status.
	
	m_bThreadStatus = bRetval;
    }

   /**
    * Cancel the executino of the steps.
    */
   private void cancel(Step[] steps)
   {
	  Thread.currentThread();
	  // Clear the interrupted flag of this thread.
        Thread.interrupted();

	  StepSQLInterface sqlInterface = null;

		if (getIsSqlIntReq())
		{
            try
            {
                // The SQL interface is reset before any step's cancel() runs, so rollback does not
                // reuse an engine left interrupted or suspended.
                resetStepSQLInterface();
            }
			catch(IOException e)
			{
			}
	    }

        m_progressor.startRollback();
        for(int i=0;steps != null && i<steps.length;i++)
        {
			try
			{
				// A failing cancel() is ignored so that the remaining steps still get rolled back.
				steps[i].cancel(m_context);
			}
			catch(StepExecutionException e)
			{

			}
        }
        m_progressor.endRollback();

	  // Cleanup the interface now.
	  if (getIsSqlIntReq())
	  {
			try
	  		{
					sqlInterface = getStepSQLInterface();
			}
			catch(IOException e)
			{
					sqlInterface = null;
			}

			if (sqlInterface != null)
			{
					try
			   		{
							sqlInterface.done();
			   		}
					catch(IOException e)
					{
					}
			}
	  }

	m_progressor.endProgressor();
    }
  }

  public String getServicesSummary(String dbName)
  {
    ResourceBundle rBundle  = UtilResource.getUtilResource().getStringResource();
    String EOF  = "\n";
    String TDStyle  =  "<TD BGCOLOR=\"#f7f7e7\"><FONT FACE=\"ARIAL\" SIZE=\"2\">"+EOF;
    String TDStyleEnd  = "</FONT></TD>"+EOF;
    String TDCenterStyle = "<TD ALIGN=\"CENTER\" BGCOLOR=\"#f7f7e7\"><FONT FACE=\"ARIAL\" SIZE=\"2\">"+EOF;
    String THStyle  = "<TH BGCOLOR=\"#cccc99\" ><FONT FACE=\"ARIAL\" COLOR=\"#336699\" SIZE=\"2\">";
    String THStyleEnd = "</FONT></TH>"+EOF;
    String tableNoBd = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>"+EOF;
    String tableBd = "<table BORDER=\"1\" WIDTH=\"100%\" NOSAVE>"+EOF;
    String tableBdEnd = "</table>"+EOF;
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(tableNoBd);
    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(rBundle.getString("SERVICE_NAME"));
    // The header cells close with the TD end tag.
    sbuf.append(TDStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(rBundle.getString("PREFERRED_INSTANCE"));
    sbuf.append(TDStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(rBundle.getString("AVAILABLE_INSTANCE"));
    sbuf.append(TDStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(rBundle.getString("TAF_LABEL"));
    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");
    String[] prefInstances;
    String[] availInstances;

    HAService[] haServices = getServices(dbName);
    for(int i=0; i<haServices.length;i++)
    {
      sbuf.append("<tr>\n");
      // Argument 1 gives the preferred instances and 2 the available ones, matching the column
      // headers above.
      prefInstances = haServices[i].getInstances(1);
      availInstances = haServices[i].getInstances(2);
      sbuf.append(TDStyle);
      sbuf.append(haServices[i].getName());
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      for (int k=0; k<prefInstances.length; k++)
      {
        if ( k != 0)
        	sbuf.append(", ");
        sbuf.append(prefInstances[k]);
      }
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      for (int k=0; k<availInstances.length; k++)
      {
        if ( k != 0)
          sbuf.append(", ");
        sbuf.append(availInstances[k]);
      }
      sbuf.append(TDStyleEnd);

      int taf = haServices[i].getTAF();
      sbuf.append(TDStyle);
      // TAF value 10 maps to NONE, 20 to BASIC and 30 to PRECONNECT. Any other value leaves the
      // cell empty.
      if (taf == HAService.NONE)
      {
        sbuf.append(rBundle.getString("NONE"));
      }
      else if (taf == HAService.BASIC)
      {
        sbuf.append(rBundle.getString("BASIC"));
      }
      else if (taf == HAService.PRE)
      {
        sbuf.append(rBundle.getString("PRECONNECT"));
      }
      sbuf.append(TDStyleEnd);
      sbuf.append("</tr>");

    }
    sbuf.append(tableBdEnd);
    return sbuf.toString();
  }

  public void setStorageType(int type)
  {
      m_storageType = type;
  }

  public int getStorageType()
  {
    return m_storageType;
  }

  public boolean getIsDBCentric()
  {
    return m_isDBCentric;
  }

  public void setIsDBCentric(boolean isDBCentric)
  {
    m_isDBCentric = isDBCentric;
  }
  
  public int getDataBaseConfType()
  {
      return m_dbConfType;
  }
  
  public void setDataBaseConfType(int dbConfType)
  {
      m_dbConfType = dbConfType;
  }

    /**
   * Called to get instance numbers for the nodes selected
   * @param nodeNames
   * @return
   */
  public String[] getInstanceNumbers(String[] nodeNames )
  {
    // Instance numbers are taken from the cluster's node numbers. When the lowest node number is
    // 0, every number is shifted up by one, so numbering starts at 1. For example, nodes numbered
    // 0, 1, 2 give instances 1, 2, 3. Without a node map, position is used: the third node gets
    // "3".
    String[] instanceNum = new String[nodeNames.length];
    Hashtable nodeMap = null;
    try
    {
        nodeMap = getClusterUtils().getClusterNodeMap();
    }
    catch (UtilException e)
    {
        Trace.out(e);
    }
    catch (ClusterInfoException e)
    {
        Trace.out(e);
    }

    String nodeNum=null;
    int firstNodeNum = 0;

    if(nodeMap != null)
    {
        int[] nodeNum1 = new int[nodeMap.size()];
        int i=0;
        Enumeration enumeration = nodeMap.elements();
        while(enumeration.hasMoreElements())
        {
            nodeNum1[i]= Integer.parseInt((String)enumeration.nextElement());
            i++;
        }
        // Sorted ascending only to find the lowest node number, which decides whether the +1 shift
        // applies.
        Sort.qSort(nodeNum1, nodeNum1.length, true);

        firstNodeNum = nodeNum1[0];
    }

    Trace.out("firstNodeNum=" + firstNodeNum);

    for(int i=0;i<nodeNames.length;i++)
    {
        //gets node name, number pairs from the node table
        //and matches each node name, stored in the variable "key",
        //with the node name stored in nodeNames
        //if there is a match, then the node number, stored in the variable "nodeNum"
        //is set in the instance number array

        if(nodeMap != null)
        {
            nodeNum = null;
            Enumeration enumeration = nodeMap.keys();
            while(enumeration.hasMoreElements())
            {
                String key = (String)enumeration.nextElement();
                // key is node name  get the instance number from the hastable
                if(nodeNames[i].equalsIgnoreCase(key))
                {
                    nodeNum = (String)nodeMap.get(key);
                    break;
                }
            }
            Trace.out("node="+nodeNames[i]+" nodeNum="+nodeNum);
            instanceNum[i]=nodeNum;

            // The stored number must parse as an int here, or a NumberFormatException ends the
            // call. A name missing from the map keeps null.
            if(firstNodeNum == 0 && nodeNum != null)
                instanceNum[i]  = String.valueOf(Integer.parseInt(instanceNum[i])+1);
        }
        else
        {
            instanceNum[i] = String.valueOf(i+1);
        }
        Trace.out("nodeNames["+i+"]="+nodeNames[i]+" instance number=" + instanceNum[i]);
    }

    return instanceNum;
  }

  /**
   * Node-based numbers are compacted to their rank, so the instance numbers become 1..n in
   * node-number order. For example, node numbers 3, 7, 5 give "1", "3", "2".
   */
  public String[] getDBInstanceNumbers(String[] nodeNames )
  {
    String[] instanceNumbers = getInstanceNumbers(nodeNames);
    int[] instNums = new int[instanceNumbers.length];

    for (int i = 0; i < instanceNumbers.length; i++)
    {
      instNums[i] = Integer.parseInt(instanceNumbers[i]);
    }
      
    // Get sorted nums
    int[] sortedNums = OsUtilsBase.getSortedElements(instNums);
    for (int i = 0; i < sortedNums.length; i++)
    {
        for(int j = 0; j<instNums.length; j++)
        {
            if(sortedNums[i] == instNums[j])
            {
                instanceNumbers[j] = String.valueOf(i+1);
                break;
            }
        }
    }
      
    return instanceNumbers;
  }
  /**
   * Both paths are made canonical first, so links and relative segments do not affect the
   * comparison. The spfile counts as default only if it is named spfile<sid>.ora and sits directly
   * in the default init directory of the given home. For example, with sid ORCL,
   * <home>/<initdir>/spfileORCL.ora qualifies. Names compare case-insensitively on Windows and
   * exactly elsewhere. Any IOException gives false.
   */
  public static boolean isDefaultSpfile(String spfile, String sid, String oracleHome)
  {
    try
    {
      oracleHome = new File(oracleHome).getCanonicalPath();
      spfile = new File(spfile).getCanonicalPath();
      String spfileName = new File(spfile).getName();
      String DEFAULT_SPFILE_NAME = "spfile" + sid + ".ora";
      if (OsUtilsBase.isWindows())
      {
        if (!spfileName.equalsIgnoreCase(DEFAULT_SPFILE_NAME))
        {
          return false;
        }
      }
      else
      {
        if (!spfileName.equals(DEFAULT_SPFILE_NAME))
        {
          return false;
        }
      }
      File spFileObj = new File(spfile);
      String dbsDir = spFileObj.getParent();
      if (dbsDir == null)
      {
        return false;
      }
      String oracleHomePart = new File(dbsDir).getParent();
      if (oracleHomePart == null)
      {
        return false;
      }
      String dbs =  (new File(dbsDir).getName());
      String defaultDBS = OsUtilsBase.getOsUtils().getDefaultInitDirName();
      if (OsUtilsBase.isWindows())
      {
        if (dbs.equalsIgnoreCase(defaultDBS) && oracleHomePart.equalsIgnoreCase(oracleHome)) 
          return true;
     }
     else
     {
       if (dbs.equals(defaultDBS) && oracleHomePart.equals(oracleHome)) 
        return true;
     }
    }
    catch (IOException e)
    {

    }
  return false;
  }

  /**
   * Set Additional parameters for EM construction
   */
  public void setAdditionaEMParameters(){}

  /**
   * Is this an OPS operation
   * @return :: true if ops sequence, else false
   */
  public boolean isOPS()
  {
    return m_commonAttr.isOPS();
  }

  /**
   * Returns the list of DiskGroup names specified in the archive destination init parameters
   * @return List<String>
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  public List<String> getArchiveDestDiskGroups() throws NotExistsException, SoftwareModuleException
  {
    List<String> recAreaDgNames = new ArrayList<String>();
    InitParamAttributes initParamAttrib = getInitParamAttributes();
    for (int i = 0; i< initParamAttrib.m_nTotalArchiveDests; i++)
    {
      DBParameter param = initParamAttrib.getDBParameter(InitParamAttributes.getArchiveDestName(i));

      if (param != null && param.isInclude() && ! param.isCommented() )
      {
        String archDest = param.getStringValue().trim();
        // remove inverted commas if any
        if (archDest.startsWith("'"))
              archDest = archDest.substring(1);
        if (archDest.endsWith("'"))
              archDest = archDest.substring(0, archDest.length()-1);

        // This accepts both "+DG..." and "LOCATION=+DG..." forms. Only the text before the first
        // file separator is kept. For example, "LOCATION=+data/arch" becomes "LOCATION=+data".
        // substring(9) drops "LOCATION=", giving "+DATA". Only the LOCATION= form is upper-cased.
        // Empty names and duplicates are not added.
        if (archDest.startsWith("+") || archDest.startsWith("LOCATION=+"))
        {
          // The location may contain a path below the disk group,
          // so only the part before the first separator is the disk group name
          String dgName = null;
          if (archDest.indexOf(File.separator) != -1)
            dgName = archDest.substring(0, archDest.indexOf(File.separator));
          if (dgName == null)
            dgName = archDest;

          if (dgName.startsWith("LOCATION=+"))
            dgName =  dgName.substring(9).trim().toUpperCase();

          Trace.out("Addidng DiskGroup Name to RecoveryArea list: "+dgName);
          if (!recAreaDgNames.contains(dgName) && dgName.length() != 0)
            recAreaDgNames.add(dgName);
        }
      } 
    }
    
    return recAreaDgNames;
  }

  /**
   * Returns the DiskGroups used/specified in config params
   * db_create_file_dest, db_recovery_file_dest or archive_log_dest_n
   * @return List
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  public List getSelectedDiskGroups() throws NotExistsException, SoftwareModuleException
  {

    // Both parameters are dereferenced without a null check, so both must exist in the init
    // parameters.
    DBParameter dbCreateDest = getInitParamAttributes().getDBParameter("db_create_file_dest");
    String dataDG =  dbCreateDest.getStringValue();

    DBParameter dbRecoveryDest = getInitParamAttributes().getDBParameter("db_recovery_file_dest");
    String recoveryDG =  dbRecoveryDest.getStringValue();

    ArrayList dgList  = new ArrayList();

    dataDG =  DBStorageLocationHelper.getLocationWithoutTemplate(dataDG);
    recoveryDG =  DBStorageLocationHelper.getLocationWithoutTemplate(recoveryDG);

    if (dbCreateDest.isInclude() && dataDG !=  null && dataDG.startsWith(HAASMUtils.ASM_PLUS))
    {
      dgList.add(dataDG);
      Trace.out("Data Diskgroups OMF"+ dataDG);
    }
    else
    {
      // the db_create_file_dest  may be missing
      dataDG = ASMUtils.getASMUtils().getCurrentDiskGroupName();
      dataDG =  DBStorageLocationHelper.getLocationWithoutTemplate(dataDG);
      if (dataDG !=  null)
        dgList.add(dataDG);
      Trace.out("Data Diskgroups "+ dataDG);
    }

    if (dbRecoveryDest.isInclude() && recoveryDG !=null && recoveryDG.startsWith(HAASMUtils.ASM_PLUS))
    {
      // The recovery disk group is added only once, even when it equals the data disk group.
      // Archive destination disk groups are merged after it, also without duplicates.
      if (!dgList.contains(recoveryDG)) // only add if not already added
        dgList.add(recoveryDG);
      Trace.out("Recovery Diskgroups "+ recoveryDG);
    }
    List<String> recAreaDG  = getArchiveDestDiskGroups();

    Iterator<String> it = recAreaDG.listIterator();
    while (it.hasNext())
    {
      String dgName =  it.next();
      dgName = DBStorageLocationHelper.getLocationWithoutTemplate(dgName);
      if (!dgList.contains(dgName))
        dgList.add(dgName);
    }

    HAASMUtils utils = new HAASMUtils(null);
    return utils.getDiskGroups(dgList);
  }
public String getOrigNLSLangProperty() {
	    return m_origNLSLangProperty;
	  }
  public ConfigContext getConfigContext()
  
  {
      // Created lazily, so one context instance is shared by all callers, including the
      // constructor.
      if(m_configContext == null)
        m_configContext = new ConfigContext();
      return m_configContext;
  }

  /**
   * @return Returns the PerLEngine.
   */
  public PerlEngine getPerLEngine(String sid,String home) throws IOException
  {
      if(m_perlEngine == null)
        m_perlEngine = new PerlEngine(sid,new OracleHome(home));
      // The cached engine is reused only while the SID matches. A SID change creates a new engine.
      // When the engine is reused, the home argument is ignored.
      if(!(m_perlEngine.getSID().equals(sid))){
          m_perlEngine = new PerlEngine(sid, new OracleHome(home));
      }
      
      return m_perlEngine;
  }


public abstract PerlEngine createPerlEngine() throws IOException;

public void setListenersToMigrate(ArrayList<Listener> migrateLsnrs) {
    m_migrateLsnrs = migrateLsnrs;
}   

public ArrayList<Listener> getListenersToMigrate() {
    return m_migrateLsnrs;
}

public void setLsnrParamsToCreate(String[] lsnrParamsToCreate)
{
    m_lsnrParamsToCreate   =    lsnrParamsToCreate;
}

public String[] getLsnrParamsToCreate()
{
    return   m_lsnrParamsToCreate;
}

/**
   * Set the listeners that the database is to be registered with.
   * For non-RAC configurations the local listener entry is updated as well.
   *
   * @param   registerListeners   List of listeners to which the db to be registered
   * @param   updateLocalListener Whether the local listener entry is to be updated
   *
   */
  public void setListenersToRegister(
          ArrayList<Listener>   registerListeners,
          boolean               updateLocalListener
          )
  {
      m_registerListeners   = registerListeners;

      Trace.out("update local listener param : " + updateLocalListener);

      if ( ! m_commonAttr.isOPS() && updateLocalListener)
      {
          boolean localListener = m_networkUtils.needLocalListener(m_registerListeners);
          Trace.out("needLocalListener = " + localListener);
          m_initParamAttributes.setLocalListenerEntry(localListener);
      }
  }

  public void setListenersToRegister(
          ArrayList<Listener>   registerListeners
          )
  {
      setListenersToRegister(registerListeners, true);
  }
  
  
  public ArrayList<Listener> getListenersToRegister()
  {
      return m_registerListeners;
  }
  
/**
   * Set the current embedded operation being executed
   * 
   * @param   iCurrentOperation   operation-id currently being executed
   */
  public void setEmbeddedOperation(int iCurrentOperation)
  {
    m_currentOperation = iCurrentOperation;
  }

  /**
   * Get the operation-id for the embedded operation currently being executed,
   * as set last by setEmbeddedOperation(iOp)
   *
   * @return int  stored in this context class for the current embedded 
   *              operation being executed
   */
  public int getEmbeddedOperation()
  {
    return m_currentOperation;
  }

  /**
   * Resets the current embedded operation.
   */
  public void resetEmbeddedOperation()
  {
	  // -1 marks that no embedded operation is in progress.
	  m_currentOperation = -1;
  }

    public String getPDBWalletFolder()
    {
        String PDBGUID = null;
        PluggableDatabaseBean pdbAttr = null;
        PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(this);

        pdbAttr = getDBStorageAtributes().getPluggableDatabaseBean();
        // A PDB with no name, or a blank name, gives "" and the bean's wallet folder is left
        // unchanged.
        if ((pdbAttr.getName() == null)|| (pdbAttr.getName().trim().length() == 0 ))
        {
            return "";
        }

        try
        {
            PDBGUID = pdbUtil.getPDBGUID(pdbAttr.getName());
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out("Failed to retrieve PDB PDB GUID");
        }
        catch (IOException e)
        {
            Trace.out("Failed to retrieve PDB PDB GUID");
        }
        catch (InterruptedException e)
        {
            Trace.out("Failed to retrieve PDB PDB GUID");
        }
        CommonAttributes comnAtr = getCommonAttributes();
        String walletFolder = getCommonAttributes().getWalletFolder();
        // The path has the form <oracle base>/admin/<db unique name>/[<PDB GUID>/]wallet. The GUID
        // level is added only when the lookup succeeded and returned non-blank text. For example,
        // <base>/admin/db1/ABC/wallet.
        walletFolder = comnAtr.getOracleBase() + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + comnAtr.getDBUniqueName()
                + CommonAttributes.FILE_SEPARATOR;

        if (PDBGUID != null && PDBGUID.trim().length() > 0)
        {
            walletFolder = walletFolder + PDBGUID + CommonAttributes.FILE_SEPARATOR;
        }
        walletFolder = walletFolder + "wallet";
        
        // The computed folder is stored on the PDB bean as well as being returned.
        pdbAttr.setWalletFolder(walletFolder);
        return walletFolder;
    }
    
    public String getTWOTaskString(String serviceName) throws IOException, InterruptedException, SQLFatalErrorException, NetAPIException
    {
        String hostName = null;
        String twoTaskSt = null;
        String port = null;
        ArrayList<Listener> listeners = new ArrayList<Listener>();

        Trace.out("service Name to check with listener : " + serviceName);
        HAUtils haUtils = HAUtils.getInstance();
        boolean isHAConfiguredAndRunning = false;
        try
        {
            isHAConfiguredAndRunning = haUtils.isHASConfigured() && haUtils.isHASRunning();
        }
        catch (InstallException e)
        {
            Trace.out("Could not check if HA is configured and running", new Object[]{e});
        }
        // Listeners in the cluster software home are tried first. The database home is searched
        // only when that gives none. The first listener with a TCP endpoint supplies both port and
        // host.
        if (haUtils.isCluster() || isHAConfiguredAndRunning)
        {
            String crsHome = null;
            try
            {
                crsHome = haUtils.getCRSHome();
                listeners = GetListenerInfo.getRegisteredListenersFromOracleHome(crsHome, serviceName);
            }
            catch (InstallException e)
            {
                Trace.out(e.getMessage());
            }
            Trace.out("1Listener size " + listeners.size());
        }
        if(listeners.isEmpty())
        {
            listeners = GetListenerInfo.getRegisteredListenersFromOracleHome(getOracleHome(), serviceName);
            Trace.out("2Listener size " + listeners.size());
        }
        for (Listener listener : listeners)
        {
            try
            {
                if (!listener.getEndpoints().isTCP())
                    continue;
                // Only the first TCP port of the endpoint is used.
                int iPort = listener.getEndpoints().getTCPPortArr()[0];
                port = Integer.toString(iPort);
                Trace.out("port : " + port);
                if ((port == null) || (port.length() <= 0))
                    continue;

                hostName = listener.getEndpoints().getHostName();
                Trace.out("listener host name : " + hostName);
                break;
            }
            catch (InvalidDataException e)
            {
                Trace.out(e.getMessage());
            }
        }

        // Without a usable listener, the port falls back to 1521 and the host to the local host
        // name from the network utilities.
        if (port == null)
        {
            Trace.out("port is null, defaulting it to 1521");
            port = "1521";
        }
        if (hostName == null || hostName.trim().length() == 0)
            hostName = getNetworkUtil().getHostName();
        
        // A host name containing ':' is treated as an IPv6 literal and bracketed so the port
        // separator stays unambiguous. For example, fe80::1 with port 1521 and service svc gives
        // "[fe80::1]:1521/svc".
        boolean isIPv6Address = hostName.contains(":");

        if (isIPv6Address)
            hostName = "[" + hostName + "]";

        twoTaskSt = hostName + ":" + port + "/" + serviceName;
        return twoTaskSt;
    }
    
    /**
     * Gets free port which can be used by EM Express on given node names.
     * For non-RAC configurations the node list is null and the function
     * will give you the available port on local node.
     * Otherwise the port returned by this function is going to be
     * available on all listed nodes.
     *
     * @return
     */
    public String getEMExpressFreePort()
    {
      Trace.out("Getting Unique port from standard port range");
      String[] nodeList = null;
      if (isOPS()){
        nodeList = getCommonAttributes().getOPSAttributes().getNodeNames();
        Trace.out("Finding free port for "+ (nodeList!= null? nodeList.length:0)+" nodes).");
      }
      // The port is searched in 5500 to 5599. A null node list restricts the check to the local
      // node. Otherwise the port must be free on every listed node.
      return getNetworkUtil().getFreePortInRange(5500, 5599, nodeList);
    }
    
    /** Sets Location for alert log file */
    public void setAlertLogLocation(String alertLogLocation)
    {
      this.m_alertLogLocation = alertLogLocation;
      // Listeners are notified on every set, even when the location is unchanged.
      fireStepContextEvent(new StepContextEvent(this, StepContextEvent.Type.ALERT_LOG_UPDATED));
    }
    

    /** get Location of alert log file */
    public String getAlertLogLocation()
    {
     return m_alertLogLocation;
    }
    
    public List<String> getSpecifiedACFSLocations() {
  	  return specifiedACFSLocations;
  	}

  	public void setSpecifiedACFSLocations(List<String> specifiedACFSLocations) {
  	  this.specifiedACFSLocations = specifiedACFSLocations;
  	}



	  /**
	   * Adds a StepContextEventListener.
	   */
	  public void addStepContextEventListener(StepContextEventListener l)
	  {
	    eventSupport.addEventListener(l);
	  }

	  /**
	   * Removes a StepContextEventListener.
	   */
	  public void removeStepContextEventListener(StepContextEventListener l)
	  {
	    eventSupport.removeEventListener(l);
	  }

	  /**
	   * Fires a StepContextEvent.
	   */
	  public void fireStepContextEvent(StepContextEvent e)
	  {
	    eventSupport.fireEvent(e);
	  }
  


}
