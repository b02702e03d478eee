// Stand-in for the UI toolkit: an item of a DTree, the oracle.ewt.dTree item seen with this package's types.
package oracle.bali.ewt.dTree;

import javax.swing.Icon;

public class DTreeItem extends oracle.ewt.dTree.DTreeItem
{
  public DTreeItem(String label, Icon icon)
  {
    super(label, icon);
  }

  public DTreeItem getParent()
  {
    return (DTreeItem)super.getParent();
  }

  public DTreeItem getItem(int index)
  {
    return (DTreeItem)super.getItem(index);
  }
}
