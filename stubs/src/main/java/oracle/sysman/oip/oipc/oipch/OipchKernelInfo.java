// Stand-in for the installer's kernel facts: parameters read from /proc/sys.
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class OipchKernelInfo
{
  private static final String[] SEM_FIELDS = {"semmsl", "semmns", "semopm", "semmni"};
  private static final String[] DIRS = {"kernel", "fs", "vm", "net/ipv4", "net/core"};

  OipchKernelInfo()
  {
  }

  /**
   * A parameter by its sysctl name ("fs.file-max") or short name ("shmmax", "file-max"); the
   * semaphore limits semmsl, semmns, semopm and semmni are the fields of kernel/sem. Null if unknown.
   */
  public OipchKernelProperty getProperty(String name)
  {
    for (int i = 0; i < SEM_FIELDS.length; i++)
    {
      if (SEM_FIELDS[i].equalsIgnoreCase(name))
      {
        String sem = read(Paths.get("/proc/sys/kernel/sem"));
        String[] fields = sem == null ? new String[0] : sem.split(" ");
        return fields.length > i ? new OipchKernelProperty(fields[i]) : null;
      }
    }
    if (name.indexOf('.') > 0)
    {
      String value = read(Paths.get("/proc/sys", name.replace('.', '/')));
      return value == null ? null : new OipchKernelProperty(value);
    }
    for (String dir : DIRS)
    {
      String value = read(Paths.get("/proc/sys", dir, name));
      if (value != null)
      {
        return new OipchKernelProperty(value);
      }
    }
    return null;
  }

  /** The file's value with runs of white space made single spaces, or null. */
  private static String read(Path file)
  {
    try
    {
      return Files.isRegularFile(file) ? String.join(" ", Files.readAllLines(file)).trim().replaceAll("\\s+", " ") : null;
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
