// Stand-in for the clusterware API: a Windows user whose password is to be checked.
package oracle.cluster.winsecurity;

public class User
{
  private final Credentials m_credentials;

  User(Credentials credentials)
  {
    m_credentials = credentials;
  }

  /** Checking a Windows password needs the system's logon API, which this stand-in does not have. */
  public boolean isValidUser() throws WindowsSecurityException
  {
    throw new WindowsSecurityException("cannot check the password of " + m_credentials.getUsername());
  }
}
