// Stand-in for the network parameter-file API: loads, edits and saves a file such as tnsnames.ora.
package oracle.net.nl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A parameter file: "NAME = value" entries, values nested "(NAME = value)" pairs or plain text,
 * '#' comments. The comments at the top stay there, those before an entry stay with it. A missing
 * file reads as empty and is created by saveNLParams.
 */
public class NLParamParser
{
  private String m_file;
  private Vector m_params = new Vector();
  private Hashtable m_comments = new Hashtable();
  private String m_trailer = "";

  public NLParamParser(String fileName) throws IOException, NLException
  {
    m_file = fileName;
    File f = new File(fileName);
    if (!f.exists())
    {
      return;
    }
    String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    StringBuffer comments = new StringBuffer();
    int[] pos = {0};
    while (pos[0] < s.length())
    {
      char c = s.charAt(pos[0]);
      if (c == '#')
      {
        int end = s.indexOf('\n', pos[0]);
        end = end < 0 ? s.length() : end;
        comments.append(s, pos[0], end).append('\n');
        pos[0] = end;
      }
      else if (Character.isWhitespace(c))
      {
        pos[0]++;
      }
      else
      {
        String name = NVPair.readName(s, pos);
        NVPair pair = NVPair.readValue(name, s, pos, false);
        if (comments.length() > 0)
        {
          // the comments before the first entry are the file's own
          m_comments.put(m_params.isEmpty() ? "" : name.toUpperCase(), comments.toString());
          comments.setLength(0);
        }
        m_params.addElement(pair);
      }
    }
    m_trailer = comments.toString();
  }

  /** The names of all entries, in file order. */
  public String[] getNLPAllNames()
  {
    String[] names = new String[m_params.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((NVPair)m_params.elementAt(i)).getName();
    }
    return names;
  }

  /** The entry of this name (any case), or null. */
  public NVPair getNLPListElement(String name)
  {
    for (int i = 0; i < m_params.size(); i++)
    {
      NVPair pair = (NVPair)m_params.elementAt(i);
      if (pair.getName().equalsIgnoreCase(name))
      {
        return pair;
      }
    }
    return null;
  }

  /** Replaces the entry of the same name in place, or adds it at the end. */
  public void addNLPListElement(NVPair pair)
  {
    NVPair old = getNLPListElement(pair.getName());
    if (old == null)
    {
      m_params.addElement(pair);
    }
    else
    {
      m_params.setElementAt(pair, m_params.indexOf(old));
    }
  }

  /** Removes the entry of this name; returns it, or null when there was none. */
  public NVPair removeNLPListElement(String name)
  {
    NVPair old = getNLPListElement(name);
    if (old != null)
    {
      m_params.removeElement(old);
      m_comments.remove(old.getName().toUpperCase());
    }
    return old;
  }

  /** Writes all entries back to the file. */
  public void saveNLParams() throws IOException
  {
    StringBuffer sb = new StringBuffer();
    if (m_comments.get("") != null)
    {
      sb.append(m_comments.get("")).append('\n');
    }
    for (int i = 0; i < m_params.size(); i++)
    {
      NVPair pair = (NVPair)m_params.elementAt(i);
      Object comment = m_comments.get(pair.getName().toUpperCase());
      sb.append(comment == null ? "" : comment);
      sb.append(pair.getName()).append(" =");
      if (pair.getAtom() != null)
      {
        sb.append(' ').append(pair.getAtom());
      }
      for (int j = 0; j < pair.getListSize(); j++)
      {
        sb.append('\n');
        pair.getListElement(j).print(sb, "  ");
      }
      sb.append("\n\n");
    }
    sb.append(m_trailer);
    File f = new File(m_file);
    if (f.getAbsoluteFile().getParentFile() != null)
    {
      f.getAbsoluteFile().getParentFile().mkdirs();
    }
    try (Writer w = new FileWriter(f, StandardCharsets.UTF_8))
    {
      w.write(sb.toString());
    }
  }
}
