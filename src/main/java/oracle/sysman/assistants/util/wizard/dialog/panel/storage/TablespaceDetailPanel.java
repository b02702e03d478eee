/*
 * Edits one tablespace through two tabs, a general tab and an options tab, and links their steps.
 * Each callback calls the tabs in a fixed order. populateData fills the general tab first and
 * passes its bean to the options tab. validatePage runs both tabs' checks and then a rule that
 * spans both tabs. onSubmit submits both tabs but returns only the general tab's result, and
 * onCancel reaches only the general tab. Switching to the options tab passes the general tab's
 * current name and type into it.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagLayout;
import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.install.commons.swing.LayoutUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

public class TablespaceDetailPanel extends TreePanel implements ChangeListener
{

	private static final long serialVersionUID = -7145908290175918624L;
	private TablespaceGeneralTab generalTab;
	private TablespaceOptionTab optionsTab;
	private JTabbedPane tabbedPane;

	/**
	 * Constructor for <tt>TablespaceDetailPanel</tt>.
	 * 
	 * @param context
	 * @param dao
	 */
	public TablespaceDetailPanel(StepContext context, TreeDialogDAO dao)
	{
		setContext(context);
		setDao(dao);
		tabbedPane = new JTabbedPane();
		generalTab = new TablespaceGeneralTab(context, dao);
		tabbedPane.addTab(StorageResource.getString("GENERAL_TAB_HEADER"), generalTab);

		optionsTab = new TablespaceOptionTab(context, dao);
		tabbedPane.addTab(StorageResource.getString("OPTIONS_TAB_HEADER"), optionsTab);
		tabbedPane.addChangeListener(this);

		this.setLayout(new GridBagLayout());
		LayoutUtils.addComponent(tabbedPane, this, -1, -1, 0, 1, 1, 18, 1.0, 1.0);
	}

	@Override
	public boolean validatePage()
	{
		// The && operator stops at the first failing check, so only that check's error is shown,
		// and the cross-tab rule runs only after both tabs pass.
		return generalTab.validatePage() && optionsTab.validatePage() && validateTemporaryTablespaceOptions();
	}

	/**
	 * The method validate temporary tablespace options
	 * 
	 * @return boolean
	 */
	public boolean validateTemporaryTablespaceOptions()
	{
		// Rejects a temporary tablespace that is locally managed with automatic allocation. All
		// three conditions must hold, so changing any one of them lets the check pass.
		if (generalTab.isTemporaryTablespace() && optionsTab.isChbLocalMgmtTablespaceSelected() && optionsTab.isRbnAutomaticRadioSelected())
		{
			displayMessage("INVALID_TEMP_TABLESPACE_ALLOCATION", MessageHandler.ERROR);
			return false;
		}
		return true;
	}

	@Override
	public void populateData(String itemBeanName, String parentBeanName)
	{
		generalTab.populateData(itemBeanName, parentBeanName);
		// Must come after the general tab's populate, because it takes the bean that call set up.
		optionsTab.populateData(generalTab.getTablespaceBean());
		// Each populate opens on the general tab, whichever tab was shown last.
		tabbedPane.setSelectedComponent(generalTab);
	}

	@Override
	public String getPanelName()
	{
		return "Tablespace";
	}

	@Override
	public boolean onSubmit()
	{
		boolean refresh = generalTab.onSubmit();
		optionsTab.onSubmit();
		return refresh;
	}

	@Override
	public void onCancel(String itemName)
	{
		generalTab.onCancel(itemName);
	}

	public Map<String, Object> getData()
	{
		return null;
	}

	@Override
	public boolean isModifiable()
	{
		return true;
	}

	@Override
	public String getPanelTitle(int operation, String tablespaceName)
	{
		String panelTitle = "";
		switch (operation)
		{
			case TreeDialog.CREATE_OPERATION:
				panelTitle = StorageResource.getString("ADD_TABLESPACE_HEADER_MSG");
				break;
			case TreeDialog.MODIFY_OPERATION:
				// The tablespace name is appended here with no separator added.
				panelTitle = StorageResource.getString("EDIT_TABLESPACE_HEADER_MSG") + tablespaceName;
				break;
			default:
				break;
		}
		return panelTitle;
	}

	@Override
	public void stateChanged(ChangeEvent e)
	{
		// Index 1 is the options tab, the second tab added in the constructor. It gets the latest
		// name and the temporary-or-undo flag each time it is shown, so it reflects edits made on
		// the general tab.
		if (tabbedPane.getSelectedIndex() == 1)
		{
			boolean isTemporaryOrUndo = generalTab.isTemporaryTablespace() || generalTab.isUndoTablespace();
			optionsTab.toggleDefaultUserTablespaceChbx(generalTab.getTablespaceName(), isTemporaryOrUndo);
		}
	}
}
