/*
 * Static helpers that deconfiguration uses to find, start, stop and clean up a database. They
 * locate the sqlplus binary under an Oracle home and wrap it in a SQLPlusEngine, which they can
 * connect in a role and then use to check or start an instance. Database configuration is read
 * through the HA database resource when one is registered. Otherwise it comes from loading the
 * cluster configuration with older and older version objects. The resolve methods merge detected
 * values with values the user gave, and the other methods stop an HA database, remove directories
 * on cluster nodes and print environment variables. Most failures are written to Trace and come
 * back as null, false or an unchanged result instead of being thrown.
 */
package oracle.sysman.assistants.util.deconfig;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * All members are static, so the class is used without creating an instance.
 */
public class DeconfigUtil implements DBConstantsInterface {

	/**
	 * isDBStarted runs this query; only whether it returns a row matters, not the count itself.
	 */
	public static final String sCHECK_DB_STARTED = "select count(*) from v$instance;";
	public static String sGetSystemDatafile = "select file_name from dba_data_files where tablespace_name='SYSTEM';";
	/**
	 * The bundle is loaded when the class is initialised, so a missing DeconfigMessage bundle
	 * makes the first use of DeconfigUtil fail instead of the first message lookup.
	 */
	public static ResourceBundle msgBundle = ResourceBundle
	.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");

	public static void emptyLine() {
		System.out.println();
	}

	/** Check if sql plus binary is OK. */
	public static boolean isBinaryOK(String oracleHome) {
		// Builds <home>/bin/sqlplus from the platform separator; Windows adds ".exe" below.
		String sqlPlus = oracleHome + OsUtilsBase.FILE_SEPARATOR + "bin" + OsUtilsBase.FILE_SEPARATOR
		+ "sqlplus";
		if (OsUtilsBase.isWindows()) {
			sqlPlus += ".exe";
		}
		File f = null;
		boolean ret = false;
		try {
			f = new File(sqlPlus);
			// The binary counts as usable only if it exists, is a regular file and is not empty; a
			// zero-length file is rejected.
			ret = f.exists() && f.isFile() && (f.length() > 0);
		} catch (Exception e) {
			ret = false;
		}
		return ret;
	}

	/**
	 * Strips each host name down to the part before its first dot, so "host1.a.b" becomes "host1";
	 * a name without a dot, and any null or empty entry, is copied as it is. A null or empty input
	 * list is returned as the same object, not as a copy.
	 */
	public static ArrayList trimHostNames(ArrayList lst) {
		if (lst == null || lst.size() <= 0) {
			return lst;
		}
		ArrayList ret = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			String str = (String) lst.get(i);
			if (str == null || str.length() <= 0) {

			} else {
				if (str.indexOf(".") == -1) {

				} else {
					str = str.substring(0, str.indexOf("."));

				}
			}
			ret.add(str);
		}
		return ret;
	}

	/** Get the SQlEngine object, connected as sysdba */
	public static SQLEngine getSqlEngine(String oracleHome, String sid) {
		return getSqlEngine(oracleHome, sid, "SYSDBA");
	}

	/** Get the SQlEngine object, connected as given role */
	public static SQLEngine getSqlEngine(String oracleHome, String sid,
			String role) {
		// Without a usable sqlplus binary no engine is created, and callers get null.
		if (!isBinaryOK(oracleHome)) // not okay
			return null;
		SQLEngine engine = null;
		try {
			engine = (SQLEngine) getSQLInterface(oracleHome, sid);
			if (engine == null) {
				return null;
			}
			try {
				Trace.out("connecting as " + role);
				// Connects with an empty user name and password in the given role. Every failure
				// on this path is logged and turned into null, so callers must check for null
				// instead of catching exceptions.
				engine.connect("", "", role);
			} catch (SQLFatalErrorException e1) {
				Trace.out("error while connecting " + e1.getMessage());
				return null;
			} catch (InterruptedException e2) {
				Trace.out("error while connecting " + e2.getMessage());
				return null;
			}
		} catch (IOException e) {
			Trace.out("error while connecting " + e.getMessage());
			return null;
		} catch (Exception ie) {
			Trace.out("error while connecting " + ie.getMessage());
			return null;
		}
		return engine;
	}

	/** Get the SQlEngine object, no connection */
	public static SQLEngine getSqlEngineObject(String oracleHome, String sid) {
		if (!isBinaryOK(oracleHome)) // not okay
			return null;
		SQLEngine engine = null;
		try {
			// Unlike getSqlEngine, this only creates the engine and never connects; only
			// IOException is caught here.
			engine = (SQLEngine) getSQLInterface(oracleHome, sid);
		} catch (IOException e) {
			return null;
		}
		return engine;
	}

	/** get the Cluster Database utils object */
	public static ClusterDatabaseUtils getClusterDatabaseUtils(String dbname) {
		return getDeconfigClusterDatabaseUtils(null, dbname)
		.getClusterDatabaseUtils();
	}

	/** get the Cluster Database utils object together with the detected configuration version */
	public static DeconfigClusterDatabaseUtils getDeconfigClusterDatabaseUtils(
			ClusterUtils cUtils, String dbname) {
		// A null ClusterUtils falls back to the shared ClusterUtils instance.
		if (cUtils == null)
			cUtils = ClusterUtils.getInstance();
		Trace.out("Reading config information of database:" + dbname);

		String ver = "";
		ClusterDatabaseUtils cdbUtils = null;
		// A database registered as an HA resource is reported as version "11.2" and built from its
		// name alone, with no attempt to load the cluster configuration.
		if (isTBDB(dbname)) {
			ver = "11.2";
			return new DeconfigClusterDatabaseUtils(dbname, ver);
		} else {
			cdbUtils = new ClusterDatabaseUtils(dbname, cUtils);
			cdbUtils.setVersion(new Version());
			/*
			 * First try to load the 11.1 database configuration. The version
			 * object shall be a 11.1 version object. If not successful then try
			 * to load the 10.2 database configuration. In this case, version
			 * object will be changed to 10.2 version object. If still not
			 * successful try to load the 10.1 database configuration. In this
			 * case, version object will be changed to 10.1 version object. If
			 * still not successful then we shall assume that this is a 9.2
			 * database and again try to load the database configuration.In this
			 * case, version object will be changed to 9.2 version object
			 */
			try {
				Trace.out("Loading configuration of database:" + dbname);
				cdbUtils.load();
				Trace.out("Database has 11.1 configuration");
				ver = "11.1";
			} catch (ConfigurationException e111) {
				try {
					Trace
					.out(dbname
							+ " doesn't have 11.1 configuration, tring to see if is has 10.1 configuration");
					Trace
					.out("Setting version object to read 10.2 database confguration");
					// Each fallback builds a new ClusterDatabaseUtils instead of reusing the one
					// whose load failed.
					cdbUtils = new ClusterDatabaseUtils(dbname, cUtils);
					cdbUtils.setVersion(Version.get102Version());
					cdbUtils.load();
					Trace.out("Database has 10.2 configuration");
					ver = "10.2";
				} catch (ConfigurationException e102) {
					try {
						Trace
						.out(dbname
								+ " doesn't have 10.2 configuration, tring to see if is has 10.1 configuration");
						Trace
						.out("Setting version object to read 10.1 database confguration");
						cdbUtils = new ClusterDatabaseUtils(dbname, cUtils);
						cdbUtils.setVersion(Version.get101Version());
						cdbUtils.load();
						Trace.out("Database has 10.1 configuration");
						ver = "10.1";
					} catch (ConfigurationException e) {
						Trace
						.out(dbname
								+ " doesn't have 10g configuration, tring to see if is has 92 configuration");
						Trace
						.out("Setting version object to read 9.2 database confguration");
						cdbUtils = new ClusterDatabaseUtils(dbname, cUtils);
						cdbUtils.setVersion(Version.get92Version());

						try {
							Trace
							.out("Trying to load 9.2 configuration of database:"
									+ dbname);
							cdbUtils.load();
							Trace.out("Database has 9.2 configuration");
							ver = "9.2";
						} catch (ConfigurationException e2) {
							Trace
							.out("Error retrieving database configuration for: "
									+ dbname);
							Trace.out(e2.getMessage());
							// When every version fails, the wrapper is returned with a null
							// ClusterDatabaseUtils and the empty version string, so callers must
							// check for that case.
							cdbUtils = null;
						}
					}
				}
			}
		}
		return new DeconfigClusterDatabaseUtils(cdbUtils, ver);
	}

	// now start all the resolve methods for DBDiscovery



	/** Resolves a String parameter value */
	public static String resolveStringParam(String paramName,
			String detectedValue, String userParam) {
		// A value the user gave that is not blank always wins, even when detection found something
		// else.
		if (!StringUtil.isEmpty(userParam))
			return userParam;
		// This branch is reached only when userParam is non-null but blank. That value is logged
		// as a discrepancy if detection found a different value, and it is still returned.
		if (userParam != null && (detectedValue != null)
				&& (!detectedValue.equals(userParam))) {
			String msg = MessageFormat.format(msgBundle
					.getString("MSG_PARAM_DISCREPANCY"), new Object[] {
							paramName, userParam, detectedValue });
			Trace.out(msg);
			return userParam;
		}
		// When nothing was detected, the user value is returned as given, which may be null or
		// blank.
		if (detectedValue == null)
			return userParam;
		return detectedValue;
	}

	/** Resolves an ArrayList parameter value */
	public static ArrayList resolveArrayParamList(String paramName,
			ArrayList detectedList, String userValue, boolean addValue) {
		// A non-blank user value is split on commas, trimmed and de-duplicated by
		// StringUtil.convertToList, so " a, b,a" becomes [a, b].
		if (!StringUtil.isEmpty(userValue))
			return StringUtil.convertToList(userValue);
		// If detection found nothing, the result is the parsed user value, which here is blank and
		// so gives an empty list instead of null.
		if (detectedList == null || detectedList != null
				&& detectedList.size() == 0)
			return StringUtil.convertToList(userValue);
		if (StringUtil.checkArrayList(detectedList, userValue) == 1) {
			String msg = MessageFormat.format(msgBundle
					.getString("MSG_PARAM_DISCREPANCY"), new Object[] {
							paramName, userValue,
							StringUtil.listToString(detectedList) });
			Trace.out(msg);
			return StringUtil.convertToList(userValue);
		}
		// Otherwise the detected list is returned as the same object, not a copy.
		return detectedList;
	}

	/** Starts the database instance if it is not running */
	public static boolean startUpDBifDown(SQLEngine sqlEngine) {
		// An instance that is already running is left as it is and reported as started.
		if (!isDBStarted(sqlEngine)) {
			try {
				sqlEngine.startup();
				Trace.out("Instance started with no error ");
			} catch (Exception e) {
				try {
					// A startup that throws may still have opened the instance, so the state is
					// checked again and only a confirmed running instance turns the error into
					// success.
					boolean isStarted = isDBStarted(sqlEngine);
					if (isStarted) {
						Trace.out("Instance started with error "
								+ e.getMessage());
						Trace.out("isStarted is true");
						return true;
					}
				} catch (Exception e1) {
					Trace.out("Exception during isDBStarted " + e1.getMessage());
				}
				Trace.out(e.getMessage());
				return false;
			}
		}
		return true;
	}

	/** Starts the database instance if it is not running, using the given pfile if any */
	public static boolean startUpDBifDown(SQLEngine sqlEngine, String spfile) {
		if (!isDBStarted(sqlEngine)) {
			try {
				// A null file name means a plain startup; any other value is passed as a pfile
				// clause, for example startup pfile='/path/init.ora'.
				if (spfile == null)
					sqlEngine.startup();
				else
					sqlEngine.startup("pfile='" + spfile + "'");
			} catch (Exception e) {
				try {
					boolean isStarted = isDBStarted(sqlEngine);
					if (isStarted) {
						Trace.out("Instance started with error "
								+ e.getMessage());
						Trace.out("isStarted is true");
						return true;
					}
				} catch (Exception e1) {
					Trace.out("Exception during isDBStarted " + e1.getMessage());
				}
				Trace.out(e.getMessage());
				return false;
			}
		}
		return true;
	}

	/** Check if the given instance is started or not. */
	public static boolean isDBStarted(SQLEngine engine) {
		boolean started = false;
		try {
			Trace.out("SQL " + sCHECK_DB_STARTED);
			String[] statusQuery = engine.executeQuery(sCHECK_DB_STARTED);
			// Any row returned counts as started; the count is only logged. No rows, a query
			// error, or a null engine (caught as an exception) all give false.
			if (statusQuery == null || statusQuery.length <= 0)
				return false;
			Trace.out("Instance count " + statusQuery[0]);
			started = true;
		} catch (Exception e) {
			Trace.out(e.getMessage());
			Trace.stackTrace(e);
			started = false;
		}
		return started;
	}

	/** Create a SQLInterface object (for sqlPlus) if possible. */
	public static SQLInterface getSQLInterface(String oracleHome, String sid)
	throws IOException {
		Trace.out("OH in database : " + oracleHome);
		SQLInterface sqlEngine = null;
		OracleHome home = new OracleHome(oracleHome);
		// On Windows the per-SID service must be running before sqlplus can reach the instance, so
		// it is started if needed; whether the start worked is only logged, and the engine is
		// created anyway.
		if (OsUtilsBase.isWindows()) {
			OsUtils osUtils = OsUtilsBase.getOsUtils();
			boolean started = osUtils.isSidServiceStarted(sid);
			Trace.out("Sid service started " + started);
			if (started == false) {
				boolean start = osUtils.startSidService(sid);
				Trace.out("Sid service started " + start);
			}
		}
		Trace.out("sqlplus created with home:=" + home.getHome() + " and sid:=" + sid);
		// Only constructs the engine; no connection is made here.
		sqlEngine = new SQLPlusEngine(sid, home);
		return sqlEngine;
	}

	/** Checks if the database exists in the HA database configuration. */
	public static boolean isTBDB(String dbn) {
		HADatabaseUtils hadbUtils = null;
		try {
			// If HADatabaseUtils cannot be created, or the existence check fails, the database is
			// treated as not registered.
			hadbUtils = new HADatabaseUtils(dbn);
		} catch (SoftwareModuleException e) {}
		boolean tbdb = false;
		try {
			if (hadbUtils != null)
				tbdb = hadbUtils.isDataBaseExist();
		} catch (DatabaseException e) {}
		return tbdb;
	}

	/** Discover TBDB mode. */
	public static void discoverTBDB(String dbn, ArrayList hostNames,
			ArrayList instNames, CommonDBInfo inf) {
		HADatabaseUtils hadbUtils = null;
		// Starts as true, so a database whose mode check throws after construction is handled as
		// admin-managed.
		boolean dbCentricDB = true;
		try {
			hadbUtils = new HADatabaseUtils(dbn);
			dbCentricDB = hadbUtils.isDBCentricDatabase();
			inf.setAdminManaged(dbCentricDB);
		} catch (SoftwareModuleException e) {} catch (NotExistsException e) {} catch (ServerGroupException e) {}
		HAUtils haUtils = HAUtils.getInstance();
		if (hadbUtils != null) {
			String[] nodes = null;
			String[] insts = null;
			try {
				// Admin-managed databases take their nodes from the candidate servers; otherwise
				// the node list comes from the Oracle home.
				if (dbCentricDB)
					nodes = hadbUtils.getCandidateServer();
				else {
					OracleHome oh = new OracleHome(inf.getOracleHome());
					if (inf.isAdminManaged()) {
						nodes = oh.getNodeNames();
					} else {
						nodes = oh.getNodeNames(true);
					}
				}
				insts = hadbUtils.getInstances();
			} catch (NotExistsException e) {
				Trace.out(e.getMessage());
			} catch (DatabaseException e) {
				Trace.out(e.getMessage());
			}
			if (nodes != null) {
				for (int i = 0; i < nodes.length; i++) {
					Trace.out("node " + i + " " + nodes[i]);
				}
			}
			if (insts != null) {
				for (int i = 0; i < insts.length; i++) {
					Trace.out("inst " + i + " " + insts[i]);
				}
			}
			// Hosts are added only when both nodes and instances were found. In admin-managed mode
			// instances are matched to nodes by index, so nodes [n1,n2,n3] with instances [i1,i2]
			// give hosts n1,n2,n3 and instances i1,i2.
			if ((nodes != null) && (insts != null)) {
				for (int i = 0; i < nodes.length; i++) {
					hostNames.add(nodes[i]);
					if ((dbCentricDB) && (insts.length > i))
						instNames.add(insts[i]);
				}
			}
			// In the other mode every instance is added, whether or not it matches a node.
			if ((!dbCentricDB) && (insts != null) && (insts.length > 0)) {
				for (int i = 0; i < insts.length; i++)
					instNames.add(insts[i]);
			}

			try {
				inf.setLocalHost(haUtils.getLocalNode());
				// The local SID is the first instance registered on the local node, or "" if there
				// is none.
				String[] ins = hadbUtils.getInstances(haUtils.getLocalNode());
				if (ins != null && ins.length > 0)
					inf.setLocalSid(ins[0]);
				else
					inf.setLocalSid("");
			} catch (Exception e) {
				// If local node lookup fails, the first discovered node is used; with no nodes
				// discovered the local host stays unset. A discovered list must not be empty.
				if (nodes != null)
					inf.setLocalHost(nodes[0]);
				inf.setLocalSid("");
			}

			// Check if there is instance running anywhere in the cluster
			if (inf.getLocalSid() == null || inf.getLocalSid().equals("")) {
				// With no local instance, one running instance and its host are recorded for
				// remote use. The map is a HashMap, so with several running instances which one is
				// picked is not defined.
				HashMap instancesNodeMap = hadbUtils.getAnyRunningInstanceHostName();
				if (!instancesNodeMap.isEmpty()) {
					Iterator it = instancesNodeMap.entrySet().iterator();
					if (it.hasNext()) {
						Map.Entry entry = (Map.Entry) it.next();
						String runningInstName = (String) entry.getKey();
						String hostWithRunningInst = (String) entry.getValue();
						inf.setRemotehRunningInstance(runningInstName);
						inf.setRemoteHostWithRunningInstance(hostWithRunningInst);
					}
				}
			}

		}

	}

	/**
	 * Returns true when the database is known to be stopped or cannot be checked, and false only
	 * when it is still reported as running.
	 */
	public static boolean stopTBDB(String dbName) {
		HADatabaseUtils hadbUtil = null;
		try {
			hadbUtil = new HADatabaseUtils(dbName);
		} catch (SoftwareModuleException e) {}
		Trace.out("Stopping TB DB " + dbName);
		if (hadbUtil != null) {
			boolean isdbRunning = false;
			try {
				isdbRunning = hadbUtil.isRunning();
				if (isdbRunning) {
					// A normal stop is tried first and is skipped when the resource is not
					// running.
					hadbUtil.stop();
				}
			} catch (ManageableEntityException e) {
				Trace.out("Nice Stop failed for DB " + dbName);
				Trace.out(e);
				// Try aborting
				try {
					StopOptions[] sos = new StopOptions[1];
					sos[0] = StopOptions.getEnumMember("abort");
					// The abort stop runs only if the earlier isRunning call had reported the
					// database as running; if that call threw, isdbRunning is still false and no
					// abort is tried.
					if (isdbRunning) {
						hadbUtil.stop(sos, true);
					}
				} catch (ManageableEntityException e1) {
					Trace.out("Abort Stop failed for DB " + dbName);
					Trace.out(e1);
				}
			}
		}

		// Check if stopped
		try {
			// This runs even when HADatabaseUtils could not be created; a null hadbUtil counts as
			// stopped. An error while checking counts as stopped.
			if (hadbUtil == null || !hadbUtil.isRunning()) {
				return true;
			} else {
				Trace.out("CRS database resource did not stop");
				return false;
			}

		} catch (ManageableEntityException e) {
			Trace.out("Check is Database running");
			Trace.out(e);
			return true;
		}
	}

	/**
	 * Does nothing when either array is null or empty. Null paths are skipped, and each node is
	 * checked and cleaned on its own.
	 */
	public static void deleteClusterPaths(String[] nodes, String[] paths) {
		if (nodes == null || paths == null || paths.length == 0
				|| nodes.length == 0)
			return;
		ClusterCmd cmd = new ClusterCmd();
		for (int k = 0; k < paths.length; k++) {
			String path = paths[k];
			if (path != null) {
				for (int i = 0; i < nodes.length; i++) {
					boolean dirExists = false;
					try {
						// If the existence check throws, the directory is treated as absent and
						// that node is skipped, not retried.
						dirExists = cmd.dirExists(nodes[i], path);
					} catch (RemoteDirException e) {
						Trace.out(e.getMessage());
					}
					if (dirExists) {
						Trace.out("Directory " + path + " exists in node "
								+ nodes[i]);
						try {
							// Removes the path on one node per call, so a failure on one node is
							// logged and the loop goes on to the others.
							cmd.removeDirectory(new String[] {nodes[i] },
									path, true);
						} catch (ClusterException e) {
							Trace.out(e.getMessage());
						}
					} else {
						Trace.out("Directory " + path + " does not exist in node "
								+ nodes[i]);

					}
				}
			}
		}
	}

	public static void printAllEnvs(boolean toConsole) {
		try {
			if (toConsole) {
				// An unset variable is printed as "null", because getenv returns null for it.
				System.out.println("ORACLE_HOME=" + System.getenv("ORACLE_HOME"));
				System.out.println("ORACLE_BASE=" + System.getenv("ORACLE_BASE"));
				System.out.println("ORACLE_SID=" + System.getenv("ORACLE_SID"));
				System.out.println("ORA_CRS_HOME=" + System.getenv("ORA_CRS_HOME"));
				System.out.println("PATH=" + System.getenv("PATH"));
			}
			else {
				Trace.out("ORACLE_HOME=" + System.getenv("ORACLE_HOME"));
				Trace.out("ORACLE_BASE=" + System.getenv("ORACLE_BASE"));
				Trace.out("ORACLE_SID=" + System.getenv("ORACLE_SID"));
				Trace.out("ORA_CRS_HOME=" + System.getenv("ORA_CRS_HOME"));
				Trace.out("PATH=" + System.getenv("PATH"));
			}

		} catch (SecurityException e) {
			if (toConsole)
				System.out.println("Cannont get environment vars " + e.getMessage());
			else
				Trace.out("Cannont get environment vars " + e.getMessage());
		}
	}
}
