package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.ASMAttributes;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CloneRedoLogGr;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * Methods to verify information entered by the user in the wizard.
 */
public class CommonVerifier
{
  private StepContext           m_context;

  // the resource bundle
  private ResourceBundle m_rbundle;

  // required space for each mount point
  private String       m_asmPrefix = "";
  /**
   * These are parallel to m_requiredSpace. They hold volume paths or disk group names from the
   * last successful space check.
   */
  private String[]     m_allDrives;
  private long[]       m_requiredSpace;


  /*
   * Flags selecting the items checked by validate(long)
   */
  public static final long DB_NAME               = 1;
  public static final long DB_SID                = 2;
  public static final long DB_DOMAIN             = 4;

  /**
   * The flags are distinct bits, so they can be combined. CREATION_ITEMS is 7 and selects all
   * three checks.
   */
  public static final long CREATION_ITEMS        = DB_NAME | DB_SID | DB_DOMAIN;

  private static final long BUFFER_SPACE_LOG_FILES = 1024;    // reserve 1024KB for each redo log file
  private static final long BUFFER_SPACE_CONTROL_FILES = 2048;    // reserve 2048KB for each control file


  public CommonVerifier(StepContext context)
  {
    m_context = context;
    
    m_rbundle = UtilResource.getUtilResource().getMessageResource();
  }

  /**
   * Validate the given database name, SID and domain. Errors are reported to the
   * message handler. Null arguments are not validated.
   *
   * @return boolean  true if everything is OK, false otherwise.
   */
  public boolean validate(String dbName, String domain, String sid, String oracleHome)
  {
    StringBuffer msgs = new StringBuffer();
    String err = null;

    // Validate the name
    if (dbName != null)
    {
      err = getDbNameError(dbName);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Validate the sid
    if (sid != null && oracleHome != null)
    {
      err = getSIDError(sid, oracleHome);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Validate the domain
    if (domain != null)
    {
      err = getDbDomainError(domain);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Display all error messages at the end
    if (msgs.length() != 0)
    {
      m_context.getMessageHandler().showMessage(msgs.toString());
      return false;
    }
    return true;
  }

  /**
   * Validate the information in the DBDetails. Errors are reported to the
   * message handler. Flag indicates which items to validate.
   *
   * @return boolean  true if everything is OK, false otherwise.
   */
  public boolean validate(long items)
  {
    StringBuffer msgs = new StringBuffer();
    String err = null;

    // Validate the name
    if ((items & DB_NAME) > 0)
    {
      String dbName = m_context.getCommonAttributes().getDBUniqueName();
      err = getDbNameError(dbName);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Validate the sid
    if ((items & DB_SID) > 0)
    {
      String sid = m_context.getCommonAttributes().getSID();
      String oracleHome = m_context.getCommonAttributes().getOracleHome();
      err = getSIDError(sid, oracleHome);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Validate the domain
    if ((items & DB_DOMAIN) > 0)
    {
      String domain = m_context.getCommonAttributes().getDBDomain();
      err = getDbDomainError(domain);
      if (err != null)
      {
        msgs.append(err + "\n");
      }
    }

    // Display all error messages at the end
    if (msgs.length() != 0)
    {
      m_context.getMessageHandler().showMessage(msgs.toString());
      return false;
    }
    return true;
  }

  /**
   * Get the database domain error message. If the domain is not valid,
   * return a string describing the error; else return null.
   */
  public String getDbDomainError(String dbDomain)
  {
    // An absent or blank domain is valid. The length limit of 128 applies to the trimmed value.
    if ((dbDomain == null) || (dbDomain.trim().length() == 0))
    {
      return null;
    }
 else if ((dbDomain.trim().length() > 128                                           ))
    {
      return m_rbundle.getString("DB_DOMAIN_LENGTH");
    }

    for (int i = 1; i < dbDomain.length(); i++)
    {
      char ch = dbDomain.charAt(i);
      if (!Character.isLetterOrDigit(dbDomain.charAt(i)) && (ch != '_') && (ch != '$') && (ch != '#') && (ch != '.') && (ch != '-'))
      {
        return m_rbundle.getString("DB_DOMAIN_VALID_CHARS");
      }
    }
    return null;
  }

  /**
   * Get the database name error message. If the database name is not
   * valid, return a string describing the error; else return null.
   */
  public String getDbNameError(String dbname)
  {
    // The length limit of 1 to 30 is applied to the trimmed name. The character loop then runs
    // over the untrimmed name, so leading or trailing spaces fail as invalid characters.
    if ((dbname == null) || (dbname.trim().length() == 0) || (dbname.trim().length() > 30))
    {
      return m_rbundle.getString("DB_NAME_LENGTH");
    }

    for (int i = 0; i < dbname.length(); i++)
    {
      char ch = dbname.charAt(i);
      if (!Character.isLetterOrDigit(ch) && (ch != '_') && (ch != '$') && (ch != '#') )
      {
        return m_rbundle.getString("DB_NAME_VALID_CHARS");
      }
    }
    return null;
  }

  /**
   * Get the SID error message. If the SID is not valid or already exists,
   * return a string describing the error; else return null.
   */
  public String getSIDError(String sid, String oracleHome)
  {
    // A null or blank SID gets the length error. This also guarantees sid is non-null in the
    // character loop below.
    int len = sid == null ? 0 : (sid.trim().length());
    // Both platforms allow 1 to 12 characters. Only the message key differs.
    if (OsUtilsBase.isUnix())
    {
      if ((len == 0) || (len > 12))
      {
        return m_rbundle.getString("SID_LENGTH_UNIX");
      }
    }
    else if ((len == 0) || (len > 12))
    {
      return m_rbundle.getString("SID_LENGTH_NT");
    }


    for (int i = 0; i < sid.length(); i++)
    {
        // Only letters and digits are allowed. An underscore is rejected here, unlike in database
        // names.
        if (!Character.isLetterOrDigit(sid.charAt(i)))
        {
            return m_rbundle.getString("SID_LENGTH_VALID_CHARS");
        }
    }

    try
    {
        InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        if (!insanceEntryObj.isSIDPresent(sid))
        {
            return null;
        }

    }
    catch (InstanceAccessException e)
    {
        return null;
    }

    String [] values = new String[1];
    values[0] = sid;

    return (MessageFormat.format(m_rbundle.getString("SID_EXISTS"), (Object[]) values));
  }

  /**
   * Collects all the file sizes that need to be allocated by Clone DB.
   *
   * @return boolean  true if there is enough space to create the files,
   *      false otherwise.
   */
  public boolean validateSpaceOnFileSystem()
  {
    boolean retVal = true;
    m_context.getCommonAttributes();
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    String[] allDrives = osUtil.getVolumeList();

    // When no volumes are listed, no space check is possible and the method reports success.
    if (allDrives.length == 0)
    {
      return true;
    }

    Sort.qSort(allDrives, allDrives.length, new StringComparator(Collator.getInstance()));

    long[] availableSpace = new long[allDrives.length];
    long[] requiredSpace =  new long[allDrives.length];
    Vector existingFiles = new Vector(10);
    Vector originalFiles = new Vector(10);

    for (int i = 0; i < allDrives.length; i++)
    {
      if (OsUtilsBase.isUnix())
      {
        // The trailing separator makes a mount point such as /u01/ match only paths under it, not
        // /u010/. It also keeps "/" itself matchable by startsWith.
        if (!allDrives[i].endsWith(CommonAttributes.FILE_SEPARATOR))
        {
          allDrives[i] = allDrives[i] + CommonAttributes.FILE_SEPARATOR;
        }
      }
      else if (OsUtilsBase.isWindows())
      {
        // Windows volumes are uppercased because processOneFile uppercases target paths there.
        // Without this, the startsWith matching would miss.
        allDrives[i] = allDrives[i].toUpperCase();
      }

      requiredSpace[i] = 0;
      availableSpace[i] = 0;
    }

    if (!calculateCloneDatafilePathsAndSizes(allDrives, availableSpace, requiredSpace, existingFiles, originalFiles))
    {
      return false;
    }

    // If "Delete existing file is checked", then the disk space is free for those original files
    if (m_context.getCloneDatabaseAttributes().deleteOriginalCopyAfterRMANCopy())
    {
       for(int i=0; i < originalFiles.size(); i++)
       {
          File file = (File)originalFiles.elementAt(i);
          String path = file.getPath();
          // locate the volume the path is in
          for (int j = allDrives.length-1; j >= 0; j--)
          {
            if (path.startsWith(allDrives[j]))
            {
              // Sizes are kept in KB. Integer division drops any remainder, so a 1500-byte file
              // counts as 1 KB.
              availableSpace[j] += (file.length()/1024);
              break;
            }
          }
       }
     }

    // Existing target files are listed for confirmation; their space counts as available
    String mesg = "";
    for (int i = 0; i < existingFiles.size(); i++)
    {
      File file   = (File)existingFiles.elementAt(i);
      String path = file.getPath();
      mesg = mesg + "\n " + path;

      // locate the volume the path is in
      for (int j = allDrives.length-1; j >= 0; j--)
      {
        if (path.startsWith(allDrives[j]))
        {
          // A target file that already exists will be overwritten, so its current size counts as
          // space that becomes free.
          availableSpace[j] += (file.length()/1024);
          break;
        }
      }
    }

    if (! mesg.equals(""))
    {
        mesg = m_rbundle.getString("OVERWRITE_WARNING") + mesg + "\n \n" +
               m_rbundle.getString("CONTINUE_CONFIRM");
        // The dialog defaults to NO. Any answer other than YES stops the validation.
        int result = m_context.getMessageHandler().showMessage(mesg, MessageHandler.WARNING, MessageHandler.YES_NO, MessageHandler.NO_PRESSED);

        if (result != MessageHandler.YES_PRESSED)
        {
            return false;
        }
    }

    // print error message if there is insufficient space on the file system
    mesg = "";
    for (int i = 0; i < allDrives.length; i++)
    {
      // Only volumes that receive files are checked, with the redo log buffer added. For example,
      // with 10240 KB required the test compares 11264 KB, and it fails when 11264 KB or less is
      // free.
      if (requiredSpace[i] != 0 && (requiredSpace[i] + BUFFER_SPACE_LOG_FILES) >= availableSpace[i])
      {
        retVal = false;

        String[] values = new String[3];
        values[0] = allDrives[i];
        values[1] = Long.toString(requiredSpace[i] + BUFFER_SPACE_LOG_FILES);
        values[2] = Long.toString(availableSpace[i]);

        if (mesg.equals(""))
        {
           mesg = m_rbundle.getString("INSUFFICIENT_DISK_SPACE");
        }

        mesg = mesg + "\n" + MessageFormat.format(m_rbundle.getString("INSUFFICIENT_SPACE_BY_VOLUME"), (Object[]) values) ;
      }
    }
    if (! mesg.equals(""))
    {
        m_context.getMessageHandler().showMessage(mesg);
        return false;
    }
    
    // These are stored only when validation succeeds. updateRequiredSpace reads them as parallel
    // arrays.
    m_allDrives = allDrives;
    m_requiredSpace = requiredSpace;
    
    return (retVal);
  }

  /**
   * Helper method. Calculates the paths and min sizes of the data files from
   * the clone file attributes.
   *
   * @param allDrives sorted list of volumes
   * @param availableSpace available space on each volume
   * @param requiredSpace space required on each volume by clone database
   * @param existingFiles collects target files that already exist
   * @param originalFiles collects original files that exist
   * @return boolean  true if we were able to calculate the size, false otherwise.
   */
  private boolean calculateCloneDatafilePathsAndSizes(final String[] allDrives, final long[] availableSpace,
                          final long[] requiredSpace, final Vector existingFiles, final Vector originalFiles)
  {
    try
    {
      CloneDatabaseFileAttributes cloneAttr = m_context.getCloneDatabaseFileAttributes();
      String path = "";
      long size = 0;

      for (int j = 0; j < cloneAttr.m_datafiles.size(); j++)
      {
        CloneDatafileAttributes cloneData = (CloneDatafileAttributes)cloneAttr.m_datafiles.elementAt(j);
        path = cloneData.m_newName;
        size = cloneData.getSize();

        if (!processOneFile(path, size, allDrives, availableSpace, requiredSpace, existingFiles))
        {
          return false;
        }

        File file = new File(cloneData.getName());

        if(file.exists())
        {
           originalFiles.addElement(file);
        }
      }

      for (int j = 0; j < cloneAttr.m_tempfiles.size(); j++)
      {
        CloneTempfileAttributes cloneTempData = (CloneTempfileAttributes)cloneAttr.m_tempfiles.elementAt(j);
        path = cloneTempData.m_newName;
        size = cloneTempData.getSize();

        if (!processOneFile(path, size, allDrives, availableSpace, requiredSpace, existingFiles))
        {
          return false;
        }

        File file = new File(cloneTempData.getName());

        if(file.exists())
        {
           originalFiles.addElement(file);
        }
      }

      for (int j = 0; j < cloneAttr.m_controlfiles.size(); j++)
      {
        CloneControlfileAttributes cloneCtlData = (CloneControlfileAttributes)cloneAttr.m_controlfiles.elementAt(j);
        path = cloneCtlData.m_newName;
        // Control file sizes are not taken from the attributes. A fixed 2048 KB is reserved for
        // each one.
        size = BUFFER_SPACE_CONTROL_FILES;

        if (!processOneFile(path, size, allDrives, availableSpace, requiredSpace, existingFiles))
        {
          return false;
        }

        File file = new File(cloneCtlData.getName());

        if(file.exists())
        {
           originalFiles.addElement(file);
        }
      }

      for (int i = 0; i < cloneAttr.m_redoLogGrps.size(); i++)
      {
        CloneRedoLogGr redoLogGrp = (CloneRedoLogGr)cloneAttr.m_redoLogGrps.elementAt(i);

        for (int j = 0; j < redoLogGrp.countMembers(); j++)
        {
            path = redoLogGrp.newMemberAt(j);
            size = redoLogGrp.getSize();
            if (!processOneFile(path, size, allDrives, availableSpace, requiredSpace, existingFiles))
            {
              return false;
            }

            File file = new File(redoLogGrp.memberAt(j));

            if(file.exists())
            {
               originalFiles.addElement(file);
            }
        }
      }

      return true;
    }
    catch (VariableFormatException formatEx)
    {
      m_context.getMessageHandler().showMessage(formatEx.getMessage());
      return false;
    }
    catch (VariableNotFoundException notDefEx)
    {
      m_context.getMessageHandler().showMessage(notDefEx.getMessage());
      return false;
    }
  }

  /**
   * Helper method. Process one file and determine if there is sufficient
   * space to copy the file.
   *
   * @param filepath location of the file
   * @param filesize size of the file in KB
   * @return boolean  true if we were able to calculate the size, false otherwise.
   */
  private boolean processOneFile(String filepath, long filesize, final String[] allDrives, final long[] availableSpace, final long[] requiredSpace, final Vector existingFiles)
                   throws VariableFormatException, VariableNotFoundException
  {
    CommonAttributes commonAttr = m_context.getCommonAttributes();
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    filepath = commonAttr.replaceVariables(filepath);

    if (OsUtilsBase.isWindows())
    {
        filepath = filepath.toUpperCase();
    }

    File file = new File(filepath);

    if(file.exists())
    {
       existingFiles.addElement(file);
    }

    String canonicalPath = "";
    String parent = "";

    // This walks up to the nearest existing ancestor, so getCanonicalPath works on a real
    // directory and yields the volume the file will land on. filepath is not changed inside the
    // loop, so the separator test only decides whether to walk at all. The walk ends at an
    // existing ancestor or at a null parent.
    while (!file.exists() && filepath.indexOf(File.separator) != -1)
    {
      parent = file.getParent();

      if (parent == null)
      {
         String [] values = new String[1];
         values[0] = filepath;

         m_context.getMessageHandler().showMessage(MessageFormat.format(m_rbundle.getString("INVALID_PATH"), (Object[]) values));
         return false;
      }

      file = new File(parent);
    }

    try
    {
      canonicalPath = file.getCanonicalPath();
    }
    catch(IOException ioe)
    {
      canonicalPath = filepath;
    }

    // The canonical path of a directory has no trailing separator, so one is added. For example,
    // "/u01" becomes "/u01/" and then matches the mount point "/u01/".
    if (!canonicalPath.endsWith(File.separator))
    {
      canonicalPath += File.separator;
    }
    
    Trace.out("canonicalPath=" + canonicalPath);

    // locate the volume the path is in
    int k = allDrives.length-1;

    // If no volume prefix matches, k reaches -1 and the file is accepted without adding to any
    // requiredSpace entry.
    while (k >= 0)
    {
      if (!canonicalPath.startsWith(allDrives[k]))
      {
        k--;
        continue;
      }
      else             // found the mount point
      {
        // If this is the first time we encountered this mount point then
        // find out (in kb) how much free disk space is available on this
        // mount point
        if (availableSpace[k] == 0)
        {
          availableSpace[k] = osUtil.getFreeDiskSpaceInKB(allDrives[k]);
        }

        // This only tests a single file against the free space. The running total per volume is
        // checked later in validateSpaceOnFileSystem.
        if (filesize > availableSpace[k])
        {
          String[] values = new String[4];
          values[0] = Long.toString(filesize);
          values[1] = allDrives[k];
          values[2] = filepath;
          values[3] = Long.toString(availableSpace[k]);
          String mesg = MessageFormat.format(m_rbundle.getString("INSUFFICIENT_SPACE_TO_COPY_ONE_FILE"), (Object[]) values);

          m_context.getMessageHandler().showMessage(mesg);
          return false;
        }
        else
        {
           requiredSpace[k] += filesize;
           break;
        }
      }
    }

    return true;
  }

  /**
   * Validate the asm for clone to use
   *
   *
   * @return boolean  true if everything good, false otherwise.
   */
  public boolean validateSpaceOnASM()
  {
    boolean retVal = true;
    ASMUtils asmInstance = ASMUtils.getASMUtils();

    try
    {
      // A failed instance check is only traced. The disk group list is read regardless.
      asmInstance.validateASMInstance();
    } 
    catch(Exception e)
    {
      Trace.out("failed to validate asm and load diskgrps") ;
    }
    List availDGs = asmInstance.getDiskgroups();

    // The prefix is set here so updateRequiredSpace reports disk groups as "+NAME". The names in
    // allDGs carry no "+".
    m_asmPrefix = "+";
    String[] allDGs = new String[availDGs.size()];

    for (int i=0; i < allDGs.length; i++)
    {
     allDGs[i] = ((DiskGroup)availDGs.get(i)).getDiskGroupName();
    }

    // With no disk groups there is nowhere to place files, so the check fails without a message.
    if (allDGs.length == 0)
    {
      return false;
    }

    long[] availableSpace = new long[allDGs.length];
    long[] requiredSpace =  new long[allDGs.length];
    Vector originalFiles = new Vector(10);
    Vector originalFileSizes = new Vector(10);

    for (int i = 0; i < allDGs.length; i++)
    {
      requiredSpace[i] = 0;
      availableSpace[i] = 0;
    }

    if (!calculateCloneDatafilePathsAndSizesASM(allDGs, availableSpace, requiredSpace, originalFiles, originalFileSizes))
    {
      return false;
    }

    // If "Delete existing file is checked", then the disk space is free for those original files
    if  (m_context.getCloneDatabaseAttributes().deleteOriginalCopyAfterRMANCopy())
    {
       for(int i=0; i < originalFiles.size(); i++)
       {
         // ASM entries hold the disk group name and the size of the clone target, not a path and
         // the real size of the original. startsWith against a name with no "+" is then a name
         // comparison.
         String path = (String)originalFiles.elementAt(i);
         long size = ((Long)originalFileSizes.elementAt(i)).longValue();
          // locate the disk group the path is in
          for (int j = allDGs.length-1; j >= 0; j--)
          {
            if (path.startsWith(allDGs[j]))
            {
              availableSpace[j] += size;
              break;
            }
          }
       }
    }

    // print error message if there is insufficient space in the disk groups
    String mesg = "";
    for (int i = 0; i < allDGs.length; i++)
    {
      if (requiredSpace[i] != 0 && (requiredSpace[i] + BUFFER_SPACE_LOG_FILES) >= availableSpace[i])
      {
        retVal = false;

        String[] values = new String[3];
        values[0] = allDGs[i];
        values[1] = Long.toString(requiredSpace[i] + BUFFER_SPACE_LOG_FILES);
        values[2] = Long.toString(availableSpace[i]);

        if (mesg.equals(""))
        {
           mesg = m_rbundle.getString("INSUFFICIENT_DISK_SPACE");
        }

        mesg = mesg + "\n" + MessageFormat.format(m_rbundle.getString("INSUFFICIENT_SPACE_BY_VOLUME"), (Object[]) values) ;
      }
    }
    if (! mesg.equals(""))
    {
        m_context.getMessageHandler().showMessage(mesg);
        return false;
    }
    
    m_allDrives = allDGs;
    m_requiredSpace = requiredSpace;
    
    return (retVal);
  }

  /**
   * Helper method. Calculates the paths and min sizes of the data files from
   * the clone file attributes.
   *
   * @param allDGs list of disk group names
   * @param availableSpace available space in each disk group
   * @param requiredSpace space required in each disk group by clone database
   * @param originalFiles collects disk group names of the original files
   * @param originalFileSizes collects sizes of the original files
   * @return boolean  true if we were able to calculate the size, false otherwise.
   */
  private boolean calculateCloneDatafilePathsAndSizesASM(final String[] allDGs, final long[] availableSpace,
                  final long[] requiredSpace, final Vector originalFiles, final Vector originalFileSizes)
  {
    try
    {
      CloneDatabaseFileAttributes cloneAttr = m_context.getCloneDatabaseFileAttributes();
      String path = "";
      long size = 0;
      String dgName = null;

      for (int j = 0; j < cloneAttr.m_datafiles.size(); j++)
      {
        CloneDatafileAttributes cloneData = (CloneDatafileAttributes)cloneAttr.m_datafiles.elementAt(j);
        path = cloneData.m_newName;
        size = cloneData.getSize();

        if (!processOneFileASM(path, size, allDGs, availableSpace, requiredSpace))
        {
          return false;
        }

        dgName = getDiskgroupName(cloneData.getName());

        if(dgName != null)
        {
           originalFiles.addElement(dgName);
           // The credited size is the new file's size. A plain long is autoboxed so it fits the
           // Vector.
           originalFileSizes.addElement(size);
        }
      }

      for (int j = 0; j < cloneAttr.m_tempfiles.size(); j++)
      {
        CloneTempfileAttributes cloneTempData = (CloneTempfileAttributes)cloneAttr.m_tempfiles.elementAt(j);
        path = cloneTempData.m_newName;
        size = cloneTempData.getSize();

        if (!processOneFileASM(path, size, allDGs, availableSpace, requiredSpace))
        {
          return false;
        }

        dgName = getDiskgroupName(cloneTempData.getName());

        if(dgName != null)
        {
           originalFiles.addElement(dgName);
           originalFileSizes.addElement(size);
        }
      }

      for (int j = 0; j < cloneAttr.m_controlfiles.size(); j++)
      {
        CloneControlfileAttributes cloneCtlData = (CloneControlfileAttributes)cloneAttr.m_controlfiles.elementAt(j);
        path = cloneCtlData.m_newName;
        size = BUFFER_SPACE_CONTROL_FILES;

        if (!processOneFileASM(path, size, allDGs, availableSpace, requiredSpace))
        {
          return false;
        }

        dgName = getDiskgroupName(cloneCtlData.getName());

        if(dgName != null)
        {
           originalFiles.addElement(dgName);
           originalFileSizes.addElement(size);
        }
      }

      for (int i = 0; i < cloneAttr.m_redoLogGrps.size(); i++)
      {
        CloneRedoLogGr redoLogGrp = (CloneRedoLogGr)cloneAttr.m_redoLogGrps.elementAt(i);

        for (int j = 0; j < redoLogGrp.countMembers(); j++)
        {
            path = redoLogGrp.newMemberAt(j);
            size = redoLogGrp.getSize();
            if (!processOneFileASM(path, size, allDGs, availableSpace, requiredSpace))
            {
              return false;
            }

            dgName = getDiskgroupName(redoLogGrp.memberAt(j));

            if(dgName != null)
            {
               originalFiles.addElement(dgName);
               originalFileSizes.addElement(size);
            }
        }
      }

      return true;
    }
    catch (Exception e)
    {
        m_context.getMessageHandler().showMessage(e.getMessage());
        return false;
    }
  }

  /**
   * Helper method. Process one file and determine if there is sufficient
   * space to copy the file.
   *
   * @param filepath location of the file
   * @param filesize size of the file in KB
   * @return boolean  true if we were able to calculate the size, false otherwise.
   */
  private boolean processOneFileASM(final String filepath, long filesize, final String[] allDGs, final long[] availableSpace, final long[] requiredSpace)
  {
    String dgName = getDiskgroupName(filepath);

    // A file is accepted only when its path starts with "+" and names a listed disk group.
    // Otherwise INVALID_DISKGROUP is shown.
    boolean dgExist = isDiskGroupExist(allDGs, filepath);

    if (dgName  != null && dgExist)
    {
        // locate the disk group the path is in
        int k = allDGs.length-1;

        while (k >= 0)
        {
          // Disk group names are compared without regard to case.
          if (!dgName.equalsIgnoreCase(allDGs[k]))
          {
            k--;
            continue;
          }
          else             // found the disk group
          {
            DiskGroup dg = (DiskGroup)ASMUtils.getASMUtils().getDGMap().get(dgName);
            // If this is the first time we encountered this disk group then
            // find out (in kb) how much free disk space is available on this
            // disk group
            if (availableSpace[k] == 0)
            {
              // Free size is scaled by 1024 before being compared with sizes in KB. Zero is the
              // not-yet-fetched marker, as in processOneFile.
              availableSpace[k] = (dg.getFreeSize()*1024);
            }

            if (filesize > availableSpace[k])
            {
              String[] values = new String[4];
              values[0] = Long.toString(filesize);
              values[1] = allDGs[k];
              values[2] = filepath;
              values[3] = Long.toString(availableSpace[k]);
              String mesg = MessageFormat.format(m_rbundle.getString("INSUFFICIENT_SPACE_TO_COPY_ONE_FILE"), (Object[]) values);

              m_context.getMessageHandler().showMessage(mesg);
              return false;
            }
            else
            {
               requiredSpace[k] += filesize;
               break;
            }
          }
        }

        return true;
    }
    else
    {
      String [] values = new String[1];
      values[0] = filepath;

      m_context.getMessageHandler().showMessage(MessageFormat.format(m_rbundle.getString("INVALID_DISKGROUP"), (Object[]) values));
      return false;
    }
  }

  /**
   * Method. Return the diskgroup name from the filepath .
   *
   * @param path location of the data file as stored in repository
   * @return dgName
   */
  public static String getDiskgroupName(String path)
  {
    String dgName = null;

    if (path != null)
    {
      if (path.startsWith("+"))
      {
          // Separators are normalised first, so the search for File.separator finds the end of the
          // first level.
          path = CommonUtils.updatePathWithOSSeparator(path);
          int pathSep = path.indexOf(File.separator);

          // For "+DATA/db/file", the result is "DATA". For "+DATA", the result is also "DATA". A
          // path without a leading "+" yields null.
          if ( pathSep != -1)
          {
              dgName = path.substring(1, pathSep);
          }
          else
          {
              dgName = path.substring(1);
          }
      }
    }

    return dgName;
  }


  /**
   * Method. Checks if the diskGroup does exist.
   *
   * @param diskGroup to be checked
   * @return boolean
   */
  public static boolean isDiskGroupExist(StepContext context, String diskGroup)
  {
    ASMUtils asmInstance = ASMUtils.getASMUtils();
    List availDGs = asmInstance.getDiskgroups();
    String[] allDGs = new String[availDGs.size()];

    for (int i=0; i < allDGs.length; i++)
    {
     allDGs[i] = ((DiskGroup)availDGs.get(i)).getDiskGroupName();
    }

    // An empty disk group list means no name can match.
    if (allDGs.length == 0)
    {
      return false;
    }

    String dgName = getDiskgroupName(diskGroup);
    boolean dgExist = false;

    if (dgName != null)
    {
       // locate the disk group
      for (int i = 0; i < allDGs.length; i++)
      {
        if (dgName.equalsIgnoreCase(allDGs[i]))
        {
          dgExist = true;
          break;
        }
      }

      return dgExist;
    }

    return  dgExist;
  }

  /**
   * Method. Checks if the diskGroup does exist.
   *
   * @param diskGroup to be checked
   * @return boolean
   */
  public static boolean isDiskGroupExist(String[] allDGs, String diskGroup)
  {
    if (allDGs == null || allDGs.length == 0)
    {
      return false;
    }

    String dgName = getDiskgroupName(diskGroup);
    boolean dgExist = false;

    if (dgName != null)
    {
       // locate the disk group
      for (int i = 0; i < allDGs.length; i++)
      {
        if (dgName.equalsIgnoreCase(allDGs[i]))
        {
          dgExist = true;
          break;
        }
      }

      return dgExist;
    }

    return  dgExist;
  }

  /**
   * Method. Validates Multiplexing Locations for Archive Storage
   *
   * @param context
   * @param locs
   * @return boolean
   */
  public static boolean validateMultiplexLocations(StepContext context, Vector locs)
  {
    Trace.out("Start validating multiplexing locations");
    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

    for(int i=0; i < locs.size(); i++)
    {
        String loc = (String)locs.elementAt(i);

        Trace.out("Location to be validated: " + loc);
        // If installed with ASM
        if ( (!context.isUpgrade() && context.getStorageType() == 1) ||
             (context.isUpgrade() && context.getCloneDatabaseAttributes().getUseASM())
           )
        {
            if (!loc.startsWith("+"))
            {
              Trace.out("Invalid disk groups name: " + loc);
              String[] value = new String[1];
              value[0] = loc;

              context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("INVALID_PATH_NAME"), (Object[]) value));
              return false;
            }

            if(!isDiskGroupExist(context, loc))
            {
              Trace.out("Disk group does not exist: " + loc);
              String[] value = new String[1];
              value[0] = loc;

              context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("DISKGROUP_NOT_EXIST"), (Object[]) value));
              return false;
            }
        }
        else
        {
            // A directory that does not exist yet is acceptable if its nearest existing ancestor
            // is writable.
            File nearestParent = getNearestExistingParentFile(loc);

            if (nearestParent == null)
            {
              String[] value = new String[1];
              value[0] = loc;

              context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("INVALID_PATH_NAME"), (Object[]) value));
              return false;
            }
            else
            {
              Trace.out("Nearest existing parent location to be validated: " + nearestParent);
              if (!nearestParent.canWrite())
              {
                String[] value = new String[1];
                value[0] = loc;

                context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("NO_WRITE_PERMISSION_IN_DIR"), (Object[]) value));
                return false;
              }
              Trace.out("The user has write permission in " + nearestParent);
            }
        }
    }
    Trace.out("Finish validating multiplexing locations");
    return true;
  }

  /**
   * Method. Validates Archive Locations
   *
   * @param context
   * @param locs
   * @return boolean
   */
  public static boolean validateArchiveStorageLocations(StepContext context, Vector locs)
  {
    Trace.out("Start validating archive log locations");
    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();

    String serviceName =  "SERVICE";
    String locName =  "LOCATION";

    for(int i=0; i < locs.size(); i++)
    {
        String loc = (String)locs.elementAt(i);

        // remove prefix "LOCATION="
        if ( (loc != null) && (loc.length() > 0) && (loc.startsWith(locName)) )
        {
          // This skips the prefix plus one more character for the "=". For example,
          // "LOCATION=/u01/arch" becomes "/u01/arch".
          loc = loc.substring((locName.length()+1), loc.length());
        }

        Trace.out("Location to be validated: " + loc);

        // If installed with ASM where "+" is the first character in the path
        if (loc.startsWith("+"))
        {
            if(!isDiskGroupExist(context, loc))
            {
              Trace.out("Disk group does not exist: " + loc);
              String[] value = new String[1];
              value[0] = loc;

              context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("DISKGROUP_NOT_EXIST"), (Object[]) value));
              return false;
            }
        }
        else
        {
          // Locations starting with "SERVICE" are not validated
          if (!loc.startsWith(serviceName))
          {
            File nearestParent = getNearestExistingParentFile(loc);

            if (nearestParent == null)
            {
              String[] value = new String[1];
              value[0] = loc;

              context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("INVALID_PATH_NAME"), (Object[]) value));
              return false;
            }
            else
            {
              Trace.out("Nearest existing parent location to be validated: " + nearestParent);
              if (!nearestParent.canWrite())
              {
                String[] value = new String[1];
                value[0] = loc;

                context.getMessageHandler().showMessage(MessageFormat.format(rbundle.getString("NO_WRITE_PERMISSION_IN_DIR"), (Object[]) value));
                return false;
              }
              Trace.out("The user has write permission in " + nearestParent);
            }
          }
        }
    }
    Trace.out("Finish validating archive log locations");
    return true;
  }

  /**
   * Method. Returns the file if it exists, else its nearest existing parent.
   *
   * @param file
   * @return File
   */
  public static File getNearestExistingParentFile(String file)
  {
    File dir = new File(file);

    if (dir == null)
    {
      Trace.out(file + " is invalid");
      return null;
    }

    if (dir != null && dir.exists())
    {
      Trace.out(dir + " already exists");
      return dir;
    }

    // This returns null when no ancestor exists, for example a relative path whose parents all
    // fail to exist.
    File parentFile = dir.getParentFile();
    while (parentFile != null && !parentFile.exists())
    {
      Trace.out("parent file: " + parentFile);
      parentFile = parentFile.getParentFile();
    }

    Trace.out("Found nearest dir: " + parentFile);
    return parentFile;
  }


  /**
   * Validate the asm for clone to use
   *
   *
   * @return boolean  always true; failures are only traced.
   */
  public static boolean validateASMInstance(StepContext context)
  {
    // Always returns true. Instance failures are only traced.
    boolean bRetVal = true;
    ASMUtils asmInstance = ASMUtils.getASMUtils();

    try
    {
      asmInstance.validateASMInstance();
    } 
    catch(InstanceAccessException e)
    {
      Trace.out("ASM instance exception" + e) ;
    }
    catch (Exception me)
    {
      Trace.out("ASM instance exception" + me) ;
    }

    return bRetVal;
  }

  /**
   * Validate the ASMSNMP password against the ASM instance.
   *
   *
   * @return boolean  true if everything good, false otherwise.
   */
  public static boolean validateASMCredentials(StepContext context, ASMAttributes asmAttr, String password)
  {
    CommonAttributes comnAtr = context.getCommonAttributes();
    ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();

    if (password == null || password.trim().equals(""))
    {
        Trace.out("Null or empty password");
        context.getMessageHandler().showMessage(msgBundle.getString("PASSWORD_EMPTY"));
        return false;
    }

    ASMUtils osmInstance = ASMUtils.getASMUtils();

    // If validation throws, the user may choose Ignore. The password is then stored anyway, and
    // only Abort makes this method return false.
    try
    {
      osmInstance.validateASMSNMP(password);
      comnAtr.setASMSNMPPassword(password);
    } 
    catch(Exception e)
    {
      Trace.out("Could not make connection to ASM instance= Result from JDBC: " +e.getMessage());
      Object values[] = new String[1];
      values[0] = e.getMessage();
      int result = context.getMessageHandler().showMessage(MessageFormat.format(msgBundle.getString("CANNOT_VERIFY"),values ), 
                     MessageHandler.WARNING, MessageHandler.IGNORE_ABORT, MessageHandler.ABORT_PRESSED);
      if (result == MessageHandler.ABORT_PRESSED)
      {
        Trace.out("Abort connection");
        return false;
      }
      comnAtr.setASMSNMPPassword(password);
    }

    return true;
  }


  /**
   * Rejects passwords that contain a single or double quote. The password must not be null.
   */
  public static boolean checkPassword(String password)
  {
    char doublequote = '"';
    char singlequote = '\'';

    for (int i=0; i<password.length(); i++)
    {
      char c = password.charAt(i);

      if ( (c == doublequote) ||  (c == singlequote))
      {
         return false;
      }
    }
    return true;
  }
  
  /**
   * Adds the same 1024 KB buffer that the space check used. The method does nothing until a
   * validateSpace method has succeeded and set m_allDrives.
   */
  public void updateRequiredSpace(final StepContext compManager)
  {
     for (int i = 0; m_allDrives != null && i < m_allDrives.length; i++)
     {
          Trace.out("CommonVerifier.updateRequiredSpace mount point: " + m_allDrives[i] + " required space=" + m_requiredSpace[i]  + "KB");
          // only locations that need space are updated
          if( m_requiredSpace[i] > 0)
          {
              compManager.updateRequiredSpace(m_asmPrefix +m_allDrives[i], m_requiredSpace[i] + BUFFER_SPACE_LOG_FILES, StorageEntity.KBYTES.intValue(), m_rbundle.getString("MOVE_DATAFILE_RESON"));
          }
     }

  }  
}
