// Stand-in for the clusterware API: the optional attributes of a service; they are stored with the service.
package oracle.cluster.database;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.server.ServerGroup;

public class ServiceArgs
{
  private ServerGroup m_serverGroup;
  /** Attribute name to value, written to the registry as service.<db>/<svc>.<name>. */
  final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

  public ServerGroup getServerGroup()
  {
    return m_serverGroup;
  }

  public void setServerGroup(ServerGroup group)
  {
    m_serverGroup = group;
    m_attrs.put("servergroup", group == null ? null : group.getUserAssignedName());
  }

  public void setServiceCardinality(ServiceCardinality card)
  {
    m_attrs.put("cardinality", card + ":" + card.getCount());
  }

  public void setAQHANotification(boolean on)
  {
    m_attrs.put("aqha", String.valueOf(on));
  }

  public void setCLBGoal(CLBGoal goal)
  {
    m_attrs.put("clbgoal", goal.name());
  }

  public void setRLBGoal(RLBGoal goal)
  {
    m_attrs.put("rlbgoal", goal.name());
  }

  public void setDTP(boolean on)
  {
    m_attrs.put("dtp", String.valueOf(on));
  }

  public void setFailoverDelay(Integer delay)
  {
    m_attrs.put("failoverdelay", String.valueOf(delay));
  }

  public void setFailoverRetry(Integer retry)
  {
    m_attrs.put("failoverretry", String.valueOf(retry));
  }

  public void setFailoverMethod(FailoverMethod method)
  {
    m_attrs.put("failovermethod", method.name());
  }

  public void setFailoverType(FailoverType type)
  {
    m_attrs.put("failovertype", type.name());
  }
}
