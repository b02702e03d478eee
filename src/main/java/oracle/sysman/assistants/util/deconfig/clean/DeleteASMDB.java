/*
 * Removes the ASM configuration by running the asmca tool from ASM_HOME in silent, forced delete
 * mode, and can also drop disk groups. It returns false when the tool is not found, cannot be run,
 * or exits with a non-zero code, and true otherwise.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.deconfig.CheckConfig;

public class DeleteASMDB implements CleanAction {

    @Override
    public boolean clean(Properties p, String dbName) {

        boolean b = false;
        String oh = p.getProperty("ASM_HOME");
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        ArrayList<String> cmds = new ArrayList<String>();

        String cmd = oh + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR + "asmca";

        // Linux and unix platform will have the same name, get the platform
        // now.
        if (osUtils instanceof OsUtilsWindows) {
            // On Windows the script is asmca.bat; other platforms use the bare name.
            cmd = cmd + ".bat";
        }
        try {
            File f = new File(cmd);
            // If the tool is not in this home, nothing is run and the action fails.
            if (f == null || (f != null && !f.exists())) {
                // no asmca in this home
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        cmds.add(cmd);
        cmds.add("-silent");
        cmds.add("-deleteASM");
        cmds.add("-force");

        String dropDiskgroups = p.getProperty("ASM_DROP_DISKGROUPS");
        // Only "true", ignoring case, adds the flag: "TRUE" adds it, while "yes" or a missing
        // property does not.
        if ("true".equalsIgnoreCase(dropDiskgroups)) {
            cmds.add("-dropDiskGroups");
        }

        String[] delCmd = cmds.toArray(new String[0]);

        try {
            // display the progress msg for the user
            System.out.println(CheckConfig.msgBundle.getString("ASM_DELETE_MSG_PROGRESS"));

            // this should not have any enviornment variables
            for (int i = 0; i < delCmd.length; i++) {
                Trace.out(delCmd[i]);
            }
            // The output is traced whether or not the exit code is zero, and only a non-zero code
            // fails the action.
            NativeResult result = osUtils.execProgNReturnResult(delCmd, null);

            if (result.getExitCode() != 0) {
                Trace.out(result.getOutput());
                return false; // the delete failed in asmca
            } else {
                Trace.out(result.getOutput());
            }
        } catch (IOException e) {
            b = false;
            // printStackTrace writes this failure to standard error rather than to the trace.
            e.printStackTrace();
            return b;
        }

        return true;
    }

}
