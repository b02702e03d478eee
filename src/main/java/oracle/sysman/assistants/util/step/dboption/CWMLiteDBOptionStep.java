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

/**
 * 
 * This class launches the olap sql-script to configure the OLAP option
 */

public final class CWMLiteDBOptionStep extends DBOptionStep
{

    /** Construct a CWMLiteDBOptionStep object.
    */
    public CWMLiteDBOptionStep()
    {
        super(StepID.CWMLITE, StepID.getString("CWMLITE_NAME"), StepID.getString("CWMLITE_OPR_NAME"),
              PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
    } // constructor

    //
    // public methods
    //

    /**
     * Executes the actual step
     * 
     * @param a_context StepContext object
     */
    protected void executeImpl(StepContext a_context) throws StepExecutionException, InterruptedException
    {
        try
        {
            String table_Space = null;

            // Defaults to SYSAUX when no tablespace is configured for this option.
            table_Space = a_context.getDBStorageAtributes().getOptionTablespaceName(getID());
            if (null == table_Space)
            {
                table_Space = "SYSAUX";
            }

            // Falls back to SYSTEM when the context has no temporary tablespace.
            String lv_temp = a_context.getATempTablespace();
            if (null == lv_temp)
            {
                lv_temp = "SYSTEM";
            }

            CommonAttributes comnAtr = a_context.getCommonAttributes();
            StepSQLInterface engine = a_context.getStepSQLInterface();
            List<String> runOnContainersList = null;
            String olapSql = comnAtr.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "olap" +
                             CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR +
                             "olap.sql";

            // Logging, error handler, echo and spool are set before connecting so that all script
            // output and errors are captured in the step log.
            engine.setSqlStepLogging(getStepLogFileName());

            StepErrorHandler h = a_context.getStepErrorHandler();
            // Registers this step as listener so errors raised while the script runs are routed
            // back to it.
            h.setErrorListener(this);
            engine.setSQLErrorHandler(h);
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                           comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            // With consolidation on, the script runs on each chosen container through the Perl
            // engine instead of directly through the SQL engine.
            if(comnAtr.isEnableDBConsolidation()){
                
                runOnContainersList = getRunOnContainersList(comnAtr,
                        a_context.getDBStorageAtributes(), StepID.CWMLITE, a_context.getContextOperation());
                // Operation 3 skips creating a Perl engine here.
                if(a_context.getContextOperation()!=StepContext.SCRIPT){
                PerlEngine perlEngine = a_context.createPerlEngine();
                perlEngine.setSQLErrorHandler(h);
                perlEngine.setSpool(getStepLogFile(), false);
                }
                 executeScriptOrCommandUsingPerlEngineOnContainers(a_context,runOnContainersList, false,
                                                                  a_context.getLoggingFolder(), "olap", 1,
                                                                  olapSql, 0, 0, table_Space, lv_temp );
            }else{
            // olap.sql takes two positional arguments: the tablespace and then the temporary
            // tablespace, for example "olap.sql SYSAUX SYSTEM".
            engine.executeScript(olapSql + " " + table_Space + " " + lv_temp);
            }
            // Runs only on success; on an exception the spool is not turned off here.
            engine.spoolOff();

        }
        catch (SQLFatalErrorException ex)
        {
            // Both fatal SQL and I/O failures are rethrown as StepExecutionException carrying only
            // the message.
            System.out.println("ERROR :" + ex);
            throw new StepExecutionException(ex.getMessage());
        }
        catch (IOException ie)
        {
            System.out.println("ERROR :" + ie);
            throw new StepExecutionException(ie.getMessage());
        }
    } // executeImpl

    /**
    * undo the actual step
    */
    public void undo() throws StepExecutionException
    {
    } // undo

    /**
     * Returns the step feasibility. The step is feasible if the olap.sql
     * script exists in the Oracle Home, OLAP is enabled and an EE license
     * is present.
     * 
     * @param   a_oracleHome Oracle Home for choosing the scripts
     * @return false if this step is not feasible
     */
    public boolean feasible(OracleHome a_oracleHome)
    {
        String sqlScript =
            a_oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + "olap" + CommonAttributes.FILE_SEPARATOR +
            "admin" + CommonAttributes.FILE_SEPARATOR + "olap.sql";
        File installFile = new File(sqlScript);
        // All three conditions must hold: the script exists, OLAP is on and an EE license is
        // present.
        return installFile.exists() && a_oracleHome.isOLAPOn() && a_oracleHome.hasEELicense();
    } // feasible

    /**
     * Get IDs on which this step is dependent.It would be obvious to have
     * JServer to be up before going ahead with CWMLite configuration
     * @return array of ids on which this step is dependent
     */
    public StepID[] getDependents()
    {
        // JSERVER must be configured before this step.
        StepID[] ids = new StepID[] { StepID.JSERVER }; // [ids]

        return ids; // ids
    } // getDependents

    /**
     * Returns the name of this steps log file.
     * 
     * @return The log file name
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    } // getStepLogFileName

    /**
    * hasSubSteps
    */
    public boolean hasSubSteps()
    {
        return true;
    }

    // private members
    private static final int PROGRESS_UNIT = 100;
    /**
     * Empty, so only the common errors from DBOptionStep apply.
     */
    private static final String[] FATAL_ERRORS = new String[0];
    private static final String[] IGNORABLE_ERRORS = new String[0];
    private static final String LOG_FILE_NAME = "cwmlite.log";

    public String generateDetectOption()
    {
        // Builds a query counting DBA_USERS rows whose USERNAME is 'OLAPSYS'; a nonzero count
        // means the option is present.
        return (generateDetectOption("DBA_USERS", "USERNAME", "OLAPSYS"));
    }

    public boolean needsTablespace()
    { return true; }
    public String getTablespaceNameSQLQuery()
    {
        return (constructTablespaceNameSQLQuery("OLAPSYS"));
    }
}
