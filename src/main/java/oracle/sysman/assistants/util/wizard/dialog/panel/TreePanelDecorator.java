/*
 * Wraps a TreePanel in a panel that adds accept and reject buttons below it and, when the wrapped
 * panel has a title, a bold titled border around both. Nearly every abstract TreePanel method,
 * plus the addable, refresh-tree and dirty flags, is passed straight to the wrapped panel. Callers
 * reach the buttons through getButtonBar and change the title through setPanelTitle.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.wizard.MnemonicGenerator;
import oracle.sysman.assistants.util.wizard.dialog.TreeDialog;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * <p>Title: TreePanelDecorator</p>
 * <p>Description: Decorates a given TreePanel with titled border, accept, reject buttons</p>
 */
public class TreePanelDecorator extends TreePanel
{

	private TreePanel basePanel;
	private ButtonBar buttonBar;
	private TitledPane titledPane;


	/**
	 * Constructor: TreePanelDecorator
	 * @param basePanel - the base panel to decorate
	 * @param dialogMnemonics - used by the MnemonicGenerator to assign mnemonics to combo/list/table
	 */
	public TreePanelDecorator( TreePanel basePanel, String dialogMnemonics )
	{

		this.basePanel = basePanel;

		// The wrapped panel's own border is removed so that only the decorator's frame shows.
		this.basePanel.setBorder(BorderFactory.createEmptyBorder());

		JPanel aggregatePanel = new JPanel();
		aggregatePanel.setLayout(new BorderLayout());
		// The mnemonic listener sits on the aggregate panel, so it sees the button bar and the
		// wrapped panel when they are added below.
		aggregatePanel.addContainerListener(new MnemonicGenerator(dialogMnemonics));
		
		PushButton acceptButton = new PushButton(getAcceptButtonText());
	    PushButton rejectButton = new PushButton(getRejectButtonText());
	    rejectButton.setRightmost(true);
	    acceptButton.setLeftmost(true);
	    // rejecting must not trigger input verification of the focused component
	    rejectButton.setVerifyInputWhenFocusTarget(false);
	    
	    buttonBar = new ButtonBar();
	    
		buttonBar.add(acceptButton);
		buttonBar.add(rejectButton);
		buttonBar.setAlignment(4);

		aggregatePanel.add(buttonBar, BorderLayout.SOUTH);
		aggregatePanel.add(basePanel, BorderLayout.CENTER);
		aggregatePanel.setBorder(BorderFactory.createEmptyBorder());

		// The title text here is a placeholder; setPanelTitle replaces the label once a node is
		// chosen.
		JLabel title =  new JLabel("customize this title");
		Font  currentFont = title.getFont();
		float newSize = 12f;
		// The title font is first resized to 12 points and then made bold, keeping any style the
		// default font already has.
		Font newFont = currentFont.deriveFont(newSize);
		title.setFont(newFont);
		title.setFont(newFont.deriveFont(newFont.getStyle() | Font.BOLD));
		titledPane = new TitledPane(title, aggregatePanel);
		
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		this.setLayout(gbl);
		// Called with CREATE_OPERATION and a null name before any node is chosen; a base panel that
		// returns null there is shown without the titled border.
		Layout.AddComponent(basePanel.getPanelTitle(TreeDialog.CREATE_OPERATION, null) != null ? titledPane : aggregatePanel, this, gbl, gbc, 1, GridBagConstraints.NORTHWEST, -1,-1,0, 1, 1.0, 1.0, new Insets(10, 10, 10, 10));
	}

	@Override
	public void populateData( String itemName, String type )
	{
		basePanel.populateData(itemName, type);
	}

	@Override
	public boolean validatePage()
	{
		return basePanel.validatePage();
	}

	@Override
	public String getPanelName()
	{
		return basePanel.getPanelName();
	}

	@Override
	public boolean onSubmit()
	{
		// The dirty flag is cleared after every submit, whatever onSubmit returns, and that return
		// value is passed back to the caller.
		boolean refreshTree = basePanel.onSubmit();

		basePanel.setDirty(false);
		
		return refreshTree;
	}

	@Override
	public void onCancel( String name )
	{
		basePanel.onCancel(name);
	}

	@Override
	public boolean isModifiable()
	{
		return basePanel.isModifiable();
	}
	
	/**
	 * Overridden so the addable and refresh-tree flags are read from the wrapped panel rather than
	 * from the decorator's own fields.
	 */
	@Override
	public boolean isAddable()
	{
		return basePanel.isAddable();
	}
	
	@Override
	public boolean isRefreshTree()
	{
		return basePanel.isRefreshTree();
	} 
	
	/**
	 * @param buttonBar the buttonBar to set
	 */
	public void setButtonBar( ButtonBar buttonBar )
	{
		this.buttonBar = buttonBar;
	}

	/**
	 * @return the buttonBar
	 */
	public ButtonBar getButtonBar()
	{
		return buttonBar;
	}

	
	public String getAcceptButtonText()
	{
		return StorageResource.getString("ACCEPT_BUTTON_TEXT");
	}
	
	public String getRejectButtonText()
	{
		return StorageResource.getString("REJECT_BUTTON_TEXT");
	}

	/**
	 * @param panelTitle the panelTitle to set
	 */
	public void setPanelTitle( String panelTitle )
	{
		JLabel newTitle = new JLabel(panelTitle);
		// The new label takes the current title's bold 12-point font, because a new JLabel would
		// otherwise use the default font.
		newTitle.setFont(titledPane.getTitle().getFont());
		titledPane.setTitle(newTitle);
	}

	@Override
	public String getPanelTitle( int operation, String nodeName )
	{
		return basePanel.getPanelTitle(operation, nodeName);
	}
	
	@Override
    public void setDirty(boolean dirty)
    {
    	// Dirty state lives only in the wrapped panel, so both setDirty and isDirty act on the
    	// same flag.
    	this.basePanel.setDirty(dirty);
    }
    
	@Override
    public boolean isDirty()
    {
    	return this.basePanel.isDirty();
    }

}
