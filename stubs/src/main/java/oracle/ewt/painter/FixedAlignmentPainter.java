// Stand-in for the UI toolkit: a cell painter that centres what another painter shows, a Swing table cell renderer.
package oracle.ewt.painter;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

public class FixedAlignmentPainter implements Painter
{
  private final Painter m_painter;

  public FixedAlignmentPainter(Painter painter)
  {
    m_painter = painter;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    Component c = m_painter.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (c instanceof JLabel)
    {
      ((JLabel)c).setHorizontalAlignment(JLabel.CENTER);
      ((JLabel)c).setVerticalAlignment(JLabel.CENTER);
    }
    return c;
  }
}
