// Stand-in for the clusterware API: a failed operation on an ASM instance.
package oracle.ops.mgmt.asm;

public class ASMInstanceException extends Exception
{
  public ASMInstanceException(String msg)
  {
    super(msg);
  }
}
