// Stand-in for the UI toolkit: which cells of a grid are selected; this base selects nothing.
package oracle.ewt.grid;

public class GridSelection
{
  Grid m_grid; // set by Grid.setGridSelection

  public void setCellSelected(int column, int row, boolean selected)
  {
  }

  public void setRowSelected(int row, boolean selected)
  {
  }

  public void deselectAll()
  {
  }

  public int[] getSelectedRows()
  {
    return new int[0];
  }

  public boolean isCellSelected(int column, int row)
  {
    return false;
  }
}
