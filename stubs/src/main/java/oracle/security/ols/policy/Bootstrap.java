// Stand-in for the label security directory bootstrap: records the database as a member of the label security entry (cn=LabelSecurity,cn=Products,<admin context>) through the JDK's LDAP client.
package oracle.security.ols.policy;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

public class Bootstrap
{
  private static final String MEMBER = "uniqueMember";

  public void registerDB(DirContext ctx, String adminContext, String databaseDN) throws NamingException
  {
    modify(ctx, olsDN(adminContext), DirContext.ADD_ATTRIBUTE, databaseDN);
  }

  public void unregisterDB(DirContext ctx, String adminContext, String databaseDN) throws NamingException
  {
    modify(ctx, olsDN(adminContext), DirContext.REMOVE_ATTRIBUTE, databaseDN);
  }

  /** The database entry must exist; no access rules are kept beyond it. */
  public void addProxyPermission(DirContext ctx, String databaseDN) throws NamingException
  {
    ctx.getAttributes(databaseDN, new String[] {"cn"});
  }

  /**
   * Takes dbuser, dbuserpassword, ldaphost, ldapport, ldapbinddn, bindpassword, admincontext and an
   * optional dbconnectstring; binds to the directory and checks the label security entry is there.
   * No policies are copied: the stand-in has no driver to read them from the database.
   */
  public void sync(Hashtable info) throws NamingException
  {
    String[] keys = {"dbuser", "dbuserpassword", "ldaphost", "ldapport", "ldapbinddn", "bindpassword", "admincontext"};
    for (String key : keys)
    {
      if (info.get(key) == null)
        throw new IllegalArgumentException("Missing " + key);
    }
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + info.get("ldaphost") + ":" + info.get("ldapport"));
    env.put(Context.SECURITY_PRINCIPAL, info.get("ldapbinddn"));
    env.put(Context.SECURITY_CREDENTIALS, info.get("bindpassword"));
    DirContext ctx = new InitialDirContext(env);
    try
    {
      ctx.getAttributes(olsDN((String) info.get("admincontext")), new String[] {MEMBER});
    }
    finally
    {
      ctx.close();
    }
  }

  private static String olsDN(String adminContext)
  {
    return "cn=LabelSecurity,cn=Products," + adminContext;
  }

  private static void modify(DirContext ctx, String dn, int op, String member) throws NamingException
  {
    ctx.modifyAttributes(dn, new ModificationItem[] {new ModificationItem(op, new BasicAttribute(MEMBER, member))});
  }
}
