package oracle.sysman.assistants.util.tabPanel;

/**
 * A set of tab pages that an application puts in a tab panel: the pages by index, hidden ones
 * included (a page's isVisible tells).
 */
public abstract class TabPanelObject
{
  /**
   * Hidden pages are counted, so indexes 0 to getNumPages() - 1 cover every page.
   */
  public abstract int getNumPages();

  public abstract TabPanelPageExt getPageAt(int index);
}
