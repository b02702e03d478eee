package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Interface OsUtils provides all OS related services
 */
public interface OsUtils {
    /**
     * Read once when the interface is loaded; it holds the separator of the JVM running this code,
     * not of a remote node.
     */
    public static final String FILE_SEPARATOR
	   = System.getProperty("file.separator");

    public String getUniqueFileName(String fileName);

    /**
     * Returns an int status; the meaning of its values is left to each implementation.
     */
    public int setACLsFilesAndParentDirs(String directory, String[] users,
			      boolean modifyAcls);

    public int setACLsFilesAndParentDirs  (String directory, String[] users,
			      boolean modifyAcls, String accessRights);

    public File getUniqueFile(File file);

    public String getOracleBaseFromInventory(String oracleHome);

    /**
     * Returns false on failure rather than throwing, so callers must check the result.
     */
    public boolean copyFile(String srcFileName, String destFileName);

    /**
     * The extra flag changes the copy behaviour in ways defined by each implementation.
     */
    public boolean copyFile(String srcFileName, String destFileName, boolean diff);

    public boolean moveAFile(String sourceFile, String destDir);
  
    public boolean moveAFile(File sourceFile, File destDir);

    public boolean hasSpaceToMoveAFile(File sourceFile, File destDir);

    /**
     * Returns false on failure rather than throwing.
     */
    public boolean deleteFile(String file);

    /**
     * The Vector collects directories met during the recursive delete; its element type is not
     * fixed by this interface.
     */
    public void recDelete(File file, Vector directories);

    public void recDelete(File file);

    /**
     * Write command into the file
     *
     * @param outputFile the file
     * @param command The command to execute.
     */
    public void writeCommandIntoFile(String outputFile, String command) throws IOException;

    /**
     * Write command (an array of CommandLine) into the file
     *
     * @param outputFile the file
     * @param command The command to execute.
     */
    public void writeCommandIntoFile(String outputFile, String[] command) throws IOException;

    /**
     * Get the name of a temporary file.
     */
    public String getTempFileName();

    /**
     * Execute the command
     *
     * @param cmd The command to execute.
     * @exception java.io.IOException
     */
    public void execProg( String cmd ) throws java.io.IOException;

    /**
     * Execute the command
     *
     * @param command The command to execute.
     * @exception java.io.IOException
     */
    public void execProg( String[] command ) throws java.io.IOException;

    /**
     * Execute the command
     *
     * @param command The command to execute.
     * @param env The environment
     * @exception java.io.IOException
     */
    public void execProg( String[] command, String[] env ) throws java.io.IOException;

    /**
     * Execute the command
     *
     * @param command The command to execute.
     * @param env The environment
     * @param input array of input for the command
     * @exception java.io.IOException
     */
    public void execProg( String[] command, String[] env, String[] input ) throws java.io.IOException;

    /**
     * Execute the command and return the result
     *
     * @param command The command to execute.
     * @param env The environment
     * @return result of the command execution.
     * @exception java.io.IOException
     */
    public NativeResult execProgNReturnResult( String[] command, String[] env ) throws java.io.IOException;

    /**
     * Execute the command and return the result
     *
     * @param command The command to execute.
     * @param env The environment
     * @return status of the command execution.
     * @exception java.io.IOException
     */
    public boolean execProgNReturnStatus( String[] command, String[] env ) throws java.io.IOException;

    /**
     * Execute the command and return the result
     *
     * @param command The command to execute.
     * @param env The environment
     * @return output of the command execution.
     * @exception java.io.IOException
     */
    public String execProgNReturnOutput( String[] command, String[] env ) throws java.io.IOException;

    /**
     * Unlike execProgNReturnOutput, the given env is added to the inherited environment rather
     * than replacing it, as the name states.
     */
    public String execProgInheritAddEnvNReturnOutput( String[] command, String[] env ) throws java.io.IOException;

    /**
     * Kept for existing callers; getBaseFromOrabase works from a line that has already been read.
     */
    @Deprecated
    public String getOracleBase(String oracleHome);

    /**
     * The flag chooses whether the home itself is returned when no base value is found.
     */
    @Deprecated
    public String getOracleBase(String oracleHome, boolean retainOracleHomeOnNoValue);

    public String getBaseFromOrabase(String orabaseLine);

    public String getOracleHome(String sid);

    public String[] enumerateSIDs();

    public String[] enumerateASMSIDs();

    /**
     * The host variant enumerates on the named host rather than the local one.
     */
    public String[] enumerateASMSIDs(String host);

    public String[] enumerateSIDs(String host);

    /**
     * Returns the total physical memory on this system in bytes.
     * This method returns 0 if the value could not be obtained or read.
     * @return The total physical memory on this system in bytes
     */
    long getTotalPhysicalMemory();

    /**
     * Returns the available physical memory on this system in bytes.
     * This method returns 0 if the value could not be obtained or read.
     * @return The available physical memory on this system in bytes
     */
    long getAvailablePhysicalMemory();

    /**
     * Returns the free disk space mounted on the specified drive or directory (partition)
     * @return The free disk space mounted on the specified drive/directory (partition)
     */
    long getFreeDiskSpace(String driveDir);

    /**
     * The volume names returned depend on the platform.
     */
    public String[] getVolumeList();

    /**
     * Returns the value for an environment parameter
     * @return the value for an environment parameter
     */
    public String getEnvironmentValue( String value);

    public boolean isOSAuthentication(String username);
    /**
     * check whether the Oracle Server Distribution is installed
     */
    public boolean isOracleServerInstalled(String oracleHome, String dbVersion);

    /*
     * start the Oracle Service corresponding to the given SID
     */
    public boolean startSidService( String sid);

    /*
     * stop the Oracle Service corresponding to the given SID
     */
    public boolean stopSidService( String sid);

    /*
     * Whether the Oracle Service corresponding to the given SID has started
     */
    public boolean isSidServiceStarted( String sid);
    
    /*
     * Whether the Oracle Service corresponding to the given SID has stopped
     */    
    public boolean isSidServiceStopped( String sid);
    
    /**
     * Each permission setter returns an int status instead of throwing.
     */
    public int setAdminPermissions(String[] directory); 
    public int setAdminPermissions(String directory);
    public int setUserPermissions(String directory);
    
    /*
    * symlink creation 
    */
    public void createSymLink( String source, String destination);

    /*
    * Get iFile Folder
    */
    public String getIFileFolder( String iFileLocation);

    /**
     * Same quantity as getFreeDiskSpace, given in kilobytes.
     */
    public long getFreeDiskSpaceInKB(String driveDir);
    /**
    * Returns the mount point of the specified file system
    * @return The mount point of the specified file system
    */
    public String getMountPoint(String filesystemName) throws IOException;
    /**
    * Returns the free disk space for a file system mounted on the specified mount point/Unix or drive/directory in Windows (partition) in KB
    * @return The free disk space mounted on the specified drive/directory (partition)/unix mount point in KB
    */
    public long getFreeDiskSpaceInKB(String filesystemName, boolean isMountPointOrDrive) throws IOException;

    /*
    * get default init dir
    */
    public String getDefaultInitDirName();
    /*
    * check env var 
    */
    public boolean hasEnvironmentVar(String str); 
    /*
    * string compare 
    */
    public boolean isSamePath(String str1, String str2);

    /*
     * validate raw device
     */
    public boolean validateRawDevice(String rawDevice) throws RawDeviceException;

    /*
     * get raw device size
     */
    public long getRawDeviceSize(String rawDevice, String unit) throws RawDeviceException;

    /*
     * Copy a file from source to destination
     */
    public boolean copyARawFile(String src, String dest);

    /**
     * Returns Object because the type of the value depends on the parameter and the platform.
     */
    public Object getKernelParam(String data);

    /*
     * Validate a package
     */
    public boolean validatePackage(String packageName, String version);

    /**
     * These name the user and group of the running process.
     */
    public String getCurrentUser();
    public String getCurrentUserGroup();

    /**
     * Each returns the platform's command for the operation named, for callers to run.
     */
    public String getMkfsCommand();
    public String getMountCommand();
    public String getDismountCommand();
    public String getDismountAllCommand();
    public String getAcfsMountCommand();

    /**
     * SetACL the directory for all the users
     */
    public int setACLs(String directory, String[] users);
    
    /*
     * whether a service user password is required for the given service
     */
    public boolean isServiceUserPasswordRequired(String serviceName);
    
    /**
     * SetACL the directory for all the users
     */
    public int setACLs(String directory, String[] users, boolean modifyAcls);
    /**
     * SetACL the directory for all the users
     */
    public int addACLs(String directory, String[] users);
    /**
     * SetACL the directory for all the users
     */
    public int addACLs(String directory, String[] users, String accessRights);
    /**
     * SetACL the directory for all the users
     */
    public int addACLs(String directory, String[] users, boolean modifyAcls);
    /**
     * SetACL the directory for all the users
     */
    public int setACLs(String directory, String[] users, String accessRights);
}
