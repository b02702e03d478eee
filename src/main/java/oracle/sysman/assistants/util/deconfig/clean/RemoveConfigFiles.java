/*
 * Deletes a database's configuration file entries and the static per-database files in its
 * configuration directory, either locally or on cluster hosts. clean first classifies the database
 * from DB_TYPE. RAC and RAC One use the cluster utilities, with hosts from ASM_NODE_LIST for names
 * starting with '+' and from NODE_LIST otherwise. Other types use local utilities, except a SIHA
 * database whose first listed node is not LOCAL_NODE, which is handled as remote. It then deletes
 * the CONFIGFILE_LOC entries, followed by names built by getStaticConfigDirAndFiles, or by
 * CheckConfig for '+' names; the return value is the last delete outcome, or false if none ran.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.ArrayList;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CheckConfig;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.StringUtil;

public class RemoveConfigFiles implements CleanAction 
{
  public boolean clean(Properties props, String dbName) 
  {
    boolean deleted = false;
    String dbType = props.getProperty("DB_TYPE."+dbName);
    OsUtils osUtil = null;
    OsUtilsBaseOPS osUtlOps = null;
    boolean racDB = true;
    String hostsText = null;
    String[] hosts = null;
    boolean remoteSI = false;
    String[] sidList = null;
    if (!"RAC_DB".equalsIgnoreCase(dbType) && !"RACONE_DB".equalsIgnoreCase(dbType))
    {
      hostsText = props.getProperty("NODE_LIST." + dbName);
      if (hostsText != null)
      {
        hosts = CleanConfig.toStringArray(hostsText);
      }
      
      String localHost = props.getProperty("LOCAL_NODE");
      // dbType must be non-null here, since equals is called on it. remoteSI is set when the first
      // NODE_LIST entry differs from LOCAL_NODE, ignoring case.
      if(dbType.equals("SIHA_DB") && hosts != null && hosts.length > 0){
        if( localHost != null && !localHost.equalsIgnoreCase(hosts[0])){
          remoteSI = true;
          osUtlOps = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();
        }
      }
      
      osUtil = OsUtilsBase.getOsUtils();
      racDB = false;
    }
    else
    {
      String insts = props.getProperty("SID_LIST." + dbName);
      if (dbName.startsWith("+"))
      {
        hostsText = props.getProperty("ASM_NODE_LIST");
      }
      else
      {
        hostsText = props.getProperty("NODE_LIST." + dbName);
      }
      
      // Cluster databases cannot go on without a host list and return false before anything is
      // deleted.
      if (hostsText == null)
      {
        return false;
      }
      hosts = CleanConfig.toStringArray(hostsText);
      if (insts != null && insts.length() > 0)
      {
        sidList = CleanConfig.toStringArray(insts);
      }
      osUtlOps = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
      {
        return false;
      }
    }
    if(remoteSI && hosts == null )
      return false;
    String configFileLoc = props.getProperty("CONFIGFILE_LOC." + dbName);
    ArrayList fileList = new ArrayList();
    StringUtil.addStringToList(fileList, configFileLoc);
    if (fileList != null && fileList.size() > 0)
    {
      for (int i = 0; i < fileList.size(); i++)
      {
        String file = (String) fileList.get(i);
        if (file == null || file.startsWith("+")) {
          continue;
        }
        Trace.out("Deleting "+file);
        
        if (racDB)
        {
          // Files on storage shared by the hosts are deleted through the whole host list; all
          // others are deleted only on the first host.
          if (ClusterUtils.isShared(file, hosts))
          {
            deleted = osUtlOps.deleteFile(hosts, file);
          }
          else
          {
            deleted = osUtlOps.deleteFile(hosts[0], file);
          }
        }
        else
        {
          deleted = osUtil.deleteFile(file);
        }
        Trace.out("Delete Result "+deleted);
      }
    }
    // remove files in config dirs
    if (dbName.startsWith("+"))
    {
      // A local, non-remote '+' name deletes the +ASM static files under ASM_ORACLE_BASE on this
      // machine. In every other case the same list is deleted on each host.
      if (!racDB && !remoteSI)
      {
        ArrayList files = CheckConfig.getStaticConfigDirAndFiles(
            props.getProperty("ASM_ORACLE_BASE"), "+ASM");
        for (int j = 0; j < files.size(); j++)
        {
          Trace.out("Deleting "+(String)files.get(j));
          deleted = osUtil.deleteFile((String) files.get(j));
          Trace.out("Delete Result "+deleted);
        }
      }
      else
      {
        for (int i = 0; i < hosts.length; i++)
        {
          ArrayList files = CheckConfig.getStaticConfigDirAndFiles(
              props.getProperty("ASM_ORACLE_BASE"), "+ASM");
          for (int j = 0; j < files.size(); j++)
          {
            Trace.out("Deleting "+(String)files.get(j));
            deleted = osUtlOps.deleteFile(hosts[i], (String) files.get(j));
            Trace.out("Delete Result "+deleted);
          }
        }
      }
    }
    else
    {
      boolean policyManaged = false;
      if (racDB)
      {
        // Policy-managed means the first SID contains an underscore, or there is no SID list at
        // all. Any other SID list is treated as one SID per host.
        if (sidList != null && sidList.length > 0 && sidList[0] != null
            && sidList[0].contains("_"))
        {
          policyManaged = true;
        }
        else if (sidList == null || (sidList != null && sidList.length == 0))
        {
          policyManaged = true;
        }
        else
        {
          policyManaged = false;
        }
        Trace.out("policyManaged "+policyManaged);
      }
      
      if (racDB)
      {
        if (!policyManaged)
        {
          // sidList[i] is paired with hosts[i], so the SID list must be at least as long as the
          // host list. Example: hosts {n1, n2} with SIDs {orcl1, orcl2} deletes initorcl1.ora and
          // the other five orcl1 files from n1, and the orcl2 set from n2.
          for (int i = 0; i < hosts.length; i++)
          {
            ArrayList files = getStaticConfigDirAndFiles(
                    props.getProperty("ORACLE_BASE_CONFIG." + dbName), sidList[i], null);
            for (int j = 0; j < files.size(); j++)
            {
              Trace.out("Deleting "+(String)files.get(j)+" from node "+hosts[i]);
              deleted = osUtlOps
                  .deleteFile(hosts[i], (String) files.get(j));
              Trace.out("Delete Result "+deleted);
            }
          }
        }
        else
        {
          for (int i = 0; i < hosts.length; i++)
          {
            // Every host receives the same list: six files per SID plus orapw<dbName>, or just the
            // six dbName files when sidList is null.
            ArrayList files = getStaticConfigDirAndFiles(
                props.getProperty("ORACLE_BASE_CONFIG." + dbName), dbName, sidList);
            for (int j = 0; j < files.size(); j++)
            {
              Trace.out("Deleting "+(String)files.get(j)+" from node "+hosts[i]);
              deleted = osUtlOps
                  .deleteFile(hosts[i], (String) files.get(j));
              Trace.out("Delete Result "+deleted);
            }
          }
        }
      }
      else if(remoteSI){      
        // A remote SIHA database has its dbName file set deleted on each listed host through the
        // cluster utilities.
        for (int i = 0; i < hosts.length; i++)
        {
          ArrayList files = getStaticConfigDirAndFiles(
                  props.getProperty("ORACLE_BASE_CONFIG." + dbName), dbName, null);
          for (int j = 0; j < files.size(); j++)
          {
            Trace.out("Deleting "+(String)files.get(j)+" from node "+hosts[i]);
            deleted = osUtlOps
                .deleteFile(hosts[i], (String) files.get(j));
            Trace.out("Delete Result "+deleted);
          }
        }
      }else if("SI_DB".equalsIgnoreCase(dbType) || "SIHA_DB".equalsIgnoreCase(dbType)){
        // Local SI and SIHA databases delete the dbName set on this machine; other non-cluster
        // types remove nothing in this step.
        ArrayList files = getStaticConfigDirAndFiles(
            props.getProperty("ORACLE_BASE_CONFIG." + dbName), dbName, null);
        for (int j = 0; j < files.size(); j++)
        {
          Trace.out("Deleting "+(String)files.get(j));
          deleted = osUtil.deleteFile((String) files.get(j));
          Trace.out("Delete Result "+deleted);
        }
      }
    }
    return deleted;
  }

  /**
   * Builds full paths by appending a separator to configDir. For each instance it adds six names
   * (dr1<x>.dat, dr2<x>.dat, orapw<x>, hc_<x>.dat, ab_<x>.dat, init<x>.ora) and then one
   * orapw<dbName>. A null or empty instance list yields the same six names for dbName alone.
   * Example: configDir '/u01/dbs', dbName 'orcl' and instList {'orcl_1'} give seven paths, from
   * '/u01/dbs/dr1orcl_1.dat' to '/u01/dbs/orapworcl'.
   */
  public static ArrayList getStaticConfigDirAndFiles(String configDir, String dbName,
      String[] instList) 
  {
    String cfgDirPath = configDir+OsUtils.FILE_SEPARATOR;
    ArrayList cfgList = new ArrayList();
    if (instList != null && instList.length > 0)
    {
      for (int i = 0; i < instList.length; i++)
      {
        cfgList.add(cfgDirPath+"dr1"+instList[i]+".dat");
        cfgList.add(cfgDirPath+"dr2"+instList[i]+".dat");
        cfgList.add(cfgDirPath+"orapw"+instList[i]);
        cfgList.add(cfgDirPath+"hc_"+instList[i]+".dat");
        cfgList.add(cfgDirPath+"ab_"+instList[i]+".dat");
        cfgList.add(cfgDirPath+"init"+instList[i]+".ora");
      }
      cfgList.add(cfgDirPath+"orapw"+dbName);
    }
    else
    {
      cfgList.add(cfgDirPath+"dr1"+dbName+".dat");
      cfgList.add(cfgDirPath+"dr2"+dbName+".dat");
      cfgList.add(cfgDirPath+"orapw"+dbName);
      cfgList.add(cfgDirPath+"hc_"+dbName+".dat");
      cfgList.add(cfgDirPath+"ab_"+dbName+".dat");
      cfgList.add(cfgDirPath+"init"+dbName+".ora");
    }
    return cfgList;
  }

}
