// Stand-in for the UI toolkit: two panes with a movable divider, a JSplitPane whose two children are the added components.
package oracle.ewt.splitter;

import javax.swing.JSplitPane;

public class Splitter extends JSplitPane
{
  private double m_pendingRatio = -1;

  /** vertical: panes one above the other; otherwise side by side. */
  public Splitter(boolean vertical)
  {
    super(vertical ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
    setContinuousLayout(true);
  }

  /** The share of the space the first pane gets, kept when the splitter is resized. */
  public void setSizeRatio(double ratio)
  {
    setResizeWeight(ratio);
    m_pendingRatio = ratio;
    revalidate();
  }

  public void doLayout()
  {
    // The divider can be put by ratio only once the splitter has a size.
    int size = getOrientation() == HORIZONTAL_SPLIT ? getWidth() : getHeight();
    if (m_pendingRatio >= 0 && size > 0)
    {
      double ratio = m_pendingRatio;
      m_pendingRatio = -1;
      setDividerLocation(ratio);
    }
    super.doLayout();
  }
}
