package oracle.sysman.assistants.util.ha;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.assistants.util.TableDataSource;

/**
 * Rows of the node table of HAVirtualIPPage, one per node needing a virtual IP: the node name, the
 * IP address and its netmask. Edits stay in the rows; the page checks them and stores them in
 * HAVirtualIP. It also serves the column header texts.
 */
public class HAVirtualIPDataSource extends TableDataSource
{
    private static final int    COLUMNS = 3;
    private static final String DEFAULT_NETMASK = "255.255.255.0";

    private String[][]     m_rows = new String[0][COLUMNS];

    /**
     * @param rowHeader the table's row header, kept in step by addRows and removeRows
     */
    public HAVirtualIPDataSource(OneDDataSource rowHeader)
    {
        super(rowHeader, getStrings(new String[] { "NODE_NAME", "IP_ADDRESS", "IP_NETMASK" }));
    }

    /** Makes count empty rows. */
    public void setRowCount(int count)
    {
        m_rows = new String[count][COLUMNS];
    }

    /**
     * One row per node with the address and netmask already given in vip; a node without a
     * netmask gets the default one. The table learns of the rows through addRows.
     */
    public void loadData(HAVirtualIP vip, String[] nodes)
    {
        setRowCount(nodes.length);
        for (int i = 0; i < nodes.length; i++)
        {
            String ipAddress = vip.getIPAddress(nodes[i]);
            String netmask = (ipAddress == null) ? null : vip.getIPNetmask(ipAddress);
            m_rows[i][0] = nodes[i];
            m_rows[i][1] = ipAddress;
            m_rows[i][2] = (netmask == null) ? DEFAULT_NETMASK : netmask;
        }
    }

    public int getRowCount()
    {
        return m_rows.length;
    }

    public Object getData(int column, int row)
    {
        return m_rows[row][column];
    }

    public void setData(int column, int row, Object data)
    {
        m_rows[row][column] = (data == null) ? null : data.toString();
        fireTableCellUpdated(row, column);
    }

    /**
     * The rows stay loaded: addRows and removeRows only tell the table and the row header, so the
     * page can redraw the rows by removing and adding them.
     */
    protected int getRowLimit()
    {
        return m_rowHeader.getItemCount();
    }
}
