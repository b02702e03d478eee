/*
 * Builds database file maintenance scripts (copy control files, copy datafiles, switch to the
 * copies, delete every database file) and runs them through the step's shared SQLEngine. Each
 * public method first writes a PL/SQL script into the context's logging folder. It then calls
 * getSQLEngine to connect as SYSDBA and bring the instance into the startup state that script
 * needs, and runs the script there. The switch and delete generators call getSQLEngine in MOUNT
 * state before running, so their scripts contain file names read from the live database. When the
 * clone attributes ask for it, copyDatafiles is followed by a switch to the copies and a refresh
 * of each datafile's recorded new name.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public final class RmanCopy
{
  /**
   * Literal selected from dual as a liveness probe; getting it back means the instance answers
   * queries.
   */
  private static final String DB_RUNNING = "database_running";
  /**
   * Spool file in the logging folder, set only after the liveness probe, so startup, shutdown and
   * script output land here.
   */
  private static final String LOG_FILE_NAME = "RmanCopy.log";
  /**
   * Script file names, joined to the logging folder; each run truncates and rewrites the same
   * file.
   */
  private static final String RMAN_COPY_CONTROLFILE_SQL = "rmanCopyControlFile.sql";
  private static final String RMAN_COPY_DATAFILE_SQL = "rmanCopyDatafile.sql";
  private static final String RMAN_SWITCH_DATAFILE_SQL = "rmanSwitchDatafile.sql";
  private static final String RMAN_DELETE_DATABASE_FILES_SQL = "rmanDeleteDatabaseFiles.sql";

  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private RmanCopy()
  {
  }

  /**
   * Writes the control file copy script, then runs it with the instance in NOMOUNT state; an
   * IOException from writing the script becomes a StepExecutionException.
   */
  public static void copyControlfile(StepContext context)
      throws StepExecutionException, InterruptedException
  {
    Trace.out("Copying control file");

    String script = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_COPY_CONTROLFILE_SQL;

    try
    {
      generateScriptCopyContrlFiles(script, context);
      executeRmanScript(context, "NOMOUNT", script);
    }
    catch(IOException e)
    {
      System.out.println(e);
      e.printStackTrace();

      // Only the message is carried over; the original exception is not chained as the cause.
      throw new StepExecutionException(e.getMessage());
    }

    Trace.out("Done copying control file");
  } 

  /**
   * Copies datafiles with the instance in MOUNT state and, if requested, switches to the copies
   * and refreshes the recorded names.
   */
  public static void copyDatafiles(StepContext context) 
      throws StepExecutionException, InterruptedException
  {
    Trace.out("Copying datafiles");

    String script = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_COPY_DATAFILE_SQL;

    try
    {
      generateScriptCopyDatafiles(script, context);
      executeRmanScript(context, "MOUNT", script);

      // Switch to the copies only if requested.
      if(context.getCloneDatabaseAttributes().switchToCopyAfterRMANCopy())
      {
        // The switch must come first, because updateDatafileInfo reads names from v$datafile, and
        // those point at the copies only after the switch.
        switchDatafiles(context);
        updateDatafileInfo(context);
      }
    }
    catch(IOException e)
    {
      System.out.println(e);
      e.printStackTrace();

      throw new StepExecutionException(e.getMessage());
    }

    Trace.out("Done copying datafiles");
  }

  /**
   * Switches the database to the datafile copies; the generator reads the copy records live, so it
   * has to run after the copy script.
   */
  private static void switchDatafiles(StepContext context)
      throws StepExecutionException, InterruptedException
  {
    Trace.out("Switching datafiles");

    String script = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_SWITCH_DATAFILE_SQL;

    try
    {
      generateScriptSwitchDatafiles(script, context);

      executeRmanScript(context, "MOUNT", script);
    }
    catch(IOException e)
    {
      System.out.println(e);
      e.printStackTrace();

      throw new StepExecutionException(e.getMessage());
    }

    Trace.out("Done switching datafiles");
  }

  /**
   * The generator reads the file lists in MOUNT state, then the script runs in NOMOUNT state.
   * getSQLEngine sees status MOUNTED against NOMOUNT, which is neither a match nor OPEN, so it
   * shuts down with abort and starts up nomount before the deletes run.
   */
  public static void deleteDatabaseFiles(StepContext context) throws StepExecutionException, InterruptedException
  {
    Trace.out("Deleting database files");
    String script = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_DELETE_DATABASE_FILES_SQL;

    try
    {
      generateScriptToDeleteDatabaseFiles(script, context);

      executeRmanScript(context, "NOMOUNT", script);
    }
    catch (IOException e)
    {
      System.out.println(e);
      e.printStackTrace();

      throw new StepExecutionException(e.getMessage());
    }

    Trace.out("Done deleting database files");
  }

  /**
   * Gets a connected engine in the requested state and runs the script file; a fatal SQL error is
   * rethrown as a StepExecutionException.
   */
  private static void executeRmanScript(StepContext context, String execMode, String script) 
      throws StepExecutionException, InterruptedException
  {
    Trace.out("Executing RMAN script");

    SQLEngine engine = getSQLEngine(context, execMode);

    try
    {
      engine.executeScript(script);
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    
    Trace.out("Done executing RMAN script");
  }

  /**
   * Starts the SID service if needed, connects as SYSDBA and probes the instance. It returns at
   * once when the instance is already in execMode. Otherwise it shuts the instance down and starts
   * it again in execMode, adding the pfile when no SPFILE is used. Each call reconnects the engine
   * shared through the step context.
   */
  private static SQLEngine getSQLEngine(StepContext context, String execMode)
      throws StepExecutionException, InterruptedException
  {
    SQLEngine engine = null;

    try
    {
      CommonAttributes comnAttr = context.getCommonAttributes();
      InitParamAttributes initAttr = context.getInitParamAttributes();

      engine = (SQLEngine)context.getStepSQLInterface();

      OsUtils osUtil = OsUtilsBase.getOsUtils();
      if(!osUtil.isSidServiceStarted(comnAttr.getSID()))
      {
        osUtil.startSidService(comnAttr.getSID()); // Starting the sid service 
      }

      engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                     comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
                     "SYSDBA");
      engine.setEchoOn();
      engine.spoolOff();
      engine.setSQLErrorHandler(null); 

      // Check database status first.  If database is already opened in required state, just return.
      boolean bDBRunning = false;

      try
      {
        // If the instance is down the query throws, the exception is swallowed and bDBRunning
        // stays false, so the code goes straight to startup with no shutdown.
        String value[] = engine.executeQuery("select  '" + DB_RUNNING + "' from dual;");
        if(value.length > 0)
        {
          if(value[0].equals(DB_RUNNING))
          {
            bDBRunning = true;
          }
        }
      }
      catch(SQLFatalErrorException ignore)
      {
      }

      String spoolfile = context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + LOG_FILE_NAME;
      engine.setSpool(spoolfile);

      // Check database status. If the database is already running, execute startup only if it is not already in that state.
      if(bDBRunning)
      {
        // v$instance reports STARTED for a nomount instance, MOUNTED and OPEN; these are compared
        // to execMode without regard to case.
        String mode[] = engine.executeQuery("select status from v$instance");

        if(mode.length > 0) 
        {
          // Example: status MOUNTED and execMode "MOUNT" returns the engine without a restart;
          // status STARTED with "MOUNT" falls to the abort branch.
          if((mode[0].equalsIgnoreCase("STARTED") && execMode.equalsIgnoreCase("NOMOUNT"))||
             (mode[0].equalsIgnoreCase("MOUNTED") && execMode.equalsIgnoreCase("MOUNT")) || 
             (mode[0].equalsIgnoreCase("OPEN") && execMode.equalsIgnoreCase("OPEN"))) 
          {
                Trace.out("Database is already in " + execMode + " mode.  Return the engine...");

                return engine;
          }
          else  if (mode[0].equalsIgnoreCase("OPEN"))   // Shutdown and startup in the execMode
          {
                Trace.out("Database Open, Shutdown and Starup in " + execMode + " mode...");
                // An open database gets a normal immediate shutdown; any other running state is
                // aborted.
                engine.shutdown("immediate");  // Open -> shutdown -> startup execMode
          }
          else
          {
                Trace.out("Database is not Open, Shutdown and Starup in " + execMode + " mode...");
                engine.shutdown("abort");
          }
        }
      }

      if(!initAttr.useSPFile())
      {
        // Example: "MOUNT" becomes "MOUNT pfile='<init file>'", with variables in the init file
        // path replaced first; a missing or badly formed variable ends up as a
        // StepExecutionException.
        execMode = execMode + " pfile=" + "'" + comnAttr.replaceVariables(initAttr.getInitFile()) + "'";
      }

      Trace.out("Startup with: " + execMode);
      engine.startup(execMode);

      return engine;
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      System.out.println(e);
      e.printStackTrace();

      throw new StepExecutionException(e.getMessage());
    }
    catch(VariableNotFoundException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    catch(VariableFormatException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }

  /**
   * Writes one PL/SQL block that copies each control file whose new name differs from its old
   * name, ignoring case. The bind variables receive the outputs of COPYCONTROLFILE. With no
   * renamed files, the block only prints its header.
   */
  private static void generateScriptCopyContrlFiles(String scriptFileName, StepContext context) 
      throws IOException, InterruptedException
  {
    CloneDatabaseFileAttributes cloneAttr = context.getCloneDatabaseFileAttributes();

    File fileObj = new File(scriptFileName);
    FileOutputStream fout = new FileOutputStream(fileObj);
    // Autoflush is on, so each println reaches the file; the finally block still closes the writer
    // when an exception occurs.
    PrintWriter pwrite = new PrintWriter(fout, true);

    try
    {
      pwrite.println("set echo off;");
      pwrite.println("set serveroutput on;");
      // The timestamps at the start and end bracket the work in the spool output.
      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("variable fullname varchar2(512);");
      pwrite.println("variable recid number;");
      pwrite.println("variable stamp number;");

      pwrite.println("begin ");
      pwrite.println("  dbms_output.put_line(' ');");
      pwrite.println("  dbms_output.put_line(' Copying control files... ');");

      Vector cfs = cloneAttr.m_controlfiles;
      for(int i = 0; i < cfs.size(); i++)
      {
        String oldName = ((CloneControlfileAttributes)cfs.elementAt(i)).getName();
        String newName = ((CloneControlfileAttributes)cfs.elementAt(i)).getNewName();

        Trace.out("Old name of the controlfile is " + oldName);
        Trace.out("New name of the controlfile is " + newName);

        // Example: "/u01/a.ctl" and "/U01/A.CTL" count as the same file, so no copy or delete is
        // written for it.
        if(!oldName.equalsIgnoreCase(newName))
        {
          pwrite.println("  dbms_backup_restore.COPYCONTROLFILE('" + oldName + "', '" + newName + "', :recid, :stamp, :fullname);");
          pwrite.println("  dbms_output.put_line(' Controlfile copy done.');");

          // The delete is written right after its copy inside the same block, so it only runs once
          // that copy call has returned without error.
          if(context.getCloneDatabaseAttributes().deleteOriginalCopyAfterRMANCopy()) // Delete the file if necessary.
          {
            pwrite.println("  dbms_output.put_line(' Deleting the original copy ... ');");
            pwrite.println("  dbms_backup_restore.deletefile('" + oldName + "');");
          }
        } 
      }

      pwrite.println("end;");
      pwrite.println("/");

      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("exit;");
    }
    finally
    {
      if(pwrite != null) {
        pwrite.flush();
        pwrite.close();
      }
    }
  }

  /**
   * Writes the datafile copy block. In OMF mode each datafile is copied by ID to a generated name
   * for its tablespace. Otherwise it is copied to its configured new name, but only when that name
   * differs from the old one. Original files are optionally deleted after their copy.
   */
  private static void generateScriptCopyDatafiles(String scriptFileName, StepContext context) 
      throws IOException, InterruptedException, StepExecutionException
  {
    CloneDatabaseAttributes cloneDbAttr = context.getCloneDatabaseAttributes();
    CloneDatabaseFileAttributes cloneDbFileAttr = context.getCloneDatabaseFileAttributes();

    File fileObj = new File(scriptFileName);
    FileOutputStream fout = new FileOutputStream(fileObj);
    PrintWriter pwrite = new PrintWriter(fout, true);

    try
    {
      pwrite.println("set echo off;");
      pwrite.println("set serveroutput on;");
      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      if(context.getCloneDatabaseAttributes().resetCtlFileSectionBeforeCopyingDatafiles())  // Reset control file section before copying datafiles.
      {
        // Clears the datafile-copy records that the switch script later reads from
        // v$datafile_copy.
        pwrite.println("execute sys.dbms_backup_restore.resetCfileSection(dbms_backup_restore.RTYP_DFILE_COPY);");
      }

      pwrite.println("variable fullname varchar2(512);");
      pwrite.println("variable recid number;");
      pwrite.println("variable stamp number;");

      // The declare section must come before begin, so the OMF check is repeated here and again
      // for each file.
      if(cloneDbAttr.getUseOMF())
      {
        // Declare the variables used to look up an OMF file name for each datafile.
        pwrite.println("declare");
        pwrite.println("  oracle_version number;");
        pwrite.println("  tbsName varchar2(30);");
        pwrite.println("  omfname varchar2(512) := NULL;");
      }

      pwrite.println("begin ");
      pwrite.println("  dbms_output.put_line(' ');");
      pwrite.println("  dbms_output.put_line(' Copying datafiles... ');");

      Vector dfs = cloneDbFileAttr.m_datafiles;
      for(int i = 0; i < dfs.size(); i++)
      {
        String id = ((CloneDatafileAttributes)dfs.elementAt(i)).m_ID;

        Trace.out("The datafile ID is " + id);

        String oldName = ((CloneDatafileAttributes)dfs.elementAt(i)).getName();
        String newName = ((CloneDatafileAttributes)dfs.elementAt(i)).getNewName();

        if(cloneDbAttr.getUseOMF())
        {
          // get the tablespace name and get an OMF filename which is passed to DBMS_BACKUP_RESTORE.COPYDATAFILE
          pwrite.println("  SELECT ts.name INTO tbsName FROM V$DATAFILE df, V$TABLESPACE ts WHERE df.file# = " + id +
                " and df.ts# = ts.ts# and ts.CON_ID = df.CON_ID;");
          // COPYDATAFILE only runs when getOMFFileName returns a name; otherwise the datafile is
          // left in place.
          pwrite.println("  dbms_backup_restore.getOMFFileName(tbsName, omfname);");
          pwrite.println("  IF (omfname is NOT NULL)");
          pwrite.println("  THEN");
          pwrite.println("    dbms_backup_restore.COPYDATAFILE(" + id + ", omfname, :fullname, :recid, :stamp);");
          pwrite.println("  END IF;");
        }
        else
        {
          Trace.out("The datafile old  name is " + oldName);
          Trace.out("The datafile new name is " + newName);

          if(!oldName.equalsIgnoreCase(newName))
          {
            pwrite.println("  dbms_backup_restore.COPYDATAFILE(" + id + ", '" + newName 
              + "', :fullname, :recid, :stamp);");
          }
        }
        pwrite.println("  dbms_output.put_line(' Datafile copied: ' || :fullname);");

        if(context.getCloneDatabaseAttributes().deleteOriginalCopyAfterRMANCopy()) // Delete the file if necessary. 
        {
          // Even in OMF mode the moved-or-not test uses the attribute names, and the delete is
          // also wrapped in the omfname check so nothing is deleted without a copy.
          if(!oldName.equalsIgnoreCase(newName))
          { 
            // Don't delete if the file is not moved.
            if(cloneDbAttr.getUseOMF())
            {
              pwrite.println("  IF (omfname is NOT NULL) THEN");
            }
            pwrite.println("  dbms_output.put_line(' Deleting the original copy ... ');");
            pwrite.println("  dbms_backup_restore.deletefile('" + oldName + "');");
            if(cloneDbAttr.getUseOMF())
            {
              pwrite.println("  END IF;");
            }
          }
        } 
      } 

      pwrite.println("end;");
      pwrite.println("/");

      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("exit;");
    }
    finally
    {
      if(pwrite != null)
      {
        pwrite.flush();
        pwrite.close();
      }
    }
  }

  /**
   * Reads the available copy records from the mounted database and writes one switchToCopy call
   * per record, identified by recid and stamp. With no rows the block only prints its message.
   */
  private static void generateScriptSwitchDatafiles(String scriptFileName, StepContext context)
      throws IOException, InterruptedException, StepExecutionException
  {
    File fileObj = new File(scriptFileName);
    FileOutputStream fout = new FileOutputStream(fileObj);
    PrintWriter pwrite = new PrintWriter(fout, true);

    try
    {
      pwrite.println("set echo off;");
      pwrite.println("set serveroutput on;");
      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      // After the copy step the instance is already mounted, so this normally returns the engine
      // without a restart.
      SQLEngine engine = getSQLEngine(context, "MOUNT");
 
      // Only available copies (status 'A') with a checkpoint change number above zero are switched
      // to.
      String recidStamp[][] = engine.getResultFromQuery("SELECT recid, stamp FROM v$datafile_copy WHERE status = 'A' and checkpoint_change# > 0;");
      pwrite.println("begin ");
      pwrite.println("  dbms_output.put_line(' Switch to datafile copy');");
      if(recidStamp != null)
      {
        for(int i = 0; i < recidStamp.length; i++) 
        {
          String recid = recidStamp[i][0];
          String stamp = recidStamp[i][1];
          pwrite.println("  dbms_backup_restore.switchToCopy(" + recid + ", " + stamp + ");");
        }
      }
      pwrite.println("end;");
      pwrite.println("/");

      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("exit;");
    }
    catch(SQLFatalErrorException e) 
    {
      throw new StepExecutionException(e.getMessage());
    }
    finally
    {
      if(pwrite != null)
      {
        pwrite.flush();
        pwrite.close();
      }
    }
  }

  // Update datafile info if the datafiles are updated.
  private static void updateDatafileInfo(StepContext context) throws IOException, InterruptedException, StepExecutionException
  {
    CloneDatabaseFileAttributes cloneAttr = context.getCloneDatabaseFileAttributes();

    try
    {
      // Query file# and name from DB.
      SQLEngine engine = getSQLEngine(context, "MOUNT");
      String fileIdName[][] = engine.getResultFromQuery("SELECT file#, name FROM v$datafile;");

      for(int i = 0; i < fileIdName.length; i++)
      {
        String id = fileIdName[i][0];
        String name = fileIdName[i][1];

        CloneDatafileAttributes cloneDbFile = cloneAttr.getDatafileAttributesById(id);
        if(cloneDbFile != null)
        {
          cloneDbFile.setNewName(name);
        }
      }
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  }

  // Delete database files. All datafiles, logfiles, controlfiles and tempfiles 
  // will be deleted if the datafiles, logfiles, controlfiles and tempfiles exist.
  private static void generateScriptToDeleteDatabaseFiles(String scriptFileName, StepContext context)
      throws IOException, InterruptedException, StepExecutionException
  {
    File fileObj = new File(scriptFileName);
    FileOutputStream fout = new FileOutputStream(fileObj);
    PrintWriter pwrite = new PrintWriter(fout, true);

    try 
    {
      // The engine is obtained before any text is written, so if the connection fails the script
      // file is left empty and the error is raised.
      SQLEngine engine = getSQLEngine(context, "MOUNT");

      pwrite.println("set echo off;");
      pwrite.println("set serveroutput on;");
      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("begin ");

      // Datafiles

      String files[] = engine.executeQuery("select name FROM v$datafile;");
      pwrite.println("  dbms_output.put_line(' Delete datafiles');");
      for(int i = 0; i < files.length; i++) 
      { 
        Trace.out("Datafile to be deleted: " + files[i]);
        pwrite.println("  dbms_backup_restore.deletefile('" + files[i] + "');");
      }

      // Controlfiles

      files = engine.executeQuery("select name FROM v$controlfile;");
      pwrite.println("  dbms_output.put_line(' Delete controlfiles');");
      for(int i = 0; i < files.length; i++)
      {
         Trace.out("Controlfile to be deleted: " + files[i]);
        pwrite.println("  dbms_backup_restore.deletefile('" + files[i] + "');");
      }

      // Tempfiles

      files = engine.executeQuery("select name FROM v$tempfile;");
      pwrite.println("  dbms_output.put_line(' Delete tempfiles');");
      for(int i = 0; i < files.length; i++)
      {
        Trace.out("Tempfile to be deleted: " + files[i]);
        pwrite.println("  dbms_backup_restore.deletefile('" + files[i] + "');");
      }

      // Logfiles

      files = engine.executeQuery("select member FROM v$logfile;");
      pwrite.println("  dbms_output.put_line(' Delete logfiles');");
      for(int i = 0; i < files.length; i++)
      {
        Trace.out("Logfile to be deleted: " + files[i]);
        pwrite.println("  dbms_backup_restore.deletefile('" + files[i] + "');");
      }

      pwrite.println("end;");
      pwrite.println("/");

      pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");

      pwrite.println("exit;");
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    finally
    {
      if(pwrite != null)
      {
        pwrite.flush();
        pwrite.close();
      }
    }
  }

}
