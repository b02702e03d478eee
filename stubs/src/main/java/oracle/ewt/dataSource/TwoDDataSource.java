// Stand-in for the UI toolkit: a two-dimensional data source (the cells of a table, addressed column first), telling Swing table listeners of changes.
package oracle.ewt.dataSource;

import javax.swing.event.TableModelListener;

public interface TwoDDataSource
{
  int getColumnCount();

  int getRowCount();

  Object getData(int column, int row);

  void setData(int column, int row, Object data);

  /** Inserts count rows at row. */
  void addRows(int row, int count);

  /** Removes count rows starting at row. */
  void removeRows(int row, int count);

  void addTableModelListener(TableModelListener l);

  void removeTableModelListener(TableModelListener l);
}
