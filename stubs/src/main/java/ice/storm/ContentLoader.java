// Stand-in for the ICE browser's content loader: what a viewport is to show (a URL, or a stream with its base URL).
package ice.storm;

import java.io.InputStream;
import java.net.URL;

public class ContentLoader
{
  private final URL m_url;
  private final InputStream m_stream;
  private final String m_contentType;

  /** The page at the URL; a null content type is taken from the URL's connection. */
  public ContentLoader(URL url, String contentType)
  {
    this(url, null, contentType);
  }

  public ContentLoader(URL base, InputStream stream, String contentType)
  {
    m_url = base;
    m_stream = stream;
    m_contentType = contentType;
  }

  URL getURL()
  {
    return m_url;
  }

  InputStream getStream()
  {
    return m_stream;
  }

  String getContentType()
  {
    return m_contentType;
  }
}
