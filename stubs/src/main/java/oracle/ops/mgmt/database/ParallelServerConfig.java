// Stand-in for the clusterware API: the configuration of a cluster database as read from ClusterRegistry.
package oracle.ops.mgmt.database;

import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;

public class ParallelServerConfig
{
  private final String m_name;
  private final Properties m_props;

  ParallelServerConfig(String name, Properties props)
  {
    m_name = name;
    m_props = props;
  }

  private String get(String attr)
  {
    return m_props.getProperty("database." + m_name + "." + attr);
  }

  public Vector getInstances()
  {
    Vector insts = new Vector();
    for (String p : ClusterRegistry.split(get("instances")))
    {
      int colon = p.indexOf(':');
      insts.addElement(new Instance(p.substring(colon + 1), colon > 0 ? p.substring(0, colon) : null));
    }
    return insts;
  }

  public String[] enumerateInstances()
  {
    Vector insts = getInstances();
    String[] names = new String[insts.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((Instance) insts.elementAt(i)).getName();
    }
    return names;
  }

  public String[] enumerateNodes()
  {
    Vector insts = getInstances();
    String[] nodes = new String[insts.size()];
    for (int i = 0; i < nodes.length; i++)
    {
      nodes[i] = ((Instance) insts.elementAt(i)).getNode();
    }
    return nodes;
  }

  /** The position of an instance, -1 when the database has none of that name. */
  public int getIndexOf(String sid)
  {
    String[] names = enumerateInstances();
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].equals(sid))
      {
        return i;
      }
    }
    return -1;
  }

  public String getNode(String sid)
  {
    int i = getIndexOf(sid);
    return i < 0 ? null : enumerateNodes()[i];
  }

  public String getInstanceName(String node)
  {
    String[] nodes = enumerateNodes();
    for (int i = 0; i < nodes.length; i++)
    {
      if (node.equalsIgnoreCase(nodes[i]))
      {
        return enumerateInstances()[i];
      }
    }
    return null;
  }

  public String[] enumerateServices()
  {
    return ClusterRegistry.split(get("services"));
  }

  /** ServiceComposite of each service. */
  public Vector getServices()
  {
    Vector services = new Vector();
    for (String s : enumerateServices())
    {
      String key = "service." + m_name + "/" + s + ".";
      String taf = m_props.getProperty(key + "taf");
      services.addElement(new ServiceComposite(s, ClusterRegistry.split(m_props.getProperty(key + "preferred")),
                                               ClusterRegistry.split(m_props.getProperty(key + "available")),
                                               taf != null ? taf.toLowerCase() : "none"));
    }
    return services;
  }

  public String getDBName()
  {
    return get("dbname") != null ? get("dbname") : m_name;
  }

  public String getDomain()
  {
    return get("domain");
  }

  public String getOracleHome()
  {
    return get("home");
  }

  public String getSPFile()
  {
    return get("spfile");
  }

  public String getRole()
  {
    return get("role");
  }

  public String getStartOpt()
  {
    return get("startoption");
  }

  /** The address of the database's cluster alias, null when it has none. */
  public VIPAddress getVIPAddress()
  {
    try
    {
      return get("alias") == null ? null : new VIPAddress(m_name, get("alias"), null, null);
    }
    catch (VirtualIPException e)
    {
      return null;
    }
  }
}
