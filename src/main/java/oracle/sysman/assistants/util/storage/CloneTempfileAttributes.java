/*
 * Holds the attributes of one tempfile for a clone: directory and file name, tablespace and its
 * contents type, a size kept as text with a unit, and a container id. setName normalizes
 * separators and splits the path, and getName rejoins the parts. getSize hands the size text and
 * unit to StorageEntity to get kilobytes.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;

import oracle.sysman.assistants.util.CommonUtils;

/**
 * Class for representing TempFile attributes for creating TempFile during Clone.
 *
 */
public class CloneTempfileAttributes implements Cloneable {

    public String m_name;
    public String m_ID;
    public String m_filepath;
    public String m_tblSpace;
    /**
     * Kept as text and passed unchanged to StorageEntity.getSizeInKB.
     */
    public String m_size;
    public short  m_sizeUnit = StorageEntity.MBYTES.intValue();
    public String m_tblSpaceContents;
    public int    m_conId = 1;
    private Object newBeanObj;

    /**
     * Size and contents type stay null with this constructor.
     */
    public CloneTempfileAttributes(String file, String tblSpace, String id) {
        m_ID = id;
        m_tblSpace = tblSpace;
        setName(file);
    }

    public CloneTempfileAttributes(String file,
                              String tblSpace,
                              String id,
                              String size,
                              String tblSpaceContents) {
        m_ID = id;
        m_tblSpace = tblSpace;
        setName(file);
        m_size = size;
        m_tblSpaceContents = tblSpaceContents;
    }
    
    public CloneTempfileAttributes(String file,
            String tblSpace, String id, String size, String tblSpaceContents, int conId){
        m_ID = id;
        m_tblSpace = tblSpace;
        // Sets the container id; the other constructors keep the default of 1.
        m_conId = conId;
        setName(file);
        m_size = size;
        m_tblSpaceContents = tblSpaceContents;
    }

    public CloneTempfileAttributes() {
    }

    public String getName() {
    	String separator = File.separator;
        boolean addSeparator = false;
        // Unlike the datafile version, this getter does not normalize separators; it relies on
        // setName having done so.
        if ( (m_name != null ) && ( m_name.length() > 0 ) && ( m_filepath != null ) && ( m_filepath.length() > 0 ) )
        {
            // get the file path and prepare it
            boolean isASM = m_filepath.startsWith("+");
                    
            if ( !m_filepath.endsWith(separator) )
            {
                // add separator if storage type is file system
                if ( isASM )
                {
                    // if file name is empty for a ASM disk group, then dont add separator
                    if ( (m_name != null ) && ( m_name.length() > 0 ) ) 
                    {
                        addSeparator = true;
                    }
                }
                else
                {
                    addSeparator = true;
                }
            }
        }
        // For example, path "+DATA" and name "temp01.dbf" give "+DATA" followed by the separator
        // and "temp01.dbf".
        return m_filepath + (addSeparator ? separator : "") + m_name;
    }

    public void setName(String file) {
        // If a different file system separator is used.
    	if ( m_filepath != null )
    	{
    		m_filepath = CommonUtils.updatePathWithOSSeparator(m_filepath);
    	}
    	// Normalizing the separators first makes the lastIndexOf search below find the last
    	// directory boundary.
    	file = CommonUtils.updatePathWithOSSeparator(file);

        int index = file.lastIndexOf(File.separator);

        if (index != -1) {
            m_filepath = file.substring(0, index + 1);
            m_name = file.substring(index + 1);
        } else {
            // With no separator the whole string becomes the path and the name is left empty.
            m_filepath = file;
            m_name = "";
        }
    }

    public String getTableSpace() {
        return m_tblSpace;
    }

    public String getTableSpaceContents() {
        return m_tblSpaceContents;
    }

    public long getSize(){
        // convert size to KB
        return StorageEntity.getSizeInKB(m_size, m_sizeUnit);
    }
    
    public short getSizeUnit() {
        return m_sizeUnit;
    }
    
    public void setConID(int conId){
        this.m_conId=conId;
    }
    
    public int getConID(){
        return m_conId;
    }
    
	public void setId(String id)
    {
	    m_ID = id;
	}

	public void setTblSpace(String tblSpace)
    {
	    this.m_tblSpace = tblSpace;
	}

	public void setSize(String size)
    {
	    this.m_size = size;
	    
    }

	public void setSizeUnit(short sizeUnit)
    {
	    m_sizeUnit = sizeUnit;
	}

	public void setTblSpaceContents(String tblSpaceContents)
    {
		this.m_tblSpaceContents = tblSpaceContents;		    
    }

	public Object getNewBeanObj()
    {
    	return newBeanObj;
    }

	public void setNewBeanObj(Object newBeanObj)
   {
    	this.newBeanObj = newBeanObj;
   }

	/**
	 * Clones using <code>super.clone()</code> and then sets each member seperately.
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		CloneTempfileAttributes dfAttrs;

		try
		{
			// super.clone() already copies every field, including newBeanObj, which stays shared
			// with this object.
			dfAttrs = (CloneTempfileAttributes) super.clone();

			dfAttrs.m_name	= this.m_name;
			dfAttrs.m_ID	= this.m_ID;
			dfAttrs.m_filepath = this.m_filepath;
			dfAttrs.m_size	= this.m_size;
			dfAttrs.m_sizeUnit = this.m_sizeUnit;
			dfAttrs.m_tblSpace = this.m_tblSpace;
			dfAttrs.m_tblSpaceContents	= this.m_tblSpaceContents;
			dfAttrs.m_conId = this.m_conId;
		}
		catch (CloneNotSupportedException e)
		{
			dfAttrs = null;
		}

		return dfAttrs;
	}
	
}
