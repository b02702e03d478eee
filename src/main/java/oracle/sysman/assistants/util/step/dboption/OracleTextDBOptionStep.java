package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import oracle.i18n.util.LocaleMapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Configures Oracle Text by running catctx.sql, dr0defin.sql and dbmsxdbt.sql.
 * With DB consolidation enabled the scripts are run on the containers
 * through the perl engine.
 **/
public final class OracleTextDBOptionStep extends DBOptionStep
{
  private static final int PROGRESS_UNIT = 100;
  private static final String [] FATAL_ERRORS = new String[] {};
  private static final String [] IGNORABLE_ERRORS = new String[] {};
  private static final String LOG_FILE_NAME = "context.log";

  /**
   * The constructor
   *
   */
  public OracleTextDBOptionStep()
  {
    super(StepID.ORACLE_TEXT, StepID.getString("ORACLE_TEXT_NAME"),
      StepID.getString("ORACLE_TEXT_OPR_NAME"), PROGRESS_UNIT,
      FATAL_ERRORS, IGNORABLE_ERRORS);
  }

  /**
   * The main execute method of the step.
   *
   * @param context the StepContext object which holds all required info for
   *                the step.
   * @exception StepExecutionException if step execution fails.
   */
  protected void executeImpl(StepContext context)
    throws StepExecutionException, InterruptedException
  {
    try
    {
      String tablespaceName = null;

      //Check for TableSpace name under StorageParameters Setings

      tablespaceName = context.getDBStorageAtributes().getOptionTablespaceName(getID());
      // A null tablespace name falls back to SYSAUX. Any other value, including an empty string,
      // is passed to catctx.sql as it is.
      if(tablespaceName == null)
        tablespaceName = "SYSAUX";//if not specified then SYSAUX

      CommonAttributes comnAtr = context.getCommonAttributes();
      String home = comnAtr.getOracleHome();

      StepSQLInterface engine = context.getStepSQLInterface();
      engine.setSqlStepLogging(getStepLogFileName());
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);

      engine.setSQLErrorHandler(errHandler);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());

      String tempTablespace = context.getATempTablespace();
      // The temporary tablespace defaults to SYSTEM here, while the sample schema step defaults to
      // TEMP.
      if(tempTablespace == null)
        tempTablespace="SYSTEM";

      List<String> runOnContainersList = null;

      // Progress is set to 10 before catctx.sql and to 50 after it. The CTXSYS and dbmsxdbt.sql
      // work then runs without further progress updates.
      this.progressByPercentage(10);
      /*executing on the containers*/
      if(context.getCommonAttributes().isEnableDBConsolidation())
      {
        // The container list is only built when consolidation is enabled. It stays null otherwise.
        // The later container calls read this same list, so they depend on the consolidation flag
        // giving the same answer at every check in this method.
        runOnContainersList = this.getRunOnContainersList(comnAtr, context.getDBStorageAtributes(),StepID.ORACLE_TEXT, context.getContextOperation());
        /*perl engine is not set up here for context operation 3*/
        if(context.getContextOperation()!=StepContext.SCRIPT)
        {
          // The perl engine is created and configured only when the context operation is not 3.
          // The container calls below run in both cases.
          PerlEngine perlEngine      = context.createPerlEngine();
          perlEngine.setSQLErrorHandler(errHandler);
          // The false flag keeps the spool from overwriting the step log that the SQL engine is
          // already spooling to.
          perlEngine.setSpool(getStepLogFile(), false);//overwrite false
        }

        Trace.out("executing catctx.sql");
        int noOflogsToCheck = 1;
        int  params = 1;
        int  scripttimeout=0 ; 
        // The script arguments are the CTXSYS password, the tablespace, the temporary tablespace
        // and LOCK. This is the same order as the command line in the non-consolidated branch.
        this.executeScriptOrCommandUsingPerlEngineOnContainers(context, runOnContainersList, false,context.getLoggingFolder(),
           "catctx", noOflogsToCheck ,
           home + CommonAttributes.FILE_SEPARATOR +"ctx"+ CommonAttributes.FILE_SEPARATOR +"admin"+CommonAttributes.FILE_SEPARATOR+"catctx.sql" ,
           scripttimeout, params , comnAtr.getPassword("CTXSYS"), tablespaceName, tempTablespace, "LOCK");
      }
      else
      {
        // All arguments are joined into one space-separated command string. A value that contains
        // a space would therefore split into extra script arguments.
        engine.executeScript(home + CommonAttributes.FILE_SEPARATOR+"ctx"
          + CommonAttributes.FILE_SEPARATOR+"admin"+CommonAttributes.FILE_SEPARATOR+"catctx.sql " + comnAtr.getPassword("CTXSYS") + " "
          + tablespaceName + " "+ tempTablespace + " " + "LOCK");
      }
      progressByPercentage(50);

      //Temporary password for CTXSYS
      String randomPasswd = CommonUtils.getRandomPassword();
      try
      {
      
      //connect to set password and to unlock CTXSYS account
      Trace.out("Un-Locking CTXSYS account");
      // This must run after catctx.sql has created CTXSYS. It unlocks the account and sets the
      // password that the following connect uses.
      engine.executeSql("alter user CTXSYS account unlock identified by \""+randomPasswd+"\"");

      Trace.out("Connect using CTXSYS");
      // dr0defin.sql runs as CTXSYS. Its language argument comes from the JVM default locale,
      // mapped to an Oracle language name and upper-cased.
      engine.connect("CTXSYS",randomPasswd);
      String nls_Language = LocaleMapper.getOraLanguage(Locale.getDefault());
      
      /*executing on the containers*/
      if(context.getCommonAttributes().isEnableDBConsolidation())
      {
        /*run dr0defin.sql as CTXSYS on the containers*/
        this.setScriptCreds("CTXSYS", randomPasswd);
        // The quotes around the language are escaped as \" so they survive being passed through
        // the perl engine to the script.
        this.executeScriptOrCommandUsingPerlEngineOnContainers(context, runOnContainersList, false, context.getLoggingFolder(),
                                                               "dr0defin", 1,
                                                 home + CommonAttributes.FILE_SEPARATOR + "ctx" + CommonAttributes.FILE_SEPARATOR
                                                 + "admin" + CommonAttributes.FILE_SEPARATOR + "defaults" + CommonAttributes.FILE_SEPARATOR
                                                 +"dr0defin.sql",0, 0,
                                               "\\\"" + nls_Language.toUpperCase() + "\\\"");
        // The script credentials are cleared right after dr0defin.sql. The later dbmsxdbt.sql
        // container run then uses the default credentials, not CTXSYS.
        this.setScriptCreds(null, null);
      }
      else
      {
        engine.executeScript(home +CommonAttributes.FILE_SEPARATOR+"ctx"+ CommonAttributes.FILE_SEPARATOR+"admin"
          + CommonAttributes.FILE_SEPARATOR+"defaults" + CommonAttributes.FILE_SEPARATOR + "dr0defin.sql \"" + nls_Language.toUpperCase() +"\"");
      }
      }
      finally
      {
      // Reconnect as SYSDBA before altering CTXSYS. Both the lock and dbmsxdbt.sql run under this
      // connection.
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      //change CTXSYS back to locked
      Trace.out("Locking CTXSYS account");
      // Expiring the password and locking the account leaves CTXSYS unusable until an
      // administrator reopens it.
      engine.executeSql("alter user CTXSYS password expire account lock");
      }

      String script = home+CommonAttributes.FILE_SEPARATOR+"rdbms"+CommonAttributes.FILE_SEPARATOR+"admin"+
        CommonAttributes.FILE_SEPARATOR+"dbmsxdbt.sql";

      /*executing on the containers*/
      if(context.getCommonAttributes().isEnableDBConsolidation())
      {
        this.executeScriptOrCommandUsingPerlEngineOnContainers(context, runOnContainersList, false,context.getLoggingFolder(),
          "dbmsxdbt", 1 , script,0, 0);
      }
      else
      engine.executeScript(script);

      // The spool is turned off only on the success path. When an exception is thrown, it is left
      // on.
      engine.spoolOff();
    }
    catch (SQLFatalErrorException e)
    {
      // Only the message of the original exception is kept in the StepExecutionException.
      System.out.println("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e)
    {
      System.out.println("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (NoSuchAlgorithmException e)
    {
      System.out.println("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }
  }//end executeImpl()

  /**
   * The undo method does nothing.
   *
   * @exception StepExecutionException;
   */
  public void undo() throws StepExecutionException
  {
  }

  /**
   * Returns true if the oracle home has the catctx.sql script needed for
   * oracle text configuration
   *
   * @param oracleHome the oracle home string or object.
   * @return true if oracle home has all the scripts needed to install and
   *              configure oracle Text component.
   */
  public boolean feasible(OracleHome oracleHome)
  {
    // Feasibility checks only that catctx.sql exists. dr0defin.sql and dbmsxdbt.sql are assumed to
    // be present with it.
    String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR +"ctx" +
      CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR+
      "catctx.sql";

    File installFile = new File(sqlScript);
    return(installFile.exists());
  }

  /**
   * Returns the log file for this step.
   *
   * @return the name of the step log file.
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  /**
   * Returns the SQL query string for Detecting if Oracle Text is configured
   * in this DB.
   * This returns a String with the SQL command which returns a number in the first column.
   * if the number is >0, the option is selected for this db
   *
   * @return The  SQL query string for detecting configuring Oracle Text.
   */
  public String generateDetectOption()
  {
    // A count greater than zero means a CTXSYS user exists, and Oracle Text is treated as
    // configured.
    return "select count(*) from DBA_USERS  where USERNAME = 'CTXSYS'";
  }

  /**
   * Indicates if the Oracle Text component needs tablespace.
   *
   * @return true for Oracle Text step.
   */
  public boolean needsTablespace()
  {
    return true;
  }

  /**
   * Returns the SQL query string to be executed to obtain the tablespace name
   * that already exists for the component to reuse.
   *
   * @return The  SQL query string.
   */
  public String getTablespaceNameSQLQuery()
  {
    return constructTablespaceNameSQLQuery("CTXSYS");
  }

  /**
   * Gets the users that are created as part of this component.
   */
   public  String[] getCreatedUsernames()
   {
     String [] reqdUsers = new String[1];
     reqdUsers[0] = "CTXSYS";
     return (reqdUsers);
   }
} //end OracleTextDBOptionStep class definition
