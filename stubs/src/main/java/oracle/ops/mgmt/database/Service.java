// Stand-in for the clusterware API: a service of a cluster database, registered as "service.<db>/<name>.*".
package oracle.ops.mgmt.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterRegistry;

public class Service
{
  private final String m_name;
  private final ParallelServer m_db;

  public Service(String name, ParallelServer db)
  {
    m_name = name;
    m_db = db;
  }

  private String key(String attr)
  {
    return "service." + m_db.m_name + "/" + m_name + "." + attr;
  }

  public boolean exists() throws ServiceException
  {
    return ClusterRegistry.exists("service", m_db.m_name + "/" + m_name);
  }

  /** taf: none, basic or preconnect. */
  public void create(String[] preferred, String[] available, String taf) throws ServiceException
  {
    if (exists())
    {
      throw new ServiceException("Service " + m_name + " of database " + m_db.m_name + " already exists");
    }
    List<String> services = new ArrayList<String>(Arrays.asList(ClusterRegistry.list(m_db.key("services"))));
    services.add(m_name);
    ClusterRegistry.set(m_db.key("services"), ClusterRegistry.join(services.toArray(new String[0])));
    ClusterRegistry.set(key("state"), ClusterRegistry.OFFLINE);
    modify(preferred, available, taf);
  }

  public void modify(String[] preferred, String[] available, String taf) throws ServiceException
  {
    setMembers(preferred, available);
    ClusterRegistry.set(key("taf"), taf != null ? taf.toUpperCase() : null);
  }

  void setMembers(String[] preferred, String[] available) throws ServiceException
  {
    assertExists();
    ClusterRegistry.set(key("preferred"), preferred != null ? ClusterRegistry.join(preferred) : null);
    ClusterRegistry.set(key("available"), available != null ? ClusterRegistry.join(available) : null);
  }

  public void remove() throws ServiceException
  {
    assertExists();
    ClusterRegistry.remove("service." + m_db.m_name + "/" + m_name);
    List<String> services = new ArrayList<String>(Arrays.asList(ClusterRegistry.list(m_db.key("services"))));
    services.remove(m_name);
    ClusterRegistry.set(m_db.key("services"),
                        services.isEmpty() ? null : ClusterRegistry.join(services.toArray(new String[0])));
  }

  public void removeMember(String sid) throws ServiceException
  {
    removeFrom("preferred", sid);
  }

  public void removeAvailable(String sid) throws ServiceException
  {
    removeFrom("available", sid);
  }

  private void removeFrom(String attr, String sid) throws ServiceException
  {
    assertExists();
    List<String> members = new ArrayList<String>(Arrays.asList(ClusterRegistry.list(key(attr))));
    if (!members.remove(sid))
    {
      throw new ServiceException("Instance " + sid + " is no " + attr + " instance of service " + m_name);
    }
    ClusterRegistry.set(key(attr), members.isEmpty() ? null : ClusterRegistry.join(members.toArray(new String[0])));
  }

  public void start(String mode) throws ServiceException
  {
    if (isRunning())
    {
      throw new ServiceAlreadyRunningException("Service " + m_name + " is already running");
    }
    ClusterRegistry.set(key("state"), ClusterRegistry.ONLINE);
  }

  public void stop() throws ServiceException
  {
    if (!isRunning())
    {
      throw new ServiceAlreadyStoppedException("Service " + m_name + " is already stopped");
    }
    ClusterRegistry.set(key("state"), ClusterRegistry.OFFLINE);
  }

  /** Stops the service on one instance; it stops altogether when no other preferred one is left. */
  public void stopMember(String sid) throws ServiceException
  {
    String[] preferred = ClusterRegistry.list(key("preferred"));
    if (!Arrays.asList(preferred).contains(sid) && !Arrays.asList(ClusterRegistry.list(key("available"))).contains(sid))
    {
      throw new ServiceException("Instance " + sid + " is no member of service " + m_name);
    }
    if (!isRunning())
    {
      throw new ServiceAlreadyStoppedException("Service " + m_name + " is already stopped");
    }
    List<String> others = new ArrayList<String>(Arrays.asList(preferred));
    others.remove(sid);
    if (others.isEmpty())
    {
      ClusterRegistry.set(key("state"), ClusterRegistry.OFFLINE);
    }
  }

  private boolean isRunning() throws ServiceException
  {
    assertExists();
    return ClusterRegistry.ONLINE.equals(ClusterRegistry.get(key("state")));
  }

  private void assertExists() throws ServiceException
  {
    if (!exists())
    {
      throw new ServiceException("Service " + m_name + " of database " + m_db.m_name + " does not exist");
    }
  }
}
