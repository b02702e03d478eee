package oracle.sysman.assistants.util.wizard.dialog.panel;

import javax.swing.JPanel;

import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

/**
 * <p>Title: TreePanel</p>
 * <p>Description: Abstract class that must be implemented for views used in the TreeDialog.</p>
 */
@SuppressWarnings( "serial")
public abstract class TreePanel extends JPanel {	
	
	private StepContext context = null;
	private oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO dao = null;
	
	/**
	 * New panels start as addable, with no tree refresh requested and with no changes made.
	 */
	private boolean addable = true;
	private boolean refreshTree = false;
	private boolean dirty = false;

	
	/**
	 * Method which populates the data in the panel. This is called before the panel is displayed.
	 * It is an abstract method.
	 * @param itemName - name of the node selected
	 * @param type - type of the node selected
	 */
	public abstract void populateData(String itemName, String type);
	
	/**
	 * Method to validate before submit or cancel is pressed
	 * @return boolean - true if valid, false if not valid
	 */
	public abstract boolean validatePage();
	
	/**
	 * Return the unique name of the panel
	 * @return String
	 */
	public abstract String getPanelName();
	
	/**
	 * A dynamic panel title is set based on which node is being edited
	 * @param operation - constant determined by TreeDialog (see TreeDialogDAO)
	 * @param name - the name of the node being editied
	 * @return a panel title
	 */
	public abstract String getPanelTitle(int operation, String name);
	
	/**
	 * Contains logic to perform when the OK button is pressed before the panel validates and closes.
	 * @return true - close the panel, false - do not close the panel
	 */
	public abstract boolean onSubmit();

	/**
	 * Contains logic to perform when the CANCEL button is pressed before the panel closes.
	 * @param name - the name of the node being cancelled
	 */
	public abstract void onCancel(String name);
	
	/**
	 * Return whether this node should be disabled when editing is not allowed.
	 * @return boolean
	 */
	public abstract boolean isModifiable();
	
	/**
	 * @return the context
	 */
	public StepContext getContext()
	{
		return context;
	}

	/**
	 * @return the dao
	 */
	public oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO getDao()
	{
		return dao;
	}
	
	
	/**
	 * @param context the context to set
	 */
	protected void setContext( StepContext context )
	{
		this.context = context;
	}
	
	
	/**
	 * @param dao the dao to set
	 */
	protected void setDao( oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO dao )
	{
		this.dao = dao;
	}
	
	public void setAddable(boolean addable)
	{
		this.addable = addable;
	}
	
	public boolean isAddable()
	{
		return this.addable;
	}
	
	public void setRefreshTree(boolean refreshTree)
	{
		this.refreshTree = refreshTree;
	}
	
	public boolean isRefreshTree()
	{
		return this.refreshTree;
	}
    
    /**
     * Shows the message for msgId and returns whether the caller should go on. Only severity 1 can
     * return false; any severity other than 1 or 3 shows nothing and returns true.
     */
    public boolean displayMessage(String msgId, int severity)
    {
        boolean proceed = true;
        // severity 1 asks the user and proceeds only when button 4 is pressed
        if (severity == 1)
        {
            // The arguments 1, 3 and 4 are passed straight to the message handler; only button 4
            // lets the caller go on.
            int pressedButton = this.getContext().getMessageHandler().showMessage(StorageResource.getMessage(msgId), 1, 3, 4);
            proceed = (pressedButton == 4);
        }
        // severity 3 only shows the message
        else if (severity == 3)
        {
        	this.getContext().getMessageHandler().showMessage(StorageResource.getMessage(msgId), 3, 1, 0);
        }
        return proceed;
    }
    
    /**
     * Sets the dirty state of this panel. This state will tell the panel whether or not to accept
     * changes when the ACCEPT button is pressed.
     * @param dirty - will be true whenever user makes any changes, other-wise will be false (default state)
     */
    public void setDirty(boolean dirty)
    {
    	this.dirty = dirty;
    }
    
    /**
     * Returns the dirty state of this panel
     * @return boolean - true when the user has made changes,otherwise false
     */
    public boolean isDirty()
    {
    	return this.dirty;
    }
}
