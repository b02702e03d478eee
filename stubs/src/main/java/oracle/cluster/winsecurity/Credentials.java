// Stand-in for the clusterware API: a Windows user name and, once known, its password.
package oracle.cluster.winsecurity;

public class Credentials
{
  private final String m_user;
  private String m_password;

  public Credentials(String user)
  {
    m_user = user;
  }

  public String getUsername()
  {
    return m_user;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  /** A virtual account ("NT SERVICE\name") has no password. */
  public boolean isUserVirtualAccount()
  {
    return m_user != null && m_user.toUpperCase().startsWith("NT SERVICE\\");
  }
}
