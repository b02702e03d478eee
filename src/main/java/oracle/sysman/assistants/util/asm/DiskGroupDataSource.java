package oracle.sysman.assistants.util.asm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.TableDataSource;

/**
 * Rows of the disk group grid of DiskGroupsPanel, one per disk group found by ASMUtils: the
 * selection mark, name, size, free space, redundancy and state, the same columns as
 * commonui/DiskGroupSelectionDialog. It also serves the column header texts. The selection mark
 * is the DiskGroup's own selected flag.
 */
public class DiskGroupDataSource extends TableDataSource
{
  /**
   * This must match the six header keys given to the constructor, and sort uses it as its upper
   * bound.
   */
  private static final int COLUMNS = 6;

  private ASMUtils m_asmUtils;
  private Vector m_rows = new Vector();
  /**
   * Column 1 is the name column, the order loadData sorts in.
   */
  private int m_sortIndex = 1;

  /**
   * @param asmUtils where the disk groups are loaded from
   * @param rowHeader the grid's row header, kept in step with the rows; may be null
   */
  public DiskGroupDataSource(ASMUtils asmUtils, OneDDataSource rowHeader)
  {
    super(rowHeader, getStrings(new String[] { "DATABASE_SELECTION", "DG_NAME", "DG_SIZE", "DG_FREE",
      "DG_REDUNDANCY", "DG_STATE" }));
    m_asmUtils = asmUtils;
  }

  /**
   * Reloads the disk groups, sorted by name. The grid learns of the new rows through addRows.
   */
  public void loadData()
  {
    m_asmUtils.loadDiskGroups();
    // This is a copy, so sorting the rows leaves the ASMUtils list in its own order. The grid is
    // not told here.
    m_rows = new Vector(m_asmUtils.getDiskgroups());
    Collections.sort(m_rows, comparator(1));
    Trace.out("Disk groups loaded into the table: " + m_rows.size());
  }

  public int getSortIndex()
  {
    return m_sortIndex;
  }

  /**
   * Sorts the rows ascending on a column other than the selection mark; true when the order
   * changed.
   */
  public boolean sort(int column)
  {
    // Column 0 is the selection mark and does not sort. For it, or a column past the last, nothing
    // happens and the sort index stays.
    if (column < 1 || column >= COLUMNS)
      return false;
    m_sortIndex = column;
    Vector before = new Vector(m_rows);
    // The sort is stable, so rows equal in this column keep their previous order.
    Collections.sort(m_rows, comparator(column));
    return !before.equals(m_rows);
  }

  public void invalidateRows()
  {
    fireTableDataChanged();
  }

  public String[] getSelectedDGs()
  {
    Vector names = new Vector();
    // Names come in the current row order; when none is selected, the result is an empty array.
    for (int i = 0; i < m_rows.size(); i++)
    {
      DiskGroup dg = (DiskGroup) m_rows.elementAt(i);
      if (dg.isSelected())
        names.addElement(dg.getDiskGroupName());
    }
    return (String[]) names.toArray(new String[names.size()]);
  }

  /**
   * Marks the named disk group selected and returns its row, or 0 when there is no such group.
   */
  public int setDiskGroupSelected(String name)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      // The match ignores case and the first one wins. Going through setData fires the cell
      // update.
      if (((DiskGroup) m_rows.elementAt(i)).getDiskGroupName().equalsIgnoreCase(name))
      {
        setData(0, i, Boolean.TRUE);
        return i;
      }
    }
    return 0;
  }

  /* two-dimensional data: the cells */

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getData(int column, int row)
  {
    return getValue((DiskGroup) m_rows.elementAt(row), column);
  }

  private static Object getValue(DiskGroup dg, int column)
  {
    switch (column)
    {
      case 0:  return Boolean.valueOf(dg.isSelected());
      case 1:  return dg.getDiskGroupName();
      case 2:  return dg.getDiskSize();
      case 3:  return dg.getFreeSize();
      case 4:  return dg.getRedundancy();
      default: return dg.getStateString();
    }
  }

  /**
   * Only the selection mark can be set.
   */
  public void setData(int column, int row, Object data)
  {
    // Other columns and rows outside the list are ignored without an event. Any value but
    // Boolean.TRUE clears the mark.
    if (column == 0 && row >= 0 && row < m_rows.size())
    {
      ((DiskGroup) m_rows.elementAt(row)).setSelected(Boolean.TRUE.equals(data));
      fireTableCellUpdated(row, column);
    }
  }

  /* The rows are already loaded by loadData: addRows tells the grid and the row header of them. */

  protected void removeRowData(int row, int count)
  {
    // Each removal shifts the rest up, so removing at row count times takes rows row to row +
    // count - 1.
    for (int i = 0; i < count; i++)
      m_rows.removeElementAt(row);
  }

  public void setValueAt(Object value, int row, int column)
  {
    setData(column, row, value);
  }

  public boolean isCellEditable(int row, int column)
  {
    return column == 0;
  }

  public String getColumnName(int column)
  {
    return m_headers[column];
  }

  private static Comparator comparator(final int column)
  {
    return new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Object v1 = getValue((DiskGroup) o1, column);
        Object v2 = getValue((DiskGroup) o2, column);
        // Two Long values compare by number. Anything else compares as text without case, with
        // null as "", so as text "10" sorts before "9".
        if (v1 instanceof Long && v2 instanceof Long)
          return ((Long) v1).compareTo((Long) v2);
        return String.valueOf(v1 == null ? "" : v1).compareToIgnoreCase(String.valueOf(v2 == null ? "" : v2));
      }
    };
  }
}
