// Stand-in for the network configuration API: a net service name, one entry of tnsnames.ora.
package oracle.net.config;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.trace.Trace;

/** The endpoints are the parts of the entry's value, e.g. one DescriptionConfig. */
public class ServiceAlias
{
  private String m_name;
  private Vector m_endpoints = new Vector();

  /** The alias as the file holds it, or a new one without endpoints. */
  public ServiceAlias(Config config, String name) throws ServiceAliasException
  {
    m_name = name;
    try
    {
      Vector parts = NetEntries.read(config.getFilename(Config.TNSNAMES), name);
      if (parts != null)
      {
        m_endpoints = parts;
      }
    }
    catch (Exception e)
    {
      throw new ServiceAliasException(e);
    }
  }

  public Enumeration enumEndpoints()
  {
    return m_endpoints.elements();
  }

  public void setEndpoints(Vector endpoints)
  {
    m_endpoints = endpoints;
  }

  /** Writes the alias into tnsnames.ora, over an existing one only when replace is true. */
  public void save(Config config, boolean replace) throws ServiceAliasException
  {
    if (m_endpoints == null || m_endpoints.isEmpty())
    {
      throw new ServiceAliasException("net service name " + m_name + " has no address");
    }
    try
    {
      if (!NetEntries.write(config.getFilename(Config.TNSNAMES), m_name, m_endpoints, replace))
      {
        throw new ServiceAliasException("net service name " + m_name + " already exists");
      }
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  public static boolean exists(Config config, String name)
  {
    try
    {
      return new NLParamParser(config.getFilename(Config.TNSNAMES)).getNLPListElement(name) != null;
    }
    catch (Exception e)
    {
      Trace.out(e);
      return false;
    }
  }

  public static void delete(Config config, String name) throws ServiceAliasException
  {
    try
    {
      NLParamParser nlp = new NLParamParser(config.getFilename(Config.TNSNAMES));
      if (nlp.removeNLPListElement(name) != null)
      {
        nlp.saveNLParams();
      }
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
  }

  /** The aliases whose SERVICE_NAME is serviceName (any case), each as "name=value". */
  public static String[] enumByServiceName(Config config, String serviceName) throws ServiceAliasException
  {
    Vector found = new Vector();
    try
    {
      NLParamParser nlp = new NLParamParser(config.getFilename(Config.TNSNAMES));
      String[] names = nlp.getNLPAllNames();
      for (int i = 0; i < names.length; i++)
      {
        NVPair pair = nlp.getNLPListElement(names[i]);
        if (hasService(pair, serviceName))
        {
          found.addElement(names[i] + "=" + pair.valueToString());
        }
      }
    }
    catch (IOException e)
    {
      throw new ServiceAliasException(e);
    }
    catch (NLException e)
    {
      throw new ServiceAliasException(e);
    }
    String[] aliases = new String[found.size()];
    found.copyInto(aliases);
    return aliases;
  }

  private static boolean hasService(NVPair pair, String serviceName)
  {
    if (pair.getName().equalsIgnoreCase("SERVICE_NAME"))
    {
      return serviceName != null && serviceName.equalsIgnoreCase(pair.getAtom());
    }
    for (int i = 0; i < pair.getListSize(); i++)
    {
      if (hasService(pair.getListElement(i), serviceName))
      {
        return true;
      }
    }
    return false;
  }
}
