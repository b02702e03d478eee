// Stand-in for the UI toolkit: a grid selection of one cell or one row at a time, firing the table's select events.
package oracle.ewt.grid;

public class SingleSelection extends GridSelection
{
  private int m_column = -1; // -1 with a row: the whole row is selected
  private int m_row = -1;

  public void setCellSelected(int column, int row, boolean selected)
  {
    change(column, row, selected);
  }

  public void setRowSelected(int row, boolean selected)
  {
    change(-1, row, selected);
  }

  public void deselectAll()
  {
    if (m_row >= 0)
      change(m_column, m_row, false);
  }

  public int[] getSelectedRows()
  {
    return (m_row >= 0 && m_column < 0) ? new int[] { m_row } : new int[0];
  }

  public boolean isCellSelected(int column, int row)
  {
    return row >= 0 && row == m_row && (m_column < 0 || column == m_column);
  }

  private void change(int column, int row, boolean selected)
  {
    if (selected == (row == m_row && column == m_column))
      return;
    if (selected)
      deselectAll();
    if (m_grid != null)
      m_grid.selectionEvent(column < 0, selected, false, column, row);
    m_column = selected ? column : -1;
    m_row = selected ? row : -1;
    if (m_grid != null)
    {
      m_grid.selectionEvent(column < 0, selected, true, column, row);
      m_grid.repaint();
    }
  }
}
