// Stand-in for the UI toolkit: a text slot of a status bar, a JLabel.
package oracle.ewt.statusBar;

import javax.swing.JLabel;

public class StatusBarTextItem extends JLabel
{
  public StatusBarTextItem(String text)
  {
    super(text);
  }
}
