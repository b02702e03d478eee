/*
 * Removes the cluster registration of one database and takes one of two paths. When DeconfigUtil's
 * helper offers ClusterDatabaseUtils, clean lists and stops the HA services, stops the database in
 * up to two rounds through stopDatabase, then deletes the services and the database configuration.
 * Otherwise it falls back to deleteTBDatabase on the HADatabaseUtils. Every step catches and
 * traces its own exceptions so later steps still run. The only false result comes from the cluster
 * path, when the database still exists after deletion.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveHAService implements CleanAction 
{
     @Override
     public boolean clean (Properties properties, String dbName)
     {
         Trace.out("Remove HA " + dbName);
 
         // Get the deconfig cluster db util - will be different for 
         // instance of different clusters
 
         DeconfigClusterDatabaseUtils dcfgUtil = DeconfigUtil.getDeconfigClusterDatabaseUtils(null, dbName);
 
         String nodeList    =  properties.getProperty("NODE_LIST." + dbName);
 
         String sidList     =  properties.getProperty("SID_LIST." + dbName);
 
         String oh          =  properties.getProperty("ORACLE_HOME" + dbName);
         
         String oracleHome   =  properties.getProperty("ORACLE_HOME");
 
         Trace.out("Oracle home " + oracleHome);
 
         // A null helper means there is nothing to remove, and the method reports success.
         if (dcfgUtil != null)
         {
             ClusterDatabaseUtils cdbUtils = dcfgUtil.getClusterDatabaseUtils();
             HAService[]  haServices = null;
             VIPAddress dbCluVIPAddr = null;
             HADatabaseUtils hadbUtils = null;
 
             // Without cluster utilities the database is handled through HADatabaseUtils. If that
             // helper is missing too, the method returns true having done nothing.
             if (cdbUtils == null)
             {
                 hadbUtils = dcfgUtil.getHADatabaseUtils();
 
                 if (hadbUtils == null)
                 {
                     return true;
                 }
                 return deleteTBDatabase(hadbUtils, oracleHome);
             }
 
             try
             {
                 // If listing fails, haServices stays null and the stop step below is skipped, but
                 // deleteHAServices is still tried later.
                 haServices = cdbUtils.getHAServices();
             }
             catch(ServiceException se)
             {
                Trace.out("Failed to get HAServices");
                Trace.out(se);
             }
 
             if (haServices != null && haServices.length > 0)
             {
                 Trace.out("HA services found for the database");
 
                 for (int i = 0; i < haServices.length; i ++)
                 {
                     Trace.out((i + 1) + ". " + haServices[i].getString());
                 }
                 try 
                 {
                      Trace.out("Stopping HA services");
                      cdbUtils.stopHAServices(haServices);
                      Trace.out("Stopped HA services");
                 }
                 catch(ServiceException se)
                 {
                     Trace.out("Exception during stopping HA Services");                
                     Trace.out(se);
                 }
             }
             stopDatabase(cdbUtils, 1, 2);
             // Starts true so that a failing isRunning check is treated as still running and
             // triggers the second stop round.
             boolean statusAfterStop = true;
             try
             {
                 Trace.out("Checking isRunning");
                 statusAfterStop = cdbUtils.isRunning();
                 Trace.out("Done isRunning");
             }
             catch(DatabaseException de)
             {
                Trace.out("Checking isRunning exception");
                Trace.out(de);                
             }
             Trace.out("Status of isRunning after first stop attempt " + statusAfterStop);
             // This is the second and last round, and its outcome is not checked before deletion
             // proceeds.
             if (statusAfterStop)
             {
                 stopDatabase(cdbUtils, 2, 2);
             }
     
             try
             {
                 dbCluVIPAddr = cdbUtils.getDBClusterAliasAddress();
             }
             catch(ConfigurationException ce)
             {
                 Trace.out("Failed to get db cluster alias");
                 Trace.out(ce);
             }
             String gdb_name = cdbUtils.getGDBUniqueName();
 
             try
             {
                  // Services are deleted before the database configuration. Both a false return
                  // and an exception are only traced.
                  if (cdbUtils.deleteHAServices() == true)
                  {
                      Trace.out("Database HA services are deleted successfully");
                  }
                  else
                  {
                      Trace.out("Database HA services not deleted successfully, deleteHAServices returns false");
                  }
             }
             catch(ServiceException se)
             {
                 Trace.out("Error deleting database configuration");
                 Trace.out(se);
             }
 
             // Deletion is attempted even if stopping failed. A ConfigurationException is traced,
             // and the outcome is decided by the isExists check below.
             try
             {
                 Trace.out("Trying Database deletion");
                 cdbUtils.delete(); 
                 Trace.out("Database deleted successfully");                
             }
             catch(ConfigurationException ce)
             {
                 Trace.out("Error deleting database configuration");                
                 Trace.out(ce);
             }
             
 
             // This existence check is the sole source of a false result: a database still
             // registered after delete() makes clean fail.
             if (cdbUtils.isExists())
             {
                  return false;
             }
         }
         return true;
    }
  
    /**
     * Removes a database through HADatabaseUtils in order: services, then the services' server
     * groups, then the database and its own server groups. Each stage traces its exceptions and
     * continues, and the method always returns true.
     */
    private boolean deleteTBDatabase(HADatabaseUtils hadbUtil, String oh)
    {
        String[] serviceNames = null;
        ArrayList<String> serviceSG = null;
        HAUtils haUtils     = HAUtils.getInstance(oh);

        try {
            Trace.out("getting the HA services");
            serviceNames = hadbUtil.getServicesNames();

            // Service server groups are collected only when services exist. Otherwise serviceSG
            // stays null, which later skips removal of service server groups.
            if (serviceNames != null && serviceNames.length > 0) {
                Trace.out("Getting Servergroup used by HA services");
                serviceSG = hadbUtil.getServicesServergroup();
            }
            
            Trace.out("Shutting down the HA services");
            // stopService and deleteService are called even when serviceNames is null or empty,
            // and their returned messages are traced when present. Any exception here skips the
            // rest of this block.
            String message = hadbUtil.stopService(serviceNames);
            
            if (message != null) {
                Trace.out(message);
            }
            
            Trace.out("removing HA services");
            message = hadbUtil.deleteService(serviceNames);
            
            if (message != null) {
                Trace.out(message);
            }

        } catch (Exception e) {
            Trace.out(e);
        }    
        
        boolean isDBCentric = false;
        String[] dbServerGroup = null;

        try {
            // If the configuration type cannot be read, isDBCentric stays false, and no server
            // group of either kind is removed.
            isDBCentric = hadbUtil.isDBCentricDatabase();
        } catch(Exception e) {
            Trace.out(e.getMessage());
            Trace.out("Could not determine DB configuration type.");
        }       
        
        /**
         * If the database is not being moved to cluster then the service would have 
         * gone under an existing server group. There is no need to handle that scenario.
         */
        if (serviceSG != null && isDBCentric) {
            // Each group is deleted inside its own try, so one failure does not stop the rest.
            Iterator<String> iter = serviceSG.iterator();
            String serviceName = null;
            
            while (iter.hasNext()) {
                try {
                    serviceName = iter.next();
                    Trace.out("removing servergroup " + serviceName);
                    haUtils.deleteServerGroup(serviceName);
                }catch(Exception e) {
                    Trace.out(e.getMessage());
                }
            }
        }

        if (isDBCentric) {
            try {
                // The database's own server groups are read here, before deleteForce, and removed
                // only after the database is deleted.
                dbServerGroup = hadbUtil.getServerGroups();
            } catch(Exception e) {
                Trace.out(e.getMessage());
            }
        }
        
        try {

        	// A graceful stop is tried first, and stopForce runs only if stop throws. A failure of
        	// both is traced and deletion still follows.
        	boolean isRunning = hadbUtil.isRunning();
        	if (isRunning) {
        		
        		try {
        			Trace.out("Stopping database ... ");
        			hadbUtil.stop();
        		}catch(Exception e) {
        			Trace.out("Nice db Stop failed, Attempting force stop");        			
        			try {
        				hadbUtil.stopForce();
        			} catch(Exception ex) {
        				Trace.out("Database Stop failed");
        				Trace.out(ex);        			
        				Trace.out(ex.getMessage());
        			}
        		}
        	}

			Trace.out("Deleting database ... ");
			// deleteForce runs whether or not the stop succeeded. If it throws, the server group
			// loop below is skipped.
			hadbUtil.deleteForce();
			
			// Unlike the service loop above, one failing deleteServerGroup here ends the loop,
			// because the try surrounds the whole block.
			if (dbServerGroup != null && isDBCentric) {
			    for (String sgName : dbServerGroup) {
    				Trace.out("removing servergroup " + sgName);
    				haUtils.deleteServerGroup(sgName);
			    }
			}
				
        } catch(Exception e) {
            Trace.out(e);
            Trace.out(e.getMessage());
        }
        
		return true;            
    }

    /**
     * Stops the database with up to three modes: stop(), then stop("abort") if that throws, then
     * stop("none") if abort throws too. attempt and totalAttempts only label trace lines, for
     * example "Attempt 2 of 2". No exception leaves the method, so callers check isRunning
     * themselves.
     */
    public void stopDatabase(ClusterDatabaseUtils cdbUtils, int attempt, int totalAttempts)
    {
         try 
         {
              Trace.out("Trying nice stop of database, Attempt " + attempt + " of " + totalAttempts);
              cdbUtils.stop();
              Trace.out("Stopped nice stop of database, Attempt " + attempt + " of " + totalAttempts);
         }
         catch(DatabaseException de)
         {
             Trace.out("Exception while stopping DB nicely, Attempt " + attempt + " of " + totalAttempts);            
             Trace.out(de);
             try 
             {
                 Trace.out("Trying abort stop of database, Attempt " + attempt + " of " + totalAttempts);
                 cdbUtils.stop("abort");
                 Trace.out("Stopped abort stop of database, Attempt " + attempt + " of " + totalAttempts);                                 
             }
             catch(DatabaseException de1)
             {
                 Trace.out("Exception while stopping DB using Shutdown abort, Attempt " + attempt + " of " + totalAttempts);
                 Trace.out(de1);
                 try
                 {
                      Trace.out("Trying none stop of database, Attempt " + attempt + " of " + totalAttempts);
                      cdbUtils.stop("none");
                      Trace.out("Stopped none stop of database, Attempt " + attempt + " of " + totalAttempts);
                 }
                 catch(DatabaseException de2)
                 {
                      Trace.out("None Option Stop failed for DB, Attempt " + attempt + " of " + totalAttempts);                     
                      Trace.out(de2);
                 }
             }
         }
    }
}
