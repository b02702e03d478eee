// Stand-in for the UI toolkit: paints a cell's boolean value as a radio button, a Swing table cell renderer.
package oracle.ewt.grid;

import javax.swing.JRadioButton;

import oracle.ewt.painter.Painter;

public class RadioPainter extends CheckPainter
{
  private static final RadioPainter s_painter = new RadioPainter();

  private RadioPainter()
  {
    super(new JRadioButton());
  }

  public static Painter getPainter()
  {
    return s_painter;
  }
}
