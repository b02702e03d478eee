package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * Contains methods and info dealing with a single Oracle Home.
 *
 */
public class OracleHome
{

  public static final String ORAHOME_USER_CTL = "orahomeuserctl";
  public static final String SYSPWD = "oracle";
  public static final String SID_TMP = "DBUA";
  public static final String DATA_VAULT_OPTION_NAME = "Oracle Database Vault";
  public static final String[] DATA_VAULT_LIB_NAMES = {"oradv%s.dll"};
  public static final String LBAC_OPTION_NAME = "Oracle Label Security";
  public static final String[] LBAC_LIB_NAMES = {"oralbac%s.dll"};
  public static final String SPATIAL_OPTION_NAME = "Spatial";
  public static final String[] SPATIAL_LIB_NAMES = null;
  public static final String OLAP_OPTION_NAME = "OLAP";
  public static final String[] OLAP_LIB_NAMES = {"oraolapop%s.dll"};
  public static final String RAC_OPTION_NAME = "Real Application Clusters";
  public static final String[] RAC_LIB_NAMES = {"orarac%s.dll"};
  public static final String LIBEDTN = "lib" + File.separator + "libedtn%s.a";
  public static final String LIBVSN = "lib" + File.separator + "libvsn%s.a";
  public static final String VSNFSFILE_FOR_STANDARD_EDITION = "vsnfstd";
  public static final String QUERTY_OPTIONS_SQL = "select parameter from v$option where value='TRUE'";
  public static final String QUERY_TZ_SQL = "select version from v$timezone_file";
  public static final String ORAVERSION_UNIX = "oraversion";
  public static final String ORAVERSION_WIN = "oraversion.exe";
  
  /**
   * Constructor
   * @param orahome The Oracle Home directory.
   */

  public OracleHome(String orahome)
  {
    m_oracleHome = orahome;
  }

  /**
   * Checks to see if Real Application Clusters is enabled
   * @return true if enabled
   */
  public boolean isRacEnabled()
  {
    boolean bRacOn = isDatabaseOptionOn(RAC_OPTION_NAME, false);
    Trace.out("bRacOn = " + bRacOn);
    return bRacOn;
  }

  /**
   * Checks to see if home is Enterprise Edition of software
   * @return true if EE
   */
  public boolean hasEELicense()
  {
  // default to treat this as EE home
  boolean isEE = true;
    OsUtils osUtils = OsUtilsBase.getOsUtils();

    if (OsUtilsBase.isUnix())
    {
    String arCmd = OsUtilsBase.getArPath();

    if (arCmd != null && !arCmd.isEmpty())
    {
    	String homeVersion = getVersion();
    	String[] homeVersionTokens = homeVersion != null ? homeVersion.split("\\.") : null;
    	if (homeVersionTokens != null && homeVersionTokens.length > 0)
    	{

    		// Path for libedtn.a OR libvsn.a
    		String libPath = "";
    		// The archive is named after the major release, for example lib/libedtn12.a for
    		// version 12.x. libvsn is used when libedtn is absent.
    		String libedtnPath = m_oracleHome + File.separator + String.format(LIBEDTN, homeVersionTokens[0]);
    		if (new File(libedtnPath).exists())
    			libPath = libedtnPath;
    		else
    			libPath = m_oracleHome + File.separator + String.format(LIBVSN, homeVersionTokens[0]);

    		// Unix command is -> "ar t  LIBPATH"
    	    ProcessBuilder procBuilder = new ProcessBuilder(arCmd);
    	    if (OsUtilsBase.isAIX())
    	    {
    	  	  // On AIX, ar needs -X64 to list members of 64-bit objects.
    	  	  procBuilder.command().add("-X64");
    	    }
    	    procBuilder.command().add("t");
    	    procBuilder.command().add(libPath);

    		Process arProc = null;
    		BufferedReader oReader = null;
    	    try
    	    {
    	    	arProc = procBuilder.start();
    	    	// The process is waited on before its output is read. Output larger than the pipe
    	    	// buffer could block the child before it exits.
    	    	int exitVal = arProc.waitFor();
    	    	oReader = new BufferedReader(new InputStreamReader(arProc.getInputStream()));
    	    	String outLine;
    		    while ((outLine = oReader.readLine()) != null)
    		    {
    				//Search for VSN string, if found then home is STD Edition or else EE Edition
    				if (outLine.contains(VSNFSFILE_FOR_STANDARD_EDITION))
    				{
    					isEE = false;
    					break;
    				}
    		    }
    		    // A non-zero exit keeps whatever isEE was set to while reading the output. It is
    		    // only logged.
    		    if (exitVal != 0)
    				Trace.out("ar execution has not completed as expected. So defaulting to EE home " + arCmd + "Exit value:" + exitVal);
    		    else
    		    	Trace.out("ar execution has completed as expected. Oracle Home " + m_oracleHome + "Is Edition EE = " + isEE + " Exit value:" + exitVal);
    	    }
    	    catch (IOException e)
    	    {
    			Trace.out(e + "ar execution has not completed as expected. So defaulting to EE home: " + e.getMessage());
    	    }
    	    catch (InterruptedException e)
    	    {
    			Trace.out(e + "ar execution has not completed as expected. So defaulting to EE home : " + e.getMessage());
    	    }
    	    finally
    	    {
    	    	try
				{
					if (oReader != null)
					{
				    	oReader.close();
					}
				}
    	    	catch(Exception e){
				}
    	    }
    	}
    	else
    	{
    		Trace.out("Oracle home version is either null or not in proper format:" + homeVersion + " . So unable to check oracle home edition.");
    	}
    }
  }
  else
  {
	    OsUtilsWindows osWin = null;
	    try
	    {
	        osWin = (OsUtilsWindows) osUtils;
	    }
	    catch (Exception e)
	    {
	        Trace.out(e);
	        return isEE;
	    }

	    String keyPath = osWin.getOracleHomeKey(m_oracleHome);
	    // With no registry key for this home, EE is assumed.
	    if(keyPath == null)
	    {
	        // do not change
	        return true;
	    }

	    /********************************************************************************************
	     *
	     * check the environment variable ORACLE_BUNDLE_NAME under the relevant Oracle Registry key
	     * which is one of:
	     *  "STANDARD", "ENTERPRISE", or "PERSONAL"
	     *
	     ***************************************************************************************** */
	    java.lang.String bndlType = osWin.getRegistryEntry(keyPath, "ORACLE_BUNDLE_NAME");
	    if(bndlType != null)
	    {
	        if(bndlType.equalsIgnoreCase("ENTERPRISE"))
	        {
	            Trace.out("home=" + m_oracleHome + " has EE licensing");
	            isEE = true;
	        }
	        else if(bndlType.equalsIgnoreCase("STANDARD") ||
	                bndlType.equalsIgnoreCase("PERSONAL"))
	        {
	            Trace.out("home=" + m_oracleHome + " has STD licensing");
	            isEE = false;
	        }
	        else
	        {
	            Trace.out("ORACLE_BUNDLE_NAME did not contain expected output. defaulting to EE licensing.");
	            isEE = true;
	        }
	    }
  }
   return isEE;
}

  /**
   * Checks to see if home is a Cluster
   * @return true if a cluster
   */
  public boolean isClusterInstalled(String invLoc) throws Exception
  {
    // This throws NullPointerException if the inventory lookup returns null rather than an empty
    // array.
    boolean bClusterInstalled = (getNodeNames(invLoc).length > 0);
    Trace.out("bClusterInstalled=" + bClusterInstalled);
    return bClusterInstalled;
  }

  /**
   * Get the cluster nodes, if Oracle Cluster is installed
   * @return Cluster node names
   */
  public String[] getNodeNames(boolean includeAllNodeRoles)
  {
    String[] nodes = null;
    HAUtils haUtils = HAUtils.getInstance();

    // On a non-cluster this returns null, not an empty array.
    if (haUtils.isCluster())
    {
      try
      {
        // In a big cluster the hub and leaf node lists are kept apart. Callers get only hub nodes
        // unless includeAllNodeRoles is set.
        if (haUtils.isBigCluster())
        {
          if (includeAllNodeRoles)
          {
            // both hub and leaf nodes required
            String[] hubNodes = haUtils.getHubNodes();
            String[] leafNodes = haUtils.getRimNodes();

            List<String> allNodesList = new ArrayList<String>();
            allNodesList.addAll(Arrays.asList(hubNodes));
            allNodesList.addAll(Arrays.asList(leafNodes));
            nodes = allNodesList.toArray(new String[0]);
          }
          else
          {
            // hub nodes only
            nodes = haUtils.getHubNodes();
          }
        }
        else
        {
          // this is a normal cluster, so use normal (and only allowed) method
          nodes = haUtils.getNodes();
        }

      }
      catch (ClusterUtilException ce)
      {
        Trace.out(" exception getting node names " + ce.getMessage());
      }
      catch (ClusterException e)
      {
        Trace.out(" exception getting node names " + e.getMessage());
      }

      if (nodes != null)
      {
        ArrayList<String> partialList = new ArrayList<String>();
        boolean dirExists = false;
        ClusterCmd cmd = new ClusterCmd();
        try
        {
          // Nodes are kept only if this home's directory exists on them. When the check fails with
          // ClusterException, null is returned.
          dirExists = cmd.dirExists(nodes, getHome());
        }
        catch (ClusterException ce)
        {
          Trace.out(" exception checking oracle home existence on nodes" + ce.getMessage());
          nodes = null;
        }
        catch (ClusterOperationException cpe)
        {
          Trace.out(" exception checking oracle home existence on nodes" + cpe.getMessage());
          // With a partial failure, only nodes reporting status 0 are kept. If none did, the full
          // unfiltered list is returned.
          for (int i = 0; i < nodes.length; i++)
          {
            try
            {
              int status = cpe.getStatus(nodes[i]);
              if (status == 0)
                partialList.add(nodes[i]);
            }
            catch (NoSuchNodeException ne)
            {
              Trace.out(" NoSuchNodeException checking oracle home existence on nodes" + ne.getMessage());
           }
         }
          if (partialList.size() > 0)
            nodes = partialList.toArray(new String[partialList.size()]);
      }
    }
      if (nodes != null)
      {
        Trace.out(" no of nodes returned" + nodes.length);
      }
      else
      {
        Trace.out("nodes returned:  null");
      }

    }

    return nodes;
  }

  /**
   * Get the cluster nodes.
   * @return Cluster node names
   */
  public String[] getNodeNames(String invLoc) throws Exception
  {
    Trace.out("inside getNodeNames, inventory loc " + invLoc);
    String[] nodes;
    if (invLoc == null)
    {
      nodes = InventoryUtil.getNodeNamesFromStandardInventory(m_oracleHome);
    }
    else
    {
      nodes = InventoryUtil.getNodesNamesFromCustomInventory(invLoc, m_oracleHome);
    }
    

    return nodes;
  }

  /**
   * Get the cluster nodes, if Oracle Cluster is installed
   * 
   * @return Cluster node names (Only hub nodes names, leaf nodes not included)
   */
  public String[] getNodeNames()
  {
    return getNodeNames(false);
  }


  /**
   * Get the path to the oracle binary file
   * @return Path to oracle binary file.
   */
  public String getOracle()
  {
    if (OsUtilsBase.isUnix())
    {
      // oracle
      return m_oracleHome + File.separator + "bin" + File.separator + "oracle";
    }
    else
      // oracle.exe
      return m_oracleHome + File.separator + "bin" + File.separator + "oracle.exe";
  }

  /**
   * Get the timezone version.
   * @return  Timezone version.
   */
  public  String getTZVersionFromReadMe(String filePath)
  {
    String tz = null;
    File file = new File(filePath);
    try
    {
      if (file.exists())
      {
        Scanner scanner = new Scanner(file);
        // The first line whose text before a colon equals "Current Content Version", ignoring case
        // and surrounding spaces, supplies the value. If nothing follows the colon,
        // lineScanner.next() throws NoSuchElementException.
        while (tz == null && scanner.hasNextLine())
        {
          String line = scanner.nextLine();
          Scanner lineScanner = new Scanner(line);
          lineScanner.useDelimiter(":");
          while (lineScanner.hasNext())
          {
            String part = lineScanner.next(); // returns what is before the ':'
            Trace.out(" part read from file " + part);
            if (part.trim().equalsIgnoreCase("Current Content Version"))
            {
              tz = lineScanner.next(); //returns what's after the ':'
              break;
            }
          }
        }
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    Trace.out("************get tz version from file "+tz);
    if (tz != null)
      tz = tz.trim();
    return tz;
  }
  
  /**
   * Get the path to the sqlplus file
   * @return Path to sqlplus file.
   */
  public String getSqlplus()
  {
    if (OsUtilsBase.isWindows())
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "sqlplus.exe";
    }
    else
    {
      // sqlplus
      return m_oracleHome + File.separator + "bin" + File.separator + "sqlplus";
    }
  }



  /**
   * Get the path to the svrmgrl file
   * @return Path to svrmgrl file.
   */
  public String getSvrMgr()
  {
    if (OsUtilsBase.isWindows())
    {
      String svrMgrLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] svrMgrExe = getSvrMgrExeName(m_oracleHome);
      Vector svrMgrVect = new Vector();
      for (int i = 0; i < svrMgrExe.length; i++)
      {
        svrMgrVect.addElement(svrMgrExe[i]);
      }
      if (svrMgrVect.contains("SVRMGRL.EXE"))
      {
        return svrMgrLocation + "svrmgrl.exe";
      }
    }
    else
    {
      // svrmgrl
      String[] svrMgrExe = getFileNames(m_oracleHome + File.separator + "bin", "svrmgrl", "");
      if (svrMgrExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "svrmgrl";
      }
    }

    return null;
  }


  /**
   * Get the path to the oradim file (Windows only)
   * @return Path to oradim file (Windows specific).
   */
  public String getOradim()
  {
    if (OsUtilsBase.isWindows())
    {
      String oradimLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] oradimExe = getOradimName();
      Vector oradimVect = new Vector();
      for (int i = 0; i < oradimExe.length; i++)
      {
        oradimVect.addElement(oradimExe[i]);
      }
      if (oradimVect.contains("ORADIM.EXE"))
      {
        return oradimLocation + "oradim.exe";
      }
    }

    return null;
  }


/**
 * Get the Svrmgr names (windows only)
 * @return Svrmgr names list (Windows specific)
 */
private String[] getSvrMgrExeName(String oracle_home)
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "svrmgr", ".exe");

  }

  /**
   * Get the oradim names (windows only)
   * @return oradim names list (Windows specific)
   */
  private String[] getOradimName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "oradim", ".exe");

  }


  /**
   * Get the ocopy names (windows only)
   * @return ocopy names list (Windows specific)
   */
  private String[] getOCopyName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "ocopy", ".exe");

  }

  /**
   * Get the lsnrctl names (windows only)
   * @return lsnrctl names list (Windows specific)
   */
  private String[] getLsnrctlExeName(String oracle_home)
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "lsnrctl", ".exe");

  }

  /**
   * Get the path to the lsnrctl file
   * @return Path to lsnrctl file.
   */
  public String getListenerControl()
  {
    if (OsUtilsBase.isWindows())
    {
      String lsnrctlLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] lsnrctlExe = getLsnrctlExeName(m_oracleHome);
      Vector lsnrctlVect = new Vector();
      for (int i = 0; i < lsnrctlExe.length; i++)
      {
        lsnrctlVect.addElement(lsnrctlExe[i]);
      }
      if (lsnrctlVect.contains("LSNRCTL.EXE"))
      {
        return lsnrctlLocation + "lsnrctl.exe";
      }
    }
    else
    {
      // lsnrctl
      String[] lsnrctlExe = getFileNames(m_oracleHome + File.separator + "bin", "lsnrctl", "");
      if (lsnrctlExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl";
      }
    }

    return null;
  }


  public String getCSSAddCommand()
  {
    return m_oracleHome + File.separator + "bin" + File.separator + "localconfig add";
  }



  public String getCSSResetCommand()
  {
    return m_oracleHome + File.separator + "bin" + File.separator + "localconfig reset";
  }

  /**
   * Gets the GSD Start command
   * @return The GSD Start command
   */
  public String getGsdCmd()
  {
    if (Version.isPre10i(new Version()))
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "gsdctl start";
    }
    else
    {
      String crsHome;
      if (OsUtilsBase.isUnix())
        crsHome = "$ORA_CRS_HOME";
      else
        crsHome = "%ORA_CRS_HOME%";

      return crsHome + File.separator + "bin" + File.separator + "crs_start <gsd_resource_name>";
    }
  }


  public String getVipcaCmd()
  {
    String vipca = m_oracleHome + File.separator + "bin" + File.separator + "vipca";
    if (OsUtilsBase.isWindows())
      vipca = vipca + ".bat";

    return vipca;
  }

  public String getSRVCTLCmd()
  {
    String srvctl = m_oracleHome + File.separator + "bin" + File.separator + "srvctl";
    if (OsUtilsBase.isWindows())
      srvctl = srvctl + ".bat";

    return srvctl;
  }

/**
   * Gets the rawutl cmd
   * @return the rawutl cmd
   */
  public String getRawUtlCmd()
  {
    String rawutl = m_oracleHome + File.separator + "bin" + File.separator + "rawutl";
    if (OsUtilsBase.isWindows())
      rawutl = rawutl + ".exe";

    return rawutl;
  }

  /**
   * Gets the ocopy cmd
   * @return the ocopy cmd
   */
  public String getOCopyCmd()
  {
    if (OsUtilsBase.isWindows())
    {
      String ocopyLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] ocopyExe = getOCopyName();
      Vector ocopyVect = new Vector();
      for (int i = 0; i < ocopyExe.length; i++)
      {
        ocopyVect.addElement(ocopyExe[i]);
      }
      if (ocopyVect.contains("OCOPY.EXE"))
      {
        return ocopyLocation + "ocopy.exe";
      }
    }

    return null;
  }


/**
   * Gets the Oracle Home location
   * @return The Oracle Home location
   */
public String getHome()
  {
    return m_oracleHome;
  }


  /**
   * Gets the orapwd names (windows only)
   * @return orapwd name list (Windows specific)
   */
private String[] getOrapwdName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "orapwd", ".exe");

  }


  /**
   * Helper method to get a list of all the files in a directory tha match a particular format.
   * Returns the list of files in uppercase letters.
   *
   * @param location   The directory to search
   * @param startsWith  The beginning of the filenames that match
   * @param endsWith The ending of filenames that match.
   * @return The list of filenames that match
   */
private String[] getFileNames(String location, final String startsWith, final String endsWith)
  {
    File dir = new File(location);
    FileFilter ff = new FileFilter(startsWith, endsWith);
    String[] files = dir.list(ff);
    if (files == null)
    {
      return new String[0];
    }
    for (int i = 0; i < files.length; i++)
    {
      // Names are upper-cased with the English locale so callers can compare them against
      // "ORAPWD.EXE" and similar without locale effects such as the Turkish dotless i.
      files[i] = files[i].toUpperCase(Locale.ENGLISH);
    }

    return files;
  }


  /**
   * Get the path to the orapwd file
   * @return Path to orapwd file.
   */
  public String getOrapwd()
  {
    if (OsUtilsBase.isWindows())
    {
      String orapwdLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] orapwdExe = getOrapwdName();
      Vector orapwdVect = new Vector();
      for (int i = 0; i < orapwdExe.length; i++)
      {
        orapwdVect.addElement(orapwdExe[i]);
      }
      if (orapwdVect.contains("ORAPWD.EXE"))
      {
        return orapwdLocation + "orapwd.exe";
      }
    }
    else
    {
      // orapwd
      String[] orapwdExe = getFileNames(m_oracleHome + File.separator + "bin", "orapwd", "");
      if (orapwdExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "orapwd";
      }
    }

    return null;
  }

  public String toString()
  {
    return m_oracleHome;
  }


  /**
   * Helper Class used to filter files based on the 'starts with' and 'ends with' parameters
   *
   *
   *
   */
  class FileFilter implements FilenameFilter
  {
    private String m_startsWith;
    private String m_endsWith;

    public FileFilter(String startsWith, String endsWith)
    {
      m_startsWith = startsWith;
      m_endsWith = endsWith;
    }
    public boolean accept(File dir, String filename)
    {
      // Matching lower-cases the file name but not the arguments, so startsWith and endsWith must
      // be given in lower case.
      if (filename.toLowerCase().startsWith(m_startsWith) && filename.toLowerCase().endsWith(m_endsWith))
      {
        return true;
      }

      return false;
    }
  }


  /**
   * Checks to see if the Enterprise Management Agent is installed in the Oracle Home.
   * This works by looking for the targets.xml file in $ORACLE_HOME/sysman/emd.
   * If the file is not there, the Management Agent is assumed to not be installed.
   */
  public boolean isEMAgentInstalled()
  {
    File targetsXML = new File(m_oracleHome + File.separator +
        "sysman" + File.separator +
        "emd" + File.separator +
    "targets.xml");

    return targetsXML.exists();
  }


  /**
   * Returns the database version release number 
   *
   */
  public String getVersion()
  {
	Trace.out("OracleHome.getVersion called.  Current Version: " + (m_version != null ?  m_version : "null"));

    OiicStandardInventorySession session = null;
    // The inventory is consulted only once, while no version is cached, and only when the
    // ORACLE_HOME system property is set. A version found by either path is cached in m_version
    // for later calls.
    if (m_version == null &&
        System.getProperty("ORACLE_HOME") != null)
    {
      try
      {

        session = InventoryUtil.getOUIInvSession(m_oracleHome);
        OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
        OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(m_oracleHome);
        if (homeInfo != null)
        {
          Vector servers = null;
	  	  Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());

	  	if (m_version == null)
          {
            // A CRS home registers its version under "oracle.crs" rather than "oracle.server", so
            // the component name must follow the home type.
            if (homeInfo.isCRSHome())
              servers = inv.getCompInvEntries("oracle.crs", homeInfo.getIndex());
            else
              servers = inv.getCompInvEntries("oracle.server", homeInfo.getIndex());

            if (servers != null && servers.size() > 0 && servers.elementAt(0) != null)
            {
              // The last entry is used, even though only the first is checked for null. When
              // several server components are registered, the most recently listed one supplies
              // the version.
              OiiiCompInvEntry server = (OiiiCompInvEntry) servers.lastElement();
              m_version = server.getVersion().toString();
		  		Trace.out("OracleHome.server.getVersion Version: " + (m_version != null ? m_version : "null"));
			}
          }
        }//not null

      }
      catch (Exception e)
      {
        Trace.out(e);
      }
      finally
      {
        if (session != null)
          session.endSession();
      }//finally
    } // version, oraclehome != null
	Trace.out("Current Version From Inventory: " + (m_version != null ?  m_version : "null"));
    String ldLibraryPath = null;
    File home = null;
    // The banner from "sqlplus -V" is the fallback when the inventory gives nothing. The first
    // whitespace- or comma-separated token that starts with a digit is taken as the version.
    if (m_version == null && (new File(getSqlplus())).exists())
    {

      Trace.out("using sqlplus: " + getSqlplus());
      String[] args = {getSqlplus(), "-V"}; // file name followed by cmd line args if any

      String[] envs = null;
      // sqlplus needs the home's lib directory on the platform's shared library path variable.
      // HP-UX uses SHLIB_PATH, AIX and z/OS use LIBPATH, and other Unix systems use
      // LD_LIBRARY_PATH. The JVM's java.library.path is appended after it.
      if (!OsUtilsBase.isWindows())
      {
        ArrayList<String> env = new ArrayList<String>();
        String os = System.getProperty("os.name");
        home = new File(m_oracleHome);
        ldLibraryPath = System.getProperty("java.library.path");
        if (OsUtilsBase.isUnix())
        {
          if (os.equals("HP-UX"))
          {
            env.add("SHLIB_PATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else if (os.equals("AIX") || os.equals("z/OS"))
          {
            env.add("LIBPATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else
          {
            env.add("LD_LIBRARY_PATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
        }
        Trace.out("adding oracle home to sqlplus env");
        env.add("ORACLE_HOME=" + m_oracleHome);
        envs = env.toArray(new String[env.size()]);
        for (int i = 0; i < envs.length; i++)
        {
          Trace.out(envs[i]);
        }
      }

      try
      {
        String banner = OsUtilsBase.getOsUtils().execProgNReturnOutput(args, envs);
        Trace.out(getSqlplus() + " Banner: " + banner);
        StringTokenizer tokenizer = new StringTokenizer(banner, " \t\n\r,");
        while (tokenizer.hasMoreTokens())
        {
          String version = tokenizer.nextToken();

          // StringTokenizer never returns empty tokens, so charAt(0) is safe. An empty or
          // digit-free banner leaves the version null.
          if (Character.isDigit(version.charAt(0)))
          {
            m_version = version;
            break;
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
      }
	  Trace.out("Current version from sqlplus: " + (m_version != null ?  m_version : "null"));	
    } // m_version == null && (new File(getSqlplus())).exists()
    return m_version;
  } // getVersion

  /**
   * Static method that checks the version of the Oracle Home being installed or Upgrade from oracle home from Banner.
   * 
   * @param oracleHome the Oracle Home location
   * @return String
   */
  public static String getBannerVersion(String oracleHome)
  {
	Trace.out("OracleHome.getBannerVersion called");
    String ldLibraryPath = null;
    File home = null;
    String strVersion = null;
    String sqlplus = oracleHome + File.separator + "bin" + File.separator + "sqlplus";
    if (OsUtilsBase.isWindows())
    {
      sqlplus = sqlplus + ".exe";
    }
    if ((new File(sqlplus)).exists())
    {
      String[] args = {sqlplus, "-V"}; // file name followed by cmd line args if any

      String[] envs = null;
      if (!OsUtilsBase.isWindows())
      {
        ArrayList<String> env = new ArrayList<String>();
        String os = System.getProperty("os.name");
        home = new File(oracleHome);
        ldLibraryPath = System.getProperty("java.library.path");
        if (OsUtilsBase.isUnix())
        {
          if (os.equals("HP-UX"))
          {
            env.add("SHLIB_PATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else if (os.equals("AIX") || os.equals("z/OS"))
          {
            env.add("LIBPATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else
          {
            env.add("LD_LIBRARY_PATH=" + home.getAbsolutePath() + File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
        }
        Trace.out("adding oracle home to sqlplus env");
        env.add("ORACLE_HOME=" + oracleHome);
        envs = env.toArray(new String[env.size()]);
        for (int i = 0; i < envs.length; i++)
        {
          Trace.out(envs[i]);
        }
      }

      try
      {
        String banner = OsUtilsBase.getOsUtils().execProgNReturnOutput(args, envs);
        Trace.out("Banner: " + banner);
        StringTokenizer tokenizer = new StringTokenizer(banner, " \t\n\r,");
        while (tokenizer.hasMoreTokens())
        {
          String version = tokenizer.nextToken();

          if (Character.isDigit(version.charAt(0)))
          {
            strVersion = version;
            break;
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
      }
    }
    return strVersion;
  } // getBannerVersion

  public String getInventoryHomeName()
  {
    return InventoryUtil.getHomeName(m_oracleHome);
  }

  public String getTZVersion()
  {
    return m_TZVersion;
  }

  public boolean isDataVaultOn()
  {
    return isDatabaseOptionOn(DATA_VAULT_OPTION_NAME);
  }
  public boolean isLabelSecurityOn()
  {
    return isDatabaseOptionOn(LBAC_OPTION_NAME);
  }
  public boolean isSpatialOn()
  {
    return isDatabaseOptionOn(SPATIAL_OPTION_NAME);
  }
  public boolean isOLAPOn()
  {
    return isDatabaseOptionOn(OLAP_OPTION_NAME);
  }
  public boolean isVersion121OrHigher()
  {
	boolean isHigher = false;
    String version = "12.1.0.0.0";
    
    // compareVersion(base, v) <= 0 means v is at least base. A null version counts as lower.
    if(getVersion() != null && 
       InstallUtils.compareVersion(version,getVersion()) <= 0)
    {
      isHigher = true;
    }
    return isHigher;
    
  }
  
  public boolean isVersion112OrHigher()
  {
	boolean isHigher = false;
    String version = "11.2.0.0.0";
    
    if(getVersion() != null && 
       InstallUtils.compareVersion(version,getVersion()) <= 0)
    {
      isHigher = true;
    }
    return isHigher;
    
  }
  
  public boolean homeExistsAndIsValid()
  {
    boolean existsAndValid = false;
  
    File oracleBinary = new File(this.getOracle());
    File sqlPlus = new File(this.getSqlplus());
    
    if (oracleBinary.exists() && sqlPlus.exists())
    {
      existsAndValid = true;
    }
    return existsAndValid;
  }
  public boolean isVersion111OrHigher()
  {
	  boolean isHigher = false;
    String version = "11.1.0.6.0";
    
    if(getVersion() != null && 
       InstallUtils.compareVersion(version,getVersion()) <= 0)
    {
      isHigher = true;
    }
    return isHigher;
    
  }

  /**
   * Sets the value of the database specific option.
   *
   * @param optionName The option name to set
   * @param value The option value list for a particular option
   */
  public void setDatabaseOption(String optionName, String[] value)
  {
    m_dbOptions.put(optionName, value);
  }


  /**
   * Unsets the value of the database specific option.
   *
   * @param optionName The option name to unset
   */
  public void unsetDatabaseOption(String optionName)
  {
    m_dbOptions.remove(optionName);
  }


  /**
   * Checks to see if a Database Option is Enabled. If it has been set (m_dbOptions is not empty, for non-Windows platforms)
   * or the values list contents match those found in the Oracle Home binary directory (for Windows
   * based platforms).
   *
   * @param optionName The option name to check
   * @return  true if the option s set or on and those values match, false otherwise.
   */
  public boolean isDatabaseOptionOn(String optionName)
  {
  return isDatabaseOptionOn(optionName, false);
  }


  /**
   * Checks to see if a Database Option is Enabled. If it has been set (m_dbOptions is not empty, for non-Windows platforms)
   * or the values list contents match those found in the Oracle Home binary directory (for Windows
   * based platforms).
   *
   * @param optionName The option name to check
   * @param load The flag for loading or not loading the library.
   * @return  true if the option s set or on and those values match, false otherwise.
   */
  public boolean isDatabaseOptionOn(String optionName, boolean load)
  {
	  boolean optionOn = false;
    ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();  
    // The formatted message is computed and then discarded. It has no effect on the result.
    MessageFormat.format(msgBundle.getString("DATABASE_OPTION_NOT_CHECKED"), optionName);
    
    Trace.out("Checking Database Option: " + optionName);
    // Get the version value which can be of the form of 1 to 4 digits(number) separated by (.). Example version value 12.1.0.0.0
  //Use homeVersion as the index 0 from the homeVersionTokens of different digits such as 12,11,10 and etc for library names as % placeholder   
    String homeVersion =  getLibraryVersion();
    String[] homeVersionTokens = null;
    
    // getLibraryVersion can fall back to getVersion, which may return null, so homeVersion can
    // already have failed in trim(). A value without dots, such as "12", is used whole as the
    // major token.
    if (homeVersion.contains("."))
    {    	
    	 //Split the version value into multiple digits and get the index 0 for library names for % placeholder
    	 homeVersionTokens = homeVersion.split("\\.");
    } 
    else	//No '.' in the version, so use the whole value
    {
    	Trace.out("Oraversion binary is not present. Considering inventory for version: " + homeVersion);
    	homeVersionTokens = new String[1];
    	homeVersionTokens[0] = homeVersion;
    }

   if (OsUtilsBase.isWindows())
   {
      Trace.out("Home version tokens: " + homeVersionTokens);
      
      //Get the actual option library names (includes % as placeholder) for the option
      String[] libs = (String[]) m_dbOptions.get(optionName);
      String lib = null;
      if((libs != null) && (homeVersionTokens != null && homeVersionTokens.length > 0))
      { 
       //Replace the placeholder of % with index value of 0 from the tokens splitting the version value
       for(int i=0; i<libs.length; i++)
       {
         // Each pattern carries one %s for the major release. For example, "oradv%s.dll" with
         // version 12.1.0.2.0 becomes "oradv12.dll".
         lib = String.format(libs[i], homeVersionTokens[0]);
         Trace.out("Lib value is: " +  lib);
         String dll = getOptionLibraryPathWin() + File.separator + lib;
         Trace.out("dll file name with full path: " + dll);
         if (OsUtilsBase.isFilePresent(dll)) 
         {
           // With load set, a DLL that exists but fails to load counts as off, and no other
           // candidate is tried. Without load, mere presence of the file counts as on.
           if (load) 
	   {
	     try {
	         //Load the corresponding library file for the oracle home version for that respective option only from %ORACLE_HOME%\bin.
		   System.load(dll);
		   //If the loading succeed, then the DB option is turned on.
		   optionOn = true;
		   Trace.out("Load succeeded.");
		   break;
		 }
		 catch(UnsatisfiedLinkError e)
		 {
		   //If the loading failed, then the DB option set as unchecked for the current version
		   Trace.out("Ignoring UnsatisfiedLinkError: " + e.getMessage() + " while checking option on");
		   optionOn = false;
		   break;
		 }
	   }
	   else {
		 //If just checking for existence, then load flag would be false
                 optionOn = true;
	         break;
	        }
         }
        }
       }
       else   //No library list for this option, treat it as on
       {
    	   // This else is also reached when the version tokens are null, not only when there is no
    	   // library list. SPATIAL_LIB_NAMES is null, and an option never added to the map also
    	   // has no list, so both are reported on.
    	   optionOn = true;
       }
    }
    else
    {
      // On non-Windows platforms an empty map, meaning initOptions was never run or failed,
      // reports every option as off.
      if(!m_dbOptions.isEmpty())
      {
        if (m_dbOptions.get(optionName) != null) {
          optionOn = true;
        } else {
          optionOn = false;
        }
      }
      else
      {
        optionOn = false;
      }
    }

    Trace.out("Database Option " + optionName + " is " + optionOn);
    return optionOn;
  } // isDatabaseOptionOn


  /**
   * Starts a temporary instance and queries for database options.
   */
  public void initOptionsStopOnError() throws InstanceAccessException
  {
    // Options from any earlier run are discarded first. The map then holds only the result of this
    // call, or stays empty if the query fails.
    m_dbOptions.clear();
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String initFile = null;
    String pwdFile = null;
    String diagDir = null;
    SQLEngine sqlEngine = null;
    boolean started = false;
    String dbName = null;
    String sid = null;

    // On Windows no instance is started. Each option is mapped to its DLL name patterns, which
    // isDatabaseOptionOn later looks for in the bin directory. The timezone version is read from
    // the zoneinfo readme instead of being queried.
    if (OsUtilsBase.isWindows())
    {
      m_dbOptions.put(DATA_VAULT_OPTION_NAME, DATA_VAULT_LIB_NAMES);
      m_dbOptions.put(RAC_OPTION_NAME, RAC_LIB_NAMES);
      m_dbOptions.put(OLAP_OPTION_NAME, OLAP_LIB_NAMES);
      m_dbOptions.put(LBAC_OPTION_NAME, LBAC_LIB_NAMES);
      
     
      // The readme parser returns null when the file or the "Current Content Version" line is
      // absent, which leaves m_TZVersion null.
      m_TZVersion = getTZVersionFromReadMe(m_oracleHome+File.separator+"oracore"+File.separator+"zoneinfo"+File.separator+"readme.txt");
      return;
    }


    try
    {
    
      //Find a unique sid for the dummy instance
      sid = getUniqueSid(SID_TMP);

      //Creating Init file
  String dir = InstallUtils.getOraBaseConfigLocation(m_oracleHome);

      initFile = dir + File.separator + "init" + sid + ".ora";
      pwdFile = dir + File.separator + "orapw" + sid;
      // The diag directory is built from SID_TMP rather than the unique sid, so every run shares
      // one log location. Only the per-sid subtree under diag/rdbms is removed afterwards.
      diagDir = InstallUtils.getLoggingLocation(m_oracleHome, SID_TMP)+ File.separator + "log";
      File f = new File(diagDir);
      f.mkdirs();
      BufferedWriter out  = new BufferedWriter(new FileWriter(initFile));
      // The generated sid is "DBUA" plus seven digits (mmssSSS), so it is always 11 characters;
      // substring(0,8) keeps the prefix and the minutes, for example "DBUA4512" from
      // "DBUA4512345". A shorter prefix passed to getUniqueSid would make this throw
      // StringIndexOutOfBoundsException.
      dbName = sid.substring(0,8);// DB_NAME can't be more than 8 chars
      out.write("db_name=" + dbName + "\n");
      out.write("db_unique_name=" + sid + "\n");
      out.write("shared_pool_size=256m" + "\n");
      out.write("cpu_count=1" + "\n");
      out.write("diagnostic_dest=" + diagDir + "\n");
      out.write("_enable_NUMA_support=false" + "\n");
      out.close();

      //Creating Password file
      CommonUtils.createPasswordFile(this, pwdFile, SYSPWD, null, true);
      //Start the instance with db name as the unique sid and start minimal instance
      //Execute SELECT parameter FROM V$OPTION WHERE VALUE = 'TRUE';
      Trace.out("Initializing Database Options with " + " for dummy sid=" + sid + " using initfile=" + initFile + " using pwdfile=" + pwdFile);

      // create sql engine
      sqlEngine = new StepSQLPlusEngine(this, sid);
      //Connect to the db
      sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, SYSPWD, "SYSDBA");

      m_dbOptionInitSid = sid;
      //Startup minimal instance (nomount)
      
      try
      {

  	// nomount is enough to query v$option and v$timezone_file. No control files or datafiles are
  	// needed, which is why the init file sets only db_name, memory and diag parameters.
  	String startupSQL = "startup nomount" + " pfile='" + initFile.trim() + "'";
        Trace.out("executing: " + startupSQL);
        sqlEngine.executeSql(startupSQL);
        Trace.out("DB Options instance startup successful");
        started = true;
      }
      catch (SQLFatalErrorException ex){
        Trace.out(ex.getMessage());
        Trace.out(ex);
        throw new InstanceAccessException(ex.getMessage());
      }
      
      //Execute Query (not a DML so used executeQuery)
      Trace.out("executing: " + QUERTY_OPTIONS_SQL);

      String[] res = sqlEngine.executeQuery(QUERTY_OPTIONS_SQL);
      if(res != null && res.length > 0){
        for (int i = 0; i < res.length; i++)
        {
          Trace.out("Database Option " + res[i] + " is ON ");
          // Only the presence of the key matters on non-Windows platforms, so an empty array is
          // stored. On Windows, isDatabaseOptionOn reads this value as a list of library name
          // patterns.
          m_dbOptions.put(res[i], new String[0]); // only the key is checked here, so store an empty array
        }
      }
     
      //Getting timezone file
      Trace.out("executing: " + QUERY_TZ_SQL);
      String[] resTZ = sqlEngine.executeQuery(QUERY_TZ_SQL);
      if (resTZ != null && resTZ.length > 0)
      {
        // If the query returns several rows, the last one wins.
        for (int i = 0; i < resTZ.length; i++)
        {
          Trace.out("Timezone file version is " + resTZ[i]);
          m_TZVersion = resTZ[i];
        }
      }     
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
      throw new InstanceAccessException(e.getMessage());

    }
    finally
    {
      //cleanup
      //shutdown and disconnect the instance part of the clean up
      //clean up everything in subdir order to not have dangling files due to failure.
      try
      {
        if (sqlEngine != null)
        {
          Trace.out("shutting down dummy instance");
          // Shutdown is attempted whenever an engine was created, even when startup failed. Errors
          // are swallowed so the file cleanup below still runs.
          sqlEngine.shutdown(1);
          sqlEngine.done();
        }
      }
      catch (Exception ex)
      {
        // We cannot throw instance access exception here since we want to do additional cleanup below.
        Trace.out("shutting down dummy instance failed ");
      }

      // File and directory cleanup runs only when startup nomount succeeded. If the startup
      // failed, the init and password files written above are left on disk.
      if (started)
      {
        // Clearing the sid here tells cleanupDBOptionsIntance that no dummy instance is left to
        // shut down. If startup failed the sid stays set, and that method will later try to
        // connect and clean up.
        m_dbOptionInitSid = null;
        if (initFile != null)
        {
          osUtils.deleteFile(initFile);
        }
        if (pwdFile != null)
        {
          osUtils.deleteFile(pwdFile);
        }
        String dbDiag = diagDir + OsUtils.FILE_SEPARATOR + "diag" + OsUtils.FILE_SEPARATOR + "rdbms" + OsUtils.FILE_SEPARATOR + sid.toLowerCase();
        Trace.out("Diag cleanup " + dbDiag);
        if ((new File(dbDiag)).exists())
          osUtils.recDelete(new File(dbDiag));
        String oracleBase = InstallUtils.getOracleBase(m_oracleHome);
        String adminDir = oracleBase + OsUtils.FILE_SEPARATOR + "admin" + OsUtils.FILE_SEPARATOR + sid;
        Trace.out("Admin cleanup " + adminDir);
        if ((new File(adminDir)).exists())
          osUtils.recDelete(new File(adminDir));
        
        //Delete health check files
        String healthCheckFile = osUtils.getIFileFolder(m_oracleHome) + OsUtils.FILE_SEPARATOR + "hc_" + sid + ".dat";
        if ((new File(healthCheckFile)).exists())
         (new File(healthCheckFile)).delete();
      }
      Trace.out("Database Options queried: " + m_dbOptions.size());
    }
  }


  /**
   * Starts a temporary instance and queries for database options.
   * Only traces errors if they occur, but does not throw instance access exception.
   */
  public void initOptions()
  {
    try
    {
      initOptionsStopOnError();
    }
    catch (InstanceAccessException ie)
    {
      Trace.out(" exception in initoptions " + ie.getMessage());
    }
  }


  /**
   * Generates a unique sid from the given prefix followed by the current
   * minutes, seconds and milliseconds.
   *
   * @param osid The prefix or first N chars of the unique sid
   * @return A unique sid.
   *
   */
  public String getUniqueSid(String osid)
  {
    // The pattern yields minutes, seconds and milliseconds only, for example 45:12.345 gives
    // "4512345". Two calls within the same millisecond, or exactly an hour apart, return the same
    // sid.
    SimpleDateFormat dateFormat = new SimpleDateFormat("mmssSSS");
    Date currDate = new Date();
    String strDate = dateFormat.format(currDate);

    return osid + strDate;

  }


/**
   * Gets the option library path
   * @return The Oracle Home bin directory (Windows specific)
   */
    private String getOptionLibraryPathWin() {
    return m_oracleHome + File.separator + "bin";
  }


  public static void main(String[] args)
  {
    try
    {
      OracleHome home = new OracleHome(args[0]);
      System.out.println("home =" + home.getHome());
      System.out.println("home.getOrapwd()=" + home.getOrapwd());
      System.out.println("home.getOradim()=" + home.getOradim());
      System.out.println("home.getSvrMgr()=" + home.getSvrMgr());
      System.out.println("home.ocopy()=" + home.getOCopyCmd());
      System.out.println("home.getListenerControl()=" + home.getListenerControl());
      System.out.println("Version =" + home.getVersion());
    }
    catch (Exception e)
    {
      Trace.out(e);
    }

  }


  public String getRman() {
      return m_oracleHome + File.separator + "bin" + File.separator + "rman";
  }

  public String getTnslsnr() {
    if( OsUtilsBase.isWindows() )
      return  m_oracleHome + File.separator + "bin" + File.separator + "tnslsnr.exe";
    else
      return  m_oracleHome + File.separator + "bin" + File.separator + "tnslsnr";
  }

  /**
   * This method compares the Oracle Homes with the following conditions:
   *
   *    <ol>
   *    <li>On Windows the homes are compared ignoring case
   *    <li>On other platforms the homes are compared case sensitively
   *    </ol>
   *
   * <p>This method trims the values to delete any extra leading and trailing spaces before doing any comparision.
   *
   * <p>Only valid values are,
   *    <ul>
   *    <li>NON-NULL values
   *    <li>NON-EMPTY strings
   *    <li>Not in the single format of '/' or multiple format of '///'
   *    </ul>
   *
   * @param oraHome Oracle Home that has to be compared
   * @return Result of comparision
   */
  public boolean compareOraHome(String oraHome)
  {
    boolean returnValue = false;

    String oraHome1 = m_oracleHome;
    String oraHome2 = oraHome;

    Trace.out("Comparing Oracle Homes ...");
    Trace.out("Oracle Home 1 = " + oraHome1);
    Trace.out("Oracle Home 2 = " + oraHome2);

    // Both values are trimmed and one trailing '/' or '\' is dropped before comparing. If a
    // separator is still at the end, which means the path ended in two or more separators or was
    // only separators, the result is false. For example "/u01/db//" never matches.
    if (oraHome1 != null && oraHome2 != null)
    {
      // handling empty strings and blank space strings
      oraHome1 = oraHome1.trim();
      oraHome2 = oraHome2.trim();

      if (oraHome1.length() > 0 && oraHome2.length() > 0)
      {
        // removing a trailing slash or back slash
        oraHome1 = oraHome1.endsWith("/") || oraHome1.endsWith("\\") ?
                   oraHome1.substring(0, oraHome1.length() - 1) : oraHome1;
        oraHome2 = oraHome2.endsWith("/") || oraHome2.endsWith("\\") ?
                   oraHome2.substring(0, oraHome2.length() - 1) : oraHome2;

        if (oraHome1.length() > 0 && oraHome2.length() > 0)
        {
          // eliminating multiple slashes or back slashes
          if (!oraHome1.endsWith("/") && !oraHome1.endsWith("\\") && !oraHome2.endsWith("/") &&
              !oraHome2.endsWith("\\"))
          {
            // Windows paths are compared ignoring case, and all others exactly. The check uses
            // os.name directly rather than OsUtilsBase.
            if (System.getProperty("os.name").startsWith("Windows"))
            {
              returnValue = oraHome1.equalsIgnoreCase(oraHome2);
            }
            else
            {
              returnValue = oraHome1.equals(oraHome2);
            }
          }

          else
          {
            Trace.out("Any one or both the values contains two or more " +
                      "consecutive chars, either '/' or '\\'.");
          }
        }
        else
        {
          Trace.out("Any one or both the values are either '/' or '\\'.");
        }
      }
      else
      {
        Trace.out("Any one or both the values are empty strings or blank spaces.");
      }
    }
    else
    {
      Trace.out("Any one or both the values are NULL.");
    }

    Trace.out("Returning " + returnValue);
    return returnValue;
  } // compareOraHome

  /*
   * @return Whether the Oracle home is an Oracle Client home
   */
  public boolean isClientHome()
  {
    OiicStandardInventorySession session = null;
    try
    {
      session = InventoryUtil.getOUIInvSession(m_oracleHome);
      OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(m_oracleHome);
      if (homeInfo == null)
      {
        return false;
      }
      Vector servers = null;
      Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());

      // The home counts as a client home if any "oracle.client" component is registered for it. A
      // home missing from the inventory, or an inventory error, yields false.
      servers = inv.getCompInvEntries("oracle.client", homeInfo.getIndex());
      if (servers != null && servers.size() > 0 && servers.elementAt(0) != null)
      {
        Trace.out("oracle.client component found");
        return true;
      }
      
      return false;
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
      return false;
    }
    finally
    {
      if (session != null)
        session.endSession();
    }

  }
  
  public void cleanupDBOptionsIntance() throws IOException, SQLFatalErrorException,
  InterruptedException
  {
    Trace.out("DB Options dummy instance sid=" + m_dbOptionInitSid);
    if (!OsUtilsBase.isWindows())
    {

      // The sid is non-null only while a dummy instance started by initOptionsStopOnError may
      // still be running. On Windows no instance is ever started, so nothing is done.
      if (m_dbOptionInitSid != null)
      {
        SQLEngine sqlEngine = null;
      // create sql engine
      sqlEngine = new StepSQLPlusEngine(this, m_dbOptionInitSid);
      //Connect to the db
        Trace.out("Connecting to dummy instance=" + m_dbOptionInitSid + " running on " + m_oracleHome);
      sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, SYSPWD, "SYSDBA");

        Trace.out("Connected to dummy instance=" + m_dbOptionInitSid + " running on " + m_oracleHome);
      try
      {
        if (sqlEngine != null)
        {
          Trace.out("Shutting down dummy instance as part of cleanup");
          sqlEngine.shutdown(1);
          sqlEngine.done();
        }
      }
      catch (Exception ex)
      {
          Trace.out(ex);
          // We cannot throw instance access exception here since we want to do additional cleanup below.
          Trace.out("Could not shutdown DB Options dummy instance");
      }
        
        // The same locations initOptionsStopOnError made the files in.
        String dir = InstallUtils.getOraBaseConfigLocation(m_oracleHome);
        String initFile = dir + File.separator + "init" + m_dbOptionInitSid + ".ora";
        String pwdFile = dir + File.separator + "orapw" + m_dbOptionInitSid;
        String diagDir = InstallUtils.getLoggingLocation(m_oracleHome, SID_TMP) + File.separator + "log";
        OsUtils osUtils = OsUtilsBase.getOsUtils();

        if (initFile != null)
        {
          osUtils.deleteFile(initFile);
        }
        if (pwdFile != null)
        {
          osUtils.deleteFile(pwdFile);
        }

        String dbDiag = diagDir + OsUtils.FILE_SEPARATOR + "diag" + OsUtils.FILE_SEPARATOR + "rdbms" + OsUtils.FILE_SEPARATOR + m_dbOptionInitSid.toLowerCase();
        Trace.out("Diag cleanup " + dbDiag);
        if ((new File(dbDiag)).exists())
          osUtils.recDelete(new File(dbDiag));
        String oracleBase = osUtils.getOracleBase(m_oracleHome);
        String adminDir = oracleBase + OsUtils.FILE_SEPARATOR + "admin" + OsUtils.FILE_SEPARATOR + m_dbOptionInitSid;
        Trace.out("Admin cleanup " + adminDir);
        if ((new File(adminDir)).exists())
          osUtils.recDelete(new File(adminDir));

        //Delete health check files
        String healthCheckFile = osUtils.getIFileFolder(m_oracleHome) + OsUtils.FILE_SEPARATOR + "hc_" + m_dbOptionInitSid + ".dat";
        if ((new File(healthCheckFile)).exists())
         (new File(healthCheckFile)).delete();
      }
     }

  }

  public String getOracleHomeUser()
  {
    String oracleHomeUser = null;

    Util util = null;

    try
    {
      util = new Util();
      oracleHomeUser = util.getOracleUser(
          this.getHome(), null);
    }
    catch (UtilException e)
    {
      Trace.out("Unable to retrieve current home user", new Object[]{e});
    }

    return oracleHomeUser;
  }


  /**
   * Checks to see if a particular component is installed in the oracle home.
   *
   * @param oracleHome oracle home whose inventory is checked
   * @param compName component name whose presence is checked
   * @return  true if found, false otherwise.
   *
   */
  public boolean isCompFound(String oracleHome, String compName)
  {
   boolean compFound = false;
   OiicStandardInventorySession session = null;
   // A null home or component name yields false without opening an inventory session.
   if(oracleHome==null || compName==null)
     return compFound;
    try
    {
      session = InventoryUtil.getOUIInvSession(oracleHome);
      OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oracleHome);
      if (homeInfo != null)
        {
          Vector components = null;
          Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());

          components = inv.getCompInvEntries(compName, homeInfo.getIndex());
          if (components != null && components.size() > 0 && components.elementAt(0) != null)
          {
            Trace.out(compName+" component found");
            compFound = true;
          }
        }
    }
    catch(Exception e){
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    finally
      {
        if (session != null)
          session.endSession();
      }
    return compFound;
  } 
  
  
  
  /**
   * Method to get the library version for the oracle home from oraversion binary
   * @return String
   */
  public String getLibraryVersion()
  {
    String libraryVersion = "";
      
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String oraVersionPath = m_oracleHome + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR;
    
    

    if (!OsUtilsBase.isWindows())
    {
      oraVersionPath = oraVersionPath + "oraversion";
    }
    else
    {
      oraVersionPath = oraVersionPath + "oraversion.exe";
    }
  
    if(new File(oraVersionPath).exists())
    {
      // Invoking oraversion binary to get the library version.
      String[] cli = {oraVersionPath, "-libVersion"};
      try
      {
        // The oraversion output is used as-is, apart from the trim below. Callers split it on "."
        // and take the first token as the major release.
        libraryVersion = osUtils.execProgNReturnOutput(cli, null);
      }
      catch (IOException e)
      {
        Trace.out("Oraversion issue: " + e.getMessage());
      }
    }

    // An empty result from a failed or missing oraversion falls back to the inventory or banner
    // version. That can still be null, in which case the trim below throws NullPointerException.
    if (libraryVersion == null || libraryVersion.length() == 0)
    {
      //Will handle the Exceptin here if the oraversion runs into the Exception, it is balnk (no library version details) or null.
      libraryVersion = getVersion();
        Trace.out("Since library version is null, Version got from getVersion method: " + libraryVersion);
    }    
    libraryVersion = libraryVersion.trim();
    Trace.out("Returning library version: " + libraryVersion);
    return libraryVersion;
  }
  
  // Contains the home location
  private String m_oracleHome;

  // Contains the version of the database
  private String     m_version;

  private String m_TZVersion;

  private String     m_dbOptionInitSid;

  //Maps containing the options for the home
  private HashMap    m_dbOptions = new HashMap();

}
