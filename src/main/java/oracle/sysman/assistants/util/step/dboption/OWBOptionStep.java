/*
 * Installs the OWB repository option by running cat_owb.sql from the Oracle home as SYSDBA. The
 * script takes two arguments: a tablespace and a temporary tablespace. With DB consolidation the
 * script goes through the Perl engine, otherwise through the SQL engine. Once it returns, progress
 * advances by 50 percent. The other methods report feasibility, detection, tablespace needs,
 * dependent steps and the OWBSYS user the step creates.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public final class OWBOptionStep extends DBOptionStep
{
    private static final int      PROGRESS_UNIT  = 200;

    private static final String[] FATAL_ERRORS   = {};

    private static final String[] IGNORABLE_ERRORS= {};

    private static final String   LOG_FILE_NAME  = "owb.log";

    public OWBOptionStep()
    {
        super(StepID.OWB, StepID.getString("OWB_NAME"),
              StepID.getString("OWB_OPR_NAME"), PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
    }

    protected void executeImpl(StepContext context)
            throws StepExecutionException,InterruptedException
    {
        try
        {
            String tablespaceName = null;
            // When the storage attributes give no tablespace for this option it defaults to
            // SYSAUX. When the context gives no temporary tablespace it defaults to SYSTEM.
            tablespaceName = context.getDBStorageAtributes().getOptionTablespaceName(getID());
            if (tablespaceName == null)
            {
                tablespaceName = "SYSAUX";
            }

            String tempTablespaceName = context.getATempTablespace();
            if (tempTablespaceName == null)
            {
                tempTablespaceName = "SYSTEM";
            }

            CommonAttributes  comnAtr = context.getCommonAttributes();
            String home = comnAtr.getOracleHome();

            StepSQLInterface engine = context.getStepSQLInterface();
            engine.setSqlStepLogging(getStepLogFileName());
            StepErrorHandler errHandler = context.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.
              SYSDBA_USER_NAME),
                    "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            if(context.getCommonAttributes().isEnableDBConsolidation()) 
            {
              if(context.getContextOperation() != StepContext.SCRIPT)
              {
                  PerlEngine perlEngine = context.createPerlEngine();
                  perlEngine.setSQLErrorHandler(errHandler);
                  perlEngine.setSpool(getStepLogFile(),false);
              }		
              // Here the two tablespaces go as an array. The SQL-engine call below appends them to
              // the script path with spaces instead, for example "cat_owb.sql SYSAUX SYSTEM".
              executeScriptUsingPerlEngine(context,context.getLoggingFolder(),"cat_owb",1, home + CommonAttributes.FILE_SEPARATOR
                                                   + "owb" + CommonAttributes.FILE_SEPARATOR
                                                   + "UnifiedRepos" + CommonAttributes.FILE_SEPARATOR
                                                   + "cat_owb.sql",
                                                   new String[]{tablespaceName,tempTablespaceName});
            }
            else
                engine.executeScript( home + CommonAttributes.FILE_SEPARATOR
                                    + "owb" + CommonAttributes.FILE_SEPARATOR
                                    + "UnifiedRepos" + CommonAttributes.FILE_SEPARATOR
                                    + "cat_owb.sql " + tablespaceName + " " + tempTablespaceName);
            // Progress and spool-off happen only after the script returns without an exception.
            // Errors become StepExecutionException carrying only the message.
            progressByPercentage(50);
            engine.spoolOff();

        }
        catch(SQLFatalErrorException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch(IOException ioe)
        {
            throw new StepExecutionException(ioe.getMessage());
        }
    }


    public void undo() throws StepExecutionException
    {
    }


    /**
     * Feasible whenever cat_owb.sql exists under owb/UnifiedRepos. Unlike OMSOptionStep, there is
     * no license check.
     */
    public boolean feasible(OracleHome oracleHome)
    {
        String sqlScript = oracleHome.getHome()  +
                           CommonAttributes.FILE_SEPARATOR +
                           "owb" + CommonAttributes.FILE_SEPARATOR +
                           "UnifiedRepos"+  CommonAttributes.FILE_SEPARATOR +
                           "cat_owb.sql";

        File installFile = new File(sqlScript);
        return installFile.exists();
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    public String generateDetectOption()
    {
        // Counts OWB entries in dba_registry whose status is VALID.
        return "Select count(*) from dba_registry where comp_id = 'OWB' and status='VALID'";
    }



    public boolean needsTablespace()
    {
        return true;
    }

    public String getTablespaceNameSQLQuery()
    {
        // Builds the tablespace lookup from the OWBSYS schema through the base-class helper.
        return constructTablespaceNameSQLQuery("OWBSYS");
    }

    public StepID[] getDependents()
    {
        // Returns four dependents: XDB_PROTOCOLS, JSERVER, IMEDIA and CWMLITE.
        StepID[] ids = new StepID[4];
        ids[0] = StepID.XDB_PROTOCOLS;
        ids[1] = StepID.JSERVER;
        ids[2] = StepID.IMEDIA;
        ids[3] = StepID.CWMLITE;

        return ids;
    }
    public String[] getCreatedUsernames()
    {
        // OWBSYS is the single username reported as created.
        String reqdUsers[] = new String[1];
        reqdUsers[0] = "OWBSYS";
        return reqdUsers;
    }

}
