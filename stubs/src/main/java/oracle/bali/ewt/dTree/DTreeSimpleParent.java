// Stand-in for the UI toolkit: a tree item with a label and an icon that holds child items.
package oracle.bali.ewt.dTree;

import javax.swing.Icon;

public class DTreeSimpleParent extends DTreeItem
{
  public DTreeSimpleParent(String label, Icon icon)
  {
    super(label, icon);
  }
}
