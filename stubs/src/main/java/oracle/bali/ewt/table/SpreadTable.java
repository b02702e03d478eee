// Stand-in for the UI toolkit: a spreadsheet-like table, a JTable over a model with column headers from a list.
package oracle.bali.ewt.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import oracle.bali.ewt.grid.GridDataToolTipManager;
import oracle.bali.ewt.model.ArrayOneDModel;

public class SpreadTable extends JTable
{
  /** rowHeaders is not shown: Swing tables have no row header column. */
  public SpreadTable(TableModel data, ArrayOneDModel columnHeaders, ArrayOneDModel rowHeaders)
  {
    super(data);
    getTableHeader().setReorderingAllowed(false);
    for (int i = 0; columnHeaders != null && i < getColumnCount(); i++)
    {
      if (i < columnHeaders.getItemCount())
        getColumnModel().getColumn(i).setHeaderValue(columnHeaders.getData(i));
    }
  }

  /** The table is its own grid of cells. */
  public SpreadTable getGrid()
  {
    return this;
  }

  public void setColumnWidth(int column, int width)
  {
    getColumnModel().getColumn(column).setPreferredWidth(width);
  }

  public void setToolTipManager(GridDataToolTipManager manager)
  {
    addMouseMotionListener(manager);
  }
}
