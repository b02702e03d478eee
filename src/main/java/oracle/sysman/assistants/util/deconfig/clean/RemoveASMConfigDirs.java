package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

/**
 * Deletes imported disk group config directories on the ASM_NODE_LIST hosts. Always returns false.
 */
public class RemoveASMConfigDirs implements CleanAction {

   public boolean clean(Properties p, String dbName) {
      boolean b = false;
      OsUtilsBaseOPS osUtlOps = (OsUtilsBaseOPS) OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
         return false;
      String hsts = null;

      //get list of configured hosts in cluster ASM_NODE_LIST
      hsts = p.getProperty("ASM_NODE_LIST");
      String[] hosts = null;

      // Without a node list nothing is deleted and false is returned.
      if (hsts != null) {
         hosts = CleanConfig.toStringArray(hsts);
      } else
         return false; // error, no hosts specified for asm clean for
      // dir(s)

      //get list "," delimited of asm config dirs(IMPORTED Disk Groups paths) ASM_CONFIG_DIRS
      String d = p.getProperty("ASM_CONFIG_DIRS");
      String[] dirs = null;
      if (d != null) {
         //convert to array
         dirs = CleanConfig.toStringArray(d);

         //for each dir in array, delete the specified dir with dbname appended
         //if it contains a subdir of name dbname

         cleanDirectories(osUtlOps, dbName, dirs, hosts);
      }

      return b;
   }

   private void cleanDirectories(OsUtilsBaseOPS osUtlOps, String dbName, String[] dirs, String[] hosts) {

      if (dirs != null && dirs.length > 0) {
         for (int i = 0; i < dirs.length; i++) {
            //If this dir has a sub-dir named after dbname (ASM Name) then
            //delete that dir; disk group paths starting with "+" are skipped
            if (dirs[i].startsWith("+"))
               continue;

            // If base/dbName exists locally, only that subdirectory is deleted. Otherwise the
            // whole base path is. The array element is overwritten in place.
            if (doesDirectoryHasDBNameDirectory(dirs[i], dbName)) {
               //Append dbname
               dirs[i] = dirs[i] + OsUtils.FILE_SEPARATOR + dbName;
               Trace.out("Found ASM Name subdirectory " + dirs[i] + " " + dbName);
            }
            Trace.out("Deleting ASM config directory  " + dirs[i]);
            boolean b;
            // On a shared path a single delete from the first host is enough. Otherwise the delete
            // runs on every host.
            if (ClusterUtils.isShared(dirs[i], hosts)) {
               b = osUtlOps.deleteDirectory(new String[] { hosts[0] }, dirs[i], true);
            } else {
               b = osUtlOps.deleteDirectory(hosts, dirs[i], true);
            }
            Trace.out("Delete result " + b);
         }
      }
   }

   /**
    * The check is local and only tests this machine's view of path/dbName. A trailing separator is
    * added only when missing.
    */
   private boolean doesDirectoryHasDBNameDirectory(String path, String dbName) {
      File f = null;
      String path1 = path.endsWith(OsUtils.FILE_SEPARATOR) ? path : path + OsUtils.FILE_SEPARATOR;
      f = new File(path1 + dbName);
      if (null != f && f.exists() && f.isDirectory()) {
         return true;
      }
      return false;
   }

}
