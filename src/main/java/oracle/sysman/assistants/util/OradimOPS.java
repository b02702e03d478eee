package oracle.sysman.assistants.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;

public class OradimOPS extends Oradim implements InstanceEntryManipulatorOPS
{

    /**
     * This is set only by the constructors that take cluster database utilities or a database
     * name. The other constructors leave it null.
     */
    private ClusterDatabaseUtils m_clustdbUtils;
    /**
     * This decides whether ifiles, spfiles and registry keys are handled locally, for shared
     * storage, or per node.
     */
    protected boolean m_bShared;

    /**
     * Constructor for OradimOPS 
     * 
     * @param oracleHome Full Oracle Home name
     * @param bShared    true if the Oracle Home is on shared storage
     */

    public OradimOPS(String oracleHome, boolean bShared)
    {
        super(oracleHome);
        m_bShared = bShared;
    }

    /**
     * Constructor for OradimOPS 
     * 
     * @param cdbUtils   cluster database utilities for the database
     * @param oracleHome Full Oracle Home name
     */

    public OradimOPS(ClusterDatabaseUtils cdbUtils, String oracleHome)
    {
        super(oracleHome);
        m_clustdbUtils = cdbUtils;
        try
        {
            // If the node list cannot be read, the home is treated as not shared. Files are then
            // copied to each node individually.
            m_bShared = ClusterUtils.isShared(oracleHome, m_clustdbUtils.getNodes());
        }
        catch (ConfigurationException e)
        {
            Trace.out(e);
            m_bShared = false;
        }
    }

    /**
     * Constructor for OradimOPS 
     *
     * @param opsName the name of the Oracle Parallel database
     * @param oracleHome Full Oracle Home name
     */

    public OradimOPS(String opsName, String oracleHome)
    {
        this(opsName, null, oracleHome);
    }

    /**
     * Constructor for OradimOPS 
     *
     * @param dbName Cluster database Name
     * @param dbDomain Database domain name.
     * @param oracleHome Full Oracle Home name
     */

    public OradimOPS(String dbName, String dbDomain, String oracleHome)
    {
        super(oracleHome);
        // With a domain, the cluster database name becomes "name.domain", e.g. "db.example".
        if (dbDomain == null)
            m_clustdbUtils = new ClusterDatabaseUtils(dbName);
        else
            m_clustdbUtils = new ClusterDatabaseUtils(dbName + "." + dbDomain);
        try
        {
            // If configuration lookup fails, this falls back to non-shared, as in the other
            // constructor.
            m_bShared = ClusterUtils.isShared(oracleHome, m_clustdbUtils.getNodes());
        }
        catch (ConfigurationException e)
        {
            Trace.out(e);
            m_bShared = false;
        }
    }

    /**
     * Constructor for OradimOPS 
     * 
     * @param  nodeList   array containing all cluster node names
     * @param  oracleHome Full Oracle Home name
     */
    public OradimOPS(String[] nodeList, String oracleHome)
    {
        super(oracleHome);
        // Here isShared is called with an explicit node list, so no ConfigurationException is
        // caught.
        m_bShared = ClusterUtils.isShared(oracleHome, nodeList);
    }

    /**
     * sets the Oracle Home for the Oradim utility
     * 
     * @param oracleHome Full Oracle Home name
     */
    @Override
    public void setOradimHome(String oracleHome)
    {
        // The oradim executable is resolved from the given home, while m_oracleHome stays
        // unchanged.
        OracleHome oraHome = new OracleHome(oracleHome);
        m_oradim = oraHome.getOradim();
    }

    /**
     * removes an entry in the Windows NT Registry for Oracle Parallel Instance
     * 
     * @param dbName      Cluster database Name
     * @param sid         the system identifier for the Oracle Parallel Instance
     * @param node        Node Name.
     * @return            true if successful, else throws exceptions.
     * @exception         InstanceAccessException oradim: error uccurs during -delete.
     * @see InstanceAccessException
     */
    @Override
    public boolean removeEntry(String dbName, String sid, String node) throws InstanceAccessException
    {
        // dbName is not used; only the SID and node appear in the command.
        return removeEntry(sid, node, false);
    }

    /**
     * Any IOException from running oradim is rethrown as InstanceAccessException. Because of this,
     * the method returns only true or throws.
     */
    private boolean removeEntry(String sid, String node, boolean bOSM) throws InstanceAccessException
    {
        try
        {
            OsUtils osutil = OsUtilsBase.getOsUtils();
            osutil.execProg(getRemoveEntryCommand(sid, node, bOSM));
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(e.getMessage());
        }
        return true;
    }

    /**
     * An internal API that gets the command line to be executed for the add entry function
     * @param sid        oracle SID of the OPS Instance
     * @param useSPFile  true if you want the created instance to have an SPFILE parameter.
     * @param node       Node Name.
     * @return its commmand-line string array representation.
     */

    public String[] getAddEntryCommand(
        String sid,
        String node,
        boolean useSPFile)
    {
        return getAddEntryCommand(sid, node, useSPFile, null, null);
    }

    /**
     * An internal API that gets the command line to be executed for the add entry function
     * @param sid         oracle SID of the OPS Instance
     * @param useSPFile   true if you want the created instance to have an SPFILE parameter.
     * @param node        Node Name.
     * @param user        Windows Service User
     * @param password    Windows SErvice Password
     * @return its commmand-line string array representation.
     */
    protected String[] getAddEntryCommand(
        String sid,
        String node,
        boolean useSPFile,
        String user,
        String password)
    {
        return getAddEntryCommand(sid, node, useSPFile, user, password, false);
    }

    /**
     * An internal API that gets the command line to be executed for the add entry function
     * @param sid         oracle SID of the ASM Instance
     * @param node        Node Name.
     * @param useSPFile   true if you want the created instance to have an SPFILE parameter.
     * @param user        Windows Service User
     * @param password    Windows SErvice Password
     * @param bOSM        true for an ASM instance
     * @return its commmand-line string array representation.
     */
    protected String[] getAddEntryCommand(
        String sid,
        String node,
        boolean useSPFile,
        String user,
        String password,
        boolean bOSM)
    {
        // The argument order is oradim, action, host, ORACLE_HOME, SID flag and SID, then action
        // options, then the logging dir.
        Vector cmdVec = new Vector(14);

        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-new");
        cmdVec.addElement("-host");
        cmdVec.addElement(node);

        cmdVec.addElement("-ORACLE_HOME");
        cmdVec.addElement(m_oracleHome);

        if (!bOSM)
            cmdVec.addElement("-sid");
        else
            cmdVec.addElement("-asmsid");
        // The SID is always passed upper-cased, so "orcl1" becomes "ORCL1".
        cmdVec.addElement(sid.toUpperCase());

        // Common for both OPS or single instance
        cmdVec.addElement("-startmode");
        cmdVec.addElement("manual");

        // A pfile entry points at this SID's ifile; with an spfile, no path is given.
        if (!useSPFile)
        {
            cmdVec.addElement("-pfile");
            cmdVec.addElement(getIFileName(sid));
        }
        else
        {
            cmdVec.addElement("-spfile");
        }

        // "-runas" is added only when both user and password are non-null.
        if (user != null && password != null)
        {
            cmdVec.addElement("-runas");
            cmdVec.addElement(user);
        }

        // The logging dir arguments are appended last, after all action-specific options.
        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("getAddEntryCommand: cmd=" + cmdVec.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);

        return cmd;
    }

    @Override
    public boolean removeOPSEntryLike(String sid, String node)
        throws InstanceAccessException, IOException, FileNotFoundException
    {
        return true;
    }

    /**
     * An internal API that gets the command line to be executed for the edit entry function
     * @param  sid        oracle SID of the OPS Instance
     * @param  node       Node Name.
     * @return string array containing the edit entry command
     */

    public String[] getEditEntryCommand(String sid, String node)
    {
        return getEditEntryCommand(sid, node, false);
    }

    /**
     * An internal API that gets the command line to be executed for the edit entry function
     * @param sid         oracle SID of the ASM Instance
     * @param node        Node Name.
     * @param bOSM        true for an ASM instance
     * @return its commmand-line string array representation.
     */

    protected String[] getEditEntryCommand(String sid, String node, boolean bOSM)
    {
        // Edit switches the service to start on demand; it is used right after "-new".
        Vector cmdVec = new Vector(12);
        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-edit");
        cmdVec.addElement("-host");
        cmdVec.addElement(node);

        cmdVec.addElement("-ORACLE_HOME");
        cmdVec.addElement(m_oracleHome);

        if (!bOSM)
            cmdVec.addElement("-sid");
        else
            cmdVec.addElement("-asmsid");
        cmdVec.addElement(sid.toUpperCase());

        // Common for both OPS or single instance
        cmdVec.addElement("-srvcstart");
        cmdVec.addElement("demand");

        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("cmdVec=" + cmdVec.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);

        return cmd;
    }

    /**
     * An internal API that gets the command line to be executed to remove an entry for the specific
     * OPS instance SID from the registry using oradim
     * @param  sid   oracle SID of the OPS Instance
     * @param  node  Node Name.
     * @return string array containing the remove entry command 
     */

    public String[] getRemoveEntryCommand(String sid, String node)
    {
        return getRemoveEntryCommand(sid, node, false);
    }

    /**
     * An internal API that gets the command line to be executed to remove an entry for the specific
     * OPS instance SID from the registry using oradim
     * @param  sid   oracle SID of the ASM Instance
     * @param  node  Node Name.
     * @param bOSM        true for an ASM instance
     * @return string array containing the remove entry command 
     */

    protected String[] getRemoveEntryCommand(String sid, String node, boolean bOSM)
    {
        Vector cmdVec = new Vector(14);
        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-delete");
        cmdVec.addElement("-host");
        cmdVec.addElement(node);
        cmdVec.addElement("-ORACLE_HOME");
        cmdVec.addElement(m_oracleHome);
        // A SID starting with "-" is passed with "-mgmtdbsid" and bOSM is ignored. Any other SID
        // gets "-asmsid" or "-sid" depending on bOSM.
        if (!sid.startsWith("-"))
        {
            if (bOSM)
                cmdVec.addElement("-asmsid");
            else
                cmdVec.addElement("-sid");
        }
        else
        {
            cmdVec.addElement("-mgmtdbsid");
        }

        cmdVec.addElement(sid.toUpperCase());
        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("cmdVec=" + cmdVec.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);
        return cmd;
    }

    /**
     * Adds an entry in the Windows NT Registry for oracle parallel Instance
     * @param  dbName     Cluster database Name
     * @param  sid        oracle SID of the OPS Instance
     * @param  node       Node Name.
     * @return            true if successful, else throws exceptions.
     * @exception         InstanceAccessException oradim: error uccurs during -new.
     * @see InstanceAccessException
     */

    @Override
    public boolean addEntry(String dbName, String sid, String node) throws InstanceAccessException
    {
        return addEntry(sid, node, false, null, null, false);
    }

    /**
     * Adds an entry in the Windows NT Registry for oracle parallel Instance
     * @param  dbName          Cluster database Name
     * @param  sid             oracle SID of the OPS Instance
     * @param  node            Node Name.
     * @param  serviceUser     Windows service user name
     * @param  servicePassword Windows service user password
     * @return                 true if successful, else throws exceptions.
     * @exception              InstanceAccessException oradim: error uccurs during -new.
     * @see InstanceAccessException
     */
    public boolean addEntry(
        String dbName,
        String sid,
        String node,
        String serviceUser,
        String servicePassword)
        throws InstanceAccessException
    {
        return addEntry(sid, node, false, serviceUser, servicePassword, false);
    }

    /**
     * Adds an entry in the Windows NT Registry for oracle parallel Instance
     * @param  dbName        Cluster database Name
     * @param  sid           oracle SID of the OPS Instance
     * @param  node          Node Name.
     * @param  isAutoStart   ignored; the entry is always added with manual start mode
     * @return               true if successful, else throws exceptions.
     * @exception            InstanceAccessException oradim: error uccurs during -new.
     * @see InstanceAccessException
     */
    @Override
    public boolean addEntry(String dbName, String sid, String node, boolean isAutoStart)
        throws InstanceAccessException
    {
        // isAutoStart is not used; the entry is always created with manual start mode.
        return addEntry(dbName, sid, node);
    }

    /**
     * This is the shared path for database and ASM creation; bOSM selects "-asmsid".
     */
    private boolean addEntry(String sid, String node, boolean useSPFile, String user, String password, boolean bOSM)
        throws InstanceAccessException
    {
        // The cast assumes the Windows implementation of the OS utilities.
        OsUtilsWindows osutil = (OsUtilsWindows) OsUtilsBase.getOsUtils();
        try
        {
            // The password goes to execProg separately from the command array, which holds only
            // "-runas user". The edit step runs only after the create step returns without an
            // IOException, so the service start mode is switched to demand only once the entry
            // exists.
            osutil.execProg(getAddEntryCommand(sid, node, useSPFile, user, password, bOSM), null, new String[] {password});
            osutil.execProg(getEditEntryCommand(sid, node, bOSM));
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(e.getMessage());
        }
        return true;
    }

    /**
     * renames an existing adds an entry in the Windows NT Registry for oracle parallel Instance
     * @param  dbName     Cluster database Name
     * @param  oldSid        old oracle SID of the OPS Instance
     * @param  newSid   New oracle SID of the OPS Instance
     * @param  node       Node Name.
     * @return            true if successful, else throws exceptions.
     * @exception         InstanceAccessException oradim: error uccurs during -new.
     * @see InstanceAccessException
     */
    @Override
    public boolean renameEntry(String dbName, String oldSid, String newSid, String node)
        throws InstanceAccessException
    {
        try
        {
            OsUtils osutil = OsUtilsBase.getOsUtils();
            osutil.execProg(
                getRenameEntryCommand(oldSid, newSid, node, false, null, null, false));

        }
        catch (IOException e)
        {
            throw new InstanceAccessException(e.getMessage());
        }
        return true;
    }

    /**
     * renames an existing adds an entry in the Windows NT Registry for oracle parallel Instance
     * @param  dbName     Cluster database Name
     * @param  oldSid        old oracle SID of the OPS Instance
     * @param  newSid   New oracle SID of the OPS Instance
     * @param  node       Node Name.
     * @param  userName   windows service userName 
     * @param  password   windows service password
     * @return            true if successful, else throws exceptions.
     * @exception         InstanceAccessException oradim: error uccurs during -new.
     * @see InstanceAccessException
     */
    @Override
    public boolean renameEntry(
        String dbName,
        String oldSid,
        String newSid,
        String node,
        String userName,
        String password)
        throws InstanceAccessException
    {
        // Blank or null credentials fall back to the rename without "-runas". Whitespace-only
        // values count as blank, so "  " behaves like null.
        if (userName == null
            || userName.trim().length() <= 0
            || password == null
            || password.trim().length() <= 0)
        {
            return renameEntry(dbName, oldSid, newSid, node);
        }
        else
        {
            try
            {
                OsUtils osutil = OsUtilsBase.getOsUtils();
                // The password goes to execProg separately; the command array carries only the
                // user name.
                osutil.execProg(
                    getRenameEntryCommand(oldSid, newSid, node, false, userName, password, false),
                    null,
                    new String[] { password });
            }
            catch (IOException e)
            {
                throw new InstanceAccessException(e.getMessage());
            }
        }
        return true;
    }

    /**
    * renames an existing ASM entry in the Windows Registry for oracle parallel ASM Instance
    * @param  dbName     Cluster database Name
    * @param  oldSid        old oracle SID of the ASM Instance
    * @param  newSid   New oracle SID of the ASM Instance
    * @param  node       Node Name.
    * @return            true if successful, else throws exceptions.
    * @exception         InstanceAccessException oradim: error uccurs during -new.
    * @see InstanceAccessException
    */
    @Override
    public boolean renameASMEntry(String dbName, String oldSid, String newSid, String node)
        throws InstanceAccessException
    {
        try
        {
            OsUtils osutil = OsUtilsBase.getOsUtils();
            osutil.execProg(
                getRenameEntryCommand(oldSid, newSid, node, false, null, null, true));
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(e.getMessage());
        }
        return true;
    }

    public String[] getRenameEntryCommand(
        String oldSid,
        String newSid,
        String node,
        boolean useSPFile,
        String user,
        String password,
        boolean bOSM)
    {
        Vector cmdVec = new Vector();
        // cmdStr mirrors cmdVec for tracing and leaves out the logging-dir arguments. Only cmdVec
        // is returned, so any new flag must be added to both if the trace is to stay accurate.
        StringBuffer cmdStr = new StringBuffer();

        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-edit");
        cmdVec.addElement("-host");
        cmdVec.addElement(node);

        cmdVec.addElement("-ORACLE_HOME");
        cmdVec.addElement(m_oracleHome);

        cmdStr
            .append(m_oradim)
            .append(" -edit -host ")
            .append(node)
            .append(" -ORACLE_HOME ")
            .append(m_oracleHome)
            .append(" ");

        if(!bOSM)
        {
            cmdVec.addElement("-sid");
            cmdStr.append(" -sid ");
        }
        else
        {
            cmdVec.addElement("-asmsid");
            cmdStr.append(" -asmsid ");
        }

        // The SID is upper-cased here and again for newSid below. For example, "orcl1" becomes
        // "ORCL1".
        cmdVec.addElement(oldSid.toUpperCase());
        cmdStr.append(oldSid.toUpperCase());

        // common fr Multi instnces or single instances...
        cmdVec.addElement("-startmode");
        cmdVec.addElement("manual");
        cmdStr.append(" -startmode manual");

        // With a pfile, the ifile name comes from the new SID, not the old one. This is because
        // the renamed instance will look for its own parameter file.
        if (!useSPFile)
        {
            cmdVec.addElement("-pfile");
            cmdVec.addElement(getIFileName(newSid));
            cmdStr.append(" -pfile ").append(getIFileName(newSid));
        }
        else
        {
            cmdVec.addElement("-spfile");
            cmdStr.append(" -spfile");
        }
        
        if(!bOSM)
        {
            cmdVec.addElement("-newsid");
            cmdStr.append(" -newsid ");
        }
        else
        {
            cmdVec.addElement("-newasmsid");  
            cmdStr.append(" -newasmsid ");
        }

        cmdVec.addElement(newSid.toUpperCase());
        cmdStr.append(newSid.toUpperCase());

        // "-runas" is added only when both user and password are non-null.
        if (user != null && password != null)
        {
            cmdVec.addElement("-runas");
            cmdVec.addElement(user);
            cmdStr.append(" -runas ").append(user);
        }

        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("getRenameEntryCommand: cmd=" + cmdStr.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);

        return cmd;
    }

    @Override
    public boolean startSidService(String sid, String node)
    {
        return startSidService(sid, node, null);
    }

    /**
     * A null oh means this object's Oracle Home is used. An IOException is traced and reported as
     * false rather than thrown.
     */
    public boolean startSidService(String sid, String node, String oh)
    {
        try
        {
            OsUtils osutil = OsUtilsBase.getOsUtils();
            // ASM is chosen from the SID alone: a SID starting with "+" selects "-asmsid", and any
            // other SID selects "-sid".
            return osutil.execProgNReturnStatus(getStartServiceCommand(sid, node, sid.startsWith("+"), oh), null);
        }
        catch (IOException e)
        {
            Trace.out(e);
            return false;
        }
    }

    @Override
    public boolean stopSidService(String sid, String node)
    {
        return stopSidService(sid, node, null);
    }

    /**
     * A null oh means this object's Oracle Home is used. An IOException is traced and reported as
     * false.
     */
    public boolean stopSidService(String sid, String node, String oh)
    {
        try
        {
            OsUtils osutil = OsUtilsBase.getOsUtils();
            // ASM is chosen the same way as when starting: a leading "+" on the SID selects the
            // ASM flags.
            return osutil.execProgNReturnStatus(getStopServiceCommand(sid, node, sid.startsWith("+"), oh), null);
        }
        catch (IOException e)
        {
            Trace.out(e);
            return false;
        }
    }
    
    public String[] getStopServiceCommand(String sid, String node, boolean bOSM)
    {
        return getStopServiceCommand(sid, node, bOSM, null);
    }
    
    public String[] getStopServiceCommand(String sid, String node, boolean bOSM, String oh)
    {
        Vector cmdVec = new Vector();
        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-shutdown");

        cmdVec.addElement("-host");
        cmdVec.addElement(node);

        cmdVec.addElement("-ORACLE_HOME");
        if(oh == null)
            cmdVec.addElement(m_oracleHome);
        else
            cmdVec.addElement(oh);

        // A SID starting with "-" always gets "-mgmtdbsid", whatever bOSM says. For example,
        // "+ASM1" with bOSM true gives "-asmsid +ASM1", while "-X" gives "-mgmtdbsid -X".
        if (!sid.startsWith("-"))
        {
            if (bOSM)
                cmdVec.addElement("-asmsid");
            else
                cmdVec.addElement("-sid");
        }
        else
        {
            cmdVec.addElement("-mgmtdbsid");
        }
        cmdVec.addElement(sid.toUpperCase());

        // Common for both OPS or single instance
        cmdVec.addElement("-shuttype");
        cmdVec.addElement("srvc");

        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("cmdVec=" + cmdVec.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);

        return cmd;
    }
    
    /**
     * An internal API that gets the command line to be executed for the start oracle parallel service
     * @param sid        oracle SID of the OPS Instance
     * @param node       Node Name.
     * @param bOSM       true for an ASM instance
     * @return its commmand-line string array representation.
     */
    public String[] getStartServiceCommand(String sid, String node, boolean bOSM)
    {
        return getStartServiceCommand(sid, node, bOSM, null);
    }
    
    /**
     * An internal API that gets the command line to be executed for the start oracle parallel service
     * @param sid        oracle SID of the OPS Instance
     * @param node       Node Name.
     * @param bOSM        true for an ASM instance
     * @param oh         Oracle Home to use, or null for this instance's Oracle Home
     * @return its commmand-line string array representation.
     */

    public String[] getStartServiceCommand(String sid, String node, boolean bOSM, String oh)
    {
        Vector cmdVec = new Vector();
        cmdVec.addElement(m_oradim);
        cmdVec.addElement("-startup");

        cmdVec.addElement("-host");
        cmdVec.addElement(node);

        cmdVec.addElement("-ORACLE_HOME");
        if(oh == null)
            cmdVec.addElement(m_oracleHome);
        else
            cmdVec.addElement(oh);
        // Start, unlike stop and delete, has no "-mgmtdbsid" branch; only bOSM selects the flag.
        if (!bOSM)
            cmdVec.addElement("-sid");
        else
            cmdVec.addElement("-asmsid");
        cmdVec.addElement(sid.toUpperCase());

        // Common for both OPS or single instance
        cmdVec.addElement("-starttype");
        cmdVec.addElement("srvc");

        cmdVec = addOradimLoggingDir(cmdVec);

        Trace.out("cmdVec=" + cmdVec.toString());

        // convert to array
        String cmd[] = new String[cmdVec.size()];
        cmdVec.copyInto(cmd);

        return cmd;
    }

    /**
     *overridden to write into Cluster shared location for the OPS and Cluster ASM Instances
     * @param        spfile - actual spfile 
     * @param        sid (Instance name in case of OPS, otherwise +ASMn in case of ASM...)
     * @param node   Node name.
     * @exception    IOException     
     */
    @Override
    public void createSPFile(String spfile, String sid, String node) throws IOException
    {
        // The SID is first written under a temporary name that includes the node, e.g.
        // "orcl1_node2". This keeps the local staging file separate from the final file and from
        // files being built for other nodes. It is then copied to the final name and deleted.
        String tmpSIDName = sid + "_" + node;
        String spFile = getIFileName(tmpSIDName);
        String spFileEntry = "SPFILE='" + spfile + "'";
        OsUtils osUtls = OsUtilsBase.getOsUtils();
        osUtls.writeCommandIntoFile(spFile, spFileEntry);

        OsUtilsOPS osUtlsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

        // On a shared Oracle Home a local copy reaches every node. Otherwise the file is pushed to
        // the target node only.
        boolean status;
        if(m_bShared)
            status = osUtls.copyFile(spFile, getIFileName(sid));
        else
            status = osUtlsOPS.copyFileToNode(node, spFile, getIFileName(sid));
        osUtls.deleteFile(spFile);
        if (!status)
            throw new IOException(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("FILE_COPY_ERR"),
                                                       spFile, node + ":" + getIFileName(sid)));
    }
    /**
     * @param        pfile - actual pfile
     * @param        sid (Instance name in case of OPS, otherwise +ASMn in case of ASM...)
     * @param node   Node name.
     * @exception    IOException
     */

    @Override
    public void createIFile(String pfile, String sid, String node) throws IOException
    {
        String iFile = getIFileName(sid);
        // If the ifile would point at itself, nothing is written. Without this check the file
        // would contain an IFILE entry referring to its own path.
        if (iFile.equalsIgnoreCase(pfile))
            return;
        String ifileEntry = "IFILE='" + pfile + "'";
        OsUtils osUtls = OsUtilsBase.getOsUtils();
        // The entry is built in a ".tmp" file and then copied into place, so the target ifile is
        // only replaced by a complete file. The temporary file is deleted afterwards.
        String iFileTmp = iFile + ".tmp";

        osUtls.writeCommandIntoFile(iFileTmp, ifileEntry);
        Trace.out("createIFile:m_bShared=" + m_bShared);

        // copy the ifile to the node unless the Oracle Home is on shared storage
        if (!m_bShared)
            OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNode(node, iFileTmp, iFile);
        else
            osUtls.copyFile(iFileTmp, iFile);
        osUtls.deleteFile(iFileTmp);
    }

    /**
     * This method is used to delete ifile for the specific OPS instance on the given node
     * @param        sid - oracle SID of the OPS Instance
     * @param        node - Node Name.
     * @return       true, if successfully deleted ifile otherwise, false
     */

    @Override
    public boolean deleteIFile(String sid, String node)
    {
        String iFile = getIFileName(sid);
        OsUtilsOPS osUtls = OsUtilsBaseOPS.getOsUtilsOPS();
        return osUtls.deleteFile(node, iFile);
    }

    /**
     * Adds ORACLE_SID in parallel OPS Server Registry
     * @param        node - Node Name.
     * @param        sid - oracle SID of the OPS Instance
     * @return       true, if successfully added ORACLE_SID in parallel OPS Server ,otherwise, false
     */
    @Override
    public boolean addSidToRegistry(String node, String sid)
    {
        // The cast assumes the Windows cluster implementation of the OS utilities.
        OsUtilsWindowsOPS osUtils = (OsUtilsWindowsOPS) OsUtilsBaseOPS.getOsUtilsOPS();
        String oracleHomeKey;
        Trace.out("addSidToRegistry:m_bShared=" + m_bShared);

        // On a shared home the Oracle Home key is read from the local registry; otherwise it is
        // read from the given node's registry. In both cases the entry is then written on the
        // node.
        if (m_bShared)
            oracleHomeKey =
                ((OsUtilsWindows) OsUtilsBase.getOsUtils()).getOracleHomeKey(super.getOracleHome());
        else
            oracleHomeKey = osUtils.getOracleHomeKey(node, super.getOracleHome());

        Trace.out("addSidToRegistry: oracleHomeKey=" + oracleHomeKey);

        // The registry path is rooted at HKEY_LOCAL_MACHINE and joined with FILE_SEPARATOR.
        String path = "HKEY_LOCAL_MACHINE" + FILE_SEPARATOR + oracleHomeKey;
        Trace.out("addSidToRegistry: path=" + path);
        return osUtils.addRegistryEntry(path, "ORACLE_SID", sid, node);
    }

    /**
     * Delete ORACLE_SID from parallel OPS Server Registry
     * @param        node - Node Name.
     * @param        sid - oracle SID of the OPS Instance
     * @return       true, if successfully deleted SID from registry, otherwise false
     */
    @Override
    public boolean deleteSidFromRegistry(String node, String sid)
    {
        OsUtilsWindowsOPS osUtils = (OsUtilsWindowsOPS) OsUtilsBaseOPS.getOsUtilsOPS();
        String oracleHomeKey;

        Trace.out("deleteSidFromRegistry:m_bShared=" + m_bShared);

        // On a shared home the Oracle Home key is read from the local registry; otherwise it is
        // read from the node's own registry.
        if (m_bShared)
            oracleHomeKey =
                ((OsUtilsWindows) OsUtilsBase.getOsUtils()).getOracleHomeKey(super.getOracleHome());
        else
            oracleHomeKey = osUtils.getOracleHomeKey(node, super.getOracleHome());

        Trace.out("deleteSidFromRegistry: oracleHomeKey=" + oracleHomeKey);

        String path = "HKEY_LOCAL_MACHINE" + FILE_SEPARATOR + oracleHomeKey;
        String registrySid = osUtils.getRegistryEntry(path, "ORACLE_SID", node);

        // ORACLE_SID is removed only when it matches the given SID, ignoring case. If the entry is
        // missing or names another SID, nothing is removed and the method returns false.
        if (registrySid != null && registrySid.equalsIgnoreCase(sid))
            return osUtils.removeRegistryEntry(path, "ORACLE_SID", node);
        else
            return false;

    }

    @Override
    public boolean addOSMEntry(String node, String sid, boolean useSPFile, String user, String password) throws InstanceAccessException
    {
        // ASM entries use the same create-then-edit sequence with "-asmsid".
        return addEntry(sid, node, useSPFile, user, password, true);
    }

    @Override
    public boolean removeOSMEntry(String node, String sid) throws InstanceAccessException
    {
        // ASM removal uses "-asmsid" unless the SID starts with "-".
        return removeEntry(sid, node, true);
    }

    /**
     * main/Test 
     */
    public static void main(String[] args)
    {
        try
        {
            Oradim oradimObj = new Oradim(args[0]);
            String sid = "orcl82";

            oradimObj.isSIDPresent(sid);
            System.out.println("Password file =" + oradimObj.getPasswordFile(sid));
            oradimObj.createIFile(
                "e:\\oracle\\admin\\orcl816\\pfile\\init.ora",
                sid);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public boolean checkWritePermission(String node)
    {
        return true;
    }

    @Override
    public boolean addEntry(String dbName, String sid, String node, boolean isAutoStart, String userName, String password) throws InstanceAccessException
    {
        // The credentials are passed through, but isAutoStart is not used.
        return addEntry(sid, node, false, userName, password, false);
    }
}
