/*
 * Validator plugin in which validation succeeds on each call because performValidation throws
 * nothing, and getFixup returns null.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class OFSValidator extends Validator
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
    // No fixup object is provided for this validator.
    return null;
  }

}
