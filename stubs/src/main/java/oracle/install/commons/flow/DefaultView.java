// Stand-in for the installer framework's default view: a view that is a Swing panel.
package oracle.install.commons.flow;

import javax.swing.JPanel;

public abstract class DefaultView extends JPanel implements View
{
}
