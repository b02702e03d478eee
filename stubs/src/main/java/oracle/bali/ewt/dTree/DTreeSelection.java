// Stand-in for the UI toolkit: a set of selected tree items, read from or set on a DTree.
package oracle.bali.ewt.dTree;

import java.util.List;

public class DTreeSelection extends oracle.ewt.dTree.DTreeSelection
{
  /** An empty selection, to fill with addRange and set with DTree.setSelection. */
  public DTreeSelection()
  {
    super(null);
  }

  DTreeSelection(DTree tree)
  {
    super(tree);
  }

  public void addRange(DTreeRange range)
  {
    super.addRange(range);
  }

  public DTreeItem[] getItems()
  {
    List<oracle.ewt.dTree.DTreeItem> items = getItemList();
    return items.toArray(new DTreeItem[items.size()]);
  }
}
