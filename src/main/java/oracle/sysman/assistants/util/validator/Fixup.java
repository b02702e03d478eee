package oracle.sysman.assistants.util.validator;

/** The repair a validator may offer for a failed check (Validator.getFixup). */
public interface Fixup
{
}
