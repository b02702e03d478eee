package oracle.sysman.assistants.util.xmlParsing;

import java.util.HashMap;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX content handler that passes each element set with setElementHandler, and all that is inside
 * it, to its BaseElementHandler, and collects the handler's getAttributes() at the element's end.
 */
public class ParseManager extends DefaultHandler
{
  private HashMap m_handlers = new HashMap();
  private Vector m_attributeList = new Vector();
  private BaseElementHandler m_current;
  private String m_currentName;
  /**
   * Counts how deep elements named m_currentName are nested, so a same-named inner element does
   * not end the subtree early.
   */
  private int m_depth;

  public void setElementHandler(String elementName, BaseElementHandler handler)
  {
    m_handlers.put(elementName, handler);
  }

  /** What the handlers built, one entry per handled element, in document order. */
  public Vector getAttributeList()
  {
    return m_attributeList;
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    String name = elementName(localName, qName);
    // Elements outside a handled subtree, and their text, are dropped unless a handler is
    // registered for their name.
    if (m_current == null)
    {
      m_current = (BaseElementHandler) m_handlers.get(name);
      if (m_current == null)
      {
        return;
      }
      m_currentName = name;
      m_depth = 0;
    }
    if (name.equals(m_currentName))
    {
      m_depth++;
    }
    m_current.startElement(name, atts);
  }

  public void endElement(String uri, String localName, String qName)
  {
    if (m_current == null)
    {
      return;
    }
    String name = elementName(localName, qName);
    m_current.endElement(name);
    // The handler sees the end tag before getAttributes() is collected. For example,
    // <a><a></a></a> counts 1, 2, 1, 0 and collects once.
    if (name.equals(m_currentName) && --m_depth == 0)
    {
      m_attributeList.add(m_current.getAttributes());
      m_current = null;
    }
  }

  public void characters(char ch[], int start, int length)
  {
    if (m_current != null)
    {
      m_current.characters(ch, start, length);
    }
  }

  private static String elementName(String localName, String qName)
  {
    // A namespace-unaware SAX parser leaves localName empty, so the qualified name is used
    // instead.
    return (localName == null || localName.length() == 0) ? qName : localName;
  }
}
