/*
 * A placeholder tree panel that holds only its name: it populates nothing, has an empty title, and
 * fails validation, submit and modifiability.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel;

/**
 * Null Panel
 */
public class NullPanel extends TreePanel
{	
	private String panelName = null;
	
	public NullPanel(String panelName)
	{
		super();
		this.panelName = panelName ;
	}
	
	@Override
	public void populateData( String itemName, String parentName )
	{
	}

	@Override
	public boolean validatePage()
	{		
		// Returning false means validation never passes for this panel.
		return false;
	}

	@Override
	public String getPanelName()
	{
		return panelName;
	}

	@Override
	public String getPanelTitle( int flag, String nodeName )
	{
		return "";
	}

	@Override
	public boolean onSubmit()
	{		
		return false;
	}

	@Override
	public void onCancel( String itemName )
	{		
	}

	@Override
	public boolean isModifiable()
	{
		return false;
	}
}
