// Stand-in for the UI toolkit: a panel of tabbed pages, a JTabbedPane showing each visible page's content.
package oracle.ewt.tabPanel;

import java.util.Vector;

import javax.swing.JTabbedPane;

public class TabPanel extends JTabbedPane
{
  private final Vector<TabPanelPage> m_pages = new Vector<TabPanelPage>();

  public TabPanel()
  {
  }

  public void addPage(TabPanelPage page)
  {
    page.m_panel = this;
    m_pages.add(page);
    update(page);
  }

  /** A page that does not validate keeps its tab selected; the newly selected page is told. */
  public void setSelectedIndex(int index)
  {
    TabPanelPage old = getPageAt(getSelectedIndex());
    if (old != null && index != getSelectedIndex() && !old.validate())
    {
      return;
    }
    super.setSelectedIndex(index);
    TabPanelPage page = getPageAt(index);
    if (page != null && page != old)
    {
      page.onSetActive();
    }
  }

  private TabPanelPage getPageAt(int tab)
  {
    if (tab >= 0 && tab < getTabCount())
    {
      for (TabPanelPage page : m_pages)
      {
        if (page.getContent() == getComponentAt(tab))
        {
          return page;
        }
      }
    }
    return null;
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public TabPanelPage getPage(int index)
  {
    return m_pages.get(index);
  }

  /** Shows or hides the page's tab and brings its title and mnemonic up to date. */
  void update(TabPanelPage page)
  {
    int tab = indexOfComponent(page.getContent());
    if (!page.isVisible())
    {
      if (tab >= 0)
      {
        removeTabAt(tab);
      }
      return;
    }
    if (tab < 0)
    {
      // Tabs keep the order of the pages.
      tab = 0;
      for (int i = 0; i < m_pages.indexOf(page); i++)
      {
        if (m_pages.get(i).isVisible())
        {
          tab++;
        }
      }
      insertTab(page.getLabel(), null, page.getContent(), null, tab);
    }
    String label = page.getLabel();
    setTitleAt(tab, label);
    int index = page.getMnemonicIndex();
    if (label != null && index >= 0 && index < label.length())
    {
      setMnemonicAt(tab, Character.toUpperCase(label.charAt(index)));
      setDisplayedMnemonicIndexAt(tab, index);
    }
  }
}
