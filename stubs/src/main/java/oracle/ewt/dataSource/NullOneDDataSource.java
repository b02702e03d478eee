// Stand-in for the UI toolkit: a one-dimensional data source of a number of empty (null) items, over Swing's AbstractListModel.
package oracle.ewt.dataSource;

import javax.swing.AbstractListModel;

public class NullOneDDataSource extends AbstractListModel<Object> implements OneDDataSource
{
  private int m_count;

  public NullOneDDataSource(int count)
  {
    m_count = count;
  }

  public int getItemCount()
  {
    return m_count;
  }

  public Object getData(int index)
  {
    return null;
  }

  public void addItems(int index, int count)
  {
    if (count > 0)
    {
      m_count += count;
      fireIntervalAdded(this, index, index + count - 1);
    }
  }

  public void removeItems(int index, int count)
  {
    count = Math.min(count, m_count - index);
    if (count > 0)
    {
      m_count -= count;
      fireIntervalRemoved(this, index, index + count - 1);
    }
  }

  public int getSize()
  {
    return getItemCount();
  }

  public Object getElementAt(int index)
  {
    return getData(index);
  }
}
