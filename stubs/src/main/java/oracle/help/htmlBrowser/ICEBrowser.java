// Stand-in for the help system's HTML browser on the ICE engine (loaded by name): a page view, Swing's JEditorPane.
package oracle.help.htmlBrowser;

import javax.swing.JEditorPane;

public class ICEBrowser extends JEditorPane
{
  public ICEBrowser()
  {
    setContentType("text/html");
    setEditable(false);
  }
}
