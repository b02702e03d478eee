package oracle.sysman.assistants.util;

/** Work that a WaitDialog runs on a background thread while the dialog is shown. */
public interface WaitDialogProcess
{
  /** Does the work; WaitDialog closes the dialog when this returns. */
  public void doProcessing();
}
