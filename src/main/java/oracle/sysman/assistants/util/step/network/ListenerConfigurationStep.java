/*
 * Creates an optional new network listener and migrates existing listeners, starting each one that
 * is not already running, and records the results on the shared StepContext for later network
 * steps. executeImpl first points the alert log at the SID's alert file during an upgrade. Then,
 * if creation parameters are present, it creates one listener, adds it to the listeners to
 * register, and puts its name first among the listeners to update. Next it migrates each listener
 * in the migration list and swaps each source listener in the register list for its migrated
 * counterpart. Finally it advances progress and stores a NetworkUtils for the Oracle home on the
 * context.
 */
package oracle.sysman.assistants.util.step.network;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.util.StringUtils;
import oracle.net.ca.cx.CreateListener;
import oracle.net.ca.cx.MigrateListener;
import oracle.net.ca.cx.NetConfigInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.AlreadyRunningException;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.ca.cx.exception.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.Credentials;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public class ListenerConfigurationStep extends Step {
	/**
	 * Percentage passed to progressByPercentage once, after creation and migration have both
	 * finished.
	 */
	protected static final int PROGRESS_UNIT = 10;
	public static final String LOG_FILE_NAME = "ListenerConfiguration.log";

	public ListenerConfigurationStep() {
		super(StepID.LISTENER_CONFIGURATION, StepID.getString("LISTENER_CONFIGURATION"), 10);
	}

	protected void executeImpl(StepContext stepContext) throws InterruptedException, StepExecutionException {
		if (stepContext.isUpgrade() && stepContext.getAlertLogLocation() != null) {
			// Builds the alert file path from the SID, so SID orcl gives <alert log
			// dir>/alert_orcl.log.
			setAlertLogFile(stepContext.getAlertLogLocation() + File.separator + "alert_" + stepContext.getCommonAttributes().getSID()
					+ ".log");
		}

		// get the list of listeners to be migrated.
		ArrayList<Listener> lsnrsToMigrate = stepContext.getListenersToMigrate();

		// code to create new listener
		String[] lsnrParamsToCreate = stepContext.getLsnrParamsToCreate();
		// The array is read as [name, port], so when it is present it must hold at least two
		// elements.
		if (lsnrParamsToCreate != null) {
			String lsnrName = lsnrParamsToCreate[0];
			String lsnrPort = lsnrParamsToCreate[1];

			NetConfigInfo netConfigInfo = new NetConfigInfo();
			// When both name and port are blank, a typical install is requested and no name or
			// port is set. Otherwise both are set, and the port must parse as an integer: an empty
			// or non-numeric port throws NumberFormatException here, before the try below, so it
			// is not wrapped in StepExecutionException.
			if ((lsnrName == null || lsnrName.equals("")) && (lsnrPort == null || lsnrPort.equals(""))) {
				netConfigInfo.setInstallType("typical");
			} else {
				netConfigInfo.setInstallType("custom");
				netConfigInfo.setLsnrName(lsnrName);
				netConfigInfo.setTcpPort(new Integer(lsnrPort));
			}
			// On Windows, when the Oracle home needs a service user password, the OS service user
			// credentials go along tagged "windows_svc". The same check is repeated for each
			// migrated listener.
			if (OsUtilsBase.isWindows()
					&& ((OsUtilsWindows) OsUtilsBase.getOsUtils()).isServiceUserPasswordRequired(stepContext.getOracleHome())) {
				netConfigInfo.setWindowsServiceCredentials(new Credentials(stepContext.getCommonAttributes().getOsServiceUserName(),
						stepContext.getCommonAttributes().getOsServicePassword(), "windows_svc"));
			}

			try {
				Listener newLsnr = null;
				// Creation failures become StepExecutionException here, and the outer catch then
				// wraps that again with the same message.
				try {
					newLsnr = CreateListener.createListener(netConfigInfo);
				} catch (Exception e) {
					Trace.out(e.getMessage());
					throw new StepExecutionException(e.getMessage());
				}

				try {
					// Starts the listener only when it is down; an AlreadyRunningException during
					// the check or start is treated as success.
					boolean lsnrRunning = newLsnr.isRunning();
					Trace.out("is Newly created lsnr running" + newLsnr.isRunning());
					if (!lsnrRunning) {
						newLsnr.start();
					}
				} catch (AlreadyRunningException are) {
					Trace.out(are.getMessage());
					Trace.out("Already Running listener. Ignoring the message");
				}

				// add the new listener to the list of listeners to be registered.
				stepContext.getListenersToRegister().add(newLsnr);

				// and to the list of listeners used in creating aliases
				String[] listenersToUpdate = stepContext.getListenersToUpdate();
				// Takes the name the listener actually received, which is the only name available
				// after a typical install.
				lsnrName = newLsnr.getName();
				if (listenersToUpdate == null || listenersToUpdate.length == 0) {
					stepContext.setListenersToUpdate(new String[] { lsnrName }, false);
				} else {
					List<String> newListenerToUpdate = new ArrayList<String>(Arrays.asList(listenersToUpdate));
					// The check ignores case, so an existing "listener" keeps "LISTENER" from
					// being added twice. A new name goes first, so {"L1","L2"} plus "LSNR" becomes
					// {"LSNR","L1","L2"}.
					if (!StringUtils.containsIgnoreCase(newListenerToUpdate, lsnrName)) {
						newListenerToUpdate.add(0, lsnrName);
						stepContext.setListenersToUpdate(newListenerToUpdate.toArray(new String[newListenerToUpdate.size()]), false);
					}
				}
			} catch (Exception e) {
				Trace.out(e.getMessage());
				throw new StepExecutionException(e.getMessage());
			}
			Trace.out("Listener Creation part completed. Starting listener migration.");
		}// completed creation of new listener

		// code to migrate listeners
		if (lsnrsToMigrate != null && lsnrsToMigrate.size() != 0) {
			Trace.out("lsnrmigrate size = " + lsnrsToMigrate.size());
			try {
				Iterator lsnrsToMigrateIter = lsnrsToMigrate.iterator();
				while (lsnrsToMigrateIter.hasNext()) {
					Listener srcLsnr = (Listener) lsnrsToMigrateIter.next();
					NetConfigInfo netConfigInfo = new NetConfigInfo();
					netConfigInfo.setInstallType("custom");
					netConfigInfo.setLsnrName(srcLsnr.getName());
					Trace.out("Migrating listener: " + srcLsnr.getName());
					// The listener name is also passed as the node name.
					netConfigInfo.addNodeName(srcLsnr.getName());
					netConfigInfo.setSrcOracleHome(srcLsnr.getHome());
					// Only the first TCP port of the source endpoints is carried over, so ports
					// [1521, 1522] migrate as 1521. With no ports this throws, and the generic
					// catch below handles it.
					netConfigInfo.setTcpPort(srcLsnr.getEndpoints().getTCPPortArr()[0]);
					if (OsUtilsBase.isWindows()
							&& ((OsUtilsWindows) OsUtilsBase.getOsUtils()).isServiceUserPasswordRequired(stepContext.getOracleHome())) {
						netConfigInfo.setWindowsServiceCredentials(new Credentials(stepContext.getCommonAttributes()
								.getOsServiceUserName(), stepContext.getCommonAttributes().getOsServicePassword(), "windows_svc"));
					}
					Listener tgtLsnr = MigrateListener.migrateListener(netConfigInfo);

					Trace.out("Listener Migration done Successfully" + tgtLsnr.getHome());
					try {
						boolean lsnrRunning = tgtLsnr.isRunning();
						Trace.out("isMigratedLsnr running" + tgtLsnr.isRunning());
						if (!lsnrRunning) {
							tgtLsnr.start();
						}
					} catch (AlreadyRunningException are) {
						Trace.out("Listener Running already. Ignoring the exception " + are.getMessage());
					}
					// replace the lsnr with new migrated listener.
					stepContext.getListenersToRegister().set(stepContext.getListenersToRegister().indexOf(srcLsnr), tgtLsnr);
				}// close while

			} catch (NetCAFatalException ncfa) {
				Trace.out(ncfa.getMessage());
				throw new StepExecutionException(ncfa.getMessage());
			} catch (NotExistsException nee) {
				Trace.out(nee.getMessage());
				throw new StepExecutionException(nee.getMessage());
			} catch (ListenerException le) {
				Trace.out(le.getMessage());
				throw new StepExecutionException(le.getMessage());
			} catch (Exception e) {
				Trace.out(e.getMessage());
				Trace.out(e.getMessage());
				throw new StepExecutionException(e.getMessage());
			}
			Trace.out("listener migration done");
		}// close if

		progressByPercentage(PROGRESS_UNIT);
		// initiate the network Util class of the StepContext context.
		try {
			// A NetAPIException is only traced. Later steps that read getNetworkUtil then see
			// whatever value the context already held.
			stepContext.setNetworkUtil(new NetworkUtils(stepContext.getOracleHome()));
		} catch (NetAPIException npi) {
			Trace.out(npi);
		}
	}

	public String getStepLogFileName() {
		return LOG_FILE_NAME;
	}

}
