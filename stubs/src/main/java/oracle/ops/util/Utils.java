// Stand-in for the clusterware API: facts about the environment the software runs from.
package oracle.ops.util;

public class Utils
{
  /** A development environment (a build tree, not an installed home): -Dstubs.development=true. */
  public static boolean isDevelopmentEnv()
  {
    return Boolean.getBoolean("stubs.development");
  }
}
