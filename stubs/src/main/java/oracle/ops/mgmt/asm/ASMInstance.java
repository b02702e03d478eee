// Stand-in for the clusterware API: an ASM instance on a node, one "node:sid" of an ASM resource's instances.
package oracle.ops.mgmt.asm;

import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.Credentials;

/** Start and stop change the state of the whole ASM resource. */
public class ASMInstance
{
  private final String m_sid;
  private final String m_node;
  private final String m_home;

  public ASMInstance(String sid, String node, String home, Version version)
  {
    m_sid = sid;
    m_node = node;
    m_home = home;
  }

  public boolean exists() throws ASMInstanceException
  {
    return ASM.resourceOf(m_sid) != null;
  }

  public boolean isRunning() throws ASMInstanceException
  {
    return ClusterRegistry.ONLINE.equals(ClusterRegistry.get(ASM.key(ASM.resource(m_sid), "state")));
  }

  /** Registers the instance with the ASM resource (a new "+ASM" when there is none), stopped. */
  public void create(String spfile, ASMInstanceMode mode, boolean enabled, String listener) throws ASMInstanceException
  {
    if (!ClusterRegistry.isConfigured())
    {
      throw new ASMInstanceException("No clusterware is configured on this machine");
    }
    if (exists())
    {
      throw new ASMInstanceExistException("ASM instance " + m_sid + " already exists");
    }
    String[] all = ClusterRegistry.names("asm");
    String res = all.length > 0 ? all[0] : "+ASM";
    if (all.length == 0)
    {
      ClusterRegistry.set(ASM.key(res, "home"), m_home);
      ClusterRegistry.set(ASM.key(res, "state"), ClusterRegistry.OFFLINE);
    }
    String insts = ClusterRegistry.get(ASM.key(res, "instances"));
    ClusterRegistry.set(ASM.key(res, "instances"), (insts != null ? insts + "," : "") + m_node + ":" + m_sid);
    if (spfile != null)
    {
      ClusterRegistry.set(ASM.key(res, "spfile"), spfile);
    }
    if (listener != null)
    {
      ClusterRegistry.set(ASM.key(res, "listener"), listener);
    }
    if (!enabled)
    {
      ClusterRegistry.set(ASM.key(res, "enabled"), "false");
    }
  }

  public void start(ASMInstanceMode mode, Credentials credentials, String options) throws ASMInstanceException
  {
    if (isRunning())
    {
      throw new ASMInstanceRunningException("ASM instance " + m_sid + " is already running");
    }
    ClusterRegistry.set(ASM.key(ASM.resource(m_sid), "state"), ClusterRegistry.ONLINE);
  }

  public void stop(ASMInstanceMode mode, Credentials credentials) throws ASMInstanceException
  {
    if (!isRunning())
    {
      throw new ASMInstanceNotRunningException("ASM instance " + m_sid + " is not running");
    }
    ClusterRegistry.set(ASM.key(ASM.resource(m_sid), "state"), ClusterRegistry.OFFLINE);
  }

  /** A running instance is removed only with force; the resource goes with its last instance. */
  public void remove(boolean force) throws ASMInstanceException
  {
    String res = ASM.resource(m_sid);
    if (isRunning() && !force)
    {
      throw new ASMInstanceRunningException("ASM instance " + m_sid + " is running");
    }
    StringBuilder rest = new StringBuilder();
    for (String p : ClusterRegistry.list(ASM.key(res, "instances")))
    {
      if (!p.substring(p.indexOf(':') + 1).equals(m_sid))
      {
        rest.append(rest.length() > 0 ? "," : "").append(p);
      }
    }
    if (rest.length() == 0)
    {
      ClusterRegistry.remove("asm." + res);
    }
    else
    {
      ClusterRegistry.set(ASM.key(res, "instances"), rest.toString());
    }
  }
}
