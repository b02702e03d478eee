package oracle.sysman.assistants.util;

import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * The cells of a spread table and its column headers in one source: the rows are those of the
 * table's row header, the columns those of the headers given. Subclasses give and take the cells.
 */
public abstract class SpreadTableDataSource extends AbstractTableModel
  implements TwoDDataSource, OneDDataSource
{
  private OneDDataSource m_rowHeader;
  private String[] m_headers;

  protected SpreadTableDataSource(OneDDataSource rowHeader, String[] headers)
  {
    m_rowHeader = rowHeader;
    m_headers = headers;
  }

  /* two-dimensional data: the cells */

  public int getColumnCount()
  {
    return m_headers.length;
  }

  public int getRowCount()
  {
    return m_rowHeader.getItemCount();
  }

  public void addRows(int row, int count)
  {
    if (count <= 0)
      return;
    m_rowHeader.addItems(row, count);
    fireTableRowsInserted(row, row + count - 1);
  }

  public void removeRows(int row, int count)
  {
    count = Math.min(count, getRowCount() - row);
    if (count <= 0)
      return;
    m_rowHeader.removeItems(row, count);
    fireTableRowsDeleted(row, row + count - 1);
  }

  public Object getValueAt(int row, int column)
  {
    return getData(column, row);
  }

  public void setValueAt(Object value, int row, int column)
  {
    setData(column, row, value);
  }

  public String getColumnName(int column)
  {
    return m_headers[column];
  }

  /* one-dimensional data: the column headers, which never change */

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
  }

  public void removeListDataListener(ListDataListener l)
  {
  }
}
