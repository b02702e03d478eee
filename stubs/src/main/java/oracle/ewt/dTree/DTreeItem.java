// Stand-in for the UI toolkit: an item of a DTree, a TreeNode with a label, an icon and child items.
package oracle.ewt.dTree;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DTreeItem implements TreeNode
{
  private final String m_label;
  final Icon m_icon;
  private DTreeItem m_parent;
  private final Vector<DTreeItem> m_items = new Vector<DTreeItem>();
  private boolean m_expanded;
  DTree m_tree; // set on the root item by DTree.setRoot

  public DTreeItem(String label, Icon icon)
  {
    m_label = label;
    m_icon = icon;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String toString()
  {
    String label = getLabel();
    return label == null ? "" : label;
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public DTreeItem getItem(int index)
  {
    return m_items.get(index);
  }

  /** The position of this item among its parent's items, or -1 for a root. */
  public int getIndex()
  {
    return m_parent == null ? -1 : m_parent.m_items.indexOf(this);
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public void addItem(DTreeItem item)
  {
    item.m_parent = this;
    m_items.add(item);
    DefaultTreeModel model = getModel();
    if (model != null)
    {
      model.nodesWereInserted(this, new int[] { m_items.size() - 1 });
      showExpanded();
      item.showExpanded();
    }
  }

  public void removeItems(int start, int count)
  {
    int[] indices = new int[count];
    Object[] removed = new Object[count];
    for (int i = 0; i < count; i++)
    {
      indices[i] = start + i;
      removed[i] = m_items.get(start + i);
    }
    m_items.subList(start, start + count).clear();
    for (Object item : removed)
      ((DTreeItem)item).m_parent = null;
    DefaultTreeModel model = getModel();
    if (model != null && count > 0)
      model.nodesWereRemoved(this, indices, removed);
  }

  /** Expands or collapses the item; an item without children yet opens when its first child arrives. */
  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
    DTree tree = getTree();
    if (tree != null && !expanded)
      tree.collapsePath(getPath());
    else
      showExpanded();
  }

  /** Makes this the tree's active (focused) item and scrolls it into view; the selection stays. */
  public void activate()
  {
    DTree tree = getTree();
    if (tree != null)
    {
      tree.setLeadSelectionPath(getPath());
      tree.scrollPathToVisible(getPath());
    }
  }

  private void showExpanded()
  {
    DTree tree = getTree();
    if (tree != null && (m_expanded || m_parent == null) && !m_items.isEmpty())
      tree.expandPath(getPath());
  }

  DTree getTree()
  {
    DTreeItem root = this;
    while (root.m_parent != null)
      root = root.m_parent;
    return root.m_tree;
  }

  private DefaultTreeModel getModel()
  {
    DTree tree = getTree();
    return tree == null ? null : (DefaultTreeModel)tree.getModel();
  }

  TreePath getPath()
  {
    return m_parent == null ? new TreePath(this) : m_parent.getPath().pathByAddingChild(this);
  }

  // TreeNode

  public TreeNode getChildAt(int index)
  {
    return getItem(index);
  }

  public int getChildCount()
  {
    return getItemCount();
  }

  public int getIndex(TreeNode node)
  {
    return m_items.indexOf(node);
  }

  public boolean getAllowsChildren()
  {
    return true;
  }

  public boolean isLeaf()
  {
    return m_items.isEmpty();
  }

  public Enumeration<? extends TreeNode> children()
  {
    return Collections.enumeration(m_items);
  }
}
