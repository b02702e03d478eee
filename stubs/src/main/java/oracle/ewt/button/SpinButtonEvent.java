// Stand-in for the UI toolkit: a spin button press, an AWT event whose type says up (1) or down (2).
package oracle.ewt.button;

import java.awt.AWTEvent;

public class SpinButtonEvent extends AWTEvent
{
  public static final int SPIN_BUTTON_SPINNING = 2000;
  public static final int UP = 1;
  public static final int DOWN = 2;

  private final int m_type;

  public SpinButtonEvent(SpinButton source, int id, int type)
  {
    super(source, id);
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }
}
