// Stand-in for the installer's Linux facts: installed packages from the dpkg status file, else the rpm database.
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OipchLinuxOS extends OipchUnixOS implements OipchIHasPackages
{
  OipchLinuxOS()
  {
  }

  public Iterator getPackages()
  {
    List<OipchPackage> packages = new ArrayList<OipchPackage>();
    try
    {
      Path dpkg = Paths.get("/var/lib/dpkg/status");
      if (Files.isRegularFile(dpkg))
      {
        readDpkg(Files.readAllLines(dpkg), packages);
      }
      else
      {
        readRpm(packages);
      }
    }
    catch (IOException e)
    {
      // no package database readable: no packages
    }
    return packages.iterator();
  }

  /** Stanzas of "Package:", "Status:" and "Version:" lines; only installed ones count. */
  private static void readDpkg(List<String> lines, List<OipchPackage> packages)
  {
    String name = null, version = null, status = null;
    lines = new ArrayList<String>(lines);
    lines.add("");
    for (String line : lines)
    {
      if (line.length() == 0)
      {
        if (name != null && version != null && status != null && status.endsWith(" installed"))
        {
          packages.add(new OipchLinuxPackage(name, upstream(version)));
        }
        name = version = status = null;
      }
      else if (line.startsWith("Package:"))
      {
        name = line.substring(8).trim();
      }
      else if (line.startsWith("Version:"))
      {
        version = line.substring(8).trim();
      }
      else if (line.startsWith("Status:"))
      {
        status = line.substring(7).trim();
      }
    }
  }

  private static void readRpm(List<OipchPackage> packages) throws IOException
  {
    Process p = new ProcessBuilder("rpm", "-qa", "--queryformat", "%{NAME} %{VERSION}\\n").start();
    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        String[] fields = line.trim().split(" ");
        if (fields.length == 2)
        {
          packages.add(new OipchLinuxPackage(fields[0], fields[1]));
        }
      }
    }
    finally
    {
      in.close();
    }
  }

  /** "1:2.35-0ubuntu3" gives "2.35". */
  private static String upstream(String version)
  {
    int colon = version.indexOf(':');
    int dash = version.lastIndexOf('-');
    return version.substring(colon + 1, dash > colon ? dash : version.length());
  }
}
