// Stand-in for the network library's environment look-up: a setting such as TNS_ADMIN.
package oracle.net.common;

public class NetGetEnv
{
  /** The value of the variable: a system property of that name first, then the environment. */
  public static String get(String name)
  {
    String value = System.getProperty(name);
    return value != null ? value : System.getenv(name);
  }
}
