// Stand-in for the UI toolkit: a scrolling view of one component, a JScrollPane.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
  public ScrollBox()
  {
  }

  /** A scroll box showing the content, with the scroll bar policies below. */
  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    setContent(content);
    setHDisplayPolicy(hPolicy);
    setVDisplayPolicy(vPolicy);
  }

  public void setContent(Component c)
  {
    setViewportView(c);
  }

  /** Scroll bar policy: 0 as needed, 1 always, 2 never. */
  public void setVDisplayPolicy(int policy)
  {
    setVerticalScrollBarPolicy(policy == 1 ? VERTICAL_SCROLLBAR_ALWAYS
                               : policy == 2 ? VERTICAL_SCROLLBAR_NEVER : VERTICAL_SCROLLBAR_AS_NEEDED);
  }

  public void setHDisplayPolicy(int policy)
  {
    setHorizontalScrollBarPolicy(policy == 1 ? HORIZONTAL_SCROLLBAR_ALWAYS
                                 : policy == 2 ? HORIZONTAL_SCROLLBAR_NEVER : HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }
}
