// Stand-in for the UI toolkit: a fixed-length list of values held in an array (e.g. a table's column headers).
package oracle.bali.ewt.model;

public class ArrayOneDModel
{
  private final Object[] m_data;

  public ArrayOneDModel(int count)
  {
    m_data = new Object[count];
  }

  public int getItemCount()
  {
    return m_data.length;
  }

  public Object getData(int index)
  {
    return m_data[index];
  }

  public void setData(int index, Object data)
  {
    m_data[index] = data;
  }
}
