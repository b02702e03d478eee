// Stand-in for the UI toolkit: listener for items of a DTree opening and closing.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  public void dTreeItemExpanding(DTreeItemEvent evt);

  public void dTreeItemExpanded(DTreeItemEvent evt);

  public void dTreeItemCollapsing(DTreeItemEvent evt);

  public void dTreeItemCollapsed(DTreeItemEvent evt);
}
