// Stand-in for the UI toolkit: the lightweight button, a push button over a JButton.
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
  public LWButton(String label)
  {
    super(label);
  }
}
