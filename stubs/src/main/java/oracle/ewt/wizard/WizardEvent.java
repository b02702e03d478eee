// Stand-in for the UI toolkit: an event of a wizard (a page validated or selected, finish, cancel) naming the page; validation can be refused.
package oracle.ewt.wizard;

import java.awt.AWTEvent;

public class WizardEvent extends AWTEvent
{
  public static final int WIZARD_VALIDATE_PAGE = 2100;
  public static final int WIZARD_SELECT_PAGE = 2101;
  public static final int WIZARD_FINISH = 2102;
  public static final int WIZARD_CANCEL = 2103;

  private final WizardPage m_page;
  private boolean m_valid = true;

  public WizardEvent(Wizard source, int id, WizardPage page)
  {
    super(source, id);
    m_page = page;
  }

  public WizardPage getPage()
  {
    return m_page;
  }

  public boolean isValid()
  {
    return m_valid;
  }

  /** A validation that fails keeps the wizard on the page. */
  public void setValid(boolean valid)
  {
    m_valid = valid;
  }
}
