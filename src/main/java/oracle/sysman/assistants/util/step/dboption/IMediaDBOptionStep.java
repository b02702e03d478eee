/*
 * Installs a database option by first running the ORD_INST prerequisite step through callStep and
 * then running iminst.sql from the home's ord/im/admin directory. Before the script runs, the
 * shared SQL engine is pointed at this step's log file, given the context's error handler with
 * this step as listener, connected as SYSDBA, and set to echo and spool. When DB consolidation is
 * enabled the script goes to the Perl-engine helper for the containers chosen for this step;
 * otherwise the SQL engine runs it directly. SQL, I/O and step-creation failures are printed and
 * rethrown as StepExecutionException.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * <P>
 * A step to install intermedia option.
 * <P>
 */

public final class IMediaDBOptionStep extends DBOptionStep
{
	/**
	 * Progress weight handed to the base constructor for this step.
	 */
	private static final int PROGRESS_UNIT = 300;

	/**
	 * No error codes are listed as fatal or ignorable here, so both empty arrays go to the base
	 * constructor.
	 */
	private static final String[] FATAL_ERRORS = {};

	private static final String[] IGNORABLE_ERRORS = {};

	private static final String LOG_FILE_NAME = "interMedia.log";

	public IMediaDBOptionStep()
	{
		super(StepID.IMEDIA, StepID.getString("IMEDIA_NAME"), // $NON-NLS-1$
				StepID.getString("IMEDIA_OPR_NAME"), // $NON-NLS-1$
				PROGRESS_UNIT, FATAL_ERRORS, IGNORABLE_ERRORS);
	}

	protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
	{
		try
		{
			// Define the prestep (ORD_INST)
			BasicStep preStep = StepFactory.getBasicStep(StepID.ORD_INST);

			// Now call the step
			callStep(preStep, context, 10);

			// The home path read here is the root for the iminst.sql path built in both branches
			// below.
			CommonAttributes comnAtr = context.getCommonAttributes();
			String home = comnAtr.getOracleHome();

			StepSQLInterface engine = context.getStepSQLInterface();

			// Logging is named before connecting so that output from the connect onward can go to
			// this step's log.
			engine.setSqlStepLogging(getStepLogFileName());

			StepErrorHandler errHandler = context.getStepErrorHandler();

			// Registers this step as the listener so the handler shared by the SQL and Perl
			// engines reports errors back to it.
			errHandler.setErrorListener(IMediaDBOptionStep.this);

			engine.setSQLErrorHandler(errHandler);

			// Connect the engine to oracle.
			engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
			engine.setEchoOn();
			engine.setSpool(getStepLogFile());

			// if DB Consolidation is enabled then we have to run the script using Perl Engine
			List<String> runOnContainersList = null;
			// Decides the execution route; the container list is only fetched in this branch and
			// is used nowhere else.
			if (context.getCommonAttributes().isEnableDBConsolidation())
			{
				// get the list of containers on which to run the script
				runOnContainersList = getRunOnContainersList(
									comnAtr, context.getDBStorageAtributes(),
									StepID.IMEDIA, context.getContextOperation());
			
				// set up the Perl engine unless the context operation is 3
				if(context.getContextOperation() != StepContext.SCRIPT)
				{
					// The Perl engine gets the same error handler and log file as the SQL engine,
					// so both routes report errors and write output in one place.
					PerlEngine perlEngine = context.createPerlEngine();
					perlEngine.setSQLErrorHandler(errHandler);
					perlEngine.setSpool(getStepLogFile(), false);
				}
				// run the script on the list of containers
				executeScriptOrCommandUsingPerlEngineOnContainers(
						context, runOnContainersList, 
						false,  // not a sql statement
						context.getLoggingFolder(), 
						"iminst",  // file base name
						1 ,        //  set isScript to be true	
						home + CommonAttributes.FILE_SEPARATOR + "ord" + CommonAttributes.FILE_SEPARATOR 
						+ "im" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR 
						+ "iminst.sql", 0, 0);				
			}
			else
			{
				// Non-consolidated route: the already-connected SYSDBA session runs the script
				// directly.
				engine.executeScript(home + CommonAttributes.FILE_SEPARATOR + "ord" + CommonAttributes.FILE_SEPARATOR + "im"
						+ CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + "iminst.sql");
			}
			// Closes the spool opened before the script ran.
			engine.spoolOff();
		}
		catch (SQLFatalErrorException e)
		{
			// Only the message text is carried into the new StepExecutionException; the original
			// exception object is not attached.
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
		/*
		 * Nothing here to undo.
		 */
	}

	/**
	 * Builds the same ord/im/admin/iminst.sql path used by executeImpl under the given home and
	 * returns true only when that file exists.
	 */
	public boolean feasible(OracleHome oracleHome)
	{
		String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + "ord" + CommonAttributes.FILE_SEPARATOR
				+ "im" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + "iminst.sql";

		File install_file = new File(sqlScript);
		return install_file.exists();
	}

	/**
	 * Returns a one-element array holding JSERVER.
	 */
	public StepID[] getDependents()
	{
		StepID[] ids = new StepID[1];

		ids[0] = StepID.JSERVER;

		return ids;
	}

	/**
	 * Returns a one-element array holding SAMPLE_SCHEMA.
	 */
	public StepID[] getDependees()
	{
		StepID[] ids = new StepID[1];

		ids[0] = StepID.SAMPLE_SCHEMA;

		return ids;
	}

	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}

	/**
	 * Delegates to the base helper with the ORDSYS schema name.
	 */
	public String getTablespaceNameSQLQuery()
	{
		return constructTablespaceNameSQLQuery("ORDSYS");
	}

	public String generateDetectOption()
	{

		// A count above zero means the registry has a VALID entry with comp_id ORDIM.
		return "Select count(*) from dba_registry where comp_id = 'ORDIM' and status='VALID'";
	}

}
