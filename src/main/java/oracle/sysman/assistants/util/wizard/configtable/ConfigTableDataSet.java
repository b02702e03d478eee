package oracle.sysman.assistants.util.wizard.configtable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JRadioButton;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.UtilResource;

/**
 * This class is used to hold the configuration data  of a configuration table
 *
 */
public class ConfigTableDataSet {
   
	// selection column name
	public String SELECTION_COL_NAME=UtilResource.getUtilResource().getStringResource().getString("DATABASE_SELECTION");
	
	// Single selection only
	public static final int SINGLE_SELECTION = 1;
	
	// Multiple row selection
	public static final int MULTI_SELECTION  = 2;
	
	// Data containing the rows and columns
	HashMap<String, List> twoDData = new HashMap<String, List>();
	
	// column name for the configure table
	String[] m_column;
	
	// selection type
	public int selectionType=MULTI_SELECTION;
	
	/**
	 * This is true only when the two-argument constructor is used.
	 */
	public boolean isSelectionAvailable=false;
	
    /**
     * The layout is [row][column], including the selection column. It is null until
     * ConfigTable.initializeCellsEditable allocates it.
     */
    public boolean cellsEditable[][];
    
	public ConfigTableDataSet(String[] columnNames) {
		this.isSelectionAvailable=false;
		columnNames = assignColumnName(columnNames);
		for(String column : columnNames) {
			// Columns are keyed by name, so duplicate names share one list and each row adds two
			// values to it.
			twoDData.put(column, new ArrayList<Object>());
		}
	}
	
	/**
	 * Constructor adding a selection column of the given selection type
	 * @param columnNames
	 * @param a_selectionType
	 */
	public ConfigTableDataSet(String[] columnNames, int a_selectionType) {
		// This must be set before assignColumnName, which reads it to decide whether to prepend
		// the selection column.
		this.isSelectionAvailable=true;
		selectionType = a_selectionType;
		columnNames = assignColumnName(columnNames);
		for(String column : columnNames) {
			twoDData.put(column, new ArrayList<Object>());
		}
	}
	
	/**
	 * Assigns the column names; adds the selection column 
	 * @param columnNames
	 * @return String[] - updated column names
	 */
	private String[] assignColumnName(String[] columnNames) {
		if(!isSelectionAvailable) {
			m_column=columnNames;
			return m_column;
		}
		// For example, {"c1","c2"} becomes {SELECTION_COL_NAME,"c1","c2"}.
		m_column = new String[columnNames.length+1];
    	m_column[0]=SELECTION_COL_NAME;
    	int i=1;
    	for (String cName:columnNames)
    	{
    		m_column[i++]=cName;
    	}
		return m_column;
	}
	
	
	
	/**
	 * Each of the element object is a String array to be vertically added to a List of String
	 * @param rows 
	 */
	public void addRows(ArrayList<List<String>> rows) {
		for(List<String> eachRow : rows) {
			// Null or empty rows are logged with size 0 and skipped.
			Trace.out("Total column : " + (eachRow != null ? eachRow.size() : 0));
			if(eachRow!=null && eachRow.size()>0)
				addRow(eachRow);
		}
	}
	
	/**
	 * 
	 * @param a_row - values of the data columns
	 */
	public void addRow(List<String> a_row) {
		
		// colCount walks all columns while i walks a_row, and i skips the selection column. a_row
		// holds data values only; a shorter one throws and extra values are ignored.
		for(int i=0,colCount=0;colCount<m_column.length;colCount++) {
			String col= m_column[colCount];
			List row = twoDData.get(col);
			//if is first column and selection available.
			// add the column for multi selection or single selection depending on type
			if(isSelectionAvailable && col.equalsIgnoreCase(SELECTION_COL_NAME)) {
				if(selectionType==ConfigTableDataSet.SINGLE_SELECTION)
					row.add(new JRadioButton());
				else
					row.add(false);
			}	
			else {
				row.add(a_row.get(i));
				i++;
			}
		}
	}

	/**
	 * 
	 * @return all the column names of the table
	 */
	public String[] getColumnNames() {

		return m_column;
	}
	
    public int getColumnCount()
    {
        return m_column.length;
    }

    public int getRowCount()
    {
        // Every addRow appends to all column lists, so the first column's size is the row count.
        return twoDData.get(m_column[0]).size();
    }
	
	
    public String getColumnName(int col)
    {
        return m_column[col];
    }
    
    /**
     * 
     * @return All the data column names (removing the selection column)
     */
    public String[] getDataColumnNames() {
    	String[] colNames;
    	// if selection column was available then data column name starts from index 1
    	int firstDataIndex = isSelectionAvailable ? 1 : 0;
		// For example, three columns with a selection column give two data names.
		int colCount = getColumnCount()-firstDataIndex;
		
		colNames = new String[colCount];
		
		for(int i=firstDataIndex,j=0;i<m_column.length;i++,j++) {
			colNames[j] = m_column[i];
		}
		return colNames;
    }
	
	
	/**
	 * 
	 * @param columnName
	 * @return List - data contained in the specified column
	 */
	public List<Object> getColumnValues(String columnName) {
		return this.twoDData.get(columnName);
	}
	
	/**
	 * 
	 * @param columnName
	 * @return int - column Index of the column
	 */
	public int getColumnIndex(String columnName)
	{
		int retVal= -1;
		for(int i=0; i<m_column.length; i++)
		{
			// The match is exact and case-sensitive. The last match wins, and -1 means the name
			// was not found.
			if(m_column[i].equals(columnName))
			{
				retVal=i;
			}
		}
		return retVal;
	}
	
	/**
	 * @param rowIndex
	 * @param colIndex
	 * @return Object - data contained in the specified row and column
	 */
	public Object getValueAt( int rowIndex, int colIndex) {
		// The whole array is rebuilt on each call. colIndex counts the selection column when
		// present.
		Object[][] twoDVal = this.getValues();
		return twoDVal[rowIndex][colIndex];
	} 
	   
     
    /**
     * Returns the value at the specified row and column of the non-selection data
     * @param rowIndex
     * @param colIndex
     * @return String - value of the cell
     */
 	public String getMatrixValueAt( int rowIndex, int colIndex) {
		// colIndex counts data columns only, so 0 is the first data column even when a selection
		// column exists.
		String[][] twoDVal = this.getDataMatrix();
		return twoDVal[rowIndex][colIndex];
	} 
	
	/**
	 * Returns the data for all the non-selection columns in two dimensional array of String
	 * @return String[][] - a String array of row values
	 */
	public String[][] getDataMatrix()
	{
		
		String[] colNames = this.getDataColumnNames();
		
		// if selection column was available then data column name starts from index 1
		int firstDataIndex = isSelectionAvailable ? 1 : 0;
		int rows = twoDData.get(m_column[firstDataIndex]).size();
		int cols = colNames.length;
		
		String[][] rowData = new String[rows][cols];
		
		List eachCol = null;
		// i elects column
		for(int i=0; i < colNames.length; i++) {
			// each element in a list represents a column
			eachCol = twoDData.get(colNames[i]);
			// j elects row
			for(int j=0;j < eachCol.size();j++)  {
				// A null cell value makes toString throw here.
				rowData [j][i] = eachCol.get(j).toString();
			}
		}
		return rowData;
		
	}
	/**
	 * Returns the object array of values that is used in configure table
	 * @return Object[][] - an object array of row values
	 */
	public Object[][] getValues()
	{
		
		String[] colNames = m_column;
		
		// if selection column was available then data column name starts from index 1
		int firstDataIndex = isSelectionAvailable ? 1 : 0;
		int rows = twoDData.get(m_column[firstDataIndex]).size();
		int cols = m_column.length;
		
		Object[][] rowData = new Object[rows][cols];
		
		List eachCol = null;
		// i elects column
		for(int i=0; i < colNames.length; i++) {
			// each element in a list represents a column
			eachCol = twoDData.get(colNames[i]);
			// j elects row
			for(int j=0;j < eachCol.size();j++)  {
				// These are the stored objects, not copies, so column-0 radio buttons are shared
				// with the table model.
				rowData [j][i] = eachCol.get(j);
			}
		}
		return rowData;
		
	}
	
	public static void main(String args[]) {
		ArrayList<List<String>> mainList = new ArrayList<List<String>>();
		ArrayList<String> row;
		
		for(int i=0;i<5;i++) {
			row = new ArrayList<String>();
			
			for(int j=0;j<4;j++) {
				row.add("a"+i+j);
			}
			mainList.add(row);
		}

		String col[] = { "c1" , " c2"," c3"," c4" };
		// There is no selection column, so the matrix holds all four columns, and row 0 prints as
		// a00 a01 a02 a03.
		ConfigTableDataSet cds = new ConfigTableDataSet(col);
		cds.addRows(mainList);
		
		String[][] twoDRsult = cds.getDataMatrix();
		
		for(int rIdx=0; rIdx <5; rIdx++) {
			for(int cIdx=0; cIdx <4; cIdx++) {
				System.out.print(twoDRsult[rIdx][cIdx] + " ");
			}
			System.out.println("");
		}
	}
	
}
