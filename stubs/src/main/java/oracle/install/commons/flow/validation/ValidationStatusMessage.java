// Stand-in for the installer framework's validation status message: a message with a severity (an error by default).
package oracle.install.commons.flow.validation;

import java.util.logging.Level;

import oracle.install.commons.util.DefaultStatusMessage;

public class ValidationStatusMessage extends DefaultStatusMessage
{
  public ValidationStatusMessage(String message)
  {
    this(message, Level.SEVERE);
  }

  public ValidationStatusMessage(String message, Level severity)
  {
    super(severity, message);
  }
}
