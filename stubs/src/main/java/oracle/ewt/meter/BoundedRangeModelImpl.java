// Stand-in for the UI toolkit: the range and value of a meter, Swing's DefaultBoundedRangeModel.
package oracle.ewt.meter;

import javax.swing.DefaultBoundedRangeModel;

public class BoundedRangeModelImpl extends DefaultBoundedRangeModel
{
  public BoundedRangeModelImpl(int minimum, int maximum, int value)
  {
    super(value, 0, minimum, maximum);
  }
}
