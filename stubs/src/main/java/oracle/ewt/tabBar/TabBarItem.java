// Stand-in for the UI toolkit: one tab of a tab bar: its label and mnemonic index.
package oracle.ewt.tabBar;

public class TabBarItem
{
  private String m_label;
  private int m_mnemonicIndex = -1;
  TabBar m_bar;

  public TabBarItem(String label)
  {
    m_label = label;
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

  private void update()
  {
    if (m_bar != null)
    {
      m_bar.update(this, m_label, m_mnemonicIndex);
    }
  }
}
