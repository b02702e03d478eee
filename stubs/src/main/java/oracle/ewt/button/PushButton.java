// Stand-in for the UI toolkit: a push button, a wrapper over a JButton.
package oracle.ewt.button;

import javax.swing.JButton;
import javax.swing.JRootPane;

import oracle.ewt.lwAWT.AbstractButton;

public class PushButton extends AbstractButton
{
  private boolean m_default = false;

  public PushButton()
  {
    this(null);
  }

  public PushButton(String label)
  {
    super(new JButton(label));
  }

  /** Makes this the button that Enter presses in its window. */
  public void setDefault(boolean bDefault)
  {
    m_default = bDefault;
    JRootPane root = getRootPane();
    if (root != null && bDefault)
    {
      root.setDefaultButton((JButton)m_peer);
    }
    else if (root != null && root.getDefaultButton() == m_peer)
    {
      root.setDefaultButton(null);
    }
  }

  public void addNotify()
  {
    super.addNotify();
    setDefault(m_default);
  }

  /** Joined button edges are not drawn over Swing; the flags are taken and ignored. */
  public void setLeftmost(boolean leftmost)
  {
  }

  public void setRightmost(boolean rightmost)
  {
  }
}
