// Stand-in for the UI toolkit: a one-dimensional data source (a list of items, e.g. a row header), telling Swing list listeners of changes.
package oracle.ewt.dataSource;

import javax.swing.event.ListDataListener;

public interface OneDDataSource
{
  int getItemCount();

  Object getData(int index);

  /** Inserts count items at index. */
  void addItems(int index, int count);

  /** Removes count items starting at index. */
  void removeItems(int index, int count);

  void addListDataListener(ListDataListener l);

  void removeListDataListener(ListDataListener l);
}
