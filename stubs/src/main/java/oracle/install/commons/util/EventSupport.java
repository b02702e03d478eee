// Stand-in for the installer framework's event support: keeps listeners and dispatches events to them.
package oracle.install.commons.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventSupport<E extends EventObject<?, ?>>
{
  private final List<EventListener<E>> m_listeners = new CopyOnWriteArrayList<EventListener<E>>();

  public void addEventListener(EventListener<E> listener)
  {
    if (listener != null && !m_listeners.contains(listener))
    {
      m_listeners.add(listener);
    }
  }

  public void removeEventListener(EventListener<E> listener)
  {
    m_listeners.remove(listener);
  }

  /** Hands the event to every listener, in the order they were added. */
  public void fireEvent(E event)
  {
    for (EventListener<E> listener : m_listeners)
    {
      listener.handleEvent(event);
    }
  }
}
