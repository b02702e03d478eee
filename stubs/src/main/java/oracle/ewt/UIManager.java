// Stand-in for the UI toolkit: the look-and-feel manager, handing on to Swing's UIManager and borders.
package oracle.ewt;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class UIManager
{
  private static final LookAndFeel s_lookAndFeel = new LookAndFeel();

  public static LookAndFeel getLookAndFeel()
  {
    return s_lookAndFeel;
  }

  public static Color getColor(Object key)
  {
    return javax.swing.UIManager.getColor(key);
  }

  /** A titled group box around a panel, a Swing titled border. */
  public static Border createGroupBoxPainter(String title)
  {
    return BorderFactory.createTitledBorder(title);
  }
}
