// Stand-in for the net configuration assistant API: one listener of a home, started and queried through the home's lsnrctl.
package oracle.net.ca.cx.backend;

import java.io.File;
import java.io.IOException;

import oracle.net.ca.cx.exception.AlreadyRunningException;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.common.NetGetEnv;
import oracle.ops.mgmt.trace.Trace;

public class Listener
{
  private String m_name;
  private String m_home;
  private Endpoints m_endpoints;

  public Listener(String name, String home, Endpoints endpoints)
  {
    m_name = name;
    m_home = home;
    m_endpoints = endpoints;
  }

  public String getName()
  {
    return m_name;
  }

  public String getHome()
  {
    return m_home;
  }

  public Endpoints getEndpoints()
  {
    return m_endpoints;
  }

  /** True when "lsnrctl status NAME" of the listener's home succeeds. */
  public boolean isRunning()
  {
    try
    {
      return lsnrctl("status") == 0;
    }
    catch (ListenerException e)
    {
      Trace.out(e);
      return false;
    }
  }

  public void start() throws AlreadyRunningException, ListenerException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("listener " + m_name + " is already running");
    }
    if (lsnrctl("start") != 0)
    {
      throw new ListenerException("listener " + m_name + " could not be started from " + m_home);
    }
  }

  public void stop() throws ListenerException
  {
    if (isRunning() && lsnrctl("stop") != 0)
    {
      throw new ListenerException("listener " + m_name + " could not be stopped from " + m_home);
    }
  }

  /** Runs $ORACLE_HOME/bin/lsnrctl with the command and the listener name; returns its exit code. */
  private int lsnrctl(String command) throws ListenerException
  {
    File exe = new File(m_home, "bin" + File.separator + "lsnrctl");
    if (!exe.canExecute())
    {
      throw new ListenerException("no lsnrctl in " + m_home);
    }
    ProcessBuilder pb = new ProcessBuilder(exe.getPath(), command, m_name);
    pb.environment().put("ORACLE_HOME", m_home);
    String tnsAdmin = NetGetEnv.get("TNS_ADMIN");
    if (tnsAdmin != null)
    {
      pb.environment().put("TNS_ADMIN", tnsAdmin);
    }
    pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
    try
    {
      int rc = pb.start().waitFor();
      Trace.out("lsnrctl " + command + " " + m_name + " returned " + rc);
      return rc;
    }
    catch (IOException e)
    {
      throw new ListenerException(e.getMessage());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new ListenerException(e.getMessage());
    }
  }
}
