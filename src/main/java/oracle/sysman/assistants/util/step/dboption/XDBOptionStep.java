/*
 * Sets the XML DB FTP and HTTP ports as a step, but only when custom ports were chosen. Both port
 * texts are parsed to integers, then a SYSDBA session that logs and spools to xdb_protocol.log
 * runs one dbms_xdb_config call for each port. A port text that is not a number, or a SQL or I/O
 * failure, ends as a StepExecutionException with the same message.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Configures the XML DB protocols: sets the FTP and HTTP ports chosen on the XML DB page
 * (XDBConfigPanel). Their dispatchers are init parameters, set by the page itself.
 */
public final class XDBOptionStep extends DBOptionStep
{
    private static final int PROGRESS_UNIT = 10;
    private static final String[] FATAL_ERRORS = {};
    private static final String[] IGNORABLE_ERRORS = {};
    private static final String LOG_FILE_NAME = "xdb_protocol.log";

    public XDBOptionStep()
    {
        super(StepID.XDB_PROTOCOLS, StepID.getString("XDB_NAME"),
              StepID.getString("XDB_OPR_NAME"), PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        CommonAttributes comnAtr = context.getCommonAttributes();
        // Without custom ports the database keeps its own.
        if (!comnAtr.isXDBConfigSelected())
        {
            // Returning here ends the step normally without opening a session or a log.
            Trace.out("XDB ports not selected, nothing to configure");
            return;
        }
        try
        {
            // The ports come from text fields: only numbers go into the statements.
            int ftpPort = Integer.parseInt(comnAtr.getXDBFtpPort().trim());
            // Both ports are parsed before the session is touched, so a bad value fails before
            // connecting. For example " 2100 " trims to 2100, while "21a" throws
            // NumberFormatException.
            int httpPort = Integer.parseInt(comnAtr.getXDBHttpPort().trim());
            StepSQLInterface engine = context.getStepSQLInterface();
            // The step log is started and the error handler attached before connecting. The spool
            // comes after echo is on, so the two port statements are echoed into the step log
            // file.
            engine.setSqlStepLogging(getStepLogFileName());
            StepErrorHandler errHandler = context.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // With ftpPort 2100 the statement sent is exec dbms_xdb_config.setFTPPort(2100). The
            // FTP port is set before the HTTP one.
            engine.executeSql("exec dbms_xdb_config.setFTPPort(" + ftpPort + ")");
            engine.executeSql("exec dbms_xdb_config.setHTTPPort(" + httpPort + ")");
            engine.spoolOff();
        }
        catch (NumberFormatException e)
        {
            // Unlike the other two catches, a parse failure is not printed to standard output.
            throw new StepExecutionException(e.getMessage());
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
    }

    public void undo() throws StepExecutionException
    {
    }

    /** XML DB is part of every database; this step only sets its ports. */
    public boolean feasible(OracleHome oracleHome)
    {
        return true;
    }

    /** Matches OWBOptionStep.getDependents, which names XDB_PROTOCOLS. */
    public StepID[] getDependees()
    {
        return new StepID[] { StepID.OWB };
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    public String generateDetectOption()
    {
        // XML DB is detected through the XDB entry in the USERNAME column of DBA_USERS.
        return generateDetectOption("DBA_USERS", "USERNAME", "XDB");
    }
}
