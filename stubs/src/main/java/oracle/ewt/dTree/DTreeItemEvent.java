// Stand-in for the UI toolkit: an event about one item of a DTree (expanded, collapsed).
package oracle.ewt.dTree;

import java.awt.AWTEvent;

public class DTreeItemEvent extends AWTEvent
{
  private final DTreeItem m_item;

  public DTreeItemEvent(Object source, int id, DTreeItem item)
  {
    super(source, id);
    m_item = item;
  }

  public DTreeItem getItem()
  {
    return m_item;
  }
}
