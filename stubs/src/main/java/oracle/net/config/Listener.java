// Stand-in for the network configuration API: a listener's addresses, its entry in listener.ora.
package oracle.net.config;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.nl.NLException;

/** The endpoints are the parts of the entry's value, e.g. one DescriptionListConfig. */
public class Listener
{
  private String m_name;
  private Vector m_endpoints = new Vector();

  /** The listener as the file holds it, or a new one without endpoints. */
  public Listener(Config config, String name) throws ListenerException
  {
    m_name = name;
    try
    {
      Vector parts = NetEntries.read(config.getFilename(Config.LISTENER), name);
      if (parts != null)
      {
        m_endpoints = parts;
      }
    }
    catch (Exception e)
    {
      throw new ListenerException("listener " + name + ": " + e.getMessage());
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

  /** Writes the listener into listener.ora, over an existing entry only when replace is true. */
  public void save(Config config, boolean replace) throws ListenerException
  {
    try
    {
      if (!NetEntries.write(config.getFilename(Config.LISTENER), m_name, m_endpoints, replace))
      {
        throw new ListenerException("listener " + m_name + " already exists");
      }
    }
    catch (IOException e)
    {
      throw new ListenerException("listener " + m_name + ": " + e.getMessage());
    }
    catch (NLException e)
    {
      throw new ListenerException("listener " + m_name + ": " + e.getMessage());
    }
  }

  public String toString()
  {
    return m_name;
  }
}
