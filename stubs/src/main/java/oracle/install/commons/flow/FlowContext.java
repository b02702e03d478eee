// Stand-in for the installer framework's flow context: the wizard's beans, its control and direction.
package oracle.install.commons.flow;

import java.util.HashMap;
import java.util.Map;

public class FlowContext
{
  private final Map<Class<?>, Object> m_beans = new HashMap<Class<?>, Object>();
  private final FlowControl m_flowControl = new FlowControl(this);
  private FlowDirection m_flowDirection = FlowDirection.FORWARD;

  /** The flow's one bean of the type, made with its no-argument constructor on first request. */
  public synchronized <T> T getBean(Class<T> type)
  {
    Object bean = m_beans.get(type);
    if (bean == null)
    {
      try
      {
        bean = type.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Cannot create bean " + type.getName(), e);
      }
      m_beans.put(type, bean);
    }
    return type.cast(bean);
  }

  public FlowControl getFlowControl()
  {
    return m_flowControl;
  }

  public FlowDirection getFlowDirection()
  {
    return m_flowDirection;
  }

  void setFlowDirection(FlowDirection direction)
  {
    m_flowDirection = direction;
  }
}
