/*
 * Deletes a database, or one of its instances, by running the dbca tool from ORACLE_HOME in silent
 * mode, and also serves as a SQL error handler for its own fallback shutdown. clean checks that
 * the tool exists and then takes one of three paths: instance deletion on DELETE_INSTANCE_HOST,
 * database deletion on the host with a running instance when no local SID is known, or local
 * database deletion. Both remote paths run dbca through ClusterCmd and then copy the remote dbca
 * log directory into the local log directory. When a local dbca run fails for a single-instance
 * database, the instance is shut down through a SQLPlusEngine session instead.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.deconfig.CheckConfig;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

public class DeleteDB implements CleanAction, SQLErrorHandler {

    @Override
    public boolean clean(Properties p, String dbName) {
        String oh = p.getProperty("ORACLE_HOME");
        String localSid = p.getProperty("LOCAL_SID." + dbName);
        // Boolean.valueOf is true only for "true", ignoring case, so a missing or different value
        // omits -forceArchiveLogDeletion.
        boolean deleteArchiveLogs = Boolean.valueOf(p.getProperty("ARCHIVE_LOG_MODE_ENABLED." + dbName));
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        List<String> delCmd = new ArrayList<String>();

        // dbname could be in cluster db or Single instance etc
        String dbcaPath = oh + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR + "dbca";

        // If platform is Windows
        if (osUtils instanceof OsUtilsWindows) {
            dbcaPath += ".bat";
        }

        // The tool path goes first in the local command list, while the remote paths pass it to
        // ClusterCmd separately.
        delCmd.add(dbcaPath);

        try {
            File f = new File(dbcaPath);
            // If dbca is not in this home, no path is tried and the action fails.
            if (f == null || (f != null && !f.exists())) {
                // no dbca in this home
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        // OPERATION_TYPE for the database must be set, because it is dereferenced directly.
        // DELETEINSTANCE, in any letter case, hands off to deleteInstance with the checked tool
        // path.
        if ((p.getProperty("OPERATION_TYPE." + dbName)).equalsIgnoreCase("DELETEINSTANCE")) {
            return (deleteInstance(p, dbName, dbcaPath));
        }

        // LogDir
        String dcMainLog = p.getProperty("LOGDIR", System.getProperty("java.io.tmpdir"));
        String dcLogDir = dcMainLog + OsUtils.FILE_SEPARATOR + "logs";
        String deleteDBLogFile = dbName + "_delete";
        String remoteHost;

        // Without a local SID the database is deleted on the host that still runs an instance. If
        // no such host is recorded, the action fails.
        if (localSid == null || localSid.trim().equals("")) {
            remoteHost = p.getProperty("HOST_WITH_RUNNING_INSTANCE." + dbName);

            if (remoteHost != null) {
                // Delete Remotely
                String[] remoteHostnames = new String[1];
                remoteHostnames[0] = remoteHost;
                ClusterCmd clusterCmd = new ClusterCmd();
                List<String> remoteArgs = new ArrayList<String>();
                remoteArgs.add("-silent");
                remoteArgs.add("-deleteDatabase");
                remoteArgs.add("-sourceDB");
                remoteArgs.add(dbName);
                remoteArgs.add("-sid");
                String remoteInst = p.getProperty("RUNNING_INSTANCE." + dbName);

                // A blank or missing RUNNING_INSTANCE falls back to the database name as the SID.
                if (remoteInst == null || remoteInst.trim().equals("")) {
                    remoteArgs.add(dbName);
                } else {
                    remoteArgs.add(remoteInst);
                }
                String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(
                        p.getProperty("ORACLE_HOME", p.getProperty("ORACLE_HOME")));
                // The remote dbca is told to log under the Oracle base derived from ORACLE_HOME,
                // in cfgtoollogs/dbca/<db>_delete, and that same path is copied back afterwards.
                String remoteLogDir = oracleBase + OsUtils.FILE_SEPARATOR + "cfgtoollogs" + OsUtils.FILE_SEPARATOR
                        + "dbca" + OsUtils.FILE_SEPARATOR + dbName + "_delete";

                remoteArgs.add("-logDir");
                remoteArgs.add(remoteLogDir);
                if (deleteArchiveLogs) {
                    remoteArgs.add("-forceArchiveLogDeletion");
                }

                remoteArgs.add("-skipSYSDBAPasswordPrompt");
                remoteArgs.add("true");
                try {
                    System.out.println(CheckConfig.msgBundle.getString("MSG_PROGRESS"));
                    // Any exception fails the action, not only cluster errors. The finally block
                    // still copies the remote log directory, so the logs come back on failure too.
                    clusterCmd.runCmd(dbcaPath, remoteArgs.toArray(new String[0]), null, remoteHostnames);
                } catch (Exception ex) {
                    Trace.out(ex);
                    return false;
                } finally {
                    // finally copy the remote nodes DBCA log file to local
                    // logDir

                    copyDirectoryFromSatelliteNode(remoteHost, remoteLogDir, dcLogDir + OsUtils.FILE_SEPARATOR
                            + deleteDBLogFile);
                }

                // true means only that the remote command ran without throwing; no remote exit
                // status is examined here.
                return true;
            }
            return false;
        }

        // local delete
        // try to delete the DB
        delCmd.add("-silent");
        delCmd.add("-deleteDatabase");
        delCmd.add("-sourceDB");
        delCmd.add(dbName);
        delCmd.add("-sid");
        // localSid is non-blank here, because the blank case returned above.
        delCmd.add(localSid);

        delCmd.add("-logDir");
        delCmd.add(dcLogDir + OsUtils.FILE_SEPARATOR + deleteDBLogFile);

        if (deleteArchiveLogs) {
            delCmd.add("-forceArchiveLogDeletion");
        }

        delCmd.add("-skipSYSDBAPasswordPrompt");
        delCmd.add("true");

        try {

            // display the progress msg for the user
            System.out.println(CheckConfig.msgBundle.getString("MSG_PROGRESS"));

            // this should not have any enviornment variables
            NativeResult result = osUtils.execProgNReturnResult(delCmd.toArray(new String[0]), null);

            // A null result skips every check and counts as success.
            if (result != null) {
                int exitCode = result.getExitCode();
                Trace.out("Delete command exit code " + exitCode);

                // On a non-zero exit, the output and error text are traced before the fallback is
                // chosen.
                if (exitCode != 0) {
                    Trace.out("Output from delete command " + result.getOutput());
                    Trace.out("Error from delete command " + result.getError());

                    // DB_TYPE for the database must be present, because it is dereferenced
                    // directly. Only SI_DB and SIHA_DB get the shutdown fallback; any other type
                    // fails the action.
                    String dbType = p.getProperty("DB_TYPE." + dbName);
                    Trace.out("db type " + dbType);

                    if (dbType.equalsIgnoreCase("SI_DB") || dbType.equalsIgnoreCase("SIHA_DB")) {
                        try {
                            // instantiate SQL engine object
                            OracleHome home = new OracleHome(oh);
                            SQLEngine sqlEngine = new SQLPlusEngine(localSid, home);
                            // This object is the handler, and both of its handleError overloads
                            // return true for any error text.
                            sqlEngine.setSQLErrorHandler(this);
                            if (sqlEngine != null) {
                                try {
                                    Trace.out("connecting as SYSDBA");
                                    // connect to local host
                                    sqlEngine.connect("", "", "SYSDBA");
                                } catch (SQLFatalErrorException e) {
                                    Trace.out("error while connecting " + e.getMessage());
                                    // even if not able to connect, continue
                                    // deletion
                                } catch (InterruptedException e) {
                                    Trace.out("error while connecting " + e.getMessage());
                                    // even if not able to connect, continue
                                    // deletion
                                }

                                try {
                                    // A shutdown error fails the action, and the finally block
                                    // releases the session whatever the outcome.
                                    sqlEngine.shutdown(1);
                                } catch (SQLFatalErrorException e) {
                                    Trace.out(e.getMessage());
                                    Trace.out(e);
                                    return false;
                                } catch (InterruptedException e) {
                                    Trace.out(e.getMessage());
                                    Trace.out(e);
                                    return false;
                                } finally {
                                    if (sqlEngine != null) {
                                        sqlEngine.done();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // An IOException raised while creating or releasing the session is
                            // traced, and the action still returns true.
                            Trace.out("error while connecting " + e.getMessage());
                            return true;
                            // even if not able to connect, continue deletion
                        }
                    } else {
                        return false;
                    }
                }
            }
        } catch (IOException e) {
            // If the local dbca cannot be launched, the action fails.
            Trace.out(e.getMessage());
            Trace.out(e);
            return false;
        }

        // A non-zero dbca exit still returns true once the fallback shutdown works.
        return true;
    }

    @Override
    public boolean handleError(String errorStr) {
        // Accepts every error string unchanged; this handler is installed on the engine created in
        // clean.
        return true;
    }

    @Override
    public boolean handleError(String[] errorStr) {
        return true;
    }

    @Override
    public void handleSubStep(boolean skippedStatus) {

    }

    @Override
    public void handleSubStep(String progressItem, String Status) {
    }

    /**
     * No fatal-error table is kept, so callers always get null.
     */
    public Hashtable getFatalErrors() {
        return null;
    }

    /*
     * @param satelliteNode - remote source node
     * @param sourceDir - full path to the source directory on remote host
     * @param targetDir - full path to the local target directory
     */
    private void copyDirectoryFromSatelliteNode(String satelliteNode, String sourceDir, String targetDir) {
        // Lists the remote directory and copies each listed name from sourceDir to the same name
        // under targetDir. For example, an entry trace.log in /b/cfgtoollogs/dbca/orcl_delete
        // becomes targetDir/trace.log. Errors are traced and never thrown, so the finally blocks
        // that call this cannot be disrupted by it.
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            String[] fileList = clusterCmd.listDirectory(satelliteNode, sourceDir);
            Trace.out("Source directory " + sourceDir);
            Trace.out("Target directory " + targetDir);
            // The target directory and its parents are created before the listing is checked, so
            // it exists even when nothing is copied.
            if (!new File(targetDir).exists()) {
                new File(targetDir).mkdirs();
            }

            // string array of fileName without path
            if (fileList != null && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    Trace.out("Copying file " + fileList[i]);
                    String sourceFile = sourceDir + OsUtils.FILE_SEPARATOR + fileList[i];
                    String targetFile = targetDir + OsUtils.FILE_SEPARATOR + fileList[i];
                    try {
                        // A failed copy is traced and the remaining files are still tried.
                        clusterCmd.copyFileFromNode(satelliteNode, sourceFile, targetFile);
                    } catch (ClusterException e) {

                        Trace.out("Unable to copy log directory from remote node " + e.getMessage());
                        // Continue Copy
                    }
                }
            }
        } catch (RemoteDirException e) {
            // A listing failure means nothing is copied, and the failure is only traced.
            Trace.out("Unable to copy log directory from remote node " + e.getMessage());

        } catch (ClusterException e) {
            Trace.out("Unable to copy log directory from remote node " + e.getMessage());
        }

    }

    /**
     * Runs dbca -deleteInstance on DELETE_INSTANCE_HOST for the instance named by
     * DELETE_INSTANCE.<db>, then copies the remote logs back. It returns false when no host is
     * recorded or the remote call throws, and true otherwise. Unlike the database path, it passes
     * neither -forceArchiveLogDeletion nor -skipSYSDBAPasswordPrompt.
     */
    private boolean deleteInstance(Properties p, String dbName, String dbcaCmd) {
        String dcMainLog = p.getProperty("LOGDIR", System.getProperty("java.io.tmpdir"));
        String dcLogDir = dcMainLog + OsUtils.FILE_SEPARATOR + "logs";
        // Locally the logs land in <db>_deleteInstance, while the remote run writes to
        // <db>_delete. For orcl with LOGDIR /tmp/dc, the remote .../dbca/orcl_delete is copied
        // into /tmp/dc/logs/orcl_deleteInstance.
        String deleteDBLogFile = dbName + "_deleteInstance";
        String remoteHost = p.getProperty("DELETE_INSTANCE_HOST." + dbName);
        if (remoteHost != null) {
            String[] remoteHostnames = new String[1];
            remoteHostnames[0] = remoteHost;
            ClusterCmd clusterCmd = new ClusterCmd();
            // Eight slots hold two flags followed by three option and value pairs, filled in order
            // below.
            String remoteargs[] = new String[8];
            remoteargs[0] = "-silent";
            remoteargs[1] = "-deleteInstance";
            remoteargs[2] = "-gdbName";
            remoteargs[3] = dbName;
            remoteargs[4] = "-instanceName";
            remoteargs[5] = p.getProperty("DELETE_INSTANCE." + dbName);
            String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(
                    p.getProperty("ORACLE_HOME", p.getProperty("ORACLE_HOME")));
            String remoteLogDir = oracleBase + OsUtils.FILE_SEPARATOR + "cfgtoollogs" + OsUtils.FILE_SEPARATOR + "dbca"
                    + OsUtils.FILE_SEPARATOR + dbName + "_delete";

            remoteargs[6] = "-logDir";
            remoteargs[7] = remoteLogDir;
            try {
                System.out.println(CheckConfig.msgBundle.getString("MSG_PROGRESS"));
                // The finally block copies the logs back even when this call throws.
                clusterCmd.runCmd(dbcaCmd, remoteargs, null, remoteHostnames);
            } catch (Exception ex) {
                Trace.out(ex.getMessage());
                return false;
            } finally {
                // finally copy the remote nodes DBCA log file to local logDir
                copyDirectoryFromSatelliteNode(remoteHost, remoteLogDir, dcLogDir + OsUtils.FILE_SEPARATOR
                        + deleteDBLogFile);
            }

            return true;
        } else {
            return false;
        }
    }

}
