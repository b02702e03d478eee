// Stand-in for the UI toolkit: a grid selection that never selects: clicks only move the focus cell.
package oracle.ewt.grid;

public class NullGridSelection extends GridSelection
{
  private static final NullGridSelection s_selection = new NullGridSelection();

  public static GridSelection getGridSelection()
  {
    return s_selection;
  }
}
