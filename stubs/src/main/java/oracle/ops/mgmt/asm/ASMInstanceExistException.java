// Stand-in for the clusterware API: creating an ASM instance that is registered.
package oracle.ops.mgmt.asm;

public class ASMInstanceExistException extends ASMInstanceException
{
  public ASMInstanceExistException(String msg)
  {
    super(msg);
  }
}
