/*
 * Holds the control file settings for a database: limits on datafiles, log files, log members, log
 * history and instances, with fixed defaults, plus an ordered list of ControlFile entries. Entries
 * are added, looked up and removed by name, and the list keeps insertion order without checking
 * for duplicate names. The static getMaxInfo runs a SQL*Plus style script through SQLInterface and
 * reads the server's limits into a map keyed by the attribute constants; it does not touch any
 * bean instance. clone returns a copy whose list holds cloned entries, so changing one bean's
 * entries does not change the other's.
 */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

public class ControlFileBean implements Cloneable,StorageBean
{
   public static final short MAXINSTANCES_LLIMIT  = 8;
   public static final short MAXINSTANCES_DEFAULT = 32;
   public static final short SCALEUP_LLIMIT  = 8;
   public static final short MAXLOGMEMBERS_LLIMIT = 3;
   public static final short MAXDATAFILES_LLIMIT = 1024;
   public static final int SSTNDFIL = 2000000;
   public static final int UB2MAXVAL = 65535;
   public static final short SSTNRLOG = 1024;
   public static final short SSMAXLMEM = 5; 
   public static final short SSTNTHRD = 128;
   public static final short LOGFILES_PER_INSTANCE = 2;
   
   /**
    * These names serve twice: as the bind variable names in the script getMaxInfo builds, and as
    * the keys of the map it returns.
    */
   public static final String MAXDATAFILES_ATTRIBUTE = "l_mdatf";
   public static final String MAXLOGFILES_ATTRIBUTE = "l_mlogf";
   public static final String MAXLOGMEMBERS_ATTRIBUTE = "l_mlogm";
   public static final String MAXINST_ATTRIBUTE = "l_minst";
   public static final String MAXLOGHISTORY_ATTRIBUTE = "l_mlogh";
   public static final String CHARSET_ATTRIBUTE = "l_chset";
   
   public String  type; 
   public int   maxDatafiles;
   public int   maxLogfiles;
   public int   maxLogMembers;
   public int   maxLogHistory;
   public int   maxInstances; 
   public boolean OMFMode;
   /**
    * Insertion order is kept and names are not checked for uniqueness, so a lookup by name sees
    * the first entry with that name.
    */
   public ArrayList<ControlFile> ctrlFileList = new ArrayList<ControlFile>();
   private java.lang.Object newBeanObj;
   
   public boolean OSMMode;
   
   /*
    * ControlFileBean
    *   Constructs  a new ControlFileBean.
    */
   public ControlFileBean()
   {
      // These defaults hold until a setter overwrites them; maxInstances starts at the lower limit
      // constant, 8, not at MAXINSTANCES_DEFAULT.
      maxDatafiles   = 100; 
      maxInstances   = MAXINSTANCES_LLIMIT;
      maxLogHistory  =  1;
      maxLogfiles    = 16;
      maxLogMembers  =  3;
   }// constructor     
   
   public void addControlFile(String name, String path)
   {
      ctrlFileList.add(new ControlFile(name, path));
   }
   
   public void removeAllControlfile()
   {
      // A new list replaces the old one, so a list obtained earlier from getcontrolFiles keeps its
      // entries and no longer tracks this bean.
      ctrlFileList = new ArrayList<ControlFile>();
   }
   
   /**
    * Builds a script that declares bind variables, runs DBMS_BACKUP_RESTORE.GETMAXINFO and prints
    * each variable in a fixed order. The returned map is keyed by the *_ATTRIBUTE names. It is
    * empty if the query fails or returns fewer than six non-blank lines.
    */
   public static HashMap getMaxInfo(SQLInterface sqlEngine)
   {
      String[] res = null;
      String lineSeparator = "\n";
      String sql = "VAR "+MAXLOGFILES_ATTRIBUTE+" NUMBER"+lineSeparator+
                   "VAR "+MAXLOGMEMBERS_ATTRIBUTE+" NUMBER"+lineSeparator+
                   "VAR "+MAXDATAFILES_ATTRIBUTE+" NUMBER"+lineSeparator+
                   "VAR "+MAXINST_ATTRIBUTE+" NUMBER"+lineSeparator+
                   "VAR "+MAXLOGHISTORY_ATTRIBUTE + " NUMBER" + lineSeparator +
                   "VAR "+CHARSET_ATTRIBUTE + " VARCHAR2(100)" + lineSeparator +
                   "exec DBMS_backup_restore.getmaxinfo ("+
                      ":"+MAXLOGFILES_ATTRIBUTE+","+ 
                      ":"+MAXLOGMEMBERS_ATTRIBUTE+","+
                      ":"+MAXDATAFILES_ATTRIBUTE+","+
                      ":"+MAXINST_ATTRIBUTE+","+
                      ":"+MAXLOGHISTORY_ATTRIBUTE+","+
                      ":"+CHARSET_ATTRIBUTE+");"+ 
                   lineSeparator+"PRINT :"+MAXLOGFILES_ATTRIBUTE;
      sql += lineSeparator+"PRINT :"+MAXLOGMEMBERS_ATTRIBUTE;
      sql += lineSeparator+"PRINT :"+MAXDATAFILES_ATTRIBUTE;
      sql += lineSeparator+"PRINT :"+MAXINST_ATTRIBUTE;
      sql += lineSeparator+"PRINT :"+MAXLOGHISTORY_ATTRIBUTE;
      sql += lineSeparator+"PRINT :"+CHARSET_ATTRIBUTE;
      Trace.out("sql to get control file attrs:  "+sql);
      try
      {
         // If the query returns fewer than four lines, reading res[3] below throws and the
         // exception is caught; res is already set by then, so its lines are still parsed.
         res = sqlEngine.executeQuery(sql);
         Trace.out("max data files for this database "+res[3]);
      } catch (SQLFatalErrorException e) {
         Trace.out(" exception getting max data files "+e);
      } catch (java.lang.InterruptedException ie) {
         Trace.out(" exception getting max data files "+ie);
      } catch (ArrayIndexOutOfBoundsException ie) {
         Trace.out(" exception getting max data files "+ie);
      }
      HashMap map = new HashMap();
      ArrayList list = new ArrayList();
      // A fatal SQL error or an interruption leaves res null, so nothing is added. Values are
      // matched by position only: the first non-blank line maps to MAXLOGFILES_ATTRIBUTE, the
      // second to MAXLOGMEMBERS_ATTRIBUTE, and so on in PRINT order.
      for (int r=0; res != null && r < res.length; r++){
         if (!res[r].trim().equals("")){
            list.add(res[r]);
            Trace.out(" conmtrol file attr value "+res[r]);
         }
      }
      // The list is indexed up to 5, so values are read only when all six are present. A list
      // with fewer values leaves the map empty.
      if (list != null && list.size() > 5){
         map.put(MAXLOGFILES_ATTRIBUTE, list.get(0));
         map.put(MAXLOGMEMBERS_ATTRIBUTE, list.get(1));
         map.put(MAXDATAFILES_ATTRIBUTE, list.get(2));
         map.put(MAXINST_ATTRIBUTE, list.get(3));
         map.put(MAXLOGHISTORY_ATTRIBUTE, list.get(4));
         map.put(CHARSET_ATTRIBUTE, list.get(5));
      }
      return map;
   }
   
   public void removeControlfile(String controlfileName)
   {
      // The loop scans the whole list and keeps the last entry whose name matches. remove then
      // deletes at most one element, so repeated names need repeated calls, and an unknown name
      // leaves the list unchanged.
      ControlFile ctrlFileToRemove = null;
      for (Iterator<ControlFile> it = ctrlFileList.iterator(); it.hasNext();)
      {
         ControlFile ctrlFile = it.next();
         if(ctrlFile.getName().equals(controlfileName))
         {
            ctrlFileToRemove = ctrlFile;
         }           
      }
      if (ctrlFileToRemove != null)
      {
         ctrlFileList.remove(ctrlFileToRemove);
      }
   }
   
   public ControlFile getControlFile(String ctrlFileName)
   {
      // Returns the first entry whose name equals the argument exactly, which is case-sensitive,
      // or null when none does.
      for (Iterator<ControlFile> it = ctrlFileList.iterator(); it.hasNext();)
      {
         ControlFile ctrlFile = it.next();
         if(ctrlFile.getName().equals(ctrlFileName))
         {
            return ctrlFile;
         }           
      }      
      return null;
   }
   
   public ArrayList<ControlFile> getcontrolFiles()
   {
      // Returns the live list, so changes made through it change this bean.
      return ctrlFileList;         
   }

   public String[] getControlfileNames()
   {
      // Names come out in list order, one per entry with duplicates included; an empty list gives
      // an empty array.
      String[] names = new String[ctrlFileList.size()];
      int iCount = 0;
      for (Iterator<ControlFile> it = ctrlFileList.iterator(); it.hasNext();)
      {
         ControlFile ctrlFile = it.next();
         names[iCount++] =   ctrlFile.getName();
      }      
      return names;         
   }
   
   public void addControlfile(String name, String path)
   {
      // Same effect as addControlFile: the entry is appended even if its name already exists.
      ctrlFileList.add(new ControlFile(name, path));
   }
   
   public void addControlfile(ControlFile ctrlFile)
   {
      ctrlFileList.add(ctrlFile);
   }
   
   public int getMaxInstances(){
         return maxInstances;
      }

   public int getMaxLogHistory(){
         return maxLogHistory;
      }

   public int getMaxLogfiles(){
         return maxLogfiles;
   }
   public int getMaxLogMembers(){
      return maxLogMembers;
      }
   public int getMaxDatafiles(){
      return maxDatafiles;
      }
   
   public 
   SQLGenerator getSQLGenerator()
   {
      // No generator is supplied for control files, so callers receive null.
      return null;
   }

   public void setMaxDatafiles(int maxDatafiles) {
      this.maxDatafiles = maxDatafiles;
   }

   public void setMaxLogfiles(int maxLogfiles) {
      this.maxLogfiles = maxLogfiles;
   }

   public void setMaxLogMembers(int maxLogMembers) {
      this.maxLogMembers = maxLogMembers;
   }

   public void setMaxLogHistory(int maxLogHistory) {
      this.maxLogHistory = maxLogHistory;
   }

   public void setMaxInstances(int maxInstances) {
      this.maxInstances = maxInstances;
   }

   public void setOMFMode(boolean oMFMode) {
      OMFMode = oMFMode;
   }

   /**
    * @return the newBeanObj
    */
   
   public java.lang.Object getNewBeanObj()
   {
      return newBeanObj;
   }

   /**
    * @param newBeanObj the newBeanObj to set
    */
   
   public void setNewBeanObj(java.lang.Object newBeanObj)
   {
      this.newBeanObj = newBeanObj;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
   public Object clone() throws CloneNotSupportedException
   {
      // super.clone copies every field shallowly, so the clone already shares newBeanObj and
      // OSMMode with this bean; the assignments below copy the same values again.
      ControlFileBean clonedBean  = (ControlFileBean) super.clone();
      clonedBean.type = this.type;
      clonedBean.maxDatafiles = this.maxDatafiles;
      clonedBean.maxLogfiles = this.maxLogfiles;
      clonedBean.maxLogMembers  = this.maxLogMembers;
      clonedBean.maxLogHistory = this.maxLogHistory;
      clonedBean.maxInstances = this.maxInstances;
      clonedBean.OMFMode = this.OMFMode;
      clonedBean.OMFMode = this.OMFMode;
      // Building a fresh list of cloned entries keeps the two beans' lists and entries apart. How
      // deep each entry is copied depends on ControlFile.clone.
      clonedBean.ctrlFileList = new ArrayList<ControlFile>();
      for (int i = 0 ; i < ctrlFileList.size(); i++)
      {
         ControlFile clonedControlfileBean = (ControlFile)this.ctrlFileList.get(i).clone();
         clonedBean.ctrlFileList.add( clonedControlfileBean);
      }
      
      
      return clonedBean;
   }
}
