/*
 * Deletes a database's diagnostic, recovery-area, log, dump and unified-audit directories, either
 * on the local host or on the nodes from NODE_LIST. RAC_DB, RACONE_DB and remote SIHA_DB databases
 * are cleaned through DeconfigUtil.deleteClusterPaths; other types are removed locally with
 * OsUtils.recDelete. Each configured path is narrowed to a subdirectory named after the database
 * or instance when one is found, and paths starting with "+" are skipped. Unified-audit
 * directories are cleaned per instance, with instance names taken from the SID list, or built from
 * the node list for policy-managed databases.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveConfigDirs implements CleanAction
{
  @Override
  public boolean clean(final Properties p, final String dbName)
  {
    final boolean b = false;
    final String dbType = p.getProperty("DB_TYPE." + dbName);
    String[] dirs;
    String d;
    String hsts = null;
    // get node list
    hsts = p.getProperty("NODE_LIST." + dbName);
    Trace.out("nodeList : " + hsts);
    String[] nodeList = null;
    if (hsts != null)
    {
      nodeList = CleanConfig.toStringArray(hsts);
      Trace.out("Number of nodes " + nodeList.length);
    }

    boolean remoteSI = false; // Flag to indicate whether Remote Single Instance Database or not
    final String localHost = p.getProperty("LOCAL_NODE");
    // A SIHA database counts as remote when the first listed node is not the local one, compared
    // case-insensitively; LOCAL_NODE "host1" with NODE_LIST starting "HOST1" stays local.
    if ("SIHA_DB".equals(dbType) && nodeList != null && nodeList.length > 0 && localHost != null && !localHost.equalsIgnoreCase(nodeList[0]))
    {
      Trace.out("Setting remote db flag true for SIHA ");
      remoteSI = true;
    }
    // These types pass nodeList on as hosts; if NODE_LIST was missing, nodeList is null and the
    // deletes still run on the local host.
    if (remoteSI || "RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType))
    {
      d = p.getProperty("DIAG_DEST." + dbName);
      dirs = null;
      if (d != null)
      {
        Trace.out("Deleting dirs " + d);
        dirs = CleanConfig.toStringArray(d);
        // A property may hold several directories, unpacked by CleanConfig.toStringArray and
        // cleaned in order.
        cleanDirectories(dbName, dirs, nodeList);
      }

      d = p.getProperty("FLASH_RECOVERY_LOC." + dbName);
      if (d != null)
      {
        Trace.out("Deleting dirs " + d);
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dbName, dirs, nodeList);
      }

      d = p.getProperty("DBCA_LOG." + dbName);
      if (d != null)
      {
        Trace.out("Deleting dirs " + d);
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dbName, dirs, nodeList);
      }
      d = p.getProperty("EMCA_LOG." + dbName);
      if (d != null)
      {
        Trace.out("Deleting dirs " + d);
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dbName, dirs, nodeList);
      }

      d = p.getProperty("DUMP_DESTINATION_LOC." + dbName);
      if (d != null)
      {
        Trace.out("Deleting dirs " + d);
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dbName, dirs, nodeList);
      }
      cleanUnifiedAudit(p, dbName, hsts);
    }
    else
    {
      d = p.getProperty("DIAG_DEST." + dbName);
      Trace.out("deleting Diag dest dir for " + dbName + ":" + d);
      dirs = null;
      if (d != null)
      {
        dirs = CleanConfig.toStringArray(d);
        // delete these dirs only on the local node
        cleanDirectories(dirs, dbName);
      }

      d = p.getProperty("FLASH_RECOVERY_LOC." + dbName);
      if (d != null)
      {
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dirs, dbName);
      }

      d = p.getProperty("DBCA_LOG." + dbName);
      if (d != null)
      {
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dirs, dbName);
      }

      d = p.getProperty("EMCA_LOG." + dbName);
      if (d != null)
      {
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dirs, dbName);
      }

      d = p.getProperty("DUMP_DESTINATION_LOC." + dbName);
      if (d != null)
      {
        dirs = CleanConfig.toStringArray(d);
        cleanDirectories(dirs, dbName);
      }

      cleanUnifiedAudit(p, dbName, hsts);
    }

    // Results of individual deletions are not checked, so success is reported whatever was
    // removed.
    return true;
  }

  private void cleanUnifiedAudit(final Properties p, final String dbName, final String hsts)
  {
    final String d = p.getProperty("UNIFIED_AUDIT_LOC." + dbName);
    if (d != null)
    {
      Trace.out("Unified Audit Directory " + d);
      final String[] dirs = CleanConfig.toStringArray(d);

      final String dbType = p.getProperty("DB_TYPE." + dbName);

      // for SI and SIHA database
      if ("SI_DB".equalsIgnoreCase(dbType) || "SIHA_DB".equalsIgnoreCase(dbType))
      {
        // For single-instance databases, the local SID rather than dbName is the name looked for
        // under each audit directory.
        cleanDirectories(dirs, p.getProperty("LOCAL_SID." + dbName));
      }
      // for cluster databases, clean per instance on each host
      else
      {
        final String insts = p.getProperty("SID_LIST." + dbName);
        if (hsts != null)
        {
          final String[] nodeList = CleanConfig.toStringArray(hsts);
          String[] sidList = null;
          if (insts != null && insts.length() > 0)
          {
            sidList = CleanConfig.toStringArray(insts);
          }
          // Check for policy_managed
          boolean policyManaged = false;
          // Policy management is inferred: a first SID containing "_", or an absent or empty SID
          // list, selects it.
          if ((sidList != null && sidList.length > 0 && sidList[0] != null && sidList[0].contains("_"))
              || (sidList == null || (sidList != null && sidList.length == 0)))
            policyManaged = true;

          Trace.out("policyManaged " + policyManaged);

          if (policyManaged)
          { // Policy managed
            String sidPrefix = dbName;
            // dbName "salesprod01" gives the prefix "salespro"; a first SID of "sales_1" overrides
            // it with "sales", the text before its first "_".
            if (dbName.length() > 8)
            {
              sidPrefix = dbName.substring(0, 8);
            }
            if (sidList != null && sidList.length > 0 && sidList[0] != null)
            {
              sidPrefix = sidList[0].substring(0, sidList[0].indexOf("_"));
            }
            Trace.out("SIDPrefix " + sidPrefix);
            // One instance name is built per node, pairing nodeList[i] with instanceNumbers[i];
            // each instance's audit directories are then deleted on every node.
            final String[] instanceNumbers = HAUtils.getInstanceNumbers(nodeList);
            final String[] instanceNames = new String[nodeList.length];
            for (int i = 0; i < nodeList.length; i++)
            {
              instanceNames[i] = sidPrefix + "_" + instanceNumbers[i];
              Trace.out("node:" + nodeList[i] + " instance:" + instanceNames[i]);
            }
            for (int i = 0; i < instanceNames.length; i++)
            {
              cleanDirectories(instanceNames[i], instanceDirs(dirs, instanceNames[i]), nodeList);
            }
          }
          else
          { // admin managed
            // Admin-managed SIDs are paired with nodes by position, so the i-th SID is cleaned
            // only on the i-th node and sidList needs at least as many entries as nodeList.
            for (int i = 0; i < nodeList.length; i++)
            {
              cleanDirectories(sidList[i], instanceDirs(dirs, sidList[i]), new String[]
              {
                nodeList[i]
              });
            }
          }
        }
        else
        {
          cleanDirectories(dirs, p.getProperty("LOCAL_SID." + dbName));
        }
      }
    }
  }

  /**
   * Appends the SID as a last path element unless the directory already ends with it: with "/" as
   * separator, "/u01/audit" and "/u01/audit/" with "orcl_1" both become "/u01/audit/orcl_1", while
   * "/u01/audit/orcl_1" and null entries are kept as they are.
   */
  private String[] instanceDirs(final String[] dirs, final String sid)
  {
    final String[] result = new String[dirs.length];
    for (int i = 0; i < dirs.length; i++)
    {
      result[i] = (dirs[i] == null || doesDirectoryEndWithDBName(dirs[i], sid)) ? dirs[i]
          : (dirs[i].endsWith(OsUtils.FILE_SEPARATOR) ? dirs[i] : dirs[i] + OsUtils.FILE_SEPARATOR) + sid;
    }
    return result;
  }

  private void cleanDirectories(final String[] dirList, final String dbName)
  {
    cleanDirectories(dbName, dirList, null); // if the hosts array is null, it will perform deleting on local node
  }

  /**
   * For each path it tries dbName as given, then lower case, then upper case: a path already
   * ending in the name is deleted as is, otherwise an existing subdirectory of that name is
   * deleted instead; if no check matches, the configured path itself is deleted.
   */
  private void cleanDirectories(final String dbName, final String[] dirs, final String[] hosts)
  {
    if (dirs != null && dirs.length > 0)
    {
      for (int i = 0; i < dirs.length; i++)
      {
        // Null entries and paths beginning with "+" are skipped.
        if (dirs[i] != null && !dirs[i].startsWith("+"))
        {
          String dirClean = dirs[i];
          if (doesDirectoryEndWithDBName(dirClean, dbName))
          {
            Trace.out(dirClean + " Directory ends with " + dbName);
          }
          else if (doesDirectoryHasDBNameDirectory(dirClean, dbName))
          {
            // The subdirectory test reads the local file system, so for remote deletion the choice
            // depends on what exists on this host.
            dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName;
            Trace.out("Found DB Name subdirectory " + dirClean + " " + dbName);
          }
          else if (doesDirectoryEndWithDBName(dirClean, dbName.toLowerCase()))
          {
            Trace.out(dirClean + " Directory ends with " + dbName.toLowerCase());
          }
          else if (doesDirectoryHasDBNameDirectory(dirClean, dbName.toLowerCase()))
          {
            // With dir "/u01/diag" and dbName "ORCL", the exact-case checks fail, and if
            // "/u01/diag/orcl" exists this lower-case check picks it.
            dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName.toLowerCase();
            Trace.out("Found DB Name subdirectory " + dirClean + " " + dbName.toLowerCase());
          }
          else if (doesDirectoryEndWithDBName(dirClean, dbName.toUpperCase()))
          {
            Trace.out(dirClean + " Directory ends with " + dbName.toUpperCase());
          }
          else if (doesDirectoryHasDBNameDirectory(dirClean, dbName.toUpperCase()))
          {
            dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName.toUpperCase();
            Trace.out("Found DB Name subdirectory " + dirClean + " " + dbName.toUpperCase());
          }
          Trace.out("Directory " + dirClean);
          if (hosts == null)
          { //perform locally
            final OsUtils util = OsUtilsBase.getOsUtils();
            final File dir = new File(dirClean);
            util.recDelete(dir);
          }
          else
          { // perform remotely
            DeconfigUtil.deleteClusterPaths(hosts, new String[]
            {
              dirClean
            });
          }
        }
      }
    }
  }

  /**
   * True only when the path joined with dbName, adding a separator if needed, names an existing
   * directory on the local host.
   */
  private boolean doesDirectoryHasDBNameDirectory(final String path, final String dbName)
  {
    final String path1 = path.endsWith(OsUtils.FILE_SEPARATOR) ? path : path + OsUtils.FILE_SEPARATOR;
    final File f = new File(path1 + dbName);
    if (f != null && f.exists() && f.isDirectory()) { return true; }
    return false;
  }

  /**
   * Case-sensitive match on the last path element, with or without a trailing separator:
   * "/u01/orcl" and "/u01/orcl/" match "orcl", "/u01/xorcl" does not, and a null path gives false.
   */
  private boolean doesDirectoryEndWithDBName(final String path, final String dbName)
  {
    if (path != null && (path.endsWith(OsUtilsBase.FILE_SEPARATOR + dbName) || path.endsWith(OsUtilsBase.FILE_SEPARATOR + dbName + OsUtilsBase.FILE_SEPARATOR)))
    {
      return true;
    }
    return false;
  }
}
