// Stand-in for the UI toolkit: a cell painter that shows the cell's image (an Image or Icon), a Swing table cell renderer.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class ImagePainter extends DefaultTableCellRenderer implements Painter
{
  private final Border m_gap;

  /** gap: empty pixels around the image. */
  public ImagePainter(int gap)
  {
    m_gap = BorderFactory.createEmptyBorder(gap, gap, gap, gap);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
    Icon icon = null;
    if (value instanceof Icon)
    {
      icon = (Icon)value;
    }
    else if (value instanceof Image)
    {
      icon = new ImageIcon((Image)value);
    }
    setIcon(icon);
    setBorder(m_gap);
    return this;
  }
}
