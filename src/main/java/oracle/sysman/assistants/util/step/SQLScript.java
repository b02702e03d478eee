/*
 * Records database steps as SQL*Plus script text instead of running them. The constructor appends
 * environment settings to a master shell or batch script. The first setSqlStepLogging call adds a
 * sqlplus call on a companion master .sql file. Each setSqlStepLogging call opens a new per-step
 * .sql file and lists it in that master .sql. Later commands (connect, scripts, statements, spool,
 * startup, shutdown, echo) are appended and flushed to the current step file, so setSqlStepLogging
 * must run before any of them; done ends that file with "exit;".
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class SQLScript implements StepSQLInterface
{
	private PrintWriter     m_currScriptWriter = null;
	private String          m_masterScriptName;
	private String          m_masterSQLScriptName;
	private String          m_oracleHome;
	private String          m_sid;
	private String          m_connStr;

	public static final String FILE_SEPARATOR=System.getProperty("file.separator");
	
	private String          m_spoolFile;
	private String          m_scriptsWorkDirectory;
	private String          m_scriptDest;
	private boolean         m_bDriverScriptAdded = false;
	
	public SQLScript(String masterScriptName, String oracleHome, String sid) 
			throws IOException
	{
		m_masterScriptName = masterScriptName;
		m_oracleHome       = oracleHome;
		m_sid              = sid;
		int pos;
		m_bDriverScriptAdded = false;
		// The companion SQL name swaps the last extension for .sql, e.g. "/tmp/run.sh" gives
		// "/tmp/run.sql" and "run" gives "run.sql"; because the test is pos > 0, a name starting
		// with its only dot, such as ".run", becomes ".run.sql".
		pos = masterScriptName.lastIndexOf(".");
		if(pos >0)
			m_masterSQLScriptName = masterScriptName.substring(0,pos)+".sql";
		else
			m_masterSQLScriptName = masterScriptName +".sql";
		
		
		// Append mode keeps earlier content, so these environment lines end up ahead of the
		// sqlplus line that setSqlStepLogging adds later.
		PrintWriter masterScriptWriter = new PrintWriter(new FileOutputStream(m_masterScriptName, 
																			 true));
		if (OsUtilsBase.isUnix()) { 
			masterScriptWriter.println("ORACLE_SID=" +sid +"; export ORACLE_SID");
			masterScriptWriter.println("PATH=$ORACLE_HOME/bin:$ORACLE_HOME/perl/bin:$PATH; export PATH");
		} else {
			masterScriptWriter.println("set ORACLE_SID=" +sid);
			masterScriptWriter.println("set PATH=%ORACLE_HOME%\\bin;%ORACLE_HOME%\\perl\\bin;%PATH%");
		}
		masterScriptWriter.flush();
		masterScriptWriter.close();
		
		// find the path of the driver script
		m_scriptDest = m_masterScriptName;
		// When a separator is present, the destination keeps it, e.g. "/tmp/run.sh" gives "/tmp/",
		// so step names can be concatenated directly.
		int index = m_masterScriptName.lastIndexOf(File.separator);
		if (index != -1) {
			m_scriptDest = m_masterScriptName.substring(0, index+1);
		}
		
	}

	public void done() throws IOException
	{

		// If no step file was ever opened, done writes nothing.
		if (m_currScriptWriter != null) {
			writeToCurrentScript("exit;");
			m_currScriptWriter.close();
		}
		
	}

	public void setSqlStepLogging(String scriptName) throws IOException
	{

		// The flag keeps the sqlplus driver line to a single write per instance, although this
		// method runs once per step.
		if (!m_bDriverScriptAdded) { // write the driver script if not yet generated
			m_bDriverScriptAdded = true;
			PrintWriter masterScriptWriter = null;
			masterScriptWriter = new PrintWriter(new FileOutputStream(m_masterScriptName, true));
			masterScriptWriter.println(m_oracleHome+FILE_SEPARATOR+"bin"+FILE_SEPARATOR+"sqlplus /nolog @"+m_masterSQLScriptName);
			masterScriptWriter.flush();
			masterScriptWriter.close();
		}

		// now setup the file for the current step
		// scriptname is passed without the path. So append the path of the driver script to it

		int indx = scriptName.lastIndexOf(".");
		// Step names get the driver's directory and a .sql extension, e.g. "step1.log" with
		// destination "/tmp/" becomes "/tmp/step1.sql".
		if(indx != -1)
			scriptName = m_scriptDest+scriptName.substring(0,indx)+".sql";
		else
			scriptName = m_scriptDest+scriptName+".sql";
		
		// The previous step file is closed before being replaced; the new stream is not in append
		// mode, so an existing file of the same name is truncated.
		if (m_currScriptWriter != null) 
			m_currScriptWriter.close();
		m_currScriptWriter = new PrintWriter(new FileOutputStream(scriptName));
		m_currScriptWriter.println("SET VERIFY OFF");
		m_currScriptWriter.flush();
		
		// need to add the "@" prefix before adding to master script
		PrintWriter masterSQLScriptWriter = new PrintWriter(new FileOutputStream(m_masterSQLScriptName, 
																				true));
		// The master .sql lists step files in the order of setSqlStepLogging calls, which is the
		// order sqlplus runs them.
		masterSQLScriptWriter.println("@"+scriptName);
		masterSQLScriptWriter.flush();
		masterSQLScriptWriter.close();
	}

	public void connect(String user, String password) 
			throws SQLFatalErrorException, InterruptedException
	{
		// A null connect string, the default until setRemoteConnectString is called, gives a local
		// connect with no "@" suffix.
		if (m_connStr==null) {
			writeToCurrentScript("connect \""+user+"\"/\""+password+"\"");
		} else {
			writeToCurrentScript("connect \""+user+"\"/\""+password+"\"@"+m_connStr);
		}
	}

	public void connect(String user, String password, String role) 
			throws SQLFatalErrorException, InterruptedException
	{
		if (m_connStr==null) {
			writeToCurrentScript("connect \""+user+"\"/\""+password+"\" as "+role);
		} else {
			writeToCurrentScript("connect \""+user+"\"/\""+password+"\"@"+m_connStr+" as "+role);
		}
	}

	public void executeScript(String script) 
			throws SQLFatalErrorException, InterruptedException
	{

		String command = script.trim();
		// With a work directory set, only the script's file name is kept and re-rooted there, e.g.
		// "/x/a.sql" with "/w" becomes "/w/a.sql".
		if (m_scriptsWorkDirectory != null) {
			File fileObj = new File(command);
			String scriptName = fileObj.getName();
			command = m_scriptsWorkDirectory+FILE_SEPARATOR+scriptName;
		}
		// A ";" is appended unless the command already ends with "/" or ";", so "a.sql" becomes
		// "a.sql;".
		if (!command.endsWith("/") && !command.endsWith(";")) {
			command += ";";
		}
		writeToCurrentScript("@"+command);
	}

	public void executeScript(String script, 
							  String spoolFile) 
			throws SQLFatalErrorException, IOException,
				   InterruptedException
	{

		String command = script.trim();
		if (m_scriptsWorkDirectory != null) {
			File fileObj = new File(command);
			String scriptName = fileObj.getName();
			command = m_scriptsWorkDirectory+FILE_SEPARATOR+scriptName;
		}
		if (!command.endsWith("/") && !command.endsWith(";")) {
			command += ";";
		}
		// The embedded newline puts the spool command and the @ call on separate script lines.
		writeToCurrentScript("spool "+spoolFile+"\n@"+command);
	}

	public void executeSql(String sqlStmt) 
			throws SQLFatalErrorException, InterruptedException
	{

		String command = sqlStmt.trim();
		if (!command.endsWith("/") && !command.endsWith(";")) {
			command += ";";
		}
		writeToCurrentScript(command);
	}

	public void executeSql(String[] sqlStmt) 
			throws SQLFatalErrorException, InterruptedException
	{
		
		for (int i=0; i<sqlStmt.length; i++) {
			executeSql(sqlStmt[i]);
		}
	}

	public void setSpool(String spoolFile) 
			throws IOException
	{

		setSpool(spoolFile, true);
	}

	public void setSpool(String spoolFile, boolean bAppend) 
			throws IOException
	{

		// Unlike the other writers, this uses the step writer directly; the name is kept for
		// getSpoolFileName until spoolOff clears it.
		m_spoolFile = spoolFile;
		if (bAppend) {
			m_currScriptWriter.println("spool "+spoolFile+" append");
		} else {
			m_currScriptWriter.println("spool "+spoolFile);
		}
		m_currScriptWriter.flush();
	}

	public String getSpoolFileName()
	{
		return m_spoolFile;
	}

	public void spoolOff() 
			throws IOException
	{

		m_currScriptWriter.println("spool off");
		m_currScriptWriter.flush();
		m_spoolFile = null;
	}

	public void startup() 
			throws SQLFatalErrorException, InterruptedException
	{

		// An empty option produces the line "startup ;".
		startup("");
	}

	public void startup(String option) 
			throws SQLFatalErrorException, InterruptedException
	{

		writeToCurrentScript("startup "+option+";");
	}

	public void shutdown() 
			throws SQLFatalErrorException, InterruptedException
	{

		shutdown("");
	}

	public void shutdown(int mode) 
			throws SQLFatalErrorException, InterruptedException
	{

		// Mode 0 is immediate, 1 is abort, 2 is normal, and any other value gives a plain
		// "shutdown ;".
		switch(mode) {
			case 0:
				shutdown("immediate");
				break;
			case 1:
				shutdown("abort");
				break;
			case 2:
				shutdown("normal");
				break;
			default:
				shutdown();
		}
	}

	public void shutdown(String option) 
			throws SQLFatalErrorException, InterruptedException
	{

		writeToCurrentScript("shutdown "+option+";");
	}

	public void setEchoOn() 
			throws SQLFatalErrorException, InterruptedException
	{
		writeToCurrentScript("set echo on");
	}
		
	public void setEchoOff() 
			throws SQLFatalErrorException, InterruptedException
	{
		writeToCurrentScript("set echo off");
	}
		
	/**
	 * Errors are not handled here; the generated scripts carry no error handling.
	 */
	public void setSQLErrorHandler(SQLErrorHandler errhdlr)
	{
		//Error handling will be done by the main program which uses the SQLscript generated by this class.
	}

	private void writeToCurrentScript(String command) {
		m_currScriptWriter.println(command);
		m_currScriptWriter.flush();
	}

	public String[] executeQuery(String sql) 
 throws oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException, InterruptedException
{
		// The statement is only written to the script, so no rows exist and an empty array is
		// returned.
		executeSql(sql);
		return new String[0];
	}

	public String[][] getResultFromQuery(String sql) 
		throws SQLFatalErrorException, InterruptedException
	{
		// Nothing runs, so there are no rows; unlike executeQuery, this returns null rather than
		// an empty array.
		return null;
	}

	public String[][] getResultFromQuery(String sql, 
										 int noOfCols) 
 throws oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException, InterruptedException
{
		return null;
	}

	public void setScriptsWorkDirectory(String location)
	{
		m_scriptsWorkDirectory = location;
	}

	public String getMasterSQLScript(){
		return m_masterSQLScriptName;
	}

	public void setRemoteConnectString(String connStr){
		m_connStr = connStr;
	}
	
	public static void main(String[] args)
	{
		
	}

}
