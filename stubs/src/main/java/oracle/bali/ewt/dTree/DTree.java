// Stand-in for the UI toolkit: a tree of items, a JTree whose selection changes fire a "selection" property change.
package oracle.bali.ewt.dTree;

import java.beans.PropertyVetoException;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class DTree extends oracle.ewt.dTree.DTree
{
  public DTree()
  {
    addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        firePropertyChange("selection", null, getSelection());
      }
    });
  }

  public DTreeItem getRoot()
  {
    return (DTreeItem)super.getRoot();
  }

  public DTreeSelection getSelection()
  {
    return new DTreeSelection(this);
  }

  /** Selects exactly the items of the selection; null clears it. */
  public void setSelection(DTreeSelection selection) throws PropertyVetoException
  {
    select(selection);
  }
}
