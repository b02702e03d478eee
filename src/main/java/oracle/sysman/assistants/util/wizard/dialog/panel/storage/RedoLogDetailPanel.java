/*
 * Swing detail panel for editing one redo log group in the storage tree dialog: group number, file
 * size with unit, redo thread, and a one-column table of member files. populateData either loads
 * the named group bean from the DBStorageDAO or builds a new one with default members and size,
 * keeps a clone as a snapshot, and fills the controls from it. validatePage checks the two numeric
 * fields, and onSubmit copies the controls back into the bean, appending a new bean to the DAO's
 * group list. Member edits skip onSubmit: the inner updater writes each table change straight into
 * the bean's member list by row index. populateData must therefore run before onSubmit, onCancel
 * or any table action.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.RedoFile;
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

public class RedoLogDetailPanel extends TreePanel
{

	private static final String REDOLOG_PANEL_IMAGE =
			"/oracle/sysman/assistants/util/wizard/dialog/panel/storage/images/Redolog.gif";

	private JLabel groupNoLabel;

	private JLabel fileSizeLabel;

	private JLabel threadGroupLabel;

	private JTextField m_groupNoEdit;

	private JTextField m_fileSizeEdit;

	private JComboBox m_size;

	private JComboBox m_threadGroup;

	private ButtonControlledEditableTable m_table;

	private RedoLogGroupBean m_redoLogGroupBean;

	/**
	 * Clone of the group bean taken at the end of populateData; onCancel restores the member list
	 * from it.
	 */
	private RedoLogGroupBean backupRedoLogBean;

	/**
	 * Width of the single file name column, passed to the table in createTable.
	 */
	private static final int _FIRST_COLUMN_WIDTH = 420;


	/**
	 * Column index that updateData matches; the table has only this one column.
	 */
	public static final int REDOFILE_NAME_INDEX = 0;

	public EWTScrollPane m_scrollPane;

	public RedoLogDetailPanel(StepContext context, TreeDialogDAO dao)
	{
		this.setContext(context);
		this.setDao(dao);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout(gbl);

		Image image =
				ImageUtils.getImageResource(this.getClass(), REDOLOG_PANEL_IMAGE);
		new ImageIcon(image);


		groupNoLabel = new JLabel(StorageResource.getString("GROUP_LABEL"));
		m_groupNoEdit = new JTextField();
		groupNoLabel.setLabelFor(m_groupNoEdit);
		Layout.AddComponent(groupNoLabel, this, gbl, gbc, 2,
				18, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0,
						30));
		Layout.AddComponent(m_groupNoEdit, this, gbl, gbc, 2,
				18, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0,
						10));

		fileSizeLabel = new JLabel(StorageResource.getString("FILE_SIZE"));
		m_fileSizeEdit = new JTextField();
		fileSizeLabel.setLabelFor(m_fileSizeEdit);
		
		// Removing all non-digit chars before inserting into the textfield
		((AbstractDocument)m_fileSizeEdit.getDocument()).setDocumentFilter(new DocumentFilter(){
			@Override
			public void insertString( DocumentFilter.FilterBypass fb, int offset,
					String text, AttributeSet attr ) throws BadLocationException
			{
				// Typed or pasted text loses every non-digit, so pasting "5 0" inserts "50"; the
				// field can still end up empty, which validatePage reports.
				fb.insertString( offset, text.replaceAll("[^\\d]", ""), attr ); 
			}
			 
			@Override
			public void replace( DocumentFilter.FilterBypass fb, int offset, int length,
					String text, AttributeSet attr ) throws BadLocationException
			{
				// setText and replacing a selection arrive here, so populateData's digit-only size
				// passes through unchanged.
				fb.replace( offset, length, text.replaceAll("[^\\d]", ""), attr );
			}
		} );
		
		Layout.AddComponent(fileSizeLabel, this, gbl, gbc, 2,
				18, -1, -1, 1, 1, 0.0, 0.0,  new Insets(10, 10, 0,
						30));
		Layout.AddComponent(m_fileSizeEdit, this, gbl, gbc, 2,
				18, -1, -1, 1, 1, 1.0, 0.0, new Insets(10, 0, 0,
						15));

		// Units are selected by display string; populateData and onSubmit compare against the same
		// four resource keys, so these entries must keep matching them.
		m_size = new JComboBox();
		m_size.addItem(StorageResource.getString("KBYTES"));
		m_size.addItem(StorageResource.getString("MBYTES"));
		m_size.addItem(StorageResource.getString("GBYTES"));
		m_size.addItem(StorageResource.getString("TBYTES"));
		Layout.AddComponent(m_size, this, gbl, gbc, 2,
				18, -1, -1, 0, 1, 1.0, 0.0, new Insets(10, 0, 0,
						200));

		threadGroupLabel = new JLabel(StorageResource.getString("THREAD_LABEL"));
		m_threadGroup = new JComboBox();
		threadGroupLabel.setLabelFor(m_threadGroup);
  
		if (getContext().isOPS())
		{
			// One thread number per cluster node
			int i = 1;
			for (String node : getContext().getCommonAttributes().getOPSAttributes().getNodeNames())
			{
				// Items are Integers 1..n, one per node name; onSubmit turns the selected item
				// back into an int via toString. Outside OPS the combo starts empty.
				m_threadGroup.addItem(i++);
			}
		}
		Layout.AddComponent(threadGroupLabel, this, gbl, gbc, 2,
				18, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 10, 0,
						30));
		Layout.AddComponent(m_threadGroup, this, gbl, gbc, 0,
				18, -1, -1, 0, 1, 1.0, 0.0,
				new Insets(10, 0, 0, 200));

		createTable();


		// Both weights are 1.0, so the member table takes the panel's spare space.
		Layout.AddComponent(m_table.getContent(), this, gbl, gbc,
				2, 18, -1, -1, 0, 1,
				1.0, 1.0, new Insets(10, 10, 10, 10));

		Layout.AddComponent(Box.createGlue(), this, gbl, gbc, 1,
				18, -1, -1, 0, 1, 1.0, 1.0, new Insets(10, 10,
						10, 10));

	}

	private void createTable()
	{
		int columnWidths[] = { _FIRST_COLUMN_WIDTH };
		String columnNames[] =
				{ StorageResource.getString("FILE_NAME_HEADER") };
		// The table starts with no rows, edits cells with a JTextField, and reports every add,
		// edit and delete to RedologFileBackendUpdater, which mirrors them into the current bean.
		m_table =
				new ButtonControlledEditableTable("Redo Log Member",
						StorageResource.getString("REDO_LOG_TABLE_HEADER"), columnNames,
						columnWidths, new Object[] { new JTextField() }, 0,
						new ArrayList<EditableTableRow>(), new RedologFileBackendUpdater());
		m_table.setPreferredScrollableViewportSize(new Dimension(400, 80));

		// The edit button is hidden; members are edited in place in the cell.
		m_table.show("EDIT_ACTION", false);
	}

	public void populateData(String itemBeanName, String parentBeanName)
	{
		// A null result means the item is not yet in the DAO, so a new group is built with
		// defaults.
		m_redoLogGroupBean = ((DBStorageDAO) getDao()).getRedoLogGroupBean(itemBeanName);

		if (m_redoLogGroupBean == null)
		{
			m_redoLogGroupBean = new RedoLogGroupBean();

			 DBParameter fileDestParam =
			 getContext().getInitParamAttributes().getDBParameter("db_create_file_dest");
			
			 m_redoLogGroupBean.setExisting(false);
			 
			// Storage type 1 puts the bean in ASMMode, which later chooses "/" as separator and a
			// diskgroup-based path.
			if (getContext().getStorageType() == 1)
			{
				m_redoLogGroupBean.ASMMode = true;
			}

			// Next group number is the DAO's group count plus one; with three groups it is 4.
			int newRedoLogNumber =
					((DBStorageDAO) getDao()).getRedoLogGroupBeans().size() + 1;

			// When db_create_file_dest is included the group is in OMF mode and gets one empty
			// RedoFile as a placeholder; its displayed name is generated below.
			if (fileDestParam.isInclude())
			{
				// OMF Mode
				m_redoLogGroupBean.OMFMode = true;
				m_redoLogGroupBean.addRedoMember(new RedoFile());

				m_redoLogGroupBean.setGroupId(String.valueOf(((DBStorageDAO) getDao())
						.getRedoLogGroupBeans().size() + 1));
			}
			else
			{

				// Non OMF Mode
				// Add Redo File entry
				String separator =
						(m_redoLogGroupBean.ASMMode) ? "/" : CommonAttributes.FILE_SEPARATOR;
				String s;
				if (m_redoLogGroupBean.ASMMode)
				{
					// ASM path is the first default diskgroup followed by "/{DB_UNIQUE_NAME}/".
					s = ASMUtils.getASMUtils().getDefaultDiskgroups()[0]
							+ separator + "{" + "DB_UNIQUE_NAME" + "}" + separator;
				}
				else
				{

					s = getContext().getCommonAttributes().getRedoLogFolderInVars(); 
				}
				String path = s;
				// For non-ASM cluster storage the shared storage location is looked up once
				// through HAUtils and cached in the OPS attributes, so later groups reuse it.
				if (getContext().isOPS() && !m_redoLogGroupBean.ASMMode)
				{
					String sharedPath = 
						getContext().getCommonAttributes().getOPSAttributes().getSharedStorage();
					if (sharedPath == null)
					{
						String[] nodeList =getContext().getCommonAttributes().getOracleHomeObject().getNodeNames();
						Trace.out("nodelist = "+nodeList);
						sharedPath = HAUtils.getInstance().getSharedStorage(nodeList);
						getContext().getCommonAttributes().getOPSAttributes().setSharedStorage(sharedPath);
						Trace.out("sharedPath = "+sharedPath);
					}
					
					// Without shared storage the plain redo log folder is used, as in the
					// single-instance case.
					if (sharedPath == null)
					{
						path = getContext().getCommonAttributes().getRedoLogFolderInVars(); 
					}
					else
					{
						path = sharedPath + separator +
						"oradata"  +
						separator +"{" + 
						"DB_UNIQUE_NAME" + "}" + separator;
					}
				}
				// Number padded to two digits: 4 gives "redo04.log", 12 gives "redo12.log".
				String redoName =
						"redo" + (newRedoLogNumber < 10 ? "0" : "") + newRedoLogNumber
								+ ".log";
				m_redoLogGroupBean.addRedoMember(new RedoFile(redoName, path));
			}

			// Applies to both branches, so an OMF group ends with the same number.
			m_redoLogGroupBean.setGroupId(String.valueOf(newRedoLogNumber));
			// Stored as 51200; its meaning depends on the bean's file unit, which is read back
			// below to select the combo entry.
			m_redoLogGroupBean.setFileSize(50 * 1024); // 50 MB
		}
		// Taken after defaults are set, so cancelling a new group restores its default member.
		backupRedoLogBean = (RedoLogGroupBean) m_redoLogGroupBean.clone();

		// OMF groups cannot add or remove members from the table.
		if (m_redoLogGroupBean.OMFMode)
		{
			m_table.show("ADD_ACTION", false);
			m_table.show("REMOVE_ACTION", false);
		}

		m_groupNoEdit.setText(m_redoLogGroupBean.getGroupId());
		m_fileSizeEdit.setText(String.valueOf(m_redoLogGroupBean.getFileSize()));

		// KB is shown when the bean's unit is none of KB, MB, GB or TB, for example null.
		String selectedItem = StorageResource.getString("KBYTES");
		if ("KB".equals(m_redoLogGroupBean.getFileUnit()))
		{
			selectedItem = StorageResource.getString("KBYTES");
		}
		else if ("MB".equals(m_redoLogGroupBean.getFileUnit()))
		{
			selectedItem = StorageResource.getString("MBYTES");

		}
		else if ("GB".equals(m_redoLogGroupBean.getFileUnit()))
		{
			selectedItem = StorageResource.getString("GBYTES");

		}
		else if ("TB".equals(m_redoLogGroupBean.getFileUnit()))
		{
			selectedItem = StorageResource.getString("TBYTES");
		}
		m_size.setSelectedItem(selectedItem);
		// When adding an instance, a new group gets the modified instance number as its thread,
		// falling back to 1 if that number does not parse; the combo shows that thread disabled so
		// it cannot be changed.
		if (getContext().getContextOperation() == StepContext.ADD_INSTANCE)
		// Modify required for AddNode		
		{
			if (!m_redoLogGroupBean.isExisting())
			{
				int instanceNumber = 1;
				try
				{
					instanceNumber = Integer.parseInt(getContext().getCommonAttributes().getOPSAttributes().getModifiedInstanceNumber());
					Trace.out("Setting instance number to "+instanceNumber+" for new redo in add instance");
					
				} catch (NumberFormatException e)
				{
					Trace.out(e);
					Trace.out("Wrong modified instance number in add instance case");
				}
				m_redoLogGroupBean.setThread(instanceNumber);
			}
			m_threadGroup.addItem(m_redoLogGroupBean.getThread());
			m_threadGroup.setSelectedItem(m_redoLogGroupBean.getThread());
			threadGroupLabel.setVisible(true);
			m_threadGroup.setVisible(true);
			m_threadGroup.setEnabled(false);
		}
		else if (getContext().isOPS())
		{
			// In a cluster the stored thread is selected among the 1..n entries built in the
			// constructor.
			m_threadGroup.setSelectedItem(m_redoLogGroupBean.getThread());
			threadGroupLabel.setVisible(true);
			m_threadGroup.setVisible(true);
			threadGroupLabel.setEnabled(true);
		}
		else
		{
			// Hidden thread controls make onSubmit skip writing a thread.
			threadGroupLabel.setVisible(false);
			m_threadGroup.setVisible(false);
		}

		if (m_table.getRowCount() > 0)
		{
			// Rows are cleared so reloading the panel for another group does not stack members.
			m_table.removeAllRows();
		}
		ArrayList<RedoFile> redofiles = m_redoLogGroupBean.getRedoMembers();
		if (redofiles.size() > 0)
		{
			int i=0;
			for (RedoFile redoFile : redofiles)
			{
				Object[] rowData = new String[1];
				if (m_redoLogGroupBean.OMFMode)
				{
					// OMF rows get generated labels; group 4, member 0 gives
					// "<OMF_4_REDOLOG_MEMBER_0>".
					rowData[0] =
							"<OMF_" + m_redoLogGroupBean.getGroupId() + "_REDOLOG_MEMBER_"
									+ i  + ">";
				}
				else
				{
					// Path built above already ends with a separator, so plain concatenation
					// yields the full file name.
					rowData[0] = redoFile.getPath() + redoFile.getName();
				}
				m_table.addRow(rowData);
				i++;
			}
		}
	}

	public boolean validatePage()
	{
		// Checks both fields and reports every error rather than stopping at the first.
		boolean isValid = true;
		String redologName = m_groupNoEdit.getText();
		if (redologName == null || redologName.length() == 0)
		{
			isValid = false;
			displayMessage("INVALID_REDO_GRP_NAME", MessageHandler.ERROR);
		}
		else
		{
			try
			{
				Integer.parseInt(redologName);
			}
			catch (NumberFormatException e)
			{
				isValid = false;
				displayMessage("INVALID_REDO_GRP_NAME", MessageHandler.ERROR);
			}
		}

		String redoSize = m_fileSizeEdit.getText();
		if (redoSize == null || redoSize.length() == 0)
		{
			isValid = false;
			displayMessage("INVALID_REDOLOG_SIZE", MessageHandler.ERROR);
		}
		else
		{
			try
			{
				// The filter keeps only digits, but a value such as 99999999999 overflows int and
				// is rejected here.
				Integer.parseInt(redoSize);
			}
			catch (NumberFormatException e)
			{
				isValid = false;
				displayMessage("INVALID_REDOLOG_SIZE", MessageHandler.ERROR);
			}
		}
		return isValid;
	}

	public String getPanelName()
	{
		return "Redo Log Group";
	}

	public boolean onSubmit()
	{
		String oldRedoId = m_redoLogGroupBean.getGroupId();
		// Group number is written only for a new group, a missing id or a changed number; each
		// case asks for a tree refresh.
		if (!m_redoLogGroupBean.isExisting() // new Redo log
				|| oldRedoId == null || !m_groupNoEdit.getText().equals(oldRedoId)
		// new name of Redo log
		)
		{
			m_redoLogGroupBean.setGroupId(m_groupNoEdit.getText());
			setRefreshTree(true);
			// The existing flag guards the append, so a bean is added to the DAO list only once.
			if (!m_redoLogGroupBean.isExisting())
			{
				((DBStorageDAO) getDao()).getRedoLogGroupBeans().add(m_redoLogGroupBean);
				m_redoLogGroupBean.setExisting(true);
			}
		}

		String selectedSizeUnit = StorageEntity.KBYTES.stringValue();
		if ((m_size.getSelectedItem()).equals(StorageResource.getString("KBYTES")))
		{
			selectedSizeUnit = StorageEntity.KBYTES.stringValue();
		}
		else if ((m_size.getSelectedItem()).equals(StorageResource.getString("MBYTES")))
		{
			selectedSizeUnit = StorageEntity.MBYTES.stringValue();
		}
		else if ((m_size.getSelectedItem()).equals(StorageResource.getString("GBYTES")))
		{
			selectedSizeUnit = StorageEntity.GBYTES.stringValue();
		}
		else if ((m_size.getSelectedItem()).equals(StorageResource.getString("TBYTES")))
		{
			selectedSizeUnit = StorageEntity.TBYTES.stringValue();
		}
		m_redoLogGroupBean.setFileUnit(selectedSizeUnit);

		// Assumes validatePage passed; a non-numeric field would throw here.
		m_redoLogGroupBean.setFileSize(Integer.parseInt(m_fileSizeEdit.getText()));

		m_redoLogGroupBean.setExisting(true);

		if (m_threadGroup.isVisible())
		{
			// Combo items are Integers or bean threads, converted through their string form.
			m_redoLogGroupBean.setThread(Integer.valueOf(m_threadGroup.getSelectedItem().toString()));
		}

		return isRefreshTree();
	}

	public void onCancel(String itemName)
	{
		// Finishing the edit first lets a pending cell change go through updateData before the
		// member list is replaced with the snapshot's list; other fields need no undo because only
		// onSubmit writes them.
		m_table.finishCellEditing();
		m_redoLogGroupBean.redoMembers = backupRedoLogBean.redoMembers;

	}

	public boolean isModifiable()
	{
		return true;
	}

	/**
	 * Operations other than create and modify give an empty title.
	 */
	public String getPanelTitle(int operation, String redologGroupName)
	{
		String panelTitle = "";
		switch (operation)
		{

			case TreeDialog.CREATE_OPERATION:
				panelTitle = StorageResource.getString("ADD_REDO_LOG_HEADER_MSG");
				break;
			case TreeDialog.MODIFY_OPERATION:
				panelTitle =
						StorageResource.getString("EDIT_REDO_LOG_HEADER_MSG")
								+ redologGroupName;
				break;
		}
		return panelTitle;
	}

	/**
	 * Relies on table row i matching redoMembers index i, so every row change must keep the bean
	 * list in step.
	 */
	private class RedologFileBackendUpdater extends ButtonedTableAdapter
	{

		public void updateData(int rowIndex, int columnIndex, Object value)
		{
			String newValue = (String) value;
			// A row index past the list's end throws from get.
			RedoFile redoFile = m_redoLogGroupBean.redoMembers.get(rowIndex);
			if (redoFile != null && !m_redoLogGroupBean.OMFMode)
			{
				switch (columnIndex)
				{
					case REDOFILE_NAME_INDEX:
						String redoPath = newValue;
						if (newValue != null)
						{
							String separator =
									(getContext().getStorageType() == 1)? "/"
											: System.getProperty("file.separator");
							// Splits at the last separator: "/u01/oradata/redo05.log" gives name
							// "redo05.log" and path "/u01/oradata/"; without a separator the whole
							// value becomes the path and the name stays as it was.
							int redoNameBeginIndex = newValue.lastIndexOf(separator);
							if (redoNameBeginIndex != -1)
							{
								redoFile.setName(newValue.substring(redoNameBeginIndex + 1));
								redoPath = newValue.substring(0, redoNameBeginIndex + 1);
							}
						}
						redoFile.setPath(redoPath);
						break;
				}
			}
		} // method updateData

		public void deleteData(int rowIndex)
		{
			try
			{
				// An index with no bean entry is caught and only traced, so the table row is
				// removed either way.
				m_redoLogGroupBean.redoMembers.remove(rowIndex);
			}
			catch (Exception e)
			{
				Trace.out("No corresponding Redo File in storage bean for Redo file deleted from table");
			}
		}

		public void addData(int newRowIndex, Object value)
		{
			String newValue = (String) value;
			String redoPath = newValue;
			String redoName = "";
			// Same split as updateData, but the separator follows the bean's ASMMode; without a
			// separator the name is "" and the whole value is the path.
			if (!m_redoLogGroupBean.OMFMode && newValue !=null)
			{
				String separator =
						(m_redoLogGroupBean.ASMMode) ? "/" : System.getProperty("file.separator");
				int redoNameBeginIndex = newValue.lastIndexOf(separator);
				if (redoNameBeginIndex != -1)
				{
					redoName = newValue.substring(redoNameBeginIndex + 1);
					redoPath = newValue.substring(0, redoNameBeginIndex + 1);
				}
			}
			m_redoLogGroupBean.addRedoMember(redoName, redoPath);
		} // method addData

		public Object[] showDialog(int rowSelected, String mode)
		{
			Object[] rowData = null;
			// In OMF mode a group number is required; the new label's index is the member count
			// before a placeholder RedoFile is appended, keeping list and rows aligned.
			if (m_redoLogGroupBean.OMFMode)
			{
				if (!"".equals(m_groupNoEdit.getText().trim()))
				{
					rowData =
							new String[] { "<OMF_" + m_groupNoEdit.getText().trim()
									+ "_REDOLOG_MEMBER_" + m_redoLogGroupBean.getRedoMembers().size()
									+ ">" };
					m_redoLogGroupBean.addRedoMember(new RedoFile());
				}
				else
				{
					displayMessage(
							"GROUPID_REQUIRED_IN_OMF",
							MessageHandler.ERROR);
				}
			}
			else
			{
				rowData = new String[] { "" };
				ArrayList<RedoFile> redoMembers = m_redoLogGroupBean.getRedoMembers();
				// New non-OMF rows start with the last member's path, and a matching member with
				// an empty name is appended; with no members the row is "" and nothing is added to
				// the bean.
				if (redoMembers.size() > 0)
				{
					RedoFile redoMember = redoMembers.get(redoMembers.size() - 1);
					rowData = new String[] { redoMember.getPath() };
					m_redoLogGroupBean.addRedoMember("", redoMember.getPath());
				}
			}
			return rowData;
		} // method showDialog

		public MessageHandler getMessageHandler()
		{
			return getContext().getMessageHandler();
		}

		public boolean[] getRowEditability(int rowIndex)
		{
			boolean[] editability = new boolean[m_table.getColumnCount()];
			for (int i = 0; i < m_table.getColumnCount(); i++)
			{
				// Every column is editable outside OMF and none in OMF, where names are generated.
				editability[i] = !m_redoLogGroupBean.OMFMode;
			}
			return editability;
		}
	} // class RedologFileBackendUpdater

}
