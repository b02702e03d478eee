package oracle.sysman.assistants.common.cfgdata;

import java.util.Map;

/**
 * The configuration context an assistant shares with the network and script helpers: the home it
 * works on, the source database and free-form parameters.
 */
public class ConfigContext
{
  private Map m_parameters;
  private String m_sourceHome;
  private String m_targetHome;
  /**
   * Each context has one SourceDbInfo. It is an inner class, so it reads this context's fields.
   */
  private SourceDbInfo m_sourceDbInfo = new SourceDbInfo();

  /** The source database: its SID, unique name and home. */
  public class SourceDbInfo
  {
    private String m_dbSid;
    private String m_dbUniqueName;

    public String getDbSid()
    {
      return m_dbSid;
    }

    public String getDbUniqueName()
    {
      return m_dbUniqueName;
    }

    /**
     * This is the enclosing context's source home, so setSourceHome changes it here too.
     */
    public String getHome()
    {
      return m_sourceHome;
    }
  }

  public Map getParameters()
  {
    return m_parameters;
  }

  public void setParameters(Map parameters)
  {
    m_parameters = parameters;
  }

  public void setSourceHome(String sourceHome)
  {
    m_sourceHome = sourceHome;
  }

  /** The home the assistant works on: the source home. */
  public String getOracleHome()
  {
    // This is the same value as getSourceDbInfo().getHome().
    return m_sourceHome;
  }

  public String getTargetHome()
  {
    return m_targetHome;
  }

  public SourceDbInfo getSourceDbInfo()
  {
    return m_sourceDbInfo;
  }
}
