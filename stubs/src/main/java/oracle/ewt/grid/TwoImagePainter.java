// Stand-in for the UI toolkit: paints one image for a true cell value and another (or none) for false.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ewt.painter.Painter;

public class TwoImagePainter extends DefaultTableCellRenderer implements Painter
{
  private final ImageIcon m_trueIcon;
  private final ImageIcon m_falseIcon;

  public TwoImagePainter(Image trueImage, Image falseImage)
  {
    m_trueIcon = trueImage == null ? null : new ImageIcon(trueImage);
    m_falseIcon = falseImage == null ? null : new ImageIcon(falseImage);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
    setIcon(Boolean.TRUE.equals(value) || "true".equals(value) ? m_trueIcon : m_falseIcon);
    return this;
  }
}
