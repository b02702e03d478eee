// Stand-in for the help system's HTML browser: a listener told when the page's URL changes.
package oracle.help.htmlBrowser;

import java.util.EventListener;

public interface URLListener extends EventListener
{
  void urlChanged(URLEvent event);
}
