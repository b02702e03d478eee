package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * The toolkit's spread table as the assistants' dialogs use it.
 */
public class SpreadTableExt extends SpreadTable
{
  public SpreadTableExt(TwoDDataSource data, OneDDataSource columnHeaderData, OneDDataSource rowHeaderData)
  {
    // The three sources go to the toolkit table unchanged.
    super(data, columnHeaderData, rowHeaderData);
  }
}
