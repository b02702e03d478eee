// Stand-in for the clusterware trace log: plain, off until a caller enables it.
package oracle.ops.mgmt.trace;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Trace
{
  private static boolean s_enabled = false;
  private static boolean s_debug = false;
  private static String s_traceFile = null;
  private static PrintWriter s_writer = null;

  /** Writes one line to the trace log, when tracing is on. */
  public static synchronized void out(String msg)
  {
    if (!s_enabled)
    {
      return;
    }
    String line = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "] ["
      + Thread.currentThread().getName() + "] " + msg;
    if (s_writer != null)
    {
      s_writer.println(line);
      s_writer.flush();
    }
    else
    {
      System.err.println(line);
    }
  }

  public static void out(Object obj)
  {
    if (obj instanceof Throwable)
    {
      stackTrace((Throwable)obj);
    }
    else
    {
      out(String.valueOf(obj));
    }
  }

  public static void out(int level, String msg)
  {
    if (isLevelEnabled(level))
    {
      out(msg);
    }
  }

  /** Writes the message followed by each argument; a throwable argument writes its stack trace. */
  public static void out(String msg, Object... args)
  {
    StringBuilder sb = new StringBuilder(msg);
    for (int i = 0; args != null && i < args.length; i++)
    {
      sb.append(' ').append(args[i]);
    }
    out(sb.toString());
    for (int i = 0; args != null && i < args.length; i++)
    {
      if (args[i] instanceof Throwable)
      {
        stackTrace((Throwable)args[i]);
      }
    }
  }

  public static void stackTrace(Throwable t)
  {
    if (s_enabled && t != null)
    {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      out(sw.toString());
    }
  }

  /** Prints the message on standard output and into the trace log. */
  public static void traceToStdOut(String msg)
  {
    System.out.print(msg);
    System.out.flush();
    out(msg);
  }

  public static boolean isLevelEnabled(int level)
  {
    return s_enabled && (s_debug || level <= 1);
  }

  public static void traceEnabled(boolean enabled)
  {
    s_enabled = enabled;
  }

  public static void enableDebugTracing()
  {
    s_debug = true;
  }

  public static void enableLogging(String file)
  {
    enableLogging(file, false);
  }

  /** Sends the trace log to the file, appended to when append is true. */
  public static synchronized void enableLogging(String file, boolean append)
  {
    try
    {
      PrintWriter w = new PrintWriter(new FileWriter(file, append));
      if (s_writer != null)
      {
        s_writer.close();
      }
      s_writer = w;
      s_traceFile = file;
    }
    catch (IOException e)
    {
      System.err.println("Trace: cannot open " + file + ": " + e.getMessage());
    }
  }

  public static String getTraceFile()
  {
    return s_traceFile;
  }
}
