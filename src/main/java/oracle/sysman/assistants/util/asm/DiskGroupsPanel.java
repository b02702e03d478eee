package oracle.sysman.assistants.util.asm;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.step.StepContext;

/**
 *   DESCRIPTION
 *   <p>
 * Panel to display all the diskgroups created in this cluster/node.
 * It is added to the other steps for selecting the Diskgroups to be used.
 *
 */

public class DiskGroupsPanel extends EwtComponent
  implements ActionListener, ComponentListener,
      TableResizeListener, TableRowSelectListener,
      HeaderItemInputHandler, WaitDialogProcess {
  /**************************************************************************
   * Private fields
   **************************************************************************/
   private static short DG_SELECTION_COL_WIDTH = 40;
   private static short DG_NAME_COL_WIDTH = 120;
   private static short DG_SIZE_COL_WIDTH = 80;
   private static short DG_FREE_COL_WIDTH = 80;
   private static short DG_REDUNDANCY_COL_WIDTH = 80;
   private static short DG_STATE_COL_WIDTH = 100;

   /* The spreadTable of disk groups */
   private SpreadTable m_diskGroupTable;
   private DiskGroupDataSource m_ds;

   /* Panel components */
   private LWButton m_createNewButton;
   private LWButton m_addDiskButton;
   private LWButton m_manageTemplatesButton;
   private LWButton m_mountButton;
   private LWButton m_mountAllButton;

   private TableScrollBox m_diskGroupTableScrollBox;
   private ASMUtils m_osmInstance;

   /* The panel indicates in what context it's being used */
   private StepContext m_host;

   /* Specifies if one or many disk groups have to be able to be selected */
   private boolean m_bMultiSelection;

   /* Specifies if the panel is browse only */
   private boolean m_bBrowseOnly;

   private boolean m_bMountAll;

   /**************************************************************************
    * Internal Classes
    **************************************************************************/

   private class CustomSelection
     extends SingleSelection
   {
       public CustomSelection()
       {
       }

       /**
        * Any cell click selects the whole row. Column 0 is repainted so its radio or check mark
        * follows the selection.
        */
       public void setCellSelected(int column, int row, boolean selected)
       {
           setRowSelected(row, selected);
           if (column == 0)
               m_diskGroupTable.getGrid().paintCell(column, row);
       }
   }
   // end of class CustomSelection

   private class CustomToolTip
       extends GridToolTipClient
   {
       protected boolean shouldDisplay(Grid grid, int column, int row)
       {
           // Tooltips appear only on column 5, and only when the host reports isOPS.
           if(m_host.isOPS() && column == 5)
               return true;
           else
               return false;
       }
       protected Object getCellToolTipValue(Grid grid, int column, int row)
       {
           return "";
       }
   }
   // end of class CustomToolTip

   /**************************************************************************
    * Public constructors
    * @param host the content used by the wizard that the panel needs to talk to
    * @param bMultiSelection specifies if the diskgroup list will be be
    * presented with multiselect capability
    *
    **************************************************************************/
   public DiskGroupsPanel(StepContext host, boolean bMultiSelection, boolean bBrowseOnly) {
     m_host = host;
     m_bMultiSelection = bMultiSelection;
     m_bBrowseOnly = bBrowseOnly;
     m_osmInstance = ASMUtils.getASMUtils();

     // Only the frame and buttons are built here. The table and data source wait for initialize().
     createUI();
   }

   /**************************************************************************
    * Public methods
    *
    **************************************************************************/

   /**
    * Creates the UI
    */
   protected void createUI() {

       /* Get the resource bundle */
       ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

       /* Get the global constraints and the GridBag layout */
       GridBagLayout gbl = new GridBagLayout();
       GridBagConstraints gbc=new GridBagConstraints();

       /* Set the layout and the border painter */
       setLayout(gbl);
       setBorderPainter( UIManager.createGroupBoxPainter(rbundle.getString("AVAILABLE_DG")) );

     /* Create a table scroll box. We are doing this so that the spreadTable put inside scrolls when resized */
     m_diskGroupTableScrollBox = new TableScrollBox();
     m_diskGroupTableScrollBox.setHDisplayPolicy(0);
     m_diskGroupTableScrollBox.setVDisplayPolicy(0);
     Layout.AddComponent(m_diskGroupTableScrollBox, this, gbl, gbc, 1, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 1.0, new Insets(10, 0, 0, 0));

     /* Create a note label about the free MB value */
     ConstrainedMultiLineLabel freeMBNote = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), rbundle.getString("FREEMB_NOTE"));
     Layout.AddComponent(freeMBNote, this, gbl, gbc, 2, GridBagConstraints.NORTHWEST, -1, -1, 0, 1, 1.0, 0, new Insets(5, 0, 0, 0));

      /* Exit now if the panel is only for browsing */
     if (m_bBrowseOnly)
       return;

     /* Create the New button */
     m_createNewButton = new LWButton(rbundle.getString("DG_NEW"));
     // The leftmost and rightmost flags belong on the first and last buttons of the row. Move them
     // if buttons are added or reordered.
     m_createNewButton.setLeftmost(true);
     m_createNewButton.addActionListener(this);

     /* Add the New button to the group */
     Layout.AddComponent(m_createNewButton, this, gbl, gbc, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

     /* Create the Add Disk button */
     /* note: The enabling is done in initialize() */
     m_addDiskButton = new LWButton(rbundle.getString("DG_ADD_DISK"));
     m_addDiskButton.addActionListener(this);

     /* Add the components */
     Layout.AddComponent(m_addDiskButton, this, gbl, gbc, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

     /* Create the Manage Templates button */
     /* note: The enabling is done in initialize() */
     m_manageTemplatesButton = new LWButton(rbundle.getString("MANAGE_TEMPLATES"));
     m_manageTemplatesButton.addActionListener(this);

     /* Add the components */
     Layout.AddComponent(m_manageTemplatesButton, this, gbl, gbc, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

     m_mountButton = new LWButton(rbundle.getString("MOUNT"));
     m_mountButton.addActionListener(this);
     /* Add the components */
     Layout.AddComponent(m_mountButton, this, gbl, gbc, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));

     m_mountAllButton = new LWButton(rbundle.getString("MOUNTALL"));
     m_mountAllButton.setRightmost(true);
     m_mountAllButton.addActionListener(this);
     /* Add the components */
     Layout.AddComponent(m_mountAllButton, this, gbl, gbc, 0, GridBagConstraints.NORTHWEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0, 0));
   }

   /**
    * Puts the panel in initialized state
    */
   public void initialize()
   {
     // This is empty on the first load, so nothing is restored then.
     String[] dgs = new String[0];

     // The first call builds the table, which also creates m_ds. After reInitialize the same path
     // runs again.
     if (m_diskGroupTable == null) {
       /* Create the spread table */
       m_diskGroupTable = createSpreadTable();
       m_diskGroupTableScrollBox.add(m_diskGroupTable);
     }
     else // existing table..get the previously selected dgs
     {
       // The selected names are captured before the rows are removed and reloaded, since the
       // reload would lose them.
       dgs = m_ds.getSelectedDGs();
     }

     // deselect all
     m_diskGroupTable.getGrid().getGridSelection().deselectAll();

     /* Remove all existing rows from the datasource */
     m_ds.removeRows(0, m_ds.getRowCount());
     // Rows are removed using the old count before loadData, then added using the new count after
     // it.
     Trace.out("Loading Data in the Table..");
     /* Load the diskgroup data into the datasource */
     m_ds.loadData();

     /* Add rows to the datasource */
     m_ds.addRows(0, m_ds.getRowCount());

     /* Re-apply a non-default sort order */
     if (m_ds.getSortIndex() != 1)
       m_ds.sort(m_ds.getSortIndex());

     /* Set default selection if there is a default diskgroup */
     /* For multiselection, set the previously used selections.
        If there is a default dg, then set that as selected,
        otherwise the first row is selected.
     */

     if (m_ds.getRowCount() > 0 ) {
       // Earlier selections are restored only in multiselection mode. getSelectedDGs may yield
       // null.
       if (m_bMultiSelection==true && dgs != null) {
         for (int i=0;i<dgs.length;i++)
           m_ds.setDiskGroupSelected(dgs[i]);
       }

       // Row 0 is the fallback. When a current diskgroup name exists, the row index returned for
       // it is used instead. In multiselection mode this row is selected in addition to the
       // restored ones.
       int defaultSelection = 0;
       if (m_osmInstance.getCurrentDiskGroupName() != null)
         defaultSelection = m_ds.setDiskGroupSelected(m_osmInstance.getCurrentDiskGroupName());

       // In single-selection mode this fires rowSelected, which sets column 0 of that row to true.
       m_diskGroupTable.getGrid().getGridSelection().setRowSelected(defaultSelection, true);
     }


     // In browse-only mode createUI returns before building the buttons, so they are null here.
     if(!m_bBrowseOnly) {
       // Actions on an existing diskgroup are enabled only when at least one row exists.
       m_manageTemplatesButton.setEnabled(m_ds.getRowCount()>0);
       m_addDiskButton.setEnabled(m_ds.getRowCount()>0);

       m_mountButton.setEnabled(m_ds.getRowCount()>0);
     }
   }

   /*
       Create the Spread Table
   **/
   private SpreadTable createSpreadTable() {

       /* Create the datasource */
       m_ds = new DiskGroupDataSource(m_osmInstance,null);

       /* Create the spread table */
       SpreadTable table = new SpreadTable(m_ds, m_ds, null);

       /* Sets the properties that are generic to all tables */
       Layout.setGenericSpreadTableProperties(table);

       table.addComponentListener(this);

       /* Set default column widths */
       table.setColumnWidth(0, DG_SELECTION_COL_WIDTH);
       table.setColumnWidth(1, DG_NAME_COL_WIDTH);
       table.setColumnWidth(2, DG_SIZE_COL_WIDTH);
       table.setColumnWidth(3, DG_FREE_COL_WIDTH);
       table.setColumnWidth(4, DG_REDUNDANCY_COL_WIDTH);

       /* Specify selection type */
       Grid grid = table.getGrid();
       grid.setGridSelection(new CustomSelection());

       /* Show user selections - cols and painters are same for RAC and non
        *  Column 0 should be set to a CELL_BOOLEAN datatype so users can click in cells at any time.
       */
       if (m_bMultiSelection){
         // Clicks in column 0 toggle the check value directly, so no row-select listener is
         // registered in this mode.
         grid.setColumnPainter(0, CheckPainter.getPainter());
         grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
       } else {
         // The radio column has no input handler. Instead, rowSelected and rowDeselected keep
         // column 0 in step with the row selection.
         grid.setColumnPainter(0, RadioPainter.getPainter());
         table.addRowSelectListener(this);
       }

       /* Add component listener so we can reposition the table */
       table.addComponentListener(this);

       /* Add resize listener to have the columns made bigger */
       table.addResizeListener(this);

       /* Set the callback routine for mouse events on the column headers in the table. */
       Header colHeader = table.getColumnHeader();
       // Header clicks reach mouseClicked, which sorts by the clicked column.
       colHeader.setItemInputHandler(this);

       grid.setToolTipValue(new CustomToolTip());
       return table;
   }

   public void actionPerformed(ActionEvent event) {
   }

   /**
    * re initializes the panel - goes back to uninitialized state
    */
   public void reInitialize() {
     // The next initialize builds a new table and data source, so previous selections are not
     // restored.
     m_diskGroupTable = null;
     m_ds = null;
   }

   public void setMultiSelection(boolean bMultiSelection) {
     m_bMultiSelection = bMultiSelection;
   }

   public void componentResized(ComponentEvent e) {
       // Only resizes of the table itself are handled, since this listener is registered only on
       // the table.
       if (e.getComponent() == m_diskGroupTable) {
           /* Adjust the size of the table so columns fit */
           Layout.resizeSpreadTable(m_diskGroupTable, DG_NAME_COL_WIDTH);
       }
   }

  public void componentMoved(ComponentEvent e) {}

  public void componentShown(ComponentEvent e) {}

  public void componentHidden(ComponentEvent e) {}

  public void columnResizing(TableEvent e) {

  }

  public void columnResized(TableEvent e) {
      /* Adjust the size of the table so columns fit */
      Layout.resizeSpreadTable(m_diskGroupTable, DG_NAME_COL_WIDTH);
  }

  public void rowResizing(TableEvent e) {}

  public void rowResized(TableEvent e) {}

   public void mouseClicked(MouseEvent e, Header header, int itemIndex)
  {
     // sort by the clicked column and repaint if the order changed
     if(m_ds.sort(itemIndex) == true)
     {
        m_ds.invalidateRows();
     }
  }

  public void mousePressed(MouseEvent e, Header header, int itemIndex) {}

  public void mouseDragged(MouseEvent e, Header header, int itemIndex) {}

  public void mouseReleased(MouseEvent e, Header header, int itemIndex) {}

  public void mouseEntered(MouseEvent e, Header header, int itemIndex) {}

  public void mouseExited(MouseEvent e, Header header, int itemIndex) {}

  public void mouseMoved(MouseEvent e, Header header, int itemIndex) {}

 /**
  * Method to set the row deselected
  **/
  public void rowDeselected(TableEvent e)
  {
    /* Called when a row has been removed from the selection */
    /* Always set the selected column of changed row to false */
    m_ds.setData(0, e.getRow(), new Boolean(false));
  }

  public void rowDeselecting(TableEvent e) {}

  /**
   * Method to set the row selected
   **/
  public void rowSelected(TableEvent e)
  {
    /* Called when a row has just been added to the selection */
    /* Always set the selected col of the changed row to true */
    m_ds.setData(0, e.getRow(), new Boolean(true));
  }

  public void rowSelecting(TableEvent e) {}

   /**
  * Processing that occurs behind the wait dialog
  */
  public void doProcessing() {
  }

 /**
  * Returns the selected disk group names.
  */
  public String[] getSelectedDGs() {
    // This is valid only after initialize has created m_ds.
    return m_ds.getSelectedDGs();
  }

  public String getSelectedDiskGroup() {
    // Only the first selected row is used, and column 1 holds the diskgroup name. Returns null
    // when no row is selected.
    int row[] = m_diskGroupTable.getGrid().getGridSelection().getSelectedRows();
    if (row != null && row.length > 0)
      return (String)m_ds.getData(1, row[0]);

    return null;
  }

}
