/*
 * Adds an oratab entry on each listed node, for a database or, when the name starts with "+", for
 * an ASM instance. The Oracle home, node list and SID list come from the properties. The home,
 * together with whether it is shared across the nodes, selects the InstanceEntryManipulatorOPS
 * that writes the entries.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class AddOratabEntry implements CleanAction {

    /**
     * Every path that completes returns true, so non-Unix hosts, missing properties and per-node
     * failures never fail this action.
     */
    @Override
    public boolean clean(Properties p, String dbName) {
        // Add entry into oratab only on UNIX plaform
        if (!OsUtilsBase.isUnix()) {
            return true;
        }

        // checking if its an ASM instance
        boolean isASM = dbName.startsWith("+");
        // The keys depend on the kind of name: "+ASM" reads DBUA.ASM_OLD_OH, ASM_NODE_LIST and
        // ASM_SID_LIST, while "orcl" reads DBUA.OLD_OH.orcl, NODE_LIST.orcl and SID_LIST.orcl.
        String oldOH = isASM ? p.getProperty("DBUA.ASM_OLD_OH") : p.getProperty("DBUA.OLD_OH." + dbName);
        String hsts = isASM ? p.getProperty("ASM_NODE_LIST") : p.getProperty("NODE_LIST." + dbName);
        String insts = isASM ? p.getProperty("ASM_SID_LIST") : p.getProperty("SID_LIST." + dbName);

        if ((oldOH != null) && (hsts != null) && (insts != null)) {
            String[] nodeList = CleanConfig.toStringArray(hsts);
            String[] sidList = CleanConfig.toStringArray(insts);
            InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(oldOH,
                    ClusterUtils.isShared(oldOH, nodeList));
            Trace.out("Old Oh " + oldOH);
            // The i-th SID pairs with the i-th node, so sidList needs at least as many entries as
            // nodeList. For ASM the SID is also the entry name; otherwise dbName is.
            for (int node = 0; node < nodeList.length; node++) {
                try {
                    instanceEntryObjOPS.addEntry(isASM ? sidList[node] : dbName, sidList[node], nodeList[node]);
                } catch (InstanceAccessException e) {
                    Trace.out("Error adding oratab entry Node " + nodeList[node] + " sid " + sidList[node]);
                    // catch IAE, but continue exectution and
                    // try adding entries
                    // on all the other nodes.
                    Trace.out(e);
                }
            }
        }

        return true;
    }

}
