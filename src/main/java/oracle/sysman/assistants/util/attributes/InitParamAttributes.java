package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

/**
 * The initialization parameters of the database being configured: a list of DBParameter, each
 * global or for one instance, whose values may hold {NAME} variable markers, plus the parameter
 * file (spfile or pfile) they go to.
 */
public class InitParamAttributes
{
  // Instance-specific entries are written "instance.name" in a parameter file.
  private static final String INST_DELIMITER = ".";

  /** Number of log_archive_dest_n parameters. */
  public int m_nTotalArchiveDests = 10;
  /** Number of db_create_online_log_dest_n parameters. */
  public int m_nTotalRedoLogDests = 5;

  /**
   * Every parameter. The basic list holds the same objects for the entries marked basic, so a
   * change made through either list shows in both.
   */
  protected Vector m_parameterList = new Vector();
  protected Vector m_basicParameterList = new Vector();
  protected String m_spFile;
  protected String m_initFile;

  private boolean m_bUseSPFile;
  private boolean m_bAutoArchive;
  private InitParameterFile m_initParamFile;

  public InitParamAttributes()
  {
    initialize();
  }

  /** Sets the default parameters of a database. */
  public void initialize()
  {
    // Both lists are emptied before the defaults are added again, so calling initialize more than
    // once does not duplicate entries.
    m_parameterList.removeAllElements();
    m_basicParameterList.removeAllElements();
    m_initParamFile = null;
    m_bAutoArchive = false;

    addDefault("db_name", CommonAttributes.getVariableWithMarkers("DB_NAME"), true, true);
    addDefault("db_domain", "", false, true);
    addDefault("db_block_size", "8192", true, true);
    addDefault("compatible", "12.1.0.0.0", true, true);
    addDefault("diagnostic_dest", CommonAttributes.getVariableWithMarkers("ORACLE_BASE"), true, false);
    addDefault("remote_login_passwordfile", "EXCLUSIVE", true, true);
    addDefault("undo_tablespace", "UNDOTBS1", true, true);
    addDefault("db_create_file_dest", "", false, true);
    addDefault("db_recovery_file_dest", "", false, true);
    addDefault("log_archive_format", "%t_%s_%r.dbf", false, false);
    // The count is read when initialize runs. Changing m_nTotalArchiveDests or
    // m_nTotalRedoLogDests later adds or removes no entries until initialize is called again.
    for (int i = 0; i < m_nTotalArchiveDests; i++)
      addDefault(getArchiveDestName(i), "", false, false);
    for (int i = 0; i < m_nTotalRedoLogDests; i++)
      addDefault(getRedoLogDestName(i), "", false, false);
    addDefault("local_listener", "", false, false);
    addDefault("dispatchers", getXDBDispatchers(), true, false);
    addDefault("ldap_directory_access", "NONE", false, false);
    addDefault("java_pool_size", "0", false, false);

    String dir = OsUtilsBase.getOsUtils().getDefaultInitDirName();
    // Both paths still hold their {NAME} markers; nothing in this class replaces them.
    m_spFile = CommonAttributes.getVariableWithMarkers("ORACLE_HOME") + CommonAttributes.FILE_SEPARATOR
               + dir + CommonAttributes.FILE_SEPARATOR + "spfile"
               + CommonAttributes.getVariableWithMarkers("SID") + ".ora";
    m_initFile = CommonAttributes.getVariableWithMarkers("ORACLE_BASE") + CommonAttributes.FILE_SEPARATOR
                 + "admin" + CommonAttributes.FILE_SEPARATOR
                 + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + CommonAttributes.FILE_SEPARATOR
                 + "pfile" + CommonAttributes.FILE_SEPARATOR + "init.ora";
    m_bUseSPFile = true;
  }

  /**
   * A basic parameter goes into both lists as one shared object.
   */
  private void addDefault(String name, String value, boolean include, boolean basic)
  {
    DBParameter param = new DBParameter(name, value, include, basic);
    m_parameterList.addElement(param);
    if (basic)
      m_basicParameterList.addElement(param);
  }

  // ---------------------------------------------------------------- look-ups

  /** The global (not instance-specific) parameter of this name, or null. */
  public DBParameter getDBParameter(String name)
  {
    return getDBParameter(null, name);
  }

  /** The parameter of this name for one instance (null: the global one), or null. */
  public DBParameter getDBParameter(String instance, String name)
  {
    // The first match wins. Names are compared ignoring case.
    for (int i = 0; i < m_parameterList.size(); i++)
    {
      DBParameter param = (DBParameter) m_parameterList.elementAt(i);
      if (!param.getName().equalsIgnoreCase(name))
        continue;
      String inst = param.getInstance();
      // A null instance matches only global entries; any other instance is compared ignoring case.
      if (instance == null ? inst == null : instance.equalsIgnoreCase(inst))
        return param;
    }
    return null;
  }

  /**
   * Global entries are never returned here, even when the instance has no entry of its own. A null
   * instance gives an empty array.
   */
  public DBParameter[] getInstanceSpecificParams(String instance)
  {
    Vector result = new Vector();
    for (int i = 0; i < m_parameterList.size(); i++)
    {
      DBParameter param = (DBParameter) m_parameterList.elementAt(i);
      if (param.getInstance() != null && param.getInstance().equalsIgnoreCase(instance))
        result.addElement(param);
    }
    DBParameter[] params = new DBParameter[result.size()];
    result.copyInto(params);
    return params;
  }

  public boolean isBasicParameter(String name)
  {
    for (int i = 0; i < m_basicParameterList.size(); i++)
    {
      if (((DBParameter) m_basicParameterList.elementAt(i)).getName().equalsIgnoreCase(name))
        return true;
    }
    return false;
  }

  /** The value of an included parameter, "" otherwise. */
  private String getIncludedValue(String name)
  {
    DBParameter param = getDBParameter(name);
    // Excluded and commented parameters count as absent, the same as missing ones.
    if (param == null || !param.isInclude() || param.isCommented() || param.getStringValue() == null)
      return "";
    return param.getStringValue().trim();
  }

  /**
   * The new entry goes into the full list only, so isBasicParameter stays false for it.
   */
  private DBParameter getOrAdd(String instance, String name)
  {
    DBParameter param = getDBParameter(instance, name);
    if (param == null)
    {
      param = new DBParameter(name, "", instance, false);
      m_parameterList.addElement(param);
    }
    return param;
  }

  // ---------------------------------------------------------------- parameter files

  public boolean useSPFile()
  {
    return m_bUseSPFile;
  }

  public void setUseSPFile(boolean bUseSPFile)
  {
    m_bUseSPFile = bUseSPFile;
  }

  public String getSPFile()
  {
    return m_spFile;
  }

  public String getInitFile()
  {
    return m_initFile;
  }

  /** The pfile last created or loaded, or null. */
  public InitParameterFile getInitParameterFile()
  {
    return m_initParamFile;
  }

  /** Writes the included parameters, variables replaced, to a new pfile. */
  public void createInitFile(String fileName, CommonAttributes comnAtr)
      throws IOException, VariableFormatException, VariableNotFoundException
  {
    InitParameterFile initFile = new InitParameterFile(fileName, true);
    for (int i = 0; i < m_parameterList.size(); i++)
    {
      DBParameter param = (DBParameter) m_parameterList.elementAt(i);
      if (param.isInclude() && !param.isCommented())
      {
        // An unclosed marker or unknown variable throws here. The file is then not saved and
        // m_initParamFile keeps its old value.
        initFile.addParameter(param.getInstance(), param.getName(),
                              comnAtr.replaceVariables(param.getFullQuotedValue()));
      }
    }
    // A bare file name has no parent, so nothing is created. A failed mkdirs shows up only when
    // save throws.
    File parent = new File(fileName).getParentFile();
    if (parent != null)
      parent.mkdirs();
    initFile.save();
    m_initParamFile = initFile;
    Trace.out("Created init file " + fileName);
  }

  /** Reads a pfile; its parameters replace the values held here. */
  public void loadInitFile(String fileName) throws IOException
  {
    InitParameterFile initFile = new InitParameterFile(fileName, false);
    Enumeration params = initFile.getParameters();
    while (params.hasMoreElements())
    {
      Parameter entry = (Parameter) params.nextElement();
      if (entry.isCommented() || entry.getName() == null || entry.getName().length() == 0)
        continue;
      String name = entry.getName();
      String instance = null;
      int idx = name.indexOf(INST_DELIMITER);
      // "orcl1.undo_tablespace" gives instance orcl1 and name undo_tablespace, and "*.db_name" is
      // global. A name starting with "." is kept whole.
      if (idx > 0)
      {
        instance = name.substring(0, idx);
        name = name.substring(idx + 1);
        if (instance.equals("*"))
          instance = null;
      }
      // Double quotes are the file's; they are put back when the file is written.
      String value = entry.getValue() == null ? "" : entry.getValue().trim();
      // Single quotes are left on the value.
      if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
        value = value.substring(1, value.length() - 1);
      getOrAdd(instance, name).parseNsetValue(value);
    }
    m_initParamFile = initFile;
  }

  /**
   * Reads the parameters of the running instance the engine is connected to. With bSpecifiedOnly
   * only those not left at their defaults; with bRAC also the instance-specific spfile entries.
   */
  public void loadDBParams(SQLInterface engine, boolean bRAC, boolean bSpecifiedOnly)
      throws SQLFatalErrorException, InterruptedException
  {
    String[] spfile = engine.executeQuery("select value from v$parameter where name = 'spfile'");
    // With no row or a blank value the database is taken to use a pfile, and m_spFile keeps its
    // previous value.
    m_bUseSPFile = spfile.length > 0 && spfile[0].trim().length() > 0;
    if (m_bUseSPFile)
      m_spFile = spfile[0].trim();

    String[] rows = engine.executeQuery("select name || '=' || value from v$parameter"
                                        + (bSpecifiedOnly ? " where isdefault = 'FALSE'" : ""));
    for (int i = 0; i < rows.length; i++)
    {
      // The split is at the first '=' because values may hold more of them:
      // "dispatchers=(PROTOCOL=TCP)" gives name dispatchers.
      int idx = rows[i].indexOf('=');
      if (idx <= 0)
        continue;
      String name = rows[i].substring(0, idx).trim();
      // spfile is held in m_spFile, not in the parameter list.
      if (!name.equalsIgnoreCase("spfile"))
        getOrAdd(null, name).parseNsetValue(rows[i].substring(idx + 1).trim());
    }

    if (bRAC && m_bUseSPFile)
    {
      // Only entries written for one sid; sid '*' lines are the global values already read above.
      rows = engine.executeQuery("select sid || '.' || name || '=' || value from v$spparameter"
                                 + " where isspecified = 'TRUE' and sid <> '*'");
      for (int i = 0; i < rows.length; i++)
      {
        int dot = rows[i].indexOf(INST_DELIMITER);
        // "orcl2.instance_number=2" gives instance orcl2, name instance_number, value 2. Rows
        // without both a dot and a later '=' are skipped.
        int idx = rows[i].indexOf('=', dot + 1);
        if (dot <= 0 || idx <= dot)
          continue;
        getOrAdd(rows[i].substring(0, dot).trim(), rows[i].substring(dot + 1, idx).trim())
          .parseNsetValue(rows[i].substring(idx + 1).trim());
      }
    }
  }

  /** Writes the included parameters of one instance into the spfile. */
  public void updateSpFile(SQLEngine engine, String instance, DBParameter[] params)
      throws SQLFatalErrorException, InterruptedException
  {
    // Quotes are doubled so the sid stays a single SQL string literal.
    String sid = instance.replace("'", "''");
    for (int i = 0; i < params.length; i++)
    {
      if (params[i].isInclude())
      {
        engine.executeSql("alter system set " + params[i].getName() + "=" + params[i].getFullQuotedValue()
                          + " scope=spfile sid='" + sid + "'");
      }
    }
  }

  // ---------------------------------------------------------------- cluster and listeners

  /** Makes the parameters those of a cluster database whose instances have these numbers. */
  public void setOPSParams(String instNames[], String instNumbers[])
  {
    // The global instance_number is left out because each instance gets its own. instNumbers must
    // be at least as long as instNames.
    DBParameter param = getDBParameter("instance_number");
    if (param != null)
      param.setInclude(false);
    getOrAdd(null, "cluster_database").setValue(true);
    for (int i = 0; i < instNames.length; i++)
    {
      // thread takes the same number as instance_number, one per instance.
      getOrAdd(instNames[i], "instance_number").setValue(instNumbers[i]);
      getOrAdd(instNames[i], "thread").setValue(instNumbers[i]);
    }
  }

  /** Includes local_listener, naming the listener entry of the SID, or leaves it out. */
  public void setLocalListenerEntry(boolean include)
  {
    DBParameter param = getOrAdd(null, "local_listener");
    if (include)
      param.setValue(NetworkUtils.getLocalListenerEntryName(CommonAttributes.getVariableWithMarkers("SID")));
    else
      param.setValue("", false);
  }

  /** The same for each instance of a cluster database; the global entry is left out. */
  public void setLocalListenerEntry(boolean include, String[] instNames)
  {
    // The global entry is set to "" with the false flag, so only the per-instance entries carry a
    // listener.
    DBParameter param = getDBParameter("local_listener");
    if (param != null)
      param.setValue("", false);
    for (int i = 0; i < instNames.length; i++)
    {
      param = getOrAdd(instNames[i], "local_listener");
      if (include)
        param.setValue(NetworkUtils.getLocalListenerEntryName(instNames[i]));
      else
        param.setValue("", false);
    }
  }

  /** The local_listener values of these instances (or the global one), without quotes. */
  public String[] getListenerAliases(String[] instNames)
  {
    Vector aliases = new Vector();
    for (int i = 0; instNames != null && i < instNames.length; i++)
    {
      // Falls back to the global entry. Duplicates are dropped, so an alias shared through the
      // global entry appears once. Null instNames gives an empty array.
      DBParameter param = getDBParameter(instNames[i], "local_listener");
      if (param == null)
        param = getDBParameter("local_listener");
      if (param == null || !param.isInclude() || param.getStringValue() == null)
        continue;
      String alias = stripQuotes(param.getStringValue().trim());
      if (alias.length() > 0 && !aliases.contains(alias))
        aliases.addElement(alias);
    }
    String[] result = new String[aliases.size()];
    aliases.copyInto(result);
    return result;
  }

  private static String stripQuotes(String value)
  {
    if (value.length() >= 2 && ((value.startsWith("'") && value.endsWith("'"))
                                || (value.startsWith("\"") && value.endsWith("\""))))
      return value.substring(1, value.length() - 1);
    return value;
  }

  private static String getXDBDispatchers()
  {
    return "(PROTOCOL=TCP) (SERVICE=" + CommonAttributes.getVariableWithMarkers("SID") + "XDB)";
  }

  /** Includes or leaves out the shared-server dispatcher the XML DB protocols use. */
  public void configureMTSForXDB(boolean enable)
  {
    DBParameter param = getOrAdd(null, "dispatchers");
    if (enable)
      param.setValue(getXDBDispatchers(), true);
    else
      param.setInclude(false);
  }

  public boolean isMTSConfigured()
  {
    return getIncludedValue("dispatchers").length() > 0;
  }

  /** The listener alias named by LISTENER= in the dispatchers parameter, or null. */
  public String getMtsServerAlias()
  {
    String value = getIncludedValue("dispatchers");
    // "(PROTOCOL=TCP)(LISTENER=LSNR1)" gives LSNR1. The search ignores case; the '=' must follow
    // the match.
    int idx = value.toUpperCase().indexOf("LISTENER");
    if (idx == -1)
      return null;
    int eq = value.indexOf('=', idx);
    int end = value.indexOf(')', eq + 1);
    // When eq is -1 the ')' search starts at 0, so both results are checked together.
    if (eq == -1 || end == -1)
      return null;
    return value.substring(eq + 1, end).trim();
  }

  // ---------------------------------------------------------------- archiving and redo logs

  /** log_archive_dest_1 for index 0, and so on. */
  public static String getArchiveDestName(int index)
  {
    return "log_archive_dest_" + (index + 1);
  }

  /** db_create_online_log_dest_1 for index 0, and so on. */
  public static String getRedoLogDestName(int index)
  {
    return "db_create_online_log_dest_" + (index + 1);
  }

  /** The folder of a log_archive_dest value: 'LOCATION=/u01/arch' gives /u01/arch. */
  public static String getArchDestinationFromParam(String value)
  {
    // A value without LOCATION= is returned as it is, quotes removed. Text after the first space
    // is dropped: 'LOCATION=/u01/arch MANDATORY' gives /u01/arch.
    String dest = stripQuotes(value.trim()).trim();
    int idx = dest.toUpperCase().indexOf("LOCATION=");
    if (idx != -1)
    {
      dest = dest.substring(idx + "LOCATION=".length()).trim();
      int space = dest.indexOf(' ');
      if (space != -1)
        dest = dest.substring(0, space);
    }
    return dest;
  }

  public boolean isAutoArchive()
  {
    return m_bAutoArchive;
  }

  public void setAutoArchive(boolean bAutoArchive)
  {
    m_bAutoArchive = bAutoArchive;
  }

  // ---------------------------------------------------------------- storage

  public int getDefaultBlockSize()
  {
    try
    {
      return Integer.parseInt(getIncludedValue("db_block_size"));
    }
    catch (NumberFormatException e)
    {
      // The same value initialize sets. An excluded parameter gives "" and so lands here too.
      return 8192;
    }
  }

  /** True when files are placed by db_create_file_dest (Oracle-managed files). */
  public boolean isOMFMode()
  {
    return getIncludedValue("db_create_file_dest").length() > 0;
  }

  /** The undo tablespace of automatic undo, "" in manual undo mode. */
  public String getUndoTablespace()
  {
    return getIncludedValue("undo_tablespace");
  }

  /** Names the undo tablespace; null goes to manual undo mode. */
  public void setUndoTablespaceParams(String tablespace)
  {
    DBParameter param = getOrAdd(null, "undo_tablespace");
    if (tablespace == null)
      param.setValue("", false);
    else
      param.setValue(tablespace, true);
  }

  public boolean isCompatible10gOrHigher()
  {
    String compatible = getIncludedValue("compatible");
    // A compatible value that is excluded or empty counts as below 10g.
    return compatible.length() > 0 && InstallUtils.compareVersion(compatible, "10.0.0.0.0") >= 0;
  }

  /** db_name.db_domain */
  public String getDBServiceName()
  {
    String domain = getIncludedValue("db_domain");
    String name = getIncludedValue("db_name");
    // db_name orcl with db_domain dev gives orcl.dev; with no domain, just orcl.
    return domain.length() > 0 ? name + "." + domain : name;
  }
}
