// Stand-in for the installer's inventory home entry: one <HOME> of the central inventory.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Vector;

public class OiiiOracleHomeInfo
{
  private final String m_name;
  private final String m_location;
  private final int m_index;
  private final boolean m_crs;
  private final Vector m_nodes = new Vector();

  OiiiOracleHomeInfo(String name, String location, int index, boolean crs)
  {
    m_name = name;
    m_location = location;
    m_index = index;
    m_crs = crs;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  public boolean isCRSHome()
  {
    return m_crs;
  }

  /** The node names the home is registered on (empty for a single-node home). */
  public Vector getNodeList()
  {
    return m_nodes;
  }

  /**
   * A property of the home from its own inventory, <home>/inventory/ContentsXML/oraclehomeproperties.xml
   * (<PROPERTY NAME= VAL=>); null when not set.
   */
  public String getAdditionalOracleHomeProperty(String name) throws IOException
  {
    Vector props = OiiiInstallXMLStreamReader.readElements(contentsFile("oraclehomeproperties.xml"), "PROPERTY");
    for (int i = 0; i < props.size(); i++)
    {
      Map attrs = (Map) props.elementAt(i);
      if (name.equals(attrs.get("NAME")))
      {
        return (String) attrs.get("VAL");
      }
    }
    return null;
  }

  File contentsFile(String fileName)
  {
    return new File(m_location, "inventory" + File.separator + "ContentsXML" + File.separator + fileName);
  }
}
