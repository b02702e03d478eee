// Stand-in for the network configuration API: one protocol address, (ADDRESS = (PROTOCOL = TCP)(HOST = h)(PORT = 1521)).
package oracle.net.config;

import oracle.net.nl.NVPair;

public class AddressConfig extends SchemaObjectConfig
{
  /** The protocol in upper case, e.g. "TCP" or "IPC". */
  public String prot;

  AddressConfig()
  {
  }

  /** Parses the address text; the name is not needed here. */
  public AddressConfig(String address, String name) throws SOExceptionConfig
  {
    parse(address);
  }

  public int isA()
  {
    return ADDRESS;
  }

  void read(NVPair pair) throws SOExceptionConfig
  {
    super.read(pair);
    prot = getProtocolParam("PROTOCOL");
    if (prot == null)
    {
      throw new SOExceptionConfig("address without PROTOCOL: " + pair);
    }
    prot = prot.toUpperCase();
  }

  /** The value of one parameter of the address, e.g. "HOST", or null. */
  public String getProtocolParam(String name)
  {
    for (int i = 0; i < m_params.size(); i++)
    {
      NVPair p = (NVPair)m_params.elementAt(i);
      if (p.getName().equalsIgnoreCase(name))
      {
        return p.getAtom();
      }
    }
    return null;
  }
}
