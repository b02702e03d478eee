package oracle.sysman.assistants.util.tabPanel;

import oracle.ewt.tabPanel.TabPanelPage;

/**
 * The toolkit's tab page (label, help topic, content) with two hooks for subclasses:
 * onCreatePage lays out the controls the first time the page is made active, initializePage fills
 * them each time it is made active.
 */
public class TabPanelPageExt extends TabPanelPage
{
  private boolean m_created;

  public TabPanelPageExt()
  {
  }

  /** Lays out the page's controls in getContent(); called once, before the first initializePage. */
  protected void onCreatePage()
  {
  }

  /** Fills the page's controls; called each time the page is made active. */
  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    // The toolkit's own activation runs first.
    super.onSetActive();
    // The flag keeps onCreatePage to one call, however often the page is activated.
    if (!m_created)
    {
      m_created = true;
      onCreatePage();
    }
    // Runs on every activation, after onCreatePage on the first one, so the controls already
    // exist.
    initializePage();
  }
}
