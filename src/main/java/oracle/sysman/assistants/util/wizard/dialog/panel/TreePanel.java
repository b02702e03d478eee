package oracle.sysman.assistants.util.wizard.dialog.panel;

import javax.swing.JPanel;

import oracle.sysman.assistants.util.MessageHandler;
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
     * Shows the message for msgId and returns whether the caller should go on. Only a WARNING can
     * return false; any severity other than WARNING or ERROR shows nothing and returns true.
     */
    public boolean displayMessage(String msgId, int severity)
    {
        boolean proceed = true;
        // a warning asks the user and proceeds only when Yes is pressed
        if (severity == MessageHandler.WARNING)
        {
            int pressedButton = this.getContext().getMessageHandler().showMessage(StorageResource.getMessage(msgId), MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.YES_PRESSED);
            proceed = (pressedButton == MessageHandler.YES_PRESSED);
        }
        // an error only shows the message
        else if (severity == MessageHandler.ERROR)
        {
        	this.getContext().getMessageHandler().showMessage(StorageResource.getMessage(msgId), MessageHandler.ERROR, MessageHandler.OK, MessageHandler.OK_PRESSED);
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
