package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.bali.ewt.grid.GridDataToolTipManager;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * Class which in creating table which displays information like number of 
 * tablespaces , number of datafiles in each container.
 */
public class ContainerSummaryPanel extends TreePanel
{
  /**
   * Represents the  table object which appears in this page
   */
  private SpreadTable m_table;

  /**
   * Scroll pane for the table
   */
  private EWTScrollPane m_tablespacePane;

  /**
   * GUI table Model and Column model represent the container summary table.
   */
  private ArrayTwoDModel m_model;
  
  private String panelName = null;
  
  /**
   * Table column model
   */
  ArrayOneDModel m_column_model = new ArrayOneDModel(_NUM_COLUMNS);


  /**
   * Represents the number of columns in container summary table.
   */
  private final static int _NUM_COLUMNS = 2;

  /**
   * Represents the width for the first column.
   */
  private final static int _FIRST_COLUMN_WIDTH  = 200;

  /**
   * Represents the width for the second column.
   */
  private final static int _SECOND_COLUMN_WIDTH = 200;

  
  /**
   * Constructor
   * 
   * @param context
   *            StepContext
   * @param dao
   *            TreeDialogDAO
   */
  public ContainerSummaryPanel(StepContext context,
                               TreeDialogDAO dao,  String panelName)
  {
    super();
    this.setContext(context);
    this.setDao(dao);
    this.setAddable(false);
    this.panelName = panelName;
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    /* set layout for this panel */
    this.setLayout(gbl);

    createTable();

    // Add the tableSpace Scroll Pane
    m_tablespacePane = new EWTScrollPane(m_table);
    Layout.AddComponent(m_tablespacePane, this, gbl, gbc,
                        1, 18,
                        -1, -1, 0,
                        1, 1.0, 1.0, new Insets(10,
                                                               10, 10, 10));

  }

  /**
   * Method which sets up the container summary table
   */
  private void createTable()
  {
    // Starts with zero rows; populateData adds exactly one row per container id.
    m_model = new ArrayTwoDModel(_NUM_COLUMNS, 0);
    // The column model
    m_column_model = new ArrayOneDModel(_NUM_COLUMNS);
    // set the columns name for second panel
    m_column_model.setData(0, StorageResource.getString("NAME_HEADER"));
    // The panel name picks the second header: only "Tablespaces" gives the tablespace count
    // header.
    m_column_model.setData(1, StorageResource.getString("Tablespaces".equals(panelName) ? "NUM_OF_TABLESPACES" : "NUM_OF_DATAFILES"));
    // Create the table based on the model and column model

    m_table = new SpreadTable(m_model, m_column_model, null);

    m_table.setColumnWidth(0, _FIRST_COLUMN_WIDTH);
    m_table.setColumnWidth(1, _SECOND_COLUMN_WIDTH);

    m_table.getGrid().setToolTipManager(new GridDataToolTipManager());
  }
  
  /**
   * Fills the table with one row per container.
   * @param summaryType -- Type of summary(e.g. Datafiles or Tablespaces)
   * @param parentBeanName -- parent beanName
   */
  @Override
  public void populateData(String summaryType, String parentBeanName)
  {
    DBStorageDAO dao = (DBStorageDAO) getDao();
    int i = 0;
    // Empties the model first so a repeated call does not stack rows from an earlier call.
    if(m_model.getRowCount() > 0)
    {
      m_model.removeRows(0, m_model.getRowCount());
    }
    Object[] containerIds = dao.getContainerIds();
    
    // Rows are added in a single step before filling, so row i lines up with the i-th container
    // id.
    m_model.addRows(0, containerIds.length);
    
    for(Object conId : containerIds)
    {
      Integer containerId = (Integer) conId;
      
      // Container id 1 takes the database unique name; every other id is looked up as a pluggable
      // database.
      String containerName = getContext().getCommonAttributes().getDBUniqueName();

      if(containerId.intValue() != 1)
      {
        containerName = getContext().getDBStorageAtributes().getPluggableDB(containerId).getName();  
      }
      
      m_model.setData(0, i, containerName);
      
      // By default the count is the number of tablespaces in the container.
      int size = dao.getTableSpaceList(containerId).size();
      // Any other summary (Datafiles) counts datafiles over all tablespaces instead. For
      // example, tablespaces holding 2 and 3 datafiles give 5.
      if(!"Tablespaces".equals(summaryType))
      {
        size = 0;
        for(StorageTablespaceBean tablespace : dao.getTableSpaceList(containerId))
        {
          size = size + tablespace.getDatafilesList().size();
        }
      }
      m_model.setData(1, i, size);
      ++i;
    }
    
  // Revalidates and repaints so the rebuilt rows show without waiting for another layout pass.
  m_tablespacePane.revalidate();
  m_tablespacePane.repaint();
  }

  @Override
  public boolean isModifiable()
  {
    // The summary is display only and never counts as modifiable.
    return false;
  }

  @Override
  public boolean validatePage()
  {
    // Always returns false.
    return false;
  }

  @Override
  public String getPanelTitle(int operation, String nodeName)
  {
    String panelTitle = "";
    // Only MODIFY_OPERATION has a title; any other operation gets an empty string.
    if(operation == TreeDialog.MODIFY_OPERATION)
    {
      panelTitle = (StorageResource.getString("CONTAINER_SUMMARY_HEADER"));
    }
    return panelTitle;
  }

  @Override
  public String getPanelName()
  {
    return panelName;
  }

  @Override
  public boolean onSubmit()
  {
    // nothing to do here
    return false;
  }

  @Override
  public void onCancel(String itemName)
  {
    // nothing to do here
  }
}
