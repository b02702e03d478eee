// Stand-in for the installer framework's flow worker: runs a flow's background jobs in order, on one thread.
package oracle.install.commons.flow;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import oracle.ops.mgmt.trace.Trace;

public class FlowWorker
{
  private static final Map<FlowContext, FlowWorker> s_workers = new WeakHashMap<FlowContext, FlowWorker>();
  private final ThreadPoolExecutor m_executor;

  private FlowWorker()
  {
    m_executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
      new ThreadFactory()
      {
        public Thread newThread(Runnable r)
        {
          Thread t = new Thread(r, "FlowWorker");
          t.setDaemon(true);
          return t;
        }
      });
    m_executor.allowCoreThreadTimeOut(true);
  }

  /** The worker of the flow (one per context). */
  public static synchronized FlowWorker getInstance(FlowContext flowContext)
  {
    FlowWorker worker = s_workers.get(flowContext);
    if (worker == null)
    {
      worker = new FlowWorker();
      s_workers.put(flowContext, worker);
    }
    return worker;
  }

  /** Queues the job; an error it throws is traced and kept in the returned future. */
  public <T> Future<T> perform(final Callable<T> job)
  {
    return m_executor.submit(new Callable<T>()
    {
      public T call() throws Exception
      {
        try
        {
          return job.call();
        }
        catch (Exception e)
        {
          Trace.out(e);
          throw e;
        }
      }
    });
  }
}
