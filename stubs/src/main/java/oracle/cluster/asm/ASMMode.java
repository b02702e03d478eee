// Stand-in for the clusterware API: the ASM configuration of the cluster (registry "asm.<name>.mode").
package oracle.cluster.asm;

public enum ASMMode
{
  LEGACY, FLEX, CLIENT
}
