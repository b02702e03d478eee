// Stand-in for the UI toolkit: a menu item, a wrapper over a JMenuItem.
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JMenuItem;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.AbstractButton;

public class LWMenuItem extends AbstractButton
{
  public LWMenuItem(String label)
  {
    this(new JMenuItem(label));
  }

  LWMenuItem(JMenuItem peer)
  {
    super(peer);
  }

  public void setAccelerator(KeyStroke stroke)
  {
    ((JMenuItem)getButton()).setAccelerator(stroke == null ? null : stroke.getSwingKeyStroke());
  }
}
