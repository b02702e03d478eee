// Stand-in for the installer framework's inline validator: checks one component's value into status messages.
package oracle.install.commons.swing.validate;

import java.awt.Component;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public abstract class CompositeInlineValidator
{
  /** Checks the component's value; an empty list means it passed. */
  public abstract StatusMessages<ValidationStatusMessage> doValidate(Component component, Object value);
}
