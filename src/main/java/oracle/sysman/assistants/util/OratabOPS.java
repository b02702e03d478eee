package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;

/**
 * An InstanceEntryManipulatorOPS implementation for Unix-based systems which handles the <tt>/etc/oratab</tt> 
 * file to do its job.
 * <p>
 * The class is derived from Oratab class in order to reuse its functionality, but the file is copied
 * from and back to the target node. The class overrides all necessary methods of its super class.
 * </p>
 */
public class OratabOPS extends Oratab implements InstanceEntryManipulatorOPS
{
  private boolean m_bShared;

  private boolean m_autoStartBeforeRemove  = false;

  /** Creates a new instance of OratabOPS */
  public OratabOPS( String oracleHome, boolean bShared )
  {
    super( oracleHome);
    m_bShared = bShared;
  }

  public OratabOPS(ClusterDatabaseUtils cdbUtils, String oracleHome) { this(oracleHome, false); }
  public OratabOPS(String opsName, String oracleHome) { this(oracleHome, false); }
  public OratabOPS(String opsName, String dbDomain, String oracleHome) { this(oracleHome, false); }
  public OratabOPS(String[] nodeList, String oracleHome) { this(oracleHome, false); }
  
  /**
   * remove the entry of this database from the /etc/oratab file on the node
   *
   * @param dbName The name of the database
   * @param sid The value of the sid
   * @param node The value of the node, where instance runs
   * @return boolean Running status 
   */
  public boolean removeEntry( String dbName, String sid, String node) throws InstanceAccessException
  {
    boolean status = true;

    // The local copy is named after the node so concurrent edits for different nodes do not share
    // one temporary file, e.g. "<tmp>.node1".
    String tempOratabFileName = super.getTempFile().getAbsolutePath() + "." + node;
    Trace.out("tempOratabFileName=" + tempOratabFileName);
    // Failure to fetch the node's oratab is fatal; nothing is edited and the node's file is left
    // untouched.
    status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, ORATAB_FILE, tempOratabFileName);
    if (status == false)
    {
      String values[] = new String[2];
      values[0] = node + ":" + ORATAB_FILE;
      values[1] = tempOratabFileName;
      ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    Trace.out("copy file status = " + status);
    // Redirects the inherited Oratab methods to the local copy; every path out of the try block
    // below restores ORATAB_FILE.
    m_oratabFile = tempOratabFileName;
    try
    {
      // Reset on each call so a call that finds no entry reports false rather than the flag of an
      // earlier removal.
      m_autoStartBeforeRemove  = false;
      // The lookup is by dbName, not sid; when no entry exists the node's file is not rewritten
      // and the call still returns true.
      if(this.isSIDPresent(dbName))
      {
        // Read before removal, since the line holding the flag is gone afterwards.
        m_autoStartBeforeRemove = this.isAutoStart(dbName);
        status = this.removeEntry(dbName);
        // The result of the inherited removeEntry is overwritten here, so only a failed copy back
        // is reported.
        status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNodeNoPreserve(node, tempOratabFileName, ORATAB_FILE);
        if (status == false)
        {
          String values[] = new String[2];
          values[0] = node + ":" + tempOratabFileName;
          values[1] = ORATAB_FILE;
          ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
          throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
        }
      }
    }
    finally
    {
      // Runs even when the copy back throws, so no per-node temporary file is left behind.
      new File(tempOratabFileName).delete();
      m_oratabFile = ORATAB_FILE;
    }
    // Always true; every failure is reported by exception instead.
    return true;
  }

  /**
    * delete /etc/oratab entries on the node
    * containing the input instance name as substring.
    *
    * @param sid - substring of instance name   
    * @param node - Host Name of the node
    *
    * @exception InstanceAccessException
    * 
  */
  public boolean removeOPSEntryLike(String sid, String node) 
    throws InstanceAccessException, java.io.IOException, java.io.FileNotFoundException
  {
    boolean status = true;

    // Same per-node temporary name as removeEntry, so these methods must not run at the same time
    // for one node on one instance.
    String tempOratabFileName = super.getTempFile().getAbsolutePath() + "." + node;
    Trace.out("tempOratabFileName=" + tempOratabFileName);
    status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, ORATAB_FILE, tempOratabFileName);
    if (status == false)
    {
      String values[] = new String[2];
      values[0] = node + ":" + ORATAB_FILE;
      values[1] = tempOratabFileName;
      ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    Trace.out("copy file status = " + status);
    // The inherited removeEntryLike works on the local copy until the finally block resets the
    // path.
    m_oratabFile = tempOratabFileName;
    try
    {
      status = this.removeEntryLike(sid);
      // The file is written back even if nothing matched, unlike removeEntry, which skips the
      // write when no entry exists.
      status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNodeNoPreserve(node, tempOratabFileName, ORATAB_FILE);
      if (status == false)
      {
        String values[] = new String[2];
        values[0] = node + ":" + tempOratabFileName;
        values[1] = ORATAB_FILE;
        ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
        throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
      }
    }
    finally
    {
      new File(tempOratabFileName).delete();
      m_oratabFile = ORATAB_FILE;
    }
    return true;
  }

  /* Auto-start flag of the entry removed by the last removeEntry call */
  public boolean getIsAutoStartAfterRemoveEntryCall()
  {
    return this.m_autoStartBeforeRemove;
  }
  
  /**
   * Adds a new entry for the specified DB and related instance <br>
   *
   * @param dbName The name of the database to be added
   * @param sid The name of the new SID for this entry.
   * @param node The value of the node
   * @return boolean Running status
   * @exception InstanceAccessException
   */
  public boolean addEntry( String dbName, String sid, String node) throws InstanceAccessException
  {
    return addEntry(dbName,sid,node,false);
  }

  /**
   * Adds a new entry for the specified DB and related instance <br>
   *
   * @param dbName The name of the db being added
   * @param sid The name of the new SID for this entry.
   * @param node The value of the node
   * @param isAutoStart - true for 'Y',false for 'N'
   * @return boolean Running status
   * @exception InstanceAccessException
   */
  public boolean addEntry( String dbName,String sid, String node, boolean isAutoStart) throws InstanceAccessException
  {
    boolean status = true;

    // Calls the overridable getTempFile rather than super.getTempFile, unlike the other methods.
    String tempOratabFileName = getTempFile().getAbsolutePath() + "." + node;
    Trace.out("tempOratabFileName=" + tempOratabFileName);
    status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, ORATAB_FILE, tempOratabFileName);
    if (status == false)
    {
      String values[] = new String[2];
      values[0] = node + ":" + ORATAB_FILE;
      values[1] = tempOratabFileName;
      ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
      throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
    Trace.out("copy file status = " + status);
    m_oratabFile = tempOratabFileName;
    try
    {
      // An existing entry for dbName is left unchanged, including its auto-start flag, and the
      // node's file is not rewritten.
      if(!this.isSIDPresent(dbName))
      {
        // The sid argument is not used; the entry is keyed by dbName only.
        status = this.addEntry(dbName, false, isAutoStart);
        Trace.out("addEntry status=" + status);
        status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNodeNoPreserve(node, tempOratabFileName, ORATAB_FILE);
        if (status == false)
        {
          String values[] = new String[2];
          values[0] = node + ":" + tempOratabFileName;
          values[1] = ORATAB_FILE;
          ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
          throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
        }
      }
    }
    finally
    {
      new File(tempOratabFileName).delete();
      m_oratabFile = ORATAB_FILE;
    }
    return true;
  }

  /**
   * Renames an existing entry in the operating system's registry file of the Home.
   * Not supported; always throws.
   *
   * @param dbName The name of the database
   * @param oldSid The name of the old SID.
   * @param newSid The name of the new SID.
   * @param node The value of the node
   * @return boolean Status
   * @exception InstanceAccessException
   */
  public boolean renameEntry(String dbName,String oldSid, String newSid, String node) throws InstanceAccessException 
  {
      throw new InstanceAccessException("OratabOPS::renameEntry() is yet implemented.");
  }

  /**
   * Renames an existing entry in the operating system's registry file of the Home.
   * Does nothing here.
   *
   * @param dbName The name of the database
   * @param oldSid The name of the old SID.
   * @param newSid The name of the new SID.
   * @param node The value of the node
   * @param userName user name for connect to database
   * @param password password for connect to database
   * @return boolean Status
   * @exception InstanceAccessException
   */
  public boolean renameEntry(String dbName,String oldSid, String newSid,String node,String userName,String password) 
    throws InstanceAccessException
  {
      // Returns true without touching the node's file.
      return true;
  }

  /**
   * Renames an existing ASM entry in the operating system's registry file of the Home.
   * Not supported; always throws.
   *
   * @param dbName The name of the database
   * @param oldSid The name of the old SID.
   * @param newSid The name of the new SID.
   * @param node The value of the node
   * @return boolean Status
   * @exception InstanceAccessException
   */
   public boolean renameASMEntry(String dbName,String oldSid, String newSid, String node)
     throws InstanceAccessException
  {
     throw new InstanceAccessException("OratabOPS::renameASMEntry() is yet implemented.");
  }


  /**
   * Creates a server spfile for the specified database
   *
   * @param spfile server spfile
   * @param sid The value of the sid
   * @param node The value of the node
   * @exception IOException
   */
  public void createSPFile( String spfile, String sid, String node) throws IOException
  {
    boolean status = true;

    // The node suffix keeps local staging files for different nodes apart, e.g. sid "orcl1" on
    // "node1" gives the file name for "orcl1_node1".
    String tmpSIDName = sid + "_" + node;
    String spFile = getIFileName(tmpSIDName);
    String spFileEntry = "SPFILE='" + spfile + "'";
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    osUtls.writeCommandIntoFile(spFile, spFileEntry);
    OsUtilsOPS osUtlsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    // With a shared home the target path is reachable locally, so a plain copy replaces the remote
    // copy.
    if (m_bShared)
    {
      status = osUtls.copyFile(spFile, getIFileName(sid));
    }
    else
      status = osUtlsOPS.copyFileToNode(node, spFile, getIFileName(sid));
    // The staging file is deleted whatever the copy result; a failed copy is then reported as an
    // IOException.
    osUtls.deleteFile(spFile);
    Trace.out("createSPFile status=" + status);
    if (status == false)
    {
      String values[] = new String[2];
      values[0] = spFile;
      values[1] = node + ":" + getIFileName(sid);
      ResourceBundle msgRbundle   = UtilResource.getUtilResource().getMessageResource();    
      throw new IOException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[])values));
    }
  }

  public void createIFile(String pfile, String sid, String node) throws IOException
  {
    String iFile = getIFileName(sid);
    // A file cannot be linked to itself, so nothing is done when pfile already is the instance's
    // file.
    if (iFile.equals(pfile)) 
      return;
    OsUtilsBaseOPS.getOsUtilsOPS().createSymLink(node, pfile, iFile);
  }

  public boolean deleteIFile(String sid, String node)
  {
    String iFile = getIFileName(sid);
    return OsUtilsBaseOPS.getOsUtilsOPS().deleteFile(node, iFile);
  }

  public boolean addSidToRegistry(String node, String sid)
  {
    return true;    
  }

  public boolean deleteSidFromRegistry(String node, String sid)
  {
    return true;
  }

  public boolean addOSMEntry(String node, String sid, boolean useSPFile, String user, String password) 
    throws InstanceAccessException
  {
    // The sid is used as both database name and SID, so the entry is keyed by the sid.
    return addEntry(sid, sid, node);
  }

  public boolean removeOSMEntry(String node, String sid) 
    throws InstanceAccessException
  {    
    // Mirrors addOSMEntry: the sid serves as the database name when looking up the entry.
    return removeEntry(sid, sid, node); 
  }
  
  public boolean startSidService(String sid, String node)
  {
    return true;
  }

  public boolean stopSidService(String sid, String node) 
  {
    return true;
  }

  /**
   * Write access is tested by fetching the node's oratab and copying it back unchanged; any
   * failure yields false instead of an exception.
   */
  public boolean checkWritePermission(String node)
  {
    boolean status = false;
    String tempOratabFileName = null;
    try
    {
      tempOratabFileName = super.getTempFile().getAbsolutePath() + "." + node;
      Trace.out("tempOratabFileName=" + tempOratabFileName);
      status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, ORATAB_FILE, tempOratabFileName);
      // Writes back only a file just read, so the node's content stays the same.
      if (status ==true)
        status = OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNode(node, tempOratabFileName, ORATAB_FILE, false);
    }
    catch (InstanceAccessException e)
    {
      Trace.out(e);
      status = false;
    }
    finally
    {
      // Null only when getTempFile or the path build failed, in which case there is nothing to
      // delete.
      if (tempOratabFileName != null)
        new File(tempOratabFileName).delete();
    }
    return status;
  }

  public boolean addEntry(String dbName, String sid, String node, boolean isAutoStart, String userName, String password) 
    throws InstanceAccessException
  {
    // The user name and password are not used by this implementation.
    return addEntry(dbName, sid, node, isAutoStart);
  }
}
