package oracle.sysman.assistants.util.ha;

import java.util.Vector;

import javax.swing.AbstractListModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ops.mgmt.trace.Trace;

/**
 * The services of one database shown under its node of the services tree: a list of HAService
 * objects. Services marked for removal are left out when loading.
 */
public class HATreeServiceDataSource extends AbstractListModel implements OneDDataSource
{
    private String m_dbName;
    private Vector m_services = new Vector();

    public HATreeServiceDataSource(String dbName)
    {
        m_dbName = dbName;
    }

    public void loadData(HAService[] services)
    {
        for (int i = 0; services != null && i < services.length; i++)
        {
            if (services[i].getState() != HAService.REMOVE)
                addItems(services[i]);
        }
        Trace.out("Services of " + m_dbName + " in the tree: " + m_services.size());
    }

    /** Adds the service at the end. */
    public void addItems(HAService service)
    {
        m_services.addElement(service);
        fireIntervalAdded(this, m_services.size() - 1, m_services.size() - 1);
    }

    public void removeItems(int index)
    {
        removeItems(index, 1);
    }

    public int getItemCount()
    {
        return m_services.size();
    }

    public Object getData(int index)
    {
        return m_services.elementAt(index);
    }

    /** Inserts count empty entries at index. */
    public void addItems(int index, int count)
    {
        if (count <= 0)
            return;
        for (int i = 0; i < count; i++)
            m_services.insertElementAt(null, index);
        fireIntervalAdded(this, index, index + count - 1);
    }

    public void removeItems(int index, int count)
    {
        count = Math.min(count, m_services.size() - index);
        if (count <= 0)
            return;
        for (int i = 0; i < count; i++)
            m_services.removeElementAt(index);
        fireIntervalRemoved(this, index, index + count - 1);
    }

    public int getSize()
    {
        return getItemCount();
    }

    public Object getElementAt(int index)
    {
        return getData(index);
    }
}
