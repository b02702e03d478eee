// Stand-in for the UI toolkit: a push button, a JButton.
package oracle.bali.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton
{
  public PushButton(String text)
  {
    super(text);
  }

  // The toolkit draws grouped buttons joined at their edges; Swing draws each button whole.
  public void setLeftmost(boolean leftmost)
  {
  }

  public void setRightmost(boolean rightmost)
  {
  }
}
