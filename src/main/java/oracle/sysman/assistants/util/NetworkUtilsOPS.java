/*
 * Applies listener and net-service (tnsnames) edits to the nodes of a cluster by building on the
 * base single-file network utilities. Most methods share one pattern when the home is not shared.
 * They copy a node's file to a local temp named after the original plus "." and the node, point
 * the inherited m_netConfig at that temp with setFilename, and run the inherited single-file
 * operation on it. They then copy the temp back to the node, restore the original name and delete
 * the temp. In a shared home (m_bShared) the base operation runs once on the local file. The file
 * names held in m_netConfig are shared state, so each path restores them, and setClustDbUtils must
 * run before VIP, alias or registration lookups, which otherwise yield null and fall back to plain
 * node names.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class NetworkUtilsOPS extends oracle.sysman.assistants.util.NetworkUtils 
{
  /**
   * Slot index passed to getFilename and setFilename for the listener file. Listener methods swap
   * this slot to a per-node temp copy and must put the original name back before returning.
   */
  public static final int LISTENER_FILE = 3;
  /**
   * Slot index for the net-service names file. Alias add and delete methods swap this slot to a
   * per-node temp the same way, and later calls read whatever name is left in it.
   */
  public static final int TNSNAMES_FILE = 0;
 

  /**
   * Nodes this instance works on, copied element by element in the constructor. Per-node status
   * arrays are sized by this list. The create loops index it in step with the sids array, so sids
   * must not be longer than this list.
   */
  private String[]                  m_opsNodeList;
  /**
   * Local file helper, used here to delete temp copies and to copy a file within this host.
   */
  private OsUtils                   m_osUtils;
  /**
   * Cluster file helper that copies a file from or to a named node. Every non-shared path branches
   * on the booleans returned by copyFileFromNode and copyFileToNode.
   */
  private OsUtilsOPS                m_osUtilsOPS;
  /**
   * True when every node reads the same local files. The pull and push round trip is then skipped
   * and edits go straight to the local file.
   */
  private boolean                   m_bShared = false;
  /**
   * Cluster database helper for VIP names, the database cluster alias, the local node name and
   * listener registration. It stays null until setClustDbUtils is called, and the guarded lookups
   * then return null.
   */
  private ClusterDatabaseUtils      m_clustdbUtils;

  /**
   * Per-node rows of three names, filled by initVIPNames and indexed by node position and then by
   * PORT, PREFIX or HOME. createListeners and validateListeners build it only while it is null, so
   * a later node list reuses the rows built for the first one.
   */
  private String[][]                        m_vipNames;
  /**
   * In m_vipNames rows the PORT slot holds the node's VIP name. In the array returned by
   * getLocalListenerProperties it holds the listener port.
   */
  public static final int PORT              = 0;
  /**
   * In m_vipNames rows this slot holds the database cluster alias, and in
   * getLocalListenerProperties results the listener name prefix.
   */
  public static final int PREFIX            = 1;
  /**
   * In m_vipNames rows this slot holds the node's resolved IP address, or the raw node name when
   * resolution fails.
   */
  public static final int HOME              = 2;
  
  
  /**
   * Treats the home as not shared, so every edit goes through the per-node copy round trip.
   */
  public NetworkUtilsOPS(String[] opsNodeList, String oracleHome) throws NetAPIException
  {
    this(opsNodeList, oracleHome, false);
  }

  public NetworkUtilsOPS(String[] opsNodeList, String oracleHome, boolean bShared) throws NetAPIException
  {
    
    // The base constructor sets up m_netConfig for this home. Its file slots are the ones later
    // swapped to temp copies and restored.
    super(oracleHome);
    m_bShared = bShared;
    // Copies the caller's node array element by element, so changes the caller makes to it later
    // do not reach this object.
    m_opsNodeList = new String[opsNodeList.length];
    for(int i = 0; i < opsNodeList.length; i++) {
      m_opsNodeList[i] = opsNodeList[i];
    }
    m_osUtils = OsUtilsBase.getOsUtils();
    m_osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    // No cluster helper yet. Until setClustDbUtils runs, VIP and alias lookups in this class
    // return null.
    m_clustdbUtils = null;
  }

  public String getOracleHome() {
      

    // Reads the home directory from the shared net configuration object, so it always matches the
    // home m_netConfig was built for.
    return m_netConfig.OraHomeDir;
  }

  public void initVIPNames(String[] nodeList, boolean bEliminateDups) 
  {

    // Replaces any earlier rows. The row count follows this nodeList argument, not m_opsNodeList.
    m_vipNames = new String[nodeList.length][3];
    for(int i = 0; i < nodeList.length; i++) {
      try {
          // With no cluster helper, or when the alias lookup throws, the slot is null and later
          // endpoint building skips it.
          m_vipNames[i][PREFIX] = m_clustdbUtils != null ?
              m_clustdbUtils.getDBCluAlias() : null;
      } catch(VirtualIPException ve) {
          m_vipNames[i][PREFIX] = null;
      }
      try {
          m_vipNames[i][PORT] =  m_clustdbUtils != null ?
              m_clustdbUtils.getVipName(nodeList[i]) : null;  
      } catch(VirtualIPException ve) {
          // A failed VIP lookup is only traced and the slot stays null, so no TCP address is built
          // for that VIP.
          Trace.out(ve);
      }

      // Get the HOST name
      try {
          // Resolves the node name through DNS and stores the dotted address text.
          String nodeAddress = InetAddress.getByName(nodeList[i]).getHostAddress();
          m_vipNames[i][HOME] = nodeAddress;
      } catch (UnknownHostException e) {
          // Could not get IP address, using nodeList as is
          Trace.out(e);
          // Keeps the raw node name so the row still names a host even when DNS cannot resolve it.
          m_vipNames[i][HOME] =  nodeList[i];
      }

      // Eliminate duplicates
      if(bEliminateDups) {
          String vipAddress=null;
          // An unresolvable VIP leaves vipAddress null, and the node IP is kept.
          try {
              vipAddress = InetAddress.getByName(m_vipNames[i][PORT]).getHostAddress();
          } catch(UnknownHostException e) {
          }

          // Matching is case-insensitive on the address text. A match means the VIP and the node
          // are the same address, so the HOME entry is dropped.
          if (vipAddress != null && vipAddress.equalsIgnoreCase(m_vipNames[i][HOME]))
              m_vipNames[i][HOME] = null;
      }
      
    }
    
  }

  public void  setClustDbUtils(ClusterDatabaseUtils cdbUtls) {
      // Must be called before createListeners registration, startListeners, createHAListeners and
      // any method that needs VIPs or the cluster alias. startListeners and createHAListeners call
      // the helper directly.
      m_clustdbUtils = cdbUtls;
  }

  public boolean validateListeners() throws NetAPIException
  {

    // Checks every node in m_opsNodeList and discovers the listeners from each node's own listener
    // file.
    return validateListeners(m_opsNodeList);
  }

  public boolean validateHAListeners(String haListeners[], String[] nodeList) throws NetAPIException
  {

    // Checks only the named listeners, and only on the given nodes.
    return validateListeners(haListeners, nodeList);
  }

  public boolean validateListeners(String[] nodeList) throws NetAPIException
  {

    // A null listener array makes the per-node check discover listeners from each node's file.
    return validateListeners(null, nodeList);
  }

  public boolean validateListeners(String[] listeners, String[] nodeList) 
      throws NetAPIException
  {
      
    // Builds m_vipNames without duplicate elimination if they do not exist yet, and returns one
    // flag per node.
    boolean[] bConfigured = validateListeners(listeners, nodeList, "1521", false);
    boolean bStatus = true;
    // ANDs the per-node flags, so one node without a listener gives false. An empty node list
    // gives true.
    for(int k = 0; k < bConfigured.length; k++) {
      bStatus &= bConfigured[k];
    }

    return bStatus;
  }
  
  /**
   * Adds one alias for globalDBUniqName, addressed at the cluster SCAN name and SCAN listener
   * port, to the local names file. Unless the home is shared, it then pushes the entry to nodes 1
   * onward; node 0 is not visited by the copy loop. Returns true if any node's final push
   * succeeded. With a single node the loop never runs and the result is false. A shared home
   * returns whether the local add succeeded.
   */
  public boolean createNetServiceEntries(String globalDBUniqName, boolean bDedicated)
  {
      
    boolean[] copystatus = new boolean[m_opsNodeList.length];
       
    Config netConfig = m_netConfig;
    // Captures the original name before any swap so every branch below can point the slot back at
    // it.
    String originalTnsFileName = getFilename(TNSNAMES_FILE);    

    boolean status = true;
    try {
        // A null name skips the SCAN entry but still runs the copy loop below.
        if(globalDBUniqName != null)
	  {
            String[] scanvip = new String[1];
        String[] ports = new String[1]; 
            HAUtils haUtils = HAUtils.getInstance();
            // SCAN name and port come from the HA helper. A failure there is caught below, sets
            // status false and so skips all node copies.
            scanvip[0] = haUtils.getScanNameOnConfiguredNetwork();
            ports[0] = Integer.toString(haUtils.getScanListenerPortOnConfiguredNetwork());
            // Alias and service name are both globalDBUniqName, passed to the base add together
            // with the SCAN host and port arrays.
            super.addTNSEntry(globalDBUniqName, globalDBUniqName, scanvip, ports, null, bDedicated);
	  }
    }
    catch (NetAPIException netAPIException) {
        Trace.out(netAPIException);
        status = false;
    }
    catch (SoftwareModuleException e) {
       Trace.out(e);
       status = false;
    }
    catch (NotExistsException e) {
        Trace.out(e);
        status = false;
	}
    
    if(m_bShared) {
      // In a shared home the local edit already serves every node, so only the add result is
      // returned.
      return status;
    }
    
    if(status) {
      String[] tmpTnsFileName = new String[m_opsNodeList.length];
      // Re-points the names slot at the local original before entries are read out of it.
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

      String[] serviceNames;
    if(globalDBUniqName == null)
		serviceNames = new String[1];
	else
		serviceNames = new String[2];
	
	// With a name given, both slots hold globalDBUniqName. The alias collection in
	// copyNetServiceEntries skips duplicate strings, so each alias is still copied once.
	serviceNames[0] = globalDBUniqName;
	if(globalDBUniqName != null)
		serviceNames[1] = globalDBUniqName;
	
      // Use OsUtilsOPS to copy the tnsnames.ora file from a cluster node
      for (int i = 1; i < m_opsNodeList.length; i++)
      {
      	  
          // Temp name example: tnsnames.ora with node rac2 gives tnsnames.ora.rac2.
          // copyNetServiceEntries builds the same name, which is how the two methods meet on one
          // file.
          tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
          // Pulls the node's file into the temp. If that fails, the local file is pushed over the
          // node's instead, so the node ends up with a full copy of the local file.
          if (!(copystatus[i] = m_osUtilsOPS.copyFileFromNode(
				  m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])))
          {
              // If the file can't be copied from the remote node,
              // copy the local one to the remote node instead.
              copystatus[i] 
                  = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], originalTnsFileName,
                      originalTnsFileName);
          }
          else
          {
              // Pull succeeded: local aliases are merged into the temp, which is then pushed back
              // over the node's file.
              Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + 
                  ":" + originalTnsFileName + " to " + tmpTnsFileName[i]);

              try {
                  // bLocal true makes copyNetServiceEntries skip its own pull and push and edit
                  // the temp already fetched here. A NetAPIException is only traced, and the push
                  // still runs.
                  copystatus[i] = copyNetServiceEntries(serviceNames, m_opsNodeList[i], true); 
              }
              catch(NetAPIException e) {
                  Trace.out(e);
              }

              Trace.out("copyNetServiceEntries=" + copystatus[i] + " for node="+ m_opsNodeList[i]);

              // The push result replaces the earlier flags, so only the push decides this node's
              // status.
              copystatus[i] = m_osUtilsOPS.copyFileToNode(
                  m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
              
              // Restores the slot even though copyNetServiceEntries already did, so the next
              // node's copy reads the local original.
              m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
              m_osUtils.deleteFile(tmpTnsFileName[i]);

          }
      }
    }

    // One true entry is enough for success.
    for(int i = 0; i < copystatus.length; i++) {
      if(copystatus[i])
        return true;
    }
    
    return false;
  }

    /**
     * Copies every local alias tied to one of serviceNames into a node's temp names file. Aliases
     * are listed from the local original, then the slot is switched to the temp and each alias is
     * rebuilt there from its text. With bLocal false it pulls the node's file first and pushes it
     * back after. With bLocal true the caller must already hold the temp (original + "." + node)
     * and push it. Per-alias failures are traced and skipped, and the method returns true in a
     * shared home and on every finished run.
     */
    public boolean copyNetServiceEntries(String[] serviceNames, 
                                         String node, 
                                         boolean bLocal) throws NetAPIException 
    {
        // The shared file already holds the entries, so nothing is copied.
        if(m_bShared)
            return true;

        Config netConfig = m_netConfig;
        String originalTnsFileName = getFilename(TNSNAMES_FILE);    
        // Must match the temp name the callers build, because with bLocal true this method edits
        // the caller's file.
        String tmpTnsFileName = originalTnsFileName + "." + node; 

        if(!bLocal) {

            // A failed pull pushes the whole local file to the node and returns that push result
            // without merging anything.
            if (!m_osUtilsOPS.copyFileFromNode(
                    node, originalTnsFileName, tmpTnsFileName))
            {
                // If the file can't be copied from the remote node,
                // copy the local one to the remote node instead.

                return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                                   originalTnsFileName); 
            }
            else
            {
                Trace.out("NetworkUtilsOPS: copied " + node + 
                          ":" + originalTnsFileName + " to " + tmpTnsFileName);
            }
        }
        
        // iterate over the list of services and get the associated aliases
    
        Trace.out("1. copyNetServiceEntries originalTnsFileName=" 
                  + originalTnsFileName);    
        // Listing must read the local original, whatever the slot held before.
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

        Trace.out("2.copyNetServiceEntries originalTnsFileName=" + getFilename(TNSNAMES_FILE));

        String aliasName, aliasValue;

        String[] svcAliasList = null; 
        Vector svcAliasVector = new Vector();

        // retrieve aliases per service
        for (int i = 0; i < serviceNames.length; i++) {

            Trace.out("copyNetServiceEntries: seviceNames[" + i + "]=" 
                      + serviceNames[i]);

            try {   
                // Each returned string has the form name=value, and the loop below splits it at
                // the first equals sign.
                svcAliasList = 
                    ServiceAlias.enumByServiceName(m_netConfig, serviceNames[i]);   

                // collect aliases
                for (int sa = 0; sa < svcAliasList.length; sa++) {
                    // Vector.contains compares with equals, so an alias reached through two
                    // service names is collected once.
                    if (!svcAliasVector.contains(svcAliasList[sa]))
                        svcAliasVector.addElement(svcAliasList[sa]);
                }
            }
            catch(ServiceAliasException e) {
                // A service with no alias, or a lookup error, is traced and the remaining services
                // are still processed.
                Trace.out(e);            
            }
        }

        // Convert Vector of service aliases to array

        svcAliasList = new String[svcAliasVector.size()];
        svcAliasVector.copyInto(svcAliasList);

        Trace.out("svcAliasList.length=" + svcAliasList.length);
        for(int i=0; i<svcAliasList.length; i++)
            Trace.out("svcAliasList[" + i + "]=" + svcAliasList[i]);
        
        // now update the aliases per each service
        
        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName); 
        // From here on the slot points at the temp, so each ServiceAlias below is created against
        // the node's copy.
        ServiceAlias alias;
        aliasName = null;
        aliasValue = null;
      
        for(int i=0; i<svcAliasList.length; i++) {
            
            // get the alias definition
            
            int sepIndex = svcAliasList[i].indexOf("=");
            // The name is everything before the first equals sign. The value after it is trimmed
            // before the tag tests.
            aliasName = svcAliasList[i].substring(0,sepIndex);
            Trace.out("aliasName=" + aliasName);
            aliasValue = svcAliasList[i].substring(sepIndex+1);
            aliasValue = aliasValue.trim();
            Trace.out("aliasValue=" + aliasValue);
        
          // create ServiceAlias object instance
        
          try {
              // Opens the alias on the temp configuration. A failure skips only this alias.
              alias = new ServiceAlias(m_netConfig, aliasName);
          }
          catch (ServiceAliasException e) {
              Trace.out(e);
              continue;
          }
        
          // prepare enpoints to be used for service alias
        
          Vector endPoints = new Vector();
        
          DescriptionListConfig desc;
          DescriptionConfig desc1;
          AddressConfig desc2;
          AddressListConfig desc3;
          try {
              // The value's leading tag chooses the parser. DESCRIPTION_LIST and ADDRESS_LIST are
              // tested before DESCRIPTION and ADDRESS because the shorter tags are prefixes of the
              // longer ones; "(DESCRIPTION_LIST=..." would otherwise be parsed as a plain
              // description. A value matching none of the tags leaves endPoints empty, and the
              // alias is saved with that empty list.
              if (aliasValue.startsWith("(DESCRIPTION_LIST")) {
                  desc = new DescriptionListConfig(aliasValue, null);
                  endPoints.addElement(desc);
              } else if (aliasValue.startsWith("(DESCRIPTION")) {
                  desc1 = new DescriptionConfig(aliasValue, null);
                  endPoints.addElement(desc1);
              } else if (aliasValue.startsWith("(ADDRESS_LIST")) {
                  desc3 = new AddressListConfig(aliasValue, null);
                  endPoints.addElement(desc3);
              } else if (aliasValue.startsWith("(ADDRESS")) {
                  desc2 = new AddressConfig(aliasValue, null);
                  endPoints.addElement(desc2);
              }


              Trace.out("endPoints=" + endPoints.toString());
        
              alias.setEndpoints(endPoints);
              // Saves into the configuration whose names slot now points at the temp, so the node
              // copy changes and the local original does not.
              alias.save(m_netConfig, true);
            
          } catch (SOExceptionConfig  e) {
              Trace.out(e);
          } catch (ServiceAliasException e) {
              Trace.out(e);
          }
        }
    
        // Pushes and deletes only when this call did the pull. In local mode the caller owns the
        // temp.
        if(!bLocal) {
            m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
            m_osUtils.deleteFile(tmpTnsFileName);
        }
    
        // Leaves the slot on the original for the caller and any later method.
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

        return true;
    }


  /**
   * Returns one flag per node, in node order. m_vipNames is built only while it is null, so
   * bEliminateDups affects only the first build.
   */
  public boolean[] validateListeners(String[] listeners, String[] nodeList, String port, boolean bEliminateDups) 
      throws NetAPIException
  {
      

    boolean[] bConfigured = new boolean[nodeList.length];

    if(m_vipNames == null)
    	initVIPNames(nodeList, bEliminateDups);
    
    for(int i = 0; i < nodeList.length; i++) {
      // Each node's check pulls and inspects that node's listener file on its own.
      bConfigured[i] = validateListeners(listeners, nodeList[i], port);
    }

    return bConfigured;
  }

  /**
   * Reports whether a node has at least one listener addressed at it. In a non-shared home it
   * pulls the node's listener file to a temp and points the listener slot at it before the lookup.
   * If the pull fails, the answer is false without any lookup. The listener slot is put back
   * before returning.
   */
  public boolean validateListeners(String[] listeners, String node,  String port) 
      throws NetAPIException
  {
      

    String tmpFileName = null;
    Config netConfig = m_netConfig;
    String originalFileName = getFilename(LISTENER_FILE);    
    boolean fileStatus = false;
    boolean bConfigured = false;
    String[] listenerNames; 

    if(m_bShared) {
      // A shared home only needs the local file to exist.
      fileStatus = new File(originalFileName).exists();
    }
    else { 

      tmpFileName = originalFileName + "." + node;

      fileStatus = m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
      Trace.out("Copy " + originalFileName + " to " + tmpFileName + " fileStatus="+fileStatus);

      // The slot is switched even when the pull failed. The lookup below is then skipped and the
      // slot is restored at the end.
      m_netConfig.setFilename(LISTENER_FILE, tmpFileName); 
    }


    if(fileStatus) {
      if(listeners == null || listeners.length == 0) {
        // bLocal true reads the file already in the slot instead of pulling again.
        listenerNames = this.getListeners(node, true);
      }
      else {

        // Keeps only the given names whose best local address points at this node or its VIP.
        listenerNames =  getListenerNames(listeners, node);
        
      }
    }
    else {
        listenerNames = null;
    }

    Trace.out("node="+node+" listenerNames="+listenerNames);
    
    // Null and empty both count as not configured.
    if(listenerNames == null || listenerNames.length == 0)
        bConfigured = false;
    else
        bConfigured = true;

    if(!m_bShared)
      m_netConfig.setFilename(LISTENER_FILE, originalFileName);
    
    return bConfigured;      
  }

  /**
   * Creates listeners named LISTENER_<NODE> on each node, or adds missing endpoints to ones
   * already there. A null port becomes 1521. Always returns true when it returns; failures arrive
   * as NetAPIException from createListeners.
   */
  public boolean createDefaultListeners(String[] nodeList, boolean[] bConfigured, String port) 
      throws NetAPIException
  {
      
    if(port == null) {
      Trace.out("Port was null, setting default to 1521");
      port = "1521";
    }

    createListeners(nodeList, bConfigured, port, "LISTENER");
      
    return true;
  }

  public boolean createDefaultListeners(String[] nodeList, boolean[] bConfigured) 
      throws NetAPIException
  {
      
    // Uses port 1521.
    return createDefaultListeners(nodeList, bConfigured, "1521");
  }

  public boolean createListeners(String[] nodeList, boolean[] bConfigured, String port, String listenerNamePrefix) 
      throws NetAPIException
  {
      
    // New listeners get EXTPROC as their IPC key.
    return createListeners(nodeList, bConfigured, port, listenerNamePrefix, "EXTPROC");
  }

  /**
   * For each node, names the listener prefix_NODE, edits that node's listener file, and then
   * either creates the listener from the node's m_vipNames row or, when bConfigured[i] is true,
   * appends missing VIP endpoints to it. It registers the listener through m_clustdbUtils if
   * present and pushes the file back. bConfigured must run parallel to nodeList, and m_vipNames
   * rows line up with nodeList when they were built from the same list. Earlier nodes keep their
   * changes if a later node throws.
   */
  public boolean createListeners(String[] nodeList, boolean[] bConfigured, 
      String port, String listenerNamePrefix, String ipcKey) 
      throws NetAPIException
  {
      
    Config netConfig = m_netConfig;    
    String originalFileName = getFilename(LISTENER_FILE);    
    String tmpFileName = null;    
    String curListenerName[] = null; 
    boolean fileStatus = false;

    // Initialize the VIP names if not already done
    if(m_vipNames == null)
        initVIPNames(nodeList, false);

    for(int i = 0; i < nodeList.length; i++) {
      
      curListenerName = new String[1];
      // Only the node part is upper-cased: prefix LISTENER with node rac1 gives LISTENER_RAC1.
      curListenerName[0] = listenerNamePrefix + "_" + nodeList[i].toUpperCase();
      Trace.out("curListenerName = " + curListenerName[0]);

      if(m_bShared) {
        // In a shared home edits go straight to the local file and no copy round trip happens.
        fileStatus = new File(originalFileName).exists();
      }
      else {
        tmpFileName = originalFileName + "." + nodeList[i];
        // The pull result is only traced, and the slot switches to the temp either way.
        fileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], originalFileName, tmpFileName);
        Trace.out("Copy " + originalFileName + " to " + tmpFileName + " fileStatus="+fileStatus);
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName); 
      }

      if(!bConfigured[i]) {

        Trace.out("listener not configured on node="+nodeList[i]);

        try {
            // Builds one description list with a TCP address for each non-null entry in the node's
            // row (VIP, cluster alias, node IP) on the given port, plus an IPC address with
            // ipcKey.
            Vector endPoints = constructNewHAEndPoints(m_vipNames[i], port, ipcKey);
            Listener haListener = new Listener(m_netConfig, curListenerName[0]);
            haListener.setEndpoints(endPoints);
            haListener.save(m_netConfig, true);

            Trace.out("Save endpoints for listener " + curListenerName[0]);
            Trace.out("Now Register with CRS Listener " + curListenerName[0] );

            // Registration happens only with a cluster helper, and the home comes from the shared
            // configuration.
            if ( m_clustdbUtils !=null)
            	m_clustdbUtils.configureListener(curListenerName, nodeList[i], m_netConfig.OraHomeDir);
            
            Trace.out("Listener file="+ LISTENER_FILE );
            
        } catch (oracle.ops.mgmt.database.ListenerException e) {
            Trace.out(e);
            // Deletes the node's temp file when the home is not shared.
            // The original file name is restored before the exception is rethrown, so later calls
            // do not write into a temp path.
            if(!m_bShared)
                m_osUtils.deleteFile(getFilename(LISTENER_FILE));
            // Restores the slot before rethrowing, so callers do not keep writing into a deleted
            // temp path.
            m_netConfig.setFilename(LISTENER_FILE, originalFileName); 
            throw new NetAPIException(e.getMessage());
        }
        catch (oracle.net.config.ListenerException le) {
            Trace.out(le);
            // Same cleanup as the branch above, for the listener exception type thrown by the net
            // configuration library.
            if(!m_bShared)
                m_osUtils.deleteFile(getFilename(LISTENER_FILE));
            m_netConfig.setFilename(LISTENER_FILE, originalFileName); 
            throw new NetAPIException(le.getMessage());
        }
      }
      else {
        Trace.out("listener configured on node="+nodeList[i]);
        // Existing listener: only hosts from the node's row that it does not serve yet are
        // appended, reusing its current address text with the host swapped.
        updateListenerAddressList(curListenerName, m_vipNames[i], port);
        try {
        	// A registration failure for an existing listener is only traced, while the create
        	// branch above rethrows it.
        	if ( m_clustdbUtils !=null)
        		m_clustdbUtils.configureListener(curListenerName, nodeList[i], m_netConfig.OraHomeDir);
        } catch (oracle.ops.mgmt.database.ListenerException e) {
            Trace.out(e);
        }	
        
      }

      if(!m_bShared) {
        // The push result is only traced, and the method still goes on to the next node and
        // returns true.
        Trace.out("copyFileToNode status ="+m_osUtilsOPS.copyFileToNode(nodeList[i], 
            tmpFileName, originalFileName));
        m_netConfig.setFilename(LISTENER_FILE, originalFileName); 
        // Guards against deleting the original if the temp and original names coincide.
        if(!tmpFileName.equalsIgnoreCase(originalFileName))
          m_osUtils.deleteFile(tmpFileName);
      }
    }   // node loop

    return true;
  }

  /**
   * Copies one listener, named exactly by listenerPrefix, from this home's listener file into
   * destHome's, node by node. Each side uses the local file when shared, or a per-node temp copy
   * otherwise. Source temps are named after the destination file plus ".tmp." and the node, so
   * they do not collide with destination temps (destination + "." + node). A missing source file
   * throws with the source slot restored. A listener exception is traced and the destination is
   * still pushed.
   */
  public void copyListeners(String destHome, boolean bDestHomeShared, 
                             String listenerPrefix, String[] nodeList) throws NetAPIException
  {
    Config destNetConfig=null;
    try
    {
      // Loads the destination home's configuration separately. A failure throws before any file is
      // touched.
      destNetConfig = new Config(destHome, 1, null);
    }
    catch (ConfigException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }

    Trace.out("source oracle home = " + getOracleHome());
    Trace.out("dest oracle home = " + destHome);

    Config netConfig = m_netConfig;    
    String srcFileName = getFilename(LISTENER_FILE);
    String destFileName = destNetConfig.getFilename(LISTENER_FILE);

    Trace.out("srcFileName = " + srcFileName);
    Trace.out("destFileName = " + destFileName);
    
    String tmpSrcFileName = null;
    String tmpDestFileName = null;
    boolean srcFileStatus = false;
    boolean destFileStatus = true;

    for(int i = 0; i < nodeList.length; i++) {
      if(m_bShared) {
        srcFileStatus = new File(srcFileName).exists();
      }
      else {
        // Construct a tmp source file name for multiple nodes
        tmpSrcFileName = destFileName + ".tmp" + "." + nodeList[i];

        Trace.out("Copy " + srcFileName + " to " + tmpSrcFileName);

        // The pull result becomes srcFileStatus. The slot is switched below either way and is
        // reset on the throw path.
        if ( m_osUtilsOPS.copyFileFromNode(nodeList[i], srcFileName, 
                                           tmpSrcFileName))        
           srcFileStatus = true;
        else
          srcFileStatus = false;

        
        Trace.out("Copied " + srcFileName + " to " + tmpSrcFileName);
        m_netConfig.setFilename(LISTENER_FILE, tmpSrcFileName);
      }

      Trace.out("srcFileStatus = " + srcFileStatus);

      // Throws before the destination file is touched, with the source file name restored.
      if(!srcFileStatus) {
          m_netConfig.setFilename(LISTENER_FILE, srcFileName);
    	  throw new NetAPIException("Encountered file error when copying listeners from home=" + getOracleHome());
      }
      
      // For Dest Home
      if(bDestHomeShared) {
          
          // Shared destination: written in place.
          destFileStatus = new File(destFileName).exists();

      }
      else {
        tmpDestFileName = destFileName + "." + nodeList[i];
        // The destination pull result is only traced, and the destination slot is switched either
        // way.
        destFileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], destFileName, tmpDestFileName);
        
        Trace.out("Copy " + destFileName + " to " + tmpDestFileName + 
                  "destFileStatus = " + destFileStatus);

        destNetConfig.setFilename(LISTENER_FILE, tmpDestFileName);
      }

      try {
	// the listener prefix is the full name of the listener to copy
	
	String listenerName = listenerPrefix;
	
        Trace.out("listener name to copy = " + listenerName);

        // Reads the listener from the file now in the source slot and collects its endpoints as
        // objects.
        Listener srcListener=new Listener(m_netConfig, listenerName);
        Enumeration endPointEnum = srcListener.enumEndpoints();
        Vector endpoints = new Vector();
        while(endPointEnum.hasMoreElements())
        {
          endpoints.addElement(endPointEnum.nextElement()); 
        }

        Trace.out("endpoints = " + endpoints.toString());
        if(endpoints!=null)
        {
          // Writes the collected endpoints under the same listener name into the destination
          // configuration.
          Listener destListener=new Listener(destNetConfig, listenerName);
          destListener.setEndpoints(endpoints);
          destListener.save(destNetConfig, true);
        }
      }
      catch(oracle.net.config.ListenerException le)
      {
        Trace.out(le);
      }

      if(!m_bShared) {
        // Source cleanup runs before the destination push, so the source slot is back on the
        // original for the next node.
        m_netConfig.setFilename(LISTENER_FILE, srcFileName); 
        if(!tmpSrcFileName.equalsIgnoreCase(srcFileName))
            m_osUtils.deleteFile(tmpSrcFileName);
      }

      
      if(!bDestHomeShared) {
        // The push result is only traced, then the destination slot is restored and its temp
        // deleted.
        Trace.out("copyFileToNode status ="+ m_osUtilsOPS.copyFileToNode(nodeList[i], tmpDestFileName, destFileName));
        destNetConfig.setFilename(LISTENER_FILE, destFileName); 

        if(!tmpDestFileName.equalsIgnoreCase(destFileName))
            m_osUtils.deleteFile(tmpDestFileName);

      }
      
    }

    return;
  }
  
  public boolean startListeners(String[] nodeList, String listenerNamePrefix) 
  {
	  Trace.out("listenernameprefix = "+ listenerNamePrefix);
	  try {
		  // Passes the whole node list, the home and this instance to the cluster helper in one
		  // call. Requires setClustDbUtils first. Returns false only when a listener exception is
		  // caught.
		  m_clustdbUtils.startListener(nodeList, m_netConfig.OraHomeDir, this, listenerNamePrefix);
	  } catch(oracle.ops.mgmt.database.ListenerException e) {
		  Trace.out(e);
		  return false;
	  }

	  return true;
  }

  /**
   * Returns a three-slot array: PORT holds the listener's port and PREFIX holds the part of the
   * name before the local node name; HOME is left null. The port comes from the listener's best
   * local address for the local VIP, or for the node name when there is no VIP. Returns null
   * without a cluster helper, without a local node name, or when no address is found.
   */
  public String[] getLocalListenerProperties(String localListenerName)
  {
      
    String localNodeVip = null;
    String localNode = m_clustdbUtils != null ? 
        m_clustdbUtils.getLocalNodeName() : null;

    // Without a local node name the prefix cannot be computed, so the method stops here.
    if(localNode == null) {
        Trace.out("localNode was null, aborting.");
        return null;
    }

    try {
        localNodeVip =  m_clustdbUtils != null ? 
            m_clustdbUtils.getVipName(localNode) : null;
    } catch(VirtualIPException e) {
        Trace.out(e);
        localNodeVip = null;
    }

    Trace.out("localNode="+localNode+", localNodeVIP="+localNodeVip);
    Trace.out("local listener name = " + localListenerName);

    String port = null;
    String localListenerPrefix = null;

    AddressConfig bestAddress = 
        getOneLocalListenerProtocolAddress(localListenerName,
                                           localNodeVip != null ? 
                                           localNodeVip : localNode);

    // No address means no port to report, so the whole result is null rather than partly filled.
    if(bestAddress == null) {
        Trace.out("No endpoint found for listener name="+localListenerName);
        return null;
    }
    
    // Null if the chosen address carries no PORT parameter.
    port = bestAddress.getProtocolParam("PORT");

    // Chop the node name off the listener name 
    int idx = (localListenerName.toUpperCase()).lastIndexOf(localNode.toUpperCase());
    if(--idx > 0 && idx <= localListenerName.length())
        localListenerPrefix = localListenerName.substring(0, idx);

    String[] result = new String[3];
    result[PORT] = port;
    result[PREFIX] = localListenerPrefix;

    return result;
  }
    
  public String[] getLocalListenerProperties()
  {
      String[] localListeners = null;
      
      try {
          // Lists the listeners of this home's listener file through the base class and uses the
          // first one, in the order the base class returns.
          localListeners = super.getListeners();
      }
      
      catch(NetAPIException e) {
          Trace.out(e);
          return null;
      }

      if(localListeners != null && localListeners.length > 0)
          return getLocalListenerProperties(localListeners[0]);
      else
          Trace.out("No local listener present.");

      return null;
  }

  /**
   * For each listener, collects an address for every non-null host in vipNames that the listener
   * does not serve yet, and merges them with its current endpoints through
   * updateListenerEndPoints. A new address copies the listener's current local address text with
   * its HOST swapped, so protocol and port stay as configured. Only when no such address exists is
   * a plain TCP address built with the given port. A listener exception is formatted with the
   * LISTENER_CONFIG_ERROR message and rethrown.
   */
  private boolean updateListenerAddressList(String[] listenerNames, 
                                            String[] vipNames, 
                                            String port) throws NetAPIException
  {
          
    Listener listener;
    AddressConfig addrConfig;
    Vector listenerEndpoints;
    int j;

    Vector endPoints = new Vector(vipNames.length);

    for(int i = 0; i < listenerNames.length; i++) {

        for(j = 0; j < vipNames.length; j++) {
            Trace.out("vipNames["+j+"] ="+vipNames[j]);
            // Null slots, such as a cleared HOME, are skipped.
            if(vipNames[j] == null)
                continue;

            // A host already present as an endpoint is not added again.
            if(super.isEndpointPresent(listenerNames[i], vipNames[j])  ) {
                Trace.out("listener=" + listenerNames[i] + 
                          " has endpoint with VIP=" + vipNames[j]);
            }
            else {
                Trace.out("Adding VIP endpoint=" + vipNames[j] + 
                          " for listener=" + listenerNames[i]);
        
                String address, host;
              
                // check if the listener is configured with node real name in its address
              
                addrConfig = super.getOneLocalListenerProtocolAddress(listenerNames[i]);
              
                // Example: (ADDRESS=(PROTOCOL=TCP)(HOST=rac1)(PORT=1522)) with new host rac1-vip
                // becomes the same text with HOST=rac1-vip and PORT=1522 kept.
                if (addrConfig != null && (host=addrConfig.getProtocolParam("HOST")) != null) {
                    // if so, replace it with the new VIP name
                    address = addrConfig.toString();
                    // Splices at the first occurrence of the host text in the address string.
                    int index = address.indexOf(host);
                    StringBuffer sbAddr
                        = new StringBuffer(address.substring(0,index));
                    sbAddr.append(vipNames[j]);
                    sbAddr.append(address.substring(index+host.length()));
                    address =  sbAddr.toString();
                    Trace.out("1. new address=" + address);
                } 
                else {
                    address = "(ADDRESS = (PROTOCOL = TCP)(HOST = " + 
                        vipNames[j] + ")(PORT = " + port + "))";
                    Trace.out("2. new address=" + address);
                }
              
                try {
                    // An address that fails to parse is traced and left out.
                    addrConfig = new AddressConfig(address, null);
                    endPoints.addElement(addrConfig);
                } catch(SOExceptionConfig e) {
                    Trace.out(e);
                }
            }
        }
        
        // No new hosts: the listener is left untouched.
        if(endPoints.isEmpty())
            continue;
        
        try {      
            listener = new Listener(m_netConfig, listenerNames[i]);

            // retrieve existing list of endpoints
            Enumeration enum2 = listener.enumEndpoints();
            Trace.out("enum.hasMoreElements=" + enum2.hasMoreElements());
          
            // create new list of endpoints

            listenerEndpoints = updateListenerEndPoints(enum2, endPoints);

            Trace.out("Listener endpoints=" + listenerEndpoints.toString());

            // set the new list of endpoints on the listener object
            listener.setEndpoints(listenerEndpoints);
          
            // save the listener configuration
            listener.save(m_netConfig, true);
          
          
        } catch (oracle.net.config.ListenerException e) {
            // Message arguments: listener name, the new endpoints and the library's message.
            String[] args = new String[3];
            args[0] = listenerNames[i];
            args[1] = endPoints.toString();
            args[2] = e.getMessage();
          
            ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
        
            String msg = MessageFormat.format(msgBundle.getString("LISTENER_CONFIG_ERROR"),
				      (Object[])args);
            Trace.out(msg);
            throw new NetAPIException(msg);
        }
    }
      
    endPoints.removeAllElements();

    return true;
  }

  /**
   * Binds to the directory service, builds one connect descriptor holding each node's first
   * matching listener address, and registers it through the base method. The SID, wallet and
   * registration flags pass through unchanged. A ServiceAliasException while building is traced
   * and rethrown as NetAPIException.
   */
  public boolean registerDBWithDirSrvc(String[] nodeNames, String serviceName, 
          String gDbName, String sid, String walletPassword, boolean regWithFile, 
          boolean regWithDS, String dirUserName, String dirUserPassword) 

	throws NetAPIException 
	{

	// A bind failure stops before any node file is pulled.
	bindToDirSrvc(dirUserName, dirUserPassword);


	try {

		Trace.out("serviceName = "+ serviceName);
		// Pulls each node's listener file in turn; see getNetConnectDescriptor.
		DescriptionConfig desc = getNetConnectDescriptor(nodeNames, serviceName);
		
		Vector endPoints = new Vector();
		endPoints.addElement(desc); 
		return registerDBWithDirSrvc(endPoints, gDbName, sid, walletPassword, regWithFile, regWithDS, 
			dirUserName, dirUserPassword); 
	}    
	catch(ServiceAliasException e) {

		m_netConfig.netConfigUsesLDAP(m_netConfig.netConfigUsesLDAP());
                Trace.out(e);

		throw new NetAPIException(e.getMessage()); 
        } 
    } 

	@Override
	public boolean registerDBWithDirSrvc(String srvcName, String gDbName, String walletPassword,
								 String dirUserName, String dirUserPassword)
	  throws NetAPIException 
	{

	  bindToDirSrvc(dirUserName, dirUserPassword);

	  // Registers with an address built from the cluster SCAN name and SCAN listener port instead
	  // of per-node listeners.
	  HAUtils haUtils = HAUtils.getInstance();
      String hostName = null;
      String lsnrPort = null;
      
      try {
          // the SCAN name serves as the host
          hostName = haUtils.getScanNameOnConfiguredNetwork();
          Trace.out("Scan Name : " + hostName);
          int iscanPort = haUtils.getScanListenerPortOnConfiguredNetwork();
          lsnrPort = String.valueOf(iscanPort);
      }
      
      catch (SoftwareModuleException e) {
           Trace.out(e);
	   throw new NetAPIException(e.getMessage());
      } 
      catch(NotExistsException e) {
          Trace.out(e);
	  throw new NetAPIException(e.getMessage());
      }
     
      Vector endPoints = getDescConfig(hostName, lsnrPort, srvcName);
      // Passes no SID, regWithFile false and regWithDS true, as the parameters of the other
      // overload name them.
      return registerDBWithDirSrvc(endPoints, gDbName, null, walletPassword, false, true, dirUserName, dirUserPassword); 
      
      
	}
  
  /**
   * Creates an empty description from the factory and adds, for each node, the best local address
   * of the first listener found there. Nodes without a listener are skipped. The service name is
   * set last. Each node's listener file is pulled to a temp, and the slot is restored and the temp
   * deleted after that node.
   */
  protected DescriptionConfig getNetConnectDescriptor(String[] nodeNames, String gdbName) 
      throws ServiceAliasException, NetAPIException {

     String tmpFileName = null;
   
     Config netConfig = m_netConfig;
     String originalFileName = getFilename(LISTENER_FILE);       
     boolean fileStatus = false;     
    
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    // The factory result is cast to DescriptionConfig, and every address found below is added to
    // it as a child.
    DescriptionConfig desc = (DescriptionConfig)
                              factory.create(2);    

     
    for (int i = 0; i< nodeNames.length; i++) {

    	if(m_bShared) {
            fileStatus = new File(originalFileName).exists();
    	} else {

    		tmpFileName = originalFileName + "." + nodeNames[i];
    		fileStatus = m_osUtilsOPS.copyFileFromNode(nodeNames[i], 
    				originalFileName, tmpFileName);
    		Trace.out("Copy " + originalFileName + " to " + tmpFileName + " fileStatus="+fileStatus);

    		m_netConfig.setFilename(LISTENER_FILE, tmpFileName); 
    	}
   
        String[] listenerNames = null;

        if(fileStatus) {
            // bLocal true reads the temp already in the slot without another pull.
            listenerNames =  getListeners(nodeNames[i], true);
        } 

        if(listenerNames != null && listenerNames.length > 0) {
            Trace.out("adding endpoint for listenername = " + listenerNames[0]);
            // Only the first listener contributes, so each node adds at most one address.
            AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listenerNames[0]);
            desc.addChild(bestAddress);
        } else {
            Trace.out("No listener found on node: " + nodeNames[i]);
        }

        if (!m_bShared) {
        	m_netConfig.setFilename(LISTENER_FILE, originalFileName); 
        	m_osUtils.deleteFile(tmpFileName);
        }


    }
    
    // The service name is set after the node loop so it applies to the whole descriptor.
    desc.serviceName = gdbName;

	return desc; 

	
   }

   
  // listener names can be passed from the caller or
  // this functions retrieves listener names actually
  // configured on the local node in CRS
  @Override
  public String[] getListeners(String node) throws NetAPIException
  {
    
    // bLocal false: in a non-shared home the node's listener file is pulled before listing.
    return getListeners(node, false); 
  }

  /**
   * Lists listener names from the file in the listener slot and keeps those addressed at the node.
   * With bLocal false in a non-shared home it first pulls the node's file to a temp, and a finally
   * block restores the slot and deletes the temp, so a thrown exception also cleans up. The pull
   * status is only traced.
   */
  public String[] getListeners(String node, boolean bLocal) throws NetAPIException
  {

    String originalFileName, tmpFileName;
    boolean bStatus;
    String[] listeners;

    if(!m_bShared && !bLocal) {

        // get file name 

        Config netConfig = m_netConfig;
        originalFileName = getFilename(LISTENER_FILE);
        tmpFileName = originalFileName + "." + node;

        // copy listener.ora to local node

        bStatus = m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
        Trace.out("Copied " + node + ":" + originalFileName + " to " + tmpFileName + " status=" + bStatus);

        // set file name such that operations work on the temp file   
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);

        try {
            // The base listing reads the file in the slot, which here is the node's temp.
            listeners = getListenerNames(super.getListeners(), node);
        } catch(NetAPIException e) {
            Trace.out(e);
            throw e;
        }
        finally {
            m_netConfig.setFilename(LISTENER_FILE, originalFileName);
            m_osUtils.deleteFile(tmpFileName);
        }
    }
    else 
        listeners =  getListenerNames(super.getListeners(), node);
    
    return listeners;
  }


  public boolean needLocalListener(String[] listeners, String node, boolean bLocal)
  {

      // Delegates to the base check on the listener list and traces the answer.
      boolean localListener = super.needLocalListener(listeners);
      
      Trace.out("localListener:" + localListener);

      return localListener;
  }

  /**
   * Lists listeners tied to a SID on one node. A shared home asks the base class directly.
   * Otherwise the node's file is pulled, the base lookup runs against the temp, and finally
   * restores the slot and deletes the temp even if the lookup throws.
   */
  public String[] getListeners(String sid, String node) throws NetAPIException
  {
      
    if(m_bShared) {
      return super.getListeners(sid);
    }
            
    Config netConfig = m_netConfig;
    String originalFileName = getFilename(LISTENER_FILE);
    String tmpFileName = originalFileName + "." + node;

    Trace.out("NetworkUtilsOPS:getListeners sid="+sid+" node="+node);

    try {   
        m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);   
        String[] listeners =  super.getListeners(sid);
        Trace.out("Found listeners.length="+listeners.length+" associated with sid="+sid);
        return listeners;
    } catch(NetAPIException e) {
        Trace.out(e);
        throw e;
    } 
    finally {
        m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
    }
  }
    
  // Adds the SID entry to the listener of the indicated node
  public boolean addSidToListener(String listenerName, String globalDBName, 
                                  String oracleHome, String sid, String node) 
  throws NetAPIException
  {
    
    // Wraps the single name for the array overload.
    String[] listeners = new String[1];
    listeners[0] = listenerName;
    
    return addSidToListener(listeners, globalDBName, oracleHome, sid, node);
  }

  // Adds the SID entry to the listeners of the indicated node
  public boolean addSidToListener(String[] listenerNames, String globalDBName, 
                                  String oracleHome, String sid, 
                                  String node) throws NetAPIException
  {
    
    // Shared home: only listeners whose addresses point at the node are edited. If none match by
    // address, names ending in "_" plus the node name, as given or upper-cased, are used instead;
    // for node rac2 that matches LISTENER_rac2 or LISTENER_RAC2.
    if(m_bShared) {

        String[] listeners = getListenerNames(listenerNames, node);
        if(listeners.length > 0) {
            for(int i = 0; i < listeners.length; i++) 
                super.addSidToListener(listeners[i], globalDBName, oracleHome, sid, true);
        }
        else {
            for(int i = 0; i < listenerNames.length; i++)
            	if(listenerNames[i].endsWith("_" + node) || listenerNames[i].endsWith("_" + node.toUpperCase())) 
            	{
            		super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);
            	}
        }
        return true;
    }

    
    Config netConfig = m_netConfig;   
    String originalFileName = getFilename(LISTENER_FILE);    
    String tmpFileName = originalFileName + "." + node;    

    try {
        // A failed pull returns false at once, and the finally block still restores the slot and
        // deletes the temp name.
        if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName)) {
            return false;
        }
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
        
        // In this branch every given name is edited, without the address filter used in the shared
        // branch.
        for(int i = 0; i < listenerNames.length; i++) 
            super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);

        // The push result does not change the returned true.
        m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);

        return true;
    }
    catch(NetAPIException e) {
        Trace.out(e);
        throw e;
    }
    finally {
        m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
    } 
  }

  public boolean deleteSidFromListener(String listenerName, String sid, String node)
  {
    
    // Wraps the single name for the array overload.
    String[] listeners = new String[1];
    listeners[0] = listenerName;
    
    return deleteSidFromListener(listeners, sid, node);
  }

  public boolean deleteSidFromListener(String[] listenerNames, String sid, String node)
  {

    // Removes the SID from each named listener on the node. A shared home edits the local file and
    // returns true.
    if(m_bShared) {
      for(int i = 0; i < listenerNames.length; i++) 
        super.deleteSidFromListener(listenerNames[i], sid);

      return true;
    }
            
    Config netConfig = m_netConfig;    
    String originalFileName = getFilename(LISTENER_FILE);    
    String tmpFileName = originalFileName + "." + node;    

    // Non-shared: pull, edit, push, restore, delete. Only a failed pull returns false; the push
    // result is not part of the answer.
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName)) {
        return false;
    }
    m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
    
    for(int i = 0; i < listenerNames.length; i++)
        super.deleteSidFromListener(listenerNames[i], sid);
    
    m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);

    m_netConfig.setFilename(LISTENER_FILE, originalFileName);
    m_osUtils.deleteFile(tmpFileName);

    return true;
  }



  public boolean createNetServiceEntries(String globalDBName, String[] sids, 
                                         String[] listenerNames, String[] listenerAliases) throws NetAPIException

  {
     // Uses dedicated server mode.
     return createNetServiceEntries(globalDBName, sids, listenerNames, listenerAliases, true);
  } 

  public boolean createNetServiceEntries(String globalDBName, String[] sids, 
                                         String[] listenerNames, String[] listenerAliases,
                                         boolean bDedicated) throws NetAPIException
  {
     // Passes no unique name, so only globalDBName gets a database alias.
     return createNetServiceEntries(globalDBName, null, sids, listenerNames, listenerAliases, bDedicated);
  }

  /**
   * Builds per-instance and database net-service entries and, when not shared, spreads them to the
   * other nodes. Index i pairs sids[i] with m_opsNodeList[i]. Per instance it adds a SID alias, a
   * startup alias, and database aliases for globalDBName and, if given, globalDBUniqName, all
   * addressed at the node VIP or the node name. In the non-shared branch these edits land in the
   * local file; nodes 1 onward then pull their file, receive the service and listener aliases and
   * push it back. Returns true if any node's status is true.
   */
  public boolean createNetServiceEntries(String globalDBName, 
                                         String globalDBUniqName,
                                         String[] sids, 
                                         String[] listenerNames,
                                         String[] listenerAliases, boolean bDedicated)
      throws NetAPIException
  {

    String nodeVip;
    boolean[] status = new boolean[m_opsNodeList.length];
    if(m_bShared) {
        for(int i = 0; i < sids.length; i++) {

            try {
                // No cluster helper or a failed lookup leaves nodeVip null, and addresses fall
                // back to the node name.
                nodeVip =  m_clustdbUtils != null ? 
                    m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
                Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
            } catch(VirtualIPException e) {
                Trace.out(e);
                nodeVip = null;
            }

            try {
                // The given names are filtered to those addressed at this node. If none fit, all
                // listeners of the file in the slot that point at the node are used.
                String[] lsnrNames = getListenerNames(listenerNames, m_opsNodeList[i]);
                if(lsnrNames == null || lsnrNames.length == 0) {
                    lsnrNames = getListeners(m_opsNodeList[i], true);
                }

                Trace.out("lsnrNames="+lsnrNames);
                for(int l=0; l<lsnrNames.length; l++)
                    Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);
                
                // The SID alias keeps only its description endpoint, with the instance name set to
                // this SID.
                Trace.out("addSIDEntry = " + addSIDEntry(lsnrNames, globalDBName, 
                                                         sids[i], nodeVip, bDedicated));
                // Adds nothing and returns true unless Version.isPre10i holds and the platform is
                // not Unix.
                Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(lsnrNames, 
                                                                       sids[i], nodeVip, bDedicated));
                // Database alias host: the node VIP if known, otherwise the node name. An existing
                // alias gets this node's addresses merged in.
                Trace.out("addDBNetServiceEntry = " + 
                          addDBNetServiceEntry(globalDBName, lsnrNames, 
                                               nodeVip != null ? nodeVip : m_opsNodeList[i],
                                               bDedicated));
		if(globalDBUniqName != null) {
			Trace.out("addDBUniqNetServiceEntry = " + 
                                  addDBNetServiceEntry(globalDBUniqName, lsnrNames, 
                                               nodeVip != null ? nodeVip : m_opsNodeList[i],
                                               bDedicated));
		}			   
          // Reached only if none of the adds threw; any NetAPIException marks this node false and
          // the loop moves on.
          status[i] = true;
            }
            catch(NetAPIException e) {
                Trace.out(e);
                status[i] = false;
            } 
        }
    }
    else {

        Config netConfig = m_netConfig;    
        String originalTnsFileName = getFilename(TNSNAMES_FILE);    
        String[] tmpTnsFileName = new String[m_opsNodeList.length];
        
        for(int i = 0; i < sids.length; i++) {
            
            try {
                nodeVip =  m_clustdbUtils != null ? 
                    m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;                    
                Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
            } catch(VirtualIPException e) {
                Trace.out(e);
                nodeVip = null;
            }

            try {
                String[] lsnrNames = getListenerNames(listenerNames, m_opsNodeList[i]);
                if(lsnrNames == null || lsnrNames.length == 0) {
                    lsnrNames = getListeners(m_opsNodeList[i], true);
                }

                Trace.out("lsnrNames="+lsnrNames);
                for(int l=0; l<lsnrNames.length; l++)
                    Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);
                
                Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = " + 
                        addSIDEntry(lsnrNames, globalDBName, 
                                                         sids[i], nodeVip, bDedicated));
        
		
                Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDStartupEntry = " 
                          + addSIDStartupEntry(lsnrNames, 
                                               sids[i], nodeVip, bDedicated));

                Trace.out("NodeName = " + m_opsNodeList[i] + " addDBNetServiceEntry = " 
                          + addDBNetServiceEntry(globalDBName, lsnrNames, 
                                                 nodeVip != null ? nodeVip : m_opsNodeList[i],
                                                 bDedicated));

				if(globalDBUniqName != null) {
					Trace.out("NodeName = " + m_opsNodeList[i] + " addDBUniqNetServiceEntry = " 
                          + addDBNetServiceEntry(globalDBUniqName, lsnrNames, 
                                                 nodeVip != null ? nodeVip : m_opsNodeList[i],
                                                 bDedicated));
				}	   
          status[i] = true;
            } 
            catch(NetAPIException e) {
                Trace.out(e);
                status[i] = false;
            }
        }

        // Makes sure the names slot names the local original before entries are copied from it.
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
        
        String[] serviceNames;
    if(globalDBUniqName == null)
		serviceNames = new String[1];
	else
		serviceNames = new String[2];
	
	serviceNames[0] = globalDBName;
	if(globalDBUniqName != null)
		serviceNames[1] = globalDBUniqName;
	
      // Use OsUtilsOPS to copy the tnsnames.ora file from a cluster node
      for (int i = 1; i < m_opsNodeList.length; i++)
      {
      	  
          tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
          // The loop starts at index 1, so node 0 receives no copy here. A failed pull falls back
          // to pushing the whole local file.
          if (!(status[i] = m_osUtilsOPS.copyFileFromNode(
				  m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])))
          {
              // If the file can't be copied from the remote node,
              // copy the local one to the remote node instead.
              status[i] = m_osUtilsOPS.copyFileToNode(
                  m_opsNodeList[i], originalTnsFileName, originalTnsFileName); 
          }
          else
          {
              // Copies the database and SID aliases and then the listener aliases into this node's
              // temp. Each call ends with the slot back on the original, and each status
              // assignment replaces the one before it.
              Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + 
                  ":" + originalTnsFileName + " to " + tmpTnsFileName[i]);

              // copy netService tables
              status[i] = copyNetServiceEntries(serviceNames, sids, m_opsNodeList[i], true); 
              Trace.out("copyNetServiceEntries=" + status[i] + " for node="+ m_opsNodeList[i]);
              
              // copy listener entries
              status[i] = copyListenerEntries(listenerAliases, m_opsNodeList[i], true);

              Trace.out("copyListenerEntries=" + status[i] + " for node="+ m_opsNodeList[i]);

              // now copy file back to the node

              status[i] = m_osUtilsOPS.copyFileToNode(
                  m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);

              m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
              m_osUtils.deleteFile(tmpTnsFileName[i]);

          }
      }
    }

    // One successful node is enough for success.
    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }

    return false;
  }

  public boolean updateNetServiceEntries(String globalDBName, 
                                         String sid, 
                                         String dispatcherAlias,
                                         String[] listenerNames, 
                                         String[] listenerAliases,
                                         String node, boolean bAdd,
                                         boolean bDedicated) throws NetAPIException
  {
      
    // Passes no unique name.
    return updateNetServiceEntries(globalDBName, null, sid, dispatcherAlias, 
           listenerNames, listenerAliases, node, bAdd, bDedicated);
  }  

  /**
   * Adds or removes one instance's net-service entries on every node. It finds the node's position
   * and counts the database's instances on that node, then uses the count to decide whether the
   * node's addresses join or leave the shared database and dispatcher aliases: on add only when
   * the count is 1, on delete only when it is 0. Database aliases are left alone when a database
   * cluster alias exists. A shared home edits the local file once; otherwise every other node's
   * file is pulled, edited and pushed, and the target node's file is handled after the loop.
   */
  public boolean updateNetServiceEntries(String globalDBName,
                                         String globalDBUniqName, 
                                         String sid, 
                                         String dispatcherAlias,
                                         String[] listenerNames, 
                                         String[] listenerAliases,
                                         String node, boolean bAdd,
                                         boolean bDedicated) throws NetAPIException
  {
        // remove dispatcher alias among listener aliases to be processed

        Vector localLsnrAliasVec = new Vector(listenerAliases.length);
        
        // The dispatcher alias is handled separately, so it is left out of the aliases processed
        // generically. A null dispatcherAlias never matches, and every alias is kept.
        for(int i = 0; i < listenerAliases.length; i++) {
            Trace.out("updateNetServiceEntries:listenerAliases["+i+"]="+listenerAliases[i]);
            if (listenerAliases[i].equals(dispatcherAlias))
                continue;
            localLsnrAliasVec.addElement(listenerAliases[i]);
        }
        
        Trace.out("localLsnrAliasVec="+localLsnrAliasVec.toString());

        String[] localLsnrAliases = new String[localLsnrAliasVec.size()];
        localLsnrAliasVec.copyInto(localLsnrAliases);
 
	String dbVip;
        try {
            // A non-null cluster alias means the database aliases address that alias and are left
            // untouched below.
            dbVip = m_clustdbUtils != null ?
                m_clustdbUtils.getDBCluAlias() : null; 
        } catch (VirtualIPException e) {
            Trace.out(e);
            dbVip = null;
        }

        String nodeVip=null;
        try {
            nodeVip =  m_clustdbUtils != null ? 
                m_clustdbUtils.getVipName(node) : null;
        } catch(VirtualIPException e) {
            Trace.out(e);
            nodeVip = null;
        }
        finally {
            // finally guarantees a host: without a VIP the node name itself is used.
            if(nodeVip == null)
                nodeVip = node;
        }

        // get an index of the specified node
        int nodeIndex = 0;
        // Scans from the end, so with a repeated node name the last position wins. No match leaves
        // 0.
        for (int i=m_opsNodeList.length-1; i>=0; i--) {
            if (m_opsNodeList[i].equalsIgnoreCase(node)) {
                nodeIndex = i;
                break;
            }
        }
        
        // get the number of instances configured on the specified node

        int instsOnNode = 0;
        try {
            
            // Instances are looked up by unique name when one is given, otherwise by global name.
            // Any exception leaves the count at 0.
            String dbUniqueName = (globalDBUniqName == null ? globalDBName : globalDBUniqName);
            HADatabaseUtils hadbUtils = new HADatabaseUtils(dbUniqueName);
            instsOnNode = hadbUtils.getInstances(node).length;
        } catch(Exception e) {
            Trace.out(e.getMessage());
        } finally {

            // otherwise count the other occurrences of the node in the node list

            if (instsOnNode == 0) {
                // Fallback count: other positions holding the same node name. Example: list {rac1,
                // rac2, rac1} with node rac1 gives nodeIndex 2 and a count of 1.
                for (int i=0; i<m_opsNodeList.length; i++) {
                    if (i != nodeIndex && m_opsNodeList[i].equalsIgnoreCase(node)) 
                        instsOnNode++;
                }
            }
        }
        
        Trace.out("updateNetServiceEntries: instsOnNode="+instsOnNode);

        boolean status;
        
        if(m_bShared) {
            try {
                
                // Listener names are resolved against the current listener slot, falling back to
                // every listener addressed at the node.
                String[] lsnrNames = getListenerNames(listenerNames, node);
                if(lsnrNames == null || lsnrNames.length == 0) {
                    lsnrNames = getListeners(node, true);
                }
                
                Trace.out("lsnrNames="+lsnrNames);
                for(int l=0; l<lsnrNames.length; l++)
                    Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);
                
                if(bAdd) {
                    Trace.out("addSIDEntry = " + addSIDEntry(lsnrNames, globalDBName, 
                                                             sid, nodeVip, bDedicated));
                    Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(lsnrNames, 
                                                                           sid, nodeVip, bDedicated));
                    // Node addresses join the shared aliases only for the node's first instance,
                    // so a second instance does not add them again.
                    if(instsOnNode==1) {
                        if (dbVip == null) {
                            // This four-argument form passes scan true, so on add the SCAN
                            // listener addresses are merged in too.
                            Trace.out("updateListenerAddresses="+
                                      updateAddressList(globalDBName, lsnrNames, 
                                      nodeVip, true));
                            if(globalDBUniqName != null) {
                                Trace.out("updateListenerAddresses="+
                                      updateAddressList(globalDBUniqName, lsnrNames, 
                                      nodeVip, true));
                            }
                        }
                        // The dispatcher alias is updated with scan false, so no SCAN addresses
                        // are added to it.
                        Trace.out("updateListenerAddresses="+
                                  updateAddressList(dispatcherAlias, lsnrNames,
                                                    nodeVip, true, false));
                    }
                    
                }
                else { // delete netservice entries
                    
                    // Removes the SID alias. On Windows it also removes SID plus _STARTUP
                    // upper-cased; sid orcl1 gives ORCL1_STARTUP.
                    super.deleteTNSEntry(sid);
                    if(OsUtilsBase.isWindows())
                    {
                    	String aliasName = sid+"_STARTUP";
                    	super.deleteTNSEntry(aliasName.toUpperCase());
                    }
                    // Node addresses leave the shared aliases only once no instance remains on
                    // that node.
                    if (instsOnNode == 0) {
                        if(dbVip == null) {
                            Trace.out("updateAddressList: "+
                                      updateAddressList(globalDBName, lsnrNames,
                                                        nodeVip, false));
                            if (globalDBUniqName != null) {
                                Trace.out("updateListenerAddresses="+
                                      updateAddressList(globalDBUniqName, lsnrNames, 
                                                        nodeVip, false));
                                }
                        }
                        Trace.out("updateAddressList: "+
                                  updateAddressList(dispatcherAlias, lsnrNames, 
                                                    nodeVip, false, false));
                    }
                    // Deletes listener aliases that have an address pointing at the node.
                    if(localLsnrAliases.length > 0)
                        Trace.out("deleteListenerEntries="+deleteListenerEntries(localLsnrAliases, node));
                                    
                }
                
                status = true;
                
            }
            catch(NetAPIException e) {
                Trace.out(e);
                status = false;
            }

            return status;
        }
        else { // update.

            Config netConfig = m_netConfig;    
            String originalTnsFileName = getFilename(TNSNAMES_FILE);    
            String[] tmpTnsFileName = new String[m_opsNodeList.length];
            boolean[] tempStatus = new boolean[m_opsNodeList.length];

            // Listener names are resolved once and reused for every node's file.
            String[] lsnrNames = getListenerNames(listenerNames, node);
            if(lsnrNames == null || lsnrNames.length == 0) {
                lsnrNames = getListeners(node, true);
            }
            
            Trace.out("lsnrNames="+lsnrNames);
            for(int l=0; l<lsnrNames.length; l++)
                Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);
            
            Trace.out("NetworkUtilsOPS globalDBName=" + globalDBName);
            for(int i = 0; i < m_opsNodeList.length; i++) {

                tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
                // A node whose pull fails keeps tempStatus false and is not edited.
                if (tempStatus[i] = m_osUtilsOPS.copyFileFromNode(
                        m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]))
	{
                    Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + 
                              originalTnsFileName + " to " + tmpTnsFileName[i]);
                    
                    
                    // The target node is skipped here; its temp stays on disk and is edited after
                    // the loop.
                    if (i != nodeIndex) {
                        // update listener in temp file
                        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]); 
                        
                        try {
                            Trace.out("lsnrNames.length="+lsnrNames.length);
                            // The add branch repeats the shared-home edits on this node's temp.
                            // copyListenerEntries then copies the listener aliases from the local
                            // file into this temp and leaves the slot on the original.
                            if(bAdd) {
                                Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = " + 
                                    addSIDEntry(lsnrNames, globalDBName, sid, nodeVip, bDedicated));
                                Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDStartupEntry = " + 
                                    addSIDStartupEntry(lsnrNames, sid, nodeVip, bDedicated));

                                // Same first-instance rule as the shared branch.
                                if(instsOnNode==1) {
                                    if(dbVip == null) {
                                        Trace.out("updateListenerAddresses="+
                                                  updateAddressList(globalDBName, lsnrNames, 
                                                                    nodeVip, true));
                                        if(globalDBUniqName != null) {
                                            Trace.out("updateListenerAddresses="+
                                                  updateAddressList(globalDBUniqName, lsnrNames, 
                                                                    nodeVip, true));
                                        }
                                    }
                                    Trace.out("updateListenerAddresses="+
                                      updateAddressList(dispatcherAlias, lsnrNames,
                                                        nodeVip, true, false));
                                }

                                // copy listener aliases to the temp tnsnames file
                                tempStatus[i] = copyListenerEntries(listenerAliases, m_opsNodeList[i], true);
                                Trace.out("copyListenerEntries=" + tempStatus[i] + " for node=" 
                                          + m_opsNodeList[i]);

                                
                            }
                            else { // delete netservice entries
                                // Same SID and Windows startup alias removal as the shared branch,
                                // applied to this node's temp.
                                Trace.out("deleteTNSEntry(" + sid + ") = " + 
                                          super.deleteTNSEntry(sid));
                                if(OsUtilsBase.isWindows())
                                {
                                	String aliasName = sid+"_STARTUP";
                                	super.deleteTNSEntry(aliasName.toUpperCase());
                                }

                                // Same last-instance rule as the shared branch.
                                if (instsOnNode == 0) {
                                    if(dbVip == null) {
                                        updateAddressList(globalDBName, lsnrNames,
                                                          nodeVip, false);
                                        if(globalDBUniqName != null) {
                                            Trace.out("updateListenerAddresses="+
                                                      updateAddressList(globalDBUniqName, 
                                                                        lsnrNames, 
                                                                        nodeVip, false));
                                        }
                                    }
                                    updateAddressList(dispatcherAlias, lsnrNames,
                                                      nodeVip, false, false);
                                }
                                
                                if(localLsnrAliases.length > 0)
                                    Trace.out("deleteListenerEntries="+deleteListenerEntries(localLsnrAliases, node));
                            }

                            // Replaces the copy result, so only an exception marks the node failed
                            // before the push.
                            tempStatus[i] = true;
                            
                        }
                        catch(NetAPIException e) {
                            Trace.out(e);

                            tempStatus[i] = false;
                        }
                        
                        // Pushes only on success. The temp is deleted either way.
                        if(tempStatus[i])
                            tempStatus[i] = m_osUtilsOPS.copyFileToNode(
                                                                        m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
                        m_osUtils.deleteFile(tmpTnsFileName[i]);
                    }
                }
            }

            String[] sids = new String[1];
            sids[0] = sid;

            // Modify netService entries in the node being passed in
            if (bAdd) {

                // copy the file to the node being modified,
                // update the netservice and listener entries

                m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

                // On add, the target node gets the database aliases for both names, if given, plus
                // its SID aliases.
                String[] serviceNames;
            if(globalDBUniqName == null)
                    serviceNames = new String[1];
            else
                serviceNames = new String[2];
            
            serviceNames[0] = globalDBName;
            if(globalDBUniqName != null)
                serviceNames[1] = globalDBUniqName;

                // Writes into tmpTnsFileName[nodeIndex], which the loop pulled but did not edit or
                // delete.
                tempStatus[nodeIndex] = copyNetServiceEntries(serviceNames, sids, node, true);
                Trace.out("copyNetServiceEntries=" + tempStatus[nodeIndex]);
                
                // copy listener entries
                tempStatus[nodeIndex] = copyListenerEntries(listenerAliases, node, true);

                Trace.out("copyListenerEntries=" + tempStatus[nodeIndex] 
                          + " for node=" + m_opsNodeList[nodeIndex]);

           }
            else { // delete netservice entries
                
                // On delete, edits go directly to the target node's pulled temp.
                m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[nodeIndex]);

                // Other instances remain on the node: only this SID's aliases and the node's
                // listener aliases go.
                if( instsOnNode > 0)
                {
					super.deleteTNSEntry(sid);
					if(OsUtilsBase.isWindows())
					{
						String aliasName = sid+"_STARTUP";
						super.deleteTNSEntry(aliasName.toUpperCase());
					}
                	Trace.out("deleteListenerEntries="
                           + deleteListenerEntries(listenerAliases, node));
			 
                       tempStatus[nodeIndex] = true;
                }
                else {

                    // Last instance on the node: the base class removes the database entries, SID
                    // aliases and listener aliases. The unique-name delete result replaces the
                    // status when that name is given.
                    tempStatus[nodeIndex]
                        = super.deleteNetServiceEntries(globalDBName, sids, listenerAliases);
                    Trace.out("NodeName = " + node + " deleteNetServiceEntries = " + tempStatus[nodeIndex]);
					if(globalDBUniqName != null)
					{
						tempStatus[nodeIndex] = super.deleteTNSEntry(globalDBUniqName);
						Trace.out("NodeName = " + node + " deleteDBUniqNetServiceEntry = " + tempStatus[nodeIndex]);
					}
                }

            }
            
            if(bAdd) {
                // After an add, the target's temp replaces its names file.
                tempStatus[nodeIndex] = m_osUtilsOPS.copyFileToNode(
                    m_opsNodeList[nodeIndex], tmpTnsFileName[nodeIndex], 
                    originalTnsFileName);
                Trace.out("copy tnsnames file status = " + tempStatus[nodeIndex]);

                // Copy over the sqlnet.ora to the node being configured
                String profileFile = m_netConfig.getFilename(2);
                // The file held in slot 2 of the configuration is pushed to the target node as
                // well when it exists locally.
                if (new File(profileFile).exists())
                {
                  tempStatus[nodeIndex] = m_osUtilsOPS.copyFileToNode(
                    m_opsNodeList[nodeIndex], profileFile, profileFile);
                  Trace.out("copy sqlnet file status = " + tempStatus[nodeIndex]);
                }
            }
            else {
                // If the temp no longer exists after the delete, the node's original is deleted.
                // Otherwise the edited temp is pushed.
                boolean bExists = new File(tmpTnsFileName[nodeIndex]).exists();
                Trace.out("bExists = " + bExists);
                
                if(bExists)
                    tempStatus[nodeIndex]= 
                        m_osUtilsOPS.copyFileToNode(
                            m_opsNodeList[nodeIndex], tmpTnsFileName[nodeIndex], 
                            originalTnsFileName);
                else
                    tempStatus[nodeIndex] =
                        m_osUtilsOPS.deleteFile(m_opsNodeList[nodeIndex], originalTnsFileName);
            }
            
            m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
            m_osUtils.deleteFile(tmpTnsFileName[nodeIndex]);
            
            // Any node's success counts as overall success.
            for(int i = 0; i < tempStatus.length; i++) {
                if(tempStatus[i])
                    return true;
            }
                    
        }

        return false;

    }

    /**
     * Same flow as the three-argument version, plus a fallback. When no alias can be listed for a
     * service, candidate names are built from the service name and each SID, and each candidate is
     * paired with its current definition as name=value. Entries still lacking an equals sign are
     * dropped before the split.
     */
    public boolean copyNetServiceEntries(String[] serviceNames, 
                                         String[] sids,
                                         String node, 
                                         boolean bLocal) throws NetAPIException 
    {
        if(m_bShared)
            return true;

        Config netConfig = m_netConfig;
        String originalTnsFileName = getFilename(TNSNAMES_FILE);    
        String tmpTnsFileName = originalTnsFileName + "." + node; 

        if(!bLocal) {

            if (!m_osUtilsOPS.copyFileFromNode(
                    node, originalTnsFileName, tmpTnsFileName))
            {
                // If the file can't be copied from the remote node,
                // copy the local one to the remote node instead.

                return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                                   originalTnsFileName); 
            }
            else
            {
                Trace.out("NetworkUtilsOPS: copied " + node + 
                          ":" + originalTnsFileName + " to " + tmpTnsFileName);
            }
        }
        
        // iterate over the list of services and get the associated aliases
    
        Trace.out("1. copyNetServiceEntries originalTnsFileName=" 
                  + originalTnsFileName);    
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

        Trace.out("2.copyNetServiceEntries originalTnsFileName=" + getFilename(TNSNAMES_FILE));

        String aliasName, aliasValue;

        String[] svcAliasList; 
        Vector svcAliasVector = new Vector();

        // retrieve aliases per service
        for (int i = 0; i < serviceNames.length; i++) {

            Trace.out("copyNetServiceEntries: seviceNames[" + i + "]=" 
                      + serviceNames[i]);

            try {   
                svcAliasList = 
                    ServiceAlias.enumByServiceName(m_netConfig, serviceNames[i]);   
            }
            catch(ServiceAliasException e) {
                Trace.out(e);            
                Trace.out("3.copyNetServiceEntries currentTnsFileName=" + getFilename(TNSNAMES_FILE));

                // build the aliases from the service name and the SIDs
                svcAliasList = new String[1 + sids.length];
                // Example: service db and SIDs {db1, db2} give three candidates, db, db1 and db2,
                // each passed through appendDefaultDomain.
                svcAliasList[0] = appendDefaultDomain(serviceNames[i]);
                for (int j = 1; j <= sids.length; j++)
                    svcAliasList[j] = appendDefaultDomain(sids[j - 1]);

                try {
                    for (int k = 0; k < svcAliasList.length; k++) {
                        Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);
                        // The first failing candidate stops the rest. Those built before it keep
                        // their name=value form.
                        ServiceAlias alias = new ServiceAlias(m_netConfig, svcAliasList[k]);
                        svcAliasList[k] = svcAliasList[k] + "=" + alias.toString();
                        Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);
                    }
                }
                catch(ServiceAliasException e2) {
                    Trace.out("Exception in catch block");
                    Trace.out(e2);
                }
            }

            // collect aliases
            for (int sa = 0; sa < svcAliasList.length; sa++) {
                // Requires an equals sign, so only finished name=value strings reach the split
                // below. Duplicates across services are kept once.
                if (svcAliasList[sa].indexOf("=") >= 0 && !svcAliasVector.contains(svcAliasList[sa]))
                    svcAliasVector.addElement(svcAliasList[sa]);
            }
        }

        // Convert Vector of service aliases to array

        svcAliasList = new String[svcAliasVector.size()];
        svcAliasVector.copyInto(svcAliasList);

        Trace.out("svcAliasList.length=" + svcAliasList.length);
        for(int i=0; i<svcAliasList.length; i++)
            Trace.out("svcAliasList[" + i + "]=" + svcAliasList[i]);
        
        // now update the aliases per each service
        
        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName); 
        ServiceAlias alias;
        aliasName = null;
        aliasValue = null;
      
        for(int i=0; i<svcAliasList.length; i++) {
            
            // get the alias definition
            
            int sepIndex = svcAliasList[i].indexOf("=");
            aliasName = svcAliasList[i].substring(0,sepIndex);
            Trace.out("aliasName=" + aliasName);
            aliasValue = svcAliasList[i].substring(sepIndex+1);
            aliasValue = aliasValue.trim();
            Trace.out("aliasValue=" + aliasValue);
        
          // create ServiceAlias object instance
        
          try {
              // A failure to open an alias on the temp skips only that alias.
              alias = new ServiceAlias(m_netConfig, aliasName);
          }
          catch (ServiceAliasException e) {
              Trace.out(e);
              continue;
          }
        
          // prepare enpoints to be used for service alias
        
          Vector endPoints = new Vector();
        
          DescriptionListConfig desc;
          DescriptionConfig desc1;
          AddressConfig desc2;
          AddressListConfig desc3;
          try {
              // Same tag order as the three-argument version: the longer _LIST tags are tested
              // first.
              if (aliasValue.startsWith("(DESCRIPTION_LIST")) {
                  desc = new DescriptionListConfig(aliasValue, null);
                  endPoints.addElement(desc);
              } else if (aliasValue.startsWith("(DESCRIPTION")) {
                  desc1 = new DescriptionConfig(aliasValue, null);
                  endPoints.addElement(desc1);
              } else if (aliasValue.startsWith("(ADDRESS_LIST")) {
                  desc3 = new AddressListConfig(aliasValue, null);
                  endPoints.addElement(desc3);
              } else if (aliasValue.startsWith("(ADDRESS")) {
                  desc2 = new AddressConfig(aliasValue, null);
                  endPoints.addElement(desc2);
              }


              Trace.out("endPoints=" + endPoints.toString());
        
              alias.setEndpoints(endPoints);
              alias.save(m_netConfig, true);
            
          } catch (SOExceptionConfig  e) {
              Trace.out(e);
          } catch (ServiceAliasException e) {
              Trace.out(e);
          }
        }
    
        // Pushes and deletes only when this call did the pull.
        if(!bLocal) {
            m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
            m_osUtils.deleteFile(tmpTnsFileName);
        }
    
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 

        return true;
    }


  /**
   * Copies named listener aliases from the local names file to a node's temp. getTNSListenersEnum
   * reads them into a table of name to address strings while the slot is on the original. The slot
   * then moves to the temp and each alias is written as an address-list alias. bLocal works as in
   * copyNetServiceEntries, and null or empty aliases mean every entry in the file. Returns true
   * unless a non-local pull fails and the fallback push fails too.
   */
  public boolean copyListenerEntries(String[] aliases,
                                      String node, boolean bLocal) 
      throws NetAPIException
  {
      
      if(m_bShared)
          return true;
      
      Config netConfig = m_netConfig;
      String originalTnsFileName, tmpTnsFileName;
      originalTnsFileName = getFilename(TNSNAMES_FILE);    
      tmpTnsFileName = originalTnsFileName + "." + node; 
    
      if(!bLocal) {
    
          // Use OsUtilsOPS to copy the tnsnames.ora file from a cluster node
          if (!m_osUtilsOPS.copyFileFromNode(
                  node, originalTnsFileName, tmpTnsFileName))
	{
              // If the file can't be copied from the remote node,
              // copy the local one to the remote node instead.
              return m_osUtilsOPS.copyFileToNode(
                  node, originalTnsFileName, originalTnsFileName); 
          }
          else
          {
              Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName
                        + " to " + tmpTnsFileName);
          }
      }
      
      
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
      
      Hashtable aliasHT;
      Vector addrVector;
      String aliasName, aliasValue[];
      
      try {

          // The table is filled from the file in the slot at this point, the local original.
          aliasHT = getTNSListenersEnum(aliases);
          
          // copy listener aliases and its addresses to the new tnsnames file
          
          m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName); 
  
          // Hashtable key order is unspecified, so aliases are written in no fixed order.
          for(Enumeration enum2 = aliasHT.keys(); enum2.hasMoreElements();) {
	
	    // get aliasName
	
	    aliasName = (String) enum2.nextElement();
	
	    Trace.out("aliasName=" + aliasName);

	    addrVector = (Vector) aliasHT.get(aliasName); 
	
	    Trace.out("addrVector =" + addrVector);
	
	    // copy value into array 
	
	    aliasValue = new String[addrVector.size()];
	    addrVector.copyInto(aliasValue);
	    Trace.out("aliasValue=" + aliasValue);
	    
	    // create an alias of ADDRESS_LIST type
	    
	    try {
                // A failure on one alias is traced and the rest continue.
                super.createAddressListAlias(m_netConfig, aliasName, aliasValue);
	    }
	    catch(ServiceAliasException e) {
	      Trace.out(e);    
	    }
	  }
          
      } catch(NetAPIException e) {
          // A read failure is traced; the temp is still pushed and the slot restored.
          Trace.out(e);
      }
      
      if(!bLocal) {
          m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
          m_osUtils.deleteFile(tmpTnsFileName);
      }
      
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
      
      return true;
  }

  @Override
  public boolean deleteNetServiceEntries(String globalDBName, 
                                         String[] sids, String[] listenerAliases) throws NetAPIException
  {

    // Passes no unique name.
    return deleteNetServiceEntries(globalDBName, null, sids, listenerAliases);
  }
    
  /**
   * Deletes the database aliases, SID aliases and listener aliases from every node's names file,
   * plus the unique-name alias when one is given. This loop starts at node 0. A node whose pull
   * fails stays false.
   */
  public boolean deleteNetServiceEntries(String globalDBName, 
			 String globalDBUniqName,
                         String[] sids, String[] listenerAliases) throws NetAPIException
  {
      

    if(m_bShared) {
    	if(globalDBUniqName != null)
    		super.deleteTNSEntry(globalDBUniqName);
      // In a shared home the unique-name delete result is not returned; only the base delete's
      // result is.
      return super.deleteNetServiceEntries(globalDBName, sids, listenerAliases);
    }
            
    Config netConfig = m_netConfig;    
    String originalTnsFileName = getFilename(TNSNAMES_FILE);    
    String[] tmpTnsFileName = new String[m_opsNodeList.length];
    boolean[] status = new boolean[m_opsNodeList.length];

    for(int i = 0; i < m_opsNodeList.length; i++) {


      tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      if (status[i] = m_osUtilsOPS.copyFileFromNode(
              m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])) {
          Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName
                    + " to " + tmpTnsFileName[i]);
          // The base deletes below act on this node's temp.
          m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]); 
          
          try {
        	if(globalDBUniqName != null)
        		super.deleteTNSEntry(globalDBUniqName);
            status[i] = super.deleteNetServiceEntries(globalDBName, sids, listenerAliases);
            Trace.out("NodeName = " + m_opsNodeList[i] + " deleteNetServiceEntries = " + status[i]);
          } catch(NetAPIException e) {
	            Trace.out(e);
	            status[i] = false;
          }
          
          // If the delete left no temp file, the node's original is deleted instead of pushed.
          boolean bExists = new File(tmpTnsFileName[i]).exists();
          Trace.out("bExists = " + bExists);
          
          if(status[i]) {
              if(bExists)
                  status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                      tmpTnsFileName[i], originalTnsFileName);
              else
                  status[i] = m_osUtilsOPS.deleteFile(m_opsNodeList[i], originalTnsFileName);
          }
          
          m_osUtils.deleteFile(tmpTnsFileName[i]);
      }
    }
    
    // Restores the slot once after all nodes.
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }

    return false;
  }

  public boolean addTNSEntry(String listenerName, String globalDBName, String node)
      throws NetAPIException

  {
    // Uses dedicated server mode.
    return addTNSEntry(listenerName, globalDBName, true, node);
  }

  /**
   * Pulls the given node's listener file once and points the listener slot at it for the whole
   * call. The alias is then added to every node's names file, each pulled, edited, pushed on
   * success and cleaned up. Both slots are restored at the end. A failed listener pull returns
   * false before any edit.
   */
  public boolean addTNSEntry(String listenerName, String globalDBName, boolean bDedicated, String node)
      throws NetAPIException
  {
    
    if(m_bShared) {
      return super.addTNSEntry(listenerName, globalDBName, bDedicated);
    }

    Config netConfig = m_netConfig;    
    String originalLsnrFileName = getFilename(LISTENER_FILE);    
    String originalTnsFileName = getFilename(TNSNAMES_FILE);    
    String[] tmpTnsFileName = new String[m_opsNodeList.length];
    boolean[] status = new boolean[m_opsNodeList.length];
    String tmpLsnrFileName = originalLsnrFileName + "." + node;    

    if (!m_osUtilsOPS.copyFileFromNode( node, originalLsnrFileName, tmpLsnrFileName)) {
        return false;
    }
    m_netConfig.setFilename(LISTENER_FILE, tmpLsnrFileName);

    for(int i = 0; i < m_opsNodeList.length; i++) {


      tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      if (status[i] = m_osUtilsOPS.copyFileFromNode(
              m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])) {
 
          m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]); 
          
          // The base add runs with both slots on temp copies: the given node's listener file and
          // this node's names file.
          status[i] = super.addTNSEntry(listenerName, globalDBName, bDedicated);
          
          if(status[i]) {
              status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                  tmpTnsFileName[i], originalTnsFileName);
          }
          
          m_osUtils.deleteFile(tmpTnsFileName[i]);
      }
    }
    
    m_netConfig.setFilename(LISTENER_FILE, originalLsnrFileName);
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
    m_osUtils.deleteFile(tmpLsnrFileName);

    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }

    return false;
  }
    
  public boolean createHAServices(oracle.sysman.assistants.util.ha.HAService[]  haServices,  
                                  String domainName,  boolean bDedicated) 
      throws NetAPIException
  {
      
      // Uses LISTENER as the only listener name.
      return createHAServices(haServices, domainName, new String[]{"LISTENER"},
                              bDedicated);
  }

  /**
   * Creates a net-service alias for each HA service on each node, and a backup alias for services
   * on the backup path. With a database cluster alias every alias addresses it; otherwise it
   * addresses the node VIP, and an existing alias gets the node's address merged in. In a
   * non-shared home all aliases are written to the local file and then copied to each distinct
   * node except the local one. Returns true if any status entry is true.
   */
  public boolean createHAServices(oracle.sysman.assistants.util.ha.HAService[]  haServices,  
                                  String domainName, String[] lsnrNames,
                                  boolean bDedicated) 
      throws NetAPIException
  {

    
    boolean[] status = new boolean[m_opsNodeList.length];
    String dbClua;
    try {
        // A VIP lookup error aborts the whole call before any change.
        dbClua = m_clustdbUtils != null ?
            m_clustdbUtils.getDBCluAlias() : null;
    } catch(VirtualIPException e) {
        Trace.out(e);
        throw new NetAPIException(e.getMessage());
    }

    Trace.out("createHAServices dbClua= " + dbClua );

    // Service names get domainName appended when the service has no domain and domainName is not
    // empty: PAYROLL with US.EXAMPLE gives PAYROLL.US.EXAMPLE. services collects the names to copy
    // later, and backup names are appended as they are created.
    String[] serviceNames = new String[haServices.length];
    Vector services = new Vector(2*haServices.length); 

    String backupService = null;
    String taf = null;

    for(int s = 0; s < haServices.length; s++) {

    	if(haServices[s].getDomain() == null) {
            if(domainName != null && domainName.length() != 0)
                serviceNames[s] = haServices[s].getName() + "." + domainName;
    	else
                serviceNames[s] = haServices[s].getName();
        }
    	else
            serviceNames[s] = haServices[s].getName();

    	services.addElement(serviceNames[s]);
    }

    String aliasName, serviceName, myBackupService;



    if(m_bShared) {
      for(int i = 0; i < m_opsNodeList.length; i++) {
          String[] listenerNames = getListenerNames(lsnrNames, m_opsNodeList[i]);
          // Falls back to every listener addressed at the node. A lookup failure skips this node
          // for all services.
          if(listenerNames == null || listenerNames.length == 0) {

              try {
                  listenerNames = getListeners(m_opsNodeList[i], true);
              }
              catch(NetAPIException e) {
                  Trace.out("Failed to retrieve listener names configured on node "
                            + m_opsNodeList[i] + " error=" + e.getMessage());
                  continue;
              }
          }
          for(int s = 0; s < haServices.length; s++) {
              try {

          		// The alias name comes from appendDefaultDomain, while the service name above uses
          		// the domainName argument.
          		if(haServices[s].getDomain() == null)
          			aliasName = appendDefaultDomain(haServices[s].getName());
          		else
          			aliasName = haServices[s].getName();
          			
              taf = null;
              backupService = null;
              // Any setting other than NONE adds a failover clause whose method is the upper-cased
              // TAF string.
              if(haServices[s].getTAF() != HAService.NONE) {
                  taf = haServices[s].getTAFString().toUpperCase();
              }

          		// For PRE, the backup alias name is derived from the service name, with the
          		// default domain applied when the service has none.
          		if(haServices[s].getTAF() == HAService.PRE) {
          			if(haServices[s].getDomain() == null) 
          				backupService = HAService.getBackupServiceName(appendDefaultDomain(haServices[s].getName()));
          			else
          				backupService = HAService.getBackupServiceName(haServices[s].getName());
          		}

              Trace.out("ServiceName = " + serviceNames[s]);
              Trace.out("backupService = " + backupService);
              Trace.out("taf = " + taf);

              if(dbClua != null) {
                  // In the cluster-alias branch an existing alias is left as it is; only missing
                  // ones are added.
                  if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                      status[i] = addTNSHAEntry(listenerNames, dbClua, aliasName,
                                                 serviceNames[s], backupService, taf, bDedicated);

                      Trace.out("1. createHAServices: service=" + aliasName + " status=" + status[i]);
                  }

              		// The backup alias addresses the backup service, names the primary service as
              		// its backup, and uses BASIC failover.
              		if(haServices[s].getTAF() == HAService.PRE) {
						aliasName = backupService;
              			
              			if(haServices[s].getDomain() == null)
              				serviceName = HAService.getBackupServiceName(serviceNames[s]);
              			else
              				serviceName = HAService.getBackupServiceName(haServices[s].getName());

              			if(haServices[s].getDomain() == null)
              				myBackupService = appendDefaultDomain(haServices[s].getName());
              			else
              				myBackupService = haServices[s].getName();
              				
			  			taf =  "basic".toUpperCase();

            			Trace.out("AliasName = " + aliasName);
            			Trace.out("ServiceName = " + serviceName);
            			Trace.out("backupService = " + myBackupService);
            			Trace.out("taf = " + taf);
              			services.addElement(backupService);
              			
              			if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                            status[i] = addTNSHAEntry(listenerNames, dbClua, aliasName, 
                                                      serviceName, myBackupService, taf, bDedicated);
                            Trace.out("1. createHAServices: backupservice=" + aliasName + " status=" + status[i]);		
						}
              		}
                  
              } else {

                  // No cluster alias: each node's VIP is looked up, and a failure leaves it null.
                  String nodeVip;
                  try {
                      nodeVip =  m_clustdbUtils != null ? 
                          m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
                  } catch(VirtualIPException e) {
                      Trace.out(e);
                      nodeVip = null;
                  }
              
                  if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                      status[i] = addTNSHAEntry(listenerNames, nodeVip, 
                                                aliasName, serviceNames[s],
                                                backupService, taf, bDedicated);
                      Trace.out("2. createHAServices: service=" + aliasName + " status=" + status[i]);
                  }                 
                  else {
                	  // Alias already exists: the node's address is merged in. A service with its
                	  // own domain uses the domain form, which keeps the alias name as given.
                	  if(haServices[s].getDomain() == null)
                		  status[i] = updateAddressList(aliasName, listenerNames, nodeVip, true);
                	  else
                		  status[i] = updateAddressList(aliasName, haServices[s].getDomain(), listenerNames, nodeVip, true); 
                	  Trace.out("3. createHAServices: update service=" + aliasName + " status=" + status[i]);
                  }

            		// Backup handling for the VIP branch. Unlike the cluster-alias branch, an
            		// existing backup alias gets the node address merged in.
            		if(haServices[s].getTAF() == 30) {
						aliasName = backupService;
              			
              			if(haServices[s].getDomain() == null)
              				serviceName = HAService.getBackupServiceName(serviceNames[s]);
              			else
              				serviceName = HAService.getBackupServiceName(haServices[s].getName());

              			if(haServices[s].getDomain() == null)
              				myBackupService = appendDefaultDomain(haServices[s].getName());
              			else
              				myBackupService = haServices[s].getName();

			  			taf =  "basic".toUpperCase();

            			Trace.out("AliasName = " + aliasName);
            			Trace.out("ServiceName = " + serviceName);
            			Trace.out("backupService = " + myBackupService);
            			Trace.out("taf = " + taf);
              			services.addElement(backupService);

              			if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                            status[i] = addTNSHAEntry(listenerNames, nodeVip, 
                                                      aliasName, serviceName,
                                                      myBackupService, taf, bDedicated);
                            Trace.out("1. createHAServices: backupservice=" + aliasName + " status=" + status[i]);
              			}                 
                  	
              			else {
                		  if(haServices[s].getDomain() == null)
                			  status[i] = updateAddressList(aliasName, listenerNames, nodeVip, true);
                		  else
                			  status[i] = updateAddressList(aliasName, haServices[s].getDomain(), listenerNames, nodeVip, true); 
                		  Trace.out("3. createHAServices: update service=" + aliasName + " status=" + status[i]);
              			}

					}
              
              }

              }
              catch(NetAPIException e) {
                  Trace.out(e);
                  status[i] = false;
              }
          }    // services
      }        // nodeList
    }
    else {

      Config netConfig = m_netConfig;    
      String originalTnsFileName = getFilename(TNSNAMES_FILE);    
      String[] tmpTnsFileName = new String[m_opsNodeList.length];

      // The local node is skipped in the copy phase because its file already holds the aliases.
      String localNode = m_clustdbUtils != null ?
          m_clustdbUtils.getLocalNodeName() : null;

      for(int i = 0; i < m_opsNodeList.length; i++) {

        String[] listenerNames = getListenerNames(lsnrNames, m_opsNodeList[i]);
        if(listenerNames == null || listenerNames.length == 0) {
            try {
                listenerNames = getListeners(m_opsNodeList[i], true);
            }
            catch(NetAPIException e) {
                Trace.out("Failed to retrieve listener names configured on node "
                            + m_opsNodeList[i] + " error=" + e.getMessage());
                continue;
            }
        }

        for(int s = 0; s < haServices.length; s++) {

        	if(haServices[s].getDomain() == null) 
        		aliasName = appendDefaultDomain(haServices[s].getName());
        	else
        		aliasName = haServices[s].getName();
        		
			taf = null;
            backupService = null;
      		if(haServices[s].getTAF() != 10)
            	taf = haServices[s].getTAFString().toUpperCase();

      		// In this branch the backup alias name itself also gets the default domain when the
      		// service has none.
      		if(haServices[s].getTAF() == 30) {
			if(haServices[s].getDomain() == null)
				backupService = appendDefaultDomain(HAService.getBackupServiceName(haServices[s].getName()));
			else
				backupService = HAService.getBackupServiceName(haServices[s].getName());
		}

        Trace.out("ServiceName = " + serviceNames[s]);
        Trace.out("backupService = " + backupService);
        Trace.out("taf = " + taf);

            try {

                // All edits in this branch go to the local names file; the node copies come after
                // the loop.
                if(dbClua != null) {
                 if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                    status[i] = addTNSHAEntry(listenerNames, dbClua,  aliasName, 
                                              serviceNames[s], backupService, taf, bDedicated);
                  
                    Trace.out("1. createHAServices: service=" + aliasName + " status=" + status[i]);
                 }

              		if(haServices[s].getTAF() == 30) {
	  					aliasName = backupService;
              			if(haServices[s].getDomain() == null)
              				serviceName = HAService.getBackupServiceName(serviceNames[s]);
              			else
              				serviceName = HAService.getBackupServiceName(haServices[s].getName());

              			if(haServices[s].getDomain() == null)
              				myBackupService = appendDefaultDomain(haServices[s].getName());
              			else
              				myBackupService = haServices[s].getName();

              			taf =  "basic".toUpperCase();

	  				Trace.out("Alias Name = " + aliasName);
	            			Trace.out("ServiceName = " + serviceName);
	            			Trace.out("backupService = " + myBackupService);
	            			Trace.out("taf = " + taf);
	
              			services.addElement(backupService);  
              			
              			if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                                   status[i] = addTNSHAEntry(listenerNames, dbClua,  aliasName, 
                                              serviceName, myBackupService, taf, bDedicated);
		      			Trace.out("1. createHAServices: backupservice=" + aliasName + " status=" + status[i]);
              			}
              		}
                }
                else
                {
                    String nodeVip;
                    try {
                        nodeVip =  m_clustdbUtils != null ? 
                            m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
                    } catch(VirtualIPException e) {
                        Trace.out(e);
                        nodeVip = null;
                    }
                
                    if(!ServiceAlias.exists(m_netConfig, aliasName)) {
                        status[i] = addTNSHAEntry(listenerNames, nodeVip, 
                                                  aliasName, serviceNames[s], backupService,
                                                  taf, bDedicated);
                        Trace.out("2. createHAServices: service=" + aliasName + " status=" + status[i]);
                    }
                    else {
                    	if(haServices[s].getDomain() == null)
                    		status[i] = updateAddressList(aliasName, listenerNames, nodeVip, true);
                    	else 
                    		status[i] = updateAddressList(aliasName, haServices[s].getDomain(), listenerNames, nodeVip, true); 
                    	Trace.out("3. createHAServices: update service=" + aliasName + " status=" + status[i]);
                    }

              		if(haServices[s].getTAF() == 30) {
						aliasName = backupService;
	              			if(haServices[s].getDomain() == null)
	              				serviceName = HAService.getBackupServiceName(serviceNames[s]);
	              			else 
	              				serviceName = HAService.getBackupServiceName(haServices[s].getName());
				
	              			if(haServices[s].getDomain() == null)
	              				myBackupService = appendDefaultDomain(haServices[s].getName());
	              			else
	              				myBackupService = haServices[s].getName();
	              				
				  			taf =  "basic".toUpperCase();
	
	            			Trace.out("AliasName = " + aliasName);
	            			Trace.out("ServiceName = " + serviceName);
	            			Trace.out("backupService = " + myBackupService);
	            			Trace.out("taf = " + taf);
	              			services.addElement(backupService);
	              			
	              			if(!ServiceAlias.exists(m_netConfig, aliasName)) {
	                            status[i] = addTNSHAEntry(listenerNames, nodeVip, 
	                                                      aliasName, serviceName,
	                                                      myBackupService, taf, bDedicated);
	                            Trace.out("1. createHAServices: backupservice=" + aliasName + " status=" + status[i]);
	              			}    
	              			else
	              			{
                    	if(haServices[s].getDomain() == null)
                    		status[i] = updateAddressList(aliasName, listenerNames, nodeVip, true);
                    	   else 
                    		status[i] = updateAddressList(aliasName, haServices[s].getDomain(), listenerNames, nodeVip, true); 
                    	   Trace.out("3. createHAServices: update service=" + aliasName + " status=" + status[i]);
	              			}
	              			
					}
                    
                }

          }
          catch(NetAPIException e) {
              Trace.out(e);
              status[i] = false;
          }
        } // service

      }  // node

      // Distinct node names only, so a node listed twice is copied once.
      String[] nodes = OsUtilsBase.getUniqueElements(m_opsNodeList);
      String[] copyServiceNames = new String[services.size()];
      services.copyInto(copyServiceNames);

      // copy created aliases to all the other nodes
      
      for(int i = 0; i < nodes.length; i++) {
        if(localNode != null && localNode.equalsIgnoreCase(nodes[i]))
              continue;

        // bLocal false: each node's file is pulled, receives the listed aliases from the local
        // file and is pushed back. Status is written at the distinct-node position, which can
        // differ from the m_opsNodeList position.
        status[i] = copyNetServiceEntries(copyServiceNames, new String[0], nodes[i], false);
      
        Trace.out("node:" + nodes[i] + " status=" + status[i]);
          
      }

    }

    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }

    return false;
  }

  /**
   * Builds one alias whose description lists each listener's best local address for host, with a
   * CONNECT_DATA clause naming the service. When taf is set it adds a FAILOVER_MODE clause with
   * TYPE=SELECT, the given METHOD, RETRIES=180 and DELAY=5, plus BACKUP when given. Example, taf
   * BASIC and backup B: (FAILOVER_MODE =
   * (BACKUP=B)(TYPE=SELECT)(METHOD=BASIC)(RETRIES=180)(DELAY=5)). Returns false when no listener
   * yields an address. Load balancing is set off.
   */
  private boolean addTNSHAEntry(String[] listenerNames, String host, String aliasName,
                                String haServiceName, String backupService,
                                String taf, boolean bDedicated) throws NetAPIException
  {
    
    boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
    // LDAP use is switched off while the addresses are looked up and the alias is written, and
    // finally restores the saved value.
    m_netConfig.netConfigUsesLDAP(false);
    Vector addressVector = new Vector();

    for(int i = 0; i < listenerNames.length; i++) {
        AddressConfig bestAddress = 
            getOneLocalListenerProtocolAddress(listenerNames[i], host);

        if(bestAddress == null)
            m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
        else
            addressVector.addElement(bestAddress.toString());
    }

    // No usable address: nothing is written.
    if(addressVector.size() == 0) {
        return false;
    }

    String[] addresses = new String[addressVector.size()];
    addressVector.copyInto(addresses);

    Trace.out("addTNSHAEntry: listener address length="+addresses.length);

    StringBuffer sbFailOver = new StringBuffer();
    if (taf != null) {
        sbFailOver.append("(FAILOVER_MODE = ");
        if (backupService != null) {
      sbFailOver.append("(BACKUP="+ backupService +")");
        }
        sbFailOver.append("(TYPE=SELECT)");
        sbFailOver.append("(METHOD="+ taf + ")");
        sbFailOver.append("(RETRIES=180)");
        sbFailOver.append("(DELAY=5)");
        sbFailOver.append(")");
    }

    // Without taf this is the empty string, so CONNECT_DATA holds only SERVICE_NAME.
    String failoverMode = sbFailOver.toString().trim();

    StringBuffer sbConnectData = new StringBuffer();
    sbConnectData.append("(CONNECT_DATA=");
    sbConnectData.append("(SERVICE_NAME=" + haServiceName + ")");
    if(failoverMode != null)
      sbConnectData.append(failoverMode);
    sbConnectData.append(")");
    String connectData = sbConnectData.toString().trim();
       
    try {
        ServiceAlias alias = new ServiceAlias(m_netConfig, aliasName);
        
        Trace.out("Alias name="+ aliasName);
        
        // create DescriptionConfig object with all parameters set 
        DescriptionConfig desc = new DescriptionConfig();
        Trace.out("Created the descriptionConfig");
        
        AddressConfig address = null;
        for (int i = 0; i < addresses.length; i ++) {
            try {
                address = new AddressConfig(addresses[i], null);
                desc.addChild(address);
            } catch (SOExceptionConfig e) {
                System.out.println(e.getMessage());
                e.printStackTrace();
                // A bad address aborts the alias, and the outer catch turns the error into
                // NetAPIException.
                throw new ServiceAliasException(e);
            }
        }
        Trace.out("Added the desc.child");
        // bDedicated chooses DEDICATED or SHARED server mode.
        if (bDedicated) {
            desc.server = "DEDICATED";
        } else {
                desc.server = "SHARED";
        }
        Trace.out("Setting connectData param of desc");
        desc.connectData = connectData;
        Trace.out("Setting serviceName param of desc");
        desc.serviceName = haServiceName;
        if (failoverMode != null) {
           Trace.out("Setting failoverMode param of desc");
           desc.failoverMode = failoverMode;
        }
        Trace.out("Set load_balance = no");
        desc.loadBalance = false;
        
        // create a new endpoint vector and add DescriptionConfig
        // object to the vector
        Vector endpoints = new Vector();
        endpoints.addElement(desc);
        Trace.out("EndPoint vector="+endpoints.toString());
        
        // add the new entry
        alias.setEndpoints(endpoints);
        alias.save(m_netConfig, true);       
        
    } catch (Exception e) {
        throw new NetAPIException(e.getMessage());
    } finally {
        m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
    }
    
    return true;
  }


  public boolean deleteHAServices(oracle.sysman.assistants.util.ha.HAService[] haServices, 
                                  String domainName) throws NetAPIException
  {

      // Expands each service to its name and, for TAF 30, also its backup name, then deletes them
      // all. A null array returns true with nothing done.
      Vector services = null;
      
      if(haServices != null) { 
          services = new Vector(2 * haServices.length);
          String serviceName = null;
          for(int i = 0; i < haServices.length; i++) {
              serviceName = haServices[i].getName();
              services.addElement(serviceName);
              if(haServices[i].getTAF() == 30)
                  services.addElement(HAService.getBackupServiceName(serviceName));
          }

          String[] serviceNames = new String[services.size()];
          services.copyInto(serviceNames);

          return deleteHAServices(serviceNames, domainName);
      }

      return true;
  }
  
  /**
   * Deletes each named service's entries. domainName is appended when not empty, so CRM with
   * US.EXAMPLE deletes CRM.US.EXAMPLE. The status array is sized to the larger of the service and
   * node counts because the shared branch indexes it by service and the other by node.
   */
  public boolean deleteHAServices(String[] serviceNames, String domainName) throws NetAPIException
  {
      
    boolean[] status = new boolean[serviceNames.length > m_opsNodeList.length ?
				   serviceNames.length : m_opsNodeList.length];
    String[] sids = new String[0];
    String[] listenerAliases = new String[0];
    if(m_bShared) {
      for(int s = 0; s < serviceNames.length; s++) {
      	  String serviceName;
          if(domainName != null && domainName.length() != 0)
    	      serviceName = serviceNames[s] + "." + domainName;
    	  else
              serviceName = serviceNames[s];
          try {
              status[s] = super.deleteNetServiceEntries(serviceName, sids, 
                                                        listenerAliases);
          }
          catch(NetAPIException e) {
              Trace.out(e);
              status[s] = false;
          }
      }
    }
    else {

      Config netConfig = m_netConfig;    
      String originalTnsFileName = getFilename(TNSNAMES_FILE);    
      String[] tmpTnsFileName = new String[m_opsNodeList.length];
      
      for(int i = 0; i < m_opsNodeList.length; i++) {
        
          tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
          // A node whose pull fails keeps false and is not edited.
          if (status[i] = m_osUtilsOPS.copyFileFromNode(
                  m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])) {
              Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName
                        + " to " + tmpTnsFileName[i]);
              m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]); 
              
              for(int s = 0; s < serviceNames.length; s++) {
                  String serviceName;
                  if(domainName != null && domainName.length() != 0)
                      serviceName = serviceNames[s] + "." + domainName;
                  else
                      serviceName = serviceNames[s];
                  try {
                      status[i] = super.deleteNetServiceEntries(serviceName, sids,
                                                                listenerAliases);
                  } catch(NetAPIException e) {
                      Trace.out(e);
                      status[i] = false;
                  }
              }
              
              // The push result replaces the per-service results, so only the push decides this
              // node's status.
              status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                  tmpTnsFileName[i], originalTnsFileName);
              
              m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
              m_osUtils.deleteFile(tmpTnsFileName[i]);
          }
      }
    }
      
    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }
    
    return false;
  }

  public boolean deleteHAMemberServices(oracle.sysman.assistants.util.ha.HAService[] haServices, 
                                        String domainName, String node) throws NetAPIException
  {
      
      // Same expansion as deleteHAServices, with TAF 30 adding the backup name, limited to one
      // node.
      Vector services = null;

      if(haServices != null) { 
          services = new Vector(2 * haServices.length);
          String serviceName = null;
          for(int i = 0; i < haServices.length; i++) {
              serviceName = haServices[i].getName();
              services.addElement(serviceName);
              if(haServices[i].getTAF() == 30) {
                  services.addElement(HAService.getBackupServiceName(serviceName));
              }
          }
          
          String[] serviceNames = new String[services.size()];
          services.copyInto(serviceNames);

          return deleteHAMemberServices(serviceNames, domainName, node);
      }

      return true;
  }

  public boolean deleteHAMemberServices(String[] serviceNames, String domainName, String node)
          throws NetAPIException
  {
    
      // Shared homes and empty lists return true with nothing done.
      if(m_bShared || serviceNames.length == 0) {
        return true;
      }

      else {

        // status[0] first holds the pull result and is then replaced by the first service's delete
        // result. True is returned if any service delete succeeded.
        boolean[] status = new boolean[serviceNames.length];
        String[] sids = new String[0];
        String[] listenerAliases = new String[0];

        Config netConfig = m_netConfig;    
        String originalTnsFileName = getFilename(TNSNAMES_FILE);    
        String tmpTnsFileName = originalTnsFileName + "." + node;

      // Use OsUtilsOPS to copy the tnsnames.ora file from a cluster node

      status[0] = m_osUtilsOPS.copyFileFromNode(
              node, originalTnsFileName, tmpTnsFileName);
         
      Trace.out("NetworkUtilsOPS: copied " + node + ":" + 
                        originalTnsFileName + " to " + tmpTnsFileName + " status =" + status[0]);

      if(!status[0])
          return false;

      // Every service is deleted from this one node's temp before the single push.
      m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);   

      for(int s = 0; s < serviceNames.length; s++) {

      	  String serviceName;
          if(domainName != null && domainName.length() != 0)
              serviceName = serviceNames[s] + "." + domainName;
          else
              serviceName = serviceNames[s];

          try {
              status[s] = super.deleteNetServiceEntries(serviceName, sids, 
                                                        listenerAliases);

              Trace.out("deleteHAMemberServices: serviceName" + serviceName +
                            " status=" + status[s]);
          } catch(NetAPIException e) {
              Trace.out(e);
	      status[s] = false;
          }

      }

      // The push result is only traced.
      Trace.out("copy back status=" + m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName));
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
      m_osUtils.deleteFile(tmpTnsFileName);

      for(int i = 0; i < status.length; i++) {
        if(status[i])
          return true;
        }
      }
    
      return false;
  }

  public boolean deleteTNSEntry(String alias, String node) throws NetAPIException
  {

    // Deletes the alias from every node in m_opsNodeList, not only from the given node. Each node
    // is pushed only if its delete succeeded.
    if(m_bShared)
      return super.deleteTNSEntry(alias);

    Config netConfig = m_netConfig;    
    String originalTnsFileName = getFilename(TNSNAMES_FILE);    
    String[] tmpTnsFileName = new String[m_opsNodeList.length];
    boolean[] status = new boolean[m_opsNodeList.length];
    
    for(int i = 0; i < m_opsNodeList.length; i++) {
      
      
      tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      if (status[i] = m_osUtilsOPS.copyFileFromNode(
              m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i])) {

          m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]); 
          
          status[i] = super.deleteTNSEntry(alias);
          
          if(status[i])
              status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                  tmpTnsFileName[i], originalTnsFileName);
          
          m_osUtils.deleteFile(tmpTnsFileName[i]);
      }
    }

    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
    for(int i = 0; i < status.length; i++)
      if(status[i])
        return true;

    return false;
  }

  public boolean addLocalListenerEntry(String[] listeners, String alias, String node)
      throws NetAPIException
  {
      
   // Pulls the node's names file before editing.
   return addLocalListenerEntry(listeners, alias, node, false);
  }
    
  /**
   * Creates an address-list alias (aliasName with the default domain) holding the node's listener
   * addresses for the node VIP. A shared home writes the local file. Otherwise, with bLocal false,
   * the node's file is pulled, edited, pushed only on success and cleaned up. With bLocal true the
   * file in the slot is edited. Returns false when no listener gives an address.
   */
  public boolean addLocalListenerEntry(String[] listenerNames, String aliasName,
                                       String node, boolean bLocal)
      throws NetAPIException
  {
                
    boolean status = false;
    if(m_bShared) {
        String[] lsnrNames = getListenerNames(listenerNames, node);
        if(lsnrNames == null || lsnrNames.length == 0) {
            lsnrNames = getListeners(node, true);
        }
        

        Trace.out("lsnrNames="+lsnrNames);
        for(int l=0; l<lsnrNames.length; l++)
            Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);

        String[] addresses = 
            getLocalListenerAddresses(lsnrNames, node);
        
        if(addresses == null)
            status = false;
        else {
            String netServiceName = appendDefaultDomain(aliasName);        
            try {
                super.createAddressListAlias(m_netConfig, netServiceName, addresses);
                status = true;
            } catch (ServiceAliasException e) {
                // Library errors, including a NullPointerException from the alias creation, become
                // NetAPIException.
                throw new NetAPIException(e.getMessage());
            } catch (NullPointerException e) {
                throw new NetAPIException(e.getMessage());
            }
        }
        
        Trace.out("AddLocalListenerEntry = " + status);
        return status;

    }

    Config netConfig = m_netConfig;

    String originalTnsFileName  = getFilename(TNSNAMES_FILE);
    String tmpTnsFileName = originalTnsFileName + "." + node; 

    if(!bLocal) {
        status = m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName, tmpTnsFileName);
        Trace.out("addLocalListenerEntry: copy status="+status);
        // The slot is switched even if the pull fails, and the copy status is replaced by the edit
        // result below.
        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);
    }

    // Listener names are resolved against the listener slot, which this method does not switch.
    String[] lsnrNames = getListenerNames(listenerNames, node);
    if(lsnrNames == null || lsnrNames.length == 0) {
        lsnrNames = getListeners(node, true);
    }
    
    Trace.out("lsnrNames="+lsnrNames);
    for(int l=0; l<lsnrNames.length; l++)
        Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);        

    String[] addresses = 
        getLocalListenerAddresses(lsnrNames, node);
    
    if(addresses == null)
        status = false;
    else {
        String netServiceName = appendDefaultDomain(aliasName);
        try {
            super.createAddressListAlias(m_netConfig, netServiceName, addresses);
            status = true;

        } catch (ServiceAliasException e) {
            // Errors skip the push and restore below.
            throw new NetAPIException(e.getMessage());
        } catch (NullPointerException e) {
            throw new NetAPIException(e.getMessage());
        }
        
    }

    Trace.out("AddLocalListenerEntry = " + status);

    if(!bLocal) {
        if(status) 
            status = m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
        
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
        m_osUtils.deleteFile(tmpTnsFileName);
    }

    return status;
  }
    
  public boolean deleteLocalListenerEntry(String listenerName, String alias, String node)
      throws NetAPIException
  {
      
    // Wraps the single name for the array overload.
    String[] listeners = new String[1];
    listeners[0] = listenerName;
    return deleteLocalListenerEntry(listeners, alias, node);
  }

  /**
   * Deletes the alias from the node's tnsnames. The listener file is also switched to the node's
   * copy, so lookups inside the delete see that node's listeners. If the second fetch fails, the
   * listener file name is restored, the temp copy is deleted and the method returns false.
   */
  public boolean deleteLocalListenerEntry(String[] listenerNames, String alias, String node)
      throws NetAPIException
  {
    
    boolean status = false;
    if(m_bShared) {
      Trace.out("deleteLocalListenerEntry = " + (status = super.deleteTNSEntry(alias)));
      return status;
    }

    Config netConfig = m_netConfig;
    String originalLsnrFileName = getFilename(LISTENER_FILE);

    String originalTnsFileName  = getFilename(TNSNAMES_FILE);    
    String tmpLsnrFileName = originalLsnrFileName  + "." + node; 
    String tmpTnsFileName  = originalTnsFileName + "." + node; 

    // The listener file is fetched first; a failure returns before any slot changes.
    if (!m_osUtilsOPS.copyFileFromNode(
            node, originalLsnrFileName, tmpLsnrFileName))
	return false;
    m_netConfig.setFilename(LISTENER_FILE, tmpLsnrFileName);

    if (!m_osUtilsOPS.copyFileFromNode(
            node, originalTnsFileName, tmpTnsFileName)) {
        // A failed names pull undoes the listener swap and removes its temp.
        m_netConfig.setFilename(LISTENER_FILE, originalLsnrFileName);
        m_osUtils.deleteFile(tmpLsnrFileName);
	return false;
    }
    m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName); 
          
    // The base delete runs with both slots on the node's temps.
    Trace.out("deleteLocalListenerEntry = " + (status = super.deleteTNSEntry(alias)));

    // Pushes only when the delete succeeded.
    if(status)
        status = m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);

    m_netConfig.setFilename(LISTENER_FILE, originalLsnrFileName);
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
    m_osUtils.deleteFile(tmpTnsFileName);
    m_osUtils.deleteFile(tmpLsnrFileName);

    return status;
  }
    
  /**
   * Adds or updates the dispatcher alias so it addresses the node's listeners at the node VIP. An
   * existing alias gets addresses merged without SCAN addresses; a missing one is created by the
   * base class. Shared and bLocal handling follow addLocalListenerEntry.
   */
  public boolean addMtsDispatcherEntry(String[] listenerNames, String aliasName, 
                                       String node, boolean bLocal) 
      throws NetAPIException
  {
        
    boolean status = false;
    String nodeVip;
    // nodeVip may stay null, and the address lookups then run without a VIP host.
    try {
        nodeVip =  m_clustdbUtils != null ? 
            m_clustdbUtils.getVipName(node) : null;
    } catch(VirtualIPException e) {
        Trace.out(e);
        nodeVip = null;
    }

    if(m_bShared) {

        String[] lsnrNames = getListenerNames(listenerNames, node);
        if(lsnrNames == null || lsnrNames.length == 0) {
            lsnrNames = getListeners(node, true);
        }
        
        Trace.out("lsnrNames="+lsnrNames);
        for(int l=0; l<lsnrNames.length; l++)
            Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);        

        Trace.out("addMtsDispatcherEntry = " + (status = 
                                                addTNSDispatcherEntry(lsnrNames, aliasName, nodeVip)));
        return status;
    }

    Config netConfig = m_netConfig;

    String originalTnsFileName;
    originalTnsFileName = getFilename(TNSNAMES_FILE);    
    String tmpTnsFileName = originalTnsFileName + "." + node; 

    if(!bLocal) {
        status = m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName, tmpTnsFileName);
        Trace.out("addMtsDispatcherEntry copy status = "+status);
        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);
    }

    String[] lsnrNames = getListenerNames(listenerNames, node);
    if(lsnrNames == null || lsnrNames.length == 0) {
        lsnrNames = getListeners(node, true);
    }
    

    Trace.out("lsnrNames="+lsnrNames);
    for(int l=0; l<lsnrNames.length; l++)
        Trace.out("lsnrNames["+l+"]="+lsnrNames[l]);        

    // In local mode the edit goes to whatever file the names slot holds.
    Trace.out("addMtsDispatcherEntry = " + (status = addTNSDispatcherEntry(lsnrNames, aliasName, nodeVip)));

    if(!bLocal) {    
        // Pushes only on success, then restores the slot and removes the temp.
        if(status) 
            status = m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
        
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
        m_osUtils.deleteFile(tmpTnsFileName);
    }

    return status;
  }


  /**
   * Returns the listener's best local address as text, read from the node's listener file, or from
   * the local file when shared. Returns null if the pull fails or no address exists.
   */
  public String getLocalListenerAddress(String listenerName, String node) throws NetAPIException
  {
    
    String address;

    if(m_bShared) {

      AddressConfig bestAddress = super.getOneLocalListenerProtocolAddress(listenerName);
      if (bestAddress != null) {
        return bestAddress.toString();
      }
      return null;
    }

    Config netConfig = m_netConfig;
    String originalFileName;
    originalFileName = getFilename(LISTENER_FILE);
    String tmpFileName = originalFileName + "." + node; 

    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
        return null;
    m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
    AddressConfig bestAddress = super.getOneLocalListenerProtocolAddress(listenerName);
    
    address = null;
    if (bestAddress != null) {
      address = bestAddress.toString();
    }
      
    m_netConfig.setFilename(LISTENER_FILE, originalFileName); 
    m_osUtils.deleteFile(tmpFileName);
    
    return address;
  }

  public String getLocalListenerHost(String listenerName, String node) 
  {
      String address = null;
      String host = null;
      try {
          if((address = getLocalListenerAddress(listenerName, node)) != null) {
              // Parses the address text and keeps its HOST parameter. Errors and missing addresses
              // give null.
              AddressConfig addrConfig = new AddressConfig(address, 
                      "local_tmp_address");
              host = addrConfig.getProtocolParam("HOST");
          }
      } catch(NetAPIException e) {
          Trace.out("Error getting the address of local listener: "
                  	+ listenerName + " on node: " + node);
          Trace.out(e);
          host = null;
      } catch(SOExceptionConfig e) {
          Trace.out("Error getting Net Address from address: " + address);
          Trace.out(e);
          host = null;
      }
      
      return host;
  }

  /**
   * On Unix it does nothing and returns true. Otherwise it adds the startup alias through the
   * private overload, with the node name passed as its host, to every node's file, or once when
   * shared. That overload writes only when Version.isPre10i holds.
   */
  public boolean addSIDStartupEntry(String listenerName, String sid, 
                                    String node) throws NetAPIException 
  {

    if(OsUtilsBase.isUnix())
        return true;

    if(m_bShared) {
      String[] lsnrs = new String[1];
      lsnrs[0] = listenerName;
      return addSIDStartupEntry(lsnrs, sid, node, false);
    }

    Config netConfig = m_netConfig;
    String originalTnsFileName = getFilename(TNSNAMES_FILE);    
    String[] tmpFileName = new String[m_opsNodeList.length];
    boolean[] status = new boolean[m_opsNodeList.length];

    for(int i = 0; i < m_opsNodeList.length; i++) {
      tmpFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      if (status[i] = m_osUtilsOPS.copyFileFromNode(
              m_opsNodeList[i], originalTnsFileName, tmpFileName[i])) {
          m_netConfig.setFilename(TNSNAMES_FILE, tmpFileName[i]);
          

          // create SID_STARTUP entry
          try {
              String[] lsnrs = new String[1];
              lsnrs[0] = listenerName;
              // The overload's result is ignored; returning without an exception counts as
              // success.
              addSIDStartupEntry(lsnrs, sid, node, false);
              status[i] = true;
          }  catch(NetAPIException e) {
              status[i] = false; 
          }
          
          if(status[i])
              status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                  tmpFileName[i], originalTnsFileName);
          
          m_osUtils.deleteFile(tmpFileName[i]);
          
      }
    }
    
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName); 
    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }
    return false;
  }    

    
  /**
   * Parses the names file in the slot with NLParamParser and maps each alias (default domain
   * applied) to a trimmed vector of address strings. A value the code casts to an address list
   * contributes each child; a single address contributes itself; other kinds map to an empty
   * vector. Missing aliases and values that fail to parse are skipped. A file read or parse error
   * returns what was gathered, possibly an empty table.
   */
  private Hashtable getTNSListenersEnum(String[] aliases) throws NetAPIException
  {
      
    Hashtable aliasHT;
    String aliasName;

    aliasHT = new Hashtable();

    try {
        Config netConfig = m_netConfig;
        NLParamParser nlpa = new NLParamParser(getFilename(TNSNAMES_FILE));
        SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
        NVPair pair;
        // obj is reset for each alias, so an alias that fails to parse is skipped.
        SchemaObjectConfig obj = null;

        if(aliases == null || aliases.length == 0) 
            aliases = nlpa.getNLPAllNames();

        for(int i = 0; i < aliases.length; i++) {
            aliasName = appendDefaultDomain(aliases[i]);

            pair = nlpa.getNLPListElement(aliasName);

            if (pair != null) {
        
                obj = null;
                try {
                    // The entry's first list element is its value, which the factory turns into a
                    // configuration object.
                    pair = (NVPair) pair.getListElement(0);
                    obj = factory.create(pair, null, null);
                } catch(SOExceptionConfig  e) {
                    Trace.out(e);
                }

                if(obj != null) {
                    Trace.out("aliasName=" + aliasName + " value=" + obj.toString());

                    Vector addresses2 = new Vector();
                    
                    // Kind 1 is cast to AddressListConfig and kind 0 to AddressConfig; any other
                    // kind adds no addresses.
                    if(obj.isA() == 1) {
                        AddressListConfig addrList2 = (AddressListConfig)obj;
              
                        for(int j = 0; j < addrList2.children.size(); j++) {
                            
                            addresses2.addElement((((AddressConfig)addrList2.children.elementAt(j)).toString()));
                            Trace.out("addresses["+j+"]="+addresses2.elementAt(j));
                        }
                    }
                    else if(obj.isA() == 0) {
                        AddressConfig addrList2 = (AddressConfig)obj;
                        addresses2.addElement(addrList2.toString());

                        Trace.out("addresses[0]="+addresses2.toString());
                    }
              
                    addresses2.trimToSize();

                    // add aliasName and addresses to hashtable
            
                    aliasHT.put(aliasName, addresses2);
                }
            }
        }
    } catch(IOException e) {
        Trace.out(e);
    } catch(NLException e) {
        Trace.out(e);
    }

    return aliasHT;
  }

  /**
   * Creates an alias named after the SID (default domain applied) through the base add. It then
   * reopens the alias and keeps only its first endpoint that the code casts to a description, with
   * instanceName set to the SID; other endpoints are dropped on save. Every error becomes
   * NetAPIException.
   */
  public boolean addSIDEntry(String[] listenerNames, String globalDBName, 
                             String sid, String nodeVip, boolean bDedicated) throws NetAPIException 
  {
      

    String aliasName = appendDefaultDomain(sid);
    Trace.out("aliasName=" + aliasName);

    try {
       boolean bStatus = super.addTNSEntry(listenerNames, nodeVip, aliasName, globalDBName, null, bDedicated);

      Trace.out("addSIDEntry status="+bStatus);

      // create service alias object,
      // retrieve the list of endpoint objects

      ServiceAlias alias = new ServiceAlias(m_netConfig, aliasName);
      Vector endPoints = new Vector();
      Enumeration enumeration = (Enumeration) alias.enumEndpoints();
      DescriptionConfig desc;
      SchemaObjectConfig obj = null;

      // get description endpoint

      while(enumeration.hasMoreElements()) {
        obj = (SchemaObjectConfig)enumeration.nextElement();

        // Kind 2 is cast to DescriptionConfig. The loop stops at the first one, so a later
        // description is not kept.
        if(obj.isA() == 2) {
          desc = (DescriptionConfig)obj;

          Trace.out("Before Description config=" + desc.toString());
          desc.instanceName = sid;
          Trace.out("After Description config=" + desc.toString());
          endPoints.addElement(obj);

          break;
        }
      }

      // Saving with only the kept endpoint replaces the alias's endpoint list.
      alias.setEndpoints(endPoints);
      alias.save(m_netConfig, true);

      return true;
    } catch(Exception e) {
        Trace.out(e);
        throw new NetAPIException(e.getMessage()); 
    }
  }
  
  private boolean addSIDStartupEntry(String[] listenerNames, 
                                     String sid, String nodeVip, boolean bDedicated) 
      throws NetAPIException  
  {
      
      
    // Writes only when Version.isPre10i holds and the platform is not Unix. The alias is the
    // upper-cased SID plus _STARTUP with the default domain, and it targets the SID with no
    // service name; orcl1 gives ORCL1_STARTUP.
    if(Version.isPre10i(new Version()) && !OsUtilsBase.isUnix()) {
        String aliasName = appendDefaultDomain(sid.toUpperCase() + "_STARTUP");
        return super.addTNSEntry(listenerNames, nodeVip, aliasName, 
                                 null, sid, bDedicated);
        
    }

    return true;
  }

  private boolean addTNSDispatcherEntry(String[] listenerNames, 
                                        String aliasName, String nodeVip) 
      throws NetAPIException 
  {
      
    // The existence check uses the default-domain name, while the base create receives the bare
    // alias name.
    String netServiceName = appendDefaultDomain(aliasName);

    Trace.out("addTNSDispatcherEntry:netServiceName="+netServiceName);
    
    // Missing alias: the base class creates it. Existing alias: the listener addresses for the VIP
    // are merged in without SCAN addresses.
    if (! ServiceAlias.exists(m_netConfig, netServiceName))
        return super.createTNSDispatcherEntry(listenerNames, aliasName, nodeVip);
    
    // if exists, update list of addresses

    return updateAddressList(aliasName, listenerNames, nodeVip, true, false);
  }

  /**
   * Creates the database alias addressed at the database cluster alias when one exists, otherwise
   * at nodeVip. If the alias exists and there is no cluster alias, the node's addresses are merged
   * into it, SCAN addresses included, through the four-argument updateAddressList. With a cluster
   * alias an existing entry is left unchanged and true is returned.
   */
  public boolean addDBNetServiceEntry(String gdbName, 
                                      String[] listenerNames, String nodeVip, boolean bDedicated) 
      throws NetAPIException 
  {
      
    String dbVip;
    try {
        dbVip = m_clustdbUtils != null ? 
            m_clustdbUtils.getDBCluAlias() : null;
    } catch(VirtualIPException e) {
        Trace.out(e);
        dbVip = null;
    }
    Trace.out("gdbName = "+gdbName+" dbVip="+dbVip);
        
    String netServiceName = appendDefaultDomain(gdbName);
    String vipName = dbVip != null ? dbVip : nodeVip;
    Trace.out("vipName = " + vipName);
    
    
    if (!ServiceAlias.exists(m_netConfig, netServiceName)) {
        return super.addTNSEntry(listenerNames, vipName,
                                 netServiceName, gdbName, null, bDedicated);
    }    

    if(dbVip == null) {
        return updateAddressList(gdbName, listenerNames, vipName, true);
    }

    return true;
  }

  private boolean updateAddressList(String aliasName, String[] listenerNames, 
                                    String vipName, boolean bAdd)  throws NetAPIException 
  {
    // Default-domain form with scan true.
    return updateAddressList(aliasName, null, listenerNames, vipName, bAdd);    
  }

  private boolean updateAddressList(String aliasName, String[] listenerNames, 
                                    String vipName, boolean bAdd, boolean scan)  throws NetAPIException 
  {
    // Default-domain form with an explicit scan flag.
    return updateAddressList(aliasName, null, listenerNames, vipName, bAdd, scan);    
  }

  private boolean updateAddressList(String aliasName, String serviceDomain, String[] listenerNames, 
                                    String vipName, boolean bAdd)  throws NetAPIException 
  {
    // Domain form with scan true.
    return updateAddressList(aliasName, serviceDomain, listenerNames, vipName, bAdd, true);
  }

  /**
   * Adds or removes addresses in an existing alias of the names file in the slot. The addresses
   * are the SCAN listener list (only when adding with scan) plus each listener's best local
   * address for vipName, without duplicates. The alias is parsed straight from the file, and three
   * shapes are handled by cast: a description, an address list and a single address. Load
   * balancing turns on when an add grows a list and off when a delete leaves one child. A missing
   * alias throws, and an empty address set returns false.
   */
  private boolean updateAddressList(String aliasName, String serviceDomain, String[] listenerNames, 
                                    String vipName, boolean bAdd, boolean scan)  throws NetAPIException
  {
    ServiceAlias alias;
    NVPair pair;
    int addrCount;
    AddressConfig addrConfig;

        
    String netServiceName = null;
    // A service with its own domain keeps the alias name as given; otherwise the default domain is
    // applied.
    if(serviceDomain == null)
    		netServiceName = appendDefaultDomain(aliasName);
    else
    	netServiceName = aliasName;

    Vector addressVector = new Vector();
    if( bAdd && scan)
    {
        HAUtils hautl = null;
        try      
    	{
            hautl = HAUtils.getInstance();
    		Trace.out("before calling getScanListenerAddress");
    	    Vector v = hautl.getScanListenerAddressList();
    	    addressVector.addAll(v);

    	} catch(SoftwareModuleException e) {
    		Trace.out("Error: Error while getting scan listener address list");
    		Trace.out(e.getMessage());
    		// A SCAN lookup failure returns false before any edit.
    		return false;
    		
		}
		catch(NotExistsException e) 
		{
    		Trace.out("Error: Error while getting scan listener address list");
    		Trace.out(e.getMessage());
    		return false;
		}
    }
                 
    try {

        for(int lsnr = 0; lsnr < listenerNames.length; lsnr++) {

            Trace.out("listener = " + listenerNames[lsnr]);
            
            AddressConfig bestAddress =                  
                    getOneLocalListenerProtocolAddress(listenerNames[lsnr], vipName);
            
            Trace.out("bestAddress = " + bestAddress);
            
            // contains compares the address text, so an address from several listeners or the SCAN
            // list is kept once.
            if ((bestAddress!=null)&&((addressVector.size() <= 0) || (! addressVector.contains(bestAddress.toString())) ) ){
                addressVector.addElement(bestAddress.toString());             
            }
        }

        if(addressVector.size() == 0)
            return false;

        String[] addresses = new String[addressVector.size()];
        addressVector.copyInto(addresses);

        Trace.out("Listeners address length="+addresses.length);
        Trace.out("netServiceName = " + netServiceName);
        
        Config netConfig = m_netConfig;
        NLParamParser nlpa;
        nlpa = new NLParamParser(getFilename(TNSNAMES_FILE));
        SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
        pair = nlpa.getNLPListElement(netServiceName);
        SchemaObjectConfig obj = null;
        
        if(pair == null) {
            // An alias absent from the file throws a NetAPIException with no message.
            throw new NetAPIException();
        }
        try {
            pair = (NVPair) pair.getListElement(0);
            obj = factory.create(pair, null, null);
        } catch(SOExceptionConfig  e) {
            Trace.out(e);
        }
        
        // A value the factory could not parse leaves obj null, and the method returns true without
        // editing.
        if(obj != null) {
            Trace.out("netServiceName=" + netServiceName + " value=" + obj.toString());
            
            Vector endPoints = new Vector();
            
            AddressListConfig addrList;
            
            Trace.out("obj.isA= " + obj.isA());

            alias=null;
            
            if(obj.isA() == 2) {
                
                // The description is edited in place through its children and then saved under the
                // same alias.
                alias = new ServiceAlias(m_netConfig, netServiceName);
        
        DescriptionConfig desc = (DescriptionConfig) obj;
        Vector child = desc.children;
        addrList = null;

        Trace.out("child vector:"+child.toString());
        for(int i = 0; i < child.size(); i++) {
                    // Kind 1 children are cast to address lists, and kind 0 children are addresses
                    // held directly by the description.
                    if(((SchemaObjectConfig)child.elementAt(i)).isA() == 1) {
                        addrList = (AddressListConfig)child.elementAt(i);

                        if(bAdd)
                            Trace.out("Before adding:"+addrList.children.toString());
                        else
                            Trace.out("Before deleting:"+addrList.children.toString());
                        
                        addrCount = addrList.children.size();
                        for(int j = 0; j < addresses.length; j++) {
                            addrConfig= new AddressConfig(addresses[j], null);
                            
                            if (bAdd )
                                addrList.addChild(addrConfig);
                            else 
                            	addrList.delChild(addrConfig);

                        }
                        
                        if(bAdd) {
                            // Example: a list of 2 plus one new address gives 3 > 2, so load
                            // balancing is enabled. An add of addresses already present does not
                            // grow the list and leaves the flag as it was.
                            if( addrList.children.size() > addrCount) // address added
                                addrList.loadBalance = true;

                            Trace.out("After adding:"+addrList.children.toString());
                        }
                        else {
                        	// A delete that leaves exactly one child turns load balancing off.
                        	if (addrList.children.size()==1)
                        		addrList.loadBalance = false;
                            Trace.out("After deleting:"+addrList.children.toString());
                        }
                    }
                    else if(((SchemaObjectConfig)child.elementAt(i)).isA() == 0) {
                        
                    	if(bAdd)
                            Trace.out("Before adding:"+desc.children.toString());
                        else
                            Trace.out("Before deleting:"+desc.children.toString());

                        addrCount = desc.children.size();
                        for(int j = 0; j < addresses.length; j++) {
                            addrConfig= new AddressConfig(addresses[j], null);
                            
                            if (bAdd)
                                desc.addChild(addrConfig);
                            else
                                desc.delChild(addrConfig);
                        }

                        if(bAdd) {
                            if( desc.children.size() > addrCount) // address added
                                desc.loadBalance = true;

                            Trace.out("After adding:"+desc.children.toString());
                        }
                        else {
                        	if (desc.children.size()==1)
                        		desc.loadBalance = false;
                            Trace.out("After deleting:"+desc.children.toString());
                        }

                    }
                }
                
                // The edited description is saved as the alias's single endpoint.
                endPoints.addElement(obj);
                alias.setEndpoints(endPoints);
                alias.save(m_netConfig, true);
            }
            else if(obj.isA() == 1) {
                
                addrList = (AddressListConfig)obj;
                addrConfig = null;

                if(bAdd)
                    Trace.out("Before adding:"+addrList.children.toString());
                else
                    Trace.out("Before deleting:"+addrList.children.toString());



                // Each address is added to or removed from the list's children as an AddressConfig
                // built from its text.
                for(int j = 0; j < addresses.length; j++) {

                    addrConfig = new AddressConfig(addresses[j], null);                    
                    if (bAdd)
                        addrList.addChild(addrConfig);
                    else 
                        addrList.delChild(addrConfig);
                }

                // convert it back to a single ADDR if only one address is left
                if(addrList.children.size() == 1) {

                    addrConfig = (AddressConfig)addrList.children.elementAt(0);
                    endPoints.addElement(addrConfig);

                }
                else
                    endPoints.addElement(obj);

                if(bAdd)
                    Trace.out("After adding:"+endPoints.toString());
                else
                    Trace.out("After deleting:"+endPoints.toString());

                // apply the changes by recreating the alias

                ServiceAlias.delete(m_netConfig,netServiceName);
                // The alias is deleted and rebuilt so its new shape, a single address or a list,
                // replaces the old one.
                alias = new ServiceAlias(m_netConfig,netServiceName);
                alias.setEndpoints(endPoints);
                alias.save(m_netConfig, true);
                
            }
            else if(obj.isA() == 0) {
                addrConfig = (AddressConfig)obj;

                if(bAdd)
                    Trace.out("Before adding:"+addrConfig.toString());
                else
                    Trace.out("Before deleting:"+addrConfig.toString());

                // The existing single address starts the new list, and added addresses follow it.
                endPoints.addElement(addrConfig);
                for(int j = 0; j < addresses.length; j++) {
                    
                    addrConfig = new AddressConfig(addresses[j], null);
                    
                    if (bAdd)
                        endPoints.addElement(addrConfig);
                    else {
                    	// Removes addresses whose text matches the one being deleted.
                    	Enumeration enumeration = endPoints.elements();
                    	AddressConfig cAddr;
                    	
                    	while (enumeration.hasMoreElements()) {
                    		cAddr = (AddressConfig) enumeration.nextElement();
                    		if (cAddr.toString().equals(addrConfig.toString())) {
                               endPoints.remove(cAddr);
                    		}
                         }
                       	Trace.out("After deleting:"+endPoints.toString());
                    }
                }
                
                // More than one address left: they are wrapped in a new address list; a single
                // address stays a plain address.
                if(endPoints.size() > 1) {

                    addrList = new AddressListConfig();
                    for(int i  = 0; i < endPoints.size(); i++) {
                        addrList.addChild((AddressConfig)endPoints.elementAt(i));
                    }
                    endPoints.removeAllElements();
                    endPoints.addElement(addrList);
                }
                
                if(bAdd)
                    Trace.out("After adding:"+endPoints.toString());
                else
                    Trace.out("After deleting:"+endPoints.toString());
                
                ServiceAlias.delete(m_netConfig,netServiceName);
                alias = new ServiceAlias(m_netConfig,netServiceName);
                alias.setEndpoints(endPoints);
                alias.save(m_netConfig, true);
                
            }
        }
        
        return true;

    } 
    catch(ServiceAliasException e) {
        Trace.out("NetworkUtil: received exception:" + e.getMessage());
        throw new NetAPIException(e.getMessage());
    }
    catch(SOExceptionConfig  e) {
        Trace.out("NetworkUtil: received exception:" + e.getMessage());
        throw new NetAPIException(e.getMessage());
    }
    catch(IOException e) {
        Trace.out(e);
        throw new NetAPIException(e.getMessage());
    }
    catch(NLException e) {
    	Trace.out(e);
    	throw new NetAPIException(e.getMessage());
    }
  }


  public boolean isDirSrvcConfigured(String node)
  {
      
    Config netConfig = m_netConfig;    
    // Checks one node by pulling the file held in slot 4 of the configuration, pointing that slot
    // at the temp and asking the base class. Returns false if the pull fails. The same path runs
    // in shared homes.
    String originalFileName  = getFilename(4);
    String tmpFileName = originalFileName + "." + node; 
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
	return false;
    m_netConfig.setFilename(4, tmpFileName);

    boolean status = super.isDirSrvcConfigured();

    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);

    return status;
  }

  /**
   * Runs the per-node delete for every node and returns true if any node succeeded; a node's
   * failure does not stop the others.
   */
  @Override
  public boolean deleteDBFromDirSrvc(String dbName, String dirUserName,  
					String dirUserPassword)
	throws NetAPIException
  {
    
    boolean[] status = new boolean[m_opsNodeList.length];
    for(int i = 0; i < m_opsNodeList.length; i++) {
        status[i] = deleteDBFromDirSrvc(dbName, m_opsNodeList[i], dirUserName, dirUserPassword);
    }

    for(int i = 0; i < status.length; i++) {
      if(status[i])
        return true;
    }

    return false;
  }

  /**
   * Pulls the file held in slot 4, runs the base directory delete against it, pushes it back only
   * on success, then restores the slot and deletes the temp.
   */
  public boolean deleteDBFromDirSrvc(String dbName, String node, String dirUserName, String dirUserPassword)
		throws NetAPIException
  {
      
    Config netConfig = m_netConfig;    
    String originalFileName  = getFilename(4);
    String tmpFileName = originalFileName + "." + node; 
        
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
	return false;
    m_netConfig.setFilename(4,tmpFileName);

   boolean status =  super.deleteDBFromDirSrvc(dbName, dirUserName, dirUserPassword);

    if(status)
        status = m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);

    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);

    return status;
  }

  // Filter listener names based on local listener configuration
  private String[] getListenerNames(String[] listeners, String node)
  {
      

    // Keeps a listener when the HOST of its best local TCP address equals the node VIP, maps
    // through the cluster helper to that same VIP, equals the node name, or resolves to the same
    // IP as the node's host name. Listeners with no address or a non-TCP address are dropped. Null
    // input gives an empty array, and the result is never null.
    Vector names = new Vector();
    String[] listenerNames;
      
    Trace.out("Listeners from parent class="+listeners);
      
    if(listeners == null)
        return (new String[0]);

    Trace.out("Listeners length="+listeners.length);
      
    String nodeVip;
    try {
        nodeVip =  m_clustdbUtils != null ? 
            m_clustdbUtils.getVipName(node) : null;
    } catch(VirtualIPException e) {
        Trace.out(e);
        nodeVip = null;
    }

    ClusterInfo clusterInfo;

    try {
        // Cluster information is used only to map the node to a host name. Without it the node
        // name itself is resolved.
        clusterInfo =  m_clustdbUtils != null ?
            new ClusterInfo(m_clustdbUtils.getClusterUtils().getCRSHome(), new Version()) : null;
    } catch(ClusterInfoException e) {
        Trace.out(e);
        clusterInfo = null;
    } catch(UtilException e) {
        Trace.out(e);
        clusterInfo = null;
    }

    String host;
    String hostVip = null;
    AddressConfig bestAddress;
    
    for(int i = 0; i < listeners.length; i++) {
      // The address is looked up for the VIP when known, otherwise for the node name.
      bestAddress = 
          getOneLocalListenerProtocolAddress(listeners[i], nodeVip != null ? nodeVip : node);
 
      // skip non TCP endpoints
      if(bestAddress != null && bestAddress.prot.equalsIgnoreCase("TCP"))
      {
          host = bestAddress.getProtocolParam("HOST");
          // If the nodeVip is set, the listener should be pointing to it.
          if(nodeVip != null) {
              if(host.equalsIgnoreCase(nodeVip))
              {
                  Trace.out("host: " + host + " nodeVip: " + nodeVip);
                  Trace.out("adding listeners["+i+"]="+listeners[i]);
                  
                  names.addElement(listeners[i]);
                  continue;
              }
              
              try {
                  // Looks up the listener host's own VIP, so a listener on the node's physical
                  // name matches when that name maps to the node VIP.
                  hostVip = m_clustdbUtils != null ? 
                      m_clustdbUtils.getVipName(host) : null;
              } catch(VirtualIPException e) {
                  Trace.out(e);
                  hostVip = null;
              }
        
              if(hostVip != null && hostVip.equalsIgnoreCase(nodeVip)) {
                  Trace.out("hostVip: " + hostVip + " nodeVip: " + nodeVip);
                  Trace.out("adding listeners["+i+"]="+listeners[i]);
                   
                  names.addElement(listeners[i]);
                  continue;
              }
          }
              
          // Need to resolve the node name to host, check
          // if the listener host and the node name map to 
          // the same host.
          //
          if(host.equalsIgnoreCase(node)) {
              // Direct name match, compared case-insensitively.
              Trace.out("host: " + host + " node: " + node);
              Trace.out("adding listeners["+i+"]="+listeners[i]);

              names.addElement(listeners[i]);
          }
          else {
              try { 
                  String hostName = clusterInfo != null ? 
                      clusterInfo.getHostName(node) : node;

                  Trace.out("node: "+node+" ==> hostname:"+hostName);
                  String nodeIPAddress = InetAddress.getByName(hostName).getHostAddress();
                  Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddress);
                  String hostIPAddress = InetAddress.getByName(host).getHostAddress();
                  Trace.out("host: "+host+" ==> host ip address:"+hostIPAddress);
                  if (hostIPAddress.equalsIgnoreCase(nodeIPAddress)) {
                      Trace.out("node IP: " + nodeIPAddress + " = host IP:" + hostIPAddress);
                      Trace.out("adding listeners["+i+"]="+listeners[i]);

                      names.addElement(listeners[i]);
                  }
              } catch(ClusterInfoException e) {
                  Trace.out(e);
              } catch (UnknownHostException uhe){
                  Trace.out(uhe);
              }
          }
      }
    }
      
    if(names.size() == 0)
        listenerNames = new String[0];
    else {
        listenerNames = new String[names.size()];
        names.copyInto(listenerNames);
    }

    return listenerNames;
  }
    
  /**
   * Deletes each listener alias in the current names file that has an address whose HOST is the
   * node, compared by name or by resolved IP. Always returns true; lookup failures are traced.
   */
  private boolean deleteListenerEntries(String[] listenerAliases, String node) 
      throws NetAPIException
  {
      
      
      ClusterInfo clusterInfo;

      try {
          clusterInfo =  m_clustdbUtils != null ?
              new ClusterInfo(m_clustdbUtils.getClusterUtils().getCRSHome(), 
                              new Version()) : null;
      } catch(ClusterInfoException e) {
          Trace.out(e);
          clusterInfo = null;
      } catch(UtilException e) {
          Trace.out(e);
          clusterInfo = null;
      }
      
      String aliasName;
      Vector addrVector;
      Hashtable aliasHT;
      
      // Null or empty aliases read every entry in the file.
      aliasHT = getTNSListenersEnum(listenerAliases);
      
      for(Enumeration enum2 = aliasHT.keys(); enum2.hasMoreElements();) {
          
          // get aliasName
          
          aliasName = (String) enum2.nextElement();
          
          Trace.out("aliasName=" + aliasName);
          
          addrVector = (Vector) aliasHT.get(aliasName); 
          Trace.out("aliasValue: addrVector=" + addrVector.toString());
          
          AddressConfig addrConfig = null;
          String prot;
          String host;

          for(int i = 0; i < addrVector.size(); i++) {

              Trace.out("addrVector("+i+")="+addrVector.elementAt(i));
              try {
                  addrConfig = 
                      new AddressConfig(addrVector.elementAt(i).toString(), null);
              }
              
              catch(SOExceptionConfig e) {
                  Trace.out(e);
              }
              
              
              if(addrConfig != null) {
                  prot = addrConfig.prot;
                  Trace.out("prot="+prot);
                  host = addrConfig.getProtocolParam("HOST");
                  Trace.out("host="+host+" node="+node);
                  
                  // Direct name match, compared case-insensitively; otherwise the node's host name
                  // and the address host are resolved and compared by IP.
                  if(node.equalsIgnoreCase(host)) {
                      super.deleteTNSEntry(aliasName);
                  }
                  else {
                      try { 
                          String hostName = clusterInfo != null ?
                              clusterInfo.getHostName(node) : node;
                          
                          Trace.out("node: "+node+" ==> hostname:"+hostName);
                          String nodeIPAddress = 
                              InetAddress.getByName(hostName).getHostAddress();
                          Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddress);
                          String hostIPAddress = InetAddress.getByName(host).getHostAddress();
                          Trace.out("host: "+host+" ==> host ip address:"+hostIPAddress);

                          if (hostIPAddress.equalsIgnoreCase(nodeIPAddress)) {
                              Trace.out("node IP: " + nodeIPAddress + " = host IP:" + hostIPAddress);
                              super.deleteTNSEntry(aliasName);
                          }
                      } catch(ClusterInfoException e) {
                          Trace.out(e);
                     } catch (UnknownHostException uhe){
                          Trace.out(uhe);
                     }
                  }
                  
              }
          }        
          
      }	  
      return true;
  }

  public boolean createHAListeners
      (String[] listeners, String node, String netRelocIP, String[] vips)
        throws NetAPIException
  { 
    // Uses port 1521.
    return createHAListeners(listeners, node, netRelocIP, vips,"1521");
  }
  
  public boolean createHAListeners
      (String[] listeners, String node, String[] vips)
        throws NetAPIException
  {
    // No relocation IP.
    return createHAListeners(listeners, node, null, vips);
  }

  /**
   * Writes HA listeners into one node's listener file through a temp named original plus "_" and
   * the node. With no listeners given it creates one listener, named by getHAListenerEntryName for
   * LISTENER when the cluster helper reports RAC HA and LISTENER otherwise, with a TCP address per
   * VIP and an IPC address. Otherwise each given listener gets an HA entry whose endpoints come
   * from generateHAEndPoints. An empty node or VIP list returns false. Errors restore the slot,
   * delete the temp and throw.
   */
  public boolean createHAListeners(String[] listeners, String node, String netRelocIP, String[] vips, String port)
        throws NetAPIException
  {

    Trace.out("Create a new Listener for RAC Guard II");
    
    if (node == null || node.trim().equals("")) {
        return false;
    } else if (vips==null||vips.length==0) {
        return false;
    }


    String originalFile = null;
    Config netConfig = m_netConfig;
    originalFile = netConfig.getFilename(LISTENER_FILE);

    Trace.out("Listener File getting updated = " + originalFile);

    // Underscore separator here, unlike the dot used elsewhere: listener.ora with rac1 gives
    // listener.ora_rac1.
    String tmpFile = originalFile.trim() +"_" + node;
    Trace.out("Listener working file = " + tmpFile);
    
    if(m_bShared) {
        // Shared homes copy the local file to the temp; otherwise the node's file is pulled.
        m_osUtils.copyFile(originalFile, tmpFile);
    }
    else {
        m_osUtilsOPS.copyFileFromNode(node, originalFile, tmpFile);
    }    
    netConfig.setFilename(LISTENER_FILE, tmpFile);
    
    Trace.out("Listener file is copied to the local node");
    
    Listener haListener = null;
    
    boolean bStatus = true;
    if (listeners == null || listeners.length == 0) {
        try {
            Vector endPoints = constructNewHAEndPoints(vips, port);

            String haLsnrName = null;
            // Requires setClustDbUtils beforehand, since the helper is called directly here.
            if(m_clustdbUtils.isRACHA())
            	haLsnrName = getHAListenerEntryName("LISTENER");
            else	
            	haLsnrName = "LISTENER";
            
            haListener = new Listener(m_netConfig, haLsnrName);
            Trace.out("Setting end points to the listener");
            haListener.setEndpoints(endPoints);

            haListener.save(m_netConfig, true);
            Trace.out(haListener + " is created");
            
        } catch (oracle.net.config.ListenerException le){
            m_netConfig.setFilename(LISTENER_FILE, originalFile);
            m_osUtils.deleteFile(tmpFile);
            throw new NetAPIException(le.getMessage());
        } catch (NetAPIException ne) {
            m_netConfig.setFilename(LISTENER_FILE, originalFile);
            m_osUtils.deleteFile(tmpFile);
            throw new NetAPIException(ne.getMessage());
        }
    } else {
        
        String haListenerName = null;
        Vector lsnrAddrs = null;
        Vector endPoints = null;
        
        try {
            for(int i = 0; i < listeners.length; i++) {
                haListenerName = getHAListenerEntryName(listeners[i]);
                // Endpoints are built from the given listener's current addresses, read from the
                // temp now in the slot.
                endPoints = generateHAEndPoints(enumerateListenerAddresses(listeners[i]), node, netRelocIP, vips, port);
            
                // A listener with no usable endpoints gets no HA entry.
                if(endPoints==null||endPoints.size()==0)
                {
                    continue;
                }

                haListener = new Listener(m_netConfig, haListenerName);
                
                Trace.out("Setting end points to the listener");
                haListener.setEndpoints(endPoints);
                haListener.save(m_netConfig, true);
        
                Trace.out(haListenerName + " is created");            
            }
            
        } catch (oracle.net.config.ListenerException le){
            m_netConfig.setFilename(LISTENER_FILE, originalFile);
            m_osUtils.deleteFile(tmpFile);
            throw new NetAPIException(le.getMessage());
        } catch (NetAPIException ne) {
            m_netConfig.setFilename(LISTENER_FILE, originalFile);
            m_osUtils.deleteFile(tmpFile);
            throw new NetAPIException(ne.getMessage());
        }
    }
        
    // Copy results are not checked before the slot is restored and the temp deleted.
    if(m_bShared)
        m_osUtils.copyFile(tmpFile, originalFile);
    else
        m_osUtilsOPS.copyFileToNode(node, tmpFile, originalFile);

    Trace.out("Listener file copied back to the original file");
    m_netConfig.setFilename(LISTENER_FILE, originalFile);

    m_osUtils.deleteFile(tmpFile);

    return true;
  }

  private Vector constructNewHAEndPoints(String[] vips, String port) throws NetAPIException
  {
      // Uses EXTPROC as the IPC key.
      return constructNewHAEndPoints(vips, port, "EXTPROC");
      
  }

  // Constructs the listener endpoint from the given VIPs.
  // The protocol addresses of the endpoint look like:
  // (ADDRESS=
  //     (PROTOCOL = TCP)
  //     (HOST = <vip>)
  //      (PORT = <port>)
  //      (IP = FIRST)
  // )
  // 
  // (ADDRESS=
  //     (PROTOCOL=IPC)
  //     (KEY=<ipcKey>)
  // )
  //
  private Vector constructNewHAEndPoints(String[] vips, String port, String ipcKey) throws NetAPIException
  {
      

    Trace.out("Constructiong new listener end point");
    DescriptionListConfig descListConfig = null;
    DescriptionConfig descConfig = null;
    AddressListConfig addrListConfig = null;
    AddressConfig addrConfig = null;
    String netAddrString = null;
    Vector newAddrEndPoint = null;

    try {
        descConfig = new DescriptionConfig();
        for (int i = 0; i < vips.length; i++)
        {
            // Null VIP slots are skipped, such as a HOME cleared by duplicate elimination. Each
            // TCP address gets its own address list inside one description.
            if (vips[i]!=null)
            {
              netAddrString = "(ADDRESS = (PROTOCOL = TCP)(HOST = " + vips[i] + ")(PORT = " + port + ")(IP=FIRST))";
              Trace.out("netAddrString = " + netAddrString);
              addrConfig = new AddressConfig(netAddrString, null);
              addrListConfig = new AddressListConfig();
              addrListConfig.addChild(addrConfig);
              descConfig.addChild(addrListConfig);				
            }
        }
        // The IPC address is always added last, even when every VIP slot was null.
        netAddrString = "(ADDRESS = (PROTOCOL=IPC)(KEY=" + ipcKey + "))";	
        Trace.out("netAddrString = " + netAddrString);
        addrConfig = new AddressConfig(netAddrString, null);
        addrListConfig = new AddressListConfig();
        addrListConfig.addChild(addrConfig);
        descConfig.addChild(addrListConfig);
        
        // The single description is wrapped in a description list and returned as a one-element
        // vector.
        descListConfig = new DescriptionListConfig();
        descListConfig.addChild(descConfig);		
        newAddrEndPoint = new Vector(1);
        newAddrEndPoint.addElement(descListConfig);
    } catch (SOExceptionConfig se) {
        Trace.out("Error creating new Address Configurations");
        throw new NetAPIException(se.getMessage());
    }

    Trace.out("Schema: " + ((SchemaObjectConfig)newAddrEndPoint.elementAt(0)).toString());
    return newAddrEndPoint;
  }

  // Builds TCP endpoints for all VIPs but the last one; the last VIP
  // replaces the node host in the existing listener addresses.
  private Vector generateHAEndPoints
      (Vector addresses, String node, String netRelocIP, String[] vips, String port)
      throws NetAPIException
  {
      
    Trace.out("Generating new ADDRESS from existing listener ADDRESS");
    
    ClusterInfo clusterInfo;

    try {
        clusterInfo =  m_clustdbUtils != null ?
            new ClusterInfo(m_clustdbUtils.getClusterUtils().getCRSHome(), new Version()) : null;
    } catch(ClusterInfoException e) {
        Trace.out(e);
        clusterInfo = null;
    } catch(UtilException e) {
        Trace.out(e);
        clusterInfo = null;
    }


    String hostName = null;
    String hostIPAddress = null;
    
    try {
        
        // Without cluster information hostName stays null and is passed to the resolver as is.
        if(clusterInfo != null)
            hostName = clusterInfo.getHostName(node);

        hostIPAddress = InetAddress.getByName(hostName).getHostAddress();
        
    } catch (ClusterInfoException e) {
        Trace.out("Error in getting the hostname for node:" + node);
        throw new NetAPIException(e.getMessage());
    } catch (UnknownHostException e) {
        Trace.out("Error in getting the IP Address for node=" + node);
        throw new NetAPIException(e.getMessage());
    }

    Trace.out("Node: " + node+" & node IP = "+hostIPAddress);

    // A relocation IP replaces the node IP as the value existing addresses are matched against.
    if (netRelocIP != null) {
        hostIPAddress = netRelocIP;
        Trace.out("Listener.ora will have HOST="+hostIPAddress);
    }

    AddressConfig addrConfig = null;

    Vector newAddresses = new Vector(addresses.size());    
        
    for (int i = 0; i<addresses.size(); i++) {
      Trace.out("Checking the address = " + addresses.elementAt(i));
      addrConfig = (AddressConfig) addresses.elementAt(i);
      Trace.out("addrConfig="+addrConfig.toString());
      
      String protocol = addrConfig.prot;
      
      Trace.out("protocol = " + protocol);
      
      // IPC addresses are left out of the HA endpoints.
      if (protocol.equals("IPC"))
      {
        continue;
      }
      
      String host = addrConfig.getProtocolParam("HOST");
      Trace.out("Host = " + host);
      
      // For non IPC protocols, we expect HOST tag for normal addresses
      
      if(host != null) 
      {
        String netHostIPAddress = null;
        try
        {
          netHostIPAddress = InetAddress.getByName(host).getHostAddress();
        }
        catch (UnknownHostException e)
        {
          Trace.out("Error getting the IP Address for host:" + host);
          throw new NetAPIException(e.getMessage());
        }
        
        Trace.out("Net Host = " + host + " & IP Address = " + netHostIPAddress);
        // Only addresses whose host resolves to the node IP are carried over, with the host
        // swapped for the last VIP. Example: vips {clua, rac1-vip} and existing
        // (HOST=rac1)(PORT=1521) give (HOST=rac1-vip)(PORT=1521), plus a separate TCP address for
        // clua on the given port.
        if (netHostIPAddress.trim().equals(hostIPAddress.trim()))
        {
          String address = addrConfig.toString();
          int index = address.indexOf(host);
          StringBuffer sbAddr
            = new StringBuffer(address.substring(0,index));
          sbAddr.append(vips[vips.length-1]);
          sbAddr.append(address.substring(index+host.length()));
          String newAddr = sbAddr.toString();
          Trace.out("new address = " + sbAddr.toString());
          try {
              AddressConfig vipAddrConfig = new AddressConfig(newAddr, null);
              newAddresses.addElement(vipAddrConfig);
          }
          catch(SOExceptionConfig e) {
              Trace.out("Error adding addr: " + newAddr);
              Trace.out(e);
          }
        }
      }
    }
    
    // Construct end points here.
    Trace.out("Creating end points");
    DescriptionListConfig descListConfig = null;
    DescriptionConfig descConfig = null;
    Vector newHAEndPoints = null;          
    AddressListConfig addrListConfig = null;
    
    try {
        
        AddressConfig dbCluaConfig;
        // Every VIP except the last gets a plain TCP address on the given port.
        for (int i = 0; i < vips.length-1; i++) {
            
            String cluaAddr = "(ADDRESS = (PROTOCOL = TCP)(HOST = "+vips[i]+")(PORT = "+port+"))";
            
            dbCluaConfig      = new AddressConfig(cluaAddr, null);
            addrListConfig    = new AddressListConfig();
            addrListConfig.addChild(dbCluaConfig);
            if( descConfig==null) {
                descConfig = new DescriptionConfig();
            }
            descConfig.addChild(addrListConfig);
        }
        
        // Each carried-over address goes into its own address list in the same description.
        if( newAddresses.size()!=0) {            
            for (int i = 0; i < newAddresses.size(); i++) {
                AddressConfig haAddrConfig = (AddressConfig) newAddresses.elementAt(i);
                addrListConfig = new AddressListConfig();
                addrListConfig.addChild(haAddrConfig);
                if( descConfig==null) {
                    descConfig = new DescriptionConfig();
                }
                descConfig.addChild(addrListConfig);
            }
        }

        // Nothing built returns null, and createHAListeners treats null or empty as no entry.
        if(descConfig!=null) {
            descListConfig = new DescriptionListConfig();
            
            descListConfig.addChild(descConfig);		
            
            newHAEndPoints = new Vector(1);	
            newHAEndPoints.addElement((descListConfig));
        }
        
    } catch(SOExceptionConfig e) {
        Trace.out(e);
        throw new NetAPIException(e.getMessage());
    }
    
    return newHAEndPoints;
  }

  public String getNetServiceNameValue(String node, String netServiceName) throws NetAPIException 
  {

    // A blank node returns null before any file is touched.
    if (node == null || node.trim().equals("")) {
          return null;
    }
    String originalFile = null;
    Config netConfig = m_netConfig;

    originalFile = netConfig.getFilename(TNSNAMES_FILE);
    Trace.out("TNSNAMES File getting used = " + originalFile);

    // Reads one alias value from a node's names file through a temp named original plus "_" and
    // the node. finally restores the slot and deletes the temp even when the lookup throws.
    String tmpFile = originalFile.trim() +"_" + node;
    Trace.out("TNSNSMES working file = " + tmpFile);
    

    if(m_bShared) {
        m_osUtils.copyFile(originalFile, tmpFile);
    }
    else {
        m_osUtilsOPS.copyFileFromNode(node, originalFile, tmpFile);
    }   

    m_netConfig.setFilename(TNSNAMES_FILE, tmpFile);    

    String aliasValue = null;
    try {
        aliasValue = getNetServiceNameValue(netServiceName);
    } catch (NetAPIException e) {
        Trace.out("Error getting net service name value");
        Trace.out(e);
        throw e;
    } finally {
        m_netConfig.setFilename(TNSNAMES_FILE, originalFile);
        m_osUtils.deleteFile(tmpFile);        
    }
    return aliasValue;
    
  }

    private String[] getLocalListenerAddresses(String[] listeners, 
                                               String node) 
        throws NetAPIException {


        String nodeVip;
        try {
            // Uses the node VIP. Without a cluster helper, or when the lookup throws, the node
            // name is used instead; a helper that returns null leaves nodeVip null.
            nodeVip =  m_clustdbUtils != null ?
                m_clustdbUtils.getVipName(node) : node;
        } catch(VirtualIPException e) {
            Trace.out(e);
            nodeVip = node;
        }

        Trace.out("nodeVip=" + nodeVip);

        Vector addressVector = new Vector();
        for(int i = 0; i < listeners.length; i++) {

             AddressConfig address = 
                 getOneLocalListenerProtocolAddress(listeners[i], nodeVip);
             
              Trace.out("listener[" + i + "]=" + listeners[i] + 
                    " address=" + address);
              
            if(address != null)
                addressVector.addElement(address.toString());
        }

        // Returns null rather than an empty array when no listener yields an address.
        if(addressVector.size() == 0)
            return null;

        String[] addresses = new String[addressVector.size()];
        addressVector.copyInto(addresses);

        return addresses;
    }


    public static void main(String[] args) {
        
        // Manual driver configured by the system properties ORACLE_HOME, GDBNAME and NODE_LIST; it
        // exits with a usage line if any is missing.
        String oracleHome = System.getProperty("ORACLE_HOME");
        String gdbName = System.getProperty("GDBNAME");
        String nodes = System.getProperty("NODE_LIST");

        Trace.out("oracleHome=" + oracleHome);
        Trace.out("gdbName=" + gdbName);
        Trace.out("nodeList=" + nodes);
        

        if(oracleHome == null || gdbName == null || nodes == null) {
            System.out.println("USAGE: java -DORACLE_HOME=<oracle home> " +
                               "-DGDBNAME=<dbname.dbdomain> " +
                               "-DNODE_LIST=<node1, node2, ...> " + 
                               "[-DMODIFIED_NODE=<node> " +
                               "-classpath <classpath> " +
                               "oracle.sysman.assistants.util.NetworkUtilsOPS\n");

                               System.exit(0);
        }
        
        String dbName;
        // The database name is the part before the first dot; a name starting with a dot is kept
        // whole.
        if(gdbName.indexOf(".") > 0)
            dbName = gdbName.substring(0, gdbName.indexOf("."));
        else
            dbName = gdbName;

        Trace.out("dbName=" + dbName);

        // Commas split the list, and spaces after commas stay in the node names.
        StringTokenizer st = new StringTokenizer(nodes, ",");
        String[] nodeList = new String[st.countTokens()];
        String[] sidList = new String[st.countTokens()];
        Trace.out("nodeList.length = " + nodeList.length);

        for(int i = 0; st.hasMoreTokens(); i++) {
            nodeList[i] = new String(st.nextToken());
            Trace.out("nodeList[" + i + "]=" + nodeList[i]);
            // SIDs are the database name plus the 1-based position: GDBNAME db.example with nodes
            // a,b gives db1 and db2.
            sidList[i] = new String(dbName + (i+1));
            Trace.out("sidList[" + i + "]=" + sidList[i]);
        }
      
        String modifiedNode = System.getProperty("MODIFIED_NODE");
        
        try {
        
            // Builds a non-shared instance and sets the cluster helper before any VIP-dependent
            // call.
            NetworkUtilsOPS netUtils = new NetworkUtilsOPS(nodeList, oracleHome);
            ClusterDatabaseUtils cdbUtil = new ClusterDatabaseUtils(gdbName);
            netUtils.setClustDbUtils(cdbUtil);

            // Lists listeners addressed at the first node without pulling its file.
            String[] listeners = netUtils.getListeners(nodeList[0], true);
            
            HAService[] haSvc = new HAService[4];
            
            haSvc[0] = new HAService("HR.JP.EXAMPLE", gdbName, sidList);
            haSvc[1] = new HAService("PAYROLL", gdbName, sidList);
            haSvc[2] = new HAService("CRM", gdbName, sidList);
            haSvc[3] = new HAService("KP", gdbName, sidList);
            
            // Two services get TAF 30, one gets 20, and the fourth keeps its default before the
            // services are created in domain US.EXAMPLE.
            haSvc[0].setTAF(30);
            haSvc[1].setTAF(20);
            haSvc[2].setTAF(30);
            
            netUtils.createHAServices(haSvc, "US.EXAMPLE", listeners, false);
            
        } catch(NetAPIException e) {
            e.printStackTrace();
        }
    }
}
