package oracle.sysman.assistants.util;

/** The checkpoint state of an assistant's run, kept by its StepContext. */
public interface CheckpointContext
{
}
