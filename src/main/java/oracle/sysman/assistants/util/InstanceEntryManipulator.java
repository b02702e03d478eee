package oracle.sysman.assistants.util;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This interface is for performing the instance entry manipulation in a platform dependent manner. The instance can either be
 * database or asm instance.
 * 
 */
public interface  InstanceEntryManipulator
{
  
        /**
         * Platform file separator, exposed to implementations for building paths.
         */
        public final static String FILE_SEPARATOR = System.getProperty("file.separator");
        /**
         * Prefix used to mark management database sids.
         */
        public final static String MGMT_SID_PREFIX = "-"; 

	/**
	 * Checks whether an entry for the given sid is present.
	 * 
	 * @param oracleSid the sid to look for
	 * @return true if present, false otherwise.
	 */
	public boolean isSIDPresent(String oracleSid) throws InstanceAccessException;

	/**
	 * Removes the entry for the given sid.
	 * 
	 * @param oracleSid the sid to remove
	 * @return true if successful, false otherwise.
	 */
	public boolean removeEntry(String oracleSid) throws InstanceAccessException;

	/**
	 * Remove the entry with the given SID from all the oracle related instance entry places (viz, the registry, oratab depending
	 * on the platform) To be overridden as supported by the platform.
	 * 
	 * @param oracleSid the sid to remove
	 * @return true if successful, false otherwise.
	 */
	public boolean removeEntryLike(String oracleSid) throws InstanceAccessException, IOException, FileNotFoundException;

	/**
	 * Renames the given SID with an entirely different SID To be overridden as supported by the platform.
	 * 
	 * @param oldSid String representing the old SID value to be renamed
	 * @param newSid String representing the new SID value
	 * @param ASM boolean indicating if instance is ASM or not
	 * @param mgmtdbFlag boolean indicating if the instance is mgmtdb or not
	 * @param service boolean indicating whether to start or stop the service on windows
	 * @param onlyServiceSwitch boolean Used on Windows. indicates whether the only the service name should be renamed or the oratab entries, services etc
	 * @return true if successful, false otherwise.
	 */
	public boolean renameEntry(String oldSid, String newSid, boolean ASM, boolean mgmtdbFlag, boolean service, boolean onlyServiceSwitch) throws InstanceAccessException;

	/**
	 * Adds an instance entry. The overloads differ in whether they take autostart, home and
	 * version, or a feature flag; each returns true on success.
	 */
	public boolean addEntry(String oracleSid, boolean ASM, boolean autostartvalue, String oracleHome, String oracleVersion) throws InstanceAccessException;
	
    public boolean addEntry(String oracleSid,boolean ASM,  String oracleHome, String oracleVersion) throws InstanceAccessException;

	public boolean addEntry(String oracleSid, boolean ASM) throws InstanceAccessException;
	
	public boolean addEntry(String oracleSid, boolean ASM, boolean feature) throws InstanceAccessException;

    /**
     * The getEntryToScript family returns text for a script that performs the add, remove or
     * rename later, rather than changing the entries directly.
     */
    public String getEntryToScript(String oracleSid, boolean ASM);
    public String getEntryToScript(String oracleSid, boolean ASM, boolean autostartvalue);

    public String getRemoveEntryToScript(String oldsid);

   /**
     * Outputs the rename entry to script method.
     * @param oldsid String
     * @param newsid String
     * @param ASM boolean
     * @param autostartvalue boolean
     * @param onlyServiceSwitch boolean
     * @param mgmtdbFlag boolean
     * @return String
     */
    public String getRenameEntryToScript(String oldsid,String newsid, boolean ASM, boolean autostartvalue, boolean onlyServiceSwitch, boolean mgmtdbFlag);
        

	/**
	 * Create the Initialization parameter file
	 * 
	 * @param sid the sid the file is created for
	 * @param parentFile the parent file
	 * @throws IOException for any IO opertion exceptions
	 */
	public void createIFile(String sid, String parentFile) throws IOException;

	/**
	 * Delete the Initialization parameter files for the given sid.
	 * 
	 * @param sid
	 *            to be deleted
	 * @return true if deletion is successful
	 * @throws IOException
	 *             for any IO problems
	 */
	public boolean deleteIFile(String sid) throws IOException;

	/**
	 * Returns the password file.
	 * 
	 * @param sid
	 * @return password file name.
	 */
	public abstract String getPasswordFile(String sid);

    /**
     * OS specific method to add the provided sid to Oracle specific registry entry
     * 
     * @param sid
     * @return true if successful
     */
    public boolean addSidToRegistry(String sid);

    /**
     * OS specific method to delete the provided sid from the Oracle specific registry entry
     * 
     * @param sid
     * @return true if successful
     */
    public boolean deleteSidFromRegistry(String sid);

	/**
	 * Returns the location of \database directory
	 * 
	 * @return String representing the location.
	 */
	public String getDatabaseDirectory();

	/**
	 * Returns the location of the init.ora file for the given sid
	 * 
	 * @param newSid
	 * @return String representing the I file location
	 */
	public String getIFileName(String newSid);

	/**
	 * Returns the location of the oratab file
	 * 
	 * @return returns the oratab file name.
	 */
	public String getOratabFileName();

    /**
    * Add an OSM entry for the oracleSID.
    *
    * @param oracleSid The SID to be added
    * @param ASMInstance Boolean for whether the instance is ASM
    * @param oracleHome the oracle home
    * @param oracleVersion the oracle version
    * @param autostart Whether the instancce should be set to be autostarted or not.
    * @return Boolean representing if the addition was successful or not;
    * @throws InstanceAccessException
    */
    public boolean addOSMEntry(String oracleSid, boolean ASMInstance, String oracleHome,String oracleVersion, boolean autostart) throws InstanceAccessException;
   
    /**
    * Remove an OSM entry for the oracleSID.
    *
    * @param oracleSid The SID to be removed
    * @return Boolean representing if the removal was successful or not;
    * @throws InstanceAccessException
    */
    public boolean removeOSMEntry(String oracleSid) throws InstanceAccessException;
 
    /**
    * Checks whether an OSM entry for the oracleSID is present.
    *
    * @param oracleSid The SID to look for
    * @return boolean indicating whether the entry is present or not;
    */
    public boolean isOSMPresent(String oracleSid);

    /**
    * Checks for write permissions depending on the platform.
    *
    * @return String representing the error if there is an error or an empty string.
    * @throws InstanceAccessException
    */
    public String checkWritePermission() throws InstanceAccessException;

    /**
    * Edits the startmode entry in case of windows.
    *
    * @return boolean indicating whether successful or not.
    * @throws InstanceAccessException
    */
    public boolean editStartmodeEntry(String sid, boolean autostart) throws InstanceAccessException;

	/**
	 * Rename the given <code>SID</code> in its entirety i.e., any place instance has been entered - like
	 * - oratab file - init.ora file (h/w mapping)
	 *
	 * @param oldSid String within the SID that needs to be change
	 * @param newSid String representing the new SIDs name
	 * @param oldHome String indicating the old oracle home for the old SID
	 * @param newHome String indicating the new oracle home for the new SID
	 * 
	 * @return <code>true</code> if the rename was successful
	 *         <code>false</code> otherwise.
	 */
	public boolean renameEntry(String oldSid, String newSid, boolean ASMchange, boolean startmodeSwitch, boolean systemChange, boolean autostartvalue, String oldHome, String newHome) throws InstanceAccessException;

}
