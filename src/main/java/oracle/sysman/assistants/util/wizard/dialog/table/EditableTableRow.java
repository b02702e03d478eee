package oracle.sysman.assistants.util.wizard.dialog.table;

/**
 * One row of a ButtonControlledEditableTable: the values of its cells, column by column. Cell
 * edits are written back here before the table's adapter is told of them.
 */
public class EditableTableRow
{
  private Object[] m_values;

  public EditableTableRow(Object[] values)
  {
    m_values = values;
  }

  /** The value of a column, or null past the row's end. */
  public Object getValue(int column)
  {
    return column < m_values.length ? m_values[column] : null;
  }

  public void setValue(int column, Object value)
  {
    // Writing past the row's end grows it to column + 1 cells, padding with null. For example, a
    // 3-cell row set at column 5 becomes 6 cells.
    if (column >= m_values.length)
    {
      Object[] values = new Object[column + 1];
      System.arraycopy(m_values, 0, values, 0, m_values.length);
      m_values = values;
    }
    m_values[column] = value;
  }
}
