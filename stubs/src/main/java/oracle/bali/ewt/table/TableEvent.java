// Stand-in for the UI toolkit: an event about a table's column or row.
package oracle.bali.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
  public TableEvent(Object source)
  {
    super(source);
  }
}
