package oracle.sysman.assistants.util.asm;

/**
 * Holds SQL text and printf-style templates for querying and changing an ASM instance. Each "%s"
 * is filled in by the caller, and values go into the SQL as they are given, inside quotes where
 * the template has them. Most queries return one string per row, with fields joined by '|' and
 * null columns replaced by 'DBCA_NULL', so readers split on '|' in the order the select list
 * gives.
 */
public class ASMInstanceSQLList
{

  // SQL for Show Candidate Disks
  public static final String sShowCandidateDisks = "select " +
  "PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(TOTAL_MB,0)) " +
  "from v$asm_disk " +
  "where HEADER_STATUS in ('CANDIDATE', 'FORMER', 'PROVISIONED') " +
  "AND PATH IS NOT NULL " + 
  " order by path";
  
  // SQL for Show Candidate Disks
  public static final String sShowCandidateDisksNew = "select " +
  "PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(OS_MB,0)) " +
  "from v$asm_disk " +
  "where HEADER_STATUS in ('CANDIDATE', 'FORMER', 'PROVISIONED') " +
  "AND PATH IS NOT NULL " + 
  " order by path";

  // SQL for Show All Disks
  public static final String sShowAllDisks =    "select " +
  "PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(TOTAL_MB,0)) " +
  "from v$asm_disk " +
  "where  PATH IS NOT NULL " + 
  "order by path";  
  
//SQL for Show All Disks
public static final String sShowAllDisksNew =     "select " +
  "PATH||'|'||HEADER_STATUS||'|'||nvl(NAME, 'DBCA_NULL')||'|'||nvl(FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(DECODE(HEADER_STATUS, 'MEMBER', TOTAL_MB, OS_MB),0)) " +
  "from v$asm_disk " +
  "where  PATH IS NOT NULL " + 
  "order by path";

  // SQL for Show Member Disks
  public static final String sShowMemberDisks =    "select " +
  "dk.PATH||'|'||dk.HEADER_STATUS||'|'||nvl(dk.NAME, 'DBCA_NULL')||'|'||nvl(dk.FAILGROUP, 'DBCA_NULL')||'|'||round(nvl(dk.TOTAL_MB,0)) " +
  "FROM v$asm_disk dk, v$asm_diskgroup dg " +
  "where dk.GROUP_NUMBER=dg.GROUP_NUMBER " +
  "and dg.NAME='%s' " +
  "and dk.header_status='MEMBER' " +
  " order by path";

  // SQL for Show All Disks for Selected DiskGroup
  public static final String sAllDisksForDiskGroup = "";

  // SQL for listing all disk groups
  public static final String sListDiskGroups = "select " +
  "NAME||'|'||round(TOTAL_MB)||'|'||round(DECODE(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, FREE_MB))||'|'||nvl(TYPE, 'DBCA_NULL')||'|'||STATE " +
  "from v$asm_diskgroup " +
  "order by NAME";

  // SQL for listing all disk groups in RAC env
  public static final String sListDiskGroupsRAC = "select " +
  "gv$instance.INSTANCE_NAME||'|'||"+
  "gv$asm_diskgroup.NAME||'|'||round(gv$asm_diskgroup.TOTAL_MB)||'|'||round(gv$asm_diskgroup.FREE_MB)||'|'||round(DECODE(gv$asm_diskgroup.TYPE, 'HIGH', gv$asm_diskgroup.FREE_MB/3, 'NORMAL', gv$asm_diskgroup.FREE_MB/2, gv$asm_diskgroup.FREE_MB))||'|'||" +
  "nvl(gv$asm_diskgroup.TYPE, 'DBCA_NULL')||'|'||" +
  "gv$asm_diskgroup.STATE " +
  "from gv$instance, gv$asm_diskgroup " +
  "where gv$instance.INST_ID=gv$asm_diskgroup.INST_ID " +
  "order by NAME";

  // SQL for listing all disk groups
  public static final String sListDiskGroupsNew = "select " +
  "NAME||'|'||round(TOTAL_MB)||'|'||round(USABLE_FILE_MB)||'|'||nvl(TYPE, 'DBCA_NULL')||'|'||STATE " +  
  "from v$asm_diskgroup " +
  "order by NAME";

  // SQL for listing all disk groups in RAC env
  public static final String sListDiskGroupsRACNew = "select " +
  "gv$asm_diskgroup.GROUP_NUMBER||'|'||gv$instance.INSTANCE_NAME||'|'||gv$asm_diskgroup.NAME||'|'||round(gv$asm_diskgroup.TOTAL_MB)||'|'||round(gv$asm_diskgroup.FREE_MB)||'|'||round(gv$asm_diskgroup.USABLE_FILE_MB)||'|'||nvl(gv$asm_diskgroup.TYPE, 'DBCA_NULL')||'|'||gv$asm_diskgroup.STATE||'|'||" +
  "nvl(gv$asm_diskgroup.COMPATIBILITY, 'DBCA_NULL')||'|'||nvl(gv$asm_diskgroup.DATABASE_COMPATIBILITY, 'DBCA_NULL')||'|'||ALLOCATION_UNIT_SIZE " +
  "from gv$instance,gv$asm_diskgroup " +
  "where gv$instance.INST_ID=gv$asm_diskgroup.INST_ID " +
  "order by NAME";

  // SQL for listing all disks for a disk group
  public static final String sShowDisksForDiskGroup = "select " +
  "dk.PATH " +
  "from v$asm_disk dk, v$asm_diskgroup dg " +
  "where dk.GROUP_NUMBER=dg.GROUP_NUMBER " +
  "and dg.NAME='%s'";

  // SQL for getting asm_disk_string parameter
  public static final String sGetDiskString = "select value from v$parameter " +
  "where name='asm_diskstring'";


  // SQL for getting instance_type parameter
  public static final String sGetInstanceType = "select value from v$parameter " +
  "where name='instance_type'";

  // SQL for getting oracle version parameter
  public static final String sGetInstanceVersion = "select version from v$instance";

  //SQL for creating disk group
  public static final String sCreateDiskgroup = "create diskgroup %s "  //name of diskgroup
    + "DISK %s ";  //diskname,force or norforce

  //SQL for adding disks to a disk group
  public static final String sAddDisks = "alter diskgroup %s "  //name of diskgroup
    + "ADD DISK %s ";  //diskname,force or norforce

  //SQL for selecting diskgroup
  public static final String selectDiskgroup = "select count(*) from v$ASM_DISKGROUP "      //name of diskgroup
      + "where name=upper('%s')";

  /**
   * Returns 1 only when the named disk group exists and is in the MOUNTED state. The name is
   * upper-cased in SQL, so the caller's case does not matter here, unlike the queries that compare
   * dg.NAME directly.
   */
  public static final String checkDiskgroupMounted= "select count(*) from v$ASM_DISKGROUP "  //name of diskgroup
  + "where name=upper('%s') and state='MOUNTED'";

  //SQL for mounting a disk group
  public static final String mountDiskgroup = "alter diskgroup %s MOUNT ";     //name of diskgroup

  //sql for selecting disk names in a diskgroup
  public static final String getDiskNameInDiskGroup = 
      "select count(*) from v$asm_disk a,v$asm_diskgroup b " +
      "where a.group_number = b.group_number and a.path = '%s' and b.name = '%s'";

  //sql for mounting all disk groups
  public static final String mountAllDiskgroups = "alter diskgroup ALL MOUNT";

  //sql for getting all template names for specific diskgroup
  public static final String getDiskgroupTemplates =
  "select t1.name from v$asm_template t1, v$asm_diskgroup t2 " +
  "where t1.group_number=t2.group_number and t2.name='%s'";

  //sql for getting the template details for specific diskgroup
  public static final String getDiskgroupTemplatesInfo =
  "select t1.name||'|'||decode(t1.system,'Y','YES','N','NO')||'|'|| t1.stripe||'|'||decode(t1.redundancy,'UNPROT','UNPROTECTED','MIRROR','MIRROR','HIGH','HIGH')||'|'||'HOT'||'|'||'COLD' " +
  "from v$asm_template t1, v$asm_diskgroup t2 " +
  "where t1.group_number=t2.group_number and t2.name='%s'";
  
  
  //sql for getting the state of the local disk group
  public static final String getLocalDGState=
                  "select state from v$asm_diskgroup where name='%s'";

  //sql for getting the states of all local disk groups
  public static final String getLocalDGStates=
      "select name||'|'||state from v$asm_diskgroup";
  
    /**
     * If several disk groups share the largest free_mb, this returns more than one row. It returns
     * none when there are no disk groups.
     */
    public static final String getBestDiskgroupName=
      "select name from v$asm_diskgroup where free_mb= " +
            "(select max(free_mb) from v$asm_diskgroup)";
  

 /*
  * get the unique DB_NAMEs of the database instances
  * connected to this asm instance.
  */
 public static final String sGetASMClients=
                   "select unique(DB_NAME) from gv$asm_client where status='CONNECTED' and INSTANCE_NAME not in (select INSTANCE_NAME  from v$instance);";
 
 
 
 /**
  * Query that retrieves the db_unique_name parameter
  */
 public static final String sGetDBUniqueName =
                   "select value from v$parameter where name='db_unique_name'";
 

	 // SQL to drop File from a Diskgroup. 
	 public static final String sDROP_DISKGROUP_FILE = "alter diskgroup %s drop file '%s'";
	 
	
	 
	 
	 /**
	  * Query to retrieve the name of DB, corresponding to the connected instances
	  */ 
	 public static final String sGetASMClientsB4Delete = "select unique(DB_NAME) from gv$asm_client where status='CONNECTED' and INSTANCE_NAME not in (select INSTANCE_NAME  from gv$instance);";
	 

     // ASM Filter Driver disk string and labels
     public static final String sAlterSystemAFDiskString = "alter system afd_diskstring set '%s';";

     /**
      * These two statements end with ';', unlike most of the others in this class. Keep that in
      * mind if they are sent through an interface that rejects a trailing terminator.
      */
     public static final String sAlterSessionASMDiskString = "alter session set asm_diskstring = '%s';";

	 /**
	  * Reads the AFD disk string from the SYS_ASMFD_PROPERTIES context. The 4000 is the maximum
	  * length of the returned value.
	  */
	 public static final String sGetAFDDiskString = "select sys_context('SYS_ASMFD_PROPERTIES','AFD_DISKSTRING',4000) from dual";
	 
	 /**
	  * This is the cluster-wide variant. unique() collapses labels that appear once per instance
	  * in gv$ views.
	  */
	 public static final String sGetAFDLabelforDGRac = "select unique(label) from gv$asm_disk_stat where group_number in (select group_number from gv$asm_diskgroup_stat where name='%s')";
	 
	 /**
	  * Uses a scalar subquery with '='. If the name matches more than one group row, the statement
	  * fails; if it matches none, no rows come back.
	  */
	 public static final String sGetAFDLabelforDG = "select label from v$asm_disk where group_number=(select group_number from v$asm_diskgroup where name='%s')";
	 
	 /**
	  * The '%s' is a single label, quoted inside the statement.
	  */
	 public static final String sClearLabel = "alter system label clear '%s'";
}
