// Stand-in for the UI toolkit: a status bar, a JPanel holding its items in a row.
package oracle.ewt.statusBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWComponent;

public class StatusBar extends LWComponent
{
  public StatusBar()
  {
    setLayout(new GridLayout(1, 0, 4, 0));
    setOpaque(false);
  }

  public void addItem(StatusBarTextItem item)
  {
    item.setFont(getFont());
    item.setForeground(getForeground());
    add(item);
  }

  /** Font and colour are passed on to the items. */
  public void setFont(Font font)
  {
    super.setFont(font);
    for (Component c : getComponents())
    {
      c.setFont(font);
    }
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    for (Component c : getComponents())
    {
      c.setForeground(color);
    }
  }
}
