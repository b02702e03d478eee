/*
 * Locks, expires, unlocks and re-passwords database accounts, grants privileges and tests logins
 * by sending SQL through the step's SQL interface. Each constructor takes that interface from the
 * step context and, when bConnect is set, logs in first, either as SYSDBA or as the DV account
 * manager. An IOException during that login is rethrown as SQLFatalErrorException. Each operation
 * does nothing, or returns false or an empty array, while the engine is null. DEMO_USERS and
 * NON_EXPIRABLE_USERS decide which accounts locking skips and which it locks without expiring.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class PasswordConfiguration
{

    /**
     * Entries are compared with upper-cased user names, so they must be stored in upper case; both
     * lockAccounts variants that run SQL skip these accounts.
     */
    public static final Vector DEMO_USERS;
    /**
     * Default set of accounts that lockAccounts locks without expiring; the static block builds it
     * empty.
     */
    public static final List NON_EXPIRABLE_USERS;

    /**
     * Null means no SQL can be run; every operation checks it before running SQL.
     */
    private oracle.sysman.assistants.util.step.StepSQLInterface m_engine;
    private oracle.sysman.assistants.util.step.StepContext m_context;

    public PasswordConfiguration(oracle.sysman.assistants.util.step.StepContext host) throws SQLFatalErrorException, InterruptedException
    {
        // Defaults to logging in as SYSDBA straight away.
        this(host, true);
    }
    
    public PasswordConfiguration(oracle.sysman.assistants.util.step.StepContext host, boolean bConnect) throws SQLFatalErrorException, InterruptedException
   {
       try
     {
           m_context=host;
           m_engine=host.getStepSQLInterface();
           // With bConnect false, no login is made here and later SQL runs on whatever session the
           // engine already has.
           if(bConnect)
         {
               Trace.out("Connect as SYS");
               m_engine.connect(oracle.sysman.assistants.util.attributes.CommonAttributes.SYSDBA_USER_NAME,
                                host.getCommonAttributes().getPassword(oracle.sysman.assistants.util.attributes.CommonAttributes.SYSDBA_USER_NAME),
                                "SYSDBA");
         }
     }
       catch (IOException e)
     {
           m_engine=null;
           throw new SQLFatalErrorException(e.getMessage());
     }
   }
    
    public PasswordConfiguration(oracle.sysman.assistants.util.step.StepContext host, boolean bConnect, boolean useDVMgr) throws SQLFatalErrorException, InterruptedException
   {
       try
     {
           m_context=host;
           m_engine=host.getStepSQLInterface();
           if(bConnect)
         {
           CommonAttributes comnAttr = m_context.getCommonAttributes();
           if (useDVMgr)
           {
             Trace.out("connecting to DB using DVACManager user  : " + comnAttr.getDVAcctMgrName().toUpperCase());
             // Unlike the SYSDBA branch, no role is passed for this login.
             m_engine.connect( comnAttr.getDVAcctMgrName().toUpperCase(), comnAttr.getDVAcctMgrPassword(), null );
           }
           else
           {
               Trace.out("Connect as SYS");
               m_engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                                host.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                                "SYSDBA");
           }
         }
     }
       catch (IOException e)
     {
           m_engine=null;
           throw new SQLFatalErrorException(e.getMessage());
     }
   }
    
    public void lockAccounts() throws SQLFatalErrorException, InterruptedException
    {
        // An empty exclusion list means every eligible account is considered, with the default
        // non-expirable list.
        lockAccounts(new ArrayList<String>());
    }

    public void lockAccounts(ArrayList<String> accts) throws SQLFatalErrorException, InterruptedException
    {
        lockAccounts(accts, false);
    }
    
    public void lockAccounts(ArrayList<String> accts, boolean localOnly) throws SQLFatalErrorException, InterruptedException
    {
        lockAccounts(accts, localOnly, NON_EXPIRABLE_USERS);
    }
    
    public void lockAccounts(ArrayList<String> accts, boolean localOnly, List nonExpirableUsers) throws SQLFatalErrorException, InterruptedException
    {
        if (m_engine==null) return;
        // Leaves out SYS and SYSTEM and any account whose status is not one of the three listed;
        // each row gives the name and the authentication type.
        StringBuffer query = new StringBuffer("select username, authentication_type from dba_users where username !='SYS' and username !='SYSTEM' and  account_status in ('OPEN', 'LOCKED', 'EXPIRED')");
        if (localOnly)
        {
            // Keeps only rows whose common column is not YES, so container-wide accounts stay
            // untouched.
            query.append(" and common != 'YES' ");
        }
        for (Iterator acctIter = accts.iterator();acctIter.hasNext();)
            query.append(" and username != '"+String.valueOf(acctIter.next()).replace("'", "''")+"' ");
        String[][] users = m_engine.getResultFromQuery(query.toString());
        if (users!=null)
            for (int i=0; i<users.length; i++)
            {
                String user = users[i][0];
                if (!DEMO_USERS.contains(user.toUpperCase()))
                {
                    String accountType = users[i][1];
                    // Only password-authenticated accounts outside nonExpirableUsers are expired
                    // as well as locked. Passing null expires every one of them. For example, APP
                    // with type PASSWORD and the default empty list gets "alter user "APP"
                    // password expire account lock", while an EXTERNAL account is only locked.
                    if (accountType.toUpperCase().equals("PASSWORD") && (nonExpirableUsers == null || !nonExpirableUsers.contains(user.toUpperCase())))
                    {
                        Trace.out("lock and expire the user account "+user);
                        // Double quotes keep the exact case that dba_users returned.
                        m_engine.executeSql("alter user \""+user+"\" password expire account lock");
                    }
                    else
                    {
                        Trace.out("lock user account "+user);
                        m_engine.executeSql("alter user \""+user+"\" account lock");
                    }
                }
            }
    }
 
    /**
     * Names come from the caller, not from the database, and are matched case-insensitively.
     * Non-expirable names are skipped entirely here, not just locked.
     */
    public void lockAccounts(String[] users) throws SQLFatalErrorException, InterruptedException
    {
        if (m_engine==null) return;
        for (int i=0; i<users.length; i++)
        {
            /*
             * lock and expire the accounts, leaving SYS, SYSTEM, the ignored
             * accounts and the non-expirable accounts untouched.
             */
            
            if (!users[i].toUpperCase().equals("SYS") &&
                    !users[i].toUpperCase().equals("SYSTEM") &&
                    !DEMO_USERS.contains(users[i].toUpperCase()) &&
                    !NON_EXPIRABLE_USERS.contains(users[i].toUpperCase()))            
                m_engine.executeSql("alter user "+quoted(users[i])+" password expire account lock");
        }
    }

    public String[] getAllUsers() throws SQLFatalErrorException, InterruptedException
    {
        // An empty array rather than null lets callers loop without a check.
        if (m_engine == null) return new String[0];
        StringBuffer sql = new StringBuffer("select username from dba_users");
        // In EM central mode the DBSNMP account is left out of the list.
        if (m_context.getCommonAttributes().isEMCentralMode())
        {
            sql.append(" where username !='" + CommonAttributes.DBSNMP_USER_NAME
                    + "'");
        }
        
        return m_engine.executeQuery(sql.toString());
    }
    
    public boolean isLocked(String userName) throws SQLFatalErrorException, InterruptedException
    {
        if (m_engine == null) return false;
        String status[] = m_engine.executeQuery("select account_status from dba_users where username ='"+String.valueOf(userName).replace("'", "''")+"'");
        // Exactly one row is required, so an unknown user gives false. Any status containing
        // LOCKED counts, so "EXPIRED & LOCKED" gives true.
        if (status.length==1 && status[0].indexOf("LOCKED")!=-1)
            return true;
        else
            return false;
    }
    
    public void setPassword(String userName, String password) throws SQLFatalErrorException, InterruptedException
    {
        if (m_engine == null) return;
        // Both the name and the password go through quoted, so mixed-case passwords keep their
        // case.
        m_engine.executeSql("alter user "+quoted(userName)+" identified by "+quoted(password));
    }

    /**
     * Wraps a value in double quotes and rejects any value that already contains one.
     * String.valueOf turns null into the text null, and abc becomes "abc".
     */
    private static String quoted(String value) throws SQLFatalErrorException
    {
        String s = String.valueOf(value);
        if (s.indexOf('"') != -1)
            throw new SQLFatalErrorException("Quoted value must not contain a double quote character");
        return "\""+s+"\"";
    }

    public void grantPrivilege(String userName, String privilege,boolean allContainer) throws SQLFatalErrorException, InterruptedException
    {
        Trace.out("grantPrivilege method is invoked");
        if (m_engine == null) return;
        Trace.out("grant "+privilege+" privilege to user : "+userName);
        Trace.out("on all container :"+allContainer);
        // When allContainer is false the statement ends with a blank; when it is true,
        // container=all applies the grant across all containers.
        String container = "";
        if(allContainer)
        {
          container="container=all";
        }
        String grantSQL="grant "+privilege+" to "+userName+" "+container;
        m_engine.executeSql(grantSQL);
    }
    
    public void setAccountLocked(String userName, boolean bLock) throws SQLFatalErrorException, InterruptedException
  {
      if (m_engine == null) return;
      if(bLock){
        m_engine.executeSql("alter user "+quoted(userName)+" account lock");  
      }
      else
      {
        m_engine.executeSql("alter user "+quoted(userName)+" account unlock");  
  	  }      
  }
    /* Checks whether the password is valid by connecting with it */
    public boolean checkPassword(String userName, String password, String role) throws SQLFatalErrorException, InterruptedException
    {
      Trace.out("entered checkPassword");
      if (m_engine == null)
      {
        Trace.out("m_engine is null returning");
        return false;
      }
        try
        {
          Trace.out("Connecting to database with "+ userName + "username and password");
      	  // A successful login is the proof the password works. A failed login comes back as the
      	  // rethrown exception below, not as false.
      	  m_engine.connect(userName,  password, role);
          Trace.out("Connected to database with "+ userName + "username and password");
      	  return true;
        }catch(SQLFatalErrorException sqlFatal){
          Trace.out("Failed.."+sqlFatal.getMessage());
          Trace.out(sqlFatal);
          throw sqlFatal;
        }catch(InterruptedException ie){
          Trace.out("Failed.."+ie.getMessage());
          Trace.out(ie);
          throw ie;
        }
    }
    
    static
    {
        // accounts to ignore when locking
        DEMO_USERS = new Vector(10);
        DEMO_USERS.addElement("AURORA$JIS$UTILITY$");
        DEMO_USERS.addElement("OSE$HTTP$ADMIN");
        DEMO_USERS.addElement("AURORA$ORB$UNAUTHENTICATED");
        DEMO_USERS.addElement(CommonAttributes.OLS_DIP_USER_NAME);
        
        // Empty, so by default every password-authenticated account that lockAccounts touches is
        // also expired. Arrays.asList gives a fixed-size list, so nothing can be added later.
        NON_EXPIRABLE_USERS = java.util.Arrays.asList(new String[] {
        }); 
    }

}
