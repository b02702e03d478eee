/*
 * Installs a Java-related database option by running a fixed sequence of SQL scripts from the
 * Oracle home over one SYSDBA session. initjvm.sql always runs first; initxml, xmlja, catjava and
 * initaqhp then run only if their files exist; catexf and catrul run only when
 * only-selected-options is on and compatibility is 10g or higher; catxdbj always runs after a
 * reconnect. Each script goes to the Perl-engine helper on the step's container list when DB
 * consolidation is enabled, otherwise to the SQL engine. Progress is reported in steps of 30, 30,
 * 30 and 10 percent. createInitParams separately adjusts java_pool_size.
 */
package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * <P>
 * A step to install JServer option.
 * <P>
 */

public final class JServerDBOptionStep extends DBOptionStep
{
	/**
	 * Progress weight handed to the base constructor; the progressByPercentage calls below split
	 * it as 30+30+30+10 = 100 percent.
	 */
	private static final int	PROGRESS_UNIT	= 500;

	private static final String[]	FATAL_ERRORS	= {};

	/**
	 * Error codes the base step is told to treat as ignorable while these scripts run.
	 */
	private static final String[]	IGNORABLE_ERRORS= {"ORA-29515", "ORA-29550", "ORA-29558"};

	private static final String	LOG_FILE_NAME	= "JServer.log";

	/**
	 * Fallback java_pool_size in bytes: 48 * 1024 * 1024 = 50,331,648.
	 */
	public final static int	MIN_JAVA_POOL	= 48 * 1024 * 1024;

	public JServerDBOptionStep()
	{
		super(StepID.JSERVER, StepID.getString("JSERVER_NAME"), // $NON-NLS-1$
				StepID.getString("JSERVER_OPR_NAME"), // $NON-NLS-1$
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
			// JServer.log.
			engine.setSqlStepLogging(getStepLogFileName());

			StepErrorHandler errHandler = context.getStepErrorHandler();

			// Registers this step as the listener so the handler shared by both engines reports
			// errors back to it.
			errHandler.setErrorListener(JServerDBOptionStep.this);

			engine.setSQLErrorHandler(errHandler);

			// Connect the engine to oracle.
			engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
			engine.setEchoOn();
			engine.setSpool(getStepLogFile());

			// if DB Consolidation is enabled then we have to run the script using Perl Engine
			List<String> runOnContainersList = null;
			// runOnContainersList is filled only here and reused by every later consolidated call;
			// it stays null otherwise, and those later calls sit behind the same flag.
			if (context.getCommonAttributes().isEnableDBConsolidation())
			{
				// get the list of containers on which to run the script
				runOnContainersList = getRunOnContainersList(
									comnAtr, context.getDBStorageAtributes(),
									StepID.JSERVER, context.getContextOperation());

				// set up the Perl engine unless the context operation is 3
				if(context.getContextOperation() != StepContext.SCRIPT)
				{
					// The Perl engine gets the same error handler and log file as the SQL engine;
					// it is not created when the operation is SCRIPT.
					PerlEngine perlEngine = context.createPerlEngine();
					perlEngine.setSQLErrorHandler(errHandler);
					perlEngine.setSpool(getStepLogFile(), false);
				}
				// run the script on the list of containers
				executeScriptOrCommandUsingPerlEngineOnContainers(
						context, runOnContainersList, 
						false,  // not a sql statement
						context.getLoggingFolder(),
						"initjvm",  // file base name
						1 ,        //  set isScript to be true	
						home + 
						CommonAttributes.FILE_SEPARATOR + "javavm" + 
						CommonAttributes.FILE_SEPARATOR + "install" + 
						CommonAttributes.FILE_SEPARATOR + "initjvm.sql",
						0, 0);				
			}
			else
			{
				engine.executeScript(home + CommonAttributes.FILE_SEPARATOR + "javavm" + 
						CommonAttributes.FILE_SEPARATOR + "install" + 
						CommonAttributes.FILE_SEPARATOR + "initjvm.sql"); 
			}

			// First 30 percent, reported after initjvm.sql, the only script whose existence
			// feasible() checks.
			progressByPercentage(30);
			String loadFile;

			loadFile = home + CommonAttributes.FILE_SEPARATOR + "xdk" + CommonAttributes.FILE_SEPARATOR + "admin" +
					CommonAttributes.FILE_SEPARATOR + "initxml.sql";
			// A missing initxml.sql sets loadFile to null so the next block skips it without an
			// error; the same pattern is used for xmlja, catjava and initaqhp.
			if (!((new File(loadFile)).exists()))
				loadFile = null;
			if(loadFile != null)
			{
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"initxml",  // file base name
							1 ,        //  set isScript to be true	
							loadFile,0, 0);	
				}
				else {
					engine.executeScript(loadFile);
				}
			}

			// loadFile is rebuilt from scratch, so the null left by a missing previous script does
			// not affect this one.
			loadFile = home + CommonAttributes.FILE_SEPARATOR + "xdk" + CommonAttributes.FILE_SEPARATOR + "admin" +
					CommonAttributes.FILE_SEPARATOR + "xmlja.sql";
			if (!((new File(loadFile)).exists()))
				loadFile = null;
			if(loadFile != null)
			{
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"xmlja",  // file base name
							1 ,        //  set isScript to be true	
							loadFile, 0, 0);	
				}
				else {
					engine.executeScript(loadFile);
				}
			}

			// Second 30 percent, reported after the XML scripts whether or not they existed.
			progressByPercentage(30);
			loadFile = home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" +
					CommonAttributes.FILE_SEPARATOR + "catjava.sql";
			if (!((new File(loadFile)).exists()))
				loadFile = null;
			if (loadFile != null)
			{
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"catjava",  // file base name
							1 ,        //  set isScript to be true	
							loadFile, 0, 0);	
				}
				else {
					engine.executeScript(loadFile);
				}
			}

			// Third 30 percent, reported after catjava.sql.
			progressByPercentage(30);
			loadFile = home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" +
					CommonAttributes.FILE_SEPARATOR + "initaqhp.sql";
			if (!((new File(loadFile)).exists()))
				loadFile = null;
			if (loadFile != null)
			{
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"initaqhp",  // file base name
							1 ,        //  set isScript to be true	
							loadFile, 0, 0);	
				}
				else {
					engine.executeScript(loadFile);
				}
			}

			// Final 10 percent, bringing the total to 100 before the conditional and
			// post-reconnect scripts run.
			progressByPercentage(10);

			// Both conditions must hold; catexf.sql is not checked for existence before it runs,
			// unlike the four scripts above.
			if (context.getCommonAttributes().useOnlySelectedOption() &&
					context.getInitParamAttributes().isCompatible10gOrHigher())
			{
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"catexf",  // file base name
							1 ,        //  set isScript to be true	
							home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + 
							CommonAttributes.FILE_SEPARATOR + "catexf.sql", 0, 0);	
				}
				else {
					engine.executeScript(home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + 
							CommonAttributes.FILE_SEPARATOR + "catexf.sql");
				}
			}

			// Reconnect as SYSDBA.
			engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

			// catxdbj.sql runs whatever the option settings are, with no existence check.
			String script;

			script = home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + 
			CommonAttributes.FILE_SEPARATOR + "catxdbj.sql";
			if (context.getCommonAttributes().isEnableDBConsolidation()) {
				executeScriptOrCommandUsingPerlEngineOnContainers(
						context, runOnContainersList, false,
						context.getLoggingFolder(), 
						"catxdbj",  // file base name
						1 ,        //  set isScript to be true	
						script, 0, 0);	
			}
			else {
				engine.executeScript(script);
			}

			// Same two conditions as the catexf block, checked again after the reconnect.
			if(context.getCommonAttributes().useOnlySelectedOption() &&
					context.getInitParamAttributes().isCompatible10gOrHigher())
			{
				script = home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + 
				CommonAttributes.FILE_SEPARATOR + "catrul.sql";
				if (context.getCommonAttributes().isEnableDBConsolidation()) {
					executeScriptOrCommandUsingPerlEngineOnContainers(
							context, runOnContainersList, false,
							context.getLoggingFolder(), 
							"catrul",  // file base name
							1 ,        //  set isScript to be true	
							script, 0, 0);	
				}
				else {
					engine.executeScript(script);
				}

			}
			// Closes the spool opened at the start.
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
	}

	public void undo() throws StepExecutionException
	{
	}

	/**
	 * Returns true only when javavm/install/initjvm.sql exists under the given home, the first
	 * script executeImpl runs.
	 */
	public boolean feasible(OracleHome oracleHome)
	{
		String sqlScript = oracleHome.getHome() + CommonAttributes.FILE_SEPARATOR + "javavm" + CommonAttributes.FILE_SEPARATOR +
				"install" + CommonAttributes.FILE_SEPARATOR + "initjvm.sql";
		File install_file = new File(sqlScript);
		return install_file.exists();
	}

	/**
	 * Returns a three-element array: IMEDIA, CWMLITE, SAMPLE_SCHEMA.
	 */
	public StepID[] getDependees()
	{
		StepID[] ids = new StepID[3];

		ids[0] = StepID.IMEDIA;
		ids[1] = StepID.CWMLITE;
		ids[2] = StepID.SAMPLE_SCHEMA;

		return ids;
	}

	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}

	public String generateDetectOption()
	{
		// Counts JAVAVM registry rows without a status filter, so an entry in any status counts.
		String outputString = "select count(*) from dba_registry where comp_id='JAVAVM'";
		return outputString;
	}

	/*
	 * @see oracle.sysman.assistants.util.step.dboption.DBOptionStep#createInitParams()
	 */
	public void createInitParams(boolean bSet, StepContext context)
	{
		// Example: bSet false gives java_pool_size 0; bSet true with a current value of 0 gives
		// 50,331,648 bytes; bSet true with a nonzero value keeps it and its unit.
		InitParamAttributes initParams = context.getInitParamAttributes();

		// java_pool_size
		DBParameter dbParam = initParams.getDBParameter("java_pool_size");

		// use the minimum java pool size when no value has been set
		dbParam.setInclude(true);
		// The parameter is marked for inclusion above in every case; only its value depends on
		// bSet and the current setting.
		if (!bSet)
			dbParam.setValue(0);
		else if (dbParam.getLongValue() == 0)
		{
			dbParam.setValue(MIN_JAVA_POOL);
			// The unit is set to bytes only when the minimum is applied, so MIN_JAVA_POOL is read
			// as a byte count.
			dbParam.setUnit(StorageEntity.BYTES.intValue());
		}
	}
}
