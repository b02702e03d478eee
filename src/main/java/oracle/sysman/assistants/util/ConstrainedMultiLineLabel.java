package oracle.sysman.assistants.util;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.SwingUtilities;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A multi-line label that wraps its text to the width it is constrained to: the width its layout
 * gives it, or before it is laid out a wrap width (setWrapWidth) or else the width that gives its
 * text the preferred aspect ratio (width to height). A locked label always wraps to its wrap width.
 * Its preferred height follows the width it is laid out at.
 */
public class ConstrainedMultiLineLabel extends MultiLineLabel
{
  /**
   * Used at getConstraintWidth. With 5, a text 1000 px long and 20 px high gives area 20000, a
   * width of sqrt(5 × 20000) ≈ 316 px, and about four lines (80 px high).
   */
  private static final float DEFAULT_ASPECT_RATIO = 5.0f;

  private WordWrapper m_wrapper;
  private int m_wrapWidth;
  private boolean m_wrappingLocked;
  private float m_aspectRatio = DEFAULT_ASPECT_RATIO;

  /** Breaks lines only at line breaks in the text until a wrapper is set. */
  public ConstrainedMultiLineLabel(String text)
  {
    super(text);
  }

  public ConstrainedMultiLineLabel(WordWrapper wrapper, String text)
  {
    super(wrapper, text);
    m_wrapper = wrapper;
  }

  public void setTextWrapper(WordWrapper wrapper)
  {
    m_wrapper = wrapper;
    super.setTextWrapper(wrapper);
  }

  /** The width in pixels lines are wrapped to before the label is laid out, or always when locked. */
  public void setWrapWidth(int width)
  {
    m_wrapWidth = width;
    revalidate();
    repaint();
  }

  /** A locked label wraps to its wrap width whatever width it is laid out at. */
  public void setWrappingLocked(boolean locked)
  {
    m_wrappingLocked = locked;
    revalidate();
    repaint();
  }

  /** The width to height ratio the wrapped text should have when no width constrains it. */
  public void setPreferredAspectRatio(float ratio)
  {
    m_aspectRatio = ratio;
    revalidate();
  }

  protected int getWrapWidth()
  {
    // A locked label with no wrap width set falls through to the layout's width.
    if (m_wrappingLocked && m_wrapWidth > 0)
    {
      return m_wrapWidth;
    }
    int width = super.getWrapWidth();
    // The superclass's Integer.MAX_VALUE is taken to mean that the layout has given no width.
    return width != Integer.MAX_VALUE ? width : getConstraintWidth(getFontMetrics(getFont()));
  }

  /** The wrap width when the layout does not give one. */
  private int getConstraintWidth(FontMetrics fm)
  {
    if (m_wrapWidth > 0)
    {
      return m_wrapWidth;
    }
    String text = getText() == null ? "" : getText();
    double area = (double)fm.stringWidth(text) * fm.getHeight();
    // Math.max keeps the width at least 1 px, so empty text never gives a zero width.
    return Math.max(1, (int)Math.sqrt(m_aspectRatio * area));
  }

  private String[] wrap(FontMetrics fm, int width)
  {
    if (m_wrapper == null)
    {
      // Without a wrapper the width is unlimited, so lines break only at line breaks in the text.
      return WordWrapper.getTextWrapper().wrap(getText(), fm, Integer.MAX_VALUE);
    }
    return m_wrapper.wrap(getText(), fm, width);
  }

  /** As wide as the text wrapped to its constraint, as high as it is wrapped at its current width. */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
    {
      return super.getPreferredSize();
    }
    FontMetrics fm = getFontMetrics(getFont());
    // The width comes from the constraint, not the current width, so the label does not shrink to
    // the width it was last laid out at.
    int base = m_wrappingLocked && m_wrapWidth > 0 ? m_wrapWidth : getConstraintWidth(fm);
    int width = 0;
    for (String line : wrap(fm, base))
    {
      width = Math.max(width, fm.stringWidth(line));
    }
    Insets in = getInsets();
    return new Dimension(width + in.left + in.right,
                         wrap(fm, getWrapWidth()).length * fm.getHeight() + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so the layout keeps room for every wrapped line.
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  /** A new width that needs another number of lines lays the label's container out again. */
  public void setBounds(int x, int y, int width, int height)
  {
    // This is compared before super.setBounds replaces the width.
    boolean widthChanged = width != getWidth();
    super.setBounds(x, y, width, height);
    // A locked label's height does not depend on its width, so it is skipped.
    if (widthChanged && !m_wrappingLocked && getPreferredSize().height != height)
    {
      // Deferred so the container is laid out again after the layout pass that called setBounds
      // has finished, not from inside it.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          revalidate();
        }
      });
    }
  }
}
