/*
 * Holds the attributes of one datafile to be created during a clone: its location split into
 * directory and file name, tablespace and its contents type, size with a unit, block size,
 * autoextend, container id and several flags. setName splits a full path at the last separator,
 * and getName joins the two parts back, adding a separator only when needed. getSize turns m_size
 * and m_sizeUnit into kilobytes through StorageEntity. An instance name is kept only for undo
 * tablespaces, so the contents type must be set before the instance name.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;

import oracle.sysman.assistants.util.CommonUtils;

/**
 * Class for representing Datafile attributes for creating Datafile during Clone
 * Database operation using DCA
 *
 */
public class CloneDataFileAttributes implements Cloneable
{

    /**
     * File name part of the path; setName fills it together with m_filepath, and getName joins the
     * two back.
     */
    public String m_name;
    public String m_ID;
    /**
     * Directory part of the path, kept with its trailing separator when setName finds one.
     */
    public String m_filepath;
    public double m_size = 0;
    public int m_blocksize = 0;
    /**
     * m_size is read in this unit, megabytes unless a setter changes it.
     */
    public short m_sizeUnit = StorageEntity.MBYTES.intValue();
    public String m_tblSpace;
    public String m_tblSpaceContents;
    public static final String UNDO_TABLESPACE="UNDO";
    private String m_instanceName;
    /**
     * Starts false in the constructors that take a file, and in the no-argument one.
     */
    private boolean m_bCloned;
    public boolean m_autoextend;
    private boolean m_bOriginal;
    public String m_newName;
    /**
     * Container id, 1 unless a constructor or setConID gives another;
     * CloneDatabaseBean.getDatafiles(int) selects datafiles by this value.
     */
    public int m_conId = 1;
    public String datafileNameForScriptGen = null;
    private Object newBeanObj;
    public static final String TEMPORARY = "TEMPORARY";

    public CloneDataFileAttributes(String file, String id)
    {
        this.m_ID = id;
        this.m_bCloned = false;
        // Splits the file argument into m_filepath and m_name; a null file makes the File
        // constructor throw NullPointerException.
        setName(file);
    }

    public CloneDataFileAttributes(String file,
                              String tblSpace,
                              String id,
                              double size,
                              String tblSpaceContents)
    {
        // Delegates with autoextend false and block size 0, leaving the container id at its
        // default of 1.
        this(file, tblSpace, id, size, tblSpaceContents, false, 0);
    }
    
    public CloneDataFileAttributes(String file,
            String tblSpace,
            String id,
            double size,
            String tblSpaceContents,
            boolean autoextend,
            int blocksize)
    {
        this(file, id);
        this.m_tblSpace = tblSpace;
        this.m_size = size;
        this.m_tblSpaceContents = tblSpaceContents;
        this.m_autoextend = autoextend;
        this.m_blocksize = blocksize;
    }

    public CloneDataFileAttributes(String file,
            String tblSpace, String id, double size, String tblSpaceContents,
            boolean autoextend,int blocksize, int conId)
    {
        // Same steps as the seven-argument constructor, plus an explicit container id.
        this(file, id);
        this.m_tblSpace = tblSpace;
        this.m_size = size;
        this.m_tblSpaceContents = tblSpaceContents;
        this.m_autoextend = autoextend;
        this.m_blocksize = blocksize;
        this.m_conId = conId;
    }

    public CloneDataFileAttributes()
    {
        this.m_bCloned = false;
    }

    public String getName()
    {
        String separator = File.separator;
        boolean addSeparator = false;
    
        // A separator is only considered when both parts are non-empty; otherwise they are
        // concatenated as they stand.
        if ( (m_name != null ) && ( m_name.length() > 0 ) && ( m_filepath != null ) && ( m_filepath.length() > 0 ) )
        {
            // get the file path and prepare it
            boolean isASM = m_filepath.startsWith("+");
            
            // Normalizes separators on the stored field itself, so calling this getter also
            // rewrites m_filepath.
            m_filepath = CommonUtils.updatePathWithOSSeparator(m_filepath);
            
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
        // For example, path "/u01/data" and name "a.dbf" give "/u01/data/a.dbf", while path
        // "/u01/data/" is joined without adding another separator.
        return m_filepath + (addSeparator ? separator : "") + m_name;
    }

    public void setName(String file)
    {
        // java.io.File normalizes the path, for example dropping duplicate and trailing
        // separators.
        File fileObj = new File(file);

        if (fileObj != null) {
            file = fileObj.getPath();
        }

        // For example, "/u01/data/a.dbf" gives path "/u01/data/" and name "a.dbf".
        int index = file.lastIndexOf(File.separator);

        if (index != -1) {
            m_filepath = file.substring(0, index + 1);
            m_name = file.substring(index + 1);
        } else {
            // With no separator, for example "a.dbf", the whole string becomes the path and the
            // name is left empty.
            m_filepath = file;
            m_name = "";
        }
    }

    public String getNewName() {
        return m_newName;
    }

    public void setNewName(String name) {
        this.m_newName = name;
    }

    public long getSize() {
        // convert size to KB
        return StorageEntity.getSizeInKB(String.valueOf(m_size), m_sizeUnit);
    }
    
    public short getSizeUnit() {
        return m_sizeUnit;
    }
    
    public boolean isUndo()
    {
    	// Case-insensitive, so "undo" also matches; a null contents type gives false.
    	if(UNDO_TABLESPACE.equalsIgnoreCase(m_tblSpaceContents))
    	{
    		return true;
    	}
    	return false;
    }
    
    public void setInstanceName(String instName)
    {
    	// Calls made before m_tblSpaceContents is set to UNDO are silently dropped.
    	if(isUndo())
    	{
    		this.m_instanceName = instName;
    	}
    }
    
    public String getInstanceName()
    {
    	// Hides any stored instance name once the contents type is no longer UNDO.
    	if(isUndo())
    	{
    		return this.m_instanceName;
    	}
    	else
    	{
    		return null;
    	}
    }
    
    public void setCloned(boolean bCloned)
    {
    	this.m_bCloned = bCloned;
    }
    
    public boolean isCloned()
    {
    	return this.m_bCloned;
    }
    
    public boolean isOriginalFile()
    {
    	return m_bOriginal;
    }

    public void setIsOriginalFile(boolean original)
    {
    	m_bOriginal = original;
    }
    
    public void setConID(int conID)
    {
    	m_conId = conID;
    }
    
    public int getConID()
    {
    	return m_conId;
    }

    public void setTableSpace(String tableSpaceName) {
        m_tblSpace = tableSpaceName;
    }

    public String getTableSpace() {
        return m_tblSpace;
    }
    
    /**
     * Clones using <code>super.clone()</code> and then sets each member seperately.
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
    	CloneDataFileAttributes dfAttrs;

    	try
    	{
    		// super.clone() already copies every field, including m_instanceName, m_newName and
    		// newBeanObj; reference fields end up shared with this object.
    		dfAttrs = (CloneDataFileAttributes) super.clone();

    		dfAttrs.m_name = this.m_name;
    		dfAttrs.m_ID = this.m_ID;
    		dfAttrs.m_filepath = this.m_filepath;
    		dfAttrs.m_size = this.m_size;
    		dfAttrs.m_sizeUnit = this.m_sizeUnit;
    		dfAttrs.m_tblSpace = this.m_tblSpace;
    		dfAttrs.m_tblSpaceContents = this.m_tblSpaceContents;
            dfAttrs.m_bCloned = this.m_bCloned;
            dfAttrs.m_autoextend = this.m_autoextend;
            dfAttrs.m_blocksize = this.m_blocksize;
            dfAttrs.m_conId = this.m_conId;
            dfAttrs.m_bOriginal = this.m_bOriginal;
    	}
    	catch (CloneNotSupportedException e)
    	{
    		// The class implements Cloneable, so this branch returns null only if super.clone()
    		// refuses.
    		dfAttrs = null;
    	}

    	return dfAttrs;
    }
    
    public void setDatafileNameForScriptGen(String datafileNameForScriptGen)
    {
    	this.datafileNameForScriptGen = datafileNameForScriptGen;
    }

    public String getDatafileNameForScriptGen()
    {
    	return datafileNameForScriptGen;
    }

	public void setId(String id)
    {
	    this.m_ID = id;	    
    }

	public void setSize(double size)
    {
	    this.m_size = size;	    
    }

	public void setBlockSize(int blocksize)
    {
	    this.m_blocksize = blocksize;
	    
    }

	public void setSizeUnit(short sizeUnit)
    {
	    this.m_sizeUnit = sizeUnit;
	    
    }

	public void setTblSpaceContents(String tblSpaceContents)
    {
	    this.m_tblSpaceContents = tblSpaceContents;
    }

	public void setAutoextend(boolean autoextend)
    {
	    this.m_autoextend  = autoextend;
	    
    }

	public Object getNewBeanObj()
    {
    	return newBeanObj;
    }

	public void setNewBeanObj(Object newBeanObj)
    {
    	this.newBeanObj = newBeanObj;
    }
}
