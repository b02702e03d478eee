// Stand-in for the UI toolkit: a lightweight container, a JPanel.
package oracle.bali.ewt;

import javax.swing.JPanel;

public class LWComponent extends JPanel
{
}
