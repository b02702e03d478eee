package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchHostBuilder;
import oracle.sysman.oip.oipc.oipch.OipchIHasPackages;
import oracle.sysman.oip.oipc.oipch.OipchKernelInfo;
import oracle.sysman.oip.oipc.oipch.OipchKernelProperty;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOS;
import oracle.sysman.oip.oipc.oipch.OipchLinuxPackage;
import oracle.sysman.oip.oipc.oipch.OipchLinuxVersion;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchPackage;
import oracle.sysman.oip.oipc.oipch.OipchUnixOS;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

/**
* Utility class to get information about the operating system
*/
public class OsUtilsUnix extends OsUtilsBase
{
    // stores the last value of tmp file name returned.
    private String m_tmpFileName; // for getTempFileName
    private static String SHARED_LIBRARY_NAME = "OsUtils";
    private static String DEFAULT_INIT_DIR_NAME = "dbs";
    /**
     * In classloader , the variable name starts with the marker below
     * such as $JAVA_HOME , $JAVA_PATH etc.
     */
    public final static char VARIABLE_BEGIN_MARKER = '$';

    // support using OIP
    private OipchKernelInfo m_kernelInfo = null;
    private OipchOS m_OS = null;

    /**
     * Check if Oracle server has been installed or not
     * @param    oracleHomePath Oracle Home
     * @param    version version of the Oracle server
     * @return   <code>true</code> if Oracle server is already installed .
     */
    public boolean isOracleServerInstalled(String oracleHomePath,
                                           String version)
    {
        // checks the install registry file present in the oracle home.
        return isInstalled(oracleHomePath,"rdbms",version);
    }

    /**
    * Writes the specified commands to the specified file
    * @param filename the file name
    * @param script the script to write into the file
    */
    public synchronized void writeCommandIntoFile(String filename,
                                                  String[] script)
                                                  throws java.io.IOException
    {
        String[] cmdToWrite;

        // Only ".sh" files get a "#!/bin/sh" line prepended; every script line shifts down by one,
        // so the output array is one longer than the input.
        if (filename.endsWith(".sh"))
        {
            cmdToWrite = new String[script.length + 1];
            // puts the first line as "#!/bin/sh"
            cmdToWrite[0] = "#!/bin/sh" +
                            System.getProperty("line.separator");

            for (int i = 1; i < cmdToWrite.length; i++)
                cmdToWrite[i] = script[i - 1];
        }
        else
        {
            cmdToWrite = new String[script.length];
            // The array allocated on the line above is replaced at once; the caller's array is
            // passed on as is.
            cmdToWrite = script;
        }

        // The chmod below runs only after the base class has written the file, because chmod fails
        // on a path that does not exist yet.
        super.writeCommandIntoFile(filename, cmdToWrite);

        // if the file is a shell or sql script then make it executable
        if (filename.endsWith(".sh") || filename.endsWith(".sql"))
        {
            String[] cmd = new String[3];
            cmd[0] = "chmod";
            cmd[1] = "755";
            cmd[2] = filename;
            execProg(cmd);
        }
    }

    /**
    * Writes the specified command to the specified file
    * @param filename the file name
    * @param script the command to write into the file
    */
    public synchronized void writeCommandIntoFile(String filename,
                                                  String script)
                                                  throws java.io.IOException
    {
        String[] scriptArray = new String[1];
        scriptArray[0] = script;
        // Wraps the single command so that the ".sh" header and chmod handling above also apply
        // here.
        writeCommandIntoFile(filename, scriptArray);
    }

    /**
     * Gets a new temporary file name to execute any scripts.
     * @return the temporary file names
     */
    public String getTempFileName()
    {
        // Starts from "/tmp/tmp.sh" the first time; later calls derive the next name from the last
        // one returned.
        if (m_tmpFileName == null)
            m_tmpFileName = "/tmp/tmp.sh";

        // The result is stored again, so each call builds on the previous name rather than on the
        // fixed default.
        m_tmpFileName = getUniqueFileName(m_tmpFileName);
        return m_tmpFileName;
    }

    /**
     * Get the oracle base for the Oracle Home
     * In UNIX, it uses oraBase.
     *
     * @param oracleHome
     * @return oraclebase or null
     */
    public String getOracleBase(String oracleHome)
    {
        // Passing false means the ORACLE_BASE environment variable is consulted first.
        return getOracleBase(oracleHome,false);
    }
    /**
     * Get the oracle base for the Oracle Home
     * In UNIX, it uses oraBase.
     *
     * @param oracleHome
     * @return oraclebase or null
     */
    public String getOracleBase(String oracleHome,boolean ignoreEnv)
    {
        String oracleBase =null;

        // If environment variable ORACLE_BASE is set, its value is returned.
        if (!ignoreEnv)
        {
          oracleBase = getEnvironmentValue("ORACLE_BASE");
          // An empty ORACLE_BASE counts as unset, so the lookup falls through to the orabase and
          // inventory sources.
          if (oracleBase != null && !oracleBase.equals(""))
          {
              // Only one trailing separator is removed, for example "/u01/app/" becomes
              // "/u01/app".
              if (oracleBase.endsWith(FILE_SEPARATOR))
                  oracleBase = oracleBase.substring(0,oracleBase.length() - 1);

              return oracleBase;
          }
        }

        // Falls back to orabase, then the inventory, then the home itself, so a non-empty value is
        // returned whenever oracleHome is non-null.
        oracleBase = getBaseFromOrabase(oracleHome,ignoreEnv);
        if (oracleBase!=null) return oracleBase;


        oracleBase = super.getOracleBaseFromInventory(oracleHome);
        // Unlike the orabase result, an empty string from the inventory is treated as not found.
        if (oracleBase != null && !oracleBase.equals("")) return oracleBase;


        // If ORACLE_BASE cannot be determined, the Oracle Home is returned.
        return oracleHome;
    }

    /**
     * <p>Create a symbolic link from the source file to
     * the destination file.</p>
     *
     * @param source
     * @param dest
     */
    public void createSymLink(String source, String dest)
    {
        try
        {
            String[] cmd = new String[4];
            cmd[0] = "/bin/ln";
            cmd[1] = "-s";
            // ln takes the target before the link name, so dest is the existing file and source is
            // the link created.
            cmd[2] = dest;
            cmd[3] = source;
            execProg(cmd);
        }
        catch (Exception ex)
        {
            // Failures are only traced; the caller gets no sign that the link was not created.
            Trace.out(ex);
        }
    }

    /**
     * <p>
     * Retrieves an oip object representing the operating system.
     * </p>
     * @return OipchOS - returns an oip object representing the operating system.
     */
    private OipchOS retrieveOSObject()
    {
        // The OS object is built once and cached; if building fails, m_OS stays null and the next
        // call tries again.
        if (m_OS == null)
        {
            try
            {
                OipckIBuilder oHostCreator = null;
                oHostCreator = OipchHostBuilder.getBuilder(null);
                OipchHost oHost = (OipchHost) oHostCreator.build();
                m_OS = oHost.getOS();
            }
            catch (Exception e)
            {
                Trace.out("Exception while retrieving OipchOS object. " + e.getMessage());
            }
        }
        return m_OS;
    }

    /**
     * Gets the value of all ORACLE_SIDs found
     * @return the ORACLE_SIDs
     */
    public String[] enumerateSIDs()
    {
        return enumerateSIDs(null);
    }

    /**
     * Gets the value of all ORACLE_SIDs found
     * @return the ORACLE_SIDs
     */
    public String[] enumerateASMSIDs()
    {
        // The cast picks the (String, boolean) overload, because a bare null would be ambiguous.
        return enumerateSIDs((String)null, true);
    }

    /**
     * Gets the value of all ORACLE_SIDs found
     * @param oracleHomePath to search for sids
     * @return the ORACLE_SIDs
     */
    public String[] enumerateASMSIDs(String oracleHome)
    {
        return enumerateSIDs(oracleHome, true);
    }


    /**
     * Gets the value of ORACLE_SIDs found with oracleHomeName matching an ORACLE_HOME in /etc/oratab
     * @param   oracleHome to search for sids
     * @return  the ORACLE_SIDs
     */
    public String[] enumerateSIDs(String oracleHome)
    {
        return enumerateSIDs(oracleHome, false);
    }


    /**
     * Reads the oratab file as "sid:home:..." lines. ASM SIDs, which begin with "+", are returned
     * only when bASM is true, and the "*" entry is always skipped. A null oracleHome returns every
     * matching SID.
     */
    public String[] enumerateSIDs(String oracleHome, boolean bASM)
    {
        Vector sids = new Vector();

        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new FileReader(Oratab.ORATAB_FILE));
            String line = null;
            int firstIndex = 0;
            int secondIndex = 0;

            while ((line = in.readLine()) != null)
            {
                if (line.startsWith("#"))
                {
                    // comment line
                    continue;
                }

                /*Get the first colon in line.*/
                firstIndex = line.indexOf(':');
                // A value above 0 requires a non-empty SID before the first colon; lines with no
                // colon or a leading colon are skipped.
                if (firstIndex > 0)
                {
                    String sid = line.substring(0, firstIndex).trim();
                    Trace.out("checking sid: " + sid);

                    //Ignore default.
                    if (sid.equals("*"))
                    {
                        continue;
                    }
                    else
                    // ASM sids start with "+"
                    if (bASM)
                    {
                        if (!sid.startsWith("+"))
                        {
                            continue;
                        }
                    }
                    else if (sid.startsWith("+"))
                    {
                      continue;
                    }

                    /*Get the second colon in line.*/
                    secondIndex = line.indexOf(':', firstIndex + 1);
                    // Lines with only one colon have no home field and are never listed, even when
                    // oracleHome is null.
                    if (secondIndex > 0)
                    {
                        //we have two colons in line
                        //see if oracleHome provided and if there is match
                        if (oracleHome != null)
                        {
                           String currOracleHome =
                              line.substring(firstIndex + 1,
                                             secondIndex).trim();

                            //make the trailing separator match the given oracleHome
                            if (currOracleHome.endsWith(FILE_SEPARATOR))
                            {
                                if (!oracleHome.endsWith(FILE_SEPARATOR))
                                {
                                    currOracleHome =
                                        currOracleHome.substring(0,
                                                                 currOracleHome.length() -
                                                                 1);
                                }
                            }
                            else
                            {
                                if (oracleHome.endsWith(FILE_SEPARATOR))
                                {
                                    currOracleHome += FILE_SEPARATOR;
                                }
                            }
                            if (oracleHome.equals(currOracleHome))
                            {
                                sids.addElement(line.substring(0,
                                                               firstIndex).trim());
                            }
                            else
                            {
                                //no match. back to while loop
                                continue;
                            }
                        }
                        else
                        {
                             sids.addElement(line.substring(0,
                                                            firstIndex).trim());
                        }

                    }
                }
            }
        }
        catch (IOException e)
        {
            // If the oratab file is missing or unreadable, the SIDs found before the failure are
            // returned, possibly none.
            Trace.out(e);
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
            }
            catch (IOException closeEx)
            {
                // ignore this exception
            }
        }
        String[] sidList = new String[sids.size()];

        for (int i = 0; i < sids.size(); i++)
        {
            sidList[i] = (String)sids.elementAt(i);
        }

        return sidList;
    }

    /**
     * Gets the value of the ORACLE_HOME for the specified ORACLE_SID
     * @param oracle_sid the name of the oracle_sid
     * @return the oracle home for the sid, or null if not found
     */
    public String getOracleHome(String oracle_sid)
    {
        BufferedReader in = null;
        String oracle_home = null;
        try
        {
       in = new BufferedReader(new FileReader(Oratab.ORATAB_FILE));
            String line = null;
            int where = 0;
            int count = 0;

            while ((line = in.readLine()) != null)
            {
                if (line.startsWith("#"))
                {
                    // comment line
                    continue;
                }
                // This substring test is only a quick filter; the exact match against the first
                // field follows.
                if (line.indexOf(oracle_sid) == -1)
                {
                    // wrong sid
                    continue;
                }
                StringTokenizer st = new StringTokenizer(line, ":");
                if (st.nextToken().trim().compareTo(oracle_sid) == 0)
                {
                    // get oracle home
                    oracle_home = st.nextToken().trim();
                    break;
                }
            }
            in.close();
            return oracle_home;
        }
        catch (Exception e)
        {
            Trace.out(e);
            return null;
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
            }
            catch (IOException e)
            {
            } // ignore
        }
    }

    /**
     * Validate the raw device.
     * @return true if validation was successful (else an exception will be thrown)
     * @param fileName  name of the raw device
     *
     */
    public boolean validateRawDevice(String fileName)
    throws RawDeviceException
    {
        // load installer resource bundle
        ResourceBundle msgBundle = UtilResource.getUtilResource().
                                   getMessageResource();

        if (!new File(fileName).exists())
        {
          String[] args = {fileName};
            // The file must exist before the native raw check runs.
            throw new RawDeviceException(
                MessageFormat.format(msgBundle.getString("FILE_DOES_NOT_EXIST"),
                (Object[])args));
        }
        String result = verifyRawDevice(fileName);
        NativeResult nativeResult = new NativeResult(("true".equals(result) ? "1|" : "0|") + result);

        // On failure the native error text is placed in the message; success always returns true.
        if (!nativeResult.getStatus())
        {
            String[] args = new String[2];
            args[0] = fileName;
            args[1] = nativeResult.getError();
            throw new RawDeviceException(
                MessageFormat.format(msgBundle.getString("FILE_NOT_RAW"),
                (Object[])args));
        }
        return nativeResult.getStatus();
    }

    /**
     * child should override this method
     *
     * @param SID
     * @return always false
     */
    public boolean isOSAuthentication(String SID)
    {
        return false;
    }

    /** Returns the folder holding the init files for the Oracle Home. */
    public String getIFileFolder(String oracleHome)
    {
        // The init folder is "dbs" under the orabase config location for this home.
        return InstallUtils.getOraBaseConfigLocation(oracleHome)+FILE_SEPARATOR+DEFAULT_INIT_DIR_NAME;
    }

    /** Returns the default name of the init file folder. */
    public String getDefaultInitDirName() {
        return DEFAULT_INIT_DIR_NAME;
    }

    public static void main(String[] args)
    {
        OsUtilsUnix utils = (OsUtilsUnix)OsUtilsBase.getOsUtils();
        System.out.println("getTempFileName =" + utils.getTempFileName());

        String[] sids = utils.enumerateSIDs(args[0]);
        for (int i = 0; i < sids.length; i++)
        {
            System.out.println("SID[" + i + "] is :" + sids[i]);
        }

        String[] vols = utils.getVolumeList();
        for (int i = 0; i < vols.length; i++)
        {
            System.out.println("Volumes [" + i + "] is :" + vols[i]);
        }

        System.out.println("Total phy mem is :" +
                           utils.getTotalPhysicalMemory());
        System.out.println("Avail phy mem is :" +
                           utils.getAvailablePhysicalMemory());
        System.out.println("Free disk space on [" + args[1] + "] :" +
                           utils.getFreeDiskSpace(args[1]));
    }

    /**
     * Sets the installer scratch path property if it is not set yet.
     */
    OsUtilsUnix()
    {
        String scratchPathProperty = "oracle.installer.scratchPath";
        // An existing scratch path setting is kept; this sets a default only when none is set.
        if (System.getProperty(scratchPathProperty) == null)
            System.setProperty(scratchPathProperty,getScratchPath());
    }


    /*
     * Checks whether the given version of the product is listed in install/unix.rgs
     */
    private boolean isInstalled(String oraclehome, String product, String version)
    {
        boolean found = false;

        File rgs = new File(oraclehome, "install/unix.rgs");
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(rgs));
            String inLine;

            while ((inLine = reader.readLine()) != null)
            {
                if (inLine.indexOf(product) != -1 &&
                    inLine.indexOf(version) != -1)
                {
                    found = true;
                    break;
                }
            }
        }
        catch (IOException e){}
        finally{
          try{if(reader!=null)reader.close();}
          catch(IOException e){}
        }
        return found;
    }

    /**
     * start the SID NT service.
     *
     * @param sid
     * @return true if successful
     */
    public boolean startSidService(String sid)
    {
        return true;
    }

    /**
     * stop the SID NT service.
     *
     * @param sid
     * @return true if successful
     */
    public boolean stopSidService(String sid)
    {
        return true;
    }

    /**
     * is the SID NT service started
     *
     * @param sid
     * @return true if started
     */
    public boolean isSidServiceStarted(String sid)
    {
        return true;
    }

    /**
     * is the SID NT service stopped
     *
     * @param sid
     * @return true if stopped
     */
    public boolean isSidServiceStopped(String sid)
    {
        return true;
    }

    /**
     * helper method for VariableUtils to query whether a path has unix environment variable.
     * @param value
     * @return true if the value contains the variable marker
     */
    public boolean hasEnvironmentVar(String value)
    {
        if (value == null || value.equals(""))
            return false;

        // Any "$" anywhere in the value counts, with no check that a variable name follows it.
        if (value.indexOf(VARIABLE_BEGIN_MARKER) == -1)
            return false;
        else
            return true;
    }

    /**
     * Compare two file paths to check if they point to the same file or directory
     * path1 and path2 could be canonical path, or relative path.
     * @param path1
     * @param path2
     * @return true if they really point to the same file or directory, false otherwise.
     */
    public boolean isSamePath(String path1,String path2)
    {
        // Identical strings match without touching the filesystem; otherwise both paths are
        // resolved to canonical form, and a resolution error gives false.
        if (path1.equals(path2)) return true;

        try
        {
            path1 = new File(path1).getCanonicalPath();
            path2 = new File(path2).getCanonicalPath();
            if (path1.equals(path2))
                return true;
            else
                return false;
        }
        catch(Exception ex)
        {
            // ignore
        }
        return false;
    }



    /**
     * The method set files of Admin permission.
     * In Windows platform, it will set files to Administrator ownership if current user has
     * the ownership of the file.
     * In Unix platform, it does nothing.
     *
     * @param filenames the file or directory to  be set.
     * @return result <0 if permission failed.
     */
    public int setAdminPermissions(String[] filenames)
    {
        return 0;
    }

    /**
     * The method set files of Admin permission.
     * In Windows platform, it will set files to Administrator ownership if current user has
     * the ownership of the file.
     * In Unix platform, it does nothing.
     *
     * @param filename the file or directory to  be set.
     * @return result <0 if permission failed.
     */
    public int setAdminPermissions(String filename)
    {
        return 0;
    }

    /**
     * The method set files of user permission.
     * In Windows platform, it will set files to user ownership if current user has
     * the ownership of the file.
     * In Unix platform, it does nothing.
     *
     * @param filename the file or directory to  be set.
     * @return result <0 if permission failed.
     */
    public int setUserPermissions(String filename) {
      return 0;
    }


    /**
     * Copies raw file to flat file
     * @param  rawFilePath full path of the raw file
     * @param  flatFilePath full path of the output flat file
     * @return boolean : true on success or false if the copy fails or success status is not known.
     */
    public boolean copyARawFile(String rawFilePath, String flatFilePath)
    {
        boolean returnStatus = false;
        if(isUnix())
        {
            String ddCommand = "dd";

            // With 16 KiB, which is a multiple of 512, the rounding never applies, and the 1 MiB
            // floor then raises bs to 1048576.
            int writeSize = 16 * 1024;
            int blockSize = writeSize;
            int MEGA_BYTE = 1024 * 1024;
            if ((writeSize % 512) != 0)
            {
                blockSize = (writeSize / 512) * 512;
            }
            if (blockSize < MEGA_BYTE)
            {
                blockSize = MEGA_BYTE;
            }

            String cmd = ddCommand + " bs=" + blockSize +
                         " if=" + rawFilePath +
                         " of=" + flatFilePath;
            Trace.out("Trying to execute cmd=" + cmd);
            Runtime rt = Runtime.getRuntime();
            int status = -1; // status = -1 means an Exception happened, so failure
            try
            {
                Process p = rt.exec(new String[] {ddCommand, "bs=" + blockSize,
                                                  "if=" + rawFilePath,
                                                  "of=" + flatFilePath});
                status = p.waitFor();
            }
            catch (InterruptedException ie)
            {
                Trace.out(ie);
            }
            catch (IOException ioe)
            {
                Trace.out(ioe);
            }
            // Only an exit code of 0 is reported as success; a non-zero dd exit code or an
            // exception (which leaves -1) is a failure.
            if (status == 0)
            {
                returnStatus = true;
            }
            Trace.out("copied status = " + status);
        }
        return returnStatus;
    }


    /**
     * Validates whether a particular library exists on the system
     * @param library
     * @param version
     * @return true if the package is found (with matching version if given) or validation is skipped
     */
    public boolean validatePackage(String library, String version)
    {
        boolean retVal = false;

        try
        {
            OipchOS oOS = retrieveOSObject();
            // Without an OS object, validation is skipped and reported as passed.
            if (null == oOS)
            {
                Trace.out("Could not create OipchOS object. Skipping package validation");
                return true;
            }

            // Only Linux hosts are checked; on any other OS the result stays false.
            if (oOS instanceof OipchIHasPackages && (Object) oOS instanceof OipchLinuxOS)
            {
                Iterator packages = ((OipchIHasPackages) oOS).getPackages();
                while (packages.hasNext())
                {
                    OipchPackage linuxPackage = (OipchPackage) packages.next();

                    // The loop does not stop at a match, so a later package with the same name and
                    // a different version can override an earlier result.
                    if (linuxPackage.getName().equals(library.trim()))
                    {
                        // package name matches.
                        Trace.out("package found: " + library);
                        retVal = true;

                        // see if version is required
                        if (version != null)
                        {
                            // get the system provided version for the package
                            OipchLinuxVersion pacVersion = ((OipchLinuxPackage) (Object) linuxPackage).getVersionObj();
                            Trace.out("system package version " + pacVersion.getVersion());

                            // check if they match
                            String packageVersion = pacVersion.getVersion();

                            // compareVersion must return 0 for an exact match; any other result
                            // rejects the package.
                            if (InstallUtils.compareVersion(packageVersion, version) != 0)
                            {
                                Trace.out(" version does not match.");
                                retVal = false;
                            }
                        }
                    }
                }
            }
            return retVal;
        }
        catch (Exception e)
        {
            Trace.out(e);
            Trace.out("Skipping package validation");
            // Any error during the package scan is treated as passed, the same as a missing OS
            // object.
            return true;
        }

    }


    /**
     * Returns the expected value for the kernel parameter
     * @param name the parameter name requested
     * @return the expected paramter value
     */
    public Object getKernelParam(String name)
    {
        Object propValue = null;
        String scratchPath = null;
        try
        {
            // The installer properties are set once, before the first OS lookup, so that the
            // kernel information can find its libraries and prereq files.
            if (null == m_kernelInfo)
            {
                System.setProperty("oracle.installer.oui_loc",
                                   (System.getProperty("ORACLE_HOME") +
                                    File.separator + "oui"));

                // set library loc.
                String sLibraryLoc = System.getProperty("ORACLE_HOME") + File.separator +
                                     "oui" + File.separator + "lib" +
                                     File.separator + OiixPlatform.getCurrentPlatformDirectoryName();

                String sPrereqConfigLoc = System.getProperty("ORACLE_HOME") + File.separator +
                                          "inventory" + File.separator + "prereqs";

                System.setProperty("oracle.installer.library_loc", sLibraryLoc);
                System.setProperty("oracle.installer.prereqConfigLoc", sPrereqConfigLoc);

                // set scratch path
                scratchPath = getScratchPath("dbca");
                System.setProperty("oracle.installer.scratchPath", scratchPath);

                // finally retrieve the OipchOS object
                OipchOS oOS = retrieveOSObject();

                // On a non-Unix OS, m_kernelInfo stays null and the next line throws; the catch
                // then leaves the result null.
                if ((Object) oOS instanceof OipchUnixOS)
                {
                    OipchUnixOS unixOs = (OipchUnixOS) (Object) oOS;
                    m_kernelInfo = unixOs.getKernel();
                }
            }

            OipchKernelProperty kernelProp = m_kernelInfo.getProperty(name);
            if (kernelProp != null)
            {
                propValue = kernelProp.getValue();
            }

            Trace.out("Kernel Parameter: " + name + " value" + propValue);
        }
        catch (Exception e)
        {
            Trace.out(e);
        }
        finally
        {
            // The scratch directory exists only for the first load; it is removed recursively,
            // even after a failure.
            if (scratchPath != null)
            {
                File file = new File(scratchPath);
                if (file.exists())
                {
                    recDelete(file);
                }
            }
        }
        return propValue;
    }

    /**
     * Get the current group the user belongs to.
     * @return The name of the group of user
     */
    public String getCurrentUserGroup()
    {
        return OiixEnvironmentOps.ssgetCurrentGroupOfUserux(getCurrentUser());
    }

    /**
     *  get full path for mkfs command
     */
    public String getMkfsCommand() {
      String mkfsCmd = "/sbin/mkfs";
      if (!new File(mkfsCmd).exists()) {
         mkfsCmd = "/usr/sbin/mkfs";
         if (!new File(mkfsCmd).exists()) {
            // if not amongst these 2, then check if the MKFS_PATH is set
            mkfsCmd = System.getenv("MKFS_PATH");
         }
      }

      return mkfsCmd;
    }

    /**
     *  get full path for mkdir command
     */
    public String getMkdirCommand() {
      String mkdirCmd = "/bin/mkdir";
      if (!new File(mkdirCmd).exists()) {
         mkdirCmd = "/usr/bin/mkdir";
         if (!new File(mkdirCmd).exists()) {
           // An empty string means mkdir was not found in either place.
           mkdirCmd = "";
         }
      }

      return mkdirCmd;
    }

    /**
     *  get full path for mount command
     */
    public String getMountCommand() {
      String mountCmd = "/bin/mount";
      if (!new File(mountCmd).exists()) {
         mountCmd = "/sbin/mount";
         if (!new File(mountCmd).exists()) {
           // The last candidate is returned without checking that it exists.
           mountCmd = "/usr/sbin/mount";
         }
      }

      return mountCmd;
    }

    /**
     *  get full path for dismount(umount) command
     */
    public String getDismountCommand() {
      String dismountCmd = "/bin/umount";
      if (!new File(dismountCmd).exists()) {
         dismountCmd = "/sbin/umount";
         if (!new File(dismountCmd).exists()) {
           dismountCmd = "/usr/sbin/umount";
         }
      }

      return dismountCmd;
    }
    
    
    /**
     *  get full path for dismount(umount) all the filesystem command
     */
    public String getDismountAllCommand() {
      String dismountAllCmd = "/usr/sbin/umountall";
      // On Linux, plain umount is used in place of umountall; other systems try /usr/sbin first,
      // then /sbin.
      if(isLinux()){
       dismountAllCmd = "/bin/umount";
      }else if (!new File(dismountAllCmd).exists()) {
         dismountAllCmd = "/sbin/umountall";
         
      }

      return dismountAllCmd;
    }
    /**
    *  get full path for acfs mount command
    */
 public String getAcfsMountCommand() {
     String acfsMountCmd = "/sbin/mount.acfs";
     if (!new File(acfsMountCmd).exists()) {
       acfsMountCmd = "/usr/lib/fs/acfs/mount";
       if (!new File(acfsMountCmd).exists()){
         acfsMountCmd = "/sbin/helpers/acfs/mount";
       }
       // This check also runs after the /usr/lib path was tested, so the last existing-or-final
       // candidate wins.
       if (!new File(acfsMountCmd).exists()){
         acfsMountCmd = "/usr/sbin/mount_acfs"; 
       }
     }

     return acfsMountCmd;
   }


}
