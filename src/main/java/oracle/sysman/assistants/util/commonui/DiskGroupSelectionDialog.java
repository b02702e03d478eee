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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.wizard.MnemonicDialog;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTable;
import oracle.sysman.assistants.util.wizard.configtable.ConfigTableDataSet;

/**
 * Modal dialog that lists disk groups with a radio button per row and returns the chosen name
 * after OK.
 */
public class DiskGroupSelectionDialog extends MnemonicDialog implements ComponentListener, TableResizeListener, ActionListener {
	public static final int DG_SELECTION = 0;
	public static final int DG_NAME = 1;
	public static final int DG_SIZE = 2;
	public static final int DG_FREE = 3;
	public static final int DG_REDUNDANCY = 4;
	public static final int DG_STATE = 5;

	private Container dialog;
	private TitledPane diskGroupTablePane;
	private JPanel diskGroupPanel;
	private JPanel buttonsPanel;
	private JButton okButton;
	private JButton cancelButton;
	private String selection;
	private ConfigTable dgTable;
	private JScrollPane scrollPane;
	
	ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();

	/**
	 * Method to create a Disk Group Selection Dialog
	 * @param dialog - Parent JFrame
	 * @param bOps - Mode of the calling wizard
	 */
	public DiskGroupSelectionDialog(JFrame dialog, boolean bOps) {
		super(dialog,true); //Modal
		
		this.setSize(new Dimension(300, 200));
        this.dialog = this.getContentPane();
        this.dialog.setSize(300, 200);
        this.dialog.setLayout(new GridBagLayout());

        diskGroupTablePane = new TitledPane();
        this.setTitle(rbundle.getString("SELECT_FROM_DISKGROUPS"));
        diskGroupTablePane.setTitle(new JLabel(rbundle.getString("SELECT_FROM_DISKGROUPS")));
        diskGroupPanel = getDiskGroupPanel();
        diskGroupTablePane.setContent(diskGroupPanel);
        
        buttonsPanel = getButtonsPanel();

        // Add the panels to the dialog
        LayoutUtils.addComponent(diskGroupTablePane, this.dialog, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(5,5,5,5));
        LayoutUtils.addComponent(buttonsPanel, this.dialog, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(5,5,5,5));
        
        // Centre the dialog
        this.setLocationRelativeTo(dialog);

        // Pack the dialog
        this.pack();
	}
	
	/**
	 * Method to create a Disk Group Selection Dialog
	 * @param dialog - Parent JFrame
	 * @param bOps - Mode of the calling wizard
	 * @param selectedDiskGroup - Default selected Disk Group
	 */
	public DiskGroupSelectionDialog(JFrame dialog, boolean bOps, String selectedDiskGroup) {
		// Preselection needs dgTable, which exists only after the base constructor has built the
		// panels through getDiskGroupPanel.
		this(dialog,bOps);
		
		// Nothing to preselect without a disk group name
		if(selectedDiskGroup == null || selectedDiskGroup.trim().length() == 0) {
			return;
		}
		
		// Loop thru the table, and check the current disk group name (given with a leading +)
		for(int row=0; row<dgTable.getRowCount(); row++){
			// Table names carry no leading "+", so the preselected name must include one; the
			// match ignores case, and the first matching row wins.
			if(selectedDiskGroup.equalsIgnoreCase("+"+(String) dgTable.getValueAt(row,DG_NAME))){
				((JRadioButton) dgTable.getValueAt(row,DG_SELECTION)).setSelected(true);
				break;
			}
		}
	}	
	
	
	/**
	 * Utility method to create our ConfigTable
	 */
	public void createDGTable() {
		ASMUtils asmInstance = ASMUtils.getASMUtils();
		// Disk groups are reloaded every time the table is built, so each new dialog reflects the
		// current disk groups.
		asmInstance.loadDiskGroups();
        // Setup the column header names
        String colNames[] = new String[5]; //DG name, DG size, DG free, DG redundancy, DG state
        colNames[0] = rbundle.getString("DG_NAME");
        colNames[1] = rbundle.getString("DG_SIZE");
        colNames[2] = rbundle.getString("DG_FREE");
        colNames[3] = rbundle.getString("DG_REDUNDANCY");
        colNames[4] = rbundle.getString("DG_STATE"); 

        // Get the column headers names into the DataSet
        ConfigTableDataSet ctds = new ConfigTableDataSet(colNames, 1);

        String colVal;
        ArrayList<String> row = null;
        Trace.out("No of DG : "+asmInstance.getNumberOfDiskGroups()); 
        // With no disk groups the table is still built, just with no rows, so the OK button then
        // leaves the selection unchanged.
        if(asmInstance.getNumberOfDiskGroups() != 0) { 	
        	List diskGroups = asmInstance.getDiskgroups();
        	Iterator iter = diskGroups.iterator();
        	while(iter.hasNext()) {
        		row = new ArrayList<String>();
        		DiskGroup diskGroup = (DiskGroup)iter.next();

        		colVal = diskGroup.getDiskGroupName();
        		Trace.out(colVal); 
        		// Every cell gets a value even when the group field is null, keeping each row at
        		// exactly five entries so columns stay aligned with the headers.
        		if (colVal == null) row.add(""); else row.add(colVal);

        		Trace.out(diskGroup.getDiskSize().toString()); 
        		// toString is called directly on the size, so a null size would throw here rather
        		// than fall back to an empty cell; the null check below only covers toString
        		// returning null.
        		colVal = diskGroup.getDiskSize().toString();
        		Trace.out(colVal); 
        		if (colVal == null) row.add(""); else row.add(colVal);

        		Trace.out(diskGroup.getFreeSize().toString()); 
        		colVal = diskGroup.getFreeSize().toString();
        		Trace.out(colVal); 
        		if (colVal == null) row.add(""); else row.add(colVal);

        		Trace.out(diskGroup.getRedundancy()); 
        		colVal = diskGroup.getRedundancy();
        		Trace.out(colVal); 
        		if (colVal == null) row.add(""); else row.add(colVal);

        		Trace.out(diskGroup.getState()); 
        		colVal = diskGroup.getState();
        		Trace.out(colVal); 
        		if (colVal == null) row.add(""); else row.add(colVal);

        		ctds.addRow(row);    		
        	}        
        }

        // Create a JTable with the following DataSet
        dgTable = new ConfigTable(ctds);

        // Sorting may reorder rows on screen; the preselection loop reads dgTable by view row
        // index.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(dgTable.getModel());
        dgTable.setTableSorter(sorter);
        
        dgTable.setMaximumSize(new Dimension(200,300));
        dgTable.repaint();
        
        // Column order must stay fixed because rows are read by the DG_ index constants.
        dgTable.getTableHeader().setReorderingAllowed(false);

        SwingUtils.setRowWiseFocusTraveralEnabled(dgTable, true);

        // Place a standard JScrollPane with our ConfigTable
        scrollPane = new JScrollPane(dgTable);
   		
	}
	
	/**
	 * Method to get the Panel which contains the list of disk groups.
	 */
	public JPanel getDiskGroupPanel() {
		JPanel diskGroupPan = new JPanel();
		
		// Must run before the scroll bar policies are set below, since createDGTable is what
		// assigns scrollPane.
		createDGTable();
        // Use grid layout to position the table
        diskGroupPan.setLayout(new GridBagLayout());
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        LayoutUtils.addComponent(scrollPane, diskGroupPan, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(0,0,0,0));      			
			
		return diskGroupPan;
	}
	
	/**
	 * Method to get the Panel which contains the OK/Cancel buttons
	 */
	public JPanel getButtonsPanel() {
		buttonsPanel = new JPanel();
		okButton = new JButton(rbundle.getString("OK_BUTTON"));
		okButton.addActionListener(this);
		cancelButton = new JButton(rbundle.getString("CANCEL_BUTTON"));
		
		buttonsPanel.setLayout(new GridBagLayout());
		cancelButton.addActionListener(this);
		LayoutUtils.addComponent(okButton, buttonsPanel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 0.0, 0.0, new Insets(0,0,0,5));
        LayoutUtils.addComponent(cancelButton, buttonsPanel, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 0.0, 0.0, new Insets(0,5,0,0));
			
		return buttonsPanel;
	}
	/**
	 * Interface implementation for ActionListener
	 */
	@Override
	public void actionPerformed(final ActionEvent ae) {
		if(ae.getSource() == okButton) {
			// Looks up the column by its localized header text, so it must match colNames[0]
			// exactly; only the first selected name is kept.
			ArrayList<String> selectedDGs = dgTable.getSelectedColumn(rbundle.getString("DG_NAME"));
			if(selectedDGs.size() > 0) {
				selection = selectedDGs.get(0);
			}
			// The dialog is only hidden, not disposed, so callers can still read
			// getSelectedDiskGroup after the modal call returns.
			setVisible(false);
		} else if(ae.getSource() == cancelButton) {
			// Cancel leaves selection as it was, which is null unless OK was pressed earlier with
			// a selection.
			setVisible(false);
		}
	}
	
	/**
	 * Method to retrieve the selected disk group name.
	 */	
	public String getSelectedDiskGroup() {
		// Returns the plain name from the table without the leading "+" used for preselection, or
		// null if nothing was chosen.
		return selection;
	}
	
	/**
	 * Interface implementation for ComponentListener
	 */
	@Override
	public void componentResized(final ComponentEvent e) {
        if (e.getComponent() == dgTable) {
        }
	}

    @Override
    public void componentMoved(final ComponentEvent e) {
    }
    
    @Override
    public void componentShown(final ComponentEvent e) {
    }

    @Override
    public void componentHidden(final ComponentEvent e) {
    }
	
	/**
	 * Interface implementation for TableResizeListener
	 */
    public void columnResizing(final TableEvent e) {
    }

    public void columnResized(final TableEvent e) {
    }

    public void rowResizing(final TableEvent e) {
    }

    public void rowResized(final TableEvent e) {
    }	
}
