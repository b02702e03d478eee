// Stand-in for the UI toolkit: a popup menu, a column of menu items.
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.BoxLayout;

public class LWPopupMenu extends BaseMIContainer
{
  public LWPopupMenu()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
  }
}
