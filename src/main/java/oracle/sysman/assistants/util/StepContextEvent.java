package oracle.sysman.assistants.util;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The StepContextEvent is parameterized event that carries StepContext as its source and a user
 * defined type.
 * 
 */

public class StepContextEvent extends EventObject<StepContext, StepContextEvent.Type>
{

  /**
   * A enum which defines step context events.
   * 
   */
  public static enum Type implements EventType {
    /**
     * Both kinds reach listeners through the one StepContextEventListener type, so a listener has
     * to check the type to tell a trace-log update from an alert-log update.
     */
    TRACE_LOG_UPDATED, ALERT_LOG_UPDATED
  };

  /**
   * Constructor
   * 
   * @param source
   *          the source StepContext of the event.
   * @param type
   *          the enum describing the event type.
   */
  public StepContextEvent(StepContext source, Type type)
  {
    super(source, type);
  }
}
