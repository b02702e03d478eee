/*
 * Stops a database and deletes its cluster resource, through HADatabaseUtils when
 * DeconfigUtil.isTBDB holds for it and through ClusterDatabaseUtils otherwise. Steps run in a
 * fixed order: stop the database, read its HA services, work out its global name, remove the
 * services, delete the resource, then check that it is gone. The service list and global name are
 * written back into the caller's Properties as HA_SERVICES and G_DB_NAME. False comes back for
 * missing properties, a database still running after the stop, or a resource that survives
 * deletion; most other errors are only logged.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.ArrayList;
import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveCRSResource implements CleanAction
{
  @Override
  public boolean clean(final Properties p, final String dbName)
  {
    // Fetched before the property check; when it comes back null the whole cleanup is skipped and
    // the method still returns true.
    final DeconfigClusterDatabaseUtils dcfgUtil = DeconfigUtil.getDeconfigClusterDatabaseUtils(null, dbName);
    final String oldDbVer = p.getProperty("DBUA.OLD_DB_VERSION." + dbName);
    final String hsts = p.getProperty("NODE_LIST." + dbName);
    final String insts = p.getProperty("SID_LIST." + dbName);
    final String oldOH = p.getProperty("DBUA.OLD_OH." + dbName);
    final String oh = p.getProperty("ORACLE_HOME");

    // All four per-database keys must be present; ORACLE_HOME is read but not checked, and is used
    // only for the TBDB server-group removal.
    if (oldDbVer == null || hsts == null || insts == null || oldOH == null) return false;
    Trace.out("after properties check");

    if (dcfgUtil != null)
    {
      Trace.out("enter remove old resource");
      final ClusterDatabaseUtils cdbUtils = dcfgUtil.getClusterDatabaseUtils();

      HAService[] haServices = null;
      VIPAddress dbCluVIPAddr = null;

      Trace.out("after getClusterDatabaseUtils");

      HADatabaseUtils hadbUtil = null;
      // A construction failure ends a TBDB clean with failure, because the TBDB branches below call
      // it without a null check.
      try
      {
        hadbUtil = new HADatabaseUtils(dbName);
      }
      catch (final SoftwareModuleException e)
      {
        Trace.out(e);
        // For other database kinds the failure is tolerated, since hadbUtil is used only inside
        // TBDB branches.
        if (DeconfigUtil.isTBDB(dbName))
          return false;
      }

      // first stop the database before removing the resource
      // if it is TBDB stop with stopTBDB function
      if (DeconfigUtil.isTBDB(dbName))
      {
        // A TBDB stop is delegated entirely; a failed stop ends the clean before any service or
        // resource is touched.
        if (!DeconfigUtil.stopTBDB(dbName))
          return false;
      }
      else
      {
        if (cdbUtils != null)
        {
          try
          {
            // try a normal stop first, then shutdown abort, then the "none" option
            Trace.out("Trying nice stop of database");
            cdbUtils.stop(); // normal stop
          }
          catch (final DatabaseException e)
          {
            Trace.out("Exception while stopping DB nicely");
            Trace.out(e);
            try
            {
              // Each stronger option is tried only when the previous one threw; if all three fail,
              // the method still goes on to the running check below.
              cdbUtils.stop("abort"); // shutdown abort
            }
            catch (final DatabaseException e1)
            {
              Trace.out("Exception while stopping DB using Shutdown abort");
              Trace.out(e1);
              try
              {
                cdbUtils.stop("none");
              }
              catch (final DatabaseException e2)
              {
                Trace.out("None Option Stop failed for DB " + dbName);
                Trace.out(e2);
              }
            }
          }
          Trace.out("after stop db");

          try
          {
            // This check, not the stop calls, decides whether to continue: a database still
            // running aborts the clean, while an exception from the check is logged and deletion
            // proceeds.
            if (cdbUtils.isRunning())
            {
              // return failure
              Trace.out("CRS database resource did not stop isRunning returns true");
              return false;
            }
          }
          catch (final DatabaseException e)
          {
            Trace.out("Check is Database running");
            Trace.out(e);
          }
          Trace.out("after stop db checking");
        }
      }

      if (DeconfigUtil.isTBDB(dbName))
      {
        try
        {
          // get the HAService information
          haServices = hadbUtil.getServices();
          // If listing fails, haServices stays null and nothing is stored under HA_SERVICES.
          if (haServices != null && haServices.length > 0)
          {
            Trace.out("HA services found for the database");
            for (int i = 0; i < haServices.length; i++)
            {
              Trace.out(i + 1 + ". " + haServices[i].getString());
            }
          }
        }
        catch (final NotExistsException e)
        {
          // hadbUtil.getServices throws this exception
          // while checking if the ha service is configured
          // for this database. We can ignore this.
          Trace.out("Failed to get HAServices");
          Trace.out(e);
        }
        catch (final oracle.cluster.database.DatabaseException e)
        {
          Trace.out("Failed to get HAServices");
          Trace.out(e);
        }
        catch (final ServiceException e)
        {
          Trace.out("Failed to get HAServices");
          Trace.out(e);
        }

        try
        {
          // store the servergroups associated with services
          // because the services are deleted next.
          String[] serviceNames = null;
          try
          {
            Trace.out("getting the HA services");
            // If the names cannot be read, serviceNames stays null, no server groups are
            // collected, and null is passed to the stop and delete calls.
            serviceNames = hadbUtil.getServicesNames();
          }
          catch (final oracle.cluster.database.DatabaseException e)
          {
            Trace.out(e);
          }
          ArrayList<String> serviceSG = null;
          if (serviceNames != null && serviceNames.length > 0)
          {
            Trace.out("Getting Servergroup used by HA services");
            // Looked up only when at least one service name exists; otherwise serviceSG stays null
            // and no group is removed.
            serviceSG = hadbUtil.getServicesServergroup();
          }

          Trace.out("Shutting down the HA services");
          // Services are stopped before being deleted; any returned message is only logged and
          // does not end the clean.
          String message = hadbUtil.stopService(serviceNames); // stop the HA services
          if (message != null)
          {
            Trace.out(message);
          }

          Trace.out("removing HA services");
          message = hadbUtil.deleteService(serviceNames); // delete the HA services
          if (message != null)
          {
            Trace.out(message);
          }

          final HAUtils haUtils = HAUtils.getInstance(oh);
          final boolean isDBCentric = hadbUtil.isDBCentricDatabase();
          // Server groups are removed only for a DB-centric database; each failed deletion is
          // logged and the loop moves to the next group.
          if (serviceSG != null && isDBCentric)
          {
            // remove the servergroups used by these services
            for (final String serviceName : serviceSG)
            {
              try
              {
                Trace.out("removing servergroup " + serviceName);
                haUtils.deleteServerGroup(serviceName);
              }
              catch (final Exception e)
              {
                // No need to do anything except to print something
                Trace.out(e.getMessage());
              }
            }
          }

        }
        catch (final SoftwareModuleException e)
        {
          // Any of these three exceptions skips the remaining service and server-group steps in
          // the block, but the resource deletion below still runs.
          Trace.out(e.getMessage());
          Trace.out(e);

        }
        catch (final ServerGroupException e)
        {
          Trace.out(e.getMessage());
          Trace.out(e);
        }
        catch (final NotExistsException e)
        {
          Trace.out(e.getMessage());
          Trace.out(e);
        }
      }
      else if (cdbUtils != null)
      {
        try
        {
          // get the HAService information
          haServices = cdbUtils.getHAServices();
          if (haServices != null && haServices.length > 0)
          {
            Trace.out("HA services found for the database");
            for (int i = 0; i < haServices.length; i++)
            {
              Trace.out(i + 1 + ". " + haServices[i].getString());
            }
          }
        }
        catch (final oracle.ops.mgmt.database.ServiceException e)
        {
          Trace.out("Failed to get HAServices");
          Trace.out(e);
        }
      }

      if (haServices != null)
      {
        // Stored with put rather than setProperty, so Properties.getProperty returns null for this
        // key and readers must use get and cast to HAService[].
        p.put("HA_SERVICES", haServices);
        Trace.out("after put service");
      }

      // store the global database name in Properties p
      String gdbName = "";
      if (DeconfigUtil.isTBDB(dbName))
      {
        try
        {
          gdbName = dbName + "." + hadbUtil.getDomainName();
        }
        catch (final NotExistsException e)
        {
          Trace.out("Failed to get db domain name");
          Trace.out(e);
          gdbName = dbName;
        }
        catch (final oracle.cluster.database.DatabaseException e)
        {
          Trace.out("Failed to get db domain name");
          Trace.out(e);
          gdbName = dbName;
        }
      }
      else
      {
        if (cdbUtils != null)
        {
          gdbName = cdbUtils.getGDBUniqueName();
        }

        if (gdbName == null)
        {
          gdbName = dbName;
        }
      }
      if (gdbName != null)
      {
        p.put("G_DB_NAME", gdbName);
        Trace.out("after put gdbName " + gdbName);
      }

      if (!DeconfigUtil.isTBDB(dbName) && cdbUtils != null)
      {
        try
        {
          // Non-TBDB services are removed in one call after their list was saved above; a failure
          // is logged and the resource is still deleted.
          if (cdbUtils.deleteHAServices())
          {
            Trace.out("Database HA services are deleted successfully");
          }
        }
        catch (final oracle.ops.mgmt.database.ServiceException se)
        {
          Trace.out("Error deleting database HA services");
          Trace.out(se);
        }

      }

      // finally delete the database resource
      if (DeconfigUtil.isTBDB(dbName))
      {
        try
        {
          // Deletion errors are only logged; success is judged afterwards by whether the database
          // still exists.
          hadbUtil.delete();
        }
        catch (final NotExistsException ce)
        {
          Trace.out("Error deleting database configuration");
          Trace.out(ce);
        }
        catch (final SoftwareModuleException ce)
        {
          Trace.out("Error deleting database configuration");
          Trace.out(ce);
        }
        catch (final AlreadyRunningException ce)
        {
          Trace.out("Error deleting database configuration");
          Trace.out(ce);
        }
        Trace.out("after old resource deleting");
        try
        {
          // A fresh instance is built so the existence check reflects the state after deletion; if
          // construction fails, the earlier instance is used.
          hadbUtil = new HADatabaseUtils(dbName);
        }
        catch (final SoftwareModuleException e)
        {
        }
        try
        {
          // If the check throws, the resource is treated as removed and the method goes on to
          // return true.
          if (hadbUtil.isDataBaseExist())
          {
            // database configuration could not be deleted and database exists
            Trace.out("Error deleting database configuration, db exists after deletion");
            return false;
          }
        }
        catch (final oracle.cluster.database.DatabaseException e)
        {
        }

        Trace.out("after check old resource deleting");
      }
      else if (cdbUtils != null)
      {
        try
        {
          cdbUtils.delete();
        }
        catch (final ConfigurationException ce)
        {
          Trace.out("Error deleting database configuration");
          Trace.out(ce);
        }
        Trace.out("after old resource deleting");
        // The existence check, not the delete call, decides the outcome: a logged
        // ConfigurationException still passes if the database is gone.
        if (cdbUtils.isExists())
        {
          // database configuration could not be deleted and database exists
          Trace.out("Error deleting database configuration, db exists after deletion");
          return false;
        }
        Trace.out("after check old resource deleting");
      }
    }
    // Also reached when dcfgUtil was null, or for a non-TBDB database whose cdbUtils was null, in
    // which case nothing was stopped or deleted.
    return true;
  }
}
