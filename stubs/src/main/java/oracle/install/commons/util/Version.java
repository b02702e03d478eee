// Stand-in for the installer framework's version: a dotted number such as 19.0.0.0.0.
package oracle.install.commons.util;

public class Version
{
  private final int[] m_parts;

  private Version(int[] parts)
  {
    m_parts = parts;
  }

  /** Parses "a.b.c..."; each part must be a non-negative number. */
  public static Version parseVersion(String version)
  {
    if (version == null || version.trim().length() == 0)
    {
      throw new IllegalArgumentException("The version string cannot be empty");
    }
    String[] tokens = version.trim().split("\\.");
    int[] parts = new int[tokens.length];
    for (int i = 0; i < tokens.length; i++)
    {
      parts[i] = Integer.parseInt(tokens[i]);
      if (parts[i] < 0)
      {
        throw new IllegalArgumentException("Invalid version: " + version);
      }
    }
    return new Version(parts);
  }

  /** Compares the first digits parts; a missing part counts as 0. */
  public int compareTo(Version other, int digits)
  {
    for (int i = 0; i < digits; i++)
    {
      int mine = i < m_parts.length ? m_parts[i] : 0;
      int theirs = i < other.m_parts.length ? other.m_parts[i] : 0;
      if (mine != theirs)
      {
        return mine < theirs ? -1 : 1;
      }
    }
    return 0;
  }
}
