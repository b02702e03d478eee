/*
 * Tears down the high-availability registration of one database through HADatabaseUtils. It stops
 * and deletes the database's services, force-stops the database if it is running, deletes the
 * database resource, and then removes the server group named after the database. Each stage
 * catches and traces its own exceptions, so a failure in one stage does not block the later ones.
 * clean always returns true, so callers cannot tell from the result whether anything was removed.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveHAResource implements CleanAction
{
	@Override
	public boolean clean (Properties properties, String dbName)
	{
    	String oracleHome   =  properties.getProperty("ORACLE_HOME");
		Trace.out("enter remove ha resource");
		HADatabaseUtils hadbUtil = null;
		String[] serviceNames = null;

		// If the helper cannot be built, every later step is skipped and the method still reports
		// success.
		try {
			hadbUtil = new HADatabaseUtils(dbName);
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}

		if (hadbUtil != null) {
				
			// Stop the services first.
			try
			{
				serviceNames = hadbUtil.getServicesNames();
				if (serviceNames != null && serviceNames.length > 0)
				{
					Trace.out("Number of services to be removed " + serviceNames.length);        
					hadbUtil.stopService(serviceNames); //stop the services
					Trace.out("Services stopped");
					
					// Deletion is reached only when stopService returns normally. An exception
					// from stopService jumps to the outer catch, which skips this nested delete.
					try {
						if (serviceNames != null && serviceNames.length > 0) {
							Trace.out("Number of services to be removed " + serviceNames.length);
							hadbUtil.deleteServices();
							Trace.out("Services deleted");
						}
					} catch(NotExistsException nee) {
						Trace.out("Error deleting database services");
						Trace.out(nee.getMessage());
					} catch (DatabaseException de) {
						Trace.out("Error deleting database services");
						Trace.out(de.getMessage());
					}
				}
				else
				{
					Trace.out("No Services defined");
				}
			}
			catch (NotExistsException nee)
			{
				Trace.out("Error stopping database services");
				Trace.out(nee.getMessage());
			}
			catch (ServiceException se)
			{
				Trace.out("Error stopping database services");
				Trace.out(se.getMessage());
			}
			catch (DatabaseException nee)
			{
				Trace.out("Error stopping database services");
				Trace.out(nee.getMessage());
			}
		
			// Runs whether or not service handling failed. stopForce is called only when isRunning
			// reports true, and an AlreadyStoppedException is traced rather than treated as an
			// error.
			try {
				boolean isdbRunning = hadbUtil.isRunning();
				if (isdbRunning) {
					hadbUtil.stopForce();
				}
			} catch (AlreadyStoppedException e) {
				Trace.out(e.getMessage());
			} catch (NotExistsException e) {
				Trace.out(e.getMessage());
			} catch (SoftwareModuleException e) {
				Trace.out(e.getMessage());
			}
			// delete(true) comes before the server group removal. If delete throws,
			// deleteServerGroup is skipped and the group named after dbName is left in place.
			try {
				hadbUtil.delete(true);

				HAUtils haUtils = HAUtils.getInstance(oracleHome);
				haUtils.deleteServerGroup(dbName);
			} catch(NotExistsException ce)
			{
				Trace.out("Error deleting database configuration");
				Trace.out(ce.getMessage());
			}
			catch (SoftwareModuleException ce1)
			{
				Trace.out("Error deleting database configuration");
				Trace.out(ce1.getMessage());
			}
			catch(AlreadyRunningException ce2)
			{
				Trace.out("Error deleting database configuration");
				Trace.out(ce2.getMessage());
			}
			catch(ServerException ce4)
			{
				Trace.out("Error deleting database configuration");
				Trace.out(ce4.getMessage());
			}
			catch(CompositeOperationException ce5)
			{
				Trace.out("Error deleting database configuration");
				Trace.out(ce5.getMessage());
			}

			Trace.out("after resource deletion");
		}

		return true;
	}
}
