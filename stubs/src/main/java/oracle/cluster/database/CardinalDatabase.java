// Stand-in for the clusterware API: a database resource whose instances the clusterware places on nodes (RAC, RAC One Node).
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;

public class CardinalDatabase extends Database
{
  CardinalDatabase(String name)
  {
    super(name);
  }

  /** Starts the instances on the given nodes. */
  public void start(List nodes) throws DatabaseException, AlreadyRunningException, CompositeOperationException
  {
    int matched = 0;
    int started = 0;
    for (DatabaseInstance inst : instances())
    {
      if (nodes.contains(new Node(inst.m_node)))
      {
        matched++;
        try
        {
          inst.start();
          started++;
        }
        catch (AlreadyRunningException e)
        {
          // started before
        }
        catch (InstanceException e)
        {
          throw new CompositeOperationException(e.getMessage(), e);
        }
      }
    }
    if (matched == 0)
    {
      throw new CompositeOperationException("Database " + m_name + " has no instance on " + nodes);
    }
    if (started == 0)
    {
      throw new AlreadyRunningException("Database " + m_name + " is already running on " + nodes);
    }
  }

  public void start(List nodes, List<StartOptions> options) throws DatabaseException, AlreadyRunningException,
                                                                  CompositeOperationException
  {
    start(nodes);
  }

  public void start(DatabaseInstance inst, List options) throws DatabaseException, AlreadyRunningException
  {
    try
    {
      inst.start();
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** Moves the running instance to the node given. */
  public void relocateTo(Node node) throws DatabaseException, NotRunningException, RelocateException
  {
    if (!isRunning())
    {
      throw new NotRunningException("Database " + m_name + " is not running");
    }
    try
    {
      List<DatabaseInstance> insts = instances();
      if (insts.isEmpty())
      {
        throw new RelocateException("Database " + m_name + " has no instance");
      }
      DatabaseInstance inst = insts.get(0);
      setAttr("instances", node.getName() + ":" + inst.m_sid);
      setAttr("running", inst.m_sid);
    }
    catch (NodeException e)
    {
      throw new RelocateException(e.getMessage(), e);
    }
  }
}
