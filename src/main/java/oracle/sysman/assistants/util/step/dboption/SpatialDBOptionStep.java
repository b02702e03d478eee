/*
 * Runs the Spatial configuration as a step. It first runs the ORD_INST step, then connects a
 * SYSDBA session that logs and spools to spatial.log. It then runs mdinst.sql from the home,
 * either once through the SQL engine or, with database consolidation on, on the containers that
 * getRunOnContainersList gives for SPATIAL. This step is set as the error handler's listener
 * before the session connects, so the session's errors reach it. SQL, I/O and step creation
 * failures all end as a StepExecutionException carrying the same message.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Configures Oracle Spatial: ORD_INST first (it creates the schemas in the Spatial tablespace),
 * then md/admin/mdinst.sql.
 */
public final class SpatialDBOptionStep extends DBOptionStep
{
    private static final int PROGRESS_UNIT = 100;
    private static final String[] FATAL_ERRORS = {};
    private static final String[] IGNORABLE_ERRORS = {};
    private static final String LOG_FILE_NAME = "spatial.log";

    public SpatialDBOptionStep()
    {
        super(StepID.SPATIAL, StepID.getString("SPATIAL_NAME"),
              StepID.getString("SPATIAL_OPR_NAME"), PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        try
        {
            // The nested step runs before any session is set up here. If it cannot be created, its
            // StepCreationException is caught below and rethrown as a plain StepExecutionException
            // with the same message.
            callStep(StepFactory.getBasicStep(StepID.ORD_INST), context, 10);

            CommonAttributes comnAtr = context.getCommonAttributes();
            String script = getScript(comnAtr.getOracleHome());
            StepSQLInterface engine = context.getStepSQLInterface();
            // The session is set up in a fixed order: step logging, error handler, SYSDBA connect,
            // echo, then spool. Because echo comes before the spool, the script's statements are
            // echoed into the step log file.
            engine.setSqlStepLogging(getStepLogFileName());
            StepErrorHandler errHandler = context.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            if (comnAtr.isEnableDBConsolidation())
            {
                // perl engine is not set up here for context operation 3
                if (context.getContextOperation() != StepContext.SCRIPT)
                {
                    // In SCRIPT operation no Perl engine is created here. Otherwise it gets the
                    // same error handler and step log file as the SQL engine.
                    PerlEngine perlEngine = context.createPerlEngine();
                    perlEngine.setSQLErrorHandler(errHandler);
                    perlEngine.setSpool(getStepLogFile(), false);
                }
                executeScriptOrCommandUsingPerlEngineOnContainers(context,
                    getRunOnContainersList(comnAtr, context.getDBStorageAtributes(), StepID.SPATIAL,
                                           context.getContextOperation()),
                    false, context.getLoggingFolder(), "mdinst", 1, script, 0, 0);
            }
            else
            {
                // Without consolidation the script runs once, in the session connected above.
                engine.executeScript(script);
            }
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
        catch (StepCreationException e)
        {
            System.out.println("ERROR :" + e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    public void undo() throws StepExecutionException
    {
    }

    /** The script is in the home and the Spatial option is linked in. */
    public boolean feasible(OracleHome oracleHome)
    {
        // Both must hold: the script file exists under the home and the home reports Spatial on.
        // The file check runs first and short-circuits the second.
        return new File(getScript(oracleHome.getHome())).exists() && oracleHome.isSpatialOn();
    }

    /** Matches SampleSchemaDBOptionStep.getDependents, which names SPATIAL. */
    public StepID[] getDependees()
    {
        return new StepID[] { StepID.SAMPLE_SCHEMA };
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    public String generateDetectOption()
    {
        // The option is detected through the MDSYS entry in the USERNAME column of DBA_USERS.
        return generateDetectOption("DBA_USERS", "USERNAME", "MDSYS");
    }

    public boolean needsTablespace()
    {
        return true;
    }

    public String getTablespaceNameSQLQuery()
    {
        // The tablespace is looked up through the same MDSYS schema.
        return constructTablespaceNameSQLQuery("MDSYS");
    }

    private static String getScript(String home)
    {
        // With a home of /opt/oh and a separator of /, this gives /opt/oh/md/admin/mdinst.sql.
        // Both feasible and executeImpl build the path this way.
        return home + CommonAttributes.FILE_SEPARATOR + "md" + CommonAttributes.FILE_SEPARATOR + "admin"
               + CommonAttributes.FILE_SEPARATOR + "mdinst.sql";
    }
}
