/*
 * Declares the operations callers use to copy, move, create and delete files and directories
 * across cluster nodes, check node access, run commands and manage SID services.
 * OsUtilsBaseOPS.getOsUtilsOPS builds one shared instance, picked by operating system, and callers
 * reach it through this type.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterException;

/**
 * OPS specific file utilities
 */
public interface OsUtilsOPS
{
   boolean copyFileFromNode(String fromNode, String fromFile, String toFile);
   /**
    * In OsUtilsBaseOPS, a true bHandleError makes a failed copy exit the JVM with status 1; the
    * three-argument form passes false.
    */
   boolean copyFileFromNode(String fromNode, String fromFile, String toFile,
                            boolean bHandleError);
   boolean copyFileToNode(String node, String fromFile, String toFile);
   boolean copyFileToNodeNoPreserve(String node, String fromFile, String toFile);
   /**
    * OsUtilsBaseOPS ignores bHandleError, and treats a failure whose message contains "can't set
    * times on" as success.
    */
   boolean copyFileToNode(String node, String fromFile, String toFile,
                          boolean bHandleError);
   boolean copyFileToNodes(String[] nodes, String fromFile);
   boolean copyAFile(String onNode, String from, String to);
   boolean moveAFile(String onNode, String from, String to);
   boolean createDirectory(String onNode, String dirPath) throws ClusterException;
   boolean createDirectoryOnDnfs(String dirPath, String dbHome) throws
	                                                   ClusterException;
   /**
    * The local node is created first; remote nodes follow in one call only if that succeeded, with
    * '#' and '$' escaped, so a$b becomes a\$b.
    */
   boolean createDirectory(String[] nodeList, String dirPath) throws
      ClusterException;
   /**
    * Returns false for an empty or all-null list; on remote nodes the permissions also apply to
    * parent directories.
    */
   boolean createDirectory(String[] nodeList, String dirPath,
                           String permissions) throws ClusterException;
   boolean copyDirectory(String[] nodeList, String dirPath) throws
      ClusterException;
   /**
    * Returns false for null or empty input; throws, naming the user and every unreachable node, if
    * any node fails.
    */
   boolean validateUserEquivalence(String[] nodeList) throws ClusterException;
   boolean deleteFile(String fromNode, String fileName);
   boolean deleteFile(String[] fromNodes, String fileName);
   boolean deleteDirectory(String[] nodeList, String dirPath, boolean bRecursive);
   void writeCommandIntoFile(String fileName, String command, String argument) throws IOException;
   String getOracleBase(String node, String oracleHome);
   String[] enumerateSIDs(String oracleHome);
   String getEnvironmentValue(String keyName);
   boolean startSidService(String svcName, String svcType);
   boolean stopSidService(String svcName, String svcType);
   void createSymLink(String srcDir, String destDir, String owner);
   /**
    * OsUtilsBaseOPS returns true on Windows without checking.
    */
   boolean isSIDPresent(String sidName, String oracleHome, String[] nodeList);
   boolean dirExists(String nodename, String dirPath);
   boolean runCmd(String cmd, String args[], String env[], String nodeList[]) throws ClusterException;
   boolean isDirectoryWritable(String node, String dirName) throws ClusterException;
}
