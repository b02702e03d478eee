package oracle.sysman.assistants.util.step.dboption;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Runs ordinst.sql. With DB consolidation enabled the script is run
 * through the perl engine.
 **/
public final class OrdInstDBOptionStep extends BasicStep
{
    private static final int PROGRESS_UNIT = 100;
    private static final String LOG_FILE_NAME = "ordinst.log";
    /**
     * This flag is only ever reset in this class; cancel sets it to false.
     */
    private boolean m_bDone = false;

    /**
     * The constructor
     */
    public OrdInstDBOptionStep()
    {
        super(StepID.ORD_INST);
        Vector errors = new Vector();

        // The step uses the common fatal and ignorable error lists from DBOptionStep. The same
        // Vector is cleared and refilled for the ignorable list.
        for (int i=0; i<DBOptionStep.COMMON_FATAL_ERRORS.length; i++)
            errors.addElement(DBOptionStep.COMMON_FATAL_ERRORS[i]);
        super.setFatalErrors(errors);
        errors.removeAllElements();
        for (int i=0; i<DBOptionStep.COMMON_IGNORABLE_ERRORS.length; i++)
            errors.addElement(DBOptionStep.COMMON_IGNORABLE_ERRORS[i]);
         super.setIgnorableErrors(errors);
    }

    /**
     * The main method of the step execute.
     * The exact steps are as follows
     * 1. Issue the command to execute the ordinst.sql script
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
            CommonAttributes comnAtr = context.getCommonAttributes();
            String home = comnAtr.getOracleHome();
            
            StepSQLInterface engine = context.getStepSQLInterface();
            String spatialTablespaceName = null;
            String ordTablespaceName = null;
            //Tablespace names from the storage attributes
            spatialTablespaceName = context.getDBStorageAtributes().getOptionTablespaceName(StepID.SPATIAL);
            ordTablespaceName = context.getDBStorageAtributes().getOptionTablespaceName(StepID.IMEDIA);
            // A null or blank name falls back to SYSAUX. Each of the two tablespaces is defaulted
            // on its own.
            if (spatialTablespaceName == null || spatialTablespaceName.trim().equals(""))
            {
                spatialTablespaceName = "SYSAUX"; //use default.
            }
            if (ordTablespaceName == null || ordTablespaceName.trim().equals(""))
            {
                ordTablespaceName = "SYSAUX"; //use default.
            }
            engine.setSqlStepLogging(getStepLogFileName());
            // Set the error handler.
            StepErrorHandler errHandler = context.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // Set current progress value to 10.
            this.progressByPercentage(10);
            if(context.getCommonAttributes().isEnableDBConsolidation())
            {
                // perl engine is not set up here for context operation 3
                if(context.getContextOperation()!=StepContext.SCRIPT)
                {
                    PerlEngine perlEngine      = context.createPerlEngine();
                    // Set the error handler.
                    perlEngine.setSQLErrorHandler(errHandler);
                    perlEngine.setSpool(getStepLogFile(), false);
                }
                // The spatial tablespace is passed first and the interMedia tablespace second.
                // This matches the argument order in the non-consolidated command line.
                executeScriptUsingPerlEngine(context, context.getLoggingFolder(), "ordinst", 1,
                                             home + CommonAttributes.FILE_SEPARATOR+"ord"
                                             + CommonAttributes.FILE_SEPARATOR+"admin"+CommonAttributes.FILE_SEPARATOR+"ordinst.sql",
                                             new String[]{spatialTablespaceName, ordTablespaceName});
            }
            else
            {
                // The two tablespace names are appended space-separated to the script path.
                engine.executeScript(home + CommonAttributes.FILE_SEPARATOR+"ord"
                                     + CommonAttributes.FILE_SEPARATOR+"admin"+CommonAttributes.FILE_SEPARATOR+"ordinst.sql "
                                     +spatialTablespaceName +" "+ordTablespaceName);
            }
            // Spooling is stopped only when no exception occurred.
            engine.spoolOff();
        }
        catch (SQLFatalErrorException e)
        {
            System.out.println("ERROR :" + e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            System.out.println("ERROR :" + e);
            throw new StepExecutionException(e.getMessage());
        }
    }//end executeImpl()

    /**
     * Do cancel of the step.
     * Resets the done flag.
     *
     * @exception StepExecutionException
     */
    public void cancel(StepContext context) throws StepExecutionException
    {
        m_bDone = false;
    }

    /**
     * The undo method does nothing
     * @exception StepExecutionException
     */
    public void undo() throws StepExecutionException
    {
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
     * Returns the SQL query string that has to be executed to detect
     * the presence of Oracle Intermedia in a database.
     * The query returns the count of users named ORDSYS.
     * If the count > 0 then Oracle Intermedia is assumed to exist
     * @return String
     */
    public String getDetectSql()
    {
        // A count greater than zero means an ORDSYS user exists, and interMedia is treated as
        // present.
        String outputString = "select count(*) from dba_users where username='ORDSYS'" ;
        return outputString;
    }
}//end OrdInstDBOptionStep class definition
