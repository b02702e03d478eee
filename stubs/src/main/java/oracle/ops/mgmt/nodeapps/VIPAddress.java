// Stand-in for the clusterware API: a virtual IP address and its name.
package oracle.ops.mgmt.nodeapps;

public class VIPAddress
{
  private final String m_name;
  private final String m_address;
  private final String m_netmask;

  /** name: the node or alias the address belongs to; netmask and interfaces may be null. */
  public VIPAddress(String name, String address, String netmask, String[] interfaces) throws VirtualIPException
  {
    if (address == null || !address.matches("[0-9A-Za-z.:%-]+"))
    {
      throw new VirtualIPException("Invalid virtual IP address " + address + " for " + name);
    }
    if (netmask != null && !netmask.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
    {
      throw new VirtualIPException("Invalid netmask " + netmask + " for " + name);
    }
    m_name = name;
    m_address = address;
    m_netmask = netmask;
  }

  public String getVIPName()
  {
    return m_name;
  }

  public String getAddressAsString()
  {
    return m_address;
  }

  String getNetmask()
  {
    return m_netmask;
  }

  public String toString()
  {
    return m_name + "/" + m_address + (m_netmask != null ? "/" + m_netmask : "");
  }
}
