// Stand-in for the net configuration assistant API: moves a listener entry from another home's listener.ora to that of $ORACLE_HOME.
package oracle.net.ca.cx;

import java.io.File;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.backend.NetConfigFactory;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.ca.cx.exception.NotExistsException;
import oracle.net.config.Config;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.trace.Trace;

public class MigrateListener
{
  /**
   * Stops the listener in the source home, then moves its entry and its own parameters (entries
   * named ..._NAME, e.g. SID_LIST_NAME) into the target home's listener.ora, replacing entries of
   * the same names. The listener is not started.
   */
  public static Listener migrateListener(NetConfigInfo info) throws NetCAFatalException, NotExistsException, ListenerException
  {
    String name = info.getLsnrName();
    String srcHome = info.getSrcOracleHome();
    String tgtHome = NetConfigFactory.getOracleHomeFromEnv();
    Listener src = GetListenerInfo.listener(name, srcHome);
    if (src == null)
    {
      throw new NotExistsException("listener " + name + " does not exist in " + srcHome);
    }
    if (new File(srcHome).getAbsoluteFile().equals(new File(tgtHome).getAbsoluteFile()))
    {
      return src;
    }
    Trace.out("migrating listener " + name + " from " + srcHome + " to " + tgtHome);
    src.stop();
    try
    {
      NLParamParser from = new NLParamParser(new Config(srcHome, 1, null).getFilename(Config.LISTENER));
      NLParamParser to = new NLParamParser(new Config(tgtHome, 1, null).getFilename(Config.LISTENER));
      String[] names = from.getNLPAllNames();
      for (int i = 0; i < names.length; i++)
      {
        NVPair pair = from.getNLPListElement(names[i]);
        boolean own = names[i].toUpperCase().endsWith("_" + name.toUpperCase()) && !GetListenerInfo.isListener(pair);
        if (own || names[i].equalsIgnoreCase(name))
        {
          to.addNLPListElement(pair);
          from.removeNLPListElement(names[i]);
        }
      }
      to.saveNLParams();
      from.saveNLParams();
    }
    catch (Exception e)
    {
      throw new NetCAFatalException("listener " + name + " could not be moved: " + e.getMessage());
    }
    return GetListenerInfo.listener(name, tgtHome);
  }
}
