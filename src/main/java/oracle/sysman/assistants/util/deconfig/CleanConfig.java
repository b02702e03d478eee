/*
 * Removes the configuration that database creation or upgrade left behind, driven by a Properties
 * object of keys. cleanConfig is the entry point. It turns on tracing into a log file and skips
 * all work on a rim node. It then picks a path by HOME_TYPE: management DB cleanup for a CRS home,
 * nothing for SIHA, and otherwise one creation or upgrade cleanup per listed database; policy
 * databases are handled after that. Every cleanup step is a named CleanAction looked up in the
 * static actions table and run through performAction, which returns the action's boolean result.
 * The method returns a list of summary strings for the caller to show.
 */
package oracle.sysman.assistants.util.deconfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.clean.AddOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.ChangeOHASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.CleanAction;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMDB;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMFiles;
import oracle.sysman.assistants.util.deconfig.clean.DeleteDB;
import oracle.sysman.assistants.util.deconfig.clean.DeleteMgmtDB;
import oracle.sysman.assistants.util.deconfig.clean.DropDiskGroups;
import oracle.sysman.assistants.util.deconfig.clean.EditWinOraService;
import oracle.sysman.assistants.util.deconfig.clean.ReCreateCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigDirsLocal;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDBFFile;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveHAResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveHAService;
import oracle.sysman.assistants.util.deconfig.clean.RemoveOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveOratabEntryLocal;
import oracle.sysman.assistants.util.deconfig.clean.RemoveSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RestoreASMSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RunRestoreScript;
import oracle.sysman.assistants.util.deconfig.clean.StopASM;
import oracle.sysman.assistants.util.deconfig.clean.StopDB;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class CleanConfig implements DBConstantsInterface
{
  /**
   * A shared bundle used by the static helpers for their trace and summary messages. cleanConfig
   * loads its own local copy of the same bundle.
   */
  public static ResourceBundle msgBundle =
    ResourceBundle.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");

  /**
   * Splits on commas only; tokens are not trimmed. StringTokenizer skips empty tokens, so
   * "db1,,db2" gives ["db1","db2"], and "db1, db2" gives ["db1"," db2"] with the leading space
   * kept. A null or blank string gives an empty array.
   */
  public static String[] toStringArray(String s)
  {
    if (s != null && s.trim().length() > 0)
    {
      StringTokenizer t = new StringTokenizer(s, ",");
      // The array is sized from countTokens before any token is consumed, so the loop reads
      // exactly that many tokens.
      String[] rst = new String[t.countTokens()];
      for (int i = 0; i < rst.length; i++)
        rst[i] = t.nextToken();

      return rst;
    }
    else
    {
      return new String[0];
    }

  }
  
  /**
   * Static, so the value is shared by all callers; each cleanConfig call overwrites it from the
   * "silent" property.
   */
  private static boolean SILENT = false;

  public static ArrayList cleanConfig(Properties p) throws FatalException
  {
    // List of successfully cleaned up dbs, returned as the clean summary
    ArrayList cleanSummary = new ArrayList();
    ArrayList cleanedCreateDBList = new ArrayList();
    ArrayList cleanedUpgradeDBList = new ArrayList();
    ResourceBundle msgBundle =
      ResourceBundle.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");

    // Enabling Tracing during clean config so that any subsequent traces are routed to the right file
    String traceDir = p.getProperty("LOGDIR", System.getProperty("java.io.tmpdir"));
    String traceFile = InstallUtils.getLogFileName("databasedc_clean", traceDir);
    Trace.enableLogging(traceFile);
    Trace.traceEnabled(true);
    Trace.enableDebugTracing();

    System.out.println(MessageFormat.format(msgBundle.getString("MSG_LOG_LOCATION"), traceFile));

    String dcHome = System.getProperty("DC_HOME");
    Trace.out("DC home value " + dcHome);
    
    // print the envs
    DeconfigUtil.printAllEnvs(false);
    
    // print the libloc and ouiloc properties
    String installLibLoc = System.getProperty("oracle.installer.library_loc");
    Trace.out("Property value oracle.installer.library_loc " + installLibLoc);
    String ouiLoc = System.getProperty("oracle.installer.oui_loc");
    Trace.out("Property value oracle.installer.oui_loc " + ouiLoc);
    
    SILENT = "true".equalsIgnoreCase(p.getProperty("silent"));
    String homeType = p.getProperty("HOME_TYPE");
    Trace.out("home type " + homeType);

    boolean deconfig = true;
    // Only a local run checks for a rim node. If HAUtils throws ClusterUtilException, the error is
    // traced and deconfig stays true, so cleanup still goes ahead.
    boolean isLocal = "true".equalsIgnoreCase(p.getProperty("local"));
    if (isLocal)
    {
      HAUtils haUtils = HAUtils.getInstance();
      try
      {
        if (haUtils != null && haUtils.isLocalNodeRimNode())
        {
          Trace.out("Rim node, Nothing to deconfigure");
          deconfig = false;
        }
      }
      catch (ClusterUtilException e)
      {
        Trace.out(e.getMessage());

      }
    }
    if (deconfig)
    {
      // Home type is matched ignoring case. Any value other than CRS or SIHA, including a missing
      // HOME_TYPE, takes the per-database path.
      if ("CRS".equalsIgnoreCase(homeType))
      {
        HAUtils haUtils = HAUtils.getInstance();
        boolean isClientCluster = false;
        try
        {
          if (haUtils != null && haUtils.isClientCluster())
          {
            Trace.out("Client cluster, Nothing to deconfigure");
            isClientCluster = true;
          }
        }
        catch (ASMException e)
        {
          Trace.out(e.getMessage());

        }
        catch (SoftwareModuleException e)
        {
          Trace.out(e.getMessage());

        }
        Trace.out("isClientCluster " + isClientCluster);
        if(!isClientCluster)
        {
          // This replaces the empty summary with the management DB result. The per-database lists
          // are never filled on this path.
          cleanSummary = cleanMgmtDBConfig(p);
        }
        
      }
      else if ("SIHA".equalsIgnoreCase(homeType))
      {
        Trace.out("There is no DB to deconfigure in Oracle Restart Home");
      }
      else
      {
        String dbstr = p.getProperty("DB_UNIQUE_NAME_LIST");
        if (dbstr != null)
        {
          // Each name is classified on its own. For example, "db1,db2" with CREATION_MODE.db1=n
          // sends db1 to the upgrade cleanup and db2 to the creation cleanup.
          String[] dbs = toStringArray(dbstr);
          for (int i = 0; i < dbs.length; i++)
          {
            if (isUpgradeDB(p, dbs[i]))
            {
              Trace.out("DB Upgrade cleanup " + dbs[i]);
              System.out.println(msgBundle.getString("MSG_DBUA_CLEANUP_START") + " " + dbs[i]);
              // A FatalException thrown here or in cleanCreateDB leaves cleanConfig at once, so
              // later names in the list are not cleaned and no summary is returned.
              cleanUpgradeDB(p, dbs[i], msgBundle);
              System.out.println(msgBundle.getString("MSG_DBUA_CLEANUP_END") + " " + dbs[i]);
              cleanedUpgradeDBList.add(dbs[i]);
            }
            else
            {
              Trace.out("DB Creation cleanup " + dbs[i]);
              System.out.println(msgBundle.getString("MSG_DBCA_CLEANUP_START") + " " + dbs[i]);
              cleanCreateDB(p, dbs[i], msgBundle);
              System.out.println(msgBundle.getString("MSG_DBCA_CLEANUP_END") + " " + dbs[i]);
              cleanedCreateDBList.add(dbs[i]);
            }
          }
        }
        //Add DB that are cleaned to the summary
        if (cleanedCreateDBList != null && cleanedCreateDBList.size() > 0)
        {
          cleanSummary.add(MessageFormat.format(msgBundle.getString("MSG_DB_CREATE_CLEAN_SUCCESS"), StringUtil.listToString(cleanedCreateDBList)));
        }

        if (cleanedUpgradeDBList != null && cleanedUpgradeDBList.size() > 0)
        {
          cleanSummary.add(MessageFormat.format(msgBundle.getString("MSG_DB_UPGRADE_CLEAN_SUCCESS"), StringUtil.listToString(cleanedUpgradeDBList)));
        }
      }

      // POLICY_DB_LIST is processed for every home type, CRS and SIHA included, whenever the
      // rim-node check did not turn deconfig off.
      String localPolicyDBStr = p.getProperty("POLICY_DB_LIST");
      if (localPolicyDBStr != null)
      {
        String[] localPolicyDBs = toStringArray(localPolicyDBStr);
        for (int i = 0; i < localPolicyDBs.length; i++)
        {
          cleanLocalPolicyDB(p, localPolicyDBs[i], msgBundle);
        }
      }
      if (cleanSummary != null && cleanSummary.size() > 0)
      {
        for (int i = 0; i < cleanSummary.size(); i++)
        {
          Trace.out((String) cleanSummary.get(i));
        }
      }
    } // if deconfig

    Trace.out("DC home value " + dcHome);
    
    // print the libloc and ouiloc properties
    Trace.out("Property value oracle.installer.library_loc " + installLibLoc);
    // ouiLoc is read from the system property again, while installLibLoc reuses the value read at
    // the start.
    ouiLoc = System.getProperty("oracle.installer.oui_loc");
    Trace.out("Property value oracle.installer.oui_loc " + ouiLoc);

    // Disabling Tracing before returning to the calling routine
    Trace.traceEnabled(false);

    return cleanSummary;
  }

  /**
   * Deletes the management DB only when MGMTDB_IN_HOME is true. If the delete fails, a message is
   * traced and added to the summary in place of a success summary.
   */
  public static ArrayList cleanMgmtDBConfig(Properties p)
  {
    ArrayList cleanSummary = new ArrayList();
    boolean isMgmtDB = "true".equalsIgnoreCase(p.getProperty("MGMTDB_IN_HOME"));
    if (isMgmtDB)
    {
      boolean ret = performAction("DeleteMgmtDB", p, p.getProperty("MGMTDB_DB_UNIQUE_NAME"));
      if (!ret)
      {
        Trace.out(msgBundle.getString("MSG_MGMT_DB_CLEAN_FAILED"));
        cleanSummary.add(msgBundle.getString("MSG_MGMT_DB_CLEAN_FAILED"));
        return cleanSummary;
      }
      // After a successful delete, a local run gives a single local-success line. Otherwise, when
      // DROP_MGMTDB is not "true", two lines are added: the second names the MGMTDB_SPFILE value,
      // which MessageFormat shows as "null" if the property is absent. When DROP_MGMTDB is "true",
      // one full-success line is added.
      boolean isLocal = "true".equalsIgnoreCase(p.getProperty("local"));
      if(isLocal)
      {
      //Add MGMTDB to the summary
        cleanSummary.add(msgBundle.getString("MSG_MGMT_DB_LOCAL_CLEAN_SUCCESS"));
      }
      else
      {
        boolean dropMgmtDB = "true".equalsIgnoreCase(p.getProperty("DROP_MGMTDB"));
        if(!dropMgmtDB)
        {
          cleanSummary.add(msgBundle.getString("MSG_MGMT_DB_RESOURCE_CLEAN_SUCCESS"));
          String spfile = p.getProperty("MGMTDB_SPFILE");
          String msg = MessageFormat.format(msgBundle.getString("MSG_MGMT_DB_RESOURCE_CLEAN_SUCCESS_SPFILE"), spfile);
          cleanSummary.add(msg);
        }
        else
        {
          cleanSummary.add(msgBundle.getString("MSG_MGMT_DB_CLEAN_SUCCESS"));
        }
      }
   }
    else
    {
      cleanSummary.add(msgBundle.getString("MSG_MGMT_DB_NO_CLEAN_SUMMARY"));
    }
    return cleanSummary;
  }
  /**
   * Only an exact lowercase "n" for CREATION_MODE.<dbName> marks an upgrade. "N", any other value,
   * or a missing key means creation cleanup.
   */
  public static boolean isUpgradeDB(Properties p, String dbName)
  {
    boolean ret = false;
    String mode = p.getProperty("CREATION_MODE." + dbName);
    if (mode != null && mode.equals("n"))
    {
      ret = true;
    }

    return ret;
  }

  /**
   * Maps each action name to one shared CleanAction instance, filled once when the class loads.
   * The same object is reused for every database and every call.
   */
  private static Hashtable actions = new Hashtable();
  static {
    actions.put("AddOratabEntry", new AddOratabEntry());
    actions.put("ChangeOHASMCRSResource", new ChangeOHASMCRSResource());
    actions.put("DeleteASMDB", new DeleteASMDB());
    actions.put("DeleteASMFiles", new DeleteASMFiles());
    actions.put("DeleteDB", new DeleteDB());
    actions.put("DeleteMgmtDB", new DeleteMgmtDB());
    
    actions.put("DropDiskGroups", new DropDiskGroups());
    actions.put("EditWinOraService", new EditWinOraService());
    actions.put("ReCreateCRSResource", new ReCreateCRSResource());
    
    actions.put("RemoveASMConfigDirs", new RemoveASMConfigDirs());
    actions.put("RemoveASMCRSResource", new RemoveASMCRSResource());
    actions.put("RemoveConfigDirs", new RemoveConfigDirs());
    
    actions.put("RemoveConfigDirsLocal", new RemoveConfigDirsLocal());
    actions.put("RemoveConfigFiles", new RemoveConfigFiles());
    actions.put("RemoveCRSResource", new RemoveCRSResource());
    actions.put("RemoveHAResource", new RemoveHAResource());
    actions.put("RemoveDBFFile", new RemoveDBFFile());
    actions.put("RemoveDirs", new RemoveDirs());
    
    actions.put("RemoveFiles", new RemoveFiles());
    actions.put("RunRestoreScript", new RunRestoreScript());
    actions.put("RestoreASMSPFile", new RestoreASMSPFile());
    actions.put("RemoveHAService", new RemoveHAService());
    
    actions.put("RemoveOratabEntry", new RemoveOratabEntry());
    actions.put("RemoveOratabEntryLocal", new RemoveOratabEntryLocal());
    actions.put("RemoveSPFile", new RemoveSPFile());
    actions.put("StopASM", new StopASM());
    
      
    actions.put("StopDB", new StopDB());
  }

  /**
   * An unknown action name returns false, the same result as an action that ran and failed, so
   * callers cannot tell the two cases apart.
   */
  private static boolean performAction(String action, Properties p, String dbName)
  {
    CleanAction a = (CleanAction) actions.get(action);
    if (a != null)
    {
      return a.clean(p, dbName);
    }
    return false;
  }

  public static void cleanUpgradeDB(Properties p, String dbName, ResourceBundle bundle)
    throws FatalException
  {
    // A failed stop is only traced, and the upgrade cleanup continues.
    boolean ret = performAction("StopDB", p, dbName);
    if (!ret)
    {
      Trace.out(msgBundle.getString("MSG_UNABLE_TO_STOP_DB"));
    }
    String dbType = p.getProperty("DB_TYPE." + dbName);
    Trace.out("db type " + dbType);
    Trace.out("before homeless checking");
    // The "homeless" case is ORACLE_BINARY_OK "false" for a RAC_DB or RACONE_DB database. It
    // removes the CRS resource before the restore script runs; failure here is fatal and stops
    // this database's cleanup.
    if ("false".equalsIgnoreCase(p.getProperty("ORACLE_BINARY_OK"))&&
       ("RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType)))
    {
      Trace.out("homeless case, remove crs resource before run restore script");
      ret = performAction("RemoveCRSResource", p, dbName);
      if (!ret)
      {
        Trace.out(msgBundle.getString("MSG_UNABLE_TO_REMOVE_CRS_RESOURCE"));
        throw new FatalException(msgBundle.getString("MSG_UNABLE_TO_REMOVE_CRS_RESOURCE"));
      }
    }
    Trace.out("after homeless checking");
    
    // Whether the restore script succeeded decides the Windows service edit and the resource
    // repair steps below. The results of RemoveDirs and RemoveFiles are ignored.
    boolean scriptRun = performAction("RunRestoreScript", p, dbName);
    performAction("RemoveDirs", p, dbName);
    performAction("RemoveFiles", p, dbName);
    if (OsUtilsBase.isUnix())
    {
      // On Unix the oratab entry is always removed first and then added again, in that order,
      // whatever the script result. On other platforms the Windows service is edited only when the
      // script did not run successfully.
      performAction("RemoveOratabEntry", p, dbName);
      performAction("AddOratabEntry", p, dbName);
    }
    else
    {
      if (!scriptRun)
      {
        performAction("EditWinOraService", p, dbName);
      }
    }
    // For RAC_DB or RACONE_DB, the CRS resource is recreated only when the script failed. A
    // successful script on such a database skips both branches, because the else-if requires
    // SIHA_DB. For SIHA_DB, the HA resource is removed when the script failed or ORACLE_BINARY_OK
    // is exactly "false". That check and the SIHA_DB check here are case-sensitive, unlike the
    // ones above.
    if (!scriptRun && ("RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType)))
    {
      ret = performAction("ReCreateCRSResource", p, dbName);
      if (!ret)
      {
        Trace.out(msgBundle.getString("MSG_UNABLE_TO_CREATE_CRS_RESOURCE"));
      }
    }
    else if((!scriptRun || "false".equals(p.getProperty("ORACLE_BINARY_OK")))&& "SIHA_DB".equals(dbType))
    {
      ret = performAction("RemoveHAResource", p, dbName);
      if (!ret)
      {
        Trace.out(msgBundle.getString("MSG_UNABLE_TO_REMOVE_HA_RESOURCE"));
      }
    }
  }

  public static void cleanCreateDB(Properties p, String dbName, ResourceBundle bundle)
    throws FatalException
  {
    // OPERATION_TYPE DELETEINSTANCE runs only the local steps: delete the database, then remove
    // local config directories and the local oratab or service entry. Every result on this path is
    // ignored.
    if ("DELETEINSTANCE".equalsIgnoreCase(p.getProperty("OPERATION_TYPE." + dbName)))
    {
      performAction("DeleteDB", p, dbName);
      performAction("RemoveConfigDirsLocal", p, dbName);
      Trace.out("Deleted Diag and Audit Directories " + dbName);

      performAction("RemoveOratabEntryLocal", p, dbName);
      Trace.out("Removed Oratab/Windows Service " + dbName);

    }
    else
    {
      // DeleteDB runs before StopDB, and its result is ignored. A stop failure is only traced.
      performAction("DeleteDB", p, dbName);
      boolean ret = performAction("StopDB", p, dbName);
      if (!ret)
      {
        Trace.out(msgBundle.getString("MSG_UNABLE_TO_STOP_DB"));
      }
      Trace.out("Stopped Instances " + dbName);

      // do remove DBF file
      performAction("RemoveDBFFile", p, dbName);

      String dbType = p.getProperty("DB_TYPE." + dbName);
      Trace.out("db type " + dbType);
      // For RAC_DB or RACONE_DB, a failed HA service removal throws FatalException. The config
      // file, SP file, directory and oratab removals below are then skipped for this database. A
      // failed SIHA_DB resource removal is only traced.
      if ("RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType))
      {
        ret = performAction("RemoveHAService", p, dbName);
        Trace.out("Removed HA Services");
        if (!ret)
        {
          Trace.out("Failed to Remove DB instances");
          throw new FatalException(msgBundle.getString("MSG_UNABLE_TO_REMOVE_DB"));
        }
      }
      else if ("SIHA_DB".equalsIgnoreCase(dbType))
      {
        ret = performAction("RemoveHAResource", p, dbName);
        if (!ret)
        {
          Trace.out(msgBundle.getString("MSG_UNABLE_TO_REMOVE_HA_RESOURCE"));
        }
      }

      // The remaining steps run in this order, and their results are ignored.
      performAction("RemoveConfigFiles", p, dbName);
      Trace.out("Deleted Config Files " + dbName);

      performAction("RemoveSPFile", p, dbName);
      Trace.out("Deleted SP Files " + dbName);

      performAction("RemoveConfigDirs", p, dbName);
      Trace.out("Deleted Config Directories " + dbName);

      performAction("RemoveOratabEntry", p, dbName);
      Trace.out("Removed Oratab " + dbName);
    }

  }

  /**
   * Runs the same two local removal steps as the DELETEINSTANCE path of cleanCreateDB, without
   * deleting the database. Both results are ignored.
   */
  public static void cleanLocalPolicyDB(Properties p, String dbName, ResourceBundle bundle)
    throws FatalException
  {

    performAction("RemoveConfigDirsLocal", p, dbName);
    Trace.out("Deleted Diag and Audit Directories " + dbName);

    performAction("RemoveOratabEntryLocal", p, dbName);
    Trace.out("Removed Oratab/Windows Service " + dbName);
  }

}
