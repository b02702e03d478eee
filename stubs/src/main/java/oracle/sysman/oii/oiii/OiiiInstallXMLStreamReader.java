// Stand-in for the installer's inventory XML reader: parses inventory files with the JDK's SAX parser.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class OiiiInstallXMLStreamReader
{
  private static final OiiiInstallXMLStreamReader s_reader = new OiiiInstallXMLStreamReader();

  public static OiiiInstallXMLStreamReader getReader()
  {
    return s_reader;
  }

  /**
   * The HOME entries of an inventory file (<HOME NAME= LOC= IDX= CRS=> with <NODE NAME=> under
   * it); homes marked REMOVED="T" are left out.
   */
  Vector readHomes(InputStream in) throws IOException
  {
    final Vector homes = new Vector();
    parse(in, new DefaultHandler()
    {
      private OiiiOracleHomeInfo m_home;

      public void startElement(String uri, String local, String qName, Attributes a)
      {
        if ("HOME".equals(qName))
        {
          m_home = null;
          if (!"T".equalsIgnoreCase(a.getValue("REMOVED")) && a.getValue("LOC") != null)
          {
            String idx = a.getValue("IDX");
            m_home = new OiiiOracleHomeInfo(a.getValue("NAME"), a.getValue("LOC"),
              idx == null ? -1 : Integer.parseInt(idx.trim()), "true".equalsIgnoreCase(a.getValue("CRS")));
            homes.add(m_home);
          }
        }
        else if ("NODE".equals(qName) && m_home != null && a.getValue("NAME") != null)
        {
          m_home.getNodeList().add(a.getValue("NAME"));
        }
      }

      public void endElement(String uri, String local, String qName)
      {
        if ("HOME".equals(qName))
        {
          m_home = null;
        }
      }
    });
    return homes;
  }

  /** The attributes of every element with the given name; empty when the file does not exist. */
  static Vector readElements(File file, final String element) throws IOException
  {
    final Vector found = new Vector();
    if (!file.isFile())
    {
      return found;
    }
    InputStream in = new FileInputStream(file);
    try
    {
      parse(in, new DefaultHandler()
      {
        public void startElement(String uri, String local, String qName, Attributes a)
        {
          if (element.equals(qName))
          {
            Map<String, String> attrs = new HashMap<String, String>();
            for (int i = 0; i < a.getLength(); i++)
            {
              attrs.put(a.getQName(i), a.getValue(i));
            }
            found.add(attrs);
          }
        }
      });
    }
    finally
    {
      in.close();
    }
    return found;
  }

  private static void parse(InputStream in, DefaultHandler handler) throws IOException
  {
    try
    {
      SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read inventory XML: " + e.getMessage(), e);
    }
  }
}
