// Stand-in for the installer framework's view: one page of a flow and the flow's calls into it.
package oracle.install.commons.flow;

import java.awt.Component;

public interface View
{
  Component getView();

  void localize(FlowContext flowContext);

  void processInput(FlowContext flowContext);

  void onEvent(FlowContext flowContext, EventType eventType);
}
