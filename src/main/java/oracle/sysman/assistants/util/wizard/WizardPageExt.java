package oracle.sysman.assistants.util.wizard;

import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

/**
 * The toolkit's wizard page (label, image, help topic, content) with two hooks for subclasses:
 * onCreatePage builds the controls the first time the page is shown, initializePage fills them
 * each time it is shown.
 */
public class WizardPageExt extends WizardPage
{
  private boolean m_created;

  public WizardPageExt()
  {
  }

  /** Builds the page's controls in getContent(); called once, before the first initializePage. */
  protected void onCreatePage()
  {
  }

  /** Fills the page's controls; called each time the page is shown. */
  protected void initializePage()
  {
  }

  public void onSetActive()
  {
    super.onSetActive();
    // Runs on the first showing only; the flag is set before onCreatePage runs.
    if (!m_created)
    {
      m_created = true;
      onCreatePage();
    }
    // Runs on every showing, after the controls exist.
    initializePage();
  }

  /** The WizardExt showing this page, or null when it is not in one. */
  public WizardExt getWizard()
  {
    Wizard wizard = getParent();
    // A page inside a plain toolkit Wizard also gets null.
    return wizard instanceof WizardExt ? (WizardExt) wizard : null;
  }
}
