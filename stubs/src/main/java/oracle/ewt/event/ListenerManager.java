// Stand-in for the UI toolkit: a list of event listeners, over a Vector.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  private final Vector<Object> m_listeners = new Vector<Object>();

  public ListenerManager()
  {
  }

  public void addListener(Object l)
  {
    if (!m_listeners.contains(l))
    {
      m_listeners.add(l);
    }
  }

  public void removeListener(Object l)
  {
    m_listeners.remove(l);
  }

  /** A copy, so listeners may be added or removed while it is walked. */
  public Enumeration<Object> getListeners()
  {
    return new Vector<Object>(m_listeners).elements();
  }
}
