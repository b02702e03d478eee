package oracle.sysman.assistants.util.step;

import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Rows of the progress dialog's step list, one per step: the step's Arrow mark (null until the
 * step is reached), then the step's name. The column headers are hidden and empty.
 */
public class StepsDataSource extends AbstractTableModel implements TwoDDataSource, OneDDataSource
{
   private static final int COLUMNS = 2;

   private OneDDataSource m_rowHeader;
   private LWLabel[]      m_steps;
   private Arrow[]        m_marks;

   /**
    * @param rowHeader the table's row header, given a row for each step
    * @param steps the labels with the step names
    * @param marks the steps' marks, filled in as the steps run
    */
   public StepsDataSource(OneDDataSource rowHeader, LWLabel[] steps, Arrow[] marks)
   {
      m_rowHeader = rowHeader;
      m_steps = steps;
      m_marks = marks;
      m_rowHeader.addItems(0, steps.length);
   }

   public int getColumnCount()
   {
      return COLUMNS;
   }

   public int getRowCount()
   {
      return m_steps.length;
   }

   public Object getData(int column, int row)
   {
      return (column == 0) ? (Object)m_marks[row] : m_steps[row].getText();
   }

   /** Only the mark column can be set, with an Arrow. */
   public void setData(int column, int row, Object data)
   {
      if (column == 0 && data instanceof Arrow)
      {
         m_marks[row] = (Arrow)data;
         fireTableCellUpdated(row, column);
      }
   }

   /** The rows are the steps, fixed when built: these only tell the table and the row header. */
   public void addRows(int row, int count)
   {
      if (count <= 0)
         return;
      m_rowHeader.addItems(row, count);
      fireTableRowsInserted(row, row + count - 1);
   }

   public void removeRows(int row, int count)
   {
      count = Math.min(count, m_rowHeader.getItemCount() - row);
      if (count <= 0)
         return;
      m_rowHeader.removeItems(row, count);
      fireTableRowsDeleted(row, row + count - 1);
   }

   public Object getValueAt(int row, int column)
   {
      return getData(column, row);
   }

   /* the column headers */

   public int getItemCount()
   {
      return COLUMNS;
   }

   public Object getData(int index)
   {
      return "";
   }

   public void addItems(int index, int count)
   {
   }

   public void removeItems(int index, int count)
   {
   }

   public void addListDataListener(ListDataListener l)
   {
      listenerList.add(ListDataListener.class, l);
   }

   public void removeListDataListener(ListDataListener l)
   {
      listenerList.remove(ListDataListener.class, l);
   }
}
