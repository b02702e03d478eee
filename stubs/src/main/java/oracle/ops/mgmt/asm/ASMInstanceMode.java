// Stand-in for the clusterware API: how an ASM instance is started or stopped.
package oracle.ops.mgmt.asm;

public class ASMInstanceMode
{
  private final boolean m_mount;

  /** mount: whether the instance mounts its disk groups when it starts. */
  public ASMInstanceMode(boolean mount)
  {
    m_mount = mount;
  }
}
