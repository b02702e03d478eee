// Stand-in for the network configuration API: one part of a connect descriptor (address, list, description).
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NVPair;

/**
 * The base of the four parts, read from and written as their (NAME = value) pairs. Parameters the
 * part does not model are kept as read and written back.
 */
public abstract class SchemaObjectConfig
{
  public static final int ADDRESS = 0;
  public static final int ADDRESS_LIST = 1;
  public static final int DESCRIPTION = 2;
  public static final int DESCRIPTION_LIST = 3;
  static final String[] TAGS = {"ADDRESS", "ADDRESS_LIST", "DESCRIPTION", "DESCRIPTION_LIST"};

  /** The nested parts, e.g. the addresses of an address list. */
  public Vector children = new Vector();
  public boolean loadBalance = false;
  /** Other parameters, as NVPairs. */
  Vector m_params = new Vector();

  /** The kind of part: ADDRESS, ADDRESS_LIST, DESCRIPTION or DESCRIPTION_LIST. */
  public abstract int isA();

  /** Parses text such as "(ADDRESS_LIST = ...)" into this part. */
  void parse(String text) throws SOExceptionConfig
  {
    try
    {
      read(NVPair.parse(text));
    }
    catch (NLException e)
    {
      throw new SOExceptionConfig(e.getMessage() + ": " + text);
    }
  }

  void read(NVPair pair) throws SOExceptionConfig
  {
    if (!TAGS[isA()].equalsIgnoreCase(pair.getName()) || pair.getAtom() != null)
    {
      throw new SOExceptionConfig("not an " + TAGS[isA()] + ": " + pair);
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      readParam(pair.getListElement(i));
    }
  }

  void readParam(NVPair p) throws SOExceptionConfig
  {
    String name = p.getName().toUpperCase();
    if (name.equals("LOAD_BALANCE") && isA() != ADDRESS)
    {
      loadBalance = "yes on true".indexOf(String.valueOf(p.getAtom()).toLowerCase()) >= 0;
    }
    else if (isA() != ADDRESS && SchemaObjectConfigFactory.make(name) != null)
    {
      SchemaObjectConfig child = SchemaObjectConfigFactory.make(name);
      child.read(p);
      children.addElement(child);
    }
    else
    {
      m_params.addElement(p);
    }
  }

  NVPair toNVPair()
  {
    NVPair pair = new NVPair(TAGS[isA()]);
    for (int i = 0; i < m_params.size(); i++)
    {
      pair.addListElement((NVPair)m_params.elementAt(i));
    }
    if (loadBalance)
    {
      pair.addListElement(new NVPair("LOAD_BALANCE", "yes"));
    }
    for (int i = 0; i < children.size(); i++)
    {
      pair.addListElement(((SchemaObjectConfig)children.elementAt(i)).toNVPair());
    }
    return pair;
  }

  /** Adds a part unless an equal one (same text) is there already. */
  public void addChild(SchemaObjectConfig child)
  {
    if (child != null && indexOf(child) < 0)
    {
      children.addElement(child);
    }
  }

  /** Removes the part with the same text, if any. */
  public void delChild(SchemaObjectConfig child)
  {
    int i = child == null ? -1 : indexOf(child);
    if (i >= 0)
    {
      children.removeElementAt(i);
    }
  }

  private int indexOf(SchemaObjectConfig child)
  {
    for (int i = 0; i < children.size(); i++)
    {
      if (children.elementAt(i).toString().equalsIgnoreCase(child.toString()))
      {
        return i;
      }
    }
    return -1;
  }

  /** The compact text, e.g. "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))". */
  public String toString()
  {
    return toNVPair().toString();
  }
}
