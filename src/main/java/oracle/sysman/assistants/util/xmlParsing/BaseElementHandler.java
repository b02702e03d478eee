package oracle.sysman.assistants.util.xmlParsing;

import org.xml.sax.Attributes;

/**
 * Handles the elements of one subtree for a ParseManager: it gets the start and end tags and text
 * of the element it is set for and of everything inside it, and hands back what it built.
 */
public abstract class BaseElementHandler
{
  /**
   * This is called for the handled element and for every element nested in it, outer element
   * first.
   */
  public abstract void startElement(String name, Attributes atts);

  public abstract void endElement(String name);

  public abstract void characters(char ch[], int start, int length);

  /** What was built from the last element handled, collected by ParseManager at its end tag. */
  public abstract Object getAttributes();
}
