/*
 * Holds per-user password data for a four-column table: user name, account-locked flag, password
 * and confirmation, with header text read from the UtilResource string bundle. The constructor
 * marks every account locked, builds a PasswordParameter for each user, allocates the password
 * arrays and then builds the headers. getColumnNames, getColumnCount and getColumnIndex read those
 * headers afterwards.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.assistants.util.PasswordParameter;
import oracle.sysman.assistants.util.UtilResource;

public class PasswordChangeDataSource
{
    protected String[] m_colHeaders;
    /**
     * Column positions used to index m_colHeaders; USER_NAME and ACCOUNT_LOCKED below carry the
     * same values as DB_USER and ACCT_LOCKED.
     */
    protected static int DB_USER = 0;
    protected static int ACCT_LOCKED = 1;
    protected static int PASSWORD = 2;
    protected static int CONFIRM_PASS = 3;
    protected String[] m_usersNames;
    protected boolean[] m_lockArray;
    protected String[] m_passwords;
    protected String[] m_confPasswords;
    protected Vector<PasswordParameter> m_passwordParameters = new Vector<PasswordParameter>();
    public static final short USER_NAME = 0;
    public static final short ACCOUNT_LOCKED = 1;

    public PasswordChangeDataSource(String[] usersNames)
    {
        this.m_usersNames = usersNames;
        this.m_lockArray = new boolean[usersNames.length];
        // The loop runs from the last user to the first, so m_passwordParameters holds users in
        // reverse order of usersNames; lookups by name are unaffected.
        for (int i = this.m_lockArray.length - 1; i > -1; i--)
        {
            this.m_lockArray[i] = true;
            PasswordParameter passParam = new PasswordParameter
                    (this.m_usersNames[i], this.m_lockArray[i], "", "");
            this.m_passwordParameters.add(passParam);
        }
        // Entries start as null; no password is set here.
        this.m_passwords = new String[usersNames.length];
        this.m_confPasswords = new String[usersNames.length];
        // Called from the constructor, so an override in a subclass runs before that subclass's
        // own field initializers.
        createHeaderArray();
    }

    public void setActLock(String a_userName, boolean isLocked)
    {
        for (PasswordParameter pwdParam : this.m_passwordParameters)
        {
            // The match ignores case; only the first matching user is updated, and an unknown name
            // changes nothing.
            if (pwdParam.getUserName().equalsIgnoreCase(a_userName))
            {
                pwdParam.setAccountLocked(isLocked);
                break;
            }
        }
    }

    public int getColumnIndex(String columnName)
    {
        int retVal = -1;
        // There is no early exit, so when two headers are equal the last index wins; -1 means no
        // header matched.
        for (int i = 0; i < this.m_colHeaders.length; i++)
        {
            if (this.m_colHeaders[i].equals(columnName))
            {
                retVal = i;
            }
        }
        return retVal;
    }

    protected void createHeaderArray()
    {
        ResourceBundle rbundle = UtilResource.getUtilResource().getStringResource();
        
        m_colHeaders = new String[4];
        m_colHeaders[DB_USER] = rbundle.getString("DB_USER");
        m_colHeaders[ACCT_LOCKED] = rbundle.getString("ACT_LOCKED");
        m_colHeaders[PASSWORD] = rbundle.getString("USER_PSWD");
        m_colHeaders[CONFIRM_PASS] = rbundle.getString("USER_PSWD_CONF");
    }

    public String[] getColumnNames()
    {
        return this.m_colHeaders;
    }

    public int getColumnCount()
    {
        return this.m_colHeaders.length;
    }

    public int getRowCount()
    {
        return this.m_usersNames.length;
    }
}
