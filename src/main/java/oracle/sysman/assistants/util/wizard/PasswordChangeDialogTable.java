package oracle.sysman.assistants.util.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.assistants.util.PasswordParameter;

/**
 * This class creates a Graphical representation for the PasswordChangeDataSource,
 * showing the users with their account lock state and password columns.
 */
public class PasswordChangeDialogTable extends JTable   
{
	PasswordChangeDataSource m_ds; 
	boolean m_hideBasic = false;
	
	ConfigTableModel m_tableModal;
	
	// This class extends the tableModel
	private class ConfigTableModel extends DefaultTableModel
	{
		ConfigTableModel(Object[][] objData, String[] strHeader)
		{
			super(objData, strHeader);		
		}
		
		/**
		 * Over riding Table MOdel Interface, to set the class type against models and columns.
		 */
		public Class getColumnClass(int c)
	    {
	    	
	    	// The lock column is forced to Boolean so it gets the checkbox renderer and editor.
	    	// Every other column takes the class of its row-0 value, so these columns need at
	    	// least one row.
	    	if (c == PasswordChangeDataSource.ACCT_LOCKED)
	    	{
	    		return Boolean.class;
	    	}
	    	else
	    		return super.getValueAt(0, c).getClass();
	    }
		
		/**
		 * Over riding Table MOdel Interface, to make all columns but the first one editable.
		 */
		public boolean isCellEditable(int iRow, int iCol)
		{
			// Column 0 holds the user name, and it is the only column that cannot be edited.
			if ( iCol == 0 ) 
				return false; 
			else 
				return true;
		}
	}
	
	/** 
	 * Constructor for the PasswordChangeDialogTable class
	 * 
	 * @param a_ds - Datamodel for the table 
	 * 
	 */
	public PasswordChangeDialogTable(PasswordChangeDataSource a_ds)
	{
		m_ds=a_ds;
			
		// The model starts empty; the dialog adds the rows afterwards.
		Object[][] rowData= new Object[0][0];

		String[] columnNames = a_ds.getColumnNames();
		
		m_tableModal = new ConfigTableModel(rowData, columnNames);
		
		// assign the datamodel
		this.setModel(m_tableModal);

		this.getTableHeader().setReorderingAllowed(false);
		
		// create the Icons to render on the boolean cell
		Icon icon = new BooleanIcon();
		
		// This changes the table's shared Boolean renderer and editor. With the custom icon, a
		// checked box draws the image and an unchecked box draws nothing.
		JCheckBox check = (JCheckBox) getDefaultRenderer(Boolean.class);
		check.setIcon( icon );
		check.setBackground(new Color(0xfe,0xfe,0xfe));
		
		TableColumn col = null;
		
		// Columns 2 and 3 are the password and confirmation columns. These literal indices must
		// move if the column order changes.
		col = getColumnModel().getColumn(2);
		col.setCellRenderer(new PasswordTableCellRenderer());
		col = getColumnModel().getColumn(3);
		col.setCellRenderer(new PasswordTableCellRenderer());

	   DefaultCellEditor editor = (DefaultCellEditor) getDefaultEditor( Boolean.class );
	   JCheckBox editorCheck = (JCheckBox) editor.getComponent();
	   editorCheck.setIcon( icon );
	   
		// A single password editor serves both columns. This works because a JTable edits only one
		// cell at a time, and a single click starts the edit.
		JPasswordField password = new JPasswordField();
		DefaultCellEditor pwdeditor = new DefaultCellEditor(password);
        pwdeditor.setClickCountToStart(1);
        getColumnModel().getColumn(2).setCellEditor(pwdeditor);
        getColumnModel().getColumn(3).setCellEditor(pwdeditor);
		
		setShowGrid(true); 
		setGridColor(Color.GRAY);

		TableCellRenderer renderer = getTableHeader().getDefaultRenderer();  
		JLabel label = (JLabel)renderer;

		// set left alignment in table header
		label.setHorizontalAlignment( SwingConstants.LEFT );
		// The sorter is created after setModel so it is bound to this model. The dialog later
		// casts it to DefaultRowSorter.
		setDefaultTableSorter();
	}
	
	/**
	 * Sets the table sorter
	 * @param sorter
	 */
	public void setTableSorter(TableRowSorter<TableModel> sorter)
	{
		if (sorter == null)
			sorter = new TableRowSorter<TableModel>(getModel());

	   setRowSorter(sorter); 
	}

	/**
	 * Sets a default table sorter on the table model
	 */
	public void setDefaultTableSorter()
	{
		final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(getModel());
		
	   setRowSorter(sorter); 
	} 
	
	
	/** Overriding the tableChanged, to repaint the table on every change */
	public void tableChanged(TableModelEvent e)
	{
		super.tableChanged(e);
		repaint();
	}
	
	/** 
	 * Overriding the editCellAt, to make the click event render a value into the control,
	 * irrespective of the Cell getting focus 
	 * 
	 */
	public boolean editCellAt(int row, int column ) 
	{
		// Moves focus into the editor at once so keystrokes reach the password field straight
		// away.
		boolean ret = super.editCellAt  (row, column ); 
		if ( ret )
			this.getEditorComponent().requestFocus();

		return ret;
	}

	/**
	 * Method to bring selected row details of a column
	 * @param columnName column whose value needs to be displayed
	 * @return ArrayList
	 */
	public ArrayList<String> getSelectedColumn(String columnName)
	{
		// getSelectedRows gives view indices, and JTable.getValueAt expects view indices too, so
		// the lookup still matches when the rows are sorted.
		int colIdx = m_ds.getColumnIndex(columnName);
		int[] rowIds = getSelectedRows();
		ArrayList<String> selRowsList = new ArrayList<String>();
		
		for (int i=0; i<rowIds.length; i++)
			selRowsList.add( getValueAt( rowIds[i],colIdx ).toString() );
		
		return selRowsList;
	}
	
	public String getUserName(int index){
		return m_tableModal.getValueAt(index, PasswordChangeDataSource.DB_USER).toString();		
	}
	/**
	 * The index is a model row, not a view row. Both password fields are trimmed, so a value of
	 * only spaces counts as empty, and every cell must be non-null.
	 */
	public PasswordParameter getUserPassworParameter(int index){
		String userName = (String) m_tableModal.getValueAt(index, PasswordChangeDataSource.DB_USER);
		Boolean isLocked = (Boolean)m_tableModal.getValueAt(index, PasswordChangeDataSource.ACCT_LOCKED);
		String pwd = m_tableModal.getValueAt(index, PasswordChangeDataSource.PASSWORD).toString().trim();
		String cnfPwd = m_tableModal.getValueAt(index, PasswordChangeDataSource.CONFIRM_PASS).toString().trim();
		return new PasswordParameter(userName,isLocked,pwd,cnfPwd);
	
	}
	/**
	 * Unlike getUserPassworParameter, this returns the untrimmed value. The name is matched
	 * case-insensitively.
	 */
	public String getPassword(String userName){
		return (String)m_tableModal.getValueAt(getUserNameIndex(userName), PasswordChangeDataSource.PASSWORD);
	}
     
	/**
	 * Returns the first model row whose user matches case-insensitively, or -1 when there is none.
	 */
	public int getUserNameIndex(String userName){
    	for (int i =0;i<this.getRowCount();i++){
    		if (getUserName(i).equalsIgnoreCase(userName))
    			return i;
    	}
    	return -1;
    }
	
	
	public void setActLock(String userName, boolean isLocked){
		m_tableModal.setValueAt(isLocked, getUserNameIndex(userName), PasswordChangeDataSource.ACCT_LOCKED);
	}
	
	private class BooleanIcon implements Icon
	{
		private Icon ICON_YES = null;
		  
		BooleanIcon( )
		{
			// Create the check image using the ImageUtils class..
			Image yesGif = ImageUtils.getImageResource(this.getClass(),"/oracle/sysman/assistants/util/images/yes.gif");
			ICON_YES = new ImageIcon(yesGif);
			    		    
		} 
	    
		public int getIconWidth() 
		{ 
			return ICON_YES.getIconWidth();
		}

		public int getIconHeight() 
		{ 
			return ICON_YES.getIconHeight();
		}

		/**
		 * Draws only for a selected checkbox, so an unlocked account shows an empty cell.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) 
		{   // paint the check icon only for selected check boxes
			if ( c instanceof JCheckBox ) 
			{
				JCheckBox check = (JCheckBox) c;
			   
					if ( check.isSelected() ) 
					{
						ICON_YES.paintIcon( c, g, x, y );
					}
					
			}
		}
	}
	
	/**
	 * Extends JPasswordField so stored passwords are drawn masked, never as plain text. Each value
	 * must be a String.
	 */
	private class PasswordTableCellRenderer extends JPasswordField implements TableCellRenderer {
	    protected Border normalBorder = new EmptyBorder(1, 1, 1, 1);
	   
	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
	        boolean hasFocus, int row, int column) {
	      if (isSelected) {
	        setForeground(table.getSelectionForeground());
	        setBackground(table.getSelectionBackground());
	      } else {
	        setForeground(table.getForeground());
	        setBackground(table.getBackground());
	      }
	  
	      if (hasFocus) {
	        setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
	      } else {
	    	  setBorder( new LineBorder( Color.GRAY ) );
	      }
	  
	      setText((String)value);
	      return this;
	    }

	  }
	
	
	
}
