/*
 * Stops the database named by multidbInstName, first through its cluster resource and then, if
 * ORACLE_HOME and the SID are set, by a SQL shutdown of the local instance. The cluster stop
 * escalates from a normal stop to abort and then to the none option, and a resource still running
 * afterwards returns false at once. The SQL path runs for single-instance, TBDB and cluster
 * databases alike, except when the cluster resource is absent or still running.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class StopDB implements CleanAction {

    public StopDB() {
    }

    public boolean clean(Properties props, String multidbInstName) {
        boolean ret = false;
        // Single-instance databases (DB_TYPE SI_DB) skip the cluster stop, so only the SQL
        // shutdown below can set ret to true.
        if("SI_DB".equals(props.getProperty("DB_TYPE." + multidbInstName)))
            ret = false;
        else
        if(DeconfigUtil.isTBDB(multidbInstName)) {
            ret = DeconfigUtil.stopTBDB(multidbInstName);
        } else {
            ClusterDatabaseUtils dbUtil = DeconfigUtil.getClusterDatabaseUtils(multidbInstName);
            Trace.out("Stopping DB " + multidbInstName);
            if(dbUtil != null) {
                try {
                    // A missing resource returns true immediately, which also skips the SQL
                    // shutdown.
                    if(!dbUtil.isExists()) {
                        Trace.out("Parallel Server isExists returns false");
                        Trace.out("Resource doesn't exist, nothing to stop");
                        return true;
                    }
                    dbUtil.stop();
                    ret = true;
                }
                catch(DatabaseException e) {
                    Trace.out("Nice Stop failed for DB " + multidbInstName);
                    Trace.out(e);
                    // If the normal stop fails, abort is tried and then none; a successful stop
                    // with none leaves ret false, so the result then depends on the SQL shutdown
                    // below.
                    try {
                        dbUtil.stop("abort");
                        ret = true;
                    }
                    catch(DatabaseException e1) {
                        Trace.out("Abort Stop failed for DB " + multidbInstName);
                        Trace.out(e1);
                        try {
                            dbUtil.stop("none");
                        }
                        catch(DatabaseException e2) {
                            Trace.out("None Option Stop failed for DB " + multidbInstName);
                            Trace.out(e2);
                        }
                    }
                }
                try {
                    // Whatever the stop outcome, a resource still running makes the method return
                    // false, while an error from the check itself is only traced.
                    if(dbUtil.isRunning()) {
                        Trace.out("CRS database resource did not stop");
                        return false;
                    }
                }
                catch(DatabaseException e) {
                    Trace.out("Check is Database running");
                    Trace.out(e);
                }
            }
        }
        String oh = props.getProperty("ORACLE_HOME");
        // The SID key is LOCAL_SID.<name>, for example LOCAL_SID.orcl for a database named orcl.
        String sid = props.getProperty("LOCAL_SID" + "." + multidbInstName);
        if(oh != null && sid != null) {
            SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(oh, sid);
            if(sqlEngine != null) {
                try {
                    sqlEngine.connect("", "", "SYSDBA");
                    // Shutdown is called with mode 1 only on a started instance; connecting and
                    // finishing without error set ret to true even if the instance was already
                    // down.
                    if(DeconfigUtil.isDBStarted(sqlEngine))
                        sqlEngine.shutdown(1);
                    sqlEngine.done();
                    ret = true;
                }
                catch(Exception e) {
                    Trace.out("SQLPlus Stop failed for DB Sid " + sid + " Oracle Home " + oh);
                    Trace.out(e);
                }
            }
        }
        return ret;
    }
}
