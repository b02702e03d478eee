package oracle.sysman.assistants.util.wizard;

import oracle.ewt.help.HelpProvider;

/**
 * What an application shares with the pages of its WizardExt: the help provider that shows the
 * pages' help topics. A page may swap it for its own book while it is shown.
 */
public class WizardObject
{
  private HelpProvider m_helpProvider;

  public WizardObject(HelpProvider helpProvider)
  {
    m_helpProvider = helpProvider;
  }

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  public void setHelpProvider(HelpProvider helpProvider)
  {
    // Takes effect at the next F1, since WizardExt reads the provider at each press.
    m_helpProvider = helpProvider;
  }
}
