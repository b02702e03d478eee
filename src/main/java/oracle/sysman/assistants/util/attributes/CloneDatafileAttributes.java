/*
 * Holds one datafile's details for a database copy: its path split into directory and file name,
 * tablespace, id, size with unit, autoextend and block size, plus a target name set later through
 * setNewName. An instance name is kept and returned only while isUndo() holds, so
 * m_tblSpaceContents must be set first. clone() returns a copy marked as cloned and not original.
 */
package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.storage.StorageEntity;

public class CloneDatafileAttributes implements Cloneable
{
	public String m_name;
	public String m_ID;
	public String m_filepath;
	public String m_size;
	public String m_blocksize;
	public short m_sizeUnit = StorageEntity.MBYTES.intValue();
	public String m_tblSpace;
	public String m_tblSpaceContents;
	public final static String UNDO_TABLESPACE = "UNDO";

	private String m_instanceName;
	private boolean m_bCloned;
	
	public boolean m_autoextend;
	private boolean m_bOriginal;	//Shows whether the file has original Filename or a clone created
	public String m_newName;
	
    private String m_pdbName;

	/**
	 * m_bOriginal keeps its default of false until setIsOriginalFile is called.
	 */
	public CloneDatafileAttributes(String file, String id){
		m_ID = id;
		m_bCloned = false;
		setName(file);
	}

	public CloneDatafileAttributes(String file, String tblSpace, String id, String size, String tblSpaceContents){
		// Falls back to no autoextend and a null block size.
		this(file, tblSpace, id, size, tblSpaceContents, false, null);
	}
	
	public CloneDatafileAttributes(String file, String tblSpace, String id, String size, String tblSpaceContents, boolean autoextend, String blockSize)
	{
	    this(file, id);
	    m_tblSpace = tblSpace;
	    m_size = size;
	    m_tblSpaceContents = tblSpaceContents;
	    m_autoextend = autoextend;
	    m_blocksize = blockSize;
	}
	
	public String getName()
	{
		return m_filepath + m_name;
	}
	
	public void setName(String file)
	{
		// With "/" as the separator, "/u01/data/users01.dbf" splits into "/u01/data/" and
		// "users01.dbf". Without a separator the whole string goes to m_filepath and m_name is "",
		// so getName still returns the input. A null file throws NullPointerException.
		int index = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);
		if (index != -1){
			m_filepath = file.substring(0,index+1);
			m_name = file.substring(index + 1);
        }else {
			m_filepath = file;
        	m_name = "";
        }
	}

	public String getNewName(){
		return m_newName;
	}

	public void setNewName(String name) {
		m_newName = name;		
	}
	
	public long getSize()
	{
	    return StorageEntity.getSizeInKB(m_size, m_sizeUnit);
	}
	
	public short getSizeUnit(){
		return m_sizeUnit;
	}

	public boolean isUndo()
	{
		// The match ignores case, and null contents give false.
		if(UNDO_TABLESPACE.equalsIgnoreCase(m_tblSpaceContents))
			return true;

		return false;
	}
	
	public void setInstanceName(String instName)
	{
		// The name is dropped unless the contents already read UNDO.
		if(isUndo())
			m_instanceName = instName;
	}
	
	public String getInstanceName()
	{
		if(isUndo())
			return m_instanceName;

		return null;
	}
	
    // Sets the datafile cloned attribute
	public void setCloned(boolean bCloned)
	{
		m_bCloned = bCloned;
	}
	
	public boolean isCloned()
	{
		return m_bCloned;
	}

	public boolean isOriginalFile(){
		return m_bOriginal;
	}
	
	public void setIsOriginalFile(boolean original){
		m_bOriginal = original;
	}
	
    // overriding Object.clone() method to sync the attribute values
	@Override
	public Object clone()
	{
		CloneDatafileAttributes dfAttrs;
		try
		{	dfAttrs = (CloneDatafileAttributes) super.clone();
			dfAttrs.m_name = this.m_name;
			dfAttrs.m_ID = this.m_ID;
			dfAttrs.m_filepath= this.m_filepath;
			dfAttrs.m_size = this.m_size;
			dfAttrs.m_sizeUnit= this.m_sizeUnit;
			dfAttrs.m_tblSpace= this.m_tblSpace;
			dfAttrs.m_tblSpaceContents = this.m_tblSpaceContents;
			dfAttrs.m_bCloned = true;
			dfAttrs.m_autoextend = this.m_autoextend;
			dfAttrs.m_blocksize = this.m_blocksize;
			dfAttrs.m_bOriginal = false;
		}
		catch(CloneNotSupportedException e)
		{
			dfAttrs = null;
		}
		
		return dfAttrs;
	}
	
    public void setPdbName(String pdbName)
    {
        m_pdbName = pdbName;
    }

    public String getPdbName()
    {
        return m_pdbName;
    }
}
