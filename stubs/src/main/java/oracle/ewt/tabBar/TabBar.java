// Stand-in for the UI toolkit: a row of tabs, a JTabbedPane showing only its tabs.
package oracle.ewt.tabBar;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class TabBar extends JTabbedPane
{
  private final Vector<TabBarItem> m_items = new Vector<TabBarItem>();

  public TabBar()
  {
  }

  public void addItem(TabBarItem item)
  {
    item.m_bar = this;
    m_items.add(item);
    JPanel empty = new JPanel();
    empty.setPreferredSize(new Dimension(0, 0));
    addTab(item.getLabel(), empty);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public TabBarItem getItem(int index)
  {
    return m_items.get(index);
  }

  void update(TabBarItem item, String label, int mnemonicIndex)
  {
    int i = m_items.indexOf(item);
    setTitleAt(i, label);
    if (label != null && mnemonicIndex >= 0 && mnemonicIndex < label.length())
    {
      setMnemonicAt(i, Character.toUpperCase(label.charAt(mnemonicIndex)));
      setDisplayedMnemonicIndexAt(i, mnemonicIndex);
    }
  }
}
