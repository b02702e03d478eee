// Stand-in for the UI toolkit: a border painter of fixed empty margins, a Swing EmptyBorder.
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class FixedBorderPainter extends EmptyBorder
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
