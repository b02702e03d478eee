/*
 * Holds the per-database state the configuration steps share, most of it plain fields set and read
 * by the steps. Variables sit in a table by name, and replaceVariables expands {NAME} markers in
 * paths and values through getVariable. getVariable finds ORACLE_BASE from the operating system on
 * first use and then keeps it, and gives DB_NAME when DB_UNIQUE_NAME is unset. The global names
 * append the db_domain init parameter, read from the InitParamAttributes given to the constructor.
 * The constructor runs initialize, and a later initialize call wipes the database's variables,
 * passwords, option maps and cluster attributes but keeps ORACLE_HOME and ORACLE_BASE.
 */
package oracle.sysman.assistants.util.attributes;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;

/**
 * The attributes every configuration step shares: the named variables (ORACLE_HOME, ORACLE_BASE,
 * SID, DB_NAME, DB_UNIQUE_NAME, PDB_NAME, ...) that paths and parameter values hold as
 * {NAME} markers, the passwords of the database accounts, the cluster attributes and the
 * choices made for the options.
 */
public class CommonAttributes
{
  /**
   * Used between the parts of every path built here, so paths follow the platform of the running
   * JVM.
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  // Database accounts; passwords are kept by these names.
  public static final String SYSDBA_USER_NAME = "SYS";
  public static final String DBSNMP_USER_NAME = "DBSNMP";
  public static final String SYSMAN_USER_NAME = "SYSMAN";
  public static final String ASMSNMP_USER_NAME = "ASMSNMP";
  public static final String OLS_DIP_USER_NAME = "DIP";
  // The DIP account is created with its name as its password.
  public static final String OLS_DIP_USER_PASSWORD = OLS_DIP_USER_NAME;

  // Variable markers: {NAME}
  private static final String VAR_START = "{";
  private static final String VAR_END = "}";

  private String m_oracleHome;
  private InitParamAttributes m_initParamAttributes;
  /**
   * Variable name to value; a Hashtable takes no null values, so setVariable removes a name
   * instead of storing null.
   */
  private Hashtable m_variables = new Hashtable();
  /**
   * Password by user name, always upper-cased by getPassword and setPassword, so "sys" and "SYS"
   * share one entry.
   */
  private Hashtable m_passwords = new Hashtable();
  private CommonOPSAttributes m_opsAttributes;
  private OracleHome m_oracleHomeObj;
  private HashMap m_dbOptions = new HashMap();
  private HashMap m_pdbOptions = new HashMap();

  private String m_sourceOracleHome;
  private String m_osServiceUserName;
  private String m_osServicePassword;
  private String m_dvOwnerName;
  private String m_dvOwnerPassword;
  private String m_dvAcctMgrName;
  private String m_dvAcctMgrPassword;
  private boolean m_bConfigureDV;
  private boolean m_bEnableDBConsolidation;
  private boolean m_bOLSOIDInstalledInCDB;
  private boolean m_bUseOnlySelectedOption;
  private boolean m_bServerPoolCreationForced;
  private boolean m_bASMUpgrade;
  private String m_asmPort;
  private boolean m_bEMCentralMode;
  private boolean m_bDBExpressConfigSelected;
  private String m_emExpressPort;
  private boolean m_bEMExpressPortAsGlobalPort;
  private String m_dbExpressUrl;
  private boolean m_bCVUCheckStatus;
  private boolean m_bXDBConfigSelected;
  private boolean m_bXDBEnabled;
  private String m_xdbFtpPort;
  private String m_xdbHttpPort;
  private boolean m_bHTMLDBConfigSelected;
  private String m_htmldbLanguage;
  private boolean m_bAutoMaintenance;

  public CommonAttributes(String oracleHome, InitParamAttributes initParamAttributes)
  {
    m_oracleHome = oracleHome;
    // Starts as the home itself and changes only through setSourceOracleHome.
    m_sourceOracleHome = oracleHome;
    m_initParamAttributes = initParamAttributes;
    m_opsAttributes = new CommonOPSAttributes(oracleHome);
    // initialize must run here: it puts ORACLE_HOME into the variables and sets the option
    // defaults.
    initialize();
  }

  /**
   * Clears what belongs to one database (its variables, passwords, cluster attributes and option
   * choices); the Oracle home and Oracle base stay.
   */
  public void initialize()
  {
    // Read before the clear so that a base already set or found survives; with none yet, it is
    // looked up again when first needed.
    Object oracleBase = m_variables.get("ORACLE_BASE");
    m_variables.clear();
    m_variables.put("ORACLE_HOME", m_oracleHome);
    if (oracleBase != null)
      m_variables.put("ORACLE_BASE", oracleBase);
    m_passwords.clear();
    m_dbOptions.clear();
    m_pdbOptions.clear();
    m_opsAttributes.reInitialize();
    m_bEMCentralMode = false;
    m_bDBExpressConfigSelected = false;
    m_emExpressPort = null;
    m_dbExpressUrl = null;
    m_bCVUCheckStatus = false;
    m_asmPort = null;
    m_bXDBConfigSelected = false;
    m_bXDBEnabled = false;
    m_xdbFtpPort = null;
    m_xdbHttpPort = null;
    // Unlike the other choices, the HTMLDB configuration and automatic maintenance are selected by
    // default.
    m_bHTMLDBConfigSelected = true;
    m_htmldbLanguage = null;
    m_bAutoMaintenance = true;
  }

  // ---------------------------------------------------------------- variables

  public static String getVariableWithMarkers(String name)
  {
    // For example "SID" gives "{SID}", the form replaceVariables expands.
    return VAR_START + name + VAR_END;
  }

  public void setVariable(String name, String value)
  {
    // Hashtable.put throws NullPointerException on a null value, hence the removal.
    if (value == null)
      m_variables.remove(name);
    else
      m_variables.put(name, value);
  }

  /** The value of a variable, or null when it has none. */
  private String getVariable(String name)
  {
    String value = (String) m_variables.get(name);
    // A null value for ORACLE_BASE triggers the lookup; a found base is stored, so later calls
    // skip it.
    if (value == null && name.equals("ORACLE_BASE"))
    {
      // Found once from the environment, orabase or the inventory.
      value = OsUtilsBase.getOsUtils().getOracleBase(m_oracleHome);
      // A base that cannot be found is not stored, so each later call tries the lookup again.
      if (value != null)
        m_variables.put(name, value);
    }
    else if (value == null && name.equals("DB_UNIQUE_NAME"))
    {
      // The DB_NAME fallback is not stored, so an unset DB_UNIQUE_NAME follows any later change to
      // DB_NAME.
      value = (String) m_variables.get("DB_NAME");
    }
    return value;
  }

  /**
   * Replaces every {NAME} marker in value by the value of the variable NAME. A null value gives
   * null.
   */
  public String replaceVariables(String value)
                   throws VariableFormatException, VariableNotFoundException
  {
    if (value == null)
      return null;

    StringBuffer result = new StringBuffer();
    int pos = 0;
    int start;
    // Each pass copies the text up to the next "{" and then the variable's value; for example
    // "X{A}Y{B}" with A = "1" and B = "2" gives "X1Y2".
    while ((start = value.indexOf(VAR_START, pos)) != -1)
    {
      // The first "}" after the "{" closes the marker, so a second "{" before it becomes part of
      // the name, and "{}" looks up the empty name.
      int end = value.indexOf(VAR_END, start + 1);
      if (end == -1)
      {
        throw new VariableFormatException(UtilResource.getUtilResource().getMessageResource()
                                          .getString("INCORRECT_VARIABLE_FORMAT"));
      }
      // Names are matched exactly as written between the braces, case included.
      String name = value.substring(start + 1, end);
      String varValue = getVariable(name);
      if (varValue == null)
      {
        Trace.out("Variable not defined: " + name);
        throw new VariableNotFoundException(MessageFormat.format(
            UtilResource.getUtilResource().getMessageResource().getString("VARIABLE_NOT_DEFINED"),
            new Object[] {name}));
      }
      // A "}" outside any marker has no meaning here and passes through as plain text.
      result.append(value.substring(pos, start)).append(varValue);
      pos = end + 1;
    }
    // The text after the last marker, or the whole value when it has none.
    result.append(value.substring(pos));
    return result.toString();
  }

  // ---------------------------------------------------------------- homes and names

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public OracleHome getOracleHomeObject()
  {
    // Built on first use and kept for later calls.
    if (m_oracleHomeObj == null)
      m_oracleHomeObj = new OracleHome(m_oracleHome);
    return m_oracleHomeObj;
  }

  public String getOracleBase()
  {
    return getVariable("ORACLE_BASE");
  }

  /** The home the database came from; the same home unless it is moved from another. */
  public String getSourceOracleHome()
  {
    return m_sourceOracleHome;
  }

  public void setSourceOracleHome(String home)
  {
    m_sourceOracleHome = home;
  }

  public String getSID()
  {
    return getVariable("SID");
  }

  public String getDBName()
  {
    return getVariable("DB_NAME");
  }

  public String getDBUniqueName()
  {
    return getVariable("DB_UNIQUE_NAME");
  }

  /** The db_domain init parameter, "" when it is not set. */
  public String getDBDomain()
  {
    DBParameter param = m_initParamAttributes.getDBParameter("db_domain");
    // A db_domain left out of the parameter file counts as no domain, the same as a missing
    // parameter.
    if (param == null || !param.isInclude() || param.getStringValue() == null)
      return "";
    return param.getStringValue().trim();
  }

  private String addDomain(String name)
  {
    String domain = getDBDomain();
    // A null name stays null and no domain leaves the name as it is; DB_NAME "orcl" with domain
    // "dom" gives "orcl.dom".
    if (name == null || domain.length() == 0)
      return name;
    return name + "." + domain;
  }

  /** The global database name: DB_NAME.domain */
  public String getGDBName()
  {
    return addDomain(getDBName());
  }

  /** DB_UNIQUE_NAME.domain */
  public String getGlobalDBUniqueName()
  {
    return addDomain(getDBUniqueName());
  }

  /** The default service of the database, named after its global unique name. */
  public String getDBServiceName()
  {
    return getGlobalDBUniqueName();
  }

  public String getPasswordFile()
  {
    // The instance entry manipulator of this home names the password file for the current SID.
    return InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome).getPasswordFile(getSID());
  }

  /** The container script runner of the home. */
  public String getCatconfile()
  {
    return m_oracleHome + FILE_SEPARATOR + "rdbms" + FILE_SEPARATOR + "admin" + FILE_SEPARATOR
           + "catcon.pl";
  }

  public String getWalletFolder()
  {
    return getOracleBase() + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDBUniqueName()
           + FILE_SEPARATOR + "wallet";
  }

  /** The default redo log folder, with its variables still as markers. */
  public String getRedoLogFolderInVars()
  {
    // The variables stay as markers for replaceVariables to expand later; with "/" as separator
    // this is "{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/".
    return getVariableWithMarkers("ORACLE_BASE") + FILE_SEPARATOR + "oradata" + FILE_SEPARATOR
           + getVariableWithMarkers("DB_UNIQUE_NAME") + FILE_SEPARATOR;
  }

  public CommonOPSAttributes getOPSAttributes()
  {
    return m_opsAttributes;
  }

  /** True for a cluster database. */
  public boolean isOPS()
  {
    return m_opsAttributes.isOPSDatabase();
  }

  // ---------------------------------------------------------------- accounts

  public String getPassword(String user)
  {
    // Null when no password is set for the user.
    return (String) m_passwords.get(user.toUpperCase());
  }

  public void setPassword(String user, String password)
  {
    // A null password removes the entry, since the Hashtable takes no null values.
    if (password == null)
      m_passwords.remove(user.toUpperCase());
    else
      m_passwords.put(user.toUpperCase(), password);
  }

  public void setASMSNMPPassword(String password)
  {
    setPassword(ASMSNMP_USER_NAME, password);
  }

  public String getOsServiceUserName()
  {
    return m_osServiceUserName;
  }

  public void setOsServiceUserName(String userName)
  {
    m_osServiceUserName = userName;
  }

  public String getOsServicePassword()
  {
    return m_osServicePassword;
  }

  public void setOsServicePassword(String password)
  {
    m_osServicePassword = password;
  }

  public boolean isConfigureDV()
  {
    return m_bConfigureDV;
  }

  public void setConfigureDV(boolean bConfigure)
  {
    m_bConfigureDV = bConfigure;
  }

  public String getDVOwnerName()
  {
    return m_dvOwnerName;
  }

  public void setDVOwnerName(String name)
  {
    m_dvOwnerName = name;
  }

  public String getDVOwnerPassword()
  {
    return m_dvOwnerPassword;
  }

  public void setDVOwnerPassword(String password)
  {
    m_dvOwnerPassword = password;
  }

  public String getDVAcctMgrName()
  {
    return m_dvAcctMgrName;
  }

  public void setDVAcctMgrName(String name)
  {
    m_dvAcctMgrName = name;
  }

  public String getDVAcctMgrPassword()
  {
    return m_dvAcctMgrPassword;
  }

  public void setDVAcctMgrPassword(String password)
  {
    m_dvAcctMgrPassword = password;
  }

  // ---------------------------------------------------------------- options

  /** True for a container database. */
  public boolean isEnableDBConsolidation()
  {
    return m_bEnableDBConsolidation;
  }

  public void setEnableDBConsolidation(boolean bEnable)
  {
    m_bEnableDBConsolidation = bEnable;
  }

  public boolean isOLSOIDInstalledInCDB()
  {
    return m_bOLSOIDInstalledInCDB;
  }

  public void setOLSOIDInstalledInCDB(boolean bInstalled)
  {
    m_bOLSOIDInstalledInCDB = bInstalled;
  }

  public boolean useOnlySelectedOption()
  {
    return m_bUseOnlySelectedOption;
  }

  public void setUseOnlySelectedOption(boolean bOnlySelected)
  {
    m_bUseOnlySelectedOption = bOnlySelected;
  }

  /** Options to run in the root container, by step id, each with a Boolean. */
  public HashMap getDBOptions()
  {
    // The live map is returned, so callers fill it in place and initialize empties it.
    return m_dbOptions;
  }

  /** Options to run in the pluggable databases, by step id, each with a Boolean. */
  public HashMap getPDBOptions()
  {
    return m_pdbOptions;
  }

  public boolean isServerPoolCreationForced()
  {
    return m_bServerPoolCreationForced;
  }

  public void setServerPoolCreationForced(boolean bForced)
  {
    m_bServerPoolCreationForced = bForced;
  }

  public boolean isASMUpgrade()
  {
    return m_bASMUpgrade;
  }

  public void setASMUpgrade(boolean bUpgrade)
  {
    m_bASMUpgrade = bUpgrade;
  }

  public String getASMPort()
  {
    return m_asmPort;
  }

  public void setASMPort(String port)
  {
    m_asmPort = port;
  }

  public boolean isEMCentralMode()
  {
    return m_bEMCentralMode;
  }

  public void setEMCentralMode(boolean bCentral)
  {
    m_bEMCentralMode = bCentral;
  }

  public boolean isDBExpressConfigSelected()
  {
    return m_bDBExpressConfigSelected;
  }

  public void setDBExpressConfigSelected(boolean bSelected)
  {
    m_bDBExpressConfigSelected = bSelected;
  }

  /** The EM Express port; null when EM Express is not configured. */
  public String getEmExpressPort()
  {
    return m_emExpressPort;
  }

  public void setEmExpressPort(String port)
  {
    m_emExpressPort = port;
  }

  public boolean isEMExpressPortAsGlobalPort()
  {
    return m_bEMExpressPortAsGlobalPort;
  }

  public void setEMExpressPortAsGlobalPort(boolean bGlobal)
  {
    m_bEMExpressPortAsGlobalPort = bGlobal;
  }

  public void setDBExpressUrl(String url)
  {
    m_dbExpressUrl = url;
  }

  public void setCVUCheckStatus(boolean bRun)
  {
    m_bCVUCheckStatus = bRun;
  }

  public boolean isXDBConfigSelected()
  {
    return m_bXDBConfigSelected;
  }

  public void setXDBConfigSelected(boolean bSelected)
  {
    m_bXDBConfigSelected = bSelected;
  }

  public boolean isXDBEnabled()
  {
    return m_bXDBEnabled;
  }

  public void setXDBEnabled(boolean bEnabled)
  {
    m_bXDBEnabled = bEnabled;
  }

  public String getXDBFtpPort()
  {
    return m_xdbFtpPort;
  }

  public void setXDBFtpPort(String port)
  {
    m_xdbFtpPort = port;
  }

  public String getXDBHttpPort()
  {
    return m_xdbHttpPort;
  }

  public void setXDBHttpPort(String port)
  {
    m_xdbHttpPort = port;
  }

  public boolean isHTMLDBConfigSelected()
  {
    return m_bHTMLDBConfigSelected;
  }

  public void setHTMLDBConfigSelected(boolean bSelected)
  {
    m_bHTMLDBConfigSelected = bSelected;
  }

  public String getHTMLDBLanguage()
  {
    return m_htmldbLanguage;
  }

  public void setHTMLDBLanguage(String language)
  {
    m_htmldbLanguage = language;
  }

  public boolean isAutoMaintenance()
  {
    return m_bAutoMaintenance;
  }

  public void setAutoMaintenance(boolean bAuto)
  {
    m_bAutoMaintenance = bAuto;
  }
}
