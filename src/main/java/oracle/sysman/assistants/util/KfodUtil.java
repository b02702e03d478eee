package oracle.sysman.assistants.util;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.DiskGroup;

public class KfodUtil
{

  public final static int DISKS = 1;
  public final static int INSTS = 2;
  public final static int CANDIDATES = 3;
  public static final int GROUPS = 4;
  public static final int VERSION = 5;
  public static final int CLIENTS = 6;
  public static final int GROUPS_NO_INSTANCE = 7;
  public static final int DFLT_DISK_STRING = 8 ;
  public static final int GPNP_DISK_STRING = 9; 
  public static final int CREDREMOTE = 10;
  public static final int DISABLE_FLEX_ASM = 11;
  public final static String AFD_PREFIX ="AFD";
  /**
   * Returns disk list; each row holds the size followed by the next two columns of the kfod output.
   * Note: throws exception if kfod reports an error.
   * Returns empty list if kfod gives no output.
   *
   */
  public static ArrayList getDiskList( String oracleHome, String diskString)
    throws KfodException
  {
    String diskOps = "asm_diskstring="+diskString +" ";
    if (diskString == null || diskString.trim().equals("")) diskOps=" ";
    
    // include non-ASM disks
    diskOps += "disks=all";
    String kfodOut = kfodOutput(oracleHome, DISKS, diskOps);
    ArrayList tableList = new ArrayList();
    // processKfodOutput returns null only for null or blank output; any KFOD error text throws
    // before parsing, so the parser below sees only non-empty, error-free output.
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return tableList;
    }

    Scanner table = new Scanner(kfodOut);
    Scanner row = null;

    while(table.hasNextLine())
    {
       // Splitting on a single space yields empty tokens for runs of spaces; the empty-token skip
       // below steps past them until the first real column.
       row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
       String token=null;
       while(row.hasNext())
       {
          ArrayList rowList = new ArrayList();
          token = row.next().trim();
          if (token.equals("")) continue;
          // The first non-empty token must be numeric, otherwise NumberFormatException escapes
          // uncaught; a row with fewer than three columns throws NoSuchElementException.
          long size = new Long(token).longValue();
          rowList.add(0,Long.valueOf(size));
          token = row.next().trim();
          rowList.add(1,token);
          token = row.next().trim();
          rowList.add(2,token);
          tableList.add(rowList);
          // Only the first three columns of each line are used; the break stops reading the rest
          // of the row.
          break;
       }
     }
    return tableList;
  }

  /**
   * Determine the servers for which kfod reports the non flex ASM status as Off.
   * Note: Server list is passed in and methods assumes those values are exact match to those returned by GPnP profile
   *
   */
  public static String getNonFlexASMNodes( String oracleHome, String[] nodeList)
          throws KfodException
  {
    // pass list of host names; KFOD returns list of host names
    String kfodOut=null;
    String nodeOps = " hostlist="+getPrintableString(nodeList, ",");
    String optionsStr = "_flexinfo=true";
    String nodeOps2 = optionsStr + nodeOps;
    
    // KFOD returns a host name on each line plus flag with whether a non-flex ASM instance is running on it
    kfodOut = kfodOutput(oracleHome, INSTS, nodeOps2);
    
    // use constants as readable alias for values in formatted output from KFOD
    final int BOUNCED_FLAG_COLUMN = 4;
    final int NODES_COLUMN = 2;
    final String OFF = "Off";
    ArrayList<String> offNodesList = new ArrayList<String>();
    
    String error = processKfodOutput(kfodOut);
    if (error == null) { return ""; }
    // The character class splits on any run of CR, LF or '?' characters, so blank lines produce no
    // entries.
    String[] lines = kfodOut.split("[\\r?\\n]+");
    for (String line : lines) {
      String[] cols = line.split("\\s+");
      // get 4th column with status - only want to collect nodes where non flex ASM is off 
      if (cols.length == 4 && cols[3].equalsIgnoreCase(OFF)) {
        offNodesList.add(cols[NODES_COLUMN]);
      }
    }
    // Example: nodes n1 and n3 reported Off gives "n1,n3"; no Off nodes gives an empty string.
    return offNodesList.size()>0 ?
            getPrintableString(offNodesList.toArray(new String[offNodesList.size()]), ",")
            : "";
  }
  /**
   * Returns a hashmap with node names as key and instance names as value
   * KFOD operation runs asm instances on all the nodes. Valid instance names are returned.
   * null instance name means asm instance did not come up on that node 
   *
   */
  public static HashMap getInstances( String oracleHome, String[] nodeList)
  throws KfodException
  {
      String nodeOps = "hostlist=" + getPrintableString(nodeList, ",");
      String kfodOut = kfodOutput(oracleHome, INSTS, nodeOps);
      HashMap list = new HashMap();
      String error = processKfodOutput(kfodOut);
      if (error == null)
      {
        return list;
      }

    Scanner table = new Scanner(kfodOut);
    Scanner row = null;

    while(table.hasNextLine())
    {

      row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
      String token=null;
      while(row.hasNext())
      {
         token = row.next().trim();
         if (token.equals("")) continue;
         String instance = token;
         // The second column is read and discarded; the third column is the node name used as key.
         // A later line for the same node overwrites the earlier instance.
         token = row.next().trim();
         String node = row.next().trim();
         list.put( node, instance);
         break;
      }
    }
    return list;
  }


  /**
   * Returns a string with instance name 
   * KFOD operation runs asm instances only on that the local node. Valid instance names are returned.
   * null means asm instance did not come up on that node 
   *
   */
  public static String getLocalInstance( String oracleHome, String localNode)
  throws KfodException
  {
      if (localNode == null)
        return null;
      String nodeOps = "hostlist=" + localNode;
      String kfodOut = kfodOutput(oracleHome, INSTS, nodeOps);
      String asmInstance = null;
      String error = processKfodOutput(kfodOut);
      if (error == null) {
        return asmInstance;  
      }
      Scanner table = new Scanner(kfodOut);
      Scanner row = null;
      while(table.hasNextLine())
      {
        row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
        String token=null;
        while(row.hasNext())
        {
           token = row.next().trim();
           if (token.equals("")) continue;
           String instance = token;
           token = row.next().trim();
           String node = row.next().trim();
           // The node match ignores case. The break only leaves the row loop, so later lines are
           // still scanned and the last matching line wins.
           if (localNode.equalsIgnoreCase(node))
           {
             asmInstance = instance;
             break;
           }
        }
      }
      return asmInstance;
    }

  /**
   * Handle output and possible errors - note all KFOD errors prefixed with KFOD
   * @return  null if output is missing or empty, otherwise the KFOD output
   * @throws KfodException if the output contains a KFOD error
   *
   */
  public static String processKfodOutput(String kfodOut)
  throws KfodException 
  {
    // Note kfod can return empty string - that's why there are three steps
    if (kfodOut == null)
      return null;
    // Blank output, such as only whitespace or newlines, is treated the same as no output.
    if (kfodOut.trim().length()<=0)
      return null;
  
    // Any output containing "KFOD" anywhere, not only the "KFOD-" error prefix, raises
    // KfodException, so a valid line that happens to hold that text is also treated as an error.
    if (kfodOut.contains("KFOD-") || kfodOut.contains("KFOD"))
    {
      throw new KfodException(kfodOut);
    }
    return kfodOut;
  }

  /**
   * Executes kfod - see KFOD documentation for details ...
   * @return  output after call to kfod - can be empty string, error message or valid output
   *
   */
  public static String kfodOutput(String oracleHome, int option, String addlOption)
  {
    return kfodOutput(oracleHome, option, addlOption, false);
  }

  /**
   * Gets path of the kfod binary
   *
   */
  public static String getKfodBin(String oracleHome) {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String cmd1 = oracleHome + File.separator + "bin" + File.separator + "kfod";
    if (OsUtilsBase.isWindows()) cmd1+=".exe";
    // The binary under the home is preferred; when it is absent the path under SRCHOME is returned
    // without checking it exists, and becomes "null/rdbms/..." if SRCHOME is unset.
    if (new File(cmd1).exists()) {
      return cmd1;
    } else { // case with automation test run
      String srcHome = osUtils.getEnvironmentValue("SRCHOME");
      String cmd2 = srcHome+File.separator+
        "rdbms" + File.separator + "bin" + File.separator +"kfod";
      if (OsUtilsBase.isWindows()) cmd2+=".exe";
      return cmd2;
    }
  }

  /**
   * Executes kfod - see KFOD documentation for details ...
   * @return  output after call to kfod - can be empty string, error message or valid output
   *
   */
  public static String kfodOutput(String oracleHome, int option, String addlOption, boolean runOnly)
  {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    ArrayList args = new ArrayList();

    // used home/bin for prod or SRCHOME/rdbms/bin for dev
    String cmd1 = oracleHome + File.separator + "bin" + File.separator + "kfod";
    if (OsUtilsBase.isWindows()) cmd1+=".exe";
    if (new File(cmd1).exists()) {
      args.add(cmd1);
    } else { // case with automation test run
      String srcHome = osUtils.getEnvironmentValue("SRCHOME");
      String cmd2 = srcHome+File.separator+
        "rdbms" + File.separator + "bin" + File.separator +"kfod";
      if (OsUtilsBase.isWindows()) cmd2+=".exe";
      args.add(cmd2);
    }
    
    // runOnly omits nohdr and status so that commands like CREDREMOTE and DISABLE_REMOTE_ASM get
    // only their own arguments. Parsing methods rely on nohdr=TRUE so that the output has no
    // header rows.
    if (!runOnly)
      args.add("nohdr=TRUE");

    // kfod option passed as argument - currently supports some of them
    String opStr = null;
    switch (option) {
      case DISKS:         opStr = "OP=DISKS";
                          break;
      case INSTS:         opStr = "OP=INSTS";
                          break;
      case CANDIDATES:    opStr = "OP=CANDIDATES";
                          break;
      case GROUPS:        opStr = "OP=GROUPS";
                          break;
      case VERSION:       opStr = "OP=VERSION";
                          break;
      case CLIENTS:       opStr = "OP=CLIENTS";
                          break;
      // This one case passes three kfod arguments inside a single argv element.
      case GROUPS_NO_INSTANCE:  opStr = "OP=DISKS DISKS=ASM DS=TRUE";
                          break;
      case DFLT_DISK_STRING : opStr = "OP=DFLTDSTR";
                          break;
      case GPNP_DISK_STRING : opStr = "OP=GPNPDSTR";
                          break;
      case CREDREMOTE     : opStr = "OP=CREDREMOTE";
                          break;
      case DISABLE_FLEX_ASM: 
                           opStr = "OP=DISABLE_REMOTE_ASM";
                          break;
      default:            break;        
    }

    // An option outside the known constants leaves opStr null, and a null entry is added to the
    // argument array.
    args.add(opStr);

    if (!runOnly)
      args.add("status=true");    

    // additional options can be passed - used when verifying disk string (asm_disksring option)
    if (addlOption != null && !addlOption.trim().equals(""))
      args.add(addlOption);
    
    // The raw-disk override is added only when OSM_INSTALL_TEST is set in the environment and only
    // for non-runOnly calls.
    if (!runOnly && osUtils.getEnvironmentValue("OSM_INSTALL_TEST") != null)
      args.add("_asm_allow_only_raw_disks=FALSE");
    
    String[] envs = null;
    envs = new String[1];
    // Only ORACLE_HOME is added to the child environment; the rest is inherited by the exec
    // helper.
    envs[0] = "ORACLE_HOME="+oracleHome;

    String out=null;
     
    String[] arguments = (String[])args.toArray(new String[args.size()]);
    for (int i=0; i<arguments.length; i++) {
      Trace.out(arguments[i]);
    }
    try
    {
      // Execution failures are traced and swallowed, so callers receive null, which
      // processKfodOutput maps to an empty result rather than an exception.
      out = osUtils.execProgInheritAddEnvNReturnOutput(arguments, envs);
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
      Trace.stackTrace(e);
    }
    Trace.out("Kfod result "+out);   
    return out;
  }

  public static String getPrintableString(String[] input, String delimiter) {
    StringBuffer printString = new StringBuffer();
    // The delimiter goes only between elements, for example {"a","b","c"} with "," gives "a,b,c";
    // an empty array gives "".
    for (int i = 0; i < input.length; i++) {
      printString.append(input[i]);
      if (i < input.length - 1) {
        printString.append(delimiter);
      }
    }
    return printString.toString();
  }

  /**
   * Standalone main method to invoke both disk groups and instances
   */
  public static void main(String[] args)
  {
    System.out.println("Usage : inst oraclehome diskstring");
    String method = args[0];
    // Any prefix of "disk" matches, including the empty string, so the same argument can also
    // satisfy the "inst" test below.
    if ("disk".startsWith(method))
    {
    try
    {

         ArrayList list = getDiskgroupsWithCompatibilityValues( args[1] );
         for (int i=0; i<list.size(); i++)
         {
           DiskGroup row = (DiskGroup) list.get(i);
           System.out.println( row.getASMCompatibility() );
           System.out.println( row.getDBCompatibility() );
         }

    }
    catch (KfodException e)
    {
      System.out.println(e);
      e.printStackTrace();
    }
  }

  if ("inst".startsWith(method))
  try
  {
    StringTokenizer tok = new StringTokenizer(args[2],",");
    String[] nodes = new String[tok.countTokens()];
    int j=0;
    while (tok.hasMoreTokens()) {
      nodes[j] = tok.nextToken();
      System.out.println("Node " + nodes[j]);
      j++;
    }
    HashMap list = getInstances(args[1], nodes);
    for (int i=0; i<nodes.length; i++)
    {
      System.out.println("Node Name = " + nodes[i] + " and Instance Name = " + (String)list.get( nodes[i]) );
    }
  }
  catch (KfodException e)
  {
    System.out.println(e);
    e.printStackTrace();
  }

  }

  /**
   * Returns diskgroup list.
   * Note: throws exception if kfod reports an error.
   * Returns empty list if kfod gives no output.
   *
   */
  public static ArrayList getDiskgroupList( String oracleHome, String diskString)
    throws KfodException
  {
    String diskOps = "asm_diskstring="+diskString;
    if (diskString == null || diskString.trim().equals("")) diskOps=null;
    String kfodOut = kfodOutput(oracleHome, GROUPS_NO_INSTANCE, diskOps);
    ArrayList diskgroupList = new ArrayList();
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return diskgroupList;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;
    while(table.hasNextLine())
    {

      row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
      String token=null;
      while(row.hasNext())
      {
         token = row.next().trim();
         if (token.equals("")) continue;
         // The second column is the header status; disks whose header is FORMER are left out of
         // the result.
         String state = row.next().trim(); 

         if("FORMER".equalsIgnoreCase(state))
            break;

         row.next(); // disk path

         // The fourth column is the disk group name, upper-cased; duplicates are kept, one entry
         // per disk line.
         diskgroupList.add((row.next().trim()).toUpperCase());
         break;
      }
    }
    
    return diskgroupList;
  }

/**
 * Returns diskgroup list.
 * Note: throws exception if kfod reports an error.
 * Returns empty list if kfod gives no output.
 * This method retrieves Name, Total size, Free size, Redundancy 
 *
 */
  public static ArrayList getDiskgroups( String oracleHome)
  throws KfodException
  {
    String diskOps = null;
    String kfodOut = kfodOutput(oracleHome, GROUPS, diskOps);
    ArrayList diskgroupList = new ArrayList();
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return diskgroupList;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;
    try{
    while(table.hasNextLine())
    {
      String line = table.nextLine().trim();
      // WARNING lines from kfod are skipped because they do not follow the column layout.
      if (line == null || line.startsWith("WARNING")) continue;
      // Unlike the single-space parsers, this splits on whitespace runs, so aligned columns parse
      // without empty tokens.
      row = new Scanner(line).useDelimiter("\\s+");
      String token=null;
      while(row.hasNext())
      {
        token = row.next().trim();
        if (token.equals("")) continue;
        String size = token;
        String free =  row.next().trim();
        String redundancy = row.next().trim();
        String name = row.next().trim();
        Trace.out(" diskgroup details using kfod "+ name+" "+size+" "+free+" "+redundancy);
        DiskGroup group = new DiskGroup(name,size,free,redundancy,"MOUNTED");
        diskgroupList.add(group);
        break;
      }
    }
    }
    catch (Exception e)
    {
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      throw new KfodException(MessageFormat.format(rbundle.getString("ERROR_RUNNING_KFOD"),e.getMessage()));
    }
    return diskgroupList;
  }
   
/**
 * Returns diskgroup list with ASM and DB compatibility values.
 * Note: throws exception if kfod reports an error.
 * Returns empty list if kfod gives no output.
 * This method retrieves Name, Total size, Free size, Redundancy, ASM comp, DB comp  
 *
 */
 public static ArrayList getDiskgroupsWithCompatibilityValues( String oracleHome)
    throws KfodException
  {
    String diskOps = "asmcompatibility=true dbcompatibility=true";
    String kfodOut = kfodOutput(oracleHome, GROUPS, diskOps);
    ArrayList diskgroupList = new ArrayList();
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return diskgroupList;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;
    try {
		while(table.hasNextLine())
		{
		  String line = table.nextLine().trim();
		  if (line == null || line.startsWith("WARNING")) continue;
		  row = new Scanner(line).useDelimiter("\\s+");
		  String token=null;
		  while(row.hasNext())
		  {
			token = row.next().trim();
			if (token.equals("")) continue;
			String size = token;
			String free =  row.next().trim();
			String redundancy = row.next().trim();
			String name = row.next().trim();
			// With the compatibility options, db compatibility comes before asm compatibility in
			// the output order.
			String dbCompat = row.next().trim();
			String asmCompat = row.next().trim();
			Trace.out(" diskgroup details using kfod "+ name+" "+size+" "+free+" "+redundancy+" "+asmCompat+" "+dbCompat);
			DiskGroup group = new DiskGroup(name,size,free,redundancy,"MOUNTED");
			group.setASMCompatibility(asmCompat);
			group.setDBCompatibility(dbCompat);
			diskgroupList.add(group);
			break;
		  }
		}
    } catch (Exception e)
    {
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      throw new KfodException(MessageFormat.format(rbundle.getString("ERROR_RUNNING_KFOD"),e.getMessage()));
    }
    return diskgroupList;
  }

  /**
   * This method executes the kfod utility with the option GPNPDSTR to get the 
   * disk string path that is set up in the GPnP profile
   * @param oracleHome - Oracle Home directory path
   * @return String representing the disk string path
   */
  public static String getDiskString(String oracleHome) 
  {
    
    //Call to retrieve the GPnP profile disk string.
    String kfodOut = "";
    try
    {
     kfodOut = kfodOutput(oracleHome, GPNP_DISK_STRING, null);
        
     // A KFOD error makes this method return an empty string instead of throwing; the return value
     // of processKfodOutput is ignored.
     if(kfodOut !=null)
           processKfodOutput(kfodOut);      
    }
    catch(KfodException ke)
    {
     Trace.out(ke.getMessage());
     return "";
    }
       
    if(kfodOut != null)
      Trace.out(kfodOut);
        
    if(kfodOut != null)
    {
      // Only the last newline-separated line of the output is kept as the disk string.
      StringTokenizer token = new StringTokenizer(kfodOut, "\n");
      while (token.hasMoreElements()) 
      {
         kfodOut = (String)token.nextElement();
      }
    }
    
    // A last line beginning with "Not" means no disk string is available and is returned as an
    // empty string. Null output is returned as null.
    if(kfodOut != null && kfodOut.trim().startsWith("Not"))
    {
      Trace.out("Kfod Output " + kfodOut);
      kfodOut = "";
    }
      
    return kfodOut;
    
  }


  /**
   * Returns a diskmap containing the size of all the disks of the diskgroup passed in,
   * or of all disks if no diskgroup is given
   *
   */
  public static HashMap getSizeOfDisksMap(String oracleHome, String diskGroup, String diskString)
  {

    //ds = true to get the full disk path names
    String diskOps = "ds=true";

    String groupOrAlldisks = "";

    if(diskGroup != null)
       groupOrAlldisks = String.format("group=%s ", diskGroup);
    else
       groupOrAlldisks = "disks=all ";

    if(diskString != null && !diskString.trim().isEmpty())
       diskOps = diskOps + " asm_diskstring=" +diskString;

    diskOps = groupOrAlldisks+diskOps;


    String kfodOut=null;
    String error=null;
    HashMap diskMap = new HashMap();
    try
    {
       kfodOut = kfodOutput(oracleHome, DISKS, diskOps);

      // If it fails it is not fatal error so go ahead and return empty map
       error = processKfodOutput(kfodOut);

    } 
    catch(KfodException k)
    {
      Trace.out(k.getMessage());
      return diskMap;
    }

    if (error == null)
    {
      return diskMap;
    }

    Scanner table = new Scanner(kfodOut);
    Scanner row = null;

    while(table.hasNextLine())
    {

      row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
      String serial=null;

      // No empty-token skip is done here, so a line with leading or doubled spaces shifts the
      // columns; a short row throws NoSuchElementException, which this method does not catch.
      if(row.hasNext())
      {
         //Size is the first column, path the third
         String size = row.next().trim();
         row.next().trim();
         String path = row.next().trim();  //Get the path name

         // The key is the disk path, so a duplicate path keeps the last size read.
         diskMap.put(path, size);
      }
    }
    return diskMap;

  }


  /**
   * Returns a diskgroup disk map.
   * Note: throws exception if kfod reports an error.
   * Returns empty map if kfod gives no output.
   *
   */
  public static HashMap getDiskgroupDiskMap( String oracleHome, String diskString)
    throws KfodException
  {
    String diskOps = "asm_diskstring="+diskString;
    if (diskString == null || diskString.trim().equals("")) diskOps=null;
    String kfodOut = kfodOutput(oracleHome, GROUPS_NO_INSTANCE, diskOps);
    HashMap diskgroupList = new HashMap();
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return diskgroupList;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;
    while(table.hasNextLine())
    {

      row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
      String token=null;
      if (row.hasNext()){
         token = row.next().trim();
	 
         String state = row.next().trim();
	 
         // FORMER disks are skipped. Disks whose group column is "#" are not in a group and are
         // never stored.
         if("FORMER".equalsIgnoreCase(state))
            continue;
         String disk = row.next().trim();

         String diskGroupName = (row.next().trim()).toUpperCase();

         ArrayList diskList = null;
         // Disks are accumulated per group name, upper-cased, so names that differ only by case
         // share one list.
         if (diskgroupList.get(diskGroupName)!= null) {
            diskList = (ArrayList) diskgroupList.get(diskGroupName);
         } else {
            diskList = new ArrayList();
         }
         if (!("#".equals(diskGroupName)))
         {
           diskList.add(disk);
           diskgroupList.put(diskGroupName,diskList);
         }
      }
    }
    return diskgroupList;
  }
  
  /**
   * Initialize the flex ASM credentials store using KFOD
   * @param oracleHome - Oracle Home directory of local installation
   * @return output of KFOD command
   * @throws KfodException if error running KFOD
   */
  public static String initFlexASMCredentials(String oracleHome) throws 
                                                               KfodException {
    
    String asmCredentialsXml = KfodUtil.getASMCredentialsXml(oracleHome);
    // The credentials file path is passed as the wrap argument, and runOnly leaves out the nohdr
    // and status options.
    String addlOptions = "wrap=" + asmCredentialsXml;
    String kfodOut = KfodUtil.kfodOutput(oracleHome, KfodUtil.CREDREMOTE, 
                                         addlOptions, true);
    return kfodOut;
  }
  
  /**
   * Returns the path of the XML file containing the ASM credentials
   * @param oracleHome - Oracle Home directory of required installation
   * @return path of the credentials XML file
   */
  public static String getASMCredentialsXml(String oracleHome)
  {
     return  oracleHome+OsUtils.FILE_SEPARATOR+
                  "gpnp"+OsUtils.FILE_SEPARATOR+
                  "seed"+OsUtils.FILE_SEPARATOR+"asm"+OsUtils.FILE_SEPARATOR
                    +"credentials.xml";
  }
  
  /**
   * Run KFOD to disable flex ASM across cluster 
   * @param oracleHome - Oracle Home directory of required installation
   * @return KFOD output
   * @throws KfodException if problem with KFOD
   */
  public static String disableFlexASM(String oracleHome) throws KfodException
  {
    return kfodOutput(oracleHome, KfodUtil.DISABLE_FLEX_ASM, null, true);
  }
  
  /**
  * Returns asm client list
  *
  */
  public static ArrayList getClientList( String oracleHome, boolean all)
  throws KfodException
  {
    String kfodOut = kfodOutput(oracleHome, CLIENTS, null);
    ArrayList clientList = new ArrayList();
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return clientList;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;

    while(table.hasNextLine())
    {
      row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
      String token=null;
      while(row.hasNext())
      {
         token = row.next().trim();
         if (token.equals("")) continue;
         String sid = token;
         if (all)
         {
          clientList.add( token );
          break;
         }
         else 
         {
          // Unless all is set, SIDs starting with '+' or '-' are excluded, and only the first
          // column of each line is collected.
          if(sid != null && (sid.startsWith("+") == true || sid.startsWith("-") == true))
          {
           break;
          }
          else
          {
           clientList.add( token );
           break;
          }
	 }
      }
    }

    return clientList;
  }
  
  
  /**
   * Returns the default ASM disk string from the last output line. A KFOD error or a "Not..." line
   * gives an empty string, and null output gives null.
   */
  public static String getDefaultDiskString (String oracleHome) 
  {
    
    //Call to retrieve the Default disk string used for ASM instance.
    String kfodOut = "";
    try{
     kfodOut = kfodOutput(oracleHome, DFLT_DISK_STRING, null);
        
     if(kfodOut !=null)
           processKfodOutput(kfodOut);      
    }
    catch(KfodException ke)
    {
     Trace.out(ke.getMessage());
     return "";
    }
       
    if(kfodOut != null)
      Trace.out(kfodOut);
        
    if(kfodOut != null)
    {
      StringTokenizer token = new StringTokenizer(kfodOut, "\n");
      while (token.hasMoreElements()) 
      {
         kfodOut = (String)token.nextElement();
      }
    }
    
    if(kfodOut != null && kfodOut.trim().startsWith("Not"))
    {
      Trace.out("Kfod Output " + kfodOut);
      kfodOut = "";
    }
      
    return kfodOut;
    
  }
  
  
  /**
   * Collects the labels of AFD disks that are not in a diskgroup
   * @param oracleHome - Oracle Home directory path
   * @param diskString - disk string to pass to kfod
   * @return list of unused AFD labels
   */
  public static ArrayList getUnusedAFDLabels(String oracleHome, String diskString) throws KfodException
  {
    // include non-ASM disks
    String diskOps = "asm_diskstring="+diskString +" ";
    // Without a disk string, kfod searches with its default; the leading blank keeps the options
    // separated.
    if (diskString == null || diskString.trim().equals("")) diskOps=" ";
    diskOps += "disks=all label=true ds=true";
    String kfodOut = kfodOutput(oracleHome, DISKS, diskOps);
    String error = processKfodOutput(kfodOut);
    ArrayList<String> labels = new ArrayList<String>();
    if (error == null)
     
    {
      return labels;
    }

    Scanner table = new Scanner(kfodOut);
    Scanner row = null;

    while(table.hasNextLine())
    {
       row = new Scanner(table.nextLine().trim()).useDelimiter(" ");
       String token=null;
       if(row.hasNext())
       {
          token = row.next().trim();//size
          token = row.next().trim();//header status
          String disk = row.next().trim();//disk
          String dg = row.next().trim();//disk group 
          Trace.out("Disk group "+dg);
          token = row.next().trim();//redundancy
          token = row.next().trim();//failgroup
          // Seven columns are read in order: size, header status, path, group, redundancy,
          // failgroup, label. A shorter row throws NoSuchElementException.
          String label = row.next().trim();//label
          // Only paths starting with the AFD prefix and whose group column is "#", meaning in no
          // group, yield a label.
          if (disk != null && disk.length()>0 && disk.startsWith(AFD_PREFIX))
          {
            //if we have a AFD label and it is not being used, acceptable AFD Disk
            if("#".equalsIgnoreCase(dg))
            {
              Trace.out("Disk path "+disk+" Label "+label+" not in a diskgroup");
              labels.add(label);
            }
          }
       }
     }

     return labels;
  }

  /**
   * Returns Diskgroup's free size
   * Note: throws exception if kfod reports an error.
   * Returns empty map if kfod gives no output.
   *
   */
  public static LinkedHashMap<String, String> getDiskgroupsFreeSize( String oracleHome)
  throws KfodException
  {
    String diskOps = null;
    // The LinkedHashMap keeps groups in kfod output order; a repeated name keeps its first
    // position but takes the last free value.
    LinkedHashMap<String, String> freeMap = new LinkedHashMap<String, String>();
    String kfodOut = kfodOutput(oracleHome, GROUPS, diskOps);
    String error = processKfodOutput(kfodOut);
    if (error == null)
    {
      return freeMap;
    }
    Scanner table = new Scanner(kfodOut);
    Scanner row = null;
    try{
    while(table.hasNextLine())
    {
      String line = table.nextLine().trim();
      if (line == null || line.startsWith("WARNING")) continue;
      row = new Scanner(line).useDelimiter("\\s+");
      String token=null;
      while(row.hasNext())
      {
        token = row.next().trim();
        if (token.equals("")) continue;
        String size = token;
        String free =  row.next().trim();
        String redundancy = row.next().trim();
        String name = row.next().trim();
        Trace.out(" diskgroup details using kfod "+ name+" "+size+" "+free+" "+redundancy);
        freeMap.put(name, free);
        break;
      }
    }
    }
    catch (Exception e)
    {
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      throw new KfodException(MessageFormat.format(rbundle.getString("ERROR_RUNNING_KFOD"),e.getMessage()));
    }
    return freeMap;
  }
  
}
