// Stand-in for the UI toolkit: a row of buttons, a JPanel with a FlowLayout.
package oracle.bali.ewt.button;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
  public ButtonBar()
  {
    super(new FlowLayout(FlowLayout.CENTER));
  }

  /** A FlowLayout alignment (LEFT, CENTER, RIGHT, LEADING, TRAILING). */
  public void setAlignment(int alignment)
  {
    LayoutManager layout = getLayout();
    if (layout instanceof FlowLayout)
    {
      ((FlowLayout)layout).setAlignment(alignment);
      revalidate();
    }
  }
}
