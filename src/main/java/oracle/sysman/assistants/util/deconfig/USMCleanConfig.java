/*
 * Deconfigures an ASM setup from a property set: the static cleanConfig entry builds an instance,
 * and cleanConfigInternal sets up tracing and checks whether this node has anything to clean. It
 * then calls cleanCreateASM, which picks one of four cleanup paths from HOME_TYPE,
 * OCR_VOTINGDISK_IN_ASM and ASM_DELETE_MODE. The SIHA, RAC and local paths connect to the local
 * ASM instance through a SQLEngine and drop the listed disk groups. The RAC and SIHA paths first
 * stop with a FatalException if client databases are still attached. All paths remove the oratab
 * entry and a password file, and most also remove CRS resources and diagnostic data, partly
 * through named CleanAction objects held in a static table. createSPFileLocal and the disk-group
 * droppers share m_pfileStringName: the pfile path written by the former is what a restarting drop
 * uses to start the instance again, so the spfile step has to come first.
 */
package oracle.sysman.assistants.util.deconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.deconfig.clean.AddOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.ChangeOHASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.CleanAction;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMDB;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMFiles;
import oracle.sysman.assistants.util.deconfig.clean.DeleteDB;
import oracle.sysman.assistants.util.deconfig.clean.DropDiskGroups;
import oracle.sysman.assistants.util.deconfig.clean.EditWinOraService;
import oracle.sysman.assistants.util.deconfig.clean.ReCreateCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMConfig;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDBFFile;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveHAService;
import oracle.sysman.assistants.util.deconfig.clean.RemoveOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RestoreASMSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RunRestoreScript;
import oracle.sysman.assistants.util.deconfig.clean.StopASM;
import oracle.sysman.assistants.util.deconfig.clean.StopDB;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Each instance carries the property set of one deconfigure run. The action table and the SILENT
 * flag are static, so all instances in the JVM share them.
 */
public class USMCleanConfig implements DBConstantsInterface {
  
  protected ResourceBundle m_msgBundle;
  /**
   * Static, and reassigned from the "silent" property on every cleanConfigInternal call, so it
   * always holds the value from the most recent run.
   */
  private static boolean SILENT = false;
  
  /**
   * Lists the distinct names of databases connected to ASM across all cluster instances (gv$
   * view), leaving out the ASM instance itself, whose name is +ASM.
   */
  public static final String sASMClientsRac = "select unique(DB_NAME) from gv$asm_client where db_name != '+ASM'";
  /**
   * The %s is filled through SQLEngine.doSQLSubstitution with the disk group name after the
   * leading '+' has been stripped and the name upper-cased, e.g. "+data" becomes "drop diskgroup
   * DATA including contents".
   */
  public static final String sDropDiskGroup = "drop diskgroup %s including contents";
  /**
   * Only issued as a fallback, after the plain drop above (or the mount before it) has raised an
   * error for the same group.
   */
  public static final String sForceDropDiskGroup = "drop diskgroup %s force including contents";
  /**
   * scope=memory changes only the running instance, so the disk string set here is not written to
   * any spfile and is gone after the next restart.
   */
  public static final String sAlterDiskString = "alter system set asm_diskstring=%s scope=memory";
  /**
   * Maps a key string to one shared CleanAction object. The key must match the string passed to
   * performAction exactly, because a missing key makes performAction return false without any
   * error.
   */
  private static Hashtable actions = new Hashtable();
  /**
   * The caller's own Properties object. cleanLocalASM adds ASM_SID_LIST, ASMPROXY_SID_LIST and
   * ASM_DIAGNOSTIC_DEST to it, and the same object is then passed to the CleanAction calls.
   */
  private Properties m_asmProperties;
  private String m_oracleHome;
  private String m_deconfigHome;
  /**
   * Name of an environment variable. keepASMDiag only tests whether it is present, so any value,
   * including an empty one, keeps the ASM diagnostic data.
   */
  public static final String KEEP_ASM_DIAG = "KEEP_ASM_DIAG";
  /**
   * Null until createSPFileLocal runs. After that it holds the path of the pfile that the
   * restarting disk-group drops pass to startUpDBifDown.
   */
  private String m_pfileStringName;
  
  static {
    // Each action is created once, here, and the same object serves every performAction call for
    // its key.
    actions.put("AddOratabEntry", new AddOratabEntry());
    actions.put("ChangeOHASMCRSResource", new ChangeOHASMCRSResource());
    actions.put("DeleteASMDB", new DeleteASMDB());
    actions.put("DeleteASMFiles", new DeleteASMFiles());
    actions.put("DeleteDB", new DeleteDB());
    actions.put("DropDiskGroups", new DropDiskGroups());
    actions.put("EditWinOraService", new EditWinOraService());
    
    actions.put("ReCreateCRSResource", new ReCreateCRSResource());
    actions.put("RemoveASMConfigDirs", new RemoveASMConfigDirs());
    actions.put("RemoveASMConfig", new RemoveASMConfig());
    actions.put("RemoveASMCRSResource", new RemoveASMCRSResource());
    actions.put("RemoveConfigDirs", new RemoveConfigDirs());
    actions.put("RemoveConfigFiles", new RemoveConfigFiles());
    actions.put("RemoveCRSResource", new RemoveCRSResource());
    actions.put("RemoveDBFFile", new RemoveDBFFile());
    actions.put("RemoveDirs", new RemoveDirs());
    actions.put("RemoveFiles", new RemoveFiles());
    actions.put("RunRestoreScript", new RunRestoreScript());
    actions.put("RestoreASMSPFile", new RestoreASMSPFile());
    actions.put("RemoveHAService", new RemoveHAService());
    actions.put("RemoveOratabEntry", new RemoveOratabEntry());
    actions.put("RemoveASMOratabEntry", new RemoveASMOratabEntry());
    actions.put("RemoveSPFile", new RemoveSPFile());
    actions.put("StopASM", new StopASM());
    actions.put("StopDB", new StopDB());
  }
  
  /**
   * Entry point. It builds a fresh instance per call, so the instance fields are never shared
   * between runs; only the static fields are.
   */
  public static ArrayList cleanConfig(Properties props) throws FatalException {
    USMCleanConfig cleanConfigObj = new USMCleanConfig(props);
    return cleanConfigObj.cleanConfigInternal();
  }
  
  public USMCleanConfig(Properties props) {
    m_asmProperties = props;
    // The ASM home comes from the ASM_HOME property, not ORACLE_HOME. Every SQL connection,
    // password file, spfile and asmca path in this class is built from it.
    m_oracleHome = m_asmProperties.getProperty("ASM_HOME");
    m_deconfigHome = System.getProperty("DC_HOME");
    // DC_HOME is a JVM system property. When it is unset or empty, the ASM home is used instead:
    // with DC_HOME absent and ASM_HOME=/u01/grid, m_deconfigHome becomes /u01/grid.
    if (m_deconfigHome == null || m_deconfigHome.isEmpty()) {
      Trace.out("DC_HOME is null, Setting it to oracle Home");
      m_deconfigHome = m_oracleHome;
    }
    Trace.out("DC home value " + m_deconfigHome + " Oracle Home " + m_oracleHome);
    // Every user-facing message is read from this bundle, so a key missing from it makes getString
    // throw MissingResourceException.
    m_msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");
  }
  
  /**
   * Returns the summary messages of this run. The list is empty when the node is a client cluster,
   * a rim node under the local option, or when ASM_IN_HOME is not "true".
   */
  public ArrayList cleanConfigInternal() throws FatalException {
    ArrayList cleanSummary = new ArrayList();
    boolean cleanedCreateASM = false;
    boolean cleanedUpgradeASM = false;
    String traceDir = m_asmProperties.getProperty("LOGDIR");
    // An explicit LOGDIR property wins; getLogDir is only consulted when it is null or empty.
    if (traceDir == null || traceDir.isEmpty()) {
      traceDir = getLogDir();
    }
    String traceFile = InstallUtils.getLogFileName("asmcadc_clean", traceDir);
    // In local delete mode, keep the existing trace by copying it to the new trace file
    if ("LOCAL".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DELETE_MODE"))) {
      String oldLog = Trace.getTraceFile();
      Trace.out("Old Trace file " + oldLog);
      OsUtilsBase.getOsUtils().copyFile(oldLog, traceFile);
      // The copy has to happen before logging switches to the new file, otherwise the new file
      // would begin without the earlier trace.
      Trace.enableLogging(traceFile, true);
    } else {
      Trace.enableLogging(traceFile);
    }
    // Tracing is turned on only after the log file is chosen, so earlier Trace.out calls in this
    // run go to whatever trace was active before.
    Trace.traceEnabled(true);
    Trace.enableDebugTracing();
    // Dump the log location to the console
    System.out.println(MessageFormat.format(m_msgBundle.getString("MSG_ASM_LOG_LOCATION"), new String[] {
        traceFile
    }));
    String oracleBinaryOK = m_asmProperties.getProperty("ORACLE_BINARY_OK");
    String dcHome = System.getProperty("DC_HOME");
    Trace.out("DC home value " + dcHome);
    // The printAllEnvs output goes to the newly enabled trace, because logging was redirected
    // above.
    DeconfigUtil.printAllEnvs(false);
    SILENT = "true".equalsIgnoreCase(m_asmProperties.getProperty("silent"));
    boolean deconfig = true;
    // This will be the local option for deconfigure
    boolean isLocal = "true".equalsIgnoreCase(m_asmProperties.getProperty("local"));
    // The client-cluster and rim-node checks only run for a CRS home. For any other HOME_TYPE,
    // deconfig stays true.
    boolean isCRSHome = "CRS".equalsIgnoreCase(m_asmProperties.getProperty("HOME_TYPE"));
    if (isCRSHome) {
      HAUtils haUtils = HAUtils.getInstance();
      try {
        if (haUtils.isClientCluster()) {
          Trace.out("Client Cluster, Nothing to deconfigure");
          deconfig = false;
        }
      } catch (ASMException e) {
        Trace.out(e.getMessage());
      } catch (SoftwareModuleException e) {
        Trace.out(e.getMessage());
      }
      try {
        // isLocal is tested first, so isLocalNodeRimNode is only called when the local option was
        // given.
        if (isLocal && haUtils.isLocalNodeRimNode()) {
          Trace.out("Rim node, Nothing to deconfigure");
          deconfig = false;
        }
      } catch (ClusterUtilException e) {
        Trace.out(e.getMessage());
      }
    }
    if (deconfig) {
      // Everything below depends on ASM_IN_HOME being "true"; any other value, or an absent
      // property, skips the ASM cleanup entirely.
      boolean asmPresent = "true".equalsIgnoreCase(m_asmProperties.getProperty("ASM_IN_HOME"));
      
      // ASM
      if (asmPresent) {
        Trace.out("ASM cleanup ");
        System.out.println(m_msgBundle.getString("MSG_ASM_CLEANUP_START"));
        Trace.out("ASM Creation cleanup ");
        // A FatalException from here leaves this method at once, so neither a summary message nor
        // the cleanup-end message is produced for that run.
        cleanCreateASM();
        cleanedCreateASM = true;
      }
      if (asmPresent) {
        // cleanedCreateASM is set right after cleanCreateASM returns normally, so reaching this
        // check after a return adds the success message.
        if (cleanedCreateASM) {
          cleanSummary.add(m_msgBundle.getString("MSG_ASM_CREATE_CLEAN_SUCCESS"));
        } else {
          cleanSummary.add(m_msgBundle.getString("MSG_ASM_CREATE_CLEAN_FAILED"));
        }
      }
    }
    // Printed on every normal return, including runs where nothing was deconfigured.
    System.out.println(m_msgBundle.getString("MSG_ASM_CLEANUP_END"));
    return cleanSummary;
  }
  
  /*
   * Determines the log directory from the LOGDIR entry of the param file, if
   * any. Otherwise falls back to the default logging location, or to the temp
   * directory if that is not writable.
   */
  public String getLogDir() {
    String traceDir = null;
    // PARAM_FILE_NAME is looked up as an environment value. If it is unset or empty, the parsing
    // below is skipped and the fallback location is used.
    String paramFile = OsUtilsBase.getOsUtils().getEnvironmentValue("PARAM_FILE_NAME");
    if (paramFile != null && paramFile.length() > 0) {
      if (!OsUtilsBase.isWindows()) {
        Properties p = new Properties();
        try {
          // Outside Windows the param file is read as a Java properties file, so only its LOGDIR
          // key matters here.
          p.load(new FileInputStream(new File(paramFile)));
          traceDir = p.getProperty("LOGDIR");
          Trace.out("Trace dir from env lookup " + traceDir);
        } catch (IOException e) {
          Trace.out(e.getMessage());
        }
      } else { // Windows have ini file
        // On Windows the file is scanned line by line: the line "LOGDIR=C:\logs" splits into
        // "LOGDIR" and "C:\logs". The key is trimmed and matched case-insensitively, but the value
        // is kept as read.
        try {
          BufferedReader in = new BufferedReader(new FileReader(paramFile));
          String line = null;
          if (in != null) {
            while ((line = in.readLine()) != null) {
              // indexOf("=") > 0 skips blank lines, lines without '=' and lines that start with
              // '='. A '=' must follow at least one key character.
              if (line != null && line.trim().length() > 0 && line.indexOf("=") > 0) {
                StringTokenizer tok = new StringTokenizer(line, "=");
                String str = null;
                str = tok.nextToken();
                // The scan stops at the first LOGDIR line even if it has no value, so a later
                // LOGDIR line is never read.
                if (str != null && str.trim().equalsIgnoreCase("LOGDIR")) {
                  if (tok.hasMoreElements()) {
                    // StringTokenizer splits on every '=', so only the text up to the next '='
                    // becomes the trace directory.
                    traceDir = tok.nextToken();
                    Trace.out("TraceDir " + traceDir);
                  }
                  break;
                }
              }
            }
          }
          in.close();
        } catch (IOException e) {
          Trace.out(e.getMessage());
        }
      }
    }
    // If the trace dir obtained is not valid, we will have to obtain the
    // log dir the hard way
    if (traceDir == null || traceDir.isEmpty()) {
      // Reached when the param file gave nothing usable or could not be read. It asks InstallUtils
      // for the "asmca" logging location under the ASM home.
      traceDir = InstallUtils.getLoggingLocation(m_oracleHome, "asmca");
      // If the trace dir is still not valid or writable create logs in the temp dir
      boolean write = traceDir != null && (new File(traceDir)).canWrite();
      if (!write || traceDir == null || traceDir.isEmpty()) {
        traceDir = System.getProperty("java.io.tmpdir");
      }
    }
    Trace.out("Trace Dir " + traceDir);
    return traceDir;
  }
  
  /**
   * Chooses the cleanup path. HOME_TYPE=SIHA goes to the SIHA path. Otherwise
   * OCR_VOTINGDISK_IN_ASM=true picks the local path when ASM_DELETE_MODE=LOCAL, and the OCR path
   * when it is not. Everything else is treated as RAC. If ORACLE_BINARY_OK is not "true", nothing
   * is cleaned and the method just returns.
   */
  public void cleanCreateASM() throws FatalException {
    String oracleBinaryOk = m_asmProperties.getProperty("ORACLE_BINARY_OK");
    if ("true".equalsIgnoreCase(oracleBinaryOk)) {
      String homeType = m_asmProperties.getProperty("HOME_TYPE");
      if ("SIHA".equalsIgnoreCase(homeType)) {
        cleanSIHAASM();
      } else if ("true".equalsIgnoreCase(m_asmProperties.getProperty("OCR_VOTINGDISK_IN_ASM"))) {
        // Local delete mode
        if ("LOCAL".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DELETE_MODE"))) {
          cleanLocalASM();
        } else {
          cleanOCRASM();
        }
      } else {
        // RAC
        cleanRACASM();
      }
    }
  }
  
  /**
   * The SIHA order is: refuse if clients are attached, localize the spfile, drop the disk groups,
   * remove the password file, then remove the disk group resources, the ASM CRS resource, the
   * oratab entry and the diagnostics. The steps after the connection block run even when no
   * connection could be made.
   */
  public void cleanSIHAASM() throws FatalException {
    Trace.out("Clean SIHA ASM Setup");
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    Trace.out("Local ASM instance " + localInstance);
    // A null engine means no connection, so no SQL step runs. The resource, oratab and diagnostic
    // removal at the end still runs.
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
    if (sqlEngine != null) {
      boolean started = DeconfigUtil.startUpDBifDown(sqlEngine);
      Trace.out("Started " + started);
      // Clients are only checked when the instance is up. When startup fails, the disk group drop
      // is still tried, but without the spfile step.
      if (started) {
        ArrayList asmClients = (ArrayList)ASMUtils.discoverASMClients(m_oracleHome);
        if (asmClients != null && asmClients.size() > 0) {
          String message = MessageFormat.format(m_msgBundle.getString("MSG_DBS_USING_ASM"), new String[] {
              StringUtil.listToString(asmClients)
          });
          Trace.out(message);
          // The connection is released before the exception, because throwing skips every later
          // destroySQLEngine call.
          destroySQLEngine(sqlEngine);
          throw new FatalException(message);
        }
      }
      String spfile = null;
      ArrayList diskGroups =
          StringUtil.convertToList(StringUtil.removeQuotesFromString((
              m_asmProperties.getProperty("ASM_DISK_GROUPS"))));
      // Disk groups are dropped only when ASM_DISK_GROUPS yields at least one name.
      boolean dropDiskgroups = diskGroups != null && diskGroups.size() > 0;
      if (dropDiskgroups && started)
        spfile = createSPFileLocal(localInstance, sqlEngine);
      if (dropDiskgroups) {
        String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
        // This call opens its own connection, shuts the instance down and restarts it
        // (localMode=true), drops each group, and shuts the instance down again (shutdown=true).
        // Errors are traced, not thrown.
        dropDiskgroups(localInstance, diskGroups, true, diskString, true);
      } else {
        // Without disk groups to drop, the instance is only shut down if it was started, and the
        // connection is closed.
        if (started)
          shutdown(sqlEngine, localInstance);
        destroySQLEngine(sqlEngine);
      }
      Trace.out("Remove password file");
      removePasswordFileLocal(localInstance);
      Trace.out("Removed password file");
      // createSPFileLocal returns the spfile path even when the file already existed, so an spfile
      // found at that path before the run is deleted here as well.
      if (dropDiskgroups && spfile != null && (new File(spfile).exists()))
        OsUtilsBase.getOsUtils().deleteFile(spfile);
      destroySQLEngine(sqlEngine);
    } else {
      Trace.out("Unable to connect to ASM, Diskgroups will not be dropped");
    }
    // Remove the diskgroup resources
    Trace.out("Stop and remove diskgroup resources.");
    // Removes every disk group resource through HAASMUtils, whether or not the groups themselves
    // were dropped above.
    removeDiskgroupResources();
    // stop ASM and remove the ASM instance from crs
    Trace.out("Shutdown and remove ASM and its resource.");
    // The SIHA path hands the resolved SID to the action, while the RAC and local paths pass
    // "+ASM".
    performAction("RemoveASMCRSResource", m_asmProperties, localInstance);
    // Remove the ASM oratab entry
    Trace.out("Remove oratab entry");
    performAction("RemoveASMOratabEntry", m_asmProperties, localInstance);
    Trace.out("Removed oratab entry");
    // Remove the ASM diagnostic data unless KEEP_ASM_DIAG is set
    if (!keepASMDiag()) {
      Trace.out("Remove ASM diagnostic");
      performAction("RemoveASMConfig", m_asmProperties, "+ASM");
      Trace.out("Removed ASM diagnostic");
    }
  }
  
  /**
   * Like the SIHA path, but the password file is removed on every node in CLUSTER_NODES. The disk
   * groups are dropped on the running instance, and each group's resource is removed as it is
   * dropped.
   */
  public void cleanRACASM() throws FatalException {
    Trace.out("Clean RAC ASM Setup");
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    ArrayList nList = StringUtil.convertToList(m_asmProperties.getProperty("CLUSTER_NODES"));
    // The node array is built here because removePasswordFile deletes the +ASM password file once
    // per node name in it.
    String[] nodeList = (String[])nList.toArray(new String[nList.size()]);
    Trace.out("Local ASM instance " + localInstance);
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
    boolean started = DeconfigUtil.startUpDBifDown(sqlEngine);
    if (started) {
      // Any database still reported as an ASM client stops the whole deconfigure with a
      // FatalException, before anything is dropped or removed.
      ArrayList asmClients = (ArrayList)ASMUtils.discoverASMClients(m_oracleHome);
      if (asmClients != null && asmClients.size() > 0) {
        String message = MessageFormat.format(m_msgBundle.getString("MSG_DBS_USING_ASM"), new String[] {
            StringUtil.listToString(asmClients)
        });
        Trace.out(message);
        destroySQLEngine(sqlEngine);
        throw new FatalException(message);
      }
    }
    String spfile = null;
    ArrayList diskGroups =
        StringUtil.convertToList(StringUtil.removeQuotesFromString((
            m_asmProperties.getProperty("ASM_DISK_GROUPS"))));
    boolean dropDiskgroups = diskGroups != null && diskGroups.size() > 0;
    // The spfile is only localized when the instance is up and groups are to be dropped; the path
    // is kept so the file can be deleted after the resource removal.
    if (dropDiskgroups && started)
      spfile = createSPFileLocal(localInstance, sqlEngine);
    
    // The disk groups are dropped before the ASM resource is stopped and removed. Since localMode
    // is false, the drop works on the instance that is still up and does not restart it.
    if (dropDiskgroups) {
      String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
      dropDiskgroups(localInstance, diskGroups, true, diskString, false);
    }
    Trace.out("Shutdown and remove ASM and its Resource");
    // Runs after the disk groups are gone, so the resource removal acts on an instance that no
    // longer serves them.
    performAction("RemoveASMCRSResource", m_asmProperties, "+ASM");
    Trace.out("ASM shutdown completed and resource removed");
    // Remove the ASM oratab entry
    Trace.out("Remove oratab entry");
    performAction("RemoveASMOratabEntry", m_asmProperties, "+ASM");
    Trace.out("Removed oratab entry");
    Trace.out("Remove password file");
    // Needs the nodeList built from CLUSTER_NODES; with no nodes, no password file is deleted.
    removePasswordFile(nodeList);
    Trace.out("Removed password file");
    // Deleted only when this run went through createSPFileLocal and the file is still on disk.
    if (dropDiskgroups && spfile != null && (new File(spfile).exists()))
      OsUtilsBase.getOsUtils().deleteFile(spfile);
    destroySQLEngine(sqlEngine);
    // Remove the diskgroup resources
    removeDiskgroupResources();
    // Remove the ASM diagnostic data unless KEEP_ASM_DIAG is set
    if (!keepASMDiag()) {
      Trace.out("Remove ASM diagnostic");
      performAction("RemoveASMConfig", m_asmProperties, "+ASM");
      Trace.out("Removed ASM diagnostic");
    }
  }
  
  /**
   * Resolves the local SID in this order: ASM_LOCAL_SID, then on Windows the first enumerated ASM
   * SID, then "+ASM1" when still empty. When the local node is known, that value is then replaced
   * by kfod's answer, or by "+ASM" followed by the node's CSS number, e.g. node number "3" gives
   * "+ASM3".
   */
  public void cleanLocalASM() throws FatalException {
    Trace.out("Clean Local ASM Setup : LocalASMSteps");
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    if (OsUtilsBase.isWindows()) {
      String[] asmSids = osUtils.enumerateASMSIDs();
      if (asmSids != null && asmSids.length > 0)
        localInstance = asmSids[0];
    }
    Trace.out("Local ASM instance " + localInstance);
    if (localInstance == null || "".equalsIgnoreCase(localInstance))
      localInstance = "+ASM1";
    Trace.out("Local ASM instance " + localInstance);
    String localNode = null;
    try {
      // A failure here only leaves localNode null, and then the name chosen from the properties or
      // "+ASM1" is kept.
      localNode = HAUtils.getInstance().getLocalNode();
    } catch (ClusterUtilException e) {
      Trace.out("Unable to get local Node : " + e.getMessage());
    }
    String kfodLocalInstance = null;
    if (localNode != null) {
      try {
        kfodLocalInstance = KfodUtil.getLocalInstance(m_oracleHome, localNode);
      } catch (KfodException e) {
        Trace.out("Unable to get Local ASM instance Name using kfod : " + e.getMessage());
      }
      // The kfod answer is trusted only when it is non-empty and starts with '+'. Anything else
      // falls through to the cluster node map.
      if (kfodLocalInstance != null && kfodLocalInstance.length() > 0 && kfodLocalInstance.startsWith("+")) {
        Trace.out("Local ASM instance from kfod will be used " + kfodLocalInstance);
        localInstance = kfodLocalInstance;
      } else {
        ClusterInfo clusterInfo = null;
        Hashtable clusterNodeMap = null;
        try {
          clusterInfo = new ClusterInfo(m_oracleHome);
          if (clusterInfo != null) {
            clusterNodeMap = clusterInfo.getClusterNodeMap();
          }
        } catch (ClusterInfoException e) {
          Trace.out("Unable to get cluster node map " + e.getMessage());
        }
        int cssNodeNumber = 1; // Default ASM instancename is +ASM1 always in this case.
        if (clusterNodeMap != null) {
          String cssNodeNumberStr = (String)clusterNodeMap.get(localNode);
          if (cssNodeNumberStr != null) {
            // The map value is parsed as an int, so a non-numeric entry throws
            // NumberFormatException out of this method.
            cssNodeNumber = Integer.parseInt(cssNodeNumberStr);
            Trace.out("CSS Node number for local node " + cssNodeNumberStr);
          } else {
            Trace.out("CSS Node number for local node is null");
          }
        } else {
          Trace.out("Node map is null");
        }
        // Reached whenever kfod gave no usable name, so the default of 1 applies when the map or
        // the node's entry is missing, giving "+ASM1".
        localInstance = "+ASM" + cssNodeNumber;
      }
    } else {
      Trace.out("Local Node is null");
    }
    Trace.out("Local ASM instance " + localInstance);
    
    ArrayList diskGroups = new ArrayList();
    // Unlike the other paths, the groups come from OCR_VD_DISKGROUPS and only when
    // ASM_DROP_DISKGROUPS is "true". Otherwise the list stays empty and the drop call below
    // restarts the instance without dropping anything.
    boolean dropDiskgroups = "true".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DROP_DISKGROUPS"));
    if (dropDiskgroups)
      diskGroups =
          StringUtil.convertToList(StringUtil.removeQuotesFromString((
              m_asmProperties.getProperty("OCR_VD_DISKGROUPS"))));
    String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
    // On Windows, start the ASM service if it is not running
    if (OsUtilsBase.isWindows() && !osUtils.isSidServiceStarted(localInstance)) {
      Trace.out("Starting ASM Service ");
      boolean bStarted = osUtils.startSidService(localInstance);
      Trace.out("Result from startSidService " + bStarted);
    }
    // The service has to be running before the connection is made, which is why the Windows start
    // comes first.
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
    boolean started = DeconfigUtil.startUpDBifDown(sqlEngine);
    String diag_dest = null;
    if (started) {
      try {
        // diagnostic_dest is read while the instance is still up, because the drop below ends with
        // a shutdown. Only the first returned row is used.
        String[] res = sqlEngine.executeQuery("select value from v$parameter where name='diagnostic_dest'");
        if (res != null && res.length > 0 && res[0] != null)
          diag_dest = res[0];
      } catch (Exception e) {
        Trace.out(e.getMessage());
      }
      // The returned spfile path is not kept. The call matters for setting m_pfileStringName,
      // which the following drop uses to restart the instance.
      createSPFileLocal(localInstance, sqlEngine);
      // The strict variant is used here: any failure to set the disk string, read labels, drop a
      // group or clear a label throws a FatalException, and the oratab and diagnostic steps below
      // are then skipped.
      dropDiskgroups(localInstance, diskGroups, diskString);
    }
    // Runs even when startup failed. In that case nothing was dropped and no instance was
    // restarted.
    destroySQLEngine(sqlEngine);
    // ASM_SID_LIST and ASMPROXY_SID_LIST are set only on Windows
    if (OsUtilsBase.isWindows()) {
      String hsts = m_asmProperties.getProperty("CLUSTER_NODES");
      Trace.out("Nodes " + hsts);
      if (hsts != null) {
        // SIDs are numbered by position in CLUSTER_NODES, not by CSS node number: with three nodes
        // the lists are +ASM1..+ASM3 and +APX1..+APX3, each joined by
        // StringUtil.getPrintableString with StringUtil.COMMA.
        String[] nodeList = CleanConfig.toStringArray(hsts);
        String[] instList = new String[nodeList.length];
        String[] asmProxyInstList = new String[nodeList.length];
        for (int i = 0; i < nodeList.length; i++) {
          instList[i] = "+ASM" + (i + 1);
          asmProxyInstList[i] = "+APX" + (i + 1);
        }
        String asmInstances = StringUtil.getPrintableString(instList, StringUtil.COMMA);
        Trace.out("ASM instances " + asmInstances);
        if (asmInstances != null)
          m_asmProperties.put("ASM_SID_LIST", asmInstances);
        String asmProxyInstances = StringUtil.getPrintableString(asmProxyInstList, StringUtil.COMMA);
        Trace.out("ASM proxy instances " + asmProxyInstances);
        if (asmProxyInstances != null)
          m_asmProperties.put("ASMPROXY_SID_LIST", asmProxyInstances);
      }
    }
    // Remove the oratab entry regardless of whether the diskgroups were dropped
    Trace.out("Remove oratab entry");
    performAction("RemoveASMOratabEntry", m_asmProperties, "+ASM");
    // Diagnostics can only be removed when diagnostic_dest was read, so if the instance never
    // started, the diagnostic data stays even without KEEP_ASM_DIAG.
    if (!keepASMDiag() && diag_dest != null) {
      m_asmProperties.put("ASM_DIAGNOSTIC_DEST", diag_dest);
      Trace.out("Remove ASM diagnostic");
      performAction("RemoveASMConfig", m_asmProperties, "+ASM");
      Trace.out("Removed ASM diagnostic");
    }
  }
  
  /**
   * Opens no SQL connection. It removes only the ASM oratab entry (not on Windows) and the +ASM
   * password file on every node in CLUSTER_NODES.
   */
  public void cleanOCRASM() throws FatalException {
    Trace.out("Clean OCR ASM Setup : PostConfigSteps");
    String oracleHome = m_asmProperties.getProperty("ORACLE_HOME");
    ArrayList nList = StringUtil.convertToList(m_asmProperties.getProperty("CLUSTER_NODES"));
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    ArrayList diskGroups =
        StringUtil.convertToList(StringUtil.removeQuotesFromString((
            m_asmProperties.getProperty("ASM_DISK_GROUPS"))));
    boolean dropDiskgroups = diskGroups != null && diskGroups.size() > 0;
    // Built for removePasswordFile, which runs on every platform; only the oratab step is skipped
    // on Windows.
    String[] nodeList = (String[])nList.toArray(new String[nList.size()]);
    String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
    
    // Windows services wont be removed here
    if (!OsUtilsBase.isWindows()) {
      // remove the ASM oratab entry.
      Trace.out("Remove oratab entry");
      performAction("RemoveASMOratabEntry", m_asmProperties, "+ASM");
      Trace.out("Removed oratab entry");
    } else {
      Trace.out("Windows services wont be removed during this run");
    }
    Trace.out("Remove password file");
    removePasswordFile(nodeList);
    Trace.out("Removed password file");
  }
  
  /**
   * On Unix the oratab entry is replaced by a remove followed by an add. Elsewhere the Windows
   * service is edited instead. The CRS resource must then point at the new home before the spfile
   * is restored.
   */
  public void cleanUpgradeASM() throws FatalException {
    String dbName = "+ASM";
    if (OsUtilsBase.isUnix()) {
      performAction("RemoveASMOratabEntry", m_asmProperties, dbName);
      performAction("AddOratabEntry", m_asmProperties, dbName);
    } else
      performAction("EditWinOraService", m_asmProperties, dbName);
    // Point the ASM CRS resource to the new oracle home
    boolean ret = performAction("ChangeOHASMCRSResource", m_asmProperties, dbName);
    // A failed home change is fatal, and it also stops RestoreASMSPFile from running. A false
    // result from the other actions is ignored.
    if (!ret) {
      Trace.out(m_msgBundle.getString("MSG_UNABLE_TO_CHANGE_OH_ASM"));
      throw new FatalException(m_msgBundle.getString("MSG_UNABLE_TO_CHANGE_OH_ASM"));
    }
    performAction("RestoreASMSPFile", m_asmProperties, dbName);
  }
  
  /**
   * Looks the action up by key and returns its clean result. An unknown key returns false just
   * like a failed action, so callers cannot tell the two apart.
   */
  private boolean performAction(String action, Properties p, String dbName) {
    CleanAction a = (CleanAction)actions.get(action);
    if (a != null)
      return a.clean(p, dbName);
    return false;
  }
  
  /**
   * Strict drop: it always bounces the instance, restarting it from m_pfileStringName, and throws
   * a FatalException on the first step that cannot be completed. The instance is shut down again
   * at the end whenever it came up, even with an empty group list.
   */
  private void dropDiskgroups(String localInstance, ArrayList diskGroups, String diskString) throws FatalException {
    SQLEngine sqlEngine = null;
    sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
    if (sqlEngine != null) {
      shutdown(sqlEngine, localInstance);
      destroySQLEngine(sqlEngine);
      sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
      // The startup result is only traced and then overwritten by isDBStarted, which decides
      // whether any group is dropped.
      boolean started = DeconfigUtil.startUpDBifDown(sqlEngine, m_pfileStringName);
      Trace.out("Return value from startup " + started);
      started = DeconfigUtil.isDBStarted(sqlEngine);
      Trace.out("Started " + started);
      if (started && diskGroups != null && diskGroups.size() > 0) {
        Trace.out("ASM instance is up " + localInstance);
        // A null or empty disk string skips the ALTER SYSTEM, and discovery keeps the instance's
        // current setting.
        if (diskString != null && diskString.length() > 0) {
          Trace.out("Setting asm_diskstring " + diskString);
          try {
            diskString = StringUtil.removeQuotesFromString(diskString);
            diskString = StringUtil.refineInputDiskString(diskString);
            sqlEngine
                .executeSql(SQLEngine.doSQLSubstitution(sAlterDiskString, new String[] {
                    diskString
                }));
          } catch (SQLFatalErrorException sfe) {
            Trace.out(sfe.getMessage());
            String msg =
                MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_SET_DISK_STRING"), new String[] {
                    sfe.getMessage()
                });
            throw new FatalException(msg);
          } catch (InterruptedException ie) {
            Trace.out(ie.getMessage());
            String msg =
                MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_SET_DISK_STRING"), new String[] {
                    ie.getMessage()
                });
            throw new FatalException(msg);
          }
        }
        // If AFD is configured, we would need to drop the label also.
        for (int i = 0; i < diskGroups.size(); i++) {
          ArrayList<String> labelList = new ArrayList<String>();
          boolean forceDrop = false;
          String dg = (String)diskGroups.get(i);
          if (dg.startsWith("+"))
            dg = dg.substring(1);
          dg = dg.toUpperCase();
          Trace.out("Dropping diskgroup: " + dg);
          // Fetch the labels so they can be cleared if AFD is configured
          if (ASMUtils.isAFDConfigured(m_oracleHome)) {
            Trace.out("AFD is configured");
            String[] bindings = {
              dg
            };
            String sql =
                SQLEngine
                    .doSQLSubstitution(
                        "select label from v$asm_disk where group_number=(select group_number from v$asm_diskgroup where name='%s')",
                        bindings);
            Trace.out("Fetch Label SQL : " + sql);
            String[] result = null;
            try {
              result = sqlEngine.executeQuery(sql);
            } catch (InterruptedException e) {
              Trace.out("Exception caught while executing query to fetch labels defined in disks");
              String msg =
                  MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_OBTAIN_LABELS"), new String[] {
                      e.getMessage()
                  });
              throw new FatalException(msg);
            } catch (SQLFatalErrorException e) {
              Trace.out("Exception caught while executing query to fetch labels defined in disks");
              String msg =
                  MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_OBTAIN_LABELS"), new String[] {
                      e.getMessage()
                  });
              throw new FatalException(msg);
            }
            if (result != null && result.length > 0) {
              Trace.out("Labels associated to the disk group found");
              for (int j = 0; j < result.length; j++) {
                Trace.out("Fetch result : " + result[j]);
                // Null and blank label values are skipped, so only disks that carry a label are
                // cleared later.
                if (result[j] != null && result[j].trim().length() > 0)
                  labelList.add(result[j]);
              }
            }
          }
          // Mount the diskgroup first if it is not mounted
          try {
            String[] state =
                sqlEngine.executeQuery(SQLEngine.doSQLSubstitution(
                    "select state from v$asm_diskgroup where name='%s'", new String[] {
                      dg
                    }));
            // The mount is issued only when a row exists and its state is not MOUNTED. If the
            // query returns no row, the drop is attempted directly.
            if (state != null && state.length > 0 && state[0] != null &&
                !"MOUNTED".equalsIgnoreCase(state[0])) {
              Trace.out("Diskgroup not mounted, Mounting " + dg);
              sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s MOUNT ", new String[] {
                  dg
              }));
            } else {
              Trace.out("Diskgroup mounted, Skipping mount " + dg);
            }
            Trace.out("Dropping diskgroup " + dg);
            sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDropDiskGroup, new String[] {
                dg
            }));
            Trace.out("Dropped diskgroup " + dg);
          } catch (SQLFatalErrorException sfe) {
            Trace.out("Failed to drop diskgroup " + dg);
            Trace.out(sfe.getMessage());
            Trace.out("Raise flag to indicate that a force drop should be attempted");
            // The plain drop failed, so the forced drop below gets one try. If that also fails,
            // the whole deconfigure stops.
            forceDrop = true;
          } catch (InterruptedException ie) {
            Trace.out("Failed to drop diskgroup " + dg);
            Trace.out(ie.getMessage());
            forceDrop = true;
          }
          if (forceDrop) {
            try {
              Trace.out("Forcing dropping of diskgroup: " + dg);
              sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sForceDropDiskGroup, new String[] {
                  dg
              }));
              Trace.out("Dropped diskgroup " + dg);
            } catch (SQLFatalErrorException sfe) {
              Trace.out("Exception caught while dropping diskgroup " + dg);
              Trace.out(sfe.getMessage());
              String msg =
                  MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_DROP_DISK"), new String[] {
                      sfe.getMessage()
                  });
              throw new FatalException(msg);
            } catch (InterruptedException ie) {
              Trace.out("Exception caught while dropping diskgroup " + dg);
              Trace.out(ie.getMessage());
              String msg =
                  MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_DROP_DISK"), new String[] {
                      ie.getMessage()
                  });
              throw new FatalException(msg);
            }
          }
          //If AFD is configured, need to clear the labels associated with
          // the diskgroups
          if (ASMUtils.isAFDConfigured(m_oracleHome)) {
            boolean allCleared = true;
            if (labelList != null && labelList.size() > 0) {
              Trace.out("Clearing labels");
              for (String label : labelList) {
                String sql =
                    SQLEngine.doSQLSubstitution("alter system label clear '%s'", new String[] {
                      label
                    });
                Trace.out("Clear sql " + sql);
                try {
                  sqlEngine.executeSql(sql);
                } catch (SQLFatalErrorException sfe) {
                  allCleared = false;
                  Trace.out("Exception caught while clearing label " + label);
                  Trace.out(sfe.getMessage());
                  String msg =
                      MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_CLEAN_LABEL"), new String[] {
                          sfe.getMessage()
                      });
                  throw new FatalException(msg);
                } catch (InterruptedException e) {
                  allCleared = false;
                  Trace.out("Exception caught while clearing label " + label);
                  Trace.out(e.getMessage());
                  String msg =
                      MessageFormat.format(m_msgBundle.getString("MSG_ASM_FAILED_TO_CLEAN_LABEL"), new String[] {
                          e.getMessage()
                      });
                  throw new FatalException(msg);
                }
              }
              if (allCleared)
                Trace.out("Cleared labels");
            }
          }
        }
      }
      // Leaves the instance down for the steps that follow. A connection made here is not closed
      // in this method.
      if (started) {
        shutdown(sqlEngine, localInstance);
      }
    } else {
      // Raised only when no connection could be obtained. In that case the instance was not
      // touched at all.
      Trace.out("Could not obtain valid SQL engine reference");
      String msg = m_msgBundle.getString("MSG_ASM_UNABLE_TO_OBTAIN_SQL_ENGINE");
      throw new FatalException(msg);
    }
  }
  
  /**
   * Lenient drop: every error is traced and the method always returns true. With localMode the
   * instance is bounced and restarted from m_pfileStringName. Without it, the running instance is
   * used and each group's CRS resource is removed after its drop. It closes its own connection
   * before returning.
   */
  private boolean dropDiskgroups(String localInstance, ArrayList diskGroups, boolean shutdown, String diskString, boolean localMode) {
    SQLEngine sqlEngine = null;
    sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
    if (sqlEngine != null) {
      boolean started1 = false;
      boolean started = false;
      if (localMode) {
        shutdown(sqlEngine, localInstance);
        destroySQLEngine(sqlEngine);
        sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance, "SYSASM");
        started = DeconfigUtil.startUpDBifDown(sqlEngine, m_pfileStringName);
      }
      // Without localMode no startup is attempted, so this always traces false. started1 from
      // isDBStarted is what gates the drops and the final shutdown.
      Trace.out("Return value from startup " + started);
      started1 = DeconfigUtil.isDBStarted(sqlEngine);
      Trace.out("Started " + started1);
      if (started1 && diskGroups != null && diskGroups.size() > 0) {
        Trace.out("ASM instance is up " + localInstance);
        if (diskString != null && diskString.length() > 0) {
          Trace.out("Setting asm_diskstring " + diskString);
          try {
            diskString = StringUtil.removeQuotesFromString(diskString);
            diskString = StringUtil.refineInputDiskString(diskString);
            sqlEngine
                .executeSql(SQLEngine.doSQLSubstitution(sAlterDiskString, new String[] {
                    diskString
                }));
          } catch (SQLFatalErrorException sfe) {
            //Do not throw an exception here, just trace and try to drop
            // again, if
            // The error is because the input disk string is incorrect, the
            // dropDiskgroup will fail with the same exception
            Trace.out(sfe.getMessage());
          } catch (InterruptedException ie) {
            Trace.out(ie.getMessage());
          }
        }
        HAASMUtils haasmUtils = null;
        // Resources are removed per group only outside localMode. If HAASMUtils cannot be created,
        // the groups are still dropped but their resources stay.
        if (!localMode) {
          try {
            haasmUtils = new HAASMUtils(m_oracleHome);
          } catch (SoftwareModuleException e) {
            Trace.out(e.getMessage());
          }
        }
        boolean forceDrop = false;
        for (int i = 0; i < diskGroups.size(); i++) {
          String dg = (String)diskGroups.get(i);
          if (dg.startsWith("+"))
            dg = dg.substring(1);
          dg = dg.toUpperCase();
          Trace.out("Dropping diskgroup: " + dg);
          try {
            // Make sure that the diskgroup is mounted before attempting to drop it.
            // The diskgroups to be cleaned may not have been mounted even though Database is up.
            String[] state =
                sqlEngine.executeQuery(SQLEngine.doSQLSubstitution(
                    "select state from v$asm_diskgroup where name='%s'", new String[] {
                      dg
                    }));
            if (state != null && state.length > 0 && state[0] != null &&
                !"MOUNTED".equalsIgnoreCase(state[0])) {
              Trace.out("Diskgroup not mounted, Mounting " + dg);
              sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s MOUNT ", new String[] {
                  dg
              }));
            } else {
              Trace.out("Diskgroup mounted, Skipping mount " + dg);
            }
            // Fetch the labels so they can be cleared if AFD is configured
            ArrayList<String> labelList = new ArrayList<String>();
            if (ASMUtils.isAFDConfigured(m_oracleHome)) {
              String[] bindings = {
                dg
              };
              String sql =
                  SQLEngine
                      .doSQLSubstitution(
                          "select label from v$asm_disk where group_number=(select group_number from v$asm_diskgroup where name='%s')",
                          bindings);
              Trace.out("Fetch Label SQL : " + sql);
              // Unlike the strict variant, the label lookup runs after the mount and inside the
              // drop's try block, so a failed lookup skips the plain drop and goes to the forced
              // one.
              String[] result = sqlEngine.executeQuery(sql);
              if (result != null && result.length > 0) {
                for (int j = 0; j < result.length; j++) {
                  Trace.out("Fetch result : " + result[j]);
                  if (result[j] != null && result[j].trim().length() > 0)
                    labelList.add(result[j]);
                }
              }
            }
            Trace.out("Dropping diskgroup " + dg);
            sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDropDiskGroup, new String[] {
                dg
            }));
            Trace.out("Dropped diskgroup " + dg);
            // Need to clear the labels associated with the diskgroups
            if (labelList != null && labelList.size() > 0) {
              Trace.out("Clearing labels");
              for (String label : labelList) {
                String sql =
                    SQLEngine.doSQLSubstitution("alter system label clear '%s'", new String[] {
                      label
                    });
                Trace.out("Clear sql " + sql);
                try {
                  // A label that fails to clear is only traced. The next label is still tried, and
                  // "Cleared labels" is traced regardless.
                  sqlEngine.executeSql(sql);
                } catch (SQLFatalErrorException sfe) {
                  Trace.out(sfe.getMessage());
                }
              }
              Trace.out("Cleared labels");
            }
          } catch (SQLFatalErrorException sfe) {
            Trace.out(sfe.getMessage());
            Trace.out("Raise flag to indicate that a force drop should be attempted");
            forceDrop = true;
          } catch (InterruptedException ie) {
            Trace.out(ie.getMessage());
          }
          if (forceDrop) {
            try {
              Trace.out("Forcing dropping of diskgroup: " + dg);
              sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sForceDropDiskGroup, new String[] {
                  dg
              }));
              Trace.out("Dropped diskgroup " + dg);
            } catch (SQLFatalErrorException sfe) {
              Trace.out(sfe.getMessage());
            } catch (InterruptedException ie) {
              Trace.out(ie.getMessage());
            }
          }
          if (haasmUtils != null) {
            try {
              Trace.out("Removing diskgroup resource " + dg);
              // NotExistsException is expected when the resource disappeared together with the
              // group, so it is only traced. The other failures leave the resource in place.
              haasmUtils.removeDiskGroup(dg, true);
              Trace.out("Removed diskgroup resource " + dg);
            } catch (NotExistsException e) {
              // log the message, no need to throw an exception here.
              Trace.out("Diskgroup resource removed using transparent HA already " + dg);
            } catch (ASMException e) {
              Trace.out("Unable to remove diskgroup resource " + dg);
              Trace.out(e.getMessage());
            } catch (SoftwareModuleException e) {
              Trace.out("Unable to remove diskgroup resource " + dg);
              Trace.out(e.getMessage());
            } catch (AlreadyRunningException e) {
              Trace.out("Unable to remove diskgroup resource " + dg);
              Trace.out(e.getMessage());
            }
          }
        }
      }
      // The instance is shut down only when the caller asked for it and isDBStarted reported it
      // up.
      if (shutdown && started1) {
        shutdown(sqlEngine, localInstance);
      }
      destroySQLEngine(sqlEngine);
    }
    return true;
  }
  
  /**
   * Shutdown errors are traced and not thrown, so callers continue to the next cleanup step even
   * if the instance is still running.
   */
  private void shutdown(SQLEngine sqlEngine, String localInstance) {
    try {
      Trace.out("Attempting Shutdown " + localInstance);
      sqlEngine.shutdown(0);
      Trace.out("Finished Shutdown " + localInstance);
    } catch (SQLFatalErrorException sfe) {
      Trace.out(sfe.getMessage());
    } catch (InterruptedException ie) {
      Trace.out(ie.getMessage());
    }
  }
  
  private void removePasswordFile(String[] nodeList) {
    // The password file path is taken for the fixed SID "+ASM" and deleted on each node in turn
    // through the cluster OS utilities, whatever the local instance is called.
    InstanceEntryManipulatorOPS instanceEntryObjOPS =
        InstanceEntryManagerOPS.getInstanceEntryManipulator(nodeList, m_oracleHome);
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    for (int i = 0; i < nodeList.length; i++) {
      Trace.out("Remove password file node[ " + i + "] " + nodeList[i]);
      osUtilsOPS.deleteFile(nodeList[i], instanceEntryObjOPS.getPasswordFile("+ASM"));
    }
  }
  
  private void removePasswordFileLocal(String localInstance) {
    // Deletes only on this node, using the password file path for the given SID.
    InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome);
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    osUtils.deleteFile(instanceEntryObj.getPasswordFile(localInstance));
  }
  
  /**
   * Makes sure a local spfile exists at <ASM home>/<default init dir>/spfile<SID>.ora, creating it
   * from memory if needed. It then writes deconfigPfile<SID>.ora in the same directory with a
   * single spfile entry pointing at it, and returns the spfile path. If the init dir were "dbs"
   * and the SID +ASM1, the files would be spfile+ASM1.ora and deconfigPfile+ASM1.ora under
   * <home>/dbs.
   */
  private String createSPFileLocal(String localInstance, SQLEngine sqlEngine) throws FatalException {
    String spfile = null;
    OutputStream output;
    Properties prop = null;
    prop = new Properties();
    output = null;
    String dir = OsUtilsBase.getOsUtils().getDefaultInitDirName();
    spfile =
        m_oracleHome + CommonAttributes.FILE_SEPARATOR + dir + CommonAttributes.FILE_SEPARATOR + "spfile" +
            localInstance + ".ora";
    prop.setProperty("spfile", spfile);
    
    // The field is set before any file work, so it holds the pfile path even when the steps below
    // fail.
    m_pfileStringName =
        m_oracleHome + CommonAttributes.FILE_SEPARATOR + dir + CommonAttributes.FILE_SEPARATOR + "deconfigPfile" +
            localInstance + ".ora";
    // Create a local spfile from memory if it does not exist yet, and write
    // a pfile that points to it for restarting the instance
    try {
      // An existing spfile is left as is and reused, so only a missing file is created from the
      // instance's memory.
      if (!(new File(spfile).exists())) {
        Trace.out("SPFile is not yet localized");
        String spfileQuery = "create spfile='" + spfile + "' from memory";
        Trace.out("create temp spfile sql= " + spfileQuery);
        sqlEngine.executeQuery(spfileQuery);
      } else {
        Trace.out("SPFile exists already.");
      }
      output = new FileOutputStream(m_pfileStringName);
      // Properties.store writes a date comment line and then the spfile entry, escaping characters
      // such as ':' and '\' in the value as the properties format requires.
      prop.store(output, null);
    } catch (SQLFatalErrorException e) {
      Trace.out(e.getMessage());
      throw new FatalException("Exception while creating local spfile for ASM" + e.getMessage());
    } catch (InterruptedException e) {
      Trace.out(e.getMessage());
      throw new FatalException("Exception while creating local spfile for ASM" + e.getMessage());
    } catch (FileNotFoundException e) {
      Trace.out(e.getMessage());
      throw new FatalException("Exception while creating local spfile for ASM" + e.getMessage());
    } catch (IOException e) {
      Trace.out(e.getMessage());
      throw new FatalException("Exception while creating local spfile for ASM" + e.getMessage());
    } finally {
      // The stream is closed even after a failure; an error while closing is only traced.
      if (output != null) {
        try {
          output.close();
        } catch (IOException e) {
          Trace.out(e.getMessage());
        }
      }
    }
    return spfile;
  }
  
  /**
   * Accepts null so callers can release an engine without checking whether the connection ever
   * succeeded.
   */
  private static void destroySQLEngine(SQLEngine sqlEngine) {
    if (sqlEngine != null) {
      try {
        sqlEngine.done();
      } catch (IOException e) {
        Trace.out(e.getMessage());
      }
    }
  }
  
  /**
   * Removes all disk group resources in one call. Failing to create HAASMUtils or finding no
   * resources is only traced.
   */
  private void removeDiskgroupResources() {
    HAASMUtils haasmUtils = null;
    try {
      haasmUtils = new HAASMUtils(m_oracleHome);
      haasmUtils.removeAllDiskgroupResources();
    } catch (SoftwareModuleException e) {
      Trace.out(e.getMessage());
    } catch (NotExistsException e) {
      Trace.out(e.getMessage());
    }
  }
  
  /**
   * Drops groups without SQL by clearing disk headers with kfed. kfod maps upper-case group names
   * to their disks under the given disk string. Groups missing from the map, or with no disks, are
   * skipped, and a failed header clear is only traced.
   */
  private void dropDiskgroupsByKfed(String diskString, ArrayList diskGroups) {
    if (diskGroups != null && diskGroups.size() != 0) {
      HashMap diskMap = null;
      try {
        diskMap = KfodUtil.getDiskgroupDiskMap(m_oracleHome, diskString);
        if (diskMap != null && diskMap.size() > 0) {
          for (int i = 0; i < diskGroups.size(); i++) {
            String dg = (String)diskGroups.get(i);
            if (dg.startsWith("+"))
              dg = dg.substring(1);
            dg = dg.toUpperCase();
            ArrayList diskList = (ArrayList)diskMap.get(dg);
            if (diskList != null && diskList.size() > 0) {
              Trace.out("Dropping diskgroup, the hard way: " + dg);
              // Gets the same disk list from the map again; the result is false when at least one
              // disk's header could not be cleared.
              boolean returnValue = ASMUtils.dropDisksByKfed(m_oracleHome, (ArrayList)diskMap.get(dg), null);
              if (!returnValue) {
                Trace.out("kfed was not able to clear the ASM header for atleast one disk that belongs to diskgroup " +
                    dg);
              }
            }
          }
        }
      } catch (KfodException e) {
        Trace.out("Kfod error: " + e.getMessage());
      }
    }
  }
  
  /**
   * Runs asmca from <ASM home>/bin in silent mode, at most twice: once to delete the groups, with
   * labels too when AFD is configured, and once to drop the given label list. For groups DATA and
   * FRA without AFD the first command reads asmca -silent -deleteDiskGroups -diskGroups followed
   * by StringUtil.listToString of the list. A non-zero exit code is only traced.
   */
  private void dropDiskgroupsAndLabelsByAsmca(ArrayList diskGroups, String labels) {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String asmcaCmd = m_oracleHome + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR + "asmca";
    if (OsUtilsBase.isWindows()) {
      // On Windows the launcher is the .bat script next to where the Unix asmca would be.
      asmcaCmd = asmcaCmd + ".bat";
    }
    NativeResult result = null;
    int exitCode = 0;
    if (diskGroups != null && diskGroups.size() > 0) {
      try {
        Vector args = new Vector();
        args.add("-silent");
        if (ASMUtils.isAFDConfigured(m_oracleHome)) {
          args.add("-deleteDiskGroupsAndLabels");
        } else {
          args.add("-deleteDiskGroups");
        }
        args.add("-diskGroups");
        args.add(StringUtil.listToString(diskGroups));
        // Slot 0 holds the program path and the arguments follow in order, which is why the array
        // is one longer than args.
        String[] delCmd = new String[args.size() + 1];
        delCmd[0] = asmcaCmd;
        for (int i = 0; i < args.size(); i++) {
          delCmd[i + 1] = (String)args.get(i);
        }
        for (int i = 0; i < delCmd.length; i++) {
          Trace.out(delCmd[i]);
        }
        result = osUtils.execProgNReturnResult(delCmd, null);
        if (result != null) {
          exitCode = result.getExitCode();
          Trace.out("Delete command exit code " + exitCode);
          if (exitCode != 0) {
            Trace.out("Output from delete command " + result.getOutput());
            Trace.out("Error from delete command " + result.getError());
          }
        }
      } catch (IOException e) {
        Trace.out(e.getMessage());
        Trace.out(e);
      }
    }
    // Runs independently of the first command, so labels are dropped even when no groups were
    // given or the group delete failed.
    if (labels != null && labels.trim().length() > 0) {
      try {
        Vector args = new Vector();
        args.add("-silent");
        args.add("-dropLabel");
        args.add("-labelList");
        args.add(labels);
        String[] delCmd = new String[args.size() + 1];
        delCmd[0] = asmcaCmd;
        for (int i = 0; i < args.size(); i++) {
          delCmd[i + 1] = (String)args.get(i);
        }
        for (int i = 0; i < delCmd.length; i++) {
          Trace.out(delCmd[i]);
        }
        result = osUtils.execProgNReturnResult(delCmd, null);
        if (result != null) {
          exitCode = result.getExitCode();
          Trace.out("Drop label command exit code " + exitCode);
          if (exitCode != 0) {
            Trace.out("Output from drop label command " + result.getOutput());
            Trace.out("Error from drop label command " + result.getError());
          }
        }
      } catch (IOException e) {
        Trace.out(e.getMessage());
        Trace.out(e);
      }
    }
  }
  
  /**
   * Presence check only: the variable's value is never read, so KEEP_ASM_DIAG set to an empty
   * string still keeps the diagnostics.
   */
  private boolean keepASMDiag() {
    return System.getenv(KEEP_ASM_DIAG) != null;
  }
  
}
