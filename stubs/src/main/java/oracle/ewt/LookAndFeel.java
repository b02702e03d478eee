// Stand-in for the UI toolkit: the look and feel, which hands on to the Swing look and feel's colours.
package oracle.ewt;

import java.awt.Color;

public class LookAndFeel
{
  /** Colour keys; their values are keys of Swing's UI defaults. */
  public static final String DARK_LOOK = "controlDkShadow";
  public static final String LIGHT_LOOK = "controlLtHighlight";

  LookAndFeel()
  {
  }

  /** Schemes are not modelled: every name gives the Swing look and feel's panel colour. */
  public Color getColorScheme(String name)
  {
    return javax.swing.UIManager.getColor("Panel.background");
  }
}
