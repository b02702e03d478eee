package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * The cells of a table and its column headers in one source. addRows and removeRows tell the
 * table's row header (none when null) and the table of rows the subclass holds.
 */
public abstract class TableDataSource extends AbstractTableModel
  implements TwoDDataSource, OneDDataSource
{
  protected OneDDataSource m_rowHeader;
  protected String[] m_headers;

  protected TableDataSource(OneDDataSource rowHeader, String[] headers)
  {
    m_rowHeader = rowHeader;
    m_headers = headers;
  }

  /** The strings of UtilResource under the given keys. */
  protected static String[] getStrings(String[] keys)
  {
    // A key missing from the bundle throws MissingResourceException. The result keeps the order of
    // the keys.
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    String[] strings = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
      strings[i] = rbundle.getString(keys[i]);
    return strings;
  }

  /* two-dimensional data: the cells */

  public int getColumnCount()
  {
    return m_headers.length;
  }

  public void addRows(int row, int count)
  {
    // A zero or negative count changes nothing and fires nothing.
    if (count <= 0)
      return;
    // The row header grows before the table is told, so both show the same rows. Row 2 and count 3
    // announce rows 2 to 4.
    if (m_rowHeader != null)
      m_rowHeader.addItems(row, count);
    fireTableRowsInserted(row, row + count - 1);
  }

  public void removeRows(int row, int count)
  {
    // This is clipped to the rows from row on: with 5 rows, row 3 and count 10 remove 2.
    count = Math.min(count, getRowLimit() - row);
    if (count <= 0)
      return;
    // The data goes first, then the row header, then the event, so listeners see the new count.
    removeRowData(row, count);
    if (m_rowHeader != null)
      m_rowHeader.removeItems(row, count);
    fireTableRowsDeleted(row, row + count - 1);
  }

  /** How many rows removeRows may remove up to: the rows held. */
  protected int getRowLimit()
  {
    return getRowCount();
  }

  /** Drops the held rows that removeRows removes; by default they stay. */
  protected void removeRowData(int row, int count)
  {
  }

  public Object getValueAt(int row, int column)
  {
    return getData(column, row);
  }

  /* one-dimensional data: the column headers, a fixed set */

  public int getItemCount()
  {
    return m_headers.length;
  }

  public Object getData(int index)
  {
    return m_headers[index];
  }

  public void addItems(int index, int count)
  {
  }

  public void removeItems(int index, int count)
  {
  }

  public void addListDataListener(ListDataListener l)
  {
    // List listeners share the table's listener list, kept apart by their class. Header changes
    // are never fired to them.
    listenerList.add(ListDataListener.class, l);
  }

  public void removeListDataListener(ListDataListener l)
  {
    listenerList.remove(ListDataListener.class, l);
  }
}
