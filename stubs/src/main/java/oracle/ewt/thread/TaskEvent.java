// Stand-in for the UI toolkit: the event a task is run with; its source is the scheduler running it.
package oracle.ewt.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source)
  {
    super(source);
  }
}
