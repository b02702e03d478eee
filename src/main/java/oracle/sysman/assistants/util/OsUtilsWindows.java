package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.PermissionType;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.cluster.winsecurity.WindowsStorageType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class OsUtilsWindows extends OsUtilsBase
{
  public static final char VARIABLE_MARKER = '%';

  private static String DEFAULT_INIT_DIR_NAME = "database";

  public static final String ORACLE_SERVICE = "OracleService";

  public static final String ORACLE_OSM_SERVICE = "OracleASMService";

  public static final String ORACLE_MGMT_SERVICE = "OracleMGMTDBService";

  public static final String ORACLE_START = "OracleStart";

  private String m_tmpFileName;

  /**
   * Check if Oracle server has been installed: the home holds the server executable.
   */
  public boolean isOracleServerInstalled(String oracleHome, String dbVersion)
  {
    return new java.io.File(oracleHome, "bin" + FILE_SEPARATOR + "oracle.exe").exists();
  }

  OsUtilsWindows()
  {
    super();
  }

  /**
   * Returns true only when the value holds at least two '%' markers, as in "%TEMP%\x". A single
   * '%' or a null or empty value gives false. Text between the markers is not checked, so "%%"
   * also counts.
   */
  public boolean hasEnvironmentVar(String value)
  {
    boolean bFromMethod = false;
    if (value == null || value.equals(""))
    {
      return bFromMethod;
    }
    // Without any marker the character scan is skipped.
    if (value.indexOf(OsUtilsWindows.VARIABLE_MARKER) == -1)
    {
      return bFromMethod;
    }
    boolean varStart = false;
    char ch;
    for (int i = 0; i < value.length(); i++)
    {
      ch = value.charAt(i);
      if (ch == OsUtilsWindows.VARIABLE_MARKER)
      {
        // The second marker seen closes a variable reference, so the scan stops there.
        if (varStart)
        {
          bFromMethod = true;
          break;
        }
        varStart = true;
      }
    }
    return bFromMethod;
  }

  /**
   * Path names are compared without regard to case. The cheap text compare runs first; only if it
   * fails are both paths made canonical, which resolves "." and ".." parts. Any error while making
   * them canonical gives false instead of an exception.
   */
  public boolean isSamePath(String path1, String path2)
  {
    if (path1.equalsIgnoreCase(path2))
    {
      return true;
    }
    try
    {
      path1 = (new File(path1)).getCanonicalPath();
      path2 = (new File(path2)).getCanonicalPath();
      if (!path1.equalsIgnoreCase(path2))
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public boolean copyARawFile(String rawFilePath, String flatFilePath)
  {
    return true;
  }

  public String getCurrentUserGroup()
  {
    return null;
  }

  /**
   * The base name is built once from TEMP, falling back to TMP, and to java.io.tmpdir when that
   * is unset or missing, as "<dir>\temp". Every call then
   * passes the last returned name to getUniqueFileName and keeps the result, so each call returns
   * a new name based on the previous one.
   */
  public String getTempFileName()
  {
    if (m_tmpFileName == null)
    {
      String tempDir = this.getEnvironmentValue("TEMP");
      if (tempDir == null || tempDir.equals(""))
      {
        tempDir = this.getEnvironmentValue("TMP");
      }
      if (tempDir == null || tempDir.equals("") || !new File(tempDir).exists())
      {
        tempDir = System.getProperty("java.io.tmpdir");
      }
      File dir = new File(tempDir);
      File file = new File(dir, "temp");
      m_tmpFileName = file.getAbsolutePath();
    }
    m_tmpFileName = getUniqueFileName(m_tmpFileName);
    return m_tmpFileName;
  }

  public String getMkfsCommand()
  {
    return "acfsformat.exe";
  }

  public String getMountCommand()
  {
    return "acfsmountvol.exe";
  }

  public String getDismountCommand()
  {
    return "acfsdismount.exe";
  }

  public String getDismountAllCommand()
  {
    return "acfsdismount.exe";
  }

  public String getAcfsMountCommand()
  {
    return "acfsmountvol.exe";
  }

  /**
   * Get the Oracle base path for a given home.
   * 
   * @param oracleHome
   * 
   * @return path to Oracle Base
   */
  public String getOracleBase(String oracleHome)
  {
    return getOracleBase(oracleHome, false);
  }

  /**
   * Lookup order for the base: ORACLE_BASE in the environment (unless ignoreEnv), then
   * getBaseFromOrabase, then ORACLE_BASE under the home's registry key, then the inventory. If the
   * home has no registry key or nothing is found, the home path itself is returned, so the result
   * is never empty when a home is given.
   */
  public String getOracleBase(String oracleHome, boolean ignoreEnv)
  {
    String oracleBase = null;
    if (!ignoreEnv)
    {
      oracleBase = this.getEnvironmentValue("ORACLE_BASE");
      if (oracleBase != null && !oracleBase.equals(""))
      {
        // One trailing separator is dropped, so "C:\app\" becomes "C:\app". Only a single
        // separator is removed.
        if (oracleBase.endsWith(OsUtilsWindows.FILE_SEPARATOR))
        {
          oracleBase = oracleBase.substring(0, oracleBase.length() - 1);
        }
        return oracleBase;
      }
    }
    oracleBase = getBaseFromOrabase(oracleHome, ignoreEnv);
    if (oracleBase != null)
    {
      return oracleBase;
    }
    // get the matching oracle home key from registry
    String oracleHomeKey = this.getOracleHomeKey(oracleHome);
    if (oracleHomeKey == null)
    {
      // With no registry key the registry and inventory steps are skipped and the home is used as
      // its own base.
      return oracleHome;
    }
    // Otherwise look for it under the home's registry key
    oracleBase = this.getRegistryEntry(oracleHomeKey, "ORACLE_BASE");
    if (oracleBase != null && !oracleBase.equals(""))
    {
      if (oracleBase.endsWith(OsUtilsWindows.FILE_SEPARATOR))
      {
        oracleBase = oracleBase.substring(0, oracleBase.length() - 1);
      }

      return oracleBase;
    }
    // try from the inventory
    oracleBase = super.getOracleBaseFromInventory(oracleHome);
    if (oracleBase != null && !oracleBase.equals(""))
    {
      return oracleBase;
    }
    else
    {
      return oracleHome;
    }
  }

  /**
   * Get the Oracle home path for a given database.
   * 
   * @param oracleSid Database SID
   * 
   * @return path to Oracle Home, "" if not found
   */
  public String getOracleHome(String oracleSid)
  {
    String oracleHome = "";
    String imagepath = "";
    if (oracleSid.startsWith("+"))
    {
      imagepath = this.getRegistryEntry(
        "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\"
          + OsUtilsWindows.ORACLE_OSM_SERVICE + oracleSid, "ImagePath");
    }
    else
    {
      imagepath = this.getRegistryEntry(
        "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\"
          + OsUtilsWindows.ORACLE_SERVICE + oracleSid, "ImagePath");
    }
    // Quotes are removed first so a quoted image path such as "C:\db\bin\oracle.exe" still yields
    // C:\db.
    imagepath = processImagePath(imagepath);
    Trace.out("imagepath:=" + imagepath);

    /* We need to strip out the last \bin, usually it is OracleHome\bin */
    int occurAt;
    // The last "\bin" is searched without regard to case, so "C:\DB\BIN\oracle.exe" gives "C:\DB".
    // If no "\bin" is present, or the registry entry is missing, the result stays "".
    if (imagepath != null
      && (occurAt = imagepath.toUpperCase().lastIndexOf(("\\bin").toUpperCase())) != -1)
    {
      oracleHome = imagepath.substring(0, occurAt);
    }
    Trace.out("oracleHome:=" + oracleHome);
    return oracleHome;
  }

  public int setACLsFilesAndParentDirs(String oracleHome, String[] paths, boolean bAdd)
  {
    return setACLsFilesAndParentDirs(oracleHome, paths, bAdd, null);
  }

  /**
   * The list passed on holds every given path in its order, followed by each distinct parent
   * directory once. Example: "C:\a\x.ora" and "C:\a\y.ora" give those two paths followed by
   * "C:\a". Parents come from a HashSet, so their order is not fixed. A null array yields an empty
   * list.
   */
  public int setACLsFilesAndParentDirs(String oracleHome, String[] paths, boolean bAdd,
                                       String sid)
  {
    int result = 0;
    ArrayList finalList = new ArrayList();
    if (paths != null)
    {
      HashSet fileSet = new HashSet();
      for (int i = 0; i < paths.length; i++)
      {
        File file = new File(paths[i]);
        finalList.add(paths[i]);
        String parent = file.getParent();
        if (parent != null)
        {
          fileSet.add(parent);
        }
      }

      if (fileSet != null && fileSet.size() > 0)
      {
        Iterator iter = fileSet.iterator();
        while (iter.hasNext())
        {
          finalList.add((String) iter.next());
        }
      }

    }
    if (finalList != null)
    {
      String[] pathPass = new String[finalList.size()];
      for (int i = 0; i < finalList.size(); i++)
      {
        pathPass[i] = (String) finalList.get(i);
        Trace.out("set acl on " + pathPass[i]);
      }

      result = setACLs(oracleHome, pathPass, bAdd, sid);
    }
    return result;
  }

  /**
   * @param oracleHome
   * @param paths
   * @param updateSubDirs if true then acls will be updated for the sub directories for the directories in paths
   *          parameter.
   * @return 0 if operation was successful
   */
  public int addACLs(String oracleHome, String[] paths, boolean updateSubDirs)
  {
    return setACLs(oracleHome, paths, true, null, updateSubDirs);
  }

  public int setACLs(String oracleHome, String[] paths)
  {
    return setACLs(oracleHome, paths, false);
  }

  public int addACLs(String oracleHome, String[] paths)
  {
    return setACLs(oracleHome, paths, true);
  }

  public int addACLs(String oracleHome, String[] paths, String sid)
  {
    return setACLs(oracleHome, paths, true, sid);
  }

  /**
   * Set or add ACLs for the paths for the service user of the home.
   */
  public int setACLs(String oracleHome, String[] paths, boolean add)
  {
    return setACLs(oracleHome, paths, add, null);
  }

  public int setACLs(String oracleHome, String[] paths, String sid)
  {
    return setACLs(oracleHome, paths, false, sid);
  }

  /**
   * Set or add ACLs for the paths for the service user of the home.
   * 
   * @param updateSubDirs if true then child directories will also be marked with parents acls, if add is false then
   *          paths param directories would be marked with database user privileges.
   */
  public int setACLs(String oracleHome, String[] paths, boolean add, String sid,
                     boolean updateSubDirs)
  {

    int retCode = 0;

    Trace.out("SetACLs");

    WinSecurityFactory winSecurityFactory = null;
    UserPrivilege userPrivilege = null;
    Home home = null;
    Credentials credentials = null;

    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      Trace.out("SID " + sid);
      // With a SID, a virtual service account of the home is swapped for the account of that
      // instance's OracleService<SID> service, so the ACLs name the instance account and not the
      // home's.
      if (sid != null && sid.trim().length() > 0)
      {

        String serviceName = OsUtilsWindows.ORACLE_SERVICE + sid.toUpperCase();

        // code to handle virtual user
        credentials = home.getServiceUserFromHomePath();
        if (credentials.isUserVirtualAccount())
        {
          // get sid name from service
          // now create credentials with the sid name
          credentials = new Credentials(winSecurityFactory.getService(serviceName,
                                                                      new Version())
                                                          .getSidName());
        }
      }
      else
      {
        credentials = home.getServiceUserFromHomePath();
      }

      userPrivilege = winSecurityFactory.getUserPrivilege(credentials, new Version());

      for (int i = 0; i < paths.length; i++)
      {
        Trace.out("Setting ACL for " + paths[i]);
        try
        {
          File file = new File(paths[i]);

          // add=false replaces the ACL entries for the user; add=true adds to the entries already
          // there. Directories get the home/base permission set and files the database file
          // permission set.
          if (!add)
          {
            if (file.isDirectory())
            {
              Trace.out("Setting ACL for directory " + paths[i]);
              // other Oracle homes are passed as exclusion paths
              String[] exclusionPaths = getExclusionPaths(oracleHome);
              if (exclusionPaths != null && exclusionPaths.length > 0)
              {
                userPrivilege.setAclsForUser(WindowsStorageType.Directory,
                                             paths[i],
                                             PermissionType.DatabaseHomeBase,
                                             updateSubDirs,
                                             exclusionPaths);
              }
              else
              {
                userPrivilege.setAclsForUser(WindowsStorageType.Directory, paths[i],
                                             PermissionType.DatabaseHomeBase,
                                             updateSubDirs);
              }
            }
            else if (file.isFile())
            {
              Trace.out("Setting ACL for file " + paths[i]);
              // Files always pass true here, whatever updateSubDirs is.
              userPrivilege.setAclsForUser(WindowsStorageType.File, paths[i],
                                           PermissionType.DatabaseFiles, true);
            }
          }
          else
          {
            // just add to the current ACL
            if (file.isDirectory())
            {
              Trace.out("Adding ACL for directory " + paths[i]);
              String[] exclusionPaths = getExclusionPaths(oracleHome);
              if (exclusionPaths != null && exclusionPaths.length > 0)
              {
                userPrivilege.addAclsForUser(WindowsStorageType.Directory,
                                             paths[i],
                                             PermissionType.DatabaseHomeBase,
                                             updateSubDirs,
                                             exclusionPaths);
              }
              else
              {
                userPrivilege.addAclsForUser(WindowsStorageType.Directory, paths[i],
                                             PermissionType.DatabaseHomeBase,
                                             updateSubDirs);
              }
            }
            else if (file.isFile())
            {
              Trace.out("Adding ACL for file " + paths[i]);
              userPrivilege.addAclsForUser(WindowsStorageType.File, paths[i],
                                           PermissionType.DatabaseFiles, true);
            }
          }
        }
        catch (WindowsSecurityException e)
        {
          Trace.out(e.getMessage());
          retCode = 1;
        }
      }
    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Set ACLS failed " + e.getMessage());
      retCode = 1;
    }
    return retCode;
  }

  public static String[] getExclusionPaths(String oracleHome)
  {
    return InventoryUtil.getAllOracleHomes(oracleHome);
  }

  /**
   * Set or add ACLs for the paths for the service user of the home, including sub directories.
   */
  public int setACLs(String oracleHome, String[] paths, boolean add, String sid)
  {
    return setACLs(oracleHome, paths, add, sid, true);

  }

  /**
   * Check if the file is a raw file
   * 
   * @return true if the supplied file is a raw device, else false
   * @throws RawDeviceException
   */
  public boolean validateRawDevice(String fileName)
    throws RawDeviceException
  {
    String result = verifyRawDevice(fileName);
    NativeResult nativeResult = new NativeResult(("true".equals(result) ? "1|" : "0|") + result);
    if (!nativeResult.getStatus())
    {
      String[] args = new String[2];
      args[0] = fileName;
      args[1] = nativeResult.getError();
      ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
      throw new RawDeviceException(MessageFormat.format(msgBundle.getString("FILE_NOT_RAW"),
                                                        (Object[]) args));
    }
    return nativeResult.getStatus();
  }

  /**
   * For a given oracle home Gets the path of the oracle home key This path can be passed to the
   * getRegistryEntry to get an entry under the ORACLE_HOME registry key
   * 
   * @param oracleHome
   * @return the registry key path of the home, or null if not found
   */
  public String getOracleHomeKey(String oracleHome)
  {
    // 1. Get it from the native world
    String oracleHomeKey = getOracleHomeKeyImpl(oracleHome);

    // 2. If not found look for oracle.key file
    if (oracleHomeKey == null || oracleHomeKey.equals(""))
    {
      File keyFile = new File(oracleHome + File.separator + "bin" + File.separator
        + "oracle.key");
      if (keyFile.exists())
      {
        try
        {
          BufferedReader reader = new BufferedReader(new FileReader(keyFile));
          // line1 should have the key
          oracleHomeKey = reader.readLine();
          // An IOException during the read leaves the key unset, so the registry steps below still
          // run.
          reader.close();
        }
        catch (IOException e)
        {
          Trace.out("error reading " + keyFile.getName());
          Trace.out(e);
        }
      }
    }

    if (oracleHomeKey == null || oracleHomeKey.equals(""))
    {
      // Might be in the old HomeKey still, quite unlikely but this takes care
      // of that case of home in ORACLE_HOME key

      String temp = getRegistryEntry("HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle", "ORACLE_HOME");
      if (temp != null && temp.equalsIgnoreCase(oracleHome))
      {
        oracleHomeKey = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle";
      }
      // Else it could be under the older "HOME.." key
      else
      {
        temp = getRegistryEntry("HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle\\ALL_HOMES",
                                "HOME_COUNTER");
        if (temp != null)
        {
          // Loop through this many keys under ALL_HOMES to find the key that
          // has this homedir
          int homeCount = new Integer(temp).intValue();
          for (int i = 0; i <= (homeCount - 1); i++)
          {
            temp = getRegistryEntry("HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle\\HOME" + i,
                                    "ORACLE_HOME");
            if (temp != null && temp.equalsIgnoreCase(oracleHome))
            {
              oracleHomeKey = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle\\HOME" + i;
              break;
            }
          }
        }

      }
    }

    return oracleHomeKey;
  }

  // Main method to aid debugging
  public static void main(String[] args)
  {
    String oracleHome = "D:\\Oracle\\Ora91";
    String drive = "C:\\";
    OsUtilsWindows utils = (OsUtilsWindows) OsUtilsBase.getOsUtils();

    System.out.println("Is OS Authenticate is :[" + utils.isOSAuthentication("test") + "]");
    String[] sids = utils.enumerateSIDs();
    System.out.println("All SIDs :");
    for (int i = 0; i < sids.length; i++)
      System.out.println("SID[" + i + "] is :" + sids[i]);
    System.out.println("Stopping the 734 service");
    utils.stopSidService("O901");
    System.out.println("Starting the 734 service");
    utils.startSidService("O901");
    System.out.println("Stopping the 734 service");
    utils.stopSidService("O901");
  }

  /**
   * Returns 0 on success.
   */
  public int setAdminPermissions(String filename)
  {
    return setPermissions(filename, true);
  }

  /**
   * Stops at the first file that fails and returns its error code, so later files are left
   * unchanged. An empty array returns 0.
   */
  public int setAdminPermissions(String[] filenames)
  {
    int retValue = 0; // Success -> no error
    for (int i = 0; i < filenames.length; i++)
    {
      retValue = setPermissions(filenames[i], true); // returns error for the first error encountered
      if (retValue != 0)
        return retValue;
    }
    return retValue;
  }

  public int setUserPermissions(String filename)
  {
    return setPermissions(filename, false);
  }

  /**
   * Enumerates the Oracle SIDs which are associated with the path of Oracle home passed as the argument
   * <p>
   * 
   * @param oracleHomeDir - the Oracle Home
   * @return - array of SIDs which has this oracleHomeDir, empty if there are none
   */
  public String[] enumerateSIDs(String oracleHomeDir)
  {
    String[] sids = enumerateSIDs();
    Vector sidList = new Vector(sids.length);
    String imagepath = "";
    for (int i = 0; i < sids.length; i++)
    {
      imagepath = this.getRegistryEntry("HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\"
        + OsUtilsWindows.ORACLE_SERVICE + sids[i],
                                        "ImagePath");
      // if not found under OracleService, look up under MGMTDB service.
      if (imagepath == null || imagepath.isEmpty())
      {
        imagepath = this.getRegistryEntry("HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\"
          + OsUtilsWindows.ORACLE_MGMT_SERVICE + sids[i],
                                          "ImagePath");
      }
      imagepath = processImagePath(imagepath);
      // "\bin" is appended so that an image path that is exactly the home folder still matches the
      // "<home>\bin" pattern.
      imagepath = imagepath + "\\bin";
      Trace.out("imagepath " + imagepath);

      if (imagepath.toUpperCase().indexOf((oracleHomeDir + "\\bin").toUpperCase()) != -1)
      {
        Trace.out("adding sid to sidlist " + sids[i]);
        sidList.addElement(sids[i]);
      }
    }
    String[] oracleHomeSids = new String[sidList.size()];
    for (int i = 0; i < sidList.size(); i++)
    {
      oracleHomeSids[i] = (String) sidList.elementAt(i);
    }
    return oracleHomeSids;
  }

  /**
   * Enumerates the Oracle SIDs on the system independent of path
   * <p>
   * 
   * @return - array of SIDs on the windows system, empty if there are none
   */
  public String[] enumerateSIDs()
  {
    String[] sids = enumerateSIDs_impl(OsUtilsWindows.ORACLE_SERVICE);
    // Strip 'OracleService' from the start of the service name to get the actual instance name
    List oracleHomeSidList = new ArrayList();
    String oracleSid = null;

    if (sids != null)
    {
      for (int i = 0; i < sids.length; i++)
      {
        oracleSid = sids[i].substring(OsUtilsWindows.ORACLE_SERVICE.length());
        oracleHomeSidList.add(oracleSid);
      }
    }
    // add the management database SIDs as well
    String[] mgmtSIDs = enumerateSIDs_impl(OsUtilsWindows.ORACLE_MGMT_SERVICE);
    if (mgmtSIDs != null)
    {
      for (int i = 0; i < mgmtSIDs.length; i++)
      {
        oracleSid = mgmtSIDs[i].substring(OsUtilsWindows.ORACLE_MGMT_SERVICE.length());
        oracleHomeSidList.add(oracleSid);
      }
    }
    String[] oracleHomeSids = new String[oracleHomeSidList.size()];
    for (int i = 0; i < oracleHomeSidList.size(); i++)
    {
      oracleHomeSids[i] = (String) oracleHomeSidList.get(i);
    }
    return oracleHomeSids;
  }

  /**
   * Enumerates the Oracle ASM SIDs which are associated with the path of Oracle home passed as the argument
   * <p>
   * 
   * @param oracleHomeDir - the Oracle home
   * @return - array of SIDs which has this oracleHomeDir, empty if there are none
   */
  public String[] enumerateASMSIDs(String oracleHomeDir)
  {
    String[] sids = enumerateASMSIDs();
    Vector sidList = new Vector(sids.length);
    String imagepath = "";
    for (int i = 0; i < sids.length; i++)
    {
      imagepath = this.getRegistryEntry("HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\"
        + OsUtilsWindows.ORACLE_OSM_SERVICE + sids[i],
                                        "ImagePath");
      imagepath = processImagePath(imagepath);
      imagepath = imagepath + "\\bin";
      if (imagepath.toUpperCase().indexOf((oracleHomeDir + "\\bin").toUpperCase()) != -1)
      {
        sidList.addElement(sids[i]);
      }
    }

    String[] oracleHomeSids = new String[sidList.size()];
    String oracleOsmSid = null;
    for (int i = 0; i < sidList.size(); i++)
    {
      oracleOsmSid = (String) sidList.elementAt(i);
      oracleHomeSids[i] = oracleOsmSid;
    }
    return oracleHomeSids;
  }

  /**
   * Enumerates the Oracle ASM SIDs on the system independent of path
   * <p>
   * 
   * @return - array of ASM SIDs on the windows system
   */
  public String[] enumerateASMSIDs()
  {
    String[] sids = enumerateSIDs_impl(OsUtilsWindows.ORACLE_OSM_SERVICE);

    // Trim the ORACLE_OSM_SERVICE from the returned strings
    String oracleSid = null;
    String[] oracleHomeSids = new String[sids.length];
    for (int i = 0; i < sids.length; i++)
    {
      oracleSid = sids[i].substring(OsUtilsWindows.ORACLE_OSM_SERVICE.length());
      Trace.out("oracleSid=" + oracleSid);
      oracleHomeSids[i] = oracleSid;
    }
    return oracleHomeSids;
  }

  public boolean addRegistryEntry(String path, String key, String value)
  {
    return addRegistryEntry(path, key, value, true);
  }

  public void createSymLink(String source, String dest)
  {
    return;
  }

  /**
   * Starts the service of the given SID and waits for it to come up.
   * 
   * @param sid SID of the instance
   * @return true if the service was started, else false
   */
  public boolean startSidService(String sid)
  {
    String dependentService = OsUtilsWindows.ORACLE_START + sid;
    if (isServiceExists(dependentService))
    {
      startService(dependentService);
    }
    String serviceTobeStarted = null;
    if (sid.startsWith("+"))
    {
      serviceTobeStarted = OsUtilsWindows.ORACLE_OSM_SERVICE;
    }
    else if (sid.startsWith("_") || sid.startsWith("-"))
    {
      serviceTobeStarted = OsUtilsWindows.ORACLE_MGMT_SERVICE;
    }
    else
    {
      serviceTobeStarted = OsUtilsWindows.ORACLE_SERVICE;
    }
    Trace.out("Starting Service:=" + serviceTobeStarted + sid);
    if (startService(serviceTobeStarted + sid))
    {
      return waitForServiceOperation(serviceTobeStarted + sid, true);
    }
    return false;
  }

  /**
   * Stops the service of the given SID and waits for it to go down.
   * 
   * @param sid SID of the instance
   * @return true if the service was stopped, else false
   */
  public boolean stopSidService(String sid)
  {
    String dependentService = OsUtilsWindows.ORACLE_START + sid;
    if (isServiceExists(dependentService))
    {
      stopService(dependentService);
    }
    String serviceTobeStopped = null;
    if (sid.startsWith("+"))
    {
      serviceTobeStopped = OsUtilsWindows.ORACLE_OSM_SERVICE;
    }
    else if (sid.startsWith("_") || sid.startsWith("-"))
    {
      serviceTobeStopped = OsUtilsWindows.ORACLE_MGMT_SERVICE;
    }
    else
    {
      serviceTobeStopped = OsUtilsWindows.ORACLE_SERVICE;
    }
    Trace.out("Stopping Service:=" + serviceTobeStopped + sid);
    if (stopService(serviceTobeStopped + sid))
    {
      return waitForServiceOperation(serviceTobeStopped + sid, false);
    }
    return false;
  }

  /**
   * Polls the service state up to 12 times with a 10-second wait between polls, so the longest
   * wait is about 120 seconds. Returns true as soon as the requested state is seen and false once
   * all 12 polls have passed without it.
   */
  public boolean waitForServiceOperation(String service, boolean bServiceStarted)
  {
    Object waitMonitor = new Object();
    int i;
    for (i = 0; i < 12; i++)
    {
      Trace.out("Checking for service: " + service + " started: " + bServiceStarted);

      if (bServiceStarted)
      {
        if (isServiceStarted(service))
        {
          Trace.out("ServiceStarted" + service);
          break;
        }
      }
      else
      {
        if (isServiceStopped(service))
        {
          Trace.out("ServiceStopped" + service);
          break;
        }
      }
      // The monitor is local and nothing else can notify it, so wait() here is only a 10-second
      // timed sleep. An interrupt is traced and polling goes on.
      synchronized (waitMonitor)
      {
        try
        {
          waitMonitor.wait(10000);// value in milliseconds
        }
        catch (InterruptedException e)
        {
          Trace.out(e);
        }
      }
    }

    // The loop counter reaches 12 only when no poll broke out early, so this is the timeout case.
    if (i == 12)
    {
      Trace.out("Max Wati of 2 mins expired, Service operation still not completed");
      return false;
    }

    return true;
  }

  /**
   * Uses the same mapping from the SID's first character to the service prefix as startSidService.
   */
  public boolean isSidServiceStarted(String sid)
  {
    String service = null;
    if (sid.startsWith("+"))
    {
      service = OsUtilsWindows.ORACLE_OSM_SERVICE;
    }
    else if (sid.startsWith("-") || sid.startsWith("_"))
    {
      service = OsUtilsWindows.ORACLE_MGMT_SERVICE;
    }
    else
    {
      service = OsUtilsWindows.ORACLE_SERVICE;
    }
    return isServiceStarted(service + sid);
  }

  public boolean isSidServiceStopped(String sid)
  {
    String service = null;
    if (sid.startsWith("+"))
    {
      service = OsUtilsWindows.ORACLE_OSM_SERVICE;
    }
    else if (sid.startsWith("-") || sid.startsWith("_"))
    {
      service = OsUtilsWindows.ORACLE_MGMT_SERVICE;
    }
    else
    {
      service = OsUtilsWindows.ORACLE_SERVICE;
    }
    return isServiceStopped(service + sid);
  }

  /**
   * Result is "<config location>\database".
   */
  public String getIFileFolder(String oracleHome)
  {
    return InstallUtils.getOraBaseConfigLocation(oracleHome) + FILE_SEPARATOR
      + DEFAULT_INIT_DIR_NAME;
  }

  public String getDefaultInitDirName()
  {
    return DEFAULT_INIT_DIR_NAME;
  }

  public String getServiceUserName(String oracleHome)
  {

    WinSecurityFactory winSecurityFactory = null;
    Home home = null;
    Credentials credentials = null;
    String serviceUserName = null;

    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      credentials = home.getServiceUserFromHomePath();

      // fetch the service user name from the credentials object
      serviceUserName = credentials.getUsername();

    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Exception while checking password requirement for Service user "
        + e.getMessage());
    }

    return serviceUserName;
  }

  /**
   * method to check if service user password is required
   */
  public boolean isServiceUserPasswordRequired(String oracleHome)
  {

    WinSecurityFactory winSecurityFactory = null;
    Home home = null;

    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      if (home.isServiceUserPasswordRequired() == false)
      {
        // service user is builtin password, no need to ask for password from user
        return false;
      }
    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Exception while checking password requirement for Service user "
        + e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * method to check if the given password is valid for the service user of the home
   * 
   * @param oracleHome to determine the service user with home
   * @param password
   * @return true if the service user credentials are valid
   */
  public boolean checkServiceUserCredentials(String oracleHome, String password)
    throws WindowsSecurityException
  {

    WinSecurityFactory winSecurityFactory = null;
    Home home = null;
    Credentials credentials = null;
    User user = null;
    boolean retValue = false;

    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      credentials = home.getServiceUserFromHomePath();
      credentials.setPassword(password);
      user = winSecurityFactory.getUser(credentials, new Version());

    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Exception while checking password requirement for Service user "
        + e.getMessage());
      throw e;
    }

    retValue = user.isValidUser();

    return retValue;
  }

  /**
   * Fetches windows security credentials based on the OracleHome specified.
   * 
   * @param oracleHome
   * @return Credentials object or null if some exception occurs.
   */
  public Credentials getCredentials(String oracleHome)
  {
    Credentials credentials = null;
    WinSecurityFactory winSecurityFactory = null;
    Home home = null;
    // send and check system privileges based on oracle home, default params
    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      credentials = home.getServiceUserFromHomePath();
    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Error checking Windows Security user " + e.getMessage());
    }

    return credentials;
  }

  /**
   * Each constant holds the value written after -OBJTYPE in the oradim command.
   */
  public enum OraDimUtilityObjectType {
    // These values can be used as -Objtype paramenter values correponding to
    // file, dir, registry objects, provided by OraDim utility.

    FILE("file"), DIR("dir"), REGISTRY("registry");

    public String getObjectTypeValue()
    {
      return ObjectTypeValue;
    }

    private String ObjectTypeValue;

    private OraDimUtilityObjectType(String ObjectTypeValue)
    {
      this.ObjectTypeValue = ObjectTypeValue;
    }
  }

  /**
   * Each constant holds the option written as "-<value>" after -ACL.
   */
  public enum OraDimUtilityACLPermissionOptions {
    // enum corresponding to the possible values of -ACL parameter of the OraDim Utility.

    SETPERM("setperm"), ADDPERM("addperm"), REMOVEPERM("removeperm");

    public String getOptionValue()
    {
      return OptionValue;
    }

    private String OptionValue;

    private OraDimUtilityACLPermissionOptions(String OptionValue)
    {
      this.OptionValue = OptionValue;
    }
  }

  /**
   * Calling OraDim Utility with -ACL option, using the service user of the home as user name.
   * <p>
   * Only 'addperm' and 'setperm' are accepted as ACL permission options.
   * 
   * 
   * @param oracleHome
   *          - oracle home.
   * @param objPermToSet
   *          - either objType or objPath.
   * @param oradimObjectType
   *          - file, dir or registry.
   * @param recurse
   *          - recurse option.
   * @return ACL command as per OraDim utility.
   */
  public String getOraDimACLCommand(String oracleHome,
                                    OraDimUtilityACLPermissionOptions oraDimUtilityACLPermissionOptions,
                                    String objPermToSet,
                                    OraDimUtilityObjectType oradimObjectType,
                                    String objPath, boolean recurse)
  {
    Trace.out("getOraDimACLCommand: Entering method");

    Trace.out("getOraDimACLCommand: userName value is not available");
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String userName = ((OsUtilsWindows) osUtils).getServiceUserName(oracleHome);
    return getOraDimACLCommand(oracleHome, oraDimUtilityACLPermissionOptions, objPermToSet,
                               userName, oradimObjectType, objPath, recurse);
  }

  /**
   * Calling OraDim Utility with -ACL option.
   * <p>
   * Only 'addperm' and 'setperm' are accepted as ACL permission options.
   * 
   * 
   * @param oracleHome
   *          - oracle home.
   * @param objPermToSet
   *          - either objType or objPath.
   * @param oradimObjectType
   *          - file, dir or registry.
   * @param recurse
   *          - recurse option.
   * @return ACL command as per OraDim utility.
   */
  public String getOraDimACLCommand(String oracleHome,
                                    OraDimUtilityACLPermissionOptions oraDimUtilityACLPermissionOptions,
                                    String objPermToSet, String userName,
                                    OraDimUtilityObjectType oradimObjectType,
                                    String objPath, boolean recurse)
  {
    Trace.out("getOraDimACLCommand : Entering method");

    String messageID = "INVALID_ARGUMENT_FOR_ORADIM_COMMAND";
    ResourceBundle msgResourceBundle = UtilResource.getUtilResource()
                                                    .getMessageResource();
    String messageText = msgResourceBundle.getString(messageID);
    String[] args = new String[1];

    if (oraDimUtilityACLPermissionOptions != null)
    {

      switch (oraDimUtilityACLPermissionOptions)
      {

        case SETPERM:
          return getOraDimCommand(oracleHome,
                                  OraDimUtilityACLPermissionOptions.SETPERM,
                                  objPermToSet, userName, oradimObjectType, objPath,
                                  recurse);

        case ADDPERM:
          return getOraDimCommand(oracleHome,
                                  OraDimUtilityACLPermissionOptions.ADDPERM,
                                  objPermToSet, userName, oradimObjectType, objPath,
                                  recurse);

        default:
          Trace.out("getOraDimACLCommand : oraDimUtilityACLPermissionOptions argument is invalid, "
            + "oraDimUtilityACLPermissionOptions_DEFAULT_CASE value: "
            + oraDimUtilityACLPermissionOptions);
          args[0] = "oraDimUtilityACLPermissionOptions_DEFAULT_CASE";
          throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
      }
    }

    else
    {
      Trace.out("getOraDimACLCommand : oraDimUtilityACLPermissionOptions argument is invalid, "
        + "oraDimUtilityACLPermissionOptions value: " + oraDimUtilityACLPermissionOptions);
      args[0] = "oraDimUtilityACLPermissionOptions";
      throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));

    }
  }

  /**
   * Construction of OraDim command.
   * <p>
   * 
   * 
   * @param oracleHome
   *          - oracle home.
   * @param objPermToSet
   *          - Object Permission to set either objType or objPath.
   * @param userName
   *          - user name which has to be used for adding User option.
   * @param oradimObjectType - file, dir or registry.
   * @param recurse - recurse option.
   * @return ACL command as per OraDim utility.
   */

  public String getOraDimCommand(String oracleHome,
                                 OraDimUtilityACLPermissionOptions oraDimUtilityACLPermissionOptions,
                                 String objPermToSet, String userName,
                                 OraDimUtilityObjectType oradimObjectType,
                                 String objPath, boolean recurse)
  {

    Trace.out("getOraDimCommand : getting command for the oraDim utility");
    String SPACE_SEPARATOR = " ";

    String messageID = "INVALID_ARGUMENT_FOR_ORADIM_COMMAND";
    ResourceBundle msgResourceBundle = UtilResource.getUtilResource()
                                                    .getMessageResource();
    String messageText = msgResourceBundle.getString(messageID);
    String[] args = new String[1];

    // Construct the OraDim command
    OracleHome oraHome = null;

    if (oracleHome != null)
    {
      oraHome = new OracleHome(oracleHome);
    }
    else
    {
      Trace.out("getOraDimCommand : oracleHome argument is invalid, "
        + "oracleHome value: " + oracleHome);
      args[0] = "oracleHome";
      throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
    }

    String oraDimExe = oraHome.getOradim();
    String cmdForSetPerm = null;
    if (oraDimExe != null)
    {
      cmdForSetPerm = oraDimExe;
    }
    else
    {
      // If no oradim exe is found, default to the convention of ORACLE_HOME\bin\oradim.exe
      cmdForSetPerm = (oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "oradim.exe");
    }
    cmdForSetPerm = cmdForSetPerm + SPACE_SEPARATOR + "-ACL" + SPACE_SEPARATOR + "-"
      + oraDimUtilityACLPermissionOptions.getOptionValue();

    if (objPermToSet != null && !objPermToSet.isEmpty())
    {
      cmdForSetPerm = cmdForSetPerm + " " + objPermToSet;
    }
    else
    {
      Trace.out("getOraDimCommand : OBJECT_PERMISSION_TO_SET argument is invalid, "
        + "OBJECT_PERMISSION_TO_SET value: " + objPermToSet);
      args[0] = "OBJECT_PERMISSION_TO_SET";
      throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
    }

    if (userName != null && !userName.isEmpty())
    {
      cmdForSetPerm = cmdForSetPerm + SPACE_SEPARATOR + "-USER";
      cmdForSetPerm = cmdForSetPerm + " " + userName;

      if (oradimObjectType != null)
      {
        cmdForSetPerm = cmdForSetPerm + SPACE_SEPARATOR + "-OBJTYPE";
        cmdForSetPerm = cmdForSetPerm + " " + oradimObjectType.getObjectTypeValue();
      }
      else
      {
        Trace.out("getOraDimCommand : oradimObjectType argument is invalid, "
          + "oradimObjectType value: " + oradimObjectType);
        args[0] = "oradimObjectType";
        throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
      }
    }
    else
    {
      Trace.out("getOraDimCommand : userName argument is invalid, "
        + "userName value: " + userName);
      args[0] = "userName";
      throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
    }

    if (objPath != null && !objPath.isEmpty())
    {
      cmdForSetPerm = cmdForSetPerm + SPACE_SEPARATOR + "-OBJPATH";
      cmdForSetPerm = cmdForSetPerm + " " + objPath;
    }
    else
    {
      Trace.out("getOraDimCommand : objPath argument is invalid, " + "objPath value: "
        + objPath);
      args[0] = "objPath";
      throw new IllegalArgumentException(MessageFormat.format(messageText, (Object[]) args));
    }

    cmdForSetPerm = cmdForSetPerm + SPACE_SEPARATOR + "-RECURSE";
    cmdForSetPerm = cmdForSetPerm + " " + recurse;

    Trace.out("constructed ACL command using oraDim utility " + cmdForSetPerm);

    // only run the command in the script if the previous step succeeded
    cmdForSetPerm = "if %ERRORLEVEL% == 0 ( " + cmdForSetPerm + " ) ";

    Trace.out("constructed ACL command which we are going to write in the script "
      + cmdForSetPerm);

    return cmdForSetPerm;
  }

  /**
   * Check if virtual account is used.
   * @param oracleHome
   * @return true if this Home is using virtual account, else false.
   */
  public boolean isVirtualAccount(String oracleHome)
  {
    WinSecurityFactory winSecurityFactory = null;
    Home home = null;
    Credentials credentials = null;

    try
    {
      winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
      home = winSecurityFactory.getHome(oracleHome, new Version());

      credentials = home.getServiceUserFromHomePath();
      if (!credentials.isUserVirtualAccount())
      {
        return false;
      }
      else
        return true;
    }
    catch (WindowsSecurityException e)
    {
      Trace.out("Error checking virtual account " + e.getMessage());
    }
    return false;
  }

  // remove the quotes from the image path
  public static String processImagePath(String imagePath)
  {
    String tmpPath = imagePath;
    if (imagePath != null && imagePath.contains("\""))
    {
      tmpPath = imagePath.replaceAll("\"", "");
    }
    return tmpPath;
  }

  public static void main1(String[] args)
  {
    if (args.length != 2)
    {
      System.out.println("Args: <first path> <2nd path>");
      System.exit(0);
    }
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    System.out.println("Check if path1 =[" + args[0] + "] is same as path2= [" + args[1]
      + "] --->" + osUtls.isSamePath(args[0], args[1]));
  }
}
