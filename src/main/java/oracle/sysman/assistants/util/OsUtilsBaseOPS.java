package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Base for the OS-specific cluster file helpers. Each operation builds a fresh ClusterCmd, so no
 * cluster state is shared between calls apart from the cached singleton below.
 */
public abstract class OsUtilsBaseOPS implements OsUtilsOPS
{

  // file separator;
  static final String FILE_SEPARATOR = System.getProperty("file.separator");

  /**
   * Set once by constructInstance and returned on every later call. The check-then-set there is
   * not synchronized.
   */
  static private OsUtilsOPS m_osUtilsOPS;

  public static OsUtilsOPS getOsUtilsOPS() {
    // The platform class is picked the first time this is called and reused afterwards. On an
    // unsupported OS, or if loading the class fails, the JVM exits with status 1 instead of
    // returning.
    return constructInstance();
  }

  /**
   * To get a privileged userName on different OS
   * 
   * @return String - privileged user name on different OS
   */
  public static String getPrivilegedUserName() {
    return (OsUtilsBase.isUnix() ? "root" : "Administrator");
  }

  /**
   * Never exits on failure. The caller only gets false back.
   */
  public boolean copyFileFromNode(String fromNode, String fromFile, String toFile) {
    return copyFileFromNode(fromNode, fromFile, toFile, false);
  }

  /**
   * Copies a file from a node to the local node.
   * 
   * @param fromNode
   *          - Name of node whose file is to be copied
   * @param fromFile
   *          - The file to be copied
   * @param toFile
   *          - The local file to copy to
   * @param bHandleError
   *          - exit JVM on the error
   */
  public boolean copyFileFromNode(String fromNode, String fromFile, String toFile,
                                  boolean bHandleError) {

    // When bHandleError is set, a failed copy ends the JVM with status 1, so scripts checking
    // the exit code can tell this apart from success. If a
    // security manager blocks the exit, the failure is printed and false is returned.
    boolean bStatus = true;

    ClusterCmd cmd = new ClusterCmd();
    try {
      bStatus = cmd.copyFileFromNode(fromNode, fromFile, toFile);
    }
    catch (Exception ce) {
      Trace.out(ce);
      bStatus = false;
    }
    if ((bStatus == false) && bHandleError)
    {
      try {
        System.exit(1);
      }
      catch (SecurityException e) {
        System.err.println("SecurityException: " + e);
      }
    }
    return bStatus;
  }

  public boolean copyFileToNode(String node, String fromFile, String toFile) {
    // Defaults bHandleError to true, but the four-argument version ignores that flag.
    return copyFileToNode(node, fromFile, toFile, true);
  }

  /**
   * Copies a file from the local node to another node.
   * 
   * @param node
   *          - Name of node where the file is to be copied
   * @param fromFile
   *          - The file to be copied
   * @param toFile
   *          - The file on the target node
   * @param bHandleError
   *          - not used
   */
  public boolean copyFileToNode(String node, String fromFile, String toFile,
                                boolean bHandleError) {

    // Only ClusterException is caught here. Any other exception from the copy reaches the caller.
    boolean bStatus = true;

    ClusterCmd cmd = new ClusterCmd();
    try {
      bStatus = cmd.copyFileToNode(fromFile, node, toFile);
    }
    catch (ClusterException e) {
      Trace.out(e);

      // An error about not being able to set the file times has no
      // side effect, so ignore it.
      if (e.getErrorMessage().indexOf("can't set times on") < 0)
      {
        bStatus = false;
      }
      else
      {
        bStatus = true;
      }
    }

    return bStatus;
  }

  public boolean copyFileToNodeNoPreserve(String node, String fromFile, String toFile) {

    boolean bStatus = true;

    ClusterCmd cmd = new ClusterCmd();
    try {
      // The trailing true is the only difference from copyFileToNode. The error handling is the
      // same, including the timestamp exception.
      bStatus = cmd.copyFileToNode(fromFile, node, toFile, true);
    }
    catch (ClusterException e) {
      Trace.out(e);

      // An error about not being able to set the file times has no
      // side effect, so ignore it.
      if (e.getErrorMessage().indexOf("can't set times on") < 0)
      {
        bStatus = false;
      }
      else
      {
        bStatus = true;
      }
    }

    return bStatus;
  }

  /**
   * Copies the file to all the nodes specified
   * 
   * @param nodes
   * @param fileName
   */
  public boolean copyFileToNodes(String[] nodes, String fileName) {

    boolean bStatus = true;

    ClusterCmd cmd = new ClusterCmd();
    try {
      // ClusterCmd takes the file first and the node list second, the reverse of this method's own
      // parameter order.
      bStatus = cmd.copyFileToNodes(fileName, nodes);
    }
    catch (ClusterException e) {
      Trace.out(e);

      // An error about not being able to set the file times has no
      // side effect, so ignore it.
      if (e.getErrorMessage().indexOf("can't set times on") < 0)
      {
        bStatus = false;
      }
      else
      {
        bStatus = true;
      }
    }

    return bStatus;
  }

  public boolean copyAFile(String onNode, String from, String to) {

    ClusterCmd cmd = new ClusterCmd();
    try {
      // Source and destination use the same node, so the copy happens entirely on onNode.
      return cmd.copyFileBetweenNodes(onNode, from, onNode, to);
    }
    catch (Exception initException) {
      Trace.out(initException);
      return false;
    }
  }

  public boolean moveAFile(String onNode, String from, String to) {

    ClusterCmd cmd = new ClusterCmd();
    try {
      return cmd.moveFilesOnNode(onNode, from, to);
    }
    catch (Exception initException) {
      Trace.out(initException);
      return false;
    }
  }

  /**
   * Creates a directory by name dirName in node=onNode.
   * 
   * @param onNode
   *          name of the node where the directory is created. returns true for success.
   * @param dirName
   *          full path of the directory
   * @throws ClusterException
   */
  public boolean createDirectory(String onNode, String dirName) throws ClusterException {
    // Wraps the single node in an array so one-node and many-node calls share the local-first
    // logic and the error message format.
    String[] nodeList = new String[1];
    nodeList[0] = onNode;
    return createDirectory(nodeList, dirName);
  }

  /**
   * Creates a directory on the specified nodes, first on the local node and then on
   * the remote nodes.
   * 
   * @param nodeList
   *          list of nodes
   * @param dirName
   *          full path of the directory returns true for success.
   * @throws ClusterException
   */
  public boolean createDirectory(String[] nodeList, String dirName)
    throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    ClusterUtils cutils = new ClusterUtils();
    try {
      boolean createDir = true;
      ArrayList<String> remoteNodes = new ArrayList<String>();
      // Use for loop instead of foreach in order to quit the loop when there is any error
      for (int i = 0; i < nodeList.length && createDir; i++)
      {
        if (nodeList[i] != null)
        {
          // getLocalNode is called again for every entry. The comparison ignores case.
          if (nodeList[i].equalsIgnoreCase(cutils.getLocalNode()))
          { // on local node
            Trace.out("Local Node = " + nodeList[i]);
            createDir = cmd.createDirInNode(nodeList[i], dirName);
          }
          else
          {
            Trace.out("Remote Node  = " + nodeList[i]);
            remoteNodes.add(nodeList[i]);
          }
        }
      }
      if (createDir && remoteNodes != null && remoteNodes.size() > 0)
      {
        String temp[] = new String[remoteNodes.size()];
        // Only the remote path is escaped. The local call gets dirName unchanged, because the
        // escaping only matters when the path passes through a remote command.
        createDir =
          cmd.createDirInNodes(remoteNodes.toArray(temp),
                               this.addEscapeChar(dirName));

      }
      return createDir;
    }
    catch (ClusterException ce) {
      Trace.out(ce);
      String[] args = new String[3];
      args[0] = dirName;
      // Builds the node list for the error message. A null entry appears as "null", and a null
      // first entry gives "null" at the start. An empty nodeList would throw
      // ArrayIndexOutOfBoundsException here and hide the original error.
      StringBuffer nodes = new StringBuffer(nodeList[0]);
      for (int i = 1; i < nodeList.length; i++)
      {
        nodes.append("," + nodeList[i]);
      }
      args[1] = nodes.toString();
      args[2] = ce.getErrorMessage();
      ResourceBundle msgBundle =
        UtilResource.getUtilResource().getMessageResource();
      throw new ClusterException(MessageFormat.format(msgBundle.getString("DIR_CREATE_ERROR"), (Object[]) args), ce);
    }
  }

  /**
   * Creates a directory on DNFS for the given Oracle home.
   * 
   * @param dirName
   *          full path of the directory
   * @param orclHome
   *          Oracle home for which the directory is created.
   * @returns true for success.
   * @throws ClusterException
   */
  public boolean createDirectoryOnDnfs(String dirName, String orclHome)
    throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    // The label and dirName are concatenated with no space between them, so the trace reads
    // "<dir>and Oracle Home: ".
    Trace.out("Directory creating on dnfs: ", new Object[] { dirName +
                                                           "and Oracle Home: ",
                                                           orclHome });
    return cmd.createDirOnDNFS(dirName, orclHome);
  }

  /**
   * Creates a directory with the given permission on the specified nodes, first on
   * the local node and then on the remote nodes.
   * 
   * @param nodeList
   *          list of nodes
   * @param dirName
   *          full path of the directory
   * @param perm
   *          Permission to be set on this directory.
   * @returns true for success.
   * @throws ClusterException
   */
  public boolean createDirectory(String[] nodeList, String dirName, String perm)
    throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    ClusterUtils cutils = new ClusterUtils();
    try {
      // Starts as false, so a list that is empty or all null returns false. Unlike the
      // two-argument overload, a failure on the local node does not stop the loop or skip the
      // remote nodes. The remote result is combined with the local one.
      boolean createDir = false;
      boolean localDir = true;
      ArrayList<String> remoteNodes = new ArrayList<String>();
      for (String n : nodeList)
      {
        if (n != null)
        {
          if (n.equalsIgnoreCase(cutils.getLocalNode()))
          { // on local node
            Trace.out("Local Node = " + n);
            String[] nodes = new String[1];
            nodes[0] = n;
            createDir = cmd.createDirWithPermissionsOnNodes(nodes, dirName, perm);
            localDir = createDir;
          }
          else
          {
            Trace.out("Remote Node  = " + n);
            remoteNodes.add(n);
          }
        }
      }
      // The path is not escaped here, unlike the two-argument overload.
      if (remoteNodes != null && remoteNodes.size() > 0)
      {
        // on remote nodes the permission is used for the parent directories too
        createDir =
          this.createDirWithParentPermsOnNodes(remoteNodes.toArray(new String[0]),
                                               dirName, perm, true) && localDir;
      }
      return createDir;
    }
    catch (ClusterException ce) {
      Trace.out(ce);
      String[] args = new String[3];
      args[0] = dirName;
      StringBuffer nodes = new StringBuffer(nodeList[0]);
      for (int i = 1; i < nodeList.length; i++)
      {
        nodes.append("," + nodeList[i]);
      }
      args[1] = nodes.toString();
      args[2] = ce.getErrorMessage();
      ResourceBundle msgBundle =
        UtilResource.getUtilResource().getMessageResource();
      throw new ClusterException(MessageFormat.format(msgBundle.getString("DIR_CREATE_ERROR"), (Object[]) args), ce);
    }
  }

  /*
   * Replace the '#','$' by adding '\' before '#', '$' if they are in the path to enable
   * the creation of the directory.
   */
  public String addEscapeChar(String directory) {
    StringBuffer strBuffer = new StringBuffer();
    // Fast path: a path with neither '#' nor '$' is returned unchanged. Example: "/u01/a#b$c"
    // becomes "/u01/a\#b\$c". A null argument throws NullPointerException.
    if (!(directory.contains("#") || directory.contains("$")))
    {
      Trace.out("The directory path is :" + directory);
      return directory;
    }

    for (int i = 0; i < directory.length(); i += 1)
    {
      if ((directory.charAt(i) == '#') || (directory.charAt(i) == '$'))
      {
        strBuffer.append('\\');
        strBuffer.append(directory.charAt(i));

      }
      else
        strBuffer.append(directory.charAt(i));
    }

    Trace.out("Enter addEscapeChar");
    Trace.out("The directory path is :" + strBuffer.toString());
    return strBuffer.toString();
  }

  /**
   * Creates a directory on the given nodes and copies its contents to them.
   * 
   * @param nodeList
   *          List of nodes to copy the directory to
   * @param dirName
   *          Full path of directory to be copied
   * @returns boolean true for success.
   * @throws ClusterException
   */
  public boolean copyDirectory(String[] nodeList, String dirName)
    throws ClusterException
  {
    // The directory is created first, but its result only goes to the trace. The copy runs even if
    // creation returned false. A ClusterException from creation still propagates.
    Trace.out("createDir:" + this.createDirectory(nodeList, dirName));
    ClusterCmd cmd = new ClusterCmd();
    return cmd.copyDirContentsToNodes(nodeList, dirName);
  }

  public boolean createDirWithParentPermsOnNodes(String[] nodeList, String dirName,
                                                 String perm,
                                                 boolean usePermForParentDir)
    throws ClusterException
  {
    Trace.out("createDirWithParentPermsOnNodes: Invoking SRVM API " +
              "createDirWithParentPermsOnNodes, depends on the " +
              "usePermForParentDir argument. value " + usePermForParentDir);
    ClusterCmd cl = new ClusterCmd();
    // True applies perm to any parent directories created along the way. False applies it to the
    // target directory only.
    if (usePermForParentDir)
    {
      Trace.out("Invoking SRVM API createDirWithParentPermsOnNodes()");
      return cl.createDirWithParentPermsOnNodes(nodeList, dirName, perm);
    }
    else
    {
      Trace.out("Invoking SRVM API createDirWithPermissionsOnNodes()");
      return cl.createDirWithPermissionsOnNodes(nodeList, dirName, perm);
    }
  }

  /**
   * Deletes the specified file from the node.
   * 
   * @param onNode
   *          name of the node on which the file should be deleted
   * @param fileName
   *          name of file(pathname on the remote node) returns true on success.
   */
  public boolean deleteFile(String onNode, String fileName) {

    ClusterCmd cmd = new ClusterCmd();
    try {
      return cmd.removeFileFromNode(onNode, fileName);
    }
    catch (Exception initException) {
      Trace.out(initException);
      return false;
    }
  }

  /**
   * Deletes the specified file from the nodes.
   * 
   * @param onNodes
   *          names of the nodes on which the file should be deleted
   * @param fileName
   *          name of file(pathname on the remote node) returns true on success.
   */
  public boolean deleteFile(String[] onNodes, String fileName) {

    ClusterCmd cmd = new ClusterCmd();
    try {
      return cmd.removeFileFromNodes(onNodes, fileName);
    }
    catch (Exception initException) {
      Trace.out(initException);
      return false;
    }
  }

  /**
   * Deletes the specified directory from the specified nodes.<br>
   * <br>
   * 
   * @param onNodes
   *          List of nodes from which the dir should be deleted.
   * @param dirPath
   *          full path of the directory
   * @param bRecursive
   *          - recursively deletes its contents
   * @returns true for success.
   */
  public boolean deleteDirectory(String[] onNodes, String dirPath, boolean bRecursive) {

    ClusterCmd cmd = new ClusterCmd();
    try {
      return cmd.removeDirFromNodes(onNodes, dirPath, bRecursive);
    }
    catch (Exception initException) {
      Trace.out(initException);
      return false;
    }
  }

  /**
   * Make sure that the current user is authorized to log onto the cluster nodes (user
   * equivalence)
   * 
   * @param nodeList
   *          List of nodes on which user's permission has to be checked
   * @returns true on success
   * @throws ClusterException
   */
  public boolean validateUserEquivalence(String[] nodeList)
    throws ClusterException
  {
    // Empty or null input returns false, never true. Failures are reported through the exception,
    // not the return value.
    if ((nodeList == null) || (nodeList.length == 0))
    {
      return false;
    }

    // Duplicate node names are removed first, so each node is probed only once and appears only
    // once in the error list.
    String[] nodes = OsUtilsBase.getUniqueElements(nodeList);
    Vector<String> noEquiv = new Vector<String>(nodes.length);
    ClusterCmd cmd = new ClusterCmd();

    ClusterException ce = null;
    for (int i = 0; i < nodes.length; i++)
    {
      try {
        // Accessibility is judged only by whether an exception is thrown. A false status is traced
        // but still counts as equivalent.
        boolean status = cmd.isNodeAccessible(nodes[i]);
        Trace.out("node[" + i + "]=" + nodes[i] + " userEquiv status=" +
                  status);
      }
      catch (ClusterException e) {
        // Only the last ClusterException is kept as the cause. The message lists every failing
        // node.
        ce = e;
        noEquiv.addElement(nodes[i]);
      }
    }
    if (noEquiv.size() > 0)
    {
      String[] args = new String[2];
      args[0] = System.getProperty("user.name");
      args[1] = noEquiv.toString();
      ResourceBundle msgBundle =
        UtilResource.getUtilResource().getMessageResource();
      throw new ClusterException(MessageFormat.format(msgBundle.getString("NO_USER_EQUIV"), (Object[]) args), ce);
    }
    return true;
  }

  /**
   * Checks a directory exists on nodename.
   * 
   * @param nodename
   * @param dirPath
   * @return boolean true if the directory exists
   */
  public boolean dirExists(String nodename, String dirPath) {

    ClusterCmd cmd = new ClusterCmd();
    boolean isDirExist = false;
    try {
      // Only RemoteDirException is caught. When it is caught, the result is false, the same as
      // "does not exist".
      isDirExist = cmd.dirExists(nodename, dirPath);
    }
    catch (RemoteDirException rde) {
      Trace.out(rde.getMessage());
    }
    return isDirExist;
  }


  /**
   * Checks that the file exists on all given nodes, or locally when no nodes are given.
   * Throws a ClusterException naming the nodes where it is missing.
   */
  public boolean fileExists(String[] nodeList, String file, boolean bRaw) throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    
	// With no nodes given, the file is checked on the local filesystem only, and the result is
	// returned without throwing.
	if ( (nodeList == null) || (nodeList.length == 0))
	{
        return cmd.fileExists(file);
	}

     String[] nodes = OsUtilsBase.getUniqueElements(nodeList);
     Vector<String> noExists = new Vector<String>(nodes.length);

     boolean status = true;
     ClusterException ce = null;
     for (int i = 0; i < nodes.length; i++)
     {
        try
        {
           // check the file on each node
            status = cmd.fileExists(nodes[i],file);
            Trace.out("node[" + i + "]=" + nodes[i] + " fileExists status=" + status);
           // A plain false and an exception are handled the same way: the node is added to the
           // missing list.
           if(!status) noExists.addElement(nodes[i]);
        }
        catch (ClusterException e)
        {
          ce = e;
          status = false;
          noExists.addElement(nodes[i]);
        }
     }
     if (noExists.size() > 0)
     {
        String args[]= new String[2];
        args[0] = file;
        args[1] = noExists.toString();
        ResourceBundle msgBundle =
                     UtilResource.getUtilResource().getMessageResource();
        // bRaw only chooses the message key. Both keys receive the same arguments, the file and
        // then the node list.
        if(bRaw)
        {
          throw new ClusterException(MessageFormat.format(msgBundle.getString("RAW_FILE_NOT_EXIST_ON_NODE"), (Object[])args), ce);
        }
        throw new ClusterException(MessageFormat.format(msgBundle.getString("FILE_NOT_EXIST_ON_NODE"), (Object[])args), ce);
     }
     // If any node is missing the file, the method throws before reaching this return, so this
     // point effectively returns true.
     return status;
  }

  protected OsUtilsBaseOPS() {}

  private static OsUtilsOPS constructInstance() {
    if (m_osUtilsOPS == null)
    {
      String className = null;

      // The Windows check runs before the Unix check. The implementation class is loaded by name
      // through reflection, so renaming or moving either class breaks this lookup at runtime, not
      // at compile time.
      if (OsUtilsBase.isWindows())
      {
        className = "oracle.sysman.assistants.util.OsUtilsWindowsOPS";
      }
      else if (OsUtilsBase.isUnix())
      {
        className = "oracle.sysman.assistants.util.OsUtilsUnixOPS";
      }

      if (className == null)
      {
        UnsupportedOsException e = new UnsupportedOsException();
        e.printStackTrace();
        System.exit(1);
      }

      OsUtilsOPS osUtilsOPS = null;
      try {
        Class c = Class.forName(className);
        osUtilsOPS = (OsUtilsOPS) c.newInstance();
      }
      catch (Exception ex) {
        ex.printStackTrace();
        System.exit(1);
      }

      m_osUtilsOPS = osUtilsOPS;
    }

    return m_osUtilsOPS;
  }
 
  /**
   * Returns true if the SID is present in the oratab file of any of the remote nodes.
   * The oratab file of each node is copied to a temporary local file and checked.
   * Always returns true on Windows.
   */
  public boolean isSIDPresent(String sidToCheck, String currentOracleHome,
                              String[] remoteNodes) {
    // On Windows this always returns true, so a caller cannot learn from this method that a SID is
    // absent there.
    if (OsUtilsBase.isWindows())
    {
      return true;
    }

    String oratabFile = Oratab.ORATAB_FILE;
    String tempOratabFile = null;
    Oratab oratab = new Oratab(currentOracleHome);
    boolean bRAC = false;
    OsUtils osUtils = OsUtilsBase.getOsUtils();

    // An empty or null node list returns false. The local oratab is never consulted.
    if (remoteNodes == null || remoteNodes.length == 0)
    {
      return bRAC;
    }

    for (int i = 0; i < remoteNodes.length; i++)
    {
      // The node name is trimmed, because it becomes part of the local temporary file name under
      // "/tmp". Each call gets its own newly created file with a unique name.
      try {
        tempOratabFile =
            File.createTempFile("oratab." + remoteNodes[i].trim() + ".", null, new File("/tmp")).getPath();
      }
      catch (IOException e) {
        Trace.out(e);
        continue;
      }
      // Passes false for bHandleError, so a node that cannot be copied from is skipped instead of
      // ending the JVM.
      if (copyFileFromNode(remoteNodes[i], oratabFile, tempOratabFile))
      {
        try {
          bRAC =
              oratab.isSIDPresent(sidToCheck, currentOracleHome, new File(tempOratabFile));
          Trace.out("isSIDPresent(" + remoteNodes[i] + ") = " + bRAC);
        }
        catch (InstanceAccessException e) {
          // can't do anything;
          Trace.out("Error in checking entry in oratab file");
          Trace.out(e);
        }
      }
      // The temporary file is deleted whether or not the copy succeeded, before any early return.
      osUtils.deleteFile(tempOratabFile);
      // Returns on the first node that has the SID. A failed check leaves the earlier false in
      // place.
      if (bRAC)
      {
        return bRAC;
      }
    }

    return bRAC;
  }
  public boolean runCmd(String cmd, String[] args, String[] env, String nodeList[]) throws ClusterException
  {
         ClusterCmd clsCmd = new ClusterCmd();
         return clsCmd.runCmd(cmd, args, env, nodeList);
  }
  
  /**
   * Deletes the Windows services of the given DB instances.
   * @param insts List of DB instances on which Windows Services have to be deleted.
   * @param nodeNames List of nodes from which the services has to be deleted 
   * @param allNodes if true, deletes the services of every instance on all nodes in nodeNames
   * 					if false, deletes the services of each instance on the node at the same index in nodeNames 
   */
  public static void deleteWindowsServices(String [] insts, String [] nodeNames, boolean allNodes) {
    // Returns without doing anything on Unix.
    if (OsUtilsBase.isUnix()) return; // do nothing.
    ClusterWindows clusterWindows = null;
    try {
      // If ClusterWindows cannot be constructed, the method returns without deleting any services.
      clusterWindows = new ClusterWindows();
    } catch (ClusterException e){
    	Trace.out("Unable to delete DB Services "+e.getMessage());
      }    	
	if (clusterWindows == null || insts == null || nodeNames == null)
		return;
	for (int count = 0; count < insts.length; count++) {
		String instanceName = insts[count];
		String ohs[] = OsUtilsBase.getAllWindowsServices(instanceName);
		for (String serviceName : ohs) {
				if (allNodes){
				 for (int i=0; i<nodeNames.length; i++){
					 deleteServiceOnNode(clusterWindows, serviceName, nodeNames[i]);
				 }
				}
				else {
					 // When allNodes is false, insts and nodeNames are matched by index. nodeNames
					 // must be at least as long as insts, or this throws
					 // ArrayIndexOutOfBoundsException.
					 deleteServiceOnNode(clusterWindows, serviceName, nodeNames[count]);
				}
		}
	}
  }
  
  public static void deleteWindowsServices(String [] insts, String [] nodeNames) {
	  deleteWindowsServices(insts, nodeNames, false);
  }

  /**
   * Deletes the Windows services of the DB instances with the given prefix.
   * @param prefix instance prefix of DB instances on which windows services have to be deleted from nodes specified by nodeName
   * @param nodeList  set of nodes on which windows services have to be deleted.
   */
  public static void deleteWindowsServices(String prefix, String [] nodeList) {
      // An ASM-style prefix starting with "+" is joined to the instance number without an
      // underscore. Example: "+ASM" and 1 give "+ASM1", while "orcl" and 1 give "orcl_1".
      String UNDERSCORE = "_";
      if (prefix != null && prefix.startsWith("+")) 
    	  UNDERSCORE = "";
      
      // Assumes getInstanceNumbers returns at least one entry for each node in nodeList. A null
      // nodeList throws NullPointerException.
      String [] instanceNumbers = HAUtils.getInstanceNumbers(nodeList);
      String [] instanceNames = new String[nodeList.length];
      for (int i=0; i<nodeList.length; i++){
    	  instanceNames[i] = prefix + UNDERSCORE + instanceNumbers[i];
    	  Trace.out("node:"+nodeList[i]+" instance:"+instanceNames[i]);      
      }
      // Passes true, so each generated instance name is removed from every node, not only from its
      // own node.
      deleteWindowsServices(instanceNames, nodeList, true);
  }
  
  /** Function is to delete service in serviceName from the node nodeName
   * Will stop the service if it is running
   * @param clusterWindows - ClusterWindows 
   * @param serviceName - Name of the service
   * @param nodeName - node in which the service is present.
   */
  public static void deleteServiceOnNode(ClusterWindows clusterWindows, String serviceName, String nodeName){
    // If the existence check throws, servExist stays false and the method returns without trying
    // to stop or delete anything.
    boolean servExist = false;
    try{
      Trace.out("Checking if service "+serviceName+" exists ");
      if (clusterWindows == null) 
    	  clusterWindows = new ClusterWindows();
      servExist = clusterWindows.checkServiceExistOnNode(serviceName,nodeName);
      Trace.out("Service "+serviceName +" exists "+servExist);
    }
    catch (ClusterException e){
      Trace.out(e.getMessage());
    }
    
    if (servExist == false){
      Trace.out("Service "+serviceName+" does not exist on node "+nodeName);
      return;
    }
    Trace.out("Service to be deleted "+serviceName+" from node "+nodeName);
    boolean status = false;
    try{
     status = OiipwClusterWindowsOps.checkServiceRunningOnNode(serviceName,nodeName);
     Trace.out("Service status "+ status);
    }
    
    catch (OiipgRemoteOpsException e){
      Trace.out(e.getMessage());
    }
    // The stop step is best effort. A failed stop, or a running state that could not be read,
    // still leads to the delete attempt.
    if (status){
      try{
    	Trace.out("Stopping service "+serviceName+" on node "+nodeName);
        OiipwClusterWindowsOps.stopServiceOnNode(serviceName, nodeName);
        Trace.out("Stopped service "+serviceName+" on node "+nodeName);
      }        
      catch (OiipgRemoteOpsException e){
        //  Failed to stop service. We go ahead and try to remove the service.
        Trace.out(e.getMessage());
      }        
    }    	
    try{
      // Delete the service.
      Trace.out("Removing service " + serviceName + "from node "+nodeName);
      // Any exception from the delete is traced and swallowed. Callers get no signal that the
      // deletion failed.
      OiipwClusterWindowsOps.deleteServiceOnNode(serviceName, nodeName);
    }
    catch (Exception e){
      // Failed to remove service.
      Trace.out(e.getMessage());
    }    	
  }

  public boolean isDirectoryWritable(String node, String dirName)
    throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    return cmd.isDirWritable(node, dirName);
  }

  /**
   * Sets the permission for <b>User</b> of paths specified in 'paths' parameter for the
   * oracleHome specified for users that start DB or ASM services for the specified
   * nodes(nodeList).
   * 
   * @param oracleHome
   * @param paths -
   *          String array for which the permission should be set.
   * @param nodeList
   *          - Set of nodes in the Oracle RAC environment on which permission should be
   *          set.
   */
  public int setACLs(String oracleHome, String[] paths, String[] nodeList) {
    // nothing to do by default
    return 0;
  }

  /**
   * Adds existing permission with rw for of paths specified in 'paths' parameter for the
   * oracleHome specified for users that start DB or ASM services for the specified
   * nodes(nodeList).
   * 
   * @param oracleHome
   * @param paths -
   *          String array for which the permission should be set.
   * @param nodeList
   *          - Set of nodes in the Oracle RAC environment on which permission should be
   *          set.
   */
  public int addACLs(String oracleHome, String[] paths, String[] nodeList) {
    // nothing to do by default
    return 0;
  }

}
