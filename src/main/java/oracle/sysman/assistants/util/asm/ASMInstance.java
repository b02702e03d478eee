/*
 * Finds, connects to, starts, creates and removes one local ASM instance, and reads or changes its
 * diskgroups, disks, templates and parameters. getInstance keeps one shared object, choosing the
 * RAC subclass when the common attributes are OPS, and initialize runs discovery, which fills the
 * SID and the ASM home from HAUtils. All SQL goes through one static SQL engine built by
 * createSQLEngine for that SID and home; many methods call connectToASM first, which picks OS
 * authentication or the password and the SYSASM or SYSDBA role. Query results are cached in public
 * vectors and a hashtable keyed by diskgroup name, and later lookups such as isDiskGroupMounted,
 * getTemplates and getBestDiskgroup read those caches, so loadDiskGroups must run before them.
 */
package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.em.EMConfigException;
import oracle.sysman.assistants.util.em.EMConfiguration;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.IFile;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;

// ASM Instance representation. Mainly used for ASM instances on the local node.

public class ASMInstance
{
    /**
     * Step context that supplies the common attributes, message handler, network utility,
     * listeners to update and logging folder; set once by the constructor.
     */
    protected StepContext m_host;
    /**
     * Network helper used for listener and port lookups; discoverASMInstance and
     * setCurrentOracleHome replace it with one built on an ASM home, so it can differ from
     * m_host.getNetworkUtil().
     */
    protected NetworkUtils m_networkUtils;
    /**
     * Parameter set for the instance; each initialize replaces it with a fresh ASMParameters,
     * detectASMInstance fills it from the running instance, and the file, dump-destination and
     * port methods read it.
     */
    protected ASMParameters m_ASMParamAttributes;

    public static final String ASM_SEPERATOR = "/";
    public static final String ASM_PREFIX = "+";
    /**
     * File name that createASMInitFile spools the spfile creation into, placed under the step's
     * logging folder by getLogFileName.
     */
    public static final String LOG_FILENAME = "ASMInstance.log";
    
    /**
     * Used as the listener alias in updateListenerOra, whatever SID discovery stored in m_osmSID.
     */
    public static final String ASM_SID = "+ASM";

    /**
     * Lazily built singleton handed out by getInstance; destroy clears it so the next getInstance
     * builds and initializes a new object.
     */
    protected static ASMInstance m_instance = null;
    /**
     * Static, so one engine is shared by every object of this class and its subclass;
     * createSQLEngine, setCurrentOracleHome and the static cleanup close it.
     */
    protected static SQLPlusEngine m_sqlEngine = null;
    /**
     * Diskgroup name that loadCandidateDisks binds into its member-disk query when the mode is
     * neither SHOW_CANDIDATE nor SHOW_ALL.
     */
    protected String m_currentDGName = null;
    protected String m_currentRedundancy = null;
    
    //True when ASM instance is detected on the node
    protected boolean m_bASMPresent = false;
    
    //True when ASM instance is present and running
    protected boolean m_bASMRunning = false;
    
    //All available diskgroups
    public Vector m_diskGroupList = new Vector();
    
    //All candidate Disks
    public Vector m_candidateDiskList = new Vector();

    //All diskgroups in a map
    public Hashtable m_diskGroupMap = new Hashtable();
    
    //Placeholder used by the queries for null values; dbca should use this value instead of null
    public static final String DBCA_NULL = "DBCA_NULL";
    
    //Flags for showing showCandidateData
    public static final int SHOW_CANDIDATE = 0;
    /**
     * Modes for loadCandidateDisks: SHOW_CANDIDATE lists disks whose header is CANDIDATE, FORMER
     * or PROVISIONED, SHOW_ALL lists every disk with a path, and any other value, SHOW_MEMBER
     * included, lists the member disks of the current diskgroup.
     */
    public static final int SHOW_ALL = 1;
    public static final int SHOW_MEMBER = 2;


    //Sql error handler - ignore no diskgroups and instances already running errors
    protected StepErrorHandler m_stepErrorHandler;

    //sys password
    protected String m_sysPassword = null;

    //whether local credentials need to be used
    protected boolean m_useDBPassword = true;

    //OSM SID
    protected String m_osmSID = "+ASM";
    
    // ASM db unique name
    protected String m_dbUniqueName = null;

    //InstanceEntryManipulator object to manipulate local oratab or registry
    protected InstanceEntryManipulator m_instanceEntryObj = null;

    //to cache disktemplates on each disk group
    private Hashtable m_dgTemplateMap = new Hashtable();
    
    //to retrieve 'best' diskgroup 
    private DiskGroup m_bestDiskgroup = null;

    //OSM oracle_home
    protected String m_oracleHome = null;

    //source oracle home for OSM.. so that networkutils object can be refreshed later
    protected String m_srcOracleHome = null;

    //OSM version
    protected String m_version = "10.1.0.2.0";

    //true if OSM instance was started in this session
    protected boolean m_isStartedInThisSession = false;

    //true if OSM instance was created in this session
    protected boolean m_isCreatedInThisSession = false;

    /**
     * When true, connections keep the SYSDBA role even on homes at or above CURRENT_VERSION, where
     * SYSASM is otherwise chosen; read by checkOsAuthentication and connectToASM.
     */
    private boolean m_bUseSYSDBARole = false;

    //ASM Instance creation/Configuration options
    
    public static final int NO_ASM_PRESENT = 2; 
    /**
     * The status codes are distinct powers of two from 2 up to 32768; validateASM returns one of
     * them at a time, so callers compare for equality rather than testing bits.
     */
    public static final int ASM_PRESENT = 4; 
    public static final int ASM_NOT_STARTABLE = 8; 
    public static final int REMOTE_ASM_NOT_STARTABLE = 16; 
    public static final int NEED_ASM_CREDENTIALS = 32; 
    public static final int LOCAL_ASM_SI = 64;
    public static final int LOCAL_ASM_RAC = 128; 
    public static final int NO_LOCAL_ASM_PRESENT = 256;
    public static final int HOME_VALIDATION_ERROR = 512;
    
    /**
     * Results of validateCSS, tested in this order: CSS missing, CSS not running, then CSS older
     * than CURRENT_VERSION; CSS_OK means none applied or the OCR_DEVELOPER_ENV override is set.
     */
    public static final int CSS_NOT_PRESENT = 1024;
    public static final int CSS_NOT_RUNNING = 2048;
    public static final int CSS_NOT_COMPATIBLE = 4096;
    public static final int CSS_OK = 8192;
    
    public static final int USER_ABORT = 16384;

    public static final int NEED_ASM_PASSWORD = 32768;

    /**
     * Boundary at which SYSASM replaces SYSDBA, orapwd takes the password on standard input and
     * candidate disk sizes come from OS_MB; createInstance also stores it as the new instance's
     * version.
     */
    public static final String CURRENT_VERSION = "11.1.0.0.0";
    /**
     * ASM versions below this get a diskgroup query that derives usable space from FREE_MB instead
     * of reading USABLE_FILE_MB.
     */
    public static final String VERSION_102000 = "10.2.0.0.0";
    
    /**
     * Name of an environment variable; any non-blank value makes isCSSCompatible and validateCSS
     * skip every CSS check.
     */
    protected static final String OCR_DEVELOPER_ENV="OCR_DEVELOPER_ENV";

    /**
     * Synchronized on the class, so concurrent first calls build only one object. The concrete
     * class is picked only on the first call, from isOPS at that moment; later calls return the
     * same object. When the cluster node list has changed, the existing object is initialized
     * again, which reruns discovery and replaces the parameter set, and the changed flag is
     * cleared so this happens once per change.
     */
    public static synchronized ASMInstance getInstance(StepContext host)
    {
        if (m_instance == null)
        {
            Trace.out("Initializing OSMInstance object...");
            if (host.getCommonAttributes().isOPS())
                m_instance = new ASMInstanceRAC(host);
            else
                m_instance = new ASMInstance(host);

            // Discovery runs here, once for each newly built object.
            m_instance.initialize();
        }

        // Checked on every call, not only when the object is new.
        if (host.getCommonAttributes().isOPS() && (host.getCommonAttributes().getOPSAttributes()).isNodeListChanged())
        {
            Trace.out("Node list was changed, reinitializing OSMInstanceRAC");
            m_instance.initialize();
            
            // Reset the changed flag
            host.getCommonAttributes().getOPSAttributes().setNodeListChanged(false);
        }

        return m_instance;
    }
    
    // Set the ASMInstance object to null
    public static void destroy()
    {
        // Only the cached object is cleared; the static SQL engine stays and is closed by the next
        // createSQLEngine.
        m_instance = null;
    }

    /**
     * Protected so that callers go through getInstance; holds only the step context until
     * initialize runs.
     */
    protected ASMInstance(StepContext host)
    {
        m_host = host;
    }

    public void initialize()
    {
        // The SID is reset to "+ASM" before discovery, so a value left by an earlier discovery or
        // createInstance doesn't carry over; discovery may then replace it.
        m_osmSID = "+ASM";
        initialize(m_osmSID);
    }

    protected void initialize(String sid)
    {
        // Resets the parameter set, points both the current and the source home at the common
        // Oracle home, reads the SYSDBA password, and builds the entry manipulator for that home
        // before discovery may move the homes to the ASM home.
        CommonAttributes commAttr = m_host.getCommonAttributes();
        
        m_ASMParamAttributes = new ASMParameters();
        m_oracleHome = commAttr.getOracleHome();
        m_srcOracleHome = commAttr.getOracleHome();
        m_sysPassword = commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME);
        
        m_instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(commAttr.getOracleHome());
        
        // m_bASMPresent is set only by discovery here; createInstance later sets it to true as
        // well.
        m_bASMPresent = discoverASMInstance();

        // Because this assignment follows discovery, the NetworkUtils that discovery built for the
        // ASM home is replaced by the step's own network utility.
        m_networkUtils = m_host.getNetworkUtil();      
        
        Trace.out("initialize:m_bASMPresent=" + m_bASMPresent);
    }

    /**
     * discover previously configured ASM instance on a cluster
     * Updates oracle home and sid
     * @return true/false if found or not found
    */
    
    public boolean discoverASMInstance() 
    {
        // Returns true only when HAUtils yields a SID and a home is known afterwards. Each HAUtils
        // error is traced and shown, not thrown, so discovery goes on with the SID it had before.
        // The home is the HAS home when m_host reports HA running, otherwise the CRS home; if that
        // lookup throws, m_oracleHome keeps its earlier value, which still counts as found.
        boolean bExists = false;

        //Look up only the global oratab, i.e. the DEFAULT_ORATAB_FILE
        String currOratab = Oratab.ORATAB_FILE;
        // Oratab.ORATAB_FILE is a static shared field; it is swapped here and put back before
        // returning, so anything reading it in between sees the default file.
        Oratab.ORATAB_FILE = Oratab.DEFAULT_ORATAB_FILE;
        Trace.out("ORATAB_FILE " + Oratab.ORATAB_FILE);
      
        OsUtilsBase.getOsUtils();
        //set sid and oracle home if an entry exists
        
        // set the m_osmSID to the one returned from HAUtils
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
          // A null result skips the home lookup below and the method returns false.
          m_osmSID = haUtils.getLocalASMInstanceName();
        }
        catch (ASMException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (ClusterUtilException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (NodeException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (AlreadyStoppedException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (NotExistsException e)
        {
          Trace.out (e);
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        if( m_osmSID != null)
        {
            try
            {
              m_oracleHome = m_host.isHARunning()? haUtils.getHASHome() 
                                          : haUtils.getCRSHome();
            }
            catch (InstallException e)
            {
              Trace.out (e);
              m_host.getMessageHandler().showMessage(e.getMessage());
            }
            
            if (m_oracleHome != null)
            {
                // The source home keeps this discovered value; setCurrentOracleHome later changes
                // only m_oracleHome.
                m_srcOracleHome = m_oracleHome;
                try
                {
                    //Rebuild the networkUtils object with the ASM oracle home.
                    Trace.out("discoverASMInstance - replacing m_networkUtils using oracle home: " + m_oracleHome);
                    // If this fails the old utility is kept, yet bExists still becomes true below.
                    m_networkUtils = new NetworkUtils(m_oracleHome);
                }
                catch (NetAPIException e)
                {
                    Trace.out(e);
                    m_host.getMessageHandler().showMessage(e.getMessage());
                }
              
                bExists = true;
            }

            Trace.out("Found existing ASM -- Sid: " + m_osmSID + " OracleHome: " + m_oracleHome);
        }
        
        //Reinstate the previous oratab file
        Oratab.ORATAB_FILE = currOratab;
        Trace.out("ORATAB_FILE " + Oratab.ORATAB_FILE);

        Trace.out("discoverOSMInstance:bExists=" + bExists);
        return bExists;
    }
    
    /**
     * Closes any existing shared engine, ignoring errors from done, then builds a new one for the
     * current m_osmSID and m_oracleHome, so both must be set first. A new error handler replaces
     * the old one, so ignorable errors that other code added to the previous handler are gone.
     */
    protected void createSQLEngine() throws IOException
    {

        if (m_sqlEngine != null)
        {
            try
            {
                m_sqlEngine.done();
            }
            catch (Exception ex)
            {
            }
            m_sqlEngine = null;
            
            //Instance state flag needs to be reset when the sql engine is to be recreated
            m_bASMRunning = false;
        }

        m_sqlEngine = new SQLPlusEngine(m_osmSID, new OracleHome(m_oracleHome));
        m_stepErrorHandler = new StepErrorHandler();

        // Ignore errors ORA-15000, ORA-15100 and ORA-15110.
        m_stepErrorHandler.addIgnorableError("ORA-15000");
        m_stepErrorHandler.addIgnorableError("ORA-15100");
        m_stepErrorHandler.addIgnorableError("ORA-15110");
        // The handler is attached after the three codes are added; shutdown clears it and re-adds
        // the same three, so the two lists have to be changed together.
        m_sqlEngine.setSQLErrorHandler(m_stepErrorHandler);
    }

    /**
     * Returns false only when both m_version and the CSS version are below CURRENT_VERSION and the
     * override is not set. Example: m_version "10.2.0.1.0" with CSS "10.2.0.3.0" gives false;
     * m_version "11.1.0.0.0" skips the CSS lookup and gives true. A null CSS version or any
     * exception also yields true.
     */
    public boolean isCSSCompatible()
    {
        boolean isCompatible = true;
        if(isOCRDevEnvSet())
            return true;
         try
        {
            //If the ASM version is below 11.1, check whether CSS is also
            //running below 11.1 and report it to the calling step.
            if (InstallUtils.compareVersion(m_version, CURRENT_VERSION) < 0)
            {
                String version = ClusterUtils.getInstance().getCSSVersion();
                if (version != null && InstallUtils.compareVersion(version, CURRENT_VERSION) < 0)
                {
                    isCompatible = false;
                }
            }
        }
        catch (Exception ex)
        {
            Trace.out(ex);
        }
        return isCompatible;

    }
     /**
      * Whitespace-only values count as unset because of the trim; any other value, such as "1",
      * disables the CSS checks.
      */
     private boolean isOCRDevEnvSet()
    {
       String ocrDevEnv = OsUtilsBase.getOsUtils().getEnvironmentValue(OCR_DEVELOPER_ENV);
       if (ocrDevEnv != null && !ocrDevEnv.trim().equals(""))
       {
          Trace.out("OCR_DEVELOPER_ENV set..disabling all CSS checks");
          return true;
       }
       return false;
    }

    public int validateASM() 
    {
        return validateASM(true);
    }
    /**
     * Only a present ASM goes through checkOSAuth and detectASMInstance; a successful pass keeps
     * ASM_PRESENT from checkOSAuth, and any exception turns into ASM_NOT_STARTABLE. The finally
     * block then swaps every result other than ASM_PRESENT and NEED_ASM_PASSWORD for a CSS code
     * when CSS isn't fine. Example: no ASM found gives NO_ASM_PRESENT (2); if CSS isn't running,
     * validateCSS returns CSS_NOT_RUNNING (2048) and that is what the caller gets.
     */
    public int validateASM(boolean bUpgrade)
    {
        Trace.out("Validating SI-ASM...");
      
        //return codes offer various combinations of ASM Status.
        //NO_ASM_PRESENT    --> no ASM Instance detected.
        //ASM_PRESENT       --> ASM instance present and started.
        //ASM_NOT_STARTABLE --> ASM instance present, but NOT startable. 
        //NEED_ASM_PASSWORD --> Cannot SQL connect w/o password.
        //CSS_*             --> ASM not running and CSS is not usable.
        
        int bRetVal = ASMInstance.NO_ASM_PRESENT;
        try
        {
            // Presence is the flag left by discovery or createInstance; no new lookup happens
            // here.
            if (isASMPresent())
            {
                // First do an OS authentication to see if ASM service on windows is
                // up and running.

                bRetVal = checkOSAuth();

                // Detection is skipped because the password connect inside checkOSAuth already
                // failed and detectASMInstance relies on the same connectToASM.
                if (bRetVal == NEED_ASM_PASSWORD)
                {
                    Trace.out("NEED_ASM_PASSWORD: " + bRetVal);             
                }
                else
                {              
                    // assumes m_osmSID and m_oracle Home are set.
                    detectASMInstance();
                }
           }
        }
        catch (Exception ex)
        {
            Trace.out(ex); 
            //do not re-throw, report the instance as not startable
            bRetVal = ASM_NOT_STARTABLE;
        }
        finally
        {
           // Runs after an exception as well, so a not startable ASM can still be reported as a
           // CSS problem instead.
           if (bRetVal != ASM_PRESENT && bRetVal != NEED_ASM_PASSWORD) // not an error
           {
              Trace.out("SI-ASM not up and running...validating CSS");
              int bCSSRetVal = validateCSS();
              
              if(bCSSRetVal != CSS_OK)
                 bRetVal = bCSSRetVal;
           }
           
           Trace.out("ASM validate return value: " + bRetVal);
        }
        return bRetVal;
    }
    
   /**
    * Returns ASM_PRESENT unless neither OS authentication nor the password connect succeeds, then
    * NEED_ASM_PASSWORD. On Windows the service named "OracleASMService" plus the SID is started
    * first if it isn't running, so the connect has an instance to reach. connectToASM repeats the
    * OS-authentication test before falling back to the password.
    */
   public int checkOSAuth()
   {
     int bRetVal = ASM_PRESENT;
     
     OsUtils osUtil = OsUtilsBase.getOsUtils();

     // Starting the ASM service waits on the main thread till the service
     // is started, and waitForServiceOperation waits again for the state
     // to change.
     if (osUtil instanceof OsUtilsWindows 
         && !((OsUtilsWindows)osUtil).isServiceStarted("OracleASMService"+m_osmSID))
     {
       ((OsUtilsWindows)osUtil).startService("OracleASMService"+m_osmSID);
       ((OsUtilsWindows)osUtil).waitForServiceOperation("OracleASMService"+m_osmSID, true);
     }
     
     // if OS auth is not in place, then try connecting with the password.
     if(!checkOsAuthentication())
     {
       try
       {
         connectToASM();
       }
       catch (Exception ex)
       {
         Trace.out("Connect to check is ASM password needed failed: " + ex.getMessage());
         bRetVal = NEED_ASM_PASSWORD;
       }
     }
     return bRetVal;
   }
    /**
     * Each test calls ClusterUtils.getInstance again; the version is compared only when CSS is
     * present and running, and a null version passes. Example: a CSS version of "10.2.0.4.0" is
     * below "11.1.0.0.0" and gives CSS_NOT_COMPATIBLE.
     */
    public int validateCSS()
    {
       int bRetVal = CSS_OK;
       if(isOCRDevEnvSet())
          return CSS_OK;
       // if no CSS is available, it's an error 
       if (!ClusterUtils.getInstance().isCSSPresent())
       {
           bRetVal = CSS_NOT_PRESENT;
       }
       else
       {
           Trace.out("validating local only CSS");
           
           // is css running 
           if (!ClusterUtils.getInstance().isCSSRunning())
           {
               bRetVal = CSS_NOT_RUNNING;        
           }
           else if ((ClusterUtils.getInstance().getCSSVersion() != null) &&
                 (InstallUtils.compareVersion(ClusterUtils.getInstance().getCSSVersion(), CURRENT_VERSION) < 0))
           {
               bRetVal = CSS_NOT_COMPATIBLE;
           }
       }
       
       return bRetVal;
    }

    /**
     * True once createInstance has made the entry, password file and parameter files; cancel and
     * deleteASM don't reset it.
     */
    public boolean getIsCreatedInThisSession()
    {
        return m_isCreatedInThisSession;
    }

    /**
     * The SID left by the last initialize, discovery or createInstance.
     */
    public String getSID()
    {
        return m_osmSID;
    }

    /**
     * The current ASM home, which createInstance and setCurrentOracleHome may have changed since
     * discovery.
     */
    public String getASMOracleHome()
    {
        return m_oracleHome;
    }

    /**
     * Starts as a fixed default and then holds what detectASMInstance read, what createInstance
     * set, or what setVersion stored.
     */
    public String getASMVersion()
    {
        return m_version;
    }

    public boolean isASMPresent()
    {
        return m_bASMPresent;
    }

    /**
     * Set by detectASMInstance or createInstance and cleared each time createSQLEngine replaces
     * the engine.
     */
    public boolean isASMRunning()
    {
        return m_bASMRunning;
    }
    
    /**
     * Closes and drops the shared engine, so the next createSQLEngine, getSQLEngine or
     * checkOsAuthentication builds one for the new home; methods that use m_sqlEngine directly
     * need one of those to run first. m_bASMRunning is left unchanged. The network utility is
     * rebuilt only if one exists, and a failure there is shown but the home is still changed.
     */
    public void setCurrentOracleHome(String oracleHome)
    {
        Trace.out("ASMInstance setCurrentOracleHome oracleHome = " + oracleHome);
        if (m_sqlEngine != null)
        {
            try
            {
                m_sqlEngine.done();
            }
            catch (IOException ex)
            {
            }           
            m_sqlEngine = null;
        }

        //Rebuild the networkUtils object with the given oracle home.
        if(m_networkUtils != null)
        {
            try
            {
                Trace.out("setCurrentOracleHome - build new m_networkUtils using oracle home: " + oracleHome);
                m_networkUtils = new NetworkUtils(oracleHome);
            }
            catch (NetAPIException e)
            {
                Trace.out(e);
                m_host.getMessageHandler().showMessage(e.getMessage());
            }
        }
        
        m_oracleHome = oracleHome;
    }

    /**
     * Closes the shared engine without needing an object and traces an IOException; the reference
     * is not cleared, so a later createSQLEngine calls done on it again and ignores any error.
     */
    public static void cleanup()
    {
        try
        {
            if (m_sqlEngine != null) m_sqlEngine.done();
        }
        catch (IOException ex)
        {
            Trace.out(ex);
        }
    }      
    
    //Utility Apis
    public void setupInitialDiskGroup(String diskList, String dgName, String redundancy)
                            throws SQLFatalErrorException, InterruptedException
    {       
        // Mounts dgName if it exists unmounted, then, when diskList is given, adds the disks that
        // aren't yet in the group or creates the group. The existence checks compare stored names
        // with the uppercased input. It uses m_sqlEngine directly, so the caller must have created
        // and connected it. bindings[0] holds the group name and bindings[1] later the quoted disk
        // list.
        String[] bindings = new String[2];
        bindings[0] = dgName;
        String sql = null;
        
        //First check if diskgroup is present
        String[] result = null;
        boolean bExistingDG = false;
        
        result = m_sqlEngine.executeQuery(SQLEngine.doSQLSubstitution("select count(*) from v$ASM_DISKGROUP where name=upper('%s')", bindings));
              
        // An empty result or a count of "0" means the group is new; the engine returns text, so
        // the count is compared as a string.
        if (result.length > 0 && !result[0].equals("0"))
        {
            bExistingDG = true;
            Trace.out("DiskGroup: " + dgName + " is present");          
            result = m_sqlEngine.executeQuery(
                                SQLEngine.doSQLSubstitution("select count(*) from v$ASM_DISKGROUP where name=upper('%s') and state='MOUNTED'", bindings));
        
            // An empty result from the mounted check leaves the group as it is.
            if (result.length > 0)
            {
                // mountDiskGroup consults the cached diskgroup map, so a group missing from that
                // cache is always sent a mount statement.
                if (result[0].equals("0"))
                    mountDiskGroup(dgName);
            }

        }
           
        // With no disk list only the mount step above has run.
        if (diskList == null)
            return;

        //Parse Disk list    
        StringBuffer sbuf = new StringBuffer();
        
        // Builds the clause used by create: "/d1,/d2" becomes '/d1', newline '/d2'. Tokens are
        // used as given, without trimming, and StringTokenizer skips empty entries between two
        // commas.
        StringTokenizer strTok = new StringTokenizer(diskList, ",");
        
        while (strTok.hasMoreTokens())
        {    
            sbuf.append("'");
            sbuf.append(strTok.nextToken());
            sbuf.append("'");
            
            // Separate the paths with a new line
            if (strTok.hasMoreTokens())
                sbuf.append(", \n");
        }
        bindings[1] = sbuf.toString();
       
        //if DG present alter else, create diskgroup command.         
        if(bExistingDG)
        {
          //The disk group exists, so just add the disks that are NOT already
          //on the disk group
          Trace.out("Set event to make alter dg synch ");
          // The event is set on the same engine session just before the ALTER, so it is in force
          // when that statement runs.
          m_sqlEngine.executeSql("alter session set events '15195 trace name context forever, level 40'");
          Trace.out("After set event to make alter dg synch ");

          ArrayList listDisks = new ArrayList();
          // Each disk is checked separately against v$asm_disk by exact path and exact group name;
          // only disks with a count of "0" are kept for the ALTER.
          String temp[] = diskList.split(",");
          for(int i = 0;i < temp.length; i++)
          {
              String [] args = new String[2];
              args[0] = temp[i]; 
              args[1] = dgName;

              sql = SQLEngine.doSQLSubstitution("select count(*) from v$asm_disk a,v$asm_diskgroup b where a.group_number = b.group_number and a.path = '%s' and b.name = '%s'", args );
              
              String [] results = m_sqlEngine.executeQuery(sql);
              
              if(results.length > 0)
              {
                  if(results[0].equals("0"))
                  {
                      listDisks.add(temp[i]);
                  }
              }  
          }
              
          sql = null;
    
          String [] validDisks = new String[listDisks.size()];
          listDisks.toArray(validDisks);
          
          StringBuffer sbuffer = new StringBuffer();
          
          // Same quoting and separators as the create clause, built from the kept disks only;
          // example: for "/d1,/d2,/d3" with /d2 already in the group, the clause is '/d1', newline
          // '/d3'.
          for ( int j = 0; j < validDisks.length; j++ )
          {    
              sbuffer.append("'");
              sbuffer.append(validDisks[j]);
              sbuffer.append("'");
              
              if (j != validDisks.length -1)
                  sbuffer.append(", \n");
          }

          String[] diskBindings = new String[2];
          diskBindings[0] = dgName;
          diskBindings[1] = sbuffer.toString();
          
          // When every listed disk is already a member, sql stays null and nothing is executed.
          if(validDisks.length > 0)
          {
              sql = SQLEngine.doSQLSubstitution("alter diskgroup %s ADD DISK %s ", diskBindings);
          } 
        }
        else
        {
            // Redundancy "External" or "High", in any case, adds that clause; any other value,
            // "Normal" or null included, adds none. Example: DATA, "high" and "/d1,/d2" give
            // create diskgroup DATA High REDUNDANCY DISK '/d1', newline '/d2'.
            sql = "create diskgroup " + bindings[0];

            if (redundancy != null)
            {                  
                if ("External".equalsIgnoreCase(redundancy))
                    sql = sql + " " + "External" + " REDUNDANCY";
                else if ("High".equalsIgnoreCase(redundancy))
                    sql = sql + " " + "High" + " REDUNDANCY";               
            }

            sql = sql + " DISK " + bindings[1];
        }
            
        Trace.out("sql: " + sql);
       
        if (sql != null)
           m_sqlEngine.executeSql(sql);
    }  
    
    /**
     * Returns whether a connection works without a password. The role is SYSASM when the home at
     * m_oracleHome is at or above CURRENT_VERSION and m_bUseSYSDBARole is false, otherwise SYSDBA.
     * On Windows with no ASM present it only inspects osUtils.isOSAuthentication for the SID and
     * the authentication services from NetworkUtils; elsewhere it tries an empty user and password
     * connect, which leaves the shared engine connected when it succeeds.
     */
    public boolean checkOsAuthentication()
    {
      boolean bRetval = true;
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      
      OracleHome ohome = new OracleHome(m_oracleHome);
      String version = ohome.getVersion(); 

      String role = "SYSDBA";

      if (InstallUtils.compareVersion(version, CURRENT_VERSION) >= 0)
      {
        if (!m_bUseSYSDBARole)
          role = "SYSASM";
      }
      if (OsUtilsBase.isWindows() && !(isASMPresent()))
      {
        Trace.out("Checking ORA_DBA and NTS because ASM service not present");
        if (!osUtils.isOSAuthentication(m_osmSID))
        {
           Trace.out("ORA_DBA is NOT configured");
           bRetval = false;
        }
        else
        {
           String sqlNetAuthServices = null;
           try
           {
              sqlNetAuthServices = m_networkUtils.getSQLNetAuthenticationServices();
           }
           catch (NetAPIException e)
           {
              Trace.out("Unable to getSQLNetAuthenticationServices: " + e.getMessage());
           }
           // The uppercased authentication services value is searched for "NTS"; a failed lookup
           // leaves it null, which counts as not configured.
           if (sqlNetAuthServices == null || sqlNetAuthServices.toUpperCase().indexOf("NTS") <= 0)
           {
              Trace.out("NTS is NOT configured");
              bRetval = false;
           }
           else
           {
              Trace.out("ORA_DBA and NTS are configured");
              bRetval = true;
           }
        }
      }
      else // detect metod.
      {
        try
        {
          // In this branch the engine is created when missing, which is how a connectToASM on a
          // fresh session gets one.
          if (m_sqlEngine == null)
            createSQLEngine();
          
           m_sqlEngine.connect("", "", role);
        }
        catch (Exception ex)
        {
          Trace.out("checkOsAuthentication connect failed : " + ex.getMessage());
          bRetval = false;
        }
        
      }
      
      return bRetval;
    }
    
    /**
     * Takes effect on the next checkOsAuthentication or connectToASM; an existing connection keeps
     * its role.
     */
    public void setUseSYSDBARole(boolean useSYSDBARole)
    {
      m_bUseSYSDBARole = useSYSDBARole;
      Trace.out(" use SYSDBA Role for ASM: " + useSYSDBARole );
    }
    
    /**
     * Each call opens a connection. It first asks checkOsAuthentication, which on success has
     * already connected once, and then connects again with empty credentials in the same role.
     * Otherwise it connects with the SYSDBA user name from CommonAttributes and m_sysPassword, and
     * a failure throws SQLFatalErrorException to the caller. The role rule repeats the one in
     * checkOsAuthentication, so both must change together.
     */
    public void connectToASM() throws SQLFatalErrorException, InterruptedException
    {
      OracleHome ohome = new OracleHome(m_oracleHome);
      String version = ohome.getVersion();
      String role = "SYSDBA";

      if (InstallUtils.compareVersion(version, CURRENT_VERSION) >= 0)
      {
        if (!m_bUseSYSDBARole)
          role = "SYSASM";
      }
      
      if (!checkOsAuthentication())
      {
        m_sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, m_sysPassword,role);
      }
      else
      {
        m_sqlEngine.connect("", "", role);
      }
    }   

    /**
     * detects an ASM instance
     */
    public void detectASMInstance()
        throws SQLFatalErrorException, InterruptedException, IOException, ASMInstanceException
    {
        // Always replaces the engine first, which clears m_bASMRunning, so the flag afterwards
        // reflects this call only. With ASM absent nothing else happens. With ASM present it
        // probes instance_type, starts the instance if the probe didn't report ASM, reads the
        // version, then loads the parameters through the engine. Probe errors are swallowed;
        // errors from starting, reading the version or loading parameters reach the caller.
        CommonAttributes commonAttributes = m_host.getCommonAttributes();
        
        createSQLEngine();
        
        String sql = null;
        String[] result = null;
        
        Trace.out("detectOSMInstance:m_bASMPresent=" + m_bASMPresent);
        Trace.out("detectOSMInstance:m_bASMRunning=" + m_bASMRunning);
        
        if (m_bASMPresent)
        {
          // If OS authentication fails, the error is only reported after
          // trying to start the instance, so that the startup command can
          // return the appropriate error message.
          try
          {
            Trace.out("ASM is present. Checking if it's running");      
            connectToASM();
            sql = "select value from v$parameter where name='instance_type'";
            
            result = m_sqlEngine.executeQuery(sql);       
            // Only a value equal to "ASM", ignoring case, marks the instance running; any other
            // value, no row or a probe error leads to the startup attempt below.
            if (result.length > 0)
            {
                Trace.out("ASM Detect Query result: " + result[0]);
                if ("ASM".equalsIgnoreCase(result[0])) 
                {
                     m_bASMRunning  = true;     
                     Trace.out("ASM Instance is running ");
                }
            }
          }
          catch (Exception e)
          {
          }

        }

        if (m_bASMPresent) // detected
        {
            if (!m_bASMRunning)
            {
              try
              {
                connectToASM();
                m_sqlEngine.startup();
                
                      m_bASMRunning = true;
                      
                      m_isStartedInThisSession = true;
                
              }
              catch (SQLFatalErrorException ex)
              {
                Trace.out("Exception while starting ASM " + ex.getMessage());
                      
                // The startup may raise an error although the instance is
                // actually up, so check if it is running.
                result = null;

                try
                {
                    result = m_sqlEngine.executeQuery("select value from v$parameter where name='instance_type'");
                }
                catch (Exception regEx)
                {
                    Trace.out("Exception while querying ASM " + regEx.getMessage());
                }

                // Any row from this re-query counts as running; unlike the probe above, its value
                // isn't checked against "ASM".
                if (result ==  null || result.length <= 0)
                {
                    // instance simply was not running or could not be started.. 
                    // throw back the exception w/o modifying it
                    throw ex;
                }
                else
                {
                    Trace.out("OSM Instance is running");        
                      
                    m_bASMRunning = true;       
                    m_isStartedInThisSession = true;
                }
              }
            }

            // The version read here replaces the default and steers the version-dependent SQL in
            // loadDiskGroups, loadCandidateDisks and isCSSCompatible.
            if (m_bASMRunning)
            {
                //Running now check the asm version
                connectToASM();
                result = m_sqlEngine.executeQuery("select version from v$instance");

                if (result.length > 0)
                {
                  m_version = result[0];
                  Trace.out("ASM version = " + m_version);
                }
            }

            //Load ASM parameters once ASM is present
            m_ASMParamAttributes.loadASMParameters(m_sqlEngine, commonAttributes.isOPS());
        }
             
    }

    /**
     * Joins the logging folder and LOG_FILENAME with the separator from CommonAttributes; for
     * folder "/log" and separator "/" the result is "/log/ASMInstance.log".
     */
    public String getLogFileName()
    {
      return m_host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + LOG_FILENAME;
    }

    public void createInstance()
        throws SQLFatalErrorException, IOException, InterruptedException,
        InstanceAccessException, VariableNotFoundException, VariableFormatException
    {
        // Stored in m_osmSID before creating, because the init-file, ifile and delete steps read
        // m_osmSID rather than the sid argument.
        m_osmSID = "+ASM";
        createInstance(m_osmSID);
    }

    /**
     * Runs in a fixed order: folders, a fresh engine for the common home, the oratab or registry
     * entry, password file, parameter files, then connect, startup and the grant. The flags and
     * m_version are set before connecting, so a failed startup that leads to cancel still leaves
     * m_bASMPresent and m_isCreatedInThisSession true. HAS registration runs only after a clean
     * startup and grant, and its errors become warnings.
     */
    protected void createInstance(String sid)
        throws SQLFatalErrorException, IOException, InterruptedException,
        InstanceAccessException, VariableNotFoundException, VariableFormatException
    {
        //Create the folders needed by ASM.
        setUpForCreation();

        Trace.out("*** Creating the OSM Instance with sid=" + sid + "****");

        boolean useSPFile = true;

        CommonAttributes comnAtr = m_host.getCommonAttributes();
        // The new instance lives in the common Oracle home, replacing any discovered ASM home; the
        // engine built next uses it.
        m_oracleHome = comnAtr.getOracleHome();

        //SID maybe defined with the updated home
        createSQLEngine();

        // useSPFile is always true here, so the entry is made for spfile use whatever the
        // parameter set decides later.
        m_instanceEntryObj.addOSMEntry(sid, useSPFile, 
                                       comnAtr.getOsServiceUserName(), comnAtr.getOsServicePassword(),
                                       comnAtr.isOPS());

        //Make ASM depend on CSS service.
        if (!comnAtr.isOPS() && OsUtilsBase.isWindows())
        {
          // Only single-instance Windows gets this dependency; the cast expects the manipulator to
          // be an Oradim there, and an InstanceAccessException is only traced.
          String[] depList = {"OracleCSService"};
          try
          {
            ((Oradim)m_instanceEntryObj).createServiceDep(("OracleASMService" + sid), depList, null);
          }
          catch (InstanceAccessException ie)
          {
              //Dont fail to continue if dep cant be created.. But write a trace
              Trace.out("Error creating dependency on CSSService");
              Trace.out(ie);
              
          }
        }

        //create the password file
        createPasswordFile(comnAtr.getOracleHomeObject(), m_instanceEntryObj.getPasswordFile(sid));

        //create init.ora, ifile and spfile if needed.
        recreateASMInitfile();
        // Marked present and created before any startup attempt; m_version is set to
        // CURRENT_VERSION without asking the instance.
        m_bASMPresent = true;
        
        m_isCreatedInThisSession = true;
        
        m_version = CURRENT_VERSION;

        // OS authentication is tried first; otherwise the connect uses m_sysPassword, the same
        // password just written to the password file.
        connectToASM();

        try
        {
            Trace.out("Trying to startup ASM instance...");
          
            // A failing grant throws the same SQLFatalErrorException as a failed startup and lands
            // in the catch below, where a running instance turns it into a warning.
            m_sqlEngine.startup();
            
            // Grant the sysasm role to sys upfront.
            m_sqlEngine.executeSql("grant sysasm to sys");
            Trace.out("ASM Instance started ...");
            
            m_bASMRunning = true;
            m_isStartedInThisSession = true;
            //Register with HAS only if it is installed, configured and running.
            try 
            {
              // register with HA
              String spfile = comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile());

              // The spfile path above feeds only the trace line; HAASMUtils gets just the home.
              // Without HAS installed, configured and running, nothing is registered and no
              // message is shown.
              HAUtils haUtils = HAUtils.getInstance();
              if(haUtils.isHASInstalled() && haUtils.isHASConfigured() && haUtils.isHASRunning())
              {
                HAASMUtils haASMUtils = new HAASMUtils(m_oracleHome);
                Trace.out("Creating ASM registry on CRS with spfile= " + spfile);
                haASMUtils.create();
              }
            }
            catch (InstallException e)
            {
                Trace.out("Exception while registering ASM with HAS " + e);
                m_host.getMessageHandler().showMessage(e.getMessage(), MessageHandler.WARNING);
            }
            catch (SoftwareModuleException e)
            {
                Trace.out("Exception while registering ASM with HAS " + e);
                m_host.getMessageHandler().showMessage(e.getMessage(), MessageHandler.WARNING);
            }
            catch (AlreadyExistsException e)
            {
                Trace.out("Exception while registering ASM with HAS " + e);
                m_host.getMessageHandler().showMessage(e.getMessage(), MessageHandler.WARNING);
            }
            
          }
          catch (SQLFatalErrorException ex)
          {
            // The startup may raise an error although the instance is
            // actually up, so check if it is running.
            String[] result = null;
            try
            {
                result = m_sqlEngine.executeQuery("select value from v$parameter where name='instance_type'");
            }
            catch (Exception ex1)
            {
            }
            // With no row, the creation counts as failed: the error is shown, cancel removes the
            // entry, password file and parameter files, and the original exception is rethrown.
            // With a row, the error is only shown as a warning and creation counts as done.
            if (result == null || result.length <= 0)
            {
                Trace.out(ex);
                m_host.getMessageHandler().showMessage(ex.getMessage());
                
                // Delete the ASM created
                Trace.out("Cancelling ASM create instance...");
                cancel();

                throw ex;
            }
            else
            {
                Trace.out("OSM Instance is running");        
                
                // Started but running.. 
                m_bASMRunning = true;
                m_isStartedInThisSession = true;
                m_host.getMessageHandler().showMessage(ex.getMessage(), MessageHandler.WARNING);
            }            
          }          
      
    }

    /**
     * Also called by createInstance; it repeats setUpForCreation so the folders exist. For single
     * instance, whether a local listener is needed is decided before createASMInitFile, so
     * local_listener goes into the file written there, and afterwards that value is added to each
     * listener to update. A NetAPIException from that step is shown, not thrown.
     */
    public void recreateASMInitfile()
        throws SQLFatalErrorException, IOException, InterruptedException,
        VariableNotFoundException, VariableFormatException
    {
        Trace.out("recreateASMInitfile begins");

        CommonAttributes comnAtr = m_host.getCommonAttributes();
        
        setUpForCreation();

        if(!comnAtr.isOPS())
        {
          m_ASMParamAttributes.setLocalListenerEntry
              (m_host.getNetworkUtil().needLocalListener(m_host.getListenersToUpdate()));
        }
        
        //This call handles the directive regarding entering parameters and updating
        //them.
        createASMInitFile();

        if(!comnAtr.isOPS())
        {
          //retrieve the local listener entry that was added to the parameter file and add
          //the entry into the listener file
          DBParameter param = m_ASMParamAttributes.getDBParameter("local_listener");
          // Only an included, non-empty value is added to the listeners; RAC skips both listener
          // steps.
          if (param != null && param.isInclude())
          {
              String local_listener = param.getStringValue();
              Trace.out("recreateASMInitfile local_listener :=" + local_listener);
              if (!local_listener.equals(""))                      
              {
                  try
                  {
                      Trace.out("recreateASMInitfile addLocalListenerEntry = " + local_listener);
                      m_host.getNetworkUtil().addLocalListenerEntry(m_host.getListenersToUpdate(),
                                                                    local_listener);
                      Trace.out("recreateASMInitfile addLocalListenerEntry done = " + local_listener);
                  }catch(NetAPIException ex){
                      Trace.out(ex);
                      m_host.getMessageHandler().showMessage(ex.getMessage());                
                  }
              }
              else
              {
                  Trace.out("recreateASMInitfile local_listener was empty");
              }
            
          }
          else
          {
             Trace.out("recreateASMInitfile local_listener was not found");
          }
        }
            
        Trace.out("recreateASMInitfile completed");

    }
    
    /**
     * Adds an entry under the alias ASM_SID for m_osmSID to each listener from
     * getListenersToUpdate, using the common Oracle home rather than m_oracleHome. The try wraps
     * the whole loop, so the first NetAPIException skips the remaining listeners and is only
     * traced.
     */
    protected void updateListenerOra()
    {
        String[] oralisteners = m_host.getListenersToUpdate();

        try
        {
            for (int loop = 0; loop < oralisteners.length; loop++)
            {
                m_networkUtils.addSidToListener(oralisteners[loop],
                                                ASM_SID,
                                                m_host.getCommonAttributes().getOracleHome(),
                                                m_osmSID);            
            }
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
        }
    }

    
    /**
     * Runs orapwd from the given home with force=y for pwdFile. From CURRENT_VERSION on, the
     * password is fed on the program's standard input; older homes get it as a password= argument.
     * The version comes from the given home, not from m_version.
     */
    protected void createPasswordFile(OracleHome oraHome, String pwdFile) throws IOException
    {       
        Trace.out("*** Create passwd file for OSM Instance ****");

        String version = oraHome.getVersion();
        String[] progarray = null;
        OsUtils osUtls = OsUtilsBase.getOsUtils();

        if (InstallUtils.compareVersion(version, CURRENT_VERSION) >= 0)
        {        
            Trace.out("calling new orapwd for version : " + version);
            String[] input = new String[1];
            input[0] = m_sysPassword;

            progarray = new String[3];
            progarray[0] = oraHome.getOrapwd();
            progarray[1] = "file=" + pwdFile;
            progarray[2] = "force=y";
            
            // The password is passed on the standard input.
            osUtls.execProg(progarray, null, input);
        }
        else
        {
            Trace.out("calling orapwd for version : " + version);

            progarray = new String[4];
            progarray[0] = oraHome.getOrapwd();
            progarray[1] = "file=" + pwdFile;
            progarray[2] = "password=" + m_sysPassword;
            progarray[3] = "force=y";
  
            osUtls.execProg(progarray, null);
       }      
       
    }

    /**
     * Writes the pfile from the parameter set, then either turns it into an spfile through the
     * engine or makes an ifile that points to it. With spfile, a location other than the default
     * is recorded as SPFILE='path' in the instance's ifile, and single instance deletes the pfile
     * while RAC keeps it. On Windows the resulting file gets admin permissions for single
     * instance, or for RAC only when validateShared is true.
     */
    protected void createASMInitFile() throws SQLFatalErrorException,
        IOException, InterruptedException, VariableNotFoundException, VariableFormatException
    {
        Trace.out("*** Create the SPfile/Init.ora for OSM Instance ****");
        
        CommonAttributes comnAtr = m_host.getCommonAttributes();

        comnAtr.getOracleHome();

        String fileName = comnAtr.replaceVariables(m_ASMParamAttributes.getInitFile());
        String spfile = comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile());

        Trace.out("initFile given :=" + fileName);
        Trace.out("spFile given :=" + spfile);
        
        //create a temp initialization file , load the parameter file, replace the variables and store it
        m_ASMParamAttributes.createInitFile(fileName, m_host.getCommonAttributes());
        InitParameterFile initFile = m_ASMParamAttributes.getInitParameterFile();
        Trace.out("initFile from InitParameterFile :=" + initFile.getName());
        // This branch connects and runs SQL, so m_sqlEngine must already exist, as createSQLEngine
        // in createInstance or detectASMInstance ensures.
        if (m_ASMParamAttributes.useSPFile())
        {
            //create spfile from this initfile
            connectToASM();
        
            //Set echo on so that the spfile creation is spooled.
            m_sqlEngine.setEchoOn();
            // Echo plus spooling make the CREATE SPFILE statement and its output appear in the
            // file from getLogFileName.
            m_sqlEngine.setSpool(getLogFileName(),true);
                    
            // Example: spfile "/a/spfile+ASM.ora" and pfile "/t/init.ora" give create
            // spfile='/a/spfile+ASM.ora' FROM pfile='/t/init.ora'.
            m_sqlEngine.executeSql("create spfile='" + spfile + "' FROM pfile='" + initFile.getName() +
                                   "'");
            
            // Now create an ifile pointing to location of spfile,
            // unless the spfile is the default spfile.
            if (!StepContext.isDefaultSpfile(spfile, m_osmSID, comnAtr.getOracleHome()))
            {
                String ifileName = m_instanceEntryObj.getIFileName(m_osmSID);
                String spFileEntry = "SPFILE='" + spfile + "'";
                OsUtilsBase.getOsUtils().writeCommandIntoFile(ifileName, spFileEntry);
            }
            
            if ( !comnAtr.isOPS() )
                OsUtilsBase.getOsUtils().deleteFile(fileName);
        }
        else
        {
            m_instanceEntryObj.createIFile(fileName, m_osmSID);               
        }
        
        //After the init.ora is created, the SPFile or PFile must be set
        //to have the ACL of the shared service..
        if(OsUtilsBase.isWindows())
        {
            boolean bShared = m_host.validateShared();
            
            if(!comnAtr.isOPS() || (comnAtr.isOPS() && bShared))
            {
                //Assign admin permissions
                 
                 OsUtils osUtils = OsUtilsBase.getOsUtils();
              
                 Trace.out("set ACL on the spfile");
                 if (m_ASMParamAttributes.useSPFile())
                 {
                    osUtils.setAdminPermissions(spfile);
                 }
                 else
                 {
                   osUtils.setAdminPermissions(fileName);
                 }
                 
            }            
            
        }
    }
    
    /**
     * Rollback used by createInstance after a failed startup; the same as deleteASM(false).
     */
    public void cancel()
    {
        deleteASM(false);
    }
    
    /**
     * Same value as getSID.
     */
    public String getLocalInstance()
    {
        return m_osmSID;
    }

    public boolean canDeleteASM()
    {
      // Let this always be true, and handle all checks in the calling step.  
      return true;
    }
    
    /**
     * Removes in a fixed order: shutdown when an engine exists, with errors traced, then the
     * instance entry, the password file, and either the pfile with its ifile or the spfile. An
     * InstanceAccessException or IOException is shown and ends the removal, leaving later files in
     * place. Paths come from m_osmSID and the parameter set, so both must still describe the
     * instance being removed; flags such as m_bASMPresent are not changed.
     */
    public void deleteASM(boolean bForce) 
    {
        Trace.out("*** Remove the ASM Instance ****");

        CommonAttributes comnAtr = m_host.getCommonAttributes();
        comnAtr.getOracleHome();     
        OsUtils osUtls = OsUtilsBase.getOsUtils();

        try
        {          
          if (m_sqlEngine != null)
          {
            //If a problem is encountered on shutdown -- log in tracing and move on. 
            try
            {
            // shutdown reconnects and widens the ignorable errors only for its own call.
            shutdown(1);
            }
            catch (Exception ex)
            {
              Trace.out(ex);
            }
          }
          
          m_instanceEntryObj.removeOSMEntry(m_osmSID);
          
          //Delete the password file the ASM instance
          osUtls.deleteFile(m_instanceEntryObj.getPasswordFile(m_osmSID));  
          
          InitParamAttributes initAtributes = m_ASMParamAttributes;
          
          // A parameter set using spfile takes the spfile branch even if a pfile was loaded.
          InitParameterFile initFile = initAtributes.useSPFile() ? null : initAtributes.getInitParameterFile();
          if (initFile != null)// is a non-spfile instance -  INSTANCE's INIT.ORA
          {
            m_instanceEntryObj.deleteIFile(m_osmSID);
            osUtls.deleteFile(initFile.getName());
          }
          else // SPFILE
          {
            String spFile = null;
            
            // When variables can't be resolved, the raw spfile value is handed to deleteFile
            // unchanged.
            try
            {
              spFile = comnAtr.replaceVariables(m_ASMParamAttributes.getSPFile());
            }
            catch (VariableFormatException formatEx)
            {
              Trace.out(formatEx);
              spFile = m_ASMParamAttributes.getSPFile();
            }
            catch (VariableNotFoundException notDefEx)
            {
              Trace.out(notDefEx);
              spFile = m_ASMParamAttributes.getSPFile();
            }
            
            if (spFile != null)
            {
              Trace.out("Deleting spfile " + spFile);
              osUtls.deleteFile(spFile);
            }
          }
        }
        catch (InstanceAccessException e)
        {
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        catch (IOException e)
        {
          m_host.getMessageHandler().showMessage(e.getMessage());
        }
        
    }

    /**
     * Returns the live public vector, which loadDiskGroups empties and refills in place.
     */
    public Vector getAvailDiskgroups()
    {
        return m_diskGroupList;
    }

    /**
     * Uses the group chosen by setBestDiskGroup, so loadDiskGroups must have run first.
     */
    public List getTemplates()
    {
        //simply return templates corresponding to the
        //'best' diskgroup picked.
        return getTemplates((DiskGroup) m_diskGroupMap.get(getBestDiskgroup()));
    }

    /**
     * Exact-name lookup in the cache filled by loadDiskGroups; an unknown name gives null.
     */
    public List getTemplates(String dgName)
    {

        return getTemplates((DiskGroup) m_diskGroupMap.get(dgName));
    }


    /**
     * Refreshes the names through setTemplates before returning the group's list; if that query
     * finds none, the group's earlier list is returned unchanged.
     */
    public List getTemplates(DiskGroup dg)
    {
        if(dg != null)
        {
            setTemplates(dg);
            return dg.getTemplates();
        }
        
        return null;
    }
    
    /**
     * Each row carries six fields joined by '|': name, system as YES or NO, stripe, redundancy
     * spelled out, and the fixed values HOT and COLD used as primary and secondary. Example:
     * "DATAFILE|YES|COARSE|MIRROR|HOT|COLD" becomes one ASMTemplate marked not new. The group's
     * detail list is replaced only when rows come back; SQL errors are shown, not thrown.
     */
    public void loadTemplateDetails( DiskGroup dg )
    {
        if (dg == null)
            return;

        m_host.getCommonAttributes();
        Vector templatesVector = new Vector();
    
        try
        {
            String sql;
            connectToASM();
        
            m_sqlEngine.setEchoOn();
           
            String[] diskGroupName = new String[1];
            diskGroupName[0] = dg.getDiskGroupName();
        
            // The group name is compared exactly as stored in the DiskGroup; decode turns Y and N
            // into YES and NO and UNPROT into UNPROTECTED.
            sql = SQLEngine.doSQLSubstitution("select t1.name||'|'||decode(t1.system,'Y','YES','N','NO')||'|'|| t1.stripe||'|'||decode(t1.redundancy,'UNPROT','UNPROTECTED','MIRROR','MIRROR','HIGH','HIGH')||'|'||'HOT'||'|'||'COLD' from v$asm_template t1, v$asm_diskgroup t2 where t1.group_number=t2.group_number and t2.name='%s'", diskGroupName );
            Trace.out("sql to be executed:=" + sql );
        
            ASMTemplate asmTemplate = null;

            String[] templatesInfo = m_sqlEngine.executeQuery(sql);
            if (templatesInfo.length > 0)
            {
                //Load each template into the vector
                for (int i = 0; i < templatesInfo.length; i++)
                {
                    Trace.out("For each template:" + templatesInfo[i]);
                      
                    StringTokenizer strTok = new StringTokenizer(templatesInfo[i], "|");                

                    // Six tokens are read per pass, in the order the query builds them, so each
                    // row must carry all six.
                    while (strTok.hasMoreTokens())
                    {    
                        String name = strTok.nextToken().trim();
                        String system = strTok.nextToken().trim();
                        String stripe = strTok.nextToken().trim();
                        String redundancy = strTok.nextToken().trim();
                        String primary = strTok.nextToken().trim();
                        String secondary = strTok.nextToken().trim();
                        
                        asmTemplate = new ASMTemplate();            
                        asmTemplate.setName(name);            
                        asmTemplate.setRedundancy(redundancy);
                        asmTemplate.setStripe(stripe);
                        asmTemplate.setSystem(system);
                        asmTemplate.setPrimary(primary);
                        asmTemplate.setSecondary(secondary);
                        asmTemplate.setNew(false);
                        templatesVector.addElement(asmTemplate);
                    }
                
                }
                dg.setTemplatesInfo(templatesVector);
            }
        }
        catch (SQLFatalErrorException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
        catch (InterruptedException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
    
    }
    
    /**
     * Stores only template names, as strings, on the group; an empty result leaves its earlier
     * list and is only traced. SQL errors are shown, not thrown.
     */
    public void setTemplates( DiskGroup dg )
    {
        if(dg == null)
            return;
        
        m_host.getCommonAttributes();
    
        try
        {
            String sql;
            connectToASM();
        
            m_sqlEngine.setEchoOn();
            
            String[] diskGroupName = new String[1];
            diskGroupName[0] = dg.getDiskGroupName();
        
            sql = SQLEngine.doSQLSubstitution("select t1.name from v$asm_template t1, v$asm_diskgroup t2 where t1.group_number=t2.group_number and t2.name='%s'", diskGroupName );
            Trace.out("sql to be executed:=" + sql );
            
            String[] templates = m_sqlEngine.executeQuery(sql);
            Trace.out("Getting templates for diskgroup: " + dg);
            Vector templateList = new Vector();
            if (templates.length > 0)
            {
                //Load each token into the vector
                for (int i = 0; i < templates.length; i++)
                {
                    Trace.out("template: " + templates[i]);
                    templateList.addElement(templates[i]);                   
                }
                dg.setTemplates(templateList);
            }
            else
            {
                Trace.out("COULD NOT FIND ANY TEMPLATES");
            }

        }
        catch (SQLFatalErrorException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
        catch (InterruptedException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
    
    }
    
    /**
     * Name of the cached best group, or null until setBestDiskGroup has picked one.
     */
    public String getBestDiskgroup()
    {
        if (m_bestDiskgroup != null)
            return m_bestDiskgroup.getDiskGroupName();

        return null;
    }
    
    //This method should be called after all diskgroups are loaded.
    protected void setBestDiskGroup()
    {
        // The best group is the one with the largest free_mb; on a tie the first row returned
        // wins. The name is looked up in m_diskGroupMap, so a name not loaded by loadDiskGroups
        // gives null, while an empty result keeps the previous choice. Templates are then fetched
        // for the choice; with none, setTemplates does nothing.
        m_host.getCommonAttributes();

        try
        {
            connectToASM();
           
            m_sqlEngine.setEchoOn();
           
            String sql = "select name from v$asm_diskgroup where free_mb= (select max(free_mb) from v$asm_diskgroup)";
          
            //get the best diskgroup -- i.e from which redundancy and templates could be fetched.
            Trace.out("sql to be executed:=" + sql);
          
            String[] dgName = m_sqlEngine.executeQuery(sql);
          
            Trace.out("Setting best diskgroup....");
            if (dgName != null && dgName.length > 0)
            {
                //set the 'best' diskgroup
                m_bestDiskgroup = (DiskGroup) m_diskGroupMap.get(dgName[0]);              
            }
          
            //Set fetches templates for the best diskgroup.
            setTemplates(m_bestDiskgroup);
        }
        catch (SQLFatalErrorException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
        catch (InterruptedException ex)
        {
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }    
    }    

    /**
     * Reads the current asm_diskgroups value and writes it back after parseParameter through
     * updateASMParameter, which also refreshes the stored parameter and, without spfile, the
     * pfile. It uses m_sqlEngine without connecting; an empty result fails on row[0] and, like any
     * error here, is traced and shown rather than thrown.
     */
    public void updateDiskGroupsParameter()
    { 
        String sql = "SELECT VALUE FROM V$PARAMETER WHERE NAME='asm_diskgroups'";

        try
        {
            String [] row = m_sqlEngine.executeQuery(sql);
            String diskGroups = row[0];
            Trace.out("disk groups ="+ diskGroups);
            updateASMParameter("asm_diskgroups",ASMParameters.parseParameter(diskGroups));
        }
        catch (Exception ex)
        {
            Trace.out(ex);
            m_host.getMessageHandler().showMessage(ex.getMessage());
        }
           
    }

    

    //Protected API's, can be overloaded by subclasses
    /**
     * this function is overloaded by subclasses.. the single instance has
     * only one instance that it needs to deal with
     */
    public String[] getInstanceNames()
    {
        // Single instance has one name, m_osmSID; updateASMParameter reads this list only for RAC.
        return new String[]{m_osmSID};
    }
    
    /**
     * update asm parameter
     * this function is designed to allow for the extension of 
     * multiple instances for RAC base parameters like local_listener
     */
    public void updateASMParameter(String name, String value) throws SQLFatalErrorException,
        InterruptedException, IOException
    {
        String sqlbase = "ALTER SYSTEM SET " + name + "=" + value;
        String sql = null;
        if (m_host.getCommonAttributes().isOPS())
        {
            String[] asms = getInstanceNames();
            if (asms != null && asms.length > 0)
            {
                for (int i = 0; i < asms.length; i++)
                {                
                    sql = sqlbase + " SID='" + asms[i] + "'";
                    Trace.out("RACASM Parameter sql " + i + " " +sql);
                    m_sqlEngine.executeSql(sql);
                }
            }
        }
        else
        {
            sql = sqlbase;
            Trace.out("SIASM parameter sql " + sql);
            m_sqlEngine.executeSql(sql);
        }
            
        DBParameter dbParam = m_ASMParamAttributes.getDBParameter(name);
        dbParam.setValue(value);
        
        //Update the pfile when no spfile is used.
        if(!m_ASMParamAttributes.useSPFile())
        {
            //assign the modified parameter to the pfile            
            InitParameterFile paramFile = m_ASMParamAttributes.getInitParameterFile();
            // With no pfile loaded, the resolved init file is tried first, or getOracleBase() plus
            // admin/+ASM/pfile/init.ora if resolving fails, then the same relative path under
            // m_oracleHome; if neither exists an IOException is thrown after the SQL has already
            // been applied.
            if(paramFile == null)
            {
              CommonAttributes comnAttr = m_host.getCommonAttributes();
              String file;
              try
              {
                file = comnAttr.replaceVariables(m_ASMParamAttributes.getInitFile());
              }
              catch (Exception ex)
              {
                file = comnAttr.getOracleBase() + CommonAttributes.FILE_SEPARATOR +
                                 "admin" + CommonAttributes.FILE_SEPARATOR +
                                 "+ASM" + CommonAttributes.FILE_SEPARATOR +
                                 "pfile" + CommonAttributes.FILE_SEPARATOR + "init.ora";                
              }
              Trace.out("Trying pfile from current home=" + file);
              if (new File(file).exists())
              {
                m_ASMParamAttributes.loadInitFile(file);
              }
              else
              {
                file = m_oracleHome + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR +
                "+ASM" + CommonAttributes.FILE_SEPARATOR + "pfile" + CommonAttributes.FILE_SEPARATOR + "init.ora";
                Trace.out("Trying pfile from ASM home=" + file);
                if (new File(file).exists())
                {
                  m_ASMParamAttributes.loadInitFile(file);                
                }
                else
                {
                  Trace.out("Could not discover pfile for ASM instance");
                  throw new IOException("Could not discover pfile ASM " +
                                "instance. Ensure that ORACLE_BASE is " +
                                "set appropriately.");
                  
                }
              }
              paramFile = m_ASMParamAttributes.getInitParameterFile();
            }
            String pfile = paramFile.getName();

            Trace.out("pfile=" + pfile);
            paramFile.setParameter(dbParam.getName(), dbParam.getStringValue());
            paramFile.save();

            if ( m_host.getCommonAttributes().isOPS())
            {
               // First we need to check if the pfile is shared
               // If it is shared then there is no need to move the files around
               m_host.getClusterUtils();
               if (!ClusterUtils.isShared(
                                new File(pfile).getParent(), 
                                m_host.getCommonAttributes().getOPSAttributes().getNodeNames()
                                          )
                  )
               {
                  // Copy the file to the nodes
                  String remoteNodes[] = m_host.getCommonAttributes().getOPSAttributes().getRemoteNodeNames();
                  Version version = new Version();
                  OsUtils osUtils = OsUtilsBase.getOsUtils();
                  OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                  InstanceEntryManipulator instanceEntryObj = null;

                  // For each remote node with an ASM instance, the ifile of its first instance is
                  // copied to a unique local file; if it names an uncommented IFILE, that target
                  // is copied instead. The parameter is set and saved there, the file is sent back
                  // to the same remote path and the local copy deleted; nodes without ASM are
                  // skipped.
                  for (int i=0; i<remoteNodes.length; i++)
                  {
                     try
                     {
                        String instances [] = ASM.getInstances(remoteNodes[i], version);
                        // skip nodes without an ASM instance

                        if (instances.length > 0)
                        {
                           String oracleHome = ASM.getOracleHome( instances[0], remoteNodes[i], version);                              
                          
                           // Get the init.ora or spfile on the node to update it if needed
                           instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
                           String srcFile = instanceEntryObj.getIFileName(instances[0]);
                           String dstFile = osUtils.getUniqueFileName(srcFile);
                           Trace.out("dstFile="+dstFile);

                          // Copy the ifile from the remote node to the local node
                           osUtilsOPS.copyFileFromNode(remoteNodes[i], srcFile, dstFile);
                    

                           // Now read the file and follow the first uncommented ifile entry
                           InitParameterFile initParamFile = new InitParameterFile(dstFile, false);
                           Enumeration ifEnum  = initParamFile.getIFiles();
                           String ifile = null;
                           while (ifEnum.hasMoreElements())
                           {
                              IFile iFileObj = (IFile)ifEnum.nextElement();
                              if (!iFileObj.isCommented())
                              {
                                 ifile = iFileObj.getInitFileName(); 
                                 break; 
                              }
                           }
                           Trace.out("ifile="+ifile);
                           if (ifile != null)
                           {  
                              osUtils.deleteFile(dstFile);
                              // Copy that file and use it in the rest of the process
                              srcFile = ifile;
                              dstFile = osUtils.getUniqueFileName(srcFile);

                              osUtilsOPS.copyFileFromNode(remoteNodes[i], srcFile, dstFile);
                              // create a new init file
                              initParamFile = new InitParameterFile(dstFile, false);
                           }

                           // Now we have the correct init.ora/spfile on the local node
                           // from which we can updates the values and send them back
                        
                           initParamFile.setParameter(dbParam.getName(), dbParam.getStringValue());
                           initParamFile.save(true);

                           // Copy over the files
                           osUtilsOPS.copyFileToNode(remoteNodes[i], dstFile, srcFile);

                           // Delete the local file
                           osUtils.deleteFile(dstFile);
                        }
                     }
                     catch (Exception ex)
                     {
                        // Any failure for one node sends the local pfile to the same path on that
                        // node instead, and the loop goes on with the next node.
                        Trace.out(ex);
                        // Copy over the base file we got
                        osUtilsOPS.copyFileToNode(remoteNodes[i], pfile, pfile); 
                     }
                  }                  
               }
            }
        }
    }

    /**
     * Changes only the stored asm_diskstring after parseParameter; nothing reaches the instance,
     * so it affects parameter files written later, such as by createASMInitFile.
     */
    public void setDiskString ( String diskString )
    {       
        String diskStr = ASMParameters.parseParameter ( diskString );
        DBParameter dbParam = m_ASMParamAttributes.getDBParameter( "asm_diskstring");
        dbParam.setValue( diskStr );       
        Trace.out("DiskString: " + diskStr);
    }
    
    /**
     * The stored value counts only when included; a missing or excluded parameter acts as null, so
     * any new string is appended to nothing. An equal string does nothing; otherwise the combined
     * string is applied through updateASMParameter. The comparison uses the raw strings before
     * parsing.
     */
    public void updateDiskString(String diskString) throws SQLFatalErrorException, InterruptedException, IOException {
        String currString = null;
        DBParameter param = m_ASMParamAttributes.getDBParameter( "asm_diskstring" );         
         
        if (param != null && param.isInclude()) 
        {
          currString = param.getStringValue();
        }          
        Trace.out("Current DiskString: " + currString );         
        Trace.out("New DiskString: " + diskString );         
           
        if (!diskString.equals(currString))
        {
          String newDiskString = ASMParameters.appendNparseParameter( currString, diskString);       
          Trace.out("Appended DiskString: " + newDiskString);       

          updateASMParameter("asm_diskstring", newDiskString);       
        }
    }    
    
    public String getCurrentDiskGroupName()
    {
        return m_currentDGName;
    }   
     
    public void setCurrentDiskGroupName( String name )
    {
        m_currentDGName = name;
    }
     
    public String getCurrentRedundancy()
    {
        return m_currentRedundancy;
    }

    public void setCurrentRedundancy(String redundancy)
    {
        m_currentRedundancy = redundancy;
    }

    public int getNumberOfDiskGroups()
    {
        // Counts the cache from the last loadDiskGroups.
        return m_diskGroupList.size();
    }
    
    public DiskGroup getDiskGroupAt( int idx )
    {
        try
        {
            // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index below zero or
            // past the end, which becomes null here.
            return (DiskGroup) m_diskGroupList.elementAt(idx);
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            return null;
        }
    }
    
    /**
     * Exact-name lookup in the cache filled by loadDiskGroups.
     */
    public DiskGroup getDiskGroupByName(String name)
    {
        return (DiskGroup) m_diskGroupMap.get(name);
    }
    
    /**
     * Clears both caches first, so a failed query leaves them empty. Each row is
     * NAME|TOTAL_MB|free|TYPE|STATE, free being USABLE_FILE_MB from version 10.2 on; before that
     * FREE_MB is divided by 3 for HIGH and 2 for NORMAL, e.g. NORMAL with FREE_MB 1000 gives 500.
     * A null TYPE arrives as DBCA_NULL and becomes "". Groups enter the list in name order and the
     * map by name; the best group is picked only when rows came back.
     */
    public void loadDiskGroups()
    {  
      m_diskGroupList.removeAllElements();
      m_diskGroupMap.clear();
      
      m_host.getCommonAttributes();  
        
      try
      {
          if(m_sqlEngine == null)
          {
            createSQLEngine();
          }
      
          connectToASM();
          
        m_sqlEngine.setEchoOn();
      
        String sql = null;
  
        if ( InstallUtils.compareVersion(m_version, VERSION_102000) < 0 )
        {
          sql = "select NAME||'|'||round(TOTAL_MB)||'|'||round(DECODE(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, FREE_MB))||'|'||nvl(TYPE, 'DBCA_NULL')||'|'||STATE from v$asm_diskgroup order by NAME";
        }
        else
        {
          sql = "select NAME||'|'||round(TOTAL_MB)||'|'||round(USABLE_FILE_MB)||'|'||nvl(TYPE, 'DBCA_NULL')||'|'||STATE from v$asm_diskgroup order by NAME";     
        }
  
        Trace.out("sql to be executed:=" + sql);
        String[] diskGroups = m_sqlEngine.executeQuery(sql);
        Trace.out("Loading  the diskgroup from schema....");
        DiskGroup diskGroup = null;
        if (diskGroups.length > 0)
        {
            //Load each token into the vector
            for (int i = 0; i < diskGroups.length; i++)
            {
                Trace.out("diskgroup: " + diskGroups[i]);
  
                StringTokenizer strTok = new StringTokenizer(diskGroups[i], "|");
  
                while (strTok.hasMoreTokens())
                {              
                    String diskGroupName = strTok.nextToken().trim();
                    String size = strTok.nextToken().trim();
                    String freeSize = strTok.nextToken().trim();
                    String type = strTok.nextToken().trim();
                    String state = strTok.nextToken().trim();
  
                    //No type value present
                    if(type.equals( DBCA_NULL ))
                        type = "";
                    
                    diskGroup = new DiskGroup(diskGroupName, size, freeSize, type, state);
                }
                m_diskGroupList.addElement(diskGroup);
                m_diskGroupMap.put(diskGroup.getDiskGroupName(), diskGroup);
            }
            
            //Once all are loaded, get the 'best' disk group. 
            setBestDiskGroup();
        }
        else
        {
            Trace.out("COULD NOT FIND ANY DISKGROUPS");
        }
      }
      catch(IOException ex)
      {
          m_host.getMessageHandler().showMessage(ex.getMessage());
      }
      catch (SQLFatalErrorException ex)
      {
          m_host.getMessageHandler().showMessage(ex.getMessage());
      }
      catch (InterruptedException ex)
      {
          m_host.getMessageHandler().showMessage(ex.getMessage());
      }
    }
    
    /****
     * For the local instance, loads the candidate and member disks
     * based on the given flag.
     */
    public void loadCandidateDisks(int mode)
    {
      // Clears the disk list first and fills it with MemberDisk objects. Each row is
      // PATH|HEADER_STATUS|NAME|FAILGROUP|size, a null NAME or FAILGROUP arriving as DBCA_NULL and
      // turned into "". Below CURRENT_VERSION the size is TOTAL_MB; from it, candidates use OS_MB
      // and SHOW_ALL uses TOTAL_MB for members and OS_MB for the rest. Example:
      // "/dev/d1|CANDIDATE|DBCA_NULL|DBCA_NULL|1024" gives a disk with empty name and failgroup
      // and size 1024.
      m_candidateDiskList.removeAllElements();

      m_host.getCommonAttributes();      
      
      try
      {
          connectToASM();
        
          m_sqlEngine.setEchoOn();
        
          String sql = null;
          
          if (mode == SHOW_CANDIDATE)
          {
            if (InstallUtils.compareVersion(m_version, CURRENT_VERSION) < 0)
            {
              sql = "select PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(TOTAL_MB,0)) from v$asm_disk where HEADER_STATUS in ('CANDIDATE', 'FORMER', 'PROVISIONED') AND PATH IS NOT NULL  order by path";        
            }
            else
            {
              sql = "select PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(OS_MB,0)) from v$asm_disk where HEADER_STATUS in ('CANDIDATE', 'FORMER', 'PROVISIONED') AND PATH IS NOT NULL  order by path";
            }
          }
          else if (mode == SHOW_ALL)
          {
            if (InstallUtils.compareVersion(m_version, CURRENT_VERSION) < 0)
            {
              sql = "select PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(TOTAL_MB,0)) from v$asm_disk where  PATH IS NOT NULL order by path";
            }
            else
            {
              sql = "select PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(DECODE(HEADER_STATUS, 'MEMBER', TOTAL_MB, OS_MB),0)) from v$asm_disk where  PATH IS NOT NULL order by path";
            }
          }
          else
          {
                String[] bindings = new String[1];
                // The member query depends on m_currentDGName, which must be set through
                // setCurrentDiskGroupName beforehand.
                bindings[0] = getCurrentDiskGroupName();
            sql = SQLEngine.doSQLSubstitution( "select dk.PATH||'|'||dk.HEADER_STATUS||'|'||nvl(dk.NAME, 'DBCA_NULL')||'|'||nvl(dk.FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(dk.TOTAL_MB,0)) FROM v$asm_disk dk, v$asm_diskgroup dg where dk.GROUP_NUMBER=dg.GROUP_NUMBER and dg.NAME='%s' and dk.header_status='MEMBER'  order by path", bindings); 
          }
         
        Trace.out("sql to be exeuted:=" + sql);
        
        MemberDisk memberDisk = null;
        
        String[] memberDisks = m_sqlEngine.executeQuery(sql);
        if (memberDisks.length > 0)
        {
            //Load each token into the vector
            for (int i = 0; i < memberDisks.length; i++)
            {
                Trace.out("For each disk:" + memberDisks[i]);
                
                StringTokenizer strTok = new StringTokenizer(memberDisks[i], "|");
                
                while (strTok.hasMoreTokens())
                {
                    String diskPath = strTok.nextToken().trim();
                    String headerStat = strTok.nextToken().trim();
                    String diskName = strTok.nextToken().trim();
                    
                    // Empty values for not present NAME and FAILGROUP
                    if(diskName.equals( DBCA_NULL ))
                        diskName = "";
                    String failGroup = strTok.nextToken().trim();
                    if(failGroup.equals( DBCA_NULL ))
                            failGroup = "";
                    
                    String size = strTok.nextToken().trim();
                      memberDisk = new MemberDisk(diskPath, headerStat, diskName, failGroup, size, false);
                }
                m_candidateDiskList.addElement(memberDisk);
            }
        }
      }
      catch (SQLFatalErrorException ex)
      {
          m_host.getMessageHandler().showMessage(ex.getMessage());
      }
      catch (InterruptedException ex)
      {
          m_host.getMessageHandler().showMessage(ex.getMessage());
      }        
    }

    /**
     * Returns the shared parameter set, which each initialize replaces with a new object.
     */
    public ASMParameters getASMParameters()
    {
        return m_ASMParamAttributes;
    }    

    public void executeSQL(String sql) throws SQLFatalErrorException, InterruptedException
    {
        // Runs sql on the shared engine exactly as given, without connecting first; the default
        // ignorable errors apply.
        m_sqlEngine.executeSql(sql);
    }
    
    /**
     * Connects, then adds five more ignorable codes for the length of this call so that stopping
     * an instance already down isn't fatal. The finally block clears the handler and restores the
     * three defaults whatever happened, a failed connect included, so any other codes callers had
     * added are lost. Needs the engine and handler from createSQLEngine; the option goes to the
     * engine unchanged.
     */
    public void shutdown(int option) throws SQLFatalErrorException, InterruptedException
    {
      try
      {
        Trace.out("In ASM Shutdown");
        connectToASM();
        //Ignore the errors that can occur while the instance is already down
        m_stepErrorHandler.addIgnorableError("ORA-01507");
        m_stepErrorHandler.addIgnorableError("ORA-01034");
        m_stepErrorHandler.addIgnorableError("ORA-27101");
        m_stepErrorHandler.addIgnorableError("ORA-01109");
        m_stepErrorHandler.addIgnorableError("ORA-01012");
        m_sqlEngine.setSQLErrorHandler(m_stepErrorHandler);
        
        m_sqlEngine.shutdown(option);
      }
      catch (SQLFatalErrorException ex)
      {
          Trace.out("Exception during shutdown: " + ex.getMessage());
          throw ex;
      }
      catch ( InterruptedException ex)
      {
          Trace.out("Exception during shutdown: " + ex.getMessage());
          throw ex;
      }
      finally
      {
         //Before relinquishing control, ensure that the error handler 
         //has the usual set of errors set, which one would like to ignore
         m_stepErrorHandler.clearErrors(); 

         m_stepErrorHandler.addIgnorableError("ORA-15000");
         m_stepErrorHandler.addIgnorableError("ORA-15100");
         m_stepErrorHandler.addIgnorableError("ORA-15110");
      }  
               
    }
    
    public void startup(String option) 
        throws SQLFatalErrorException, InterruptedException
    {
        // Connects first; the option string is passed to the engine unchanged.
        connectToASM();  
        m_sqlEngine.startup(option);
    }
    
    public StepErrorHandler getStepErrorHandler()
    {
        // Each createSQLEngine makes a new handler, so a reference held from here stops applying
        // after the engine is rebuilt.
        return m_stepErrorHandler;
    }
    
    public void setPassword(String sysPassword)
    {
        // Read by connectToASM when OS authentication fails and by createPasswordFile; initialize
        // resets it from the common attributes.
        m_sysPassword = sysPassword;
    }

    public String getPassword()
    {
        return m_sysPassword;
    }

    public void setUseDBPassword(boolean useDBPassword)
    {
        m_useDBPassword = useDBPassword;
    }

    public boolean useDBPassword()
    {
        return m_useDBPassword;
    }
    
    /**
     * Method to get SQLEngine in case its needed outside the class
     * 
     */    
    public SQLEngine getSQLEngine() throws IOException
    {
      // Builds the engine on demand for the current SID and home; building one also clears
      // m_bASMRunning.
      if (m_sqlEngine == null)
        createSQLEngine();
        
      return m_sqlEngine;
    }

    public String getpFileDest() throws VariableFormatException, VariableNotFoundException
    {
        // Resolves the variables in the fixed PFILE_DEST template through the common attributes.
        return m_host.getCommonAttributes().replaceVariables(ASMParameters.PFILE_DEST);
    }
    
    public String getbDumpDest() throws VariableFormatException, VariableNotFoundException
    {
        String bdumpDest = null;
        // The four destination getters share one rule: null unless the parameter exists, is
        // included and isn't commented, otherwise its value with variables resolved.
        DBParameter param = m_ASMParamAttributes.getDBParameter("background_dump_dest");
        if (param != null && param.isInclude() && !param.isCommented())
        {
          bdumpDest = m_host.getCommonAttributes().replaceVariables(param.getStringValue());
        }
        return bdumpDest;
    }

    public String getcDumpDest() throws VariableFormatException, VariableNotFoundException
    {
        String cdumpDest = null;
        DBParameter param = m_ASMParamAttributes.getDBParameter("core_dump_dest");
        if (param != null && param.isInclude() && !param.isCommented())
        {
          cdumpDest = m_host.getCommonAttributes().replaceVariables(param.getStringValue());
        }
        return cdumpDest;
    }

    public String getDiagDest() throws VariableFormatException, VariableNotFoundException
    {
        String diagDest = null;
        // A null result here makes setUpForCreation skip creating the diagnostic folder.
        DBParameter param = m_ASMParamAttributes.getDBParameter("diagnostic_dest");
        if (param != null && param.isInclude() && !param.isCommented())
        {
          diagDest = m_host.getCommonAttributes().replaceVariables(param.getStringValue());
        }
        return diagDest;
    }

    public String getuDumpDest() throws VariableFormatException, VariableNotFoundException
    {
        String udumpDest = null;
        DBParameter param = m_ASMParamAttributes.getDBParameter("user_dump_dest");
        if (param != null && param.isInclude() && !param.isCommented())
        {
          udumpDest = m_host.getCommonAttributes().replaceVariables(param.getStringValue());
        }
        return udumpDest;
    }

    protected String getHADumpFolder()
    {
        // Built from getOracleBase() plus admin, +ASM and hdump, not from the parameter set; only
        // RAC creation makes this folder.
        return m_host.getCommonAttributes().getOracleBase() + CommonAttributes.FILE_SEPARATOR + "admin" +
              CommonAttributes.FILE_SEPARATOR + "+ASM" + CommonAttributes.FILE_SEPARATOR + "hdump";
    }
    
    protected void setUpForCreation() throws VariableNotFoundException, VariableFormatException
    {
        // Creates the pfile destination, the diagnostic destination when one is set, and for RAC
        // the hdump folder; mkdirs also makes any missing parent folders.
        Trace.out("**** Setting up ASM for creation ****");

        // Create the folder for pfiles
        File dir = new File(getpFileDest());
       
        if (!dir.isDirectory())
        {
          dir.mkdirs();
        }
        
        // Create the folder for trace files
        String dest = getDiagDest();
        if (dest != null)
        {
          dir = new File(dest);
          if (!dir.isDirectory())
          {
            dir.mkdirs();
          }
        }

        if (m_host.getCommonAttributes().isOPS())
        {
          // Create the name of the dump folder
          dest = getHADumpFolder();
          dir = new File(dest);
          if (!dir.isDirectory())
          {
            dir.mkdirs();  
          }
        }
    }

  public boolean isDiskGroupMounted( String dgName )
  {
    // Uses the state cached by loadDiskGroups, compared exactly with "MOUNTED"; an unknown name
    // counts as not mounted.
    DiskGroup currentDG = (DiskGroup) m_diskGroupMap.get( dgName );
    if ( currentDG != null )
    {
      Trace.out("Current diskgroup state = " + currentDG.getState());
      return ((currentDG.getState().equals("MOUNTED") ) );
    }
    else
      return false;
  }
  
  public void mountDiskGroup(String dgName)
      throws SQLFatalErrorException, InterruptedException
  {
      // No query is made: the decision rests on the cached state, and the cache isn't updated
      // after the mount.
      String sql;
      String[] bindings = new String[1];
      bindings[0] = dgName;
      Trace.out("Mounting DiskGroup: " + dgName);
      if (!isDiskGroupMounted( dgName ))
      {
        sql = SQLEngine.doSQLSubstitution("alter diskgroup %s MOUNT " ,bindings);
        m_sqlEngine.executeSql(sql);
      }
  }

  public void mountAllDiskGroups()
      throws SQLFatalErrorException, InterruptedException
  {
    // One statement for every group; unlike iterateAndMountAllDiskGroups it doesn't consult the
    // cache.
    Trace.out("Mounting All DiskGroups in one go");

    m_sqlEngine.executeSql ( "alter diskgroup ALL MOUNT" );
  }
  
  public void iterateAndMountAllDiskGroups()
      throws SQLFatalErrorException, InterruptedException
  {
    // Iterate over all diskgroups and mount each one that is not
    // already mounted.
    Trace.out("Mounting All DiskGroups one by one");
    
    // Walks the cached list and compares state ignoring case, while mountDiskGroup's own test is
    // exact; the cache isn't refreshed, so another call issues the same mounts again.
    for (int i=0; i < m_diskGroupList.size(); i++)
    {
      DiskGroup dg = (DiskGroup) m_diskGroupList.elementAt(i);
      String name = dg.getDiskGroupName();
      if (!dg.getState().equalsIgnoreCase("MOUNTED"))
      {
        mountDiskGroup(name);
      }
    }
  }
  
  /**
   * return an array of DBs that have open connections to this ASM Instance.
   * the size of the array returned will give an idea if CSS must be
   * shut down to facilitate a parameter change or not. 
   */  
  public String[] getASMClients() 
    throws SQLFatalErrorException, InterruptedException, IOException
  {
    // Distinct database names connected to ASM, leaving out client rows whose instance name
    // appears in this node's v$instance; null instead of an empty array when none. Uses the engine
    // without connecting first.
    String[] result = m_sqlEngine.executeQuery("select unique(DB_NAME) from gv$asm_client where status='CONNECTED' and INSTANCE_NAME not in (select INSTANCE_NAME  from v$instance);");

    if (result != null && result.length > 0)
    {
      return result;
    }
 
    return null;  
  }
  
  // Call this once 
  public String retrieveDBUniqueName()
      throws SQLFatalErrorException, InterruptedException, IOException
  {
    // Replaces the cached name only when a row comes back; with none, the earlier value, null at
    // first, is returned.
    String[] result = m_sqlEngine.executeQuery("select value from v$parameter where name='db_unique_name'");

    if (result != null && result.length > 0)
      m_dbUniqueName = result[0];
    Trace.out("ASM db_unique_name = " + m_dbUniqueName);

    return m_dbUniqueName;
  }
  
  public String getDBUniqueName()
  {
    // null until retrieveDBUniqueName has run.
    return m_dbUniqueName;
  }

  public String getSPFile()
  {
      // The stored value, with its variables not yet resolved.
      return m_ASMParamAttributes.getSPFile();
  }

  public void setVersion(String vers)
  {
      // The version steers the SQL in loadDiskGroups and loadCandidateDisks and the comparison in
      // isCSSCompatible.
      m_version = vers;
  }

    public void registerWithCentralAgent(String centralHome) throws EMConfigException
    {
        // Builds a new EMConfiguration for the step context each time and passes the central home
        // to doASMCentralOnly; EMConfigException reaches the caller.
        EMConfiguration emConfig = new EMConfiguration(m_host);
        emConfig.doASMCentralOnly(centralHome);
    }


    /**
     *  Get the oracle home from which the ASM instance was discovered
     *  @return Oracle home name
     */
    public String getASMSourceOracleHome()
    {
        // Keeps the discovered home even after setCurrentOracleHome changes m_oracleHome.
        return m_srcOracleHome;
    }

    /**
     * Get the port at which the ASM instance is listening.
     * @return ASM Listener port 
     */
    public String getASMPort()
    {
        // Asks the network utility to parse an included, non-empty local_listener; a missing or
        // empty value or a parse error leaves port null, and null becomes "1521". Parse errors are
        // also shown.
        String port = null;
        m_host.getCommonAttributes();
        
        //parse local listener to get port
        DBParameter param = m_ASMParamAttributes.getDBParameter("local_listener");
        if(param != null && param.isInclude() )
        {
            String local_listener = param.getStringValue();
            Trace.out("local_listener :=" + local_listener);

            if(!local_listener.equals(""))
            {
                try
                {
                    port = m_networkUtils.getPortFromLocalListenerParam(local_listener);
                }
                catch (NetAPIException e)
                {
                    Trace.out(e);
                    m_host.getMessageHandler().showMessage(e.getMessage());
                }
                catch (ServiceAliasException e)
                {
                    Trace.out(e);
                    m_host.getMessageHandler().showMessage(e.getMessage());
                }                
            }
        }
            
        Trace.out("port=" + port);
        
        if(port == null)
            port = "1521";
               
        return port;        
    }

    /**
     * Get the host on which the ASM instance is running.
     * @return ASM Host 
     */
    public String getASMHost()
    {
        // Comes from m_networkUtils, which may have been rebuilt for the ASM home.
        return m_networkUtils.getHostName();
    }

    public boolean handleListeners()
    {
        // Always true in this class.
        return true;
    }
    
    
    /**
     * Drops the specified file from the ASM diskgroup
     */
    public void dropFileOnDiskGroup(String dgName, String file) 
        throws SQLFatalErrorException, InterruptedException
    {
        // Example: DATA and "+DATA/f1" give alter diskgroup DATA drop file '+DATA/f1'. The
        // statement runs without connecting first.
        String[] bindings = new String[2];
        bindings[0] = dgName;
        bindings[1] = file;

      m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution ( 
                                        "alter diskgroup %s drop file '%s'",
                                        bindings ));
    }
    
    /**
     * Unlike getASMClients, this builds the engine when missing and connects first, and it leaves
     * out client rows whose instance name appears in gv$instance across the cluster rather than
     * only in this node's v$instance. Returns null when no rows come back.
     */
    public String[] getASMClientsB4Delete() 
      throws SQLFatalErrorException, InterruptedException, IOException
    {
        if (m_sqlEngine == null)
        {
          createSQLEngine();
        }
        if (m_sqlEngine == null)
        {
          Trace.out("Unable to connect to local ASM instance");
          Trace.out("Cannot check if database instances are using ASM instance");
          return null;
        }
        
        connectToASM();
        String[] result = m_sqlEngine.executeQuery("select unique(DB_NAME) from gv$asm_client where status='CONNECTED' and INSTANCE_NAME not in (select INSTANCE_NAME  from gv$instance);");

        if (result != null && result.length > 0)
        {
          return result;
        }
     
        return null;  
    }
}
