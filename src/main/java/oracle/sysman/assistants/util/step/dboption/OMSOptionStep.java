/*
 * Installs the Label Security option by running one catalog script as SYSDBA, with output spooled
 * to the step's log. executeImpl picks catolsd.sql when the context calls for OLS with directory
 * registration and catols.sql otherwise. With DB consolidation the script runs through the Perl
 * engine across a list of containers; without it, the script runs directly on the SQL engine.
 * feasible, generateDetectOption and getOptionConfiguredQuery let callers check availability and
 * presence. The static configureOLS and enforceOLS helpers run LBACSYS procedures on an engine the
 * caller supplies.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public final class OMSOptionStep extends DBOptionStep
{
  private static final int    PROGRESS_UNIT  = 200;

  /**
   * Both arrays are empty, so this step names no fatal or ignorable SQL errors of its own.
   */
  private static final String[] FATAL_ERRORS   = {};

  private static final String[] IGNORABLE_ERRORS= {};

  private static final String   LOG_FILE_NAME  = "labelSecurity.log";

  public OMSOptionStep()
  {
    super(StepID.OMS,StepID.getString("OMS_NAME"),
          StepID.getString("OMS_OPR_NAME"),PROGRESS_UNIT,FATAL_ERRORS,IGNORABLE_ERRORS);
     setBounceDBAfterInstall(true);
  }

  protected void executeImpl(StepContext context)
      throws StepExecutionException,InterruptedException
  {
    try {

        CommonAttributes  comnAtr = context.getCommonAttributes();
        String home = comnAtr.getOracleHome();

        StepSQLInterface engine = context.getStepSQLInterface();
        boolean bOLSWithOID = false;
        // Logging, the error handler with this step as listener, and the SYSDBA connection are all
        // set up before any script runs.
        engine.setSqlStepLogging(getStepLogFileName());
        StepErrorHandler errHandler = context.getStepErrorHandler();
        errHandler.setErrorListener(this);
        engine.setSQLErrorHandler(errHandler);
        engine.connect(CommonAttributes.SYSDBA_USER_NAME, 
          comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
                "SYSDBA");
        engine.setEchoOn();
        engine.setSpool(getStepLogFile());
        List<String> runOnContainersList=null;
        context.getInitParamAttributes().getInitParameterFile();
        
        // This is the same rule as in OLSOIDConfigStep: with isConfigureOLSOID set, exactly one of
        // isDSRegistered and isDSRegistrationSelected selects catolsd.sql. Both true, both false,
        // or the configure flag unset fall through to catols.sql.
        bOLSWithOID = (!context.isDSRegistered() && context.isDSRegistrationSelected()
        && context.isConfigureOLSOID()) || ( context.isDSRegistered() && !context.isDSRegistrationSelected()
                     && context.isConfigureOLSOID());
        if(bOLSWithOID)
        {
            if(context.getCommonAttributes().isEnableDBConsolidation()) 
            {
              // The containers come from the storage attributes for this step and operation.
              // Unless the operation is SCRIPT, a Perl engine is first created and given the same
              // error handler and spool file.
              runOnContainersList = getRunOnContainersList(comnAtr,context.getDBStorageAtributes(),StepID.OMS,context.getContextOperation());
              if(context.getContextOperation() != StepContext.SCRIPT){
		PerlEngine perlEngine = context.createPerlEngine();
                perlEngine.setSQLErrorHandler(errHandler);
                perlEngine.setSpool(getStepLogFile(),false);
              }
              int noOflogsToCheck = 1;
              // One log is checked per container run, with the log files named from catolsd under
              // the logging folder.
              executeScriptOrCommandUsingPerlEngineOnContainers(context,runOnContainersList , false,
                                                                 context.getLoggingFolder(),"catolsd",
                                                                 noOflogsToCheck,
                                                                 home + CommonAttributes.FILE_SEPARATOR
                                                                 + "rdbms" + CommonAttributes.FILE_SEPARATOR
                                                                 + "admin" + CommonAttributes.FILE_SEPARATOR
                                                                 + "catolsd.sql",0,0);
            }
            else
                engine.executeScript( home + CommonAttributes.FILE_SEPARATOR
                                 + "rdbms" + CommonAttributes.FILE_SEPARATOR
                                 + "admin" + CommonAttributes.FILE_SEPARATOR
                                 + "catolsd.sql " );
        }    
        else
        {
            if(context.getCommonAttributes().isEnableDBConsolidation()) 
            {
              runOnContainersList = getRunOnContainersList(comnAtr,context.getDBStorageAtributes(),StepID.OMS,context.getContextOperation());
              if(context.getContextOperation() != StepContext.SCRIPT){
		PerlEngine perlEngine = context.createPerlEngine();
                perlEngine.setSQLErrorHandler(errHandler);
                perlEngine.setSpool(getStepLogFile(),false);	
              }	
              Trace.out("executing catctx.sql");
              int noOflogsToCheck = 1;
              executeScriptOrCommandUsingPerlEngineOnContainers(context,runOnContainersList , false,
                                                                 context.getLoggingFolder(),"catols",
                                                                 noOflogsToCheck, 
                                                                 home + CommonAttributes.FILE_SEPARATOR
                                                                 + "rdbms" + CommonAttributes.FILE_SEPARATOR
                                                                 + "admin" + CommonAttributes.FILE_SEPARATOR
                                                                 + "catols.sql",0,0);
            }
            else 
                engine.executeScript( home + CommonAttributes.FILE_SEPARATOR
                                 + "rdbms" + CommonAttributes.FILE_SEPARATOR
                                 + "admin" + CommonAttributes.FILE_SEPARATOR
                                 + "catols.sql " );
        }
        // Spooling is turned off only on success. A SQLFatalErrorException or IOException skips
        // this, is traced, and is rethrown as StepExecutionException.
        engine.spoolOff();
    }
    catch(SQLFatalErrorException e)
    {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
  }

  public void undo() throws StepExecutionException
  {
  }

  /**
   * Feasible only when catols.sql exists in the home and the home has an EE license. A missing
   * script returns false without checking the license.
   */
  public boolean feasible(OracleHome oracleHome)
  {
    String sqlScript = oracleHome.getHome()  +
                       CommonAttributes.FILE_SEPARATOR +
                       "rdbms" + CommonAttributes.FILE_SEPARATOR +
                       "admin" +  CommonAttributes.FILE_SEPARATOR +
                       "catols.sql";

    File installFile = new File(sqlScript);

    if ( installFile.exists())
    {
       return oracleHome.hasEELicense();
    }
    else
    {
       return false;
    }
  }

  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }


  public String generateDetectOption()
    {
        // Counts accounts named LBACSYS in dba_users.
        return "select count(*) from dba_users where username='LBACSYS'";
    }
  
  /**
   * DV is the single dependee.
   */
  public StepID[] getDependees()
  {
    StepID[] ids =  new StepID[1];
    ids[0] = StepID.DV;
    return ids;
  }


  /**
   * Runs LBACSYS.configure_ols() on the caller's engine, which must already be connected.
   */
  public static void configureOLS(StepSQLInterface engine)
    throws SQLFatalErrorException,InterruptedException
  {
    Trace.out("begin LBACSYS.configure_ols ");
    engine.executeSql("execute LBACSYS.configure_ols()");
    Trace.out("end LBACSYS.configure_ols");
  }

  /**
   * Runs LBACSYS.ols_enforcement.enable_ols() the same way, on an engine the caller has connected.
   */
  public static void enforceOLS(StepSQLInterface engine)
  throws SQLFatalErrorException,InterruptedException
  {
    Trace.out("begin LBACSYS.ols_enforcement.enable_ols ");
    engine.executeSql("execute LBACSYS.ols_enforcement.enable_ols();");
    Trace.out("end LBACSYS.ols_enforcement.enable_ols");
  }
  public String getOptionConfiguredQuery() {
      
      // Counts v$option rows for Oracle Label Security whose value is TRUE, compared without
      // regard to case.
      return "select count(*) from v$option where parameter = 'Oracle Label Security' and  upper(value)='TRUE'";
  }
}
