// Stand-in for the net configuration assistant API: its small text helpers.
package oracle.net.ca.cx.common;

public class NetCAUtils
{
  public static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
