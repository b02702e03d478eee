/*
 * Wraps the ASM factory API for assistant code: it creates, starts, stops and removes the ASM
 * resource, and queries disk groups, ACFS file systems, volumes, proxy instances and IO server
 * instances. Instance methods share one cached ASM handle, m_asm. The create methods fill it
 * directly; otherwise getASM fills it on first use, preferring the cluster ASM when its presence
 * is REMOTE and falling back to the factory's default ASM. Static helpers call
 * ASMFactory.getInstance() on each call. Most lookups trace failures and return false, null or an
 * empty collection, while the mount and running checks turn library errors or missing nodes into
 * HAException. Node names are turned into Node objects through HAUtils before node-scoped start
 * and stop calls.
 */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.Site;
import oracle.cluster.server.SiteException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.UtilResource;

/**
 * 
 * This is the main implementation of the ASM HAS utilities to be used by HA
 * Interfaces wrapper for ASM Java apis.
 * 
 * 
 *
 */

public class HAASMUtils {
	/**
	 * Prefix that trimDiskName strips, so "+DATA" and "DATA" reach the factory as the same disk
	 * group name.
	 */
	public static String ASM_PLUS = "+";

	/**
	 * Taken when the object is built and used by every instance method; the static methods fetch
	 * the factory themselves.
	 */
	private ASMFactory m_asmFactory = ASMFactory.getInstance();

	/**
	 * Stays null until a create method, isASMExisting or a lazy "if null then getASM" step sets
	 * it. Only create, createClassicASM and isASMExisting overwrite a handle that is already set.
	 */
	private ASM m_asm;

	/**
	 * Appended as the service part of the connect string, e.g. "node1:1521/+ASM".
	 */
	public static String ASM_SERVICE_NAME = "+ASM";

	/**
	 * Constructor
	 * 
	 * @param asmhome
	 *            ASM Home.
	 */
	public HAASMUtils(String asmhome) throws SoftwareModuleException {
	}

	/**
	 * Builds the site list from two sources in order. Configured sites come first; the SITES
	 * environment variable is used only when the first source yields nothing. Returns an empty
	 * list when neither source gives names.
	 */
	public static List<String> getClusterSites() {
		ArrayList<String> sites = new ArrayList();
		try {
			ArrayList<Site> sitesList = (ArrayList) (ServerFactory
					.getInstance().getConfiguredSites());
			// A null or empty site collection is traced, and the list stays empty so the
			// environment fallback below runs.
			if (sitesList != null && sitesList.size() > 0) {
				for (Site site : sitesList) {
					sites.add(site.getSiteName());
				}
			} else {
				Trace.out("Sites returned from srvm empty.");
			}
		} catch (ServerException e) {
			Trace.out("Exception caught while trying to fetch sites. "
					+ e.getMessage());
		} catch (SiteException e) {
			Trace.out("Exception caught while trying to fetch sites. "
					+ e.getMessage());
		}

		// Also reached after either exception above, because both catch blocks leave the list
		// empty.
		if (sites.size() == 0) {
			Trace.out("Fetch Sites from environment variable SITES.");
			if (System.getenv("SITES") != null) {
				String rawSites = System.getenv("SITES");
				Trace.out("Sites " + rawSites);
				try {
					// If conversion throws, the empty list is kept and only a usage hint is
					// traced, so callers still receive a list rather than an exception.
					sites = StringUtil.convertToList(rawSites);
				} catch (Exception e) {
					Trace
							.out("Set SITES environment variable to sites a,b,c and rerun asmca");
				}
			}
		}
		return sites;
	}

	/**
	 * @see ASMFactory#createASM
	 */
	public void create() throws AlreadyExistsException, NetworkException,
			ASMException {
		// Replaces any cached handle with the newly created resource; AlreadyExistsException
		// propagates and leaves m_asm as it was.
		m_asm = m_asmFactory.createASM(new Version());
	}

	/***
	 * @see ASMFactory#createASM
	 * @param passwordFile
	 * @throws ASMException
	 * @throws AlreadyExistsException
	 */
	public void createClassicASM(String passwordFile) throws ASMException,
			AlreadyExistsException {
		// Caches the classic ASM created with the given password file; if creation throws, the
		// dependency step below is skipped.
		m_asm = m_asmFactory.createASM(passwordFile, new Version());

		// set OHASD dependencies for classic ASM
		Trace.out("Setting OHASD dependencies for Classic ASM");
		// Runs only after createASM returns, so dependencies are set only for a resource this call
		// created.
		m_asmFactory.setOHASDDependencies(1);
	}

	/**
	 * Overload that leaves the new cluster ASM enabled.
	 */
	public ClusterASM createFlexASMResources(String passwordFile,
			String cardinality) throws ASMException {
		return createFlexASMResources(passwordFile, cardinality, false);
	}

	public ClusterASM createFlexASMResources(String passwordFile,
			String cardinality, boolean isDisableAfterCreate)
			throws ASMException {
		// Cardinality arrives as text; a non-numeric value throws NumberFormatException before
		// anything is created.
		int card = Integer.parseInt(cardinality);
		ClusterASM clusterASM = null;

		// Unlike the other create methods, the result is returned to the caller and is not stored
		// in m_asm.
		try {
			clusterASM = m_asmFactory.createClusterASM(passwordFile, card,
					new Version());

			try {
				// Disable failures are only traced, so the created resource is returned whether or
				// not the disable worked.
				if (isDisableAfterCreate) {
					clusterASM.disable();
				}
			} catch (AlreadyDisabledException e) {
				Trace.out("Cluster ASM exists already disabled "
						+ e.getMessage());
			} catch (SoftwareModuleException e) {
				Trace.out("Software Module Exception " + e.getMessage());
			}

		} catch (AlreadyExistsException e) {
			// When the resource already exists, clusterASM stays null and the method returns null,
			// yet it still goes on to set dependencies.
			Trace.out("Cluster ASM exists already " + e.getMessage());
		}

		// set OHASD dependencies for remote ASM
		Trace.out("Setting OHASD dependencies for REMOTE ASM");
		// Reached on every path that does not throw ASMException, including the already-exists
		// path.
		m_asmFactory.setOHASDDependencies(2);
		return clusterASM;
	}

	/**
	 * Every outcome is swallowed and traced, so callers cannot tell whether enable took effect,
	 * the resource was already enabled, or no cluster ASM exists.
	 */
	public void enableFlexASMResource() {
		ClusterASM clusterASM = null;
		try {
			clusterASM = m_asmFactory.getClusterASM();
			clusterASM.enable();
		} catch (AlreadyEnabledException e) {
			Trace.out("Cluster ASM already enabled " + e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out("Software Module Exception " + e.getMessage());
		} catch (NotExistsException e) {
			Trace.out("Cluster ASM does not exist " + e.getMessage());
		}
	}

	/**
	 * Removes the proxy ASM first and then the cluster ASM, passing true to each remove. Each
	 * removal has its own try block, so a failure on the proxy does not stop the cluster ASM
	 * removal.
	 */
	public void deleteFlexASMResources() {
		try {
			ProxyASM proxyASM = m_asmFactory.getProxyASM();
			if (proxyASM != null) {
				proxyASM.remove(true);
			}
		} catch (NotExistsException e) {
			Trace.out("Ignoring " + e.getMessage());
		} catch (ASMException e) {
			Trace.out("Ignoring " + e.getMessage());
		} catch (AlreadyRunningException e) {
			Trace.out("Ignoring " + e.getMessage());
		}

		try {
			ClusterASM clusterASM = m_asmFactory.getClusterASM();
			if (clusterASM != null) {
				clusterASM.remove(true);
			}
		} catch (NotExistsException e) {
			Trace.out("Ignoring " + e.getMessage());
		} catch (AlreadyRunningException e) {
			Trace.out("Ignoring " + e.getMessage());
		} catch (ASMException e) {
			Trace.out("Ignoring " + e.getMessage());
		}
	}

	/**
	 * 
	 * @see ASM#getName()
	 */
	public String getASMName() throws NotExistsException, ASMException {
		// Lazy load: the first call resolves the handle through getASM, and later calls reuse it.
		if (m_asm == null) {
			m_asm = getASM();
		}
		return m_asm.getName();
	}

	/**
	 * 
	 * @see ASM
	 * @return boolean
	 * @throws NotExistsException
	 * @throws ASMException
	 * @throws AlreadyStoppedException
	 * @throws SoftwareModuleException
	 */
	public boolean stop() throws NotExistsException, ASMException,
			AlreadyStoppedException, SoftwareModuleException {

		// Same lazy load as getASMName; a missing ASM surfaces as NotExistsException from getASM.
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Passes false; stopForce is the variant that passes true. The method returns true on
		// success, and every failure arrives as an exception.
		m_asm.stop(false);

		return true;
	}

	/**
	 * Returns false by default. It stays false when the lookup returns null, and also when the disk
	 * group is found but not configured. A lookup exception is rethrown as HAException.
	 */
	public boolean isDiskGroupExisting(String name) throws HAException {
		// The lookup uses the name without a leading "+", e.g. " +DATA " becomes "DATA".
		name = trimDiskName(name);
		boolean exists = false;
		DiskGroup dg = null;
		try {
			dg = m_asmFactory.getDiskGroup(name);
			if (dg != null && dg.isConfigured()) {
				exists = dg.isConfigured();
			}
		} catch (NotExistsException ne) {
			throw new HAException(ne.getMessage());
		} catch (ASMException ae) {
			throw new HAException(ae.getMessage());
		} catch (SoftwareModuleException se) {
			throw new HAException(se.getMessage());
		}
		return exists;
	}

	/**
	 * Checks each disk group on all given nodes and gathers the failures into one HAException. It
	 * never returns false: the result is true or an exception.
	 */
	public boolean isDiskGroupsMounted(String[] diskGroups, String[] nodes)
			throws HAException {

		Vector vUnMountedDG = new Vector();
		for (String dgName : diskGroups) {
			boolean mountedOnAllNodes = false;
			try {
				// Cuts off any path after the group, e.g. "+DATA/db/ctl" becomes "+DATA" on a "/"
				// system. The plus sign is removed later inside isDiskGroupMounted.
				if (dgName.indexOf(File.separator) != -1)
					dgName = dgName
							.substring(0, dgName.indexOf(File.separator));
				Trace.out("dgname " + dgName);
				Trace.out("nodes " + nodes.length);
				mountedOnAllNodes = isDiskGroupMounted(dgName, nodes);
			} catch (HAException ha) {
				Trace.out(ha.getMessage());
			}
			if (!mountedOnAllNodes) {
				vUnMountedDG.add(dgName);
			}
		}
		// For example, with "+DATA" unmounted on nodes {n1, n2}, the message gets "[+DATA]" and
		// "[n1, n2]" as its two arguments.
		if (vUnMountedDG.size() > 0) {
			String[] val = new String[2];
			val[0] = vUnMountedDG.toString();
			String nList = null;
			for (String nodeName : nodes) {
				// Joins node names with ", ", giving "n1, n2" for {n1, n2}.
				nList = (nList == null) ? nodeName : (nList + ", " + nodeName);
			}
			val[1] = "[" + nList + "]";
			ResourceBundle errBundle = UtilResource.getUtilResource()
					.getMessageResource();
			String message = MessageFormat.format(errBundle
					.getString("OSM_DG_NOT_MOUNTED"), (Object[]) val);

			throw new HAException(message);
		}

		return true;

	}

	/**
	 * True only when the cluster ASM reports REMOTE presence; any other presence gives false.
	 * Lookup exceptions propagate to the caller.
	 */
	public boolean isRemoteASMEnabled() throws NotExistsException, ASMException {
		boolean isRemote = false;
		ClusterASM clusterASM = m_asmFactory.getClusterASM();
		ASMPresence presence = clusterASM.getPresence();
		switch (presence) {
		case REMOTE:
			isRemote = true;
			break;
		default:
			break;
		}
		return isRemote;
	}

	/**
	 * Returns true when every given node runs the disk group's CRS resource. Returns false only
	 * when the factory finds no group. Throws HAException when nodes are missing or a library call
	 * fails.
	 */
	public boolean isDiskGroupMounted(String dg_Name, String[] nodes)
			throws HAException {
		Trace.out(" entering isDiskGroupMounted");
		ResourceBundle utbundle = UtilResource.getUtilResource()
				.getMessageResource();
		boolean isMounted = true;
		try {
			// For a big cluster the check is skipped and true is returned without any lookup.
			if (HAUtils.getInstance().isBigCluster()) {
				// the mount check is skipped for big clusters
				return isMounted;
			}
		} catch (ClusterUtilException e) {
			Trace.out(e.getMessage());
			Trace
					.out("Assuming that this is not a big cluster and going through Disk Mount check");
		}

		String dgNotMountedOnNode = "";
		List returnList = new ArrayList();
		List dgList = null;
		// Strips whitespace and one leading "+", so the same group is found whether or not callers
		// include the prefix.
		String dgName = trimDiskName(dg_Name);
		try {
			DiskGroup dg = ASMFactory.getInstance().getDiskGroup(dgName);
			if (dg == null) {
				Trace.out("No Disk Group Found with name " + dgName);
				return false;
			}
			CRSResource crsRes = dg.crsResource();
			Trace.out(" before fetchRunningNodes");
			// Running nodes are read from the group's CRS resource, not from the ASM instances.
			List dgNodeList = crsRes.fetchRunningNodes();
			Trace.out(" dg nodes size " + dgNodeList.size());
			dgList = new ArrayList(dgNodeList.size());

			for (int j = 0; j < dgNodeList.size(); j++) {
				Node node = (Node) (dgNodeList.get(j));
				Trace.out("Adding to dg node list" + node.getName());
				dgList.add(node.getName());
			}

		} catch (ASMException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (CRSException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (NodeException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		}

		for (int k = 0; k < nodes.length; k++) {
			// The membership test ignores case, so a requested "NODE1" matches a running "node1".
			if (!CommonUtils.isListContainsNodeIgnoreCase(dgList, nodes[k])) {
				returnList.add(nodes[k]);
			}
		}

		// For example, with nodes {n1, n2} and running list [n1], returnList becomes [n2]. The
		// method then throws with arguments "DATA" and "[n2]".
		if (returnList.size() > 0) {
			isMounted = false;
			String[] val = new String[2];
			val[0] = dgName;
			val[1] = returnList.toString();
			Trace.out("diskgroup: " + dgName + " is not mounted on "
					+ returnList.toString());
			String msg = MessageFormat.format(utbundle
					.getString("OSM_DG_NOT_MOUNTED"), (Object[]) val);
			throw new HAException(msg);
		}
		return isMounted;
	}

	/**
	 * stop ASM
	 * 
	 * @see stop(ArrayList, boolean)
	 */
	public boolean stop(String[] nodeList, boolean force)
			throws NotExistsException, ASMException, AlreadyStoppedException,
			SoftwareModuleException, CompositeOperationException,
			ServerException, NodeException {

		// Same lazy load of m_asm as stop().
		if (m_asm == null) {
			m_asm = getASM();
		}

		List nodeObjectList = new ArrayList(nodeList.length);
		// Each name is resolved through HAUtils first. A failed resolution throws ServerException
		// or NodeException before any node is stopped.
		for (int i = 0; i < nodeList.length; i++) {
			nodeObjectList.add(HAUtils.getInstance().getNode(nodeList[i]));
		}
		m_asm.stop(nodeObjectList, force);
		return true;
	}

	/**
	 * @see stop()
	 */
	public boolean stopForce() throws NotExistsException, ASMException,
			AlreadyStoppedException, SoftwareModuleException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Forced variant of stop(): the same call as stop(), with true instead of false.
		m_asm.stop(true);
		return true;
	}

	public void setPWFile(String passwordfile) throws NotExistsException,
			ASMException, AlreadyStoppedException, SoftwareModuleException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Sets the password file on whichever handle getASM resolved, which may be the remote
		// cluster ASM.
		m_asm.setPWFile(passwordfile);
	}

	/**
	 * Reports whether the file system for the volume device is running. A missing file system or
	 * any caught library error gives false.
	 */
	public static boolean isACFSRunning(String volDevice) {
		boolean isRunning = false;
		ASMFactory factory = null;
		AsmClusterFileSystem fs = null;
		try {
			factory = ASMFactory.getInstance();
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
		} catch (Exception e) {
			Trace.out(e.getMessage());
		}
		try {
			// If getInstance failed above, factory is still null at this call.
			fs = factory.getAsmClusterFileSystem(volDevice);
			isRunning = fs.isRunning();
		} catch (NotExistsException ne) {
			Trace.out(ne.getMessage());
		} catch (AsmClusterFileSystemException afe) {
			Trace.out(afe.getMessage());
		} catch (SoftwareModuleException sme) {
			Trace.out(sme.getMessage());
		}
		return isRunning;
	}

	/**
	 * Existence means the factory returned a non-null file system for the device.
	 * NotExistsException and the other caught errors all give false.
	 */
	public static boolean isACFSExists(String volDevice) {
		boolean exists = false;
		ASMFactory factory = null;
		AsmClusterFileSystem fs = null;
		try {
			factory = ASMFactory.getInstance();
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
		} catch (Exception e) {
			Trace.out(e.getMessage());
		}
		try {
			fs = factory.getAsmClusterFileSystem(volDevice);
			if (fs != null) {
				exists = true;
			}
		} catch (NotExistsException ne) {
			Trace.out(ne.getMessage());
			exists = false;
		} catch (AsmClusterFileSystemException afe) {
			Trace.out(afe.getMessage());
		} catch (SoftwareModuleException sme) {
			Trace.out(sme.getMessage());
		}
		return exists;
	}

	/**
	 * @see ASM#start()
	 */
	public boolean start() throws NotExistsException, ASMException,
			SoftwareModuleException, AlreadyRunningException {
		if (m_asm == null) {
			m_asm = getASM();
		}

		// Exceptions such as AlreadyRunningException pass to the caller; the true result only
		// confirms that no exception occurred.
		m_asm.start();
		return true;
	}

	/**
	 * @throws NodeException
	 * @see ASM#start()
	 */
	public boolean start(String[] nodeList) throws NotExistsException,
			ASMException, SoftwareModuleException, AlreadyRunningException,
			CompositeOperationException, NodeException, ServerException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// All names are resolved before the start call, so one unknown node prevents starting on
		// any node.
		List nodeObjectList = new ArrayList(nodeList.length);
		for (int i = 0; i < nodeList.length; i++) {
			nodeObjectList.add(HAUtils.getInstance().getNode(nodeList[i]));
		}
		m_asm.start(nodeObjectList);
		return true;
	}

	/**
	 * checks if ASM is existing
	 * 
	 * @see ASM
	 * @return boolean
	 * @throws ASMException
	 */
	public boolean isASMExisting() throws ASMException {
		// Unlike the lazy methods, this always re-resolves and overwrites m_asm, so it also
		// refreshes a handle cached before the presence changed. Only NotExistsException maps to
		// false; ASMException still propagates.
		boolean returnVal = false;
		try {
			m_asm = getASM();
			if (m_asm != null) {
				returnVal = true;
			}
		} catch (NotExistsException e) {
			returnVal = false;
		}
		return returnVal;
	}

	/**
	 * @see ASM
	 */
	public boolean isASMRunning() throws NotExistsException, ASMException,
			SoftwareModuleException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Uses the handle's own isRunning without a node argument; the per-node overloads pass a
		// Node.
		return m_asm.isRunning();
	}

	/**
	 * @see ASM
	 */
	public boolean isASMRunning(String nodeName) throws NotExistsException,
			ASMException, ServerException, NodeException,
			SoftwareModuleException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// The name must resolve through HAUtils; otherwise ServerException or NodeException
		// propagates.
		Node node = HAUtils.getInstance().getNode(nodeName);
		return m_asm.isRunning(node);
	}

	public boolean isASMRunning(String[] nodes) throws NotExistsException,
			ASMException, ServerException, NodeException,
			SoftwareModuleException, HAException {
		boolean isRunning = true;
		ResourceBundle utbundle = UtilResource.getUtilResource()
				.getMessageResource();
		// Resolves a fresh handle for this call and does not store it in m_asm.
		ASM asm = getASM();
		Node node = null;
		String notRunningNodes = "";
		List runningNodeList = new ArrayList();
		// A null array falls back to the handle's own isRunning without any per-node check.
		if (nodes == null) {
			return asm.isRunning();
		}

		// The list named runningNodeList collects the nodes where ASM is not running.
		for (int i = 0; i < nodes.length; i++) {

			node = HAUtils.getInstance().getNode(nodes[i]);
			isRunning = asm.isRunning(node);
			if (!isRunning) {
				runningNodeList.add(node.getName());
			}
		}

		if (runningNodeList != null && runningNodeList.size() > 0) {
			for (int j = 0; j < runningNodeList.size(); j++) {
				// Builds a comma-separated list, e.g. "n2, n3" when n2 and n3 are down. The trace
				// inside the loop prints the growing prefix on each pass.
				if (notRunningNodes.equals(""))
					notRunningNodes += (String) runningNodeList.get(j);
				else
					notRunningNodes += (", " + (String) runningNodeList.get(j));
				Trace.out("ASM resource is not running on " + notRunningNodes);
			}
			String msg = MessageFormat.format(utbundle
					.getString("OSM_NOT_RUNNING"), notRunningNodes);
			// Any down node makes the method throw, so it never returns false for a non-null
			// array.
			throw new HAException(msg);
		}
		Trace.out("asm is running on all nodes " + isRunning);
		// Reached only when every node runs ASM. An empty array also returns true, because
		// isRunning keeps its initial value.
		return isRunning;
	}

	/**
	 * @see ASM#remove()
	 */
	public boolean remove() throws NotExistsException, ASMException,
			AlreadyRunningException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Passes false; removeForce passes true. AlreadyRunningException propagates to the caller.
		m_asm.remove(false);
		return true;
	}

	/**
	 * @see ASM#remove(boolean)
	 */
	public boolean removeForce() throws NotExistsException, ASMException,
			AlreadyRunningException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		m_asm.remove(true);
		return true;
	}

	/**
	 * Get List of All DiskGroups
	 * 
	 * @see ASMFactory#getDiskGroups()
	 */
	public List getDiskGroups() throws NotExistsException, ASMException {
		// Returns the factory's list unchanged.
		return m_asmFactory.getDiskGroups();
	}

	public String[] getDiskGroupNames() throws NotExistsException, ASMException {
		List lsDiskGroups = m_asmFactory.getDiskGroups();
		// The array is sized from the list, so names follow the list's order and an empty list
		// gives an empty array.
		String[] diskGroupNames = new String[lsDiskGroups.size()];
		Iterator it = lsDiskGroups.iterator();
		int count = 0;
		while (it.hasNext()) {
			DiskGroup dg = (DiskGroup) (it.next());
			diskGroupNames[count++] = dg.getUserAssignedName();
		}
		return diskGroupNames;
	}

	/**
	 * Get List of DiskGroups by List of disks(+DATA1/+RECO1))
	 * 
	 * @param disks
	 * @return List
	 * @throws NotExistsException
	 * @throws ASMException
	 */
	public List getDiskGroups(List disks) throws NotExistsException,
			ASMException {
		// Trims each name with trimDiskName and adds whatever the factory returns, in input order.
		// A null or empty input gives an empty list. A lookup exception ends the loop and discards
		// the partial result.
		List diskList = new ArrayList();
		if (disks != null && disks.size() > 0) {
			for (int i = 0; i < disks.size(); i++) {
				diskList.add(m_asmFactory
						.getDiskGroup(trimDiskName((String) disks.get(i))));
			}
		}
		return diskList;
	}

	/**
	 * Shared lazy load for the instance-listing methods and setASMLisener.
	 */
	private void loadASM() throws NotExistsException, ASMException {
		if (m_asm == null) {
			m_asm = getASM();
		}
	}

	/**
	 * Maps node name to instance name for instances that are enabled, running and fully named. If
	 * two instances report the same node, the later one overwrites the earlier.
	 */
	public HashMap getInstances() throws NotExistsException, ASMException {
		HashMap instanceMap = new HashMap();
		loadASM();

		List<ASMInstance> asmInstances = null;
		try {
			asmInstances = m_asm.instances();
		} catch (AlreadyStoppedException e) {
			Trace.out(e.getMessage());
			Trace.stackTrace(e);
		}
		if (asmInstances == null)
			return instanceMap;

		for (ASMInstance asmInstance : asmInstances) {
			String asmInstanceName = asmInstance.getUserAssignedName();
			Trace.out("ASM instance " + asmInstanceName);
			try {
				String nodeName = asmInstance.node().getName();
				Trace.out("ASM instance node name " + nodeName);
				if (asmInstance.isEnabled() && asmInstance.isRunning()
						&& nodeName != null && asmInstanceName != null) {
					Trace.out("ASM instance added to map " + asmInstance);
					instanceMap.put(nodeName, asmInstanceName);
				}
			} catch (SoftwareModuleException e) {
				Trace.out(e.getMessage());
			} catch (NodeException e) {
				Trace.out(e.getMessage());
			}
		}
		return instanceMap;
	}

	/*
	 * Get the local (which is running on the same node as instance of the
	 * command is run) ASM Instance.
	 */
	public String getLocalInstance() throws NotExistsException, ASMException,
			ClusterException, NodeException, InstanceException {
		loadASM();
		List<ASMInstance> asmInstances = null;
		try {
			asmInstances = m_asm.instances();
		} catch (AlreadyStoppedException e) {
			Trace.out(e.getMessage());
		}
		if (asmInstances == null)
			return null;

		String localAsmInstance = null;
		String localNode = null;
		// If the local node name cannot be found, null is returned before any instance is checked.
		localNode = Cluster.getLocalNode();
		if (localNode == null)
			return null;
		for (ASMInstance asmInstance : asmInstances) {
			String asmInstanceName = asmInstance.getUserAssignedName();
			String nodeName = asmInstance.node().getName();
			// Node names are compared ignoring case. If several instances match, the last one
			// wins. NodeException from node() propagates here, unlike in getInstances.
			if (nodeName.equalsIgnoreCase(localNode)) {
				localAsmInstance = asmInstanceName;
			}
		}
		return localAsmInstance;
	}

	/**
	 * removes the leading plus sign in diskName if any exist.
	 * 
	 * @param diskName
	 * @return diskName without leading plus sign.
	 */
	public static String trimDiskName(String diskName) {
		// Trims whitespace first, then removes one leading "+". For example, " +DATA " gives
		// "DATA" and "++X" gives "+X"; null is returned as null.
		if (diskName != null) {
			diskName = diskName.trim();
			if (diskName.startsWith(ASM_PLUS)) {
				return diskName.substring(1, diskName.length());
			}
		}
		return diskName;
	}

	public String getDefaultConnectString(String host)
			throws SoftwareModuleException, NotExistsException {
		// Fallback port used when the listener reports no ports.
		String port = "1521";
		HAListenerUtils listenerUtils = null;
		listenerUtils = new HAListenerUtils("LISTENER");

		// Port lookup uses the listener named "LISTENER". Only the first reported port is used,
		// e.g. ports {1522, 1530} give "host:1522/+ASM".
		int[] ports = listenerUtils.getListenerPort();
		if (ports != null && ports.length > 0) {
			port = String.valueOf(ports[0]);
		}
		return host + ":" + port + "/" + ASM_SERVICE_NAME;
	}

	public String getDefaultConnectString() throws ClusterUtilException,
			SoftwareModuleException, NotExistsException {
		HAUtils haUtils = null;
		String localNode = null;
		haUtils = HAUtils.getInstance();
		// The host part is the local node name reported by HAUtils.
		localNode = haUtils.getLocalNode();
		return getDefaultConnectString(localNode);
	}

	/**
	 * Removes a diskgroup with the name From ASM
	 * 
	 * @param name
	 * @param force
	 * @return boolean
	 * @throws NotExistsException
	 * @throws ASMException
	 * @throws SoftwareModuleException
	 * @throws AlreadyRunningException
	 */
	public boolean removeDiskGroup(String name, boolean force)
			throws NotExistsException, ASMException, SoftwareModuleException,
			AlreadyRunningException {
		// Compares user-assigned names with the given name ignoring case, but without
		// trimDiskName, so a leading "+" must match as stored. Every matching group is stopped if
		// running and then removed. The method returns true even when nothing matched.
		List lsDiskGroups = m_asmFactory.getDiskGroups();
		Iterator it = lsDiskGroups.iterator();
		int count = 0;
		while (it.hasNext()) {
			DiskGroup dg = (DiskGroup) (it.next());
			if (dg.getUserAssignedName().equalsIgnoreCase(name)) {
				if (dg.isRunning()) {
					try {
						dg.stop(force);
					} catch (AlreadyStoppedException e) {
						Trace.out(e.getMessage());
					}
				}

				dg.remove(force);
			}
		}
		return true;
	}

	public boolean stop(ArrayList<StopOptions> options, boolean force)
			throws NotExistsException, ASMException, AlreadyStoppedException,
			SoftwareModuleException, CompositeOperationException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		// Passes the stop options straight to the handle; the force flag applies to the whole
		// call.
		m_asm.stop(options, force);
		return true;
	}

	public boolean stop(boolean force) throws NotExistsException, ASMException,
			AlreadyStoppedException, SoftwareModuleException,
			CompositeOperationException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		m_asm.stop(force);
		return true;
	}

	public boolean stopDiskgroup(String diskgroup, boolean force)
			throws NotExistsException, ASMException, AlreadyStoppedException,
			SoftwareModuleException {
		if (m_asm == null) {
			m_asm = getASM();
		}
		boolean ret = false;
		// The name is passed as given, without trimDiskName. False means the factory returned no
		// group, and stop errors propagate.
		DiskGroup dg = m_asmFactory.getDiskGroup(diskgroup);
		if (dg != null) {
			dg.stop(force);
			ret = true;
		}
		return ret;
	}

	/**
	 * Set the given listener for ASM
	 * 
	 * @param listener
	 * @throws NotExistsException
	 * @throws ASMException
	 */
	public void setASMLisener(Listener listener) throws NotExistsException,
			ASMException {
		// Ensures the handle is loaded first, so a missing ASM throws NotExistsException instead
		// of failing on a null handle.
		loadASM();
		m_asm.setListener(listener);
	}

	public void removeAllDiskgroupResources() throws NotExistsException,
			ASMException {
		// Force-stops and then force-removes every disk group resource. Stop failures are traced
		// so removal is still attempted. A remove error other than AlreadyRunningException
		// propagates and leaves the remaining groups untouched.
		List lsDiskGroups = m_asmFactory.getDiskGroups();
		Iterator it = lsDiskGroups.iterator();
		while (it.hasNext()) {
			DiskGroup dg = (DiskGroup) (it.next());
			if (dg != null) {
				Trace.out("Remove diskgroup resource "
						+ dg.getUserAssignedName());

				try {
					dg.stop(true);
				} catch (AlreadyStoppedException e) {
					Trace.out(e.getMessage());
				} catch (SoftwareModuleException e) {
					Trace.out(e.getMessage());
				}

				try {
					dg.remove(true);
				} catch (AlreadyRunningException e) {
					Trace.out(e.getMessage());
				}
			}
		}
	}

	/**
	 * True also when the file system was already running. False only when the factory or the
	 * file-system lookup yields null; NotExistsException propagates.
	 */
	public static boolean startACFS(String volDevice)
			throws SoftwareModuleException, NotExistsException {
		boolean started = false;

		ASMFactory factory = null;
		AsmClusterFileSystem acfs = null;

		factory = ASMFactory.getInstance();

		if (factory != null) {
			acfs = factory.getAsmClusterFileSystem(volDevice);
			if (acfs != null) {
				try {
					acfs.start();
					started = true;
				} catch (AlreadyRunningException e) {
					Trace.out(e.getMessage());
					started = true;
				}
			}
		}
		return started;
	}

	/**
	 * Mirror of startACFS using a non-forced stop: an already stopped file system counts as
	 * stopped.
	 */
	public static boolean stopACFS(String volDevice)
			throws SoftwareModuleException, NotExistsException, CRSException,
			CompositeOperationException {
		boolean stopped = false;
		ASMFactory factory = null;
		AsmClusterFileSystem acfs = null;

		factory = ASMFactory.getInstance();

		if (factory != null) {
			acfs = factory.getAsmClusterFileSystem(volDevice);
			if (acfs != null) {
				try {
					acfs.stop(false);
					stopped = true;
				} catch (AlreadyStoppedException e) {
					Trace.out(e.getMessage());
					stopped = true;
				}
			}
		}
		return stopped;
	}

	/**
	 * Builds the optional arguments from the inputs and asks the factory to create the file
	 * system. Returns true only after creation returns; creation errors propagate.
	 */
	public static boolean createACFS(String volDevice, String volName,
			String dgName, String mountPoint, String fsType,
			String mountOptions, boolean autoMount, String description,
			String appId, String[] nodeList) throws SoftwareModuleException,
			AlreadyExistsException, AsmClusterFileSystemException {
		boolean created = false;

		ASMFactory factory = null;
		factory = ASMFactory.getInstance();

		if (factory != null) {
			FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();

			fsOptionalArgs.setVolumeDevicePath(volDevice);

			fsOptionalArgs.setVolumeName(volName);

			fsOptionalArgs.setDiskGroupName(dgName);

			// The mount point is canonicalized for the current OS before it is stored.
			fsOptionalArgs.setMountPointPath(CommonUtils.getCanonicalPath(
					mountPoint, OsUtilsBase.isWindows()));

			// Null, blank or "acfs" in any case selects ACFS, and any other value selects NTFS,
			// e.g. "ntfs" or "other" both give NTFS.
			fsOptionalArgs
					.setFSType((fsType == null || fsType.trim().length() == 0 || fsType
							.equalsIgnoreCase("ACFS")) ? FSEnums.FSTypeEnum.ACFS
							: FSEnums.FSTypeEnum.NTFS);

			// Options are set trimmed and only when non-blank, so blank input leaves the library
			// default.
			if (mountOptions != null && mountOptions.trim().length() > 0) {
				fsOptionalArgs.setFSOptions(mountOptions.trim());
			}

			// autoMount true maps to ALWAYS, and false maps to NEVER.
			fsOptionalArgs.setAutostart(autoMount ? FSEnums.AutostartEnum.ALWAYS
					: FSEnums.AutostartEnum.NEVER);

			// The description is stored untrimmed; the trim is used only in the blank test.
			if (description != null && description.trim().length() > 0) {
				fsOptionalArgs.setDescription(description);
			}

			if (appId != null && appId.trim().length() > 0) {
				fsOptionalArgs.setApplicationID(appId);
			}

			// With no node list, no node names are set and placement is left to the library.
			if (nodeList != null && nodeList.length > 0) {
				fsOptionalArgs.setNodeNames(nodeList);
			}

			factory.createAsmClusterFileSystem(fsOptionalArgs, new Version());

			created = true;
		}
		return created;
	}

	public static boolean deleteACFS(String volDevice)
			throws SoftwareModuleException, AlreadyRunningException,
			AsmClusterFileSystemException {
		boolean deleted = false;
		ASMFactory factory = null;
		AsmClusterFileSystem acfs = null;

		factory = ASMFactory.getInstance();

		if (factory != null) {
			try {
				// A null file system from the lookup would fail at remove; a missing one is
				// reported as NotExistsException.
				acfs = factory.getAsmClusterFileSystem(volDevice);
				acfs.remove(false);
				deleted = true;
			} catch (NotExistsException e) {
				// A file system that does not exist counts as deleted, so repeated deletes return
				// true.
				deleted = true;
				Trace.out("ACFS resource for volume device " + volDevice
						+ " does not exist. " + e.getMessage());
			}
		}

		return deleted;
	}

	/**
	 * Node names with an enabled, running ASM instance. When includeLocal is false, the local node
	 * is removed from the key set. If getInstances fails, instanceMap stays null and null is
	 * returned.
	 */
	public String[] getRunningNodes(boolean includeLocal) {
		HashMap instanceMap = null;
		String localNode = null;
		String[] nodes = null;
		try {
			instanceMap = getInstances();
			// Array order follows HashMap key iteration, not cluster node order.
			nodes = (String[]) (instanceMap.keySet().toArray(new String[0]));
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		}

		if (includeLocal || instanceMap == null) {
			return nodes;
		}

		// This array is replaced below. Its size is instanceMap.size() - 1, but never below 0.
		nodes = new String[Math.max(instanceMap.size() - 1, 0)];

		Set nodeSet = instanceMap.keySet();

		try {
			localNode = Cluster.getLocalNode();
		} catch (ClusterException e) {
			Trace.out(e.getMessage());
		}
		// Removing from the key-set view also removes the entry from the local map. The match is
		// exact and case-sensitive. A null local node leaves the set unchanged.
		nodeSet.remove(localNode);
		nodes = (String[]) (nodeSet.toArray(new String[0]));

		return nodes;
	}

	/**
	 * Returns the names of nodes where the disk group's CRS resource is running, optionally
	 * without the local node. A group the factory cannot find gives an empty list, and library
	 * errors become HAException.
	 */
	public ArrayList getDiskGroupMountedNodes(String dgName,
			boolean includeLocal) throws HAException {
		ArrayList returnList = new ArrayList();
		dgName = trimDiskName(dgName);
		try {
			DiskGroup dg = ASMFactory.getInstance().getDiskGroup(dgName);
			if (dg == null) {
				Trace.out("No Disk Group resource found with name " + dgName);
				return returnList;
			}
			CRSResource crsRes = dg.crsResource();
			List dgNodeList = crsRes.fetchRunningNodes();
			for (int j = 0; j < dgNodeList.size(); j++) {
				Node node = (Node) (dgNodeList.get(j));
				Trace.out("Adding to dg node list" + node.getName());
				returnList.add(node.getName());
			}

		} catch (ASMException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (CRSException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (NodeException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
			throw new HAException(e.getMessage());
		}

		if (!includeLocal) {
			String localNode = null;
			try {
				localNode = Cluster.getLocalNode();
				Trace.out("Removed local node " + localNode);
				// Removes only an exact, case-sensitive match of the local name. If the local node
				// lookup fails, the list is returned with all nodes.
				returnList.remove(localNode);
			} catch (ClusterException e) {
				Trace.out(e.getMessage());
			}
		}

		return returnList;
	}

	private ASM getASM() throws NotExistsException, ASMException {
		// prefer the cluster ASM when it runs in remote mode, else default ASM
		try {
			// Errors from the cluster ASM lookup are only traced and fall through, so only
			// failures of the default lookup reach the caller.
			ClusterASM clusterASM = m_asmFactory.getClusterASM();
			if (clusterASM != null) {
				ASMPresence presence = clusterASM.getPresence();
				if (presence == ASMPresence.REMOTE) {
					return clusterASM;
				}
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		}
		// Default ASM, used when no cluster ASM exists or its presence is not REMOTE.
		return m_asmFactory.getASM();
	}

	public String getPasswordFile() {
		String pwFile = null;
		try {
			// Resolves through getASM without touching m_asm, so the remote cluster ASM is
			// preferred. Any failure gives null.
			ASM asm = getASM();
			pwFile = asm.getPWFile();
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		}
		return pwFile;
	}

	/**
	 * getRunningNodesForVolume This method is to get the running nodes where
	 * the volume device resource is running.
	 * 
	 * @param volDevice
	 *            volume device
	 * @return list of running nodes
	 */

	public static List<Node> getRunningNodesForVolume(String volDevice) {

		// Returns null for a blank device, when the factory is unavailable, when no volume
		// matches, or on any caught error. Otherwise it returns the running nodes of the first
		// matching volume.
		ASMFactory asmFactory = null;
		List<Volume> volList;
		List<Node> nodeList = null;
		if (volDevice == null || volDevice.trim().length() == 0)
			return nodeList;
		try {
			asmFactory = ASMFactory.getInstance();
			volList = null;
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
			return nodeList;
		}
		try {
			// The two null filters leave the lookup keyed by the device alone; only the first
			// volume returned is consulted.
			volList = asmFactory.getVolumes(volDevice, null, null);
			if (volList != null) {
				Trace.out("Volume resource list " + volList.size());
				if (volList.size() > 0) {
					Volume volume = volList.get(0);
					nodeList = volume.crsResource().fetchRunningNodes();
				}
			}
		} catch (CRSException e) {
			Trace
					.out("Failed to get running nodes of Volume resource for volume "
							+ volDevice);
			Trace.out(e.getMessage());
		} catch (NotExistsException e) {
			Trace.out("Volume resource lookup failed for volume " + volDevice);
			Trace.out(e.getMessage());
		} catch (VolumeException e) {
			Trace.out("Volume resource lookup failed for volume " + volDevice);
			Trace.out(e.getMessage());
		}
		return nodeList;
	}

	/**
	 * isVolumeRunningOnLocalNode This method is to check if the Volume resource
	 * is running on local node.
	 * 
	 * @param volDevice
	 *            volume device
	 * @return true or false
	 */

	public static boolean isVolumeRunningOnLocalNode(String volDevice)
			throws SoftwareModuleException {
		// A failure to get the factory propagates as SoftwareModuleException; every other failure
		// below gives false.
		ASMFactory asmFactory = ASMFactory.getInstance();
		List<Volume> volList = null;
		List<Node> nodeList = null;

		try {
			Node localNode = HAUtils.getLocalNodeObject();
			volList = asmFactory.getVolumes(volDevice, null, null);
			if (volList == null)
				return false;
			Trace.out("VolumeResource count " + volList.size());
			if (volList.size() > 0) {
				Volume volume = volList.get(0);
				nodeList = volume.crsResource().fetchRunningNodes();
				if (nodeList == null)
					return false;
				Trace.out("Running node list size " + nodeList.size());
				// Relies on Node equality between the HAUtils local node object and the fetched
				// list; only the first matching volume is checked.
				if (nodeList.contains(localNode)) {
					return true;
				}
			}
		} catch (ServerException e) {
			Trace
					.out("Failed to get local node status of Volume resource for volume "
							+ volDevice);
			Trace.out(e.getMessage());
			return false;
		} catch (NodeException e) {
			Trace
					.out("Failed to get local node status of Volume resource for volume "
							+ volDevice);
			Trace.out(e.getMessage());
			return false;
		} catch (ClusterUtilException e) {
			Trace
					.out("Failed to get local node status of Volume resource for volume "
							+ volDevice);
			Trace.out(e.getMessage());
			return false;
		} catch (CRSException e) {
			Trace
					.out("Failed to get running nodes of Volume resource for volume "
							+ volDevice);
			Trace.out(e.getMessage());
			return false;
		} catch (NotExistsException e) {
			Trace.out("Volume resource lookup failed for volume " + volDevice);
			Trace.out(e.getMessage());
			return false;
		} catch (VolumeException e) {
			Trace.out("Volume resource lookup failed for volume " + volDevice);
			Trace.out(e.getMessage());
			return false;
		}
		return false;
	}

	/**
	 * Starts the volume only on requested nodes where it is not already running. For example, with
	 * requested {n1, n2, n3} and running [n1], it starts on n2 and n3. When the running list
	 * cannot be fetched or is empty, all requested nodes are used.
	 */
	public static void startVolume(String volDevice, String[] nodeList)
			throws NotExistsException, VolumeException,
			SoftwareModuleException, ServerException, NodeException,
			CompositeOperationException {
		ASMFactory asmFactory = ASMFactory.getInstance();
		List<Volume> volList = null;

		try {
			volList = asmFactory.getVolumes(volDevice, null, null);
			if (volList == null)
				return;
			Trace.out("VolumeResource count " + volList.size());
			if (volList.size() > 0) {
				Volume volume = volList.get(0);
				List<Node> runningList = null;

				try {
					runningList = volume.crsResource().fetchRunningNodes();
				} catch (CRSException e) {
					Trace.out(e.getMessage());
				}

				String[] finalNodeList = null;

				if (runningList == null || runningList.size() <= 0) {
					finalNodeList = nodeList;
				} else {
					ArrayList downList = new ArrayList();
					for (int i = 0; i < nodeList.length; i++) {
						Node nodeObj = HAUtils.getNodeObject(nodeList[i]);
						if (!runningList.contains(nodeObj)) {
							Trace.out("Volume not enabled in this node "
									+ nodeList[i]);
							downList.add(nodeList[i]);
						} else {
							Trace
									.out("Volume enabled in node already "
											+ nodeList[i]);
						}
					}

					// Every requested node already runs the volume, so no start call is made.
					if (downList.size() == 0) {
						Trace.out("All nodes have volume enabled");
						return;
					}
					finalNodeList = (String[]) downList
							.toArray(new String[downList.size()]);
				}

				volume.start(HAUtils.getNodeObjects(finalNodeList));
			}
		} catch (AlreadyRunningException e) {
			Trace.out("Volume start operation for volume " + volDevice);
			Trace.out(e.getMessage());
		}
	}

	/**
	 * Mirror of startVolume: stops only on requested nodes where the volume is running. For
	 * example, with requested {n1, n2} and running [n2], it stops on n2 only. When the running
	 * list is empty or unavailable, all requested nodes are used.
	 */
	public static void stopVolume(String volDevice, String[] nodeList)
			throws NotExistsException, VolumeException,
			SoftwareModuleException, ServerException, NodeException,
			CompositeOperationException {
		ASMFactory asmFactory = ASMFactory.getInstance();
		List<Volume> volList = null;

		try {
			volList = asmFactory.getVolumes(volDevice, null, null);
			if (volList == null)
				return;
			Trace.out("VolumeResource count " + volList.size());
			if (volList.size() > 0) {
				Volume volume = volList.get(0);
				List<Node> runningList = null;

				try {
					runningList = volume.crsResource().fetchRunningNodes();
				} catch (CRSException e) {
					Trace.out(e.getMessage());
				}

				String[] finalNodeList = null;

				if (runningList == null || runningList.size() <= 0) {
					finalNodeList = nodeList;
				} else {
					ArrayList upList = new ArrayList();
					for (int i = 0; i < nodeList.length; i++) {
						Node nodeObj = HAUtils.getNodeObject(nodeList[i]);
						if (runningList.contains(nodeObj)) {
							upList.add(nodeList[i]);
							Trace.out("Volume not disabled in node "
									+ nodeList[i]);
						} else {
							Trace
									.out("Volume disabled in this node already "
											+ nodeList[i]);
						}
					}

					// None of the requested nodes runs the volume, so the stop call is skipped.
					if (upList.size() == 0) {
						Trace.out("All nodes have volume enabled");
						return;
					}
					finalNodeList = (String[]) upList
							.toArray(new String[upList.size()]);
				}

				// Passes false to the volume stop, and the target nodes are resolved through
				// HAUtils.
				volume.stop(HAUtils.getNodeObjects(finalNodeList), false);
			}
		} catch (AlreadyStoppedException e) {
			Trace.out("Volume stop operation for volume " + volDevice);
			Trace.out(e.getMessage());
		}
	}

	/**
	 * Maps each volume device to its file system's running nodes. A device whose lookup fails is
	 * left out of the map rather than mapped to null.
	 */
	public static HashMap<String, List<Node>> getACFSRunningNodes(
			ArrayList<String> volDevices) {
		ASMFactory factory = null;
		AsmClusterFileSystem fs = null;
		try {
			factory = ASMFactory.getInstance();
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
		}

		HashMap<String, List<Node>> acfsNodeMap = new HashMap();

		for (String volDevice : volDevices) {
			try {
				fs = factory.getAsmClusterFileSystem(volDevice);
				acfsNodeMap.put(volDevice, fs.crsResource()
						.fetchRunningNodes());
			} catch (NotExistsException ne) {
				Trace.out(ne.getMessage());
			} catch (CRSException ce) {
				Trace.out(ce.getMessage());
			} catch (AsmClusterFileSystemException afe) {
				Trace.out(afe.getMessage());
			} catch (SoftwareModuleException sme) {
				Trace.out(sme.getMessage());
			}
		}
		return acfsNodeMap;
	}

	/**
	 * Null when there is no proxy ASM or when a lookup or CRS call fails; otherwise the CRS
	 * resource's running nodes.
	 */
	public static List<Node> getASMProxyRunningNodes() {
		List<Node> runningList = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			ProxyASM proxyASM = asmFactory.getProxyASM();
			if (proxyASM != null) {
				try {
					runningList = proxyASM.crsResource().fetchRunningNodes();
				} catch (CRSException e) {
					Trace.out(e.getMessage());
				}
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return runningList;
	}

	/**
	 * True only when the proxy running list contains the local node object; an empty list or a
	 * local-node lookup failure gives false.
	 */
	public static boolean isASMProxyRunningInLocalNode() {
		List<Node> runningList = getASMProxyRunningNodes();
		if (runningList != null && runningList.size() > 0) {
			try {
				Node localNode = HAUtils.getLocalNodeObject();
				if (runningList.contains(localNode)) {
					return true;
				}
			} catch (ServerException e) {
				Trace.out(e.getMessage());
				return false;
			} catch (NodeException e) {
				Trace.out(e.getMessage());
				return false;
			} catch (ClusterUtilException e) {
				Trace.out(e.getMessage());
				return false;
			}
		}
		return false;
	}

	// ACFS
	public static List getACFSRunningNodes(String volDevice)
			throws NotExistsException {
		ASMFactory factory = null;
		AsmClusterFileSystem fs = null;
		try {
			factory = ASMFactory.getInstance();
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
		}

		ArrayList list = new ArrayList();
		try {
			fs = factory.getAsmClusterFileSystem(volDevice);
			List<Node> acfsNodes = fs.crsResource().fetchRunningNodes();
			for (Node node : acfsNodes) {
				list.add(node.getName());
			}
		} catch (NodeException ne) {
			Trace.out(ne.getMessage());
		} catch (CRSException ce) {
			Trace.out(ce.getMessage());
		} catch (AsmClusterFileSystemException afe) {
			Trace.out(afe.getMessage());
		} catch (SoftwareModuleException sme) {
			Trace.out(sme.getMessage());
		}
		return list;
	}

	/**
	 * Maps node name to instance name from allInstances, then adds proxy instances when remote ASM
	 * is enabled. Exceptions from allInstances propagate instead of giving an empty map.
	 */
	public HashMap getAllInstances() throws NotExistsException, ASMException {
		HashMap instanceMap = new HashMap();
		loadASM();

		List<ASMInstance> asmInstances = null;
		asmInstances = m_asm.allInstances();
		for (ASMInstance asmInstance : asmInstances) {
			String asmInstanceName = asmInstance.getUserAssignedName();
			Trace.out("ASM instance " + asmInstanceName);
			try {
				String nodeName = asmInstance.node().getName();
				Trace.out("ASM instance node name " + nodeName);
				if (asmInstance.isEnabled() && asmInstance.isRunning()
						&& nodeName != null && asmInstanceName != null) {
					Trace.out("ASM instance added to map " + asmInstance);
					instanceMap.put(nodeName, asmInstanceName);
				}
			} catch (SoftwareModuleException e) {
				Trace.out(e.getMessage());
			} catch (NodeException e) {
				Trace.out(e.getMessage());
			}
		}

		// Get proxy instances

		boolean isRemoteASMEnabled = false;
		try {
			// A failed presence check is traced and treated as not remote, so proxy instances are
			// skipped.
			isRemoteASMEnabled = isRemoteASMEnabled();
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		}

		if (isRemoteASMEnabled) {
			List<ASMInstance> proxyInstances = null;
			proxyInstances = m_asmFactory.getProxyASM().allInstances();
			for (ASMInstance asmInstance : proxyInstances) {
				String asmInstanceName = asmInstance.getUserAssignedName();
				Trace.out("ASM proxy instance " + asmInstanceName);
				try {
					String nodeName = asmInstance.node().getName();
					Trace.out("ASM instance node name " + nodeName);
					// The containsKey test gives ASM instances precedence; a proxy instance fills
					// only nodes with no ASM entry.
					if (asmInstance.isEnabled() && asmInstance.isRunning()
							&& nodeName != null && asmInstanceName != null
							&& (!instanceMap.containsKey(nodeName))) {
						Trace.out("ASM instance proxy added to map "
								+ asmInstance);
						instanceMap.put(nodeName, asmInstanceName);
					}
				} catch (SoftwareModuleException e) {
					Trace.out(e.getMessage());
				} catch (NodeException e) {
					Trace.out(e.getMessage());
				}
			}
		}
		return instanceMap;
	}

	/**
	 * Static proxy counterpart of getLocalInstance: case-insensitive node match, last match wins,
	 * and null when there is no proxy, no local node or any caught failure.
	 */
	public static String getLocalASMProxyInstance() {
		String proxyInstance = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			ProxyASM proxyASM = asmFactory.getProxyASM();
			if (proxyASM == null) {
				return proxyInstance;
			}

			List<ASMInstance> proxyInstances = null;
			try {
				proxyInstances = proxyASM.instances();
			} catch (AlreadyStoppedException e) {
				Trace.out(e.getMessage());
			}
			if (proxyInstances == null)
				return null;

			String localNode = null;
			try {
				localNode = Cluster.getLocalNode();
			} catch (ClusterException e) {
				Trace.out(e.getMessage());
			}
			if (localNode == null)
				return null;

			for (ASMInstance asmInstance : proxyInstances) {
				String asmInstanceName = asmInstance.getUserAssignedName();
				String nodeName = asmInstance.node().getName();
				if (nodeName.equalsIgnoreCase(localNode)) {
					proxyInstance = asmInstanceName;
				}
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (NodeException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return proxyInstance;
	}

	public static HashMap<String, List<Node>> getRunningNodesForAllVolumes() {
		ASMFactory asmFactory = null;
		HashMap<String, List<Node>> volumeMap = new HashMap();
		List<Volume> volList;
		List<Node> nodeList = null;
		try {
			asmFactory = ASMFactory.getInstance();
			volList = null;
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
			return volumeMap;
		}

		try {
			// Null filters request all volumes, and each volume is keyed by its device. A CRS
			// failure ends the loop but keeps the entries already added.
			volList = asmFactory.getVolumes(null, null, null);
			if (volList != null) {
				Trace.out("Volume resource list " + volList.size());
				if (volList.size() > 0) {
					for (Volume volume : volList) {
						nodeList = volume.crsResource().fetchRunningNodes();
						volumeMap.put(volume.getVolumeDevice(), nodeList);
					}
				}
			}
		} catch (CRSException e) {
			Trace.out("Failed to get running nodes of Volumes");
			Trace.out(e.getMessage());
		} catch (NotExistsException e) {
			Trace.out("Failed to get running nodes of Volumes");
			Trace.out(e.getMessage());
		} catch (VolumeException e) {
			Trace.out("Failed to get running nodes of Volumes");
			Trace.out(e.getMessage());
		}

		return volumeMap;
	}

	public static HashMap<String, List<Node>> getAllACFSRunningNodes() {
		ASMFactory factory = null;
		try {
			factory = ASMFactory.getInstance();
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
		}

		HashMap<String, List<Node>> acfsNodeMap = new HashMap();

		try {
			// Keys are canonical volume devices. An exception partway through returns the entries
			// gathered so far.
			List<AsmBaseFileSystem> acfsList = factory.getFileSystems();
			for (AsmBaseFileSystem acfs : acfsList) {
				Trace.out("Canonical volume device from acfs resource "
						+ acfs.getCanonicalVolumeDevice());
				acfsNodeMap.put(acfs.getCanonicalVolumeDevice(), acfs
						.crsResource().fetchRunningNodes());
			}
		} catch (NotExistsException ne) {
			Trace.out(ne.getMessage());
		} catch (CRSException ce) {
			Trace.out(ce.getMessage());
		} catch (AsmClusterFileSystemException afe) {
			Trace.out(afe.getMessage());
		} catch (SoftwareModuleException sme) {
			Trace.out(sme.getMessage());
		}

		return acfsNodeMap;
	}

	/**
	 * Computes the local node's CSS number, shifted up by one when any node uses number 0. For
	 * example, with map {a:"0", b:"1"} and local node b, the result is 2; with {a:"1", b:"2"}, it
	 * is also 2. Returns -1 when the number cannot be found and useEnv is false.
	 */
	public static int getLocalCSSNodeNumberForASM(String gridHome,
			boolean useEnv) {
		int localCSSNo = -1;
		try {
			ClusterInfo clusterInfo = new ClusterInfo(gridHome);
			String[] nodeNames = clusterInfo.getNodeNames();
			String localNode = clusterInfo.getLocalNodeName();
			Hashtable clusterNodeMap = clusterInfo.getClusterNodeMap();

			// Check whether node number 0 is used by any node in the list.
			boolean isNode0Present = false;
			for (int i = 0; i < nodeNames.length; i++) {
				// Each mapped value is parsed as an int; a non-numeric value throws
				// NumberFormatException, which the catch below traces.
				int nodeNum = Integer.parseInt((String) clusterNodeMap
						.get(nodeNames[i]));
				if (nodeNum == 0) {
					isNode0Present = true;
					break;
				}
			}

			for (int i = 0; i < nodeNames.length; i++) {
				// Node names are matched exactly and case-sensitively against the reported local
				// name.
				if (nodeNames[i].equals(localNode)) {
					localCSSNo = Integer.parseInt((String) clusterNodeMap
							.get(nodeNames[i]));
					break;
				}
			}

			Trace.out("isNodeZeroPresent " + isNode0Present);

			// increment by 1, so that numbering starts at 1 when node 0 exists
			if (isNode0Present)
				localCSSNo++;

			Trace.out("localCSSNo " + localCSSNo);
		} catch (ClusterInfoException e) {
			Trace.out(e.getMessage());
		} catch (NumberFormatException e) {
			Trace.out(e.getMessage());
		}

		// localCSSNo == -1 implies that CSS node number could not be
		// identified; fall back to the environment.
		if (localCSSNo == -1 && useEnv) {
			Trace
					.out("Unable to get local CSS Node number, will query env LOCAL_CSSNO or else assume 1");
			String envCSSNo = System.getenv("LOCAL_CSSNO");
			if (envCSSNo != null && envCSSNo.trim().length() > 0) {
				// This parse is outside the try, so a non-numeric LOCAL_CSSNO throws
				// NumberFormatException to the caller; an unset or blank variable gives 1.
				localCSSNo = Integer.parseInt(envCSSNo);
			} else {
				localCSSNo = 1;
			}
		}

		return localCSSNo;
	}

	public static String getASMPasswordFile() {
		String spfile = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			// Reads from the factory's default ASM only, not the remote cluster ASM that
			// getPasswordFile prefers. Returns null on any failure.
			ASM asm = asmFactory.getASM();
			if (asm != null) {
				spfile = asm.getPWFile();
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return spfile;
	}

	public static String getASMProxySPFile() {
		String spfile = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			ProxyASM proxyASM = asmFactory.getProxyASM();
			if (proxyASM != null) {
				// Null when no proxy ASM exists or any lookup fails.
				spfile = proxyASM.getSPFile();
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return spfile;
	}

	public static String getASMIOServerSPFile() {
		String spfile = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			IOServer ios = asmFactory.getIOServer();
			if (ios != null) {
				// Null when no IO server exists or any lookup fails.
				spfile = ios.getSPFile();
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return spfile;
	}

	/**
	 * Same local-instance search as getLocalASMProxyInstance, applied to IO server instances:
	 * case-insensitive match, last match wins, null on failure.
	 */
	public static String getLocalIOServerInstance() {
		String iosInstance = null;
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			IOServer ios = asmFactory.getIOServer();
			if (ios == null) {
				return iosInstance;
			}

			List<IOServerInstance> iosInstances = null;
			try {
				iosInstances = ios.instances();
			} catch (AlreadyStoppedException e) {
				Trace.out(e.getMessage());
			}
			if (iosInstances == null)
				return null;

			String localNode = null;
			try {
				localNode = Cluster.getLocalNode();
			} catch (ClusterException e) {
				Trace.out(e.getMessage());
			}
			if (localNode == null)
				return null;

			for (IOServerInstance iosInst : iosInstances) {
				String iosInstanceName = iosInst.getUserAssignedName();
				String nodeName = iosInst.node().getName();
				if (nodeName.equalsIgnoreCase(localNode)) {
					iosInstance = iosInstanceName;
				}
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (NodeException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
		return iosInstance;
	}

	/**
	 * Restarts IO server instances one at a time, force-stopping each and then starting it. A
	 * failed stop is traced and the start still runs. A NodeException from node() ends the loop,
	 * leaving the remaining instances as they were.
	 */
	public static void bounceIOServerInstances() {
		try {
			ASMFactory asmFactory = ASMFactory.getInstance();
			IOServer ios = asmFactory.getIOServer();
			if (ios == null) {
				return;
			}

			List<IOServerInstance> iosInstances = null;
			try {
				iosInstances = ios.instances();
			} catch (AlreadyStoppedException e) {
				Trace.out(e.getMessage());
			}
			if (iosInstances == null)
				return;

			for (IOServerInstance iosInst : iosInstances) {
				String iosInstanceName = iosInst.getUserAssignedName();
				String nodeName = iosInst.node().getName();
				try {
					Trace.out("Stopping instance " + iosInstanceName
							+ " in node " + nodeName);
					iosInst.stop(true);
				} catch (AlreadyStoppedException e) {
					Trace.out("Stopping instance " + iosInstanceName
							+ " in node " + nodeName + " failed");
					Trace.out(e.getMessage());
				} catch (SoftwareModuleException e) {
					Trace.out(e.getMessage());
				}
				try {
					Trace.out("Starting instance " + iosInstanceName
							+ " in node " + nodeName);
					iosInst.start();
				} catch (AlreadyRunningException e) {
					Trace.out("Starting instance " + iosInstanceName
							+ " in node " + nodeName + " failed");
					Trace.out(e.getMessage());
				} catch (SoftwareModuleException e) {
					Trace.out(e.getMessage());
				}
			}
		} catch (NotExistsException e) {
			Trace.out(e.getMessage());
		} catch (NodeException e) {
			Trace.out(e.getMessage());
		} catch (ASMException e) {
			Trace.out(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out(e.getMessage());
		}
	}
}
