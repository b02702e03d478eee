// Stand-in for the UI toolkit: a grid of cells over a TwoDDataSource, a JTable with per-column painters and input handlers.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.painter.Painter;

public class Grid extends JTable
{
  private static final Border NO_FOCUS_BORDER = BorderFactory.createEmptyBorder(1, 1, 1, 1);

  private final TwoDDataSource m_data;
  private final OneDDataSource m_columnNames;
  private final HashMap<Integer, Painter> m_painters = new HashMap<Integer, Painter>();
  private final HashMap<Integer, TableCellEditor> m_handlers = new HashMap<Integer, TableCellEditor>();
  private GridSelection m_selection;
  private ComplexAppearanceManager m_appearances;
  private GridToolTipClient m_toolTips;
  private GridKeyNavigator m_navigator;
  private boolean m_drawFocus = true;
  private int m_rowsOnScreen;
  private int m_columnsOnScreen;
  private int m_resizing = -1; // the column whose header edge is being dragged

  /** The data source gives the cells (column first) and takes the edits; columnNames heads the columns. */
  protected Grid(TwoDDataSource data, OneDDataSource columnNames)
  {
    m_data = data;
    m_columnNames = columnNames;
    Model model = new Model();
    data.addTableModelListener(model);
    setModel(model);
    setAutoResizeMode(AUTO_RESIZE_OFF);
    setFillsViewportHeight(true);
    getTableHeader().setReorderingAllowed(false);
    setGridSelection(new SingleSelection());
    MouseInputAdapter resizeWatch = new MouseInputAdapter()
    {
      public void mouseDragged(MouseEvent e)
      {
        if (getTableHeader() != null && getTableHeader().getResizingColumn() != null)
        {
          m_resizing = getTableHeader().getResizingColumn().getModelIndex();
          resizeEvent(false, m_resizing);
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if (m_resizing >= 0)
        {
          resizeEvent(true, m_resizing);
          m_resizing = -1;
        }
      }
    };
    getTableHeader().addMouseListener(resizeWatch);
    getTableHeader().addMouseMotionListener(resizeWatch);
  }

  protected JTableHeader createDefaultTableHeader()
  {
    return new Header(getColumnModel());
  }

  public TwoDDataSource getDataSource()
  {
    return m_data;
  }

  public void setColumnPainter(int column, Painter painter)
  {
    m_painters.put(column, painter);
    repaint();
  }

  /** Makes the column's cells editable with the handler (a cell editor). */
  public void setColumnCellInputHandler(int column, TableCellEditor handler)
  {
    m_handlers.put(column, handler);
  }

  public void setGridSelection(GridSelection selection)
  {
    m_selection = selection;
    selection.m_grid = this;
    repaint();
  }

  public GridSelection getGridSelection()
  {
    return m_selection;
  }

  public void setAppearanceManager(ComplexAppearanceManager manager)
  {
    m_appearances = manager;
    repaint();
  }

  public ComplexAppearanceManager getAppearanceManager()
  {
    return m_appearances;
  }

  public void setToolTipValue(GridToolTipClient client)
  {
    m_toolTips = client;
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  public void setGridKeyNavigator(GridKeyNavigator navigator)
  {
    m_navigator = navigator;
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    m_drawFocus = draw;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    setShowHorizontalLines(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    setShowVerticalLines(visible);
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    m_rowsOnScreen = rows;
  }

  public void setPreferredColumnsOnScreen(int columns)
  {
    m_columnsOnScreen = columns;
  }

  public void paintCell(int column, int row)
  {
    repaint(getCellRect(row, column, true));
  }

  /** The cell that has the keyboard focus. */
  public Cell getFocusCell()
  {
    return new Cell(getColumnModel().getSelectionModel().getLeadSelectionIndex(),
                    getSelectionModel().getLeadSelectionIndex());
  }

  /** Moves the focus cell to (column, row) and the keyboard focus to the grid. */
  public void requestFocus(int column, int row, GridEvent e)
  {
    super.changeSelection(row, column, false, false);
    requestFocusInWindow();
  }

  /** Ends the edit in progress, writing its value to the data source. */
  public void commitCellEdit()
  {
    if (isEditing())
      getCellEditor().stopCellEditing();
  }

  // A click or a key moves the focus cell; the grid selection decides what that selects
  public void changeSelection(int row, int column, boolean toggle, boolean extend)
  {
    m_selection.setCellSelected(column, row, !(toggle && isCellSelected(row, column)));
    super.changeSelection(row, column, false, false);
  }

  public boolean isCellSelected(int row, int column)
  {
    return m_selection != null && m_selection.isCellSelected(column, row);
  }

  public TableCellRenderer getCellRenderer(int row, int column)
  {
    TableCellRenderer r = m_painters.get(column);
    if (r == null && m_handlers.get(column) instanceof TextFieldInputHandler)
      r = ((TextFieldInputHandler)m_handlers.get(column)).getRenderer();
    return r != null ? r : super.getCellRenderer(row, column);
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    TableCellEditor e = m_handlers.get(column);
    return e != null ? e : super.getCellEditor(row, column);
  }

  public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
  {
    Component c = super.prepareRenderer(renderer, row, column);
    boolean textLabel = !(renderer instanceof Painter) && c instanceof JLabel;
    if (textLabel)
      ((JLabel)c).setHorizontalAlignment(JLabel.LEADING);
    if (m_appearances != null)
      m_appearances.apply(c, row, column, isCellSelected(row, column), textLabel);
    if (!m_drawFocus && c instanceof JComponent)
      ((JComponent)c).setBorder(NO_FOCUS_BORDER);
    return c;
  }

  public boolean editCellAt(int row, int column, EventObject e)
  {
    boolean started = super.editCellAt(row, column, e);
    if (started)
      editEvent(false, column, row);
    return started;
  }

  public void editingStopped(ChangeEvent e)
  {
    int row = getEditingRow();
    int column = getEditingColumn();
    super.editingStopped(e);
    editEvent(true, column, row);
  }

  public String getToolTipText(MouseEvent e)
  {
    int row = rowAtPoint(e.getPoint());
    int column = columnAtPoint(e.getPoint());
    if (m_toolTips == null || row < 0 || column < 0 || !m_toolTips.shouldDisplay(this, column, row))
      return null;
    Object value = m_toolTips.getCellToolTipValue(this, column, row);
    return value == null || value.toString().length() == 0 ? null : value.toString();
  }

  protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
  {
    if (m_navigator != null && pressed && e.getKeyCode() == KeyEvent.VK_TAB && !e.isControlDown())
    {
      Cell next = m_navigator.tab(this, getFocusCell(), e, e.isShiftDown());
      commitCellEdit();
      if (next != null)
        super.changeSelection(next.row, next.column, false, false);
      return true;
    }
    return super.processKeyBinding(ks, e, condition, pressed);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension size = super.getPreferredScrollableViewportSize();
    if (m_rowsOnScreen > 0)
      size.height = m_rowsOnScreen * getRowHeight();
    if (m_columnsOnScreen > 0)
    {
      size.width = 0;
      for (int i = 0; i < m_columnsOnScreen && i < getColumnCount(); i++)
        size.width += getColumnModel().getColumn(i).getPreferredWidth();
    }
    return size;
  }

  // The grid fills the width of its viewport, and scrolls when its columns are wider
  public boolean getScrollableTracksViewportWidth()
  {
    Container parent = getParent();
    return parent instanceof JViewport && getPreferredSize().width <= parent.getWidth();
  }

  // Hooks for the events of the table built on the grid

  /** Before (done false) and after a cell, or a whole row (rowEvent), is selected or deselected. */
  protected void selectionEvent(boolean rowEvent, boolean selected, boolean done, int column, int row)
  {
  }

  /** When (done false) an edit starts, and after its value is written to the data source. */
  protected void editEvent(boolean done, int column, int row)
  {
  }

  /** While (done false) and after a column is resized by dragging its header edge. */
  protected void resizeEvent(boolean done, int column)
  {
  }

  // The data source seen as a table model; its changes are passed on to the table
  private class Model extends AbstractTableModel implements TableModelListener
  {
    public int getRowCount()
    {
      return m_data.getRowCount();
    }

    public int getColumnCount()
    {
      return m_data.getColumnCount();
    }

    public String getColumnName(int column)
    {
      Object name = (m_columnNames != null && column < m_columnNames.getItemCount()) ? m_columnNames.getData(column) : null;
      return name == null ? "" : name.toString();
    }

    public Object getValueAt(int row, int column)
    {
      return row < m_data.getRowCount() ? m_data.getData(column, row) : null;
    }

    public void setValueAt(Object value, int row, int column)
    {
      m_data.setData(column, row, value);
    }

    public boolean isCellEditable(int row, int column)
    {
      return m_handlers.containsKey(column);
    }

    public void tableChanged(TableModelEvent e)
    {
      // Columns stay as built (their widths), so a structure change is taken as a change of all rows
      if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
        fireTableDataChanged();
      else
        fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
    }
  }
}
