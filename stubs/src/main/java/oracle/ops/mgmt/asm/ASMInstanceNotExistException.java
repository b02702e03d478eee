// Stand-in for the clusterware API: an ASM instance that is not registered.
package oracle.ops.mgmt.asm;

public class ASMInstanceNotExistException extends ASMInstanceException
{
  public ASMInstanceNotExistException(String msg)
  {
    super(msg);
  }
}
