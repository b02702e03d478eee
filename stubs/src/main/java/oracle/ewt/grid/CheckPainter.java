// Stand-in for the UI toolkit: paints a cell's boolean value as a check box, a Swing table cell renderer.
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

import oracle.ewt.painter.Painter;

public class CheckPainter implements Painter
{
  private static final CheckPainter s_painter = new CheckPainter(new JCheckBox());
  private final JToggleButton m_button;

  protected CheckPainter(JToggleButton button)
  {
    m_button = button;
    m_button.setHorizontalAlignment(SwingConstants.CENTER);
    m_button.setOpaque(true);
  }

  public static Painter getPainter()
  {
    return s_painter;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    m_button.setSelected(Boolean.TRUE.equals(value) || "true".equals(value));
    m_button.setEnabled(table.isEnabled());
    m_button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    return m_button;
  }
}
