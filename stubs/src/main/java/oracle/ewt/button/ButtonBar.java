// Stand-in for the UI toolkit: a row of dialog buttons, a JPanel with a FlowLayout.
package oracle.ewt.button;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWComponent;

public class ButtonBar extends LWComponent
{
  public ButtonBar()
  {
    setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 0));
  }
}
