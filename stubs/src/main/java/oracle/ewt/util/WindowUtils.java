// Stand-in for the UI toolkit: window helpers over java.awt.Window.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Window;

public class WindowUtils
{
  /** Centres the window on the screen. */
  public static void centerWindow(Window w)
  {
    w.setLocationRelativeTo(null);
  }

  /** Centres the window over the component, or on the screen when it is null or not showing. */
  public static void centerWindow(Window w, Component over)
  {
    w.setLocationRelativeTo(over);
  }
}
