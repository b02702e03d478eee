// Stand-in for the network configuration API: a connect descriptor, (DESCRIPTION = addresses (CONNECT_DATA = ...)).
package oracle.net.config;

import oracle.net.nl.NLException;
import oracle.net.nl.NVPair;

/**
 * The addresses are the children. CONNECT_DATA is written from connectData (its text, if any)
 * with server, serviceName, instanceName and failoverMode (text of a FAILOVER_MODE pair) put in.
 */
public class DescriptionConfig extends SchemaObjectConfig
{
  public String connectData;
  public String server;
  public String serviceName;
  public String instanceName;
  public String failoverMode;

  public DescriptionConfig()
  {
  }

  public DescriptionConfig(String text, String name) throws SOExceptionConfig
  {
    parse(text);
  }

  public int isA()
  {
    return DESCRIPTION;
  }

  void readParam(NVPair p) throws SOExceptionConfig
  {
    if (!p.getName().equalsIgnoreCase("CONNECT_DATA"))
    {
      super.readParam(p);
      return;
    }
    connectData = p.toString();
    server = atom(p, "SERVER");
    serviceName = atom(p, "SERVICE_NAME");
    instanceName = atom(p, "INSTANCE_NAME");
    failoverMode = p.getListElement("FAILOVER_MODE") == null ? null : p.getListElement("FAILOVER_MODE").toString();
  }

  private static String atom(NVPair p, String name)
  {
    return p.getListElement(name) == null ? null : p.getListElement(name).getAtom();
  }

  NVPair toNVPair()
  {
    NVPair pair = super.toNVPair();
    NVPair cd = new NVPair("CONNECT_DATA");
    try
    {
      if (connectData != null && connectData.trim().length() > 0)
      {
        cd = NVPair.parse(connectData);
      }
      put(cd, "SERVER", server);
      put(cd, "SERVICE_NAME", serviceName);
      put(cd, "INSTANCE_NAME", instanceName);
      if (failoverMode != null && failoverMode.trim().length() > 0)
      {
        cd.setListElement(NVPair.parse(failoverMode));
      }
    }
    catch (NLException e)
    {
      throw new IllegalStateException("connect data cannot be parsed: " + e.getMessage());
    }
    if (cd.getListSize() > 0)
    {
      pair.addListElement(cd);
    }
    return pair;
  }

  private static void put(NVPair cd, String name, String value)
  {
    if (value != null)
    {
      cd.setListElement(new NVPair(name, value));
    }
  }
}
