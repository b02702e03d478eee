// Stand-in for the net configuration assistant API: the Oracle home it works on, from the environment.
package oracle.net.ca.cx.backend;

import oracle.net.ca.cx.common.NetCAUtils;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.common.NetGetEnv;

public class NetConfigFactory
{
  /** ORACLE_HOME, as a system property or else from the environment. */
  public static String getOracleHomeFromEnv() throws NetCAFatalException
  {
    String home = NetGetEnv.get("ORACLE_HOME");
    if (NetCAUtils.isEmpty(home))
    {
      throw new NetCAFatalException("ORACLE_HOME is not set");
    }
    return home;
  }
}
