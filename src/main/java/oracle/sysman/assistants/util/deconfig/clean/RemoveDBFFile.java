/*
 * Removes the datafile locations listed in DATAFILE_LOC for a database. Cluster databases, and
 * SIHA databases whose first NODE_LIST entry is not LOCAL_NODE, go through the OPS utilities and
 * the host list; all others delete on this machine. Each location is processed twice, first with
 * dbName and then with its uppercase form. The cluster variant writes each resolved subdirectory
 * back into the shared array, so its second pass starts from the first pass's result.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.CreationDBInfo;

public class RemoveDBFFile implements CleanAction 
{
  public boolean clean(Properties props, String dbName) 
  {
    String dbType = props.getProperty("DB_TYPE."+dbName);
    String storageType = props.getProperty("STORAGE_TYPE."+dbName);
    String nodesText = null;
    nodesText = props.getProperty("NODE_LIST."+dbName);
    
    String[] hosts = null;
    if (nodesText != null)
    {
      hosts = CleanConfig.toStringArray(nodesText);
    }
    
    boolean remoteSI = false;
    String localHost = props.getProperty("LOCAL_NODE");
    // dbType must be present, since equals is called on it. The comparison with LOCAL_NODE ignores
    // case.
    if(dbType.equals("SIHA_DB") && hosts != null && hosts.length > 0){
      if( localHost != null && !localHost.equalsIgnoreCase(hosts[0])){
        remoteSI = true;
      }
    }
    
    if (remoteSI || 
        "RAC_DB".equalsIgnoreCase(dbType) || "RACONE_DB".equalsIgnoreCase(dbType))
    {
      boolean result = false;
      OsUtilsBaseOPS osUtlOps = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
      {
        return false;
      }
      
      // The OPS utilities are checked before the node list, and if either is missing the method
      // returns false.
      if (nodesText == null)
      {
        return false;
      }     
      
      String datafileLoc = props.getProperty("DATAFILE_LOC."+dbName);
      String[] files = null;
      if (datafileLoc != null)    
      {
        Trace.out("RAC: Removing Datafile("+dbName+")....");
        files = CleanConfig.toStringArray(datafileLoc);
        // Both calls share files. If '/data' holds an 'orcl' subdirectory, the first call rewrites
        // the entry to '/data/orcl', and the uppercase call then looks for '/data/orcl/ORCL'.
        cleanDirectoriesOrFiles(osUtlOps, dbName, files, hosts);
        /* Also clean using the uppercase db name */
        cleanDirectoriesOrFiles(osUtlOps, dbName.toUpperCase(), files, hosts);
      }
      
      if (CreationDBInfo.DB_STORAGE_TYPE_RAW.equalsIgnoreCase(storageType))
      {
        String rawMapFile = props.getProperty("RAW_MAPPING_FILE."+dbName);
        Properties rawMapProps = new Properties();
        try
        {
          rawMapProps.load(new FileInputStream(rawMapFile));
          Enumeration names = rawMapProps.propertyNames();
          String name = null;
          String value = null;
          while(names.hasMoreElements())
          {
            name = (String)names.nextElement();
            value = (String)rawMapProps.get(name);
          }
        }
        catch (IOException e)
        {
          Trace.out(e);         
        }
      }
      else if (CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(storageType))
      {
      }
      
      return result;
    }
    else
    {
      String datafileLoc = props.getProperty("DATAFILE_LOC."+dbName);
      String[] files = null;
      if (datafileLoc != null)    
      {
        Trace.out("SI/SIHA: Removing Datafile("+dbName+")....");
        files = CleanConfig.toStringArray(datafileLoc);
        // Unlike the cluster variant, this one leaves the array unchanged, so both passes start
        // from the original paths.
        cleanDirectoriesOrFiles(files, dbName);
        cleanDirectoriesOrFiles(files, dbName.toUpperCase());
      }
      // Returns true whatever the individual deletes did.
      return true;
    }
    
  }
  
  private void cleanDirectoriesOrFiles(String[] list, String dbName)
  {
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    // Every entry must be non-null, since endsWith is called on it directly.
    for (String path : list)
    {
      // Names ending in '.dbf' are deleted as single files. Anything else is treated as a
      // directory, narrowed to its dbName subdirectory if one exists, and otherwise deleted whole.
      if(path.endsWith(".dbf"))
      {
        osUtil.deleteFile(path);
      }
      else
      {
        if (doesDirectoryHasDBNameDirectory(path, dbName))
        {
          Trace.out("Found DB Name subdirectory " + path + " " + dbName);
          path = path + (OsUtils.FILE_SEPARATOR) + dbName;
        }
        File dir = new File(path);
        osUtil.recDelete(dir);
      }
    }
  }

  private void cleanDirectoriesOrFiles(OsUtilsBaseOPS osUtlOps, String dbName,
      String[] list, String[] hosts)
  {
    if (list != null && list.length > 0)
    {
      for (int i = 0; i < list.length; i++)
      {
        if (list[i] == null || list[i].startsWith("+"))
        {
          continue;
        }
        // On shared storage, a '.dbf' file is deleted once through the first host, while
        // directories are deleted through all hosts.
        if (ClusterUtils.isShared(list[i], hosts))
        {
          if(list[i].endsWith(".dbf"))
          {
            osUtlOps.deleteFile(hosts[0], list[i]);
          }
          else
          {
            if (doesDirectoryHasDBNameDirectory(list[i], dbName))
            {
              Trace.out("Found DB Name subdirectory " + list[i] + " " + dbName);
              list[i] = list[i] + (OsUtils.FILE_SEPARATOR) + dbName;
            }
          osUtlOps.deleteDirectory(hosts, list[i], true);
          }         
        }
        else
        {
          // Non-shared entries are inspected on this machine. A missing path is skipped, a
          // directory is deleted through the first host only, and a plain file is deleted locally
          // with File.delete.
          File f = new File(list[i]);
          if (f != null && f.exists())
          {
            if (f.isDirectory())
            {
              if (doesDirectoryHasDBNameDirectory(list[i], dbName))
              {
                Trace.out("Found DB Name subdirectory " + list[i] + " " + dbName);
                list[i] = list[i] + (OsUtils.FILE_SEPARATOR) + dbName;                
              }
              osUtlOps.deleteDirectory(new String[]{hosts[0]}, list[i], true);
            }
            else
            {
              f.delete();
            }
          }
        }
      }
    }
  }

  /**
   * Same probe as the local directory cleaner: an existing directory named dbName directly under
   * path, with a separator added only when path lacks one.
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
}
