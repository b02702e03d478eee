// Stand-in for the clusterware API: the stop option of a database or ASM.
package oracle.cluster.database;

import oracle.cluster.util.EnumConstNotFoundException;

public enum StopOptions
{
  ABORT;

  /** The constant with the name given, ignoring case. */
  public static StopOptions getEnumMember(String name) throws EnumConstNotFoundException
  {
    for (StopOptions o : values())
    {
      if (o.name().equalsIgnoreCase(name))
      {
        return o;
      }
    }
    throw new EnumConstNotFoundException("no stop option " + name);
  }
}
