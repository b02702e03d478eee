/*
 * Validator plugin whose validation step returns normally on every call, never raising
 * ValidationFailedException, and which offers no fixup.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class NodeAppsValidator extends Validator
{

  /**
   * {@inheritDoc}.
   *
   * @see ValidatorInterface#performValidation()
   */
  @Override
  public void performValidation() throws ValidationFailedException
  {
    
    
    
  }

  /**
   * {@inheritDoc}.
   *
   * @see Validator#getFixup()
   */
  @Override
  public Fixup getFixup()
  {
    // Returning null means callers have no fixup to apply after a failure.
    return null;
  }

}
