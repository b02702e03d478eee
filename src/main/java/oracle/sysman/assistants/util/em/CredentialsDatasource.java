package oracle.sysman.assistants.util.em;

import java.util.ResourceBundle;

import oracle.sysman.assistants.util.PasswordChangeDataSource;
import oracle.sysman.assistants.util.PasswordParameter;
import oracle.sysman.assistants.util.UtilResource;

/**
 * The users grid of ServiceCredentialsPage: the password change data source without its lock
 * column, so a row holds the user, the password and its confirmation.
 */
public class CredentialsDatasource extends PasswordChangeDataSource
{
  public static final int DB_USER = 0;
  public static final int PASSWORD = 1;
  public static final int CONFIRM_PASS = 2;

  public CredentialsDatasource(String[] users)
  {
    super(users);
  }

  protected void createHeaderArray()
  {
    ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
    m_colHeaders = new String[] { rbundle.getString("DB_USER"), rbundle.getString("USER_PSWD"),
                                  rbundle.getString("USER_PSWD_CONF") };
  }

  /**
   * Replaces the users, each with empty passwords. The page removes the old rows from the grid
   * before and adds the new ones after.
   */
  public void setUsers(String[] users)
  {
    m_usersNames = users;
    m_passwordParameters.clear();
    for (int i = 0; i < users.length; i++)
      m_passwordParameters.add(new PasswordParameter(users[i], false, "", ""));
  }

  public Object getData(int column, int row)
  {
    return super.getData(toBaseColumn(column), row);
  }

  public void setData(int column, int row, Object data)
  {
    super.setData(toBaseColumn(column), row, data);
  }

  // The password columns stand one further right in the base, after the lock column
  private static int toBaseColumn(int column)
  {
    return column == DB_USER ? column : column + 1;
  }
}
