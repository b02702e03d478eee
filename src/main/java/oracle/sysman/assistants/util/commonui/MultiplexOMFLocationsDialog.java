package oracle.sysman.assistants.util.commonui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.StatusMessages;
import oracle.ops.mgmt.trace.Trace;
import java.util.Collections;
import oracle.sysman.assistants.util.CommonVerifier;
import oracle.sysman.assistants.util.InteractiveMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.MnemonicDialog;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTable;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTableDataSet;

public class MultiplexOMFLocationsDialog extends MnemonicDialog implements ComponentListener, ActionListener, ItemListener
{
	private StepContext  					m_context;

	private JTextField						m_logArchiveFormatField;
	private JCheckBox						m_autoArchivalChkBox;

	private ConfigTable						m_logDestTable;
	private boolean							m_bArchiveDialog = true;

	private JButton							m_okButton;
	private JButton							m_cancelButton;
	private JButton							m_helpButton;

	private JButton                         m_browseButton;

	private Container						m_contentPanel;

	private ConfigTableDataSet				m_data;

	private JScrollPane 					scrollPane;


    // Get the Resource Bundles for Multiplexing Redologs and Archive Dests.
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

	/**
	 * @param context
	 * @param parentFrame
	 * @param bArchive
	 */
	public MultiplexOMFLocationsDialog(StepContext context, JFrame parentFrame, boolean bArchive)
	{
		// The dialog is modal, so the caller blocks until OK or Cancel hides it.
		super(parentFrame, true);

		m_bArchiveDialog = bArchive;
		m_context 		 = context;


		m_contentPanel = this.getContentPane();
		// Size for the archive dest multiplexing dialog are bigger than redolog multiplexing dialog
		if (bArchive)  // Set the maximum size of archiveDest dialog
		{
			this.setMaximumSize(new Dimension (600,400));
			m_contentPanel.setMaximumSize (new Dimension (600,400));
		}
		else // Set the maximum size of redolog dialog
		{
			this.setMaximumSize (new Dimension (550,250));
			m_contentPanel.setMaximumSize (new Dimension (550,250));
		}

		// onCreate must run before initializePage, which reads the format field and checkbox that
		// onCreate creates.
		this.onCreate();

		// Set the title of the dialog
		if (bArchive)
		{
			this.setTitle(rbundle.getString("EDIT_ARCHIVE_PARAMS_TITLE"));
		}
		else
		{
			this.setTitle(rbundle.getString("MULTIPLEX_REDO_TITLE"));
		}
		// Size for the archive dest multiplexing dialog are bigger than redolog multiplexing dialog
		if (bArchive) // Set the preferred size of archiveDest dialog
		{
			this.setPreferredSize (new Dimension (600,400));
		}
		else // Set the preferred size of redolog dialog
		{
			this.setPreferredSize (new Dimension (550,250));
		}

		this.setLocationRelativeTo(parentFrame);
		this.initializePage();

		// Packing happens after the preferred size is set, so the dialog opens at 600x400 for
		// archives or 550x250 for redo logs.
		this.pack();
	}

	private void onCreate()
	{
		m_contentPanel.setLayout(new GridBagLayout());
		MultilineLabel destDesc = null;

  		// Assemble the top portion of the create page...
  		if (m_bArchiveDialog)
  		{
  			// Create and set the Automatic Archival checkbox
  			m_autoArchivalChkBox = new JCheckBox(rbundle.getString("AUTOMATIC_ARCHIVAL"));
  			m_autoArchivalChkBox.addItemListener(this);

			JLabel logArchiveFormatLabel = new JLabel(rbundle.getString("ARCHIVE_LOG_FORMAT"));
			m_logArchiveFormatField = new JTextField();
			logArchiveFormatLabel.setLabelFor(m_logArchiveFormatField);

			LayoutUtils.addComponent(m_autoArchivalChkBox, m_contentPanel,-1,-1,0,1,2,GridBagConstraints.NORTHWEST,0.0,0.0,new Insets(5,5,0,0));
			LayoutUtils.addComponent(logArchiveFormatLabel, m_contentPanel,-1,-1,-1,1,2,GridBagConstraints.NORTHWEST,0.0,0.0,new Insets(5,5,0,0));
			LayoutUtils.addComponent(m_logArchiveFormatField, m_contentPanel,-1,-1,0,1,2,GridBagConstraints.WEST,0.005f,0.0,new Insets(5,5,0,5));

			destDesc = new MultilineLabel(rbundle.getString("ARCHIVE_LOG_DESC"));
  		}
  		else
  		{
  			destDesc = new MultilineLabel(rbundle.getString("DB_CREATE_ONLINE_LOG_DEST_NOTE"));
  		}

		LayoutUtils.addComponent(destDesc, m_contentPanel,-1,-1,0,2,1,GridBagConstraints.NORTHWEST,0.05f,0.0,new Insets(5,10,0,5));

		this.createMultiplexTable();
		// Only column 1, the location, may be edited; the number column stays read-only.
		m_logDestTable.setColumnEditable(1,true);

		// The number column has an empty header, and that empty name is also how it is looked up
		// here.
		m_logDestTable.getColumn("").setMaxWidth(20);
		DefaultCellEditor cellEditor = new DefaultCellEditor(new JTextField());
		// A single click starts editing a Location cell instead of the default double click.
		cellEditor.setClickCountToStart(1);
		m_logDestTable.getColumn(rbundle.getString("LOCATION")).setCellEditor(cellEditor);

		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		LayoutUtils.addComponent(scrollPane,m_contentPanel,-1,-1,0,1,1,GridBagConstraints.NORTHWEST,0.0,0.00001f,new Insets(10,10,10,10));
		LayoutUtils.addComponent(getButtonsPanel(m_bArchiveDialog), m_contentPanel,-1,-1,0,2,2,GridBagConstraints.SOUTH,0.0,0.0,new Insets(5,10,0,0));

	}

	/**
	 * @return the panel holding the dialog buttons
	 */
	private JPanel getButtonsPanel(final boolean bIsArchiveDialog)
	{
		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new GridBagLayout());

		m_okButton = new JButton(rbundle.getString("OK_BUTTON"));
		m_okButton.addActionListener(this);

		m_cancelButton = new JButton(rbundle.getString("CANCEL_BUTTON"));
		m_cancelButton.addActionListener(this);

		int nTargetButtonsRow       = 0;
		int nTargetOKAlignment      = GridBagConstraints.SOUTHWEST;
		float fTargetOKBtnWeightX   = 0.0f;
		float fTargetCancelBtnWeightX = 0.0f;

		if (!bIsArchiveDialog)
		{
			// Create Browse button only for the redo log dialog
			m_browseButton = new JButton( rbundle.getString ("BROWSE_BTN") );
			m_browseButton.addActionListener (this);
			// Browse sits on row 0; OK and Cancel move down to row 1 so they line up beneath it on
			// the right.
			LayoutUtils.addComponent(m_browseButton,buttonsPanel,5,0,1,1,0,GridBagConstraints.SOUTHEAST,0.7f,0.0,new Insets(0,0,0,8));

			nTargetButtonsRow = 1;
			nTargetOKAlignment = GridBagConstraints.SOUTHEAST;
			fTargetOKBtnWeightX = 1.3f;
			fTargetCancelBtnWeightX = 0.25f;
		}


		// In the archive dialog OK and Cancel share row 0 with no extra width weight; the redo
		// dialog weights them toward the right.
		LayoutUtils.addComponent(m_okButton,buttonsPanel,0,nTargetButtonsRow,1,1,0,nTargetOKAlignment,fTargetOKBtnWeightX,0.0,new Insets(0,0,0,5));
		LayoutUtils.addComponent(m_cancelButton,buttonsPanel,1,nTargetButtonsRow,1,1,0,GridBagConstraints.SOUTHWEST,fTargetCancelBtnWeightX,0.0,new Insets(0,5,0,0));

		// Do not add the Help button.

		return buttonsPanel;
	}


	protected void initializePage()
	{
		// First set the contents of the Archive format field
		InitParamAttributes initParamAttrib = m_context.getInitParamAttributes();
		DBParameter param;

		// Populate the log archive format field and auto archival checkbox
		if (m_bArchiveDialog)
		{
			// Get the Archive log format param. and populate its value
			param = initParamAttrib.getDBParameter("log_archive_format");
			m_logArchiveFormatField.setText(param.getStringValue());

			// Check the automatic archival checkbox according to the auto archive setting
			m_autoArchivalChkBox.setSelected(m_context.getInitParamAttributes().isAutoArchive());
		}
	}

	private void createMultiplexTable()
	{
		InitParamAttributes initParamAttrib = m_context.getInitParamAttributes();

		String columnNames[]    = new String[2];
		ArrayList tblRow;

		columnNames[0]          = "";
		columnNames[1]          = rbundle.getString("LOCATION");

		// Create Multiplex Archive dest table
		if (m_bArchiveDialog)
		{
			m_data = new ConfigTableDataSet(columnNames);
			tblRow = null;

			// Rows are labelled from 1, but populateData and setDataInDBParameter address them
			// from 0, so row 0 is destination index 0 and is labelled "1".
			for (int i = 1; i <= initParamAttrib.m_nTotalArchiveDests; i++)
			{
				tblRow = new ArrayList();
				tblRow.add(String.valueOf(i));
				tblRow.add("");
				m_data.addRow(tblRow);
			}
			m_logDestTable = new ConfigTable(m_data);
			// The table must exist before populateData writes into it.
			populateData(m_bArchiveDialog);
		} // close of if
		else // Multiplex Redo/Logfile table
		{
			m_data = new ConfigTableDataSet(columnNames);
			tblRow = null;

			for (int i = 1; i <= initParamAttrib.m_nTotalRedoLogDests; i++)
			{
				tblRow = new ArrayList();
				tblRow.add(String.valueOf(i));
				tblRow.add("");
				m_data.addRow(tblRow);
			}

			m_logDestTable = new ConfigTable(m_data);
			populateData(false);
		} // close of else

		// Ends an edit when focus leaves the table, so clicking a button outside the table still
		// keeps the typed text.
		m_logDestTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE );
		m_logDestTable.getTableHeader().setReorderingAllowed(false);
		SwingUtils.setRowWiseFocusTraveralEnabled(m_logDestTable, true);
		scrollPane = new JScrollPane( m_logDestTable );
	}

	public void itemStateChanged(ItemEvent event)
	{
		// The checkbox writes into the init parameters as soon as it toggles, not on OK, so Cancel
		// does not undo a change to automatic archival.
		if (event.getSource() == m_autoArchivalChkBox)
			m_context.getInitParamAttributes().setAutoArchive(m_autoArchivalChkBox.isSelected());
	}

	/***************************************************************************************************
	/  Sets the text of the Archive Log Format field onto the log_archive_format param.
	 ***************************************************************************************************/
	private void onLogArchFormatChange()
	{
		InitParamAttributes initParamAttrib = m_context.getInitParamAttributes();
		DBParameter param = initParamAttrib.getDBParameter("log_archive_format");
		param.setValue(m_logArchiveFormatField.getText());
	}

	/**
	 * @param bArchive
	 */
	private void populateData(boolean bArchive)
	{
		// First get the init param attribute reference
		InitParamAttributes initParams = m_context.getInitParamAttributes();

		if (bArchive)
		{
			for (int i = 0; i < initParams.m_nTotalArchiveDests; i++)
			{
				DBParameter param = initParams.getDBParameter(InitParamAttributes.getArchiveDestName(i));
				String dest = param.getStringValue();

				// Any value that contains a file separator goes through
				// getArchDestinationFromParam; any other value has its first and last characters
				// dropped as enclosing quotes, so it must be at least two characters long.
				if (dest != null && !dest.equals("")) {
					// A file system location: extract the destination from the param value
					if (dest.indexOf(File.separator) != -1)
						dest = InitParamAttributes.getArchDestinationFromParam(dest);
					else
						dest = dest.substring(1, dest.length() - 1); // else strip single quote
				}
				else
					dest = "";

				// Row i here matches archive destination index i, while the row label set in
				// createMultiplexTable is i + 1.
				m_logDestTable.setValueAt(dest, i, 1);
			}

		}
		else
		{
			for (int i = 0; i < initParams.m_nTotalRedoLogDests; i++)
			{
				DBParameter param = initParams.getDBParameter(InitParamAttributes.getRedoLogDestName(i));
				String dest = "";
				// A redo log destination is shown only when its parameter is marked as included;
				// otherwise the row stays blank.
				if (param.isInclude())
					dest = param.getStringValue();

				m_logDestTable.setValueAt(dest, i, 1);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_okButton)
		{
            // Commit any cell still being edited before the values are read; otherwise the text
            // typed into the active Location cell is not yet in the model and would be neither
            // validated nor saved.
            if (m_logDestTable.getCellEditor() != null) {
                m_logDestTable.getCellEditor().stopCellEditing();
            }
            boolean validated = false;

			if (m_bArchiveDialog)
			{
				validated = validateArchiveDestinations();
			}
			else
			{
				validated = validateRedoLogsAndControlFiles();
			}
			if (validated)
			{
				setDataInDBParameter();
				this.setVisible(false);
			}
		}
		else if (event.getSource() == m_cancelButton)
		{
			// Cancel only hides the dialog; table edits are never copied into the parameters, but
			// a checkbox toggle has already been applied.
			this.setVisible(false);
        }
		else if (event.getSource() == m_helpButton)
		{
			// No help action
		}
		else if (event.getSource() == m_browseButton)
		{
			try
			{
				int nSelectedRow = m_logDestTable.getSelectedRow();
				// With no row selected, the chosen directory goes into the first row.
				if(nSelectedRow < 0)
				{
			          // If not row has been selected set the default first row
			          nSelectedRow = 0;
				}

 	            if(invokeFileDialog(nSelectedRow))
 	            {
 	            	Trace.out("File dialog for MultiplexOMF dialog executed successfully");
 	            } // close of if
  			} // close of try
      		catch(Exception e)
      		{
       			Trace.out(e);
  	        } // close of catch
		} // close of else if
	}

	public void setDataInDBParameter() {
		// Update the value in the init param attributes table...
		InitParamAttributes initParams = m_context.getInitParamAttributes();

		if (m_bArchiveDialog)
		{
			for (int i = 0; i < initParams.m_nTotalArchiveDests; i++)
			{
				DBParameter param = m_context.getInitParamAttributes().getDBParameter(InitParamAttributes.getArchiveDestName(i));
				// The Location column is filled only with String values by populateData and
				// invokeFileDialog, so this cast relies on that.
				String value = (String) m_logDestTable.getValueAt(i, 1);

				// An empty row clears the parameter and passes false instead of true, unlike any
				// filled row.
				if (value.trim().equals(""))
					param.setValue("", false);
				else
				{
					// Values that already carry a SERVICE= or LOCATION= prefix are only quoted;
					// bare paths get LOCATION= added, e.g. "/u01/arch " becomes
					// "'LOCATION=/u01/arch'".
					if (value.startsWith("SERVICE=") || value.startsWith("LOCATION="))
						param.setValue("\'" + value.trim() + "\'", true);
					else
						param.setValue("\'LOCATION=" + value.trim() + "\'", true);
				}
			}
		}
		else
		{
			for (int i = 0; i < initParams.m_nTotalRedoLogDests; i++)
			{
				DBParameter param = initParams.getDBParameter(InitParamAttributes.getRedoLogDestName(i));
				// Redo log values are stored trimmed and unquoted, unlike archive destinations.
				String value = (String) m_logDestTable.getValueAt(i, 1);
				if (value.equals(""))
					param.setValue("", false);
				else
					param.setValue(value.trim(), true);

			}
		}
	}

	


	public boolean validateRedoLogsAndControlFiles()
	{

		
		 for(int i=0; i<m_logDestTable.getRowCount();i++)
		 {
		   String logLocation = (String)m_logDestTable.getValueAt(i, 1);
		   if(logLocation!=null && logLocation.length()>0)
		   {
			   // Validation stops at the first row that fails; the verifier shows its message.
			   if (!CommonVerifier.validateMultiplexLocations(m_context, new Vector(Collections.singletonList(logLocation)))) {
				   return false;
			   }
		   }

		 }
		 return true;
	 } //end validateRedoLogsAndControlFiles()





    /*************************************************************************************************
        When the user clicks ok button in the dialog, it validates the log archive format and archive
        destinations if they are valid. After validation, the latest value of each row in the table is set
        onto the initparamattributes.
     *************************************************************************************************/

	public boolean validateArchiveDestinations()
	{
		// First validate the Archive Log
		boolean retVal = true;
		ResourceBundle errBundle = UtilResource.getUtilResource().getMessageResource();  	// Get the Message bundle
		String value[] = new String[1];

		// The format is checked before any destination; on failure nothing else is validated.
		if (validateLogArchiveFormat() == false)
		{
			value[0]=UtilResource.getUtilResource().getStringResource().getString("ARCHIVE_LOG_FORMAT");
			m_context.getMessageHandler().showMessage(MessageFormat.format(errBundle.getString("INVALID_VALUE"), (Object[])value));
			return false;
		}

        // Now validate the log archive destinations.
        String archiveDestValue = null;

        // Array to verify the entries in the archive dest later on
        Vector vDirs = new Vector(m_logDestTable.getRowCount());
        // The same message prefix is used for every variable error, followed by the exception text
        // on a new line.
        value[0] = UtilResource.getUtilResource().getStringResource().getString("ARCHIVE_LOG_DEST_LABEL");
        String errMsg = MessageFormat.format(errBundle.getString("INVALID_VALUE"), (Object[])value);

        // Validate the row value for every row in the table
        try
        {
            for (int i = 0; i < m_logDestTable.getRowCount(); i++)
            {
            	archiveDestValue = (String)m_logDestTable.getValueAt(i,1);  // Get the value of the table field

            	// Blank rows are skipped and never reach vDirs, so an all-blank table passes this
            	// loop with an empty vector.
            	if (archiveDestValue == null || archiveDestValue.trim().equals(""))
            	{
            		// Do nothing, since for loop has to continue even though the current row value is empty
            	}
            	else // value is not empty
            	{
            		// Variables in the path are expanded before the storage check; a malformed or
            		// undefined variable in any row aborts the whole validation with one message.
            		archiveDestValue = m_context.getCommonAttributes().replaceVariables(archiveDestValue);
                    vDirs.addElement(archiveDestValue);
            	}
            }
        }
        catch (VariableFormatException formatEx)
        {
            Trace.out(formatEx.getMessage());
            m_context.getMessageHandler().showMessage(errMsg + CommonAttributes.LINE_SEPARATOR +formatEx.getMessage());
            return false;
        }
        catch (VariableNotFoundException notDefEx)
        {
            Trace.out(notDefEx.getMessage());
            m_context.getMessageHandler().showMessage(errMsg + CommonAttributes.LINE_SEPARATOR +notDefEx.getMessage());
            return false;
        }

        // Now check the storage directories
        if (!CommonVerifier.validateArchiveStorageLocations(m_context, vDirs))
            return false;

		return retVal;
	}

    /********************************************************************************************************
     * Checks that the Log Archive Format is not empty and that every '%' is followed by a valid specifier,
     * then sets the format onto the init params.
     * @return false if the format is invalid
     *********************************************************************************************************/
	private boolean validateLogArchiveFormat()
    {
        // The format field exists only in the archive dialog; without it this check always passes.
        if (m_logArchiveFormatField != null)
        {
          // Get the archiving format string.
          String archiveFormat = m_logArchiveFormatField.getText();
          // An empty or all-blank format is rejected.
          if (archiveFormat == null || archiveFormat.trim ().equals ("")) // Check for null
          {
            return false;
          }

          // check for percent signs
          for (int i = 0; i < archiveFormat.length(); i++)
          {
            if (archiveFormat.charAt(i) == '%')
            {
              // a trailing '%' has no specifier
              if (i + 1 >= archiveFormat.length())
              {
                return false;
              }
              char nextLetter = archiveFormat.charAt(i+1);
              // Only %s, %t, %r, %a and %d are accepted, in either case; "arch_%t_%s_%r.arc"
              // passes, "arch_%x.arc" fails.
              if (Character.toUpperCase(nextLetter) != 'S'  &&
                  Character.toUpperCase(nextLetter) != 'T'  &&
                  Character.toUpperCase(nextLetter) != 'R' &&
                  Character.toUpperCase(nextLetter) != 'A' &&
                  Character.toUpperCase(nextLetter) != 'D')
              {
                return false;
              }
            } // if
          } // for
          // set the latested log archive format to initparamattributes
          onLogArchFormatChange();
        }
        // The format is written to log_archive_format here, before destinations are validated, so
        // a valid format is stored even if a destination later fails.
        return true;

    }

	private boolean invokeFileDialog(final int nTargetRow) {


        String dest = "";
        JFileChooser c = new JFileChooser();

        c.setFileSelectionMode (JFileChooser.DIRECTORIES_ONLY);
        int retVal = c.showOpenDialog( this );
            switch (retVal)
            {
              case JFileChooser.APPROVE_OPTION:


                // When the typed name does not exist, its parent directory is used instead.
                if (c.getSelectedFile() != null) // a file or directory was chosen
                {
                	if (c.getSelectedFile().exists()) // if the directory or file exists
                	{
                		dest = c.getSelectedFile().getPath();
                	}
                	else // if the file does not exists( eg: when user types into the FileName text field), the corresponding parent was selected
                	{
                		File tmpFile = new File(c.getSelectedFile().getParent());
                    	dest = tmpFile.getPath();
                	}
                }
                  break;
              // Cancel and any other return leave dest empty, so the method returns false and the
              // table is unchanged.
              case JFileChooser.CANCEL_OPTION:
                          /* do nothing */
                  break;

            } // end of switch
          // If there is some value, then paste it to the taget row and 1st col
          if (dest == null ||   dest.equals(""))
          {
        	  // Do nothing
          }
          else
          {
        	  // Only column 1, the location, receives the chosen path.
        	  m_logDestTable.setValueAt(dest, nTargetRow, 1);
        	  return true;
          }

        return false;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
	 */
	public void componentMoved(ComponentEvent ce) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
	 */
	public void componentHidden(ComponentEvent ce) {
	 	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(ComponentEvent ce) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
	 */
	public void componentShown(ComponentEvent ce) {

	}
}
