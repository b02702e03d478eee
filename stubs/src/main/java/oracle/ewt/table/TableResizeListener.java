// Stand-in for the UI toolkit: listener for column and row resizes of a table.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableResizeListener extends EventListener
{
  public void columnResizing(TableEvent e);

  public void columnResized(TableEvent e);

  public void rowResizing(TableEvent e);

  public void rowResized(TableEvent e);
}
