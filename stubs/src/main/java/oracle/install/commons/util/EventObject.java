// Stand-in for the installer framework's typed event: a source and an event type.
package oracle.install.commons.util;

public class EventObject<S, T extends EventType>
{
  private S m_source;
  private T m_type;

  public EventObject(S source, T type)
  {
    m_source = source;
    m_type = type;
  }

  public S getSource()
  {
    return m_source;
  }

  public T getType()
  {
    return m_type;
  }

  /** Drops the references the event holds once it has been delivered. */
  public void release()
  {
    m_source = null;
    m_type = null;
  }
}
