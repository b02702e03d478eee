// Stand-in for the network parameter-file API: one name-value pair of the nested (NAME = value) form.
package oracle.net.nl;

import java.util.Vector;

/**
 * A pair holds either an atom (its text) or a list of pairs. toString() gives the compact
 * form "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))"; files are written indented by print().
 */
public class NVPair
{
  private String m_name;
  private String m_atom;
  private Vector m_list;

  public NVPair(String name)
  {
    m_name = name;
    m_list = new Vector();
  }

  public NVPair(String name, String atom)
  {
    m_name = name;
    m_atom = atom;
  }

  public String getName()
  {
    return m_name;
  }

  /** The atom, or null for a list. */
  public String getAtom()
  {
    return m_atom;
  }

  public int getListSize()
  {
    return m_list == null ? 0 : m_list.size();
  }

  /** The pos-th pair of the list, or null when there is none. */
  public NVPair getListElement(int pos)
  {
    return pos >= 0 && pos < getListSize() ? (NVPair)m_list.elementAt(pos) : null;
  }

  /** The first pair of the list with this name (any case), or null. */
  public NVPair getListElement(String name)
  {
    for (int i = 0; i < getListSize(); i++)
    {
      if (getListElement(i).getName().equalsIgnoreCase(name))
      {
        return getListElement(i);
      }
    }
    return null;
  }

  public void addListElement(NVPair pair)
  {
    if (m_list == null)
    {
      m_list = new Vector();
      m_atom = null;
    }
    m_list.addElement(pair);
  }

  /** Replaces the pair of the same name, or adds it at the end. */
  public void setListElement(NVPair pair)
  {
    NVPair old = getListElement(pair.getName());
    if (old == null)
    {
      addListElement(pair);
    }
    else
    {
      m_list.setElementAt(pair, m_list.indexOf(old));
    }
  }

  /** The value as text: the atom, or the pairs of the list one after another. */
  public String valueToString()
  {
    if (m_list == null)
    {
      return m_atom;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < getListSize(); i++)
    {
      sb.append(getListElement(i).toString());
    }
    return sb.toString();
  }

  public String toString()
  {
    return "(" + m_name + "=" + valueToString() + ")";
  }

  /** Writes the pair as a file holds it: "(NAME = value)", nested lists one pair a line. */
  void print(StringBuffer sb, String indent)
  {
    sb.append(indent).append('(').append(m_name).append(" =");
    if (m_list == null)
    {
      sb.append(' ').append(m_atom).append(')');
      return;
    }
    // addresses and failover modes on one line, as the configuration tools write them
    boolean flat = m_name.equalsIgnoreCase("ADDRESS") || m_name.equalsIgnoreCase("FAILOVER_MODE");
    for (int i = 0; i < getListSize(); i++)
    {
      flat &= getListElement(i).m_list == null;
    }
    if (flat)
    {
      sb.append(' ');
      for (int i = 0; i < getListSize(); i++)
      {
        getListElement(i).print(sb, "");
      }
      sb.append(')');
      return;
    }
    for (int i = 0; i < getListSize(); i++)
    {
      sb.append('\n');
      getListElement(i).print(sb, indent + "  ");
    }
    sb.append('\n').append(indent).append(')');
  }

  /** Parses the text of one pair, "(NAME = value)". */
  public static NVPair parse(String text) throws NLException
  {
    int[] pos = {0};
    skip(text, pos);
    NVPair pair = readPair(text, pos);
    skip(text, pos);
    if (pos[0] < text.length())
    {
      throw error(text, pos, "unexpected text after the pair");
    }
    return pair;
  }

  /** Reads "(NAME = value)" at pos. */
  static NVPair readPair(String s, int[] pos) throws NLException
  {
    expect(s, pos, '(');
    String name = readName(s, pos);
    NVPair pair = readValue(name, s, pos, true);
    skip(s, pos);
    expect(s, pos, ')');
    return pair;
  }

  /** Reads a name up to its '=', which is consumed. */
  static String readName(String s, int[] pos) throws NLException
  {
    int start = pos[0];
    while (pos[0] < s.length() && "=()".indexOf(s.charAt(pos[0])) < 0)
    {
      pos[0]++;
    }
    String name = s.substring(start, pos[0]).trim();
    expect(s, pos, '=');
    if (name.length() == 0)
    {
      throw error(s, pos, "missing name");
    }
    return name;
  }

  /**
   * Reads the value after "NAME =": pairs, or an atom. Inside a pair an atom ends at the pair's
   * closing ')'; at the top of a file it ends with its line, e.g. "(TNSNAMES, EZCONNECT)".
   */
  static NVPair readValue(String name, String s, int[] pos, boolean inPair) throws NLException
  {
    int start = pos[0];
    skip(s, pos);
    if (!inPair && pos[0] > start && s.substring(start, pos[0]).indexOf('\n') >= 0
        && (pos[0] >= s.length() || s.charAt(pos[0]) != '('))
    {
      pos[0] = start;  // "NAME =" with nothing after it on its line
      return new NVPair(name, "");
    }
    if (isPairStart(s, pos[0]))
    {
      NVPair pair = new NVPair(name);
      while (isPairStart(s, pos[0]))
      {
        pair.addListElement(readPair(s, pos));
        int mark = pos[0];
        skip(s, pos);
        if (!isPairStart(s, pos[0]))
        {
          pos[0] = mark;  // comments after the value belong to what follows
        }
      }
      return pair;
    }
    start = pos[0];
    int depth = 0;
    boolean quoted = false;
    for (; pos[0] < s.length(); pos[0]++)
    {
      char c = s.charAt(pos[0]);
      if (c == '"')
      {
        quoted = !quoted;
      }
      else if (!quoted && c == '(')
      {
        depth++;
      }
      else if (!quoted && c == ')' && depth-- == 0)
      {
        break;
      }
      else if (!quoted && !inPair && depth == 0 && (c == '\n' || c == '#'))
      {
        break;
      }
    }
    if (inPair && pos[0] >= s.length())
    {
      throw error(s, pos, "missing ')' after " + name);
    }
    return new NVPair(name, s.substring(start, pos[0]).trim());
  }

  /** True when a '(' at pos opens a pair "(NAME =", not a list of words such as "(A, B)". */
  static boolean isPairStart(String s, int pos)
  {
    if (pos >= s.length() || s.charAt(pos) != '(')
    {
      return false;
    }
    for (int i = pos + 1; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '=')
      {
        return true;
      }
      if (",()\"".indexOf(c) >= 0)
      {
        return false;
      }
    }
    return false;
  }

  /** Skips white space and '#' comments. */
  static void skip(String s, int[] pos)
  {
    while (pos[0] < s.length())
    {
      char c = s.charAt(pos[0]);
      if (c == '#')
      {
        while (pos[0] < s.length() && s.charAt(pos[0]) != '\n')
        {
          pos[0]++;
        }
      }
      else if (Character.isWhitespace(c))
      {
        pos[0]++;
      }
      else
      {
        return;
      }
    }
  }

  private static void expect(String s, int[] pos, char c) throws NLException
  {
    skip(s, pos);
    if (pos[0] >= s.length() || s.charAt(pos[0]) != c)
    {
      throw error(s, pos, "'" + c + "' expected");
    }
    pos[0]++;
  }

  static NLException error(String s, int[] pos, String what)
  {
    int line = 1;
    for (int i = 0; i < pos[0] && i < s.length(); i++)
    {
      line += s.charAt(i) == '\n' ? 1 : 0;
    }
    return new NLException("line " + line + ": " + what);
  }
}
