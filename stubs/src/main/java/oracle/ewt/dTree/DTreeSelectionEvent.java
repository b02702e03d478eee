// Stand-in for the UI toolkit: a change of a DTree's selection, with the old and new selected ranges.
package oracle.ewt.dTree;

import java.awt.AWTEvent;

public class DTreeSelectionEvent extends AWTEvent
{
  private final DTreeRangeSet m_newRanges;

  public DTreeSelectionEvent(Object source, int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    super(source, id);
    m_newRanges = newRanges;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return m_newRanges;
  }
}
