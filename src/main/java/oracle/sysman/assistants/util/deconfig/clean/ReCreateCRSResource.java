/*
 * Rolls a cluster database's CRS registration back to its old Oracle home and release. It stops
 * the database, captures its HA services and global name, and deletes the current configuration.
 * It then re-creates the configuration at the older configuration version, re-adds each instance
 * on its node and restores the services. When ORACLE_BINARY_OK is "true", the services and name
 * come from the live configuration, through HADatabaseUtils for databases DeconfigUtil.isTBDB
 * flags and through ClusterDatabaseUtils otherwise. Otherwise they come from objects stored in the
 * Properties. It returns false when inputs are missing, the database keeps running, its
 * configuration survives deletion, or adding instances or services fails.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

public class ReCreateCRSResource implements CleanAction {
   public boolean clean(Properties p, String dbName) {
      // A null result skips both the version check and all re-creation work, so the method returns
      // true once the four per-database properties below are present.
      DeconfigClusterDatabaseUtils dcfgUtil = DeconfigUtil.getDeconfigClusterDatabaseUtils(null, dbName);

      Trace.out("dcfgUtil " + dcfgUtil);
      if (dcfgUtil != null) {
         Trace.out("dcfgUtil.getVer() " + dcfgUtil.getVer());
      }

      // Nothing to recreate unless the configuration is 11.2 or carries no version
      if (dcfgUtil != null) {
         // For example, a getVer() of "12.1" returns true here, while "11.2", null or a blank
         // string such as "  " continue.
         if (!"11.2".equals(dcfgUtil.getVer()) && (null != dcfgUtil.getVer()) && !("".equals(dcfgUtil.getVer().trim()))) {
            return true;
         }
      }

      Trace.out("after version checking");

      String oldDbVer = null;
      String hsts = null;
      String insts = null;
      String oldOH = null;
      // Each key carries the database name as a suffix, e.g. NODE_LIST.orcl for dbName orcl. All
      // four are required because the old home, old release, node list and SID list feed the
      // re-created configuration.
      oldDbVer = p.getProperty("DBUA.OLD_DB_VERSION." + dbName);
      hsts = p.getProperty("NODE_LIST." + dbName);
      insts = p.getProperty("SID_LIST." + dbName);
      oldOH = p.getProperty("DBUA.OLD_OH." + dbName);

      if (oldDbVer == null || hsts == null || insts == null || oldOH == null) {
         return false;
      }

      Trace.out("before dcfg null checking");
      if (dcfgUtil != null) {
         Trace.out("enter dcfg is not null");
         ClusterDatabaseUtils cdbUtils = dcfgUtil.getClusterDatabaseUtils();
         HAService haServices[] = null;
         VIPAddress dbCluVIPAddr = null;
         String gdbName = null;
         Trace.out("after get cdbUtils");

         HADatabaseUtils hadbUtil = null;
         try {
            // On failure hadbUtil stays null, and the TB home-existing branch returns false.
            hadbUtil = new HADatabaseUtils(dbName);
         } catch (SoftwareModuleException e) {
            // NO-OP: hadbUtil stays null
         }

         // Only the exact string "true" selects the path that reads and deletes the live
         // configuration; an absent or any other value takes the homeless path, which uses stored
         // objects.
         if ("true".equals(p.getProperty("ORACLE_BINARY_OK"))) {
            Trace.out("enter home existing case");
            // Home exists
            if (DeconfigUtil.isTBDB(dbName)) {
               // The later TB steps call hadbUtil directly, so a missing hadbUtil or a failed stop
               // aborts before anything is deleted.
               if (hadbUtil == null || !DeconfigUtil.stopTBDB(dbName)) {
                  return false;
               }
            } else {
               // Stop the database firstly
               if (cdbUtils != null) {
                  try {
                     // Stopping escalates from a normal stop to "abort" and then to "none". Each
                     // failure is only traced, and the isRunning check below decides whether to
                     // continue.
                     Trace.out("Trying nice stop of database");
                     cdbUtils.stop();
                  } catch (DatabaseException e) {
                     Trace.out("Exception while stopping DB nicely");
                     Trace.out(e);
                     try {
                        cdbUtils.stop("abort");
                     } catch (DatabaseException e1) {
                        Trace.out("Exception while stopping DB using Shutdown abort");
                        Trace.out(e1);
                        try {
                           cdbUtils.stop("none");
                        } catch (DatabaseException e2) {
                           Trace.out("None Option Stop failed for DB " + dbName);
                           Trace.out(e2);
                        }
                     }
                  }
                  // Make sure that we were able to stop DB properly
                  try {
                     // A database that is still running aborts the rollback before its services or
                     // configuration are touched. An exception from the check itself is only
                     // traced, and the method goes on.
                     if (cdbUtils.isRunning()) {
                        Trace.out("CRS database resource did not stop isRunning returns true");
                        return false;
                     }
                  } catch (DatabaseException e) {
                     Trace.out("Check is Database running");
                     Trace.out(e);
                  }
               } // if (cdbUtils != null)
            }

            // Get HA services
            if (DeconfigUtil.isTBDB(dbName)) {
               try {
                  // Services are captured before they are deleted so that the same set can be
                  // re-created on the rebuilt configuration further down.
                  haServices = hadbUtil.getServices();
                  if (haServices != null && haServices.length > 0) {
                     Trace.out("HA services found for the database");
                     for (int i = 0; i < haServices.length; i++) {
                        Trace.out((i + 1) + ". " + haServices[i].getString());
                     }
                  }
               } catch (NotExistsException e) {
                  Trace.out("Failed to get HAServices");
                  Trace.out(e);
               } catch (oracle.cluster.database.DatabaseException e) {
                  Trace.out("Failed to get HAServices");
                  Trace.out(e);
               } catch (ServiceException e) {
                  Trace.out("Failed to get HAServices");
                  Trace.out(e);
               }
            } else if (cdbUtils != null) {
               try {
                  haServices = cdbUtils.getHAServices();
                  if (haServices != null && haServices.length > 0) {
                     Trace.out("HA services found for the database");
                     for (int i = 0; i < haServices.length; i++) {
                        Trace.out((i + 1) + ". " + haServices[i].getString());
                     }
                  }
               } catch (oracle.ops.mgmt.database.ServiceException e) {
                  Trace.out("Failed to get HAServices");
                  Trace.out(e);
               }
            }

            // Get global database name
            if (DeconfigUtil.isTBDB(dbName)) {
               try {
                  // The global name is dbName plus the domain, e.g. "orcl" with domain "dom" gives
                  // "orcl.dom". If the lookup fails, the plain dbName is used.
                  gdbName = dbName + "." + hadbUtil.getDomainName();
               } catch (NotExistsException e) {
                  Trace.out("Failed to get db domain name");
                  Trace.out(e);
                  gdbName = dbName;
               } catch (oracle.cluster.database.DatabaseException e) {
                  Trace.out("Failed to get db domain name");
                  Trace.out(e);
                  gdbName = dbName;
               }
            } else {
               if (cdbUtils != null) {
                  gdbName = cdbUtils.getGDBUniqueName();
               }
               // Defaulting to dbName
               if (gdbName == null) {
                  gdbName = dbName;
               }
            }

            // Delete service
            if (DeconfigUtil.isTBDB(dbName)) {
               try {
                  // Service deletion is best-effort: failures are traced and do not stop the
                  // configuration delete.
                  hadbUtil.deleteServices();
                  Trace.out("Database TB HA services are deleted successfully");
               } catch (NotExistsException se) {
                  Trace.out("Error deleting database TB HA services");
                  Trace.out(se);
               } catch (oracle.cluster.database.DatabaseException se) {
                  Trace.out("Error deleting database TB HA services");
                  Trace.out(se);
               }
            } else {
               try {
                  if (cdbUtils != null) {
                     if (cdbUtils.deleteHAServices()) {
                        Trace.out("Database HA services are deleted successfully");
                     }
                  }
               } catch (oracle.ops.mgmt.database.ServiceException se) {
                  Trace.out("Error deleting database HA services");
                  Trace.out(se);
               }
            }

            // delete database configuration
            if (DeconfigUtil.isTBDB(dbName)) {
               try {
                  hadbUtil.delete();
               } catch (NotExistsException ce) {
                  Trace.out("Error deleting database configuration");
                  Trace.out(ce);
               } catch (SoftwareModuleException ce) {
                  Trace.out("Error deleting database configuration");
                  Trace.out(ce);
               } catch (AlreadyRunningException ce) {
                  Trace.out("Error deleting database configuration");
                  Trace.out(ce);
               }
               // check database
               try {
                  hadbUtil = new HADatabaseUtils(dbName);
               } catch (SoftwareModuleException e) {
                  // NO-OP: the previous hadbUtil is kept
               }

               try {
                  // Success is judged by a fresh lookup. If the database still exists after
                  // delete, the method returns false before anything is re-created. If the new
                  // HADatabaseUtils failed, the earlier instance answers instead, and an exception
                  // from the check is ignored.
                  if (hadbUtil.isDataBaseExist()) {
                     Trace.out("Error deleting database configuration, db exists after deletion");
                     return false;
                  }
               } catch (oracle.cluster.database.DatabaseException e) {
                  // NO-OP
               }
            } else if (cdbUtils != null) {
               try {
                  cdbUtils.delete();
               } catch (ConfigurationException ce) {
                  Trace.out("Error deleting database configuration");
                  Trace.out(ce);
               }
               // check database
               if (cdbUtils.isExists()) {
                  Trace.out("Error deleting database configuration, db exists after deletion");
                  return false;
               }
            }
         } else {
            Trace.out("enter homeless case");
            // Home doesn't exist
            haServices = (HAService[]) p.get("HA_SERVICES");
            dbCluVIPAddr = (VIPAddress) p.get("VIP_ADDRESS");
            if (dbCluVIPAddr != null) {
               Trace.out("dbCluVIPAddress " + dbCluVIPAddr.getVIPName());
            }
            gdbName = (String) p.get("G_DB_NAME");
            Trace.out("gdbName " + gdbName);
         }

         // A new ClusterDatabaseUtils keyed by the global name replaces the one from dcfgUtil. On
         // the home path gdbName is never null; on the homeless path it is whatever G_DB_NAME
         // held, possibly null.
         cdbUtils = new ClusterDatabaseUtils(gdbName, ClusterUtils.getInstance());

         Trace.out("after cdbUtils again");
         if (oldDbVer.startsWith("9")) {
            Trace.out("Setting configuration version to 92");
            cdbUtils.setVersion(Version.get92Version());
         } else if (oldDbVer.startsWith("10.1")) {
            Trace.out("Setting configuration version to 10.1");
            cdbUtils.setVersion(Version.get101Version());
         } else if (oldDbVer.startsWith("10.2")) {
            Trace.out("Setting configuration version to 10.2");
            cdbUtils.setVersion(Version.get102Version());
         } else {
            Trace.out("Setting configuration version to 11.1");
            cdbUtils.setVersion(new Version());
         }

         // create database resource
         try {
            // The VIP is non-null only on the homeless path. A create failure is only traced, so
            // the instance and service steps still run.
            cdbUtils.create(oldOH, null, dbCluVIPAddr);
         } catch (ConfigurationException ce) {
            Trace.out("Error creating old database configuration");
            Trace.out(ce);
         }
         Trace.out("after create resource");

         // add instance
         String[] nodeList = CleanConfig.toStringArray(hsts);
         String[] sidList = CleanConfig.toStringArray(insts);

         try {
            for (int i = 0; i < nodeList.length; i++) {
               // The first failing addInstance ends the loop and returns false; instances added
               // before it remain.
               cdbUtils.addInstance(sidList[i], nodeList[i]);
            }
         } catch (ConfigurationException ce) {
            Trace.out("Error adding instance to database configuration");
            Trace.out(ce);
            return false;
         } catch (DatabaseException de) {
            Trace.out("Error adding instance to database configuration");
            Trace.out(de);
            return false;
         }
         Trace.out("after add instance");

         // create services
         try {
            // Re-creates the services captured before deletion or read from HA_SERVICES; when
            // there are none, this step is skipped.
            if (haServices != null && haServices.length > 0) {
               cdbUtils.createHAServices(haServices);
            }
         } catch (ConfigurationException e) {
            Trace.out("Failed to add services for the database: " + gdbName);
            return false;
         } catch (oracle.ops.mgmt.database.ServiceException e) {
            Trace.out("Failed to add services for the database: " + gdbName);
            return false;
         }
         Trace.out("after create service");
      } // if (dcfgUtil != null)
      // Also reached when dcfgUtil is null, in which case nothing was stopped, deleted or created.
      return true;
   }
}
