package oracle.sysman.assistants.util.validator;

/** Thrown by a validator whose check fails. */
public class ValidationFailedException extends Exception
{
}
