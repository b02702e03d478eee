package oracle.sysman.assistants.util;

import javax.swing.event.ListDataListener;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * The cells of a spread table and its column headers in one source: the rows are those of the
 * table's row header, the columns those of the headers given. Subclasses give and take the cells.
 */
public abstract class SpreadTableDataSource extends TableDataSource
{
  protected SpreadTableDataSource(OneDDataSource rowHeader, String[] headers)
  {
    super(rowHeader, headers);
  }

  public int getRowCount()
  {
    // Rows follow the row header, so this source needs one and holds no row count of its own.
    return m_rowHeader.getItemCount();
  }

  public void setValueAt(Object value, int row, int column)
  {
    // Table order is row, then column; setData takes the column first.
    setData(column, row, value);
  }

  public String getColumnName(int column)
  {
    return m_headers[column];
  }

  /* the column headers never change: nobody is told of them */

  public void addListDataListener(ListDataListener l)
  {
  }

  public void removeListDataListener(ListDataListener l)
  {
  }
}
