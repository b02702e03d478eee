// Stand-in for the UI toolkit: makes the tree item that shows one value of a data source.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  public DTreeItem createItem(Object data);
}
