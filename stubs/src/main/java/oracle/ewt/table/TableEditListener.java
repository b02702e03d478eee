// Stand-in for the UI toolkit: listener for the edits of a table's cells.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  /** An edit of the cell starts. */
  public void cellEditing(TableEvent e);

  /** The edited value has been written to the data source. */
  public void cellEdited(TableEvent e);
}
