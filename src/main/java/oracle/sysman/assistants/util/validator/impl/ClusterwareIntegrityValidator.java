/*
 * Validator plugin whose performValidation returns without throwing ValidationFailedException, so
 * it reports success for any parameters or aspect, and whose getFixup returns null.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class ClusterwareIntegrityValidator extends Validator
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
    // Null tells callers that no fixup is offered.
    return null;
  }

}
