// Stand-in for the UI toolkit's string comparator: compares the objects' texts with a Collator.
package oracle.bali.share.sort;

import java.text.Collator;
import java.util.Comparator;

public class StringComparator implements Comparator<Object>
{
  private final Collator m_collator;

  public StringComparator(Collator collator)
  {
    m_collator = collator;
  }

  public int compare(Object o1, Object o2)
  {
    return m_collator.compare(String.valueOf(o1), String.valueOf(o2));
  }
}
