/*
 * Creates the Enterprise Manager repository by running the emreposcre script as SYSDBA through the
 * shared SQL engine, reporting progress at 10 and 50 percent. feasible returns false for every
 * home. The detect query tests whether the SYSMAN user exists, and the tablespace query targets
 * that user's schema.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public final class EMRepositoryOptionStep extends DBOptionStep
{
  static final private int PROGRESS_UNIT = 100;

  /**
   * Empty lists: no error code is singled out as fatal or ignorable for this step.
   */
  static final private String[] FATAL_ERRORS = new String[0];
  static final private String[] IGNORABLE_ERRORS = new String[0];

  static final private String LOG_FILE_NAME = "emRepository.log";
  
  public EMRepositoryOptionStep()
  {
    super(StepID.EM_REPOSITORY, StepID.getString("EM_REPOSITORY_NAME"),
          StepID.getString("EM_REPOSITORY_OPR_NAME"),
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
      tablespaceName  = context.getDBStorageAtributes().
                          getOptionTablespaceName(this.getID());
      if ( tablespaceName == null )
        tablespaceName = "SYSAUX";

      CommonAttributes comnAtr = context.getCommonAttributes();
      
      String home = comnAtr.getOracleHome();

      StepSQLInterface engine = context.getStepSQLInterface();
      engine.setSqlStepLogging(getStepLogFileName());
      
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);
      
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
        comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      // Unlike the Data Vault step, echo is off here; the spool still goes to the step log file.
      engine.setEchoOff();
      engine.setSpool(this.getStepLogFile());
      
      // The temporary tablespace falls back to SYSTEM and is passed as the fourth script argument.
      String tempTablespace = context.getATempTablespace();
      if (tempTablespace == null)
        tempTablespace = "SYSTEM";

      // Falls back to the SYSMAN user name when no password is set
      String sysmanPassword = comnAtr.getPassword(CommonAttributes.SYSMAN_USER_NAME);
      if (sysmanPassword == null)
        sysmanPassword = CommonAttributes.SYSMAN_USER_NAME;

      // Progress is reported at 10 percent before the script and 50 after; how these map to
      // PROGRESS_UNIT is up to the superclass.
      progressByPercentage(10);
      // Create Repository
      String creatRep = home + CommonAttributes.FILE_SEPARATOR +
                        "sysman" + CommonAttributes.FILE_SEPARATOR +
                        "admin" + CommonAttributes.FILE_SEPARATOR +
                        "emdrep" + CommonAttributes.FILE_SEPARATOR +
                        "sql" + CommonAttributes.FILE_SEPARATOR +
                        "emreposcre " + comnAtr.getOracleHome() + " " +
                        CommonAttributes.SYSMAN_USER_NAME + " " +
                        sysmanPassword + " " +
                        tempTablespace + " ON";

      // The command is home/sysman/admin/emdrep/sql/emreposcre followed by the Oracle home, the
      // SYSMAN user name, its password, the temporary tablespace and ON, space-separated; with
      // home /oh it reads /oh/sysman/admin/emdrep/sql/emreposcre /oh <user> <password> TEMP ON.
      engine.executeScript(creatRep);
      progressByPercentage(50);
      
      // Sets the engine's session to continue on SQL errors before the spool is closed.
      engine.executeSql("WHENEVER SQLERROR CONTINUE;");

      engine.spoolOff();
    }
    catch(SQLFatalErrorException e)
    {
      // Prints the error to standard output, then rethrows with only its message.
      System.out.println("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      System.out.println("ERROR :" + e);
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
   */
  public boolean feasible(OracleHome oracleHome)
  {
    // never feasible
    return false;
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
    // Counts DBA_USERS rows whose USERNAME exactly equals the SYSMAN user name constant, so a
    // non-zero count means that user exists.
    String sqlQueryToCheck = "select count(*) from DBA_USERS " + 
                            " where USERNAME = '" +
                            CommonAttributes.SYSMAN_USER_NAME + "'";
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
    return constructTablespaceNameSQLQuery(CommonAttributes.SYSMAN_USER_NAME);
  }

}// End of class EMRepositoryOptionStep
