// Stand-in for the clusterware API: a database service, listed in database.<db>.services and kept as service.<db>/<svc>.<attr>.
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterRegistry;

/** Attributes: preferred=sid,..., available=sid,..., taf, pdb, state, enabled, servergroup and the ServiceArgs. */
public class Service
{
  final String m_db;
  final String m_name;

  Service(String db, String name)
  {
    m_db = db;
    m_name = name;
  }

  String prefix()
  {
    return "service." + m_db + "/" + m_name;
  }

  String attr(String attr)
  {
    return ClusterRegistry.get(prefix() + "." + attr);
  }

  void setAttr(String attr, String value)
  {
    ClusterRegistry.set(prefix() + "." + attr, value);
  }

  void check() throws ServiceException
  {
    if (!ClusterRegistry.exists("service", m_db + "/" + m_name))
    {
      throw new ServiceException("Service " + m_name + " of database " + m_db + " is not registered");
    }
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public String getPDB()
  {
    return attr("pdb");
  }

  public ServiceTAF getTAF()
  {
    String taf = attr("taf");
    return taf == null ? ServiceTAF.NONE : ServiceTAF.valueOf(taf);
  }

  List<DatabaseInstance> instances(String attr)
  {
    List<DatabaseInstance> insts = new ArrayList<DatabaseInstance>();
    Database db = DatabaseFactory.open(m_db);
    for (String sid : ClusterRegistry.list(prefix() + "." + attr))
    {
      String node = "";
      for (String pair : ClusterRegistry.list(db.key("instances")))
      {
        if (pair.substring(pair.indexOf(':') + 1).equalsIgnoreCase(sid))
        {
          node = pair.substring(0, Math.max(pair.indexOf(':'), 0));
        }
      }
      insts.add(new DatabaseInstance(db, sid, node));
    }
    return insts;
  }

  /** The preferred, then the available instances. */
  public List<DatabaseInstance> getProviderInstances() throws ServiceException
  {
    check();
    List<DatabaseInstance> insts = instances("preferred");
    insts.addAll(instances("available"));
    return insts;
  }

  public boolean isEnabled() throws ServiceException
  {
    check();
    return !"false".equals(attr("enabled"));
  }

  public boolean isRunning() throws ServiceException
  {
    check();
    return ClusterRegistry.ONLINE.equals(attr("state"));
  }

  public void start(StartOptions[] options) throws ServiceException, AlreadyRunningException,
                                                   CompositeOperationException
  {
    if (isRunning())
    {
      throw new AlreadyRunningException("Service " + m_name + " is already running");
    }
    setAttr("state", ClusterRegistry.ONLINE);
  }

  public void stop(boolean force) throws ServiceException, AlreadyStoppedException
  {
    if (!isRunning())
    {
      throw new AlreadyStoppedException("Service " + m_name + " is already stopped");
    }
    setAttr("state", ClusterRegistry.OFFLINE);
  }

  public void enable(boolean force) throws ServiceException, AlreadyEnabledException
  {
    if (isEnabled())
    {
      throw new AlreadyEnabledException("Service " + m_name + " is already enabled");
    }
    setAttr("enabled", "true");
  }

  public void disable(boolean force) throws ServiceException, AlreadyDisabledException
  {
    if (!isEnabled())
    {
      throw new AlreadyDisabledException("Service " + m_name + " is already disabled");
    }
    setAttr("enabled", "false");
  }

  /** Drops the service from its database; a running service needs force. */
  public void remove(boolean force) throws ServiceException, AlreadyRunningException
  {
    if (isRunning() && !force)
    {
      throw new AlreadyRunningException("Service " + m_name + " is running");
    }
    ClusterRegistry.remove(prefix());
    List<String> names = new ArrayList<String>();
    for (String s : ClusterRegistry.list("database." + m_db + ".services"))
    {
      if (!s.equals(m_name))
      {
        names.add(s);
      }
    }
    ClusterRegistry.set("database." + m_db + ".services",
      names.isEmpty() ? null : ClusterRegistry.join(names.toArray(new String[0])));
  }
}
