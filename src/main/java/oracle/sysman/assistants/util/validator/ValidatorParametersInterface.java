package oracle.sysman.assistants.util.validator;

/** A validator that takes its settings as named parameters (see Validator). */
public interface ValidatorParametersInterface
{
}
