// Stand-in for the network configuration API: the parts of a directory server address "host:port:sslport" (ldap.ora).
package oracle.net.config;

public class DirectoryService
{
  public static String getHostFromDSAddr(String addr)
  {
    return part(addr, 0);
  }

  /** The SSL port when ssl is true, else the plain port (389 when none is given). */
  public static String getPortFromDSAddr(String addr, boolean ssl)
  {
    String port = part(addr, ssl ? 2 : 1);
    return port != null ? port : (ssl ? "636" : "389");
  }

  private static String part(String addr, int i)
  {
    String[] parts = addr == null ? new String[0] : addr.replaceAll("[()\\s]", "").split(":");
    return i < parts.length && parts[i].length() > 0 ? parts[i] : null;
  }
}
