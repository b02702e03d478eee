/*
 * Tears down the management database during deconfiguration, driven entirely by the Properties
 * passed to clean. In local mode it only relocates the database off this node and, if that
 * succeeds, removes the local diag and admin directories. Otherwise it either deletes the database
 * with dbca or just stops and removes its cluster resource. It then removes the diag directory on
 * every node in MGMTDB_NODE_LIST. The dbca path runs dbca here or on the node named by
 * MGMTDB_NODE, clears a file-system datafile, removes per-node instance entries and Windows
 * services, and copies remote dbca logs into the local log directory.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.deconfig.CheckConfig;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.StringUtil;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

/*
 * This class contains the functionality to delete the management database
 * and its instance entries.
 */

public class DeleteMgmtDB implements CleanAction
{
  /** Constructor for the class. */
  public DeleteMgmtDB()
  {
  }

  /**
   * This method deletes the management database.
   * @param p - Contains information regarding the execution environment.
   * @param dbName - The name of the database.
   * @return always true.
   */
  public boolean clean(Properties p, String dbName)
  {

    // Comma-style node list later turned into an array by StringUtil.convertToList and handed to
    // removeDirectory.
    String nodeList = p.getProperty("MGMTDB_NODE_LIST");
    // Built as <MGMTDB_DIAG>/diag/rdbms/<dbName>. For example, MGMTDB_DIAG /u01/base and dbName
    // -MGMTDB give /u01/base/diag/rdbms/-MGMTDB with a / separator. A missing property becomes the
    // text null in the path, since plain string concatenation is used.
    String diag = p.getProperty("MGMTDB_DIAG") +
        OsUtils.FILE_SEPARATOR + "diag" + OsUtils.FILE_SEPARATOR + "rdbms" +
        OsUtils.FILE_SEPARATOR + dbName;
    // Built as <MGMTDB_ORACLE_BASE>/admin/<dbName>; only the local branch deletes this directory.
    String admin = p.getProperty("MGMTDB_ORACLE_BASE") +
        OsUtils.FILE_SEPARATOR + "admin" + OsUtils.FILE_SEPARATOR + dbName;
    // Only the text true, in any letter case, turns these flags on; a missing or different value
    // leaves them false.
    boolean local = "true".equalsIgnoreCase(p.getProperty("local"));
    boolean dropMgmtDB = "true".equalsIgnoreCase(p.getProperty("DROP_MGMTDB"));
    
    if(local){
      /*
       * Move the management database off the local node; the local
       * directories are removed only if that succeeds.
       */
      if (HADatabaseUtils.relocateMgmtDBFromLocalNode()){
        Trace.out("MGMT db relocation was successful, Removing diag and admin dirs for mgmt db.");
        deleteLocalDir(diag);
        deleteLocalDir(admin);
      }else{
        Trace.out("MGMT db relocation was not successful, Leaving mgmt db directories.");
      }
    }else{
      
      // With DROP_MGMTDB set, dbca deletes the database; otherwise only
      // HADatabaseUtils.deleteMgmtDB is called to stop and remove the resource.
      if(dropMgmtDB){
        dropMgmtDatabase(p, dbName);
      }else{
        stopAndRemoveMgmtDatabaseResource();
      }
      // Whichever removal ran, the diag directory is then removed on the listed nodes; a
      // ClusterException is only traced, so clean still returns true.
      ClusterCmd clustCmd = new ClusterCmd();
      try
      {
        clustCmd.removeDirectory( (String[])StringUtil.
                                                    convertToList(nodeList).
                                                    toArray(new String[] {}),
                                                    diag, true);
      }
      catch (ClusterException e)
      {
        Trace.out("ClusterException deleting diag directory " + e.getMessage());
      }
    }
    return true;
  }
  
  /**
   * Stops and deletes the management database cluster resource through HADatabaseUtils, without
   * checking any result; used when DROP_MGMTDB is not true.
   */
  private void stopAndRemoveMgmtDatabaseResource(){
    Trace.out("Stop and delete grid Mgmt db resource");
    HADatabaseUtils.deleteMgmtDB();
    Trace.out("Deleted grid Mgmt db resource");
  }
  
  /**
   * Recursively deletes a directory on this node only, through the platform OsUtils; nothing is
   * reported back to the caller.
   */
  private void deleteLocalDir(String toDelete){
    OsUtils utils = OsUtilsBase.getOsUtils();
    Trace.out("Deleting local directory "+ toDelete);
    utils.recDelete(new File(toDelete));
    Trace.out("Deleted local directory "+ toDelete);
  }
  
  /**
   * Deletes the management database with silent dbca, choosing the node it runs on, then removes
   * the instance entries on each listed node. The SID comes from MGMTDB_SID with quotes stripped
   * and is used both as -sourceDB and as the instance entry key.
   */
  private void dropMgmtDatabase(Properties p, String dbName){
    
    String oh = p.getProperty("ORACLE_HOME"); 
    String sid = p.getProperty("MGMTDB_SID");
    String node = p.getProperty("MGMTDB_NODE");
    // Logs go under LOGDIR, or the JVM temp directory when LOGDIR is unset, in a logs
    // subdirectory; dbca output ends up in <that>/logs/<dbName>_delete.
    String dcMainLog = p.getProperty("LOGDIR", System.getProperty("java.io.tmpdir"));
    String dcLogDir = dcMainLog + OsUtils.FILE_SEPARATOR + "logs";
    String datafile = p.getProperty("MGMTDB_DATAFILE");
    String remoteNode=null;
    String localNode=null;
    String deleteDBLogFile = dbName + "_delete";
    
    HAUtils haUtils = HAUtils.getInstance(oh);
    String mgmtdbSid = StringUtil.removeQuotesFromString(sid);
    
    Trace.out("Delete grid Mgmt database");
    try{
      localNode = haUtils.getLocalNode();
    }catch(ClusterUtilException cue){
      Trace.out(cue.getMessage());
    }
    // If getLocalNode threw, localNode is still null and MGMTDB_NODE is treated as a remote node.
    if (localNode == null || !localNode.equalsIgnoreCase(node)){
      remoteNode = node;
    }
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    // Script path is <ORACLE_HOME>/bin/dbca, with .bat appended on Windows.
    String dbcaCmd = oh + OsUtils.FILE_SEPARATOR + "bin" +
            OsUtils.FILE_SEPARATOR + "dbca";
    if(osUtils instanceof OsUtilsWindows)
      dbcaCmd += ".bat";

    Vector args = new Vector();
    args.add("-silent");
    args.add("-deleteDatabase");
    boolean relocated = false;
    // relocated decides where dbca runs: true means on this node. A local or blank MGMTDB_NODE
    // counts as relocated. A remote node on Windows is first relocated here. A remote node
    // elsewhere, or a failed Windows relocation, leaves it false, so dbca runs on the remote node.
    if(remoteNode != null && remoteNode.trim().length() >0){
      if(OsUtilsBase.isWindows()){
      relocated = HADatabaseUtils.relocateMgmtDBToLocalNode();
      }
    }else{
      relocated = true;
    }
    // Remote case: dbca writes its logs to <Oracle base>/cfgtoollogs/dbca/<dbName>_delete on the
    // remote node, and these are copied back afterwards.
    if (!relocated){
      ClusterCmd clusterCmd = new ClusterCmd();
      String oracleBase = OsUtilsBase.getOsUtils().
                                  getOracleBase(p.getProperty("ORACLE_HOME",
                                                               p.getProperty("ORACLE_HOME")));
      String remoteLogDir = oracleBase + OsUtils.FILE_SEPARATOR + "cfgtoollogs" +
                            OsUtils.FILE_SEPARATOR + "dbca" + OsUtils.FILE_SEPARATOR +
                            dbName + "_delete";
      args.add("-sourceDB");
      args.add(mgmtdbSid);
      args.add("-logDir");
      args.add(remoteLogDir);
      try {
        // The script is checked through ClusterCmd. When it is absent, dbca is not run, but the
        // finally block still attempts the log copy.
        boolean cmdExists = clusterCmd.fileExists(dbcaCmd);
        if (cmdExists) {
          //re-print the progress message
          System.out.println(CheckConfig.msgBundle.getString("MSG_PROGRESS"));
          // Runs dbca on remoteNode only; any exception is traced, not rethrown.
          clusterCmd.runCmd(dbcaCmd,
                            (String[]) args.toArray(new String[0]),
                            null, new String[] {
                            remoteNode});
        }
        else {
          Trace.out(
              "DBCA script missing in remote node. Cannot delete Grid mgmt db");
        }
      }
      catch (Exception e) {
        Trace.out("Error running dbca in remote node " + e.getMessage());
      } finally {
        /*
         * Even if there is an exception, the log directory may have entries
         */
        copyDirectoryFromSatelliteNode(remoteNode, remoteLogDir, dcLogDir +
                                       OsUtils.FILE_SEPARATOR +
                                       deleteDBLogFile);
      }

    }else{
      args.add("-sourceDB");
      args.add(mgmtdbSid);
      args.add("-logDir");
      args.add(dcLogDir +
               OsUtils.FILE_SEPARATOR + deleteDBLogFile);
      boolean cmdExists = false;
      try{
        // Local case: the script must exist on this node's file system before it is run.
        File f = new File(dbcaCmd);
        if ( f == null ) {
          cmdExists = true;
        } else if (f != null && f.exists()){
          cmdExists = true;
        }
      }catch(Exception e){
        Trace.out(e.getMessage());
      }
      if(cmdExists){
        // print the progress message again
        System.out.println(CheckConfig.msgBundle.getString("MSG_PROGRESS"));
        try{
          // The command array is the dbca path followed by the arguments, for example dbca -silent
          // -deleteDatabase -sourceDB <sid> -logDir <dir>; each element is traced before running.
          String delCmd[] = new String[args.size()+1];
          delCmd[0] = dbcaCmd;
          for (int i=0; i < args.size(); i++){
            delCmd[i+1]=(String)args.get(i);
          }
          for (int i=0; i<delCmd.length; i++){
            Trace.out(delCmd[i]);
          }
          NativeResult res = osUtils.execProgNReturnResult( delCmd, null);
          if (res != null){
            int rc = res.getExitCode();
            Trace.out("Delete command exit code " + rc);
            // A nonzero exit code only causes stdout and stderr to be traced; cleanup continues
            // either way.
            if(rc != 0){
              Trace.out("Output from delete command " + res.getOutput());
              Trace.out("Error from delete command " + res.getError());
            }
          }
          
        }catch(IOException  ioe){
          Trace.out(ioe.getMessage());
          Trace.out(ioe);
        }
      }else{
        Trace.out("Dbca script missing in local node. Cannot delete Grid mgmt db");
      }
      /* Clean the datafile that was used for Mgmt DB. We should be cleaning this only if it is really a file.*/
      if (datafile != null && datafile.trim().length()>0 && !datafile.startsWith("+")){
        File f = new File(datafile);
        if (f.exists()){
          osUtils.recDelete(f);          
        }        
      }      
    }

    //Remove the instance entries on each node
    String hsts = null;
    // Runs after either dbca branch, whether or not dbca succeeded; no entries are removed when
    // MGMTDB_NODE_LIST is unset.
    hsts = p.getProperty("MGMTDB_NODE_LIST");
    if(hsts != null){
      String[] nodeList = CleanConfig.toStringArray(hsts);
      // The manipulator for ORACLE_HOME is chosen by whether that home is shared across the listed
      // nodes.
      InstanceEntryManipulatorOPS instanceEntryObjOPS =
        InstanceEntryManagerOPS.
        getInstanceEntryManipulator(oh, ClusterUtils.isShared(oh, nodeList));
      if (OsUtilsBase.isWindows())
      {
        ClusterWindows clusterWindows = null;
        try
        {
          // If ClusterWindows cannot be created, per-node entry removal is skipped, but the
          // Windows services are still deleted below.
          clusterWindows = new ClusterWindows();
        }
        catch (ClusterException ce)
        {
          Trace.out(ce.getMessage());
        }
        if (clusterWindows != null)
        {
          for (int i=0; i<nodeList.length; i++){
            try
            {
              String dbService = OsUtilsBase.getDatabaseWindowsService(mgmtdbSid);
              boolean servExist = false;
              try
              {
                Trace.out("Checking if service " + dbService + " exists ");
                servExist = clusterWindows.checkServiceExistOnNode(dbService, nodeList[i]);
                Trace.out("Service " + dbService + " exists " + servExist);
              }
              catch (ClusterException ce)
              {
                Trace.out(ce.getMessage());
              }
              // removeEntry runs only on nodes where the SID's Windows service exists; a failed
              // existence check counts as absent.
              if (servExist)
                instanceEntryObjOPS.removeEntry(mgmtdbSid,mgmtdbSid,nodeList[i]);
              else
                Trace.out("Service " + dbService + " does not exist, " +
                          "Skipping service deletion using oradim");
            }
            catch (InstanceAccessException iae){
              Trace.out("Ignorable error removing -MGMTDB in Node: " + nodeList[i] +
                        " SID: " + mgmtdbSid);
              Trace.out(iae.getMessage());
            }
          }
        }
        // deleteWindowsServices takes parallel arrays, so the same SID is repeated once per node;
        // two nodes give {sid, sid}.
        String[] insts = new String[nodeList.length];
        for (int i = 0; i < nodeList.length; i++)
        {
          insts[i] = mgmtdbSid;
        }
        OsUtilsBaseOPS.deleteWindowsServices(insts, nodeList);
      }
      else
      {
        // On other platforms, each node's entry is removed unconditionally; an
        // InstanceAccessException is traced and the loop moves on.
        for (int i=0; i<nodeList.length; i++){
          try{
            instanceEntryObjOPS.removeEntry(mgmtdbSid,mgmtdbSid,nodeList[i]);
          }catch(InstanceAccessException iae){
            Trace.out("Ignorable error removing -MGMTDB in Node: " + nodeList[i] +
                      " SID: " + sid);
            Trace.out(iae.getMessage());
          }
        }
      }
    }      
  }  

  /*
   * This method copies contents of the source directory to
   * target directory
   * @param satelliteNode - Remote node with source directory
   * @param sourceDir - Source directory path on Remote node
   * @param targetDir - Target directory path on Local node
   */
  private void copyDirectoryFromSatelliteNode(String satelliteNode, String sourceDir,
                                              String targetDir)
  {
    ClusterCmd clusterCmd = new ClusterCmd();
    try
    {
      // If listing the remote directory fails with RemoteDirException or ClusterException, the
      // whole copy is skipped; the local target is created only after a successful listing.
      String fileList[] = clusterCmd.listDirectory(satelliteNode, sourceDir);
      Trace.out("Source directory "+sourceDir);
      Trace.out("Target directory "+targetDir);
      File TargetDir = new File(targetDir);
      if(TargetDir.exists() == false)
        TargetDir.mkdirs();
      if(fileList != null && fileList.length > 0){
        for(int i=0;i<fileList.length;i++)
        {
          Trace.out("Copying file " + fileList[i]);
          // Each listed name is joined to both directories, so files keep their names locally; a
          // failed copy is traced and the next file is still tried.
          String sourceFile = sourceDir+OsUtils.FILE_SEPARATOR+fileList[i];
          String targetFile = targetDir+OsUtils.FILE_SEPARATOR+fileList[i];
          try
          {
            clusterCmd.copyFileFromNode(satelliteNode, sourceFile,
                                                    targetFile);
          }
          catch (ClusterException ce)
          {
            Trace.out("Unable to copy log directory from remote node "+
                      ce.getMessage());
          }
        }
      }
    }
    catch (RemoteDirException rde)
    {
      Trace.out("Unable to copy log directory from remote node "+
                rde.getMessage());
    }
    catch (ClusterException ce)
    {
      Trace.out("Unable to copy log directory from remote node "+
                ce.getMessage());
    }
  }

}
