// Stand-in for the UI toolkit: an event on a cell, row or column of a table.
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
  private final int m_column;
  private final int m_row;

  /** column or row is -1 when the event is about a whole row or column. */
  public TableEvent(Object source, int column, int row)
  {
    super(source);
    m_column = column;
    m_row = row;
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getRow()
  {
    return m_row;
  }
}
