/*
 * Validator plugin whose performValidation passes on every call and whose getFixup returns null.
 */
package oracle.sysman.assistants.util.validator.impl;

import oracle.sysman.assistants.util.validator.Fixup;
import oracle.sysman.assistants.util.validator.ValidationFailedException;
import oracle.sysman.assistants.util.validator.Validator;

public class ScanEntryValidator extends Validator
{

	/**
	 * Completing without an exception is how success is signalled.
	 */
	@Override
	public void performValidation() throws ValidationFailedException
	{
	}

	@Override
	public Fixup getFixup()
	{
		return null;
	}

}
