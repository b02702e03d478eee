// Stand-in for the UI toolkit: a spreadsheet-like table, the Grid (a JTable) with its column header, row header and events.
package oracle.ewt.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListDataListener;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends Grid
{
  private final Header m_columnHeader;
  private final OneDDataSource m_rowHeaderData;
  private boolean m_rowHeaderVisible = true;
  private boolean m_scrollByRow;

  /** The data source gives the cells; the column and row header sources give the headers' labels (may be null). */
  public SpreadTable(TwoDDataSource data, OneDDataSource columnHeaderData, OneDDataSource rowHeaderData)
  {
    super(data, columnHeaderData);
    m_columnHeader = (Header)getTableHeader();
    m_rowHeaderData = rowHeaderData;
  }

  /** The table is its own grid of cells. */
  public Grid getGrid()
  {
    return this;
  }

  public Header getColumnHeader()
  {
    return m_columnHeader;
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    setTableHeader(visible ? m_columnHeader : null);
  }

  public void setRowHeaderVisible(boolean visible)
  {
    m_rowHeaderVisible = visible;
  }

  /** Block scrolling moves by whole rows. */
  public void setScrollByRow(boolean byRow)
  {
    m_scrollByRow = byRow;
  }

  public void setColumnWidth(int column, int width)
  {
    TableColumn c = getColumnModel().getColumn(column);
    c.setPreferredWidth(width);
    c.setWidth(width);
  }

  /** The number of rows that fit in the visible part of the table. */
  public int getOnScreenRowCount()
  {
    return getVisibleRect().height / getRowHeight();
  }

  /** Scrolls the table so that the row is the first one shown. */
  public void setFirstRowOnScreen(int row)
  {
    Container parent = getParent();
    if (parent instanceof JViewport)
    {
      JViewport viewport = (JViewport)parent;
      int y = Math.min(row * getRowHeight(), Math.max(0, getHeight() - viewport.getHeight()));
      viewport.setViewPosition(new Point(viewport.getViewPosition().x, Math.max(0, y)));
    }
  }

  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    int block = super.getScrollableBlockIncrement(visibleRect, orientation, direction);
    if (m_scrollByRow && orientation == SwingConstants.VERTICAL && block > getRowHeight())
      block -= block % getRowHeight();
    return block;
  }

  public void addResizeListener(TableResizeListener l)
  {
    listenerList.add(TableResizeListener.class, l);
  }

  public void addRowSelectListener(TableRowSelectListener l)
  {
    listenerList.add(TableRowSelectListener.class, l);
  }

  public void addCellSelectListener(TableCellSelectListener l)
  {
    listenerList.add(TableCellSelectListener.class, l);
  }

  public void addEditListener(TableEditListener l)
  {
    listenerList.add(TableEditListener.class, l);
  }

  protected void selectionEvent(boolean rowEvent, boolean selected, boolean done, int column, int row)
  {
    TableEvent e = new TableEvent(this, column, row);
    if (rowEvent)
    {
      for (TableRowSelectListener l : listenerList.getListeners(TableRowSelectListener.class))
      {
        if (selected)
        {
          if (done)
            l.rowSelected(e);
          else
            l.rowSelecting(e);
        }
        else if (done)
          l.rowDeselected(e);
        else
          l.rowDeselecting(e);
      }
      return;
    }
    for (TableCellSelectListener l : listenerList.getListeners(TableCellSelectListener.class))
    {
      if (selected)
      {
        if (done)
          l.cellSelected(e);
        else
          l.cellSelecting(e);
      }
      else if (done)
        l.cellDeselected(e);
      else
        l.cellDeselecting(e);
    }
  }

  protected void editEvent(boolean done, int column, int row)
  {
    TableEvent e = new TableEvent(this, column, row);
    for (TableEditListener l : listenerList.getListeners(TableEditListener.class))
    {
      if (done)
        l.cellEdited(e);
      else
        l.cellEditing(e);
    }
  }

  protected void resizeEvent(boolean done, int column)
  {
    TableEvent e = new TableEvent(this, column, -1);
    for (TableResizeListener l : listenerList.getListeners(TableResizeListener.class))
    {
      if (done)
        l.columnResized(e);
      else
        l.columnResizing(e);
    }
  }

  // In a scroll pane the row header labels go beside the rows
  protected void configureEnclosingScrollPane()
  {
    super.configureEnclosingScrollPane();
    Container viewport = getParent();
    if (!m_rowHeaderVisible || m_rowHeaderData == null || !(viewport instanceof JViewport)
        || !(viewport.getParent() instanceof JScrollPane))
      return;
    final OneDDataSource rows = m_rowHeaderData;
    JList<Object> list = new JList<Object>(new AbstractListModel<Object>()
    {
      public int getSize()
      {
        return rows.getItemCount();
      }

      public Object getElementAt(int index)
      {
        return rows.getData(index);
      }

      public void addListDataListener(ListDataListener l)
      {
        rows.addListDataListener(l);
      }

      public void removeListDataListener(ListDataListener l)
      {
        rows.removeListDataListener(l);
      }
    });
    list.setFixedCellHeight(getRowHeight());
    list.setFixedCellWidth(30);
    list.setFocusable(false);
    list.setBackground(UIManager.getColor("TableHeader.background"));
    list.setCellRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean isSelected,
                                                    boolean hasFocus)
      {
        super.getListCellRendererComponent(l, value, index, false, false);
        setHorizontalAlignment(CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
      }
    });
    ((JScrollPane)viewport.getParent()).setRowHeaderView(list);
  }
}
