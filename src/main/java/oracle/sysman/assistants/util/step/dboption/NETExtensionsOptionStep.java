/*
 * Installs a database option by running one script, rdbms/admin/dbmsclr.plb, from the Oracle home.
 * The shared SQL engine gets this step's log file, the context's error handler with this step as
 * listener, a SYSDBA connection, echo and spooling. With DB consolidation enabled the script goes
 * to the Perl-engine helper for the containers chosen for this step; otherwise the SQL engine runs
 * it directly. SQL and I/O failures become StepExecutionException, and the step reports that it
 * needs no tablespace.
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

/**
 * <P>
 * A step to install NET extensions.
 * <P>
 */

public final class NETExtensionsOptionStep extends DBOptionStep
{
	/**
	 * Progress weight handed to the base constructor.
	 */
	private static final int PROGRESS_UNIT = 100;

	private static final String[] FATAL_ERRORS = {};

	/**
	 * Both error lists are empty, so no codes are marked fatal or ignorable for this step.
	 */
	private static final String[] IGNORABLE_ERRORS = {};

	private static final String LOG_FILE_NAME = "netExtensions.log";

	public NETExtensionsOptionStep()
	{
		super(StepID.NET_EXTENSIONS, StepID.getString("NET_EXTENSIONS_NAME"),// $NON-NLS-1$
				StepID.getString("NET_EXTENSIONS_OPR_NAME"),// $NON-NLS-1$
				PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
	}

	protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
	{
		try
		{
			CommonAttributes comnAtr = context.getCommonAttributes();
			String home = comnAtr.getOracleHome();

			StepSQLInterface engine = context.getStepSQLInterface();

			// Logging is named before connecting so that output from the connect onward can go to
			// netExtensions.log.
			engine.setSqlStepLogging(getStepLogFileName());

			StepErrorHandler errHandler = context.getStepErrorHandler();

			errHandler.setErrorListener(NETExtensionsOptionStep.this);

			engine.setSQLErrorHandler(errHandler);

			// Connect the engine to oracle.
			engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
			engine.setEchoOn();
			engine.setSpool(getStepLogFile());

			// if DB Consolidation is enabled then we have to run the script using Perl Engine
			List<String> runOnContainersList = null;
			// The container list is fetched only on the consolidated route and used only by the
			// helper call below.
			if (context.getCommonAttributes().isEnableDBConsolidation())
			{
				// get the list of containers on which to run the script
				runOnContainersList = getRunOnContainersList(
									comnAtr, context.getDBStorageAtributes(),
									StepID.NET_EXTENSIONS, context.getContextOperation());
			
				// set up the Perl engine unless the context operation is 3
				if(context.getContextOperation() != StepContext.SCRIPT)
				{
					// The Perl engine shares the SQL engine's error handler and log file; it is
					// not created when the operation is SCRIPT.
					PerlEngine perlEngine = context.createPerlEngine();
					perlEngine.setSQLErrorHandler(errHandler);
					perlEngine.setSpool(getStepLogFile(), false);
				}
												
				// Passes dbmsclr.plb as a script, not a SQL statement, using dbmsclr as the base
				// name for the per-container files.
				executeScriptOrCommandUsingPerlEngineOnContainers(
						context, runOnContainersList,
						false,  // not a sql statement
						context.getLoggingFolder(), 
						"dbmsclr",  // file base name
						1 ,        //  set isScript to be true	
						home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin"
						+ CommonAttributes.FILE_SEPARATOR + "dbmsclr.plb", 0, 0);
			}
			else
			{
				// Non-consolidated route: the connected SYSDBA session runs the script directly.
				engine.executeScript(home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin"
						+ CommonAttributes.FILE_SEPARATOR + "dbmsclr.plb");
			}
			// Closes the spool opened before the script ran.
			engine.spoolOff();

		}
		catch (SQLFatalErrorException e)
		{
			// Unlike the other option steps, nothing is printed here; only the message text is
			// carried into the new exception.
			throw new StepExecutionException(e.getMessage());
		}
		catch (IOException e)
		{
			throw new StepExecutionException(e.getMessage());
		}

	}

	public void undo() throws StepExecutionException
	{
		/*
		 * Nothing here to undo.
		 */
	}

	/**
	 * Returns true only when rdbms/admin/dbmsclr.plb exists under the given home, the same file
	 * executeImpl runs.
	 */
	public boolean feasible(OracleHome oracleHome)
	{
		String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR
				+ "admin" + CommonAttributes.FILE_SEPARATOR + "dbmsclr.plb";

		File install_file = new File(sqlScript);

		return install_file.exists();
	}

	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}

	public String generateDetectOption()
	{

		// A count above zero means a VALID object named DBMS_CLR is visible in all_objects.
		return "Select count(*) from all_objects where object_name = 'DBMS_CLR' and status='VALID'";
	}

	/**
	 * Always returns false.
	 */
	public boolean needsTablespace()
	{
		return false;
	}

}
