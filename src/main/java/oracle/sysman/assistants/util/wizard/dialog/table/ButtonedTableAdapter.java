package oracle.sysman.assistants.util.wizard.dialog.table;

import oracle.sysman.assistants.util.MessageHandler;

/**
 * What a ButtonControlledEditableTable asks of its owner: the owner keeps its beans in step with
 * the table's rows, matched by row index.
 */
public abstract class ButtonedTableAdapter
{
  /** A cell of a row was edited in place; newValue is already in the row. */
  public abstract void updateData(int rowIndex, int columnIndex, Object newValue);

  /** The row at rowIndex is about to be removed from the table. */
  public abstract void deleteData(int rowIndex);

  /** A row whose first value is newValue is to be recorded at newRowIndex. */
  public abstract void addData(int newRowIndex, Object newValue);

  /**
   * Asked on the Add and Edit buttons (action "ADD_ACTION" or "EDIT_ACTION") for the values of the
   * new or edited row; null leaves the table as it is. rowSelected is -1 with no selection.
   */
  public abstract Object[] showDialog(int rowSelected, String action);

  /** Shows the table's messages; null shows none. */
  public abstract MessageHandler getMessageHandler();

  /** Which cells of the row may be edited in place, one flag a column. */
  public abstract boolean[] getRowEditability(int rowIndex);
}
