// Stand-in for the clusterware API: where the ASM that serves this cluster runs.
package oracle.cluster.asm;

import oracle.cluster.util.EnumConstNotFoundException;

public enum ASMPresence
{
  REMOTE, LOCAL, NONE;

  public static ASMPresence getEnumMember(String name) throws EnumConstNotFoundException
  {
    for (ASMPresence p : values())
    {
      if (p.name().equalsIgnoreCase(name))
      {
        return p;
      }
    }
    throw new EnumConstNotFoundException("no ASM presence " + name);
  }
}
