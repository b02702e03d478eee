// Stand-in for the UI toolkit: a menu item that opens a popup of further items, over a JMenu.
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JMenu;

public class LWMenu extends LWMenuItem
{
  private final LWPopupMenu m_subMenu = new LWPopupMenu();

  public LWMenu(String label)
  {
    super(new JMenu(label));
    ((JMenu)getButton()).getPopupMenu().add(m_subMenu);
  }

  /** The popup with the menu's items. */
  public LWPopupMenu getSubMenu()
  {
    return m_subMenu;
  }
}
