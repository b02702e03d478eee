// Stand-in for the clusterware API: looks up and registers listeners, networks and VIPs in the registry.
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

public class NodeAppsFactory
{
  private static final String ASM_TYPE = "asm";

  private NodeAppsFactory()
  {
  }

  public static NodeAppsFactory getInstance() throws SoftwareModuleException
  {
    return new NodeAppsFactory();
  }

  public Listener getListener(String name) throws NotExistsException, ListenerException
  {
    for (String n : ClusterRegistry.names("listener"))
    {
      if (n.equalsIgnoreCase(name))
      {
        return new Listener(n);
      }
    }
    throw new NotExistsException("listener " + name + " does not exist");
  }

  /** The database listeners (asm is false) or the ASM listeners. */
  private List<Listener> listeners(boolean asm) throws NotExistsException
  {
    List<Listener> list = new ArrayList<Listener>();
    for (String n : ClusterRegistry.names("listener"))
    {
      if (ASM_TYPE.equalsIgnoreCase(ClusterRegistry.get("listener." + n + ".type")) == asm)
      {
        list.add(new Listener(n));
      }
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no " + (asm ? "ASM " : "") + "listener is configured");
    }
    return list;
  }

  public List<Listener> getListeners() throws NotExistsException, ListenerException
  {
    return listeners(false);
  }

  public List<Listener> getASMListeners() throws NotExistsException, ListenerException
  {
    return listeners(true);
  }

  public Endpoints createEndpoints(String text, String separator) throws ListenerException
  {
    Endpoints ep = new Endpoints(text, separator);
    if (ep.toCRSValue().length() == 0)
    {
      throw new ListenerException("no end points in \"" + text + "\"");
    }
    return ep;
  }

  private Listener create(String name, String home, int network, String endpoints, String type, String subnet)
    throws ListenerException, AlreadyExistsException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ListenerException("no clusterware is configured on this machine");
    }
    if (ClusterRegistry.exists("listener", name))
    {
      throw new AlreadyExistsException("listener " + name + " already exists");
    }
    Endpoints ep = new Endpoints(endpoints == null ? "1521" : endpoints, " ");
    Listener l = new Listener(name);
    l.attr("home", home != null ? home : ClusterRegistry.get("crs.home"));
    l.attr("port", ep.ports());
    l.attr("endpoints", ep.toCRSValue());
    l.attr("network", String.valueOf(network));
    l.attr("type", type);
    l.attr("subnet", subnet);
    l.attr("state", ClusterRegistry.OFFLINE);
    return l;
  }

  private static String join(int[] ports)
  {
    StringBuilder sb = new StringBuilder();
    for (int p : ports)
    {
      sb.append(sb.length() > 0 ? " " : "").append(p);
    }
    return sb.toString();
  }

  public Listener createListener(String name, Version version)
    throws AlreadyExistsException, NetworkException, ListenerException
  {
    return create(name, null, 1, null, null, null);
  }

  public Listener createListener(int network, Version version) throws ListenerException, AlreadyExistsException
  {
    return create("LISTENER", null, network, null, null, null);
  }

  public Listener createListener(String name, String home, Version version, int[] ports)
    throws AlreadyExistsException, NetworkException, ListenerException
  {
    return create(name, home, 1, join(ports), null, null);
  }

  public Listener createListener(String name, String home, int network, Version version, int[] ports)
    throws ListenerException, AlreadyExistsException
  {
    return create(name, home, network, join(ports), null, null);
  }

  public Listener createListener(String name, String home, Version version, Endpoints endpoints)
    throws AlreadyExistsException, NetworkException, ListenerException
  {
    return create(name, home, 1, endpoints.toCRSValue(), null, null);
  }

  public Listener createListener(String name, String home, int network, Version version, Endpoints endpoints)
    throws ListenerException, AlreadyExistsException
  {
    return create(name, home, network, endpoints.toCRSValue(), null, null);
  }

  /** An ASM listener of the grid home on the subnet the ASM network uses. */
  public Listener createASMListener(String name, String subnet, Version version, Endpoints endpoints,
    boolean skipPortCheck) throws ListenerException, AlreadyExistsException
  {
    if (!skipPortCheck)
    {
      for (String port : ClusterRegistry.split(endpoints.ports()))
      {
        if (!validatePortConflict4Subnet(Integer.parseInt(port), subnet))
        {
          throw new ListenerException("port " + port + " is in use on subnet " + subnet);
        }
      }
    }
    return create(name, null, 1, endpoints.toCRSValue(), ASM_TYPE, subnet);
  }

  /** True when no listener on the subnet has the port yet. */
  public boolean validatePortConflict4Subnet(int port, String subnet) throws ListenerException
  {
    for (String n : ClusterRegistry.names("listener"))
    {
      if (subnet != null && subnet.equals(ClusterRegistry.get("listener." + n + ".subnet")))
      {
        for (int p : new Listener(n).getPorts())
        {
          if (p == port)
          {
            return false;
          }
        }
      }
    }
    return true;
  }

  public List<Network> getNetworks() throws NotExistsException, NetworkException
  {
    List<Network> list = new ArrayList<Network>();
    try
    {
      for (String n : ClusterRegistry.names("network"))
      {
        list.add(new Network(Integer.parseInt(n)));
      }
    }
    catch (NumberFormatException e)
    {
      throw new NetworkException("bad network number in the registry", e);
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no network is configured");
    }
    return list;
  }

  /** The VIPs of a node; the type filter (null: every kind) has one kind here, the node VIP. */
  public List<VIP> getVIPs(String node, String type) throws NotExistsException, VIPException
  {
    List<VIP> list = new ArrayList<VIP>();
    for (String n : ClusterRegistry.names("vip"))
    {
      if (node == null || n.equalsIgnoreCase(node))
      {
        list.add(new VIP(n));
      }
    }
    if (list.isEmpty())
    {
      throw new NotExistsException("no VIP is configured for " + node);
    }
    return list;
  }

  /** By VIP name or by node name. */
  public VIP getVIP(String name) throws NotExistsException, VIPException
  {
    for (String n : ClusterRegistry.names("vip"))
    {
      VIP vip = new VIP(n);
      if (n.equalsIgnoreCase(name) || vip.getUserAssignedName().equalsIgnoreCase(name))
      {
        return vip;
      }
    }
    throw new NotExistsException("VIP " + name + " does not exist");
  }
}
