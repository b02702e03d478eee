package oracle.sysman.assistants.util.asm;

import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.InitParamCategory;
import oracle.sysman.assistants.util.attributes.InitParamCategoryMapping;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

/**
 * The ASMParameters class manages a list of initialization parameters for the
 * ASM Instance being created, modified, or deleted.  The value of each ASM
 * Instance parameters is set to a default value.  If the ASM Instance is being
 * created, the parameter values can be changed by the user.  If the ASM Instance
 * is being modified, the parameter value is initialized to the value of the
 * parameter in the database.  The initialization parameters can have the
 * following four states:<p>
 *
 * <UL>
 * <LI> "Include" State: Indicates whether the initialization parameter is to be
 * included in the initialization parameter file (<DBNAME>.ora).
 * <LI> "Changeable" State: Indicates whether the value of a parameter can be
 * changed within the Create Database Wizard.
 * <LI> "Basic" State: Indicates whether the intialization parameter is a basic
 * parameter.
 * <LI> "Category" State: Indicates the category the initialization parameter is
 * assigned to.
 * </UL>
 */
public class ASMParameters extends InitParamAttributes {

/**
 * Parameter "INSTANCE_TYPE"
 */
  public static final String INSTANCE_TYPE="instance_type";

/**
 * Parameter "ASM_DISKSTRING"
 */
  public static final String ASM_DISKSTRING="asm_diskstring";

/**
 * Parameter "DB_UNIQUE_NAME"
 */
  public static final String DB_UNIQUE_NAME="db_unique_name";

/**
 * Parameter "ASM_POWER_LIMIT"
 */
  public static final String ASM_POWER_LIMIT="asm_power_limit";

/**
 * Parameter "ASM_DISK_REPAIR_TIME"
 */
  public static final String ASM_DISK_REPAIR_TIME="asm_disk_repair_time";

/**
 * Parameter "ASM_DISKGROUPS"
 */
  public static final String ASM_DISKGROUPS="asm_diskgroups";

/**
 * Parameter "PROCESSES"
 */
  public static final String PROCESSES="processes";

/**
 * Parameter default value "ASM_POWER_LIMIT"
 */
    public static final String DEFAULT_ASM_POWER_LIMIT="1";

/**
 * Parameter default value "ASM_DISK_REPAIR_TIME"
 */
  public static final String DEFAULT_ASM_DISK_REPAIR_TIME="14400";

/**
 * Parameter default value "DB_UNIQUE_NAME"
 */
  public static final String DEFAULT_DB_UNIQUE_NAME="+ASM";

/**
 * Parameter default value "SHARED_POOL_SIZE"
 */
  public static final String DEFAULT_SHARED_POOL_SIZE="40M";

/**
 * Parameter default value "PROCESSES"
 */
  public static final String DEFAULT_PROCESSES="100";

  /**
   * Directory of the ASM pfile, under ORACLE_BASE/admin/+ASM/pfile. The ORACLE_BASE part stays as
   * a marker variable, to be resolved later.
   */
  public static final String PFILE_DEST = CommonAttributes.getVariableWithMarkers("ORACLE_BASE") + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + "+ASM" + CommonAttributes.FILE_SEPARATOR + "pfile";

/**
 * A default constructor. It also initializes the ASMParameter object. See
 * initialize() method.
 */
  public ASMParameters() {
    // initialize() is overridable, so a subclass override runs before that subclass's own fields
    // are initialized.
    initialize();
  }

/**
 * Default initializer sets the default values for commonly used Automatic
 * Storage Management Instance initialization parameters. Fills
 * m_parameterList with DBParameter objects, representing the
 * database parameters.
 */
  @Override
  public void initialize() {
    // Both lists are cleared first so that calling initialize() again rebuilds the defaults
    // without duplicates.
    m_parameterList.removeAllElements();  // clear list of parameters
    m_basicParameterList.removeAllElements();
                                          // Build map between parameter's category names and id's (values)
                                          // A importan point to note is that the category id is the index in
                                          // the category_name_mapping string array + 1
    Hashtable initParamCategoryIDs = new Hashtable();
    // This map is built but not read in this method. addCategories() builds its own copy.
    for (int i = 0; i < InitParamCategory.category.length; i++) {
      try {
        int id = Integer.valueOf(InitParamCategory.category[i][1]).intValue();
        id = id - 1;
        initParamCategoryIDs.put(InitParamCategory.category[i][0].toLowerCase(),
                                 InitParamCategoryMapping.category_name_mapping[id]);
      }
      catch (NumberFormatException nfe) {
      }
    }

    // instance_type=asm is included but not changeable. Entries added to m_basicParameterList as
    // well are the ones shown as basic.
    DBParameter param = new DBParameter(INSTANCE_TYPE, "asm", true, false);
    m_parameterList.addElement(param);

    param = new DBParameter(ASM_DISKSTRING, "", false, true);
    m_parameterList.addElement(param);
    m_basicParameterList.addElement(param);

	param = new DBParameter(ASM_DISKGROUPS,"",false,true);
	m_parameterList.addElement(param);
	m_basicParameterList.addElement(param);
  
    param = new DBParameter(ASM_POWER_LIMIT, DEFAULT_ASM_POWER_LIMIT, false, true);
    m_parameterList.addElement(param);
    m_basicParameterList.addElement(param);

    param = new DBParameter("shared_pool_size", DEFAULT_SHARED_POOL_SIZE, false, false);
    m_parameterList.addElement(param);

    param = new DBParameter(PROCESSES, DEFAULT_PROCESSES, false, false);
    m_parameterList.addElement(param);
    
    // local listener is added by default; its value is set
    // separately through setLocalListenerEntry.
    param = new DBParameter("local_listener", "", false, false);
    // Kept with include=false until setLocalListenerEntry decides whether the entry is used.
    m_parameterList.addElement(param);

    param = new DBParameter(DB_UNIQUE_NAME, DEFAULT_DB_UNIQUE_NAME, false, false);
    m_parameterList.addElement(param);

    String diagDest = CommonAttributes.getVariableWithMarkers("ORACLE_BASE");
    param = new DBParameter("diagnostic_dest", diagDest, true, false);
    m_parameterList.addElement(param);

    param = new DBParameter("large_pool_size", "12M", true, false);
    m_parameterList.addElement(param);

    String dir = OsUtilsBase.getOsUtils().getDefaultInitDirName();
    m_spFile = CommonAttributes.getVariableWithMarkers("ORACLE_HOME")+
        CommonAttributes.FILE_SEPARATOR + dir + CommonAttributes.FILE_SEPARATOR + "spfile" + "+ASM" + ".ora";
    // init.ora is placed under PFILE_DEST, while the spfile is placed under ORACLE_HOME's default
    // init directory.
    m_initFile = PFILE_DEST + CommonAttributes.FILE_SEPARATOR + "init.ora";

    param = new DBParameter("spfile", m_spFile, false, false);
    m_parameterList.addElement(param);
    // The SPFILE is used by default, and the "spfile" parameter above points at it.
    setUseSPFile(true);

    // Must run last so that every parameter added above gets a category.
    addCategories();
  }

  private void addCategories() 
  {
    // Build map between parameter's category names and id's (values)
    // A importan point to note is that the category id is the index in 
    // the category_name_mapping string array + 1

    Hashtable initParamCategoryIDs = new Hashtable();
    for (int i = 0; i < InitParamCategory.category.length; i++) 
    {
      try 
      {
        int id = Integer.valueOf(InitParamCategory.category[i][1]).intValue();
        // Category ids are 1-based indexes into category_name_mapping. For example, id "3" maps to
        // element 2. Rows whose id is not numeric are skipped. An id of 0 or one past the array
        // length would throw an out-of-bounds error, which is not caught.
        id = id - 1;
        initParamCategoryIDs.put(InitParamCategory.category[i][0].toLowerCase(), 
                    InitParamCategoryMapping.category_name_mapping[id]);
      }
      catch (NumberFormatException nfe)
      {}
    }

    for (int i = 0; i < m_parameterList.size(); i++) 
    {
      DBParameter param = (DBParameter)m_parameterList.elementAt(i);
      String category = (String)initParamCategoryIDs.get(param.getName().trim().toLowerCase());

      // If the category is not found in the initParamCategoryIDs mapping,
      // assume the category id to be the one for Miscellaneous.
      if (category == null) 
      {
        // A parameter with no known category falls back to the category value "4042".
        category = "4042";
      }

      param.setCategory(category);
    }
  }

   /**
    * Cluster setup: drops the shared instance_number and local_listener, forces
    * cluster_database=true, and adds one instance_number per instance. instNames and instNumbers
    * are read by the same index, so instNumbers must be at least as long as instNames.
    */
   @Override
   public void setOPSParams (String instNames[], String instNumbers[])
  {
     // remove instance_number
     DBParameter param = getDBParameter ("instance_number");
     if (param != null)
        param.setInclude (false);

   // remove local_listener entry
   param = getDBParameter ("local_listener");
   if (param != null)
       param.setInclude (false);

	// set CLUSTER_DATABASE
	param = getDBParameter ("cluster_database");
	if (param != null) {
		param.setValue (true);
		param.setBasic (isBasicParameter (param.getName()));
        param.setCategory ("4020");
    }
	else {
		// add
		param = new DBParameter ("cluster_database", true, true);
		param.setBasic (isBasicParameter (param.getName()));
        param.setCategory ("4020");
		m_parameterList.addElement (param);
	}


	// now add instance_number entries for each instance name
	for (int i=0; i<instNames.length; i++) {
        Trace.out("instNames[" +i+ "]=" + instNames[i]);
		// This looks up the instance-specific entry, which is separate from the instance-wide one
		// hidden above.
		param = getDBParameter (instNames[i], "instance_number");
		Trace.out("param=" + param);
		if (param != null) {
			param.setValue (instNumbers[i]);
			param.setBasic (isBasicParameter (param.getName()));
            param.setCategory ("4020");
        }
		else { // instance_number not found
			param = new DBParameter ("instance_number",instNumbers[i], instNames[i], true);
			param.setBasic (isBasicParameter (param.getName()));
            param.setCategory ("4020");
			m_parameterList.addElement (param);
		}
	}

	// Set remote_login_passwordfile to "exclusive".			
	param = getDBParameter ("remote_login_passwordfile");

	// remote_login_passwordfile is only changed if it is already present. It is never added here.
	if (param != null) {
		param.setValue ("exclusive");
		param.setBasic (isBasicParameter (param.getName()));
	}			
  }

   /**
    * Adds the parameter if it is missing, otherwise overwrites its value and include flag. Either
    * way it is put in category "4020".
    */
   public void setOPSParameter (String parName, String parVal, boolean bInclude)
   {
     DBParameter param = getDBParameter (parName);

	if (param == null) { // not found then add
		param = new DBParameter (parName, parVal, bInclude);
		param.setBasic (isBasicParameter (param.getName()));
        param.setCategory ("4020");
		m_parameterList.addElement (param);
	}
	else {
		param.setValue (parVal);
		param.setInclude (bInclude);
		param.setBasic (isBasicParameter (param.getName()));
        param.setCategory ("4020");
	}
   }

    public void loadASMParameters (SQLInterface engine, boolean bRAC) 
				throws SQLFatalErrorException, InterruptedException
    {
		// The third argument is passed as true for every ASM load.
		loadDBParams (engine, bRAC, true);
	Trace.out("useSPFile=" + useSPFile());
    }

/**
 * This method parses in and parameters delimited by commas that are not within brackets.
 * Then returns a string with the same parameters with single quotes like "'param1','param2',...,'paramN'.
 * @param oriStr The original string of parameters to be parsed.
 * @return a parsed string with all parameters delimited by commas enclosed withing single quotes.
 */
public static String parseParameter(String oriStr)
{
  //If "oriStr" is null or length is 0, return two single quotes.
  if (oriStr==null||oriStr.length()==0)
    return "''";

  //only one parameter. 
  if (oriStr.indexOf(',')<0 && !oriStr.trim().startsWith("'"))
    return "'" + oriStr.trim() + "'";

  // Splits on commas outside [ ] and quotes each item unless it already starts or ends with a
  // quote. For example, "a, b[1,2]" becomes "'a','b[1,2]'". Input with no comma that already
  // starts with a quote also takes this path and is copied as it stands.
  StringBuffer newStr=new StringBuffer();
  int openBraces=0; //Keep track of opened braces
  int startPos=0;
  int i=0;
  for (; i<oriStr.length(); i++) {
    if (oriStr.charAt(i)=='[')
      openBraces++;
    else if (oriStr.charAt(i)==']')
      openBraces--;
    else if (oriStr.charAt(i)==','&&openBraces==0) {
      // encontered "," and outside braces
      if (!oriStr.substring(startPos, i).trim().startsWith("'"))
	newStr.append("'");
      newStr.append(oriStr.substring(startPos, i).trim());
      
      // Checks the last character written rather than the source text, so a value already ending
      // in a quote is not quoted twice.
      if (newStr.charAt(newStr.length()-1)!='\'')
	newStr.append("'");
      newStr.append(",");
      // If the input ends in a comma, nothing follows it, so the result ends with a trailing
      // comma.
      startPos=i+1;
    }
  }
  //Put last parameter in.
  if (startPos<oriStr.length()) {
    if (!oriStr.substring(startPos).trim().startsWith("'"))
      newStr.append("'");
    newStr.append(oriStr.substring(startPos).trim());
    if (newStr.charAt(newStr.length()-1)!='\'')
      newStr.append("'");
  }

  return newStr.toString();
}

/**
 * This method combine "addStr" to "oriStr" checking for any existing parameter in "oriStr"
 * and not appending it again if true.
 * @param oriStr The original string of parameters where parameter from "addStr" will be added.
 * @param addStr The new string of parameters to be added to "oriStr".
 * @return a string with the combined parameters delimited by commas and enclosed withing single quotes.
 */
public static String appendNparseParameter(String oriStr, String addStr)
{
  //newStr will hold the combined parameters at the end, if oriStr is not null or empty. 
  if (oriStr==null||oriStr.length()==0)
    return parseParameter(addStr);

  // The result starts as parseParameter(oriStr), and only items not already present are appended.
  String parsedOriStr=parseParameter(oriStr);
  StringBuffer newStr=new StringBuffer(parsedOriStr);

  int openBraces=0; //Keep track of opened braces
  int startPos=0;

  for (int i=0; i<addStr.length(); i++) {
    if (addStr.charAt(i)=='[')
      openBraces++;
    else if (addStr.charAt(i)==']')
      openBraces--;
    else if (addStr.charAt(i)==','&&openBraces==0) {
      // encontered "," and outside braces
      // Now check to make sure it does not already exist in oriStr.
      if (containsParameter(parsedOriStr, addStr.substring(startPos, i))) {
	startPos=i+1;
	continue; //If it is duplicate, skip.
      }
      if (true) {
	newStr.append(",");
	if (!addStr.substring(startPos, i).trim().startsWith("'"))
	  newStr.append("'");
	newStr.append(addStr.substring(startPos, i).trim());
	if (newStr.charAt(newStr.length()-1)!='\'')
	  newStr.append("'");
      }

      startPos=i+1;
    }
  }

  //Put last parameter in if needed.
  if (startPos<addStr.length()&&!containsParameter(parsedOriStr, addStr.substring(startPos))) {
    newStr.append(",");
    if (!addStr.substring(startPos).trim().startsWith("'"))
      newStr.append("'");
    newStr.append(addStr.substring(startPos).trim());
    if (newStr.charAt(newStr.length()-1)!='\'')
      newStr.append("'");
  }
  return newStr.toString();
}

/**
 * Returns true if "item" matches a whole parameter of "parsedStr", a list as parseParameter
 * returns it. Empty items count as present.
 */
private static boolean containsParameter(String parsedStr, String item)
{
  String quoted=item.trim();
  if (quoted.length()==0)
    return true;
  if (!quoted.startsWith("'"))
    quoted="'"+quoted;
  if (!quoted.endsWith("'"))
    quoted=quoted+"'";
  return (","+parsedStr+",").indexOf(","+quoted+",")>=0;
}

    @Override
    public void setLocalListenerEntry (boolean include)
    {
    	// Assumes "local_listener" exists. initialize() always adds it, but setOPSParams only
    	// hides it, so a null here would throw NullPointerException.
    	DBParameter param = getDBParameter ("local_listener");
      if (include)
        {
        param.setInclude (true);
	      // The listener entry name is built for the "+ASM" instance.
	      param.setValue(NetworkUtils.getLocalListenerEntryName("+ASM"));
        }
      else
	    {
        // The value is cleared as well as excluded, so a later include sets it again through
        // NetworkUtils.
        param.setValue ("", false);
		param.setInclude (false);
      }
   }
}
