// Stand-in for the UI toolkit: a grid of values by column and row, an AbstractTableModel over row arrays.
package oracle.bali.ewt.model;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ArrayTwoDModel extends AbstractTableModel
{
  private final int m_columns;
  private final ArrayList<Object[]> m_rows = new ArrayList<Object[]>();

  public ArrayTwoDModel(int columns, int rows)
  {
    m_columns = columns;
    for (int i = 0; i < rows; i++)
      m_rows.add(new Object[columns]);
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getValueAt(int row, int column)
  {
    return m_rows.get(row)[column];
  }

  public void setData(int column, int row, Object data)
  {
    m_rows.get(row)[column] = data;
    fireTableCellUpdated(row, column);
  }

  /** Inserts count empty rows before the row at start. */
  public void addRows(int start, int count)
  {
    if (count <= 0)
      return;
    for (int i = 0; i < count; i++)
      m_rows.add(start, new Object[m_columns]);
    fireTableRowsInserted(start, start + count - 1);
  }

  public void removeRows(int start, int count)
  {
    if (count <= 0)
      return;
    m_rows.subList(start, start + count).clear();
    fireTableRowsDeleted(start, start + count - 1);
  }
}
