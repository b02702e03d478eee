// Stand-in for the UI toolkit: a piece of work a task scheduler runs.
package oracle.ewt.thread;

public interface Task
{
  void runTask(TaskEvent e);
}
