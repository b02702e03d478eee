// Stand-in for the UI toolkit: a label of several lines, wrapped by a word wrapper to the label's width and painted over a Swing component.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
  private WordWrapper m_wrapper;
  private String m_text;
  private int m_alignment = SwingConstants.LEADING;

  public MultiLineLabel(String text)
  {
    this(null, text);
  }

  /** A null wrapper breaks lines only at line breaks in the text. */
  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    m_wrapper = wrapper;
    m_text = text;
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
    revalidate();
    repaint();
  }

  public void setTextWrapper(WordWrapper wrapper)
  {
    m_wrapper = wrapper;
    revalidate();
    repaint();
  }

  /** alignment: a justification code of Appearance (3 is leading). */
  public void setAlignment(int alignment)
  {
    m_alignment = Appearance.toSwingAlignment(alignment);
    repaint();
  }

  /** The width lines are wrapped to: the space inside the label once laid out, else no limit. */
  protected int getWrapWidth()
  {
    Insets in = getInsets();
    int width = getWidth() - in.left - in.right;
    return width > 0 ? width : Integer.MAX_VALUE;
  }

  protected String[] getLines(FontMetrics fm)
  {
    if (m_wrapper == null)
    {
      return WordWrapper.getTextWrapper().wrap(m_text, fm, Integer.MAX_VALUE);
    }
    return m_wrapper.wrap(m_text, fm, getWrapWidth());
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
    {
      return super.getPreferredSize();
    }
    FontMetrics fm = getFontMetrics(getFont());
    String[] lines = getLines(fm);
    int width = 0;
    for (String line : lines)
    {
      width = Math.max(width, fm.stringWidth(line));
    }
    Insets in = getInsets();
    return new Dimension(width + in.left + in.right, lines.length * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.setColor(getForeground());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    int inner = getWidth() - in.left - in.right;
    boolean ltr = getComponentOrientation().isLeftToRight();
    int y = in.top + fm.getAscent();
    for (String line : getLines(fm))
    {
      int gap = inner - fm.stringWidth(line);
      int x = in.left;
      if (m_alignment == SwingConstants.CENTER)
      {
        x += gap / 2;
      }
      else if (m_alignment == SwingConstants.RIGHT || m_alignment == SwingConstants.LEADING && !ltr
               || m_alignment == SwingConstants.TRAILING && ltr)
      {
        x += gap;
      }
      g.drawString(line, x, y);
      y += fm.getHeight();
    }
  }
}
