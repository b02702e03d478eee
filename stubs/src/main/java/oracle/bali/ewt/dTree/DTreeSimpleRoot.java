// Stand-in for the UI toolkit: the hidden root item of a DTree, holding the top-level items.
package oracle.bali.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  public DTreeSimpleRoot()
  {
    super(null, null);
  }
}
