// Stand-in for the UI toolkit: a one-dimensional data source whose items are their numbers from 1 (row numbers).
package oracle.ewt.dataSource;

public class NumericOneDDataSource extends NullOneDDataSource
{
  public NumericOneDDataSource(int count)
  {
    super(count);
  }

  public Object getData(int index)
  {
    return Integer.valueOf(index + 1);
  }
}
