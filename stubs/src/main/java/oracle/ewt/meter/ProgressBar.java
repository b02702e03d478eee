// Stand-in for the UI toolkit: a progress bar, a JProgressBar over a range model.
package oracle.ewt.meter;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JProgressBar;

public class ProgressBar extends JProgressBar
{
  /** A null model gives an empty bar from 0 to 100. */
  public ProgressBar(BoundedRangeModel model)
  {
    super(model == null ? new DefaultBoundedRangeModel() : model);
  }
}
