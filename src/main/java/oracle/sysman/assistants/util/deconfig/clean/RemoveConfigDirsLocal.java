/*
 * Removes a database's diagnostic destination and unified audit directory on the local file system
 * during deconfiguration, but only for paths that ClusterUtils reports as not shared across the
 * CLUSTER_NODES list. clean does nothing and returns true when that list is missing or blank.
 * Otherwise it handles DIAG_DEST and then hands off to cleanUnifiedAudit, which re-reads the same
 * node text. Both paths go through cleanDirectories, which picks the real target: the path itself
 * when it already ends in the database name, or a subdirectory named after it in the given, lower
 * or upper case. Deletion is skipped whenever the sharing check throws.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveConfigDirsLocal implements CleanAction 
{
  /**
   * Always returns true, so a skipped or partial cleanup shows up only in the trace output.
   */
  public boolean clean(Properties props, String dbName) 
  {
    String nodesText = props.getProperty("CLUSTER_NODES");
    String[] nodes = null;
    if (nodesText != null && nodesText.trim().length() > 0) {
      nodes = CleanConfig.toStringArray(nodesText);
    } else {
      return true;
    }
    
    String diagDest = props.getProperty("DIAG_DEST."+dbName);
    String[] diagDirs = null;
    if (diagDest != null) 
    {
      // Starts as true so that nothing is deleted unless areSharedPaths explicitly answers false.
      boolean isShared = true;
      ClusterUtils.getInstance();    
      boolean isCheckFailed = false;
      try {
        // A single-element array is checked against every node. Either exception sets
        // isCheckFailed, which blocks deletion just as a shared result does.
        isShared = ClusterUtils.areSharedPaths(new String[] {diagDest}, nodes);
      } catch (SharedDeviceException sde) { 
        Trace.out(sde.getMessage());
        isCheckFailed = true;
      } catch (InvalidNodeListException ine) {
        isCheckFailed = true;
        Trace.out(ine.getMessage());
      }
      Trace.out(diagDest+" isShared "+isShared);
      Trace.out(diagDest+" isCheckFailed "+isCheckFailed);
      
      if (!isShared && !isCheckFailed)
      {        
        Trace.out("Deleting Diag dest dir for "+dbName+":"+diagDest); 
        // Converted to an array for cleanDirectories, where each entry is resolved against dbName
        // and deleted locally, since the two-argument overload passes no hosts.
        diagDirs = CleanConfig.toStringArray(diagDest);
        cleanDirectories(diagDirs, dbName);
      } 
      else
      {
        Trace.out("Directory is shared, Not deleting Diag dest dir for "+dbName+":"+diagDest);
      }      
    }
    /* Also clean the directory referred by UNIFIED_AUDIT_LOC */ 
    cleanUnifiedAudit(props,dbName,nodesText);
    return true;
  }

  /**
   * Applies the same not-shared check to UNIFIED_AUDIT_LOC.<dbName> and deletes only for
   * policy-managed databases, one call per node-derived instance name. It does nothing when there
   * is no audit location, no nodes, or a SID list whose first entry has no underscore.
   */
  private void cleanUnifiedAudit(Properties props, String dbName,
      String nodesText)
  {
    String auditDir = props.getProperty("UNIFIED_AUDIT_LOC." + dbName);
    String[] nodeList = null;
    if (nodesText == null || nodesText.trim().length() == 0)
    {
      return;
    }
    else{
      nodeList = CleanConfig.toStringArray(nodesText);
    }
    
    if (auditDir != null)
    {
      boolean isShared = true;
      boolean isCheckFailed = false;
      Trace.out("Unified Audit Directory " + auditDir);
      ClusterUtils.getInstance();
      try
      {
        isShared = ClusterUtils.areSharedPaths(new String[]
        {
          auditDir
        }, nodeList);
      }
      catch (SharedDeviceException sde)
      {
        Trace.out(sde.getMessage());
        isCheckFailed = true;
      }
      catch (InvalidNodeListException ine)
      {
        isCheckFailed = true;
        Trace.out(ine.getMessage());
      }
      Trace.out(auditDir + " isShared " + isShared);
      Trace.out(auditDir + " isCheckFailed " + isCheckFailed);
      if (!isShared && !isCheckFailed)
      {
        if (nodesText != null)
        {          
          String sidListText = null;
          String[] sidList = null;
          sidListText = props.getProperty("SID_LIST." + dbName);
          if (sidListText != null && sidListText.length() > 0)
          {
            sidList = CleanConfig.toStringArray(sidListText);
          }
          boolean policyManaged = false;
          // Policy-managed is inferred from the first SID containing an underscore: a first SID of
          // 'orcl_1' yields true, while 'orcl1' yields false.
          if (sidList != null && sidList.length > 0 && sidList[0] != null
              && sidList[0].contains("_"))
          {
            policyManaged = true;
          }
          Trace.out("policyManaged " + policyManaged);          
          if (policyManaged)
          {
            String sidPrefix = dbName;            
            if(dbName.length() > 8){
            	sidPrefix = dbName.substring(0,8);
            }
            if (sidList != null && sidList.length > 0 && sidList[0] != null)
            {
              // The prefix becomes the first SID up to its first underscore, so 'orcl_1' gives
              // 'orcl'. The truncated dbName only serves as the starting value.
              sidPrefix = sidList[0].substring(0, sidList[0].indexOf("_"));
            }
            Trace.out("SIDPrefix " + sidPrefix);
            // instanceNumbers is read by the same index as nodeList, so it must hold at least one
            // entry per node. Prefix 'orcl' with number '2' builds 'orcl_2'.
            String[] instanceNumbers = HAUtils.getInstanceNumbers(nodeList);
            String[] instanceNames = new String[nodeList.length];
            for (int i = 0; i < nodeList.length; i++)
            {
              instanceNames[i] = sidPrefix + "_" + instanceNumbers[i];
              Trace.out("node:" + nodeList[i] + " instance:"
                  + instanceNames[i]);
            }
            //Delete the audit dir for each node on the file system
            for (int i = 0; i < instanceNames.length; i++)
            {
              String[] dirList = {auditDir};
              // The instance name takes the place of dbName, so the target is auditDir/<instance>
              // in any of the three cases, or auditDir itself when it already ends with that name.
              // When nothing matches, auditDir itself is deleted. hosts is null, so the delete is
              // local.
              cleanDirectories(instanceNames[i], dirList, null);

            }
          }
        }
      }
      else
      {
        Trace.out("Directory is shared, Not deleting Audit dir for " + dbName + ":" + auditDir);
      }

    }
  }
  
  /**
   * Local-only variant that forwards with no host list.
   */
  private void cleanDirectories(String[] dirList, String dbName)
  {
    cleanDirectories(dbName, dirList, null);
  }
  
  /*
   * Deletes locally when no hosts are given, otherwise on the given cluster hosts
   */
  private void cleanDirectories(String dbName, String[] dirs, String[] hosts)
  {
    // A null or empty array is a no-op.
    if (dirs != null && dirs.length > 0)
    {
      for (int i = 0; i < dirs.length; i++)
      {
        // Null entries and paths beginning with '+' are skipped, so only plain file-system paths
        // are deleted.
        if (dirs[i] == null || dirs[i].startsWith("+"))
        {
          continue;
        }

        /*
         * If the directory path does not already end with the db name but
         * contains a subdirectory named after it, delete that subdirectory
         * instead of the given directory.
         */
        String dir = dirs[i];
        // Checks run in order: given-case suffix, given-case subdirectory, then the same pair in
        // lowercase and in uppercase, and the first match wins. Example: dir '/u01/diag' and
        // dbName 'Orcl', with only '/u01/diag/orcl' existing, miss both given-case checks and the
        // lowercase suffix check, then resolve to '/u01/diag/orcl'.
        if (doesDirectoryEndWithDBName(dir, dbName))
        {
          Trace.out(dir + " Directory ends with " + dbName);
        }
        else
          if (doesDirectoryHasDBNameDirectory(dir, dbName))
          {
            dir = dirs[i] + (OsUtils.FILE_SEPARATOR) + dbName;
            Trace.out("Found DB Name subdirectory " + dir + " " + dbName);
          }
        /*
         * If there is no directory with the named dbName, then check for lowercase directory names also
         */
        else if(doesDirectoryEndWithDBName(dir, dbName.toLowerCase()))
        {
          Trace.out(dir + " Directory ends with " + dbName.toLowerCase());
        }
        else if(doesDirectoryHasDBNameDirectory(dir, dbName.toLowerCase()))
        {
          dir = dirs[i]+ (OsUtils.FILE_SEPARATOR) + dbName.toLowerCase();
          Trace.out("Found DB Name subdirectory "+dir+" "+dbName.toLowerCase());
        }
        /*
         * If there is no directory with the named dbName, then check for uppercase directory names also
         */
        else if(doesDirectoryEndWithDBName(dir, dbName.toUpperCase()))
        {
          Trace.out(dir + " Directory ends with " + dbName.toUpperCase());
        }
        else if(doesDirectoryHasDBNameDirectory(dir, dbName.toUpperCase()))
        {
          dir = dirs[i]+ (OsUtils.FILE_SEPARATOR) + dbName.toUpperCase();
          Trace.out("Found DB Name subdirectory "+dir+" "+dbName.toUpperCase());
        }
        // If no check matched, dir is still the original path and that whole directory is removed.
        Trace.out("Directory "+dir);
        if(hosts == null){
          OsUtils osUtil = OsUtilsBase.getOsUtils();
          File dirFile = new File(dir);
          // recDelete removes the directory tree on this machine only.
          osUtil.recDelete(dirFile);
        }else{
          DeconfigUtil.deleteClusterPaths(hosts, new String[] {dir});
        }
      }
    }
  }
  
  /**
   * Tests for an existing directory named dbName directly under path. A separator is added only
   * when path lacks a trailing one, so '/u01' and '/u01/' both probe '/u01/orcl'.
   */
  private boolean doesDirectoryHasDBNameDirectory(String path, String dbName)
  {
    String pwithsep = path;
    if (!path.endsWith(OsUtils.FILE_SEPARATOR))
    {
      pwithsep = path+OsUtils.FILE_SEPARATOR;
    }
    File subDir = new File(pwithsep+dbName);
    if (subDir != null && subDir.exists() && subDir.isDirectory())
    {
      return true;
    }else{
      return false;
    }
  }
  
  /*
   * Check if the directory path given ends with the dbName
   */
  private boolean doesDirectoryEndWithDBName(String dir, String dbName)
  {
    if (dir != null)
    {
      // A separator is required before the name, so '/u01/diag/orcl' and '/u01/diag/orcl/' match
      // 'orcl' while '/u01/diag/myorcl' does not. Matching is case-sensitive.
      if (dir.endsWith(OsUtilsBase.FILE_SEPARATOR+dbName) || dir.endsWith(OsUtilsBase.FILE_SEPARATOR+dbName+OsUtilsBase.FILE_SEPARATOR))
      {
        return true;
      }
    }
    return false;
  }
}
