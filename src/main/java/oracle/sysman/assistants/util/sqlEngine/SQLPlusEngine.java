package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;

/**
 * SQLPlusEngine implements SQLEngine
 */
 
public class SQLPlusEngine extends SQLEngine 
{
  private static final String DEFAULT_SQL_PROMPT  = "SQL>";
  /**
   * Must stay equal to the length of DEFAULT_SQL_PROMPT, which is 4.
   */
  private static final int DEFAULT_SQL_PROMPT_LEN = 4;

  private static final String BEGIN_OF_QUERY_RESULT_MARKER   = "BEGIN_OF_RESULT";
  /**
   * Sets the prompt to the marker and shows it so the marker appears in the output, then restores
   * "SQL>".
   */
  private static final String BEGIN_OF_QUERY_RESULT_SETTINGS[]  =
    { "set sqlprompt 'BEGIN_OF_RESULT'",
      "show sqlprompt",
      "set sqlprompt 'SQL>'"};

  private static final String DEFAULT_SETTINGS[] =
    { "set heading off",
      "set timing off",
      "set pagesize 0",
      "set feedback off",
      "set linesize 4000",
      "set sqlprompt 'SQL_ENGINE_END_OF_SQL'",
      "show sqlprompt",
      "set sqlprompt 'SQL>'"};
      
  private static final String NON_SILENT_DEFAULT_SETTINGS[] =
    { "set heading on",
      "set timing off",
      "set pagesize 0",
      "set feedback on",
      "set linesize 4000",
      "set sqlprompt 'SQL_ENGINE_END_OF_SQL'",
      "show sqlprompt",
      "set sqlprompt 'SQL>'"};
  
  // This will be set to false while a SQL script runs with
  // DETAILED_SCRIPT_LOG set, to have more details in the log
  private static boolean m_silentMode = true;
    
  //Constructor
  public SQLPlusEngine(String sid,OracleHome home) throws IOException
   {
     super(sid,home);
   } 
   
  public SQLPlusEngine(OracleHome oracleHome,String connStr) throws IOException
   {
     super(oracleHome,connStr);
   }
   
  // This constructor takes a sid or connect string and a boolean flag to 
  // indicate if it is a remote connection
  public SQLPlusEngine(OracleHome oracleHome,String sidOrconnStr, boolean remoteConnect) throws IOException
   {
     super(oracleHome,sidOrconnStr,remoteConnect);
   }

  /**
   * SQLPlus engine is instantiated for use with connection string
   * for connecting to SQL*Net enabled Server
   * @param oracleHome path corresponding to this connection is used.
   * @param host Oracle listener host
   * @param port Oracle listener port
   * @param service SQL*Net connect string to be use
   */
  public SQLPlusEngine(OracleHome oracleHome,String host,String port,String service) throws IOException
   {
     // Builds an EZConnect string of the form host:port/service, e.g. "dbhost:1521/orcl".
     super(oracleHome,host+":"+port+"/"+service);
   }
  
  protected String[] getBeginQuerySettings()
  {
    return BEGIN_OF_QUERY_RESULT_SETTINGS;
  }
  
  protected String[] getDefaultSettings()
  {
    if(m_silentMode)
    {
      return DEFAULT_SETTINGS;
    }
    else
    { 
      return NON_SILENT_DEFAULT_SETTINGS;
    }

  }
  
  /**
   * While a query is running, lines are dropped from the front up to and including the first one
   * that holds the marker after position 0. A line that starts with the marker is dropped without
   * stopping the loop. If no marker is found, everything is removed.
   */
  protected Vector  removeHeaderFeedback(Vector stripHeader)
  {
         String line=null;
         while(inQuery() && (stripHeader.size() > 0))
         {
          line = (String)stripHeader.elementAt(0);
          stripHeader.removeElementAt(0);
          if(line.length() > 0)
           {
               
              if(line.indexOf(BEGIN_OF_QUERY_RESULT_MARKER) > 0)
                break;
              else
                continue;  
              
           }
         }
         return stripHeader;
  }
  
  /* Builds the command line that launches sqlplus:
   * -S is passed in silent mode, and -N is added when the
   * oracle home version is 11.2 or higher
   */
  protected String[] getCmmdParams()
  {
    String cmmdLocation[] = null;
    boolean isVersionGreaterThan112 = false;
     
    // The version check is made once and decides whether -N is added in both silent and non-silent
    // modes.
    isVersionGreaterThan112=m_home.isVersion112OrHigher();    
 
    if(m_silentMode)
    {
      Trace.out("m_home "+m_home.getVersion());
      Trace.out("version > 112 "+isVersionGreaterThan112);
      
      if(isVersionGreaterThan112)
      {
        cmmdLocation = new String[4];
        cmmdLocation[0] = m_home.getSqlplus();
        cmmdLocation[1] = "-S"; 
        cmmdLocation[2] = "-N";
        cmmdLocation[3] = "/NOLOG";
        
      }
      else
      {
        cmmdLocation = new String[3];
        cmmdLocation[0] = m_home.getSqlplus();
        cmmdLocation[1] = "-S"; 
        cmmdLocation[2] = "/NOLOG";
      }
    }
    else
    {
      if(isVersionGreaterThan112)
      {
        cmmdLocation = new String[3];
        cmmdLocation[0] = m_home.getSqlplus();
        cmmdLocation[1] = "-N";
        cmmdLocation[2] = "/NOLOG";
      }
      else
      {
        cmmdLocation = new String[2];
        cmmdLocation[0] = m_home.getSqlplus();
        cmmdLocation[1] = "/NOLOG";
      }      
    }
    return cmmdLocation;
  }
    
  protected String removePrompt(String parseString,String stripPrompt)
  {

    int begin,lastOccurence;
    if((stripPrompt != null) && ((lastOccurence = parseString.lastIndexOf(stripPrompt)) != -1))
    {
      String newParseString;
      //if prompt=sql> we can't use lastIndexOf for a prompt like 'connect sys'
      //because we loose command output. So we are going to use indexOf and we
      //truncate only if it is in the beginning of line
      if(stripPrompt.endsWith(DEFAULT_SQL_PROMPT) &&
         (begin = parseString.indexOf(stripPrompt)) == 0)
      {
        newParseString = parseString.substring(begin+stripPrompt.length()).trim();
        return newParseString;
      }
      newParseString = parseString.substring(lastOccurence+stripPrompt.length()).trim();
      return newParseString;
    }
    return parseString;
  }
  
  protected String catchPrompt(String parseString)
  {
   //SQL Plus prompt of the following format
   //SQL>
   if( (parseString.indexOf(DEFAULT_SQL_PROMPT)) != -1)
    return DEFAULT_SQL_PROMPT;
   else
    return null;
  }
   
  public void executeScript(String script) throws SQLFatalErrorException,
                                                  InterruptedException 
  {    
    // will check if system property is set for detailed log then spool 
    // should be turned on before execution and off after execution so that
    // we have complete details in the current spool file
    try
    {
      // In detailed mode the spool is closed and reopened around the script, so everything is
      // written to it before the mode changes.
      if(System.getProperty("DETAILED_SCRIPT_LOG") != null)
      {
        String spool = getSpoolFileName();
        Trace.out("Spool before script run = "+spool);
        
        // Turn off spool, write all data and then only set it again
        done();
        if(spool != null)
          setSpool(spool,true);
        m_silentMode = false;
  
      }
      super.executeScript(script);
      if(System.getProperty("DETAILED_SCRIPT_LOG") != null)
      {
        String spool = getSpoolFileName();
        Trace.out("Spool after script run = "+spool);
        
        // Turn off spool, write all data and then only set it again
        done();
        if(spool != null)
          setSpool(spool,true);
        
        // Default settings are sent again so the session goes back to silent output.
        m_silentMode = true;
        setDefaultEngineSettings();
        
  
      }
    }
    catch(IOException e)
    {
      throw new SQLFatalErrorException(e.getMessage());
    }
    finally
    {      
      // This is to avoid the case where there was some exception
      // in the executeScript and it never reverted the silentMode
      // back to true
      m_silentMode = true;
    }

   }
   
    public void executeScript(String script,String spoolFile)
        throws SQLFatalErrorException,
               IOException,
               InterruptedException
     {
       setSpool(spoolFile);
       executeScript(script);
     }
     
     public String[][] getResultFromQuery(String sql,int numcols) throws SQLFatalErrorException, 
                                                              InterruptedException
     {
         // The column separator is "|||", but StringTokenizer treats each '|' as a delimiter. A
         // value containing '|' splits into extra tokens, and tokens beyond numcols are ignored.
         executeQuery("set colsep '|||'");
         executeQuery("set wrap OFF");
         executeQuery("set linesize 4000");
         
         String result[] = executeQuery(sql);

         String [][]rowsColResult = new String[result.length][];
         for(int i=0;i<result.length;i++)
          {
            StringTokenizer entries = new StringTokenizer(result[i],"|||");
            int nColumns = Math.min(entries.countTokens(), numcols);
            rowsColResult[i] = new String[numcols];
            for(int j=0;j<nColumns;j++)
              rowsColResult[i][j]=(entries.nextToken()).trim();     
            // pad the missing columns with empty values
            if(nColumns < numcols)
            {
              // Rows with fewer tokens than numcols are padded with "" so every row has exactly
              // numcols entries.
              for(int j=nColumns;j<numcols;j++)
                rowsColResult[i][j]="";
            }
          }
                  
          Vector rvec = new Vector();
          // Every row was already allocated above, so this copies all rows.
          for (int i = 0; i < result.length; i++) {
            if (rowsColResult[i] != null)
              rvec.addElement(rowsColResult[i]);
          }
            
          String ret[][] = new String[rvec.size()][];
          rvec.copyInto(ret);
            
          return ret;
     }
     

 public static void main(String args[])
  {
    SQLEngine engine = null;

    if(args.length < 2)
    {
     System.out.println("Args: <oracle home> <sid> <new oracle home>");
     System.exit(0);
    }

    try
     {
       // args[0] is the Oracle home and args[1] is the sid; a third argument, if given, is a home
       // whose rdbmsup.sql script is run.
       engine = new SQLPlusEngine(args[1],new OracleHome(args[0]));
       engine.setSQLErrorHandler(
           new SQLErrorHandler() {
            public boolean handleError(String errorStr){
              String err[]={errorStr};
              return handleError(err);
            }
            public boolean handleError(String errorStrs[]){
               System.out.println("Ignoring following errors:");   
               for(int i=0;i<errorStrs.length;i++)
                 System.out.println(errorStrs[i]);
                 System.out.println();   
                return true;
            }
             public Hashtable getIgnorableErrors(){
                return null;
             }
            public Hashtable getFatalErrors(){
              return null;
            }
            public void handleSubStep(boolean skippedStatus)
                  {}
             public void handleSubStep(String progressItem,String Status)
                   {}
           });
         engine.setSpool("sql.log",true);
         engine.connect("sys","oracle","sysdba");
       engine.done();
       String DB_RUNNING = "RUNNING";     
       boolean bDBRunning = false;
       try
        {
          String[] value = engine.executeQuery("select  'DB_RUNNING' from dual;");
          if (value != null && value.length > 0 &&
              value[0].equals("DB_RUNNING"))
              bDBRunning = true;
        }
       catch(SQLFatalErrorException e)
       {}
      // The instance is started when the probe query fails or does not return DB_RUNNING.
      if (bDBRunning == false)
         engine.startup();
       engine.setEchoOn();
       if(args.length > 2)
        {
          engine.setSpool("rdbmsup.log");
          engine.executeScript(args[2]+File.separator+
                               "rdbms"+File.separator+
                               "admin"+File.separator+
                               "rdbmsup.sql");
          engine.setSpool("sql.log",true);
        }
      String res[]=engine.executeQuery("select name from v$datafile;");
      for(int i=0;i<res.length;i++)
       System.out.println("Datafile ["+i+"] = "+res[i]);
      res=engine.executeQuery("select * from v$version");
      for(int i=0;i<res.length;i++)
       System.out.println("Version ["+i+"] = "+res[i]);
      res=engine.executeQuery("select name from v$controlfile;");
      for(int i=0;i<res.length;i++)
       System.out.println("Controlfile ["+i+"] = "+res[i]);
      res=engine.executeQuery("select value from v$parameter where name='control_files1';");
      for(int i=0;i<res.length;i++)
       System.out.println("control_files ["+i+"] = "+res[i]);
      engine.spoolOff();
     }
     catch(Exception e)
     {
       System.out.println("ERROR :"+e);
       e.printStackTrace();
     }
     finally
     {
       try
        {
           System.out.println("Executing done");
           if(engine != null)
            engine.done();
        }
         catch(Exception e)
         {
          System.out.println("ERROR in finally:"+e);
          e.printStackTrace();
         }
      System.exit(0);
     }
  }   
}
