/*
 * Event reporting a step's completion percentage, tagged with the single type PROGRESS_UPDATED.
 * The value is fixed at construction and read back by listeners, and release only defers to the
 * base class.
 */
package oracle.sysman.assistants.util;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;
import oracle.sysman.assistants.util.step.BasicStep;

public class ProgressUpdateEvent extends EventObject<BasicStep, ProgressUpdateEvent.Type>
{
  private float percentageProgress;
  public enum Type implements EventType
  {
    PROGRESS_UPDATED
  }

  public ProgressUpdateEvent(BasicStep source, Type type,float percentageProgress)
  {
    super(source, type);
    this.percentageProgress = percentageProgress;
  }

  public  float getPercentageProgress()
  {
    return percentageProgress;
  }



  @Override
  public void release()
  {
    super.release();

  }
}
