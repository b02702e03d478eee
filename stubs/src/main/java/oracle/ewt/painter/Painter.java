// Stand-in for the UI toolkit: a cell painter, which over Swing is a table cell renderer (grids take these for their columns).
package oracle.ewt.painter;

import javax.swing.table.TableCellRenderer;

public interface Painter extends TableCellRenderer
{
}
