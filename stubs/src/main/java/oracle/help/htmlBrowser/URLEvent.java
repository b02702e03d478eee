// Stand-in for the help system's HTML browser: the event of a page's URL changing.
package oracle.help.htmlBrowser;

import java.awt.AWTEvent;
import java.net.URL;

public class URLEvent extends AWTEvent
{
  private final URL m_url;

  public URLEvent(Object source, int id, URL url)
  {
    super(source, id);
    m_url = url;
  }

  public URL getURL()
  {
    return m_url;
  }
}
