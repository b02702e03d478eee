// Stand-in for the installer's platform queries: the platform folder name from the JDK's os.name/os.arch.
package oracle.sysman.oii.oiix;

import java.util.Locale;

public class OiixPlatform
{
  /** e.g. "linux64" on 64-bit Linux, "sunos64", "windows32". */
  public static String getCurrentPlatformDirectoryName()
  {
    String os = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
    String name = os.startsWith("windows") ? "windows" : os.replaceAll("[^a-z0-9]", "");
    return name + (System.getProperty("os.arch", "").contains("64") ? "64" : "32");
  }
}
