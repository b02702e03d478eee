package oracle.sysman.assistants.util.rmanUtil;

public class RMANConnectionInfo
{

  /**
   * Null or empty means the local target.
   */
  private String sid;      // sid can be:
                           // the sid running on the local host
                           // the service name of the remote database
                           // empty, local target
  private String user;     //  user name to login to target
  private String password; // password to login to target
  private String role;     // role to login to target
  private String oraHome;
  private String spool;    // for saving orignal session spool status

  /**
   * This field, not dbId, is what getDBId and setDBId read and write.
   */
  private String dbid;

  private boolean nocfau;
  private boolean persistSession;
  
  /**
   * Separate from dbid; no method shown reads or writes it.
   */
  private String  dbId;
  /**
   * Starts true, so needToSetDBId reports true until setDBIdRequired(false) is called.
   */
  private boolean dBIdRequired = true;

  public boolean needToSetDBId()
  {
   return dBIdRequired;
  }

  public void setDBIdRequired(boolean reqd)
  {
    dBIdRequired = reqd;
  }

  public String getSpool()
  {
    return spool;
  }

  public boolean isNoCfau()
  {
    return nocfau;
  }
  public boolean isPersistSession() {
    return persistSession;
  }

  /**
   * @param persist the persistSession to set
   */
  public void setPersistSession(boolean persist) {
    this.persistSession = persist;
  }

  public void setNoCfau(boolean no)
  {
    nocfau = no;
  }

  public String getDBId()
  {
    return dbid;
  }

  public void setDBId(String id)
  {
    dbid = id;
  }

  public String getSid()
  {
    return sid;
  }


  public String getOraHome()
  {
    return oraHome;
  }


  public String getUser()
  {
    return user;
  }


  public String getPassword()
  {
    return password;
  }


  public String getRole()
  {
    return role;
  }

  public void setSid(String sid)
  {
    this.sid = sid;
  }

  public void setUser(String user)
  {
    this.user = user;
  }


  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setRole(String role)
  {
    this.role = role;
  }

  public void setOraHome(String home)
  {
    oraHome = home;
  }

  public void setSpool(String spool)
  {
    this.spool = spool;
  }
}
