// Stand-in for the UI toolkit: the listener told when a spin button is pressed.
package oracle.ewt.button;

import java.util.EventListener;

public interface SpinButtonListener extends EventListener
{
  void spinButtonSpinning(SpinButtonEvent event);
}
