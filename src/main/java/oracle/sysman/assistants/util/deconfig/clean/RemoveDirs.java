package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveDirs implements CleanAction 
{
  public boolean clean(Properties props, String dbName) 
  {
    boolean result = false;
    String dbType = props.getProperty("DB_TYPE."+dbName);
    if ("RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType))
    {
      OsUtilsBaseOPS osUtlOps = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
      {
        return false;
      }
      String nodesText = props.getProperty("NODE_LIST." + dbName);
      String[] hosts = null;
      if (nodesText != null)
      {
        hosts = CleanConfig.toStringArray(nodesText);
        Trace.out("RAC: Removing diag destination("+dbName+")....");
        String diagDest = props.getProperty("DIAG_DEST." + dbName);
        Trace.out("adr dir(rac) ="+diagDest);
        // skip the adr dir when the old db version is 11.1
        if (diagDest != null && !"11.1".equals(props.getProperty("DBUA.OLD_DB_VERSION."+dbName)))
        {
          // A null diagDest or an old version of exactly '11.1' leaves result false.
          result = osUtlOps.deleteDirectory(hosts, diagDest, true);
        }
        return result;
      }
      else
      {
        return false;
      }
    }
    else
    {
      Trace.out("SI/SIHA: Removing diag destination("+dbName+")....");
      OsUtils osUtil = OsUtilsBase.getOsUtils();
      // delete adr dir
      String diagDest = props.getProperty("DIAG_DEST." + dbName);
      Trace.out("adr dir(si) ="+diagDest);
      // skip the adr dir when the old db version is 11.1
      if (diagDest != null && !"11.1".equals(props.getProperty("DBUA.OLD_DB_VERSION."+dbName)))
      {
        File dir = new File(diagDest);
        osUtil.recDelete(dir);
      }
      return true;
    }
  }
}
