/*
 * Runs the restore script whose path is stored under DBUA.BACKUP_LOC.<dbName>, and returns true
 * once the script has run. Around the run, an existing oraInst.loc in the temp directory is
 * renamed to a unique temp name and moved back afterwards, replacing whatever file the script left
 * at that path. Returns false when no script is configured, when the path is not an existing
 * regular file, or when running it throws an IOException.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.StringUtil;

public class RunRestoreScript implements CleanAction {

    public RunRestoreScript() {
    }

    public boolean clean(Properties props, String dbName) {
        String script = null;
        script = props.getProperty("DBUA.BACKUP_LOC." + dbName);
        // An empty value, '.' and 'None' in any case all mean no script was recorded.
        if(StringUtil.isEmpty(script) || ".".equals(script) || "None".equalsIgnoreCase(script)) {
            Trace.out("No Restore Script specified");
            return false;
        }
        String progArray[] = new String[1];
        progArray[0] = script;
        File f = new File(script);
        // The script must exist as a regular file, so a directory at that path is rejected.
        if(f != null && (f == null || f.isFile() && f.exists())) {
            Trace.out("Running the restore script " + progArray[0]);
            String tmpDir = System.getProperty("java.io.tmpdir");
            String tmpOraInst = null;
            File orig = null;
            File backup = null;
            try {
                try {
                    // When java.io.tmpdir is unset, /tmp is used on systems whose separator is '/'
                    // and C:\tmp otherwise, so on Unix the file checked is /tmp/oraInst.loc.
                    if(tmpDir == null)
                        if("/".equals(OsUtils.FILE_SEPARATOR))
                            tmpDir = "/tmp";
                        else
                            tmpDir = "C:\\tmp";
                    tmpOraInst = tmpDir + OsUtils.FILE_SEPARATOR + "oraInst.loc";
                    orig = new File(tmpOraInst);
                    if(orig != null && orig.exists()) {
                        // createTempFile reserves a unique name, and deleting that file frees the
                        // name so renameTo can move the original there; if the rename fails,
                        // backup is reset to null and no restore is attempted.
                        backup = File.createTempFile("oraInst", ".loc", new File(tmpDir));
                        backup.delete();
                        if(orig.renameTo(backup)) {
                            Trace.out("oraInst file backed to " + backup.getAbsolutePath());
                        } else {
                            Trace.out("Problem backing the oraInst file  " + tmpOraInst);
                            backup = null;
                        }
                    } else {
                        Trace.out("No need to backup oraInst file, OraInst file not found " + tmpOraInst);
                    }
                }
                catch(IOException e) {
                    // A backup failure is only traced, and the script still runs.
                    Trace.out("Problem backing the oraInst file  " + e);
                }
                OsUtils osUtls = OsUtilsBase.getOsUtils();
                osUtls.execProg(progArray);
                // The restore runs only when execProg returns normally and the backup succeeded;
                // any file at the original path is deleted first so the rename can take its place.
                if(orig != null && backup != null) {
                    orig = new File(tmpOraInst);
                    if(orig != null && orig.exists())
                        orig.delete();
                    boolean ret = backup.renameTo(orig);
                    Trace.out("Result of restore of oraInst file : " + ret);
                }
                return true;
            }
            catch(IOException e) {
                Trace.out("Exception during script execution : " + script);
                Trace.out(e);
                return false;
            }
        } else {
            Trace.out("Restore Script " + script + " was not found");
            return false;
        }
    }
}
