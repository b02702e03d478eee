// Stand-in for the network configuration API: reads and writes one named entry of endpoints in a parameter file.
package oracle.net.config;

import java.io.IOException;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

/** Shared by ServiceAlias (tnsnames.ora) and Listener (listener.ora). */
final class NetEntries
{
  private NetEntries()
  {
  }

  /** The parts the entry holds, or null when the file has no such entry. */
  static Vector read(String file, String name) throws IOException, NLException, SOExceptionConfig
  {
    NVPair pair = new NLParamParser(file).getNLPListElement(name);
    if (pair == null)
    {
      return null;
    }
    Vector parts = new Vector();
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    for (int i = 0; i < pair.getListSize(); i++)
    {
      parts.addElement(factory.create(pair.getListElement(i), null, null));
    }
    return parts;
  }

  /** Writes the entry; false when it exists and replace is false. */
  static boolean write(String file, String name, Vector parts, boolean replace) throws IOException, NLException
  {
    NLParamParser nlp = new NLParamParser(file);
    NVPair old = nlp.getNLPListElement(name);
    if (!replace && old != null)
    {
      return false;
    }
    NVPair pair = new NVPair(old != null ? old.getName() : name);
    for (int i = 0; i < parts.size(); i++)
    {
      pair.addListElement(((SchemaObjectConfig)parts.elementAt(i)).toNVPair());
    }
    nlp.addNLPListElement(pair);
    nlp.saveNLParams();
    return true;
  }
}
