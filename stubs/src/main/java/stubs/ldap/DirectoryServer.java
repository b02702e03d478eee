// Stand-in for a directory server: the SDK's in-memory LDAP server on a loopback port, holding the admin context and the cn=OracleContext entries under it.
package stubs.ldap;

import java.net.InetAddress;
import java.util.EnumSet;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.OperationType;
import com.unboundid.ldap.sdk.RDN;

public final class DirectoryServer
{
  /**
   * Arguments: port (0 takes a free one), admin context (ldap.ora's DEFAULT_ADMIN_CONTEXT), the
   * administrator's DN and password. Prints the ldap.ora that names the server, then serves until
   * the process is ended.
   */
  public static void main(String[] args) throws Exception
  {
    if (args.length != 4)
    {
      System.err.println("usage: DirectoryServer <port> <admin context> <user DN> <password>");
      System.exit(2);
    }
    InMemoryDirectoryServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
    System.out.println("DIRECTORY_SERVERS = (localhost:" + server.getListenPort() + ")");
    System.out.println("DEFAULT_ADMIN_CONTEXT = \"" + args[1] + "\"");
    System.out.flush();
  }

  /**
   * Starts a server on localhost where the user may bind, and so may any entry holding a userPassword
   * (such as a registered database's) with that password; nothing is served without a bind.
   * It holds the admin context, cn=OracleContext (orclVersion 11.1.0) under it, and
   * cn=LabelSecurity,cn=Products under that. Schema checks are off: the object classes of these
   * entries and of the registrations are not in the standard schema.
   */
  public static InMemoryDirectoryServer start(int port, String adminContext, String userDN, String password)
      throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(adminContext);
    config.setSchema(null);
    // The user is a bind credential only, with no entry in the tree, unlike a real directory
    // server, where a bind DN names an entry that holds the password.
    config.addAdditionalBindCredentials(userDN, password);
    config.setAuthenticationRequiredOperationTypes(EnumSet.allOf(OperationType.class));
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("localhost"),
                                                                      port, null));
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    String context = "cn=OracleContext," + adminContext;
    server.add(entry(adminContext, "top", "domain"));
    Entry oracleContext = entry(context, "top", "orclContext");
    oracleContext.addAttribute("orclVersion", "11.1.0");
    server.add(oracleContext);
    server.add(entry("cn=Products," + context, "top", "orclContainer"));
    server.add(entry("cn=LabelSecurity,cn=Products," + context, "top", "groupOfUniqueNames"));
    server.startListening();
    return server;
  }

  /** An entry with its object classes and the values of its RDN. */
  private static Entry entry(String dn, String... objectClasses) throws LDAPException
  {
    Entry entry = new Entry(dn);
    entry.addAttribute("objectClass", objectClasses);
    RDN rdn = entry.getRDN();
    for (int i = 0; i < rdn.getAttributeNames().length; i++)
    {
      entry.addAttribute(rdn.getAttributeNames()[i], rdn.getAttributeValues()[i]);
    }
    return entry;
  }
}
