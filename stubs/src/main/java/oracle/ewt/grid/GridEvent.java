// Stand-in for the UI toolkit: an event on a cell of a grid.
package oracle.ewt.grid;

import java.awt.AWTEvent;

public class GridEvent extends AWTEvent
{
  public GridEvent(Grid grid, int id, int column, int row)
  {
    // The column and row are ignored in this stub; the toolkit's grid event keeps them for its
    // getters.
    super(grid, id);
  }
}
