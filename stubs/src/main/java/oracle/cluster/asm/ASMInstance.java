// Stand-in for the clusterware API: one instance ("node:sid" in the registry) of an ASM-side resource.
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.ClusterRegistry;

public class ASMInstance
{
  final AsmEntity m_owner;
  final String m_node;
  final String m_sid;

  ASMInstance(AsmEntity owner, String nodeAndSid)
  {
    m_owner = owner;
    int colon = nodeAndSid.indexOf(':');
    m_node = colon < 0 ? "" : nodeAndSid.substring(0, colon);
    m_sid = nodeAndSid.substring(colon + 1);
  }

  public String getUserAssignedName()
  {
    return m_sid;
  }

  public Node node()
  {
    return new Node(m_node);
  }

  public boolean isEnabled()
  {
    return !"false".equals(m_owner.attr("enabled"));
  }

  public boolean isRunning() throws SoftwareModuleException
  {
    return Arrays.asList(ClusterRegistry.split(m_owner.attr("running"))).contains(m_sid);
  }

  /** Adds the instance to, or drops it from, the running ones; the resource is ONLINE while any runs. */
  void mark(boolean running)
  {
    List<String> sids = new ArrayList<String>(Arrays.asList(ClusterRegistry.split(m_owner.attr("running"))));
    sids.remove(m_sid);
    if (running)
    {
      sids.add(m_sid);
    }
    m_owner.attr("running", sids.isEmpty() ? null : ClusterRegistry.join(sids.toArray(new String[0])));
    m_owner.attr("state", sids.isEmpty() ? ClusterRegistry.OFFLINE : ClusterRegistry.ONLINE);
  }

  public String toString()
  {
    return m_sid;
  }
}
