// Stand-in for the clusterware API: the state of ASM in the cluster as the clusterware reports it.
package oracle.cluster.deployment;

public class ASMStatusInfo
{
  private final String m_presence;

  ASMStatusInfo(String presence)
  {
    m_presence = presence;
  }

  /** The name of an ASMPresence constant. */
  public String getASMPresenceStr()
  {
    return m_presence;
  }
}
