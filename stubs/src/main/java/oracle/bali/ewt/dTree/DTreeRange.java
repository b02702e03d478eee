// Stand-in for the UI toolkit: count consecutive child items of a parent item, from index start.
package oracle.bali.ewt.dTree;

public class DTreeRange extends oracle.ewt.dTree.DTreeRange
{
  public DTreeRange(DTreeItem parent, int start, int count)
  {
    super(parent, start, count);
  }
}
