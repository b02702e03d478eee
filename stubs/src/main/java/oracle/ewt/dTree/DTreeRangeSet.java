// Stand-in for the UI toolkit: a set of item ranges, such as a tree's selection.
package oracle.ewt.dTree;

import java.util.ArrayList;
import java.util.List;

public class DTreeRangeSet
{
  private final List<DTreeRange> m_ranges = new ArrayList<DTreeRange>();

  public void addRange(DTreeRange range)
  {
    m_ranges.add(range);
  }

  /** The first item of the first range, or null when the set is empty. */
  public DTreeItem getFirstItem()
  {
    List<DTreeItem> items = getItems();
    return items.isEmpty() ? null : items.get(0);
  }

  List<DTreeItem> getItems()
  {
    List<DTreeItem> items = new ArrayList<DTreeItem>();
    for (DTreeRange range : m_ranges)
      range.addItemsTo(items);
    return items;
  }
}
