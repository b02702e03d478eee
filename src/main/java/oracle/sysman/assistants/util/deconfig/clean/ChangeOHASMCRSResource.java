/*
 * Points the ASM instances recorded in the properties back at the Oracle home given by
 * DBUA.ASM_OLD_OH. Nodes and SIDs are paired by index. For each pair the ASM instance is stopped,
 * its registered home is read, and the home is rewritten only when it differs or could not be
 * read. Stop and lookup failures are traced and passed over, but the first failure to set the home
 * ends the action with false. One Version object is shared by every lookup and update.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.asm.ASMInstanceRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class ChangeOHASMCRSResource implements CleanAction {

    // switches the ASM resources back to the original Oracle home
    @Override
    public boolean clean(Properties p, String dbName) {

        Version version = new Version();
        String asmN = p.getProperty("ASM_NODE_LIST");
        String asmI = p.getProperty("ASM_SID_LIST");
        String oldOH = p.getProperty("DBUA.ASM_OLD_OH");

        // If any of the three properties is missing, nothing is changed and the action still
        // reports true.
        if ((asmN != null) && (asmI != null) && (oldOH != null)) {
            Trace.out("Original Oracle home " + oldOH);
            // we have the list of nodes and instances we need to change
            String[] asmNodes = CleanConfig.toStringArray(asmN);
            // asmInsts is indexed with the node index, so it needs at least as many entries as
            // asmNodes.
            String[] asmInsts = CleanConfig.toStringArray(asmI);

            for (int i = 0; i < asmNodes.length; i++) {
                // stop ASM

                try {
                    // Stopping comes before the home is read or changed, and a failed stop is only
                    // traced.
                    ASM.stop(asmNodes[i]);
                } catch (ASMInstanceNotExistException e) {
                    Trace.out("Unable to stop ASM instance normally " + asmInsts[i] + " in Node " + asmNodes[i]);
                    Trace.out(e);
                } catch (ASMInstanceException e) {
                    Trace.out("Unable to stop ASM instance normally " + asmInsts[i] + " in Node " + asmNodes[i]);
                    Trace.out(e);
                }

                // Stays null when the lookup fails, which forces the home to be set below.
                String oh = null;
                try {
                    oh = ASM.getOracleHome(asmInsts[i], asmNodes[i], version);
                } catch (ASMInstanceNotExistException e) {
                    Trace.out("Unable to get the Oracle Home for ASM Instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                } catch (ASMConfigurationException e) {
                    Trace.out("Unable to get the Oracle Home for ASM Instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                }

                try {
                    // change the OH for ASM resource
                    if ((oh == null) || ((oh != null) && (!oh.equals(oldOH)))) {
                        ASM.setOracleHome(asmInsts[i], oldOH, version);
                    }

                    // This is traced even when no update was needed.
                    Trace.out("Switched OH in CRS for ASM instance " + asmInsts[i] + " Node " + asmNodes[i]);
                } catch (ASMInstanceRunningException e) {
                    Trace.out("Error Changing OH in CRS for ASM instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                    // Returning here leaves the remaining nodes unprocessed.
                    return false;
                } catch (ASMConfigurationException e) {
                    Trace.out("Error Changing OH in CRS for ASM instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                    return false;
                } catch (ASMInstanceNotExistException e) {
                    Trace.out("Error Changing OH in CRS for ASM instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                    return false;
                } catch (ASMInstanceException e) {
                    Trace.out("Error Changing OH in CRS for ASM instance " + asmInsts[i] + " Node " + asmNodes[i]);
                    Trace.out(e);
                    return false;
                }
            }
        }

        return true;
    }
}
