// Stand-in for the UI toolkit: a border painter that draws a separator line outside another border, a Swing border.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class SeparatorBorderPainter extends AbstractBorder
{
  private final Border m_inner;
  private final int m_thickness;
  private final boolean m_top;
  private final int m_indent;

  /** A line thickness pixels high along the top (or bottom) edge, indent pixels in from each side. */
  public SeparatorBorderPainter(Border inner, int thickness, boolean top, int indent)
  {
    m_inner = inner;
    m_thickness = thickness;
    m_top = top;
    m_indent = indent;
  }

  public Insets getBorderInsets(Component c, Insets insets)
  {
    Insets in = m_inner == null ? new Insets(0, 0, 0, 0) : m_inner.getBorderInsets(c);
    insets.set(in.top + (m_top ? m_thickness : 0), in.left, in.bottom + (m_top ? 0 : m_thickness), in.right);
    return insets;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(UIManager.getColor("Separator.foreground"));
    g.fillRect(x + m_indent, m_top ? y : y + height - m_thickness, width - 2 * m_indent, m_thickness);
    if (m_inner != null)
    {
      int dy = m_top ? m_thickness : 0;
      m_inner.paintBorder(c, g, x, y + dy, width, height - m_thickness);
    }
  }
}
