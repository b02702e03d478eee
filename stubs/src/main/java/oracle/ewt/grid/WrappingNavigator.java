// Stand-in for the UI toolkit: Tab moves along the row and wraps to the next row, and from the last cell to the first.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class WrappingNavigator implements GridKeyNavigator
{
  private static final WrappingNavigator s_tabNavigator = new WrappingNavigator();

  public static GridKeyNavigator getTabKeyNavigator()
  {
    return s_tabNavigator;
  }

  public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown)
  {
    int columns = grid.getColumnCount();
    int cells = columns * grid.getRowCount();
    if (cells == 0)
      return focusCell;
    int index = Math.max(0, focusCell.row) * columns + Math.max(0, focusCell.column);
    index = (index + (shiftDown ? cells - 1 : 1)) % cells;
    return new Cell(index % columns, index / columns);
  }
}
