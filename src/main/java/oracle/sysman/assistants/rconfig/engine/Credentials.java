package oracle.sysman.assistants.rconfig.engine;

/** A user name and password, with the kind of account they are for (e.g. "windows_svc"). */
public class Credentials
{
  private String m_userName;
  private String m_password;
  private String m_type;

  /**
   * The values are kept as given and none of them is checked.
   */
  public Credentials(String userName, String password, String type)
  {
    m_userName = userName;
    m_password = password;
    m_type = type;
  }
}
