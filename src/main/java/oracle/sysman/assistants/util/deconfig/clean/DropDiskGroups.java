/*
 * Drops the ASM disk groups listed in ASM_DISK_GROUPS from the ASM instance named by ASM_LOCAL_SID
 * in ASM_HOME. One SQL engine is first used to start the instance if it is down, then released. A
 * second engine connects as SYSASM and, for each group, tries startup, mounts the group and drops
 * it including contents. Failures on single groups are traced and do not stop the loop.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.deconfig.StringUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/*
 * This class contains the functionality to drop the disk groups from ASM.
 */

public class DropDiskGroups implements CleanAction
{
  /** Constructor for the class. */
  public DropDiskGroups()
  {
  }

  /** Drops the disk groups from ASM
   * @param p - Contains information regarding the execution environment.
   * @param dbName - The name of the database.
   * @return false if no disk groups were specified to drop or the ASM
   * instance could not be started, true otherwise.
   */
  public boolean clean(Properties p, String dbName)
  {
    boolean b = false;
    Trace.out("Drop Diskgroups");
    String oh = p.getProperty("ASM_HOME");
    String localSid = p.getProperty("ASM_LOCAL_SID");
    String asmDiskGroups = p.getProperty("ASM_DISK_GROUPS");

    Trace.out("ASM Home "+oh);
    Trace.out("ASM Sid "+localSid);
    Trace.out("ASM Diskgroups "+asmDiskGroups);

    // An empty list returns false before any connection is made.
    if (StringUtil.isEmpty(asmDiskGroups)){
      Trace.out("No diskgroups were specified for cleanup");
      return false;
    }

    // This first engine serves only to bring the instance up and is released with done() before
    // the SYSASM engine opens. When it is null, the startup step is skipped and the SYSASM
    // connection is tried anyway.
    SQLEngine engineObject = DeconfigUtil.getSqlEngineObject(oh, localSid);
    boolean ret = false;
    if(engineObject != null){
       ret = DeconfigUtil.startUpDBifDown(engineObject);
       if (!ret){
         Trace.out("Unable to start/connect to ASM instance " + localSid + " in home " + oh);
         return false;
       }
       try
       {
         if (engineObject != null)
         {
           engineObject.done();
         }
       }
       catch (IOException io)
       {
       }
    }

    SQLEngine engine = DeconfigUtil.getSqlEngine(oh, localSid, "SYSASM");
    if(engine != null){
      // The property text passes through StringUtil.diskGroupNameManipulator before convertToList
      // splits it into names.
      asmDiskGroups = StringUtil.diskGroupNameManipulator(asmDiskGroups, false);
      ArrayList list = StringUtil.convertToList(asmDiskGroups);
      if (list != null && list.size()>0)
      {
        // Each name fills {0} in both templates, so a group DATA yields ALTER DISKGROUP DATA
        // MOUNT, then DROP DISKGROUP DATA INCLUDING CONTENTS.
        String asmSql1 = "ALTER DISKGROUP {0} MOUNT";
        String asmSql2 = "DROP DISKGROUP {0} INCLUDING CONTENTS";
        for (int i=0; i<list.size(); i++){
          //first mount the diskgroup
          String sql1 = MessageFormat.
              format(asmSql1, new String[]{(String)list.get(i)});
          try{
            // Startup is attempted before every group, and its failure is only traced, so an
            // instance that is already up does not block the mount.
            engine.startup();
          }
          catch(Exception exe){
            Trace.out("startup" + exe.getMessage());
          }
          try
          {
            Trace.out("ASM Mount SQL " + i + " " + sql1);
            engine.executeQuery(sql1);
          }
          catch (SQLFatalErrorException sfe)
          {
            Trace.out("Unable to Mount diskgroup "+(String)list.get(i));
            Trace.out(sfe.getCause());
            Trace.out(sfe.getMessage());
          }
          catch(InterruptedException ie){
            Trace.out("Unable to Mount diskgroup " + (String) list.get(i));
            Trace.out(ie.getMessage());
          }
          catch (Exception ee){
            Trace.out(ee.getMessage());
          }
          //Now drop the diskgroup
          String sql2 = MessageFormat.
                        format(asmSql2, new String[] {(String) list.get(i)});
          // The drop is attempted even if the mount failed; errors are traced and the next group
          // follows.
          try
          {
            Trace.out("ASM drop SQL " + i + " " + sql2);
            engine.executeQuery(sql2);
          }
          catch (SQLFatalErrorException e)
          {
            Trace.out("Unable to drop diskgroup "+(String)list.get(i));
            Trace.out(e.getMessage());
          }
          catch(InterruptedException ie2){
            Trace.out("Unable to drop diskgroup " + (String) list.get(i));
            Trace.out(ie2.getMessage());
          }
        }
      }
      try
      {
        if (engine != null)
        {
          engine.done();
        }
      }
      catch (IOException io)
      {
      }
    }else{
      // Without a SYSASM connection nothing is dropped, yet the method still returns true.
      Trace.out("Unable to connect to ASM instance");
      Trace.out("Disk groups were not dropped");
    }
    return true;
  }
}
