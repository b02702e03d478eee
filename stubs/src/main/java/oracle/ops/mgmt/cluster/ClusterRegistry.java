// Stand-in for the clusterware API: the one registry behind it, a properties file named by -Dstubs.clusterware.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The state of the stand-in clusterware. Keys are plain dotted names:
 * <pre>
 * nodes=host1,host2            (this host when unset)
 * crs.home=/path  crs.version=19.0.0.0.0
 * &lt;type&gt;.&lt;name&gt;.&lt;attribute&gt;=value
 *   e.g. database.orcl.home, database.orcl.type, database.orcl.instances=node1:orcl1,node2:orcl2,
 *   database.orcl.services, database.orcl.state=ONLINE|OFFLINE, listener.LISTENER.port, asm.+ASM.home,
 *   diskgroup.DATA.state, vip.node1.address, serverpool.pool1.nodes, scan.scan1.port
 * </pre>
 * Unset property: this machine has no clusterware.
 */
public final class ClusterRegistry
{
  public static final String ONLINE = "ONLINE";
  public static final String OFFLINE = "OFFLINE";

  private ClusterRegistry() {}

  /** The registry file, or null when this machine has no clusterware. */
  public static File file()
  {
    String name = System.getProperty("stubs.clusterware");
    return (name == null || name.length() == 0) ? null : new File(name);
  }

  public static boolean isConfigured()
  {
    return file() != null;
  }

  public static synchronized Properties load()
  {
    Properties props = new Properties();
    File f = file();
    if (f != null && f.exists())
    {
      try (InputStream in = new FileInputStream(f))
      {
        props.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot read " + f, e);
      }
    }
    return props;
  }

  public static synchronized void store(Properties props)
  {
    File f = file();
    if (f == null)
    {
      return;
    }
    try (OutputStream out = new FileOutputStream(f))
    {
      props.store(out, "clusterware stand-in");
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot write " + f, e);
    }
  }

  public static String get(String key)
  {
    return load().getProperty(key);
  }

  public static String get(String key, String def)
  {
    return load().getProperty(key, def);
  }

  public static synchronized void set(String key, String value)
  {
    Properties props = load();
    if (value == null)
    {
      props.remove(key);
    }
    else
    {
      props.setProperty(key, value);
    }
    store(props);
  }

  /** Removes the key and every key below it (key + "."). */
  public static synchronized void remove(String key)
  {
    Properties props = load();
    for (String k : props.stringPropertyNames())
    {
      if (k.equals(key) || k.startsWith(key + "."))
      {
        props.remove(k);
      }
    }
    store(props);
  }

  /** Comma-separated value as an array; empty when unset. */
  public static String[] list(String key)
  {
    return split(get(key));
  }

  public static String[] split(String value)
  {
    List<String> out = new ArrayList<String>();
    if (value != null)
    {
      for (String s : value.split(","))
      {
        if (s.trim().length() > 0)
        {
          out.add(s.trim());
        }
      }
    }
    return out.toArray(new String[0]);
  }

  public static String join(String[] values)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; values != null && i < values.length; i++)
    {
      sb.append(i > 0 ? "," : "").append(values[i]);
    }
    return sb.toString();
  }

  /** Names of the resources of a type: the second part of every key "type.name.attr". */
  public static String[] names(String type)
  {
    TreeSet<String> names = new TreeSet<String>();
    String prefix = type + ".";
    for (String k : load().stringPropertyNames())
    {
      if (k.startsWith(prefix))
      {
        String rest = k.substring(prefix.length());
        int dot = rest.lastIndexOf('.');
        names.add(dot < 0 ? rest : rest.substring(0, dot));
      }
    }
    return names.toArray(new String[0]);
  }

  public static boolean exists(String type, String name)
  {
    for (String n : names(type))
    {
      if (n.equals(name))
      {
        return true;
      }
    }
    return false;
  }

  public static String localNode()
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return dot > 0 ? host.substring(0, dot) : host;
    }
    catch (IOException e)
    {
      return "localhost";
    }
  }

  /** The cluster's nodes; this host when the file names none. */
  public static String[] nodes()
  {
    String[] nodes = list("nodes");
    return nodes.length > 0 ? nodes : new String[] { localNode() };
  }

  /**
   * Runs a command "on a node": every node is this machine. Returns the exit code; the output,
   * standard error merged, is appended to out when it is given.
   */
  public static int run(String[] cmd, String[] env, StringBuilder out)
  {
    try
    {
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      if (env != null)
      {
        for (String e : env)
        {
          int eq = e.indexOf('=');
          if (eq > 0)
          {
            pb.environment().put(e.substring(0, eq), e.substring(eq + 1));
          }
        }
      }
      Process p = pb.start();
      byte[] bytes = p.getInputStream().readAllBytes();
      if (out != null)
      {
        out.append(new String(bytes));
      }
      return p.waitFor();
    }
    catch (IOException | InterruptedException e)
    {
      if (out != null)
      {
        out.append(e.getMessage());
      }
      return -1;
    }
  }
}
