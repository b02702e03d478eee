// Stand-in for the UI toolkit: a leaf tree item with a label and an icon.
package oracle.bali.ewt.dTree;

import javax.swing.Icon;

public class DTreeSimpleChild extends DTreeItem
{
  public DTreeSimpleChild(String label, Icon icon)
  {
    super(label, icon);
  }
}
