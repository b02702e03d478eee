package oracle.sysman.assistants.util.ha;

import java.util.HashMap;

/**
 * The virtual IP addresses the user gives for the nodes (and the database) that lack one: the
 * address by node or database name, the netmask by address, and how many are needed.
 */
public class HAVirtualIP
{
  private HashMap m_ipAddresses = new HashMap();
  private HashMap m_ipNetmasks = new HashMap();
  private int m_maxIPsReqd = 0;

  public void setMaxIPsReqd(int maxIPsReqd)
  {
    m_maxIPsReqd = maxIPsReqd;
  }

  public int getMaxIPsReqd()
  {
    return m_maxIPsReqd;
  }

  public void setIPAddress(String name, String ipAddress, String ipNetmask)
  {
    m_ipAddresses.put(name, ipAddress);
    m_ipNetmasks.put(ipAddress, ipNetmask);
  }

  /** The address given for the node or database, or null. */
  public String getIPAddress(String name)
  {
    return (String) m_ipAddresses.get(name);
  }

  /** The netmask given with the address, or null. */
  public String getIPNetmask(String ipAddress)
  {
    return (String) m_ipNetmasks.get(ipAddress);
  }
}
