// Stand-in for the UI toolkit: decides which cell of a grid Tab (or Shift+Tab) moves the focus to.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public interface GridKeyNavigator
{
  public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown);
}
