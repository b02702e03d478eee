package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JViewport;

import oracle.ewt.table.SpreadTable;

/**
 * GridBag helper for the screens, and the properties every spread table of the screens shares.
 */
public class Layout
{
  private Layout()
  {
  }

  /**
   * Sets the constraints (gbc is reused by the caller from one call to the next) and adds the
   * component to the container, whose layout is gbl. gridx, gridy -1 is GridBagConstraints.RELATIVE,
   * gridwidth 0 is REMAINDER.
   */
  public static void AddComponent(Component comp, Container container, GridBagLayout gbl,
                                  GridBagConstraints gbc, int fill, int anchor, int gridx,
                                  int gridy, int gridwidth, int gridheight, double weightx,
                                  double weighty, Insets insets)
  {
    // Every field below is set because gbc is reused. ipadx and ipady are not set and keep what
    // the caller's gbc holds.
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = insets;
    // GridBagLayout keeps its own copy of the constraints, so gbc can be changed for the next
    // component.
    gbl.setConstraints(comp, gbc);
    container.add(comp);
  }

  /** The properties generic to all tables: no row header, and block scrolling by whole rows. */
  public static void setGenericSpreadTableProperties(SpreadTable table)
  {
    table.setRowHeaderVisible(false);
    table.setScrollByRow(true);
  }

  /**
   * Fits the columns to the visible width of the table: the last column takes the space the
   * others leave, but is never narrower than minLastWidth.
   */
  public static void resizeSpreadTable(SpreadTable table, int minLastWidth)
  {
    int count = table.getColumnCount();
    // A table with no columns is left as it is.
    if (count == 0)
    {
      return;
    }
    Container parent = table.getParent();
    // Inside a scroll pane, the viewport's width is the visible width. The table itself may be
    // wider.
    int width = parent instanceof JViewport ? parent.getWidth() : table.getWidth();
    int others = 0;
    for (int i = 0; i < count - 1; i++)
    {
      others += table.getColumnModel().getColumn(i).getWidth();
    }
    // With a width of 500 and the other columns at 350, the last column gets 150. With the others
    // at 450, it gets minLastWidth (100), and the table becomes wider than the view.
    table.setColumnWidth(count - 1, Math.max(minLastWidth, width - others));
  }
}
