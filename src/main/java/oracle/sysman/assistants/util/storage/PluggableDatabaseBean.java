/*
 * Holds the settings and file inventory for creating or unplugging one pluggable database: its
 * name, container and DB ids, archive, backup and metadata file names and locations, credentials,
 * storage-mode flags and the tablespace list read from a metadata file. Most derived queries walk
 * that tablespace list, installed by setDataFileListFromXMLFile, to total sizes, count datafiles,
 * build file-number-to-name maps or pick temporary and user tablespaces. The create type, which
 * defaults to seed, gates isUserTableSpaceNeeded, getTotalNewDatafileRequired and
 * isCreateAsCloneSet. The three storage-mode setters each set one mode flag and clear the other
 * two, and push the OMF flag onto the user tablespaces present at that moment, so the user list
 * should be filled by collateCustomTablespaces or setUserTableSpaces first. getSQLGenerator hands
 * this bean to a new PluggableDatabaseSQLGenerator.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;

public class PluggableDatabaseBean
{
	  public static final String PDB_SEED                              = "PDB$SEED";
	  /**
	   * The seed archive, backup and sample-schema file names below are matched exactly against
	   * m_tarFileName in isCreateAsCloneSet to force clone creation.
	   */
	  public static final String PDB_SEED_FILE_NAME                    = "pdbseed.pdb";
	  public static final String PDB_SEED_BKPUP_FILE_NAME              = "pdbseed.dfb";
	  public static final String PDB_SEED_METADATA_FILE_NAME           = "pdbseed.xml";
	  public static final String PDB_SEED_WITH_SAMPLE_SCHEMA           = "sampleschema.pdb";
	  public static final String PDB_SEED_WITH_SAMPLE_SCHEMA_BKP       = "sampleschema.dfb";
	  public static final String PDB_SEED_WITH_SAMPLE_SCHEMA_MDFILE    = "sampleschema.xml";
	  public static final String PDB_SEED_DIR                          = "pdbseed";
	  public static final String PDB_TAR_EXTENSION                     = ".pdb";
	  public static final String SCRIPT_GEN_MODE_PDB_FILE_PROXY        = "&&pdbfile";
	  public String              m_pdbDBName;
	  private String             sourcePDBName;
	  /**
	   * Both constructors set m_tarFileName to an empty string, so the equals calls in
	   * isCreateAsCloneSet work before a real name is assigned.
	   */
	  public String              m_tarFileLocation;
	  public String              m_tarFileName;
	  public String              m_metaDataFileLocation;
	  public String              m_metaDataFileName;
	  public String              m_backupFileLocation;
	  public String              m_backupFileName;
	  public String              m_sysUserName;
	  public String              m_sysPassword;
	  public String              m_dbId;
	  public int                 m_containerID;
	  /**
	   * These three mode flags are written together by setCreateFromOMF, setCreateFromMetaDataFile
	   * and setCreateCommonDataFileLocation, which leave exactly one true; all start false.
	   */
	  private boolean            m_createPDBWithOMF        = false;
	  private boolean            m_createPDBWithMetaDataFile = false;
	  private boolean            m_dataFileOnCommonLoc          = false;
	  private boolean            m_isASM                   = false;
	  public String              m_workArea;
	  /**
	   * Defaults to true but is only consulted for seed creation; isUserTableSpaceNeeded returns
	   * false for every other create type.
	   */
	  private boolean            m_createUserTableSpace    = true;
	  /**
	   * Defaults to true; isCreateAsCloneSet overrides it for seed creation and for the seed
	   * archive or backup file names.
	   */
	  private boolean            m_createAsCLone           = true;
	  // Variable to holding root location of PDB
	  private String             m_pdbRootLoc = null;
	  public Vector<CloneTempfileAttributes>   m_tempfiles;
	  public Vector<CloneDataFileAttributes>   m_transportableDatafiles;
	  ArrayList<CloneDataFileAttributes> m_datafiles;
	  /**
	   * Tablespaces read from the metadata file; nearly every derived query in this class iterates
	   * this list, and both constructors start it empty.
	   */
	  private ArrayList<StorageTablespaceBean> m_MDFileStorageBean;
	  /**
	   * Only the values are read here, as the directory list in getPDBDirectories; the keys are
	   * not used in this class.
	   */
	  private HashMap<String, String>          m_customPDBLocationMap;
	  /**
	   * Stays null until setDatafileToSourceFileMap is called, since neither constructor creates
	   * it.
	   */
	  private Map<String, String>	             datafileToSourceFileMap;
	  private HashMap<String, String>          m_datafileCopiesMap;
	  
	  /**
	   * Created at declaration, so it exists for both constructors; collateCustomTablespaces
	   * appends to it and the OMF setters walk it.
	   */
	  private List<StorageTablespaceBean>   m_userTableSpaces = new ArrayList<StorageTablespaceBean>();
	  
	  private String 			m_pdbDatafileFolder;
	  private String             m_clonePDBXmlLoc;
	  private boolean            m_isDVConfigured = false;
	  private boolean            m_isOLSConfigured = false;
	  
	  private String 			   m_walletFolder = null;

	  public String              m_adminPassword;
	  public String              m_adminUserName;
	  private boolean            m_createNewadminUser;
	  
	  /**
	   * Create-type codes stored in m_createPDBType; seed is the default and the only type for
	   * which a user tablespace is counted or created.
	   */
	  public static final int      CREATE_PDB_FROM_SEED               = 1;
	  public static final int      CREATE_PDB_FROM_ARCHIVE            = 2;
	  public static final int      CREATE_PDB_FROM_RMAN_BACKUP        = 3;
	  public static final int      CREATE_PDB_FROM_USING_XML          = 4;
	  public static final int      CREATE_PDB_FROM_CDB_TEMPLATE       = 5;
	  public static final int      CREATE_PDB_FROM_PDB                = 6;
	  
	  public static final String   DEFAULT_PDBADMIN                   = "PDBADMIN";
	  public static final String   DEFAULT_PDBADMIN_PWD               = "change_on_install";
	  
	  public int                   m_createPDBType = CREATE_PDB_FROM_SEED;
	  
	  /**
	   * Unplug file-type codes stored in m_unplugPDBFileType, which defaults to an archive.
	   */
	  public static final int      UNPLUG_PDB_AS_ARCHIVE              = 1;
	  public static final int      UNPLUG_PDB_AS_RMAN_BACKUP          = 2;
	  public static final int      UNPLUG_PDB_AS_XML                  = 3;
	  public int                   m_unplugPDBFileType                = UNPLUG_PDB_AS_ARCHIVE;
	  private String               m_pdbCNForOID                      = null;
	  private boolean              m_isPDBRegisteredWithOID           = false;
	  private boolean              m_dfWithMultipleBlockSize          = false;
	  private boolean            m_isMultiRmanBackup               = false;
	  /**
	   * Stays null until setMultiRmanBackupSets is called.
	   */
	  private String[]          m_MultiRmanBackupSets             = null;
	  
	  /**
	   * Both storage limits are kept as text and default to "UNLIMITED".
	   */
	  private String                       m_pdbStorageMAXSize                = "UNLIMITED";
	  private String                       m_pdbStorageMAXTempSize            = "UNLIMITED";
	  
	  private String                       version                            = "";
	  
	  /**
	   * Baseline datafile count for seed creation in getTotalNewDatafileRequired, raised by one
	   * when a user tablespace is needed.
	   */
	  private final int 					PERM_DATAFILES_IN_PDBSEED = 2;
	  
	  /**
	   * Initialises every collection except the source and copies maps, and sets the tar name and
	   * sys credentials to empty strings rather than null.
	   */
	  public PluggableDatabaseBean(String p_pdbName, int p_containerID, String p_dbId)
	  {
	    this.m_pdbDBName     = p_pdbName;
	    this.m_containerID   = p_containerID;
	    this.m_dbId          = p_dbId;
	    this.m_tarFileName   = "";
	    this.m_sysUserName   = "";
	    this.m_sysPassword   = "";
	    this.m_tempfiles          = new Vector<CloneTempfileAttributes>();
	    this.m_transportableDatafiles          = new Vector<CloneDataFileAttributes>();
	    this.m_datafiles          = new ArrayList<CloneDataFileAttributes>();
	    this.m_MDFileStorageBean  = new ArrayList<StorageTablespaceBean>();
	    this.m_customPDBLocationMap =  new HashMap<String,String>();
	  }
	  

	  /**
	   * Leaves the PDB name and DB id null and the container id 0; the collections and empty
	   * strings match the other constructor.
	   */
	  public PluggableDatabaseBean()
	  {
	    this.m_tarFileName   = "";
	    this.m_sysUserName   = "";
	    this.m_sysPassword   = "";
	    this.m_tempfiles          = new Vector<CloneTempfileAttributes>();
	    this.m_transportableDatafiles          = new Vector<CloneDataFileAttributes>();
	    this.m_datafiles          = new ArrayList<CloneDataFileAttributes>();
	    this.m_MDFileStorageBean  = new ArrayList<StorageTablespaceBean>();
	    this.m_customPDBLocationMap =  new HashMap<String,String>();
	  }

	  /**
	   * Returns name of the PDB.
	   */
	  public String getName()
	  {
	    return m_pdbDBName;
	  }
	  /**
	   * Set source name of the PDB.
	   */
	  public void setSourcePDBName(String sourcePDBName)
	  {
		  this.sourcePDBName = sourcePDBName;
	  }
	  /**
	   * get source name of the PDB.
	   */
	  public String getSourcePDBName()
	  {
		  return sourcePDBName;
	  }
	  
	  /**
	   * Returns Id of the PDB.
	   */
	  public int getContainerId()
	  {
	    return m_containerID;
	  }

	  /**
	   * Returns DB id of the PDB.
	   */
	  public String getDBId()
	  {
	    return m_dbId;
	  }


	public ArrayList<CloneDataFileAttributes> getDatafiles() {
		return m_datafiles;
	}


	/**
	 * Replaces the list reference; the caller's list is stored directly.
	 */
	public void setDatafiles(ArrayList<CloneDataFileAttributes> m_datafiles) {
		this.m_datafiles = m_datafiles;
	}
	  
	  public void setCreatePDBType(int pdbCreateOption)
	  {
	    this.m_createPDBType = pdbCreateOption;
	  }
	  
	  public int getCreatePDBType()
	  {
	    return m_createPDBType;
	  }
	  
	  public  String getAdminUserName()
	  {
	    return m_adminUserName;
	  }
	  
	  public  String getAdminUserPassword()
	  {
	    return m_adminPassword;
	  }
	  
	  public  void setAdminUserName(String adminUserName)
	  {
	     m_adminUserName = adminUserName;
	  }
	  
	  public  void setAdminUserPassword(String adminPassword)
	  {
	     m_adminPassword = adminPassword;
	  }
	  
	  /**
	   * @return Returns archive type, 1 if archve file, 2 if RMAN backup
	   */
	  public int  getPDBArchiveType()
	  {
	    return m_unplugPDBFileType;
	  }
	  
	  /**
	   *  set PDB type, 1 to create as archive file, 2 to create as RMAN backup
	   *  @param archiveType - int
	   */
	  public void setPDBArchiveType(int archiveType)
	  {
	    m_unplugPDBFileType = archiveType;
	  }
	  
	  /**
	   *Sets whether user has selected ASM file system or not to store PDB files.
	   */
	  public void setIsASM(boolean isASM)
	  {
	    this.m_isASM = isASM;
	  }

	  /**
	   * Tells caliing code where PDB user has selected ASM files system or not to store PDB files
	   * @return boolean, true if PDB data files to be stored in ASM file system
	   */
	  public boolean isASM()
	  {
	    return this.m_isASM;
	  }
	  
	  /**
	   * Set Create using OMF Mode
	   */
	  public void setCreateFromOMF()
	  {
	    // Only tablespaces already in the user list, and their datafiles, get OMFMode set; beans
	    // added afterwards keep whatever OMFMode they had.
	    m_createPDBWithOMF = true;
	    m_createPDBWithMetaDataFile = false;
	    m_dataFileOnCommonLoc = false;
	    for(StorageTablespaceBean userTablespace : getUserTableSpaces()) {
	       userTablespace.OMFMode = true;
	       for(StorageDatafileBean userDatafile : userTablespace.getDatafilesList())
	         userDatafile.OMFMode = true;
	    }
	  }
	  
	  /**
	   * Set Create using the metadata file locations
	   */
	  public void setCreateFromMetaDataFile()
	  {
	    // Clears OMFMode on the current user tablespaces and their datafiles so
	    // getUserDatafilePaths will report their paths.
	    m_createPDBWithMetaDataFile = true;
	    m_createPDBWithOMF = false;
	    m_dataFileOnCommonLoc = false;
	    for(StorageTablespaceBean userTablespace : getUserTableSpaces()) {
	       userTablespace.OMFMode = false;
	       for(StorageDatafileBean userDatafile : userTablespace.getDatafilesList())
	         userDatafile.OMFMode = false;
	    }
	  }


	  /**
	   * Set Create using a common data file location
	   */
	  public void setCreateCommonDataFileLocation()
	  {
	    // Same flag handling as the metadata-file mode, but records that datafiles go to one
	    // common location.
	    m_createPDBWithMetaDataFile = false;
	    m_createPDBWithOMF = false;
	    m_dataFileOnCommonLoc = true;
	    for(StorageTablespaceBean userTablespace : getUserTableSpaces()) {
	       userTablespace.OMFMode = false;
	       for(StorageDatafileBean userDatafile : userTablespace.getDatafilesList())
	         userDatafile.OMFMode = false;
	    }
	  }
	  
	  /**
	   * Tells caliing code where PDB user has selected OMF option to store PDB files
	   * @return boolean, true if PDB data files to be stored using OMF option
	   */
	  public boolean useOMFLocation()
	  {
	    return this.m_createPDBWithOMF;
	  }

	  /**
	   * Tells calling code whether PDB files are to be stored at the metadata file locations
	   * @return boolean, true if PDB data files to be stored using metadata file locations
	   */
	  public boolean useMetaDataFile()
	  {
	    return this.m_createPDBWithMetaDataFile;
	  }
	  
	  
	  /**
	   * Tells calling code whether PDB files are to be stored at a common location
	   * @return boolean, true if PDB data files to be stored at a common location
	   */
	  public boolean useCommonlocation()
	  {
	    return this.m_dataFileOnCommonLoc;
	  }
	  /**
	   * @param pdbRootLoc (pdbRootLoc) - Set the value of pdbRootLoc
	   */
	  public void setPDBRootLocation(String pdbRootLoc)
	  {
	    m_pdbRootLoc = pdbRootLoc;
	  }

	  /**
	   * @return pdbRootLocation - Get the value of pdbRootLocation
	   */
	  public String getPDBRootLocation()
	  {
	    return m_pdbRootLoc;
	  }
	  
	  /**
	   * Sums getSize over every datafile of every metadata tablespace, temporary ones included;
	   * e.g. files of 100 and 50 in one tablespace and 20 in another give 170, and an empty list
	   * gives 0.
	   */
	  public int getDatafileSizeFromMDFile()
	  {
		int size = 0;  
	    // traverse through m_MDFileStorageBean   
	    for (StorageTablespaceBean stb : m_MDFileStorageBean)
	    {
	      List<StorageDatafileBean> dfList = stb.getDatafilesList();
	      for (StorageDatafileBean dataFile : dfList)
	      {
		     size += dataFile.getSize();
		  }
	    }
	    return size;
	  }
	  
	  
	  /**
	   * For seed creation the count is fixed rather than read from the metadata: 2, or 3 with a
	   * user tablespace; for any other type it is the number of datafiles across all metadata
	   * tablespaces, temporary ones included.
	   */
	  public int getTotalNewDatafileRequired()
	  {
		int numberOfDF = 0;  
		if (getCreatePDBType() == PluggableDatabaseBean.CREATE_PDB_FROM_SEED)
		{
			// One for SYSTEM + One for SYSAUX
			numberOfDF = PERM_DATAFILES_IN_PDBSEED;
			if(isUserTableSpaceNeeded()) 
			{ 
				numberOfDF++;
			}
		}
		else		
		{
		 	// traverse through m_MDFileStorageBean   
		    for (StorageTablespaceBean stb : m_MDFileStorageBean)
		    {
		      List<StorageDatafileBean> dfList = stb.getDatafilesList();
		      numberOfDF += dfList.size();
		    }
		}
	    
	    return numberOfDF;
	    
	  }
	  
	  /**
	   * Maps each file's base name to its path; e.g. a datafile named "/u01/a/system01.dbf" is
	   * stored under key "system01.dbf", and two files with the same base name leave only the
	   * later one.
	   */
	  public HashMap getDatafileNamePathMapFromMDFile()
	  {
	    HashMap namePathMap = new HashMap();
	    // traverse through m_MDFileStorageBean   
	    for (StorageTablespaceBean stb : m_MDFileStorageBean)
	    {
	      List<StorageDatafileBean> dfList = stb.getDatafilesList();
	      for (StorageDatafileBean dataFile : dfList)
	      {
	        String file = dataFile.getName();
	        File name = new File(file);
	        String fileName = name.getName();
	        String path = dataFile.getPath();
	        Trace.out("Adding '" + fileName + "' , '" + path + "' into map");
	        namePathMap.put(fileName, path);
	      }
	    }
	    return namePathMap;
	  }
	  

	  /**
	   * Same as the one-argument form with temporary tablespaces left out.
	   */
	  public HashMap<String,String> getDatafileIDNameMapFromMDFile()
	  {
	      return getDatafileIDNameMapFromMDFile(false);
	  }

	  /**
	   * Keys are the trimmed file numbers from getFileAFN and values the full file names;
	   * temporary tablespaces are skipped unless includeTempFile is true, and a repeated number
	   * keeps the last name seen.
	   */
	  public HashMap<String,String> getDatafileIDNameMapFromMDFile(final boolean includeTempFile)
	  {
	    HashMap namePathMap = new HashMap();
	    // traverse through m_MDFileStorageBean   
	    for (StorageTablespaceBean stb : m_MDFileStorageBean)
	    {
	    if(stb.isTemporary() && !includeTempFile)
	       continue;
	      List<StorageDatafileBean> dfList = stb.getDatafilesList();
	      for (StorageDatafileBean dataFile : dfList)
	      {
	        String fileNo = dataFile.getFileAFN().trim();
	        String file = dataFile.getName();
	        namePathMap.put(fileNo, file);
	      }
	    }
	    return namePathMap;
	  }


	  /**
	   * Mirror of the datafile map: only temporary tablespaces contribute, keyed by trimmed file
	   * number.
	   */
	  public HashMap<String,String> getTempfileIDNameMapFromMDFile()
	  {
	    HashMap namePathMap = new HashMap();
	    // traverse through m_MDFileStorageBean   
	    for (StorageTablespaceBean stb : m_MDFileStorageBean)
	    {
	    if(!stb.isTemporary())
	       continue;
	      List<StorageDatafileBean> dfList = stb.getDatafilesList();
	      for (StorageDatafileBean dataFile : dfList)
	      {
	        String fileNo = dataFile.getFileAFN().trim();
	        String file = dataFile.getName();
	        namePathMap.put(fileNo, file);
	      }
	    }
	    return namePathMap;
	  }




	/**
	 * Returns the stored list itself, so changes made by the caller show up in every derived
	 * query.
	 */
	public ArrayList<StorageTablespaceBean> getDataFileListFromMDFile() {
		return this.m_MDFileStorageBean;
	}

	/**
	 * Replaces the list reference without touching m_userTableSpaces; collateCustomTablespaces
	 * must run again for the user list to reflect the new tablespaces.
	 */
	public void setDataFileListFromXMLFile(ArrayList<StorageTablespaceBean> stbList) {
		this.m_MDFileStorageBean = stbList;
	}
	
	/**
	 * Compares names case-insensitively and returns the first match in list order, or null when
	 * nothing matches, tracing each name checked.
	 */
	public StorageTablespaceBean getTableSpace(String tableSpaceName)
	{
		Trace.out("TableSpace Name to look " + tableSpaceName);
		for (StorageTablespaceBean stb : m_MDFileStorageBean)
		{
			Trace.out("TableSpace Name in template " + stb.getTablespaceName());
			if(stb.getTablespaceName().equalsIgnoreCase(tableSpaceName))
			{
				Trace.out("return tablse space bean " + tableSpaceName);
				return stb;
			}
		}
		Trace.out("return null");
		return null;
		
	}
	
	/**
	 * Returns the first tablespace flagged temporary in list order, or null if there is none.
	 */
	public StorageTablespaceBean getATempTableSpace()
	{
		for (StorageTablespaceBean stb : m_MDFileStorageBean)
		{
			if(stb.isTemporary())
			{
				return stb;
			}
		}
		return null;
		
	}

		/**
	     * Its a helper method to get all the user table spaces from the PDB Template Info
	     * other than SYSTEM , SYSAUX, SYSEXT, TEMP and UNDO
		 */
		
	public void collateCustomTablespaces()
	{
		Iterator tablespaceIterator = 
			m_MDFileStorageBean.listIterator();
		while(tablespaceIterator.hasNext())
		{
			StorageTablespaceBean tablespace = 
				(StorageTablespaceBean)tablespaceIterator.next();
			String tableSpaceName = tablespace.getTablespaceName();
			// Temporary and undo tablespaces are excluded by their flags, not by name, so a
			// tablespace named TEMP without the temporary flag would be kept; SYSTEM, SYSAUX and
			// SYSEXT are excluded by a case-insensitive name match.
			if(!(tablespace.isTemporary() ||tablespace.isUndo() ||
					"SYSTEM".equalsIgnoreCase(tableSpaceName) || "SYSAUX".equalsIgnoreCase(tableSpaceName) ||
					"SYSEXT".equalsIgnoreCase(tableSpaceName)))
			{
				// Appends without clearing the list first, so each further call adds the same
				// beans again.
				getUserTableSpaces().add(tablespace);
			}

		}
	}
	
	/**
	 * Returns the data files of all non-temporary tablespaces.
	 */
	public List<StorageDatafileBean> getPDBDatafilesFromMDFile()
	{
		// Builds a new list on each call, but the datafile beans in it are the same objects held
		// by the tablespaces.
		List<StorageDatafileBean> dfBeans = new ArrayList<StorageDatafileBean>();
		for (StorageTablespaceBean stb : m_MDFileStorageBean)
		{
			// Skip temporary tablespaces
			if (!stb.isTemporary())
			{
				dfBeans.addAll(stb.getDatafilesList());
			}
		}
		return dfBeans;
	}

	  public void setCreateUserTableSpace(boolean flag)
	  {
	    m_createUserTableSpace = flag;
	  }

	  /**
	   * The stored flag matters only for seed creation; every other create type reports false
	   * whatever was set.
	   */
	  public boolean isUserTableSpaceNeeded()
	  {
		  if (getCreatePDBType() == CREATE_PDB_FROM_SEED)
		  {
		    return m_createUserTableSpace;
		  }
		  return false;
	  }
	  

	  public void setCreateAsClone(boolean flag)
	  {
	    m_createAsCLone = flag;
	  }
	  
	  /**
	   * Example: type 2 with tar name "pdbseed.pdb" returns true even if the flag was set to
	   * false, while type 2 with "custom.pdb" and the flag false returns false.
	   */
	  public boolean isCreateAsCloneSet()
	  {
		// if create option is from seed, then return false
		  if (getCreatePDBType() == CREATE_PDB_FROM_SEED)
		  {
			  return false;
		  }
		  else if (getCreatePDBType() == CREATE_PDB_FROM_ARCHIVE)
		  {
			// If seed archive file, then we need to use clone PDB functionality, only in that case
			// This flag will true
			  if(m_tarFileName.equals(PDB_SEED_FILE_NAME) || m_tarFileName.equals(PDB_SEED_WITH_SAMPLE_SCHEMA))
				  return true;
		  }
		  else if (getCreatePDBType() == CREATE_PDB_FROM_RMAN_BACKUP)
		  {
			// If seed backup file, then we need to use clone PDB functionality, only in that case
			// This flag will true
			  if(m_tarFileName.equals(PDB_SEED_BKPUP_FILE_NAME) || m_tarFileName.equals(PDB_SEED_WITH_SAMPLE_SCHEMA_BKP))
				  return true;
		  }
	    // Reached by XML, template and PDB create types, by any unknown type, and by archive or
	    // backup types whose file name is not a seed file.
	    return m_createAsCLone;
	  }
	  
	  public String getWalletFolder()
	  {
	    return m_walletFolder;
	  }
	  
	  public void setWalletFolder(String walltetFolder)
	  {
	    m_walletFolder = walltetFolder;
	  }

	  public boolean createNewAdminUser()
	  {
		return m_createNewadminUser;
	  }
	  
	  public void setCreateNewAdminUser(boolean createNewadminUser)
	  {
		this.m_createNewadminUser = createNewadminUser;
	  }
	  
	  public boolean isDVConfigured() {
		return m_isDVConfigured;
	  }

	  public void setDVConfigured(boolean isDVConfigured) {
		this.m_isDVConfigured = isDVConfigured;
      }

	  public boolean isOLSConfigured() {
		return m_isOLSConfigured;
	  }

	  public void setOLSConfigured(boolean isOLSConfigured) {
		this.m_isOLSConfigured = isOLSConfigured;
	  }
	  
	  public void setPdbCNForOID(String pdbCNForOID) {
		  this.m_pdbCNForOID = pdbCNForOID;
	  }

	  public String getPdbCNForOID() {
		  return m_pdbCNForOID;
	  }
	  
	  public void setIsPDBRegisteredWithOID(boolean isPDBRegisteredWithOID) {
		  this.m_isPDBRegisteredWithOID = isPDBRegisteredWithOID;
	  }

	  public boolean isPDBRegisteredWithOID() {
		  return this.m_isPDBRegisteredWithOID;
	  }
	  
	  public void setIsPDBDFWithDiffBS(boolean dfWithMultipleBlockSize) {
		  this.m_dfWithMultipleBlockSize = dfWithMultipleBlockSize;
	  }

	  public boolean isPDBDFWithDiffBS() {
		  return this.m_dfWithMultipleBlockSize;
	  }
	  
	  public void setCustomPDBLocationMap(HashMap<String, String> customPDBLocationMap){
		  this.m_customPDBLocationMap = customPDBLocationMap;
	  }


	  public HashMap<String, String> getCustomPDBLocationMap(){
		  return m_customPDBLocationMap;
	  }
	  
	  public void setDatafileToSourceFileMap(Map<String,String> datafileToSourceFileMap) {
		  this.datafileToSourceFileMap = datafileToSourceFileMap;
	  }
	  public Map<String,String> getDatafileToSourceFileMap() {
		  return this.datafileToSourceFileMap;
	  }
	  
	  public SQLGenerator getSQLGenerator(StepContext ctx)
	  {
	    // Each call builds a new generator bound to this bean, so it reads the bean's state at the
	    // time SQL is generated.
	    return new PluggableDatabaseSQLGenerator(ctx, this);
	  }
	  
	  public SQLGenerator getSQLGenerator(StepContext ctx, String sourceFileNameConvert, String pdbFileNameConvert, boolean copyPDBFiles) {
		    // Same as the one-argument form, also passing the two file-name conversion strings and
		    // the copy flag to the generator.
		    return new PluggableDatabaseSQLGenerator(ctx, this, sourceFileNameConvert,pdbFileNameConvert,copyPDBFiles);
	  }
	  
	  public void setClonePDBXmlLoc(String clonePDBXmlLoc) {
			this.m_clonePDBXmlLoc = clonePDBXmlLoc;
	  }
		
	  public String getClonePDBXmlLoc() {
		  return this.m_clonePDBXmlLoc;
	  }
	  
	  public void setPdbDatafileFolder(String pdbDatafileFolder) {
			m_pdbDatafileFolder = pdbDatafileFolder;
	  }
		
	  public String getPdbDatafileFolder() {
		  // A null or whitespace-only folder becomes an empty string; any other value is returned
		  // as stored, untrimmed.
		  return (m_pdbDatafileFolder==null || m_pdbDatafileFolder.trim().length()==0) ? "" : m_pdbDatafileFolder;
	  }

	  public String[] getPDBDirectories() {
		  
		  String[] pdbDirectories = null;
		  // With ASM storage no directories are listed and the method returns null.
		  if(!isASM()) {
			  
			  // A non-empty custom location map takes precedence over the datafile folder; its
			  // values fill the array in HashMap iteration order, which is unspecified.
			  if(m_customPDBLocationMap!=null && !m_customPDBLocationMap.isEmpty()) {
				
				  // Sized to the map, so every slot is filled by one value and duplicate values
				  // appear once per key.
				  pdbDirectories = new String[m_customPDBLocationMap.size()];
				  int customIndex = 0;
				  for(Iterator customLocIterator = m_customPDBLocationMap.entrySet().iterator();customLocIterator.hasNext();) {
					  
					  Map.Entry customEntry = (Map.Entry)customLocIterator.next();
					  pdbDirectories[customIndex++] = (String)customEntry.getValue();
				  }
			  }
			  else pdbDirectories = new String[]{getPdbDatafileFolder()};
		  }
		  return pdbDirectories;
	  }
	  
	  
	  public void setDatafileCopiesMap(HashMap<String,String> datafileCopiesMap) {
		  this.m_datafileCopiesMap = datafileCopiesMap;
	  }
		
	  /**
	   * Returns null until setDatafileCopiesMap is called, since neither constructor creates this
	   * map.
	   */
	  public HashMap<String,String> getDatafileCopiesMap() {
		  return this.m_datafileCopiesMap;
	  }
	  // Support RMAN backup of a PDB that has
	  // to be created using multiple backup sets
	  public void setMultiRmanBackup(boolean isMultiRmanBackup)
	  {
		  m_isMultiRmanBackup = isMultiRmanBackup;
	  }
	  
	  public boolean isMultiRmanBackup()
	  {
		  return m_isMultiRmanBackup;
	  }
	  
	  public void setMultiRmanBackupSets(String[] multiRmanBackupSets)
	  {
		  m_MultiRmanBackupSets = multiRmanBackupSets;
	  }
	  
	  public String[] getMultiRmanBackupSets()
	  {
		  return m_MultiRmanBackupSets;
	  }
	  
	  public void setUserTableSpaces(List<StorageTablespaceBean> userTableSpaces) {
          this.m_userTableSpaces = userTableSpaces;
       }
	  
	  public List<StorageTablespaceBean> getUserTableSpaces() {
	        return this.m_userTableSpaces;
	  }
	  
	  /**
	   * Collects paths only for datafiles whose OMFMode is false, so after setCreateFromOMF the
	   * user datafiles are left out.
	   */
	  public List<String> getUserDatafilePaths() {
	     List<String> userDatafilePaths = new ArrayList<String>();
	     for(StorageTablespaceBean userTablespace : getUserTableSpaces()) {
	          for(StorageDatafileBean userDatafile : userTablespace.getDatafilesList()) {
	             if(!userDatafile.OMFMode)
	               userDatafilePaths.add(userDatafile.getPath());
	          }
	     }

	     return userDatafilePaths;
	  }
	  

	 /**
	  * Stored as given with no validation; the default is "UNLIMITED".
	  */
	 public void setPdbStorageMAXSize(String pdbStorageMAXSize) {
			this.m_pdbStorageMAXSize = pdbStorageMAXSize;
	 }
		
	 public String getPdbStorageMAXSize() {
			return m_pdbStorageMAXSize;
	 }
	   
	 /**
	  * Same handling as the maximum size, applied to the temporary storage limit.
	  */
	 public void setPdbStorageMAXTempSize(String pdbStorageMAXTempSize) {
			this.m_pdbStorageMAXTempSize = pdbStorageMAXTempSize;
	 }
		
	 public String getPdbStorageMAXTempSize() {
			return m_pdbStorageMAXTempSize;
	 }
	 
	 /**
	  * Returns an empty string until setVersion is called.
	  */
	 public String getVersion() {
			return version;
	 }
		
	 public void setVersion(String version) {
			this.version = version;
	 }
	 
}
