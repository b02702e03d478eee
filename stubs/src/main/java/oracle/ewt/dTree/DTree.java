// Stand-in for the UI toolkit: a tree of DTreeItems, a JTree over a DefaultTreeModel with a hidden root.
package oracle.ewt.dTree;

import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class DTree extends JTree
{
  public DTree()
  {
    super(new DefaultTreeModel(null));
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer(new DefaultTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                    boolean leaf, int row, boolean hasFocus)
      {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        Icon icon = (value instanceof DTreeItem) ? ((DTreeItem)value).m_icon : null;
        if (icon != null && icon.getIconWidth() > 0)
          setIcon(icon);
        return this;
      }
    });
    addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        DTreeSelectionEvent evt = new DTreeSelectionEvent(DTree.this, 0, null, getSelectionRanges());
        for (DTreeSelectionListener l : listenerList.getListeners(DTreeSelectionListener.class))
        {
          l.dTreeSelectionChanging(evt);
          l.dTreeSelectionChanged(evt);
        }
      }
    });
    addTreeWillExpandListener(new TreeWillExpandListener()
    {
      public void treeWillExpand(TreeExpansionEvent e)
      {
        for (DTreeExpansionListener l : listenerList.getListeners(DTreeExpansionListener.class))
          l.dTreeItemExpanding(itemEvent(e));
      }

      public void treeWillCollapse(TreeExpansionEvent e)
      {
        for (DTreeExpansionListener l : listenerList.getListeners(DTreeExpansionListener.class))
          l.dTreeItemCollapsing(itemEvent(e));
      }
    });
    addTreeExpansionListener(new TreeExpansionListener()
    {
      public void treeExpanded(TreeExpansionEvent e)
      {
        for (DTreeExpansionListener l : listenerList.getListeners(DTreeExpansionListener.class))
          l.dTreeItemExpanded(itemEvent(e));
      }

      public void treeCollapsed(TreeExpansionEvent e)
      {
        for (DTreeExpansionListener l : listenerList.getListeners(DTreeExpansionListener.class))
          l.dTreeItemCollapsed(itemEvent(e));
      }
    });
  }

  public void setRoot(DTreeItem root)
  {
    root.m_tree = this;
    ((DefaultTreeModel)getModel()).setRoot(root);
    if (root.getItemCount() > 0)
      expandPath(root.getPath());
  }

  public DTreeItem getRoot()
  {
    return (DTreeItem)getModel().getRoot();
  }

  public DTreeSelection getSelection()
  {
    return new DTreeSelection(this);
  }

  public void addSelectionListener(DTreeSelectionListener listener)
  {
    listenerList.add(DTreeSelectionListener.class, listener);
  }

  public void addExpansionListener(DTreeExpansionListener listener)
  {
    listenerList.add(DTreeExpansionListener.class, listener);
  }

  /** Selects exactly the items of the selection; null clears it. */
  protected void select(DTreeSelection selection)
  {
    if (selection == null)
    {
      clearSelection();
      return;
    }
    List<DTreeItem> items = selection.getItemList();
    TreePath[] paths = new TreePath[items.size()];
    for (int i = 0; i < paths.length; i++)
      paths[i] = items.get(i).getPath();
    setSelectionPaths(paths);
  }

  DTreeRangeSet getSelectionRanges()
  {
    DTreeRangeSet ranges = new DTreeRangeSet();
    TreePath[] paths = getSelectionPaths();
    for (int i = 0; paths != null && i < paths.length; i++)
    {
      DTreeItem item = (DTreeItem)paths[i].getLastPathComponent();
      if (item.getParent() != null)
        ranges.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));
    }
    return ranges;
  }

  private DTreeItemEvent itemEvent(TreeExpansionEvent e)
  {
    return new DTreeItemEvent(this, 0, (DTreeItem)e.getPath().getLastPathComponent());
  }
}
