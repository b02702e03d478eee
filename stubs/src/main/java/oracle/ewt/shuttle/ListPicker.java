// Stand-in for the UI toolkit: one side of a shuttle, a wrapper over a list whose selected items can be taken out or put in.
package oracle.ewt.shuttle;

import java.util.List;

import javax.swing.DefaultListModel;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWList;

public class ListPicker extends LWComponent
{
  private final LWList m_list;

  public ListPicker(LWList list)
  {
    m_list = list;
    setPeer(list);
  }

  /** Removes and gives the selected items, or all of them. */
  List<String> takeItems(boolean all)
  {
    if (all)
    {
      m_list.getList().setSelectionInterval(0, m_list.getItemCount() - 1);
    }
    List<String> items = m_list.getList().getSelectedValuesList();
    DefaultListModel<String> model = (DefaultListModel<String>)m_list.getList().getModel();
    for (String item : items)
    {
      model.removeElement(item);
    }
    return items;
  }

  void putItems(List<String> items)
  {
    for (String item : items)
    {
      m_list.add(item);
    }
  }
}
