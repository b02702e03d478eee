// Stand-in for the ICE browser's pilot: the renderer of a viewport's content, here its JEditorPane.
package ice.storm;

import javax.swing.JEditorPane;

public class Pilot
{
  private final JEditorPane m_pane;

  Pilot(JEditorPane pane)
  {
    m_pane = pane;
  }

  public StormPrinter createPrinter()
  {
    return new StormPrinter(m_pane);
  }
}
