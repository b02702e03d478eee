/*
 * Holds the cluster database settings an assistant works with: Oracle home, data and recovery-area
 * destinations, node and instance lists, local node and instance, server pools, listener aliases
 * and flags for whether paths are shared across nodes. The setConfiguredAttributes overloads fill
 * these from ClusterDatabaseUtils or HADatabaseUtils. They set the local node before the node
 * list, so setNodeNames can derive the remote nodes, and they set the instance list before
 * setRemoteInstanceNames derives the remote instances. Setting the node list or a destination
 * calls updateShared, which checks each known path against the current node list, so node names
 * should be set before the destinations.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.hasi.Serverpool;

public class CommonOPSAttributes
{
   // Data Members
   private String m_oracleHome;
   // for shared path indicators
   private boolean m_bSharedOraHome;
   /**
    * Checked for sharing only while non-null; until set, m_bSharedOradata keeps its earlier value.
    */
   private String m_oradataDest;
   private boolean m_bSharedOradata;
   private String m_recoveryAreaDest;
   private boolean m_bSharedRADest;
   /**
    * Kept as the caller's array itself, not a copy, unlike the node and instance lists.
    */
   private String[] m_pqPools;

   /**
    * Own copy of the caller's array; null until a non-null list is set.
    */
   private String[] m_nodeNames;
   /**
    * Derived from m_nodeNames minus the local node; only recomputed when both it and
    * m_localNodeName are set.
    */
   private String[] m_remoteNodeNames;
   private String[] m_remoteInstanceNames;
   private String[] m_nodesForVipInput;
   private String   m_modifiedNodeName;
   private String   m_modifiedInstanceName;
   private String   m_modifiedInstanceNumber;
   private String   m_localNodeName;
   private String   m_localInstanceName;
   private String   m_localInstanceNumber;
   private String[] m_availableNodeNames = null;
   /**
    * Starts as an empty array rather than null, so getInstanceNames returns an empty list before
    * configuration.
    */
   private String[] m_instanceNames;   
   private int m_cardinality;
   private int m_PQCardinality;
   private ClusterDatabaseUtils m_clustdbUtils;
   private HADatabaseUtils m_hadbUtils ;
   private String m_sidPrefix;
   private String m_racOneServName;
   private String m_sharedStorage;

   /**
    * Grows through addListenerAlias; getListenerAliases hands out a copy, so callers cannot change
    * this vector.
    */
   private Vector m_listenerAliases;
   private boolean m_bNodeListChanged;
   private boolean m_bOPSDatabase = false;
   private String[] m_serverGroups;
   private List m_serverGrpNodeList;
   private List<Serverpool> m_serverPools;
   
  // ****************************************************************
   // Constructor
   // ----------------------------------------------------------------
   public CommonOPSAttributes(String oracleHome)
   {
      // Only the Oracle home comes from the caller; lists start null or empty and every shared
      // flag starts false.
      m_oracleHome             = oracleHome;
      m_bSharedOraHome         = false;
      m_oradataDest            = null;
      m_bSharedOradata         = false;
      m_recoveryAreaDest       = null;
      m_bSharedRADest          = false;

      m_nodeNames              = null;
      m_remoteNodeNames        = null;
      m_remoteInstanceNames    = null;
      m_instanceNames          = new String[0];
      m_modifiedInstanceName   = null;
      m_modifiedNodeName       = null;
      m_modifiedInstanceNumber = null;
      m_localNodeName          = null;
      m_localInstanceName      = null;
      m_localInstanceNumber    = null;
      m_clustdbUtils           = null;
      m_sidPrefix              = null;
      m_racOneServName         = null;
      m_listenerAliases        = new Vector();
      m_bNodeListChanged       = false;
      m_cardinality = 0;
      m_serverGroups = null;
      m_serverGrpNodeList = new ArrayList();
      m_serverPools = new ArrayList();
      
   }

   /**
    * Clears the per-database state for a fresh run but keeps the Oracle home, the oradata and
    * recovery destinations, the local node name, the available and VIP node lists, the PQ
    * settings, the HA utilities, the OPS flag and the shared storage value.
    */
   public void reInitialize()
   {
     m_bSharedOraHome       = false;
     m_bSharedOradata       =false;
     m_bSharedRADest        =  false;
     m_nodeNames             = null;
     m_remoteNodeNames      = null;
     m_instanceNames        = new String[0];
     m_remoteInstanceNames  = null;
     m_modifiedInstanceName = null;
     m_modifiedNodeName     = null;
     m_modifiedInstanceNumber = null;
     m_localInstanceName    = null;
     m_localInstanceNumber  = null;
     m_sidPrefix            = null;
     m_racOneServName       = null;
     m_clustdbUtils         = null;
     m_listenerAliases.removeAllElements() ;
     m_bNodeListChanged     = false;
     m_cardinality          = 0;
     m_serverGroups                = null;
     m_serverGrpNodeList = new ArrayList();
     m_serverPools = new ArrayList();
   
    }
   // ***************************************************************
   // Getter / Setter methods
   // ---------------------------------------------------------------
   /**
    * @return Returns the m_nodeNames.
    */
   public String[] getNodeNames()
   {
      return m_nodeNames;
   }
   /**
    * @param nodeNames The m_nodeNames to set.
    */
   public void setNodeNames(String[] nodeNames)
   {
      // A null list is ignored and the earlier node list and derived values stay as they were.
      if (nodeNames != null)
      {
         m_nodeNames = new String[nodeNames.length];
         for (int i = 0; i < nodeNames.length; i++)
         {
            m_nodeNames[i] = nodeNames[i];
         }
         // Needs m_localNodeName already set; otherwise the remote node list is not recomputed and
         // keeps its previous value.
         setRemoteNodeNames();
         // Shared flags depend on the node list, so they are recomputed against the new nodes at
         // once.
         updateShared(m_nodeNames);
      }
   }

   public String[] getServerGroupNames()
   {
    return m_serverGroups;
   }
   /**
    * @param serverGroupNames The m_serverGroups to set.
    */
   public void setServerGroupNames(String[] serverGroupNames)
   {
   
     m_serverGroups = serverGroupNames;
   }

   /**
    * Returns null only when the pool list itself is null, which happens after
    * setServerpoolsToCreate(null); an empty list gives an empty array, and names keep list order.
    */
   public String[] getServerpoolNamesForCreate(){
     String pools[]=null;
     if(m_serverPools !=null){
        pools = new String[m_serverPools.size()];
        Serverpool pool = null;
        for(int g=0;g<m_serverPools.size();g++)
          {
            pool = m_serverPools.get(g);
            pools[g] = pool.getName();
          }
     } 
     return pools;
   }


    public List<Serverpool> getServerpoolsToCreate() {
        return m_serverPools;
    }

    public void setServerpoolsToCreate(List<Serverpool> serverpool) {
        // Stores the caller's list itself, so later changes to it show through
        // getServerpoolsToCreate.
        m_serverPools = serverpool;
    }


   /**
    * @return Returns the m_remoteNodeNames.
    */
   public String[] getRemoteNodeNames()
   {
      return m_remoteNodeNames;
   }
   /**
    * Computes m_remoteNodeNames as the node names other than the local node.
    */
   public void setRemoteNodeNames()
   {
      // With no nodes or no local node known, the previous remote list is kept unchanged.
      if (m_nodeNames == null || m_nodeNames.length == 0 || m_localNodeName == null) return;
   
      // The array is sized to the number of non-local node names, so no name is dropped when the
      // local node is absent and no slot stays null when it appears more than once. Example:
      // nodes {n1,n2,n3} with local n2 give {n1,n3}.
      int remoteCount = 0;
      for (int node = 0; node < m_nodeNames.length; node++)
      {
         // The match ignores case, so a local name given as N2 still excludes node n2.
         if (!m_localNodeName.equalsIgnoreCase(m_nodeNames[node]))
         {
            remoteCount++;
         }
      }
      m_remoteNodeNames = new String[remoteCount];
      int rnode = 0;
      for (int node = 0; node < m_nodeNames.length; node++)
      {
         if (!m_localNodeName.equalsIgnoreCase(m_nodeNames[node]))
         {
            // This guard keeps the copy within the slots counted above.
            if (rnode < m_remoteNodeNames.length)
            {
               m_remoteNodeNames[rnode] = m_nodeNames[node];
               rnode++;
            }
         }
      }
   }
    /**
    * @param pqName The pqpools to set.
    */
   public void setPQPools(String []pqName)
   {
	   m_pqPools = pqName;
   }
   
   /**
   * @return PQPools.
   */
  public String[] getPQPools()
  {
	   return m_pqPools;
  }

   /**
    * The order matters: m_clustdbUtils is assigned before setNodeNames so updateShared can use it,
    * and the local node and instance are read before the lists so the remote lists can be derived.
    * updateShared runs inside setNodeNames before setInstanceNames, so its user switch sees the
    * instance list held before this call.
    */
   public void setConfiguredAttributes(ClusterDatabaseUtils clustdbUtils)
   {
      // Assign the ClusterDatabaseUtils object
      m_clustdbUtils = clustdbUtils;
   
      try
      {
         // Load the CDBU object
         
         
         m_clustdbUtils.load();
   
         // For the following attribute get methods assume that the object has already loaded
         m_localNodeName = m_clustdbUtils.getLocalNodeName();
         m_localInstanceName = m_clustdbUtils.getInstance(m_localNodeName);
         setNodeNames( m_clustdbUtils.getNodes());
         setInstanceNames(m_clustdbUtils.getInstances());
   
         setRemoteInstanceNames();
      }
      catch (ConfigurationException e)
      {
         // A ConfigurationException is only traced; values assigned before the failure stay, the
         // rest keep their old contents.
         Trace.out(e);
      }
   }
   
   public void setConfiguredAttributes(String dbUniqueName)
   {
    // A null version takes the branch that asks whether the database is database-centric and what
    // its type is.
    setConfiguredAttributes(null, dbUniqueName);
	   
   }
   public void setConfiguredAttributes(Version version,String dbUniqueName)
   {
	  Trace.out("Inside setConfiguredAttributes"); 
	  // Built from the unique name only and not loaded here; updateShared later consults it
	  // through isRACHA.
	  m_clustdbUtils = new ClusterDatabaseUtils(dbUniqueName);
	  try
      { 
		    if(version==null){
		    	m_hadbUtils = new HADatabaseUtils(dbUniqueName);
		    }else{
		    	m_hadbUtils = new HADatabaseUtils(dbUniqueName,version);
		    }
		    HAUtils haUtils = HAUtils.getInstance();
	        m_localNodeName = haUtils.getLocalNode();
	        m_localInstanceName = m_hadbUtils.getLocalInstanceName();
	        if(version==null){
	            // These defaults apply when either lookup throws, so a failure falls through to
	            // getNodeNames, as for a database-centric one of unknown type.
	            boolean isDBCentricDB = true; 
	            DatabaseType dbType=null;
	            try {
					isDBCentricDB = m_hadbUtils.isDBCentricDatabase();
					dbType =m_hadbUtils.getDatabaseType();

				} catch (ServerGroupException e) {
					Trace.out(e.getMessage());
					Trace.out(e);
				} catch (NotExistsException e) {
				    Trace.out(e.getMessage());
					Trace.out(e);
				} 
				
	            
	            // A database that is not database-centric, or one of type RACOneNode, takes its
	            // node list from the candidate servers instead of its configured nodes.
	            if(!isDBCentricDB || dbType ==DatabaseType.RACOneNode){
	                setNodeNames(m_hadbUtils.getCandidateServer());	
	            } else{
	                setNodeNames(m_hadbUtils.getNodeNames());
	            }
	            
	            setInstanceNames(m_hadbUtils.getInstances());
	    	}else {
	            // With a version given, the node of each instance is looked up one by one, so
	            // nodeNames[i] is the node of instNames[i].
	            String[] instNames = m_hadbUtils.getInstances();
	            String[] nodeNames = new String[instNames.length];
	            for (int i =0;i<instNames.length;i++) {
	                nodeNames[i]=  m_hadbUtils.getNode(instNames[i]);
	            }
	            setNodeNames(nodeNames);
	            setInstanceNames(instNames);
	    	}
	        
	    

         setRemoteInstanceNames();
      }
      catch (Exception e)
      {
         // Any failure is only traced, which leaves a partly filled state: for example the local
         // node may be set while the node list is not.
         Trace.out(e);
      }
   }
   
   public void setConfiguredAttributes(String gdbName, ClusterUtils cUtils)
   {
	   // Builds the utilities from the global database name and cluster utilities, then loads and
	   // applies them through the ClusterDatabaseUtils overload.
	   setConfiguredAttributes(new ClusterDatabaseUtils(gdbName, cUtils));
   }
   

   
   public String[]  getInstanceNames()
   {
      return m_instanceNames;
   }

   /**
    * @param instNames The m_instanceNames to set.
    */
   
   public void setInstanceNames(String[] instNames)
   {
      // A null argument is ignored, so the earlier instance list, possibly the initial empty
      // array, stays.
      if (instNames != null)
      {
         
         m_instanceNames = new String[instNames.length];
   
         for (int i = 0; i < instNames.length; i++)
         {
            m_instanceNames[i] = instNames[i];
         }
      }
   }
   
   
   /**
    * @return Returns the m_remoteInstanceNames.
    */
   public String[] getRemoteInstanceNames()
   {
      return m_remoteInstanceNames;
   }
   /**
    * Computes m_remoteInstanceNames as the instance names other than the local instance.
    */
   public void setRemoteInstanceNames()
   {
   // With no instances or no local instance known, the earlier remote instance list is kept.
   if (m_instanceNames ==null || m_instanceNames.length == 0 || m_localInstanceName == null) return;
   
      // Sized one less than the instance count on the basis that the local instance appears once;
      // e.g. {i1,i2,i3} with local i2 gives {i1,i3}.
      m_remoteInstanceNames = new String[m_instanceNames.length - 1];
      int rinst = 0;
      for (int inst = 0; inst < m_instanceNames.length; inst++)
      {
         if (!m_localInstanceName.equalsIgnoreCase(m_instanceNames[inst]))
         {
            // Keeps writes inside the array when more names differ from the local one than there
            // are slots.
            if (rinst < m_remoteInstanceNames.length)
            {
               m_remoteInstanceNames[rinst] = m_instanceNames[inst];
               rinst++;
            }
         }
      }
   }
   
   /**
    * @return Returns the m_modifiedNodeName.
    */
   public String getModifiedNodeName()
   {
      return m_modifiedNodeName;
   }
   /**
    * @param nodeName The m_modifiedNodeName to set.
    */
   public void setModifiedNodeName(String nodeName)
   {
      m_modifiedNodeName = nodeName;
   }
   /**
    * @return Returns the m_modifiedInstanceName.
    */
   public String getModifiedInstanceName()
   {
      return m_modifiedInstanceName;
   }
   /**
    * @param instName The m_modifiedInstanceName to set.
    */
   public void setModifiedInstanceName(String instName)
   {
      m_modifiedInstanceName = instName;
   }
   /**
    * @return Returns the m_PQCardinality.
    */
   public int getPQCardinality()
   {
      return m_PQCardinality;
   }

   /**
    * @param card The m_PQCardinality to set.
    */
   public void setPQCardinality(int card)
   {
      m_PQCardinality = card;
   }

   /**
    * @param nodeName The m_localNodeName to set.
    */
   public void setLocalNodeName(String nodeName)
   {
      m_localNodeName = nodeName;
   }
   /**
    * @return Returns the m_localNodeName.
    */
   public String getLocalNodeName()
   {
      return m_localNodeName;
   }
   /**
    * @param instName The m_localInstanceName to set.
    */
   public void setLocalInstanceName(String instName)
   {
      m_localInstanceName = instName;
   }
    
   /**
    * @return Returns the m_localInstanceName.
    */
   public String getLocalInstanceName()
   {
      return m_localInstanceName;
   }
      /**
    * @return Returns the m_localInstanceNumber
    */
   public String getLocalInstanceNumber()
  {
    return m_localInstanceNumber;
  }

  public int getCardinality()
  {
	  return m_cardinality;
  }

  public void setCardinality(int iCardinality)
  {
	  m_cardinality=iCardinality;
  }

  /**
   * @param instNumber The m_localInstanceNumber to set.
   */
   public void setLocalInstanceNumber(String instNumber)
   {
     m_localInstanceNumber = instNumber;
   }
     
    /**
    * @return Returns the m_modifiedInstanceNumber.
    */
   public String getModifiedInstanceNumber()
   {
      return m_modifiedInstanceNumber;
   }
   /**
    * @param instNumber The m_modifiedInstanceNumber to set.
    */
   public void setModifiedInstanceNumber(String instNumber)
   {
      m_modifiedInstanceNumber = instNumber;
   }
     
   /**
    * A null list is ignored; a non-null one is traced by length and copied so later caller edits
    * have no effect.
    */
   public void setAvailableNodeNames(String[] nodeNames)
   {
      if (nodeNames != null)
      {
  
         Trace.out("Available Node Names length: " + nodeNames.length);
         m_availableNodeNames = new String[nodeNames.length];
         for (int i = 0; i < nodeNames.length; i++)
         {
            m_availableNodeNames[i] = nodeNames[i];
         }
      }
   }

   public String[] getAvailableNodeNames()
   {
      return m_availableNodeNames;
   }
   /**
    * @return Returns the m_bSharedOraHome;
    */
   public boolean isSharedOracleHome()
   {
      return m_bSharedOraHome;
   }

   public  ClusterDatabaseUtils getClustdbUtils()
   {
      return m_clustdbUtils;
   }
   public HADatabaseUtils getHAdbUtils() {
       return m_hadbUtils;
   }
   public void setClustdbUtils(ClusterDatabaseUtils clustdbUtils)
   {
      m_clustdbUtils = clustdbUtils;
   }
   public void setHAdbUtils(HADatabaseUtils hadbUtils)
   {
     m_hadbUtils = hadbUtils;
   }

   public String getSidPrefix()
   {
      return m_sidPrefix;
   }

   public void setSidPrefix(String sidPrefix)
   {
      m_sidPrefix = sidPrefix;
   }

   public String getRACOneServiceName()
   {
	   return m_racOneServName;
   }

   public void setRACOneServiceName(String srvName)
   {
	   m_racOneServName = srvName;
   }

   public void addListenerAlias(String aliasName)
   {
      m_listenerAliases.addElement(aliasName);
   }
   
   public String[] getListenerAliases()
   {
      // Copies into a fresh array in the order the aliases were added; empty when none were added.
      String[] aliases = new String[m_listenerAliases.size()];
      m_listenerAliases.copyInto(aliases);
      return aliases;
   }
   
   public void setOradataDest(String oradata)
   {
   	   // assumes NODE NAMES have been set
      	m_oradataDest = oradata;
      	// The shared flag reflects whatever node list is set at this moment, so setting nodes
      	// later recomputes it again.
      	updateShared(m_nodeNames);
   }

   public boolean isSharedOradataDest()
   {
      return m_bSharedOradata;
   }

   public void setRecoveryAreaDest(String raDest)
   {
   	   // assumes NODE NAMES have been set
      	m_recoveryAreaDest = raDest;
      	// Same rule as the oradata destination: the shared flag is checked against the node list
      	// currently held.
      	updateShared(m_nodeNames);
   }

   public boolean isSharedRADest()
   {
      return m_bSharedRADest;
   }
   
   public void setNodeListChanged(boolean bChanged)
   {
      m_bNodeListChanged = bChanged;
   }
   
   public boolean isNodeListChanged()
   {
      return m_bNodeListChanged;
   }

   /****************************************************************
    * Sets the names of the nodes used for getting VIP input 
    * ---------------------------------------------------------------
    * 
    * @param vipNodeList
    ****************************************************************/
   public void setNodesForVipInput(String[] vipNodeList)
   {
      if (vipNodeList != null)
      {
         // Copied so that later edits to the caller's array do not change the stored VIP node
         // list.
         m_nodesForVipInput = new String[vipNodeList.length];
         for (int i = 0; i < vipNodeList.length; i++)
         {
            m_nodesForVipInput[i] = vipNodeList[i];
         }
      }
   }
   
   /**
    * Returns the nodes used for getting VIP input
    * @return String[]
    */
   public String[] getNodesForVipInput()
   {
      return m_nodesForVipInput;
   }
   
   /**
    * Checks whether the Oracle home, and each destination that is set, is shared across nodeList.
    * On a RAC HA setup run by a privileged user it first switches to the oracle user for the
    * checks and switches back afterwards.
    */
   private void updateShared(String[] nodeList)
   {
      boolean isPrivUser = false;
      if (m_clustdbUtils != null && m_clustdbUtils.isRACHA())
      {
         try
         {
            // A UtilException here leaves isPrivUser false, so no user switch or revert happens.
            isPrivUser = m_clustdbUtils.getClusterUtils().isPrivilegedUser();
         }
         catch (UtilException e)
         {
         }
         Trace.out("updateShared:isPrivUser=" + isPrivUser);
         if (isPrivUser)
         {
            try
            {
               // The user switch is keyed by the first instance name when one exists, otherwise by
               // the SID prefix.
               m_clustdbUtils.getClusterUtils().becomeOracleUser(m_oracleHome,
                     m_instanceNames != null && m_instanceNames.length > 0 ? m_instanceNames[0] : getSidPrefix());
            }
            catch (UtilException e)
            {
               Trace.out(e);
            }
         }
      }
      // The Oracle home flag is always recomputed; the two destination flags only when their path
      // is set, so an unset path keeps its earlier flag.
      m_bSharedOraHome = ClusterUtils.isShared(m_oracleHome, nodeList);

      if (m_oradataDest != null)
      {
         m_bSharedOradata = ClusterUtils.isShared(m_oradataDest, nodeList);
      }
      
      if (m_recoveryAreaDest != null)
      {
         m_bSharedRADest = ClusterUtils.isShared(m_recoveryAreaDest, nodeList);
      }
      // The revert runs whenever the user was privileged, even if becomeOracleUser failed above.
      if (isPrivUser)
      {
         try
         {
            m_clustdbUtils.getClusterUtils().revertToPrivilegedUser();
         }
         catch (UtilException e)
         {
            Trace.out(e);
         }
      }
   
   }
   
   public void setOPSDatabase(boolean bOPSDatabase)
   {
      m_bOPSDatabase = bOPSDatabase;
   }
   
   public boolean isOPSDatabase()
   {
      return m_bOPSDatabase;
   }

   public void setOracleHome(String oracleHome)
   {
	    m_oracleHome = oracleHome;
   }
   /**
    * The parameter has the same name as the field, hence the explicit this on the assignment.
    */
   public void setSharedStorage(String m_sharedStorage) {
     Trace.out("Setting shared storage cache to "+m_sharedStorage);  
     this.m_sharedStorage = m_sharedStorage;
   }

   public String getSharedStorage() {
     Trace.out("Retrieving shared storage cache = "+m_sharedStorage);  
     return m_sharedStorage;
   }
   public String getOraDataDestination() {
       return m_oradataDest;
   }
   
   public String getRecoveryAreaDestination() {
       return m_recoveryAreaDest;
   }
   
}
