package oracle.sysman.assistants.util;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.CSSConfigInfo;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.DeviceException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.has.ClusterAlias;
import oracle.ops.mgmt.has.ClusterAliasException;
import oracle.ops.mgmt.has.ClusterAliasNotFoundException;
import oracle.ops.mgmt.has.InsufficientPrivilegeException;
import oracle.ops.mgmt.has.NodeNotFoundException;
import oracle.ops.mgmt.has.UserNotFoundException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.VIP;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * clusterUtils class encapsulates the public APIs of classes that reside in ops/mgmtjar.jar
 * It also provides additional methods namely isCluster, isShared, isRaw.
 * All requests to ops/mgmtjar.jar from assistants should pass via this class,
 * as it provides a single point of entry.
 */

public class ClusterUtils
{
  // Constants

  public static final String TRUE_VALUE = "true" ;
  /** False value */
  public static final String FALSE_VALUE = "false" ;

  /** Key for the return status in the result map */
  public static final String RETURN_KEY = "return" ;
  /** Key for the error message in the result map */
  public static final String ERROR_KEY = "Error" ;
  /** Key for the warning message in the result map */
  public static final String WARNING_KEY = "Warning" ;
  
  // Members

  /** Member to hold the singleton object of  this class. */
  private static ClusterUtils s_instance ;

    /** Member to hold the hash we use to compare the isShared return call values. */
    private static Hashtable s_sharedHash ;

  /** Boolean indicating whether this product is installed on a cluster machine. */
  private boolean m_bCluster ;

  /** Holds the user is Priveledged user. */
  private boolean m_bPrivUser ;

  /** Property variable to hold an instance of resource bundle. */
  private ResourceBundle m_msgBundle;

  /** Holds instance of ClusterAlias */
  private ClusterAlias m_clusterAlias;

  /** Holds instance of ClusterCmd */
  private ClusterCmd m_clusterCmd;

  /** Holds instance of Util to be used in case of HAIT execution */
  private Util m_hasUtil ;

  /** Holds boolean value about localonly configuration */
  private boolean m_bLocalOnly ;

  /** Holds boolean value about CSS configuration */
  private boolean m_bCSSConfigured ;
  
  /** Default ping timeout */
  public   int DEFAULT_PING_TIMEOUT = 30;  /* Default value */

    /** this hold the ClusterWindows Object if needed, else it needs to be null */
    public static ClusterWindows m_clusterWindows = null; 
/**
 * Constructor
 */
protected ClusterUtils()
{
  m_bCluster = Cluster.isCluster() ;

  // PING_TIMEOUT, if set to an integer, overrides the default of 30. A missing property or one
  // that is not a number makes parseInt throw, and that is ignored, so the default stays.
  try{
      DEFAULT_PING_TIMEOUT = Integer.parseInt(System.getProperty("PING_TIMEOUT"));
  }catch(Exception e){
  
  }

  // Native HA helpers are built only on a cluster; off a cluster m_hasUtil, m_clusterAlias and
  // m_clusterCmd stay null, so methods that use them unguarded, such as isNodeAccessible,
  // isNodeAlive and runCmd, need a cluster.
  if( m_bCluster )
    {
      try
	{
      	  m_hasUtil = new Util() ;
	  m_bPrivUser = m_hasUtil.hasHAPrivilege();
	}
      catch( UtilException e )
	{
	  m_hasUtil = null;
	  m_bPrivUser = false;

	  Trace.out( e ) ;
	}

      try
	{
	  m_clusterAlias = new ClusterAlias();
	}
      catch( ClusterAliasException e )
	{
	  m_clusterAlias = null;
	  Trace.out( e ) ;
	}
    m_clusterCmd = new ClusterCmd();
    }

  // Load the messages resource
   m_msgBundle = UtilResource.getUtilResource().getMessageResource();
}

/**
 * Static method to provide  single point of access for the getting an instance of this object.
 * @return the next instance of this object.
 */
public synchronized static ClusterUtils getInstance()
{
    if( s_instance == null )
      s_instance = new ClusterUtils();

    if (s_sharedHash==null)
    {
        s_sharedHash=new Hashtable();
    }

    return s_instance ;
}

/**
 * Method to check if the system is a clustered system.
 * @return <CODE>false</CODE> if the system is not a cluster.
 * @return <CODE>true</CODE> if the system is a cluster.
 */
public boolean isCluster()
{
    return m_bCluster ;
}

/**
 * Method to get a list of nodes in the cluster.
 * @return A list of node names in the cluster
 * @throws ClusterException if the system is not clustered
 */
public String[] getNodes() throws ClusterException
{
  assertCluster() ;
  return Cluster.getNodes() ;
}

public Hashtable getClusterNodeMap() throws UtilException, ClusterInfoException
{
     return new ClusterInfo(getCRSHome(), new Version()).getClusterNodeMap();
}

public boolean validateNodes(String[] nodeNames) throws ClusterException
{
    // getNodes throws when not on a cluster. Names are matched case-insensitively, and all
    // non-members are reported together in one exception instead of returning false.
    String[] clusterNodes= getNodes();
    // nodeNames must not be null.
    Vector nonMembers= new Vector(nodeNames.length);

    for (int i=0; i< nodeNames.length; i++)
    {
        int j = 0;
        while (j < clusterNodes.length && (! clusterNodes[j].equalsIgnoreCase(nodeNames[i]))) j++;
        if (j == clusterNodes.length)
        {
            nonMembers.addElement(nodeNames[i]);
        }
    }

    if (nonMembers.isEmpty())
    {
        return true;
    }

    String args[] = new String[1] ;  // hold values to be replaced in error messages.
    args[0]= nonMembers.toString();
    throw new ClusterException(MessageFormat.format(m_msgBundle.getString( "NON_MEMBER_NODES" ),args));

}

/**
 * Method to get the local node.
 * @return The local node name if clustered
 * @throws ClusterException if the system is not clustered
 */
public String getLocalNode() throws ClusterException
{
  assertCluster();
  return Cluster.getLocalNode() ;
}

/**
 * Method to get the host name for a given public node name 
 * @param nodeName - node name used by Oracle Cluster Services
 * @return The host name of the node
 */
public String getHostName( String nodeName )
{
    String hostName = null;

    if (nodeName == null || nodeName.length() == 0)
        return null;
    
    try
    {
        hostName = Cluster.getHostName(nodeName);
    }
    catch( ClusterException e )
    {
        Trace.out( "Error getting the host name for node: " + nodeName );
        Trace.out( e );
        // On a lookup failure the node name itself is returned as the host name, not null.
        hostName = nodeName;   // return the node name if error
    }

    return hostName;
}

/**
 * Method to check if the directory 'dirName' which is given as a parameter is shared
 * @param dirName String providing the directory or pathname
 * @param nodeList List of node names for which to do the check
 * @return <CODE> true </CODE> if the file system on which the directory 'dirName' is shared
 * across all the servers in the cluster.
 * @return <CODE> false </CODE> if the file system on which the directory 'dirName' does
 * not exist
 */
public static boolean isShared( String dirName, String[] nodeList)
{
    String[] folders = { dirName };
    try {
        return isShared( folders, nodeList);
    }
    catch(SharedDeviceException e)
    {
        // Any sharing failure, including a non-shared folder, becomes false here, and the reason
        // is lost.
        return false;
    }
}
public static boolean isSharedPath( String dirName, String[] nodeList) 
    throws InvalidNodeListException, SharedDeviceException
{
    String[] folders = { dirName };
    return areSharedPaths( folders, nodeList);

}


/**
 * Method to check if an array of directories are shared
 * @param folder names.
 * @ returns true if all folders are on shared location for all nodes
 * @ throws exception 
 * 
 */
public static boolean isShared( String[] folders, String[] nodeList) throws SharedDeviceException
{
    try
    {
        return areSharedPaths( folders, nodeList);

    }catch (InvalidNodeListException e)
    {
        // An invalid node list is traced and reported as not shared.
        Trace.out(e);
        return false;
    }

}

/**
 * Replacement for isShared
 * 
 * @param folders
 * @param nodeList
 * @return 
 * @throws oracle.ops.mgmt.cluster.SharedDeviceException
 * @throws oracle.ops.mgmt.cluster.InvalidNodeListException
 */
public static boolean isSharedFileSystem( String[] folders, String[] nodeList)
    throws SharedDeviceException, InvalidNodeListException
{
    return areSharedPaths(folders, nodeList);
}

/**
 * @desc Checks whether received elements are shared
 * @param folders[] @param nodeList[]
 * @return boolean: 
 */
public static boolean areSharedPaths( String[] folders, String[] nodeList)
    throws SharedDeviceException, InvalidNodeListException
{
    boolean bShared=false;

    TreeSet nodesTree = null;

    // Initialized here as well because this static method can be called before getInstance has
    // ever run.
    if (s_sharedHash==null)
    {
        s_sharedHash=new Hashtable();
    }

    // No existing nodes
    if (nodeList==null || nodeList.length<=0)
    {
       return bShared;
    }

    String[] nodes=OsUtilsBase.getUniqueElements(nodeList);

    // This is a single node cluster, so files are shared
    if (nodes.length==1)
    {
       bShared=true;
    }

    else
    {
        //This is MultiNode Cluster, so lets proceed checking
        ArrayList nodes_a= new ArrayList();

        for (int j=0; j< nodes.length; j++)
        {
            nodes_a.add(nodes[j]);
        }

        nodesTree  = new TreeSet(nodes_a);

        Vector privFolders = new Vector(folders.length); 

        for (int i=0; i<folders.length; i++)
        {
             File dir = new File(folders[i]);

             Trace.out("1. path=" + folders[i]);

             // Walk up to the nearest existing ancestor, because the sharing check can only be
             // made against a path that exists; "/u01/app/new/dir" is checked as "/u01/app" if
             // only that exists.
             while (!dir.exists())
             {
                 File prevDir = dir;

                 dir=dir.getParentFile();

                 // getParentFile returned null, so nothing on the path exists; the topmost name
                 // tried is kept and checked as is.
                 if (dir==null)
                 {
                     // this is root folder
                     dir=prevDir;
                     break;
                 }

             }

             String path=dir.toString();

             Trace.out("2. path=" + path);
             try
             {
                 //check hash map if you can recycle shared bool  from there
                 String hashKey= nodesTree.toString() + path;
                 Trace.out("hashKey = " + hashKey);
                 if (s_sharedHash.containsKey(hashKey))
                 {
                     //we can recycle existing one
                     bShared=((Boolean)s_sharedHash.get(hashKey)).booleanValue();
                     Trace.out("Got shared=" + bShared + " from map");
                 }
                 else
                 {
                     //regular process
                     bShared =  Cluster.isSharedPath(path + File.separator, nodes);
                     Trace.out("Got shared=" + bShared + " from SRVM call");
                     s_sharedHash.put(hashKey, new Boolean(bShared));
                 } 

                 // bShared ends up holding the result for the last folder only, but any non-shared
                 // folder is collected here and causes an exception below, so a true return means
                 // every folder was shared.
                 if (!bShared)
                 {
                    privFolders.addElement(folders[i]);
                 }

             }
             catch( SharedDeviceException e)
             {
                 Trace.out( e );
                 privFolders.addElement(folders[i]);
             }   

        } // end for
        // A non-shared folder never produces a false return on a multi-node list; it always ends
        // in a SharedDeviceException, with the singular or plural message chosen by the folder
        // count.
        if (privFolders.size() > 0)
        {
            String[] args = new String[ 2 ];
            args[0] = privFolders.toString();
	    StringBuffer sb = null;
		for (int i=0; i<nodes.length; i++) {
		    if (sb == null)
			sb = new StringBuffer(nodes[i]);
		    else
		    	sb.append(", " + nodes[i]);
		}	
            args[1] = sb.toString();
             if (privFolders.size() == 1)
             {
                 throw new SharedDeviceException( MessageFormat.format( UtilResource.getUtilResource().getMessageResource().getString( "NON_CFS_FOLDER" ),args));
             }
             else
             {
                 throw new SharedDeviceException( MessageFormat.format( UtilResource.getUtilResource().getMessageResource().getString( "NON_CFS_FOLDERS" ),args));
             }
        }

      }// end else
     
     return bShared;
}

/**
 * Method to check if a Oracle Cluster Services node is accessible. It checks if there are any
 * underlying network issues such as: 
 * - The node is down 
 * - The node is up but power off
 * - The node is up but the network devices of the node are not plugged
 * - Power of the node had failed and been turned on later 
 *
 * Given the node name, the method will check the accessibility of the node.
 * @param nodeName node name used by Oracle Cluster Services, identical to virtual host name
 * @return <CODE>true</CODE> if the node is accessible.
 * @return <CODE>false</CODE> if the node is not accessible.
 */
public boolean isNodeAccessible( String nodeName )
{
    boolean isAcc = false ;

    try
    {
        isAcc = m_clusterCmd.isNodeAccessible(nodeName);
    }
    catch( ClusterException e )
    {
      Trace.out( e );
      return false ;
    }

    return isAcc ;
}

/**
 * Method to determine if a node in the cluster is up/alive. Given the node name, the method will
 * check the clusterware to obtain the status of the node.
 * @param nodeName node name used by Oracle Cluster Services, identical to virtual host name
 * @return <CODE>false</CODE> if the node is not alive/is down.
 * @return <CODE>true</CODE> if the node is alive.
 */
public boolean isNodeAlive( String nodeName )
{
  boolean  isAlive = false ;

  // First Check by using ping (echo VIP)
  String nodes[] = {nodeName} ;
  // A first probe with timeout 0 is quick; only if it fails is the probe repeated with
  // DEFAULT_PING_TIMEOUT, so a slow node is not taken as down.
  int timeout = 0; // 0 is used for first check

  try
  {
        isAlive = m_clusterCmd.areNodesAlive(nodes, timeout, null);
  }
  catch( ClusterException e )
  {
     Trace.out( e.getMessage() ) ;
  }
  catch( RemoteFileOperationException ee )
  {
        Trace.out( ee.getMessage() ) ;
  }

  if (!isAlive)
  {
    try
    {
      timeout = DEFAULT_PING_TIMEOUT;
      Trace.out("Trying nodeAlive with timeout " + timeout );

      isAlive = m_clusterCmd.areNodesAlive(nodes, timeout, null);
    }
    catch( ClusterException e )
    {
        Trace.out( e.getMessage() ) ;
    }
    catch( RemoteFileOperationException ee )
    {
        Trace.out( ee.getMessage() ) ;
    }
  }

  return isAlive ;
}

/**
 * Method to determine if a given name is a raw device.
 * @return <CODE>true</CODE> if the name is the name of a raw device.
 * @return <CODE>false</CODE> if the name is not a raw device..
 */
public boolean isRaw( String fileName )
{
    boolean bRaw ;

    if( fileName == null )
    	bRaw = false ;
    else
    {
       try
       {
         bRaw = validateRawDevice( fileName ) ;
       }
       catch( RawDeviceException e )
       {
         // Trace level 16 gates this message, so a device that is not raw is silent at lower trace
         // levels.
         if( Trace.isLevelEnabled( 16 ))
           Trace.out( e.getMessage() ) ;
         bRaw = false ;
       }
    }

    return bRaw ;
  }

  /**
   * Method to validate a raw device.
   * @param fileName the name of the raw device.
   * @returns true if the device is valid.
   * @throws RawDeviceException if the device check fails or if write permissions do not exist.
   */
  public static boolean validateRawDevice( String fileName ) throws RawDeviceException
  {
    Trace.out("Inside validateRawDevice");
    // fileName must not be null; the static method trims it before validating.
    String file = fileName.trim();
    boolean status = false;
    try
    {
      status = Cluster.validateDevice(file)  ;
      Trace.out("device status " + status);
    }
    catch( DeviceException de )
    {
      Trace.out("Device Exception");
      throw new RawDeviceException( de.getMessage() );
    }

    // The write check applies only on Unix and only once the device has validated; a device that
    // is not writable throws rather than returning false.
    if( status && (OsUtilsBase.isUnix()) )
    {
        if(!(new File(file).canWrite()))
	{
          String[] args = new String[ 2 ];
          args[ 0 ] = System.getProperty("user.name");
          args[ 1 ] = file;
	  throw new RawDeviceException( MessageFormat.format( UtilResource.getUtilResource().getMessageResource().getString( "NO_WRITE_PERMISSIONS" ),args));
	}
    }

    return status;

  }
  
/**
 * Method to get a list of Real Application Cluster Databases.
 * @return a list of Real Application Cluster Databases. 
 * @throws ClusterException if the system is not clustered 
 */
public String[] getDatabases() throws ClusterException
{
  assertCluster();
  try
  {
    return Cluster.listParallelServers() ;
  }
  catch( ConfigurationException e )
  {
    throw new ClusterException( e.getMessage() ) ;
  }
}

public String[] getDatabases( String oracleHome ) throws ClusterException
{
    return getDatabases( oracleHome, new Version() );
}

public String[] getDatabases( String oracleHome, Version version )
throws ClusterException
{
    try
    {
       // Call HAUtils.getRACDatabases
       HAUtils haUtils = HAUtils.getInstance();
       // Both overloads ignore oracleHome and version; the database list always comes from
       // HAUtils.
       return haUtils.getRACDatabases();
    }
    catch(NotExistsException e)
    {
       Trace.out(e.getMessage());
       throw new ClusterException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
       Trace.out(e.getMessage());
       throw new ClusterException(e.getMessage());
    }
    
}

public boolean isPrivilegedUser() throws UtilException
{
    return m_bPrivUser;
}

 


/**
 * Method to get the user running the program.
 * @return the username of the caller of this method.
 * @throws UtilException if running in privileged mode without a HAS utility.
 */
public String getCurrentUser() throws UtilException
{
    // The privileged-mode flag is read from the system property on every call, so user switching
    // follows the current property value.
    if (Boolean.getBoolean("ASSISTANTS.PRIV_MODE"))
    {
        assertHASUtil() ;
        return m_hasUtil.getCurrentUser();
    }else {
      return System.getProperty( "user.name" );
    }
   
}


public String getCRSHome() throws UtilException    { 
    // In privileged mode a missing Util throws here. Otherwise a missing Util returns null, which
    // then flows into ClusterInfo callers.
    assertHASUtil();
    
    if (m_hasUtil == null)
    {
        return null;
    }else {
        return m_hasUtil.getCRSHome() ;
    }
} 

  
  /**
   * Method to have the caller become the oracle user.
   * Call this function whenever you need to run oracle utilities which
   * need to be run as the oracle user. This would include actions like
   * calling functions in net.jar, connecting to the database as sys, etc.
   * @param oracleHome globally unique identifier for the Oracle Home
   * @param sid Database or instance name.
   * @throws UtilException if the caller is not priveleged to perform this
   *         operation, the user does not exist on the machine, or oracleHome
   *         is null or empty string.
   */
  public void becomeOracleUser( String oracleHome, String sid ) throws UtilException
  {
  
  // Outside privileged mode this does nothing, so callers can pair it with revertToPrivilegedUser
  // without checking the mode.
  if (Boolean.getBoolean("ASSISTANTS.PRIV_MODE"))
    {
      assertHASUtil() ;

      try
      {
        m_hasUtil.becomeOracleUser( oracleHome, sid ) ;
      }
      catch(InsufficientPrivilegeException e )
      {
        throw new UtilException( e);
      }
      catch( UserNotFoundException ex )
      {
        throw new   UtilException( ex );
      }
      catch( IllegalArgumentException e )
      {
        throw new   UtilException( e);
      }

    }

  }

  /**
   * Method to have the caller revert to the privileged user which initially
   * ran this process. Call this function after completing the privileges
   * operations which required you to call becomeOracleUser.
   */
  public void revertToPrivilegedUser() throws UtilException
  {

  if (Boolean.getBoolean("ASSISTANTS.PRIV_MODE"))
    {
      assertHASUtil() ;

      try
      {
        m_hasUtil.revertToHAPrivilegedUser() ;
      }
      catch( InsufficientPrivilegeException ex )
      {
        throw new  UtilException( ex );
      }
    }

  }


 /**
   * Method to check if ClusterAlias is supported.
   * @return true if supported else false
  */
 public boolean isClusterAliasSupported() 
  {
     boolean bSupported = false;

     if( m_clusterAlias != null )
     {
          try
          {
              bSupported = m_clusterAlias.isSupported();
          }
          catch( ClusterAliasException e )
          {
              Trace.out( e );
          }
     }

     return bSupported;

  }


  /**
   * Method to create listener profile on the specified node
   * that is part of the cluster
   *
   * @param  listener names
   * @param  node to add the listener
   * @param  ORACLE_HOME where listener exists
   * @throws ListenerException
   */
 
 public boolean createListener(String[] listenerNames, String node, String ohome) throws ListenerException
  {
    ListenerException le = null;
    Vector failList = new Vector(listenerNames.length);
    // Every listener is attempted even after a failure. The exception reports all failed names but
    // only the last failure's message.
    for (int i=0; i<listenerNames.length; i++)
    {
        try {
            Listener listener = new Listener(listenerNames[i], node, ohome);
            //create only if profile doesn't exist for current node
            if (!listener.exists())
            {
                listener.create();
            }
        } catch (ListenerException e) {
            le = e;
            failList.addElement(listenerNames[i]);
            Trace.out("Failed to create profile for listener =" + listenerNames[i]);
       }
    }
    if (!failList.isEmpty())
    {
        String [] args = new String[ 3 ] ;  // hold values to be replaced in error messages.
        args[ 0 ] = failList.toString() ;  //listener name(s)
        args[ 1 ] = node ;                 //node name
        args[ 2 ] = le.getMessage() ;      //exception message
        throw new ListenerException( MessageFormat.format(  m_msgBundle.getString( "CREATE_LISTENER_PROFILE_FAILED" ), args ));
    }
    return true;
}


 /*
  * Method to check if a HA listener is available, listener and node are not empty 
  * @param listener
  * @param node
  * @param Oracle home. 
  * @returns true if it exists else false
  */

 public boolean isHAListener(String listener,
	 		          String node, 
		  	          String oHome)
 {
     // Any ListenerException, whatever its cause, is reported as the listener not existing.
     boolean bExists = true;
     try  
     {	
         Listener haListener = new Listener( listener, node, oHome);
        
         if( haListener.exists() )
            bExists = true;
         else 
            bExists = false;
     }
     catch( ListenerException e )
     {
        Trace.out( e.getMessage() ) ;
        bExists = false;
     }
               
     return bExists;
 }


 /**
   * Method to get Virtual IP for host
   * @param host name
   * @return String virtual IP address or null if not found
   * @throws VirtualIPException 
  */
  public String getVIP(String node) throws VirtualIPException
  {
      String nodeVip = null;
      
      nodeVip = getVIPAddress(node);
      Trace.out("getVIPAddress: node=" + node + " nodeVip=" + nodeVip);

      return nodeVip;
  }


 /**
   * Method to get Virtual IP for host
   * @param host name
   * @return String virtual IP address
   * @throws VirtualIPException 
  */
  public String getVIPAddress(String node) throws VirtualIPException
  {
      String vipAddress = null;
      try
      { 
	 Trace.out("Calling HAUtils.getVIPAddress");
         // Call HAUtils.getVIPAddress
         HAUtils haUtils = HAUtils.getInstance();
         vipAddress = haUtils.getVIPAddress(node);
         
         Trace.out("vip Address " + vipAddress);
      }
      catch(SoftwareModuleException e)
      {
         Trace.out("SoftwareModuleException " + e);
         String msg;
         String[] args = new String[1];
         args[0] = node;
         msg = MessageFormat.format( m_msgBundle.getString( "NODE_VIP" ),args );
         throw new VirtualIPException( msg + "\n" + e.getMessage() );

      }
      catch(NotExistsException e)
      {
	Trace.out("NotExistsException " + e);
      }
       
      return vipAddress;
  }



 /**
   * Method to create a VIPAddress object
   * @param host name
   * @ipaddress: IP adrress
   * @param netmask: associated netmask
   * @return VIPAddress object or null
   * @throws VirtualIPException 
  */
  private VIPAddress createVIPAddress(String node, String nodeAddress,
		                      String netmask) throws VirtualIPException 
  {
      String[] interfaces = null;

      try {
       	  VIPAddress vipAddress = new VIPAddress( node, nodeAddress, 
                                                  netmask, interfaces);     
      	   
          if ( vipAddress != null)
          {
              Trace.out("getVIPAddress: node=" + node + " vipAddress=" + vipAddress.toString());
          }
      
          return vipAddress;
	}
        catch( VirtualIPException e )
        {
  	   Trace.out( e );
           String msg;
           String[] args = new String[1];
           args[0] = node;
           msg = MessageFormat.format( m_msgBundle.getString( "NODE_VIP" ),args );
           throw new VirtualIPException( msg + "\n" + e.getMessage() );
        
        }

  }

 /**
   * Method to create a VIP 
   * @param host name
   * @param Oracle home: may be null, CRS home will be used in that case
   * @param ip address
   * @param netmask
   * @return VIP or null
   * @throws VirtualIPException 
  */
 public VIP createVIP(String node, String ohome, 
		      String ipaddress, String netmask) 
                      throws VirtualIPException
{  
   try
    {
        //create VIPAddress object
        VIPAddress vipAddress;
        vipAddress = createVIPAddress(node, ipaddress, netmask);
        
        if (vipAddress==null)
            return null;
        
        String home = ohome;// oracle home to create VIP
        
        // A null home falls back to the CRS home when Util is available; otherwise VIP is built
        // with a null home.
        if (m_hasUtil!=null && home == null)
        {
            try
            {
                home = m_hasUtil.getCRSHome();
            }
            catch(UtilException e){
                Trace.out(e);
            }
        }
        VIP vip = new VIP(node, home);

        vip.create(vipAddress);

        return vip;
    }
    catch (VirtualIPException e)
    {
        Trace.out(e);
        String msg;
        String[] args = new String[1];
        args[0] = node;
        msg = MessageFormat.format(m_msgBundle.getString( "NODE_VIP" ),args);
        throw new VirtualIPException( msg + "\n" + e.getMessage() );
    }
}

/**
 * Method to get the Cluster Alias for the goven name
 * @param global database name or listener name 
 * @return Cluster alias
 * @throws VirtualIPException if the cluster alias could not be retrieved
 */
public String getDBClusterAlias( String gdbName) 
                                       throws   VirtualIPException 
{
  String dbClua=null;
  String ipAddress = null;
  String dbName = null;
  String errMsg = null;

  try 
  {
     if (isClusterAliasSupported())
     {
         // The name is resolved through DNS; getHostName returns the name the lookup produced.
         InetAddress inetAddr = InetAddress.getByName( gdbName);
         ipAddress = inetAddr.getHostAddress();
         dbClua = inetAddr.getHostName() ;
     } 
     else 
     {
        dbClua = null;
     }
  } 
  catch ( UnknownHostException e) 
  {
      errMsg = e.getMessage();
      Trace.out("Failed to retrieve ip for gdbName=" + gdbName + "\n " + errMsg);

      // Strip domain name from the Global DB Name to get the ClusterAlias 
      int index = gdbName.indexOf( "." );
      if( index != -1 )
      {
          dbName = gdbName.substring( 0, index );

          try 
          {
              InetAddress inetAddr = InetAddress.getByName( dbName);
              ipAddress = inetAddr.getHostAddress();
              dbClua = inetAddr.getHostName() ;

          } 
          catch ( UnknownHostException ee) 
          {
              errMsg = ee.getMessage();
              Trace.out("Failed to retrieve ip for dbName=" + dbName + "\n " + errMsg);

          }

      }
  } finally {
     // Throw an exception if the dbClua is not retrieved. 
    if( dbClua == null )
    {
        String msg;
        String[] args = new String [1];
        if( dbName == null )
            args[0] = gdbName;
        else
            args[0] = dbName;

        msg = MessageFormat.format( m_msgBundle.getString( "CLUSTDB_VIP" ), args );
        throw new VirtualIPException( msg + "\n" +  errMsg );
    } 
  }

  Trace.out("gdbName=" + gdbName +" dbClua=" + dbClua + " ipAddress=" + ipAddress);

  return dbClua;
}

/**
 * Method to get cluster alias domain:e.g  host123
 * @return cluster alis domain name
 * @throws ClusterAliasException 
 */
public String getClusterName() throws ClusterAliasException
{
    try
    {
        assertClusterAlias();

        return m_clusterAlias.getClusterName();
    }
    catch( UtilException e )
    {
        throw new ClusterAliasException( e );
    }
 }	

/**
 * Method to join the db cluster alias at the specified nodes
 * @param DbClusterAlias
 * @param nodes
 * @throws ClusterAliasException
 */
public void joinDBClusterAlias( String dbClua, String[] nodeList)
                                                 throws ClusterAliasException
{
    assertClusterAlias();

     try
     {
           m_clusterAlias.addNode( dbClua, nodeList);
     }
     catch( NodeNotFoundException e )
     {
          throw new ClusterAliasException( e.getMessage() );
     }
     catch( ClusterAliasNotFoundException e )
     {
         throw new ClusterAliasException( e.getMessage() );
     }
}

/**
 * Method to leave the db cluster alias at the specified nodes
 * @param DbClusterAlias
 * @param nodes
 * @throws ClusterAliasException
 */
public void leaveDBClusterAlias( String dbClua, String[] nodeList)
				 throws ClusterAliasException
{
    assertClusterAlias();

    try
    {
	m_clusterAlias.removeNode( dbClua, nodeList);
    }
    catch( NodeNotFoundException e )
    {
        throw new ClusterAliasException( e.getMessage() );
    }
    catch( ClusterAliasNotFoundException e )
    {
        throw new ClusterAliasException( e.getMessage() );
    }


}

    /**
     * This method genrates a new SID for the instance to be added, given the 
     * databaseName, and  the existing set of instanceNames. 
     * 
     * @param instances
     * @param dbname
     * @return sid
    */
    
    public String getNewInstanceName(String[] instances, String dbname)
    {
        // Get the prefix of the instances
        String tempSid = instances[0];
        
	
	// Reduce the Instance name to a common SID prefix by trimming the numbers at the END
	// For eg : repro1, repro2 are existing instances, then 
	// this loop will ensure that "repro" is at tempSid
        
	for(int i = instances[0].length(); i>= 2 ;i--)
	{
	    
            // The loop trims trailing digits from the first instance name only, keeping at least
            // one character. It stops early if the remainder equals dbname, e.g. dbname "db1" with
            // instance "db12" stops at "db1" and not "db".
            if(Character.isDigit(instances[0].charAt(i-1)))
	    {
                tempSid = tempSid.substring(0, tempSid.length() - 1);
                if (tempSid.equals(dbname))
                {
                    Trace.out("Sid name and db name are equal");
                    break;
                }
                
            }
            else
            {  
                break;
            }
        }
        
        // Remove every "_" from the prefix
	String sidprefix;
	if(tempSid.indexOf('_') > -1)
        {
            // Every underscore is dropped from the prefix, e.g. "my_db" gives "mydb".
            StringBuffer sid = new StringBuffer(tempSid.length() - 1);
            Trace.out("Removing _ from the sidprefix");
           
	    for(int j = 0;j<tempSid.length();j++)
            {
                if( tempSid.charAt(j) != '_')
		{
                    sid.append(tempSid.charAt(j));
		}
            }
	    sidprefix = sid.toString();
        }
	else
	{
	    sidprefix = tempSid;
        }
	
        // length of the prefix
	Trace.out("sidprefix : "+sidprefix);
        int prefixLength = sidprefix.length();
        
        Trace.out("Length of the SID prefix = "+prefixLength);
        
	// Add the instances to a ArrayList for easy accessibility.
        ArrayList instanceArr = new ArrayList();
        for(String instname:instances)
        {
            instanceArr.add(instname);
        }
        
	/*
	If the instances are sequentially numbered like repro1...reproN
	then the new Instance name will be repro(N+1). If the autogenerate sid
	is more than 12 characters, the last char of the prefix is consumed in total length 
	of 12 limitation.*/
       
	// Predefine the new instance name to be returned
	String newInstName;
        //Generate instance name as repro#
        // In case we have repro1 .... repro5 as instances the new Instance name will be repro6;
        newInstName = sidprefix + (instances.length+1);

        Trace.out("Default new instance name generated is :"+newInstName);
        
	// Check if the generated instance name exceeds 12 characters
	
        if(newInstName.length() > 12)
	{
            // If we have exceeded the 12 characters for the generated Instance name
            // We remove one character from the prefix and see if that instance 
	    // exists in the system
	    sidprefix = sidprefix.substring(0, sidprefix.length() - 1);
	    
            // Generate the new Instance name
	    newInstName = sidprefix + (instances.length + 1);

	    // Does the instance exist in the system.
	    if(!(instanceArr.contains(newInstName)))
	    {
		Trace.out("New Instance Name : "+newInstName);
		// Instance does not exist lets return it as next SID
		return newInstName;
            } 
        }

        // The generated name is already taken, e.g. when the existing instances
        // are not numbered sequentially like repro1, repro3.
        // Try repro1, repro2, ... in turn and take the first one that does not exist.
        for(int instCount = 0;instCount < instanceArr.size();instCount++)
        {
            if(instanceArr.contains(newInstName))
            {
		// Proceed to check the next Instance name for uniqueness
                newInstName = sidprefix+(instCount+1);
            }
            else
            {
                // Stop looping if the instance does not exist
                break;
            }
        }
        
        // Return new instance found
        Trace.out("New Instance Name : "+newInstName);
        return newInstName;
    }

/**
 * Method to assert it is running on cluster
 */
private void assertCluster() throws ClusterException
{
    if( !m_bCluster )
    {
      // This should not happen as if !cluster the caller would not call cl utils that throw
      // cluster exception
      throw new ClusterException( m_msgBundle.getString( "NOT_CLUSTER" ));
    }
  }

/**
 * Method to assert Cluster Alias is supported 
 */
private void assertClusterAlias() throws ClusterAliasException
{
    if( m_clusterAlias == null ) // not supported
    {
        throw new ClusterAliasException( m_msgBundle.getString( "CLU_ALIAS_NOT_SUPPORTED" ));
    }
 }

/**
 * Method to assert HASUtil is not null
 */
private void assertHASUtil() throws UtilException
{
   if( Boolean.getBoolean("ASSISTANTS.PRIV_MODE") &&  (m_hasUtil == null))
    {
      throw new   UtilException( m_msgBundle.getString( "HAS_UTIL_NULL" ));
    }
}


/**
 * Method to destroy all the native resources held SRVM API
 */
public void destroy()
{ 
  if( m_clusterAlias != null )
    {
      try
      {
        m_clusterAlias.destroy();
	// Fields are cleared only after a successful destroy, so a failed destroy leaves the object in
	// place for a retry.
	m_clusterAlias = null;
      }
      catch(  ClusterAliasException e )
      {
        Trace.out( e ) ;
      }
    }

  // Util is destroyed only in privileged mode; otherwise m_hasUtil stays set.
  if (Boolean.getBoolean("ASSISTANTS.PRIV_MODE") && m_hasUtil != null) 
  {
    try
    {
      m_hasUtil.destroy();
      m_hasUtil = null;
    }
    catch (UtilException e)
    {
      Trace.out(e);
    }
  }
}

/**
 * Method to get the active Oracle Cluster Services Version string of the nodes 
 * in the cluster.
 * @return the version of the Oracle Cluster Services product.
 * @return null, if the version could not be retrieved
 */

public String getCRSActiveVersion()
{
    String crsVersion = null ;

    try
    {
      ClusterInfo    clusterInfo = new ClusterInfo(getCRSHome(), new Version());
      crsVersion = clusterInfo.getCRSActiveVersionString();
    }
    catch( ClusterInfoException e )
    {
      Trace.out("Error getting CRS active version: " + e.getMessage());
    }
    catch ( UtilException e )
    {
      Trace.out( e ) ;
    } 

    return crsVersion;
}

/**
 * Method to return the Cluster Synchronization service presence on this system.
 *
 * @return <CODE>TRUE</CODE> if the system is configured to provide Cluster Synchronization 
 *         services.
 * @return <CODE>FALSE</CODE> if the system is not configured to provide Cluster Synchronization 
 *         services.
 */
public boolean isCSSPresent()
{
  // Only a positive result is kept. A negative result, or a failure, queries again on the next
  // call, and m_bLocalOnly is refreshed only when the query succeeds.
  if( !m_bCSSConfigured)
  {
  try
    {
      CSSConfigInfo cssConfigInfo = ClusterInfo.getCSSConfig(new Version());
      m_bCSSConfigured = cssConfigInfo.isConfigured();
      m_bLocalOnly = cssConfigInfo.isLocalConfig();
    }
  catch( ClusterInfoException ex )
    {
       Trace.out( ex ) ;
    }
  }

  return m_bCSSConfigured;
}

/**
 *
 * Method to get the status of Cluster Synchronization Service
 * @return <CODE>TRUE</CODE> if Cluster Synchronization  Service is running
 */

  public boolean isCSSRunning()
  {
      boolean isRunning = false;
      String oracleHome = null;

      try
      {
         if (isLocalOnlyCSS())
         {
             oracleHome = ClusterInfo.getLocalCSSHome(new Version());
         }
         else
         {
            // The Oracle Home should be CRS home if running RAC 
             oracleHome = getCRSHome();
         }

         Trace.out("CSS OracleHome: " + oracleHome);

         isRunning = ClusterInfo.checkCSSStatus(oracleHome,new Version());
     }

     catch ( Exception e )
     {
      Trace.out( e ) ;
     } 

     return isRunning;
 }

/**
 * Method to get the version of Cluster Synchronization Service
 * @return Version as a string or null if not present
 */
public String getCSSVersion()
{
    String version = null;
  
    try
    {
       if (isLocalOnlyCSS())
       {
           String oracleHome = ClusterInfo.getLocalCSSHome(new Version());
           Trace.out("CSS OracleHome: " + oracleHome);
           OracleHome ohome = new OracleHome(oracleHome);
           version = ohome.getVersion();
           Trace.out("CSS Version: " + version);
       }
       else
       {
            version = getCRSActiveVersion();
       }
    } 
    catch (Exception e)
    {
      Trace.out( e ) ;
    }
       
    return version;
}
 
/**
 * Method to check whether CSS is of Local kind
 * @returns true if CSS is configured as local only
 */
public boolean isLocalOnlyCSS()
{
    // Called for its side effect of filling m_bLocalOnly.
    isCSSPresent();
    return m_bLocalOnly;
}

    /**
     * Method to check if Oracle base path is writable in remote hosts
     * @param hostnames on which permission is to be checked
     * @param path which should be wrtable 
     * @return boolean
     */
    public boolean isOracleBaseWritable(String[] dbNodes,
            String oracleBasePath) {
        Trace.out("Inside ClusterUtils.isOracleBaseWritable....");
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            if (clusterCmd.isDirWritable(dbNodes, oracleBasePath)) {
                return true;
            }
        } catch (Exception e) {
            Trace.out("Error while checking Oracle base write permission");
            Trace.out(e.getMessage());
        }
        return false;

    }
    
      /**
     * Verify if the specified ADR path is writable on all nodes
     *
     * @param hostnames on which permission is to be checked
     * @param  path to be created on remote nodes
     * @param  flag to indicate whether the mesage whould be for usability or for operation
     * @returns HashMap retunMap
     */

    public HashMap verifyADRPath(String[] dbNodes, String adrDestPath, boolean ui) {

    	Trace.out("Inside ClusterUtils.verifyADRPath....");
        ClusterCmd clusterCmd = new ClusterCmd();
        HashMap returnMap = new HashMap();
        String resturnStatus = ClusterUtils.TRUE_VALUE;
        Object[] values = new String[1];
        values[0] = adrDestPath;
        // Each non-shared path is created on every node if it is missing and then checked for
        // writability. A later failure overwrites ERROR_KEY, so only the last error is kept, while
        // RETURN_KEY holds "true" or "false".
        if (!isShared(adrDestPath, dbNodes)) {
            boolean adrDirExist = false;
            try {
                adrDirExist = clusterCmd.dirExists(dbNodes, adrDestPath);
            } catch (ClusterException exp) {
                Trace.out("Error > ClusterException while checking dir " + adrDestPath + " on all nodes");
                adrDirExist = false;
            } catch (ClusterOperationException e) {
                Trace.out("Error > ClusterOperationException while checking dir " + adrDestPath + " on all nodes");
                adrDirExist = false;
            }
            try {

                if (!adrDirExist && !clusterCmd.createDirInNodes(dbNodes, adrDestPath)) {
                    if (ui) {
                        returnMap.put(ClusterUtils.ERROR_KEY, MessageFormat.format(m_msgBundle.getString("DIR_CREATE_ERROR_OPS"), values));
                    } else {
                        returnMap.put(ClusterUtils.ERROR_KEY, "Failed to create dir \" " + adrDestPath + " \" on all nodes");
                    }
                    resturnStatus = ClusterUtils.FALSE_VALUE;
                }
                if (!clusterCmd.isDirWritable(dbNodes, adrDestPath)) {
                    if (ui) {
                        returnMap.put(ClusterUtils.ERROR_KEY, MessageFormat.format(m_msgBundle.getString("ORA_ADR_PATH_IS_NOT_WRITABLE"), values));
                    } else {
                        returnMap.put(ClusterUtils.ERROR_KEY, "ADR Destination path is not Writable across all nodes");
                    }
                    resturnStatus = ClusterUtils.FALSE_VALUE;
                }

            } catch (ClusterException e) {
                returnMap.put(ClusterUtils.ERROR_KEY, MessageFormat.format(m_msgBundle.getString("ORA_ADR_PATH_IS_NOT_WRITABLE"), values));
                resturnStatus = FALSE_VALUE;
                returnMap.put(RETURN_KEY, resturnStatus);
                return returnMap;
            } catch (ClusterOperationException e) {
                returnMap.put(ClusterUtils.ERROR_KEY, MessageFormat.format(m_msgBundle.getString("ORA_ADR_PATH_IS_NOT_WRITABLE"), values));
                resturnStatus = ClusterUtils.FALSE_VALUE;
                returnMap.put(ClusterUtils.RETURN_KEY, resturnStatus);
                return returnMap;
            }

        } else { // Check if shared directory is writable
            // A shared path is checked only locally, since every node sees the same directory.
            File dir = new File(adrDestPath);

            if (!dir.isDirectory()) {

                if (!dir.mkdirs()) { 
                    if (ui) {
                        returnMap.put(ClusterUtils.ERROR_KEY,m_msgBundle.getString("ERROR_CREATING_DIR_ON_SHARED_LOC"));
                    } else {
                        returnMap.put(ClusterUtils.ERROR_KEY, "Failed to create " + adrDestPath + " on shared loacation");
                    }
                    resturnStatus = ClusterUtils.FALSE_VALUE;
                }
            }
            // can not write to directory
            if (!dir.canWrite()) {
                if (ui) {
                    returnMap.put(ClusterUtils.ERROR_KEY, MessageFormat.format(m_msgBundle.getString("DIR_NOT_WRITABLE_OPS"), values));
                } else {
                    returnMap.put(ClusterUtils.ERROR_KEY, adrDestPath + "Shared location provided for ADR is not Writable");
                }
                resturnStatus = FALSE_VALUE;
            }
        }
	returnMap.put(ClusterUtils.RETURN_KEY, resturnStatus);
        return returnMap;
    }

    public String getOracleHomeUser(String oracleHome) {
        try {
            // This needs m_hasUtil, which is null off a cluster or when Util failed to build.
            if (m_hasUtil == null) {
                return null;
            }
            return m_hasUtil.getOracleUser(oracleHome, null);
        } catch (UserNotFoundException e) {
            Trace.out(e);
        } catch (UtilException e) {
            Trace.out(e);
        }
        return null;
    }
    
    /**
     * Check the oracle user given to the given Oracle Home by the calling user.
     * oracleHome may or may not be configured.
     * Is meaningful on UNIX only. no-op on windows.
     * @return the error message if the check failed on this oracle home, null otherwise.
     */
    public static String checkOracleUser( String oracleHome)
    {
      String ret = null;
      // This check is skipped on Windows, where it always returns null, meaning no error.
      if( !OsUtilsBase.isWindows() )
      {
        Util util = null;
        try
        {
          util = new Util();
          util.checkOracleUser( oracleHome );
        }
        catch( UtilException e )
        {
          Trace.out( "check oracle user failed" ) ;
          Trace.out( e.getMessage() ) ;
          String [] args = new String[ 1 ] ;  // hold values to be replaced in error messages.
          args[ 0 ] = e.getMessage() ;
          ret = MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString( "CHECK_ORACLE_USER_FAILED" ), args);
        }
      } 
      return ret;
    }
    /*
     * @desc method runcmd
     * @param String 
     * @param String[]
     * @param String[]
     * @param String[]
     * @return boolean
     */
    public boolean runCmd(String executable, String[] args, 
                            String[] env, String[] nodeList)
                                          throws ClusterException
    { 
        // Remote command runs are not supported on Windows; false is returned there without
        // running anything.
        if (OsUtilsBase.isWindows()) {
            return false;
         
        }else {
            return m_clusterCmd.runCmd(executable, args, env, nodeList);
        }
    }

    /*
     * @desc method to initialize ClusterWindows Object 
     * @throws oracle.ops.mgmt.cluster.ClusterException 
     */
    static void initClusterWindows() throws ClusterException
    {
	// The ClusterWindows instance is created lazily and shared statically. This check is not
	// synchronized.
	if (m_clusterWindows == null)
	{
		m_clusterWindows = new ClusterWindows(4);
	}
    }

    /*
     * @desc method to start service on windows node
     * @param serviceName
     * @param node
     * @return boolean
     * @throws oracle.ops.mgmt.cluster.ClusterException 
     */
    public static boolean startServiceOnNode(String serviceName,String node) throws ClusterException
    {
	initClusterWindows();
	return m_clusterWindows.startServiceOnNode(serviceName,node);
    }

    /*
     * @desc method to stop service on windows node
     * @param serviceName
     * @param node
     * @return boolean
     * @throws oracle.ops.mgmt.cluster.ClusterException 
     */
    public static boolean stopServiceOnNode(String serviceName,String node) throws ClusterException
    {
	initClusterWindows();
	return m_clusterWindows.stopServiceOnNode(serviceName,node);
    }

}
