// Stand-in for the UI toolkit: the hidden root item of a DTree, holding the top-level items.
package oracle.ewt.dTree;

public class DTreeSimpleRoot extends DTreeItem
{
  public DTreeSimpleRoot()
  {
    super(null, null);
  }
}
