// Stand-in for the clusterware API: the ASM proxy resource, kept as "asmproxy.<name>.*" in the registry.
package oracle.cluster.asm;

public class ProxyASM extends ASM
{
  ProxyASM(String name)
  {
    super("asmproxy", name);
  }
}
