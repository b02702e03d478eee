/*
 * Adds or deletes the database's net service (TNS) entries, using the NetworkUtils and listener
 * lists that earlier steps placed on the StepContext. For DELETE it removes the entry named by the
 * DB unique name. When listeners are registered, it also removes the local listener entry if one
 * is needed and runs the directory service step. Every other operation adds an entry for the
 * registered listeners. Failures are not thrown; they become a non-ignorable "manual network
 * update" error built from network file names, the DB name and the listener list. cancel removes
 * the global DB name entry. reloadListeners reloads the listeners to update through a temporary
 * script.
 */
package oracle.sysman.assistants.util.step.network;

import java.awt.Frame;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UIMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

public class NetworkUpdateStep extends Step {
	protected static final int PROGRESS_UNIT = 10;
	protected static final String LOG_FILE_NAME = "netFileUpdate.log";

	private boolean m_bDone = false;

	public NetworkUpdateStep() {
		super(StepID.UPDATE_NET_FILES, StepID.getString("UPDATE_NET_FILES"), PROGRESS_UNIT);
	}

	/**
	 * Lets a subclass use a different step ID while keeping the same display name and progress
	 * unit.
	 */
	public NetworkUpdateStep(StepID id) {
		super(id, StepID.getString("UPDATE_NET_FILES"), PROGRESS_UNIT);
	}

	public boolean done() {
		return m_bDone;
	}

	public void undo() throws StepExecutionException {
		System.out.println("NetworkUpdateStep.undo()...");
	}

	protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException {
		CommonAttributes comnAtr = context.getCommonAttributes();
		NetworkUtils netConfig = context.getNetworkUtil();
		ArrayList<Listener> oralisteners = context.getListenersToRegister();
		try {
			// Any operation other than DELETE, including instance operations, takes the add
			// branch.
			if (context.getContextOperation() == StepContext.DELETE) {
				Trace.out("Delete TNSEntry..");
				netConfig.deleteTNSEntry(comnAtr.getDBUniqueName());
				// The local listener entry and the directory service step are handled only when at
				// least one listener is registered.
				if (oralisteners != null && oralisteners.size() > 0) {
					if(netConfig.needLocalListener(oralisteners)) {
						netConfig.deleteTNSEntry(NetworkUtils.getLocalListenerEntryName(comnAtr.getSID()));
					}
					Trace.out("Calling OID config step...");
					BasicStep preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);
					try {
						callStep(preStep, context, PROGRESS_UNIT);
					} catch (InterruptedException e) {
						Trace.out(e);
						context.getMessageHandler().showMessage(e.getMessage());
					}
				}

			} else {
				Trace.out("ADD TNSEntry..");
				if (context.getListenersToRegister() != null && context.getListenersToRegister().size() > 0) {
					netConfig.addTNSEntry(context.getListenersToRegister(), comnAtr.getDBUniqueName(), comnAtr.getDBServiceName(), null,
							!context.getInitParamAttributes().isMTSConfigured());
				}
			}
		} catch (Exception e) {
			// Every exception ends here, so a delete that failed partway is never rethrown to the
			// caller.
			Trace.out(e);
			ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
			StringBuffer strBuf = new StringBuffer();

			// Joins the listeners with " , ", so [L1, L2, L3] becomes "L1 , L2 , L3"; each element
			// is formatted through its toString.
			if (context.getListenersToRegister() != null && context.getListenersToRegister().size() > 0) {
				strBuf.append(context.getListenersToRegister().get(0));

				for (int loop = 1; loop < context.getListenersToRegister().size(); loop++)
					strBuf.append(" , " + context.getListenersToRegister().get(loop));
			}

			// Fills the four message placeholders in order: two network file names from
			// getFilename(3) and getFilename(0), the DB name, and the listener list with two
			// leading spaces.
			Object[] args = new String[4];
			args[0] = netConfig.getFilename(3);
			args[1] = netConfig.getFilename(0);
			args[2] = comnAtr.getDBName();
			args[3] = "  " + strBuf.toString();

			String[] err = new String[1];
			err[0] = MessageFormat.format(rbundle.getString("MANUAL_NETWORK_UPDATE"), args);

			// With no error handler or listener, the failure is only traced.
			if (context.getStepErrorHandler() != null && context.getStepErrorHandler().getErrorListener() != null) {
				context.getStepErrorHandler().getErrorListener().handleNonIgnorableError(err);
			}
		}

	}

	public String getStepLogFileName() {
		return LOG_FILE_NAME;
	}

	private void reloadListeners(StepContext context) throws NetAPIException, IOException {
		String listenerScript = null;
		OsUtils osUtls = OsUtilsBase.getOsUtils();

		try {
			CommonAttributes comnAtr = context.getCommonAttributes();
			NetworkUtils netConfig = context.getNetworkUtil();
			String[] oralisteners = context.getListenersToUpdate();
			String reloadCmd = netConfig.getListenerReloadCommand(oralisteners);
			listenerScript = osUtls.getUniqueFileName(context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "tmp");
			osUtls.writeCommandIntoFile(listenerScript, reloadCmd);
			String[] progarray = new String[2];
			OracleHome oraHome = new OracleHome(comnAtr.getOracleHome());
			progarray[0] = oraHome.getListenerControl();
			progarray[1] = "@" + listenerScript;
			osUtls.execProg(progarray, null);
		} finally {
			// The script is deleted in finally, so it is removed even when writing or running it
			// fails; the null check covers a failure before the name was created.
			if (listenerScript != null) {
				// Delete the temp script file
				osUtls.deleteFile(listenerScript);
			}
		}
	}

	public void cancel(StepContext context) throws StepExecutionException {
		CommonAttributes comnAtr = context.getCommonAttributes();
		NetworkUtils netConfig = context.getNetworkUtil();
		String gDBName = comnAtr.getGDBName();
		String[] oralisteners = context.getListenersToUpdate();

		// The entry is deleted only when a listener update list exists, and any failure becomes
		// StepExecutionException.
		if (oralisteners != null) {
			try {
				netConfig.deleteTNSEntry(gDBName);
			} catch (Exception e) {
				throw new StepExecutionException(e.getMessage());
			}
		}
	}

	/**
	 * Builds both warning texts from sample values and shows them in dialogs.
	 * MANUAL_LISTENER_RELOAD takes three arguments and MANUAL_NETWORK_UPDATE takes four.
	 */
	public static void main(String[] cmdArgs) throws Exception {
		UIMessageHandler msgHandler = new UIMessageHandler(new Frame("testing"), "Testing");
		NetworkUtils netConfig = new NetworkUtils("d:\\oracle9i\\ora9i");
		String gDBName = "gdbname";
		String[] oralisteners = { "listener1", "listener2" };

		ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(oralisteners[0]);

		for (int loop = 1; loop < oralisteners.length; loop++)
			strBuf.append(" , " + oralisteners[loop]);

		Object[] args = new String[3];
		args[0] = netConfig.getFilename(3);
		args[1] = gDBName;
		args[2] = "  " + strBuf.toString();

		String[] errs = new String[1];

		errs[0] = MessageFormat.format(rbundle.getString("MANUAL_LISTENER_RELOAD"), args);
		msgHandler.showMessage(errs[0], MessageHandler.WARNING, MessageHandler.IGNORE_ABORT, MessageHandler.IGNORE_PRESSED);

		ResourceBundle rbundle1 = UtilResource.getUtilResource().getMessageResource();
		StringBuffer strBuf1 = new StringBuffer();
		strBuf1.append(oralisteners[0]);

		for (int loop = 1; loop < oralisteners.length; loop++)
			strBuf1.append(" , " + oralisteners[loop]);

		Object[] args1 = new String[4];
		args1[0] = netConfig.getFilename(3);
		args1[1] = netConfig.getFilename(0);
		args1[2] = gDBName;
		args1[3] = "  " + strBuf1.toString();

		String[] errs1 = new String[1];

		errs1[0] = MessageFormat.format(rbundle1.getString("MANUAL_NETWORK_UPDATE"), args1);
		msgHandler.showMessage(errs1[0], MessageHandler.WARNING, MessageHandler.IGNORE_ABORT, MessageHandler.IGNORE_PRESSED);

	}

}
