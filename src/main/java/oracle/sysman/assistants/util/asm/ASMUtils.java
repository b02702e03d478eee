/*
 * Collects ASM facts and runs ASM administration tasks for the assistant tools. A lazily created
 * shared instance resolves the grid or HA home, the local ASM SID and, for legacy ASM in a cluster
 * that is not a client cluster, the listener host and port. It then caches the disk groups that
 * kfod reports. Instance methods query or change the ASM instance through bequeath SYSDBA SQL*Plus
 * sessions opened on that SID and home, and close each session after use unless the caller
 * supplied it. Static helpers work without the cached state: they detect ASM presence, list client
 * databases, read OCR and voting-disk locations, open SYSASM sessions from the ASM credential
 * store, build AFD script paths and clear disk headers with kfed. The list, map and best disk
 * group are rebuilt together by loadDiskGroups, so name lookups, template queries and free-space
 * checks see whatever the last reload found.
 */
package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ConnectionInfo;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ASMStatusInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAException;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * Only the two getASMUtils factories are synchronized; loadDiskGroups and the other instance
 * methods change the shared instance's fields without any locking.
 */
public class ASMUtils
{
  public static final int MAX_FILE_NAME_SIZE  = 48;

  /**
   * Shared instance created by the first getASMUtils call. It is kept even when initialize fails,
   * so later callers may get an object whose home or SID is null and whose disk group collections
   * are empty.
   */
  private static ASMUtils m_instance = null;
  /**
   * Local ASM instance SID used by every bequeath SYSDBA session the instance methods open; it
   * stays null if the HA lookup throws during initialize.
   */
  private String          m_sid = null;
  /**
   * Grid home in a cluster, HA home otherwise. It serves as the Oracle home for SQL*Plus sessions,
   * asmcmd and kfod, and a null value is what validateASMInstance and isASMConfigured treat as no
   * ASM home.
   */
  private String          m_oracleHome;
  /**
   * Port and host are set only when initialize finds a cluster that is not a client cluster and
   * runs legacy ASM; otherwise both stay null. validateASMSNMP connects through them.
   */
  private String          m_asmPort = null;
  private String          m_asmHost = null;
  /**
   * True only in a client cluster. It makes initialize skip listener discovery and makes
   * validateASMSNMP return without connecting.
   */
  private boolean         m_bClientCluster = false;

  /**
   * Leading character of every ASM path. isASMPath and the disk group name helpers test for it,
   * and getDefaultDiskgroups prepends it to bare names.
   */
  public static final String ASM_PREFIX = "+";
  public static final String ASM_SEPERATOR = "/";
  /**
   * Also used as the SID or service name when a session is opened by service, as validateASMSNMP
   * and discoverASMClients do.
   */
  public static final String ASM_SERVICE = "+ASM";
  public static final String ASM_SID_PREFIX = "+ASM";
  public static final String ASMPROXY_SID_PREFIX = ASM_PREFIX + "APX";
  public static final String ASMIOS_SID_PREFIX = "+IOS";
  /**
   * Only read and written through its getter and setter; nothing else in this class sets it.
   */
  private String m_currentDGName = null;
  /**
   * Disk group with the most free space, picked by setBestDiskGroup during loadDiskGroups;
   * getBestDiskgroup and getDefaultDiskgroups read its name.
   */
  private DiskGroup m_bestDiskgroup = null;

  public static final String PASSWDFILE = "orapw+ASM";
  /**
   * discoverASMClients chooses among these client-database queries. The SIHA form reads the local
   * view and the RAC form the cluster-wide view. The deconfig form also excludes the proxy and IOS
   * entries and the database named in its single %s slot.
   */
  public static String ASM_CLIENTS_SQL_SIHA = "select unique(db_name) from v$asm_client where db_name != '+ASM'";
  public static String ASM_CLIENTS_SQL_RAC = "select unique(db_name) from gv$asm_client where db_name != '+ASM'";
  public static String ASM_CLIENTS_SQL_RAC_DECONFIG  = "select unique(db_name) from gv$asm_client where "
                                                     + "( (db_name != '+ASM') AND (db_name != '+APX') AND (db_name != '+IOS') AND (db_name != '%s'))";
  public static final String getDiskgroupTemplates =
    "select t1.name from v$asm_template t1, v$asm_diskgroup t2 where t1.group_number=t2.group_number and t2.name='%s'";

  /**
   * Yields one pipe-joined line per disk group: name, total MB, usable MB, type and state. A null
   * type is reported as the literal DBCA_NULL so that every line keeps five fields.
   */
  public static final String sListDiskGroups = "select NAME"+"||'|'||"+"round(TOTAL_MB)"+"||'|'||round(USABLE_FILE_MB)"+"||'|'||nvl(TYPE, 'DBCA_NULL')"+"||'|'||STATE from v$asm_diskgroup order by NAME";
  /**
   * Returns one row for each disk group tied for the largest free_mb, so it can return several
   * names.
   */
  public static final String getBestDiskgroupName =
    "select name from v$asm_diskgroup where free_mb= (select max(free_mb) from v$asm_diskgroup)";
  /**
   * The %s slot takes a database name; the query returns each disk group that database uses as an
   * ASM client, and getDataBaseDiskGroups runs it.
   */
  public static final String getDBDiskgroups =
    "select distinct dg.name from v$asm_diskgroup dg, v$asm_client c  where dg.group_number = c.group_number  and c.db_name='%s' ";
  /**
   * Both drop templates take the disk group name first and the path to drop second, filled in that
   * order from the bindings arrays in dropFileOnDiskGroup and dropDirOnDiskGroup.
   */
  public static final String sDROP_DISKGROUP_FILE =
    "alter diskgroup %s drop file '%s'";
  public static final String sDROP_DISKGROUP_DIR =
          "alter diskgroup %s drop directory '%s' ";//alter diskgroup DG_LT_DBCA drop DIRECTORY '+DG_LT_DBCA/lt03';
  /**
   * The callers here fill it with the disk group name without its + and the full ASM path, giving
   * for example alter diskgroup DATA add directory '+DATA/db1'.
   */
  public static final String CREATE_DISKGROUP_DIR =
    "alter diskgroup %s add directory '%s'";  
  /**
   * getDiskGroupCompatibility fills it with an upper-case name that has its leading + removed.
   */
  public static final String getDiskGroupVersion =
    "select DATABASE_COMPATIBILITY from v$asm_diskgroup where name='%s'";
  public static final String DIR_OR_FILE_EXISTANCE_CHECK =
    "select a.name from v$asm_alias a,v$asm_diskgroup b where a.group_number=b.group_number and upper(b.name)=upper('%s');";
  /**
   * The list keeps kfod order and every entry. The map is keyed by disk group name, so when a name
   * repeats only its last entry stays in the map. loadDiskGroups clears and refills both together.
   */
  private List            m_diskGroupList = new ArrayList();
  private HashMap         m_diskGroupMap = new HashMap();

  /**
   * getAFDDriverStateScript joins these script and bin directory names, choosing the Windows forms
   * when OsUtilsBase reports Windows.
   */
  public static String AFD_DRIVER_STATE_UNIX      = "afddriverstate";
  public static String AFD_DRIVER_STATE_WINDOWS   = "afddriverstate.bat";
  public static String BIN_DIR_LINUX              = "bin";
  public static String BIN_DIR_WINDOWS            = "BIN";

  /**
   * isAFDConfigured passes LOADED_OPTION as the single argument to the AFD driver-state script.
   */
  public static String LOADED_OPTION                    = "loaded";
  public static String INSTALLED_OPTION                 = "installed";

  /**
   * Builds the shared instance lazily under the class lock. An InstanceAccessException from
   * initialize is swallowed, so a half-initialized instance is still cached and this method never
   * initializes it again. Callers should check getASMOracleHome or isASMConfigured before relying
   * on the instance.
   */
  public static synchronized ASMUtils getASMUtils()
  {
    if(m_instance == null) {
      m_instance = new ASMUtils();
      try {
        m_instance.initialize();
      }
      catch(InstanceAccessException ie) {
      }
    }
    return(m_instance);
  }

  /**
   * Creates the instance the same lazy way. With refreshDGData true it also reruns loadDiskGroups
   * on every call, including right after a fresh initialize that has already loaded the disk
   * groups once.
   */
  public static synchronized ASMUtils getASMUtils(boolean refreshDGData)
  {
    if(m_instance == null) {
      m_instance = new ASMUtils();
      try {
        m_instance.initialize();
      }
      catch(InstanceAccessException ie) {
      }
    }
    if (refreshDGData)
    	m_instance.loadDiskGroups();
    return(m_instance);
  }

  /**
   * The home has to be set before the SID lookup and loadDiskGroups, because kfod runs from that
   * home. A failure to read the SID is only logged and leaves m_sid null. Any other failure,
   * including one in the listener or host lookup, is logged and rethrown as
   * InstanceAccessException with the original message, and fields set before the failure keep
   * their values.
   */
  public void initialize() throws InstanceAccessException
  {
    boolean isLegacyASM = false;
    try {
      // HAUtils is taken here without an explicit home, unlike checkASMExistence, which passes the
      // home to HAUtils.getInstance.
      HAUtils haUtils = HAUtils.getInstance();
      if (haUtils.isCluster())
      {
        m_oracleHome = haUtils.getCRSHome();
      }
      else
      {
        m_oracleHome = haUtils.getHASHome(); 
      }   
	  // The client-cluster and legacy-ASM flags are read only in a cluster. On a standalone HA
	  // home both stay false, so the listener block below is skipped.
	  if (haUtils.isCluster()) {
      	m_bClientCluster = haUtils.isClientCluster();
      	isLegacyASM = haUtils.isLegacyASM();
      }
      Trace.out("ASMHome: " + m_oracleHome);
      try
      {
        m_sid = haUtils.getLocalASMInstanceName();
        Trace.out("ASM SID: " + m_sid);
      }
      catch(Exception e)
      {
        Trace.out("Error initializing ASM SID: " + e.getMessage());
        Trace.out(e);
      }
      // Example: a legacy-ASM cluster whose default listener map has no PORT entry ends up with
      // port 1521 and the local node name as host.
      if (!m_bClientCluster && isLegacyASM) {
      	HashMap listenerMap = haUtils.getDefaultListenerProperties();
      	m_asmPort = (String)listenerMap.get("PORT");
      	if (m_asmPort == null)
        	m_asmPort = "1521"; // default
      	Trace.out("ASM Listener Port: " + m_asmPort);
      	if (haUtils.isCluster()) {
      		m_asmHost = haUtils.getLocalNode();
      	} else {
      		m_asmHost = InetAddress.getLocalHost().getHostName();
      	}
      	Trace.out("ASM Local Node: " + m_asmHost);
      }
      
      loadDiskGroups();
    }
    catch(Exception e)
    {
      Trace.out("Error initializing ASMUtils: " + e.getMessage());
      Trace.out(e);
      throw new InstanceAccessException(e.getMessage());
    }
  }

  /**
   * Returns the live map rather than a copy, so a change made by a caller is seen by
   * validateDiskGroup and getFreeDiskSpace.
   */
  public HashMap getDGMap()
  {
    return(m_diskGroupMap);
  }
  
  /**
   * Checks an ASMSNMP password by opening a SYSDBA session through the host and port found by
   * initialize and the +ASM service, then closing it. IOException and InterruptedException are
   * rethrown as SQLFatalErrorException. Errors while closing are ignored, so they cannot replace
   * the connect result.
   */
  public void validateASMSNMP(String password) throws SQLFatalErrorException
  {
  	if (m_bClientCluster) {
  		// ASMSNMP validation not performed
  		return;
  	}
      SQLPlusEngine sqlEngine = null;
      try 
	{
            sqlEngine = (SQLPlusEngine)SQLPlusEngine.getSQLEngine(m_oracleHome, m_asmHost, m_asmPort,ASM_SERVICE);
            sqlEngine.connect(CommonAttributes.ASMSNMP_USER_NAME, password, "sysdba");
            Trace.out("connected as asmsnmp");
 	} 
	catch (IOException ie) 
	{
	    Trace.out("can not connect as asmsnmp "+ie.getMessage());
	    throw new SQLFatalErrorException(ie.getMessage());
	} 
	catch (InterruptedException iee) 
	{
	    Trace.out("can not connect as asmsnmp "+ iee.getMessage());
	    throw new SQLFatalErrorException(iee.getMessage());
	} 
	finally
	{
	    try 
	    {		
		if(sqlEngine != null)
		    sqlEngine.done();
            } 
	    catch (Exception e) 
	    {
	        // Ignore
	    }
	}
  }

  /**
   * Returns an empty string when the disk group passes and a message otherwise. With legacy ASM
   * the group must be mounted on the given nodes. In other clusters that are not client clusters,
   * a resource for the group must exist. A client cluster without legacy ASM is not checked at
   * all. If HAASMUtils cannot be built, the check counts as failed.
   */
  public String getValidateMsgForDG(String dgName, String [] nodes)
  {
    boolean validated = true;
    boolean isLegacy = false;
    boolean isClientCluster = false;
    String error = "";
    ResourceBundle validnRes = ResourceBundle.getBundle("oracle.sysman.assistants.common.resource.ValidationResourceBundle");
    
    try
    {
        isLegacy = HAUtils.getInstance().isLegacyASM();
        isClientCluster = HAUtils.getInstance().isClientCluster();
    } catch (SoftwareModuleException ce)
    {
        Trace.out(" exception detrmining if big cluster / client cluster" + ce.getMessage());
    }
    HAASMUtils haAsm = null;
	try {
		haAsm = new HAASMUtils(null);
	} catch (Exception e) {
		Trace.out(e);
	} 
    
    // An HAException leaves validated true, so the exception's own message is returned instead of
    // the resource-bundle text.
    if (isLegacy)
    {
        try
        {
            validated = haAsm != null && haAsm.isDiskGroupMounted(dgName, nodes);
        }
        catch(HAException ha)
        {
            Trace.out(" DG resources not mounted on all nodes");
            error = ha.getMessage();
        }
        if (!validated)
        {
            // The bundle text is formatted with dgName as argument 0, so for DATA any {0} in the
            // pattern becomes DATA.
            error = validnRes.getString("DG_NOT_MOUNTED");
            error = MessageFormat.format(error, dgName);
        }        
    }
    else
    {
       if (!isClientCluster)
       {
           try
           {
               Trace.out("trying to check if DG res is configured");
               validated = haAsm != null && haAsm.isDiskGroupExisting(dgName);
           }
           catch (HAException ha)
           {
               Trace.out("BC env and not client cluster, problem detrmining if DG resource is configured");
               error = ha.getMessage();
           }
           if (!validated)
           {
               error = validnRes.getString("DG_NOT_CONFIGURED");
               error = MessageFormat.format(error, dgName);  
           }
       }
    }
    return error;
  }

  /**
   * Throws when no home was resolved or when a fresh kfod load finds no disk groups; a normal
   * return means the cached list and map are non-empty.
   */
  public void validateASMInstance() throws InstanceAccessException
  {
    ResourceBundle uBundle = UtilResource.getUtilResource().getMessageResource();
    if(m_oracleHome == null) {
      Trace.out("clusterware/siha home not found");
      throw new InstanceAccessException(uBundle.getString("ASM_HOME_NOT_FOUND"));
    }
    
    loadDiskGroups();
    
    if(m_diskGroupMap.size() == 0) {
      Trace.out("no diskgroups found");
      throw new InstanceAccessException(uBundle.getString("ASM_INSTANCE_NOT_VALIDATED"));
    }
    Trace.out("number of  diskgroups found for asm " + m_diskGroupMap.size());
  }

  /**
   * Boolean form of validateASMInstance. It also reloads the cached disk groups as a side effect
   * of every call.
   */
  public boolean isASMConfigured()
  {
    if(m_oracleHome == null) {
      return false;
    }
    loadDiskGroups();
    if(m_diskGroupMap.size() == 0) {
      return false;
    }
    return true;
  }

  /**
   * Opens its own bequeath SYSDBA session on the cached SID and home with empty credentials, runs
   * one drop file statement and closes the session. Example: DATA and +DATA/db1/x.dbf give alter
   * diskgroup DATA drop file '+DATA/db1/x.dbf'. IOException is wrapped in SQLFatalErrorException,
   * InterruptedException and SQL errors propagate unchanged, and errors while closing are ignored.
   */
  public void dropFileOnDiskGroup(String dgName, String file)  throws SQLFatalErrorException, InterruptedException
  {
    String[] bindings = new String[2];
    bindings[0] = dgName;
    bindings[1] = file;
    SQLPlusEngine sqlEngine = null;
    try
    {
      Trace.out("Initializing the SQLEngine with sid " +m_sid +" oracleHome "+ m_oracleHome );
      Trace.out("Query getting executed to drop the file from the diskgroup is "+ SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_FILE,bindings));
      sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
      sqlEngine.connect("","","SYSDBA");
      sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_FILE,bindings));
      Trace.out("drop file on diskgroup");
    }catch (IOException ie) {
      Trace.out("can not connect  "+ie.getMessage());
      throw new SQLFatalErrorException(ie.getMessage());
    }catch (InterruptedException iee) {
      Trace.out("can not connect "+ iee.getMessage());
      throw iee ;
    }finally{
      try
      {
        if(sqlEngine != null)
        {
          Trace.out("Invoking sqlengine.done() method");
          sqlEngine.done();
        }
      }
      catch( Exception e)
      {
      }
    }
  }

  /**
   * Follows the same steps as dropFileOnDiskGroup but uses the drop directory template. An error
   * while closing the session is rethrown as SQLFatalErrorException, and because it is thrown from
   * finally it takes the place of any exception already propagating.
   */
  public void dropDirOnDiskGroup(String dgName, String dir)  throws SQLFatalErrorException, InterruptedException
  {
	Trace.out("API dropFileOnDiskGroup begin ");  
	Trace.out("dropFileOnDiskGroup API diskgroup: "+ dgName+ " directory to be removed "+dir);  
    String[] bindings = new String[2];
    bindings[0] = dgName;
    bindings[1] = dir;
    SQLPlusEngine sqlEngine = null;
    try
    {
      Trace.out("Initializing the SQLEngine with sid " +m_sid +" oracleHome "+ m_oracleHome );
      Trace.out("Query getting executed to drop the directory from the diskgroup is "+ SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_DIR,bindings));
      sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
      sqlEngine.connect("","","SYSDBA");
      sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_DIR,bindings));
      Trace.out("drop dir on diskgroup");
    }catch (IOException ie) {
      Trace.out("can not connect  "+ie.getMessage());
      throw new SQLFatalErrorException(ie.getMessage());
    }catch (InterruptedException iee) {
      Trace.out("can not connect "+ iee.getMessage());
      throw iee ;
    }finally{
      try
      {
        if(sqlEngine != null)
        {
          Trace.out("Invoking sqlengine.done() method");
          sqlEngine.done();
        }
      }
      catch( Exception e)
      {
    	throw new SQLFatalErrorException(e.getMessage());	 
      }
    }
  }
  
  /**
   * Null, empty and non-ASM paths are ignored. The disk group name is taken without its +, so
   * +DATA/db1 gives DATA. The catch takes every Exception, so an InterruptedException from below
   * also reaches the caller as SQLFatalErrorException. A null engine makes executeQuery open and
   * close a session of its own.
   */
  public void createDirOnDiskGroup(SQLEngine sqlEngine, String dirName)  throws SQLFatalErrorException, InterruptedException
  {
	  if(dirName == null || dirName.isEmpty() || !(isASMPath(dirName)))
		  return;
	  try
	  {
		  String dgName = extractDiskGroupName(dirName);
		  createDirOnDiskGroup(sqlEngine, dgName, dirName);
	  }
	  catch( Exception e)
      {
    	throw new SQLFatalErrorException(e.getMessage());	 
      }	  
  }
  
	/**
	 * Shorthand for the two-argument form that drops the + prefix.
	 */
	public static String extractDiskGroupName(String dirName) throws Exception  {
	return extractDiskGroupName(dirName, false);
}

	/**
	 * The name ends at the first platform separator in the File-normalized path. Example with / as
	 * the separator: +DATA/db1/f gives DATA, or +DATA when includeAMSPrefix is true. A path with
	 * no separator, such as +DATA, is returned as given, + included. Null, empty or non-ASM input
	 * throws a plain Exception.
	 */
	public static String extractDiskGroupName(String dirName, boolean includeAMSPrefix) throws Exception  {
		if(dirName  == null || dirName.isEmpty() || !(isASMPath(dirName)))
			throw new Exception("directory name is empty");
			String dgName = dirName;
			File dirObj = new File(dirName);
			String path = dirObj.getPath();
			int index = path.indexOf(File.separator);
			int includeASMPrefix = includeAMSPrefix ? 0 : 1;
			if(index>0)
			dgName = dirName.substring(includeASMPrefix, index);
			return dgName;
	  }
  

  /**
   * Creates every missing level of an ASM path, parent first. Example: +DATA/db1/datafile splits
   * into +DATA, db1 and datafile. The +DATA part matches the prefixed group name and is skipped.
   * Then +DATA/db1 and +DATA/db1/datafile are each checked with asmcmd and created when absent,
   * each through a temporary session. Any failure ends the walk and is rethrown as
   * SQLFatalErrorException.
   */
  public void createDirOnDiskGroup(String dirName)  throws SQLFatalErrorException, InterruptedException
  { 
	  if(dirName  == null || dirName.isEmpty() || !(isASMPath(dirName)))
		  return;
	  try
	  {
		  String diskGroupName =  extractDiskGroupName(dirName, true);
		  String asmDirectory = diskGroupName;
		  File dirObj = new File(dirName);
		  dirName = dirObj.getPath();
		  // Splitting uses the platform separator because getPath normalized the path above, but
		  // the levels are rebuilt below with the / ASM separator.
		  String[] asmDirsArray = dirName.split(Pattern.quote(File.separator));
		  List<String> asmDirs = null;
		  
		  if(asmDirsArray != null)
			 asmDirs = Arrays.asList(asmDirsArray);
	      
		  if(asmDirs  != null && !(asmDirs.isEmpty()))
		  {
			  for(String asmPath : asmDirs)
			  {
				  // A segment equal to the disk group name, compared ignoring case, is skipped
				  // wherever it appears in the path.
				  if(asmPath.equalsIgnoreCase(diskGroupName))
					  continue;
				  asmDirectory = asmDirectory +ASM_SEPERATOR +asmPath;
				  if(!isDirOrFileExistInDiskGroup(asmDirectory))
				  {
					  createDirOnDiskGroup(null, asmDirectory);
				  }
			  }
		  }
	  }
	  catch (Exception e) 
	  {
			Trace.out(" Exception occured while creating directory: "+dirName + " So skippping directory creation");
			throw new SQLFatalErrorException(e.getMessage());
	  }		
  }
  
  
  /**
   * Does nothing when asmcmd already reports the path. Otherwise it runs the add directory
   * statement through the given engine, or through a temporary one when sqlEngine is null.
   */
  public void createDirOnDiskGroup(SQLEngine sqlEngine, String dgName, String dirName)  throws SQLFatalErrorException, InterruptedException
  {
    if(!isDirOrFileExistInDiskGroup(dirName))
    {
            String query = getCreateDirOnDiskGroupSQL(dgName, dirName);
            executeQuery(query, sqlEngine);	 
            Trace.out("Run create directory:"+ dirName +" command on disk group:" +dgName);   
    }
    else
    {
    	Trace.out("Diskgroup path: "+ dirName + " does exist on a disk group. So skippping directory creation");
    }   
  }
  
  /**
   * Returns an empty string, not null, when the name is null or empty, the path is null, or the
   * path lacks the + prefix. Example: DATA and +DATA/db1 give alter diskgroup DATA add directory
   * '+DATA/db1'.
   */
  public String getCreateDirOnDiskGroupSQL(String dgName, String dirPath)  
  { 
	  if(dgName ==null||dgName.isEmpty()||dirPath ==null||!isASMPath(dirPath))
	  {
		  return "";
	  }
	  String[] bindings = new String[2];
	  bindings[0] =dgName;
	  bindings[1] = dirPath;
      // alter diskgroup <diskgroup_name> add directory <diskgroup_directory_name>;
	  String query = SQLEngine.doSQLSubstitution(CREATE_DISKGROUP_DIR, bindings);
	  return query;  	  
  }
  
  /**
   * Takes the disk group name, without its +, from the path itself, so +DATA/db1 yields the same
   * statement as the two-argument form called with DATA. Any failure is traced and yields an empty
   * string.
   */
  public  String getCreateDirOnDiskGroupSQL(String dirPath)  
  {
	  if(dirPath ==null||dirPath.isEmpty() || !isASMPath(dirPath))
	  {
		  return "";
	  }
	  String dgName = null;
	  try {
		  dgName = extractDiskGroupName(dirPath);
      // alter diskgroup <diskgroup_name> add directory <diskgroup_directory_name>;
	  return getCreateDirOnDiskGroupSQL(dgName, dirPath);
	  }catch (Exception e) {
		  Trace.out(e.getMessage());
		  	return "";
	  }
  }
  
  /**
   * Checks only for a leading +; it does not check that a disk group or directory name follows.
   */
  public static boolean isASMPath(String path)
  {
	  if(path == null||path.isEmpty())
		  return false;
	  return path.startsWith(ASM_PREFIX);
  }
  
  /**
   * Asks asmcmd, run from the cached home, whether the path exists. Null or empty input and a
   * CmdToolUtilException both give false, so a tool failure reads the same as a missing path.
   */
  public boolean isDirOrFileExistInDiskGroup(String dir)  throws SQLFatalErrorException, InterruptedException
  {
	  boolean isASMPathExists = false;
	  if(dir != null && dir.length() >0)
	  {
		  try
		  {
            ASMCMDUtil asmcmdUtil = new ASMCMDUtil(m_oracleHome);
			isASMPathExists = asmcmdUtil.checkASMFilePathExists(dir);
		  }
		  catch (CmdToolUtilException e)
		  {
			  Trace.out("Diskgroup path: "+ dir + " does not exist. " + e.getMessage());
		  }
	  }
	  return isASMPathExists;
  }
  
  /*
   * Returns true if any directory below the disk group in the given path
   * reports a configured resource size of zero.
   */
  public boolean isDirEmptyInDiskGroup(String dirName)  throws SQLFatalErrorException, InterruptedException {
	  Trace.out("isDirEmptyInDiskGroup API begin");  
	  Trace.out("isDirEmptyInDiskGroup API dirName :"+dirName);  

	  boolean isDirEmpty = false;
	  if(dirName  == null || dirName.isEmpty() || !(isASMPath(dirName)))
		  return isDirEmpty;
	  try
	  {
		  String diskGroupName =  extractDiskGroupName(dirName, true);
		  File dirObj = new File(dirName);
		  dirName = dirObj.getPath();

		  String[] asmDirsArray = dirName.split(Pattern.quote(File.separator));
		  List<String> asmDirs = null;

		  if(asmDirsArray != null)
			  asmDirs = Arrays.asList(asmDirsArray);

		  if(asmDirs  != null && !(asmDirs.isEmpty())) {
			  for(String dbNameDir : asmDirs)
			  {
				  // The disk group name kept here includes its +, and getConfiguredResourceSize
				  // receives that prefixed name. Example: +DATA/db1 leads to one call with +DATA
				  // and db1.
				  if(dbNameDir.equalsIgnoreCase(diskGroupName))
					  continue;

				  // A new ASMCMDUtil is built for every segment; each call is independent of the
				  // others.
				  ASMCMDUtil asmcmdUtil = new ASMCMDUtil(m_oracleHome);
				  Trace.out("Invoking API asmcmdUtil.getConfiguredResourceSize with argument DG: "+ diskGroupName+" Directory "+ dbNameDir);                           

				  int dirSize = asmcmdUtil.getConfiguredResourceSize(diskGroupName, dbNameDir);
				  if(dirSize == 0) {
					  Trace.out("Resoure Size returned with value: "+ dirSize);                           
					  isDirEmpty = true;
				  }
			  }
		  }	  
	  }
	  catch (Exception e) {
		  // A failure on any segment is only traced, and the result keeps whatever the earlier
		  // segments set.
		  Trace.out(" Exception occured while checking the  directory resource size using the ASMCMDUtil API : skippping the check ");
	  }
	  return isDirEmpty;	  
  }

  /**
   * Opens a bequeath SYSDBA session on the cached SID and home with empty credentials. The caller
   * owns the session and must call done. IOException becomes SQLFatalErrorException.
   */
  private SQLEngine createAndConnectSQLEngine()  throws SQLFatalErrorException, InterruptedException 
  {
        SQLPlusEngine sqlEngine = null;
	  try
	  {
		  sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
		  sqlEngine.connect("", "", "SYSDBA");
	  }
    catch (IOException ie) {
        Trace.out("can not connect  "+ie.getMessage());
        throw new SQLFatalErrorException(ie.getMessage());
    }
    catch (InterruptedException iee) {
        Trace.out("can not connect "+ iee.getMessage());
        throw iee ;
    }
	  return sqlEngine;
  }

  /**
   * Closes the engine only when it opened the engine itself; an engine passed in stays open for
   * its caller. Close errors are ignored, and SQL errors from executeSql propagate.
   */
  private void executeQuery(String query, SQLEngine sqlEngine)  throws SQLFatalErrorException, InterruptedException
  {
    boolean sqlEngineCreated = false;
    try
    {
        if(sqlEngine == null) {
			sqlEngine = createAndConnectSQLEngine();
			sqlEngineCreated = true;
        }
	  sqlEngine.executeSql(query);
    }
    catch (InterruptedException iee) {
      Trace.out("can not connect "+ iee.getMessage());
      throw iee ;
    }
    finally
    {
      try
      {
        if(sqlEngineCreated && sqlEngine != null)
          sqlEngine.done();
      }
      catch( Exception e)
      {
      }
    }
  }
  
  // This only gets disk info.
  public static ArrayList getOCRVotingLocations(String oracleHome, boolean getVotingInfo)
    {
      OCRInfo ocrInfo = null;
      // OCR entries are upper-cased; voting-disk paths are added as returned. Each discovery step
      // logs its own failure and carries on, so the list may hold only some of the locations, or
      // none.
      ArrayList locations = new ArrayList(); 
      try {
          ocrInfo = ClusterInfo.getOCRLocations(new Version());
          String[] ocrDisks = ocrInfo.getOCRDiskGroups();
          if (ocrDisks != null && ocrDisks.length > 0)
          {
           Trace.out("OCR diskgroup array size " + ocrDisks.length); 
           for (int i = 0; i < ocrDisks.length; i++)
           {
               String ocrDiskName = ocrDisks[i];
               if (ocrDiskName != null)
               {
                   Trace.out("OCR Location " + ocrDiskName);
                   locations.add(ocrDiskName.toUpperCase());
               }
           }
          }
      }catch(ClusterInfoException e)
      {
          Trace.out("OCR Location discovery issue " + e.getMessage());
      }
      
      // Voting disks are read only on request, through a ClusterInfo built from oracleHome. If
      // building it or reading the locations fails, only the OCR entries are returned.
      if (getVotingInfo)
      {
          ClusterInfo clusterInfo = null;
          try{
              clusterInfo = new ClusterInfo(oracleHome, new Version()); 
          }catch(NoSuchExecutableException e)
          {
              Trace.out("Voting disk Location discovery issue " + e.getMessage());
          }catch(NoSuchCRSHomeException e)
          {
              Trace.out("Voting disk Location discovery issue " + e.getMessage());
          }catch(ClusterInfoException e)
          {
              Trace.out("Voting disk Location discovery issue " + e.getMessage());
          }
          if (clusterInfo != null)
          {
              VoteDiskInfo voteDiskInfo[] = null;
              try { 
                 voteDiskInfo = clusterInfo.getVoteDiskLocations();
              }catch(ClusterInfoException e)
              {
                  Trace.out("Voting disk Location discovery issue " + e.getMessage());
              }
              if (voteDiskInfo != null && voteDiskInfo.length > 0)
              {
                  for (int i = 0; i < voteDiskInfo.length; i++)
                  {
                      if (voteDiskInfo[i] != null && voteDiskInfo[i].getPath() != null)
                          locations.add(voteDiskInfo[i].getPath());
                  }
              } 
          }
      }
      
      return locations;
    }
  
   
  /**
   * Lists the same OCR entries as getOCRVotingLocations without voting disks, but a
   * ClusterInfoException from the lookup reaches the caller instead of yielding an empty list.
   */
  public static ArrayList getOCRLocations() throws ClusterInfoException
    {
      OCRInfo ocrInfo = null;
      ArrayList locations = new ArrayList();     
          ocrInfo = ClusterInfo.getOCRLocations(new Version());
          String[] ocrDisks = ocrInfo.getOCRDiskGroups();
          if (ocrDisks != null && ocrDisks.length > 0)
          {
           Trace.out("OCR diskgroup array size " + ocrDisks.length); 
           for (int i = 0; i < ocrDisks.length; i++)
           {
               String ocrDiskName = ocrDisks[i];
               if (ocrDiskName != null)
               {
                   Trace.out("OCR Location " + ocrDiskName);
                   locations.add(ocrDiskName.toUpperCase());
               }
           }
          }
      return locations;
    }
  
  /**
   * Includes the grid management database in the results.
   */
  public static List discoverASMClients(String oracleHome)
  {
      return discoverASMClients(oracleHome, true);
  }

  /**
   * Returns the distinct, non-empty names of ASM client databases, or an empty list when no
   * session or query succeeds. In a cluster the session comes from createASMTwoTaskSQLEngine and
   * is already connected. Otherwise it is a bequeath session on the local ASM SID of oracleHome,
   * connected here as SYSASM. With includeMgmtDB false, the cluster query also leaves out the grid
   * management database.
   */
  public static List discoverASMClients(String oracleHome, boolean includeMgmtDB)
  {
      String asmInstance = null;
      boolean isCRSHome = false;
      
      HAUtils haUtils = HAUtils.getInstance();
      isCRSHome = haUtils.isCluster();
      SQLEngine sqlEngine = null ;
      if(isCRSHome)
      {        
        sqlEngine = createASMTwoTaskSQLEngine(ASM_SERVICE, oracleHome);
      }
      else
      {
          try
          {
              HAASMUtils haASMUtils = new HAASMUtils(oracleHome);
              asmInstance = haASMUtils.getLocalInstance();
          }
          catch (SoftwareModuleException e)
          {
              Trace.out("SoftwareModuleException while getting local ASM sid : " + e.getMessage());
              Trace.stackTrace(e);
          }
          catch (NotExistsException e)
          {
              Trace.out("NotExistsException while getting local ASM sid : " + e.getMessage());
              Trace.stackTrace(e);
          }
          catch (NodeException e)
          {
              Trace.out("NodeException while getting local ASM sid : " + e.getMessage());
              Trace.stackTrace(e);
          }
          catch (ClusterException e)
          {
              Trace.out("ClusterException while getting local ASM sid : " + e.getMessage());
              Trace.stackTrace(e);
          }

          try
          {
            sqlEngine = new SQLPlusEngine(asmInstance, new OracleHome(oracleHome));
          }
          catch(IOException e)
          {
            Trace.out("IOException while creating Sqlengine : " + e.getMessage());
          }
      }

      String [] dbs=null;
    
      if (sqlEngine != null)
      {
          try
          {
              if (!isCRSHome)
                  sqlEngine.connect("", "", "SYSASM");
              // The SIHA query is the default; in a cluster it is replaced by one of the two
              // cluster-wide forms.
              String sql = ASM_CLIENTS_SQL_SIHA;
              if (isCRSHome)
              {
                  if (includeMgmtDB)
                      sql = ASM_CLIENTS_SQL_RAC;
                  else
                  {
                      String mgmtDBName = HADatabaseUtils.getGridMgmtDBName();
                      sql = SQLEngine.doSQLSubstitution(ASM_CLIENTS_SQL_RAC_DECONFIG, new String [] {mgmtDBName});
                  }
              }
              Trace.out("SQL " + sql);
              dbs = sqlEngine.executeQuery(sql);
          }
          catch (SQLFatalErrorException e)
          {
              Trace.out("SQFatalErrorException while retrieving ASM clients : " + e.getMessage());
          }
          catch (InterruptedException e)
          {
              Trace.out("InterruptedException while retrieving ASM clients : " + e.getMessage());
          }
          finally
          {
              // Once an engine exists it is always closed here, whether or not the query
              // succeeded; a close IOException is only traced.
              if (sqlEngine != null)
              {
                  try
                  {
                      sqlEngine.done();
                  }
                  catch (IOException e)
                  {
                      Trace.out(e.getMessage());
                  }
              }
          }
      }

      ArrayList dbs1 = new ArrayList();
      if (dbs != null && dbs.length > 0)
      {
          ASMUtils.addStringArrayToList(dbs1, dbs);
      }
      return dbs1;
  }
  
  // convenience method
  public static void addStringArrayToList(ArrayList lst, String [] str)
  {
      // Appends in array order, skipping null, empty and already present entries, so entries
      // already in lst stay in front. Example: A, empty, A, B added to an empty list give A, B.
      // Each contains check scans lst.
      if (str != null && str.length > 0)
      {
          for (int j = 0; j < str.length; j++)
          {
              if (str[j] != null && str[j].length() > 0 && !lst.contains(str[j]))
              {
                  lst.add(str[j]);
              }
          }
      }
  }
  
  /**
   * ASM counts as present when the stack is up (clusterware or HAS configured and running, and not
   * a client cluster), a near or legacy ASM resource exists, and its disk group list is non-empty.
   * With checkOratab on Unix, any SID that starts with + and whose home string equals oracleHome
   * exactly also gives true, even when the resource check did not. Exceptions at each step are
   * traced and count as not found.
   */
  public static boolean checkASMExistence(String oracleHome,boolean checkOratab)
  {
	  String methodName="checkASMExistence";
	  Trace.out(" entering method checkASMExistence");
	  boolean isPresent = false;
     try
     {
       Trace.out(" in check asm");
       HAUtils haUtils = HAUtils.getInstance(oracleHome);
       boolean isASMResourceExisting = false;
       boolean clientCluster = false;  
       try 
       {
          clientCluster = haUtils.isClientCluster();
       }
       catch (SoftwareModuleException se) 
       {
          Trace.out("Checking for clent cluster, got exception " + se);
       }
       // A client cluster skips the resource checks entirely; only the oratab scan below can then
       // report ASM.
       if(!clientCluster && ((haUtils.isCRSConfigured() && haUtils.isCRSRunning()) || (haUtils.isHASConfigured()&&
                  haUtils.isHASRunning()))) 
       {
       	try
       	{
			HAASMUtils asmUtils = new HAASMUtils(oracleHome);
			 try {
			        Trace.out("Checking for Near ASM");
			        isASMResourceExisting = asmUtils.isRemoteASMEnabled();
			      } 
			  catch (NotExistsException e) 
			      {
			        Trace.out("Near ASM not enabled");
			      }
			  catch (ASMException e) 
	              {
	                Trace.out("Near ASM not enabled");
	              }
			   // Legacy ASM is probed only when near ASM is absent or its check threw.
			   if(!isASMResourceExisting)
			   {
			     Trace.out("Near ASM not found, Checking for Legacy ASM");
			     isASMResourceExisting = asmUtils.isASMExisting();
			   }

			   Trace.out("ASM Resource found " + isASMResourceExisting);
			   if (isASMResourceExisting)
			   {
			     // an asm resource is there, it counts only if we can get disk groups
			     List dgList = null;
			     try
			     {
			       dgList = asmUtils.getDiskGroups();
			     }catch(Exception e)
			     {
			 	    Trace.out("Exception in method: methodNam" + e.getMessage());  
			     }
			     // A resource with no readable disk groups does not count as present.
			     if (dgList != null && dgList.size() > 0)
			       isPresent = true;
			     
			   }
		}catch(SoftwareModuleException ex)
		{
			Trace.out("Exception in method:" +methodName + ex.getMessage());  

		}
    }
  }catch(InstallException ex)
  {
    Trace.out("Exception in method:" +methodName + ex.getMessage());  
  }
     if(checkOratab)
     {
     OsUtils osUtils = OsUtilsBase.getOsUtils();
     if (OsUtilsBase.isUnix())
     {
	     // Every enumerated SID is checked; a later non-matching SID never resets a match already
	     // found.
	     String [] sids = osUtils.enumerateASMSIDs();
	     for (int i = 0; i < sids.length; i++)
	     {
	         String asmHome = osUtils.getOracleHome(sids[i]);
	         if (asmHome != null && asmHome.equals(oracleHome)
	             && sids[i].startsWith(ASM_PREFIX))
	             isPresent = true;
	     }
     }
     }
     return isPresent;
  }
  
  /**
   * @param oracleHome The oracle home to check
   * @param isRac Indicates if cluster env exists and may not be running
   * @return true if ASM is present else false
   */
  public static boolean checkASMExistenceForDeconfig(String oracleHome, boolean isRac)
  {
	//method to check if ASM(legacy or near) is present for deconfiguration.
	/*
	 * On Cluster Environment, this method returns true if it finds Legacy ASM or Near ASM
	 * configured in the oracle home specified. The disk groups are picked first using kfod
	 * and then the ASM local instance is checked.
	 */
	  
    String methodName = "checkASMExistenceForDeconfig";
    Trace.out("Entering method " + methodName);  
	boolean isPresent = false;
	// In a cluster, only an ASM presence of NONE returns false at once. A failure to read the
	// status, or a presence string with no matching constant, falls through to the kfod check.
	if (isRac)
	{
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        ASMStatusInfo asmStatusInfo = null;
	    try
		{
		  asmStatusInfo = clusterwareInfo.getASMStatusInfo();
		  
		  ASMPresence asmPresence = null;
		  try
		  {
		    asmPresence = ASMPresence.getEnumMember(asmStatusInfo.getASMPresenceStr());
		    if (asmPresence == ASMPresence.NONE)
		    {
		        Trace.out("ASM Presence is NONE, No ASM present for deconfiguration.");
		        return isPresent;
		    }
		  } catch (EnumConstNotFoundException e)
		  {
		    Trace.out("Exception getting ASM Presence " + e.getMessage());
		  }
		}
		catch (InstallException e)
		{
		    Trace.out("Exception getting ASM status Info " + e.getMessage());
		}
	}

    List dgList = null;
    try
    {
      dgList = KfodUtil.getDiskgroups(oracleHome);
    }
    catch (KfodException e)
    {
        Trace.out("Exception getting diskgroups using kfod " + e.getMessage());
    }
    // Any disk group reported by kfod from oracleHome is enough to count as present.
    if (dgList != null && dgList.size() > 0)
      isPresent = true;

	// On Windows or outside a cluster, the SID list of oracleHome is also consulted, and only its
	// first entry is checked for the + prefix. A miss here never turns an earlier true back to
	// false.
	if (OsUtilsBase.isWindows() || !isRac)
	{
        OsUtils osUtils = OsUtilsBase.getOsUtils();
		String[] sids = osUtils.enumerateASMSIDs(oracleHome);
		if (sids != null && sids.length > 0 && sids[0] != null && sids[0].startsWith(ASM_PREFIX))
		{
            isPresent = true;
		}
	}
    return isPresent;
  }
  
  public int getNumberOfDiskGroups()
  {
      int num = 0;
      if(m_diskGroupList != null)
        num = m_diskGroupList.size();

      return num;
  }

  public String getCurrentDiskGroupName()
  {
      return m_currentDGName;
  } 

  public void setCurrentDiskGroupName(String name)
  {
      m_currentDGName = name;
  }  

  
  /**
   * Rebuilds the list, the map and the best disk group from kfod output for the cached home. Both
   * collections are cleared first, so a kfod failure leaves them empty, which validateASMInstance
   * reports as an instance that could not be validated. setBestDiskGroup runs only when kfod
   * returned a list.
   */
  public void loadDiskGroups()
  {
    m_diskGroupList.clear();    
    m_diskGroupMap.clear();

    ArrayList list = null;
    try
    {
      list = KfodUtil.getDiskgroupsWithCompatibilityValues(m_oracleHome);
    }
    catch (KfodException e)
    {
        Trace.out("Loading  the diskgroups. exception using kfod" +e.getMessage());    
    }

  if(list != null)
  {
    for(int i=0; i<list.size(); i++)
    {
      Trace.out("map.size for diskgroups "+list.size());
      DiskGroup grp = (DiskGroup) list.get(i);
      m_diskGroupList.add(grp);
       Trace.out("diskgroup name using kfod "+grp);
      m_diskGroupMap.put(grp.getDiskGroupName(),grp);
    }
    
    setBestDiskGroup(m_diskGroupList);
    
  }

  }

  public List getDiskgroups()
  {
   return m_diskGroupList;
  }

  /**
   * Looks up the best disk group by name. It returns null when there is none or the name is not in
   * the map; otherwise setTemplates re-queries the instance on each call.
   */
  public List getTemplates()
  {
    Trace.out("getBestDiskgroup() "+getBestDiskgroup());
    return getTemplates((DiskGroup)m_diskGroupMap.get(getBestDiskgroup()));
  }

  /**
   * Replaces the DiskGroup's templates with the names returned by a SYSDBA query on the cached
   * SID. The list is set only when at least one row comes back, so an empty result or a failed
   * connection leaves any earlier templates in place. Every exception, including an interrupt, is
   * traced and the method returns normally.
   */
  public void setTemplates(DiskGroup dg)
  {
    if (dg == null)
    {
      return;
    }

    try
    {
      String dgName[]=new String[1];
      dgName[0]=dg.getDiskGroupName();

      String sql = SQLEngine.doSQLSubstitution(getDiskgroupTemplates,dgName);
      Trace.out("sql to be executed:="+sql);

    SQLPlusEngine sqlEngine = null;
    String diskGroups[] = null;
    String templates[] = null;

     try {
        sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
        sqlEngine.connect("", "", "SYSDBA");
        templates = sqlEngine.executeQuery(sql);
        Trace.out("templates loaded using the sql");
     }catch (IOException ie) {
        Trace.out("can not connect  "+ie.getMessage());
        new SQLFatalErrorException(ie.getMessage());
     }catch (InterruptedException iee) {
        Trace.out("can not connect "+ iee.getMessage());
        throw iee;
     }finally{
      try {
        if(sqlEngine != null)
         sqlEngine.done();
       }catch( Exception e){}
     }
    
    Trace.out("Getting templates for diskgroup: " + dg);
    List templateList = new ArrayList();
    if (templates != null && templates.length>0 )
    {
        for (int i = 0; i < templates.length; i++)
        {
          Trace.out("template: " + templates[i]);
          templateList.add(templates[i]);
        }
        dg.setTemplates(templateList);
    }
    else
    {
      Trace.out("COULD NOT FIND ANY TEMPLATES");
    }

    }catch(Exception e){Trace.out(e.getMessage());}//any problem return

    return ;
  }

  public List getTemplates(String dgName)
  {
    return getTemplates((DiskGroup)m_diskGroupMap.get(dgName));
  }

  /**
   * Each call queries the instance again through setTemplates before reading the list; a null
   * group gives null.
   */
  public List getTemplates(DiskGroup dg)
  {
    if (dg != null)
    {
      setTemplates(dg);
      return dg.getTemplates();
    }

    return null;
  }

  // uses the disk group picked while loading instead of querying with SQL
  public String getBestDiskgroup()
  {
   if(m_bestDiskgroup != null)
        return m_bestDiskgroup.getDiskGroupName();
   else
        return null;
   }


//=======================for picking best dg(instead of sql work on a list!)======================
   private void setBestDiskGroup(List diskgroups)
   {
    // Keeps the group with the strictly largest free size, and on a tie the earliest one. Example:
    // free sizes 100, 300, 300 pick the second group. The running maximum starts at 0, so a group
    // with 0 free space is never picked, and if every group has 0, m_bestDiskgroup keeps its
    // earlier value.
    long maxFreeSize = 0;//in MB
    long maxSize = 0;////in MB
    long freeSpace = 0;//in MB

      for(int i = 0;i<diskgroups.size();i++)
      {
           DiskGroup dg = (DiskGroup)diskgroups.get(i);
           freeSpace = dg.getFreeSize();
           maxFreeSize = freeSpace;

           if(maxFreeSize > maxSize)
           {
               maxSize = maxFreeSize;
               m_bestDiskgroup = dg;
           }
       }
   }



//==================================================================

  public String getSID() {
  	return m_sid;
  }
  
  public String getASMOracleHome() {
  	return m_oracleHome;
  }

  public String getASMPort() {
  	  return m_asmPort;
    }


  // gets the diskgroups that are used by database with given dbName
  public List getDataBaseDiskGroups(String dbName) throws NotExistsException, SoftwareModuleException {

    // Names come from a SYSDBA query of the client view for dbName. Query or connection errors are
    // traced and leave the list short or empty. The names are then handed to
    // HAASMUtils.getDiskGroups, whose exceptions reach the caller.
    ArrayList dgList = new ArrayList();
    SQLPlusEngine sqlEngine = null;
    try {
      sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
      sqlEngine.connect("", "", "SYSDBA");

      String dbNames[]=new String[1];
      dbNames[0]=dbName;
      String sql = SQLEngine.doSQLSubstitution(getDBDiskgroups,dbNames);
      Trace.out("sql to be executed:="+sql);
      String[] dbdgs = sqlEngine.executeQuery(sql);
      Trace.out("Getting diskgroups for db: " + dbName);
      if (dbdgs.length > 0) {
        for (int i = 0; i < dbdgs.length; i++) {
          Trace.out("dg: " + dbdgs[i]);
          dgList.add(dbdgs[i]);
        }
      }
      else {
        Trace.out("COULD NOT FIND ANY Diskgroup for db");
      }
    }
    catch (Exception e) {
      Trace.out(e.getMessage());
    }finally{
      try
      {
        if(sqlEngine != null)
          sqlEngine.done();
      }
      catch( Exception e)
        {}
    }

    HAASMUtils utils = new HAASMUtils(null);
    return utils.getDiskGroups(dgList);
  }

  /**
   * Reads the cached free size for the name exactly as given; unlike validateDiskGroup, no + is
   * stripped and the case is not changed. An unknown name gives 0.
   */
  public long getFreeDiskSpace(String diskGroup)
  {
    long availableSpace = 0;
    DiskGroup dg = (DiskGroup)getDGMap().get(diskGroup);
    Trace.out("Diskgroup for space check "+dg);
    if(dg != null)
    {
       availableSpace = dg.getFreeSize();
       Trace.out("availableSpace "+availableSpace);
    }
    return availableSpace;
  }

  /**
   * Strips a leading + and upper-cases before delegating. The one-argument form upper-cases again,
   * so +data and DATA resolve to the same group.
   */
  public void validateDiskGroup(String name, String dbVersion) throws InstanceAccessException 
  {
    String dgName = name;
    UtilResource.getUtilResource().getMessageResource();
    if(dgName != null && dgName.startsWith("+"))
      dgName = dgName.substring(1).toUpperCase();
    validateDiskGroup(dgName);      
  }

  // This just gets the diskgroup and check if it is mounted.
  public void validateDiskGroup(String name) throws  InstanceAccessException
  {
     // Disk groups are loaded only when none are cached, through validateASMInstance, which throws
     // if there are still none after the load.
     if (m_diskGroupMap.size() == 0)
         validateASMInstance();
     
     String dgName = name;
    ResourceBundle uBundle = UtilResource.getUtilResource().getMessageResource();
    DiskGroup dg = null;
     if (dgName != null)
     {
         dgName = dgName.toUpperCase();
         dg = (DiskGroup)m_diskGroupMap.get(dgName);
     }
     // Passes only when the group is cached and its state is MOUNTED in any letter case. An
     // unknown or null name throws, with that name in the message.
     if (dg != null && "MOUNTED".equalsIgnoreCase(dg.getState()))
     {
       return;
     }
     
     String [] value = new String[1];
     value[0] = dgName;
     throw new InstanceAccessException(MessageFormat.format(uBundle.getString("OSM_DG_NOT_MOUNTED_SI"), (Object[]) value));
  }
  
  /**
   * Runs kfed merge on each disk in turn. The binary comes from oracleHome/bin, or from
   * SRCHOME/rdbms/bin when that file is missing, with .exe appended on Windows; mergeParams is
   * passed as execProg's third argument. A failing disk is traced and the loop goes on to the
   * next.
   */
  public static boolean dropDisksByKfed(String oracleHome, ArrayList<String> diskList, String asmLib)
  {
      boolean isError = false;

      String KFED = "kfed";

      String cmd1 = oracleHome + File.separator + "bin" +File.separator + KFED;

      String mergeParams[] = new String[] {"kfdhdb.hdrsts:  4"};

      if (OsUtilsBase.isWindows())
      {
          cmd1 = cmd1 + ".exe";
      }
      
      // The SRCHOME fallback path is used without checking that it exists.
      if (!(new File(cmd1).exists()))
      {
          OsUtils osUtils = OsUtilsBase.getOsUtils();
          String srcHome = osUtils.getEnvironmentValue("SRCHOME");
          String cmd2 = srcHome + File.separator + "rdbms" +File.separator + "bin" + File.separator + KFED;
          if (OsUtilsBase.isWindows())
          {
            cmd2 = cmd2 + ".exe";
          }
          
          cmd1 = cmd2;
      }

      for (String disk : diskList)
      {
          Trace.out("Clearing disk header for disk " + disk);
          String cmds[] = new String[3];
          cmds[0] = cmd1;
          cmds[1] = "merge";
          cmds[2] = disk;

          OsUtils osUtils = OsUtilsBase.getOsUtils();
          try
          {
              osUtils.execProg(cmds, null, mergeParams);
          } catch (IOException e)
          {
              Trace.out(e.getMessage());
              isError = true;
          }
      }
      
      // True only if no kfed run threw IOException; one failing disk makes the whole result false.
      return !isError;
  }
  
  /**
   * Returns DATABASE_COMPATIBILITY from the first returned row for the name, with any leading +
   * removed and the rest upper-cased, so +data becomes DATA. Connection, interrupt and SQL errors
   * are traced and give null.
   */
  public String getDiskGroupCompatibility(String diskGroupName)
  {
      String dgCompatVersion = null;
      try
      {
          
          String diskGroupNames[]=new String[1];
          if (diskGroupName != null && diskGroupName.startsWith("+"))
          {
              diskGroupNames[0] = diskGroupName.substring(1).toUpperCase();
          }
          else 
              diskGroupNames[0] = diskGroupName.toUpperCase();
          String sql = SQLEngine.doSQLSubstitution(getDiskGroupVersion,diskGroupNames);
          Trace.out("sql to be executed:="+sql);

          SQLPlusEngine sqlEngine = null;

          try {
              sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
              sqlEngine.connect("", "", "SYSDBA");
              String dgVersion [] = sqlEngine.executeQuery(sql);
              Trace.out("Diskgroup version query executed");
              if (dgVersion != null && dgVersion.length > 0)
              {
                  dgCompatVersion = dgVersion[0];
                  Trace.out("DiskGroup ="+diskGroupName+" Version="+dgCompatVersion);
              }
              else 
              {
                  Trace.out("Diskgroup version query failed");
              }
          }catch (IOException iee) {
              Trace.out("can not connect  "+ iee.getMessage());
              throw iee ;
          }catch (InterruptedException iee) {
              Trace.out("can not connect "+ iee.getMessage());
              throw iee ;
          } catch (SQLFatalErrorException iee) {
              Trace.out("can not connect "+ iee.getMessage());
              throw iee ;
          }finally {
              try
              {
                  if(sqlEngine != null)
                      sqlEngine.done();
              } catch (IOException e)
              {
                  Trace.out("can not connect "+ e.getMessage());
                  throw e;
              }
          }
      }catch (IOException iee)
      {
          Trace.out(iee.getMessage());
      } catch (InterruptedException iee)
      {
          Trace.out(iee.getMessage());
      } catch (SQLFatalErrorException iee)
      {
          Trace.out(iee.getMessage());
      }
      
      return dgCompatVersion;
  }
  
  /**
   * Returns at most two +-prefixed names: the best disk group, if there is one, then the first
   * mounted group in list order that differs from it. Example: best DATA and a list of DATA, FRA
   * (mounted), RECO (mounted) give +DATA, +FRA. The best group is included whether or not it is
   * mounted.
   */
  public String[] getDefaultDiskgroups()
  {
      // first return the best one
      List dgList = getDiskgroups();
      List<String> dgToPass = new ArrayList<String>();
      String bestDiskGroup = getBestDiskgroup();
      if (bestDiskGroup != null)
          dgToPass.add(ASM_PREFIX + bestDiskGroup);
      
      for (Object dg:dgList)
      {
          String dgName = ((DiskGroup)dg).getDiskGroupName();
          if (!dgToPass.contains(ASM_PREFIX + dgName))
          if ((((DiskGroup)dg).isMounted()))
          {
              dgToPass.add(ASM_PREFIX + dgName);
              break;
          }
      }
      
      return dgToPass.toArray(new String[dgToPass.size()]);
  }

  /**
   * Opens a session to the ASM service using the connect string and credentials the ASM factory
   * returns for it. With no credentials it sets the two-task connect string, calls done, then
   * connects as SYSASM with an empty user and password. Otherwise it tries each user with a
   * non-blank password, upper-cased, and stops at the first one that connects. Each failure is
   * traced and leaves the result null, so callers must check for null.
   */
  public static SQLPlusEngine createASMTwoTaskSQLEngine(String asmService, String oracleHome)
  {
    SQLPlusEngine sqlEngine = null;
    String connectString = null;
    String user = null;
    String password = null;
    ASMFactory asmFactory = null;
    HashMap<String, String> userPasswordMap = null;
    try
    {
      asmFactory = ASMFactory.getInstance();
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("ASMFactory Exception " + e.getMessage());
    }

    if (asmFactory != null)
    {
      try
      {
        // If this lookup throws, connectString stays null and the empty-credential branch below
        // runs with it.
        ConnectionInfo connectionInfo = asmFactory.getASMConnectionInfo(asmService);
        Trace.out("ASM Connection Info: " + connectionInfo.getConnectString());
        connectString = connectionInfo.getConnectString();
        userPasswordMap = connectionInfo.getCredentials();
      }
      catch (ASMException e)
      {
        Trace.out("Credential Store access failure, " + e.getMessage());
              }
    }

    if (userPasswordMap == null || userPasswordMap.isEmpty())
    {
      Trace.out("Empty Credential Store, Could be local ASM present, Trying BEQ");
      try
      {
        sqlEngine = new SQLPlusEngine(asmService, new OracleHome(oracleHome));
        Trace.out("Connected to ASM");
        sqlEngine.setTWOTask(connectString);
        sqlEngine.done();
        sqlEngine.connect("", "", "SYSASM");
      }
      catch (SQLFatalErrorException e)
      {
        Trace.out("Exception creating Sqlengine " + e.getMessage());
        sqlEngine = null;
      }
      catch (IOException e)
      {
        Trace.out("Exception creating Sqlengine " + e.getMessage());
        sqlEngine = null;
      }
      catch (InterruptedException e)
      {
        Trace.out("Exception creating Sqlengine " + e.getMessage());
        sqlEngine = null;
      }
    }
    else
    {
      Trace.out("Credential Store is not Empty.");
      for (Iterator userIter = userPasswordMap.keySet().iterator(); userIter.hasNext();)
      {
        user = (String) userIter.next();
        Trace.out("User " + user);
        password = userPasswordMap.get(user);

        // Users whose password is null or only whitespace are skipped without any connect attempt.
        if (password != null && password.trim().length() > 0)
        {
          Trace.out("Credentials retrieved");
          try
          {
            sqlEngine = new SQLPlusEngine(asmService, new OracleHome(oracleHome));
            sqlEngine.setTWOTask(connectString);
            sqlEngine.done();
            user = user.toUpperCase();
            Trace.out("Connecting using TWOTASK user, " + user + " " + connectString);
            sqlEngine.connect(user, password, "SYSASM");
            break;
          }
          catch (SQLFatalErrorException e)
          {
            Trace.out("Exception creating Sqlengine " + e.getMessage());
            sqlEngine = null;
          }
          catch (IOException e)
          {
            Trace.out("Exception creating Sqlengine " + e.getMessage());
            sqlEngine = null;
          }
          catch (InterruptedException e)
          {
            Trace.out("Exception creating Sqlengine " + e.getMessage());
            sqlEngine = null;
          }
        }
      }
    }
    return (sqlEngine);
  }

  /**
   * Takes the same steps as createASMTwoTaskSQLEngine but lets failures propagate. The credential
   * loop has no break, so every user with a non-blank password is connected in turn and the engine
   * for the last one is returned. It returns null only when the store has users but none with a
   * usable password.
   */
  public static SQLPlusEngine getASMTwoTaskSQLEngine(String asmService, String oracleHome)
   throws IOException, InterruptedException, SQLFatalErrorException
  {
    SQLPlusEngine sqlEngine = null;
    String connectString = null;
    String user = null;
    String password = null;
    ASMFactory asmFactory = null;
    HashMap<String, String> userPasswordMap = null;
    try
    {
      asmFactory = ASMFactory.getInstance();
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("ASMFactory Exception " + e.getMessage());
    }

    if (asmFactory != null)
    {
      try
      {
        ConnectionInfo connectionInfo = asmFactory.getASMConnectionInfo(asmService);
        Trace.out("ASM Connection Info: " + connectionInfo.getConnectString());
        connectString = connectionInfo.getConnectString();
        userPasswordMap = connectionInfo.getCredentials();
      }
      catch (ASMException e)
      {
        Trace.out("Credential Store access failure, " + e.getMessage());
              }
    }

    if (userPasswordMap == null || userPasswordMap.isEmpty())
    {
      Trace.out("Empty Credential Store, Could be local ASM present, Trying BEQ");
      sqlEngine = new SQLPlusEngine(asmService, new OracleHome(oracleHome));
      Trace.out("Connected to ASM");
      sqlEngine.setTWOTask(connectString);
      sqlEngine.done();
      sqlEngine.connect("", "", "SYSASM");
    }
    else
    {
      Trace.out("Credential Store is not Empty.");
      for (Iterator userIter = userPasswordMap.keySet().iterator(); userIter.hasNext();)
      {
        user = (String) userIter.next();
        Trace.out("User " + user);
        password = userPasswordMap.get(user);

        if (password != null && password.trim().length() > 0)
        {
          Trace.out("Credentials retrieved");
          sqlEngine = new SQLPlusEngine(asmService, new OracleHome(oracleHome));
          sqlEngine.setTWOTask(connectString);
          sqlEngine.done();
          user = user.toUpperCase();
          Trace.out("Connecting using TWOTASK user, " + user + " " + connectString);
          sqlEngine.connect(user, password, "SYSASM");
        }
      }
    }
    return (sqlEngine);
  }
  
  /**
   * Converts windows path to ASM path
   * @param path file path
   * @return path in asm format
   */
  public static String convertToASMPath(String path)
  {
      // A filename such as, +DG1\foo.txt must be translated to +DG1/foo.txt
      if (path != null && path.indexOf("\\") != -1)
        return path.replace("\\", "/");
      // Null and paths without backslashes come back unchanged.
      return path;
  }

  /**
   * Get the afd driver state script file
   */
  public static String getAFDDriverStateScript(String oracleHome) {
      // Example: home H gives H, separator, bin, separator, afddriverstate outside Windows, and H,
      // separator, BIN, separator, afddriverstate.bat on Windows; a development environment adds
      // usm before the bin level.
      StringBuffer buffer = new StringBuffer();
      buffer.append(getAFDBinDir(oracleHome));
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      if (OsUtilsBase.isWindows())
        buffer.append(AFD_DRIVER_STATE_WINDOWS);
      else
        buffer.append(AFD_DRIVER_STATE_UNIX);
      return buffer.toString();
  }
  
  /**
   * Returns the bin directory relative to the crs home
   */
  private static String getAFDBinDir(String oracleHome) {
      // The usm level is added only when Utils.isDevelopmentEnv reports a development environment.
      StringBuffer buffer = new StringBuffer();
      buffer.append(oracleHome);
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      // usm only present for dev env
      if (Utils.isDevelopmentEnv()) {
          buffer.append("usm");
          buffer.append(CommonAttributes.FILE_SEPARATOR);
      }
      if (OsUtilsBase.isWindows())
        buffer.append(BIN_DIR_WINDOWS);
      else
        buffer.append(BIN_DIR_LINUX);
      return buffer.toString();
  }
  
  /**
   * Checks the AFD state by executing afddriverstate 
   */
  public static boolean isAFDConfigured(String oracleHome)
  {
      // True only when the script exists and its run with the loaded option exits with 0. A
      // missing script, a nonzero exit or an IOException all leave status nonzero, so the result
      // is false.
      boolean afdDriverLoaded = false;
      String afdScript  = ASMUtils.getAFDDriverStateScript(oracleHome);
      int status = 1; // assume error by default
      if (new File(afdScript).exists()){
          Trace.out("AFD driver state script exists true");
          String [] cmd = new String[2];
          cmd[0] = afdScript;
          cmd[1] = LOADED_OPTION;
          OsUtils osUtils = OsUtilsBase.getOsUtils();
          NativeResult nativeResult = null;
          try
          {
              nativeResult = osUtils.execProgNReturnResult(cmd, null);
              status = nativeResult.getExitCode();
              Trace.out("AFD driver state status code " + status);
          } catch(IOException e)
          {
              Trace.out(e.getMessage());
          }
      } else {
          Trace.out("AFD driver state script exists false");
      }
     
      if (status == 0) // 0 executed successfully and ASM filter driver is loaded.
        afdDriverLoaded = true;  
      else
          afdDriverLoaded = false;

      return afdDriverLoaded;
  }
  
}
