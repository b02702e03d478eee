package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgMemory;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixGeneralQueries;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixServiceOps;
import oracle.sysman.oii.oiix.OiixWinSecurityOps;

/**
 * This is the base OS class. It contains methods which are common among various platforms.
 */
public abstract class OsUtilsBase implements OsUtils
{
  private static OsUtils m_osUtils;

  private static final String WINDOWS = "Windows";

  private static final String WINDOWS_NT = "NT";

  private static final String UNIX = "UNIX";

  private static final String DESKTOP = "Desktop";

  private static final String UNKNOWN = "Unknown";

  private static final String BITMODE = "64";

  private final static int MIN_BUFFERSIZE = 2048;
  
  private final static int MAX_BUFFERSIZE = 1048576;

  //limit the RAM usage on windows 32 bit to 3GB
  private final static int MAX_WIN32_MEMORY =  3072;
  
  public static String SHMMAX_NAME = "shmmax";

  public static final int STARTED = 4;

  public static final int STOPPED = 1;

  /**
   * Returns the OS specific instance of OsUtils class.
   */
  public static OsUtils getOsUtils()
  {
    return constructInstance();
  }


  /**
   * Returns the OS group this JVM is running on.
   */
  public static String getOsGroup()
  {
    // Computed once and cached. An os.name that matches no list stays "Unknown", and then
    // constructInstance exits.
    if (m_osGroup == null)
    {
      m_osGroup = UNKNOWN;

      String os = System.getProperty("os.name");

      // check if UNIX operating system
      if (os.equals("Solaris") || os.equals("SunOS") || os.equals("Linux")
          || os.equals("HP-UX") || os.equals("Digital UNIX")
          || os.equals("AIX") || os.equals("Intel_Solaris")
          || os.equals("SINIX_Y") || os.equals("ReliantUNIX_M")
          || os.equals("Compaq's Digital UNIX") || os.equals("OSF1")
          || os.equals("DYNIX/ptx") || os.equals("Unixware")
          || os.equals("UX/4800") || os.equals("Hitachi_UX")
          || os.equals("Iris") || os.equals("NCOS") || os.equals("OpenVMS")
          || os.equals("z/OS"))
      {
        m_osGroup = UNIX;
      }
      // check if Windows operating system
      else if (os.startsWith(WINDOWS) || os.equals("NT_Alpha"))
      {
        m_osGroup = WINDOWS;
      }
      // check if Desktop operating system
      else if (os.equals("NetWare_411") || os.equals("NetWare_500"))
      {
        m_osGroup = DESKTOP;
      }
    }

    return m_osGroup;
  }

  /**
   * Returns the OS subgroup this JVM is running on.
   */
  public static String getOsSubGroup()
  {
    if (m_osSubGroup == null)
    {
      m_osSubGroup = UNKNOWN;
      String os = System.getProperty("os.name");
      if (isWindows())
      {
      	// check if Windows NT operating system
        if (os.equals("Windows 2000") || os.equals("Windows NT") || os.equals("NT_Alpha"))
        {
          m_osSubGroup = WINDOWS_NT;
        }
      }
    }

    return m_osSubGroup;
  }
  
  /**
   * Returns true if JRE is 64 bit.
   */
  public static boolean is64Bit()
  {
    boolean bMode64 = false;

    // retrieve from properties - need to account for
    // setting by sun and setting by ibm
    String sunBitMode = null;
    String ibmBitMode = null;
    sunBitMode = System.getProperty("sun.arch.data.model");
    ibmBitMode = System.getProperty("com.ibm.vm.bitmode");
    // Either vendor's property set to "64" means a 64-bit JVM; if neither is present the result is
    // false.
    if ( (sunBitMode != null && sunBitMode.equals(BITMODE))
        || (ibmBitMode != null && ibmBitMode.equals(BITMODE)))
    {
      bMode64 = true;
    }

    Trace.out("architecture is 64 bit: " + bMode64);

    return bMode64;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#getVolumeList()
   */
  public String[] getVolumeList()
  {
    return OiixGeneralQueries.getAllVolumeNames();
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#getTotalPhysicalMemory()
   */
  public long getTotalPhysicalMemory()
  {
    //OiipgMemory.getTotalPhysicalMemory() returns RAM in MB
    long totalMemory = OiipgMemory.getTotalPhysicalMemory();
    Trace.out("Total Physical Memory in MB: " + totalMemory);
    
    //If Windows and 32 bit then limit the RAM usage with MAX_WIN32_MEMORY
    if(isWindows() && !(is64Bit()))
    {
    	Trace.out("Windows 32-bit checking for max memory limit");
        //Set the memory to 3GB if it exceeds 3GB
        if( totalMemory > MAX_WIN32_MEMORY )
        {
        	Trace.out("Limiting memory on win 32 to: " + MAX_WIN32_MEMORY);
        	totalMemory = MAX_WIN32_MEMORY;
        }
    }
    
    //now the returned RAM will be in KB
    return totalMemory * 1024;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#getAvailablePhysicalMemory()
   */
  public long getAvailablePhysicalMemory()
  {
	//OiipgMemory.getAvailablePhysicalMemory() returns RAM in MB
	//now the returned RAM will be in KB
    return  OiipgMemory.getAvailablePhysicalMemory() * 1024;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#getFreeDiskSpace(java.lang.String)
   */
  public long getFreeDiskSpace(String volume)
  {
    long spaceInBytes = 0;
    
    OiipgFileSystem fs = new OiipgFileSystem();
    spaceInBytes = fs.getVolumeFreeSpace(volume);
    
    // Integer division truncates, so a volume with less than 1024 bytes free reports 0 KB.
    return spaceInBytes / 1024; // in k
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#getEnvironmentValue()
   */
  public String getEnvironmentValue(String variable)
  {
    return System.getenv(variable);
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.OsUtils#verifyRawDevice()
   */
  public String verifyRawDevice(String fileName)
  {
	  String isRawDevice = "true";
	  try 
      {
			boolean isRaw = Cluster.validateRawDevice(fileName);
			// Any exception during validation is treated as "not a raw device". The result is the
			// string "true" or "false", not a boolean.
			if(!isRaw)
			{
			isRawDevice = "false";
			}
      }
       catch(Exception e)
       {
    	Trace.out("verify raw device exception " + e);
		isRawDevice = "false";
       }

    return isRawDevice;
  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getLocaleVariantUpperCase()
   */
  public static String getLocaleVariantUpperCase()
  {
    String variant = "";
    variant = System.getProperty("file.encoding");
    if (variant != null)
      variant = variant.toUpperCase();
    else
      variant = "";
    return variant;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getAllWindowsServices(java.lang.String)
   */
  public static String[] getAllWindowsServices(String sid)
  {
    String[] services = null;
    // ASM, APX and IOS SIDs keep their case in the service name, while MGMTDB and regular SIDs are
    // upper-cased. A null sid throws NullPointerException.
    if (sid.startsWith("+ASM"))
    {
      services = new String[1];
      services[0] = "OracleASMService" + sid;
    }
    else if (sid.startsWith("+APX"))
    {
      services = new String[1];
      services[0] = "OracleAPXService" + sid;
    }
    else if (sid.startsWith("+IOS"))
    {
      services = new String[1];
      services[0] = "OracleIOSService" + sid;
    }
    else if(sid.startsWith("-MGMTDB"))
    {
      services = new String[1];
      //MGMTDB service name uses the SID in uppercase
      services[0] = "OracleMGMTDBService" + sid.toUpperCase();
    }
    else
    {
      //Besides the database service there are two additional services
      //OracleJobSchedulerSID, OracleVssWriterSID
      services = new String[3];
    
      services[0] = "OracleService" + sid.toUpperCase();
      services[1] = "OracleJobScheduler" + sid.toUpperCase();
      services[2] = "OracleVssWriter" + sid.toUpperCase();
    }
    return services;
  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getDatabaseWindowsService(java.lang.String)
   */
  public static String getDatabaseWindowsService(String sid)
  {
    String service = null;
    if (sid.startsWith("+ASM"))
    {
      service = "OracleASMService" + sid;
    }
    else if (sid.startsWith("+APX"))
    {
      service = "OracleAPXService" + sid;
    }
    else if (sid.startsWith("-MGMTDB"))
    {
      // Unlike getAllWindowsServices, the MGMTDB SID is not upper-cased here, so the two methods
      // can give different names for a lower-case SID.
      service = "OracleMGMTDBService" + sid;
    }     
    else if (sid.startsWith("+IOS"))
    {
      service = "OracleIOSService" + sid;
    }
    else
    {
      service = "OracleService" + sid.toUpperCase();
    }
    return service;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#deleteWindowsServices(java.lang.String)
   */
  public static void deleteWindowsServices(String sid)
   {
    // On UNIX this returns immediately. On an unknown OS group it still runs, and the service
    // calls fail inside their try blocks.
    if (isUnix()) return;
    
    String[] ohServices = getAllWindowsServices(sid);
        // delete services
        for (String serviceName : ohServices)
        {
          Trace.out("Service to be deleted " + serviceName);
          // If the query fails, the status stays 0, so the stop is skipped and deletion is still
          // tried.
          int status = 0;
          try
          {
            // Stop the service before deleting.
            status = OiixServiceOps.queryService(serviceName);
          }
          catch (Exception e)
          {
            Trace.out(e.getMessage());
          }        
          // If the service is running, stop it before deleting
          if (status == STARTED)
          {
            try
            {
              Trace.out("Stopping service " + serviceName);
              OiixServiceOps.ntStopService(serviceName);
              Trace.out("Stopped service " + serviceName);
            }
            catch (Exception e)
            {
              Trace.out(e.getMessage());
            }
          }
          try
          {
            Trace.out("Removing service " + serviceName);
            OiixServiceOps.ntDeleteService(serviceName);
            Trace.out("Removed service " + serviceName);
          }
          catch (OiipgPlatformNotSupportedException pe)
          {
            Trace.out(pe.getMessage());
          }
          catch (OiilNativeException ne)
          {
            Trace.out(ne.getMessage());
          }
        }
    
   }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#setACLsFilesAndParentDirs(java.lang.String, java.lang.String[], boolean)
   */
  public int setACLsFilesAndParentDirs(String oracleHome, String[] paths, boolean bAdd)
  {
    return 0;
  }
  
  /**
   * This method should be overrided for windows
   */
  public int setACLsFilesAndParentDirs(String oracleHome, String[] paths, boolean bAdd, String sid)
  {
    return 0;
  }

  /**
   * Returns the names of the services found on the current machine which start with
   * the given service type. Note that this is relevant only in case of windows, though
   * this function is implemented for other platforms as well.
   * 
   * param servicetype The service name prefix
   */
  protected String[] enumerateSIDs_impl(String serviceType)
  {
    String[] allServices = null;
    List typeServices = new ArrayList();

    try {
      // A null from getAllServices makes Arrays.asList throw, which the generic catch turns into
      // an empty result; no matches also gives an empty array, never null.
      allServices = (String[])  OiixServiceOps.getAllServices();
      List serviceList = Arrays.asList(allServices);

      ListIterator typeIterator = serviceList.listIterator();

      while (typeIterator.hasNext())
      {
        String serviceString = (String)typeIterator.next();
        if (serviceString != null && serviceString.startsWith(serviceType))
        {
          typeServices.add(serviceString);
        }
      }
    }
    catch (OiipgPlatformNotSupportedException pe) { Trace.out("Exception while querying service " + pe.getMessage()); }
    catch (OiilNativeException ne) { Trace.out("Exception while querying service " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while querying service " + e.getMessage()); }

    return (String[])(typeServices.toArray(new String[0]));
  }

  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getScratchPath()
   */
  public String getScratchPath()
  {
    return getScratchPath(null);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getScratchPath(java.lang.String)
   */
  public String getScratchPath(String folder)
  {
    String tmpLocation = null;
    String scratchLocation = "";
    String tmpDirLocation = null;
    tmpLocation = this.getEnvironmentValue("TMP");
    tmpDirLocation = this.getEnvironmentValue("TMPDIR");


    // TMP and TMPDIR are used only when both are set. If both are set but neither is a non-blank
    // existing directory, the location stays "" and the folder suffix below starts with a
    // separator.
    if(tmpLocation != null && tmpDirLocation != null)
    {
    	File tmpDir = new File(tmpLocation);
    	File tmpDirectory = new File(tmpDirLocation);
    	
    	  /* select TMP as scratch location folder if it is not null 
         * and empty and TMP directory exists
         */
    	 if (tmpLocation !=  null && !(tmpLocation.trim().equals("")) && tmpDir.exists())
    	    {
    	      scratchLocation = tmpLocation;
    	    }
    	 else if (tmpDirLocation != null && !(tmpDirLocation.trim().equals("")) && tmpDirectory.exists())
    	    {
    	      scratchLocation = tmpDirLocation;
    	    }	
    }
    else
    {
      // This reads the ORACLE_HOME Java system property, not the environment variable.
      scratchLocation = getOracleBase(System.getProperty("ORACLE_HOME")) + File.separator + "cfgtoollogs";
    }
    
    Trace.out("scratch location " + scratchLocation);
    if (folder != null)
    {
      // A random number subfolder is added so separate runs with the same folder name do not share
      // a scratch directory.
      scratchLocation += (FILE_SEPARATOR + folder + FILE_SEPARATOR + getRandomNumberString());
    }

    return scratchLocation;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getBaseFromOrabase(java.lang.String)
   */
  public String getBaseFromOrabase(String oracleHome)
  {
    return getBaseFromOrabase(oracleHome,false);
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getOracleBase(String oracleHome)
   */
  public String getBaseFromOrabase(String oracleHome, boolean ignoreEnv)
  {
    String oraBaseString = "orabase";    
    String baseLocation = null;  
    if(isWindows())
    {
      oraBaseString = "orabase.exe";    
    }
        
    String oraBaseUtility = oracleHome + File.separator +"bin" +File.separator+oraBaseString;
    Trace.out("oraBaseUtility " + oraBaseUtility);
    
    // check existance of orabase.exe
    File orabaseFile = new File(oraBaseUtility);
    // If orabase is missing or fails, baseLocation stays null.
    if(orabaseFile != null && orabaseFile.exists())
    {
      String[] cmds = new String[1];
      cmds[0] = oraBaseUtility;
      Trace.out("cmds: " + cmds[0]);
     
      String[] envs = new String[1];
       envs[0] = "ORACLE_HOME="+ oracleHome;
      Trace.out("envs:  " + envs[0]);
      
      String[] deleteEnv = null;
      // With ignoreEnv, ORACLE_BASE is removed from the child's environment, presumably so orabase
      // computes the base itself instead of echoing the inherited value.
      if(ignoreEnv)
      {
        deleteEnv = new String[1];
        deleteEnv[0] = "ORACLE_BASE";
      }
      
      try
      {
        baseLocation = execProgInheritModEnvNReturnOutput(cmds,envs,deleteEnv);
        Trace.out("baseLocation from orabase " + baseLocation);             
      }
      catch (IOException ie)
      {
          Trace.out(" exception while getting orabaseLocation= "+ ie );         
      }
                   
    }
    else
    {
        Trace.out(" orabase utility does not exist");
    }  
     
    File location = null;
    
    if(baseLocation != null)
    {
      baseLocation = baseLocation.trim();
      location = new File(baseLocation);
    }
    
    // Output that does not name an existing path is discarded, so callers get either an existing
    // directory or null.
    if(location ==null || !location.exists())
    {
      baseLocation = null;
    }
    
    Trace.out(" orabaseLocation= "+ baseLocation);    
    
    return baseLocation;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#startService(java.lang.String)
   */
  public boolean startService(String serviceName)
  {
    // An already running service counts as success. A failed state query reads as not running, so
    // a start is attempted.
    boolean started = true;
    try
    {
      boolean isRunning = isServiceStarted(serviceName);
      Trace.out("isRunning " + isRunning);
      if (!isRunning)
      {
        Trace.out("Service is not running, Starting");
        OiixServiceOps.ntStartService(serviceName);
        Trace.out("Service started.");
      }
    }
    catch (OiipgPlatformNotSupportedException pe)
    {
      Trace.out("Exception while starting service " + pe.getMessage());
      started = false;
    }
    catch (OiilNativeException ne)
    {
      Trace.out("Exception while starting service " + ne.getMessage());
      started = false;
    }
    catch (Exception e)
    {
      Trace.out("Exception while starting service " + e.getMessage());
      started = false;
    }
    return started;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#stopService(java.lang.String)
   */
  public boolean stopService(String serviceName)
  {
    boolean stopped = true;
    try
    {
      boolean isStopped = isServiceStopped(serviceName);
      Trace.out("isStopped " + isStopped);
      if (!isStopped)
      {
        Trace.out("Service is not stopped. Stopping service.");
        OiixServiceOps.ntStopService(serviceName);
        Trace.out("Service is stopped.");
      }
    }
    catch (OiipgPlatformNotSupportedException pe)
    {
      Trace.out("Exception while stopping service " + pe.getMessage());
      stopped = false;
    }
    catch (OiilNativeException ne)
    {
      Trace.out("Exception while stopping service " + ne.getMessage());
      stopped = false;
    }
    catch (Exception e)
    {
      Trace.out("Exception while stopping service " + e.getMessage());
      stopped = false;
    }
    return stopped;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getFileVersion(java.lang.String)
   */
  public String getFileVersion(String filename)
  {
    String version = null;
    try
    {
      version = OiixFileOps.getDllVersion(filename);
    }
    catch(OiilNativeException ne) { Trace.out("Exception while getting file version " + ne.getMessage()); }
    catch (Exception e)
    {
      Trace.out("Exception while getting file version " + e.getMessage());
    }
    return version;
  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#setPermissions(java.lang.String, boolean)
   */
  protected int setPermissions(String filename, boolean isAdmin)
  {
    int retCode = 0;
    // Setting the SKIP_FILE_PERMS system property to "true", in any case, bypasses permission
    // changes and reports success.
    if (System.getProperty("SKIP_FILE_PERMS") != null && ("true".equalsIgnoreCase(System.getProperty("SKIP_FILE_PERMS"))))
    {
      return retCode;
    }
    try
    {
      OiixWinSecurityOps.setPermissions(filename, isAdmin);
    }
    catch (Exception e)
    {
      Trace.out("Exception while setting permission " + e.getMessage());
      retCode = -1;
    }
    return retCode;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#isServiceStarted(java.lang.String)
   */
  public boolean isServiceStarted(String serviceName)
  {
    boolean started = false;
    try
    {
      // STOPPED = 1 and STARTED = 4
      int state = OiixServiceOps.queryService(serviceName);
      Trace.out("Service state " + state);
      // Any state other than 4, or a failed query, counts as not started; isServiceStopped is not
      // the inverse because only state 1 counts as stopped.
      if (state == STARTED) started = true;
    }
    catch (OiipgPlatformNotSupportedException pe) { Trace.out("Exception while querying service " + pe.getMessage()); }
    catch (OiilNativeException ne) { Trace.out("Exception while querying service " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while querying service " + e.getMessage()); }    
    return started;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#isServiceStopped(java.lang.String)
   */
  public boolean isServiceStopped(String serviceName)
  {
    boolean stopped = false;
    try
    {
      // STOPPED = 1 and STARTED = 4
      int state = OiixServiceOps.queryService(serviceName);
      Trace.out("Service state " + state);
      if (state == STOPPED) stopped = true;
    }
    catch (OiipgPlatformNotSupportedException pe) { Trace.out("Exception while querying service " + pe.getMessage()); }
    catch (OiilNativeException ne) { Trace.out("Exception while querying service " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while querying service " + e.getMessage()); }
    return stopped;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#isServiceExists(java.lang.String)
   */
  public boolean isServiceExists(String serviceName)
  {
    boolean exists = false;
    String[] allServices = null;
    try
    {
      allServices = (String[]) OiixServiceOps.getAllServices();
      List serviceList = Arrays.asList(allServices);

      ListIterator services = serviceList.listIterator();


      if (services != null)
      {
        String serviceNameFromList = null;
        while (services.hasNext())
        {
          serviceNameFromList = (String)services.next();

          // Service names are compared without regard to case.
          if (serviceNameFromList.equalsIgnoreCase(serviceName))
          {
            Trace.out(" isServiceExists ?  " + serviceNameFromList + "   " + serviceName);
            exists = true;
            break;
          }
        }
      }
    }
    catch (OiipgPlatformNotSupportedException pe) { Trace.out("Exception while querying service " + pe.getMessage()); }
    catch (OiilNativeException ne) { Trace.out("Exception while querying service " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while querying service " + e.getMessage()); }
    return exists;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#addRegistryEntry(java.lang.String, java.lang.String, java.lang.String, boolean)
   */
  public boolean addRegistryEntry(String path, String key, String value, boolean overwrite)
  {
    boolean added = true;
    String hklmKey;
    String keyToSet;

    int index = 0;
    // The existing value is read first only to choose between plain set and create-then-set.
    String existingKey = getRegistryEntry(path,key);
    // A path starting with "HKEY_" is split at the first backslash into hive and subkey; other
    // paths are taken as relative to HKEY_LOCAL_MACHINE. A hive with no backslash makes indexOf
    // return -1 and substring throw, which is caught below.
    if (path.startsWith(HKEY_))
    {
      index = path.indexOf("\\");
      hklmKey = path.substring(0, index);
      keyToSet = path.substring(index + 1);
    }
    else
    {
      hklmKey = HKEY_LOCAL_MACHINE;
      keyToSet = path;
    }
  // if key does not exist just go ahead and set the value
  // first create the key and then set
    if (existingKey != null && existingKey.trim().length() > 0)
    {
      // this value already exist
      try
      {
        if (overwrite)
          {
           // The last argument is 0 when overwrite is true and 1 when it is false; the value is
           // passed to RegSetValue unchanged.
           OiixRegistryOps.RegSetValue(hklmKey, keyToSet, key,  value, 0);         
          }
        else
          {
           OiixRegistryOps.RegSetValue(hklmKey, keyToSet, key, value, 1);
          }
      }
      catch (OiilNativeException ne)
      {
        Trace.out("Exception while adding registry value " + ne.getMessage());
        added = false;
      }
      catch (Exception e)
      {
        Trace.out("Exception while adding registry value " + e.getMessage());
        added = false;
      }
    }// if existing key is null
    else
    {
       try {
             OiixRegistryOps.RegCreateKey(hklmKey, keyToSet);
             OiixRegistryOps.RegSetValue(hklmKey, keyToSet, key,  value, 0);          
           }
       catch (OiilNativeException ne)
       {
         Trace.out("Exception while adding registry value " + ne.getMessage());
         added = false;
       }
       catch (Exception e)
       {
         Trace.out("Exception while adding registry value " + e.getMessage());
         added = false;
       }
    }
    return added;
  }

  protected String getOracleHomeKeyImpl(String oracleHome)
  {
    String key = null;
    OracleHome home = new OracleHome(oracleHome);
    String homeName = home.getInventoryHomeName();
    try
      {
        Trace.out("getting home key for home name: " + homeName);
        key = OiipgOracleHomes.getHomeKey(homeName);
        
      }

    catch (OiilNativeException ne) { Trace.out("Exception while getting registry value " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while getting registry value " + e.getMessage()); }

    return key;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getRegistryEntry(java.lang.String, java.lang.String)
   */
  public String getRegistryEntry(String path, String key)
  {
    String returnKey = null;
    String hklmKey = null;
    String keyToSet = null;
    int index = 0;
    if (path.startsWith("HKEY_"))
    {
      index = path.indexOf("\\");
      hklmKey = path.substring(0, index);
      keyToSet = path.substring(index + 1);
    }
    else
    {
      hklmKey = "HKEY_LOCAL_MACHINE";
      keyToSet = path;
    }
    Trace.out("hklmKey while getting registry entry" + hklmKey);
    Trace.out("keyToSet while getting registry entry" + keyToSet);
    try
    {
      returnKey = OiixRegistryOps.RegGetValue(hklmKey, keyToSet,key);
    }
    catch (OiilNativeException ne) { Trace.out("Exception while getting registry value " + ne.getMessage()); }
    catch (Exception e) { Trace.out("Exception while getting registry value " + e.getMessage()); }
    return returnKey;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#removeRegistryEntry(java.lang.String, java.lang.String)
   */
  public boolean removeRegistryEntry(String path, String key)
  {
    boolean removed = true;
    // Unlike add and get, this method does no HKEY_LOCAL_MACHINE default; a path without a
    // backslash throws outside any try.
    String hklmKey;
    String keyToSet;

    int index = path.indexOf("\\");
    hklmKey = path.substring(0, index);
    keyToSet = path.substring(index + 1);

    try
    {
      Trace.out("Deleting entry ");
      OiixRegistryOps.RegDeleteValue(hklmKey, keyToSet, key);
      Trace.out("Entry deleted");
    }
    catch (OiilNativeException ne)
    {
      Trace.out("Exception while adding registry value " + ne.getMessage());
      removed = false;
    }
    catch (Exception e)
    {
      Trace.out("Exception while adding registry value " + e.getMessage());
      removed = false;
    }
    return removed;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#isOSAuthentication(java.lang.String)
   */
  public boolean isOSAuthentication(String SID)
  {
    boolean isAuth = false;
    String domain = System.getenv("USERDOMAIN");
    String user = System.getenv("USERNAME");
    String userDomain = user;
    try
    {
      InetAddress localHost = InetAddress.getLocalHost();
      // A USERDOMAIN that resolves to this host means a local account, so the domain prefix is
      // dropped and the bare user name is checked.
      InetAddress userDomainHost = InetAddress.getByName(domain);
      if (localHost != null && userDomainHost != null && localHost.equals(userDomainHost))
      {
        domain = null;
      }
    }
    catch (UnknownHostException e)
    {
      Trace.out("UnknownHostException " + e.getMessage());
    }

    if (domain != null && domain.trim().length() > 0)
    {
      userDomain = domain + "\\" + user;
    }

    VerificationResult result = null;
    try
    {
      Trace.out("ORA_DBA check start before getting cvu instance");
      ClusterVerification verify = ClusterVerification.getInstance(this
          .getScratchPath(), System.getProperty("ORACLE_HOME"));
      Trace.out("ORA_DBA check start");
      result = verify.checkGroupMembership(userDomain, "ORA_DBA", false);
      Trace.out("ORA_DBA check done");
      // ORA_DBA membership is tried first, then the instance-specific ORA_<SID>_DBA group. A null
      // first result is dereferenced in the trace on the next line, which lands in the generic
      // catch and returns false.
      if (result == null || result.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL)
      {
        Trace.out("NodeResultStatus " + result.getNodeResultStatus());
        Trace.out("ORA_SID_DBA check start");
        result = verify.checkGroupMembership(userDomain, "ORA_" + SID + "_DBA", false);
        Trace.out("ORA_SID_DBA check done");
        if (result != null && result.getNodeResultStatus() == NodeResultStatus.SUCCESSFUL)  isAuth = true;
      }
      else
        isAuth = true;
      Trace.out("NodeResultStatus " + result.getNodeResultStatus());
    }
    catch (VerificationException ve)
    {
      Trace.out("Verification exception, isOSAuthentication()" + ve.getMessage());
      ve.printStackTrace();
    }
    catch (Exception e)
    {
      Trace.out("exception, isOSAuthentication()" + e.getMessage());
      e.printStackTrace();
    }
    return isAuth;
  }


  public static boolean isSolaris()
  {
    boolean bRetVal = false;
    String os = System.getProperty("os.name");
    if (os.equals("Solaris") || os.equals("SunOS"))
      bRetVal = true;
    return bRetVal;
  }

  /**
   * Always reports a valid package here.
   */
  public boolean validatePackage(String library, String version)
  {
    return true;
  }

  /**
   * Returns the ar command.
   */  
  public static String getArPath()
  {
    String arCmd = "";
    // An empty string is returned for platforms without a known ar location.
    if (isLinux())
    {
      arCmd = "/usr/bin/ar";
    }
    else if (isSolaris())
    {
      arCmd = "/usr/ccs/bin/ar";
    }    
     else if (isAIX())
    {
       arCmd = "/usr/ccs/bin/ar";
    }
     else if (isHPUX())
    {
        arCmd = "/usr/ccs/bin/ar";
    }
    return arCmd;
  }

  public static boolean isLinux()
  {
    boolean bRetVal = false;
    String os = System.getProperty("os.name");
    if (os.equals("Linux"))
      bRetVal = true;
    return bRetVal;
  }
  
  public static boolean isHPUX()
  {
    boolean bRetVal = false;
    String os = System.getProperty("os.name");
    if (os.equals("HP-UX"))
      bRetVal = true;
    return bRetVal;
  }
  

  public static boolean isAIX()
  {
    boolean bRetVal = false;
    String os = System.getProperty("os.name");
    if (os.equals("AIX"))
      bRetVal = true;
    return bRetVal;
  }
  
  public static boolean isOSF1()
  {
    boolean bRetVal = false;
    String os = System.getProperty("os.name");
    if (os.equals("OSF1"))
      bRetVal = true;
    return bRetVal;
  }
  
  /**
   * Returns true if Windows, false otherwise.
   */
  public static boolean isWindows()
  {
    return getOsGroup().equals(WINDOWS);
  }

  /**
   * Returns true if Windows NT, false otherwise.
   */
  public static boolean isWindowsNT()
  {
    return getOsSubGroup().equals(WINDOWS_NT);
  }

  
  /**
   * Returns true if UNIX, false otherwise.
   */
  public static boolean isUnix()
  {
    return getOsGroup().equals(UNIX);
  }

  /**
   * Returns true if Desktop (NetWare), false otherwise.
   */
  public static boolean isDesktop()
  {
    return getOsGroup().equals(DESKTOP);
  }

  
  /**
   * Returns true if file case sensitive (like UNIX), else false.
   */
  public static boolean isFileCaseSensitive()
  {
    boolean bFileCaseSensitivity = false;
    if (isUnix()) bFileCaseSensitivity = true;
    return bFileCaseSensitivity ;
  }

  
  /**
   * Returns the value of the ORACLE_BASE for Oracle Home supplied .
   * @param oracleHome
   *          - oracle home
   * @return returns value of ORACLE_BASE for the Oracle home supplied
   */
  public String getOracleBaseFromInventory(String oracleHome)
  {
    return InventoryUtil.getOracleBase(oracleHome);    
  }
  
  /**
   * Returns an array of all the unique elements in a String array, in the
   * order of their first appearance.
   * 
   * @param elems
   *          - the array of elements you want in unique form
   * @return returns another array of elements in unique form
   */

  public static String[] getUniqueElements(String[] elems)
  {
    // Null and arrays of 0 or 1 elements are returned as the same instance, not copied.
    if (elems == null || elems.length < 2)
      return elems;

    Vector elemVec = new Vector(elems.length);

    for (int i = 0; i < elems.length; i++)
    {
      // Vector.contains uses equals, so duplicates are found by case-sensitive content, and the
      // first occurrence keeps its position.
      if (elemVec.contains(elems[i]) == false)
        elemVec.addElement(elems[i]);
    }

    String[] output = new String[elemVec.size()];
    for (int i = 0; i < elemVec.size(); i++)
    {
      output[i] = (String) elemVec.elementAt(i);
    }

    return output;

  }
  

  /**
   * Returns a unique file name. If the file name supplied
   * exist, it appends a number at the end of the file name to
   * make the file unique. That is, file.ext will be changed to
   * file[0-9*].ext.
   * 
   * If file name supplied does not exist then same file name
   * supplied is returned.
   */
  public String getUniqueFileName(String file)
  {
    File uniqueFile = getUniqueFile(new File(file));
    return uniqueFile.getPath();
  }
  
  
  /**
   * Returns a unique file name by appending a number to
   * the file name. The appended numbers will start with
   * the given startIndex.  There is no 
   * existence test for the file name.  This method
   * should be used to ensure that the new file name
   * generated does not conflict with any existing file
   * on disk.
   */
  public static String getUniqueFileName( String fileName, int startIndex, boolean isFile )
  {
    File uniqueFile = getUniqueFile( fileName, startIndex, isFile );
    return uniqueFile.getAbsolutePath();
  }

  /**
   * Returns a unique file. If the file supplied
   * exist, it appends a number at the end of the file name to
   * make the file unique. That is, file.ext will be changed to
   * file[0-9*].ext.
   * 
   * If file supplied does not exist then same file name
   * supplied is returned.
   */
  public File getUniqueFile(File file)
  {
    if (file.exists())
    {
      // If the file already exists then
      // get the unique name.
      String name = file.getName();
      String extension = "";
      int index = name.lastIndexOf('.');
      if (index != -1)
      {
        extension = name.substring(index);
        name = name.substring(0, index);
      }

      int i = 0;
      // The suffix is always applied to the original base name, not the previous candidate. For
      // example, "a.txt" is tried as "a0.txt", "a1.txt", and so on until a name is free.
      while (file.exists())
      {
        // getParent is null for a bare name, which makes File resolve the candidate against the
        // current directory.
        file = new File(file.getParent(), name + i + extension);

        i++;
      }
    }
    return file;
  }
  
  /**
   * Returns a unique file by appending a number to
   * the file name. The appended numbers will start with
   * the given startIndex.  There is no
   * existence test for the file name.  This method
   * should be used to ensure that the new file generated
   * does not conflict with any existing file
   * on disk.
   */
  public static File getUniqueFile( String fileName, int startIndex, boolean isFile )
  {
    File file = new File( fileName );
    int newIndex = getMaxIndex( file, startIndex, isFile );
    if( isFile )
    {
      String fullName = file.getName();
      int dotIndex = fullName.lastIndexOf( "." );
      if( dotIndex != -1 )
      {
        String nameNoExt = fullName.substring( 0, dotIndex );
        String ext = fullName.substring( dotIndex );
        return new File( file.getParentFile(), nameNoExt + newIndex + ext );
      }
    }
    return new File( file.getParentFile(), file.getName() + newIndex );
  }
  
  private static int getMaxIndex( File file, int startIndex, boolean isFile )
  {
    // Starting at startIndex - 1 makes the result at least startIndex when no numbered sibling
    // exists. For example, with startIndex 1 and siblings "log3" and "log7", the result is 8.
    int maxIndex = startIndex - 1;
    try
    {
      File parentDir = file.getParentFile();
      final String fileName;
      if( isFile )
      {
        String name = file.getName();
        // This uses the first dot, while getUniqueFile uses the last dot, so for "a.b.txt" the
        // scan matches on "a" but the new name becomes "a.b" + index + ".txt".
        int dotIndex = name.indexOf( "." );
        if( dotIndex == -1 )
        {
          fileName = name;
        }
        else
        {
          fileName = name.substring( 0, dotIndex );
        }
      }
      else
      {
        fileName = file.getName();
      }
      // listFiles returns null when the parent is not a readable directory; that case is handled
      // below. A parent of null (a bare file name) throws here and is caught, giving startIndex.
      File[] files = parentDir.listFiles( new FilenameFilter()
      {
        public boolean accept( File dir, String name )
        {
          return name.startsWith( fileName );
        }
      } );
      if( files != null )
      {
        for( int i = 0; i < files.length; i++ )
        {
          File existingFile = files[i];
          String existingFileName = existingFile.getName();
          // The text after the base name, up to its first dot in file mode, must be a plain
          // integer. In directory mode, a name such as "log.old" for base "log" throws
          // NumberFormatException, which aborts the whole scan in the catch below, so only the
          // files read before it count toward the maximum.
          String index = existingFileName.substring( fileName.length() );
          if( isFile && index.indexOf( "." ) != -1 )
          {
            index = index.substring( 0, index.indexOf( "." ) );
          }
          if( index.length() > 0 )
          {
            int currentIndex = Integer.parseInt( index );
            if( currentIndex > maxIndex )
            {
              maxIndex = currentIndex;
            }
          }
        }
      }
    }
    catch( Exception e )
    {
      Trace.out( e );
    }
    return maxIndex + 1;
  }
  
  /**
   * Copy a file.  Smart enough to handle the case of the from/to being the
   * same file.
   *
   * @param fromFile
   * @param toFile
   *
   * @return FALSE if the file copy fails, TRUE for success.
   */
   public boolean copyFile(String fromFile, String toFile)
   {
     return copyFile(fromFile, toFile, true);
   }

  /**
   * Copy a file.  Smart enough to handle the case of the from/to being the
   * same file.
   *
   * @param fromFile
   * @param toFile
   *
   * @return FALSE if the file copy fails, TRUE for success.
   */

   public boolean copyFile(String fromFile, String toFile, boolean bHandleError)
   {
    Trace.out("OsUtilsBase.copyFile: ");
    // If both paths resolve to the same file, copying is skipped and success is reported; opening
    // the destination for write first would truncate the source before it is read.
    if (getOsUtils().isSamePath(fromFile, toFile))
    {
      Trace.out("True if copy at same location.. ");
       // file at to and from is already same as from
      return true;
    }
 
    File srcfile = new File(fromFile);
    File destfile = new File(toFile);

    long size = srcfile.length();
        
    //Read in chunks of about 1/100 of the file size,
    //bounded by MIN_BUFFERSIZE and MAX_BUFFERSIZE.
    int readSize =(int) (size / 100);
   
    if (readSize < MIN_BUFFERSIZE)
    {
      readSize = MIN_BUFFERSIZE;
    }
    if (readSize > MAX_BUFFERSIZE)
    {
      readSize = MAX_BUFFERSIZE;
    }
    
	byte[] b = new byte[readSize];        
    int c;
    boolean bStatus = true;
    FileInputStream in = null;
    FileOutputStream out = null;
    try
      {
	    in = new FileInputStream(srcfile);
	    out = new FileOutputStream(destfile);
	    // read returns -1 only at end of stream; a 0-byte read is still written, which is
	    // harmless.
	    while ((c = in.read(b)) > -1)
	    {
	        out.write(b, 0, c);
	    }
	    Trace.out("**write of file at destination complete...");
      }
    catch (FileNotFoundException e)
      {
    	Trace.out("OsUtilsBase.copyFile: **FileNotFoundException**");
        bStatus = false;
      }
    catch (IOException e)
      {
    	Trace.out("OsUtilsBase.copyFile: **IOException**");
	    bStatus = false;
      } 
	finally
	{
       // Both streams are closed in one try, so an IOException closing the input skips closing the
       // output; any close failure marks the copy as failed.
       try
	    {
	     if (in != null) 
	      in.close();
	     if (out != null)
          {
	        out.flush();
          	out.close();
          }
	   }
       catch (IOException e)
        {
             bStatus = false;
        }
    }       	
   
    Trace.out("**file copy status:= " + bStatus);
    // bHandleError only controls whether the failure is also printed to stderr; the return value
    // is the same either way.
    if( !bStatus && bHandleError )
    {
      Trace.out("Error in file copy from <" + fromFile + "> to <" + toFile + ">");
      System.err.println("Error in file copy from <" + fromFile + "> to <" + toFile + ">");
      bStatus = false;
    }
    return bStatus;
   }

  /**
   * Move a file.  Handles the case where the move needs to be
   * accomplished via copy/delete because the directories are on two
   * different volumes, and the copy will not be atomic.
   *
   * @param from
   * @param to
   * @return status of the move
   */
  public boolean moveAFile(String from, String to)
  {
    File old_file = new File(from);
    File new_file = new File(to);    
    return moveAFile(old_file, new_file);
  }


  /**
   * Move a file.  Handles the case where the move needs to be
   * accomplished via copy/delete because the directories are on two
   * different volumes, and the copy will not be atomic.
   *
   * @param from
   * @param to
   * @return status of the move
   */
  public boolean moveAFile(File from, File to)
  {
    boolean success = false;
    // The source is deleted only after a fully successful copy, so a failed copy leaves the
    // original in place. The delete result is not checked, so a true result can leave both files
    // present.
    if (hasSpaceToMoveAFile(from, to))
    {
      // Errors are not echoed here; the caller decides how to report a failed move from the return
      // value.
      success = copyFile(from.getAbsolutePath(), to.getAbsolutePath(), false);
      if (success)
        from.delete();
    }
    return success;
  }


  /**
   * Check if there is space to do a copy/delete operation of a file.
   * No free space check is done here.
   *
   * @param fromFile
   * @param toFile
   * @return always TRUE
   */
  public boolean hasSpaceToMoveAFile(File from, File to)
  {
    // Always true in this class.
    return true;
  }


  /**
   * Delete the supplied file.
   */
  public boolean deleteFile(String filename)
  {
    boolean deleted = false;
    Trace.out("OsUtilsBase.deleteFile: " + filename);
    if (filename != null)
    {
      File file = new File(filename);
      if (file.exists())
      {
        deleted = file.delete();
      }
    }
    return deleted;
  }


  /**
   * A recursive delete
   *
   * @param delDir the dir to be deleted recursively
   */
  public void recDelete(File delDir)
  {
    String[] conts = delDir.list();
    int contslen = 0;
    if (conts != null)
      contslen = conts.length;

    for (int i = 0; i < contslen; i++)
    {
      File subFile = new File(delDir, conts[i]);
      if (subFile.isDirectory())
      {
        recDelete(subFile);
      }
      else
      {
        subFile.delete();
      }
    }

    // File.delete removes only empty directories, so children are removed first; failures are
    // ignored.
    delDir.delete();
  }

  /**
   * A recursive delete which will not delete directories meantioned in nonDelDirList
   *
   * @param delDir Directory to be removed
   * @param nonDelDirList Vector with directory absolute names. Directories
   *        mentioned in this Vector will not be removed. But this routine
   *        will remove everything else in delDir
   */
  public void recDelete(File delDir, Vector nonDelDirList)
  {
    String[] conts = delDir.list();
    int contslen = 0;
    if (conts != null)
      contslen = conts.length;

    for (int i = 0; i < contslen; i++)
    {
      // Paths are compared as exact strings built from delDir plus the separator plus the name, so
      // entries in nonDelDirList must use the same form and separators.
      if (containsDir(delDir+File.separator+conts[i], nonDelDirList))
      {
        continue;
      }
      File subFile = new File(delDir, conts[i]);
      if (subFile.isDirectory())
      {
        // Subdirectories are deleted with the plain recDelete, so protected paths are checked only
        // among the direct children of delDir.
        recDelete(subFile);
      }
      else
      {
        subFile.delete();
      }
    }

    // If any protected child was kept, delDir is not empty and this delete fails silently.
    delDir.delete();
  }


  /**
   * Write a set of lines to a file.
   *
   * @param filename filename to write to
   * @param script array containing the lines to be writter
   * @exception IOException
   */
  public synchronized void writeCommandIntoFile(String filename, String[] script)
      throws IOException
  {
    File file = new File(filename);
    // Any existing file is deleted first; FileWriter would truncate it anyway. PrintWriter does
    // not report write errors, so only a failure to open the file reaches the caller.
    file.delete();

    PrintWriter out = null;
    try
    {
      out = new PrintWriter(new FileWriter(file));
      for (int i = 0; i < script.length; i++)
      {
        out.println(script[i]);
      }
    }
    finally
    {
      if (out != null)
      {
        try
        {
          out.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  /**
   * Write a command/line to a file.
   *
   * @param filename filename to write to
   * @param script the command/line be writter
   * @exception IOException
   */
  public synchronized void writeCommandIntoFile(String filename,
                                                String script) throws IOException
  {
    String[] scriptArray = new String[1];
    scriptArray[0] =script;
    writeCommandIntoFile(filename, scriptArray);
  }


  /**
   * Retrieve the raw size of the specified device.
   *
   * @param rawutl the full path to the utility used to retrieve the raw size
   * @param deviceName the name of the raw device
   *
   * @return size of the raw device
   */
  public long getRawDeviceSize(String rawutl, String deviceName)
      throws RawDeviceException
  {
    String[] cmds = new String[3];
    cmds[0] = rawutl;
    cmds[1] = "-s";
    cmds[2] = deviceName.trim();

    Trace.out("cmds: " + cmds[0] + " " + cmds[1] + " " + cmds[2]);

    // The device's existence is checked only on UNIX; elsewhere the utility itself has to report a
    // bad name.
    if(isUnix() && !(new File(cmds[2]).exists()))
    {
        String[] args = {deviceName};
        throw new RawDeviceException(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().
                getString("FILE_DOES_NOT_EXIST"), (Object[]) args));
    }
    try
    {
      // A non-zero exit is not thrown here because a result holder is used; the output is parsed
      // anyway, so a failed run usually ends in NumberFormatException rather than
      // RawDeviceException.
      String size = execProgNReturnOutput(cmds, null);
      Trace.out("size = " + size);

      return Long.parseLong(size.trim());
    }
    catch (IOException e)
    {
      Trace.out(e);
      String[] args = {deviceName, e.getMessage()};
      throw new RawDeviceException(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().
                               getString("RETRIEVE_RAWSIZE_FAILED"), (Object[])args));
    }
  }
  
   
  /**
   * Returns a new array with all of the elements set (a deep clone),
   * and sorted.
   * 
   * @param args the original array to sort
   * 
   * @return the sorted array
   */
  public static String[] getSortedElements(String[] args)
  {
    String[] elems = new String[args.length];

    for (int i = 0; i < args.length; i++)
    {
      // new String fails on null elements, so args must contain no nulls; the sort is locale-aware
      // through the default Collator.
      elems[i] = new String(args[i]);
    }

    if (elems.length > 1)
    {
      Sort.qSort(elems, elems.length, new StringComparator(Collator
          .getInstance()));
    }

    return elems;
  }

  /**
   * Returns a new array with all of the elements set (a deep clone),
   * and sorted.
   * 
   * @param args the original array to sort
   * 
   * @return the sorted array
   */
  public static int[] getSortedElements(int[] args)
  {
    int[] elems = new int[args.length];

    for (int i = 0; i < args.length; i++)
    {
      elems[i] = args[i];
    }

    if (elems.length > 1)
    {
      Sort.qSort(elems, elems.length, true);
    }

    return elems;
  }

  
  
  /**
   * Iterates over the elements of two lists and compares them
   * to see if they have the same elements and if element appears
   * in a same position.
   *
   * @param list1 first list to compare
   * @param list2 second list to compare
   *
   * @return true if both list contain same elements, otherwise false
   */
  public static boolean compareLists(String[] list1, String[] list2)
  {
    // Elements are compared position by position, ignoring case; null arrays or elements throw.
    if (list1.length != list2.length)
      return false;

    for (int i = 0; i < list1.length; i++)
    {
      if (list1[i].equalsIgnoreCase(list2[i]) == false)
        return false;
    }

    return true;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#execProg(java.lang.String)
   */
  public void execProg(String command) throws IOException
  {
    execProg(new String[] { command });
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#execProg(java.lang.String[])
   */
  public void execProg(String[] args) throws IOException
  {
    execProg(args, null);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#execProg(java.lang.String[], java.lang.String[])
   */
  public void execProg(String[] args, String[] env) throws IOException
  {
    // Declaring the null as NativeResult selects the private overload with a result holder rather
    // than the String[] input overload.
    NativeResult result = null;
    execProg(args, env, result);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#execProg(java.lang.String[], java.lang.String[], java.lang.String[])
   */
  public void execProg(
      String[] args,
      String[] env,
      String[] input) throws IOException
  {
    Trace.out("beginning execProg with input array.");
    Runtime rt = Runtime.getRuntime();
    Process process;
    if (env == null)
    {
      process = rt.exec(args);
    }
    else
    {
      process = rt.exec(args, env);
    }

    StringBuffer inBuf = new StringBuffer();
    StringBuffer errBuf = new StringBuffer();

    CommandStreamReader in = new CommandStreamReader(
        process.getInputStream(),
        inBuf);

    Thread inputThread = new Thread(in);
    inputThread.start();

    CommandStreamReader err = new CommandStreamReader(
        process.getErrorStream(),
        errBuf);
    Thread errorThread = new Thread(err);
    errorThread.start();

    OutputStream child = process.getOutputStream();
    PrintWriter out = new PrintWriter(child);

    // input must be non-null. Closing stdin after writing lets children that read to end of input
    // finish.
    for (int i = 0; i < input.length; i++)
    {
      out.println(input[i]);
    }
    out.flush();
    out.close();

    try
    {
      int status = process.waitFor();

      inputThread.join();
      errorThread.join();
      
      Trace.out("finished execProg with input array. Status:" + status);
      if (status != 0)
      {
        Trace.out("ExecProg " + args[0] + " failed. Std Err - " + errBuf.toString() + " \n Std Out " + inBuf.toString());
        String[] values = { args[0] };
        ResourceBundle rbundle = UtilResource.getUtilResource()
            .getMessageResource();
        StringBuffer msg = new StringBuffer(MessageFormat.format(rbundle
            .getString("PROCESS_ERROR"), (Object[]) values));
        // In this variant, stderr is preferred over stdout in the message, and only one of them is
        // appended.
        if (errBuf.length() != 0)
        {
          msg.append(errBuf.toString());
        }
        else if (inBuf.length() != 0)
        {
          msg.append(inBuf.toString());
        }
        throw new IOException(msg.toString());
      }
    }
    catch (InterruptedException e)
    {
      throw new IOException(e.getMessage());
    }
  }


  public void execProgInheritAddEnv(String[] args, String[] env, NativeResult result) throws IOException
  {
    String[] newEnv = addToEnvironment(env);
    execProg(args, newEnv, result);
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#execProgInheritAddEnvNReturnOutput(java.lang.String[], java.lang.String[])
   */
  public String execProgInheritAddEnvNReturnOutput(String[] args, String[] env) throws IOException
  {
    Trace.out("API execProgInheritAddEnvReturnOutput invoked ");
    String[] newEnv = addToEnvironment(env);
    NativeResult execResult = new NativeResult();
    execProg(args, newEnv, execResult);
    Trace.out("Exec prog return code: " + execResult.getExitCode());
    return execResult.getOutput();
  }

  public String execProgInheritModEnvNReturnOutput(String[] args, String[] env, String[] deleteEnv) throws IOException
  {
    String[] newEnv = addToEnvironment(env);
    String[] newEnv1 = deleteFromEnvironment(newEnv,deleteEnv);
    NativeResult execResult = new NativeResult();
    execProg(args, newEnv1, execResult);
    return execResult.getOutput();
  }

  public String[] deleteFromEnvironment(String[] currentEnv, String[] deleteEnv)
  {
    ArrayList<String> envList = null;
    // The environment is returned unchanged when there is nothing to delete or no environment at
    // all.
    if (deleteEnv != null && deleteEnv.length >0 && currentEnv !=null && currentEnv.length >0)
    {
      envList = new ArrayList<String>(Arrays.asList(currentEnv));
      
      for(int i=0; i<deleteEnv.length; i++)
      {
        int removeIndex = -1;
        
        //find env variable in env list
        for(String env  : envList)
        {
          // Matching on "NAME=" avoids removing variables that merely start with the same text,
          // such as ORACLE_BASE_X.
          if(env.startsWith(deleteEnv[i]+"="))
          {
            removeIndex = envList.indexOf(env);
          }
        }
        if(removeIndex != -1)
        {
          Trace.out("Removed from env " + envList.remove(removeIndex));
        }
        
      }
  
      return envList.toArray(new String[0]);
    }
  
    return currentEnv;
  }
  
  public String[] addToEnvironment(String[] env)
  {
    Map<String,String> envMap = System.getenv();
    String[] newEnv = null;
    HashMap<String, String>  newEnvMap =null;
    // Returns null when env is null or empty, which makes execProg start the child with the
    // inherited environment rather than an empty one.
    if(env != null && env.length >0 && envMap != null)
    {
      newEnvMap  = new HashMap<String, String>(envMap);

      for(int i=0; i<env.length; i++)
      {
            String envName = null;
            String envValue = null;
            
            // Entries with no "=", a leading "=", or a blank name or value are ignored. Names and
            // values are trimmed, and later entries override the inherited value.
            if(env[i].indexOf("=")>0)
            {
               envName = env[i].substring(0, env[i].indexOf("="));
               envValue = env[i].substring(env[i].indexOf("=")+1, env[i].length());
            }
            if(envName != null && envValue != null && envName.trim().length() > 0 && envValue.trim().length() > 0)
            {
              newEnvMap.put(envName.trim(), envValue.trim());
            }
      }
      
      // now get the values of the new map and return String[] of env statements
      newEnv = new String[newEnvMap.size()];
      int k = 0;
      Iterator  keys = newEnvMap.keySet().iterator();
      while (keys.hasNext())
      {
        String key = (String) keys.next();
        newEnv[k] = key + "=" + newEnvMap.get(key);
        k++;
      }
    }
    return newEnv;
  }

  private void execProg(
      String[] args,
      String[] env,
      NativeResult result) throws IOException
  {
    // A null program name is silently skipped; any NativeResult passed in stays at its initial
    // state.
    if (args[0] != null)
    {
      Runtime rt = Runtime.getRuntime();
      try
      {
        Process process;
        if (env == null)
        {
          process = rt.exec(args);
        }
        else
        {
          process = rt.exec(args, env);
        }

        StringBuffer inBuf = new StringBuffer();
        StringBuffer errBuf = new StringBuffer();

        CommandStreamReader in = new CommandStreamReader(
            process.getInputStream(),
            inBuf);

        Thread inputThread = new Thread(in);
        inputThread.start();

        CommandStreamReader err = new CommandStreamReader(
            process.getErrorStream(),
            errBuf);
        Thread errorThread = new Thread(err);
        errorThread.start();

        try
        {
          // Both output streams are drained on their own threads, started before waitFor, so a
          // child that fills a pipe buffer cannot block forever. The joins ensure the buffers are
          // complete before they are read.
          int status = process.waitFor();

          inputThread.join();
          errorThread.join();

          if (status != 0)
          {
            // Without a result holder, a non-zero exit raises an IOException carrying stdout then
            // stderr, or the resource message when both are empty. With a holder, the status is
            // stored and nothing is thrown.
            if (result == null)
            {
              String msg = "";
              if (inBuf.length() != 0)
              {
                msg = inBuf.toString();
              }
              if (errBuf.length() != 0)
              {
                msg = msg + "\n" + errBuf.toString();
              }

              if (msg.equals("") == false)
              {
                throw new IOException(msg);
              }
              else
              {
                String[] values = { args[0] };
                ResourceBundle rbundle = UtilResource
                    .getUtilResource().getMessageResource();
                throw new IOException(MessageFormat.format(rbundle
                    .getString("PROCESS_ERROR"), (Object[]) values));
              }
            }
            else
            {
              result.setStatus(false);
              result.setOutput(inBuf.toString());
              result.setError(errBuf.toString());
              result.setExitCode(status);
            }
          }
          else
          {
            if (result != null)
            {
              result.setStatus(true);
              result.setOutput(inBuf.toString());
              result.setError("");
              result.setExitCode(status);
            }
          }
        }
        catch (InterruptedException e)
        {
          throw new IOException(e.getMessage());
        }
      }
      catch (IOException e)
      {
        throw e;
      }
    }
  }

  public NativeResult execProgNReturnResult(String[] args, String[] env)
      throws IOException
  {
    NativeResult execResult = new NativeResult();
    execProg(args, env, execResult);
    return execResult;
  }

  public boolean execProgNReturnStatus(String[] args, String[] env)
      throws IOException
  {
    NativeResult execResult = new NativeResult();
    execProg(args, env, execResult);
    return execResult.getStatus();
  }

  public String execProgNReturnOutput(String[] args, String[] env)
      throws IOException
  {
    NativeResult execResult = new NativeResult();
    execProg(args, env, execResult);
    return execResult.getOutput();
  }
  
  /**
   * Returns true if a file/dir exists, false otherwise.
   */
  public static boolean isFilePresent(String filename)
  {
    return isFilePresent(new File(filename));
  }
  
  /**
   * Returns true if a file/dir exists, false otherwise.
   */
  public synchronized static boolean isFilePresent(String dir, String subdir, 
                                                   String filename)
  {
    File dirFile = new File(dir, subdir);
    return isFilePresent(new File(dirFile, filename));
  }
  
  /**
   * Returns true if a file/dir exists, false otherwise.
   */
  public synchronized static boolean isFilePresent(File dir, String filename)
  {
    return isFilePresent(new File(dir, filename));
  }

  
  /**
   * Returns true if a file/dir exists, false otherwise.
   */
  public static boolean isFilePresent(File file)
  {
    return file.exists();
  }
    
    
  /**
   * Returns true if a dir exists, false otherwise.
   */
  public synchronized static boolean isDirPresent(String filename)
  {
    return isDirPresent(new File(filename));
  }
  
  /**
   * Returns true if a dir exists, false otherwise.
   */
  public static boolean isDirPresent(String dir, String subdir)
  {
    return isFilePresent(new File(dir, subdir));
  }

  /**
   * Returns true if a dir exists, false otherwise.
   */
  public synchronized static boolean isDirPresent(File dir, String subdir)
  {
    return isFilePresent(new File(dir, subdir));
  }

  /**
   * Returns true if a dir exists, false otherwise.
   */
  public static boolean isDirPresent(File file)
  {
    boolean present = isFilePresent(file);
    if (present)
    {
      present = file.isDirectory();
    }
    return present;
  }
  
  
  /**
   * This method checks whether a file can be written to a certain directory
   * or not. 
   */
  public static boolean isDirWritable(String path)
  {
    File tempFile = null;

    try
    {
      File fPath = new File(path);

      // if the path does not exist
      // get the parent of the canonical file of the path
      // and see whether it can be written to
      if (!fPath.exists())
      {
        File canonFile = null;
        try
        {
          // For a missing path, the nearest canonical ancestor is tested recursively; a missing
          // root returns false.
          canonFile = fPath.getCanonicalFile();
        }
        catch (IOException e)
        {
          return false;
        }
        String parent = canonFile.getParent();

        if (parent != null)
        {
          return isDirWritable(parent);
        }

        return false;
      }

      // Writability is proven by actually creating and deleting a temp file, because permission
      // flags can be misleading.
      tempFile = File.createTempFile("DBCAFile", null, fPath);
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
      return false;
    }

    try
    {
      if (tempFile != null)
        tempFile.delete();
    }
    catch (Exception e)
    {
      Trace.out("Failed to clean temp file");
      Trace.out(e.getMessage());
    }

    return true;
  }
  
  
  
  /**
   * Constructor for use by subclasses
   */
  protected OsUtilsBase()
  {
	  // The installer locations are derived from the ORACLE_HOME system property only when they
	  // are unset, so values given on the command line take precedence.
	  if(System.getProperty("oracle.installer.oui_loc") == null ) 
	  {
		  System.setProperty("oracle.installer.oui_loc", 
				  System.getProperty("ORACLE_HOME") + 
				  File.separator +
				  "oui");
	  }
	  
	  if(System.getProperty("oracle.installer.library_loc") == null )
	  {
		  String sLibraryLoc = System.getProperty("ORACLE_HOME") + File.separator +
		  						   "oui" + File.separator +
		  				  		   "lib" + File.separator +
		  				  		   OiixPlatform.getCurrentPlatformDirectoryName();
		  System.setProperty("oracle.installer.library_loc", 
				  sLibraryLoc);
	  }
  }
 
  /**
   * This method constructs an instance of the appropriate OS subclass based
   * upon the current operating system.
   */
  private static OsUtils constructInstance()
  {
    // Lazily created and cached on the first call; no synchronization, so concurrent first calls
    // may each build an instance, and the last one assigned wins.
    if (m_osUtils == null)
    {
      String className = null;

      if (isWindows())
      {
        className = "oracle.sysman.assistants.util.OsUtilsWindows";
      }
      else if (isUnix())
      {
        className = "oracle.sysman.assistants.util.OsUtilsUnix";
      }

      // this is for unknown operating systems
      if (className == null)
      {
        UnsupportedOsException e = new UnsupportedOsException();
        e.printStackTrace();
        System.exit(1);
      }

      OsUtils osUtils = null;

      // use reflection to try to construct the object
      try
      {
        Class c = Class.forName(className);
        // Reflection is used so only the subclass for the running platform is loaded.
        osUtils = (OsUtils) c.newInstance();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        System.exit(1);
      }

      m_osUtils = osUtils;
      // Kernel Param name
      String os = System.getProperty("os.name");
      
      // check if Solaris operating system
      if (os.equals("Solaris") || os.equals("SunOS") || os.equals("Intel_Solaris"))
      {
    	  SHMMAX_NAME = "shmsys:shminfo_shmmax";
      }
    }

    return m_osUtils;
  }

  private boolean containsDir(String sDir, Vector nonDelDirList)
  {
    for (int i = 0; i < nonDelDirList.size(); i++)
    {
      if (((String)nonDelDirList.elementAt(i)).equals(sDir))
      {
        // A matched entry is removed from the caller's Vector, so each protected path is honoured
        // once, and the caller's list is modified as a side effect.
        nonDelDirList.removeElementAt(i);
        return true;
      }
    }
    return false;
  }

  public static String getSharedLibraryExt()
  {
    if (isUnix())
    {
      String os = System.getProperty("os.name");
      // check if HP-Unix platform
      if (os.equals("HP-UX"))
        return "sl";
      else
        return "so";
    }
    else
    {
      return "dll";
    }
  }
  
  
  public String getMountPoint(String file) throws IOException
  {
    String volume = null;
    // This goes through the shared singleton, which must already be built by getOsUtils; otherwise
    // m_osUtils is null.
    String[] allVols = m_osUtils.getVolumeList();
    if (allVols == null || allVols.length == 0)
      return null;
    Sort.qSort(allVols, allVols.length, new StringComparator(Collator.getInstance()));

    for (int i = 0; i < allVols.length; i++ )
    {
      if (isUnix())
      {
        // Appending a trailing separator stops a prefix match from treating "/u01" as the mount
        // point of "/u010/...".
        if (allVols[i].endsWith(FILE_SEPARATOR) == false)
          allVols[i] = allVols[i] + FILE_SEPARATOR;
      }
      else if (isWindows())
      {
        // On Windows, both volumes and path are upper-cased so the startsWith tests ignore case.
        allVols[i] = allVols[i].toUpperCase();
      }
    }

    String filepath = file;
    if (isWindows())
    {
      filepath = filepath.toUpperCase();
    }

    File fileObj = getExistingAncestorDir(filepath);

    String canonicalPath ="";
    try
      {
        canonicalPath = fileObj.getCanonicalPath();
      }
    catch (IOException e)
      {
        canonicalPath = filepath;
      }    
    
    if (canonicalPath.endsWith(FILE_SEPARATOR) == false)
    {
      canonicalPath += FILE_SEPARATOR;
    }

    // The first sorted volume is checked for an exact match before the reverse prefix scan; a path
    // matching no volume returns null.
    if (allVols[0].equals(canonicalPath))
    {
      return allVols[0];
    }
    else
    {
      for (int i = allVols.length - 1; i >= 0; i-- )
      {
        Trace.out("mount point to be verified " + allVols[i]);
        if(canonicalPath.startsWith(allVols[i]))
        {
          volume = allVols[i];
          break;
        }
      }
    }    
    return volume;
  }


  /**
   * Returns the free disk space in KB of the given volume.
   */
  public long getFreeDiskSpaceInKB(String volume)
      {
        return m_osUtils.getFreeDiskSpace(volume);      
      }


  /**
   * Returns the free disk space in KB for the given file. It can handle a path
   * which does not exist.
   * When bCheck is true, the volume containing the nearest existing ancestor
   * of the file is looked up and its free space returned. If not set, the file
   * is used as the volume directly.
   */
  public long getFreeDiskSpaceInKB(String file, boolean bCheck) throws IOException
  {
    String volume = file;
    if (bCheck)
    {
      String[] allVols = m_osUtils.getVolumeList();
      // Unlike getMountPoint, there is no null or empty check, so an empty volume list fails at
      // allVols[allVols.length - 1].
      Sort.qSort(allVols, allVols.length, new StringComparator(Collator.getInstance()));
      for (int i = 0; i < allVols.length; i++ )
      {
        if (isUnix())
        {
          if (allVols[i].endsWith(FILE_SEPARATOR) == false)
            allVols[i] = allVols[i] + FILE_SEPARATOR;
        }
        else if (isWindows())
        {
          allVols[i] = allVols[i].toUpperCase();
        }    
      }
    
      String filepath = file;
      if (isWindows())
      {
        filepath = filepath.toUpperCase();
      }
    
      File fileObj = new File(filepath);
      String canonicalPath = "";
      while (fileObj.exists() == false)
      {
        // This loop stops climbing when the path string contains no separator at all. A relative
        // name without one is used as it is even though it does not exist.
        int index = filepath.indexOf(File.separator);
        if (index == -1)
        {
          break;
        }
        
        String parent = fileObj.getParent();
        if(parent == null)
        {
          String[] values = {filepath};
          ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
          throw new IOException(MessageFormat.format(rbundle.getString("INVALID_PATH"),(Object[])values));      
        }
      
        fileObj = new File(parent);
      }
      
      try
      {
        canonicalPath = fileObj.getCanonicalPath();
      }
      catch (IOException e)
      {
        canonicalPath = filepath;
      }
     
      // The volumes are sorted, so the last entry is the greatest by collation. An exact match
      // with it is returned as the volume but does not return here; the method falls through to
      // the final line with the same volume.
      if (allVols[allVols.length - 1].equals(canonicalPath))
      {
        volume = allVols[allVols.length - 1];
      }
      else
      {
        // Scanning from the end of the sorted list prefers longer paths that share a prefix. For
        // example, "/u01/app/" is found before "/u01/" for "/u01/app/x/". With no match, the
        // original file string is used as the volume.
        for (int k = allVols.length - 1; k >= 0; k-- )
        {
          if(canonicalPath.startsWith(allVols[k]))
          {
            volume = allVols[k];
            return getFreeDiskSpaceInKB(volume);
          }
        }          
        return getFreeDiskSpaceInKB(volume);
      }
    }
    return getFreeDiskSpaceInKB(volume);
  }
  /**
   * Returns the central agent homes and their URLs. An empty set is
   * returned if EM classes are not available.
   */
  public static Properties enumerateAgents()
  {
    // Lazily cached; an absent EM library (NoClassDefFoundError) or a null result yields an empty,
    // never null, Properties.
    if (m_centralAgents == null)
    {
      try {
        m_centralAgents = EMConfig.getCentralAgentHomeAndURL();
      }
      catch (java.lang.NoClassDefFoundError e)
      {
        /** empty for empty EM configations **/
        m_centralAgents = new Properties();
      }
      
      if (m_centralAgents == null)
      {
        m_centralAgents = new Properties();
      }
    }
    
    return m_centralAgents;
  }
  
  /**
   * Returns the URLs and their central agent homes. An empty set is
   * returned if EM classes are not available.
   */
  public static Properties enumerateAgentHomes()
  {
    if (m_centralAgentHomes == null)
    {
      try {
        m_centralAgentHomes = EMConfig.getURLAndCentralAgentHome();
      }
      catch (java.lang.NoClassDefFoundError e)
      {
        /** empty for empty EM configations **/
        m_centralAgentHomes = new Properties();
      }
      
      if (m_centralAgentHomes == null)
      {
        m_centralAgentHomes = new Properties();
      }
    }
    
    return m_centralAgentHomes;
  }

  /**
   * SubClasses shall implement those
   */
  public Object getKernelParam(String name)
  {
    // Kernel parameters are not available at this level, so this returns null.
    return null;
  }

  public static String replace(String str, String delim, String with)
{
  if(null == str || null == delim)
    return str;
  
    StringBuffer sb = new StringBuffer();
    // The delimiter string is treated as a set of single characters, and each token is compared
    // with the whole string. So a multi-character delim is never replaced; only a one-character
    // delim works as a plain replace.
    StringTokenizer st = new StringTokenizer(str, delim, true);
    while (st.hasMoreTokens())
    {
              String token = st.nextToken();
              if (token.equals(delim))
              {
      sb.append(with);
            }
            else
            {
      sb.append(token);
            }
    }
    return sb.toString();
}
  
  private static String m_osGroup = null;
  
  private static String m_osSubGroup = null;

  private static Properties m_centralAgents = null;

  private static Properties m_centralAgentHomes = null;
  
  public static void main(String[] args)
  {
  }

  /**
   * Sets the given key to the given value in the property file.
   * @throws IOException if the property file does not exist
   */
   public static void updateProperty(String propFileName,String key, String value) throws IOException
    {
      File propFile = new File(propFileName);
      
      // The whole file is rewritten through Properties.store, so comments and the original order
      // of keys are not kept.
      if(propFile.exists())
      {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(propFile))
        {
          props.load(in);
        }
        props.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(propFile))
        {
          props.store(out, null);
        }
        return;
      }
      
      String[] args = { propFileName };
      throw new IOException(
          MessageFormat.format(UtilResource.getUtilResource().getMessageResource().
                         getString("FILE_DOES_NOT_EXIST"), (Object[])args));
    }
  
  private static final String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";

  private static final String HKEY_ = "HKEY_";

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#getCurrentUser()
   */
  public String getCurrentUser()
  {
    return System.getProperty("user.name");
  }
  
  private final static String SKIP_FILE_PERMS = "SKIP_FILE_PERMS";

  /**
   * This will determine the name used to execute the fuser command and return
   * the name. 
   * The name is /usr/sbin/fuser except for Suse Linux where it is /bin/fuser,
   * RedHat Linux where it is /sbin/fuser and AIX where the -fx options are added.
   * 
   * @return
   */
  public static String getFuserCmd()
  {
    String suseFile = "/etc/SuSE-release"; 
    String redhatFile = "/etc/redhat-release";    
    String fusercmd = "/usr/sbin/fuser";
    // Distribution marker files are checked before the OS name, so the SUSE and Red Hat paths take
    // priority. On AIX, the returned string includes options and must be split before exec.
    if(new File(suseFile).exists())
    {
      fusercmd="/bin/fuser";
      Trace.out("This is Suse Linux.");    
    }
    else if(new File(redhatFile).exists())
    {
      fusercmd="/sbin/fuser";
      Trace.out("This is RedHat Linux.");    
    }
    else if (isAIX())
    {
      fusercmd += " -fx";
      Trace.out("This is IBM AIX.");     
    }
    else
    {
      Trace.out("This is not Suse, RedHat Linux and IBM AIX.");    
    }
    Trace.out("Using " + fusercmd);
    return fusercmd;
  }
  
  /**
   * Returns a random non-negative number as a string.
   * 
   * @return
   */
  public static String getRandomNumberString()
  {
    Random random = new Random();    
    // Math.abs(Integer.MIN_VALUE) stays negative, so a "-" sign is possible, though rare.
    return Integer.toString(Math.abs(random.nextInt()));
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#setACLs(java.lang.String, java.lang.String[])
   */
  public int setACLs(String oracleHome, String[] paths)
  {
    return 0;
    
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#setACLs(java.lang.String, java.lang.String[], boolean)
   */
  public int setACLs(String oracleHome, String[] paths, boolean add)
  {
    return 0;    
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#isServiceUserPasswordRequired(java.lang.String)
   */
  public boolean isServiceUserPasswordRequired(String oracleHome)
  {
    return false;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#addACLs(java.lang.String, java.lang.String[])
   */
  public int addACLs(String oracleHome, String[] paths)
  {
    return 0;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#addACLs(java.lang.String, java.lang.String[], java.lang.String)
   */
  public int addACLs(String oracleHome, String[] paths, String sid)
  {
    return 0;
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#addACLs(java.lang.String, java.lang.String[], boolean)
   */
  public int addACLs(String oracleHome, String[] paths, boolean updateSubDirs)
  {
    return 0;
  }

  /**
   * Get existing ancester dir for the paths
   * @param filepath
   * @return
   * @throws IOException
   */
  public static File getExistingAncestorDir(String filepath) throws IOException
  {
    File fileObj = new File(filepath);
    while (fileObj.exists() == false)
    {
      // This stops climbing at the first existing ancestor. A name with no separator is returned
      // even if it does not exist.
      int index = filepath.indexOf(File.separator);
      if (index == -1)
      {
        break;
      }
      
      String parent = fileObj.getParent();
      // Reaching a null parent means even the root is missing, which is reported as an invalid
      // path.
      if(parent == null)
      {
        String[] values = {filepath};
        ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        throw new IOException(MessageFormat.format(rbundle.getString("INVALID_PATH"),(Object[])values));      
      }
    
      fileObj = new File(parent);
    }
    return fileObj;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.util.OsUtils#setACLs(java.lang.String, java.lang.String[], java.lang.String)
   */
  public int setACLs(String oracleHome, String[] paths, String sid)
  {
    return 0;
  }

}
