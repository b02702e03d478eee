package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * This class contains the attributes for a control file being cloned.
 * The class contains the attributes of the control file including the name, new name and size.
 */
public class CloneControlfileAttributes
{
	public String m_name;
	public String m_filepath;
	public String m_status;
	public String m_size;
	/**
	 * Sizes are taken to be in megabytes unless a caller assigns another StorageEntity unit to
	 * this public field.
	 */
	public short m_sizeUnit = StorageEntity.MBYTES.intValue();
	public String m_newName;
	
	public CloneControlfileAttributes(String file)
	{
		setName(file);
	}
	
	public CloneControlfileAttributes(String file, String size, String status)
	{
		setName(file);
		m_size = size;
		m_status = status;
	}

	public String getName()
	{
		return m_filepath + m_name;
	}
	
	/**
	 * Splits a path into m_filepath and m_name so that getName() rebuilds the input unchanged. For
	 * example, "+DATA/db/control01.ctl" gives "+DATA/db/" and "control01.ctl". With no separator,
	 * the whole string goes to m_filepath and m_name is empty.
	 */
	public void setName(String file)
	{
		int index = -1;
		// check if it's an ASM file 
		if (file.startsWith("+"))
		{
			index = file.lastIndexOf("/");
		}
		else
			index = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);
		
		if (index != -1)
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
	
	public String getStatus()
	{
		return m_status;
	}

	public String getNewName()
	{
		return m_newName;
	}
	
	public void setNewName(String name) 
	{
		m_newName = name;
	}

	public long getSize(){
		return StorageEntity.getSizeInKB(String.valueOf(m_size), m_sizeUnit);
	}
	
	public short getSizeUnit(){
		return m_sizeUnit;
	}
}
