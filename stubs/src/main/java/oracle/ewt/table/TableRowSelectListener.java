// Stand-in for the UI toolkit: listener for rows of a table being selected and deselected.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  public void rowSelecting(TableEvent e);

  public void rowSelected(TableEvent e);

  public void rowDeselecting(TableEvent e);

  public void rowDeselected(TableEvent e);
}
