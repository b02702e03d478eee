/*
 * Runs SYSDBA queries and statements against a container database to list its pluggable databases
 * and read their status, version, GUID, open mode and file sizes. It also builds storage beans and
 * FILE_NAME_CONVERT text for creating a PDB. Most instance methods follow one pattern: pick a
 * target with getLocalNodeSID, fall back to getListenerConnectString in RAC (isOPS) mode, create
 * an engine through the shared StepContext, connect, query, and call done() in a finally block.
 * Many methods trace errors and return null, false, an empty value or zero; others let them
 * propagate. Static helpers work on an engine the caller supplies and never call done() on it.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 *  This class implements utilities related to Pluggable Database.
 */

public class PluggableDatabaseUtils
{
  /**
   * Name of the consolidated database, set only by the two-argument constructor; it stays null
   * with the one-argument form.
   */
  private String            m_consolidatedDB;
  /**
   * Used by getAllPDBs: lists PDB names from v$pdbs, leaving out the row whose con_id is 2.
   */
  final String getPDBSQuery = "select name from v$pdbs where con_id!=2";
  /**
   * isCDB treats any returned row as proof that the database is a container database.
   */
  final String isCDBSQuery="select name from v$pdbs where con_id > 0";
  /**
   * A null parameter value is turned into two spaces so a row still comes back;
   * isContainerOMFEnabled trims the first value, so this placeholder counts as not set.
   */
  final String getOMFParamQuery="select decode( value, null,'  ', value) from V$PARAMETER WHERE name='db_create_file_dest'";  
  /**
   * Supplies every connection, the common attributes (SID, SYSDBA password, DB unique name, Oracle
   * base) and the RAC flag isOPS that the instance methods branch on.
   */
  StepContext m_context; 
  
  public static final int MAXIMUM_PDB_NUMBER = 253;

  /**
   * constructor
   * @param cdb name of the consolidated database
   * @param context stepcontext
   */
  public PluggableDatabaseUtils(String cdb, StepContext context)
  {
    m_consolidatedDB = cdb;
    m_context = context;
  }
  
  /**
   * Leaves m_consolidatedDB null; everything else comes from the context.
   */
  public PluggableDatabaseUtils(StepContext context)
  {
    m_context = context;
  }
  
  /**
   * Doubles single quotes so the value can be embedded in a SQL string literal.
   */
  private static String escapeSqlLiteral(String value)
  {
    // For example O'HARA becomes O''HARA. Null passes through, and the string concatenation at the
    // call sites then embeds the text "null".
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * @param sid SID of the consolidated database
   * @return all pdbs in the consolidated database
   */
  public String[] getAllPDBs(String sid)
  {
    // Returns null only when creating the engine throws IOException. Otherwise the engine overload
    // decides, and it gives an empty array rather than null.
    String[] result = null;
    StepSQLInterface engine = null;
    try
    {
      engine = m_context.createStepSQLInterface(sid, false);
      // The overload connects, queries and releases this engine, so nothing needs closing here.
      result = getAllPDBs(engine);
    }
    catch(IOException e)
    {
      Trace.out(e);
    }
    
    return result;
  }
  
  /**
   * @param engine of consolidated database
   * @return all pdbs in the consolidated database
   */
  public String[] getAllPDBs(StepSQLInterface engine)
  {
    try
    {
      // Connects as SYSDBA with the password kept in the common attributes; the caller passes in
      // an engine that is not yet connected.
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      String[] result = engine.executeQuery(getPDBSQuery);
      // A null or empty result falls through to the empty array at the end, so callers can loop
      // over the result without a null check.
      if(result != null && result.length > 0)
      {
        return result;
      }
    }
    catch(InterruptedException e)
    {
      Trace.out(e);
    }
    catch(SQLFatalErrorException e)
    {
      Trace.out(e);
    }
    finally
    {
      // done() runs on every path, including success, so the engine the caller passed in is
      // released once this method returns.
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    // Reached on no rows and on any traced InterruptedException or SQLFatalErrorException.
    return new String[0];
  }
  
  /**
   * @param pdbName PDB for which the status is required
   * @return status of PDB in CDB
   */
  public String getPDBStatus(String pdbName)
  {
    // The name is matched case-insensitively, and its quotes are doubled so it stays inside the
    // SQL literal.
    String getPDBStatusQuery="select status from dba_pdbs where upper(pdb_name)=upper('"+escapeSqlLiteral(pdbName)+"')";
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
    try
    {
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      // Gives the configured SID or, in RAC mode, a local instance name; it can be null.
      String sid = getLocalNodeSID();       
      
            /**
             * For Remote Connect
             **/
            if(sid == null && m_context.isOPS()) {
                // In RAC mode with no local SID, the listener connect string becomes the target,
                // and remoteconnect is passed to createStepSQLInterface to mark that it came from
                // the listener.
                sid = getListenerConnectString();
                if(sid != null) {
                    remoteconnect = true;
                }
            }

            Trace.out("sid to connect " + sid);

            // Outside RAC, a null sid is passed on unchanged.
            engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      
      String[] pdbStatuss = engine.executeQuery(getPDBStatusQuery);
      Trace.out("sql "+ getPDBStatusQuery);
      if(pdbStatuss != null && pdbStatuss.length > 0)
      {
        // Only the first status row is used.
        return pdbStatuss[0];
      }
    }
    catch(InterruptedException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(IOException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(SQLFatalErrorException ex)
    {
      Trace.out(ex.getMessage());
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    Trace.out("Error getting PDB GUID");
    // Null means the status could not be read, either because no row matched or because an error
    // was traced above.
    return null;
  }
  
  /**
   * @return CATPROC version of each PDB keyed by PDB name, or null on error
   */
  public HashMap<String,String> getPDBVersions()
  {
    // registry$ is read in whichever container the session currently points at, so this query must
    // run after the container switch in the loop.
    String getPDBVersionQuery = "select version from registry$ where cid ='CATPROC'";
    int whiteSpaceOffset = 3;
    HashMap<String, String> resultMapping = new HashMap <String,String>();
    
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
   try
    {
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      String sid = getLocalNodeSID();       
      
            /**
             * For Remote Connect
             **/
            if(sid == null && m_context.isOPS()) {
                sid = getListenerConnectString();
                if(sid != null) {
                    remoteconnect = true;
                }
            }

            Trace.out("sid to connect " + sid);
            /*
             * Iterate through all the PDBs 
             */
            String[] pdbList = getAllPDBs(m_context.createStepSQLInterface(sid, false, remoteconnect));
            engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
           
      // Each pass switches the session container to the PDB before reading registry$, so the
      // version belongs to that PDB. The map key is the name exactly as v$pdbs returned it.
      for(String pdbName: pdbList)
      {
          String getAlterPDBQuery="alter session set container =  "+pdbName; 
          Trace.out(getAlterPDBQuery);
          engine.executeQuery(getAlterPDBQuery);
          String[] pdbVersionData = engine.executeQuery(getPDBVersionQuery);
          Trace.out(getPDBVersionQuery);
          // A PDB whose version query yields no row is left out of the map rather than mapped to
          // null.
          if(pdbVersionData != null && pdbVersionData.length > 0)
          {
              resultMapping.put(pdbName,pdbVersionData[0]);
          }   
      } 
      
      // An empty map here means no PDBs were listed. That differs from the null returned on
      // errors.
      return resultMapping;
        
    }
    catch(InterruptedException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(IOException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(SQLFatalErrorException ex)
    {
      Trace.out(ex.getMessage());
    }
    finally
    {
      if (
              engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    Trace.out("Error getting PDB Version Data");
    // Null only after a traced InterruptedException, IOException or SQLFatalErrorException.
    return null;
  }

  /**
   * @param sid SID of the database to check
   * @return true if CDB & false if not CDB
   */
  public boolean isCDB(String sid) throws InterruptedException, IOException, SQLFatalErrorException
  
  {  
    // Unlike getAllPDBs, connection and query errors propagate to the caller; the finally block
    // still releases the engine.
    boolean returnVal = false;
    StepSQLInterface engine = null;
    
    try
    {
          engine = m_context.createStepSQLInterface(sid, false);
          CommonAttributes comnAtr = m_context.getCommonAttributes();
          engine.connect(CommonAttributes.SYSDBA_USER_NAME,comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
          String[] result = engine.executeQuery(this.isCDBSQuery);
          if (result!=null && result.length > 0)
          {
        	  return true;
          }
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    return returnVal;
  }
  
  /**
   * Connects with the configured SID, not getLocalNodeSID. It reports true only when a v$database
   * row has the configured unique name (case-insensitive) and an open mode of READ WRITE. Errors
   * propagate.
   */
  public boolean isDatabaseOpen() throws InterruptedException, IOException, SQLFatalErrorException{
    Trace.out("Db name=" + m_context.getCommonAttributes().getDBName());
    String isDatabaseOpenQuery = "select count(*) from v$database where upper(db_unique_name)=upper('"+ escapeSqlLiteral(m_context.getCommonAttributes().getDBUniqueName())+"') and upper(open_mode)='READ WRITE'";
    Trace.out("Query to check if DB is open= " + isDatabaseOpenQuery);
    boolean returnVal = false;
    StepSQLInterface engine = null;
    try
    {
      engine = m_context.createStepSQLInterface(m_context.getCommonAttributes().getSID(), false);
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      String[] result = engine.executeQuery(isDatabaseOpenQuery);
      if (result!= null && result.length>0)
      {
        // count(*) returns a single row, so result[0] holds the count; for example "1" gives true
        // and "0" gives false.
        int count = Integer.valueOf(result[0]);   
        if (count > 0)
        {
          Trace.out("sql " + result[0]);
          returnVal = true;
        }
      }
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    // Traces "DB is  open" or "DB is not open".
    Trace.out("DB is " + (returnVal ? "" : "not") + " open");
    return returnVal;
  }
  
  /**
   * True only when db_create_file_dest has a value that is non-blank after trimming. Any traced
   * error returns false.
   */
  public boolean isContainerOMFEnabled(String sid)
  {
    StepSQLInterface engine = null;
    try
    {
      engine = m_context.createStepSQLInterface(sid, false);
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      String[] result = engine.executeQuery(getOMFParamQuery);
      // A first value that is blank after trimming counts as disabled; this covers the two-space
      // placeholder from the query.
      if(result != null && result.length > 0 && result[0] != null && result[0].trim().length() > 0)
      {
        return true;
      }
    }
    catch(InterruptedException e)
    {
      Trace.out(e);
    }
    catch(IOException e)
    {
      Trace.out(e);
    }
    catch(SQLFatalErrorException e)
    {
      Trace.out(e);
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    return false;
  }
  
  /**
   * This will return root location based on the datafile name:
   * the directory of the first datafile of container 1.
   * 
   * @param sqlEngine
   * @return
   * @throws InterruptedException
   * @throws SQLFatalErrorException
   */
  public static String getPDBRootLocation(StepSQLInterface sqlEngine) throws InterruptedException, SQLFatalErrorException
  {
    // Runs on the caller's engine, which must already be connected. This method neither connects
    // nor releases it, and returns null when no datafile row comes back.
    String pdbPath = null;
     
    String[] dataFiles = sqlEngine.executeQuery("select name from v$datafile "+
                                " where con_id=1;");
    
    if(dataFiles != null && dataFiles.length > 0)
    {
      String dataFile = dataFiles[0];
      // Names beginning with "+" are split by hand on the last OS separator after normalising
      // separators; other paths go through java.io.File.
      if(dataFile != null && dataFile.startsWith("+"))
      {
        dataFile = CommonUtils.updatePathWithOSSeparator(dataFile);
        
        // +DATA/PT/DATAFILE/SYSTEM.334.857873407
        // return +DATA/PT/DATAFILE
        int lastSeparatorIndex = dataFile.lastIndexOf(File.separator);

        // An ASM name with no separator is returned whole.
        pdbPath = (lastSeparatorIndex != -1) ? dataFile.substring(0, lastSeparatorIndex) : dataFile;
      }
      else
      {
        // For example /u01/oradata/CDB/system01.dbf gives /u01/oradata/CDB.
        File file = new File(dataFile);
        pdbPath = file.getParent();
      }
    }
    
    return pdbPath;
  }
  
  public static String[] getPDBDataFiles(StepSQLInterface sqlEngine, String pdbName) throws InterruptedException, SQLFatalErrorException
  {
    // Matches the PDB name exactly and case-sensitively, unlike the upper() comparisons elsewhere.
    // The caller's engine must already be connected.
    String dfQuery =  "select d.name from v$pdbs p, v$datafile d where p.con_id = d.con_id and p.name = '"+escapeSqlLiteral(pdbName)+"';";
    return sqlEngine.executeQuery(dfQuery);
  }

  /**
   * Sums BYTES over the datafiles and tempfiles whose con_id is 2 and returns whole megabytes.
   * Errors propagate, but the engine is still released.
   */
  public long getPDBRootDataFileSize() throws InterruptedException, IOException, SQLFatalErrorException
  {
       StepSQLInterface engine = null;
       long totalfileSize=0;
       String getDatafilesSize="select BYTES from v$datafile where con_id = 2;"; 
       String getTempfilesSize = "select BYTES from v$tempfile where con_id = 2;"; 
       try
       {
         CommonAttributes comnAtr = m_context.getCommonAttributes();
         String sid = comnAtr.getSID();
         // In RAC mode, connects to the local instance name from the OPS attributes directly,
         // without the HA lookup that getLocalNodeSID performs.
         if(m_context.isOPS()) {
             sid = comnAtr.getOPSAttributes().getLocalInstanceName();
         }
         Trace.out("sid to connect " + sid);
         engine = m_context.createStepSQLInterface(sid, false);
         engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                        comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
         
         String[] dataFilesSize = engine.executeQuery(getDatafilesSize);
         if(dataFilesSize != null && dataFilesSize.length > 0)
         {
       
         
            for(String size: dataFilesSize)
            {
              totalfileSize+= StringUtil.getLongValue(size);
            }
          
         }
                 
         String[] tempFilesSize = engine.executeQuery(getTempfilesSize);
         if(tempFilesSize != null && tempFilesSize.length > 0)
         {
       
         
            for(String size: tempFilesSize)
            {
              totalfileSize+= StringUtil.getLongValue(size);
            }
          
         }
       }         
       
       finally
         {
            if (engine != null)
            {
              try
              {
                engine.done();
              }
              catch(IOException e)
              {
                Trace.out(e.getMessage());
              }
            }
         }
       Trace.out("Total Bytes : "+totalfileSize);
       // Integer division truncates: 10485759 bytes gives 9 and 10485760 gives 10.
       return totalfileSize/(1024*1024);  
           
  }
  
  /**
   * @param dgName Disk Group Name
   * @return null if no error; else the error message
   */
  
  public String doDGSpaceCheck(String dgName)
  {
    // Returns null when the disk group has room. Otherwise it returns a localized message, or the
    // exception message if sizing or the ASM lookup fails.
    Trace.out ("Disk Group to check " + dgName);
    long pdbrootsize    = 0; // in Mb
    long freeDiskSpace  = 0; // in Mb
    DatabaseStorageAttributes storageAttr = m_context.getDBStorageAtributes();
    PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
    try 
    {
      // When getCreatePDBType() returns 2, the size recorded in the metadata file is used; any
      // other type measures the running database through getPDBRootDataFileSize.
      if(pdbAttr.getCreatePDBType() == 2)
      {
        pdbrootsize = pdbAttr.getDatafileSizeFromMDFile();
        Trace.out("Archive DataFile size = " + pdbrootsize);
      }
      else
      {
        pdbrootsize = getPDBRootDataFileSize();
      }
      
     ASMUtils asmUtils = ASMUtils.getASMUtils();
     asmUtils.loadDiskGroups();      
     // dgName is expected with a leading "+": "+data" becomes "DATA" before the free-space lookup.
     freeDiskSpace = asmUtils.getFreeDiskSpace(dgName.toUpperCase().substring(1));
    } 
    catch (InterruptedException e)
    {
      return e.getMessage();
    }
    catch (IOException e)
    {
      return e.getMessage();
    }
    catch (SQLFatalErrorException e)
    {
      return e.getMessage();
    }
    
    Trace.out("pdbrootsize   : "+ pdbrootsize);
    Trace.out("freeDiskSpace : "+ freeDiskSpace);

    // Equal sizes pass; only a strictly larger requirement produces the message.
    if(pdbrootsize > freeDiskSpace)
    {
      String[] args = new String[2];
      args[0] = String.valueOf(freeDiskSpace) ;
      
      args[1] = String.valueOf(dgName);
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      // The NOT_ENOUGH_SPACE_ON_DG pattern receives the free space as {0} and the disk group name
      // as given as {1}.
      String msg = MessageFormat.format(rbundle.getString("NOT_ENOUGH_SPACE_ON_DG"), (Object[])args);
      
      return msg;
    }
    
    return null;
  }
  
  /**
   * Chooses its target like the other methods: local SID first, then the listener connect string
   * in RAC. As a last resort it falls back to the configured SID, which the other methods do not
   * do.
   */
  private void connectToCDB() throws IOException, SQLFatalErrorException, InterruptedException
  {
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
    CommonAttributes m_commonAttr = m_context.getCommonAttributes();
    String sidOrConnectString = getLocalNodeSID();
    
    if(sidOrConnectString == null && m_context.isOPS()) {
        sidOrConnectString = getListenerConnectString();
        if(sidOrConnectString != null) {
            remoteconnect = true;
        }   
    }
    
    // This fallback also covers RAC when neither the local instance nor the listener string could
    // be resolved.
    if (sidOrConnectString == null)
    {
      Trace.out ("using SID");
      sidOrConnectString = m_commonAttr.getSID();
    }
    
    Trace.out("sidOrConnectString " + sidOrConnectString);
    engine = m_context.createStepSQLInterface(sidOrConnectString, false, remoteconnect);
    engine.connect(CommonAttributes.SYSDBA_USER_NAME,m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
  }
  
  /**
   * @param pdbName PDB for which PDB GUID is required
   * @return PDB GUID
   */
  public String getPDBGUID(String pdbName) throws InterruptedException, IOException, SQLFatalErrorException
  {
    // Errors propagate; when no row matches, the method returns an empty string rather than null.
    String getGUID="select GUID from v$pdbs where UPPER(name)=UPPER('"+escapeSqlLiteral(pdbName)+"');";
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
    try
    {
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      String sid = getLocalNodeSID();       
      
            /**
             * For Remote Connect
             **/
            if(sid == null && m_context.isOPS()) {
                sid = getListenerConnectString();
                if(sid != null) {
                    remoteconnect = true;
                }
            }

            Trace.out("sid to connect " + sid);

            engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      
      String[] pdbGuid = engine.executeQuery(getGUID);
      if(pdbGuid != null && pdbGuid.length > 0)
      {
        Trace.out("PDB GUID : " + pdbGuid[0]);
        return pdbGuid[0];
      }
    }     
    finally
         {
            if (engine != null)
            {
              try
              {
                engine.done();
              }
              catch(IOException e)
              {
                Trace.out(e.getMessage());
              }
            }
         }
    Trace.out("Error getting PDB GUID");
    // The empty string is handled in getPDBWalletFolder, which treats blank and null GUIDs alike.
    return "";  
  }
  
  /**
   * @param pdbName PDB for which the wallet folder is required
   * @return wallet folder of the PDB
   */
  public String getPDBWalletFolder(String pdbName)
  { 
    String PDBGUID=null;
    String walletFolder=null;
    CommonAttributes comnAtr = m_context.getCommonAttributes();

    try
    {
      // Lookup failures are only traced; PDBGUID stays null and the wallet path is built without a
      // GUID directory.
      PDBGUID = getPDBGUID(pdbName);
    }
    catch (SQLFatalErrorException e)
    {
      Trace.out("Failed to retrieve PDB PDB GUID");
      
    }
    catch (IOException e)
    {
      Trace.out("Failed to retrieve PDB PDB GUID");
    }
    catch (InterruptedException e)
    {
      Trace.out("Failed to retrieve PDB PDB GUID");
    }
    
    // Builds ORACLE_BASE/admin/DB_UNIQUE_NAME/. With FILE_SEPARATOR "/", base /u01/app/oracle,
    // unique name orcl and GUID ABC, the result is /u01/app/oracle/admin/orcl/ABC/wallet; without
    // a GUID it is /u01/app/oracle/admin/orcl/wallet.
    walletFolder =	     comnAtr.getOracleBase() +
                           CommonAttributes.FILE_SEPARATOR +
                           "admin" +
                           CommonAttributes.FILE_SEPARATOR +
                           comnAtr.getDBUniqueName() +
                           CommonAttributes.FILE_SEPARATOR;
  
    if(PDBGUID != null && PDBGUID.trim().length() > 0)
     walletFolder = walletFolder + PDBGUID   + CommonAttributes.FILE_SEPARATOR;
  
     walletFolder = walletFolder + "wallet";
    return walletFolder;
  }
  
  /**
   * True only when a PDB of that name (case-insensitive) is open READ WRITE. Any traced error, or
   * a PDB in another mode, gives false.
   */
  public boolean isPDBOpen(String pdbName)
  {
    String getOpenPDBQuery="select count(*) from v$pdbs where upper(name)=upper('"+escapeSqlLiteral(pdbName)+"') and open_mode='READ WRITE'";
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
    try
    {       
        String sid = getLocalNodeSID();
        
        /**
         * For Remote Connect
         **/
        if(sid == null && m_context.isOPS()) {
            sid = getListenerConnectString();
            if(sid != null) {
                remoteconnect = true;
            }
        }
        
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      Trace.out("sid to connect " + sid);
      engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      String[] openPDBs = engine.executeQuery(getOpenPDBQuery);
      Trace.out("sql "+ getOpenPDBQuery);
      if(openPDBs != null && openPDBs.length > 0)
      {
        // count(*) yields one row, so openPDBs[0] is the count; any value above zero means open.
        int count = Integer.valueOf(openPDBs[0]);
        if (count > 0)
        {
          Trace.out("sql " + openPDBs[0]);
          return true;
        }
      }
    }
    catch(InterruptedException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(IOException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(SQLFatalErrorException ex)
    {
      Trace.out(ex.getMessage());
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    Trace.out("Error getting PDB GUID");
    return false;
  }
  

  /**
   * This will return the string required for FILE_NAME_CONVERT parameter while creating PDB
   * from archived files: pairs of source datafile and target datafile under commonLocation,
   * with a leading "o1_mf" in the file name replaced by the PDB name.
   * @param unpluggedXML
   * @param commonLocation
   * @param pdbName
   * @return
   */
  public static String getFileNameMapping(String unpluggedXML, String commonLocation, String pdbName)
  {
    // Loads the unplugged metadata XML into a fresh bean and flattens the datafiles of every
    // tablespace into one list, keeping their order. Each file then gets a target under
    // commonLocation.
    PluggableDatabaseBean pdbBean = new PluggableDatabaseBean();
    // Separators are normalised so the target paths built below use the OS separator consistently.
    commonLocation = CommonUtils.updatePathWithOSSeparator(commonLocation);

    Trace.out("Loading metadata file " + unpluggedXML);
    TarUtil tarUtil = new TarUtil();
  	tarUtil.loadMetaDataInfoFromXML(unpluggedXML, pdbBean);

    ArrayList<StorageDatafileBean> dfFromXML = new ArrayList<StorageDatafileBean>();
    
    for (int i = 0; i < pdbBean.getDataFileListFromMDFile().size(); i++)
    {
      StorageTablespaceBean stb = pdbBean.getDataFileListFromMDFile().get(i);
      List<StorageDatafileBean> dfList = stb.getDatafilesList();
      for(StorageDatafileBean dfBean : dfList)
      {
        dfFromXML.add(dfBean);
      }
    }
    
    String pathSeparator = File.separator;
    
    StringBuffer sb = new StringBuffer("");
    
    if(dfFromXML != null && dfFromXML.size() > 0)
    {
      String sourceFileName = "";
      int count =1;
      
      for(StorageDatafileBean datafileBean : dfFromXML)
      {
        String datafile = datafileBean.getName();
        File file = new File(datafile);
        sourceFileName = file.getName();
        // The match ignores case, but on a match the whole file name is lowercased before the
        // replacement. For example, pdbName PDB1 turns O1_MF_USERS_X.DBF into PDB1_users_x.dbf,
        // while names without o1_mf keep their case.
        if (sourceFileName.toLowerCase().indexOf("o1_mf") > -1)
        {
          sourceFileName = sourceFileName.toLowerCase().replaceFirst("o1_mf", pdbName);
        }
        
        // Each entry is written as 'source','target', with the source being the full path from the
        // metadata.
        sb.append("'"+datafile+"'");
        sb.append(",");
        sb.append("'"+commonLocation + pathSeparator + sourceFileName + "'");
        
        // count tracks the position so that ",\n" goes only between pairs, never after the last
        // one. An empty file list yields "".
        if(count < dfFromXML.size())
        {
          sb.append(",\n");
          count++;
        }
      }
    }
    
    Trace.out(sb.toString());
    return sb.toString();
  }
  
  /**
   * This will return the map of file path to type mapping
   * 
   * @param unpluggedXML
   * @return
   */
  public static HashMap<String, String> getFilePathToTypeMap(String unpluggedXML)
  {
    // Maps each datafile name from the metadata XML to TEMP or PERMANENT, according to whether its
    // tablespace is temporary. If a name repeats, the later tablespace's type wins.
    HashMap<String, String> filePathType = new HashMap<String, String>();

    PluggableDatabaseBean pdbBean = new PluggableDatabaseBean();
    
    Trace.out("Loading metadata file " + unpluggedXML);
    TarUtil tarUtil = new TarUtil();
    tarUtil.loadMetaDataInfoFromXML(unpluggedXML, pdbBean);

    for (int i = 0; i < pdbBean.getDataFileListFromMDFile().size(); i++)
    {
      StorageTablespaceBean stb = pdbBean.getDataFileListFromMDFile().get(i);
      List<StorageDatafileBean> dfList = stb.getDatafilesList();
      
      String type = stb.isTemporary()?"TEMP":"PERMANENT";
      
      for(StorageDatafileBean dfBean : dfList)
      {
        filePathType.put(dfBean.getName(), type);
        Trace.out(dfBean.getName() + "," + type);
      }
    }
    
    return filePathType;
  }  
  
  
  
  /*
   * Saves the open mode state of all PDBs (on all instances for RAC),
   * so that they are reopened in that mode when the CDB restarts.
   */
  
  public boolean savePDBsOpenModeStatus()
  {
    // Issues "alter pluggable database all save state", adding " instances=all" in RAC mode. It
    // returns true once the statement runs without throwing, and false after any traced error.
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
    try       
    {
        String sid = getLocalNodeSID();
        
        /**
         * For Remote Connect
         **/
        if(sid == null && m_context.isOPS()) {
            sid = getListenerConnectString();
            if(sid != null) {
                remoteconnect = true;
            }
        }
        
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      Trace.out("sid to connect " + sid);
      engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      
      String instancesStr = "";
      
      if(m_context.isOPS()) {
          instancesStr = " instances=all";
      }
      
      // For example, in RAC this becomes "alter pluggable database all save state instances=all".
      String savePDBsOpneModeStatusQuery = "alter pluggable database all save state" + instancesStr;
      	engine.executeQuery(savePDBsOpneModeStatusQuery);
      
      Trace.out("sql "+ savePDBsOpneModeStatusQuery);
      return true;

    }
    catch(InterruptedException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(IOException ex)
    {
      Trace.out(ex.getMessage());
    }
    catch(SQLFatalErrorException ex)
    {
      Trace.out(ex.getMessage());
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    Trace.out("Error while saving PDB's open mode status.");
    return false;
  }
  
  /**
   * Same connection pattern as savePDBsOpenModeStatus, but it issues "discard state" to drop the
   * saved open modes. It returns false after any traced error.
   */
  public boolean discardPDBsSavedOpenModeStatus()
  {
    StepSQLInterface engine = null;
    boolean remoteconnect = false;
   try       
    {
        String sid = getLocalNodeSID();
        
        /**
         * For Remote Connect
         **/
        if(sid == null && m_context.isOPS()) {
            sid = getListenerConnectString();
            if(sid != null) {
                remoteconnect = true;
            }
        }
        
     CommonAttributes comnAtr = m_context.getCommonAttributes();
     Trace.out("sid to connect " + sid);
     engine = m_context.createStepSQLInterface(sid, false, remoteconnect);
     engine.connect(CommonAttributes.SYSDBA_USER_NAME,comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
     
     String instancesStr = "";
      
      if(m_context.isOPS()) {
          instancesStr = " instances=all";
      }
     
     String discardPDBsOpneModeStatusQuery = "alter pluggable database all discard state" + instancesStr;
     	engine.executeQuery(discardPDBsOpneModeStatusQuery);
     Trace.out("sql "+ discardPDBsOpneModeStatusQuery);
     return true;

   }
   catch(InterruptedException ex)
   {
     Trace.out(ex.getMessage());
   }
   catch(IOException ex)
   {
     Trace.out(ex.getMessage());
   }
   catch(SQLFatalErrorException ex)
   {
     Trace.out(ex.getMessage());
   }
   finally
   {
     if (engine != null)
     {
       try
       {
         engine.done();
       }
       catch(IOException e)
       {
         Trace.out(e.getMessage());
       }
     }
   }
   Trace.out("Error while discarding PDB's saved open mode status.");
    return false;
  }
  
  
  /*
   * Returns the SID of the local instance, used for local connections.
   * For RAC the local instance name of the registered database is used.
   */
  public String getLocalNodeSID() {
        // Outside RAC this is the configured SID. In RAC it starts as the local instance name from
        // the OPS attributes and is replaced by the HA-registered local instance name when that
        // database exists and is enabled.
        CommonAttributes comnAtr = m_context.getCommonAttributes();
        String sid = comnAtr.getSID();

        if(m_context.isOPS()) {
             try {
                 sid =  m_context.getCommonAttributes().getOPSAttributes().getLocalInstanceName();

                 // The database version is needed to construct HADatabaseUtils. If this lookup
                 // throws, sid keeps the OPS instance name assigned just above.
                 Version version = HAUtils.getInstance().getDatabaseVersion(comnAtr.getDBUniqueName());
                 HADatabaseUtils hadbUtils = new HADatabaseUtils(comnAtr.getDBUniqueName(), version);

                 if((hadbUtils.isDataBaseExist()) && hadbUtils.isEnabled()) {
                     sid = hadbUtils.getLocalInstanceName();
                 }
                 Trace.out("sidOrConnectString " + sid);
             }
             catch(SoftwareModuleException e) {
                // All three exceptions are only traced, so the method always returns a value,
                // which can be null.
                Trace.out(e.getMessage());
             }
             catch(InstallException e) {
               Trace.out(e.getMessage());
             }
             catch(NotExistsException e) {
                 Trace.out(e.getMessage());
             }
        }

        return sid;
  }
  
  /**
   * Returns null outside RAC mode or when HADatabaseUtils throws SoftwareModuleException.
   */
  public String getListenerConnectString() {
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      String sid = null;

      if(m_context.isOPS()) {
          try {
              HADatabaseUtils dbUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());
              sid = dbUtils.getDefaultListenerConnectString();
          }
          catch(SoftwareModuleException e) {
              Trace.out(e.getMessage());
          }
      }
      
      return sid;
  }
  
  /*
   * This API will return the number of Pluggable databases that are not in READ WRITE mode.
   */
  public int getCountOfClosedPDBs(String sid)
  {
    // Counts PDBs whose open mode is not READ WRITE, skipping PDB$SEED by exact name. Every
    // Exception is caught and traced, so 0 means either none or a failure.
    int count = 0;
    String query = "select * from v$pdbs where open_mode!='READ WRITE' and name!='PDB$SEED'";
    StepSQLInterface engine = null;
    
    try
    {
      engine = m_context.createStepSQLInterface(sid, false);
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      
      String[] result = engine.executeQuery(query);
      if(result != null && result.length > 0)
      {
          // The number of entries returned by executeQuery is taken as the count.
          count = result.length;
          for(int i=0; i<count; i++) {
              Trace.out("PDBS which are not open: ");
              Trace.out(result[i] + "\n");
          }
      }
    }
    catch(Exception e)
    {
      Trace.out(e.getMessage());
    }
    finally
    {
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch(IOException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }  
       
    return count;
  }
  
  /**
   * Passes repopulateLocation false, so existing user tablespaces are left untouched; only an
   * empty list gets the default USERS tablespace.
   */
  public void populateDefaultUserTablespaceAttr(PluggableDatabaseBean pdbAttr, String pdbDatafileLocation)
  {
    populateDefaultUserTablespaceAttr(pdbAttr, pdbDatafileLocation, false);
  }
  
  /**
   * This is a helper function which will update the storage attribute for each
   * user tablespace.
   * 
   * @param pdbAttr                 PluggableDatabaseBean containing pdb attributes
   * @param pdbDatafileLocation     location where the user tablespace datafile is to be created
   * @param repopulateLocation      whether existing user tablespace datafiles are moved to the location
   */
  public void populateDefaultUserTablespaceAttr(PluggableDatabaseBean pdbAttr, String pdbDatafileLocation, boolean repopulateLocation)
  {
    // Has two branches. With repopulateLocation and a non-empty list, it moves every existing user
    // datafile to pdbDatafileLocation. With an empty list, it adds a default USERS tablespace. A
    // non-empty list without repopulateLocation is left unchanged. The new tablespace reaches
    // pdbAttr only through the list returned by getUserTableSpaces.
    StorageTablespaceBean userTablespace = null;
    pdbDatafileLocation = CommonUtils.updatePathWithOSSeparator(pdbDatafileLocation);
    
    // Populate user tablespaces data
    List<StorageTablespaceBean> userTablespaces = pdbAttr.getUserTableSpaces();
    
    // Populate datafiles data for USERS tablespace for each pdb
    boolean isASM = pdbAttr.isASM();
    
    if(repopulateLocation && userTablespaces.size() > 0)
    {
      for(StorageTablespaceBean userTablespace1 : userTablespaces)
      {
        // set ASM mode set for tablespace
        userTablespace1.ASMMode = isASM;
        for(StorageDatafileBean dataFile: userTablespace1.getDatafilesList())
        {
            String datafileName =  dataFile.getName();
            String separator = File.separator;
            datafileName = CommonUtils.updatePathWithOSSeparator(datafileName);
            
            // Keeps only the file name: /old/dir/users01.dbf becomes users01.dbf. A name that ends
            // in a separator, or has none, is kept whole.
            int indexOfLastSeparator = datafileName.lastIndexOf(separator);
            if(indexOfLastSeparator != -1 && datafileName.length() > indexOfLastSeparator + 1)
            {
                datafileName = datafileName.substring(indexOfLastSeparator + 1);
            }
            
            dataFile.ASMMode = isASM;

            // set Data diskgroup and Data alias
            if(isASM)
            {
                // Splits the location at its first separator. For example, "+DATA/CDB/PDB1" gives
                // disk group "+DATA" and alias "CDB/PDB1/users01.dbf"; "+DATA/" and "+DATA" both
                // give disk group "+DATA" and alias "users01.dbf".
                String diskGroup = pdbDatafileLocation;
                String alias = datafileName;
                int firstSeperatorIndex = pdbDatafileLocation.indexOf(File.separator);
                if(firstSeperatorIndex != -1)
                {
                    diskGroup = pdbDatafileLocation.substring(0, firstSeperatorIndex);
                    if(firstSeperatorIndex < pdbDatafileLocation.length() -1)
                    {
                        if(!pdbDatafileLocation.endsWith(File.separator))
                        {
                            alias = pdbDatafileLocation.substring(firstSeperatorIndex + 1) + File.separator + datafileName;
                        }
                        else
                        {
                            alias = pdbDatafileLocation.substring(firstSeperatorIndex + 1) + datafileName;
                        }
                    }
                }
                
                dataFile.setDiskGroup(diskGroup);
                dataFile.setAlias(alias);
            }
            else
            {
                // For a non-ASM location the datafile name becomes location + separator + file
                // name, for example /u02/pdb1/users01.dbf.
                dataFile.setName(pdbDatafileLocation + File.separator + datafileName);
                Trace.out("Creating user datafile=" + dataFile.getName());
            }
        }
      }
    }
    else if(userTablespaces.size() == 0)
    {
      // The default USERS tablespace is logging, local, marked as the default user tablespace, and
      // tagged with the PDB's container id.
      userTablespace = new StorageTablespaceBean();
      userTablespace.setTablespaceName("USERS");
      userTablespace.setLogging(true);
      userTablespace.setLocal(true);
      userTablespace.setContainerID(pdbAttr.getContainerId());
      userTablespace.setDefaultUserTablespace(true);
      
      
      // The file name built next embeds the PDB_NAME variable in the marker form returned by
      // getVariableWithMarkers, followed by _users01.dbf.
      StorageDatafileBean dataFile = new StorageDatafileBean();
      dataFile.setTablespace(userTablespace.getTablespaceName());
      dataFile.setContainerID(pdbAttr.getContainerId());
      
      // set datafile name
      String datafileName = CommonAttributes.getVariableWithMarkers("PDB_NAME") + "_users01.dbf";
      
      // set ASM mode set for tablespace
      if(isASM)
      {
          userTablespace.ASMMode = true;
          dataFile.ASMMode = true;

          // set Data diskgroup and Data alias
          String diskGroup = pdbDatafileLocation;
          // Uses the same first-separator split as the repopulate branch above; for example
          // "+DATA/X/" gives disk group "+DATA" and alias "X/" followed by the file name.
          String alias = datafileName;
          int firstSeperatorIndex = pdbDatafileLocation.indexOf(File.separator);
          if(firstSeperatorIndex != -1)
          {
              diskGroup = pdbDatafileLocation.substring(0, firstSeperatorIndex);
              if(firstSeperatorIndex < pdbDatafileLocation.length() -1)
              {
                  if(!pdbDatafileLocation.endsWith(File.separator))
                  {
                      alias = pdbDatafileLocation.substring(firstSeperatorIndex + 1) + File.separator + datafileName;
                  }
                  else
                  {
                      alias = pdbDatafileLocation.substring(firstSeperatorIndex + 1) + datafileName;
                  }
              }
          }
          
          dataFile.setDiskGroup(diskGroup);
          dataFile.setAlias(alias);
      }
      else
      {
          dataFile.setName(pdbDatafileLocation + File.separator + datafileName);
          Trace.out("Creating user datafile=" + dataFile.getName());
      }
      // The file starts at 5 MB, may reuse an existing file, and autoextends in 1280 KB steps with
      // no maximum size.
      dataFile.setReuse(true);
      dataFile.setSize(5);
      dataFile.setSizeUnit(StorageEntity.MBYTES.stringValue());
      dataFile.setAutoExtend(true);
      dataFile.setIncrement(1280);
      dataFile.setIncrementUnit(StorageEntity.KBYTES.stringValue());
      dataFile.setUnlimited(true);
      
      // Add dataFile to tablespace datafiles list
      userTablespace.getDatafilesList().add(dataFile);
      
      // Add user tablespace to user tablespaces list
      userTablespaces.add(userTablespace);
    }
  }
  
  public boolean isASMPath(String path)
  {
      // For example "+DATA/x" gives true, while null, "" and "/u01/x" give false.
      if(path != null && !path.isEmpty() && path.startsWith("+"))
      {
          return true;
      }
      
      return false;
  }
  
  /**
   * API to bring PDBSEED open state to READ ONLY.
   * @param engine
   * @param isScriptGeneration
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void updatePDBSeedOpenMode(StepSQLInterface engine, boolean isScriptGeneration)
          throws SQLFatalErrorException, InterruptedException
  {
      // Connects the caller's engine and enables _oracle_script so that statements on PDB$SEED are
      // accepted. It then works inside PDB$SEED and afterwards resets the session to CDB$ROOT. The
      // engine is left connected for the caller.
      CommonAttributes comnAtr = m_context.getCommonAttributes();
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      // Required as PDB$SEED is internal/system database, it has oracle script
      engine.executeSql("alter session set \"_oracle_script\"=TRUE;");
      engine.executeQuery("alter session set container=PDB$SEED;");
      
      if(!isScriptGeneration)
      {
          String[] result = engine.executeQuery("select open_mode from v$pdbs where name='PDB$SEED'");
          
          if(result != null && result.length > 0)
          {
            String pdbSeedOpenMode = result[0];
            Trace.out("PDB Seed open mode : " + pdbSeedOpenMode);
            
            // READ ONLY needs no change. MOUNTED is opened read only directly. Any other mode,
            // such as READ WRITE, is shut down first and then opened read only.
            if(!pdbSeedOpenMode.equalsIgnoreCase("READ ONLY"))
            {
                if(!pdbSeedOpenMode.equalsIgnoreCase("MOUNTED"))
                {
                    Trace.out("Shutdown PDB$SEED");
                    // close pluggable database, as open read only state does not support repeatation statement
                    // so close the pluggable database and open in read only mode 
                    engine.shutdown();
                }
                Trace.out("Open PDB$SEED on READ ONLY");
                engine.executeQuery("alter pluggable database open read only;");
            }
          }
      }
      else
      {
          // when generating a script, the script itself has to bring pdb$seed
          // to read only mode, including the transition from mounted mode.
          StringBuffer pdbSeedModeUpdateScript = new StringBuffer();
          // The PL/SQL block repeats the same decision when the script runs, because the seed's
          // mode is unknown at generation time. The closing "/" line makes the block execute.
          pdbSeedModeUpdateScript.append("DECLARE \n");
          pdbSeedModeUpdateScript.append("pdbseed_open_mode VARCHAR(30); \n");
          pdbSeedModeUpdateScript.append("BEGIN \n");
          pdbSeedModeUpdateScript.append("select open_mode into pdbseed_open_mode from v$pdbs where name='PDB$SEED'; \n");
          pdbSeedModeUpdateScript.append("IF pdbseed_open_mode<>'READ ONLY' THEN \n");
            pdbSeedModeUpdateScript.append("IF pdbseed_open_mode<>'MOUNTED' THEN \n");
            pdbSeedModeUpdateScript.append("execute immediate 'alter pluggable database close'; \n");
            pdbSeedModeUpdateScript.append("END IF; \n");
            pdbSeedModeUpdateScript.append("execute immediate 'alter pluggable database open read only'; \n");
          pdbSeedModeUpdateScript.append("END IF; \n");
          pdbSeedModeUpdateScript.append("END; \n");
          pdbSeedModeUpdateScript.append("/ \n");
          engine.executeSql(pdbSeedModeUpdateScript.toString());
      }
      
      //Unset oracle_script
      engine.executeSql("alter session set \"_oracle_script\"=false;");
      // Returns the session to CDB$ROOT so that later statements on this engine do not run inside
      // PDB$SEED.
      engine.executeQuery("alter session set container=CDB$ROOT;");
  }

  /**
   * static method, to open all the pdbs
   * @param engine
   * @param isRAC
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public static void openAllPDBs(StepSQLInterface engine, boolean isRAC)
          throws SQLFatalErrorException, InterruptedException
  {
    // Skips everything when the engine is null or when the system property
    // oracle.assistants.dbca.skipPDBOpenOperation is "true" (Boolean.getBoolean ignores case). The
    // engine must already be connected.
    if(!Boolean.getBoolean("oracle.assistants.dbca.skipPDBOpenOperation") &&
            engine != null)
    {
      // RAC adds "instances=all" so the PDBs open on every instance, not just the one this engine
      // is connected to.
      if (isRAC)
      {
        Trace.out("Opening all the pdb for rac db creation");
        engine.executeSql("alter pluggable database all open instances=all;");
      }
      else
      {
        Trace.out("Opening all the pdb for SI db creation");
        engine.executeSql("alter pluggable database all open;");
      }
    }
  }

}
