// Stand-in for the UI toolkit: a holder of menu items (menu bar or popup), a JPanel whose children are the items.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

import oracle.ewt.lwAWT.LWComponent;

public class BaseMIContainer extends LWComponent
{
  public BaseMIContainer()
  {
  }

  /** The container the menu items are in. */
  public Container getContent()
  {
    return this;
  }
}
