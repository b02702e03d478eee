package oracle.sysman.assistants.util.step;

import java.util.Vector;

/**
 * The Step specific progress listener interface. Steps report their progress
 * through implementations of this interface.
 */
public interface StepProgressor
{
    /**
     * Indicates the current progress in terms of percent complete.
     * Current operation has not yet finished.
     * 
     * @param percentComplete The new progress percentage
     */
    public void progress(int percentComplete);

    /**
     * Updates the operation name attribute of the StepProgressor instance.
     * 
     * @param a_operationName The new operation name
     */
    public void setOperationName(String a_operationName);

    /**
     * Updates the operation message attribute of the StepProgressor instance
     * The Message formatting can be done from inside the StepProcessor consistent
     * with the progress that has been achieved so far.
     * 
     * @param a_operationMessage The new operation message
     */
    public void setOperationMessage(String a_operationMessage);

    /**
     * Sets a list of Step names and set the progress to reflect this
     * 
     * @param a_stepNames The list of step names
     */
    public void setSteps(String[] a_stepNames);

    /**
     * Helper method to set the progress items
     * @param a_items The new progress items
     */
    public void setProgressItems(Vector a_items);

    /**
     * Sets the total number of <code>Step</code>s that are to be executed
     * for the current operation that is in progress.
     * 
     * @param a_totalCount The total number of Steps that have been selected
     */
    public void setTotal(int a_totalCount);

    /**
     * Method to be called when we want to progress to the next step
     * 
     * @param a_bError Indicates if there is an error in this step
     */
    public void progressToNextStep(boolean a_bError);

    /**
     * Method to be called when we want to progress to the next step. This method needs
     * two parameters: the step name and an optional message
     * 
     * @param a_stepName The step name
     * @param a_optionalMessage The optional message
     */
    public void progressToNextStep(String a_stepName, String a_optionalMessage);

    /**
     * Signals different listening listeners to start themselves
     */
    public void startProgressor();

    /**
     * Signals the ui or whatever the listeners are to end themselves
     */
    public void endProgressor();

    /**
     * Method to indicate if the current progressor has completely done its work
     * @param a_bDone Indicates if the progressor has completed its task
     */
    public void setProgressDone(boolean a_bDone);

    /**
     * Indicates the log which the steps can write out its own special
     * messages
     * 
     * @param a_activityLog The activity log file
     */
    public void setActivityLogFile(String a_activityLog);

    /**
     * Indicates the log which the steps can write out its own special
     * configuration messages.
     * 
     * @param a_alertLog The alert log file
     */
    public void setAlertLogFile(String a_alertLog);

    /**
     * Indicates that the rollback phase for the current step is to start.
     */
    default public void startRollback() {};

    /**
     * Indicates the end of the rollback phase for the current step.
     */
    default public void endRollback() {};
}
