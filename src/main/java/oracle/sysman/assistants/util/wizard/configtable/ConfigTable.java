package oracle.sysman.assistants.util.wizard.configtable;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * 
 * JTable with automatic model population from a DataSet class and appearance customizations
 * 
 * 
 */

public class ConfigTable
    extends JTable {

    ConfigTableDataSet m_ds;

    /**
     * Constructor for ConfigTable
     * 
     * @param a_ds - The data model for configuring this table
     */
    public ConfigTable(ConfigTableDataSet a_ds) {
        super();

        // Assign the local datasource to the configure table
        m_ds = a_ds;
        Object[][] rowData = a_ds.getValues();
        String[] columnNames = a_ds.getColumnNames();
        // The model is built from the array that getValues returns, so rows added to the data set
        // later only show after resetModel.
        this.setModel(rowData, columnNames, a_ds.isSelectionAvailable);

        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(false);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Column reordering stays off so view column indexes match data set column indexes, which
        // getSelectedColumn and the column-0 lookups rely on.
        this.getTableHeader().setReorderingAllowed(false);

        // Set up the selection column appearance as per the nature of contained cells
        customizeSelectionColumn(a_ds);

        // Set up the header alignment
        TableCellRenderer renderer = getTableHeader().getDefaultRenderer();
        // This cast relies on the header's default renderer being a JLabel, which the standard
        // Swing header renderer is.
        JLabel label = (JLabel) renderer;
        label.setHorizontalAlignment(SwingConstants.LEFT);

        // Add GridLines
        this.setShowGrid(true);
        this.setGridColor(Color.GRAY);

        // Listen to row selection events and take required actions (like no radio button selection)
        this.getSelectionModel().addListSelectionListener(new ConfigTableListSelectionListener(this));

        // Make all cells non-editable (except the selection column cells)
        initializeCellsEditable();
    }

    /**
     * Customizes the selection column to display either radio buttons or check boxes, as per the column type
     * 
     * @param tableData - The configuration data model for the config table
     */
    public void customizeSelectionColumn(ConfigTableDataSet tableData) {

        /*
         * Set up the selection column with radio buttons or check box depending on the selection type
         */
        if (tableData.isSelectionAvailable) {
            int colIndex = 0;
            TableColumn col = this.getColumnModel().getColumn(colIndex);
            col.setPreferredWidth(10);

            // Multiple selections use the default rendering (CheckBoxes in the column)
            if (tableData.selectionType == ConfigTableDataSet.SINGLE_SELECTION) {

                // Assign a ButtonGroup to radio buttons
                ButtonGroup group1 = new ButtonGroup();
                for (int i = 0; i < tableData.getRowCount(); i++) {
                    // In single selection, column 0 holds the JRadioButton objects themselves, so
                    // grouping them makes selecting one deselect the rest.
                    group1.add((JRadioButton) this.getModel().getValueAt(i, 0));
                }

                // Customize selection column to display radio buttons instead of boolean values!!
                this.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
                // The JCheckBox only satisfies the DefaultCellEditor constructor; the component
                // used for editing is the radio button stored in the cell.
                this.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox(),
                        ConfigTableDataSet.SINGLE_SELECTION));
            }
        }
    }

    /**
     * Resets the model of the ConfigTable to the given row data and column names
     * 
     * @param rowData
     * @param columnNames
     * @param isSelectionAllowed
     */
    public void setModel(Object[][] rowData, String[] columnNames, boolean isSelectionAllowed) {
        // A new model rebuilds the table's columns, so the column-0 renderer, editor and width set
        // by customizeSelectionColumn do not carry over to it.
        super.setModel(new ConfigTableModel(rowData, columnNames, isSelectionAllowed));
    }

    /**
     * Resets the model of the ConfigTable to the values provided in the ConfigTableDataSet
     * 
     * @param a_ds - Data source for Table Model
     */
    public void resetModel(ConfigTableDataSet a_ds) {

        m_ds = a_ds;
        this.setModel(a_ds.getValues(), a_ds.getColumnNames(), a_ds.isSelectionAvailable);

        // Set up the selection column appearance as per the nature of contained cells
        customizeSelectionColumn(a_ds);

        // Make all cells non-editable (except the selection column cells)
        initializeCellsEditable();
    }

    /**
     * Sets up the specified table Sorter (which would allow for sorting the displayed data)
     * 
     * @param sorter - The Object to be used for sorting the rows in the displayed table
     */
    public void setTableSorter(TableRowSorter<TableModel> sorter) {
        // A null sorter falls back to one built over the current model.
        if (sorter == null)
            sorter = new TableRowSorter<TableModel>(getModel());
        setRowSorter(sorter);
    }

    public void setDefaultTableSorter() {
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(getModel());
        setRowSorter(sorter);
    }

    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
        // Radio buttons are changed directly on the cell components, so every model event is
        // followed by a repaint to show their state.
        repaint();
    }

    /**
     * 
     * @param row
     * @param column
     * @return boolean editing at the specified cell was successful or not
     */
    public boolean editCellAt(int row, int column) {
        boolean ret = super.editCellAt(row, column);
        if (ret) {
            // For a selection cell, the editor component is the cell's own button. This returns
            // false when the cell is not editable.
            getEditorComponent().requestFocus();
        }
        return ret;
    }

    /**
     * 
     * @param columnName - Name of the displayed Column for which selected list needs to be returned
     * 
     * @return List - Values of the specified column in the selected rows
     */
    public ArrayList<String> getSelectedColumn(String columnName) {

        // This gives -1 for an unknown name, which the table's getValueAt then rejects.
        int colIdx = m_ds.getColumnIndex(columnName);
        // Get the selected row IDs in the Table (not the underlying model!)
        int[] rowIds = this.getSelectedRows();

        ArrayList<String> selRowsList = new ArrayList<String>();
        for (int i = 0; i < rowIds.length; i++) {
            // Row indexes are view indexes, and colIdx is a data set index used as a view column;
            // the two match only because column reordering is disabled.
            selRowsList.add(this.getValueAt(rowIds[i], colIdx).toString());
        }

        return selRowsList;
    }

    @Override
    /**
     * Returns the indexes of the selected rows in the table.
     * Without a selection column, the rows selected in the JTable are returned.
     * With a selection column, the rows whose radio button is selected (single selection) or whose
     * check box is checked (multi selection) are returned.
     */
    
    
    public int[] getSelectedRows() {
        // if there is no selection column
    	
        if (!this.m_ds.isSelectionAvailable) {
            // Without a selection column this is the plain JTable row selection. Otherwise rows
            // are chosen by their column-0 value, and the indexes are view rows in ascending
            // order.
            return super.getSelectedRows();
        }
        List<Integer> selColumns = new ArrayList<Integer>();
        int noOfRow = getRowCount();
        for (int i = 0; i < noOfRow; i++) {
            if (this.m_ds.selectionType == ConfigTableDataSet.SINGLE_SELECTION) {
                JRadioButton val = (JRadioButton) getValueAt(i, 0);

                if (val.isSelected()) {
                    selColumns.add(i);
                }
            }
            else {
                // Multi selection cells hold the Boolean false added by addRow, and JTable's
                // default check box editor writes Booleans back.
                Boolean val = (Boolean) getValueAt(i, 0);
                if (val) {
                    selColumns.add(i);
                }
            }
        }
        int index = 0;
        int selIndex[] = new int[selColumns.size()];
        for (Integer idx : selColumns) {
            selIndex[index++] = idx.intValue();
        }
        return selIndex;
    }

    class RadioButtonRenderer
        implements TableCellRenderer {
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (value == null) {
                return null;
            }
            ((JRadioButton) value).setHorizontalAlignment(SwingConstants.CENTER);
            // The stored radio button is painted itself, so its selected state is what the cell
            // shows.
            return (Component) value;
        }
    }

    class RadioButtonEditor
        extends DefaultCellEditor
        implements ItemListener {
        private JRadioButton button;
        private JCheckBox checkButton;
        int selType = ConfigTableDataSet.SINGLE_SELECTION;

        public RadioButtonEditor(JCheckBox checkBox, int a_selType) {
            super(checkBox);
            selType = a_selType;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            if (value == null) {
                return null;
            }
            if (selType == ConfigTableDataSet.SINGLE_SELECTION) {
                button = (JRadioButton) value;
                // The listener is added each time editing starts and removed in
                // getCellEditorValue. Any state change ends editing, so one click commits.
                button.addItemListener(this);
                button.setHorizontalAlignment(SwingConstants.CENTER);
            }
            else {
                checkButton = (JCheckBox) value;
                button.addItemListener(this);
            }

            return (Component) value;
        }

        /**
         * This returns the same button object, so the model keeps the component and the selection
         * state lives on the button.
         */
        public Object getCellEditorValue() {
            button.removeItemListener(this);
            return button;
        }

        public void itemStateChanged(ItemEvent e) {
            super.fireEditingStopped();
        }
    }

    public void setColumnEditable(int columnIndex, boolean val) {

        // For each row in the ConfigTable
        for (int i = 0; i < m_ds.getRowCount(); i++) {

            m_ds.cellsEditable[i][columnIndex] = val;
            // The flag is stored in the data set that the model reads. editCellAt then starts
            // editing on each cell that has become editable.
            this.editCellAt(i, columnIndex);
        }

    }

    public void setRowEditable(int rowIndex, boolean val) {

        // For each column in the ConfigTable
        for (int i = 0; i < m_ds.getColumnCount(); i++) {

            m_ds.cellsEditable[rowIndex][i] = val;
            this.editCellAt(rowIndex, i);
        }

    }

    public void setCellEditable(int rowIndex, int columnIndex, boolean val) {
        m_ds.cellsEditable[rowIndex][columnIndex] = val;
        this.editCellAt(rowIndex, columnIndex);
    }

    /*
     * Initialize the flags for making all cells non-editable (except the selection column cells)
     */
    public void initializeCellsEditable() {

        // This is reallocated to the data set's current size after every model reset, because
        // isCellEditable indexes it by model row and column.
        m_ds.cellsEditable = new boolean[m_ds.getRowCount()][m_ds.getColumnCount()];

        for (int i = 0; i < m_ds.getRowCount(); i++) {
            for (int j = 0; j < m_ds.getColumnCount(); j++) {

                // Make selection regions editable
                if (j == 0 && m_ds.isSelectionAvailable)
                    m_ds.cellsEditable[i][j] = true;
                else
                    m_ds.cellsEditable[i][j] = false;
            }
        }

    }

    private class ConfigTableModel
        extends DefaultTableModel {
        private static final long serialVersionUID = 1L;
        private boolean m_isSelectionAllowed = false;

        //
        // Constructor
        //
        ConfigTableModel(Object[][] objData, String[] strHeader, boolean isSelectionAllowed) {
            // DefaultTableModel copies the array into its own vectors, but the cell objects, such
            // as the radio buttons, stay shared with the data set.
            super(objData, strHeader);
            m_isSelectionAllowed = isSelectionAllowed;
        }

        //
        // Set the cell value
        //
        public void setValueAt(Object value, int row, int column) {
            super.setValueAt(value, row, column);
        }

        //
        // Get the column classes
        //
        public Class getColumnClass(int c) {
            // The column class is taken from row 0: JRadioButton, Boolean, or String. Boolean
            // gives multi selection JTable's default check box rendering and editing.
            return super.getValueAt(0, c).getClass();
        }

        //
        // Whether the cell is editable
        //
        public boolean isCellEditable(int iRow, int iCol) {
            return m_ds.cellsEditable[iRow][iCol];
        }
    } // private class ConfigTableModel extends DefaultTableModel

    /**
     * Listens to row selection so that only one radio button is selected at any time
     */
    private class ConfigTableListSelectionListener
    implements ListSelectionListener {

        ConfigTable configTable = null;

        public ConfigTableListSelectionListener(ConfigTable configTable) {
            this.configTable = configTable;
        }

        @Override
		public void valueChanged(ListSelectionEvent e) {
            // Only the final event of a selection gesture is handled, not those fired while the
            // mouse is still dragging.
            if (e.getSource() == configTable.getSelectionModel() && configTable.getRowSelectionAllowed()) {
                // row selection changed
                // We need to ensure that the toggles take place only when the mouse has been released over
                // a table cell
                if (!e.getValueIsAdjusting()) {
                    // Get the ID of selected row
                    int selectedRow = configTable.getSelectedRow();

                    if (ConfigTable.this.m_ds.selectionType == ConfigTableDataSet.SINGLE_SELECTION && selectedRow != -1) {

                        // For each other row, make the specific columns not-selected (other than that of currently
                        // selectedRow)
                        int[] selectedRows = configTable.getSelectedRows();
                        for (int i = 0; i < selectedRows.length; i++) {
                            if (selectedRows[i] != selectedRow) {
                                ((JRadioButton) configTable.getValueAt(selectedRows[i], 0)).setSelected(false);
                            }
                        }

                        // Set the specified column as selected for the current row
                        ((JRadioButton) configTable.getValueAt(selectedRow, 0)).setSelected(true);

                        // To force a repaint anticipating the user's selection of a row
                        configTable.repaint();
                    }
                }
            }
            return;
        }

    }

}
