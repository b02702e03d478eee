// Stand-in for the UI toolkit: the button row at the foot of a dialog, a right-aligned ButtonBar.
package oracle.bali.ewt.button;

import java.awt.FlowLayout;

public class DialogButtonBar extends ButtonBar
{
  public DialogButtonBar()
  {
    setAlignment(FlowLayout.TRAILING);
  }
}
