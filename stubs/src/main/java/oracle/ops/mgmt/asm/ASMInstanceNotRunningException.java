// Stand-in for the clusterware API: stopping an ASM instance that is stopped.
package oracle.ops.mgmt.asm;

public class ASMInstanceNotRunningException extends ASMInstanceException
{
  public ASMInstanceNotRunningException(String msg)
  {
    super(msg);
  }
}
