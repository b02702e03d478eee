// Stand-in for the UI toolkit: the look (background, font, justification) of a grid, per column and per row.
package oracle.ewt.grid;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JLabel;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager
{
  private Appearance m_appearance = new Appearance();
  private final HashMap<Integer, Appearance> m_columns = new HashMap<Integer, Appearance>();
  private final HashMap<Integer, Appearance> m_rows = new HashMap<Integer, Appearance>();

  public Appearance getAppearance()
  {
    return m_appearance;
  }

  public void setAppearance(Appearance appearance)
  {
    m_appearance = appearance;
  }

  /** The column's appearance, or a new default one to change and set. */
  public Appearance getColumnAppearance(int column)
  {
    Appearance a = m_columns.get(column);
    return a != null ? a : new Appearance();
  }

  public void setColumnAppearance(int column, Appearance appearance)
  {
    m_columns.put(column, appearance);
  }

  public Appearance getRowAppearance(int row)
  {
    Appearance a = m_rows.get(row);
    return a != null ? a : new Appearance();
  }

  public void setRowAppearance(int row, Appearance appearance)
  {
    m_rows.put(row, appearance);
  }

  /** Applies the grid's, then the column's, then the row's settings to a cell's renderer component. */
  void apply(Component c, int row, int column, boolean selected, boolean textLabel)
  {
    for (Appearance a : new Appearance[] { m_appearance, m_columns.get(column), m_rows.get(row) })
    {
      if (a == null)
        continue;
      if (a.getBackground() != null && !selected)
        c.setBackground(a.getBackground());
      if (a.getFont() != null)
        c.setFont(a.getFont());
      if (textLabel && a.getHorizontalJustify() != 0)
        ((JLabel)c).setHorizontalAlignment(Appearance.toSwingAlignment(a.getHorizontalJustify()));
    }
  }
}
