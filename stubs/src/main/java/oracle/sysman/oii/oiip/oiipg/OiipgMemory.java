// Stand-in for the installer's memory queries: sizes in MB from /proc/meminfo, else the JDK's OS bean.
package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.management.OperatingSystemMXBean;

public class OiipgMemory
{
  public static long getTotalPhysicalMemory()
  {
    long kb = meminfo("MemTotal");
    return kb >= 0 ? kb / 1024 : bean().getTotalMemorySize() / (1024 * 1024);
  }

  public static long getAvailablePhysicalMemory()
  {
    long kb = meminfo("MemAvailable");
    return kb >= 0 ? kb / 1024 : bean().getFreeMemorySize() / (1024 * 1024);
  }

  /** The kB value of a /proc/meminfo line, or -1. */
  private static long meminfo(String key)
  {
    try
    {
      for (String line : Files.readAllLines(Paths.get("/proc/meminfo")))
      {
        if (line.startsWith(key + ":"))
        {
          return Long.parseLong(line.substring(key.length() + 1).replace("kB", "").trim());
        }
      }
    }
    catch (IOException | NumberFormatException e)
    {
      // fall back to the JDK
    }
    return -1;
  }

  private static OperatingSystemMXBean bean()
  {
    return (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
  }
}
