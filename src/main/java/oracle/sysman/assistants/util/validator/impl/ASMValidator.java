/*
 * Validator plugin that checks its aspect string against three ASM aspect names; performValidation
 * never throws, and getFixup returns no fixup.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class ASMValidator extends Validator
{

  /**
   * {@inheritDoc}.
   *
   * @see ValidatorInterface#performValidation()
   */
  @Override
  public void performValidation() throws ValidationFailedException
  {
    // Putting the constant first in equalsIgnoreCase makes a null aspect compare false instead of
    // throwing, and lets the names match in any letter case.
    if (("ASM_PRESENT".equalsIgnoreCase(this.getValidatorAspect())) || 
            ("ASM_RUNNING".equalsIgnoreCase(this.getValidatorAspect())) ||
            ("ASM_TYPE".equalsIgnoreCase(this.getValidatorAspect())))
    {

    }
  }

  /**
   * {@inheritDoc}.
   *
   * @see Validator#getFixup()
   */
  @Override
  public Fixup getFixup()
  {
    return null;
  }

}
