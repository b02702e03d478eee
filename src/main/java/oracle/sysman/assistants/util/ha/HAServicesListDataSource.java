package oracle.sysman.assistants.util.ha;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.assistants.util.TableDataSource;

/**
 * Rows of the service details table of HAConfigServicesPage, one per instance: the instance name,
 * then one radio column each for not used, preferred and available. Choosing a radio cell writes
 * the role back to the HAService. It also serves the column header texts.
 */
public class HAServicesListDataSource extends TableDataSource
{
    private static final int COLUMNS = 4;

    private HAService      m_service;
    private Vector         m_instances = new Vector();

    /**
     * @param rowHeader the table's row header, kept in step with the rows
     */
    public HAServicesListDataSource(OneDDataSource rowHeader)
    {
        super(rowHeader, getStrings(new String[] { "INSTANCE", "NOT_USED", "PREFERRED", "AVAILABLE" }));
    }

    /**
     * Shows the roles of the service on the given instances. The table learns of the rows
     * through addRows.
     */
    public void loadData(HAService service, String[] instances)
    {
        m_service = service;
        m_instances = new Vector();
        for (int i = 0; instances != null && i < instances.length; i++)
            m_instances.addElement(instances[i]);
    }

    public int getRowCount()
    {
        return m_instances.size();
    }

    /** Column 0 is the instance name; columns 1 to 3 are true where the role is not used, preferred, available. */
    public Object getData(int column, int row)
    {
        String instance = (String)m_instances.elementAt(row);
        if (column == 0)
            return instance;
        return Boolean.valueOf(m_service.getInstanceStatus(instance) == column - 1);
    }

    /**
     * Setting a radio column true gives the instance that role; a changed role marks an existing
     * service modified.
     */
    public void setData(int column, int row, Object data)
    {
        if (column < 1 || column >= COLUMNS || row < 0 || row >= m_instances.size()
            || !Boolean.TRUE.equals(data))
            return;
        String instance = (String)m_instances.elementAt(row);
        int status = column - 1;
        if (m_service.getInstanceStatus(instance) != status)
        {
            m_service.setInstanceStatus(instance, status);
            if (m_service.getState() != HAService.CREATE)
                m_service.setState(HAService.MODIFY);
        }
        fireTableRowsUpdated(row, row);
    }

    /* The rows are already loaded by loadData: addRows tells the table and the row header of them. */

    protected void removeRowData(int row, int count)
    {
        for (int i = 0; i < count; i++)
            m_instances.removeElementAt(row);
    }
}
