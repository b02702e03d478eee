// Stand-in for the installer framework's string helpers.
package oracle.install.commons.util;

import java.util.Collection;

public class StringUtils
{
  /** True if the collection holds a string equal to s, ignoring case. */
  public static boolean containsIgnoreCase(Collection<String> strings, String s)
  {
    if (strings != null)
    {
      for (String item : strings)
      {
        if (item == null ? s == null : item.equalsIgnoreCase(s))
        {
          return true;
        }
      }
    }
    return false;
  }
}
