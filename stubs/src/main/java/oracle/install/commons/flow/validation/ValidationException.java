// Stand-in for the installer framework's validation exception: a failed check with its severity.
package oracle.install.commons.flow.validation;

import java.util.logging.Level;

public class ValidationException extends Exception
{
  private final Level m_severity;

  public ValidationException(String message)
  {
    this(message, Level.SEVERE);
  }

  public ValidationException(String message, Level severity)
  {
    super(message);
    m_severity = severity;
  }

  public Level getSeverity()
  {
    return m_severity;
  }
}
