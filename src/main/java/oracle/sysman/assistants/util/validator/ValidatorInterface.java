package oracle.sysman.assistants.util.validator;

/** A validation plugin: checks one aspect and throws when the check fails. */
public interface ValidatorInterface
{
  /**
   * Returns normally when the check passes.
   */
  public void performValidation() throws ValidationFailedException;
}
