package oracle.sysman.assistants.util;

/** The checks on a database that an assistant's StepContext supplies. */
public interface DatabaseValidator
{
}
