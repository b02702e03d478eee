/*
 * Builds a read-only panel that shows an empty HTML editor pane inside a scroll pane, with a
 * 10-pixel border around the text. Its tree-panel callbacks load, check and save nothing:
 * populateData and onCancel are empty, validatePage always passes, onSubmit returns false,
 * isModifiable is false and getPanelTitle returns null.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagLayout;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import oracle.install.commons.swing.LayoutUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;

public class StorageSummaryPanel extends TreePanel 
{
	/**
	 * @param context
	 * @param dao
	 */
	public StorageSummaryPanel(StepContext context, TreeDialogDAO dao) 
	{
		setContext(context);
		setDao(dao);
		setAddable(false);
		this.setLayout(new GridBagLayout());
		JEditorPane m_edP = new JEditorPane();
		HTMLEditorKit kit = new HTMLEditorKit();
		m_edP.setEditorKit(kit);
		// The document comes from the HTML kit, so the pane holds HTML-capable content.
		Document doc = kit.createDefaultDocument();
		m_edP.setDocument(doc);
		JScrollPane m_scrollpane = new JScrollPane(m_edP);
		LayoutUtils.addComponent(m_scrollpane, this, 0, 1, 1, 1, 1, 18, 1.0, 1.0);

		InputStreamReader reader = null;
		BufferedReader bufferedReader = null;
		if (reader != null)
		{
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
				Trace.out(e);
			}
		}
		if (bufferedReader != null)
		{
			try
			{
				bufferedReader.close();
			}
			catch (IOException e)
			{
				Trace.out(e);
			}
		}
		m_edP.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		m_edP.setEditable(false);
		// The caret is put at the start so the scroll pane opens at the top of the text.
		m_edP.setCaretPosition(0);
	}

	@Override
	public void populateData(String itemBeanName, String parentBeanName) 
	{
	}

	@Override
	public boolean validatePage() 
	{
		return true;
	}

    @Override
    public String getPanelName()
    {
        return "Storage";
    }

	@Override
	public boolean onSubmit() 
	{
        boolean refresh = false;
		return refresh;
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
		// Returns null, where the other storage panels return an empty string when they have no
		// title.
		return null;
	}
}
