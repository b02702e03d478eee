package oracle.sysman.assistants.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * The users grid of PasswordChangeDialog: the wizard's data source (one PasswordParameter a user)
 * served to the grid as cells, with the column headers. Rows are the users in the order given;
 * edits in the lock and password columns are written into the user's PasswordParameter.
 */
public class PasswordChangeDataSource extends oracle.sysman.assistants.util.wizard.PasswordChangeDataSource
  implements TwoDDataSource, OneDDataSource
{
  // The columns of the base class, open to the dialogs
  public static final int DB_USER = 0;
  public static final int ACCT_LOCKED = 1;
  public static final int PASSWORD = 2;
  public static final int CONFIRM_PASS = 3;

  // Holds the grid's listeners and fires the changes: a TableModelEvent needs a model as source
  private final AbstractTableModel m_events = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return PasswordChangeDataSource.this.getRowCount();
    }

    public int getColumnCount()
    {
      return PasswordChangeDataSource.this.getColumnCount();
    }

    // Swing asks by row and then column, while getData takes the column first.
    public Object getValueAt(int row, int column)
    {
      return getData(column, row);
    }
  };

  public PasswordChangeDataSource(String[] usersNames)
  {
    super(usersNames);
    // the base fills the list from the last user to the first
    Collections.reverse(m_passwordParameters);
  }

  public String getUserName(int row)
  {
    return m_passwordParameters.elementAt(row).getUserName();
  }

  public String getPassword(String userName)
  {
    // An unknown user gives null, the same as a user whose password was never entered.
    PasswordParameter param = getParameter(userName);
    return param == null ? null : param.getPassword();
  }

  public String getConfirmPassword(String userName)
  {
    PasswordParameter param = getParameter(userName);
    return param == null ? null : param.getConfPassword();
  }

  public boolean isAcctStatusLocked(String userName)
  {
    PasswordParameter param = getParameter(userName);
    // An unknown user counts as unlocked.
    return param != null && param.isAccountLocked();
  }

  /** The first user of that name, case-insensitive, like setActLock; null when there is none. */
  private PasswordParameter getParameter(String userName)
  {
    // This returns at the first match, so of two names that differ only in case, the earlier row
    // wins.
    for (PasswordParameter param : m_passwordParameters)
    {
      if (param.getUserName().equalsIgnoreCase(userName))
        return param;
    }
    return null;
  }

  /**
   * Sorts the rows ascending by user name or by lock state (stable, so the names stay in order
   * within each state); the password columns do not sort. True when the order changed.
   */
  public boolean sortParams(final int column)
  {
    if (column != DB_USER && column != ACCT_LOCKED)
      return false;
    // The snapshot holds the same objects. PasswordParameter does not override equals, so the
    // comparison below is by identity at each position and is true only when some row moved.
    Vector<PasswordParameter> before = new Vector<PasswordParameter>(m_passwordParameters);
    Collections.sort(m_passwordParameters, new Comparator<PasswordParameter>()
    {
      public int compare(PasswordParameter p1, PasswordParameter p2)
      {
        if (column == ACCT_LOCKED)
          return Boolean.compare(p1.isAccountLocked(), p2.isAccountLocked());
        return p1.getUserName().compareToIgnoreCase(p2.getUserName());
      }
    });
    // Nothing is fired here; the caller tells the grid through invalidateRows.
    return !before.equals(m_passwordParameters);
  }

  /** Tells the grid that every row may have changed, e.g. after a sort. */
  public void invalidateRows()
  {
    m_events.fireTableDataChanged();
  }

  /** Tells the grid that the cells of count columns, from column on, may have changed. */
  public void invalidateColumns(int column, int count)
  {
    // The range is clipped to real columns: with 4 columns, column 2 and count 5 fire for columns
    // 2 and 3 only. A last row of Integer.MAX_VALUE means every row from 0 on.
    for (int c = Math.max(column, 0); c < Math.min(column + count, getColumnCount()); c++)
      m_events.fireTableChanged(new TableModelEvent(m_events, 0, Integer.MAX_VALUE, c));
  }

  /* two-dimensional data: the cells */

  public int getRowCount()
  {
    return m_passwordParameters.size();
  }

  public Object getData(int column, int row)
  {
    PasswordParameter param = m_passwordParameters.elementAt(row);
    switch (column)
    {
      case DB_USER:      return param.getUserName();
      case ACCT_LOCKED:  return Boolean.valueOf(param.isAccountLocked());
      case PASSWORD:     return param.getPassword();
      // CONFIRM_PASS and any column past it give the confirmation.
      default:           return param.getConfPassword();
    }
  }

  /** The user name is not edited; the other columns take what their cell editors give. */
  public void setData(int column, int row, Object data)
  {
    PasswordParameter param = m_passwordParameters.elementAt(row);
    // A null value stays null rather than becoming the text "null".
    String text = data == null ? null : data.toString();
    switch (column)
    {
      case ACCT_LOCKED:
        // Only Boolean.TRUE locks; any other value, null included, unlocks.
        param.setAccountLocked(Boolean.TRUE.equals(data));
        break;
      case PASSWORD:
        param.setPassword(text);
        break;
      case CONFIRM_PASS:
        param.setConfPassword(text);
        break;
      default:
        // DB_USER and unknown columns change nothing and fire no event.
        return;
    }
    m_events.fireTableRowsUpdated(row, row);
  }

  /** The rows already stand in the list (the users given): this tells the grid of them. */
  public void addRows(int row, int count)
  {
    // Nothing is added to the list; only the grid is told. The last row is inclusive: row 1 and
    // count 2 announce rows 1 and 2.
    if (count > 0)
      m_events.fireTableRowsInserted(row, row + count - 1);
  }

  public void removeRows(int row, int count)
  {
    // This is clipped to the rows from row on: with 5 rows, row 3 and count 10 remove rows 3 and
    // 4.
    count = Math.min(count, m_passwordParameters.size() - row);
    if (count <= 0)
      return;
    // The rows go before the event, so listeners already see the shorter list.
    m_passwordParameters.subList(row, row + count).clear();
    m_events.fireTableRowsDeleted(row, row + count - 1);
  }

  public void addTableModelListener(TableModelListener l)
  {
    m_events.addTableModelListener(l);
  }

  public void removeTableModelListener(TableModelListener l)
  {
    m_events.removeTableModelListener(l);
  }

  /* one-dimensional data: the column headers, which never change */

  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int index)
  {
    return getColumnNames()[index];
  }

  /**
   * Header changes are ignored and no list listener is kept, as the headers are fixed.
   */
  public void addItems(int index, int count)
  {
  }

  public void removeItems(int index, int count)
  {
  }

  public void addListDataListener(ListDataListener l)
  {
  }

  public void removeListDataListener(ListDataListener l)
  {
  }
}
