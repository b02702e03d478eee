// Stand-in for the installer framework's layout helper: adds a component to a GridBagLayout container.
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class LayoutUtils
{
  /** With no insets given: 5 pixels on each side. */
  public static void addComponent(Component component, Container parent, int gridx, int gridy,
                                  int gridwidth, int gridheight, int fill, int anchor,
                                  double weightx, double weighty)
  {
    addComponent(component, parent, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty,
                 new Insets(5, 5, 5, 5));
  }

  /** gridx/gridy -1 is GridBagConstraints.RELATIVE, gridwidth 0 REMAINDER. */
  public static void addComponent(Component component, Container parent, int gridx, int gridy,
                                  int gridwidth, int gridheight, int fill, int anchor,
                                  double weightx, double weighty, Insets insets)
  {
    parent.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
                                                 anchor, fill, insets, 0, 0));
  }
}
