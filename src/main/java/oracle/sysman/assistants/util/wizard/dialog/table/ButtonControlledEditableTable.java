package oracle.sysman.assistants.util.wizard.dialog.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * A table of EditableTableRow objects with Add, Edit and Remove buttons under it. Add and Edit
 * take the row's values from the adapter's showDialog, Remove asks and then removes the selected
 * row; cells edited in place are written to the row and passed on to the adapter's updateData.
 * getContent() gives the table with its title and buttons; the table alone can be put in a
 * scroll pane too.
 */
public class ButtonControlledEditableTable extends SpreadTable implements ActionListener
{
  private static final String ADD_ACTION = "ADD_ACTION";
  private static final String EDIT_ACTION = "EDIT_ACTION";
  private static final String REMOVE_ACTION = "REMOVE_ACTION";

  private final String m_name;
  private final String m_title;
  private final RowModel m_model;
  private final ButtonedTableAdapter m_adapter;
  private final boolean[] m_columnEditable;
  private final PushButton m_add;
  private final PushButton m_edit;
  private final PushButton m_remove;
  private JPanel m_content;

  /**
   * @param name what a row is, for the button labels and messages ("Datafile")
   * @param title shown above the table in getContent(), none when empty
   * @param editors one a column: a JTextField, JComboBox, JCheckBox or TableCellEditor
   * @param selectionMode a ListSelectionModel mode
   * @param rows the table's rows, kept in this list
   */
  public ButtonControlledEditableTable(String name, String title, String[] columnNames, int[] columnWidths,
                                       Object[] editors, int selectionMode, List<EditableTableRow> rows,
                                       ButtonedTableAdapter adapter)
  {
    this(name, title, columnNames, columnWidths, editors, selectionMode, rows, adapter, null, null);
  }

  /**
   * @param columnEditable which columns may be edited in place; when given it decides instead of
   *          the adapter's getRowEditability
   * @param filter applied to the text field editors
   */
  public ButtonControlledEditableTable(String name, String title, String[] columnNames, int[] columnWidths,
                                       Object[] editors, int selectionMode, List<EditableTableRow> rows,
                                       ButtonedTableAdapter adapter, boolean[] columnEditable,
                                       DocumentFilter filter)
  {
    // The model's text-column flags are set in the loop below. Only rows added later are
    // converted; rows already in the list are shown as they are.
    super(new RowModel(columnNames.length, rows, adapter), headers(columnNames), null);
    m_name = name;
    m_title = title;
    m_model = (RowModel) getModel();
    m_adapter = adapter;
    m_columnEditable = columnEditable;
    setSelectionMode(selectionMode);
    for (int i = 0; i < getColumnCount(); i++)
    {
      // Width and editor arrays that are null or short leave the remaining columns at their
      // defaults.
      if (columnWidths != null && i < columnWidths.length)
      {
        setColumnWidth(i, columnWidths[i]);
      }
      Object editor = (editors != null && i < editors.length) ? editors[i] : null;
      if (editor instanceof JTextField)
      {
        // Values put into this column through Add, Edit or addRow are stored as text.
        m_model.m_textColumns[i] = true;
        // The same filter goes on every text field editor; the cast needs each field's document to
        // be an AbstractDocument.
        if (filter != null)
        {
          ((AbstractDocument) ((JTextField) editor).getDocument()).setDocumentFilter(filter);
        }
        getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JTextField) editor));
      }
      else if (editor instanceof JComboBox)
      {
        getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JComboBox) editor));
      }
      else if (editor instanceof JCheckBox)
      {
        getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JCheckBox) editor));
      }
      else if (editor instanceof TableCellEditor)
      {
        getColumnModel().getColumn(i).setCellEditor((TableCellEditor) editor);
      }
    }
    // The row name is passed into each button's label.
    m_add = button(StorageResource.getString("ADD_MENUITEM", name), ADD_ACTION);
    m_edit = button(StorageResource.getString("EDIT_MENUITEM", name), EDIT_ACTION);
    m_remove = button(StorageResource.getString("REMOVE_MENUITEM", name), REMOVE_ACTION);
  }

  private static ArrayOneDModel headers(String[] columnNames)
  {
    ArrayOneDModel headers = new ArrayOneDModel(columnNames.length);
    for (int i = 0; i < columnNames.length; i++)
    {
      headers.setData(i, columnNames[i]);
    }
    return headers;
  }

  private PushButton button(String label, String action)
  {
    PushButton button = new PushButton(label);
    button.setActionCommand(action);
    button.addActionListener(this);
    return button;
  }

  /** The table in a scroll pane, with its title above and its buttons below. */
  public Component getContent()
  {
    // Built on the first call; later calls return the same panel.
    if (m_content == null)
    {
      m_content = new JPanel(new BorderLayout(0, 5));
      m_content.setOpaque(false);
      // A null or empty title adds no label.
      if (m_title != null && m_title.length() > 0)
      {
        JLabel label = new JLabel(m_title);
        label.setLabelFor(this);
        m_content.add(label, BorderLayout.NORTH);
      }
      m_content.add(new JScrollPane(this), BorderLayout.CENTER);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
      buttons.setOpaque(false);
      buttons.add(m_add);
      buttons.add(m_edit);
      buttons.add(m_remove);
      m_content.add(buttons, BorderLayout.SOUTH);
    }
    return m_content;
  }

  /** Shows or hides the button of an action: "ADD_ACTION", "EDIT_ACTION" or "REMOVE_ACTION". */
  public void show(String action, boolean visible)
  {
    // Any other action string is ignored.
    JComponent button = ADD_ACTION.equals(action) ? m_add : EDIT_ACTION.equals(action) ? m_edit
                        : REMOVE_ACTION.equals(action) ? m_remove : null;
    if (button != null)
    {
      button.setVisible(visible);
    }
  }

  public void addRow(Object[] values)
  {
    m_model.addRow(values);
  }

  /** Empties the table; the adapter is not told, the owner refills it. */
  public void removeAllRows()
  {
    // An edit in progress is dropped, so its value is not written into a row that is about to go.
    if (isEditing())
    {
      getCellEditor().cancelCellEditing();
    }
    // This also empties the caller's list, because the model keeps that same list.
    m_model.m_rows.clear();
    m_model.fireTableDataChanged();
  }

  /** Ends an edit in progress, keeping the value typed so far. */
  public void finishCellEditing()
  {
    if (isEditing())
    {
      getCellEditor().stopCellEditing();
    }
  }

  public boolean isCellEditable(int row, int column)
  {
    // A column flag array overrides the adapter; columns past its end are read-only.
    if (m_columnEditable != null)
    {
      return column < m_columnEditable.length && m_columnEditable[column];
    }
    // A null array from the adapter makes the whole row read-only.
    boolean[] editable = m_adapter.getRowEditability(row);
    return editable != null && column < editable.length && editable[column];
  }

  public void actionPerformed(ActionEvent e)
  {
    // Ends any edit first, so the typed value is in the row before a dialog reads or replaces it.
    finishCellEditing();
    String action = e.getActionCommand();
    int selected = getSelectedRow();
    if (ADD_ACTION.equals(action))
    {
      // Add works with or without a selection, so selected may be -1; a null result adds nothing.
      Object[] values = m_adapter.showDialog(selected, action);
      if (values != null)
      {
        addRow(values);
        // The new row is last in the table and becomes the selection.
        int row = getRowCount() - 1;
        setRowSelectionInterval(row, row);
      }
    }
    else if (selected < 0)
    {
      // Edit and Remove need a selected row.
      message(StorageResource.getMessage("TABLE_SELECTION_ERROR", m_name), MessageHandler.ERROR,
              MessageHandler.OK, MessageHandler.OK_PRESSED);
    }
    else if (EDIT_ACTION.equals(action))
    {
      Object[] values = m_adapter.showDialog(selected, action);
      if (values != null)
      {
        // The row is replaced by a new one built from the dialog's values, not changed in place.
        m_model.m_rows.set(selected, m_model.newRow(values));
        m_model.fireTableRowsUpdated(selected, selected);
      }
    }
    else if (message(StorageResource.getMessage("ROW_DELETION_WARNING", m_name), MessageHandler.WARNING,
                     MessageHandler.YES_NO, MessageHandler.YES_PRESSED) == MessageHandler.YES_PRESSED)
    {
      // The adapter is told first, while the index still names the row.
      m_adapter.deleteData(selected);
      m_model.m_rows.remove(selected);
      m_model.fireTableRowsDeleted(selected, selected);
    }
  }

  /** Shows a message through the adapter's handler; with none, the default answer is taken. */
  private int message(String text, int type, int choice, int defaultChoice)
  {
    MessageHandler handler = m_adapter.getMessageHandler();
    // Without a handler, Remove proceeds, because YES_PRESSED is the default answer.
    return handler == null ? defaultChoice : handler.showMessage(text, type, choice, defaultChoice);
  }

  /** The rows as a table model; text-field columns hold their values as text. */
  private static class RowModel extends AbstractTableModel
  {
    private final int m_columns;
    private final List<EditableTableRow> m_rows;
    private final ButtonedTableAdapter m_adapter;
    private final boolean[] m_textColumns;

    RowModel(int columns, List<EditableTableRow> rows, ButtonedTableAdapter adapter)
    {
      m_columns = columns;
      m_rows = rows;
      m_adapter = adapter;
      m_textColumns = new boolean[columns];
    }

    EditableTableRow newRow(Object[] values)
    {
      Object[] cells = new Object[m_columns];
      // Extra values are ignored; missing ones leave null cells.
      for (int i = 0; i < m_columns && i < values.length; i++)
      {
        // For example, Integer 100 in a text column is stored as "100"; null stays null.
        cells[i] = (m_textColumns[i] && values[i] != null) ? String.valueOf(values[i]) : values[i];
      }
      return new EditableTableRow(cells);
    }

    void addRow(Object[] values)
    {
      m_rows.add(newRow(values));
      // The new row is at the end of the list.
      fireTableRowsInserted(m_rows.size() - 1, m_rows.size() - 1);
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public int getColumnCount()
    {
      return m_columns;
    }

    public Object getValueAt(int row, int column)
    {
      return m_rows.get(row).getValue(column);
    }

    public void setValueAt(Object value, int row, int column)
    {
      m_rows.get(row).setValue(column, value);
      fireTableCellUpdated(row, column);
      // The adapter is told after both the row and the table are updated.
      m_adapter.updateData(row, column, value);
    }
  }
}
