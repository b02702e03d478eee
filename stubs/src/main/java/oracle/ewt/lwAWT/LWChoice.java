// Stand-in for the UI toolkit: a drop-down choice, a JComboBox filled from a one-dimensional data source.
package oracle.ewt.lwAWT;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.ewt.dataSource.OneDDataSource;

public class LWChoice extends JComboBox<Object>
{
  public LWChoice()
  {
  }

  /** Shows the source's items; none is selected afterwards. */
  public void setDataSource(OneDDataSource ds)
  {
    DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<Object>();
    for (int i = 0; i < ds.getItemCount(); i++)
    {
      model.addElement(ds.getData(i));
    }
    model.setSelectedItem(null);
    setModel(model);
  }

  public void select(int index)
  {
    setSelectedIndex(index);
  }

  /** Selects the first item equal to the text; no match leaves the selection alone. */
  public void select(String item)
  {
    for (int i = 0; i < getItemCount(); i++)
    {
      if (String.valueOf(getItemAt(i)).equals(item))
      {
        setSelectedIndex(i);
        return;
      }
    }
  }
}
