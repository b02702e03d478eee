// Stand-in for the installer framework's composite validator: checks a view's input into its status messages.
package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.StatusMessages;

public interface CompositeValidator
{
  void doValidate(FlowContext flowContext);

  StatusMessages<ValidationStatusMessage> getValidationStatusMessages();
}
