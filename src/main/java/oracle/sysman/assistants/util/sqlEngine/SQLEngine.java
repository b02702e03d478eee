package oracle.sysman.assistants.util.sqlEngine;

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
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;

/**
 * This class supports running sql statements from a central location
 * using a sql engine process (SQL*Plus or SvrMgrl).
 *
 */

public abstract class SQLEngine implements Runnable, SQLInterface
{

  /*The reference to the sqlerror handler*/
  private SQLErrorHandler m_errHdlr;


  /**
   * Reference to the sql engine process
   */
  private Process m_sqlEngineProcess;

  /**
   * Reader/writer association to the sql engine
   */
  private BufferedReader m_sqlEngineReader;

   /* inputstream to the error stream.
  */
  private InputStream m_errStream;


  /* the thread to do reading..
      */
  private Thread m_readerThread;

  /* the process error stream reader
*/
   private ErrorStreamReader m_errorReader;


  private PrintWriter m_sqlEngineWriter;

  /**
   * Log writer
   */
  private PrintWriter m_sqlLogWriter;

  /**
   * the oracle home reference
   */
  protected OracleHome m_home;

  /**
   * SID which is going to be used in the connect
   */
  private String m_sid;

  /*
   * TWO_TASK variable
   */
  private String m_twoTask;

  /**
   * The work directory for the sql scripts
   */
  private String m_scriptsWorkDirectory;

  /*Flag set when the log command had a masked password; the spooled
    lines are then passed through the log command masking as well
   */
  private boolean m_bPasswordSpool = false;

  // Constants used within the class
  private static final String USER_PSWD_SEPARATOR     = "/";
  private static final String PASSWORD_MASK           = "******";
  private static final String ALTER                   = "ALTER";
  private static final int    ALTER_LEN               = ALTER.length();
  private static final String CONNECT                 = "CONNECT";
  private static final int    CONNECT_LEN             = CONNECT.length();
  private static final String CREATE_PDB              = "CREATE PLUGGABLE DATABASE";
  private static final int    CREATE_PDB_LEN          = CREATE_PDB.length();
  private static final String CREATE_DB               = "CREATE DATABASE";
  private static final int    CREATE_DB_LEN           = CREATE_DB.length();
  private static final String CREATE_USER             = "CREATE USER";
  private static final int    CREATE_USER_LEN         = CREATE_USER.length();
  private static final String SCRIPT_EXECUTION_SYMBOL = "@";

  // Constants which are added around a connect (and other such) sql statement containing a password
  private static final String DEFINE_OFF = "set define off;";  
  private static final String DEFINE_ON  = "set define on;";  
  private static final String VERIFY_OFF = "set verify off;";  
  private static final String VERIFY_ON  = "set verify on;";  

  /**
   * Print out at #th line
   */
  private final int FLUSH_LINE_THRESHOLD = 20;

  /**
   * Flag indicating an doing a sql connection,
   * used for not spooling connect statement when
   * reIniutializing
   */
  private boolean m_bInConnect = false;

  /*Flag to set when done is called*/
  private boolean m_bDoneCalled = false;



  /*Flag to set when reader is done..

*/
  private boolean m_bReaderDone = false;

  private boolean m_bInterrupted = false;


  private volatile boolean m_bReaderStarted = false;

  private volatile boolean m_bReadDone = false;

  private volatile boolean m_bWriteDone = false;
  /**
   * Flag indicating a fatal error occured in the run() method..
   * The engine then needs to reinitialize all over again.
   */
  private boolean m_bFatalErrorOccured = false;

  /**Descriptive fatal error string..
  */
  private String m_sErrorString = "";


  /*Native line separator*/
  private static final String lineSeparator =  System.getProperty("line.separator");

  /*Native file separator, used for the scripts work directory*/
  private static final String fileSeparator = System.getProperty("file.separator");


  /*the spool writer. used when spooling is on*/
  private PrintWriter m_spoolWriter;

  /*The spool file..if on..*/
  private String m_spoolFile = null;


  /*The connection string needed for home on a different cluster*/
  private String m_connString = null;



  // Monitor used to suspend/cancel the console background thread upon Cancel.
  private Object CancelMonitor = new Object();


  private boolean m_bInitialized = false;

  /**
   * This is the flag to detect the suspension state of the background thread.
   * Changed volatile in order to avoid the JVM optimization  to keep copy of the variable in the register.
   *
   */
    private volatile boolean m_bReaderSuspended = false;

  private final String ENV_PROPERTY_FILE = "oracle/sysman/assistants/util/sqlEngine/sqlEngine.env";

  /* Flag set when NLS_LANG is a UTF8 character set */
  private boolean m_bUTF8 = false;

  /* Flag to prefix reported errors with the spool log name */
  private boolean showLogName;

  /**
   * @param sid the SID to connect to
   * @param home the oracle home where this engine is located
   */
  protected SQLEngine(String sid, OracleHome home) throws IOException
  {
    m_sid = sid;
    m_home = home;

    initialize();
  }

  protected SQLEngine(OracleHome  oracleHome, String connStr) throws IOException
  {
    m_home  = oracleHome;
    m_connString = connStr;
    initialize();
  }

  protected SQLEngine(OracleHome  oracleHome, String nameOrconnStr, boolean remoteConnect) throws IOException
  {
    m_home  = oracleHome;
    if (remoteConnect)
    {
      // connect should follow this route
      m_connString = nameOrconnStr;
      m_sid = "";
    }
    else
      m_sid = nameOrconnStr;

    initialize();
  }
    /*
     * set the TWO_TASK env variable
     * setting to null would unset it
     */
    public void setTWOTask( String twoTask)
    {
        m_twoTask=twoTask;
    }
  
  public void setRemoteConnectString(String connStr)
  {
	  m_connString = connStr;
  }

  /**
   * Launches the sql engine process and its reader threads.
   */
  private void initialize() throws IOException
  {
    // Flags are reset before launching so that a reinitialize starts from a clean state.
    m_bReaderDone  = false;
    m_bDoneCalled = false;
    m_bInitialized=false;
    // The command is exec'd with an explicit environment. Only the variables built by getEnvParams
    // reach the child.
    String[] _command  = getCmmdParams();
    String[] _env = getEnvParams();

      try
      {
        Trace.out("Execing SQLPLUS/SVRMGR process...");
        m_sqlEngineProcess = Runtime.getRuntime().exec(_command, _env);
      }
      catch (Exception e)
      {
        Object args[] = new String[2];
        StringBuffer cmdBuf = new StringBuffer();
        for (int i=0; i<_command.length; i++)
        {
          cmdBuf.append(_command[i] + " ");
        }
        args[0] = cmdBuf.toString();
        args[1] = (e.getMessage()==null ? "NULL":e.getMessage());
        ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        throw new IOException (java.text.MessageFormat.format(
                          rbundle.getString("EXEC_ERROR"),
                          args));
      }

      // The output charset must match NLS_LANG. getEnvParams sets m_bUTF8 just before, and it is
      // read here.
      m_sqlEngineReader = null;
      if (m_bUTF8)
              m_sqlEngineReader = new BufferedReader(
                                       new InputStreamReader(
                                            m_sqlEngineProcess.getInputStream(),"UTF8"));
      else
              m_sqlEngineReader = new BufferedReader(
                                       new InputStreamReader(
                                  	        m_sqlEngineProcess.getInputStream()));

      Trace.out("m_bReaderStarted: "+m_bReaderStarted);
      // A reader thread is started only when no reader is running; run() sets the flag on entry.
      // The error stream always gets a new reader for the new process.
      if (!m_bReaderStarted)
      {
        Trace.out("Starting Reader Thread... ");
        m_readerThread = new Thread(this);
        m_readerThread.start();
      }

    //start the error stream reading thread..
    m_errStream = m_sqlEngineProcess.getErrorStream();
    m_errorReader = new ErrorStreamReader(m_errStream);
    new Thread(m_errorReader).start();


      OutputStream child_out = m_sqlEngineProcess.getOutputStream();
      m_sqlEngineWriter = new PrintWriter(child_out);

      String logFile =  System.getProperty("SQL_LOG_FILE");

      // set up the log writer if specified.
      // logging is appended to the file.

      if ( logFile != null )
      {
	  try
	  {
	      m_sqlLogWriter = new
	      PrintWriter(
		  new FileOutputStream(logFile,true));
	  }
	  catch ( Exception e )
	  {
	      Trace.out(e);
	      Trace.out("****Could not create the sql log writer for file: "+ logFile);
	      m_sqlLogWriter = null;
	  }

	  // write the log start if writer exists.

	  if ( m_sqlLogWriter != null )
	  {

	      Calendar calndr = Calendar.getInstance();

	      m_sqlLogWriter.println(lineSeparator+
				     lineSeparator+
				     "New SqlEngine ----- "+ calndr.getTime().toString() +
				     lineSeparator);
	      m_sqlLogWriter.flush();
	  }

      }

    // wait until the reader thread has started
    synchronized (this)
    {
      while (!m_bReaderStarted)
      {
        Trace.out("Waiting for m_bReaderStarted to be true ");
        try
        {
          wait(10);
        }
        catch (java.lang.InterruptedException ie)
        {
          //I am not throwing it..but recorind it
          m_bInterrupted = true;
        }
      }
    }

    // m_bInitialized becomes true only after the default settings ran. A failure before this is
    // reported as a launch error in executeImpl.
    setDefaultEngineSettings();
    m_bInitialized =true;

    // This adds another ORA-15056 entry on every reinitialize, so the list can hold duplicates.
    // hasError stops at the first match, so duplicates do not change the result.
    errorCodesArrayList.add("ORA-15056");
  }

  /**
   * Returns a ServerManager engine if the home has a svrmgr,
   * otherwise a SQL*Plus engine.
   */
  public static SQLEngine getSQLEngine(String sid, OracleHome home) throws IOException
  {
    SQLEngine engine = null;

    String svrmgr = home.getSvrMgr();

    if ( svrmgr == null )
    {
        engine = new SQLPlusEngine(sid, home);
    }
    else
    {
        engine = new ServerManagerEngine(sid,home);
    }

    return engine;

  }

  public static SQLEngine getSQLEngine(String oracleHome, String connString) throws IOException
  {
    SQLEngine engine = null;
    OracleHome home  = new OracleHome(oracleHome);
    engine = new SQLPlusEngine(home, connString);
    return engine;
  }

  public static SQLEngine getSQLEngine(String oracleHome, String host, String port, String service) throws IOException
  {
    SQLEngine engine = null;
    OracleHome home  = new OracleHome(oracleHome);
    String connString =  host + ":" + port + "/" + service;
    engine = new SQLPlusEngine(home, connString);
    return engine;
  }


  protected abstract String catchPrompt(String strIn);
  protected abstract String removePrompt(String strIn, String Prompt);

  protected abstract String[] getCmmdParams();

/**
 * Builds the child's environment. Variables set here win, because same-named ones inherited from
 * the process are skipped later. SQLPATH is never inherited.
 */
private String[] getEnvParams()
{
  Vector envVec = new Vector(7);
  String os = System.getProperty("os.name");
  OsUtils osUtils = OsUtilsBase.getOsUtils();
  String oracleBase = osUtils.getOracleBase(m_home.getHome());
  // keep track of env variables already added
  ArrayList<String> addedProperties = new ArrayList<String>();

  envVec.addElement("ORACLE_SID="+m_sid);
  addedProperties.add("ORACLE_SID");

  // A null two-task leaves the variable unset. The name is TWO_TASK on Unix and LOCAL otherwise.
  if(m_twoTask!=null)
  {
    if(OsUtilsBase.isUnix())
    {
      envVec.addElement("TWO_TASK="+m_twoTask);
      addedProperties.add("TWO_TASK");
    }
    else
    {
      envVec.addElement("LOCAL="+m_twoTask);
      addedProperties.add("LOCAL");
    }
  }

  envVec.addElement("ORACLE_HOME="+m_home.getHome());
  addedProperties.add("ORACLE_HOME");

  // add alternate oracle base environment variable if supported else just skip it
  if(oracleBase!= null && !oracleBase.trim().equals(""))
  {
    envVec.addElement("ORACLE_BASE="+oracleBase);
    addedProperties.add("ORACLE_BASE");
  }

  // Where is NLS_LANG value comming from?
  // First check the System Property (NLS_LANG=.UTF8), if not set, then check the environment.
  // If that is not set, get NLS_LANG from  LocaleMapper based on the JVM's default locale.

  String nlsLangValue = System.getProperty("NLS_LANG");
  if(nlsLangValue==null || nlsLangValue.trim().equals(""))
  {
    nlsLangValue = osUtils.getEnvironmentValue("NLS_LANG");
  }

  // Fallback: the JVM default locale is mapped through LocaleMapper, looked up reflectively so no
  // compile-time dependency is needed, with ".AL32UTF8" appended. If the lookup fails, NLS_LANG is
  // left unset.
  if(nlsLangValue==null || nlsLangValue.trim().equals(""))//NLS_LANG null check.
  {
    try
    {
      // get  NLS_LANG from LocaleMapper
      Class[] paramTypes = new Class[1];
      paramTypes[0] = Locale.class;

      // make the locale match java
      Object[] paramVals = new Object[1];
      paramVals[0] = Locale.getDefault();

      Class mapperClass = Class.forName("oracle.i18n.util.LocaleMapper");
      Method oraLocaleMethod = mapperClass.getMethod("getOraLocale", paramTypes);

      nlsLangValue = (String)oraLocaleMethod.invoke(null,paramVals) + ".AL32UTF8";
      Trace.out("Default NLS_LANG: " + nlsLangValue);
    }
    catch(Throwable t)
    {
      Trace.out("Unable to get NLS_LANG from LocaleMapper: " + t.getMessage());
    }
  }

  if ( nlsLangValue != null && !nlsLangValue.trim().equals(""))
  {
    Trace.out("NLS_LANG: " + nlsLangValue);

    envVec.addElement("NLS_LANG="+nlsLangValue);
    addedProperties.add("NLS_LANG");

    // Any value ending in UTF8 (including AL32UTF8) makes the output reader decode as UTF-8.
    if (nlsLangValue.endsWith("UTF8") )
      m_bUTF8 = true;
    else
      m_bUTF8 = false;
  }

  if(OsUtilsBase.isUnix())
  {
    String tkum = System.getProperty("TKUM_VARIABLES_SET");

    // Setting the ORA_NLS Env Variables...
    String nlsPath = osUtils.getEnvironmentValue("TKUM_NLS");
    if(nlsPath!=null && !nlsPath.trim().equals(""))
    {
      // The ORA_NLS variables are set only when TKUM_NLS is present and TKUM_VARIABLES_SET is not.
      if(tkum == null || tkum.trim().equals(""))
      {
        Trace.out("Setting the ORA_NLS Env Variables...");
        envVec.addElement("ORA_NLS="+nlsPath);
        envVec.addElement("ORA_NLS32="+nlsPath);
        envVec.addElement("ORA_NLS33="+nlsPath);

        addedProperties.add("ORA_NLS");
        addedProperties.add("ORA_NLS32");
        addedProperties.add("ORA_NLS33");
      }
    }

    envVec.addElement("PATH="+ m_home +File.separator+"bin" +
        File.pathSeparator+osUtils.getEnvironmentValue("PATH"));
    addedProperties.add("PATH");

    /*
     *  The shared library path variable differs from platform  to platform.
     */
    if(os.equals("HP-UX") )
    {
      envVec.addElement("SHLIB_PATH="+m_home+
          File.separator+"lib");
          addedProperties.add("SHLIB_PATH");
        String ldLibraryPath = m_home.getHome() + File.separator+"lib";
        envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
        addedProperties.add("LD_LIBRARY_PATH");
        envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
        addedProperties.add("LD_LIBRARY_PATH_64");
    }

    if(os.equals("AIX") || os.equals("z/OS"))
    {
      envVec.addElement("LIBPATH="+m_home+File.separator+"lib"+
          File.pathSeparator + osUtils.getEnvironmentValue("LIBPATH"));
      addedProperties.add("LIBPATH");
    }

    if (os.equals("Solaris") ||
        os.equals("SunOS")   ||
        os.equals("Compaq's Digital UNIX") ||
        os.equals("OSF1") ||
        os.equals("SEQUENT")||
        os.equals("Linux"))
    {
      String newldPath = osUtils.getEnvironmentValue("TKUM_LIBRARY_PATH");
      // With TKUM_LIBRARY_PATH present and TKUM_VARIABLES_SET absent, that path is put in front.
      // Otherwise the home's lib directory is put in front of the inherited LD_LIBRARY_PATH.
      if(newldPath!=null && !newldPath.trim().equals(""))
      {
        if(tkum == null || tkum.trim().equals(""))
        {
          Trace.out("Setting the OLD LD_LIBRARY_PATH Env Variables...");
          String ldLibraryPath = newldPath + File.pathSeparator +
          osUtils.getEnvironmentValue("LD_LIBRARY_PATH");

          envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
          envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
        }
        else
        {
          String ldLibraryPath = m_home.getHome() + File.separator+"lib" +
          File.pathSeparator+osUtils.getEnvironmentValue("LD_LIBRARY_PATH");

          envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
          envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
        }
      }
      else
      {
        String ldLibraryPath = m_home.getHome() + File.separator+"lib" +
        File.pathSeparator+osUtils.getEnvironmentValue("LD_LIBRARY_PATH");

        envVec.addElement("LD_LIBRARY_PATH="+ldLibraryPath);
        envVec.addElement("LD_LIBRARY_PATH_64="+ldLibraryPath);
      }
      addedProperties.add("LD_LIBRARY_PATH");
      addedProperties.add("LD_LIBRARY_PATH_64");
    }

  }
  else // for nt
  {
      // setting the path for  the sqlplus engine so that its dll files can be loaded
      envVec.addElement("PATH="+m_home+File.separator+"bin"+File.pathSeparator+osUtils.getEnvironmentValue("PATH"));
    addedProperties.add("PATH");

    // Adding the SystemRoot variable.
    envVec.addElement("SystemRoot="+osUtils.getEnvironmentValue("SystemRoot"));
    addedProperties.add("SystemRoot");
  }  //end of sector for nt

  // Add the existing environment, skipping variables we already added and SQLPATH.
  Map<String,String> envVars = System.getenv();
  Iterator it = envVars.keySet().iterator();
  while(it.hasNext())
  {
    String name = (String)it.next();

    // prevent overwriting DBUA entries
    if(StringUtils.containsIgnoreCase(addedProperties, name))
      continue;

    // SQLPATH is never passed on
    if("SQLPATH".equalsIgnoreCase(name))
    {
      continue;
    }

    // if environment value is null or empty use system property
    String value = envVars.get(name);
    // An empty inherited value is looked up again through OsUtils. Variables still empty are left
    // out.
    if(value==null || value.trim().equals(""))
    {
      value = osUtils.getEnvironmentValue(name);
    }

    // check one final time to see if there is a value
    if(value!=null && !value.trim().equals(""))
      envVec.addElement(name+"="+value);
  }

  String _env[] = new String[envVec.size()];
  envVec.copyInto(_env);

  return _env;
}

  /**
   * get the begin query settings for the engine--to be overwritten
   * by the sqlplus engine
   *
   * @return String[] an empty array..to be overwritten by the particular
   * engine implementation
   */
    protected String[] getBeginQuerySettings()
    {
      return new String[0];

    }


    protected abstract  String[] getDefaultSettings();

    protected abstract Vector removeHeaderFeedback(Vector lines);

  /**
   * Invoked when fatalererrrorhad occurred
   *
   */
  private void reInitialize() throws IOException, InterruptedException, SQLFatalErrorException
  {
    // Spool and process resources are released, all handshake flags are reset, and a new process
    // is started. m_bExecQuery is held false during initialize so its default settings are not
    // collected as query rows, then restored.
    Trace.out("Reinitializing SQLEngine...");

    if (m_spoolWriter != null)
    {
      m_spoolWriter.flush();
      m_spoolWriter.close();
      m_spoolWriter = null;
    }

    closeResources();

    m_bInterrupted = false;
    m_bReadDone = false;
    m_bWriteDone = false;
    m_bFatalErrorOccured = false;
    m_sErrorString = "";
    m_bReaderSuspended = false;

    boolean bOldm_bExecQuery = m_bExecQuery;
    //The reset of m_bExecQuery should be set back to the
    //old value moments before executing the reset code
    m_bExecQuery = false;

    initialize();

    // The spool is reopened in append mode, so output before the restart is kept.
    if (m_spoolFile != null)
    {
      OutputStream spool_out = new FileOutputStream(m_spoolFile,true);

      try
      {
        m_spoolWriter = new PrintWriter(spool_out);
      }
      catch (Exception e)
      {
        Trace.out(e);
        Trace.out("****Could not create the spool writer for Spool file: "+ m_spoolFile);
        m_spoolWriter = null;
      }
    }
    m_bExecQuery = bOldm_bExecQuery;
  }

  public String getSID()
  {
    return m_sid;
  }

  protected boolean inQuery()
  {
    return m_bExecQuery;
  }

  /**
   * Executes a sql query and returns the trimmed result lines.
   * Errors are passed to the sql error handler, if one is set.
   *
   */
  public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
  {
    // Marks the call as a query so the reader collects rows. The finally block clears the rows and
    // the flag even when execution throws.
    m_bExecQuery = true;
    try
    {	
    sql = getTaggedSQL(sql);
    executeImpl(sql);

    // after execute impl if new lines exist, remove them

    String res[] = new String[m_lastQueryResult.size()];

    for ( int i = 0; i<m_lastQueryResult.size(); i++)
    {
      res[i] = (String) m_lastQueryResult.elementAt(i);
      //remove tailing new lines
      res[i] = res[i].trim();
    }

    return res;
    }
    finally
    {
      //reset the results..
      m_lastQueryResult.removeAllElements();
      m_lastQueryResult.trimToSize();
      m_bExecQuery = false;
    }

  }

  /**
   *Executes a query, and returns the result as the lines seperated by whitespace.
   */
  public String[][] getResultFromQuery(String sql, int numcols) throws SQLFatalErrorException, InterruptedException
  {
    return getResultFromQuery(sql);
  }

  public String[][] getResultFromQuery(String sql) throws SQLFatalErrorException, InterruptedException
  {

    String[] result = executeQuery(sql);

    // Returns null, not an empty array, when there were no rows. Columns are split on whitespace,
    // so a value containing spaces becomes several columns. The numcols overload ignores its
    // count.
    if (result.length==0)
      return (String[][])null;

    String[][] rowsColResult = new String[result.length][];

    for (int i=0; i<result.length; i++)
    {
      StringTokenizer entries = new StringTokenizer(result[i]);

      int nColumns = entries.countTokens();

      rowsColResult[i] = new String[nColumns];

      for (int j=0; j<nColumns; j++)
      {
        rowsColResult[i][j] = entries.nextToken().trim();
      }
    }

    return rowsColResult;
  }

  /**
   * Establishes a sql connection..
   */
  public void connect(String user, String password) throws SQLFatalErrorException, InterruptedException
  {
    connect(user,password,null);
  }

  /**
   * Establishes a sql connection..
   */
  public void connect(String userName, String password, String role) throws SQLFatalErrorException, InterruptedException
  {
    // m_bInConnect stops a reinitialize during this call from replaying the old credentials. The
    // new credentials are stored only if the connect did not throw.
    try
    {
      m_bInConnect  = true;
      executeImpl(getConnectCommand(userName, password, role));

      m_userName = userName;
      m_password = password;
      m_role = role;
    }
    finally
    {
      m_bInConnect = false;
    }
  }

  private String getConnectCommand(String userName, String password, String role)
  {
	  String cmd  = null;
	  String user = userName;

	  // SYS and SYSTEM are upper-cased because the user is double-quoted below, which makes the
	  // name case-sensitive.
	  if ( "SYS".equalsIgnoreCase(user) || "SYSTEM".equalsIgnoreCase(user)) {
		  user = user.toUpperCase();
	  }

	  if (role != null ) {
		  // A null or empty user or password with a role gives OS authentication ("connect / as
		  // role").
		  if ( user == null || password == null || user.equals("") || password.equals("") ) {
			  cmd = "connect / as "+role;
		  }
		  else    {
			  // The connect string is used only when no two-task is set.
			  if ((m_connString != null) && m_twoTask == null)
				{
				Trace.out("Connecting using conn string: "+m_connString);
				cmd = "connect \"" + user + "\"/\"" + password + "\"@" + m_connString + " as " + role;
				}
			  else    {
				  cmd = "connect \"" + user + "\"/\"" + password + "\" as " + role;
			  }
		  }
	  }   else {
		  if ((m_connString != null) && m_twoTask == null)
			{
			Trace.out("Connecting using conn string: "+m_connString);
			cmd = "connect \"" + user + "\"/\"" + password + "\"@" + m_connString;
			}
		  else	  {
			  cmd = "connect \"" + user + "\"/\"" + password + "\"";
		  }
	  }

	  return cmd;
  }

  /**
   * Execute a script. This a no spool version.
   */
  public void executeScript(String script) throws SQLFatalErrorException,InterruptedException
  {
    if (m_scriptsWorkDirectory != null)
    {
      script = transferScriptLocation(script);
    }

    executeImpl(SCRIPT_EXECUTION_SYMBOL+script+";");
  }

  /**
   * Execute a script, and spool to a spool file. The spool file is
   * overwritten.
   */
  public void executeScript(String script, String spoolFile) throws SQLFatalErrorException, IOException,InterruptedException
  {
    setSpool(spoolFile,false);

    if (m_scriptsWorkDirectory != null)
    {
      script = transferScriptLocation(script);
    }

    executeImpl(SCRIPT_EXECUTION_SYMBOL+script+";");
  }

  /**
   * Changes the script location..
   */
  private String transferScriptLocation(String script)
  {
    Trace.out("Script at Original Install Location:="+script);

    int index=0;
    String params = null;

    // Parameters after the first space are kept. Only the script's file name moves into the work
    // directory; its directory part is dropped.
    if((index = script.indexOf(" "))!=-1)
    {
      params = script.substring(index);
      script = script.substring(0,index+1);
    }

    File fileObj = new File(script);
    String scriptName = fileObj.getName();

    if(params!=null)
      scriptName +=params;

    script = m_scriptsWorkDirectory+fileSeparator+scriptName;

    Trace.out("Script linked from WorkDir Location:="+script);

    return script;
  }

  private boolean m_bExecQuery = false;

  /* Reader thread: reads the sql engine output for each written statement */
  public void run()
  {
    String parseString = null;

    synchronized (this)
    {
      m_bReaderStarted = true;
    }

    do
    {
      try
      {
        parseString = readSqlOutput();
      }
      catch (java.io.IOException e)
      {
        Trace.out(e);
        m_bInterrupted = true;
      }
    }
    // The reader stops on an interrupt, at EOF or fatal error (null), or when m_bReaderDone is
    // set.
    while (!m_bInterrupted &&
           parseString != null && !m_bReaderDone);

  }

  /*list of results from executing a query*/
  private Vector m_lastQueryResult = new Vector(0);

  /**
   *  Method to return the spool file name
   * 
   */
 public String getSpoolFileName()
 {
	
    return m_spoolFile;
 }

  
    /* Overloaded setSpool() method which allows the caller to append or overwite
     * the spool file sent.
     */
    public void setSpool(String spoolFile, boolean bAppend) throws IOException
    {
        // Any current spool is closed first. A null file just leaves spooling off.
        spoolOff();

        if (spoolFile == null)
          return;


        Trace.out("old Spool  = "+m_spoolFile);
        Trace.out("Setting Spool  = "+spoolFile);
        Trace.out("Is spool appendable? --> "+bAppend);

        if (m_sqlLogWriter != null)
        {
          m_sqlLogWriter.println("Old Spool to ["+m_spoolFile+"]");
          m_sqlLogWriter.println("New spool to ["+spoolFile+"] appendable? = "+ bAppend);
          m_sqlLogWriter.flush();
        }

        m_spoolFile = spoolFile;


        OutputStream spool_out = new FileOutputStream(spoolFile,bAppend);

        try
        {
          m_spoolWriter = new PrintWriter(spool_out);
        }
        catch (Exception e)
        {
          Trace.out(e);
          Trace.out("****Could not create the spool writer for Spool file: "+ m_spoolFile);
          m_spoolWriter = null;
        }
    }/* end of setSpool() */
  
  
  /**
   * Sets the spool file to the spoolFile, appending to it.
   */
  public void setSpool(String spoolFile) throws IOException
  {
      setSpool(spoolFile,true);
  }


  /**
   * Set the flag to report errors with the log name prefixed
   * to the message.
   */
  public void setReportErrorsWithLogName(boolean showLogName)
  {
    this.showLogName = showLogName;
  }

  /**
   * Turns the spooling off
   */
  public void spoolOff() throws IOException
  {
    if (m_spoolWriter != null)
    {
      try
      {
        m_spoolWriter.flush();
        m_spoolWriter.close();
      }
      finally
      {
        Trace.out("Setting spool off = "+m_spoolFile);

        if (m_sqlLogWriter != null)
        {
          m_sqlLogWriter.println("Setting spool off = "+m_spoolFile);
          m_sqlLogWriter.flush();
        }

        m_spoolWriter = null;
        m_spoolFile = null;
      }
    }
  }

  /**
   * Set echo on..
   */
  public void setEchoOn() throws SQLFatalErrorException,InterruptedException
  {
    m_bEchoOn = true;
    executeImpl("set echo on;");
  }


  /**
   * Set echo off
   */
  public void setEchoOff() throws SQLFatalErrorException, InterruptedException
  {
    m_bEchoOn = false;
    executeImpl("set echo off;");
  }

  /**
   * set the sql error handler. Once a error handler is set, the engine can simply spool
   * the required input and output without checking for errors
   * @param errhdlr <code>SQLErrorHandler</code>
   */
  public void setSQLErrorHandler(SQLErrorHandler errhdlr)
  {
    m_errHdlr = errhdlr;
  }

  /**
   * Ends the engine: spools off, sends exit and closes the resources.
   */
  public void done() throws IOException
  {
    // Repeated calls do nothing. "exit;" is sent only while the reader still runs; errors are
    // ignored, since the process may be hung. Resources are closed in every case.
    if (m_bDoneCalled)
      return;

    Trace.out("Done called");
    try
    {
      spoolOff();
    }
    catch (IOException e)
    {
    }

   if (!m_bReaderDone)
    {
      try
      {
        //send exit to the sqloutput..this assumes
        //the process is still alive!!
        m_bDoneCalled = true;

        executeImpl("exit;");
      }
      catch (Exception e)
      {
        //dont worry is there is an exception..a stuck process maybe
      }
    }


    closeResources();

  }



  protected boolean m_bEchoOn = false;

  private void closeResources()
  {
    if (m_sqlEngineProcess != null)
      m_sqlEngineProcess.destroy();

    if ( m_sqlEngineWriter != null)
      m_sqlEngineWriter.close();

    if ( m_sqlLogWriter != null)
      m_sqlLogWriter.close();

    if (m_sqlEngineReader != null)
    {
      try
      {
        m_sqlEngineReader.close();
      }
      catch (IOException ioex)
      {
      }
    }

    if(m_errStream!=null)
    {
      try
      {
        m_errStream.close();
      }
      catch(IOException ioex)
        {
      }
    }
  }


  // Added as a workaround for suspending the console monitor
  // during error handling
  private void checkReaderSuspended()
  {
    // The reader blocks here while suspended. resumeEngine clears the flag under CancelMonitor and
    // notifies. The loop guards against spurious wake-ups.
    if (m_bReaderSuspended)
    {
      synchronized (CancelMonitor)
      {
        try
        {
          while (m_bReaderSuspended)
          {
             CancelMonitor.wait();
          }
        }
        catch (java.lang.InterruptedException ie)
        {
          //I am not throwing it..but recorind it
          m_bInterrupted = true;
        }
      }
    }
  }

  public void interruptEngine()
  {
      // The reader thread is interrupted and its input stream closed, so a blocked readLine
      // returns. The next executeImpl then throws InterruptedException.
      m_readerThread.interrupt();

      try
      {
        m_sqlEngineProcess.getInputStream().close();
      }
      catch (java.io.IOException ex)
      {
        Trace.out(ex);
      }
      m_bInterrupted = true;
  }


  public void suspendEngine()
  {
    m_bReaderSuspended = true;
  }


  public void resumeEngine()
  {
    synchronized (CancelMonitor)
    {
      m_bReaderSuspended = false;
      CancelMonitor.notify();
    }
  }

  public boolean isEngineInterrupted()
  {
    return m_bInterrupted;
  }



  protected void setDefaultEngineSettings() throws IOException
  {
    try
    {
      executeImpl(getDefaultSettings());
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage());
    }
  }



  /**
   * *Method substitutes the %s with the items in bindings and returns the
   * substituted statement. Replaces all
   */
  public static String doSQLSubstitution(String sqlStatement,String[] bindings)
  {
    return doSQLSubstitution(sqlStatement,bindings,true);
  }

  /**
   * *Method substitutes the %s with the items in bindings and returns the
   * substituted statement. Replaces all
   */
  public static String doSQLSubstitution(String sqlStatement,String[] bindings,boolean logSQL)
  {
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();

      int startPos = 0;
      int subPos = sqlStatement.indexOf("%s",startPos);

      int whichSub = 0;
      // Each "%s" is replaced in order by the matching binding. A "%s" beyond the bindings is
      // replaced by nothing. Extra bindings are ignored. Null bindings leave the statement
      // unchanged.
      while (subPos != -1)
      {
        //the begin of the complete string upto the index for %s
        newStr.append(sqlStatement.substring(startPos, subPos));

        //the substitution
        if (whichSub < bindings.length)
          newStr.append(bindings[whichSub]);

        startPos = subPos + 2;
        subPos = sqlStatement.indexOf("%s",startPos);

        whichSub++;
      }

      //rest of the string..
      newStr.append(sqlStatement.substring(startPos));

      sqlStatement = newStr.toString();
    }

    if(logSQL)
      Trace.out("The substituted sql statement:="+sqlStatement);

    return sqlStatement;
  }

public static void main(String args[])
{

  SQLEngine engine = null;
  try
  {
        args = new String[2];

        args[0] = "/private1/oracle/ora10i";

        args[1] = "jdk1415";

    engine = getSQLEngine(args[1],new OracleHome(args[0]));

    engine.setSQLErrorHandler(new SQLErrorHandler()
     {
        public boolean handleError(String errorStr)
        {
          String err[] = {errorStr};
          return handleError(err);
        }

        public boolean handleError(String errorStr[])
        {
          System.out.println("Ignoring following errors:");

          for (int i=0; i<errorStr.length; i++)
            System.out.println(errorStr[i]);

          System.out.println();
          return true;
        }

	public void handleSubStep(boolean flowForward)
	{	} 
	public void handleSubStep(String args2, String args3)
	{	}

	  /**
          * Return the errors to be ignored
          */
        public Hashtable getIgnorableErrors()
	{ return null;}

	/**
	 * Invoked to get the Fatal Errors to be Handled
	 */
        public Hashtable getFatalErrors()
	{ return null; }
      }
    );

    engine.setEchoOn();
    engine.setEchoOff();


    engine.connect("sys", "oracle","sysdba");

 
    System.out.println("Spooling ot sql.log........");
    engine.setSpool("sqlCatalog.log");

    engine.executeScript("/private1/oracle/ora10i/rdbms/admin/rdbmsup.sql");
    
    engine.connect("sys", "oracle","sysdba");
    

    String DB_RUNNING = "RUNNING";
    boolean bDBRunning = false;
    try
    {
      String value[] = engine.executeQuery("select  'DB_RUNNING' from dual;");
      if (value!=null && value.length > 0 && value[0].equals("DB_RUNNING"))
      {
        bDBRunning = true;
        System.out.println("** DB is Running .....");
      }
    }
    catch (SQLFatalErrorException sfe)
    {
    }

    engine.setEchoOn();

    engine.executeSql("create or replace library dr$libx as 'd:\\oracle\\ora90\\bin\\oractxx9.dll';\n/");

    String[] cmds = new String[4];

      cmds[0] = " alter user jdoe identified by jdoe";
      cmds[1] = " ALTER USER oe IDENTIFIED BY lion DEFAULT TABLESPACE tbs_1; ";
      cmds[2] = " ALTER USER hr IDENTIFIED GLOBALLY AS 'CN=tom,O=oracle,C=US';";
      cmds[3] = " ALTER database hr by PASSWORD EXPIRE;";


    engine.setEchoOn();
    
    for (int i=0; i<cmds.length; i++)
    {
    	engine.executeSql(cmds[i]);
    }

    engine.executeSql("alter rollback segment RB16 online;");
    engine.executeQuery("select name from v$datafile;");

      System.out.println("** Running the Catalog Scipt ..");

      System.out.println("** Running the Catalog - Oracle Cryptographic toolkit ..");

      System.out.println("** Running the Catalog - Oracle Workspace Manager Toolkit ..");

  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  finally
  {
    try
    {
      if (engine != null)
        engine.done();
    }
    catch (Exception e)
    {
    }
  }
  System.exit(0);
}

/**
 *  this thread reads error stream from the process and saves
 *  the the result in a buffer..writes to the spool with out
 *  any spool tags if spool writer is not null.
 */
class ErrorStreamReader implements Runnable
{
  private BufferedReader m_reader;

  private StringBuffer m_error;


  ErrorStreamReader(InputStream in)
  {
      // collect the errors this reader detects from the process error stream.

      m_reader = new BufferedReader(
                           new InputStreamReader(in));
      m_error = new StringBuffer();
  }

  public String getError()
  {
      return m_error.toString();
  }

  public void run()
  {
    String err;
    try
    {
      while ((err = m_reader.readLine())!=null)
      {
        m_error.append(err+"\n");
        // Error stream lines go to the spool raw and unmasked, from this separate thread.
        if ( m_spoolWriter != null )
        {
            m_spoolWriter.println(err);
        }
      }
    }
    catch (Exception e)
    {
        // I dont have much to do here if we dont acknoledge exceptions
    }
    finally
    {
      try
      {
        if (m_reader != null)
          m_reader.close();
      }
      catch(IOException ioex)
      {
      }

      m_reader = null;
    }
  }

}


  /**
   * Indicates if tagging is on.
   */
  private boolean m_tagging;

  /**
   * The application name to use when tagging SQL.
   */
  private String m_applicationName;

  public boolean isTagging()
  {
    return m_tagging;
  }

  public void setTagging(boolean tagging)
  {
    m_tagging = tagging;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  private String getTaggedSQL(String sql)
  {
    if (m_tagging && m_applicationName!=null && m_applicationName.trim().length()>0)
    {
      //remove any ';'
      sql = sql.trim();
      if (sql.endsWith(";"))
        sql = sql.substring(0, sql.length()-1);

      //format is sql /* appname */;
      StringBuffer buffer = new StringBuffer(sql);
      buffer.append(" ");
      buffer.append("/* ");
      buffer.append(m_applicationName.trim());
      buffer.append(" */");
      buffer.append(";");

      sql = buffer.toString();
    }
    return sql;
  }

  public void startup() throws SQLFatalErrorException, InterruptedException
  {
    startup("");
  }

  public void startup(String option) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl("startup "+option + ";");
  }

  public void shutdown() throws SQLFatalErrorException, InterruptedException
  {
    shutdown("");
  }

  /**
   * Modes: 0 immediate, 1 abort, 2 normal, any other value plain shutdown. ORA-03113 is expected
   * when the instance goes down, so it is swallowed.
   */
  public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
  {
     try
     {
         switch(mode)
         {
         case 0:
             shutdown("immediate");
             break;
         case 1:
             shutdown("abort");
             break;
         case 2:
             shutdown("normal");
             break;
         default:
             shutdown();
             break;
         }
     }
     catch (SQLFatalErrorException e) {
        String message = e.getMessage();
        if (message != null && message.indexOf("ORA-03113") != -1)
        {
           //ignoring ORA-03113 (end of file on communication channel), it happens when instance
           //is shutdown during shutdown
           Trace.out("Ignoring ORA-03113 during shutdown");
           Trace.out(message);
        }
        else
           throw e;
     }
  }

  public void shutdown(String option) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl("shutdown "+option + ";");
  }



  /**
   * Runs each command in turn. A fatal error or interrupt in one command throws and skips the
   * rest.
   */
  private synchronized void executeImpl(String commands[]) throws SQLFatalErrorException,InterruptedException
  {
    for (int i=0; i<commands.length; i++)
    {
      executeImpl(commands[i]);
    }
  }

  /**
     Synchronization added to ensure no commands are executed while
    reinitializing the engine implementation.
   */
  private synchronized void executeImpl(String commands) throws SQLFatalErrorException, InterruptedException
  {
    if(commands == null)
      return;

    // These arrays shadow the class constants of the same name inside this method only. Each array
    // holds one statement.
    String[] DEFINE_OFF = {"set define off;"};
    String[] DEFINE_ON  = {"set define on;" };
    String[] VERIFY_OFF = {"set verify off;"};
    String[] VERIFY_ON  = {"set verify on;" };

    // Fetched on every call, so an engine that changes its defaults takes effect for the next
    // statement.
    String[] DEFAULT_SETTINGS = getDefaultSettings();

    if (m_bInterrupted)
      throw new InterruptedException();

    Vector PRE_DEFAULT_SETTINGS = null;

    // The reader finished (process EOF or fatal error). If initialization never completed, the
    // process failed to start, and the error stream text is reported instead of retrying.
    // Otherwise a new process is launched, and the reconnect and echo settings are replayed first.
    if (m_bReaderDone)
    {
      if (!m_bInitialized)
      {
        Trace.out("Could not launch SQLPLUS. Failed during initialization");
        Object args[] = new String[2];
        StringBuffer cmdBuf = new StringBuffer();
        String[] _command  = getCmmdParams();
        for (int i=0; i<_command.length; i++)
        {
          cmdBuf.append(_command[i] + " ");
        }
        args[0] = cmdBuf.toString();
        args[1] = m_errorReader.getError();
        ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        throw new SQLFatalErrorException(java.text.MessageFormat.format(
                  rbundle.getString("EXEC_ERROR"),
                  args));
      }

      try
      {
        reInitialize();
        PRE_DEFAULT_SETTINGS = getPreDefaultSettings();
      }
      catch (IOException e)
      {
        throw new SQLFatalErrorException(e.toString());
      }
    }

    if (PRE_DEFAULT_SETTINGS != null)
    {
      for (int i=0; i<PRE_DEFAULT_SETTINGS.size(); i++)
        m_sqlEngineWriter.println(PRE_DEFAULT_SETTINGS.elementAt(i));
    }

    if (m_bExecQuery)
    {
      String[] BEGIN_QUERY_SETTINGS = getBeginQuerySettings();

      for(int i=0;i<BEGIN_QUERY_SETTINGS.length;i++)
        m_sqlEngineWriter.println(BEGIN_QUERY_SETTINGS[i]);
    }

    // A command ending in neither "/" nor ";" gets ";" appended, so the engine runs it
    // immediately. "/" is left as is for PL/SQL blocks.
    commands = commands.trim();
    if (!commands.endsWith("/") && !commands.endsWith(";"))
       commands += ";";

    String logCommand = getLogCommand(commands);

    boolean containsPassword = false;
    
    // A PASSWORD_MASK in the log form means the command carries a password. Define and verify are
    // turned off around it so the engine neither substitutes '&' inside the password nor echoes
    // the substituted text. They are turned back on after the default settings.
    int index = logCommand.indexOf(PASSWORD_MASK);
    if (index != -1)
    {
      containsPassword = true;
      for (int i=0; i<DEFINE_OFF.length; i++)
         m_sqlEngineWriter.println(DEFINE_OFF[i]);
      for (int i=0; i<VERIFY_OFF.length; i++)
         m_sqlEngineWriter.println(VERIFY_OFF[i]);
    }

      m_sqlEngineWriter.println(commands);

      // The default settings follow every command. The reader relies on END_OF_SQL in the output
      // to know a statement is finished; the marker constant is defined below.
      for (int i=0; i<DEFAULT_SETTINGS.length; i++)
         m_sqlEngineWriter.println(DEFAULT_SETTINGS[i]);
      if (containsPassword)
      {
        for (int i=0; i<DEFINE_ON.length; i++)
           m_sqlEngineWriter.println(DEFINE_ON[i]);
        for (int i=0; i<VERIFY_ON.length; i++)
           m_sqlEngineWriter.println(VERIFY_ON[i]);
      }
      m_sqlEngineWriter.flush();

      if (m_sqlLogWriter != null)
      {
        if (containsPassword)
        {
          for (int i=0; i<DEFINE_OFF.length; i++)
             m_sqlLogWriter.println(DEFINE_OFF[i]);
          for (int i=0; i<VERIFY_OFF.length; i++)
             m_sqlLogWriter.println(VERIFY_OFF[i]);
        }
        m_sqlLogWriter.println(logCommand);
        for (int i=0; i<DEFAULT_SETTINGS.length; i++)
           m_sqlLogWriter.println(DEFAULT_SETTINGS[i]);
        if (containsPassword)
        {
          for (int i=0; i<DEFINE_ON.length; i++)
             m_sqlLogWriter.println(DEFINE_ON[i]);
          for (int i=0; i<VERIFY_ON.length; i++)
             m_sqlLogWriter.println(VERIFY_ON[i]);
        }
        m_sqlLogWriter.flush();
      }

    // hand over to the reader thread and wait until it has read the output
    m_bReadDone = false;
    m_bWriteDone = true;
    notify();
    try
    {
      // The loop repeats the check after every wake-up. It ends only when the reader reports
      // m_bReadDone for this statement; an interrupt of this thread instead records
      // m_bInterrupted.
      while (!m_bReadDone)
        wait();
    }
    catch (InterruptedException ie)
    {
      m_bInterrupted = true;
    }

    // Masking applies only to the spool of this statement. getLogCommand sets the flag again for
    // the next one if needed.
    m_bPasswordSpool = false;
    //process the after query
    try
    {
      processPostExec();
    }
    catch (IOException ex)
    {
      throw new SQLFatalErrorException(ex.getMessage());
    }

    // After an interrupt or an unhandled error the process is ended through done(). The next
    // executeImpl sees m_bReaderDone and reinitializes. done() clears m_spoolFile, so the name is
    // restored here for reInitialize to reopen the spool in append mode.
    if (m_bInterrupted || m_bFatalErrorOccured)
    {
      try
      {
        String spool = m_spoolFile;
        done();

        // keep the spool file name after done() has reset it
        if (spool!=null)
          m_spoolFile = spool;
      }
      catch (Exception e)
      {
        m_sErrorString = m_sErrorString + "\n"+e.getMessage();
      }

      if (m_bInterrupted)
        throw new InterruptedException();
      else if (m_bFatalErrorOccured)
        throw new SQLFatalErrorException(m_sErrorString);
    }
  }

  /**
   * Returns the command that written to log/spool,
   * with passwords masked e.g. for CONNECT or ALTER USER
   */
  private String getLogCommand(String commands)
  {
    // Each branch that masks a password also sets m_bPasswordSpool, which switches the reader into
    // masking spooled lines for the current statement.
    commands = commands.trim();

    if ( commands.regionMatches(true, 0, CONNECT, 0, CONNECT_LEN) )
    {
      int index = commands.indexOf(USER_PSWD_SEPARATOR);

      if (index == -1)
      {
       return commands;
      }
      String userStr = commands.substring(0, index);
      if (userStr.trim().equalsIgnoreCase("CONNECT"))
      {
    	return commands;
      }

      // Log command must mask password for secure audits:
      StringTokenizer entries = new StringTokenizer(commands,"\n\t /",true);
      int nTokens = entries.countTokens();
      StringBuffer logCommand = new StringBuffer();
      boolean bPasswordToken = false;
      for( int i = 0; i<nTokens; i++ )
      {
        String token = entries.nextToken();

        if ( bPasswordToken )
        {
           if ( token.trim().length() > 0 )
           {
               bPasswordToken = false;
               token = PASSWORD_MASK;
               m_bPasswordSpool = true;
           }
        }
        else
        {
           if ( token.equals("/") )
           {
               bPasswordToken = true;
           }
        }
		logCommand.append(token);
      }
      return logCommand.toString();
    }
    else if ( commands.regionMatches(true, 0, CREATE_DB, 0, CREATE_DB_LEN) ||
              commands.regionMatches(true, 0, CREATE_PDB, 0, CREATE_PDB_LEN) ||
              commands.regionMatches(true, 0, CREATE_USER, 0, CREATE_USER_LEN))
    {

      StringBuffer logCommand = new StringBuffer();
      StringTokenizer entries = new StringTokenizer(commands);
      int nTokens = entries.countTokens();
      boolean bPasswordToken = false;
      boolean bIdentifiedToken = false;
      for( int i = 0; i<nTokens; i++ )
      {
        String token = entries.nextToken();

        if ( bPasswordToken )
        {
            bPasswordToken = false;
            token = PASSWORD_MASK;
            m_bPasswordSpool = true;
        }
        else
        {
           if ( token.equalsIgnoreCase("identified") )
           {
               bIdentifiedToken = true;
           }
           else if ( token.equalsIgnoreCase("by") && bIdentifiedToken )
           {
               bPasswordToken = true;
           }
           else
           {
               bIdentifiedToken = false;
           }
        }
        logCommand.append(token + " ");
      }

      if (logCommand.length() == 0)
      {
        logCommand.append(commands);
      }

      return logCommand.toString().trim();
    }
    else if ( commands.regionMatches(true, 0, ALTER, 0, ALTER_LEN) )
    {
      StringBuffer logCommand = new StringBuffer();
      StringTokenizer entries = new StringTokenizer(commands);
      int nTokens = entries.countTokens();
      if (nTokens > 2)
      {
        String alter = entries.nextToken();
        logCommand.append(alter + " ");
        String user = entries.nextToken();
        logCommand.append(user + " ");
        if (user.equalsIgnoreCase("user"))
        {
            boolean bPasswordToken = false;
            boolean bIdentifiedToken = false;
            for( int i = 2; i<nTokens; i++ )
            {
              String token = entries.nextToken();

              if ( bPasswordToken )
              {
                  bPasswordToken = false;
                  token = PASSWORD_MASK;
                  m_bPasswordSpool = true;
              }
              else
              {
                 if ( token.equalsIgnoreCase("identified") )
                 {
                     bIdentifiedToken = true;
                 }
                 else if ( token.equalsIgnoreCase("by") && bIdentifiedToken )
                 {
                     bPasswordToken = true;
                 }
                 else
                 {
                     bIdentifiedToken = false;
                 }
              }
              logCommand.append(token + " ");
            }
        }
        else
        {
            logCommand.setLength(0);
        }
      }

      if (logCommand.length() == 0)
      {
        logCommand.append(commands);
      }

      return logCommand.toString().trim();
    }
    else if(commands.startsWith(SCRIPT_EXECUTION_SYMBOL) && commands.indexOf(" ") > 0)
    {
      StringTokenizer entries = new StringTokenizer(commands);
      int nTokens = entries.countTokens();
      int arguments = nTokens -1;

      StringBuffer logCommand = new StringBuffer();
      String ARGUMENT_REPLACEMENT =" << "+arguments+" arguments passed >>";

      String script = entries.nextToken();
      logCommand.append(script);
      logCommand.append(ARGUMENT_REPLACEMENT);

      return logCommand.toString().trim();
    }
    else
    {
        return commands;
    }
  }

  /**
   * get the settings sent after a reinitialization: the reconnect
   * (unless connecting) and the echo setting. The connect is logged
   * with the password masked.
   *
   * @return Vector the settings to write to the engine
   */
  protected Vector getPreDefaultSettings()
  {
    Vector preDefs = new Vector();
    Vector logPreDefs = new Vector();

    // When reinitializing during connect() itself, the reconnect is skipped, since the pending
    // command is the connect. Otherwise the last user, password and role are replayed with define
    // and verify off. The log receives the masked form.
    if (!m_bInConnect)
    {
      // Uses the credentials stored by the last successful connect. Before any connect they are
      // null, so a command with "null" user and password is sent.
      String cmd = getConnectCommand(m_userName, m_password, m_role)+"; ";

      // Always turn off define and verify
      preDefs.addElement(DEFINE_OFF);
      preDefs.addElement(VERIFY_OFF);

      preDefs.addElement(cmd);
      preDefs.addElement(DEFINE_ON);
      preDefs.addElement(VERIFY_ON);

      logPreDefs.addElement(DEFINE_OFF);
      logPreDefs.addElement(VERIFY_OFF);
      logPreDefs.addElement(getLogCommand(cmd));
      logPreDefs.addElement(DEFINE_ON);
      logPreDefs.addElement(VERIFY_ON);
    }

    // The engine's echo state is restored to match m_bEchoOn after the restart.
    if (m_bEchoOn)
    {
      preDefs.addElement("set echo on;");
      logPreDefs.addElement("set echo on;");
    }
    else
    {
      preDefs.addElement("set echo off;");
      logPreDefs.addElement("set echo off;");
    }

    if (m_sqlLogWriter != null)
    {
      for (int i=0; i<logPreDefs.size(); i++)
        m_sqlLogWriter.println(logPreDefs.elementAt(i));
    }

    return preDefs;
  }

  /**
   * Override this for each of engine..to process and do something useful
   * after a statement has been executed.
   */
  protected void processPostExec() throws IOException
  {

  }

  public void executeSql(String sqlStmt) throws SQLFatalErrorException,InterruptedException
  {
    sqlStmt = getTaggedSQL(sqlStmt);
    executeImpl(sqlStmt);
  }

  public void executeSql(String sqlStmt[]) throws SQLFatalErrorException,InterruptedException
  {
    int size =  sqlStmt.length;
    for(int i=0;i<size;i++)
    {
        sqlStmt[i] = getTaggedSQL(sqlStmt[i]);
    }
    executeImpl(sqlStmt);
  }


  public void setScriptsWorkDirectory(String location)
  {
    m_scriptsWorkDirectory = location;
  }

  private boolean isCollectingErrorDetails = false;

  /**
   * Marker line that ends the output of a statement
   */
  protected static final String END_OF_SQL = "SQL_ENGINE_END_OF_SQL";


  /**
   * Called only by the reader thread (run). It waits until a writer sets m_bWriteDone, then reads
   * lines until the end marker, EOF, an interrupt, done(), or an unhandled error. It then sets
   * m_bReadDone and notifies, which releases the writer blocked in executeImpl. Both methods
   * synchronize on this, so each wait() releases the monitor for the other thread.
   */
  public synchronized String readSqlOutput() throws IOException
  {
    Vector errorTrace = new Vector(5);

    boolean bNotify   = false;

    String parseString = null;

    String prompt = null;

    //To check the abort -- cancel button press
    try
    {
      while (!m_bWriteDone)
              wait();
    }
    catch (InterruptedException ie)
    {
      m_bInterrupted = true;
      return parseString;
    }

    checkReaderSuspended();

    m_bFatalErrorOccured = false;
    m_sErrorString = "";

    Vector spoolTextList = new Vector(); // want string buffer
    bNotify = false;
    boolean bHeaderRemoved = false;
    isCollectingErrorDetails = false;

    // Lines are read until EOF (null) or until done() or an interrupt is flagged. The loop also
    // exits through break on the end marker or a fatal error.
    while (!m_bInterrupted                      &&
           !m_bDoneCalled                       &&
           (parseString = (m_sqlEngineReader.readLine()))!=null)
    {

      // The prompt text is captured from the first line read for this statement and stripped from
      // every line after it.
      if (prompt == null)
      {
        prompt = catchPrompt(parseString);
      }
      parseString = removePrompt(parseString, prompt);

      //svrmgr has tha habit of not reading new stuff on an interrupt..we assume when it gets
      //done with that its time to reinitalize
      if ( (m_readerThread.isInterrupted()))
      {
        m_bInterrupted = true;
        break;
      }

      //Workaround to suspend the console background thread monitor during Cancel pressed.
      checkReaderSuspended();

      //push the current line into the spool writer
      if(m_spoolWriter != null )
      {
        spoolTextList.addElement(parseString);
      }

      // The marker line ends the statement. It is dropped from the spool buffer (it was the last
      // element added) and causes a break once any pending error has been handled.
      if(parseString.trim().indexOf(END_OF_SQL)!=-1)
      {
        bNotify = true;

        //remove the selected of SQL statement from the vector list
        if(spoolTextList.size() > 0)
          spoolTextList.setSize(spoolTextList.size()-1);
      }

      //See if the user hasnt handled this error..
      if (
            (
               hasError(parseString) ||
               (isCollectingErrorDetails && !bNotify)
            ) &&
            (
                 (
                  errorTrace.size() <= 0)
                  ||
                 !parseString.equals((String)errorTrace.lastElement())
            )
         )
      {
        //logs the name of the file with corresponding error here ,for debugging..
        if(showLogName && errorTrace.size() == 0)
        {
          String spool = getSpoolFileName();
          if(spool!=null && !spool.isEmpty())
          {
            errorTrace.addElement("["+(new File(spool)).getName()+"] ");
          }
        }
        errorTrace.addElement(parseString);
      }
      else
      {
        if(isStepComplete(parseString))
        {
          if(m_errHdlr != null)
          {
            m_errHdlr.handleSubStep(getSubstepComponent(), getSubstepSkippedStatus());
          }
        }

        // Spooled output is buffered. It is flushed once an error is pending or more than
        // FLUSH_LINE_THRESHOLD (20) lines have built up. The header and feedback are stripped only
        // once per statement, on the first flush.
        if (m_spoolWriter != null)
        {
          if((errorTrace.size() >0)
              ||(spoolTextList.size() > FLUSH_LINE_THRESHOLD))
          {
            if(!bHeaderRemoved)
            {
              bHeaderRemoved   = true;
              spoolTextList = removeHeaderFeedback(spoolTextList);
            }

            //Get all lines from the vector
            int size = spoolTextList.size();

            //Now spool the lines as required..
            for(int i=0;i<size;i++)
             {
              //write line to spoolwriter as desired..
              //print out the results to the spool writer....
              if ( !m_bPasswordSpool )
                m_spoolWriter.println(spoolTextList.elementAt(i));
              else
                m_spoolWriter.println(getLogCommand((String) spoolTextList.elementAt(i)));
            }
            m_spoolWriter.flush();

            //remove the lines for memory issues..
            for(int i=0;i<size;i++)
            {
              spoolTextList.removeElementAt(0);
            }
          }
        }

        // Errors are handled on the first non-error line after them. A handler returning true
        // means the errors are ignored, and any partial query result is discarded. No handler, or
        // false, is fatal: reading stops and the error text is kept for executeImpl to throw.
        if(errorTrace.size() > 0)
        {
          boolean bFatalError = false;

          String errors[] = new String[errorTrace.size()];
          errorTrace.copyInto(errors);
          errorTrace.removeAllElements();
          isCollectingErrorDetails = false;


          if (m_errHdlr != null)
          {

            if (!m_errHdlr.handleError(errors))
            {
              bFatalError = true;
            }
            else
            {
              //reset the query results only
              //if error is handled
              m_lastQueryResult.removeAllElements();
              m_bExecQuery = false;
            }

          } // end if m_errHdlr != null
          else  // error but no errHdlr
          {
            bFatalError = true;
          }

          if (bFatalError) // error cased by error and errHdlr returns false
          {
            m_bFatalErrorOccured = true;

            // A null parseString makes the reader treat itself as done, and run() stops its loop.
            // A new reader is started on reinitialize.
            parseString  = null;


            StringBuffer strBuf = new StringBuffer();

            for (int j=0; j<errors.length; j++)
              strBuf.append(errors[j] + "\n");

            m_sErrorString = strBuf.toString();

            break;
          }
        } //end of errors.length > 0

        if (bNotify)
          break;

        // Only non-error lines before the end marker become query rows.
        if(m_bExecQuery)
           m_lastQueryResult.addElement(parseString.trim());

      }
    } //end of while readline loop

    if (m_bExecQuery)
    {
      m_lastQueryResult = removeHeaderFeedback(m_lastQueryResult,true);
    }

    if ( m_spoolWriter != null )
    {
      if(!bHeaderRemoved)
      {
        spoolTextList = removeHeaderFeedback(spoolTextList);
      }

        for(int i=0;i<spoolTextList.size();i++)
        {
          //write line to spoolwriter as desired..
          //print out the results to the spool writer....
          if ( !m_bPasswordSpool )
            m_spoolWriter.println(spoolTextList.elementAt(i));
          else
            m_spoolWriter.println(getLogCommand((String) spoolTextList.elementAt(i)));
        }

        m_spoolWriter.flush();
    }


    // EOF or a fatal error ends this reader. Clearing m_bReaderStarted lets initialize start a
    // fresh reader thread and wait for it.
    if (parseString == null ||
        m_bFatalErrorOccured)
    {
      m_bReaderDone = true;
      m_bReaderStarted = false;
    }

    // The writer is woken whenever this read ended for any reason. Otherwise executeImpl would
    // wait forever on a dead process.
    if (m_bInterrupted ||
        bNotify ||
        m_bReaderDone  ||
        m_bFatalErrorOccured)
    {
      //read completed successfully..m_bWriteDone will be turned a false to reflect this

      m_bReadDone  = true;
      m_bWriteDone = false;
      notify();
    }

    return parseString;
  }


  protected void setReaderDone()
  {
    m_bReaderDone = true;
  }

  /**
   * Removes the header and feedback lines; the query flag is not used here
   */
  protected Vector removeHeaderFeedback(Vector stripHeader,boolean bOnQuery)
  {
    return removeHeaderFeedback(stripHeader);
  }

  /**
   * Determines whether the line is an error line
   */
  private boolean hasError(String line)
  {
    // The listed codes (only ORA-15056 is added, by initialize) start multi-line collection. All
    // following lines count as errors until the trace is handled. Plain ORA-, MGR-, PLS- and
    // PL/SQL: lines are single-line errors and stop collection.
    for (String errorCode:errorCodesArrayList)
    {
       if(line.startsWith(errorCode))
       {
         isCollectingErrorDetails = true;
         return true;
       }
    }
    if ((line.startsWith("ORA-")) || (line.startsWith("MGR-")) || (line.startsWith("PLS-")) || (line.startsWith("PL/SQL:")))
    {
      isCollectingErrorDetails = false;
      return true;
    }
    return false;
  }

  /*
   * ArrayList initilaized with SYS ORA- codes to be collected as error. 
   */
  private ArrayList<String> errorCodesArrayList = new ArrayList<String>();

  /*Detects if a upgrade step is complete by sniffing for the DBUA_TIMESTAMP tag*/
  private boolean isStepComplete(String line)
  {
      // Expected format: DBUA_TIMESTAMP <component> <status> <date> <time>, where the status may
      // be two words starting with OPTION or NO. A shorter line makes nextToken throw
      // NoSuchElementException, which is not caught here.
      if(line.startsWith("DBUA_TIMESTAMP"))
      {
          String component, status, date, time;

	m_bsubStepSkippedStatus="";	

          StringTokenizer strTok = new StringTokenizer(line);

          //Skip the first token..since its DBUA_TImESTAMP
          strTok.nextToken();

          //get the upgraded component
          component = strTok.nextToken();
          //get the status of the upgraded component
          status = strTok.nextToken();

          //If the status token is 'OPTION' or 'NO', the status
          //consists of two words
          if("OPTION".equals(status.trim()) || "NO".equals(status.trim()))
          {
          	//So we have to consume that also..

          	status = status +" "+ strTok.nextToken();
          }

          //the date token
          date   = strTok.nextToken();

          //Time;
           time = strTok.nextToken();

          Trace.out("..Status of Upgraded Component:"+component+" is: "+status+" at "+date+" "+time);

	  	setSubstepComponent(component);
	  	setSubstepSkippedStatus(status.trim());

          //return true cos., this substep is complete!
          return true;

      }

      //return false..this substep is still on..
      return false;
  }

  private void setSubstepSkippedStatus(String status)
  {
  	m_bsubStepSkippedStatus=status;
  }

  private void setSubstepComponent(String  component)
  {
  	m_bsubStepComponent=component;
  }

  private String getSubstepSkippedStatus()
  {
  	return m_bsubStepSkippedStatus;
  }

  private String getSubstepComponent()
  {
  	return m_bsubStepComponent;
  }

  private  String m_bsubStepComponent="",m_bsubStepSkippedStatus="";

  /*user name, password and role of the last connect, used to reconnect*/
  protected String m_userName,m_password,m_role;

}
