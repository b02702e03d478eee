/*
 * Validator plugin whose performValidation throws nothing, so validation passes for any parameters
 * or aspect, and whose getFixup returns null.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class VersionValidator extends Validator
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
    // Null signals that no fixup is available.
    return null;
  }

}
