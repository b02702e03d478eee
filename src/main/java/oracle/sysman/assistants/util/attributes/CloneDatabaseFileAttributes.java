package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * This class represents all the Cloned Database files
 */

public class CloneDatabaseFileAttributes
{
  static final String EOL = "\n";

  // Database files of the source database
  public Vector                   m_datafiles;
  public Vector                   m_controlfiles;
  public Vector                   m_tempfiles;
  public Vector                   m_transportableDatafiles;
  public Vector                   m_redoLogGrps;

  public short                    m_maxdatafiles;
  public short                    m_maxinstances;
  public short                    m_maxloghistory;
  public short                    m_maxlogfiles;
  public short                    m_maxlogmembers;
  public String                   m_jarFileName       = "";
  // List containing jars which are downloaded; they are deleted from local
  // disk by removeDownloadedJars()
  public Vector                   m_downloadedJarFiles = null;

  public boolean                  m_bReplace;
  public String                   m_sourceDB_SID;

  public String                   m_sysUserName;
  public String                   m_sysPassword;

  public static int               VALIDATE_SID                = 0x1;
  public static int               VALIDATE_USER_NAME_PASSWORD = 0x2;
  public static int               VALIDATE_DATAFILE_LOC       = 0x4;
  public static int               VALIDATE_ALL                = VALIDATE_SID | VALIDATE_USER_NAME_PASSWORD | VALIDATE_DATAFILE_LOC;
  public static int               VALIDATE_ALL_DBA_USER       = VALIDATE_SID | VALIDATE_DATAFILE_LOC;

  public boolean                  m_bInstall;

  private static final String MAP_FILE_NAME = "mapfile.txt"; // file mapping source to destination file names

/**
 * Constructor initializing the file lists and default limits
 */

  public CloneDatabaseFileAttributes()
  {
    m_datafiles = new Vector();
    m_controlfiles = new Vector();
    m_tempfiles = new Vector();
    m_redoLogGrps = new Vector();
    m_transportableDatafiles = new Vector();
    m_downloadedJarFiles = new Vector(2);
    m_maxdatafiles = 100;
    m_maxinstances = 8;
    m_maxloghistory = 1;
    m_maxlogfiles = 16;
    m_maxlogmembers = 3;
  }


  public boolean validate(MessageHandler erroHandler) {
    return validate(VALIDATE_ALL, erroHandler);
  }

  public boolean validate(int items, MessageHandler erroHandler)
  {
    StringBuffer msg = new StringBuffer();
    if (checkItemIncluded(items, VALIDATE_SID)) {
      msg.append(validateSID() + EOL);
    }
    if (checkItemIncluded(items, VALIDATE_USER_NAME_PASSWORD)) {
      msg.append(validateCrediantials(erroHandler) + EOL);
    }

    // Each check adds its message plus EOL, so the combined text is trimmed before testing for
    // errors. VALIDATE_DATAFILE_LOC is not checked here.
    if (msg.toString().trim().length() != 0) {
      erroHandler.showMessage(msg.toString());
      return false;
    }

    return true;
  }


  private boolean checkItemIncluded(int allItems, int item) {
    // This tests whether a single flag bit is set. It is only correct for the positive flag values
    // defined above.
    return (allItems & item) > 0;
  }

  private String validateCrediantials(MessageHandler erroHandler)
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

    if (m_sysUserName == null || m_sysUserName.trim().equals("")) {
      return rbundle.getString("USER_NAME_EMPTY");
    }


    if ( m_sysPassword == null || m_sysPassword.trim().equals("")) {
      return rbundle.getString("PASSWORD_EMPTY");
    }
    return "";
  }

  private String validateSID()
  {

    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

    if (m_sourceDB_SID == null || m_sourceDB_SID.trim().equals("")) {
      return rbundle.getString("SID_EMPTY");
    }

    try {
      // The SID is only looked up on Windows. On other platforms, and when the instance entries
      // cannot be accessed, a non-empty SID passes.
      if (! OsUtilsBase.isWindows()) {
        return "";
      }
      InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(System.getProperty("ORACLE_HOME"));

      if (!insanceEntryObj.isSIDPresent(m_sourceDB_SID)){
        return MessageFormat.format(rbundle.getString("SID_DOES_NOT_EXIST"), new String[] {m_sourceDB_SID});
      }

    }
    catch(InstanceAccessException e ) {
      return "";
    }
    return "";
  }

/**
 * Method to check if a string is a URL.
 * @param file  The string that needs to be checked.
 * @return boolean True if the string is a url and false if its not.
 */
  public static boolean isURL(String file) {
    try{
      URL url = new URL(file);
    }
    catch(MalformedURLException ex) {
      return false;
    }
    return true;
  }

  public static boolean doesURLResouceExist(String resource) {
    try {
      URL url = new URL(resource);
      URLConnection conn = url.openConnection();
      // A resource counts as existing only if the connection reports a known content length. A
      // length of -1 (unknown), or any exception, gives false.
      if (conn.getContentLength() != -1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (Exception ex) {
      return false;
    }
  }





  /**
   * This method is to be called whenever a jar is downloaded
   * Adds the downloaded jar to m_downloadedJarFiles
   * @param jarFile if it is a file,absolute file path.
   *                if it is a jar specified in a URL,name of the Jar File.*/


  public void addDownloadedJar(String jarFile) {
    m_downloadedJarFiles.addElement(jarFile);
  }


  /**
   * This method removes the downloaded jar files
   */
  public void removeDownloadedJars() {
    // Files that do not exist are skipped. The list is cleared afterwards even if a delete did not
    // succeed.
    if (m_downloadedJarFiles == null)
      return;
    for (int i = 0; i < m_downloadedJarFiles.size(); i++) {
      File file = new File((String)m_downloadedJarFiles.elementAt(i));
      if (file.exists()) {
        file.delete();

      }
    }
    m_downloadedJarFiles.clear();

  }



  /**
   * This method returns the names of all tablespaces.
   *
   * @return String[]    The array of tablespace names which are found in the datafiles
   */
  public String[] getTablespaceNames()
  {
    Vector tbsVec = new Vector(m_datafiles.size());
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      // Names are removed from the list only when they match exactly, case-sensitively, and they
      // keep the order they first appear in.
      if (! tbsVec.contains(dfAttr.m_tblSpace))
      {
        tbsVec.addElement(dfAttr.m_tblSpace);
      }
    }
    Trace.out("TBS names=" + tbsVec.toString());

    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);
    return tbsNames;
  }

  /**
   * This method returns all the datafiles.
   *
   * @return CloneDatafileAttributes[]    The array of CloneDatafileAttributes object
   */
  public CloneDatafileAttributes[] getDatafileAttributes()
  {
    CloneDatafileAttributes[] attrs = new CloneDatafileAttributes[m_datafiles.size()];
    m_datafiles.copyInto(attrs);
    return attrs;
  }

  /**
   * This method returns all the controlfiles.
   *
   * @return CloneControlfileAttributes[]    The array of CloneControlfileAttributes object
   */
  public CloneControlfileAttributes[] getControlfileAttributes()
  {
    CloneControlfileAttributes[] attrs = new CloneControlfileAttributes[m_controlfiles.size()];
    m_controlfiles.copyInto(attrs);
    return attrs;
  }

  /**
   * This method returns all the tempfiles.
   *
   * @return CloneTempfileAttributes[]    The array of CloneTempfileAttributes object
   */
  public CloneTempfileAttributes[] getTempfileAttributes()
  {
    CloneTempfileAttributes[] attrs = new CloneTempfileAttributes[m_tempfiles.size()];
    m_tempfiles.copyInto(attrs);
    return attrs;
  }

  /**
   * This method returns the redolog groups
   *
   * @return CloneRedoLogGr[]    The array of CloneRedoLogGr object
   */
  public CloneRedoLogGr[] getRedoLogGrAttributes()
  {
    CloneRedoLogGr[] attrs = new CloneRedoLogGr[m_redoLogGrps.size()];
    m_redoLogGrps.copyInto(attrs);
    return attrs;
  }

  /**
   * Gets the control files values formatted for init.ora file
   * <br>The format is ("cntlFile_1" , "cntlFile_2" , "cntlFile_3")
   * @return String
   */
  public String getControlFilesValueForInitOra()
  {
    // With no controlfiles, this returns just the opening `("` and the closing `")` is never
    // added.
    StringBuffer ctlList = new StringBuffer("(\"");
    for (int i = 0; i < m_controlfiles.size(); i++)
    {
      String controlFile = ((CloneControlfileAttributes) m_controlfiles.elementAt(i)).getNewName();
      ctlList.append(controlFile);
      if (i != m_controlfiles.size() - 1)
      {
        ctlList.append("\" , \"");
      }
      else
      {
        ctlList.append("\")");
      }
    }
    String retValue = ctlList.toString();
    Trace.out("control_files clause is: " + retValue);
    return retValue;
  }

  /**
   * Gets the control files values formatted for create database spfile
   * script.
   * <br>The format is 'cntlFile_1', 'cntlFile_2', 'cntlFile_3'
   * @return String
   */
  public String getControlFilesValueForSpfile()
  {
    // With no controlfiles, this returns a single quote.
    StringBuffer ctlList = new StringBuffer("'");
    for (int i = 0; i < m_controlfiles.size(); i++)
    {
      String controlFile = ((CloneControlfileAttributes) m_controlfiles.elementAt(i)).getNewName();
      ctlList.append(controlFile);
      if (i != m_controlfiles.size() - 1)
      {
        ctlList.append("', '");
      }
      else
      {
        ctlList.append("'");
      }
    }
    String retValue = ctlList.toString();
    Trace.out("control_files clause is: " + retValue);
    return retValue;
  }


  /**
   * This method returns all the datafiles that belongs to the given tablespace
   * @param tbsName String
   *
   * @return CloneDatafileAttributes[]    The array of CloneDatafileAttributes object
   */
  public CloneDatafileAttributes[] getDatafileAttributes(String tbsName)
  {
    Vector dfAttrVec = new Vector(m_datafiles.size());
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      if (tbsName.equalsIgnoreCase(dfAttr.m_tblSpace))
      {
        dfAttrVec.addElement(dfAttr);
      }
    }
    CloneDatafileAttributes[] attrs = new CloneDatafileAttributes[dfAttrVec.size()];
    dfAttrVec.copyInto(attrs);
    return attrs;
  }


  /**
   * This method will retrive the CloneDatafileAttributes object specified identifier
   */
  public CloneDatafileAttributes getDatafileAttributesById(String id)
  {
    for (int i = 0; i < m_datafiles.size(); i++) {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      // This is a case-insensitive match on the ID. The first match is returned, and null if there
      // is none.
      if (id.equalsIgnoreCase(dfAttr.m_ID)) {
        return dfAttr;
      }
    }
    return null;
  }



  /**
   * This method updates a CloneDatafileAttributes object
   * @param dfAttr - CloneDatafileAttributes
   */
  public void setDatafileAttributes(CloneDatafileAttributes dfAttr)
  {
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDatafileAttributes attr = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      // Every entry matching both tablespace and ID is replaced, matched case-sensitively. If
      // nothing matches, nothing is added.
      if (attr.m_tblSpace.equals(dfAttr.m_tblSpace) && attr.m_ID.equals(dfAttr.m_ID))
      {
        m_datafiles.setElementAt(dfAttr, i);
      }
    }
  }





  /**
   * This method returns the names of all tablespaces for temporary datafiles
   *
   * @return String[]    The array of tablespace names which are found in the tempfiles
   */
  public String[] getTempTablespaceNames()
  {
    Vector tbsVec = new Vector(m_tempfiles.size());
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tfAttr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      if (! tbsVec.contains(tfAttr.m_tblSpace))
      {
        tbsVec.addElement(tfAttr.m_tblSpace);
      }
    }

    Trace.out("TBS names=" + tbsVec.toString());
    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);
    return tbsNames;
  }

  /**
   * This method will select temporary tablespaces based on name
   * @param tbsName  String
   * @return CloneTempfileAttributes[]    The array of CloneTempfileAttributes object
   */
  public CloneTempfileAttributes[] getTempfileAttributes(String tbsName)
  {
    Vector tfAttrVec = new Vector(m_tempfiles.size());
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tfAttr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      if (tbsName.equalsIgnoreCase(tfAttr.m_tblSpace))
      {
        tfAttrVec.addElement(tfAttr);
      }
    }
    CloneTempfileAttributes[] attrs = new CloneTempfileAttributes[tfAttrVec.size()];
    tfAttrVec.copyInto(attrs);
    return attrs;
  }

  /**
   * This method updates a CloneTempfileAttributes object
   * @param tfAttr - CloneTempfileAttributes
   */
  public void setTempfileAttributes(CloneTempfileAttributes tfAttr)
  {
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes attr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      if (attr.m_tblSpace.equals(tfAttr.m_tblSpace) && attr.m_ID.equals(tfAttr.m_ID))
      {
        m_tempfiles.setElementAt(tfAttr, i);
      }
    }
  }

  /**
   * This method returns the names of all tablespaces which have transportable datafiles
   * @return String[]    The array of tablespace names which are found in the transportable datafiles
   */
  public String[] getTransportableTablespaceNames()
  {
    Vector tbsVec = new Vector(m_transportableDatafiles.size());
    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) m_transportableDatafiles.elementAt(i);
      if (! tbsVec.contains(dfAttr.m_tblSpace))
      {
        tbsVec.addElement(dfAttr.m_tblSpace);
      }
    }

    Trace.out("TBS names=" + tbsVec.toString());
    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);
    return tbsNames;
  }

  /**
   * This method returns all the transportable datafiles that belongs to the given tablespace
   * @param tbsName String
   * @return CloneDatafileAttributes[]    The array of CloneDatafileAttributes object
   */
  public CloneDatafileAttributes[] getTransportableDatafileAttributes(String tbsName)
  {
    Vector dfAttrVec = new Vector(m_transportableDatafiles.size());
    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) m_transportableDatafiles.elementAt(i);
      if (tbsName.equalsIgnoreCase(dfAttr.m_tblSpace))
      {
        dfAttrVec.addElement(dfAttr);
      }
    }
    CloneDatafileAttributes[] attrs = new CloneDatafileAttributes[dfAttrVec.size()];
    dfAttrVec.copyInto(attrs);
    return attrs;
  }

  /**
   * This method updates a transportable CloneDatafileAttributes object
   * @param dfAttr - CloneDatafileAttributes
   */
  public void setTransportableDatafileAttributes(CloneDatafileAttributes dfAttr)
  {

    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDatafileAttributes attr = (CloneDatafileAttributes) m_transportableDatafiles.elementAt(i);
      if (attr.m_tblSpace.equals(dfAttr.m_tblSpace) && attr.m_ID.equals(dfAttr.m_ID))
      {
        m_transportableDatafiles.setElementAt(dfAttr, i);
      }
    }
  }


  /**
   * This method will give the tablespace name based on data or temporary file location provided.
   * @param datafile String
   * @return String
   */
  public String getTablespaceName(String datafile)
  {
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDatafileAttributes attr = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      if (attr.getName().equals(datafile))
      {
        return attr.m_tblSpace;
      }
    }
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes attr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      if (attr.getName().equals(datafile))
      {
        return attr.m_tblSpace;
      }
    }
    return null;
  }





  public void updateCloneAttributes(int storageType,  String filepath)
  {
    // Datafiles
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      datafile.m_filepath = filepath;

      // Storage type 1 adds a folder named after the database
      if (storageType == 1)
      {
        datafile.m_filepath += "/" +
          CommonAttributes.getVariableWithMarkers("DB_NAME") + "/";
      }


      //update the file name if not specified
      if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
        datafile.m_name = datafile.m_tblSpace + "0" + (i+ 1) + ".dbf";
    }

    // Tempfiles
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      tempfile.m_filepath = filepath;

      // Storage type 1 adds a folder named after the database
      if (storageType == 1)
      {
        tempfile.m_filepath += "/" +
          CommonAttributes.getVariableWithMarkers("DB_NAME") + "/";
      }

      //update the file name if not specified
      if (tempfile.m_name == null || tempfile.m_name.trim().length() == 0)
        tempfile.m_name = tempfile.m_tblSpace + "0" + (i +1 ) + ".dbf";

    }
    // Update transportable datafiles to have new name
    Trace.out("See for any transportable datafiles");
    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      Trace.out("***there are some transp datafiles.");
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_transportableDatafiles.elementAt(i);
      datafile.m_filepath = filepath;

      // Storage type 1 adds a folder named after the database
      if (storageType == 1)
      {
        datafile.m_filepath +=  "/" +
          CommonAttributes.getVariableWithMarkers("DB_NAME") + "/";
      }

      //update the file name if not specified
      if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
        datafile.m_name = datafile.m_tblSpace + "0" + (i +1) + ".dbf";
      Trace.out("transprotable df:=" + datafile.m_filepath + datafile.m_name);
    }


  }

/**
 * Method to compute the new file name for the compressed hot backup file
 * @param filename - name string
 * @param bSize -  block size
 * @return String - final file name
 * <br>
 */
  public static String getCompressedFileName(String filename, int bSize, StepContext context) {
    if (bSize == context.getInitParamAttributes().getDefaultBlockSize())
    {
      return filename;
    }
    else {
      String compressFileName ;
      // A non-default block size adds "_<size in KB>k" before the last extension. For example,
      // "users01.dbf" with 16384 becomes "users01_16k.dbf". The filename must contain a dot.
      compressFileName = filename.substring(0, filename.lastIndexOf("."));
      compressFileName = compressFileName + "_" + bSize/1024 + "k" + filename.substring(filename.lastIndexOf("."));
      return compressFileName;
    }
  }



  /**
   * Method to get the new location for datafiles and controlfiles
   * The directory to be used will contain the oracle standard name of the database
   * This information is obtained as a parametrer dbName passed to this function
   */
  public void OFAEnabling(String fileDestination, String dbname) {
    String newLocation = "";
    boolean useASM = false;
    int incDup = 0;

    // A destination starting with "+" is treated as ASM. Every file then gets fileDestination
    // itself as its new name, because newLocation is never changed inside the loops.
    if (!fileDestination.startsWith("+")) {
      fileDestination = fileDestination + CommonAttributes.FILE_SEPARATOR + dbname + CommonAttributes.FILE_SEPARATOR;
    } else {
      useASM = true;
      newLocation = fileDestination;
    }

    Trace.out("newLocation = " + newLocation + " dbName= "+ dbname);

    //Compose new location for Datafiles
    for (int i = 0; i < m_datafiles.size(); i++) {
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      if (!useASM) {
        // if PDB then prefix the folder structure with the PDB name
        if (datafile.getPdbName() != null) {
          newLocation = fileDestination + datafile.getPdbName() + File.separator + addPrefix(datafile.m_name);
        } else {
          newLocation = fileDestination + addPrefix(datafile.m_name);
        }
        // Duplicate file names across different PDB's get a counter
        // appended to the base name
        if (checkDuplicateDestinationName(datafile.m_name, i)) {
          newLocation = fileDestination + addPrefixForDuplicateFilename(datafile.m_name, incDup++);
        }

      }
      Trace.out("New Location for datafile : " + datafile.m_name + " is : " + newLocation);
      datafile.setNewName(newLocation);
    }

    //Compose new location for Tempfiles
    for (int i = 0; i < m_tempfiles.size(); i++) {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      if (!useASM) {
        // if PDB then prefix the folder structure with the PDB name
        if (tempfile.getPdbName() != null) {
          newLocation = fileDestination + tempfile.getPdbName() + File.separator + addPrefix(tempfile.m_name);
        } else {
          newLocation = fileDestination + addPrefix(tempfile.m_name);
        }
      }
      tempfile.setNewName(newLocation);
    }

    //Compose new location for Controlfiles
    Trace.out("Number of controlfiles = " + m_controlfiles.size());
    for (int i = 0; i < m_controlfiles.size(); i++) {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      if (!useASM) {
        newLocation = fileDestination + addPrefix(controlfile.m_name);
      }
      Trace.out("newName = " + newLocation);
      controlfile.setNewName(newLocation);
    }

    //Compose new location for Redolog files
    for (int i = 0; i < m_redoLogGrps.size(); i++) {
      CloneRedoLogGr redoLogGrp = (CloneRedoLogGr) m_redoLogGrps.elementAt(i);
      // For redo logs, the old member name at j is turned into the new member name at the same
      // index j.
      for (int j = 0; j < redoLogGrp.countMembers(); j++) {
        if (!useASM) {
          newLocation = fileDestination + addPrefix(redoLogGrp.memberNameAt(j));

        }
        redoLogGrp.setNewMemberName(j, newLocation);
      }
    }

  }

  public void setControlfileNames(String fileDestination)
  {
    fileDestination = fileDestination + CommonAttributes.FILE_SEPARATOR;
    for (int i = 0; i < m_controlfiles.size(); i++)
    {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      controlfile.setNewName(fileDestination + addPrefix(controlfile.m_name));
    }
  }

  /*
   * Sets the new names of the controlfiles under the given ASM destination
   * and database folder, suffixed with a time stamp.
   */
  public void setControlfileNamesASM(String fileDestination, String dbname)
  {
    fileDestination = fileDestination + "/" + dbname + "/";

    // One time stamp is suffixed to every controlfile name
    String postfix = "." + (new java.util.Date()).getTime();

    for (int i = 0; i < m_controlfiles.size(); i++)
    {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      controlfile.setNewName(fileDestination + addPrefix(controlfile.m_name) + postfix);
    }
  }

  public void setControlfileNamesASM(String dbname)
  {

    // One time stamp is suffixed to every controlfile name
    String postfix = "." + (new java.util.Date()).getTime();

    for (int i = 0; i < m_controlfiles.size(); i++)
    {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      // This overload builds the path from each controlfile's current new name, so setNewName has
      // to have been called on them first.
      String fileDestination = controlfile.getNewName() + "/" + dbname +"/";


      controlfile.setNewName(fileDestination + addPrefix(controlfile.m_name) + postfix);
    }
  }
  /**
   * Method to get the path from a complete file name
   * If no path then an empty string is returned
   */
  public static String getPath(String file) {
    int index = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);

    if (index != -1)
      return file.substring(0, index+1);
    else
      return "";
  }

  /**
   * Method to get the file name from a complete file name
   */
  public static String getName(String file) {
    int index = file.lastIndexOf(CommonAttributes.FILE_SEPARATOR);

    if (index != -1)
      return file.substring(index + 1);
    else
      return file;
  }

  public Vector getDatabaseFilePath() {
    Vector path = new Vector();

    //Get new path for Datafiles
    for (int i = 0; i < m_datafiles.size(); i++) {
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      path.addElement(getPath(datafile.getNewName()));
    }

    //Get new path for Tempfiles
    for (int i = 0; i < m_tempfiles.size(); i++) {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      path.addElement(getPath(tempfile.getNewName()));
    }

    //Get new path for Controlfiles
    for (int i = 0; i < m_controlfiles.size(); i++) {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      path.addElement(getPath(controlfile.getNewName()));
    }

    //Get new path for Redolog files
    for (int i = 0; i < m_redoLogGrps.size(); i++) {
      CloneRedoLogGr redoLogGrp = (CloneRedoLogGr) m_redoLogGrps.elementAt(i);
      for (int j = 0; j < redoLogGrp.countMembers(); j++) {
        path.addElement(getPath(redoLogGrp.newMemberAt(j)));
      }
    }

    return path;
  }

  /**
   *  Return the Vector only containing Control file path name
   */
  public Vector getControlfilePath()
  {
    Vector path = new Vector();

    //Get new path for Controlfiles
    for (int i = 0; i < m_controlfiles.size(); i++) {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      path.addElement(getPath(controlfile.getNewName()));
    }

    return path;
  }

  /**
   * Method to add the prefix to the file name.
   */
  private static String addPrefix(String fileName) {
    // Names that start with "o1_mf_" are given a "clone_" prefix. All other names pass through
    // unchanged.
    return ((fileName != null && fileName.startsWith("o1_mf_")) ? "clone_"+ fileName : fileName);
  }

  /**
   * Method to rename a duplicate file name.
   * The counter is appended to the base name of a file name with one extension,
   * then the prefix is added as in addPrefix.
   *
   * @param fileName file name string
   * @param counter incremental counter
   * @return String - new filename
   */
  private static String addPrefixForDuplicateFilename(String fileName, int counter) {
    if (fileName != null){
      // The counter is only put in when the name has exactly one dot. For example, with counter 2,
      // "system01.dbf" becomes "system012.dbf", while "a.b.dbf" and "noext" stay as they are.
      String[] nameExtn = fileName.split("\\.");
      if(nameExtn !=null && nameExtn.length ==2){
        fileName = nameExtn[0] + String.valueOf(counter);
        fileName = fileName + "." + nameExtn[1];
      }
    }

    return ((fileName != null && fileName.startsWith("o1_mf_")) ? "clone_"+ fileName : fileName);
  }


  public String generateMapfile(StepContext context, String dbname) throws IOException, InterruptedException, SQLFatalErrorException{
    String mapfile = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + MAP_FILE_NAME;

    File fileObj = new File(mapfile);
    // The stream is opened before the try block, so if it fails to open, nothing has to be closed.
    // The file is overwritten on each call.
    FileOutputStream fout = new FileOutputStream(fileObj);
    PrintWriter pwrite = new PrintWriter(fout, true);

    try {
      CommonAttributes comnAtr = context.getCommonAttributes();
      // Every mapped target goes under <ORACLE_BASE>/oradata/<dbname>/ (in a PDB-named subfolder for
      // PDB datafiles and tempfiles) and keeps only the base name of the source file.
      String defaultLoc = comnAtr.getOracleBase() + CommonAttributes.FILE_SEPARATOR + "oradata" + CommonAttributes.FILE_SEPARATOR + dbname + CommonAttributes.FILE_SEPARATOR;

    //Write new location for Datafiles to the mapfile
    for (int i = 0; i < m_datafiles.size(); i++) {
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_datafiles.elementAt(i);
        String newName = defaultLoc + (datafile.getPdbName() != null ? datafile.getPdbName() + CommonAttributes.FILE_SEPARATOR : "") + addPrefix(getName(datafile.m_name));
        // Each line is written as a properties-file entry, source=target. On Windows, backslashes
        // and colons are escaped so that loadMapfile, which uses Properties.load, reads both sides
        // back correctly.
        pwrite.println(escapeBackwardSlashesColons(datafile.getName())+"="+escapeBackwardSlashesColons(newName));
    }

    //Write new location for Controlfiles to the mapfile
    for (int i = 0; i < m_controlfiles.size(); i++) {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);

      String newName =defaultLoc  + addPrefix(getName(controlfile.m_name));
      pwrite.println(escapeBackwardSlashesColons(controlfile.getName())+"="+escapeBackwardSlashesColons(newName));
    }

    //Write new location for Tempfiles to the mapfile
    for (int i = 0; i < m_tempfiles.size(); i++) {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      String newName =defaultLoc  + (tempfile.getPdbName() != null ? tempfile.getPdbName() + CommonAttributes.FILE_SEPARATOR : "") + addPrefix(getName(tempfile.m_name));
      pwrite.println(escapeBackwardSlashesColons(tempfile.getName())+"="+ escapeBackwardSlashesColons(newName));
    }

    //Write new location for Redo Log files to the mapfile
    for (int i = 0; i < m_redoLogGrps.size(); i++) {
      CloneRedoLogGr redoLogGrp = (CloneRedoLogGr) m_redoLogGrps.elementAt(i);
      for (int j = 0; j < redoLogGrp.countMembers(); j++) {
        String newName = defaultLoc + addPrefix(getName(redoLogGrp.memberAt(j)));
        // Redo members are written with memberAt(j) as the key. mapDatabaseFileNames looks them up
        // by the same value.
        pwrite.println(escapeBackwardSlashesColons(redoLogGrp.memberAt(j))+"="+escapeBackwardSlashesColons(newName));
      }
    }
    } finally {
      if(pwrite!=null){
        pwrite.flush();
        pwrite.close();
      }
    }
    return mapfile;
  }

  /**
   * This method loads the mappings stored in the specifed mapfile
   * to a Properties set.
   * @param mapFile String -- the name of the mapfile
   * @return Properties -- mappings loaded from the mapfile
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static Properties loadMapfile(String mapFile)
    throws FileNotFoundException, IOException
  {
    // A null or empty mapfile name gives null, not an empty Properties object.
    if (mapFile == null || mapFile.length() == 0) {
      return null;
    }
    Properties props = null;

    FileInputStream fis = null;

    try {
    // Keys and values are trimmed and copied into a new Properties object. This is why the lookups
    // in mapDatabaseFileNames must use trimmed names.
    fis = new FileInputStream(mapFile);

    Properties localProps = new Properties();

    localProps.load(fis);

    Enumeration e = localProps.propertyNames();
    props = new Properties();
    while(e.hasMoreElements()){
      String propName = (String)e.nextElement();
      Trace.out("propName=" + propName);
      String propValue = localProps.getProperty(propName);
      Trace.out("propValue=" + propValue);
      if(propName != null && propValue != null){
        props.setProperty(propName.trim(), propValue.trim());
      }
    }
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException ioex) {

        }
      }
    }
    return props;
  }


  /**
   * This is all-or-nothing in its outcome: it returns false at the first file that has no mapping
   * or an empty one. Files handled before that point keep the new names already set.
   */
  public boolean mapDatabaseFileNames(String mapFile)
    throws FileNotFoundException, IOException
  {
    Properties props = loadMapfile(mapFile);
    if (props == null || props.isEmpty()) {
      return false;
    }

    //Get new location for Datafiles
    for (int i = 0; i < m_datafiles.size(); i++) {
      CloneDatafileAttributes datafile = (CloneDatafileAttributes) m_datafiles.elementAt(i);
      String newName = (String)props.get(datafile.getName());
      if (newName == null || newName.equals("") ) {
        return false;
        }
      datafile.setNewName(newName);
      Trace.out(datafile.getName() +" is mapped to " + newName);

    }

    //Get new location for Tempfiles
    for (int i = 0; i < m_tempfiles.size(); i++) {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);
      String newName = (String)props.get(tempfile.getName());
      if (newName == null || newName.equals("")) {
        return false;
      }
      tempfile.setNewName(newName);
      Trace.out(tempfile.getName() + " is mapped to " + newName);

    }

    //Get new location for Controlfiles
    for (int i = 0; i < m_controlfiles.size(); i++) {
      CloneControlfileAttributes controlfile = (CloneControlfileAttributes) m_controlfiles.elementAt(i);
      String newName = (String)props.get(controlfile.getName());
      if (newName == null || newName.equals("")) {
        return false;
      }
      controlfile.setNewName(newName);
      Trace.out(controlfile.getName() + " is mapped to " + newName);

    }

    //Get new location for Redolog files
    for (int i = 0; i < m_redoLogGrps.size(); i++) {
      CloneRedoLogGr redoLogGrp = (CloneRedoLogGr) m_redoLogGrps.elementAt(i);
      for (int j = 0; j < redoLogGrp.countMembers(); j++) {
        String newName = (String)props.get(redoLogGrp.memberAt(j));
        if (newName == null || newName.equals("")) {
          return false;
        }

        redoLogGrp.setNewMemberName(j, newName);
        Trace.out(redoLogGrp.memberAt(j)+" is mapped to " + newName);

      }
    }

    return true;
  }


/* This method loads the controlfiles, datafiles, tempfiles and redolog groups
 * of the connected database.
 * @param adjustSizes boolean -- if true, adjust the datafile sizes so that System,
 *                               Undo, and Sysaux data files, and tempfiles, are at least 500MB
 */
  public void setDatabaseFileAttributes(final StepContext context , boolean adjustSizes) throws IOException, InterruptedException , SQLFatalErrorException
  {

    CommonAttributes comnAtr = context.getCommonAttributes();

    // -------------------------------------------------
    // Connect DB level
    // -------------------------------------------------
    SQLEngine engine = (SQLEngine)context.getStepSQLInterface();

    engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
    engine.setEchoOn();
    engine.spoolOff();

    // Reset engine's error handler
    engine.setSQLErrorHandler(null);


    //initialize the attributes
    m_controlfiles.removeAllElements();
    m_datafiles.removeAllElements();
    m_tempfiles.removeAllElements();
    m_redoLogGrps.removeAllElements();


    //Getting the control file names and storing in the Vector

    String[] controlFiles =  engine.executeQuery("select name from v$controlfile;");
    for (int i = 0; i < controlFiles.length; i++) {
      // insert the control file name as the old name
      m_controlfiles.addElement(new CloneControlfileAttributes(controlFiles[i]));
      Trace.out("Controlfile " + (i+1) + ": " + controlFiles[i]);
    }


    // Do CDB specific processing only if the database is 12.1 or above
    // and is a CDB database
    boolean pre121 = false;
    // The CDB check is only made when the CATPROC version is not below 12.1.0.1.0. If no version
    // row comes back, pre121 stays false and v$database.cdb is queried anyway.
    String version[] = engine.executeQuery(
      "select version " +
      "from dba_registry " +
      "where comp_id='CATPROC'"
    );
    if (version != null && version.length > 0
        && InstallUtils.compareVersion(version[0], "12.1.0.1.0") < 0) {
      pre121 = true;
    }

    boolean isCDBDB = false;
    if (!pre121)
    {
    	String isCDB[] = engine.executeQuery(
    		"select cdb from v$database"
    	);

    	// A missing row counts as a non-CDB.
    	isCDBDB = (isCDB != null && isCDB.length > 0)
    		? "YES".equalsIgnoreCase(isCDB[0])
    		: false;
    }

    //capture the datafiles on per container basis
    if (isCDBDB) {
      //retreive the list of all the containers associated with the database
      String containers[] = engine.executeQuery(
        "select name from v$containers"
      );
      // In a CDB, datafiles and tempfiles are read once per container, after switching the session
      // to it. The root container gets no PDB name, pdb$seed is recorded as "pdbseed", and every
      // other container name is lower-cased.
      for (String container: containers) {
        //switch to the container under context
        engine.executeQuery(
          "alter session set container=" + container);
        // the root container gets no PDB name, the seed is named pdbseed
        if (container.equalsIgnoreCase("cdb$root")) {
          container = null;
        }
        else if (container.equalsIgnoreCase("pdb$seed")) {
          container = "pdbseed";
        }
        if (container != null) { container = container.toLowerCase(); }
        //retrieve the datafile information
        addDatafile(engine, adjustSizes, container);
      }
      //restore the session to default/root container
      engine.executeQuery(
        "alter session set container=cdb$root"
      );
    }
    else {
      addDatafile(engine, adjustSizes, null);
    }


    // Get redolog group names and save them in the class variable
    // -----------------------------------------------------------------------
    String groupName[] = engine.executeQuery("select distinct group# from v$log order by group#;");
    //Variable to store the redolog size
    int logfileSize = 0;

    // If the redolog size cannot be read, a default of 50MB is used

    for (int i=0;i<groupName.length;i++) {
      CloneRedoLogGr redoLogGroup = new CloneRedoLogGr(groupName[i]);

      //If the connected instance is OPS then get the threadNumber
      if(comnAtr.isOPS()){
        // The thread# lookup only happens when the instance is OPS. It uses only the first row
        // returned for the group.
        String threadNum[] = engine.executeQuery("select thread# from v$log" +
                                                 " where group#='" + groupName[i] + "';");
        Trace.out("group#=" + groupName[i] + " belongs to thread#=" + threadNum[0]);
        redoLogGroup.setThread(Short.parseShort(threadNum[0]));
      }

      //Getting the members for the groups

      String members[] =  engine.executeQuery("select member from v$logfile where "
                                              + "group#='" + groupName[i] +"';");
      for (int j = 0; j < members.length; j++){
        redoLogGroup.addmember(members[j]);
        Trace.out("Log group " + groupName[i] + " member: " + members[j]);
      }

      //  Getting the size of the group
      String sizeInBytes[] =  engine.executeQuery("select bytes from v$log where "
                                              + "group#='" + groupName[i] +"';");
      if(sizeInBytes.length > 0 && sizeInBytes[0] != null){
            Trace.out("Redo log size for group " + groupName[i] + " is "
                       + sizeInBytes[0] + " bytes");
        try {
          // Bytes are turned into KB with integer division, for example 52428800 bytes gives 51200
          // KB. The int cast limits the value to sizes that fit in an int after dividing.
          logfileSize = (int) ((new Long(sizeInBytes[0])).longValue() / 1024);
          redoLogGroup.setSize(logfileSize, StorageEntity.KBYTES.intValue());
          Trace.out("Set redo log size " + logfileSize + " KB for group "
                    + groupName[i]);
        } catch (NumberFormatException e) {
          // If the size cannot be parsed, or no size row comes back, the group falls back to 51200
          // KB (50 MB).
          redoLogGroup.setSize(51200, StorageEntity.KBYTES.intValue());
          Trace.out("Exception caught: " + e.getMessage());
          Trace.out("Set default size (51200 KB) for group " + groupName[i]);
        }
      }
      else{
        redoLogGroup.setSize(51200, StorageEntity.KBYTES.intValue());
            Trace.out("Could not get log size from database. Set default size (51200 KB) for group "
                       + groupName[i]);
      }
      m_redoLogGrps.addElement(redoLogGroup);
    }
  }

  /**
   * This returns the larger of size and requiredSize as a string. A size that cannot be parsed is
   * returned unchanged.
   */
  private String adjustFileSize(String size, long requiredSize)
  {
    String retVal = size;
    try
    {
      long filesize = Long.parseLong(size);
      if (filesize < requiredSize) {
        filesize = requiredSize;
      }
      retVal = String.valueOf(filesize);
      Trace.out("Original size: " + size + " Adjusted size: " + retVal);
    }
    catch (Exception e)
    {}
    return retVal;
  }

  /**
   * This is a no-op when not on Windows. Each ':' gets a backslash put in front of it, and each
   * '\' is doubled. For example, "C:\a" becomes "C\:\\a". A null input gives "" only on Windows.
   */
  public static String escapeBackwardSlashesColons(String fileNames)
  {
    if (!OsUtilsBase.isWindows())
      return fileNames;
    if (fileNames == null)
    {
      return "";
    }
    if ((fileNames.indexOf("\\") < 0) && (fileNames.indexOf(":") < 0))
    {
      return fileNames;
    }
    char[] charArray = fileNames.toCharArray();
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < charArray.length; i++)
    {
      if (charArray[i] == ':')
      {
        buffer.append('\\');
      }
      buffer.append(charArray[i]);
      if (charArray[i] == '\\')
      {
        buffer.append('\\');
      }
    }

    return buffer.toString();
  }


  /**
   * Add a datafile in the clone attributes, using its name as the new name.
   */
  public void addDatafile(String name, String ID)
  {
    // The new name starts out equal to the source name.
    CloneDatafileAttributes datafile = new CloneDatafileAttributes(name, ID);
    datafile.setNewName(name);
    m_datafiles.addElement(datafile);
  }

  private void addDatafile(SQLEngine engine, boolean adjustSizes, String pdbName) throws SQLFatalErrorException, InterruptedException {
    // Gather information on database

    // Datafiles
    String dataFiles[] =  engine.executeQuery("select file_name FROM " +
      "sys.dba_data_files order by file_id;");
    String dataFileIds[] =  engine.executeQuery("select file_id FROM " +
      "sys.dba_data_files order by file_id;");
    String size[] =  engine.executeQuery("select bytes/(1024*1024) FROM "+
      "sys.dba_data_files order by file_id;");
    String tablespace[] =  engine.executeQuery("select tablespace_name FROM " +
      "sys.dba_data_files order by file_id;");
    String autoextend[] =  engine.executeQuery("select autoextensible FROM " +
      "sys.dba_data_files order by file_id;");
    // This joins on tablespace_name and orders by file_id, so block_size lines up index for index
    // with the other datafile arrays.
    String blocksize[] =  engine.executeQuery("select block_size FROM " +
      "sys.dba_tablespaces, sys.dba_data_files " +
      "where sys.dba_tablespaces.tablespace_name = sys.dba_data_files.tablespace_name " +
      "order by file_id;");
    String tablespaceContents[] = null;
    // Datafiles
    for (int i = 0; i < dataFiles.length;i++) {

      // Only element 0 of the result is used. Each tablespace name is expected to give one
      // CONTENTS row.
      tablespaceContents = engine.executeQuery("select CONTENTS from " +
                                    " sys.dba_tablespaces where TABLESPACE_NAME='" +
                                    tablespace[i] + "';");

      boolean b_autoextend = false;
      if (autoextend[i].equalsIgnoreCase("YES")) {
        b_autoextend = true;
      }

      if (adjustSizes)
      {
        // When sizes are adjusted, SYSTEM, SYSAUX and UNDO datafiles are raised to at least 500
        // (sizes are in MB from bytes/(1024*1024)). For example, 300 becomes 500 and 800 stays
        // 800.
        if (tablespace[i] != null
            && tablespaceContents[0] != null
            && (tablespace[i].equalsIgnoreCase("SYSTEM")
                || tablespace[i].equalsIgnoreCase("SYSAUX")
                || tablespaceContents[0].equalsIgnoreCase("UNDO"))) {
          size[i] = adjustFileSize(size[i], 500);
        }
      }


      CloneDatafileAttributes cloneAttr =
                new CloneDatafileAttributes(dataFiles[i], tablespace[i],
                                            dataFileIds[i], size[i],
                                            tablespaceContents[0],
                                            b_autoextend,
                                            blocksize[i]);
      m_datafiles.addElement(cloneAttr);
      //associate the PDB name with the cloned attributes
      cloneAttr.setPdbName(pdbName);
      Trace.out("Datafile " + (i+1) + " ID: " +  dataFileIds[i] + " name: " + dataFiles[i]);
    }

    //Temporary Files
    String tempFiles[] =  engine.executeQuery("select file_name FROM " +
      "sys.dba_temp_files order by file_id;");
    String tempFileIds[] =  engine.executeQuery("select file_id FROM " +
      "sys.dba_temp_files order by file_id;");
    String tempsize[] =  engine.executeQuery("select bytes/(1024*1024) FROM " +
      "sys.dba_temp_files order by file_id;");
    String tempTblSpaces[] =  engine.executeQuery("select tablespace_name " +
      "from dba_temp_files order by file_id;");
    for (int j = 0; j < tempFiles.length; j++)
    {
      tablespaceContents = engine.executeQuery("select CONTENTS from sys.dba_tablespaces "+
                                      "where TABLESPACE_NAME='" +
                                      tempTblSpaces[j] + "';"
                                     );

      // Every tempfile is raised to at least 500 MB, whatever its tablespace.
      if (adjustSizes) {
        tempsize[j] = adjustFileSize(tempsize[j], 500);
      }

      CloneTempfileAttributes cloneTempAttr =
                new CloneTempfileAttributes(tempFiles[j], tempTblSpaces[j],
                                            tempFileIds[j], tempsize[j], tablespaceContents[0]);


      m_tempfiles.addElement(cloneTempAttr);
      //associate the PDB name with the cloned attributes
      cloneTempAttr.setPdbName(pdbName);

      Trace.out("Tempfile " + (j+1) +" ID: " +  tempFileIds[j] + " name: " + tempFiles[j]);
    }
  }

  /**
   * This method checks whether the sourcefile name is already used as the name of another datafile
   * @param sourceFile
   * @param currentIndex
   * @return true if another datafile has the same name, ignoring case
   */
  private boolean checkDuplicateDestinationName(String sourceFile, int currentIndex) {
    //we iterate thru the current list of Datafile attributes and look for any other files using the given name
    for (int i=0; i < m_datafiles.size(); i++) {
      // The file being checked is skipped by its index, so only other datafiles count as
      // duplicates.
      if (i != currentIndex) {
        CloneDatafileAttributes cdfa = (CloneDatafileAttributes)m_datafiles.elementAt(i);
        if (cdfa != null &&  cdfa.m_name != null && cdfa.m_name.equalsIgnoreCase(sourceFile)) {
          return true;
        }
      }
    }
    return false;
  }
}
