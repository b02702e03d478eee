// Stand-in for the UI toolkit: shows a table cell's value as the tooltip under the mouse.
package oracle.bali.ewt.grid;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;

public class GridDataToolTipManager extends MouseMotionAdapter
{
  public void mouseMoved(MouseEvent e)
  {
    JTable table = (JTable)e.getSource();
    int row = table.rowAtPoint(e.getPoint());
    int column = table.columnAtPoint(e.getPoint());
    Object value = (row < 0 || column < 0) ? null : table.getValueAt(row, column);
    table.setToolTipText(value == null ? null : value.toString());
  }
}
