// Stand-in for the installer's general queries: the volumes are the mount points in /proc/mounts, else the JDK's roots.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Set;

public class OiixGeneralQueries
{
  public static String[] getAllVolumeNames()
  {
    Set<String> volumes = new LinkedHashSet<String>();
    try
    {
      for (String line : Files.readAllLines(Paths.get("/proc/mounts")))
      {
        String[] fields = line.split(" ");
        if (fields.length > 1)
        {
          // /proc/mounts writes a space in a path as \040
          volumes.add(fields[1].replace("\\040", " "));
        }
      }
    }
    catch (IOException e)
    {
      for (File root : File.listRoots())
      {
        volumes.add(root.getPath());
      }
    }
    return volumes.toArray(new String[0]);
  }
}
