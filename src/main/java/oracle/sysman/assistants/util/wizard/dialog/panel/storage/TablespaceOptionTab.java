/*
 * Edits the storage options of one tablespace in a Swing tab: local extent management, automatic
 * or uniform allocation with a size and unit, automatic segment space management, bigfile, and a
 * default-user-tablespace check box. populateData(StorageTablespaceBean) copies a bean into the
 * controls and then applies name-based locks for TEMP, SYSAUX, SYSTEM and undo tablespaces.
 * itemStateChanged keeps the dependent controls enabled or disabled as the check boxes and radio
 * buttons change. validatePage checks the controls against rules for SYSAUX, SYSTEM and the
 * uniform size. onSubmit writes the values back into the bean and into the shared
 * DatabaseStorageAttributes default user tablespace name, so a bean must be populated before
 * either call.
 */
package oracle.sysman.assistants.util.wizard.dialog.panel.storage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.border.TitledPane;
import oracle.install.commons.swing.LayoutUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;
import oracle.sysman.assistants.util.wizard.dialog.dao.TreeDialogDAO;
import oracle.sysman.assistants.util.wizard.dialog.panel.TreePanel;
import oracle.sysman.assistants.util.wizard.dialog.panel.storage.resource.StorageResource;

public class TablespaceOptionTab extends TreePanel implements ItemListener
{
	private JLabel allocationLabel;
	private JCheckBox chbLocalMgmtTablespace;
	private JCheckBox chbUseBigFile;
	private JCheckBox chbAssm;
    private JRadioButton rbnAutomaticRadio = null;
    private JRadioButton rbnUniformRadio   = null;
    private JTextField txtUniformSize = null;
    private JComboBox cbxSizeUnit     = null;
    
    /**
     * Bean being edited; set only by populateData(StorageTablespaceBean) and read by the lock,
     * validation and submit paths.
     */
    private StorageTablespaceBean  m_tablespace = null;
    private JCheckBox chbDefaultUserTablespace = null;
    /**
     * Database-wide storage attributes taken from the step context; onSubmit sets or clears their
     * default user tablespace name.
     */
    private DatabaseStorageAttributes storageAttr = null;


	/**
	 * Lays out, top to bottom: the titled extent-management pane, the bigfile check box, the
	 * default-user check box, and a glue filler that takes the spare vertical space. The
	 * default-user box stays hidden until toggleDefaultUserTablespaceChbx shows it.
	 */
	public TablespaceOptionTab( 
			                     StepContext context,
			                     TreeDialogDAO dao 
			                  )
	{
		storageAttr = context.getDBStorageAtributes();  
		setContext( context );
		setDao( dao );
		setLayout(new GridBagLayout());
		LayoutUtils.addComponent( 
										getManagementContent(), 
										this, 
										-1, 
										-1, 
										0, 
										1, 
										1, 
										GridBagConstraints.NORTHWEST, 
										1.0, 
										0.0 
									);

		chbUseBigFile = new JCheckBox(StorageResource.getString("TABLESPACE_BIGFILE_LABEL"));
		LayoutUtils.addComponent(chbUseBigFile,this,-1, -1,0,1, 1,GridBagConstraints.NORTHWEST,
										1.0, 0.0);
		
		// as of now keep the checkbox not visible
		chbDefaultUserTablespace = new JCheckBox(StorageResource.getString("TABLESPACE_DEFAULT_USER_TBS_LABEL"));
		chbDefaultUserTablespace.setVisible(false);
		LayoutUtils.addComponent(chbDefaultUserTablespace,this,-1, -1,0,1, 1,GridBagConstraints.NORTHWEST,
										1.0, 0.0);

		
		//following put a strut spring
		LayoutUtils.addComponent(Box.createGlue(),this,-1, -1,0,1, 1,GridBagConstraints.NORTHWEST,
										0.0, 1.0);
	}
	
	/**
	 * Builds the allocation controls inside a panel and wraps it in a TitledPane whose title
	 * component is the local-management check box, so that box heads the section it enables.
	 */
	private TitledPane getManagementContent()                  
	{
		JPanel managementPane = new JPanel();
		managementPane.setLayout( new GridBagLayout() );
        
        allocationLabel = new JLabel(StorageResource.getString("TABLESPACE_ALLOCATION_LABEL"));
		LayoutUtils.addComponent( 
										allocationLabel, 
										managementPane, 
										-1, 
										-1, 
										0, 
										1, 
										2, 
										GridBagConstraints.NORTHWEST, 
										0.0, 
										0.0 
									);
		

        rbnAutomaticRadio = new JRadioButton(StorageResource.getString("TABLESPACE_AUTOMATIC_LABEL"));
        rbnAutomaticRadio.addItemListener(this);
                
        rbnUniformRadio = new JRadioButton(StorageResource.getString("TABLESPACE_UNIFORM_LABEL"));
        rbnUniformRadio.addItemListener(this);
        
        // The group makes the radios exclusive: selecting one deselects the other, so
        // itemStateChanged receives a DESELECTED event and a SELECTED event for each switch.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(rbnAutomaticRadio);
        buttonGroup.add(rbnUniformRadio);

        LayoutUtils.addComponent( 
									rbnAutomaticRadio, 
									managementPane, 
									-1, 
									-1, 
									0, 
									1, 
									2, 
									GridBagConstraints.NORTHWEST, 
									0.0, 
									0.0 
								  );
        
        LayoutUtils.addComponent( 
									rbnUniformRadio, 
									managementPane, 
									-1, 
									-1, 
									1, 
									1, 
									2, 
									GridBagConstraints.NORTHWEST, 
									0.0, 
									0.0
								);
        
        txtUniformSize = new JTextField();
        
        // Install an input filter that keeps only digits
        ((AbstractDocument)txtUniformSize.getDocument()).setDocumentFilter(new DocumentFilter(){

            @Override
            public void insertString(FilterBypass fb, int offset, String text,
                    AttributeSet attr) throws BadLocationException {
                fb.insertString(offset, text.replaceAll("[^\\d]", ""), attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length,
                    String text, AttributeSet attrs) throws BadLocationException {
                fb.replace(offset, length, text.replaceAll("[^\\d]", ""), attrs);

            }});
        
        // The localized labels are added in KB, MB, GB, TB order; populateData and onSubmit map
        // between these labels and unit strings by comparing text.
        cbxSizeUnit = new JComboBox();
        cbxSizeUnit.addItem(StorageResource.getString("KBYTES"));
        cbxSizeUnit.addItem(StorageResource.getString("MBYTES"));
        cbxSizeUnit.addItem(StorageResource.getString("GBYTES"));
        cbxSizeUnit.addItem(StorageResource.getString("TBYTES"));
       
        LayoutUtils.addComponent( 
        							txtUniformSize, 
        							managementPane, 
        							-1, 
        							-1, 
        							-1, 
        							1, 
        							2, 
        							GridBagConstraints.NORTHWEST, 
        							1.0, 
        							0.0
        						);

        LayoutUtils.addComponent( 
        							cbxSizeUnit, 
        							managementPane, 
        							-1, 
        							-1, 
        							0, 
        							1, 
        							2, 
        							GridBagConstraints.NORTHWEST, 
        							1.0, 
        							0.0
        						 );


        chbAssm = new JCheckBox(StorageResource.getString("TABLESPACE_SEGMENTSPACE_LABEL"));
        LayoutUtils.addComponent(chbAssm,managementPane,-1, -1,0,1, 2,GridBagConstraints.NORTHWEST,
										0.0, 0.0);
		
		
		// The listener is attached only after every control it touches exists, because the
		// setSelected(true) that follows fires itemStateChanged, which enables the allocation
		// controls; with no bean set yet, the name locks do nothing.
		chbLocalMgmtTablespace = new JCheckBox(StorageResource.getString("TABLESPACE_MANAGEMENT_LABEL"));
		chbLocalMgmtTablespace.addItemListener(this);
		chbLocalMgmtTablespace.setSelected(true);
		// Selecting automatic fires itemStateChanged, which disables the size field and unit box,
		// so a fresh tab starts with them greyed out.
		rbnAutomaticRadio.setSelected(true);
		TitledPane managementCheckedPane = new
														TitledPane(
																		chbLocalMgmtTablespace,
																		managementPane
																	 );
		return managementCheckedPane;
	}
	
	/**
	 * Sets the tablespace data in the panel.
	 * @param tablespace StorageTablespaceBean
	 */
	public void populateData( StorageTablespaceBean tablespace )
	{
		this.m_tablespace 			= tablespace;
		// Re-enabling first undoes locks left by a previously shown tablespace, because the later
		// lock step only ever disables controls.
		enableAllComponents();
		chbAssm.setSelected(tablespace.isAutomaticSegmentSpaceManagement());
		chbLocalMgmtTablespace.setSelected(tablespace.isLocal());
		// Allocation code 1 selects automatic; any other value selects uniform, which matches the
		// 1 and 2 that onSubmit writes.
		if(tablespace.getAllocation()==1) rbnAutomaticRadio.setSelected(true); else rbnUniformRadio.setSelected(true);
		// A size of -1 means no size is set and shows as an empty field; for example, 64 shows as
		// "64".
		if(tablespace.getUniAllocationSize()!=-1)
			txtUniformSize.setText(String.valueOf(tablespace.getUniAllocationSize()));
		else
			txtUniformSize.setText("");
		// Maps the bean's unit string to its label. A null or unknown unit leaves selectedItem
		// null, and onSubmit would then write a null unit.
		String selectedItem = null;
		if("KB".equals(tablespace.getUniAllocationSizeUnit()))
			selectedItem = StorageResource.getString("KBYTES");
		else if("MB".equals(tablespace.getUniAllocationSizeUnit()))
			selectedItem = StorageResource.getString("MBYTES");
		else if("GB".equals(tablespace.getUniAllocationSizeUnit()))
			selectedItem = StorageResource.getString("GBYTES");
		else if("TB".equals(tablespace.getUniAllocationSizeUnit()))
			selectedItem = StorageResource.getString("TBYTES");

		cbxSizeUnit.setSelectedItem(selectedItem);
                chbUseBigFile.setSelected(tablespace.isBigfile());

		// Locks are applied last so they override the loaded values; for example, a SYSAUX bean
		// stored as uniform is shown as automatic.
		updateComponentsBasedOnTablespace();
	}

	/**
	 * Has no effect here; this tab is filled through the bean overload.
	 */
	@Override
	public void populateData( String itemBeanName, String parentBeanName ) 
	{

	}
	
	/**
	 * Both steps read m_tablespace, so call this after the bean is set.
	 */
	public void updateComponentsBasedOnTablespace()
	{
		toggleDefaultUserTablespaceChbx();
		updateLocalTablespacePane();
	}
	
	/**
	 * Restores every control, including ones disabled by listener events or by name locks for an
	 * earlier tablespace.
	 */
	public void enableAllComponents()
	{
		chbLocalMgmtTablespace.setEnabled(true);
		chbUseBigFile.setEnabled(true);
		chbAssm.setEnabled(true);
        rbnAutomaticRadio.setEnabled(true);
        rbnUniformRadio.setEnabled(true);
        chbDefaultUserTablespace.setEnabled(true);
		allocationLabel.setEnabled(true);
        txtUniformSize.setEnabled(true);
        cbxSizeUnit.setEnabled(true);
	}
	
	/**
	 * Update components based on tablespace for which interview is running.
	 */
	public void updateLocalTablespacePane()
	{
		// The bean is still null when the constructor's first selection events reach this method
		// through itemStateChanged.
		if(m_tablespace!=null)
		{
			// The name is matched ignoring case, so only a tablespace named TEMP is forced to
			// uniform. Selecting uniform fires the event that enables the size and unit, and then
			// automatic is made unselectable.
			if("TEMP".equalsIgnoreCase(m_tablespace.getTablespaceName()))
			{

				rbnUniformRadio.setSelected(true);
				rbnAutomaticRadio.setEnabled(false);
			}
			else if("SYSAUX".equalsIgnoreCase(m_tablespace.getTablespaceName()))
			{
				// Selecting local management may fire itemStateChanged, which re-enables
				// everything. It comes before the disabling steps below so that those steps win.
				chbLocalMgmtTablespace.setSelected(true);
				chbLocalMgmtTablespace.setEnabled(false);

				rbnUniformRadio.setEnabled(false);
				txtUniformSize.setEnabled(false);
				cbxSizeUnit.setEnabled(false);

				
				// Forces automatic allocation and ASSM on for SYSAUX and locks them, matching the
				// rules validatePage enforces for that name.
				rbnAutomaticRadio.setSelected(true);
				chbAssm.setSelected(true);
				chbAssm.setEnabled(false);
			}
			else if("SYSTEM".equalsIgnoreCase(m_tablespace.getTablespaceName()))
			{
				// SYSTEM is forced to ASSM off and locked; validatePage rejects ASSM for SYSTEM.
				chbAssm.setSelected(false);
				chbAssm.setEnabled(false);
			}
			else if(m_tablespace.isUndo())
			{
				// Undo tablespaces keep their current allocation choice but cannot switch to
				// uniform or edit a uniform size.
				rbnUniformRadio.setEnabled(false);
				txtUniformSize.setEnabled(false);
				cbxSizeUnit.setEnabled(false);
			}
		}	
	}


	/**
	 * Requires populateData to have set the tablespace. Errors are shown as ERROR. SYSAUX
	 * reports only the first broken rule. A uniform size must parse as an int, so an empty field
	 * or more than ten digits fails. Dictionary-managed ordinary tablespaces skip the size check.
	 */
	@Override
	public boolean validatePage()
	{
		boolean isValid = true;
		// The cases are tried by name first, so the local-management rule at the bottom applies
		// only to tablespaces other than SYSAUX and SYSTEM.
		if("SYSAUX".equalsIgnoreCase(m_tablespace.getTablespaceName()))
		{
			if (!chbLocalMgmtTablespace.isSelected())
			{
				displayMessage("INVALID_TABLESPACE_EXTENT_MANAGEMENT", MessageHandler.ERROR);
				isValid = false;
			}
			else if(rbnUniformRadio.isSelected())
			{
				displayMessage("INVALID_SYSAUX_TABLESPACE_ALLOCATION", MessageHandler.ERROR);
				isValid = false;	
			}
			else if(!chbAssm.isSelected())
			{
				displayMessage("INVALID_ASSM_SELECTION_FOR_SYSAUX", MessageHandler.ERROR);
				isValid = false;	
			}
		}	
		else if("SYSTEM".equalsIgnoreCase(m_tablespace.getTablespaceName()))
		{
			// Unlike SYSAUX, SYSTEM checks are independent, so both the ASSM error and the size
			// error can be shown in one call.
			if(chbAssm.isSelected())
			{
				displayMessage("INVALID_ASSM_SELECTION_FOR_SYSTEM", MessageHandler.ERROR);
				isValid = false;	
			}
			
			if(rbnUniformRadio.isSelected())
			{
				try
				{
					// Ten digits can also fail: "3000000000" passes the digit filter but exceeds
					// Integer.MAX_VALUE (2147483647), so parseInt throws.
					Integer.parseInt(txtUniformSize.getText());
				}
				catch(NumberFormatException nfe)
				{
					isValid = false;
					displayMessage("INVALID_TABLESPACE_ALLOCATION_SIZE", MessageHandler.ERROR);
				}
			}
		}
		else if (chbLocalMgmtTablespace.isSelected())
		{
			// Only a locally managed tablespace with uniform allocation needs a size; automatic
			// allocation needs none.
			if(rbnUniformRadio.isSelected() )
			{
				try
				{
					Integer.parseInt(txtUniformSize.getText());
				}
				catch(NumberFormatException nfe)
				{
					isValid = false;
					displayMessage("INVALID_TABLESPACE_ALLOCATION_SIZE", MessageHandler.ERROR);
				}
			}				
		}
		return isValid;
	}

	@Override
	public String getPanelName() 
	{
		return null;
	}

	@Override
	public String getPanelTitle(int operation, String nodeName) 
	{
		return null;
	}

	/**
	 * Allocation, ASSM and size are written only when local management is selected; for a
	 * dictionary-managed tablespace the bean keeps its earlier values for these.
	 */
	@Override
	public boolean onSubmit() 
	{
		m_tablespace.setLocal(chbLocalMgmtTablespace.isSelected());
		if(m_tablespace.isLocal())
		{
			m_tablespace.setAutomaticSegmentSpaceManagement(chbAssm.isSelected());
			if(rbnAutomaticRadio.isSelected())
			{
				
				// 1 stands for automatic and 2 for uniform, the codes populateData reads back.
				m_tablespace.setAllocation(1);
			}
			else
			{
				m_tablespace.setAllocation(2);
				// Expects validatePage to have accepted the text; parseInt throws
				// NumberFormatException on an empty or out-of-range field.
				m_tablespace.setUniAllocationSize(Integer.parseInt(txtUniformSize.getText()));
				
				// Converts the selected localized label back to a StorageEntity unit string; it
				// stays null if no label matches.
				String selectedSizeUnit = null;
				if(StorageResource.getString("KBYTES").equals(cbxSizeUnit.getSelectedItem()))
					selectedSizeUnit = StorageEntity.KBYTES.stringValue();
				else if(StorageResource.getString("MBYTES").equals(cbxSizeUnit.getSelectedItem()))
					selectedSizeUnit = StorageEntity.MBYTES.stringValue();
				else if(StorageResource.getString("GBYTES").equals(cbxSizeUnit.getSelectedItem()))
					selectedSizeUnit = StorageEntity.GBYTES.stringValue();
				else if(StorageResource.getString("TBYTES").equals(cbxSizeUnit.getSelectedItem()))
					selectedSizeUnit = StorageEntity.TBYTES.stringValue();

				m_tablespace.setUniAllocationSizeUnit(selectedSizeUnit);
			}
		}
                m_tablespace.setBigfile(chbUseBigFile.isSelected());
		
		// A ticked box makes this tablespace the database's default user tablespace.
		if(chbDefaultUserTablespace.isSelected()){
			storageAttr.setDefaultUserTablespaceName(m_tablespace.getTablespaceName());
		}else{
			//Scenario:- Default tbs is set. Again it is unselected and passed with empty value.
			String defaultUserTBSname = storageAttr.getDefaultUserTablespaceName();
			// Clears the default only when it currently names this tablespace, so unticking here
			// does not erase a default chosen on another tablespace.
			if(defaultUserTBSname!=null && (!defaultUserTBSname.isEmpty()) && defaultUserTBSname.equals(m_tablespace.getTablespaceName())){
				storageAttr.setDefaultUserTablespaceName("");
			}
		}

		return false;
	}

	@Override
	public void onCancel(String itemName1) 
	{
		
	}
	@Override
	public boolean isModifiable() 
	{
		return false;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// The radio branches use this flag; the local-management branch computes the same value
		// again as isEnabled.
		boolean isSelected = (e.getStateChange() == ItemEvent.SELECTED) ;
		if(e.getSource() == chbLocalMgmtTablespace)
		{
			boolean isEnabled = (e.getStateChange() == ItemEvent.SELECTED) ;
			// The allocation controls follow the local-management box. The name locks are then
			// reapplied so that enabling cannot unlock controls that SYSAUX, SYSTEM, TEMP or undo
			// keep fixed.
			allocationLabel.setEnabled(isEnabled);
	        rbnAutomaticRadio.setEnabled(isEnabled);
	        rbnUniformRadio.setEnabled(isEnabled);
	        txtUniformSize.setEnabled(isEnabled);
	        cbxSizeUnit.setEnabled(isEnabled);
	        chbAssm.setEnabled(isEnabled);
	        updateLocalTablespacePane();
		}
		else if(e.getSource() == rbnAutomaticRadio)
		{
	        // The two radio branches are mirror images. When a switch fires DESELECTED on one
	        // radio and SELECTED on the other, both branches leave the size and unit in the same
	        // state.
	        txtUniformSize.setEnabled(!isSelected);
	        cbxSizeUnit.setEnabled(!isSelected);
		}
		else if(e.getSource() == rbnUniformRadio)
		{
	        txtUniformSize.setEnabled(isSelected);
	        cbxSizeUnit.setEnabled(isSelected);
		}
	}  

	/**
	 *  Shows or hides the default user tablespace check box for the current tablespace.
	 */
	public void toggleDefaultUserTablespaceChbx(){
		boolean isTemporaryOrUndo = false;
		String tablespaceName = null;
		// With no bean, the name stays null and the flag false. The overload then shows the box
		// unticked, because equalsIgnoreCase returns false for null.
		if(m_tablespace!=null){
			isTemporaryOrUndo = m_tablespace.isTemporary() || m_tablespace.isUndo();
			tablespaceName = m_tablespace.getTablespaceName();
		}
		toggleDefaultUserTablespaceChbx(tablespaceName,isTemporaryOrUndo);
	}
	
	/**
	 *  Shows the default user tablespace check box only for non-system,
	 *  non-temporary and non-undo tablespaces, otherwise hides and clears it.
	 */
	public void toggleDefaultUserTablespaceChbx(String tablespaceName,boolean isTemporaryOrUndo ){
		boolean showDefaultChbx = false;
		 
		if (!isTemporaryOrUndo && !"SYSTEM".equalsIgnoreCase(tablespaceName) && !"SYSAUX".equalsIgnoreCase(tablespaceName) 
				 && !"SYSEXT".equalsIgnoreCase(tablespaceName)){
			showDefaultChbx = true;
			// The box is ticked only on an exact, case-sensitive match with the stored default;
			// for example, "USERS" matches "USERS" but not "users".
			chbDefaultUserTablespace.setSelected(tablespaceName != null && !tablespaceName.isEmpty() && tablespaceName.equals(storageAttr.getDefaultUserTablespaceName()));
		}
		if(showDefaultChbx){
			chbDefaultUserTablespace.setVisible(true);
		}else{
			// Clearing the box as it is hidden stops onSubmit from making SYSTEM, SYSAUX, SYSEXT,
			// temporary or undo tablespaces the default.
			chbDefaultUserTablespace.setVisible(false);
			chbDefaultUserTablespace.setSelected(false);
		}
	}
	
	public boolean isChbLocalMgmtTablespaceSelected()
	{
		return chbLocalMgmtTablespace.isSelected();
	}

	public boolean isRbnAutomaticRadioSelected() 
	{
		return rbnAutomaticRadio.isSelected();
	}

}
