// Stand-in for the UI toolkit: the selected items of a DTree, read from and written to the JTree's selection.
package oracle.ewt.dTree;

import java.util.List;

public class DTreeSelection
{
  private final DTree m_tree;
  private final DTreeRangeSet m_ranges;

  /** The current selection of the tree, or an empty selection to fill and set when tree is null. */
  protected DTreeSelection(DTree tree)
  {
    m_tree = tree;
    m_ranges = tree == null ? new DTreeRangeSet() : tree.getSelectionRanges();
  }

  /** Makes the item the tree's only selected item. */
  public void selectItem(DTreeItem item)
  {
    m_tree.setSelectionPath(item.getPath());
  }

  protected void addRange(DTreeRange range)
  {
    m_ranges.addRange(range);
  }

  protected List<DTreeItem> getItemList()
  {
    return m_ranges.getItems();
  }
}
