// Stand-in for the UI toolkit: count consecutive child items of a parent item, from index start.
package oracle.ewt.dTree;

import java.util.List;

public class DTreeRange
{
  private final DTreeItem m_parent;
  private final int m_start;
  private final int m_count;

  public DTreeRange(DTreeItem parent, int start, int count)
  {
    m_parent = parent;
    m_start = start;
    m_count = count;
  }

  void addItemsTo(List<DTreeItem> items)
  {
    for (int i = m_start; i < m_start + m_count && i < m_parent.getItemCount(); i++)
      items.add(m_parent.getItem(i));
  }
}
