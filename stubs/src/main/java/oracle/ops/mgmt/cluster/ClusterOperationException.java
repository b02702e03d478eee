// Stand-in for the clusterware API: an operation on several nodes that failed on some of them.
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends Exception
{
  private final Map<String, Integer> m_status;

  /** status: node name to its result, 0 for success. */
  public ClusterOperationException(String msg, Map<String, Integer> status)
  {
    super(msg);
    m_status = status;
  }

  public int getStatus(String node) throws NoSuchNodeException
  {
    for (Map.Entry<String, Integer> e : m_status.entrySet())
    {
      if (e.getKey().equalsIgnoreCase(node))
      {
        return e.getValue();
      }
    }
    throw new NoSuchNodeException("The operation did not run on node " + node);
  }
}
