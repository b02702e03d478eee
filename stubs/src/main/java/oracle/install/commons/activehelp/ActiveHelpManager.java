// Stand-in for the installer framework's active help: the help id of each component, kept by the application's help manager.
package oracle.install.commons.activehelp;

import java.awt.Component;

import oracle.install.commons.util.Application;

public class ActiveHelpManager
{
  private static final ActiveHelpManager s_instance = new ActiveHelpManager();

  public static ActiveHelpManager getInstance()
  {
    return s_instance;
  }

  public static void registerComponent(Component component, String helpId)
  {
    Application.getInstance().registerComponentForHelp(component, helpId);
  }

  /** The component then has no help topic. */
  public void unregister(Component component)
  {
    Application.getInstance().registerComponentForHelp(component, null);
  }
}
