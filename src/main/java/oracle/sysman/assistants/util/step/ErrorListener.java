package oracle.sysman.assistants.util.step;

/**
 * Callbacks through which an execution engine reports errors and sub-step progress to the step
 * that owns it.
 */
public interface ErrorListener
{
  /** gotError
   * Called when non-ignorable or fatal errors occur
   */
  public void gotError();
 /** Handle a fatal error
  * @param message Fatal error message from execution engine
  */
  public void handleFatalError(String [] message);

 /** Handle a nonignorable error
  * @param message Error message from execution engine
  * @return boolean returns true to continue running, false
  *                 if execution needs to be aborted
  */
  public boolean handleNonIgnorableError(String [] message);

 /** Shows a step is going on, Just a simple callback
  * @param boolean skippedStatus
  */
  public void showProgressSubStep(boolean skippedStatus);

  /** Shows a step is going on,
   *  Allow user to show the subsubstep status in progress dialog
   */
   public void showProgressSubStep(String progressItem, String Status);
}
