package oracle.sysman.assistants.util.ha;

import javax.swing.Icon;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * The database node of the services tree. Its service nodes are made by the factory from the
 * service data source only when the node is first expanded or its children are asked for; after
 * that the nodes follow the data source as services are added and removed.
 */
public class HATreeDeferringRoot extends DTreeItem implements ListDataListener
{
    private HATreeServiceDataSource m_dataSource;
    private DTreeItemFactory        m_factory;
    private boolean                 m_itemsCreated = false;

    public HATreeDeferringRoot(String label, Icon icon, HATreeServiceDataSource dataSource,
                               DTreeItemFactory factory)
    {
        super(label, icon);
        m_dataSource = dataSource;
        m_factory = factory;
        m_dataSource.addListDataListener(this);
    }

    public HATreeServiceDataSource getServiceDataSource()
    {
        return m_dataSource;
    }

    public int getItemCount()
    {
        createItems();
        return super.getItemCount();
    }

    public DTreeItem getItem(int index)
    {
        createItems();
        return super.getItem(index);
    }

    public void setExpanded(boolean expanded)
    {
        if (expanded)
            createItems();
        super.setExpanded(expanded);
    }

    /** Until its nodes are made, the item is a leaf only when it has no services. */
    public boolean isLeaf()
    {
        return m_dataSource.getItemCount() == 0;
    }

    private void createItems()
    {
        if (m_itemsCreated)
            return;
        // set first: adding items tells the tree, which may ask for the children again
        m_itemsCreated = true;
        addFrom(0);
    }

    private void addFrom(int index)
    {
        for (int i = index; i < m_dataSource.getItemCount(); i++)
            addItem(m_factory.createItem(m_dataSource.getData(i)));
    }

    /* the data source's changes, once the nodes exist */

    public void intervalAdded(ListDataEvent e)
    {
        if (!m_itemsCreated)
            return;
        // items can only be appended, so the nodes from the first new one are made again
        int count = super.getItemCount();
        if (e.getIndex0() < count)
            removeItems(e.getIndex0(), count - e.getIndex0());
        addFrom(e.getIndex0());
    }

    public void intervalRemoved(ListDataEvent e)
    {
        if (m_itemsCreated)
            removeItems(e.getIndex0(), e.getIndex1() - e.getIndex0() + 1);
    }

    public void contentsChanged(ListDataEvent e)
    {
    }
}
