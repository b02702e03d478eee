// Stand-in for the installer framework's exception manager: hands errors to the message advisor.
package oracle.install.commons.util.exception;

import java.util.logging.Level;

import oracle.install.commons.util.DefaultStatusMessage;
import oracle.ops.mgmt.trace.Trace;

public class ExceptionManager
{
  private static final ExceptionManager s_instance = new ExceptionManager();
  private final ErrMsgHandler m_errMsgHandler = new ErrMsgHandler();

  public static ExceptionManager getInstance()
  {
    return s_instance;
  }

  public ErrMsgHandler getErrMsgHandler()
  {
    return m_errMsgHandler;
  }

  /** Traces the error and reports its message through the message advisor. */
  public static void handle(Throwable t)
  {
    Trace.out(t);
    String text = t.getMessage() != null ? t.getMessage() : t.toString();
    s_instance.m_errMsgHandler.adviceMessage(null, null, new DefaultStatusMessage(Level.SEVERE, text), null, null);
  }
}
