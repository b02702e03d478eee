// Stand-in for the installer's environment calls: a user's primary group from /etc/passwd and /etc/group.
package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OiixEnvironmentOps
{
  /** The name of the user's primary group, or null when the files do not say. */
  public static String ssgetCurrentGroupOfUserux(String user)
  {
    String gid = field("/etc/passwd", 0, user, 3);
    return gid == null ? null : field("/etc/group", 2, gid, 0);
  }

  /** Field want of the first colon-separated line whose field key equals value. */
  private static String field(String file, int key, String value, int want)
  {
    try
    {
      for (String line : Files.readAllLines(Paths.get(file)))
      {
        String[] fields = line.split(":", -1);
        if (fields.length > Math.max(key, want) && fields[key].equals(value))
        {
          return fields[want];
        }
      }
    }
    catch (IOException e)
    {
      // not readable: unknown
    }
    return null;
  }
}
