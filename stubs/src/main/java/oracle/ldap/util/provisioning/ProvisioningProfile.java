// Stand-in for the directory server's provisioning profile tool: keeps the profile as an entry under the application's entry, through the JDK's LDAP client.
package oracle.ldap.util.provisioning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ProvisioningProfile
{
  /**
   * Takes "name=value" arguments: operation (create or delete), ldap_host, ldap_port, ldap_user_dn,
   * ldap_user_password, application_dn, interface_name and, for create, event_subscription (any
   * number). The profile is the entry "cn=interface_name,application_dn"; other arguments (the
   * connect info carries a password) are not kept. A directory that cannot be reached or refuses
   * the bind throws.
   */
  public static void ProfileHandler(String[] args) throws NamingException
  {
    HashMap<String, String> opts = new HashMap<String, String>();
    List<String> events = new ArrayList<String>();
    for (String arg : args)
    {
      int eq = arg == null ? -1 : arg.indexOf('=');
      if (eq <= 0)
        throw new IllegalArgumentException("Invalid argument: " + arg);
      String name = arg.substring(0, eq);
      if (name.equals("event_subscription"))
        events.add(arg.substring(eq + 1));
      else
        opts.put(name, arg.substring(eq + 1));
    }
    String op = required(opts, "operation");
    if (!op.equals("create") && !op.equals("delete"))
      throw new IllegalArgumentException("Invalid operation: " + op);
    String profileDN = "cn=" + required(opts, "interface_name") + "," + required(opts, "application_dn");

    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + required(opts, "ldap_host") + ":"
            + Integer.parseInt(required(opts, "ldap_port")));
    env.put(Context.SECURITY_PRINCIPAL, required(opts, "ldap_user_dn"));
    env.put(Context.SECURITY_CREDENTIALS, required(opts, "ldap_user_password"));
    DirContext ctx = new InitialDirContext(env);
    try
    {
      if (op.equals("create"))
      {
        BasicAttributes attrs = new BasicAttributes(true);
        BasicAttribute oc = new BasicAttribute("objectClass");
        oc.add("top");
        oc.add("applicationProcess");
        attrs.put(oc);
        if (!events.isEmpty())
        {
          BasicAttribute desc = new BasicAttribute("description");
          for (String event : events)
            desc.add(event);
          attrs.put(desc);
        }
        ctx.createSubcontext(profileDN, attrs).close();
      }
      else
      {
        try
        {
          ctx.destroySubcontext(profileDN);
        }
        catch (NameNotFoundException e)
        {
          // no profile: nothing to delete
        }
      }
    }
    finally
    {
      ctx.close();
    }
  }

  private static String required(HashMap<String, String> opts, String name)
  {
    String value = opts.get(name);
    if (value == null || value.length() == 0)
      throw new IllegalArgumentException("Missing argument: " + name);
    return value;
  }
}
