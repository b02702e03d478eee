// Stand-in for the UI toolkit: listener for cells of a table being selected and deselected.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
  public void cellSelecting(TableEvent e);

  public void cellSelected(TableEvent e);

  public void cellDeselecting(TableEvent e);

  public void cellDeselected(TableEvent e);
}
