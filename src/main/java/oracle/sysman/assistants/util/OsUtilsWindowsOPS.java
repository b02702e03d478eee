package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.PermissionType;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.cluster.winsecurity.WindowsStorageType;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.trace.Trace;

public class OsUtilsWindowsOPS extends OsUtilsBaseOPS
{

  /** Registry key for cluster */
  static final String HKEY_LM = "HKEY_LOCAL_MACHINE";

  /** Registry key for cluster software */
  static final String PM_KEY = HKEY_LM + "\\SOFTWARE\\ORACLE\\OSD\\PM";

  /**
   * Write command to a file
   * @param host The node holding the file
   * @param filename The name of the file to write the command into
   * @param script The command to write into the file
   */
  public synchronized void writeCommandIntoFile(String host,
                                                String filename,
                                                String script) throws IOException
  {
    String cmdToWrite = script;
    // Assumes the platform utilities object is an OsUtilsWindows; any other type fails the cast
    // with ClassCastException.
    OsUtilsWindows osUtilsWindows = (OsUtilsWindows) OsUtilsBase.getOsUtils();

    String tmpFile = osUtilsWindows.getTempFileName();
    // If the file cannot first be copied from the node, nothing is written and the method returns
    // without reporting it.
    if(!copyFileFromNode(host, filename, tmpFile)) {
      return;
    }

    // The command is written into the local temp copy, which is then copied back over the remote
    // file and deleted.
    osUtilsWindows.writeCommandIntoFile(tmpFile, cmdToWrite);
    super.copyFileToNode(host, tmpFile, filename);
    osUtilsWindows.deleteFile(tmpFile);
  }

  public String getEnvironmentValue(String variable)
  {
    try {
      ClusterCmd cmd = new ClusterCmd();
      return cmd.getEnvironment(variable);
    } catch(ClusterException e) {
      Trace.out(e);
      // A failed lookup is traced and reported as null, so callers cannot tell it apart from an
      // unset variable.
      return null;
    }
  }

  public String[] getClusterServices()
  {
    // A single-element array with the cluster service name for the current version.
    String [] clusSvcs = { ClusterWindows.getClusterServiceName(new Version()) };
    return clusSvcs;
  }

  public String getOracleHomeKey(String host, String oracleHome)
  {
    String home_subkey = null;
    String cmd_file = oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "oracle.key";
    OsUtilsWindows osUtilsWindows = (OsUtilsWindows) OsUtilsBase.getOsUtils();
    String tmpFile = osUtilsWindows.getUniqueFileName(cmd_file);

    // Copy the home's bin\oracle.key from the node into a unique local temp file; its first line
    // is the home's subkey under HKEY_LOCAL_MACHINE. A failed copy is not checked here, so the
    // read below fails and null is returned.
    copyFileFromNode(host, cmd_file, tmpFile);
    try {
      BufferedReader br;
      br = new BufferedReader(new FileReader(tmpFile));
      home_subkey = br.readLine();
    } catch (Exception e) {
      // On a read failure the temp file is left in place and null is returned; the reader is not
      // closed on either path.
      return null;
    }
    osUtilsWindows.deleteFile(tmpFile);
    return home_subkey;
  }

  /**
   *
   * Get the ORACLE_BASE of the given home
   * @param node The node on which this operation needs to be performed
   * @param oracleHome The Oracle home
   * @return Base directory if successful;
   * null if failure.
   */
  public String getOracleBase(String node, String oracleHome)
  {
    // A null subkey from getOracleHomeKey yields the path "HKEY_LOCAL_MACHINE\null", so the
    // registry lookup then fails and null is returned through the catch.
    String home_subkey = getOracleHomeKey(node, oracleHome);
    String path = HKEY_LM + FILE_SEPARATOR + home_subkey;
    try {
      ClusterWindows registry = new ClusterWindows(4);
      String[] result = registry.getRegDataOnNode(path, "ORACLE_BASE", node);
      // More than one value is only traced; the first element is still returned. An empty array
      // makes result[0] throw, which the catch turns into null.
      if (result.length !=1)
      {
        Trace.out("getRegDataOnNode returned incorrect oracleBase");
        for (int i=0; i<result.length; i++)
          Trace.out("getOracleBase " + i + " = " + result[i]);
      }
      return result[0];
    } catch (Exception e) {
      Trace.out(e);
      return null;
    }
  }


  /**
   * Create symlinks from the source to the dest
   * @param node The nodename where the operation needs to be completed
   * @param source Path to the source file
   * @param dest Path to the dest
   */
  public void createSymLink(String node, String source, String dest)
  {
  }



  /**
   * Enumerate the SIDs of a database
   * @param dbName database name, or a path handled by the local OS utilities
   * @return returns an array of SIDs if successful; null otherwise
   */
  public String[] enumerateSIDs(String dbName)
  {
    // A name containing the file separator is treated as a path and handled by the local OS
    // utilities; any other name is looked up as a cluster database and its configured instances
    // are returned.
    if(dbName.indexOf(System.getProperty("file.separator")) != -1) {
      OsUtilsWindows osUtilsWindows = (OsUtilsWindows) OsUtilsBase.getOsUtils();
      return osUtilsWindows.enumerateSIDs(dbName);
    }
    try {
      ParallelServer ps = Cluster.getParallelServer(dbName);
      ParallelServerConfig psConfig = ps.getConfiguration();
      return psConfig.enumerateInstances();
    }
    catch (Exception e) {
      Trace.out(e);
      return null;
    }
  }


  /**
   * Start a service named OracleService<sid> (OracleASMService<sid> for ASM)
   * @param sid The SID of the instance
   * @param node The node where the service will start
   * @return Whether the operation was successful
   */
  public boolean startSidService(String sid, String node)
  {
    // SIDs beginning with "+" get the ASM service prefix, e.g. "+ASM1" maps to
    // "OracleASMService+ASM1"; any other SID maps to "OracleService" followed by the SID.
    if(sid.startsWith("+")) {
      return startService("OracleASMService"+sid, node);
    }
    return startService("OracleService"+sid, node);
  }

  /**
   * Stop a service named OracleService<sid> (OracleASMService<sid> for ASM)
   * @param sid The SID of the instance
   * @param node The node where the service will stop
   * @return Whether the operation was successful
   */
  public boolean stopSidService(String sid, String node)
  {
    if(sid.startsWith("+")) {
      return stopService("OracleASMService"+sid, node);
    }
    return stopService("OracleService"+sid, node);
  }

  /**
   *
   * Start a specific service on a node
   * Input : Service String
   * Input : Node String
   * Output : True on success, False otherwise
   */
  public boolean startService(String serviceName, String node)
  {
    boolean status = false;
    // Off Windows no attempt is made and false is returned. Unlike stopService, only
    // ClusterException is caught here, and it is not traced.
    if (OsUtilsBase.isWindows()) {
      try
      {
        ClusterWindows registry = new ClusterWindows(4);
        status = registry.startServiceOnNode(serviceName, node);
      }
      catch(ClusterException cleOex) {
        status = false;
      }
    }
    return status;
  }


  /**
   *
   * Stop a specific service on a node
   * Input : Service String
   * Input : Node String
   * Output : True on success, False otherwise
   */
  public boolean stopService(String serviceName, String node)
  {
    boolean status = false;
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      status = registry.stopServiceOnNode(serviceName, node);
    }
    catch (Exception e)
    {
      Trace.out(e);
      status = false;
    }
    return status;
  }


  /**
   *
   * add Registry Key into registry on a specific node
   * Input : key String
   * Input : sub-key String
   * Input : Node String
   * Output : True on success, False otherwise
   */
  public boolean addRegistryKey(String key, String subKey, String node)
  {
    boolean status = false;
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      Trace.out("addRegistryKey: key=" + key + " subKey=" + subKey + " node=" + node);
      registry.createRegKeyOnNode(key, subKey, node);
      status = true;
    }
    catch (Exception e)
    {
      Trace.out(e);
      status = false;
    }
    return status;
  }

  /**
   *
   * add Registry Entry into registry on a specific node
   * Input : path String
   * Input : key String
   * Input : value String
   * Input : Node String
   * Output : True on success, False otherwise
   */
  public boolean addRegistryEntry(String path, String key, String value, String node)
  {
    boolean status = false;
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      Trace.out("addRegistryEntry: path=" + path + " key=" + key + " value=" + value
                + " node=" + node);
      registry.setRegValueOnNode(path, key, value, node);
      status = true;
    }
    catch (Exception e)
    {
      Trace.out(e);
      status = false;
    }
    return status;
  }

  /**
   *
   * get a specific Registry value from a registry key
   * Input : key String
   * Input : sub-key String
   */
  public String getRegistryEntry(String key, String subKey)
  {
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      String entry[] = registry.getRegDataOnNode(key, subKey);
      // Result is string of length 1 and thats the value looked up
      if (entry.length ==1) return entry[0];

      // Unexpected result: concatenate array elements of result and return string
      StringBuffer sb = new StringBuffer();
      for (int i=0; i<entry.length; i++)
      {
        sb.append(entry[i]);
        if (i !=entry.length-1) sb.append(" ");
      }
      return sb.toString();
    }
    catch (Exception e) {
      Trace.out(e);
      return null;
    }
  }

  /**
   *
   * get a specific Registry value from a registry key on a specific node
   * Input : key String
   * Input : sub-key String
   * Input : node String
   */
  public String getRegistryEntry(String key, String subKey, String node)
  {
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      String entry[] = registry.getRegDataOnNode(key, subKey, node);

      // Result is string of length 1 and thats the value looked up
      if (entry.length ==1) return entry[0];

      // Unexpected result: concatenate array elements of result and return string
      StringBuffer sb = new StringBuffer();
      for (int i=0; i<entry.length; i++)
      {
        sb.append(entry[i]);
        if (i !=entry.length-1) sb.append(" ");
      }
      return sb.toString();
    }
    catch (Exception e) {
      Trace.out(e);
      return null;
    }
  }

  /**
   *
   * remove a Registry Key in the registry on a specific node
   * Input : key String
   * Input : sub-key String
   * Input : Node String
   * Output : True on success, False otherwise
   *
   */
  public boolean removeRegistryKey(String key, String subKey, String node)
  {
    boolean status = false;
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      // Status becomes true only if the delete returns without throwing; any exception leaves it
      // false.
      registry.deleteRegKeyOnNode(key, subKey, node);
      status = true;
    }
    catch (Exception e) {
      Trace.out(e);
    }
    return status;
  }

  /**
   *
   * remove a Registry Entry in the registry on a specific node
   * Input : key String
   * Input : value String
   * Input : Node String
   * Output : True on success, False otherwise
   *
   */

  public boolean removeRegistryEntry(String key, String value, String node)
  {
    boolean status = false;
    try
    {
      ClusterWindows registry = new ClusterWindows(4);
      registry.deleteRegValueOnNode(key, value, node);
      status = true;
    }
    catch (Exception e) {
      Trace.out(e);
    }
    return status;
  }

/**
 *
 * setACLs for list of paths using Oracle home
 * Input: oracleHome
 * Input: paths
 * Input: nodeList
 * Output: 0 on success , 1 otherwise
 *
 */
  public int setACLs(String oracleHome, String[] paths, String[] nodeList)
  {
    return setACLs(oracleHome, paths, false, nodeList);
  }

/**
 *
 * addACLs for list of paths using Oracle home
 * Input: oracleHome
 * Input: paths
 * Input: nodeList
 * Output: 0 on success , 1 otherwise
 *
 */
  public int addACLs(String oracleHome, String[] paths, String[] nodeList)
  {
    return setACLs(oracleHome, paths, true, nodeList);
  }

/**
 *
 * setACLs for list of paths using Oracle home
 * Input: oracleHome
 * Input: paths
 * Input: add (add ACLs instead of setting them)
 * Input: nodeList
 * Output: 0 on success , 1 otherwise
 *
 */
  private int setACLs(String oracleHome, String[] paths, boolean add, String[] nodeList)
  {
    // Starts at 0 and is set to 1 by any failing path; a failure on one path does not stop the
    // remaining paths from being processed.
    int retCode = 0;
    Trace.out("SetACLs");
    WinSecurityFactory winSecFactory = null;
    UserPrivilege userPriv = null;
    Home home = null;
    Credentials serviceUser = null;
    try {
      ClusterUtils inst = new ClusterUtils();
      String localNode = null;
      // Without the local node name no ACLs can be applied, so the method returns 1 before
      // touching any path.
      try {
        localNode = inst.getLocalNode();
      } catch (ClusterException e) {
        Trace.out("Error getting local node " + e.getMessage());
        return 1;
      }
      // The service user recorded for the home determines whose privileges are set; a
      // WindowsSecurityException in this setup is caught by the outer handler and gives 1.
      winSecFactory = WinSecurityFactory.getInstance();
      home = winSecFactory.getHome(oracleHome, new Version());
      serviceUser = home.getServiceUserFromHomePath();
      userPriv = winSecFactory.getUserPrivilege(serviceUser, new Version());

      for (int i = 0; i < paths.length; i++) {
        Trace.out("Setting ACL for " + paths[i]);
        try {
          File path = new File(paths[i]);
          // In set mode the ACLs replace what is there; in add mode (addACLs) they are added to
          // it. Directories use the DatabaseHomeBase permission and files use DatabaseFiles.
          if (!add) {
            if (path.isDirectory()) {
              Trace.out("Setting ACL for directory " + paths[i]);
              // Exclusion paths for the home are only passed to the directory call when the list
              // is non-null and non-empty.
              String[] exclusionPaths = OsUtilsWindows.getExclusionPaths(oracleHome);
              if ((null != exclusionPaths) && (exclusionPaths.length > 0)) {
                userPriv.setAclsForUser(WindowsStorageType.Directory, paths[i],
                                        PermissionType.DatabaseHomeBase, true, localNode, nodeList, exclusionPaths);
              } else {
                userPriv.setAclsForUser(WindowsStorageType.Directory, paths[i],
                                        PermissionType.DatabaseHomeBase, true, localNode, nodeList);
              }
            } else if (path.isFile()) {
              Trace.out("Setting ACL for file " + paths[i]);
              userPriv.setAclsForUser(WindowsStorageType.File, paths[i],      
                                      PermissionType.DatabaseFiles, true, localNode, nodeList);
            }
          } else {
            if (path.isDirectory()) {
              Trace.out("Adding ACL for directory " + paths[i]);
              String[] exclusionPaths = OsUtilsWindows.getExclusionPaths(oracleHome);
              if ((null != exclusionPaths) && (exclusionPaths.length > 0)) {
                userPriv.addAclsForUser(WindowsStorageType.Directory, paths[i],
                                        PermissionType.DatabaseHomeBase, true, localNode, nodeList, exclusionPaths);
              } else {
                userPriv.addAclsForUser(WindowsStorageType.Directory, paths[i],
                                        PermissionType.DatabaseHomeBase, true, localNode, nodeList);
              }
            } else if (path.isFile()) {
              Trace.out("Adding ACL for file " + paths[i]);
              userPriv.addAclsForUser(WindowsStorageType.File, paths[i],      
                                      PermissionType.DatabaseFiles, true, localNode, nodeList);
            }
          }
        } catch (WindowsSecurityException e) {
          Trace.out(e.getMessage());
          retCode = 1;
        } catch (CompositeOperationException e) {
          Trace.out(e.getMessage());
          retCode = 1;
        }
      }
    } catch (WindowsSecurityException e) {
      Trace.out("Set ACLS failed " + e.getMessage());
      retCode = 1;
    }
    return retCode;
  }

 public static void main(String[] args)
 {
 }

 OsUtilsWindowsOPS()
 {
 }

}
