/*
 * Validator plugin that ignores its parameters and aspect: performValidation completes normally,
 * which counts as passing, and getFixup supplies no fixup.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class FileValidator extends Validator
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
    // Matches the inherited default, so no corrective action is offered.
    return null;
  }

}
