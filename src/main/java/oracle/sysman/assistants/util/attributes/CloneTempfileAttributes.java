/*
 * Holds one tempfile's details for a database copy: its path split into directory and file name,
 * tablespace, id, size with unit, tablespace contents, an optional pdb name, and a target name set
 * later. The size unit defaults to megabytes, and getSize passes the size text and unit to
 * StorageEntity.getSizeInKB.
 */
package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.storage.StorageEntity;

public class CloneTempfileAttributes
{
	public String m_name;
	public String m_ID;
	public String m_filepath;
	public String m_tblSpace;
	public String m_size;
	public short m_sizeUnit = StorageEntity.MBYTES.intValue();
	public String m_tblSpaceContents;
	public String m_newName;
	
    private String m_pdbName;
	
	/**
	 * Size and contents stay null with this constructor.
	 */
	public CloneTempfileAttributes(String file, String tblSpace, String id)
	{
		m_ID = id;
		m_tblSpace = tblSpace;
		setName(file);
	}
	
	public CloneTempfileAttributes(String file, String tblSpace, String id, String size, String tblSpaceContents)
	{
		m_ID = id;
		m_tblSpace = tblSpace;
		setName(file);
		m_size = size;
		m_tblSpaceContents = tblSpaceContents;
	}
	
	public String getName()
	{
		return m_filepath + m_name;
	}
	
	public void setName(String file)
	{
		// If there is no separator, the whole string is stored as m_filepath and m_name is "", so
		// getName returns the input unchanged.
		int index = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);
		if(index != -1)
		{
			m_filepath = file.substring(0,index+1);
			m_name = file.substring(index + 1);
        }
		else    
		{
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
	
	public String getTableSpace(){
		return m_tblSpace;
	}
    
	public String getTableSpaceContents(){
		return m_tblSpaceContents;
	}
	
	public long getSize(){
		return StorageEntity.getSizeInKB(String.valueOf(m_size), m_sizeUnit);
	}
	
	public short getSizeUnit(){
		return m_sizeUnit;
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
