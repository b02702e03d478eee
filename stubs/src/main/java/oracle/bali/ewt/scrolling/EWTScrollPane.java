// Stand-in for the UI toolkit: a scroll pane, a JScrollPane.
package oracle.bali.ewt.scrolling;

import java.awt.Component;

import javax.swing.JScrollPane;

public class EWTScrollPane extends JScrollPane
{
  public EWTScrollPane(Component view)
  {
    super(view);
  }
}
