// Stand-in for the UI toolkit: how a cell or row looks (background, font, horizontal justification), read by Swing renderers.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

public class Appearance
{
  private Color m_background;
  private Font m_font;
  private int m_justify = 0;

  public Appearance()
  {
  }

  /** Justification codes: 0 left, 1 centre, 2 right, 3 leading, 4 trailing; gives the SwingConstants value. */
  public static int toSwingAlignment(int justify)
  {
    switch (justify)
    {
      case 1:
        return SwingConstants.CENTER;
      case 2:
        return SwingConstants.RIGHT;
      case 3:
        return SwingConstants.LEADING;
      case 4:
        return SwingConstants.TRAILING;
      default:
        return SwingConstants.LEFT;
    }
  }

  public Color getBackground()
  {
    return m_background;
  }

  public void setBackground(Color background)
  {
    m_background = background;
  }

  public Font getFont()
  {
    return m_font;
  }

  public void setFont(Font font)
  {
    m_font = font;
  }

  public int getHorizontalJustify()
  {
    return m_justify;
  }

  public void setHorizontalJustify(int justify)
  {
    m_justify = justify;
  }
}
