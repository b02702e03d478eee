package oracle.sysman.assistants.util.attributes;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.initParam.BooleanFormatException;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * This class stores all the information about a database parameter. It can
 * be used to store information about a database parameter from any source,
 * such as, init.ora file. spfile.ora file or database.
 */
public class DBParameter implements Cloneable
{
  private String m_name;

  private String m_value;

  /**
   * -1 means no storage unit; otherwise it holds a StorageEntity unit code as set by setUnit or
   * parseNsetValue.
   */
  private short m_sizeUnit = -1;

  private boolean m_include = false;

  private boolean m_isBasic = false;

  private String m_category = "";

  private boolean m_mandatory = false;

  private String m_comment;

  private boolean m_commented = false;

  private String m_instance = null;

  /**
   * Values that contain any of these characters are split on commas and each entry is
   * double-quoted by getFullQuotedValue.
   */
  private static String[] s_spacialCharacters = {"="};

  /**
   * Names compared case-insensitively in getFullQuotedValue; a value for any of these is wrapped
   * in double quotes unless it is already quoted.
   */
  private static String[] s_paramsNeedingQuotes =
  {"rdbms_server_dn", "nls_numeric_characters", "nls_territory",
   "nls_date_format", "nls_date_language", "nls_timestamp_format",
   "nls_timestamp_tz_format", "nls_calendar", "nls_currency",
   "nls_dual_currency", "event", "_trace_events", "nls_language",
   "db_create_file_dest", "db_name", "db_unique_name", "audit_file_dest",
   "db_recovery_file_dest", "log_archive_config", "db_domain", "inmemory_clause_default", "os_authent_prefix",
   };

  /** Constructor of DBParameter */
  public DBParameter(String name, String val, boolean include)
  {
    m_name = name;
    m_value = val;
    m_include = include;
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, String val, boolean include, boolean basic)
  {
    m_name = name;
    m_value = val;
    m_include = include;
    m_isBasic = basic;
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, boolean val, boolean include)
  {
    this(name, String.valueOf(val), include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, int val, boolean include)
  {
    this(name, String.valueOf(val), include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, long val, boolean include)
  {
    this(name, String.valueOf(val), include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, double val, boolean include)
  {
    this(name, String.valueOf(val), include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, String val, String instance,
      boolean include)
  {
    this(name, val, include);
    m_instance = instance;
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, boolean val, String instance,
      boolean include)
  {
    this(name, String.valueOf(val), instance, include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, int val, String instance, boolean include)
  {
    this(name, String.valueOf(val), instance, include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, long val, String instance, boolean include)
  {
    this(name, String.valueOf(val), instance, include);
  }

  /** Constructor of DBParameter */
  public DBParameter(String name, double val, String instance, boolean include)
  {
    this(name, String.valueOf(val), instance, include);
  }

  /** Sets the storage unit for this object and sets it's to be included 
   * set include filed */
  public void setUnit(short unit)
  {
    setUnit(unit, true);
  }

  /** Sets the storage unit for this object and sets the include 
   * boolean that is also passed. */
  public void setUnit(short unit, boolean include)
  {
    m_sizeUnit = unit;
    setInclude(include);
  }

  /** Returns the category of the DBParameter */
  public String getCategory()
  {
    return m_category;
  }

  /** Sets the category of the DBParameter */
  public void setCategory(String category)
  {
    m_category = category;
  }

  /** Returns true if this parameter is absolutely required. */
  public boolean isMandatory()
  {
    return m_mandatory;
  }

  /** Sets whether this parameter is mandatory; a mandatory parameter is
   * always included */
  public void setMandatory(boolean mandatory)
  {
    m_mandatory = mandatory;
    
    // Turning mandatory off leaves m_include as it was; only turning it on forces inclusion.
    if (m_mandatory)
      m_include = true;
  }

  /** return whether this parameter should be persisted to initialization
   *  paramater file */
  public boolean isInclude()
  {
    return m_include;
  }

  /** Sets to whether this parameter should be persisted 
   * if set mandatory is supposed to override this setting */
  public void setInclude(boolean include)
  {
    // A mandatory parameter stays included whatever is passed here.
    if (m_mandatory)
      m_include = true;
    else
      m_include = include;
  }

  /** returns whether this parameter can be changed in a post database creation
   * scenario or not ( such as database instance switch). only parameters like
   * db_name, background_dump_dest can not be changed in this scenario */
  public boolean isBasic()
  {
    return m_isBasic;
  }

  /** Sets the value for basic parameter property of this database parameter */
  public void setBasic(boolean isBasic)
  {
    m_isBasic = isBasic;
  }

  /** Returns true if this parameter is commented out in the persisted file */
  public boolean isCommented()
  {
    return m_commented;
  }

  /** Sets whether this parameter is commented or not */
  public void setCommented(boolean commented)
  {
    m_commented = commented;
  }

  /** Sets the comment for this parameter that should be used in a persisted
   * file */
  public void setComment(String comment)
  {
    m_comment = comment;
  }

  /** Returns the comment for this parameter; if null is returned, the
  * attribute should not be commented. */
  public String getComment()
  {
    return m_comment;
  }

  /** returns true if this parameter is instance specific */
  public boolean isInstanceSpecific()
  {
    return m_instance != null;
  }

  /** Sets the instance name for this database parameter */
  public void setInstance(String instance)
  {
    m_instance = instance;
  }

  /** returns the associated instance name for this parameter  
   * will be null if this parameter is not instance specific */
  public String getInstance()
  {
    return m_instance;
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(String val)
  {
    setValue(val, true);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(String val, boolean include)
  {
    m_value = val;
    setInclude(include);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(boolean val)
  {
    setValue(val, true);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(boolean val, boolean include)
  {
    m_value = String.valueOf(val);
    setInclude(include);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(int val)
  {
    setValue(val, true);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(int val, boolean include)
  {
    m_value = String.valueOf(val);
    setInclude(include);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(long val)
  {
    setValue(val, true);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(long val, boolean include)
  {
    m_value = String.valueOf(val);
    setInclude(include);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(double val)
  {
    setValue(val, true);
  }

  /** sets the value for this parameter with the toString value of this object */
  public void setValue(double val, boolean include)
  {
    m_value = String.valueOf(val);
    setInclude(include);
  }

  /**
   * Resets the unit before parsing, so a value without a unit suffix also clears any unit set
   * earlier.
   */
  public void parseNsetValue(String initValue)
  {
    // A trailing k/m/g/t is taken as the storage unit if the rest is an
    // integer; otherwise the value is kept as it is, without a unit
    m_sizeUnit = -1;
    if (initValue.endsWith("k") || initValue.endsWith("K") ||
        initValue.endsWith("m") || initValue.endsWith("M") ||
        initValue.endsWith("g") || initValue.endsWith("G") ||
        initValue.endsWith("t") || initValue.endsWith("T"))
    {
      if (initValue.endsWith("k") || initValue.endsWith("K"))
        m_sizeUnit = StorageEntity.KBYTES.intValue();
      else if (initValue.endsWith("m") || initValue.endsWith("M"))
        m_sizeUnit = StorageEntity.MBYTES.intValue();
      else if (initValue.endsWith("g") || initValue.endsWith("G"))
        m_sizeUnit = StorageEntity.GBYTES.intValue();
      else if (initValue.endsWith("t") || initValue.endsWith("T"))
        m_sizeUnit = StorageEntity.TBYTES.intValue();

      // For "512M" the unit becomes MBYTES and the stored value "512"; "10.5M" fails the integer
      // check and is kept whole with no unit.
      String tempValue = initValue.substring(0, 
        initValue.length() - 1).trim();
      try
      {
        // Only checks that the remainder parses as an int; values above Integer.MAX_VALUE, such as
        // "3000000000K", are kept whole with no unit.
        Integer.valueOf(tempValue).intValue();
      }
      catch (NumberFormatException ex)
      {
        tempValue = initValue;
        m_sizeUnit = -1;
      }

      initValue = tempValue;
    }

    // Goes through setValue, so the parameter is also marked as included.
    setValue(initValue);
  }

  /** returns true if a size unit is associated with this database parameter */
  public boolean hasUnit()
  {
    return m_sizeUnit != -1;
  }

  /** reutrn the name of this parameter, name of the parameter is same as what
   *  is defined in the initialization parameter file */
  public String getName()
  {
    return m_name;
  }

  /** return the size unit associated with this database parameter; default is
   * -1 which means no unit */
  public short getUnit()
  {
    return m_sizeUnit;
  }

  /** Gets the raw value associated with this parameter. This parameter value
   * does not contain any storage units.*/
  public String getStringValue()
  {
    return m_value;
  }

  /** Gets the complete value along with the storage unit. */
  public String getFullValue()
  {
    String value = "";
    if (m_value != null)
    {
      value = m_value.trim();
      // A BYTES unit, like no unit, returns the trimmed value as it is.
      if ((m_sizeUnit != -1) && (m_sizeUnit !=
        StorageEntity.BYTES.intValue()))
      {
        long longValue = 0;
        try
        {
          longValue = new Long(value).longValue();
        }
        catch (NumberFormatException e)
        {
          // A non-numeric value with a unit yields this text rather than an exception, so callers
          // get a string back in every case.
          return "Unexpected error!!!";
        }
        String unit = "";
        // Kilobytes have no suffix in the output and are expanded to bytes: "8" with KBYTES gives
        // "8192".
        if (m_sizeUnit == StorageEntity.KBYTES.intValue())
        {
          return String.valueOf(longValue * 1024);
        }
        else if (m_sizeUnit == StorageEntity.MBYTES.intValue())
          unit = "m";
        else if (m_sizeUnit == StorageEntity.GBYTES.intValue())
          unit = "g";
        else if (m_sizeUnit == StorageEntity.TBYTES.intValue())
          unit = "t";

        // An unknown unit code falls through with an empty suffix and returns just the number.
        return longValue + unit;
      }

      return value;
    }
    else
      return value;
  }

  /**
   * Gets the complete value along with storage unit and checks whether or not
   * the value of a parameter requires quotes
   */
  public String getFullQuotedValue()
  {
    // Quoting rules are tried in order; the first that applies decides, so already-quoted values
    // are never quoted again.
    String value = getFullValue().trim();

    // first check is that if the value is already quoted
    if (value.startsWith("'") && value.endsWith("'"))
      return value;
    else if (value.startsWith("\"") && value.endsWith("\""))
      return value;
    else if (value.equals(""))
      return "\"\"";
    else if (getName().equalsIgnoreCase("control_files"))
      return value;
    else if (getName().indexOf("log_archive_dest") != -1)
      return "'" + value + "'";
    else
    {
      for (int i = 0; i < s_paramsNeedingQuotes.length; i++)
      {
        if (getName().equalsIgnoreCase(s_paramsNeedingQuotes[i]))
          return "\"" + value + "\"";
      }

      for (int i = 0; i < s_spacialCharacters.length; i++)
      {
        if (value.indexOf(s_spacialCharacters[i]) != -1)
        {
          // Splits on commas and double-quotes each entry that has no double quote yet: a=1,b=2
          // becomes "a=1", "b=2".
          StringTokenizer entries = new StringTokenizer(value, ",", false);
          value = "";
          while (entries.hasMoreTokens())
          {
            String token = entries.nextToken().trim();
            if (token.indexOf("\"") == -1)
              token = "\"" + token + "\"";

            if (value.equals("")) //$NON-NLS-1$
              value = token;
            else
              value += ", " + token; //$NON-NLS-1$
          }
          return value;
        }
      }

      return value;
    }
  }
  /**
   * gets the SqlCompatible string for the _trace_events related
   * event setting.
   * @return String the SqlCompatible string for the _trace_events .
   */
   public String getSpecialValue(){
   String value = getFullValue().trim();
   Trace.out("Getting SpecialValue:"+value);
   LinkedList list = new LinkedList();
   String entry = null;
   // An entry starting a new event, e.g. 10046:8:ABC or 10046:8:ABC:DEF; the level is a single
   // digit.
   Pattern pStarter=Pattern.compile("[0-9]*:[0-9]:[A-Z]*:?[A-Z]*"); //<event number>:<level>:<qualifier>:<qualifier>
   // An entry that continues the previous event; note that it also matches an empty token.
   Pattern pFollower=Pattern.compile("[A-Z]*[0-9]*");//<qualifier> or <qualifier> <lvl>
   StringTokenizer entries = new StringTokenizer(value, ",", false);
   value="";
   while (entries.hasMoreTokens())
     {
       String token = entries.nextToken().trim();
       Matcher mStarter=pStarter.matcher(token) ;
       Matcher mFollower=pFollower.matcher(token) ;
       String val;
       // Entries matching neither pattern are dropped without notice.
       if (mStarter.matches())
       {
          Trace.out("mStarter matches="+token);
          list.add (token);  
       }
       else if (mFollower.matches())
       {
          Trace.out("mFollower matches="+token);
          // Throws NoSuchElementException if a continuation entry comes before any starting entry.
          val=(String)list.removeLast();
          // Reattaches a continuation to its event, so "1:2:A,B" stays one entry "1:2:A,B".
          list.add(val+","+token);
       }  
     }

   Iterator iter=list.iterator();   
   if (iter.hasNext())
   {
       //  The first entry should not be prefixed with ,
       entry = (String) iter.next();
       Trace.out("First Entry="+entry);
       // Each event becomes its own single-quoted string: two events give '1:2:A','3:4:B'.
       value="'"+entry;
 
       while (iter.hasNext()) 
       {
          entry = (String) iter.next();
          Trace.out("Next Entry="+entry);
          value +="','"+entry;
       }
      value +="'";

   }
   else
   {
       Trace.out("returning null value for traceEvents");
       // Returns null, not an empty string, when no entry matched the starting pattern.
       return null;

   }
   Trace.out("Constructed new Value for _trace_events="+value);
   return value;

  }

  /** Gets the raw value associated with this parameter and returns as a int.
   * If the parameter has a storage unit, it is ignored while returning the
   * integer value.*/
  public int getIntValue() throws NumberFormatException
  {
    // Parses the stored number only, so "512" with MBYTES returns 512, not a byte count.
    return new Integer(m_value).intValue();
  }

  /** Gets the raw value associated with this parameter and returns a long.
   * If the parameter has a storage unit, it is ignored while returning the
   * long value.*/
  public long getLongValue() throws NumberFormatException
  {
    return new Long(m_value).longValue();
  }

  /** Gets the raw value associated with this parameter and returns a double.
   * If the parameter has a storage unit, it is ignored while returning the
   * double value.*/
  public double getDoubleValue() throws NumberFormatException
  {
    return new Double(m_value).doubleValue();
  }

  /** Gets the raw value associated with this parameter and returns a boolean.
   * If the parameter has a storage unit, it is ignored while returning the
   * boolean value.*/
  public boolean getBooleanValue() throws BooleanFormatException
  {
    // Only "true" or "false" in any case are accepted; other values, including "yes" or "1",
    // throw.
    if (m_value.equalsIgnoreCase(Boolean.TRUE.toString()))
    {
      return true;
    }
    else
    {
      if (m_value.equalsIgnoreCase(Boolean.FALSE.toString()))
        return false;
      else
        throw (new BooleanFormatException(m_value));
    }
  }

  /** Gets the raw value associated with this parameter and returns a array of
   * strings. If the parameter has a storage unit, it is ignored while
   * returning the array.*/
  public String[] getValueInArray()
  {
    String localValue = m_value;
    // Strips one pair of outer parentheses: "(a, 'b')" yields a and b.
    if (localValue.startsWith("(") && localValue.endsWith(")"))
    {
      int index = localValue.lastIndexOf(")");
      localValue = localValue.substring(1, index);
    }

    Trace.out("localValue=" + localValue);

    StringTokenizer st = new StringTokenizer(localValue, ",", false);
    // Entries are not trimmed before counting, so the array size equals the comma-separated token
    // count.
    String[] value = new String[st.countTokens()];

    int count = 0;
    while (st.hasMoreTokens())
    {
      String oneValue = st.nextToken().trim();
      Trace.out("oneValue=" + oneValue);
      // Double quotes are stripped before single quotes, so "'x'" loses both layers.
      if (oneValue.startsWith("\"") && oneValue.endsWith("\""))
      {
        int index = oneValue.lastIndexOf("\"");
        oneValue = oneValue.substring(1, index);
      }
      if (oneValue.startsWith("'") && oneValue.endsWith("'"))
      {
        int index = oneValue.lastIndexOf("'");
        oneValue = oneValue.substring(1, index);
      }

      value[count++] = oneValue;
    }

    return value;
  }

  /**
   * returns the value converted to MB as an int; a value without a unit is
   * taken as bytes, and a value that is not a number counts as 0
   */
  public int getValueInMB()
  {
    long val = 0;
    try
    {
      val = getLongValue();
    }
    catch (NumberFormatException e)
    {
    }

    // Integer division throughout: 1536 KB gives 1 MB, and a unitless 1048575 gives 0.
    if (m_sizeUnit != -1 && StorageEntity.BYTES.intValue() != 
      m_sizeUnit)
    {
      if (StorageEntity.KBYTES.intValue() == m_sizeUnit)
        val = val / 1024;
      else if (StorageEntity.GBYTES.intValue() == m_sizeUnit)
        val = val * 1024;
      else if (StorageEntity.TBYTES.intValue() == m_sizeUnit)
        val = val * 1024 * 1024;
    }
    else
      val = val / (1024 * 1024);

    // Results beyond the int range wrap on narrowing, e.g. very large TB values.
    return new Long(val).intValue();
  }

  /** method to copy all the attributes from another parameter. returns true
    upon success. */
  public boolean copyAttributesFrom(DBParameter param)
  {
    // Copies only when names match ignoring case; category and comment are not copied.
    if (param.m_name.equalsIgnoreCase(m_name))
    {
      m_value = param.m_value;
      m_sizeUnit = param.m_sizeUnit;
      m_include = param.m_include;
      m_mandatory = param.m_mandatory;
      m_commented = param.m_commented;
      m_instance = param.m_instance;
      m_isBasic = param.m_isBasic;
      return true;
    }
    else
      return false;
  }

  /**
   * Creates and returns a copy of this DBParameter object.
   */
  @Override
  public synchronized Object clone()
  {
    try
    {
      DBParameter param = (DBParameter)super.clone();

      // Every reference field gets its own String, so later changes to either object's fields
      // never affect the other.
      if (m_name != null)
        param.m_name = new String(m_name);
      else
        param.m_name = null;
        
      if (m_value != null)
        param.m_value = new String(m_value);
      else
        param.m_value = null;

      param.m_sizeUnit = m_sizeUnit;
      
      param.m_include = m_include;
      param.m_isBasic = m_isBasic;
      
      if (m_category != null)
        param.m_category = new String(m_category);
      else
        param.m_category = null;
      
      param.m_mandatory = m_mandatory;
      
      if (m_comment != null)
        param.m_comment = new String(m_comment);
      else
        param.m_comment = null;

      param.m_commented = m_commented;
      
      if (m_instance != null)
        param.m_instance = new String(m_instance);
      else
        param.m_instance = null;
      
      return param;
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen because the class implements Cloneable.
      throw new InternalError();
    }
  }

  /**
   * main for testing purpose.
   */
  public static void main(String args[])
  {
    DBParameter param = new DBParameter("log_archive_config",
        "'DG_CONFIG=(db01,db03)'", true);
    param.parseNsetValue("DG_CONFIG=(db01, db03)");
    System.out.println("get full value " + param.getFullQuotedValue());
  }
}
