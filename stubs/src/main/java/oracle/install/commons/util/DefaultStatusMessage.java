// Stand-in for the installer framework's status message: a text with a level.
package oracle.install.commons.util;

import java.util.logging.Level;

public class DefaultStatusMessage
{
  private final Level m_level;
  private final String m_message;

  public DefaultStatusMessage(Level level, String message)
  {
    m_level = level;
    m_message = message;
  }

  public Level getLevel()
  {
    return m_level;
  }

  public String getMessage()
  {
    return m_message;
  }
}
