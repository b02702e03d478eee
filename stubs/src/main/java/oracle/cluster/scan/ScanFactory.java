// Stand-in for the clusterware API: the SCANs and their listeners, kept as scan.<scan name>.<attr> in the registry.
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/**
 * Attributes: port (1521 when unset), network (its number, 1 when unset), listeners (names; one,
 * LISTENER_SCAN1 or LISTENER_SCAN1_NET<n>, when unset), running (the started listeners).
 */
public class ScanFactory
{
  private static ScanFactory s_instance;

  private ScanFactory()
  {
  }

  public static synchronized ScanFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new ScanFactory();
    }
    return s_instance;
  }

  private static int network(String scan)
  {
    return Integer.parseInt(ClusterRegistry.get("scan." + scan + ".network", "1"));
  }

  /** The SCAN of a network, or null. */
  private static String scanOf(int network)
  {
    for (String scan : ClusterRegistry.names("scan"))
    {
      if (network(scan) == network)
      {
        return scan;
      }
    }
    return null;
  }

  private static List<ScanListener> listeners(String scan)
  {
    List<ScanListener> lsnrs = new ArrayList<ScanListener>();
    String[] names = ClusterRegistry.list("scan." + scan + ".listeners");
    if (names.length == 0)
    {
      names = new String[] { "LISTENER_SCAN1" + (network(scan) == 1 ? "" : "_NET" + network(scan)) };
    }
    for (String name : names)
    {
      lsnrs.add(new ScanListener(scan, name));
    }
    return lsnrs;
  }

  /** The SCAN of the default network. */
  public Scan getScan() throws NotExistsException
  {
    return getScan(1);
  }

  public Scan getScan(int network) throws NotExistsException
  {
    String scan = scanOf(network);
    if (scan == null)
    {
      throw new NotExistsException("No SCAN is configured on network " + network);
    }
    return new Scan(scan, Integer.parseInt(ClusterRegistry.get("scan." + scan + ".port", "1521")));
  }

  /** The network of the first SCAN configured. */
  public Network getNetworkForScan() throws SoftwareModuleException, NotExistsException
  {
    String[] scans = ClusterRegistry.names("scan");
    if (scans.length == 0)
    {
      throw new NotExistsException("No SCAN is configured");
    }
    try
    {
      for (Network net : NodeAppsFactory.getInstance().getNetworks())
      {
        if (net.getNumber() == network(scans[0]))
        {
          return net;
        }
      }
    }
    catch (Exception e)
    {
      if (e instanceof NotExistsException)
      {
        throw (NotExistsException) e;
      }
      throw new SoftwareModuleException(e.getMessage(), e);
    }
    throw new NotExistsException("Network " + network(scans[0]) + " of SCAN " + scans[0] + " does not exist");
  }

  /** The listeners of the SCAN on the default network. */
  public List<ScanListener> getScanListeners() throws NotExistsException
  {
    String scan = scanOf(1);
    if (scan == null)
    {
      throw new NotExistsException("No SCAN listener is configured");
    }
    return listeners(scan);
  }

  public List<ScanListener> getAllScanListeners() throws NotExistsException
  {
    List<ScanListener> lsnrs = new ArrayList<ScanListener>();
    for (String scan : ClusterRegistry.names("scan"))
    {
      lsnrs.addAll(listeners(scan));
    }
    if (lsnrs.isEmpty())
    {
      throw new NotExistsException("No SCAN listener is configured");
    }
    return lsnrs;
  }
}
