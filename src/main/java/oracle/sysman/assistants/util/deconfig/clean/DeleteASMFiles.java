/*
 * Deletes a database's files from ASM when its STORAGE_TYPE property is ASM. It first opens a SQL
 * session to the local ASM instance to make sure the instance is up, starting it if needed. It
 * then closes that session and removes each listed file with one asmcmd rm call per file, with
 * ORACLE_HOME and ORACLE_SID set to the ASM home and SID. Failing to reach or start the instance
 * returns false, while failed asmcmd calls are only traced.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.deconfig.StringUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class DeleteASMFiles implements CleanAction {

    @Override
    public boolean clean(Properties p, String dbName) {
        boolean b = false;

        // check whether the storage of this DB is ASM
        String storageType = p.getProperty("STORAGE_TYPE." + dbName);
        // The comparison ignores case, so "asm" also qualifies. Any other value, or a missing
        // property, skips the cleanup and still returns true.
        if ("ASM".equalsIgnoreCase(storageType)) {

            String asmHome = p.getProperty("ASM_HOME");
            String asmLocalSid = p.getProperty("ASM_LOCAL_SID");
            String asmFile = p.getProperty("ASM_FILES." + dbName);
            String asmDiskGroups = p.getProperty("ASM_DISK_GROUPS");
            String out = null;

            // An empty ASM_HOME falls back to ORACLE_HOME, which is then used for the SQL session,
            // the environment and the asmcmd path.
            if (StringUtil.isEmpty(asmHome)) {
                asmHome = p.getProperty("ORACLE_HOME");
            }

            Trace.out("ASM File clean");
            Trace.out("ASM Home " + asmHome);
            Trace.out("ASM local sid " + asmLocalSid);
            Trace.out("ASM File " + asmFile);
            Trace.out("ASM Diskgroups " + asmDiskGroups);

            SQLEngine engineObject = DeconfigUtil.getSqlEngineObject(asmHome, asmLocalSid);
            boolean ret = false;

            if (engineObject == null) {
                Trace.out("Unable to create SQL session to ASM instance " + asmLocalSid + " in home " + asmHome);
                return false;
            } else {
                // check if the ASM instance is down, if down try to start the
                // ASM instance.
                ret = DeconfigUtil.startUpDBifDown(engineObject);
                if (ret) {
                    ; // clean the files
                } else {
                    Trace.out("Unable to start/connect to ASM instance " + asmLocalSid + " in home " + asmHome);
                    return false;
                }
            }

            // close the ASM connection object
            try {
                // The session is closed before asmcmd runs, and a close error is ignored because
                // the check has already passed.
                engineObject.done();
            } catch (IOException e) {
                ; // ignore the exception
            }

            // use asmcmd to delete the files
            String[] envs = { "ORACLE_HOME=" + asmHome, "ORACLE_SID=" + asmLocalSid };
            String asmcmdPath = null;
            OsUtils osUtils = OsUtilsBase.getOsUtils();

            asmcmdPath = asmHome + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR + "asmcmd";

            // If platform is Windows
            if ("\\".equals(OsUtils.FILE_SEPARATOR)) {
                asmcmdPath += ".bat";
            }

            String rmCommand = "rm";

            // A null or empty list runs no command.
            ArrayList asmFiles = StringUtil.convertToList(asmFile);
            if (asmFiles != null && asmFiles.size() > 0) {
                for (int i = 0; i < asmFiles.size(); i++) {
                    String[] args = { asmcmdPath, rmCommand, (String) asmFiles.get(i) };
                    try {
                        Trace.out("ASM cmd " + args[0] + " " + args[1] + " " + args[2]);
                        out = osUtils.execProgNReturnOutput(args, envs);
                        Trace.out("ASM CMD output " + out);
                    } catch (IOException e) {
                        Trace.out("Unable to use asmcmd " + args[0] + " " + args[1] + " " + args[2]);
                        Trace.out(e);
                    }
                }
            }
        } else {
            Trace.out("Storage is not ASM");
        }

        return true;
    }

}
