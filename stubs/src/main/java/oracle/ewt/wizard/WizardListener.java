// Stand-in for the UI toolkit: the listener of a wizard's events.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  /** Before leaving a page by Next or Finish; setValid(false) on the event keeps the page. */
  void wizardValidatePage(WizardEvent event);

  void wizardSelectPage(WizardEvent event);

  void wizardFinished(WizardEvent event);

  void wizardCanceled(WizardEvent event);
}
