/*
 * Reconnects to the local ASM instance under the old Oracle home and resets each ASM instance's
 * local_listener and the shared remote_listener to the values saved in the properties. The
 * instance is started NOMOUNT only if it was down, and in that case it is shut down again
 * afterwards, so its earlier running state is kept. Returns true when there is no old home or all
 * statements complete, and false when no SQL engine is obtained or any step throws.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepErrorHandler;

public class RestoreASMSPFile implements CleanAction {

    public RestoreASMSPFile() {
    }

    public boolean clean(Properties props, String multidbInstName) {
        String asmspFile = props.getProperty("ASM_SPFILE_LOC");
        String oldOH = props.getProperty("ORACLE_HOME");
        if(oldOH != null) {
            String localSid = props.getProperty("ASM_LOCAL_SID");
            // Without ASM_LOCAL_SID the SID +ASM1 is used.
            if(localSid == null) {
                localSid = "+ASM1";
            }
            SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(oldOH, localSid);
            boolean toShutdown = false;
            try {
                if(sqlEngine != null) {
                    sqlEngine.connect("", "", "SYSDBA");
                    // toShutdown records that this method started the instance, so the instance is
                    // shut down below only in that case.
                    if(!DeconfigUtil.isDBStarted(sqlEngine)) {
                        sqlEngine.startup("NOMOUNT");
                        toShutdown = true;
                    }
                    String asmSidList = props.getProperty("ASM_SID_LIST");
                    if(asmSidList != null) {
                        String asmInsts[] = CleanConfig.toStringArray(asmSidList);
                        String localL = props.getProperty("DBUA.OLD_LOCAL_LISTENER_LIST");
                        String localLsnrs[] = null;
                        // With no saved local listeners, each SID gets an empty string and its
                        // local_listener is set to ''; otherwise listener i is paired with SID i,
                        // so the list needs at least as many entries as ASM_SID_LIST.
                        if(localL != null && !localL.equals(""))
                            localLsnrs = CleanConfig.toStringArray(localL);
                        else {
                            localLsnrs = new String[asmInsts.length];
                            for(int i = 0; i < asmInsts.length; i++)
                                localLsnrs[i] = "";
                        }

                        String remoteL = props.getProperty("DBUA.OLD_REMOTE_LISTENER");
                        if(remoteL == null)
                            remoteL = "";
                        // Example: two SIDs give three statements, two local_listener settings
                        // each scoped with sid=, then the remote_listener setting in the last
                        // slot, all run in one executeSql call.
                        String sqls[] = new String[asmInsts.length + 1];
                        for(int i = 0; i < asmInsts.length; i++)
                            sqls[i] = "alter system set local_listener='" + localLsnrs[i] + "' sid='" + asmInsts[i] + "'";

                        sqls[asmInsts.length] = "alter system set remote_listener='" + remoteL + "'";
                        sqlEngine.executeSql(sqls);
                    }
                    if(toShutdown) {
                        // These ORA codes are marked ignorable so the shutdown is not treated as
                        // failing when they occur.
                        StepErrorHandler stepErrorHandler = new StepErrorHandler();
                        stepErrorHandler.addIgnorableError("ORA-15000");
                        stepErrorHandler.addIgnorableError("ORA-15100");
                        stepErrorHandler.addIgnorableError("ORA-15110");
                        sqlEngine.setSQLErrorHandler(stepErrorHandler);
                        sqlEngine.shutdown();
                    }
                    sqlEngine.done();
                    return true;
                }
            }
            catch(Exception e) {
                Trace.out("Error registering listeners ");
                Trace.out(e);
            }
            return false;
        } else {
            return true;
        }
    }
}
