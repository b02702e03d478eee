package oracle.sysman.assistants.util.rmanEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.commons.util.StringUtils;
import oracle.net.common.NetGetEnv;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;

/**
 * RMANEngine class is a wrapper around RMAN process.  Any interface that
 * is common to all RMAN shoud be implemented here.
 **/

public class RMANEngine implements Runnable
{

  private static final String   DEFAULT_RMAN_PROMPT     = "RMAN>";
  private static final int      DEFAULT_RMAN_PROMPT_LEN = DEFAULT_RMAN_PROMPT.length();
  private static final String   BEGIN_OF_QUERY_RESULT_MARKER      = "BEGIN_OF_RESULT";
  protected static final String RECEIVE_SIGNAL_END_OF_RMAN  = "set echo off";
  protected static final String SEND_SIGNAL_END_OF_RMAN     = "set echo on;set echo off;";

  private SQLErrorHandler       m_errHdlr;
  private Process               m_rmanEngineProcess;
  private BufferedReader        m_rmanEngineReader;
  private InputStream           m_errStream;
  private Thread                m_readerThread;
  private PrintWriter           m_rmanEngineWriter;
  private PrintWriter           m_rmanLogWriter;
  protected OracleHome          m_home;
  private String                m_sid;
  private String                m_scriptsWorkDirectory;
  private boolean               m_bPasswordSpool = false;
  private static final String   PASSWORD_MASK       = "******";

  private static final String   ALTER          = "ALTER";
  private static final int      ALTER_LEN      = ALTER.length();
  private static final String   CONNECT        = "CONNECT target ";
  private static final String   CONNECT_AUXILIARY        = "connect auxiliary ";
  private static final int      CONNECT_AUXILIARY_LEN   = CONNECT_AUXILIARY.length();

  private static final int      CONNECT_LEN    = CONNECT.length();

  private static final String   USER_PSWD_SEPARATOR        = "/";
  private final int             FLUSH_LINE_THRESHOLD       = 20;

  // FLAGS
  private boolean               m_bInConnect       = false;
  private boolean               m_bDoneCalled      = false;
  private boolean               m_bReaderDone      = false;
  private boolean               m_bInterrupted     = false;
  private volatile boolean      m_bReaderStarted      = false;   // to make sure that reader has been initialized wheneven
  //an exec is being called.
  private volatile boolean      m_bReadDone        = false;
  private volatile boolean      m_bWriteDone       = false;
  private boolean               m_bFatalErrorOccured        = false;
  private String                m_sErrorString  = "";
  private static final String   lineSeparator         = System.getProperty("line.separator");
  private static final String   fileSeparator         = System.getProperty("file.separator");

  // QUERY BEING TAKEN CARE OF
  // For output supported suffixed queries like select * from dual;
  private Vector                m_lastQueryResult = new Vector(0);  // Caution : this vector is sort of singleton
  private boolean               m_bExecQuery = false;
  private boolean               m_bsubStepSkippedStatus = false;

  // OUTPUT stuff
  protected String              m_userName;
  protected String              m_password;
  protected String              m_role;
  // "@<connect string> as <role>" of connectPrimaryDB, replayed with the stored user and password
  private String                m_connectIdentifier = null;
  // "connect auxiliary ..." command of connectAuxilary, replayed after the target connect
  private String                m_auxiliaryConnect = null;
  protected boolean             m_bEchoOn = false;


  private PrintWriter           m_spoolWriter;
  private String                m_spoolFile = null;

  private Object                CancelMonitor       = new Object();
  private static final String   TKUM_PROPERTY       = "TKUM_VARIABLES_SET";

  //flag to control pausing and resuming of reader thread


  private volatile boolean m_bReaderSuspended       = false;

  private final String ENV_PROPERTY_FILE = "oracle/sysman/assistants/util/rmanEngine/rmanEngine.env";
  //shutdown mode constants
  public static final int SHUTDOWN_MODE_IMMEDIATE   = 0;
  public static final int SHUTDOWN_MODE_ABORT   = 1;
  public static final int SHUTDOWN_MODE_NORMAL   = 2;
  //Flag to confirm encoding used in NLS_LANG is UTF-8 or not, default is no
  private boolean m_bUTF8 = false;
  /**
   * Constructor: creates the engine and starts the rman process.
   * The factory method getRMANEngine can be used as well.
   *
   * @param home Oracle Home Product Structure
   * @param sid Oracle SID
   **/
  public RMANEngine( OracleHome home,
                     String     sid   ) throws IOException
  {
    m_sid    = sid;
    m_home   = home;

    initialize();
  }

  /**
   * This method will initialize the Engine for use by creating streams and
   * setting all neccesary variables.  Error Stream will be read by a
   * separate reader thread.
   *
   * @throws IOException
   **/
  private void initialize() throws IOException
  {
    m_bReaderDone = false;
    m_bDoneCalled = false;
    // cmmd prepared by executor
    String[] _command = getCmmdParams();
    String[] _env     = getEnvParams();


    // start the rman process
    try
    {
      Trace.out("Execing RMAN process from initialize...");
      m_rmanEngineProcess = Runtime.getRuntime().exec( _command, _env);
    }
    catch(Exception e)
    {
      Trace.out("Got error in Execing RMAN process from initialize...");

      // args[0] holds the command line joined with spaces and args[1] the exception message, or
      // "NULL" when the message is null, for the EXEC_ERROR message format.
      Object[] args = new String[2];
      StringBuffer cmdBuf = new StringBuffer();
      for ( int i = 0; i < _command.length; i++ )
        cmdBuf.append(_command[i] + " ");

      args[0] = cmdBuf.toString();
      args[1] = (e.getMessage()==null?"NULL":e.getMessage());
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      throw new  IOException(MessageFormat.format( rbundle.getString("EXEC_ERROR"),args));
    }

    //  create reference to rman engine input stream (this is the response from the engine);
    Trace.out("Created RMAN process from initialize...");

    InputStream rmanIpStream = m_rmanEngineProcess.getInputStream();
    // m_bUTF8 is set by getEnvParams, which runs before this point, so the reader decodes with
    // UTF-8 only when the NLS_LANG passed to RMAN ends in UTF8.
    if(m_bUTF8){
      // NLS_LANG set to UTF-8 types
      m_rmanEngineReader = new BufferedReader(new InputStreamReader(rmanIpStream, "UTF8"));
    }else{
      m_rmanEngineReader = new BufferedReader(new InputStreamReader(rmanIpStream));
    }

    // m_bReaderStarted is cleared in readSqlOutput when the reader finishes, so after reInitialize
    // a new reader thread is started here.
    if (m_bReaderStarted == false)
    {
      Trace.out("Starting Reader Thread... ");
      m_readerThread = new Thread(this);

      //Starting reader thread in constructors See if we need to delay it as with a delayed thread start, the behavior of pause and resume doesn't work
      //this is because if reader thread has not yet started when the GUI is calling pause, then when the reader starts up it is not paused
      m_readerThread.start();
    }
    Trace.out("Started reader thread for RMAN process in initialize...");
    // read the error stream in its own thread and copy it to the spool
    m_errStream = m_rmanEngineProcess.getErrorStream();
    ErrorStreamReader errReaderThread = new ErrorStreamReader(m_errStream);
    new Thread(errReaderThread).start();
    Trace.out("Started error thread for RMAN process from initialize...");
    // create a stream for output to the engine(input).
    OutputStream child_out = m_rmanEngineProcess.getOutputStream();
    m_rmanEngineWriter = new PrintWriter(child_out);
    Trace.out("Created output writer for RMAN process from initialize...");
    // if debugging is enabled, create a log writer - IF necasssary
    final String SQL_LOG_FILE_PROPERTY = "SQL_LOG_FILE";
    String logFile = System.getProperty(SQL_LOG_FILE_PROPERTY);
    if (logFile != null)
    {
      try
      {
        m_rmanLogWriter = new PrintWriter(new FileOutputStream(logFile, true));
      }catch(Exception e)
      {
        Trace.out(e);
        Trace.out("****Could not create the rman log writer for file: " + logFile);
        m_rmanLogWriter = null;
      }

      if (m_rmanLogWriter != null)
      {
        // Log time stamp
        Calendar calndr = Calendar.getInstance();
        // Calendar.MONTH is zero based, so it is incremented before logging; for example January
        // prints as 1.
        int month = calndr.get (Calendar.MONTH);
        // Jan is 0;
        m_rmanLogWriter.println(RMANEngine.lineSeparator + RMANEngine.lineSeparator +
                                 "New SqlEngine -----" + (++month) + "-" +
                                 calndr.get (Calendar.DATE) + "-" +
                                 calndr.get (Calendar.YEAR) + " " +
                                 calndr.get (Calendar.HOUR_OF_DAY) + ":" +
                                 calndr.get (Calendar.MINUTE) +
                                 RMANEngine.lineSeparator);
        m_rmanLogWriter.flush();
      }
    }
    Trace.out("Created Log writer for RMAN process from initialize...");

    // Make sure that the reader has started.
    synchronized(this)
    {
      Trace.out("Value of m_bReaderStarted in initialize=" + m_bReaderStarted);
      // Waits until run() has set m_bReaderStarted, so a suspend or pause issued right after
      // construction reaches a reader that is already running.
      while (m_bReaderStarted != true)
      {
        Trace.out("Waiting for m_bReaderStarted to be true ");
        try
        {
          wait(10);
        }catch(InterruptedException e)
        {
          m_bInterrupted = true;
        }
      }// while
    }// synchronized
    Trace.out("Made sure reader has started for RMAN process from initialize...");
  }

  /**
   * Factory method creating an engine for the given sid and home.
   **/
  public static RMANEngine getRMANEngine(String sid, OracleHome home ) throws IOException
  {
    RMANEngine engine = null;
    engine = new RMANEngine(home, sid);
    return engine;
  }

  /**
   * Implementing subclasses provide necessary arguments to exec.
   **/
  protected String[] getCmmdParams()
  {

    String[] cmmdLocation = new String[1];
    cmmdLocation[0] = m_home.getRman();
    Trace.out(" using rman from  " + m_home.getRman());
    return cmmdLocation;
  }


  /**
   * Builds the environment of the shell in which rman operates.
   *
   * @returns String[] comprising enviroment settings.
   **/
  private String[] getEnvParams()
  {
    Vector envVec = new Vector(7);
    String os = System.getProperty("os.name");
    String arch = System.getProperty("os.arch");
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String oracleBase = osUtils.getOracleBase(m_home.getHome());

    // Maintain a list (ArrayList) of pre-defined environment variables.
    // When we're done setting the pre-defined environment variables,
    // then iterate through the rest environment variables and add them
    // to the envVec, but without duplicating the pre-defined environment
    // variables
    ArrayList addedProperties = new ArrayList();

    envVec.addElement("ORACLE_SID="+m_sid);
    addedProperties.add("ORACLE_SID");
    
    envVec.addElement("ORACLE_HOME="+m_home.getHome());
    addedProperties.add("ORACLE_HOME");

    if (oracleBase != null && !oracleBase.trim().equals(""))
    {
      envVec.addElement("ORACLE_BASE="+oracleBase);
      addedProperties.add("ORACLE_BASE");
    }
    
    String tnsAdminValue = NetGetEnv.get("TNS_ADMIN");
    if ( tnsAdminValue != null && !tnsAdminValue.trim().equals("") )
    {
      envVec.addElement("TNS_ADMIN="+tnsAdminValue);
      addedProperties.add("TNS_ADMIN");
    }

    String rmanSGAValue = osUtils.getEnvironmentValue("ORA_RMAN_SGA_TARGET");
    if ( rmanSGAValue != null && !rmanSGAValue.trim().equals("") ){
      Trace.out("ORA_RMAN_SGA_TARGET Value="+rmanSGAValue);
      envVec.addElement("ORA_RMAN_SGA_TARGET="+rmanSGAValue);
    }
    
    // NLS_LANG is taken from the system property first, then from the OS environment, then derived
    // from the default Java locale with the AL32UTF8 character set.
    String nlsLangValue = System.getProperty("NLS_LANG");
    if ( nlsLangValue == null ||  nlsLangValue.trim().equals("") ){
      nlsLangValue = osUtils.getEnvironmentValue("NLS_LANG");
    }
    if(nlsLangValue == null || nlsLangValue.trim().equals(""))
    {
      //get from the java.locale if nlslang is not set
      try{
        Class[] paramTypes = new Class[1];
        paramTypes[0]      = Locale.class;

        Object[] paramVals = new Object[1];
        paramVals[0]       = Locale.getDefault();
        
        Class mapperClass  = Class.forName("oracle.i18n.util.LocaleMapper");
        Method oraLocaleMethod = mapperClass.getMethod("getOraLocale", paramTypes);
        
        // Looked up by reflection so the LocaleMapper class is not a compile-time dependency; any
        // failure, including a missing class, only leaves NLS_LANG unset.
        nlsLangValue = (String)oraLocaleMethod.invoke(null, paramVals) + ".AL32UTF8" ;
        Trace.out("Default NLS_LANG: "+nlsLangValue);
      }catch(Throwable e){
        Trace.out("Unable to get NLS_LANG from LocaleMapper: "+e.getMessage());
      }
    }
    if(nlsLangValue != null && !nlsLangValue.trim().equals(""))
    {
      
      Trace.out("NLS_LANG: "+nlsLangValue);
      envVec.addElement("NLS_LANG="+nlsLangValue);
      addedProperties.add("NLS_LANG");
      // Any NLS_LANG ending in UTF8, AL32UTF8 included, switches the RMAN output reader to UTF-8.
      if(nlsLangValue.endsWith("UTF8"))
        m_bUTF8 = true;
      else
        m_bUTF8 = false;
    }
    // Add OS specific environment variables.
    if (OsUtilsBase.isUnix())
    {
      String tzValue = osUtils.getEnvironmentValue("TZ");
      if (tzValue != null && !tzValue.trim().equals("")) { 
        envVec.addElement("TZ="+tzValue);
        addedProperties.add("TZ");
      }
      
      String tkum = System.getProperty(TKUM_PROPERTY);
      String nlsPath = osUtils.getEnvironmentValue("TKUM_NLS");
      // The ORA_NLS variables are set from TKUM_NLS only when the TKUM_VARIABLES_SET property is
      // empty; the LD_LIBRARY_PATH choice below uses the same test.
      if (nlsPath != null && !nlsPath.trim().equals("") && ((tkum == null) || (tkum.trim().equals(""))) ) { 
        Trace.out("Setting the ORA_NLS Env Variables...");
        envVec.addElement("ORA_NLS="+nlsPath);
        envVec.addElement("ORA_NLS32="+nlsPath);
        envVec.addElement("ORA_NLS33="+nlsPath);
        addedProperties.add("ORA_NLS");
        addedProperties.add("ORA_NLS32");
        addedProperties.add("ORA_NLS33");
      }
      
      // This concatenates m_home itself, not m_home.getHome(), so the path prefix depends on
      // OracleHome's string form.
      envVec.addElement("PATH="+m_home+File.separator+"bin" + File.pathSeparator+
                        osUtils.getEnvironmentValue("PATH"));
      addedProperties.add("PATH");
    
      if (os.equals("HP-UX"))
      {
        envVec.addElement("SHLIB_PATH="+m_home+File.separator+"lib");
        addedProperties.add("SHLIB_PATH");
      }

      if (os.equals("AIX") ||
          os.equals("z/OS"))
      {
        envVec.addElement("LIBPATH="+m_home+File.separator+"lib" + File.pathSeparator
                          + osUtils.getEnvironmentValue("LIBPATH"));
        addedProperties.add("LIBPATH");
      }
      
      if (os.equals("Solaris") ||
          os.equals("SunOS") ||
          os.equals("Compaq's Digital UNIX") ||
          os.equals("OSF1") ||
          os.equals("SEQUENT") ||
          os.equals("Linux"))

      {
        String newldPath = osUtils.getEnvironmentValue("TKUM_LIBRARY_PATH");
        if (newldPath != null && !newldPath.trim().equals("") && (tkum == null || tkum.trim().equals("")) ){                           
            Trace.out("Setting the OLD LD_LIBRARY_PATH Env Variables...");
            String ldLibraryPath = newldPath + File.pathSeparator + osUtils.getEnvironmentValue("LD_LIBRARY_PATH");
            envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
            envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
        }
        else{            

          String ldLibraryPath = m_home.getHome()+File.separator+"lib" + File.pathSeparator
                            + osUtils.getEnvironmentValue("LD_LIBRARY_PATH");
          envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
          envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
        }
        addedProperties.add("LD_LIBRARY_PATH");
        addedProperties.add("LD_LIBRARY_PATH_64");
      }

    } else
    {
      envVec.addElement("PATH="+m_home+File.separator+"bin" + File.pathSeparator +
                        osUtils.getEnvironmentValue("PATH"));
      addedProperties.add("PATH");

      // SystemRoot is passed on to the rman process as well
      envVec.addElement("SystemRoot="+osUtils.getEnvironmentValue("SystemRoot"));
      addedProperties.add("SystemRoot");
    }

      // NOW, we may have some other environment variables defined by the user
    // that needs to be set as well...
    Map envVars = System.getenv();
    
    Iterator it = envVars.keySet().iterator();
    while(it.hasNext())
      {
        String name = (String)it.next();
        // No need to add the ones we've already added
        if(!StringUtils.containsIgnoreCase(addedProperties, name) && !"NLS_LANG".equalsIgnoreCase(name))
          {
            String value = (String)envVars.get(name);
            // An environment entry with an empty value is looked up again through OsUtils; it is
            // added only if that lookup gives a non-blank value.
            if(value == null || value.trim().equals(""))
            {
              value = osUtils.getEnvironmentValue(name);
            }
            if (value != null && !value.trim().equals("")){
              // On 64-bit HP-UX the inherited LD_LIBRARY_PATH is prefixed with the home's lib and
              // network/lib directories, joined with ':'.
              if (os.equals("HP-UX") && arch.endsWith("64W") && name.equals("LD_LIBRARY_PATH"))
              {
                value = m_home+File.separator+"lib"+":"+
                        m_home + File.separator + "network" + File.separator + "lib" + ":"
                        + value;
                envVec.addElement(name+"="+value); 
              } else
                envVec.addElement(name+"="+value);
            }
          }
      }

    String[] _env = new String[ envVec.size() ];
    envVec.copyInto(_env);
    return _env;
  }

  /**
   * While in a query, drops the leading lines up to and including the
   * line holding the begin-of-result marker.
   *
   * @param stripHeader
   * @returns Vector containing the output.
   **/
  protected Vector removeHeaderFeedback( Vector stripHeader )
  {
    while( inQuery()            == true &&
           stripHeader.size() > 0 )
    {
      String line = (String)stripHeader.elementAt( 0 );
      stripHeader.removeElementAt(0);
      // The marker must come after position 0; a line that starts with the marker does not stop
      // the loop and is dropped like a header line.
      if( line.length() > 0 &&
          line.indexOf( BEGIN_OF_QUERY_RESULT_MARKER )
          > 0)
        break;
    }
    return stripHeader;
  }// removeHeaderFeedback

  /**
   * Reinitialization after clean up. This might be required for
   * reuse after rman terminates.  This is like for example exit;
   *
   * @throws IOException
   **/
  private void reInitialize() throws IOException,InterruptedException,RMANFatalErrorException
  {
    Trace.out("Reinitializing RMANEngine...");

    if (m_spoolWriter != null)
    {
      m_spoolWriter.flush();
      m_spoolWriter.close();
      m_spoolWriter = null;
    }// if

    closeResources();

    // FLAGS
    m_bInterrupted     = false;
    m_bReadDone        = false;
    m_bWriteDone       = false;
    m_bFatalErrorOccured        = false;
    m_sErrorString  = "";
    m_bReaderSuspended   = false;

    // Query mode is cleared while initialize runs and restored afterwards, so the interrupted
    // query state survives the restart.
    boolean bOldm_bExecQuery = m_bExecQuery;
    m_bExecQuery = false;
    initialize();

    // Reopens the spool in append mode so output from before the restart is kept.
    if(m_spoolFile != null){
      OutputStream spool_out = new FileOutputStream(m_spoolFile, true);
      try
      {
        m_spoolWriter = new PrintWriter(spool_out);
      }
      catch(Exception e)
      {
        Trace.out(e);
        Trace.out("****Could not create the spool writer for Spool file: " + m_spoolFile);
        m_spoolWriter = null;
      }
    }// if

    m_bExecQuery = bOldm_bExecQuery;
  }// reInitialize

  /**
   * Get the RMANEngine's sid
   *
   * @returns String comprising sid;
   **/

  public String getSID()
  {
    return m_sid;
  }  // getSID

  /**
   * Am i in a query?
   **/
  protected boolean inQuery()
  {
    return m_bExecQuery;
  }//inQuery


  /**
   * Connect to rman with the given user and passowrd.
   *
   * @param user user name
   * @param password password
   *
   **/
  public void connect( String user, String password) throws RMANFatalErrorException,InterruptedException
  {
    connect(  user, password,null);
  }// connect


  /**
   * Connect to rman with the given user passowrd and role.
   *
   * @param user user name
   * @param password password
   * @param role role. e.g. role can be "sysdba" or null.
   *
   **/
  public void connect( String user, String password,String role) throws RMANFatalErrorException, InterruptedException
  {
    m_bInConnect = true;
    String cmd = null;
    // user == null or user == ""
    if (user == null || user.trim().equals("") ||
        password == null || password.trim().equals("")
        )
    {
    // Using OS Authentication
      Trace.out("using OS auth to connect");
      cmd = "connect target /";
    }
    else
    {
      Trace.out("NOT using OS auth to connect");
      // Escape quote and caret characters in the password.
      password = getPasswordEscaped(password);
      // The user/password pair is quoted, with the password inside double quotes, after quote and
      // caret characters have been escaped with a caret.
      cmd  = "'" + user + "/\"" + password + "\"'";
      cmd = "connect target " + cmd;
    }
   
    executeImpl(cmd);
    // HOLD THE USER/PASSWORD FOR FUTURE RE_EXEC
    m_userName = user;
    m_password = password;
    m_role     = role;
    m_connectIdentifier = null;
    m_bInConnect = false;
  }// connect

  public void run()
  {
    Trace.out("Started reader thread for RMAN process from initialize...");
    synchronized(this)
    {
      // Set under the engine monitor so initialize, polling in its own synchronized block, sees
      // the reader as started.
      m_bReaderStarted = true;// this guy is needed for pausing
      Trace.out("Set m_bReaderStarted  to true  in initialize...");
    }
    String parseString = null;
    try
    {
    // Runs one readSqlOutput per executed command until interruption, end of stream, or a finished
    // reader.
    do
    {
      parseString = readSqlOutput();
      Trace.out("Return Value from readSqlOutput=" + parseString);
    }while (!m_bInterrupted && (parseString != null) && !m_bReaderDone);
    }
    catch(IOException e)
         {
           Trace.out(e);
           m_bInterrupted = true;
         }

  }
  /**
   * Connect to target rman with the given connection parameters and given role access
   *
   * @throws RMANFatalErrorException,InterruptedException
   *
   **/
  public void connectPrimaryDB(String user, String password,String role, String connectionString) throws RMANFatalErrorException, InterruptedException
  {
    m_bInConnect = true;
    String cmd = null;

    // When any value is blank, cmd stays null and executeImpl returns without doing anything,
    // although the new credentials are still stored.
    if (user != null && !user.trim().equals("") && password != null && !password.trim().equals("")
        && connectionString != null && !connectionString.isEmpty())
    {
        // Have Valid Connection Parameters
        Trace.out("NOT using OS auth to connect");
        // Escape quote and caret characters in the password.
        password = getPasswordEscaped(password);
        cmd  = "'" + user + "/\"" + password + "\"@" + connectionString + " as " + role +"'";
        cmd = "connect target " + cmd;
    }
    else
    {
        Trace.out("either user name, password or connectionstring is null");
    }
    
    executeImpl(cmd);
    // HOLD THE USER/PASSWORD FOR FUTURE RE_EXEC
    m_userName = user;
    m_password = password;
    m_role     = role;
    m_connectIdentifier = "@" + connectionString + " as " + role;
    m_bInConnect = false;
  }
  
  /**
   * Connect to auxiliary rman with the given connection parameters and given role access
   *
   * @throws RMANFatalErrorException,InterruptedException
   *
   **/
  public void connectAuxilary(String user, String password,String role, String connectionString) throws RMANFatalErrorException, InterruptedException
  {
    m_bInConnect = true;
    String cmd = null;

    // With a blank user or password, OS authentication is used only when a connection string is
    // given; otherwise cmd stays null and nothing is run.
    if (user == null || user.trim().equals("") || password == null || password.trim().equals(""))
    {
      Trace.out("either user name, password or connectionstring is null");
      if (connectionString != null && !connectionString.isEmpty())
      {
                   // Using OS Authentication
                   Trace.out("Using OS Auth to Connect");
                   cmd = "connect auxiliary  / ";
      }
    }
    else
    {
        // Have Valid Connection Parameters
        Trace.out("NOT using OS auth to connect");
        // Escape quote and caret characters in the password.
        password = getPasswordEscaped(password);
      if (connectionString != null && !connectionString.isEmpty())
      {
	      cmd  = "'" + user + "/\"" + password + "\"@" + connectionString + " as " + role +"'";
      }
      else
      {
        cmd  = "'" + user + "/\"" + password + "\"'";
      }

      cmd = CONNECT_AUXILIARY + cmd;
    }

   executeImpl(cmd);
    m_auxiliaryConnect = cmd;
    m_bInConnect = false;
  }
  
  /**
   * This is a thread function that pulls out the sql output one line at a time
   * until an error is encountered or an end-of-file marker is reached.
   *
   * RMAN implementation should not have tabs.
   *
   * @throws IOException
   **/
  public synchronized String readSqlOutput()throws IOException
  {
    Vector errorTrace = new Vector(5);
    String parseString = null;
    String prompt = null;


    try
    {
      // Blocks until executeImpl has written a command and set m_bWriteDone; readSqlOutput holds
      // the engine monitor, and wait releases it so the writer can proceed.
      while (!m_bWriteDone)
        wait();
    }catch(InterruptedException e)
    {
      m_bInterrupted = true;
      return parseString;
    }

    Trace.out(1,"Reader got notification from writer to start reading");
    checkReaderSuspended();
    Trace.out(1, "completed checking if reader got suspended");    
    m_bFatalErrorOccured  = false;
    m_sErrorString = "";
    Vector  spoolTextList  = new Vector();
    boolean bNotify                 = false;
    boolean bHeaderRemoved          = false;
    Vector output = new Vector();
    while( m_bInterrupted      == false &&
           m_bDoneCalled       == false &&
           (parseString = m_rmanEngineReader.readLine()) != null
           )
    {
      Trace.out("Log RMAN Output="+parseString);
      output.add(parseString);

      if(m_spoolWriter != null)
      {
        spoolTextList.addElement( parseString );
      }// if
      // Checks the interrupt flag set by interruptEngine, so a blocked reader stops at the next
      // line it reads.
      if (m_readerThread.isInterrupted() == true)
      {
        m_bInterrupted = true;
        Trace.out("Calling break due to interruption");
        break;
      }
      
      checkReaderSuspended();

      // The echoed end signal marks the end of the command output.
      if(parseString.trim().indexOf(RECEIVE_SIGNAL_END_OF_RMAN) != -1){
          // end of stream seen
          bNotify = true;
          if(spoolTextList.size() > 0)
              spoolTextList.setSize(spoolTextList.size()-1);
          break;
      }
    }
    if (m_spoolWriter != null)
    {
      for (int i = 0; i < spoolTextList.size(); i++)
      {
        if (!m_bPasswordSpool)
          m_spoolWriter.println(spoolTextList.elementAt(i));
        else
          m_spoolWriter.println(getLogCommand((String) spoolTextList.elementAt(i)));
      }
      m_spoolWriter.flush();
    }
    // Remove blank lines and the end signal echo from the output.
    for (int i = 0; i < output.size(); i++)
    {
      String line = (String)output.elementAt(i);
      if (line.trim().length() == 0 ||
          line.indexOf(RECEIVE_SIGNAL_END_OF_RMAN) != -1 ||
          line.indexOf(SEND_SIGNAL_END_OF_RMAN) != -1 )
      {
        String removed = (String)output.remove(i);
        i--;
      }
    }
         // Any output line starting with an RMAN-, ORA-, MGR-, PLS- or PL/SQL: prefix turns the
         // whole cleaned output into the error trace.
         if (hasError(output)){
           Trace.out("hasError is true");
           errorTrace = output;
         }


    // If there was an Error set the error string and the flag
    // and set "parseString" to null so that exception can be thrown to
    // the caller
    if( errorTrace.size() > 0 )
    {
      Trace.out("ERROR TRACE DETECTED");
      boolean bFatalError = false;

      String[] errors = new String[ errorTrace.size() ];
      errorTrace.copyInto( errors );
      errorTrace.removeAllElements();

      // Try processing the error.
      Trace.out("m_errHdlr="+m_errHdlr);
      // Without an error handler every error is fatal; with one, a handler returning false makes
      // it fatal.
      if (m_errHdlr == null)
        bFatalError   = true;
      else{
        bFatalError   = (m_errHdlr.handleError(errors)==false);
        // ONLY WHEN
        if( bFatalError           == false )
        {
          m_lastQueryResult.removeAllElements();
          m_bExecQuery = false;
        }
      }

      if( bFatalError           == true )
      {
        Trace.out("FATAL ERROR DETECTED");
        m_bFatalErrorOccured   = true;
        parseString      = null;

        StringBuffer strBuf = new StringBuffer();
        for (int j = 0; j < errors.length; j++)
          strBuf.append(errors[j] + "\n");
        m_sErrorString = strBuf.toString();
      }
    } //if( errorTrace.size() > 0 )

    // Set reader status. Reader thread is over/not started yet.
    if (parseString == null || m_bFatalErrorOccured == true)
    {
      m_bReaderDone      = true;
      m_bReaderStarted = false;
    }

    Trace.out( "Notifying writer to proceed because m_bInterrupted=" + m_bInterrupted + "bNotify=" + bNotify +
                "m_bReaderDone=" + m_bReaderDone + "m_bFatalErrorOccured=" + m_bFatalErrorOccured);
    // Wakes the writer only once the command's output is complete, the reader has stopped or an
    // error ended the read; otherwise the writer stays waiting in executeImpl.
    if(m_bInterrupted || (bNotify == true) || (m_bReaderDone == true) || m_bFatalErrorOccured == true)
    {
      m_bReadDone = true;
      m_bWriteDone = false;
      notify();
    }
    return parseString;
  }//readSqlOutput

  /**
   * This gets and error handler facility required for error handling.
   *
   * @param errhdlr
   **/
  public void setSQLErrorHandler(SQLErrorHandler errhdlr)
  {
    m_errHdlr = errhdlr;
  }//setSQLErrorHandler


  /**
   * Bad user request it is.  Maybe interrupts etc.
   **/
  protected void setReaderDone()
  {
    m_bReaderDone = true;
  }


  /**
   * Strips the header feedback; bOnQuery is not used.
   *
   * @param stripHeader is the vector comprising a lines
   * @param bOnQuery is the flag to identify in an rman query
   * @returns Vector comprising the results.
   **/
  protected Vector removeHeaderFeedback( Vector stripHeader,
                                       boolean bOnQuery  )
  {
    return removeHeaderFeedback(stripHeader);
  }//removeHeaderFeedback

  /**
   * Looks for occurence of the RMAN prompt
   *
   * @param parseString
   * @returns String RMAN prompt; null if not found
   **/
  protected String catchPrompt( String parseString )
  {
    if (parseString.indexOf(RMANEngine.DEFAULT_RMAN_PROMPT) != -1)
      return RMANEngine.DEFAULT_RMAN_PROMPT;
    else return null;
  }// catchPrompt

  /**
   * Takes stripPrompt and lops it off.
   *
   * @param parseString
   * @param stripPrompt
   * @returns String comprising the parseString
   **/
  protected String removePrompt(String parseString, String stripPrompt)
  {
      if (stripPrompt != null)
      {
          int lastOccurence = parseString.lastIndexOf(stripPrompt);
          if (lastOccurence != -1)
          {
              return parseString.substring(lastOccurence + stripPrompt.length()).trim();
          }
      }
      return parseString;
  }// removePrompt

  /**
   * Look if any line starts with an RMAN-, ORA-, MGR-, PLS- or PL/SQL: error.
   *
   * @param out is the vector contianing lines to look through
   *
   * @returns boolean
   **/
  private boolean hasError( Vector out )
  {
    for( int i = 0; i < out.size(); i++ )
    {
      String line = (String)out.get(i);
      if( line.startsWith("RMAN-")    == true ||
                                        line.startsWith("ORA-")     == true ||
                                        line.startsWith("MGR-")     == true ||
                                        line.startsWith("PLS-")     == true ||
                                        line.startsWith("PL/SQL:")  == true )
        return true;
    }// for

    return false;
  }//hasError


  /**
   * Records whether the current sub step was skipped.
   *
   * @param status
   **/
  private void setSubstepSkippedStatus(boolean status){
          m_bsubStepSkippedStatus = status;
  }// setSubstateSkippedStatus


  private boolean getSubstepSkippedStatus(){
    return m_bsubStepSkippedStatus;
  }//getSubstepSkippedStatus


  /**
   * This is a Synchronized method that executes RMAN statement.
   * It passes the stipulated set of code to the RMAN via a stream, and then
   * waits for the case to be read.
   *
   * @param commands
   * @throws RMANFatalErrorException
   * @throws InterruptedException
   **/

  private synchronized void executeImpl(String commands) throws RMANFatalErrorException,InterruptedException
  {
    if (commands == null)
      return;

    // if interrupted because of oracle erred
    if(m_bInterrupted)
    {
      Trace.out("GOT Interrupted Exception");
      throw new InterruptedException();
    }

    Vector PRE_DEFAULT_SETTINGS = null;
    // The reader stops after end of stream or a fatal error; the process is then restarted and the
    // stored connection is replayed before the command.
    if( m_bReaderDone          == true )
    {
      try
      {

        reInitialize();
        // execute any PreDefault Setting(s) - Most likely Connection info was lost
        PRE_DEFAULT_SETTINGS = getPreDefaultSettings();
      }catch ( IOException e)
      {
        Trace.out(e);
        throw new RMANFatalErrorException(e.toString());
      }
    }

    if (PRE_DEFAULT_SETTINGS != null)
      for (int ii = 0; ii < PRE_DEFAULT_SETTINGS.size(); ii++)
        m_rmanEngineWriter.println( PRE_DEFAULT_SETTINGS.elementAt(ii) );

    Trace.out("m_bExecQuery="+m_bExecQuery);
    // terminate the command with ; unless it already ends with /, ; or }

    commands = commands.trim();
    // Commands not already ending in '/', ';' or '}' get a trailing semicolon; for example "backup
    // database" is sent as "backup database;".
    if( !commands.endsWith("/")== true  &&
      !commands.endsWith(";")== true  &&
      !commands.endsWith("}")== true    )
      commands += ";";

    Trace.out("Command being written to rman process="+getLogCommand(commands));
    m_rmanEngineWriter.println( commands );
    // Appends the echo on/off pair so RMAN echoes "set echo off" after the command's output; the
    // reader treats that echoed line as the end of this command's output.
    m_rmanEngineWriter.println(SEND_SIGNAL_END_OF_RMAN);
    m_rmanEngineWriter.flush();

    // Handshake with the reader thread: set read-done false before write-done true and notify, so
    // the wait below only ends after readSqlOutput has consumed this command's output up to the
    // echoed end signal.
    m_bReadDone     = false;
    m_bWriteDone    = true;
    notify();
    Trace.out("Notify reader to start reading");
    try {
      while (m_bReadDone == false)
        wait();
    } catch (InterruptedException e) {
      m_bInterrupted = true;
    }
    Trace.out("Completed wait from reader");

    // Cleared once the command has been processed; the connect replay and getLogCommand set it
    // while a password is being handled.
    m_bPasswordSpool = false;
    try {
      processPostExec();
    } catch (IOException e) {
        throw new RMANFatalErrorException(e.getMessage());
    }

    if( m_bInterrupted        == true ||
        m_bFatalErrorOccured   == true  )
    {
      Trace.out("Calling done as got exception");
      try
      {
        // Keep the spooling settings off.
        String spool = m_spoolFile;
        done();
        // Reset the spool property
        if (spool != null)
        {
          m_spoolFile = spool;
        }
      }catch(Exception e)
      {
        m_sErrorString = m_sErrorString + "\n" + e.getMessage();
      }
      if( m_bInterrupted == true )
      {
        Trace.out("throwing InterruptedException");
        throw new InterruptedException();
      }
      else if( m_bFatalErrorOccured  == true )
      {
        Trace.out("GOT FATAL Error="+m_sErrorString);
        throw new RMANFatalErrorException( m_sErrorString );
      }
    }// if
    Trace.out("DONE EXECUTING GIVEN COMMAND=" + getLogCommand(commands));
  }// executeImpl

  protected Vector getPreDefaultSettings() {
    //just do the get settings of connections and return it
    Vector preDefs = new Vector(); // for EXEC FILE, etc. w.o. the prompt
    Vector logPreDefs = new Vector();
    // Replays the target connect, then the auxiliary one, only when the engine is not inside a
    // connect call and that connect is stored; the log gets a masked copy.
    if (!m_bInConnect && m_userName != null && m_password != null)
    {
       String  connectString = "connect target '" + m_userName + USER_PSWD_SEPARATOR + "\"" + m_password + "\""
                               + (m_connectIdentifier == null ? "" : m_connectIdentifier) + "';";
       preDefs.addElement(connectString);
       logPreDefs.addElement("connect " + m_userName + USER_PSWD_SEPARATOR + PASSWORD_MASK);
       m_bPasswordSpool = true;
    }// if
    if (!m_bInConnect && m_auxiliaryConnect != null)
    {
       preDefs.addElement(m_auxiliaryConnect + ";");
       logPreDefs.addElement(getLogCommand(m_auxiliaryConnect));
    }// if
    if (m_rmanLogWriter != null)
      for (int i = 0; i < logPreDefs.size(); i++)
        m_rmanLogWriter.println((String)logPreDefs.elementAt(i));
    return preDefs;
  }

  // This method gets called after the reader has read the command(s) output
  protected void processPostExec() throws IOException
  {}


  /**
   * This the method the implementing classes can directly expose to
   * rman
   *
   * @param rmanStmt
   * @throws RMANFatalErrorException
   **/
  public void executeRman(String rmanStmt) throws RMANFatalErrorException, InterruptedException
  {
    executeImpl(rmanStmt);
  }//executeRman


  public void setSpool(String spoolFile, boolean bAppend) throws IOException
  {
    // CLOSE OLD SPOOL
    spoolOff();

    // A null file name only turns spooling off.
    if( spoolFile                         == null )
        return;

    if (m_rmanLogWriter != null)
    {
      m_rmanLogWriter.println("Old Spool to [" + m_spoolFile + "]");
      m_rmanLogWriter.println("New spool to [" + spoolFile + "] appendable? = " + (bAppend==true));
      m_rmanLogWriter.flush();
    }
    m_spoolFile = spoolFile;
    // The file is opened before the writer is created, so a FileNotFoundException reaches the
    // caller after m_spoolFile has already been set.
    OutputStream spool_out = new FileOutputStream(spoolFile, bAppend);
    try
    {
      m_spoolWriter = new PrintWriter(spool_out);
    }
    catch(Exception e)
    {
      Trace.out(e);
      m_spoolWriter = null;
    }
  }// setSpool

  public  String getSpoolFileName(){
    return m_spoolFile;
  }//getSpoolFileName

  public void setSpool(String spoolFile) throws IOException
  {
    setSpool(spoolFile, false);
  }//setSpool


  public void spoolOff() throws IOException
  {
    if (m_spoolWriter != null)
    {
      try
      {
        m_spoolWriter.flush();
        m_spoolWriter.close();
      } finally {
        Trace.out("Setting spool off = " + m_spoolFile);
        if (m_rmanLogWriter != null)
        {
          m_rmanLogWriter.println("Setting spool off = " + m_spoolFile);
          m_rmanLogWriter.flush();
        }
        m_spoolWriter = null;
        m_spoolFile      = null;
      }
    }// if
  }//spoolOff



  public void startup()throws RMANFatalErrorException, InterruptedException
  {
  	startup("");
  }//startup

  /**
   * Startup the target intance in the specified mode using, for example,
   * the following setting for startup mode:  FORCE | RESTRICT | MOUNT |
   * EXCLUSIVE | NORESETLOGS | RESETLOGS | OPEN.

   * @param startup_mode a string value.
   **/
  public void startup(String startup_mode)throws RMANFatalErrorException, InterruptedException
  {
    // An empty mode gives "startup ;", which is what the no-argument startup() sends.
    String startupStr = "startup " + startup_mode+";";

    executeImpl(startupStr);
  }//startup



  public void shutdown()throws RMANFatalErrorException, InterruptedException
  {
    shutdown("");
  }


// Shutdown using shutdown modes (Immediate, Abort, and Normal)
  public void shutdown(int mode)throws RMANFatalErrorException, InterruptedException
  {

    switch (mode)
    {
      case SHUTDOWN_MODE_IMMEDIATE    : shutdown("immediate");
                                        break;
      case SHUTDOWN_MODE_ABORT    : shutdown("abort");
                                    break;
      case SHUTDOWN_MODE_NORMAL    : shutdown("normal");
                                    break;
      // Any value other than the three mode constants runs a plain "shutdown;".
      default:shutdown();
    }// switch
  }//shutdown


  // Shutdown using shutdown option.
  public void shutdown(String option)throws RMANFatalErrorException, InterruptedException
  {
    String shutdownStr = "shutdown " + option + ";";

    executeImpl(shutdownStr);
  }//shutdown

  /**
   * This method will exit from RMAN by sending an exit command.
   * In terms of error handling, it will ignore any and all.
   * Resources are closed afterwards.
   *
   **/
  public void done() throws IOException
  {
    // done() can run only once; m_bDoneCalled is also what stops the reader loop, which is why it
    // is set before "exit;" is sent.
    if( m_bDoneCalled == true )
    return;
    Trace.out("Done called");
    try{
      spoolOff();
    }catch (IOException e) {
      // ignore
    }

    // "exit;" is sent only while the reader is still running; any failure, such as RMAN having
    // already exited, is ignored.
    if( m_bReaderDone         == false )
    {
      try
      {

        m_bDoneCalled = true;
        executeImpl( "exit;" );
      }catch(Exception e)
      {
        // Simply ignore if something goes wrong here. like already exited
      }
    }// if

    closeResources();
  }// done

  // Cleans the resources
  private void closeResources()
  {
    // The process is destroyed before its streams are closed, which ends any read still blocked on
    // its output.
    if ( (m_rmanEngineProcess != null)) {
      m_rmanEngineProcess.destroy();
    }

    if (m_rmanEngineWriter != null)
      m_rmanEngineWriter.close();

    if (m_rmanLogWriter != null)
      m_rmanLogWriter.close();

    if (m_rmanEngineReader != null)
    {
      try
      {
        m_rmanEngineReader.close();
      }catch(IOException e)
      {
      }
    }// if
    if (m_errStream != null)
    {
      try
      {
        m_errStream.close();
      }catch(IOException e)
      {
      }
    }
  }// closeResources


  private void checkReaderSuspended()
  {
    // Reads without a lock first, then waits on CancelMonitor until resumeEngine clears the flag
    // and notifies; an interrupt during the wait marks the engine interrupted.
    if(m_bReaderSuspended)
    {
      synchronized(CancelMonitor)
      {
        try
        {
          while(m_bReaderSuspended)
          {
            CancelMonitor.wait();
          }
        }catch(InterruptedException e)
        {
            m_bInterrupted = true;
        }//catch
      }//synchronized
    }//if
  }//checkReaderSuspended

  public void interruptEngine()
  {
    // The thread interrupt wakes a reader blocked in wait; the flag makes the next executeImpl
    // call throw InterruptedException.
    m_readerThread.interrupt();

    m_bInterrupted= true;
  }

  public void suspendEngine()
  {
    m_bReaderSuspended = true;
  }
  public void resumeEngine()
  {
    // Clearing the flag under CancelMonitor means a reader waiting in checkReaderSuspended cannot
    // miss the notify.
    synchronized(CancelMonitor)
    {
      m_bReaderSuspended = false;
      CancelMonitor.notify();
    }
  }

  public boolean isEngineInterrupted()
  {
    return m_bInterrupted;
  }

  public void setScriptsWorkDirectory( String location ){
    m_scriptsWorkDirectory = location;
  }//setScriptsWorkDirectory


  // Just for testing purposes.
  public static void main( String args[] )
  {
    RMANEngine engine = null;
    try
    {
      engine = getRMANEngine( args[1], new OracleHome(args[0]));
      engine.setSQLErrorHandler( new SQLErrorHandler(){
          public boolean handleError( String errorStr )
          {
            String [] err = {errorStr};
            return handleError(err);
          }//handleError - string

          public boolean handleError( String [] errorStr )
          {
            System.out.println("Ignoring following errors:");
            for( int i = 0; i < errorStr.length; i++ )
              System.out.println( errorStr[i] );
            System.out.println();

            return true;
          }//handleError
	  
          public Hashtable getIgnorableErrors( ){
            return null;
          }
          
	  public Hashtable getFatalErrors( ){
            return null;
          }
          
          
          public void handleSubStep(boolean skippedStatus){;}
          public void handleSubStep(String progressItem, String Status){;} 
          }//SQLErrorHandler


          );
        // A test driver: args[0] is the Oracle home and args[1] the SID; its handler accepts every
        // error, so no error is fatal.
        engine.connect( "sys", "<password>",null );
        try
        {
          engine.executeRman( "startup force nomount" );
        }catch( RMANFatalErrorException se )
        {
          // ignore
        }// catch

    } catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        try
        {
          if (engine != null)
            engine.done();
        }catch(Exception e)
        {}
      }

      System.exit(0);
  }//main


  /**
   * This is a thread that reads the engine's error stream so that the
   * other stream is not blocked.
   **/
  class ErrorStreamReader implements Runnable
  {
    private BufferedReader m_reader;
    ErrorStreamReader( InputStream in )
    {
      m_reader      = new BufferedReader( new InputStreamReader(in));
    }//ErrorStreamReader

    /**
     * Reads until end of stream or an exception, then closes the reader; errors are silently
     * dropped.
     */
    public void run()
    {
      try{
      while(true)
      {
        String err = null;
        if( ( (err = m_reader.readLine() ) == null ))
        {
          m_reader.close();
          break;
        }else
        {
          // Write the error stream to spool writer.
          if( m_spoolWriter       != null )
            m_spoolWriter.println(err);
        }
      }//while
      }catch(Exception e)
      {}
      finally
      {
        try
        {
          if (m_reader != null)
            m_reader.close();
        }catch(IOException e)
        {
          e.printStackTrace();
        }
        m_reader = null;
      }
    }//run
  }//ErrorStreamReader


  /**
   * Returns the statement to be logged into the SQL log file.
   **/
   private String getLogCommand (String commands)
  {
    commands = commands.trim();
    // Only lines starting with a target or auxiliary connect are masked; region matching ignores
    // case.
    if ((commands.regionMatches (true, 0, RMANEngine.CONNECT, 0,
                                 RMANEngine.CONNECT_LEN) ||
      (commands.regionMatches (true, 0, RMANEngine.CONNECT_AUXILIARY, 0,
                                 RMANEngine.CONNECT_AUXILIARY_LEN))))
    {
      // Check for OS Authenticated User/Password pair.
      // OS Authenticated logins will only use "/"
      int index = commands.indexOf (RMANEngine.USER_PSWD_SEPARATOR);
    
      // If not connect privilege,
      if (index == -1)
      {
        return commands;
      }// if
      String userStr = commands.substring (0, index);
      
      // OS authenticated connect has no password to mask
		if ((userStr.trim().equalsIgnoreCase (RMANEngine.CONNECT.trim())) || (userStr.trim().equalsIgnoreCase (RMANEngine.CONNECT_AUXILIARY.trim())))
			return commands;

      // Handle the connect command. Password should be replaced with stars.
      StringTokenizer entries = new StringTokenizer (commands, "\n\t /", true);
      int nTokens = entries.countTokens();
      StringBuffer logCommand = new StringBuffer();
      boolean bPasswordToken = false;
      for (int i = 0; i < nTokens; i++)
      {
        String token = entries.nextToken();
        if (bPasswordToken)
        {
          if (token.trim().length() > 0)
          {
            bPasswordToken   = false;
            token             = RMANEngine.PASSWORD_MASK;
            m_bPasswordSpool = true;
          }
        }
        else if (token.equals (RMANEngine.USER_PSWD_SEPARATOR))
        {
          bPasswordToken = true;
        }
        logCommand.append (token);
      }

      return logCommand.toString();
    }
    else 
    {
      return commands;
    }
  }

   /**
   * This method escapes the quote and caret characters in the password
   * with a leading caret.
   *
   * @param password
   * @returns String
   **/
   
   private String getPasswordEscaped(String password)
   {
	   String passwordEscapeAdded = "", sEscapeChar = "^";
	   for( int i = 0; i < password.length(); i++ )
	   {
	   	 // Each quote or caret gets a caret in front; for example a'b^ becomes a^'b^^.
	   	 if (password.charAt(i) == '\'' || password.charAt(i) == '^')
	     	  passwordEscapeAdded = passwordEscapeAdded + sEscapeChar + password.charAt(i);
	     else
	     	  passwordEscapeAdded = passwordEscapeAdded + password.charAt(i);	     
       }// for
       return passwordEscapeAdded;
   }// getPasswordEscaped
   
}// RMANEngine
