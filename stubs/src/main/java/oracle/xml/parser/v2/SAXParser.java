// Stand-in for the XML parser's SAXParser: hands on to the JDK's SAX parser (javax.xml.parsers).
package oracle.xml.parser.v2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class SAXParser
{
  private ContentHandler m_contentHandler;

  public void setContentHandler(ContentHandler handler)
  {
    m_contentHandler = handler;
  }

  /** Parses the document on the stream, which is left open for its owner (e.g. a tar stream). */
  public void parse(InputStream in) throws IOException, SAXException
  {
    XMLReader reader;
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      reader = factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    if (m_contentHandler != null)
    {
      reader.setContentHandler(m_contentHandler);
    }
    reader.parse(new InputSource(new FilterInputStream(in)
    {
      public void close()
      {
      }
    }));
  }
}
