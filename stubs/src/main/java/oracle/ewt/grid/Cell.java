// Stand-in for the UI toolkit: the position of one cell of a grid, by column and row.
package oracle.ewt.grid;

public class Cell
{
  public int column;
  public int row;

  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }
}
