/*
 * Installs the APEX option by running apex/catapx.sql as SYSDBA, spooling to apex.log. Without
 * consolidation the script runs once through the shared SQL engine; with consolidation it runs per
 * container through the DBOptionStep Perl-engine helper. Either way the script receives the
 * FLOWS_030100 password, the option tablespace twice, the temporary tablespace, /i/ and NONE.
 * Progress is then reported at 50 percent before the spool is closed. FLOWS_030100 is also the
 * schema behind the tablespace query and the one created user reported.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public final class HTMLDBOptionStep extends DBOptionStep
{
  static final private int PROGRESS_UNIT = 200;
  static final private String[] FATAL_ERRORS = new String[0];
  static final private String[] IGNORABLE_ERRORS = new String[0];

  static final private String LOG_FILE_NAME = "apex.log";

  public HTMLDBOptionStep()
  {
    super(StepID.APEX, StepID.getString("APEX_NAME"),
          StepID.getString("APEX_OPR_NAME"),
          PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#executeImpl(oracle.sysman.assistants.util.step.StepContext)
   */
  protected void executeImpl(StepContext context)
    throws StepExecutionException, InterruptedException
  {
    try
    {
      String tablespaceName = null;
      tablespaceName = context.getDBStorageAtributes().
                            getOptionTablespaceName(this.getID());
      // The tablespace defaults to SYSAUX when the storage attributes set none; the same name
      // fills two script arguments.
      if ( tablespaceName == null ) 
      tablespaceName = "SYSAUX";
      
      String tempTablespaceName = context.getATempTablespace();
      if ( tempTablespaceName == null)
        tempTablespaceName = "SYSTEM";

      CommonAttributes comnAtr = context.getCommonAttributes();
      String home = comnAtr.getOracleHome();
   
      StepSQLInterface engine = context.getStepSQLInterface();
      engine.setSqlStepLogging(getStepLogFileName());
      
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);
      // The step becomes the error listener, and the handler is installed on the engine before the
      // connection and the script run.
      engine.setSQLErrorHandler(errHandler);
      
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, 
        comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      // Echo is off: echoed catapx.sql lines would carry the FLOWS_030100 password into the step log.
      engine.setEchoOff();
      engine.setSpool(this.getStepLogFile());

      List<String> runOnContainersList = null;
      // With consolidation, the containers come from getRunOnContainersList for StepID.APEX and
      // the current context operation.
      if (context.getCommonAttributes().isEnableDBConsolidation())
      {
        runOnContainersList = 
 getRunOnContainersList(comnAtr, context.getDBStorageAtributes(),
                      StepID.APEX, context.getContextOperation());

        // A Perl engine with this step's error handler and spool is created only for operations
        // other than SCRIPT.
        if (context.getContextOperation() != StepContext.SCRIPT)
        {
          PerlEngine perlEngine = context.createPerlEngine();
          perlEngine.setSQLErrorHandler( errHandler );
          perlEngine.setSpool( getStepLogFile(), false);
        }

        // Script path home/apex/catapx.sql with one log to check; after the numeric arguments, the
        // script arguments follow in the same order as in the non-consolidated call below.
        executeScriptOrCommandUsingPerlEngineOnContainers(context, 
                  runOnContainersList, 
                  false,
                  context.getLoggingFolder(),
                  "catapx", 
                  1,
                  home+CommonAttributes.FILE_SEPARATOR+"apex"+
                         CommonAttributes.FILE_SEPARATOR+"catapx.sql",
                  0, 
                  1, 
                  comnAtr.getPassword("FLOWS_030100"), 
                  tablespaceName, 
                  tablespaceName,
                  tempTablespaceName,
                  "/i/", 
                  "NONE" );
      }
      else
      {
        // Arguments are appended with spaces; with home /oh, a slash separator, password pw and no
        // tablespaces set, this gives /oh/apex/catapx.sql pw SYSAUX SYSAUX SYSTEM /i/ NONE.
        engine.executeScript(home + CommonAttributes.FILE_SEPARATOR +
                             "apex"+ CommonAttributes.FILE_SEPARATOR +
                             "catapx.sql " +
                             comnAtr.getPassword("FLOWS_030100") + " " +
                             tablespaceName + " " + tablespaceName + " "+
                             tempTablespaceName +
                             " /i/ NONE" );
      }

      // Reached after either branch succeeds; a failure skips progress and spoolOff and surfaces
      // as a StepExecutionException carrying only the message.
      progressByPercentage(50);
      engine.spoolOff();
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }// End of executeImpl

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#undo()
   */
  public void undo() throws StepExecutionException
  {
    // No undo as of now
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#feasible(oracle.sysman.assistants.util.OracleHome)
   * Returns true if catapx.sql is present
   */
  public boolean feasible(OracleHome oracleHome)
  {
    // Feasible whenever catapx.sql exists under home/apex; unlike the Data Vault step, no license
    // is checked.
    boolean result = false;
    String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + 
                         "apex" +  CommonAttributes.FILE_SEPARATOR +
                         "catapx.sql";

    File INSTALL_FILE = new File(sqlScript);
    
    if (INSTALL_FILE.exists())
    {
      result = true;
    }
    
    return (result);
  }

  public String getStepLogFileName()
  {
    return (LOG_FILE_NAME);
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#generateDetectOption()
   */

  public String generateDetectOption()
  {
    // Counts APEX entries in DBA_REGISTRY with status VALID.
    String sqlQueryToCheck = "Select count(*) from dba_registry where comp_id = 'APEX' and status='VALID'";
    return sqlQueryToCheck;
  }

  public boolean needsTablespace()
  {
    return true;
  }

  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#getTablespaceNameSQLQuery()
   */
  public String getTablespaceNameSQLQuery()
  {
    return constructTablespaceNameSQLQuery("FLOWS_030100");
  }


  /**
   * @see oracle.sysman.assistants.util.step.dboption.DatabaseOption#getCreatedUsernames()
   */
  public String[] getCreatedUsernames()
  {
    // Reports FLOWS_030100 as the single user this option creates.
    String[] reqdUsers = new String[1];
    reqdUsers[0] = "FLOWS_030100";
    return reqdUsers;
  }
}// End of class HTMLDBOptionStep
