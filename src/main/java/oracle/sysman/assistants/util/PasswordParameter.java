package oracle.sysman.assistants.util;

/**
 * One row of the password change tables: a database user, whether its account is to be locked,
 * and the new password and its confirmation as entered.
 */
public class PasswordParameter
{
  private String m_userName;
  private boolean m_accountLocked;
  private String m_password;
  private String m_confPassword;

  /**
   * The values are stored as given, nulls included. The user name cannot change afterwards.
   */
  public PasswordParameter(String userName, boolean accountLocked, String password,
                           String confPassword)
  {
    m_userName = userName;
    m_accountLocked = accountLocked;
    m_password = password;
    m_confPassword = confPassword;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public boolean isAccountLocked()
  {
    return m_accountLocked;
  }

  public void setAccountLocked(boolean accountLocked)
  {
    m_accountLocked = accountLocked;
  }

  public String getPassword()
  {
    return m_password;
  }

  /**
   * The password and its confirmation are kept apart; nothing here checks that they match.
   */
  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getConfPassword()
  {
    return m_confPassword;
  }

  public void setConfPassword(String confPassword)
  {
    m_confPassword = confPassword;
  }
}
