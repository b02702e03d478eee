// Stand-in for the net configuration assistant API: the protocol addresses of one listener.
package oracle.net.ca.cx.backend;

import java.util.Vector;

import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.AddressConfig;

public class Endpoints
{
  private Vector m_addresses;

  /** addresses: AddressConfig objects, in file order. */
  public Endpoints(Vector addresses)
  {
    m_addresses = addresses;
  }

  public boolean isTCP()
  {
    return first("TCP") != null;
  }

  public boolean isTCPS()
  {
    return first("TCPS") != null;
  }

  public int[] getTCPPortArr() throws InvalidDataException
  {
    return ports("TCP");
  }

  public int[] getTCPSPortArr() throws InvalidDataException
  {
    return ports("TCPS");
  }

  /** The HOST of the first TCP address, else of the first TCPS address, or null. */
  public String getHostName()
  {
    AddressConfig addr = isTCP() ? first("TCP") : first("TCPS");
    return addr == null ? null : addr.getProtocolParam("HOST");
  }

  private AddressConfig first(String protocol)
  {
    for (int i = 0; i < m_addresses.size(); i++)
    {
      AddressConfig addr = (AddressConfig)m_addresses.elementAt(i);
      if (protocol.equals(addr.prot))
      {
        return addr;
      }
    }
    return null;
  }

  private int[] ports(String protocol) throws InvalidDataException
  {
    Vector ports = new Vector();
    for (int i = 0; i < m_addresses.size(); i++)
    {
      AddressConfig addr = (AddressConfig)m_addresses.elementAt(i);
      if (protocol.equals(addr.prot))
      {
        try
        {
          ports.addElement(Integer.valueOf(addr.getProtocolParam("PORT").trim()));
        }
        catch (RuntimeException e)
        {
          throw new InvalidDataException("not a port in " + addr);
        }
      }
    }
    int[] arr = new int[ports.size()];
    for (int i = 0; i < arr.length; i++)
    {
      arr[i] = ((Integer)ports.elementAt(i)).intValue();
    }
    return arr;
  }
}
