/*
 * Shows a read-only four-column table of tablespaces (name, type, size in MB and extent
 * management) fetched from a DBStorageDAO. The constructor builds an empty SpreadTable in a scroll
 * pane. Each populateData call clears the rows and refills them from the DAO, choosing the list by
 * the tree node's name. validatePage accepts any state, onSubmit changes nothing, and the panel
 * name depends on whether the DAO reports a container database.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;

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

public class TablespaceSummaryPanel extends TreePanel
{
	private SpreadTable					m_table				= null;
	private EWTScrollPane				m_tablespacePane	= null;
	private ArrayTwoDModel  			m_model				= null;
	ArrayOneDModel						m_column_model		= new ArrayOneDModel(_NUM_COLUMNS);
	private static final int			_NUM_COLUMNS		= 4;

	public TablespaceSummaryPanel(StepContext context, TreeDialogDAO dao)
	{
		setContext(context);
		setDao(dao);
		// No nodes can be added under this node
		setAddable(false);
		GridBagLayout 						gbl = null;
		GridBagConstraints 					gbc = null;

		// Place Table Storage in main panel
		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();
		setLayout(gbl);
		createTable();
		m_tablespacePane = new EWTScrollPane(m_table);
		Layout.AddComponent(m_tablespacePane, this, gbl, gbc, 1, GridBagConstraints.NORTHWEST,
			-1, -1, 0, 1, 1.0, 1.0, new Insets(10, 10, 10, 10));
	}

	private void createTable()
	{
		m_model = new ArrayTwoDModel(4,0);
		// Replaces the model created by the field initializer with one filled with the localized
		// headers.
		m_column_model = new ArrayOneDModel(_NUM_COLUMNS);
		m_column_model.setData(0, StorageResource.getString("NAME_HEADER"));
		m_column_model.setData(1, StorageResource.getString("TYPE_HEADER"));
		m_column_model.setData(2, StorageResource.getString("SIZEMB_HEADER"));
		m_column_model.setData(3, StorageResource.getString("EXTENT_MANAGEMENT_HEADER"));
		m_table = new SpreadTable(m_model, m_column_model, null);
		m_table.setColumnWidth(0, _FIRST_COLUMN_WIDTH);
		m_table.setColumnWidth(1, _SECOND_COLUMN_WIDTH);
		m_table.setColumnWidth(2, _THIRD_COLUMN_WIDTH);
		m_table.setColumnWidth(3, _FOURTH_COLUMN_WIDTH);
		m_table.getGrid().setToolTipManager(new GridDataToolTipManager());
	}
	
	@Override
	public void populateData(String itemBeanName, String parentBeanName)
	{
		DBStorageDAO dao = (DBStorageDAO) getDao();

		// Clears earlier rows so that selecting nodes one after another does not pile up old
		// entries.
		if (m_model.getRowCount() > 0)
			m_model.removeRows(0, m_model.getRowCount());
		
        Collection<StorageTablespaceBean>	tablespaces = dao.getTableSpaceList(1);
		// The "Tablespaces" node loads list 1. Any other node name must be a number used as the
		// list key; for example, node "2" loads getTableSpaceList(2), while a non-numeric name
		// throws NumberFormatException.
		if (!"Tablespaces".equals(itemBeanName))
		{
			tablespaces=dao.getTableSpaceList(Integer.parseInt(itemBeanName));
		}
		if (tablespaces.size() > 0)
			m_model.addRows(0, tablespaces.size());
		int i=0;
		for(StorageTablespaceBean bean: tablespaces)
		{
			m_model.setData(0, i, bean.getTablespaceName());
			String type = bean.getType();
			if(type != null &&
			   ! type.equalsIgnoreCase("PERMANENT") &&
			   ! type.equalsIgnoreCase("TEMPORARY") &&
			   type.equalsIgnoreCase("UNDO"))
			   {
			   }
			
			// The upper-cased type is used as a resource key; for example, "undo" is looked up as
			// "UNDO".
			type = StorageResource.getString(type.toUpperCase());
			
			m_model.setData(1, i, type);
			
			m_model.setData(2, i, bean.getSizeMB());
			// The extent-management column is filled from isLocal.
			m_model.setData(3, i, bean.isLocal()?StorageResource.getString("LOCALLY_MANAGED"):StorageResource.getString("DICTIONARY_MANAGED"));
			i++;
		}
		// The scroll pane is revalidated and repainted so it picks up the new row count.
		m_tablespacePane.revalidate();
		m_tablespacePane.repaint();
	}

	@Override
	public boolean validatePage()
	{
		return true;
	}
	@Override
	public String getPanelName()
	{
		String panelName = "Tablespaces";
		// Container databases get their own node name; every other database uses "Tablespaces".
		if(((DBStorageDAO) getDao()).isContainerDB())
			panelName = "Container Tablespace";
		return panelName;
	}

	@Override
	public boolean onSubmit()
	{
		return false;
	}

	@Override
	public void onCancel(String itemName)
	{
	}
	@Override
	public boolean isModifiable()
	{
		return false;
	}
	@Override
	public String getPanelTitle(int operation, String nodeName)
	{
		String panelTitle = "";
		// Only MODIFY_OPERATION gets a title; every other operation gets an empty string.
		if(operation == TreeDialog.MODIFY_OPERATION)
		{
			panelTitle = StorageResource.getString("TABLESPACE_SUMMARY_HEADER");
		}
		return panelTitle;
	}

	private static final int	_FIRST_COLUMN_WIDTH		= 100;
	private static final int	_SECOND_COLUMN_WIDTH	= 100;
	private static final int	_THIRD_COLUMN_WIDTH		= 60;
	private static final int	_FOURTH_COLUMN_WIDTH	= 130;

}
