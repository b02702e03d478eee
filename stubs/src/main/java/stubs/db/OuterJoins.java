// Stand-in for the database instance: Oracle's outer join marker "(+)", which H2 does not speak, as LEFT JOIN.
package stubs.db;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * "a.x (+)= b.y" (or "b.y = a.x (+)") in the WHERE clause of a query joins its FROM item a to the item
 * b: "b LEFT JOIN a ON a.x = b.y"; the condition becomes 1=1. Items are named by their alias.
 */
final class OuterJoins
{
  private static final String COL = "([\\w$#]+)\\.([\\w$#]+)";
  private static final Pattern MIRRORED = Pattern.compile(COL + "\\s*=\\s*" + COL + "\\s*\\(\\+\\)");
  private static final Pattern MARKED = Pattern.compile(COL + "\\s*\\(\\+\\)\\s*=\\s*" + COL);

  private OuterJoins() {}

  static String rewrite(String sql)
  {
    sql = MIRRORED.matcher(sql).replaceAll("$3.$4 (+)= $1.$2");
    for (Matcher m; (m = MARKED.matcher(sql)).find(); )
    {
      String outer = m.group(1), inner = m.group(3);
      String on = m.group(1) + "." + m.group(2) + " = " + inner + "." + m.group(4);
      sql = sql.substring(0, m.start()) + "1=1" + sql.substring(m.end());
      int from = topLevel(sql, "from", 0) + 4, where = topLevel(sql, "where", from);
      List<String> items = new ArrayList<String>();
      for (int i = from, comma; i < where; i = comma + 1)
        items.add(sql.substring(i, (comma = Math.min(where, topLevel(sql + ",", ",", i)))).trim());
      String joined = null;
      for (String item : items)
        joined = item.matches("(?is).*\\s" + Pattern.quote(outer)) ? item : joined;
      items.remove(joined);
      for (int i = 0; i < items.size(); i++)
      {
        String item = items.get(i);
        if (joined == null && item.matches("(?is).*\\sleft join .*\\s" + Pattern.quote(outer) + " on .*"))
          items.set(i, item + " AND " + on);
        else if (joined != null && item.matches("(?is)(.*\\s)?" + Pattern.quote(inner) + "(\\s+left join .*)?"))
          items.set(i, item + " LEFT JOIN " + joined + " ON " + on);
      }
      sql = sql.substring(0, from) + " " + String.join(", ", items) + " " + sql.substring(where);
    }
    return sql;
  }

  /** Where the word first stands outside parentheses and quotes from the index on; the end of the text if nowhere. */
  private static int topLevel(String s, String word, int from)
  {
    int depth = 0;
    boolean quoted = false;
    for (int i = from; i < s.length(); i++)
    {
      char c = s.charAt(i);
      quoted ^= c == '\'';
      depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
      if (!quoted && depth == 0 && s.regionMatches(true, i, word, 0, word.length())
          && (word.equals(",") || !name(s, i - 1) && !name(s, i + word.length())))
        return i;
    }
    return s.length();
  }

  private static boolean name(String s, int i)
  {
    return i >= 0 && i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0);
  }
}
