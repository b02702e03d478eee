// Stand-in for the clusterware API: a clusterware version, a dotted number compared part by part.
package oracle.ops.mgmt.cluster;

public class Version implements Comparable<Version>
{
  /** The version of this API when the registry names no clusterware version. */
  private static final String CURRENT = "12.2.0.1.0";

  private final int[] m_parts;

  /** The version of the installed clusterware (crs.version), else that of this API. */
  public Version()
  {
    this(ClusterRegistry.get("crs.version", CURRENT));
  }

  /** A dotted version such as 10.2.0.1.0; IllegalArgumentException for anything else. */
  public Version(String version)
  {
    String[] parts = version.trim().split("\\.");
    m_parts = new int[parts.length];
    try
    {
      for (int i = 0; i < parts.length; i++)
      {
        m_parts[i] = Integer.parseInt(parts[i].trim());
      }
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException("not a version: " + version, e);
    }
  }

  public static Version get92Version()
  {
    return new Version("9.2.0.0.0");
  }

  public static Version get101Version()
  {
    return new Version("10.1.0.0.0");
  }

  public static Version get102Version()
  {
    return new Version("10.2.0.0.0");
  }

  public static boolean isPre10i(Version version)
  {
    return version.compareTo(get101Version()) < 0;
  }

  /** Part by part; a missing part counts as 0, so 12.1 equals 12.1.0.0.0. */
  public int compareTo(Version other)
  {
    for (int i = 0; i < Math.max(m_parts.length, other.m_parts.length); i++)
    {
      int a = i < m_parts.length ? m_parts[i] : 0;
      int b = i < other.m_parts.length ? other.m_parts[i] : 0;
      if (a != b)
      {
        return a < b ? -1 : 1;
      }
    }
    return 0;
  }

  public boolean equals(Object o)
  {
    return o instanceof Version && compareTo((Version) o) == 0;
  }

  public int hashCode()
  {
    int h = 0;
    int last = m_parts.length;
    while (last > 0 && m_parts[last - 1] == 0)
    {
      last--;
    }
    for (int i = 0; i < last; i++)
    {
      h = 31 * h + m_parts[i];
    }
    return h;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < m_parts.length; i++)
    {
      sb.append(i > 0 ? "." : "").append(m_parts[i]);
    }
    return sb.toString();
  }
}
