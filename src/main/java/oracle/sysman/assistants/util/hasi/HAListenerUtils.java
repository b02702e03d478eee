/*
 * Manages one named cluster listener through NodeAppsFactory: it can create, edit, start, stop,
 * query, set the environment of and remove that listener. The handle is kept in m_listener. Create
 * methods set it, and most other instance methods look it up by m_lsnrName on first use, so the
 * name given to the constructor or setListenerName decides which listener later calls act on.
 * Node-scoped calls first turn node names into Node objects through HAUtils. Static helpers add
 * ASM listener and ASM network handling, and one method builds a TCP/TCPS protocol address from an
 * endpoints string.
 */
package oracle.sysman.assistants.util.hasi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * The functionalities of processing Listeners are
 * encapsulated in this Class. An object of HAListenerUtils can process one type 
 * of Listener for single node, or RAC multiple nodes. 
 * 
 * An HAListenerUtils object should use setListenerName(String lsnrName) method
 * to set the name of Listener it processes. The operations that can be performed 
 * on the listener include create/exists/delete. 
 */

public class HAListenerUtils 
{
   
   /*
    * default listener name
    */
   public static final String DEFAULT_LISTENER_NAME = "LISTENER";
   
   /*
    * Parameter for port number
    */
   public  static final String PORT                 = "PORT";
   
   public static final String LISTENER_HOME         = "LISTENER_HOME";
   
   /**
    * Listener name
    */
   private String             m_lsnrName;
   
   /**
    * Cached listener handle. It is null until a create method or the first lookup fills it, and
    * setListenerName resets it to null.
    */
   private Listener            m_listener;
   /**
    * Factory singleton taken once in the constructor and used for every instance-level lookup and
    * creation.
    */
   private NodeAppsFactory     m_nodeAppFactory;
   
   /**
    * This listenerName can be LISTENER, LISTENER<nodeName>, or some other string
    * @param lsnrName - Listener Name
    * @throws SoftwareModuleException
    */
   public  HAListenerUtils(String lsnrName) throws SoftwareModuleException
   {
      m_lsnrName      = lsnrName;
      // NodeAppsFactory.getInstance() can throw SoftwareModuleException, which is why the
      // constructor declares it.
      m_nodeAppFactory = NodeAppsFactory.getInstance();
   }
   
   public void setListenerName(String lsnrName)
   {
      m_lsnrName      = lsnrName;
      // Clearing the handle makes the next call look the listener up under the new name. Without
      // this, later calls would keep acting on the listener cached under the old name.
      m_listener = null;
   }
   
   public void create () throws AlreadyExistsException, NetworkException, ListenerException
   {
      // Replaces any cached handle with the newly created listener, so later calls use it without
      // a lookup.
      m_listener = m_nodeAppFactory.createListener(m_lsnrName, new Version());
   }
   
   /**
    * Applies only the non-null arguments: a null port list keeps the current ports and a null home
    * keeps the current home. Ports are set before the home, so if setPorts throws, the home is
    * left unchanged.
    */
   public void editListener(String oracle_Home, int [] portList) throws NotExistsException, ListenerException, CompositeOperationException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      if (portList != null)
      {
         m_listener.setPorts(portList);
      }
      if (oracle_Home != null)
      {
         m_listener.setOracleHome(oracle_Home);
      }
   }
   
   public void create (String oracleHome, int[] portList) throws AlreadyExistsException, NetworkException,
                                                                 ListenerException
   {
      m_listener = m_nodeAppFactory.createListener(m_lsnrName, oracleHome, new Version(), portList);
   }

   public void createDefaultRACListener (int networkNum, Version ver) throws ListenerException, AlreadyExistsException
   {
      // m_lsnrName is not passed to the factory here; the listener is chosen by network number and
      // version only.
      m_listener = m_nodeAppFactory.createListener(networkNum, ver);
   }
   
   public void createRACListener (String oracleHome, int networkNum, Version version, int [] portList) throws ListenerException, AlreadyExistsException
   {
      // Unlike createDefaultRACListener, this passes the stored name, an explicit home and the
      // ports for the given network.
      m_listener = m_nodeAppFactory.createListener(m_lsnrName, oracleHome, networkNum, version, portList);
   }
   
   public void create(String node)
   {
   }
   
   /**
    * Looks up the local node name through HAUtils. If the name is non-blank, the home is read for
    * that Node; otherwise the listener's node-independent home is used.
    */
   public String getListenerHome() throws NotExistsException, ListenerException, ServerException, NodeException, ClusterUtilException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      HAUtils haUtils       = HAUtils.getInstance();
      String localNodeName  = haUtils.getLocalNode();
      Trace.out("localNodeName "+localNodeName);
      String oracleHome   = null;
     
      // A name of only spaces trims to nothing, so it takes the fallback branch just like null
      // does.
      if (localNodeName != null && !localNodeName.trim().equals(""))
      {
         Node localNode = haUtils.getNode(localNodeName);
         oracleHome = m_listener.getOracleHome(localNode);
      }
      else
      {
         // Do not enforce local node requirement
         oracleHome = m_listener.getOracleHome();
      }
      return oracleHome;
   }
   
   public String getListenerHome(String nodeName) throws NotExistsException, ListenerException, ServerException, NodeException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      HAUtils haUtils = HAUtils.getInstance();
      // Unlike the no-argument overload, this does no blank check: nodeName goes straight to
      // HAUtils.getNode.
      Node node = haUtils.getNode(nodeName);
      return m_listener.getOracleHome(node);
   }
   
   public boolean startListener() throws NotExistsException, ListenerException, SoftwareModuleException, AlreadyRunningException
   {
      boolean returnVal = false;
      
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // Failure comes out as an exception, so the method returns true once start() returns and
      // never returns false.
      m_listener.start();
      returnVal = true;
      return returnVal;
   }
   
   public void startListener(List<String> nodeNames) throws ServerException, NodeException, NotExistsException, AlreadyRunningException, CompositeOperationException, SoftwareModuleException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      HAUtils haUtils = HAUtils.getInstance();
      
      ArrayList<Node> nodeList = new ArrayList<Node>();
      Node node;
      
      // Names are converted in order. A failing getNode throws before start is called for any
      // node.
      for (String nodeName : nodeNames)
      {
         node = haUtils.getNode(nodeName);
         nodeList.add(node);
      }
      
      // All resolved nodes are started in one call rather than one at a time.
      m_listener.start(nodeList);      
   }
   
   public boolean stopListener() throws AlreadyStoppedException, NotExistsException, ListenerException, SoftwareModuleException
   {
      boolean returnVal = false;
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // false asks for a normal stop; stopListenerForce passes true instead.
      m_listener.stop(false);
      returnVal = true;
      
      return returnVal;
   }
   
   public void stopListener(String [] nodeNames) throws ServerException, NodeException, NotExistsException, AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      HAUtils haUtils = HAUtils.getInstance();
      ArrayList<Node> nodeList = new ArrayList<Node>();
      Node node;
      for (String nodeName : nodeNames)
      {
         node = haUtils.getNode(nodeName);
         nodeList.add(node);
      }
      
      // Same resolve-then-act pattern as startListener(List): every name is mapped to a Node
      // before the single stop call.
      m_listener.stop(nodeList, false);
   }
   
   public boolean stopListenerForce() throws NotExistsException, ListenerException, SoftwareModuleException, AlreadyStoppedException
   {
      boolean returnVal = false;
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // true asks for a forced stop.
      m_listener.stop(true);
      returnVal = true;
      return returnVal;
   }
   
   public boolean stopListenerForce(String node) throws NotExistsException, ListenerException, SoftwareModuleException, AlreadyStoppedException
   {
      boolean returnVal = false;
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      m_listener.stop(true);
      returnVal = true;
      return returnVal;
   }
   
   public int [] getListenerPort() throws NotExistsException, ListenerException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      // Returns whatever port array the listener reports.
      return m_listener.getPorts();
   }
   
   public int getNetworkNumber() throws NotExistsException, ListenerException, NetworkException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // Reads the number of the network the listener is attached to; getNetworkName reads that
      // network's name.
      return m_listener.network().getNumber();
   }
   
   public String getNetworkName() throws NotExistsException, ListenerException, NetworkException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      return m_listener.network().getName();
   }
   
   public String getListenerPort(String node)
   {
      return "0";
   }
   
   public void setPorts(int [] ports) throws NotExistsException, ListenerException, CompositeOperationException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // Replaces the listener's whole port list with the given array.
      m_listener.setPorts(ports);
   }
   
   public void setPorts(String node, int [] ports)
   {
   }
   
   public void delete() throws NotExistsException, ListenerException, SoftwareModuleException, HAException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // A running listener is stopped normally first, because the later remove(false) is not
      // forced. If the listener stops between the check and the call, AlreadyStoppedException is
      // only traced.
      if (m_listener.isRunning())
      {
         try
         {
            m_listener.stop(false);
         }
         catch (SoftwareModuleException e)
         {
            Trace.out("ERROR: failed to Stop Listner before deleting");
            // A stop failure aborts the delete, wrapped in a new SoftwareModuleException, so
            // remove is never attempted.
            throw new SoftwareModuleException(e);
         }
         catch (AlreadyStoppedException e)
         {
            Trace.out("Listener already stopped");
         }
      }

      try
      {
         m_listener.remove(false);
      }
      catch (AlreadyRunningException e)
      {
         Trace.out("ERROR: Failed to remove listener");
         Trace.out(e);
         // If the listener is still running at removal, the AlreadyRunningException is turned into
         // an HAException that carries its message.
         throw new HAException(e.getMessage());
      }
   }
   
   public boolean exists() throws ListenerException
   {
      boolean  retVal = false;
      
      try
      {
         // Once a handle is cached, the result is true without a new lookup. NotExistsException
         // from the lookup maps to false, while ListenerException still propagates.
         if (m_listener == null)
         {
            m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
         }
         
         if (m_listener != null)
         {
            retVal = true;
         }
      }
      catch (NotExistsException e)
      {
         retVal = false;
      }
      
      return retVal;
   }
   
   public boolean isRunning() throws NotExistsException, ListenerException, SoftwareModuleException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);   
      }
      
      // Reports the running state from the cached or newly looked-up handle.
      return m_listener.isRunning();
   }
   
   public String [] getListener()
   {
      String [] listener = new String[0];
      
      return listener;
   }
   
   public String [] getListener(String node)
   {
      String [] listener = new String[0];
      return listener;
      
   }

   public Endpoints createEndPoints(String portStr, String seperator) throws ListenerException
   {
      // The factory parses portStr, splitting it on the given separator.
      return m_nodeAppFactory.createEndpoints(portStr, seperator);
   }
   
   public void create (String oracleHome, String portStr) throws AlreadyExistsException, NetworkException,
                                                                 ListenerException
   {
      // The port string is split on a single space, so "1521 1522" gives two endpoints.
      m_listener = m_nodeAppFactory.createListener(m_lsnrName, oracleHome, new Version(), 
         createEndPoints(portStr, " "));
   }
   
   public void createRACListener (String oracleHome, int networkNum, Version version, String portStr) throws ListenerException, AlreadyExistsException
   {
      // Same space-separated port string as create(String, String), but the listener is placed on
      // network networkNum with the given version.
      m_listener = m_nodeAppFactory.createListener(m_lsnrName, oracleHome, networkNum, version, 
         createEndPoints(portStr, " "));
   }
 
   public String getLsnrEndPointsStr()  throws ListenerException,NotExistsException
   {
      if (m_listener == null)
      {
         m_listener = m_nodeAppFactory.getListener(m_lsnrName);
      }
      // Returns the endpoints in the CRS attribute form produced by toCRSValue(), which
      // getOneLocalListenerProtocolAddress can parse.
      return m_listener.getEndpoints().toCRSValue();
   }
   
   /*
    * Construct protocol ADDRESS object from listener endpoints string
    * This function limits to service local listeners only
    */
   public AddressConfig getOneLocalListenerProtocolAddress(String lsnrEndPts, String host)
   {
      Trace.out("enter getOneLocalListenerProtocolAddress()");
      Trace.out("host "+host);
      AddressConfig bestAddress = null;
      String protocol = "";
      String port     = "";
      // find listener tcp/tcps port
      StringTokenizer st = new StringTokenizer(lsnrEndPts);
      StringTokenizer st1;
      StringTokenizer st2; 
      String endPt;
      String ports;
      // Endpoints are separated by whitespace; each one is split on ':' into a protocol and a
      // comma-separated port list. Non-TCP protocols are skipped. The first TCP or TCPS endpoint
      // ends the loop and its first port is used. Example: "SDP:1600 TCP:1521,1522" skips SDP and
      // picks protocol TCP with port 1521.
      while (st.hasMoreElements())
      {
         endPt = st.nextToken();
         Trace.out("endPt "+endPt);
         st1 = new StringTokenizer(endPt, ":");
         if (st1.hasMoreElements())
         {
            protocol = st1.nextToken();
            Trace.out("protocol "+protocol);
            if ("TCP".equalsIgnoreCase(protocol) || "TCPS".equalsIgnoreCase(protocol))
            {
               ports = st1.nextToken();
               Trace.out("ports "+ports);
               st2 = new StringTokenizer(ports, ",");
               // A TCP or TCPS entry whose port part has no tokens, such as "TCP:,", returns null.
               if (st2.hasMoreElements())
               {
                  port = st2.nextToken();
                  Trace.out("port "+port);
                  break;
               }else{
                  Trace.out("cannot find listener port");
                  return null;
               }
            }else{
               Trace.out("Skipping protocol "+protocol);
            }
         }else{
            // An endpoint made only of colons, such as "::", gives no tokens for ':' and ends the
            // search with null.
            Trace.out("cannot find listenr protocol");
            return null;
         }
      }
      // Now construct address object
      if ("TCP".equalsIgnoreCase(protocol) || "TCPS".equalsIgnoreCase(protocol))
      {
         try{
            // host is placed in the descriptor as given. Continuing the example with host h, this
            // builds (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)). If AddressConfig rejects the
            // text, null is returned.
            bestAddress = new AddressConfig("(ADDRESS=(PROTOCOL="+protocol+")(HOST="+host+")(PORT="+port+"))",null);
         } catch(SOExceptionConfig e) {
            Trace.out("cannot construct bestAddress");
            Trace.out(e);
            return null;
         }
         Trace.out(bestAddress);
         Trace.out("port "+port);
         Trace.out("protocol "+protocol);
         return bestAddress;
      }else{
         // Reached when no endpoint was TCP or TCPS, since protocol then holds the last skipped
         // protocol, or when lsnrEndPts held no tokens.
         Trace.out("Cannot find TCP/TCPS listener endpoints");
         return null;
      }
   }

   public static Listener getListenerHandle(String listenerName)
   {
      Listener listener = null;

      try
      {
         // Static lookup through the factory singleton. Any of the three caught exceptions is
         // traced and the method returns null, so callers must check for null.
         listener = NodeAppsFactory.getInstance().getListener(listenerName);
      }catch(ListenerException e) {
         Trace.out(e.getMessage());
         Trace.out(e);
      }catch(NotExistsException e) {
         Trace.out(e.getMessage());
         Trace.out(e);
      }catch(SoftwareModuleException e) {
         Trace.out(e.getMessage());
         Trace.out(e);
      }
      return listener;
   }

   public void setListenerEnv(String envName, String envValue)
   {
      try{
         if (m_listener == null)
         {
            m_listener = m_nodeAppFactory.getListener(m_lsnrName);
         }
         
         // The current environment is copied into a new map, one entry is added or overwritten,
         // and the whole map is written back. Other variables are kept. Example: {A=1} plus (B,2)
         // becomes {A=1, B=2}.
         Map<String, String> envMap = m_listener.getEnv();
         Map<String, String> lsnrEnvMap;
         if (envMap == null || envMap.isEmpty())
         {
            lsnrEnvMap = new HashMap<String, String>();
         }
         else
         {
            lsnrEnvMap = new HashMap<String, String> (envMap);
         }
         lsnrEnvMap.put(envName, envValue);
         m_listener.setEnv(lsnrEnvMap);         
      }catch (ListenerException e)
      {
         // Failures are only traced and never rethrown, so the caller cannot tell that the
         // environment was left unchanged.
         Trace.stackTrace(e);
         Trace.out("Failed to append listener env: Listener initialization failed: " + e.getMessage());
      }catch (NotExistsException e)
      {
         Trace.stackTrace(e);
         Trace.out("Failed to append listener env: Listener does not exist: " + e.getMessage());
      }catch (SoftwareModuleException e)
      {
         Trace.stackTrace(e);
         Trace.out("Failed to append listener env: " + e.getMessage());
      }
   }
   
   public static String getOifCfgLocation (String oracleHome)
   {
      if (oracleHome != null && oracleHome.trim().length() > 0)
      {
         // For example, "/u01/home" gives "/u01/home" + FILE_SEPARATOR + "bin". A null or blank
         // home gives an empty string.
         return oracleHome + OsUtils.FILE_SEPARATOR + "bin";
      }
      else
      {
         return "";
      }
   }

   /**
    * create ASM listener
    * 
    * @param oracleHome
    * @param listenerName
    * @param subnet
    * @param endPts
    * @param version
    * @throws ListenerException
    * @throws AlreadyExistsException
    */
   public Listener createASMListener(String oracleHome, String listenerName, String subnet, String[] endPts, Version version)
                                      throws ListenerException, AlreadyExistsException
   {
      boolean success = false;
      String endPtsStr = "";
      String endPtsSep = "/";
      // Joins the endpoints with "/" and then drops the trailing separator:
      // {"TCP:1522","TCPS:1523"} becomes "TCP:1522/TCPS:1523". endPts must hold at least one
      // entry, because for an empty array the substring end would be -1 and throw.
      for (int i=0; i<endPts.length; i++)
         endPtsStr += endPts[i] + endPtsSep;
      // Remove the trailing seperator 
      endPtsStr = endPtsStr.substring(0, endPtsStr.length() - 1);
      Trace.out("Listener "+listenerName);
      Trace.out("EndPoints str "+endPtsStr);
      Trace.out("Subnet "+subnet);
     
      Listener listener = null;
      
      // When the USE_SRVCTL environment variable is set to any value, the listener is added by
      // running srvctl from oracleHome's bin directory instead of through the factory.
      if (System.getenv("USE_SRVCTL") != null)
      {
         String[] cmds = {oracleHome + OsUtils.FILE_SEPARATOR + "bin" + OsUtils.FILE_SEPARATOR + "srvctl",
                          "add",
                          "listener",
                          "-asmlistener",
                          "-listener",
                          listenerName,
                          "-subnet",
                          subnet,
                          "-endpoints",
                          endPtsStr};
         
         for (int i = 0; i < cmds.length; i++)
         {
            Trace.out(cmds[i]);
         }
         
         try
         {
            // The exit status is only traced. The listener returned is the first ASM listener the
            // factory lists afterwards, or null if there is none. IOException and
            // NotExistsException are traced, and the listener found so far is returned, which is
            // null if the listing was not reached.
            success = OsUtilsBase.getOsUtils().execProgNReturnStatus(cmds, null);
            Trace.out("Lsnr creation " + success);
            
            List lsnrs = m_nodeAppFactory.getASMListeners();
            if (lsnrs != null && lsnrs.size() > 0)
            {
               listener = (Listener)lsnrs.get(0);
            }
         }
         catch (IOException e)
         {
            Trace.out(e.getMessage());
         }
         catch (NotExistsException e)
         {
            Trace.out(e.getMessage());
         }
      }

      else
      {
         // The joined string is parsed back with the same "/" separator, and the factory creates
         // the ASM listener with the given name, subnet and version.
         Endpoints endPoints = m_nodeAppFactory.createEndpoints(endPtsStr, endPtsSep);    
         listener = m_nodeAppFactory.createASMListener(listenerName, subnet, version, endPoints, true);
      }
      return listener;
   }
   
   /**
    * Validate whether the subnet already has pre-existing listeners created on the port
    * 
    * @param subnet
    * @param port
    * @throws ListenerException
    * @throws SoftwareModuleException
    */
   public static boolean validateASMListener(String subnet, int port) throws ListenerException, SoftwareModuleException
   {
      NodeAppsFactory nodeAppFactory = NodeAppsFactory.getInstance();
      // Returns the factory's verdict on whether port conflicts with listeners already on the
      // subnet; what true means is decided by the factory.
      return nodeAppFactory.validatePortConflict4Subnet(port, subnet);
   }
   
   /**
    * set subnet to be used by ASM
    * @param oracleHome
    * @param ifName
    * @param subNet
    * @param append  append or override
    * @throws InstallException
    */
   public void setASMNetwork (String oracleHome, String ifName, String subNet, boolean append) throws InstallException
   {
      // The bin directory comes from getOifCfgLocation, so a blank oracleHome passes an empty
      // location to ClusterwareInfo.
      String oifCfgLocation = HAListenerUtils.getOifCfgLocation(oracleHome);
      
      ClusterwareInfo  clusterwareInfo = new ClusterwareInfo();
      clusterwareInfo.setASMNetwork(oifCfgLocation, ifName, subNet, append);
   }
   
   /**
    * Remove ASMNet* listeners
    * @param stopFirst
    * @throws ListenerException
    */
   public static void removeASMListeners(boolean stopFirst) throws ListenerException
   {
      List<Listener>       lsnrs              = null;
      NodeAppsFactory      nodeAppsFactory    = null;
      
      try
      {
         // A failure to get the factory is only traced, and the method continues.
         nodeAppsFactory = NodeAppsFactory.getInstance();
      }catch(SoftwareModuleException e)
      {
         Trace.out(e.getMessage());
      }
      
      try
      {
         lsnrs = nodeAppsFactory.getASMListeners();
         // Each ASM listener is handled in turn, and a failure on one does not stop the loop: stop
         // and remove errors are traced and the next listener follows.
         for (Listener lsnr : lsnrs)
         {
            if (stopFirst)
            {
               try
               {
                  // Forced stop, done only when stopFirst is true.
                  lsnr.stop(true);
               }catch(AlreadyStoppedException e)
               {
                  Trace.out(e.getMessage());
               }catch(SoftwareModuleException e)
               {
                  Trace.out(e.getMessage());
               }               
            }
            try
            {
               // Forced removal. An AlreadyRunningException is traced and the listener is left in
               // place.
               lsnr.remove(true);
            }catch(AlreadyRunningException e)
            {
               Trace.out(e.getMessage());
            }
         }
      }catch(ListenerException e)
      {
         Trace.out(e.getMessage());
         // ListenerException from the factory is traced and rethrown to the caller.
         // NotExistsException is traced and ignored.
         throw e;
      }catch(NotExistsException e)
      {
         Trace.out("Ignoring NotExistsException for ASM listeners");
         Trace.out(e.getMessage());
      }
   }
   
}
