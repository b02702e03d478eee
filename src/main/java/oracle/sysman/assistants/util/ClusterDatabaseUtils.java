/*
 * Manages one cluster database resource: registering it, loading it, changing its instances,
 * listeners, services and running state, and removing it. The global name given to the constructor
 * is split at its first dot into a unique name and a domain, and both select the database in every
 * `Cluster` lookup. Most methods first call `assertHandle`, which loads the `ParallelServer`
 * handle (and optionally its configuration) on first use. Each cluster call is wrapped in
 * `assertRACHAEnter`/`assertRACHAExit`, which switch OS identity in privileged mode. `m_bRACHA`,
 * derived from the version (false only for 9.2), selects between HA service/listener paths and
 * older `ParallelServer` calls. Batch operations keep going after a failure and then throw one
 * localized exception listing every item that failed.
 */
package oracle.sysman.assistants.util;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.InstanceException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ParallelServerHA;
import oracle.ops.mgmt.database.Service;
import oracle.ops.mgmt.database.ServiceAlreadyRunningException;
import oracle.ops.mgmt.database.ServiceAlreadyStoppedException;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.AgentException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * Instances hold mutable handle and cache state and do no locking, so one object should be driven
 * from one thread at a time.
 */
public class ClusterDatabaseUtils
{
  /**
   * Mode strings are passed unchanged to `ParallelServer` start and stop calls; `start()` and
   * `startInstance(String)` use `STARTUP_OPEN`, while `stop()` and `stopInstance(String)` use
   * `SHUTDOWN_IMMEDIATE`.
   */
  public static final String STARTUP_OPEN = "open";
  public static final String STARTUP_MOUNT = "mount";
  public static final String STARTUP_NOMOUNT = "nomount";
  public static final String STARTUP_RESTRICT = "restrict";
  public static final String SHUTDOWN_IMMEDIATE = "immediate";
  public static final String SHUTDOWN_ABORT = "abort";
  public static final String SHUTDOWN_NONE = "none";

  /**
   * `m_dbUniqName` is the text before the first dot of the global name; `m_dbDomain` is everything
   * after it, or null when there is no dot.
   */
  private String m_dbUniqName, m_dbDomain;
  private ParallelServer    m_parallelServer;
  private ParallelServerConfig    m_psConfig;
  private ResourceBundle m_msgBundle;
  /**
   * `m_bLoaded` becomes true after a successful `create` or `load` and false again after `delete`;
   * `assertHandle` loads only while it is false. `m_bRACHA` starts true.
   */
  private boolean           m_bLoaded, m_bRACHA;
  ClusterUtils       m_clustUtils;
  /**
   * `m_vipMap` caches VIP strings keyed by node name or by global database name; it is filled by
   * `create`, `getVipName` and `setVipName`. `getIPNetmask` reads `m_ipNetmaskMap`.
   */
  private Hashtable   m_vipMap, m_ipNetmaskMap;
  private Version    m_version;
  /**
   * Set once in the constructor and null when the cluster lookup failed; `assertRACHAExit` uses it
   * to find the local instance SID.
   */
  private String    m_localNode;

  public ClusterDatabaseUtils(String gdbName)
  {
    this(gdbName, new ClusterUtils());
  }

  /**
   * Only the first dot splits the name: "sales.example.com" gives unique name "sales" and domain
   * "example.com".
   */
  public ClusterDatabaseUtils(String gdbName, ClusterUtils cUtls)
  {
    int index;

    index = gdbName.indexOf(".");
    if (index == -1)
    {
      m_dbUniqName = gdbName;
      m_dbDomain = null;
    }
    else
    {
      m_dbUniqName = gdbName.substring(0, index);
      m_dbDomain = gdbName.substring(index+1);
    }

    m_parallelServer = null;
    m_psConfig = null;
    m_bLoaded = false;
    // Bundle that supplies every message template used for the localized exceptions built below.
    m_msgBundle = UtilResource.getUtilResource().getMessageResource();
    m_clustUtils = cUtls;
    // RAC HA mode is assumed until `setVersion` or `setRACHA` says otherwise.
    m_bRACHA = true;
    Trace.out("RACHA = " + m_bRACHA);
    // The default version stays in effect until `setVersion` runs; `create` and `load` pass
    // whatever version is held to `Cluster`.
    m_version = new Version();
    m_vipMap = new Hashtable();
    m_ipNetmaskMap = new Hashtable();
    
    // A failed local-node lookup is not fatal: it is traced and leaves `m_localNode` null, which
    // only drops the SID from `assertRACHAExit`.
    try 
    {
        m_localNode = m_clustUtils.getLocalNode();
    } catch (ClusterException ce)
    {
        Trace.out(ce);
        m_localNode = null;
    }
  }

  /**
   * Rebuilds the global name from its parts, so "sales" with domain "example.com" gives
   * "sales.example.com", and "sales" alone when there is no domain.
   */
  public String getGDBUniqueName()
  {
    String gdbUniqueName = m_dbUniqName;

    if (m_dbDomain != null) gdbUniqueName += "." + m_dbDomain;

    return gdbUniqueName;
  }

  public Version getVersion()
  {
    return m_version;
  }

  /**
   * Asks the cluster for the registered version; if that call throws, the previous version is
   * kept, and RAC HA mode is recomputed from whichever version is held.
   */
  public void setVersion()
  {
    Trace.out("old m_version = " + m_version + " " + m_dbUniqName);
    try
    {
      m_version = Cluster.getParallelServerVersion(m_dbUniqName);      
    } catch (Exception e)
    {
      Trace.out("cannot get PS version");
      Trace.out(e);
    }
    Trace.out("new m_version = " + m_version);

    // Only an exact 9.2 version turns RAC HA mode off; every other version, including the
    // constructor's default, turns it on.
    if (m_version.equals(Version.get92Version()))
    {
      m_bRACHA = false;
    }
    else
    {
      m_bRACHA = true;
    }
    Trace.out("m_bRACHA = " + m_bRACHA);
  }

  /**
   * Same derivation as `setVersion()` but from a caller-supplied version; a null argument throws
   * `NullPointerException` at the `equals` call.
   */
  public void setVersion(Version version)
  {
    Trace.out("old m_version = " + m_version);
    m_version = version;
    Trace.out("new m_version = " + m_version);

    if (m_version.equals(Version.get92Version()))
    {
      m_bRACHA = false;
    }
    else
    {
      m_bRACHA = true;
    }
    Trace.out("m_bRACHA = " + m_bRACHA);
  }


  public boolean isRACHA() {
    return m_bRACHA;
  }

  public boolean isPre10i()
  {
    // With no version held, the database is treated as pre-10i.
    return (m_version != null ? Version.isPre10i(m_version) : true);
  }

  /**
   * Turning RAC HA off also forces the 9.2 version, so later `create` and `load` calls and
   * `setVersion` checks agree; turning it on leaves the version unchanged.
   */
  public void setRACHA(boolean bRACHA) {
    m_bRACHA = bRACHA;
    if (!m_bRACHA)
    {
      Trace.out("Changing version to 9.2 version");
      m_version = Version.get92Version();
      Trace.out("m_version = " + m_version);
    }
  }

  /**
   * The shorter `create` overloads fill the missing arguments with null and all end in the
   * four-argument form.
   */
  public void create(String oracleHome) throws ConfigurationException {
    create(oracleHome, null);
  }

  public void create(String oracleHome, String spfile) throws ConfigurationException {
    create(oracleHome, spfile, null);
  }

  public void create(String oracleHome, String spfile, VIPAddress dbCluAlias) throws ConfigurationException {
    create(null, oracleHome, spfile, dbCluAlias);
  }

  /**
   * Picks a `Cluster.createParallelServer` overload. With no dbName and no alias, a domainless
   * name uses the short form, with or without spfile, and a domain uses the domain form with a
   * null alias. An alias without dbName uses the domain form with that alias, and the domain may
   * be null there. A dbName uses the longest form.
   */
  public void create(String dbName, String oracleHome, String spfile, VIPAddress dbCluAlias) throws ConfigurationException
  {
    assertRACHAEnter();
    try
    {
      if (dbName == null) {
        if (dbCluAlias == null) {
          if (m_dbDomain == null) {
            Trace.out("Creating database " + m_dbUniqName+ " of OCR(version) " + m_version + " using spfile="+spfile+" and dbCluAlias="+dbCluAlias);
            if (spfile == null)
                m_parallelServer = Cluster.createParallelServer(m_dbUniqName, oracleHome, m_version);
            else 
                m_parallelServer = Cluster.createParallelServer(m_dbUniqName, oracleHome, spfile, m_version);
          } else {
            Trace.out("Creating database " + m_dbUniqName + "." + m_dbDomain + " of OCR(version) " + m_version + " using spfile="+spfile+" and dbCluAlias="+dbCluAlias);
            m_parallelServer = Cluster.createParallelServer(m_dbUniqName, m_dbDomain, oracleHome, spfile, null, m_version);
          }
        } else {
          Trace.out("Creating database " + m_dbUniqName + "." + m_dbDomain + " of OCR(version) " + m_version + " using spfile="+spfile+" and dbCluAlias="+dbCluAlias);
          m_parallelServer = Cluster.createParallelServer(m_dbUniqName, m_dbDomain, oracleHome, spfile, dbCluAlias, m_version);
        }
      } else {
        m_parallelServer = Cluster.createParallelServer(m_dbUniqName, m_dbDomain, oracleHome, spfile, dbCluAlias, dbName, null, null, m_version);
      }

      // The configuration is re-read so the getters below see the newly created resource.
      m_psConfig = m_parallelServer.getConfiguration();
      // With an alias, its address is cached under the global name, so
      // `getVipName(getGDBUniqueName())` answers from the cache without querying the cluster.
      if (dbCluAlias != null)
      {
          VIPAddress vipAddress = m_psConfig.getVIPAddress();
          if (vipAddress != null)
          {
              String ipAddress = vipAddress.getAddressAsString();
              if (ipAddress != null)
              {
                  String gdbName = (m_dbDomain != null ? m_dbUniqName + "." + m_dbDomain : m_dbUniqName);
                  m_vipMap.put(gdbName, ipAddress);
              }
          }
      }
      // Marks the handle loaded so `assertHandle` does not replace the fresh handle by loading
      // again.
      m_bLoaded = true;
    }
    finally{
      // Runs in `finally`, so the identity switched by `assertRACHAEnter` is restored even when
      // creation throws.
      assertRACHAExit();        
    }
  }

  public void load() throws ConfigurationException {
    load(true);
  }

  /**
   * `bConfig` false fetches only the handle and leaves `m_psConfig` as it was (null on first use).
   * Methods that read configuration therefore call `assertHandle(true)`.
   */
  public void load(boolean bConfig) throws ConfigurationException
  {
    assertRACHAEnter();
    try
    {
      if (m_dbDomain == null){
        Trace.out("before getParallelServer " + m_dbUniqName + " " + m_version);
        m_parallelServer = Cluster.getParallelServer(m_dbUniqName, null, m_version);
        Trace.out("after getParallelServer " + m_dbUniqName + " " + m_version);
      }
      else {
        m_parallelServer = Cluster.getParallelServer(m_dbUniqName, m_dbDomain, m_version);
      }

      // A null handle means the database is not registered under this name, domain and version;
      // the message is filled with the literal "null".
      if (m_parallelServer == null) {
        Trace.out("Failed to get handle to database: dbName="+m_dbUniqName + " dbDomain:"+m_dbDomain+ " version=" + m_version.toString());
        String[] args={"null"};
          throw new ConfigurationException(MessageFormat.format(m_msgBundle.getString("INVALID_CLUSTDB_HANDLE"),
                                                                (Object[])args));
      }
      if (bConfig){
        Trace.out("before getConfiguration ");
        m_psConfig = m_parallelServer.getConfiguration();
        Trace.out("after getConfiguration ");
      }
      // Reached only with a non-null handle, so `m_bLoaded` is never true while `m_parallelServer`
      // is null after a load.
      m_bLoaded = true;
    }
    finally{
      assertRACHAExit();
    }
  }

  public String getOracleHome() throws ConfigurationException
  {
    // Each configuration getter loads handle and configuration on first use and then reads the
    // cached `m_psConfig`.
    assertHandle(true);
    return m_psConfig.getOracleHome();
  }

  public String getDatabaseDomain() throws ConfigurationException
  {
    assertHandle(true);
    return m_psConfig.getDomain();
  }

  public String getSPFile() throws ConfigurationException
  {
    assertHandle(true);
    return m_psConfig.getSPFile();
  }

  public VIPAddress getDBClusterAliasAddress() throws ConfigurationException
  {
    assertHandle(true);
    return m_psConfig.getVIPAddress();
  }

  public String getLocalNodeName()
  {
    return m_localNode;  
  }
  public ClusterUtils getClusterUtils()
  {
    return m_clustUtils;  
  }

  /**
   * The cluster alias is looked up by passing the global name where `getVipName` expects a node.
   */
  public String getDBCluAlias() throws VirtualIPException    
  {
      return getVipName(getGDBUniqueName());
  }
  
  /**
   * Lookup order: the cache first. Then, only in RAC HA mode, either the database's alias from its
   * configuration, or the cluster VIP of the node. The alias is used when aliases are supported,
   * the key equals the global name ignoring case, and the database is registered. Outside RAC HA
   * mode, a key that is not cached returns null.
   */
  public String getVipName(String node) throws VirtualIPException
  {
      VIPAddress vipAddress = null;
      String ipAddress = null, gdbName = null;

      if (m_dbDomain != null)
      {
          gdbName = m_dbUniqName + "." + m_dbDomain;
      }
      else
      {
          gdbName = m_dbUniqName;
      }

      if (m_vipMap.containsKey(node))
      {
          ipAddress = (String)m_vipMap.get(node);
      }
      else if (m_bRACHA == true)
      {
          boolean isclsAliasSupported;

          // The database's cluster alias comes from its configuration,
          // a node's VIP name from the cluster.
          isclsAliasSupported = m_clustUtils.isClusterAliasSupported();
          Trace.out("Cluster Alias support : " + isclsAliasSupported);

          // `isExists()` queries the cluster on every call; it needs no loaded handle.
          if (isclsAliasSupported && node.equalsIgnoreCase(gdbName) && isExists() )
          {
              try
              {
                  // A load failure is reported as `VirtualIPException` with the CLUSTDB_VIP
                  // message naming the database.
                  assertHandle(true);
              } catch (ConfigurationException ce)
              {
                  Trace.out(ce);
                  String[] args = new String[1];
                  args[0] = gdbName;
                  throw new VirtualIPException(MessageFormat.format(m_msgBundle.getString("CLUSTDB_VIP"),
                          (Object[])args));
              }

              vipAddress = m_psConfig.getVIPAddress();

              if (vipAddress != null)
              {
                  ipAddress = vipAddress.getAddressAsString();
                  if (ipAddress != null)
                  {
                      // Only a non-null address is cached, so a database without an alias is
                      // queried again on the next call.
                      m_vipMap.put(node, ipAddress);
                  }
              }
              else
              {
                  ipAddress = null;
              }
              Trace.out("getAlias: cdbName=" + gdbName + " vipAddress=" + ipAddress);
          }
          else {
            Trace.out("Cluster Alias Not Supported. Calling m_clustUtils.getVIPAddress");
            ipAddress = m_clustUtils.getVIPAddress(node);
            Trace.out("ipaddress for node " + node + " : " + ipAddress);

            // When the cluster has an address, the HA VIP name replaces it; if that lookup throws
            // either exception, the raw address is kept. The value returned is also the one
            // cached.
            if (ipAddress != null)
            {
                HAUtils haUtils = HAUtils.getInstance();
                try {
                    ipAddress = haUtils.getVIPName(node);
                } catch (SoftwareModuleException sme) {
                    Trace.out("cannot get vip name of node " + node);
                    Trace.out(sme);
                } catch (NotExistsException nee) {
                    Trace.out("cannot get vip name of node " + node);
                    Trace.out(nee);
                }
                m_vipMap.put(node, ipAddress);
                Trace.out("getAlias: node=" + node + " vipAddress=" + ipAddress);
          }
      }
    }
    return ipAddress;
  }

  /*
   * getIPNetmask
   * parameter - vip address
   * output    - netmask
   **/
  public String getIPNetmask(String ipAddress)
  {
    if (ipAddress == null || ipAddress.length() <= 0)
    {
      return "255.255.255.0";
    }

    // A known address returns its stored mask; any other address falls back to 255.255.255.0.
    if (m_ipNetmaskMap.containsKey(ipAddress))
    {
      return (String) m_ipNetmaskMap.get(ipAddress);
    }

    return "255.255.255.0";
  }

  /**
   * Only the node-to-name entry is recorded; afterwards `getVipName(node)` returns `vipName` from
   * the cache without querying the cluster.
   */
  public void setVipName(String node, String vipName, String ipNetmask)
  {
    m_vipMap.put(node, vipName);
  }

  public void setVipName(String node, String vipName)
  {
    setVipName(node, vipName, "255.255.255.0");
  }

  public String[] getNodes() throws ConfigurationException {
    return getNodes(false);
  }

  /**
   * Returns the node list of the configuration loaded on first use.
   */
  public String[] getNodes(boolean bRefresh) throws ConfigurationException {

    assertHandle(true);
    return m_psConfig.enumerateNodes();
  }

  public String []getInstances() throws ConfigurationException {
    return getInstances(false);
  }

  /**
   * Keeps the instances whose node matches `node` ignoring case, in configuration order; no match
   * gives an empty array, and a null `node` throws `NullPointerException`.
   */
  public String[] getInstances(String node) throws ConfigurationException
  {
     assertHandle(true);
     Vector vInstances = m_psConfig.getInstances();
     Vector instanceList = new Vector(vInstances.size());
     
     for (int i=0; i<vInstances.size(); i++)
     {
       if (node.equalsIgnoreCase((((Instance)vInstances.elementAt(i)).getNode())))
         instanceList.addElement(((Instance)vInstances.elementAt(i)).getName());
     }
     
     String instances[]= new String[instanceList.size()];
     instanceList.copyInto (instances);

     return instances;
  }
  
  public String getInstance(String node) throws ConfigurationException
  {
      assertHandle(true);
      return m_psConfig.getInstanceName(node);

  }

  /**
   * Lists every instance name of the loaded configuration.
   */
  public String []getInstances(boolean bRefresh) throws ConfigurationException
  {
     assertHandle(true);
     return m_psConfig.enumerateInstances();
  }

  /**
   * Matching uses `Vector.indexOf`, so names compare with `equals` and are case-sensitive.
   */
  public boolean instanceExists(String instanceName) throws ConfigurationException {
     assertHandle(true);
     Vector vInstances = m_psConfig.getInstances();
     Vector instanceList = new Vector(vInstances.size());

     for (int i=0; i<vInstances.size(); i++)
     {
       instanceList.addElement(((Instance)vInstances.elementAt(i)).getName());
     }
     if (instanceList.indexOf(instanceName) >= 0)
        return true;
     else
        return false;
  }

  public String getNode(String instance) throws ConfigurationException
  {
    assertHandle(true);
    return m_psConfig.getNode(instance);
  }

  /**
   * Uses the domain-qualified check only when the global name had a domain; no handle is loaded.
   */
  public boolean isExists()
  {
    if (m_dbDomain == null)
      return(Cluster.isParallelServerConfigured(m_dbUniqName));
    
    return(Cluster.isParallelServerConfigured(m_dbUniqName, m_dbDomain));
  }

  public boolean isExists(String instance) throws DatabaseException {
    return isExists(instance, null);
  }

  /**
   * A load failure surfaces as `DatabaseException`. An instance missing from the configuration
   * gives false; with a node, the instance must also live on that node (case-insensitive).
   */
  public boolean isExists(String instance, String node) throws DatabaseException
  {
    try {
      assertHandle(true);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }
    if (m_psConfig.getIndexOf(instance) < 0) return false;
    if (node != null && !node.equalsIgnoreCase(m_psConfig.getNode(instance))) return false;
    return true;
  }

  public void addInstance(String instance, String node) 
    throws ConfigurationException, DatabaseException
  {
    String []instances = new String[1];
    String []nodes = new String[1];
    instances[0] = instance;
    nodes[0] = node;

    addInstance(instances, nodes);
  }

  /**
   * `nodes[i]` is the target node of `instances[i]`, so `nodes` must be at least as long as
   * `instances`. If any instance already exists, nothing is created and INSTANCE_EXISTS is thrown
   * for the first such instance.
   */
  public void addInstance(String[] instances, String[] nodes) 
    throws ConfigurationException, DatabaseException
  {
    assertHandle(true);

    //some instance already exists
    for (int i=0;i < instances.length; i++)
    {
      if (isExists(instances[i]))
      {
        String[] args = new String[2];
        args[0] = instances[i];
        args[1] = m_dbUniqName;
        throw new DatabaseException(MessageFormat.format(m_msgBundle.getString("INSTANCE_EXISTS"), 
                                                         (Object[])args));
      }
    }

    Vector instFailList = new Vector(instances.length);
    Vector nodeFailList = new Vector(nodes.length);
    Exception de = null;
    // RAC HA creates instances with `createInstance`; otherwise `addInstance` is used. In both
    // paths a failure is recorded and the loop moves on to the next instance.
    if (m_bRACHA)
    {
      assertRACHAEnter();
      try
      {
        for (int i=0; i<instances.length; i++)
        {
          try
          {
              m_parallelServer.createInstance(instances[i], nodes[i]);
          }
          catch (InstanceException e)
          {
              de = e;
              instFailList.addElement(instances[i]);
              nodeFailList.addElement(nodes[i]);
              Trace.out(e);
          }
        }
      
        // The configuration is refreshed only when every instance was added; after a partial
        // failure `m_psConfig` keeps the old instance list.
        if (instFailList.isEmpty())
          m_psConfig = m_parallelServer.getConfiguration();
      }
      finally
      {
        assertRACHAExit();
      }
    }
    else
    {
      for (int i=0; i<instances.length; i++)
      {
          try
          {
              m_parallelServer.addInstance(instances[i], nodes[i]);
          }
          catch (ConfigurationException e)
          {
              de = e;
              instFailList.addElement(instances[i]);
              nodeFailList.addElement(nodes[i]);
              Trace.out(e);
          }
      }

      if (instFailList.isEmpty())
        m_psConfig = m_parallelServer.getConfiguration();
    }

    //some instances-node failed
    if (!instFailList.isEmpty())
    {
      String[] args = new String[4];
      args[0] = instFailList.toString();
      args[1] = nodeFailList.toString();
      args[2] = m_dbUniqName;
      args[3] = de.getMessage();
      
      throw new DatabaseException(MessageFormat.format(m_msgBundle.getString("ADD_INSTANCE_FAIL"), 
                                                       (Object[])args));
    }
  }
  /**
   * Loads the handle without configuration. A failed normal removal is retried with force, and
   * only a failed forced removal becomes `DatabaseException`. The configuration is refreshed after
   * removal succeeds.
   */
  public void deleteInstance(String instance) throws ConfigurationException, DatabaseException
  {
    try{
      assertHandle(false);
      assertRACHAEnter();
      try
      {
        m_parallelServer.removeInstance(instance);
      }
      catch (InstanceException e)
      {
        Trace.out(e);
        // Fall back to forced instance removal
        Trace.out("Trying force delete instance."); 
        try
        {
                m_parallelServer.removeInstance(instance, true);     
        }
        catch (InstanceException e2)
        {
                Trace.out(e2);
                throw new DatabaseException(e2.getMessage());
        }
      }
      m_psConfig = m_parallelServer.getConfiguration();
    }
    finally
    {
      assertRACHAExit();
    }
  }

  /**
   * Enables or disables through the HA layer by unique name. Every failure is rethrown as
   * `DatabaseException`, including a database that is already enabled or already disabled, so this
   * call is not idempotent.
   */
  public void setEnableDisable(boolean bEnable) throws DatabaseException
  {
    try 
    {
      assertHandle(false);
      assertRACHAEnter();
       
      HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(m_dbUniqName);
      if (bEnable) haDatabaseUtils.enable();
      else  haDatabaseUtils.disable();
    }
    catch (ConfigurationException cfe) 
    {
      Trace.out(cfe.getStackTrace());
      throw new DatabaseException(cfe.getMessage());
    }
    catch (NotExistsException ne) 
    {
      Trace.out(ne.getStackTrace());
      throw new DatabaseException(ne.getMessage());
    }
    catch (SoftwareModuleException sme) 
    {
      Trace.out(sme.getStackTrace());
      throw new DatabaseException(sme.getMessage());
    }
    catch (AlreadyEnabledException ae) 
    {
      Trace.out(ae.getStackTrace());
      throw new DatabaseException(ae.getMessage());
    }
    catch (AlreadyDisabledException de) 
    {
      Trace.out(de.getStackTrace());
      throw new DatabaseException(de.getMessage());
    }
    finally
    {
      assertRACHAExit();
    }
  }

  /**
   * A null `priv` sends role 0 and "SYSDBA" in any case sends role 1. Any other value throws
   * INVALID_ROLE before credentials are set.
   */
  public void setCredentials(String user, String passwd, String priv) throws DatabaseException
  {
    int role;
    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
       throw new DatabaseException (ce.getMessage());
    }

    // role 1 = SYSDBA, 0 = no privilege
    if ("SYSDBA".equalsIgnoreCase(priv)){
      role = 1;
    }
    else if (priv != null)
    {
      String[] args = new String[2];
      args[0] = priv;
      args[1] = user;
      throw new DatabaseException(MessageFormat.format(m_msgBundle.getString("INVALID_ROLE"), (Object[])args));
    }
    else {
      role = 0;
    }
    m_parallelServer.setCredentials(user,passwd,role);
    return;
  }

  public boolean configureOEMAgent(String node, String oracleHome) throws AgentException
  {
    // no ops configuration
    return true;
  }

  /* Creates the given listeners on the node when running RAC HA. */
  public boolean configureListener(String[] listenerNames, String node, String oracleHome) 
      throws ListenerException
  { 
    // create listener if using 10i
    if (m_bRACHA)
    {
      // Outside RAC HA mode no listener is created and the method still returns true.
      try 
      {
        assertRACHAEnter();
        m_clustUtils.createListener(listenerNames, node, oracleHome);    
      } finally
      {
        assertRACHAExit();
      }
    }

    return true;
  }

  /**
   * Configuration is loaded only in RAC HA mode, because that path needs the node list and Oracle
   * home to start every node's listeners. The other path delegates to `ParallelServer` and turns
   * its `ConfigurationException` into `ListenerException`.
   */
  public boolean startListener() throws DatabaseException, ListenerException
  {
    try {
      assertHandle(m_bRACHA);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    try {
      if (m_bRACHA)
        return startListener(getNodes(), m_psConfig.getOracleHome());
      else
        return m_parallelServer.startListener();
    }
    catch (ConfigurationException e) {
      throw new ListenerException (e.getMessage());
    }
  }

  public boolean startListener(String instance) throws DatabaseException, ListenerException
  {
    try {
      assertHandle(m_bRACHA);
    }
    catch (ConfigurationException ce) {
       throw new DatabaseException (ce.getMessage());
    }

    // In RAC HA mode the listeners of the node hosting `instance`, taken from the configuration,
    // are started.
    if (m_bRACHA)
    {
      String []nodes = new String[1];
      nodes[0] = m_psConfig.getNode(instance);
      return startListener(nodes, m_psConfig.getOracleHome());
    }
    else
    {
      try {
        return m_parallelServer.startListener(instance);
      }
      catch (ConfigurationException e) {
        throw new ListenerException (e.getMessage());
      }
    } 
  }

  /**
   * If building `NetworkUtilsOPS` fails, null is passed on, and the listener names are not looked
   * up per node.
   */
  private boolean startListener(String []nodes, String ohome) throws ListenerException
  {
    NetworkUtilsOPS netUtils;
    try {
      netUtils = new NetworkUtilsOPS(nodes, ohome);
      netUtils.setClustDbUtils(this);
    }
    catch (NetAPIException ne) {
      netUtils= null;
    }

    return startListener(nodes, ohome, netUtils);
  }

  public boolean startListener(String []nodes, String ohome, NetworkUtilsOPS netUtils)
    throws ListenerException
  {
    return startListener(nodes, ohome, netUtils, null);
  }
  /* Starts the listeners of the given nodes that are not running yet.
   * With a listenerPrefix, the listener name is the prefix joined to the node name;
   * otherwise the listener names are taken from netUtils.
   */
  public boolean startListener(String []nodes, String ohome, NetworkUtilsOPS netUtils, String listenerPrefix) 
    throws ListenerException
  {
    // For each node the listener names come from the prefix if given, e.g. prefix "LISTENER" and
    // node "rac1" give "LISTENER_rac1", otherwise from `netUtils`. A name lookup failure yields
    // null, so that node is skipped. Listeners already running are left alone.
    Vector nodeFailList = new Vector(nodes.length); 
    Exception e = null;

    String[] listenerNames = new String[1]; 

    Trace.out("listenerPrefix : " + listenerPrefix);
   
    for (int i=0; i<nodes.length; i++)
    { 
      if (listenerPrefix != null)
      {
        listenerNames[0] = listenerPrefix + "_" + nodes[i];
      }
      else if (netUtils != null)
      { 
        try 
        {
          listenerNames = netUtils.getListeners(nodes[i]);
        } catch(NetAPIException ne)
        {
          Trace.out(ne);
          listenerNames = null;
        } 
      }
      try { 
          HAListenerUtils haListener;
          if (listenerNames != null && listenerNames.length > 0) 
          { 
            for (int j=0; j<listenerNames.length; j++) 
            { 
              haListener = new HAListenerUtils(listenerNames[j]);
              if (!haListener.isRunning()) {
                Trace.out ("Starting listener=" + listenerNames[j] + " on node=" + nodes[i]);
                haListener.startListener();
              }
            }
          } 
      }
      catch (SoftwareModuleException le) {
        e = le;
        nodeFailList.addElement(nodes[i]);
        Trace.out(e);
      }
      catch (NotExistsException ne) {
        e = ne;
        nodeFailList.addElement(nodes[i]);
        Trace.out(e);
      } 
      catch (AlreadyRunningException ae) {
        e = ae;
      }
    }

    // The exception names every failed node and the database, plus the message of the most
    // recently caught exception.
    if (!nodeFailList.isEmpty())
    {
      String[] args = new String[3];
      args[0] = nodeFailList.toString();
      args[1] = m_dbUniqName;
      args[2] = e.getMessage();
      throw new ListenerException(MessageFormat.format(m_msgBundle.getString("LISTENER_START_FAIL"),
                                                          (Object[])args));
    }

    return true;
  }

  /**
   * Only the older path can reload listeners; in RAC HA mode this returns false without loading
   * anything.
   */
  public boolean reloadListener() throws DatabaseException, ListenerException
  {
    if (m_bRACHA) return false;   
    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }
    try {
      return m_parallelServer.reloadListener();
    }
    catch (ConfigurationException e) {
      throw new ListenerException (e.getMessage());
    } 
  }

  public boolean reloadListener(String instance) throws DatabaseException, ListenerException
  {
    if (isRACHA()) return false;

    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
       throw new DatabaseException (ce.getMessage());
    }
    try {
      return m_parallelServer.reloadListener(instance);
    }
    catch (ConfigurationException e) {
      throw new ListenerException (e.getMessage());
    }        
  }

  public boolean start() throws DatabaseException
  {
    return start(STARTUP_OPEN);
  }

  public boolean stop() throws DatabaseException
  {
    return stop(SHUTDOWN_IMMEDIATE);
  }

  /**
   * Loads the handle without configuration and starts every instance in `mode`;
   * `DatabaseException` from the start call propagates and true is returned otherwise.
   */
  public boolean start(String mode) throws DatabaseException
  {
    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    try
    {
      assertRACHAEnter();
      m_parallelServer.start(mode);
    }
    finally
    {
      assertRACHAExit();
    }

    return true;
  }

  /**
   * Enables only when the resource is currently disabled, so calling it on an enabled database is
   * a no-op that still returns true.
   */
  public boolean enable() throws DatabaseException
  {
    try {
      assertHandle(false);

    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    try 
    {
      assertRACHAEnter();
      if(!m_parallelServer.isEnabled())
      {
        Trace.out("enable rac db");
        m_parallelServer.enable();
      }
    }
    finally
    {
      assertRACHAExit();
    }
    return true;
  }


  /**
   * Configuration is loaded only in RAC HA mode; the resource is disabled only when it is
   * currently enabled.
   */
  public boolean disable() throws DatabaseException
  {
    try {
      assertHandle(m_bRACHA);
    }
    catch (ConfigurationException ce) {
    throw new DatabaseException (ce.getMessage());
    }

    try
    {
      assertRACHAEnter();
      if(m_parallelServer.isEnabled())
      {
        Trace.out("disable rac db before stop");
        m_parallelServer.disable();
      }
    }
    finally
    {
      assertRACHAExit();
    }
    return true;
  }

  /**
   * Starts through the HA layer by unique name without loading a handle. A database that is
   * already running counts as success; other failures become `DatabaseException`. The trace in
   * `finally` runs on every path.
   */
  public boolean start(StartOptions [] startoptions) throws DatabaseException
  {
    try { 
      HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(m_dbUniqName);
      haDatabaseUtils.start(startoptions);
    }
    catch (NotExistsException ne) {
      throw new DatabaseException (ne.getMessage());
    }
    catch (AlreadyRunningException ae) {
      Trace.out( ae.getMessage());
      return true;
    }
    catch (SoftwareModuleException se) {
      throw new DatabaseException (se.getMessage());
    }
    catch (CompositeOperationException ce){
      throw new DatabaseException (ce.getMessage());
    }
    finally {
      Trace.out("Database started");
    }
    return true;
  }

  /**
   * The HA-layer counterpart of `start(StartOptions[])`: an already-stopped database counts as
   * success and other failures become `DatabaseException`.
   */
  public boolean stop(StopOptions [] stopoptions) throws DatabaseException
  {
    try {
      HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(m_dbUniqName);
      haDatabaseUtils.stop(stopoptions, false);
    }
    catch (NotExistsException ne) {
      throw new DatabaseException (ne.getMessage());
    }
    catch (AlreadyStoppedException e) {
      Trace.out( e.getMessage());
      return true;
    }
    catch ( SoftwareModuleException se) {
      throw new DatabaseException (se.getMessage());
    }
    catch ( CompositeOperationException ce) {
      throw new DatabaseException (ce.getMessage());
    }
    finally {
      Trace.out("Database Stoped");
    }
    return true;
  }
  
  public boolean startInstance(String instance) throws DatabaseException
  {
    return startInstance(instance, STARTUP_OPEN);
  }

  /**
   * Returns the `ParallelServer` result and turns `InstanceException` into `DatabaseException`.
   * `assertRACHAEnter` runs before the `try`, so `assertRACHAExit` pairs with a completed switch.
   */
  public boolean startInstance(String instance, String mode) throws DatabaseException
  {
    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    assertRACHAEnter();
    try
    {
        return m_parallelServer.startInstance(instance, mode);
    }
    catch (InstanceException e)
    {
        throw new DatabaseException (e.getMessage());
    }
    finally{
        assertRACHAExit();
    }
  }

  /**
   * `ConfigurationException` from loading the handle is reported as `DatabaseException`; identity
   * is restored in `finally`.
   */
  public boolean isRunning() throws DatabaseException {
    try {
      assertHandle(false);
      assertRACHAEnter();
      return m_parallelServer.isRunning();
    } catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    } finally {
      assertRACHAExit();
    }
  }
  public boolean isRunning(String instance) throws DatabaseException {
    try {
      assertHandle(false);
      assertRACHAEnter();
      return m_parallelServer.isRunning(instance);
    } catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    } finally {
      assertRACHAExit();
    }

  }
  /**
   * Configuration is loaded only in RAC HA mode; the stop result from `ParallelServer` is returned
   * as is.
   */
  public boolean stop(String mode) throws DatabaseException
  {
    try {
      assertHandle(m_bRACHA);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    boolean status;
    assertRACHAEnter();
    try
    {
      status = m_parallelServer.stop(mode);
    }
    finally
    {
      assertRACHAExit();
    }
    return status;
  }


  public boolean stopInstance(String instance) throws DatabaseException
  {
    return stopInstance(instance, SHUTDOWN_IMMEDIATE);
  }

  /**
   * RAC HA mode stops through the array form of `stopInstance` and reports true whenever no
   * exception is thrown; identity switching happens only on that path. The other path returns the
   * boolean from `ParallelServer`.
   */
  public boolean stopInstance(String instance, String mode) throws DatabaseException
  {
    try {
      assertHandle(false);
    }
    catch (ConfigurationException ce) {
      throw new DatabaseException (ce.getMessage());
    }

    boolean ret = false;
    try 
    {
      if (m_bRACHA)
      {
        assertRACHAEnter();
        String []instList = new String[1];
        instList[0] = instance;
        try
        {
          m_parallelServer.stopInstance(instList, mode);
        }
        finally
        {
          assertRACHAExit();
        }
        ret = true;
      }
      else
      {
        ret = m_parallelServer.stopInstance(instance, mode);
      }
    }
    catch (InstanceException e) {
       throw new DatabaseException (e.getMessage());
    }

    return ret;
  }

  /**
   * RAC HA mode removes the resource and retries with force if that fails; the other path deletes
   * it. Only after success are the handle and configuration dropped and `m_bLoaded` cleared, so
   * the next `assertHandle` loads again.
   */
  public void delete() throws ConfigurationException {
    assertHandle(m_bRACHA);
    if (m_bRACHA)
    {
      assertRACHAEnter();
      try
      {
        m_parallelServer.remove();
      }
      catch (DatabaseException e) { 
        try {
          Trace.out("Trying forceful database resource removal...");
          m_parallelServer.remove(true); // force == true
        }
        catch (DatabaseException e2){
          throw new ConfigurationException (e2.getMessage());             
        }
      }
      finally
      {
        assertRACHAExit();
      }
    }
    else
    {
      m_parallelServer.delete();
    }
    m_parallelServer = null;
    m_psConfig = null;
    m_bLoaded = false;
  }

  /**
   * Only RAC HA databases have service attractors, and only for them is the handle cast to
   * `ParallelServerHA`. Any failure becomes `ConfigurationException`, and the configuration is
   * re-read afterwards.
   */
  public void removeServiceAttractors() throws ConfigurationException {

    assertHandle(true);

    assertRACHAEnter();
    if (!m_bRACHA)
      return;

    try
    {
      ((ParallelServerHA) m_parallelServer).removeServiceAttractors();
    }
    catch (Exception e)
    {
      Trace.out( e.getMessage());
      throw new ConfigurationException (e.getMessage());
    }
    finally
    {
      assertRACHAExit();      
    }

    m_psConfig = m_parallelServer.getConfiguration();
  }

  /**
   * Changes only the Oracle home and spfile, passing the current name, domain, role and start
   * option back unchanged.
   */
  public void modify(String ohome, String spfile) throws ConfigurationException {

    assertHandle(true);
    String dbName = m_psConfig.getDBName();
    String domain = m_psConfig.getDomain();
    String role = m_psConfig.getRole();
    String startOpt = m_psConfig.getStartOpt();

    modify(dbName, ohome, domain, spfile, role, startOpt);
  }

  /**
   * Only the stored configuration changes; `m_dbDomain`, used by `load` and `isExists`, keeps the
   * value parsed in the constructor.
   */
  public void modifyDomain(String domain) throws ConfigurationException {

    assertHandle(true);
    String dbName = m_psConfig.getDBName();
    String ohome = m_psConfig.getOracleHome();
    String spfile = m_psConfig.getSPFile();
    String role = m_psConfig.getRole();
    String startOpt = m_psConfig.getStartOpt();

    modify(dbName, ohome, domain, spfile, role, startOpt);
  }

  /**
   * `DatabaseException` from the modification becomes `ConfigurationException`; on success
   * `m_psConfig` is refreshed to the new values.
   */
  public void modify(String dbName, String ohome, String domain, String spfile, String role, String startOpt) throws ConfigurationException {

    assertHandle(true);

    assertRACHAEnter();
    try
    {
      m_parallelServer.modifyDatabase(dbName, ohome, domain, spfile, role, startOpt);
    }
    catch (DatabaseException de)
    {
      Trace.out( de.getMessage());
      throw new ConfigurationException (de.getMessage());
    }
    finally
    {
      assertRACHAExit();
    }

    m_psConfig = m_parallelServer.getConfiguration();
  }
  
  public boolean createHAServices(HAService[] haServices) throws ConfigurationException, ServiceException 
  {
    return configureHAServices(haServices, false);
  }

  public boolean modifyHAServices(HAService[] haServices) throws ConfigurationException, ServiceException 
  {
    return configureHAServices(haServices, true);    
  }

  /**
   * A null or empty array returns true without loading anything, and outside RAC HA mode the
   * method returns false. Each service is created or modified with its `getInstances(1)` and
   * `getInstances(2)` lists and its TAF string. Failures are collected and the loop continues.
   */
  private boolean configureHAServices(HAService[] haServices, boolean bModify) 
    throws ConfigurationException, ServiceException
  {
    if (haServices == null || haServices.length == 0)
      return true;
    
    assertHandle(false);
    boolean bStatus = false;
    
    if (m_bRACHA)
    {
      assertRACHAEnter();
      ServiceException se = null;
      Vector failList = new Vector(haServices.length);
      try 
      {
        for (int i=0; i<haServices.length; i++) 
        {
          try 
          {
            Service service = new Service(haServices[i].getName(), m_parallelServer);
            if (!bModify)
            {
              service.create(haServices[i].getInstances(1), haServices[i].getInstances(2), haServices[i].getTAFString());
              Trace.out("Successfully created HA service=" + haServices[i]);
            } else
            {
              service.modify(haServices[i].getInstances(1), haServices[i].getInstances(2), haServices[i].getTAFString());
              Trace.out("Successfully modify attributes of HA service="+haServices[i].getName());              
            }
          }
          catch (ServiceException e) 
          {
            se = e;
            failList.addElement(haServices[i].getName()); 
            if (!bModify)
              Trace.out("Failed to create HA service="+haServices[i].getName());
            else
              Trace.out("Failed to modify HA service="+haServices[i].getName());              
          }
        }
        // The configuration is refreshed even after partial failure, so services that did succeed
        // become visible.
        m_psConfig = m_parallelServer.getConfiguration();
      }
      finally
      {
        assertRACHAExit();      
      }

      // One `ServiceException` names every failed service, the database and the last failure's
      // message, using the create or the modify template.
      if (!failList.isEmpty())
      {
        String[] args = new String[3];
        args[0] = failList.toString();
        args[1] = m_dbUniqName;
        args[2] = se.getMessage();
        if (!bModify)
          throw new ServiceException(MessageFormat.format(m_msgBundle.getString("CREATE_SERVICE_FAILED"), (Object[])args));
        else
          throw new ServiceException(MessageFormat.format(m_msgBundle.getString("MODIFY_SERVICE_FAILED"), (Object[])args));          
      }
      bStatus = true;    
    }
    
    return bStatus; 
  }

  /**
   * Stops each service's member on `instance`. A member already stopped is traced and not counted
   * as a failure. Outside RAC HA mode false is returned, and the configuration is not re-read.
   */
  public boolean stopHAServiceMember(HAService[] haServices, String instance) 
    throws ConfigurationException, ServiceException
  {
    if (haServices == null || haServices.length == 0 || instance == null)
      return true;
    
    assertHandle(false);
    boolean bStatus = false;

    if (m_bRACHA)
    {
      assertRACHAEnter();
      ServiceException se = null;
      Vector failList = new Vector(haServices.length);
      try 
      {
        for (int i=0; i<haServices.length; i++) 
        {
          try 
          {
            Service service = new Service(haServices[i].getName(), m_parallelServer);
            service.stopMember(instance);
          }
          catch (ServiceAlreadyStoppedException e) { Trace.out(e); }
          catch (ServiceException e) 
          {
            se = e;
            failList.addElement(haServices[i].getName()); 

            Trace.out("Failed to stop service member="+haServices[i].getName()+" on instance="+instance);              
          }
        }
      }
      finally{
        assertRACHAExit();      
      }

      if (!failList.isEmpty()){
        String[] args = new String[3];
        args[0] = failList.toString();
        args[1] = instance;
        args[2] = se.getMessage();
        throw new ServiceException(MessageFormat.format(m_msgBundle.getString("STOP_SERVICE_MEMBER_FAILED"), (Object[])args));          
      }
      bStatus = true;    
    }
    return bStatus;     
  }

  /**
   * The instance's status in each service picks the removal call: 1 removes a preferred member and
   * 2 an available one. Any other status leaves that service untouched.
   */
  public boolean deleteHAServiceMember(HAService[] haServices, String instance) throws ConfigurationException, ServiceException
  {
    if (haServices == null || haServices.length == 0 || instance == null)
      return true;

    assertHandle(false);
    boolean bStatus = false;

    if (m_bRACHA)
    {
      assertRACHAEnter();
      ServiceException se = null;
      Vector failList = new Vector(haServices.length);
      try 
      {
        for (int i=0; i<haServices.length; i++) {
          // status 1 = preferred member, 2 = available member
          int status = haServices[i].getInstanceStatus(instance);
          Trace.out("Service:"+haServices[i].getName()+" instance =" + instance + " status=" +status);
          try {
            Service service = new Service(haServices[i].getName(), m_parallelServer);
            if (status == 1)
            {
              service.removeMember(instance);
              Trace.out("Successfully removed preferred service member ="+haServices[i].getName());
            }
            else if (status == 2) 
            {
              service.removeAvailable(instance);
              Trace.out("Successfully removed available service member ="+haServices[i].getName());
            }
          }
          catch (ServiceException e) 
          {
            se = e;
            failList.addElement(haServices[i].getName());
            if (status == 1)
              Trace.out("Failed to remove preferred service member="+haServices[i].getName());              
            else
              Trace.out("Failed to remove available service member="+haServices[i].getName());              
          }
        }
        m_psConfig = m_parallelServer.getConfiguration();
      }
      finally{
        assertRACHAExit();
      }

      if (!failList.isEmpty())
      {
        String[] args = new String[3];
        args[0] = failList.toString();
        args[1] = instance;
        args[2] = se.getMessage();
        throw new ServiceException(MessageFormat.format(m_msgBundle.getString("REMOVE_SERVICE_MEMBER_FAILED"), (Object[])args));          
      }
      bStatus = true;    
    }
    
    return bStatus;     
  }

  /**
   * Rebuilds one `HAService` per configured service. Current and previous statuses and TAF are set
   * equal so later edits can be compared against them. Outside RAC HA mode an empty array is
   * returned.
   */
  public HAService[] getHAServices() throws ServiceException
  {
    if (m_bRACHA)
    {
      try
      {
        assertHandle(true);
      }
      catch (ConfigurationException ce)
      {
        throw new ServiceException (ce.getMessage());
      }

      assertRACHAEnter();

      Vector vServices = m_psConfig.getServices();
      HAService[] haServices = new HAService[vServices.size()];
      String[] dbInstances=null;
      try{
        // The full instance list of the database is needed so that instances outside the service
        // can be marked as not used.
        dbInstances = getInstances();
      }catch(ConfigurationException ce){
        throw new ServiceException(ce.getMessage());
      }
      try
      {
        for (int s=0; s< vServices.size(); s++)
        {
           ServiceComposite sc = (ServiceComposite)vServices.elementAt(s);
           // Preferred instances are expected to be non-null, while the available list may be null
           // and is then skipped.
           String[] prefInsts = sc.getPreferredInstances();
           String[] availInsts = sc.getAvailableInstances();
           String[] allInsts;
           if (availInsts != null)
             allInsts = new String[prefInsts.length+availInsts.length];
           else
             allInsts = new String[prefInsts.length];
             
           for (int i=0; i<prefInsts.length; i++)
           {
             allInsts[i] = prefInsts[i];
           }

           if (availInsts != null) 
           {
             for (int i = 0; i<availInsts.length; i++) 
             {
               allInsts[prefInsts.length+i] = availInsts[i];
             }
           }

           // instance status: 0 = not used, 1 = preferred, 2 = available
           haServices[s] = new HAService(sc.getName(), m_dbUniqName, dbInstances); 
           // Every database instance starts as `NOT_USED`, then preferred and available entries
           // override it: with instances [a, b, c], preferred [a] and available [b], the statuses
           // are a PREFERRED, b AVAILABLE, c NOT_USED.
           for (int i=0; i<dbInstances.length; i++)
           {
             haServices[s].setInstanceStatus(dbInstances[i], HAService.NOT_USED);
             haServices[s].setInstancePreviousStatus(dbInstances[i], HAService.NOT_USED);             
           }

           for (int i=0; i<prefInsts.length; i++)
           {
             haServices[s].setInstanceStatus(prefInsts[i], HAService.PREFERRED);
             haServices[s].setInstancePreviousStatus(prefInsts[i], HAService.PREFERRED);             
           }

           if (availInsts != null) 
           {
             for (int i = 0; i<availInsts.length; i++) 
             {
               haServices[s].setInstanceStatus(availInsts[i], HAService.AVAILABLE);
               haServices[s].setInstancePreviousStatus(availInsts[i], HAService.AVAILABLE);               
             }
           }
           haServices[s].setTAF(sc.getTAFPolicy());
           haServices[s].setState(HAService.EXISTS);

           haServices[s].setPreviousTAF(haServices[s].getTAF());
           Trace.out("haServices["+s+"]="+haServices[s].getString());
        }
      }
      finally{
        assertRACHAExit();
      }
      return haServices;
    }
    else
      return new HAService[0];
  }

  /**
   * Already running services are skipped. haServices must not be null.
   */
  public boolean startHAServices(HAService[] haServices) throws ServiceException
  {   
    // Outside RAC HA mode, or with an empty array, nothing is started and true is returned; a null
    // array throws `NullPointerException` here.
    if (!m_bRACHA || haServices.length == 0)
      return true;

    try 
    {
      assertHandle(m_bRACHA);
    }
    catch (ConfigurationException ce)
    {
      throw new ServiceException (ce.getMessage());
    }

    boolean bStatus = false;

    if (m_bRACHA)
    {
      assertRACHAEnter();
      Service service = null;
      Vector failList = new Vector(haServices.length);
      ServiceException se = null;
      try 
      {
        for (int i=0; i<haServices.length; i++) 
        {
          try
          {
            service = new Service(haServices[i].getName(), m_parallelServer);
            // Services are opened with `STARTUP_OPEN`; a service already running is skipped, and
            // other failures are collected for one START_SERVICE_FAILED exception.
            service.start(STARTUP_OPEN);
          }          
          catch (ServiceAlreadyRunningException e)  
          {
            Trace.out("Skipping already running service"+haServices[i].getName());
          }
          catch (ServiceException e)
          {
            se = e;
            failList.addElement(haServices[i].getName());
          }
        }
      }
      finally{
        assertRACHAExit();
      }

      if (!failList.isEmpty())
      {
        String[] args = new String[3];
        args[0] = failList.toString();
        args[1] = m_dbUniqName;
        args[2] = se.getMessage();
        throw new ServiceException(MessageFormat.format(m_msgBundle.getString("START_SERVICE_FAILED"), (Object[])args));          
      }
      bStatus = true;
    }
    
    return bStatus;       
  }

  /**
   * Returns false outside RAC HA mode and true for a null or empty array. Only services that exist
   * are stopped, and a service already stopped is not a failure.
   */
  public boolean stopHAServices(HAService[] haServices) throws ServiceException
  {
    if (!m_bRACHA) return false;

    if (haServices == null || haServices.length == 0)
      return true;

    try 
    {
      assertHandle(false);
    }
    catch (ConfigurationException ce)
    {
      throw new ServiceException (ce.getMessage());
    }

    assertRACHAEnter();

    //stop each existing service
    Vector failList = new Vector(haServices.length);      
    ServiceException se = null;
    try 
    {
      for (int i=0; i<haServices.length; i++) 
      {
        try 
        {
          Service service = new Service(haServices[i].getName(), m_parallelServer);
          if (service.exists())
            service.stop();
        }
        catch (ServiceAlreadyStoppedException e) { Trace.out(e);}
        catch (ServiceException e) 
        {
          se = e;
          failList.addElement(haServices[i].getName());
        }
      }
    }
    finally{
      assertRACHAExit();      
    }

    if (!failList.isEmpty())
    {
      String[] args = new String[3];
      args[0] = failList.toString();
      args[1] = m_dbUniqName;
      args[2] = se.getMessage();
      throw new ServiceException(MessageFormat.format(m_msgBundle.getString("STOP_SERVICE_FAILED"), (Object[])args));                    
    }

    return true;       
  }

  /**
   * Removes every service listed in the loaded configuration.
   */
  public boolean deleteHAServices() throws ServiceException
  {
    if (!m_bRACHA) return false;

    try {
      assertHandle(true);
    }
    catch (ConfigurationException ce)
    {
      throw new ServiceException (ce.getMessage());
    }
    String[] services = m_psConfig.enumerateServices();
    return deleteHAServices(services);
  }

  public boolean deleteHAServices(String serviceName) throws ServiceException
  {
    String[] services = new String[1];
    services[0] = serviceName;
    return deleteHAServices(services);
  }

  /**
   * Removal starts only after every listed service has had a stop attempt. Stop and removal
   * failures are only traced, so the method returns true even if a service remains. The
   * configuration is refreshed at the end.
   */
  public boolean deleteHAServices(String[] serviceNames) throws ServiceException {

    if (!m_bRACHA)
      return false;

    if (serviceNames == null || serviceNames.length == 0)
      return true;

    try 
    {
      assertHandle(false);
    }
    catch (ConfigurationException ce)
    {
      throw new ServiceException (ce.getMessage());
    }

    assertRACHAEnter();

    //first stop each existing service
    for (int i=0; i<serviceNames.length; i++) 
    {
      try 
      {
        Service service = new Service(serviceNames[i], m_parallelServer);
        if (service.exists())
          service.stop();
      }
      catch (ServiceException e) { Trace.out(e); }
    }

    try
    {
      //then remove each existing service
      for (int i=0; i<serviceNames.length; i++) 
      {
          try
          {
            Service service = new Service(serviceNames[i], m_parallelServer);
            if (service.exists())
              service.remove();
          }          
          catch (ServiceException e)
          {
            Trace.out("Failed to remove service "+serviceNames[i]);
          }
      }    
      
      try
      {
        m_psConfig = m_parallelServer.getConfiguration();
      }
      catch (ConfigurationException ce)
      {
        throw new ServiceException (ce.getMessage());
      } 
    }
    finally{
      assertRACHAExit();
    }
    return true;
  }

  /**
   * `bConfig` matters only on the first load, when `m_bLoaded` is still false; afterwards the
   * cached handle is reused without reloading.
   */
  private void assertHandle(boolean bConfig) throws ConfigurationException {
    if (!m_bLoaded)
      load(bConfig);

    if (m_parallelServer == null)
    {
      String[] args={"null"};
      throw new ConfigurationException(MessageFormat.format(m_msgBundle.getString("INVALID_CLUSTDB_HANDLE"),
                                                                (Object[])args));

    }
  }

  /**
   * Switches to the privileged user only in RAC HA mode and when the JVM system property
   * ASSISTANTS.PRIV_MODE is "true" (`Boolean.getBoolean`). A failed switch is traced, and the
   * operation continues under the current identity.
   */
  private void assertRACHAEnter()
  {
    if (m_bRACHA && Boolean.getBoolean("ASSISTANTS.PRIV_MODE"))
    {
      try
      {
        m_clustUtils.revertToPrivilegedUser();
      }
      catch (UtilException ue)
      {
        Trace.out(ue);
      }
    }
  } 

  /**
   * Switches back to the Oracle user under the same two conditions as `assertRACHAEnter`; failures
   * are traced, not thrown.
   */
  private void assertRACHAExit()
  {
    if (m_bRACHA && Boolean.getBoolean("ASSISTANTS.PRIV_MODE"))
    {
      try
      {
        // The SID is that of the instance on the local node, and is null when the local node is
        // unknown or no configuration is loaded.
        String sid = (m_localNode != null && m_psConfig != null ? m_psConfig.getInstanceName(m_localNode) : null);
        Trace.out("assertRACHAExit: sid = " + sid);

        // The Oracle home comes from the loaded configuration, else from the ORACLE_HOME system
        // property.
        String oracleHome = (m_psConfig != null ? m_psConfig.getOracleHome(): null);
        if (oracleHome == null)
        {
            oracleHome = System.getProperty("ORACLE_HOME");
        }

        Trace.out("Oracle Home = " + oracleHome);

        m_clustUtils.becomeOracleUser(oracleHome, sid);            
      }
      catch (UtilException ue)
      {
        Trace.out(ue);
      }
    }      
  }

  /**
   * Uses `m_parallelServer` without `assertHandle`, so `load` or `create` must come first. A null
   * or empty name or value is ignored, and a failure is only traced.
   */
  public void setEnv(String name, String value) {
    assertRACHAEnter();
    try {
      if (name != null && value != null && !name.equals("") && !value.equals("") ) {
        m_parallelServer.setEnv(name,value);
      }
    } catch ( ConfigurationException ce) {
     Trace.out("Failed to save env "+ce.getMessage());
    } finally {
     assertRACHAExit();
    }
  }

  /**
   * Also needs a loaded handle; null is returned for a null or empty name and when the lookup
   * fails.
   */
  public String[] getEnv(String name) {
   assertRACHAEnter(); 
   String res[]=null;
   try {
     if (name != null && !name.equals("") ) {
      res= m_parallelServer.getEnv(name);
      } 
     } catch (ConfigurationException ce) {
         Trace.out("Failed to get env for "+name+ce.getMessage());
     } finally {
       assertRACHAExit();
     }
   return res;
  }

  /**
   * Enables the resource first, if asked, so the following open start is not refused by a disabled
   * resource.
   */
  public boolean start(boolean enalbleResource) throws DatabaseException {
      if ( enalbleResource ){
       enable();
      }
      return start(STARTUP_OPEN);
  }

  /**
   * Stops first and disables afterwards if asked; the stop status is returned even after
   * disabling.
   */
  public boolean stop(boolean disableResource) throws DatabaseException {
      boolean stopRes = (stop(SHUTDOWN_IMMEDIATE));
      if ( disableResource ) {
         disable();
      }
      return stopRes;
  }

  /**
   * Reads the database named by the first argument, or a built-in default, loads it and traces
   * each HA service; configuration and service errors are only traced.
   */
  public static void main(String [] args) 
  {
    String cdb, oh, spfile;
    if (args.length == 1){
      cdb = args[0];
      oh = null;
      spfile = null;
    }
    else if (args.length == 3){
      cdb = args[0];
      oh = args[1];
      spfile = args[2];
    }
    else {
      cdb = "ctest.example";
      oh = "/home/oracle/ora9i";
      spfile = "/dev/vx/rdsk/spfile";
    }

    ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(cdb);
    try
    {
      cdbUtils.load();
      HAService[] has = cdbUtils.getHAServices();
      for (int i=0; i<has.length; i++)
        Trace.out("has["+i+"]="+has[i]);
    }
    catch (ConfigurationException e) { Trace.out(e);}
    catch (ServiceException se) { Trace.out(se);}
  }
}
