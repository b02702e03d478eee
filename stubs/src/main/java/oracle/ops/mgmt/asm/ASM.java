// Stand-in for the clusterware API: the ASM of the cluster, registered as "asm.<name>.*" (home, state, instances=node:sid,...).
package oracle.ops.mgmt.asm;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

public class ASM
{
  static String key(String res, String attr)
  {
    return "asm." + res + "." + attr;
  }

  /** The ASM resource with the instance, null when none has it. */
  static String resourceOf(String sid)
  {
    for (String res : ClusterRegistry.names("asm"))
    {
      for (String p : ClusterRegistry.list(key(res, "instances")))
      {
        if (p.substring(p.indexOf(':') + 1).equals(sid))
        {
          return res;
        }
      }
    }
    return null;
  }

  /** node:sid of every instance. */
  private static List<String> pairs() throws ASMConfigurationException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ASMConfigurationException("No clusterware is configured on this machine");
    }
    List<String> pairs = new ArrayList<String>();
    for (String res : ClusterRegistry.names("asm"))
    {
      for (String p : ClusterRegistry.list(key(res, "instances")))
      {
        pairs.add(p);
      }
    }
    return pairs;
  }

  public static String[] getNodes(Version version) throws ASMConfigurationException
  {
    Set<String> nodes = new LinkedHashSet<String>();
    for (String p : pairs())
    {
      nodes.add(p.substring(0, Math.max(p.indexOf(':'), 0)));
    }
    return nodes.toArray(new String[0]);
  }

  public static String[] getInstances(String node, Version version) throws ASMConfigurationException
  {
    List<String> sids = new ArrayList<String>();
    for (String p : pairs())
    {
      if (p.toLowerCase().startsWith(node.toLowerCase() + ":"))
      {
        sids.add(p.substring(p.indexOf(':') + 1));
      }
    }
    return sids.toArray(new String[0]);
  }

  public static String getOracleHome(String sid, String node, Version version)
    throws ASMConfigurationException, ASMInstanceNotExistException
  {
    pairs();
    return ClusterRegistry.get(key(resource(sid), "home"));
  }

  /** A running instance keeps its home. */
  public static void setOracleHome(String sid, String home, Version version)
    throws ASMConfigurationException, ASMInstanceNotExistException, ASMInstanceRunningException
  {
    pairs();
    String res = resource(sid);
    if (ClusterRegistry.ONLINE.equals(ClusterRegistry.get(key(res, "state"))))
    {
      throw new ASMInstanceRunningException("ASM instance " + sid + " is running");
    }
    ClusterRegistry.set(key(res, "home"), home);
  }

  static String resource(String sid) throws ASMInstanceNotExistException
  {
    String res = resourceOf(sid);
    if (res == null)
    {
      throw new ASMInstanceNotExistException("ASM instance " + sid + " does not exist");
    }
    return res;
  }

  public static void start(String node) throws ASMInstanceException
  {
    instance(node).start(null, null, null);
  }

  public static void stop(String node) throws ASMInstanceException
  {
    instance(node).stop(null, null);
  }

  private static ASMInstance instance(String node) throws ASMInstanceException
  {
    try
    {
      String[] sids = getInstances(node, null);
      if (sids.length == 0)
      {
        throw new ASMInstanceNotExistException("No ASM instance on node " + node);
      }
      return new ASMInstance(sids[0], node, null, null);
    }
    catch (ASMConfigurationException e)
    {
      throw new ASMInstanceException(e.getMessage());
    }
  }
}
