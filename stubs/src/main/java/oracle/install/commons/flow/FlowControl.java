// Stand-in for the installer framework's flow control: moves the flow on, stops it, looks ahead.
package oracle.install.commons.flow;

import oracle.ops.mgmt.trace.Trace;

public class FlowControl
{
  private final FlowContext m_context;

  FlowControl(FlowContext context)
  {
    m_context = context;
  }

  public void forward()
  {
    m_context.setFlowDirection(FlowDirection.FORWARD);
    Trace.out("Flow: forward");
  }

  /** Keeps the flow on the current view. */
  public void stop()
  {
    Trace.out("Flow: stopped on the current view");
  }

  public void lookAhead(Route route)
  {
    Trace.out("Flow: look ahead on route " + route.getName());
  }
}
