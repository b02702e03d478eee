// Stand-in for the UI toolkit: listener for selection changes of a DTree.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  public void dTreeSelectionChanging(DTreeSelectionEvent evt);

  public void dTreeSelectionChanged(DTreeSelectionEvent evt);
}
