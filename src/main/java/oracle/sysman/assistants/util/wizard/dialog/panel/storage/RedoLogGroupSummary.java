/*
 * Shows each redo log group from the storage DAO as a table row with its group id and size in MB,
 * and lets one size be typed for all of them. populateData fills the table and keeps clones of the
 * beans. validatePage checks that the first row's size parses as an int. onSubmit writes that
 * size, in megabytes, into every bean, and onCancel puts the clones back into the DAO's list.
 * onSubmit and onCancel both work on the list and clones that populateData stores, and they change
 * nothing before it has run.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.dao.storage.DBStorageDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonControlledEditableTable;
import oracle.sysman.assistants.util.wizard.dialog.table.ButtonedTableAdapter;
import oracle.sysman.assistants.util.wizard.dialog.table.EditableTableRow;

public class RedoLogGroupSummary extends TreePanel
{
	private ButtonControlledEditableTable m_table;
	private EWTScrollPane m_redoLogPane;
	/**
	 * Holds the list the DAO returned; onSubmit sets fields on its beans, and onCancel clears and
	 * refills this same list object.
	 */
	private List<RedoLogGroupBean> m_redoLogGroupBeans = null;
	/**
	 * Clones taken in populateData for onCancel to copy back. A bean whose clone comes back null
	 * is left out, so a cancel drops it from the list.
	 */
	private List<RedoLogGroupBean> backupRedoLogGroupBeans = null;
	private static final int _FIRST_COLUMN_WIDTH = 200;
	private static final int _SECOND_COLUMN_WIDTH = 200;

	/**
	 * Constructor for <tt>RedoLogGroupSummary</tt>.
	 * 
	 * @param context
	 * @param dao
	 */
	public RedoLogGroupSummary(StepContext context, TreeDialogDAO dao)
	{
		setContext(context);
		setDao(dao);
		setAddable(false);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);
		// Must run before the scroll pane is built, because the pane wraps the table's content
		// component.
		createTable();
		m_redoLogPane = new EWTScrollPane(m_table.getContent());
		Layout.AddComponent(m_redoLogPane, this, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0, 1.0, new Insets(10, 10, 10, 10));
	}
	
	private void createTable()
	{
		//declare columns array to keep their widths
		int[] columnWidths = new int[]
		{ _FIRST_COLUMN_WIDTH, _SECOND_COLUMN_WIDTH };
		//array of columns names
		String[] columnNames = new String[]
		{ StorageResource.getString("NAME_HEADER"), StorageResource.getString("SIZEMB_HEADER") };
		//array holding kind of component for each column
		Object[] editorKits = new Object[]
		{ new JTextField(),new JTextField() };
		
		/**
		 * Document filter that only accepts digits
		 */
		DocumentFilter filter = new DocumentFilter()
		{
			@Override
			public void insertString(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
			{
				// Strips every non-digit instead of rejecting the whole edit, so pasting "12a3"
				// stores "123" and pasting "abc" inserts nothing.
				fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
			}

			@Override
			public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attr) throws BadLocationException
			{
				fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attr);
			}
		};
		
		m_table = new ButtonControlledEditableTable("Datafile", "", columnNames, columnWidths, 
				editorKits, 0, new ArrayList<EditableTableRow>(), 
				new RedoLogBackendUpdater(), new boolean[]{false, true}, filter);
		
		//don't show any buttons
		m_table.show("EDIT_ACTION", false);
		m_table.show("ADD_ACTION", false);
		m_table.show("REMOVE_ACTION", false);
	}
	
	/**
	 * Table callbacks that keep no state of their own, so edits stay in the table until onSubmit
	 * reads them; every row reports both columns as not editable.
	 */
	private class RedoLogBackendUpdater extends ButtonedTableAdapter
	{
		@Override
		public Object[] showDialog(int rowIndex, String title)
		{
			return new Object[0];
		}

		@Override
		public void updateData(int rowIndex, int columnIndex, Object newValue)
		{
		}

		@Override
		public void deleteData(int deleteRowIndex)
		{
		}

		@Override
		public void addData(int newRowIndex, Object newValue)
		{
		}

		@Override
		public MessageHandler getMessageHandler()
		{
			return null;
		}
		
		@Override
		public boolean[] getRowEditability(int rowIndex)
		{
			return new boolean[]{false,false};
		}
	}

	@Override
	public void populateData(String itemBeanName, String parentBeanName)
	{
		// Clears rows left from an earlier call, so populating again does not add duplicates.
		if(m_table.getRowCount()>0) 
			m_table.removeAllRows();
		m_redoLogGroupBeans = (List) ((DBStorageDAO) getDao()).getRedoLogGroupBeans();
		backupRedoLogGroupBeans = new ArrayList<RedoLogGroupBean>();
		// Rows are added in the order of the DAO's list, which lets onSubmit match row i to bean
		// i.
		for (RedoLogGroupBean redoLogGroup : ((DBStorageDAO) getDao()).getRedoLogGroupBeans())
		{
			RedoLogGroupBean clonedBean = (RedoLogGroupBean) redoLogGroup.clone();
			if (clonedBean != null)
			{
				backupRedoLogGroupBeans.add(clonedBean);
			}
			m_table.addRow(new Object[]
			{redoLogGroup.getGroupId(), redoLogGroup.getSizeMB()});
		}
	}

	@Override
	public boolean validatePage()
	{
		boolean validationSuccess = true;
		if (m_table.getRowCount() > 0)
		{
			// Only the first row is checked, because onSubmit applies its size to every group. The
			// filter keeps letters out, but an empty cell or a value above Integer.MAX_VALUE, such
			// as "3000000000", still fails to parse and shows the error.
			Object fileSize = m_table.getValueAt(0, 1);
			try
			{
				Integer.parseInt((String) fileSize);
			}
			catch (NumberFormatException e)
			{
				Trace.out(e);
				validationSuccess = false;
				displayMessage("INVALID_REDOLOG_SIZE", MessageHandler.ERROR);
			}
		}
		return validationSuccess;
	}

	@Override
	public String getPanelName()
	{
		return "Redo Log Groups";
	}

	@Override
	public boolean onSubmit()
	{
		if (m_table.getRowCount() > 0)
		{
			// One size from row 0 is applied to all groups: with rows showing 50 and 100, both
			// beans get 50 MB. A value that validatePage would reject throws here instead.
			int fileSize = Integer.parseInt((String) m_table.getValueAt(0, 1));
			for(int i=0;i<m_table.getRowCount();i++)
			{
				RedoLogGroupBean redoGroup = m_redoLogGroupBeans.get(i);
				redoGroup.setFileSize(fileSize);
				redoGroup.setFileUnit(StorageEntity.MBYTES.stringValue());
			}
		}
		return false;
	}

	@Override
	public void onCancel(String itemName)
	{
		if (m_redoLogGroupBeans != null)
		{
			// Refilling the list in place, rather than replacing the field, means any other holder
			// of this list object also sees the restored beans.
			m_redoLogGroupBeans.clear();
			m_redoLogGroupBeans.addAll(backupRedoLogGroupBeans);
		}
	}

	@Override
	public boolean isModifiable()
	{
		return true;
	}

	@Override
	public String getPanelTitle(int operation, String nodeName)
	{
		String panelTitle = "";
		// Only MODIFY_OPERATION gets a title; any other operation yields an empty string.
		if (operation == TreeDialog.MODIFY_OPERATION)
		{
			panelTitle = StorageResource.getString("REDO_LOG_SUMMARY_HEADER");
		}
		return panelTitle;
	}

}
