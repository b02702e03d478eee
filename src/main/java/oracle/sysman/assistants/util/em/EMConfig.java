package oracle.sysman.assistants.util.em;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;

/**
 * Stubbed entry points for DBConsole configuration. The query methods return false or empty
 * values, while the static helpers stop DBConsole through a Windows service or through emctl on
 * other platforms.
 */
public class EMConfig {
    /**
     * Whether DBConsole is configured for the given database.
     * @param dbUniqueName
     * @return always false
     */
    public boolean isEMConfigured(String dbUniqueName) {
    	return false;
    }

    /**
     * Whether DBConsole is configured within the given Oracle Home.
     * @param oracleHome
     * @param dbUniqueName
     * @return always false
     */
    public boolean isEMConfigured(String oracleHome, String dbUniqueName) {
    	return false;
    }
    
    public boolean isCentralAgentConfigured(String dbUniqueName) {
		return false;
    }
    
    /**
     * Central Agent Home and Central Agent URL.
     * @return empty Properties
     */
    public static Properties getCentralAgentHomeAndURL() {
    	return new Properties();
    }
    
    /**
     * Enterprise manager service URL and Central Agent Home.
     * @return empty Properties
     */
    public static Properties getURLAndCentralAgentHome() {
    	return new Properties();
    }
    
    /**
     * Whether DBConsole is configured within the given Oracle Home.
     * @param oracleHome
     * @param dbUniqueName
     * @return always false
     */
    public boolean isDBConsoleConfigured(String oracleHome, String dbUniqueName) 
    		throws EMConfigException {
        return false;
    }
    
    public boolean isDBConsoleConfigured(String dbUniqueName) {
        return false;
    }
    
    public void perform() throws EMConfigException {
    }

    /**
     * Determine if DB is part of a cluster
     * @param clusterConfig true => DB is clustered
     */
    public void setIsClusterConfig(boolean clusterConfig) {
    }
    
    /**
     * Stop local DBConsole if it is up and running
     * @param oracleHome
     * @param sid
     * @param localHost
     * @param dbName
     * @param isPre112
     * @param dbUniqueName
     * @return true if dbconsole processes were stopped and/or removed; otherwise false
     */
    public static boolean stopDBControl(String oracleHome, String sid, String localHost, String dbName, boolean isPre112, String dbUniqueName) {
    
        // Windows stops the OracleDBConsole service. Other platforms run "emctl stop dbconsole"
        // with an environment built from dbUniqueName.
        boolean isWindows = false;
        boolean isSuccess = false;
        
        isWindows = OsUtilsBase.isWindows();
        if (isWindows)
        {
        	isSuccess = serviceCommand(1, localHost, sid, oracleHome, dbName, isPre112);
        }
        else
        {
        	String[] createCmd = {"stop", "dbconsole"};
        	// The single-node executeEMCTL returns true even when execProg throws, so a false
        	// result here can only come from the Windows path.
        	isSuccess = executeEMCTL(createCmd, true, dbUniqueName, null, oracleHome, null);
        }
          
        return isSuccess;
    }
    
    /**
     * Stop DBConsole if it is up and running
     * @param oracleHome
     * @param dbName
     * @param nodeList
     * @param sidList
     * @param isPre112Home
     * @return true if dbconsole processes were stopped and/or removed; otherwise false
     */
    public static boolean stopRACDBControl(String oracleHome, String dbName, String[] nodeList, String[] sidList, boolean isPre112Home) {
                
        boolean result = false;
        String[] cfgSidArray, cfgNodeArray;
        // Filled in parallel by getConfiguredDBCNodeSidList, so index i of the node list always
        // matches index i of the SID list.
        ArrayList cfgNodeList = new ArrayList();
        ArrayList cfgSidList = new ArrayList();
        
        // retrieve the the node and SID lists for nodes that have dbconsole configured
        getConfiguredDBCNodeSidList(nodeList, sidList, oracleHome, cfgNodeList, cfgSidList, dbName, isPre112Home);
        
        cfgNodeArray = new String[cfgNodeList.size()];
        cfgSidArray = new String[cfgSidList.size()];
        cfgNodeList.toArray(cfgNodeArray);
        cfgSidList.toArray(cfgSidArray);
        
    	// stop dbconsole on nodes where it is configured
        if (OsUtilsBase.isWindows()){
        	result = serviceCommand(1, cfgNodeArray, cfgSidArray, oracleHome, dbName, null, isPre112Home);
        } else {
            String[] createArgs = {"stop", "dbconsole"};
	        result = executeEMCTL(createArgs, cfgNodeArray, cfgSidArray, null, oracleHome, dbName, null, isPre112Home);
        }
        return result;
    }
    
    public void setDeleteDB(String dbUniqueName) {
    	// do nothing for now
    }
    
    public String getEMCAScript() {
    	return "";
    }
    
    /**
     * Get EMCA script
     * @param bConfig
     * @return EMCA script
     */
    public String getEMCAScript(boolean bConfig){
    	return "";
    }
    
    /**
     * Retrieve message pertaining to failure with connection to OMS/repository
     * @return Failure message
     */
    public String getRepositoryURLMessage() {
    	return "";
    }
    
    /**
     * Retrieve message pertaining to phases remaining to start DBConsole
     * @return phases pending message
     */
    public String getPostConfigMessage() {
    	return "";
    }
    
    /**
     * Called after creating or deleting a DB to migrate the listener console
     */
    public void migrateListener(String lsnrPrefix, String lsnrName, 
    		String newName, String locale, boolean bumpEM, String[] locations) {
    	// do nothing for now
    }    
    
    /**
     * Execute the service command (start/stop) for Dbconsole.
     * @param int cmdType 0 = start, 1 = stop
     * @param String localHost
     * @param String localSid
     * @param String oracleHome
     * @param String dbName
     * @param boolean isPre112
     * @return boolean
     */
    public static boolean serviceCommand( int cmdType, String localHost, String localSid, String oracleHome, String dbName, boolean isPre112 )
	{
		// No separator is written before "dbName:", so it runs on from the Oracle Home value in
		// the trace.
		Trace.out("cmdType: " + cmdType, "  host: " + localHost + " sid: " + localSid + " oh: " + oracleHome + "dbName: " + dbName);
		// This cast throws ClassCastException unless the OS utilities are the Windows
		// implementation, so call this only when OsUtilsBase.isWindows() is true.
		OsUtilsWindows osw = (OsUtilsWindows) OsUtilsBase.getOsUtils();
		
		// Releases from 11.2 on name the service after dbName, and earlier releases name it after
		// the SID. For example, dbName "orcl" gives service "OracleDBConsoleorcl".
		if (! isPre112) 
			localSid = dbName;

        String service = "OracleDBConsole" + localSid;

		// A missing service is reported as failure for both start and stop.
		if (! osw.isServiceExists(service))
		{
			Trace.out("Service does not exist");
			return false;
		}
		if( cmdType == 0 )
		{
			Trace.out("Starting Windows service..." + service);
			if (! osw.startService(service))
			{
				Trace.out("Failed to start service");
				return false;
			}
			
			// Polls up to 60 times at 10 second intervals, so start waits at most about 10 minutes
			// before reporting a timeout.
			for (int i=0; i<60; i++) 
			{
				Trace.out("Waiting for service '" + service + "' to fully start");
				if (osw.isServiceStarted(service))
				{
					Trace.out("Service '" + service + "' has started");
					return true;
				}
				
				// A service that drops back to stopped while starting will not recover, so the
				// wait ends early instead of running to the timeout.
				if (osw.isServiceStopped(service)) // something is wrong, don't wait any longer
				{
					Trace.out("Initialization failure for service during start");
					return false;
				}
				
				try 
				{
					// An interrupted sleep is only traced and the loop goes on, so an interrupt
					// does not shorten the wait.
					Thread.sleep(10000);
				} 
				catch (Exception e) 
				{
					Trace.out("Error while waiting for service to start");
					Trace.out(e.getMessage(), new Object[]{e});
				}
			}
			// Timeout
			return false;
		}
		else if( cmdType == 1 )
		{
	        Trace.out("Stopping Windows service..." + service);
			// An already stopped service skips stopService. The loop below then returns true on
			// its first check.
			if (osw.isServiceStopped(service) || osw.stopService(service))
			{
			    // Allows up to 30 checks at 10 seconds each, about 5 minutes, for the service to
			    // reach the stopped state.
			    for (int i=0; i<30; i++) 
			    {   
			        Trace.out("Waiting for service '" + service + "' to fully stop");
				    if( osw.isServiceStopped(service) )
				    {
					    return true;
				    }
				    
				    try 
				    {
					    Thread.sleep(10000);
				    } 
				    catch (Exception e) 
				    {
					    Trace.out("Error while waiting for service to stop");
					    Trace.out(e.getMessage(), new Object[]{e});
				    }
			    }
			}
			else
			{
				Trace.out("Failed to stop service");
				return false;
			}
			
			// timeout
			return false;
		}
		// Any cmdType other than 0 or 1 does nothing and returns false.
		return false;
	}
    
    /**
     * Execute the 'emctl' command line for a single node
     * @param String[] command
     * @param boolean useEnv
     * @param String dbUniqueName
     * @param String emHome
     * @param String oracleHome
     * @param String[] input - input to pass to script
     * @return boolean
     */
    public static boolean executeEMCTL(String[] command, boolean useEnv, String dbUniqueName, String emHome, String oracleHome, String[] input)
    {
        String sid = "ORACLE_SID=";
        String dbName = "ORACLE_UNQNAME=";
        String emState = "EMSTATE=";
        String envOracleHome = "ORACLE_HOME="+ oracleHome;
        List envList;
        // Stays null when useEnv is false, and execProg then gets no explicit environment.
        String[] envp = null;
        String[] cmdArray = null;
        String EMCTL = IEMCAConstants.EMCTL_UNIX;
    
        if (useEnv)
        {
            // Environment variables need to be set when executing the emctl program
        	envList = getEMCTLEnvList(oracleHome);
        	// Reserves four trailing slots for ORACLE_HOME, ORACLE_SID and ORACLE_UNQNAME, which
        	// are filled below. For example, a 6-entry base list gives an array of length 10.
        	envp = new String[ envList.size() + 4];
        	envList.toArray(envp);
        }
        
        // add 1 for the "emctl" additional input parameter for the command.
        cmdArray = new String[command.length + 1];
        // The emctl path is built from oracleHome, and the caller's arguments follow it. For
        // example, {"stop","dbconsole"} becomes [OH/emctl, stop, dbconsole].
        cmdArray[0] = oracleHome + File.separator + EMCTL;

        for( int i = 0; i < command.length; ++i )
        {
            cmdArray[i+1]= command[i];
        }
        
        // Set the STATE Directory if it is being used
        if (useEnv)
        {
	        // A non-empty unique name wins. With a null emHome this branch is also taken, and a
	        // null dbUniqueName is then written as "ORACLE_SID=null".
	        if ( (dbUniqueName != null && dbUniqueName.length() != 0) || emHome == null )
	        {
	        	envp[envp.length - 1] = sid + dbUniqueName;
	        	envp[envp.length - 2] = dbName + dbUniqueName;
	            envp[envp.length - 3] = sid + dbUniqueName;
	        	envp[envp.length - 4] = envOracleHome;
	        }
	        else
	        {
	        	// The SID is taken as the text after the last underscore of emHome. For example,
	        	// "host_orcl" gives "orcl".
	        	String[] sidName = emHome.split("_");
	        	
	        	// String.split never yields null elements, so this check always passes and the
	        	// else branch does not run.
	        	if (sidName[sidName.length - 1] != null)
	            {
	        	    envp[envp.length - 1] = sid + sidName[sidName.length - 1];
	        	    envp[envp.length - 2] = dbName + sidName[sidName.length - 1];
	        	    envp[envp.length - 3] = emState + emHome;
	            }
	        	else
	        	{
	        	    envp[envp.length - 1] = emState + emHome;
	        	    envp[envp.length - 2] = emState + emHome;
	        	    envp[envp.length - 3] = emState + emHome;
	        	}
	        }
        }
        
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        
        //Trace emctl command
        for (int cmd = 0; cmd < cmdArray.length; ++cmd) {
        	Trace.out(cmdArray[cmd]);
        }
        
        //Trace environment variables bassed to process execution
        if (envp != null) {
            for (int en = 0; en < envp.length; ++en) {
            	Trace.out(envp[en]);
            }
        }
        
        try
        {
            // The execution result and exit status are not examined. An IOException is only
            // traced, and true is still returned.
            osUtils.execProg(cmdArray, envp);
        }
        catch(IOException ioie)
        {
            Trace.out( ioie );
        }
        
        return true;
    }

	/**
	 * Return a list of environment variables required to execute emctl command
	 * @param String oracleHome
	 * @return List
	 */
	static List getEMCTLEnvList(String oracleHome) {
		ArrayList envList = new ArrayList();
		
		// Each variable is copied only when it is set and non-empty in the current environment.
		// Absent values are left out rather than passed as empty.
		envList = (ArrayList)addEnvVarToList(envList, "DISPLAY");
		envList.add("PATH=" + getPath(oracleHome));
		// Always set, whatever the caller's environment holds.
		envList.add("NEED_EXIT_CODE=1");
		envList = (ArrayList)addEnvVarToList(envList, "TZ");
		envList = (ArrayList)addEnvVarToList(envList, "NLS_LANG");
		envList = (ArrayList)addEnvVarToList(envList, "LANG");	

		// A system property ORACLE_HOSTNAME takes precedence over the environment
		String value = System.getProperty("ORACLE_HOSTNAME");
		// A non-empty ORACLE_HOSTNAME system property overrides the environment variable of the
		// same name.
		if (value != null && value.length() > 0)  
		{  
		    envList.add ("ORACLE_HOSTNAME=" + value);  
		}
		else 
		{
		    envList =(ArrayList)addEnvVarToList(envList,"ORACLE_HOSTNAME");  
		}
		
		String oracleHomeEnvVal = System.getProperty("ORACLE_HOME");
		Trace.out("currently oracle home set"+oracleHomeEnvVal);
		
		// The ORACLE_HOME system property only decides whether to copy the variable. The value
		// added comes from the environment, not from the property.
		if(oracleHomeEnvVal != null)
		{
			if(oracleHomeEnvVal.length()> 0)
			    envList =(ArrayList)addEnvVarToList(envList,"ORACLE_HOME");
		}

		
		return envList;
	}

	/**
     * Getter for env var
     * @param name
     * @return String value
     */
    public static String getEnvVar(String name) {
        // Null or empty names return null without querying the OS.
        if ((name == null) || (name.length() == 0)) {
            return null;
        }
        return OsUtilsBase.getOsUtils().getEnvironmentValue(name);
    }
    
    
	/**
	 * Add the key=value pair to the end of the specified list.  The key is looked
	 * up in the *current* environment to get the *current value*.
	 * @param envList - to add key to
	 * @param key - look for value for this env var
	 * @return updated list
	 */
	static List addEnvVarToList(List envList, String key)
	{
		if (envList == null)
			envList = new ArrayList();

		String value = getEnvVar(key);
		
		if ((value != null) && (!(value.equals(""))))
			envList.add(key + "=" + value);
		else
			Trace.out("Value for env var '" + key + "' is '" + value + "', discarding the same");

		return envList;
	}

    /**
     * Get the PATH list.
     * The Path is composed of:
     * ORACLE_HOME/bin +
     * ORACLE_HOME/JRE server path +
     * path env var
     * @return String path
     */
    public static String getPath(String oracleHome) {
        String path = getEnvVar("PATH");
        // Puts oracleHome/bin first, then the JRE server path, then the inherited PATH. For
        // example, "/oh" gives "/oh/bin:/oh/<jre>:$PATH". A null inherited PATH becomes the text
        // "null".
        if ((oracleHome != null) && (oracleHome.length() != 0)) {
            path = oracleHome + File.separator + IEMCAConstants.JRE_SERVER_PATH + File.pathSeparator + path;
            path = oracleHome + File.separator + "bin" + File.pathSeparator + path;
        }
        return path;
    }
    
    /**
     * Determine which nodes had DBConsole configured and successfully added to the cluster
     * @param nodeList
     * @param sidList
     * @param oracleHome
     * @param retNodeList
     * @param retSidList
     * @param dbName
     * @param isPre112Home
     */
    private static void getConfiguredDBCNodeSidList(String[] nodeList, String[] sidList, String oracleHome, ArrayList retNodeList, ArrayList retSidList, String dbName, boolean isPre112Home) {
        
        // If any input is missing, both result lists are left untouched. sidList must be at least
        // as long as nodeList, or the loop throws.
        if ((nodeList != null) && (nodeList.length != 0) && (sidList != null) && (sidList.length != 0) && (retNodeList != null) && (retSidList != null)
            && ( (oracleHome != null) && (oracleHome.length() != 0) ) )
        {
           	ClusterUtils clusterUtils = ClusterUtils.getInstance();
            String hostName;
            
            for (int i = 0; i < nodeList.length; i++)
            {
                // check if DBConsole is configured in the RAC install and has been added to the cluster
                hostName = clusterUtils.getHostName(nodeList[i]);
                // Before 11.2 the state directory is keyed by the per-node SID, and from 11.2 on
                // by dbName. The per-node SID is still the one recorded in both cases.
                if( isPre112Home ) {
	                if( isDBConsoleConfigured(sidList[i], hostName, nodeList[i], oracleHome) )
	                {
	                    retNodeList.add(nodeList[i]);
	                    retSidList.add(sidList[i]);
	                }
                } else {
	                if( isDBConsoleConfigured(dbName, hostName, nodeList[i], oracleHome) )
	                {
	                    retNodeList.add(nodeList[i]);
	                    retSidList.add(sidList[i]);
	                }
                }
            }
        }
        
        return;
    }

	/**
	 * Return DBConsole -state directory if available
	 * @return String path
	 */
	private static String getStateDir(String oracleHome, String host, String node, String sid)
	{		
		String retVal = null;
		
		// check in both longname and shortname format
        if ((node != null) && (node.length() != 0))
        {
		    // The node name is tried first and the host name second. A hit on the node name stops
		    // the host lookup.
		    if (new File(oracleHome + File.separator + node + "_" + sid).exists())
		        retVal = oracleHome + File.separator + node + "_" + sid;
        }
        
		if ((retVal == null) && (new File(oracleHome + File.separator + host + "_" + sid).exists()))
		    retVal = oracleHome + File.separator + host + "_" + sid;
	
        Trace.out("stateDir " + retVal);
	    
		return retVal;
	}
	
	/**
	 * Determine if DBConsole is configured. We do this by checking if the DBConsole
	 * -state and -oc4j directories exist
	 * @param SIDName
	 * @param localHost
	 * @param localNode
	 * @param oracleHome
	 * @return boolean 
	 */
	public static boolean isDBConsoleConfigured( String SIDName, String localHost, String localNode, String oracleHome)
	{		
		String stateDir = getStateDir(oracleHome, localHost, localNode, SIDName);
		String oc4jconf = getOC4JDir(oracleHome, localHost, localNode, SIDName);
		
		// Configured only when both the state directory and the OC4J directory resolve and exist.
		boolean isDBCConfigured =  ( (stateDir == null) || (stateDir.equals("")) || !(new File(stateDir).exists() )
				|| (oc4jconf == null) || (oc4jconf.equals("")) || !(new File(oc4jconf).exists()) ) ? false : true;

		Trace.out("Sid: " + SIDName + " Host: " + localHost + " Node: " + localNode + " OH: " + oracleHome + " isDBC: " + isDBCConfigured);
		return isDBCConfigured;
	}		
	
    /**
     * Return OC4J_DBConsole directory if available
     * @return String path
     */
    private static String getOC4JDir(String oracleHome, String host, String node, String sid)
    {	    
        String retVal = null;
    	String path = oracleHome + File.separator + IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "OC4J_DBConsole_";
    	
        // we check for both longname and shortname
    	if ((node != null) && (node.length() != 0))
        {
    		if (new File(path + node + "_" + sid).exists())
                retVal = path + node + "_" + sid;
        }
    	
        if ((retVal == null) && (new File(path + host + "_" + sid).exists()))
            retVal = path + host + "_" + sid;
	
        Trace.out("oc4jDir " + retVal);

        return retVal;
    }	  
    
    /**
     * Start or stop the DBConsole Windows service on each listed node
     * @param cmdType 0 = start, 1 = stop
     * @param nodeList
     * @param sidList
     * @param oracleHome
     * @param dbName
     * @param failedNodeList
     * @param isPre112
     * @return true if no node failed
     */
    private static boolean serviceCommand( int cmdType, String[] nodeList, String[] sidList, String oracleHome, String dbName, List failedNodeList, boolean isPre112 )
    {
        if ((nodeList == null) || (nodeList.length == 0) || (sidList == null) || (sidList.length == 0) )
            return false;
        
        ClusterUtils clusterUtils = ClusterUtils.getInstance();
        OsUtilsWindows osw = (OsUtilsWindows) OsUtilsBase.getOsUtils();
        String errorMessage = "";
        String localSid = "";
        
        // find out which node is the local node and get the local node SID
		try
		{
			// If the local node cannot be resolved, localSid stays empty. The value computed here
			// is only built into service, which the loop does not use.
			localSid = getClusterSID(clusterUtils.getLocalNode(), nodeList, sidList);
		}
		catch(ClusterException e)
		{
			// keep the empty SID
		}
		
        if ( !isPre112 ) 
			localSid = dbName;

		String service = "OracleDBConsole" + localSid;

        String stopError = "Failed to stop service on node";
        String startError = "Failed to start service on node";
        
        for( int i = 0; i < nodeList.length; ++i )
        {
        	// Before 11.2 the name comes from each node's own SID. From 11.2 on, the same dbName
        	// is used on every node.
        	if ( isPre112 ) {
        		dbName = sidList[i];
        	}
        	String serviceName = "OracleDBConsole" + dbName;
            try
            {
                if( cmdType == 0 )
                {
                    Trace.out("Starting Windows service.... " + serviceName + " node: " + nodeList[i]);
                    // A start that fails is retried once. The node is recorded as failed only if
                    // the retry also fails.
                    if (! ClusterUtils.startServiceOnNode(serviceName, nodeList[i])) {
                        // Retry once before reporting failure
                        Trace.out("Retrying Starting Windows service.... " + serviceName + " node: " + nodeList[i]);
                        if ( ! ClusterUtils.startServiceOnNode(serviceName, nodeList[i]) ) {
                            if ( failedNodeList != null) {
                                failedNodeList.add(nodeList[i]);
                            }
                            errorMessage = startError + " " + nodeList[i];
                        }
                    }
                }
                else if(cmdType == 1)
                {
                    Trace.out("Stopping Windows service.... " + serviceName + " node: " + nodeList[i]);
                    if (! ClusterUtils.stopServiceOnNode(serviceName, nodeList[i]))
                        errorMessage = stopError + " " + nodeList[i];
                }
            
                // errorMessage is never cleared, so once one node fails, every later node traces
                // the same stale message.
                if (errorMessage.length() > 0)
                    Trace.out(errorMessage);
            }
            catch( ClusterException ce )
            {
                // After a ClusterException during start, one more attempt is made. The node goes
                // into failedNodeList only if that attempt throws.
                if (cmdType == 0) {
                    Trace.out("Retrying Starting Windows service.... " + serviceName + " node: " + nodeList[i]);
                    try {
                        if ( ! ClusterUtils.startServiceOnNode(serviceName, nodeList[i]) )
                            errorMessage = startError + " " + nodeList[i];
                    } catch (Exception e) {
                        if (failedNodeList != null) {
                            failedNodeList.add(nodeList[i]);
                        }
                        errorMessage = startError + " " + nodeList[i];
                    }
                } else if (cmdType == 1)
                    errorMessage = stopError + " " + nodeList[i];
                
                Trace.out(ce.getLocalizedMessage());
                Trace.out(errorMessage);
                Trace.out("Cluster Error Message: " + ce.getMessage(), new Object[]{ce});
            }
            
        }
        // error message in case is truthy, return false
        if (errorMessage != null && errorMessage.length() > 0) {
            return false;
        }
        return true;
    }
	
    /**
     * Execute the 'emctl' command line for a the listed nodes one at a time 
     * @param String[] command
     * @param String[] nodeList
     * @param String[] sidList
     * @param String emHome
     * @param String oracleHome
     * @param String dbUniqueName
     * @param List failedNodeList
     * @param boolean isPre112Home
     * @return true if no node failed
     */
    private static boolean executeEMCTL(String[] command, String[] nodeList, String[] sidList, String emHome, String oracleHome, String dbUniqueName, List failedNodeList, boolean isPre112Home)
    {

        if ((nodeList == null) || (nodeList.length == 0))
            return false;
        
        ClusterUtils clusterUtils = ClusterUtils.getInstance();
        String sid = "ORACLE_SID=";
        String dbName = "ORACLE_UNQNAME=";
        String emState = "EMSTATE=";
        String executable = null;
        String EMCTL = IEMCAConstants.EMCTL_UNIX;        

		List envList = getEMCTLEnvList(oracleHome);
		// Reserves two trailing slots for ORACLE_SID and ORACLE_UNQNAME. These are overwritten on
		// every node, so the array is reused across iterations.
		String [] envp = new String[envList.size() + 2];
        envList.toArray(envp);
		executable = oracleHome + File.separator + EMCTL;
		
	    String errorMessage = null;
	    String[] singleNode = new String[1];
        StringBuffer cmd; 
	    for( int i = 0; i < nodeList.length; ++i )
        {
	        // for each RAC node call emctl command
            singleNode[0] = nodeList[i];
            
            cmd = new StringBuffer();
            // Builds the command text for tracing only. runCmd receives the original command
            // array.
            for (int j = 0; j < command.length; j++)
            {
                cmd = cmd.append(command[j] + " ");
            }
            
            if  (isPre112Home)
            {
            	// Before 11.2 each node's own SID replaces dbUniqueName. The replaced value
            	// carries over to the next iteration.
            	dbUniqueName = sidList[i];
            }
            
            Trace.out("Executing 'emctl " + cmd.toString() + "' on node " + nodeList[i] + " with dbUniqueName " + dbUniqueName);
            // Set the STATE Directory if it is being used
	        try{        
	        	if ( (dbUniqueName != null && dbUniqueName.length() != 0) || emHome == null )
		        {
		        	envp[envp.length - 1] = sid + dbUniqueName;
		        	envp[envp.length - 2] = dbName + dbUniqueName;
		        }
		        else
		        {
		        	String[] sidName = emHome.split("_");
		        	
		        	if (sidName[sidName.length - 1] != null)
		            {
		        	    envp[envp.length - 1] = sid + sidName[sidName.length - 1];
		        	    envp[envp.length - 2] = dbName + sidName[sidName.length - 1];
		            }
		        	else
		        	{
		        	    envp[envp.length - 1] = emState + emHome;
		        	    envp[envp.length - 2] = emState + emHome;
		        	}
		        }
	        	
	            // Runs on one node at a time, so a failure on one node does not stop the others.
	            clusterUtils.runCmd(executable, command, envp, singleNode);
	        }
            catch( ClusterException ce )
            {
                errorMessage = ce.getLocalizedMessage();
                
                // Don't missout outputting cause of failure for any node
                if ( failedNodeList != null) {
                    failedNodeList.add(singleNode[0]);
                }
                Trace.out(errorMessage);
                Trace.out("Cluster Error Message: " + ce.getMessage(), new Object[]{ce});
            }
        }
		    
	    // error message in case is truthy, return false
	    if (errorMessage != null && errorMessage.length() > 0) {
	        return false;
	    }
        return true;
    }    
    
    public static String getClusterSID( String node, String[] nodeList, String[] sidList )
    {
        if ((nodeList == null) || (nodeList.length == 0) || (sidList == null) || (sidList.length == 0) )
            return null;

        for (int i = 0; i < nodeList.length; i++ )
        {
           // The node match ignores case, and the first matching index wins. A node not in the
           // list gives null.
           if( nodeList[i].equalsIgnoreCase(node) )
           {
        	   return sidList[i];
           }
        }

        return null;
    }   
    
}
