/*
 * Static helpers for an Oracle home. They tear down its database and ASM instances, compare dotted
 * version strings, find its base, home and config directories, build log file names, report
 * whether the home is read-only, and read a password line while a helper thread prints backspaces.
 * Deinstallation works through one SID list at a time, and each SID goes through the same steps in
 * order: EM deconfiguration, then shutdown or service stop, then entry removal. The directory
 * lookups run helper executables from the home's bin directory with ORACLE_HOME set. If a helper
 * executable is absent or fails, the lookup falls back to the home path itself.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.util.Arrays;
import java.util.StringTokenizer;

import oracle.install.commons.util.Version;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.EMConfigException;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.oii.oiix.OiixUtilityOps;

public class InstallUtils {

	/**
	 * The number of dot-separated components that prepareVersionString pads every version to. It
	 * is also the comparison depth used by the two-argument compareVersion.
	 */
	private static final int VALID_VERSION_COMPONENTS_LENGTH = 5;

	/**
	 * Convenience overload that always includes ASM instances.
	 */
	public static void deinstallOracleServices(String oracleHome) {
		deinstallOracleServices(oracleHome, true);
	}

	/**
	 * Handles the database SIDs first and then, if inclASM is set, the ASM SIDs. Each step is
	 * wrapped in its own catch, so one SID failing to deconfigure, shut down or be removed still
	 * lets the rest of the loop run.
	 */
	public static void deinstallOracleServices(String oracleHome, boolean inclASM) {
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		OracleHome oraHomeObj = new OracleHome(oracleHome);
		InstanceEntryManipulator instanceManipulator = InstanceEntryManager.
				getInstanceEntryManipulator(oracleHome);

		String[] sids = osUtils.enumerateSIDs(oracleHome);
		SQLEngine engine = null;
		for (int i = 0; i < sids.length; i++) {
			// Shutdown the database instance and then delete the sid.
			String dbToDelete = sids[i];
			// A fresh EMConfig is built for each SID. The database case passes the target through
			// setDeleteDB on this object, whereas the ASM loop passes it through ParamsManager.
			EMConfig emConfig = new EMConfig();
			if(emConfig.isEMConfigured(dbToDelete)){
                Trace.traceToStdOut("Removing EM Config for: "
                    + dbToDelete + "\n");
                emConfig.setDeleteDB(dbToDelete);
                try{
                	emConfig.perform();
                }
                catch(EMConfigException ec){
                	Trace.traceToStdOut("Error deleting EM configuration: " + ec.getMessage() + "\n");
                	Trace.out(ec);
                }
			}
			// On non-Windows platforms the instance is stopped through a SQL SYSDBA connection. On
			// Windows the OracleService<sid> service is stopped instead.
			if (!OsUtilsBase.isWindows()) {
				try {
				    Trace.traceToStdOut("Shutting down the database instance: " + sids[i] + "\n");
					engine = SQLEngine.getSQLEngine(sids[i], oraHomeObj);
					// Connects with an empty user name and an empty password in the SYSDBA role.
					engine.connect("", "", "SYSDBA");
					engine.shutdown(1);
				} catch (Exception e) {
					Trace.out(e);
				} finally {
				    // done() is always attempted to release the engine, and its own exceptions are
				    // swallowed so that cleanup cannot abort the loop.
				    if (engine != null) {
                        try {
                            engine.done();
                        }
                        catch (Exception e) {
                        }
				    }
				}
			} else if (osUtils.isSidServiceStarted(sids[i])) {
				// Only stop the sid service when it is started.
				Trace.traceToStdOut("Stopping the database service: OracleService" + sids[i] + "\n");
				osUtils.stopSidService(sids[i]);
			}
			try {
	            Trace.traceToStdOut("Removing the database sid: " + sids[i] + "\n");
				// The entry is removed even if the shutdown or service stop above failed, since
				// those failures are only logged.
				instanceManipulator.removeEntry(sids[i]);
			} catch (InstanceAccessException e) {
				e.printStackTrace();
			}
		}

		//check for asm sids
		String[] asmSids = inclASM ? osUtils.enumerateASMSIDs(oracleHome) : new String[0];

		for (int i = 0; i < asmSids.length; i++) {
			// Shutdown the asm instance and then delete the sid.

			//Remove EM config for ASM also as part of instance removal
            ParamsManager.clearParams();
            // The shared ParamsManager state is cleared and the ASM flag is set before each
            // EMConfig is created and queried. Doing this per iteration keeps settings from the
            // previous ASM SID out of this one.
            ParamsManager.setFlag("ASM", true);
			EMConfig emConfig = new EMConfig();

			if(emConfig.isEMConfigured(asmSids[i])){
                // The SID being deconfigured goes into ParamsManager before perform() runs, not
                // into the EMConfig object.
                ParamsManager.setDeconfigureASM(asmSids[i]);
                Trace.traceToStdOut("Removing EM Config for ASM: "
                    + asmSids[i] + "\n");
                try{
                	emConfig.perform();
                }
                catch(EMConfigException ec){
                	Trace.traceToStdOut("Error deleting EM configuration: " + ec.getMessage() + "\n");
                	Trace.out(ec);
                }
			}

			if (!OsUtilsBase.isWindows()) {
				try {
				    Trace.traceToStdOut("Shutting down the asm instance: " + asmSids[i] + "\n");
					engine = SQLEngine.getSQLEngine(asmSids[i], oraHomeObj);
					engine.connect("", "", "SYSDBA");
					engine.shutdown(1);
				} catch (Exception e) {
				    Trace.out(e);
				} finally {
                    if (engine != null) {
                        try {
                            engine.done();
                        }
                        catch (Exception e) {
                        }
                    }
				}
			} else {
				// The Windows service name is built by prefixing the SID, for example SID "+ASM"
				// gives "OracleASMService+ASM". The casts assume getOsUtils returns an
				// OsUtilsWindows on Windows.
				String asmService = "OracleASMService" + asmSids[i];
				if (((OsUtilsWindows) osUtils).isServiceStarted(asmService)) {
					Trace.traceToStdOut("Stopping the asm service: " + asmService + "\n");
					((OsUtilsWindows) osUtils).stopService(asmService);
					((OsUtilsWindows) osUtils).waitForServiceOperation(asmService, false);
				}
			}
			try {
	            Trace.traceToStdOut("Removing the asm sid: " + asmSids[i] + "\n");
				// ASM SIDs are removed through removeOSMEntry rather than removeEntry.
				instanceManipulator.removeOSMEntry(asmSids[i]);
			} catch (InstanceAccessException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Compares all five padded components.
	 */
	public static int compareVersion(String version1, String version2) {

		int maximumVersionComponents = VALID_VERSION_COMPONENTS_LENGTH ;

		return compareVersion(version1, version2, maximumVersionComponents);

	}

	public static String getOracleBaseFromEnvironment() {
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		return osUtils.getEnvironmentValue("ORACLE_BASE");
	}

	/**
	 * Returns false only when the inventory and environment ORACLE_BASE values are both non-empty
	 * after trimming and differ as File paths. A missing or blank value on either side counts as a
	 * match.
	 */
	public static boolean checkOracleBase(String oracleHome) {
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		String oracleBaseFromOUI = osUtils.getOracleBaseFromInventory(oracleHome);
		String oracleBaseFromEnv = null;
		Trace.out("oracleBaseFromEnv " + oracleBaseFromEnv);
		if (oracleBaseFromOUI == null) { // when the inventory does not have an
											// entry then return true
			return true;
		}
		oracleBaseFromOUI = oracleBaseFromOUI.trim();
		oracleBaseFromEnv = getOracleBaseFromEnvironment();
		Trace.out("oracle_base from OUI  " + oracleBaseFromOUI + " oracle_base from env" + oracleBaseFromEnv);
		// if environment is not set use the base from inventory and return true
		if (oracleBaseFromEnv == null) {
			return true;
		}
		oracleBaseFromEnv = oracleBaseFromEnv.trim();
		if (oracleBaseFromEnv.equals("") || oracleBaseFromOUI.equals("")) {
			return true;
		}
		File orabaseEnvDir = new File(oracleBaseFromEnv);
		File orabaseOUIDir = new File(oracleBaseFromOUI);
		// File.equals compares abstract pathnames lexically without touching the file system, so a
		// symlink and its target are treated as different.
		if (!orabaseEnvDir.equals(orabaseOUIDir))
			return false;
		else
			return true;

	}

		public static String getLogFileName(String componentName)
	{
		// The component name and session timestamp are joined with no separator, for example
		// "dbca" gives "dbca<timestamp>.log".
		return componentName+OiixUtilityOps.getSessionTimeStamp()+".log";
	}

	public static String getLogFileName(String componentName, String logDir)
	{
		// A null directory falls back to java.io.tmpdir, and a separator is added when missing.
		// For example "/tmp" and "dbca" give "/tmp/dbca<timestamp>.log".
		if (logDir == null) {
			logDir = System.getProperty("java.io.tmpdir");
		}
		if ((logDir != null) && !logDir.endsWith(OsUtils.FILE_SEPARATOR)) {
			logDir = logDir + OsUtils.FILE_SEPARATOR;
		}
		return logDir + getLogFileName(componentName);
	}

	/** Compares the version up to the given number of components.
	 * 
	 * Valid version number can be like.
	 * 
	 * 12.1.0.0.0
	 * 12.1.0.1.0
	 * 12.1
	 * 12
	 * 0
	 * 
	 * This function fills 0 value if a missing number is there. For example 12.1 will be 12.1.0.0.0
	 **/
	public static int compareVersion(String v1, String v2, int digits) {
		// Both strings are padded to five components before parsing, so "12.1" and "12.1.0.0.0"
		// compare as equal. A null or empty argument throws IllegalArgumentException.
		String versionData1 = prepareVersionString(v1);
		String versionData2 = prepareVersionString(v2);

		Version versionObject1 = Version.parseVersion(versionData1);
		Version versionObject2 = Version.parseVersion(versionData2);

		return versionObject1.compareTo(versionObject2, digits);
	}

	/** Prepares the version output suffix 0 value
	 * 
	 * If the value of the tokens are missing it will suffix with "." delimiter * 0.
	 * Empty string is invalid string.
	 *  
	 **/
	private static String prepareVersionString(String rawVersion) {

		if (rawVersion == null || rawVersion.isEmpty()) {
			throw new IllegalArgumentException("The version string cannot be empty");
		}

		// Splits on a literal dot. Trailing empty tokens are dropped by String.split, so "12."
		// yields one token.
		String[] versionTokens = rawVersion.split("\\.");

		// For "12.1" this is 5 - 2 = 3, so three zeros are appended to give "12.1.0.0.0". With
		// more than five tokens the value is negative, the loop does not run, and the string is
		// returned unchanged.
		int missingTokens = VALID_VERSION_COMPONENTS_LENGTH - versionTokens.length;

		StringBuilder versionBuilder = new StringBuilder();

		versionBuilder.append(rawVersion);

		for (int missingToken = 0; missingToken < missingTokens; missingToken++) {

			// The dot check prevents a doubled dot. For "12." the first pass appends only "0",
			// giving "12.0", and the next three passes append ".0" each, giving "12.0.0.0.0".
			if (!versionBuilder.toString().endsWith(".")) {
				versionBuilder.append(".");
			}

			versionBuilder.append("0");
		}

		return versionBuilder.toString();

	}

    /**
    * Validates the Version String
    * Throws NumberFormatException when a component is not a non-negative integer
    * @param version
    */
   public static void validateVersionString(String version) throws NumberFormatException   {
       // A null or blank version passes without error. StringTokenizer skips empty tokens, so
       // "12..1" is accepted as two components.
       if(version != null && version.trim().length() > 0)   {
           StringTokenizer  st = new StringTokenizer(version,".");
           while(st.hasMoreTokens())    {
               String subVersion = st.nextToken();
               // It will throw NumberFormatException in case of invalid non numeric value
               Integer.parseInt(subVersion);
               // Integer.parseInt accepts a leading minus sign, so negative components are
               // rejected here explicitly. For example "12.-1" throws at the second token.
               if(Integer.parseInt(subVersion) < 0) {
                   throw new NumberFormatException();
               }
           }
       }
   }
   
   public static String getTimeStampedLogFileName(String componentName)
	{
		// Unlike getLogFileName, the name uses an underscore separator and has no ".log"
		// extension.
		return componentName+"_"+OiixUtilityOps.getSessionTimeStamp();
	}


	/**
	 * Runs <home>/bin/orabase (orabase.exe on Windows) with ORACLE_HOME set to the home. When
	 * realBase is false, ORACLE_BASE is removed from the inherited environment so the caller's
	 * setting cannot influence the answer. If the executable is absent or throws IOException, the
	 * home path itself is returned.
	 */
	private static String getOracleBase(String oracleHome, boolean realBase) {

		String oraBaseString = "orabase";
		// Default value is oracle home
		String oraBase = oracleHome;
		if (OsUtilsBase.isWindows()) {
			oraBaseString += ".exe";
		}
		String oraBaseUtil = oracleHome + File.separator + "bin" + File.separator + oraBaseString;
		File orabaseUtilFile = new File(oraBaseUtil);
		if (orabaseUtilFile != null && orabaseUtilFile.exists()) {
			// if the orabase utility exists run it to get the orabase
			String[] cmds = new String[1];
			cmds[0] = oraBaseUtil;
			String[] envs = getEnvForUtils(oracleHome);
			// unset ORACLE_BASE unless real OracleBase is sought
			String[] deleteEnv = null;
			if (!realBase) {
				deleteEnv = new String[1];
				deleteEnv[0] = "ORACLE_BASE";
			}
			try {
				oraBase = ((OsUtilsBase) OsUtilsBase.getOsUtils())
						.execProgInheritModEnvNReturnOutput(cmds, envs,
								deleteEnv);
				// Trimming strips the trailing newline from the captured output.
				oraBase = oraBase.trim();
				Trace.out("OracleBase from orabase " + oraBase);

			} catch (IOException ie) {
				Trace.out("Exception running " + oraBaseUtil + " "
						+ ie.getMessage());
			}
		} else {
			Trace.out(oraBaseUtil + " utility does not exist");
		}
		return oraBase;
	}


	public static String getOracleBase(String oracleHome) {
		return getOracleBase(oracleHome,false);
	}


	public static String getRealOracleBase(String oracleHome) {
		return getOracleBase(oracleHome,true);
	}

	/**
	 * Same pattern as getOracleBase, but it runs orabasehome and always removes ORACLE_BASE. The
	 * home path is the fallback value.
	 */
	public static String getOraBaseHomeLocation(String oracleHome) {
		String oraBaseHome = oracleHome;
		String oraBaseHomeExe = "orabasehome";
		if (OsUtilsBase.isWindows()) {
			oraBaseHomeExe += ".exe";
		}
		String oraBaseHomeUtil = oracleHome + File.separator + "bin"
				+ File.separator + oraBaseHomeExe;
		File oraBaseHomeUtilFile = new File(oraBaseHomeUtil);
		if (oraBaseHomeUtilFile != null && oraBaseHomeUtilFile.exists()) {
			// if the orabasehome utility exists run it to get the orabasehome

			String[] cmds = new String[1];
			cmds[0] = oraBaseHomeUtil;
			String[] envs = getEnvForUtils(oracleHome);
			// always unset ORACLE_BASE if querying for orabase home
			String[] deleteEnv = null;
			deleteEnv = new String[1];
			deleteEnv[0] = "ORACLE_BASE";
			try {
				oraBaseHome = ((OsUtilsBase) OsUtilsBase
						.getOsUtils()).execProgInheritModEnvNReturnOutput(
						cmds, envs, deleteEnv);
				oraBaseHome = oraBaseHome.trim();
				Trace.out("orabasehome from orabasehome " + oraBaseHome);

			} catch (IOException ie) {
				Trace.out("Exception running " + oraBaseHomeUtil + " "
						+ ie.getMessage());
			}
		} else {
			Trace.out(oraBaseHomeUtil + " utility does not exist");
		}
		return oraBaseHome;
	}

	/**
	 * Same pattern again with orabaseconfig, also always removing ORACLE_BASE. The home path is
	 * the fallback value.
	 */
	public static String getOraBaseConfigLocation(String oracleHome) {
		String oraBaseConfig = oracleHome;
		String oraBaseConfigExe = "orabaseconfig";
		if (OsUtilsBase.isWindows()) {
			oraBaseConfigExe += ".exe";
		}
		String oraBaseConfigUtil = oracleHome + File.separator + "bin"
				+ File.separator + oraBaseConfigExe;
		File oraBaseHomeUtilFile = new File(oraBaseConfigUtil);
		if (oraBaseHomeUtilFile != null && oraBaseHomeUtilFile.exists()) {
			// if the orabaseconfig utility exists run it to get the
			// orabaseconfig location

			String[] cmds = new String[1];
			cmds[0] = oraBaseConfigUtil;
			String[] envs = getEnvForUtils(oracleHome);
			String[] deleteEnv = null;

			deleteEnv = new String[1];
			deleteEnv[0] = "ORACLE_BASE";
			try {
				oraBaseConfig = ((OsUtilsBase) OsUtilsBase
						.getOsUtils()).execProgInheritModEnvNReturnOutput(
						cmds, envs, deleteEnv);
				oraBaseConfig = oraBaseConfig.trim();
				Trace.out("orabaseconfig location from orabaseconfig util "
						+ oraBaseConfig);

			} catch (IOException ie) {
				Trace.out("Exception running " + oraBaseConfigUtil + " "
						+ ie.getMessage());
			}
		} else {
			Trace.out(oraBaseConfigUtil + " utility does not exist");
		}
		return oraBaseConfig;
	}

	/**
	 * Appends network/admin to the orabasehome result. For example "/u01/home" gives
	 * "/u01/home/network/admin", and a separator is added only if one is missing.
	 */
	public static String getNetworkConfigLocation(String oracleHome) {
		String orabaseHome = getOraBaseHomeLocation(oracleHome);
		if (!orabaseHome.endsWith(OsUtils.FILE_SEPARATOR)) {
			orabaseHome += OsUtils.FILE_SEPARATOR;
		}
		return orabaseHome + "network" + OsUtils.FILE_SEPARATOR
				+ "admin";
	}


	public static String getDatabaseConfigLocation(String oracleHome){
		String orabaseConfig = getOraBaseConfigLocation(oracleHome);
		if (!orabaseConfig.endsWith(OsUtils.FILE_SEPARATOR))
			orabaseConfig += OsUtils.FILE_SEPARATOR;
		// The config subdirectory is "database" on Windows and "dbs" elsewhere.
		return OsUtilsBase.isWindows() ? orabaseConfig + "database"
				: orabaseConfig + "dbs";

	}

	/**
	 * gets the location of log file directory for a module if the module is
	 * dbca, then the parameter - @module should be set to "dbca"
	 * 
	 */
	public static String getLoggingLocation(String oracleHome, String module) {
		// Uses the non-real base, so the caller's ORACLE_BASE does not affect it. For example base
		// "/u01/base" and module "dbca" give "/u01/base/cfgtoollogs/dbca".
		String oraBase = getOracleBase(oracleHome);
		return oraBase + OsUtils.FILE_SEPARATOR + "cfgtoollogs"
				+ OsUtils.FILE_SEPARATOR + module;
	}

	/**
	 * The default is "N", and the method returns true only when the value found equals "Y"
	 * ignoring case. A null registry value or any read failure therefore yields false.
	 */
	public static boolean isReadOnlyOracleHome(String oracleHome) {
		String roohStr = "N";
		if (OsUtilsBase.isUnix()) {
			BufferedReader reader = null;
			String orabasetabLocation = oracleHome + File.separator + "install" + File.separator +  "orabasetab";
			try {
				reader = new BufferedReader(new FileReader(orabasetabLocation));
				String orabasetabLine;
				while ((orabasetabLine = reader.readLine()) != null) {
				    // Every line of orabasetab is scanned, so the fourth field of the last line
				    // that has one wins.
				    String[] orabasetabLineArray = orabasetabLine.split(":");
				    try {
				           // For example the line "/u01/home:/u01/base:home1:Y:" splits into four
				           // fields because String.split drops the trailing empty one, so index 3
				           // is "Y". Lines with fewer fields leave roohStr unchanged.
				           roohStr = orabasetabLineArray[3];
				       }
				       // the readonly oracle home flag is the 4th value in the orabasetab entry
				       // and it may not be available
				       catch(ArrayIndexOutOfBoundsException e) {
				       }
				}
			} catch (FileNotFoundException  fnfe) {
                fnfe.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}	
			finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException ioe) {
							ioe.printStackTrace();
						}
					}
				}
		}
		else { 
			boolean success= true;
			String regKey = null;
			String oracleKeyFile = oracleHome + File.separator + "bin"
			+ File.separator + "oracle.key";
			Trace.out("Oracle Key File " + oracleKeyFile);
			BufferedReader reader = null;
			ClusterWindows clusterWindows=null;
			String oracleKey = null;
			try {
				reader = new BufferedReader(new FileReader(oracleKeyFile));
				// Only the first line of bin/oracle.key is read. It is used as a registry path
				// below HKEY_LOCAL_MACHINE.
				oracleKey = reader.readLine();
				Trace.out("Oracle Key value " + oracleKey);

			} catch (FileNotFoundException e) {
				success = false;
				Trace.out(e.getMessage());

			} catch (IOException e) {
				success = false;
				Trace.out(e.getMessage());
			}

			if (success) {
				regKey = "HKEY_LOCAL_MACHINE\\" + oracleKey;
				try {
					clusterWindows = new ClusterWindows();
				}catch (ClusterException e) {
					success = false;
					Trace.out(e.getMessage());

				}
				// The registry is read only if the ClusterWindows instance was created.
				if (clusterWindows != null ) {
					try {	
						Trace.out("Getting ReadOnly Home attribute in local node");
						roohStr = clusterWindows.getRegStringDataOnNode(regKey,"ORACLE_HOME_READONLY");
						Trace.out("ReadOnly Home attribute in local node "+ roohStr);
					} catch (ClusterException e) {
						success = false;
						Trace.out(e.getMessage());
					} 
				}
			}


		}
		return "Y".equalsIgnoreCase(roohStr) ? true : false;
	}

	public static String[] getEnvForUtils(String oracleHome) {
		// A single ORACLE_HOME=<home> entry, passed as the environment change when the helper
		// executables run.
		String[] envs = new String[1];

		envs[0] = "ORACLE_HOME=" + oracleHome;
		return envs;
	}

	public static void main(String[] args) {
		// Expects the Oracle home as the first argument and prints each derived location.
		String oracleHome = args[0];
		System.out.println("OracleBase " + InstallUtils.getOracleBase(oracleHome));
		System.out.println("Real OracleBase " +InstallUtils.getRealOracleBase(oracleHome));
		System.out.println("OraBaseHome " +InstallUtils.getOraBaseHomeLocation(oracleHome));
		System.out.println("OraBaseConfig " + InstallUtils.getOraBaseConfigLocation(oracleHome));
		System.out.println("NetworkConfig " +InstallUtils.getNetworkConfigLocation(oracleHome));
		System.out.println("Log location dbca " + InstallUtils.getLoggingLocation(oracleHome,"dbca"));
		
	}
	
	/**
	 * Reads bytes until '\n', end of stream, "\r\n" or a '\r' at end of stream. Each byte is cast
	 * straight to a char with no charset decoding, and a lone '\r' followed by another byte is
	 * kept in the result. If masking is on, the thread is stopped and joined before returning.
	 */
	public char [] getPassword(InputStream in,boolean isMaskPasswords) throws IOException
	{
		// create a masking thread to mask the password.

        MaskingThread maskingThread = null;
        if (isMaskPasswords) 
        {
            maskingThread = new MaskingThread();
            maskingThread.setPriority(Thread.MAX_PRIORITY);
            maskingThread.start();
        }
        char[] lineBuffer;
        char[] buf;
        buf = lineBuffer = new char[128];
        int room = buf.length;
        int offset = 0;
        int c;
        int c2;
        loop:	while (true) 
		{
        	c = in.read();
        	switch (c) 
        	{
        	case -1:
        	case '\n':
        		break loop;
        	case '\r':
        		c2 = in.read();
        		if ((c2 == '\n') || (c2 == -1))
        		{
        			break loop;
        		}

        		// The next byte after a lone '\r' must be pushed back, so the stream is wrapped
        		// once unless it already supports pushback. The wrapper replaces only this call's
        		// local reference, so the loop keeps reading from it.
        		if (!(in instanceof PushbackInputStream)) 
        		{
        			in = new PushbackInputStream(in);
        		}
        		((PushbackInputStream) in).unread(c2);
        		break;
        	default:
        		break;
        	}
        	// Runs when the buffer is full. The buffer grows by 128 chars, the old copy is
        	// overwritten with spaces, and room is reduced by one for the char about to be stored.
        	// For example at offset 128 the new length is 256 and room becomes 127.
        	if (--room < 0) 
        	{
        		buf = new char[offset + 128];
        		room = buf.length - offset - 1;
        		System.arraycopy(lineBuffer, 0, buf, 0, offset);
        		Arrays.fill(lineBuffer, ' ');
        		lineBuffer = buf;
        	}
        	buf[offset++] = (char) c;
        }

        if (isMaskPasswords)
        {
        	Trace.out("stopping the masking thread");

        	if (maskingThread != null) 
        	{
        		maskingThread.stopMasking();
        		maskingThread.interrupt();
        		try 
        		{
        			Trace.out("Waiting for masking thread to complete");
        			maskingThread.join();
        			Trace.out("Masking thread completed");
        		} 
        		catch (InterruptedException e) 
        		{
        			Trace.out("Exception while joining masking thread");
                
        		}
        	}
        }

        // The returned array is trimmed to the characters read, and the working buffer is blanked
        // with spaces.
        char[] ret = new char[offset];
        System.arraycopy(buf, 0, ret, 0, offset);
        Arrays.fill(buf, ' ');
        return ret;
	}
	
	/**
	 * A char-based variant that reads decoded characters. A '\r' followed by another character is
	 * dropped and only that character is stored, so "ab\rc\n" yields "abc". The buffer growth and
	 * blanking work as in the byte version.
	 */
	public char [] getPassword(InputStreamReader in,boolean isMaskPasswords) throws IOException
	{
		// create a masking thread to mask the password.

        MaskingThread maskingThread = null;
        if (isMaskPasswords) 
        {
            maskingThread = new MaskingThread();
            maskingThread.setPriority(Thread.MAX_PRIORITY);
            maskingThread.start();
        }
        char[] lineBuffer;
        char[] buf;
        buf = lineBuffer = new char[128];
        int room = buf.length;
        int offset = 0;
        int c;
        int c2;
        loop:	while (true) 
		{
        	c = in.read();
        	switch (c) 
        	{
        	case -1:
        	case '\n':
        		break loop;
        	default:
        		// The capacity check runs before anything is stored, including when '\r' leads to
        		// ending the line.
        		if (--room < 0) 
            	{
            		buf = new char[offset + 128];
            		room = buf.length - offset - 1;
            		System.arraycopy(lineBuffer, 0, buf, 0, offset);
            		Arrays.fill(lineBuffer, ' ');
            		lineBuffer = buf;
            	}
        		if(c == '\r' )
        		{
	        		c2 = in.read();
	        		if ((c2 == '\n') || (c2 == -1))
	        		{
	        			break loop;
	        		}
        			buf[offset++] = (char) c2;
        		}
        		else
        		{
        			buf[offset++] = (char) c;
        		}
        		break;
        	}
        }

        if (isMaskPasswords)
        {
        	Trace.out("stopping the masking thread");

        	if (maskingThread != null) 
        	{
        		maskingThread.stopMasking();
        		maskingThread.interrupt();
        		try 
        		{
        			Trace.out("Waiting for masking thread to complete");
        			maskingThread.join();
        			Trace.out("Masking thread completed");
        		} 
        		catch (InterruptedException e) 
        		{
        			Trace.out("Exception while joining masking thread");
                
        		}
        	}
        }

        char[] ret = new char[offset];
        System.arraycopy(buf, 0, ret, 0, offset);
        Arrays.fill(buf, ' ');
        return ret;
	}

	/**
	 * An inner thread that keeps erasing the last echoed console character with
	 * backspace-space-backspace about once per millisecond.
	 */
	class MaskingThread extends Thread {

		/**
		 * Volatile so that the flag set by stopMasking on the reading thread is seen by this loop.
		 */
		private volatile boolean m_stopMasking = false;

		public void run()
		{

			// Once stopMasking has been called, a pending interrupt keeps the loop going for one
			// more pass. The next sleep then throws immediately and the break ends the thread, so
			// the caller interrupts after stopping and then joins.
			while (isInterrupted() ||(!m_stopMasking)) {
				System.out.print("\b \b");
				System.out.flush();

				try {
					sleep(1);
				} catch (InterruptedException iex) {
					break;
				}
			}
		}

		public void stopMasking() 
		{
			m_stopMasking = true;
		}
	}
    /**
     * Returns the same session timestamp that getLogFileName and getTimeStampedLogFileName embed
     * in their names.
     */
    public static String getTimeStamp()
    {
        return OiixUtilityOps.getSessionTimeStamp();
    }


}
