// Stand-in for the installer's inventory API: the homes of the inventory file, and each home's components.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Vector;

public class OiiiInstallInventory
{
  private Vector m_homes = new Vector();

  public Vector getHomes()
  {
    return m_homes;
  }

  /** Reads the homes of an inventory file; they become this inventory's homes. */
  public Vector loadHomesFromStream(InputStream in, OiiiInstallXMLStreamReader reader) throws IOException
  {
    m_homes = reader.readHomes(in);
    return m_homes;
  }

  /** The home at the location (same path after normalising), or null. */
  public OiiiOracleHomeInfo getHomeWithLocation(String location)
  {
    if (location == null)
    {
      return null;
    }
    String wanted = normalise(location);
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      if (wanted.equals(normalise(home.getLocation())))
      {
        return home;
      }
    }
    return null;
  }

  /**
   * The entries of the named component in the home with this index, read from the home's
   * inventory/ContentsXML/comps.xml; empty when there are none.
   */
  public Vector getCompInvEntries(String compName, int homeIndex) throws IOException
  {
    Vector entries = new Vector();
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      if (home.getIndex() != homeIndex)
      {
        continue;
      }
      Vector comps = OiiiInstallXMLStreamReader.readElements(home.contentsFile("comps.xml"), "COMP");
      for (int j = 0; j < comps.size(); j++)
      {
        Map attrs = (Map) comps.elementAt(j);
        if (compName.equals(attrs.get("NAME")))
        {
          entries.add(new OiiiCompInvEntry((String) attrs.get("VER")));
        }
      }
    }
    return entries;
  }

  private static String normalise(String path)
  {
    File file = new File(path);
    try
    {
      return file.getCanonicalPath();
    }
    catch (IOException e)
    {
      return file.getAbsoluteFile().toPath().normalize().toString();
    }
  }
}
