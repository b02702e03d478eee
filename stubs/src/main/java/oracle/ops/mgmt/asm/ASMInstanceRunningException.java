// Stand-in for the clusterware API: an ASM instance that runs when it must not.
package oracle.ops.mgmt.asm;

public class ASMInstanceRunningException extends ASMInstanceException
{
  public ASMInstanceRunningException(String msg)
  {
    super(msg);
  }
}
