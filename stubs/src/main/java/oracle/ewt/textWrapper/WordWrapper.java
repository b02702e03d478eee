// Stand-in for the UI toolkit: breaks text into lines that fit a width, at spaces where it can.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  protected WordWrapper()
  {
  }

  /** The shared wrapper. */
  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }

  /** The lines of text no wider than width pixels; line breaks in the text are kept, and a word wider than the width is split. */
  public String[] wrap(String text, FontMetrics fm, int width)
  {
    List<String> lines = new ArrayList<String>();
    for (String para : (text == null ? "" : text).split("\n", -1))
    {
      String line = "";
      for (String word : para.split(" ", -1))
      {
        String next = line.length() == 0 ? word : line + " " + word;
        if (fm.stringWidth(next) <= width)
        {
          line = next;
          continue;
        }
        if (line.length() > 0)
        {
          lines.add(line);
        }
        line = word;
        while (line.length() > 1 && fm.stringWidth(line) > width)
        {
          int n = line.length() - 1;
          while (n > 1 && fm.stringWidth(line.substring(0, n)) > width)
          {
            n--;
          }
          lines.add(line.substring(0, n));
          line = line.substring(n);
        }
      }
      lines.add(line);
    }
    return lines.toArray(new String[lines.size()]);
  }
}
