// Stand-in for the clusterware API: an ASM configuration that cannot be read or written.
package oracle.ops.mgmt.asm;

public class ASMConfigurationException extends Exception
{
  public ASMConfigurationException(String msg)
  {
    super(msg);
  }
}
