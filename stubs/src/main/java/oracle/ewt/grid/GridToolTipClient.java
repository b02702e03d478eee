// Stand-in for the UI toolkit: decides whether a grid cell shows a tooltip and what it shows.
package oracle.ewt.grid;

public abstract class GridToolTipClient
{
  protected abstract boolean shouldDisplay(Grid grid, int column, int row);

  protected abstract Object getCellToolTipValue(Grid grid, int column, int row);
}
