// Stand-in for the UI toolkit: a list of strings, a wrapper over a JList in a JScrollPane.
package oracle.ewt.lwAWT;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class LWList extends LWComponent
{
  private final DefaultListModel<String> m_items = new DefaultListModel<String>();
  private final JList<String> m_list = new JList<String>(m_items);

  public LWList()
  {
    this(4, false);
  }

  public LWList(int rows, boolean multipleMode)
  {
    m_list.setVisibleRowCount(rows);
    m_list.setSelectionMode(multipleMode ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                         : ListSelectionModel.SINGLE_SELECTION);
    setPeer(new JScrollPane(m_list));
  }

  /** The Swing list shown, for pickers that move its items. */
  public JList<String> getList()
  {
    return m_list;
  }

  public void add(String item)
  {
    m_items.addElement(item);
  }

  public String getItem(int index)
  {
    return m_items.get(index);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  /** Removes all items (the list's own widgets stay). */
  public void removeAll()
  {
    m_items.clear();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_list.setEnabled(enabled);
  }
}
