// Stand-in for the help system's help set: a help book, the page its URL names.
package oracle.help.library.helpset;

import java.net.URL;

public class HelpSet
{
  private final URL m_url;

  public HelpSet(URL url)
  {
    m_url = url;
  }

  public URL getURL()
  {
    return m_url;
  }
}
