/*
 * Cluster version of the net file update. It builds its own NetworkUtilsOPS for the cluster's node
 * names and Oracle home instead of using the context's NetworkUtils, then branches on the context
 * operation. ADD creates net service entries and may join the DB cluster alias. DELETE removes HA
 * services and entries and then runs the directory service step. ADD_INSTANCE and DELETE_INSTANCE
 * update entries for the one modified instance. Unlike the parent, a NetAPIException is rethrown
 * as StepExecutionException instead of becoming a manual-update message.
 */
package oracle.sysman.assistants.util.step.network;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.has.ClusterAliasException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

public final class NetworkUpdateStepOPS extends NetworkUpdateStep {
	protected void executeImpl(final StepContext context) throws StepExecutionException {
		try {
			final CommonAttributes comnAtr = context.getCommonAttributes();
			final CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
			final String dbName = comnAtr.getDBName();
			final String gdbName = comnAtr.getGDBName();
			final String gdbUniqueName = comnAtr.getGlobalDBUniqueName();
			final ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();
			final String[] nodeNames = opsAttr.getNodeNames();
			final String[] instanceNames = opsAttr.getInstanceNames();
			String[] oraListeners = context.getListenersToUpdate();
			String[] listenerAliases = context.getInitParamAttributes().getListenerAliases(instanceNames);
			// The sharing flag from validateShared and the cluster DB utilities must be set before
			// any entry operation below.
			NetworkUtilsOPS netConfig = new NetworkUtilsOPS(nodeNames, comnAtr.getOracleHome(), context.validateShared());
			netConfig.setClustDbUtils(clustdbUtils);
			// The listeners to update may not be set; a null array is traced as null here, before any
			// mode runs.
			Trace.out("NetworkUpdateStepOPS: length of oraListeners=" + (oraListeners == null ? "null" : String.valueOf(oraListeners.length)));

			switch (context.getContextOperation()) {
				case StepContext.ADD:
					Trace.out("NetworkUpdateStepOPS->executePreReqImpl: Start of CREATION_MODE execution");

					// A database with HA DB utilities gets entries created from its unique name
					// alone. Otherwise the unique name is passed only when it differs from the
					// global name: "sales" with unique "sales" passes null, while unique "sales_b"
					// passes "sales_b".
					boolean isTBDB = false;
					HADatabaseUtils hadbUtils = opsAttr.getHAdbUtils();
					if (hadbUtils != null)
						isTBDB = true;
					// the last argument enables shared mode when MTS is not configured
					if (isTBDB) netConfig.createNetServiceEntries(gdbUniqueName, !context.getInitParamAttributes().isMTSConfigured());
					else netConfig.createNetServiceEntries(gdbName, (gdbName.equals(gdbUniqueName) ? null : gdbUniqueName), instanceNames,
							oraListeners, listenerAliases, !context.getInitParamAttributes().isMTSConfigured());

					// if the cluster ware is supported join the ClustDB alias
					// listener

					if (clustdbUtils.getClusterUtils().isClusterAliasSupported() && Boolean.getBoolean("ASSISTANTS.PRIV_MODE")) {
						try {
							// if the user is not a previleged user(i.e not
							// part of dba group or not a root) then don't join
							// the cluster listener.
							if (clustdbUtils.getClusterUtils().isPrivilegedUser()) {
								clustdbUtils.getClusterUtils().joinDBClusterAlias(clustdbUtils.getDBCluAlias(), nodeNames);
							}
						} catch (ClusterAliasException e) {
							Trace.out(e);
							context.getMessageHandler().showMessage(e.getMessage());
						} catch (VirtualIPException e) {
							Trace.out(e);
							context.getMessageHandler().showMessage(e.getMessage());
						} catch (UtilException e) {
							Trace.out(e);
							context.getMessageHandler().showMessage(e.getMessage());
						}

					}
					break;
				case StepContext.DELETE:
					Trace.out("NetworkUpdateStepOPS: DELETE_DATABASE_MODE execution");
					// HA services and entries are removed only when both instance and node names
					// are known; the directory service step runs in either case.
					if (instanceNames != null && nodeNames != null) {
						HAService[] svcList = context.getServices(dbName);
						netConfig.deleteHAServices(svcList, comnAtr.getDBDomain());

						netConfig.deleteNetServiceEntries(gdbName, (gdbName.equals(gdbUniqueName) ? null : gdbUniqueName), instanceNames,
								listenerAliases);
					}
					Trace.out("Calling OID config step...");
					final BasicStep preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);
					try {
						callStep(preStep, context, PROGRESS_UNIT);
					} catch (final InterruptedException e) {
						Trace.out(e);
						context.getMessageHandler().showMessage(e.getMessage());
					}
					break;

				case StepContext.ADD_INSTANCE:
					// update the entries of the modified instance through the default listener
					String newInstanceSid = opsAttr.getModifiedInstanceName();
					String newNode = opsAttr.getModifiedNodeName();
					// Whatever listener list the context supplied is replaced by the single
					// default "LISTENER" for this update.
					oraListeners = new String[1];
					oraListeners[0] = "LISTENER";
					String mtsServerAlias = context.getInitParamAttributes().getMtsServerAlias();
					Trace.out("mtsServerAlias = " + mtsServerAlias);
					netConfig.updateNetServiceEntries(gdbName, (gdbName.equals(gdbUniqueName) ? null : gdbUniqueName), newInstanceSid,
							mtsServerAlias, oraListeners, listenerAliases, newNode, true, !context.getInitParamAttributes().isMTSConfigured());
					break;
				case StepContext.DELETE_INSTANCE:
					// update the entries of the modified instance, keeping the LISTENERS aliases
					newInstanceSid = opsAttr.getModifiedInstanceName();
					newNode = opsAttr.getModifiedNodeName();
					mtsServerAlias = context.getInitParamAttributes().getMtsServerAlias();
					Trace.out("mtsServerAlias = " + mtsServerAlias);
					// Aliases that contain "LISTENERS" are kept and the rest are deleted, so
					// ["LISTENERS_DB", "LISTENER_DB1"] deletes only "LISTENER_DB1".
					// listenerAliases must not be null here.
					List<String> lsnrAliasesToDelete = new ArrayList<String>();
					for (int i = 0; i < listenerAliases.length; i++) {
						if (listenerAliases[i].indexOf("LISTENERS") != -1) {
							Trace.out("Skipping lsnrAliases To not Delete=" + listenerAliases[i]);
							continue;
						}
						lsnrAliasesToDelete.add(listenerAliases[i]);
						Trace.out("lsnrAliasesToDelete=" + listenerAliases[i]);
					}
					String[] lsnrAliasToDeleteArray = lsnrAliasesToDelete.toArray(new String[0]);
					// Unlike ADD_INSTANCE, this uses the context's listener list and passes false
					// for both trailing flags.
					netConfig.updateNetServiceEntries(gdbName, (gdbName.equals(gdbUniqueName) ? null : gdbUniqueName), newInstanceSid,
							mtsServerAlias, oraListeners, lsnrAliasToDeleteArray, newNode, false, false);
					break;
				default:
					break;
			}

		} catch (NetAPIException e) {
			Trace.out("ERROR :" + e);
			throw new StepExecutionException(e.getMessage());
		}
	}

}
