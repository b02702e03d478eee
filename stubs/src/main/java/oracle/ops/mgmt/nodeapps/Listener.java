// Stand-in for the clusterware API: a listener of a node, registered as "listener.<name>.*".
package oracle.ops.mgmt.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.database.ListenerException;

/** A listener without a "node" attribute runs on every node. */
public class Listener
{
  private final String m_name;
  private final String m_node;
  private final String m_home;

  public Listener(String name, String node, String home) throws ListenerException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ListenerException("No clusterware is configured on this machine");
    }
    m_name = name;
    m_node = node;
    m_home = home;
  }

  private String get(String attr)
  {
    return ClusterRegistry.get("listener." + m_name + "." + attr);
  }

  public static String[] getListenerNames(String node) throws ListenerException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ListenerException("No clusterware is configured on this machine");
    }
    List<String> names = new ArrayList<String>();
    for (String l : ClusterRegistry.names("listener"))
    {
      String n = ClusterRegistry.get("listener." + l + ".node");
      if (n == null || n.equalsIgnoreCase(node))
      {
        names.add(l);
      }
    }
    return names.toArray(new String[0]);
  }

  public boolean exists() throws ListenerException
  {
    return ClusterRegistry.exists("listener", m_name)
      && (get("node") == null || m_node == null || get("node").equalsIgnoreCase(m_node));
  }

  /** Registers the listener on its node, stopped, on the default port. */
  public void create() throws ListenerException
  {
    if (ClusterRegistry.exists("listener", m_name))
    {
      throw new ListenerException("Listener " + m_name + " already exists");
    }
    String key = "listener." + m_name + ".";
    ClusterRegistry.set(key + "home", m_home != null ? m_home : ClusterRegistry.get("crs.home"));
    ClusterRegistry.set(key + "node", m_node);
    ClusterRegistry.set(key + "port", "1521");
    ClusterRegistry.set(key + "state", ClusterRegistry.OFFLINE);
  }

  public String getOracleHome() throws ListenerException
  {
    assertExists();
    return get("home");
  }

  public boolean isRunning() throws ListenerException
  {
    assertExists();
    return ClusterRegistry.ONLINE.equals(get("state"));
  }

  private void assertExists() throws ListenerException
  {
    if (!exists())
    {
      throw new ListenerException("Listener " + m_name + " does not exist on node " + m_node);
    }
  }
}
