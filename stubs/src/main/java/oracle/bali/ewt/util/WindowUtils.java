// Stand-in for the UI toolkit: window placement helpers over AWT.
package oracle.bali.ewt.util;

import java.awt.Window;

public class WindowUtils
{
  /** Centers the window on its owner, or on the screen when it has none. */
  public static void centerWindow(Window window)
  {
    window.setLocationRelativeTo(window.getOwner());
  }
}
