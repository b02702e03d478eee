// Stand-in for the UI toolkit: runs tasks one after another on its own background thread, over java.util.Timer.
package oracle.ewt.thread;

import java.util.Timer;
import java.util.TimerTask;

import oracle.ops.mgmt.trace.Trace;

public class TaskScheduler
{
  private final Timer m_timer = new Timer("TaskScheduler", true);

  public TaskScheduler()
  {
  }

  /** Runs the task on the scheduler's thread after delay milliseconds. */
  public void schedule(final Task task, int delay)
  {
    m_timer.schedule(new TimerTask()
    {
      public void run()
      {
        try
        {
          task.runTask(new TaskEvent(TaskScheduler.this));
        }
        catch (RuntimeException e)
        {
          Trace.out("Task failed: " + e);
        }
      }
    }, Math.max(0, delay));
  }
}
