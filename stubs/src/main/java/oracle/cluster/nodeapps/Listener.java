// Stand-in for the clusterware API: a listener resource, kept as "listener.<name>.*" in the registry.
package oracle.cluster.nodeapps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class Listener
{
  private final String m_name;

  Listener(String name)
  {
    m_name = name;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get("listener." + m_name + "." + attr);
  }

  void attr(String attr, String value)
  {
    ClusterRegistry.set("listener." + m_name + "." + attr, value);
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public int[] getPorts() throws ListenerException
  {
    String[] ports = ClusterRegistry.split(attr("port"));
    int[] out = new int[ports.length];
    try
    {
      for (int i = 0; i < ports.length; i++)
      {
        out[i] = Integer.parseInt(ports[i]);
      }
    }
    catch (NumberFormatException e)
    {
      throw new ListenerException("bad port of listener " + m_name + ": " + attr("port"), e);
    }
    return out;
  }

  public void setPorts(int[] ports) throws ListenerException
  {
    StringBuilder sb = new StringBuilder();
    for (int p : ports)
    {
      sb.append(sb.length() > 0 ? "," : "").append(p);
    }
    attr("port", sb.toString());
    attr("endpoints", null);
  }

  public Endpoints getEndpoints() throws ListenerException
  {
    String eps = attr("endpoints");
    String ports = ClusterRegistry.get("listener." + m_name + ".port", "");
    return new Endpoints(eps != null ? eps : ports.replace(',', ' '), " ");
  }

  public String getOracleHome() throws ListenerException
  {
    return attr("home");
  }

  /** Every node is this machine, so the home is the same on each. */
  public String getOracleHome(Node node) throws ListenerException
  {
    return getOracleHome();
  }

  public void setOracleHome(String home) throws ListenerException
  {
    attr("home", home);
  }

  public Network network() throws ListenerException
  {
    return new Network(Integer.parseInt(ClusterRegistry.get("listener." + m_name + ".network", "1")));
  }

  /** The environment the listener starts with, one NAME=value a line in the registry. */
  public Map<String, String> getEnv() throws ListenerException
  {
    Map<String, String> env = new HashMap<String, String>();
    String text = attr("env");
    for (String line : text == null ? new String[0] : text.split("\n"))
    {
      int eq = line.indexOf('=');
      if (eq > 0)
      {
        env.put(line.substring(0, eq), line.substring(eq + 1));
      }
    }
    return env;
  }

  public void setEnv(Map<String, String> env) throws ListenerException
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : env.entrySet())
    {
      sb.append(sb.length() > 0 ? "\n" : "").append(e.getKey()).append('=').append(e.getValue());
    }
    attr("env", sb.toString());
  }

  public boolean isRunning() throws ListenerException
  {
    return ClusterRegistry.ONLINE.equals(attr("state"));
  }

  public boolean isRunning(Node node) throws ListenerException
  {
    // The node is ignored here, so this gives the listener's one stored state, while the
    // clusterware API reports whether the listener runs on the node given.
    return isRunning();
  }

  public void start() throws AlreadyRunningException, ListenerException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("listener " + m_name + " is already running");
    }
    attr("state", ClusterRegistry.ONLINE);
  }

  /** Every node is this machine: starting on some nodes starts the listener. */
  public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, ListenerException
  {
    start();
  }

  public void stop(boolean force) throws AlreadyStoppedException, ListenerException
  {
    if (!isRunning())
    {
      throw new AlreadyStoppedException("listener " + m_name + " is already stopped");
    }
    attr("state", ClusterRegistry.OFFLINE);
  }

  public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException,
    ListenerException
  {
    // The node list is ignored and the whole listener is stopped, while the clusterware API stops
    // it only on the nodes given.
    stop(force);
  }

  /** Unregisters the listener; a running one only when forced. */
  public void remove(boolean force) throws AlreadyRunningException, ListenerException
  {
    if (isRunning() && !force)
    {
      throw new AlreadyRunningException("listener " + m_name + " is running");
    }
    ClusterRegistry.remove("listener." + m_name);
  }
}
