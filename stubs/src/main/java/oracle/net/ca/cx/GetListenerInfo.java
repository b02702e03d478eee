// Stand-in for the net configuration assistant API: lists the listeners of a home's listener.ora with their endpoints.
package oracle.net.ca.cx;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.backend.NetConfigFactory;
import oracle.net.ca.cx.common.NetCAUtils;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.SOExceptionConfig;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;

/**
 * A listener is an entry of listener.ora whose value is addresses (ADDRESS, ADDRESS_LIST,
 * DESCRIPTION or DESCRIPTION_LIST); entries such as SID_LIST_LISTENER are its parameters.
 */
public class GetListenerInfo
{
  private static final String[] ADDRESS_TAGS = {"ADDRESS", "ADDRESS_LIST", "DESCRIPTION", "DESCRIPTION_LIST"};

  /**
   * The listeners of the context's home ($ORACLE_HOME when it has none), and of the clusterware
   * home when the parameter INCLUDE_GRID_HOME_LSNRS is "true".
   */
  public static ArrayList<Listener> getAllListeners(ConfigContext context) throws NetCAFatalException
  {
    String home = context.getOracleHome();
    Map params = context.getParameters();
    boolean grid = params != null && "true".equalsIgnoreCase(String.valueOf(params.get("INCLUDE_GRID_HOME_LSNRS")));
    return getAllListeners(NetCAUtils.isEmpty(home) ? NetConfigFactory.getOracleHomeFromEnv() : home, grid);
  }

  /** The listeners of the home, and of the clusterware home too when includeGridHome. */
  public static ArrayList<Listener> getAllListeners(String oracleHome, boolean includeGridHome) throws NetCAFatalException
  {
    ArrayList<Listener> listeners = listenersOf(oracleHome);
    String gridHome = includeGridHome ? ClusterRegistry.load().getProperty("crs.home") : null;
    if (!NetCAUtils.isEmpty(gridHome)
        && !new File(gridHome).getAbsoluteFile().equals(new File(oracleHome).getAbsoluteFile()))
    {
      addLsnrsToList(listeners, listenersOf(gridHome));
    }
    return listeners;
  }

  /** For an upgrade: the listeners getAllListeners finds, then those of the target home. */
  public static ArrayList<Listener> getListenersForUpgrade(ConfigContext context) throws NetCAFatalException
  {
    ArrayList<Listener> listeners = getAllListeners(context);
    if (!NetCAUtils.isEmpty(context.getTargetHome()))
    {
      addLsnrsToList(listeners, listenersOf(context.getTargetHome()));
    }
    return listeners;
  }

  /** Adds to list each listener of more that is not in it yet (same name and home); returns list. */
  public static List<Listener> addLsnrsToList(List<Listener> list, List<Listener> more)
  {
    List<Listener> result = list != null ? list : new ArrayList<Listener>();
    for (int i = 0; more != null && i < more.size(); i++)
    {
      Listener l = more.get(i);
      boolean found = false;
      for (int j = 0; j < result.size() && !found; j++)
      {
        Listener r = result.get(j);
        found = r == l || (r.getName().equalsIgnoreCase(l.getName()) && String.valueOf(r.getHome()).equals(l.getHome()));
      }
      if (!found)
      {
        result.add(l);
      }
    }
    return result;
  }

  /**
   * The listeners of the home that have the service registered statically: a SID_DESC in their
   * SID_LIST_<name> whose GLOBAL_DBNAME or SID_NAME is the service. Errors give an empty list.
   */
  public static ArrayList<Listener> getRegisteredListenersFromOracleHome(String oracleHome, String serviceName)
  {
    ArrayList<Listener> registered = new ArrayList<Listener>();
    try
    {
      NLParamParser nlp = new NLParamParser(new Config(oracleHome, 1, null).getFilename(Config.LISTENER));
      ArrayList<Listener> all = listenersOf(oracleHome);
      for (int i = 0; i < all.size(); i++)
      {
        NVPair sids = nlp.getNLPListElement("SID_LIST_" + all.get(i).getName());
        if (sids != null && names(sids, serviceName))
        {
          registered.add(all.get(i));
        }
      }
    }
    catch (Exception e)
    {
      Trace.out(e);
    }
    return registered;
  }

  private static boolean names(NVPair pair, String service)
  {
    if (pair.getName().equalsIgnoreCase("GLOBAL_DBNAME") || pair.getName().equalsIgnoreCase("SID_NAME"))
    {
      return pair.getAtom() != null && pair.getAtom().equalsIgnoreCase(service);
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      if (names(pair.getListElement(i), service))
      {
        return true;
      }
    }
    return false;
  }

  /** The listeners defined in the home's listener.ora; none when there is no such file. */
  static ArrayList<Listener> listenersOf(String oracleHome) throws NetCAFatalException
  {
    ArrayList<Listener> listeners = new ArrayList<Listener>();
    try
    {
      Config config = new Config(oracleHome, 1, null);
      NLParamParser nlp = new NLParamParser(config.getFilename(Config.LISTENER));
      String[] names = nlp.getNLPAllNames();
      for (int i = 0; i < names.length; i++)
      {
        NVPair pair = nlp.getNLPListElement(names[i]);
        if (isListener(pair))
        {
          listeners.add(new Listener(names[i], oracleHome, endpoints(pair)));
        }
      }
    }
    catch (Exception e)
    {
      throw new NetCAFatalException("listeners of " + oracleHome + " cannot be read: " + e.getMessage());
    }
    return listeners;
  }

  /** The listener of that name in the home's listener.ora, or null. */
  static Listener listener(String name, String oracleHome) throws NetCAFatalException
  {
    ArrayList<Listener> all = listenersOf(oracleHome);
    for (int i = 0; i < all.size(); i++)
    {
      if (all.get(i).getName().equalsIgnoreCase(name))
      {
        return all.get(i);
      }
    }
    return null;
  }

  static boolean isListener(NVPair pair)
  {
    NVPair first = pair.getListElement(0);
    for (int i = 0; first != null && i < ADDRESS_TAGS.length; i++)
    {
      if (ADDRESS_TAGS[i].equalsIgnoreCase(first.getName()))
      {
        return true;
      }
    }
    return false;
  }

  /** Every ADDRESS under the pair, in file order. */
  static Endpoints endpoints(NVPair pair) throws SOExceptionConfig
  {
    Vector addresses = new Vector();
    collect(pair, addresses);
    return new Endpoints(addresses);
  }

  private static void collect(NVPair pair, Vector addresses) throws SOExceptionConfig
  {
    if (pair.getName().equalsIgnoreCase("ADDRESS"))
    {
      addresses.addElement(new AddressConfig(pair.toString(), null));
      return;
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      collect(pair.getListElement(i), addresses);
    }
  }
}
