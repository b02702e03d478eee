// Stand-in for the installer framework's Swing helpers: row-wise Tab traversal in a table.
package oracle.install.commons.swing;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class SwingUtils
{
  /**
   * Enabled, Tab and Shift+Tab select the next or previous row, and leave the table past its
   * last or first row; disabled, they walk the cells again.
   */
  public static void setRowWiseFocusTraveralEnabled(JTable table, boolean enabled)
  {
    InputMap keys = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
    KeyStroke shiftTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
    if (!enabled)
    {
      keys.put(tab, "selectNextColumnCell");
      keys.put(shiftTab, "selectPreviousColumnCell");
      return;
    }
    keys.put(tab, "rowWiseNext");
    keys.put(shiftTab, "rowWisePrevious");
    table.getActionMap().put("rowWiseNext", new RowAction(table, 1));
    table.getActionMap().put("rowWisePrevious", new RowAction(table, -1));
  }

  private static class RowAction extends AbstractAction
  {
    private final JTable m_table;
    private final int m_step;

    RowAction(JTable table, int step)
    {
      m_table = table;
      m_step = step;
    }

    public void actionPerformed(ActionEvent e)
    {
      int row = m_table.getSelectedRow() + m_step;
      if (m_table.isEditing())
      {
        m_table.getCellEditor().stopCellEditing();
      }
      if (row >= 0 && row < m_table.getRowCount())
      {
        m_table.changeSelection(row, 0, false, false);
      }
      else if (m_step > 0)
      {
        m_table.transferFocus();
      }
      else
      {
        m_table.transferFocusBackward();
      }
    }
  }
}
