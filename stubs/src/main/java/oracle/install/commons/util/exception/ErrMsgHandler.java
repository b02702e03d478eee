// Stand-in for the installer framework's message advisor: reports a message and gives the default choice.
package oracle.install.commons.util.exception;

import java.awt.Component;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.ops.mgmt.trace.Trace;

public class ErrMsgHandler
{
  /**
   * Reports the message on the error stream and in the trace, and returns the default option
   * (the first option when there is no default).
   */
  public Option adviceMessage(Component parent, String title, DefaultStatusMessage message,
                              Option defaultOption, Option[] options)
  {
    String text = "[" + message.getLevel() + "] "
      + (title == null || title.length() == 0 ? "" : title + ": ") + message.getMessage();
    Trace.out(text);
    System.err.println(text);
    if (defaultOption == null && options != null && options.length > 0)
    {
      return options[0];
    }
    return defaultOption;
  }
}
