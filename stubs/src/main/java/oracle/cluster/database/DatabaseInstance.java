// Stand-in for the clusterware API: one instance of a database resource (a node:sid pair of database.<db>.instances).
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.cluster.ClusterRegistry;
import oracle.ops.mgmt.nodeapps.NodeException;

public class DatabaseInstance
{
  final Database m_db;
  final String m_sid;
  final String m_node;

  DatabaseInstance(Database db, String sid, String node)
  {
    m_db = db;
    m_sid = sid;
    m_node = node;
  }

  public String getUserAssignedName()
  {
    return m_sid;
  }

  public Node node() throws NodeException
  {
    if (m_node == null || m_node.length() == 0)
    {
      throw new NodeException("Instance " + m_sid + " has no node");
    }
    return new Node(m_node);
  }

  boolean running()
  {
    return contains("running");
  }

  private boolean contains(String attr)
  {
    for (String sid : ClusterRegistry.list(m_db.key(attr)))
    {
      if (sid.equalsIgnoreCase(m_sid))
      {
        return true;
      }
    }
    return false;
  }

  /** Adds or drops this SID in the list attribute of the database. */
  private void mark(String attr, boolean in)
  {
    List<String> sids = new ArrayList<String>(Arrays.asList(ClusterRegistry.list(m_db.key(attr))));
    sids.removeIf(s -> s.equalsIgnoreCase(m_sid));
    if (in)
    {
      sids.add(m_sid);
    }
    m_db.setAttr(attr, sids.isEmpty() ? null : ClusterRegistry.join(sids.toArray(new String[0])));
  }

  public boolean isRunning() throws InstanceException
  {
    check();
    return running();
  }

  private void check() throws InstanceException
  {
    try
    {
      m_db.check();
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e.getMessage(), e);
    }
  }

  public void start() throws InstanceException, AlreadyRunningException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("Instance " + m_sid + " is already running");
    }
    mark("running", true);
    m_db.setAttr("state", ClusterRegistry.ONLINE);
  }

  public void stop(boolean force) throws InstanceException, AlreadyStoppedException
  {
    if (!isRunning())
    {
      throw new AlreadyStoppedException("Instance " + m_sid + " is already stopped");
    }
    mark("running", false);
    if (ClusterRegistry.list(m_db.key("running")).length == 0)
    {
      m_db.setAttr("state", ClusterRegistry.OFFLINE);
    }
  }

  public void stop(boolean force, boolean stopServices) throws InstanceException, AlreadyStoppedException
  {
    stop(force);
  }

  public void enable() throws InstanceException, AlreadyEnabledException
  {
    check();
    if (!contains("disabled"))
    {
      throw new AlreadyEnabledException("Instance " + m_sid + " is already enabled");
    }
    mark("disabled", false);
  }

  public void disable() throws InstanceException, AlreadyDisabledException
  {
    check();
    if (contains("disabled"))
    {
      throw new AlreadyDisabledException("Instance " + m_sid + " is already disabled");
    }
    mark("disabled", true);
  }

  /** The services for which this instance is the only preferred one. */
  public List<Service> isLastPreferredInstance() throws InstanceException
  {
    List<Service> last = new ArrayList<Service>();
    try
    {
      for (Service svc : m_db.services())
      {
        String[] pref = ClusterRegistry.list(svc.prefix() + ".preferred");
        if (pref.length == 1 && pref[0].equalsIgnoreCase(m_sid))
        {
          last.add(svc);
        }
      }
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e.getMessage(), e);
    }
    return last;
  }

  public boolean equals(Object o)
  {
    return o instanceof DatabaseInstance && ((DatabaseInstance) o).m_db.equals(m_db)
      && ((DatabaseInstance) o).m_sid.equalsIgnoreCase(m_sid);
  }

  public int hashCode()
  {
    return m_sid.toLowerCase().hashCode();
  }

  public String toString()
  {
    return m_sid;
  }
}
