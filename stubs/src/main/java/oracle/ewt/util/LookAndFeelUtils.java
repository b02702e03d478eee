// Stand-in for the UI toolkit: look-and-feel helpers; a colour scheme is a background colour applied over a Swing component tree.
package oracle.ewt.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

public class LookAndFeelUtils
{
  public static void setComponentTreeColorScheme(Component c, Color scheme)
  {
    c.setBackground(scheme);
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
      {
        setComponentTreeColorScheme(child, scheme);
      }
    }
  }
}
