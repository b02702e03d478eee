/*
 * Deletes ASM diagnostic and admin directories during deconfiguration. Paths are built from
 * ASM_DIAGNOSTIC_DEST (diag/asm/+asm) and ASM_ORACLE_BASE (admin/+ASM, admin/+APX and admin/+IOS).
 * When HOME_TYPE is "CRS" in any letter case, each path is removed on the CLUSTER_NODES hosts;
 * otherwise it is removed only on the local machine. The value returned after the deletions stays
 * false.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;

public class RemoveASMConfig implements CleanAction {

   public boolean clean(Properties p, String dbName) {
      boolean b = false;

      OsUtilsBaseOPS osUtlOps = (OsUtilsBaseOPS) OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
         return false;
      boolean isCrsHome = false;
      if ("CRS".equalsIgnoreCase(p.getProperty("HOME_TYPE"))) {
         isCrsHome = true;
      }
      String hsts = null;

      // Clean ASM Diagnostic <diagnostic dest>/diag/asm/+asm
      hsts = p.getProperty("CLUSTER_NODES");

      String[] hosts = null;
      // hosts stays null when CLUSTER_NODES is unset and is passed on as null.
      if (hsts != null)
         hosts = CleanConfig.toStringArray(hsts);

      String d = p.getProperty("ASM_DIAGNOSTIC_DEST");
      String[] dirs = null;
      // Setting KEEP_ASM_DIAG to any value, even an empty one, keeps the diag tree.
      if (null == System.getenv("KEEP_ASM_DIAG")) {
         if (d != null) {
            // The separator is appended only when missing, so "/u01/base" and "/u01/base/" both
            // give "/u01/base/diag/asm/+asm".
            if (!d.endsWith(OsUtils.FILE_SEPARATOR)) {
               d = d + OsUtils.FILE_SEPARATOR;
            }
            dirs = new String[] { d + "diag" + FILE_SEPARATOR + "asm" + FILE_SEPARATOR + "+asm" };
            cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);
         }
      } else {
         Trace.out("Keeping ASM_DIAG");
      }

      // clean <oracle base location>/admin/+ASM
      d = p.getProperty("ASM_ORACLE_BASE") + FILE_SEPARATOR + "admin" + FILE_SEPARATOR
            + "+ASM";
      dirs = new String[] { d };
      cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);

      // clean <oracle base location>/admin/+APX
      d = p.getProperty("ASM_ORACLE_BASE") + FILE_SEPARATOR + "admin" + FILE_SEPARATOR
            + "+APX";
      dirs = new String[] { d };
      cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);

      // clean <oracle base location>/admin/+IOS
      d = p.getProperty("ASM_ORACLE_BASE") + FILE_SEPARATOR + "admin" + FILE_SEPARATOR
            + "+IOS";
      dirs = new String[] { d };
      cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);

      return b;
   }

   /**
    * Each call here passes a one-element dirs array, so the CRS branch, which hands the whole
    * array to deleteClusterPaths on every iteration, deletes each path once. The traced result is
    * always true because neither deletion's outcome is read.
    */
   private void cleanDirectories(OsUtilsBaseOPS osUtlOps, String[] dirs, String[] hosts, boolean isCrsHome) {
      boolean b;
      OsUtils util = OsUtilsBase.getOsUtils();
      File dir;
      if (dirs != null && dirs.length > 0) {
         for (int i = 0; i < dirs.length; i++) {
            Trace.out("Deleting ASM config directory  " + dirs[i]);

            // CRS homes delete the paths on all cluster nodes, otherwise only locally
            if (isCrsHome) {
               DeconfigUtil.deleteClusterPaths(hosts, dirs);
               b = true;
            } else {
               dir = new File(dirs[i]);
               // Recursively deletes the path on this machine only.
               util.recDelete(dir);
               b = true;
            }
            Trace.out("Delete result " + b);

         }
      }
   }
}
