/*
 * Builds and runs command lines for the oradim executable, which create, edit, rename and delete
 * instance entries, and adds helpers for init files, password file paths, the ORACLE_SID registry
 * value and ASM services. Each builder starts its argument array with the oradim path taken from
 * the Oracle home and uppercases the SID. It picks -sid, -asmsid or -mgmtdbsid depending on a
 * leading dash and the ASM flag, and the edit, rename and start-mode builders can append a -log
 * option. The public actions pass these arrays to OsUtils.execProg and rethrow any IOException as
 * InstanceAccessException, while the script methods join the same arrays with spaces. Adding an
 * entry always runs the create command first and then an edit command that sets the start mode.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.trace.Trace;

public class Oradim implements InstanceEntryManipulator
{	
	/**
	 * Static, so every instance shares one executable path, and the last constructor call or
	 * setOradimHome call sets it for all of them.
	 */
	protected static String m_oradim;
	protected String m_oracleHome;
	protected String m_databaseDir;
	/**
	 * Stays null until addOradimLoggingDir finds ORADIM_LOGDIR set; after that it holds the full
	 * path of the oradim.log file.
	 */
	private      String m_logDir; 
	public String getMlogDir() {
		return m_logDir;
	}

	public void setMlogDir(String m_logDir) {
		this.m_logDir = m_logDir;
	}

	public Oradim(String oracleHome) {
		m_oracleHome = oracleHome;
		// The database directory is the base config location for this home plus "database"; the
		// init file and password file paths are built under it.
		m_databaseDir = InstallUtils.getOraBaseConfigLocation(m_oracleHome )
		+ File.separator + "database";
		OracleHome oraHome = new OracleHome(m_oracleHome);
		m_oradim = oraHome.getOradim();
	}
	/**
	 * Sets the oradim executable from the given oracle home.
	 * @param oracleHome oracle home
	 */
	public void setOradimHome(String oracleHome)
	{
		OracleHome oraHome = new OracleHome(oracleHome);
		m_oradim = oraHome.getOradim();
	}
	public String getOracleHome() {
		return m_oracleHome;
	}

	public String getDatabaseDirectory() {
		return m_databaseDir;
	}

	/**
	 * Returns true when some SID listed for this home matches; a null listing is an error, while
	 * an empty listing returns false.
	 */
	public boolean isSIDPresent(String sid) throws InstanceAccessException {
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		String[] sids = osUtils.enumerateSIDs(m_oracleHome);

		// The bundle is loaded before the null check, so it is needed even when the SID listing
		// succeeds.
		ResourceBundle msgRbundle = ResourceBundle.getBundle(
		"oracle.sysman.assistants.util.MessageList");
		if (sids == null)
			throw new InstanceAccessException(
			msgRbundle.getString("SID_NULL"));

		// On Windows "orcl" matches a listed "ORCL" through the case-insensitive test; elsewhere
		// only an exact match counts.
		for (int i = 0; i < sids.length; i++) {
			//oradim does              		
			//upcase the SID when creating the key on Windows.  
			if (OsUtilsBase.isWindows() && sid.equalsIgnoreCase(sids[i]))
				return true;

			if (sid.equals(sids[i]))
				return true;
		}

		return false;
	}

	/**
	 * Does nothing and always returns true.
	 */
	public boolean removeEntryLike(String sid) throws InstanceAccessException,IOException, FileNotFoundException{
		// this is for unix use only
		return true;
	}

	public boolean removeEntry(String sid) throws InstanceAccessException {
		try {
			OsUtils osutil = OsUtilsBase.getOsUtils();
			// The result of execProg is not read here, so a true return means only that no
			// IOException was thrown.
			osutil.execProg(getRemoveEntryCommand(sid));

		} catch (IOException e) {
			throw new InstanceAccessException(e.getMessage());
		}
		return true;
	}
	public String getRemoveEntryToScript(String sid) {
		StringBuffer sbuf = new StringBuffer();
		String[] removeCommand = getRemoveEntryCommand(sid);
		// Each argument is followed by one space, so the script line ends with a trailing space.
		for (int i = 0; i < removeCommand.length; i++) {
			sbuf.append(removeCommand[i]);
			sbuf.append(" ");
		}
		return sbuf.toString();
	}

	public boolean renameEntry(String oldSid, String newSid, boolean bASM, boolean bAuto, boolean before10g, boolean useSPFile) 
	throws InstanceAccessException {
		try
		{	        	
			OsUtils osutil = OsUtilsBase.getOsUtils();
			osutil.execProg(getRenameEntryCommand(oldSid, newSid, bASM, bAuto, before10g, useSPFile));
			return true;
		} 
		catch (IOException e)
		{ 
			throw new InstanceAccessException(e.getMessage());
		}
	} 

	public boolean editStartmodeEntry(String sid, boolean bAuto)  throws InstanceAccessException {
		try
		{	        	
			OsUtils osutil = OsUtilsBase.getOsUtils();
			//change the start mode of the db service
			osutil.execProg(getEditStartmodeCommand(sid, bAuto));
			return true;
		} 
		catch (IOException e)
		{ 
			throw new InstanceAccessException(e.getMessage());
		}

	} 

	protected String[] getAddEntryCommand(String sid, boolean useSPFile) {
		return getAddEntryCommand(sid, useSPFile, null, null);
	}

	protected String[] getAddEntryCommand(String sid, boolean useSPFile, String user, String password) {
		return getAddEntryCommand(sid, useSPFile, user, password, false);
	}

	/** This will return oradim create commnad for given sid. */
	protected String[] getAddEntryCommand(String sid, boolean useSPFile, String user, String password, boolean bOSM)
	{
		Vector cmdVec = new Vector(10);
		cmdVec.addElement(m_oradim);
		cmdVec.addElement("-new");

		// A SID that starts with a dash selects -mgmtdbsid; in that case bOSM is ignored and the
		// dash stays in the uppercased value.
		if (!(sid.startsWith("-"))) {
			if (!bOSM)
				cmdVec.addElement("-sid");
			else
				cmdVec.addElement("-asmsid");
		} else {  //MGMTDB
			cmdVec.addElement("-mgmtdbsid");
		}
		// For example, "orcl" is passed as "ORCL", which matches the case-insensitive lookup in
		// isSIDPresent.
		cmdVec.addElement(sid.toUpperCase());

		// Creation always uses manual start; the edit command that addEntry runs next sets the
		// final mode.
		cmdVec.addElement("-startmode");
		cmdVec.addElement("manual");


		if(!useSPFile)
		{
			cmdVec.addElement("-pfile");
			// The init file name uses the SID exactly as given, not uppercased.
			cmdVec.addElement(getIFileName(sid));

		}
		else
		{
			cmdVec.addElement("-spfile");
		}

		//pass -runas when user credentials are given
		if(user != null && password != null)
		{			
			cmdVec.addElement("-runas");
			cmdVec.addElement(user);
		}
		Trace.out("AddEntry=" + cmdVec.toString());
		String[] cmd = new String[cmdVec.size()];
		cmdVec.copyInto(cmd);
		return cmd;

	}

	/** This will return oradim edit command for given sid. */
	protected String[] getEditEntryCommand(String sid)
	{
		return getEditEntryCommand(sid, false);
	}

	/** This will return oradim edit command for given sid. */
	protected String[] getEditEntryCommand(String sid, boolean bOSM)
	{
		return getEditEntryCommand(sid, bOSM, false);
	}

	/** This will return oradim edit command for given sid. */
	protected String[] getEditEntryCommand(String sid, boolean bOSM, boolean before10g)
	{
		// This overload defaults to automatic start.
		return getEditEntryCommand(sid, true, bOSM, before10g);
	}

	/** This will return oradim edit command for given sid. */
	protected String[] getEditEntryCommand(String sid, boolean bAuto, boolean bOSM, boolean before10g)
	{
		// For bAuto=false and before10g=false with no log dir set, this yields: oradim -edit -sid
		// ORCL -startmode manual -srvcstart demand.
		Vector cmdVec = new Vector(8);
		cmdVec.addElement(m_oradim);
		cmdVec.addElement("-edit");

		if(!(sid.startsWith("-")))
		{
			if (!bOSM)
				cmdVec.addElement("-sid");
			else
				cmdVec.addElement("-asmsid");
		}
		else // MGMTDB
			cmdVec.addElement("-mgmtdbsid");

		cmdVec.addElement(sid.toUpperCase());

		if (bAuto)
		{
			cmdVec.addElement("-startmode");
			cmdVec.addElement("auto");
		}
		else
		{
			cmdVec.addElement("-startmode");
			cmdVec.addElement("manual");
		}

		// -srvcstart is left out when before10g is true, so the older form carries only the start
		// mode.
		if (!before10g) 
		{
			if (bAuto)
			{
				cmdVec.addElement("-srvcstart");
				cmdVec.addElement("system");
			}
			else
			{
				cmdVec.addElement("-srvcstart");
				cmdVec.addElement("demand");

			}
		}
		// Appends -log <dir>/oradim.log when the ORADIM_LOGDIR property is set.
		cmdVec = addOradimLoggingDir(cmdVec);
		Trace.out("getEditEntry cmd=" + cmdVec.toString());

		String[] cmd = new String[cmdVec.size()];
		cmdVec.copyInto(cmd);

		return cmd;
	}

	/** This will return oradim delete command for given sid. */
	protected String[] getRemoveEntryCommand(String sid)
	{
		return getRemoveEntryCommand(sid, false);
	}

	/** This will return oradim delete command for given sid. */
	protected String[] getRemoveEntryCommand(String sid, boolean bOSM)
	{
		// Always exactly four elements and no -log option, unlike the edit and rename builders.
		String[] cmd = new String[4];
		cmd[0] = m_oradim;
		cmd[1] = "-delete";
		if (!(sid.startsWith("-"))) {
			if (bOSM)
				cmd[2] = "-asmsid";
			else
				cmd[2] = "-sid";
		} else
			cmd[2] = "-mgmtdbsid";
		cmd[3] = sid.toUpperCase();

		Trace.out("Execing "+ cmd[0] + " " + cmd[1] + " " + cmd[2] + " " + cmd[3]);
		return cmd;
	}

	public String getRenameEntryToScript(String oldSid, String newSid, boolean bASM, boolean bAuto, boolean before10g, boolean useSPFile) {
		StringBuffer sbuf = new StringBuffer();
		String[] renameCommand = getRenameEntryCommand(oldSid, newSid, bASM, bAuto, before10g, useSPFile);
		for (int i = 0; i < renameCommand.length; i++) {
			sbuf.append(renameCommand[i]);
			sbuf.append(" ");
		}
		return sbuf.toString();
	}

	protected String[] getRenameEntryCommand(String oldSid, String newSid, boolean bASM, boolean bAuto, boolean before10g, boolean useSPFile) {
		return getRenameEntryCommand( oldSid, newSid, bASM, bAuto, before10g, useSPFile, null);
	}

	protected String[] getRenameEntryCommand(String oldSid, String newSid, boolean bASM, boolean bAuto, boolean before10g, boolean useSPFile, String userName) {

		Vector cmdVec = new Vector(10);
		cmdVec.addElement(m_oradim);
		cmdVec.addElement("-edit");

		// Only the rename command names the Oracle home explicitly.
		cmdVec.addElement("-ORACLE_HOME");
		cmdVec.addElement(m_oracleHome);

		if(!(oldSid.startsWith("-")))
		{
			
				if (!bASM)
					cmdVec.addElement("-sid");
				else
					cmdVec.addElement("-asmsid");
		
		}
		else	//MGMTDB
			cmdVec.addElement("-mgmtdbsid");
		
		cmdVec.addElement(oldSid.toUpperCase());

		// The new SID's option is chosen by its own leading dash, independently of the old SID, so
		// the two can use different option kinds.
		if (!(newSid.startsWith("-")))
		{
			if (!bASM)
				cmdVec.addElement("-newsid");
			else
				cmdVec.addElement("-newasmsid");
		}
		else
			cmdVec.addElement("-newmgmtdbsid");

		cmdVec.addElement(newSid.toUpperCase());

		if(!useSPFile)
		{
			cmdVec.addElement("-pfile");
			// The pfile is named after the new SID, so it must exist under that name.
			cmdVec.addElement(getIFileName(newSid));
		}
		else
		{
			cmdVec.addElement("-spfile");
		}
		// Start mode is only sent when bAuto is true; otherwise oradim is not told any start mode.
		if (bAuto)
		{			
			cmdVec.addElement("-startmode");
			cmdVec.addElement("auto");
		}

		// Unlike the edit builder, -srvcstart is always "system" here whatever bAuto is.
		if (!before10g)
		{
			cmdVec.addElement("-srvcstart");
			cmdVec.addElement("system");
		}

		if(userName != null)
		{
			cmdVec.addElement("-runas");
			cmdVec.addElement(userName);
		}
		cmdVec = addOradimLoggingDir(cmdVec);
		Trace.out("getRenameEntryCommand cmd=" + cmdVec.toString());

		String[] cmd = new String[cmdVec.size()];
		cmdVec.copyInto(cmd);

		return cmd;
	}

	public boolean addEntry(String sid, boolean useSPFile)
	                                                      throws InstanceAccessException
	{
		return addEntry(sid, useSPFile, null, null);
	}

	public boolean addEntry(String sid, boolean useSPFile, boolean autoStart)
	                                                                         throws InstanceAccessException
	{
		return  addEntry(sid, useSPFile, autoStart, null, null);
	}

	public boolean addEntry(String sid, boolean useSPFile, boolean autoStart, String user, String password)
	                                                                                                        throws InstanceAccessException
	{
		// autoStart true uses the defaults (auto, system, not ASM); false sends manual and demand.
		OsUtils osutil = OsUtilsBase.getOsUtils();
		try
		{
			if(user != null && password != null)
			{
				// The password is given as the third argument of execProg and the second is null;
				// credentials are used only when both user and password are non-null.
				osutil.execProg(getAddEntryCommand(sid, useSPFile, user, password), null, new String[] { password });
			}
			else
			{
				osutil.execProg(getAddEntryCommand(sid, useSPFile, user, password));
			}

			if (autoStart)
			{
				//register the db service
				osutil.execProg(getEditEntryCommand(sid));
			}
			else
			{
				//register the db service
				osutil.execProg(getEditEntryCommand(sid, false, false, false));
			}
			return true;
		} catch (IOException e)
		{
			e.printStackTrace();
			throw new InstanceAccessException(e.getMessage());
		}

	}


	public boolean addEntry(String sid, boolean useSPFile, String user, String password)
	                                                                                   throws InstanceAccessException
	{
		// Same as the four-argument overload with autoStart true, except that the service is
		// always registered as automatic.
		OsUtils osutil = OsUtilsBase.getOsUtils();
		try
		{
			if(user != null && password != null)
			{
				osutil.execProg(getAddEntryCommand(sid, useSPFile, user, password), null, new String[] { password });
			}
			else
			{
				osutil.execProg(getAddEntryCommand(sid, useSPFile, user, password));
			}

			//register the db service
			osutil.execProg(getEditEntryCommand(sid));
			return true;
		} catch (IOException e)
		{
			e.printStackTrace();
			throw new InstanceAccessException(e.getMessage());
		}

	}


	/**
	 * Creates a dependency on <Service> onto a specified node
	 * @param		serviceName - Name of the Service
	 * @param		serviceDepList - Name of the DB Service List to depend upon
	 * @param		node - Name of the node to make this change
	 */
	public void createServiceDep(String serviceName, String[] serviceDepList, String node)
	throws InstanceAccessException
	{
		try
		{
			ClusterWindows cw = new ClusterWindows(4);
			//Update the Service Dependency
			 if(node == null)
			{	       		
				 cw.createServiceDepOnNode(serviceName, serviceDepList);
			}
			else
			{	        	
				cw.createServiceDepOnNode(serviceName, serviceDepList, node);
			}
		}
		catch(ClusterException ce) 
		{
			throw new InstanceAccessException(ce.getMessage());
		}
	}


	public String getEntryToScript(String sid, boolean useSPFile) {
		return getEntryToScript(sid, useSPFile, false);
	}
	public String getEntryToScript(String sid, boolean useSPFile, boolean before10g) {
		return getEntryToScript(sid, true, useSPFile, before10g);
	}

	/**
	 * Produces two lines: the create command, which never uses -runas, then the edit command. They
	 * are separated by the platform line separator, and each line ends with a space.
	 */
	public String getEntryToScript(String sid, boolean bAuto, boolean useSPFile, boolean before10g) {
		StringBuffer sbuf = new StringBuffer();

		String[] addCommand = getAddEntryCommand(sid, useSPFile);
		// The edit line is always for a non-ASM SID and respects bAuto and before10g.
		String[] editCommand = getEditEntryCommand(sid, bAuto, false, before10g);

		for (int i = 0; i < addCommand.length; i++) {
			sbuf.append(addCommand[i]);
			sbuf.append(" ");
		}
		sbuf.append(System.getProperty("line.separator"));
		for (int i = 0; i < editCommand.length; i++) {
			sbuf.append(editCommand[i]);
			sbuf.append(" ");
		}
		return sbuf.toString();
	}

	/**
	 * The SID is used as given; for sid "orcl" the result is <databaseDir>/PWDorcl.ora.
	 */
	public String getPasswordFile(String sid) {
		return m_databaseDir + File.separator + "PWD" +
		sid + ".ora";
	}

	public void createIFile(String pfile, String sid)
	                                                 throws IOException {
		String iFile = m_databaseDir + File.separator +
		"init" + sid + ".ora";

		//don't create the IFile if the pfile is
		//in the m_databaseDir directory.
		if ( iFile.equalsIgnoreCase(pfile) )
			return;

		// The init file gets a single line: IFILE='<pfile>'.
		String ifileEntry = "IFILE='" + pfile + "'";

		OsUtils osUtils = OsUtilsBase.getOsUtils();
		osUtils.writeCommandIntoFile(iFile, ifileEntry);
	}

	public boolean deleteIFile(String sid) throws IOException {
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		return osUtils.deleteFile(m_databaseDir + File.separator +
		                          "init" + sid + ".ora");
	}

	/**
	 * Same path pattern as createIFile and deleteIFile: <databaseDir>/init<sid>.ora, with the SID
	 * not uppercased.
	 */
	public String getIFileName(String sid) {
		String iFile = m_databaseDir + File.separator +
		"init" + sid + ".ora";

		return iFile;
	}

	public String getOratabFileName() {

		return null;
	}

	public boolean addSidToRegistry(String sid) {
		// Set the ORACLE_SID key in the Oracle registry path
		OsUtilsWindows osUtils = (OsUtilsWindows) OsUtilsBase.getOsUtils();

		// Get the Oracle Home Key 
		String oracleHomeKey = osUtils.getOracleHomeKey(m_oracleHome);
		Trace.out("oracleHomeKey: " + oracleHomeKey);

		// When no home key is found nothing is written, yet the method still returns true.
		if (oracleHomeKey != null)
		{
			// Add the ORACLE_SID key under the Oracle home directory
			osUtils.addRegistryEntry(oracleHomeKey,
					"ORACLE_SID", sid);
		}

		return true;
	}

	public boolean deleteSidFromRegistry(String sid) {
		// Delete the ORACLE_SID key in the Oracle registry path
		OsUtilsWindows osUtils = (OsUtilsWindows) OsUtilsBase.getOsUtils();

		// Get the Oracle Home Key 
		String oracleHomeKey = osUtils.getOracleHomeKey(m_oracleHome);

		// Get the value of ORACLE_SID in the oracleHomeKey
		// If the ORACLE_SID registry key is same as the instance name then delete it.
		String currVal = osUtils.getRegistryEntry(oracleHomeKey, 
				"ORACLE_SID");

		// Removes the value only when it names this SID, ignoring case, so an ORACLE_SID set for
		// another instance stays.
		if (currVal != null && currVal.equalsIgnoreCase(sid))
		{
			// Delete the ORACLE_SID key under the Oracle home directory
			osUtils.removeRegistryEntry(oracleHomeKey,
					"ORACLE_SID");
		}

		return true;
	}

	public boolean addOSMEntry(String sid, boolean useSPFile, String user, String password, boolean bRAC)throws InstanceAccessException
	{
		OsUtilsWindows osutil = (OsUtilsWindows) OsUtilsBase.getOsUtils();
		try
		{	        	
			//add asm service
			osutil.execProg(getAddEntryCommand(sid, useSPFile, user, password, true));
			//register the db service
			osutil.execProg(getEditEntryCommand(sid, (!bRAC), true, false));
			return true;
		} 
		catch (IOException e)
		{ 
			throw new InstanceAccessException(e.getMessage());
		}

	}

	public boolean removeOSMEntry(String sid) throws InstanceAccessException
	{
		try
		{	        	
			OsUtilsWindows osutil = (OsUtilsWindows) OsUtilsBase.getOsUtils();
			// Deletes with -asmsid, matching the option used at creation.
			osutil.execProg(getRemoveEntryCommand(sid, true));
			return true;
		} 
		catch (IOException e)
		{ 
			throw new InstanceAccessException(e.getMessage());
		}
	}

	public boolean isOSMPresent(String sid)
	{
		boolean ret=false;
		OsUtilsWindows osUtils = (OsUtilsWindows)OsUtilsBase.getOsUtils();
		try
		{
			// Checks for a service named OracleASMService followed by the SID; any exception,
			// including a failed cast above it, is swallowed, so the result is false.
			ret = osUtils.isServiceExists("OracleASMService" + sid);
		}
		catch(Exception e)
		{
		}
		return ret;
	}
	public String checkWritePermission()
	throws InstanceAccessException
	{
		return null;
	}

	protected String[] getEditStartmodeCommand(String sid, boolean bAuto)
	{
		
		// Supports only -sid and -mgmtdbsid, never -asmsid, and sends no -srvcstart.
		Vector cmdVec = new Vector(6);
		cmdVec.addElement(m_oradim);
		cmdVec.addElement("-edit");

		if(!(sid.startsWith("-")))
			cmdVec.addElement("-sid");		
		else	// MGMTDB
			cmdVec.addElement("-mgmtdbsid");

		cmdVec.addElement(sid.toUpperCase());

		if (bAuto)
		{
			cmdVec.addElement("-startmode");
			cmdVec.addElement("auto");
		}
		else
		{
			cmdVec.addElement("-startmode");
			cmdVec.addElement("manual");
		}
		cmdVec = addOradimLoggingDir(cmdVec);
		Trace.out("getEditStartmodeCommand cmd=" + cmdVec.toString());

		String[] cmd = new String[cmdVec.size()];
		cmdVec.copyInto(cmd);

		return cmd;
	}

	public boolean renameEntry(String oldSid, String newSid, boolean bASM, boolean bAuto, boolean before10g, boolean useSPFile, String userName, String password)
	throws InstanceAccessException
	{
		// A null or blank user or password falls back to renaming without -runas.
		if (( userName == null ) || (userName.trim().length() <= 0) || (password == null) || (password.trim().length() <= 0))
		{
			return renameEntry(oldSid, newSid, bASM, bAuto, before10g, useSPFile);
		}
		else
		{
			try
			{	        	
				OsUtils osutil = OsUtilsBase.getOsUtils();
				// Same password passing as addEntry: the password is not in the command array and
				// is given to execProg separately.
				osutil.execProg(getRenameEntryCommand(oldSid, newSid, bASM, bAuto, before10g, useSPFile, userName), null, new String[] { password });
				return true;
			}
			catch (IOException e)
			{ 
				throw new InstanceAccessException(e.getMessage());
			}
		}
	}

	/**
	 * Appends the -log option with the oradim log file when the
	 * ORADIM_LOGDIR system property is set.
	 * @param cmdVec
	 * @return cmdVec
	 */
	public Vector addOradimLoggingDir(Vector cmdVec)
	{
		// Read on every call, so the property can change between commands; the same vector is
		// changed and returned.
		String oradim_logDir = System.getProperty("ORADIM_LOGDIR");
		if(  oradim_logDir != null && !oradim_logDir.isEmpty()) {
			cmdVec.addElement("-log");

			// Setting the log path is a side effect of building any command that logs.
			setMlogDir(oradim_logDir+ File.separator +"oradim.log");

			Trace.out("Oradim log file :" + getMlogDir());
			cmdVec.addElement(getMlogDir());
		}
		return cmdVec;
	}

	public static void main(String[] args) {
		try
		{
			OsUtilsWindows osUtils = (OsUtilsWindows) OsUtilsBase.getOsUtils();
			// Demo flow: add with credentials, rename, check the new name, then delete; any
			// exception is printed by message only.
			Oradim oradimObj = new Oradim("c:\\oraHome1");
			String sid = "abc";
			String sid_obsolete = "abc_obsolete";

			System.out.println("Perform add Operation:::::");

			System.out.println("User name: " + osUtils.getEnvironmentValue("USERNAME"));
			System.out.println("User domain: " + osUtils.getEnvironmentValue("USERDOMAIN"));
			oradimObj.addEntry(sid, true, "EXAMPLEDOMAIN\\testuser", "ggg");

			System.out.println("Perform rename Operation:::::");
			oradimObj.renameEntry(sid, sid_obsolete, false, false, false, false);
			boolean bSidExists = oradimObj.isSIDPresent(sid_obsolete);
			// If the rename is not detected, the original SID is removed, and the delete of the
			// renamed SID below still runs.
			if(bSidExists)
			{
				System.out.println("Sid is Renamed");

			}else
			{
				System.out.println("Could not rename the sid..DELETE it..");
				oradimObj.removeEntry(sid);
			}

			System.out.println("Perform delete Operation:::::");
			oradimObj.removeEntry(sid_obsolete);        
		}catch(Exception e)
		{
			System.out.println(e.getMessage());
		}
	}
}
