package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Bean class for representing storage information for the created database
 * during DBCA operation
 *
 */
public class CloneDatabaseBean implements StorageBean {

    public static final String TEMPLATES_FOLDER = "assistants"+CommonAttributes.FILE_SEPARATOR+ "dbca"+ CommonAttributes.FILE_SEPARATOR+ "templates";
    public static final String CLONE_DATA_FILE_JAR_EXT = ".dfb";
    private String m_sourceDBName;
    private String m_jarFileLocation;
    private String m_jarFileName = "";
    public String m_sysUserName = "";
    public String m_sysPassword = "";
    public Vector<CloneTempfileAttributes> m_tempfiles= new Vector<CloneTempfileAttributes>();
    public Vector<CloneDataFileAttributes> m_transportableDatafiles = new Vector<CloneDataFileAttributes>();
    private InitParameterFile    tempPfile = null;
    
    //temp vector to collect the downloaded jar files so that they can be removed on demand
    public Vector m_downloadedJarFiles = null;
    
    //Holds the DataFiles
    ArrayList<CloneDataFileAttributes> m_datafiles = new ArrayList<CloneDataFileAttributes>();
    
    /**
     * If the source db is CDB then this member holds the status of source db
     */
    private boolean m_isSourceDBCDB;

    // Constructor
    public CloneDatabaseBean(){
        //Assume deafult location for jarfile
        m_jarFileLocation = "{ORACLE_HOME}" +CommonAttributes.FILE_SEPARATOR+ TEMPLATES_FOLDER + CommonAttributes.FILE_SEPARATOR;
    }

    //getter methods
    public String getSourceDBName() {
        return m_sourceDBName;
    }
    //setter methods
    public void setSourceDBName(String sourceDBName) {
        this.m_sourceDBName = sourceDBName;
    }

    /**
     * Spaces become underscores and the .dfb extension is added, so "My Template" gives
     * "My_Template.dfb".
     */
    public String getJarFileNameFromTemplateName(String templateName) {
        return templateName.replace(' ', '_') + CLONE_DATA_FILE_JAR_EXT;
    }

    public String getJarFileName() {
        return m_jarFileName;
    }
    public void setJarFileName(String jarFileName) {
        this.m_jarFileName = jarFileName;
    }

    public String getJarFileLocation() {
        return m_jarFileLocation;
    }
    public void setJarFileLocation(String jarFileLocation) {
        this.m_jarFileLocation = jarFileLocation;
    }

    public ArrayList<CloneDataFileAttributes> getDatafiles() {
        return m_datafiles;
    }

    /**
     * A con_id of -1 returns the live m_datafiles list itself, so changes to it affect this bean.
     * Any other value returns a new filtered list.
     */
    public ArrayList<CloneDataFileAttributes> getDatafiles(int con_id) {
        ArrayList<CloneDataFileAttributes> dfListToRet = new ArrayList<CloneDataFileAttributes>();
        if(con_id!=-1){
            for(CloneDataFileAttributes datafile: m_datafiles){
                if(datafile.getConID()==con_id){
                    dfListToRet.add(datafile);
                }
            }
        }else{
            dfListToRet = m_datafiles;
        }
        return dfListToRet;
    }
    
    public void setDatafiles(ArrayList<CloneDataFileAttributes> m_datafiles) {
        this.m_datafiles = m_datafiles;
    }
	
    public void setDatafile(CloneDataFileAttributes datafile) {
        m_datafiles.add(datafile);
    }
	
    /**
     * Method to get the Backup piece Name Prefix
     *
     * This method just takes the JAR File Name, strips the extesnion and returns the
     * File Name with out the extn
     *
     * @return returns the back up piece name
     */
    public String  getBackupPiecePrefix()  {
        String backupPiecePrefix = new File(m_jarFileLocation,m_jarFileName).getPath();
        int idx = backupPiecePrefix.lastIndexOf(".");
        if (idx > 0) {
            backupPiecePrefix = backupPiecePrefix.substring(0, idx);
        }
        return backupPiecePrefix;
    }

    /**
     * Method to get the Backup Control File Name Prefix
     *
     * This method just takes the Back Piece Name, strips the extesnion and adds ctl
     *
     * @return returns the back up  control file name
     */
    public String getBackupControlfileName()  {
        String ctlName = new File(m_jarFileLocation,m_jarFileName).getPath();
        int idx = ctlName.lastIndexOf(".");
        if (idx > 0) {
            ctlName = ctlName.substring(0, idx);
        }
        ctlName = ctlName + ".ctl";
        return ctlName;
    }

    /**
     * m_downloadedJarFiles starts as null, so it must be assigned before this is called.
     */
    public void addDownloadedJar(String jarFile) {
        m_downloadedJarFiles.addElement(jarFile);
    }

    /**
     * Deletes whichever listed files exist and then empties the list, so a second call does
     * nothing.
     */
    public void removeDownloadedJars() {
        if(m_downloadedJarFiles == null) return;
        
        for(int i=0; i < m_downloadedJarFiles.size(); i++) {
            File file = new File((String)m_downloadedJarFiles.elementAt(i));
            if(file.exists()) {
                file.delete();
            }
        }
        m_downloadedJarFiles.clear();
    }    
    
    /** method to retrieve the datafile attributes for the given id
     */
    public CloneDataFileAttributes getDatafileAttributesById(String id)
    {
        for (int i = 0; i < m_datafiles.size(); i++)
        {
            CloneDataFileAttributes dfAttr = m_datafiles.get(i);
            // The ID match ignores case, and the first match is returned. A null id throws.
            if (id.equalsIgnoreCase(dfAttr.m_ID))
            {
                return dfAttr;
            }
        }
        return null;
    }
    
    /**
     * This method implements getSQLGenerator
     */
    public SQLGenerator getSQLGenerator() 
    {
        // No SQL generator for clone
        return null;
    }
    
    /**
     * Returns the tablespace name corresponding to the given datafile or tempfile path.
     * @param datafileName full path of the datafile or tempfile
     * Note: the datafiles are searched first, then the tempfiles; the first match wins.
     * @return The tablespace name of the matching file, or null if no file matches.
     */
    public String getCloneTablespaceName(String datafileName){
        //first check the datafiles
        for(int i=0;i<getDatafiles().size();i++){
            //iterate till we find the matching path
            CloneDataFileAttributes attr=getDatafiles().get(i);
            // getName() rebuilds the full path with separators, so datafileName must be in that
            // same form. The comparison is case sensitive.
            if (attr.getName().equals(datafileName))
        		return attr.m_tblSpace; //found file so return the tblspace name
        }
        //no matching name found in datafiles So now check the tempfiles
        for(int i=0;i<m_tempfiles.size();i++){
            //iterate till we find the matching path
            CloneTempfileAttributes attr=m_tempfiles.elementAt(i);
            if (attr.getName().equals(datafileName))
        		return attr.m_tblSpace; //found file so return the tblspace name
        }
        return null;
    }
    
	/**
	 * Checks whether the input string is a URL or not.
	 * 
	 * @param file is the String for which we need to check whether it's a URL.
	 * @return true if the input string is a URL else false.
	 */
	public static boolean isURL(String file)
    {
    	try
    	{
	    	// The string counts as a URL only if java.net.URL accepts it, which requires a
	    	// protocol it knows; plain file paths return false.
	    	@SuppressWarnings("unused")
	        URL url = new URL(file);
	    	return true;
    	}
    	catch (MalformedURLException ex)
    	{
    		return false;
    	}
    }
    
    /**
     * Gets the compresed file name for the passed-in file name.<br>
     * If the block size equals the default block size of the database,
     * the passed in file name itself is returned, else the file name with
     * the block size (in k) appended before the extension is returned.<br>
     * For example, with a block size of 16384 that is not the default,
     * "<Dir_name>\datafile_02.dbf" becomes "<Dir_name>\datafile_02_16k.dbf"
     *
     * @param <b>filename</b> String that contains the name of the datafile
     * for which compressed file name is needed.
     *
     * @param <b>bSize</b>  blocksize
     *
     * @param <b>initParamAttr</b> The initparam attributes object
     * @return compressed file name <br>
     */
    public static String getCompressedFileName( String filename, int bSize,
            InitParamAttributes initParamAttr){
        // filename must contain a dot, otherwise substring throws. The size in k uses integer
        // division, so 8192 gives "_8k".
        if(bSize==initParamAttr.getDefaultBlockSize())
            return filename;
        //extract the file part without the extension
        String compressFileName = filename.substring(0,filename.lastIndexOf("."));
        compressFileName = compressFileName +"_"+(bSize/1024) +"k"+filename.substring(filename.lastIndexOf("."));
        return compressFileName;
    }
     
    /**
     * Every datafile, tempfile and transportable datafile is moved to filepath. When storageType
     * is 1, a DB_UNIQUE_NAME marker directory and a trailing separator are appended, giving
     * "filepath/<marker>/". An empty name becomes the tablespace name plus "0" plus the position
     * counted from 1, for example "USERS01.dbf"; from the tenth file on this gives "USERS010.dbf".
     * The numbering restarts for each list.
     */
    public void updateCloneAttributes(int storageType, String filepath)
    {
        Trace.out("m_datafiles.size : " + m_datafiles.size());
        for (int i = 0; i < m_datafiles.size(); i++)
        {
            CloneDataFileAttributes datafile = m_datafiles.get(i);
            datafile.m_filepath = filepath;
            if ( storageType == StepContext.OSM)
            {
                datafile.m_filepath = datafile.m_filepath
                        + File.separator
                        + CommonAttributes 
                                 .getVariableWithMarkers("DB_UNIQUE_NAME");
            
                datafile.m_filepath = datafile.m_filepath
                        + File.separator;                
            }
            if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
            {
                datafile.m_name = datafile.m_tblSpace + "0" + (i + 1) + ".dbf" ;                
            }
            Trace.out("datafile.m_name : " + datafile.m_name);
        }
        for (int i = 0; i < m_tempfiles.size(); i++)
        {
            CloneTempfileAttributes tempfile = m_tempfiles.elementAt(i);
            tempfile.m_filepath = filepath;
            if ( storageType == StepContext.OSM)
            {
                tempfile.m_filepath = tempfile.m_filepath
                        + File.separator
                        + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME");
                tempfile.m_filepath = tempfile.m_filepath
                        + File.separator;
            }
            if (tempfile.m_name == null || tempfile.m_name.trim().length() == 0)
            {
                tempfile.m_name = tempfile.m_tblSpace + "0" + (i + 1) + ".dbf" ;                
            }
        }
        Trace.out("See for any transportable datafiles");
        for (int i = 0; i < m_transportableDatafiles.size(); i++)
        {
        	Trace.out("***there are some transp datafiles.");
            CloneDataFileAttributes datafile = m_transportableDatafiles.elementAt(i);
            datafile.m_filepath = filepath;
            if ( storageType == StepContext.OSM)
            {
                datafile.m_filepath = datafile.m_filepath
                        + File.separator
                        + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME");
                datafile.m_filepath = datafile.m_filepath
                        + File.separator;
            }
            if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
            {
                datafile.m_name = datafile.m_tblSpace + "0" + (i + 1) + ".dbf" ;                
            }
            Trace.out("transprotable df:="+ datafile.m_filepath+datafile.m_name);
        }
        
    }

	public boolean isSourceACDB() {
		return m_isSourceDBCDB;
	}

	public void setIsSourceACDB( boolean isCDB ) {
		this.m_isSourceDBCDB = isCDB;
	}

	/**
	 * @param tempfiles the tempfiles to set
	 */
	public void setTempFiles(Vector<CloneTempfileAttributes> tempfiles) {
		this.m_tempfiles = tempfiles;
	}

	/**
	 * @return the tempfiles
	 */
	public Vector<CloneTempfileAttributes> getTempFiles() {
		return m_tempfiles;
	}
	
	/**
	 * A con_id of -1 returns the m_tempfiles vector itself; any other value returns a filtered
	 * copy.
	 */
	public Vector<CloneTempfileAttributes> getTempFiles(int con_id) {
        Vector<CloneTempfileAttributes> tempListToRet = new Vector<CloneTempfileAttributes>();
        if(con_id!=-1){
            for(CloneTempfileAttributes datafile: m_tempfiles){
                if(datafile.getConID()==con_id){
                    tempListToRet.add(datafile);
                }
            }
        }else{
            tempListToRet = m_tempfiles;
        }
        return tempListToRet;
    }

	/**
	 * @param tempPfile the tempPfile to set
	 */
	public void setTempPfile(InitParameterFile tempPfile) {
		this.tempPfile = tempPfile;
	}

	/**
	 * @return the tempPfile
	 */
	public InitParameterFile getTempPfile() {
		return tempPfile;
	}
}
