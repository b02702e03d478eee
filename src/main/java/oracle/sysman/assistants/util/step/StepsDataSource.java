package oracle.sysman.assistants.util.step;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.assistants.util.TableDataSource;

/**
 * Rows of the progress dialog's step list, one per step: the step's Arrow mark (null until the
 * step is reached), then the step's name. The column headers are hidden and empty.
 */
public class StepsDataSource extends TableDataSource
{
   private static final int COLUMNS = 2;

   private LWLabel[]      m_steps;
   private Arrow[]        m_marks;

   /**
    * @param rowHeader the table's row header, given a row for each step
    * @param steps the labels with the step names
    * @param marks the steps' marks, filled in as the steps run
    */
   public StepsDataSource(OneDDataSource rowHeader, LWLabel[] steps, Arrow[] marks)
   {
      super(rowHeader, new String[COLUMNS]);
      m_steps = steps;
      m_marks = marks;
      // One row-header item per step, so the header rows match the table rows.
      m_rowHeader.addItems(0, steps.length);
   }

   public int getRowCount()
   {
      return m_steps.length;
   }

   public Object getData(int column, int row)
   {
      // Column 0 gives the Arrow, which may be null; any other column gives the label's text.
      return (column == 0) ? (Object)m_marks[row] : m_steps[row].getText();
   }

   /** Only the mark column can be set, with an Arrow. */
   public void setData(int column, int row, Object data)
   {
      // Any other column, or a value that is not an Arrow, is ignored without notice.
      if (column == 0 && data instanceof Arrow)
      {
         m_marks[row] = (Arrow)data;
         fireTableCellUpdated(row, column);
      }
   }

   /** The rows are the steps, fixed when built: addRows and removeRows only tell the table and the row header. */
   protected int getRowLimit()
   {
      // Bounded by the row header, which the constructor fills with one item per step.
      return m_rowHeader.getItemCount();
   }

   /* the column headers */

   public Object getData(int index)
   {
      return "";
   }
}
