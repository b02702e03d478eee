// Stand-in for the UI toolkit: one page of a tab panel: a label, a help topic and a content panel (not itself a component).
package oracle.ewt.tabPanel;

import java.awt.Component;

import oracle.ewt.EwtComponent;

public class TabPanelPage
{
  private String m_label;
  private int m_mnemonicIndex = -1;
  private String m_helpTopic;
  private boolean m_visible = true;
  private final EwtComponent m_content = new EwtComponent();
  TabPanel m_panel;

  public TabPanelPage()
  {
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
    update();
  }

  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
    update();
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  /** A hidden page has no tab. */
  public void setVisible(boolean visible)
  {
    m_visible = visible;
    update();
  }

  /** Whether the page may be left for another tab. */
  public boolean validate()
  {
    return true;
  }

  /** Called when the page's tab becomes the selected one. */
  protected void onSetActive()
  {
  }

  /** The panel the page's controls go in. */
  public Component getContent()
  {
    return m_content;
  }

  private void update()
  {
    if (m_panel != null)
    {
      m_panel.update(this);
    }
  }

  int getMnemonicIndex()
  {
    return m_mnemonicIndex;
  }
}
