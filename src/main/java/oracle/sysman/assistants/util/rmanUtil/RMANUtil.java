/*
 * Builds RMAN command strings from a connection description and backup settings, and runs them
 * through one RMANEngine session. Callers get the shared instance from getRMANUtil, which stores
 * the RMANConnectionInfo and RMANAttributes that every builder and runner then reads.
 * getRMANEngine creates the engine when needed and logs it in, installs an error filter that
 * decides which reported messages to ignore, and can set the DBID. Each runner gets the engine,
 * may first send "set nocfau", executes its command, and then, unless a persistent session is
 * requested, sends "exit", ends the engine and clears the shared instance. Failures become
 * RMANFatalErrorException with a localized message, except in executeRmanCommand, which only
 * traces them.
 */
package oracle.sysman.assistants.util.rmanUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * RMAN Utility Methods
 */

public class RMANUtil
{
  /**
   * Process-wide instance returned by getRMANUtil. Runner methods set it back to null after a
   * non-persistent session, so the next getRMANUtil call starts from a new object.
   */
  private static RMANUtil rmanUtil = null;
  
  // Connection info for target database
  private RMANConnectionInfo info = null;
  
  // RMANEngine instance returned by this utilityClass
  private RMANEngine rmanEngine = null;
  
  // RMAN attributes used for backing up
  private RMANAttributes attribs = null;
  /**
   * Built from info.getOraHome() each time a new engine is created. getRMANEngineInstance reads
   * it, so it must be assigned before that call.
   */
  private OracleHome home = null;

  /**
   * Command fragments are joined by plain string concatenation, so their leading and trailing
   * spaces are what separate keywords from appended values. For example, SETDBID + "123" gives "
   * set dbid=123".
   */
  public static final String RECOVER_DB                 = "recover database";
  public static final String COPY_DB_HOT                = "backup as copy  incremental level 0 database ";
  public static final String COPY_DB_HOT_LEVEL_1        = "backup device type disk incremental level 1 for recover of copy ";
  public static final String RECOVER_DB_FROM_HOT_BKUP   = "recover copy of database ";
  public static final String DB                         = " database";
  public static final String SETDBID                    = " set dbid=";
  public static final String CONFIGURE_DEVICE_PARALLEL_DISK = " configure device type disk parallelism ";
  public static final String CONFIGURE_DEVICE_PARALLEL_DISK_CLEAR = "  CONFIGURE CHANNEL DEVICE TYPE disk clear "; 
  public static final String ALLOCATE_CHANNEL               = " ALLOCATE CHANNEL ";
  public static final String RELEASE_CHANNEL                  = " release CHANNEL ";
  public static final String DEVICE_TYPE                    = " DEVICE TYPE ";
  /**
   * Prefix for channel names. The allocate and release builders both append 1..n to it, giving
   * CH1, CH2 and so on, so the release script names exactly the channels the allocation script
   * created.
   */
  public static final String CHANNEL_PLACE_HOLDER           = "CH";
  public static final String TAG                        = " tag ";
  public static final String WITH_TAG                   = " with tag ";
  public static final String DESTINATION                = " to destination ";
  public static final String SWITCH_TO_COPY             = "switch database to copy";
  public static final String UNCATALOG_DB               = "change copy of database uncatalog";
  public static final String STARTUP                    = "startup";
  public static final String SET_NOCFAU                 = "set nocfau";
  public static final String SHUTDOWN_IMMEDIATE         = "shutdown immediate";
  public static final String RESTORE_CTL_FILE           = "restore controlfile from ";
  public static final String MOUNT_DB                   = "alter database mount";
  public static final String FORCE_MOUNT_DB              = "startup force mount"; 
  /**
   * Ends in "to destination ", and copyDatabase appends the quoted destination directly after it.
   */
  public static final String COPY_DB                    = "backup as copy database to destination ";
  public static final String BACKUP_DB_FORMAT           = "BACKUP AS COMPRESSED BACKUPSET FILESPERSET=1024 DATABASE ";
  public static final String BACKUP_DB_FORMAT_NOCOMPRESS = "BACKUP AS BACKUPSET FILESPERSET=1024 DATABASE ";  
  /**
   * Ends in "FORMAT ". backupControlFile follows it with a double-quoted value rather than the
   * padded single-quoted form used elsewhere.
   */
  public static final String BACKUP_CONTROL_FILE        = "BACKUP AS COPY CURRENT CONTROLFILE FORMAT ";
  /**
   * Has no trailing space, so backupDataFiles inserts one before the comma-separated tablespace
   * list.
   */
  public static final String BACKUP_TABLESPACE_FORMAT           = "BACKUP AS BACKUPSET FILESPERSET=1024 TABLESPACE";
  public static final String FORMAT                         = " FORMAT "; 
  public static final String RESTORE_FROM_TAG               = "restore from tag ";
  public static final String CATALOG_BACKUP                 = "CATALOG START WITH  ";
  public static final String NOPROMPT                       = " NOPROMPT  ";
  public static final String SET_NEWNAME        = "SET NEWNAME FOR DATABASE TO ";
  /**
   * Same number as the FILESPERSET value written literally into the backup command strings.
   */
  public static final int FILES_PER_SET = 1024;
  public static final String BACKUP_PDB_DF              = "BACKUP INCREMENTAL LEVEL 0 AS COMPRESSED BACKUPSET FILESPERSET=1024 PLUGGABLE  DATABASE ";
  public static final String ALTER_DATABASE_OPEN_RESETLOGS  = "alter database open resetlogs";
  public static final String RESTORE_DATABASE               = "RESTORE DATABASE";
  /**
   * Source of the localized messages placed in the RMANFatalErrorException instances this class
   * throws.
   */
  private ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
  /**
   * Private constructor
   */
  
  private RMANUtil()
  {
  }
  
  /**
   * Returns Singleton instance of RMANUtil
   * @param info RMANConnectionInfo
   * @param attribs RMANAttributes
   * @return RMANUtil rmaUtilInstance
   */
  public static synchronized RMANUtil getRMANUtil(RMANConnectionInfo info,RMANAttributes attribs)
  {
    // The first call creates the instance. Every later call keeps the same object and its engine
    // but overwrites info and attribs, so the latest caller's settings apply to everyone holding
    // the reference. The method is synchronized on the class, so two threads cannot both create an
    // instance.
    if (rmanUtil == null)
    {
      Trace.out(" creating new util instance");
      Trace.out(" target sid "+info.getSid());
      rmanUtil = new RMANUtil();
      rmanUtil.info = info;
      rmanUtil.attribs = attribs;
    }
    else
    {
      Trace.out(" using old util instance");
      Trace.out(" target sid old ins" + info.getSid());
      
      // Replacing info does not drop an existing engine. With a persistent session, the engine
      // created for the earlier connection info is still what getRMANEngine returns.
      rmanUtil.info = info;
      rmanUtil.attribs = attribs;
    }
    return rmanUtil;
  }
  
  /**
   * Return Connection info to connect to RMAN
   * @return RMANConnectionInfo
   */
  public RMANConnectionInfo getConnectionInfo()
  {
    return info;
  }
  
  /**
   * Return a string enclosed in single quotes
   * @param String input
   * @return String single_quoted_value
   */
  private static String getQuotedValue(String input)
  {
    // Pads with a space on each side as well as adding the quotes: "T1" becomes " 'T1' ". Callers
    // can therefore concatenate it straight after a keyword.
    return " '"+input+"' ";
  }
  
  /**
   * Returns RMANEngine Instance with a connection 
   * to Target DB in the passed RMANConnectionInfo
   * @return RMANEngine
   * @throws RMANFatalErrorException
   */
  public RMANEngine getRMANEngine() throws RMANFatalErrorException
  {
    // Logs in to the target with a normal, non-auxiliary login.
    return getRMANEngine(true, false);
  }
  /**
   * 
   * @param connectAuxiliary flag to control auxiliary connection
   * @return RMANEngine
   * @throws RMANFatalErrorException
   */
  public RMANEngine getRMANEngine(boolean connectAuxiliary) throws RMANFatalErrorException
  {
    // Always logs in; the flag only chooses between a target and an auxiliary connection.
    return getRMANEngine(true, connectAuxiliary);
  }
  /**
   * Returns an instance of RMANEngine. If "connectToEngine"
   * is set to true, will initiate a login to the engine
   * using info & attribs passed to this RMANUtil 
   * 
   * @param connectToEngine
   * @param connectAuxiliary
   * @return RMANEngine
   * @throws RMANFatalErrorException
   */
  public RMANEngine getRMANEngine(boolean connectToEngine, boolean connectAuxiliary) throws RMANFatalErrorException
  {
    try
     {
      // Only if we need to persist session, try to reuse previous one
      if (!info.isPersistSession() || rmanEngine == null)
      {
          // A new engine is built when the session is not persistent or no engine exists yet. With
          // a persistent session and an existing engine, the stored engine is returned as is, and
          // both boolean arguments have no effect.
          home  = new OracleHome(info.getOraHome());
          // getRMANEngineInstance returns null when home.getRman() is null. The next call made on
          // the engine then throws, and the generic catch below reports it as
          // RMANFatalErrorException.
          rmanEngine = getRMANEngineInstance(info.getSid());
    
          if (connectToEngine)
          {
            if (!connectAuxiliary)
            {
              // Target login uses the user, password and role from info. The auxiliary variant
              // passes null as its fourth argument.
              rmanEngine.connect(info.getUser(), info.getPassword(),
                                 info.getRole());
            }
            else
            {
              rmanEngine.connectAuxilary(info.getUser(), info.getPassword(),
                                         info.getRole(), null);
            }
          }
        
          // Every newly created engine gets the filter defined below, which decides which reported
          // errors are ignored.
          rmanEngine.setSQLErrorHandler(new RMANUtilErrorListener());
          Trace.out("RMANUtil spooling to="+info.getSpool());
          rmanEngine.setSpool(info.getSpool());
        
            // The DBID command runs only when info asks for it and supplies a non-empty id. For
            // example, id "12345" sends " set dbid=12345" right after login and before any caller
            // command.
            if( info.needToSetDBId() && info.getDBId() != null && !info.getDBId().equals("") )
            {
              String dbidCommand = SETDBID + info.getDBId();
              rmanEngine.executeRman(dbidCommand);
            }
          }
    }
    catch (InterruptedException ie)
    {
      // All three catch blocks wrap the cause with the same RMAN_UNABLE_TO_GET_UTIL_ERROR text, so
      // the message alone does not tell the failure kinds apart.
      String msg=rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ie);
    }
    catch (IOException ex)
    {
      String msg=rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ex);
    }
    catch (Exception ex)
    {
      String msg=rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ex);
    }
    
    // With a persistent session, this same engine is returned to every later caller until a
    // non-persistent run or done() drops it.
    return rmanEngine;
  }
  
  /**
   * Only drops the four references; the engine is not sent "exit" here. Afterwards getRMANEngine
   * fails on the missing connection info until getRMANUtil assigns new info and attributes.
   */
  public void done()
  {
    if (info != null)
    {
      info = null;
    }
    
    if (rmanEngine != null)
    {
      rmanEngine = null;
    }

    if (attribs != null)
    {
      attribs = null;
    }
    
    if (home != null)
    {
      home = null;
    }
  }
  /**
   * Constructs an RMANConnectionInfo and discards it.
   */
  public static void main(String args[])
  {
    new RMANConnectionInfo();
  }
  
  /**
   * Helper method to get set new names/restore command
   * based on the passed datafileIDs and names
   * 
   * @param idNameMap
   * @return
   */
  public String getRestoreCommandForDataFiles(Map<String, String> idNameMap)
  {
    // Walks the map once, collecting newname lines and restore lines in two strings, then emits
    // all newname lines before all restore lines in one RUN block. For {"3"->null,
    // "5"->"/u01/a.dbf"} with tag "T1", the block holds: set newname 3 to new, set newname 5 to
    // '/u01/a.dbf', restore 3 from tag 'T1', restore 5 from tag 'T1'. An empty map yields "RUN {
    // }".
    String nameCommand = "";
    Trace.out(" generate set new name/restore command per datafile basis");

    String rstoreCommand = "";
    String newNameCommand = "";

    Set set = idNameMap.entrySet();

    // Get an iterator
    Iterator i = set.iterator();

    while (i.hasNext())
    {
      Map.Entry me = (Map.Entry) i.next();
      rstoreCommand =
          rstoreCommand + " \n\nrestore datafile " +
              me.getKey();
      // The tag is added only if it is non-blank after trimming, and the same tag applies to every
      // datafile.
      if ((attribs.getTag() != null) &&
          (!attribs.getTag().trim().equals("")))
      {
        rstoreCommand =
            rstoreCommand + " from tag " + getQuotedValue(attribs.getTag());
      }
      rstoreCommand = rstoreCommand + ";";

      // A null path means "to new", letting the database choose the name. A non-null path is
      // quoted and used verbatim.
      if (me.getValue() == null)
      {
        newNameCommand =
            newNameCommand +
            " \n\nset newname for datafile " + me.getKey() + " to new;";
      }
      else
      {
        newNameCommand =
            newNameCommand +
            " \n\nset newname for datafile " + me.getKey() + " to " +
            getQuotedValue((String) me.getValue()) + ";";
      }
    }

    // Newname lines come first so they are in effect when the restores in the same RUN block
    // execute.
    nameCommand = "RUN { " + newNameCommand + rstoreCommand + " }";
    return nameCommand;
  }
  
  
  
  /**
   * Helper method to get String command for Duplicating database
   * based on the passed datafileIDs and names, redologList and tempfileIdMap
   * 
   * @param idNameMap
   * @param tempfileIdMap
   * @param isOMF
   * @param backupLocation
   * @param sourceDBName
   * @param newDBName
   * @param redologList
   * @param noFileNameCheck
   * @return
   */
  public String getDuplicateDatabaseFromBackupSetCommand(Map<String, String> idNameMap,
      Map<String, String> tempfileIdMap,
      boolean isOMF,
      String backupLocation, String sourceDBName, String newDBName, 
      List<RedologSettings> redologList, boolean noFileNameCheck)
  {
    // Combines the datafile and tempfile newname lines with a DUPLICATE ... BACKUP LOCATION clause
    // inside one RUN block; nothing is executed here.
    String nameCommand = "";
    Trace.out(" generate set new name/restore command per datafile basis");

    
    String newNameCommand = getDataAndTempDuplicateSetCommand(idNameMap, tempfileIdMap, isOMF);

    // Example: source "SRC", new name "DUP" and location "/bk" give: duplicate database 'SRC' to
    // 'DUP' backup location '/bk', on its own line.
    String rmanDuplicateCommand = "\n\n duplicate database '"+sourceDBName+"' to '"+newDBName+"' backup location "+getQuotedValue(backupLocation)+"\n";
    // nofilenamecheck is always written, whatever the noFileNameCheck argument is.
    rmanDuplicateCommand = rmanDuplicateCommand + "nofilenamecheck\n"; 
    
    String redologInfo = getDuplicateRedologSetCommand(redologList, noFileNameCheck);
    // The LOGFILE clause is appended only when noFileNameCheck is false and the redo helper
    // produced real group settings. When the helper fell back to the word nofilenamecheck, that
    // word is not written a second time.
    if(redologInfo != null && !redologInfo.isEmpty() && !noFileNameCheck && !redologInfo.equals("nofilenamecheck"))
      rmanDuplicateCommand = rmanDuplicateCommand + redologInfo;
    
    // The closing " ;}" ends the duplicate statement, which has no semicolon of its own.
    nameCommand = "RUN { " + newNameCommand + rmanDuplicateCommand + " ;}";
    return nameCommand;
  }
  
  /**
   * Create the data and temp file part of the set newname command based on the passed maps
   *  
   * @param idNameMap Data files and actual mount points
   * @param tempfileIdMap Temp files and actual mount points
   * @param isOMF
   * @return
   */
  public static String getDataAndTempDuplicateSetCommand(Map<String, String> idNameMap, Map<String, String> tempfileIdMap,
      boolean isOMF)
  {
    // With isOMF, every datafile gets "to new" and tempfiles are left out entirely. Otherwise
    // datafiles, then tempfiles, get their quoted mapped paths. Null or empty maps add nothing, so
    // two empty maps return "".
    String newNameCommand = "";
    if (idNameMap != null && !idNameMap.isEmpty())
    {
      Set set = idNameMap.entrySet();
      // Get an iterator
      Iterator i = set.iterator();
      while (i.hasNext())
      {
        Map.Entry me = (Map.Entry) i.next();
        if (isOMF)
        {
          newNameCommand = newNameCommand + " \n\nset newname for datafile " + me.getKey() + " to new;";
        }
        else
        {
          newNameCommand = newNameCommand + " \n\nset newname for datafile " + me.getKey() + " to "
              + getQuotedValue((String) me.getValue()) + ";";
        }
      }
    }

    if (isOMF == false)
    {
      if (tempfileIdMap != null && !tempfileIdMap.isEmpty())
      {
        // Each tempfile line reads "set newname for tempfile <key> to '<path>';", with the key
        // used exactly as given.
        Iterator j = tempfileIdMap.entrySet().iterator();

        while (j.hasNext())
        {
          Map.Entry me = (Map.Entry) j.next();
          newNameCommand = newNameCommand + " \n\nset newname for tempfile " + me.getKey() + " to "
              + getQuotedValue((String) me.getValue()) + ";";
        }
      }
    }
    return newNameCommand;
  }
  
  
  /**
   * Duplicate database to a new name using the specified params
   * 
   * @param idNameMap
   * @throws RMANFatalErrorException
   */
  public void duplicateDatabaseFromBackupSet(Map<String, String> idNameMap,
      Map<String, String> tempfileIdMap,
      boolean isOMF,
      String backupLocation,
      String targetDBName, String newDBName) throws RMANFatalErrorException
  {
      // Delegates with no redo settings and noFileNameCheck true, so the generated command carries
      // only the plain nofilenamecheck clause.
      duplicateDatabaseFromBackupSet(idNameMap, tempfileIdMap, isOMF, backupLocation, targetDBName, newDBName, null, true);
  }
  
  /**
   * Duplicate database to a new name using the specified params
   * 
   * @param idNameMap
   * @throws RMANFatalErrorException
   */
  public void duplicateDatabaseFromBackupSet(Map<String, String> idNameMap,
                                             Map<String, String> tempfileIdMap,
                                             boolean isOMF,
                                             String backupLocation,
                                             String targetDBName, String newDBName, 
                                             List<RedologSettings> redologList, boolean noFileNamceCheck) throws RMANFatalErrorException 
  {
    try
    {
      // Calls go through this object rather than the static instance, so clearing that field
      // after a non-persisted run does not affect later calls on the same object.
      RMANEngine engine = getRMANEngine(true);
      // get restore command per datafile basis
      String duplicateCommand = getDuplicateDatabaseFromBackupSetCommand(idNameMap, tempfileIdMap, isOMF, backupLocation,targetDBName, newDBName, redologList, noFileNamceCheck);
      // Traces the full script before it is run, which is where to look for the exact text sent to
      // RMAN.
      Trace.out("duplicate command "+duplicateCommand);
        // The whole RUN block goes to the auxiliary-connected engine in one call, so the newname
        // lines and the duplicate run as one script.
        engine.executeRman(duplicateCommand);

      Trace.out("done with duplicate command");

      // Non-persistent sessions end here. "exit" closes the RMAN session, done() ends the engine,
      // and clearing rmanUtil makes the next getRMANUtil call build a new instance.
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }

    }
    catch (Exception e)
    {
      // The original exception is only traced. The thrown RMANFatalErrorException carries the
      // RESTORE_FAILED text without a cause.
      Trace.out("Error while doing duplicate database " + e.getMessage());
      ResourceBundle errBundle = UtilResource.getUtilResource()
                                             .getMessageResource();
      String message = errBundle.getString("RESTORE_FAILED");

      throw new RMANFatalErrorException(message);
    }
  }
  
  /**
   * Restore data files from the passed ID/name pairs
   * 
   * @param idNameMap
   * @throws RMANFatalErrorException
   */
  public void restoreDataFilesFromBackup(Map<String, String> idNameMap)
  throws RMANFatalErrorException
  {
try
{
  // Uses the target login; the newname and restore lines then run as a single script.
  RMANEngine engine = getRMANEngine();
  
  // get restore command per datafile basis
  String nameCommand = getRestoreCommandForDataFiles(idNameMap);
  Trace.out( " set new name command " + nameCommand);
  engine.executeRman(nameCommand);
  
  Trace.out( "done with set new name");
  
      // Same teardown as the other runners: exit, end the engine, clear the shared instance.
      if (!info.isPersistSession())
  {
    engine.executeRman("exit");
    engine.done();
    engine= null;
    rmanUtil = null;
  }

  }
  catch (Exception e)
  {
  // As in the duplicate path, the cause is traced but not attached to the thrown exception.
  Trace.out( "Error while doing set new name " + e.getMessage());
      ResourceBundle errBundle = UtilResource.getUtilResource()
                                             .getMessageResource();
      String message = errBundle.getString("RESTORE_FAILED");

  throw new RMANFatalErrorException(message);
  }  
  }
  
  
    
  /**
   * Returns CATALOG <path> NOPROMPT command
   * @return RMAN catalog command
   */
  public String  getCatalogCommand(String backupLocation)
  {
    // Example: "/bk/" gives "CATALOG START WITH   '/bk/'  NOPROMPT  ". NOPROMPT keeps RMAN from
    // asking for confirmation.
    return CATALOG_BACKUP + getQuotedValue(backupLocation) +NOPROMPT;
          }      
  
  /**
   * Returns the Parallelism CONFIGURE command to execute for RMAN
   * 
   * @return
   */
  public String getParallelismCommand()
    {
    String parallel = "";
    // A null or blank parallelism leaves the bare CONFIGURE prefix with no degree. Otherwise the
    // untrimmed value is appended: "4" gives " configure device type disk parallelism 4".
    if ((attribs.getParallelism() != null) && (!attribs.getParallelism().trim().equals("")))
    {
      parallel = attribs.getParallelism();
    }
    
    return  CONFIGURE_DEVICE_PARALLEL_DISK+parallel;
  }
  
  public String getConfigClearCommand()
    {
        // Returns the constant clear command; configureClear is what runs it.
        return  CONFIGURE_DEVICE_PARALLEL_DISK_CLEAR;
  }
  
  /**
   * Configures clear using the RMANAttributes of this util
   * @throws RMANFatalErrorException
   */
  public void configureClear() throws RMANFatalErrorException 
{
    try
    {
      // Runs as a session step of its own and never sends set nocfau first, unlike the backup and
      // recover runners.
      RMANEngine engine = getRMANEngine();

      String command = getConfigClearCommand();
      Trace.out( " clearcommand " + command);
      engine.executeRman(command);
      
      Trace.out( "done clear configure");
      
      // Ends the session unless persistence is requested, clearing the shared instance with it.
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }
    }
    catch (Exception e)
    {
      Trace.out( "Error while clearing RMAN Configuration: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CONFIG_CLEAR_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }

  /**
   * Configures Parallelism using the RMANAttributes of this util
   * @throws RMANFatalErrorException
   */
  public void configureParallelism() throws RMANFatalErrorException 
  {
    try
    {
      // Stores the degree through a CONFIGURE command, as opposed to the per-RUN channels built by
      // the two construct methods below.
      RMANEngine engine = getRMANEngine();

      String command = getParallelismCommand();
      Trace.out( " parallelism command " + command);
      engine.executeRman(command);
      
      Trace.out( "done parallelism configure");
      
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }
    }
    catch (Exception e)
    {
      Trace.out( "Error while configuring RMAN parallelism: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CONFIG_PARALLELISM_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  } 
  
  public String constructConfigureParallelismCmdUsingChannelAllocation()
  {
    // Turns the parallelism attribute into explicit ALLOCATE CHANNEL lines for use inside a RUN
    // block. A null or blank value returns "".
    String rmanParallelism = "";
    int parallelism;
        if( (attribs.getParallelism() != null) && (!attribs.getParallelism().trim().equals("")) ) 
        {
          rmanParallelism = attribs.getParallelism().trim();
          try 
          {
              // A non-numeric value such as "two" is traced and yields "". Callers then fall back
              // to the unwrapped backup command.
              parallelism = Integer.parseInt(rmanParallelism); 
          } 
          catch(Exception e) 
          {
            Trace.out( "Exception occured while getting value for parallelism: " + e.getMessage());
            return "";
          }
          StringBuffer rmanParallelismChannelAllocation = new StringBuffer();
          // Example: parallelism "2" with device type "DISK" gives " ALLOCATE CHANNEL CH1 DEVICE
          // TYPE DISK ; \n  ALLOCATE CHANNEL CH2 DEVICE TYPE DISK ; \n \n ". A value of 0 or less
          // skips the loop and returns only whitespace, which callers treat as empty after trim.
          for(int i=1; i <= parallelism; i++)
        {
              rmanParallelismChannelAllocation.append(ALLOCATE_CHANNEL);
              rmanParallelismChannelAllocation.append(CHANNEL_PLACE_HOLDER+i);
              rmanParallelismChannelAllocation.append(DEVICE_TYPE);
              rmanParallelismChannelAllocation.append(attribs.getDeviceType());
              rmanParallelismChannelAllocation.append(" ; ");
              rmanParallelismChannelAllocation.append("\n ");
          }
          rmanParallelismChannelAllocation.append("\n ");
          Trace.out( " rmanParallelismChannelAllocation command " + rmanParallelismChannelAllocation);
          return rmanParallelismChannelAllocation.toString();
        }
        return rmanParallelism;
    }
    
    public String constructCleareParallelismCmd()
  {
    // Mirrors the allocation builder: same parsing, same attribute and the same CH1..CHn names.
    // Every channel allocated for a given parallelism value is therefore released.
    String rmanParallelism = "";
    int parallelism;
        if( (attribs.getParallelism() != null) && (!attribs.getParallelism().trim().equals("")) )
          {
          rmanParallelism = attribs.getParallelism().trim();
          try 
          {
              parallelism = Integer.parseInt(rmanParallelism); 
          } 
          catch(Exception e) 
          {
            Trace.out( "Exception occured while getting value for parallelism: " + e.getMessage());
            return "";
          }
          StringBuffer rmanParallelismReleaseChannelAllocation = new StringBuffer();
          // Example: "2" gives " release CHANNEL CH1 ; \n  release CHANNEL CH2 ; \n \n ".
          for(int i=1; i <= parallelism; i++)
          {
              rmanParallelismReleaseChannelAllocation.append(RELEASE_CHANNEL);
              rmanParallelismReleaseChannelAllocation.append(CHANNEL_PLACE_HOLDER+i);
              rmanParallelismReleaseChannelAllocation.append(" ; ");
              rmanParallelismReleaseChannelAllocation.append("\n ");
          }
          rmanParallelismReleaseChannelAllocation.append("\n ");
          Trace.out( " rmanParallelismClearChannelAllocation command " + rmanParallelismReleaseChannelAllocation);
          return rmanParallelismReleaseChannelAllocation.toString();
      }
        return rmanParallelism;
  }  
 
  /**
   * Uses the RMANAttributes and backup location and catalogs the
   * backups at the location specified
   * @param backupLocation
   * @throws RMANFatalErrorException
   */
  public void catalogBackup(String backupLocation) throws RMANFatalErrorException
  {
    try
    {
      // Registers the backup pieces found under backupLocation. The location is quoted by
      // getCatalogCommand, so a plain path is expected.
      RMANEngine engine = getRMANEngine();
      
      String catCommand = getCatalogCommand(backupLocation);
      Trace.out( " catalog command " + catCommand);
        engine.executeRman(catCommand);
        
      Trace.out( "done catalog");

      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }

    }
    catch (Exception e)
    {
      Trace.out( "Error while cataloging RMAN Backups: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CATALOG_BACKUPS_ERROR");
      // The cause is attached here, unlike in the two restore runners above.
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  /**
   * Uncataloges all backups taken 
   * 
   * @throws RMANFatalErrorException
   */
  public void uncatalogBackup() throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
      
      // uncatalog database
      String uncatalogCommand = UNCATALOG_DB;
      // When info requests it, set nocfau is sent as a separate command on the same engine before
      // the main command. The other runners follow the same pattern.
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      engine.executeRman(uncatalogCommand);
      
      Trace.out( "done with uncatalog");

      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }

    }
    catch (Exception e)
    {
      Trace.out( "Error while uncataloging RMAN Backups: " + e.getMessage());
      String msg = rbundle.getString("RMAN_UNCATALOG_BACKUPS_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  
  /**
   * Take backups using the passed RMANAttributes
   *
   * If table space names to backup are not given then do backup of whole database.
   * @param compress true if the backup will be compressed.
   * @param archiveLogBackup true if the backup will contain archivelog backups
   * @param targetTablespaces list of table space names to backup.
   * @throws RMANFatalErrorException If backup had any error.
        */
  public void backupDataFiles(boolean compress, boolean archiveLogBackup, String[] targetTablespaces) 
    throws RMANFatalErrorException 
  {
    try
    {
        RMANEngine engine = getRMANEngine();
		String bkupCommand = null;
        // A non-empty tablespace list selects a tablespace backup, and compress has no effect in
        // that case. Otherwise compress picks the compressed or the plain whole-database backupset
        // command.
        if( targetTablespaces != null && targetTablespaces.length > 0 )
        {
          StringBuilder listBuilder = new StringBuilder();
          for (String targetTablepace : targetTablespaces)
          {
            if( listBuilder.length() > 0 )
          {
              listBuilder.append(",");
            }
            listBuilder.append(targetTablepace);
          }
      
          // Example: {"USERS","TOOLS"} gives "BACKUP AS BACKUPSET FILESPERSET=1024 TABLESPACE
          // USERS,TOOLS".
          bkupCommand = BACKUP_TABLESPACE_FORMAT + " " + listBuilder.toString();
          
        }
        else {
     bkupCommand = BACKUP_DB_FORMAT;
     if (!compress)
     {
     bkupCommand = BACKUP_DB_FORMAT_NOCOMPRESS;
     }
        }
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }

      // Optional clauses follow in a fixed order (tag, format, maxsetsize, then archivelog), each
      // only when its attribute is set. Tag "T1" and format "/bk/%U" append " tag  'T1'  format
      // '/bk/%U' ".
      if (attribs.getTag() != null && !attribs.getTag().equals(""))
      {
          bkupCommand = bkupCommand+TAG+getQuotedValue(attribs.getTag());
      }
      
        
      if (attribs.getFormat() != null && !attribs.getFormat().equals(""))
       {
          bkupCommand = bkupCommand+" format "+getQuotedValue(attribs.getFormat());
        }
        
      if (attribs.getBackupSetSizeMB()!= null && !attribs.getBackupSetSizeMB().trim().equals(""))        
        {
          // The size is appended as given, without a unit or quotes.
          bkupCommand = bkupCommand+" maxsetsize "+attribs.getBackupSetSizeMB();   
        }
      
      Trace.out("backup command: "+bkupCommand);
      if (archiveLogBackup)
        { 
          // The archivelog pieces reuse the same format attribute as the datafile pieces.
          bkupCommand = bkupCommand+" plus archivelog format "+getQuotedValue(attribs.getFormat()); 
        }
       
      Trace.out("backup command: "+bkupCommand);    
      // With parallelism set, the backup is wrapped as RUN { allocations; backup; releases }. If
      // either builder returned empty, for instance for a non-numeric or non-positive value, the
      // unwrapped backup command runs instead.
      if(attribs.getParallelism() != null && !attribs.getParallelism().trim().equals("")){
        String rmanParallelismCmd = "";
       
        Trace.out( "RMAN Parallelism is configured, RMAN Parallelism value: " + attribs.getParallelism());
        String channelAllocationCmd = constructConfigureParallelismCmdUsingChannelAllocation();
        String releaseChannelCmd = constructCleareParallelismCmd();        
        
        if(channelAllocationCmd!=null && releaseChannelCmd!=null && !channelAllocationCmd.trim().equals("") && !releaseChannelCmd.trim().equals("")){              
           // Example with parallelism "2": RUN { allocate CH1, allocate CH2, <backup>;, release
           // CH1, release CH2 }. The channels exist only for this block.
           rmanParallelismCmd = "RUN { \n " + channelAllocationCmd + bkupCommand + "; \n " + releaseChannelCmd + " }";
          }
          else{
            rmanParallelismCmd = bkupCommand;
    }  
      
        Trace.out( "Final RMAN Parallelism command: " + rmanParallelismCmd);
        
        engine.executeRman(rmanParallelismCmd);
        
      }
      else{                       
        // Without parallelism, the command is sent with no RUN block and no trailing semicolon.
        engine.executeRman(bkupCommand);
     
              }


      Trace.out( "done with datafile backup ");
      if (!info.isPersistSession())
    {
      engine.executeRman("exit");
      engine.done();
      engine= null;
      rmanUtil = null;
    }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error while creating backup piece: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CREATE_BACKUP_PIECE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  /**
   * Take backups using the passed RMANAttributes
   * If table space names to backup are not given then do backup of whole database.
   * @param compress true if the backup will be compressed.
   * @throws RMANFatalErrorException If backup had any error.
   */
  public void backupDataFiles(boolean compress) 
  throws RMANFatalErrorException
  {
    boolean takeArchivelogBackup = false;
    // Whole-database backup without archivelogs.
    backupDataFiles(compress, takeArchivelogBackup, null);
  }

  /**
   * Take backups using the passed RMANAttributes
   *
   * If table space names to backup are not given then do backup of whole database.
   * @param compress true if the backup will be compressed.
   * @param takeArchivelogBackup true if the backup will contain archivelog backups
   * @throws RMANFatalErrorException If backup had any error.
   */
  public void backupDataFiles(boolean compress,
                              boolean takeArchivelogBackup)
    throws RMANFatalErrorException
  {
    // Whole-database backup; the archivelog choice is passed through.
    backupDataFiles(compress, takeArchivelogBackup, null);
  }

  /**
   * Take backups using the passed RMANAttributes
   * 
   * If table space names to backup are not given then do backup of whole database.
   * @param compress true if the backup will be compressed.
   * @param targetTablespaces list of table space names to backup.
   * @throws RMANFatalErrorException If backup had any error.
   */
  public void backupDataFiles(boolean compress, String[] targetTablespaces)
    throws RMANFatalErrorException
  {
     boolean takeArchivelogBackup =false;
     // Tablespace or whole-database backup depending on the list; never includes archivelogs.
     backupDataFiles(compress, takeArchivelogBackup, targetTablespaces);
  }        
  /**
   * Do recovery using  "recover database" in RMAN
   * @throws RMANFatalErrorException
   */
  public void recoverDatabase() throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
      
      String recoverCommand = RECOVER_DB;
      
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      // Runs "recover database" on the target after the optional set nocfau.
      engine.executeRman(recoverCommand);
      
      Trace.out( "done with recover");
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error while recovering database using RMAN");
      String msg = rbundle.getString("RMAN_RECOVER_DATABASE_ERROR");
      throw new RMANFatalErrorException(msg,e);
    }
  }
  
  
  /**
   * Start up database using "startup" with the given option
   * @param option
   * @throws RMANFatalErrorException
   */
  public void startupDB(String option) throws RMANFatalErrorException 
  {
     try
    {
      RMANEngine engine = getRMANEngine();

      // Appends the option verbatim after one space: "mount" gives "startup mount", and an empty
      // option leaves "startup ".
      String startupCommand = STARTUP+" "+option;
      
      
        engine.executeRman(startupCommand);
      
      Trace.out( "done with startupCommand");
      if (!info.isPersistSession())
    {
      engine.executeRman("exit");
      engine.done();
      engine= null;
      rmanUtil = null;
    }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error while starting database using RMAN: " + e.getMessage());
      String msg = rbundle.getString("RMAN_START_DATABASE_ERROR");
      throw new RMANFatalErrorException(msg,e);
  }
  }
  
  /**
   * Restore control file from location
   * @param location
   * @throws RMANFatalErrorException
   */
  public void restoreControlFileFrom(String location) throws RMANFatalErrorException 
  {
     try
    {
      RMANEngine engine = getRMANEngine();
     
      // The location is appended unquoted, so the caller supplies any quoting RMAN needs, e.g.
      // "'/bk/ctl.bkp'".
      String restoreCommand = RESTORE_CTL_FILE+" "+location;
      
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      engine.executeRman(restoreCommand);
      
      Trace.out( "done with restoreCommand for control file");
      if (!info.isPersistSession())
    {
    engine.executeRman("exit");
      engine.done();
      engine= null;
      rmanUtil = null;
    }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error while restoring the control file: " + e.getMessage());
      String msg = rbundle.getString("RMAN_RESTORE_CONTROL_FILE_ERROR");
      throw new RMANFatalErrorException(msg,e);
  }
  }
  
  /**
   * Backs up the control file using the RMANAttributes of this util
   * @throws RMANFatalErrorException
   */
  public void backupControlFile() throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
   
      String command = BACKUP_CONTROL_FILE;
      
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }

      if (attribs.getFormat() != null && !attribs.getFormat().equals(""))
    {
        // The format is wrapped in double quotes with no padding. For example, /bk/ctl.ctl gives:
        // BACKUP AS COPY CURRENT CONTROLFILE FORMAT "/bk/ctl.ctl".
        command = command + getDoubleQuotedValue(attribs.getFormat());
    }
      engine.executeRman(command);
      
      Trace.out( "done with backupCommand for control file");
      if (!info.isPersistSession())
    {
      engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
    }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error backing up control file: " + e.getMessage());
          String msg = rbundle.getString("RMAN_BACKUP_CONTROL_FILE_ERROR");
      throw new RMANFatalErrorException(msg,e);
    }
  }
  
  /**
   * Mount the database
   * @throws RMANFatalErrorException
   */
  public void mountDB() throws RMANFatalErrorException 
  {
        try
        {
            RMANEngine engine = getRMANEngine();
           
            String mount = MOUNT_DB;
            // A plain "alter database mount" on the target, without set nocfau.
            engine.executeRman(mount);
           
            Trace.out( "done with mount db");
            if (!info.isPersistSession()){
                engine.executeRman("exit");
                engine.done();
                engine= null;
                rmanUtil = null;
            }
               
        }
        catch (Exception e)
        {
            Trace.out( "Error while mounting the database");
            String msg = rbundle.getString("RMAN_MOUNT_DATABASE_ERROR");
            throw new RMANFatalErrorException(msg,e);
        }
  }
  
  
  /**
   * Mount the database using "startup force mount"
   * @throws RMANFatalErrorException
   */
  
  public void forceMountDB() throws RMANFatalErrorException 
  {
        try
        {
            RMANEngine engine = getRMANEngine();
           
            String mount = FORCE_MOUNT_DB;
            // Uses "startup force mount" and reports failures under the same message key as
            // mountDB.
            engine.executeRman(mount);
           
            Trace.out( "done with mount db");
            if (!info.isPersistSession()){
                engine.executeRman("exit");
                engine.done();
                engine= null;
                rmanUtil = null;
            }
               
        }
        catch (Exception e)
        {
            Trace.out( "Error while mounting the database");
            String msg = rbundle.getString("RMAN_MOUNT_DATABASE_ERROR");
            throw new RMANFatalErrorException(msg,e);
        }
  }
  
  /**
   * Shutdown database immediate
   * @throws RMANFatalErrorException
   */
  public void shutdownDB() throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
     
      String shut = SHUTDOWN_IMMEDIATE;
        // The error filter below treats the traced "database not mounted" and "database not open"
        // messages as ignorable, so those outcomes of this command do not raise an exception.
        engine.executeRman(shut);
     
      Trace.out( "done with shutdownDB");
      if (!info.isPersistSession())
    {
      engine.executeRman("exit");
      engine.done();
      engine= null;
      rmanUtil = null;
    }
        
    }
    catch (Exception e)
    {
      Trace.out( "Error while shutting down the database");
      String msg = rbundle.getString("RMAN_SHUTDOWN_DATABASE_ERROR");
      throw new RMANFatalErrorException(msg,e);
  }
    
  }

  /**
   * Switches the database to use Database Copy instead of real data files
   * @throws RMANFatalErrorException
   */
  public void switchDatabaseToCopy() throws RMANFatalErrorException
  {
    try
    {
    RMANEngine engine = getRMANEngine();
    
    // Runs "switch database to copy", after the optional set nocfau.
    String switchCommand = SWITCH_TO_COPY;
    if (info.isNoCfau())
    {
      String cfau = SET_NOCFAU;
      engine.executeRman(cfau);
    }
    engine.executeRman(switchCommand);
    Trace.out("done with switch to copy");
    
      if (!info.isPersistSession())
      {
      engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }
      
    }
    catch (Exception e)
    {
      Trace.out("Error while switching to database copy");
        String msg = rbundle.getString("RMAN_SWITCH_DATABASE_ERROR");
      throw new RMANFatalErrorException(msg,e);
    }
    
  }
  
  /**
   * Recovers database from previously taken hot backup
   * @throws RMANFatalErrorException
   */
  public void recoverDatabaseOnline() throws RMANFatalErrorException 
  {
     try
      {
      RMANEngine engine = getRMANEngine();
      
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      // Example: tag "T1" gives "recover copy of database  with tag  'T1' ".
      String recoverCommand = RECOVER_DB_FROM_HOT_BKUP;
      
      if ((attribs.getTag() != null) && !attribs.getTag().equals(""))
      {
        recoverCommand = recoverCommand+WITH_TAG + getQuotedValue(attribs.getTag());
      }
      engine.executeRman(recoverCommand);
      
      Trace.out("done with recover from hot backup");
      
        if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }

      }
      catch (Exception e)
      {
      Trace.out( "Error recovering from hot backup: " + e.getMessage());
      String msg = rbundle.getString("RMAN_RECOVER_HOT_BACKUP_ERROR");
      throw new RMANFatalErrorException(msg,e);
      }
  }
  
  /**
   * Do a Level 0 and level 1 incremental backup
   * @throws RMANFatalErrorException
   */
  public void backupDatabaseOnline() throws RMANFatalErrorException
  {
    try
      {
        RMANEngine engine = getRMANEngine();
     
     // Runs two commands in sequence on one engine: a level 0 incremental copy of the database,
     // then a level 1 incremental "for recover of copy". The second runs only if the first
     // returned without an exception.
     String levelZero = COPY_DB_HOT;
     
     if (info.isNoCfau())
     {
       String cfau = SET_NOCFAU;
       engine.executeRman(cfau);
     }
     
     
      if ((attribs.getTag() != null) && !attribs.getTag().equals(""))
      {
          // Level 0 uses " tag ", while level 1 below uses " with tag ", matching the syntax of
          // each command.
          levelZero = levelZero + TAG + getQuotedValue(attribs.getTag());
      }
      
      
        
     if ((attribs.getBackupDestination() != null) && !attribs.getBackupDestination().equals(""))
       {
         levelZero = levelZero+DESTINATION+ getQuotedValue(attribs.getBackupDestination());
       }
     
        
     engine.executeRman(levelZero);
     String levelOne = COPY_DB_HOT_LEVEL_1;
     
     if ((attribs.getTag() != null) && !attribs.getTag().equals(""))
       {
         levelOne = levelOne + WITH_TAG + getQuotedValue(attribs.getTag());
       }
     // DB comes after the tag. Tag "T1" and destination "/bk" give "backup device type disk
     // incremental level 1 for recover of copy  with tag  'T1'  database to destination  '/bk' ".
     levelOne = levelOne +DB;
     
      if ((attribs.getBackupDestination() != null) && !attribs.getBackupDestination().equals(""))
       {
         levelOne = levelOne +DESTINATION+ getQuotedValue(attribs.getBackupDestination());
       }
         
     engine.executeRman(levelOne);
     
     
     Trace.out("done with level zero and level one hot backup");
     
     if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine= null;
        rmanUtil = null;
      }
        
      }
      catch (Exception e)
      {
      Trace.out( "Error while doing hot backup: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CREATE_HOT_BACKUP_ERROR");
      throw new RMANFatalErrorException(msg,e);
      }
  }  
  
  /**
   * Returns a string enclosed within "
   * @param input
   * @return quoted String
   */
  public static String getDoubleQuotedValue(String input)
  {
    // Unlike getQuotedValue, adds no surrounding spaces: abc becomes "abc" in double quotes.
    return "\""+ input+ "\"";
  }
  
  /**
   * Do a offline database backup using the RMANAttributes of this util
   * @throws RMANFatalErrorException
   */
  public void copyDatabase() throws RMANFatalErrorException 
  {
    try
      {   
        RMANEngine engine = getRMANEngine();
      
      String backup = COPY_DB;

      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      
      if ((attribs.getBackupDestination() != null) && !attribs.getBackupDestination().equals(""))
        {
        // Example: destination "/bk/%U" gives "backup as copy database to destination  '/bk/%U' ".
        backup = backup + getQuotedValue(attribs.getBackupDestination());
        }
        
      engine.executeRman(backup);
      Trace.out("done with cold backup");

        if (!info.isPersistSession())
      {
          engine.executeRman("exit");
          engine.done();
          engine= null;
          rmanUtil = null;
      }

      }
      catch (Exception e)
      {
      Trace.out( "Error while doing offline backup");
      String msg = rbundle.getString("RMAN_CREATE_OFFLINE_BACKUP_ERROR");
      throw new RMANFatalErrorException(msg,e);
      }
    }
  
  /**
   * Error filter installed on every engine this class creates. Its array handler decides whether a
   * batch of reported messages may be ignored, and its other handlers do nothing.
   */
  private class RMANUtilErrorListener implements SQLErrorHandler
  {
    /**
     * @param errorStr ErrorsString
     * @return true
     */
    public boolean handleError(String errorStr)
    {
      // Do not have to handle errors yet.
      return true;
    }
  
    /**
     * @param err[] Array of errors
     * @return true if all the errors can be ignored
     */
    public boolean handleError(String err[])
    {
      // Scans the messages in order and returns true at the first one containing any listed code.
      // A single ignorable message therefore makes the whole array count as ignorable. An empty
      // array, or one with no match, returns false.
      Trace.out("Number of ERRORS:"+err.length);
            
      for (int i = 0; i < err.length; i++)
      {
        Trace.out("ERROR="+err[i]);
        
        // Matches are substring searches, so a code is found anywhere in the message text.
        if (err[i].indexOf("ORA-01507") != -1)
        {
          Trace.out("Ignoring shutdown error : database not mounted");
          return true;
        }
        else if (err[i].indexOf("ORA-01109") != -1)
        {
          Trace.out("Ignoring shutdown error : database not open");
          return true;
        }
        else if ((err[i].indexOf("ORA-06900") != -1) || (err[i].indexOf("ORA-06901") != -1) || (err[i].indexOf("ORA-00600") != -1))
        {
          Trace.out("Ignoring rman connect warnings");
          return true;
        }
        else if (err[i].indexOf("ORA-32010") != -1)
        {
          Trace.out("Ignoring error during reset. This error simply indicates the entry is not present in spfile");
          return true;
        }
        //Following Errors indicate a missing diskgroup. Ignoring it.
        else if ((err[i].indexOf("ORA-15110") != -1)||(err[i].indexOf("ORA-15100") != -1))
        {
            Trace.out("Ignoring error during startup/shutdown when dg not present.");
          return true;
        }
         /*
         * Raised during startup/shutdown when obsolete and/or deprecated parameters are set;
         * not treated as a fatal RMAN error.
         */
        else if (err[i].indexOf("ORA-32004") != -1)
        {
              Trace.out("Ignoring error during startup/shutdown when obsolete and/or deprecated parameter(s) specified.");
          return true;
        }
        // Invalid archived log deletion policy warning
        else if(err[i].indexOf("RMAN-08591") != -1)
        {
          Trace.out("Ignoring RMAN Warning - WARNING: Invalid archived log deletion policy.");
          return true;
        }
        // Any other RMAN warning is ignored as well
        else if((err[i].indexOf("RMAN-") != -1) && (err[i].toUpperCase(Locale.US).indexOf("WARNING:") != -1))
        {
          // The generic case needs both "RMAN-", matched case-sensitively, and "WARNING:" in any
          // case. The text is upper-cased with Locale.US so the casing does not depend on the
          // default locale.
          Trace.out("Ignoring RMAN Warning - " + err[i]);
          return true;
        }
      }
      return false;
    }
    
    /**
     * @param error String
     * @param sub String substep
     */
    public void handleSubStep(String error, String sub)
    {
      // Not used
    }
    
    /**
     * @param b Boolean
     */
    public void handleSubStep(boolean b)
    {
      // Not used currently 
    }
  }

  /**
   * Creates an engine for the given SID from the current home, or traces and returns null when
   * home.getRman() is null. getRMANEngine must assign home before calling it.
   */
  private RMANEngine getRMANEngineInstance( String sid ) throws IOException
  {
    if( home.getRman() == null )
    {
        Trace.out("RMAN not Available");
        return null;
    }
  
    return new RMANEngine( home, sid );
  }
  
  /**
   * Do a PDB backup using the RMANAttributes of this util
   * @throws RMANFatalErrorException
   */
  public void backUpPDBDataFiles() throws RMANFatalErrorException 
  {
    try
    {
      RMANEngine engine = getRMANEngine();
      String bkupCommand = BACKUP_PDB_DF;
      // Example: PDB "P1" gives "BACKUP INCREMENTAL LEVEL 0 AS COMPRESSED BACKUPSET
      // FILESPERSET=1024 PLUGGABLE  DATABASE  'P1' ".
      bkupCommand = bkupCommand + getQuotedValue(attribs.getPDBName());
      if (attribs.getFormat() != null && !attribs.getFormat().equals(""))
      {
        // The TOCLONE tag is added together with the format, and only when a format is set.
        bkupCommand = bkupCommand + " TAG 'TOCLONE' FORMAT " +
                                    getQuotedValue(attribs.getFormat());
      }
      
      if (attribs.getBackupSetSizeMB()!= null && !attribs.getBackupSetSizeMB().trim().equals(""))        
      {
        bkupCommand = bkupCommand+" maxsetsize "+attribs.getBackupSetSizeMB();   
      }

      StringBuffer pdbBackupScript = new StringBuffer();
      // The script is always a RUN block that starts with set nocfau, whatever info.isNoCfau()
      // says. Each branch below is responsible for closing the brace.
      pdbBackupScript.append("RUN { \n" );
      pdbBackupScript.append(" set nocfau; \n");
      
      if(attribs.getParallelism() != null && !attribs.getParallelism().trim().equals(""))
      {
        Trace.out( "RMAN Parallelism is configured, RMAN Parallelism value: " + attribs.getParallelism());
        
        String rmanParallelismCmd = "";
        String channelAllocationCmd = constructConfigureParallelismCmdUsingChannelAllocation();
        String releaseChannelCmd = constructCleareParallelismCmd();        
        
        if( channelAllocationCmd != null && releaseChannelCmd != null && !channelAllocationCmd.trim().equals("") &&
            !releaseChannelCmd.trim().equals(""))
        {
           // The closing " }" comes from this concatenation. Channels are allocated before the
           // backup and released after it, inside the same block.
           rmanParallelismCmd = channelAllocationCmd + 
                                 bkupCommand + "; \n " + releaseChannelCmd + " }";
           pdbBackupScript.append(rmanParallelismCmd);
          }
          else
          {
            // Fallback when a channel builder returned empty, e.g. parallelism "abc": the backup
            // runs with no explicit channels.
            pdbBackupScript.append(bkupCommand + "; \n } ");
          }
      
        // rmanParallelismCmd stays "" on the fallback path, so this trace shows an empty command
        // there.
        Trace.out( "RMAN Parallelism command: " + rmanParallelismCmd);        
        
      }
      else
      {
        pdbBackupScript.append(bkupCommand + "; \n } ");                       
      }      
      Trace.out("executing : " + pdbBackupScript);
      
      engine.executeRman(pdbBackupScript.toString());

      Trace.out("done with PDB datafile backup ");
      
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }

    }
    catch (Exception e)
    {
      Trace.out("Error while creating backup piece: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CREATE_BACKUP_PIECE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  /**
   * Builds the datafile list for RESTORE FOREIGN DATAFILE from the bean. Files in TEMPORARY
   * tablespaces are skipped (case-insensitive). Every other file becomes "<id> TO NEW " under OMF,
   * or "<id> FORMAT '<name>'" otherwise, joined by commas. Ids 1 and 4 named /d/a.dbf and /d/b.dbf
   * give "1 FORMAT '/d/a.dbf',4 FORMAT '/d/b.dbf'".
   */
  private String getPDBDFilesToRestore(PluggableDatabaseBean pdbAttr, String destFolder )
  {
    List<CloneDataFileAttributes> dfBeans = pdbAttr.getDatafiles();
    StringBuffer dfListToRestore = new StringBuffer();

    for( int i = 0; i < dfBeans.size(); i++ )
  {
      CloneDataFileAttributes dfBean = dfBeans.get(i);

      if(!dfBean.m_tblSpaceContents.equalsIgnoreCase("TEMPORARY"))
      {
        String id = dfBean.m_ID;
        Trace.out("id of the datafile name:=" + id);
        String name = dfBean.getName();
        if (pdbAttr.useOMFLocation())
        {
          dfListToRestore.append(id + " TO NEW ");
          dfListToRestore.append(",");
        }
        else
        {
          Trace.out("datafile name:=" + name);
          dfListToRestore.append(id + " FORMAT '" + name+"'");
          dfListToRestore.append(",");
      }
    }
  }

    // Drops the single trailing comma left by the loop. With no eligible files the list is empty
    // and "" is returned.
    if( dfListToRestore.toString().length() > 0 )
    {
      return dfListToRestore.toString().substring(0,
                                                  dfListToRestore.toString().length()-1);
    }

    return dfListToRestore.toString();
  }

  /**
   * Builds its list from the same bean fields, by the same rules, as the overload above.
   */
  private String getPDBDFilesToRestore(PluggableDatabaseBean pdbAttr,
                                       Map<String, String> customLocMap )
  {
    List<CloneDataFileAttributes> dfBeans = pdbAttr.getDatafiles();
    StringBuffer dfListToRestore = new StringBuffer();

    for( int i = 0; i < dfBeans.size(); i++ )
  {
      CloneDataFileAttributes dfBean = dfBeans.get(i);
          
      if(!dfBean.m_tblSpaceContents.equalsIgnoreCase("TEMPORARY"))
      {
        String id = dfBean.m_ID;
        Trace.out("id of the datafile name:=" + id);
        String name = dfBean.getName();
        if (pdbAttr.useOMFLocation())
        {
          dfListToRestore.append(id + " TO NEW ");
          dfListToRestore.append(",");
        }
        else
        {
          Trace.out("datafile name:=" + name);
          dfListToRestore.append(id + " FORMAT '" + name+"'");
          dfListToRestore.append(",");
        }
      }
    }

    // Removes the trailing comma, as in the other overload.
    if( dfListToRestore.toString().length() > 0 )
  {
      return dfListToRestore.toString().substring(0,
                                                  dfListToRestore.toString().length()-1);
    }

    return dfListToRestore.toString();
  }

  public String restorePDBBackUpSetsCommand(PluggableDatabaseBean pdbAttr,
                                            String destFolder )
  {
    // Builds one restore script per backup set on the bean by writing each set's path into
    // attribs' format and calling restorePDBBackUpCommand. Scripts are separated by blank lines.
    // The format change persists, so afterwards it holds the last set's path. A null list returns
    // "".
    StringBuffer recCmd = new StringBuffer();
    String[] backupSet = pdbAttr.getMultiRmanBackupSets();
    if( backupSet != null )
  {
      for( String backupFile:backupSet )
    {
        attribs.setFormat(backupFile);
        recCmd.append(restorePDBBackUpCommand(pdbAttr, destFolder));
        recCmd.append("\n \n");
      }
    }
      
    return recCmd.toString();
  }

  public String restorePDBBackUpCommand(PluggableDatabaseBean pdbAttr,
                                        String destFolder )
  {
    StringBuffer recCmd = new StringBuffer();
    recCmd.append("run\n");
    recCmd.append("{\n");
    // Labels the RMAN session with the PDB name from attribs.
    recCmd.append("set command id  to '"+attribs.getPDBName()+"';\n");

    String formatSuffix = "";
    if( pdbAttr.isMultiRmanBackup() )
    {
      recCmd.append("RESTORE ALL FOREIGN DATAFILES  ");
      // Multi-set backups restore all foreign datafiles into destFolder using a "<pdbname>_%u"
      // pattern. The separator is added only if destFolder does not already end with it: "/d" and
      // PDB "P1" give FORMAT '/d' + CommonAttributes.FILE_SEPARATOR + 'P1_%u'.
      formatSuffix = pdbAttr.m_pdbDBName+"_%u";
      destFolder = destFolder.endsWith(CommonAttributes.FILE_SEPARATOR)? (destFolder +
                                                                          formatSuffix) : (destFolder + CommonAttributes.FILE_SEPARATOR +
                                                                                           formatSuffix);
      recCmd.append(" FORMAT '" + destFolder + "'");
    }
    else
    {
      recCmd.append("RESTORE FOREIGN DATAFILE  ");
      HashMap<String, String> customLocMap =
        pdbAttr.getCustomPDBLocationMap();
    
      // A non-empty custom location map selects the customLocMap overload; otherwise the
      // destFolder overload builds the list.
      boolean isCustomized =
        (customLocMap != null && !customLocMap.isEmpty()) ? true : false;
      String dfListToRestore = null;
      if( isCustomized )
      {
        dfListToRestore = getPDBDFilesToRestore(pdbAttr, customLocMap);
      }
      else
  {
        dfListToRestore = getPDBDFilesToRestore(pdbAttr, destFolder);
      }

      Trace.out("datafile List : " + dfListToRestore.toString());

      recCmd.append(dfListToRestore.toString());
    }

    recCmd.append(" FROM BACKUPSET ");
    // The backup set path is whatever attribs' format currently holds, so the caller must set it
    // before building the script.
    recCmd.append(getQuotedValue(attribs.getFormat()));
    recCmd.append(";\n}\n");
    Trace.out("RMAN command " + recCmd.toString());
    return recCmd.toString();
  }

  /**
   * Restores PDB from backup piece.
   * @param pdbAttr
   * @param destFolder
   * @throws RMANFatalErrorException
   */
  public void restorePDBBackUp(PluggableDatabaseBean pdbAttr,
                               String destFolder) throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
      // For multi-set backups, each set gets its own RUN script and executeRman call, in array
      // order, and attribs' format is overwritten per set. A null set list runs no restore.
      // Otherwise one script uses the format already in attribs.
      if( pdbAttr.isMultiRmanBackup() )
      {
        String[] backupSet = pdbAttr.getMultiRmanBackupSets();
        if( backupSet != null )
        {
          for( String backupFile:backupSet )
        {
            attribs.setFormat(backupFile);
            String recCmd = restorePDBBackUpCommand(pdbAttr, destFolder);
            Trace.out("RMAN command " + recCmd.toString());
            engine.executeRman(recCmd);
          }
        }
      }
      else
      {
        String recCmd = restorePDBBackUpCommand(pdbAttr, destFolder);
        Trace.out("RMAN command " + recCmd.toString());
        engine.executeRman(recCmd);
      }
      
      Trace.out("done with PDB datafile restore ");
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }
      
    }
    catch (Exception e)
    {
      Trace.out("Error while restoring PDB backup piece: " + e.getMessage());
      String msg = rbundle.getString("RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  /**
   * clean up datafile copy for datafiles
   * @param datafilesList
   * @throws RMANFatalErrorException
   */
  public void cleanUpDataFieCopy(String datafilesList) throws RMANFatalErrorException
  {
    try
    {
      RMANEngine engine = getRMANEngine();
      // Example: "'/d/a.dbf','/d/b.dbf'" gives "change datafilecopy '/d/a.dbf','/d/b.dbf'
      // uncatalog". The list is inserted unchanged, so the caller supplies the quoting.
      StringBuffer recCmd = new StringBuffer("change datafilecopy ");
      recCmd.append(datafilesList);
      recCmd.append(" uncatalog");
      Trace.out("RMAN command " + recCmd.toString());
      engine.executeRman(recCmd.toString());
      
      Trace.out("done with PDB datafile restore ");
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }
      
    }
    catch (Exception e)
    {
      Trace.out("Error while cleaning up datafile copy: " + e.getMessage());
      String msg = rbundle.getString("RMAN_CLEAN_DATAFILE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }
  
  public String cleanUpDataFieCopyCommand()
  {
    // Returns a crosscheck of copies followed by deletion of the expired ones; nothing is executed
    // here.
    StringBuffer recCmd = new StringBuffer("crosscheck copy;");
    recCmd.append("\ndelete expired copy");
    Trace.out("RMAN command " + recCmd.toString());
    return recCmd.toString();
  }
  
  /**
   * Runs the RMAN command specified 
   * 
   * @param command
   */
  public void executeRmanCommand(String command)
  {
    try
    {
      // Same step pattern as the other runners, but any failure, including failing to get the
      // engine, is only traced. The caller receives no error.
      RMANEngine engine = getRMANEngine();

      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;
        engine.executeRman(cfau);
      }
      engine.executeRman(command);

      Trace.out("done with " + command);

      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        rmanUtil = null;
      }

    }
    catch (Exception e)
    {
      Trace.out("Error while running RMAN command: " + command);
      Trace.out(e.getMessage());
    }
  }
  
  /**
   * Returns the file name prefixed with the PDB name where needed
   * @param fileName
   * @param pdbAttr
   * @return
   */
  private String getAppropriateFileName(String fileName, PluggableDatabaseBean pdbAttr)
  {
    // check for pdbseed_ entries and remove that
    if(fileName.startsWith("pdbseed_"))
    {
      // Removes everything up to and including the first underscore: "pdbseed_system01.dbf"
      // becomes "system01.dbf".
      fileName = fileName.substring(fileName.indexOf("_") + 1);
    }

    if (pdbAttr.isASM())
    {
      Trace.out("fileName =>" + fileName);
      // For ASM, the extension is replaced: "users01.data" becomes "users01.dbf". A name with no
      // dot, or starting with a dot, keeps its form.
      if (fileName.indexOf(".") > 0)
      {
        fileName = fileName.substring(0, fileName.indexOf(".")) + ".dbf";
      }
      String tempFilName = pdbAttr.getName() + "_" + fileName;
      // Keeps "<pdbName>_<fileName>" at most 48 characters by cutting from the front of the file
      // name. PDB "PDB1" with a 50-character name gives 55 characters, so 7 are cut and the result
      // is 4 + 1 + 43 = 48.
      if (tempFilName.length() > 48)
      {
        int fileLen = tempFilName.length();
        int extraChar = fileLen - 48;
        fileName = fileName.substring(extraChar);
      }
      fileName = pdbAttr.getName() + "_" + fileName;
      Trace.out("fileName =>" + fileName);
    }
    else if (fileName.toLowerCase().startsWith("o1_mf"))
    {
      // Non-ASM names starting with "o1_mf", in any case, also get the PDB prefix. All other names
      // are returned unchanged.
      fileName = pdbAttr.getName() + "_" + fileName;
      Trace.out("fileName =>" + fileName);
    }
    return fileName;
  }
  
  

  /**
   * Prepares a valid String command for redolog settings for Duplicate command.
   * 
   * If redologInfoList is null or empty, or noFileNameCheck is true, returns "nofilenamecheck"
   * 
   * @param redologInfoList
   * @param noFileNameCheck True if you want to set nofilenamecheck
   * 
   * @return
   */
  
  public static String getDuplicateRedologSetCommand(List<RedologSettings> redologInfoList, boolean noFileNameCheck)
  {
    String customRedoLogCmd = "";
    // Builds a LOGFILE clause with one GROUP entry per setting. Group "1" with members /r/a.log
    // and /r/b.log and size 51200 gives "LOGFILE\nGROUP 1\n(\n'/r/a.log',\n'/r/b.log'\n) SIZE
    // 51200K".
    if(redologInfoList!= null && !redologInfoList.isEmpty() && !noFileNameCheck){
      customRedoLogCmd = customRedoLogCmd + "LOGFILE";
      for(RedologSettings redolog:redologInfoList)
      {
        customRedoLogCmd = customRedoLogCmd+"\nGROUP "+redolog.getGroupID()+"\n(";
        List<String> memberLocList = redolog.getMemberLocation();
        if(memberLocList!= null && !memberLocList.isEmpty())
        {
          for(String memberLoc:memberLocList)
          {
            String quoteValue = getQuotedValue(memberLoc);
            // The padding spaces from getQuotedValue are trimmed, so each member line is just the
            // quoted path and a comma.
            customRedoLogCmd = customRedoLogCmd+"\n"+quoteValue.trim()+",";
          }
          // Removes the comma after the last member. A group with a null or empty member list gets
          // empty parentheses.
          if(customRedoLogCmd.endsWith(","))
          {
            customRedoLogCmd = customRedoLogCmd.substring(0,customRedoLogCmd.length()-1);
          }
        }
        customRedoLogCmd = customRedoLogCmd+"\n) SIZE "+redolog.getSizeInKB()+"K,";
      }
      
      // Removes the comma after the last group so the clause ends at its SIZE.
      if(customRedoLogCmd.endsWith(","))
      {
        customRedoLogCmd = customRedoLogCmd.substring(0,customRedoLogCmd.length()-1);
      }
    }
    else// no redo log settings to apply, set nofilenamecheck
    {
      // Returned for a null or empty list, or when noFileNameCheck is true. The duplicate builder
      // checks for this exact word and does not append it again.
      customRedoLogCmd = "nofilenamecheck"; 
    }
    return customRedoLogCmd;
  }

  /**
   * Holds redo log info for the given database
   *
   */
  public static class RedologSettings 
  { 
    /**
     * Written after GROUP exactly as given.
     */
    String groupID;
    /**
     * Written as "<size>K" in the LOGFILE clause.
     */
    long sizeInKB;
    /**
     * Member file paths, each single-quoted on its own line in the generated clause.
     */
    List<String> memberLocation;
    
    public String getGroupID()
    {
      return groupID;
    }
    public void setGroupID(String groupID)
    {
      this.groupID = groupID;
    }
    public long getSizeInKB()
    {
      return sizeInKB;
    }
    public void setSizeInKB(long sizeInKB)
    {
      this.sizeInKB = sizeInKB;
    }
    public List<String> getMemberLocation()
    {
      return memberLocation;
    }
    public void setMemberLocation(List<String> memberLocation)
    {
      this.memberLocation = memberLocation;
    }
  }
}
