// Stand-in for the clusterware API: the transparent application failover policy of a service.
package oracle.cluster.database;

public enum ServiceTAF
{
  NONE, BASIC, PRECONNECT;

  /** The constant with the name given, ignoring case; IllegalArgumentException for another name. */
  public static ServiceTAF getEnumMember(String name)
  {
    for (ServiceTAF t : values())
    {
      if (t.name().equalsIgnoreCase(name))
      {
        return t;
      }
    }
    throw new IllegalArgumentException("no TAF policy " + name);
  }
}
